/*
 * Carries the fields of one follow-up task as public mutable values, with no behaviour of its own.
 * Numeric ids start at Long.MIN_VALUE, timestamps and flexData start null, and most strings start
 * empty.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class FollowUpTaskData
{
  public long taskId = java.lang.Long.MIN_VALUE;
  public String taskName = "";
  public long taskTypeId = java.lang.Long.MIN_VALUE;
  public long statusID = java.lang.Long.MIN_VALUE;
  public long priorityID = java.lang.Long.MIN_VALUE;
  public java.sql.Timestamp plannedStDate = null;
  public java.sql.Timestamp plannedEndDate = null;
  public String assignee = "";
  public boolean copyPartReqs = false;
  public String note = "$$#@";//dummy note
  public String noteType = "";
  public String noteStatus = "";
  public String customerName = "";
  public String requestNumber = "";
  public String plannedEffortUOM = "";
  /**
   * Double.MIN_VALUE is the smallest positive double, not the most negative one, so this default
   * is a tiny positive effort.
   */
  public double plannedEffort = java.lang.Double.MIN_VALUE;
  public String followUpTaskFlag = "";
  public long baseTaskId = java.lang.Long.MIN_VALUE;
  public long resId = java.lang.Long.MIN_VALUE ;
  public String resType = "";
  public String flexData [][]= null;

  public static final String RCS_ID= "$Header: FollowUpTaskData.java 120.1.12020000.3 2014/11/25 08:26:57 rroe ship $";
  public static final boolean RCS_ID_RECORDED  = VersionInfo.recordClassVersion(RCS_ID , "oracle.apps.csf.wireless.sql" );
}
