/*
 * Lists field technicians for a diagnostics pick list built on LovBase: active users tied to
 * active employee or supplier-contact resources that hold an active role whose type code starts
 * with CSF. getValues binds the filter into a user-name pattern and returns user name, resource
 * number, resource name and category. Column 0, the user name, is the value taken from a chosen
 * row.
 */
package oracle.apps.csf.diag;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.jtf.regress.qatool.base.LovBase;

public class CSFTechnicianLov extends LovBase {
	public static final String RCS_ID = "$Header: CSFTechnicianLov.java 120.0 2007/08/06 16:41:28 devuser2 noship $";
  private static final String[] headers =
    new String[] { "Technician User Name", "Resource Number", "Resource Name", "Category" };
  private static final String[][] NO_VALUES = new String[][]{};

/**
 * distinct removes repeats when a resource holds several CSF roles; nvl treats a missing end date
 * as still active. The bind is upper-cased, so "smith" becomes "%SMITH%".
 */
private static final String TECHNICIAN_SQL =
    " SELECT   distinct f.user_name, "+
	"                 j.resource_number,"+
	"                 j.source_name, "+
	"                 j.category "+
	" FROM            JTF_RS_RESOURCE_EXTNS j, "+
	"		 FND_USER f, "+
	"         JTF_RS_DEFRESROLES_VL r "+
	" WHERE    j.user_id = f.user_id "+
	" AND      j.category IN ('EMPLOYEE', 'SUPPLIER_CONTACT')"+
	" AND      sysdate between j.start_date_active and nvl(j.end_date_active, sysdate) "+
	" AND      r.role_resource_id = j.resource_id "+
	" AND      r.role_type_code like 'CSF%' "+
	" AND      sysdate between r.res_rl_start_date and nvl(r.res_rl_end_date, sysdate) "+
	" AND      f.user_name like  UPPER(:1) "+
	" AND      sysdate between f.start_date and nvl(f.end_date, sysdate)"+
	" ORDER BY 1";

  public static final String FIELD_TECHNICIAN = "Field Technician Username";

  public String[] getHeaders() {
    return headers;
  }

  public String getDescription() {
    return "Select a field technician from the list";
  }

  public String[][] getValues(Hashtable dbParams, String sFileter) throws Exception {
    PreparedStatement ps = null;
    ResultSet rs = null;
    Vector v = new Vector();

    try {
      ps = super.getConnection(dbParams).prepareStatement(TECHNICIAN_SQL);
      if (sFileter != null)
        sFileter = sFileter.trim();
      // An empty, blank or "%" filter binds "%", which matches every user name rather than
      // refusing the query.
      if (sFileter == null || sFileter.equals("") || sFileter.equals("%"))
	{
          // No filter: match every user name
          ps.setString(1, "%");
	}
      else
	{
	  ps.setString(1, "%" + sFileter + "%");
	}

      rs = ps.executeQuery();

      // Every matching row is returned, with no row cap.
      while (rs.next()) {
        String[] s = new String[4];
        s[0] = rs.getString(1);
        s[1] = rs.getString(2);
	s[2] = rs.getString(3);
	s[3] = rs.getString(4);
        v.addElement(s);
      }
    } finally {
      if (rs != null)
        try { rs.close(); } catch (SQLException e) { }
      if (ps != null)
        try { ps.close(); } catch (SQLException e) { }

      // Runs after the closes even when the query throws.
      cleanup();
    }
    return v.size() == 0 ? NO_VALUES : (String[][])v.toArray(new String[v.size()][]);
  }

  public int getValueColumnIndex() {
    return 0;
  }
}
