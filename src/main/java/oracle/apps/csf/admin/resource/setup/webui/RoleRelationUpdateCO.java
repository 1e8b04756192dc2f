package oracle.apps.csf.admin.resource.setup.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the role relation region. Deleting a role row is its only action.
 */
public class RoleRelationUpdateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RoleRelationUpdateCO.java 120.0 2010/10/22 06:00:02 jdoe noship $";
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
    
    String event = pageContext.getParameter("event");
    
    if("deleteRole".equals(event)) 
    {
      OAApplicationModule oam = pageContext.getApplicationModule(webBean);
      // evtSrcRowRef names the row whose delete control fired, so that row is deleted rather than
      // the current one.
      String roleRowRef = pageContext.getParameter("evtSrcRowRef");
      
      Serializable aobjParam[] = {roleRowRef};
      oam.invokeMethod("deleteRoleRow", aobjParam);
      
    }
  } // processFormRequest
}
