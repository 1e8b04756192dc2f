/*
 * Serves a diagnostics pick list of tasks whose number contains the filter text, built on LovBase,
 * which supplies the connection and cleanup. The type passed to the constructor picks one of three
 * queries: all tasks, tasks from SR or DR sources that have at least one assignment, or SR tasks
 * with an assignment. getValues returns rows of task number, name cut to 40 characters, task id
 * and source type, capped at 100 plus an optional notice row. Column 0, the task number, is the
 * value taken from a chosen row.
 */
package oracle.apps.csf.diag;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.jtf.regress.qatool.base.LovBase;

public class CSFTaskNumberLov extends LovBase {
	public static final String RCS_ID = "$Header: CSFTaskNumberLov.java 120.0 2007/08/06 16:40:55 devuser2 noship $";
  private static final String[] HEADERS = new String[] {
    "Task Number",
    "Task Name",
    "Task Id",
    "Source Type"
  };
  private static final String[][] NO_VALUES = new String[][]{};

  /**
   * The inner query sorts before rownum is applied, so the outer filter keeps the first 101 rows
   * by task number; the extra row only tells getValues that more exist.
   */
  private static final String ALL_TASKS_SQL =
  "SELECT * FROM " +
  "(" +
  "  SELECT " +
  "  jtv.task_number, " +
  "          substr(jtv.task_name, 1, 40), " +
  "          jtv.task_id, " +
  "          jtv.source_object_type_code " +
  "  FROM " +
  "    JTF_TASKS_VL jtv  " +
  "  WHERE " +
  "     jtv.task_number like :1 " +
  "  ORDER BY 1 " +
  ") WHERE rownum < 102 ";

  private static final String SERVICE_TASKS_SQL =
  "SELECT * FROM " +
  "(" +
  "  SELECT " +
  "  jtv.task_number, " +
  "          substr(jtv.task_name, 1, 40), " +
  "          jtv.task_id, " +
  "          jtv.source_object_type_code " +
  "  FROM " +
  "    JTF_TASKS_VL jtv " +
  "WHERE  " +
  " ( jtv.source_object_type_code = 'SR' OR jtv.source_object_type_code = 'DR' )" +
  "   AND  " +
  "    jtv.task_number like :1 " +
  " AND  " +
  "    EXISTS ( SELECT 1 FROM JTF_TASK_ASSIGNMENTS jta WHERE jta.task_id = jtv.task_id ) " +
  "  ORDER BY 1 " +
  ") WHERE rownum < 102 ";

  private static final String FIELD_TASKS_SQL =
  "SELECT * FROM " +
  "(" +
  "  SELECT " +
  "  jtv.task_number, " +
  "          substr(jtv.task_name, 1, 40), " +
  "          jtv.task_id, " +
  "          jtv.source_object_type_code " +
  "  FROM " +
  "    JTF_TASKS_VL jtv " +
  "WHERE  " +
  " jtv.source_object_type_code = 'SR' " +
  " AND  " +
  "    jtv.task_number like :1 " +
  " AND  " +
  "    EXISTS ( SELECT 1 FROM JTF_TASK_ASSIGNMENTS jta WHERE jta.task_id = jtv.task_id ) " +
  "  ORDER BY 1 " +
  ") WHERE rownum < 102 ";

  public static final String TASK_NUMBER = "Task Number";
  private static final String LIMIT_RESULTS_MSG = "Only the first 100 records are displayed. Refine the filter to reduce the list.";

  public static final int ALL = 0;
  public static final int SERVICE = 1;
  public static final int FIELD = 2;

  /**
   * Any value other than SERVICE or FIELD falls through to ALL_TASKS_SQL in getValues.
   */
  private int type = ALL;

  public CSFTaskNumberLov (int type)
  {
    this.type = type;
  }

  public String[] getHeaders() {
    return HEADERS;
  }

  public String getDescription() {
    return "Select a task number from the list. To restrict the number of rows returned enter full or partial value for task number in the filter";
  }

  public String[][] getValues(Hashtable dbParams, String sFileter) throws Exception {
    PreparedStatement ps = null;
    ResultSet rs = null;
    Vector v = new Vector();

    try {
      ps = super.getConnection(dbParams).prepareStatement((type == SERVICE)?SERVICE_TASKS_SQL:(type == FIELD)?FIELD_TASKS_SQL:ALL_TASKS_SQL);

      // An empty, blank or "%" filter returns a single hint row instead of running the query; the
      // statement is already prepared and is still closed by the finally block.
      if (sFileter == null || sFileter.trim().equals("") || sFileter.trim().equals("%"))
      {
        //Do not query without a filter value.
        //Enter a value for the like operator to submit a query.
        return new String[][]{{"" , "Enter full or partial value for task number in the filter" , "" , ""}};
      }
      else
        ps.setString(1, "%" + sFileter.trim() + "%");

      rs = ps.executeQuery();

      // The size check comes before rs.next() so that once 100 rows are held the loop stops
      // without consuming the 101st row.
      while (v.size() <= 99 && rs.next()) {
        String[] s = new String[4];
        s[0] = rs.getString(1);
        s[1] = rs.getString(2);
        s[2] = rs.getString(3);
        s[3] = rs.getString(4);
        v.addElement(s);
      }
      // If 100 rows were read and the query still has a row, a notice row is appended, giving 101
      // entries.
      if (v.size() == 100 && rs.next())
      {
        //More rows exist than are displayed.
        String[] s = new String[4];
        s[0] = "";
        s[1] = LIMIT_RESULTS_MSG;
        s[2] = "";
        s[3] = "";
        v.addElement(s);
      }

    } finally {
      if (rs != null)
        try { rs.close(); } catch (SQLException e) { }
      if (ps != null)
        try { ps.close(); } catch (SQLException e) { }

      // Runs after the closes on every exit, including the hint-row return and any SQL exception.
      cleanup();
    }
    // An empty result returns the shared zero-length array.
    return v.size() == 0 ? NO_VALUES : (String[][])v.toArray(new String[v.size()][]);
  }

  public int getValueColumnIndex() {
    return 0;
  }
}
