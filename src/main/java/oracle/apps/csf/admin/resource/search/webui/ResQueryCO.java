package oracle.apps.csf.admin.resource.search.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;

public class ResQueryCO extends OAControllerImpl 
{
  public static final String RCS_ID = 
    "$Header: ResQueryCO.java 120.5 2011/01/06 12:05:58 devuser1 noship $";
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
    OAApplicationModule am = pageContext.getRootApplicationModule();
    OAQueryBean qryBean = (OAQueryBean)webBean;
    String whichSearchPanel = qryBean.getCurrentSearchPanel();
    // Only on render of the views panel with a default personalization, so that view's saved
    // criteria are queried straight away. Otherwise the results stay as the module left them.
    if ( qryBean.getDefaultCustomization() != null && "customize".equalsIgnoreCase(whichSearchPanel))
    {
      Dictionary[] criteria = qryBean.getCriteria(pageContext);
      Serializable[] parameters = { criteria };
      Class[] paramTypes = { Dictionary[].class };
      // invokeMethod finds the method by name and parameter types, so these must match
      // initResourceQuery(Dictionary[]).
      am.invokeMethod("initResourceQuery", parameters, paramTypes);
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
    OAQueryBean qryBean = (OAQueryBean)webBean;
    pageContext.getLovInputSourceId();
    pageContext.getParameter("event");
    String whichSearchPanel = qryBean.getCurrentSearchPanel();
    OAApplicationModule rootAM = pageContext.getRootApplicationModule();

    //clear query parameter
    if ( ("advancedSearch".equals(whichSearchPanel) && pageContext.getParameter(qryBean.getViewPersonalizationsButtonName()) != null) 
       || "customize".equals(whichSearchPanel) && pageContext.getParameter(qryBean.getAdvancedSearchButtonName()) != null )
    {
      // Switching panels, with Views from advanced search or Advanced Search from the views panel,
      // empties the results. Rows found with one panel's criteria are then not shown under the
      // other.
      rootAM.invokeMethod("resetSearch");
    }

    //execute query parameter
    if ( ( "advancedSearch".equals(whichSearchPanel) && pageContext.getParameter(qryBean.getGoButtonName()) != null ) 
       || ( "customize".equals(whichSearchPanel) && pageContext.getParameter(qryBean.getPersonalizeGoButtonName()) != null ) )
    {
      // Go on either panel reruns the query from the criteria currently in the bean.
      Dictionary[] criteria = qryBean.getCriteria(pageContext);
      Serializable[] parameters = { criteria };
      Class[] paramTypes = { Dictionary[].class };
      rootAM.invokeMethod("initResourceQuery", parameters, paramTypes);        
    }
  }


}
