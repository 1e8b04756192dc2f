/*
 * Wraps three procedures of a task assignment package as static methods on a caller-supplied
 * DBTransaction. Each method prepares a callable statement, binds inputs, registers OUT positions,
 * executes, and copies the results into element 0 of one-element arrays passed by the caller,
 * ignoring arrays given as null. All three share the same header: positions 1 to 4 take API
 * version, init-message-list flag, commit flag and validation level, and positions 5 to 7 return
 * status, message count and message data. Numeric outputs keep a database NULL as Java null. Each
 * statement is closed in a finally block, and any SQLException reaches the caller unchanged.
 */
package oracle.apps.csf.portal.wrappers;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.NUMBER;

/**
 * PL/SQL wrapper for package csf_task_assignments_pub
 */
public class CsfTaskAssignmentsPub {

  public static final String RCS_ID = "$Header: CsfTaskAssignmentsPub.java 120.3 2010/09/03 22:26:18 rroe ship $";

  /**
   * Binds 41 placeholders by position, so the order must match the procedure's signature.
   * Positions 1 to 4 and 8 to 37 are inputs, in the same order as the Java parameters that follow
   * x_msg_data. Positions 38 to 41 return the new assignment id, its object version number, the
   * task status id and the assignment object version number.
   */
  public static void createTaskAssignment(DBTransaction tr, Number p_api_version, String p_init_msg_list, String p_commit, Number p_validation_level, String [] x_return_status, Number [] x_msg_count, String [] x_msg_data, Number p_task_id, Number p_resource_id, String p_resource_type, String p_resource_role_code, String p_resource_comment, Number p_assignment_status_id, String p_assignment_status_name, Number p_owner_status_id, String p_attribute1, String p_attribute2, String p_attribute3, String p_attribute4, Number p_attribute5, Number p_attribute6, String p_attribute7, Number p_attribute8, Number p_attribute9, String p_attribute_category, oracle.jbo.domain.Date p_scheduled_start_date, oracle.jbo.domain.Date p_scheduled_end_date, String p_attribute10, String p_attribute11, String p_attribute12, String p_attribute13, String p_attribute14, String p_attribute15, Number p_c_created_by, Number p_c_last_updated_by, Number p_c_last_update_login, Number p_c_request_id, Number [] x_task_assign_id, Number [] x_object_version_number, Number [] x_task_status_id, Number [] x_assign_object_version_num) throws SQLException {

    OracleCallableStatement st = null;

    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_task_assignments_pub.create_task_assignment(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14, :15, :16, :17, :18, :19, :20, :21, :22, :23, :24, :25, :26, :27, :28, :29, :30, :31, :32, :33, :34, :35, :36, :37, :38, :39, :40, :41); end;",
          1);
      
      // Positions 5 to 7 are pure outputs, so they are registered here and never set.
      st.registerOutParameter(5, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(6, OracleTypes.NUMBER);
      st.registerOutParameter(7, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(38, OracleTypes.NUMBER);
      st.registerOutParameter(39, OracleTypes.NUMBER);
      st.registerOutParameter(40, OracleTypes.NUMBER);
      st.registerOutParameter(41, OracleTypes.NUMBER);

      st.setNUMBER(1, p_api_version);
      st.setString(2, p_init_msg_list);
      st.setString(3, p_commit);
      st.setNUMBER(4, p_validation_level);
      st.setNUMBER(8, p_task_id);
      st.setNUMBER(9, p_resource_id);
      st.setString(10, p_resource_type);
      st.setString(11, p_resource_role_code);
      st.setString(12, p_resource_comment);
      st.setNUMBER(13, p_assignment_status_id);
      st.setString(14, p_assignment_status_name);
      st.setNUMBER(15, p_owner_status_id);
      st.setString(16, p_attribute1);
      st.setString(17, p_attribute2);
      st.setString(18, p_attribute3);
      st.setString(19, p_attribute4);
      // The attribute slots differ in type: attributes 5, 6, 8 and 9 are bound as numbers and the
      // others as strings, so the Java parameter types must stay aligned with the procedure's
      // declarations.
      st.setNUMBER(20, p_attribute5);
      st.setNUMBER(21, p_attribute6);
      st.setString(22, p_attribute7);
      st.setNUMBER(23, p_attribute8);
      st.setNUMBER(24, p_attribute9);
      st.setString(25, p_attribute_category);
      // The scheduled dates are ADF Date domain values, bound with setDATE at positions 26 and 27.
      st.setDATE(26, p_scheduled_start_date);
      st.setDATE(27, p_scheduled_end_date);
      st.setString(28, p_attribute10);
      st.setString(29, p_attribute11);
      st.setString(30, p_attribute12);
      st.setString(31, p_attribute13);
      st.setString(32, p_attribute14);
      st.setString(33, p_attribute15);
      st.setNUMBER(34, p_c_created_by);
      st.setNUMBER(35, p_c_last_updated_by);
      st.setNUMBER(36, p_c_last_update_login);
      st.setNUMBER(37, p_c_request_id);
      st.execute();
      if (x_return_status != null) {
        x_return_status[0] = st.getString(5);
      }
      if (x_msg_count != null) {
        NUMBER __jboNum = st.getNUMBER(6);
        x_msg_count[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_msg_data != null) {
        x_msg_data[0] = st.getString(7);
      }
      // The four creation outputs are copied only after the standard status outputs; each is
      // skipped when its array is null.
      if (x_task_assign_id != null) {
        NUMBER __jboNum = st.getNUMBER(38);
        x_task_assign_id[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_object_version_number != null) {
        NUMBER __jboNum = st.getNUMBER(39);
        x_object_version_number[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_task_status_id != null) {
        NUMBER __jboNum = st.getNUMBER(40);
        x_task_status_id[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_assign_object_version_num != null) {
        NUMBER __jboNum = st.getNUMBER(41);
        x_assign_object_version_num[0] = null == __jboNum ? null : new Number(__jboNum);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

  }

  /**
   * Uses named notation, so each placeholder is tied to a procedure parameter by name, and its
   * position number only orders the binds in the call text. Only the 31 parameters named in that
   * text reach the procedure, and p_assignment_status is sent as p_assignment_status_id. The
   * object version number at position 9 is both sent and returned through
   * p_object_version_number[0].
   */
  public static void updateTaskAssignment(DBTransaction tr, Number p_api_version, String p_init_msg_list, String p_commit, Number p_validation_level, String [] x_return_status, Number [] x_msg_count, String [] x_msg_data, Number p_task_assignment_id, Number [] p_object_version_number, Number p_task_id, String p_resource_type_code, Number p_resource_id, Number p_free_busy_type, Number p_assignment_status, oracle.jbo.domain.Date p_sched_travel_dis_start_date, oracle.jbo.domain.Date p_sched_travel_dist_end_date, Number p_travel_distance, Number p_travel_duration, String p_travel_duration_uom, Number p_forecast_remaining_dur, Number p_forecast_labor_cost, String p_accept_flag, String p_assignee_role, Number p_booking_type, String p_comment, Number p_shift_construct_id, String p_shift_type, Number p_object_capacity_id, Number p_actual_effort, String p_actual_effort_uom, String p_attribute1, String p_attribute2, String p_attribute3, String p_attribute4, String p_attribute5, String p_attribute6, String p_attribute7, String p_attribute8, String p_attribute9, String p_attribute10, String p_attribute11, String p_attribute12, String p_attribute13, String p_attribute14, String p_attribute15, String p_attribute_category, String p_context, Number p_assigned_by_id, String p_scheduled_flag, String p_internal_comment, String p_scheduled_start_date, String p_scheduled_end_date, String p_actual_start_date, String p_actual_end_date, String p_notification_flag, String p_notification_sent_date, String p_alarm_set, Number p_show_on_calendar, String p_enable_workflow, Number [] x_task_object_version_num, Number [] x_task_status_id) throws SQLException {

    OracleCallableStatement st = null;

    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_task_assignments_pub.update_task_assignment( p_api_version                     => :1, p_init_msg_list                 => :2, p_commit                        => :3, p_validation_level              => :4, x_return_status                 => :5, x_msg_count                     => :6, x_msg_data                      => :7, p_task_assignment_id            => :8, p_object_version_number         => :9, p_task_id                       => :10, p_assignment_status_id         => :11,p_attribute1                    => :12, p_attribute2                    => :13, p_attribute3                    => :14, p_attribute4                    => :15, p_attribute5                    => :16, p_attribute6                    => :17, p_attribute7                    => :18, p_attribute8                    => :19, p_attribute9                    => :20, p_attribute10                   => :21, p_attribute11                   => :22, p_attribute12                   => :23, p_attribute13                   => :24, p_attribute14                   => :25, p_attribute15                   => :26, p_attribute_category            => :27,x_task_object_version_number  => :28,x_task_status_id                => :29, p_resource_id                  => :30, p_resource_type_code           => :31); end;",
          1);
      
      st.registerOutParameter(5, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(6, OracleTypes.NUMBER);
      st.registerOutParameter(7, Types.VARCHAR, 0, 1000);
      // Position 9 is IN OUT: it is registered here and also set below from element 0 of the
      // caller's array. For example, passing {5} sends 5, and if the procedure returns 6 the array
      // becomes {6}.
      st.registerOutParameter(9, OracleTypes.NUMBER);
      // Positions 28 and 29 return the task's object version number and the task status id. Their
      // placeholders sit before the resource inputs in the call text, which is why those inputs
      // are bound at 30 and 31.
      st.registerOutParameter(28, OracleTypes.NUMBER);
      st.registerOutParameter(29, OracleTypes.NUMBER);

      st.setNUMBER(1, p_api_version);
      st.setString(2, p_init_msg_list);
      st.setString(3, p_commit);
      st.setNUMBER(4, p_validation_level);
      st.setNUMBER(8, p_task_assignment_id);
      // Reads element 0 as the input version before execution; the same element is overwritten
      // with the returned value further down.
      st.setNUMBER(9, p_object_version_number[0]);
      st.setNUMBER(10, p_task_id);
      st.setNUMBER(11, p_assignment_status);
      st.setString(12, p_attribute1);
      st.setString(13, p_attribute2);
      st.setString(14, p_attribute3);
      st.setString(15, p_attribute4);
      st.setString(16, p_attribute5);
      st.setString(17, p_attribute6);
      st.setString(18, p_attribute7);
      st.setString(19, p_attribute8);
      st.setString(20, p_attribute9);
      st.setString(21, p_attribute10);
      st.setString(22, p_attribute11);
      st.setString(23, p_attribute12);
      st.setString(24, p_attribute13);
      st.setString(25, p_attribute14);
      st.setString(26, p_attribute15);
      st.setString(27, p_attribute_category);
      // The resource id and type code come early in the Java parameter list but are bound last,
      // because binding follows the placeholder numbers in the call text.
      st.setNUMBER(30, p_resource_id);
      st.setString(31, p_resource_type_code);
      st.execute();
      if (x_return_status != null) {
        x_return_status[0] = st.getString(5);
      }
      if (x_msg_count != null) {
        NUMBER __jboNum = st.getNUMBER(6);
        x_msg_count[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_msg_data != null) {
        x_msg_data[0] = st.getString(7);
      }
      // Writes the returned version back into the same array that supplied the input, which keeps
      // the caller's copy in step with the database.
      if (p_object_version_number != null) {
        NUMBER __jboNum = st.getNUMBER(9);
        p_object_version_number[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_task_object_version_num != null) {
        NUMBER __jboNum = st.getNUMBER(28);
        x_task_object_version_num[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_task_status_id != null) {
        NUMBER __jboNum = st.getNUMBER(29);
        x_task_status_id[0] = null == __jboNum ? null : new Number(__jboNum);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

  }

  /**
   * Binds 14 placeholders by position. Positions 8 to 11 take the assignment id, its current
   * object version number, the new status and a resource comment. Position 12 is IN OUT: element 0
   * of x_assignment_status_id is sent in and then replaced by the procedure's result. Positions 13
   * and 14 return the new object version number and the task status id.
   */
  public static void updateAssignmentStatus(DBTransaction tr, Number p_api_version, String p_init_msg_list, String p_commit, Number p_validation_level, String [] x_return_status, Number [] x_msg_count, String [] x_msg_data, Number p_c_task_assignment_id, Number p_c_object_version_number, String p_c_assignment_status, String p_c_resource_comment, Number [] x_assignment_status_id, Number [] x_object_version_number, Number [] x_task_status_id) throws SQLException {

    OracleCallableStatement st = null;

    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_task_assignments_pub.update_assignment_status(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11, :12, :13, :14); end;",
          1);
      
      st.registerOutParameter(5, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(6, OracleTypes.NUMBER);
      st.registerOutParameter(7, Types.VARCHAR, 0, 1000);
      // Position 12 is registered as an output here and is also set from x_assignment_status_id[0]
      // before execution, making it IN OUT.
      st.registerOutParameter(12, OracleTypes.NUMBER);
      st.registerOutParameter(13, OracleTypes.NUMBER);
      st.registerOutParameter(14, OracleTypes.NUMBER);

      st.setNUMBER(1, p_api_version);
      st.setString(2, p_init_msg_list);
      st.setString(3, p_commit);
      st.setNUMBER(4, p_validation_level);
      st.setNUMBER(8, p_c_task_assignment_id);
      st.setNUMBER(9, p_c_object_version_number);
      st.setString(10, p_c_assignment_status);
      st.setString(11, p_c_resource_comment);
      // The value sent at 12 comes from the same array that receives the returned status id after
      // execution.
      st.setNUMBER(12, x_assignment_status_id[0]);
      st.execute();
      if (x_return_status != null) {
        x_return_status[0] = st.getString(5);
      }
      if (x_msg_count != null) {
        NUMBER __jboNum = st.getNUMBER(6);
        x_msg_count[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_msg_data != null) {
        x_msg_data[0] = st.getString(7);
      }
      // Overwrites element 0 with the status id the procedure returned at position 12, replacing
      // the value that was sent in.
      if (x_assignment_status_id != null) {
        NUMBER __jboNum = st.getNUMBER(12);
        x_assignment_status_id[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_object_version_number != null) {
        NUMBER __jboNum = st.getNUMBER(13);
        x_object_version_number[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_task_status_id != null) {
        NUMBER __jboNum = st.getNUMBER(14);
        x_task_status_id[0] = null == __jboNum ? null : new Number(__jboNum);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

  }

}
