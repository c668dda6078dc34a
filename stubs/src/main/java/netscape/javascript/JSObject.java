/*
 * Stand-in for the browser Java plug-in's LiveConnect JSObject, which JDK 17 no longer has in the
 * form the code calls (it lacks getWindow(Applet)). Only the members the project calls are here.
 */
package netscape.javascript;

import java.applet.Applet;
import java.applet.AppletContext;

/**
 * A JavaScript object of the page, such as its window.
 */
public abstract class JSObject
{
    public abstract Object call(String methodName, Object[] args) throws JSException;

    public abstract Object eval(String script) throws JSException;

    /**
     * Returns the window of the page that hosts the applet: its AppletContext when that context is
     * a JSObject.
     */
    public static JSObject getWindow(Applet applet) throws JSException
    {
        AppletContext context = null;
        try
        {
            context = applet.getAppletContext();
        }
        catch(NullPointerException noStub)
        {
            // Applet.getAppletContext throws this while no host has set the applet's stub.
        }
        if(context instanceof JSObject) return (JSObject)context;
        throw new JSException("No page hosts the applet");
    }
}
