// Stand-in for the knowledge base's statement (an element of a solution, CS_KB_ELEMENTS_VL).
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Element {
    static final String COLUMNS = "e.ELEMENT_ID, e.ELEMENT_NUMBER, e.NAME, e.DESCRIPTION";
    private Connection conn;
    private String elementId;
    private String elementNumber;
    private String name;
    private String description;

    public void setConnection(Connection conn) { this.conn = conn; }

    public void setElementId(String elementId) { this.elementId = elementId; }

    public String getElementId() { return elementId; }

    public String getElementNumber() { return elementNumber; }

    public String getName() { return name; }

    public String getDescription() { return description; }

    /** Loads the statement of the element id; a missing one throws. */
    public void fetch() throws SQLException {
        List<Element> found = KBQuery.list(conn, "SELECT " + COLUMNS + " FROM CS_KB_ELEMENTS_VL e WHERE e.ELEMENT_ID = ?",
                                           Element::of, elementId);
        if (found.isEmpty()) throw new SQLException("No statement " + elementId);
        elementNumber = found.get(0).elementNumber;
        name = found.get(0).name;
        description = found.get(0).description;
    }

    static Element of(java.sql.ResultSet rs) throws SQLException {
        Element e = new Element();
        e.elementId = rs.getString(1);
        e.elementNumber = rs.getString(2);
        e.name = rs.getString(3);
        e.description = rs.getString(4);
        return e;
    }
}
