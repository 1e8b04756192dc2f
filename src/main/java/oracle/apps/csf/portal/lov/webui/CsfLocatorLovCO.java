/*
 * Scopes a locator list of values by the organization, subinventory and inventory item taken from
 * the LOV criteria, and passes them to the AM method initCsfLocatorLovVO. The same initialization
 * runs on page render and on every form submission, so the query is rebound each time.
 */
package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CsfLocatorLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfLocatorLovCO.java 120.0.12020000.2 2013/08/26 09:21:51 dev01 noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public CsfLocatorLovCO()
  {
  }
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    initCsfLocatorLovVO(pageContext,webBean);
  }//end processRequest
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    initCsfLocatorLovVO(pageContext,webBean);
  }//end processFormRequest
  public void initCsfLocatorLovVO(OAPageContext pageContext, OAWebBean webBean)
  {
    Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
    String org_id = (String)lovCriteriaItems.get("OrganizationId");
    String item_id = (String)lovCriteriaItems.get("InventoryItemId");
    String subinventory = (String)lovCriteriaItems.get("SubinventoryCode");
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String source = pageContext.getParameter("source");
    String pageName = null;
    // The page name "INSTALL" is sent only when the source parameter contains "installRN"; any
    // other source leaves it null.
    if(source.contains("installRN")){
    	pageName = "INSTALL";
    }

    // The argument order must match the AM method: organization, subinventory, item, then page
    // name, even though the criteria are read in a different order.
    Serializable iparams[]={org_id,subinventory,item_id,pageName};
    am.invokeMethod("initCsfLocatorLovVO",iparams);

  }
}
