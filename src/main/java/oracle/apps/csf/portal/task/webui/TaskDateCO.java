/*
 * Lists the dates of a task in an insertable table and deletes a date only after the user
 * confirms. The task id comes from the "CsfPoUpdateTaskId" transaction value when one is set, and
 * otherwise from the request parameter. A delete event sends the user to a yes/no dialog that
 * posts back to this page with the row reference. The yes post then deletes that row and queues a
 * confirmation.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

public class TaskDateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: TaskDateCO.java 120.0.12020000.2 2016/04/29 17:12:51 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processRequest(pageContext, webBean);
    String taskId;
    // The transaction value takes precedence over the request parameter.
    if((String)pageContext.getTransactionValue("CsfPoUpdateTaskId") == null) {
      taskId = pageContext.getParameter("CsfTaskId");
    } else {
      taskId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
    }
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    am.invokeMethod("initTaskDate",new Serializable[]{taskId});
    OATableBean taskDateTable = (OATableBean)webBean.findChildRecursive("taskDateTable");
    if (taskDateTable != null)
    {
      // Prepared for rendering after being made insertable, so the table shows its add-row
      // control.
      taskDateTable.setInsertable(true);
      taskDateTable.prepareForRendering(pageContext);
    }
  }
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    if ("delete".equals(pageContext.getParameter("event"))) {
      // The row reference is passed to the dialog as the hidden form parameter "_rowRef", because
      // the dialog post no longer carries the delete event's parameters.
      String rowref = pageContext.getParameter("evtSrcRowRef");
      OADialogPage dialogPage =
        new OADialogPage(OAException.WARNING,
        new OAException("CSF", "CSF_TASK_DATE_DEL_WAR"), null, "", "");
      String yesBtnLabel = pageContext.getMessage("FND", "FND_DIALOG_YES_DESC", null);
      String noBtnLabel = pageContext.getMessage("FND", "FND_DIALOG_NO_DESC", null);
      dialogPage.setOkButtonItemName("DeleteYesButton");
      dialogPage.setOkButtonToPost(true);
      dialogPage.setNoButtonToPost(true);
      dialogPage.setPostToCallingPage(true);
      dialogPage.setOkButtonLabel(yesBtnLabel);
      dialogPage.setNoButtonLabel(noBtnLabel);
      Hashtable params = new Hashtable(1);
      params.put("_rowRef", rowref);
      dialogPage.setFormParameters(params);
      pageContext.redirectToDialogPage(dialogPage);
    } else if (pageContext.getParameter("DeleteYesButton") != null) {
      String rowref = pageContext.getParameter("_rowRef");
      am.invokeMethod("deleteTaskDate",new Serializable[]{rowref});
      pageContext.putDialogMessage(
        new OAException("CSF", "CSF_TASK_DATE_DEL_SUC", null,
        OAException.CONFIRMATION, null));
    }
   }
}
