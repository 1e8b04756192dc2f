/*
 * Renders a map page backed by the Google Maps JavaScript API. On the first render,
 * prepareGoogleMapRegion writes the map container and an optional side bar with Unresolved and
 * Directions tabs into the MapRawText bean. It also loads csfGoogle.js and sets the body onload
 * handler to LoadGMap(). On the first render and on every form submission, initializeGoogleJSCall
 * resolves credentials, registers the API script tag and emits a script that builds a
 * GoogleInterface, registers translated messages and defines LoadGMap to draw the MapData
 * transaction value. MapData is removed after each call, so stored data is drawn once.
 */
package oracle.apps.csf.spatials.map.webui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import oracle.apps.csf.spatials.map.server.DataFetcherFactory;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Provides Controller implementation for Google Map Pages.
 *
 */
public class GoogleMapCO 
  extends OAControllerImpl 
{
  public static final String RCS_ID = 
    "$Header: GoogleMapCO.java 120.3.12020000.5 2015/05/21 08:04:29 rjones ship $";
  /**
   * Evaluated once when the class loads, registering the header string with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.webui");
    
  /**
   * Creates a GoogleMapCO object.
   */
  public GoogleMapCO() 
  {
    super();
  }

  /**
   * Procedure to handle HTTP GET requests
   * 
   * @param pageContext
   * @param webBean
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);
    
    // The region HTML and onload handler must exist before LoadGMap can run, and they are built
    // only here.
    prepareGoogleMapRegion(pageContext, webBean);
    
    initializeGoogleJSCall(pageContext);
  }//processRequest
  
  /**
   * Procedure to handle form submissions for form elements in Region
   * 
   * @param pageContext
   * @param webBean
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
    super.processFormRequest(pageContext, webBean);
        
    // Form submissions re-register only the script calls; the region HTML and onload handler set
    // on the first render are not rebuilt.
    initializeGoogleJSCall(pageContext);
  }
  
  /**
   * Procedure to load the Map Canvas
   * 
   * @param pageContext
   */
  private void prepareGoogleMapRegion(OAPageContext pageContext, OAWebBean webBean)
  {
    // Height defaults to 600px while a missing width is left out of the style entirely, e.g.
    // MapHeight=400px with no MapWidth gives the style " height: 400px;".
    String mapSize = (String)pageContext.getTransactionValue("MapHeight");
    if(mapSize == null) mapSize = "600px";
    String height = " height: " + mapSize + ";";
    
    mapSize = (String)pageContext.getTransactionValue("MapWidth");
    String width = mapSize == null ? "" : " width: " + mapSize + ";";
    
    // Any value stored under HideMapSideBar hides the side bar; only its absence shows it.
    boolean showSideBar = 
      pageContext.getTransactionValue("HideMapSideBar") == null;
    
    //side bar tabs: id, label, pane content
    String [][]tabs = { {"gSideBarTabUnresolved", "Unresolved",
                       "<table style='width: 100%; border: 1px solid #3a5a87;' cellspacing='0' cellpadding='2' summary='' datatable='0' class='OraContentContainerMedium'>" + 
                       "  <tbody id='gUnresolvedMarkers' class='OraContentContainerBody'></tbody>" +
                       "</table>"},
                       {"gSideBarTabDirections", "Directions", 
                       "<div id='gDrivingDirections' class='OraFieldText' style='font-weight: normal; text-decoration: none; text-align: left; white-space: normal'/>"}};
    
    // The markup ends up as raw text in the MapRawText bean rather than as separately rendered
    // beans.
    StringBuffer googleMapRawHTML = new StringBuffer();
    googleMapRawHTML.append("\n");
    // Declares the VML namespace that the v\:* rule below attaches the VML behaviour to.
    googleMapRawHTML.append("<html xmlns='http://www.w3.org/1999/xhtml' xmlns:v='urn:schemas-microsoft-com:vml'> \n");
    googleMapRawHTML.append("  <style type='text/css'> \n");
    googleMapRawHTML.append("    v\\:* {behavior:url(#default#VML);} \n");
    googleMapRawHTML.append("  </style> \n");
    googleMapRawHTML.append("  <style type='text/css' media='screen'> \n");
    googleMapRawHTML.append("    .gsidebar_tab_sel_left  {width: 8px; height: 19px;"); 
    googleMapRawHTML.append("background-image: url('/OA_HTML/cabo/images/swan/subTabL.gif');} \n"); 
    googleMapRawHTML.append("    .gsidebar_tab_sel       {height: 19px;"); 
    googleMapRawHTML.append("background-image: url('/OA_HTML/cabo/images/swan/subTabBg.gif');} \n"); 
    googleMapRawHTML.append("    .gsidebar_tab_sel_right {width: 8px; height: 19px;"); 
    googleMapRawHTML.append("background-image: url('/OA_HTML/cabo/images/swan/subTabR.gif');} \n");
    googleMapRawHTML.append("    .gsidebar_tab_uns_left  {width: 8px; height: 19px;"); 
    googleMapRawHTML.append("background-image: url('/OA_HTML/cabo/images/swan/subDimTabL.gif');} \n"); 
    googleMapRawHTML.append("    .gsidebar_tab_uns       {height: 19px;"); 
    googleMapRawHTML.append("background-image: url('/OA_HTML/cabo/images/swan/subDimTabBg.gif');} \n"); 
    googleMapRawHTML.append("    .gsidebar_tab_uns_right {width: 8px; height: 19px;"); 
    googleMapRawHTML.append("background-image: url('/OA_HTML/cabo/images/swan/subDimTabR.gif');} \n");
    //Infowindow tab related css
    googleMapRawHTML.append("div.wrapperMap { /* Outer infowindow size */ display: none; height: auto !important; min-height: 200px; width: 290px; }");
    googleMapRawHTML.append("div.tabs { position: relative;top: 5px;margin-bottom: 7px; text-align:left;}");
    googleMapRawHTML.append("span.activeTab, span.passiveTab { -moz-border-radius-topleft: 8px;");
    googleMapRawHTML.append("     -moz-border-radius-topright: 8px; -webkit-border-top-left-radius: 8px; -webkit-border-top-right-radius: 8px; border-top-left-radius: 8px; border-top-right-radius: 8px; }");
    googleMapRawHTML.append("span.activeTab { margin-right:0px; padding-left:8px; padding-right:8px; font-weight:bold; font-size:14px; border:1px solid #AAA; color:#5D5CA0; background-color:#FFF; border-bottom:2px solid #FFF; }");
    googleMapRawHTML.append("*span.activeTab { /* IE border top fix */ zoom:1; /* IE border bottom fix */ position:relative; bottom:-1px; }");
    googleMapRawHTML.append("span.passiveTab { margin-right:0px; padding-left:8px; padding-right:8px; border:1px solid #AAA; font-size:14px; background-color:#E9E9E9; color:#006; border-bottom:2px solid #E9E9E9;font-weight: bold; }");
    googleMapRawHTML.append("div.cardContent { /* Inner infowindow size */ display:none;text-align:left; }");
    
    googleMapRawHTML.append("  </style> \n");
    googleMapRawHTML.append("  <body> \n");
    googleMapRawHTML.append("    <table width='100%' summary=''> \n");
    googleMapRawHTML.append("      <tr> \n");
    googleMapRawHTML.append("        <td width='100%'> \n");
    // The map div carries the computed style, e.g. with neither transaction value set it becomes
    // style=' height: 600px;'.
    googleMapRawHTML.append("          <div align='center' id='googleMap' style='" + width + height + "'/> \n");
    googleMapRawHTML.append("        </td> \n");
    
    googleMapRawHTML.append("        <td> \n");
    
    //table for the side bar
    if(showSideBar)
    {
      // Builds min-height and height from the same string: with the default, "min-" + "height:
      // 600px;" + " height: 600px;" yields min-height: 600px; height: 600px;, matching the map's
      // height while overflow-y scrolls the contents.
      googleMapRawHTML.append("          <div id='googleSideBar' style='width: 250px; min-" + height.trim() + height + " overflow-y: scroll;'> \n");
      googleMapRawHTML.append("            <table class='OraSubTabBar' id='gSideBarTabs' cellpadding='0' cellspacing='0' summary= '' datatable='0'> \n");
      googleMapRawHTML.append("              <tr id='gSideBarTabsRow'> \n");
      googleMapRawHTML.append("                <td width='10'>&nbsp;</td> \n");

      // Only the first tab starts selected, because the style switches to the unselected classes
      // at the end of each pass; every tab emits four cells whose ids are the tab id plus CL, CM
      // and CR, then a spacer.
      String style = "OraSubTabBarSelected gsidebar_tab_sel";
      for(String []tab : tabs)
      {        
        googleMapRawHTML.append("                <td id='" + tab[0] + "CL' class='" 
                                                           + style + "_left'>&nbsp;</td> \n");
        googleMapRawHTML.append("                <td id='" + tab[0] + "CM' class='" 
                                                           + style + "'> \n");
        // Returning false from onclick keeps the '#' link from navigating.
        googleMapRawHTML.append("                  <a href='#' id='" + tab[0] + "' onclick='GMapUtils.selectTab(this); return false;'>" 
                                                                                                  + tab[1] + "</a> \n");
        googleMapRawHTML.append("                </td> \n");
        googleMapRawHTML.append("                <td id='" + tab[0] + "CR' class='" 
                                                           + style + "_right'>&nbsp;</td> \n");
        googleMapRawHTML.append("                <td width='2'>&nbsp;</td> \n");
        
        //all other tab styles set to enabled
        style = "OraSubTabBarEnabled gsidebar_tab_uns";
      }
      
      googleMapRawHTML.append("                <td width='10'>&nbsp;</td> \n");
      googleMapRawHTML.append("              </tr> \n");
      
      googleMapRawHTML.append("              <tr class='OraSubTabLayoutBody'> \n");
      googleMapRawHTML.append("                <td style='background-image: url(/OA_HTML/cabo/images/swan/bar-under-bg.gif);' colspan='14' class='OraSubTabHeaderEmpty'>&nbsp;</td> \n");
      googleMapRawHTML.append("              </tr> \n");
      
      // One hidden pane row per tab, with an id made of the tab id plus Pane, holding the tab's
      // content from the third array element.
      for(String []tab : tabs)
      {
        googleMapRawHTML.append("              <tr id='" + tab[0] + "Pane' style='display: none' class='OraSubTabLayoutBody'> \n");
        googleMapRawHTML.append("                <td width='10'>&nbsp;</td> \n");
        // Four cells per tab plus two, which gives 10 with the two tabs defined above.
        googleMapRawHTML.append("                <td colspan='" + ((tabs.length * 4) + 2) + "'>" + tab[2] + "</td>\n");
        googleMapRawHTML.append("                <td width='10'>&nbsp;</td> \n");
        googleMapRawHTML.append("              </tr> \n");
      }
      
      googleMapRawHTML.append("            </table> \n");
      googleMapRawHTML.append("          </div> \n");
    }
    else
    {
      // With the side bar hidden, the second cell holds only a non-breaking space.
      googleMapRawHTML.append("          &nbsp;");
    }
    
    googleMapRawHTML.append("        </td> \n");
    googleMapRawHTML.append("      </tr> \n");
    googleMapRawHTML.append("    </table> \n");
    googleMapRawHTML.append("  </body> \n");
    googleMapRawHTML.append("</html> \n");   
    
    // The full generated HTML goes to diagnostics only when level 1 logging is on.
    if(pageContext.isLoggingEnabled(1))
    {
      pageContext.writeDiagnostics(this, "Map RawText Bean set to following HTML \n"
                                                            + googleMapRawHTML, 1);
    }
      
    ((OARawTextBean)webBean.findChildRecursive("MapRawText"))
                               .setText(googleMapRawHTML.toString());
    
    //set BODY tag onload event
    pageContext.putJavaScriptLibrary("MyGoogleJS","csfGoogle.js");
    ((OABodyBean)pageContext.getRootWebBean()).setOnLoad("LoadGMap();");
  }//prepareGoogleMapRegion
  
  /**
   * Procedure to populate the JavaScript to be run on the Google Map canvas. If
   * Map data is fetched, it will be operated on in this procedure
   * 
   * @param pageContext
   */
  private void initializeGoogleJSCall(OAPageContext pageContext)
  {
    // A non-blank GoogleMapKey request parameter overrides the CSF_GOOGLE_MAP_KEY profile;
    // keyFromProfile records the source because only a profile key may carry pre-built parameters.
    String key = pageContext.getParameter("GoogleMapKey");
    String cId = pageContext.getProfile("CSF_GOOGLE_MAP_CLIENT_ID");
    String params = pageContext.getProfile("CSF_GOOGLE_MAP_ADDENDUM");
    boolean keyFromProfile = key == null || key.trim().equals("");
    if(keyFromProfile)
      key = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
    
    //If CSF_GOOGLE_MAP_CLIENT_ID and CSF_GOOGLE_MAP_KEY both are not available
    //throw exception
    if((cId == null || cId.trim().equals("")) && (key == null || key.trim().equals("")))
      throw new OAException("CSF", "CSF_GOOGLE_KEY_NOT_GIVEN", null, (byte)0, null);

    //If Client Id is given use it
    String funcParams;
    // A non-empty client ID wins over any key; otherwise a profile key starting with & is used
    // minus that character, and any other key is URL-encoded, e.g. "a b" becomes "key=a+b".
    if(cId != null && cId.length() > 0)
      funcParams = "client=" + cId;
    else if(keyFromProfile && key.startsWith("&"))
      //the parameters that the map page's SaveKey stored: "&key=..", "&client=.." and the addendum
      funcParams = key.substring(1);
    else
      funcParams = "key=" + encodeQueryValue(key);
      
    //Add any more parameters set in CSF_GOOGLE_MAP_ADDENDUM
    if(params != null && !params.trim().equals(""))
      funcParams += ("&" + params);
    
    //register the javascript call
    String mapData = (String)pageContext.getTransactionValue("MapData");
    
    //*** Setting the MAP JS API libraries ***
    pageContext.putMetaTag("GoogleJSReg","\n<script language='javascript' src='https://maps.googleapis.com/maps/api/js?v=3&sensor=false&" + funcParams + "'> </script>\n");
    
    // MapData becomes a double-quoted JavaScript string literal, or nothing at all, in which case
    // LoadGMap calls drawMap() with no argument.
    mapData = (mapData == null ? "" : "\"" + mapData + "\"");
    // The flag is written into the script as the literal true or false.
    boolean logPayload = pageContext.isLoggingEnabled(1);
    StringBuilder builder = new StringBuilder();
    builder.append("\n");
    builder.append("var gInterface = new GoogleInterface(); \n");
    builder.append("gInterface.enableLogging(" + logPayload + "); \n");
    
    // Each message text passes through escapeSpecialChar before being placed inside a
    // single-quoted JavaScript literal.
    builder.append("gInterface.addMessage(MSG_UNRES_ADDRESS, '" + DataFetcherFactory.escapeSpecialChar(pageContext.getMessage("CSF", "CSF_UNRESOLVED_ADDRESS", null)) + "'); \n");
    builder.append("gInterface.addMessage(MSG_OBJECT_NOT_FOUND, '" + DataFetcherFactory.escapeSpecialChar(pageContext.getMessage("CSF", "CSF_GOOGLE_OBJECT_NOT_FOUND", null)) + "'); \n");
    builder.append("gInterface.addMessage(MSG_SEARCH_FOR_OBJECT, '" + DataFetcherFactory.escapeSpecialChar(pageContext.getMessage("CSF", "CSF_GOOGLE_SEARCH_FOR_OBJECT", null)) + "'); \n");
    builder.append("gInterface.addMessage(MSG_PREVIOUS, '" + DataFetcherFactory.escapeSpecialChar(pageContext.getMessage("CSF", "CSF_PREVIOUS", null)) + "'); \n");
    builder.append("gInterface.addMessage(MSG_NEXT, '" + DataFetcherFactory.escapeSpecialChar(pageContext.getMessage("CSF", "CSF_NEXT", null)) + "'); \n");
    builder.append("gInterface.addMessage(MSG_JUMP_TO, '" + DataFetcherFactory.escapeSpecialChar(pageContext.getMessage("CSF", "CSF_JUMP_TO_GROUP", null)) + "'); \n");
    
    // LoadGMap is the body onload handler set in prepareGoogleMapRegion, so drawing starts once
    // the page has loaded.
    builder.append("function LoadGMap() { gInterface.drawMap(" + mapData + "); } \n");
    
    if(pageContext.isLoggingEnabled(1))
    {
      pageContext.writeDiagnostics(this, "LoadGoogleMapData Javascript is set to \n" + 
                                                    builder, 1);
    }
    
    pageContext.putJavaScriptFunction("LoadGoogleMapData", builder.toString());
    
    // Consuming MapData keeps a later render from drawing the same data again unless it is stored
    // anew.
    pageContext.removeTransactionValue("MapData");
  }//initializeGoogleJSCall

  /**
   * UTF-8 support is required on every Java platform, so the checked exception is not expected and
   * is rethrown unchecked.
   */
  private static String encodeQueryValue(String value)
  {
    try
    {
      return URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }
}//class
