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

public class AdvanceSearch {

	/**
	 * Evaluated once when the class loads, recording RCS_ID under this package name.
	 */
	public static final String RCS_ID = "$Header: AdvanceSearch.java 120.17.12020000.22 2017/04/13 11:17:55 devuser ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

	private Connection conn = null;
	private String taskNr = "";
	private String reqNr = "";
	private String serialNr = "";
	/**
	 * Holds Long.MIN_VALUE until setStatus is called; priority and resourceId start the same way.
	 */
	private long status = Long.MIN_VALUE;
	private long priority = Long.MIN_VALUE;
	/**
	 * The search type used when setSearchType is never called.
	 */
	private String searchType = "ASSIGNED_TASKS";
	private String custName = "";
	private String acctNr = "";
	private Date date = null;
	private Date sdate = null;
	private Date edate = null;
	private String tagNr = "";
	private String instanceNr = "";
	private long resourceId = Long.MIN_VALUE;
	private String resourceType = null;
	private String taskDisplay1 = "";
	private String taskDisplay2 = "";
	private String taskDisplay3 = "";
	private String taskDisplay4 = "";
	private String taskDisplay5 = "";
	private String dateFormat = "";
	private boolean isExecuted = false;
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
	private ResultSet _rsCount = null;
	private PreparedStatement _psElse = null;
	private ResultSet _rsElse = null;
	private PreparedStatement _psCountElse = null;
	private ResultSet _rsCountElse = null;
	private int totalTasks = 0;
	private int taskDisplaySize = 0;
	private int displayCounter = 0;
	private int counter = 0;
	private boolean _lastPage = false;
	private String responsibilityId;

	private String groupId;
	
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
		// A fresh WAPUtil is bound to this.conn on every call, so setConnection must have run
		// first.
		WAPUtil util = new WAPUtil();
		util.setConnection(this.conn);
		boolean isAdmin = false;
		// A null or blank responsibility yields false without looking up any menu.
		if (responsibility != null && !"".equals(responsibility.trim())){
			String[] menuForResponsibility = util.getMenuForResponsibility(responsibility);
			// Only element 1 of the returned array is compared, so a non-null result needs at
			// least two entries. A null result counts as non-admin.
			if (menuForResponsibility!= null && "CSFW_WIRELESS_ADMIN".equals(menuForResponsibility[1])){
				isAdmin = true;	
			}
		}
		return isAdmin;
	}
	
	/**
	 * 0 corresponds to the "DEFAULT" entry of sortArray.
	 */
	private int sortBy = 0;
	private String sortByType = "";

	/**
	 * Holds one task row. String fields stay null and ids stay 0 until assigned.
	 */
	private class SearchTaskClass 
	{
		String scheduledStartDate = null;
		String customerName = null;
		String taskNumber = null;
		long   taskId = 0;
		long   incidentId = 0;
		long   partyId = 0;
		long   taskAssignmentId = 0;
		String installAddr = null;
		String requestNumber = null;
		String closedFlag = null;
		String status = null;
		String taskType = null;
		String taskSubject = null;
		String duration = null;
		String priorityStatus = null;
		String resourceName = null;
		String siteName = null;
		String plannedStartDate = null;
		String srType = null;
		String scheduledEndDate = null;
	}

	private ArrayList searchTaskClassList = null;
	private Iterator searchTaskIter = null;
	private SearchTaskClass currentSearchTaskClass = null;

	/**
	 * Order matters: each key's index equals its int constant below, with DEFAULT at 0. For
	 * example, "START_DATE_DESC" maps to "1" (START_DATE_DESC = 1) and "SR_TYPE_ASC" to "24".
	 * Inserting or reordering entries shifts every later value.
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
	 * Filled only by the static initializer below, so every value is the decimal string of an
	 * index, "0" through "24".
	 */
	private static Map sortMap = new HashMap();

	// Maps each sort key to its index, stored as a string
	static {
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

	public void setDisplaySize (int taskDisplaySize) {
		this.taskDisplaySize=taskDisplaySize;
	}

	/**
	 * Sets displayCounter only. The separate counter field is not touched here.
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


}
