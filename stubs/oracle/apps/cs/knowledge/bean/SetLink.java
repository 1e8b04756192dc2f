// Stand-in for the knowledge base's link between a solution and another object (CS_KB_SET_LINKS).
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SetLink {
    private Connection conn;
    private String setId;
    private String objectCode;
    private String otherId;
    private String linkType;

    public void setConnection(Connection conn) { this.conn = conn; }

    public void setSetId(String setId) { this.setId = setId; }

    public void setObjectCode(String objectCode) { this.objectCode = objectCode; }

    public void setOtherId(String otherId) { this.otherId = otherId; }

    public void setLinkType(String linkType) { this.linkType = linkType; }

    /** Inserts the link; the caller commits. */
    public void insert() throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement(
                 "INSERT INTO CS_KB_SET_LINKS (SET_ID, OBJECT_CODE, OTHER_ID, LINK_TYPE) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, setId);
            ps.setString(2, objectCode);
            ps.setString(3, otherId);
            ps.setString(4, linkType);
            ps.executeUpdate();
        }
    }
}
