/*
 * Integration tests that drive the mobile pages in a running servlet container and check the HTML,
 * headers and database rows that come back. start() runs first: on one connection it deletes and
 * re-inserts fixed-id rows (ids 189xx, plus the 188xx rows from rows188), commits them, then
 * starts the mail server and the web container. Each test signs a user on through a Browser, whose
 * cookie jar carries the session, and posts forms through postForm to csfw.jsp with the page named
 * in _page. Some tests also query the database to see what a page saved. stop() shuts both servers
 * down first, then removes the menu, the queries, the procedure and the 188xx rows, and writes
 * back the profile value that start replaced.
 */
package oracle.apps.csf.wireless.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import oracle.apps.csf.SqlScript;
import oracle.apps.fnd.security.AolSecurity;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.MailServer;
import standin.WebContainer;

/**
 * The mobile app in the servlet container, through its front page csfw.jsp (sign-on and device
 * adaptation, page access, menu, mail). Users 18901 (the mobile responsibility) and
 * 18902 (responsibility 18932, whose menu 18931 grants only CSFW_KM).
 */
class MobilePagesTest {
    /**
     * Started in start() with port argument 0. Tests never hard-code its port; they build every
     * URL from getUrl() or getPort(), so postForm and Browser need start() to have run first.
     */
    static WebContainer web;
    /**
     * Listens on the host that start() writes into profile 18758, so mail sent by the mail page
     * arrives here. sendMail inspects its getMessages() list.
     */
    static MailServer mail;
    /**
     * The profile value that start() reads before overwriting it, or null when there was no such
     * row. stop() binds it back as a parameter, so a null comes back as SQL NULL.
     */
    static String smtpBefore;

    /**
     * Every seed row is written and committed before either server starts, so the first page
     * served already sees them. Each fixed-id row is deleted before it is inserted, so a rerun
     * after a failed run does not hit duplicate keys.
     */
    @BeforeAll
    static void start() throws Exception {
        // One hash of "welcome" is bound as the password of both users. signOn posts that same
        // word, so the two must stay in step.
        String pw = new AolSecurity().hash("welcome");
        // All seeding goes through this single connection and statement and is committed once, at
        // the end of the block.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
            s.execute("DELETE FROM FND_USER WHERE USER_ID IN (18901, 18902)");
            s.execute("DELETE FROM FND_USER_RESP_GROUPS_ALL WHERE USER_ID IN (18901, 18902)");
            // The two ? placeholders are bound in order, both to the same password hash.
            SqlScript.execute(c, "INSERT INTO FND_USER (USER_ID, USER_NAME, EMAIL_ADDRESS, ENCRYPTED_USER_PASSWORD, START_DATE) VALUES"
                              + " (18901, 'MTECH1', 'mtech1@mail.example', ?, DATE '2020-01-01'),"
                              + " (18902, 'MTECH2', 'mtech2@mail.example', ?, DATE '2020-01-01')", pw, pw);
            // User 18901 gets responsibility 18740, which the class comment calls the mobile
            // responsibility. User 18902 gets 18932, which menu18931 creates with only the
            // knowledge function; pageAccess depends on that difference.
            s.execute("INSERT INTO FND_USER_RESP_GROUPS_ALL (USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, SECURITY_GROUP_ID, START_DATE)"
                      + " VALUES (18901, 18740, 513, 0, DATE '2020-01-01'), (18902, 18932, 513, 0, DATE '2020-01-01')");
            // Recreates menu 18931 and responsibility 18932, which the assignment of user 18902
            // above refers to.
            menu18931(s, true);
            // Deletes the two resources before re-inserting them, so a rerun does not hit
            // duplicate keys.
            s.execute("DELETE FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID IN (18911, 18912)");
            // Ties each user to an employee resource. Resource 18911 is what the task assignments,
            // the queries and the CSV procedure are keyed by, as in the file name tasks-18911.csv.
            s.execute("INSERT INTO JTF_RS_RESOURCE_EXTNS (RESOURCE_ID, CATEGORY, USER_ID) VALUES (18911, 'EMPLOYEE', 18901), (18912, 'EMPLOYEE', 18902)");
            // Deletes assignment 18922 before re-inserting it, so a rerun does not hit duplicate
            // keys.
            s.execute("DELETE FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 18922");
            // Assignment 18922 gives task 18921 to mtech2's resource 18912. pageAccess uses it to
            // check that mtech1 is refused a task that is not his.
            s.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID) VALUES (18922, 18921, 'RS_EMPLOYEE', 18912)");
            // a task of a service request, assigned to mtech1 (18925), status Accepted
            s.execute("DELETE FROM JTF_TASKS_B WHERE TASK_ID = 18923");
            // Clears the translated row of task 18923 along with its base row, so both can be
            // re-inserted.
            s.execute("DELETE FROM JTF_TASKS_TL WHERE TASK_ID = 18923");
            // Clears assignment 18924, so it can be re-inserted with its starting status and
            // object version.
            s.execute("DELETE FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 18924");
            // the tasks that earlier runs made for mtech1's resource
            s.execute("DELETE FROM JTF_TASKS_B WHERE TASK_ID IN (SELECT TASK_ID FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 18911)");
            // Removes every assignment of mtech1's resource, including those that
            // followUpAndNewTasks creates.
            s.execute("DELETE FROM JTF_TASK_ASSIGNMENTS WHERE RESOURCE_ID = 18911");
            // Clears request 18926, so it can be re-inserted bare and then updated once its
            // customer rows exist.
            s.execute("DELETE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = 18926");
            // Lookup rows like this one are inserted only when absent and are never deleted, so
            // reruns stay idempotent. Status 18927 carries the accepted flag.
            s.execute("INSERT INTO JTF_TASK_STATUSES_B (TASK_STATUS_ID, ACCEPTED_FLAG) SELECT 18927, 'Y' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_B WHERE TASK_STATUS_ID = 18927)");
            // Gives status 18927 the name Accepted, which taskDetail and the status list expect to
            // see.
            s.execute("INSERT INTO JTF_TASK_STATUSES_TL (TASK_STATUS_ID, LANGUAGE, NAME) SELECT 18927, 'US', 'Accepted' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_TL WHERE TASK_STATUS_ID = 18927)");
            // Inserted with only its number; the UPDATE further down fills in the customer,
            // problem and product after those rows exist.
            s.execute("INSERT INTO CS_INCIDENTS_ALL_B (INCIDENT_ID, INCIDENT_NUMBER) VALUES (18926, 'SR18926')");
            // Task type 18954 is used by task 18923 and by the follow-up and new-task posts.
            s.execute("INSERT INTO JTF_TASK_TYPES_B (TASK_TYPE_ID) SELECT 18954 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_TYPES_B WHERE TASK_TYPE_ID = 18954)");
            // Gives task type 18954 its translated name, inserted only when absent.
            s.execute("INSERT INTO JTF_TASK_TYPES_TL (TASK_TYPE_ID, LANGUAGE, NAME) SELECT 18954, 'US', 'Mobile Repair' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_TYPES_TL WHERE TASK_TYPE_ID = 18954)");
            // Task priority 18955 is used by task 18923 and by the follow-up posts.
            s.execute("INSERT INTO JTF_TASK_PRIORITIES_B (TASK_PRIORITY_ID) SELECT 18955 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_PRIORITIES_B WHERE TASK_PRIORITY_ID = 18955)");
            // Gives priority 18955 its translated name, inserted only when absent.
            s.execute("INSERT INTO JTF_TASK_PRIORITIES_TL (TASK_PRIORITY_ID, LANGUAGE, NAME) SELECT 18955, 'US', 'Urgent' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_PRIORITIES_TL WHERE TASK_PRIORITY_ID = 18955)");
            // The task belongs to request 18926 through source type 'SR'. Its planned effort of 2
            // HR is what taskDetail expects to see as "2.0 HR".
            s.execute("INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, TASK_TYPE_ID, TASK_STATUS_ID, TASK_PRIORITY_ID, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID, PLANNED_EFFORT, PLANNED_EFFORT_UOM)"
                      + " VALUES (18923, 'T18923', 18954, 18927, 18955, 'SR', 18926, 2, 'HR')");
            // The name and description here are what taskDetail and debugPages look for in the
            // pages.
            s.execute("INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, TASK_NAME, DESCRIPTION) VALUES (18923, 'US', 'Replace pump', 'The pump leaks')");
            // Object version 1 is where the status update starts. taskStatusUpdate's last post
            // succeeds only after the first update has moved the row on to a new version.
            s.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNMENT_STATUS_ID, OBJECT_VERSION_NUMBER) VALUES (18924, 18923, 'RS_EMPLOYEE', 18911, 18927, 1)");
            // Status 18928 carries the working flag and is inserted only when absent.
            s.execute("INSERT INTO JTF_TASK_STATUSES_B (TASK_STATUS_ID, WORKING_FLAG) SELECT 18928, 'Y' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_B WHERE TASK_STATUS_ID = 18928)");
            // Gives status 18928 the name Working, shown second in the status list.
            s.execute("INSERT INTO JTF_TASK_STATUSES_TL (TASK_STATUS_ID, LANGUAGE, NAME) SELECT 18928, 'US', 'Working' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM JTF_TASK_STATUSES_TL WHERE TASK_STATUS_ID = 18928)");
            // Deletes rule 18929's transition before re-inserting it, so a rerun does not hit
            // duplicate keys.
            s.execute("DELETE FROM JTF_STATE_TRANSITIONS WHERE RULE_ID = 18929");
            // Deletes rule 18929's responsibility row before re-inserting it, for the same reason.
            s.execute("DELETE FROM JTF_STATE_RESPONSIBILITIES WHERE RULE_ID = 18929");
            // Rule 18929 allows the move from Accepted (18927) to Working (18928).
            // taskStatusUpdate expects both statuses in its select.
            s.execute("INSERT INTO JTF_STATE_TRANSITIONS (RULE_ID, INITIAL_STATE_ID, FINAL_STATE_ID) VALUES (18929, 18927, 18928)");
            // Ties the rule to responsibility 18740, the one mtech1 holds.
            s.execute("INSERT INTO JTF_STATE_RESPONSIBILITIES (RULE_ID, RESPONSIBILITY_ID) VALUES (18929, 18740)");
            // Clears notes saved on task 18923 by earlier runs, so taskNotes lists only the notes
            // it saves itself.
            s.execute("DELETE FROM JTF_NOTES_B WHERE SOURCE_OBJECT_CODE = 'TASK' AND SOURCE_OBJECT_ID = 18923");
            // Adds note type M18 (inserted only when absent), which taskNotes posts with and
            // expects among the offered types.
            s.execute("INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LOOKUP_CODE, LANGUAGE, MEANING, ENABLED_FLAG) SELECT 'JTF_NOTE_TYPE', 'M18', 'US', 'Mobile note', 'Y' FROM DUAL"
                      + " WHERE NOT EXISTS (SELECT 1 FROM FND_LOOKUP_VALUES WHERE LOOKUP_TYPE = 'JTF_NOTE_TYPE' AND LOOKUP_CODE = 'M18')");
            // Deletes file 18951 before re-inserting it, so a rerun does not hit duplicate keys.
            s.execute("DELETE FROM AD_FILES WHERE FILE_ID = 18951");
            // Deletes the versions of file 18951 before re-inserting them, for the same reason.
            s.execute("DELETE FROM AD_FILE_VERSIONS WHERE FILE_ID = 18951");
            // A file row for a page, whose versions debugPages reads.
            s.execute("INSERT INTO AD_FILES (FILE_ID, APP_SHORT_NAME, SUBDIR, FILENAME) VALUES (18951, 'CSF', 'html', 'csfwtest18.jsp')");
            // Two versions of one file. debugPages expects only 120.2 in its row, so the page
            // shows the highest version per file.
            s.execute("INSERT INTO AD_FILE_VERSIONS (FILE_VERSION_ID, FILE_ID, VERSION) VALUES (18952, 18951, '120.1'), (18953, 18951, '120.2')");
            // an instance 18961 with a component 18962 and a counter 18964 (ascending) with a property 18965
            for (String t : new String[] { "MTL_SYSTEM_ITEMS_B WHERE INVENTORY_ITEM_ID = 18966", "CSI_ITEM_INSTANCES WHERE INSTANCE_ID IN (18961, 18962)",
                                           "CSI_II_RELATIONSHIPS WHERE RELATIONSHIP_ID = 18963", "CSI_COUNTERS_B WHERE COUNTER_ID = 18964",
                                           "CSI_COUNTERS_TL WHERE COUNTER_ID = 18964", "CSI_COUNTER_ASSOCIATIONS WHERE COUNTER_ID = 18964",
                                           "CSI_COUNTER_READINGS WHERE COUNTER_ID = 18964", "CS_COUNTER_PROPERTIES WHERE COUNTER_ID = 18964",
                                           "CSI_INSTANCE_STATUSES WHERE INSTANCE_STATUS_ID = 18967", "CS_COUNTER_PROP_VALUES WHERE COUNTER_PROPERTY_ID = 18965" })
                s.execute("DELETE FROM " + t);
            // Item 18966 in organization 18968 is what both instances and the request point to;
            // installedBaseAndCounters and serviceRequest expect its number and description.
            s.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION) VALUES (18966, 18968, 'PUMP-18', 'Water pump')");
            // Instance status 18967, shown as Installed in the configuration row.
            s.execute("INSERT INTO CSI_INSTANCE_STATUSES (INSTANCE_STATUS_ID, DESCRIPTION) VALUES (18967, 'Installed')");
            // The second instance has quantity 2 and no serial number; installedBaseAndCounters
            // expects its row without a serial cell.
            s.execute("INSERT INTO CSI_ITEM_INSTANCES (INSTANCE_ID, INSTANCE_NUMBER, INVENTORY_ITEM_ID, INV_MASTER_ORGANIZATION_ID, QUANTITY, SERIAL_NUMBER, INSTANCE_STATUS_ID)"
                      + " VALUES (18961, 'IB18961', 18966, 18968, 1, 'SN-18', 18967), (18962, 'IB18962', 18966, 18968, 2, NULL, 18967)");
            // Makes 18962 a component of 18961, so the configuration asked for 18961 lists both
            // instances.
            s.execute("INSERT INTO CSI_II_RELATIONSHIPS (RELATIONSHIP_ID, RELATIONSHIP_TYPE_CODE, OBJECT_ID, SUBJECT_ID) VALUES (18963, 'COMPONENT-OF', 18961, 18962)");
            // The class comment calls direction 'A' ascending. installedBaseAndCounters saves 120
            // and then expects 100 to be refused, because it is lower.
            s.execute("INSERT INTO CSI_COUNTERS_B (COUNTER_ID, UOM_CODE, READING_TYPE, DIRECTION) VALUES (18964, 'HR', 1, 'A')");
            // Gives counter 18964 the name Run hours, shown in the counter list.
            s.execute("INSERT INTO CSI_COUNTERS_TL (COUNTER_ID, LANGUAGE, NAME) VALUES (18964, 'US', 'Run hours')");
            // Attaches the counter to instance 18961 under code 'CP'; csfwCounterNames with
            // productId 18961 lists it.
            s.execute("INSERT INTO CSI_COUNTER_ASSOCIATIONS (COUNTER_ID, SOURCE_OBJECT_CODE, SOURCE_OBJECT_ID) VALUES (18964, 'CP', 18961)");
            // Property 18965 is nullable, and its active window covers the run. The prop_18965
            // form field carries its value.
            s.execute("INSERT INTO CS_COUNTER_PROPERTIES (COUNTER_PROPERTY_ID, COUNTER_ID, NAME, IS_NULLABLE, START_DATE_ACTIVE, END_DATE_ACTIVE)"
                      + " VALUES (18965, 18964, 'Pressure', 'Y', DATE '2020-01-01', DATE '2099-01-01')");
            // the request 18926 of customer 18971 (site 18972 at 18973), product instance 18961, contact person 18974 through relationship party 18975
            for (String t : new String[] { "HZ_PARTIES WHERE PARTY_ID IN (18971, 18974)", "HZ_PARTY_SITES WHERE PARTY_SITE_ID = 18972",
                                           "HZ_LOCATIONS WHERE LOCATION_ID = 18973", "HZ_RELATIONSHIPS WHERE RELATIONSHIP_ID = 18976",
                                           "HZ_CONTACT_POINTS WHERE CONTACT_POINT_ID IN (18977, 18978)", "CS_HZ_SR_CONTACT_POINTS WHERE INCIDENT_ID = 18926",
                                           "FND_LOOKUP_VALUES WHERE LOOKUP_TYPE = 'REQUEST_PROBLEM_CODE' AND LOOKUP_CODE IN ('M18A', 'M18B')" })
                s.execute("DELETE FROM " + t);
            // The first party is the customer, the second a person who is the request's contact.
            s.execute("INSERT INTO HZ_PARTIES (PARTY_ID, PARTY_NAME, PERSON_FIRST_NAME, PERSON_LAST_NAME) VALUES (18971, 'Acme Pumps 18', NULL, NULL), (18974, 'Jane Roe', 'Jane', 'Roe')");
            // The location that the customer's party site points to; serviceRequest expects its
            // first address line.
            s.execute("INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY) VALUES (18973, '18 Main St', 'Springfield')");
            // Links the customer to location 18973 as party site 18972, which the task's address
            // points to.
            s.execute("INSERT INTO HZ_PARTY_SITES (PARTY_SITE_ID, PARTY_ID, LOCATION_ID) VALUES (18972, 18971, 18973)");
            // The contact reaches the request through relationship party 18975, not through the
            // person's own party id 18974.
            s.execute("INSERT INTO HZ_RELATIONSHIPS (RELATIONSHIP_ID, PARTY_ID, SUBJECT_ID, SUBJECT_TABLE_NAME, SUBJECT_TYPE) VALUES (18976, 18975, 18974, 'HZ_PARTIES', 'PERSON')");
            // The phone belongs to the customer party and the e-mail to relationship party 18975;
            // serviceRequest expects both.
            s.execute("INSERT INTO HZ_CONTACT_POINTS (CONTACT_POINT_ID, OWNER_TABLE_NAME, OWNER_TABLE_ID, CONTACT_POINT_TYPE, PHONE_NUMBER, EMAIL_ADDRESS, PRIMARY_FLAG)"
                      + " VALUES (18977, 'HZ_PARTIES', 18971, 'PHONE', '555-0118', NULL, 'Y'), (18978, 'HZ_PARTIES', 18975, 'EMAIL', NULL, 'jane@acme.example', 'Y')");
            // The request's primary contact is relationship party 18975, reached through its
            // e-mail contact point 18978.
            s.execute("INSERT INTO CS_HZ_SR_CONTACT_POINTS (SR_CONTACT_POINT_ID, INCIDENT_ID, PARTY_ID, CONTACT_TYPE, CONTACT_POINT_ID, PRIMARY_FLAG) VALUES (18979, 18926, 18975, 'PARTY_RELATIONSHIP', 18978, 'Y')");
            // Two problem codes, so serviceRequest can change the request from M18A to M18B and
            // see the meaning follow.
            s.execute("INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LOOKUP_CODE, LANGUAGE, MEANING, ENABLED_FLAG, VIEW_APPLICATION_ID) VALUES"
                      + " ('REQUEST_PROBLEM_CODE', 'M18A', 'US', 'Leaking 18', 'Y', 170), ('REQUEST_PROBLEM_CODE', 'M18B', 'US', 'Noisy 18', 'Y', 170)");
            // Runs only after the customer, item, instance and lookup rows exist. The bare request
            // inserted earlier now points at all of them.
            s.execute("UPDATE CS_INCIDENTS_ALL_B SET CUSTOMER_ID = 18971, PROBLEM_CODE = 'M18A', INVENTORY_ITEM_ID = 18966, INV_ORGANIZATION_ID = 18968,"
                      + " CUSTOMER_PRODUCT_ID = 18961 WHERE INCIDENT_ID = 18926");
            // The task's address is party site 18972, the source of the Address row in
            // serviceRequest.
            s.execute("UPDATE JTF_TASKS_B SET ADDRESS_ID = 18972 WHERE TASK_ID = 18923");
            // two solutions 18981 and 18982 (type 18983), the first with two statements and a category
            for (String t : new String[] { "CS_KB_SETS_B WHERE SET_ID IN (18981, 18982)", "CS_KB_SETS_TL WHERE SET_ID IN (18981, 18982)",
                                           "CS_KB_SET_TYPES_B WHERE SET_TYPE_ID = 18983", "CS_KB_SET_TYPES_TL WHERE SET_TYPE_ID = 18983",
                                           "CS_KB_ELEMENTS_B WHERE ELEMENT_ID IN (18984, 18985)", "CS_KB_ELEMENTS_TL WHERE ELEMENT_ID IN (18984, 18985)",
                                           "CS_KB_SET_ELES WHERE SET_ID = 18981", "CS_KB_SET_LINKS WHERE SET_ID = 18981",
                                           "CS_KB_SOLN_CATEGORIES_B WHERE CATEGORY_ID = 18986", "CS_KB_SOLN_CATEGORIES_TL WHERE CATEGORY_ID = 18986",
                                           "CS_KB_SET_CATEGORIES WHERE SET_ID = 18981" })
                s.execute("DELETE FROM " + t);
            // Solution type 18983, shared by both solutions.
            s.execute("INSERT INTO CS_KB_SET_TYPES_B (SET_TYPE_ID) VALUES (18983)");
            // The two solutions that knowledgeBase's search for "zyxpump leaks" finds.
            s.execute("INSERT INTO CS_KB_SETS_B (SET_ID, SET_NUMBER, SET_TYPE_ID) VALUES (18981, 'KB18981', 18983), (18982, 'KB18982', 18983)");
            // The first name holds both search words and the second only one. knowledgeBase
            // expects counts 2 and 1, with the first ranked higher.
            s.execute("INSERT INTO CS_KB_SETS_TL (SET_ID, LANGUAGE, NAME) VALUES (18981, 'US', 'Zyxpump leaks at the seal'), (18982, 'US', 'Zyxpump makes noise')");
            // The two statements, 18984 and 18985, that solution 18981 is built from.
            s.execute("INSERT INTO CS_KB_ELEMENTS_B (ELEMENT_ID, ELEMENT_NUMBER) VALUES (18984, 'E18984'), (18985, 'E18985')");
            // Names and texts of the two statements, which knowledgeBase expects in its detail
            // table.
            s.execute("INSERT INTO CS_KB_ELEMENTS_TL (ELEMENT_ID, LANGUAGE, NAME, DESCRIPTION) VALUES (18984, 'US', 'Symptom', 'Water under it'), (18985, 'US', 'Fix', 'Replace the seal')");
            // Inserted with order 2 first, yet knowledgeBase expects Symptom (order 1) before Fix,
            // so the detail lists the statements by ELEMENT_ORDER, not by insertion order.
            s.execute("INSERT INTO CS_KB_SET_ELES (SET_ID, ELEMENT_ID, ELEMENT_ORDER) VALUES (18981, 18985, 2), (18981, 18984, 1)");
            // Category 18986, which solution 18981 is filed under.
            s.execute("INSERT INTO CS_KB_SOLN_CATEGORIES_B (CATEGORY_ID) VALUES (18986)");
            // Gives the category the name that knowledgeBase expects in the solution's categories
            // line.
            s.execute("INSERT INTO CS_KB_SOLN_CATEGORIES_TL (CATEGORY_ID, LANGUAGE, NAME) VALUES (18986, 'US', 'Pumps 18')");
            // Only 18981 is filed under the category; 18982 has none.
            s.execute("INSERT INTO CS_KB_SET_CATEGORIES (SET_ID, CATEGORY_ID) VALUES (18981, 18986)");
            // three mobile queries: the technician's tasks (his resource), the tasks of a request (a number), the users who started in a window (two dates)
            s.execute("DELETE FROM CSM_QUERY_B WHERE QUERY_ID IN (18991, 18992, 18993, 18995)");
            // Deletes the queries' variables before re-inserting them.
            s.execute("DELETE FROM CSM_QUERY_VARIABLES_B WHERE QUERY_ID IN (18991, 18992, 18993, 18995)");
            // Each :n placeholder is bound from the query's variable of the same number. In 18995,
            // NVL(:2, START_DATE) turns an unbound second date into no upper bound; userQueries
            // depends on this when it posts a blank p2 and expects both users.
            s.execute("INSERT INTO CSM_QUERY_B (QUERY_ID, QUERY_NAME, QUERY_TYPE, QUERY_TEXT1) VALUES"
                      + " (18991, 'My tasks 18', 'SQL', 'SELECT t.TASK_NUMBER, t.TASK_NAME FROM JTF_TASKS_VL t, JTF_TASK_ASSIGNMENTS a"
                      + " WHERE a.TASK_ID = t.TASK_ID AND a.RESOURCE_ID = :1 ORDER BY t.TASK_NUMBER'),"
                      + " (18992, 'Tasks of a request 18', 'SQL', 'SELECT TASK_NUMBER FROM JTF_TASKS_B WHERE SOURCE_OBJECT_ID = :1 ORDER BY TASK_NUMBER'),"
                      + " (18995, 'Users started 18', 'SQL', 'SELECT USER_NAME FROM FND_USER WHERE USER_ID IN (18901, 18902) AND START_DATE >= :1"
                      + " AND START_DATE <= NVL(:2, START_DATE) ORDER BY USER_NAME')");
            // CSFW_RESOURCE_ID is the variable that userQueries expects to be filled with the
            // signed-on technician's resource. 18992's REQUEST_ID is a NUMBER, which is why "abc"
            // is refused. 18995 takes two DATE variables.
            s.execute("INSERT INTO CSM_QUERY_VARIABLES_B (QUERY_ID, VARIABLE_ID, VARIABLE_NAME, VARIABLE_TYPE) VALUES"
                      + " (18991, 1, 'CSFW_RESOURCE_ID', 'NUMBER'), (18992, 1, 'REQUEST_ID', 'NUMBER'), (18993, 1, 'CSFW_RESOURCE_ID', 'NUMBER'),"
                      + " (18995, 1, 'FROM_DATE', 'DATE'), (18995, 2, 'UNTIL_DATE', 'DATE')");
            // a procedure query: the technician's task numbers as a CSV file (the user's own procedure)
            s.execute("INSERT INTO CSM_QUERY_B (QUERY_ID, QUERY_NAME, QUERY_TYPE, PROCEDURE_NAME) VALUES (18993, 'My tasks as CSV 18', 'PROCEDURE', 'csf18_tasks_csv')");
            // Returns the file through OUT parameters: the data, its content type, its name and
            // status 'S'. For resource 18911 the name is tasks-18911.csv, the attachment name
            // userQueries expects.
            s.execute("CREATE OR REPLACE PROCEDURE csf18_tasks_csv(p_csfw_resource_id IN NUMBER, x_content_type OUT VARCHAR2, x_file_name OUT VARCHAR2,"
                      + " x_file_data OUT LONGBLOB, x_return_status OUT VARCHAR2, x_error_message OUT VARCHAR2) AS BEGIN"
                      + " SELECT GROUP_CONCAT(t.TASK_NUMBER ORDER BY t.TASK_NUMBER SEPARATOR ',') INTO x_file_data FROM JTF_TASKS_B t, JTF_TASK_ASSIGNMENTS a"
                      + " WHERE a.TASK_ID = t.TASK_ID AND a.RESOURCE_ID = p_csfw_resource_id;"
                      + " x_content_type := 'text/csv'; x_file_name := CONCAT('tasks-', p_csfw_resource_id, '.csv'); x_return_status := 'S'; END;");
            // Reads the current value of profile 18758, so stop() can put it back.
            try (java.sql.ResultSet rs = s.executeQuery("SELECT PROFILE_OPTION_VALUE FROM FND_PROFILE_OPTION_VALUES WHERE PROFILE_OPTION_ID = 18758 AND LEVEL_ID = 10001")) {
                // An absent row leaves null.
                smtpBefore = rs.next() ? rs.getString(1) : null;
            }
            // Points the profile at the host the mail server binds to below. If no such row
            // exists, this UPDATE changes nothing.
            s.execute("UPDATE FND_PROFILE_OPTION_VALUES SET PROFILE_OPTION_VALUE = '127.0.0.118' WHERE PROFILE_OPTION_ID = 18758 AND LEVEL_ID = 10001");
            // Removes, then inserts, the 188xx rows that the mtech18 tests use.
            rows188(s, true);
            // Commits every row above at once, before the container can read any of them.
            c.commit();
        }
        // Same host as the profile value written above, on port 25.
        mail = MailServer.start("127.0.0.118", 25, null);
        // Started last, once the data it serves is committed.
        web = WebContainer.start(0);
    }

    /**
     * Servers stop first, so no page is still using the rows removed below.
     */
    @AfterAll
    static void stop() throws Exception {
        // Stops the web container before the rows it serves are removed.
        web.stop();
        // Stops the mail server.
        mail.stop();
        // One connection for the whole cleanup, committed once at the end.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement()) {
            // With false, only the delete half of the helper runs.
            menu18931(s, false);
            // Deletes every query row that start() inserted.
            s.execute("DELETE FROM CSM_QUERY_B WHERE QUERY_ID IN (18991, 18992, 18993, 18995)");
            // Deletes the variables of those queries.
            s.execute("DELETE FROM CSM_QUERY_VARIABLES_B WHERE QUERY_ID IN (18991, 18992, 18993, 18995)");
            // IF EXISTS keeps cleanup from failing when the procedure was never created.
            s.execute("DROP PROCEDURE IF EXISTS csf18_tasks_csv");
            // Restores the value read in start(), binding null as SQL NULL when there was no
            // value.
            SqlScript.execute(c, "UPDATE FND_PROFILE_OPTION_VALUES SET PROFILE_OPTION_VALUE = ? WHERE PROFILE_OPTION_ID = 18758 AND LEVEL_ID = 10001", smtpBefore);
            // Deletes all the 188xx rows and inserts none.
            rows188(s, false);
            // Commits the cleanup.
            c.commit();
        }
    }

    /** A mobile responsibility 18932 whose menu 18931 (of the technicians' menu names) shows and grants only CSFW_KM. */
    static void menu18931(Statement s, boolean insert) throws Exception {
        // The delete half always runs, so a call with insert true first clears rows that an
        // earlier run left behind.
        for (String t : new String[] { "FND_MENUS WHERE MENU_ID = 18931", "FND_MENU_ENTRIES WHERE MENU_ID = 18931", "FND_COMPILED_MENU_FUNCTIONS WHERE MENU_ID = 18931",
                                       "FND_RESPONSIBILITY WHERE RESPONSIBILITY_ID = 18932", "FND_RESPONSIBILITY_TL WHERE RESPONSIBILITY_ID = 18932" })
            s.execute("DELETE FROM " + t);
        // stop() passes false and needs only the deletes.
        if (!insert) return;
        // The menu name is one of the technicians' menu names, which the class comment gives as
        // the reason the responsibility counts as mobile.
        s.execute("INSERT INTO FND_MENUS (MENU_ID, MENU_NAME) VALUES (18931, 'CSFW_WIRELESS_TOP_ALTA')");
        // One entry, function 18711, prompted as Knowledge Search; pageAccess expects only the
        // search page in this menu.
        s.execute("INSERT INTO FND_MENU_ENTRIES (MENU_ID, ENTRY_SEQUENCE, FUNCTION_ID, PROMPT) VALUES (18931, 1, 18711, 'Knowledge Search')");
        // The compiled grant of 18711. Pages the menu does not grant, such as the mail page, are
        // refused with 403 in pageAccess.
        s.execute("INSERT INTO FND_COMPILED_MENU_FUNCTIONS (MENU_ID, FUNCTION_ID, GRANT_FLAG) VALUES (18931, 18711, 'Y')");
        // Ties responsibility 18932 to menu 18931 under application 513.
        s.execute("INSERT INTO FND_RESPONSIBILITY (RESPONSIBILITY_ID, APPLICATION_ID, MENU_ID, START_DATE) VALUES (18932, 513, 18931, DATE '2000-01-01')");
        // The responsibility's name is the heading that pageAccess expects on mtech2's menu.
        s.execute("INSERT INTO FND_RESPONSIBILITY_TL (RESPONSIBILITY_ID, APPLICATION_ID, LANGUAGE, RESPONSIBILITY_NAME) VALUES (18932, 513, 'US', 'Knowledge only 18')");
    }

    /**
     * The rows of ids 188xx (removed first, and afterwards): technician mtech18 (18801, resource 18811,
     * person 18821) and a colleague (18802, 18812, 18822); customer 18831 at site 18832 (location
     * 18833); request 18841 of type 18842 for item 18848, instance 18849, under contract line 18843
     * (transaction group 18844); tasks 18851 and 18852 today and 18853 tomorrow, assigned to mtech18
     * (18861-18863), 18852 also to the colleague (18864); earlier requests 18845-18847 of the item;
     * resolution codes R18A (mapped to the request's type), R18B (to another type), R18C (unmapped);
     * mtech18's subinventories in organization 18870 (18871 usable by default, 18872 usable, 18873
     * defective by default) and ship-to addresses (site uses 18875 primary, 18876); the request's
     * contact Jane Roe (18834, through relationship party 18835) and open alert 18881; the
     * calendar feed's site value (profile 18767); the GPS vendor of the technicians' own devices (18891);
     * the customer's phone (18879); installed-base sub types (18893, 18894) of the material service
     * activities of business process 16001.
     */
    static void rows188(Statement s, boolean insert) throws Exception {
        // Deletes every 188xx row in both modes. The feeds are deleted before the devices because
        // their subquery reads CSF_GPS_DEVICES by vendor. The level-10004 profile rows whose value
        // is user 18801 are cleared along with the rest.
        for (String t : new String[] { "FND_USER WHERE USER_ID IN (18801, 18802)", "FND_USER_RESP_GROUPS_ALL WHERE USER_ID = 18801",
                                       "JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID IN (18811, 18812)", "PER_ALL_PEOPLE_F WHERE PERSON_ID IN (18821, 18822)",
                                       "HZ_PARTIES WHERE PARTY_ID = 18831", "HZ_PARTY_SITES WHERE PARTY_SITE_ID = 18832", "HZ_LOCATIONS WHERE LOCATION_ID = 18833",
                                       "CS_INCIDENT_TYPES_B WHERE INCIDENT_TYPE_ID = 18842", "CS_INCIDENT_TYPES_TL WHERE INCIDENT_TYPE_ID = 18842",
                                       "CS_INCIDENTS_ALL_B WHERE INCIDENT_ID BETWEEN 18841 AND 18847", "CS_INCIDENTS_ALL_TL WHERE INCIDENT_ID = 18841",
                                       "MTL_SYSTEM_ITEMS_B WHERE INVENTORY_ITEM_ID = 18848",
                                       "CSI_ITEM_INSTANCES WHERE INSTANCE_ID = 18849", "OKS_ENT_TXN_GROUPS WHERE TXN_GROUP_ID = 18844",
                                       "OKS_ENT_BILL_TYPES WHERE TXN_GROUP_ID = 18844", "JTF_TASKS_B WHERE TASK_ID BETWEEN 18851 AND 18853",
                                       "JTF_TASKS_TL WHERE TASK_ID BETWEEN 18851 AND 18853", "JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID BETWEEN 18861 AND 18864",
                                       "FND_LOOKUP_VALUES WHERE LOOKUP_TYPE = 'REQUEST_RESOLUTION_CODE' AND LOOKUP_CODE LIKE 'R18_'",
                                       "CS_SR_RES_CODE_MAPPING_DETAIL WHERE RESOLUTION_CODE LIKE 'R18_'", "MTL_PARAMETERS WHERE ORGANIZATION_ID = 18870",
                                       "CSP_SEC_INVENTORIES WHERE ORGANIZATION_ID = 18870", "CSP_INV_LOC_ASSIGNMENTS WHERE RESOURCE_ID = 18811",
                                       "CSP_RS_SHIP_TO_ADDRESSES_V WHERE RESOURCE_ID = 18811", "FND_PROFILE_OPTION_VALUES WHERE LEVEL_ID = 10004 AND LEVEL_VALUE = 18801",
                                       "FND_PROFILE_OPTION_VALUES WHERE PROFILE_OPTION_ID = 18767", "HZ_PARTIES WHERE PARTY_ID = 18834",
                                       "HZ_RELATIONSHIPS WHERE RELATIONSHIP_ID = 18836", "HZ_CONTACT_POINTS WHERE CONTACT_POINT_ID IN (18837, 18838)",
                                       "CS_HZ_SR_CONTACT_POINTS WHERE INCIDENT_ID = 18841", "WF_NOTIFICATIONS WHERE NOTIFICATION_ID = 18881",
                                       "CSF_GPS_LOCATION_FEEDS WHERE DEVICE_ID IN (SELECT DEVICE_ID FROM CSF_GPS_DEVICES WHERE VENDOR_ID = 18891)",
                                       "CSF_GPS_DEVICE_ASSIGNMENTS WHERE RESOURCE_ID = 18811", "CSF_GPS_DEVICES WHERE VENDOR_ID = 18891",
                                       "CSF_GPS_VENDORS_B WHERE VENDOR_ID = 18891", "HZ_CONTACT_POINTS WHERE CONTACT_POINT_ID = 18879",
                                       "CSI_TXN_SUB_TYPES WHERE SUB_TYPE_ID IN (18893, 18894)", "CSI_TXN_TYPES WHERE TRANSACTION_TYPE_ID = 18895" })
            s.execute("DELETE FROM " + t);
        // When insert is false (from stop) only the deletes above are wanted.
        if (!insert) return;
        // The same password hash that start() uses, so signOn's "welcome" works for mtech18.
        String pw = new AolSecurity().hash("welcome");
        // Only MTECH18 gets a password and, below, a responsibility. The colleague exists only to
        // be an assignee and a resource.
        SqlScript.execute(s.getConnection(), "INSERT INTO FND_USER (USER_ID, USER_NAME, START_DATE, ENCRYPTED_USER_PASSWORD) VALUES"
                          + " (18801, 'MTECH18', DATE '2020-01-01', ?), (18802, 'MTECH18B', DATE '2020-01-01', NULL)", pw);
        // Gives MTECH18 the same responsibility as mtech1.
        s.execute("INSERT INTO FND_USER_RESP_GROUPS_ALL (USER_ID, RESPONSIBILITY_ID, RESPONSIBILITY_APPLICATION_ID, SECURITY_GROUP_ID, START_DATE)"
                  + " VALUES (18801, 18740, 513, 0, DATE '2020-01-01')");
        // Each resource's SOURCE_ID points to one of these people. offlineAndRequestTasks expects
        // the colleague's full name as the assignee shown.
        s.execute("INSERT INTO PER_ALL_PEOPLE_F (PERSON_ID, FULL_NAME, EFFECTIVE_START_DATE) VALUES (18821, 'Tech, Eighteen', DATE '2020-01-01'), (18822, 'Helper, Bea', DATE '2020-01-01')");
        // Resource 18811 is mtech18's, 18812 the colleague's.
        s.execute("INSERT INTO JTF_RS_RESOURCE_EXTNS (RESOURCE_ID, CATEGORY, USER_ID, SOURCE_ID) VALUES (18811, 'EMPLOYEE', 18801, 18821), (18812, 'EMPLOYEE', 18802, 18822)");
        // Customer 18831 of the 188xx request.
        s.execute("INSERT INTO HZ_PARTIES (PARTY_ID, PARTY_NAME) VALUES (18831, 'Acme 188')");
        // The location whose two lines calendarFeed expects, joined by an escaped \n.
        s.execute("INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY) VALUES (18833, '1 Elm St', 'Springfield')");
        // The site name that offlineAndRequestTasks expects in the today list.
        s.execute("INSERT INTO HZ_PARTY_SITES (PARTY_SITE_ID, PARTY_ID, LOCATION_ID, PARTY_SITE_NAME) VALUES (18832, 18831, 18833, 'Plant 188')");
        // Request type 18842, which resolution code R18A is mapped to below.
        s.execute("INSERT INTO CS_INCIDENT_TYPES_B (INCIDENT_TYPE_ID) VALUES (18842)");
        // The type name that contractHistoryResolution expects in the history table.
        s.execute("INSERT INTO CS_INCIDENT_TYPES_TL (INCIDENT_TYPE_ID, LANGUAGE, NAME) VALUES (18842, 'US', 'Repair 188')");
        // Item 18848 in organization 204, the item of the request and of the history rows.
        s.execute("INSERT INTO MTL_SYSTEM_ITEMS_B (INVENTORY_ITEM_ID, ORGANIZATION_ID, SEGMENT1, DESCRIPTION) VALUES (18848, 204, 'PUMP-188', 'Pump 188')");
        // The instance whose item number and serial number appear in the task and history pages.
        s.execute("INSERT INTO CSI_ITEM_INSTANCES (INSTANCE_ID, INSTANCE_NUMBER, INVENTORY_ITEM_ID, INV_MASTER_ORGANIZATION_ID, QUANTITY, SERIAL_NUMBER)"
                  + " VALUES (18849, 'IB18849', 18848, 204, 1, 'SN-188')");
        // Dates are relative to NOW, so the data does not age. 18841 is open, with an obligation
        // date far ahead. 18845 was closed 29 days ago on the same instance. 18846 has no
        // instance, so only the item history shows it. 18847 is 400 days old, and the instance
        // history counts 2, not 3, without it.
        s.execute("INSERT INTO CS_INCIDENTS_ALL_B (INCIDENT_ID, INCIDENT_NUMBER, INCIDENT_TYPE_ID, CUSTOMER_ID, INVENTORY_ITEM_ID, INV_ORGANIZATION_ID,"
                  + " CUSTOMER_PRODUCT_ID, INCIDENT_DATE, OBLIGATION_DATE, CLOSE_DATE, SUMMARY, PROBLEM_CODE, RESOLUTION_CODE, CONTRACT_SERVICE_ID, CONTRACT_NUMBER) VALUES"
                  + " (18841, 'SR18841', 18842, 18831, 18848, 204, 18849, SUBTIME(NOW(), '01:00:00'), TIMESTAMP '2099-01-02 10:30:00', NULL, 'Pump leaks', NULL, NULL, 18843, 'K18843'),"
                  + " (18845, 'SR18845', 18842, 18831, 18848, 204, 18849, SUBDATE(NOW(), 30), SUBDATE(NOW(), 29), SUBDATE(NOW(), 29), 'Seal worn', 'LEAK', 'FIXED', NULL, NULL),"
                  + " (18846, 'SR18846', 18842, 18831, 18848, 204, NULL, SUBDATE(NOW(), 60), NULL, NULL, 'Other pump noisy', NULL, NULL, NULL, NULL),"
                  + " (18847, 'SR18847', 18842, 18831, 18848, 204, 18849, SUBDATE(NOW(), 400), NULL, NULL, 'Too old', NULL, NULL, NULL, NULL)");
        // Translated summary of the open request.
        s.execute("INSERT INTO CS_INCIDENTS_ALL_TL (INCIDENT_ID, LANGUAGE, SUMMARY) VALUES (18841, 'US', 'Pump leaks')");
        s.execute("INSERT INTO OKS_ENT_TXN_GROUPS (TXN_GROUP_ID, CONTRACT_SERVICE_ID) VALUES (18844, 18843)");
        // Material has no covered amount; contractHistoryResolution expects that NULL shown as 0.
        s.execute("INSERT INTO OKS_ENT_BILL_TYPES (TXN_GROUP_ID, BILLING_TYPE, NAME, COVERED_AMOUNT, COVERED_PERCENT) VALUES (18844, 'L', 'Labor', 500, 80), (18844, 'M', 'Material', NULL, 100)");
        // Two tasks today (09:00-11:00 and 13:00-14:00) and one tomorrow, all built from CURDATE
        // so they move with the day. The today pages expect 2 tasks and the open list expects 3.
        // 18851 and 18852 differ in priority, 16001 against 16002.
        s.execute("INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID, PLANNED_EFFORT, PLANNED_EFFORT_UOM, SCHEDULED_START_DATE,"
                  + " SCHEDULED_END_DATE, TASK_STATUS_ID, TASK_TYPE_ID, TASK_PRIORITY_ID, ADDRESS_ID, CUSTOMER_ID) VALUES"
                  + " (18851, 'T18851', 'SR', 18841, 2, 'HR', TIMESTAMP(CURDATE(), '09:00:00'), TIMESTAMP(CURDATE(), '11:00:00'), 16001, 16001, 16001, 18832, 18831),"
                  + " (18852, 'T18852', 'SR', 18841, 1, 'HR', TIMESTAMP(CURDATE(), '13:00:00'), TIMESTAMP(CURDATE(), '14:00:00'), 16001, 16001, 16002, 18832, 18831),"
                  + " (18853, 'T18853', 'SR', 18841, 1, 'HR', TIMESTAMP(ADDDATE(CURDATE(), 1), '09:00:00'), TIMESTAMP(ADDDATE(CURDATE(), 1), '10:00:00'), 16001, 16001, 16002, 18832, 18831)");
        // Task names expected in the today, search and calendar pages.
        s.execute("INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, TASK_NAME) VALUES (18851, 'US', 'Replace pump'), (18852, 'US', 'Check valve'), (18853, 'US', 'Paint tank')");
        // All three tasks go to 18811, and 18852 also goes to the colleague's 18812.
        // csfwSrvcTaskDtl, opened from assignment 18861, lists 18852 with the colleague and leaves
        // out 18851.
        s.execute("INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNMENT_STATUS_ID, ASSIGNEE_ROLE, LAST_UPDATE_DATE) VALUES"
                  + " (18861, 18851, 'RS_EMPLOYEE', 18811, 16001, 'ASSIGNEE', SYSDATE), (18862, 18852, 'RS_EMPLOYEE', 18811, 16001, 'ASSIGNEE', SYSDATE),"
                  + " (18863, 18853, 'RS_EMPLOYEE', 18811, 16001, 'ASSIGNEE', SYSDATE), (18864, 18852, 'RS_EMPLOYEE', 18812, 16001, 'ASSIGNEE', SYSDATE)");
        // Three resolution codes. R18B is later left out of the options because it is mapped to
        // another request type.
        s.execute("INSERT INTO FND_LOOKUP_VALUES (LOOKUP_TYPE, LOOKUP_CODE, LANGUAGE, MEANING, ENABLED_FLAG, VIEW_APPLICATION_ID) VALUES"
                  + " ('REQUEST_RESOLUTION_CODE', 'R18A', 'US', 'Seal replaced 18', 'Y', 170), ('REQUEST_RESOLUTION_CODE', 'R18B', 'US', 'Bearing greased 18', 'Y', 170),"
                  + " ('REQUEST_RESOLUTION_CODE', 'R18C', 'US', 'Adjusted 18', 'Y', 170)");
        // R18A is mapped to the request's type 18842 and R18B to 18899; R18C has no mapping and is
        // still offered in contractHistoryResolution.
        s.execute("INSERT INTO CS_SR_RES_CODE_MAPPING_DETAIL (RESOLUTION_CODE, INCIDENT_TYPE_ID) VALUES ('R18A', 18842), ('R18B', 18899)");
        // calendarFeed expects the feed key to be the AolSecurity hash of the user name followed
        // by this value.
        s.execute("INSERT INTO FND_PROFILE_OPTION_VALUES (PROFILE_OPTION_ID, LEVEL_ID, LEVEL_VALUE, PROFILE_OPTION_VALUE, APPLICATION_ID) VALUES (18767, 10001, 0, 'feed-secret-18', 513)");
        // The contact person of request 18841, whom calendarFeed expects as CONTACT.
        s.execute("INSERT INTO HZ_PARTIES (PARTY_ID, PARTY_NAME, PERSON_FIRST_NAME, PERSON_LAST_NAME) VALUES (18834, 'Jane Roe', 'Jane', 'Roe')");
        // Relationship party 18835 stands between the person and the request.
        s.execute("INSERT INTO HZ_RELATIONSHIPS (RELATIONSHIP_ID, PARTY_ID, SUBJECT_ID, SUBJECT_TABLE_NAME, SUBJECT_TYPE) VALUES (18836, 18835, 18834, 'HZ_PARTIES', 'PERSON')");
        // Phone and e-mail both belong to relationship party 18835.
        s.execute("INSERT INTO HZ_CONTACT_POINTS (CONTACT_POINT_ID, OWNER_TABLE_NAME, OWNER_TABLE_ID, CONTACT_POINT_TYPE, PHONE_NUMBER, EMAIL_ADDRESS, PRIMARY_FLAG)"
                  + " VALUES (18837, 'HZ_PARTIES', 18835, 'PHONE', '555-0188', NULL, 'Y'), (18838, 'HZ_PARTIES', 18835, 'EMAIL', NULL, 'jane@acme.example', 'Y')");
        // Two primary contact points of the same relationship party on request 18841.
        s.execute("INSERT INTO CS_HZ_SR_CONTACT_POINTS (SR_CONTACT_POINT_ID, INCIDENT_ID, PARTY_ID, CONTACT_TYPE, CONTACT_POINT_ID, PRIMARY_FLAG)"
                  + " VALUES (18839, 18841, 18835, 'PARTY_RELATIONSHIP', 18837, 'Y'), (18840, 18841, 18835, 'PARTY_RELATIONSHIP', 18838, 'Y')");
        // An open alert for MTECH18 whose item key names SR18841. calendarFeed expects it exactly
        // once in the first feed and no more on the second fetch.
        s.execute("INSERT INTO WF_NOTIFICATIONS (NOTIFICATION_ID, MESSAGE_TYPE, MESSAGE_NAME, STATUS, RECIPIENT_ROLE, ITEM_KEY)"
                  + " VALUES (18881, 'CSFALERT', 'CSF_ALERT_18', 'OPEN', 'MTECH18', 'oracle.apps.csf.alert-SR18841-1')");
        // Formatted with punctuation and a space; voicePages expects only its digits in the Phone
        // row.
        s.execute("INSERT INTO HZ_CONTACT_POINTS (CONTACT_POINT_ID, OWNER_TABLE_NAME, OWNER_TABLE_ID, CONTACT_POINT_TYPE, PHONE_NUMBER, PRIMARY_FLAG)"
                  + " VALUES (18879, 'HZ_PARTIES', 18831, 'PHONE', '(217) 555-0188', 'Y')");
        // Transaction type 18895 of application 513, which owns the two sub types below.
        s.execute("INSERT INTO CSI_TXN_TYPES (TRANSACTION_TYPE_ID, SOURCE_APPLICATION_ID) VALUES (18895, 513)");
        // Sub types for transaction types 16003 and 16004, which the class comment ties to the
        // material service activities of business process 16001.
        s.execute("INSERT INTO CSI_TXN_SUB_TYPES (SUB_TYPE_ID, TRANSACTION_TYPE_ID, CS_TRANSACTION_TYPE_ID, UPDATE_IB_FLAG) VALUES (18893, 18895, 16003, 'N'), (18894, 18895, 16004, 'N')");
        // The enabled vendor that technicianPosition expects the registered device to carry.
        s.execute("INSERT INTO CSF_GPS_VENDORS_B (VENDOR_ID, IMPLEMENTING_PKG_NAME, ENABLED) VALUES (18891, 'csf_gps_ext_pub', 'Y')");
        // Organization 18870 with code M18, the prefix of the subinventory options in preferences.
        s.execute("INSERT INTO MTL_PARAMETERS (ORGANIZATION_ID, ORGANIZATION_CODE) VALUES (18870, 'M18')");
        // V18BAD has condition 'B'; the other two have 'G'.
        s.execute("INSERT INTO CSP_SEC_INVENTORIES (SECONDARY_INVENTORY_NAME, ORGANIZATION_ID, CONDITION_TYPE) VALUES ('V18GOOD', 18870, 'G'), ('V18VAN', 18870, 'G'), ('V18BAD', 18870, 'B')");
        // Default codes IN, none and OUT. preferences moves the IN default from 18871 to 18872 and
        // checks that both rows keep a NULL locator.
        s.execute("INSERT INTO CSP_INV_LOC_ASSIGNMENTS (CSP_INV_LOC_ASSIGNMENT_ID, RESOURCE_ID, RESOURCE_TYPE, ORGANIZATION_ID, SUBINVENTORY_CODE, DEFAULT_CODE) VALUES"
                  + " (18871, 18811, 'RS_EMPLOYEE', 18870, 'V18GOOD', 'IN'), (18872, 18811, 'RS_EMPLOYEE', 18870, 'V18VAN', NULL), (18873, 18811, 'RS_EMPLOYEE', 18870, 'V18BAD', 'OUT')");
        // Site use 18875 starts as primary. preferences makes 18876 primary and then checks that
        // exactly one row is.
        s.execute("INSERT INTO CSP_RS_SHIP_TO_ADDRESSES_V (RESOURCE_ID, RESOURCE_TYPE, INV_LOC_ID, SITE_USE_ID, ADDRESS_LINE_1, TOWN_OR_CITY, STATUS, PRIMARY_FLAG) VALUES"
                  + " (18811, 'RS_EMPLOYEE', 1, 18875, '1 Depot Rd', 'Springfield', 'A', 'Y'), (18811, 'RS_EMPLOYEE', 2, 18876, '2 Home St', 'Shelbyville', 'A', 'N')");
    }

    /** A form posted to a page through the front page of the container, as the client's browser. */
    static HttpResponse<String> postForm(HttpClient client, WebContainer web, String page, String... nameValues) throws Exception {
        // Builds an urlencoded body from name/value pairs. Only values are encoded, so ("body", "a
        // b") gives "body=a+b". An odd-length array throws at nameValues[i + 1], and no pairs give
        // an empty body.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2)
            b.append(i == 0 ? "" : "&").append(nameValues[i]).append('=').append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
        // Every page goes through csfw.jsp with _page=/page, for example
        // csfw.jsp?_page=/csfwmail.jsp. The browser User-Agent header is sent on each request.
        return client.send(HttpRequest.newBuilder(URI.create(web.getUrl() + "/csfw.jsp?_page=/" + page))
                               .header("User-Agent", "Mozilla/5.0").header("Content-Type", "application/x-www-form-urlencoded")
                               .POST(HttpRequest.BodyPublishers.ofString(b.toString())).build(),
                           HttpResponse.BodyHandlers.ofString());
    }

    /** A browser: its cookies, no redirects followed. */
    static final class Browser {
        /**
         * The CookieManager keeps the session cookie between calls. A default-built HttpClient
         * does not follow redirects, so the 302 answers come back to the tests unchanged.
         */
        final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

        /**
         * A plain GET with the same browser User-Agent, used for redirects and links the tests
         * extract.
         */
        HttpResponse<String> get(String url) throws Exception {
            return client.send(HttpRequest.newBuilder(URI.create(url)).header("User-Agent", "Mozilla/5.0").build(),
                               HttpResponse.BodyHandlers.ofString());
        }

        /**
         * Uses the static web, so it works only after start() has run.
         */
        HttpResponse<String> post(String page, String... nameValues) throws Exception {
            return postForm(client, web, page, nameValues);
        }

        /**
         * Returns an empty string when the response has no Location header.
         */
        String location(HttpResponse<String> r) {
            return r.headers().firstValue("Location").orElse("");
        }
    }

    /**
     * The 302 is how a successful sign-on answers. The returned Browser holds the session cookie
     * that every later post needs.
     */
    static Browser signOn(String user) throws Exception {
        Browser b = new Browser();
        // Posts the sign-on form with an empty returnUrl and fails the test unless the answer is a
        // redirect.
        assertEquals(302, b.post("csfwlgnm.jsp", "username", user, "password", "welcome", "returnUrl", "").statusCode());
        return b;
    }

    /** The front page sends to the sign-on, whose page is turned into HTML by the device's XSL; once signed on, the menu. */
    @Test
    void signOnThenMenu() throws Exception {
        // A new Browser starts with no session cookie, so the front page must redirect.
        Browser b = new Browser();
        // The front page itself, asked with no session.
        HttpResponse<String> r = b.get(web.getUrl() + "/csfw.jsp");
        // Without a session the front page answers 302.
        assertEquals(302, r.statusCode());
        // The redirect target, checked for its path and query below.
        String login = b.location(r);
        // The Location is a path under /OA_HTML/, not a full URL.
        assertTrue(login.startsWith("/OA_HTML/csfw.jsp?forceLocalLogin=Y&returnUrl="), login);
        // Because Location holds only a path, the host and port are added here.
        r = b.get("http://127.0.0.1:" + web.getPort() + login);
        // The sign-on page comes back as an HTML form posting to the sign-on page through the
        // front page.
        assertTrue(r.body().contains("<form method=\"post\" action=\"csfw.jsp?_page=/csfwlgnm.jsp\">"), r.body());
        // The form carries a Submit button.
        assertTrue(r.body().contains("value=\"Submit\""), r.body());

        // A wrong password gets a page naming the refused user, not a redirect.
        r = b.post("csfwlgnm.jsp", "username", "mtech1", "password", "wrong", "returnUrl", "");
        assertTrue(r.body().contains("login refused: mtech1"), r.body());

        // The right password for the same user.
        r = b.post("csfwlgnm.jsp", "username", "mtech1", "password", "welcome", "returnUrl", "");
        // On success the redirect is relative and goes to the validation page with isSSODone=Y.
        assertEquals("csfw.jsp?_page=/csfwvald.jsp?isSSODone=Y", b.location(r));
        // Resolved against the container's URL, which the relative Location lacks.
        r = b.get(web.getUrl() + "/" + b.location(r));
        // The menu of mtech1's responsibility.
        assertTrue(r.body().contains("<h3>Field Service Technician (Mobile)</h3>"), r.body());
        // The link to the day page that this menu holds.
        assertTrue(r.body().contains("href='csfw.jsp?_page=/csfwday.jsp?_dummy=d'"), r.body());
        // Task Search appears on the same menu.
        assertTrue(r.body().contains("Task Search"), r.body());
    }

    /**
     * Each browser keeps its own sign-on (one without it is sent to the sign-on while
     * others are signed on); the menu and the pages are those of the user's responsibility (a page
     * that it grants no function for is refused), and another technician's task is refused.
     */
    @Test
    void pageAccess() throws Exception {
        // mtech2 holds only the knowledge responsibility.
        Browser b = signOn("mtech2");
        // A fresh Browser has no cookies, so it is sent to the sign-on even while mtech2 is signed
        // on elsewhere.
        HttpResponse<String> r = new Browser().post("csfwmail.jsp");
        // Without a session the page answers 302.
        assertEquals(302, r.statusCode());
        // The redirect goes to the front page itself.
        assertEquals("csfw.jsp", r.headers().firstValue("Location").orElse(""));
        // A second session opened while the first is still live; the checks below use both.
        Browser b1 = signOn("mtech1");
        // mtech2's menu shows the knowledge search and not the day page.
        String menu = b.post("csfwmenu.jsp").body();
        assertTrue(menu.contains("<h3>Knowledge only 18</h3>") && menu.contains("csfwKMSrch.jsp") && !menu.contains("csfwday.jsp"), menu);
        // The mail page's function is not granted to responsibility 18932, so it answers 403.
        r = b.post("csfwmail.jsp", "toAddress", "x@mail.example", "subject", "s", "body", "b");
        // Refused with 403.
        assertEquals(403, r.statusCode());
        // The body names the refused page.
        assertTrue(r.body().contains("csfwmail.jsp: access refused"), r.body());
        // Assignment 18922 belongs to mtech2's resource, so mtech1 is refused it even though he
        // may open task pages.
        r = b1.post("csfwtinf.jsp", "taskid", "18921", "taskassignmentid", "18922");
        // Refused with 403.
        assertEquals(403, r.statusCode());
        // The body names the refused page.
        assertTrue(r.body().contains("csfwtinf.jsp: access refused"), r.body());
    }

    /** The detail of the signed-on technician's task. */
    @Test
    void taskDetail() throws Exception {
        // Task 18923 with its assignment 18924, both mtech1's.
        HttpResponse<String> r = signOn("mtech1").post("csfwtinf.jsp", "taskid", "18923", "taskassignmentid", "18924");
        // The body is passed to the assertion, so a failure shows the page.
        assertEquals(200, r.statusCode(), r.body());
        // The task number row.
        assertTrue(r.body().contains("<tr><td>Task</td><td>T18923</td></tr>"), r.body());
        // The subject row comes from the translated task name.
        assertTrue(r.body().contains("<tr><td>Subject</td><td>Replace pump</td></tr>"), r.body());
        // Expects Accepted, so taskStatusUpdate has to leave the assignment at 18927 again.
        assertTrue(r.body().contains("<tr><td>Status</td><td>Accepted</td></tr>"), r.body());
        // Planned effort 2 HR shown as a decimal with its unit.
        assertTrue(r.body().contains("<tr><td>Planned effort</td><td>2.0 HR</td></tr>"), r.body());
        // Hrefs are checked as escaped in the HTML, with &amp; between the parameters.
        for (String link : new String[] { "csfwTravelDbrf.jsp?taskassignmentid=18924\">Travel</a>", "csfwNotesView.jsp?sourceCode=TASK&amp;sourceId=18923\">Notes</a>",
                                          "csfwPartsSrch.jsp?taskid=18923&amp;taskassignmentid=18924\">Parts search</a>", "csfwAttachmentList.jsp?taskid=18923\">Task attachments</a>",
                                          "csfwrinf.jsp?incidentId=18926&amp;taskId=18923&amp;partyId=18971\">Service request</a>" })
            assertTrue(r.body().contains(link), link + " in " + r.body());
    }

    /** The statuses the responsibility may set, then the assignment's new status; an unknown assignment is refused by the API. */
    @Test
    void taskStatusUpdate() throws Exception {
        // mtech1 holds responsibility 18740, which rule 18929 applies to.
        Browser b = signOn("mtech1");
        // Without a statusid the page only lists the statuses.
        HttpResponse<String> r = b.post("csfwusts.jsp", "taskassignmentid", "18924");
        // Accepted, then Working, as allowed by rule 18929.
        assertTrue(r.body().contains("<option value=\"18927\">Accepted</option><option value=\"18928\">Working</option>"), r.body());
        // Moves assignment 18924 to Working.
        r = b.post("csfwusts.jsp", "taskassignmentid", "18924", "statusid", "18928");
        // The page reports the API status S.
        assertTrue(r.body().contains("status update: S"), r.body());
        // Reads the row straight from the database to confirm the page saved it.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT ASSIGNMENT_STATUS_ID FROM JTF_TASK_ASSIGNMENTS WHERE TASK_ASSIGNMENT_ID = 18924")) {
            // The row exists, since start() inserted it.
            rs.next();
            // The assignment now holds Working.
            assertEquals(18928, rs.getLong(1));
        }
        // An assignment id that does not exist gets the API's error code, not a page error.
        r = b.post("csfwusts.jsp", "taskassignmentid", "18999", "statusid", "18928");
        assertTrue(r.body().contains("status update: E JTF:JTF_API_RECORD_NOT_FOUND"), r.body());
        // Puts the status back, so taskDetail, which may run after this test, still sees Accepted.
        r = b.post("csfwusts.jsp", "taskassignmentid", "18924", "statusid", "18927"); // back, at the new version
        // The page reports S again.
        assertTrue(r.body().contains("status update: S"), r.body());
    }

    /** Two notes of a task saved and listed newest first; an empty note is refused by the notes API; the shipped note types are offered. */
    @Test
    void taskNotes() throws Exception {
        // Notes are saved on task 18923, which start() cleared of notes.
        Browser b = signOn("mtech1");
        // First note, status E.
        assertTrue(b.post("csfwSaveNote.jsp", "sourceCode", "TASK", "sourceId", "18923", "notes", "Pump replaced", "noteStatus", "E", "noteType", "M18").body().contains(" saved"));
        // Without the pause both notes could share a creation second, and the newest-first check
        // below would not be decided.
        Thread.sleep(1100); // creation dates a second apart
        // Second, newer note, status I.
        assertTrue(b.post("csfwSaveNote.jsp", "sourceCode", "TASK", "sourceId", "18923", "notes", "Seal ordered", "noteStatus", "I", "noteType", "M18").body().contains(" saved"));
        // An empty note reaches the notes API, which returns its own code.
        HttpResponse<String> r = b.post("csfwSaveNote.jsp", "sourceCode", "TASK", "sourceId", "18923", "notes", "", "noteStatus", "E", "noteType", "M18");
        // The refusal names the notes API's code.
        assertTrue(r.body().contains("note refused: JTF:JTF_API_ALL_NULL_PARAMETER"), r.body());
        // The list of notes of task 18923.
        String body = b.post("csfwNotesView.jsp", "sourceId", "18923").body();
        // The later note must come before the earlier one.
        assertTrue(body.indexOf("<td>M18</td><td>I</td><td>Seal ordered</td>") < body.indexOf("<td>M18</td><td>E</td><td>Pump replaced</td>")
                   && body.contains("Pump replaced"), body);
        // Both the type added in start() and the GENERAL type are offered.
        assertTrue(body.contains("<option value=\"M18\">Mobile note</option>") && body.contains("<option value=\"GENERAL\">General</option>"), body);
    }

    /** The debug pages: a task's row and its assignments by task number (none for an unknown number), the pages' latest versions. */
    @Test
    void debugPages() throws Exception {
        // Debug pages of mtech1's session.
        Browser b = signOn("mtech1");
        // Finds task T18923 by its number.
        String body = b.post("csfwDebugSession.jsp", "taskNumber", "T18923").body();
        // The task row with its id, name and description.
        assertTrue(body.contains("<tr><td>18923</td><td>Replace pump</td><td>The pump leaks</td>"), body);
        // Its assignment row with the resource type.
        assertTrue(body.contains("<tr><td>18924</td><td>RS_EMPLOYEE</td>"), body);
        // An unknown task number produces a page with no table at all.
        assertTrue(!b.post("csfwDebugSession.jsp", "taskNumber", "T18999").body().contains("<table>"));
        // The page listing file versions.
        body = b.post("csfwDebugValues.jsp").body();
        // Only the higher of the two versions inserted for file 18951 appears in its row.
        assertTrue(body.contains("<tr><td>html/csfwtest18.jsp</td><td>120.2</td></tr>"), body);
    }

    /** An instance and its component; its counter read, a reading captured with its property, a lower one refused. */
    @Test
    void installedBaseAndCounters() throws Exception {
        // Installed base and counter pages.
        Browser b = signOn("mtech1");
        // The configuration of instance 18961.
        String body = b.post("csfwIBConfig.jsp", "instanceId", "18961").body();
        // The instance row, with item, quantity, serial and status.
        assertTrue(body.contains("<td>IB18961</td><td>PUMP-18</td><td>Water pump</td><td>1</td><td>SN-18</td><td>Installed</td>"), body);
        // Its component 18962, found through the COMPONENT-OF relationship.
        assertTrue(body.contains("<td>IB18962</td><td>PUMP-18</td><td>Water pump</td><td>2</td>"), body);
        // First reading, 120, saved with property value 3.5 against request 18926.
        assertTrue(b.post("csfwCtrRdngUpdate.jsp", "counterId", "18964", "reading", "120", "sourceTxnId", "18926", "prop_18965", "3.5").body().contains("reading saved"));
        // 100 is below 120 on an ascending counter, so the API refuses it, and its property value
        // 3.6 must not be stored either.
        body = b.post("csfwCtrRdngUpdate.jsp", "counterId", "18964", "reading", "100", "sourceTxnId", "18926", "prop_18965", "3.6").body();
        // The refusal names the counter API's code.
        assertTrue(body.contains("reading refused: CSI:CSI_API_CTR_INV_RDG"), body);
        // The counters of product 18961 for request 18926.
        body = b.post("csfwCounterNames.jsp", "productId", "18961", "incidentId", "18926").body();
        // The expected row contains a literal newline between cells, and the latest reading is
        // 120.
        assertTrue(body.contains("<tr><td><a href=\"csfw.jsp?_page=/csfwCtrRdngUpdate.jsp?counterId=18964&amp;sourceTxnId=18926\">18964</a></td><td>Run hours</td>\n<td>120</td><td>HR</td>"), body);
        // Reading type 1 is shown as Absolute, followed by the property's name.
        assertTrue(body.contains("<td>Absolute</td>\n<td>Pressure</td>"), body);
        // Reads the stored property values straight from the database.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT PROPERTY_VALUE FROM CS_COUNTER_PROP_VALUES WHERE COUNTER_PROPERTY_ID = 18965")) {
            // One value exists.
            assertTrue(rs.next());
            // It is the value saved with the accepted reading.
            assertEquals("3.5", rs.getString(1));
            // The refused reading left no second value behind.
            assertTrue(!rs.next());
        }
    }

    /**
     * A follow-up task of the technician's task and a new task of its request, each assigned to him; a task without a name is
     * refused; a personal task of his with its subject and notes, and one with an empty subject refused.
     */
    @Test
    void followUpAndNewTasks() throws Exception {
        // Task creation pages for mtech1.
        Browser b = signOn("mtech1");
        // The follow-up page for task 18923.
        String body = b.post("csfwFollowUpTask.jsp", "taskid", "18923").body();
        // The heading joins task name, request number and customer name.
        assertTrue(body.contains("<p>Replace pump / SR18926 / Acme Pumps 18</p>"), body);
        // With a taskid the new task is a follow-up of task 18923.
        body = b.post("csfwFollowUpSave.jsp", "taskid", "18923", "taskName", "Replace seal", "taskTypeId", "18954", "statusId", "18927",
                      "priorityId", "18955", "plannedEffort", "1", "plannedEffortUOM", "HR", "notes", "Seal leaks too", "noteType", "M18", "noteStatus", "E").body();
        // The new task's id is read from the page text.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("task (\\d+) created").matcher(body);
        // Fails with the page if the id is missing.
        assertTrue(m.find(), body);
        // The follow-up's id, checked in the database below.
        long followUp = Long.parseLong(m.group(1));
        // With requestId and no taskid the task is created under the request without a parent.
        body = b.post("csfwFollowUpSave.jsp", "requestId", "18926", "taskName", "Check valve", "taskTypeId", "18954", "statusId", "18927", "priorityId", "18955").body();
        m = java.util.regex.Pattern.compile("task (\\d+) created").matcher(body);
        assertTrue(m.find(), body);
        // The new task's id, checked in the database below.
        long newTask = Long.parseLong(m.group(1));
        // An empty name is refused by the task API.
        body = b.post("csfwFollowUpSave.jsp", "taskid", "18923", "taskName", "", "taskTypeId", "18954").body();
        // The refusal names the task API's code.
        assertTrue(body.contains("task refused: JTF:JTF_TASK_MISSING_NAME"), body);
        // SqlScript.rows joins the columns with "|" and shows NULL as "null". The follow-up
        // carries parent 18923 and the plain new task none; both belong to request 18926 and are
        // assigned to 18911.
        assertEquals(List.of("18926|18923|18911|Replace seal", "18926|null|18911|Check valve"),
                     SqlScript.rows("SELECT t.SOURCE_OBJECT_ID, t.PARENT_TASK_ID, a.RESOURCE_ID, tl.TASK_NAME FROM JTF_TASKS_B t"
                                    + " JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID"
                                    + " WHERE t.TASK_ID IN (?, ?) ORDER BY t.TASK_ID", followUp, newTask));
        // A personal task posted with types 21002, 21003 and 16001, none of which start() creates.
        body = b.post("csfwFollowUpSave.jsp", "personal", "Y", "taskName", "Dentist 18", "taskTypeId", "21002", "statusId", "21003", "priorityId", "16001",
                      "notes", "Back at three").body();
        // A personal task is reported with its own wording.
        m = java.util.regex.Pattern.compile("personal task (\\d+) created").matcher(body);
        assertTrue(m.find(), body);
        // The task is owned by resource 18911 and assigned to that same resource as ASSIGNEE with
        // status 21003. The notes land in the task's description.
        assertEquals(List.of("18911|21002|Back at three|ASSIGNEE"), SqlScript.rows("SELECT t.OWNER_ID, t.TASK_TYPE_ID, tl.DESCRIPTION, a.ASSIGNEE_ROLE FROM JTF_TASKS_B t"
                     + " JOIN JTF_TASKS_TL tl ON tl.TASK_ID = t.TASK_ID JOIN JTF_TASK_ASSIGNMENTS a ON a.TASK_ID = t.TASK_ID AND a.RESOURCE_ID = t.OWNER_ID"
                     + " WHERE t.TASK_ID = ? AND a.ASSIGNMENT_STATUS_ID = 21003", m.group(1)));
        // A personal task with an empty name.
        body = b.post("csfwFollowUpSave.jsp", "personal", "Y", "taskName", "", "taskTypeId", "21002", "statusId", "21003", "notes", "Nameless 18").body();
        // The refusal shows only the status E, with no message code.
        assertTrue(body.contains("<p>task refused: E</p>"), body);
    }

    /** A request with its product, problem, customer and contact; its problem code and PO number changed; a new request for its customer, once without a summary. */
    @Test
    void serviceRequest() throws Exception {
        // Request pages for mtech1.
        Browser b = signOn("mtech1");
        // Request 18926 opened from task 18923 and customer 18971.
        String body = b.post("csfwrinf.jsp", "incidentId", "18926", "taskId", "18923", "partyId", "18971").body();
        // Rows from the item, instance, customer, site, phone and the relationship contact.
        for (String row : new String[] { "<tr><td>Request</td><td>SR18926</td></tr>", "<tr><td>Product</td><td>PUMP-18</td></tr>",
                                         "<tr><td>Serial</td><td>SN-18</td></tr>", "<tr><td>Customer</td><td>Acme Pumps 18</td></tr>",
                                         "<tr><td>Address</td><td>18 Main St</td></tr>", "<tr><td>Phone</td><td>555-0118</td></tr>",
                                         "<tr><td>Contact</td><td>Jane Roe</td></tr>", "<tr><td>Contact e-mail</td><td>jane@acme.example</td></tr>" })
            assertTrue(body.contains(row), row + " in " + body);
        // Changes the problem code to M18B and sets a PO number.
        assertTrue(b.post("csfwSRUpdate.jsp", "incidentId", "18926", "problemCode", "M18B", "poNumber", "PO-18").body().contains("request 18926 updated"));
        // Opened again with only the request id.
        body = b.post("csfwrinf.jsp", "incidentId", "18926").body();
        // The PO number and the meaning of the new code show.
        assertTrue(body.contains("<tr><td>PO</td><td>PO-18</td></tr>") && body.contains("<tr><td>Problem</td><td>Noisy 18</td></tr>"), body);
        // A new request built from request 18926.
        body = b.post("csfwNewSR.jsp", "oldIncidentId", "18926", "summary", "Second pump leaks", "problemCode", "M18A", "notes", "Seen on site").body();
        // Its id is read from the page after SUCCESS.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("SUCCESS (\\d+) ").matcher(body);
        // Fails with the page if no id was found.
        assertTrue(m.find(), body);
        // The new request carries the old request's customer and the posted problem code.
        assertEquals(List.of("18971|M18A"), SqlScript.rows("SELECT CUSTOMER_ID, PROBLEM_CODE FROM CS_INCIDENTS_ALL_B WHERE INCIDENT_ID = ?", m.group(1)));
        // The same post with an empty summary.
        body = b.post("csfwNewSR.jsp", "oldIncidentId", "18926", "summary", "").body();
        // The expected text has two spaces between FAILURE and the message, with the missing
        // parameter named.
        assertTrue(body.contains("FAILURE  CS:CS_API_ALL_MISSING_PARAM (PARAM=summary)"), body);
    }

    /** A search ranks the solutions by the keywords they hold; one is read and linked to the request. */
    @Test
    void knowledgeBase() throws Exception {
        // Knowledge pages for mtech1.
        Browser b = signOn("mtech1");
        // Two keywords; each solution's count is how many of them it holds.
        String body = b.post("csfwKMSrch.jsp", "keyWords", "zyxpump leaks").body();
        // Both solutions are found.
        assertTrue(body.contains("<p>2 found</p>"), body);
        // The solution that holds both words (2) is ranked above the one that holds one (1).
        assertTrue(body.indexOf("<td>Zyxpump leaks at the seal</td><td>2</td>") < body.indexOf("<td>Zyxpump makes noise</td><td>1</td>"), body);
        // link=Y links solution 18981 to request 18926 as the page opens.
        body = b.post("csfwKMDtl.jsp", "setId", "18981", "incidentId", "18926", "link", "Y").body();
        // The statements, in their order.
        assertTrue(body.contains("<tr><td>Symptom</td><td>Water under it</td></tr><tr><td>Fix</td><td>Replace the seal</td></tr>"), body);
        // The category name and the link type the page shows after linking.
        assertTrue(body.contains("<p>categories: Pumps 18</p>") && body.contains("<p>link: Problem solution</p>"), body);
        // Without link=Y, solution 18982 shows an empty link line.
        assertTrue(b.post("csfwKMDtl.jsp", "setId", "18982", "incidentId", "18926").body().contains("<p>link: </p>"));
    }

    /** The queries listed; one run for the technician's resource and as a report through the template; a variable that is no number refused; a blank date bound as none; a procedure query's file, also one of a task from the task's queries. */
    @Test
    void userQueries() throws Exception {
        // Query pages for mtech1.
        Browser b = signOn("mtech1");
        // The list of SQL queries.
        String body = b.post("csfwQueryProcessor.jsp").body();
        // Both SQL queries are listed.
        assertTrue(body.contains("queryId=18991\">My tasks 18</a>") && body.contains("queryId=18992\">Tasks of a request 18</a>"), body);
        // :1 of query 18991 is filled with mtech1's resource 18911, so his task T18923 shows.
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18991").body();
        // The query's row for T18923.
        assertTrue(body.contains("<td>T18923</td><td>Replace pump</td><td>"), body);
        // The report view prints the column names as headers.
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18991", "report", "HTML").body();
        // The header cells and the same row.
        assertTrue(body.contains("<th>TASK_NUMBER</th><th>TASK_NAME</th>") && body.contains("<td>T18923</td><td>Replace pump</td>"), body);
        // "abc" is not a number for REQUEST_ID, so the page names the variable and runs nothing.
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18992", "p1", "abc").body();
        // The refusal names the variable.
        assertTrue(body.contains("Value of Parameter ( REQUEST_ID ) must be number."), body);
        // a blank second date binds no date, not the first one
        body = b.post("csfwQueryProcessor.jsp", "queryId", "18995", "p1", "01-Dec-2019", "p2", " ").body();
        // Both users return, so the blank p2 was bound as NULL and NVL dropped the upper bound.
        assertTrue(body.contains("<td>MTECH1</td>") && body.contains("<td>MTECH2</td>"), body);
        // With queryType=PROCEDURE the list shows procedure query 18993 instead.
        assertTrue(b.post("csfwQueryProcessor.jsp", "queryType", "PROCEDURE").body().contains("queryType=PROCEDURE&amp;queryId=18993\">My tasks as CSV 18</a>"));
        // Runs the procedure; the answer is the file itself, not an HTML page.
        HttpResponse<String> file = b.post("csfwQueryProcessor.jsp", "queryType", "PROCEDURE", "queryId", "18993");
        // The file holds the task number and no markup.
        assertTrue(file.body().contains("T18923") && !file.body().contains("<"), file.body());
        // The file name comes from the procedure's OUT parameter, tasks-18911.csv for mtech1.
        assertEquals("attachment; filename=\"tasks-18911.csv\"", file.headers().firstValue("Content-Disposition").orElse(""));
        // a procedure query of a task (variable CSFW_TASK_ID) runs from the task's queries
        SqlScript.update("DELETE FROM CSM_QUERY_B WHERE QUERY_ID = ?", 18994);
        // Deletes its variable for the same reason.
        SqlScript.update("DELETE FROM CSM_QUERY_VARIABLES_B WHERE QUERY_ID = ?", 18994);
        // A procedure query naming csf18_task_csv.
        SqlScript.update("INSERT INTO CSM_QUERY_B (QUERY_ID, QUERY_NAME, QUERY_TYPE, PROCEDURE_NAME) VALUES (?, ?, ?, ?)", 18994, "Task sheet 18", "PROCEDURE", "csf18_task_csv");
        // Its only variable is CSFW_TASK_ID, which ties it to a task.
        SqlScript.update("INSERT INTO CSM_QUERY_VARIABLES_B (QUERY_ID, VARIABLE_ID, VARIABLE_NAME, VARIABLE_TYPE) VALUES (?, ?, ?, ?)", 18994, 1, "CSFW_TASK_ID", "NUMBER");
        // Takes the task id and returns that task's number as the whole file, named task.csv.
        SqlScript.update("CREATE OR REPLACE PROCEDURE csf18_task_csv(p_csfw_task_id IN NUMBER, x_content_type OUT VARCHAR2, x_file_name OUT VARCHAR2,"
                         + " x_file_data OUT LONGBLOB, x_return_status OUT VARCHAR2, x_error_message OUT VARCHAR2) AS BEGIN SELECT TASK_NUMBER INTO x_file_data"
                         + " FROM JTF_TASKS_B WHERE TASK_ID = p_csfw_task_id; x_content_type := 'text/csv'; x_file_name := 'task.csv'; x_return_status := 'S'; END;");
        // The finally block removes query 18994 and its procedure even when an assertion fails.
        try {
            // Takes the href of query 18994's Run link on the task's parameters page and unescapes
            // &amp;. If the link is missing, replaceAll returns the whole page and the request
            // below fails.
            String link = b.post("csfwParams.jsp", "taskid", "18923", "incidentId", "18926", "taskassignmentid", "18924").body()
                .replaceAll("(?s).*<a href=\"([^\"]*queryId=18994[^\"]*)\">Run</a>.*", "$1").replace("&amp;", "&");
            // Follows the link with GET in the same session.
            file = b.get(web.getUrl() + "/" + link);
            // The file is just the number of task 18923.
            assertEquals("T18923", file.body(), link);
            // The file name set by the procedure.
            assertEquals("attachment; filename=\"task.csv\"", file.headers().firstValue("Content-Disposition").orElse(""));
        } finally {
            // Removes query 18994.
            SqlScript.update("DELETE FROM CSM_QUERY_B WHERE QUERY_ID = ?", 18994);
            // Removes its variable.
            SqlScript.update("DELETE FROM CSM_QUERY_VARIABLES_B WHERE QUERY_ID = ?", 18994);
            // Drops the procedure; IF EXISTS keeps this from failing if it was never created.
            SqlScript.update("DROP PROCEDURE IF EXISTS csf18_task_csv");
        }
    }

    /** The message reaches the SMTP stand-in from the signed-on user, with its recipient and body (whole, with a line of a single dot, after the blank line that ends the headers). */
    @Test
    void sendMail() throws Exception {
        // mail is shared by the whole class, so the check below counts messages instead of
        // assuming the list is empty.
        Browser b = signOn("mtech1");
        // The message count before sending.
        int before = mail.getMessages().size();
        // The body has a line that is a single dot. In SMTP that line would end the message unless
        // it is sent dot-stuffed, so the body must arrive whole.
        HttpResponse<String> r = b.post("csfwmail.jsp", "toAddress", "dispatch@mail.example", "subject", "Task 18 done", "body", "Pump replaced.\r\n.\r\nSeal checked.");
        // The page confirms the recipient.
        assertTrue(r.body().contains("sent to dispatch@mail.example"), r.body());
        // the sender reads one reply less than it is sent (no greeting read), so it closes before the
        // message's own reply: the stand-in stores the message a moment after the page has answered
        for (int i = 0; i < 50 && mail.getMessages().size() == before; i++) Thread.sleep(20);
        // Takes the list once, so the last element below is read from the same list.
        List<MailServer.Message> got = mail.getMessages();
        // The newest message is the one just sent.
        MailServer.Message m = got.get(got.size() - 1);
        // The sender is the signed-on user's e-mail address from FND_USER.
        assertEquals("mtech1@mail.example", m.from);
        // The recipient posted in the form.
        assertEquals(List.of("dispatch@mail.example"), m.to);
        // After the blank line that ends the headers, the body arrives whole, its single-dot line
        // restored, with lines ending in \n.
        assertTrue(m.data.endsWith("Subject: Task 18 done\n\nPump replaced.\n.\nSeal checked.\n"), m.data);
    }

    /** Today's open tasks of the technician with their task and request details, then all open ones; the other tasks of a request with their assignees; the day's tasks; a task search. */
    @Test
    void offlineAndRequestTasks() throws Exception {
        // mtech18's pages run on the 188xx rows.
        Browser b = signOn("mtech18");
        // The today cache lists open tasks scheduled today.
        String body = b.post("csfwTodayCache.jsp").body();
        // Two tasks today, and T18852 is expected before T18851.
        assertTrue(body.contains("<p>2 tasks</p>") && body.indexOf("<td>T18852</td><td>Check valve</td><td>Assigned</td>") < body.indexOf("<td>T18851</td>"), body);
        // Each task row carries the site name, request number and summary, then item and serial.
        assertTrue(body.contains("<td>Plant 188</td><td>SR18841</td><td>Pump leaks</td>\n<td>PUMP-188</td><td>SN-188</td>"), body);
        // With tasks=OPEN, tomorrow's task also appears.
        assertTrue(b.post("csfwTodayCache.jsp", "tasks", "OPEN").body().contains("<td>T18853</td><td>Paint tank</td>"));
        // The other tasks of request 18841, seen from assignment 18861 of task 18851.
        body = b.post("csfwSrvcTaskDtl.jsp", "incidentId", "18841", "taskassignmentid", "18861").body();
        // The task of the assignment itself is left out. T18852 shows type, status and the
        // colleague as assignee.
        assertTrue(!body.contains("T18851") && body.contains("<td>T18852</td><td>Check valve</td>\n<td>Field Service</td><td>Assigned</td><td>Helper, Bea</td>"), body);
        // The day page.
        body = b.post("csfwday.jsp").body();
        // Two of two, in time order, without tomorrow's task.
        assertTrue(body.contains("<p>1-2 of 2</p>") && body.indexOf(">T18851</a>") < body.indexOf(">T18852</a>") && !body.contains("T18853"), body);
        // A lower-case number with the % wildcard, sorted by number ascending.
        body = b.post("csfwAdvTaskSearch.jsp", "taskNumber", "t1885%", "sortBy", "NUMBER_ASC").body();
        // All three tasks match, in number order.
        assertTrue(body.contains("<p>1-3 of 3</p>") && body.indexOf(">T18852</a>") < body.indexOf(">T18853</a>") && body.contains("<td>SR18841</td><td>Paint tank</td>"), body);
    }

    /** The request's contract with what it covers; its history by instance and by item; its resolution codes, one saved, once for a request that is not there. */
    @Test
    void contractHistoryResolution() throws Exception {
        // Contract, history and resolution pages for mtech18.
        Browser b = signOn("mtech18");
        // The contract of request 18841.
        String body = b.post("csfwctrc.jsp", "incidentId", "18841", "taskId", "18851").body();
        // The obligation date is shown day first. The NULL covered amount of Material shows as 0.
        assertTrue(body.contains("<p>Contract K18843, respond by 02/01/2099 10:30:00</p>") && body.contains("<tr><td>Labor</td><td>500</td><td>80</td></tr><tr><td>Material</td><td>0</td><td>100</td></tr>"), body);
        // The history defaults to the instance.
        body = b.post("csfwSrvcHistory.jsp", "incidentId", "18841").body();
        // Count 2 covers 18841 and 18845; 18841 comes before 18845 and shows the type name.
        assertTrue(body.contains("Instance history of PUMP-188 / SN-188: 2") && body.indexOf("<td>SR18841</td>") < body.indexOf("<td>SR18845</td><td>Repair 188</td>"), body);
        // The item history also shows 18846, which has no instance.
        assertTrue(b.post("csfwSrvcHistory.jsp", "incidentId", "18841", "histType", "Item").body().contains("<td>Other pump noisy</td>"));
        // Saves R18A with a summary, then lists the codes.
        body = b.post("csfwres.jsp", "incidentId", "18841", "resolutionCode", "R18A", "resolutionSummary", "Seal done").body();
        // R18C and R18A are offered and R18B, mapped to another type, is not.
        assertTrue(body.contains("<p>resolution saved</p>") && body.contains("<option value=\"R18C\">Adjusted 18</option><option value=\"R18A\">Seal replaced 18</option></select>"), body);
        // An unknown request id is refused by the request API, which names it.
        assertTrue(b.post("csfwres.jsp", "incidentId", "18899", "resolutionCode", "R18A").body().contains("resolution refused: CS:CS_API_SR_INVALID_INCIDENT (INCIDENT_ID=18899)"));
    }

    /** The technician's distance unit, default usable subinventory (the rows keep their empty locator) and primary ship-to address (from the list of his addresses) changed; an address that is not his refused. */
    @Test
    void preferences() throws Exception {
        // Preference pages for mtech18.
        Browser b = signOn("mtech18");
        // Saves the distance unit.
        String body = b.post("csfwPreferences.jsp", "distanceUnit", "MILE").body();
        // The confirmation, with Miles now selected.
        assertTrue(body.contains("<p>distance unit saved.</p>") && body.contains("<option value=\"MILE\" selected>Miles</option>"), body);
        // Makes 18872 the default usable subinventory.
        body = b.post("csfwPreferences.jsp", "usable", "18872").body();
        // The options show organization code and subinventory, with 18872 now selected.
        assertTrue(body.contains("<option value=\"18871\">M18 V18GOOD</option><option value=\"18872\" selected>M18 V18VAN</option>"), body);
        // Both rows still have a NULL locator after the default moved.
        assertEquals(List.of("18871|null", "18872|null"), SqlScript.rows("SELECT CSP_INV_LOC_ASSIGNMENT_ID, LOCATOR_ID FROM CSP_INV_LOC_ASSIGNMENTS"
                                                                         + " WHERE CSP_INV_LOC_ASSIGNMENT_ID IN (18871, 18872) ORDER BY 1"));
        // Makes site use 18876 the primary address.
        body = b.post("csfwPreferences.jsp", "primaryAddress", "18876").body();
        // The confirmation, with the second address now selected.
        assertTrue(body.contains("<p>address saved.</p>") && body.contains("<option value=\"18875\">1 Depot Rd, Springfield</option><option value=\"18876\" selected>2 Home St, Shelbyville</option>"), body);
        // A site use that is not mtech18's is refused with the API's not-found code.
        assertTrue(b.post("csfwPreferences.jsp", "primaryAddress", "18899").body().contains("<p>address refused: JTF:JTF_API_RECORD_NOT_FOUND</p>"));
        // Reads the primary flag straight from the view.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT SITE_USE_ID FROM CSP_RS_SHIP_TO_ADDRESSES_V WHERE RESOURCE_ID = 18811 AND PRIMARY_FLAG = 'Y'")) {
            // A primary address exists.
            assertTrue(rs.next());
            // It is site use 18876.
            assertEquals(18876, rs.getLong(1));
            // Exactly one address is primary.
            assertTrue(!rs.next());
        }
    }

    /** The signed-in technician gets his feed's address (his own key); the feed, asked without a session, lists his open tasks with the request's alert once and its contact; another technician's key is refused. */
    @Test
    void calendarFeed() throws Exception {
        // The greedy (?s).* takes the last href on the page, and &amp; is unescaped so the link
        // can be compared and followed.
        String link = signOn("mtech18").post("csfwCalendar.jsp").body().replaceAll("(?s).*href=\"([^\"]*)\".*", "$1").replace("&amp;", "&");
        // The key is the AolSecurity hash of "MTECH18" followed by the profile value that rows188
        // inserts.
        assertEquals("csfw.jsp?_page=/csfwCalendar.jsp?user=MTECH18&key=" + new AolSecurity().hash("MTECH18feed-secret-18"), link);
        // A fresh Browser has no session. The & is sent as %26, so key travels inside the _page
        // value instead of as a separate parameter of the front page.
        String feed = new Browser().get(web.getUrl() + "/" + link.replace("&", "%26")).body();
        // DTSTART is written in UTC with a trailing Z, so the expected value is formatted the same
        // way.
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        // The formatter's zone is UTC.
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // Today at the test's local time zone.
        java.util.Calendar nine = java.util.Calendar.getInstance();
        // Set to 09:00, the start of task 18851 as inserted.
        nine.set(java.util.Calendar.HOUR_OF_DAY, 9);
        // Minutes set to zero.
        nine.set(java.util.Calendar.MINUTE, 0);
        // Seconds are cleared; milliseconds stay, but the pattern does not print them.
        nine.set(java.util.Calendar.SECOND, 0);
        // UID is built from assignment id 18861. The location's two lines are joined by a literal
        // \n, the request contact shows, and tomorrow's assignment 18863 is also listed.
        assertTrue(feed.startsWith("BEGIN:VCALENDAR\r\n") && feed.contains("UID:csfw-18861\r\n") && feed.contains("DTSTART:" + utc.format(nine.getTime()) + "\r\n")
                   && feed.contains("SUMMARY:T18851 Replace pump\r\nLOCATION:1 Elm St\\nSpringfield\r\n") && feed.contains("CONTACT:Jane Roe\r\n")
                   && feed.contains("UID:csfw-18863") && feed.endsWith("END:VCALENDAR\r\n"), feed);
        // The limit -1 keeps trailing empty parts, so parts minus one counts the alert tag exactly
        // once.
        assertEquals(1, feed.split("\\[CSF_ALERT_18\\]", -1).length - 1, feed);
        // Fetched a second time, the feed no longer carries the alert.
        assertTrue(!new Browser().get(web.getUrl() + "/" + link.replace("&", "%26")).body().contains("CSF_ALERT_18"));
        // Takes mtech1's own key from his calendar page.
        String other = signOn("mtech1").post("csfwCalendar.jsp").body().replaceAll("(?s).*key=([0-9a-f]*).*", "$1");
        // mtech1's key used with user MTECH18 gets 403.
        assertEquals(403, new Browser().get(web.getUrl() + "/csfw.jsp?_page=/csfwCalendar.jsp?user=MTECH18%26key=" + other).statusCode());
    }

    /** A technician with no device is asked for his position; the position he posts is saved as the feed of a device registered for him; with a recent feed he is not asked, and his next position goes to the same device. */
    @Test
    void technicianPosition() throws Exception {
        // mtech18 has no device when the test starts; rows188 cleared any.
        Browser b = signOn("mtech18");
        // So the menu asks for his position with a form.
        assertTrue(b.post("csfwmenu.jsp").body().contains("<form id=\"position\" method=\"post\" action=\"csfw.jsp?_page=/csfwmenu.jsp\">"));
        // Posts a position back to the menu.
        b.post("csfwmenu.jsp", "latitude", "39.78", "longitude", "-89.65");
        // Finds the device assigned to resource 18811 under vendor 18891 and its feed.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT d.DEVICE_TAG, f.LATITUDE, f.LONGITUDE FROM CSF_GPS_DEVICE_ASSIGNMENTS a, CSF_GPS_DEVICES d, CSF_GPS_LOCATION_FEEDS f"
                 + " WHERE a.RESOURCE_ID = 18811 AND a.RESOURCE_TYPE = 'RS_EMPLOYEE' AND d.DEVICE_ID = a.DEVICE_ID AND f.DEVICE_ID = d.DEVICE_ID AND d.VENDOR_ID = 18891")) {
            // A device and feed exist.
            assertTrue(rs.next());
            // The device tag is built from resource type and id, and the feed keeps the posted
            // coordinates.
            assertEquals("RS_EMPLOYEE-18811 39.78 -89.65", rs.getString(1) + " " + rs.getDouble(2) + " " + rs.getDouble(3));
        }
        // Now that a recent feed exists, the menu does not ask again, though it still accepts a
        // position.
        assertTrue(!b.post("csfwmenu.jsp", "latitude", "39.79", "longitude", "-89.64").body().contains("<form id=\"position\""));
        // Counts devices and feeds of resource 18811.
        try (Connection c = SqlScript.connect(); Statement s = c.createStatement();
             java.sql.ResultSet rs = s.executeQuery("SELECT COUNT(DISTINCT a.DEVICE_ID), COUNT(*) FROM CSF_GPS_DEVICE_ASSIGNMENTS a, CSF_GPS_LOCATION_FEEDS f"
                 + " WHERE a.RESOURCE_ID = 18811 AND a.RESOURCE_TYPE = 'RS_EMPLOYEE' AND f.DEVICE_ID = a.DEVICE_ID")) {
            // The counts row is there.
            assertTrue(rs.next());
            // One device, two feeds, so the second position went to the same device.
            assertEquals("1 2", rs.getInt(1) + " " + rs.getInt(2));
        }
    }

    /** A task as it is spoken (also one whose address is no party site); a material line's service activity picked with its default subinventory; a negative quantity spoken; no serial number in stock refused. */
    @Test
    void voicePages() throws Exception {
        // Voice pages for mtech18.
        Browser b = signOn("mtech18");
        // Task 18852 as it is spoken.
        String body = b.post("csfwvtinf.jsp", "taskid", "18852", "taskassignmentid", "18862", "incidentId", "18841", "partyId", "18831").body();
        // Today in the long US format, since the task is scheduled today.
        String day = new java.text.SimpleDateFormat("EEEE, d MMMM yyyy", java.util.Locale.US).format(new java.util.Date());
        // The number is spelled one character at a time. 13:00 is spoken as "1 00 PM" with the pm
        // prompt, and the customer's phone is reduced to its digits.
        for (String row : new String[] { "<tr><td>Task</td><td>T 1 8 8 5 2 </td></tr>", "<tr><td>Date</td><td>" + day + "</td></tr>",
                                         "<tr><td>Time</td><td>1 00 PM</td></tr><tr><td>Prompt</td><td>pm.wav</td></tr>", "<tr><td>Phone</td><td>2175550188</td></tr>" })
            assertTrue(body.contains(row), row + " in " + body);
        // Task 18853 gets no address for the check below; the finally block puts site 18832 back.
        SqlScript.update("UPDATE JTF_TASKS_B SET ADDRESS_ID = NULL WHERE TASK_ID = 18853");
        try {
            // Opened with only task and assignment ids.
            body = b.post("csfwvtinf.jsp", "taskid", "18853", "taskassignmentid", "18863").body();
            // The number and subject still show, but no Date row.
            assertTrue(body.contains("<tr><td>Task</td><td>T 1 8 8 5 3 </td></tr><tr><td>Subject</td><td>Paint tank</td></tr>") && !body.contains("Date"), body);
        } finally {
            // Restores the address that rows188 gave task 18853.
            SqlScript.update("UPDATE JTF_TASKS_B SET ADDRESS_ID = 18832 WHERE TASK_ID = 18853");
        }
        // A material line for business process 16001 with quantity -12.
        body = b.post("csfwvMatSubGen1.jsp", "incidentId", "18841", "businessProcessId", "16001", "lineCategoryCode", "ORDER", "quantity", "-12").body();
        // The next page is named. The service activity shows, a V18 subinventory is picked, and
        // the minus sign is spoken through a message code, then the digits one by one.
        assertTrue(body.contains("<p>next: csfwvMatItem.jsp</p>") && body.contains("<tr><td>Service activity</td><td>Material Install</td></tr>")
                   && body.contains("<tr><td>Subinventory</td><td>V18") && body.contains("<tr><td>Quantity</td><td>CSF:CSFW_MINUS 1 2 </td></tr>"), body);
        // The serial step for item 18848 in V18GOOD of organization 18870.
        body = b.post("csfwvMatSubGen1.jsp", "step", "SERIAL", "lineCategoryCode", "ORDER", "subInvCode", "V18GOOD", "subInvOrgId", "18870", "itemId", "18848").body();
        // No serial number of that item is in stock, so the step is refused.
        assertTrue(body.contains("<p>next: refused: CSFW_NO_SR_NUMS</p>"), body);
    }
}
