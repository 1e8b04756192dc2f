/*
 * Backs a page for creating, viewing, copying, saving and deleting a personal task for a resource.
 * All task work goes through the first row of the personal task view object, which callers prepare
 * with createPersonalTask, populateTaskDetails or copyTask before any handler runs. The handlers
 * then recompute planned effort, scheduled end date, the status list and the read-only state on
 * that row. An address is either an existing party site, shown through a formatted-address view,
 * or a one-time address entered in a location row, which saveTask turns into a location and party
 * site through database APIs before committing. Most database lookups bind statements on the
 * transaction and ignore SQL errors. Saving stores the task id in the transaction, and the overlap
 * check later uses it to exclude the task itself.
 */
package oracle.apps.csf.portal.task.personal.server;

import com.sun.java.util.collections.Vector;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

import oracle.apps.ar.hz.v2api.HzLocationV2Pub;
import oracle.apps.csf.portal.poplist.server.CsfPersTaskStatusVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfTaskPriorityVOImpl;
import oracle.apps.csf.portal.task.server.CsfPoFndLookupVOImpl;
import oracle.apps.csp.setup.server.CspHzLocationsVOImpl;
import oracle.apps.csp.setup.server.CspHzLocationsVORowImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAFwkConstants;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.internal.OraclePreparedStatement;
import oracle.sql.NUMBER;

public class CsfPersonalTaskAMImpl extends OAApplicationModuleImpl
{
    public static final String RCS_ID="$Header: CsfPersonalTaskAMImpl.java 120.0.12020000.23 2016/06/23 04:52:19 devuser noship $";
    /**
     * Evaluated in the static initializer, so the version string above is recorded once, when the
     * class is loaded.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    /**
     * This is the default constructor (do not remove)
     */
    public CsfPersonalTaskAMImpl()
    {
    }

    /**
     * Standalone entry point that starts the framework tester on the named application module
     * configuration; page requests never pass through it.
     */
    public static void main(String[] args)
    {
       launchTester("oracle.apps.csf.portal.task.personal.server", /* package name */
                   "CsfPersonalTaskAMLocal");
                   
    }


   /**
      * Container's getter for CsfPersonalTaskVO1
      */
     public CsfPersonalTaskVOImpl getCsfPersonalTaskVO1()
     {
        return (CsfPersonalTaskVOImpl)findViewObject("CsfPersonalTaskVO1");
     }
   
   /**
      * Container's getter for CsfPoFndLookupVO1
      */
     public CsfPoFndLookupVOImpl getCsfPoFndLookupVO1()
     {
        return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO1");
     }

   
     /**
      * Container's getter for CsfTaskPriorityVO1
      */
     public OAViewObjectImpl getCsfTaskPriorityVO1()
     {
        // Typed as the generic view object, so callers that need its initQuery cast the result to
        // CsfTaskPriorityVOImpl.
        return (OAViewObjectImpl)findViewObject("CsfTaskPriorityVO1");
     }
   
     /**
      * Container's getter for CsfPersTaskStatusVO1
      */
     public CsfPersTaskStatusVOImpl getCsfPersTaskStatusVO1()
     {
        return (CsfPersTaskStatusVOImpl)findViewObject("CsfPersTaskStatusVO1");
     }
   
   
     /**
      * Container's getter for CspHzLocationsVO1
      */
     public CspHzLocationsVOImpl getCspHzLocationsVO1()
     {
        return (CspHzLocationsVOImpl)findViewObject("CspHzLocationsVO1");
     }


    /**
    * Container's getter for CsfTechAddressVO1
    */
    public OAViewObjectImpl getCsfTechAddressVO1()
    {
      // Queried by setTechAddress with a party site id to fetch the formatted address shown for
      // technician addresses.
      return (OAViewObjectImpl)findViewObject("CsfTechAddressVO1");
    }
 
  public void sampleCsfPersonalTaskAMImplExportable()
  {

  }

  public void sampleCsfPersonalTaskAMImplExportable2(String arg) 
  {

  }
  /**
   * Prepares the single task row for a new personal task owned by the given resource. If the view
   * object was already prepared, its current row is left alone and only the lookup, location and
   * priority lists are refreshed. ownerId must be a decimal integer string; anything else makes
   * Integer.parseInt throw NumberFormatException.
   */
  public void createPersonalTask(String ownerId,String ownerTypeCode)
  {
        CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
        OADBTransaction transaction = getOADBTransaction();

        // Create an entity row if a task is not already present
        if (!personalTaskVO.isPreparedForExecution())
        {
            // A fetch size of zero keeps the view object from loading database rows, so the
            // inserted blank row is its only row and first() in the other methods returns it.
            personalTaskVO.setMaxFetchSize(0);
            CsfPersonalTaskVORowImpl row =
                (CsfPersonalTaskVORowImpl)personalTaskVO.createRow();
                
            personalTaskVO.insertRow(row);
            row.setNewRowState(Row.STATUS_INITIALIZED);
            row.setSourceObjectTypeCode("TASK");
            row.setTaskReadOnlyFlag(false);
            row.setOwnerId(new Number(Integer.parseInt(ownerId)));
            row.setOwnerTypeCode(ownerTypeCode);

            // The profile holds a task type id as a decimal integer string. When it is unset the
            // type stays null, and handleTaskTypeChange then falls back to the effort profiles.
            String defaultTaskType =
                transaction.getProfile("CSF_DEFAULT_TASK_TYPE_PERSONAL");
            
            if (defaultTaskType != null)
                row.setTaskTypeId(new Number(Integer.parseInt(defaultTaskType)));

            /* Get the default task status id from 
             * default task type mapping table  
             */
            row.setTaskStatusId(getInitialTaskStatus(row.getTaskTypeId()));

            String defaultTaskPriority = 
                transaction.getProfile("JTF_TASK_DEFAULT_TASK_PRIORITY");

            if (defaultTaskPriority != null)    
                    row.setTaskPriorityId(new Number(Integer.parseInt(defaultTaskPriority)));
            
            // A new task has nothing to delete or copy yet; saveTask and populateTaskDetails flip
            // both flags once a task id exists.
            row.setDeleteBtnDisable(true);
            row.setCopyButtonRender(false);
            // Starting at the database's current time lets handleTaskTypeChange compute a
            // scheduled end from the type's planned effort.
            row.setScheduledStartDate(transaction.getCurrentDBDate());
            row.setOneTimeAddRender(false);
            row.setTechAddRender(true);
            row.setAddressType("TECH");
            
            // Runs after the type, status and start date are set because it reads them from the
            // first row to default effort, subject and end date, and it resets the status again
            // through getInitialTaskStatus.
            handleTaskTypeChange(); 
            
            // Stored as strings for other components that read the context resource; a null owner
            // would be stored as the text null.
            getOADBTransaction().putValue("CsfPoContextResourceId",row.getOwnerId()+"");
            getOADBTransaction().putValue("CsfPoContextResourceType",row.getOwnerTypeCode()+"");
            
            CsfPersTaskStatusVOImpl persTaskStatusVO = getCsfPersTaskStatusVO1();
            // Loads the status poplist for the chosen type, passing -1 where saved tasks pass
            // their current status id.
            persTaskStatusVO.initQuery(new Number(-1),row.getTaskTypeId());
            
        }
        
        // These run on every call, even when the row already exists, so the address source lookup,
        // the blank location row and the priority list are in place for the page.
        initAddressTypeVO();
        initHzLocationVO();
        ((CsfTaskPriorityVOImpl)(getCsfTaskPriorityVO1())).initQuery("TASK");
  }
  
  /* When the JTF_TASK_INIT_STATUS profile is FILTER, the initial status
   * comes from the default status mapping of the task type; otherwise,
   * or when no mapping exists, the CSF_DEFAULT_TASK_STATUS_PERSONAL
   * profile is used.
   */ 
  private Number getInitialTaskStatus(Number taskTypeId)
  {
      // Called by createPersonalTask and handleTaskTypeChange; returns null when neither the
      // mapping nor the profile yields an id, which clears the row's status.
      Number taskStatusId = null;
      OraclePreparedStatement ps = null;
      ResultSet rs = null;
      
      String query = "select JTF_TASK_UTL.Get_Default_Init_Task_Status(:1) from dual";
      String defaultStatus = getOADBTransaction().getProfile("CSF_DEFAULT_TASK_STATUS_PERSONAL");
        String initTaskStatus = getOADBTransaction().getProfile("JTF_TASK_INIT_STATUS");

        try{
           // Only the literal profile value FILTER consults the database function; a null or any
           // other value goes straight to the profile fallback.
           if("FILTER".equals(initTaskStatus)){
              ps = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(query, 1);
              ps.setNUMBER(1,taskTypeId);
              rs = ps.executeQuery();
              if (rs.next()){
                // A null type id still runs the query, but its result is ignored and the profile
                // default applies.
                if(taskTypeId != null){
                  String initStatus = rs.getString(1);
                  if (initStatus != null){
                      taskStatusId = new Number(initStatus);
                  }
                }
              }
            }
            // Reached with a null id when the profile is not FILTER, when the function returns no
            // row or null, or when the type id is null.
            if(taskStatusId == null) {
            if (defaultStatus !=null) 
                taskStatusId = new Number(defaultStatus);
            }
        }        
        catch(SQLException se){
            // no action
        }
        finally{
          try 
            {
                // Closing here runs on both the normal and the failed path; errors while closing
                // are ignored.
                if (rs!= null) rs.close();
                if (ps!= null) ps.close();
            } 
            catch(SQLException se)
            {
                // no action
            }
          }
        
        // An SQLException from the query jumps past the fallback, so in that case null is returned
        // even when the default profile is set.
        return taskStatusId;
  }

  /**
   * Reapplies everything that depends on the task type of the first row: planned effort and unit,
   * the subject for unsaved tasks, the scheduled end date, the status poplist and the initial
   * status. A row must already exist, since first() is used without a null check.
   */
  public void handleTaskTypeChange()
  {
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      
      OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      
      String query = "select planned_effort, planned_effort_uom, name \n"+
        "        from jtf_task_types_vl where task_type_id=:1";
            
        try {
            stmt =
                (OraclePreparedStatement)getDBTransaction().createPreparedStatement(query,1);
            
            // A null type id binds SQL NULL, which matches no row, so the profile fallback below
            // applies.
            stmt.setNUMBER(1,row.getTaskTypeId());
            
            rs = stmt.executeQuery();
            if (rs.next())
            {
                // getDouble turns a null planned effort into 0 and keeps any fraction, so 2.5 stays
                // 2.5.
                row.setPlannedEffort(new Number(rs.getDouble(1)));
                // The unit may be null here even when an effort is set; the check after the
                // finally block treats a null unit as having no type default.
                row.setPlannedEffortUom(rs.getString(2));
                
                // Default the subject to the task type name for new tasks only
                if (row.getTaskNumber() == null)
                {
                    row.setSubject(rs.getString(3));
                }
            }
        }
        catch(SQLException se){
            // no action
        }
        finally{
          try 
            {
              if (stmt!= null) 
                    stmt.close();
                if (rs != null)    
                    rs.close();
            } 
            catch(SQLException se)
            {
                // no action
            }
          }
      
        // Covers a missing type, a type row without a unit and a failed query. Example: with
        // CSF_DEFAULT_EFFORT 1.5 and CSF_DEFAULT_EFFORT_UOM HR the row gets 1.5 HR, replacing any
        // effort the type supplied. If the effort profile is unset, the effort already on the row
        // is kept and only the unit comes from the profile.
        if (row.getPlannedEffortUom() == null)
        {
            String defaultEffort =
                getOADBTransaction().getProfile("CSF_DEFAULT_EFFORT");

            if (defaultEffort != null)
            {
                try {    
                // Double.parseDouble throws NumberFormatException, not SQLException, for a
                // non-numeric profile; only the Number constructor's SQLException is caught here.
                row.setPlannedEffort(new Number(Double.parseDouble(defaultEffort)));
                }
                catch(SQLException se){
                // no action
                }
            }
            row.setPlannedEffortUom(
                getOADBTransaction().getProfile("CSF_DEFAULT_EFFORT_UOM"));
        }
      
      // Must follow the effort update, because the end date is derived from the start date plus
      // the new planned effort.
      handleScheduledStartDateChange(); // calculate the end date 
      CsfPersTaskStatusVOImpl persTaskStatusVO = getCsfPersTaskStatusVO1();
      persTaskStatusVO.initQuery(new Number(-1),row.getTaskTypeId());
      // Resetting the status after a type change brings it back to that type's initial status and
      // overwrites any status picked earlier.
      row.setTaskStatusId(getInitialTaskStatus(row.getTaskTypeId()));
  }
  /**
   * Commits the first task row and returns its task number. It then switches the row into edit
   * mode: copy and delete are enabled, the status list is reloaded for the saved status, and the
   * read-only state is derived from that status.
   */
  public String saveTask()
  {
      OADBTransaction transaction = getOADBTransaction();
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row =
              (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      
      // For a one-time address, the location and party site are created first on the transaction's
      // own JDBC connection, so the new AddressId set by createPartySite is committed together
      // with the task.
      if ("ONETIME".equals(row.getAddressType())) {
            createOneTimeAddress();
            transaction.commit();
            // After the commit the row is shown as a technician address again, now resolving the
            // formatted address of the party site just created.
            setTechAddress();
      }
      else {
            transaction.commit();
      }
      
        //Set the update task id into the transaction
      transaction.putValue("CsfPoUpdateTaskId", row.getTaskId()+"");
    

      // Passing the saved status id builds the status list around the task's current status rather
      // than the -1 used for new tasks.
      getCsfPersTaskStatusVO1().initQuery(row.getTaskStatusId(),row.getTaskTypeId());
        
      row.setCopyButtonRender(true);
      row.setDeleteBtnDisable(false);
      
      // check whether task is read only
      setTaskReadOnlyMode();
      
      return row.getTaskNumber();

  }
  /**
   * Loads an existing task by id and prepares every dependent list and flag for editing it. taskId
   * must identify an existing task, because the following steps use the first row without a null
   * check.
   */
  public void populateTaskDetails(String taskId)
  {
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
    
      personalTaskVO.initQuery(taskId);
      
      CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();

      initAddressTypeVO();
      // Forces the address display to TECH and looks up the formatted address for the task's
      // stored party site id.
      setTechAddress();
      initHzLocationVO();
      ((CsfTaskPriorityVOImpl)(getCsfTaskPriorityVO1())).initQuery("TASK");

      CsfPersTaskStatusVOImpl persTaskStatusVO = getCsfPersTaskStatusVO1();
      persTaskStatusVO.initQuery(row.getTaskStatusId(),row.getTaskTypeId());

      // Set before setTaskReadOnlyMode, which can only disable delete, so a task whose status
      // restricts updates ends up with delete disabled again.
      row.setCopyButtonRender(true);
      row.setDeleteBtnDisable(false);

      // check whether task is read only
      setTaskReadOnlyMode();

      // Uses the same context keys as createPersonalTask, so later components see the owner of the
      // loaded task.
      getOADBTransaction().putValue("CsfPoContextResourceId",row.getOwnerId()+"");
      getOADBTransaction().putValue("CsfPoContextResourceType",row.getOwnerTypeCode()+"");
  }

  /**
   * A status with restrict_updates_flag Y makes the first row read-only and disables delete. A
   * null status binds NULL and matches nothing, so the task stays editable; an SQLException leaves
   * both flags as they were.
   */
  public void setTaskReadOnlyMode()
  {
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      
      String modeQuery = "select task_status_id from jtf_task_statuses_b where \n"+
          "restrict_updates_flag='Y' and task_status_id=:1";
          
      try {
          stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(modeQuery,1);
          stmt.setNUMBER(1,row.getTaskStatusId());
          
          rs = stmt.executeQuery();
          
          if (rs.next())
          {
              // The else branch does not re-enable delete; callers set DeleteBtnDisable to false
              // before calling.
              row.setDeleteBtnDisable(true);
              row.setTaskReadOnlyFlag(true); // task read only mode is true
          }
          else
          {
              row.setTaskReadOnlyFlag(false); // task read only mode is false
          }
      }
      catch(SQLException se){
            // no action
      }
      finally{
          try 
            {
                if (stmt!= null) stmt.close();
                if (rs != null) rs.close();
            } 
            catch(SQLException se)
            {
                // no action
            }
         }
  }
  
  /**
   * Switches the first row to the technician address source and fills FormattedAddress from the
   * party site in AddressId. A null AddressId or an unknown site returns no row, and
   * FormattedAddress then keeps its previous value.
   */
  public void setTechAddress()
  {
       CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
       CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();   
       row.setOneTimeAddRender(false);
       row.setTechAddRender(true);
       row.setAddressType("TECH");       

        //look up the formatted address of the task's party site
        OAViewObjectImpl techAddressVO = getCsfTechAddressVO1();
        
        // Parameters are cleared before the clause is replaced, so no bind values from an earlier
        // query of this view object remain attached.
        techAddressVO.setWhereClauseParams(null);
        techAddressVO.setWhereClause(null);
        String whereClause ="party_site_id=:1";
        techAddressVO.setWhereClause(whereClause);
        techAddressVO.setWhereClauseParam(0,row.getAddressId());
        techAddressVO.executeQuery();
    
        if (techAddressVO.hasNext())
        {
          row.setFormattedAddress((String)techAddressVO.first().getAttribute("Formattedaddress"));
        }
  }
  
      /**
       * Restricts the shared lookup view object to the CSF_ADDR_SOURCE codes ONETIME and TECH, the
       * two values that handleAdressTypeChange and saveTask test for.
       */
      public void initAddressTypeVO()
      {
          CsfPoFndLookupVOImpl lookupVO = getCsfPoFndLookupVO1();
          
          lookupVO.setWhereClause(null);
          lookupVO.setWhereClauseParams(null);
          lookupVO.setWhereClause("LOOKUP_TYPE=:1 and LOOKUP_CODE in(:2,:3)");
          lookupVO.setWhereClauseParam(0,"CSF_ADDR_SOURCE");
          lookupVO.setWhereClauseParam(1,"ONETIME");
          lookupVO.setWhereClauseParam(2,"TECH");
          lookupVO.executeQuery();
      } 
  
  /**
   * Derives planned effort from the gap between scheduled start and end, expressed in the row's
   * effort unit and truncated to three decimals. Example: start 09:00 and end 11:30 are 9,000,000
   * ms apart; with unit HR that is 9,000,000 / 3,600,000 = 2.5, stored as 2.500, and with MIN it
   * is 150.000.
   */
  public void handleScheduledEndDateChange()
  {
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      String uom = row.getPlannedEffortUom();
      Date schSD = row.getScheduledStartDate();
      Date schED = row.getScheduledEndDate();

        if(schED==null || schSD==null)
        {
            row.setScheduledStartDate(null);
        }
        else{
            // Both timestamps are in milliseconds; an end before the start gives a negative gap
            // and therefore a negative effort.
            Long mSecs = schED.timestampValue().getTime() - schSD.timestampValue().getTime();
            Double effort = 0d;
            // A null unit leaves the planned effort untouched; a unit not listed below leaves
            // effort at 0 and stores 0.000.
            if (uom != null)
          {
                // Months count as 30 days, quarters as 90 and years as 365, so a 45-day gap in MTH
                // gives 1.5.
                if (uom.equals("DAY"))
                    effort = (mSecs.longValue()/(60*60*24*1000d));
                else if (uom.equals("HR"))
                    effort = (mSecs.longValue()/(60*60*1000d));
                else if (uom.equals("WK"))
                    effort = (mSecs.longValue()/(60*60*24*7*1000d));
                else if (uom.equals("YR"))
                    effort = (mSecs.longValue()/(60*60*24*365*1000d));
                else if (uom.equals("MTH"))
                    effort = (mSecs.longValue()/(60*60*24*30*1000d));
                else if (uom.equals("MIN"))
                    effort = (mSecs.longValue()/(60*1000d));
                else if (uom.equals("QRT"))
                    effort = (mSecs.longValue()/(60*60*24*90*1000d));
              
                // FLOOR rounds toward negative infinity: one hour in DAY units is 0.041666… and
                // becomes 0.041, while a negative gap of the same size becomes -0.042.
                BigDecimal bd1 = new BigDecimal(effort).setScale(3,RoundingMode.FLOOR);
                
                //effort truncated to 3 decimal places
            
                try{
                        row.setPlannedEffort(new Number(bd1));
                    }
                    catch(SQLException se){
                        // no action
                    }
                }
            }
      }
  
  /**
   * Recomputes the scheduled end date of the first row from its start date and planned effort.
   */
  public void handleScheduledStartDateChange()
  {
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      
      // Clearing the start also clears the end, so the row never keeps an end date without a start
      // date.
      if (row.getScheduledStartDate() == null)
      {
          row.setScheduledEndDate(null);
          return;
      }
      
       // Positive effort with a unit sets end to start plus effort; zero effort makes the end
       // equal the start; negative effort, or positive effort without a unit, leaves the end date
       // unchanged.
       if (row.getPlannedEffort()!=null && row.getPlannedEffort().getValue() > 0 && row.getPlannedEffortUom() != null)
      {
          row.setScheduledEndDate(calculateDateForPlannedEffort(row.getScheduledStartDate(),
                                                                row.getPlannedEffort(),
                                                                row.getPlannedEffortUom()));
      }
      else if(row.getPlannedEffort()!=null && row.getPlannedEffort().getValue() == 0)
      {
        row.setScheduledEndDate(row.getScheduledStartDate());
      }
  
  }

  /**
   * A new effort only changes the end date, so the start-date handler is reused and the start date
   * itself is left as it is.
   */
  public void handlePlannedEffChange()
  {
    handleScheduledStartDateChange();
  }
  /**
   * Returns startDate plus the effort converted to minutes by csf_util_pvt.convert_to_minutes.
   * Example: if the function returns 150 for 2.5 HR, a start of 09:00 gives 11:30. If the query
   * fails or returns no row, the start date comes back unchanged; with a null startDate no query
   * runs and the result is the current time from Calendar.getInstance().
   */
  public Date calculateDateForPlannedEffort(Date startDate,Number effortValue,String uom)
    {
      String query = "select csf_util_pvt.convert_to_minutes(:1,:2) from dual";
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      Calendar cal = Calendar.getInstance();
      if (startDate != null)
      {
          cal.setTime(new java.util.Date(startDate.timestampValue().getTime()));
      
          try{
          ps = getDBTransaction().createPreparedStatement(query,1);
          ((OraclePreparedStatement)ps).setNUMBER(1,effortValue);
          ps.setString(2,uom);
          rs = ((OraclePreparedStatement)ps).executeQuery();
          if (rs.next())
                 {
                   // getInt drops any fractional minutes the function returns, and a null result
                   // reads as 0, which leaves the end equal to the start.
                   cal.add(Calendar.MINUTE,rs.getInt(1));
                 }
              }
                catch(SQLException se){
                    // no action
                }finally{
                try 
                    {
                    if (ps!= null) 
                          ps.close();
                        if (rs != null)    
                          rs.close();
                    } 
                    catch(SQLException se)
                    {
                      // no action
                    }
                  }
          }
          // Converted back through Timestamp so the result keeps the time of day, not just the
          // date.
          return new Date(new Timestamp(cal.getTime().getTime()));
    }

  /**
   * ONETIME renders the one-time entry fields; any other value, including null, renders the
   * technician address.
   */
  public void handleAdressTypeChange()
  {
     CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      if ("ONETIME".equals(row.getAddressType())) {

        row.setOneTimeAddRender(true);
        row.setTechAddRender(false);
      }
      else {
        row.setOneTimeAddRender(false);
        row.setTechAddRender(true);
      }
  }
  
  /**
   * Ensures the location view object has a blank row for one-time address entry, defaulted to the
   * DEFAULT_COUNTRY profile and that country's address style. Nothing happens once the view object
   * reports that it is prepared for execution.
   */
  public void initHzLocationVO()
  {
     CspHzLocationsVOImpl hzLocationVO = getCspHzLocationsVO1();
    CspHzLocationsVORowImpl row = null;

    // Create an entity row if not created
     if (!hzLocationVO.isPreparedForExecution())
     {
        // As in createPersonalTask, a zero fetch size keeps database rows out, so first() returns
        // this blank row.
        hzLocationVO.setMaxFetchSize(0);
        row = (CspHzLocationsVORowImpl)hzLocationVO.createRow();
        hzLocationVO.insertRow(row);
        row.setNewRowState(Row.STATUS_INITIALIZED);
        row.setCountry(getOADBTransaction().getProfile("DEFAULT_COUNTRY"));
        // Must run after the country is set, because the style lookup is keyed by that country
        // code.
        populateAddressStyle();
     }
  }
  
  /**
   * Loads one existing location by id into the location view object, then refreshes its address
   * style. A null id skips the query but still recomputes the style of whatever row is already
   * first.
   */
  public void populateCspHzLocationsVO(String locationId)
  {
    if (locationId != null) {
        CspHzLocationsVOImpl hzLocationVO = getCspHzLocationsVO1();
        // Dropping cached rows before the query keeps an earlier row from being returned by
        // first() in place of the fetched location.
        hzLocationVO.clearCache();
        hzLocationVO.setMaxFetchSize(1);
        hzLocationVO.initQuery(locationId);
    }
    populateAddressStyle();
  }
  
  /**
   * Fills the display name and address style of the first location row from fnd_territories_vl for
   * its country code, falling back to the HZ_FLEX_ADDRESS_FORMAT profile when the territory has no
   * style. The location view object must already hold a row. An obsolete or unknown country
   * matches no territory, so both attributes keep their previous values.
   */
  public void populateAddressStyle()
  {
    CspHzLocationsVORowImpl hzRow =
        (CspHzLocationsVORowImpl)getCspHzLocationsVO1().first();
      
      OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      
      String query = "SELECT TERRITORY_SHORT_NAME,  NVL(address_style, fnd_profile.value('HZ_FLEX_ADDRESS_FORMAT')) AS address_style\n"+
          "FROM fnd_territories_vl\n"+
          "WHERE obsolete_flag = 'N' and TERRITORY_CODE=:1";

      try {
          stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(query, 1);
          stmt.setString(1, hzRow.getCountry());
        
          rs = stmt.executeQuery();
          if (rs.next()) {
              hzRow.setAddressStyleName(rs.getString(1));
              hzRow.setAddressStyle(rs.getString(2));
            }
        }
      catch(SQLException se){
            // no action
        }
       finally{
            try
            {
                if (stmt!= null) stmt.close();
                if (rs != null) rs.close();
            }
            catch(SQLException se)
            {
                // no action
            }
       }
  }   
  
  /**
   * Creates a location from the one-time address row through HzLocationV2Pub.createLocation and,
   * on success, a party site that links it to the task owner. The one-element arrays carry the
   * API's out values back to this method.
   */
  protected void createOneTimeAddress() {

    BigDecimal p_LocationId = null;

    HzLocationV2Pub hzLocationv2PubObj = new HzLocationV2Pub();
    HzLocationV2Pub.LocationRec l_Loc_Rec = new HzLocationV2Pub.LocationRec();
    BigDecimal[] x_Location_Id = new BigDecimal[1];
    String[] x_Return_Status = new String[1];
    String[] x_Addr_Val_Status = new String[1];
    String[] x_Addr_Warn_Msg = new String[1];
    BigDecimal[] x_Msg_Count = new BigDecimal[1];
    String[] x_Msg_Data = new String[1];
      
    initializeLocationRec(l_Loc_Rec);
      
    try {
        OADBTransaction tx = (OADBTransaction)getDBTransaction();
        OracleConnection conn =
        (OracleConnection)tx.getJdbcConnection();
          
        hzLocationv2PubObj.createLocation(conn,
                                          "T", 
                                           l_Loc_Rec,
                                          "Y",
                                           x_Location_Id, x_Addr_Val_Status,
                                           x_Addr_Warn_Msg, x_Return_Status,
                                           x_Msg_Count,   x_Msg_Data);
          
        // Any return status other than S, including null, is passed to
        // OAExceptionUtils.checkErrors with the transaction, and no party site is created.
        if (!"S".equals(x_Return_Status[0])) {
          OAExceptionUtils.checkErrors(tx);
         } else {
          p_LocationId = x_Location_Id[0];
          Number l_LocationNum = new Number(p_LocationId);
          createPartySite(l_LocationNum);
        } // if
          } //try
      catch(SQLException se){
            // SQL failures are rethrown as a wrapped framework exception, unlike the lookup
            // helpers in this class, which ignore them.
            throw OAException.wrapperException(se);
        }
  } // createOneTimeAddress
  
  /**
   * Copies the first location row into the API record. Numeric ids and dates are converted only
   * when present, because calling bigDecimalValue or timestampValue on a null attribute would
   * throw NullPointerException.
   */
  public void initializeLocationRec(HzLocationV2Pub.LocationRec rec)
  {
      CspHzLocationsVORowImpl row = (CspHzLocationsVORowImpl)getCspHzLocationsVO1().first();
    if (row.getLocationId() != null)
        rec.location_id = row.getLocationId().bigDecimalValue();
      rec.country= row.getCountry();
      rec.address1= row.getAddress1();
      rec.address2= row.getAddress2();
      rec.address3= row.getAddress3();
      rec.address4= row.getAddress4();
      rec.city= row.getCity();
      rec.postal_code= row.getPostalCode();
      rec.state= row.getState();
      rec.province= row.getProvince();
      rec.county= row.getCounty();
      rec.address_key= row.getAddressKey();
      rec.address_style= row.getAddressStyle();
      rec.validated_flag= row.getValidatedFlag();
      rec.address_lines_phonetic= row.getAddressLinesPhonetic();
      rec.po_box_number= row.getPoBoxNumber();
    rec.house_number= row.getHouseNumber();
    rec.street_suffix= row.getStreetSuffix();
    rec.street= row.getStreet();
    rec.street_number= row.getStreetNumber();
    rec.floor= row.getFloor();
    rec.suite= row.getSuite();
    rec.postal_plus4_code= row.getPostalPlus4Code();
    rec.position= row.getPosition();
    rec.location_directions= row.getLocationDirections();
    if(row.getAddressEffectiveDate() != null)
          rec.address_effective_date= row.getAddressEffectiveDate().timestampValue();
    if(row.getAddressExpirationDate() != null)  
          rec.address_expiration_date= row.getAddressExpirationDate().timestampValue();
    rec.clli_code= row.getClliCode();
    rec.language= row.getLanguage();
    rec.short_description= row.getShortDescription();
    rec.description= row.getDescription();
    if (row.getLocHierarchyId() != null)
        rec.loc_hierarchy_id= row.getLocHierarchyId().bigDecimalValue(); 
    rec.sales_tax_geocode= row.getSalesTaxGeocode(); 
    rec.sales_tax_inside_city_limits= row.getSalesTaxInsideCityLimits();
    if (row.getFaLocationId() != null)
        rec.fa_location_id= row.getFaLocationId().bigDecimalValue(); 
    rec.attribute_category= row.getAttributeCategory(); 
    rec.attribute1= row.getAttribute1(); 
    rec.attribute2= row.getAttribute2(); 
    rec.attribute3= row.getAttribute3(); 
    rec.attribute4= row.getAttribute4(); 
    rec.attribute5= row.getAttribute5(); 
    rec.attribute6= row.getAttribute6(); 
    rec.attribute7= row.getAttribute7(); 
    rec.attribute8= row.getAttribute8(); 
    rec.attribute9= row.getAttribute9(); 
    rec.attribute10= row.getAttribute10(); 
    rec.attribute11= row.getAttribute11(); 
    rec.attribute12= row.getAttribute12(); 
    rec.attribute13= row.getAttribute13(); 
    rec.attribute14= row.getAttribute14(); 
    rec.attribute15= row.getAttribute15(); 
    rec.attribute16= row.getAttribute16(); 
    rec.attribute17= row.getAttribute17(); 
    rec.attribute18= row.getAttribute18(); 
    rec.attribute19= row.getAttribute19(); 
    rec.attribute20= row.getAttribute20(); 
    if(row.getTimezoneId() != null)
        rec.timezone_id= row.getTimezoneId().bigDecimalValue();   
    rec.orig_system_reference= row.getOrigSystemReference();
    // Both values are constants rather than values taken from the location row.
    rec.actual_content_source = "USER_ENTERED";
    rec.created_by_module = "CSFDEAR";
    if(row.getApplicationId() != null)
        rec.application_id = row.getApplicationId().bigDecimalValue();

        /* Nullify the address fields that are not among the flexfield
           segments returned by the PUI Address flexfield service AM.*/
        Vector nullifiedSegments = nullifyNonDescriptiveFlexSegmentFields();
        // The vector names the segments the address flexfield uses, and each of the nine fields
        // below that is not named is cleared. Example: if only ADDRESS1, CITY and POSTAL_CODE are
        // named, then ADDRESS2 to ADDRESS4, STATE, PROVINCE and COUNTY become null. A null vector,
        // returned when the address module is not found, keeps every field.
        if (nullifiedSegments != null)
        {
          // contains compares with equals, so a new String with the same text matches an entry in
          // the vector.
          if (!nullifiedSegments.contains(new String("ADDRESS1")))
          {
              rec.address1 = null;
          }
          if (!nullifiedSegments.contains(new String("ADDRESS2")))
          {
              rec.address2 = null;
          }
          if (!nullifiedSegments.contains(new String("ADDRESS3")))
          {
              rec.address3 = null;
          }
          if (!nullifiedSegments.contains(new String("ADDRESS4")))
          {
              rec.address4 = null;
          }
          if (!nullifiedSegments.contains(new String("CITY")))
          {
              rec.city = null;
          }
          if (!nullifiedSegments.contains(new String("STATE")))
          {
              rec.state = null;
          }
          if (!nullifiedSegments.contains(new String("PROVINCE")))
          {
              rec.province = null;
          }
          if (!nullifiedSegments.contains(new String("COUNTY")))
          {
              rec.county = null;
          }
          if (!nullifiedSegments.contains(new String("POSTAL_CODE")))
          {
              rec.postal_code = null;
          }
        }
    }
  
  /**
   * Finds the HzPuiAddressAM instance and returns the segment names from its getFlexSegments
   * method, or null if no instance is found. When the HzPuiAddressParentAM transient value is set
   * it becomes a prefix; for example, a parent MainAM gives MainAM.HzPuiAddressAM.
   */
  public Vector nullifyNonDescriptiveFlexSegmentFields()
    {

        OADBTransaction transaction = null;

        Vector nullifyFieldsVector = null;

        try
        {

            transaction = getOADBTransaction();

        }

        catch (Exception exception)
        {

            throw OAException.wrapperException(exception);

        }

        if (transaction.isLoggingEnabled(OAFwkConstants.PROCEDURE))

        {

            transaction.writeDiagnostics(this,

                                         "nullifyNonDescriptiveFlexSegmentFields() begin",

                                         OAFwkConstants.PROCEDURE);

        }

        boolean isDebugEnabled =
            transaction.isLoggingEnabled(OAFwkConstants.STATEMENT);

        ApplicationModule rootAM = transaction.getRootApplicationModule();
       
        if (rootAM != null)

        {

            String moduleInstance = new String("HzPuiAddressAM");

            String hzPuiAddressParentAM =
                (String)transaction.getTransientValue("HzPuiAddressParentAM");

            if (hzPuiAddressParentAM != null)

            {

                moduleInstance = hzPuiAddressParentAM + "." + moduleInstance;

            }

            ApplicationModule hzPuiAddressAM =
                (rootAM.findApplicationModule(moduleInstance));

            // The instance is looked up first directly under the root; each child module is
            // searched only when that lookup fails.
            if (hzPuiAddressAM != null)

            {

                if (isDebugEnabled)

                {

                    transaction.writeDiagnostics(this,

                                                 "HzPuiAddressAM found from root and invoke getFlexSegments()",

                                                 OAFwkConstants.STATEMENT);

                }

                nullifyFieldsVector =
                        (Vector)((OAApplicationModule)hzPuiAddressAM).invokeMethod("getFlexSegments");

            }

            else

            {

                if (isDebugEnabled)

                {

                    transaction.writeDiagnostics(this,

                                                 "HzPuiAddressAM NOT found from root, trying from children",

                                                 OAFwkConstants.STATEMENT);

                }

                String[] modNames =
                    rootAM.getApplicationModuleNames(); // Get the child application module names

                ApplicationModule[] childModules =
                    new ApplicationModule[modNames.length];

                // The loop does not stop at a match, so if several children hold the instance, the
                // last one found supplies the segments.
                for (int m = 0; m < modNames.length; m++)

                {

                    childModules[m] =
                            rootAM.findApplicationModule(modNames[m]);

                    hzPuiAddressAM =
                            (childModules[m].findApplicationModule(moduleInstance));

                    if (hzPuiAddressAM != null)

                    {

                        if (isDebugEnabled)

                        {

                            transaction.writeDiagnostics(this,

                                                         "HzPuiAddressAM found from child and invoke getFlexSegments(), return",

                                                         OAFwkConstants.STATEMENT);

                        }

                        nullifyFieldsVector =
                                (Vector)((OAApplicationModule)hzPuiAddressAM).invokeMethod("getFlexSegments");

                    }

                }

            }

        }

        if (transaction.isLoggingEnabled(OAFwkConstants.PROCEDURE))

        {

            transaction.writeDiagnostics(this,

                                         "nullifyNonDescriptiveFlexSegmentFields() end",

                                         OAFwkConstants.PROCEDURE);

        }

        return nullifyFieldsVector;

    }
  
  /**
   * Calls CSP_RS_CUST_RELATION_PVT.create_rs_party_site to create a party site for the task owner
   * at the given location and stores the returned id in the row's AddressId. Any exception,
   * including one raised by checkErrors, is logged at exception level and rethrown wrapped.
   */
  public void createPartySite(Number locationId)
  {
        OracleCallableStatement cstmt=null;
        OADBTransactionImpl transaction =
            (OADBTransactionImpl)getDBTransaction();
        OracleConnection conn =
            (OracleConnection)transaction.getJdbcConnection();
            
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
        
        CsfPersonalTaskVORowImpl row =
            (CsfPersonalTaskVORowImpl)personalTaskVO.first();
        
        
            try {
                
                String sqlStmt =
                   "BEGIN CSP_RS_CUST_RELATION_PVT.create_rs_party_site(p_resource_id => :1," +
                   "p_resource_type => :2,p_hz_location_id => :3,x_party_site_id  => :4," +
                   "X_Return_Status => :5,X_Msg_Count => :6,X_Msg_Data  => :7); END;";
                
                cstmt =
                        (OracleCallableStatement)conn.prepareCall(sqlStmt);
                
                    cstmt.setNUMBER(1,row.getOwnerId());
                  cstmt.setString(2,row.getOwnerTypeCode());
                   cstmt.setNUMBER(3,locationId);

                // Out binds: 4 is the party site id, 5 a one-character return status, 6 the
                // message count and 7 up to 500 characters of message text.
                cstmt.registerOutParameter(4, Types.NUMERIC, 15, 0);
                   cstmt.registerOutParameter(5, Types.VARCHAR, 0,1);
                   cstmt.registerOutParameter(6, Types.NUMERIC, 2, 0);
                cstmt.registerOutParameter(7, Types.VARCHAR, 0,500);

                  cstmt.execute();
                  // checkErrors gets the message count, status and message data in that order;
                  // AddressId is set only if it returns normally.
                  OAExceptionUtils.checkErrors(transaction, cstmt.getInt(6),
                                               cstmt.getString(5),
                                               cstmt.getString(7));
                    row.setAddressId(new Number(cstmt.getInt(4)));
        }
            catch (Exception e) {
          if (transaction.isLoggingEnabled(OAFwkConstants.EXCEPTION))
          transaction.writeDiagnostics(this,
                                           "CsfPersonalTaskAMImpl.createPartySite(): " +

                                           "API exception for creating partySite id#, " +
                                           "Message:" + e.getMessage(),
                                           OAFwkConstants.EXCEPTION);
          throw OAException.wrapperException(e);
        }
            finally {
                try {
                    if (cstmt != null) {
                        cstmt.close();
                    }
                } catch (Exception e) {
                    if (transaction.isLoggingEnabled(OAFwkConstants.EXCEPTION))
                        transaction.writeDiagnostics(this,
                                                     "CsfPersonalTaskAMImpl.createPartySite(): " +

                                                     "Cannot close an open OracleCallableStatement: " +
                                                     cstmt + ", Message:" +
                                                     e.getMessage(),
                                                     OAFwkConstants.EXCEPTION);
                }
            }
  
  }
  
  /**
   * Checks the first row's scheduled interval against the owner's other tasks and labor lines.
   * Both scheduled dates must be set, because their timestampValue is read without a null check.
   * The labor line check runs first and throws OAException on a clash, so a Boolean is returned
   * only when that check passes.
   */
  public Boolean  isTaskOverlapping()
  {
      
    OADBTransaction oadbTransaction = getOADBTransaction();
      OracleConnection conn =
          (OracleConnection)oadbTransaction.getJdbcConnection();
      
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
    CsfPersonalTaskVORowImpl row =
        (CsfPersonalTaskVORowImpl)personalTaskVO.first();
      long endTime = row.getScheduledEndDate().timestampValue().getTime();
      PreparedStatement ps = null;
    ResultSet rs = null;
      
    Boolean isOverlap = false;

    Timestamp startDate =
        row.getScheduledStartDate().timestampValue();
        Timestamp endDate = 
        row.getScheduledEndDate().timestampValue();
    
    Long taskId = null;
    // The task id is passed for exclusion only after saveTask has stored CsfPoUpdateTaskId; before
    // that the value is absent and a null id is passed.
    if(oadbTransaction.getValue("CsfPoUpdateTaskId") != null)
          taskId = row.getTaskId().longValue();
    
      isTaskOverlappingwithLaborLine();
    isOverlap = isTaskOverlapping(startDate, endDate, taskId,
                                      Long.valueOf(row.getOwnerId().longValue()), row.getOwnerTypeCode(), conn);
    return isOverlap;
  }
  
    // Raises an error when the task overlaps a labor line or another personal task
public void isTaskOverlappingwithLaborLine() {
        
         String profileValue = getOADBTransaction().getProfile("CSF_DEBRIEF_OVERLAPPING_LABOR");
    
         // Runs only when CSF_CREATE_TIMECARD is OTL or CSF_DEBRIEF_OVERLAPPING_LABOR is N;
         // otherwise the method returns without touching the database.
         if (("OTL".equals(getOADBTransaction().getProfile("CSF_CREATE_TIMECARD"))) || (("N").equals(profileValue))) {
         CsfPersonalTaskVORowImpl row =
                  (CsfPersonalTaskVORowImpl)getCsfPersonalTaskVO1().first();
 
         Number compareDateFlag = null;
         try {
             compareDateFlag = new Number("1.0");
         } catch (SQLException sqle) {
         }
         String p_validate_flag = "T";
         String p_owner_type = row.getOwnerTypeCode();
         Number p_owner_id = row.getOwnerId();
         // The task id goes into bind 8; it is null for a task that has not been saved yet.
         Number p_timecard_id = row.getTaskId();
         Number p_time_id = null;
         String[] x_return_status = new String[1];
         Number[] x_error_id = new Number[1];
         String[] x_error_type = new String[1];
         Number[] x_error_code = new Number[1];
         String[] x_error_detail = new String[1];
        
         OracleCallableStatement stmt = null;
         try {
             
             String sqlstat =
                 "begin csf_debrief_pvt.validate_labor_times(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14); end;";
 
             stmt =
 (OracleCallableStatement)getDBTransaction().createCallableStatement(sqlstat,1);
 
             // Out binds 10 to 14 are the return status, error id, error type, error code and
             // error detail.
             stmt.registerOutParameter(10, OracleTypes.VARCHAR, 0, 1000);
             stmt.registerOutParameter(11, OracleTypes.NUMBER);
             stmt.registerOutParameter(12, OracleTypes.VARCHAR, 0, 1000);
             stmt.registerOutParameter(13, OracleTypes.NUMBER);
             stmt.registerOutParameter(14, OracleTypes.VARCHAR, 0, 1000);
 
             stmt.setString(1, p_validate_flag);
             stmt.setNUMBER(2, compareDateFlag);
             stmt.setString(3, p_owner_type);
             stmt.setNUMBER(4, p_owner_id);
             stmt.setNUMBER(5, p_time_id);
             stmt.setDATE(6, row.getScheduledStartDate());
             stmt.setDATE(7, row.getScheduledEndDate());
             stmt.setNUMBER(8, p_timecard_id);
             stmt.setString(9, "Y");
 
             
             stmt.execute();
             
             if (x_return_status != null) {
                 x_return_status[0] = stmt.getString(10);
             }
             
             if (x_error_id != null) {
                 NUMBER number = stmt.getNUMBER(11);
                 x_error_id[0] =
                         (null == number) ? null : new Number(number);
             }
             
             if (x_error_type != null) {
                 x_error_type[0] = stmt.getString(12);
             }
             
             
             
             if (x_error_detail != null) {
                 x_error_detail[0] = stmt.getString(14);
             }
             
             // Only status E raises an error. Error type PERSONAL reports a clashing personal task
             // with CSF_PT_OVERLAPS_WITH_PT; any other type reports a labor line with
             // CSF_PT_OVERLAPS_WITH_LABORLINE. In both cases the error detail text is the token
             // value.
             if ((x_return_status != null) &&
                 ("E".equals(x_return_status [0]))) {
                 if (("PERSONAL").equals(x_error_type [0])) {
                     MessageToken [] tokens = { new MessageToken("PERS_TASK", x_error_detail [0]) };
                     throw new OAException("CSF", "CSF_PT_OVERLAPS_WITH_PT", tokens, OAException.ERROR, null);
                 } else {
                     MessageToken [] tokens = { new MessageToken("TASK_NUMBER", x_error_detail [0]), new MessageToken("PERS_TASK", "") };
                     throw new OAException("CSF", "CSF_PT_OVERLAPS_WITH_LABORLINE", tokens, OAException.ERROR, null);
                 }
             }
             
         } catch (SQLException e)  {
         } finally {
             try {
                 if (stmt != null)
                     stmt.close();
             } catch (SQLException e)  {
             }
         }
     }
 }
    
  /**
   * Returns true when any active task assigned to the resource overlaps the given interval. Tasks
   * with a cancelled, rejected or on-hold status, deleted tasks, and task types 20 and 21 are
   * ignored, and actual assignment dates replace scheduled dates when present. Touching boundaries
   * count: an existing task from 10:00 to 11:00 and a new one from 11:00 to 12:00 satisfy end >=
   * 11:00 and start <= 12:00. A null taskId is bound as NULL, which NVL turns into 0, so no real
   * task is excluded.
   */
  public static Boolean  isTaskOverlapping(
                                        Timestamp startDate,
                                        Timestamp endDate,
                                        Long taskId,
                                        Long taskOwnerId,
                                        String taskOwnerTypeCode,
                                        OracleConnection connection)
{
  
    Boolean isTaskOverlapping = false;

    String sqlStmt =
      "SELECT jb.task_id\n" +
      "       FROM jtf_tasks_b jb    ,\n" +
      "      jtf_task_assignments ja ,\n" +
      "      jtf_task_statuses_b js\n" +
      "      WHERE jb.task_id                                     = ja.task_id\n" +
      "    AND jb.task_status_id                                  = js.task_status_id\n" +
      "    AND jb.task_type_id NOT                               IN (20,21)\n" +
      "    AND NVL(js.cancelled_flag,'N')                        <> 'Y'\n" +
      "    AND NVL(js.rejected_flag,'N')                         <> 'Y'\n" +
      "    AND NVL(js.on_hold_flag,'N')                          <> 'Y'\n" +
      "    AND NVL(jb.deleted_flag,'N')                          <> 'Y'\n" +
      "    AND NVL(ja.actual_end_date,jb.scheduled_end_date)     >= :1\n" +
      "    AND NVL(ja.actual_start_date,jb.scheduled_start_date) <= :2\n"+
      "    AND jb.task_id                                        <> NVL(:3,0)\n" +
      "    AND ja.resource_id                                     = :4\n" +
      "    AND ja.resource_type_code                              = :5";

    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    try {

      stmt =
         (OraclePreparedStatement)connection.prepareStatement(sqlStmt);
      // The Date built from the Timestamp keeps the time of day, which the interval comparison
      // needs.
      stmt.setDATE(1, new Date(startDate));

      stmt.setDATE(2, new Date(endDate));

      if(taskId == null)
        stmt.setNUMBER(3, null);
      else
        stmt.setNUMBER(3, new Number(taskId));

      // setLong unboxes taskOwnerId, so a null owner id throws NullPointerException before the
      // query runs.
      stmt.setLong(4,taskOwnerId);
      stmt.setString(5,taskOwnerTypeCode);

      rs = stmt.executeQuery();

      // One matching row is enough; an SQL error leaves the result false.
      if( rs.next())
        isTaskOverlapping = true;

    }
    catch(SQLException se){
    }
    finally{
        try
        {
            if (stmt!= null) stmt.close();
            if (rs != null) rs.close();
        }
        catch(SQLException se)
        {
        }
       }
    return isTaskOverlapping;
}
  /**
   * Deletes the first row's task through JTF_TASKS_PUB.DELETE_TASK, with commit disabled in the
   * call, then commits the transaction itself. The task number is read before the delete and
   * returned.
   */
  public String deleteTask()
  {
      OracleCallableStatement cstmt = null;
      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row =
          (CsfPersonalTaskVORowImpl)personalTaskVO.first();
          
          String taskNumber = row.getTaskNumber();
          
          OADBTransactionImpl transaction =
              (OADBTransactionImpl)getDBTransaction();
          OracleConnection oraConn =
              (OracleConnection)transaction.getJdbcConnection();
  
          try {
              String sqlstmt =
                  "BEGIN JTF_TASKS_PUB.DELETE_TASK(p_api_version => 1.0," +
                  "p_init_msg_list => FND_API.G_TRUE," +
                  "p_commit => FND_API.G_FALSE," +
                  "p_object_version_number => :1," +
                  "p_task_id => :2," +
                  "p_task_number => :3," +
                  "p_delete_future_recurrences => :4," +
                  "x_return_status => :5," +
                  "x_msg_count => :6," +
                  "x_msg_data => :7); END;";
  
              cstmt =
 (OracleCallableStatement)oraConn.prepareCall(sqlstmt);
 
              cstmt.setNUMBER(1,row.getObjectVersionNumber());
              cstmt.setNUMBER(2,row.getTaskId());
              cstmt.setString(3,row.getTaskNumber());
            cstmt.setNull(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR, 0,1);
              cstmt.registerOutParameter(6, Types.NUMERIC, 2, 0);
            cstmt.registerOutParameter(7, Types.VARCHAR, 0,2000);
              cstmt.execute();
              // If checkErrors throws, the exception is logged and rethrown wrapped, so the commit
              // after the finally block is not reached.
              OAExceptionUtils.checkErrors(transaction, cstmt.getInt(6),
                                           cstmt.getString(5),
                                           cstmt.getString(7));

          } 
          catch (Exception e) {
        if (transaction.isLoggingEnabled(OAFwkConstants.EXCEPTION))
        transaction.writeDiagnostics(this,
                                         "deleteRow(): " +

                                         "API exception for task id #" + row.getTaskId() + ", " +
                                         "Message:" + e.getMessage(),
                                         OAFwkConstants.EXCEPTION);
        throw OAException.wrapperException(e);
          }
          finally {
        try {
            if (cstmt != null) {
                cstmt.close();
            }
        }
          catch (Exception e) {
            if (transaction.isLoggingEnabled(OAFwkConstants.EXCEPTION))
            transaction.writeDiagnostics(this,
                                             ".deleteRow(): " +

                                             "Cannot close an open OracleCallableStatement: " +
                                             cstmt + ", Message:" +
                                             e.getMessage(),
                                             OAFwkConstants.EXCEPTION);
          }
        }
  
      // Commits the delete together with any other pending change in the transaction.
      getOADBTransaction().commit();
  
      return taskNumber;
      
  }
  
  /**
   * Starts a new personal task prefilled from an existing one: type, status, priority, source
   * object, subject, description, address, location and the time-entry attributes. The owner comes
   * from the task's assignment, so a task without an assignment returns no row and nothing is
   * copied. The time-entry table is outer joined, so a task without a time entry is still copied,
   * with null attributes.
   */
  public void copyTask(String taskId)
    {
      OADBTransaction transaction  = getOADBTransaction();
      PreparedStatement ps = null;
      ResultSet rs = null;
    
      String query = "SELECT jtv.TASK_TYPE_ID, \n"+
            "       jtv.TASK_STATUS_ID, \n"+
            "       jtv.TASK_PRIORITY_ID, \n"+
            "       jtv.SOURCE_OBJECT_TYPE_CODE, \n"+
            "       jtv.SOURCE_OBJECT_ID, \n"+
            "       jtv.SOURCE_OBJECT_NAME, \n"+
            "       jtv.TASK_NAME, \n"+
            "       jtv.DESCRIPTION, \n"+
            "       jtv.ADDRESS_ID, \n"+
            "       jtv.LOCATION_ID,\n"+
      
      "cteb.Attribute1 cte_Attribute1,\n"+
      "cteb.Attribute2 cte_Attribute2,\n"+
      "cteb.Attribute3 cte_Attribute3,\n"+
      "cteb.Attribute4 cte_Attribute4,\n"+
      "cteb.Attribute5 cte_Attribute5, \n"+
      "cteb.Attribute6 cte_Attribute6, \n"+
      "cteb.Attribute7 cte_Attribute7,\n"+
      "cteb.Attribute8 cte_Attribute8,\n"+
      "cteb.Attribute9 cte_Attribute9,\n"+
      "cteb.Attribute10 cte_Attribute10,\n"+
      "cteb.Attribute11 cte_Attribute11,\n"+
      "cteb.Attribute12 cte_Attribute12,\n"+
      "cteb.Attribute13 cte_Attribute13,\n"+
      "cteb.Attribute14 cte_Attribute14,\n"+
      "cteb.Attribute15 cte_Attribute15,\n"+
            
            "cteb.Attribute_Category cte_Attribute_Category,\n"+
      "ja.resource_id,\n"+
      "ja.resource_type_code\n"+
            "FROM JTF_TASKS_VL jtv,\n"+
      "jtf_task_assignments ja,\n"+
      "CSF_TIME_ENTRY_B cteb\n"+
      "where jtv.task_id=cteb.source_id(+) \n"+
      "and jtv.task_id  = ja.task_id\n"+
            "and jtv.task_id=:1";

      CsfPersonalTaskVOImpl personalTaskVO = getCsfPersonalTaskVO1();
      CsfPersonalTaskVORowImpl row;
      
      try {
            ps = getDBTransaction().createPreparedStatement(query,1);
          ((OraclePreparedStatement)ps).setString(1,taskId); 
          rs = ((OraclePreparedStatement)ps).executeQuery();
            // Only the first row is used when the task has several assignments.
            if (rs.next())
            {
                // Columns 27 and 28 are the assignment's resource id and type code.
                // createPersonalTask builds a new row only when the view object is not yet
                // prepared; otherwise the values below overwrite the current first row.
                createPersonalTask(rs.getString(27), rs.getString(28));

                row = (CsfPersonalTaskVORowImpl)personalTaskVO.first();
                // getInt turns null ids into 0 for type, status and source object. Priority,
                // address and location stay null.
                row.setTaskTypeId(new Number(rs.getInt(1)));
                row.setTaskStatusId(new Number(rs.getInt(2)));
                row.setTaskPriorityId(rs.getObject(3) == null ? null : new Number(rs.getInt(3)));
                row.setSourceObjectTypeCode(rs.getString(4));
                row.setSourceObjectId(new Number(rs.getInt(5)));
                row.setSourceObjectName(rs.getString(6));
                // Overwrites the subject that handleTaskTypeChange defaulted from the type name
                // during createPersonalTask.
                row.setSubject(rs.getString(7));
                row.setDescription(rs.getString(8));
                if (rs.getObject(9) == null) {
                row.setAddressId(null);
                }
                else {
                row.setAddressId(new Number(rs.getInt(9)));
                }
                if (rs.getObject(10) == null) {
                row.setLocationId(null);
                }
                else {
                row.setLocationId(new Number(rs.getInt(10)));
                }
                row.setAttribute1(rs.getString(11));
                row.setAttribute2(rs.getString(12));
                row.setAttribute3(rs.getString(13));
                row.setAttribute4(rs.getString(14));
                row.setAttribute5(rs.getString(15));
                row.setAttribute6(rs.getString(16));
                row.setAttribute7(rs.getString(17));
                row.setAttribute8(rs.getString(18));
                row.setAttribute9(rs.getString(19));
                row.setAttribute10(rs.getString(20));
                row.setAttribute11(rs.getString(21));
                row.setAttribute12(rs.getString(22));
                row.setAttribute13(rs.getString(23));
                row.setAttribute14(rs.getString(24));
                row.setAttribute15(rs.getString(25));
            row.setAttributeCategory(rs.getString(26));
            row.setCteStatus(rs.getString(27));
                
                // Resolves the formatted address for the copied party site id and sets the address
                // type to TECH.
                setTechAddress();
            }
        }
        catch(SQLException se){
            // no action
        }
        finally{
          try 
            {
              if (ps!= null) ps.close();
                if (rs != null) rs.close();
            } 
            catch(SQLException se)
            {
                // no action
            }
      }
  }

}
