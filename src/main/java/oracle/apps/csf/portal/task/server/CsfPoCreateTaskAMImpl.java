/*
 * Application module behind a task-creation page: it builds a new task row in the task details
 * view object, fills in its source object, address or location, timezone, priority, follow-up
 * owner and customer data, adds an owner assignee row, and puts notes settings on the transaction.
 * populateList fills the task type, priority and status lists, either from profile defaults or
 * from the first existing task row, and then calls handleTaskTypeChangeEvent. That method works on
 * the current task details row: it recomputes the initial status, planned dates, effort and effort
 * unit, and sets yes/no required flags on a one-row properties view object from the task type's
 * schedulable flag. Data comes from view objects looked up by name and from direct SQL on the
 * transaction's connection. handleTaskTypeChangeEvent only changes the task row when the details
 * view object already has a current row, for example after createTask.
 */
package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.apps.csf.portal.lov.server.CsfPoTimezoneVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskAssigneeTypeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskPriorityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskStatusVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskTypesVOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;

public class CsfPoCreateTaskAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: CsfPoCreateTaskAMImpl.java 120.10.12020000.7 2016/03/16 19:25:59 devuser ship $";
  /**
   * Records the header string with VersionInfo when the class is initialised, under this package
   * name.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * With profileDefaultFlag "Y", type and priority come from the JTF_TASK_DEFAULT_TASK_TYPE and
   * JTF_TASK_DEFAULT_TASK_PRIORITY profiles. Otherwise they come from the first task details row,
   * which also replaces the caller's defaultObjectType. The same type id then filters both the
   * type list and the status list.
   */
  public void populateList(String profileDefaultFlag, String defaultObjectType, String taskId)
  {
    CsfPoTaskTypesVOImpl tstVO=getCsfPoTaskTypesVO();
    CsfPoTaskPriorityVOImpl tskVO=getCsfPoTaskPriorityVO();
    CsfPoTaskStatusVOImpl tstatVO=getCsfPoTaskStatusVO();
    // -1 is the value used when neither a profile nor a row supplies one, and it is passed to
    // initQuery as it is.
    Number taskTypeId = new Number(-1);
    Number taskPriorityId = new Number(-1);
    Number taskStatusId = new Number(-1);
    Number initialTaskStatus = new Number(-1);

    OADBTransaction txn = getOADBTransaction();

      if ("Y".equals(profileDefaultFlag))
      {
        if (txn.getProfile("JTF_TASK_DEFAULT_TASK_TYPE") != null)
        {
          // Integer.parseInt throws NumberFormatException if the profile value is not an integer.
          taskTypeId = new Number(Integer.parseInt(txn.getProfile("JTF_TASK_DEFAULT_TASK_TYPE")));
        }

        initialTaskStatus = getInitialTaskStatus(taskTypeId);

        if (txn.getProfile("JTF_TASK_DEFAULT_TASK_PRIORITY") != null)
        {
          taskPriorityId = new Number(Integer.parseInt(txn.getProfile("JTF_TASK_DEFAULT_TASK_PRIORITY")));
        }
      }
      else
      {
       // get the view object.
        CsfPoTaskDetailsVOImpl taskVO = getCsfPoTaskDetailsVO();
       // get the first task row
        CsfPoTaskDetailsVORowImpl taskRow = (CsfPoTaskDetailsVORowImpl)taskVO.first();
        // This branch needs the details view object to hold at least one row, because first() is
        // dereferenced directly.
        taskStatusId = taskRow.getTaskStatusId();
        taskTypeId = taskRow.getTaskTypeId();
        taskPriorityId = taskRow.getTaskPriorityId();
	// The existing task's source object type replaces the argument, so the type and priority lists
	// are filtered by the task's own object type.
	defaultObjectType = taskRow.getSourceObjectTypeCode();
      }

      tstVO.initQuery(taskTypeId, defaultObjectType);
      tskVO.initQuery(taskPriorityId, defaultObjectType);
      // Status choices are filtered by task type only; the object type argument is null.
      tstatVO.initQuery(taskTypeId, null);
      // The object type is fixed to "SR" here. With no default type the string passed is "-1".
      handleTaskTypeChangeEvent(taskTypeId.toString(),"SR", taskId);
  }

  /**
   * When the JTF_TASK_INIT_STATUS profile is "FILTER", asks
   * JTF_TASK_UTL.Get_Default_Init_Task_Status for the type's initial status. If that yields
   * nothing, or the profile has another value, it falls back to the JTF_TASK_DEFAULT_TASK_STATUS
   * profile, and it returns null if neither gives a value. A SQLException before the fallback step
   * also leaves the result null.
   */
  private Number getInitialTaskStatus(Number task_type_id)
  {
        Number initTaskStatusId = null;
        OraclePreparedStatement pstmt = null;
        ResultSet rset = null;
        String stmt = "select JTF_TASK_UTL.Get_Default_Init_Task_Status(:1) from dual";

        String defaultTaskStatusId = getOADBTransaction().getProfile("JTF_TASK_DEFAULT_TASK_STATUS");
        String initTaskStatus = getOADBTransaction().getProfile("JTF_TASK_INIT_STATUS");

        try {
          if ((initTaskStatus != null) && (initTaskStatus.equals("FILTER"))){
	        pstmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(stmt,1) ;
	        pstmt.setNUMBER(1, task_type_id);
	        rset = pstmt.executeQuery();
                // A null type id still runs the query, but its result is ignored, so the profile
                // default applies.
                if(rset.next() && task_type_id!=null){
                    String tstatus = rset.getString(1);
                    if(tstatus != null){
                        // new Number(String) throws SQLException on non-numeric text; the catch
                        // then leaves the result null.
                        initTaskStatusId = new Number(tstatus);
                   }
                }
            }
            if(initTaskStatusId == null && defaultTaskStatusId != null) {
                      initTaskStatusId = new Number(defaultTaskStatusId);
            }
           }
        catch(SQLException e)
         {
         }
         finally{
          try
          {
           if (rset != null)
            rset.close();

              if (pstmt != null)
                pstmt.close();
           }
           catch (SQLException se)
           {
           }
        }

        return initTaskStatusId;
  }
  /**
   * Builds and inserts a new task details row and seeds it from profiles and the arguments. It
   * then adds the owner assignee row and stores notes context values on the transaction. The new
   * row becomes current, and getTaskType and handleTaskTypeChangeEvent read that current row.
   */
  public void createTask(String creationId, String defaultObjectType, String assignedResTypeCd, String assignedResId, String taskName, String providedDescription, String dateSelected, String address, String location, String backtaskId)
  {
    CsfPoTaskDetailsVOImpl tskVO=getCsfPoTaskDetailsVO();
    CsfPoTaskPriorityVOImpl tskPriorityVO=getCsfPoTaskPriorityVO();
    Number taskPriorityId =null;
    OADBTransaction txn = getOADBTransaction();
      
    
    // The default priority profile is only a candidate; it is kept only if the priority list
    // returns a row with the same id.
    if (txn.getProfile("JTF_TASK_DEFAULT_TASK_PRIORITY") != null)
    {
      taskPriorityId = new Number(Integer.parseInt(txn.getProfile("JTF_TASK_DEFAULT_TASK_PRIORITY")));
    }
    Number addressId = null;
    // An address that fails to parse leaves addressId null, so the location branch below applies.
    if(address!=null && !"".equals(address))
    	try{
    		addressId = new Number(address);
    	}
    	catch(SQLException se)
    	{
    	}
    Number locationId = null;
	if(location!=null && !"".equals(location))
    	try{
    		locationId = new Number(location);
    	}
    	catch(SQLException se)
    	{
    	}
    

    // A max fetch size of 0 stops the view object from querying the database, so the inserted row
    // is the only row.
    tskVO.setMaxFetchSize(0);
    CsfPoTaskDetailsVORowImpl tskRow=(CsfPoTaskDetailsVORowImpl)tskVO.createRow();
    tskVO.insertRow(tskRow);

    //by default dateSelected is 'D'(Today's Date)
    if ( dateSelected == null)
	    dateSelected = "D";
    tskRow.setDateSelected(dateSelected);
    tskRow.setSourceObjectTypeCode(defaultObjectType);
    // creationId must be a long-formatted number; otherwise Long.parseLong throws
    // NumberFormatException.
    if(creationId!=null)
	    tskRow.setSourceObjectId(new Number(Long.parseLong(creationId)));
    if(addressId!=null)
    	tskRow.setAddressId(addressId);
    // The location is used only when there is no address id. If the location text did not parse,
    // null is stored.
    if(addressId==null && location!=null)
    	tskRow.setLocationId(locationId);

    // The client timezone profile supplies both the id and, through getTimezone, its display name.
    if (txn.getProfile("CLIENT_TIMEZONE_ID") != null)
    {
      Number timezoneId = new Number(Integer.parseInt(txn.getProfile("CLIENT_TIMEZONE_ID")));
      tskRow.setTimezoneName(getTimezone(timezoneId));
      tskRow.setTimezoneId(timezoneId);
    }

    // populate task priority
    tskPriorityVO.initQuery(taskPriorityId, defaultObjectType);
    // Scans the priority list for a row whose first attribute matches the profile priority. A
    // mismatch clears the value and a match sets it and stops. Example: profile "3" with rows
    // "1","3" clears on "1", then sets 3 and breaks. With no profile the loop only advances.
    while( tskPriorityVO.hasNext() )
    {
      Row r;
      String str1;
      if ( taskPriorityId == null) {
         r = tskPriorityVO.next();
         continue;
       } else {
           r = tskPriorityVO.next();
           str1 = r.getAttribute(0).toString();
           if(!str1.equals(taskPriorityId.toString())) {
           tskRow.setTaskPriorityId(null);
           continue;
           } else {
             tskRow.setTaskPriorityId(taskPriorityId);
             break;
          }
        }
      }
      
	  // Priority id 8 is used when there is no profile value or no row matched it.
	  if (tskRow.getTaskPriorityId() == null) {
	    tskRow.setTaskPriorityId(new Number(8));
	  }
	// set the follow up tasks fields
	  if (backtaskId != null)
	  {
	    // With a parent task id, the new task takes the owner of the parent's first assignment row
	    // and records the parent as its base task.
	    CsfPoUpdateTasksVOImpl followUptaskVO = getCsfPoUpdateTasksVO1();
	    if(followUptaskVO != null)
	    {
	    followUptaskVO.initTaskAssignmentQuery(backtaskId, null);
	    followUptaskVO.reset();
	    OARow followUpRow = null;
	    // The hasNext check keeps followUpRow null for a parent with no rows, so no owner is
	    // copied.
	    if (followUptaskVO.hasNext())
	    {
	    	followUpRow = (OARow)followUptaskVO.first();
	    }
	    if (followUpRow != null)
	    {
	    	// toString requires both OwnerTypeCode and OwnerId to be non-null on the parent row.
	    	String ownerTypeCode = followUpRow.getAttribute("OwnerTypeCode").toString();
	    	String ownerId = followUpRow.getAttribute("OwnerId").toString();
			tskRow.setOwnerTypeCode(ownerTypeCode);
			tskRow.setOwnerId(new Number(Long.parseLong(ownerId)));
			tskRow.setBaseTaskId(new Number(Long.parseLong(backtaskId)));
	    }
	    }
		// The follow-up flag is set whenever backtaskId is given, even if no parent row was found.
		tskRow.setFollowUpTaskFlag("Y");
	  }
    
    // follow up tasks take the customer and customer account of the original task
    OraclePreparedStatement pstmt = null;
    ResultSet rset = null;
	    try
	    {
          // This query runs even without a parent id; binding null to task_id matches no row in
          // SQL, so the customer fields stay unset.
          pstmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement("select CUST_ACCOUNT_ID, CUSTOMER_ID from "
                        +" jtf_tasks_b where task_id=:1",1);
          pstmt.setString(1, backtaskId);
	      rset = pstmt.executeQuery();
		  if(rset.next())
		   {
              // getObject is checked first because getInt returns 0 for a SQL NULL, which would
              // store 0 instead of null.
              if (rset.getObject(1) == null)
                 tskRow.setCustAccountId(null);
              else
                 tskRow.setCustAccountId(new Number(rset.getInt(1)));
              
              if (rset.getObject(2) == null)
                 tskRow.setCustomerId(null);
              else
                 tskRow.setCustomerId(new Number(rset.getInt(2)));
	    
		   }
		}
		catch (SQLException sql)
		{
		}
		finally
		{
		    try {
			  if ( pstmt != null )
                 pstmt.close();
			  if ( rset != null )
			     rset.close();
			} catch (SQLException s) {
			}
		}
	  //set CacNotesSource variable
	 txn.putValue("CacNotesSourceCode", "TASK");
     // The new row's task id becomes the notes source id, so getTaskId must already be non-null at
     // this point.
     txn.putValue("CacNotesSourceId", tskRow.getTaskId().toString());
     txn.putValue("CacNoteTypeApplId", "513");

     String showGenNoteTypesFlag;

     showGenNoteTypesFlag = txn.getProfile("CSF_DISP_GEN_NOTE_TYPE");
     // Only an explicit "N" (any case) hides generic note types; a missing profile or any other
     // value shows them.
     if ((showGenNoteTypesFlag != null) && (showGenNoteTypesFlag.equalsIgnoreCase("N")))
       txn.putValue("CacShowGenericNoteTypes", "N");
      else
       txn.putValue("CacShowGenericNoteTypes", "Y");
      
	 addAssigneeRow();
	 // The first assignee row is the row just inserted only when the assignee view object held no
	 // rows before.
	 CsfPoTaskAssigneeVORowImpl tskAssigneeRow = (CsfPoTaskAssigneeVORowImpl)getCsfPoTaskAssigneeVO().first();

    // set assignee role, resource type and resource id
	 tskAssigneeRow.setAssigneeRole("OWNER");
	 tskAssigneeRow.setResourceTypeCode(tskRow.getOwnerTypeCode());
	 tskAssigneeRow.setResourceId(tskRow.getOwnerId());
	 // STATUS_INITIALIZED marks the row as new but untouched, so the framework neither validates
	 // nor posts it until an attribute is changed.
	 tskAssigneeRow.setNewRowState(Row.STATUS_INITIALIZED);
  }

  /**
   * Appends an empty assignee row. An unexecuted view object gets max fetch size 0 so no query
   * runs. Otherwise last() then next() moves the cursor past the last row, so the insert goes at
   * the end.
   */
  public void addAssigneeRow()
  {
        CsfPoTaskAssigneeVOImpl vo = getCsfPoTaskAssigneeVO();
        if(!vo.isPreparedForExecution()) {
        vo.setMaxFetchSize(0);
	    } else {
        vo.last();
        vo.next();
	    }
        vo.insertRow(vo.createRow());
  }

  /**
   * Container's getter for CsfPoTaskTypesVO
   */
  public CsfPoTaskTypesVOImpl getCsfPoTaskTypesVO()
  {
    return (CsfPoTaskTypesVOImpl)findViewObject("CsfPoTaskTypesVO");
  }


  /**
   * Container's getter for CsfPoTaskPriorityVO
   */
  public CsfPoTaskPriorityVOImpl getCsfPoTaskPriorityVO()
  {
    return (CsfPoTaskPriorityVOImpl)findViewObject("CsfPoTaskPriorityVO");
  }

  /**
   * Container's getter for CsfPoTaskStatusVO
   */
  public CsfPoTaskStatusVOImpl getCsfPoTaskStatusVO()
  {
    return (CsfPoTaskStatusVOImpl)findViewObject("CsfPoTaskStatusVO");
  }

  /**
   * Container's getter for CsfPoTaskAssigneeTypeVO
   */
  public CsfPoTaskAssigneeTypeVOImpl getCsfPoTaskAssigneeTypeVO()
  {
    return (CsfPoTaskAssigneeTypeVOImpl)findViewObject("CsfPoTaskAssigneeTypeVO");
  }

  /**
   * Executes a query on the timezone view object
   */
  public String getTimezone(Number timezoneId)
  {
    // A null id returns null without querying. Otherwise the name comes from the first matching
    // row, which must exist.
    String name = null;
    if ( timezoneId != null) {
      CsfPoTimezoneVOImpl vo = getCsfPoTimezoneVO();
      vo.initQuery(timezoneId);
      name = vo.first().getAttribute("Name").toString();
    }
    return name;
  }


  /**
   * Container's getter for CsfPoTimezoneVO
   */
  public CsfPoTimezoneVOImpl getCsfPoTimezoneVO()
  {
    return (CsfPoTimezoneVOImpl)findViewObject("CsfPoTimezoneVO");
  }




  /**
   * Container's getter for CsfPoTaskDetailsVO
   */
  public CsfPoTaskDetailsVOImpl getCsfPoTaskDetailsVO()
  {
    return (CsfPoTaskDetailsVOImpl)findViewObject("CsfPoTaskDetailsVO");
  }

  /**
   * Container's getter for CsfPoTaskAssigneeVO
   */
  public CsfPoTaskAssigneeVOImpl getCsfPoTaskAssigneeVO()
  {
    return (CsfPoTaskAssigneeVOImpl)findViewObject("CsfPoTaskAssigneeVO");
  }

  /**
   * Container's getter for CsfPoTaskAssigneeVL1
   */
  public ViewLinkImpl getCsfPoTaskAssigneeVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfPoTaskAssigneeVL1");
  }

  /**
   * Container's getter for CsfPoTaskDescVO
   */
  public CsfPoTaskDescVOImpl getCsfPoTaskDescVO()
  {
    return (CsfPoTaskDescVOImpl)findViewObject("CsfPoTaskDescVO");
  }


   /**
    * A taskId that cannot be parsed leaves the bind at -1. The where clause is set again on each
    * call because getEffortUOM uses the same view object with its own clause.
    */
   public String getTaskNumber( String taskId ) {
     Number id = new Number(-1);
     try { id = new Number(taskId); } catch (Exception ne) {}

    // get the view object.
    CsfPoTaskDescVOImpl vo = getCsfPoTaskDescVO();

    // first get row using key
    vo.setWhereClause( "task_id = :1" );
    vo.setWhereClauseParam( 0, id );
    vo.executeQuery();
    vo.reset();

    Row r;
    if ( vo.hasNext() ) {
      r = vo.next();
      // After next(), the current row is the row just returned, so this reads the same row.
      r = vo.getCurrentRow();
      return (String) r.getAttribute("TaskNumber");
    }
    return null;
  }

  public String getTaskType()
  {
        // get the view object.
        CsfPoTaskDetailsVOImpl vo = getCsfPoTaskDetailsVO();
        // Returns the current row's type id as text, or null if there is no current row or the
        // type id is null.
        CsfPoTaskDetailsVORowImpl row = (CsfPoTaskDetailsVORowImpl)vo.getCurrentRow();
        String taskTypeId = null;
        if ( row != null && row.getTaskTypeId() != null)
        {
              taskTypeId = row.getTaskTypeId().toString();
        }
        return taskTypeId;
  }

   /**
    * Reads the type's rule with a raw JDBC statement; NVL maps a null rule to "NODISPATCH". The
    * result is true only for the exact value "DISPATCH", and a SQLException prints its trace and
    * returns false.
    */
   private boolean isDispatchTaskType(Number task_type_id)
   {
        boolean isDispatch = false;
        String rule = "NODISPATCH";
        OracleConnection conn =(OracleConnection)getOADBTransaction().getJdbcConnection();
        OraclePreparedStatement stmt = null;
          ResultSet rset = null;
        try
        {
             stmt = (OraclePreparedStatement) conn.prepareStatement(
                    "select nvl(rule, 'NODISPATCH') from jtf_task_types_b where task_type_id = :1");
             stmt.setNUMBER(1, task_type_id);
           rset = stmt.executeQuery();
             if(rset.next())
             {
                   rule = rset.getString(1);
             if(rule != null  && rule.equals("DISPATCH"))
             isDispatch = true;
             }
          }
          catch (SQLException e)
          {
             e.printStackTrace();
          }
          finally
          {
           try
             {
                if (stmt != null)
                   stmt.close();
                if (rset != null)
                   rset.close();
            }
            catch (SQLException e)
             {
            }
           }
           return isDispatch;
   }

  public void handleTaskTypeChangeEvent(String taskTypeId, String defaultObjectType, String parentTaskId)
  {
        Number taskTypeNo = null;

        // A null type id falls back to the current row's type. Empty or non-numeric text leaves
        // taskTypeNo null.
        if (taskTypeId == null) {
          taskTypeId = getTaskType();
        }
        if(taskTypeId != null && !"".equals(taskTypeId))
    	  try{
    		  taskTypeNo = new Number(taskTypeId);
    	  }
    	  catch(SQLException se)
    	  {
    	  }

        CsfPoTaskTypesVOImpl vo1 = getCsfPoTaskTypesVO1();
        String isSchedulableFlag = "N";
        String plannedEffort = null;
        String plannedEffortUOM = null;
        // The first row of the second type view object supplies attributes 2, 3 and 4: the
        // schedulable flag, the planned effort and the effort unit. That row must exist.
        if (vo1 != null) {
          vo1.initQueryForScheduleFalg(taskTypeNo, defaultObjectType);
          isSchedulableFlag = (String) vo1.first().getAttribute(2);
          if (vo1.first().getAttribute(3) != null)
            plannedEffort = vo1.first().getAttribute(3).toString();
          plannedEffortUOM = (String) vo1.first().getAttribute(4);
        }

        CsfPoTaskDetailsVOImpl vo = getCsfPoTaskDetailsVO();
        CsfPoTaskDetailsVORowImpl row = (CsfPoTaskDetailsVORowImpl)vo.getCurrentRow();

         // Status, dates and effort are only set when the details view object has a current row.
         if (row != null)
         {
           try
           {
             CsfPoTaskStatusVOImpl vo9 = getCsfPoTaskStatusVO();
             vo9.initQuery(taskTypeNo, null);
             vo9.executeQuery();
             
             // The status is recomputed on each type change, so a previously chosen status is
             // overwritten.
             Number initTaskStatusId = getInitialTaskStatus(taskTypeNo);
             row.setTaskStatusId(initTaskStatusId);

	     String plannedTaskWindowProfile = getOADBTransaction().getProfile("CSFW_PLANNED_TASK_WINDOW");
	     int taskWindowRange = 0;
	     Date plannedStartDateTime = null;
	     Date plannedEndDateTime = null;

	     Date currentDate = getOADBTransaction().getCurrentDBDate();
	     plannedStartDateTime = currentDate;
	     row.setPlannedStartDate(plannedStartDateTime);
	     if (plannedTaskWindowProfile != null && !plannedTaskWindowProfile.equals("")) {
                // A non-numeric window profile throws SQLException, which skips the end date and
                // effort. The effort unit below is still set, because it is outside the try.
                Number taskTimeWindow = new Number(plannedTaskWindowProfile);
		taskWindowRange = taskTimeWindow.intValue();
		if (taskWindowRange > 0) {
                   // The long cast keeps the arithmetic from overflowing int. For example, 30 days
                   // is 2,592,000,000 ms, which is above Integer.MAX_VALUE. A window of 3 gives an
                   // end date exactly 3 days after the start, and 0 or a negative window gives a
                   // null end date.
                   long timeInMilliSeconds = currentDate.timestampValue().getTime() + ((long)taskWindowRange)*24*60*60*1000;
                   plannedEndDateTime = new Date(new Timestamp(timeInMilliSeconds));
                }
	        row.setPlannedEndDate(plannedEndDateTime);
	     } else {
	        // With no window profile, the end date is one day (86,400,000 ms) after the current
	        // database time.
	        long timeInMilliSeconds = currentDate.timestampValue().getTime() + ((long)24)*60*60*1000;
                row.setPlannedEndDate(new Date(new Timestamp(timeInMilliSeconds)));
	     }
		Number effort = null;
		// The type's planned effort is set only when the type supplies one; otherwise the row
		// keeps its earlier effort.
		if (plannedEffort != null && !"".equals(plannedEffort))
          row.setPlannedEffort(new Number(plannedEffort));
	   }
           catch(SQLException se)
           {
         }
         // fall back to the effort UOM of the given task
         if (plannedEffortUOM != null && !"".equals(plannedEffortUOM))
           row.setPlannedEffortUom(plannedEffortUOM);
         else
           row.setPlannedEffortUom(getEffortUOM(parentTaskId));
        }

        // get the view object.
        CsfPoCreateTaskPVOImpl vo2 = getCsfPoCreateTaskPVO();
        // The properties view object holds one row with RowKey 1. It is created on the first call,
        // and later calls reuse that row and only update its required flags.
        int s = vo2.getFetchedRowCount();
        if (s == 0) {
          vo2.setMaxFetchSize(0);
          vo2.insertRow(vo2.createRow());
          vo2.first();
          vo2.getCurrentRow().setAttribute("RowKey", new Number(1));

          // Enable and disable fields according to a value in property isSchedulableFlag
          if ("Y".equals(isSchedulableFlag))
          {
		// Enable Fields...
             vo2.getCurrentRow().setAttribute("PLANNED_START_TIME_REQUIRED", new String("yes"));
             vo2.getCurrentRow().setAttribute("PLANNED_END_TIME_REQUIRED", new String("yes"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_REQUIRED", new String("yes"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_UOM_REQUIRED", new String("yes"));
          }
          else
          {
              // Disable fields...
             vo2.getCurrentRow().setAttribute("PLANNED_START_TIME_REQUIRED", new String("no"));
             vo2.getCurrentRow().setAttribute("PLANNED_END_TIME_REQUIRED", new String("no"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_REQUIRED", new String("no"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_UOM_REQUIRED", new String("no"));
          }
        }
        else
        {
          vo2.first();

          // Enable and disable fields according to a value in property isSchedulableFlag
          if ("Y".equals(isSchedulableFlag))
          {
		// Enable Fields...
	     vo2.getCurrentRow().setAttribute("PLANNED_START_TIME_REQUIRED", new String("yes"));
             vo2.getCurrentRow().setAttribute("PLANNED_END_TIME_REQUIRED", new String("yes"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_REQUIRED", new String("yes"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_UOM_REQUIRED", new String("yes"));
          }
          else
          {
              // Disable fields...
             vo2.getCurrentRow().setAttribute("PLANNED_START_TIME_REQUIRED", new String("no"));
             vo2.getCurrentRow().setAttribute("PLANNED_END_TIME_REQUIRED", new String("no"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_REQUIRED", new String("no"));
             vo2.getCurrentRow().setAttribute("PLANNED_EFFORT_UOM_REQUIRED", new String("no"));
          }

        }

  }

  /**
   * Reads ConcPlannedEffort from the last matching task row and returns the text after its first
   * space; for example, "2 HR" gives "HR". With no space, indexOf gives -1, so the whole string is
   * returned. An empty or missing value gives null.
   */
  public String getEffortUOM( String taskId ) {
     Number id = new Number(-1);
     try { id = new Number(taskId); } catch (Exception ne) {}

    // get the view object.
    CsfPoTaskDescVOImpl vo = getCsfPoTaskDescVO();

    // first get row using key
    vo.setWhereClause( "task_id = :1" );
    vo.setWhereClauseParam( 0, id );
    vo.executeQuery();
    vo.reset();
    String effortUOM = null;

    Row r;
    while ( vo.hasNext() ) {
      r = vo.next();
      r = vo.getCurrentRow();
      effortUOM = (String) r.getAttribute("ConcPlannedEffort");
    }
    if(effortUOM!=null && !effortUOM.equals(""))
    	return effortUOM.substring(effortUOM.indexOf(" ")+1);
    return null;
  }

  /**
   * Container's getter for CsfPoTaskTypesVO1
   */
  public CsfPoTaskTypesVOImpl getCsfPoTaskTypesVO1()
  {
    return (CsfPoTaskTypesVOImpl)findViewObject("CsfPoTaskTypesVO1");
  }

  /**
   * Container's getter for CsfPoCreateTaskPVO
   */
  public CsfPoCreateTaskPVOImpl getCsfPoCreateTaskPVO()
  {
    return (CsfPoCreateTaskPVOImpl)findViewObject("CsfPoCreateTaskPVO");
  }

    /**
   * Container's getter for CsfPoUpdateTasksVO1.
   * Used for follow up tasks to get the owner values from the parent task
   */
  public CsfPoUpdateTasksVOImpl getCsfPoUpdateTasksVO1()
  {
    return (CsfPoUpdateTasksVOImpl)findViewObject("CsfPoUpdateTasksVO1");
  }



  /*Sample main for debugging Business Components code using the tester.
  */
  public static void main(String[] args) {
    // Starts the business components tester for this package with the CsfPoCreateTaskAMLocal
    // configuration.
    launchTester("oracle.apps.csf.portal.task.server", /* package name */
      "CsfPoCreateTaskAMLocal");
  }

  /** 
   * Sample business methods.
  */
  public void sampleCsfPoCreateTaskAMImplExportable(){}

  public void sampleCsfPoCreateTaskAMImplExportable2(String assigneeQuery){}
}
