// Stand-in for the suite's descriptive flexfield: its definition read from the flexfield tables
// (FND_DESCRIPTIVE_FLEXS: context column and default context; FND_DESCR_FLEX_COLUMN_USAGES: the
// enabled segments of the global context and of the default context, in sequence order).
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
                     "SELECT f.CONTEXT_COLUMN_NAME, f.DEFAULT_CONTEXT_VALUE FROM FND_DESCRIPTIVE_FLEXS f, FND_APPLICATION a"
                     + " WHERE a.APPLICATION_ID = f.APPLICATION_ID AND a.APPLICATION_SHORT_NAME = ? AND f.DESCRIPTIVE_FLEXFIELD_NAME = ?")) {
                ps.setString(1, appShortName);
                ps.setString(2, name);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next()) throw new FlexException("No descriptive flexfield " + appShortName + "." + name);
                    context = rs.getString(2);
                    contextSegment = new FlexSegment("Context Value", rs.getString(1), true, context == null ? null : new Value(context));
                }
            }
            try (PreparedStatement ps = c.prepareStatement(
                     "SELECT u.END_USER_COLUMN_NAME, u.APPLICATION_COLUMN_NAME, u.DISPLAY_FLAG, u.DEFAULT_VALUE"
                     + " FROM FND_DESCR_FLEX_COLUMN_USAGES u, FND_APPLICATION a WHERE a.APPLICATION_ID = u.APPLICATION_ID"
                     + " AND a.APPLICATION_SHORT_NAME = ? AND u.DESCRIPTIVE_FLEXFIELD_NAME = ? AND u.ENABLED_FLAG = 'Y'"
                     + " AND (u.DESCRIPTIVE_FLEX_CONTEXT_CODE = ? OR u.DESCRIPTIVE_FLEX_CONTEXT_CODE = ?)"
                     + " ORDER BY CASE WHEN u.DESCRIPTIVE_FLEX_CONTEXT_CODE = ? THEN 0 ELSE 1 END, u.COLUMN_SEQ_NUM")) {
                ps.setString(1, appShortName);
                ps.setString(2, name);
                ps.setString(3, GLOBAL_CONTEXT);
                ps.setString(4, context);
                ps.setString(5, GLOBAL_CONTEXT);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        String v = rs.getString(4);
                        segments.add(new FlexSegment(rs.getString(1), rs.getString(2), "Y".equals(rs.getString(3)),
                                                     v == null ? null : new Value(v)));
                    }
                }
            }
        } catch (SQLException e) {
            throw new FlexException("Cannot read descriptive flexfield " + appShortName + "." + name + ": " + e.getMessage(), e);
        }
    }

    /** The segment holding the context value. */
    public Segment getContextSegment() { return contextSegment; }

    public int getSegmentCount() { return segments.size(); }

    public int getDisplayedSegmentCount() {
        int n = 0;
        for (FlexSegment s : segments) if (s.displayed) n++;
        return n;
    }

    public FlexSegment getSegment(int index) { return segments.get(index); }
}
