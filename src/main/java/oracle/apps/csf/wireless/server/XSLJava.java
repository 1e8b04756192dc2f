/*
 * Static helpers that produce strings, flags, URLs and node edits. Most methods return a value
 * computed from their arguments alone, with no shared state. getAbsoluteURL reads the server
 * address from MCSServer, and processImage changes the DOM node it is given in place.
 */
package oracle.apps.csf.wireless.server;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class contains the java support functions used in the XSLT.
 *
 */
public class XSLJava
{   
  
   public static final String
     RCS_ID = "$Header: XSLJava.java 120.1 2009/07/28 11:11:58 jdoe noship $";

   
   public XSLJava()
   {
   }
   
   /**
    * The argument is ignored and the same label is returned for every input.
    */
   public static String getLocalizedMessage(String msg)
   {
        return "Submit";
   }
   
   public static boolean isVoiceCapable()
   {
        return false;
   }
   
   public static boolean reCacheURL(String url,String name,String value)
   {
        return true;
   }
   
   /**
    * Each character of pattern is a delimiter, and delimiters come back as tokens of their own. So
    * replace("a,b", ",", ";") gives "a;b". With a multi-character pattern, no single-character
    * token can equal it, and the input comes back unchanged.
    */
   public static String replace(String inputStr,String pattern,String newPattern)
   {
     StringBuffer buffer = new StringBuffer(1024);
     
     java.util.StringTokenizer tokens = new java.util.StringTokenizer(inputStr,pattern,true);
     String token = null;
     while(tokens.hasMoreTokens())
     {
         token = tokens.nextToken();
         if(token.length() == 1 && token.equals(pattern))
         {
             token = newPattern;
         }
          buffer.append(token);
     }
        
     return buffer.toString();
    }
    
    public static String getAbsoluteURL()
    {
        return MCSServer.SERVER_TO_CONNECT;
    }

    /**
     * Trims first, and returns blank or null text as "". Text is only cut when it is longer than
     * limit + 3, so adding the ellipsis always shortens it. For example, "abcdefghij" with limit 5
     * gives "abcde..." or "...fghij".
     */
    public static String truncate(String text,int limit,boolean fromEnd)
    {
       if(text == null || text.length() == 0 || text.trim().length() == 0)
       {
            return "";
       }

        StringBuffer truncatedText = new StringBuffer();
        String tempStr = text.trim();

        if(tempStr.length() > limit + 3)
        {
            if(fromEnd)
            {
                truncatedText.append("...");
                truncatedText.append(tempStr.substring(tempStr.length() - limit));
            }
            else
            {
                truncatedText.append(tempStr.substring(0,limit));
                truncatedText.append("...");
            }
            return truncatedText.toString();
        }

        return tempStr;
    }

    /**
     * Only the first node is examined. Its src gets "." plus paramStr appended in place, so "logo"
     * with "gif" becomes "logo.gif". The same list is returned.
     */
    public static NodeList processImage(NodeList nl,String paramStr)
    {
        Node node = nl.item(0);
        if(node.getNodeType() == Node.ELEMENT_NODE && (node.getNodeName().equals("SimpleImage") || node.getNodeName().equals("SimpleHref") || node.getNodeName().equals("SimpleAction")))
        {
            Element ele = (Element)node;
            String str = ele.getAttribute("src");
            ele.setAttribute("src",str + "." + paramStr);
        }
        return nl;
    }

    public static String decodeURLValue(String value)
    {
        try
        {
            // Uses the platform default charset, so "a+b%20c" becomes "a b c".
            return java.net.URLDecoder.decode(value);
        }
        catch(Exception ex)
        {
            //Ignore, will return the original value
        }
        return value;
    }

}
