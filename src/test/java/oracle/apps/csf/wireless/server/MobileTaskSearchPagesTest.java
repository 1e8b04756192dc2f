package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The task search's task list and team searches in the servlet container through the
 * front page, each list followed from its field and back. Rows of search-data.sql (ids 433xx):
 * technician STECH1 (tasks T43351, T43352) with STECH2 (T43355, T43356) in group 43321 Boilers 433,
 * which owns the unassigned T43353 and T43354; STECH2 in territory 43331 North 433; the administrator
 * SADMIN of both groups.
 */
class MobileTaskSearchPagesTest {
    static final String DATA = "/oracle/apps/csf/wireless/server/search-data.sql";
    static MobileSite site;
    static HttpClient tech, admin;

    @BeforeAll
    static void start() throws Exception {
        site = new MobileSite(DATA);
        tech = site.signOn("stech1");
        admin = site.signOn("sadmin");
    }

    @AfterAll
    static void stop() throws Exception {
        site.stop();
    }

    /**
     * The task number chosen on the task list that the search's field opens fills the field, and the search finds that task;
     * a personal task made from today's tasks, which he both owns and is assigned, is listed once and fills the field too.
     */
    @Test
    void taskChosenFromTaskList() throws Exception {
        String list = site.follow(tech, site.post(tech, "csfwAdvTaskSearch.jsp", "requestNumber", "SR43345"), "Tasks");
        MobileBeanPagesTest.contains(list, "<p>tasks 1-2 of 2</p>", ">43351 T43351</a>");
        String page = site.follow(tech, list, "43352 T43352");
        MobileBeanPagesTest.contains(page, "name=\"taskNumber\" value=\"T43352\"", "name=\"requestNumber\" value=\"SR43345\"", "<p>1-1 of 1</p>", "taskassignmentid=43362");
        site.follow(tech, site.post(tech, "csfwday.jsp"), "New personal task");
        String id = MobileBeanPagesTest.find("personal task (\\d+) created", site.post(tech, "csfwFollowUpSave.jsp", "personal", "Y", "taskName", "Dentist 433",
                                             "taskTypeId", "21002", "statusId", "21003", "priorityId", "16001"));
        String number = SqlScript.rows("SELECT TASK_NUMBER FROM JTF_TASKS_B WHERE TASK_ID = ?", id).get(0);
        try {
            list = site.follow(tech, site.post(tech, "csfwAdvTaskSearch.jsp"), "Tasks");
            MobileBeanPagesTest.contains(list, "<p>tasks 1-3 of 3</p>", ">" + id + " " + number + "</a>");
            MobileBeanPagesTest.contains(site.follow(tech, list, id + " " + number), "name=\"taskNumber\" value=\"" + number + "\"");
        } finally {
            for (String table : new String[] { "JTF_TASK_ASSIGNMENTS", "JTF_TASKS_TL", "JTF_TASKS_B" })
                SqlScript.update("DELETE FROM " + table + " WHERE TASK_ID = ?", id);
        }
    }

    /**
     * The technician's group's tasks that nobody is assigned (no task page to open) and the other
     * technicians' open tasks of his groups; he has no group filter; a date that is no yyyy-mm-dd is refused.
     */
    @Test
    void groupTasks() throws Exception {
        String page = site.post(tech, "csfwAdvTaskSearch.jsp", "searchType", "SHOW_GROUP_UNASSIGN_TASKS");
        MobileBeanPagesTest.contains(page, "<option value=\"SHOW_GROUP_UNASSIGN_TASKS\" selected>", "<option value=\"SHOW_GROUP_OTHER_TECH_OPEN_TASKS\">", "<p>1-2 of 2</p>", "<tr><td>T43353</td>", "<tr><td>T43354</td>", "<td>Clean pipes</td>");
        assertTrue(!page.contains(">Groups</a>"), page);
        page = site.post(tech, "csfwAdvTaskSearch.jsp", "searchType", "SHOW_GROUP_OTHER_TECH_OPEN_TASKS");
        MobileBeanPagesTest.contains(page, "<p>1-2 of 2</p>", "taskassignmentid=43365", "taskassignmentid=43366");
        MobileBeanPagesTest.contains(site.post(tech, "csfwAdvTaskSearch.jsp", "startDate", "2026-13-45", "endDate", "2026-12-31"),
                                     "search refused: dates are yyyy-mm-dd: 2026-13-45 2026-12-31");
    }

    /** The administrator's search by group, by territory and by resource, each chosen from its list; a resource list of a group. */
    @Test
    void administratorFilters() throws Exception {
        String search = site.post(admin, "csfwAdvTaskSearch.jsp");
        String groups = site.follow(admin, search, "Groups");
        MobileBeanPagesTest.contains(groups, "<p>2 found</p>", ">43322 Chillers 433</a>");
        String page = site.follow(admin, groups, "43321 Boilers 433");
        MobileBeanPagesTest.contains(page, "name=\"groupId\" value=\"43321\"", "<p>1-4 of 4</p>", "taskid=43351", "taskid=43352", "taskid=43355", "taskid=43356");
        MobileBeanPagesTest.contains(site.follow(admin, page, "Resources"), "<p>3 found</p>", ">43311 Tech One 433</a>", ">43313 Admin 433</a>");
        page = site.follow(admin, site.follow(admin, search, "Territories"), "43331 North 433");
        MobileBeanPagesTest.contains(page, "<p>1-2 of 2</p>", "taskid=43355", "taskid=43356");
        page = site.follow(admin, site.follow(admin, search, "Resources"), "43311 Tech One 433");
        MobileBeanPagesTest.contains(page, "name=\"resourceId\" value=\"43311\"", "<p>1-2 of 2</p>", "taskid=43351", "taskid=43352");
    }
}
