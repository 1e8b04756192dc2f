// Stand-in for the scheduler engine's client. The engine is not rebuilt: a search offers, for each
// resource in question, the first free slot of the task's planned effort in each of its working
// periods (trips, CAC_SR_OBJECT_CAPACITY, while it has a calendar) within the task's planned window,
// as plan options of the search's request (CSF_PLAN_OPTIONS); choosing an option schedules the task
// there. The engine works on its own connection and commits its work.
package oracle.apps.csr.mobile.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.apps.csr.model.server.Resource;
import oracle.apps.fnd.common.AppsContext;

public class MobileDataServer {
    private AppsContext context;

    /** Connects the client to the engine with the context's session. */
    public SchedulerOutput initialize(AppsContext context) {
        if (context == null) return new SchedulerOutput(false, "CSR_NO_CONTEXT", 0);
        this.context = context;
        return new SchedulerOutput(true, null, 0);
    }

    /**
     * Searches the plan options of the task for the resources given (else every resource with a
     * calendar): at plan mode 1 (window to promise) the windows of the slots found, by day and half
     * day, without a resource; else the slots, each costing the minutes it starts after the
     * earliest start. The request id keys the options found.
     */
    public SchedulerOutput searchOptions(long taskId, Properties qualifiers, Vector resources, int numResources, int schedulingLevel) {
        if (context == null) return new SchedulerOutput(false, "CSR_NOT_INITIALIZED", 0);
        Connection c = context.getJDBCConnection();
        try {
            Timestamp earliest, latest;
            long minutes;
            Number taskTypeId;
            try (PreparedStatement ps = c.prepareStatement(
                     "SELECT NVL(PLANNED_START_DATE, SYSDATE), PLANNED_END_DATE, csf_util_pvt.convert_to_minutes(NVL(PLANNED_EFFORT, 0), "
                     + "NVL(PLANNED_EFFORT_UOM, 'HR')), TASK_TYPE_ID FROM JTF_TASKS_B WHERE TASK_ID = ?")) {
                ps.setLong(1, taskId);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next()) return new SchedulerOutput(false, "CSR_TASK_NOT_FOUND: " + taskId, 0);
                    earliest = rs.getTimestamp(1);
                    latest = rs.getTimestamp(2);
                    minutes = Math.max(rs.getLong(3), 1);
                    taskTypeId = (Number) rs.getObject(4);
                }
            }
            List<Object[]> candidates = new ArrayList<>();
            if (resources != null) {
                for (Object r : resources) candidates.add(new Object[] { ((Resource) r).getResourceId(), ((Resource) r).getResourceType() });
            } else {
                try (PreparedStatement ps = c.prepareStatement(
                         "SELECT DISTINCT RESOURCE_ID, RESOURCE_TYPE_CODE FROM JTF_CAL_RESOURCE_ASSIGN ORDER BY RESOURCE_ID");
                     ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) candidates.add(new Object[] { rs.getLong(1), rs.getString(2) });
                }
            }
            long requestId = nextValue(c, "CSF_PLAN_REQUESTS_S");
            for (Object[] r : candidates) {
                for (Object[] slot : slots(c, taskId, (Long) r[0], (String) r[1], earliest, latest, minutes)) {
                    Timestamp start = (Timestamp) slot[0];
                    Timestamp end = new Timestamp(start.getTime() + minutes * 60000);
                    long cost = (start.getTime() - earliest.getTime()) / 60000;
                    if (schedulingLevel == 1) window(c, requestId, taskId, start, end, cost);
                    else option(c, requestId, taskId, taskTypeId, r, start, end, cost, (Number) slot[1]);
                }
            }
            c.commit();
            return new SchedulerOutput(true, null, requestId);
        } catch (SQLException e) {
            return new SchedulerOutput(false, e.getMessage(), 0);
        }
    }

    /**
     * The first free slot of the given length in each working period of the resource that ends
     * after the earliest start (and starts before the latest end): the period's start or the end of
     * one of the resource's other scheduled tasks in it, whichever fits first. Each slot comes with
     * its period's id.
     */
    private static List<Object[]> slots(Connection c, long taskId, long resourceId, String resourceType, Timestamp earliest,
                                        Timestamp latest, long minutes) throws SQLException {
        List<Object[]> out = new ArrayList<>();
        try (PreparedStatement trips = c.prepareStatement(
                 "SELECT o.OBJECT_CAPACITY_ID, o.START_DATE_TIME, o.END_DATE_TIME FROM CAC_SR_OBJECT_CAPACITY o "
                 + "WHERE o.OBJECT_ID = ? AND o.OBJECT_TYPE = ? AND o.END_DATE_TIME > ? AND (? IS NULL OR o.START_DATE_TIME < ?) "
                 + "AND EXISTS (SELECT 1 FROM JTF_CAL_RESOURCE_ASSIGN a WHERE a.RESOURCE_ID = o.OBJECT_ID AND a.RESOURCE_TYPE_CODE = o.OBJECT_TYPE "
                 + "AND NVL(a.START_DATE_TIME, o.START_DATE_TIME) <= o.START_DATE_TIME AND NVL(a.END_DATE_TIME, o.END_DATE_TIME) >= o.END_DATE_TIME) "
                 + "ORDER BY o.START_DATE_TIME");
             PreparedStatement busy = c.prepareStatement(
                 "SELECT t.SCHEDULED_START_DATE, t.SCHEDULED_END_DATE FROM JTF_TASK_ASSIGNMENTS a JOIN JTF_TASKS_B t ON t.TASK_ID = a.TASK_ID "
                 + "WHERE a.RESOURCE_ID = ? AND a.RESOURCE_TYPE_CODE = ? AND t.TASK_ID <> ? AND NVL(t.DELETED_FLAG, 'N') <> 'Y' "
                 + "AND t.SCHEDULED_END_DATE > ? AND t.SCHEDULED_START_DATE < ? ORDER BY t.SCHEDULED_START_DATE")) {
            trips.setLong(1, resourceId);
            trips.setString(2, resourceType);
            trips.setTimestamp(3, earliest);
            trips.setTimestamp(4, latest);
            trips.setTimestamp(5, latest);
            try (ResultSet t = trips.executeQuery()) {
                while (t.next()) {
                    Timestamp from = t.getTimestamp(2).after(earliest) ? t.getTimestamp(2) : earliest;
                    Timestamp to = latest != null && latest.before(t.getTimestamp(3)) ? latest : t.getTimestamp(3);
                    busy.setLong(1, resourceId);
                    busy.setString(2, resourceType);
                    busy.setLong(3, taskId);
                    busy.setTimestamp(4, from);
                    busy.setTimestamp(5, to);
                    long start = from.getTime();
                    try (ResultSet b = busy.executeQuery()) {
                        while (b.next() && b.getTimestamp(1).getTime() < start + minutes * 60000)
                            start = Math.max(start, b.getTimestamp(2).getTime());
                    }
                    if (start + minutes * 60000 <= to.getTime()) out.add(new Object[] { new Timestamp(start), t.getObject(1) });
                }
            }
        }
        return out;
    }

    private static void option(Connection c, long requestId, long taskId, Number taskTypeId, Object[] resource, Timestamp start,
                               Timestamp end, long cost, Number tripId) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(
                 "INSERT INTO CSF_PLAN_OPTIONS (PLAN_OPTION_ID, SCHED_REQUEST_ID, TASK_ID, TASK_TYPE_ID, RESOURCE_ID, RESOURCE_TYPE, RESOURCE_NAME, "
                 + "START_TIME, END_TIME, COST, OBJECT_CAPACITY_ID) SELECT ?, ?, ?, ?, ?, ?, (SELECT MAX(SOURCE_NAME) FROM JTF_RS_RESOURCE_EXTNS "
                 + "WHERE RESOURCE_ID = ?), ?, ?, ?, ? FROM DUAL")) {
            ps.setLong(1, nextValue(c, "CSF_PLAN_OPTIONS_S"));
            ps.setLong(2, requestId);
            ps.setLong(3, taskId);
            ps.setObject(4, taskTypeId);
            ps.setLong(5, (Long) resource[0]);
            ps.setString(6, (String) resource[1]);
            ps.setLong(7, (Long) resource[0]);
            ps.setTimestamp(8, start);
            ps.setTimestamp(9, end);
            ps.setLong(10, cost);
            ps.setObject(11, tripId);
            ps.executeUpdate();
        }
    }

    /** A window of the day (AM, PM) in which a slot starts; one a window and request. */
    private static void window(Connection c, long requestId, long taskId, Timestamp start, Timestamp end, long cost) throws SQLException {
        java.time.LocalDateTime s = start.toLocalDateTime();
        String type = s.getHour() < 12 ? "AM" : "PM";
        java.time.LocalDateTime day = s.toLocalDate().atStartOfDay();
        Timestamp from = Timestamp.valueOf(type.equals("AM") ? day : day.plusHours(12));
        Timestamp to = Timestamp.valueOf(type.equals("AM") ? day.plusHours(12) : day.plusDays(1));
        try (PreparedStatement ps = c.prepareStatement(
                 "INSERT INTO CSF_PLAN_OPTIONS (PLAN_OPTION_ID, SCHED_REQUEST_ID, TASK_ID, WINDOW_TYPE, WTP_DATE, START_TIME, END_TIME, COST) "
                 + "SELECT ?, ?, ?, ?, ?, ?, ?, ? FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM CSF_PLAN_OPTIONS "
                 + "WHERE SCHED_REQUEST_ID = ? AND START_TIME = ?)")) {
            ps.setLong(1, nextValue(c, "CSF_PLAN_OPTIONS_S"));
            ps.setLong(2, requestId);
            ps.setLong(3, taskId);
            ps.setString(4, type);
            ps.setTimestamp(5, Timestamp.valueOf(day));
            ps.setTimestamp(6, from);
            ps.setTimestamp(7, to);
            ps.setLong(8, cost);
            ps.setLong(9, requestId);
            ps.setTimestamp(10, from);
            ps.executeUpdate();
        }
    }

    private static long nextValue(Connection c, String sequence) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("SELECT " + sequence + ".NEXTVAL FROM DUAL"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getLong(1);
        }
    }

    /**
     * Schedules the task on a plan option: a window to promise becomes the task's planned window;
     * a slot becomes its scheduled times and the assignment of the slot's resource (made when the
     * task has none for it), with the status given unless that is -1.
     */
    public SchedulerOutput scheduleOption(long planOptionId, long optionValue, boolean commit) {
        if (context == null) return new SchedulerOutput(false, "CSR_NOT_INITIALIZED", 0);
        Connection c = context.getJDBCConnection();
        try {
            long taskId;
            Number resourceId;
            String resourceType;
            Timestamp start, end;
            try (PreparedStatement ps = c.prepareStatement(
                     "SELECT TASK_ID, RESOURCE_ID, RESOURCE_TYPE, START_TIME, END_TIME FROM CSF_PLAN_OPTIONS WHERE PLAN_OPTION_ID = ?")) {
                ps.setLong(1, planOptionId);
                try (ResultSet rs = ps.executeQuery()) {
                    if (!rs.next()) return new SchedulerOutput(false, "CSR_PLAN_OPTION_NOT_FOUND: " + planOptionId, 0);
                    taskId = rs.getLong(1);
                    resourceId = (Number) rs.getObject(2);
                    resourceType = rs.getString(3);
                    start = rs.getTimestamp(4);
                    end = rs.getTimestamp(5);
                }
            }
            if (resourceId == null) {
                update(c, "UPDATE JTF_TASKS_B SET PLANNED_START_DATE = ?, PLANNED_END_DATE = ?, OBJECT_VERSION_NUMBER = NVL(OBJECT_VERSION_NUMBER, 1) + 1 "
                       + "WHERE TASK_ID = ?", start, end, taskId);
            } else {
                update(c, "UPDATE JTF_TASKS_B SET SCHEDULED_START_DATE = ?, SCHEDULED_END_DATE = ?, OBJECT_VERSION_NUMBER = NVL(OBJECT_VERSION_NUMBER, 1) + 1 "
                       + "WHERE TASK_ID = ?", start, end, taskId);
                Long status = optionValue == -1 ? null : optionValue;
                if (update(c, "UPDATE JTF_TASK_ASSIGNMENTS SET ASSIGNMENT_STATUS_ID = NVL(?, ASSIGNMENT_STATUS_ID), "
                           + "OBJECT_VERSION_NUMBER = NVL(OBJECT_VERSION_NUMBER, 1) + 1 WHERE TASK_ID = ? AND RESOURCE_ID = ? AND RESOURCE_TYPE_CODE = ?",
                           status, taskId, resourceId, resourceType) == 0)
                    update(c, "INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_ID, RESOURCE_TYPE_CODE, ASSIGNMENT_STATUS_ID, "
                           + "ASSIGNEE_ROLE, OBJECT_VERSION_NUMBER, CREATION_DATE, LAST_UPDATE_DATE) VALUES (?, ?, ?, ?, ?, 'ASSIGNEE', 1, SYSDATE, SYSDATE)",
                           nextValue(c, "JTF_TASK_ASSIGNMENTS_S"), taskId, resourceId, resourceType, status);
            }
            c.commit();
            return new SchedulerOutput(true, null, 0);
        } catch (SQLException e) {
            return new SchedulerOutput(false, e.getMessage(), 0);
        }
    }

    private static int update(Connection c, String sql, Object... values) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
            return ps.executeUpdate();
        }
    }

    public void close() { context = null; }
}
