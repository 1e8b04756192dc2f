package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.csf.portal.lov.server.CsfPoLovAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Serial number LOV for material returns. The query is set up on render only; processFormRequest
 * does nothing extra.
 */
public class CsfReturnSerialLovCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfReturnSerialLovCO.java 120.1 2010/09/09 01:25:55 devuser4 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    CsfPoLovAMImpl am = (CsfPoLovAMImpl) pageContext.getApplicationModule(webBean);
    
    Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
     
    // Pass view criteria when executing the query
    if (lovCriteriaItems != null)    
    {
        // Without LOV criteria none of this runs, and the view object keeps its previous query.
        String serialNumber = (String)lovCriteriaItems.get("SerialNumber");
        String inventoryItemId = (String)lovCriteriaItems.get("InventoryItemId");
        String organizationId = (String)lovCriteriaItems.get("OrganizationId");
        String ibTrackableFlag = (String)lovCriteriaItems.get("IbTrackableFlag");
        String partyAccountId = (String)lovCriteriaItems.get("PartyAccountId");
        // The header product id comes from the application module, not from the LOV criteria.
        String headerCustomerProductId = (String)am.invokeMethod("findHeaderCustomerProductId");
        String restrictInstance = 
          pageContext.getProfile("CSF_DEBRIEF_RESTRICT_INSTANCE"); 
        // The argument order must match getMaterialReturnSerialNumbers: profile value first, then
        // serial, header product, item, org, IB flag and account.
        am.invokeMethod("getMaterialReturnSerialNumbers", 
             new Serializable[]{restrictInstance, serialNumber, headerCustomerProductId, inventoryItemId, organizationId, ibTrackableFlag, partyAccountId });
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
  }
}
