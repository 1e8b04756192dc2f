package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for the task audit records of a task.
 ***************************************************************************
 */
public class CsfTaskAuditVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfTaskAuditVOImpl.java 120.0.12020000.1 2013/04/09 14:24:59 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CsfTaskAuditVOImpl()
  {

  }

  public void sampleCsfTaskAuditVOImplExportable() {
  }

  public void sampleCsfTaskAuditVOImplExportable2(String  string) {
  }
  
  /**
   * Runs the audit query for one task, binding the id as a String at position 0. Clearing first
   * drops bind values left from an earlier call. The where clause is left as it is.
   */
  public void initQuery(String taskId)
  {
    setWhereClauseParams(null);  // Always reset a VO before setting the where clause bind variables
    setWhereClauseParam(0, taskId);
    executeQuery();
  }
}
