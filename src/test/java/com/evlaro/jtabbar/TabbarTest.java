/*
 * Loads the Tabbar applet through AppletViewer, from a temporary page or from tabbar.html in the
 * working directory, and checks how it reads parameters, selects tabs by mouse, scrolls and
 * handles selectTab. Standard output is swapped for a buffer before each test and restored after
 * it. This lets the applet's warnings, and the callbacks that the viewer's window prints as
 * name(args), be compared as exact text.
 */
package com.evlaro.jtabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appletviewer.AppletViewer;

public class TabbarTest
{
    static final String NL = System.lineSeparator();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * This is kept when the instance is built, before captureOutput replaces System.out, so
     * restoreOutput can put it back.
     */
    PrintStream stdout = System.out;

    @Before
    public void captureOutput()
    {
        // Autoflush pushes each println into the buffer at once, so out.toString() sees it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput()
    {
        System.setOut(stdout);
    }

    static Tabbar load(File page) throws Exception
    {
        return (Tabbar)new AppletViewer(page).load();
    }

    @Test
    public void readsThePagesTabs() throws Exception
    {
        File page = folder.newFile("page.html");
        // Index 2 is skipped and BGCOLOR is not a colour name, so the test expects only tabs 0 and
        // 1, a white background and one printed warning.
        Files.write(page.toPath(), ("<applet code=\"com.evlaro.jtabbar.Tabbar\" width=\"400\" height=\"20\">"
            + "<param name=\"ITEM0\" value=\"a\"><param name=\"TEXT0\" value=\"A\">"
            + "<param name=\"ITEM1\" value=\"b\"><param name=\"TEXT1\" value=\"B\">"
            + "<param name=\"ITEM3\" value=\"d\"><param name=\"TEXT3\" value=\"D\">"
            + "<param name=\"BGCOLOR\" value=\"light\"><param name=\"SELECTED_ITEM\" value=\"b\">"
            + "<param name=\"ON_SELECT\" value=\"sel\"><param name=\"ON_UNSELECT\" value=\"unsel\">"
            + "</applet>").getBytes("UTF-8"));
        Tabbar tabbar = load(page);

        assertEquals(2, tabbar.tp.items[0].length);
        assertEquals("b", tabbar.getSelectedTab());
        assertEquals(1, tabbar.getSelectedTabNum());
        assertEquals(Color.white, tabbar.tp.bgColor);
        assertEquals("Invalid color: light . Use default" + NL, out.toString());
    }

    @Test
    public void pressOnATabSelectsIt() throws Exception
    {
        Tabbar tabbar = load(new File("tabbar.html"));
        TabPanel tp = tabbar.tp;
        int bottom = tp.getSize().height - 1;

        // A press one tab height above the bottom row selects b and prints nothing. A press on the
        // bottom row then selects a, printing the unselect of b before the select of a.
        tp.dispatchEvent(new MouseEvent(tp, MouseEvent.MOUSE_PRESSED, 0, 0, 1, bottom - tp.tabHeight, 1, false));
        assertEquals("b", tabbar.getSelectedTab());
        tp.dispatchEvent(new MouseEvent(tp, MouseEvent.MOUSE_PRESSED, 0, 0, 1, bottom, 1, false));
        assertEquals("a", tabbar.getSelectedTab());
        assertEquals("tabUnselected(b)" + NL + "tabSelected(a)" + NL, out.toString());
    }

    @Test
    public void scrollsTabsWiderThanTheApplet() throws Exception
    {
        Tabbar tabbar = load(new File("tabbar.html"));
        TabPanel tp = tabbar.tp;
        int overhang = tp.getTabLength() - tp.getSize().width;
        assertTrue(overhang > 0);
        assertSame(tabbar, tabbar.sb.getParent());
        assertEquals(overhang + 5, tabbar.sb.getMaximum());
        tabbar.setSize(tabbar.getSize().width - 1, tabbar.getSize().height);
        // Waits for the empty task to run, so events queued by the resize are handled first; the
        // resize must not add a second adjustment listener.
        EventQueue.invokeAndWait(new Runnable() { public void run() {} });
        assertEquals(1, tabbar.sb.getAdjustmentListeners().length);

        // The fourth tab ends past the applet's right edge.
        FontMetrics fm = tp.getFontMetrics(tp.font);
        int right = 0;
        // Each tab is taken as its text width plus 8, so right is where the fourth tab ends.
        for(int i=0; i<4; i++) right += fm.stringWidth(tp.items[1][i])+8;
        assertTrue(right > tp.getSize().width);
        tabbar.selectTab("d");
        assertTrue(tabbar.sb.getValue() > 0);
        assertTrue(right - tabbar.sb.getValue() <= tp.getSize().width);

        // Once the panel fits all tabs with 10 to spare, the scrollbar is removed and its value
        // reset to 0.
        tabbar.setSize(tp.getTabLength() + 10, tabbar.getSize().height);
        EventQueue.invokeAndWait(new Runnable() { public void run() {} });
        assertNull(tabbar.sb.getParent());
        assertEquals(0, tabbar.sb.getValue());
    }

    @Test
    public void selectTabWithoutCallbackOrWithUnknownId() throws Exception
    {
        Tabbar tabbar = load(new File("tabbar.html"));

        // The false argument selects c with no callback, and the unknown id zz changes nothing, so
        // nothing is printed.
        tabbar.selectTab("c", false);
        assertEquals(2, tabbar.getSelectedTabNum());
        tabbar.selectTab("zz");
        assertEquals("c", tabbar.getSelectedTab());
        assertEquals("", out.toString());
    }
}
