/*
 * Starts ScriptEvalThread for an applet the viewer hosts and for a bare Applet with no stub,
 * joining each thread so their output stays in order. The viewer's window prints the script
 * itself. For the bare applet, the test expects the message of the JSException that getWindow
 * throws.
 */
package com.evlaro.jtree;

import static org.junit.Assert.assertEquals;

import java.applet.Applet;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appletviewer.AppletViewer;

public class ScriptEvalThreadTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void runsTheScriptInThePageWindowOrPrintsWhyNot() throws Exception
  {
    File page = folder.newFile("page.html");
    Files.write(page.toPath(), "<applet code=\"java.applet.Applet\" width=\"10\" height=\"10\"></applet>".getBytes("UTF-8"));
    // Loading sets the viewer as the applet's stub, which makes it the applet's context and page
    // window.
    Applet hosted = new AppletViewer(page).load();

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      for (Applet applet : new Applet[] {hosted, new Applet()}) {
        Thread thread = new ScriptEvalThread(applet, "refresh()");
        thread.start();
        thread.join();
      }
    } finally {
      System.setOut(stdout);
    }
    String nl = System.lineSeparator();
    assertEquals("refresh()" + nl + "No page hosts the applet" + nl, out.toString());
  }
}
