// Stand-in for the concurrent manager's request submission: records the request, pending, in
// FND_CONCURRENT_REQUESTS (REQUEST_ID from FND_CONCURRENT_REQUESTS_S) for the manager to run.
package oracle.apps.fnd.cp.request;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class ConcurrentRequest {
    private final Connection connection;

    public ConcurrentRequest(Connection connection) { this.connection = connection; }

    /** The new request's id; the arguments are kept in order, comma-separated, as its argument text. */
    public int submitRequest(String application, String program, String description, String startTime,
                             boolean subRequest, Vector args) throws RequestSubmissionException {
        // The arguments are only joined into ARGUMENT_TEXT, and startTime and subRequest are
        // ignored, so the start is always SYSDATE; the suite's submission passes each argument
        // separately and honours both.
        StringBuilder text = new StringBuilder();
        if (args != null)
            for (int i = 0; i < args.size(); i++) text.append(i > 0 ? ", " : "").append(args.get(i) == null ? "" : args.get(i));
        try (Statement s = connection.createStatement();
             ResultSet rs = s.executeQuery("SELECT FND_CONCURRENT_REQUESTS_S.NEXTVAL FROM DUAL")) {
            rs.next();
            int requestId = rs.getInt(1);
            try (PreparedStatement ps = connection.prepareStatement(
                     "INSERT INTO FND_CONCURRENT_REQUESTS (REQUEST_ID, PROGRAM_APPLICATION, CONCURRENT_PROGRAM_NAME, "
                     + "DESCRIPTION, ARGUMENT_TEXT, PHASE_CODE, STATUS_CODE, REQUESTED_START_DATE) "
                     + "VALUES (?, ?, ?, ?, ?, 'P', 'I', SYSDATE)")) {
                ps.setInt(1, requestId);
                ps.setString(2, application);
                ps.setString(3, program);
                ps.setString(4, description);
                ps.setString(5, text.toString());
                ps.executeUpdate();
            }
            return requestId;
        } catch (SQLException e) {
            throw new RequestSubmissionException(e.getMessage());
        }
    }
}
