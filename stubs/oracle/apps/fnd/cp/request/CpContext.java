// Stand-in for the concurrent manager's request context, and the manager as a host program:
//   CpContext <program class> [NAME=value ...]
// runs the program once on a connection to the database named by csf.db.url / CSF_DB_URL, as the user and
// responsibility of the settings csf.user.id, csf.resp.id, csf.resp.appl.id, and prints the completion.
package oracle.apps.fnd.cp.request;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.util.ParameterList;
import oracle.jdbc.OracleDriver;

public class CpContext {
    private Connection connection;
    private final ParameterList parameters;
    private final ReqCompletion completion = new ReqCompletion();

    public CpContext(Connection connection, ParameterList parameters) {
        this.connection = connection;
        this.parameters = parameters;
    }

    public Connection getJDBCConnection() { return connection; }

    /** Commits the program's work and closes the connection. */
    public void releaseJDBCConnection() {
        if (connection == null) return;
        try {
            connection.commit();
            connection.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        connection = null;
    }

    public ParameterList getParameterList() { return parameters; }

    public ReqCompletion getReqCompletion() { return completion; }

    public static void main(String[] args) throws Exception {
        ParameterList parameters = new ParameterList();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            parameters.addParameter(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        Connection c = new OracleDriver().defaultConnection();
        c.setAutoCommit(false);
        // the request runs as its user and responsibility (settings csf.user.id, csf.resp.id, csf.resp.appl.id)
        try (CallableStatement init = c.prepareCall("{call fnd_global.apps_initialize(?, ?, ?)}")) {
            init.setInt(1, Integer.getInteger("csf.user.id", -1));
            init.setInt(2, Integer.getInteger("csf.resp.id", -1));
            init.setInt(3, Integer.getInteger("csf.resp.appl.id", -1));
            init.execute();
        }
        CpContext ctx = new CpContext(c, parameters);
        ((JavaConcurrentProgram) Class.forName(args[0]).getDeclaredConstructor().newInstance()).runProgram(ctx);
        ctx.releaseJDBCConnection();
        System.out.println("Completion " + ctx.getReqCompletion().getCompletionStatus() + ": "
                           + ctx.getReqCompletion().getCompletionText());
    }
}
