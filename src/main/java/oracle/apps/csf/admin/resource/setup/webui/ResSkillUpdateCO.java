package oracle.apps.csf.admin.resource.setup.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the skill assignment region. It handles skill type changes and row deletion.
 */
public class ResSkillUpdateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ResSkillUpdateCO.java 120.1 2011/02/08 14:06:47 jdoe noship $";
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
    
    Serializable aobjParam[] = null;

    // The two checks are independent ifs, but only one can match because they test different event
    // names.
    if ("SkillTypeChanged".equals(event))
    {
        // Both actions find their target by evtSrcRowRef, the reference of the row that raised the
        // event, not by the current row.
        String skillRowRef = pageContext.getParameter("evtSrcRowRef");
        aobjParam = new Serializable[] {skillRowRef};
        pageContext.getApplicationModule(webBean).invokeMethod("handleResSkillTypeChange", aobjParam);
        aobjParam = null;
    }
    
    if("deleteSkillAssignmentRow".equals(event))
    {
      OAApplicationModule oam = pageContext.getApplicationModule(webBean);
     
      String skillRowRef = pageContext.getParameter("evtSrcRowRef");
      aobjParam = new Serializable[] {skillRowRef};
      
      oam.invokeMethod("deleteSkillAssignmentRow",aobjParam);
      
    }
    
  } // processFormRequest
}
