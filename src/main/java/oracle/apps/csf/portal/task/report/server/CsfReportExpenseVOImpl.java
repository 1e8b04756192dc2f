/*
 * Limits an expense view object to tasks raised against one service request, optionally only one
 * task, and runs the query when initVO is called with both ids as strings.
 */
package oracle.apps.csf.portal.task.report.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReportExpenseVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CsfReportExpenseVOImpl.java 120.0.12020000.3 2016/11/09 08:25:36 devuser2 noship $";
  
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

    /**This is the default constructor
     */
    public CsfReportExpenseVOImpl() {
    }

  /**
   * Restricts the query to the tasks of a service request, optionally to a single task.
   */

  public void initVO(String srId, String taskId)
  {
     
    // The where clause and its bind values are both cleared first, so conditions from an earlier
    // call are not kept.
    setWhereClause(null);

    setWhereClauseParams(null);

    StringBuffer extension = new StringBuffer();
    extension.append("task_id IN (select task_id ");
    extension.append("from jtf_tasks_b ");
    extension.append("where source_object_type_code = 'SR' ");
    extension.append("and source_object_id = :1 ");
    // When :2 is null, nvl(:2, task_id) compares task_id with itself, so a null taskId selects
    // every task of the request.
    extension.append("and task_id = nvl(:2, task_id)");
    extension.append(")");
    Number srid = null;
    Number tkid = null;
    try
    {
      // An srId that is not numeric leaves srid null, and source_object_id = NULL is never true in
      // SQL, so no rows come back.
      srid = new Number(srId);
    }
    catch(SQLException sq)
    {
      //do nothing;
    }
    if (taskId != null)
    {
      try
      {
        tkid = new Number(taskId);
      }
      catch(SQLException sq)
      {
      //do nothing;
      }
    }
    setWhereClause(extension.toString());
    setWhereClauseParam(0,srid);
    setWhereClauseParam(1,tkid);
    executeQuery();
  }
}
