package oracle.apps.csf.portal.task;

import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.fnd.framework.webui.OAPageRunner;

/**
 * The data the task page tests run on: service request 15100 of customer Acme
 * (15100) at site 15100 (1 Main St, Springfield), task types 15101 "Repair" (a field service task, 2
 * HR) and 15102 "Call back" (30 MIN), technicians 15101 (Ann Tech, with a calendar) and 15102 (Bob
 * Tech), the request's tasks 15201 "Order part" (T15201, a call back) and 15202 "Inspect" (T15202, a
 * repair), date types
 * 15301 "Customer visit" and 15302 "Part due"; responsibility 15001 of application 513 grants
 * CSF_PO_SCHEDULER. Tasks the pages create for the request are removed.
 */
public final class TaskPageData {
    private TaskPageData() {}

    public static final String PAGE = "/oracle/apps/csf/portal/task/webui/CsfTaskPG";
    private static final String MINE = "BETWEEN 15100 AND 15399";
    private static final String SR_TASKS = "(SELECT TASK_ID FROM JTF_TASKS_B WHERE SOURCE_OBJECT_ID = 15100)";

    /** Starts the database stand-in and puts the data back as described; the pages run as no user and responsibility. */
    public static void load() {
        System.clearProperty("csf.user.id");
        System.clearProperty("csf.resp.id");
        System.clearProperty("csf.resp.appl.id");
        SqlScript.execute(
            "DELETE FROM JTF_TASK_DEPENDS WHERE TASK_ID IN " + SR_TASKS,
            "DELETE FROM JTF_TASK_DATES WHERE TASK_ID IN " + SR_TASKS,
            "DELETE FROM JTF_TASK_AUDITS_B WHERE TASK_ID IN " + SR_TASKS,
            "DELETE FROM CSF_ACCESS_HOURS_TL WHERE ACCESS_HOUR_ID IN (SELECT ACCESS_HOUR_ID FROM CSF_ACCESS_HOURS_B WHERE TASK_ID IN " + SR_TASKS + ")",
            "DELETE FROM CSF_ACCESS_HOURS_B WHERE TASK_ID IN " + SR_TASKS,
            "DELETE FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ID IN " + SR_TASKS,
            "DELETE FROM JTF_TASKS_TL WHERE TASK_ID IN " + SR_TASKS,
            "DELETE FROM JTF_TASKS_B WHERE SOURCE_OBJECT_ID = 15100",
            "DELETE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 15100",
            "DELETE FROM JTF_TASK_TYPES_B WHERE TASK_TYPE_ID " + MINE,
            "DELETE FROM JTF_TASK_TYPES_TL WHERE TASK_TYPE_ID " + MINE,
            "DELETE FROM JTF_TASK_DATE_TYPES_B WHERE DATE_TYPE_ID " + MINE,
            "DELETE FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID IN (15101, 15102)",
            "DELETE FROM JTF_CAL_RESOURCE_ASSIGN WHERE RESOURCE_ID IN (15101, 15102)",
            "DELETE FROM HZ_PARTY_SITES WHERE PARTY_SITE_ID = 15100",
            "DELETE FROM HZ_LOCATIONS WHERE LOCATION_ID = 15100",
            "DELETE FROM HZ_PARTIES WHERE PARTY_ID = 15100",
            "DELETE FROM FND_COMPILED_MENU_FUNCTIONS WHERE MENU_ID = 15001",
            "DELETE FROM FND_RESPONSIBILITY WHERE RESPONSIBILITY_ID = 15001",
            "DELETE FROM FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE " + MINE,
            "INSERT INTO JTF_TASK_TYPES_B (TASK_TYPE_ID, RULE, SPARES_ALLOWED_FLAG, PLANNED_EFFORT, PLANNED_EFFORT_UOM) VALUES "
                + "(15101, 'DISPATCH', 'Y', 2, 'HR'), (15102, NULL, 'N', 30, 'MIN')",
            "INSERT INTO JTF_TASK_TYPES_TL (TASK_TYPE_ID, LANGUAGE, NAME) VALUES (15101, 'US', 'Repair'), (15102, 'US', 'Call back')",
            "INSERT INTO HZ_PARTIES (PARTY_ID, PARTY_NUMBER, PARTY_NAME, PARTY_TYPE) VALUES (15100, 'P15100', 'Acme', 'ORGANIZATION')",
            "INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY, POSTAL_CODE, COUNTRY) VALUES (15100, '1 Main St', 'Springfield', '12345', 'US')",
            "INSERT INTO HZ_PARTY_SITES (PARTY_SITE_ID, PARTY_ID, LOCATION_ID, PARTY_SITE_NUMBER) VALUES (15100, 15100, 15100, 'S15100')",
            "INSERT INTO CS_INCIDENTS_ALL_B (INCIDENT_ID, INCIDENT_NUMBER, INCIDENT_DATE, CUSTOMER_ID, INCIDENT_LOCATION_ID, "
                + "INCIDENT_LOCATION_TYPE) VALUES (15100, 'SR15100', '2026-01-05 08:00:00', 15100, 15100, 'HZ_PARTY_SITE')",
            "INSERT INTO JTF_RS_RESOURCE_EXTNS (RESOURCE_ID, CATEGORY, SOURCE_NAME) VALUES (15101, 'EMPLOYEE', 'Ann Tech'), "
                + "(15102, 'EMPLOYEE', 'Bob Tech')",
            "INSERT INTO JTF_CAL_RESOURCE_ASSIGN (RESOURCE_ID, RESOURCE_TYPE_CODE, START_DATE_TIME) VALUES (15101, 'RS_EMPLOYEE', '2026-01-01 00:00:00')",
            "INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, TASK_TYPE_ID, TASK_STATUS_ID, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID, "
                + "PLANNED_EFFORT, PLANNED_EFFORT_UOM, OBJECT_VERSION_NUMBER) VALUES (15201, 'T15201', 15102, 15001, 'SR', 15100, 30, 'MIN', 1), "
                + "(15202, 'T15202', 15101, 15001, 'SR', 15100, 1, 'HR', 1)",
            "INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, SOURCE_LANG, TASK_NAME) VALUES (15201, 'US', 'US', 'Order part'), "
                + "(15202, 'US', 'US', 'Inspect')",
            "INSERT INTO JTF_TASK_DATE_TYPES_B (DATE_TYPE_ID, DATE_TYPE) VALUES (15301, 'Customer visit'), (15302, 'Part due')",
            "INSERT INTO FND_RESPONSIBILITY (RESPONSIBILITY_ID, APPLICATION_ID, MENU_ID) VALUES (15001, 513, 15001)",
            "INSERT INTO FND_COMPILED_MENU_FUNCTIONS (MENU_ID, FUNCTION_ID, GRANT_FLAG) "
                + "SELECT 15001, FUNCTION_ID, 'Y' FROM FND_FORM_FUNCTIONS WHERE FUNCTION_NAME = 'CSF_PO_SCHEDULER'");
    }

    /** A task page opened to create a Repair task for the request, then saved with that subject; it shows the saved task. */
    public static OAPageRunner savedTask(String subject) {
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(Map.of("CsfIncidentId", "15100", "CsfTaskTypeId", "15101", "CsfTaskReturnURL", "OA.jsp?page=Dashboard"));
        page.processFormRequest(Map.of("Save", "Save", "subject", subject));
        return page;
    }

    /** The id of the request's task with that subject. */
    public static String taskId(String subject) {
        return SqlScript.rows("SELECT b.TASK_ID FROM JTF_TASKS_B b JOIN JTF_TASKS_TL t ON t.TASK_ID = b.TASK_ID WHERE b.SOURCE_OBJECT_ID = 15100 "
                              + "AND t.TASK_NAME = ?", subject).get(0);
    }
}
