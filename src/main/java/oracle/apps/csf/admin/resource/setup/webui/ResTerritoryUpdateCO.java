package oracle.apps.csf.admin.resource.setup.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;

/**
 * Controller for the territory assignment region. It creates and deletes assignment rows.
 */
public class ResTerritoryUpdateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ResTerritoryUpdateCO.java 120.1 2010/11/23 11:39:40 jdoe noship $";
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
	Serializable[] aobjParam = null;
	// The table must exist when the create event fires, because its displayed row count is read.
	OAAdvancedTableBean terrTbl = (OAAdvancedTableBean) webBean.findChildRecursive("TerritoriesTbl");
	if ("createTerritoryAssignmentRow".equals(pageContext.getParameter("event")))
	{
      // The row count is passed as a jbo Number, and the explicit signature makes invokeMethod
      // find the method taking that type. A table showing 10 rows passes Number 10.
      aobjParam = new Serializable[] {new oracle.jbo.domain.Number(terrTbl.getNumberOfRowsDisplayed())};
      Class aobjSig[] = new Class[] {oracle.jbo.domain.Number.class};
      OAApplicationModule oam = pageContext.getApplicationModule(webBean);
      oam.invokeMethod("createTerritoryAssignmentRow",aobjParam,aobjSig);
    }
    if ("deleteTerritoryAssignmentRow".equals(pageContext.getParameter("event"))) 
    {
      // Deletion is keyed by the TerrRscId request parameter rather than by a row reference.
      String terrRscId = pageContext.getParameter("TerrRscId");
      
      OAApplicationModule oam = pageContext.getApplicationModule(webBean);
      Serializable aobjParam0[] = {terrRscId};
      
      oam.invokeMethod("deleteTerritoryAssignmentRow",aobjParam0);
    }
  } // processFormRequest
}
