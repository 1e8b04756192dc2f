/*
 * Loads the details of one task assignment and its service request, and writes task changes back
 * through stored procedures. Callers set the connection and ids, then call executeQuery. It runs
 * three queries, copies the first row of each into fields, and closes every statement before it
 * returns, so the getters only read those fields. updateTaskFlex and updateSchDates each prepare,
 * run and close their own callable statement and report the procedure's return status.
 * getAccessHoursInfo reads the access windows for the task id set earlier.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

public class QueryTask
{
  public static final String RCS_ID="$Header: QueryTask.java 120.11.12020000.2 2016/03/12 16:38:15 devuser ship $";
  /**
   * Evaluated once when the class loads, which registers the header string with VersionInfo; the
   * flag holds whatever that call returns.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  /**
   * Shared by every query method and must be set through setConnection first; executeQuery casts
   * it to OracleConnection, so a connection of another type fails there with ClassCastException.
   */
  private Connection conn;
  /**
   * Filled from column 6 of the task query; stays 0 until executeQuery finds a row.
   */
  private long _assignmentVersionNr;
  /**
   * Bound into the task, problem and resolution queries and into getAccessHoursInfo;
   * updateTaskFlex and updateSchDates take their own task id instead.
   */
  private long _taskId;
  /**
   * Bound as the fourth parameter of the task query, so a task row comes back only if this
   * assignment id belongs to the task.
   */
  private long _taskAssId;
  private long _incidentId;

  // resultSets
  private ResultSet _resultTask;
  /**
   * These handles stay in the fields after executeQuery closes them, which is how close() can
   * reach them again.
   */
  private ResultSet _resultProblem;
  private ResultSet _resultResolution;
  // Prepared statements
  private PreparedStatement _pstmtTask;
  private PreparedStatement _pstmtProblem;
  private PreparedStatement _pstmtResolution;

  public void setTaskId(long id)
  {
    _taskId = id;
  }
  public void setTaskId(String id)
  {
    // new Long parses decimal text; a null or non-numeric id throws NumberFormatException and the
    // field is left unchanged.
    setTaskId(new Long(id).longValue());
  }

  public void setTaskAssId(long id)
  {
    _taskAssId = id;
  }
  public void setTaskAssId(String id)
  {
    setTaskAssId(new Long(id).longValue());
  }

  public long getTaskId()
  {
    return _taskId;
  }

  public void setIncidentId(long id)
  {
    _incidentId = id;
  }

  public void setIncidentId(String id)
  {
    // Any value set here is replaced by the incident id from column 10 when executeQuery finds a
    // task row.
    setIncidentId(new Long(id).longValue());
  }

  public void setConnection(Connection c)
  {
    conn = c;
  }



  /**
   * Runs the task, problem and resolution queries for _taskId and copies only the first row of
   * each into fields. With no row, the fields keep what an earlier call or the initializers left
   * (null or 0). All result sets and statements are closed in the finally block, so the getters
   * need no open cursor.
   */
  public void executeQuery() throws SQLException
  {
    try
    {
      GeneralResource jtfAux = new GeneralResource();
      jtfAux.setConnection((OracleConnection)conn);
      String dateFormat = jtfAux.getProfileName("ICX_DATE_FORMAT_MASK");
      // The task query formats the scheduled dates with the time first, so a mask of DD-MON-RRRR
      // yields "HH24:MI DD-MON-RRRR"; updateSchDates parses with the time after the date instead.
      String timeFormat = ("HH24:MI " + dateFormat);

      _pstmtTask = conn.prepareStatement(_qryTask);
      _pstmtProblem = conn.prepareStatement(_qryProblem);
      _pstmtResolution = conn.prepareStatement(_qryResolution);


      // Bind indexes follow the :1 to :4 placeholders in _qryTask: two format masks, then the task
      // id and the assignment id.
      _pstmtTask.setString(1,timeFormat);
      _pstmtTask.setString(2,timeFormat);
      _pstmtTask.setLong(3,_taskId);
      _pstmtTask.setLong(4,_taskAssId);

      _pstmtProblem.setLong(1,_taskId);

      _pstmtResolution.setLong(1,_taskId);

      _resultTask = _pstmtTask.executeQuery();

      _resultProblem = _pstmtProblem.executeQuery();

      _resultResolution = _pstmtResolution.executeQuery();

      // Column 4 is the constant 'obsolete' and is skipped; the indexes below follow the
      // select-list order of _qryTask.
      if(_resultTask.next())
      {
        _taskNumber          	      = _resultTask.getString(1);
        _taskName  	                = _resultTask.getString(2);
        _taskPriority                 = _resultTask.getString(3);
        _asgStatusId              	= _resultTask.getLong(5);
        _assignmentVersionNr          = _resultTask.getLong(6);
        _asgStatusName             	= _resultTask.getString(7);
        _schStartDate              	= _resultTask.getString(8);
        _schEndDate                   = _resultTask.getString(9);
        _incidentId                   = _resultTask.getLong(10);
        // A SQL NULL makes getDouble return 0, so the text becomes "0.0"; a value of 2.5 becomes
        // "2.5".
        _plannedEffort                = _resultTask.getDouble(11) + "";
        _plannedEffortUOM             = _resultTask.getString(12);

        _taskDesc                     = _resultTask.getString(13);
        _taskEscLevel                 = _resultTask.getString(14);
        _taskEscOwner                 = _resultTask.getString(15);
        _taskTypeId                   = _resultTask.getLong(16);

      }

      if(_resultProblem.next())
      {
        _srProblem = _resultProblem.getString(1);
      }

      if(_resultResolution.next())
      {
        _srResolution = _resultResolution.getString(1);
      }
    }
    finally
    {
      // An SQLException from any close is dropped, so it never replaces an exception thrown by the
      // queries; closes after the failing one are not attempted.
      try
      {
        if(_resultTask != null)_resultTask.close();

        if(_resultProblem != null)_resultProblem.close();

        if(_resultResolution != null)_resultResolution.close();

        if(_pstmtTask != null) _pstmtTask.close();

        if(_pstmtProblem != null) _pstmtProblem.close();

        if(_pstmtResolution != null) _pstmtResolution.close();
      }
      catch(SQLException e){};
    }


  }

  // Always true; all values are read in executeQuery
  public boolean next() throws SQLException
  {
    return true;
  }
  /**
   * Repeats the closes done in executeQuery's finally block on the same objects, which JDBC treats
   * as no-ops for an already closed result set or statement; unlike that block, an exception here
   * reaches the caller.
   */
  public void close() throws SQLException
  {
    if(_resultTask != null)_resultTask.close();

    if(_resultProblem != null)_resultProblem.close();

    if(_resultResolution != null)_resultResolution.close();

    if(_pstmtTask != null) _pstmtTask.close();

    if(_pstmtProblem != null) _pstmtProblem.close();

    if(_pstmtResolution != null) _pstmtResolution.close();

  }


  public String getTaskNr() throws SQLException
  {
  	return _taskNumber;
  }
  public String getTaskName() throws SQLException
  {
  	return _taskName;
  }
  public String getPriority() throws SQLException
  {
  	return _taskPriority;
  }
  /**
   * Returns fixed text without touching the database; the contract column of the task query is
   * likewise a constant.
   */
  public String getContract() throws SQLException
  {
  	return "Obsolete func. in 11.5.5";
  }

  public long getAssignmentStatusId() throws SQLException
  {
  	return _asgStatusId;
  }

  public long getAssignmentVersionNr() throws SQLException
  {
  	return _assignmentVersionNr;
  }

  public String getAssignmentStatusName() throws SQLException
  {
  	return _asgStatusName;
  }

  public String getScheduledStartDt() throws SQLException
  {
  	return _schStartDate;
  }

  public String getScheduledEndDt() throws SQLException
  {
  	return _schEndDate;
  }

  public String getPlannedEffortUOM() throws SQLException
  {
    return _plannedEffortUOM;
  }
  public String getPlannedEffort() throws SQLException
  {
    // Joins effort and unit with a space, so "2.5" and "HR" give "2.5 HR"; a null unit gives "2.5
    // null", and before executeQuery finds a row both parts are null.
    return (_plannedEffort + " " + _plannedEffortUOM);
  }
  public String getPlannedEffortWithoutUOM() throws SQLException
  {
    return _plannedEffort;
  }
  public long getIncidentId() throws SQLException
  {
    return _incidentId;
  }

  public String getTaskDesc() throws SQLException
  {
    return _taskDesc;
  }

  public String getEscalationLevel() throws SQLException
  {
    return _taskEscLevel;
  }

  public String getEscalationOwner() throws SQLException
  {
    return _taskEscOwner;
  }

  public String getProblem() throws SQLException
  {
    return _srProblem;
  }

  public String getResolution() throws SQLException
  {
    return _srResolution;
  }

  // iteration flags (unused)


  private boolean nextTask=false;
  private boolean nextProblem=false;
  private boolean nextResolution=false;


  /**
   * These result fields are set only by executeQuery and never reset, so a later call that finds
   * no row leaves the earlier task's values in place.
   */
  private String _taskNumber =null;
  private String _taskName =null;
  private String _taskPriority =null;
  private long _asgStatusId =0;
  private String _asgStatusName =null;
  private String _schStartDate =null;
  private String _schEndDate =null;
  private String _plannedEffort = null;
  private String _plannedEffortUOM = null;
  private String _taskDesc = null;
  private String _taskEscLevel = null;
  private String _taskEscOwner = null;
  private String _srProblem = null;
  private String _srResolution = null;
  /**
   * Filled from column 16 of the task query and read through getTaskTypeId.
   */
  private long _taskTypeId;




  /**
   * Inner joins return a row only when the task has source type 'SR' with a matching incident, an
   * assignment with the given id and a status row; the (+) outer join keeps tasks without a
   * priority, giving a null priority name. :1 and :2 are the to_char masks, :3 the task id and :4
   * the assignment id.
   */
  private String _qryTask =
  		"SELECT jt_vl.task_number                                       task_nr " //1
      + ",      jt_vl.task_name                                         task_desc " //2
      + ",      jtp_vl.name                                             priority " //3
  		+ ",      'obsolete'                                                   contract " //4
  		+ ",      jta.assignment_status_id                                assignment_status_id " //5
  		+ ",      jta.object_version_number                               assignment_version_nr " //6
  		+ ",      jts_vl.name                                             assignment_status_name " //7
  		+ ",      to_char(jt_vl.scheduled_start_date, :1 ) scheduled_start " //8
  		+ ",      to_char(jt_vl.scheduled_end_date, :2 )   scheduled_end " //9
      + ", ci_all_vl.incident_id incident "
      + ",      jt_vl.PLANNED_EFFORT planned_effort "
      + ",      jt_vl.PLANNED_EFFORT_UOM planned_effort_uom "
      + ",      jt_vl.description "
      + ",      jtf_task_utl.get_escalation_level(jt_vl.task_id) "
      + ",      jtf_task_utl.get_escalation_owner(jt_vl.task_id) "
      + ",      jt_vl.task_type_id "
      + "FROM   jtf_task_statuses_vl   jts_vl "
      + ",      jtf_task_assignments   jta "
      + ",      jtf_task_priorities_vl jtp_vl "
      + ",      jtf_tasks_vl           jt_vl "
      + ",      cs_incidents_all_vl    ci_all_vl "
      + "WHERE  jt_vl.task_id            = jta.task_id "
      + "AND    jt_vl.task_priority_id   = jtp_vl.task_priority_id (+) "
      + "AND    jta.assignment_status_id = jts_vl.task_status_id "
      + "AND    jt_vl.source_object_type_code = 'SR' "
      + "AND    ci_all_vl.incident_id         = jt_vl.source_object_id "
      + "AND    jt_vl.task_id            = :3  "
      + "AND    jta.task_assignment_id            = :4  "
  		;
  /**
   * Returns the meaning of the incident's problem code from the REQUEST_PROBLEM_CODE lookup of the
   * application with short name CS; an incident without a problem code yields no row and leaves
   * _srProblem unchanged.
   */
  private String _qryProblem =
  		"SELECT flv_vl_problem.meaning problem "
      + "FROM   jtf_tasks_vl           jt_vl "
      + ",      cs_incidents_all_vl    ci_all_vl "
      + ",      fnd_lookup_values_vl   flv_vl_problem "
      + ",      fnd_application        fa "
      + "WHERE  fa.application_id             = flv_vl_problem.view_application_id "
      + "AND    flv_vl_problem.lookup_code    = ci_all_vl.problem_code  "
      + "AND    flv_vl_problem.lookup_type    = 'REQUEST_PROBLEM_CODE' "
      + "AND    ci_all_vl.incident_id         = jt_vl.source_object_id "
      + "AND    jt_vl.source_object_type_code = 'SR' "
      + "AND    fa.application_short_name     = 'CS' "
      + "AND    jt_vl.task_id                 = :1 "
  		;

  /**
   * Same shape as _qryProblem but uses the resolution code and the REQUEST_RESOLUTION_CODE lookup,
   * feeding _srResolution.
   */
  private String _qryResolution =
  		"SELECT flv_vl_resolution.meaning resolution "
      + "FROM   jtf_tasks_vl           jt_vl "
      + ",      cs_incidents_all_vl    ci_all_vl "
      + ",      fnd_lookup_values_vl   flv_vl_resolution "
      + ",      fnd_application        fa "
      + "WHERE  fa.application_id             = flv_vl_resolution.view_application_id "
      + "AND    flv_vl_resolution.lookup_code = ci_all_vl.resolution_code  "
      + "AND    flv_vl_resolution.lookup_type = 'REQUEST_RESOLUTION_CODE' "
      + "AND    ci_all_vl.incident_id         = jt_vl.source_object_id "
      + "AND    jt_vl.source_object_type_code = 'SR' "
      + "AND    fa.application_short_name     = 'CS' "
      + "AND    jt_vl.task_id                 = :1 "
  		;
  /**
   * Sends sixteen attribute values for taskId to the stored procedure and returns {"SUCCESS",""}
   * or {"FAILURE", message}. attributes holds {name, value} pairs matched against pNames;
   * unmatched slots and empty or null values are bound as SQL NULL. A null value is replaced with
   * "" in the caller's array. On any exception the array is filled but the exception is rethrown,
   * so the caller receives the exception rather than the array.
   */
  public String[] updateTaskFlex(long taskId, String[][] attributes) throws Exception
  {
    String[] result = new String[2];
    OracleCallableStatement pstmt = null;
    try
    {
      // Position i maps to bind index i + 2, so ATTRIBUTE1 goes to :2, ATTRIBUTE15 to :16 and
      // ATTRIBUTE_CATEGORY to :17, the p_context argument.
      String[] pNames = {"ATTRIBUTE1","ATTRIBUTE2","ATTRIBUTE3","ATTRIBUTE4",
                         "ATTRIBUTE5","ATTRIBUTE6","ATTRIBUTE7","ATTRIBUTE8",
                         "ATTRIBUTE9","ATTRIBUTE10","ATTRIBUTE11","ATTRIBUTE12",
                         "ATTRIBUTE13","ATTRIBUTE14","ATTRIBUTE15","ATTRIBUTE_CATEGORY"};

      // Named-argument notation ties each bind index to a parameter name, so the indexes follow
      // this text rather than the procedure's parameter order; the tabs are only whitespace.
      StringBuffer sb = new StringBuffer("{call csfw_tasks_pub.UPDATE_TASK_FLEX(");
      sb.append("  p_task_id\t\t\t\t=> :1 ");
      sb.append("  , p_attribute_1\t\t=> :2 ");
      sb.append("  , p_attribute_2\t\t=> :3 ");
      sb.append("  , p_attribute_3\t\t=> :4 ");
      sb.append("  , p_attribute_4\t\t=> :5 ");
      sb.append("  , p_attribute_5\t\t=> :6 ");
      sb.append("  , p_attribute_6\t\t=> :7 ");
      sb.append("  , p_attribute_7\t\t=> :8 ");
      sb.append("  , p_attribute_8\t\t=> :9 ");
      sb.append("  , p_attribute_9\t\t=> :10 ");
      sb.append("  , p_attribute_10\t\t=> :11 ");
      sb.append("  , p_attribute_11\t\t=> :12 ");
      sb.append("  , p_attribute_12\t\t=> :13 ");
      sb.append("  , p_attribute_13\t\t=> :14 ");
      sb.append("  , p_attribute_14\t\t=> :15 ");
      sb.append("  , p_attribute_15\t\t=> :16 ");
      sb.append("  , p_context\t\t\t=> :17 ");
      sb.append("  , x_return_status \t=> :18 ");
      sb.append("  , x_msg_count \t\t=> :19 ");
      sb.append("  , x_error         \t=> :20 ");
      sb.append(" )}");
      pstmt = (OracleCallableStatement)conn.prepareCall(sb.toString());

      int j = 0;

      // p_task_id
      pstmt.setLong(1,taskId);

      // Example: {{"ATTRIBUTE3","x"},{"ATTRIBUTE_CATEGORY",""}} binds "x" to :4, NULL to :17 and
      // NULL to every other slot. A name given twice rebinds the same index, so the last pair
      // wins.
      for(int i =0; i< pNames.length;i++)
      {
        boolean found = false;
        for(j=0; j < attributes.length ; j++)
        {
          // Calling equals on the constant tolerates a null name, but each pair must have at least
          // two elements.
          if(pNames[i].equals(attributes[j][0]))
          {
            found=true;
            if (attributes[j][1] == null)
              attributes[j][1] = "";
            if(!attributes[j][1].equals(""))
              pstmt.setString((i + 2), attributes[j][1]);
            else
              pstmt.setNull((i + 2), Types.VARCHAR);
          }
        }
        if(!found)
        {
          pstmt.setNull((i + 2), Types.VARCHAR);
        }
      }

      // Oracle's four-argument form takes scale and maximum length: the status holds one character
      // and the error text up to 255.
      pstmt.registerOutParameter(18, Types.VARCHAR, 0,1);
      pstmt.registerOutParameter(19, Types.INTEGER);
      pstmt.registerOutParameter(20, Types.VARCHAR, 0,255);


      pstmt.executeUpdate();

      String returnStatus = pstmt.getString(18);
      int msgCount = pstmt.getInt(19);
      String msgData = pstmt.getString(20);
      pstmt.close();
      // Only "S", ignoring surrounding spaces, counts as success; a null status is a failure.
      if ((returnStatus != null) && (returnStatus.trim().equals("S")))
      {
        result[0] = "SUCCESS";
        result[1] = "";
      }
      else
      {
         MessageConverter conv = new MessageConverter();
         conv.setConnection(conn);
         result[0] = "FAILURE";
       	 // Concatenating with "" turns a null msgData into the text "null", which is why the next
       	 // test also checks for that string.
       	 result[1] = "" + msgData;

       	if(result[1] == null || result[1].trim().equals("") || result[1].trim().equals("null"))
         {
           // With no error text, the message count is handed to MessageConverter to build the
           // message; a count of 0 produces a fixed text instead.
           if(msgCount > 0)
             result[1] = "The Message with length = " + msgCount + " is " + conv.ConvertMessage(msgCount);
           else
             result[1] = "API Failed but Message Count == 0";
         }

      }
    }
    catch(Exception e)
    {
      result[0] = "FAILURE";
      result[1] = "Exception: " + e.getMessage();
      throw e;
    }
    finally
    {
      try{if(pstmt != null) pstmt.close();}
      catch(SQLException e){}
    }
    return result;

  }


  /**
   * Calls the stored procedure to set the scheduled start and end, planned effort and unit of one
   * task. Returns null when it succeeds with no messages and the message text when messages exist.
   * A status other than "S" becomes an Exception carrying the procedure's error text. taskId and
   * plannedEffort must parse as long and double, and allowOverlap must not be null, or the call
   * fails before the procedure runs.
   */
  public String updateSchDates(String taskId,
                               String schStDate,
                               String schEndDate,
                               String plannedEffort,
                               String effortUOM,
                               String allowOverlap) throws Exception
{
String result = null;
OracleCallableStatement pstmt = null;

    // Arguments are logged only when statement-level logging is enabled, so the string building is
    // skipped otherwise.
    if(Logger.isEnabled(Logger.STATEMENT))
    {
      Logger.out("taskId = " + taskId, Logger.STATEMENT, QueryTask.class);
      Logger.out("startDate = " + schStDate, Logger.STATEMENT, QueryTask.class);
      Logger.out("endDate = " + schEndDate, Logger.STATEMENT, QueryTask.class);
      Logger.out("plannedEffort = " + plannedEffort, Logger.STATEMENT,QueryTask.class);
      Logger.out("effortUOM = " + effortUOM, Logger.STATEMENT,QueryTask.class);
      Logger.out("allowOverlap = " + allowOverlap, Logger.STATEMENT,QueryTask.class);
    }
    try
    {
      GeneralResource jtfAux = new GeneralResource();

      jtfAux.setConnection(conn);
      String dateFormat = jtfAux.getProfileName("ICX_DATE_FORMAT_MASK");


      // The dates travel as text and are converted by to_date in the database with the mask bound
      // next to each, so they must use the profile date format followed by HH24:MI.
      pstmt = (OracleCallableStatement) conn.prepareCall(
              "{call CSFW_TASKS_PUB.UPDATE_SCH_DATE_TASK("
              +" x_return_status  => :1"
              +", x_msg_count      => :2"
              +", x_error       => :3"
              +", p_task_id        => :4"
              +", p_scheduled_start_date => to_date(:5, :6)"
              +", p_scheduled_end_date   => to_date(:7, :8)"
              +", p_planned_effort => :9"
              +", p_planned_effort_uom   => :10"
              +", p_allow_overlap   => :11"
              +" )}");

      // The status out parameter holds one character and the error text up to 2000.
      pstmt.registerOutParameter(1, Types.VARCHAR, 0,1);
      pstmt.registerOutParameter(2, Types.INTEGER);
      pstmt.registerOutParameter(3, Types.VARCHAR, 0, 2000);
      pstmt.setLong(4, Long.parseLong(taskId));

      pstmt.setString( 5, schStDate );
      pstmt.setString( 6, dateFormat + " HH24:MI" );

      pstmt.setString( 7, schEndDate );
      pstmt.setString( 8, dateFormat + " HH24:MI" );
      pstmt.setDouble(9, Double.valueOf(plannedEffort));
      pstmt.setString(10, effortUOM);
      // Any non-blank value, including "N", sends "Y"; only a blank string sends "N".
      pstmt.setString(11,(allowOverlap.trim().equals("") ? "N" : "Y"));
      pstmt.executeUpdate();
      String vReturnStatus = pstmt.getString(1);
      int vMsgCount = 0;
      String vMsgData = null;
      vMsgCount = pstmt.getInt(2);
      vMsgData = pstmt.getString(3);
      // The plain Exception thrown here is not caught by the SQLException handler below, so it
      // leaves without being logged.
      if ( vReturnStatus == null || !vReturnStatus.trim().equalsIgnoreCase("S")) {
        throw new Exception(vMsgData);
      }
      else
        if(vMsgCount == 0)
          result = null;
        else
          result = vMsgData;
    }
    catch (SQLException sqlex)
    {
      if(Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(sqlex, Logger.EXCEPTION, QueryTask.class);
      // Logged, then rethrown so the caller sees the failure.
      throw sqlex;
    }
    finally
    {
      try{if(pstmt != null)pstmt.close();}catch(SQLException sqlex){};
    }
    return result;
}

    /**
     * Reads the access-hour record for _taskId, which must be set first, and returns 32 strings
     * where index i holds column i + 1, or null when the task has none. Indexes 0 to 2 and 31 pass
     * through as text. Indexes 3 to 30 are the 28 time columns, a first and second start and end
     * per day from Monday, formatted as HH:mm. Each SQL NULL becomes "".
     */
    public String[] getAccessHoursInfo() throws Exception {
        String[] result = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        PreparedStatement pstmt=null;
        ResultSet rs = null;

        String qry = "" +
" SELECT access_hour_id, accesshour_required, after_hours_flag, " +
"   monday_first_start, monday_first_end, monday_second_start, monday_second_end, " +
"   tuesday_first_start, tuesday_first_end, tuesday_second_start, tuesday_second_end, " +
"   wednesday_first_start, wednesday_first_end, wednesday_second_start, wednesday_second_end, " +
"   thursday_first_start, thursday_first_end, thursday_second_start, thursday_second_end, " +
"   friday_first_start, friday_first_end, friday_second_start, friday_second_end, " +
"   saturday_first_start, saturday_first_end, saturday_second_start, saturday_second_end, " +
"   sunday_first_start, sunday_first_end, sunday_second_start, sunday_second_end, " +
"   description " +
" FROM csf_access_hours_vl " +
" WHERE task_id = :1 ";
        try {
            pstmt = conn.prepareStatement(qry);
            pstmt.setLong(1, _taskId);
            rs = pstmt.executeQuery();

            // Only the first matching row is used.
            if(rs.next()) {
                result = new String[32];
                // no conversion
                result[0]  = (rs.getString(1) == null ? "" : rs.getString(1));
                result[1]  = (rs.getString(2) == null ? "" : rs.getString(2));
                result[2]  = (rs.getString(3) == null ? "" : rs.getString(3));

                // time of day as HH:mm
                result[3]  = (rs.getTimestamp(4) == null ? "" : getTime(rs.getTimestamp(4)));
                result[4]  = (rs.getTimestamp(5) == null ? "" : getTime(rs.getTimestamp(5)));
                result[5]  = (rs.getTimestamp(6) == null ? "" : getTime(rs.getTimestamp(6)));
                result[6]  = (rs.getTimestamp(7) == null ? "" : getTime(rs.getTimestamp(7)));
                result[7]  = (rs.getTimestamp(8) == null ? "" : getTime(rs.getTimestamp(8)));
                result[8]  = (rs.getTimestamp(9) == null ? "" : getTime(rs.getTimestamp(9)));
                result[9]  = (rs.getTimestamp(10) == null ? "" : getTime(rs.getTimestamp(10)));
                result[10]  = (rs.getTimestamp(11) == null ? "" : getTime(rs.getTimestamp(11)));
                result[11]  = (rs.getTimestamp(12) == null ? "" : getTime(rs.getTimestamp(12)));
                result[12]  = (rs.getTimestamp(13) == null ? "" : getTime(rs.getTimestamp(13)));
                result[13]  = (rs.getTimestamp(14) == null ? "" : getTime(rs.getTimestamp(14)));
                result[14] = (rs.getTimestamp(15) == null ? "" : getTime(rs.getTimestamp(15)));
                result[15]  = (rs.getTimestamp(16) == null ? "" : getTime(rs.getTimestamp(16)));
                result[16]  = (rs.getTimestamp(17) == null ? "" : getTime(rs.getTimestamp(17)));
                result[17]  = (rs.getTimestamp(18) == null ? "" : getTime(rs.getTimestamp(18)));
                result[18]  = (rs.getTimestamp(19) == null ? "" : getTime(rs.getTimestamp(19)));
                result[19] = (rs.getTimestamp(20) == null ? "" : getTime(rs.getTimestamp(20)));
                result[20]  = (rs.getTimestamp(21) == null ? "" : getTime(rs.getTimestamp(21)));
                result[21]  = (rs.getTimestamp(22) == null ? "" : getTime(rs.getTimestamp(22)));
                result[22]  = (rs.getTimestamp(23) == null ? "" : getTime(rs.getTimestamp(23)));
                result[23]  = (rs.getTimestamp(24) == null ? "" : getTime(rs.getTimestamp(24)));
                result[24]  = (rs.getTimestamp(25) == null ? "" : getTime(rs.getTimestamp(25)));
                result[25]  = (rs.getTimestamp(26) == null ? "" : getTime(rs.getTimestamp(26)));
                result[26]  = (rs.getTimestamp(27) == null ? "" : getTime(rs.getTimestamp(27)));
                result[27]  = (rs.getTimestamp(28) == null ? "" : getTime(rs.getTimestamp(28)));
                result[28]  = (rs.getTimestamp(29) == null ? "" : getTime(rs.getTimestamp(29)));
                result[29]  = (rs.getTimestamp(30) == null ? "" : getTime(rs.getTimestamp(30)));
                result[30]  = (rs.getTimestamp(31) == null ? "" : getTime(rs.getTimestamp(31)));

                // no conversion
                result[31] = (rs.getString(32) == null ? "" : rs.getString(32));
            }
        }catch(Exception e) {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, QueryTask.class);

            // The error is logged when exception logging is on and then rethrown unchanged; the
            // finally block still closes the result set and statement.
            throw e;
        } finally{
            if(rs != null)rs.close();
            if(pstmt != null)pstmt.close();
        }

        return result;

    }

    /**
     * Formats the timestamp, converts it to client date and time through GeneralResource with the
     * profile date mask plus HH24:MI, and keeps the trimmed last six characters, so a result
     * ending in " 09:30" yields "09:30"; this relies on the mask putting the time at the end.
     */
    private String getClientTime(Timestamp time) throws Exception {
        String result = "";
        String DATE_FORMAT_MASK = "yyyy/MM/dd HH:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_MASK);

        GeneralResource jtfAux = new GeneralResource();
        jtfAux.setConnection(conn);
        String dateFormat = jtfAux.getProfileName("ICX_DATE_FORMAT_MASK");
        String timeFormat = dateFormat + " HH24:MI";

        String t = jtfAux.switchDateFormats(sdf.format(new Date(time.getTime())), "YYYY/MM/DD HH24:MI:SS", timeFormat);
        t = jtfAux.getClientDateTimeWithFormat(t, timeFormat);


        result = t.substring(t.length() - 6, t.length()).trim();// keep only the time part

        return result;
    }


  /**
   * Keeps only the time of day, in the JVM's default time zone; a timestamp at 14:05 gives
   * "14:05".
   */
  private String getTime(Timestamp time) throws Exception {
        String result="";

      SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");


      result=sdf.format(new Date(time.getTime()));

      return result;

    }


    /**
     * Returns 0 until executeQuery has read a task row.
     */
    public long getTaskTypeId()
    {
        return _taskTypeId;
    }
}
