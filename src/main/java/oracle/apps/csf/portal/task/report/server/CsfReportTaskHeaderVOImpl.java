/*
 * View object for the task header query, with no behavior beyond its framework base.
 * CsfSigAMImpl.getTaskNumber resets the CsfReportTaskHeaderVO1 instance and reads TaskNumber from
 * its first row.
 */
package oracle.apps.csf.portal.task.report.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfReportTaskHeaderVOImpl extends OAViewObjectImpl
{
  // ******************************************************************
  // Static Variables
  // ******************************************************************

  public static final String RCS_ID=
    "$Header: CsfReportTaskHeaderVOImpl.java 120.0.12020000.1 2014/10/20 06:18:36 builduser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  
  //Default constructor 

  public CsfReportTaskHeaderVOImpl()
  {
  }
}
