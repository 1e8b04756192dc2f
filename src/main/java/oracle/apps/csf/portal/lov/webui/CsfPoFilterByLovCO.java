package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the filter-by LOV. It queries only on the initial render, never on form
 * submissions.
 */
public class CsfPoFilterByLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfPoFilterByLovCO.java 120.0 2009/05/11 09:03:56 dev06 noship $";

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
     String sFilterByName = null;
     String sFilterByType = null;
     String sResourceId = null;
     Dictionary dict = pageContext.getLovCriteriaItems();
     // With no criteria items the AM is not asked to query.
     if(dict != null) {
       sFilterByType = (String) dict.get("csfFilterByType");
       sFilterByName = (String) dict.get("csfFilterByName");
       // The resource id comes from the transaction rather than the LOV criteria. The AM receives
       // type, name and resource id in that order.
       sResourceId = (String) pageContext.getTransactionValue("csfResourceIdForFilterBy");
       Serializable[] params = {sFilterByType, sFilterByName, sResourceId};
       OAApplicationModuleImpl am  =  (OAApplicationModuleImpl) pageContext.getApplicationModule(webBean);
       am.invokeMethod("getFilterByLovValues",params);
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
     // Submissions leave the earlier query unchanged.
     super.processFormRequest(pageContext, webBean);
   }

}
