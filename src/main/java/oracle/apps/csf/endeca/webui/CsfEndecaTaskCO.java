package oracle.apps.csf.endeca.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARichContainerBean;

// ---------------------------------------------------------------------
// ---    Description: This file is the OAF CO to get Endeca task information
// ---------------------------------------------------------------------
public class CsfEndecaTaskCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfEndecaTaskCO.java 120.0.12020000.3 2013/07/23 18:06:32 taskdev noship $";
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
        
        // The module is resolved from this region's bean.
        OAApplicationModule am = pageContext.getApplicationModule(webBean);

        // The page must contain a child named EndecaTask, or the next line throws
        // NullPointerException.
        final OARichContainerBean richContainerBean = (OARichContainerBean) webBean.findChildRecursive("EndecaTask");
        richContainerBean.setContentType("Endeca");


        // Initialize Last Task VO
        am.invokeMethod("initCsfEndecaETLLastRunVO");
        
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // This region handles no form events of its own.
    super.processFormRequest(pageContext, webBean);
  }
}
