/*
 * Applet that reads the tab list, images, font, colours and heights from applet parameters and
 * builds a TabPanel sharing a horizontal scrollbar. sizeUpdate runs at start and on every resize,
 * showing the scrollbar only when the tabs are wider than the applet. The public selectTab and
 * getter methods delegate to the panel.
 */
package com.evlaro.jtabbar;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class Tabbar extends Applet implements ComponentListener
{
    TabPanel tp;
    Scrollbar sb;
    Canvas p;
    

    public void init()
    {
        Vector tmpItems = new Vector();
        Vector tmpText = new Vector();

        int i=0;

        // Reads ITEM0/TEXT0, ITEM1/TEXT1 and so on, stopping at the first missing ITEM number; a
        // missing TEXT is stored as null.
        while(true)
        {
            String item = getParameter("ITEM"+i);
            String text = getParameter("TEXT"+i);

            if(item == null) break;

            tmpItems.addElement(item);
            tmpText.addElement(text);

            i++;
        }

        String items[][] = new String[2][tmpItems.size()];
        for(i=0; i<items[0].length; i++)
        {
            items[0][i] = (String)tmpItems.elementAt(i);
            items[1][i] = (String)tmpText.elementAt(i);
        }


        Image[][] images = new Image[2][3];
        
        images[0][0] = getImage("L_INACT", "icons/l_inact.gif");
        images[0][1] = getImage("M_INACT", "icons/m_inact.gif");
        images[0][2] = getImage("R_INACT", "icons/r_inact.gif");

        images[1][0] = getImage("L_ACT", "icons/l_act.gif");
        images[1][1] = getImage("M_ACT", "icons/m_act.gif");
        images[1][2] = getImage("R_ACT", "icons/r_act.gif");

        String fontName = getParameter("FONT");
        if(fontName == null) fontName = "Verdana";
        Font font = Font.decode(fontName);
        Color bgColor = getColor("BGCOLOR", Color.white);
        Color fgColor = getColor("FGCOLOR", Color.black);
        String tabHstr = getParameter("INACTTAB_HEIGHT");
        if(tabHstr == null) tabHstr = "16";
        // A non-numeric height makes parseInt throw out of init.
        int tabH = Integer.parseInt(tabHstr);
        String selTabHstr = getParameter("ACTTAB_HEIGHT");
        if(selTabHstr == null) selTabHstr = "18";
        int selTabH = Integer.parseInt(selTabHstr);

        sb = new Scrollbar(Scrollbar.HORIZONTAL);

        p = new Canvas();
        p.setBackground(bgColor);

        JSObject jso = null;

        try
        {
            // If the window can't be obtained, jso stays null and the error is printed.
            jso = JSObject.getWindow(this);
        }
        catch(JSException err)
        {
            System.out.println(err.getMessage());
        }

        
        
        tp = new TabPanel(font, images, tabH, selTabH, bgColor, fgColor, items, getParameter("ON_SELECT"), getParameter("ON_UNSELECT"), sb, jso);
                                      
        sizeUpdate();
        addComponentListener(this);

        setBackground(bgColor);

        String si = getParameter("SELECTED_ITEM");

        // The initial selection runs no script functions.
        if(si != null) tp.selectItem(si, false);

    };

    void sizeUpdate()
    {
        // Cleared first so repeated calls don't stack components.
        removeAll();        
        int ln = tp.getTabLength();
        if(ln>getSize().width)
        {                        
            this.setLayout(new BorderLayout());
            this.add(sb, BorderLayout.EAST);
            this.add(tp, BorderLayout.CENTER);

            // Registered once however often the applet is resized.
            sb.removeAdjustmentListener(tp);
            sb.addAdjustmentListener(tp);
            // Layout runs first so tp.getSize() gives the panel's new width; with 300 pixels of
            // tabs in a 250-pixel panel the maximum is 55.
            this.doLayout();
            sb.setValues(0, 1, 0, ln-tp.getSize().width+5);
        }
        else
        {            
            this.setLayout(new BorderLayout());
            // When the tabs fit, the panel keeps its preferred width on the left, the blank canvas
            // fills the rest, and the offset returns to zero.
            this.add(tp, BorderLayout.WEST);            
            this.add(p, BorderLayout.CENTER);
            sb.setValue(0);
        }
    }

    Image getImage(String name, String defaultName)
    {
        String tmp = getParameter(name);

        if(tmp == null)
        {
            tmp = defaultName;
        }

        // Relative paths resolve against the applet's code base.
        return getImage(this.getCodeBase(), tmp);
    }

    Color getColor(String name, Color defColor)
    {
        String val = getParameter(name);

        if(val == null) return defColor;

        try
        {
            // Color.decode takes decimal, 0x or # numbers; anything else falls back to the
            // default.
            return Color.decode(val);

        }
        catch(NumberFormatException e)
        {
            System.out.println("Invalid color: "+val+" . Use default");
            return defColor;
        }

    }


    public void componentResized(ComponentEvent ce)
    {
        sizeUpdate();
    }

    public void componentMoved(ComponentEvent ce)
    {

    }

    public void componentShown(ComponentEvent ce)
    {

    }

    public void componentHidden(ComponentEvent ce)
    {

    }

    
    /**
     * Selecting from outside runs the page callbacks; the two-argument form makes them optional.
     */
    public void selectTab(String item)
    {
        tp.selectItem(item, true);
    }

    public void selectTab(String item, boolean callFun)
    {
        tp.selectItem(item, callFun);
    }

    public String getSelectedTab()
    {
        return tp.getSelectedTab();
    }

    public int getSelectedTabNum()
    {
        return tp.getSelectedTabNum();
    }
}
