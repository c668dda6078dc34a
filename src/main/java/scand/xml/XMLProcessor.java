/*
 * Tag and text callbacks can throw XMLException, while onStart and onFinish declare none; tag
 * parameters arrive in a Hashtable.
 */
package scand.xml;

import java.util.Hashtable;

/**
 * XMLProcessor<BR>
 * Callbacks for XML parsing events.
*/

public interface XMLProcessor {
   void onEmptyTag(String tagName, Hashtable params) throws XMLException;
   void onStartTag(String tagName, Hashtable params) throws XMLException;
   void onEndTag(String tagName) throws XMLException;
   void onText(String text) throws XMLException;
   void onStart();
   void onFinish();
}
