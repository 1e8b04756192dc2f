package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CsfAccessHoursCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfAccessHoursCO.java 120.0.12020000.3 2013/05/10 12:59:08 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public CsfAccessHoursCO()
  {
  }

  /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    // Always call the superclass method
    super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String taskId = (String)pageContext.getTransactionValue("CsfTaskId");
    String taskStatusId = (String)pageContext.getTransactionValue("CsfTaskStatusId");
    String roFlag = (String)pageContext.getTransactionValue("CsfAccessHoursROFlag");
    // Access hours are set up only when a task ID is in the transaction; the read-only flag and
    // status ID are passed as found, possibly null.
    if (taskId != null)
    {
      Serializable[] params = {taskId,roFlag,taskStatusId};
      am.invokeMethod("initAccessHours", params);
    }

  }

  /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    // Always call the superclass method
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String evtParamName = "event";
    // Either the Save or the Apply button saves. The buttons are checked before the event
    // parameter, so a button submit wins if both are present.
    if (pageContext.getParameter("Save")!=null || pageContext.getParameter("Apply")!=null)
    {
      am.invokeMethod("saveAccessHours");
    }
    else if ("ActiveAHUpdate".equals(pageContext.getParameter(evtParamName)))
    {
      am.invokeMethod("handleActiveAHChange");
    }
    else if ("AfterHoursUpdate".equals(pageContext.getParameter(evtParamName)))
    {
      am.invokeMethod("handleAfterHoursChange");
    }
  }
}
