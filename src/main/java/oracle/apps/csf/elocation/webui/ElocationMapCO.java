/*
 * Builds the HTML and JavaScript for a map page region. On each render, processRequest builds
 * markup sized from session values, with an optional two-tab side panel, and puts it into the raw
 * text child "MapRawText". It then adds the map script includes and a JavaScript library, and sets
 * the page body's onload to LoadMap(). refreshGoogleMapData runs on that render and again on every
 * form submit. It turns the transaction value "MapData" and the request parameter "MapMode" into a
 * generated LoadMap function that calls showMap, so onload depends on that function having been
 * registered.
 */
package oracle.apps.csf.elocation.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAFwkConstants;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

// ---------------------------------------------------------------------
// ---    Description: This file is the OAF CO to create Elocation map
// ---------------------------------------------------------------------
public class ElocationMapCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ElocationMapCO.java 120.1.12020000.2 2015/07/10 09:53:31 mapdev ship $";
  /**
   * Evaluated once when the class loads, so the header string is recorded with VersionInfo as a
   * side effect of loading.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  private static String distanceUOM = "mile";
  private static String timeUOM = "minute";
  private final String ELOC_URL = "http://elocation.oracle.com/elocation/lbs";

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
	prepareElocationMap(pageContext,webBean);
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
	refreshGoogleMapData(pageContext,webBean);
  }
  
  private void prepareElocationMap(OAPageContext pageContext, OAWebBean webBean) {
	  String height = (String)pageContext.getSessionValue("ElocationMapHeight");
	  // Height falls back to 600px; a session value such as "400px" is inserted as given,
	  // producing " height: 400px;".
	  height = " height: "+(height == null ? "600px" : height)+";";
	  
	  String width = (String)pageContext.getSessionValue("ElocationMapWidth");
	  // Unlike height, width has no default: when unset it is left out entirely, so the map div
	  // style is just " height: 600px;".
	  width = (width == null ? "" : " width: "+width+";");
	  
	  String infoStyle = (String)pageContext.getSessionValue("ElocationMapInfoStyle");
	  
	  StringBuffer returnBuffer = new StringBuffer(); 
 	  // Each row is element id, tab label, pane HTML; the id also prefixes the CL/CM/CR cells and
 	  // the Pane row, which is how these elements are named for page script.
 	  String sideBar[][] = {
	                 	   {"gSideBarTabUnresolved","   Unresolved   ","<table style='width: 100%; border: 1px solid #3a5a87; border-bottom: 0px' cellspacing='0' cellpadding='2' summary='Errored Markers' class='OraContentContainerMedium'>  <tbody id='gUnresolvedMarkers' class='OraContentContainerBody'></tbody></table>"},
	                 	   {"gSideBarTabDirections","    Directions    ","<div id='gDrivingDirections' class='OraFieldText' style='font-weight: normal; text-decoration: none; text-align: left; white-space: normal'/>"} 
	                      };	  
 
        returnBuffer.append("\n");
		// The VML namespace here and the behavior rule below enable VML drawing in browsers that
		// support it.
		returnBuffer.append("<html xmlns='http://www.w3.org/1999/xhtml' xmlns:v='urn:schemas-microsoft-com:vml'> \n");
		returnBuffer.append("  <style type='text/css'> \n");
		returnBuffer.append("    v\\:* {behavior:url(#default#VML);} \n");
		returnBuffer.append("  </style> \n");
		returnBuffer.append("  <style type='text/css' media='screen'> \n");
		returnBuffer.append("    .gsidebar_tab_sel_left  {width: 8px; height: 19px;background-image: url('/OA_HTML/cabo/images/swan/subTabL.gif');} \n");
		returnBuffer.append("    .gsidebar_tab_sel       {height: 19px;background-image: url('/OA_HTML/cabo/images/swan/subTabBg.gif');} \n");
		returnBuffer.append("    .gsidebar_tab_sel_right {width: 8px; height: 19px;background-image: url('/OA_HTML/cabo/images/swan/subTabR.gif');} \n");
		returnBuffer.append("    .gsidebar_tab_uns_left  {width: 8px; height: 19px;background-image: url('/OA_HTML/cabo/images/swan/subDimTabL.gif');} \n");
		returnBuffer.append("    .gsidebar_tab_uns       {height: 19px;background-image: url('/OA_HTML/cabo/images/swan/subDimTabBg.gif');} \n");
		returnBuffer.append("    .gsidebar_tab_uns_right {width: 8px; height: 19px;background-image: url('/OA_HTML/cabo/images/swan/subDimTabR.gif');} \n");
		returnBuffer.append("  </style> \n");
		returnBuffer.append("  <body> \n");
		returnBuffer.append("    <table width='100%' summary=''> \n");
		returnBuffer.append("      <tr> \n");
		returnBuffer.append("        <td width='100%'> \n");
        // Map Div
		returnBuffer.append("          <div align='left' id='ElocationMap' style='"+width+height+"'/> \n");
		returnBuffer.append("        </td> \n");
		returnBuffer.append("        <td> \n");
		Object hideMapSidebar = pageContext.getTransactionValue("HideMapSideBar");
		// Any non-null transaction value hides the side panel, and the cell then holds only a
		// non-breaking space.
		if(hideMapSidebar == null) {
          //SideBar Div
  		  returnBuffer.append("          <div id='googleSideBar' style='width: 250px; min-"+height.trim()+height+" overflow-y: scroll;'> \n");
  	      returnBuffer.append("            <table class='OraSubTabBar' id='gSideBarTabs' cellpadding='0' cellspacing='0'> \n");
		  returnBuffer.append("              <tr id='gSideBarTabsRow'> \n");
		  returnBuffer.append("                <td width='10'>&nbsp;</td> \n");
		  String[] pData;
		  // Only the first tab gets the selected classes, because iData switches to the unselected
		  // classes at the end of each pass; the "_left"/"_right" suffixes modify only the last
		  // class name, matching the CSS rules above.
		  String iData = "OraSubTabBarSelected gsidebar_tab_sel";
		  for(int i=0; i<sideBar.length; i++) {
	  	    pData = sideBar[i];
	        returnBuffer.append("                <td id='"+pData[0]+"CL' class='"+iData+"_left'>&nbsp;</td> \n");
	        returnBuffer.append("                <td id='"+pData[0]+"CM' class='"+iData+"'> \n");
	        // Returning false keeps the '#' link from navigating after selectTab runs.
	        returnBuffer.append("                  <a href='#' id='"+pData[0]+"' onclick='selectTab(this); return false;'>&nbsp;&nbsp;"+pData[1]+"&nbsp;&nbsp;</a> \n");
	        returnBuffer.append("                </td> \n");
	        returnBuffer.append("                <td id='"+pData[0]+"CR' class='"+iData+"_right'>&nbsp;</td> \n");
	        returnBuffer.append("                <td width='2'>&nbsp;</td> \n");
	        iData = "OraSubTabBarEnabled gsidebar_tab_uns";
		  }
		  
		  returnBuffer.append("              </tr> \n");
	      returnBuffer.append("              <tr class='OraSubTabLayoutBody'> \n");
	      returnBuffer.append("                <td style='background-image: url(/OA_HTML/cabo/images/swan/bar-under-bg.gif);' colspan='14' class='OraSubTabHeaderEmpty'>&nbsp;</td> \n");
          returnBuffer.append("              </tr> \n");
		  for(int i=0; i<sideBar.length; i++) {
	  	    pData = sideBar[i];
            // Every pane row starts hidden, including the first tab's.
            returnBuffer.append("              <tr id='"+pData[0]+"Pane' style='display: none' class='OraSubTabLayoutBody'> \n");
		    returnBuffer.append("                <td width='10'>&nbsp;</td> \n");
		    // The span grows with the tab count, since each tab adds four cells (left, middle,
		    // right, spacer); two tabs give 2*4+2 = 10.
		    returnBuffer.append("                <td colspan='"+(sideBar.length * 4 + 2)+"'>"+pData[2]+"</td>\n");
		    returnBuffer.append("              </tr> \n");
		  }
		  returnBuffer.append("            </table> \n");
	      returnBuffer.append("          </div> \n");
		} else
          returnBuffer.append("          &nbsp;");
		
		returnBuffer.append("        </td> \n");
		returnBuffer.append("      </tr> \n");
		returnBuffer.append("    </table> \n");
		returnBuffer.append("  </body> \n");
		returnBuffer.append("</html> \n");

	    // The guard avoids concatenating the whole page markup when statement logging is off.
	    if (pageContext.isLoggingEnabled(OAFwkConstants.STATEMENT))
	      pageContext.writeDiagnostics(this,"Map RawText Bean set to following HTML \n" + returnBuffer,OAFwkConstants.STATEMENT);
	  
	    // The region must contain a raw text bean with this id; otherwise the cast or the setText
	    // call fails.
	    OARawTextBean rawTextBean =(OARawTextBean)webBean.findChildRecursive("MapRawText");
	    rawTextBean .setText(returnBuffer.toString());

        // The LoadMap function is registered here, before onload is set to call it.
        refreshGoogleMapData(pageContext,webBean);
        pageContext.putJavaScriptLibrary("OracleMapsJS","CsfElocationMap.js"); 
	    // The root web bean is assumed to be a body bean, so the onload handler applies to the
	    // whole page.
	    OABodyBean body = (OABodyBean)pageContext.getRootWebBean();
	    body.setOnLoad("LoadMap();");
	  
  }

  private void refreshGoogleMapData(OAPageContext pageContext, OAWebBean webBean) {
	 	// Both external map libraries are added under fixed keys, so repeated calls on submit
	 	// reuse the same entries.
	 	pageContext.putMetaTag("csfOracleMapsJS","<script language=javascript src=\"http://elocation.oracle.com/mapviewer/fsmc/jslib/oraclemaps.js\"></script>\n");
	 	pageContext.putMetaTag("eLoctionJS","<script language=javascript src=\"http://elocation.oracle.com/elocation/jslib/oracleelocation.js\"></script>\n");
	 	
	    pageContext.isLoggingEnabled(OAFwkConstants.STATEMENT);
	    
	    String xmlStr = (String)pageContext.getTransactionValue("MapData");
	    String mapMode = pageContext.getParameter("MapMode");
	    
	    // Missing data becomes a literal empty gmap_data element; otherwise the value is escaped
	    // and wrapped in double quotes.
	    xmlStr = (xmlStr == null ? "\"<gmap_data></gmap_data>\"" : "\""+escapeJs(xmlStr)+"\"");
	    // This runs after escaping and covers the whole literal. For example, a&b becomes a&amp;b.
	    xmlStr = xmlStr.replaceAll("&","&amp;");
	    // A missing mode becomes 'NOTRIP'; otherwise the mode is escaped and wrapped in single
	    // quotes.
	    mapMode = (mapMode == null ? "'NOTRIP'" : "'"+escapeJs(mapMode)+"'");
	    
	    // With no data and no mode this yields: function LoadMap()
	    // {showMap('NOTRIP',"<gmap_data></gmap_data>"); }
	    String jsFunctionBody = "function LoadMap() {showMap("+mapMode+","+xmlStr+"); }"; 
	    
	    if (pageContext.isLoggingEnabled(OAFwkConstants.STATEMENT))
	       pageContext.writeDiagnostics(this,"LoadGoogleMapData Javascript is set to \n" + jsFunctionBody,OAFwkConstants.STATEMENT);

         // The function is stored under the key LoadGoogleMapData, but the page calls it by its
         // declared name LoadMap.
         pageContext.putJavaScriptFunction("LoadGoogleMapData",jsFunctionBody.toString());
	  
  }	  

  // Escapes a value for use inside a quoted JavaScript literal.
  private static String escapeJs(String value) {
	    // Backslashes are doubled first; if this ran later, the backslashes added before quotes
	    // would be doubled too. For example, it's becomes it\'s, and "<" becomes \x3C, so a value
	    // containing "</script>" cannot end the script block.
	    return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
	                .replace("<", "\\x3C").replace("\r", "\\r").replace("\n", "\\n");
  }
}
