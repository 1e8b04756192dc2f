/*
 * Drives a page that turns a latitude and longitude into an address and a map. On Submit,
 * processFormRequest checks both numbers with validateGeoCodes and asks the application module's
 * calcReverseGeoCoding for an address. If an address comes back, it forwards to the same page with
 * Latitude and Longitude as parameters. When processRequest sees both parameters, it builds the
 * map script through showElocMap and then throws an OAException of severity 3. Without them it
 * blanks the inputs and the map area and resets two view objects, which the Clear action also does
 * inside the form request.
 */
package oracle.apps.csf.spatial.reversegeo.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.StringTokenizer;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.jbo.ViewObject;

/**************************************************************************
 * Controller for the reverse geocoding page. The user enters a latitude
 * and longitude; the page looks up the address for that point and
 * displays a map with a marker at the given location.
 **************************************************************************/


public class EnterGeoCordsCO extends OAControllerImpl
{
  /**
   * Header string passed to the framework's version registry by the static initializer of
   * RCS_ID_RECORDED below.
   */
  public static final String RCS_ID = "$Header: EnterGeoCordsCO.java 120.3.12020000.2 2013/03/11 00:36:29 jdoe ship $";
  /**
   * Initialising this static field calls recordClassVersion once when the class loads; the boolean
   * result is not read anywhere in this class.
   */
  public static final boolean RCS_ID_RECORDED =    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.reversegeo.webui");

    public EnterGeoCordsCO()

  {
    super();
  }

    /**
     * Runs each time the page renders; having both coordinate parameters means the request came
     * from the forward in processFormRequest, and only that case draws the map.
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

	  String      strLatitude        = pageContext.getParameter("Latitude");
      String      strLongitude       = pageContext.getParameter("Longitude");
      // A request that carries only one of the two parameters falls into the reset branch, the
      // same as one that carries neither.
      if ((strLatitude != null) && (strLongitude != null))
      {
              showElocMap(pageContext, webBean, strLatitude, strLongitude);
              // The map script is already registered on the page before this throw, so the message
              // is shown alongside the map.
              throw new OAException("CSF", "CSF_LF_GEO_SUCCESS_MSG",null, (byte) 3,null);
      }
      else 
       {
		String      strAddress         = "";
                OAApplicationModule am = pageContext.getApplicationModule(webBean);

            // Each bean lookup here is null-checked, so a layout that lacks one of these items
            // still renders.
            OAMessageTextInputBean latitudeBean =(OAMessageTextInputBean) webBean.findChildRecursive("Latitude");

            if (latitudeBean != null)
            {
                latitudeBean.setValue(pageContext,"");
            }

            OAMessageTextInputBean longitudeBean =(OAMessageTextInputBean) webBean.findChildRecursive("Longitude");

            if (longitudeBean != null)
            {
                longitudeBean.setValue(pageContext,"");
            }

            OARawTextBean rawTextBean =(OARawTextBean) webBean.findChildRecursive("mapRawArea");

            if (rawTextBean != null)
            {
                rawTextBean.setValue(pageContext,"");
            }

            // reset puts the row iterator back before the first row, so the next call to next
            // returns the first row again.
            ViewObject vo1 = am.findViewObject("DataSetRevVO1");
            if (vo1 != null)
              vo1.reset();

            OAViewObject lfVo = (OAViewObject)am.findViewObject("LFRevGeoCodingPVO1");

            if (lfVo != null)
               lfVo.reset();

            // Only the first row of LFRevGeoCodingPVO1 is removed; the reset just above is what
            // makes next land on that row.
            if ((lfVo != null) && (lfVo.hasNext()))
            {
              lfVo.next();
              lfVo.removeCurrentRow();

            }
       }
  }


/****************************************************************************************************************************************
 This functions handles all the submit request on the page.
*****************************************************************************************************************************************/
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        ViewObject vo = null;
    String      strAddress         = "";
    // Submit is recognised through the event parameter, while Clear is detected by its own request
    // parameter further down.
    String      strEvent           = pageContext.getParameter("event");


        if ((strEvent != null) && (strEvent.equals("Submit"))  )
        {
                String      strLatitude        = pageContext.getParameter("Latitude");
                String      strLongitude       = pageContext.getParameter("Longitude");
                // Sent as the third argument of calcReverseGeoCoding together with the two
                // coordinate strings.
                String      strMapDisplayType  = "ELOCATION";


                if(strMapDisplayType.equals("NONE"))
                {
                    strMapDisplayType="";
                }

                // Validation runs before the server call, and each nonzero status throws its own
                // error with severity 0. For example "-95" and "10" give status 1 and the latitude
                // message, and "abc" gives -1.
                int geoStatus = validateGeoCodes(strLatitude, strLongitude);
                if(geoStatus == 1){
		   throw new OAException("CSF", "CSF_LF_GEO_LAT_INVALID", null, (byte) 0, null);  
                }else if(geoStatus == 2){
		   throw new OAException("CSF", "CSF_LF_GEO_LNG_INVALID", null, (byte) 0, null);  
                }else if(geoStatus == -1){
		   throw new OAException("CSF", "CSF_LF_GEO_DATA_INVALID", null, (byte) 0, null);  
                }  
				

                // The result is cast to String. An address that is empty or only whitespace counts
                // as no match and raises a severity 2 message instead of forwarding.
                String strAddressFetched=(String)am.invokeMethod("calcReverseGeoCoding", new Serializable[]
                                {strLatitude , strLongitude, strMapDisplayType});
                if(strAddressFetched.trim().equals(""))
                {
		  throw new OAException("CSF", "CSF_LF_GEO_DATA_NOT_FND", null, (byte) 2, null);  
                }
                else
                {
                    HashMap paramHash = new HashMap();
                    paramHash.put("Latitude",strLatitude);
                    paramHash.put("Longitude",strLongitude);
                    // Forwards to this page carrying Latitude and Longitude, which processRequest
                    // reads to draw the map. The true flag keeps the
                    // application module, so its state survives the forward.
                    pageContext.setForwardURLToCurrentPage(paramHash,true,null,(byte) 1);
                }
        }
        else if (pageContext.getParameter("Clear") != null)
        {

        // Clear repeats the reset done by processRequest: it blanks both inputs, resets
        // DataSetRevVO1 and removes the first row of LFRevGeoCodingPVO1.
        OAMessageTextInputBean latitudeBean =(OAMessageTextInputBean) webBean.findChildRecursive("Latitude");

        latitudeBean.setValue(pageContext,"");
        OAMessageTextInputBean longitudeBean =(OAMessageTextInputBean) webBean.findChildRecursive("Longitude");
        longitudeBean.setValue(pageContext,"");

        ViewObject vo1 = am.findViewObject("DataSetRevVO1");
        if (vo1 != null)
          vo1.reset();


        OAViewObject lfVo = (OAViewObject)am.findViewObject("LFRevGeoCodingPVO1");
        lfVo.reset();

        if ((lfVo != null) && (lfVo.hasNext()))
        {
          lfVo.next();
          lfVo.removeCurrentRow();

        }

        }

  }


  /**
   * Rejoins the comma-separated parts of an address with " , " and drops every part whose trimmed
   * text is the word null. For example "Main St,null,Springfield" gives "Main St , Springfield":
   * count becomes 1 on the first part, the null part is skipped, and count becomes 2 on the last.
   * StringTokenizer skips empty parts between adjacent commas, and kept parts are not trimmed. No
   * parts yields an empty string.
   */
  public String getCorrectFormatAddress(String strAddress)
  {
    StringTokenizer st = new StringTokenizer(strAddress, ",");
    String      strToken   = null;
    String      strReturn  = "";
    int count=0;
    while (st.hasMoreTokens())
    {
      strToken = st.nextToken();

      if(strToken!=null && !strToken.trim().equals("null"))
      {
      if ( ++count == 1)
        strReturn = strToken;
      else
        strReturn = strReturn + " , " + strToken;
    }
    }

    return (strReturn);
  }
  
  // Returns 0 if valid, 1 for a bad latitude, 2 for a bad longitude, -1 if not numeric.
  public int validateGeoCodes(String latitude, String longitude){
	    double geoCodeVal = 0.0;
	    try{
	    	// Both strings are parsed before any range check, so a non-numeric longitude gives -1
	    	// even when the latitude is out of range. Bounds are inclusive, so 90 and -180 pass,
	    	// and "45.5" with "200" returns 2.
	    	double lat = Double.parseDouble(latitude);
	    	double lng = Double.parseDouble(longitude);
		    if(lat < -90 || lat > 90) { 
                	   return 1;
        	    }else if(lng < -180 || lng > 180) { 
                	   return 2;
           	    }
    	    }catch(NumberFormatException nfp){
	    	return -1;
	    }
		  return 0;
	 }
  /**
   * Builds a JavaScript function renderMap as a string, places an empty MapRegion div in the
   * mapRawArea bean, registers the library script and the function on the page, and sets the
   * body's onLoad to call renderMap. The map is therefore drawn in the browser after load. The
   * marker block is added only when both coordinates pass validateGeoCodes; otherwise the map
   * shows without a marker.
   */
  public void showElocMap(OAPageContext pageContext, OAWebBean webBean, String latitude, String longitude)
  {
		  String unencodeMapHttp = "http://elocation.oracle.com/mapviewer/fsmc/jslib/oraclemaps.js";
		  String strIframeHtml =		                                   
		 					             "var mapview;\n"+
		 					             "function renderMap()\n"+
		 					             "{\n"+    
		 					             "   var baseURL  = \"http://elocation.oracle.com/mapviewer\";\n"+
		 					             "   mapview = new MVMapView(document.getElementById('MapRegion'), baseURL);\n"+        
		 					             "   mapview.addNavigationPanel(\"EAST\");\n"+
		 					             "   mapview.addScaleBar();\n"+
		 					             "   mapview.addMapTileLayer(new MVMapTileLayer('elocation_mercator.world_map','http://elocation.oracle.com/mapviewer/mcserver'));\n"+
		 					             "   mapview.removeFOI('Markerid');\n";
        if ((latitude != null) && (longitude != null) && validateGeoCodes(latitude, longitude) == 0){
          // only plain numbers are written into the script
          String safeLatitude = String.valueOf(Double.parseDouble(latitude));
          String safeLongitude = String.valueOf(Double.parseDouble(longitude));
          // createPoint takes longitude first and latitude second, so swapping these two values
          // would put the marker at the mirrored position.
          strIframeHtml += "   var mpoint = MVSdoGeometry.createPoint( parseFloat("+safeLongitude +"),parseFloat("+safeLatitude+"), 8307);\n"+
		                           "   var iconImage =  '/OA_MEDIA/' +'gmarker_trip_start.gif';\n"+
				           "   var mfoi = MVFOI.createMarkerFOI('Markerid', mpoint, iconImage, 62, 61);\n"+
		                           "   mapview.setZoomLevel(5);\n"+
		                           "   mapview.setCenter(mpoint);\n"+
		                           "   mapview.addFOI(mfoi);\n";
        }
        // display and the closing brace are appended after the optional marker block, so renderMap
        // is complete and ends by displaying the map in both cases.
        strIframeHtml += "   mapview.display();\n"+
                         "   }";

		  // The div's id must match the getElementById('MapRegion') call in the script, or
		  // MVMapView has no element to draw into.
		  OARawTextBean rawTextBean =(OARawTextBean) webBean.findChildRecursive("mapRawArea");
		  StringBuffer buffer = new StringBuffer();
		  buffer.append("<div ALIGN='CENTER' id='MapRegion' style='overflow:auto; width:1200; height:600px;'/>");
		  rawTextBean.setText(buffer.toString());
		  // renderMap relies on MVMapView, MVSdoGeometry and MVFOI from this library script, so it
		  // must be registered along with the function.
		  pageContext.putMetaTag("oraclemapsJS","<script language=\"Javascript\" src=\"" + unencodeMapHttp +"\"></script>");
		  pageContext.putJavaScriptFunction("elocationMapJS",strIframeHtml);
		  // The root bean is cast to OABodyBean, and setOnLoad makes the browser call renderMap
		  // once the page, including the MapRegion div, has loaded.
		  OABodyBean bodyBean = (OABodyBean) pageContext.getRootWebBean();
		  bodyBean.setOnLoad("renderMap();");
  }
}
