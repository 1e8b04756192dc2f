package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.apps.fnd.framework.webui.beans.table.OAColumnBean;
import oracle.jbo.Row;

/**
 * Controller for the task audit details table.
 */
public class CsfTaskAuditCO extends OAControllerImpl
{
  /**
   * Controller that shows only the audit columns whose values changed for the task.
   */
  public static final String RCS_ID = 
    "$Header: CsfTaskAuditCO.java 120.0.12020000.1 2013/04/09 14:19:50 asmith noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%" );

  /**
   * Layout and page setup logic for the Audit Details page.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    this.renderAuditColumns(pageContext, webBean);
    
  }

  /**
   * Procedure to handle form submissions for form elements
   * in a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }

  /**
   * Procedure to display columns on the audit page (table).
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  private void renderAuditColumns(OAPageContext pageContext, OAWebBean webBean)
  {
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OADBTransaction txn = (OADBTransaction)am.getTransaction();
    // Logging level is checked first, so the message is only written when diagnostics are on.
    if (txn.isLoggingEnabled(1))
        txn.writeDiagnostics(this,"Getting OA bean objects and other parameter values",1);
    
    OAAdvancedTableBean atb = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("TskAuditTblRN");
    String taskId = (String) pageContext.getTransactionValue( "CsfTaskId" );
    
    // The audit fetch for the current task must run before the row count and filters below are
    // read.
    am.invokeMethod("fetchTaskAudit", new Serializable[] { taskId });
    OAViewObjectImpl auditVO = 
      (OAViewObjectImpl)am.findViewObject("CsfTaskAuditVO1");
    // When there are no audit rows, no column is switched on. Columns are only ever switched on
    // here, never off.
    if (auditVO.getRowCount() > 0)
    {
      // mCols holds pairs of column name and the attribute flagging its change
      for (int i = 0; i < mCols.length; i = i + 2)
      {
        // One row with the flag equal to "Y" is enough to show the column.
        Row[] rows = auditVO.getFilteredRows(mCols[i + 1],"Y");
        if (rows != null && rows.length > 0) {
          // Column beans are found by name, e.g. "NewTaskType" becomes "NewTaskTypeTblCol".
          OAColumnBean colBean = 
            (OAColumnBean)atb.findIndexedChildRecursive(mCols[i] + "TblCol");
          colBean.setRendered(true);
          if (txn.isLoggingEnabled(1))
              txn.writeDiagnostics(this,"displaying column:::::"+mCols[i] + "TblCol",1);
        }
      }
    }
  }
  
  /**
   * Pairs of column name and change-flag attribute: even index for the column, odd index for the
   * flag. There are 42 entries, giving 21 pairs. An odd length would make mCols[i + 1] overrun.
   * Some flags are their own column name, as in "PrivateChangedFlag".
   */
  private static final String[] mCols = {
    "NewTaskType", "TaskTypeChanged", "NewTaskStatus", "TaskStatusChanged", 
    "NewTaskPriority", "TaskPriorityChanged", "Ownername", "OwnerChanged", 
    "NewOwnerTypeCode", "OwnerTypeChanged", "NewPlannedStartDate", "PlannedStartDateChanged",
    "NewPlannedEndDate", "PlannedEndDateChanged", "NewScheduledStartDate", "ScheduledStartDateChanged",
    "NewScheduledEndDate", "ScheduledEndDateChanged", "NewActualStartDate", "ActualStartDateChanged", "NewActualEndDate", "ActualEndDateChanged", 
    "NewSourceObjectName", "SourceObjectNameChanged", "Duration", "DurationChanged", "NewPlannedEffort", "PlannedEffortChanged", 
    "NewActualEffort", "ActualEffortChanged", "PrivateChangedFlag", "PrivateChangedFlag",
    "PublishChangedFlag", "PublishChangedFlag", "RestrictClosureChangeFlag", "RestrictClosureChangeFlag",
    "BillableChangedFlag", "BillableChangedFlag", "NewCurrencyCode", "CurrencyChanged", "NewCosts", "CostsChanged"};
}
