/*
 * Runs this view object's query for one task assignment id, bound as the first where-clause
 * parameter. The query runs on every call, and any failure is rethrown as OAException.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  CustomerFromAssignmentVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class CustomerFromAssignmentVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CustomerFromAssignmentVOImpl.java 120.1 2005/09/02 15:02 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");



  /**This is the default constructor (do not remove)
   */
  public CustomerFromAssignmentVOImpl()
  {
  }

  public void initQuery(Number p_task_assignment_id)
  {
    try
    {
      // Clearing first means a later call never reuses values from an earlier one; only index 0 is
      // set afterwards.
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_task_assignment_id);
      executeQuery();
    }
    catch (Exception e)
    {
      // Wrapping turns checked exceptions into the unchecked OAException, so callers need no
      // throws clause.
      throw OAException.wrapperException(e);
    }
  }

}
