/*
 * Reads field service task assignments and service request details for a resource over a JDBC
 * connection that the caller must supply with setConnection before any query runs. The three
 * public list methods all delegate to one private query builder, which joins two paths to the
 * customer with a UNION and can add a date window and an open-status filter. getTodayStartEndDates
 * computes today's bounds relative to the client's timezone and feeds both the dated list query
 * and the concatenated task string. The detail methods each run one query and fill a new data
 * object from the first row; problem and resolution codes become lookup meanings through a further
 * query. Statements are opened and closed within each call, and the connection itself is never
 * closed here.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.DATE;

/**
 * This class fetches the task and SR data from Oracle Tables
 */
public class TodayCache
{
	public static final String RCS_ID = "$Header: TodayCache.java 120.15.12020000.3 2014/10/06 10:12:29 devuser ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	/**
	 * Static, so every instance shares it. It starts at 1 and each updateOfflineTriggerVariable
	 * call adds 10, so after two calls it holds 21. Nothing else in this class reads it.
	 */
	public static double VAR_TO_TRIGGER_OFFLINE = 1;
	/**
	 * Every query method calls prepareStatement on this field, so setConnection must run first, or
	 * the first query throws NullPointerException. The caller keeps ownership, because this class
	 * never closes it.
	 */
	private Connection conn = null;

	// Increases the value used to trigger the offline functionality
	public static void updateOfflineTriggerVariable()
	{
		VAR_TO_TRIGGER_OFFLINE += 10;
	}

	public void setConnection(Connection conn)
	{
		this.conn = conn;
	}

	/**
	 * Returns the Task assignments attached to the resource for the current date
	 * @param resourceId the resource id of the logged on user.
	 * @param resourceType the resource type of the logged on user.
	 */
	public Vector getTodayTaskSRDataForResource(long resourceId, String resourceType) throws Exception
	{
		// Today's window only, with every assignment status kept (dateFiltered true, openOnly
		// false).
		return getTaskSRDataForResource(resourceId, resourceType, true, false);
	}


	/**
	 * Returns the Task assignments attached to the resource for the current date
	 * and has not been completed/cancelled/closed/rejected
	 * @param resourceId the resource id of the logged on user.
	 * @param resourceType the resource type of the logged on user.
	 */
	public Vector getTodayOpenTaskSRDataForResource(long resourceId, String resourceType) throws Exception
	{
		// Today's window, dropping assignments whose status is flagged completed, closed,
		// cancelled or rejected.
		return getTaskSRDataForResource(resourceId, resourceType, true, true);
	}

	/**
	 * Returns all the Task assignments attached to the resource
	 * which are not completed/cancelled/closed/rejected
	 * @param resourceId the resource id of the logged on user.
	 * @param resourceType the resource type of the logged on user.
	 */
	public Vector getOpenTaskSRDataForResource(long resourceId, String resourceType) throws Exception
	{
		// No date window, so past and future assignments are included as long as their status is
		// still open.
		return getTaskSRDataForResource(resourceId, resourceType, false, true);
	}

	/**
	 * This is a common method which returns all the task(SR ONLY) assignments attached to the resource.
	 * @param resourceId the resource id of the logged on user.
	 * @param resourceType The Resource Type of the logged on user's resource ID
	 * @param dateFiltered Either to filter only the tasks for today or not
	 * @param openOnly Either to filter only the uncompleted task or not
	 * @return vector of TodayTaskSRData types
	 */
	private Vector getTaskSRDataForResource(long resourceId, String resourceType, boolean dateFiltered, boolean openOnly) throws Exception
	{
		StringBuffer sql = new StringBuffer();
		// Numbers the bind placeholders as the text is built. With dateFiltered, the first branch
		// uses :1 to :6 and the second :7 to :12. Without it, the branches use :1 to :4 and :5 to
		// :8.
		int index = 1;

		sql.append(" SELECT    ci_all_b.incident_id    ");
		sql.append("  ,      jt_b.task_id            ");
		sql.append("  ,      jta.task_assignment_id  ");
		sql.append("  ,      hp.party_id    ");
		sql.append("  ,      jt_b.scheduled_start_date  ");
		sql.append("  FROM   jtf_tasks_b          jt_b  ");
		sql.append("  ,      jtf_task_assignments jta  ");
		sql.append("  ,      jtf_task_statuses_b  jts_b  ");
		sql.append("  ,      cs_incidents_all_b   ci_all_b ");
		sql.append("  ,      hz_party_sites       hps  ");
		sql.append("  ,      hz_parties           hp  ");
		sql.append("  ,      hz_locations         loc  ");
		sql.append("  WHERE  jta.task_id                      = jt_b.task_id  ");
		sql.append("  AND    jta.ASSIGNMENT_STATUS_ID         = jts_b.task_status_id  ");
		// Only tasks whose source object is a service request qualify, and source_object_id then
		// joins to the incident.
		sql.append("  AND    jt_b.source_object_type_code     = 'SR'  ");
		sql.append("  AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
		// This first branch reaches the customer through the task's party site address. The second
		// branch reaches it through the task's own customer_id and location_id instead.
		sql.append("  AND    jt_b.address_id        = hps.party_site_id  ");
		sql.append("  AND    hps.party_id                     = hp.party_id  ");
		sql.append("  AND    jta.resource_id                  = :" + index++ + " and jta.RESOURCE_TYPE_CODE = :" + index++);
		// Keeps only assignment rows whose last_update_date equals the latest among this
		// resource's assignments on the same task. The subquery needs its own resource id and type
		// binds for this.
		sql.append("  AND    jta.last_update_date = (select max(last_update_date) ");
		sql.append("                                 from JTF_TASK_ASSIGNMENTS x ");
		sql.append("                                 where x.task_id = jta.task_id and x.resource_id = :" + index++ + " AND x.RESOURCE_TYPE_CODE = :" + index++ + " ) ");
		sql.append("  AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
		sql.append("  AND    jt_b.scheduled_start_date IS NOT NULL ");
		// A null deleted flag counts as not deleted.
		sql.append("  AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
		sql.append("  AND    hps.location_id = loc.location_id ");
		if (dateFiltered)
		{
			// The placeholders are added only when dateFiltered, so the binds below must follow
			// the same condition; otherwise every later position shifts by two.
			sql.append("  AND    jt_b.scheduled_start_date BETWEEN :" + index++ + " and :" + index++);
		}
		// Only statuses flagged as assigned qualify, and a null flag counts as N.
		sql.append("  AND    NVL(jts_b.ASSIGNED_FLAG, 'N')  = 'Y' ");

		if (openOnly)
		{
			// Each flag defaults to N when null, so a status with none of the four flags set
			// counts as open.
			sql.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
			sql.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
			sql.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
			sql.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
		}

		// UNION also removes rows that are identical in both branches, so a task matched by both
		// paths appears once.
		sql.append(" UNION ");

		sql.append(" SELECT    ci_all_b.incident_id    ");
		sql.append("  ,      jt_b.task_id            ");
		sql.append("  ,      jta.task_assignment_id  ");
		sql.append("  ,      hp.party_id    ");
		sql.append("  ,      jt_b.scheduled_start_date  ");
		sql.append("  FROM   jtf_tasks_b          jt_b  ");
		sql.append("  ,      jtf_task_assignments jta  ");
		sql.append("  ,      jtf_task_statuses_b  jts_b  ");
		sql.append("  ,      cs_incidents_all_b   ci_all_b ");
		sql.append("  ,      hz_parties           hp  ");
		sql.append("  ,      hz_locations         loc  ");
		sql.append("  WHERE  jta.task_id                      = jt_b.task_id  ");
		sql.append("  AND    jta.ASSIGNMENT_STATUS_ID         = jts_b.task_status_id  ");
		sql.append("  AND    jt_b.source_object_type_code     = 'SR'  ");
		sql.append("  AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
		// The customer must match both the incident's customer_id and the task's customer_id.
		sql.append("  AND    jt_b.location_id     = loc.location_id AND ci_all_b.customer_id = hp.party_id ");
		sql.append("  AND    jt_b.customer_id        = hp.party_id  ");
		sql.append("  AND    jta.resource_id                  = :" + index++ + " and jta.RESOURCE_TYPE_CODE = :" + index++);
		sql.append("  AND    jta.last_update_date = (select max(last_update_date) ");
		sql.append("                                 from JTF_TASK_ASSIGNMENTS x ");
		sql.append("                                 where x.task_id = jta.task_id and x.resource_id = :" + index++ + " AND x.RESOURCE_TYPE_CODE = :" + index++ + " ) ");
		sql.append("  AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
		sql.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
		sql.append("  AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
		sql.append("  AND    jt_b.location_id = loc.location_id ");
		if (dateFiltered)
		{
			sql.append("  AND    jt_b.scheduled_start_date BETWEEN :" + index++ + " and :" + index++);
		}
		sql.append("  AND    NVL(jts_b.ASSIGNED_FLAG, 'N')  = 'Y' ");

		if (openOnly)
		{
			sql.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
			sql.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
			sql.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
			sql.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
		}

		// Column 5 is scheduled_start_date, so the combined result comes latest first. The ORDER
		// BY applies to the whole UNION, not just the second branch.
		sql.append("  ORDER by 5 DESC ");


		// Logs the SQL text with its placeholders only; the bound values are not included.
		if (Logger.isEnabled(Logger.STATEMENT))
		{
			Logger.out("Query :: " + sql, Logger.STATEMENT, TodayCache.class);
		}

		// Runs its own query before this statement is prepared. The dates are bound only when
		// dateFiltered is true.
		DATE[] todayStartEndDates = getTodayStartEndDates();

		// The cast is needed for setDATE, which binds the DATE values returned by
		// getTodayStartEndDates.
		OraclePreparedStatement ps = (OraclePreparedStatement) conn.prepareStatement(sql.toString());
		int bIndex = 1;
		// Bind order mirrors placeholder order: resource id and type for the outer filter, the
		// same pair for the subquery, then the optional date window, and the whole sequence again
		// for the second branch.
		ps.setLong(bIndex++, resourceId);
		ps.setString(bIndex++, resourceType);
		ps.setLong(bIndex++, resourceId);
		ps.setString(bIndex++, resourceType);
		if (dateFiltered)
		{
			ps.setDATE(bIndex++, todayStartEndDates[0]);
			ps.setDATE(bIndex++, todayStartEndDates[1]);
		}
		ps.setLong(bIndex++, resourceId);
		ps.setString(bIndex++, resourceType);
		ps.setLong(bIndex++, resourceId);
		ps.setString(bIndex++, resourceType);
		if (dateFiltered)
		{
			ps.setDATE(bIndex++, todayStartEndDates[0]);
			ps.setDATE(bIndex++, todayStartEndDates[1]);
		}

		ResultSet rs = ps.executeQuery();
		Vector tasks = new Vector();
		// The start date in column 5 is selected only for ordering and is not stored, and
		// closedFlag keeps its default empty string. No matching rows gives an empty Vector rather
		// than null.
		while (rs.next())
		{
			TodayTaskSRData taskSrData = new TodayTaskSRData();
			taskSrData.incidentId = rs.getLong(1);
			taskSrData.taskId = rs.getLong(2);
			taskSrData.taskAssingmentId = rs.getLong(3);
			taskSrData.partyId = rs.getLong(4);
			tasks.addElement(taskSrData);
		}

		ps.close();
		rs.close();

		return tasks;
	}

	/**
	 * Fetches the SR details for a given incident ID
	 * @param incidentId The SR ID for which details to be fetched
	 * @param organizationId The orgaginzation ID of the logged on user
	 * @return SRData Object containing the information
	 */
	public SRData getSRDetailsForIncidentId(long incidentId, long organizationId) throws Exception
	{
		StringBuffer sql = new StringBuffer();

		sql.append(" SELECT  ");
		sql.append(" ci_all_b.incident_number,  ");
		sql.append(" ci_all_b.summary, ");
		sql.append(" ci_all_b.problem_code,  ");
		sql.append(" ci_all_b.resolution_code,  ");
		sql.append(" msi_b.CONCATENATED_SEGMENTS,  ");
		sql.append(" ccp_all.serial_number serial , ");
		sql.append(" msi_b.description ");
		sql.append(" FROM   cs_incidents_all_vl ci_all_b , ");
		sql.append(" \t   mtl_system_items_kfv   msi_b , ");
		sql.append(" \t   csi_item_instances ccp_all ");
		// The (+) outer joins keep the service request row even when it has no inventory item or
		// product instance; those columns then read as null.
		sql.append(" WHERE  ci_all_b.inventory_item_id   = msi_b.inventory_item_id(+) ");
		sql.append(" AND    ci_all_b.customer_product_id = ccp_all.instance_id(+) ");
		sql.append(" AND    ci_all_b.incident_id         = :1 ");
		// Because the organization filter sits on the outer-joined side, it restricts which item
		// row matches rather than dropping the service request.
		sql.append(" AND    msi_b.organization_id(+)        = :2 ");

		PreparedStatement ps = conn.prepareStatement(sql.toString());
		ps.setLong(1, incidentId);
		ps.setLong(2, organizationId);

		ResultSet rs = ps.executeQuery();
		SRData srData = new SRData();
		// If no row matches, a new SRData is returned with none of its fields set here.
		if (rs.next())
		{
			srData.incidentNumber = rs.getString(1);
			srData.srSummary = rs.getString(2);
			// Each call runs a separate lookup on the same connection while this result set is
			// still open. A null or blank code gives an empty string.
			srData.problemCode = getMeaningForProblemAndResolution("REQUEST_PROBLEM_CODE", rs.getString(3));
			srData.resolutionCode = getMeaningForProblemAndResolution("REQUEST_RESOLUTION_CODE", rs.getString(4));
			srData.productNumber = rs.getString(5);
			srData.serialNumber = rs.getString(6);
			srData.productDesc = rs.getString(7);
		}

		ps.close();
		rs.close();

		return srData;
	}

	/**
	 * Fetches the Task details for a given task ID
	 * @param taskId The Task Id for which task details to be fetched
	 * @param assignmnetId Task Assignment ID for which details to be fetched
	 * @param dateFormat The date format mask, appended to the time format of the scheduled start
	 * @return TaskAssignmentData Object containing the information.
	 */
	public TaskAssignmentData getTaskAssignmentDetails(long taskId, long assignmnetId, String dateFormat) throws Exception
	{
		StringBuffer sql = new StringBuffer();

		sql.append(" SELECT jt_vl.task_number ");
		sql.append(" ,      jt_vl.task_name ");
		sql.append(" ,      jts_vl.name   assignment_status_name  ");
		// Converts the scheduled start to client time before formatting it with the mask bound as
		// :1.
		sql.append(" ,      to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(jt_vl.scheduled_start_date), :1 )  ");
		sql.append(" ,      to_char(jt_vl.PLANNED_EFFORT  ) ");
		sql.append(" ,      jt_vl.PLANNED_EFFORT_UOM  ");
		// A missing travel duration reads as 0, which getDouble then returns.
		sql.append(" ,      nvl(jta.SCHED_TRAVEL_DURATION,0)  ");
		sql.append(" ,      nvl(jta.SCHED_TRAVEL_DURATION_UOM,'')  ");
		sql.append(" ,      jtp_vl.name  ");
		sql.append(" ,      jtf_task_utl.get_escalation_level(jt_vl.task_id) ");
		sql.append(" ,      jtf_task_utl.get_escalation_owner(jt_vl.task_id) ");
		sql.append(" ,      tty.name  task_type ");
		sql.append(" ,       jrr.resource_name");
		sql.append(" ,       nvl(hps.party_site_name,'')");
		sql.append(" FROM    jtf_tasks_vl           jt_vl");
		sql.append(" ,        jtf_task_assignments   jta ");
		sql.append(" ,        jtf_task_statuses_vl   jts_vl");
		sql.append(" ,        hz_party_sites hps");
		sql.append(" ,        jtf_task_types_vl tty");
		sql.append(" ,        jtf_task_priorities_vl jtp_vl");
		sql.append(" ,        jtf_rs_resource_extns_vl jrr");
		sql.append(" WHERE  jt_vl.task_id                 = jta.task_id  ");
		sql.append(" AND    jta.assignment_status_id      = jts_vl.task_status_id  ");
		// The priority join is outer, so a task without a priority still returns a row with a null
		// priority name.
		sql.append(" AND    jt_vl.task_priority_id        = jtp_vl.task_priority_id (+)  ");
		sql.append(" AND    tty.task_type_id = jt_vl.task_type_id");
		sql.append(" AND    jt_vl.source_object_type_code = 'SR'  ");
		// The address, task type and resource joins are inner joins, so a task missing any of them
		// yields no row and an empty TaskAssignmentData.
		sql.append(" AND    jt_vl.address_id     = hps.party_site_id  ");
		sql.append(" AND    jrr.resource_id = jta.resource_id  ");
		sql.append(" AND    jt_vl.task_id                 = :2  ");
		sql.append(" AND    jta.task_assignment_id        = :3  ");

		PreparedStatement ps = conn.prepareStatement(sql.toString());
		// The finally block closes the statement even when binding or execution throws.
		try
		{
		// The format mask is bound as :1, so the date mask follows the time after a space.
		// For example, a dateFormat of "MM/DD/YYYY" gives the mask "HH24:MI MM/DD/YYYY".
		ps.setString(1, "HH24:MI " + dateFormat);
		ps.setLong(2, taskId);
		ps.setLong(3, assignmnetId);

		ResultSet rs = ps.executeQuery();
		TaskAssignmentData taskAssignmentData = new TaskAssignmentData();
		if (rs.next())
		{
			taskAssignmentData.taskNumber = rs.getString(1);
			taskAssignmentData.taskName = rs.getString(2);
			taskAssignmentData.statusName = rs.getString(3);
			taskAssignmentData.scheduleStart = rs.getString(4);
			taskAssignmentData.plannedEffort = rs.getString(5);
			taskAssignmentData.plannedEffortUOM = rs.getString(6);
			taskAssignmentData.travelTime = rs.getDouble(7);
			taskAssignmentData.timeUOM = rs.getString(8);
			taskAssignmentData.taskPriority = rs.getString(9);
			taskAssignmentData.escalationLevel = rs.getString(10);
			taskAssignmentData.escalationOwner = rs.getString(11);
			taskAssignmentData.taskType = rs.getString(12);
			taskAssignmentData.resourceName = rs.getString(13);
			// A null party site name becomes an empty string.
			taskAssignmentData.siteName = rs.getString(14) == null ? "" : rs.getString(14);
		}

		ps.close();
		rs.close();

		return taskAssignmentData;
		}
		finally
		{
			ps.close();
		}
	}

	/**
	 * Fetches the start and end date(start datetime and end datetime) for the current date(sysdate)
	 * @return Array containing the above mentioned values
	 */
	private DATE[] getTodayStartEndDates() throws Exception
	{
		DATE[] startEndDate = new DATE[2];
		OraclePreparedStatement ps = null;
		// Takes the client's current date with its time cut off by the dd/mm/rrrr round trip, then
		// adds the server-to-client offset for the start. The end is that start plus .99999 of a
		// day, which is about 86399 seconds, so it lands at 23:59:59.
		ps = (OraclePreparedStatement) conn.prepareStatement("SELECT   (TO_DATE (TO_CHAR (csfw_timezone_pub.get_client_time (sysdate), 'dd/mm/rrrr' ), 'dd/mm/rrrr') + csfw_timezone_pub.time_diff_server_to_client) as st_date, (TO_DATE (TO_CHAR (csfw_timezone_pub.get_client_time (sysdate), 'dd/mm/rrrr' ), 'dd/mm/rrrr' ) + .99999 + csfw_timezone_pub.time_diff_server_to_client) as ed_date FROM DUAL");

		OracleResultSet ors = (OracleResultSet) ps.executeQuery();
		// DUAL returns a single row, so each element is assigned once.
		while (ors.next())
		{
			startEndDate[0] = ors.getDATE(1);
			startEndDate[1] = ors.getDATE(2);
		}

		ors.close();
		ps.close();
		return startEndDate;
	}

	/**
	 * Fetches the meaning for a given lookup type and lookup code from OracleTables
	 * @param lookUpType Lookup Type
	 * @param lookUpCode Lookup Code
	 */
	private String getMeaningForProblemAndResolution(String lookUpType, String lookUpCode)
	{
		// Skips the query for a null or blank code and returns an empty string.
		if (lookUpCode == null || lookUpCode.trim().equals(""))
		{
			return "";
		}
		String returnMeaning = "";
		try
		{
			// Takes the meaning from the first matching row only, for the given lookup type and
			// code.
			PreparedStatement ps = conn.prepareStatement("select flv_vl.meaning from fnd_lookup_values_vl flv_vl, fnd_application fa where flv_vl.lookup_type = :1 and fa.application_short_name = 'CS' and flv_vl.lookup_code  = :2 ");
			ps.setString(1, lookUpType);
			ps.setString(2, lookUpCode);
			ResultSet rs = ps.executeQuery();
			if (rs.next())
			{
				returnMeaning = rs.getString(1);
			}
			ps.close();
			rs.close();
		}
		catch (Exception e)
		{
			// Any failure, whether in preparing, binding or reading, is swallowed here and gives
			// an empty string instead of an exception.
			returnMeaning = "";
		}
		return returnMeaning;
	}



	/**
	 * Returns one string built from every assignment booked for the resource today, across both
	 * customer join paths. It skips the open-status filter and the latest-assignment subquery that
	 * getTaskSRDataForResource uses.
	 */
	public String getTodaysTaskInStringForCRC(long resourceId, String resourceType) throws Exception
	{
			StringBuffer todayTasks = new StringBuffer();
		StringBuffer sql = new StringBuffer();

		// Each row is the task id, then the start and end dates as 18-character
		// DD/MM/YYYYHH24:MI:SS values, then the priority id, all joined with no separators.
		sql.append(" select to_char(jt_b.task_id||");
		sql.append(" to_char(jt_b.scheduled_start_date,'DD/MM/YYYYHH24:MI:SS')|| ");
		sql.append(" to_char(jt_b.scheduled_end_date,'DD/MM/YYYYHH24:MI:SS')||jt_b.task_priority_id) ");
		sql.append(" FROM  jtf_tasks_b jt_b, ");
		sql.append(" jtf_task_assignments jta, ");
		sql.append(" jtf_task_statuses_b  jts_b ,");
		sql.append(" cs_incidents_all_b   ci_all_b,");
		sql.append(" hz_party_sites hps, ");
		sql.append(" hz_parties hp, ");
		sql.append(" hz_locations loc , ");
		sql.append(" hz_cust_accounts hza ");
		sql.append(" WHERE  jta.task_id = jt_b.task_id ");
		sql.append(" AND  jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id ");
		sql.append(" AND  jt_b.source_object_type_code     = 'SR' ");
		sql.append(" AND  jt_b.source_object_id = ci_all_b.incident_id ");
		sql.append(" AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
		sql.append(" \tAND    jt_b.address_id        = hps.party_site_id  ");
		sql.append(" AND  hps.party_id = hp.party_id ");
		// The placeholders are fixed at :1 to :8 and bound in that order below: resource id, type,
		// and the day window for each branch.
		sql.append(" AND  jta.resource_id  = :1 and jta.RESOURCE_TYPE_CODE = :2");
		sql.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
	  sql.append(" AND    hps.location_id = loc.location_id ");
	  sql.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
	  sql.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
		// Filters on the assignment's booking_start_date, whereas the list queries use the task's
		// scheduled_start_date.
		sql.append(" AND  jta.booking_start_date BETWEEN :3 and :4 ");
		sql.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'N')  = 'Y' ");
			sql.append(" UNION ");
			sql.append(" select to_char(jt_b.task_id||");
		sql.append(" to_char(jt_b.scheduled_start_date,'DD/MM/YYYYHH24:MI:SS')|| ");
		sql.append(" to_char(jt_b.scheduled_end_date,'DD/MM/YYYYHH24:MI:SS')||jt_b.task_priority_id) ");
		sql.append(" FROM  jtf_tasks_b jt_b, ");
		sql.append(" jtf_task_assignments jta, ");
		sql.append(" jtf_task_statuses_b  jts_b ,");
		sql.append(" cs_incidents_all_b   ci_all_b,");
		sql.append(" hz_parties hp, ");
		sql.append(" hz_locations loc , ");
		sql.append(" hz_cust_accounts hza ");
		sql.append(" WHERE  jta.task_id = jt_b.task_id ");
		sql.append(" AND  jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id ");
		sql.append(" AND  jt_b.source_object_type_code     = 'SR' ");
		sql.append(" AND  jt_b.source_object_id = ci_all_b.incident_id ");
		sql.append(" AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
		sql.append(" AND  jt_b.customer_id = hp.party_id ");
		sql.append(" AND  jta.resource_id  = :5 and jta.RESOURCE_TYPE_CODE = :6");
		sql.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
		sql.append(" AND  jt_b.location_id = loc.location_id ");
		sql.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
		sql.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
		sql.append(" AND  jta.booking_start_date BETWEEN :7 and :8 ");
		sql.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'N')  = 'Y' ");

		DATE[] todayStartEndDates = getTodayStartEndDates();

		OraclePreparedStatement ps = (OraclePreparedStatement) conn.prepareStatement(sql.toString());
		ps.setLong(1, resourceId);
		ps.setString(2, resourceType);
		ps.setDATE(3, todayStartEndDates[0]);
		ps.setDATE(4, todayStartEndDates[1]);
		ps.setLong(5, resourceId);
		ps.setString(6, resourceType);
		ps.setDATE(7, todayStartEndDates[0]);
		ps.setDATE(8, todayStartEndDates[1]);

		ResultSet rs = ps.executeQuery();

		// Rows are appended back to back with no separator. The query has no ORDER BY, so the
		// string follows whatever row order the database returns; no rows gives an empty string.
		while (rs.next())
		{
			todayTasks.append(rs.getString(1));
		}

		ps.close();
		rs.close();

		return todayTasks.toString();

	}

}
