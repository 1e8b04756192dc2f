// Stand-in for the web framework's transaction: values and transient values, profiles read from the
// database's reference data, the signed-on session's user context (AppsContext.getSessionValue), messages, dates and diagnostics.
package oracle.apps.fnd.framework.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.jbo.JboException;
import oracle.jbo.domain.Date;
import oracle.jbo.server.DBTransactionImpl;

public class OADBTransactionImpl extends DBTransactionImpl implements OADBTransaction {
    private static final String PROFILE_SQL =
        "SELECT v.PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTIONS o, FND_PROFILE_OPTION_VALUES v "
        + "WHERE o.PROFILE_OPTION_ID = v.PROFILE_OPTION_ID AND o.PROFILE_OPTION_NAME = ? "
        + "AND ((v.LEVEL_ID = 10004 AND v.LEVEL_VALUE = ?) OR (v.LEVEL_ID = 10003 AND v.LEVEL_VALUE = ?) "
        + "OR (v.LEVEL_ID = 10002 AND v.LEVEL_VALUE = ?) OR v.LEVEL_ID = 10001) ORDER BY v.LEVEL_ID DESC";

    private final Hashtable<String, Object> values = new Hashtable<>();
    private final Hashtable<String, Object> transientValues = new Hashtable<>();
    private final Map<String, String> profiles = new HashMap<>();
    private int userId = oracle.apps.fnd.common.AppsContext.getSessionId("csf.user.id");
    private String userName = oracle.apps.fnd.common.AppsContext.getSessionValue("csf.user.name");
    private int respId = oracle.apps.fnd.common.AppsContext.getSessionId("csf.resp.id");
    private int respApplId = oracle.apps.fnd.common.AppsContext.getSessionId("csf.resp.appl.id");
    /**
     * Org and employee come from the system properties csf.org.id and csf.employee.id in this
     * stub, with -1 when a property is unset; the framework instead takes them from the signed-on
     * session's context.
     */
    private int orgId = Integer.getInteger("csf.org.id", -1);
    private int employeeId = Integer.getInteger("csf.employee.id", -1);
    private final int sessionId = (int) (System.nanoTime() & 0x7fffffff);

    public Object getValue(String name) { return values.get(name); }

    public void putValue(String name, Object value) {
        if (value == null) values.remove(name);
        else values.put(name, value);
    }

    public void removeValue(String name) { values.remove(name); }

    public Object getTransientValue(String name) { return transientValues.get(name); }

    public void putTransientValue(String name, Object value) {
        if (value == null) transientValues.remove(name);
        else transientValues.put(name, value);
    }

    public void removeTransientValue(String name) { transientValues.remove(name); }

    /** The most specific value of the profile for this user, responsibility and application. */
    public String getProfile(String name) {
        if (profiles.containsKey(name)) return profiles.get(name);
        String value = null;
        try (PreparedStatement ps = getJdbcConnection().prepareStatement(PROFILE_SQL)) {
            ps.setString(1, name);
            ps.setInt(2, userId);
            ps.setInt(3, respId);
            ps.setInt(4, respApplId);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) value = rs.getString(1);
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        profiles.put(name, value);
        return value;
    }

    /** Sets a profile value for this transaction only (what a user-level change does for the session). */
    public void setProfile(String name, String value) { profiles.put(name, value); }

    public Date getCurrentDBDate() {
        try (PreparedStatement ps = getJdbcConnection().prepareStatement("SELECT SYSDATE FROM DUAL");
             ResultSet rs = ps.executeQuery()) {
            rs.next();
            return new Date(rs.getTimestamp(1));
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public Date getCurrentUserDate() { return getOANLSServices().getUserDate(getCurrentDBDate()); }

    public void writeDiagnostics(Object module, String message, int level) {
        // In this stub the message goes to standard error, not to the suite's diagnostic log.
        if (isLoggingEnabled(level)) System.err.println("[" + level + "] " + module + ": " + message);
    }

    /**
     * The threshold comes from the system property csf.log.level, defaulting to 7, rather than
     * from the session's log-level profile as in the framework. With that default even level 6
     * gives false, so nothing is logged unless the property is lowered.
     */
    public boolean isLoggingEnabled(int level) { return level >= Integer.getInteger("csf.log.level", 7); }

    public String getMessage(String applicationShortName, String messageName, MessageToken[] tokens) {
        return OAException.format(applicationShortName, messageName, tokens);
    }

    public OANLSServices getOANLSServices() {
        return new OANLSServices(this);
    }

    public int getUserId() { return userId; }

    public void setUserId(int userId) {
        this.userId = userId;
        profiles.clear();
        if (connection != null) appsInitialize();
    }

    /** The connection; a new one gets the session's user context (fnd_global) as the suite's sign-on sets it. */
    public oracle.jdbc.OracleConnection getJdbcConnection() {
        boolean fresh = connection == null;
        oracle.jdbc.OracleConnection c = super.getJdbcConnection();
        if (fresh) appsInitialize();
        return c;
    }

    private void appsInitialize() {
        try (java.sql.CallableStatement cs = connection.prepareCall("{call fnd_global.apps_initialize(?, ?, ?)}")) {
            cs.setInt(1, userId);
            cs.setInt(2, respId);
            cs.setInt(3, respApplId);
            cs.execute();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public String getUserName() { return userName; }

    public void setUserName(String userName) { this.userName = userName; }

    public int getResponsibilityId() { return respId; }

    public int getResponsibilityApplicationId() { return respApplId; }

    public void setResponsibility(int respApplId, int respId) {
        this.respApplId = respApplId;
        this.respId = respId;
        profiles.clear();
        if (connection != null) appsInitialize();
    }

    public int getOrgId() { return orgId; }

    public void setOrgId(int orgId) { this.orgId = orgId; }

    public int getEmployeeId() { return employeeId; }

    public int getSessionId() { return sessionId; }

    /**
     * Always 0 in this stub, unlike the framework, which gives the signed-on session's security
     * group.
     */
    public int getSecurityGroupId() { return 0; }

    /** A new, empty view definition for the caller to fill. */
    public OAViewDef createViewDef() { return new OAViewDefImpl(); }

    private final Map<String, OAEntityExpert> experts = new HashMap<>();

    /** The expert of the entity definition (its ExpertClass), one per transaction. */
    public OAEntityExpert getExpert(oracle.jbo.server.EntityDefImpl entityDef) {
        OAEntityDefImpl def = (OAEntityDefImpl) entityDef;
        if (def.getExpertClass() == null) return null;
        OAEntityExpert expert = experts.get(def.getFullName());
        if (expert == null) {
            try {
                expert = (OAEntityExpert) Class.forName(def.getExpertClass()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new JboException(e);
            }
            expert.init(this, def);
            experts.put(def.getFullName(), expert);
        }
        return expert;
    }

    private oracle.apps.fnd.common.WebAppsContext appsContext;

    /** The application context over this transaction's connection. */
    public oracle.apps.fnd.common.AppsContext getAppsContext() {
        if (appsContext == null) appsContext = new oracle.apps.fnd.common.WebAppsContext(getJdbcConnection());
        return appsContext;
    }

    public oracle.apps.fnd.common.Log getLog() { return oracle.apps.fnd.common.AppsLog.getAnonymousLog(); }
}
