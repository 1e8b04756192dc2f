package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

/**
 * One row from getServiceRequestTasks. That query fills every field directly through these public
 * fields.
 */
public class ServiceRequestTasksData {

	public ServiceRequestTasksData() { }
	
	
	public String taskNumber = "";  //Task Number
    /**
     * Long.MIN_VALUE marks an id that has not been filled yet.
     */
    public long taskId = Long.MIN_VALUE; // Task id
	public String taskName = "";  // Task name
	public String taskDesc =  "";  //task desc
	public long taskAsgnId = Long.MIN_VALUE; // Task assignment id
	public String asgnStatusName = "" ; // Assignment status name
	public long asgnStatusId = Long.MIN_VALUE;  // Assignment status id
	public String assigneeName = ""; // Assignee name
    public long resourceId =  Long.MIN_VALUE;  // Resource id of the assignee
	public long incidentId = Long.MIN_VALUE;
	public String incidentNumber ="";
	public String taskType = "";
	
	public static final String RCS_ID = "$Header: ServiceRequestTasksData.java 120.0 2005/05/25 11:19:56 appldev noship $";

	public static final boolean RCS_ID_RECORDED =
	   VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
}
