/*
 * Runs a paged search for field-service tasks over the task, assignment, service request, party
 * and resource tables, and hands the rows back through a cursor-like API. Callers set a
 * connection, filters, search type, page start and page size, call executeQuery, then loop on next
 * and read the current row through the getters or getTask1 to getTask5. executeQuery picks one SQL
 * shape from searchType and builds a row query plus a COUNT over the same text. It binds both with
 * identical positional values, copies every row into SearchTaskClass objects and closes its
 * statements before returning. The paging state in displayCounter, taskDisplaySize and counter is
 * shared by executeQuery, next and getRangeTasks.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.jtf.base.Logger;
import java.sql.SQLException;

/**
 * Each instance is stateful and serves one search at a time: filters, prepared statements, loaded
 * rows and paging counters all live in fields. The expected call order is setConnection, the
 * filter setters, executeQuery, repeated next with getters, then close.
 */
public class AdvanceSearch {

	public static final String RCS_ID = "$Header: AdvanceSearch.java 120.17.12020000.22 2017/04/13 11:17:55 devuser ship $";
	/**
	 * Evaluated when the class is initialised, so the call to VersionInfo.recordClassVersion with
	 * RCS_ID and the package name happens once per class load, before any instance exists.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

	/**
	 * Connection used directly by executeQuery, isWirelessAdmin, getColourCode,
	 * getAssignmentIdFromTaskId and getSearchType. None of these methods closes it, and it must be
	 * set through setConnection before any of them runs.
	 */
	private Connection conn = null;
	/**
	 * Each String filter left at "" adds no SQL condition and no bind value. executeQuery calls
	 * trim on every one of them, so passing null to these setters makes executeQuery fail with a
	 * NullPointerException.
	 */
	private String taskNr = "";
	private String reqNr = "";
	private String serialNr = "";
	/**
	 * Long.MIN_VALUE is the no-filter sentinel for status and priority. Any other value, 0
	 * included, adds an equality condition; depending on the search type status is compared with
	 * the assignment status or with the task's own status.
	 */
	private long status = Long.MIN_VALUE;
	private long priority = Long.MIN_VALUE;
	/**
	 * Chooses the SQL shape in executeQuery. ASSIGNED_TASKS and ALL_TASKS share one union;
	 * OPEN_TASKS, PERSONAL_TASKS, SHOW_GROUP_UNASSIGN_TASKS and SHOW_GROUP_OTHER_TECH_OPEN_TASKS
	 * each have their own; every other value, CREATED_TASKS included, falls into the final
	 * created-by-user query. A null value fails at the first trim.
	 */
	private String searchType = "ASSIGNED_TASKS";
	private String custName = "";
	private String acctNr = "";
	private Date date = null;
	/**
	 * The date window applies only when both sdate and edate are non-null; setting just one of
	 * them leaves the search without any date condition.
	 */
	private Date sdate = null;
	private Date edate = null;
	private String tagNr = "";
	private String instanceNr = "";
	/**
	 * Unlike status and priority, Long.MIN_VALUE is no sentinel here: the value is bound as it
	 * stands wherever a resource condition is built, so callers set it before executeQuery for
	 * every non-administrator search.
	 */
	private long resourceId = Long.MIN_VALUE;
	/**
	 * Bound as the assignment's RESOURCE_TYPE_CODE. In the group searches it is also decoded, so
	 * RS_EMPLOYEE selects group members of category EMPLOYEE and any other value selects
	 * SUPPLIER_CONTACT.
	 */
	private String resourceType = null;
	/**
	 * Each taskDisplay field names the field a display slot shows through getTask1 to getTask5,
	 * such as NUMBER, CUSTOMER or START_DATE, matched ignoring case; an unknown name yields the
	 * slot's fallback. Outside CREATED_TASKS equalsIgnoreCase is called on them, so they must not
	 * be null.
	 */
	private String taskDisplay1 = "";
	private String taskDisplay2 = "";
	private String taskDisplay3 = "";
	private String taskDisplay4 = "";
	private String taskDisplay5 = "";
	/**
	 * Appended after "HH24:MI " to form the Oracle to_char mask for start and end dates. With the
	 * default "" the mask is just the time. The mask is bound as a value for start dates but
	 * pasted into the SQL text for end dates.
	 */
	private String dateFormat = "";
	private boolean isExecuted = false;
	/**
	 * Each search type prepares its own row and count statement pair: _ps and _psCount for
	 * ASSIGNED_TASKS and ALL_TASKS, then the open, personal, group-unassigned and
	 * group-other-technician pairs, and _psElse with _psCountElse for the rest. executeQuery
	 * closes all of them in its finally block but leaves the references set.
	 */
	private PreparedStatement _ps = null;
	private ResultSet _rs = null;
	private PreparedStatement _psCount = null;
	private PreparedStatement _psOpenTaskCount = null;
	private PreparedStatement _psOpenTask = null;
	private PreparedStatement _psPrsnlTaskCount = null;
	private PreparedStatement _psPrsnlTask = null;
	private PreparedStatement _psGUnAssignTaskCount = null;
	private PreparedStatement _psGUnAssignTask = null;
	private PreparedStatement _psGOTHOpenTaskCount = null;
	private PreparedStatement _psGOTHOpenTask = null;
	/**
	 * Holds the single row of the COUNT(1) query, read once into totalTasks.
	 */
	private ResultSet _rsCount = null;
	private PreparedStatement _psElse = null;
	private ResultSet _rsElse = null;
	private PreparedStatement _psCountElse = null;
	private ResultSet _rsCountElse = null;
	/**
	 * Number of matching rows reported by the count query, independent of paging; getResultCount
	 * returns it and getRangeTasks uses it to cap the page label.
	 */
	private int totalTasks = 0;
	/**
	 * Rows per page. With the default 0, next returns false at once, because counter never stays
	 * below displayCounter plus 0 and each call adds 0 to displayCounter.
	 */
	private int taskDisplaySize = 0;
	/**
	 * Zero-based index of the page's first row. executeQuery skips this many rows; next adds
	 * taskDisplaySize to it once the page is used up, and getCounter then reports the start of the
	 * following page.
	 */
	private int displayCounter = 0;
	/**
	 * Rows consumed from the iterator so far, skipped rows included; next compares it with
	 * displayCounter plus taskDisplaySize to detect the end of a page.
	 */
	private int counter = 0;
	/**
	 * Set only by getRangeTasks, so getLastPage returns false until getRangeTasks has run.
	 */
	private boolean _lastPage = false;
	/**
	 * Read by executeQuery and passed to isWirelessAdmin; a null or blank value means the caller
	 * is treated as no administrator and searches only its own resource.
	 */
	private String responsibilityId;

	/**
	 * Consulted only for administrators. A non-empty groupId replaces the single-resource
	 * condition with membership of that group and takes precedence over teritoryId.
	 */
	private String groupId;
	
	/**
	 * Used for administrators only while groupId is null or empty; it limits results to resources
	 * of that territory whose active dates, compared as whole days, include today.
	 */
	private String teritoryId;
	public void setResponsibilityId(String responsibilityId) {
		this.responsibilityId = responsibilityId;
	}

	public String getResponsibilityId() {
		return responsibilityId;
	}

	
	public void setGroupId(String groupId){
		this.groupId = groupId;
	}
	
	public String getGroupId(){
		return this.groupId;
	}
	
	public void setTeritoryId(String teritoryId){
		this.teritoryId = teritoryId;
	}
	
	public String getTeritoryId(){
		return this.teritoryId;
	}

	// True when the responsibility's menu is the wireless admin menu
	private boolean isWirelessAdmin (String responsibility){
		// A new WAPUtil is built on this.conn for each call, so setConnection must come before
		// executeQuery. A null or blank responsibility returns false without calling
		// getMenuForResponsibility; a null array also gives false; otherwise only the element at
		// index 1 is compared with CSFW_WIRELESS_ADMIN.
		WAPUtil util = new WAPUtil();
		util.setConnection(this.conn);
		boolean isAdmin = false;
		if (responsibility != null && !"".equals(responsibility.trim())){
			String[] menuForResponsibility = util.getMenuForResponsibility(responsibility);
			if (menuForResponsibility!= null && "CSFW_WIRELESS_ADMIN".equals(menuForResponsibility[1])){
				isAdmin = true;	
			}
		}
		return isAdmin;
	}
	
	/**
	 * executeQuery overwrites this from sortByType in the three search types that support
	 * ordering, so a value given through setSortBy does not survive into those queries.
	 */
	private int sortBy = 0;
	/**
	 * Name looked up in sortMap during executeQuery; an empty or unknown name makes the lookup
	 * fail and selects the default ordering.
	 */
	private String sortByType = "";

	/**
	 * Detached copy of one result row. executeQuery closes its result set in finally, so every
	 * value a getter later returns must have been copied into one of these objects first; fields
	 * stay null when the search type's read-back does not fill them.
	 */
	private class SearchTaskClass 
	{
		String scheduledStartDate = null;
		String customerName = null;
		String taskNumber = null;
		/**
		 * Numeric fields are read with getLong, which JDBC maps from SQL NULL to 0, so personal
		 * tasks with NULL incident and party ids end up with 0 here.
		 */
		long   taskId = 0;
		long   incidentId = 0;
		long   partyId = 0;
		/**
		 * 0 for rows of SHOW_GROUP_UNASSIGN_TASKS and of the created-task query, whose select puts
		 * a literal 0 in position 7; getColourCode then looks the task up by number instead of by
		 * assignment.
		 */
		long   taskAssignmentId = 0;
		/**
		 * Built in executeQuery from the address line and the city, not copied from a single
		 * column.
		 */
		String installAddr = null;
		String requestNumber = null;
		String closedFlag = null;
		String status = null;
		String taskType = null;
		String taskSubject = null;
		/**
		 * Planned effort and its unit joined by a space and trimmed.
		 */
		String duration = null;
		String priorityStatus = null;
		String resourceName = null;
		String siteName = null;
		String plannedStartDate = null;
		String srType = null;
		String scheduledEndDate = null;
	}

	/**
	 * Created lazily on the first row read, so it stays null when the query returns nothing;
	 * searchTaskIter then stays null too and next returns false at once.
	 */
	private ArrayList searchTaskClassList = null;
	private Iterator searchTaskIter = null;
	/**
	 * Row the getters read. It is null before the first next on page zero, after next runs past
	 * the last row, and after close, in which cases String getters return null and numeric getters
	 * return 0.
	 */
	private SearchTaskClass currentSearchTaskClass = null;

	/**
	 * The position in this array is the sort code: index 0 is DEFAULT and every later entry sits
	 * at the value of the int constant of the same name below, for example STATUS_ASC at index 6
	 * and STATUS_ASC = 6. Reordering or inserting entries breaks executeQuery, which parses the
	 * index back and switches on the constants.
	 */
	private static String [] sortArray = new String[] {
		"DEFAULT",
		"START_DATE_DESC",
		"START_DATE_ASC",
		"ADDRESS_DESC",
		"ADDRESS_ASC",
		"STATUS_DESC",
		"STATUS_ASC",
		"NUMBER_DESC",
		"NUMBER_ASC",
		"TASK_TYPE_DESC",
		"TASK_TYPE_ASC",
		"DURATION_DESC",
		"DURATION_ASC",
		"PRIORITY_DESC",
		"PRIORITY_ASC",
		"TASK_SUBJECT_DESC",
		"TASK_SUBJECT_ASC",
		"SR_NUMBER_DESC",
		"SR_NUMBER_ASC",
		"RES_NAME_DESC",
		"RES_NAME_ASC",
		"SITE_NAME_DESC",
		"SITE_NAME_ASC",
		"SR_TYPE_DESC",
		"SR_TYPE_ASC"
	};

	/**
	 * Codes matched by the switch statements in executeQuery. SITE_NAME_DESC and SITE_NAME_ASC
	 * have no case there, so requesting them produces the default ordering.
	 */
	public static final int START_DATE_DESC = 1;
	public static final int START_DATE_ASC = 2;
	public static final int ADDRESS_DESC = 3;
	public static final int ADDRESS_ASC = 4;
	public static final int STATUS_DESC = 5;
	public static final int STATUS_ASC = 6;
	public static final int NUMBER_DESC = 7;
	public static final int NUMBER_ASC = 8;
	public static final int TASK_TYPE_DESC = 9;
	public static final int TASK_TYPE_ASC = 10;
	public static final int DURATION_DESC=11;
	public static final int DURATION_ASC=12;
	public static final int PRIORITY_DESC = 13;
	public static final int PRIORITY_ASC = 14;
	public static final int TASK_SUBJECT_DESC = 15;
	public static final int TASK_SUBJECT_ASC = 16;
	public static final int SR_NUMBER_DESC = 17;
	public static final int SR_NUMBER_ASC = 18;
	public static final int RES_NAME_DESC = 19;
	public static final int RES_NAME_ASC = 20;
	public static final int SITE_NAME_DESC = 21;
	public static final int SITE_NAME_ASC = 22;
	public static final int SR_TYPE_DESC = 23;
	public static final int SR_TYPE_ASC = 24;

	/**
	 * Raw HashMap from sort name to the decimal string of its array index; it is filled once
	 * during class initialisation and only read afterwards.
	 */
	private static Map sortMap = new HashMap();

	// Maps each sort key to its index, stored as a string
	static {
		// i+"" turns index 6 into the string "6", which executeQuery turns back into 6 with
		// Integer.parseInt.
		for (int i = 0; i < sortArray.length; i ++) {
			sortMap.put(sortArray[i], i+"");
		}
	}

	public void setConnection (Connection conn) {
		this.conn=conn;
	}

	public void setTaskNumber (String taskNr) {
		this.taskNr=taskNr;
	}

	public void setRequestNumber (String reqNr) {
		this.reqNr=reqNr;
	}

	public void setSerialNumber (String serialNr) {
		this.serialNr=serialNr;
	}

	/**
	 * Passing Long.MIN_VALUE clears the status filter again.
	 */
	public void setStatus (long status) {
		this.status=status;
	}

	public void setPriority (long priority) {
		this.priority=priority;
	}

	public void setSearchType (String searchType) {
		this.searchType = searchType;
	}

	public void setCustomerName (String custName) {
		this.custName=custName;
	}

	public void setAccountNumber (String acctNr) {
		this.acctNr=acctNr;
	}

	public void setTagNumber (String tagNr) {
		this.tagNr=tagNr;
	}

	public void setInstanceNumber (String instanceNr) {
		this.instanceNr=instanceNr;
	}

	public void setDate (Date date) {
		this.date=date;
	}

	public void setStartDate(Date sdate){
		this.sdate=sdate;
	}

        public void setEndDate(Date edate){
		this.edate=edate;
	}

	public void setResourceId (long resourceId) {
		this.resourceId=resourceId;
	}

	public void setResourceType (String resourceType) {
		this.resourceType=resourceType;
	}

	public void setTaskDisplay1 (String taskDisplay1) {
		this.taskDisplay1=taskDisplay1;
	}

	public void setTaskDisplay2 (String taskDisplay2) {
		this.taskDisplay2=taskDisplay2;
	}

	public void setTaskDisplay3 (String taskDisplay3) {
		this.taskDisplay3=taskDisplay3;
	}

	public void setTaskDisplay4 (String taskDisplay4) {
		this.taskDisplay4=taskDisplay4;
	}

	public void setTaskDisplay5 (String taskDisplay5) {
		this.taskDisplay5=taskDisplay5;
	}

	public void setDateFormat (String dateFormat) {
		this.dateFormat=dateFormat;
	}

	/**
	 * A size of 0 makes next return no rows at all.
	 */
	public void setDisplaySize (int taskDisplaySize) {
		this.taskDisplaySize=taskDisplaySize;
	}

	/**
	 * Sets the page start. After next has walked a full page it has added the page size, so
	 * getCounter returns the value that starts the following page.
	 */
	public void setCounter (int displayCounter) {
		this.displayCounter=displayCounter;
	}
	public int getCounter () {
		return displayCounter;
	}

	public void setSortBy (int sortBy) {
		this.sortBy=sortBy;
	}

	public int getSortBy () {
		return sortBy;
	}

	public void setSortByType (String sortByType) {
		this.sortByType=sortByType;
	}

	public String getSortByType () {
		return sortByType;
	}





  /**
   * Builds the search query for the current search type, binds its values,
   * runs it together with its count query and loads the result rows.
   */
  public void executeQuery()
    throws Exception
  {
    // The try covers building, binding, running and reading. The finally block closes every
    // statement and both result sets whether the search succeeds or throws, so afterwards the rows
    // exist only in searchTaskClassList.
    try
    {

      if ( Logger.isEnabled(Logger.PROCEDURE) )
        Logger.out("oracle.apps.csf.wireless.sql.AdvanceSearch.executeQuery(): BEGIN",
                   Logger.PROCEDURE,
                   AdvanceSearch.class);

      StringBuffer queryGeneral = new StringBuffer();

      StringBuffer countQueryGeneral = new StringBuffer();

      StringBuffer cond = new StringBuffer();

      // Decided once per call. It controls both the extra FROM table and the resource conditions,
      // and the binding code repeats the same tests so placeholders and values stay aligned.
      boolean isWirelessAdmin = isWirelessAdmin(getResponsibilityId());
      // Example: a dateFormat of DD-MM-YYYY gives the mask HH24:MI DD-MM-YYYY, so each date prints
      // as hour and minute followed by the day.
      String dateAndTimeFormat = "HH24:MI " + dateFormat;

      // ASSIGNED_TASKS and ALL_TASKS build the same two-part UNION; the only difference is the
      // ASSIGNED_FLAG condition that ASSIGNED_TASKS adds to each part.
      if (searchType.trim().equals("ASSIGNED_TASKS") ||
          searchType.trim().equals("ALL_TASKS"))
      {
        // SR tasks located through the party site
        cond.append(" SELECT to_char( jt_b.scheduled_start_date, :1 ),  ");
        // Select-list positions matter twice: the ORDER BY cases sort by position and the row loop
        // reads by position. Here 1 is the formatted start, 2 customer, 3 task number, 7
        // assignment id, 8 address line, 10 city, 13 SR number, 14 closed marker, 15 status, 16
        // task type, 17 task name, 18 and 19 effort and unit, 20 priority, 21 raw start, 22
        // resource name, 23 site name, 24 SR type, 25 formatted end.
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        // Yields '*' when the status's closed flag is Y and a single space otherwise, including
        // when the flag is null.
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        // The raw date sits beside the formatted one so that ORDER BY 21 and the default ordering
        // compare real dates rather than formatted text.
        cond.append(" jt_b.scheduled_start_date , ");
        cond.append(" jrr.resource_name, ");
        cond.append(" nvl(hps.party_site_name,''), ");
        cond.append(" citv.name  srType, ");
        // The end-date mask is pasted into the SQL text here, unlike the start-date mask bound to
        // :1, so this column adds no bind value.
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");

        cond.append(" FROM  jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");
        cond.append(" cs_incidents_all_b   ci_all_b, ");
        cond.append(" hz_party_sites hps, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" hz_cust_accounts hza, ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        // The alias grt names whichever table is added, so the conditions below can refer to
        // grt.resource_id for either a group or a territory.
        if (isWirelessAdmin)
        {
          // an administrator searching for a group or a territory
          if (groupId != null && !"".equals(groupId))
            cond.append(",  jtf_rs_group_members grt ");
          else if (teritoryId != null && !"".equals(teritoryId))
            cond.append(", jtf_terr_rsc_all grt ");
        }

        // The item-instance table joins the FROM list only when a serial or tag filter is present;
        // the join condition is appended further down under exactly the same test.
        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        cond.append(" WHERE  jta.task_id = jt_b.task_id ");
        // (+) is Oracle's outer-join marker: tasks without a priority still match and get a null
        // priority name.
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id (+) ");
        // Status comes from the assignment rather than the task, so the status column, the closed
        // marker and the status filter all describe this resource's assignment.
        cond.append(" AND  jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id ");
        cond.append(" AND  jt_b.source_object_type_code     = 'SR' ");
        cond.append(" AND  jt_b.source_object_id = ci_all_b.incident_id ");
        // Outer join, so service requests without an account still match while the account table
        // stays available for the account-number filter.
        cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        // This first part reaches the address through the task's party site; the second part of
        // the union reaches it through the task's own location and takes the customer from the
        // service request.
        cond.append(" AND  jt_b.address_id     = hps.party_site_id ");
        cond.append(" AND  hps.party_id = hp.party_id ");
        cond.append(" AND  jrr.resource_id = jta.resource_id ");

        // Three resource modes: members of the given group, resources of the given territory
        // active today, or the single resource. The group and territory forms use one placeholder,
        // the single-resource form four, and the binding code must make the same choice.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            // The subquery keeps only assignments whose last update is the latest for that task
            // and that group member, so older assignment rows of the same resource on the task are
            // left out.
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.group_id =:2 and nvl(grt.delete_flag, 'N') = 'N' ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id   AND x.resource_id = grt.resource_id) ");
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            // Territory membership counts only when today, truncated to a day, falls between the
            // truncated start and end active dates.
            cond.append(" AND grt.terr_id =:2 and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active) ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id   AND x.resource_id = grt.resource_id) ");
          }
          else
          {
            // Resource id and type are each bound twice: once for the assignment and once inside
            // the latest-assignment subquery.
            cond.append(" AND  jta.resource_id  = :2 AND jta.RESOURCE_TYPE_CODE = :3 ");
            // only the latest assignment of the resource
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id and x.resource_id = :4 AND x.RESOURCE_TYPE_CODE = :5 ) ");
          }
        else
        {
          // Non-administrators always search their own resource, whatever groupId or teritoryId
          // hold.
          cond.append(" AND  jta.resource_id  = :2 AND jta.RESOURCE_TYPE_CODE = :3 ");
          cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
          cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
          cond.append("                                 where x.task_id = jta.task_id and x.resource_id = :4 AND x.RESOURCE_TYPE_CODE = :5 ) ");
        }

        // Only rows where the resource is the assignee count; the location join for the party-site
        // path sits on the same line.
        cond.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  AND    hps.location_id = loc.location_id ");
        // Tasks without a scheduled start are excluded from both parts of this union.
        cond.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
        cond.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append(" AND  tty.task_type_id = jt_b.task_type_id ");
        // Only ASSIGNED_TASKS adds this condition; ALL_TASKS keeps every assignment status. A null
        // ASSIGNED_FLAG counts as Y.
        if ("ASSIGNED_TASKS".equals(searchType))
          cond.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");

        // Every text filter follows one pattern: an empty value adds nothing; a value
        // Utilities.gotWildCard accepts becomes a LIKE test, any other an equality test, against
        // the upper-cased column. The binding upper-cases the value and, for LIKE, passes it
        // through Utilities.getWithWildCard. The numbers after the colons are labels only, since
        // Oracle JDBC binds placeholders by order of appearance.
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :6 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :6 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :7 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :7 ");
        // Compares the assignment status; the sentinel Long.MIN_VALUE skips it.
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :8 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :9 ");
        // The customer name is the party name reached through the party site in this part.
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :10 ");
          else
            cond.append(" AND  upper(hp.party_name) = :10 ");
        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :11 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :11 ");

        // A task matches when the shifted start day lies inside its scheduled window, or when its
        // scheduled start falls between the shifted start and the shifted end plus 0.99999 of a
        // day, about 23:59:59. Example: with a shift of 0 and both dates the same midnight, a task
        // starting that day matches, and so does one spanning that midnight. Six placeholders,
        // bound as start, shift, start, shift, end, shift.
        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:12 + :13 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:14 + :15 ) and ((:16 + :17 ) + 0.99999)) ");
        }

        // Links the item instance to the service request's customer product; appended once for
        // both serial and tag filters.
        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :18 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :18 ");

        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :19 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :19 ");

        // upper is applied to CUSTOMER_PRODUCT_ID and the value is bound as text, so the
        // comparison runs on the column's text form.
        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :20 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :20 ");

        // SR tasks located through the task location
        cond.append(" UNION SELECT to_char( jt_b.scheduled_start_date, :21 ),  ");
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date, ");
        cond.append(" jrr.resource_name, ");
        // An empty literal in the site-name position keeps both parts of the union the same width;
        // Oracle treats '' as NULL, so getSiteName later turns it into "".
        cond.append(" '', ");
        cond.append(" citv.name  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");

        cond.append(" FROM  jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");
        cond.append(" cs_incidents_all_b   ci_all_b, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" hz_cust_accounts hza, ");
        cond.append(" jtf_task_types_vl tty,  ");
        cond.append(" jtf_rs_resource_extns_vl jrr, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        if (isWirelessAdmin)
        {
          if (groupId != null && !"".equals(groupId))
            cond.append(",  jtf_rs_group_members grt ");
          else if (teritoryId != null && !"".equals(teritoryId))
            cond.append(", jtf_terr_rsc_all grt ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        cond.append(" WHERE  jta.task_id = jt_b.task_id ");
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id (+) ");
        cond.append(" AND  jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id ");
        cond.append(" AND  jt_b.source_object_type_code     = 'SR' ");
        cond.append(" AND  jt_b.source_object_id = ci_all_b.incident_id ");
        cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        // The customer comes from the service request here, because this part reaches the location
        // directly from the task instead of through a party site.
        cond.append(" AND  jt_b.location_id     = loc.location_id AND ci_all_b.customer_id = hp.party_id ");
        cond.append(" AND  jrr.resource_id = jta.resource_id ");

        // Same three resource modes as in the first part. The labels differ from those of the
        // first part, but only placeholder order decides which value each one receives.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.group_id =:20 and nvl(grt.delete_flag, 'N') = 'N' ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id   AND x.resource_id = grt.resource_id) ");
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.terr_id =:22 and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active)  ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id   AND x.resource_id = grt.resource_id) ");
          }
          else
          {
            cond.append(" AND  jta.resource_id  = :22 AND jta.RESOURCE_TYPE_CODE = :23 ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id and x.resource_id = :24 AND x.RESOURCE_TYPE_CODE = :25 ) ");
          }
        else
        {
          // Four placeholders for the single resource, as in the first part; the bind block for
          // the second part supplies id, type, id, type again.
          cond.append(" AND  jta.resource_id  = :20 AND jta.RESOURCE_TYPE_CODE = :21 ");
          cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
          cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
          cond.append("                                 where x.task_id = jta.task_id and x.resource_id = :22 AND x.RESOURCE_TYPE_CODE = :23 ) ");
        }

        // No location join appears here, since loc is already joined through the task's location
        // id above.
        cond.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
        cond.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
        cond.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append(" AND  tty.task_type_id = jt_b.task_type_id ");
        // The assigned-flag condition is added to this part too, so both halves of the union
        // filter alike for ASSIGNED_TASKS.
        if ("ASSIGNED_TASKS".equals(searchType))
          cond.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");

        // The filters of the second part repeat those of the first in the same order, which is
        // what lets the second bind block mirror the first one.
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :26 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :26 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :27 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :27 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :28 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :29 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :30 ");
          else
            cond.append(" AND  upper(hp.party_name) = :30 ");
        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :31 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :31 ");

        // Same six-value date window as the first part.
        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:32 + :33 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:34 + :35 ) and ((:36 + :37 ) + 0.99999)) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :38 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :38 ");

        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :39 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :39 ");

        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :40 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :40 ");

        // A missing name makes get return null and parseInt throw, as does any unexpected text;
        // the catch then chooses 0, the default ordering. Example: STATUS_ASC maps to "6", parsed
        // to 6.
        try
        {
          sortBy = Integer.parseInt((String)sortMap.get(sortByType));
        }
        catch (Exception e)
        {
          sortBy = 0;
        }
        // ORDER BY with a number sorts a UNION by select-list position, so each case names a
        // position from the list above; the START_DATE cases use 21, the raw date, and the
        // RES_NAME cases 22.
        switch (sortBy)
        {
          case START_DATE_DESC:
            cond.append(" ORDER by 21 DESC ");
            break;
          case START_DATE_ASC:
            cond.append(" ORDER by 21 ASC ");
            break;
          case ADDRESS_DESC:
            cond.append(" ORDER by 2 DESC ");
            break;
          case ADDRESS_ASC:
            cond.append(" ORDER by 2 ASC ");
            break;
          case STATUS_DESC:
            cond.append(" ORDER by 15 DESC ");
            break;
          case STATUS_ASC:
            cond.append(" ORDER by 15 ASC ");
            break;
          case NUMBER_DESC:
            cond.append(" ORDER by 3 DESC ");
            break;
          case NUMBER_ASC:
            cond.append(" ORDER by 3 ASC ");
            break;
          case TASK_TYPE_DESC:
            cond.append(" ORDER by 16 DESC ");
            break;
          case TASK_TYPE_ASC:
            cond.append(" ORDER by 16 ASC ");
            break;
          case DURATION_DESC:
            cond.append(" ORDER by 19 DESC ");
            break;
          case DURATION_ASC:
            cond.append(" ORDER by 19 ASC ");
            break;
          case PRIORITY_DESC:
            cond.append(" ORDER by 20 DESC ");
            break;
          case PRIORITY_ASC:
            cond.append(" ORDER by 20 ASC ");
            break;
          case TASK_SUBJECT_DESC:
            cond.append(" ORDER by 17 DESC ");
            break;
          case TASK_SUBJECT_ASC:
            cond.append(" ORDER by 17 ASC ");
            break;
          case SR_NUMBER_DESC:
            cond.append(" ORDER by 13 DESC ");
            break;
          case SR_NUMBER_ASC:
            cond.append(" ORDER by 13 ASC ");
            break;
          case RES_NAME_DESC:
            cond.append(" ORDER by 22 DESC ");
            break;
          case RES_NAME_ASC:
            cond.append(" ORDER by 22 ASC ");
            break;
          case SR_TYPE_DESC:
            cond.append(" ORDER by 24 DESC ");
            break;
          case SR_TYPE_ASC:
            cond.append(" ORDER by 24 ASC ");
            break;
          // The default wraps the union so it can order by column name: by day descending, then by
          // time of day ascending. to_date of a time-only string gives every row the same day, so
          // that second key compares only the clock. Example: two tasks on the latest day at 09:00
          // and 14:00 come first in that order, then the earlier day's tasks.
          default:
            String query = "SELECT * FROM (" + cond +
                ") ORDER BY to_date(to_char(scheduled_start_date, 'DD-MM-YYYY'), 'DD-MM-YYYY') desc, " +
                "to_date(to_char(scheduled_start_date, 'HH24:MI:SS'), 'HH24:MI:SS') asc";
            cond = new StringBuffer(query);
        }

        // Logs the SQL text only; bound values are not part of it.
        if (Logger.isEnabled(Logger.STATEMENT))
          Logger.out("QueryGeneral = " + cond.toString(),
                     Logger.STATEMENT,
                     AdvanceSearch.class);

        // The count query wraps the complete row query, ORDER BY included, so both have identical
        // placeholders and receive the same values in the same order. DUAL here is just the inline
        // view's alias.
        queryGeneral.append(cond.toString());
        countQueryGeneral.append("SELECT COUNT(1) FROM ( ");
        countQueryGeneral.append(cond.toString());
        countQueryGeneral.append(" ) DUAL ");

        _ps = conn.prepareStatement(queryGeneral.toString());
        _psCount = conn.prepareStatement(countQueryGeneral.toString());

        isExecuted = true;

        // i counts the row statement's placeholders and j the count statement's; after binding
        // each must equal the number of placeholders in the SQL, or execution fails.
        int i = 0;
        int j = 0;

        // Binds the mask for the first part's leading to_char placeholder.
        _ps.setString(++i, dateAndTimeFormat);
        _psCount.setString(++j, dateAndTimeFormat);

        // Mirrors the resource-mode choice made while building the SQL: one value for a group or
        // territory, four values (id, type, id, type) for the single resource.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            _psCount.setString(++j, groupId);
            _ps.setString(++i, groupId);
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            _psCount.setString(++j, teritoryId);
            _ps.setString(++i, teritoryId);
          }
          else
          {
            _psCount.setLong(++j, resourceId);
            _ps.setLong(++i, resourceId);
            _psCount.setString(++j, resourceType);
            _ps.setString(++i, resourceType);
            _psCount.setLong(++j, resourceId);
            _ps.setLong(++i, resourceId);
            _psCount.setString(++j, resourceType);
            _ps.setString(++i, resourceType);
          }
        else
        {
          _psCount.setLong(++j, resourceId);
          _ps.setLong(++i, resourceId);
          _psCount.setString(++j, resourceType);
          _ps.setString(++i, resourceType);
          _psCount.setLong(++j, resourceId);
          _ps.setLong(++i, resourceId);
          _psCount.setString(++j, resourceType);
          _ps.setString(++i, resourceType);
        }
        // From here each value is bound only when its condition was appended, in the SQL's order:
        // task, request, status, priority, customer, account, dates, serial, tag, instance.
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, taskNr.toUpperCase());
            _ps.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, reqNr.toUpperCase());
            _ps.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psCount.setLong(++j, status);
          _ps.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psCount.setLong(++j, priority);
          _ps.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, custName.toUpperCase());
            _ps.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, acctNr.toUpperCase());
            _ps.setString(++i, acctNr.toUpperCase());
          }
        // The date window needs six values in the order start, shift, start, shift, end, shift,
        // matching :12 to :17.
        if ((sdate != null) && (edate != null))
        {
          _psCount.setDate(++j, sdate);
          _ps.setDate(++i, sdate);
          // The shift from GeneralResource.getServerToClientDifference is added in SQL to each
          // bound date, and Oracle counts a number added to a date as days; a shift of 0.5 would
          // move each bound day by 12 hours.
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psCount.setDouble(++j, diff);
          _ps.setDouble(++i, diff);
          _psCount.setDate(++j, sdate);
          _ps.setDate(++i, sdate);
          _psCount.setDouble(++j, diff);
          _ps.setDouble(++i, diff);
          _psCount.setDate(++j, edate);
          _ps.setDate(++i, edate);
          _psCount.setDouble(++j, diff);
          _ps.setDouble(++i, diff);
        }

        // Serial and tag values are bound only when their own filter is set, even though the
        // item-instance join was added when either was set.
        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, serialNr.toUpperCase());
            _ps.setString(++i, serialNr.toUpperCase());
          }

        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, tagNr.toUpperCase());
            _ps.setString(++i, tagNr.toUpperCase());
          }

        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, instanceNr.toUpperCase());
            _ps.setString(++i, instanceNr.toUpperCase());
          }

        // second part of the union
        _ps.setString(++i, dateAndTimeFormat);
        // The second part repeats the whole sequence from the mask onward, because its
        // placeholders follow all of the first part's in the SQL text.
        _psCount.setString(++j, dateAndTimeFormat);

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            _psCount.setString(++j, groupId);
            _ps.setString(++i, groupId);
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            _psCount.setString(++j, teritoryId);
            _ps.setString(++i, teritoryId);
          }
          else
          {
            _psCount.setLong(++j, resourceId);
            _ps.setLong(++i, resourceId);
            _psCount.setString(++j, resourceType);
            _ps.setString(++i, resourceType);
            _psCount.setLong(++j, resourceId);
            _ps.setLong(++i, resourceId);
            _psCount.setString(++j, resourceType);
            _ps.setString(++i, resourceType);
          }
        else
        {
          _psCount.setLong(++j, resourceId);
          _ps.setLong(++i, resourceId);
          _psCount.setString(++j, resourceType);
          _ps.setString(++i, resourceType);
          _psCount.setLong(++j, resourceId);
          _ps.setLong(++i, resourceId);
          _psCount.setString(++j, resourceType);
          _ps.setString(++i, resourceType);
        }
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, taskNr.toUpperCase());
            _ps.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, reqNr.toUpperCase());
            _ps.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psCount.setLong(++j, status);
          _ps.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psCount.setLong(++j, priority);
          _ps.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, custName.toUpperCase());
            _ps.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, acctNr.toUpperCase());
            _ps.setString(++i, acctNr.toUpperCase());
          }
        if ((sdate != null) && (edate != null))
        {
          _psCount.setDate(++j, sdate);
          _ps.setDate(++i, sdate);
          // The shift is fetched again for the second part rather than reused from the first.
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psCount.setDouble(++j, diff);
          _ps.setDouble(++i, diff);
          _psCount.setDate(++j, sdate);
          _ps.setDate(++i, sdate);
          _psCount.setDouble(++j, diff);
          _ps.setDouble(++i, diff);
          _psCount.setDate(++j, edate);
          _ps.setDate(++i, edate);
          _psCount.setDouble(++j, diff);
          _ps.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, serialNr.toUpperCase());
            _ps.setString(++i, serialNr.toUpperCase());
          }

        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, tagNr.toUpperCase());
            _ps.setString(++i, tagNr.toUpperCase());
          }

        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _ps.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));
          }
          else
          {
            _psCount.setString(++j, instanceNr.toUpperCase());
            _ps.setString(++i, instanceNr.toUpperCase());
          }
      }
      else if ("OPEN_TASKS".equals(searchType))
      {
        // SR tasks located through the party site
        cond.append(" SELECT to_char( jt_b.scheduled_start_date, :1 ),  ");
        // Same twenty-five columns as the ASSIGNED_TASKS query, so the same sort positions and the
        // same row-loop reads apply to all three parts.
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date , ");
        cond.append(" jrr.resource_name, ");
        cond.append(" nvl(hps.party_site_name,''), ");
        cond.append(" citv.name  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");

        cond.append(" FROM  jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");

        cond.append(" cs_incidents_all_b   ci_all_b, ");
        cond.append(" hz_party_sites hps, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" hz_cust_accounts hza, ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        if (isWirelessAdmin)
        {
          // an administrator searching for a group or a territory
          if (groupId != null && !"".equals(groupId))
              cond.append(",  jtf_rs_group_members grt ");
          else if (teritoryId != null && !"".equals(teritoryId))
            cond.append(", jtf_terr_rsc_all grt ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        cond.append(" WHERE  jta.task_id = jt_b.task_id ");
        // The condition is split over two appends; the pieces join into the same outer join on
        // priority as in the assigned search.
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id");
        cond.append(" (+) ");

        cond.append(" AND  jta.ASSIGNMENT_STATUS_ID = ");
        cond.append("jts_b.task_status_id ");

        cond.append(" AND  jt_b.source_object_type_code     = 'SR' ");
        cond.append(" AND  jt_b.source_object_id = ci_all_b.incident_id ") ;
        cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        cond.append(" AND  jt_b.address_id     = hps.party_site_id ");

        cond.append(" AND  hps.party_id = hp.party_id ");

        cond.append(" AND  jrr.resource_id = jta.resource_id ");

        // Same resource-mode choice as in the ASSIGNED_TASKS branch; the bind blocks of this
        // branch repeat it for each part.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.group_id =:2 and nvl(grt.delete_flag, 'N') = 'N' ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id ");
            cond.append(" AND x.resource_id = grt.resource_id) ");
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.terr_id =:2 ");
            cond.append(" and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active) ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id ");
            cond.append(" AND x.resource_id = grt.resource_id) ");
          }
          else
          {
            cond.append(" AND  jta.resource_id  = ");
            cond.append(":2 AND jta.RESOURCE_TYPE_CODE = :3 ");
            // only the latest assignment of the resource
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id ");
            cond.append("and x.resource_id = :4 ");
            cond.append("AND x.RESOURCE_TYPE_CODE = :5 ) ");
          }
        else
        {
          cond.append(" AND  jta.resource_id  = ");
          cond.append(":2 AND jta.RESOURCE_TYPE_CODE = :3 ");
          cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
          cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
          cond.append("                                 where x.task_id = jta.task_id ");
          cond.append("and x.resource_id = :4 ");
          cond.append("AND x.RESOURCE_TYPE_CODE = :5 ) ");
        }

        cond.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE' ") ;
        cond.append(" AND    hps.location_id = loc.location_id ");


        cond.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
        cond.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append(" AND  tty.task_type_id = jt_b.task_type_id ");
        // These four flags treat null as N, so a status with none of them set counts as open.
        cond.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
        // Open tasks also require an assigned status, with a null flag counting as Y.
        cond.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");

        // Filter placeholders follow the same order as in the assigned search, so the first two
        // bind blocks of this branch match the assigned ones.
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :6 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :6 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :7 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :7 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :8 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :9 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :10 ");
          else
            cond.append(" AND  upper(hp.party_name) = :10 ");
        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :11 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :11 ");

        // Same six-value date window as the assigned search.
        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:12 + :13 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:14 + :15 ) and ((:16 + :17 ) + 0.99999)) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :18 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :18 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :19 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :19 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :20 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :20 ");

        // SR tasks located through the task location
        cond.append(" UNION SELECT to_char( jt_b.scheduled_start_date, :21 ),  ");
        // The second part again reaches the location through the task and the customer through the
        // service request.
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date, ");
        cond.append(" jrr.resource_name, ");
        cond.append(" '', ");
        cond.append(" citv.name  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");

        cond.append(" FROM  jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");

        cond.append(" cs_incidents_all_b   ci_all_b, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" hz_cust_accounts hza, ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");

        // No braces here, but the nesting is the same as in the first part: the else-if belongs to
        // the isWirelessAdmin test's inner if.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
              cond.append(",  jtf_rs_group_members grt ");
          else if (teritoryId != null && !"".equals(teritoryId))
            cond.append(", jtf_terr_rsc_all grt ");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        cond.append(" WHERE  jta.task_id = jt_b.task_id ");
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id");
        cond.append(" (+) ");

        cond.append(" AND  jta.ASSIGNMENT_STATUS_ID = ");
        cond.append("jts_b.task_status_id ");


        cond.append(" AND  jt_b.source_object_type_code     = 'SR' ");
        cond.append(" AND  jt_b.source_object_id = ci_all_b.incident_id ") ;
        cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        cond.append(" AND  jt_b.location_id     = loc.location_id");
        cond.append(" AND ci_all_b.customer_id = hp.party_id ");

        cond.append(" AND  jrr.resource_id = jta.resource_id ");

        // The group and territory forms take one value, the single-resource form four.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.group_id =:22 and nvl(grt.delete_flag, 'N') = 'N' ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id ");
            cond.append("AND x.resource_id = grt.resource_id) ");
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.terr_id =:22 ");
            cond.append("and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active)  ");
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id ");
            cond.append("AND x.resource_id = grt.resource_id) ");
          }
          else
          {
            cond.append(" AND  jta.resource_id  = ");
            cond.append(":22 AND jta.RESOURCE_TYPE_CODE = :23 ");
            // only the latest assignment of the resource
            cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
            cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
            cond.append("                                 where x.task_id = jta.task_id ");
            cond.append("and x.resource_id = :24 ");
            cond.append("AND x.RESOURCE_TYPE_CODE = :25) ");
          }
        else
        {
          cond.append(" AND  jta.resource_id  = ");
          cond.append(":22 AND jta.RESOURCE_TYPE_CODE = :23 ");
          cond.append(" AND  jta.last_update_date = (select max(last_update_date) ");
          cond.append("                                 from JTF_TASK_ASSIGNMENTS x ");
          cond.append("                                 where x.task_id = jta.task_id ");
          cond.append("and x.resource_id = :24 ");
          cond.append("AND x.RESOURCE_TYPE_CODE = :25) ");
        }


        // The status-flag conditions below repeat the first part's, so both SR parts return only
        // open, assigned statuses.
        cond.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ") ;

        cond.append(" AND  jt_b.scheduled_start_date IS NOT NULL ");
        cond.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append(" AND  tty.task_type_id = jt_b.task_type_id ");
        cond.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :26 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :26 ");

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :27 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :27 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :28 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :29 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :30 ");
          else
            cond.append(" AND  upper(hp.party_name) = :30 ");

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :31 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :31 ");

        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:32 + :33 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:34 + :35 ) and ((:36 + :37 ) + 0.99999)) ");

        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :38 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :38 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :39 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :39 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :40 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :40 ");

        // personal tasks that are not linked to a service request
        cond.append(" UNION SELECT to_char( jt_b.scheduled_start_date, :41 ),  ");
        // NULL fills the service-request columns (customer, incident, party, SR number, SR type),
        // keeping the column count and positions equal to the other parts.
        cond.append(" NULL party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" NULL incident_id, ");
        cond.append(" NULL party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" NULL  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date, ");
        cond.append(" jrr.resource_name, ");
        cond.append(" nvl(hps.party_site_name,''), ");
        cond.append(" NULL  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");
        // No service request or party table appears in this part; address data comes through
        // optional party-site and location joins.
        cond.append(" FROM  jtf_tasks_vl jt_b, ");

        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");

        cond.append(" hz_party_sites hps,  ");
        cond.append(" hz_locations loc , ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr ");

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
              cond.append(",  jtf_rs_group_members grt ");
          else if (teritoryId != null && !"".equals(teritoryId))
            cond.append(", jtf_terr_rsc_all grt ");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");


        // This part has no latest-assignment subquery, so a personal task appears once per
        // assignee row the resource holds on it.
        cond.append(" WHERE  jta.task_id = jt_b.task_id ");
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id");
        cond.append(" (+) ");

        // Compares the task's own status, not the assignment's, against the status flags below.
        cond.append(" AND  jt_b.TASK_STATUS_ID = ");
        cond.append("jts_b.task_status_id ");

        // Outer joins to party site and location keep personal tasks without an address, with null
        // address columns.
        cond.append(" AND  jt_b.address_id   = hps.party_site_id(+) ");
        cond.append(" AND  jrr.resource_id = jta.resource_id ");


        // Group and territory forms here add no assignment-date check, unlike the SR parts.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.group_id =:42 and nvl(grt.delete_flag, 'N') = 'N' ");
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.terr_id =:42 ");
            cond.append("and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active)  ");
          }
          else
          {
            // Two placeholders, not four, since there is no subquery; the third bind block
            // supplies id and type once each.
            cond.append(" AND  jta.resource_id  = ");
            cond.append(":42 AND jta.RESOURCE_TYPE_CODE = :43 ");
          }
        else
        {
          cond.append(" AND  jta.resource_id  = ");
          cond.append(":42 AND jta.RESOURCE_TYPE_CODE = :43 ");
        }


        cond.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ") ;

        cond.append(" AND hps.location_id = loc.location_id(+) ");

        cond.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append(" AND  tty.task_type_id = jt_b.task_type_id ");
        cond.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");
        // Only task types flagged both private and schedulable count, on tasks whose source object
        // type is TASK; unlike the SR parts, no scheduled start is required.
        cond.append(" AND  tty.PRIVATE_FLAG  = 'Y' ");
        cond.append(" AND  tty.SCHEDULE_FLAG  = 'Y' ");
        cond.append(" AND  jt_b.source_object_type_code ='TASK' ");

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :44 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :44 ");
        // A comparison with NULL is never true, so a request number filter removes every row of
        // this part; the placeholder still exists, keeping the bind order of this part like the
        // others. The customer, account and instance filters below behave the same way.
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND NULL like :45 ");
          else
            cond.append(" AND NULL = :45 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :46 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :47 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  NULL like :48 ");
          else
            cond.append(" AND  NULL = :48 ");

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  NULL like  :49 ");
          else
            cond.append(" AND  NULL =  :49 ");

        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:50 + :51 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:52 + :53 ) and ((:54 + :55 ) + 0.99999)) ");

        }

        // instance_id compared with NULL never matches, so a serial or tag filter also removes
        // every personal row.
        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = NULL ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :56 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :56 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :57 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :57 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  NULL like  :58 ");
          else
            cond.append(" AND  NULL  =  :58 ");


        // Same lookup as in the assigned search; an unknown or empty name gives the default
        // ordering.
        try
        {
          sortBy = Integer.parseInt((String)sortMap.get(sortByType));
        }
        catch (Exception e)
        {
          sortBy = 0;
        }
        // Positions refer to the shared column layout of all three parts, so each case orders the
        // whole union.
        switch (sortBy)
        {
          case START_DATE_DESC:
            cond.append(" ORDER by 21 DESC ");
            break;
          case START_DATE_ASC:
            cond.append(" ORDER by 21 ASC ");
            break;
          case ADDRESS_DESC:
            cond.append(" ORDER by 2 DESC ");
            break;
          case ADDRESS_ASC:
            cond.append(" ORDER by 2 ASC ");
            break;
          case STATUS_DESC:
            cond.append(" ORDER by 15 DESC ");
            break;
          case STATUS_ASC:
            cond.append(" ORDER by 15 ASC ");
            break;
          case NUMBER_DESC:
            cond.append(" ORDER by 3 DESC ");
            break;
          case NUMBER_ASC:
            cond.append(" ORDER by 3 ASC ");
            break;
          case TASK_TYPE_DESC:
            cond.append(" ORDER by 16 DESC ");
            break;
          case TASK_TYPE_ASC:
            cond.append(" ORDER by 16 ASC ");
            break;
          case DURATION_DESC:
            cond.append(" ORDER by 19 DESC ");
            break;
          case DURATION_ASC:
            cond.append(" ORDER by 19 ASC ");
            break;
          case PRIORITY_DESC:
            cond.append(" ORDER by 20 DESC ");
            break;
          case PRIORITY_ASC:
            cond.append(" ORDER by 20 ASC ");
            break;
          case TASK_SUBJECT_DESC:
            cond.append(" ORDER by 17 DESC ");
            break;
          case TASK_SUBJECT_ASC:
            cond.append(" ORDER by 17 ASC ");
            break;
          case SR_NUMBER_DESC:
            cond.append(" ORDER by 13 DESC ");
            break;
          case SR_NUMBER_ASC:
            cond.append(" ORDER by 13 ASC ");
            break;
          case RES_NAME_DESC:
            cond.append(" ORDER by 22 DESC ");
            break;
          case RES_NAME_ASC:
            cond.append(" ORDER by 22 ASC ");
            break;
          case SR_TYPE_DESC:
            cond.append(" ORDER by 24 DESC ");
            break;
          case SR_TYPE_ASC:
            cond.append(" ORDER by 24 ASC ");
            break;
          // Default ordering as in the assigned search: latest day first, earlier times first
          // within a day.
          default:
            String query = "SELECT * FROM (" + cond +
                ") ORDER BY to_date(to_char(scheduled_start_date, 'DD-MM-YYYY'), 'DD-MM-YYYY') desc, " +
                "to_date(to_char(scheduled_start_date, 'HH24:MI:SS'), 'HH24:MI:SS') asc";
            cond = new StringBuffer(query);
        }

        if (Logger.isEnabled(Logger.STATEMENT))
          Logger.out("QueryGeneral = " + cond.toString(),
                     Logger.STATEMENT,
                     AdvanceSearch.class);

        queryGeneral.append(cond.toString());
        countQueryGeneral.append("SELECT COUNT(1) FROM ( ");
        countQueryGeneral.append(cond.toString());
        countQueryGeneral.append(" ) DUAL ");

        // Both statements share the same SQL text apart from the COUNT wrapper, and so the same
        // placeholder sequence.
        _psOpenTask =
            conn.prepareStatement(queryGeneral.toString());
        _psOpenTaskCount =
            conn.prepareStatement(countQueryGeneral.toString());

        isExecuted = true;

        // Three bind passes follow, one per union part, each in the order the SQL for that part
        // was appended.
        int i = 0;
        int j = 0;

        // First value of the first part: the start-date mask.
        _psOpenTask.setString(++i, dateAndTimeFormat);

        _psOpenTaskCount.setString(++j, dateAndTimeFormat);

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            _psOpenTaskCount.setString(++j, groupId);
            _psOpenTask.setString(++i, groupId);
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            _psOpenTaskCount.setString(++j, teritoryId);
            _psOpenTask.setString(++i, teritoryId);
          }
          else
          {
            _psOpenTaskCount.setLong(++j, resourceId);
            _psOpenTask.setLong(++i, resourceId);
            _psOpenTaskCount.setString(++j, resourceType);
            _psOpenTask.setString(++i, resourceType);
            _psOpenTaskCount.setLong(++j, resourceId);
            _psOpenTask.setLong(++i, resourceId);
            _psOpenTaskCount.setString(++j, resourceType);
            _psOpenTask.setString(++i, resourceType);
          }
        else
        {
          _psOpenTaskCount.setLong(++j, resourceId);
          _psOpenTask.setLong(++i, resourceId);
          _psOpenTaskCount.setString(++j, resourceType);
          _psOpenTask.setString(++i, resourceType);
          _psOpenTaskCount.setLong(++j, resourceId);
          _psOpenTask.setLong(++i, resourceId);
          _psOpenTaskCount.setString(++j, resourceType);
          _psOpenTask.setString(++i, resourceType);

        }
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, taskNr.toUpperCase());
            _psOpenTask.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, reqNr.toUpperCase());
            _psOpenTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psOpenTaskCount.setLong(++j, status);
          _psOpenTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psOpenTaskCount.setLong(++j, priority);
          _psOpenTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, custName.toUpperCase());
            _psOpenTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, acctNr.toUpperCase());
            _psOpenTask.setString(++i, acctNr.toUpperCase());
          }
        if ((sdate != null) && (edate != null))
        {
          _psOpenTaskCount.setDate(++j, sdate);
          _psOpenTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
          _psOpenTaskCount.setDate(++j, sdate);
          _psOpenTask.setDate(++i, sdate);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
          _psOpenTaskCount.setDate(++j, edate);
          _psOpenTask.setDate(++i, edate);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, serialNr.toUpperCase());
            _psOpenTask.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, tagNr.toUpperCase());
            _psOpenTask.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, instanceNr.toUpperCase());
            _psOpenTask.setString(++i, instanceNr.toUpperCase());
          }

        // second part of the union
        _psOpenTask.setString(++i, dateAndTimeFormat);
        // The second pass starts again with the mask for the second part's to_char.
        _psOpenTaskCount.setString(++j, dateAndTimeFormat);

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            _psOpenTaskCount.setString(++j, groupId);
            _psOpenTask.setString(++i, groupId);
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            _psOpenTaskCount.setString(++j, teritoryId);
            _psOpenTask.setString(++i, teritoryId);
          }
          else
          {
            _psOpenTaskCount.setLong(++j, resourceId);
            _psOpenTask.setLong(++i, resourceId);
            _psOpenTaskCount.setString(++j, resourceType);
            _psOpenTask.setString(++i, resourceType);
            _psOpenTaskCount.setLong(++j, resourceId);
            _psOpenTask.setLong(++i, resourceId);
            _psOpenTaskCount.setString(++j, resourceType);
            _psOpenTask.setString(++i, resourceType);
          }
        else
        {
          _psOpenTaskCount.setLong(++j, resourceId);
          _psOpenTask.setLong(++i, resourceId);
          _psOpenTaskCount.setString(++j, resourceType);
          _psOpenTask.setString(++i, resourceType);
          _psOpenTaskCount.setLong(++j, resourceId);
          _psOpenTask.setLong(++i, resourceId);
          _psOpenTaskCount.setString(++j, resourceType);
          _psOpenTask.setString(++i, resourceType);

        }
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, taskNr.toUpperCase());
            _psOpenTask.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, reqNr.toUpperCase());
            _psOpenTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psOpenTaskCount.setLong(++j, status);
          _psOpenTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psOpenTaskCount.setLong(++j, priority);
          _psOpenTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, custName.toUpperCase());
            _psOpenTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, acctNr.toUpperCase());
            _psOpenTask.setString(++i, acctNr.toUpperCase());
          }
        if ((sdate != null) && (edate != null))
        {
          _psOpenTaskCount.setDate(++j, sdate);
          _psOpenTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
          _psOpenTaskCount.setDate(++j, sdate);
          _psOpenTask.setDate(++i, sdate);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
          _psOpenTaskCount.setDate(++j, edate);
          _psOpenTask.setDate(++i, edate);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, serialNr.toUpperCase());
            _psOpenTask.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, tagNr.toUpperCase());
            _psOpenTask.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psOpenTaskCount.setString(++j, instanceNr.toUpperCase());
            _psOpenTask.setString(++i, instanceNr.toUpperCase());
          }

        // third part of the union
        _psOpenTask.setString(++i, dateAndTimeFormat);
        // The third pass needs the mask again, then the resource values without the repeated
        // subquery pair.
        _psOpenTaskCount.setString(++j, dateAndTimeFormat);

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            _psOpenTaskCount.setString(++j, groupId);
            _psOpenTask.setString(++i, groupId);
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            _psOpenTaskCount.setString(++j, teritoryId);
            _psOpenTask.setString(++i, teritoryId);
          }
          else
          {
            // Two values here against four in the earlier passes, matching :42 and :43 of the
            // third part.
            _psOpenTaskCount.setLong(++j, resourceId);
            _psOpenTask.setLong(++i, resourceId);
            _psOpenTaskCount.setString(++j, resourceType);
            _psOpenTask.setString(++i, resourceType);
          }
        else
        {
          _psOpenTaskCount.setLong(++j, resourceId);
          _psOpenTask.setLong(++i, resourceId);
          _psOpenTaskCount.setString(++j, resourceType);
          _psOpenTask.setString(++i, resourceType);
        }
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, taskNr.toUpperCase());
            _psOpenTask.setString(++i, taskNr.toUpperCase());
          }

        // Request, customer, account, serial, tag and instance values are still bound for the
        // third part, because its SQL kept those placeholders even though the NULL comparisons
        // match nothing.
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, reqNr.toUpperCase());
            _psOpenTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psOpenTaskCount.setLong(++j, status);
          _psOpenTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psOpenTaskCount.setLong(++j, priority);
          _psOpenTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, custName.toUpperCase());
            _psOpenTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, acctNr.toUpperCase());
            _psOpenTask.setString(++i, acctNr.toUpperCase());
          }
        // The shift is fetched a third time for the third part's date window.
        if ((sdate != null) && (edate != null))
        {
          _psOpenTaskCount.setDate(++j, sdate);
          _psOpenTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
          _psOpenTaskCount.setDate(++j, sdate);
          _psOpenTask.setDate(++i, sdate);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
          _psOpenTaskCount.setDate(++j, edate);
          _psOpenTask.setDate(++i, edate);
          _psOpenTaskCount.setDouble(++j, diff);
          _psOpenTask.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, serialNr.toUpperCase());
            _psOpenTask.setString(++i, serialNr.toUpperCase());
          }

        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, tagNr.toUpperCase());
            _psOpenTask.setString(++i, tagNr.toUpperCase());
          }

        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psOpenTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psOpenTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));
          }
          else
          {
            _psOpenTaskCount.setString(++j, instanceNr.toUpperCase());
            _psOpenTask.setString(++i, instanceNr.toUpperCase());
          }
      }

      else if ("PERSONAL_TASKS".equals(searchType))
      {

        // PERSONAL_TASKS runs only the personal-task query, with no union and no ORDER BY, so
        // sortByType is ignored and rows come in whatever order the database returns. It filters
        // only by task number, status, priority and dates.
        cond.append(" SELECT to_char( jt_b.scheduled_start_date, :1 ),  ");
        cond.append(" NULL party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" NULL incident_id, ");
        cond.append(" NULL party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" NULL  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date, ");
        cond.append(" jrr.resource_name, ");
        cond.append(" nvl(hps.party_site_name,''), ");
        cond.append(" NULL  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");
        cond.append(" FROM  jtf_tasks_vl jt_b, ");

        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");

        // Party site and location are outer joined below, so personal tasks without an address
        // still appear.
        cond.append(" hz_party_sites hps,  ");
        cond.append(" hz_locations loc , ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr ");

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
              cond.append(",  jtf_rs_group_members grt ");
          else if (teritoryId != null && !"".equals(teritoryId))
            cond.append(", jtf_terr_rsc_all grt ");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        cond.append(" WHERE  jta.task_id = jt_b.task_id ");
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id");
        cond.append(" (+) ");

        cond.append(" AND  jt_b.TASK_STATUS_ID = ");
        cond.append("jts_b.task_status_id ");

        cond.append(" AND  jt_b.address_id   = hps.party_site_id(+) ");
        cond.append(" AND  jrr.resource_id = jta.resource_id ");


        // Group and territory forms take one value, the single-resource form two.
        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.group_id =:2 and nvl(grt.delete_flag, 'N') = 'N' ");
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            cond.append(" AND  jta.resource_id = grt.resource_id ");
            cond.append(" AND grt.terr_id =:2 ");
            cond.append("and trunc(sysdate) between trunc(grt.start_date_active) and trunc(grt.end_date_active)  ");
          }
          else
          {
            cond.append(" AND  jta.resource_id  = ");
            cond.append(":2 AND jta.RESOURCE_TYPE_CODE = :3 ");
          }
        else
        {
          cond.append(" AND  jta.resource_id  = ");
          cond.append(":2 AND jta.RESOURCE_TYPE_CODE = :3 ");
        }


        cond.append(" AND  jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ") ;

        cond.append(" AND hps.location_id = loc.location_id(+) ");

        cond.append(" AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append(" AND  tty.task_type_id = jt_b.task_type_id ");
        cond.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
        cond.append(" AND  NVL(jts_b.ASSIGNED_FLAG, 'Y')  = 'Y' ");
        cond.append(" AND  tty.PRIVATE_FLAG  = 'Y' ");
        cond.append(" AND  tty.SCHEDULE_FLAG  = 'Y' ");
        cond.append(" AND  jt_b.source_object_type_code ='TASK' ");

        // Labels restart at :4 here; binding runs task number, status, priority, then the six date
        // values.
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :4 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :4 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :5 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :6 ");
        // Same six-value date window as the assigned search.
        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:7 + :8 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:9 + :10 ) and ((:11 + :12 ) + 0.99999)) ");

        }

        // The SQL is logged before preparation; this branch adds no count-specific text apart from
        // the COUNT wrapper.
        if (Logger.isEnabled(Logger.STATEMENT))
          Logger.out("QueryGeneral = " + cond.toString(),
                     Logger.STATEMENT,
                     AdvanceSearch.class);

        queryGeneral.append(cond.toString());
        countQueryGeneral.append("SELECT COUNT(1) FROM ( ");
        countQueryGeneral.append(cond.toString());
        countQueryGeneral.append(" ) DUAL ");

        _psPrsnlTask =
            conn.prepareStatement(queryGeneral.toString());
        _psPrsnlTaskCount =
            conn.prepareStatement(countQueryGeneral.toString());

        isExecuted = true;

        // Binding order: mask, resource values, task number, status, priority, dates.
        int i = 0;
        int j = 0;

        _psPrsnlTask.setString(++i, dateAndTimeFormat);

        _psPrsnlTaskCount.setString(++j, dateAndTimeFormat);

        if (isWirelessAdmin)
          if (groupId != null && !"".equals(groupId))
          {
            _psPrsnlTaskCount.setString(++j, groupId);
            _psPrsnlTask.setString(++i, groupId);
          }
          else if (teritoryId != null && !"".equals(teritoryId))
          {
            _psPrsnlTaskCount.setString(++j, teritoryId);
            _psPrsnlTask.setString(++i, teritoryId);
          }
          else
          {
            _psPrsnlTaskCount.setLong(++j, resourceId);
            _psPrsnlTask.setLong(++i, resourceId);
            _psPrsnlTaskCount.setString(++j, resourceType);
            _psPrsnlTask.setString(++i, resourceType);
          }
        else
        {
          _psPrsnlTaskCount.setLong(++j, resourceId);
          _psPrsnlTask.setLong(++i, resourceId);
          _psPrsnlTaskCount.setString(++j, resourceType);
          _psPrsnlTask.setString(++i, resourceType);


        }
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psPrsnlTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psPrsnlTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psPrsnlTaskCount.setString(++j, taskNr.toUpperCase());
            _psPrsnlTask.setString(++i, taskNr.toUpperCase());
          }

        if (status != Long.MIN_VALUE)
        {
          _psPrsnlTaskCount.setLong(++j, status);
          _psPrsnlTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psPrsnlTaskCount.setLong(++j, priority);
          _psPrsnlTask.setLong(++i, priority);
        }
        if ((sdate != null) && (edate != null))
        {
          _psPrsnlTaskCount.setDate(++j, sdate);
          _psPrsnlTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psPrsnlTaskCount.setDouble(++j, diff);
          _psPrsnlTask.setDouble(++i, diff);
          _psPrsnlTaskCount.setDate(++j, sdate);
          _psPrsnlTask.setDate(++i, sdate);
          _psPrsnlTaskCount.setDouble(++j, diff);
          _psPrsnlTask.setDouble(++i, diff);
          _psPrsnlTaskCount.setDate(++j, edate);
          _psPrsnlTask.setDate(++i, edate);
          _psPrsnlTaskCount.setDouble(++j, diff);
          _psPrsnlTask.setDouble(++i, diff);
        }
      }
      else if ("SHOW_GROUP_UNASSIGN_TASKS".equals(searchType))
      {
        // Lists tasks owned by any currently active group the resource belongs to that have no
        // assignment rows at all. The planned end date fills the start-date position, formatted
        // with the mask pasted into the text, so this query's first placeholder is the resource id
        // rather than a mask.
        cond.append(" SELECT to_char(jt_b.planned_end_date, '" + dateAndTimeFormat + "') as scheduled_start_date, ");

        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        // Literal 0 in the assignment-id position, since these tasks have no assignment.
        cond.append(" 0 , ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , '') closed_flag, ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        // Positions differ from the other queries: 21 site name, 22 SR type, 23 raw planned end,
        // 24 formatted end. The row loop reads 21 and 22 for this search type.
        cond.append(" nvl(hps.party_site_name,'') party_site_name, ");

        cond.append(" citv.name  srType, ") ;
        cond.append(" jt_b.planned_end_date,  ") ;
        cond.append(" to_char(jt_b.planned_end_date, '" + dateAndTimeFormat + "') as scheduled_end_date ");
        cond.append(" FROM jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_statuses_vl jts_b , ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" cs_incidents_all_b ci_all_b, ");
        cond.append(" hz_party_sites hps, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc, ");

        cond.append(" jtf_task_types_vl tty, ");

        cond.append(" jtf_rs_group_members_vl jrgmv, ");
        cond.append(" jtf_rs_groups_vl jrgv, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        // The account table joins only when an account filter is set, and then as an inner join.
        if (!acctNr.trim().equals(""))
          cond.append(" , hz_cust_accounts hza");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");



        // :1 takes resourceId; :2 takes resourceType, decoded so RS_EMPLOYEE selects members of
        // category EMPLOYEE and any other value SUPPLIER_CONTACT.
        cond.append("  WHERE  jrgmv.resource_id                   = :1 ");
        cond.append("  AND jrgmv.category      = DECODE(:2, 'RS_EMPLOYEE','EMPLOYEE','SUPPLIER_CONTACT') ");
        cond.append("  AND jrgmv.delete_flag   = 'N' ");
        cond.append("  AND jrgmv.group_id      = jrgv.group_id ");
        // A group with a null start or end date counts as open on that side, because NVL
        // substitutes sysdate.
        cond.append("  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(jrgv.start_date_active, sysdate)) AND TRUNC(NVL(jrgv.end_date_active, sysdate)) ");
        // the task is owned by the group
        cond.append("  AND jt_b.owner_id  = jrgmv.group_id AND jt_b.owner_type_code = 'RS_GROUP' ");

        cond.append("  AND jt_b.source_object_type_code = 'SR' ");
        cond.append("AND jt_b.source_object_id  = ci_all_b.incident_id ");
        cond.append("AND jt_b.task_status_id = jts_b.task_status_id ");
        cond.append("AND  jt_b.task_priority_id   = jtp_vl.task_priority_id (+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        // The status must be unassigned, with null counting as N, and schedulable, where null also
        // counts as N and so excludes the task.
        cond.append("  AND NVL(jts_b.assigned_flag, 'N') = 'N' ");
        cond.append("AND NVL(jts_b.schedulable_flag, 'N') = 'Y' ");
        // Uses the task's address when set, otherwise the service request's install site.
        cond.append("AND NVL(jt_b.address_id, ci_all_b.INSTALL_SITE_ID) = hps.party_site_id ");
        cond.append("  AND hps.party_id = hp.party_id ");
        cond.append("AND hps.location_id = loc.location_id ");

        cond.append("AND NVL(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append("AND tty.task_type_id = jt_b.task_type_id ");

        // the task is not assigned to any technician
        cond.append("  AND NOT EXISTS ");
        cond.append("(SELECT 1 FROM jtf_task_assignments jta ");
        cond.append("WHERE jta.task_id = jt_b.task_id ");
        cond.append(") ");

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :3 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :3 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :4 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :4 ");
        // Status here filters the task's own status, since no assignment exists.
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_status_id = :5 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :6 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :7 ");
          else
            cond.append(" AND  upper(hp.party_name) = :7 ");

        // The account join and filter are appended together, matching the table added to FROM
        // under the same test.
        if (!acctNr.trim().equals(""))
        {
          cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id ");
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :8 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :8 ");
        }
        // Filters on creation date, not on scheduled dates: from start plus shift to end plus
        // 0.99999 plus shift, so the whole end day counts. Four placeholders, bound start, shift,
        // end, shift.
        if (sdate != null && edate != null)
        {
          cond.append("    AND    jt_b.creation_date BETWEEN ");
          cond.append("           (:9 + :10 ) ");
          cond.append("    AND    (:11 + .99999 + :12 ) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :13 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :13 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :14 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :14 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :15 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :15 ");


        // tasks located through the task location
        cond.append(" UNION ");
        // The second part reaches the location through the task's own location id and the customer
        // through the service request.
        cond.append(" SELECT to_char(jt_b.planned_end_date, '" + dateAndTimeFormat + "') as scheduled_start_date, ");

        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" 0 , ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , '') closed_flag, ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        // Empty literal for the site name in this part; Oracle stores it as NULL, which
        // getSiteName returns as "".
        cond.append(" '', ");

        cond.append(" citv.name  srType, ") ;
        cond.append(" jt_b.planned_end_date,  ") ;
        cond.append(" to_char(jt_b.planned_end_date, '" + dateAndTimeFormat + "') as scheduled_end_date ");
        cond.append(" FROM jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_statuses_vl jts_b , ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" cs_incidents_all_b ci_all_b, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc, ");

        cond.append(" jtf_task_types_vl tty, ");

        cond.append(" jtf_rs_group_members_vl jrgmv, ");
        cond.append(" jtf_rs_groups_vl jrgv, ") ;
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        if (!acctNr.trim().equals(""))
          cond.append(" , hz_cust_accounts hza");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        // Starts the second part's placeholders with the resource id and type again.
        cond.append("  WHERE jrgmv.resource_id                   = :16 ");
        cond.append("  AND jrgmv.category      = DECODE(:17, 'RS_EMPLOYEE','EMPLOYEE','SUPPLIER_CONTACT') ");
        cond.append("  AND jrgmv.delete_flag   = 'N' AND jrgmv.group_id      = jrgv.group_id ");
        cond.append("  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(jrgv.start_date_active, sysdate)) AND TRUNC(NVL(jrgv.end_date_active, sysdate)) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        cond.append("  AND jt_b.owner_id  = jrgmv.group_id AND jt_b.owner_type_code = 'RS_GROUP' AND jt_b.source_object_type_code     = 'SR' ");
        cond.append("  AND jt_b.source_object_id = ci_all_b.incident_id AND jt_b.task_status_id = jts_b.task_status_id  AND  jt_b.task_priority_id   = jtp_vl.task_priority_id (+) ");
        cond.append("  AND NVL(jts_b.assigned_flag, 'N') = 'N' ");
        cond.append("AND NVL(jts_b.schedulable_flag, 'N') = 'Y' ");
        cond.append("AND jt_b.location_id = loc.location_id ");
        cond.append("  AND ci_all_b.customer_id = hp.party_id ");
        cond.append("AND NVL(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append("AND tty.task_type_id = jt_b.task_type_id ");

        // the task is not assigned to any technician
        cond.append("  AND NOT EXISTS ");
        cond.append("(SELECT 1 FROM jtf_task_assignments jta ");
        cond.append("WHERE jta.task_id = jt_b.task_id ");
        cond.append(") ");

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :18 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :18 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :19 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :19 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_status_id = :20 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :21 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :22 ");
          else
            cond.append(" AND  upper(hp.party_name) = :22 ");

        if (!acctNr.trim().equals(""))
        {
          cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id ");
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :23 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :23 ");
        }
        if (sdate != null && edate != null)
        {
          cond.append("    AND    jt_b.creation_date BETWEEN ");
          cond.append("           (:24 + :25 ) ");
          cond.append("    AND    (:26 + .99999 + :27 ) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :28 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :28 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :29 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :29 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :30 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :30 ");


        // Always ordered by planned end date ascending; sortByType plays no part in this search
        // type.
        String query = "SELECT * FROM (" + cond +
            ") ORDER BY planned_end_date asc";

        StringBuffer queryGeneral2 = new StringBuffer(query);

        if (Logger.isEnabled(Logger.STATEMENT))
          Logger.out("QueryGeneral = " + queryGeneral2.toString(),
                     Logger.STATEMENT,
                     AdvanceSearch.class);

        queryGeneral.append(queryGeneral2.toString());
        countQueryGeneral.append("SELECT COUNT(1) FROM ( ");
        countQueryGeneral.append(queryGeneral2.toString());
        countQueryGeneral.append(" ) DUAL ");

        // The count wraps the ordered query, so row and count statements keep the same placeholder
        // sequence.
        _psGUnAssignTask =
            conn.prepareStatement(queryGeneral.toString());
        _psGUnAssignTaskCount =
            conn.prepareStatement(countQueryGeneral.toString());

        isExecuted = true;

        int i = 0;
        int j = 0;

        // Binding begins with resource id and type, the first two placeholders of this query.
        _psGUnAssignTask.setLong(++i, resourceId);
        _psGUnAssignTaskCount.setLong(++j, resourceId);
        _psGUnAssignTask.setString(++i, resourceType);
        _psGUnAssignTaskCount.setString(++j, resourceType);
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, taskNr.toUpperCase());
            _psGUnAssignTask.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, reqNr.toUpperCase());
            _psGUnAssignTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psGUnAssignTaskCount.setLong(++j, status);
          _psGUnAssignTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psGUnAssignTaskCount.setLong(++j, priority);
          _psGUnAssignTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, custName.toUpperCase());
            _psGUnAssignTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, acctNr.toUpperCase());
            _psGUnAssignTask.setString(++i, acctNr.toUpperCase());
          }
        // Four date values in the order start, shift, end, shift.
        if ((sdate != null) && (edate != null))
        {
          _psGUnAssignTaskCount.setDate(++j, sdate);
          _psGUnAssignTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psGUnAssignTaskCount.setDouble(++j, diff);
          _psGUnAssignTask.setDouble(++i, diff);
          _psGUnAssignTaskCount.setDate(++j, edate);
          _psGUnAssignTask.setDate(++i, edate);
          _psGUnAssignTaskCount.setDouble(++j, diff);
          _psGUnAssignTask.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, serialNr.toUpperCase());
            _psGUnAssignTask.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, tagNr.toUpperCase());
            _psGUnAssignTask.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, instanceNr.toUpperCase());
            _psGUnAssignTask.setString(++i, instanceNr.toUpperCase());
          }

        // second part of the union
        _psGUnAssignTask.setLong(++i, resourceId);
        // The second pass repeats resource id and type for the second part's :16 and :17.
        _psGUnAssignTaskCount.setLong(++j, resourceId);
        _psGUnAssignTask.setString(++i, resourceType);
        _psGUnAssignTaskCount.setString(++j, resourceType);

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, taskNr.toUpperCase());
            _psGUnAssignTask.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, reqNr.toUpperCase());
            _psGUnAssignTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psGUnAssignTaskCount.setLong(++j, status);
          _psGUnAssignTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psGUnAssignTaskCount.setLong(++j, priority);
          _psGUnAssignTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, custName.toUpperCase());
            _psGUnAssignTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, acctNr.toUpperCase());
            _psGUnAssignTask.setString(++i, acctNr.toUpperCase());
          }
        if ((sdate != null) && (edate != null))
        {
          _psGUnAssignTaskCount.setDate(++j, sdate);
          _psGUnAssignTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psGUnAssignTaskCount.setDouble(++j, diff);
          _psGUnAssignTask.setDouble(++i, diff);
          _psGUnAssignTaskCount.setDate(++j, edate);
          _psGUnAssignTask.setDate(++i, edate);
          _psGUnAssignTaskCount.setDouble(++j, diff);
          _psGUnAssignTask.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, serialNr.toUpperCase());
            _psGUnAssignTask.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, tagNr.toUpperCase());
            _psGUnAssignTask.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psGUnAssignTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psGUnAssignTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psGUnAssignTaskCount.setString(++j, instanceNr.toUpperCase());
            _psGUnAssignTask.setString(++i, instanceNr.toUpperCase());
          }

      }
      else if ("SHOW_GROUP_OTHER_TECH_OPEN_TASKS".equals(searchType))
      {
        // tasks located through the party site
        cond.append(" SELECT distinct to_char( jt_b.scheduled_start_date, :1 ),  ");
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date as scheduled_start_date, ");
        cond.append(" jrr.resource_name, ");
        cond.append(" nvl(hps.party_site_name,''), ");
        cond.append(" citv.name  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");
        // Two group-member aliases: jrgmv is the caller's membership, jrgmv1 any member of the
        // same group whose assignments are listed.
        cond.append(" FROM  jtf_rs_group_members_vl jrgmv, ");
        cond.append(" jtf_rs_groups_vl jrgv, ");
        cond.append(" jtf_rs_group_members_vl jrgmv1, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_statuses_vl jts_b , ");
        cond.append(" jtf_tasks_vl jt_b, ");
        cond.append(" cs_incidents_all_b ci_all_b, ");
        cond.append(" hz_party_sites hps, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        if (!acctNr.trim().equals(""))
          cond.append(" , hz_cust_accounts hza");


        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");


        // :2 and :3 take the caller's resource id and type for the membership test.
        cond.append(" WHERE jrgmv.resource_id = :2 ");
        cond.append(" AND jrgmv.category      = DECODE(:3, 'RS_EMPLOYEE','EMPLOYEE','SUPPLIER_CONTACT') ");
        cond.append(" AND jrgmv.delete_flag   = 'N' AND jrgmv.group_id      = jrgv.group_id ");
        cond.append(" AND TRUNC(sysdate) BETWEEN TRUNC(NVL(jrgv.start_date_active, sysdate)) AND TRUNC(NVL(jrgv.end_date_active, sysdate)) ");
        cond.append(" AND jrgmv.group_id         = jrgmv1.group_id AND jrgmv1.resource_id     = jta.resource_id ");
        // RS_EMPLOYEE or RS_SUPPLIER_CONTACT assignments
        cond.append(" AND jta.RESOURCE_TYPE_CODE = 'RS_' || jrgmv1.category ");
        // Excludes the caller's own assignments while requiring the assignment's resource type to
        // equal the caller's type.
        cond.append(" AND  jta.resource_id  <> ");
        cond.append(":4 AND jta.RESOURCE_TYPE_CODE = :5 ");

        cond.append(" AND jta.ASSIGNEE_ROLE = 'ASSIGNEE'");
        cond.append(" AND jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id");
        // Only assignments whose status is flagged assigned count, with a null flag treated as N.
        cond.append(" AND NVL(jts_b.assigned_flag, 'N')    = 'Y' ");
        cond.append(" AND jta.task_id = jt_b.task_id");
        cond.append(" AND jt_b.source_object_type_code = 'SR'");
        cond.append(" AND  jt_b.task_priority_id   = jtp_vl.task_priority_id");
        cond.append(" (+)");
        cond.append(" AND jt_b.source_object_id = ci_all_b.incident_id");
        // Address from the task, or the service request's install site when the task has none.
        cond.append(" AND NVL(jt_b.address_id, ci_all_b.INSTALL_SITE_ID) = hps.party_site_id ");
        cond.append(" AND hps.party_id = hp.party_id");
        cond.append(" AND hps.location_id = loc.location_id");
        cond.append(" AND tty.task_type_id = jt_b.task_type_id ");
        cond.append(" AND jrr.resource_id = jrgmv1.resource_id");
        cond.append(" AND jrr.category  = jrgmv1.category ");
        // The account join appears only when an account filter is set, matching the conditional
        // FROM entry.
        if (!acctNr.trim().equals(""))
          cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :6 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :6 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :7 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :7 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :8 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :9 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :10 ");
          else
            cond.append(" AND  upper(hp.party_name) = :10 ");

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :11 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :11 ");

        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:12 + :13 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:14 + :15 ) and ((:16 + :17 ) + 0.99999)) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :18 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :18 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :19 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :19 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :20 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :20 ");


        // tasks located through the task location
        cond.append(" UNION SELECT distinct to_char( jt_b.scheduled_start_date, :21 ),  ");
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" jta.task_assignment_id, ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ' '),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" jt_b.scheduled_start_date as scheduled_start_date ,");
        cond.append(" jrr.resource_name, ");
        cond.append(" '', ");
        cond.append(" citv.name  srType, ");
        cond.append(" to_char( jt_b.scheduled_end_date, '" + dateAndTimeFormat + "' ) ");
        cond.append(" FROM jtf_rs_group_members_vl jrgmv, ");
        cond.append(" jtf_rs_groups_vl jrgv, ");
        cond.append(" jtf_rs_group_members_vl jrgmv1, ");
        cond.append(" jtf_task_assignments jta, ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" jtf_task_statuses_vl jts_b , ");
        cond.append(" jtf_tasks_vl jt_b, ");
        cond.append(" cs_incidents_all_b ci_all_b, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" jtf_rs_resource_extns_vl jrr, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        if (!acctNr.trim().equals(""))
          cond.append(" , hz_cust_accounts hza");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        // The second part repeats the membership, exclusion and status conditions, reaching the
        // location through the task instead.
        cond.append(" WHERE jrgmv.resource_id = :22 ");
        cond.append(" AND jrgmv.category      = DECODE(:23, 'RS_EMPLOYEE','EMPLOYEE','SUPPLIER_CONTACT') ");
        cond.append(" AND jrgmv.delete_flag = 'N' AND jrgmv.group_id = jrgv.group_id ");
        cond.append(" AND TRUNC(sysdate) BETWEEN TRUNC(NVL(jrgv.start_date_active, sysdate)) AND TRUNC(NVL(jrgv.end_date_active, sysdate)) ");
        cond.append(" AND jrgmv.group_id  = jrgmv1.group_id AND jrgmv1.resource_id = jta.resource_id ");
        cond.append(" AND jta.RESOURCE_TYPE_CODE = 'RS_' || jrgmv1.category ");
        cond.append(" AND  jta.resource_id  <> :24 AND jta.RESOURCE_TYPE_CODE = :25 ");
        cond.append(" AND jta.ASSIGNEE_ROLE = 'ASSIGNEE' AND jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id ");
        cond.append(" AND NVL(jts_b.assigned_flag, 'N') = 'Y' ");
        cond.append(" AND jta.task_id  = jt_b.task_id AND jt_b.source_object_type_code  = 'SR' AND  jt_b.task_priority_id   = jtp_vl.task_priority_id");
        cond.append(" (+)");
        cond.append(" AND jt_b.source_object_id = ci_all_b.incident_id AND jt_b.location_id = loc.location_id ");

        cond.append(" AND ci_all_b.customer_id = hp.party_id AND tty.task_type_id = jt_b.task_type_id ");
        cond.append(" AND jrr.resource_id = jrgmv1.resource_id AND jrr.category = jrgmv1.category ");
        if (!acctNr.trim().equals(""))
          cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :26 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :26 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :27 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :27 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jta.ASSIGNMENT_STATUS_ID= :28 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :29 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :30 ");
          else
            cond.append(" AND  upper(hp.party_name) = :30 ");

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :31 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :31 ");

        if (sdate != null && edate != null)
        {
          cond.append(" AND ((:32 + :33 ) between jt_b.scheduled_start_date and jt_b.scheduled_end_date " +
                      "or jt_b.scheduled_start_date between " +
                      "(:34 + :35 ) and ((:36 + :37 ) + 0.99999)) ");

        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :38 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :38 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :39 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :39 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :40 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :40 ");


        // Same lookup as in the other sortable searches.
        try
        {
          sortBy = Integer.parseInt((String)sortMap.get(sortByType));
        }
        catch (Exception e)
        {
          sortBy = 0;
        }
        // Each case appends an ORDER BY on a select-list position of the union.
        switch (sortBy)
        {
          case START_DATE_DESC:
            cond.append(" ORDER by 17 DESC ");
            break;
          case START_DATE_ASC:
            cond.append(" ORDER by 17 ASC ");
            break;
          case ADDRESS_DESC:
            cond.append(" ORDER by 2 DESC ");
            break;
          case ADDRESS_ASC:
            cond.append(" ORDER by 2 ASC ");
            break;
          case STATUS_DESC:
            cond.append(" ORDER by 15 DESC ");
            break;
          case STATUS_ASC:
            cond.append(" ORDER by 15 ASC ");
            break;
          case NUMBER_DESC:
            cond.append(" ORDER by 3 DESC ");
            break;
          case NUMBER_ASC:
            cond.append(" ORDER by 3 ASC ");
            break;
          case TASK_TYPE_DESC:
            cond.append(" ORDER by 16 DESC ");
            break;
          case TASK_TYPE_ASC:
            cond.append(" ORDER by 16 ASC ");
            break;
          case DURATION_DESC:
            cond.append(" ORDER by 19 DESC ");
            break;
          case DURATION_ASC:
            cond.append(" ORDER by 19 ASC ");
            break;
          case PRIORITY_DESC:
            cond.append(" ORDER by 20 DESC ");
            break;
          case PRIORITY_ASC:
            cond.append(" ORDER by 20 ASC ");
            break;
          case TASK_SUBJECT_DESC:
            cond.append(" ORDER by 17 DESC ");
            break;
          case TASK_SUBJECT_ASC:
            cond.append(" ORDER by 17 ASC ");
            break;
          case SR_NUMBER_DESC:
            cond.append(" ORDER by 13 DESC ");
            break;
          case SR_NUMBER_ASC:
            cond.append(" ORDER by 13 ASC ");
            break;
          case RES_NAME_DESC:
            cond.append(" ORDER by 22 DESC ");
            break;
          case RES_NAME_ASC:
            cond.append(" ORDER by 22 ASC ");
            break;
          case SR_TYPE_DESC:
            cond.append(" ORDER by 24 DESC ");
            break;
          case SR_TYPE_ASC:
            cond.append(" ORDER by 24 ASC ");
            break;
          // Default ordering: latest day first, earlier times first within a day.
          default:
            String query = "SELECT * FROM (" + cond +
                ") ORDER BY to_date(to_char(scheduled_start_date, 'DD-MM-YYYY'), 'DD-MM-YYYY') desc, " +
                "to_date(to_char(scheduled_start_date, 'HH24:MI:SS'), 'HH24:MI:SS') asc";

            cond = new StringBuffer(query);
        }

        if (Logger.isEnabled(Logger.STATEMENT))
          Logger.out("QueryGeneral = " + cond.toString(),
                     Logger.STATEMENT,
                     AdvanceSearch.class);

        queryGeneral.append(cond.toString());
        countQueryGeneral.append("SELECT COUNT(1) FROM ( ");
        countQueryGeneral.append(cond.toString());
        countQueryGeneral.append(" ) DUAL ");

        _psGOTHOpenTask =
            conn.prepareStatement(queryGeneral.toString());
        _psGOTHOpenTaskCount =
            conn.prepareStatement(countQueryGeneral.toString());

        isExecuted = true;

        int i = 0;
        int j = 0;

        // Binding starts with the mask for :1.
        _psGOTHOpenTask.setString(++i, dateAndTimeFormat);
        _psGOTHOpenTaskCount.setString(++j, dateAndTimeFormat);

        // Four resource values: id and type for the caller's group membership, then id and type
        // for the assignment exclusion.
        _psGOTHOpenTaskCount.setLong(++j, resourceId);
        _psGOTHOpenTask.setLong(++i, resourceId);
        _psGOTHOpenTaskCount.setString(++j, resourceType);
        _psGOTHOpenTask.setString(++i, resourceType);
        _psGOTHOpenTaskCount.setLong(++j, resourceId);
        _psGOTHOpenTask.setLong(++i, resourceId);
        _psGOTHOpenTaskCount.setString(++j, resourceType);
        _psGOTHOpenTask.setString(++i, resourceType);
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, taskNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, reqNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psGOTHOpenTaskCount.setLong(++j, status);
          _psGOTHOpenTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psGOTHOpenTaskCount.setLong(++j, priority);
          _psGOTHOpenTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, custName.toUpperCase());
            _psGOTHOpenTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, acctNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, acctNr.toUpperCase());
          }
        // Six date values, as in the assigned search.
        if ((sdate != null) && (edate != null))
        {
          _psGOTHOpenTaskCount.setDate(++j, sdate);
          _psGOTHOpenTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psGOTHOpenTaskCount.setDouble(++j, diff);
          _psGOTHOpenTask.setDouble(++i, diff);
          _psGOTHOpenTaskCount.setDate(++j, sdate);
          _psGOTHOpenTask.setDate(++i, sdate);
          _psGOTHOpenTaskCount.setDouble(++j, diff);
          _psGOTHOpenTask.setDouble(++i, diff);
          _psGOTHOpenTaskCount.setDate(++j, edate);
          _psGOTHOpenTask.setDate(++i, edate);
          _psGOTHOpenTaskCount.setDouble(++j, diff);
          _psGOTHOpenTask.setDouble(++i, diff);
        }


        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, serialNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, tagNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, instanceNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, instanceNr.toUpperCase());
          }

        // second part of the union
        _psGOTHOpenTask.setString(++i, dateAndTimeFormat);
        // The second pass binds the mask and the same four resource values for the second part.
        _psGOTHOpenTaskCount.setString(++j, dateAndTimeFormat);
        _psGOTHOpenTaskCount.setLong(++j, resourceId);
        _psGOTHOpenTask.setLong(++i, resourceId);
        _psGOTHOpenTaskCount.setString(++j, resourceType);
        _psGOTHOpenTask.setString(++i, resourceType);
        _psGOTHOpenTaskCount.setLong(++j, resourceId);
        _psGOTHOpenTask.setLong(++i, resourceId);
        _psGOTHOpenTaskCount.setString(++j, resourceType);
        _psGOTHOpenTask.setString(++i, resourceType);

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, taskNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, reqNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psGOTHOpenTaskCount.setLong(++j, status);
          _psGOTHOpenTask.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psGOTHOpenTaskCount.setLong(++j, priority);
          _psGOTHOpenTask.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, custName.toUpperCase());
            _psGOTHOpenTask.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, acctNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, acctNr.toUpperCase());
          }
        if ((sdate != null) && (edate != null))
        {
          _psGOTHOpenTaskCount.setDate(++j, sdate);
          _psGOTHOpenTask.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psGOTHOpenTaskCount.setDouble(++j, diff);
          _psGOTHOpenTask.setDouble(++i, diff);
          _psGOTHOpenTaskCount.setDate(++j, sdate);
          _psGOTHOpenTask.setDate(++i, sdate);
          _psGOTHOpenTaskCount.setDouble(++j, diff);
          _psGOTHOpenTask.setDouble(++i, diff);
          _psGOTHOpenTaskCount.setDate(++j, edate);
          _psGOTHOpenTask.setDate(++i, edate);
          _psGOTHOpenTaskCount.setDouble(++j, diff);
          _psGOTHOpenTask.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, serialNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, tagNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psGOTHOpenTaskCount.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psGOTHOpenTask.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psGOTHOpenTaskCount.setString(++j, instanceNr.toUpperCase());
            _psGOTHOpenTask.setString(++i, instanceNr.toUpperCase());
          }

      }
      else
      {
        // tasks created by the current user, located through the party site
        cond.append(" SELECT nvl(to_char( jt_b.scheduled_start_date, :1 ), ' '), ");
        // Selects SR tasks created by the session's application user, from FND_GLOBAL.USER_ID,
        // whatever their assignment. A null scheduled start prints as a single space through nvl.
        // No ORDER BY is added.
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        // Literal 0 in the assignment-id position, so getColourCode looks these tasks up by task
        // number.
        cond.append(" 0 , ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ''),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        // Positions 21 to 23 hold site name, formatted planned start (second mask placeholder) and
        // SR type, which the row loop reads only when searchType is exactly CREATED_TASKS.
        cond.append(" nvl(hps.party_site_name,''), ");
        cond.append(" nvl(to_char( jt_b.planned_start_date, :2 ), ' '), ");
        cond.append(" citv.name  srType ");
        cond.append(" FROM  jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");
        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" cs_incidents_all_b   ci_all_b, ");
        cond.append(" hz_party_sites hps, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        // The account table is always in the FROM list and outer joined below, so tasks without an
        // account still appear.
        cond.append(" hz_cust_accounts hza, ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        // No resource condition: everything the current user created is listed, subject to the
        // filters.
        cond.append("  WHERE  jt_b.created_by = FND_GLOBAL.USER_ID ");
        cond.append("    AND  jt_b.task_status_id = jts_b.task_status_id ");
        cond.append("    AND  jt_b.task_priority_id   = jtp_vl.task_priority_id (+) ");
        cond.append("    AND  jt_b.source_object_type_code = 'SR' ");
        cond.append("    AND  jt_b.source_object_id = ci_all_b.incident_id  ");
        cond.append("    AND  NVL(jt_b.address_id, ci_all_b.INSTALL_SITE_ID)    = hps.party_site_id  ");
        cond.append("    AND  hps.party_id = hp.party_id ");
        cond.append("    AND  hps.location_id = loc.location_id ");
        cond.append("    AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append("    AND  tty.task_type_id = jt_b.task_type_id ");
        cond.append("    AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :3 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :3 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :4 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :4 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_status_id = :5 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :6 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :7 ");
          else
            cond.append(" AND  upper(hp.party_name) = :7 ");

        if (!acctNr.trim().equals(""))
        {
          // Adds an inner join on top of the outer one, so rows without an account drop out once
          // an account number is given.
          cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id ");
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :8 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :8 ");
        }
        // Creation-date window with four values: start plus shift up to end plus 0.99999 plus
        // shift.
        if (sdate != null && edate != null)
        {
          cond.append("    AND    jt_b.creation_date BETWEEN ");
          cond.append("           (:9 + :10 ) ");
          cond.append("    AND    (:11 + .99999 + :12 ) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :13 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :13 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :14 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :14 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :15 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :15 ");

        // tasks created by the current user, located through the task location
        cond.append(" UNION SELECT nvl(to_char( jt_b.scheduled_start_date, :16 ), ' '), ");
        cond.append(" hp.party_name, ");
        cond.append(" jt_b.task_number, ");
        cond.append(" jt_b.task_id, ");
        cond.append(" ci_all_b.incident_id, ");
        cond.append(" hp.party_id, ");
        cond.append(" 0 , ");
        cond.append(" loc.address1 address, ");
        cond.append(" loc.postal_code postal_code, ");
        cond.append(" loc.city  city, ");
        cond.append(" loc.state  state, ");
        cond.append(" loc.country  country, ");
        cond.append(" ci_all_b.incident_number  srnumber, ");
        cond.append(" decode(nvl(jts_b.closed_flag, ' '), 'Y', '*' , ''),  ");
        cond.append(" jts_b.name  status, ");
        cond.append(" tty.name  task_type, ");
        cond.append(" jt_b.task_name task_desc, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT,'') planned_effort, ");
        cond.append(" NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom, ");
        cond.append(" jtp_vl.name priority_status, ");
        cond.append(" '', ");
        cond.append(" nvl(to_char( jt_b.planned_start_date, :17 ), ' '), ");
        cond.append(" citv.name  srType ");
        cond.append(" FROM  jtf_tasks_vl jt_b, ");
        cond.append(" jtf_task_statuses_vl  jts_b , ");

        cond.append(" jtf_task_priorities_vl jtp_vl, ");
        cond.append(" cs_incidents_all_b   ci_all_b, ");
        cond.append(" hz_parties hp, ");
        cond.append(" hz_locations loc , ");
        cond.append(" hz_cust_accounts hza, ");
        cond.append(" jtf_task_types_vl tty, ");
        cond.append(" CS_INCIDENT_TYPES_vl citv ");
        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
          cond.append(" , csi_item_instances csi");

        cond.append("  WHERE  jt_b.created_by = FND_GLOBAL.USER_ID ");
        cond.append("    AND  jt_b.task_status_id = jts_b.task_status_id ");
        cond.append("    AND  jt_b.task_priority_id   = jtp_vl.task_priority_id (+) ");
        cond.append("    AND  jt_b.source_object_type_code = 'SR' ");
        cond.append("    AND  jt_b.source_object_id = ci_all_b.incident_id  ");
        // The second part takes location from the task and customer from the service request.
        cond.append("    AND  jt_b.location_id     = loc.location_id AND ci_all_b.customer_id = hp.party_id ");
        cond.append("    AND  jt_b.source_object_id = ci_all_b.incident_id  ");
        cond.append("    AND  nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        cond.append("    AND  tty.task_type_id = jt_b.task_type_id ");
        cond.append("    AND  ci_all_b.account_id = hza.cust_Account_id(+) ");
        cond.append(" AND  ci_all_b.incident_type_id = citv.incident_type_id ");
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(this.taskNr))
            cond.append(" AND upper(jt_b.task_number) like :18 ");
          else
            cond.append(" AND upper(jt_b.task_number) = :18 ");
        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(this.reqNr))
            cond.append(" AND upper(ci_all_b.incident_number) like :19 ");
          else
            cond.append(" AND upper(ci_all_b.incident_number) = :19 ");
        if (status != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_status_id = :20 ");
        if (priority != Long.MIN_VALUE)
          cond.append(" AND  jt_b.task_priority_id = :21 ");
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(this.custName))
            cond.append(" AND  upper(hp.party_name) like :22 ");
          else
            cond.append(" AND  upper(hp.party_name) = :22 ");

        if (!acctNr.trim().equals(""))
        {
          cond.append(" AND  ci_all_b.account_id = hza.cust_Account_id ");
          if (Utilities.gotWildCard(this.acctNr))
            cond.append(" AND  upper(hza.account_number) like  :23 ");
          else
            cond.append(" AND  upper(hza.account_number) =  :23 ");
        }
        if (sdate != null && edate != null)
        {
          cond.append("    AND    jt_b.creation_date BETWEEN ");
          cond.append("           (:24 + :25 ) ");
          cond.append("    AND    (:26 + .99999 + :27 ) ");
        }

        if (!serialNr.trim().equals("") || !tagNr.trim().equals(""))
        { cond.append(" AND csi.instance_id  = ci_all_b.customer_product_id ");
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(this.serialNr))
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  like  :28 ");
          else
            cond.append(" AND  upper(csi.SERIAL_NUMBER)  =  :28 ");


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(this.tagNr))
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE) like  :29 ");
          else
            cond.append(" AND  upper(csi.EXTERNAL_REFERENCE)  =  :29 ");


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(this.instanceNr))
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID) like  :30 ");
          else
            cond.append(" AND  upper(ci_all_b.CUSTOMER_PRODUCT_ID)  =  :30 ");


        if (Logger.isEnabled(Logger.STATEMENT))
          Logger.out("QueryGeneral = " + cond.toString(),
                     Logger.STATEMENT,
                     AdvanceSearch.class);

        queryGeneral.append(cond.toString());
        countQueryGeneral.append("SELECT COUNT(1) FROM ( ");
        countQueryGeneral.append(cond.toString());
        countQueryGeneral.append(" ) DUAL ");

        _psElse = conn.prepareStatement(queryGeneral.toString());
        _psCountElse = conn.prepareStatement(countQueryGeneral.toString());

        isExecuted = true;

        int i = 0;
        int j = 0;

        // Two mask values first, for the start and planned-start to_char placeholders; this query
        // has no resource values.
        _psElse.setString(++i, dateAndTimeFormat);

        _psCountElse.setString(++j, dateAndTimeFormat);
        _psElse.setString(++i, dateAndTimeFormat);

        _psCountElse.setString(++j, dateAndTimeFormat);
        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, taskNr.toUpperCase());
            _psElse.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, reqNr.toUpperCase());
            _psElse.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psCountElse.setLong(++j, status);
          _psElse.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psCountElse.setLong(++j, priority);
          _psElse.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, custName.toUpperCase());
            _psElse.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, acctNr.toUpperCase());
            _psElse.setString(++i, acctNr.toUpperCase());
          }
        // Four date values: start, shift, end, shift.
        if ((sdate != null) && (edate != null))
        {
          _psCountElse.setDate(++j, sdate);
          _psElse.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psCountElse.setDouble(++j, diff);
          _psElse.setDouble(++i, diff);
          _psCountElse.setDate(++j, edate);
          _psElse.setDate(++i, edate);
          _psCountElse.setDouble(++j, diff);
          _psElse.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psCountElse.setString(++j, serialNr.toUpperCase());
            _psElse.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psCountElse.setString(++j, tagNr.toUpperCase());
            _psElse.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psCountElse.setString(++j, instanceNr.toUpperCase());
            _psElse.setString(++i, instanceNr.toUpperCase());
          }

        // second part of the union
        _psElse.setString(++i, dateAndTimeFormat);

        // The second part needs both masks again before its filters.
        _psCountElse.setString(++j, dateAndTimeFormat);
        _psElse.setString(++i, dateAndTimeFormat);

        _psCountElse.setString(++j, dateAndTimeFormat);

        if (!taskNr.trim().equals(""))
          if (Utilities.gotWildCard(taskNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(taskNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(taskNr.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, taskNr.toUpperCase());
            _psElse.setString(++i, taskNr.toUpperCase());
          }

        if (!reqNr.trim().equals(""))
          if (Utilities.gotWildCard(reqNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(reqNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(reqNr.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, reqNr.toUpperCase());
            _psElse.setString(++i, reqNr.toUpperCase());
          }
        if (status != Long.MIN_VALUE)
        {
          _psCountElse.setLong(++j, status);
          _psElse.setLong(++i, status);
        }
        if (priority != Long.MIN_VALUE)
        {
          _psCountElse.setLong(++j, priority);
          _psElse.setLong(++i, priority);
        }
        if (!custName.trim().equals(""))
          if (Utilities.gotWildCard(custName))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(custName.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(custName.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, custName.toUpperCase());
            _psElse.setString(++i, custName.toUpperCase());
          }

        if (!acctNr.trim().equals(""))
          if (Utilities.gotWildCard(acctNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(acctNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(acctNr.toUpperCase()));
          }
          else
          {
            _psCountElse.setString(++j, acctNr.toUpperCase());
            _psElse.setString(++i, acctNr.toUpperCase());
          }
        // Same four-value window for the second part.
        if ((sdate != null) && (edate != null))
        {
          _psCountElse.setDate(++j, sdate);
          _psElse.setDate(++i, sdate);
          double diff = GeneralResource.getServerToClientDifference(conn);
          _psCountElse.setDouble(++j, diff);
          _psElse.setDouble(++i, diff);
          _psCountElse.setDate(++j, edate);
          _psElse.setDate(++i, edate);
          _psCountElse.setDouble(++j, diff);
          _psElse.setDouble(++i, diff);
        }

        if (!serialNr.trim().equals(""))
          if (Utilities.gotWildCard(serialNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(serialNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(serialNr.toUpperCase()));

          }
          else
          {
            _psCountElse.setString(++j, serialNr.toUpperCase());
            _psElse.setString(++i, serialNr.toUpperCase());
          }


        if (!tagNr.trim().equals(""))
          if (Utilities.gotWildCard(tagNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(tagNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(tagNr.toUpperCase()));

          }
          else
          {
            _psCountElse.setString(++j, tagNr.toUpperCase());
            _psElse.setString(++i, tagNr.toUpperCase());
          }


        if (!instanceNr.trim().equals(""))
          if (Utilities.gotWildCard(instanceNr))
          {
            _psCountElse.setString(++j, Utilities.getWithWildCard(instanceNr.toUpperCase()));
            _psElse.setString(++i, Utilities.getWithWildCard(instanceNr.toUpperCase()));

          }
          else
          {
            _psCountElse.setString(++j, instanceNr.toUpperCase());
            _psElse.setString(++i, instanceNr.toUpperCase());
          }
      }

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("Going to execute dynamically created query",
                   Logger.PROCEDURE,
                   AdvanceSearch.class);

      // Only _ps and _psElse are logged here; other search types log Final Query: null.
      if (Logger.isEnabled(Logger.STATEMENT))
      {
        String stmt = null;
        if (_ps != null)
          stmt = _ps.toString();
        else if (_psElse != null)
          stmt = _psElse.toString();

        Logger.out("Final Query: " + stmt, Logger.STATEMENT, AdvanceSearch.class);
      }

      // Runs whichever row statement is set. On a fresh instance exactly one is non-null; the
      // order of this chain decides which runs if more than one field holds a statement.
      if (_ps != null)
        {
          _rs = _ps.executeQuery();
        }
      else if (_psElse != null)
        {
          _rs = _psElse.executeQuery();
        }
      else if (_psOpenTask != null)
      {
          _rs = _psOpenTask.executeQuery();
      }
      else if (_psPrsnlTask != null)
      {
          _rs = _psPrsnlTask.executeQuery();
      }
      else if (_psGUnAssignTask != null)
      {
          _rs = _psGUnAssignTask.executeQuery();
      }
      else if (_psGOTHOpenTask != null)
      {
          _rs = _psGOTHOpenTask.executeQuery();
      }

      // Picks the count statement by a separate chain in its own order.
      if (_psOpenTaskCount != null)
      {
          _rsCount = _psOpenTaskCount.executeQuery();
      }
      else if (_psPrsnlTaskCount != null)
      {
          _rsCount = _psPrsnlTaskCount.executeQuery();
      }
      else if (_psGUnAssignTaskCount != null)
      {
          _rsCount = _psGUnAssignTaskCount.executeQuery();
      }
      else if (_psGOTHOpenTaskCount != null)
      {
          _rsCount = _psGOTHOpenTaskCount.executeQuery();
      }
      else if (_psCount != null)
        {
          _rsCount = _psCount.executeQuery();
        }
      else if (_psCountElse != null)
        {
          _rsCount = _psCountElse.executeQuery();
        }

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("Query execution successful",
                   Logger.PROCEDURE,
                   AdvanceSearch.class);

      // COUNT always yields one row; its value is the full match count before paging.
      if (_rsCount.next())
      {
        totalTasks = _rsCount.getInt(1);
      }

      // Reads every row into memory, not only the current page; paging then happens on the
      // in-memory list.
      while (_rs.next())
      {
        if (searchTaskClassList == null)
          searchTaskClassList = new ArrayList();

        SearchTaskClass stc = new SearchTaskClass();
        // Position 1 is the formatted start, or the formatted planned end for unassigned group
        // tasks.
        stc.scheduledStartDate = _rs.getString(1);
        stc.customerName = _rs.getString(2);
        stc.taskNumber = _rs.getString(3);
        stc.taskId = _rs.getLong(4);
        stc.incidentId = _rs.getLong(5);
        stc.partyId = _rs.getLong(6);
        stc.taskAssignmentId = _rs.getLong(7);

        // address line and city
        String addressPart1 = _rs.getString(8);
        // Position 10 is the city in every layout. Example: "12 Main St" and "Springfield" give
        // "12 Main St, Springfield"; only an address line gives "12 Main St, " with the separator;
        // only a city gives "Springfield"; neither leaves null, which getInstallAddr returns as
        // "".
        String addressPart2 = _rs.getString(10);
        stc.installAddr = null;
        if (addressPart1 != null && !addressPart1.trim().equals(""))
        {
          stc.installAddr = addressPart1 + ", ";
        }
        if (addressPart2 != null && !addressPart2.trim().equals(""))
        {
          stc.installAddr = (stc.installAddr != null ? stc.installAddr : "") + addressPart2;
        }

        // Positions 13 to 20 share the same meaning in every query layout.
        stc.requestNumber = _rs.getString(13);
        stc.closedFlag = _rs.getString(14);
        stc.status = _rs.getString(15);
        stc.taskType = _rs.getString(16);
        stc.taskSubject = _rs.getString(17);
        // Effort 2 with unit HR gives "2 HR". A null effort or unit is left out.
        stc.duration = ((_rs.getString(18) == null ? "" : _rs.getString(18)) + " " + (_rs.getString(19) == null ? "" : _rs.getString(19))).trim();
        stc.priorityStatus = _rs.getString(20);

        // Later columns differ by layout, so each search type reads its own positions.
        // PERSONAL_TASKS matches neither block, so its resource name, site name, SR type and end
        // date stay null even though selected.
        if (searchType.trim().equals("ASSIGNED_TASKS") ||
            searchType.trim().equals("ALL_TASKS") ||
            searchType.trim().equals("OPEN_TASKS") ||
            searchType.trim().equals("SHOW_GROUP_OTHER_TECH_OPEN_TASKS"))
        {
          stc.resourceName = _rs.getString(22);
          stc.siteName = _rs.getString(23);
          stc.srType = _rs.getString(24);
          stc.scheduledEndDate = _rs.getString(25);

        }
        else if (searchType.trim().equals("SHOW_GROUP_UNASSIGN_TASKS"))
        {
          stc.siteName = _rs.getString(21);
          stc.srType = _rs.getString(22);
        }

        // A separate if: CREATED_TASKS rows use the created-task layout, where position 22 is the
        // planned start. Other values routed to that query read nothing past position 20.
        if (searchType.trim().equals("CREATED_TASKS"))
        {
          stc.siteName = _rs.getString(21);
          stc.plannedStartDate = _rs.getString(22);
          stc.srType = _rs.getString(23);
        }

        searchTaskClassList.add(stc);
      }

      // Without rows the iterator stays null, which next treats as an empty result.
      if (searchTaskClassList != null)
        searchTaskIter = searchTaskClassList.iterator();

      // skip to the record given by the display counter
      isExecuted = true;
      // Example: displayCounter 10 advances the iterator ten times, leaving counter at 10 and row
      // ten current, so the first next moves to row 11. With fewer rows counter still reaches
      // displayCounter and next then finds the iterator empty.
      counter = 0;
      while (counter < displayCounter)
      {
        if (searchTaskIter != null && searchTaskIter.hasNext())
        {
          currentSearchTaskClass =
              (SearchTaskClass)searchTaskIter.next();
        }

        counter++;

      }

      if (Logger.isEnabled(Logger.PROCEDURE))
        Logger.out("oracle.apps.csf.wireless.sql.AdvanceSearch.executeQuery(): END",
                   Logger.PROCEDURE,
                   AdvanceSearch.class);
    }
    finally
    {

      // Closes in a fixed order. If one close throws, the remaining closes are skipped and that
      // exception replaces any exception from the try block.
      if (_rs != null)
        _rs.close();
      if (_rsCount != null)
        _rsCount.close();
      if (_ps != null)
        _ps.close();
      if (_psCount != null)
        _psCount.close();
      if (_psOpenTask != null)
        _psOpenTask.close();
      if (_psOpenTaskCount != null)
        _psOpenTaskCount.close();
      if (_psPrsnlTask != null)
        _psPrsnlTask.close();
      if (_psPrsnlTaskCount != null)
        _psPrsnlTaskCount.close();
      if (_psGUnAssignTask != null)
        _psGUnAssignTask.close();
      if (_psGUnAssignTaskCount != null)
        _psGUnAssignTaskCount.close();
      if (_psGOTHOpenTask != null)
        _psGOTHOpenTask.close();
      if (_psGOTHOpenTaskCount != null)
        _psGOTHOpenTaskCount.close();

      if (_psElse != null)
        _psElse.close();
      if (_psCountElse != null)
        _psCountElse.close();
    }
  }



    /**
     * Advances within the current page. While counter is below displayCounter plus taskDisplaySize
     * it moves the iterator and returns whether a row was there; once the page is full it adds
     * taskDisplaySize to displayCounter and returns false. Example: displayCounter 10, size 5:
     * five calls return rows 11 to 15, the sixth returns false and sets displayCounter to 15.
     */
    public boolean next() throws Exception {
        boolean returnVal = false;
        boolean hasNext = false;
        // A null iterator means the query returned no rows.
        if(searchTaskIter == null) {
            return returnVal;
        }
        // Running out of rows mid-page returns false and clears the current row but leaves
        // displayCounter unchanged.
        if(counter < (displayCounter+taskDisplaySize) ) {
            counter++;
            hasNext = searchTaskIter.hasNext();
            if(hasNext) {
                currentSearchTaskClass = (SearchTaskClass)searchTaskIter.next();
            }
            else {
                currentSearchTaskClass = null;
            }
            returnVal = hasNext;
        }
        else {
            // Only reached after a full page, so getCounter then returns the start of the next
            // page.
            displayCounter += taskDisplaySize;
        }
        return returnVal;
    }
    /**
     * Total matches from the count query, not the rows on this page.
     */
    public int getResultCount() {
        return(totalTasks);
    }

    /**
     * Reflects the last getRangeTasks call.
     */
    public boolean getLastPage() {
        return(_lastPage);
    }

    /**
     * Builds a one-based range label for the page starting at displayCounter and sets _lastPage.
     * Example: displayCounter 10, size 5: with 30 matches 15 < 30 gives "11-15", not last; with 12
     * matches "11-12", last. It reads displayCounter as it stands, so after next closes a page it
     * describes the following page; with no matches and displayCounter 0 the label is "1-0".
     */
    public String getRangeTasks() {
        String lastrange = new Long(displayCounter+1).toString();
        if( (displayCounter+taskDisplaySize) < totalTasks) {
            lastrange = lastrange+"-"+new Long(displayCounter+taskDisplaySize).toString();
            _lastPage = false;
        }
        else {
            lastrange = lastrange + "-" + new Long(totalTasks).toString();
            _lastPage = true;
        }
        return(lastrange);
    }

    /**
     * Formatted text from position 1; for unassigned group tasks this is the planned end, and for
     * created tasks a single space when no start is scheduled.
     */
    public String getScheduledStartDate() throws SQLException{
        String returnString =null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.scheduledStartDate;
        }
        return(returnString);
    }

    /**
     * Null for search types that do not read position 25.
     */
    public String getScheduledEndDate() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.scheduledEndDate;
        }
        return(returnString);
    }

    /**
     * Filled only for CREATED_TASKS rows, so the START_DATE fallbacks return null elsewhere.
     */
    public String getPlannedStartDate() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.plannedStartDate;
        }
        return(returnString);
    }

    /**
     * Returns "" for a row without a customer, as personal tasks have, and null only when there is
     * no current row.
     */
    public String getCustomerName() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.customerName;
            if(returnString == null) {
                returnString = "";
            }
        }
        return(returnString);
    }

    public String getTaskNumber() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.taskNumber;
        }
        return(returnString);
    }

    /**
     * 0 when there is no current row.
     */
    public long getTaskId() throws SQLException{
        long returnValue = 0;
        if(currentSearchTaskClass != null) {
            returnValue = currentSearchTaskClass.taskId;
        }

        return(returnValue);
    }

    /**
     * 0 when there is no current row or the row has no service request.
     */
    public long getIncidentId() throws SQLException{
        long returnValue = 0;
        if(currentSearchTaskClass != null) {
            returnValue = currentSearchTaskClass.incidentId;
        }

        return(returnValue);
    }

    /**
     * 0 when there is no current row or the row has no party.
     */
    public long getPartyId() throws SQLException{
        long returnValue = 0;
        if(currentSearchTaskClass != null) {
            returnValue = currentSearchTaskClass.partyId;
        }

        return(returnValue);
    }

    /**
     * Looks up the task's type, priority and status ids, then asks the database function
     * jtf_task_custom_colors_pub.get_task_dec_bgcolor for a colour and returns it as # followed by
     * hex digits. Returns null when no row is found, the function returns null, or a SQLException
     * occurs, which is printed and not rethrown. Opens two statements per call on conn.
     */
    public String getColourCode() {
       String colourCode = null; String taskNumber ="";
       long taskAssignmentId = 0;
       try {
         // A taskAssignmentId of 0 selects the lookup by task number instead.
         taskAssignmentId = getTaskAssignmentId();
         // With no current row the task number is null and the lookup below finds nothing, so the
         // method returns null.
         taskNumber = getTaskNumber();
       }
       catch(SQLException sqle) {}
       String SQL = null;
       // With an assignment the status comes from the assignment; without one from the task
       // itself.
       if(taskAssignmentId != 0)
         SQL = "SELECT t.task_id,\n" +
                "  t.task_type_id,\n" +
                "  t.task_priority_id,\n" +
                "  a.assignment_status_id\n" +
                "FROM jtf_tasks_b t,\n" +
                "  jtf_task_assignments a\n" +
                "WHERE a.task_id          = t.task_id\n" +
                "AND a.task_assignment_id = :1";
       else
         SQL = "SELECT t.task_id,\n" +
                "  t.task_type_id,\n" +
                "  t.task_priority_id,\n" +
                "  t.task_status_id\n" +
                "FROM jtf_tasks_b t\n" +
                "WHERE t.task_number = :1";

       // TO_CHAR with the xxxxxx format renders the number as lowercase hexadecimal. Example:
       // 16711680 becomes ff0000, returned as #ff0000.
       String SQL2 = "SELECT TO_CHAR(jtf_task_custom_colors_pub.get_task_dec_bgcolor(:1, :2, :3, :4), 'xxxxxx')\n"+
                    "FROM dual";
       PreparedStatement ccstmt = null;
       PreparedStatement pstmt = null;
       ResultSet cclrs = null;
       ResultSet rslts = null;
       long task_id = 0; long task_type_id = 0; long task_priority_id = 0; long task_status_id = 0;
       try {
         // Exactly one placeholder in either query; the branch below binds a number or a string to
         // match.
         pstmt = conn.prepareStatement(SQL);
         if(taskAssignmentId != 0)
           pstmt.setLong(1, taskAssignmentId);
         else
           pstmt.setString(1, taskNumber);

         rslts = pstmt.executeQuery();

         // Only the first matching row is used.
         if(rslts.next()){
           task_id = rslts.getLong(1);
           task_type_id = rslts.getLong(2);
           task_priority_id = rslts.getLong(3);
           task_status_id = rslts.getLong(4);
           ccstmt = conn.prepareStatement(SQL2);
           ccstmt.setLong(1, task_id);
           ccstmt.setLong(2, task_type_id);
           ccstmt.setLong(3, task_priority_id);
           ccstmt.setLong(4, task_status_id);
           cclrs = ccstmt.executeQuery();
           if(cclrs.next()){
              // trim removes any padding TO_CHAR places before the digits.
              if(cclrs.getString(1) != null)
                colourCode = "#"+cclrs.getString(1).trim();
           }
         }
       }
       catch(SQLException sqle){
         // The exception is printed and swallowed, leaving colourCode null.
         sqle.printStackTrace();
       }
       finally{
         // Closing errors are ignored; an exception on an earlier close skips the later ones.
         try {
           if(cclrs != null) cclrs.close();
           if(rslts != null) rslts.close();
           if(pstmt != null) pstmt.close();
           if(ccstmt != null) ccstmt.close();
         }
         catch(SQLException sqle)
         {
         }
       }

     return(colourCode);
  }


    /**
     * 0 when there is no current row or the search type selects a literal 0.
     */
    public long getTaskAssignmentId() throws SQLException{
        long taskAssignmentId = 0;
        if(currentSearchTaskClass != null) {
            taskAssignmentId = currentSearchTaskClass.taskAssignmentId;
        }
        return(taskAssignmentId);
    }

    /**
     * Returns "" when the row has neither address line nor city, null only without a current row.
     */
    public String getInstallAddr() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.installAddr;
            if(returnString == null) {
                returnString = "";
            }
        }
        return(returnString);
    }

    public String getRequestNumber() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.requestNumber;
        }
        return(returnString);
    }

    /**
     * '*' for a closed status; otherwise a space or null, because some queries decode to ' ' and
     * others to '', which Oracle stores as NULL.
     */
    public String getClosedFlag() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.closedFlag;
        }
        return(returnString);
    }

    public String getStatus() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.status;
        }
        return(returnString);
    }

    public String getTaskType() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.taskType;
        }
        return(returnString);
    }

    public String getTaskSubject() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.taskSubject;
        }
        return(returnString);
    }

    /**
     * Empty string when the task has neither effort nor unit.
     */
    public String getDuration() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.duration;
        }
        return(returnString);
    }

    public String getPriorityStatus() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.priorityStatus;
        }
        return(returnString);
    }

    public String getSRType() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.srType;
        }
        return(returnString);
    }


    public String getResourceName() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.resourceName;
        }
        return(returnString);
    }

    /**
     * Returns "" both for a null site name and when there is no current row.
     */
    public String getSiteName() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.siteName;
        }
        return(returnString == null?"":returnString);
    }

    /**
     * For CREATED_TASKS this slot is fixed to the task number; otherwise taskDisplay1 picks the
     * field and an unrecognised name falls back to the task number. getTask2 to getTask5 share
     * this mapping and differ only in their field and fixed value.
     */
    public String getTask1() throws SQLException {
        if (searchType.trim().equals("CREATED_TASKS")){
            return getTaskNumber();
        }
        else if (taskDisplay1.equalsIgnoreCase("NUMBER")){
            // Example: task 1234 with subject Check valve gives "1234:Check valve"; a null subject
            // gives "1234:null" through string concatenation.
            return(getTaskNumber()+":"+getTaskSubject());
        }
        else if (taskDisplay1.equalsIgnoreCase("CUSTOMER")){
            return(getCustomerName());
        }
        else if (taskDisplay1.equalsIgnoreCase("START_DATE")){
            // Falls back to the planned start when the scheduled start is null or empty; a
            // single-space start does not trigger it.
            String startDate = getScheduledStartDate();
            if (startDate == null || "".equals(startDate)) {
                startDate = getPlannedStartDate();
            }
            return startDate;
        }
        else if (taskDisplay1.equalsIgnoreCase("ADDRESS")){
            return(getInstallAddr());
        }
        else if (taskDisplay1.equalsIgnoreCase("STATUS")){
            return(getStatus());
        }
        else if (taskDisplay1.equalsIgnoreCase("TASK_TYPE")){
            return(getTaskType());
        }
        else if (taskDisplay1.equalsIgnoreCase("DURATION")){
            return(getDuration());
        }
        else if (taskDisplay1.equalsIgnoreCase("PRIORITY")){
            return(getPriorityStatus());
        }
        else if (taskDisplay1.equalsIgnoreCase("TASK_SUBJECT")){
            return(getTaskSubject());
        }
        else if (taskDisplay1.equalsIgnoreCase("SR_NUMBER")){
            return(getRequestNumber());
        }
        else if (taskDisplay1.equalsIgnoreCase("RES_NAME")){
            return(getResourceName());
        }
        else if (taskDisplay1.equalsIgnoreCase("SITE_NAME")){
            return(getSiteName());
        }
        else if (taskDisplay1.equalsIgnoreCase("SR_TYPE")){
            return(getSRType());
        }
        return(getTaskNumber());
    }
    /**
     * CREATED_TASKS fixes this slot to the customer name, which is also the fallback for
     * unrecognised names.
     */
    public String getTask2() throws SQLException {
        if (searchType.trim().equals("CREATED_TASKS")){
            return getCustomerName();
        }
        else if (taskDisplay2.equalsIgnoreCase("NUMBER")){
            return(getTaskNumber()+":"+getTaskSubject());
        }
        else if (taskDisplay2.equalsIgnoreCase("CUSTOMER")){
            return(getCustomerName());
        }
        else if (taskDisplay2.equalsIgnoreCase("START_DATE")){
            String startDate = getScheduledStartDate();
            if (startDate == null || "".equals(startDate)) {
                startDate = getPlannedStartDate();
            }
            return startDate;
        }
        else if (taskDisplay2.equalsIgnoreCase("ADDRESS")){
            return(getInstallAddr());
        }
        else if (taskDisplay2.equalsIgnoreCase("STATUS")){
            return(getStatus());
        }
        else if (taskDisplay2.equalsIgnoreCase("TASK_TYPE")){
            return(getTaskType());
        }
        else if (taskDisplay2.equalsIgnoreCase("DURATION")){
            return(getDuration());
        }
        else if (taskDisplay2.equalsIgnoreCase("PRIORITY")){
            return(getPriorityStatus());
        }
        else if (taskDisplay2.equalsIgnoreCase("TASK_SUBJECT")){
            return(getTaskSubject());
        }
        else if (taskDisplay2.equalsIgnoreCase("SR_NUMBER")){
            return(getRequestNumber());
        }
        else if (taskDisplay2.equalsIgnoreCase("RES_NAME")){
            return(getResourceName());
        }
        else if (taskDisplay2.equalsIgnoreCase("SITE_NAME")){
            return(getSiteName());
        }
        else if (taskDisplay2.equalsIgnoreCase("SR_TYPE")){
            return(getSRType());
        }
        return(getCustomerName());
    }


    /**
     * CREATED_TASKS fixes this slot to the status, which is also the fallback.
     */
    public String getTask3() throws SQLException
    {
      if ((searchType.trim()).equals("CREATED_TASKS"))
         return getStatus();
      else if (taskDisplay3.equalsIgnoreCase("NUMBER"))
         return getTaskNumber()+":"+ getTaskSubject();
      else if (taskDisplay3.equalsIgnoreCase("CUSTOMER"))
         return getCustomerName();
      else if (taskDisplay3.equalsIgnoreCase("START_DATE"))
      {
         // Same start-date fallback as getTask1.
         String d = getScheduledStartDate();
         if (d==null || "".equals(d))
           return getPlannedStartDate();
         else
            return d;
      }
      else if (taskDisplay3.equalsIgnoreCase("ADDRESS"))
         return getInstallAddr();
      else if (taskDisplay3.equalsIgnoreCase("STATUS"))
         return getStatus();
      else if (taskDisplay3.equalsIgnoreCase("TASK_TYPE"))
         return getTaskType();
      else if (taskDisplay3.equalsIgnoreCase("DURATION"))
         return getDuration();
      else if (taskDisplay3.equalsIgnoreCase("PRIORITY"))
         return getPriorityStatus();
      else if (taskDisplay3.equalsIgnoreCase("TASK_SUBJECT"))
         return getTaskSubject();
      else if (taskDisplay3.equalsIgnoreCase("SR_NUMBER"))
         return getRequestNumber();
      else if (taskDisplay3.equalsIgnoreCase("RES_NAME"))
         return getResourceName();
      else if (taskDisplay3.equalsIgnoreCase("SITE_NAME"))
         return getSiteName();
      else if (taskDisplay3.equalsIgnoreCase("SR_TYPE"))
        return getSRType();
       else
         return getStatus();
    }


    /**
     * CREATED_TASKS fixes this slot to the planned start; unrecognised names fall back to the
     * status.
     */
    public String getTask4() throws SQLException
    {
        if ((searchType.trim()).equals("CREATED_TASKS"))
         return getPlannedStartDate();
        else if (taskDisplay4.equalsIgnoreCase("NUMBER"))
          return getTaskNumber()+":"+ getTaskSubject();
        else if (taskDisplay4.equalsIgnoreCase("CUSTOMER"))
          return getCustomerName();
        else if (taskDisplay4.equalsIgnoreCase("START_DATE"))
        {
          String d = getScheduledStartDate();
           if (d==null || "".equals(d))
              return getPlannedStartDate();
           else
            return d;
        }
        else if (taskDisplay4.equalsIgnoreCase("ADDRESS"))
          return getInstallAddr();
        else if (taskDisplay4.equalsIgnoreCase("STATUS"))
          return getStatus();
        else if (taskDisplay4.equalsIgnoreCase("TASK_TYPE"))
          return getTaskType();
        else if (taskDisplay4.equalsIgnoreCase("DURATION"))
          return getDuration();
        else if (taskDisplay4.equalsIgnoreCase("PRIORITY"))
          return getPriorityStatus();
       else if (taskDisplay4.equalsIgnoreCase("TASK_SUBJECT"))
        return getTaskSubject();
        else if (taskDisplay4.equalsIgnoreCase("SR_NUMBER"))
       return getRequestNumber();
       else if (taskDisplay4.equalsIgnoreCase("RES_NAME"))
        return getResourceName();
       else if (taskDisplay4.equalsIgnoreCase("SITE_NAME"))
        return getSiteName();
       else if (taskDisplay4.equalsIgnoreCase("SR_TYPE"))
            return getSRType();
       else
          return getStatus();

    }

    /**
     * CREATED_TASKS fixes this slot to the priority; unrecognised names fall back to the status.
     */
    public String getTask5() throws SQLException
    {
      if ((searchType.trim()).equals("CREATED_TASKS"))
         return getPriorityStatus();
      else if (taskDisplay5.equalsIgnoreCase("NUMBER"))
         return getTaskNumber()+":"+ getTaskSubject();
      else if (taskDisplay5.equalsIgnoreCase("CUSTOMER"))
         return getCustomerName();
      else if (taskDisplay5.equalsIgnoreCase("START_DATE"))
      {
        String d = getScheduledStartDate();
           if (d==null || "".equals(d))
           return getPlannedStartDate();
          else
             return d;
        }
      else if (taskDisplay5.equalsIgnoreCase("ADDRESS"))
         return getInstallAddr();
      else if (taskDisplay5.equalsIgnoreCase("STATUS"))
         return getStatus();
      else if (taskDisplay5.equalsIgnoreCase("TASK_TYPE"))
         return getTaskType();
      else if (taskDisplay5.equalsIgnoreCase("DURATION"))
         return getDuration();
      else if (taskDisplay5.equalsIgnoreCase("PRIORITY"))
         return getPriorityStatus();
       else if (taskDisplay5.equalsIgnoreCase("TASK_SUBJECT"))
           return getTaskSubject();
       else if (taskDisplay5.equalsIgnoreCase("SR_NUMBER"))
          return getRequestNumber();
      else if (taskDisplay5.equalsIgnoreCase("RES_NAME"))
         return getResourceName();
      else if (taskDisplay5.equalsIgnoreCase("SITE_NAME"))
         return getSiteName();
       else if (taskDisplay5.equalsIgnoreCase("SR_TYPE"))
               return getSRType();
      else
         return getStatus();
    }


    /**
     * Finds the resource's most recently updated assignment on a task that has a scheduled start,
     * using the same latest-assignment subquery as the searches. Returns 0 when nothing matches or
     * on any exception, which is swallowed. Uses conn but none of the search fields.
     */
    public long getAssignmentIdFromTaskId(long taskId, long resourceId, String resourceType)
    {
       long assignmentId = 0;

       PreparedStatement _psSMT = null;
       ResultSet _rsSMT = null;

       try
       {
         StringBuffer sqlStatement = new StringBuffer();
         sqlStatement.append(" select TASK_ASSIGNMENT_ID from jtf_task_assignments jta , jtf_tasks_b jtb");
         sqlStatement.append(" where jta.task_id = :1 ");
         sqlStatement.append(" AND  jtb.task_id = jta.task_id ");
         sqlStatement.append(" AND  jta.resource_id = :2 AND jta.RESOURCE_TYPE_CODE = :3 ");
         // Tasks without a scheduled start yield 0.
         sqlStatement.append(" AND  jtb.scheduled_start_date is not null ");
         sqlStatement.append(" AND  jta.last_update_date =\t(select max(last_update_date)  ");
         sqlStatement.append(" from JTF_TASK_ASSIGNMENTS x  ");
         // Resource id and type are bound twice, for the outer query and the subquery.
         sqlStatement.append(" where x.task_id = jta.task_id and x.resource_id = :4  AND x.RESOURCE_TYPE_CODE = :5 ) ");

         _psSMT = conn.prepareStatement(sqlStatement.toString());
         _psSMT.setLong(1, taskId);
         _psSMT.setLong(2, resourceId);
         _psSMT.setString(3, resourceType);
         _psSMT.setLong(4, resourceId);
         _psSMT.setString(5, resourceType);

         _rsSMT = _psSMT.executeQuery();
         if (_rsSMT.next())
         {
           // Only the first row is read; ties on last_update_date can return more than one.
           assignmentId = _rsSMT.getLong("TASK_ASSIGNMENT_ID");

         }

         } catch (Exception e)
         {
           // Any exception, SQL or otherwise, becomes 0.
           assignmentId = 0;
         }
         finally
         {
             try
             {
               if (_rsSMT != null) _rsSMT.close();
               if (_psSMT != null) _psSMT.close();
             }
             catch (SQLException e) {}
         }

       return assignmentId;

    }


    /**
     * Closes the assigned-search statements and both result sets, then drops the loaded rows so
     * next returns false and getters return null or 0. executeQuery has already closed these; JDBC
     * makes closing an already closed statement or result set a no-op. Other statement fields are
     * left as they are.
     */
    public void close()
      throws SQLException
    {
      if (_ps != null) {
        _ps.close();
      }

      if (_rs != null) {
        _rs.close();
      }
      if (_psCount != null) {
        _psCount.close();
      }

      if (_rsCount != null) {
        _rsCount.close();
      }

      // Clearing these three fields is what ends iteration; the counters keep their values.
      currentSearchTaskClass = null;
      searchTaskClassList = null;
      searchTaskIter = null;
    }

    /**
     * Classifies a task by three probes in order and returns the first match: PERSONAL_TASKS for a
     * private, schedulable type on a TASK-sourced task; SHOW_GROUP_UNASSIGN_TASKS for a
     * group-owned task; SHOW_GROUP_OTHER_TECH_OPEN_TASKS when another resource sharing a group
     * with resourceId holds an ASSIGNEE assignment; otherwise null. SQLExceptions are logged and
     * rethrown. Passing a null result to setSearchType makes executeQuery fail.
     */
    public String getSearchType(long taskId, long resourceId) throws Exception
    {



     StringBuffer querySt1 = new StringBuffer("SELECT tty.private_flag, ");
             querySt1.append(" tty.SCHEDULE_FLAG, ");
             querySt1.append(" jtb.source_object_type_code ");
             querySt1.append("FROM jtf_tasks_b jtb, ");
             querySt1.append(" jtf_task_types_vl tty ");
             querySt1.append(" WHERE jtb.task_id    = :1 ");
             querySt1.append(" AND tty.task_type_id = jtb.task_type_id ");

   PreparedStatement pstmt = null;
   ResultSet rset = null;

   try {
       pstmt = conn.prepareStatement(querySt1.toString());
       pstmt.setLong(1, taskId);
       rset = pstmt.executeQuery();

       // No row for the task id moves on to the next probe.
       if (rset.next())
       {

          // Returning here still runs the finally block, so the statement is closed before the
          // value leaves.
          if ("Y".equals(rset.getString(1)) // private task
             && "Y".equals(rset.getString(2)) // schedulable
             && "TASK".equals(rset.getString(3))) // source object is a task
             return "PERSONAL_TASKS";
         }
      } catch (SQLException ex) {
          if(Logger.isEnabled(Logger.EXCEPTION)){
             Logger.out("{method: getSearchType}", Logger.EXCEPTION,AdvanceSearch.class);
             Logger.out(ex, Logger.EXCEPTION,AdvanceSearch.class);
          }

          // The finally block closes the statement before the exception propagates.
          throw ex;
      } finally {
         try {
            if (rset != null) rset.close();
            if (pstmt != null) pstmt.close();
         } catch (SQLException ignored) {
         }
      }





    // Second probe: the owner type of the task.
    StringBuffer querySt2 = new StringBuffer("SELECT owner_type_code ");
           querySt2.append("FROM jtf_tasks_b  ");
           querySt2.append(" WHERE task_id    = :1 ");

    PreparedStatement pstmt2 = null;
    ResultSet rset2 = null;

    try {
         pstmt2 = conn.prepareStatement(querySt2.toString());
         pstmt2.setLong(1, taskId);
         rset2 = pstmt2.executeQuery();
         if (rset2.next())
         {
             // Any owner type other than RS_GROUP falls through to the third probe.
             if ("RS_GROUP".equals(rset2.getString(1)))
              return "SHOW_GROUP_UNASSIGN_TASKS";
         }
    }
    catch (SQLException ex) {
         if(Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{method: getSearchType}", Logger.EXCEPTION,AdvanceSearch.class);
            Logger.out(ex, Logger.EXCEPTION,AdvanceSearch.class);
         }

         throw ex;
    } finally {
       try {
          if (rset2 != null) rset2.close();
          if (pstmt2 != null) pstmt2.close();
       } catch (SQLException ignored) {
       }

    }

   // jrgmv ties the assignee to a group, jrgmv1 requires resourceId in that same group, and jrr
   // must match jrgmv1's resource and category.
   StringBuffer querySt3 = new StringBuffer("SELECT distinct jta.task_assignment_id ");
           querySt3.append("FROM jtf_rs_resource_extns_vl jrr, jtf_rs_group_members_vl jrgmv, ");
           querySt3.append("jtf_rs_groups_vl jrgv, jtf_rs_group_members_vl jrgmv1,  ");
           querySt3.append("jtf_task_all_assignments jta where jrgmv.group_id   = jrgv.group_id ");
           querySt3.append("and jrgmv.resource_id = jta.resource_id AND jrgmv.group_id     = jrgmv1.group_id ");
           querySt3.append("and jta.task_id = :1 AND jrgmv1.resource_id = :2 ");
           querySt3.append("AND jrr.resource_id    = jrgmv1.resource_id AND jrr.category       = jrgmv1.category ");
           querySt3.append("and jta.resource_id  <> :3 AND jta.ASSIGNEE_ROLE = 'ASSIGNEE'");


     PreparedStatement pstmt3 = null;
     ResultSet rset3 = null;
     try {
         pstmt3 = conn.prepareStatement(querySt3.toString());
         pstmt3.setLong(1, taskId);
         pstmt3.setLong(2, resourceId);  // group member
         pstmt3.setLong(3, resourceId); // not the assignee
         rset3 = pstmt3.executeQuery();
         // Any row is enough; its value is not read.
         if (rset3.next())
         {
          return "SHOW_GROUP_OTHER_TECH_OPEN_TASKS";
         }
         else
          return null;
    }
    catch (SQLException ex) {
           if(Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out("{method: getSearchType}", Logger.EXCEPTION,AdvanceSearch.class);
                Logger.out(ex, Logger.EXCEPTION,AdvanceSearch.class);
             }
                throw ex;
    } finally {
                   // Runs after either return above, closing the third statement.
                   try {
                    if (rset3 != null) rset3.close();
                    if (pstmt3 != null) pstmt3.close();
                    } catch (SQLException ignored) {
                    }

    }

    }
}
