package scand.xml;

/**
 * XMLException<BR>
 * Simple exception class for interface XMLProcessor
*/
public class XMLException extends Exception {
   /**
    * Constructor for XMLException
    */
   public XMLException() {
      super();
   }

   /**
    * Constructor for XMLException
    */
   public XMLException(String s) {
      // The message s is what getMessage returns.
      super(s);
   }
}
