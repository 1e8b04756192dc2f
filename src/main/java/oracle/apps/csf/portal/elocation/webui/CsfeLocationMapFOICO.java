/*
 * Controls a map page that shows a list of points and driving directions. On each render it
 * initialises the application module, keeps the caller's return URL, and, when a non-empty point
 * list arrives as a parameter, passes that list to the module and caches it in the transaction. It
 * then sets the headings according to the first point's type and emits JavaScript that draws a
 * marker for each displayable point and zooms to fit them all. On submit it follows the stored
 * return URL for the back button and sends each named event to a matching application-module
 * method. The transaction values written in processRequest are the ones processFormRequest and
 * later renders read back.
 */
package oracle.apps.csf.portal.elocation.webui;

import java.io.Serializable;
import java.util.Vector;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.csf.portal.elocation.server.FOI;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class CsfeLocationMapFOICO extends OAControllerImpl {
  public static final String RCS_ID = "$Header: CsfeLocationMapFOICO.java 120.2 2010/04/23 07:09:03 htank noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public CsfeLocationMapFOICO() {
      
  }
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // Runs on every render, before any point list is processed.
    am.invokeMethod("initPVO", null); 

    // Kept in the transaction because the back-button branch of processFormRequest reads it after
    // a later submit, when the original request parameter is gone.
    pageContext.putTransactionValue("returnURL",pageContext.getParameter("returnURL"));

    Vector fois = (Vector)pageContext.getParameterObject("eLocationFOIs");
    
    // Only a non-empty list replaces the cached one; otherwise the page reuses the list cached by
    // an earlier render of the same transaction.
    if(fois != null && fois.size() > 0)
    {   
      am.invokeMethod("populateFOIs",new Serializable[] {fois},new Class[]{fois.getClass()});
      pageContext.putTransactionTransientValue("eLocationFOIs", fois);
      
      // Only the first element's type is checked: "STOCK" gives stocking-site headings, and any
      // other type gives task headings.
      FOI f = (FOI)(fois.get(0));
      
      String mapTitle = null;
      String mapCaption = null;
      if(f.getType().equals("STOCK"))
      {
      	mapTitle = "Source Stocking Site Information";
      	mapCaption = "Distance";
      }
      else
      {
      	mapTitle = "Task Information";
      	mapCaption = "Task";
      }
      
      ((OAHeaderBean)webBean.findChildRecursive("mapRN")).setText(mapTitle);
      
      OAMessageStyledTextBean mst = (OAMessageStyledTextBean)webBean.findChildRecursive("SortedColumn");
      
      // The sort column is optional on the page, so its prompt is set only when the bean is found.
      if(mst != null)
        mst.setPrompt(mapCaption);
    }

    // Read back from the transaction so that both the fresh and the cached case use the same list;
    // when neither exists this is null, and the filter below then returns an empty list.
    fois = (Vector)pageContext.getTransactionTransientValue("eLocationFOIs");

    OARawTextBean mapBean = (OARawTextBean)webBean.findChildRecursive("mapDiv");

    mapBean.setRendered(true);

    // The div id 'eLocationMap' must match the getElementById call in the generated script. The
    // text-list cell is left inside an HTML comment, matching the commented-out line in the script
    // that would fill it.
    String disableTextList = "  <table width=\"100%\">\n";
    disableTextList  = disableTextList  + "  <tr>\n";
    disableTextList  = disableTextList  + " <!--<td width=\"30%\">"
                                          + "<div id='eLocationText'"
                                          + " style=\"overflow:auto; width:100%; height:600px;\"></div></td>-->\n";
    disableTextList  = disableTextList  + " <td valign=\"top\" width=\"100%\">"
                                          + "<div id='eLocationMap'"
                                          + " style=\"vertical-align:top; width:100%; height:450px;\"></div></td>\n";
    disableTextList  = disableTextList  + "   </tr>\n";
    disableTextList  = disableTextList  + "   </table> ";

    mapBean.setText(disableTextList);

    pageContext.putMetaTag("eLocationJS", "<script language=\"Javascript\" src=\"http://elocation.oracle.com/mapviewer/fsmc/jslib/oraclemaps.js\"></script>");
    
    // Registers the generated functions; the onload handler set next calls eLocationShowMap, which
    // is defined in that script.
    pageContext.putJavaScriptFunction("eLocationJavaScriptCode", getJavaScriptCode(getAllDisplayFOIs(fois)));

    ((OABodyBean)pageContext.getRootWebBean()).setOnLoad("eLocationShowMap();");
    
  }
  
  /**
   * Keeps only points whose usage is one of the three display values; for example, usages DISPLAY,
   * some other value and DISPLAY_DIRECTION give a two-element result. A null input gives an empty
   * vector.
   */
  private Vector getAllDisplayFOIs(Vector allFOIs)
  {
  	Vector v = new Vector();
  	
  	for(int i=0; allFOIs != null && i<allFOIs.size(); i++)
  	{
  		FOI foi = (FOI)allFOIs.get(i);
  		
  		int usage = foi.getUsage();
  		
  		if(usage == FOI.DISPLAY || usage == FOI.DISPLAY_DIRECTION || usage == FOI.DISPLAY_DIRECTION_DEFAULT)
  		{
  			if(v == null)
  				v = new Vector();
  				
  			v.add(foi);
  		}
  	}
  	
  	return v;
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
     super.processFormRequest(pageContext, webBean);
     OAApplicationModule am = pageContext.getApplicationModule(webBean);

    if(pageContext.getParameter("BackBtn") != null)
    {
    	String returnURL = (String)pageContext.getTransactionValue("returnURL");

    	// Forwards only when a URL was stored and Utilities.isLocalUrl accepts it against the
    	// current redirect URL; the application module is retained across the forward.
    	if(returnURL != null && Utilities.isLocalUrl(returnURL, pageContext.getCurrentUrlForRedirect()))
        pageContext.setForwardURL(returnURL,
                                  null,
                                  (byte) 0,
                                  null,
                                  null,
                                  true, // retain AM
                                  "N",
                                  (byte) 99);
    }


     String event = pageContext.getParameter("event");

     // Each recognised event calls one application-module method; an absent or unknown event does
     // nothing beyond the superclass handling.
     if(event != null && event.equals("toHereClicked"))
     {
     	String endAdrFOIId = pageContext.getParameter("endAdrFOIID");
     	// The marker's point id and a direction flag tell the module which end of the route this
     	// point fills.
     	am.invokeMethod("initForGetDirection", new Serializable[] {endAdrFOIId,"TO"});
     }
     else
     if(event != null && event.equals("fromHereClicked"))
     {
     	String startAdrFOIId = pageContext.getParameter("startAdrFOIID");
     	am.invokeMethod("initForGetDirection", new Serializable[] {startAdrFOIId,"FROM"});
     }
     else
     if(event != null && event.equals("backToLocations"))
     {
     	am.invokeMethod("initSideFOIRN");
     }
     else
     if(event != null && event.equals("getDirection"))		
     {
     	// A typed address takes precedence; otherwise the id of a chosen point is used.
     	String startAddr = (pageContext.getParameter("StartAddr") != null) ? pageContext.getParameter("StartAddr") : pageContext.getParameter("StartAddrFOIID");
     	String endAddr = (pageContext.getParameter("EndAddr") != null) ? pageContext.getParameter("EndAddr") : pageContext.getParameter("EndAddrFOIID");
     	
     	// A value starting with FREE_TEXT is replaced by the geocoded point id when that id is
     	// non-blank; both ends read the same geoCodedFOIID parameter.
     	if(startAddr.startsWith("FREE_TEXT"))
     	{
     		String geocodeAddr = pageContext.getParameter("geoCodedFOIID");
     		
     		if(geocodeAddr != null && !(geocodeAddr.equals("")))
     			startAddr = geocodeAddr;
     	}
     		
     	if(endAddr.startsWith("FREE_TEXT"))
     	{
     		String geocodeAddr = pageContext.getParameter("geoCodedFOIID");
     		
     		if(geocodeAddr != null && !(geocodeAddr.equals("")))
     			endAddr = geocodeAddr;
     	}
     		
     	am.invokeMethod("getDirections", new Serializable[] {startAddr,endAddr});
     }
     else
     if(event != null && event.equals("updateDirectionStart"))
     {
     	am.invokeMethod("updateDirectionStart");
     }
     else
     if(event != null && event.equals("updateDirectionEnd"))
     {
     	am.invokeMethod("updateDirectionEnd");
     }
  }

  /**
   * Builds a script that declares a global mapview and the functions eLocationShowMap, showAllFOI,
   * addFOI, hideAllFOI and selectFOI. eLocationShowMap creates the view with a tile layer, centres
   * it on a fixed point at zoom 4, then adds the markers and fits the view to them.
   */
  private String getJavaScriptCode(Vector fois)
  {
  	String allCode = "";

  	allCode = allCode + "var mapview;\n";
  	allCode = allCode + "\n";
  	allCode = allCode + "function eLocationShowMap()"  + "\n";
  	allCode = allCode + "{" + "\n";
    allCode = allCode + "   MVMapView.enableXMLHTTP(true);"  + "\n";
    allCode = allCode + "   " + "\n";
  	allCode = allCode + "   var baseURL  = \"http://elocation.oracle.com/mapviewer\";" + "\n";
	  allCode = allCode + "   var mapCenterLon = -122.45;" + "\n";
  	allCode = allCode + "   var mapCenterLat =  37.6706;" + "\n";
  	allCode = allCode + "   var mapZoom      =  4;" + "\n";
    allCode = allCode + "   var mpoint = MVSdoGeometry.createPoint(mapCenterLon,mapCenterLat,8307);" + "\n";
    allCode = allCode + "   MVMapView.setProxyPath(\"/OA_HTML/csfelocproxy\");" + "\n";
    allCode = allCode + "   //MVMapView.setProxyPath(\"/OA_HTML/csfProxy.jsp\");" + "\n";
    allCode = allCode + "   mapview = new MVMapView(document.getElementById('eLocationMap'), baseURL);" + "\n";
    allCode = allCode + "   mapview.addNavigationPanel(\"EAST\");" + "\n";
    allCode = allCode + "   mapview.addScaleBar();" + "\n";
    allCode = allCode + "   mapview.addMapTileLayer(new MVMapTileLayer('elocation_mercator.world_map','http://elocation.oracle.com/mapviewer/mcserver'));" + "\n";
    allCode = allCode + "   mapview.setCenter(mpoint);" + "\n";
    allCode = allCode + "   mapview.setZoomLevel(mapZoom);" + "\n";
    allCode = allCode + "   mapview.enableLoadingIcon(true);" + "\n";
    allCode = allCode + "   mapview.display();" + "\n";
    allCode = allCode + "   " + "\n";
    allCode = allCode + "   addFOI();" + "\n";
    allCode = allCode + "   showAllFOI();" + "\n";
    // Emitted as a JavaScript comment, so the text list is built on the server but never inserted
    // into the page.
    allCode = allCode + "   //document.getElementById('eLocationText').innerHTML = '" + escapeJavaScript(geteLocationTextHTML(fois)) + "';" + "\n";
    allCode = allCode + "}" + "\n";
    allCode = allCode + "\n";
    allCode = allCode + "function showAllFOI()" + "\n";
    allCode = allCode + "{" + "\n";
    // The markers' coordinates form a line string whose bounding box becomes the zoom rectangle;
    // points (-122.4, 37.7) and (-121.9, 37.3) give a box from (-122.4, 37.3) to (-121.9, 37.7).
    allCode = allCode + "   var allGeometry = MVSdoGeometry.createLineString(new Array(" + getCoordinates(fois) + "), 8307) ;" + "\n";
    allCode = allCode + "     var rectMBR1 = allGeometry.getMBR();" + "\n";
    allCode = allCode + "     var minX1 = rectMBR1[0];" + "\n";
    allCode = allCode + "     var minY1 = rectMBR1[1];" + "\n";
    allCode = allCode + "     var maxX1 = rectMBR1[2];" + "\n";
    allCode = allCode + "     var maxY1 = rectMBR1[3];" + "\n";
    allCode = allCode + "     var rect1 = MVSdoGeometry.createRectangle(minX1, minY1, maxX1, maxY1, 8307) ;" + "\n";
    // Any route markers from an earlier directions request are removed before the view is fitted.
    allCode = allCode + "     mapview.removeFOI('route_cust');" + "\n";
    allCode = allCode + "     mapview.removeFOI('start_route');" + "\n";
    allCode = allCode + "     mapview.removeFOI('end_route');" + "\n";
    allCode = allCode + "     var routeCallBack1 = function(rect1)" + "\n";
    allCode = allCode + "     {" + "\n";
    allCode = allCode + "             mapview.zoomToRectangle(rect1);" + "\n";
    allCode = allCode + "     }" + "\n";
    allCode = allCode + " " + "\n";
    // When the map's SRID differs from the 8307 used for the markers, the rectangle is transformed
    // asynchronously and the zoom runs in the callback; otherwise the zoom runs at once.
    allCode = allCode + "    if(mapview.getSrid() != 8307)" + "\n";
    allCode = allCode + "    {" + "\n";
    allCode = allCode + "           mapview.transformGeom(rect1, mapview.getSrid(), null, routeCallBack1) ;" + "\n";
    allCode = allCode + "    }            " + "\n";
    allCode = allCode + "    else" + "\n";
    allCode = allCode + "    {" + "\n";
    allCode = allCode + "             routeCallBack1(rect1);" + "\n";
    allCode = allCode + "    }" + "\n";
    allCode = allCode + "      var allFOI = mapview.getAllFOIs();" + "\n";
    allCode = allCode + "      " + "\n";
    allCode = allCode + "      if(allFOI != null)" + "\n";
    allCode = allCode + "      {" + "\n";
    allCode = allCode + "         for(var i=0; i< allFOI.length; i++)" + "\n";
    allCode = allCode + "         {" + "\n";
    allCode = allCode + " //alert(allFOI[i].getId());" + "\n";
    allCode = allCode + "            if(allFOI[i])";
    allCode = allCode + "             {" + "\n";
    allCode = allCode + "                 allFOI[i].setVisible(true);" + "\n";
    allCode = allCode + "             }";
    allCode = allCode + "         }         " + "\n";
    allCode = allCode + "      }" + "\n";
    allCode = allCode + "}" + "\n";
    allCode = allCode + "\n";
    allCode = allCode + "function addFOI()" + "\n";
    allCode = allCode + "{" + "\n";
  	allCode = allCode + getFOICreationCode(fois);
    allCode = allCode + "}" + "\n";
    allCode = allCode + "\n";
    allCode = allCode + "function hideAllFOI()" + "\n";
    allCode = allCode + "{" + "\n";
    allCode = allCode + "      var allFOI = mapview.getAllFOIs();" + "\n";
    allCode = allCode + "      " + "\n";
    allCode = allCode + "      if(allFOI != null)" + "\n";
    allCode = allCode + "      {" + "\n";
    allCode = allCode + "         for(var i=0; i< allFOI.length; i++)" + "\n";
    allCode = allCode + "         {" + "\n";
    allCode = allCode + " //alert(allFOI[i].getId());" + "\n";
    allCode = allCode + "            if(allFOI[i])" + "\n";
    allCode = allCode + "               allFOI[i].setVisible(false);" + "\n";
    allCode = allCode + "         }         " + "\n";
    allCode = allCode + "      }" + "\n";
    allCode = allCode + "}" + "\n";
    allCode = allCode + "\n";
    // Zooms to one marker: it pads the marker's box by 0.1 on each side, hides every marker,
    // zooms, steps out two zoom levels, then shows only the selected marker. A point at (-122.4,
    // 37.7) gives the rectangle (-122.5, 37.6) to (-122.3, 37.8), with the padding applied in the
    // map's own units after any transform.
    allCode = allCode + "function selectFOI(selectedFOIID)" + "\n";
    allCode = allCode + "{" + "\n";
    allCode = allCode + "   var selectedFOI = mapview.getFOI(selectedFOIID);" + "\n";
    allCode = allCode + "   var mpoint = selectedFOI.getGeometry();" + "\n";
    allCode = allCode + "   //alert(\"Selected ID is : \" + selectedFOIID);" + "\n";
    allCode = allCode + "   //alert(\"Selected FOI ID is : \" + selectedFOI.getId());" + "\n";
    allCode = allCode + "   " + "\n";
    allCode = allCode + "   var routeCallBack = function(mpoint)" + "\n";
    allCode = allCode + "   {" + "\n";
    allCode = allCode + "      var rectMBR = mpoint.getMBR();      " + "\n";
    allCode = allCode + "      var minX = rectMBR[0] - 0.1;" + "\n";
    allCode = allCode + "      var minY = rectMBR[1] - 0.1;" + "\n";
    allCode = allCode + "      var maxX = rectMBR[2] + 0.1;" + "\n";
    allCode = allCode + "      var maxY = rectMBR[3] + 0.1;" + "\n";
    allCode = allCode + "      //alert(\"minX=\" + minX);" + "\n";
    allCode = allCode + "      //alert(\"minY=\" + minY);" + "\n";
    allCode = allCode + "      //alert(\"maxX=\" + maxX);" + "\n";
    allCode = allCode + "      //alert(\"maxY=\" + maxY);" + "\n";
    allCode = allCode + "      var rect = MVSdoGeometry.createRectangle(minX, minY, maxX, maxY, mapview.getSrid()) ;" + "\n";
    allCode = allCode + "      hideAllFOI();" + "\n";
    allCode = allCode + "      mapview.zoomToRectangle(rect);" + "\n";
  	allCode = allCode + "   //alert(mapview.getZoomLevel());" + "\n";
  	allCode = allCode + "      mapview.setZoomLevel(mapview.getZoomLevel() - 2);" + "\n";
    allCode = allCode + "      selectedFOI.setVisible(true);" + "\n";
    allCode = allCode + "      selectedFOI.reDraw();" + "\n";
    allCode = allCode + "   }" + "\n";
    allCode = allCode + "   " + "\n";
    allCode = allCode + "   if(mapview.getSrid() != 8307)" + "\n";
    allCode = allCode + "   {" + "\n";
    allCode = allCode + "      mapview.transformGeom(mpoint, mapview.getSrid(), null, routeCallBack) ;" + "\n";
    allCode = allCode + "   }" + "\n";
    allCode = allCode + "   else" + "\n";
    allCode = allCode + "   {" + "\n";
    allCode = allCode + "      routeCallBack(mpoint);" + "\n";
    allCode = allCode + "   }" + "\n";
    allCode = allCode + "}" + "\n";

  	return allCode;
  }

  /**
   * Builds one link per point that calls selectFOI with the point's id inserted unquoted into the
   * call, and uses the point's table text as the link label.
   */
  private String geteLocationTextHTML(Vector fois)
  {
  	String eLocationText = "<table>";

    for(int i=0; i<fois.size(); i++)
    {
    	FOI foi = (FOI)fois.get(i);

    	String singeLine =  "<tr>" +
    	                      "<td class=\"OraTableCellText\">" +
    	                         "<a href=\"javascript:selectFOI(" + foi.getId() + ");\">" + foi.getTableInfo() + "</a>" +
    	                      "</td>" +
    	                    "</tr>";

    	eLocationText = eLocationText + singeLine;
    }

  	return eLocationText + "</table>";
  }

  /**
   * Emits JavaScript for each point, with variable names suffixed by getId, so id 101 yields
   * mpoint101 and mfoi101; ids must be unique and valid inside identifiers. The info-window HTML
   * is escaped to fit inside a double-quoted string literal and is shown in a 300 by 150 window,
   * with a 20 by 34 marker icon.
   */
  private String getFOICreationCode(Vector fois)
  {
    String foiCode = "";

    for(int i=0; i<fois.size(); i++)
    {
    	FOI foi = (FOI)fois.get(i);
    	String singleFOICode = "   var mpoint" + foi.getId() + " = MVSdoGeometry.createPoint( " + foi.getLon() + ", " + foi.getLat() + ", 8307);   " + "\n"
    	                     + "   var mfoi" + foi.getId() + " = MVFOI.createMarkerFOI(" + "\"" + foi.getId() + "\"" + ", mpoint" + foi.getId() + ", \"" + foi.getImageIcon() + " \", 20, 34);" + "\n"
    	                     + "   mfoi" + foi.getId() + ".setInfoWindow(\"" + escapeJavaScript(foi.getInfo()) + "\", 300, 150); " + "\n"
    	                     + "   mfoi" + foi.getId() + ".enableInfoTip(false);   " + "\n"
                           + "   mfoi" + foi.getId() + ".reDraw();" + "\n"
      	                   + "   mapview.addFOI(mfoi" + foi.getId() + ");" + "\n"
    	                   + "\n";
      foiCode = foiCode + singleFOICode;
    }

    return foiCode;
  }

  private static String escapeJavaScript(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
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
        case '<': sb.append("\\u003c"); break;
        case '>': sb.append("\\u003e"); break;
        case '\u2028': sb.append("\\u2028"); break;
        case '\u2029': sb.append("\\u2029"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Builds a flat comma-separated list of longitude and latitude values; two points give "-122.4,
   * 37.7, -121.9, 37.3", and an empty list gives an empty string.
   */
  private String getCoordinates(Vector fois)
  {
  	String coordinates = "";

    for(int i=0; i<fois.size(); i++)
    {
    	FOI foi = (FOI)fois.get(i);

    	if(i == 0)
    	  coordinates = foi.getLon() + ", " + foi.getLat();
    	else
    		coordinates = coordinates + ", " + foi.getLon() + ", " + foi.getLat();
    }

    return coordinates;
  }
}
