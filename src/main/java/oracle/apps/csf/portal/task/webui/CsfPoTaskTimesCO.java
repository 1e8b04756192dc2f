package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the task's times region; it adds no submit handling beyond the superclass.
 */
public class CsfPoTaskTimesCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: CsfPoTaskTimesCO.java 120.2 2005/06/30 12:40:01 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

    public CsfPoTaskTimesCO()
    {
    }

/**
 * Layout and page setup logic for a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);


        Serializable aParams[] = null;
        String taskId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");

        aParams = new Serializable[] {taskId};
        OAApplicationModule am = pageContext.getApplicationModule(webBean);


        // The assignee query runs only on the update event, with the task id from the transaction
        // as its single argument; a null id is passed as is.
        if("UPDATE".equals(pageContext.getParameter("csfPoUpEvent")))
        {
          am.invokeMethod("initTaskAssigneeQuery",aParams);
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
    }
}
