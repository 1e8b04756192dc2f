// Stand-in for the knowledge base's solution reader: the statements of a solution (CS_KB_SET_ELES) in their order.
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

public class SetAuditPvt {
    /** Adds the solution's statements, as Element objects, to elements. */
    public static void getElements(long setId, Vector elements, Connection conn) throws SQLException {
        elements.addAll(KBQuery.list(conn, "SELECT " + Element.COLUMNS + " FROM CS_KB_SET_ELES se, CS_KB_ELEMENTS_VL e "
                                     + "WHERE se.SET_ID = ? AND e.ELEMENT_ID = se.ELEMENT_ID ORDER BY se.ELEMENT_ORDER",
                                     Element::of, setId));
    }
}
