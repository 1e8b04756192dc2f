/*
 * Backs a popup that lets the signed-in resource take a task. initPVO builds a single transient
 * row in SelfAssignPopPVO1 holding the task, any existing assignment, render flags and proposed
 * schedule dates, and commitData later reads that same first row to decide what to write. Writes
 * go through PL/SQL task and assignment APIs, using the CSF package instead of the JTF one
 * whenever isFSTask finds a DISPATCH task type. The current resource comes from
 * CsfPoUserResourceVO1, and object version numbers are re-read from the tables just before each
 * update. initPVO must run before commitData, which commits the transaction after its calls return
 * without an exception.
 */
package oracle.apps.csf.portal.dashboard.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;

public class SelfAssignPopupAMImpl extends OAApplicationModuleImpl {
    public static final String RCS_ID =
        "$Header: SelfAssignPopupAMImpl.java 120.0.12020000.2 2017/01/30 18:36:01 devuser noship $";
    /**
     * Registers RCS_ID with VersionInfo when the class loads; keeping the result in a static field
     * makes the call run as part of static initialization.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID,
                                       "oracle.apps.csf.portal.dashboard.server");

    /**
     * This is the default constructor.
     */
    public SelfAssignPopupAMImpl() {
    }

    /**Container's getter for SelfAssignPopPVO1.
     */
    public SelfAssignPopPVOImpl getSelfAssignPopPVO1() {
        return (SelfAssignPopPVOImpl)findViewObject("SelfAssignPopPVO1");
    }

    /**Container's getter for CsfPoUserResourceVO1.
     */
    public OAViewObjectImpl getCsfPoUserResourceVO1() {
        return (OAViewObjectImpl)findViewObject("CsfPoUserResourceVO1");
    }
    
    
    /**
     * Returns the current user's resource as {ResourceId, ResourceType} strings taken from the
     * first row after re-running CsfPoUserResourceVO1. reset followed by next positions on that
     * first row, so the query must return at least one row.
     */
    private String[] getResourceInfo() {
      String[] resourceInfo = new String[2];
      OAViewObjectImpl rvo = getCsfPoUserResourceVO1();
      rvo.executeQuery();
      rvo.reset();
      rvo.next();
      resourceInfo[0] = rvo.getCurrentRow().getAttribute("ResourceId").toString();
      resourceInfo[1] = rvo.getCurrentRow().getAttribute("ResourceType").toString();
        
      return resourceInfo;    
    }
    
    public void initPVO(String taskId, String taskAsgnId) {
        SelfAssignPopPVOImpl svo = getSelfAssignPopPVO1();
        // A fetch size of zero makes executeQuery bring back no database rows, so the view object
        // starts empty and the row inserted below is its only row. first() then returns that row,
        // and commitData relies on this.
        svo.setMaxFetchSize(0);
        svo.executeQuery();
        svo.insertRow(svo.createRow());
        
        SelfAssignPopPVORowImpl port = (SelfAssignPopPVORowImpl)svo.first();
        try {
            port.setTaskId(new Number(taskId));
            // A non-empty assignment id means the task is already assigned, so the assigned-mode
            // flags are set. For example, taskId "1001" with taskAsgnId "" or null takes the else
            // branch and turns on UnAsgnRender, which commitData later reads.
            if (taskAsgnId != null && !("".equals(taskAsgnId))) {
                port.setTaskAsgnId(new Number(taskAsgnId));
                port.setAsgnRender(Boolean.TRUE);
                port.setUnAsgnRender(Boolean.FALSE);
            } else {
                port.setUnAsgnRender(Boolean.TRUE);
                port.setAsgnRender(Boolean.FALSE);
            }
            // Start defaults to the database's current date. End comes from the task's planned
            // effort and stays null when the task has none.
            port.setSchStartDate(getOADBTransaction().getCurrentDBDate());
            port.setSchEndDate(getSchEndDate(port.getTaskId()));
        
            } catch (SQLException sql) {
        }
    }
    
    /**
     * Computes an end date as sysdate plus the task's planned effort. The effort is converted from
     * its own unit to the unit named by profile CSF_UOM_HOURS and divided by 24, because Oracle
     * date arithmetic counts in days; for example, 3 converted units add 3/24 = 0.125 day. Returns
     * null when the task has no planned effort or no effort unit, since the WHERE clause then
     * matches no row.
     */
    private Date getSchEndDate(Number taskId) {
      Date result = null;
      OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      
      String sqlStmt = 
        "SELECT (sysdate + (inv_convert.inv_um_convert\n" + 
        "                              ( item_id      => null\n" + 
        "                              , precision    => 4\n" + 
        "                              , from_quantity => jtb.planned_effort\n" + 
        "                              , from_unit    => jtb.planned_effort_uom\n" + 
        "                              , to_unit      => fnd_profile.value('CSF_UOM_HOURS')\n" + 
        "                              , from_name    => null\n" + 
        "                              , to_name      => null )) / 24)\n" + 
        "FROM jtf_tasks_b jtb\n" + 
        "WHERE jtb.task_id          =  :1\n" + 
        "    and jtb.planned_effort is not null\n" + 
        "    and jtb.planned_effort_uom is not null";
      try {
        stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sqlStmt, 1);
        stmt.setNUMBER(1, taskId);
        rs = stmt.executeQuery();
        if (rs.next())
          result = new Date(rs.getTimestamp(1));
      } catch (SQLException sqle) {
         
      } finally {
        // The result set is closed before its statement, and close failures are ignored so they
        // cannot replace the value already computed.
        try {
          if (rs != null)
            rs.close();
          if (stmt != null)
            stmt.close();
        } catch (SQLException ignore) {
        }           
      }        
      return result;
    }
    
      /**
       * Reports whether the task's type has rule DISPATCH: a matching joined row yields true, and
       * no row leaves false. Callers use the answer to pick the CSF_* API package over the JTF_*
       * one.
       */
      private boolean isFSTask(Number taskId) {
        boolean result = false;
        OraclePreparedStatement stmt = null;
        ResultSet rs = null;
        
        String sqlStmt =
          "SELECT 1\nFROM jtf_tasks_b jtb,\n" +
          "  JTF_TASK_TYPES_B jtt\nWHERE jtb.task_id = :1\n" +
          "AND jtb.task_type_id = jtt.task_type_id\n" +
          "AND jtt.rule         = 'DISPATCH'";
        try {
          stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sqlStmt, 1);
          stmt.setNUMBER(1, taskId);
          rs = stmt.executeQuery();
          if (rs.next())
              result = true;
        } catch (SQLException sqle) {           
        } finally {
          try {
            if (rs != null)
              rs.close();
            if (stmt != null)
              stmt.close();
          } catch (SQLException ignore) {
          }            
        }        
        return result;
      }    
    
    /**
     * Reassigns the existing assignment in the popup row to the current user's resource, with the
     * status taken from profile CSF_DEFAULT_TASK_ASSIGNED_STATUS. The JTF call has eight binds and
     * the CSF call adds outputs 9 and 10. The DISPATCH check therefore both selects the text and
     * decides whether those extra outputs are registered, so the two must stay in step.
     */
    private void updateAssignment() throws SQLException {
        SelfAssignPopPVORowImpl port = (SelfAssignPopPVORowImpl)getSelfAssignPopPVO1().first();            
        final String JTF_STMT = "begin JTF_TASK_ASSIGNMENTS_PUB.UPDATE_TASK_ASSIGNMENT(\n" +
          "    P_API_VERSION => 1.0,\n" +
          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
          "    P_COMMIT => fnd_api.g_false,\n" +
          "    p_task_assignment_id => :1,\n" +
          "    P_RESOURCE_TYPE_CODE => :2,\n" +
          "    P_RESOURCE_ID => :3,\n" +
          "    p_assignment_status_id => :4,\n" +
          "    p_object_version_number => :5,\n" +      
          "    X_RETURN_STATUS => :6,\n" +
          "    X_MSG_COUNT => :7,\n" +
          "    X_MSG_DATA => :8\n" +
          "  ); end;";   
        final String CSF_JTF_STMT = "begin CSF_TASK_ASSIGNMENTS_PUB.UPDATE_TASK_ASSIGNMENT(\n" +
          "    P_API_VERSION => 1.0,\n" +
          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
          "    P_COMMIT => fnd_api.g_false,\n" +
          "    p_task_assignment_id => :1,\n" +
          "    P_RESOURCE_TYPE_CODE => :2,\n" +
          "    P_RESOURCE_ID => :3,\n" +
          "    p_assignment_status_id => :4,\n" +
          "    p_object_version_number => :5,\n" +      
          "    X_RETURN_STATUS => :6,\n" +
          "    X_MSG_COUNT => :7,\n" +
          "    X_MSG_DATA => :8,    \n" +
          "    x_task_object_version_number => :9,\n" +
          "    x_task_status_id => :10\n" +          
          "  ); end;";           
        
        OracleCallableStatement stmt = null;        
        String SQL_STMT = JTF_STMT;
        Number taskId = port.getTaskId();
        Number taskAsgnId = port.getTaskAsgnId();        
        String[] resourceInfo = getResourceInfo();
        String resourceType = resourceInfo[1];
        Number resourceId = new Number(resourceInfo[0]);      

        try {
            if (isFSTask(taskId))
              SQL_STMT = CSF_JTF_STMT;
            stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement(SQL_STMT, 1);
            stmt.setNUMBER(1, taskAsgnId);
            stmt.setString(2, resourceType);           
            stmt.setNUMBER(3, resourceId);
            stmt.setNUMBER(4, new Number(getOADBTransaction().getProfile("CSF_DEFAULT_TASK_ASSIGNED_STATUS")));
            // Bind 5 is in-out. The assignment's object version number, read just before the call,
            // is sent in, and the output registration lets the API pass a number back.
            stmt.setNUMBER(5, getTaskAsgnOVN(taskAsgnId));
            stmt.registerOutParameter(5, OracleTypes.NUMERIC);
            // The return status is registered with a maximum length of 10 characters, and the
            // message data below with 4000.
            stmt.registerOutParameter(6, OracleTypes.VARCHAR, 1, 10);
            stmt.registerOutParameter(7, OracleTypes.NUMERIC);
            stmt.registerOutParameter(8, OracleTypes.VARCHAR, 1, 4000);
            if (isFSTask(taskId)) {
              stmt.registerOutParameter(9, OracleTypes.NUMERIC);
              stmt.registerOutParameter(10, OracleTypes.NUMERIC);
            }
            stmt.execute();            
          String retval = stmt.getString(6);
          // Any status other than S, including null, is treated as failure and handed to
          // OAExceptionUtils.checkErrors on the transaction.
          if (!"S".equals(retval)) {
            OAExceptionUtils.checkErrors(this.getOADBTransaction());
          }
        } catch (SQLException sqle) {        
            sqle.getMessage();
            // The SQLException is rethrown unchanged; commitData turns it into an OAException.
            throw sqle;
        } finally {
          try {
            if (stmt != null)
                stmt.close();
          } catch (SQLException e) {                       
          }
        }
    }
    /**
     * Creates a new assignment of the popup task to the current user's resource, using the default
     * assigned status profile. Binds 1 to 4 are inputs and 5 to 8 are outputs, with the new
     * assignment id in 8. The CSF variant adds outputs 9 to 11, which are registered only when the
     * same DISPATCH check picks that text.
     */
    private void createAssignment() throws SQLException {
        SelfAssignPopPVORowImpl port = (SelfAssignPopPVORowImpl)getSelfAssignPopPVO1().first();            
        final String JTF_STMT = "begin JTF_TASK_ASSIGNMENTS_PUB.CREATE_TASK_ASSIGNMENT(\n" +
          "    P_API_VERSION => 1.0,\n" +
          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
          "    P_COMMIT => fnd_api.g_false,\n" +
          "    P_TASK_ID => :1,\n" +
          "    P_RESOURCE_TYPE_CODE => :2,\n" +
          "    P_RESOURCE_ID => :3,\n" +
          "    p_assignment_status_id => :4,\n" +
          "    X_RETURN_STATUS => :5,\n" +
          "    X_MSG_COUNT => :6,\n" +
          "    X_MSG_DATA => :7,\n" +
          "    X_TASK_ASSIGNMENT_ID => :8\n" +
          "  ); end;"; 
        final String CSF_JTF_STMT = "begin CSF_TASK_ASSIGNMENTS_PUB.CREATE_TASK_ASSIGNMENT(\n" +
          "    P_API_VERSION => 1.0,\n" +
          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
          "    P_COMMIT => fnd_api.g_false,\n" +
          "    P_TASK_ID => :1,\n" +
          "    P_RESOURCE_TYPE_CODE => :2,\n" +
          "    P_RESOURCE_ID => :3,\n" +
          "    p_assignment_status_id => :4,\n" +
          "    X_RETURN_STATUS => :5,\n" +
          "    X_MSG_COUNT => :6,\n" +
          "    X_MSG_DATA => :7,    \n" +
          "    X_TASK_ASSIGNMENT_ID => :8,\n" +
          "    x_ta_object_version_number => :9,    \n" +
          "    x_task_object_version_number => :10,\n" +
          "    x_task_status_id => :11\n" +          
          "  ); end;";         
          
        OracleCallableStatement stmt = null;        
        String SQL_STMT = JTF_STMT;
        Number taskId = port.getTaskId();
        String[] resourceInfo = getResourceInfo();
        String resourceType = resourceInfo[1];
        Number resourceId = new Number(resourceInfo[0]);                

        try {
            if (isFSTask(taskId))
              SQL_STMT = CSF_JTF_STMT;
            stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement(SQL_STMT, 1);
            stmt.setNUMBER(1, taskId);
            stmt.setString(2, resourceType);           
            stmt.setNUMBER(3, resourceId);
            stmt.setNUMBER(4, new Number(getOADBTransaction().getProfile("CSF_DEFAULT_TASK_ASSIGNED_STATUS")));
            stmt.registerOutParameter(5, OracleTypes.VARCHAR, 1, 10);
            stmt.registerOutParameter(6, OracleTypes.NUMERIC);
            stmt.registerOutParameter(7, OracleTypes.VARCHAR, 1, 4000);
            stmt.registerOutParameter(8, OracleTypes.NUMERIC);
            if (isFSTask(taskId)) {
              stmt.registerOutParameter(9, OracleTypes.NUMERIC);
              stmt.registerOutParameter(10, OracleTypes.NUMERIC);
              stmt.registerOutParameter(11, OracleTypes.NUMERIC);
            }
            stmt.execute();            
          String retval = stmt.getString(5);
          if (!"S".equals(retval)) {
            OAExceptionUtils.checkErrors(this.getOADBTransaction());
          }
        } catch (SQLException sqle) {        
            sqle.getMessage();
            throw sqle;
        } finally {
          try {
            if (stmt != null)
                stmt.close();
          } catch (SQLException e) {                       
          }
        }
    }
    
    /**
     * Writes the popup row's scheduled start and end dates onto the task through UPDATE_TASK,
     * using the CSF package for DISPATCH tasks. Both texts share the same seven binds, so only the
     * package name differs.
     */
    private void updateTaskSchDates() throws SQLException {
        SelfAssignPopPVORowImpl port = (SelfAssignPopPVORowImpl)getSelfAssignPopPVO1().first();            
        final String JTF_STMT = "begin  JTF_TASKS_PUB.UPDATE_TASK(\n" +
          "    P_API_VERSION => 1.0,\n" +
          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
          "    P_COMMIT => fnd_api.g_false,\n" +
          "    P_TASK_ID => :1,\n" +
          "    P_SCHEDULED_START_DATE => :2,\n" +
          "    P_SCHEDULED_END_DATE => :3,\n" +
          "    X_RETURN_STATUS => :4,\n" +
          "    X_MSG_COUNT => :5,\n" +
          "    X_MSG_DATA => :6,\n" +
          "    p_object_version_number => :7\n" +
          "  ); end;";
        final String CSF_JTF_STMT = "begin  CSF_TASKS_PUB.UPDATE_TASK(\n" +
          "    P_API_VERSION => 1.0,\n" +
          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
          "    P_COMMIT => fnd_api.g_false,\n" +
          "    P_TASK_ID => :1,\n" +
          "    P_SCHEDULED_START_DATE => :2,\n" +
          "    P_SCHEDULED_END_DATE => :3,\n" +
          "    X_RETURN_STATUS => :4,\n" +
          "    X_MSG_COUNT => :5,\n" +
          "    X_MSG_DATA => :6,\n" +
          "    p_object_version_number => :7\n" +
          "  ); end;";
        OracleCallableStatement stmt = null;
        String SQL_STMT = JTF_STMT;
        Number taskId = port.getTaskId();
        try {
            if (isFSTask(taskId))
              SQL_STMT = CSF_JTF_STMT;
            stmt = (OracleCallableStatement)getOADBTransaction().createCallableStatement(SQL_STMT, 1);
            stmt.setNUMBER(1, taskId);
            stmt.setDATE(2, port.getSchStartDate());
            stmt.setDATE(3, port.getSchEndDate());
            stmt.registerOutParameter(4, OracleTypes.VARCHAR, 1, 10);
            stmt.registerOutParameter(5, OracleTypes.NUMERIC);
            stmt.registerOutParameter(6, OracleTypes.VARCHAR, 1, 4000);
            // Bind 7 is in-out. The task's object version number, re-read just before the call,
            // goes in, and the API can return a new value.
            stmt.registerOutParameter(7, OracleTypes.NUMERIC);
            stmt.setNUMBER(7, getTaskOVN(taskId));
            stmt.execute();
          String retval = stmt.getString(4);
          if (!("S".equals(retval))) {
            OAExceptionUtils.checkErrors(this.getOADBTransaction());
          }
        } catch (SQLException sqle) {        
            sqle.getMessage();
            throw sqle;
        } finally {
          try {
            if (stmt != null)
                stmt.close();
          } catch (SQLException e) {                       
          }
        }
    } 
    
    /**
     * Reads the task's object_version_number for the update call; returns null when no task row
     * matches.
     */
    private Number getTaskOVN(Number taskId) {
      Number result = null;
      OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      
      String sqlStmt =
          "select object_version_number from jtf_tasks_b where task_id = :1";
      try {
        stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sqlStmt, 1);
        stmt.setNUMBER(1, taskId);
        rs = stmt.executeQuery();
        if (rs.next())
          result = new Number(rs.getLong(1));
      } catch (SQLException sqle) {
           
      } finally {
        try {
          if (rs != null)
            rs.close();
          if (stmt != null)
            stmt.close();
        } catch (SQLException ignore) {
        }          
      }      
      return result;
    }

    /**
     * Reads the assignment's object_version_number for the reassignment call; returns null when no
     * assignment row matches.
     */
    private Number getTaskAsgnOVN(Number taskAsgnId) {
      Number result = null;
      OraclePreparedStatement stmt = null;
      ResultSet rs = null;
      
      String sqlStmt =
          "select object_version_number from jtf_task_assignments where task_assignment_id = :1";
      try {
        stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sqlStmt, 1);
        stmt.setNUMBER(1, taskAsgnId);
        rs = stmt.executeQuery();
        if (rs.next())
          result = new Number(rs.getLong(1));
      } catch (SQLException sqle) {
           
      } finally {
        try {
          if (rs != null)
            rs.close();
          if (stmt != null)
            stmt.close();
        } catch (SQLException ignore) {
        }          
      }      
      return result;
    }        
      
    /**
     * Writes the popup's choice and commits. With no prior assignment, the task's schedule dates
     * are updated first and then a new assignment is created. With an existing assignment,
     * AssignOption ADD creates an extra assignment and REASSIGN moves the existing one, while any
     * other value writes nothing but still commits.
     */
    public void commitData() {
        SelfAssignPopPVORowImpl port = (SelfAssignPopPVORowImpl)getSelfAssignPopPVO1().first();
        try {
            if (port.getUnAsgnRender()) {
                updateTaskSchDates();
                createAssignment();            
            } else {
                String assignOption = port.getAssignOption();
                if ("ADD".equals(assignOption))
                    createAssignment();
                else if ("REASSIGN".equals(assignOption))
                    updateAssignment();
            }
        } catch (SQLException sql) {
            // SQL failures become an OAException, which skips the commit below.
            throw new OAException(sql.getMessage());
        }
        // Commits all the API calls together, since each was made with P_COMMIT set to false.
        getOADBTransaction().commit();
    }
    
    /**
     * Runs the framework's application module tester with the SelfAssignPopupAMLocal
     * configuration.
     */
    public static void main(String[] args) {
        launchTester("oracle.apps.csf.portal.dashboard.server",
                     "SelfAssignPopupAMLocal");
    }
}
