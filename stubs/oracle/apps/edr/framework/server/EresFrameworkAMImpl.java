// Stand-in for the e-records framework's module: files the e-records it is given for signature in
// EDR_ERECORDS (stubs/sql/edr_erecords.sql), on a connection of their own, PENDING. Signing happens on
// the framework's own pages, which are not rebuilt: a signer sets a record's STATUS there (APPROVED,
// REJECTED or NOACTION), and the module reads the status back.
package oracle.apps.edr.framework.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.edr.framework.EresException;
import oracle.apps.edr.framework.EresManager;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.xml.parser.v2.XMLNode;

public class EresFrameworkAMImpl extends OAApplicationModuleImpl {
    private static final String INSERT_SQL =
        "INSERT INTO EDR_ERECORDS (ERECORD_ID, PROCESS_ID, TRANSACTION_NAME, TRANSACTION_KEY, USER_KEY_LABEL, USER_KEY_VALUE, "
        + "REQUESTER, PAYLOAD, STATUS, CREATION_DATE) VALUES (EDR_ERECORDS_S.NEXTVAL, ?, ?, ?, ?, ?, ?, ?, 'PENDING', SYSDATE)";
    private static final String RECORDS_SQL =
        "SELECT PROCESS_ID, TRANSACTION_NAME, TRANSACTION_KEY, USER_KEY_VALUE, STATUS FROM EDR_ERECORDS "
        + "WHERE TO_CHAR(PROCESS_ID) = ? OR TRANSACTION_KEY = ? ORDER BY ERECORD_ID";

    /** The event's XML: an element for the event (name and key) holding the given document. */
    public String createRawXML(String eventName, String eventKey, XMLNode document) throws EresException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            document.print(out);
        } catch (IOException e) {
            throw new EresException(e.getMessage());
        }
        return "<ERecord event=\"" + eventName + "\" key=\"" + eventKey + "\">" + out.toString(java.nio.charset.StandardCharsets.UTF_8)
               + "</ERecord>";
    }

    /** Starts a signature process for the records: each is filed PENDING under a new process id. */
    public EresManagerImpl processERecords(ERecordImpl[] records, com.sun.java.util.collections.HashMap context) throws EresException {
        try (Connection c = connect()) {
            String id;
            try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT EDR_ERES_PROCESS_S.NEXTVAL FROM DUAL")) {
                rs.next();
                id = rs.getString(1);
            }
            try (PreparedStatement ps = c.prepareStatement(INSERT_SQL)) {
                for (ERecordImpl r : records) {
                    ps.setString(1, id);
                    ps.setString(2, r.getTransactionName());
                    ps.setString(3, r.getTransactionKey());
                    ps.setString(4, r.getUserKeyLabel());
                    ps.setString(5, r.getUserKeyValue());
                    ps.setString(6, r.getRequester());
                    ps.setString(7, r.getPayload());
                    ps.executeUpdate();
                    r.setStatus("PENDING");
                }
            }
            return new EresManagerImpl(id, records);
        } catch (SQLException e) {
            throw new EresException(e.getMessage());
        }
    }

    public EresManager getEresManager(String processId) throws EresException {
        List<ERecordImpl> records = new ArrayList<>();
        for (ERecordImpl r : read(processId)) if (processId.equals(r.processId)) records.add(r);
        if (records.isEmpty()) throw new EresException("EDR_PROCESS_NOT_FOUND: " + processId);
        return new EresManagerImpl(processId, records.toArray(new ERecordImpl[0]));
    }

    /** The records, with their status now, of a signature process (its id, as the callers pass it) or of a transaction key. */
    public ERecordImpl[] getERecords(String transactionKey) throws EresException {
        return transactionKey == null ? new ERecordImpl[0] : read(transactionKey).toArray(new ERecordImpl[0]);
    }

    /** Records that the calling transaction has acted on its records. */
    public void sendAcknowledgements(String transactionKey, String status, String message, String detail, String autonomousCommit) throws EresException {
        getOADBTransaction().writeDiagnostics(this, "e-records " + transactionKey + " acknowledged: " + status + " " + message, 1);
    }

    /** Forgets the records of the signature process or transaction key. */
    public void doCleanup(String transactionKey) throws EresException {
        try (Connection c = connect();
             PreparedStatement ps = c.prepareStatement("DELETE FROM EDR_ERECORDS WHERE TO_CHAR(PROCESS_ID) = ? OR TRANSACTION_KEY = ?")) {
            ps.setString(1, transactionKey);
            ps.setString(2, transactionKey);
            ps.executeUpdate();
        } catch (SQLException e) {
            throw new EresException(e.getMessage());
        }
    }

    private List<ERecordImpl> read(String key) throws EresException {
        List<ERecordImpl> out = new ArrayList<>();
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(RECORDS_SQL)) {
            ps.setString(1, key);
            ps.setString(2, key);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    ERecordImpl r = new ERecordImpl();
                    r.processId = rs.getString(1);
                    r.setTransactionName(rs.getString(2));
                    r.setTransactionKey(rs.getString(3));
                    r.setUserKeyValue(rs.getString(4));
                    r.setStatus(rs.getString(5));
                    out.add(r);
                }
            }
        } catch (SQLException e) {
            throw new EresException(e.getMessage());
        }
        return out;
    }

    /** A connection of the e-records' own, committing each change (a signer elsewhere sees the records; the page's rollback leaves them). */
    private static Connection connect() throws SQLException {
        return new oracle.jdbc.OracleDriver().defaultConnection();
    }
}
