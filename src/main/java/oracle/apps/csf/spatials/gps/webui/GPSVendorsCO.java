package oracle.apps.csf.spatials.gps.webui;

import java.io.Serializable;

import oracle.apps.csf.spatials.gps.server.GPSVendorsVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Page controller for the GPS vendors, the status maps of the selected vendor, the configuration
 * of the location purge (profile CSF_GPS_CONFIG: refresh interval, retention rule type and
 * retention days, in the order purgeLocations takes them) and the start and stop of the GPS
 * service.
 */
public class GPSVendorsCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: GPSVendorsCO.java $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.webui");

  private static final String[] CONFIG_FIELDS = {"RefreshInterval", "RetentionRuleType", "RetentionDays"};

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    fetchVendors(am);

    String config = pageContext.getProfile("CSF_GPS_CONFIG");
    if (config != null)
    {
      String[] values = config.split(",", -1);
      for (int i = 0; i < CONFIG_FIELDS.length && i < values.length; i++)
        webBean.findChildRecursive(CONFIG_FIELDS[i]).setValue(pageContext, values[i]);
    }

    // The service can be started and stopped only where GPS is enabled.
    Boolean enabled = (Boolean)am.invokeMethod("isGPSEnabled");
    webBean.findChildRecursive("ServiceRN").setRendered(enabled.booleanValue());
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

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    if ("GPSVendorSelChanged".equals(pageContext.getParameter("event")))
    {
      OAViewObject vendorsVO = (OAViewObject)am.findViewObject("GPSVendorsVO");
      GPSVendorsVORowImpl previousVendor = (GPSVendorsVORowImpl)vendorsVO.getCurrentRow();
      if (previousVendor != null)
        previousVendor.setSelectedFlag("N");
      GPSVendorsVORowImpl currentVendor = (GPSVendorsVORowImpl)am.findRowByRef(pageContext.getParameter("evtSrcRowRef"));
      vendorsVO.setCurrentRow(currentVendor);
      currentVendor.setSelectedFlag("Y");
      am.findViewObject("GPSVendorStatusMapsVO").executeQuery();
    }
    else if (pageContext.getParameter("Validate") != null)
    {
      am.invokeMethod("validateVendor");
    }
    else if (pageContext.getParameter("Apply") != null)
    {
      am.getOADBTransaction().commit();
      fetchVendors(am);
    }
    else if ("DownloadDevices".equals(pageContext.getParameter("event")))
    {
      Integer vendorId = Integer.parseInt(pageContext.getParameter("VendorId"));
      am.invokeMethod("fetchDevicesFromVendor", new Serializable[]{vendorId}, new Class[]{Integer.TYPE});
      fetchVendors(am);
    }
    else if ("DeleteStatusMap".equals(pageContext.getParameter("event")))
    {
      am.invokeMethod("deleteVendorMapping", new Serializable[]{pageContext.getParameter("VendorStatusMapId")});
    }
    else if (pageContext.getParameter("SaveConfig") != null)
    {
      String value = pageContext.getParameter(CONFIG_FIELDS[0]) + "," + pageContext.getParameter(CONFIG_FIELDS[1]) + ","
                     + pageContext.getParameter(CONFIG_FIELDS[2]);
      am.invokeMethod("saveGPSConfig", new Serializable[]{value});
    }
    else if (pageContext.getParameter("StartService") != null)
    {
      am.invokeMethod("startGPSService");
    }
    else if (pageContext.getParameter("StopService") != null)
    {
      am.invokeMethod("stopGPSService");
    }
  }

  /**
   * Re-populates GPSVendorsVO from DB and the status maps of its current vendor.
   */
  private void fetchVendors(OAApplicationModule am)
  {
    am.invokeMethod("fetchVendorsFromDB");
    am.findViewObject("GPSVendorStatusMapsVO").executeQuery();
  }
}
