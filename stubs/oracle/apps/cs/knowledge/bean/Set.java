// Stand-in for the knowledge base's solution (a set, CS_KB_SETS_VL).
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Set {
    static final String COLUMNS = "s.SET_ID, s.SET_NUMBER, s.NAME, s.SET_TYPE_ID";
    private Connection conn;
    private String setId;
    private String setNumber;
    private String name;
    private String setTypeId;

    public void setConnection(Connection conn) { this.conn = conn; }

    public void setSetId(String setId) { this.setId = setId; }

    public String getSetId() { return setId; }

    public String getSetNumber() { return setNumber; }

    public String getName() { return name; }

    public String getSetTypeId() { return setTypeId; }

    /** Loads the solution of the set id; a missing one throws. */
    public void fetch() throws SQLException {
        List<Set> found = KBQuery.list(conn, "SELECT " + COLUMNS + " FROM CS_KB_SETS_VL s WHERE s.SET_ID = ?", Set::of, setId);
        if (found.isEmpty()) throw new SQLException("No solution " + setId);
        setNumber = found.get(0).setNumber;
        name = found.get(0).name;
        setTypeId = found.get(0).setTypeId;
    }

    static Set of(java.sql.ResultSet rs) throws SQLException {
        Set s = new Set();
        s.setId = rs.getString(1);
        s.setNumber = rs.getString(2);
        s.name = rs.getString(3);
        s.setTypeId = rs.getString(4);
        return s;
    }
}
