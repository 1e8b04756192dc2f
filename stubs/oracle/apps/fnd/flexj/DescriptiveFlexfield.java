// Stand-in for the suite's descriptive flexfield: its definition read from the flexfield tables
// (FND_DESCRIPTIVE_FLEXS: context column, default context, whether the user may change the context;
// FND_DESCR_FLEX_COLUMN_USAGES: the enabled segments of each context, in sequence order). Its
// segments are those of the global context, then the context segment, then those of the context it
// holds; a new context value brings that context's segments.
package oracle.apps.fnd.flexj;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.apps.fnd.common.AppsContext;

public class DescriptiveFlexfield {
    public static final String GLOBAL_CONTEXT = "Global Data Elements";

    protected final String appShortName;
    protected final String name;
    protected final AppsContext appsContext;
    protected FlexSegment contextSegment;
    protected final List<FlexSegment> segments = new ArrayList<>();

    public DescriptiveFlexfield(String appShortName, String name, AppsContext appsContext) throws FlexException {
        this.appShortName = appShortName;
        this.name = name;
        this.appsContext = appsContext;
        load();
    }

    private void load() throws FlexException {
        Connection c = appsContext.getJDBCConnection();
        try {
            String context = null;
            try (PreparedStatement ps = c.prepareStatement(
                     "SELECT f.CONTEXT_COLUMN_NAME, f.DEFAULT_CONTEXT_VALUE, f.CONTEXT_USER_OVERRIDE_FLAG FROM FND_DESCRIPTIVE_FLEXS f, FND_APPLICATION a"
                     + " WHERE a.APPLICATION_ID = f.APPLICATION_ID AND a.APPLICATION_SHORT_NAME = ? AND f.DESCRIPTIVE_FLEXFIELD_NAME = ?")) {
                ps.setString(1, appShortName);
                ps.setString(2, name);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next()) throw new FlexException("No descriptive flexfield " + appShortName + "." + name);
                    context = rs.getString(2);
                    contextSegment = new FlexSegment("Context Value", rs.getString(1), "Y".equals(rs.getString(3)),
                                                     context == null ? null : new Value(context)) {
                        public boolean setStorage(String storage) throws FlexException {
                            Value before = value;
                            super.setStorage(storage);
                            if (!java.util.Objects.equals(before == null ? null : before.getStorage(), value == null ? null : value.getStorage()))
                                loadSegments();
                            return true;
                        }
                    };
                }
            }
            segments.addAll(segments(GLOBAL_CONTEXT));
            segments.add(contextSegment);
            loadSegments();
        } catch (SQLException e) {
            throw new FlexException("Cannot read descriptive flexfield " + appShortName + "." + name + ": " + e.getMessage(), e);
        }
    }

    /** The segments after the context segment: those of the context it holds. */
    private void loadSegments() throws FlexException {
        segments.subList(segments.indexOf(contextSegment) + 1, segments.size()).clear();
        String context = contextSegment.value == null ? null : contextSegment.value.getStorage();
        if (context == null || context.equals(GLOBAL_CONTEXT)) return;
        try {
            segments.addAll(segments(context));
        } catch (SQLException e) {
            throw new FlexException("Cannot read descriptive flexfield " + appShortName + "." + name + ": " + e.getMessage(), e);
        }
    }

    /** The enabled segments of a context, in sequence order. */
    private List<FlexSegment> segments(String context) throws SQLException {
        List<FlexSegment> out = new ArrayList<>();
        try (PreparedStatement ps = appsContext.getJDBCConnection().prepareStatement(
                 "SELECT u.END_USER_COLUMN_NAME, u.APPLICATION_COLUMN_NAME, u.DISPLAY_FLAG, u.DEFAULT_VALUE"
                 + " FROM FND_DESCR_FLEX_COLUMN_USAGES u, FND_APPLICATION a WHERE a.APPLICATION_ID = u.APPLICATION_ID"
                 + " AND a.APPLICATION_SHORT_NAME = ? AND u.DESCRIPTIVE_FLEXFIELD_NAME = ? AND u.ENABLED_FLAG = 'Y'"
                 + " AND u.DESCRIPTIVE_FLEX_CONTEXT_CODE = ? ORDER BY u.COLUMN_SEQ_NUM")) {
            ps.setString(1, appShortName);
            ps.setString(2, name);
            ps.setString(3, context);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    String v = rs.getString(4);
                    out.add(new FlexSegment(rs.getString(1), rs.getString(2), "Y".equals(rs.getString(3)), v == null ? null : new Value(v)));
                }
            }
        }
        return out;
    }

    /** The segment holding the context value (also one of the segments). */
    public Segment getContextSegment() { return contextSegment; }

    public int getSegmentCount() { return segments.size(); }

    public int getDisplayedSegmentCount() {
        int n = 0;
        for (FlexSegment s : segments) if (s.displayed) n++;
        return n;
    }

    public FlexSegment getSegment(int index) { return segments.get(index); }

    protected final oracle.apps.fnd.common.ErrorStack errorStack = new oracle.apps.fnd.common.ErrorStack(null);
    protected FlexListener flexListener;

    public String getAppShortName() { return appShortName; }

    public String getName() { return name; }

    public oracle.apps.fnd.common.ErrorStack getErrorStack() { return errorStack; }

    public FlexListener getFlexListener() { return flexListener; }

    /** The listener gives the stored column values for loadValues. */
    public void setFlexListener(FlexListener listener) { flexListener = listener; }

    /** Statements are not kept between calls here. */
    public void setStatementSavingEnabled(boolean enabled) {}

    /** The table (FND_DESCRIPTIVE_FLEXS.APPLICATION_TABLE_NAME). */
    public String getAppTableName() { return definitionColumn("APPLICATION_TABLE_NAME"); }

    /** The title (FND_DESCRIPTIVE_FLEXS.TITLE). */
    public String getTitle() { return definitionColumn("TITLE"); }

    private String definitionColumn(String column) {
        try (PreparedStatement ps = appsContext.getJDBCConnection().prepareStatement(
                 "SELECT f." + column + " FROM FND_DESCRIPTIVE_FLEXS f, FND_APPLICATION a WHERE a.APPLICATION_ID = f.APPLICATION_ID"
                 + " AND a.APPLICATION_SHORT_NAME = ? AND f.DESCRIPTIVE_FLEXFIELD_NAME = ?")) {
            ps.setString(1, appShortName);
            ps.setString(2, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            throw new oracle.jbo.JboException(e);
        }
    }

    /** Sets the context and every segment back to its default value. */
    public void defaultValues() {
        contextSegment.value = contextSegment.defaultValue;
        try {
            loadSegments();
        } catch (FlexException e) {
            throw new oracle.jbo.JboException(e);
        }
        for (FlexSegment s : segments) s.value = s.defaultValue;
    }

    /** Reads the context and segment values from the listener, by column name. */
    public void loadValues() throws FlexException {
        if (flexListener == null) return;
        contextSegment.setStorage(flexListener.getFlexValue(contextSegment.columnName));
        for (FlexSegment s : segments) if (s != contextSegment) s.setStorage(flexListener.getFlexValue(s.columnName));
    }

    /**
     * The column names and stored values of the context and the segments ({column, value} pairs),
     * or null, with a message on the error stack, when a required segment has no value.
     */
    public String[][] validate() {
        java.util.List<String[]> values = new ArrayList<>();
        values.add(new String[] { contextSegment.columnName, contextSegment.value == null ? null : contextSegment.value.getStorage() });
        for (FlexSegment s : segments) {
            if (s == contextSegment) continue;
            if (s.required && s.value == null) {
                errorStack.addMessage(new oracle.apps.fnd.common.Message("FND", "FLEX-VALUE REQUIRED"));
                return null;
            }
            values.add(new String[] { s.columnName, s.value == null ? null : s.value.getStorage() });
        }
        return values.toArray(new String[0][]);
    }
}
