/*
 * Draws a horizontal strip of tabs from three-part images plus text, and turns mouse presses,
 * scroll steps and script requests into selection and scroll changes. Every tab is its text width
 * plus 8 pixels, and paint, mousePressed, adjustmentValueChanged and selectItem each rebuild tab
 * positions by walking the items in order with that width, so they must stay in step. The shared
 * scrollbar's value is how many pixels of the strip are scrolled off to the left. Selection
 * changes can call page-script functions through the JSObject, passing the item id.
 */
package com.evlaro.jtabbar;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import netscape.javascript.JSObject;

class TabPanel extends Component implements MouseListener, AdjustmentListener
{
    Font font;
    /**
     * Indexed [state][part]: row 0 is unselected and row 1 selected; columns 0, 1 and 2 are the
     * left cap, stretched middle and right cap.
     */
    Image images[][];
    int tabHeight;
    int selTabHeight;
    Color bgColor;
    Color fgColor;
    String items[][]; // [0] - item ids, [1] - texts
    String scriptSelFun, scriptUnselFun;
    Scrollbar scroll;
    JSObject jso;
    /**
     * Starts at 0, so the first tab is drawn as selected until selectItem changes it.
     */
    int selNum;

    public TabPanel(Font font, Image images[][], int tabHeight, int selTabHeight, Color bgColor, Color fgColor, String items[][], String scriptSelFun, String scriptUnselFun, Scrollbar scroll, JSObject jso)
    {
        this.addMouseListener(this);
        this.font = font;
        this.images = images;
        this.tabHeight = tabHeight;
        this.selTabHeight = selTabHeight;
        this.bgColor = bgColor;
        this.fgColor = fgColor;
        this.items = items;
        this.scriptSelFun = scriptSelFun;
        this.scriptUnselFun = scriptUnselFun;
        this.scroll = scroll;
        this.jso = jso;

        this.setFont(font);
        this.setBackground(bgColor);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    int getTabLength()
    {
        int ln = 0;
        FontMetrics fm = this.getFontMetrics(font);
        for(int i=0; i<items[0].length; i++)
        {
            // A tab is a 2-pixel cap on each side plus a middle 4 pixels wider than the text, so
            // texts 40 and 52 wide give 48 + 60 = 108.
            ln += 8+fm.stringWidth(items[1][i]);           
        }

        return ln;
    }

    public void paint(Graphics g)
    {
        Dimension d = getSize();
        g.setColor(fgColor);

        int offs = -scroll.getValue();

        g.setFont(font);
        FontMetrics fm = g.getFontMetrics(font);


        for(int i=0; i<items[0].length; i++)
        {            
            int s = (i==selNum) ? 1 : 0;
            // Tabs are bottom-aligned, so the taller selected tab rises above its neighbours.
            int h = (i==selNum) ? selTabHeight : tabHeight;
            int sw = fm.stringWidth(items[1][i]);


            g.drawImage(images[s][0], offs, d.height-h, 2, h, this);
            g.drawImage(images[s][1], offs+2, d.height-h, 2+sw+2, h, this);
            g.drawImage(images[s][2], offs+2+4+sw, d.height-h, 2, h, this);
            // Centres the text vertically: a component 18 high with h 16 and font height 12 puts
            // the baseline at 18 - 1 - 1 = 16.
            g.drawString(items[1][i], offs+4, d.height-(h-fm.getHeight())/2-1);

            offs += sw+2+4+2;           
        }
        

    }

    public void mouseClicked(MouseEvent e) 
    {

    }
    public void mousePressed(MouseEvent e) 
    {
        Dimension d = getSize();    

        // Presses above the top of an unselected tab are ignored, even over the raised part of the
        // selected tab.
        if(e.getY()<d.height-tabHeight) return;

        FontMetrics fm = this.getFontMetrics(font);

        int x = e.getX();
        int offs = -scroll.getValue();

        

        for(int i=0; i<items[0].length; i++)
        {            
            int sw = fm.stringWidth(items[1][i]);


            // Picks the first tab whose right edge lies past the press; a press right of the last
            // tab selects nothing.
            if(x < offs+sw+2+4+2)
            {
                selectItem(items[0][i], true);                
                return;
            }

            offs += sw+2+4+2;           
        }

        
    }
    public void mouseReleased(MouseEvent e) 
    {

    }
    public void mouseEntered(MouseEvent e) 
    {

    }
    public void mouseExited(MouseEvent e) 
    {

    }

    // snaps the scroll position to tab boundaries on unit steps
    public void adjustmentValueChanged(AdjustmentEvent ae)
    {
        int type = ae.getAdjustmentType();
        int value = ae.getValue();

        System.out.println(value);

        FontMetrics fm = this.getFontMetrics(font);
        
        if(type == AdjustmentEvent.UNIT_DECREMENT)
        {
            // Finds the left edge of the tab holding value: with widths 48 and 60 and value 50,
            // pos stops at 48 and the value becomes 42.
            int pos = 0;
            for(int i=0; i<items[1].length; i++)
            {
                int sw = fm.stringWidth(items[1][i]);

                if(value <= pos+sw+8) break;
                else pos += sw + 8;                
            }

            scroll.setValue((pos-6>=0) ? pos-6 : 0);
        }

        if(type == AdjustmentEvent.UNIT_INCREMENT)
        {
            Dimension d = getSize();

            // Stops at the first tab whose right edge reaches the view's right side, then puts
            // that edge 6 pixels inside: width 100, value 10 and widths 48, 60, 50 give pos 158
            // and value 64.
            int pos = 0;
            for(int i=0; i<items[1].length; i++)
            {
                int sw = fm.stringWidth(items[1][i]);
                pos += sw + 8;
                                
                if(value+d.width <= pos) break;
            }

            scroll.setValue(pos-d.width+6);
        }

        repaint();
    }

    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
    {
        // Repaints once an image is fully loaded and returns false to stop further notices; until
        // then true keeps them coming.
        if((infoflags & ALLBITS)!=0)
        {
            repaint();
            return false;
        }

        return true;

    }

    void selectItem(String item, boolean callFun)
    {
        Dimension d = getSize();

        int i;
        int len = 0;
        FontMetrics fm = this.getFontMetrics(font);

        // Sums the widths before the match into len, the tab's left edge in strip coordinates; an
        // unknown id returns with nothing changed.
        for(i=0; i<items[0].length; i++)
        {
            if(items[0][i].equals(item)) break;
            len += fm.stringWidth(items[1][i])+8;
        }

        if(i==items[0].length) return;
        
        // The unselect callback gets the id selected before this call; script errors are printed,
        // not thrown.
        if(callFun && scriptUnselFun != null)
        {
            try
            {
                Object argv[] = new Object[1];
                argv[0] = items[0][selNum];

                jso.call(scriptUnselFun, argv);
            }
            catch(Exception err)
            {
                System.out.println(err.getMessage());
            }
        }

        
        
        // Keeps the right edge in view with 5 pixels spare: left edge 100, tab 48, width 120 and
        // scroll 0 give a value of 33.
        if(len+fm.stringWidth(items[1][i])+8-scroll.getValue() > d.width)
        {
            scroll.setValue(len+fm.stringWidth(items[1][i])+8-d.width+5);
        }

        // This runs last, so for a tab wider than the view its left edge wins.
        if(len<scroll.getValue()) scroll.setValue(len);       
            
            selNum = i;
            repaint();

            // Runs after selNum changes, so the new id is passed.
            if(callFun && scriptSelFun != null)
            {
                try
                {
                    Object argv[] = new Object[1];
                    argv[0] = items[0][selNum];

                    jso.call(scriptSelFun, argv);
                }
                catch(Exception err)
                {
                    System.out.println(err.getMessage());
                }
            }
    }

    String getSelectedTab()
    {
        return items[0][selNum];
    }

    int getSelectedTabNum()
    {
        return selNum;
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(getTabLength(), selTabHeight);
    }

}
