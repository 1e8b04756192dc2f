/*
 * Diagnoses the setup and debrief data behind one service task and writes the findings into nested
 * report sections. runSupportTest runs every step in a fixed order. It first validates the entered
 * task number and then derives the task's incident and organization. Those two steps fill
 * taskNumber, taskId, sourceType and orgId, which the task- and organization-specific queries
 * later bind, and the run stops early if either step fails. Each check method opens a section,
 * runs one prepared statement on the report's connection, prints either an error or warning for an
 * empty result or the rows themselves, prints a link to the SQL with its bind values, then closes
 * the section. Each check method catches and reports its own exceptions, so the checks after it
 * still run.
 */
package oracle.apps.csf.diag;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.apps.jtf.regress.qatool.QATestInput;
import oracle.apps.jtf.regress.qatool.base.DBUtility;
import oracle.apps.jtf.regress.qatool.base.DiagBase;
import oracle.apps.jtf.regress.qatool.base.HRInfo;
import oracle.apps.jtf.regress.qatool.fnd.FNDUtility;
import oracle.apps.jtf.regress.qatool.report.Report;
import oracle.apps.jtf.regress.qatool.report.ReportContext;

/**
 * Extends DiagBase and relies on inherited members (setTestName, setTestDesc, setValidApplication,
 * addInput, the version object and runTest). This class supplies the test's inputs and the body of
 * runSupportTest.
 */
public final class CSFDebriefCheckSetup extends DiagBase
{
    public static final String RCS_ID = "$Header: CSFDebriefCheckSetup.java 120.1 2007/12/30 19:08:28 devuser noship $";
    /**
     * Used to build exception messages, joined with the name of the method that caught the
     * exception, so each printed exception shows where it was reported.
     */
    public static final String CLASS_NAME = "CSFDebriefCheckSetup";

    /**
     * Application ids passed to FNDUtility.displayProductStatus at the start of every run. 513 is
     * also the id whose install status decides whether the test goes on.
     */
    private static final int[] PRODUCTS = {
        513, 413,
        800, 401,
        660, 170, 671,
        689, 690,
        523, 510, 515,
       724, 512,
       868, 883, 867 };

    // Current parameters
    private String taskNumber = null;
    /**
     * Filled by isTaskNumberValid from the first matching row and bound as a BigDecimal in every
     * task-keyed query. It stays null when validation fails, which is why runSupportTest returns
     * before any of those queries can run.
     */
    private BigDecimal taskId = null;
    /**
     * Holds only 'SR' or 'DR', because VALID_TASK_SQL returns no other codes. The three service
     * activity code queries pass it to decode, which picks the field service flag for 'SR' and the
     * depot repair flag for 'DR'.
     */
    private String sourceType = null;
    /**
     * Organization of the task's incident, taken from the third column of TASK_INCIDENT_SQL by
     * displayTaskIncident. -99 is only the starting value. The run stops when no incident row is
     * found, so every inventory, spares or activity code query that binds orgId sees the derived
     * value.
     */
    private int orgId   = -99;
    /**
     * Responsibility id from the report context, set at the top of runSupportTest. It is printed
     * in the Parameters section and bound by checkTaskStatusTransitions.
     */
    private int respId  = -99;
    /**
     * Set of books id read from a profile through CSFUtility.getSOBIDFromProfile. Only
     * checkFunctionalCurrency binds it.
     */
    private int sobId   = -99;

    /**
     * Accepts a task number only when the task's source object type is 'SR' or 'DR' and at least
     * one JTF_TASK_ASSIGNMENTS row exists for that task. It returns the task id and the source
     * type code, in that order, which isTaskNumberValid reads by position.
     */
    private static final String VALID_TASK_SQL =
        "SELECT   task_id,          source_object_type_code " +
        "FROM     JTF_TASKS_VL jtv " +
        "WHERE  ( jtv.source_object_type_code = 'SR' " +
        "OR jtv.source_object_type_code = 'DR' )" +
        "   AND      jtv.task_number = :1 " +
        "AND      EXISTS ( SELECT 1 " +
        "FROM JTF_TASK_ASSIGNMENTS jta " +
        "WHERE jta.task_id = jtv.task_id ) ";

    /**
     * Returns rows only where the task appears in CSF_DEBRIEF_TASKS_V with an incident id that
     * matches CS_INCIDENTS_ALL. displayTaskIncident reads the columns by position: incident id,
     * incident number, org id. With no row, the run ends with a message asking to verify the task
     * was debriefed.
     */
    private static final String TASK_INCIDENT_SQL =
       "SELECT   distinct a.incident_id,          b.incident_number,          b.org_id " +
       "FROM     CSF_DEBRIEF_TASKS_V a,          CS_INCIDENTS_ALL b " +
       "WHERE    a.incident_id = b.incident_id " +
       "AND      a.task_id = :1 ";

    /**
     * count(*) without GROUP BY always returns exactly one row. A zero count, not an empty result,
     * therefore signals that the organization has no subinventory with asset_inventory = 1.
     */
    private static final String COUNT_ASSET_SUBINVENTORIES_SQL =
       "SELECT   count(*) " +
       "FROM     MTL_SECONDARY_INVENTORIES " +
       "WHERE    asset_inventory = 1 " +
       "AND      organization_id = :1 ";

    /**
     * Returns at most three rows, one per billable flag E, L or M. decode turns each flag into a
     * readable label and count(*) gives the number of items. The quoted aliases are the column
     * labels that displayResultSet receives.
     */
    private static final String ITEMS_SQL =
        "SELECT   decode (material_billable_flag," +
        "'E','Expense'," +
        "'L','Labor'," +
        "'M','Material') \"Item Type\", " +
        "         count(*)          \"Number of Items\" " +
        "FROM     MTL_SYSTEM_ITEMS_B " +
        "WHERE    organization_id = :1 " +
        "AND      material_billable_flag in ('E','L','M') " +
        "GROUP BY material_billable_flag";

    /**
     * Active means today lies between the start and end dates. nvl replaces a missing start or end
     * date with sysdate, so an open-ended range always passes on that side. Usage is compared in
     * upper case, so mixed-case 'Task' values also match.
     */
    private static final String TASK_STATUSES_SQL =
        "SELECT   name          \"Name\", " +
        "         description   \"Description\" " +
        "FROM     JTF_TASK_ALL_STATUSES_VL " +
        "WHERE    UPPER(usage) = 'TASK' " +
        "AND      sysdate BETWEEN nvl(start_date_active, sysdate) AND nvl(end_date_active, sysdate)";

    /**
     * Keeps only types whose rule is DISPATCH in upper case and that have a planned effort unit of
     * measure, plus the usual active-date window.
     */
    private static final String TASK_TYPES_SQL =
        "SELECT   name        \"Name\", " +
        "         description \"Description\"" +
        "FROM     JTF_TASK_TYPES_VL " +
        "WHERE    UPPER(rule) = 'DISPATCH'  " +
        "AND      planned_effort_uom IS NOT NULL " +
        "AND      sysdate BETWEEN NVL(start_date_active, sysdate) AND NVL(end_date_active, sysdate)";

    /**
     * The active-date window is the only filter, so every current priority is listed.
     */
    private static final String TASK_PRIORITIES_SQL =
        "SELECT   name           \"Name\", " +
        "         description    \"Description\" " +
        "FROM     JTF_TASK_PRIORITIES_VL " +
        "WHERE    sysdate BETWEEN nvl(start_date_active, sysdate) AND nvl(end_date_active, sysdate)";

    /**
     * Lists task status transitions from a fixed initial state under rules for application 513.
     * Only rules attached to the responsibility bound at :1, and only target statuses active
     * today, are kept. The status name comes from joining the final state id to
     * JTF_TASK_STATUSES_VL.
     */
    private static final String TASK_STATUS_TRANSITIONS_SQL =
       "SELECT   state_transition_id     \"State Transition Id\",           " +
       "initial_state_id        \"Initial State Id\",           " +
       "final_state_id          \"Final State Id\",           " +
       "state.name              \"Status Name\" " +
       "FROM     JTF_STATE_TRANSITIONS trans,           " +
       "JTF_STATE_RULES_VL rules,           " +
       "JTF_TASK_STATUSES_VL state,           " +
       "JTF_STATE_RESPONSIBILITIES sr  " +
       "WHERE    trans.rule_id = rules.rule_id  " +
       "AND      rules.state_type = 'TASK_STATUS'  " +
       "AND      rules.application_id = 513  " +
       "AND      trans.initial_state_id = 10  " +
       "AND      trans.final_state_id = state.task_status_id  " +
       "AND      rules.rule_id = sr.rule_id " +
       "AND      sr.responsibility_id = :1 " +
       "AND      sysdate BETWEEN nvl(state.start_date_active, sysdate) AND nvl(state.end_date_active, sysdate)";

    /**
     * Takes the currency code of the set of books bound at :1 and the currency name from
     * GL_SETS_OF_BOOKS. checkFunctionalCurrency reads only the first row. If no set of books
     * matches sobId, it reports that no functional currency is defined.
     */
    private static final String FUNCTIONAL_CURRENCY_SQL =
        "SELECT   a.currency_code,          b.name " +
        "FROM     FND_CURRENCIES_VL a,          GL_SETS_OF_BOOKS  b " +
        "WHERE    b.currency_code = a.currency_code " +
        "AND      b.set_of_books_id =  :1 ";

    /**
     * The subquery yields the item ids of the task's debrief lines. If the task's debrief lines have no
     * item, it yields null, no counter matches, and the empty branch is reported.
     */
    private static final String COUNTERS_SQL =
        "SELECT   counter_name           \"Counter\",          counter_group_name     \"Counter Group\",          usage_item_name   \"Usage Item Name\" " +
        "FROM     csi_counters_v " +
        "WHERE    usage_item_id IN       ( SELECT distinct inventory_item_id from CSF_DEBRIEF_TASKS_V where task_id = :1 )";

    /**
     * Counts the mapped note types per source meaning, for sources whose meaning is 'DEBRIEF' in
     * upper case and whose mapping end date is not past. Note types must be enabled lookup codes
     * of type JTF_NOTE_TYPE whose active window contains today. An open end date counts as
     * tomorrow, so it always passes.
     */
    private static final String NOTE_TYPES_SOURCE_MAPPED_TO_DEBRIEF_SQL =
        "SELECT   distinct          source_meaning     \"Source\",          count(note_type)   \"Count\" " +
        "FROM     JTF_NOTES_SOURCE_TYPE_MAP_V       " +
        "WHERE    note_type IN        ( SELECT  lookup_code FROM FND_LOOKUP_VALUES_VL          " +
        "WHERE  (nvl('', territory_code) = territory_code OR territory_code IS NULL )          " +
        "AND     lookup_type LIKE 'JTF_NOTE_TYPE'          " +
        "AND     enabled_flag = 'Y'           " +
        "AND     sysdate BETWEEN nvl(start_date_active, sysdate) AND nvl(end_date_active, sysdate +1) ) " +
        "AND      UPPER(source_meaning) = 'DEBRIEF' " +
        "AND      sysdate <= nvl(end_date, sysdate) " +
        "GROUP BY source_meaning";

    /**
     * Lists transaction types that have a current material, labor or expense billing type joined
     * to a row in CS_TXN_BILLING_OETXN_ALL, limited by the no_charge_flag filter. The plain inner
     * join drops billing types with no such row, unlike the outer joins in the activity code
     * queries.
     */
    private static final String TRANSACTION_BILLING_TYPES_FOR_DEBRIEF_SQL =
       "SELECT   name          \"Name\",          description   \"Description\"" +
       "FROM     CS_TRANSACTION_TYPES_V ctt,          CS_TXN_BILLING_TYPES ctbt,          CS_TXN_BILLING_OETXN_ALL ctbo  " +
       "WHERE    ctt.transaction_type_id =ctbt.transaction_type_id  " +
       "AND      sysdate BETWEEN nvl(ctbt.start_date_active, sysdate) AND nvl(ctbt.end_date_active,sysdate) " +
       "AND      ctbt.billing_type in ('M','L','E')  " +
       "AND      ctbt.txn_billing_type_id = ctbo.txn_billing_type_id " +
       "AND      no_charge_flag = 'Y'";

    /**
     * First half of the resource subinventory query. It ends after a trailing comma, so either the
     * optional group_name column or the second half can be appended directly.
     */
    private static final String ACTIVE_SUBINVENTORIES_PART1_SQL =
        "SELECT   resource_name,           resource_type,  ";

    /**
     * Second half: the remaining columns, the view and the filters, with the organization bound at
     * :1. effective_date_start is not wrapped in nvl, so a row with a null start date fails the
     * BETWEEN test and is left out. A null end date counts as still open.
     */
    private static final String ACTIVE_SUBINVENTORIES_PART2_SQL =
        "         organization_code,           subinventory_code,           return_organization_code,           return_subinventory_name,           return_condition_type_meaning " +
        "FROM     CSP_RS_SUBINVENTORIES_V " +
        "WHERE    sysdate BETWEEN effective_date_start AND nvl(effective_date_end, sysdate) " +
        "AND      organization_id = :1 ";

    /**
     * Active material service activity codes for the task's kind of business process. decode on :1
     * picks field_service_flag for 'SR' and depot_repair_flag for 'DR'. Any other value yields
     * null, which never equals 'Y', so nothing is returned. The nested OR block keeps a code that
     * does not update install base. Otherwise it weighs the instance status dates, the terminated
     * flag, the return-required flag, the owner change code and the line order category together.
     * For example, when install base is updated, owner change code 'E' passes only with category
     * 'ORDER'.
     */
    private static final String MATERIAL_SERVICE_ACTIVITY_CODES_SQL =
        "SELECT   distinct          cttv.name                \"Service Activity Code\",          " +
        "cttv.description         \"Description\",          " +
        "cttv.transaction_type_id \"Transaction Type Id\",          " +
        "cbp.name                 \"Business Process\",           " +
        "cttv.line_order_category_code \"Line Order Category Code\" " +
        "FROM     CS_TRANSACTION_TYPES_VL cttv,           " +
        "CS_TXN_BILLING_TYPES    ctbt,           " +
        "CS_BUS_PROCESS_TXNS     cbpt,           " +
        "CS_BUSINESS_PROCESSES   cbp,           " +
        "CSI_TXN_SUB_TYPES       ctst,           " +
        "CSI_TXN_TYPES           ctt,           " +
        "CSI_INSTANCE_STATUSES   cis,          " +
        "CS_BILLING_TYPE_CATEGORIES cbtc,          " +
        "CS_TXN_BILLING_OETXN_ALL ctbo " +
        "WHERE    cttv.transaction_type_id = ctbt.transaction_type_id and           " +
        "cttv.transaction_type_id = cbpt.transaction_type_id " +
        " AND      trunc(sysdate) " +
        "between nvl(cttv.start_date_active,trunc(sysdate)) and nvl(cttv.end_date_active,trunc(sysdate)) " +
        "AND      trunc(sysdate) " +
        "between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate)) " +
        " AND      trunc(sysdate) " +
        "between nvl(cbpt.start_date_active, trunc(sysdate)) and nvl(cbpt.end_date_active, trunc(sysdate)) " +
        " AND      trunc(sysdate) " +
        "between nvl(cbp.start_date_active,trunc(sysdate)) and nvl(cbp.end_date_active,trunc(sysdate)) " +
        "AND      trunc(sysdate) " +
        "between nvl(cbtc.start_date_active,trunc(sysdate)) and nvl(cbtc.end_date_active,trunc(sysdate)) " +
        "AND      cbpt.business_process_id = cbp.business_process_id " +
        " AND      decode( :1, 'SR', cbp.field_service_flag, 'DR', cbp.depot_repair_flag)='Y' " +
        "AND      cbtc.billing_category = 'M' " +
        " AND      ctbt.billing_type = cbtc.billing_type " +
        "AND      ctst.cs_transaction_type_id = cttv.transaction_type_id " +
        " AND      ctt.source_application_id=513 " +
        " AND      ctt.transaction_type_id = ctst.transaction_type_id " +
        " AND      ctst.src_status_id = cis.instance_status_id(+) " +
        " AND     (nvl(ctst.update_ib_flag, 'N') = 'N' " +
        "          OR (ctst.update_ib_flag = 'Y' " +
        "          AND trunc(sysdate) between nvl(cis.start_date_active,trunc(sysdate)) and  " +
        " nvl(cis.end_date_active,trunc(sysdate)) " +
        "          AND nvl(cis.terminated_flag, 'N') <> 'Y' " +
        "          AND ((nvl(ctst.src_return_reqd, 'N') = 'N' " +
        "                AND ((ctst.src_change_owner_to_code = 'I' " +
        "                      AND nvl(ctst.parent_reference_reqd, 'N') = 'N' " +
        "                      AND cttv.line_order_category_code='RETURN') " +
        "                      OR (ctst.src_change_owner_to_code = 'E' AND cttv.line_order_category_code='ORDER')))) " +
        "         OR (nvl(ctst.src_change_owner_to_code,'N')='N' AND cttv.line_order_category_code='ORDER'))) " +
        "AND      ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+)" +
        " AND     (ctbo.org_id = :2 or ctbo.txn_billing_type_id is null ) " +
        "ORDER BY cttv.name";

    /**
     * Same joins as the material query but for billing category 'L', limited to line order
     * category 'ORDER' and without the install base conditions. Every joined table must be active
     * today. The (+) outer join to CS_TXN_BILLING_OETXN_ALL, with the org test, keeps billing
     * types that have no order-management row and drops those whose rows all belong to other
     * organizations. ORDER BY 3 sorts by transaction type id.
     */
    private static final String LABOR_SERVICE_ACTIVITY_CODES_SQL =
       "SELECT   distinct          ctt.name                \"Service Activity Codes\",          " +
       "ctt.description         \"Description\",          " +
       "ctt.transaction_type_id \"Transaction Type Id\",          " +
       "cbp.name                \"Business Process\" " +
       "FROM     CS_TRANSACTION_TYPES_VL ctt,          CS_TXN_BILLING_TYPES ctbt,          CS_BUS_PROCESS_TXNS bt,          " +
       "CS_BUSINESS_PROCESSES cbp,          CS_BILLING_TYPE_CATEGORIES cbtc,          CS_TXN_BILLING_OETXN_ALL ctbo " +
       "WHERE    ctt.transaction_type_id = ctbt.transaction_type_id " +
       "AND      ctbt.transaction_type_id = bt.transaction_type_id " +
       "AND      bt.business_process_id = cbp.business_process_id " +
       "AND      decode(:1, 'SR', cbp.field_service_flag, 'DR', cbp.depot_repair_flag)='Y' " +
       "AND      cbtc.billing_category = 'L' " +
       "AND      ctbt.billing_type = cbtc.billing_type " +
       "AND      ctt.line_order_category_code = 'ORDER' " +
       "AND      trunc(sysdate) " +
       "BETWEEN nvl(ctbt.start_date_active,trunc(sysdate)) " +
       "AND nvl(ctbt.end_date_active,trunc(sysdate)) " +
       "AND      trunc(sysdate) " +
       "BETWEEN nvl(bt.start_date_active, trunc(sysdate)) " +
       " AND nvl(bt.end_date_active, trunc(sysdate)) " +
       "AND      trunc(sysdate) " +
       "BETWEEN nvl(ctt.start_date_active,trunc(sysdate)) " +
       " AND nvl(ctt.end_date_active,trunc(sysdate)) " +
       "AND      trunc(sysdate) " +
       "BETWEEN nvl(cbp.start_date_active,trunc(sysdate)) " +
       " AND nvl(cbp.end_date_active,trunc(sysdate)) " +
       "AND      trunc(sysdate) " +
       "BETWEEN nvl(cbtc.start_date_active,trunc(sysdate))" +
       " AND nvl(cbtc.end_date_active,trunc(sysdate)) " +
       "AND      ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) " +
        "AND     (ctbo.org_id = :2  or ctbo.txn_billing_type_id is null ) " +
       "ORDER BY 3";

    /**
     * Matches the labor query except for billing category 'E' and the first column's label. It
     * binds :1 and :2 in the same way and sorts by transaction type id.
     */
    private static final String EXPENSE_SERVICE_ACTIVITY_CODES_SQL =
        "SELECT   distinct          ctt.name                \"Service Activity Code\",          " +
        "ctt.description         \"Description\",          " +
        "ctt.transaction_type_id \"Transaction Type Id\",          " +
        "cbp.name                \"Business Process\" " +
        "FROM     CS_TRANSACTION_TYPES_VL ctt,          CS_TXN_BILLING_TYPES ctbt,          CS_BUS_PROCESS_TXNS bt,          " +
        "CS_BUSINESS_PROCESSES cbp,          CS_BILLING_TYPE_CATEGORIES cbtc,          CS_TXN_BILLING_OETXN_ALL ctbo " +
        "WHERE    ctt.transaction_type_id = ctbt.transaction_type_id " +
        " AND      ctbt.transaction_type_id = bt.transaction_type_id " +
        "AND      bt.business_process_id  = cbp.business_process_id " +
        "AND      decode(:1, 'SR', cbp.field_service_flag, 'DR', cbp.depot_repair_flag)='Y' " +
        "AND      cbtc.billing_category = 'E' " +
        "AND      ctbt.billing_type = cbtc.billing_type " +
        "AND      ctt.line_order_category_code = 'ORDER' " +
        "AND      trunc(sysdate) " +
        "BETWEEN nvl(ctbt.start_date_active,trunc(sysdate)) " +
        "AND nvl(ctbt.end_date_active,trunc(sysdate)) " +
        "AND      trunc(sysdate) " +
        "BETWEEN nvl(bt.start_date_active,  trunc(sysdate)) " +
        "AND nvl(bt.end_date_active,  trunc(sysdate)) " +
        "AND      trunc(sysdate) " +
        "BETWEEN nvl(ctt.start_date_active, trunc(sysdate)) " +
        "AND nvl(ctt.end_date_active, trunc(sysdate)) AND      trunc(sysdate) " +
        "BETWEEN nvl(cbp.start_date_active, trunc(sysdate)) " +
        "AND nvl(cbp.end_date_active, trunc(sysdate)) " +
        "AND      trunc(sysdate) " +
        "BETWEEN nvl(cbtc.start_date_active,trunc(sysdate)) " +
        "AND nvl(cbtc.end_date_active,trunc(sysdate)) " +
        "AND      ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) " +
        "AND     (ctbo.org_id = :2  or ctbo.txn_billing_type_id is null ) " +
        "ORDER BY 3";

    /**
     * Returns every debrief record of the task with its status flags, ordered by debrief number.
     * listTaskDebriefStatus treats an empty result as a task with no debrief data.
     */
    private static final String TASK_DEBRIEF_STATUS_SQL =
        "SELECT   task_number,          task_name,          source_type_code,          item_number,          quantity,          debrief_number,          debrief_date,          processed_flag,          cancelled_flag,          rejected_flag,          completed_flag,          closed_flag,          on_hold_flag " +
        "FROM     CSF_DEBRIEF_TASKS_V " +
        "WHERE    task_id = :1 " +
        "ORDER BY debrief_number";

    /**
     * Skips rows whose processed flag is null. The CASE puts flags ending in ERRORS first,
     * COMPLETED last and all others in between, so the first row holds the most severe state. A
     * task with one COMPLETED and one PENDING line yields PENDING. Adding a line whose flag ends
     * in ERRORS yields that flag instead.
     */
    private static final String PROCESSED_FLAG_SQL =
        "SELECT   processed_flag " +
        "FROM     CSF_DEBRIEF_TASKS_V " +
        "WHERE    task_id = :1 AND      processed_flag is not null " +
        "ORDER BY CASE WHEN processed_flag LIKE '%ERRORS' THEN 1 WHEN processed_flag = 'COMPLETED' THEN 3 ELSE 2 END";

    /**
     * Two nested subqueries lead from the task to its debrief header ids, then to the business
     * process ids on those headers' debrief lines. Only processes active today are returned, so a
     * line pointing at an expired process leaves the list empty.
     */
    private static final String TASK_BUSINESS_PROCESS_SQL =
        "SELECT   name,          description,          field_service_flag,          service_request_flag,          depot_repair_flag,          contracts_flag,          stand_alone_flag " +
        "FROM     CS_BUSINESS_PROCESSES " +
        "WHERE    sysdate BETWEEN  nvl(start_date_active, sysdate) AND nvl(end_date_active, sysdate) " +
        "AND      business_process_id IN         ( SELECT business_process_id FROM CSF_DEBRIEF_LINES          WHERE  debrief_header_id IN               ( SELECT debrief_header_id FROM CSF_DEBRIEF_TASKS_V WHERE task_id = :1 ) )";



    /**
     * Sets the name, description and application id that the diagnostic framework shows for this
     * test. It also registers the class names of the helpers the test calls with the inherited
     * version object.
     */
    public CSFDebriefCheckSetup()
    {
        setTestName("Debrief");
        setTestDesc(
            "This test verifies setup and collects data for a given service task number. " +
            "Run this test to troubleshoot errors reported by the " +
            "Update Debrief Lines concurrent program or to check setup and data of a " +
            "service task number. " +
            "<BR><BR>Parameters: service task number is required<BR> ");
        // The same id that runSupportTest checks for installation and lists among PRODUCTS.
        setValidApplication(513);

        version.addClassName("oracle.apps.jtf.regress.qatool.base.DBUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.fnd.FNDUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.base.HRInfo");
        version.addClassName("oracle.apps.csf.diag.CSFUtility");
        version.addClassName("oracle.apps.csf.diag.CSFTaskNumberLov");
    }

    // Parameter inputs
    @Override
    protected void setupInputs()
    {
        // Calls the inherited setup first so the base inputs are added before the task number.
        super.setupInputs();
        // The label must stay 'Task Number': runSupportTest reads the value under that key, and
        // main passes it under the same key. The CSFTaskNumberLov instance is attached to the
        // input, and the empty string is its default.
        addInput(new QATestInput("Task Number", new CSFTaskNumberLov(1), ""));
    }

    public void runSupportTest(Report report)
    {
        // The context gives both the responsibility id and the task number input. respId is read
        // first because the Parameters section prints it and checkTaskStatusTransitions binds it
        // later.
        ReportContext reportContext = report.getReportContext();
        respId = report.getReportContext().getResponsibilityId();
        String responsibilityName = FNDUtility.getResponsibilityName(report,respId);

        // The value is trimmed so that surrounding blanks cannot make a valid number fail the
        // lookup. A missing value stays null and is rejected by isTaskNumberValid.
        String taskNumberInput = reportContext.get("Task Number");
        if (taskNumberInput != null) {
            taskNumberInput = taskNumberInput.trim();
        }

        // Product status is printed before the install check, so it appears even when the run
        // stops there.
        FNDUtility.displayProductStatus(report, PRODUCTS);

        // A status of 0 ends the run after a single Installation section. Any other value lets the
        // test go on.
        int status = FNDUtility.getInstallStatus(report,513);
        // If Field Service not installed, inform user and return
        if (status == 0) {
            report.beginSection("Installation");
            report.printError(
              "Oracle Field Service is not installed",
              "If licensed to do so, please install Oracle Field Service " +
              "and consult the User's Guide on how to complete the setup for Oracle Field Service");
            report.endSection();
            return;
        }

        // Print out parameters
        report.beginSection("Parameters");
        report.println("Username = " + report.getReportContext().getUsername().toUpperCase());
        report.println("Responsibility = " + responsibilityName + " (Id = " + respId + ")");
        // A null or blank input prints 'Not Specified' here. The error that stops the run comes
        // from isTaskNumberValid.
        report.println("Task Number = " + ((taskNumberInput == null || taskNumberInput.equals("")) ?
                                           "Not Specified" : taskNumberInput));

        // The Parameters section is still open, so the validation error is printed inside it. Both
        // the failure branch and the normal path close it, keeping begin and end calls paired.
        if (!isTaskNumberValid(report, taskNumberInput))
        {
            report.endSection();
            return;
        }
        report.endSection();

        // Find out the org and incident associated with this task
        if (!displayTaskIncident(report)) return;

        // Obtain the SOB ID from profile; will be needed for functional currency
        sobId = CSFUtility.getSOBIDFromProfile(report);

        // INVENTORY
        report.beginSection("Inventory");
        // Both inventory checks bind orgId, which displayTaskIncident has just set.
        checkAssetSubinventories(report);
        checkItems(report);
        report.endSection();

        // ORDER MANAGEMENT
        report.beginSection("Order Management");
        CSFUtility.checkPriceLists(report);
        report.endSection();

        // TASK
        report.beginSection("Tasks");
        // Statuses, types and priorities are queried without parameters. The transition check
        // binds respId, so its result depends on the responsibility the test runs under.
        checkTaskStatuses(report);
        checkTaskTypes(report);
        checkTaskPriorities(report);
        checkTaskStatusTransitions(report);
        report.endSection();

        // CHARGES
        report.beginSection("Charges");
        CSFUtility.checkUnitsOfMeasure(report);
        CSFUtility.checkBusinessProcesses(report);
        CSFUtility.checkBusinessProcessesWithTransactionTypes(report);
        // Binds sobId, which was read from the profile just before the inventory checks.
        checkFunctionalCurrency(report);
        report.endSection();

        // COUNTERS
        checkCounters(report);

        // NOTES
        report.beginSection("Notes");
        checkNoteTypesSourceMappedToDebrief(report);
        report.endSection();

        // INSTALL BASE
        report.beginSection("Install Base");
        checkTransactionBillingTypesForDebrief(report);
        report.endSection();

        // SPARES MANAGEMENT
        report.beginSection("Spares Management");
        checkResourceAddressesAndSubinventories(report);
        report.endSection();

        // FIELD SERVICE
        report.beginSection("Field Service");
        // The three activity code checks bind sourceType and orgId, filled by isTaskNumberValid
        // and displayTaskIncident respectively.
        checkMaterialServiceActivityCodes(report);
        checkLaborServiceActivityCodes(report);
        checkExpenseServiceActivityCodes(report);

        // The flag is false when the task has no debrief rows, when none has a processed flag, or
        // when the listing query fails. It gates only the business process check. The three
        // debrief line listings below run in every case.
        boolean taskDebriefed = listTaskDebriefStatus(report);
        CSFUtility.listTaskLaborDebriefLines(report, taskId);
        CSFUtility.listTaskMaterialDebriefLines(report, taskId);
        CSFUtility.listTaskExpenseDebriefLines(report, taskId);

        if (taskDebriefed) {
            checkTaskBusinessProcess(report);
        }
        report.endSection();

        // Profiles
        displayProfiles(report);

        // INVALID OBJECTS
        report.beginSection("Invalid Objects");

        // Invalid objects are listed once for 'CSF' and once for 'CS', each in its own section
        // nested inside Invalid Objects.
        report.beginSection("Field Service (CSF)");
        DBUtility.displayInvalidObjects(report,"CSF",null);
        report.endSection();
        report.println();

        report.beginSection("Service (CS)");
        DBUtility.displayInvalidObjects(report,"CS",null);
        report.endSection();
        // Closes the outer Invalid Objects section. The nested sections must be closed first so
        // that begin and end calls stay paired.
        report.endSection();


    } // End Support Test

    /**
     * Runs the test from the command line. With exactly four arguments they are taken as username,
     * password, responsibility id and task number. With any other count, including more than four,
     * fixed defaults are used. The 'Task Number' key matches the one runSupportTest reads.
     */
    public static void main( String[] args )
    {
        final Hashtable inputs = new Hashtable();
        try {
          if ( args.length != 4 ) {
            // default inputs
            inputs.put("Username", "operations");
            inputs.put("Password", "<password>");
            inputs.put("Responsibility ID", "21756");
            inputs.put("Task Number", "16978");
          } else {
            // command line inputs
            inputs.put("Username", args[0]);
            inputs.put("Password", args[1]);
            inputs.put("Responsibility ID", args[2]);
            inputs.put("Task Number", args[3]);
          }

          // The input table is handed to the inherited runTest on a DiagBase reference.
          DiagBase test = new CSFDebriefCheckSetup();
          test.runTest(inputs);

        } catch ( ArrayIndexOutOfBoundsException aioobe ) {
        }

    } // End Main() method

    //=========================
    // INTERNAL FUNCTIONS
    //=========================

    private boolean isTaskNumberValid(Report report, String taskNumber)
    {
        // Looks the input up with VALID_TASK_SQL and, on success, stores taskNumber, taskId and
        // sourceType for the rest of the run. It returns false in three cases, each after printing
        // its own error or exception: a null or empty input, a number with no matching task, and a
        // query that throws.
        Connection conn = report.getConnection();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        boolean valid = false;

        try {
            // An empty or null input is rejected without touching the database.
            if (taskNumber != null && !"".equals(taskNumber))
            {
                pstmt = conn.prepareStatement(VALID_TASK_SQL);
                pstmt.setString(1, taskNumber);
                rs = pstmt.executeQuery();
                // Only the first matching row is used. If several tasks share the number, the
                // others are ignored.
                if (rs.next())
                {
                    // These fields are assigned only here, so a failed validation leaves taskId
                    // null. runSupportTest then stops before any query can bind it.
                    this.taskNumber = taskNumber;
                    this.taskId = rs.getBigDecimal(1);
                    this.sourceType = rs.getString(2);
                    valid = true;
                }
                else
                {
                    report.printError("Task number '" + taskNumber + "' is not a valid service task number",
                      "Rerun the test and use the list of values to select " +
                      "a valid service task number");
                }
            }
            else
            {
                report.printError("Task number is required to run this test",
                  "Rerun the test and enter a valid service task number");
            }
        } catch (Exception e) {
            report.printException(e," caught when calling method " +
               "'" + CLASS_NAME + ".isTaskNumberValid'");
        } finally {
            // Closing happens in finally, result set before statement. Each close catches its own
            // exception, so one failed close neither blocks the other nor changes the method's
            // result. Every query method below follows the same pattern.
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }
            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        return valid;
    } // End isTaskNumberValid

    private boolean displayTaskIncident(Report report)
    {
        // Reads the first incident row for taskId, sets orgId from its third column, and prints
        // the task, source type, incident and organization. It returns false when no row comes
        // back or the query throws, and runSupportTest then ends the run. endSection follows the
        // try, so the section is closed on every path.
        Connection conn = report.getConnection();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        boolean success = false;

        report.beginSection("Task Incident");
        try {
            pstmt = conn.prepareStatement(TASK_INCIDENT_SQL);
            pstmt.setBigDecimal(1, this.taskId);
            rs = pstmt.executeQuery();
            if (rs.next())
            {
                // orgId is set before anything is printed, so the organization name lookup here
                // and every later organization-keyed check use the same value.
                orgId = rs.getInt(3);
                report.println("Task Number = " + this.taskNumber + " (Id = " + this.taskId + ")");
                report.println("Task Source Object Type = " + this.sourceType);
                report.println("Incident Number = " + rs.getString(2) + " (Id = " + rs.getInt(1) + ")");
                report.println("Organization = " + HRInfo.getOrganizationName(orgId, conn) + " (Id = " + orgId + ")");
                success = true;
            }
            else
            {
                report.printError("Unable to derive incident and organization of task number '" + this.taskNumber + "'",
                 "Test is unable to complete. Verify this task has been debriefed.");
            }
        } catch (Exception e) {
            report.printException(e," caught when calling method " +
               "'" + CLASS_NAME + ".displayTaskIncident'");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();

        return success;
    } // End displayTaskIncident

    // ASSET SUBINVENTORY
    private void checkAssetSubinventories(Report report)
    {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Counts the asset subinventories for orgId. A zero count prints an error with setup
        // guidance, otherwise the count is printed.
        Connection conn = report.getConnection();
        // count starts at 0, so a result with no row would be reported the same way as a zero
        // count.
        int count = 0;

        report.beginSection("Asset Subinventories");

        try
        {
            pstmt = conn.prepareStatement(COUNT_ASSET_SUBINVENTORIES_SQL);
            pstmt.setInt(1,this.orgId);
            rs = pstmt.executeQuery();
            if (rs.next())
            {
                count = rs.getInt(1);
            }

            if (count == 0)
            {
                report.printError(
                    "There are no asset subinventories defined for organization '" + HRInfo.getOrganizationName(orgId, conn) +
                    "' (Id = " + orgId + ")",
                    "There should be at least one asset " +
                    "subinventory defined for this organization. Refer to the Oracle " +
                    "Inventory User's Guide & note ", "66957.1", " for information on how to " +
                    "define an asset subinventory.");
            }
            else
            {
                report.println("There are " + count + " asset subinventories defined");
            }
            // The SQL link is printed whether or not subinventories were found, with orgId given
            // as the display value for :1.
            report.printSqlLink(COUNT_ASSET_SUBINVENTORIES_SQL,
                       new String[][] {{":1", String.valueOf(orgId)}});

        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkAssetSubinventories");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkAssetSubinventories

    // CHECK ITEMS
    private void checkItems(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Lists item counts per billable type for orgId. An empty result is reported as an error,
        // because debrief needs at least one material, labor or expense item.
        Connection conn = report.getConnection();

        report.beginSection("Items");

        try
        {
            pstmt = conn.prepareStatement(ITEMS_SQL);
            pstmt.setInt(1,this.orgId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                // isBeforeFirst returns false when the result set has no rows, so this branch
                // handles the empty case. The test does not move the cursor, so displayResultSet
                // in the other branch still starts at the first row. The same test is used by
                // every list check below.
                report.printError(
                    "There are no material, labor or expense items defined for organization '" + HRInfo.getOrganizationName(orgId, conn) +
                    "' (Id = " + orgId + ")",
                    "Refer to the Oracle Inventory User's Guide and note ", "66957.1", " for information on how to " +
                    "define items");
            }
            else
            {
                DBUtility.displayResultSet(report, "Items", rs, true);
            }
            report.printSqlLink(ITEMS_SQL,
                       new String[][] {{":1", String.valueOf(orgId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkItems");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkItems

    // TASK STATUSES
    private void checkTaskStatuses(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Runs without parameters. An empty list of active statuses is an error. The type and
        // priority checks that follow have the same shape.
        Connection conn = report.getConnection();

        report.beginSection("Task Statuses");

        try
        {
            pstmt = conn.prepareStatement(TASK_STATUSES_SQL);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active task statuses defined",
                    "Refer to Oracle TeleService Implementation Guide to define task statuses");
            }
            else
            {
                DBUtility.displayResultSet(report, "Task Statuses", rs, true);
            }
            report.printSqlLink(TASK_STATUSES_SQL);
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkTaskStatuses");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkTaskStatuses

    // TASK TYPES
    private void checkTaskTypes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Runs without parameters. An empty list of active dispatch task types is an error.
        Connection conn = report.getConnection();

        report.beginSection("Task Types");

        try
        {
            pstmt = conn.prepareStatement(TASK_TYPES_SQL);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active task types defined",
                    "Refer to Oracle TeleService Implementation Guide to define task types");
            }
            else
            {
                DBUtility.displayResultSet(report, "Task Types", rs, true);
            }
            report.printSqlLink(TASK_TYPES_SQL);
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkTaskTypes");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkTaskTypes


    // TASK PRIORITIES
    private void checkTaskPriorities(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Runs without parameters. An empty list of active priorities is an error.
        Connection conn = report.getConnection();

        report.beginSection("Task Priorities");

        try
        {
            pstmt = conn.prepareStatement(TASK_PRIORITIES_SQL);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active task priorities defined",
                    "Refer to Oracle TeleService Implementation Guide to define task priorities");
            }
            else
            {
                DBUtility.displayResultSet(report, "Task Priorities", rs, true);
            }
            report.printSqlLink(TASK_PRIORITIES_SQL);
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkTaskPriorities");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkTaskPriorities

    // TASK STATUS TRANSITIONS
    private void checkTaskStatusTransitions(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Binds respId. Running under another responsibility can give an empty list and an error
        // even when transitions exist for other responsibilities.
        Connection conn = report.getConnection();

        report.beginSection("Task Status Transitions");

        try
        {
            pstmt = conn.prepareStatement(TASK_STATUS_TRANSITIONS_SQL);
            pstmt.setInt(1,this.respId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active task status transitions defined",
                    "Refer to Oracle TeleService Implementation Guide to define task statuses transitions");
            }
            else
            {
                DBUtility.displayResultSet(report, "Task Status Transitions", rs, true);
            }
            // respId is shown as the bind value so the link reproduces the query for the same
            // responsibility.
            report.printSqlLink(TASK_STATUS_TRANSITIONS_SQL,
                new String[][] {{":1", String.valueOf(this.respId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkTaskStatusTransitions");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkTaskStatusTransitions

    // FUNCTIONAL CURRENCY
    private void checkFunctionalCurrency(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Unlike the list checks, this one reads only the first row with rs.next and prints the
        // currency code and name, or an error when no row is found.
        Connection conn = report.getConnection();

        report.beginSection("Functional Currency");

        try
        {
            pstmt = conn.prepareStatement(FUNCTIONAL_CURRENCY_SQL);
            pstmt.setInt(1, this.sobId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (rs.next())
            {
                report.println("Currency Code = " + rs.getString(1));
                report.println("Currency Name = " + rs.getString(2));
            }
            else
            {
                report.printError("There is no functional currency defined",
                    "Refer to General Ledger Implementation Guide to define functional currency");
            }
            report.printSqlLink(FUNCTIONAL_CURRENCY_SQL,
               new String[][] {{":1", String.valueOf(sobId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkFunctionalCurrency");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkFunctionalCurrency

    // COUNTERS
    private void checkCounters(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // An empty result is not treated as a setup problem: it prints a plain line instead of an
        // error or warning. runSupportTest does not wrap this check in a named section, so its
        // Counters section sits at the top level of the report.
        Connection conn = report.getConnection();

        report.beginSection("Counters");

        try
        {
            pstmt = conn.prepareStatement(COUNTERS_SQL);
            pstmt.setBigDecimal(1,this.taskId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.println("There are no counters associated with the item being debriefed");
            }
            else
            {
                DBUtility.displayResultSet(report, "Counters", rs, true);
            }
            report.printSqlLink(COUNTERS_SQL,
               new String[][] {{":1", String.valueOf(taskId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkCounters");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkCounters

    // NOTE TYPES SOURCE MAPPED TO DEBRIEF
    private void checkNoteTypesSourceMappedToDebrief(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Runs without parameters. An empty result is only a warning here, not an error.
        Connection conn = report.getConnection();

        report.beginSection("Note Types Source Mapped To Debrief");

        try
        {
            pstmt = conn.prepareStatement(NOTE_TYPES_SOURCE_MAPPED_TO_DEBRIEF_SQL);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printWarning("There are no note types source mapped to debrief",
                    "Refer to Oracle Common Applications Components Implementation Guide for notes setup and to define source types");
            }
            else
            {
                DBUtility.displayResultSet(report, "Note Types Source mapped to Debrief", rs, true);
            }
            report.printSqlLink(NOTE_TYPES_SOURCE_MAPPED_TO_DEBRIEF_SQL);
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkNoteTypesSourceMappedToDebrief");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkNoteTypesSourceMappedToDebrief

    // TRANSACTION BILLING TYPES FOR DEBRIEF
    private void checkTransactionBillingTypesForDebrief(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Runs without parameters and is printed under the Install Base section. An empty result
        // is reported as an error.
        Connection conn = report.getConnection();

        report.beginSection("Transaction Billing Types");

        try
        {
            pstmt = conn.prepareStatement(TRANSACTION_BILLING_TYPES_FOR_DEBRIEF_SQL);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active transaction billing types for debrief defined",
                    "Refer to Field Service Implementation Guide to define " +
                    "transaction billing types for debrief");
            }
            else
            {
                DBUtility.displayResultSet(report, "Transaction Billing Types", rs, true);
            }
            report.printSqlLink(TRANSACTION_BILLING_TYPES_FOR_DEBRIEF_SQL);
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkTransactionBillingTypesForDebrief");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkTransactionBillingTypesForDebrief

    // RESOURCE ADDRESSES AND SUBINVENTORIES
    private void checkResourceAddressesAndSubinventories(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Connection conn = report.getConnection();

        // The statement text is rebuilt on every call because its column list depends on the
        // installed view.
        StringBuffer sql = new StringBuffer();

        report.beginSection("Resource Addresses and Subinventories ");

        try
        {
            // group_name is only selected when the view has that column
            sql.append(ACTIVE_SUBINVENTORIES_PART1_SQL);
            // The optional fragment keeps a trailing comma, so the first column of the second half
            // follows it and the column list stays valid with or without group_name.
            if (DBUtility.getColumnExists(report,"GROUP_NAME","CSP_RS_SUBINVENTORIES_V"))
            {
                sql.append("         group_name,  ");
            }
            sql.append(ACTIVE_SUBINVENTORIES_PART2_SQL);
            pstmt = conn.prepareStatement(sql.toString());
            pstmt.setInt(1,orgId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                // A missing resource subinventory setup for the organization is reported as a
                // warning, not an error.
                report.printWarning("There are no active resource addresses and subinventories defined for organization '" + HRInfo.getOrganizationName(orgId, conn) +
                    "' (Id = " + orgId + ")",
                    "Refer to Field Service Implementation Guide to define resource addresses and subinventories for this organization");
            }
            else
            {
                DBUtility.displayResultSet(report, "Resource Addresses and Subinventories", rs, true);
            }
            // The built text, not one of the constants, is shown in the link, so it matches the
            // statement that actually ran.
            report.printSqlLink(sql.toString(),
                          new String[][] {{":1", String.valueOf(orgId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkResourceAddressesAndSubinventories");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // checkResourceAddressesAndSubinventories

    // MATERIAL SERVICE ACTIVITY CODES
    private void checkMaterialServiceActivityCodes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Binds sourceType at :1 and orgId at :2. The bind positions must follow the order of the
        // placeholders in the SQL.
        Connection conn = report.getConnection();

        report.beginSection("Material Service Activity Codes");

        try
        {
            pstmt = conn.prepareStatement(MATERIAL_SERVICE_ACTIVITY_CODES_SQL);
            pstmt.setString(1, this.sourceType);
            pstmt.setInt(2,this.orgId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active material service activity codes defined",
                    "Refer to Field Service Implementation Guide to define " +
                    "material service ativity codes");
            }
            else
            {
                DBUtility.displayResultSet(report, "Material Service Activity Codes", rs, true);
            }
            // sourceType is wrapped in quotes in the displayed SQL because it is a string. orgId
            // is shown bare.
            report.printSqlLink(MATERIAL_SERVICE_ACTIVITY_CODES_SQL,
               new String[][] {{":1", "'" + sourceType + "'"},{":2", String.valueOf(orgId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkMaterialServiceActivityCodes");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkMaterialServiceActivityCodes

    // LABOR SERVICE ACTIVITY CODES
    private void checkLaborServiceActivityCodes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Binds sourceType and orgId in the same order as the material check. An empty result is
        // an error.
        Connection conn = report.getConnection();

        report.beginSection("Labor Service Activity Codes");

        try
        {
            pstmt = conn.prepareStatement(LABOR_SERVICE_ACTIVITY_CODES_SQL);
            pstmt.setString(1, this.sourceType);
            pstmt.setInt(2,this.orgId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active labor service activity codes defined",
                    "Refer to Field Service Implementation Guide to define " +
                    "labor service activity codes");
            }
            else
            {
                DBUtility.displayResultSet(report, "Labor Service Activity Codes", rs, true);
            }
            report.printSqlLink(LABOR_SERVICE_ACTIVITY_CODES_SQL,
               new String[][] {{":1", "'" + sourceType + "'"},{":2", String.valueOf(orgId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkLaborServiceActivityCodes");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkLaborServiceActivityCodes

    // EXPENSE SERVICE ACTIVITY CODES
    private void checkExpenseServiceActivityCodes(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Binds sourceType and orgId in the same order as the material check. An empty result is
        // an error.
        Connection conn = report.getConnection();

        report.beginSection("Expense Service Activity Codes");

        try
        {
            pstmt = conn.prepareStatement(EXPENSE_SERVICE_ACTIVITY_CODES_SQL);
            pstmt.setString(1, this.sourceType);
            pstmt.setInt(2,this.orgId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There are no active expense service activity codes defined",
                    "Refer to Field Service Implementation Guide to define " +
                    "expense service activity codes");
            }
            else
            {
                DBUtility.displayResultSet(report, "Expense Service Activity Codes", rs, true);
            }
            report.printSqlLink(EXPENSE_SERVICE_ACTIVITY_CODES_SQL,
               new String[][] {{":1", "'" + sourceType + "'"},{":2", String.valueOf(orgId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkExpenseServiceActivityCodes");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkExpenseServiceActivityCodes

    // List task debrief Status
    private boolean listTaskDebriefStatus(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Lists all debrief records of the task. Only when there are some does it call
        // checkTaskProcessed, whose result it returns. With no rows, or when the query throws, it
        // returns false, and runSupportTest then skips the business process check.
        Connection conn = report.getConnection();

        boolean taskDebriefed = false;

        report.beginSection("Task Debrief Status");

        try
        {
            pstmt = conn.prepareStatement(TASK_DEBRIEF_STATUS_SQL);
            pstmt.setBigDecimal(1, this.taskId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There is no debrief data for this task",
                   "Please make sure a valid service task number has been entered");
            }
            else
            {
                DBUtility.displayResultSet(report, "Task Debrief Status", rs, true);
                // checkTaskProcessed runs its own statement while rs here is still open. Its
                // messages appear after the table and before the SQL link.
                taskDebriefed = checkTaskProcessed(report);
            }
            report.printSqlLink(TASK_DEBRIEF_STATUS_SQL,
                new String[][] {{":1", String.valueOf(taskId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".listTaskDebriefStatus");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
        return taskDebriefed;
    } // End listTaskDebriefStatus

    // Report the processing state of the task's debrief lines; false if not yet debriefed
    private boolean checkTaskProcessed(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Reads only the first row of PROCESSED_FLAG_SQL, which is the most severe flag.
        // UNPROCESSED or PENDING gives a warning, a flag ending in ERRORS gives an error, and
        // COMPLETED prints a plain line. Any other flag prints nothing, and all of these cases
        // return true.
        Connection conn = report.getConnection();

        // Starts true, so only the empty branch reports the task as not yet debriefed. A query
        // exception is printed and the value stays true.
        boolean taskProcessed = true;

        try
        {
            pstmt = conn.prepareStatement(PROCESSED_FLAG_SQL);
            pstmt.setBigDecimal(1, this.taskId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (rs.next())
            {
                // The query skips null flags, so processedFlag is never null here, which the
                // endsWith test below relies on.
                String processedFlag = rs.getString(1);
                if ("UNPROCESSED".equals(processedFlag) ||
                    "PENDING".equals(processedFlag))
                {
                    report.printWarning("There are pending debriefed records for this task",
                        "Please run the 'csf: Update Debrief Lines' concurrent program");
                }
                else if (processedFlag.endsWith("ERRORS"))
                {
                    report.printError("There are failed debriefed records for this task",
                        "Please review the errors in one of the Debrief Line Details " +
                        "section(s) of this report.\n" +
                        "Correct the errors as appropriate and then run the" +
                        " 'csf: Update Debrief Lines' concurrent program.");
                }
                else if ("COMPLETED".equals(processedFlag))
                {
                    report.println("The 'CSF: Update Debrief Lines' concurrent program has been run successfully for this task");
                }
            }
            else
            {
                report.printWarning("This task is not yet debriefed",
                    "Enter debrief details for this task and run the 'csf: Update Debrief Lines' concurrent program");
                // false here makes runSupportTest skip the business process check, since no
                // debrief line has been processed.
                taskProcessed = false;
            }
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkTaskProcessed");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        return taskProcessed;
    } // End checkTaskProcessed

    // Let's check our business process
    private void checkTaskBusinessProcess(Report report)
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        // Called only when checkTaskProcessed returned true. Lists the active business processes
        // referenced by the task's debrief lines. An empty list is an error.
        Connection conn = report.getConnection();

        report.beginSection("Business Process Attached to Service Type");

        try
        {
            pstmt = conn.prepareStatement(TASK_BUSINESS_PROCESS_SQL);
            pstmt.setBigDecimal(1, this.taskId);
            rs = pstmt.executeQuery();

            // just a check for data
            if (!rs.isBeforeFirst())
            {
                report.printError("There is no active business process attached to the service type tied to the debriefed task",
                    "Refer to Field Service Implementation Guide to setup business processes for this task");
            }
            else
            {
                DBUtility.displayResultSet(report, "Business Process attached to Service Type", rs, true);
            }
            report.printSqlLink(TASK_BUSINESS_PROCESS_SQL,
               new String[][] {{":1", String.valueOf(taskId)}});
        } catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".checkBusinessProcess");
        } finally {
            if (rs != null) {
                try { rs.close(); } catch (Exception e) {}
            }

            if (pstmt != null) {
                try { pstmt.close(); } catch (Exception e) {}
            }
        }
        report.endSection();
    } // End checkTaskBusinessProcess

    private void displayProfiles(Report report)
    {
        // Prints ten profile options through FNDUtility in the order listed, passing null as the
        // third argument each time. One try covers all ten calls, so an exception skips the rest
        // but the section is still closed.
        report.beginSection("Profile Options");
        try
        {
            FNDUtility.displayProfileValue(report,"CSF_DEBRIEF_OVERLAPPING_LABOR",null);
            FNDUtility.displayProfileValue(report,"CSF:DEFAULT DEBRIEF BUSINESS PROCESS",null);
            FNDUtility.displayProfileValue(report,"CSF:DEFAULT DEBRIEF TRANSACTION TYPE",null);
            FNDUtility.displayProfileValue(report,"CSF_DEFAULT_SPARES_AVAIL",null);
            FNDUtility.displayProfileValue(report,"CSF_BUSINESS_PROCESS",null);
            FNDUtility.displayProfileValue(report,"CSF_UOM_HOURS",null);
            FNDUtility.displayProfileValue(report,"CSF_UOM_MINUTES",null);
            FNDUtility.displayProfileValue(report,"JTF_TIME_UOM_CLASS",null);
            FNDUtility.displayProfileValue(report,"CSF_RETURN_REASON",null);
            FNDUtility.displayProfileValue(report,"CSF_LABOR_DEBRIEF_DEFAULT_UOM",null);
	} catch (Exception e) {
            report.printException(e,"\n caught in " + CLASS_NAME + ".displayProfiles");
        }
        report.endSection();
    } // End displayProfiles

} // End CSFDebriefCheckSetup class
