package oracle.apps.csf.admin.resource.search.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;
import oracle.apps.fnd.functionSecurity.Resp;

public class ResSearchCO extends OAControllerImpl 
{
  public static final String RCS_ID = 
    "$Header: ResSearchCO.java 120.5 2011/02/02 07:42:30 devuser2 noship $";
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
    // Link destinations are rebuilt on every render from the current responsibility.
    renderConcProgramLinks(pageContext, webBean);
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
    String eventParam = pageContext.getParameter("event");
    // Only this event navigates; any other event gets just the superclass handling.
    if ("UPDATE_RES".equals(eventParam))
    {
       pageContext.getParameter("ResourceId");
       // menu context 0, retain AM, add breadcrumb "Y", messaging level 99
       pageContext.setForwardURL("CSF_FS_UPDATE_RESOURCE",
          (byte) 0, null,
          null, true,
          "Y", (byte) 99);
    }    
  }
  
  private void renderConcProgramLinks(OAPageContext pageContext,
                                      OAWebBean webBean)
  {
    FunctionSecurity fs = pageContext.getFunctionSecurity();
    // The session may hold no responsibility object, so it is looked up by its ids as a fallback.
    Resp resp = fs.getResp();

    if (resp == null)
    {
       int responsibilityApplicationId = pageContext.getResponsibilityApplicationId();
       resp =
          fs.getResp(pageContext.getResponsibilityId(),
                     responsibilityApplicationId);
    }

    // If neither lookup finds a responsibility, string concatenation puts "null" in the key part
    // of both destinations.
    String respKey = resp == null ? null : resp.getRespKey();

    OALinkBean import_resources_link =
       (OALinkBean)webBean.findChildRecursive("ImportResourcesLink");

    // Each link is optional in the region; a missing one is skipped.
    if (import_resources_link != null)
    {
       // Form link of the form form:application:responsibility key:security group:function, here
       // function JTFRSSEC under application CSF.
       import_resources_link.setDestination("form:CSF:" + respKey + ":STANDARD:JTFRSSEC");
    }
    
    OALinkBean view_requests_link =
       (OALinkBean)webBean.findChildRecursive("ViewRequestsLink");

    if (view_requests_link != null)
    {
       view_requests_link.setDestination("form:CSF:" + respKey + ":STANDARD:FND_FNDCPQCR_SYS");
    }    
  }

}
