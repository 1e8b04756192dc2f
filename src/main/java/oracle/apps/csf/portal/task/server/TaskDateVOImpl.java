/*
 * Loads the rows of a single task: initQuery clears any earlier filter, binds the given id and
 * runs the query.
 */
package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class TaskDateVOImpl extends OAViewObjectImpl{
  public static final String RCS_ID="$Header: TaskDateVOImpl.java 120.0.12020000.1 2015/12/24 09:47:43 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

    /**This is the default constructor (do not remove)
  */
   public TaskDateVOImpl() {
   }
  
  public void initQuery(String task_id){
    // Both the clause and its bind values are cleared first, so a filter left from an earlier call
    // does not carry over.
    setWhereClause(null);
    setWhereClauseParams(null);
    setWhereClause("task_id = :1");
    try {
    // A task id that is not numeric fails here, and the catch rethrows it as a wrapped framework
    // exception.
    setWhereClauseParam(0,new oracle.jbo.domain.Number(task_id));
    } catch (SQLException e) {
      throw oracle.apps.fnd.framework.OAException.wrapperException(e);
    }
    executeQuery();
  }
}
