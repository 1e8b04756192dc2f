/*
 * Runs the access-hours query for one task: the access-hours application module calls initQuery
 * with a task id, then reads the first row and creates one if the query returns nothing.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    File: CsfAccessHoursVOImpl
// ---------------------------------------------------------------------------

public class CsfAccessHoursVOImpl extends OAViewObjectImpl 
{
  /**
   * Resets the where clause and its parameters before setting the new ones, so positional bind :1
   * (index 0) carries only this call's task id; the query then runs immediately.
   */
  public void initQuery(String taskId){
        setWhereClause(null);
        setWhereClauseParams(null);
        setWhereClause("task_Id=:1");
        setWhereClauseParam(0, taskId);
        executeQuery();
    }

  public void sampleCsfAccessHoursVOImplExportable(){    }
  public void sampleCsfAccessHoursVOImplExportable2(String msg){    }
     
     
  /**
   * Custom Java Class Name: oracle.apps.csf.portal.task.server.CsfAccessHoursVOImpl
   * */
  public static final String RCS_ID = 
    "$Header: CsfAccessHoursVOImpl.java 120.0.12020000.1 2013/03/11 18:03:36 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
