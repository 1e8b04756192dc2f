/*
 * View object whose initQuery runs its query for a single task id. It clears all where-clause bind
 * values, binds the id as the first parameter and executes the query.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfTaskVOImpl extends OAViewObjectImpl
{
   public static final String RCS_ID="$Header: CsfTaskVOImpl.java 120.0.12020000.2 2013/03/11 18:01:02 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
                                    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



  /**This is the default constructor (do not remove)
   */
  public CsfTaskVOImpl()
  {

  }
  public void sampleCsfTaskVOImplExportable()
  {
 }
 public void sampleCsfTaskVOImplExportable2(String value)
 {
  }
 public void initQuery(String taskId)
  {
    // Clearing first drops bind values left from an earlier query before the new value is set.
    setWhereClauseParams(null);
    setWhereClauseParam(0,taskId);
    executeQuery();
  }
}
