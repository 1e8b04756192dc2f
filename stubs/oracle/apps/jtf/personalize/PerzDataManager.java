// Stand-in for the suite's personalization store: data objects kept in JTF_PERZ_DATA and their attributes in JTF_PERZ_DATA_ATTRIB.
package oracle.apps.jtf.personalize;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Saving first deletes any stored attributes and object with the same profile name, application id
 * and data name. It then inserts the object under an id one above the highest stored id (1 for an
 * empty table), followed by its attributes numbered from 1 in array order; a null attribute array
 * stores none. Nothing is committed unless setCommitFlag("T") was called, and an SQL error is
 * rethrown as IncorrectPerzDataDefException. A read binds the type and name twice so that a null
 * one matches any value, orders objects by id and attributes by their number, and throws
 * NoPerzDataExistsException when nothing matches or the SQL fails.
 */
public class PerzDataManager {
    private final Connection connection;
    private boolean commit = false;

    public PerzDataManager(Connection connection) { this.connection = connection; }

    /** Whether an existing object may be replaced; objects are always replaced here. */
    public void setForceUpdateFlag(Boolean force) {}

    /** "T": each save is committed. */
    public void setCommitFlag(String flag) { commit = "T".equals(flag); }

    /** Saves the object under its profile, application and name, replacing a stored one. */
    public PerzDataObject savePerzDataObject(PerzDataObject data) throws IncorrectPerzDataDefException {
        if (data.getProfile() == null || data.getPerzDataName() == null)
            throw new IncorrectPerzDataDefException("A personalization needs a profile and a name");
        try {
            try (PreparedStatement del = connection.prepareStatement(
                     "DELETE FROM JTF_PERZ_DATA_ATTRIB WHERE PERZ_DATA_ID IN (SELECT PERZ_DATA_ID FROM JTF_PERZ_DATA "
                     + "WHERE PROFILE_NAME = ? AND APPLICATION_ID = ? AND PERZ_DATA_NAME = ?)")) {
                bindKey(del, data);
                del.executeUpdate();
            }
            try (PreparedStatement del = connection.prepareStatement(
                     "DELETE FROM JTF_PERZ_DATA WHERE PROFILE_NAME = ? AND APPLICATION_ID = ? AND PERZ_DATA_NAME = ?")) {
                bindKey(del, data);
                del.executeUpdate();
            }
            long id;
            try (PreparedStatement ps = connection.prepareStatement("SELECT NVL(MAX(PERZ_DATA_ID), 0) + 1 FROM JTF_PERZ_DATA");
                 ResultSet rs = ps.executeQuery()) {
                rs.next();
                id = rs.getLong(1);
            }
            try (PreparedStatement ins = connection.prepareStatement(
                     "INSERT INTO JTF_PERZ_DATA (PERZ_DATA_ID, PROFILE_NAME, APPLICATION_ID, PERZ_DATA_NAME, PERZ_DATA_TYPE) "
                     + "VALUES (?, ?, ?, ?, ?)")) {
                ins.setLong(1, id);
                ins.setString(2, data.getProfile().getProfileName());
                ins.setBigDecimal(3, data.getApplicationId());
                ins.setString(4, data.getPerzDataName());
                ins.setString(5, data.getPerzDataType());
                ins.executeUpdate();
            }
            PerzDataAttribute[] attributes = data.getDataAttributes();
            try (PreparedStatement ins = connection.prepareStatement(
                     "INSERT INTO JTF_PERZ_DATA_ATTRIB (PERZ_DATA_ID, ATTRIBUTE_SEQ, ATTRIBUTE_NAME, ATTRIBUTE_TYPE, "
                     + "ATTRIBUTE_VALUE, CREATED_BY) VALUES (?, ?, ?, ?, ?, ?)")) {
                for (int i = 0; attributes != null && i < attributes.length; i++) {
                    ins.setLong(1, id);
                    ins.setInt(2, i + 1);
                    ins.setString(3, attributes[i].dataAttributeName);
                    ins.setString(4, attributes[i].dataAttributeType);
                    ins.setString(5, attributes[i].dataAttributeValue);
                    ins.setInt(6, oracle.apps.fnd.common.AppsContext.getSessionId("csf.user.id"));
                    ins.executeUpdate();
                }
            }
            if (commit) connection.commit();
            return data;
        } catch (SQLException e) {
            throw new IncorrectPerzDataDefException(e.getMessage());
        }
    }

    private static void bindKey(PreparedStatement ps, PerzDataObject data) throws SQLException {
        ps.setString(1, data.getProfile().getProfileName());
        ps.setBigDecimal(2, data.getApplicationId());
        ps.setString(3, data.getPerzDataName());
    }

    /**
     * The objects stored under the profile and application, of the type when one is given (and of
     * the name, when one is given), with their attributes in order.
     */
    public PerzDataObject[] getPerzDataArray(Profile profile, BigDecimal applicationId, String perzDataName,
                                             BigDecimal perzDataId, String perzDataType) throws NoPerzDataExistsException {
        List<PerzDataObject> found = new ArrayList<>();
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT PERZ_DATA_ID, PERZ_DATA_NAME, PERZ_DATA_TYPE FROM JTF_PERZ_DATA WHERE PROFILE_NAME = ? "
                 + "AND APPLICATION_ID = ? AND (? IS NULL OR PERZ_DATA_TYPE = ?) AND (? IS NULL OR PERZ_DATA_NAME = ?) "
                 + "ORDER BY PERZ_DATA_ID")) {
            ps.setString(1, profile.getProfileName());
            ps.setBigDecimal(2, applicationId);
            ps.setString(3, perzDataType);
            ps.setString(4, perzDataType);
            ps.setString(5, perzDataName);
            ps.setString(6, perzDataName);
            List<Long> ids = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    PerzDataObject o = new PerzDataObject();
                    o.setProfile(profile);
                    o.setApplicationId(applicationId);
                    o.setPerzDataName(rs.getString(2));
                    o.setPerzDataType(rs.getString(3));
                    ids.add(rs.getLong(1));
                    found.add(o);
                }
            }
            for (int i = 0; i < found.size(); i++) found.get(i).setDataAttributes(attributes(ids.get(i)));
        } catch (SQLException e) {
            throw new NoPerzDataExistsException(e.getMessage());
        }
        if (found.isEmpty()) throw new NoPerzDataExistsException("No personalization data of type " + perzDataType);
        return found.toArray(new PerzDataObject[0]);
    }

    private PerzDataAttribute[] attributes(long id) throws SQLException {
        List<PerzDataAttribute> list = new ArrayList<>();
        try (PreparedStatement ps = connection.prepareStatement(
                 "SELECT ATTRIBUTE_NAME, ATTRIBUTE_TYPE, ATTRIBUTE_VALUE FROM JTF_PERZ_DATA_ATTRIB WHERE PERZ_DATA_ID = ? "
                 + "ORDER BY ATTRIBUTE_SEQ")) {
            ps.setLong(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    PerzDataAttribute a = new PerzDataAttribute();
                    a.dataAttributeName = rs.getString(1);
                    a.dataAttributeType = rs.getString(2);
                    a.dataAttributeValue = rs.getString(3);
                    list.add(a);
                }
            }
        }
        return list.toArray(new PerzDataAttribute[0]);
    }
}
