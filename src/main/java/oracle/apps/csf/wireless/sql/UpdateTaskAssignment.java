package oracle.apps.csf.wireless.sql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;

/**
* Client wrapper class for CSF_TASK_ASSIGNMENTS_PUB.update_assignment_status
*
* Inputs - TaskAssignment Id, AssignmentStatus Id
*/

public class  UpdateTaskAssignment
{
  public final static String RCS_ID = "$Header: UpdateTaskAssignment.java 120.10 2011/09/02 10:08:05 devuser ship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  //instance variables
  private Connection conn;
  private long taskAssignmentId;
  private long assignmentStatusId;
  private String errmsg       ="";
  private String returnStatus;
  private String msgData;

  /**
  * Class Constructor
  * Inputs: <none>
  * Returns: <none>
  */
  public UpdateTaskAssignment() throws SQLException
  {

  }

  /**
  * Set the DB connection for further calls to areas like MessageConverter
  */
  public void setConnection(Connection conn)
  {
    this.conn = conn;
  }

  /**
  * Set the instance variable for the TaskAssignment ID Primary Key
  */
  public void setTaskAssignmentId(long taskAssignmentId) throws SQLException
  {
    // Bound both in getVersion and as P_TASK_ASSIGNMENT_ID.
    this.taskAssignmentId = taskAssignmentId;
  }

  /**
  * Set the instance variable for the Assignment Status ID
  */
  public void setAssignmentStatusId(long assignmentStatusId) throws SQLException
  {
    // Bound as P_ASSIGNMENT_STATUS_ID.
    this.assignmentStatusId = assignmentStatusId;
  }

  /**
  * Return the RETURN_STATUS of the stored procedure call
  */
  public String getReturnStatus() throws SQLException
  {
    return this.returnStatus;
  }

  /**
  * Return the MSG_DATA of the stored procedure call
  */
  public String getMsgData() throws SQLException
  {
    return this.msgData;
  }

  /**
  * Executes a query in the database an returns the Object Version Number corresponding to the primary key
  * Inputs: taskAssignmentId
  * Returns: long Object Version Number
  * Throws: Exception
  */
  public long getVersion() throws Exception
  {
    // Stays 1 when no assignment row matches the id.
    long version = 1;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    try{
      stmt = conn.prepareStatement("SELECT object_version_number "+
                                   "  FROM jtf_task_assignments "+
                                   "  WHERE task_assignment_id = :1");
      stmt.setLong(1,taskAssignmentId);
      rset = stmt.executeQuery();
      if(rset.next())
      {
        version = rset.getLong(1);
      }
    }
    catch(Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out(e,Logger.EXCEPTION,UpdateTaskAssignment.class);
      }
      throw e;
    }
    finally{
      if(rset != null) rset.close();
      if(stmt != null) stmt.close();
    }
    return version;
  }

  /**
  * Executes the call to the Update Task Assignment procedure in the CSF_TASK_ASSIGNMENTS_PUB package
  * Inputs: <none>
  * Returns: boolean result of stored procedure call with possible error message
  * Throws: Exception
  */
  public boolean executeUpdate() throws Exception
  {
    int msgCount = 0;
    OracleCallableStatement cstmt = null;
    PreparedStatement pstmt = null;
    PreparedStatement pstmt1 = null;
    PreparedStatement pstmt2 = null;
    ResultSet rset1 = null;
    CallableStatement cstmt2 = null;
    ResultSet rset2 = null;
    boolean b = true;
    try {
      // Read just before the call so that P_OBJECT_VERSION_NUMBER carries the row's current
      // version.
      long version = getVersion();
      cstmt = (OracleCallableStatement)conn.prepareCall(
             "{call CSF_TASK_ASSIGNMENTS_PUB.UPDATE_ASSIGNMENT_STATUS ( "
              + "P_API_VERSION                => :1 "     +
              ",P_INIT_MSG_LIST              => :2 "     +
              ",P_COMMIT                     => :3 "     +
              ",P_VALIDATION_LEVEL           => :4 "     +
              ",P_TASK_ASSIGNMENT_ID         => :5 "     +
              ",P_ASSIGNMENT_STATUS_ID       => :6 "     +
              ",P_OBJECT_VERSION_NUMBER      => :7 "     +
              ",X_RETURN_STATUS              => :8 "     +
              ",X_MSG_COUNT                  => :9 "     +
              ",X_MSG_DATA                   => :10 "    +
              ",X_TASK_OBJECT_VERSION_NUMBER => :11 "    +
              ",X_TASK_STATUS_ID             => :12 )}");
      // The fixed inputs are API version 1, P_INIT_MSG_LIST and P_COMMIT both "T", and
      // P_VALIDATION_LEVEL 100.
      cstmt.setLong(1,1);
      cstmt.setString(2,"T");
      cstmt.setString(3,"T");
      cstmt.setInt(4,100);
      cstmt.setLong(7,version);
      cstmt.setLong(5,this.taskAssignmentId);
      cstmt.setLong(6,this.assignmentStatusId);
      // Parameter 7 is both input and output, so its value is set first and then it is registered
      // for output.
      cstmt.registerOutParameter(7,Types.BIGINT);
      // The return status is registered with a maximum length of 1, and the message data below
      // with up to 32000.
      cstmt.registerOutParameter(8,Types.VARCHAR,0,1);
      cstmt.registerOutParameter(9,Types.INTEGER);
      cstmt.registerOutParameter(10,Types.VARCHAR,0,32000);
      cstmt.registerOutParameter(11,Types.INTEGER);
      cstmt.registerOutParameter(12,Types.INTEGER);
      cstmt.execute();
      cstmt.getLong(7);
      this.returnStatus = cstmt.getString(8);
      msgCount     = cstmt.getInt(9);
      this.msgData = cstmt.getString(10);
      cstmt.getInt(11);
      cstmt.getInt(12);

      // When the assignment is now in a rejected, cancelled, closed or completed
      // status, run the debrief update and mark the debrief header as pending
      try
      {
         String sql;
         StringBuffer buffer;
         buffer = new StringBuffer();
         buffer.append(" select 1 ");
         buffer.append("   from  jtf_task_statuses_b jtsv, ");
         buffer.append("         jtf_task_assignments jta ");
         buffer.append("   where  jta.task_assignment_id  = :1 ");
         buffer.append("   and    jta.assignment_status_id = jtsv.task_status_id ");
         buffer.append("   and  ( rejected_flag = 'Y' OR cancelled_flag= 'Y' OR closed_flag= 'Y' OR completed_flag = 'Y' ) ");
         sql = buffer.toString();
         pstmt1 = conn.prepareStatement(sql);
         // The status is read after the update on the same connection, so the newly set status is
         // the one tested.
         pstmt1.setLong(1,this.taskAssignmentId);   
         rset1 = pstmt1.executeQuery();
         if (rset1.next()) {
           pstmt = conn.prepareStatement("select debrief_header_id from csf_debrief_headers where TASK_ASSIGNMENT_ID = :1 ");
           pstmt.setLong(1,this.taskAssignmentId);
           rset2 = pstmt.executeQuery();
           // Only the first debrief header returned is updated.
           if (rset2.next()) {
             long debriefHeaderId = rset2.getLong(1);

             // Call the generic update ECO API
             cstmt2 = conn.prepareCall("{call csf_debrief_update_pkg.form_call(1.0, :1 )}");
             cstmt2.setLong(1,debriefHeaderId);
             cstmt2.execute();

             String sql2 = "update csf_debrief_headers set processed_flag = 'PENDING' where debrief_header_id = :1 ";
             pstmt2 = conn.prepareStatement(sql2);
             pstmt2.setLong(1,debriefHeaderId);
             pstmt2.executeUpdate();
             // The commit happens only when a debrief header was found and marked PENDING.
             conn.commit();
           }
         }
      }  finally {

          // Closed here so these statements are released even when the debrief update throws.
          if (cstmt2 != null) cstmt2.close();
          if (pstmt2 != null) pstmt2.close();
          if (rset2 != null) rset2.close();
          if (pstmt != null) pstmt.close();
          if (rset1 != null) rset1.close();
          if (pstmt1 != null) pstmt1.close();
      }

      // Any return status other than "S" after trimming counts as failure, and then the message
      // text is built from msgCount messages.
      if(!cstmt.getString(8).trim().equals("S"))
      {
        b = false;
        MessageConverter converter = new MessageConverter();
        converter.setConnection(conn);
        errmsg = converter.ConvertMessage(msgCount);
      }
    }catch(Exception e)
    {
      throw e;
    }finally {
      // The return status and message data were already copied into fields, so their getters still
      // work after this close.
      if (cstmt != null) cstmt.close();
    }
    return b;
  }

  /**
  * Returns any error message from stored procedure call
  * Inputs: <none>
  * Returns: String error message
  */
  public String getErrMsg()
  {
    return this.errmsg;
  }

  // Does nothing; the connection is left to the caller
  public void close()
  {
  }

}
