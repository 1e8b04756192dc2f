// Stand-in for the driver: takes the thin URLs the code uses and connects to the MariaDB database
// stand-in (the one of the setting csf.db.url / CSF_DB_URL, else the URL's address) through MariaDB
// Connector/J, wrapping the connection (OracleJdbcWrapper).
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {
    private static final Pattern THIN =
        Pattern.compile("jdbc:oracle:thin:(?:([^/@]*)/([^@]*))?@(?://)?([^:/(]+)(?::(\\d+))?[:/]([^?]+)");
    /** A thin URL with a connect descriptor: @(DESCRIPTION = (ADDRESS = (HOST = h)(PORT = p)) (CONNECT_DATA = (SID = s))). */
    private static final Pattern DESCRIPTOR = Pattern.compile(
        "jdbc:oracle:thin:(?:([^/@]*)/([^@]*))?@\\s*\\((?=.*\\bHOST\\s*=\\s*([^)\\s]+))(?=.*\\bPORT\\s*=\\s*(\\d+))?"
        + "(?=.*\\b(?:SID|SERVICE_NAME)\\s*=\\s*([^)\\s]+)).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    static {
        try {
            DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The MariaDB URL for a thin URL, or null when the URL is not a thin URL. */
    public static String toMariaDbUrl(String url) {
        Matcher m = THIN.matcher(url);
        if (!m.matches()) m = DESCRIPTOR.matcher(url);
        if (!m.matches()) return null;
        String port = m.group(4) == null ? "3306" : m.group(4);
        return "jdbc:mariadb://" + m.group(3) + ":" + port + "/" + m.group(5);
    }

    /**
     * A connection for a thin URL. When the setting csf.db.url / CSF_DB_URL names a database, a thin
     * URL of another database (whatever host it names) connects to that one, as its user; a URL of
     * the setting's database keeps the user and password it is given.
     */
    public Connection connect(String url, Properties info) throws SQLException {
        String target = toMariaDbUrl(url);
        if (target == null) return null;
        String setting = System.getProperty("csf.db.url", System.getenv("CSF_DB_URL"));
        Properties p = new Properties();
        if (info != null) p.putAll(info);
        if (setting != null && toMariaDbUrl(setting) != null && !toMariaDbUrl(setting).equalsIgnoreCase(target)) {
            url = setting;
            target = toMariaDbUrl(setting);
            p.clear();
        }
        Matcher m = THIN.matcher(url);
        if (!m.matches()) m = DESCRIPTOR.matcher(url);
        m.matches();
        if (m.group(1) != null) {
            p.setProperty("user", m.group(1));
            p.setProperty("password", m.group(2));
        }
        Connection c = DriverManager.getConnection(target, p);
        // each query reads the data committed before it, as the database the code was written for does
        c.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
        return OracleJdbcWrapper.wrap(c);
    }

    /**
     * The connection of the session inside the database. Here: a new connection to the database
     * named by the setting csf.db.url (system property) or CSF_DB_URL (environment).
     */
    public Connection defaultConnection() throws SQLException {
        String url = System.getProperty("csf.db.url", System.getenv("CSF_DB_URL"));
        if (url == null) throw new SQLException("No database: set csf.db.url or CSF_DB_URL");
        return connect(url, new Properties());
    }

    public boolean acceptsURL(String url) { return toMariaDbUrl(url) != null; }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }

    public int getMajorVersion() { return 1; }

    public int getMinorVersion() { return 0; }

    public boolean jdbcCompliant() { return false; }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
