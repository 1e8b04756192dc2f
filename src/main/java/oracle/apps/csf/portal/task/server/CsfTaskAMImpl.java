/*
 * Builds, loads, defaults and validates one service-request task row in CsfTaskVO1, together with
 * its assignee rows in CsfTaskAssigneeVO1, its SR details row and its dependency rows. Most
 * methods work on the first or current row of CsfTaskVO1 and of the SR details view object. The
 * task and SR must therefore be queried first, through createTask, copyTask,
 * populateTaskDetailsForCSResp, populateTaskDetailsForFSResp or initSrDetails, before the change
 * handlers, validation and parameter methods run. Methods share state through transaction values:
 * some write keys such as ISFSTASK, TASK_STATUS_ID and the CsfPoUpdate* keys, and others read them
 * along with CsfIncidentId and CsfTaskId. Direct JDBC statements and PL/SQL calls supply resource
 * names, time zones, status flags, resource availability, charge lines and actual times.
 */
package oracle.apps.csf.portal.task.server;

import com.sun.java.util.collections.HashMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

import oracle.apps.cs.security.CsSecurityUtil;
import oracle.apps.csf.portal.elocation.server.TaskFOI;
import oracle.apps.csf.portal.lov.server.CsfPoAllTaskVOImpl;
import oracle.apps.csf.portal.lov.server.CsfTaskAddressLovVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrProblemCodeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrResolutionCodeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrSeveritiesVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskAssignmentStatusVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskTypesVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfTaskDependencyTypeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfTaskPriorityVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.gantt.server.JtfCalendarPub24Hr;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;

public class CsfTaskAMImpl extends OAApplicationModuleImpl 
{
  public static final String  RCS_ID="$Header: CsfTaskAMImpl.java 120.0.12020000.62 2017/11/03 10:45:58 devuser noship $";
  /**
   * Evaluated during class initialization, so loading the class registers RCS_ID with VersionInfo;
   * the flag only holds the result of that call.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CsfTaskAMImpl()
  {
  }

  /**
   * 
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.portal.task.server", "CsfTaskAMLocal");
  }

  public void sampleCsfTaskAMImplExportable()
  {
  }

  public void sampleCsfTaskAMImplExportable2(String paramString)
  {
  }

  /** This method takes as input an assignment Ref and returns an
     *  assignment id
     */
  public String getTaskAssignmentId(String assignmentRef)
  {
    String thisAssignmentId = null;
    // The row is resolved from its row reference, and its id is returned as text; an unknown
    // reference yields null.
    CsfTaskAssigneeVORowImpl assignmentRow = 
      (CsfTaskAssigneeVORowImpl)this.findRowByRef(assignmentRef);
    if (assignmentRow != null)
      thisAssignmentId = assignmentRow.getTaskAssignmentId() + "";
    return thisAssignmentId;
  }

  /**
   * Builds TaskFOI objects for a semicolon-separated list of task ids. For "101;102;101" the
   * LinkedHashSet keeps 101 then 102, so each id is handled once and in input order. The set is
   * built before trimming, so "101" and " 101" both survive and give two entries. Returns null,
   * not an empty Vector, when no task yields a TaskFOI.
   */
  public Vector populateTaskFOI(String str_task_id)
  {
    Vector Vtaskfoi_details = null;
	
    TaskFOI ItaskFOI = null;
	
	if(str_task_id != null){
	String[] str_tasksIdlist = str_task_id.split(";");
	if( str_tasksIdlist != null)
	{
      Set<String> strTasksSel = new LinkedHashSet<String>(Arrays.asList(str_tasksIdlist));
	  
	  CsfTaskVOImpl oTaskVO = this.getCsfTaskVO1();
	  
      for (String strTaskId : strTasksSel) {
		 strTaskId = strTaskId.trim();
         // initQuery re-executes the shared task view object for one id, and getTaskFOI runs it
         // again. After the loop, the view object holds only the last task processed.
         oTaskVO.initQuery(strTaskId);
		
         if (oTaskVO.hasNext()) {
          CsfTaskVORowImpl oTaskVORow = (CsfTaskVORowImpl)oTaskVO.next();
		  // The task's source object id serves as the incident id for the SR lookup; a null id
		  // becomes the text "null".
		  String incidentid = oTaskVORow.getSourceObjectId()+ "" ;
          ItaskFOI = this.getTaskFOI(strTaskId,incidentid);
		
		if (ItaskFOI != null) {
          if (Vtaskfoi_details == null) {
          Vtaskfoi_details = new Vector();
       }
          Vtaskfoi_details.add(ItaskFOI);
		}
		}
		
      }
    
    }
	}

   return Vtaskfoi_details;
  }

/**
 * Single-task variant: the caller supplies the incident id, so no preliminary task query is run.
 * Returns a one-element Vector or null.
 */
public Vector populateTaskFOI(String strTaskId , String strIncidentId)
{
	Vector Vtaskfoi_details = null;
	TaskFOI ItaskFOI = null;
	
	ItaskFOI = this.getTaskFOI(strTaskId,strIncidentId);
		
		if (ItaskFOI != null) {
          if (Vtaskfoi_details == null) {
          Vtaskfoi_details = new Vector();
       }
          Vtaskfoi_details.add(ItaskFOI);
		}
		return Vtaskfoi_details;
}

/**
 * Returns null unless both the task query and the SR details query return a row; only the first
 * row of each is used. The TaskFOI is built on the transaction's own JDBC connection.
 */
private TaskFOI getTaskFOI(String strTaskId, String strIncidentId)
{
  TaskFOI ItaskFOI = null;

  CsfTaskVOImpl oTaskVO = this.getCsfTaskVO1();
  CsfPoSrDetailsEOVOImpl  oSrDetailsEOVO = this.getCsfPoSrDetailsEOVO1();

  oTaskVO.initQuery(strTaskId);
  oSrDetailsEOVO.initSrDetails(strIncidentId);

  if(oTaskVO.hasNext()&&oSrDetailsEOVO.hasNext())
  	{
     CsfTaskVORowImpl oTaskVORow = (CsfTaskVORowImpl)oTaskVO.next();
	 OAViewRowImpl oSrDetailsEORow = (OAViewRowImpl)oSrDetailsEOVO.next();

	 ItaskFOI= new TaskFOI((OracleConnection)
                              this.getOADBTransaction().getJdbcConnection());
     ItaskFOI.setTaskId(oTaskVORow.getTaskId());
     ItaskFOI.setTaskNumber(oTaskVORow.getTaskNumber());
	 ItaskFOI.setAddress(oTaskVORow.getAddress());
	 ItaskFOI.setCustomerName((String)oSrDetailsEORow.getAttribute("PartyName"));
	 // String concatenation turns a missing effort or unit into the text null, so an unset effort
	 // and UOM give "null null".
	 ItaskFOI.setPlannedEfforts(oTaskVORow.getPlannedEffort()+" "+oTaskVORow.getPlannedEffortUom());
	 ItaskFOI.setSRNumber((String)oSrDetailsEORow.getAttribute("IncidentNumber"));
	 
	 OAViewObjectImpl oTaskStatusVO = this.getCsfTaskStatusVO1();
	 // This replaces the where clause of the shared CsfTaskStatusVO1. Later users of that view
	 // object, such as the row count in handleTaskStatusChange and the closed-status lookup in
	 // validateTaskVORow, then see only this status. Clearing the params first drops any earlier
	 // binding.
	 oTaskStatusVO.setWhereClause("TASK_STATUS_ID = :1");
	 oTaskStatusVO.setWhereClauseParams(null);
 	 oTaskStatusVO.setWhereClauseParam(0, oTaskVORow.getTaskStatusId());
 	 oTaskStatusVO.executeQuery();
 	 
	 if (oTaskStatusVO.hasNext()) {
     Row r = oTaskStatusVO.next();
     ItaskFOI.setAssignmentStatus((String)r.getAttribute("Name"));
	 }
	 
	OANLSServices oNLS = this.getOADBTransaction().getOANLSServices();
	 // Both planned dates are formatted in the user's date-time format only when both exist; with
	 // either one missing, neither is set.
	 if(oTaskVORow.getPlannedStartDate() != null && oTaskVORow.getPlannedEndDate() != null)
	 	{
	     ItaskFOI.setPlannedStart(oNLS.dateTimeToString(oTaskVORow.getPlannedStartDate().getValue()));
		 ItaskFOI.setPlannedEnd(oNLS.dateTimeToString(oTaskVORow.getPlannedEndDate().getValue()));
		}

	 ItaskFOI.setTaskName(oTaskVORow.getSubject());
	 ItaskFOI.setUsage(TaskFOI.DISPLAY_DIRECTION);
  	}
   return ItaskFOI;
}

  public CsfPoSrDetailsEOVOImpl getCsfPoSrDetailsEOVO1()
  {
    return (CsfPoSrDetailsEOVOImpl)findViewObject("CsfPoSrDetailsEOVO1");
  }
  public void initSrDetails(String incidentId, String taskId)
  {
    CsfPoSrDetailsEOVOImpl eovo = getCsfPoSrDetailsEOVO1();
    if (taskId == null)
      eovo.initSrDetails(incidentId);
    else
      eovo.initSrDetails(incidentId, taskId);
    // first() makes this row current, and initResolutionCodes reads ProblemCode from the current
    // row, so this positioning has to come before that call.
    OAViewRowImpl row = (OAViewRowImpl)eovo.first();
   
   // Method for Initializing SR Severity Codes  ...
   
    initSrSeverityCodes(incidentId);
	
	// Methods for Initializing Problem and Resolution Codes ...
  
    getCsfPoSrProblemCodeVO1().initProblemCodes(incidentId);
    // initResolutionCodes takes the incident id from the CsfIncidentId transaction value, not from
    // the incidentId parameter, so that key must already be set.
    initResolutionCodes();

  }

   /** Initializes the assignment status lists for the current task row.
     */
  public void populateTaskHeaderDetail(String taskAssignmentId)
  {
    OAViewObject taskAssignmentDetailsVO = null;
    CsfTaskVOImpl taskHeaderDetailVO1 = this.getCsfTaskVO1();
    if (taskHeaderDetailVO1 != null)
    {
      if ((taskHeaderDetailVO1.getCurrentRow()) != null)
      {
         OARow taskDetailVORow =
          (OARow)taskHeaderDetailVO1.getCurrentRow();
		  
	    // The first status list is bound to the current task row's type and assignment status, and
	    // then executed.
	    taskAssignmentDetailsVO = this.getCsfPoTaskAssignmentStatusVO1();
	    taskAssignmentDetailsVO.setWhereClauseParams(null);
	    taskAssignmentDetailsVO.setWhereClauseParam(0, 
                                                  taskDetailVORow.getAttribute("TaskTypeId")); 
	    taskAssignmentDetailsVO.setWhereClauseParam(1, 
                                                  taskDetailVORow.getAttribute("AssignmentStatusId")); 
	    taskAssignmentDetailsVO.executeQuery();
	   
	    // The second list only gets its task-type bind here and is not executed by this method.
	    // Its params are not cleared first, so any other earlier bind stays.
	    taskAssignmentDetailsVO = this.getCsfPoTaskAssignmentStatusVO2();
	    taskAssignmentDetailsVO.setWhereClauseParam(0, 
                                                  taskDetailVORow.getAttribute("TaskTypeId")); 	 


      }
    }
  }
    public CsfPoSrResolutionCodeVOImpl getCsfPoSrResolutionCodeVO1()
  {
    return (CsfPoSrResolutionCodeVOImpl)findViewObject("CsfPoSrResolutionCodeVO1");
  }


  public CsfPoSrProblemCodeVOImpl getCsfPoSrProblemCodeVO1()
  {
    return (CsfPoSrProblemCodeVOImpl)findViewObject("CsfPoSrProblemCodeVO1");
  }
  public void initResolutionCodes()
  {
    // Needs CsfIncidentId in the transaction and a current SR details row, because ProblemCode is
    // read from getCurrentRow().
    String incidentId = (String)getOADBTransaction().getValue("CsfIncidentId");
    
	String problemCode =
      (String)getCsfPoSrDetailsEOVO1().getCurrentRow().getAttribute("ProblemCode");
    getCsfPoSrResolutionCodeVO1().initResolutionCodes(incidentId, problemCode);

  }

  public OAViewObjectImpl getCsfTaskVisibilityVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfTaskVisibilityVO1");
  }

  public OAViewObjectImpl getCsfTaskConfirmationStatusVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfTaskConfirmationStatusVO1");
  }

  public OAViewObjectImpl getCsfTaskEffortUomVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfTaskEffortUomVO1");
  }

  public CsfPoTaskAssigneeVOImpl getCsfPoTaskAssigneeVO1()
  {
    return (CsfPoTaskAssigneeVOImpl)findViewObject("CsfPoTaskAssigneeVO1");
  }

   /*Method to create Task ...*/
  public void createTask(String srId,String ttypeid)
  {
       // The new row is built only while the task view object has not been prepared for execution;
       // otherwise the method does nothing.
       CsfTaskVOImpl taskVO = getCsfTaskVO1();
	   OADBTransaction txn = getOADBTransaction();

	   if(!taskVO.isPreparedForExecution())
		{
		  // Fetch size 0 keeps database rows out, so the view object holds just the inserted row,
		  // which first() returns in the helpers called below.
		  taskVO.setMaxFetchSize(0);
		  CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl) taskVO.createRow();
		  taskVO.insertRow(taskRow);
		  taskRow.setNewRowState(Row.STATUS_INITIALIZED);
	      // An srId that is not a number leaves SourceObjectId unset. setDefaultPlannedEndDate
	      // then queries the incident dates with a null id.
	      try
		  {taskRow.setSourceObjectId(new oracle.jbo.domain.Number(srId));}
		  catch(SQLException e){}
		  taskRow.setSourceObjectTypeCode("SR");
		  taskRow.setTaskConfirmationStatus("N");
                  taskRow.setIB_ACTION_RENDERED(false);
		  /*Setting CustomerId,AccountId,AddressId Values from Current SR*/
		  Row r1 = this.getCsfPoSrDetailsEOVO1().first();
		  taskRow.setCustomerId((oracle.jbo.domain.Number)r1.getAttribute("CustomerId"));
		  taskRow.setCustAccountId((oracle.jbo.domain.Number)r1.getAttribute("AccountId"));
		  try
		  { 
            // A zero or absent incident location gives a null address id; see
            // getIncidentAddressId. The task type is applied only for a non-empty ttypeid, and a
            // non-numeric value is dropped by the same catch.
            taskRow.setAddressId(this.getIncidentAddressId(new oracle.jbo.domain.Number(srId)));
			
            if(ttypeid != null && (!("".equals(ttypeid))))
			taskRow.setTaskTypeId(new oracle.jbo.domain.Number(ttypeid));
		  }
		  catch(SQLException e){}

          //Setting Restrict Closure Flag//
		  taskRow.setRestrictClosureFlag(txn.getProfile("INC_DEFAULT_TASK_RESTRICT_CLOSURE_FLAG"));
		  // initilaising task types vo ...
		  getCsfPoTaskTypesVO1().initQuery(taskRow.getTaskTypeId(),taskRow.getSourceObjectTypeCode());

		  // initialising task assigemnt status view object ...
		  
		  this.getCsfPoTaskAssignmentStatusVO2().setWhereClauseParam(0,
                                                                    taskRow.getTaskTypeId());		  
		  
		  // initialising task status view object ...
		  this.getCsfPoTaskStatusVO1().initQuery(taskRow.getTaskTypeId(), null);
		  
		  // initialising task priority view object ...
		  ((CsfTaskPriorityVOImpl)getCsfTaskPriorityVO1()).initQuery("SR");
		  // Set default status ..
		  handleTaskTypeChange();
		  // handleTaskTypeChange has already set the initial status. This call stores it in
		  // TASK_STATUS_ID, provided CsfTaskStatusVO1 has rows.
		  handleTaskStatusChange();
		  // Planned start must be set before setDefaultPlannedEndDate runs, because its fallback
		  // branches add days to it.
		  taskRow.setPlannedStartDate(txn.getCurrentDBDate());
		  // Calculate Planned End Date
		  setDefaultPlannedEndDate();

		  // Add a new task assignment row ...		  
		  addAssigneeRow();

		  // addAssigneeRow inserts at range index 0, so first() returns the new row. That row
		  // becomes the OWNER assignment and mirrors the task's owner type, id and name.
		  CsfTaskAssigneeVORowImpl owner = (CsfTaskAssigneeVORowImpl)this.getCsfTaskAssigneeVO1().first();
		  owner.setAssigneeRole("OWNER");
		  owner.setResourceTypeCode(taskRow.getOwnerTypeCode());
		  owner.setResourceId(taskRow.getOwnerId());		 
		  taskRow.setOwnerName(getResourceName(taskRow.getOwnerTypeCode(),taskRow.getOwnerId()));
		  owner.setResourceName(taskRow.getOwnerName());
		  owner.setResourceSwitcher("ResourceName");
		  owner.setNewRowState(Row.STATUS_INITIALIZED);
		  owner.setAssignmentStatusId(new oracle.jbo.domain.Number(3));

		  // The new row must already carry a task id, because stringValue() is called on it; that
		  // id becomes the notes source id.
		  String taskIdStr=taskRow.getTaskId().stringValue();
		    txn.putValue("CacNotesSourceCode","TASK");
			txn.putValue("CacNotesSourceId",taskIdStr);	
			  // Show General Note Category
			  txn.putValue("CacNoteTypeApplId","513");	 
			  String showDisabledGeneralNoteType=txn.getProfile("CSF_DISP_GEN_NOTE_TYPE");
			  // Only an explicit N, in any case, hides disabled general note types; null or any
			  // other value shows them.
			  if (showDisabledGeneralNoteType!= null && showDisabledGeneralNoteType.equalsIgnoreCase("N"))
			   {
				 txn.putValue("CacShowGenericNoteTypes","N");//dont show general note type disabled
			   }
			  else
				{ 
				  txn.putValue("CacShowGenericNoteTypes","Y");
				}	

	  }
  }


/**
 * Chooses the starting status for a task type. With JTF_TASK_INIT_STATUS set to FILTER, the
 * database function's result is used when the type id is non-null and the function returns a
 * value. Otherwise the JTF_TASK_DEFAULT_TASK_STATUS profile is parsed as a number. Returns null
 * when neither yields a value, and also when the query throws, because the catch skips the profile
 * fallback.
 */
private oracle.jbo.domain.Number getInitialTaskStatus(oracle.jbo.domain.Number ttid)
{
  oracle.jbo.domain.Number stid = null;
  OraclePreparedStatement statement = null;
  ResultSet resultset = null;
  
  String queryStr = "select JTF_TASK_UTL.Get_Default_Init_Task_Status(:1) from dual";
  
  // get profile option ...
  String defaultstid = this.getOADBTransaction().getProfile("JTF_TASK_DEFAULT_TASK_STATUS");
  String initstid = this.getOADBTransaction().getProfile("JTF_TASK_INIT_STATUS");
  
  try
  {
		if("FILTER".equals(initstid))
		{
			statement = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(queryStr, 1);
			
			statement.setNUMBER(1, ttid);
			resultset = statement.executeQuery();
			
			// The function also runs for a null type id, but its result is then ignored and the
			// profile default applies.
			if(resultset.next() && ttid != null)
			{
				String strstid = resultset.getString(1);
				if(strstid != null)
					stid = new oracle.jbo.domain.Number(strstid);
			
			}
		}
		
		if(stid == null)
		{
			if(defaultstid != null) stid = new oracle.jbo.domain.Number(defaultstid);
		}
  }
  catch(SQLException e){}
  finally
  {
  		try{
  			if (resultset!= null)
  				resultset.close();
  				
  			if(statement != null)
  				statement.close();
  		}
  		catch(SQLException e)
      	{
      		
      	}
  }
  
  return stid;
}

   /*Method to Copy Task ...*/
  public void copyTask(String otaskId)
  {
       CsfTaskVOImpl taskVO = getCsfTaskVO1();
	   OADBTransaction txn = getOADBTransaction();

	   // As in createTask, the copy is built only while the task view object has not been prepared
	   // for execution.
	   if(!taskVO.isPreparedForExecution())
		{
		  taskVO.setMaxFetchSize(0);
		  CsfTaskVORowImpl  taskRow = (CsfTaskVORowImpl) taskVO.createRow();
		  taskVO.insertRow(taskRow);
		  OraclePreparedStatement statement = null;
          ResultSet resultset = null;
          
          try
          {
          	  // TASK_ID and TASK_NUMBER are not selected, so the copy does not inherit them. The
          	  // planned, scheduled and actual dates are not selected either.
          	  statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT  TASK_NAME, \n        DESCRIPTION, \n        TASK_TYPE_ID, \n        TASK_PRIORITY_ID, \n        OWNER_ID, \n        OWNER_TYPE_CODE, \n        SOURCE_OBJECT_ID, \n        SOURCE_OBJECT_NAME, \n        SOURCE_OBJECT_TYPE_CODE, \n        PLANNED_EFFORT, \n        PLANNED_EFFORT_UOM,\n        PRIVATE_FLAG, \n        PUBLISH_FLAG, \n        RESTRICT_CLOSURE_FLAG, \n        TASK_CONFIRMATION_STATUS,\n        PARENT_TASK_ID,\n        CUSTOMER_ID,\n        CUST_ACCOUNT_ID,\n        ADDRESS_ID,\n        TASK_STATUS_ID, \n        LOCATION_ID \nFROM JTF_TASKS_VL where task_id=:1", 1);
          	  
          	  // An unknown otaskId returns no row and leaves the new row mostly blank, but the
          	  // setup steps below still run.
          	  statement.setString(1, otaskId);
          	  resultset = statement.executeQuery();
          	  if(resultset.next()){
          	  
		  		taskRow.setSubject(resultset.getString(1));
		  		taskRow.setDescription(resultset.getString(2));
		  		// getInt returns 0 for SQL NULL and drops any fraction. Columns 10 and 16 are
		  		// null-checked explicitly, as are 17 to 19, and the others are copied as getInt returns them.
		  		taskRow.setTaskTypeId(new oracle.jbo.domain.Number(resultset.getInt(3)));
		  		taskRow.setTaskPriorityId(new oracle.jbo.domain.Number(resultset.getInt(4)));
          	  	taskRow.setOwnerId(new oracle.jbo.domain.Number(resultset.getInt(5)));
		  		taskRow.setOwnerTypeCode(resultset.getString(6));
		  		taskRow.setSourceObjectId(new oracle.jbo.domain.Number(resultset.getInt(7)));
		  		taskRow.setSourceObjectName(resultset.getString(8));
		  		taskRow.setSourceObjectTypeCode(resultset.getString(9));
		 		if(resultset.getObject(10)==null)
		 			taskRow.setPlannedEffort(null);
		 		else
		  			taskRow.setPlannedEffort(new oracle.jbo.domain.Number(resultset.getInt(10)));
		  		taskRow.setPlannedEffortUom(resultset.getString(11));
		  		
		  		// PRIVATE takes precedence over PUBLISH; with neither flag set to Y,
		  		// TaskVisibility keeps its created value.
		  		if("Y".equals(resultset.getString(12)))
		  			taskRow.setTaskVisibility("PRIVATE");
		  		else if("Y".equals((resultset.getString(13))))
		  			taskRow.setTaskVisibility("PUBLISH");
		  			
		  		taskRow.setRestrictClosureFlag(resultset.getString(14));
		  		taskRow.setTaskConfirmationStatus(resultset.getString(15));
		  		if(resultset.getObject(16)==null)
		  			taskRow.setParentTaskId(null);
		  		else		  		
		 		taskRow.setParentTaskId(new oracle.jbo.domain.Number(resultset.getInt(16)));
		  		taskRow.setCustomerId(resultset.getObject(17)==null ? null : new oracle.jbo.domain.Number(resultset.getInt(17)));
		  		taskRow.setCustAccountId(resultset.getObject(18)==null ? null : new oracle.jbo.domain.Number(resultset.getInt(18)));
		  		taskRow.setAddressId(resultset.getObject(19)==null ? null : new oracle.jbo.domain.Number(resultset.getInt(19)));
		  		taskRow.setTaskStatusId(new oracle.jbo.domain.Number(resultset.getInt(20)));
		  		// The owner name is resolved from the copied owner type and id through the
		  		// two-step jtf_objects_b lookup in getResourceName.
		  		taskRow.setOwnerName(getResourceName(taskRow.getOwnerTypeCode(),taskRow.getOwnerId()));
		  		
		  	}
          }
		  catch(SQLException e){}
          finally
          {
  			try{
          	 if(statement != null) 
          	 	statement.close();
          	 
          	 if (resultset != null)
          	 	resultset.close();	
          	 }
  			catch(SQLException e)
      		{
      		
      		}	
          	 
          }

		  // initilaising task status and task types vo ...
		  getCsfPoTaskStatusVO1().initQuery(taskRow.getTaskTypeId(), null);
		  // handleTaskTypeChange is not called here, unlike in createTask, so the copied effort,
		  // UOM and status id stay as read from the source task.
		  getCsfPoTaskTypesVO1().initQuery(taskRow.getTaskTypeId(),taskRow.getSourceObjectTypeCode());
		  
		  // initialising task priority view object ...
		  ((CsfTaskPriorityVOImpl)getCsfTaskPriorityVO1()).initQuery("SR");
		  
		  // setFSTaskFlag needs the task type list queried just above in order to find the copied
		  // type.
		  setFSTaskFlag();
		  // Set default status ..
		  
		  handleTaskStatusChange();
		  // The planned start is reset to the current database time, and the planned end is
		  // derived again below.
		  taskRow.setPlannedStartDate(txn.getCurrentDBDate());
		  taskRow.setIB_ACTION_RENDERED(false);
		  // Calculate Planned End Date
		  setDefaultPlannedEndDate();

		  // Add a new task assignment row ...		  
		  addAssigneeRow();

		  // The row inserted at index 0 becomes the owner. Its assignment status stays as
		  // addAssigneeRow defaulted it from JTF_TASK_DEFAULT_ASSIGNEE_STATUS, whereas createTask
		  // sets it explicitly.
		  CsfTaskAssigneeVORowImpl owner = (CsfTaskAssigneeVORowImpl)this.getCsfTaskAssigneeVO1().first();
		  owner.setAssigneeRole("OWNER");
		  owner.setResourceTypeCode(taskRow.getOwnerTypeCode());
		  owner.setResourceId(taskRow.getOwnerId());		 
		  owner.setResourceName(taskRow.getOwnerName());
		  owner.setResourceSwitcher("ResourceName");
		  owner.setNewRowState(Row.STATUS_INITIALIZED);

		  String taskIdStr=taskRow.getTaskId().stringValue();
		    txn.putValue("CacNotesSourceCode","TASK");
			txn.putValue("CacNotesSourceId",taskIdStr);	
			  // Show General Note Category
			  txn.putValue("CacNoteTypeApplId","513");	 
			  String showDisabledGeneralNoteType=txn.getProfile("CSF_DISP_GEN_NOTE_TYPE");
			  if (showDisabledGeneralNoteType!= null && showDisabledGeneralNoteType.equalsIgnoreCase("N"))
			   {
				 txn.putValue("CacShowGenericNoteTypes","N");//dont show general note type disabled
			   }
			  else
				{ 
				  txn.putValue("CacShowGenericNoteTypes","Y");
				}	


	  }
  }

  public void populateTaskDetailsForCSResp(String taskId)
{
  OADBTransaction txn = getOADBTransaction();
  CsfTaskVOImpl  taskDetails = getCsfTaskVO1();
  // taskId must match a row, because the first row is used directly without a null check.
  taskDetails.initQuery(taskId);
  CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)taskDetails.first();

  getCsfPoTaskTypesVO1().initQuery(taskRow.getTaskTypeId(),taskRow.getSourceObjectTypeCode());
  taskRow.getAddress();
  // The task's current status id is passed here, while createTask and copyTask pass null.
  this.getCsfPoTaskStatusVO1().initQuery(taskRow.getTaskTypeId(),taskRow.getTaskStatusId());
  
  setFSTaskFlag();
  handleTaskStatusChange();
  
  //Setting Context key values for CMR modal BC
  txn.putValue( "CacNotesSourceCode" , "TASK" ) ;
  txn.putValue( "CacNotesSourceId" , taskId ) ;  
  txn.putValue( "CacNoteTypeApplId" ,"513" ) ; 
  String showDisabledGeneralNoteType = txn.getProfile("CSF_DISP_GEN_NOTE_TYPE");
  if(showDisabledGeneralNoteType != null && showDisabledGeneralNoteType.equalsIgnoreCase("N"))
  {		
	  	txn.putValue( "CacShowGenericNoteTypes" ,"N");  
  }	
  else
  {
      	txn.putValue( "CacShowGenericNoteTypes" ,"Y" ); 
  }
  handleTaskAssigneeTyChange();
  ((CsfTaskPriorityVOImpl)getCsfTaskPriorityVO1()).initQuery("SR");

}

  /*Initilasing FS Task Details ...*/

  public void populateTaskDetailsForFSResp(String taskId)
{
  getOADBTransaction();
  CsfTaskVOImpl  taskDetails = getCsfTaskVO1();
  // Follows the same loading sequence as the CS variant but sets no notes context values. It then
  // adjusts the switchers on the assignee rows.
  taskDetails.initQuery(taskId);
  CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)taskDetails.first();
 
  getCsfPoTaskTypesVO1().initQuery(taskRow.getTaskTypeId(),taskRow.getSourceObjectTypeCode());
  taskRow.getAddress();
  
  this.getCsfPoTaskStatusVO1().initQuery(taskRow.getTaskTypeId(),taskRow.getTaskStatusId());
 
  setFSTaskFlag();
  handleTaskStatusChange();
  handleTaskAssigneeTyChange();
  //Disabling Task Assignee for Dispatch/Delivery Task if Task Status is Scheduled.

  CsfTaskAssigneeVOImpl avo = this.getCsfTaskAssigneeVO1();
  // Every row whose role is ASSIGNEE gets disabled type and name switchers and an enabled status
  // switcher; the task status is not consulted.
  avo.reset();
  while(avo.hasNext())
        {
          CsfTaskAssigneeVORowImpl taskassignment = (CsfTaskAssigneeVORowImpl)avo.next();
          if (taskassignment.getAssigneeRole().equals("ASSIGNEE"))
			{
			  taskassignment.setTypeSwitcher("ResourceTypeDisabled");
		          taskassignment.setNameSwitcher("ResourceDisabled");
			  taskassignment.setAssgnStatusSwitcher("AssigStatusEnabled");
			}
		 
	}
	((CsfTaskPriorityVOImpl)getCsfTaskPriorityVO1()).initQuery("SR");
  
}

/* Storing the task status in the transaction */
public void handleTaskStatusChange()
{
  CsfTaskVOImpl taskVO = getCsfTaskVO1();
    CsfTaskVORowImpl taskRow =(CsfTaskVORowImpl) taskVO.first();
    OAViewObjectImpl statusVO = getCsfTaskStatusVO1();
	// Stores the first task row's status id under TASK_STATUS_ID only when CsfTaskStatusVO1
	// returns rows, and getTaskFOI may have narrowed that query.
	if(statusVO.getRowCount() > 0)
	{	this.getOADBTransaction().putValue("TASK_STATUS_ID",taskRow.getTaskStatusId());
  	}

}

/* Applying task type defaults */
public void handleTaskTypeChange()
{
  CsfPoTaskTypesVOImpl tasktypelov = getCsfPoTaskTypesVO1();
  Row rTtype = null;
  
  if(tasktypelov.getRowCount() > 0)
  {
  CsfTaskVOImpl taskVO = getCsfTaskVO1();
  CsfTaskVORowImpl taskRow =(CsfTaskVORowImpl) taskVO.first();
  // When the task's type is not in the list, nothing changes. Otherwise the type's default effort
  // and unit overwrite the row's values. Then the FS flag and the status list are recomputed for
  // the type, and the status is reset through getInitialTaskStatus.
  rTtype = tasktypelov.getFirstFilteredRow("TaskTypeId",taskRow.getTaskTypeId());
		  if( rTtype != null)
		  	{
			   taskRow.setPlannedEffort((oracle.jbo.domain.Number)rTtype.getAttribute("PlannedEffort"));
		           taskRow.setPlannedEffortUom((String)rTtype.getAttribute("PlannedEffortUom"));
		           setFSTaskFlag();
		           this.getCsfPoTaskStatusVO1().initQuery(taskRow.getTaskTypeId(), null);
			   taskRow.setTaskStatusId( this.getInitialTaskStatus(taskRow.getTaskTypeId()));
			}
  }
}


/*Setting FS / Non FS Task Flag */
public void setFSTaskFlag()
{
 	CsfPoTaskTypesVOImpl tasktypelov = this.getCsfPoTaskTypesVO1(); 
 	if(tasktypelov.getRowCount() > 0)
  	{	
		CsfTaskVOImpl taskVO = getCsfTaskVO1();
		CsfTaskVORowImpl taskRow =(CsfTaskVORowImpl) taskVO.first();
			
		// The flag is recomputed only when the task's type is present in the type list; otherwise
		// the FS flags and ISFSTASK keep their previous values.
		Row ttlovRow = tasktypelov.getFirstFilteredRow("TaskTypeId",taskRow.getTaskTypeId());
		    if( ttlovRow != null)
		  	{
		     		 String srulevalue = null;
						
				 OraclePreparedStatement statement = null;
			 	 ResultSet resultset = null;
				 try
				{
					statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("select Rule from jtf_task_types_b where task_type_id=:1", 1);
					statement.setNUMBER(1, taskRow.getTaskTypeId());
					resultset = statement.executeQuery();
					if(resultset.next())
					{
							srulevalue = resultset.getString(1);
					}
				 }
				 catch(SQLException e){}
				 finally
				 {
						try
      					{
      						if(statement != null)
      							statement.close();
      						if(resultset != null)
      							resultset.close();
     					}
						catch(SQLException e){}
				}
				
						// Only a Rule of DISPATCH marks a field service task. A null rule, a
						// missing type row or a failed query all take the non-FS branch.
						// initDependencyVoForNonFSTask reads ISFSTASK later.
						if("DISPATCH".equals(srulevalue))
						{
							taskRow.setFSTaskFlag(true);
							taskRow.setNonFSTaskFlag(false);
							this.getOADBTransaction().putValue("ISFSTASK","Y");
						}
						else
						{
						taskRow.setFSTaskFlag(false);
						taskRow.setNonFSTaskFlag(true);
						this.getOADBTransaction().putValue("ISFSTASK","N");
						}
			}
 	 }
}

/*Handle Planned Effort Value Change*/

public void handlePlannedEffChange()
{
  // The scheduled end is recomputed from the new effort first. The planned end follows the effort
  // only under RESL_EFFORT, the one mode of setDefaultPlannedEndDate that uses effort.
  handleScheduledStartDateChange();
  if("RESL_EFFORT".equals(this.getOADBTransaction().getProfile("CS_SR_TSK_DEF_PLN_END_DT")))
  {
  	
	setDefaultPlannedEndDate();
  }

}

public void validateTaskVORow()
	{
		
		// Checks run on the current row in order, and the first failure throws. Planned dates and
		// duration with its UOM must be both present or both absent. For actual dates, only an end
		// without a start is rejected.
		CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)getCsfTaskVO1().getCurrentRow();
	//	if we have manual schedulable flag, then we need to check /
	/*	the scheduled or planned dates based on the Status 	*/	

		
		if(taskRow.getManualSchedulableFlag()){
			// Scheduled date pairing is enforced only when handleUIDisplayRule has turned on
			// manual scheduling.
			if(taskRow.getScheduledStartDate() == null && taskRow.getScheduledEndDate() != null)
				throw new OAException("JTF","JTF_TASK_NULL_SCHEDULE_ST_DATE");
				
			if(taskRow.getScheduledStartDate() != null && taskRow.getScheduledEndDate() == null)
				throw new OAException("JTF","JTF_TASK_NULL_SCHEDULE_EN_DATE");	

		}
		if(taskRow.getPlannedStartDate() == null && taskRow.getPlannedEndDate() != null)
				throw new OAException("JTF","JTF_TASK_NULL_PLANNED_ST_DATE");
				
			if(taskRow.getPlannedStartDate() != null && taskRow.getPlannedEndDate() == null)
				throw new OAException("JTF","JTF_TASK_NULL_PLANNED_EN_DATE");
				
			if(taskRow.getActualStartDate() == null && taskRow.getActualEndDate() != null)
				throw new OAException("JTF","JTF_TASK_NULL_ACTUAL_ST_DATE");
			
			if(taskRow.getDuration()!= null && taskRow.getDurationUom() == null)
				throw new OAException("JTF","JTF_TASK_TYPES_UOM");
			
			if(taskRow.getDuration()== null && taskRow.getDurationUom() != null)
				throw new OAException("JTF","JTF_TASK_TYPES_DUR");	
    
			
			 // Field service tasks also need an address, both planned dates and an effort, and
			 // they need actual dates once the status is closed.
			 if (taskRow.getFSTaskFlag())
			{
			  if (taskRow.getAddress() == null)
			  {
				throw new OAException("CSF", "CSF_TASK_HAS_NO_ADDRESS");
			  }
		          if(taskRow.getPlannedStartDate() == null)
				throw new OAException("JTF","JTF_TASK_NULL_PLANNED_ST_DATE");
				
			  if(taskRow.getPlannedEndDate() == null)
				throw new OAException("JTF","JTF_TASK_NULL_PLANNED_EN_DATE");	
			  
		/* Check the Actual Start/End Dates against Task status ...*/

		  	  Row r1 = this.getCsfTaskStatusVO1().getFirstFilteredRow("TaskStatusId",taskRow.getTaskStatusId());
			  if(r1 != null)
			  {
				if("Y".equals((String)r1.getAttribute("ClosedFlag")))
			  	{
			       if(taskRow.getActualStartDate() == null)
						throw new OAException("JTF","JTF_TASK_NULL_ACTUAL_ST_DATE");		
		           if(taskRow.getActualEndDate() == null)
						throw new OAException("JTF","JTF_TASK_NULL_ACTUAL_EN_DATE");
				}
			  }
			 // A missing effort is rejected first; the sign check that follows uses intValue, the
			 // integer part of the effort.
			 if(taskRow.getPlannedEffort() == null || "".equals(taskRow.getPlannedEffort()))
	          {
	            throw new OAException("CSF","CSF_PLANNED_EFFORT_NOT_SET");
	          }	
	          else
	          {
	            //Check if planned effort value entered correctly 
	            if(taskRow.getPlannedEffort().intValue() < 0)
	            {
	              throw new OAException("CSF","CSF_PLANNED_EFFORT_INVALID");  
	            }
	          }

/* Validate Scheduled Start Date/End Dates		*/
				if(taskRow.getManualSchedulableFlag()){
				  OraclePreparedStatement statement = null;
				  ResultSet resultset = null;
				  // With manual scheduling and no scheduled start, the status is tested for the
				  // assigned, working, accepted, completed, closed, travel and planned flags, and
				  // a match throws the missing-start message. OAException is unchecked, so the
				  // SQLException catch does not absorb it, while finally still closes the
				  // statement.
				  if (taskRow.getScheduledStartDate()== null)
				  {
				try{	
				 statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT TASK_STATUS_ID FROM JTF_TASK_STATUSES_VL WHERE TASK_STATUS_ID=:1 AND (ASSIGNED_FLAG='Y' OR WORKING_FLAG='Y' OR ACCEPTED_FLAG='Y'\nor completed_flag='Y' or closed_flag='Y' or travel_flag='Y' or planned_flag='Y')", 1);
				 statement.setNUMBER(1, taskRow.getTaskStatusId());
				 resultset = statement.executeQuery();
				 if(resultset.next())
				   {
					   if(taskRow.getScheduledStartDate() == null)
                         throw new OAException("JTF","JTF_TASK_NULL_SCHEDULE_ST_DATE");
				  
		             if(taskRow.getScheduledEndDate() == null)
                         throw new OAException("JTF","JTF_TASK_NULL_SCHEDULE_EN_DATE"); 
				   }
				  
				}//try
				catch(SQLException e){}
				finally
				{
					try
				    { 
					  if(statement != null)
					    statement.close();
					  if(resultset != null)
					    resultset.close();
				    }
					catch(SQLException e){}
					
				}//finally
				  }//If	   
				}//If
				
			  }//if
			  
	  		String profileResolCode = this.getOADBTransaction().getProfile("CSF_MANDATORY_RESOLUTION_CODE");
			
			// This resolution-code rule applies to every task, not only FS tasks. Unlike the other
			// queries in this method, a SQL failure here is rethrown as an OAException.
			if ("Y".equals(profileResolCode))// If Mandatory Resolution Code Profile Value is set to Yes at site level
		  {
			Row r1 = this.getCsfPoSrDetailsEOVO1().first();
			
				OraclePreparedStatement statement = null;
				ResultSet resultset = null;
				
				try{
					// DECODE gives Y for a closed status and otherwise the completed flag, with
					// nulls read as N. Closed Y gives Y; closed N with completed Y gives Y; both
					// null give N.
					statement = (OraclePreparedStatement)this.getOADBTransaction().createPreparedStatement("SELECT DECODE(NVL(closed_flag, 'N'), 'N', NVL(completed_flag, 'N'), 'Y')\nFROM jtf_task_statuses_b\nWHERE task_status_id = :1", 1);
			 		statement.setNUMBER(1, taskRow.getTaskStatusId());
					resultset = statement.executeQuery();
						
							
					if(resultset.next())
					{// retrieve the flag if it is closed or not.
						if (resultset.getString(1).equals("Y"))
						{ // if it is completed value then check for resoultion code of the SR
						
							MessageToken[] tokens3 = new MessageToken[1];
							tokens3[0] = new MessageToken("TASK_NUMBER",taskRow.getTaskNumber());
							// The resolution code comes from the first SR details row, and the
							// message carries the task number in its TASK_NUMBER token.
							if(r1.getAttribute("ResolutionCode") == null || "".equals(r1.getAttribute("ResolutionCode")))
						  	{
							// throw error if no resolution code is there or null
								throw new OAException("CSF", "CSF_MANDATORY_RESOLUTION_CODE",tokens3, (byte)0, null);
							}
						
						}
					}
				}catch(SQLException e)
			{
			  throw new OAException(e.getMessage());
			}
				finally
				{
					try
				    { 
						
					  if(resultset != null)
					    resultset.close();	
						if(statement != null)
					    statement.close();
						
				    }
					catch(SQLException e){}
											
				}//finally
		  
		  }
		
	}
	/*Default Value Logic */ 
 
 	public void setDefaultPlannedEndDate()
	{
		// Sets the planned end of the first task row from the parent incident's obligation and
		// expected resolution dates, choosing among them by the CS_SR_TSK_DEF_PLN_END_DT profile.
		CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
		Date obliDate = null;
		Date expResDate = null;
		OraclePreparedStatement statement = null;
		ResultSet resultset = null;
		try{
		statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT  OBLIGATION_DATE,EXPECTED_RESOLUTION_DATE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID=:1", 1);
		// The task's source object id is used as the incident id; no row, null columns or a failed
		// query leave both incident dates null.
		statement.setNUMBER(1, taskRow.getSourceObjectId());
		resultset = statement.executeQuery();
		if(resultset.next()){
		if(resultset.getDate(1)!= null)
			obliDate = new Date(resultset.getDate(1));
		if(resultset.getDate(2)!= null)
			expResDate =  new Date(resultset.getDate(2));
		}
		}//try
		catch(SQLException e){}
		finally{
				try
      			{
      				if(statement != null)
      					statement.close();
      				if(resultset != null)
      					resultset.close();
      			}
			catch(SQLException e)
      		{
      		
      		}
     	  }//finally
		 
		String strRespBy = this.getOADBTransaction().getProfile("CS_SR_TSK_DEF_PLN_END_DT");
		int iRespBy = 0;
		Date currDate = this.getOADBTransaction().getCurrentDBDate();
		long obliDate1=0 , expResDate1=0;
		if(obliDate!=null)
			obliDate1 = obliDate.timestampValue().getTime();
		if(expResDate!=null)
			expResDate1 = expResDate.timestampValue().getTime();
		// A date counts only when it is not earlier than the current database time. Under RESP_BY
		// a future obligation date wins. Otherwise the end is the planned start plus
		// CS_SR_TASK_RESPOND_BY days: a 09:00 start with a profile of 2 gives 09:00 two days
		// later. An unset profile adds 0 days, so end equals start.
		if("RESP_BY".equals(strRespBy))
		{
			// Get Obligation Date. If it is there then set as planned end date else get responded by and add it to the planned start date value.
			if(obliDate != null && obliDate1 >= currDate.timestampValue().getTime())
			{
				taskRow.setPlannedEndDate(obliDate);
			}
			else
			{
			    // This fallback requires a non-null planned start, which createTask and copyTask
			    // set before calling, and the profile must hold an integer for parseInt.
			    Date tpstdate = taskRow.getPlannedStartDate();
	            Calendar cal = Calendar.getInstance();
              	cal.setTime(new java.util.Date(tpstdate.timestampValue().getTime()));
				if(this.getOADBTransaction().getProfile("CS_SR_TASK_RESPOND_BY")!= null)
				iRespBy = Integer.parseInt(this.getOADBTransaction().getProfile("CS_SR_TASK_RESPOND_BY"));
				cal.add(Calendar.DAY_OF_MONTH,iRespBy);
				tpstdate = new Date(new Timestamp(cal.getTime().getTime()));
				taskRow.setPlannedEndDate(tpstdate);
			}
			
		}
		else if("RESL_EFFORT".equals(strRespBy))
		{
			// Under RESL_EFFORT a future obligation date wins. Otherwise a future expected
			// resolution date is moved back by the integer part of the effort, so 17:00 with 4 HR
			// gives 13:00. With that date but no positive effort, the end is left unchanged; with
			// neither date, the respond-by fallback applies.
			if(obliDate != null && obliDate1  >= currDate.timestampValue().getTime())
			{
				taskRow.setPlannedEndDate(obliDate);
			}
			else if (expResDate!= null && expResDate1 >= currDate.timestampValue().getTime())
			{
			
					if(taskRow.getPlannedEffort()!= null && taskRow.getPlannedEffort().intValue() > 0)
					{
					taskRow.setPlannedEndDate(calculateDateForPlannedEffort(expResDate,-(taskRow.getPlannedEffort().intValue()),taskRow.getPlannedEffortUom()));
					}
			}
		else
			{
			    Date tpstdate = taskRow.getPlannedStartDate();
	            Calendar cal = Calendar.getInstance();
              	cal.setTime(new java.util.Date(tpstdate.timestampValue().getTime()));
				if(this.getOADBTransaction().getProfile("CS_SR_TASK_RESPOND_BY")!= null)
				iRespBy = Integer.parseInt(this.getOADBTransaction().getProfile("CS_SR_TASK_RESPOND_BY"));
				cal.add(Calendar.DAY_OF_MONTH,iRespBy);
				tpstdate = new Date(new Timestamp(cal.getTime().getTime()));
				taskRow.setPlannedEndDate(tpstdate);
			
			}
		}
		else if ("RESL_BY".equals(strRespBy))
		{
			// RESL_BY uses a future expected resolution date directly, and otherwise the
			// respond-by fallback. Any other profile value, including null, leaves the planned end
			// untouched.
			if(expResDate != null && expResDate1 >= currDate.timestampValue().getTime())
				taskRow.setPlannedEndDate(new Date(expResDate));
				else
				{
			    Date tpstdate = taskRow.getPlannedStartDate();
	            Calendar cal = Calendar.getInstance();
              	cal.setTime(new java.util.Date(tpstdate.timestampValue().getTime()));
				if(this.getOADBTransaction().getProfile("CS_SR_TASK_RESPOND_BY")!= null)
				iRespBy = Integer.parseInt(this.getOADBTransaction().getProfile("CS_SR_TASK_RESPOND_BY"));
				cal.add(Calendar.DAY_OF_MONTH,iRespBy);
				tpstdate = new Date(new Timestamp(cal.getTime().getTime()));
				taskRow.setPlannedEndDate(tpstdate);
				}
		
		}
		
	}

	public String handleUIDisplayRule(String UpdateMode)
	{
		String msg=null;
		CsfTaskVOImpl taskVO1 = this.getCsfTaskVO1();
		// Works on the current task row. A row without a task number is treated as a new task: the
		// update flag is cleared and msg stays null.
		CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)taskVO1.getCurrentRow();
		
		//setting update task or task details.....
		if(taskRow.getTaskNumber() == null)
			taskRow.setisTaskUpdateFlag(false);
		else
		{
		taskRow.setisTaskUpdateFlag(true);
		
		MessageToken[] tokens = {new MessageToken("TASK_NUMBER",taskRow.getTaskNumber()),
					new MessageToken("SUBJECT", taskRow.getSubject())};
		// UpdateMode N selects the update title and any other value the details title; both use
		// the task number and subject tokens.
		if(UpdateMode.equals("N"))
		{
		msg = this.getOADBTransaction().getMessage("CSF","CSF_PO_UPDATE_TASK_TITLE",tokens);
		}
		else
		{
		msg = this.getOADBTransaction().getMessage("CSF","CSF_PO_TASK_DETAILS_TITLE",tokens);
		}
		}
		
		//setting manual schedulble flag
	
		taskRow.setManualSchedulableFlag(false);
		// Manual scheduling starts on only for FS tasks when CS_SR_ENFORCE_SCHEDULER is Y, but any
		// mode other than N turns it on again below, together with the read-only and non-FS flags.
		// UpdateMode must be non-null, because equals is called on it even for new tasks.
		if(taskRow.getFSTaskFlag() == true && "Y".equals(this.getOADBTransaction().getProfile("CS_SR_ENFORCE_SCHEDULER")))
		{
	
		taskRow.setManualSchedulableFlag(true);
		}
		
		if(UpdateMode.equals("N"))
		taskRow.setTaskReadOnlyFlag(false);//used for ur
		else
		{
		taskRow.setNonFSTaskFlag(true);//used for ur
		taskRow.setTaskReadOnlyFlag(true);
		taskRow.setManualSchedulableFlag(true);
		}
		return msg;
	}
	public String getTaskReadOnlyFlag()
	{
		String temp = "N";
		// Returns Y when the SR status has CLOSE_FLAG Y, when the current SR details row disallows
		// request or action updates, or when getTaskStatusReadOnlyFlag reports a restricted task
		// status; otherwise N.
		String incidentid  =(String)this.getOADBTransaction().getValue("CsfIncidentId");
		
		OraclePreparedStatement statement = null;
		ResultSet resultset = null;
		
		try
		{
		statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT CISB.CLOSE_FLAG FROM CS_INCIDENT_STATUSES_B CISB, CS_INCIDENTS_ALL_B CIAB \nWHERE CISB.INCIDENT_STATUS_ID = CIAB.INCIDENT_STATUS_ID \nAND  CIAB.incident_id=:1", 1);
		statement.setString(1, incidentid);
		resultset = statement.executeQuery();
		if(resultset.next())
		{
			if(resultset.getString(1)!= null && resultset.getString(1).equals("Y"))
			temp = "Y";
		} 
		}//try
		catch(SQLException e){}
		finally
        {
            try
            {
				if(statement != null)
					statement.close();
					
				if(resultset != null)
					resultset.close();
            }
	    	catch(SQLException e){}
        }
		
		Row r1 = this.getCsfPoSrDetailsEOVO1().getCurrentRow();
		
		String disallowreq = (String)r1.getAttribute("DisallowRequestUpdate");
		String disallowact = (String)r1.getAttribute("DisallowActionUpdate");
		
		if("Y".equals(disallowreq) || "Y".equals(disallowact) )// if disallow update is their
			temp ="Y";
		
		if("Y".equals(getTaskStatusReadOnlyFlag()))// If the STuts is Closed or Completd;	
			temp = "Y";
	
	return temp;
	}
	public String getTaskStatusReadOnlyFlag()
	{
		String closeflag = null;
		// Returns Y when the task named by CsfTaskId has a status flagged rejected,
		// update-restricted, completed, closed or cancelled. Otherwise it returns null rather than
		// N, and callers compare the result with "Y".
		String taskid  =(String)this.getOADBTransaction().getValue("CsfTaskId");
		OraclePreparedStatement statement = null;
		ResultSet resultset = null;
		
		try{
			statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT JTSB.TASK_STATUS_ID FROM JTF_TASK_STATUSES_B JTSB, JTF_TASKS_B JTB WHERE JTB.TASK_ID=:1 AND (JTSB.REJECTED_FLAG='Y' OR JTSB.RESTRICT_UPDATES_FLAG='Y'\n                OR jtsb.COMPLETED_FLAG='Y' OR jtsb.CLOSED_FLAG='Y' OR jtsb.CANCELLED_FLAG='Y')\n                AND jtsb.TASK_STATUS_ID=jtb.TASK_STATUS_ID", 1);
			statement.setString(1, taskid);
			resultset = statement.executeQuery();
			if(resultset.next())
			{
				closeflag = "Y";
			}
		}//try
		catch(SQLException e){}
		finally
        {
            try
            {
				if(statement != null)
					statement.close();
					
				if(resultset != null)
					resultset.close();
            }
	    	catch(SQLException e){}
        }
		
	return closeflag;
	}

													
//This AddAssigneRow method is used in the task Insert and Copy mode 		 
public void addAssigneeRow()
{
  CsfTaskAssigneeVOImpl oAssigneeVO = this.getCsfTaskAssigneeVO1();

  // Before any query, fetch size 0 keeps database rows out. Once the view object has been
  // executed, last() then next() moves past the existing rows before the insert.
  if(!oAssigneeVO.isPreparedForExecution()){
  	oAssigneeVO.setMaxFetchSize(0);
  }
  else
  {
  	oAssigneeVO.last();
    oAssigneeVO.next();
  }
  CsfTaskAssigneeVORowImpl oAssigneeRow = (CsfTaskAssigneeVORowImpl) oAssigneeVO.createRow();
  
    // The lookup uses the new row's creation-time resource type and id, before any resource is
    // chosen; createTask and copyTask overwrite the name afterwards for the owner row.
    oAssigneeRow.setResourceName(getResourceName(oAssigneeRow.getResourceTypeCode(),oAssigneeRow.getResourceId()));
	oAssigneeRow.setTypeSwitcher("ResourceTypeEnabled");
	oAssigneeRow.setNameSwitcher("ResourceEnabled");
	oAssigneeRow.setAssgnStatusSwitcher("AssigStatusEnabled");
	String de_status = this.getOADBTransaction().getProfile("JTF_TASK_DEFAULT_ASSIGNEE_STATUS");
		if(de_status != null){
			 // A non-numeric profile value leaves the assignment status unset.
			 try{oAssigneeRow.setAssignmentStatusId(new oracle.jbo.domain.Number(de_status));}
			 catch(SQLException e){}
		 }
  // Runs before the new row is inserted, so the owner-group lookup sees only the rows that already
  // existed.
  handleTaskAssigneeTyChange();  
  oAssigneeVO.insertRowAtRangeIndex(0,oAssigneeRow);
  
}

public void removeAssignee(String AssigRef)
	{
		CsfTaskAssigneeVORowImpl onec = (CsfTaskAssigneeVORowImpl)findRowByRef(AssigRef);
		onec.remove();
  }//removeAssignee 
   
/*Calculating Time Zone */
public String getTimeZoneCode(String tzsource)
    { 
    String tzcode = null;
		// Maps a source name to a time zone code and records that source in the current task row's
		// TimeZone. INCIDENT uses the incident location's zone, CORPORATE the server zone,
		// CUSTOMER the zone of the customer's identifying address, and CONTACT the incident's own
		// zone id.
		CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)this.getCsfTaskVO1().getCurrentRow();
		
		  if("INCIDENT".equals(tzsource))
			{	
			    taskRow.setTimeZone("INCIDENT");
				OraclePreparedStatement statement = null;
			   	ResultSet resultset = null;
			  	try
				{
					
					// The inner DECODE reads the zone through hz_party_sites and hz_locations or
					// straight from hz_locations, depending on the incident location type. That
					// zone id is then matched against UPGRADE_TZ_ID.
					statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("select TIMEZONE_CODE from FND_TIMEZONES_VL where UPGRADE_TZ_ID=(select decode(csiab.incident_location_type,'HZ_PARTY_SITE', \n    (SELECT b.timezone_id FROM   hz_party_sites a, hz_locations b  WHERE \n    a.location_id = b.location_id  AND  a.party_site_id = csiab.incident_location_id),\n    'HZ_LOCATION',(SELECT timezone_id FROM   hz_locations WHERE  location_id =csiab.incident_location_id))\n    as incident_time_zone from cs_incidents_all_b csiab where csiab.incident_id=:1)", 1);
				   	statement.setNUMBER(1, taskRow.getSourceObjectId());
					resultset = statement.executeQuery();
					
					if(resultset.next())
					{
					 tzcode = resultset.getString(1);
					}	
				}
				catch(SQLException e){}
				finally
				{
					try
				    {
					  if(statement != null)
					    statement.close();
					  if(resultset != null)
					    resultset.close();
				    }
					catch(SQLException e){}
				}

			} 
		  
			else if("CORPORATE".equals(tzsource))
			{
				taskRow.setTimeZone("CORPORATE");
				tzcode = this.getOADBTransaction().getOANLSServices().getServerTimeZoneCode();
			}
		     
			else if("CUSTOMER".equals(tzsource))
			{
				taskRow.setTimeZone("CUSTOMER");
			   	OraclePreparedStatement statement = null;
			   	ResultSet resultset = null;
			   	try
				{
					statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT FT.TIMEZONE_CODE FROM hz_party_sites a, hz_locations b, FND_TIMEZONES_VL ft WHERE  a.location_id = b.location_id AND  A.IDENTIFYING_ADDRESS_FLAG = 'Y' AND FT.UPGRADE_TZ_ID=B.TIMEZONE_ID AND a.party_id = :1", 1);
					statement.setNUMBER(1, taskRow.getCustomerId());
					resultset = statement.executeQuery();
				 	if(resultset.next())
					{tzcode = resultset.getString(1);}	
				}
				catch(SQLException e){}
				finally
				{
					try
				    {
					  if(statement != null)
					    statement.close();
					  if(resultset != null)
					    resultset.close();
				    }
					catch(SQLException e){}
				}

			}
			else if("CONTACT".equals(tzsource))
		 	{
				taskRow.setTimeZone("CONTACT");
				OraclePreparedStatement statement = null;
			   	ResultSet resultset = null;
			   	try
				{
					statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT FT.TIMEZONE_CODE FROM CS_INCIDENTS_ALL_B CIAB, FND_TIMEZONES_VL FT WHERE FT.UPGRADE_TZ_ID=CIAB.TIME_ZONE_ID AND CIAB.INCIDENT_ID=:1", 1);
					statement.setNUMBER(1, taskRow.getSourceObjectId());
					resultset = statement.executeQuery();
				 	
					if(resultset.next())
					{tzcode = resultset.getString(1);}	
				}
				catch(SQLException e){}
				finally
				{
					try
				    {
					  if(statement != null)
					    statement.close();
					  if(resultset != null)
					    resultset.close();
				    }
					catch(SQLException e){}
				}
		 	}//inner if
			// AGENT, an unknown source, and any lookup that finds nothing or fails all end here
			// with the user's zone, and TimeZone becomes AGENT. For example, CUSTOMER with no
			// identifying address returns the user zone and marks the row AGENT.
			if("AGENT".equals(tzsource)|| tzcode == null)
			{
				tzcode = this.getOADBTransaction().getOANLSServices().getUserTimeZoneCode();
                taskRow.setTimeZone("AGENT");
			}

	     return tzcode;
}//TimeZone Method

public void handleScheduledStartDateChange()
{
			
	// Clearing the scheduled start clears the end. Otherwise the end is the start plus the integer
	// part of the effort in its UOM, so 2.5 HR from 09:00 gives 11:00. With no positive effort,
	// the end stays as it is.
	CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
	if(taskRow.getScheduledStartDate() == null)
	{
		taskRow.setScheduledEndDate(null);
	}
	else
	{
		if (taskRow.getPlannedEffort() != null && taskRow.getPlannedEffort().intValue() > 0)
			taskRow.setScheduledEndDate(calculateDateForPlannedEffort(taskRow.getScheduledStartDate(),taskRow.getPlannedEffort().intValue(),taskRow.getPlannedEffortUom()));
	}
}



/**
 * Adds effortValue units of UOM to dtField. The value is a count in that unit, and a
 * negative count moves the date back. For example, 3 HR from 10:00 gives 13:00, and QRT adds three
 * months per unit. An unknown UOM returns the date unchanged. A null dtField returns the current
 * time, because the Calendar is never reset.
 */
public Date calculateDateForPlannedEffort(Date dtField,int effortValue,String UOM)
{
		Calendar cal = Calendar.getInstance();

    	if(dtField != null)
		{
	      	cal.setTime(new java.util.Date(dtField.timestampValue().getTime()));
	      	if("DAY".equals(UOM))
		    	cal.add(Calendar.DAY_OF_MONTH,effortValue);
	      	else if("HR".equals(UOM))
		  		cal.add(Calendar.HOUR,effortValue);
	      	else if("WK".equals(UOM))
		  		cal.add(Calendar.WEEK_OF_YEAR,effortValue);
	      	else if("YR".equals(UOM))
		  		cal.add(Calendar.YEAR,effortValue);
	      	else if("MTH".equals(UOM))
		  		cal.add(Calendar.MONTH,effortValue);
	      	else if("MIN".equals(UOM))
		  		cal.add(Calendar.MINUTE,effortValue);
	      	else if("QRT".equals(UOM))
		  		cal.add(Calendar.MONTH,effortValue*3);
	  	}

    Date helpDate1 = new Date(new Timestamp(cal.getTime().getTime()));    
	return(helpDate1);
}


public void handleScheduledEndDateChange()
{
	String UOM = "";
	CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
	UOM = taskRow.getPlannedEffortUom();
	
	Date Sdate = taskRow.getScheduledStartDate();
	Date Edate = taskRow.getScheduledEndDate();
	
	
	if(UOM != null) 
	{
		// Turns the scheduled span back into planned effort, with 30-day months, 365-day years and
		// 90-day quarters. For example, 09:00 to 11:30 in HR is 9,000,000 ms / 3,600,000 = 2.5,
		// and 36 hours in DAY is 1.5. An unrecognized UOM leaves value at 0.
		if(Edate != null && Sdate != null) 
		{
			Long millisec = new Long(0);
			millisec = Edate.timestampValue().getTime() - Sdate.timestampValue().getTime();
			
			double value = 0;

			if(UOM.equals("DAY"))
				value  = (double)millisec/(double)(60*60*24*1000);
			
			else if(UOM.equals("HR"))
				value  = (double)millisec/(double)(60*60*1000);
			
			else if(UOM.equals("WK"))
				value  = (double)millisec/(double)(60*60*24*7*1000);
				
			else if(UOM.equals("YR"))
				value = (double)millisec/(double)(60L*60*24*365*1000);
				
			else if(UOM.equals("MTH"))
				value  = (double)millisec/(double)(60L*60*24*30*1000);
			
			else if(UOM.equals("MIN"))
				value  = (double)millisec/(double)(60*1000);
			
			else if(UOM.equals("QRT"))
				value  = (double)millisec/(double)(60L*60*24*30*3*1000);
		
			Double temp = new Double(value);
			
			// FLOOR keeps one decimal and rounds toward negative infinity: 1.25 becomes 1.2, and
			// an end before the start gives a negative effort, so -1.25 becomes -1.3.
			BigDecimal scd = new BigDecimal(temp.doubleValue()).setScale(1,RoundingMode.FLOOR);
			try
			{
				taskRow.setPlannedEffort(new oracle.jbo.domain.Number(scd));
			}
			catch(SQLException se){
					
		}
		}
		else 
		{
			// When either date is missing while a UOM exists, the scheduled start is cleared; a
			// null UOM leaves everything unchanged.
			taskRow.setScheduledStartDate(null);
		}
  	}
  	
	
}


public CsfTaskAddressLovVOImpl getCsfTaskAddressLovVO1()
  {
    return (CsfTaskAddressLovVOImpl)findViewObject("CsfTaskAddressLovVO1");
  }

/*AM- All Task Series ...*/

public CsfPoAllTaskVOImpl getCsfPoAllTaskVO1()
{
  return (CsfPoAllTaskVOImpl)findViewObject("CsfPoAllTaskVO1");
}


public OAViewObjectImpl getCsfTaskPriorityVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfTaskPriorityVO1");
  }

 public CsfPoTaskTypesVOImpl getCsfPoTaskTypesVO1()
  {
    return (CsfPoTaskTypesVOImpl)findViewObject("CsfPoTaskTypesVO1");
  }


public CsfTaskVOImpl getCsfTaskVO1()
{
  return (CsfTaskVOImpl)findViewObject("CsfTaskVO1");
}

public CsfTaskAssigneeVOImpl getCsfTaskAssigneeVO1()
{
  return (CsfTaskAssigneeVOImpl)findViewObject("CsfTaskAssigneeVO1");
}

/**
   * Container's getter for CsfTaskAssigneeVL1
   */
  public ViewLinkImpl getCsfTaskAssigneeVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfTaskAssigneeVL1");
  }

  /**
   *  This method evaluates the Multiple Resource Booking Yes or No check
   *  
   */ 
  public String isResourceAvailable()
	
	{
		
	CsfTaskVOImpl taskView = this.getCsfTaskVO1();
	String allow_MultiAssign = this.getOADBTransaction().getProfile("CS_SR_ALLOW_MULT_BOOK_OF_TASKS");
	String strmsg = null;
	
	// Runs only for FS tasks with both scheduled dates. Each ASSIGNEE row that has a resource is
	// checked against that resource's calendar. Returns null when every checked resource is
	// available or no check applies.
	CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)taskView.first(); 
      
	if((taskRow.getFSTaskFlag() == true) && (taskRow.getScheduledStartDate()!=null) && taskRow.getScheduledEndDate()!=null)
	{
		
		//First getting the list of resources that is allocated for the task
		//and checking on that resource for the Multiple Resource Booking check.
		
		CsfTaskAssigneeVOImpl taskAssignment = this.getCsfTaskAssigneeVO1();
		
		taskAssignment.reset();
		
		while(taskAssignment.hasNext())
		{
			
			CsfTaskAssigneeVORowImpl taskAssignmentRow = (CsfTaskAssigneeVORowImpl)taskAssignment.next();
			
			if("ASSIGNEE".equals(taskAssignmentRow.getAssigneeRole()) && taskAssignmentRow.getResourceId()!= null
			   && taskAssignmentRow.getResourceTypeCode()!= null)
			  
			{
				oracle.jbo.domain.Date oTaskSTDate = taskRow.getScheduledStartDate();
				oracle.jbo.domain.Date oTaskEDDate = taskRow.getScheduledEndDate();
				
				oracle.jbo.domain.Date oSTDate = null;
				oracle.jbo.domain.Date oEDDate = null;
				
				//first query the table for checking whether the same resource(employee or group)  has
				//already assigned for this start and end dates.
				//Get the existing start and end dates for the click assignment row
				
				
				OraclePreparedStatement statement = null;
				ResultSet resultset = null;
				try
				{
				
				// Reads the schedule already stored for this resource on this task, so the
				// condition below can tell whether the dates changed.
				statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("select jtb.Scheduled_START_DATE, jtb.Scheduled_End_DATE from jtf_tasks_b jtb, JTF_TASK_ASSIGNMENTS jta where jtb.task_id=jta.task_id and jta.assignee_role = 'ASSIGNEE' and jta.resource_type_code = :1 and jta.resource_id= :2 and jtb.task_id=:3", 1);
				statement.setString(1, taskAssignmentRow.getResourceTypeCode());
				statement.setNUMBER(2, taskAssignmentRow.getResourceId());
				statement.setNUMBER(3,taskAssignmentRow.getTaskId());
				resultset = statement.executeQuery();
					
					if(resultset.next())
					{
						
						oSTDate = resultset.getTimestamp(1) == null ? null : new Date(resultset.getTimestamp(1));
						oEDDate = resultset.getTimestamp(2) == null ? null : new Date(resultset.getTimestamp(2));
						}
				
				}
				catch(SQLException e){
				
				e.printStackTrace();
				
				}
				finally
				{
					try
				     {
					if (statement != null) statement.close();
					if (resultset != null) resultset.close();					
				     }
					catch(SQLException e){}
					
					}
				
				// The calendar check runs when this assignment lacks a stored start or end, or when
				// both the stored start and the stored end differ from the row's dates. Changing
				// only one of the two dates skips the check for that resource.
				if( ((oSTDate == null) || (oEDDate == null )) || ((oSTDate.compareTo(oTaskSTDate) != 0) && (oEDDate.compareTo(oTaskEDDate) != 0))
				)
				{
					
					OADBTransactionImpl dbTxn = (OADBTransactionImpl)this.getDBTransaction();
					oracle.jdbc.OracleConnection conn =  (oracle.jdbc.OracleConnection) dbTxn.getJdbcConnection();
					
					
					//putting the check if resouce is available or not.
					
					
					String [] status_out=null;
					BigDecimal[] total_eff_out=null;
					String[] msgs_out=null;
					JtfCalendarPub24Hr.ShiftRec[][] shift_rec_out_tbl=null;
					
					try {
						status_out = new String[1];
						total_eff_out = new BigDecimal[1];
						msgs_out = new String[1];
						shift_rec_out_tbl = new JtfCalendarPub24Hr.ShiftRec[1][];
						conn = (OracleConnection) dbTxn.getJdbcConnection();
						
						long l_resid = (new Long(taskAssignmentRow.getResourceId() + "")).longValue();
						
						// Fetches the resource's shifts for the scheduled window. Any failure of
						// this call is rethrown through wrapperException, and a status other than
						// S raises CS_SR_TASK_RES_CAL_NOT_AVAIL.
						JtfCalendarPub24Hr.getResourceShifts(
								conn,
								BigDecimal.valueOf(1),
						"T",
						BigDecimal.valueOf(l_resid),
						taskAssignmentRow.getResourceTypeCode() ,
						taskRow.getScheduledStartDate().timestampValue(),
						taskRow.getScheduledEndDate().timestampValue(),
						status_out,
						total_eff_out,
						msgs_out,
						shift_rec_out_tbl);
					}
					catch (Exception e) {
						
						
						// The lookup failure is passed on to the caller.
						throw OAException.wrapperException(e);
						
					}
					
					if ( !status_out[0].equals("S") ) {
						MessageToken[] tokens1 = { new MessageToken("ASSIGNEE", taskAssignmentRow.getResourceSwitcher() ) };
						
						throw new OAException("CS", "CS_SR_TASK_RES_CAL_NOT_AVAIL",tokens1, (byte)0, null);
						
					}
					
					
					double calDiffInHrs;
					
					Long l;
					// The duration is passed in hours: 09:00 to 11:30 is 9,000,000 ms, and
					// dividing by 3,600,000 gives 2.5.
					l = new Long( (taskRow.getScheduledEndDate().timestampValue().getTime() - taskRow.getScheduledStartDate().timestampValue().getTime() )) ;
					long lr =l.longValue();
					
					calDiffInHrs = lr / (3600.0 * 1000.0);
					conn =  (OracleConnection) dbTxn.getJdbcConnection();
					OracleCallableStatement cs = null;
					try {
						cs =
							(OracleCallableStatement)
							conn.prepareCall(
									"begin JTF_CALENDAR_PUB_24HR.Is_Res_Available(" +
									"p_api_version        => 1.0," +
									"p_init_msg_list      => cs_core_util.get_g_true," +
									"p_resource_id        => :1," +
									"p_resource_type      => :2," +
									"p_start_date_time    => :3," +
									"p_duration           => :4," +
									"x_return_status      => :5," +
									"x_msg_count          => :6," +
									"x_msg_data           => :7," +
									"x_avail              => :8) ;" +
							"END;"
							);
						
						
						cs.setNUMBER   (1,  taskAssignmentRow.getResourceId());
						cs.setString   (2,  taskAssignmentRow.getResourceTypeCode());
						cs.setDATE     (3,  taskRow.getScheduledStartDate());
						cs.setDouble   (4,  calDiffInHrs);
						cs.registerOutParameter (5, OracleTypes.VARCHAR, 0, 1);
						cs.registerOutParameter (6, OracleTypes.NUMBER, 2, 0);
						cs.registerOutParameter (7, OracleTypes.VARCHAR, 0,2000);
						cs.registerOutParameter (8, OracleTypes.VARCHAR, 0, 1);
						cs.execute();
						
						
						// checkErrors receives the message count, return status and message data
						// from the PL/SQL call before x_avail is read.
						OAExceptionUtils.checkErrors(dbTxn, cs.getInt(6), cs.getString(5), cs.getString(7));
						
						if ("N".equals(cs.getString(8)))
						{
							
							
							// With CS_SR_ALLOW_MULT_BOOK_OF_TASKS set to W, an unavailable
							// resource becomes a warning: its name is returned and the remaining
							// assignees are not checked. Otherwise the OAException thrown below is
							// caught by the following catch, logged when level 4 logging is on,
							// and rethrown through wrapperException.
							if("W".equals(allow_MultiAssign))
							{
								strmsg = taskAssignmentRow.getResourceName();
								break;
							}
							
							MessageToken[] tokens1 = { new MessageToken("ASSIGNEE", taskAssignmentRow.getResourceName()) };
							
							throw new OAException("CS", "CS_TASK_RES_NOT_AVAILABLE",tokens1, (byte)0, null);
						}
					} catch (Exception e) {
						
						if (dbTxn.isLoggingEnabled(4)) {
							dbTxn.writeDiagnostics(this, "CsfTaskAMImpl.multipleResourceAssignmentCheck(): API exception for task id #" +
												   taskRow.getTaskId() + ", Message:" + e.getMessage(), 4 );
						}
						throw OAException.wrapperException(e);
					}
					finally {
						try {
							if (cs != null)
								cs.close();
						} catch (Exception e) {
							
							if (dbTxn.isLoggingEnabled(4)) {
								dbTxn.writeDiagnostics(this, "CsfTaskAMImpl.multipleResourceAssignmentCheck(): Cannot close an open "+ "OracleCallableStatement: "+ cs + ", Message:" + e.getMessage(), 4 );
							}
						}
					}//end of finally
					
					
				}//if cond.
				
				
			}//if row check
			
		}//while loop.
	}
	return strmsg;
		
	
}//is resource available method.

/*Sync with task Assignemnt Status ..*/ 
public void taskAssignmentStatusSync(String assignmentId)
{
  CsfTaskVORowImpl oTaskRow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
  RowIterator assgnvl = oTaskRow.getCsfTaskAssigneeVO();
  
  if(assgnvl != null)
  {
    assgnvl.reset();
	CsfTaskAssigneeVORowImpl onerow = null;
	CsfTaskAssigneeVORowImpl trow = null;
	// This default stays when assignmentId is empty or not a number.
	oracle.jbo.domain.Number twa = new oracle.jbo.domain.Number(-111);
	if(assignmentId != null && (!("".equals(assignmentId))))
	 try{twa = new oracle.jbo.domain.Number(assignmentId);}
	 catch(SQLException e){}
  	
  	// Scans the assignee rows linked to the first task row. An exact assignment id match wins and
  	// stops the scan; otherwise the last ASSIGNEE row seen is used. For rows OWNER, ASSIGNEE a and
  	// ASSIGNEE b with no match, b is picked.
  	while(assgnvl.hasNext())
  	{
  		trow = (CsfTaskAssigneeVORowImpl)assgnvl.next();
  		if(trow == null)
  			continue;
  		else if(trow.getTaskAssignmentId().equals(twa))
  		{
  			onerow = trow;
			break;
  		}
        else if("ASSIGNEE".equals(trow.getAssigneeRole()))
  		{
  			onerow = trow;
  		}
  	}
  	
    if(onerow != null)
    {
      // Only an ASSIGNEE row is synced. Its status is replaced by the task's AssignmentStatusId
      // when both are set and their text forms differ; a non-numeric task value is ignored by the
      // catch.
      if("ASSIGNEE".equals(onerow.getAssigneeRole()))
      {
        try{
        if(onerow.getAssignmentStatusId() != null && oTaskRow != null)
		{
		  if(oTaskRow.getAssignmentStatusId() != null && !oTaskRow.getAssignmentStatusId().equals((onerow.getAssignmentStatusId()).toString()))
		  onerow.setAssignmentStatusId(new oracle.jbo.domain.Number(oTaskRow.getAssignmentStatusId()));
        }}
		catch(SQLException e){}
      }
    }
  }
}

public void taskOwnerSync()
{
  CsfTaskAssigneeVOImpl tavo = this.getCsfTaskAssigneeVO1();
  
  CsfTaskAssigneeVORowImpl onerow = (CsfTaskAssigneeVORowImpl)tavo.first();
  
    while(onerow != null)
    {
      if("OWNER".equals(onerow.getAssigneeRole()))
  	  {
			byte entityState = onerow.getEntity(0).getEntityState();
			// Unchanged owner rows are skipped; the first changed one ends the scan
			if(entityState != EntityImpl.STATUS_UNMODIFIED)
			{
				// Only a new owner row copies its type, id and status onto the task and is reset
				// to initialized. A modified existing owner ends the scan without copying
				// anything.
				if(entityState == EntityImpl.STATUS_NEW)
				{
					CsfTaskVORowImpl otask = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
		  			otask.setOwnerTypeCode(onerow.getResourceTypeCode());
		  			otask.setOwnerId(onerow.getResourceId());
					otask.setOwnerStatusId(onerow.getAssignmentStatusId());
					onerow.setNewRowState(Row.STATUS_INITIALIZED);
				}
				return;
			}
  	  }
  	  
  	  onerow = (CsfTaskAssigneeVORowImpl)tavo.next();
    }

}

public void handleResTypeChange(String AssigRef)
{
  OAViewObject avo = this.getCsfTaskAssigneeVO1();
  CsfTaskAssigneeVORowImpl trow = (CsfTaskAssigneeVORowImpl)findRowByRef(AssigRef);
  // OWNER rows are left alone. An ASSIGNEE row gets GrpOwnerFilterResName when the task has an
  // owner group and the resource type is RS_EMPLOYEE or RS_SUPPLIER_CONTACT, and ResourceName in
  // every other case.
  if(trow.getAssigneeRole().equals("ASSIGNEE"))
  { 
  		CsfTaskVORowImpl taskrow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
		if(taskrow.getOwnerGroupId() != null && (trow.getResourceTypeCode().equals("RS_EMPLOYEE") || trow.getResourceTypeCode().equals("RS_SUPPLIER_CONTACT"))==true)
			trow.setResourceSwitcher("GrpOwnerFilterResName");
		else
			trow.setResourceSwitcher("ResourceName");
  }
}
public void handleTaskAssigneeTyChange()
{
  
	CsfTaskVOImpl taskVO = this.getCsfTaskVO1();
	CsfTaskAssigneeVOImpl  avo = this.getCsfTaskAssigneeVO1();
	int assgn_row_count = avo.getRowCount();
	
	CsfTaskVORowImpl taskRow = (CsfTaskVORowImpl)taskVO.first();
	CsfTaskAssigneeVORowImpl avoresrow = null;
	
	String ownerdepend = this.getOADBTransaction().getProfile("CS_SR_TSK_ASSGN_DEP_OWNER");
        String taskassign = this.getOADBTransaction().getProfile("INC_DEFAULT_INCIDENT_TASK_ASSIGNEE");
	
        // Acts only when CS_SR_TSK_ASSGN_DEP_OWNER is Y and INC_DEFAULT_INCIDENT_TASK_ASSIGNEE is
        // unset. The owner group becomes the OWNER row's resource id when that row is an RS_GROUP,
        // and is cleared otherwise, including when no OWNER row exists. handleResTypeChange reads
        // this owner group.
        if("Y".equals(ownerdepend) && taskassign == null)
	{
    		avoresrow = (CsfTaskAssigneeVORowImpl)avo.getFirstFilteredRow("AssigneeRole", "OWNER");
    		if( avoresrow != null && avoresrow.getResourceTypeCode().equals("RS_GROUP"))
  			{
	  			taskRow.setOwnerGroupId(avoresrow.getResourceId());
  			}
  		else
  			taskRow.setOwnerGroupId(null);
	}
}

/* This is to SetValuefor Debrief/Parts side tabs */
public String setParamforDebriefAndParts(String assignmentId)
{
  
  CsfTaskAssigneeVOImpl taskAssigneeVO = this.getCsfTaskAssigneeVO1();
  
  CsfTaskAssigneeVORowImpl taRow = null;
  String parameterSet = "N";
  OADBTransaction oTxn = this.getOADBTransaction();
  
  // An explicit assignment id selects that row, and a non-numeric id keeps the -111 default for
  // the filter. Without an id, the first ASSIGNEE row is used. Returns Y after publishing the
  // values, or N when no row matches.
  if(assignmentId != null && (!("".equals(assignmentId))))
  {
   oracle.jbo.domain.Number twa = new oracle.jbo.domain.Number(-111);
    try{twa = new oracle.jbo.domain.Number(assignmentId);}
     catch(SQLException e){}
  taRow = (CsfTaskAssigneeVORowImpl)taskAssigneeVO.getFirstFilteredRow("TaskAssignmentId",twa);
  }
  else 
  taRow = (CsfTaskAssigneeVORowImpl)taskAssigneeVO.getFirstFilteredRow("AssigneeRole","ASSIGNEE");
  
  if(taRow != null)
    { 
    	 CsfTaskVORowImpl otasktRow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
    	 Row oSrDetailsRow = this.getCsfPoSrDetailsEOVO1().first();
    	 
    	if( taRow != null)
    	{
	        
			// Other methods read these keys. chkCnclFlag, callUpdateActualTimes and
			// isAssignmentStatusClosedOrComplated use CsfPoUpdateTaskAssignmentId, and
			// handleIBActionRegion and getSRDetails use CsfPoIncidentId and CsfPoUpdateTaskId.
			oTxn.putValue("CsfPoUpdateTaskAssignmentId",taRow.getTaskAssignmentId().toString());
			oTxn.putValue("CsfPoUpdateTaskId",taRow.getTaskId().toString());
			
			oTxn.putValue("CsfPoUpadateTaskNumber", otasktRow.getTaskNumber());
			oTxn.putValue("CsfPoUpdateSourceObjId",otasktRow.getSourceObjectId().toString());
			oTxn.putValue("CsfPoIncidentId",otasktRow.getSourceObjectId().toString());//All the Tables Storing Sourceobject Id is the same as INCIDENT ID ...
			
			oTxn.putValue("CsfPoUpadateSourceObjType", otasktRow.getSourceObjectTypeCode());
			oTxn.putValue("CsfPoUpadateSourceObjNumber", oSrDetailsRow.getAttribute("IncidentNumber").toString());
			oTxn.putValue("CsfPoUpdateResourceId",taRow.getResourceId().toString());			
			oTxn.putValue("CsfPoUpdateResourceTypeCode", taRow.getResourceTypeCode());
			
			oTxn.putValue("CustomerId",otasktRow.getCustomerId());
			// getTaskZoneCode is not only a lookup: getTimeZoneCode also rewrites the task's
			// TimeZone, setting it to AGENT when the stored source yields no zone.
			oTxn.putValue("CsfPoResourceTZCode", this.getTimeZoneCode(otasktRow.getTimeZone()));			
			parameterSet = "Y";
      }
    }
    return parameterSet;
}//end of method

public void setParameterforDebrief()
{
	CsfTaskVORowImpl otask  = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
}

/* Severity LOV Code Start */
public CsfPoSrSeveritiesVOImpl getCsfPoSrSeveritiesVO1()
  {
    return (CsfPoSrSeveritiesVOImpl)findViewObject("CsfPoSrSeveritiesVO1");
  }
  public void initSrSeverityCodes( String incidentId )
  {
    CsfPoSrSeveritiesVOImpl eo = getCsfPoSrSeveritiesVO1();
    eo.initQuery( incidentId );
    
  }
  /* Severity LOV Code End */

/* Since we are storing the address id as location id for fks side ...*/ 
  public oracle.jbo.domain.Number getIncidentAddressId(oracle.jbo.domain.Number sourceobjid)
{
 oracle.jbo.domain.Number addId = null;
 OraclePreparedStatement statement = null;
 ResultSet resultset = null;
 try
 {
		statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT INCIDENT_LOCATION_ID from CS_INCIDENTS_ALL_B where incident_id=:1", 1);
		statement.setNUMBER(1, sourceobjid);
		resultset = statement.executeQuery();
		if(resultset.next())
		{
		 // getLong returns 0 for a SQL NULL, so an absent location and a location id of 0 both map
		 // to null; an unknown incident also returns null.
		 addId = new oracle.jbo.domain.Number(resultset.getLong(1));
		 if(addId != null && addId.equals(new oracle.jbo.domain.Number(0)))
		 	addId = null;
		}
 }
 catch(SQLException e){}
 finally
 {
		try
      	{
      		if(statement != null)
      			statement.close();
      		if(resultset != null)
      			resultset.close();
      	}
		catch(SQLException e)
      	{
      		
      	}
 }

 return addId;
}

public void addDependencyForTask()
{
	OAViewObject oTDepVO = this.getCsfTaskDependencyEOVO1();
   	if(!oTDepVO.isPreparedForExecution())
   	{
     	oTDepVO.setMaxFetchSize(0);
   	}
   	Row r = oTDepVO.createRow();
	oTDepVO.insertRow(r);
   	// The new dependency's TaskId comes from the CsfTaskId transaction value; if that value does
   	// not parse as a number, TaskId stays unset.
   	String taskid = (String)this.getOADBTransaction().getValue("CsfTaskId");
	try{r.setAttribute("TaskId", new oracle.jbo.domain.Number(taskid));}catch(SQLException e){};
}
   
   public void removeDependency(String depref)
   {
     Row row = findRowByRef(depref);
     row.remove();	
   }
   
   // initilaize Task dependency VO ...
   
   public void initDependencyVoForNonFSTask(String taskId)
   {
     // ISFSTASK, written by setFSTaskFlag, decides both steps. N builds the type list with false,
     // and any other value, null included, builds it with true. Dependent task details are filled
     // only for Y, so a null flag gets the true list but no details.
     String isfstask = (String)this.getOADBTransaction().getValue("ISFSTASK");
     
	 if("N".equals(isfstask))
	 	this.getCsfTaskDependencyTypeVO1().initQuery(false);
     else 
        this.getCsfTaskDependencyTypeVO1().initQuery(true);
	  
	 CsfTaskDependencyEOVOImpl tDepVO = this.getCsfTaskDependencyEOVO1();
   tDepVO.initQuery(taskId);

	if("Y".equals(isfstask))
	{
		tDepVO.reset();
		
		while(tDepVO.hasNext())
		{
			Row row = tDepVO.next();
			this.getDependentTaskDetails((oracle.jbo.domain.Number)row.getAttribute("DependentOnTaskId"),row);
		}
	}
   }
  
   // This method is called on LOV change //
   
   public void handleTaskDependencyLovChange(String depref)
   {
      	// Refills the display columns of the dependency row after a different dependent task is
      	// chosen.
      	Row row = this.findRowByRef(depref);
	this.getDependentTaskDetails((oracle.jbo.domain.Number)row.getAttribute("DependentOnTaskId"),row);
   }

	public void getDependentTaskDetails(oracle.jbo.domain.Number dtaskid,Row dRow)   
   {
     OraclePreparedStatement statement = null;
	 ResultSet rs = null;
   	try{
		 
	 // Reads the type name, status name, scheduled and actual dates, and effort strings such as "4
	 // HR" for the dependent task; when nothing matches, the row's columns are left unchanged.
	 statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT JTTV.NAME TASK_TYPE, JTSV.NAME Task_Status, JTB.SCHEDULED_START_DATE, JTB.SCHEDULED_END_DATE, JTB.ACTUAL_START_DATE, JTB.ACTUAL_END_DATE, JTB.PLANNED_EFFORT||' '||JTB.PLANNED_EFFORT_UOM PLANNED_EFFORT, JTB.ACTUAL_EFFORT||' '||JTB.ACTUAL_EFFORT_UOM ACTUAL_EFFORT  FROM JTF_TASKS_B JTB, JTF_TASK_STATUSES_VL JTSV, jtf_task_types_vl jttv WHERE JTB.TASK_STATUS_ID=JTSV.TASK_STATUS_ID And JTB.Task_Type_id=jttv.Task_Type_id AND JTB.TASK_ID=:1", 1);
	 statement.setString(1, dtaskid+"");
	 rs = statement.executeQuery();
	 if(rs.next())
	 {
	 	
		dRow.setAttribute("TaskType",rs.getString(1));
		dRow.setAttribute("Status",rs.getString(2));
		dRow.setAttribute("ScheduledStartDate",rs.getDate(3));
		dRow.setAttribute("ScheduledEndDate",rs.getDate(4));
		dRow.setAttribute("ActualStartDate",rs.getDate(5));
		dRow.setAttribute("ActualEndDate",rs.getDate(6));
		dRow.setAttribute("PlannedEffort",rs.getString(7));
		dRow.setAttribute("ActualEffort",rs.getString(8));
	 }
   	}
   	catch(SQLException e){}
   	finally
   	{
   		try{
		
			if(statement != null)
				statement.close();
             if(rs != null) 			
		rs.close();
 		}
 		catch(SQLException e){}
   	}
     
   }
	
  /**
   * Container's getter for CsfTaskDependencyEOVO1
   */
  public CsfTaskDependencyEOVOImpl getCsfTaskDependencyEOVO1()
  {
    return (CsfTaskDependencyEOVOImpl)findViewObject("CsfTaskDependencyEOVO1");
  }

/*Method to initlase Dependencies LOV*/ 
public CsfTaskDependencyTypeVOImpl getCsfTaskDependencyTypeVO1()
{
  return (CsfTaskDependencyTypeVOImpl)findViewObject("CsfTaskDependencyTypeVO1");
}

  /** This method creates additional information task assignment row
   */
  public void addAITaskAssignee()
		{
		    // Uses the same positioning as addAssigneeRow: fetch size 0 before any query,
		    // otherwise move past the last row, then insert at range index 0.
		    OAViewObject aiAssignmentEOVO1 = this.getCsfAddInfoTaskAssigneeEOVO1();
		    if(!aiAssignmentEOVO1.isPreparedForExecution()){
		 	aiAssignmentEOVO1.setMaxFetchSize(0);
		    }
		    else{
			    aiAssignmentEOVO1.last();
			    aiAssignmentEOVO1.next();
		     }
		    Row r = aiAssignmentEOVO1.createRow();
		    aiAssignmentEOVO1.insertRowAtRangeIndex(0,r);
		}

     /** This method delets the assignee info entered in the create task
	 * screen
          */	
	public void removeAITaskAssignee(String AssigRef)
	{
		Row row = findRowByRef(AssigRef);
		row.remove();
  	}//removeAssignee 
	public OAViewObjectImpl getCsfAddInfoTaskAssigneeEOVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfAddInfoTaskAssigneeEOVO1");
  }
        public OAViewObjectImpl getCsfTaskAssignmentAuditVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfTaskAssignmentAuditVO1");
  }

  /**
   * Container's getter for CsfTaskToAddInfoAssigneeVL1
   */
  public ViewLinkImpl getCsfTaskToAddInfoAssigneeVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfTaskToAddInfoAssigneeVL1");
  }

  /**
   * Container's getter for CsfTaskAssigneeToAuditVL1
   */
  public ViewLinkImpl getCsfTaskAssigneeToAuditVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfTaskAssigneeToAuditVL1");
  }
  
  /**getter Method for VO ..
   */
  public void fetchTaskAudit(String taskid)
    {
      this.getCsfTaskAuditVO1().initQuery(taskid);
    }
  public CsfTaskAuditVOImpl getCsfTaskAuditVO1()
  {
    return (CsfTaskAuditVOImpl)findViewObject("CsfTaskAuditVO1");
  }

/* Check SPARES_ALLOWED_FLAG in the jtf_task_types_b table with respect to the TaskTypeId*/
  public Boolean getPartsTabRenderFlag()
  {
    CsfTaskVORowImpl oTaskVORow = (CsfTaskVORowImpl)this.getCsfTaskVO1().first();
    // True only when SPARES_ALLOWED_FLAG is Y for the first task row's type; a missing type row, a
    // null flag or a SQL error gives false.
    Boolean partsFlag = false;
     OraclePreparedStatement statement = null;
	 ResultSet rs = null;
   	try{
		
		statement =(OraclePreparedStatement) this.getDBTransaction().createPreparedStatement("SELECT SPARES_ALLOWED_FLAG FROM  JTF_TASK_TYPES_B WHERE TASK_TYPE_ID=:1", 1);
	    statement.setNUMBER(1, oTaskVORow.getTaskTypeId());
	 	rs =  statement.executeQuery();
	 	if(rs.next() && rs.getString(1) != null && rs.getString(1).equals("Y"))
	 	{
		   partsFlag = true;
	 	}
   	}
   	catch(SQLException e){}
   	finally
   	{
   		try
        {
			if(statement != null)
				statement.close();
			if(rs != null)
				rs.close();
        }
   		catch(SQLException e){}
   	}
	
return partsFlag;

}

	/**
   * @returns Resource Name
   */
  public String getResourceName(String objCode, oracle.jbo.domain.Number resourceId)
  {
   String resourceName = null;
   
   OraclePreparedStatement statement = null;
	ResultSet rs = null;
   		String select_id = null;
		String select_name = null;
		String from_table = null;
		String where_caluse = null;
    try{

		// The first step reads the metadata for the resource type code: the id column, the name
		// column, the table and an optional where clause.
		statement =(OraclePreparedStatement) this.getDBTransaction().createPreparedStatement("SELECT select_id, select_name, from_table, where_clause        FROM jtf_objects_b       WHERE object_code = :1", 1);
	    statement.setString(1, objCode);
	 	rs =  statement.executeQuery();

	 	if(rs.next())
	 	{
		   select_id = rs.getString(1);
		   select_name = rs.getString(2);
		   from_table = rs.getString(3);
		   where_caluse = rs.getString(4);
	 	}
   	}
	catch(SQLException e){}
	finally
    {
		try
        {
			if(statement != null)
				statement.close();
			if(rs != null)
				rs.close();
        }
		catch(SQLException e){}
    }

	 		String where_caluse1 = " ";
			if (where_caluse != null)
			   where_caluse1 = where_caluse + " AND ";

    try{
		  String queryStr = "SELECT " + select_name + " from " + from_table + " where " + where_caluse1 + select_id + "= :1";
		  statement =(OraclePreparedStatement) this.getDBTransaction().createPreparedStatement(queryStr, 1);
	    
		  statement.setNUMBER(1, resourceId);
	 	  rs = statement.executeQuery();
		
	 	  if(rs.next())
	 	  {
		    resourceName = rs.getString(1); 
	 	  }
   	}
	catch(SQLException e){}
	finally
    {
		try
        {
			if(statement != null)
				statement.close();
			if(rs != null)
				rs.close();
        }
		catch(SQLException e){}
    }
		
	return resourceName;
  }

  /**
   * AMImpl method to update the Customer Confirmation column in the database with appropriate action and initiated by
   * values.
   * @throws SQLException
  **/
  public void updateCustomerConfirmation() throws SQLException
  {
      //If status is changed this method is called. Else no need to run this method.
      //Task Confirmation status is being derived using user decision. We need to get table values which are used to update table.
      //If values are changed we need to update table accordingly.
      CsfTaskVOImpl taskVO = this.getCsfTaskVO1();
     if(taskVO!= null)
     {
      OARow taskRow = (OARow)taskVO.getCurrentRow();
      // Acts only on an FS current row. Nothing is stored unless the new confirmation status is
      // non-empty, the original status is present, and the two differ.
      if(taskRow != null && (Boolean)taskRow.getAttribute("FSTaskFlag") )
      {
        //fetch all current values and update table depending on Task confirmation status
        String oldtaskconfstatus = (String)taskRow.getAttribute("OriginalConfirmationStatus");
        String newtaskconfstatus = (String)taskRow.getAttribute("TaskConfirmationStatus");
        String confinitiated = (String)taskRow.getAttribute("CustomerConfInitiated"); //will be null for status as New.
        
        oracle.jbo.domain.Number action = null;
        oracle.jbo.domain.Number initiated = null;
        
        //In case of agent, initiated value will not be available and needs to be set 
        //based on status as not confirmed =1 or customer confirmed = 2
              
        if(newtaskconfstatus != null && (!newtaskconfstatus.equals("")) && oldtaskconfstatus != null && (!newtaskconfstatus.equals(oldtaskconfstatus)))
        {
              if(newtaskconfstatus.equals("R"))
              {
                action = new oracle.jbo.domain.Number("1"); //for Not confirmed
              }              
              if(newtaskconfstatus.equals("C"))
              {
                action = new oracle.jbo.domain.Number("2"); //for Confirmed
              }
              if(newtaskconfstatus.equals("N"))
              {
                action = new oracle.jbo.domain.Number("3"); //for Cancelled
              }
        if(confinitiated != null && (!confinitiated.equals("")))
                  {
                      if(confinitiated.equals("Y"))
                      {
                        initiated = new oracle.jbo.domain.Number("2"); //for Customer
                      }
                      if(confinitiated.equals("N"))
                      {
                        initiated = new oracle.jbo.domain.Number("1"); //for Technician
                      }
                  }
        
           // Both codes must be set before anything is stored. For example, original N, new C and
           // CustomerConfInitiated Y give action 2 and initiated 2, stored as transient
           // transaction values.
           if(action != null && initiated != null)
             {
                //put these values in transaction and use these values in api.
                OADBTransaction txn = this.getOADBTransaction();              
                txn.putTransientValue("action",action);
                txn.putTransientValue("initiated",initiated);
             }         
         }
 
      } 
     }
  }
  /**
    * Container's getter for CsfPoFndLookupVO1
    */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO1()
    {
        return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO1");
    }
    
  /**
      * Container's getter for CsfPoFndLookupVO2
    */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO2()
      {
          return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO2");
      }

    /**
     * Method to initialized the IB action lookup data
     */
  public void initInstanceActionLookup()
    {        
          CsfPoFndLookupVOImpl lookupvo = getCsfPoFndLookupVO1();
          if(lookupvo != null)
            lookupvo.initLookupQuery("CSI_DPL_TXN_TYPES",null);
      
    }
  /**
     * Method to initialized the instance selection lookup data
     */
  public void initInstanceSelectionLookup()
    {
      CsfPoFndLookupVOImpl lookupvo = getCsfPoFndLookupVO2();
      if(lookupvo != null)
        lookupvo.initLookupQuery("CSF_PO_INSTANCE_SELECTION",null);
        
    }

    /**
     * Renders the IB action region only when the SR has a customer product
     * and the task is not a DR task.
     */
    public void handleIBActionRegion()
    {
      CsfTaskVOImpl taskvo = this.getCsfTaskVO1();
      CsfPoSrDetailsEOVOImpl srdtlvo = this.getCsfPoSrDetailsEOVO1();
      Row currentsrVORow = null;
      oracle.jbo.domain.Number cusproduct = null;
      //check if a customer product exists on the SR.
      
      if(srdtlvo != null)
      { 
        // When the SR details view object has fetched rows, the customer product comes from its
        // current row. Otherwise the view object is re-queried with CsfPoIncidentId and
        // CsfPoUpdateTaskId, as published by setParamforDebriefAndParts, and its first row is
        // used.
        if(srdtlvo.getFetchedRowCount() > 0)
        {
          currentsrVORow = srdtlvo.getCurrentRow();
          if(currentsrVORow != null)
          {                        
                cusproduct = (oracle.jbo.domain.Number)currentsrVORow.getAttribute("CustomerProductId");             
          }
        }
        else //means fetched through debrief
        {
          //reinitializes and reset step to ensure if na=ny rows were fetched
          srdtlvo.initSrDetails((String)this.getOADBTransaction().getValue("CsfPoIncidentId"), 
                                (String)this.getOADBTransaction().getValue("CsfPoUpdateTaskId"));                                  
          srdtlvo.reset();
          Row temprow = srdtlvo.first();
          if(temprow != null)
          {
            cusproduct = (oracle.jbo.domain.Number)temprow.getAttribute("CustomerProductId");   
          }
        }    
           
          }
          // A found customer product is published as CsfPoUpadateInstanceId; nothing is cleared
          // when none is found, so an earlier value stays in the transaction.
          if(cusproduct != null)    
          {                  
               this.getOADBTransaction().putValue("CsfPoUpadateInstanceId", cusproduct.toString());  
          }
        
      //now check task vo has rows      
        if(taskvo != null && taskvo.getFetchedRowCount() > 0)
      {
        OARow currentRow = (OARow)taskvo.getCurrentRow();
        if(currentRow != null)
        {
            // IB_ACTION_RENDERED is set only when the task view object has fetched rows and has a
            // current row.
            if("DR".equals((String)currentRow.getAttribute("SourceObjectTypeCode")) 
              || cusproduct == null) //only hide if DR task type or instance not present
                currentRow.setAttribute("IB_ACTION_RENDERED", Boolean.FALSE);
            else currentRow.setAttribute("IB_ACTION_RENDERED", Boolean.TRUE);//show for all other
        } 
      }
    }
    
    public HashMap getSRDetails()
    {
      // Returns six keys: instanceId, instanceDate, itemNumber, locationType, itemId and
      // locationId, with null for absent ids. The map is empty when no SR row is current.
      HashMap map = new HashMap(5);
      CsfPoSrDetailsEOVOImpl srvo = this.getCsfPoSrDetailsEOVO1();
      if(srvo != null)
      {
        // When the iterator has no next row, initSrDetails re-queries the SR and also reloads the
        // severity, problem and resolution codes. IncidentDate must be non-null, because toString
        // is called on it.
        if(!srvo.hasNext())
          this.initSrDetails((String)this.getOADBTransaction().getValue("CsfPoIncidentId"),
                                (String)this.getOADBTransaction().getValue("CsfPoUpdateTaskId"));
        
        OARow row = (OARow)srvo.getCurrentRow();
        if(row != null)
        {
          String cprodid = null;
          if(row.getAttribute("CustomerProductId") != null)
          {
            try
            {
              cprodid = row.getAttribute("CustomerProductId").toString();
            }
            catch(Exception e){};
          }
          map.put("instanceId", cprodid);
          String IncidentDate = row.getAttribute("IncidentDate").toString();
          map.put("instanceDate", IncidentDate);
          map.put("itemNumber",(String)row.getAttribute("ItemName"));
          map.put("locationType", (String)row.getAttribute("InstanceLocationType"));
          if(row.getAttribute("InventoryItemId") != null)
          {
            map.put("itemId", row.getAttribute("InventoryItemId").toString());
          }
          else map.put("itemId", null);
          if(row.getAttribute("LocationId") != null)
          {
            map.put("locationId", row.getAttribute("LocationId").toString());
          }
          else map.put("locationId", null);   
        }
      }
      return map;
    }

  public String getDbfHdrId( String pAssignmentId ) throws Exception
  {
    String dbfHdrId = null;
    OraclePreparedStatement pStmt     = null ;
    ResultSet         rSet      = null ;

    try
    {
      StringBuffer lSqlStmt = new StringBuffer();

      lSqlStmt.append(" SELECT debrief_header_id ");

      lSqlStmt.append(" FROM     ");

      lSqlStmt.append(" csf_debrief_headers  ");
      lSqlStmt.append(" WHERE task_assignment_id  = :1     ");

      String             querystr           = lSqlStmt.toString() ;
      OADBTransaction    transaction        = getOADBTransaction() ;
      pStmt   = (OraclePreparedStatement)transaction.createPreparedStatement( querystr,1) ;


      // pAssignmentId must be numeric; a bad value or a SQL error propagates to the caller.
      // Returns the first debrief header id for the assignment, or null when none exists.
      pStmt.setNUMBER( 1 , new oracle.jbo.domain.Number( pAssignmentId ) ) ;

      rSet = pStmt.executeQuery();

      if ( rSet.next() )
      {
        dbfHdrId = rSet.getString( 1 );
      }
    }
    catch( Exception e )
    {
      throw e ;
    }
    finally
    {
      try
      {
        if ( pStmt != null )
        {
            pStmt.close();
        }

        if ( rSet != null )
        {
            rSet.close();
        }
      }
      catch( Exception pe )
      {
        throw pe;
      }
    }
    return dbfHdrId ;
  }

  public String chkCnclFlag() throws Exception
  {
    OraclePreparedStatement pStmt     = null ;
    ResultSet         rSet      = null ;
    String            cnclFlag  = null ;

    OADBTransaction    transaction        = getOADBTransaction() ;

    // Reads CANCELLED_FLAG of the status attached to the assignment in
    // CsfPoUpdateTaskAssignmentId. Returns null when the assignment is not found, and SQL errors
    // propagate.
    String pTaskAssignmentId =
      ( String )transaction.getValue( "CsfPoUpdateTaskAssignmentId" );
    String sql = "select jtsb.CANCELLED_FLAG\n" + 
                 "FROM JTF_TASK_STATUSES_B JTSB,\n" + 
                 "  jtf_task_all_assignments JTB\n" + 
                 "WHERE JTB.TASK_ASSIGNMENT_ID = :1\n" + 
                 "AND jtsb.TASK_STATUS_ID      =jtb.ASSIGNMENT_STATUS_ID ";

    pStmt = (OraclePreparedStatement)transaction.createPreparedStatement( sql , 1 ) ;

    try
    {
      pStmt.setString( 1 , pTaskAssignmentId ) ;
      rSet = pStmt.executeQuery();

      if ( rSet.next() )
      {
        cnclFlag = rSet.getString( 1 );
      }

      return cnclFlag ;
    }
    catch( SQLException se )
    {
      throw se ;
    }
    finally
    {
      try
      {
        if ( pStmt != null )
        {
          pStmt.close();
        }

        if ( rSet != null )
        {
          rSet.close();
        }
      }
      catch( Exception pe )
      {
        throw pe;
      }
    }
  }

/**
 * Container's getter for CsfPoTaskStatusVO1
 */
public oracle.apps.csf.portal.poplist.server.CsfPoTaskStatusVOImpl getCsfPoTaskStatusVO1()
  {
    return (oracle.apps.csf.portal.poplist.server.CsfPoTaskStatusVOImpl)findViewObject("CsfPoTaskStatusVO1");
  }
  
/**
   * Container's getter for CsfTaskStatusVO1
   */
  public OAViewObjectImpl getCsfTaskStatusVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfTaskStatusVO1");
  }

/**
   * API to get one-time address from location table which is created for an SR
   * @return
   */
  public String getOneTimeAddress()
    {
      CsfTaskVOImpl taskVO = this.getCsfTaskVO1();
	  String value = null;	
	  if( taskVO != null )
	  {
        CsfTaskVORowImpl taskVORow = (CsfTaskVORowImpl)taskVO.first();
	    OraclePreparedStatement pStmt = null ;
	    ResultSet         rSet = null ;
        
		// Only locations created by the SR_ONETIME module match, and NVL turns a null creator into
		// XX so such rows are excluded. A found address is also written into the task row's
		// Address; otherwise null is returned and Address is kept.
		String sqlStr = "SELECT hz_format_pub.format_address_lov(l.address1, l.address2, l.address3, l.address4, l.city,  l.postal_code, l.state, l.province, l.county, l.country) address     \n" +
                   "                   FROM HZ_LOCATIONS l,     \n" + 
                   "                   HZ_PARTY_SITES s      \n" + 
                   "                   WHERE  s.location_id                  = l.location_id     \n" + 
                   "                   AND NVL(l.created_by_module,'XX') = 'SR_ONETIME'    \n" + 
                   "                   AND s.party_site_id=:1";
	
	    pStmt = (OraclePreparedStatement)this.getOADBTransaction().createPreparedStatement( sqlStr,1) ;
	    try
	    {
    	  pStmt.setNUMBER( 1 , taskVORow.getAddressId() ) ;
	      
          rSet = pStmt.executeQuery();

	      if ( rSet.next() )
	      {
 	        value = rSet.getString(1);
	        if(value != null)
                taskVORow.setAddress(value);
	      }
	    }
      	catch( SQLException se )
	    {
	    }
	    finally
	    {
	      try
	      {
	        if ( pStmt != null )
	          pStmt.close();
	  
	        if ( rSet != null )
	          rSet.close();
	      }
	      catch( Exception pe )
	      {
		}
		
	    }
	  }
  return value;
  }

  /* Returns whether Assignment Status Id of an Assignment record is in
   * Closed or Completed Flags are 'Y', Else it returns 'N'
   */
  public String isAssignmentStatusClosedOrComplated(String assignmentStatusId)
  {
    CsfTaskVORowImpl taskrow = ( CsfTaskVORowImpl )getCsfTaskVO1().first( );
    oracle.jbo.domain.Number taskstatusId = taskrow.getTaskStatusId( );

    oracle.jbo.domain.Number assignstatusId = new oracle.jbo.domain.Number(-999);
    String taskassignmentId =
      ( String )getOADBTransaction().getValue( "CsfPoUpdateTaskAssignmentId" );
    // Without CsfPoUpdateTaskAssignmentId the answer is N. Otherwise the answer is Y when either
    // the first task row's status or the assignment's status is closed or completed. If the
    // assignment row is not found, the -999 default is bound as its status. A SQL error answers N.
    if( taskassignmentId != null )
    {
      CsfTaskAssigneeVOImpl taskAssigneeVO = this.getCsfTaskAssigneeVO1( );

      oracle.jbo.domain.Number twa = new oracle.jbo.domain.Number(-111);
        try
        {
         twa = new oracle.jbo.domain.Number(taskassignmentId);
                }
                 catch(SQLException e){}

      CsfTaskAssigneeVORowImpl taRow =
        ( CsfTaskAssigneeVORowImpl )taskAssigneeVO.getFirstFilteredRow( "TaskAssignmentId" , twa );
      if( taRow != null )
      {
        assignstatusId = taRow.getAssignmentStatusId( );
      }

      OraclePreparedStatement pStmt = null ;
      ResultSet rSet = null ;
      try
      {
        pStmt = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("select task_status_id  " + 
                          "from jtf_task_statuses_vl " + 
                          "where (closed_flag='Y' or  completed_flag='Y') " + 
                          "and task_status_id in(:1,:2)", 1) ;

        pStmt.setNUMBER( 1 , taskstatusId ) ;
        pStmt.setNUMBER( 2 , assignstatusId ) ;

        rSet = pStmt.executeQuery();

        if( rSet.next( ) )
        {
          return "Y";
                }
                else
                {
                    return "N";
                }
      }
      catch( SQLException se )
      {
        return "N";
      }
      finally
      {
        try
        {
          if( pStmt != null )
            pStmt.close( );
          if( rSet != null )
            rSet.close( );
        }
        catch( Exception pe )
        {
        }
      }
           
    }
    return "N";
  }
  
  public void createInProgressChargeLines( String incidentId )
  {
    OracleCallableStatement pPlSqlBlock   = null;
    OracleConnection        pJdbcConn     =
    (OracleConnection)( (OADBTransactionImpl)getDBTransaction() ).getJdbcConnection();
    
    oracle.jbo.domain.Number            incidentnum      = null;
    try
    {
      // A non-numeric incidentId is rejected with an OAException before the PL/SQL call.
      incidentnum=new oracle.jbo.domain.Number(incidentId);
    }
    catch(SQLException e)
    {
      throw new OAException(e.toString());
    }
    try
    {
      pPlSqlBlock = (OracleCallableStatement)pJdbcConn.prepareCall( "BEGIN " + 
      "CSF_DEBRIEF_UPDATE_PKG.main(p_api_version => 1.0," + 
      "p_incident_id => :1," + 
      "retcode => :2," +
      "errbuf  => :3);" + 
      "END;") ;
      
    pPlSqlBlock.setNUMBER      (1,    incidentnum);
    pPlSqlBlock.registerOutParameter(2,OracleTypes.NUMBER, 2, 0);
    pPlSqlBlock.registerOutParameter(3,OracleTypes.VARCHAR,0, 2000);
    pPlSqlBlock.execute(); //Execute the PLSQL block

    // A non-null errbuf from the package leads to checkErrors on the transaction. Any exception in
    // this block, including one from checkErrors, is rethrown through wrapperException.
    if ( pPlSqlBlock.getString(3) != null )
    {
        OAExceptionUtils.checkErrors( getOADBTransaction() );
    }

    }
    catch(Exception e)
    {
      throw OAException.wrapperException(e) ;
    }
    finally
    {
      try
      {
        if(pPlSqlBlock != null)
        {
          pPlSqlBlock.close();
        }
      }
      catch(Exception e)
      {
        throw OAException.wrapperException(e) ;
      }
    }
  }
  
  public void setSROrgId()
  {
    ResultSet res = null;
    String orgid=null;
    // Sets the ORG_ID and SRTYPE_ID security context from the incident in CsfIncidentId. A null
    // org on the incident falls back to CS_SR_ORG_ID, and with neither value nothing is set. The
    // incident type id must be non-null for new BigDecimal. An unknown incident or a SQL error
    // sets nothing.
    String incidentid  = (String)getOADBTransaction().getValue("CsfIncidentId");
    OraclePreparedStatement stat = null;
    
    try
    {
     stat = (OraclePreparedStatement)getDBTransaction().createPreparedStatement("select org_id,incident_type_id from cs_incidents_all_b where incident_id=:1",1);
      stat.setString(1,incidentid);
      res = stat.executeQuery();
      if(res.next())
        {
          orgid = res.getString(1);
          if(orgid == null)
            {
             orgid = getOADBTransaction().getProfile("CS_SR_ORG_ID");
            }
          if(orgid != null)
            {
            CsSecurityUtil mutil = new CsSecurityUtil();
            mutil. setContext("ORG_ID",new BigDecimal(orgid),  getOADBTransaction() );
             mutil.setContext("SRTYPE_ID",new BigDecimal(res.getString(2)),  getOADBTransaction() );
            }
        }
    }
    catch(SQLException e)
    {}
    finally
	{
		try{
			if(stat != null)
				stat.close();
			if(res != null)
				res.close();
		  }catch(SQLException e)
		  {}
    }
    
  }
  
  /**
   * Container's getter for CsfPoTaskAssignmentStatusVO1
   */
  public CsfPoTaskAssignmentStatusVOImpl getCsfPoTaskAssignmentStatusVO1()
  {
    return (CsfPoTaskAssignmentStatusVOImpl)findViewObject("CsfPoTaskAssignmentStatusVO1");
  }

  /**
   * Container's getter for CsfPoTaskAssignmentStatusVO2
   */
  public CsfPoTaskAssignmentStatusVOImpl getCsfPoTaskAssignmentStatusVO2()
  {
    return (CsfPoTaskAssignmentStatusVOImpl)findViewObject("CsfPoTaskAssignmentStatusVO2");
  }
  
  /**
   * Container's getter for CsfPoUpdateTasksVO2
   */
  public CsfPoUpdateTasksVOImpl getCsfPoUpdateTasksVO2()
  {
    return (CsfPoUpdateTasksVOImpl)findViewObject("CsfPoUpdateTasksVO2");
  }
  public void callUpdateActualTimes()
  {
    OracleCallableStatement pPlSqlBlock   = null;
    OracleConnection        pJdbcConn     =
    (OracleConnection)( (OADBTransactionImpl)getDBTransaction() ).getJdbcConnection();
    oracle.jbo.domain.Number            taskassgnnum      = null;
    try
    {
      // CsfPoUpdateTaskAssignmentId must be set, because toString is called on it; a non-numeric
      // value raises an OAException.
      taskassgnnum=new oracle.jbo.domain.Number(this.getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId").toString());
    }
    catch(SQLException e)
    {
      throw new OAException(e.toString());
    }
    
    try
    {
      pPlSqlBlock = (OracleCallableStatement)pJdbcConn.prepareCall( "BEGIN csf_debrief_pvt.update_actual_times(p_task_assignment_id => :1," + 
                                    "x_return_status => :2," + 
                                    "x_msg_count => :3," + 
                                    "x_msg_data  => :4);" + 
                                    "END;") ;
      pPlSqlBlock.setNUMBER      (1,    taskassgnnum);
      pPlSqlBlock.registerOutParameter(2,OracleTypes.VARCHAR,0, 1);
      pPlSqlBlock.registerOutParameter(3,OracleTypes.NUMBER,2, 0);
      pPlSqlBlock.registerOutParameter(4,OracleTypes.VARCHAR,0, 2000);
      pPlSqlBlock.execute(); //Execute the PLSQL block
      // A null or S status means success. For any other status, the status, count and data go to
      // checkErrors while the reported count is positive.
      if ((pPlSqlBlock.getString(2)!=null)&&!(pPlSqlBlock.getString(2).equals("S")))
      {
        while (pPlSqlBlock.getNUMBER(3).intValue()>0)
        {
          OAExceptionUtils.checkErrors( getOADBTransaction(),pPlSqlBlock.getNUMBER(3).intValue() ,pPlSqlBlock.getString(2),pPlSqlBlock.getString(4));
        }
      }

    }
    catch(Exception e)
    {
      throw OAException.wrapperException(e) ;
    }
    finally
    {
      try
      {
        if(pPlSqlBlock != null)
        {
          pPlSqlBlock.close();
        }
      }
      catch(Exception e)
      {
        throw OAException.wrapperException(e) ;
      }
    }
    
  }
  
}
