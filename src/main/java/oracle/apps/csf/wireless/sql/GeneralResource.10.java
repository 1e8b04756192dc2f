package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;

/**
 * Read-only queries on tasks and assignments for the wireless field-service screens, plus the
 * mapping of the user's date mask to a Java pattern.
 */
public class GeneralResource {

  /**
   * Every query method runs on this connection and neither opens nor closes it, so it must be open
   * before any call.
   */
  private Connection conn ;
  /**
   * Maps the user's ICX_DATE_FORMAT_MASK profile value to the matching Java
   * date pattern, so that timestamps can be converted properly.
   * Throws an exception for masks that have no mapping.
   */
  public String getTimeStampDateFormat() throws Exception {
    String format = "yyyy-MM-dd";

    try {
      // A null profile value passes the equals checks above but fails at the first
      // equalsIgnoreCase call; that exception is logged and rethrown like an unsupported mask.
      String userFmt = getProfileName("ICX_DATE_FORMAT_MASK");

      if ("DD/MM/YYYY".equals(userFmt)) {
        format = "dd/MM/yyyy";
      } else if ("DD/MM/YY".equals(userFmt)) {
        format = "dd/MM/yy";
      } else if ("DD-MM-YYYY".equals(userFmt)) {
        format = "dd-MM-yyyy";
      } else if ("DD-MM-YY".equals(userFmt)) {
        format = "dd-MM-yy";
      } else if ("MM/DD/YYYY".equals(userFmt)) {
        format = "MM/dd/yyyy";
      } else if ("MM/DD/YY".equals(userFmt)) {
        format = "MM/dd/yy";
      } else if ("MM-DD-YYYY".equals(userFmt)) {
        format = "MM-dd-yyyy";
      } else if ("MM-DD-YY".equals(userFmt)) {
        format = "MM-dd-yy";
      } else if ("YYYY/MM/DD".equals(userFmt)) {
        format = "yyyy/MM/dd";
      } else if ("YY/MM/DD".equals(userFmt)) {
        format = "yy/MM/dd";
      } else if ("YYYY-MM-DD".equals(userFmt)) {
        format = "yyyy-MM-dd";
      } else if ("YY-MM-DD".equals(userFmt)) {
        format = "yy-MM-dd";
      } else if (userFmt.equalsIgnoreCase("DD-MM-RRRR")) {
        // RRRR maps to the four-digit pattern yyyy, and MON maps to MMM, the abbreviated month
        // name.
        format = "dd-MM-yyyy";
      } else if (userFmt.equalsIgnoreCase("DD-MON-RRRR")) {
        format = "dd-MMM-yyyy";
      } else if (userFmt.equalsIgnoreCase("DD.MM.RRRR")) {
        format = "dd.MM.yyyy";
      } else if (userFmt.equalsIgnoreCase("DD.MON.RRRR")) {
        format = "dd.MMM.yyyy";
      } else if (userFmt.equalsIgnoreCase("DD/MM/RRRR")) {
        format = "dd/MM/yyyy";
      } else if (userFmt.equalsIgnoreCase("DD/MON/RRRR")) {
        format = "dd/MMM/yyyy";
      } else if (userFmt.equalsIgnoreCase("MM-DD-RRRR")) {
        format = "MM-dd-yyyy";
      } else if (userFmt.equalsIgnoreCase("MM.DD.RRRR")) {
        format = "MM.dd.yyyy";
      } else if (userFmt.equalsIgnoreCase("MM/DD/RRRR")) {
        format = "MM/dd/yyyy";
      } else if (userFmt.equalsIgnoreCase("RRRR-MM-DD")) {
        format = "yyyy-MM-dd";
      } else if (userFmt.equalsIgnoreCase("RRRR-MON-DD")) {
        format = "yyyy-MMM-dd";
      } else if (userFmt.equalsIgnoreCase("RRRR.MM.DD")) {
        format = "yyyy.MM.dd";
      } else if (userFmt.equalsIgnoreCase("RRRR.MON.DD")) {
        format = "yyyy.MMM.dd";
      } else if (userFmt.equalsIgnoreCase("RRRR/MM/DD")) {
        format = "yyyy/MM/dd";
      } else if (userFmt.equalsIgnoreCase("RRRR/MON/DD")) {
        format = "yyyy/MMM/dd";
      } else {
        // Any mask not listed ends here, so the initial "yyyy-MM-dd" is never returned unless the
        // profile really is YYYY-MM-DD or RRRR-MM-DD.
        throw new Exception("Unsupported date format : " + userFmt);
      }
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Error getting The Timespamp Format ", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      throw e;
    }
    
    return format;
  }
  
  /**
   * Returns the scheduled start of a task, converted to the client time
   * with the CSFW_TIMEZONE_PUB package, in a String[], where:
   * String[0] => StartDate String in the ICX_DATE_FORMAT_MASK profile format
   * String[1] => StartTime String format HH24:MI
   * 
   * @param taskId , the selected task
   * 
   * @return StartDate and StartTime in the client timezone, null if the task
   *         has no scheduled start in the future; errors are logged and an
   *         empty array is returned
   */  
  public String[] getScheduledStartDateForClient(long taskId) throws Exception {
    String[] returnDate = new String[2];
    StringBuffer selectQuery = new StringBuffer();
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    selectQuery.append(" SELECT TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(SCHEDULED_START_DATE), :1), ");
    selectQuery.append(" TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(SCHEDULED_START_DATE), 'HH24:MI') ");
    selectQuery.append(" FROM JTF_TASKS_B WHERE TASK_ID = :2 AND SCHEDULED_START_DATE > SYSDATE ");

    try {
      ps = conn.prepareStatement(selectQuery.toString());
      // The raw profile mask is bound here because TO_CHAR takes the database mask directly; the
      // Java mapping in getTimeStampDateFormat is not used.
      ps.setString(1, getProfileName("ICX_DATE_FORMAT_MASK"));
      ps.setLong(2, taskId);
      rs = ps.executeQuery();
      
      if (rs.next()) {
        returnDate[0] = rs.getString(1);
        returnDate[1] = rs.getString(2);
      } else {
        // Null means no row: the task id is unknown, its SCHEDULED_START_DATE is null, or it is
        // not later than SYSDATE, which is the database clock rather than the client time.
        returnDate = null;
      }
    
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("General resource.java Exception in method getScheduledStartDateForClient", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("General resource.java Exception in method getScheduledStartDateForClient when closing Statements", Logger.EXCEPTION, GeneralResource.class);
          Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        }
      }
    }

    return returnDate;
  }
  
  /*
   * Returns wether the status of the given assignment 
   * is editable.
   * True if the Assignment Status of the assigned key
   * allows the user to update the assignment.
   * 
   * @param assignmentId                 Id of the assignment.
   * 
   * @return                             editable status.
   */
  public boolean ifAssignmentEditable(long assignmentId) throws Exception {
    PreparedStatement ps = null;
    ResultSet rs = null;
    boolean ifExists = false;
    final StringBuffer checkStatus = new StringBuffer(" Select 1 from jtf_task_assignments jta,  jtf_task_statuses_b  jts_b ");
    checkStatus.append(" WHERE jta.task_assignment_id = :1 and jta.assignment_status_id = jts_b.task_status_id ");
    // nvl makes a status whose flags are unset count as open, so the assignment is editable unless
    // one flag is explicitly 'Y'.
    checkStatus.append(" AND  nvl(jts_b.closed_flag, 'N')    != 'Y' ");
    checkStatus.append(" AND  nvl(jts_b.rejected_flag, 'N')  != 'Y' ");
    checkStatus.append(" AND  nvl(jts_b.cancelled_flag, 'N') != 'Y' ");

    try {

      ps = conn.prepareStatement(checkStatus.toString());
      ps.setLong(1, assignmentId);
      rs = ps.executeQuery();
      // False also covers an unknown assignment id and an assignment whose status id has no row in
      // jtf_task_statuses_b, because of the inner join.
      if(rs.next()) ifExists = true;
  
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentEditable}", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }     
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentEditable.finally}", Logger.EXCEPTION, GeneralResource.class);
          Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        }        
        throw e;
      }
    }
    return ifExists;
    
  }          
   
  /*
   * Returns wether the status of the given assignment
   * is completed...
   * 
   * @param assignmentId                 Id of the assignment.
   * 
   * @return                             completed status.
   */
  public boolean ifAssignmentCompleted(long assignmentId) throws Exception {
   PreparedStatement ps = null;
    ResultSet rs = null;
    boolean ifExists = false;
    final StringBuffer checkStatus = new StringBuffer(" Select 1 from jtf_task_assignments jta,  jtf_task_statuses_b  jts_b ");
    checkStatus.append(" WHERE jta.task_assignment_id = :1 and jta.assignment_status_id = jts_b.task_status_id ");
    // Only an explicit 'Y' counts as completed; a null flag reads as not completed.
    checkStatus.append(" AND  nvl(jts_b.completed_flag, 'N')   = 'Y' ");

    try {

      ps = conn.prepareStatement(checkStatus.toString());
      ps.setLong(1, assignmentId);
      rs = ps.executeQuery();
      if(rs.next()) ifExists = true;
   

    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentCompleted}", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentCompleted.finally}", Logger.EXCEPTION, GeneralResource.class);
          Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        }        
        throw e;
      }
    }
    return ifExists;
  }
  
  /**
   * @param taskNumber     task number
   * @return               String[] Information about the given task
   * @throws Exception
   */
  public String[] getDebugTasksInfo(String taskNumber) throws Exception {
    String[] taskInfo = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    StringBuffer selectQuery = new StringBuffer();
    selectQuery.append(" SELECT A.TASK_ID, ");
    selectQuery.append(" A.TASK_NAME, ");
    selectQuery.append("       A.DESCRIPTION, ");
    selectQuery.append("       A.TASK_TYPE_ID,  ");
    selectQuery.append("       D.NAME STATUS,  ");
    selectQuery.append("       C.name PRIORITY, ");
    selectQuery.append("       B.name TASK_TYPE, ");
    selectQuery.append("       A.CUST_ACCOUNT_ID, ");
    selectQuery.append("       A.CUSTOMER_ID, ");
    // These dates use a fixed mask, independent of the user's ICX_DATE_FORMAT_MASK profile.
    selectQuery.append("       TO_CHAR(A.PLANNED_START_DATE, 'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append("       TO_CHAR(A.PLANNED_END_DATE,'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append("       TO_CHAR(A.SCHEDULED_START_DATE,'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append("       A.SOURCE_OBJECT_TYPE_CODE, ");
    selectQuery.append("       A.SOURCE_OBJECT_ID, ");
    selectQuery.append("       A.SOURCE_OBJECT_NAME, ");
    selectQuery.append("       A.TASK_STATUS_ID ");
    selectQuery.append("  FROM JTF_TASKS_VL A, ");
    selectQuery.append("       JTF_TASK_TYPES_VL B, ");
    selectQuery.append("       JTF_TASK_PRIORITIES_VL C, JTF_TASK_STATUSES_VL D ");
    selectQuery.append(" WHERE A.TASK_NUMBER = :1      ");
    selectQuery.append("   AND A.task_type_id = B.task_type_id ");
    selectQuery.append("   AND A.task_priority_id = C.task_priority_id ");
    selectQuery.append("   AND A.task_status_id = D.task_status_id ");
    
    try {
      ps = conn.prepareStatement(selectQuery.toString());
      ps.setString(1, taskNumber);
      rs = ps.executeQuery();
      
      // Only the first matching row is read; null is returned when no task has this number or its
      // type, priority or status row is missing.
      if (rs.next()) {
        taskInfo = new String[16];
        // Each slot holds column index minus one. getLong returns 0 for SQL NULL, so a task
        // without CUST_ACCOUNT_ID gives "0" in slot 7.
        taskInfo[0] = rs.getLong(1) + "";
        taskInfo[1] = rs.getString(2);
        taskInfo[2] = rs.getString(3);
        taskInfo[3] = rs.getLong(4) + "";
        taskInfo[4] = rs.getString(5);
        taskInfo[5] = rs.getString(6);
        taskInfo[6] = rs.getString(7);
        taskInfo[7] = rs.getLong(8) + "";
        taskInfo[8] = rs.getLong(9) + "";
        taskInfo[9] = rs.getString(10);
        taskInfo[10] = rs.getString(11);
        taskInfo[11] = rs.getString(12);
        taskInfo[12] = rs.getString(13);
        taskInfo[13] = rs.getLong(14) + "";
        taskInfo[14] = rs.getString(15);
        taskInfo[15] = rs.getLong(16) + "";
      } 
    }
    catch(Exception e){
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        throw e;
      }
    }
    return taskInfo;
  }
  
  /**
   * Returns one String[8] per assignment of the task, newest LAST_UPDATE_DATE first; an unknown
   * task gives an empty Vector, never null.
   */
  public Vector getDebugAssignmentInfo(long taskId) throws Exception {
    Vector assignmentInfo = new Vector();
    PreparedStatement ps = null;
    ResultSet rs = null;
    StringBuffer selectQuery = new StringBuffer();
    selectQuery.append(" SELECT A.TASK_ASSIGNMENT_ID, ");
    selectQuery.append(" A.RESOURCE_TYPE_CODE, ");
    selectQuery.append(" B.NAME STATUS_NAME, ");
    selectQuery.append(" A.ASSIGNMENT_STATUS_ID, ");
    selectQuery.append(" A.ASSIGNEE_ROLE, ");
    selectQuery.append(" A.OBJECT_VERSION_NUMBER, ");
    selectQuery.append(" TO_CHAR(A.LAST_UPDATE_DATE, 'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append(" A.RESOURCE_ID ");
    selectQuery.append(" FROM jtf_task_assignments A, JTF_TASK_STATUSES_VL B ");
    selectQuery.append("  WHERE A.TASK_ID = :1 ");
    selectQuery.append(" AND A.ASSIGNMENT_STATUS_ID = B.TASK_STATUS_ID ");
    selectQuery.append("  ORDER BY A.LAST_UPDATE_DATE DESC ");
    
    try {
      ps = conn.prepareStatement(selectQuery.toString());
      ps.setLong(1, taskId);
      rs = ps.executeQuery();
      
      while (rs.next()) {
        // Slots follow the select list in order, with numeric columns turned into strings; a SQL
        // NULL number becomes "0".
        String[] tempAssignment =  new String[8];
        tempAssignment[0] = rs.getLong(1) + "";
        tempAssignment[1] = rs.getString(2);
        tempAssignment[2] = rs.getString(3);
        tempAssignment[3] = rs.getLong(4) + "";
        tempAssignment[4] = rs.getString(5);
        tempAssignment[5] = rs.getInt(6) + "";
        tempAssignment[6] = rs.getString(7);
        tempAssignment[7] = rs.getLong(8) + "";
        assignmentInfo.addElement(tempAssignment);
      } 
    }
    catch(Exception e){
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        throw e;
      }
    }
    return assignmentInfo;
  }
}
