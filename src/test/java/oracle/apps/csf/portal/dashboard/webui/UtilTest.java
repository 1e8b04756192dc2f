/*
 * Calls Util.handleCriteria directly against a recording application module and a bare query bean,
 * so no task query ever runs. Each test reads the single recorded call to see whether the view
 * query or the criteria query was chosen, and with which where clause and binds. Criteria reach
 * the bean as Dictionaries, under "criteria" for view attributes and "nonViewAttrCriteria" for
 * form values. The context resource, filters and timezone profiles are set on the page context or
 * transaction beforehand. bound turns a recorded clause into readable SQL for comparison. A last
 * test evaluates getDateBetweenSyntax's day bounds in a real query.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The task lists' views and searches. A seeded view, or a view without
 * criteria, runs the dashboard's view query; criteria become a where clause whose binds follow the
 * binds of the task-list query, with the context resource, the escalation and today's filters.
 */
class UtilTest {
    /**
     * A view key is the page path, a bar, and the view name appended by each test, the same form
     * the dashboard keeps in its session.
     */
    private static final String VIEW = "/oracle/apps/csf/portal/dashboard/webui/CsfDashBoardPG|";
    /**
     * The open-assignment condition that the escalation criteria are expected to add, spelled out
     * exactly, double spaces included, because the clauses are compared as literal text.
     */
    private static final String OPEN = "ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and "
        + "  nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'";

    /** The dashboard's two query methods, as the criteria reach them. */
    public static class RecordingAMImpl extends OAApplicationModuleImpl {
        /**
         * Each entry is the method name followed by its arguments in call order, so index 1 is the
         * first argument.
         */
        final List<List<Object>> calls = new ArrayList<>();

        public RecordingAMImpl() {}

        public void initTasksViewQuery(String tasksTabName, String ownerId, String ownerType, String contextResourceType,
                                       String contextResourceId, String csfGroupId, String csfResourceType) {
            calls.add(Arrays.asList("initTasksViewQuery", tasksTabName, ownerId, ownerType, contextResourceType,
                                    contextResourceId, csfGroupId, csfResourceType));
        }

        public void initTaskQuery(StringBuffer whereClause, Vector params, String status, String ownerType,
                                  String resourceIdForFilterBy) {
            // Records the where clause as a String and a copy of the bind Vector, so later changes
            // to either object cannot alter what was recorded.
            calls.add(Arrays.asList("initTaskQuery", whereClause.toString(), new ArrayList<Object>(params), status, ownerType,
                                    resourceIdForFilterBy));
        }
    }

    private RecordingAMImpl am;
    private OAQueryBean queryBean;
    private OAPageContext pageContext;
    private final Set<String> functions = new HashSet<>();

    @BeforeEach
    void dashboard() {
        // Creates the root module by definition name; the cast requires that definition to use
        // RecordingAMImpl.
        am = (RecordingAMImpl) ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.portal.dashboard.webui.UtilTest$RecordingAM");
        // Creates both view object names handleCriteria may be given, each with TaskNumber and
        // Priority attributes so criteria on those attributes resolve; their query is a one-row
        // select from DUAL.
        for (String vo : new String[] { "CsfPoTaskAssignmentsVO", "CsfPoTaskAssignmentsVO1" }) {
            ViewObjectImpl tasks = (ViewObjectImpl) am.createViewObjectFromQueryStmt(vo, "SELECT 1 FROM DUAL");
            tasks.addDynamicAttribute("TaskNumber");
            tasks.addDynamicAttribute("Priority");
        }
        queryBean = new OAQueryBean("TasksQueryRN");
        // No function is granted unless a test adds its name to functions, which switches the
        // caller's role inside handleCriteria.
        pageContext = new OAPageContext(am, queryBean, "CsfDashBoardPG", null) {
            public boolean testFunction(String functionName) { return functions.contains(functionName); }
        };
    }

    /**
     * Builds one criteria row in the shape the query bean supplies. The value and view attribute
     * are left out when null, because Hashtable throws on null values.
     */
    private static Dictionary criterion(String item, String condition, Object value, String join, String viewAttribute) {
        Hashtable<String, Object> c = new Hashtable<>();
        c.put("criteriaItemName", item);
        c.put("criteriaCondition", condition);
        if (value != null) c.put("criteriaValue", value);
        c.put("criteriaJoinCondition", join);
        if (viewAttribute != null) c.put("criteriaViewAttributeName", viewAttribute);
        return c;
    }

    /**
     * Passing no arguments stores an empty array, i.e. no criteria at all.
     */
    private void criteria(Dictionary... c) { queryBean.setAttributeValue("criteria", c); }

    private void nonViewCriteria(Dictionary... c) { queryBean.setAttributeValue("nonViewAttrCriteria", c); }

    /**
     * Fails, listing every recorded call, unless exactly one query method was called.
     */
    private List<Object> onlyCall() {
        assertEquals(1, am.calls.size(), am.calls.toString());
        return am.calls.get(0);
    }

    /** The where clause with each :N replaced by the value bound there, the query's own binds coming first. */
    private static String bound(List<Object> call, int queryBinds) {
        // In a recorded call, index 1 holds the where clause and index 2 the binds.
        List<?> binds = (List<?>) call.get(2);
        Matcher m = Pattern.compile(":(\\d+)").matcher((String) call.get(1));
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            // Placeholder :N maps to list index N - 1 - queryBinds. With queryBinds 3, :4 maps to
            // index 0. With queryBinds 0, :12 maps to index 11, just past the eleven role binds.
            Object v = binds.get(Integer.parseInt(m.group(1)) - 1 - queryBinds);
            // Strings are quoted and other values printed as they are; quoteReplacement keeps a $
            // or \ in a value from being read as a group reference.
            m.appendReplacement(out, Matcher.quoteReplacement(v instanceof String ? "'" + v + "'" : String.valueOf(v)));
        }
        return m.appendTail(out).toString();
    }

    @Test
    void seededViewsAndViewsWithoutCriteriaRunTheViewQuery() {
        // The filter-by and group values go in the session and the context resource in the
        // transaction; the expected seven arguments are the view name followed by these values.
        pageContext.putSessionValue("filterByTypeId", "3001");
        pageContext.putSessionValue("filterByType", "RS_GROUP");
        pageContext.putSessionValue("RSGroupResId", "3001");
        pageContext.putSessionValue("RSGroupResType", "RS_GROUP");
        pageContext.putTransactionValue("CsfPoContextResourceId", "100");
        pageContext.putTransactionValue("CsfPoContextResourceType", "RS_EMPLOYEE");
        criteria(criterion("TaskNumber", " like ", "T1%", "AND", "TaskNumber"));

        // devSeed3 is a seeded view, so the view query runs even though a TaskNumber criterion is
        // set.
        Util.handleCriteria(pageContext, queryBean, "processRequest", VIEW + "devSeed3", "CsfPoTaskAssignmentsVO");
        assertEquals(Arrays.asList("initTasksViewQuery", "devSeed3", "3001", "RS_GROUP", "RS_EMPLOYEE", "100", "3001", "RS_GROUP"),
                     onlyCall());

        am.calls.clear();
        // A view that is not seeded but has no criteria also runs the view query, under its own
        // name.
        criteria();
        Util.handleCriteria(pageContext, queryBean, "processFormRequest", VIEW + "myTasks", "CsfPoTaskAssignmentsVO");
        assertEquals("myTasks", onlyCall().get(1));

        am.calls.clear();
        // The same view with one criterion switches to the criteria query.
        criteria(criterion("TaskNumber", " like ", "T1%", "AND", "TaskNumber"));
        Util.handleCriteria(pageContext, queryBean, "processFormRequest", VIEW + "myTasks", "CsfPoTaskAssignmentsVO");
        assertEquals("initTaskQuery", onlyCall().get(0));
    }

    @Test
    void criteriaAreBoundAfterTheAssignmentRoleBinds() {
        // The customerName criterion has no view attribute and leaves no trace in the expected
        // clause. The escalation form value arrives as a non-view criterion.
        criteria(criterion("TaskNumber", " like ", "ab%", "AND", "TaskNumber"),
                 criterion("Priority", " = ", Integer.valueOf(3), "AND", "Priority"),
                 criterion("customerName", " = ", "Acme", "AND", null));
        nonViewCriteria(criterion("escalatedFormValue", " = ", "YES", "AND", null));
        pageContext.putTransactionValue("CsfPoContextResourceId", "100");
        pageContext.putTransactionValue("CsfPoContextResourceType", "RS_EMPLOYEE");

        Util.handleCriteria(pageContext, queryBean, "processFormRequest", null, "CsfPoTaskAssignmentsVO1");

        List<Object> call = onlyCall();
        assertEquals("initTaskQuery", call.get(0));
        // The bind list starts with eleven role binds for the task-list query, all "TECH" when no
        // support function is granted; the criteria binds follow from :12 on.
        assertEquals(Collections.nCopies(11, "TECH"), ((List<?>) call.get(2)).subList(0, 11));
        // The like criterion wraps the column in upper() and upper-cases the value ('ab%' becomes
        // 'AB%'); the Integer 3 stays unquoted. The AND-joined group is parenthesised before the
        // context resource id and type are appended.
        assertEquals("((upper(TASK_NUMBER) like 'AB%') AND (PRIORITY = 3) AND (ESCALATION_LEVEL IS NOT NULL AND " + OPEN + "))"
                     + " AND RESOURCE_ID = '100' AND RESOURCE_TYPE_CODE = 'RS_EMPLOYEE'", bound(call, 0));
        // The remaining three arguments are the view object's name (in the parameter named
        // status), then null for both owner type and filter-by resource.
        assertEquals(Arrays.asList("CsfPoTaskAssignmentsVO1", null, null), call.subList(3, 6));

        // a support representative's search for any of the criteria, without a context resource
        am.calls.clear();
        // Granting CSF_PO_SUP_REP turns the role binds into "SUPPORT". With the context resource
        // removed, no RESOURCE_ID condition follows, and equality values are compared as typed:
        // '2' stays a quoted string.
        functions.add("CSF_PO_SUP_REP");
        criteria(criterion("TaskNumber", " = ", "T1", "OR", "TaskNumber"), criterion("Priority", " = ", "2", "OR", "Priority"));
        nonViewCriteria();
        pageContext.removeTransactionValue("CsfPoContextResourceId");

        Util.handleCriteria(pageContext, queryBean, "processFormRequest", null, "CsfPoTaskAssignmentsVO1");

        call = onlyCall();
        assertEquals(Collections.nCopies(11, "SUPPORT"), ((List<?>) call.get(2)).subList(0, 11));
        assertEquals("(TASK_NUMBER = 'T1') OR (PRIORITY = '2')", bound(call, 0));
    }

    @Test
    void theThirdPartyAdminsCriteriaFollowThePersonBinds() {
        // For the third-party admin, the clause numbers its binds from :4, after three binds the
        // query itself holds. The recorded list is then just the criterion value followed by the
        // context id and type, so bound is called with 3.
        functions.add("CSF_THIRD_PARTY_ADMIN_PORTAL");
        criteria(criterion("TaskNumber", " like ", "ab%", "AND", "TaskNumber"));
        pageContext.putTransactionValue("CsfPoContextResourceId", "100");
        pageContext.putTransactionValue("CsfPoContextResourceType", "RS_SUPPLIER_CONTACT");

        Util.handleCriteria(pageContext, queryBean, "processFormRequest", VIEW + "myTasks", "CsfPoTaskAssignmentsVO");

        List<Object> call = onlyCall();
        assertTrue(((String) call.get(1)).startsWith("((upper(TASK_NUMBER) like :4))"), (String) call.get(1));
        assertEquals(Arrays.asList("AB%", "100", "RS_SUPPLIER_CONTACT"), call.get(2));
        assertEquals("((upper(TASK_NUMBER) like 'AB%')) AND RESOURCE_ID = '100' AND RESOURCE_TYPE_CODE = 'RS_SUPPLIER_CONTACT'",
                     bound(call, 3));
    }

    @Test
    void todayIsTheUsersDayAndNotEscalatedIsTheOtherChoice() {
        OADBTransactionImpl txn = (OADBTransactionImpl) am.getOADBTransaction();
        // The client and server timezone profiles differ, so "today" (period 10) compares dates
        // converted from server time '7' to client time '5'. NO gives ESCALATION_LEVEL IS NULL
        // together with the open condition.
        txn.setProfile("CLIENT_TIMEZONE_ID", "5");
        txn.setProfile("SERVER_TIMEZONE_ID", "7");
        nonViewCriteria(criterion("periodFormValue", " = ", "10", "AND", null),
                        criterion("escalatedFormValue", " = ", "NO", "AND", null));

        Util.handleCriteria(pageContext, queryBean, "processFormRequest", null, "CsfPoTaskAssignmentsVO1");

        assertEquals("(trunc(hz_timezone_pub.Convert_DateTime('7', '5', SCHEDULED_START_DATE)) = "
                     + "trunc(hz_timezone_pub.Convert_DateTime('7', '5', sysdate))) AND (ESCALATION_LEVEL IS  NULL AND " + OPEN + ")",
                     bound(onlyCall(), 0));

        am.calls.clear();
        // With equal timezones, the plain trunc comparison is used and no bind is added: the list
        // holds only the eleven role binds.
        txn.setProfile("CLIENT_TIMEZONE_ID", "7");
        nonViewCriteria(criterion("periodFormValue", " = ", "10", "AND", null));

        Util.handleCriteria(pageContext, queryBean, "processFormRequest", null, "CsfPoTaskAssignmentsVO1");

        List<Object> call = onlyCall();
        assertEquals("(trunc(SCHEDULED_START_DATE) = trunc(sysdate))", call.get(1));
        assertEquals(11, ((List<?>) call.get(2)).size());
    }

    @Test
    void todaysBoundsHoldNowAndNotTheDaysAround() throws Exception {
        // Only period "10" yields bounds; "20" gives null. A null page context is enough to build
        // them.
        assertNull(Util.getDateBetweenSyntax(null, "20"));
        String[] today = Util.getDateBetweenSyntax(null, "10");

        // The bounds are run in a real query: the current time must fall inside them, while the
        // same time one day earlier or later must not.
        DatabaseStandIn.start();
        try (Statement st = am.getOADBTransaction().getJdbcConnection().createStatement();
             ResultSet rs = st.executeQuery("SELECT CASE WHEN SYSDATE BETWEEN " + today[0] + " AND " + today[1] + " THEN 1 ELSE 0 END, "
                                            + "CASE WHEN SYSDATE - INTERVAL '1' DAY BETWEEN " + today[0] + " AND " + today[1] + " THEN 1 ELSE 0 END, "
                                            + "CASE WHEN SYSDATE + INTERVAL '1' DAY BETWEEN " + today[0] + " AND " + today[1] + " THEN 1 ELSE 0 END FROM DUAL")) {
            rs.next();
            assertEquals(Arrays.asList(1, 0, 0), Arrays.asList(rs.getInt(1), rs.getInt(2), rs.getInt(3)));
        }
    }
}
