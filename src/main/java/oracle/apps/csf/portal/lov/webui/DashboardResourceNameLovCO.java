/*
 * Fills the resource name LOV of a dashboard from the search criteria, choosing between two
 * application module queries. A filter type stored in the session selects a query by that filter,
 * resource type code and upper-cased name. Without it, a user with the
 * CSF_THIRD_PARTY_ADMIN_PORTAL function gets the query over all third-party resources, and on page
 * render the LOV is switched to that view usage. Nothing runs when there are no LOV criteria or
 * neither case applies.
 */
package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAListOfValuesBean;

public class DashboardResourceNameLovCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: DashboardResourceNameLovCO.java 120.1.12020000.3 2013/07/04 11:54:51 devuser1 ship $";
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
    // The literal tells the helper it may rebind the LOV bean, which is only allowed during
    // render.
    togetAllTPResorces(pageContext, webBean, "processRequest");

  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // A submit leaves the queries run at render in place.
    super.processFormRequest(pageContext, webBean);
  }
  
  private void togetAllTPResorces(OAPageContext pageContext, OAWebBean webBean, String methodCall){
    OAApplicationModuleImpl am = 
      (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);

    Dictionary hashLovString = pageContext.getLovCriteriaItems();
    
    if (hashLovString != null)
    {
      String csfPoResTypeCode = (String)hashLovString.get("CsfPoResTypeCode");
      String csfPoResourceName = (String)hashLovString.get("CsfPoResourceName");
      
      // The name criterion is upper-cased before it is passed on, so "smith" is sent as "SMITH".
      if (csfPoResourceName != null)
      {
        csfPoResourceName = csfPoResourceName.toUpperCase();
      }
  
      String filterByTypeId = (String)pageContext.getSessionValue("filterByTypeId");
      String filterByType = (String)pageContext.getSessionValue("filterByType");
      
      // The session filter wins over the function check, even for third-party admins.
      if (filterByType != null)
      {
        am.invokeMethod("getResourceNamesToUpdate", 
                                            new Serializable[] {filterByType, 
                                                                filterByTypeId,
                                                                csfPoResTypeCode, 
                                                                csfPoResourceName});
      }
      else if (pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
      {
        am.invokeMethod("getAllTPResourcesNamesToUpdate");        
        // Only processRequest passes this value, so the LOV bean's view usage is changed only
        // while the page renders.
        if (methodCall.equals("processRequest"))
        {
          ((OAListOfValuesBean)webBean).setViewUsageName("CsfGetAllTPResourcesVO1");
        }
      }
    } 
  }


}
