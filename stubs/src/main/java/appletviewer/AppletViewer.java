/*
 * Stand-in for a browser with the Java plug-in: it reads an HTML page, loads the page's applet,
 * hands it its parameters, code base and images, and acts as the page's JavaScript window, which
 * prints the calls made on it. Lines read from standard input play the part of page script.
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netscape.javascript.JSObject;

public class AppletViewer extends JSObject implements AppletStub, AppletContext
{
    static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

    URL documentBase;
    URL codeBase;
    String code;
    int width;
    int height;
    /**
     * The page's parameters, keyed by lower-case name.
     */
    Map<String, String> params = new HashMap<String, String>();
    Applet applet;

    /**
     * Reads the first applet tag of the page and the page's param tags.
     */
    public AppletViewer(File page) throws IOException
    {
        documentBase = page.getAbsoluteFile().toURI().toURL();
        String html = new String(Files.readAllBytes(page.toPath()), "UTF-8");

        Matcher tag = Pattern.compile("<applet\\s([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(html);
        if(!tag.find()) throw new IOException("No applet tag in " + page);
        Map<String, String> attributes = attributes(tag.group(1));
        code = attributes.get("code").replaceAll("\\.class$", "").replace('/', '.');
        width = Integer.parseInt(attributes.get("width"));
        height = Integer.parseInt(attributes.get("height"));
        String base = attributes.containsKey("codebase") ? attributes.get("codebase") : ".";
        codeBase = new URL(documentBase, base.endsWith("/") ? base : base + "/");

        Matcher param = Pattern.compile("<param\\s([^>]*)>", Pattern.CASE_INSENSITIVE).matcher(html);
        while(param.find())
        {
            Map<String, String> p = attributes(param.group(1));
            if(p.containsKey("name")) params.put(p.get("name").toLowerCase(), p.get("value"));
        }
    }

    static Map<String, String> attributes(String tag)
    {
        Map<String, String> attributes = new HashMap<String, String>();
        Matcher m = ATTRIBUTE.matcher(tag);
        while(m.find())
        {
            String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
            attributes.put(m.group(1).toLowerCase(), value);
        }
        return attributes;
    }

    /**
     * Creates the applet, sizes it and calls init, before it is shown, as the plug-in did.
     */
    public Applet load() throws Exception
    {
        applet = (Applet)Class.forName(code).getDeclaredConstructor().newInstance();
        applet.setStub(this);
        applet.setSize(width, height);
        applet.init();
        return applet;
    }

    /**
     * Shows the page's applet in a window, then runs each line of standard input, "method arg...",
     * as page script calling that public method of the applet.
     */
    public static void main(String[] args) throws Exception
    {
        AppletViewer viewer = new AppletViewer(new File(args[0]));
        Applet applet = viewer.load();

        Frame frame = new Frame(args[0]);
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                System.exit(0);
            }
        });
        applet.setPreferredSize(new Dimension(viewer.width, viewer.height));
        frame.add(applet);
        frame.pack();
        frame.setVisible(true);
        applet.start();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while((line = in.readLine()) != null)
        {
            String[] words = line.trim().split("\\s+");
            if(words[0].length() == 0) continue;
            Method method = null;
            for(Method m : applet.getClass().getMethods())
            {
                if(m.getName().equals(words[0]) && m.getParameterTypes().length == words.length - 1) method = m;
            }
            if(method == null)
            {
                System.out.println("No method " + words[0] + " with " + (words.length - 1) + " arguments");
                continue;
            }
            Object[] values = new Object[words.length - 1];
            for(int i = 0; i < values.length; i++)
            {
                values[i] = method.getParameterTypes()[i] == boolean.class ? (Object)Boolean.valueOf(words[i + 1]) : words[i + 1];
            }
            try
            {
                Object result = method.invoke(applet, values);
                if(method.getReturnType() != void.class) System.out.println(result);
            }
            catch(Exception e)
            {
                System.out.println(line + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
    }

    // The page's window.

    public Object call(String methodName, Object[] args)
    {
        StringBuilder s = new StringBuilder(methodName).append('(');
        for(int i = 0; args != null && i < args.length; i++)
        {
            s.append(i > 0 ? ", " : "").append(args[i]);
        }
        System.out.println(s.append(')'));
        // A browser's window runs the named function and returns its result; this one only prints
        // the call and returns null, and eval below does the same with a script.
        return null;
    }

    public Object eval(String script)
    {
        System.out.println(script);
        return null;
    }

    // AppletStub

    public boolean isActive()
    {
        // This is always true here, even after load has only called init, whereas the plug-in
        // marks an applet active just before start.
        return true;
    }

    public URL getDocumentBase()
    {
        return documentBase;
    }

    public URL getCodeBase()
    {
        return codeBase;
    }

    public String getParameter(String name)
    {
        return params.get(name.toLowerCase());
    }

    public AppletContext getAppletContext()
    {
        return this;
    }

    public void appletResize(int width, int height)
    {
    }

    // AppletContext

    public Image getImage(URL url)
    {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public void showStatus(String status)
    {
        System.out.println(status);
    }

    public AudioClip getAudioClip(URL url)
    {
        // This returns null where a browser gives the clip; getApplet and getApplets likewise
        // return null instead of the page's applets.
        return null;
    }

    public Applet getApplet(String name)
    {
        return null;
    }

    public Enumeration<Applet> getApplets()
    {
        return null;
    }

    /**
     * Both showDocument methods ignore the URL, where a browser would load it.
     */
    public void showDocument(URL url)
    {
    }

    public void showDocument(URL url, String target)
    {
    }

    public void setStream(String key, InputStream stream)
    {
    }

    public InputStream getStream(String key)
    {
        return null;
    }

    public Iterator<String> getStreamKeys()
    {
        return null;
    }
}
