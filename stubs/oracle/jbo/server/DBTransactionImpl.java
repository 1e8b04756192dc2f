// Stand-in for the persistence layer's transaction: one JDBC connection to the database stand-in
// (setting csf.db.url / CSF_DB_URL), the entity instances it holds, and commit and rollback.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jdbc.OracleConnection;

public class DBTransactionImpl implements DBTransaction {
    protected OracleConnection connection;
    protected ApplicationModuleImpl rootAM;
    private final Map<EntityDefImpl, List<EntityImpl>> entities = new HashMap<>();
    private final LinkedHashSet<EntityImpl> pending = new LinkedHashSet<>();
    private final Map<String, Map<String, String>> tableColumns = new HashMap<>();
    /** Each commit, for the page runner's report. */
    private int commitCount;

    /** The database URL from the settings. */
    public static String databaseUrl() {
        String url = System.getProperty("csf.db.url", System.getenv("CSF_DB_URL"));
        if (url == null) throw new JboException("No database: set csf.db.url or CSF_DB_URL");
        return url;
    }

    public OracleConnection getJdbcConnection() {
        if (connection == null) {
            try {
                Class.forName("oracle.jdbc.OracleDriver");
                connection = (OracleConnection) java.sql.DriverManager.getConnection(databaseUrl());
                connection.setAutoCommit(false);
                // as the database's sessions do, a query sees what other sessions have committed
                connection.setTransactionIsolation(java.sql.Connection.TRANSACTION_READ_COMMITTED);
            } catch (SQLException | ClassNotFoundException e) {
                throw new JboException(e);
            }
        }
        return connection;
    }

    public void setJdbcConnection(Connection c) {
        connection = oracle.jdbc.OracleJdbcWrapper.wrap(c);
    }

    public ApplicationModule getRootApplicationModule() { return rootAM; }

    /**
     * The body is empty, so the listener is dropped and is never told of a commit or rollback,
     * unlike the framework's transaction, which calls its registered listeners at those points.
     */
    public void addTransactionListener(Object listener) {}

    /**
     * In this stub, noRowsPrefetch is ignored here and in createPreparedStatement and
     * createStatement, and a plain JDBC statement comes back. The framework's transaction uses
     * that count as the statement's row prefetch size.
     */
    public CallableStatement createCallableStatement(String sql, int noRowsPrefetch) {
        try {
            return getJdbcConnection().prepareCall(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        try {
            return getJdbcConnection().prepareStatement(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public Statement createStatement(int noRowsPrefetch) {
        try {
            return getJdbcConnection().createStatement();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public int executeCommand(String sql) {
        try (Statement s = getJdbcConnection().createStatement()) {
            return s.executeUpdate(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    void register(EntityImpl e) {
        List<EntityImpl> l = entities.computeIfAbsent(e.entityDef, k -> new ArrayList<>());
        if (!l.contains(e)) l.add(e);
    }

    void forget(EntityImpl e) {
        List<EntityImpl> l = entities.get(e.entityDef);
        if (l != null) l.remove(e);
        pending.remove(e);
    }

    void addPending(EntityImpl e) { pending.add(e); }

    List<EntityImpl> entitiesOf(EntityDefImpl def) {
        return entities.getOrDefault(def, new ArrayList<>());
    }

    /** The entity for a fetched row: the one the transaction holds with that key, else a new one. */
    EntityImpl entityFromRow(EntityDefImpl def, ResultSet rs) throws SQLException {
        EntityImpl e = def.newInstance(this);
        ResultSetMetaData md = rs.getMetaData();
        Map<String, Integer> cols = new HashMap<>();
        for (int i = 1; i <= md.getColumnCount(); i++) cols.put(StructureDefImpl.normalize(md.getColumnLabel(i)), i);
        for (int i = 0; i < def.getAttributeCount(); i++) {
            AttributeDefImpl a = def.getAttributeDefImpl(i);
            Integer c = a.columnName == null ? null : cols.get(StructureDefImpl.normalize(a.columnName));
            if (c == null) c = cols.get(StructureDefImpl.normalize(a.name));
            if (c != null) e.values[i] = JdbcValues.fromJdbc(JdbcValues.read(rs, c), a.javaType);
        }
        for (EntityImpl held : entitiesOf(def))
            if (held.getPrimaryKey().equals(e.getPrimaryKey())) return held;
        e.loaded();
        return e;
    }

    /** The normalized column names of a table. */
    Set<String> columnsOf(String table) { return columnNamesOf(table).keySet(); }

    /** The column names of a table by their normalized names. */
    Map<String, String> columnNamesOf(String table) {
        Map<String, String> cols = tableColumns.get(table);
        if (cols == null) {
            cols = new HashMap<>();
            try (Statement s = getJdbcConnection().createStatement();
                 ResultSet rs = s.executeQuery("SELECT * FROM " + table + " WHERE 1 = 0")) {
                ResultSetMetaData md = rs.getMetaData();
                for (int i = 1; i <= md.getColumnCount(); i++) cols.put(StructureDefImpl.normalize(md.getColumnLabel(i)), md.getColumnLabel(i));
            } catch (SQLException e) {
                throw new JboException(e);
            }
            tableColumns.put(table, cols);
        }
        return cols;
    }

    public boolean isDirty() { return !pending.isEmpty(); }

    /**
     * Validates the changes: mandatory attributes, then each changed view row whose row class has
     * its own validate() (unless its view object's row validation is off), then the entities.
     */
    public void validate() {
        for (EntityImpl e : new ArrayList<>(pending)) e.checkMandatory();
        if (rootAM != null) validateRows(rootAM);
        for (EntityImpl e : new ArrayList<>(pending)) if (e.state != EntityImpl.STATUS_DELETED) e.validateEntity();
    }

    /** The view rows of the module and its nested modules that hold a new or changed entity and validate themselves. */
    private void validateRows(ApplicationModuleImpl am) {
        for (oracle.jbo.ViewObject v : am.getViewObjects()) {
            ViewObjectImpl vo = (ViewObjectImpl) v;
            if (!vo.rowValidation) continue;
            for (ViewRowImpl r : new ArrayList<>(vo.rows)) {
                boolean changed = false;
                for (EntityImpl e : r.entities)
                    changed |= e != null && pending.contains(e) && (e.state == EntityImpl.STATUS_NEW || e.state == EntityImpl.STATUS_MODIFIED);
                try {
                    if (changed && r.getClass().getMethod("validate").getDeclaringClass() != ViewRowImpl.class) r.validate();
                } catch (NoSuchMethodException ex) {
                    throw new JboException(ex);
                }
            }
        }
        for (String n : am.getApplicationModuleNames()) validateRows((ApplicationModuleImpl) am.findApplicationModule(n));
    }

    public void postChanges() {
        TransactionEvent ev = new TransactionEvent(this);
        for (EntityImpl e : new ArrayList<>(pending)) e.postChanges(ev);
    }

    public void commit() {
        TransactionEvent ev = new TransactionEvent(this);
        try {
            validate();
            List<EntityImpl> posted = new ArrayList<>(pending);
            for (EntityImpl e : posted) e.beforeCommit(ev);
            for (EntityImpl e : posted) e.postChanges(ev);
            if (connection != null) connection.commit();
            pending.clear();
            for (EntityImpl e : posted) e.afterCommit(ev);
            commitCount++;
        } catch (SQLException e) {
            throw new JboException(e);
        } catch (RuntimeException e) {
            try {
                if (connection != null) connection.rollback();
            } catch (SQLException ignored) {
                // the first error is the one to report
            }
            throw e;
        }
    }

    public void rollback() {
        try {
            if (connection != null) connection.rollback();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        for (EntityImpl e : new ArrayList<>(pending)) {
            if (e.state == EntityImpl.STATUS_NEW) {
                e.state = EntityImpl.STATUS_DEAD;
                forget(e);
            } else {
                e.refresh(0);
            }
        }
        pending.clear();
        if (rootAM != null) rootAM.afterRollback();
    }

    public int getCommitCount() { return commitCount; }

    /** The next value of a database sequence. */
    public oracle.jbo.domain.Number getSequenceValue(String sequenceName) {
        try (Statement s = getJdbcConnection().createStatement();
             ResultSet rs = s.executeQuery("SELECT " + sequenceName + ".NEXTVAL FROM DUAL")) {
            rs.next();
            return new oracle.jbo.domain.Number(rs.getBigDecimal(1));
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
