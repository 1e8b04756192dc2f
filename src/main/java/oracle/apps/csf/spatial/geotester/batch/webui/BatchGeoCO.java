/*
 * Controller for the batch geocoding page. On each render it asks the application module to run
 * initBatchGeo. On each submit it reads the "event" request parameter and sends each known event
 * to one application-module method. The geocode events pass their own event name as the mode. The
 * filter event passes the submitted filter value, and the single-address event passes the row
 * reference.
 */
package oracle.apps.csf.spatial.geotester.batch.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class BatchGeoCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: BatchGeoCO.java 120.0 2008/08/13 06:29:23 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // Runs on every render, after the superclass setup has finished.
    am.invokeMethod("initBatchGeo");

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
    String eventName = pageContext.getParameter("event");
    // A submit without an event parameter does nothing beyond the superclass handling.
    if (eventName == null) { return; }

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    if(eventName.equals("lovUpdate") || eventName.equals("updateTextFields")) {
      String evtSrcRowRef = pageContext.getParameter("evtSrcRowRef");
      // The row is resolved here from the evtSrcRowRef reference, and SelectFlag is set to "Y" on
      // the row that raised the LOV or text-field event.
      OARow row = (OARow)am.findRowByRef(evtSrcRowRef);
      row.setAttribute("SelectFlag","Y");
    }
    else if(eventName.equals("geoCodeAll") ){
      // Both geocode events share one method; the String event name is its only argument, and the
      // Class array names that parameter type for the invocation.
      am.invokeMethod("geoCodeAddresses",
                      new Serializable[]{"geoCodeAll"},
                      new Class[]{ String.class });
    }   
    else if(eventName.equals("geoCodeModified") ){
      am.invokeMethod("geoCodeAddresses",
                      new Serializable[]{"geoCodeModified"},
                      new Class[]{ String.class });
    }
    else if(eventName.equals("filterAddresses") ){
      String status = pageContext.getParameter("filterAddresses");
      // The submitted filterAddresses value is passed on as it is and may be null.
      am.invokeMethod("filterAddresses",
                      new Serializable[]{status},
                      new Class[]{ String.class });
    }
    else if(eventName.equals("geocodeSingle") ){
      String ref = pageContext.getParameter("evtSrcRowRef");
      // Unlike the lovUpdate branch, the row reference goes to the application module as a plain
      // string rather than being resolved here.
      am.invokeMethod("geoCodeSingleAddress",
                      new Serializable[]{ref},
                      new Class[]{ String.class });
    }
    else if(eventName.equals("deleteAddresses") ){
      // Takes no arguments; event names other than those tested above are ignored.
      am.invokeMethod("deleteAddresses");
    }
  }

}
