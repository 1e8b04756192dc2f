package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.csf.portal.lov.server.CsfPoLovAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the install serial-number LOV. The query is driven by the inventory org and
 * subinventory passed in as LOV criteria.
 */
public class CsfInstallSerialLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfInstallSerialLovCO.java 120.1.12020000.2 2013/03/11 11:12:21 dev03 ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

   CsfPoLovAMImpl m = (CsfPoLovAMImpl)pageContext.getApplicationModule(webBean);
  //org_id
   Dictionary dict = pageContext.getLovCriteriaItems();
  // With no criteria items the AM method is not called, and the view object keeps its earlier
  // state.
  if (dict != null) {
          String invOrgId = (String) dict.get("InvOrganizationId");
          String invSubInventoryName = (String) dict.get("InvSubinventoryName");
          // The order is org id, then subinventory name. Either value is null when that criterion
          // is not mapped.
          Serializable[] params = {invOrgId,invSubInventoryName};
          m.invokeMethod("getInstallSerialNumbers",params);
    }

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
    String event = pageContext.getParameter("event");
    // Re-queries on any event except lovSelect, and not at all when there is no event parameter.
    // Picking a row therefore does not refresh the list.
    if(event != null && !event.equals("lovSelect")) {
                Dictionary dict = pageContext.getLovCriteriaItems();
                CsfPoLovAMImpl m = (CsfPoLovAMImpl)pageContext.getApplicationModule(webBean);

                if (dict != null) {
                        String invOrgId = (String) dict.get("InvOrganizationId");
                        String invSubInventoryName = (String) dict.get("InvSubinventoryName");

                        Serializable[] params = {invOrgId,invSubInventoryName};
                        m.invokeMethod("getInstallSerialNumbers",params);
                }
        }
  }
}
