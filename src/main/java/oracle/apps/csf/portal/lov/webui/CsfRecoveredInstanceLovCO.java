package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * LOV controller for recovered instances. handleQuery runs the same setup on the initial render
 * and on every submit.
 */
public class CsfRecoveredInstanceLovCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfRecoveredInstanceLovCO.java 120.6.12020000.2 2012/07/23 10:23:49 devuser3 ship $";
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
    handleQuery(pageContext, webBean);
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
    handleQuery(pageContext, webBean);
  }

  /**
   * This method is called from both processRequest and processFormRequest
   * methods to execute query on the view objects
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
 private void handleQuery(OAPageContext pageContext, OAWebBean webBean)
 {
    Dictionary hashLovString = pageContext.getLovCriteriaItems();
    String sOrgId = null;
    String sInventoryItemId = null;
    // With no LOV criteria, OrgId and InventoryItemId stay null and are still passed on.
    if (hashLovString != null)
    {
      sOrgId = (String)hashLovString.get("OrgId");
      sInventoryItemId = (String)hashLovString.get("InventoryItemId");
    }

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // These three values come from the application module, not from the LOV criteria.
    String headerCustomerProductId =
      (String)am.invokeMethod("findHeaderCustomerProductId");
    String partyAccountId =
      (String)am.invokeMethod("findPartyAccountId");
    String customerId =
      (String)am.invokeMethod("findCustomerId");
      
    // Both restriction profiles are read on each request and passed on as raw values.
    // getRestrictRecInstances decides how they narrow the result.
    String restrictInstance = 
      pageContext.getProfile("CSF_DEBRIEF_RESTRICT_INSTANCE");

    String restrictRecoveredInstance = 
          pageContext.getProfile("CSF_DEBRIEF_RESTRICT_RECOVERED_INSTANCE");

    // The argument order must match getRestrictRecInstances: customer, account, item, org, header
    // product, then the two profile values.
    am.invokeMethod("getRestrictRecInstances",
        new Serializable[]{customerId, partyAccountId, sInventoryItemId, sOrgId, headerCustomerProductId, 
            restrictInstance, restrictRecoveredInstance});                   
 }

}
