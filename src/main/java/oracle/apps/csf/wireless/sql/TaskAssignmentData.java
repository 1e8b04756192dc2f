/*
 * Holds one task assignment's display values as public fields that callers set and read directly.
 * The strings default to empty rather than null. travelTime is the only numeric field and starts
 * at zero.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class TaskAssignmentData {

	public TaskAssignmentData() { }
	
	public String taskNumber = "";
	public String taskName = "";
	public String statusName = "";
	public String scheduleStart = "";
	public String plannedEffort = "";
	public String plannedEffortUOM = "";
	
	/**
	 * Numeric, unlike the other fields; its unit is held separately in timeUOM.
	 */
	public double travelTime = 0;
	public String timeUOM = "";
	public String taskPriority = "";
	public String escalationLevel = "";
	public String escalationOwner = "";	
	public String taskType = "";
   
    public String resourceName = "";
    public String siteName = "";
		
	
	public static final String RCS_ID = "$Header: TaskAssignmentData.java 120.1.12020000.2 2014/10/06 10:16:07 ckumar ship $";

	public static final boolean RCS_ID_RECORDED =
	   VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
}
