/*
 * Runs a report header view object using the four positional bind values passed to initQuery.
 */
package oracle.apps.csf.portal.task.report.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfReportHeaderVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CsfReportHeaderVOImpl.java 120.0.12020000.2 2013/03/08 10:00:43 devuser3 noship $";
  
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

    /**This is the default constructor
     */
    public CsfReportHeaderVOImpl() {
    }

  /**
   * Binds the query parameters and executes the query.
   */

  public void initQuery( String srId, String taskId, String taskAssignId , String resId  )
  {
    // Earlier values are cleared, then indexes 0 to 3 take resId, srId, taskId and taskAssignId,
    // an order that must match the bind variables of the query.
    setWhereClauseParams(null);
    setWhereClauseParam(0,resId);
    setWhereClauseParam(1,srId);
    setWhereClauseParam(2,taskId);
    setWhereClauseParam(3,taskAssignId);
    executeQuery();
  }




}
