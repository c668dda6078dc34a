/*
 * Thread that evaluates a JavaScript string in the browser window hosting an applet, printing any
 * exception's message to standard output instead of propagating it.
 */
package com.evlaro.jtree;

import java.applet.Applet;

import netscape.javascript.JSObject;

class ScriptEvalThread extends Thread
{

  Applet applet;
  String script;

  ScriptEvalThread(Applet applet, String script)
  {
    this.applet = applet;
    this.script = script;
  }

  public void run()
  {
    try {
      JSObject window = JSObject.getWindow(applet);
      window.eval(script);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }
}
