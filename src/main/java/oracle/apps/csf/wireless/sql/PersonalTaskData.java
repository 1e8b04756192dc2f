/*
 * Public-field record for a personal task with its assignment, status, priority and address
 * details, and no behaviour of its own. Numeric fields start at Long.MIN_VALUE, or at
 * Double.MIN_VALUE for plannedEffort, which is the smallest positive double, so an unset number
 * stays recognisable.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class PersonalTaskData
{
	//Public Static RCS ID & VersionInfo
	public final static String RCS_ID = "$Header: PersonalTaskData.java 120.0.12020000.3 2014/06/16 12:18:17 egreen noship $";
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	//Public Member Variables
	public long taskId = Long.MIN_VALUE;
	public long taskNumber = Long.MIN_VALUE;
	public String subject = ""; //initialize with default values
	public long taskTypeId = Long.MIN_VALUE;
	public long statusID = Long.MIN_VALUE;
	public long priorityID = Long.MIN_VALUE;
	public long addressId = Long.MIN_VALUE;
	/**
	 * The planned dates default to null, unlike the other strings here, so readers must check them
	 * for null before use.
	 */
	public String plannedStDate = null;
	public String plannedEndDate = null;
	public String plannedEffortUOM = "";
	public String sourceObjectTypeCode = "";
	public String sourceObjectId = "";
	public String privateFlag = "";
	public double plannedEffort = Double.MIN_VALUE;
	public long taskAssignmentId = Long.MIN_VALUE;
	public String address = "";
	public String postalCode = "";
	public String City = "";
	public String State = "";
	public String Country = "";
	public long locationId = Long.MIN_VALUE;
	public String statusName = "";
	public String taskTypeName = "";
	public String priorityStatus = "";
	public String desc = "";
}
