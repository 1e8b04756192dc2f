/*
 * Runs SELECT queries that check field service setup data and the records around one resource or
 * one task, and writes each result as a titled section of a Report. Every public method except
 * getSOBIDFromProfile follows the same path. It borrows the Report's connection and opens a
 * section. It prepares one of the constant queries below, binds the id or name that query needs,
 * and tests whether any row came back. An empty result becomes an error or a plain message, while
 * rows go to DBUtility.displayResultSet, and the SQL text is then printed as a link. Exceptions
 * are reported rather than thrown, and the methods share no mutable state.
 */
package oracle.apps.csf.diag;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.apps.jtf.regress.qatool.base.DBUtility;
import oracle.apps.jtf.regress.qatool.fnd.FNDUtility;
import oracle.apps.jtf.regress.qatool.report.Report;

/**
 * Holds no instance state: every member is static and every query is an immutable string constant.
 * Each method closes the statement and result set it creates, but never the connection, which
 * stays with the Report that supplied it.
 */
public class CSFUtility
{
    public static final String RCS_ID="$Header: CSFUtility.java 120.1 2007/12/30 19:22:23 devuser noship $";
    /**
     * Joined to a method name in the exception context text of every check, so a reported
     * exception shows which method caught it.
     */
    public static final String CLASS_NAME="CSFUtility";

    // Queries
    private static final String COUNT_PRICE_LISTS_SQL =
        "SELECT   count(*) "                                                                   +
        "FROM     QP_LIST_HEADERS_V qh  "                                                      +
        "WHERE    qh.active_flag = 'Y'  "                                                      +
        "AND      nvl(qh.start_date_active, sysdate) <= sysdate  "                             +
        "AND      nvl(qh.end_date_active, sysdate) >= sysdate  "                               +
        "AND      exists "                                                                     +
        "       ( SELECT  'X' FROM QP_LIST_LINES_V ql  "                                       +
        "         WHERE   ql.product_attribute_context = 'ITEM'  "                             +
        "         AND     ql.list_header_id = qh.list_header_id  "                             +
        "         AND     nvl(ql.start_date_active, sysdate) <= sysdate  "                     +
        "         AND     nvl(ql.end_date_active, sysdate) >= sysdate )" ;

    /**
     * Lists units in the time class whose code is one of the six listed. uom_class is upper-cased
     * and compared with the upper-cased literal, so a class stored as 'TIME' or 'time' still
     * matches. A null disable_date becomes sysdate+1, which is always later than sysdate, so a
     * unit with no disable date counts as enabled. A unit disabled at or before the current moment
     * is dropped.
     */
    private static final String UNITS_OF_MEASURE_SQL =
        "SELECT   uom_code         \"Unit Of Measure Code\", "                                 +
        "         unit_of_measure  \"Unit Of Measure\" "                                       +
        "FROM     MTL_UNITS_OF_MEASURE_VL  "                                                   +
        "WHERE    UPPER(uom_class) = UPPER('Time') "                                           +
        "AND      uom_code IN ('HR','MIN','DAY','WK','YR','MTH') "                             +
        "AND      nvl(disable_date,sysdate+1) > sysdate"                                       ;

    /**
     * Returns the roles of resource :1 whose role type code starts with CSF and that are in effect
     * now. A null res_rl_end_date is replaced by sysdate, so an open-ended role still passes the
     * BETWEEN test. The quoted aliases give the result columns readable labels.
     */
    private static final String ROLES_SQL =
        "SELECT   role_resource_id    \"Resource Id\", "                                        +
        "         role_name           \"Role Name\", "                                          +
        "         role_type_code      \"Role Type Code\", "                                     +
        "         role_resource_type  \"Role Resource Type\", "                                 +
        "         member_flag         \"Member Flag\", "                                        +
        "         admin_flag          \"Admin Flag\", "                                         +
        "         manager_flag        \"Manager Flag\", "                                       +
        "         delete_flag         \"Delete flag\" "                                         +
        "FROM     JTF_RS_DEFRESROLES_VL "                                                       +
        "WHERE    role_type_code like 'CSF%' "                                                  +
        "AND      role_resource_id = :1 "                                                       +
        "AND      sysdate between res_rl_start_date and nvl(res_rl_end_date, sysdate)"          ;

    /**
     * Finds location assignments for resource :1 that carry a non-null default_code and whose
     * effective range covers today, with either end left open by nvl. The join to MTL_PARAMETERS
     * adds the organization code. Because it is an inner join, it also drops any assignment whose
     * organization_id has no row there.
     */
    private static final String INV_LOC_ASSIGNMENT_SQL =
        "SELECT   i.resource_id        \"Resource Id\", "                                         +
        "         i.organization_id    \"Organization Id\", "                                     +
        "         m.organization_code  \"Organization Code\", "                                   +
        "         i.subinventory_code  \"Sub Inventory Code\", "                                  +
        "         i.default_code       \"Default Code\" "                                         +
        "FROM     CSP_INV_LOC_ASSIGNMENTS i, "                                                  +
        "         MTL_PARAMETERS m "                                                            +
        "WHERE    i.default_code is not NULL "                                                  +
        "AND      sysdate BETWEEN NVL(i.effective_date_start, sysdate) AND nvl(i.effective_date_end, sysdate) " +
        "AND      i.resource_id = :1 "                                                          +
        "AND      i.organization_id = m.organization_id"                                        ;

    /**
     * Describes one descriptive flexfield together with its context column. It takes the owning
     * application id as :1 and the flexfield name as :2, and the name is matched exactly.
     * FND_TABLES turns the flexfield's table name and table application into a table id, and
     * FND_COLUMNS needs that id plus the context column name to supply column_type and width.
     * These columns have no aliases, so they are labelled with their database names.
     */
    private static final String DFF_SQL =
        "SELECT   a.application_short_name,"                                                    +
        "         f.application_table_name, "                                                   +
        "         f.freeze_flex_definition_flag, "                                              +
        "         f.concatenated_segment_delimiter, "                                           +
        "         f.context_required_flag, "                                                    +
        "         f.context_user_override_flag, "                                               +
        "         f.context_override_value_set_id, "                                            +
        "         f.default_context_value, "                                                    +
        "         f.default_context_field_name, "                                               +
        "         f.context_column_name, "                                                      +
        "         c.column_type, "                                                              +
        "         c.width "                                                                     +
        "FROM     FND_COLUMNS c, "                                                              +
        "         FND_TABLES t, "                                                               +
        "         FND_APPLICATION a, "                                                          +
        "         FND_DESCRIPTIVE_FLEXS f "                                                     +
        "WHERE    c.application_id = t.application_id "                                         +
        "AND      c.table_id = t.table_id "                                                     +
        "AND      c.column_name = f.context_column_name "                                       +
        "AND      t.application_id = f.table_application_id "                                   +
        "AND      t.table_name = f.application_table_name "                                     +
        "AND      f.application_id = a.application_id "                                         +
        "AND      a.application_id = :1 "                                                       +
        "AND      f.descriptive_flexfield_name = :2 "                                           ;

    /**
     * Lists business processes with field_service_flag 'Y' whose active window includes the
     * current moment. A null start or end date leaves that side of the window open.
     */
    private static final String BUSINESS_PROCESSES_SQL =
        "SELECT   name         \"Business Process\", "                                          +
        "         description  \"Description\"  "                                               +
        "FROM     CS_BUSINESS_PROCESSES "                                                       +
        "WHERE    sysdate BETWEEN nvl(start_date_active, sysdate) AND nvl(end_date_active, sysdate) " +
        "AND      field_service_flag = 'Y'"                                                     ;

    /**
     * Counts, per business process name, the transaction types linked to it. It keeps only pairs
     * where both the process and the link are active today. The inner join means a process with no
     * active link yields no row at all, so every Count shown is at least 1. For example, a process
     * with three active links and one expired link appears once with Count 3. Grouping is by name,
     * so two processes that share a name are summed into one row.
     */
    private static final String BUSINESS_PROCESSES_WITH_TRANSACTION_TYPES_SQL =
        "SELECT   bp.name                      \"Business Process\",  "                          +
        "         count(bpt.transaction_type)  \"Count\" "                                       +
        "FROM     CS_BUSINESS_PROCESSES bp, "                                                   +
        "         CS_BUS_PROCESS_TXNS_V bpt "                                                   +
        "WHERE    bpt.business_process_id = bp.business_process_id "                            +
        "AND      sysdate BETWEEN nvl(bp.start_date_active, sysdate)  AND nvl(bp.end_date_active, sysdate) " +
        "AND      sysdate BETWEEN nvl(bpt.start_date_active, sysdate) AND nvl(bpt.end_date_active, sysdate) " +
        "GROUP BY bp.name "                                                                     ;

    /**
     * Reads enabled lookup values of type CSF_MATERIAL_REASON that are in effect now.
     * start_date_active is used without nvl, so a row with a null start date fails the BETWEEN
     * test. A null end_date_active means the code has no end.
     */
    private static final String MATERIAL_JUSTIFICATION_CODES_SQL =
        "SELECT   lookup_code  \"Material Justification Code\", "                               +
        "         meaning      \"Meaning\", "                                                   +
        "         description  \"Description\" "                                                +
        "FROM     FND_LOOKUP_VALUES_VL "                                                        +
        "WHERE    UPPER(lookup_type) = 'CSF_MATERIAL_REASON' "                                  +
        "AND      enabled_flag = 'Y' "                                                          +
        "AND      sysdate BETWEEN start_date_active AND nvl(end_date_active, sysdate)"          ;

    /**
     * Has the same shape and date rules as the material query, but is keyed on lookup type
     * CSF_LABOR_REASON, and its first column is labelled as a labor code.
     */
    private static final String LABOR_JUSTIFICATION_CODES_SQL =
        "SELECT   lookup_code  \"Labor Justification Code\",  "                                 +
        "         meaning      \"Meaning\",  "                                                  +
        "         description  \"Description\" "                                                +
        "FROM     FND_LOOKUP_VALUES_VL "                                                        +
        "WHERE    UPPER(lookup_type) = 'CSF_LABOR_REASON'  "                                    +
        "AND      enabled_flag = 'Y'  "                                                         +
        "AND      sysdate BETWEEN start_date_active AND nvl(end_date_active, sysdate)"          ;

    /**
     * Keyed on CSF_EXPENSE_REASON. The three justification queries differ only in lookup type and
     * first column label, so a change to the enabled or date filters in one leaves the other two
     * as they were.
     */
    private static final String EXPENSE_JUSTIFICATION_CODES_SQL =
        "SELECT   lookup_code  \"Expense Justification Code\",  "                               +
        "         meaning      \"Meaning\",  "                                                  +
        "         description  \"Description\" "                                                +
        "FROM     FND_LOOKUP_VALUES_VL "                                                        +
        "WHERE    UPPER(lookup_type) = 'CSF_EXPENSE_REASON'  "                                  +
        "AND      enabled_flag = 'Y'  "                                                         +
        "AND      sysdate BETWEEN start_date_active AND nvl(end_date_active, sysdate)"          ;

    /**
     * Reaches the service request through the task: the CS_SR_TASKS_V row with task_id :1 supplies
     * source_object_id, which must equal the incident id. Status, type, urgency and severity are
     * inner joins, so an incident missing any of those rows returns nothing. The (+) outer joins
     * keep the incident when it has no inventory item or no product instance;
     * concatenated_segments or instance_number is then null. incident_date is returned as
     * day-month-year text with a 24-hour time.
     */
    private static final String SERVICE_REQUEST_SQL =
        "SELECT   a.incident_number, "                                                          +
        "         to_char(a.incident_date, 'DD-MON-YYYY HH24:MI:SS')    \"INCIDENT_DATE\", "    +
        "         a.incident_status_id, "                                                       +
        "         b.name                  \"Status Name\", "                                    +
        "         a.incident_type_id, "                                                         +
        "         c.name                  \"Type Name\", "                                      +
        "         a.incident_urgency_id, "                                                      +
        "         d.name                  \"Urgency Name\", "                                   +
        "         a.incident_severity_id, "                                                     +
        "         e.name                  \"Severity Name\", "                                  +
        "         a.inventory_item_id, "                                                        +
        "         a.inv_organization_id, "                                                      +
        "         f.concatenated_segments, "                                                    +
        "         a.customer_id, "                                                              +
        "         a.problem_code, "                                                             +
        "         a.customer_product_id, "                                                      +
        "         g.instance_number, "                                                          +
        "         a.current_serial_number, "                                                    +
        "         a.resolution_code, "                                                          +
        "         a.summary, "                                                                  +
        "         a.owner "                                                                     +
        "FROM     CS_INCIDENTS_ALL a,"                                                          +
        "         CS_INCIDENT_STATUSES b, "                                                     +
        "         CS_INCIDENT_TYPES c, "                                                        +
        "         CS_INCIDENT_URGENCIES d, "                                                    +
        "         CS_INCIDENT_SEVERITIES e, "                                                   +
        "         MTL_SYSTEM_ITEMS_B_KFV f, "                                                   +
        "         CSI_ITEM_INSTANCES g, "                                                       +
        "         CS_SR_TASKS_V h "                                                             +
        "WHERE    a.incident_id = h.source_object_id "                                          +
        "AND      h.task_id = :1 "                                                              +
        "AND      a.incident_status_id   = b.incident_status_id "                               +
        "AND      a.incident_type_id     = c.incident_type_id "                                 +
        "AND      a.incident_urgency_id  = d.incident_urgency_id "                              +
        "AND      a.incident_severity_id = e.incident_severity_id "                             +
        "AND      a.inventory_item_id    = f.inventory_item_id(+) "                             +
        "AND      a.inv_organization_id  = f.organization_id (+) "                              +
        "AND      a.customer_product_id  = g.instance_id(+) "                                   ;

    /**
     * Fetches task :1 with the names of its type, priority and status. All three are inner joins,
     * so a task whose priority id is null, or has no row in the priorities view, comes back with
     * no row. The TO_CHAR columns return the planned and scheduled dates as text that keeps hours,
     * minutes and seconds.
     */
    private static final String TASK_SQL =
        "SELECT   a.task_id, "                                                                  +
        "         a.task_number, "                                                              +
        "         a.task_name, "                                                                +
        "         a.description, "                                                              +
        "         a.task_type_id, "                                                             +
        "         b.name             \"Task Type Name\", "                                      +
        "         a.task_status_id, "                                                           +
        "         d.name             \"Task Status Name\", "                                    +
        "         a.task_priority_id, "                                                         +
        "         c.name             \"Task Priority Name\", "                                  +
        "         a.cust_account_id, "                                                          +
        "         a.customer_id, "                                                              +
        "         TO_CHAR(a.planned_start_date, 'DD-MON-YYYY HH24:MI:SS')   \"PLANNED_START_DATE\", " +
        "         TO_CHAR(a.planned_end_date,'DD-MON-YYYY HH24:MI:SS')      \"PLANNED_END_DATE\", " +
        "         TO_CHAR(a.scheduled_start_date,'DD-MON-YYYY HH24:MI:SS')  \"SCHEDULED_START_DATE\", " +
        "         a.source_object_type_code, "                                                  +
        "         a.source_object_id, "                                                         +
        "         a.source_object_name "                                                        +
        "FROM     JTF_TASKS_VL a, "                                                             +
        "         JTF_TASK_TYPES_VL b, "                                                        +
        "         JTF_TASK_PRIORITIES_VL c, "                                                   +
        "         JTF_TASK_STATUSES_VL d "                                                      +
        "WHERE    a.task_id = :1 "                                                              +
        "AND      a.task_type_id = b.task_type_id  " +
        "AND      a.task_priority_id = c.task_priority_id "                                     +
        "AND      a.task_status_id = d.task_status_id "                                         ;

    /**
     * Looks up the status row that task :1 currently points to, going through the JTF_TASKS_B base
     * table. It returns the status name, its active range as formatted text, and each of its flag
     * columns.
     */
    private static final String TASK_STATUS_SQL =
        "SELECT   a.name, "                                                                     +
        "         TO_CHAR(a.start_date_active, 'DD-MON-YYYY HH24:MI:SS') \"START_DATE_ACTIVE\", " +
        "         TO_CHAR(a.end_date_active, 'DD-MON-YYYY HH24:MI:SS')   \"END_DATE_ACTIVE\" ,  " +
        "         a.closed_flag, "                                                              +
        "         a.seeded_flag,"                                                               +
        "         a.assigned_flag, "                                                            +
        "         a.working_flag, "                                                             +
        "         a.approved_flag, "                                                            +
        "         a.completed_flag, "                                                           +
        "         a.cancelled_flag, "                                                           +
        "         a.rejected_flag, "                                                            +
        "         a.accepted_flag, "                                                            +
        "         a.on_hold_flag, "                                                             +
        "         a.schedulable_flag, "                                                         +
        "         a.delete_allowed_flag, "                                                      +
        "         a.task_status_flag, "                                                         +
        "         a.assignment_status_flag "                                                    +
        "FROM     JTF_TASK_STATUSES_VL a, "                                                     +
        "         JTF_TASKS_B b "                                                               +
        "WHERE    b.task_id = :1 "                                                              +
        "AND      a.task_status_id = b.task_status_id"                                          ;

    /**
     * Lists every assignment of task :1 with readable names for its resource type, status and
     * assignee role. The resource type must be an object registered under the RESOURCES usage, and
     * the role must exist as a JTF_TASK_ASSIGNEE_ROLES lookup; otherwise the inner joins drop the
     * assignment. Resource Name comes from a database function called for each row with the type
     * code and resource id. ORDER BY 1 sorts on the first select column, task_assignment_id.
     */
    private static final String TASK_ASSIGNMENT_SQL =
        "SELECT a.task_assignment_id, "                                                         +
        "       a.task_id, "                                                                    +
        "       a.resource_type_code, "                                                         +
        "       o.name                  \"Resource Type Name\", "                               +
        " csp_pick_utils.get_object_name(a.resource_type_code,a.resource_id) \"Resource Name\", " +
        "       a.assignment_status_id, "                                                       +
        "       s.name                  \"Status Name\",  "                                     +
        "       a.assignee_role, "                                                              +
        "       l.meaning               \"Assignee Role Name\", "                               +
        "       a.object_version_number "                                                       +
        "FROM   JTF_TASK_ALL_ASSIGNMENTS a, "                                                   +
        "       JTF_OBJECT_USAGES u, "                                                          +
        "       JTF_OBJECTS_VL o, "                                                             +
        "       FND_LOOKUPS l, "                                                                +
        "       JTF_TASK_STATUSES_VL s "                                                        +
        "WHERE  o.object_code =  a.resource_type_code "                                         +
        "AND    u.object_user_code = 'RESOURCES' "                                              +
        "AND    u.object_code = o.object_code "                                                 +
        "AND    l.lookup_type = 'JTF_TASK_ASSIGNEE_ROLES' "                                     +
        "AND    l.lookup_code = a.assignee_role "                                               +
        "AND    s.task_status_id = a.assignment_status_id "                                     +
        "AND    a.task_id = :1 "                                                                +
        "ORDER  BY 1 "                                                                          ;

    /**
     * Returns every note whose source object is task :1, newest entered_date first. parent_note_id
     * is selected but not filtered on, so replies are listed alongside top-level notes.
     */
    private static final String TASK_NOTES_SQL =
        "SELECT   jtf_note_id, "                                                                +
        "         parent_note_id, "                                                             +
        "         source_object_code, "                                                         +
        "         source_object_id, "                                                           +
        "         notes, "                                                                      +
        "         notes_detail, "                                                               +
        "         note_type, "                                                                  +
        "         note_type_meaning, "                                                          +
        "         note_status, "                                                                +
        "         note_status_meaning, "                                                        +
        "         entered_date, "                                                               +
        "         entered_by, "                                                                 +
        "         entered_by_name, "                                                            +
        "         last_update_date, "                                                           +
        "         last_updated_by, "                                                            +
        "         creation_date, "                                                              +
        "         created_by "                                                                  +
        "FROM     JTF_NOTES_VL "                                                                +
        "WHERE    source_object_code = 'TASK' "                                                 +
        "AND      source_object_id = :1 "                                                       +
        "ORDER BY entered_date desc"                                                            ;

    /**
     * Lists the rows the debrief task view holds for task :1, ordered by debrief_number so rows of
     * the same debrief sit together. There is one output row per view row, not one per debrief.
     */
    private static final String TASK_DEBRIEF_STATUS_SQL =
        "SELECT   task_number, "                                                                +
        "         task_name, "                                                                  +
        "         source_type_code, "                                                           +
        "         item_number, "                                                                +
        "         quantity, "                                                                   +
        "         debrief_number, "                                                             +
        "         debrief_date, "                                                               +
        "         processed_flag, "                                                             +
        "         cancelled_flag, "                                                             +
        "         rejected_flag, "                                                              +
        "         completed_flag, "                                                             +
        "         closed_flag, "                                                                +
        "         on_hold_flag "                                                                +
        "FROM     CSF_DEBRIEF_TASKS_V "                                                         +
        "WHERE    task_id = :1 "                                                                +
        "ORDER BY debrief_number"                                                               ;

    /**
     * Collects labor lines from every debrief header of task :1, which the subquery finds,
     * labelling the transaction type name as Service Activity Code and adding the item number. The
     * item join uses inventory_item_id alone. If that matches more than one item row, the repeated
     * lines are folded by DISTINCT, which also merges lines whose selected values are all equal.
     * Lines with no matching transaction type or item are dropped by the inner joins.
     */
    private static final String TASK_LABOR_DEBRIEF_LINES_SQL =
        "SELECT   distinct "                                                                    +
        "         cttv.name              \"Service Activity Code\",  "                          +
        "         cdllv.labor_start_date, "                                                     +
        "         cdllv.labor_end_date, "                                                       +
        "         cdllv.quantity, "                                                             +
        "         cdllv.service_date, "                                                         +
        "         mif.item_number, "                                                            +
        "         cdllv.uom_code, "                                                             +
        "         cdllv.labor_meaning, "                                                        +
        "         cdllv.channel_code, "                                                         +
        "         cdllv.error_text "                                                            +
        "FROM     CSF_DEBRIEF_LAB_LINES_V cdllv, "                                              +
        "         CS_TRANSACTION_TYPES_VL cttv, "                                               +
        "         MTL_ITEM_FLEXFIELDS mif "                                                     +
        "WHERE    cdllv.transaction_type_id = cttv.transaction_type_id "                        +
        "AND      cdllv.inventory_item_id = mif.inventory_item_id "                             +
        "AND      debrief_header_id IN "                                                        +
        "      ( SELECT debrief_header_id FROM CSF_DEBRIEF_TASKS_V WHERE task_id = :1 )"        ;

    /**
     * Material version of the labor query, using the same debrief-header subquery, joins and
     * DISTINCT. Each line also carries its subinventory, locator, serial, lot, instance, parent
     * product and return date.
     */
    private static final String TASK_MATERIAL_DEBRIEF_LINES_SQL =
        "SELECT   distinct "                                                                    +
        "         cttv.name              \"Service Activity Code\",  "                          +
        "         mif.item_number, "                                                            +
        "         cdmlv.uom_code, "                                                             +
        "         cdmlv.quantity,  "                                                            +
        "         cdmlv.sub_inventory_code, "                                                   +
        "         cdmlv.locator, "                                                              +
        "         cdmlv.item_serial_number, "                                                   +
        "         cdmlv.item_lotnumber, "                                                       +
        "         cdmlv.instance_number, "                                                      +
        "         cdmlv.revision_flag, "                                                        +
        "         cdmlv.service_date, "                                                         +
        "         cdmlv.material_meaning,  "                                                    +
        "         cdmlv.parent_product_id, "                                                    +
        "         cdmlv.return_date, "                                                          +
        "         cdmlv.channel_code, "                                                         +
        "         cdmlv.error_text "                                                            +
        "FROM     CSF_DEBRIEF_MAT_LINES_V cdmlv, "                                              +
        "         CS_TRANSACTION_TYPES_VL cttv, "                                               +
        "         MTL_ITEM_FLEXFIELDS mif "                                                     +
        "WHERE    cdmlv.transaction_type_id = cttv.transaction_type_id "                        +
        "AND      cdmlv.inventory_item_id   = mif.inventory_item_id "                           +
        "AND      debrief_header_id in "                                                        +
        "       ( SELECT debrief_header_id FROM CSF_DEBRIEF_TASKS_V WHERE task_id = :1 )"       ;

    /**
     * Expense version of the labor query, adding expense_amount with its currency_code. Amounts
     * are listed per line in their own currency and are not totalled here.
     */
    private static final String TASK_EXPENSE_DEBRIEF_LINES_SQL =
        "SELECT   distinct "                                                                    +
        "         cttv.name         \"Service Activity Code\",  "                                 +
        "         mif.item_number, "                                                            +
        "         cdelv.uom_code, "                                                             +
        "         cdelv.quantity, "                                                             +
        "         cdelv.expense_amount, "                                                       +
        "         cdelv.currency_code, "                                                        +
        "         cdelv.service_date, "                                                         +
        "         cdelv.expense_meaning, "                                                      +
        "         cdelv.channel_code, "                                                         +
        "         cdelv.error_text "                                                            +
        "FROM     CSF_DEBRIEF_EXP_LINES_V cdelv, "                                              +
        "         CS_TRANSACTION_TYPES_VL cttv, "                                               +
        "         MTL_ITEM_FLEXFIELDS mif "                                                     +
        "WHERE    cdelv.transaction_type_id = cttv.transaction_type_id "                        +
        "AND      cdelv.inventory_item_id = mif.inventory_item_id "                             +
        "AND      debrief_header_id in "                                                        +
        "       ( SELECT debrief_header_id FROM CSF_DEBRIEF_TASKS_V WHERE task_id = :1 )"       ;

    /**
     * This method checks the QP tables and displays how many active price lists are defined.
     * @param report  The Report object.
     */
    public static void checkPriceLists(Report report)
    {
        // The connection is borrowed from the Report and never closed here. Only the statement and
        // result set created below are this method's to release.
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Assigned on both branches of the row test before it is read. If preparing or running the
        // query throws, control goes straight to the catch and this value is never used.
        int priceLists;

        // Opened before the try and ended after the finally. Output from every branch, including a
        // reported exception, therefore falls inside this section.
        report.beginSection("Price Lists");
        try {

            // Counts active headers whose date range covers today, with a null date leaving that
            // side open. A header is counted only if it has at least one currently active line
            // with product attribute context ITEM, so a list with only expired or non-item lines
            // is not counted.
            pstmt = conn.prepareStatement(COUNT_PRICE_LISTS_SQL);
            rs = pstmt.executeQuery();

            // An aggregate query without GROUP BY returns exactly one row, so the else branch only
            // sets zero if no row arrives.
            if (rs.next()) {
                priceLists = rs.getInt(1);
            } else {
                priceLists = 0;
            }

            // Zero is the only failing case and is raised as an error with a setup hint. Any other
            // count is simply printed: a count of 4 reads "There are 4 active price lists
            // defined".
            if (priceLists == 0) {
                report.printError("There are no active price lists defined",
                                  "Refer to the Oracle Field Service Implementation Guide to define price lists");
            } else {
                report.println("There are "+priceLists+ " active price lists defined");
            }

            // Printed whichever branch ran, so the query behind the number can be rerun; it has no
            // placeholders, so no bind pairs are passed.
            report.printSqlLink(COUNT_PRICE_LISTS_SQL);

        } catch (Exception e) {
            // Any exception from prepare, execute or the report calls in the try is written into
            // the open section with the method name appended, and is not passed on to the caller.
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkPriceLists");
        } finally {
            // The result set is closed before its statement. Each close has its own empty catch,
            // so a failure closing one still lets the other close and does not mask the method's
            // output.
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        // Runs after the finally for any exception the catch handled, so the next section starts
        // outside this one.
        report.endSection();
    }

    /**
     * This method retrieves the GL_SET_OF_BKS_ID from the profile option
     * @param report The Report object.
     * @return The profile value for GL_SET_OF_BKS_ID, or -1 if it cannot be read
     */
    public static int getSOBIDFromProfile(Report report)
    {
        // -1 is the value returned whenever the profile cannot be read as a whole number.
        int sobId = -1;

        try {
           // Integer.parseInt throws for null, empty, padded or non-numeric text, and the catch
           // also absorbs anything the profile lookup throws. A profile value of "101" gives 101,
           // while "ABC", " 101" or no value at all gives -1.
           sobId = Integer.parseInt(FNDUtility.getProfileValue(report, "GL_SET_OF_BKS_ID"));
        } catch (Exception e) {
           // Ignore it.
        }

        // Nothing is written to the report here, so a caller only learns of a missing or bad
        // profile by testing for -1.
        return sobId;
    }

    /**
     * This method checks the MTL tables and displays which active UOM's are defined.
     * @param report  The Report object.
     */
    public static void checkUnitsOfMeasure(Report report)
    {
        // Same resource pattern as the other checks: both handles start null so the finally can
        // tell which were actually opened.
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // The heading is fixed, and every outcome below, including an exception, is written under
        // it.
        report.beginSection("Units Of Measure");
        try {

            // UNITS_OF_MEASURE_SQL has no placeholders, so the statement runs as prepared with
            // nothing bound.
            pstmt = conn.prepareStatement(UNITS_OF_MEASURE_SQL);
            rs = pstmt.executeQuery();

            // isBeforeFirst returns false when the result set has no rows. Unlike next() it does
            // not move the cursor, so displayResultSet still starts at the first row.
            if (!rs.isBeforeFirst()) {
                // An empty list of time units goes through printError with a pointer to the setup
                // guide, not through a plain println.
                report.printError("There are no active units of measure defined",
                                  "Refer to the Inventory Implementation Guide to define units of measure");
            } else {
                // The open result set is handed over with its cursor still before row one, and is
                // closed in the finally only after this call returns.
                DBUtility.displayResultSet(report, "Units of Measure", rs, true);
            }

            // Uses the overload without bind pairs because this query has nothing to substitute.
            report.printSqlLink(UNITS_OF_MEASURE_SQL);

        } catch (Exception e) {
            // Reported with the "caught in" wording that the setup checks in this class share.
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkUnitsOfMeasure");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method lists the Field Service roles from jtf_rs_defresroles_vl for this resource.
     * @param report    The Report object.
     * @param resId     The resource id.
     */
    public static void listResourceCSFRoles(Report report, BigDecimal resId)
    {
        // resId is bound as given. A null id binds SQL NULL, which equals no role_resource_id, so
        // the method then prints the no-role message instead of failing.
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Section title under which the role rows or the no-role message appear.
        report.beginSection("Field Service Roles");
        try {

            pstmt = conn.prepareStatement(ROLES_SQL);
            // Index 1 fills the query's single placeholder, written :1 in ROLES_SQL.
            pstmt.setBigDecimal(1, resId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // A resource with no current CSF role is reported with println as information, not
                // through printError.
                report.println("There is no Field Service role assigned to this resource");
            } else {
                DBUtility.displayResultSet(report, "Field Service Roles", rs, true);
            }

            // Each inner array pairs a placeholder with the text to show for it. String.valueOf
            // yields the text "null" if resId is null.
            report.printSqlLink(ROLES_SQL, new String[][] {{":1", String.valueOf(resId)}});

        } catch (Exception e) {
            // The resource and task methods word the context as a quoted Class.method call, unlike
            // the "caught in" form of the setup checks. Searching logs for a failure therefore
            // needs both forms.
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".listResourceCSFRoles'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method displays the default organization and subinventory information for this resource.
     * @param report    The Report object.
     * @param resId     The resource id.
     */
    public static void checkResourceDefaults(Report report, BigDecimal resId)
    {
        // The connection is used, not owned; the caller keeps it open for the sections that
        // follow.
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Opened before the try so the endSection after the finally closes it on both success and
        // reported failure.
        report.beginSection("Default Organization and Subinventory");
        try {

            // The query returns only assignments carrying a default code. A resource with location
            // assignments but none marked default therefore also lands in the error branch.
            pstmt = conn.prepareStatement(INV_LOC_ASSIGNMENT_SQL);
            pstmt.setBigDecimal(1, resId);
            // Runs with the resource id already bound; an id with no current default row produces
            // an empty result, not an exception.
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // Unlike a missing role, a missing default organization and subinventory is
                // reported through printError with a setup step.
                report.printError("There is no default organization and subinventory assigned to this resource",
                                  "Set up default organization and subinventory for this resource");
            } else {
                DBUtility.displayResultSet(report, "Defaults", rs, true);
            }

            // Shows the SQL with :1 replaced by the resource id that was checked, so the query can
            // be rerun for the same resource.
            report.printSqlLink(INV_LOC_ASSIGNMENT_SQL, new String[][] {{":1", String.valueOf(resId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".checkResourceDefaults'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method prints the dff information for the given flexfield
     * @param report         The Report object.
     * @param applicationId  The application id
     * @param title          The flexfield name
     */
    public static void displayDFFInfo(Report report, int applicationId, String title)
    {
        // title is both the section heading and the :2 flexfield name, so it must be the
        // flexfield's name exactly as stored, case included.
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        report.beginSection(title);
        try {

            // The same DFF_SQL text serves any application and flexfield; only the two bound
            // values change between calls.
            pstmt = conn.prepareStatement(DFF_SQL);
            // The int goes to :1 and the name to :2, in the order the placeholders appear in
            // DFF_SQL.
            pstmt.setInt(1, applicationId);
            pstmt.setString(2, title);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // No match gives the same not-defined message whether the application id or the
                // flexfield name is wrong.
                report.println("Flexfield '" + title + "' is not defined");
            } else {
                // The display heading is prefixed with "DFF " to tell the table apart from the
                // plain section title.
                DBUtility.displayResultSet(report, "DFF " + title, rs, true);
            }

            // The name is wrapped in single quotes in the shown SQL so it reads as a string
            // literal, while the numeric id is left bare. This quoting affects only the printed
            // text; the query itself ran with the bound value.
            report.printSqlLink(DFF_SQL, new String[][] {{":1", String.valueOf(applicationId)},
                                                         {":2", "'" + title + "'"}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".displayDFFInfo'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method checks the CS tables and displays which active field service business processes are defined.
     * @param report  The Report object.
     */
    public static void checkBusinessProcesses(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section for the field service process list; the check takes no input, so repeated calls
        // produce the same query.
        report.beginSection("Business Processes");
        try {

            // The field_service_flag filter and the active-date window are fixed inside
            // BUSINESS_PROCESSES_SQL; nothing is bound.
            pstmt = conn.prepareStatement(BUSINESS_PROCESSES_SQL);
            rs = pstmt.executeQuery();

            // An empty result is flagged with printError and a pointer to where business processes
            // are defined.
            if (!rs.isBeforeFirst()) {
                report.printError("There are no active business processes defined for Field Service",
                                  "Refer to the Teleservice Implementation Guide to define at least one business process for Field Service");
            } else {
                DBUtility.displayResultSet(report, "Business Processes", rs, true);
            }

            // Printed after either branch, with no bind pairs, since the query has no
            // placeholders.
            report.printSqlLink(BUSINESS_PROCESSES_SQL);

        } catch (Exception e) {
            // Uses the "caught in" context wording, like the other checks that take no id.
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkBusinessProcesses");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method checks the CS tables for the active business processes and displays
     * how many transactions are assigned.
     * @param report  The Report object.
     */
    public static void checkBusinessProcessesWithTransactionTypes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Opens a section separate from the plain business process list, so both tables can appear
        // one after the other in the report.
        report.beginSection("Business Processes with Transaction Types Assigned");
        try {

            // Unlike checkBusinessProcesses, this query does not filter on field_service_flag. Any
            // process that has an active transaction type link appears, whatever its kind.
            pstmt = conn.prepareStatement(BUSINESS_PROCESSES_WITH_TRANSACTION_TYPES_SQL);
            rs = pstmt.executeQuery();

            // Empty means no active process has any active transaction type link. A process with
            // zero links never shows up as a row with Count 0, because the join removes it.
            if (!rs.isBeforeFirst()) {
                report.printError("There are no active business processes with transaction types assigned defined",
                                  "Refer to the Teleservice Implementation Guide to define business processes with transaction types assigned");
            } else {
                // Rows arrive grouped by process name, one row per name with its link count.
                DBUtility.displayResultSet(report, "Business Processes with Transaction Types Assigned", rs, true);
            }

            report.printSqlLink(BUSINESS_PROCESSES_WITH_TRANSACTION_TYPES_SQL);

        } catch (Exception e) {
            // Exceptions include any raised while grouping or counting in the database; all are
            // reported in this section.
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkBusinessProcessesWithTransactionTypes");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method checks the FND tables and displays active material justification codes defined.
     * @param report  The Report object.
     */
    public static void checkMaterialJustificationCodes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // One of three near-identical sections for the material, labor and expense reason lookups.
        report.beginSection("Material Justification Codes");
        try {

            // The lookup type is fixed in the SQL, so this method and the labor and expense checks
            // differ only in query constant, titles and messages.
            pstmt = conn.prepareStatement(MATERIAL_JUSTIFICATION_CODES_SQL);
            rs = pstmt.executeQuery();

            // Having no enabled CSF_MATERIAL_REASON value in its date window is reported with
            // printError.
            if (!rs.isBeforeFirst()) {
                report.printError("There are no active material justification codes defined",
                                  "Refer to the Field Service Implementation Guide to define material justification codes");
            } else {
                DBUtility.displayResultSet(report, "Material Justification Codes", rs, true);
            }

            // Printed whether or not codes were found, so an empty result can be checked against
            // the same query.
            report.printSqlLink(MATERIAL_JUSTIFICATION_CODES_SQL);

        } catch (Exception e) {
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkMaterialJustificationCodes");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method checks the FND tables and displays active labor justification codes defined.
     * @param report  The Report object.
     */
    public static void checkLaborJustificationCodes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section heading for the labor reason codes; the layout matches the material and expense
        // sections.
        report.beginSection("Labor Justification Codes");
        try {

            // A labor code whose start date lies in the future or whose end date has passed is not
            // listed, even though it is enabled.
            pstmt = conn.prepareStatement(LABOR_JUSTIFICATION_CODES_SQL);
            rs = pstmt.executeQuery();

            // No current labor code goes through printError, the same as the material and expense
            // checks.
            if (!rs.isBeforeFirst()) {
                report.printError("There are no active labor justification codes defined",
                                  "Refer to the Field Service Implementation Guide to define labor justification codes");
            } else {
                DBUtility.displayResultSet(report, "Labor Justification Codes", rs, true);
            }

            report.printSqlLink(LABOR_JUSTIFICATION_CODES_SQL);

        } catch (Exception e) {
            // Context text names this method, so a failure can be told apart from the two sibling
            // lookup checks.
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkLaborJustificationCodes");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method checks the FND tables and displays active expense justification codes defined.
     * @param report  The Report object.
     */
    public static void checkExpenseJustificationCodes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section heading for the expense reason codes.
        report.beginSection("Expense Justification Codes");
        try {

            // Expense codes whose enabled_flag is anything other than 'Y' are left out, even when
            // their dates are current.
            pstmt = conn.prepareStatement(EXPENSE_JUSTIFICATION_CODES_SQL);
            rs = pstmt.executeQuery();

            // Missing expense codes are flagged as an error with a setup hint, like the other two
            // lookup checks.
            if (!rs.isBeforeFirst()) {
                report.printError("There are no active expense justification codes defined",
                                  "Refer to the Field Service Implementation Guide to define expense justification codes");
            } else {
                DBUtility.displayResultSet(report, "Expense Justification Codes", rs, true);
            }

            report.printSqlLink(EXPENSE_JUSTIFICATION_CODES_SQL);

        } catch (Exception e) {
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".checkExpenseJustificationCodes");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method displays the service request information for this task.
     * @param report    The Report object.
     * @param taskId    The task id.
     */
    public static void displayServiceRequest(Report report, BigDecimal taskId)
    {
        // From here on each method takes a task id and runs one query keyed on it. The methods
        // share no state, so any subset can be called for the same task in any order.
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Section for the task's parent service request; it is opened even when the task has none,
        // so the message below has a heading.
        report.beginSection("Service Request");
        try {

            pstmt = conn.prepareStatement(SERVICE_REQUEST_SQL);
            // The task id is bound, not an incident id; SERVICE_REQUEST_SQL reaches the incident
            // through the task's source object.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // This message is printed for a task with no linked service request, and also when
                // the request has no matching status, type, urgency or severity row.
                report.println("There is no related service request for this task");
            } else {
                DBUtility.displayResultSet(report, "Service Request", rs, true);
            }

            // Shown with :1 replaced by the task id, which is the value the query was run with.
            report.printSqlLink(SERVICE_REQUEST_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".displayServiceRequest'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method displays the task information for the given task id.
     * @param report    The Report object.
     * @param taskId    The task id.
     */
    public static void displayTask(Report report, BigDecimal taskId)
    {
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Section for the task row itself.
        report.beginSection("Task");
        try {

            pstmt = conn.prepareStatement(TASK_SQL);
            // A task id that is null binds SQL NULL, and a.task_id = NULL matches nothing, so the
            // not-found branch follows.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // "Not found" covers both an unknown id and a task whose type, priority or status
                // id has no row in the joined views.
                report.println("Task is not found");
            } else {
                DBUtility.displayResultSet(report, "Task", rs, true);
            }

            // Prints the task query with its bound id, so it can be rerun against the same task.
            report.printSqlLink(TASK_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".displayTask'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method displays the task status information for the given task id.
     * @param report    The Report object.
     * @param taskId    The task id.
     */
    public static void displayTaskStatus(Report report, BigDecimal taskId)
    {
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Section for the status the task currently has, as opposed to its assignment statuses.
        report.beginSection("Task Status");
        try {

            pstmt = conn.prepareStatement(TASK_STATUS_SQL);
            // Binds the id that TASK_STATUS_SQL looks up in JTF_TASKS_B before joining to the
            // status view.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // No row means the id does not exist in JTF_TASKS_B, or its status id has no row
                // in the status view.
                report.println("Task status is not found");
            } else {
                // At most one row is expected, since each task row points to a single status id.
                DBUtility.displayResultSet(report, "Task Status", rs, true);
            }

            report.printSqlLink(TASK_STATUS_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".displayTaskStatus'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method lists the task assignment information for the given task
     * @param report    The Report object.
     * @param taskId    The task id.
     */
    public static void listTaskAssignment(Report report, BigDecimal taskId)
    {
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Section for all assignments of the task, which may hold several rows.
        report.beginSection("Task Assignment");
        try {

            pstmt = conn.prepareStatement(TASK_ASSIGNMENT_SQL);
            // Binds the task id; rows come back in task_assignment_id order because of the query's
            // ORDER BY 1.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // Printed when no assignment survives the query. This includes a task whose
                // assignments all fail the resource-type or role lookup joins.
                report.println("This task has not been assigned to a resource");
            } else {
                // Each row carries the resource name returned by the database function, computed
                // while the rows are fetched.
                DBUtility.displayResultSet(report, "Task Assignment", rs, true);
            }

            report.printSqlLink(TASK_ASSIGNMENT_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".listTaskAssignment'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method lists all the notes information for the given task id.
     * @param report    The Report object.
     * @param taskId    The task id.
     */
    public static void listTaskNotes(Report report, BigDecimal taskId)
    {
        Connection conn = report.getConnection();

        PreparedStatement pstmt = null;
        ResultSet rs = null;

        // Section for the notes attached to this task.
        report.beginSection("Task Notes");
        try {

            pstmt = conn.prepareStatement(TASK_NOTES_SQL);
            // The id is matched against source_object_id, and the source object code is fixed to
            // TASK in the SQL.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // No note with source TASK and this id gives a plain message, not an error.
                report.println("There are no notes for this task");
            } else {
                // Rows are already sorted newest first by the query, and that order is kept in the
                // display.
                DBUtility.displayResultSet(report, "Task Notes", rs, true);
            }

            report.printSqlLink(TASK_NOTES_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method '" + CSFUtility.CLASS_NAME + ".listTaskNotes'");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method checks if this task has related debriefs with
     * various status, like processed_flag, closed_flag etc.
     * @param report The Report object.
     * @param taskId The task id.
     */
    public static void displayTaskDebriefStatus(Report report, BigDecimal taskId)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section summarising the debrief rows recorded against the task.
        report.beginSection("Task Debrief Status");
        try {

            pstmt = conn.prepareStatement(TASK_DEBRIEF_STATUS_SQL);
            // The id filters CSF_DEBRIEF_TASKS_V directly; the line queries below reach the same
            // view through a subquery.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            // A task that was never debriefed gives an empty result and only this message.
            if (!rs.isBeforeFirst()) {
                report.println("There is no debrief data for this task");
            } else {
                DBUtility.displayResultSet(report, "Task Debrief Status", rs, true);
            }

            // Prints the debrief status query with the bound task id substituted for :1.
            report.printSqlLink(TASK_DEBRIEF_STATUS_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".displayTaskDebriefStatus");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method lists the labor debrief lines for the given task.
     * @param report The Report object.
     * @param taskId The task id.
     */
    public static void listTaskLaborDebriefLines(Report report, BigDecimal taskId)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section for labor lines; the material and expense sections below follow the same shape.
        report.beginSection("Task Labor Debrief Lines");
        try {

            pstmt = conn.prepareStatement(TASK_LABOR_DEBRIEF_LINES_SQL);
            // The task id fills the subquery's :1, so lines from every debrief header of this task
            // are gathered into one list.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // Printed when no debrief header exists, and also when every labor line is dropped
                // by the transaction type or item joins.
                report.println("There is no labor debrief data for this task");
            } else {
                // The rows shown are already de-duplicated by DISTINCT in the query.
                DBUtility.displayResultSet(report, "Task Labor Debrief Lines", rs, true);
            }

            report.printSqlLink(TASK_LABOR_DEBRIEF_LINES_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".listTaskLaborDebriefLines");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method lists the material debrief lines for the given task.
     * @param report The Report object.
     * @param taskId The task id.
     */
    public static void listTaskMaterialDebriefLines(Report report, BigDecimal taskId)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section for material lines from all debrief headers of the task.
        report.beginSection("Task Material Debrief Lines");
        try {

            pstmt = conn.prepareStatement(TASK_MATERIAL_DEBRIEF_LINES_SQL);
            // Bound to the same subquery placeholder as the labor query, so the two sections cover
            // the same debrief headers.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // Printed when the task's debriefs hold no material line that passes the
                // transaction type and item joins.
                report.println("There is no material debrief data for this task");
            } else {
                DBUtility.displayResultSet(report, "Task Material Debrief Lines", rs, true);
            }

            // Shows the material query with :1 replaced by the task id.
            report.printSqlLink(TASK_MATERIAL_DEBRIEF_LINES_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".listTaskMaterialDebriefLines");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        report.endSection();
    }

    /**
     * This method lists the expense debrief lines for the given task.
     * @param report The Report object.
     * @param taskId The task id.
     */
    public static void listTaskExpenseDebriefLines(Report report, BigDecimal taskId)
    {
        PreparedStatement pstmt = null;
        ResultSet         rs    = null;
        Connection conn = report.getConnection();

        // Section for expense lines, the last of the three debrief line sections.
        report.beginSection("Task Expense Debrief Lines");
        try {

            pstmt = conn.prepareStatement(TASK_EXPENSE_DEBRIEF_LINES_SQL);
            // The task id selects the debrief headers through the subquery, as in the labor and
            // material queries.
            pstmt.setBigDecimal(1, taskId);
            rs = pstmt.executeQuery();

            if (!rs.isBeforeFirst()) {
                // An empty expense list is reported as plain information, not as a setup error.
                report.println("There is no expense debrief data for this task");
            } else {
                // Each row shows its amount in its own currency; no totals are computed.
                DBUtility.displayResultSet(report, "Task Expense Debrief Lines", rs, true);
            }

            report.printSqlLink(TASK_EXPENSE_DEBRIEF_LINES_SQL, new String[][] {{":1", String.valueOf(taskId)}});

        } catch (Exception e) {
            report.printException(e, "\n caught in " + CSFUtility.CLASS_NAME + ".listTaskExpenseDebriefLines");
        } finally {
            if (rs != null) {
                try {rs.close();} catch (Exception ignore) {}
            }
            if (pstmt != null) {
                try {pstmt.close();} catch (Exception ignore) {}
            }
        }

        // Closes the expense section after the finally has released the statement and result set.
        report.endSection();
    }

}
