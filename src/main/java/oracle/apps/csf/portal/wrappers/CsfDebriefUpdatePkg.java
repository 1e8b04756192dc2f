/*
 * Calls the stored procedures of a database package through callable statements on a
 * caller-supplied DBTransaction, one static method per procedure. Each method binds its inputs by
 * position, registers the OUT positions, executes, and closes the statement in a finally block.
 * After execution it copies each OUT value into element 0 of a one-element array the caller
 * passed, skipping any array given as null. debriefStatusCheck also receives five parallel
 * database collections and zips them into an array of DebriefStatusRec rows. No state is kept
 * between calls, and the methods can be called in any order.
 */
package oracle.apps.csf.portal.wrappers;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jbo.domain.Number;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.NUMBER;

/**
 * PL/SQL wrapper for package csf_debrief_update_pkg
 */
public class CsfDebriefUpdatePkg {

  public static final String RCS_ID = "$Header: CsfDebriefUpdatePkg.java 120.1 2007/11/28 06:43:25 jdoe ship $";

  /**
   * PL/SQL wrapper class
   */
  public static class DebriefStatusRec { // struct wrapper

    public Number task_id;
    public String task_number;
    public Number debrief_header_id;
    public String debrief_number;
    public String debrief_status;

    public Number getTaskId() {
      return task_id;
    }
    public void setTaskId(Number task_id) {
      this.task_id = task_id;
    }
    public String getTaskNumber() {
      return task_number;
    }
    public void setTaskNumber(String task_number) {
      this.task_number = task_number;
    }
    public Number getDebriefHeaderId() {
      return debrief_header_id;
    }
    public void setDebriefHeaderId(Number debrief_header_id) {
      this.debrief_header_id = debrief_header_id;
    }
    public String getDebriefNumber() {
      return debrief_number;
    }
    public void setDebriefNumber(String debrief_number) {
      this.debrief_number = debrief_number;
    }
    public String getDebriefStatus() {
      return debrief_status;
    }
    public void setDebriefStatus(String debrief_status) {
      this.debrief_status = debrief_status;
    }


  }

  /**
   * Runs the package's main procedure for one organization, debrief header and user, and returns
   * its error text and return code through x_errbuf[0] and x_retcode[0]. Passing null for either
   * array discards that output.
   */
  public static void main(DBTransaction tr, String [] x_errbuf, Number [] x_retcode, Number p_c_org_id, Number p_c_debrief_header_id, Number p_user_id) throws SQLException {

    OracleCallableStatement st = null;

    try {
      // The second argument, 1, is the row prefetch size for the statement; the PL/SQL block is
      // bound purely by position, so :1 to :5 must match the procedure's parameter order.
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_debrief_update_pkg.main(:1, :2, :3, :4, :5); end;",
          1);
      
      // The scale argument 0 is ignored for VARCHAR; 1000 is the maximum length reserved for the
      // returned error text.
      st.registerOutParameter(1, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(2, OracleTypes.NUMBER);

      st.setNUMBER(3, p_c_org_id);
      st.setNUMBER(4, p_c_debrief_header_id);
      st.setNUMBER(5, p_user_id);
      st.execute();
      if (x_errbuf != null) {
        x_errbuf[0] = st.getString(1);
      }
      if (x_retcode != null) {
        NUMBER __jboNum = st.getNUMBER(2);
        // A database NULL comes back as a null NUMBER and is kept as Java null rather than
        // wrapped.
        x_retcode[0] = null == __jboNum ? null : new Number(__jboNum);
      }
    } catch (SQLException e) {
      // Rethrown unchanged, so callers see the driver's exception while the finally block still
      // closes the statement.
      throw e;
    } finally {
      // st is still null only when createCallableStatement itself threw, in which case there is
      // nothing to close.
      if (st != null)
        st.close();
    }

  }

  /**
   * Calls form_call with a debrief header id and user id. It has no OUT parameters, so its effect
   * shows only through the database work done in the caller's transaction or through a thrown
   * SQLException.
   */
  public static void formCall(DBTransaction tr, Number p_c_debrief_header_id, Number p_user_id) throws SQLException {

    OracleCallableStatement st = null;

    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_debrief_update_pkg.form_call(:1, :2); end;",
          1);
      

      st.setNUMBER(1, p_c_debrief_header_id);
      st.setNUMBER(2, p_user_id);
      st.execute();
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

  }

  /**
   * Calls relieve_reservations for one inventory transaction temp id. All three outputs are
   * registered as VARCHAR, so the message count reaches the caller as a String, not as a Number as
   * in the other wrappers.
   */
  public static void relieveReservations(DBTransaction tr, Number p_inventory_txns_temp_id, String [] x_return_status, String [] x_msg_count, String [] x_msg_data) throws SQLException {

    OracleCallableStatement st = null;

    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_debrief_update_pkg.relieve_reservations(:1, :2, :3, :4); end;",
          1);
      
      st.registerOutParameter(2, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(3, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(4, Types.VARCHAR, 0, 1000);

      st.setNUMBER(1, p_inventory_txns_temp_id);
      st.execute();
      if (x_return_status != null) {
        x_return_status[0] = st.getString(2);
      }
      if (x_msg_count != null) {
        x_msg_count[0] = st.getString(3);
      }
      if (x_msg_data != null) {
        x_msg_data[0] = st.getString(4);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

  }

  /**
   * Same shape as formCall, but runs web_call with the same two inputs and no outputs.
   */
  public static void webCall(DBTransaction tr, Number p_c_debrief_header_id, Number p_user_id) throws SQLException {

    OracleCallableStatement st = null;

    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_debrief_update_pkg.web_call(:1, :2); end;",
          1);
      

      st.setNUMBER(1, p_c_debrief_header_id);
      st.setNUMBER(2, p_user_id);
      st.execute();
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

  }

  /**
   * Calls the debrief_status_check procedure of the csf_debrief_update_pkg_w package. That
   * procedure returns the status records as five parallel collections at positions 4 to 8, plus
   * error text, return code and a message at 9 to 11. The collections are turned into
   * DebriefStatusRec rows only when x_status_recs is non-null.
   */
  public static void debriefStatusCheck(DBTransaction tr, Number p_c_org_id, Number p_c_task_id, Number p_c_task_assignment_id, DebriefStatusRec [][] x_status_recs, String [] x_errbuf, Number [] x_retcode, String [] x_message) throws SQLException {

    Object __p7 = null;
    Object __p8 = null;
    Object __p9 = null;
    Object __p10 = null;
    Object __p11 = null;
    OracleCallableStatement st = null;

    ARRAY __P7;
    ARRAY __P8;
    ARRAY __P9;
    ARRAY __P10;
    ARRAY __P11;
    try {
      st =
        (OracleCallableStatement)tr.createCallableStatement("begin csf_debrief_update_pkg_w.debrief_status_check(:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, :11); end;",
          1);
      
      // The type names must match database collection types exactly. Positions 4 and 6 carry the
      // numeric task and debrief header ids, and 5, 7 and 8 carry task number, debrief number and
      // status.
      st.registerOutParameter(4, OracleTypes.ARRAY, "JTF_NUMBER_TABLE");
      st.registerOutParameter(5, OracleTypes.ARRAY, "JTF_VARCHAR2_TABLE_100");
      st.registerOutParameter(6, OracleTypes.ARRAY, "JTF_NUMBER_TABLE");
      st.registerOutParameter(7, OracleTypes.ARRAY, "JTF_VARCHAR2_TABLE_100");
      st.registerOutParameter(8, OracleTypes.ARRAY, "JTF_VARCHAR2_TABLE_100");
      st.registerOutParameter(9, Types.VARCHAR, 0, 1000);
      st.registerOutParameter(10, OracleTypes.NUMBER);
      st.registerOutParameter(11, Types.VARCHAR, 0, 1000);

      st.setNUMBER(1, p_c_org_id);
      st.setNUMBER(2, p_c_task_id);
      st.setNUMBER(3, p_c_task_assignment_id);
      st.execute();
      // Every OUT value is fetched before the finally block closes the statement; the row building
      // below works only on these fetched ARRAY objects.
      __P7 = st.getARRAY(4);
      __P8 = st.getARRAY(5);
      __P9 = st.getARRAY(6);
      __P10 = st.getARRAY(7);
      __P11 = st.getARRAY(8);
      if (x_errbuf != null) {
        x_errbuf[0] = st.getString(9);
      }
      if (x_retcode != null) {
        NUMBER __jboNum = st.getNUMBER(10);
        x_retcode[0] = null == __jboNum ? null : new Number(__jboNum);
      }
      if (x_message != null) {
        x_message[0] = st.getString(11);
      }
    } catch (SQLException e) {
      throw e;
    } finally {
      if (st != null)
        st.close();
    }

    if (x_status_recs != null) {
      // The task id collection decides the shape of the result: null gives x_status_recs[0] =
      // null, empty gives a zero-length array, and otherwise one row is built per task id.
      if (__P7 == null) {
        x_status_recs[0] = null;
      } else {
        if (__P7.length() == 0) {
      	  x_status_recs[0] = new DebriefStatusRec[0];
        } else {
          // Numeric columns are read as Datum through getOracleArray so each element can be
          // checked for null and wrapped as a Number. Text columns come straight back as String
          // arrays.
          Datum [] __task_id = __P7.getOracleArray();
      	  String [] __task_number = (String [])__P8.getArray();
          Datum [] __debrief_header_id = __P9.getOracleArray();
          String [] __debrief_number = (String [])__P10.getArray();
          String [] __debrief_status = (String [])__P11.getArray();
          DebriefStatusRec [] __x_status_recs = new DebriefStatusRec[__task_id.length];
        
          x_status_recs[0] = __x_status_recs;
        
          // Row i takes element i of all five collections, so each of the other four must hold at
          // least as many elements as the task id collection. For example, three task ids give
          // three rows, and row 2 pairs task_id[2] with debrief_status[2].
          for (int i = 0; i < __task_id.length; i++) {
      	    __x_status_recs[i] = new DebriefStatusRec();

        	// Null ids stay null; non-null ones are cast to NUMBER and wrapped.
        	__x_status_recs[i].task_id = null == __task_id[i] ? null : new Number((NUMBER)__task_id[i]);
        	__x_status_recs[i].task_number = __task_number[i];
        	__x_status_recs[i].debrief_header_id = null == __debrief_header_id[i] ? null : new Number((NUMBER)__debrief_header_id[i]);
        	__x_status_recs[i].debrief_number = __debrief_number[i];
        	__x_status_recs[i].debrief_status = __debrief_status[i];
          }
        }
      }
    }
  }

}
