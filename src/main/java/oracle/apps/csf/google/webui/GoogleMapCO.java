/*
 * Builds the HTML and JavaScript for a map region on an OA Framework page. processRequest loads
 * translated tooltip labels from FND_LOOKUPS once per controller instance. It then calls
 * prepareGoogleMap, which writes the map's HTML table into the MapRawText bean, registers the map
 * API script and a generated JavaScript block, and hooks LoadGMap and GUnload to the body's load
 * and unload. processFormRequest rebuilds only the script block. Size, style, quick-link and
 * map-data values are read from session values, and the API key from a request parameter or a
 * profile.
 */
package oracle.apps.csf.google.webui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Controller for the Google Map region.
 */
public class GoogleMapCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: GoogleMapCO.java 120.3 2008/04/03 13:47:32 mlee noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.google.webui");

  /**
   * Returns one (code, meaning) row for each listed code present in the lookup; codes missing from
   * it get English text in populateTranslatedMsgTable.
   */
  private static final String SQL_TOOLTIP_LABELS = " SELECT LOOKUP_CODE, MEANING "
          + "  FROM FND_LOOKUPS "
          + " WHERE LOOKUP_TYPE = 'CSF_TOOLTIP_LABELS' "
          + "   AND LOOKUP_CODE IN ('UNRESOLVED_ADDRESS', "
          + "'RESOLVED_ADDRESS', "
          + "'ROAD', 'CITY', 'STATE', 'POSTAL_CODE', 'COUNTRY')";

  /**
   * Maps a label code to its translated meaning; stays null until the first processRequest on this
   * instance, then is reused without requerying.
   */
  private Hashtable mTranslatedMsgTable;

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Labels must be loaded before prepareGoogleMap, because its call to refreshGoogleMapData
    // reads them from mTranslatedMsgTable.
    populateTranslatedMsgTable(pageContext, webBean);

    prepareGoogleMap(pageContext, webBean);
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    // Only the script block is rebuilt on submit, and the HTML set during processRequest is kept;
    // this relies on mTranslatedMsgTable having been filled by an earlier processRequest on the
    // same instance.
    refreshGoogleMapData(pageContext, webBean);
  }

 /**
  * Prepares the Google Map JavaScript by calling necessar APIs in OAPageContext
  * @param pageContext the current OA page context
  * @param webBean the web bean corresponding to the region
  */
  private void prepareGoogleMap(OAPageContext pageContext, OAWebBean webBean)
  {
      //---Get Height & Width of the Map----
    String heightStr = (String)pageContext.getSessionValue("GoogleMapHeight");
    // Height defaults to 600px when the session holds none, while width is written only when
    // given; e.g. width "80%" and no height yield " width: 80%; height: 600px;".
    String height = " height: " + (((heightStr==null)?"600px":heightStr)) + ";";
    String widthStr = (String)pageContext.getSessionValue("GoogleMapWidth");
    String width = "";
    if(widthStr != null)
        width = " width: " + widthStr + ";";

    // When no style is stored, no HEAD element is written at all.
    String style = (String)pageContext.getSessionValue("GoogleMapInfoStyle");

    String showQuickLinks = (String)pageContext.getSessionValue(
        "GoogleMapQuickLinksShown");
    // Quick links show when the value is unset; any value other than exactly "Y" hides the whole
    // navigation row.
    showQuickLinks = (showQuickLinks == null) ? "Y" : showQuickLinks;

    StringBuffer out = new StringBuffer();
    out.append("<HTML xmlns='http://www.w3.org/1999/xhtml' " +
               "xmlns:v='urn:schemas-microsoft-com:vml'> \n");
    if (style != null)
    {
        out.append("  <HEAD> \n");
        out.append("    <STYLE type='text/css' media='screen'>" + style + "</STYLE> \n");
        out.append("  </HEAD> \n");
    }
    out.append("  <BODY> \n");
    out.append("    <TABLE WIDTH='100%' SUMMARY=''> \n");

    if ("Y".equals(showQuickLinks))
    {
        String searchForObjectMsg = pageContext.getMessage("CSF",
            "CSF_GOOGLE_SEARCH_FOR_OBJECT", null);
        String prevLabel = pageContext.getMessage("CSF", "CSF_PREVIOUS", null);
        String nextLabel = pageContext.getMessage("CSF", "CSF_NEXT", null);
        String searchLabel = pageContext.getMessage("CSF", "CSF_SEARCH", null);
        String jumpToLabel = pageContext.getMessage("CSF", "CSF_JUMP_TO", null);

        out.append("      <TR>");

        // Previous, Jumpt To and Next drop-down list
        out.append("        <TD class='OraFieldText' align='left'>");
        // Each LABEL's for attribute names the id of the control it describes, which ties the
        // labels to the list and the search field.
        out.append("          <LABEL id='googleMapGroupListLbl' for='googleMapGroupList'>"
            + jumpToLabel
            + "</LABEL>");

        //  href is set to '#' to enable tab key for traversal. --
        out.append("          <A id='googleMapGroupListPrev' href='#' ");
        out.append("             onclick='gmap.drawPrevGroup(); return false;'>");
        out.append("            <IMG src='/OA_MEDIA/shuttle_remove_enabled.gif' ");
        out.append("                 width='18' height='18' border='0' ");
        out.append("                 align='absmiddle' alt='"
            + prevLabel
            + "'/>");
        out.append("          </A>");

        out.append("          <SELECT id='googleMapGroupList' ");
        out.append("                  class='OraFieldText' align='center' ");
        // Choosing an option redraws the map, passing null as the first argument and the option's
        // value as the second.
        out.append("                  onchange='gmap.drawMap(null, "
            + "this.options[this.selectedIndex].value);'>");
        out.append("          </SELECT>");

        //  href is set to '#' to enable tab key for traversal. --
        out.append("          <A id='googleMapGroupListNext' href='#'");
        out.append("             onclick='gmap.drawNextGroup(); return false;'>");
        out.append("            <IMG src='/OA_MEDIA/shuttle_move_enabled.gif' ");
        out.append("                 width='18' height='18' border='0' ");
        out.append("                 align='absmiddle' alt='"
            + nextLabel
            + "'/>");
        out.append("          </A>");
        out.append("        </TD>");

        // Search text field
        out.append("        <TD class='OraFieldText' align='right'>");
        out.append("          <LABEL id='googleMapSearchFieldLbl' for='googleMapSearchField'>"
            + searchLabel
            + "</LABEL>");
        out.append("          <INPUT id='googleMapSearchField' TYPE='TEXT'/>");
        //  href is set to '#' to enable tab key for traversal. --
        out.append("          <A id='googleMapSearchBtn' href='#' ");
        out.append("             onclick='gmap.showTaskInfoWindow(); return false;'>");
        out.append("             <IMG src='/OA_MEDIA/matchbysearch_enabled.gif' ");
        out.append("                  width='24' height='24' border='0' ");
        out.append("                  align='absmiddle' alt='"
            + searchLabel
            + "'");
        out.append("                  title='"
            + searchForObjectMsg
            + "'/>");
        out.append("          </A>");
        out.append("        </TD>");

        out.append("        <TD>&nbsp;</TD>");

        out.append("      </TR>");
    }

    out.append("      <TR> \n");
    out.append("        <TD colspan='2'> \n");
    // The map container gets the width and height built above; width comes first and is empty when
    // not configured.
    out.append("          <div ALIGN='CENTER' id='googleMap' style='" + width + height + "'/> \n");
    out.append("        </TD> \n");
    out.append("        <TD> \n");
    out.append("          <div id='googleMapMessages'/> \n");
    out.append("        </TD> \n");
    out.append("      </TR> \n");
    out.append("    </TABLE> \n");
    out.append("  </BODY> \n");
    out.append("</HTML> \n");

    // The full generated HTML goes to diagnostics only when level 1 logging is on.
    if(pageContext.isLoggingEnabled(1))
    {
        pageContext.writeDiagnostics(this,
            "Map RawText Bean set to following HTML \n"
                + out,
            1);
    }
    ((OARawTextBean)(webBean.findChildRecursive("MapRawText"))).setText(out.toString());

    // Registers the API script and the LoadGoogleMapData block, which defines gmap and LoadGMap;
    // the onclick handlers above and the onLoad hook below call these.
    refreshGoogleMapData(pageContext, webBean);

    pageContext.putJavaScriptLibrary("MyGoogleJS", "google.js");
    // Add listener while page initialization
    ((OABodyBean)pageContext.getRootWebBean()).setOnLoad("LoadGMap()");
    ((OABodyBean)pageContext.getRootWebBean()).setOnUnload("GUnload()");
  }

  /**
   * JS script to load the Google Map with task addresses.
   * JS Script also holds information messages in various languages.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  private void refreshGoogleMapData(OAPageContext pageContext, OAWebBean webBean)
  {
    // Get google key from either the request parameter or from the profile.
    String gMapKey = pageContext.getParameter("GoogleMapKey");
    // A blank or whitespace-only request parameter counts as missing, so the profile value is
    // tried next.
    if (gMapKey == null || gMapKey.trim().equals(""))
    {
        gMapKey = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
    }

    if ((gMapKey == null) || (gMapKey.trim().equals("")))
    {
      // With no key from either source, the page fails with a CSF message instead of emitting a
      // script tag with an empty key.
      throw new OAException("CSF", "CSF_GOOGLE_KEY_NOT_GIVEN", null, (byte) 0, null);
    }

    // Encode the key so it cannot break out of the script tag
    String encodedKey;
    try
    {
      // UTF-8 is a charset every Java platform must support, so the fallback to the raw key is not
      // expected to run.
      encodedKey = URLEncoder.encode(gMapKey, "UTF-8");
    }
    catch (UnsupportedEncodingException ex)
    {
      encodedKey = gMapKey;
    }

    // REGISTER Google Map JS to JavaScript Library
    pageContext.putMetaTag("GoogleJSReg",
        "<script language='javascript' src="
            + "'http://maps.google.com/maps?file=api&v=2&key="
            + encodedKey
            + "'> </script>\n");

    String mapData = (String)pageContext.getSessionValue("GoogleMapData");
    // With no map data, drawMap is called with no arguments; otherwise the data is passed as one
    // double-quoted, escaped string literal.
    String mapDataParam = (mapData == null) ? "" : ("\"" + escapeJavaScript(mapData) + "\"");

    boolean enableLog = pageContext.isLoggingEnabled(1);

    // String.valueOf turns a missing message into the text "null" instead of failing; the table
    // entries are not null, because populateTranslatedMsgTable fills in defaults.
    StringBuilder buf = new StringBuilder()
        .append("var gmap = new GoogleInterface();")
        .append("gmap.enableLogging(")
        .append(enableLog)
        .append(");")
        .append("gmap.addMessage(MSG_OBJECT_NOT_FOUND, \"")
        .append(escapeJavaScript(String.valueOf(pageContext.getMessage("CSF", "CSF_GOOGLE_OBJECT_NOT_FOUND", null))))
        .append("\");")
        .append("gmap.addMessage(MSG_RES_ADDRESS, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("RESOLVED_ADDRESS"))))
        .append("\");")
        .append("gmap.addMessage(MSG_UNRES_ADDRESS, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("UNRESOLVED_ADDRESS"))))
        .append("\");")
        .append("gmap.addMessage(MSG_ROAD, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("ROAD"))))
        .append("\");")
        .append("gmap.addMessage(MSG_CITY, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("CITY"))))
        .append("\");")
        .append("gmap.addMessage(MSG_STATE, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("STATE"))))
        .append("\");")
        .append("gmap.addMessage(MSG_POSTAL_CODE, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("POSTAL_CODE"))))
        .append("\");")
        .append("gmap.addMessage(MSG_COUNTRY, \"")
        .append(escapeJavaScript(String.valueOf(mTranslatedMsgTable.get("COUNTRY"))))
        .append("\");")
        .append("function LoadGMap() { gmap.drawMap(")
        .append(mapDataParam)
        .append("); }");

    String mapFunction = buf.toString();

    if (pageContext.isLoggingEnabled(1))
    {
      pageContext.writeDiagnostics(this,
          "LoadGoogleMapData Javascript is set to \n" + mapFunction,
          1);
    }

    // The block is registered under the name LoadGoogleMapData, so each later call to
    // refreshGoogleMapData registers it again under the same name.
    pageContext
        .putJavaScriptFunction("LoadGoogleMapData", mapFunction);
  } //---out of javaScript function: refreshGoogleMapData

  /**
   * Escapes a value for use inside a double-quoted JavaScript string literal.
   * @param s the value to escape
   * @return the escaped value
   */
  private static String escapeJavaScript(String s)
  {
    // Backslash and both kinds of quote get backslash escapes, and <, > and & become hex escapes
    // so that text such as "</script>" cannot end the enclosing script element; e.g. a"<b becomes
    // a\"\x3Cb. A null input throws NullPointerException at s.length().
    StringBuilder sb = new StringBuilder(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        case '<': sb.append("\\x3C"); break;
        case '>': sb.append("\\x3E"); break;
        case '&': sb.append("\\x26"); break;
        default:
          if (c < 0x20 || c == '\u2028' || c == '\u2029')
            sb.append(String.format("\\u%04X", Integer.valueOf(c)));
          else
            sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Get the translated messages for JavaScript messages.
   * @param pageContext
   * @param webBean
   */
  private void populateTranslatedMsgTable(OAPageContext pageContext, OAWebBean webBean)
  {
    // Only the first call on a given controller instance queries the database.
    if (mTranslatedMsgTable != null)
      return;

    mTranslatedMsgTable = new Hashtable();

    OraclePreparedStatement ps = null;
    try
    {
      // The query runs on the JDBC connection of the region's application module transaction; the
      // finally block closes the statement, which also closes its result set.
      OADBTransaction dbTransaction = pageContext.getApplicationModule(webBean)
          .getOADBTransaction();
      Connection conn = dbTransaction.getJdbcConnection();
      ps = (OraclePreparedStatement) conn.prepareStatement(SQL_TOOLTIP_LABELS);

      // Oracle's defineColumnType declares each column's type and maximum length in advance: 30
      // for the code and 80 for the meaning.
      ps.defineColumnType(1, oracle.jdbc.OracleTypes.VARCHAR, 30);
      ps.defineColumnType(2, oracle.jdbc.OracleTypes.VARCHAR, 80);

      ResultSet rs = ps.executeQuery();
      // Hashtable rejects a null MEANING with NullPointerException; the catch below swallows that
      // and any SQL error, keeping the rows read so far, and the defaults below fill in the rest.
      while (rs.next())
        mTranslatedMsgTable.put(rs.getString(1), rs.getString(2));
    }
    catch (Exception ex) {}
    finally
    {
      if (ps != null)
        try { ps.close(); } catch (Exception ex) {}
    }

    // When there are no translated messages in FND_LOOKUPS, populate with
    // English messages.
    if (mTranslatedMsgTable.get("RESOLVED_ADDRESS") == null)
      mTranslatedMsgTable.put("RESOLVED_ADDRESS", "Resolved Address");
    if (mTranslatedMsgTable.get("UNRESOLVED_ADDRESS") == null)
      mTranslatedMsgTable.put("UNRESOLVED_ADDRESS", "Unresolved Addresses");
    if (mTranslatedMsgTable.get("ROAD") == null)
      mTranslatedMsgTable.put("ROAD", "Road");
    if (mTranslatedMsgTable.get("CITY") == null)
      mTranslatedMsgTable.put("CITY", "City");
    if (mTranslatedMsgTable.get("STATE") == null)
      mTranslatedMsgTable.put("STATE", "State");
    if (mTranslatedMsgTable.get("POSTAL_CODE") == null)
      mTranslatedMsgTable.put("POSTAL_CODE", "Postal Code");
    if (mTranslatedMsgTable.get("COUNTRY") == null)
      mTranslatedMsgTable.put("COUNTRY", "Country");
  }
}
