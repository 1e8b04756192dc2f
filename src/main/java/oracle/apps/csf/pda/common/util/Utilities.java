package oracle.apps.csf.pda.common.util;

import java.io.Serializable;
import java.net.URI;

import oracle.apps.fnd.common.VersionInfo;

/**
* *****************************************************************************
 *   NAME
 *     Utilities.java
 *******************************************************************************
* 
*/
public class Utilities 
{
  public static final String RCS_ID=
    "$Header: Utilities.java 120.0 2005/08/08 15:34:01 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "%packagename%");

  public Utilities()
  {
  }

  /**
   * Method which will return a formatted String from an array of different
   * Serializable objects.  For example, when called with an array containing
   * a String and Number, it will return a String containing them concatenated
   * together.
   * @param objects - an array containing different Serializable Objects
   * @return - a formatted String
   */
  public static String getConcatenatedString(Serializable[] objects) {
    // A null array gives null, while an empty array gives an empty string.
    if (objects == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (Serializable s : objects) 
    {
      // No separator is added, and a null element appends the text "null". For example, {"Qty", 5}
      // gives "Qty5".
      sb.append(s);
    }
    return sb.toString();
  }

  /**
   * Tells whether a url given back to a page leads to this site: a relative url, or an absolute
   * one with the scheme and host of the current page.
   * @param url - the url to go to
   * @param currentUrl - the url of the current page
   * @return - true when the url may be followed
   */
  public static boolean isLocalUrl(String url, String currentUrl)
  {
    try
    {
      URI uri = new URI(url);
      if (uri.getScheme() == null && uri.getRawAuthority() == null)
        return true;
      // an absolute url must lead to the site of the current page
      URI current = new URI(currentUrl);
      return uri.getRawAuthority() != null
             && uri.getRawAuthority().equalsIgnoreCase(current.getRawAuthority())
             && uri.getScheme().equalsIgnoreCase(current.getScheme());
    }
    catch (Exception e)
    {
      return false;
    }
  }

}
