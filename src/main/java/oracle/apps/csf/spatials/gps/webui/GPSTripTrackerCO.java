/*
 * Controls a trip-plotting page with a map. On render it shows the MapHdrRN region and hides
 * ElocationMaphideshowHdrRN when the key profile is non-empty, or does the reverse otherwise, and
 * then sets HideMapSideBar on the transaction. When the PlotTrip button posts, it passes the
 * resource and the trip range from the request to the application module for loading.
 */
package oracle.apps.csf.spatials.gps.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class GPSTripTrackerCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: GPSTripTrackerCO.java 120.1.12020000.2 2013/07/24 05:47:51 builder ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.webui");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // A null or empty profile value falls through to the else branch, so this method never leaves
    // both map regions shown.
    String profileValue = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
    
    if ((profileValue != null) && (profileValue.length() > 0))
    {
      this.showGoogleMapHdrRN(pageContext, webBean);
      this.hideElocationMaphideshowHdrRN(pageContext,webBean);
    }
    else
    {
      this.hideGoogleMapHdrRN(pageContext, webBean);
      this.showElocationMaphideshowHdrRN(pageContext, webBean);
    }
    // Set on every render, whichever map region was chosen above.
    pageContext.putTransactionValue("HideMapSideBar", "Y");

  }

  /**
   * Procedure to handle form submissions for form elements in a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    // The four request values are passed as strings in the order ResourceType, ResourceId,
    // TripStart, TripEnd, with no parsing here; a missing one reaches the module as null.
    if (pageContext.getParameter("PlotTrip")!=null)
    {
      am.invokeMethod("populateResourceTripData",new String[]{pageContext.getParameter("ResourceType"),
      pageContext.getParameter("ResourceId"),pageContext.getParameter("TripStart"),pageContext.getParameter("TripEnd")});
    }
  }

  private void hideGoogleMapHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    // Each helper finds its region anywhere below the page bean and silently skips the change if
    // the region is not there.
    OAWebBean mapRNHandle = pageBean.findChildRecursive("MapHdrRN");
    
    if (mapRNHandle != null)
    {
      mapRNHandle.setRendered(false);
    }
  }
  
  private void hideElocationMaphideshowHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    OAWebBean eLocationMapHideshowRNHandle = pageBean.findChildRecursive("ElocationMaphideshowHdrRN");
  
    if (eLocationMapHideshowRNHandle != null)
    {
      eLocationMapHideshowRNHandle.setRendered(false);
    }
  }
  
  private void showGoogleMapHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    OAWebBean mapRNHandle = pageBean.findChildRecursive("MapHdrRN");
    
    if (mapRNHandle != null)
    {
      mapRNHandle.setRendered(true);
    }
  }
  
  private void showElocationMaphideshowHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    OAWebBean eLocationMapHideshowRNHandle = pageBean.findChildRecursive("ElocationMaphideshowHdrRN");
  
    if (eLocationMapHideshowRNHandle != null)
    {
      eLocationMapHideshowRNHandle.setRendered(true);
    }
  }
}
