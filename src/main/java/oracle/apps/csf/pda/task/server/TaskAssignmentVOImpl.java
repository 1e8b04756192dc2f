/*
 * Runs the task-assignment view object's query either with its defined where clause (initQuery) or
 * with a where clause and bind values supplied by the caller (initTaskQuery). Both clear earlier
 * bind values before running.
 */
package oracle.apps.csf.pda.task.server;

import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*****************************************************************************
**                                                                          *
**  TaskAssignmentVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class TaskAssignmentVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: TaskAssignmentVOImpl.java 120.1 2005/09/02 15:05 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");

  /**This is the default constructor (do not remove)
   */
  public TaskAssignmentVOImpl()
  {
  }

  public void initQuery()
  {
    // This reset sits outside the try, so a failure here is not wrapped as OAException.
    setWhereClauseParams(null);
    try
    {
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

  public void initTaskQuery(StringBuffer pQuery, Vector sqlParamVals )
  {
      try {
          setWhereClause(null);
          setWhereClauseParams(null);

          // With either argument null, the clause and bind values are cleared but no query runs.
          if( pQuery != null && sqlParamVals != null )
          {
              // An empty clause string leaves the where clause cleared and the vector unused; the
              // query still runs.
              if(!("".equals( pQuery.toString())))
              {
                  setWhereClause(pQuery.toString());
                  if(sqlParamVals.size()>0)
                  {
                      Object[] params = new Object[sqlParamVals.size()];
                      // Values keep vector order, so element 0 binds the first placeholder and
                      // element 1 the second; the order must match the clause.
                      sqlParamVals.copyInto(params);
                      setWhereClauseParams(params);
                  }

              }
              executeQuery();
          }
    }
    catch (Exception e){
      throw OAException.wrapperException(e);
    }
  }

}
