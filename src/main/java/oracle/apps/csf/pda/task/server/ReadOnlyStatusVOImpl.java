/*
 * Answers whether a task status is read-only by replacing the view object's SQL with a query that
 * returns one row holding 'Y' when the status qualifies and no row otherwise. There are three
 * entry points: one by status id, one by assignment id over all blocking flags, and one by
 * assignment id over the closed flag alone. Each reads the CSFW_UPD_SCHEDULABLE profile into
 * updateSchFlag on every call. When that value is "NO", schedulable statuses also count as
 * read-only.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  ReadOnlyStatusVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class ReadOnlyStatusVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: ReadOnlyStatusVOImpl.java 120.1 2005/09/02 15:04 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");

  private String updateSchFlag = null;

  /**This is the default constructor (do not remove)
   */
  public ReadOnlyStatusVOImpl()
  {
  }

  public void initQuery(Number p_task_status_id)
  {
    try
    {
      // Read fresh on each call, so a profile change takes effect at the next query; a null
      // profile value fails the "NO" check below.
      updateSchFlag = ((OAApplicationModule)getApplicationModule()).getOADBTransaction().getProfile("CSFW_UPD_SCHEDULABLE");
      StringBuffer tempQuery = new StringBuffer();
      tempQuery.append(" select 'Y' Read_only_task ");
      tempQuery.append(" from jtf_task_statuses_b ");
      tempQuery.append(" where task_status_id = :1 ");
      // This parenthesis groups the OR'd flags so the status id condition applies to all of them;
      // it closes after ON_HOLD_FLAG.
      tempQuery.append("  AND (    NVL(CLOSED_FLAG, 'N')  = 'Y' ");
      tempQuery.append("        OR NVL(REJECTED_FLAG, 'N')  = 'Y' ");
      tempQuery.append("        OR NVL(CANCELLED_FLAG, 'N')  = 'Y' ");
      // honor profile CSFW_UPD_SCHEDULABLE
      if("NO".equals(updateSchFlag)){
          tempQuery.append("        OR NVL(schedulable_FLAG, 'N')  = 'Y'  ");
      }
      tempQuery.append("        OR NVL(ON_HOLD_FLAG, 'N')  = 'Y' ) ");
      // The whole SQL is replaced each time, so the three methods can share one view object;
      // clearing the where clause keeps anything from being appended to it.
      setQuery(tempQuery.toString());
      setWhereClause(null);
      setWhereClauseParam(0,p_task_status_id);
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

  public void executeWithAssignmentId(Number p_assignment_id)
  {
    try
    {
      updateSchFlag = ((OAApplicationModule)getApplicationModule()).getOADBTransaction().getProfile("CSFW_UPD_SCHEDULABLE");
      StringBuffer tempQuery = new StringBuffer();
      tempQuery.append(" select 'Y' Read_only_task ");
      tempQuery.append(" from jtf_task_statuses_b a, jtf_task_assignments b ");
      // The status checked is the one in the assignment's assignment_status_id column.
      tempQuery.append(" where a.task_status_id = b.assignment_status_id ");
      tempQuery.append("   and b.task_assignment_id = :1 ");
      tempQuery.append("  AND (    NVL(CLOSED_FLAG, 'N')  = 'Y' ");
      tempQuery.append("        OR NVL(REJECTED_FLAG, 'N')  = 'Y' ");
      tempQuery.append("        OR NVL(CANCELLED_FLAG, 'N')  = 'Y' ");
      // honor profile CSFW_UPD_SCHEDULABLE
      if("NO".equals(updateSchFlag)){
          tempQuery.append("        OR NVL(schedulable_FLAG, 'N')  = 'Y'  ");
      }
      tempQuery.append("        OR NVL(ON_HOLD_FLAG, 'N')  = 'Y' ) ");
      setQuery(tempQuery.toString());
      setWhereClause(null);
      setWhereClauseParam(0,p_assignment_id);
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

  public void executeIfClosedOrSchedulable(Number p_assignment_id)
  {
    try
    {
      updateSchFlag = ((OAApplicationModule)getApplicationModule()).getOADBTransaction().getProfile("CSFW_UPD_SCHEDULABLE");
      StringBuffer tempQuery = new StringBuffer();
      tempQuery.append(" select 'Y' Read_only_task ");
      tempQuery.append(" from jtf_task_statuses_b a, jtf_task_assignments b ");
      tempQuery.append(" where a.task_status_id = b.assignment_status_id ");
      tempQuery.append("   and b.task_assignment_id = :1 ");
      // Unlike executeWithAssignmentId, this query does not test the rejected, cancelled or
      // on-hold flags; with profile "NO", a schedulable but unclosed status still returns the row.
      tempQuery.append("   AND (    NVL(CLOSED_FLAG, 'N')  = 'Y' ");
      // honor profile CSFW_UPD_SCHEDULABLE
      if("NO".equals(updateSchFlag)){
          tempQuery.append("        OR NVL(schedulable_FLAG, 'N')  = 'Y'  ");
      }
      // Closes the group opened at the closed-flag test, whether or not the schedulable line was
      // added.
      tempQuery.append("  ) ");

      setQuery(tempQuery.toString());
      setWhereClause(null);
      setWhereClauseParam(0,p_assignment_id);
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }
}
