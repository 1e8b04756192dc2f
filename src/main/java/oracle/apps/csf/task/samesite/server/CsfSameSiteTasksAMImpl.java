/*
 * Supports a same-site tasks page for field service work. It derives a scheduled end date from a
 * start date, or a start date from an end date, using planned effort and a PL/SQL procedure. It
 * also checks a proposed reschedule and reassignment, saves the task and its assignment, and fills
 * the location, resource-name and detail view objects. validateTaskModification writes nothing: it
 * returns alert names and stores the numbers of overlapping tasks in the transaction's transient
 * value "OverlapTasks". saveTask calls PL/SQL APIs that commit themselves. Each database call
 * opens its own statement on this module's transaction, turns a failure into an OAException with
 * the message text, and closes the statement in a finally block.
 */
package oracle.apps.csf.task.samesite.server;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

/**
 * Application module that owns the view objects and view link found through its getters; all SQL
 * and PL/SQL run on this module's transaction.
 */
public class CsfSameSiteTasksAMImpl extends OAApplicationModuleImpl {

  /**
   * Version header string, passed once to VersionInfo.recordClassVersion when the class
   * initialises.
   */
  public static final String RCS_ID = "$Header: CsfSameSiteTasksAMImpl.java 120.0.12020000.4 2015/06/10 11:37:39 devuser noship $";
  /**
   * Evaluated during class initialisation, so the version is recorded as soon as the class loads,
   * before any instance exists.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.server");

    /**This is the default constructor (do not remove)
     */
    public CsfSameSiteTasksAMImpl() {
    }

    /**
     * Returns null without touching the database when ScheduledStartDate is missing. Otherwise it
     * binds the start date, the effort and the unit to csf_tasks_pub.get_task_enddate_by_uom and
     * wraps the returned x_end_date. Effort and unit are bound even when they are null.
     */
    public Date handleScheduledStartDateChange(HashMap params) {
      Date endDate = null;
      Date startDate = (Date)params.get("ScheduledStartDate");
      Number effort = (Number)params.get("PlannedEffort");
      String uom = (String)params.get("PlannedEffortUom");

      if (startDate != null) {
        OracleCallableStatement stmt = null;

        try {
          stmt =
             (OracleCallableStatement)this.getOADBTransaction().createCallableStatement("BEGIN csf_tasks_pub.get_task_enddate_by_uom\n" +
                              "  ( p_start_date => :1\n" +
                              "  , p_effort => :2\n" +
                              "  , p_effort_uom => :3\n" +
                              "  , x_end_date => :4\n" +
                              "  ); END;", 1);

          stmt.setDATE(1, startDate);
          stmt.setNUMBER(2, effort);
          stmt.setString(3, uom);
          // Only bind 4 is an OUT parameter, and it must be registered before execute so that
          // getDATE(4) can read it afterwards.
          stmt.registerOutParameter(4, java.sql.Types.DATE);

          stmt.execute();

          DATE endDt = stmt.getDATE(4);
          endDate = new Date(endDt);

        } catch (Exception e) {
          // Any SQL or conversion failure inside the call is rethrown as an OAException that
          // carries only the original message text, not the cause itself.
          throw new OAException(e.getMessage());
        } finally {
          // A failure while closing the statement is swallowed, so it never hides the returned
          // date or the exception raised above.
          try {
            if (stmt != null)
              stmt.close();
          } catch (SQLException sqle) {}
        }
      }
      return endDate;
    }

    /**
     * A new planned effort moves the scheduled end date: the start date plus the effort in its unit
     * of measure, as for a start date change.
     */
    public Date handlePlannedEffortChange(HashMap params) {
      // Reads the same three keys as the start-date handler, so the map must hold
      // ScheduledStartDate as well; without it, null is returned.
      return handleScheduledStartDateChange(params);
    }

    /**
     * Mirror of the start-date handler. It returns null when ScheduledEndDate is absent; otherwise
     * it returns the date the procedure computes from the end date and the negated effort, which
     * becomes the new scheduled start.
     */
    public Date handleScheduledEndDateChange(HashMap params) {
      Date startDate = null;
      Date endDate = (Date)params.get("ScheduledEndDate");
      Number effort = (Number)params.get("PlannedEffort");
      String uom = (String)params.get("PlannedEffortUom");
      int neg_val = 0;

      // The end date is turned into a start date by calling the same end-date procedure with the
      // effort negated, so it counts backwards. The whole effort is negated, so an effort of 2.5 is
      // sent as -2.5. Effort must not be null here, because it is read before the date is checked.
      neg_val = 0 - effort.intValue();

      if (endDate != null) {
        OracleCallableStatement stmt = null;

        try {
          String stmt_str = "BEGIN csf_tasks_pub.get_task_enddate_by_uom\n" +
                            "  ( p_start_date => :1\n" +
                            "  , p_effort => :2\n" +
                            "  , p_effort_uom => :3\n" +
                            "  , x_end_date => :4\n" +
                            "  ); END;";

          Number negActualEffort = effort.multiply(-1);

          stmt =
              (OracleCallableStatement)this.getOADBTransaction().createCallableStatement(stmt_str, 1);

          // The end date is bound to p_start_date, the procedure's starting point, together with
          // the negative effort.
          stmt.setDATE(1, endDate);
          stmt.setNUMBER(2, negActualEffort);
          stmt.setString(3, uom);
          stmt.registerOutParameter(4, java.sql.Types.DATE);

          stmt.execute();

          // Here x_end_date holds the derived start date, because the procedure started from the
          // end date and moved by the negative effort.
          DATE actStartDate = stmt.getDATE(4);
          startDate = new Date(actStartDate);

        } catch (Exception e) {
          throw new OAException(e.getMessage());
        } finally {
          try {
            if (stmt != null)
              stmt.close();
          } catch (SQLException sqle) {}
        }
      }
      return startDate;
    }

  /**
   * Limits CsfTaskLocationVO1 to the comma-separated location ids, with one bind per id. It does
   * not run the query, so the clause takes effect on the view's next executeQuery. A null argument
   * leaves the existing clause untouched.
   */
  public void populateLocation(String locId) {
    if (locId !=null) {
      CsfTaskLocationVOImpl csvi1 = getCsfTaskLocationVO1();
      String[] locIds = locId.split(",");
      String query = null;
      // Example: "101,202,303" builds "location_id in (:1,:2,:3" and the closing parenthesis is
      // added when the clause is set. An empty string splits into one empty element, giving
      // "location_id in (:1)" bound to "".
      for (int i=0; i < locIds.length; i++){
        if( i==0) {
          query = "location_id in (:"+(i+1);
        }
        else {
          query = query + ",:"+(i+1);
        }
      }
      csvi1.setWhereClause(query+")");
      for (int i=0; i < locIds.length; i++)
        {
          // Bind indexes start at zero while the placeholders start at :1, so param i fills
          // :(i+1). Values are bound as untrimmed strings, so "101, 202" binds " 202".
          csvi1.setWhereClauseParam(i, locIds[i]);
        }
    }
  }
  /**
   * Returns the resource_name for the given id and type, or null when no row matches. resourceId
   * must parse as a number; otherwise the Number constructor fails and the failure reaches the
   * caller as an OAException.
   */
  public String getResourceName(String resourceType,String resourceId){
    OraclePreparedStatement ps =null;
    OracleResultSet rs =null;
    String resourceName=null;
    try{
      ps = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("SELECT resource_name FROM jtf_rs_resources_vl WHERE resource_id=:1 and resource_type=:2",1);
      ps.setNUMBER(1,new Number(resourceId));
      ps.setString(2,resourceType);
      rs=(OracleResultSet)ps.executeQuery();
      // Only the first row is read; any further rows for the same id and type are ignored.
      if(rs.next())
      resourceName=rs.getString(1);
    }
    catch (Exception e) {
      throw new OAException(e.getMessage());
    } finally {
    try {
      if (ps != null)
        ps.close();
        if (rs != null)
        rs.close();
      } catch (SQLException sqle) {}
    }
    return resourceName;
  }
  /**
   * Works in two stages: it first updates the task's dates, status and effort, then creates or
   * updates the task's assignment, depending on whether TaskAssignmentId is present. Each PL/SQL
   * API is called with p_commit => G_TRUE, so a task update that succeeded stays committed even
   * when the assignment stage then fails.
   */
  public void saveTask(HashMap taskParams){
     Number taskId = (Number)taskParams.get("TaskId");
     Number objVersionNum = (Number)taskParams.get("ObjectVersionNumber");
     Date schStDate = (Date)taskParams.get("ScheduledStartDate");
     Date schEndDate = (Date)taskParams.get("ScheduledEndDate");
     Number taskStatusId = (Number)taskParams.get("TaskStatusId");
     Number taskAssignmentStatusId = (Number)taskParams.get("AssignmentStatusId");
     Number resourceId = (Number)taskParams.get("ResourceId");
     String resourceTypeCode = (String)taskParams.get("ResourceTypeCode");
     Number plannedEffort = (Number)taskParams.get("PlannedEffort");
     String plannedEffortUOM = (String)taskParams.get("PlannedEffortUom");
     String taskConfirmationStatus = (String)taskParams.get("TaskConfirmationStatus");
     Number taskAssignmentId = (Number)taskParams.get("TaskAssignmentId");
     String status = null;
     Number msgCount = null;
     String msgData = null;
     OracleCallableStatement callStmt =null;
     OraclePreparedStatement psmt = null;
     OracleResultSet rs = null;
     String profileAssignmentStatusVal = null;
     try {

       callStmt =
             (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_tasks_pub.update_task(\n" +
                                     "    p_api_version               => 1.0\n" +
                                     "  , p_init_msg_list             => FND_API.G_TRUE\n" +
                                     "  , p_commit                    => FND_API.G_TRUE\n" +
                                     "  , x_return_status             => :1\n" +
                                     "  , x_msg_count                 => :2\n" +
                                     "  , x_msg_data                  => :3\n" +
                                     "  , p_task_id                   => :4\n" +
                                     "  , p_object_version_number     => :5\n" +
                                     "  , p_scheduled_start_date      => :6\n" +
                                     "  , p_scheduled_end_date        => :7\n" +
                                     "  , p_task_status_id            => :8\n" +
                                     "  , p_planned_effort            => :9\n" +
                                     "  , p_planned_effort_uom        => :10\n" +
                                     "  ); END;", 1);
             callStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
             callStmt.registerOutParameter(2, java.sql.Types.NUMERIC);
             callStmt.registerOutParameter(3, java.sql.Types.VARCHAR);
             // Bind 5 is both set and registered as OUT, which makes it an IN OUT parameter for
             // the task's object version number; the value returned there is not read back.
             callStmt.registerOutParameter(5, java.sql.Types.NUMERIC);

             callStmt.setNUMBER(4, taskId);
             callStmt.setNUMBER(5, objVersionNum);
             callStmt.setDATE(6, schStDate);
             callStmt.setDATE(7, schEndDate);
             callStmt.setNUMBER(8, taskStatusId);
             callStmt.setNUMBER(9, plannedEffort);
             callStmt.setString(10, plannedEffortUOM);

             callStmt.execute();

             status = callStmt.getString(1);
             msgCount = new Number(callStmt.getNUMBER(2));
             msgData = callStmt.getString(3);

             // Any return status other than "S" is passed, with the message count and message
             // data, to OAExceptionUtils.checkErrors so that the API's messages become an error.
             if (!"S".equals(status)) {
         OAExceptionUtils.checkErrors(getOADBTransaction(), msgCount.intValue(),
                status, msgData);
             }
     }
     catch (Exception e) {
    throw new OAException(e.getMessage());
     } finally {
    try {
          if (callStmt != null)
            callStmt.close();
        } catch (SQLException sqle) {}
     }

       // No assignment exists yet. The initial assignment status comes from a profile: the
       // assigned-status profile when TaskConfirmationStatus is "C", and the planned-status
       // profile otherwise, including when the status is null.
       if(taskAssignmentId==null){
         profileAssignmentStatusVal =null;
         if ("C".equals(taskConfirmationStatus)) {
           profileAssignmentStatusVal = getOADBTransaction().getProfile("CSF_DEFAULT_TASK_ASSIGNED_STATUS");
         }
         else{
           profileAssignmentStatusVal = getOADBTransaction().getProfile("CSF_DEFAULT_TASK_PLANNED_STATUS");
         }

     try {
      // If the chosen profile is unset, the AssignmentStatusId from the map is used instead. A
      // profile value that is not numeric makes the Number constructor fail, and that failure is
      // rethrown as an OAException.
      if (profileAssignmentStatusVal !=null)
      taskAssignmentStatusId = new Number(profileAssignmentStatusVal);

       callStmt =
             (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_task_assignments_pub.create_task_assignment(\n" +
                                     "  p_api_version                => 1.0\n" +
                                     ", p_init_msg_list              => fnd_api.g_true\n" +
                                     ", p_commit                     => fnd_api.g_true\n" +
                                     ", p_task_id                    => :1\n" +
                                     ", p_resource_type_code         => :2\n" +
                                     ", p_resource_id                => :3\n" +
                                     ", p_assignment_status_id       => :4\n" +
                                     ", x_return_status              => :5\n" +
                                     ", x_msg_count                  => :6\n" +
                                     ", x_msg_data                   => :7\n" +
                                     ", x_task_assignment_id         => :8\n" +
                                     ", x_ta_object_version_number   => :9\n" +
                                     ", x_task_object_version_number => :10\n" +
                                     ", x_task_status_id             => :11\n" +
                                     "); END;", 1);
             // OUT binds 5 to 11 must all be registered before execute. Only the status, count and
             // message data (5 to 7) are read afterwards; the new assignment id, version numbers
             // and task status are not used.
             callStmt.registerOutParameter(5, java.sql.Types.VARCHAR);
             callStmt.registerOutParameter(6, java.sql.Types.NUMERIC);
             callStmt.registerOutParameter(7, java.sql.Types.VARCHAR);
             callStmt.registerOutParameter(8, java.sql.Types.NUMERIC);
             callStmt.registerOutParameter(9, java.sql.Types.NUMERIC);
             callStmt.registerOutParameter(10, java.sql.Types.NUMERIC);
             callStmt.registerOutParameter(11, java.sql.Types.NUMERIC);

             callStmt.setNUMBER(1,taskId);
             callStmt.setString(2,resourceTypeCode);
             callStmt.setNUMBER(3, resourceId);
             callStmt.setNUMBER(4, taskAssignmentStatusId);

             callStmt.execute();

             status = callStmt.getString(5);
             msgCount = new Number(callStmt.getNUMBER(6));
             msgData = callStmt.getString(7);

             if (!"S".equals(status)) {
         OAExceptionUtils.checkErrors(getOADBTransaction(), msgCount.intValue(),
                status, msgData);
             }
     }
     catch (Exception e) {
    throw new OAException(e.getMessage());
     } finally {
    try {
          if (callStmt != null)
            callStmt.close();
        } catch (SQLException sqle) {}
     }
       }
       else{
         // Existing assignment: its current object_version_number is read first so that the update
         // API receives the version it checks against.
         Number taskObjectVerNum = null;
         String taskAssignmentObjQuery = "select object_version_number from jtf_task_assignments where task_assignment_id=:1";
     try {
         psmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(taskAssignmentObjQuery, 1);
         psmt.setNUMBER(1, taskAssignmentId);
         rs = (OracleResultSet)psmt.executeQuery();
         // The loop keeps the version from the last row that has a non-null value; with no
         // matching row the version passed to the API stays null.
         while (rs.next()) {
           NUMBER objVerNumber = rs.getNUMBER(1);
           if (objVerNumber != null) {
             taskObjectVerNum = new Number(objVerNumber.bigDecimalValue());
           }
         }


       callStmt =
                 (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_task_assignments_pub.update_task_assignment(\n" +
                                         "    p_api_version                  => 1.0\n" +
                                         "  , p_init_msg_list                => fnd_api.g_true\n" +
                                         "  , p_commit                       => fnd_api.g_true\n" +
                                         "  , x_return_status                => :1\n" +
                                         "  , x_msg_count                    => :2\n" +
                                         "  , x_msg_data                     => :3\n" +
                                         "  , p_task_assignment_id           => :4\n" +
                                         "  , p_object_version_number        => :5\n" +
                                         "  , p_task_id                      => :6\n" +
                                         "  , p_resource_type_code           => :7\n" +
                                         "  , p_resource_id                  => :8\n" +
                                         "  , p_assignment_status_id         => :9\n" +
                                         "  , x_task_object_version_number   => :10\n" +
                                         "  , x_task_status_id               => :11\n" +
                                         "  ); END;", 1);
                 callStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
                 callStmt.registerOutParameter(2, java.sql.Types.NUMERIC);
                 callStmt.registerOutParameter(3, java.sql.Types.VARCHAR);
                 callStmt.registerOutParameter(10, java.sql.Types.NUMERIC);
                 callStmt.registerOutParameter(11, java.sql.Types.NUMERIC);

                 callStmt.setNUMBER(4, taskAssignmentId);
                 callStmt.setNUMBER(5, taskObjectVerNum);
                 callStmt.setNUMBER(6, taskId);
                 callStmt.setString(7, resourceTypeCode);
                 callStmt.setNUMBER(8, resourceId);
                 callStmt.setNUMBER(9, taskAssignmentStatusId);

                 callStmt.execute();

                 status = callStmt.getString(1);
                 msgCount = new Number(callStmt.getNUMBER(2));
                 msgData = callStmt.getString(3);

                 if (!"S".equals(status)) {
             OAExceptionUtils.checkErrors(getOADBTransaction(), msgCount.intValue(),
                    status, msgData);
                 }
     }
     catch (Exception e) {
    throw new OAException(e.getMessage());
     } finally {
    try {
          // Both statements are closed in this branch; the result set opened above is left to the
          // statement close.
          if (psmt != null)
            psmt.close();
          if (callStmt != null)
            callStmt.close();
        } catch (SQLException sqle) {}
     }
       }

  }

  /**
   * Checks a proposed reschedule without saving anything. Hard errors are thrown as OAException,
   * and warnings come back as a list of message names. The database checks run only when both
   * dates and both the resource id and the resource type are present.
   */
  public ArrayList validateTaskModification(HashMap taskParams){
        Number taskId = (Number)taskParams.get("TaskId");
        Date schStDate = (Date)taskParams.get("ScheduledStartDate");
        Date schEndDate = (Date)taskParams.get("ScheduledEndDate");
        Number trpResourceId = (Number)taskParams.get("ResourceId");
        String trpResourceType = (String)taskParams.get("ResourceTypeCode");
        Number shiftId = null;
        String taskAfterShift = null;
        String overlappingTrip =null;
        int skillCount = 0;
        String taskNumbers = null;
        ArrayList alertNames = new ArrayList();

        // Argument rules, case by case: nothing given means a resource is required; exactly one
        // date means both dates are required; a full resource with a missing date means dates are
        // required; dates with neither resource id nor type mean a resource is required. A lone
        // resource id or type with no dates passes all of these and gets an empty list.
        if(trpResourceId == null && trpResourceType == null && schStDate == null && schEndDate == null)
          throw new OAException("CSF", "CSF_RESOURCE_NAME_MANDATORY");

       if(schStDate != null && schEndDate == null)
          throw new OAException("CSF", "CSF_SCHEDULED_DATES_MANDATORY");
       if(schEndDate != null && schStDate == null)
          throw new OAException("CSF", "CSF_SCHEDULED_DATES_MANDATORY");

       if((trpResourceId != null && trpResourceType != null) && (schStDate == null || schEndDate == null))
          throw new OAException("CSF", "CSF_SCHEDULED_DATES_MANDATORY");

       if((schStDate != null || schEndDate != null) && (trpResourceId == null && trpResourceType == null))
          throw new OAException("CSF", "CSF_RESOURCE_NAME_MANDATORY");

        // A start after the end raises CSF_SCHEDULED_STREND_VAL. Equal dates reach the else
        // branch, where the end is not after the start, so they raise CSF_DC_TASK_NO_EFFORT.
        // Example: 09:00 to 09:00 gives the no-effort error, while 09:00 to 10:00 passes.
        if(schStDate != null && schEndDate != null ){
            if(schStDate.compareTo(schEndDate)>0)
          throw new OAException("CSF", "CSF_SCHEDULED_STREND_VAL");
            else{
        if (!(schEndDate.compareTo(schStDate)>0  ))
          throw new OAException("CSF", "CSF_DC_TASK_NO_EFFORT");
            }

        }

      OracleCallableStatement stmt = null;
      OraclePreparedStatement pstmt = null;
      OracleResultSet rs = null;

      if(schStDate != null && schEndDate != null && trpResourceId != null && trpResourceType != null){
       /* Look up the shift the scheduled dates fall into for the resource
        * and check it against trip overlaps, overtime and blocked trips.
        */
        try {
          // get_shift_construct returns the covering shift id in :5. Its :6 flag marks a task
          // ending outside the trip and its :7 flag marks an overlapping trip; only the exact
          // string "TRUE" counts for either flag.
          stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement("BEGIN csf_trips_pub.get_shift_construct ( \n" +
                                  "   p_start_date  \t                => :1\n" +
                                  "   ,p_end_date \t\t        => :2\n" +
                                  "   ,p_resource_id   \t\t\t=> :3\n" +
                                  "   ,p_resource_type \t\t\t=> :4\n" +
                                  "   ,x_shift_id \t\t        => :5\n" +
                                  "   ,x_task_end_outside_trip\t        => :6\n" +
                                  "   ,x_overlapping_trip                 => :7\n" +
                                  "  ); END;", 1);

          stmt.setDATE(1, schStDate);
          stmt.setDATE(2, schEndDate);
          stmt.setNUMBER(3, trpResourceId);
          stmt.setString(4, trpResourceType);
          stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
          stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
          stmt.registerOutParameter(7, java.sql.Types.VARCHAR);


          stmt.execute();

          if(stmt.getNUMBER(5)!=null)
            shiftId = new Number(stmt.getNUMBER(5));
          taskAfterShift = stmt.getString(6);
          overlappingTrip = stmt.getString(7);
              /*
               Overlapping trips only raise an alert.
               */
          if("TRUE"
              .equals(overlappingTrip))
            alertNames.add("CSF_TASK_OVERLAPPING_TRIPS");
          // A missing shift adds only an alert. A found shift is checked for blocked status first
          // and then for the overtime flag, so CSF_TASK_AFTER_OVERTIME is only ever added when a
          // shift exists.
          if(shiftId == null)
            alertNames.add("CSF_SCHDATE_AFTERSHIFT");
          else{
            pstmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement("SELECT start_date_time,\n" +
                                             "   end_date_time  ,\n" +
                                             "   status\n" +
                                             "   FROM   cac_sr_object_capacity\n" +
                                             "   WHERE  object_capacity_id=:1", 1);
            // The shift id is converted to an oracle.sql.NUMBER through its string form so it can
            // be bound with setNUMBER.
            pstmt.setNUMBER(1,new NUMBER(shiftId.stringValue()));
            rs = (OracleResultSet)pstmt.executeQuery();
                /*
                  If the OCCE is with status 0 i.e blocked then error message should be displayed.
               */
               if (rs.next()) {
                 // Only the first capacity row returned is examined; status 0 stops validation
                 // with an error instead of adding an alert.
                 NUMBER statusCode = rs.getNUMBER(3);
                 if (statusCode.intValue() == 0)
                  throw new OAException("CSF","CSF_TRIP_IS_BLOCKED");
               }

                 if("TRUE"
                    .equals(taskAfterShift))
                    alertNames.add("CSF_TASK_AFTER_OVERTIME");
          }
        } catch (Exception e) {
          // Everything thrown in this try, including the CSF_TRIP_IS_BLOCKED OAException, is
          // wrapped into a new OAException built only from its message text.
          throw new OAException(e.getMessage());
        }
        finally {
          try {
            if (stmt != null)
            stmt.close();
            if (rs != null)
            rs.close();
            if (pstmt != null)
              pstmt.close();
            } catch (SQLException sqle) {}
        }
        /*
         * Validate for skills, if skill exists
         */
        try{
          String profileVal =null;

          // The skill check runs only when the task has at least one required-skill row that is
          // enabled; a null disabled_flag counts as enabled.
          pstmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement("SELECT 1\n" +
                                                "                FROM   csf_required_skills_b\n" +
                                                "                WHERE  has_skill_id           = :1\n" +
                                                "                AND NVL(disabled_flag,'N') ='N'", 1);

          pstmt.setNUMBER(1,taskId);
          rs=(OracleResultSet)pstmt.executeQuery();
          if(rs.next()){
              // The function result is bound to :1, so it is registered as a NUMERIC OUT
              // parameter. Its value becomes skillCount, and a null result counts as 0.
              stmt =(OracleCallableStatement)this.getOADBTransaction().createCallableStatement("BEGIN :1 := csf_gantt_data_pkg.get_skilled_resources(\n" +
                                           "  p_task_id        => :2\n" +
                                           ", p_start          => :3\n" +
                                           ", p_end            => :4\n" +
                                           ", p_resource_id    => :5\n" +
                                           ", p_resource_type  => :6\n" +
                                           "); END;", 1);
              stmt.setNUMBER(2, taskId);
              stmt.setDATE(3, schStDate);
              stmt.setDATE(4, schEndDate);
              stmt.setNUMBER(5, trpResourceId);
              stmt.setString(6, trpResourceType);

              stmt.registerOutParameter(1, java.sql.Types.NUMERIC);

              stmt.execute();
              if(stmt.getNUMBER(1)!=null)
                  skillCount = new Number(stmt.getNUMBER(1)).intValue();
              if(skillCount == 0){
                  profileVal = getOADBTransaction().getProfile("CSF_SKILL_VALIDATION_OVERIDE");
                  /*
                      Only if the profile value exists and is set to something other than 'Y',
                      Error Message would be raised otherwise warning message
                   */
                  if(!(profileVal == null || "Y".equals(profileVal)))
                    throw new OAException("CSF", "CSF_VAL_SKILL_NO_OVERIDE");
                  else
                     alertNames.add("CSF_VALIDATE_SKILL");
              }
          }
        }catch (Exception e) {
          throw new OAException(e.getMessage());
        }
        finally {
          try {
            if (stmt != null)
            stmt.close();
            if (rs != null)
            rs.close();
            if (pstmt != null)
              pstmt.close();
            } catch (SQLException sqle) {}
        }


        /*
         * Validate tasks overlap, if there is any task with the same resource
         * with dates with in the given range.
         */
        try {
          // Another task of the same resource overlaps when its end (actual, else scheduled) is on
          // or after the new start and its start is on or before the new end. Boundaries count: a
          // task ending exactly at the new start is reported. Task types 20 and 21 are excluded.
          pstmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement("SELECT TASK_NUMBER \n" +
                                          " FROM   csr_trip_tasks_v \n" +
                                          " WHERE  task_id                                     <> :1\n" +
                                          " AND    TA_resource_id                               =:2\n" +
                                          " AND    TA_resource_type_code                        =:3\n" +
                                          " AND    NVL(actual_end_date,scheduled_end_date)     >= :4\n" +
                                          " AND \t  NVL(actual_start_date,scheduled_start_date) <= :5\n" +
                                          " AND \t  task_type_id NOT                            IN(20,21)", 1);

          pstmt.setNUMBER(1,taskId);
          pstmt.setNUMBER(2,trpResourceId);
          pstmt.setString(3,trpResourceType);
          pstmt.setDATE(4,schStDate);
          pstmt.setDATE(5,schEndDate);
          rs=(OracleResultSet)pstmt.executeQuery();
          // Task numbers are joined with commas in fetch order; for example, T100 and T200 give
          // "T100,T200".
          while (rs.next()) {
            if(taskNumbers == null)
              taskNumbers=rs.getString(1);
            else
              taskNumbers=taskNumbers+","+rs.getString(1);
          }

          if(taskNumbers!=null){
            alertNames.add("CSR_TASK_OVERLAP");
            // The joined list goes into the transaction's transient value "OverlapTasks" next to
            // the CSR_TASK_OVERLAP alert. It is written only when overlaps exist, so this call
            // does not clear a value left by an earlier call.
            this.getOADBTransaction().putTransientValue("OverlapTasks", taskNumbers);
          }
          }catch (Exception e) {
          throw new OAException(e.getMessage());
          }
          finally {
          try {
          if (rs != null)
            rs.close();
          if (pstmt != null)
            pstmt.close();
          } catch (SQLException sqle) {}
          }
      }
        return alertNames;
      }

  /**
   * Refreshes CsfSstDetailsVO1 for one task and sets the two header texts on the single CsfSstPVO1
   * row. When a task is given, each header message is followed by " : " and the task or incident
   * number, for example "<task header> : 1234".
   */
  public void populateTaskAndSrDtls(HashMap sstParams)
    {
      String taskAttrHeader = getOADBTransaction().getMessage("CSF", "CSF_TASK_ATTR_HDR", null);
      String srAttrHeader = getOADBTransaction().getMessage("CSF", "CSF_TASK_SR_ATTR_HDR", null);
      if (sstParams != null)
      {
        Number taskId = (Number)sstParams.get("TaskId");
        String taskNumber = (String)sstParams.get("TaskNumber");
        String incidentNumber = (String)sstParams.get("IncidentNumber");

        // A non-null map without TaskId changes neither view.
        if (taskId != null)
        {
          CsfSstDetailsVOImpl csrSSTVO = this.getCsfSstDetailsVO1();


          // Clearing the clause and params first drops any earlier binds before the single task_id
          // bind is set.
          csrSSTVO.setWhereClause(null);
          csrSSTVO.setWhereClauseParams(null);
          csrSSTVO.setWhereClause("task_id=:1");
          csrSSTVO.setWhereClauseParam(0, taskId);

          csrSSTVO.executeQuery();
          OAViewObject sstPvo = (OAViewObject)this.findViewObject("CsfSstPVO1");
        OARow row = (OARow)sstPvo.first();

        // On first use the header row may not exist yet, so initCsfSstPVO creates it and the row
        // is fetched again before the headers are set.
        if (row == null){
          initCsfSstPVO();
          row = (OARow)sstPvo.first();
        }
        row.setAttribute("TaskAttrHeader", taskAttrHeader + " : " + taskNumber);
        row.setAttribute("SRAttrHeader", srAttrHeader + " : " + incidentNumber);
        }
      } else
      {
        // Without parameters, null is bound to task_id=:1; under SQL null comparison this matches
        // no rows, so the details view comes back empty.
        CsfSstDetailsVOImpl csrSSTVO = this.getCsfSstDetailsVO1();
        csrSSTVO.setWhereClause(null);
        csrSSTVO.setWhereClauseParams(null);
        csrSSTVO.setWhereClause("task_id=:1");
                  csrSSTVO.setWhereClauseParam(0, null);
                  csrSSTVO.executeQuery();

        OAViewObject sstPvo = (OAViewObject)this.findViewObject("CsfSstPVO1");
        OARow row = (OARow)sstPvo.first();

        // A newly created row already carries the plain headers set by initCsfSstPVO. An existing
        // row is reset to them, which drops any " : number" suffix from an earlier task.
        if (row == null)
          initCsfSstPVO();
        else
        {
          row.setAttribute("TaskAttrHeader", taskAttrHeader);
          row.setAttribute("SRAttrHeader", srAttrHeader);
        }
      }

    }

  /**
   * Creates the single header row of CsfSstPVO1 only when the view has no fetched rows; if it
   * already holds a row, nothing changes.
   */
  public void initCsfSstPVO()
  {
    OAViewObject pvo = (OAViewObject)this.findViewObject("CsfSstPVO1");
    OARow row = null;

    String taskAttrHeader =
      getOADBTransaction().getMessage("CSF", "CSF_TASK_ATTR_HDR", null);

    String srAttrHeader =
      getOADBTransaction().getMessage("CSF", "CSF_TASK_SR_ATTR_HDR", null);

    if (pvo != null && pvo.getFetchedRowCount() == 0)
    {
      // A maximum fetch size of 0 lets executeQuery prepare the view without fetching rows from
      // the database, so the inserted row is the only one.
      pvo.setMaxFetchSize(0);
      pvo.executeQuery();
      pvo.insertRow(pvo.createRow());
      row = (OARow)pvo.first();
      // RowKey is set to 1 as the key of this single row.
      row.setAttribute("RowKey", new Number(1));
      row.setAttribute("TaskAttrHeader", taskAttrHeader);
      row.setAttribute("SRAttrHeader", srAttrHeader);
    }

  }

  public void sampleCsfSameSiteTasksAMImplExportable() {
  }

  public void sampleCsfSameSiteTasksAMImplExportable2(String param) {
  }

  /**Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args) {
    // Starts the Business Components tester against this package and the "CsfSameSiteTasksAMLocal"
    // configuration.
    launchTester("oracle.apps.csf.task.samesite.server", "CsfSameSiteTasksAMLocal");
  }

 /**
  * Each getter looks the instance up by name and casts it. A name missing from the module
  * definition yields null, and an instance of another type makes the cast fail.
  */
 public CsfSstPVOImpl getCsfSstPVO1() {
    return (CsfSstPVOImpl)findViewObject("CsfSstPVO1");
  }

  public CsfSameSiteTasksVOImpl getCsfSameSiteTasksVO1() {
    return (CsfSameSiteTasksVOImpl)findViewObject("CsfSameSiteTasksVO1");
  }

 
  /**
   * Looks up the view link by name in this module and returns it as a ViewLinkImpl.
   */
  public ViewLinkImpl getCsfSameSitesTasksVL1() {
    return (ViewLinkImpl)findViewLink("CsfSameSitesTasksVL1");
  }

  /**Container's getter for CsfTaskLocationVO1
   */
  public CsfTaskLocationVOImpl getCsfTaskLocationVO1() {
    return (CsfTaskLocationVOImpl)findViewObject("CsfTaskLocationVO1");
  }

  /**Container's getter for CsfSstDetailsVO1
   */
  public CsfSstDetailsVOImpl getCsfSstDetailsVO1() {
    return (CsfSstDetailsVOImpl)findViewObject("CsfSstDetailsVO1");
  }
}
