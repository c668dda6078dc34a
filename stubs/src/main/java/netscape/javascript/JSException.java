/*
 * Stand-in for the browser Java plug-in's LiveConnect exception, which JDK 17 no longer has in the
 * form the code calls. Only the members the project calls are here.
 */
package netscape.javascript;

/**
 * Thrown when page script can't be reached or fails.
 */
public class JSException extends RuntimeException
{
    public JSException(String message)
    {
        super(message);
    }
}
