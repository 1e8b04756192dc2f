package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class holds the data of a task SR assignment
 */
public class TodayTaskSRData
{
	/**
	 * RCS ID tag for this class
	 */
	public static final String RCS_ID = "$Header: TodayTaskSRData.java 120.0 2005/05/25 11:08:08 builduser noship $";
	/**
	 * Evaluated at class load. The ID fields below default to Long.MIN_VALUE to mark a value never
	 * filled from a query row; closedFlag stays "" unless set.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

	/**
	 * The incident ID of the SR
	 */
	public long incidentId = Long.MIN_VALUE;

	/**
	 * The Task ID
	 */
	public long taskId = Long.MIN_VALUE;

	/**
	 * The task asignment ID
	 */
	public long taskAssingmentId = Long.MIN_VALUE;

	/**
	 * The customer ID of the task
	 */
	public long partyId = Long.MIN_VALUE;

	/**
	 * Holds the task closed Flag
	 */
	public String closedFlag = "";
}
