package oracle.apps.csf.task.personal.server;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.ar.hz.v2api.HzLocationV2Pub;
import oracle.apps.csf.task.personal.poplist.server.CsfPerTaskAddrSourceVOImpl;
import oracle.apps.csf.task.personal.poplist.server.CsfPerTaskStatusVOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.domain.Date;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

/**
 * Application module for the personal task page. It loads or creates the single task row that
 * every method here reads through first(), and keeps that row's time zone, status, effort, dates
 * and one-time address consistent with each other.
 */
public class CsfPersonalTaskAMImpl extends OAApplicationModuleImpl 
{
  public static final String RCS_ID="$Header: CsfPersonalTaskAMImpl.java 120.0.12020000.9 2016/06/24 12:15:25 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");
  /**
   * 
   *  This is the default constructor (do not remove)
   */
  public CsfPersonalTaskAMImpl() 
  {
  }

 /**
 * Function:      
 *          to set the display timezone source from the profile option
 *          CSF_DEFAULT_TIMEZONE_DC and retrieve the timezone information.
 * Params:        None
 * Notes:         Called by populatePersonalTask and createPersonalTask methods
 */
  public void initTimeZoneSource() 
  {
    OADBTransaction txn = getOADBTransaction();

    // Get the value of profile option CSF_DEFAULT_TIMEZONE_DC
    String dftTzCode = txn.getProfile("CSF_DEFAULT_TIMEZONE_DC");

    // Set dcTz to be this value
    CsfPersonalTaskVORowImpl currRow =
      (CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first();
    currRow.setDCTimeZoneSource(dftTzCode);
    // call initTimeZone() method to retrieve client & server display
    // timezone info.
    initTimeZone(dftTzCode);
  }

 /**
 * Function:      
 *          to retrieve client, server and dc timezone information 
 * Params:        dcTzCode
 *          tz code (choose between CTZ, UTZ and TTZ) to indicate the use of 
 *          which tz for the display time. 
 * Notes:
 */
  public void initTimeZone(String dcTzCode)
  {
    OADBTransaction txn = this.getOADBTransaction();
    String clientTzCode = null;
    String serverTzCode = null;
    String techTzCode = null;

    // set_dc_tz_code
    CsfPersonalTaskVORowImpl currRow =
      (CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first();
    currRow.setDCTimeZoneSource(dcTzCode);

    String timezoneId = null;
    String serverTzId = txn.getProfile("SERVER_TIMEZONE_ID");
    String clientTzId = txn.getProfile("CLIENT_TIMEZONE_ID");

    // server tz code
    TimeZonesVOImpl tzvo = this.getTimeZonesVO1();
    // Clearing the clause and its params first drops binds left by an earlier query on this shared
    // view object.
    tzvo.setWhereClause(null);
    tzvo.setWhereClauseParams(null);
    tzvo.setWhereClause("upgrade_tz_id = :1");
    tzvo.setWhereClauseParam(0, serverTzId);
    tzvo.executeQuery();
    TimeZonesVORowImpl vorowimp =
      (TimeZonesVORowImpl)tzvo.first();
    // Each zone code is read from the first matching row right after its own query, because the
    // next executeQuery replaces the rows.
    serverTzCode = vorowimp.getTimezoneCode();

    // client tz code
    tzvo = this.getTimeZonesVO1();
    tzvo.setWhereClause(null);
    tzvo.setWhereClauseParams(null);
    tzvo.setWhereClause("upgrade_tz_id = :1");
    tzvo.setWhereClauseParam(0, clientTzId);
    tzvo.executeQuery();
    vorowimp = (TimeZonesVORowImpl)tzvo.first();
    clientTzCode = vorowimp.getTimezoneCode();

    // DC tz code
    if (dcTzCode.equals("CTZ"))
    {
      // CTZ takes the server zone and UTZ the client zone, both from profiles. TTZ takes the
      // owner's zone from the resource record. Any other code leaves the id null.
      timezoneId = serverTzId;
    }
    else if (dcTzCode.equals("UTZ"))
    {
      timezoneId = clientTzId;
    }
    else if(dcTzCode.equals("TTZ")) 
    {
      oracle.jbo.domain.Number tzId = 
        this.getTechTimeZone();
      if (tzId != null)
        techTzCode = tzId.stringValue(); 
      timezoneId = techTzCode;
    }   
    // The shared view object is queried a third time and left holding the display zone's row.
    // Anything that reads TimeZonesVO1 afterwards sees that zone, not the client's. A null id is
    // bound as null, and upgrade_tz_id = null matches no rows.
    tzvo = this.getTimeZonesVO1();
    tzvo.setWhereClause(null);
    tzvo.setWhereClauseParams(null);
    tzvo.setWhereClause("upgrade_tz_id = :1");
    tzvo.setWhereClauseParam(0, timezoneId);
    tzvo.executeQuery();

    // techTzCode is filled only in the TTZ branch, so every other source writes null into TechTZ.
    currRow = (CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first();
    currRow.setDCTimeZoneSource(dcTzCode);
    currRow.setClientTZ(clientTzCode);
    currRow.setServerTZ(serverTzCode);
    currRow.setTechTZ(techTzCode);
  }

  /**
   * Returns the owner's TIME_ZONE from its resource record. It is null when the owner has no
   * record or the column is empty. The owner id comes from the first task row, so that row must
   * already be loaded or created with an owner.
   */
  public oracle.jbo.domain.Number getTechTimeZone()
  {
    oracle.jbo.domain.Number resourceId = 
      ((CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first()).getOwnerId();
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String sqlstmt =
      "SELECT TIME_ZONE FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = :1";
    oracle.jbo.domain.Number techTzId = null; 
    try {
      pstmt = (OraclePreparedStatement) getDBTransaction().
               createPreparedStatement(sqlstmt, 1);
      pstmt.setNUMBER(1, resourceId); 
      rset = (OracleResultSet) pstmt.executeQuery();
      if(rset.next()) 
      {
        NUMBER tzNumber = rset.getNUMBER(1);
        if (tzNumber != null)
          techTzId = new oracle.jbo.domain.Number(tzNumber);
        return techTzId;
      } 
    }  
    catch (Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
        if(pstmt != null)
          pstmt.close();
        if (rset != null)
          rset.close();
      } catch (SQLException sqle)
      {}
    } 

    return  techTzId;    
  }

/**
 * Function:      handleTimeZoneSourceChange
 *          to handle time zone source change
 * Params:
 * Notes:         Called when a user selects other types of time zones.
 */
  public void handleTimeZoneSourceChange()
  {
    // Get TZ source code
    String dcTzCode = 
      ((CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first()).
        getDCTimeZoneSource();
    // Set TZ source code
    CsfPersonalTaskVORowImpl currRow =
      (CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first();
    // The source chosen on screen is read from the row, written back and stored as the transient
    // value "PerTaskTzTxn", so it lasts for the rest of the transaction.
    currRow.setDCTimeZoneSource(dcTzCode);
    // Retrive tz txt messages
    initTimeZone(dcTzCode);
    // Keep the selected source in the transaction
    this.getOADBTransaction().putTransientValue("PerTaskTzTxn", dcTzCode);
  }

/**
 * Function:      
 *          to get task number based on the task id
 * Params:        taskId  task id
 */
  public String getTaskNumber(String taskId) 
  {
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String sqlstmt =
      "select task_number from jtf_tasks_b where task_id=:1";
    String task_number = null;
    try 
    {
      pstmt = (OraclePreparedStatement)getDBTransaction().
        createPreparedStatement(sqlstmt, 1);
      // taskId must be numeric text. Otherwise the conversion fails inside the try and surfaces as
      // an OAException carrying only the message. No matching task returns null.
      pstmt.setNUMBER(1, new oracle.jbo.domain.Number(taskId)); 
      rset = (OracleResultSet) pstmt.executeQuery();
      if(rset.next())
      {
        task_number = rset.getString(1);
      }
    }  
    catch (Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
          if(pstmt != null)
            pstmt.close();
          if (rset != null)
            rset.close();
      } catch (SQLException sqle)
      {}
    }
    return  task_number;
  }

/**
 * Function:      
 *          to get resource name based on the resource id & type
 * Params:        resourceId  resource id    
 *          resourceType  resource type
 */
  public String getResourceName(String resourceId, String resourceType)
  {
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String sqlstmt =
      "SELECT resource_name FROM "
      + "jtf_rs_resources_vl WHERE resource_id=:1 and resource_type=:2";
    String resource_name = null; 
    try 
    {
      pstmt = (OraclePreparedStatement)getDBTransaction().
        createPreparedStatement(sqlstmt, 1);
      // Both the id and the type must match. A non-numeric id fails the same way as in
      // getTaskNumber.
      pstmt.setNUMBER(1, new oracle.jbo.domain.Number(resourceId));
      pstmt.setString(2, resourceType); 
      rset = (OracleResultSet) pstmt.executeQuery();
      if(rset.next())
      {
        resource_name = rset.getString(1);
      }
    }  
    catch (Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
        if(pstmt != null)
          pstmt.close();
        if (rset != null)
          rset.close();
      } catch (SQLException sqle)
      {}
    }   
    return  resource_name;
  }

  /**
   * Same lookup as getResourceName, but it uses the owner id and type on the first task row.
   * Returns null when nothing matches.
   */
  public String getPerTaskResourceName()
  {
    CsfPersonalTaskVORowImpl currRow = 
      (CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first();
    oracle.jbo.domain.Number resourceId = 
      currRow.getOwnerId();
    String resourceType = 
      currRow.getOwnerTypeCode();
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    String sqlstmt =
      "SELECT resource_name FROM "
      + "jtf_rs_resources_vl WHERE resource_id=:1 and resource_type=:2";
    String resource_name = null;
    try 
    {
      pstmt = (OraclePreparedStatement)getDBTransaction().
        createPreparedStatement(sqlstmt, 1);
      pstmt.setNUMBER(1, new oracle.jbo.domain.Number(resourceId)); 
      pstmt.setString(2, resourceType);
      rset = (OracleResultSet) pstmt.executeQuery();
      if(rset.next())
      {
        resource_name = rset.getString(1);
      }
    }  
    catch (Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
          if(pstmt != null)
            pstmt.close();
         if(rset != null)
            rset.close();
      } catch (SQLException sqle)
      {}
  }
  return resource_name; 
  }
/**
 * Function:     
 *         to query the personal task and initialize its address,
 *         status and timezone data
 * Params:
 *         taskId  bind variable 
 */
public void populatePersonalTask(String taskId)
{
    // Get view object.
    CsfPersonalTaskVOImpl vo = this.getCsfPersonalTaskVO1();

    // Set where clause and execute query.
    vo.setWhereClause(null);
    // Old params are cleared so task_id is the only bind. The first row of this result is the row
    // every other method in this class reads.
    vo.setWhereClauseParams(null);
    vo.setWhereClause("task_id=:1");
    vo.setWhereClauseParam(0, taskId);
    vo.executeQuery();

    // Determine the address type: ALL, ONETIME or TECH
    this.populateAddressType();

    // Display address depends on the address type
    this.displayAddress();

    // Initialize one time address.
    String countryCode = getResCountryCode();
    // The resource country depends on the loaded owner and start date, so it is read only after
    // the query. The DEFAULT_COUNTRY profile covers owners with no country.
    if (countryCode == null) {
      countryCode = this.getOADBTransaction().getProfile("DEFAULT_COUNTRY");
    }
    // Creates the one-time address row only on first use; later calls just copy the code into
    // OtaCountryCode.
    initOneTimeAddress(countryCode);
    
    // Exclude the one time address source
    CsfPerTaskAddrSourceVOImpl addrVO = (CsfPerTaskAddrSourceVOImpl)
      this.getCsfPerTaskAddrSourceVO1();
    addrVO.setWhereClause(null);
    addrVO.setWhereClauseParams(null);
    // ONETIME is left out of the address source list when an existing task is shown.
    addrVO.setWhereClause("lookup_code <> :1");
    addrVO.setWhereClauseParam(0, "ONETIME");
    addrVO.executeQuery();

    // Set Task Types and TaskStatuses correspondingly. 
    CsfPersonalTaskVORowImpl task = (CsfPersonalTaskVORowImpl)vo.getCurrentRow(); 
    oracle.jbo.domain.Number taskStatusId = task.getTaskStatusId();
    oracle.jbo.domain.Number taskTypeId = task.getTaskTypeId(); 
    String tskStatId = null, tskTypId =null;
    
    if (taskStatusId != null)
      tskStatId = taskStatusId.stringValue();

    if (taskTypeId != null)
      tskTypId = taskTypeId.stringValue();
    // The status list is scoped by both the current status and the type. Null ids are bound as
    // nulls.
    this.setTaskStatusVO(tskStatId, tskTypId);

    // The same country name goes to both the task and the one-time address name. It is null when
    // the code has no territory.
    String country = getCountry(countryCode);
    task.setCountry(country);
    task.setOtaCountryName(country);
    // Initialize time zone source code for display and set time zone information
    initTimeZoneSource();
  }

/**
 * Function:    
 *       to create PEP with default attributes values 
 *       from profile options
 * Notes:
 */
public void createPersonalTask(String ownerId, String ownerType)
{
  //Get view object
  CsfPersonalTaskVOImpl vo = this.getCsfPersonalTaskVO1();
  OADBTransaction txn = this.getOADBTransaction();
  OraclePreparedStatement pstmt = null;
  OracleResultSet rset = null;
  try {
    // only create new row if there isn't one there already
    if (!vo.isExecuted()) {
      // This runs only while the view object has never been executed, so a second call leaves the
      // existing row alone. A zero fetch size keeps database rows out, so the row set holds only
      // the new row.
      vo.setMaxFetchSize(0);
      CsfPersonalTaskVORowImpl row = 
        (CsfPersonalTaskVORowImpl)vo.createRow();
      vo.insertRow(row);
      row.setNewRowState(Row.STATUS_INITIALIZED);
      row.setSourceObjectTypeCode("TASK");
      row.setOwnerId(new oracle.jbo.domain.Number(ownerId));
      row.setOwnerTypeCode(ownerType);
      // A non-integer profile value fails parseInt and surfaces as an OAException. A null profile
      // leaves the type unset.
      String taskType = txn.getProfile("CSF_DEFAULT_TASK_TYPE_PERSONAL");
      if (taskType!=null)
      row.setTaskTypeId(new oracle.jbo.domain.Number(Integer.parseInt(taskType)));
      oracle.jbo.domain.Number taskStatusId = null;
      // The status list is requeried for the default type before the status defaults are tried.
      // The profile fallback below accepts a status only if it is in that list.
      this.setTaskStatusVO(null, taskType);

      //Check Profile Option: JTF_TASK_INIT_STATUS-> FILTER
      if ("FILTER".equals(this.getOADBTransaction().getProfile("JTF_TASK_INIT_STATUS"))) {
        // If FILTER get the first status from the filter status list (function)
        pstmt = (OraclePreparedStatement)this.getDBTransaction().
                  createPreparedStatement("select JTF_TASK_UTL.Get_Default_Init_Task_Status(:1) from dual" , 1 );
        
        // The function receives the type id, or null. A non-null result takes precedence over the
        // personal status profile.
        if (taskType!=null)
          pstmt.setNUMBER(1, new oracle.jbo.domain.Number(Integer.parseInt(taskType))); 
        else
          pstmt.setNUMBER(1, null); 
        
        rset = (OracleResultSet)pstmt.executeQuery();
        NUMBER tskStatusId =null;
        if (rset.next()) {
          tskStatusId = rset.getNUMBER(1);
          if (tskStatusId != null)
            taskStatusId = new oracle.jbo.domain.Number(tskStatusId.stringValue()); 
        }        
      }      
    
      // If taskStatusId wasn't set above,check the default profile
      if (taskStatusId == null) {
       
        // The profile status is used only when it equals a TaskStatusId in the list for this type;
        // otherwise the row gets no status. The comparison is on text, so "3" matches a stored 3
        // but "03" does not.
        String status = txn.getProfile("CSF_DEFAULT_TASK_STATUS_PERSONAL");
        if (status !=null) {
          RowSetIterator statusVoItr = 
            ((CsfPerTaskStatusVOImpl)this.getCsfPerTaskStatusVO1()).
                createRowSetIterator("iterator");
 
          while (statusVoItr.hasNext()) {
            Row statusVoRow = statusVoItr.next();
            oracle.jbo.domain.Number myStatus = 
              (oracle.jbo.domain.Number)statusVoRow.getAttribute("TaskStatusId");
            if ((myStatus != null) && (status.equals(myStatus.stringValue()))) {
              row.setTaskStatusId(new oracle.jbo.domain.Number(Integer.parseInt(status)));
              break;
            }
          }
          statusVoItr.closeRowSetIterator();
        }
      }
      else
        row.setTaskStatusId(taskStatusId);

      String taskPriority = 
        txn.getProfile("JTF_TASK_DEFAULT_TASK_PRIORITY");
      if (taskPriority!=null)
        row.setTaskPriorityId(new oracle.jbo.domain.Number(Integer.parseInt(taskPriority)));

      // Get default effort and effort uom values
      this.setDefaultEffortAndUom(row);
      // Set current server time to schedule start date of the pep
      Date curDate = txn.getCurrentDBDate();
      // Order matters. Effort and UOM come from the task type set above, and the start date must
      // be in place before the end date is computed from both.
      row.setScheduledStartDate(curDate);
      this.handleStartDateAndEffortChange();
      
      // In create mode, set to default Tech Address
      row.setAddressType("TECH");

      // Display only the tech address
      row.setDisplayAllAddress(false);
      row.setDisplayOneTimeAddress(false);
      row.setDisplayTechAddress(true);

      // The resource country is looked up only after the owner and start date are set, because the
      // PL/SQL call reads both from this row.
      String countryCode = this.getResCountryCode();
      if (countryCode == null) {
        countryCode = txn.getProfile("DEFAULT_COUNTRY");
      }
      String country = getCountry(countryCode);
      row.setCountry(country);
      row.setOtaCountryName(country);
      // Display timezone information
      this.initTimeZoneSource();
      // initOneTimeAddress
      this.initOneTimeAddress(countryCode);
    }
  } catch (Exception ex) {
    // Any failure here, including the profile parses, is replaced by an OAException that carries
    // only the original message.
    throw new OAException(ex.getMessage());
  } finally {
    try {
      // The statement is closed before its result set, and errors while closing are ignored.
      if (pstmt != null)
        pstmt.close();
      if (rset != null)
        rset.close();
      
    } catch (SQLException sqle)
    {}
  }

}

  /**
   * Binds five positions in the order type, status, status, type, status. This order must match
   * the bind positions in the status view object's query. Null ids are bound as nulls. A
   * non-numeric id fails conversion and becomes an OAException before the query runs.
   */
  public void setTaskStatusVO(String taskStatusId, String taskTypeId)
  {
    
    CsfPerTaskStatusVOImpl vo = (CsfPerTaskStatusVOImpl)
      this.getCsfPerTaskStatusVO1();

    oracle.jbo.domain.Number tskStatId = null;
    oracle.jbo.domain.Number tskTypId = null;

    // Clears earlier binds so every call sets all five positions afresh.
    vo.setWhereClauseParams(null);
    try 
    {
      if (taskStatusId != null)
        tskStatId = new oracle.jbo.domain.Number(taskStatusId);
      
      if (taskTypeId != null)
        tskTypId = new oracle.jbo.domain.Number(taskTypeId);
      
      vo.setWhereClauseParam(0, tskTypId); 
      vo.setWhereClauseParam(1, tskStatId);
      vo.setWhereClauseParam(2, tskStatId);
      vo.setWhereClauseParam(3, tskTypId);
      vo.setWhereClauseParam(4, tskStatId);
    } catch (Exception ex) {
      throw new OAException (ex.getMessage());
    }    
    vo.executeQuery();
    
  } 
/**
 * Function:    
 *       to obtain default effort & uom values to create PEP based on appropriate 
 *       profile options & the task type 
 * Params:
 *       row personal task row in the PEP VO 
 * Notes:
 */
  public void setDefaultEffortAndUom(CsfPersonalTaskVORowImpl row)
  {
    // Effort and UOM fall back to their profiles independently. A type with effort 2 and no UOM
    // keeps 2 and takes CSF_DEFAULT_EFFORT_UOM. A null or unknown type takes both from profiles.
    // The row's type must be set before this call, and both values are written back even when
    // null.
    oracle.jbo.domain.Number plannedEffort = null;
    String plannedEffortUom = null;
    oracle.jbo.domain.Number taskTypeId = row.getTaskTypeId();

    OADBTransaction txn = this.getOADBTransaction();
    OraclePreparedStatement pstmt = null;
    OracleResultSet rset = null;
    try 
    {
      pstmt = (OraclePreparedStatement) this.getDBTransaction().
              createPreparedStatement("select planned_effort,planned_effort_uom" +
                                             " from JTF_TASK_TYPES_VL where " +
                                              "task_type_id=:1", 1);
      pstmt.setNUMBER(1, taskTypeId); 
      rset = (OracleResultSet) pstmt.executeQuery();
      if(rset.next()) 
      {
        NUMBER effortNumber = rset.getNUMBER(1); 
        if (effortNumber != null)
        {
          BigDecimal bd = effortNumber.bigDecimalValue();
          plannedEffort = new oracle.jbo.domain.Number(bd);
        } 
        plannedEffortUom = rset.getString(2);  
      } 
      if (plannedEffort == null)
      {
        // if from the the query above the values were not initialized
        // then check the profile
        String effrt = txn.getProfile("CSF_DEFAULT_EFFORT");
        if(effrt != null)
            plannedEffort = 
                new oracle.jbo.domain.Number(effrt);
      }
        
      if (plannedEffortUom == null)
      {
        // if from the the query above the values were not initialized
        // then check the profile
        plannedEffortUom = txn.getProfile("CSF_DEFAULT_EFFORT_UOM");
      }
    }  
    catch (Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
          if(pstmt != null)
          pstmt.close();
          if (rset != null)
          rset.close();
      } catch (SQLException sqle)
      {}
    } 

    row.setPlannedEffort(plannedEffort);
    row.setPlannedEffortUom(plannedEffortUom);
  }

  /**
   * Function:  
   *        Save personal task.
   */
  public void savePersonalTask() 
   {
    CsfPersonalTaskVORowImpl task = (CsfPersonalTaskVORowImpl)
      getCsfPersonalTaskVO1().first();
    // For a one-time address, the location and party site are created first. createPartySite
    // writes the new AddressId onto the task, so that id is saved in the same commit.
    if ("ONETIME".equals(task.getAddressType())) {
      this.createOneTimeAddress();
      getOADBTransaction().commit();
    }
    else 
    {
      getOADBTransaction().commit();
    }
  }

/**
 * Function:      
 *          to get resource country based on the task owner id, type
 *          and scheduled start date
 * Params:        none
 * Notes:
 */
 public String getResCountryCode() {
  
  OracleCallableStatement stmt = null;
  String retVal = null;
  CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl) 
                                   this.getCsfPersonalTaskVO1().first();
  try {
    stmt = 
      ((OracleCallableStatement)this.getOADBTransaction().createCallableStatement(
        "BEGIN :1 := csf_resource_pub.get_res_country(\n"
      + "     p_resource_id    => :2\n"
      + "   , p_resource_type  => :3\n"
      + "   , p_start_date     => :4\n  ); END;", 1));
    // Owner id, type and scheduled start date are read from the first task row. The result is null
    // when the function returns nothing.
    stmt.setNUMBER(2, row.getOwnerId());
    stmt.setString(3, row.getOwnerTypeCode());
    stmt.setDATE(4, row.getScheduledStartDate());
    stmt.registerOutParameter(1, OracleTypes.VARCHAR);
    stmt.execute();
    retVal = stmt.getString(1);
  }
  catch (Exception e) {
    throw new OAException(e.getMessage());
  } finally {
    try { if (stmt != null) stmt.close(); } catch (SQLException sqle) {}
  }
  return retVal;
}

/**
 * Function:      
 *          to get country information based on territory code
 * Params:        countrycode 
 * Notes:
 */
public String getCountry(String countrycode) {

  OraclePreparedStatement pstmt = null;
  OracleResultSet rset = null;
  String sqlstmt =
    "SELECT territory_short_name\n"
  + "       FROM fnd_territories_vl\n"
  + "      WHERE territory_code= :1";
  String retVal = null;
  try {
    pstmt = (OraclePreparedStatement)getDBTransaction().
              createPreparedStatement(sqlstmt, 1);
    // A null or unknown code returns null.
    pstmt.setString(1, countrycode);
    rset = (OracleResultSet)pstmt.executeQuery();
    if(rset.next())
      retVal = rset.getString(1);
  }
  catch (Exception ex) {
    throw new OAException(ex.getMessage());
  } finally {
    try {
      if(pstmt != null)
        pstmt.close();
      if (rset != null)
        rset.close();
    } catch (SQLException sqle)
    {}
  }
  return retVal;
}
 
  /**
   * Function:    
   *     to handle scheduled end date change event
   */ 
  public void handleScheduledEndDateChange() 
  {
    OADBTransaction txn = getOADBTransaction();

    CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)
       getCsfPersonalTaskVO1().first();
    oracle.jbo.domain.Number tempDuration = null;
    oracle.jbo.domain.Date schedEndDate = row.getScheduledEndDate();
    oracle.jbo.domain.Date schedStartDate = row.getScheduledStartDate();
    if (schedEndDate == null) 
    {
      // Clearing the end date also clears the effort.
      row.setPlannedEffort(tempDuration);
    } 
    else 
    {
      // compute effort by difference of start and end dates in minutes
      String durationUnits = row.getPlannedEffortUom();
      String profileDurationUnits = 
        txn.getProfile("CSF_UOM_MINUTES");
      // 60 000 ms per minute. Integer division drops partial minutes: 09:00:00 to 10:30:59 gives
      // 90, and an end before the start gives a negative count.
      long millisperminute = 1000 * 60;
      long endmillis = schedEndDate.getValue().getTime();
      long startmillis = schedStartDate.getValue().getTime();
      long dbminutediff = (endmillis - startmillis) / millisperminute;
      OracleCallableStatement stmt= null;
      try 
      {
        stmt = (OracleCallableStatement)this.getOADBTransaction().
                createCallableStatement("BEGIN :1 := inv_convert.inv_um_convert(0, 3, :2, :3, :4, NULL, NULL); END;", 1); 
        // convert the minutes into the effort unit of measure
        stmt.registerOutParameter(1, OracleTypes.NUMBER); 
        stmt.setNUMBER(2, new oracle.jbo.domain.Number(dbminutediff));
        // Converts from the unit named by the CSF_UOM_MINUTES profile into the row's effort unit.
        // With an hour unit of 60 minutes, 90 becomes 1.5.
        stmt.setString(3, profileDurationUnits);
        stmt.setString(4, durationUnits);
        stmt.execute(); 
        NUMBER nm = stmt.getNUMBER(1);
        tempDuration = new oracle.jbo.domain.Number(nm); 
        row.setPlannedEffort(tempDuration);
      } 
      catch (Exception ex) 
      {
        throw new OAException(ex.getMessage());
      } finally {
        try {
          if(stmt != null)
             stmt.close();
        }catch (SQLException sqle) {}
      }
    }
  }

  /**
   * Function: 
   *   to handle scheduled start date change event
   */
  public void handleScheduledStartDateChange() 
  {
    this.handleStartDateAndEffortChange();
  }

  /**
   * Function:    
   *         to handle planned effort change event 
   */
  public void handlePlannedEffortChange() 
  {
    this.handleStartDateAndEffortChange();
  }

  /**
   * Function:
   *        to handle start date and effort change event
   */ 
  public void handleStartDateAndEffortChange() 
  {
    CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)
      getCsfPersonalTaskVO1().first();
    // compute schedule_end_date from schedule_start_date & effort
    oracle.jbo.domain.Date schedStartDate = row.getScheduledStartDate();
    oracle.jbo.domain.Date schedEndDate = row.getScheduledEndDate();
    oracle.jbo.domain.Number effort = row.getPlannedEffort();
    String effortUom = row.getPlannedEffortUom();
    // Without a start date, the end date and effort are both cleared.
    if (schedStartDate == null) 
    {
      row.setScheduledEndDate(null);
      row.setPlannedEffort(null);
    } 
    else 
    {
      OracleCallableStatement stmt= null;
      DATE oracledate; 
      try 
      {
        // The end date is computed by the PL/SQL procedure from start, effort and UOM. A null
        // effort or UOM is passed as null.
        stmt = (OracleCallableStatement)this.getOADBTransaction().
                createCallableStatement("BEGIN csf_tasks_pub.get_task_enddate_by_uom\n"
        + "  ( p_start_date => :1\n"
        + "  , p_effort => :2\n"
        + "  , p_effort_uom => :3\n"
        + "  , x_end_date => :4\n"
        + "  ); END;", 1);
        stmt.setDATE(1, schedStartDate);
        stmt.setNUMBER(2, effort);
        stmt.setString(3, effortUom);
        stmt.registerOutParameter(4, OracleTypes.DATE); 
        stmt.execute(); 
        oracledate = stmt.getDATE(4);
        row.setScheduledEndDate(new oracle.jbo.domain.Date(oracledate));
      } 
      catch (Exception ex) 
      {
        throw new OAException(ex.getMessage());
      } finally {
        try {
          if(stmt != null)
             stmt.close();
        }catch (SQLException sqle) {}
      }
    }
  }

  /**
   * Function:         
   *          to handle one time address country change event
   * Params:        none 
   */
  public void handleOneTimeAddrCountryChange() 
  {  
    CsfPersonalTaskVORowImpl row = 
      (CsfPersonalTaskVORowImpl)getCsfPersonalTaskVO1().first();
    // initOneTimeAddress creates the location row only on its first call. After that, a country
    // change updates OtaCountryCode but not the Country or address style on the existing location
    // row.
    initOneTimeAddress(row.getOtaCountryCode());
    row.setOtaCountryName(getCountry(row.getOtaCountryCode()));
  }

  /**
   * Function:         
   *          to handle task type change event
   * Params:        none
   */
  public void handleTaskTypeChange() 
  {
    CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)
      getCsfPersonalTaskVO1().first();
    oracle.jbo.domain.Number taskTypeId = 
      row.getTaskTypeId();
     oracle.jbo.domain.Number taskStatusId = 
      null;
    // Status is passed as null so the list is rebuilt for the new type alone.
    String tskTypId=null, tskStatId=null;
    if(taskTypeId != null)
      tskTypId =taskTypeId.stringValue(); 
    this.setTaskStatusVO(tskStatId, tskTypId);
    
    OADBTransaction txn = getOADBTransaction(); 
    OraclePreparedStatement pstmt = null; 
    OracleResultSet rset = null; 
    try 
    {
      //Check Profile Option: JTF_TASK_INIT_STATUS-> FILTER
      if ("FILTER".equals(this.getOADBTransaction().getProfile("JTF_TASK_INIT_STATUS"))) {
        // If FILTER get the first status from the filter status list (function)
        pstmt = (OraclePreparedStatement)this.getDBTransaction().
                 createPreparedStatement("select JTF_TASK_UTL.Get_Default_Init_Task_Status(:1) from dual" , 1);
        
        if (taskTypeId!=null)
          pstmt.setNUMBER(1, taskTypeId); 
        else
          pstmt.setNUMBER(1, null); 
        
        rset = (OracleResultSet)pstmt.executeQuery();
        NUMBER tskStatusId =null;
        if (rset.next()) {
          tskStatusId = rset.getNUMBER(1);
          
          if (tskStatusId != null)
            taskStatusId = new oracle.jbo.domain.Number(tskStatusId.stringValue()); 
          }        
        }      
    
        // If taskStatusId wasn't set above,check the default profile
        if (taskStatusId == null) {
          // Same defaulting rule as in createPersonalTask. When neither the function nor the
          // profile yields a status, the row keeps its previous status.
          String status = txn.getProfile("CSF_DEFAULT_TASK_STATUS_PERSONAL");
          if (status !=null) {
          RowSetIterator statusVoItr = 
            ((CsfPerTaskStatusVOImpl)this.getCsfPerTaskStatusVO1()).
                createRowSetIterator("iterator");
   
          while (statusVoItr.hasNext()) {
            Row statusVoRow = statusVoItr.next();
            oracle.jbo.domain.Number myStatus = 
              (oracle.jbo.domain.Number)statusVoRow.getAttribute("TaskStatusId");
            if ((myStatus != null) && (status.equals(myStatus.stringValue()))) {
               row.setTaskStatusId(new oracle.jbo.domain.Number(Integer.parseInt(status)));
               break;
            }
          }
          statusVoItr.closeRowSetIterator();
        }
      }
    else // set task status
     row.setTaskStatusId(taskStatusId);
    } 
    catch (Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
      if(pstmt != null)
        pstmt.close();
      if (rset != null)
        rset.close();
      } catch (SQLException sqle)
      {}
    }
  }

  /**
   * Function:    
   *          To populate AddressType
   */
  public void populateAddressType() 
  {
    CsfPersonalTaskVORowImpl row = 
      (CsfPersonalTaskVORowImpl)getCsfPersonalTaskVO1().first();
    oracle.jbo.domain.Number customerId = row.getCustomerId();
    oracle.jbo.domain.Number addressId = row.getAddressId();

    CsfTechAddrCheckImpl vo = (CsfTechAddrCheckImpl)this.getCsfTechAddrCheck1();
    // TECH when the check view object finds the task's address id, otherwise ALL. ONETIME is never
    // derived here.
    vo.setWhereClauseParam(0, addressId);
    vo.executeQuery();

    if (vo.getRowCount() > 0) {
      row.setAddressType("TECH");
    }
    else {
      row.setAddressType("ALL");
    }
  }

  /**
   * Function:        
   *          To display address depends on address type
   * Params:        none
   */
  public void displayAddress() 
  {
    CsfPersonalTaskVORowImpl row = 
      (CsfPersonalTaskVORowImpl)getCsfPersonalTaskVO1().first();

    // For ALL, ONETIME or TECH exactly one flag ends up true. Any other type leaves the flags as
    // they were.
    if ("ALL".equals(row.getAddressType())) {
      row.setDisplayAllAddress(true);
      row.setDisplayOneTimeAddress(false);
      row.setDisplayTechAddress(false);
    } else if ("ONETIME".equals(row.getAddressType())) {
      row.setDisplayAllAddress(false);
      row.setDisplayOneTimeAddress(true);
      row.setDisplayTechAddress(false);
    } else if ("TECH".equals(row.getAddressType())) {
      row.setDisplayAllAddress(false);
      row.setDisplayOneTimeAddress(false);
      row.setDisplayTechAddress(true);
    }
  }
 
  /**
   * Function:        
   *          To handle address type change event
   */
  public void handleAddressTypeChange() 
  {
    CsfPersonalTaskVORowImpl row = 
      (CsfPersonalTaskVORowImpl)getCsfPersonalTaskVO1().first();
    // set the appropriate address id's to null!
    row.setCustomerId(null);
    // Both ids are cleared so an address picked under the previous type cannot be saved with the
    // new one.
    row.setAddressId(null);
    if ("ALL".equals(row.getAddressType())) {
      // Show all address list of values.
      row.setDisplayAllAddress(true);
      row.setDisplayOneTimeAddress(false);
      row.setDisplayTechAddress(false);
    }
    else if ("ONETIME".equals(row.getAddressType()))
    {
      row.setDisplayAllAddress(false);
      row.setDisplayOneTimeAddress(true);
      row.setDisplayTechAddress(false);
    }
    else if ("TECH".equals(row.getAddressType())) {
      // Show only TECH address, do not show all address and one time address
      row.setDisplayAllAddress(false);
      row.setDisplayOneTimeAddress(false);
      row.setDisplayTechAddress(true);
    }
  }

  /**
   * Function:        
   *          to initialize one time address data
   */
  public void initOneTimeAddress(String countryCode) 
  {
    CsfHzLocationsVOImpl vo = 
      this.getCsfHzLocationsVO1();
    CsfHzLocationsVORowImpl row = null;

    // The guard lets this block run once per view object instance. Executing with zero fetch size
    // leaves an empty row set, so the inserted row is the only one and first() in
    // populateAddressStyle finds it. populateAddressStyle must come after setCountry.
    if (!vo.isPreparedForExecution()) {
      vo.setMaxFetchSize(0);
      vo.executeQuery();
      row = (CsfHzLocationsVORowImpl)vo.createRow();
      vo.insertRow(row);
      row.setNewRowState(Row.STATUS_INITIALIZED);
      row.setCountry(countryCode);
      populateAddressStyle();
    }

    // Set CountryCode to OtaCountryCode
    CsfPersonalTaskVORowImpl csfPersonalRow = 
      (CsfPersonalTaskVORowImpl)this.getCsfPersonalTaskVO1().first();
    // Runs on every call, unlike the row creation above.
    csfPersonalRow.setAttribute("OtaCountryCode", countryCode);
  }

  /**
   * Function:         
   *          To populate address style which corresponding to country code
   */
  public void populateAddressStyle() 
  {
    CsfHzLocationsVORowImpl row = (CsfHzLocationsVORowImpl)
      this.getCsfHzLocationsVO1().first();
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      // The address style falls back to the HZ_FLEX_ADDRESS_FORMAT profile when the territory has
      // none. Obsolete or unknown territories leave the name and style unchanged.
      stmt = (OraclePreparedStatement)this.getDBTransaction().
        createPreparedStatement("SELECT TERRITORY_SHORT_NAME,  "
        + "NVL(address_style, fnd_profile.value('HZ_FLEX_ADDRESS_FORMAT'))"
        + " AS address_style\n"
        + "FROM fnd_territories_vl\n"
        + "WHERE obsolete_flag = 'N' and TERRITORY_CODE=:1", 1);
      stmt.setString(1, row.getCountry());
      rs = stmt.executeQuery();
      if (rs.next()) {
      row.setAddressStyleName(rs.getString(1));
      row.setAddressStyle(rs.getString(2));
      }
    }
    catch(SQLException ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
        if (rs != null)
	  rs.close();
      } catch (SQLException sqle) {}
    }
  }

  /**
   * Function:          
   *          To create one time address
   */
  public void createOneTimeAddress() 
  {
    // Calls HZ Location.Create_Location
    HzLocationV2Pub.LocationRec locationRec = new HzLocationV2Pub.LocationRec();
    // One-element arrays receive the out values of createLocation.
    BigDecimal x_location_id[] = new BigDecimal[1];
    String x_return_status[] = new String[1];
    String x_address_validation_status[] = new String[1];
    String x_address_validation_message[] = new String[1];
    BigDecimal x_msg_count[] = new BigDecimal[1];
    String x_msg_data[] = new String[1];

    this.initializeLocationRec(locationRec);
 
    try {
      OADBTransaction txn = (OADBTransaction) this.getDBTransaction();
      HzLocationV2Pub.createLocation(
        (OracleConnection)txn.getJdbcConnection()
      , "T"
      , locationRec
      , "Y"
      , x_location_id
      , x_address_validation_status
      , x_address_validation_message
      , x_return_status
      , x_msg_count
      , x_msg_data);
    
      // Only "S" counts as success. Any other status raises the transaction's pending messages,
      // and a party site is created only after a location is made.
      if (!"S".equals(x_return_status[0]))
        OAExceptionUtils.checkErrors(txn);
      else
        // call createParty_site here.
        createPartySite(new oracle.jbo.domain.Number(x_location_id[0]));
    
    } catch (Exception ex) {
      throw OAException.wrapperException(ex);
    }
  }

  /**
   * Function:            
   *          to initialize tca data object from a view row.
   */
  public void initializeLocationRec(HzLocationV2Pub.LocationRec locationRec) 
  {
     // Reads the current row of the location view object, not first(). Numeric and date fields are
     // converted only when non-null, so absent values stay unset in the record.
     CsfHzLocationsVORowImpl row = (CsfHzLocationsVORowImpl) 
       getCsfHzLocationsVO1().getCurrentRow();

     if (row.getLocationId() != null)
       locationRec.location_id = row.getLocationId().bigDecimalValue();

     locationRec.country = row.getCountry();
     locationRec.address1 = row.getAddress1();
     locationRec.address2 = row.getAddress2();
     locationRec.address3 = row.getAddress3();
     locationRec.address4 = row.getAddress4();
     locationRec.city = row.getCity();
     locationRec.postal_code = row.getPostalCode();
     locationRec.state = row.getState();
     locationRec.province = row.getProvince();
     locationRec.county = row.getCounty();
     locationRec.address_key = row.getAddressKey();
     locationRec.address_style = row.getAddressStyle();
     locationRec.validated_flag = row.getValidatedFlag();
     locationRec.address_lines_phonetic = row.getAddressLinesPhonetic();
     locationRec.po_box_number = row.getPoBoxNumber();
     locationRec.house_number = row.getHouseNumber();
     locationRec.street_suffix = row.getStreetSuffix();
     locationRec.street = row.getStreet();
     locationRec.street_number = row.getStreetNumber();
     locationRec.floor = row.getFloor();
     locationRec.suite = row.getSuite();
     locationRec.postal_plus4_code = row.getPostalPlus4Code();
     locationRec.position = row.getPosition();
     locationRec.location_directions = row.getLocationDirections();

     if (row.getAddressEffectiveDate() != null)
       locationRec.address_effective_date = row.getAddressEffectiveDate().timestampValue();
     if (row.getAddressExpirationDate() != null)
       locationRec.address_expiration_date = row.getAddressExpirationDate().timestampValue();

     locationRec.clli_code = row.getClliCode();
     locationRec.language = row.getLanguage();
     locationRec.short_description = row.getShortDescription();
     locationRec.description = row.getDescription();
     if (row.getLocHierarchyId() != null)
       locationRec.loc_hierarchy_id = row.getLocHierarchyId().bigDecimalValue();

     locationRec.sales_tax_geocode = row.getSalesTaxGeocode();
     locationRec.sales_tax_inside_city_limits = row.getSalesTaxInsideCityLimits();
     if (row.getFaLocationId() != null)
       locationRec.fa_location_id = row.getFaLocationId().bigDecimalValue();

     locationRec.attribute_category = row.getAttributeCategory();
     locationRec.attribute1 = row.getAttribute1();
     locationRec.attribute2 = row.getAttribute2();
     locationRec.attribute3 = row.getAttribute3();
     locationRec.attribute4 = row.getAttribute4();
     locationRec.attribute5 = row.getAttribute5();
     locationRec.attribute6 = row.getAttribute6();
     locationRec.attribute7 = row.getAttribute7();
     locationRec.attribute8 = row.getAttribute8();
     locationRec.attribute9 = row.getAttribute9();
     locationRec.attribute10 = row.getAttribute10();
     locationRec.attribute11 = row.getAttribute11();
     locationRec.attribute12 = row.getAttribute12();
     locationRec.attribute13 = row.getAttribute13();
     locationRec.attribute14 = row.getAttribute14();
     locationRec.attribute15 = row.getAttribute15();
     locationRec.attribute16 = row.getAttribute16();
     locationRec.attribute17 = row.getAttribute17();
     locationRec.attribute18 = row.getAttribute18();
     locationRec.attribute19 = row.getAttribute19();
     locationRec.attribute20 = row.getAttribute20();

     if (row.getTimezoneId() != null)
       locationRec.timezone_id = row.getTimezoneId().bigDecimalValue();

     locationRec.orig_system_reference = row.getOrigSystemReference();
     // The content source and creating module are the same for every location made here.
     locationRec.actual_content_source = "USER_ENTERED";
     locationRec.created_by_module = "CSFDEAR";

     if (row.getApplicationId() != null)
       locationRec.application_id = row.getApplicationId().bigDecimalValue();

     java.util.Vector descriptiveFlexSegmentFields = null;
     // find out which fields of the ones I set I need to set to null
     // because they were supposed to be there but where not shown due
     // to descriptive fex segments
     descriptiveFlexSegmentFields = nullifyNonDescriptiveFlexSegmentFields();
 
     // reset all fields which should be undisplayed to null because they
     // were supposed to be undisplayed
     if (null != descriptiveFlexSegmentFields) {
       // When a segment list comes back, each of these nine fields absent from it is nulled, even
       // if the user typed a value. When the list is null, all values are kept. Matching uses
       // string equality, so the names must appear in upper case exactly as written.
       if (descriptiveFlexSegmentFields.contains(new String("ADDRESS1"))==false) // is there anything to do?
         locationRec.address1  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("ADDRESS2"))==false) // is there anything to do?
         locationRec.address2  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("ADDRESS3"))==false) // is there anything to do?
         locationRec.address3  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("ADDRESS4"))==false) // is there anything to do?
         locationRec.address4  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("CITY"))==false) // is there anything to do?
         locationRec.city  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("STATE"))==false) // is there anything to do?
         locationRec.state  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("PROVINCE"))==false) // is there anything to do?
         locationRec.province  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("COUNTY"))==false) // is there anything to do?
         locationRec.county  = null; // need to set this visually non displayed value to null because tca does not
       if (descriptiveFlexSegmentFields.contains(new String("POSTAL_CODE"))==false) // is there anything to do?
         locationRec.postal_code  = null; // need to set this visually non displayed value to null because tca does not
     }
   } 

  /**
   * Function:            
   *          to nullify New Location Data.
   */
  public Vector nullifyNonDescriptiveFlexSegmentFields() 
  {
    // Despite its name, this nulls nothing. It returns the field list from getFlexSegments of
    // HzPuiAddressAM, or null when the root module or that module is not found.
    java.util.Vector descriptiveFlexSegmentFields = null;

    OADBTransaction oaDBTransaction = null;

    try {
      oaDBTransaction = getOADBTransaction();
    } catch (Exception ex) {
      throw OAException.wrapperException(ex);
    }

    if (oaDBTransaction.isLoggingEnabled(2)) 
        oaDBTransaction.writeDiagnostics(
          this, "nullifyNonDescriptiveFlexSegmentFields() begin", 2);

    boolean blFine = oaDBTransaction.isLoggingEnabled(1);

    ApplicationModule rootAm = oaDBTransaction.getRootApplicationModule();

    if (rootAm != null) 
    {

      String strPathToTargetAm = new String("HzPuiAddressAM");
      String parentAmName = (String)(oaDBTransaction.getTransientValue("HzPuiAddressParentAM"));
      // A parent module name kept in the transaction prefixes the path, so "ParentAM" gives
      // "ParentAM.HzPuiAddressAM".
      if (parentAmName != null)
        strPathToTargetAm = parentAmName + "." + strPathToTargetAm;

      ApplicationModule targetAm = rootAm.findApplicationModule(strPathToTargetAm);

      if (targetAm != null) 
      {
        if (blFine)
          oaDBTransaction.writeDiagnostics(
            this, "HzPuiAddressAM found from root and invoke getFlexSegments()", 1);
 
        descriptiveFlexSegmentFields = 
          (java.util.Vector)((OAApplicationModule)targetAm).invokeMethod("getFlexSegments");
      } 
      else
      {
        // Not found, search through child AM's;
        if (blFine)
          oaDBTransaction.writeDiagnostics(
            this, "HzPuiAddressAM NOT found from root, trying from children", 1);

        // The root lookup failed, so each child is searched with the same path. The loop does not
        // stop on a match; if several children hold the module, the last one's list is returned.
        String amArray[] = rootAm.getApplicationModuleNames();
        ApplicationModule curAm[] = new ApplicationModule[amArray.length];

        // get handle for all the children
        for ( int i = 0; i < amArray.length; i++ )
        {
          curAm[i] = rootAm.findApplicationModule(amArray[i]);
          targetAm = curAm[i].findApplicationModule(strPathToTargetAm);
          if (targetAm == null)
            continue;

          if (blFine)
            oaDBTransaction.writeDiagnostics(
              this, "HzPuiAddressAM found from child and invoke getFlexSegments(), return", 1);
          descriptiveFlexSegmentFields = (java.util.Vector)((OAApplicationModule)targetAm).invokeMethod("getFlexSegments");
        }
      }
    }

    if (oaDBTransaction.isLoggingEnabled(2)) 
       oaDBTransaction.writeDiagnostics(
          this, "nullifyNonDescriptiveFlexSegmentFields() end", 2);

    return descriptiveFlexSegmentFields;
  }

 /**
  * Function:        
  *          to create party site.
  * Params:        x_locationID oracle.jbo.domain number DB new location id from location table.
  */
  public void createPartySite(oracle.jbo.domain.Number x_locationID) 
  {
    OADBTransaction txn = this.getOADBTransaction();
    OracleCallableStatement stmt = null;
    OracleConnection oracon = 
      (OracleConnection)txn.getJdbcConnection();
    CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)
      this.getCsfPersonalTaskVO1().first();

    try {
      stmt = (OracleCallableStatement) oracon.prepareCall(
      "BEGIN CSP_RS_CUST_RELATION_PVT.create_rs_party_site(p_resource_id => :1,"
      + "p_resource_type => :2,"
      + "p_hz_location_id => :3,"
      + "x_party_site_id  => :4,"
      + "X_Return_Status => :5,"
      + "X_Msg_Count => :6,"
      + "X_Msg_Data  => :7); END;");
      stmt.setNUMBER(1, row.getOwnerId());
      stmt.setString(2, row.getOwnerTypeCode());
      stmt.setNUMBER(3, x_locationID);
      // Out parameters are registered for the party site id, status, count and message.
      // checkErrors runs before the site id is read, so a failed call never sets AddressId.
      stmt.registerOutParameter(4, OracleTypes.NUMBER, 15, 0);
      stmt.registerOutParameter(5, OracleTypes.VARCHAR, 0 , 1);
      stmt.registerOutParameter(6, OracleTypes.NUMBER, 2 , 0);
      stmt.registerOutParameter(7, OracleTypes.VARCHAR, 0 , 500);
      stmt.execute();
      OAExceptionUtils.
        checkErrors(txn, stmt.getInt(6), stmt.getString(5), stmt.getString(7));
      // The new party site id becomes the task's AddressId.
      row.setAddressId(new oracle.jbo.domain.Number(stmt.getInt(4)));
    }
    catch(Exception ex) {
      throw OAException.wrapperException(ex);
    } finally {
      try {
        if (stmt != null) stmt.close();
      }
      catch(Exception ex) {}
    }
  }

  /**
   * Function:       
   *          To check whether an overlapping task exists for the resource.
   * Notes:
   */
  public boolean isTaskOverlapping() 
  {
    CsfPersonalTaskVORowImpl row = 
      (CsfPersonalTaskVORowImpl)getCsfPersonalTaskVO1().first();

    oracle.jbo.domain.Date actualStartDate = row.getScheduledStartDate();
    oracle.jbo.domain.Date actualEndDate = row.getScheduledEndDate();
    oracle.jbo.domain.Number taskId = row.getTaskId();
    String resourceTypeCode = row.getOwnerTypeCode();
    oracle.jbo.domain.Number resourceId = row.getOwnerId();
    Boolean isOverlapping = false;
 
    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
 
    try {
      // Two periods overlap when the other task ends at or after this start and starts at or
      // before this end, so touching endpoints count. For this task at 10:00–11:00, a task at
      // 10:30–12:00 matches, and so does one ending exactly at 10:00. Assignment actual dates take
      // precedence over the task's scheduled dates. Cancelled, rejected, on-hold and deleted tasks
      // never count.
      pstmt = (OraclePreparedStatement)getDBTransaction().
                createPreparedStatement("SELECT jb.task_id\n"        
      + "       FROM jtf_tasks_b jb    ,\n"
      + "      jtf_task_assignments ja ,\n"
      + "      jtf_task_statuses_b js\n"
      + "      WHERE jb.task_id                                     = ja.task_id\n"
      + "    AND jb.task_status_id                                  = js.task_status_id\n"
      + "    AND jb.task_type_id NOT                               IN (20,21)\n"
      + "    AND NVL(js.cancelled_flag,'N')                        <> 'Y'\n"
      + "    AND NVL(js.rejected_flag,'N')                         <> 'Y'\n"
      + "    AND NVL(js.on_hold_flag,'N')                          <> 'Y'\n"
      + "    AND NVL(jb.deleted_flag,'N')                          <> 'Y'\n"
      + "    AND NVL(ja.actual_end_date,jb.scheduled_end_date)     >= :1\n"
      + "    AND NVL(ja.actual_start_date,jb.scheduled_start_date) <= :2\n"
      + "    AND jb.task_id                                        <> NVL(:3,0)\n"
      + "    AND ja.resource_id                                     = :4\n"
      + "    AND ja.resource_type_code                              = :5", 1);

      pstmt.setDATE(1, actualStartDate);
      pstmt.setDATE(2, actualEndDate);
      // A task not yet saved has no id. The query turns a null into 0, so the self-exclusion still
      // compares against a number; comparing with a null would match no rows at all.
      if (taskId == null)
        pstmt.setNUMBER(3, null);
      else
        pstmt.setNUMBER(3, new oracle.jbo.domain.Number(taskId));

      pstmt.setNUMBER(4, resourceId);
      pstmt.setString(5, resourceTypeCode); 
      rs = pstmt.executeQuery();
      // One matching row is enough to return true; the result says nothing about how many tasks
      // overlap.
      if(rs.next()) {
        isOverlapping = true;
      }
    }
    catch(Exception ex) {
      throw new OAException(ex.getMessage());
    } finally {
      try {
        if (pstmt != null)
          pstmt.close();
        if (rs != null)
          rs.close();
      } catch (SQLException sqle)
      {}
    }
    return isOverlapping;
  }

 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfPersonalTaskVO1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfPersonalTaskVO1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public CsfPersonalTaskVOImpl getCsfPersonalTaskVO1() 
  {
    return (CsfPersonalTaskVOImpl)findViewObject("CsfPersonalTaskVO1");
  }

  /**
   * This is sample main for testing a local instance of this 
   * Application Module in a  "standalone" local JVM
   * invocation.
   */ 
  public static void main(String[] args) 
  {
    // Starts the local tester with the CsfPersonalTaskAMLocal configuration of this package.
    launchTester("oracle.apps.csf.task.personal.server", /* package name*/
                 "CsfPersonalTaskAMLocal" /*Configuration name */);
  }

  /**
   * This is sample method for testing an Exportable Application Module method.
   * Here the client may call this method directly on the AM interface 
   */  
  public void sampleCsfPersonalTaskAMImplExportable() 
  {
  }

  public void sampleCsfPersonalTaskAMImplExportable2(String taskStatusName) 
  {
  }

 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfPerTaskStatusVO1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfPerTaskStatusVO1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public OAViewObjectImpl getCsfPerTaskStatusVO1() 
  {
    return (OAViewObjectImpl)findViewObject("CsfPerTaskStatusVO1");
  }

 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfPerTaskPriorityVO1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfPerTaskPriorityVO1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public OAViewObjectImpl getCsfPerTaskPriorityVO1() 
  {
    return (OAViewObjectImpl)findViewObject("CsfPerTaskPriorityVO1");
  }

 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfOneTimeAddrCheckVO1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfOneTimeAddrCheckVO1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public OAViewObjectImpl getCsfOneTimeAddrCheckVO1() 
  {
    return (OAViewObjectImpl)findViewObject("CsfOneTimeAddrCheckVO1");
  }


 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfTechAddrCheck1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfTechAddrCheck1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public OAViewObjectImpl getCsfTechAddrCheck1() 
  {
    return (OAViewObjectImpl)findViewObject("CsfTechAddrCheck1");
  }

  /**
   * Returns the variable value for TimeZoneSourceVO1
   * Returns the variable value for findViewObject(TimeZoneSourceVO1)
   * @return variable value for TimeZoneSourceVO1
   */
  public TimeZoneSourceVOImpl getTimeZoneSourceVO1()
  {
    return (TimeZoneSourceVOImpl)findViewObject("TimeZoneSourceVO1");
  } 


 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfHzLocationsVO1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfHzLocationsVO1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public CsfHzLocationsVOImpl getCsfHzLocationsVO1() 
  {
    return (CsfHzLocationsVOImpl)findViewObject("CsfHzLocationsVO1");
  }


 /**
   * This is the ADF Business Component Application Module-level auto-generated
   * getter method for the ViewAccessor named CsfPerTaskAddrSourceVO1.
   * It is recommended that you use this type-safe generated method to access the
   * ADFBC View Object named CsfPerTaskAddrSourceVO1 instead of using the
   * inherited findViewObject() method, which returns a ViewObject interface that
   * must be cast to the correct type at runtime to access non-ViewObject methods.
   *
   * In addition, you should not change the name of the generated method without
   * making a corresponding change to the corresponding ViewAccessor in the ADFBC
   * Application Module.
   */
  public OAViewObjectImpl getCsfPerTaskAddrSourceVO1() 
  {
    return (OAViewObjectImpl)findViewObject("CsfPerTaskAddrSourceVO1");
  }

  /**
   * Returns the variable value for TimeZonesVO1
   * Returns the variable value for findViewObject(TimeZonesVO1)
   * @return variable value for TimeZonesVO1
   */
  public TimeZonesVOImpl getTimeZonesVO1()
  {
    return (TimeZonesVOImpl)findViewObject("TimeZonesVO1");
  }
}
