/*
 * Runs a diagnostic of one field technician's portal setup and writes the findings into a Report,
 * with an optional task adding a service request section. runSupportTest drives everything. It
 * reads the two inputs and stops early when application 513 is not installed or the release is
 * below 11.5.10. It then validates the technician and the task, which fills the instance fields
 * that the later queries bind. isTechnicianValid sets technicianUserId and resourceId,
 * isTaskNumberValid sets taskId, and displayTaskIncident sets orgId, so the check methods must run
 * after those in that order. Each private query method prepares one SQL constant, reports the
 * empty case or prints the rows, and closes its statement and result set in a finally block.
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
import oracle.apps.jtf.regress.qatool.base.TextUtility;
import oracle.apps.jtf.regress.qatool.fnd.FNDUtility;
import oracle.apps.jtf.regress.qatool.report.Report;
import oracle.apps.jtf.regress.qatool.report.ReportContext;

/**
 * The instance fields carry the technician, resource, task and organization values found by the
 * validation methods to the later report sections of the same runSupportTest call, so those
 * sections do not query them again.
 */
public final class CSFTechnicianPortal extends DiagBase
{
    public static final String RCS_ID = "$Header: CSFTechnicianPortal.java 120.1 2007/12/30 19:14:14 devuser noship $";
    public static final String CLASS_NAME = "CSFTechnicianPortal";

    /**
     * Application ids passed to FNDUtility.displayProductStatus at the start of every run, so the
     * report shows their status. The list is not consulted again, and the install check that can
     * stop the run looks at 513 alone.
     */
    private static final int[] PRODUCTS =
    {
      513, 800, 401, 660, 170,
      690, 523, 510, 515, 698,
      512, 689, 868, 883, 867
    };

    /**
     * Filled by isTechnicianValid with the trimmed, upper-cased input once the query finds a row.
     * It is printed in the setup section and quoted in the missing-responsibility error.
     */
    private String technicianUserName = null;
    /**
     * User id read from the first column of VALID_TECHNICIAN_SQL. It is the :1 value for the
     * portal responsibility query and the three task-list queries, so those must run after
     * isTechnicianValid returns true or they would bind null.
     */
    private BigDecimal technicianUserId = null;
    /**
     * Resource number from the second column of the technician query; it is printed in the
     * Resource section only.
     */
    private String resourceNumber = null;
    /**
     * Resource id from the third column of the technician query. It is bound by the delivery-time
     * and ship-to queries and handed to CSFUtility.checkResourceDefaults and listResourceCSFRoles.
     */
    private BigDecimal resourceId = null;
    /**
     * The technician query admits only EMPLOYEE or SUPPLIER_CONTACT, so a successful validation
     * leaves one of those two values here.
     */
    private String resourceCategory = null;
    /**
     * Taken from the source_name column. It is printed in the Resource section and named in the
     * delivery-time and ship-to warnings.
     */
    private String resourceName = null;
    /**
     * Null when no task was entered. A null here is what makes runSupportTest skip the incident
     * and task sections.
     */
    private String taskNumber = null;
    /**
     * Id of the validated task. It is bound as :1 in the incident and parts queries and passed to
     * the CSFUtility task displays; it is null when no task was entered.
     */
    private BigDecimal taskId = null;
    /**
     * Set by displayTaskIncident and bound by the three service activity code queries. It stays 0
     * when no task is given, and a NULL org_id also reads as 0 because ResultSet.getInt maps SQL
     * NULL to 0.
     */
    private int orgId = 0;

    /**
     * Finds the user id, resource number, resource id, name and category for a user name. It
     * requires an active user, an active EMPLOYEE or SUPPLIER_CONTACT resource, and an active role
     * whose type code starts with CSF. Each date test reads a null end date as today, so an
     * open-ended record counts as active. The joins can yield several distinct rows for one user,
     * for example one per resource. ORDER BY 1 sorts only on user id, so the query does not fix
     * which of the rows with equal user id comes first.
     */
    private static final String VALID_TECHNICIAN_SQL =
    "SELECT   distinct j.user_id, "+
    "         j.resource_number, "+
    "         j.resource_id, "+
    "         j.source_name, "+
    "         j.category "+
    "FROM     JTF_RS_RESOURCE_EXTNS j, "+
    "         FND_USER f, "+
    "         JTF_RS_DEFRESROLES_VL r "+
    "WHERE    j.user_id = f.user_id AND "+
    "     	  j.category IN ('EMPLOYEE', 'SUPPLIER_CONTACT') AND "+
    "     	  sysdate between j.start_date_active and nvl(j.end_date_active, sysdate) AND "+
    "     	  r.role_resource_id = j.resource_id  AND "+
    "     	  r.role_type_code like 'CSF%' AND "+
    "     	  sysdate between r.res_rl_start_date and nvl(r.res_rl_end_date, sysdate) AND "+
    "     	  f.user_name = :1 AND "+
    "     	  sysdate between f.start_date and nvl(f.end_date, sysdate) ORDER BY 1";

    /**
     * Returns a task id only when the task with that number comes from a service request (source
     * code SR) and has at least one row in JTF_TASK_ASSIGNMENTS. A task number that exists but has
     * no assignment is therefore reported as invalid.
     */
    private static final String VALID_TASK_SQL =
    " SELECT  task_id "+
    " FROM    JTF_TASKS_VL jtv "+
    " WHERE   jtv.source_object_type_code = 'SR' "+
    " AND     jtv.task_number = :1 "+
    " AND     EXISTS ( SELECT 1 FROM JTF_TASK_ASSIGNMENTS jta WHERE jta.task_id = jtv.task_id ) ";

    /**
     * Maps a task id to its incident id, incident number and org_id by joining CSF_DEBRIEF_TASKS_V
     * to CS_INCIDENTS_ALL. A task missing from that view returns no rows, which is why the
     * caller's error text asks whether the task was debriefed. DISTINCT collapses repeated view
     * rows for the same incident.
     */
    private static final String TASK_INCIDENT_SQL =
    " SELECT   distinct a.incident_id,"+
    "           b.incident_number,"+
    "           b.org_id"+
    " FROM     CSF_DEBRIEF_TASKS_V a,"+
    "           CS_INCIDENTS_ALL b"+
    " WHERE    a.incident_id = b.incident_id"+
    " AND      a.task_id = :1 ";

    /**
     * Lists the user's responsibilities under application 513 whose menu is CSF_PORTAL_TOP_MENU,
     * where both the responsibility and the user assignment are active today and a null end date
     * is read as open. Rows come back in responsibility id order. The quoted aliases become the
     * JDBC column labels of the result set handed to DBUtility.displayResultSet.
     */
    private static final String PORTAL_RESPONSIBILITIES_SQL =
    "SELECT   d.user_name              \"User Name\", "+
    "         a.responsibility_id      \"Responsibility Id\", "+
    "         a.responsibility_name    \"Responsibility\" "+
    "FROM     FND_RESPONSIBILITY_VL a, "+
    "         FND_MENUS b, "+
    "         FND_USER_RESP_GROUPS c, "+
    "         FND_USER d "+
    "WHERE    a.application_id = 513 AND "+
    "     	  sysdate between a.start_date AND NVL(a.end_date, sysdate) AND "+
    "     	  a.menu_id = b.menu_id AND "+
    "     	  b.menu_name = 'CSF_PORTAL_TOP_MENU' AND "+
    "     	  c.responsibility_application_id = 513 AND "+
    "     	  c.responsibility_id = a.responsibility_id AND "+
    "     	  c.user_id = :1 AND "+
    "     	  d.user_id = c.user_id AND "+
    "     	  sysdate between c.start_date AND NVL(c.end_date, sysdate) "+
    "ORDER BY a.responsibility_id";

    /**
     * Reads carrier delivery settings for every organization found in an inventory location
     * assignment of the resource that has a non-null default_code and an effective range covering
     * today. A null start or end of that range counts as open on that side. Several qualifying
     * assignments yield rows for several organizations.
     */
    private static final String RESOURCE_DELIVERY_TIMES_SQL =
    "SELECT   lead_time       \"Lead Time\", "+
    "         lead_time_uom   \"Lead Time Unit of Measure\", "+
    "         delivery_time   \"Delivery Time\", "+
    "         cutoff_time     \"Cutoff Time\", "+
    "         freight_code    \"Freight Code\", "+
    "         shipping_method \"Shipping Method\", "+
    "         safety_zone     \"Safety Zone\" "+
    "FROM     CSP_CARRIER_DELIVERY_TIMES "+
    "WHERE    organization_id in "+
    "       ( SELECT   organization_id "+
    "         FROM     CSP_INV_LOC_ASSIGNMENTS "+
    "         WHERE    default_code is not NULL "+
    "         AND      sysdate between nvl(effective_date_start, sysdate) AND nvl(effective_date_end, sysdate) "+
    "         AND      resource_id = :1 )";

    /**
     * Returns the ship-to address view rows for one resource, with quoted aliases as readable
     * column labels. The query itself adds no date or status filter, leaving the Status and flag
     * columns to show each address's state.
     */
    private static final String RESOURCE_SHIP_TO_ADDRESSES_SQL =
    "SELECT   ship_to_location     \"Ship To Location\", "+
    "         site_use_code        \"Site Use Code\", "+
    "         Status               \"Status\", "+
    "         style                \"Style\", "+
    "         address_style        \"Address Style\", "+
    "         address_line_1       \"Address Line 1\", "+
    "         address_line_2       \"Address Line 2\", "+
    "         address_line_3       \"Address Line 3\", "+
    "         town_or_city         \"City\", "+
    "         country              \"Country\", "+
    "         postal_code          \"Postal Code\", "+
    "         timezone_name        \"Timezone Name\", "+
    "         primary_flag         \"Primary Flag\", "+
    "         bill_to_site_flag    \"Bill To Site Flag\", "+
    "         in_organization_flag \"In Organization Flag\", "+
    "         office_site_flag     \"Office Site Flag\", "+
    "         receiving_site_flag  \"Receive Site Flag\", "+
    "         ship_to_site_flag    \"Ship To Site Flag\" "+
    "FROM     CSP_RS_SHIP_TO_ADDRESSES_V "+
    "WHERE    resource_id = :1";

    /**
     * Material service activity codes are transaction types active today that meet all of these
     * tests: their billing type falls in billing category M, their business process has
     * field_service_flag Y, they have an install base sub-type for source application 513, and
     * their line_order_category_code is ORDER. The nested condition on the sub-type passes types
     * that do not update the install base, plus those meeting the status and ownership tests
     * written there. The outer join to CS_TXN_BILLING_OETXN_ALL keeps rows for the bound org or
     * with no org row. With orgId 204, a type mapped only for org 458 drops out.
     */
    private static final String MATERIAL_SERVICE_ACTIVITY_CODES_SQL =
    "SELECT   distinct "+
    "         cttv.name                \"Service Activity Code\", "+
    "         cttv.description         \"Description\", "+
    "         cttv.transaction_type_id \"Transaction Type Id\", "+
    "         cbp.name                 \"Business Process\" "+
    " FROM     CS_TRANSACTION_TYPES_VL  cttv,"+
    "         CS_TXN_BILLING_TYPES     ctbt,"+
    "         CS_BUS_PROCESS_TXNS      cbpt,"+
    "         CS_BUSINESS_PROCESSES    cbp, "+
    "         CSI_TXN_SUB_TYPES        ctst,"+
    "         CSI_TXN_TYPES            ctt, "+
    "         CSI_INSTANCE_STATUSES    cis, "+
    "         CS_BILLING_TYPE_CATEGORIES cbtc,"+
    "         CS_TXN_BILLING_OETXN_ALL ctbo "+
    "WHERE    cttv.transaction_type_id = ctbt.transaction_type_id AND"+
    "     	  cttv.transaction_type_id = cbpt.transaction_type_id AND"+
    "     	  trunc(sysdate) BETWEEN nvl(cttv.start_date_active,trunc(sysdate)) AND nvl(cttv.end_date_active,trunc(sysdate)) AND"+
    "     	  trunc(sysdate) BETWEEN nvl(ctbt.start_date_active,trunc(sysdate)) AND nvl(ctbt.end_date_active,trunc(sysdate)) AND"+
    "     	  trunc(sysdate) BETWEEN nvl(cbpt.start_date_active,trunc(sysdate)) AND nvl(cbpt.end_date_active,trunc(sysdate)) AND"+
    "     	  trunc(sysdate) between nvl(cbp.start_date_active,trunc(sysdate)) and nvl(cbp.end_date_active,trunc(sysdate)) AND"+
    "     	  cbtc.billing_category = 'M' AND"+
    "     	  ctbt.billing_type = cbtc.billing_type AND"+
    "     	  cbpt.business_process_id = cbp.business_process_id AND"+
    "     	  cbp.field_service_flag = 'Y' AND"+
    "     	  ctst.cs_transaction_type_id = cttv.transaction_type_id AND"+
    "     	  ctt.source_application_id = 513 AND"+
    "     	  ctt.transaction_type_id = ctst.transaction_type_id AND"+
    "     	  ctst.src_status_id = cis.instance_status_id(+) AND"+
    "   ( nvl(ctst.update_ib_flag, 'N') = 'N' "+
    "      OR ( ctst.update_ib_flag = 'Y' "+
    "           AND trunc(sysdate) BETWEEN nvl(cis.start_date_active,trunc(sysdate)) "+
    "           AND nvl(cis.end_date_active,trunc(sysdate)) "+
    "           AND nvl(cis.terminated_flag, 'N') <> 'Y' "+
    "           AND ( ( nvl(ctst.src_return_reqd, 'N') = 'N' "+
    "                   AND (ctst.src_change_owner_to_code = 'E') ) ) "+
    "           OR  nvl(ctst.src_change_owner_to_code,'N')='N') ) AND "+
    "     cttv.line_order_category_code='ORDER' AND"+
    "     ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) AND"+
    "   ( ctbo.org_id = :1 or ctbo.org_id is null )"+
    "ORDER BY cttv.name";

    /**
     * Labor service activity codes are transaction types linked to billing type L and to a field
     * service business process, with the process, the process link, the type and the billing type
     * each active today. Unlike the material query, the billing type is matched directly rather
     * than through a billing category, and there is no install base or order category test. The
     * org test behaves the same: rows for the bound org, or with no org-level row, pass.
     */
    private static final String LABOR_SERVICE_ACTIVITY_CODES_SQL =
    "SELECT distinct "+
    "       ctt.name                 \"Service Activity Code\", "+
    "       ctt.description          \"Description\", "+
    "       ctt.transaction_type_id  \"Transaction Type Id\", "+
    "       cbp.name                 \"Business Process\" "+
    " FROM   CS_BUS_PROCESS_TXNS cbpt, "+
    "       CS_TRANSACTION_TYPES ctt, "+
    "       CS_TXN_BILLING_TYPES ctbt,"+
    "       CS_BUSINESS_PROCESSES    cbp, "+
    "       CS_TXN_BILLING_OETXN_ALL ctbo "+
    "WHERE  ctt.transaction_type_id = cbpt.transaction_type_id "+
    "  AND    ctbt.transaction_type_id = ctt.transaction_type_id "+
    "  AND    ctbt.billing_type = 'L' "+
    "  AND    cbpt.business_process_id = cbp.business_process_id "+
    "  AND    cbp.field_service_flag = 'Y' "+
    "  AND    trunc(sysdate) BETWEEN nvl(cbp.start_date_active,trunc(sysdate)) AND  nvl(cbp.end_date_active,trunc(sysdate)) "+
    "  AND    trunc(sysdate) BETWEEN trunc(nvl(cbpt.start_date_active,sysdate)) AND trunc(nvl(cbpt.end_date_active,sysdate)) "+
    "  AND    trunc(sysdate) BETWEEN trunc(nvl(ctt.start_date_active,sysdate)) AND trunc(nvl(ctt.end_date_active,sysdate)) "+
    "  AND    trunc(sysdate) between trunc(nvl(ctbt.start_date_active,sysdate)) and trunc(nvl(ctbt.end_date_active,sysdate)) "+
    "  AND    ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) "+
    "  AND  ( ctbo.org_id = :1 or ctbo.org_id is null )";

    /**
     * Identical to LABOR_SERVICE_ACTIVITY_CODES_SQL apart from billing type E. An edit to the
     * shared joins or date tests has to be made in both strings to keep the two lists comparable.
     */
    private static final String EXPENSE_SERVICE_ACTIVITY_CODES_SQL =
    "SELECT distinct "+
    "       ctt.name                 \"Service Activity Code\", "+
    "       ctt.description          \"Description\", "+
    "       ctt.transaction_type_id  \"Transaction Type Id\", "+
    "       cbp.name                 \"Business Process\" "+
    " FROM   CS_BUS_PROCESS_TXNS cbpt, "+
    "       CS_TRANSACTION_TYPES ctt, "+
    "       CS_TXN_BILLING_TYPES ctbt,"+
    "       CS_BUSINESS_PROCESSES    cbp, "+
    "       CS_TXN_BILLING_OETXN_ALL ctbo "+
    "WHERE  ctt.transaction_type_id = cbpt.transaction_type_id "+
    "  AND    ctbt.transaction_type_id = ctt.transaction_type_id "+
    "  AND    ctbt.billing_type = 'E' "+
    "  AND    cbpt.business_process_id = cbp.business_process_id "+
    "  AND    cbp.field_service_flag = 'Y' "+
    "  AND    trunc(sysdate) BETWEEN nvl(cbp.start_date_active,trunc(sysdate)) AND  nvl(cbp.end_date_active,trunc(sysdate)) "+
    "  AND    trunc(sysdate) BETWEEN trunc(nvl(cbpt.start_date_active,sysdate)) AND trunc(nvl(cbpt.end_date_active,sysdate)) "+
    "  AND    trunc(sysdate) BETWEEN trunc(nvl(ctt.start_date_active,sysdate)) AND trunc(nvl(ctt.end_date_active,sysdate)) "+
    "  AND    trunc(sysdate) between trunc(nvl(ctbt.start_date_active,sysdate)) and trunc(nvl(ctbt.end_date_active,sysdate)) "+
    "  AND    ctbt.txn_billing_type_id = ctbo.txn_billing_type_id (+) "+
    "  AND  ( ctbo.org_id = :1 or ctbo.org_id is null )";

    /**
     * For CSF files whose subdirectory starts with mds/portal and whose name ends in xml, picks
     * the version row with the highest file_version_id of that file. It takes no bind variable and
     * does not depend on the technician or task.
     */
    private static final String XML_VERSIONS_SQL =
    "SELECT   f.subdir || '/' || f.filename \"File Name\", "+
    "         v.version                     \"Version\" "+
    "FROM     AD_FILES f, "+
    "         AD_FILE_VERSIONS v "+
    "WHERE    f.app_short_name = 'CSF' AND "+
    "     	  f.subdir LIKE 'mds/portal%' AND "+
    "     	  f.filename  LIKE '%xml' AND "+
    "     	  f.file_id = v.file_id AND"+
    "     	  v.file_version_id = "+
    "       ( SELECT max(file_version_id) "+
    "         FROM   AD_FILE_VERSIONS "+
    "         WHERE  file_id = f.file_id ) "+
    "ORDER BY f.filename";

    /**
     * The inner query gathers each ASSIGNEE assignment on a service-request task that has a
     * scheduled start, with its task, incident, status, type, customer, address and item details.
     * jtr.user_id = :1 ties the rows to the technician. The (+) joins keep a task even when it has
     * no primary contact, item, severity, requirement header or item instance. The outer WHERE
     * keeps starts on today's date; for example, a start at 14:30 today passes, since both sides
     * are truncated to the day.
     */
    private static final String TODAYS_TASKS_SQL =
    "SELECT * "+
    "FROM ( SELECT distinct "+
    "        assign.task_assignment_id, "+
    "        assign.task_id, "+
    "        assign.resource_type_code, "+
    "        assign.resource_id, "+
    "        assign.assignment_status_id, "+
    "        assign.assignee_role, "+
    "        task.task_number, "+
    "        task.source_object_type_code, "+
    "        task.source_object_id, "+
    "        task.source_object_name, "+
    "        task.planned_effort ||' '|| task.planned_effort_uom   conc_planned_effort, "+
    "        task.planned_start_date, "+
    "        task.planned_end_date, "+
    "        task.scheduled_start_date, "+
    "        task.scheduled_end_date, "+
    "        task.task_name, "+
    "        task.description, "+
    "        task.task_type_id, "+
    "        task.task_status_id, "+
    "        task.task_priority_id, "+
    "        ciav.incident_address ,"+
    "        ciav.incident_city,"+
    "        ciav.summary,"+
    "        ciav.incident_severity_id,"+
    "        jtsv.name assignment_status,"+
    "        jttv.name task_type,"+
    "        mskfv.concatenated_segments item_name, "+
    "        mskfv.description           item_description,"+
    "        con.contact_comm_pref       contact_communication_pref, "+
    "        ciav.incident_id, "+
    "        hp.party_name, "+
    "        'N' details_selected,"+
    "        con.contact_name  contact_name, "+
    "        nvl(cii.serial_number,ciav.current_serial_number) serial_number, "+
    "        ciav.customer_product_id, "+
    "        ciav.incident_state || '-' || ciav.incident_postal_code state,"+
    "        cis.name \"Severity\", "+
    "        decode(nvl(crh1.task_id,nvl(crh.task_id,0)),0,0,1) parts_needed,"+
    "        jts.assigned_flag,"+
    "        jts.completed_flag,"+
    "        jts.cancelled_flag,"+
    "        jts.closed_flag,"+
    "        jts.rejected_flag,"+
    "        jtr.resource_id employee_resource_id,"+
    "        hz_format_pub.format_address(hps.location_id,null,null,'     ' ,"+
    "                                    null,null,null,null) global_address, "+
    "        task.customer_id,"+
    "        task.address_id,"+
    "        ciav.inventory_item_id, "+
    "        jtf_task_utl.get_escalation_level(task.task_id) escalation_level,"+
    "        cii.instance_number,"+
    "        decode(decode(nvl(fnd_profile.value('CSFW_UPD_SCHEDULABLE'),'YES'),'NO',"+
    "              nvl(jtsv.schedulable_FLAG,'N'),'N'),'Y','CsfAssignStatDisabled',"+
    "              'CsfAssignStatEnabled')  csf_task_assign_stat_switcher,"+
    "        decode(decode(nvl(fnd_profile.value('CSFW_UPD_SCHEDULABLE'),'YES'),'NO',"+
    "              nvl(jtsv.schedulable_FLAG,'N'),'N'),'Y','CsfDebriefIconDisabled',"+
    "              'CsfDebriefIconEnabled')  csf_debrief_icon_switcher,"+
    "        decode(nvl(cii.instance_number,'N') ,'N',1,0) item_number_enabled,"+
    "        decode(nvl(cii.instance_number,'N') ,'N',0,1) item_link_enabled "+
    "FROM   JTF_TASK_ALL_ASSIGNMENTS  assign, "+
    "        JTF_TASKS_VL              task,"+
    "        CS_INCIDENTS_ALL_VL       ciav,"+
    "        JTF_TASK_STATUSES_VL      jtsv,"+
    "        JTF_TASK_TYPES_VL         jttv,"+
    "        MTL_SYSTEM_ITEMS_KFV      mskfv,"+
    "        HZ_PARTIES                hp,"+
    "        JTF_RS_RESOURCE_EXTNS     jtr, "+
    "        CS_INCIDENT_SEVERITIES_VL cis,"+
    "        JTF_TASK_STATUSES_B       jts,"+
    "        HZ_PARTY_SITES            hps,"+
    "        CSP_REQUIREMENT_HEADERS   crh,"+
    "        CSP_REQUIREMENT_HEADERS   crh1,"+
    "        CSI_ITEM_INSTANCES        cii,"+
    "        CSF_PO_CONTACT_POINTS_V  con "+
    "WHERE  task.task_id = assign.task_id  "+
    "AND    assign.assignee_role = 'ASSIGNEE' "+
    "AND    task.source_object_type_code = 'SR' "+
    "AND    ciav.incident_id = task.source_object_id "+
    "AND    con.incident_id(+) = ciav.incident_id "+
    "AND    con.primary_flag(+) = 'Y' "+
    "AND    jtsv.task_status_id =  assign.assignment_status_id "+
    "AND    jttv.task_type_id = task.task_type_id "+
    "AND    mskfv.inventory_item_id(+) = ciav.inventory_item_id "+
    "AND    hp.party_id = ciav.customer_id "+
    "AND    jtr.resource_id = assign.resource_id "+
    "AND    jtr.user_id = :1 "+
    "AND    mskfv.organization_id(+) = fnd_profile.value('CS_INV_VALIDATION_ORG') "+
    "AND    cis.incident_severity_id(+) = ciav.incident_severity_id "+
    "AND    cis.incident_subtype(+) = 'INC' "+
    "AND    assign.assignment_status_id = jts.task_status_id "+
    "AND    hps.party_site_id = task.address_id "+
    "AND    crh1.task_id(+) = assign.task_id "+
    "AND    crh1.task_assignment_id(+) = assign.task_assignment_id "+
    "AND    crh.task_id(+) = assign.task_id "+
    "AND    crh1.task_assignment_id(+) IS NULL "+
    "AND    cii.instance_id(+) = ciav.customer_product_id "+
    "AND    task.scheduled_start_date IS NOT NULL) QRSLT "+
    "WHERE  trunc(scheduled_start_date) = trunc(sysdate)";

    /**
     * Repeats the inner query of TODAYS_TASKS_SQL and keeps, whatever the date, assignments whose
     * status has assigned_flag Y while the completed, cancelled, closed and rejected flags are N
     * or null. In the inner select, parts_needed is 1 when a requirement header task id was joined
     * and 0 otherwise. item_number_enabled and item_link_enabled are opposites, 1 and 0 when the
     * item instance has no instance number.
     */
    private static final String OPEN_TASKS_SQL =
    "SELECT * "+
    "FROM ( SELECT distinct "+
    "        assign.task_assignment_id, "+
    "        assign.task_id, "+
    "        assign.resource_type_code, "+
    "        assign.resource_id, "+
    "        assign.assignment_status_id, "+
    "        assign.assignee_role, "+
    "        task.task_number, "+
    "        task.source_object_type_code, "+
    "        task.source_object_id, "+
    "        task.source_object_name, "+
    "        task.planned_effort ||' '|| task.planned_effort_uom   conc_planned_effort, "+
    "        task.planned_start_date, "+
    "        task.planned_end_date, "+
    "        task.scheduled_start_date, "+
    "        task.scheduled_end_date, "+
    "        task.task_name, "+
    "        task.description, "+
    "        task.task_type_id, "+
    "        task.task_status_id, "+
    "        task.task_priority_id, "+
    "        ciav.incident_address ,"+
    "        ciav.incident_city,"+
    "        ciav.summary,"+
    "        ciav.incident_severity_id,"+
    "        jtsv.name assignment_status,"+
    "        jttv.name task_type,"+
    "        mskfv.concatenated_segments item_name, "+
    "        mskfv.description           item_description,"+
    "        con.contact_comm_pref       contact_communication_pref, "+
    "        ciav.incident_id, "+
    "        hp.party_name, "+
    "        'N' details_selected,"+
    "        con.contact_name  contact_name, "+
    "        nvl(cii.serial_number,ciav.current_serial_number) serial_number, "+
    "        ciav.customer_product_id, "+
    "        ciav.incident_state || '-' || ciav.incident_postal_code state,"+
    "        cis.name \"Severity\", "+
    "        decode(nvl(crh1.task_id,nvl(crh.task_id,0)),0,0,1) parts_needed,"+
    "        jts.assigned_flag, "+
    "        jts.completed_flag,"+
    "        jts.cancelled_flag,"+
    "        jts.closed_flag,"+
    "        jts.rejected_flag,"+
    "        jtr.resource_id employee_resource_id,"+
    "        hz_format_pub.format_address(hps.location_id,null,null,'     ' ,"+
    "                                    null,null,null,null) global_address, "+
    "        task.customer_id,"+
    "        task.address_id,"+
    "        ciav.inventory_item_id, "+
    "        jtf_task_utl.get_escalation_level(task.task_id) escalation_level,"+
    "        cii.instance_number,"+
    "        decode(decode(nvl(fnd_profile.value('CSFW_UPD_SCHEDULABLE'),'YES'),'NO',"+
    "              nvl(jtsv.schedulable_FLAG,'N'),'N'),'Y','CsfAssignStatDisabled',"+
    "              'CsfAssignStatEnabled')  csf_task_assign_stat_switcher,"+
    "        decode(decode(nvl(fnd_profile.value('CSFW_UPD_SCHEDULABLE'),'YES'),'NO',"+
    "              nvl(jtsv.schedulable_FLAG,'N'),'N'),'Y','CsfDebriefIconDisabled',"+
    "              'CsfDebriefIconEnabled')  csf_debrief_icon_switcher,"+
    "        decode(nvl(cii.instance_number,'N') ,'N',1,0) item_number_enabled,"+
    "        decode(nvl(cii.instance_number,'N') ,'N',0,1) item_link_enabled "+
    "FROM   JTF_TASK_ALL_ASSIGNMENTS  assign, "+
    "        JTF_TASKS_VL              task,"+
    "        CS_INCIDENTS_ALL_VL       ciav,"+
    "        JTF_TASK_STATUSES_VL      jtsv,"+
    "        JTF_TASK_TYPES_VL         jttv,"+
    "        MTL_SYSTEM_ITEMS_KFV      mskfv,"+
    "        HZ_PARTIES                hp,"+
    "        JTF_RS_RESOURCE_EXTNS     jtr, "+
    "        CS_INCIDENT_SEVERITIES_VL cis,"+
    "        JTF_TASK_STATUSES_B       jts,"+
    "        HZ_PARTY_SITES            hps,"+
    "        CSP_REQUIREMENT_HEADERS   crh,"+
    "        CSP_REQUIREMENT_HEADERS   crh1,"+
    "        CSI_ITEM_INSTANCES        cii,"+
    "        CSF_PO_CONTACT_POINTS_V  con "+
    "WHERE  task.task_id = assign.task_id  "+
    "AND    assign.assignee_role = 'ASSIGNEE' "+
    "AND    task.source_object_type_code = 'SR' "+
    "AND    ciav.incident_id = task.source_object_id "+
    "AND    con.incident_id(+) = ciav.incident_id "+
    "AND    con.primary_flag(+) = 'Y' "+
    "AND    jtsv.task_status_id =  assign.assignment_status_id "+
    "AND    jttv.task_type_id = task.task_type_id "+
    "AND    mskfv.inventory_item_id(+) = ciav.inventory_item_id "+
    "AND    hp.party_id = ciav.customer_id "+
    "AND    jtr.resource_id = assign.resource_id "+
    "AND    jtr.user_id = :1 "+
    "AND    mskfv.organization_id(+) = fnd_profile.value('CS_INV_VALIDATION_ORG') "+
    "AND    cis.incident_severity_id(+) = ciav.incident_severity_id "+
    "AND    cis.incident_subtype(+) = 'INC' "+
    "AND    assign.assignment_status_id = jts.task_status_id "+
    "AND    hps.party_site_id = task.address_id "+
    "AND    crh1.task_id(+) = assign.task_id "+
    "AND    crh1.task_assignment_id(+) = assign.task_assignment_id "+
    "AND    crh.task_id(+) = assign.task_id "+
    "AND    crh1.task_assignment_id(+) IS NULL "+
    "AND    cii.instance_id(+) = ciav.customer_product_id "+
    "AND    task.scheduled_start_date IS NOT NULL) QRSLT "+
    "WHERE  (   assigned_flag = 'Y' AND "+
    "    nvl(completed_flag,'N') = 'N' AND "+
    "    nvl(cancelled_flag,'N') = 'N' AND "+
    "    nvl(closed_flag,'N') = 'N' AND "+
    "    nvl(rejected_flag,'N') = 'N' )";

    /**
     * Same inner query again, filtered as open tasks that also have a non-null escalation_level.
     * The two switcher columns read the CSFW_UPD_SCHEDULABLE profile, with null taken as YES. Only
     * when the profile is NO and the status has schedulable_FLAG Y do they yield the Disabled
     * names. With the profile unset, the inner decode gives N and both show the Enabled names. The
     * three task strings repeat one inner select, so a change to it must be copied to all three.
     */
    private static final String ESCALATED_TASKS_SQL =
    "SELECT * "+
    "FROM ( SELECT distinct "+
    "        assign.task_assignment_id, "+
    "        assign.task_id, "+
    "        assign.resource_type_code, "+
    "        assign.resource_id, "+
    "        assign.assignment_status_id, "+
    "        assign.assignee_role, "+
    "        task.task_number, "+
    "        task.source_object_type_code, "+
    "        task.source_object_id, "+
    "        task.source_object_name, "+
    "        task.planned_effort ||' '|| task.planned_effort_uom   conc_planned_effort, "+
    "        task.planned_start_date, "+
    "        task.planned_end_date, "+
    "        task.scheduled_start_date, "+
    "        task.scheduled_end_date, "+
    "        task.task_name, "+
    "        task.description, "+
    "        task.task_type_id, "+
    "        task.task_status_id, "+
    "        task.task_priority_id, "+
    "        ciav.incident_address ,"+
    "        ciav.incident_city,"+
    "        ciav.summary,"+
    "        ciav.incident_severity_id,"+
    "        jtsv.name assignment_status,"+
    "        jttv.name task_type,"+
    "        mskfv.concatenated_segments item_name, "+
    "        mskfv.description           item_description,"+
    "        con.contact_comm_pref       contact_communication_pref, "+
    "        ciav.incident_id, "+
    "        hp.party_name, "+
    "        'N' details_selected,"+
    "        con.contact_name  contact_name, "+
    "        nvl(cii.serial_number,ciav.current_serial_number) serial_number, "+
    "        ciav.customer_product_id, "+
    "        ciav.incident_state || '-' || ciav.incident_postal_code state,"+
    "        cis.name \"Severity\", "+
    "        decode(nvl(crh1.task_id,nvl(crh.task_id,0)),0,0,1) parts_needed,"+
    "        jts.assigned_flag, "+
    "        jts.completed_flag,"+
    "        jts.cancelled_flag,"+
    "        jts.closed_flag,"+
    "        jts.rejected_flag,"+
    "        jtr.resource_id employee_resource_id,"+
    "        hz_format_pub.format_address(hps.location_id,null,null,'     ' ,"+
    "                                     null,null,null,null) global_address, "+
    "        task.customer_id,"+
    "        task.address_id,"+
    "        ciav.inventory_item_id, "+
    "        jtf_task_utl.get_escalation_level(task.task_id) escalation_level,"+
    "        cii.instance_number,"+
    "        decode(decode(nvl(fnd_profile.value('CSFW_UPD_SCHEDULABLE'),'YES'),'NO',"+
    "              nvl(jtsv.schedulable_FLAG,'N'),'N'),'Y','CsfAssignStatDisabled',"+
    "              'CsfAssignStatEnabled')  csf_task_assign_stat_switcher,"+
    "        decode(decode(nvl(fnd_profile.value('CSFW_UPD_SCHEDULABLE'),'YES'),'NO',"+
    "              nvl(jtsv.schedulable_FLAG,'N'),'N'),'Y','CsfDebriefIconDisabled',"+
    "              'CsfDebriefIconEnabled')  csf_debrief_icon_switcher,"+
    "        decode(nvl(cii.instance_number,'N') ,'N',1,0) item_number_enabled,"+
    "        decode(nvl(cii.instance_number,'N') ,'N',0,1) item_link_enabled "+
    "FROM   JTF_TASK_ALL_ASSIGNMENTS  assign, "+
    "        JTF_TASKS_VL              task,"+
    "        CS_INCIDENTS_ALL_VL       ciav,"+
    "        JTF_TASK_STATUSES_VL      jtsv,"+
    "        JTF_TASK_TYPES_VL         jttv,"+
    "        MTL_SYSTEM_ITEMS_KFV      mskfv,"+
    "        HZ_PARTIES                hp,"+
    "        JTF_RS_RESOURCE_EXTNS     jtr, "+
    "        CS_INCIDENT_SEVERITIES_VL cis,"+
    "        JTF_TASK_STATUSES_B       jts,"+
    "        HZ_PARTY_SITES            hps,"+
    "        CSP_REQUIREMENT_HEADERS   crh,"+
    "        CSP_REQUIREMENT_HEADERS   crh1,"+
    "        CSI_ITEM_INSTANCES        cii,"+
    "        CSF_PO_CONTACT_POINTS_V  con "+
    "WHERE  task.task_id = assign.task_id  "+
    "AND    assign.assignee_role = 'ASSIGNEE' "+
    "AND    task.source_object_type_code = 'SR' "+
    "AND    ciav.incident_id = task.source_object_id "+
    "AND    con.incident_id(+) = ciav.incident_id "+
    "AND    con.primary_flag(+) = 'Y' "+
    "AND    jtsv.task_status_id =  assign.assignment_status_id "+
    "AND    jttv.task_type_id = task.task_type_id "+
    "AND    mskfv.inventory_item_id(+) = ciav.inventory_item_id "+
    "AND    hp.party_id = ciav.customer_id "+
    "AND    jtr.resource_id = assign.resource_id "+
    "AND    jtr.user_id = :1 "+
    "AND    mskfv.organization_id(+) = fnd_profile.value('CS_INV_VALIDATION_ORG') "+
    "AND    cis.incident_severity_id(+) = ciav.incident_severity_id "+
    "AND    cis.incident_subtype(+) = 'INC' "+
    "AND    assign.assignment_status_id = jts.task_status_id "+
    "AND    hps.party_site_id = task.address_id "+
    "AND    crh1.task_id(+) = assign.task_id "+
    "AND    crh1.task_assignment_id(+) = assign.task_assignment_id "+
    "AND    crh.task_id(+) = assign.task_id "+
    "AND    crh1.task_assignment_id(+) IS NULL "+
    "AND    cii.instance_id(+) = ciav.customer_product_id "+
    "AND    task.scheduled_start_date IS NOT NULL) QRSLT "+
    "WHERE  (   escalation_level IS NOT NULL AND "+
    "    assigned_flag = 'Y' AND "+
    "    nvl(completed_flag,'N') = 'N' AND "+
    "    nvl(cancelled_flag,'N') = 'N' AND "+
    "    nvl(closed_flag,'N') = 'N' AND "+
    "    nvl(rejected_flag,'N') = 'N' )";

    /**
     * Builds the task's part requirements as a union of four branches split by the header's
     * address type. For R or S with a ship-to location, the address comes from HR_LOCATIONS_V. For
     * R or S without one, sourced from RES or nothing, the address columns are null. For C, the
     * address is reached through PO location associations to the customer site's HZ location. For
     * a null type, the address is null. Column names come from the first branch, so every branch
     * must keep the same column count and order. UNION drops duplicate rows.
     */
    private static final String TASK_PARTS_SQL =
    "SELECT   * "+
    "FROM ( SELECT   crld.requirement_header_id, "+
    "         crld.inventory_item, "+
    "         crld.supplied_item, "+
    "         crld.required_quantity, "+
    "         crld.supplied_quantity, "+
    "         crld.uom_code, "+
    "         crld.arrival_date, "+
    "         crld.status_code, "+
    "         crld.req_status, "+
    "         crh.need_by_date, "+
    "         crld.source_organization, "+
    "         crld.sourced_from, "+
    "         crld.sourced_from_disp, "+
    "         crld.source_id, "+
    "         crld.source_number, "+
    "         crld.waybill_number, "+
    "         crld.freight_code, "+
    "         crld.ship_date, "+
    "         crld.shipping_method_code, "+
    "         crh.task_assignment_id, "+
    "         crh.ship_to_location_id, "+
    "         crh.address_type, "+
    "         crh.task_id, "+
    "         crh.destination_subinventory, "+
    "         mp.organization_code, "+
    "         address_line_1 ||'  '|| address_line_2 ||'  '|| address_line_3  address, "+
    "         town_or_city  city, "+
    "         country country, "+
    "         region_2 || '-' || postal_code state, "+
    "         'N' details_selected, "+
    "         crld.requirement_line_id, "+
    "          crld.req_line_detail_id, "+
    "          decode(crld.sourced_from,'POREQ','deleteDisabledImg','deleteEnabledImg') cancelSwitcher, "+
    "         crld.source_subinventory, "+
    "         crld.item_description "+
    "FROM     CSP_REQ_LINE_DETAILS_V crld, "+
    "         CSP_REQUIREMENT_HEADERS crh, "+
    "         HR_LOCATIONS_V crs, "+
    "         MTL_PARAMETERS mp "+
    "WHERE    crh.requirement_header_id = crld.requirement_header_id AND "+
    "     	  crs.ship_to_location_id = crh.ship_to_location_id AND "+
    "   ( crh.address_type = 'R' OR crh.address_type = 'S' ) AND "+
    "     	  mp.organization_id(+) = crh.destination_organization_id "+
    "UNION "+
    "SELECT   crld.requirement_header_id, "+
    "         crld.inventory_item, "+
    "         crld.supplied_item, "+
    "         crld.required_quantity, "+
    "         crld.supplied_quantity, "+
    "         crld.uom_code, "+
    "         crld.arrival_date, "+
    "         crld.status_code, "+
    "         crld.req_status, "+
    "         crh.need_by_date, "+
    "         crld.source_organization, "+
    "         crld.sourced_from, "+
    "         crld.sourced_from_disp, "+
    "         crld.source_id, "+
    "         crld.source_number, "+
    "         crld.waybill_number, "+
    "         crld.freight_code, "+
    "         crld.ship_date, "+
    "         crld.shipping_method_code, "+
    "         crh.task_assignment_id, "+
    "         crh.ship_to_location_id, "+
    "         crh.address_type, "+
    "         crh.task_id, "+
    "         crh.destination_subinventory, "+
    "         mp.organization_code, "+
    "         null, "+
    "         null, "+
    "         null, "+
    "         null, "+
    "         'N'  details_selected, "+
    "         crld.requirement_line_id, "+
    "         crld.req_line_detail_id, "+
    "         decode(crld.sourced_from,'POREQ','deleteDisabledImg','deleteEnabledImg') cancelSwitcher, "+
    "         crld.source_subinventory, "+
    "         crld.item_description "+
    "FROM     CSP_REQ_LINE_DETAILS_V crld, "+
    "          CSP_REQUIREMENT_HEADERS crh, "+
    "         MTL_PARAMETERS mp "+
    "WHERE    crh.requirement_header_id = crld.requirement_header_id AND "+
    "     	  crh.ship_to_location_id IS null AND "+
    "   ( crh.address_type = 'R' OR crh.address_type = 'S' ) AND "+
    "     	  mp.organization_id(+) = crh.destination_organization_id AND"+
    "   ( crld.sourced_from = 'RES' OR crld.sourced_from IS NULL ) "+
    "UNION "+
    "SELECT   crld.requirement_header_id, "+
    "         crld.inventory_item, "+
    "         crld.supplied_item, "+
    "         crld.required_quantity, "+
    "         crld.supplied_quantity, "+
    "         crld.uom_code, crld.arrival_date, "+
    "         crld.status_code, "+
    "           crld.req_status, "+
    "         crh.need_by_date, "+
    "         crld.source_organization, "+
    "         crld.sourced_from, "+
    "         crld.sourced_from_disp, "+
    "         crld.source_id, "+
    "         crld.source_number, "+
    "         crld.waybill_number, "+
    "         crld.freight_code, "+
    "         crld.ship_date, "+
    "         crld.shipping_method_code, "+
    "         crh.task_assignment_id, "+
    "         crh.ship_to_location_id, "+
    "         crh.address_type, "+
    "         crh.task_id, "+
    "         crh.destination_subinventory, "+
    "         mp.organization_code, "+
    "         hl.address1 ||'  '|| hl.address2 ||'  '|| hl.address3 ||'  '|| hl.address4 address, "+
    "         hl.city city, "+
    "         hl.country country, "+
    "         hl.state || '-' || hl.postal_code, "+
    "         'N' details_selected, "+
    "         crld.requirement_line_id, "+
    "         crld.req_line_detail_id, "+
    "         decode(crld.sourced_from,'POREQ','deleteDisabledImg','deleteEnabledImg') cancelSwitcher, "+
    "          crld.source_subinventory, "+
    "         crld.item_description "+
    " FROM     CSP_REQ_LINE_DETAILS_V crld, "+
    "         CSP_REQUIREMENT_HEADERS crh, "+
    "         HZ_TIMEZONES_TL htt, "+
    "         HZ_LOCATIONS hl, "+
    "         HZ_PARTY_SITES SITE, "+
    "         HZ_CUST_ACCT_SITES_ALL acct_site, "+
    "         HZ_CUST_SITE_USES_ALL cust_use, "+
    "         PO_LOCATION_ASSOCIATIONS_ALL assoc, "+
    "         FND_TERRITORIES_VL ftv, "+
    "         MTL_PARAMETERS mp "+
    "WHERE    crh.requirement_header_id = crld.requirement_header_id AND "+
    "     	  crh.address_type = 'C' AND "+
    "     	  ftv.territory_code = hl.country AND "+
    "     	  htt.timezone_id(+) = hl.timezone_id AND "+
    "     	  hl.location_id = site.location_id AND "+
    "     	  site.party_site_id = acct_site.party_site_id AND "+
    "     	  acct_site.cust_acct_site_id = cust_use.cust_acct_site_id AND "+
    "     	  cust_use.site_use_id = assoc.site_use_id AND "+
    "     	  assoc.location_id =  crh.ship_to_location_id AND "+
    "     	  mp.organization_id(+) = crh.destination_organization_id "+
    "UNION "+
    "SELECT   crld.requirement_header_id, "+
    "         crld.inventory_item, "+
    "         crld.supplied_item, "+
    "         crld.required_quantity , "+
    "        crld.supplied_quantity, "+
    "         crld.uom_code, "+
    "         crld.arrival_date, "+
    "         crld.status_code, "+
    "         crld.req_status, "+
    "         crh.need_by_date, "+
    "         crld.source_organization, "+
    "         crld.sourced_from, "+
    "         crld.sourced_from_disp, "+
    "         crld.source_id, "+
    "         crld.source_number, "+
    "         crld.waybill_number, "+
    "         crld.freight_code, "+
    "         crld.ship_date, "+
    "         crld.shipping_method_code, "+
    "         crh.task_assignment_id, "+
    "         crh.ship_to_location_id, "+
    "         crh.address_type, "+
    "         crh.task_id, "+
    "         crh.destination_subinventory, "+
    "         mp.organization_code , "+
    "         null, "+
    "         null, "+
    "         null country, "+
    "         null state, "+
    "         'N' details_selected, "+
    "         crld.requirement_line_id, "+
    "         crld.req_line_detail_id, "+
    "         decode(crld.sourced_from,'POREQ','deleteDisabledImg','deleteEnabledImg') cancelSwitcher, "+
    "         crld.source_subinventory, "+
    "         crld.item_description "+
    "FROM     CSP_REQ_LINE_DETAILS_V crld, "+
    "        CSP_REQUIREMENT_HEADERS crh, "+
    "         MTL_PARAMETERS mp "+
    "WHERE    crh.requirement_header_id = crld.requirement_header_id AND "+
    "     	  crh.address_type IS NULL AND "+
    "     	  mp.organization_id(+) = crh.destination_organization_id ) QRSLT "+
    "WHERE    task_id = :1";

    // ----------------------------------------------------------------------
    //  Constructor
    // ----------------------------------------------------------------------
    public CSFTechnicianPortal()
    {
        setTestName("Technician Portal");
        // The description tells the user that the technician username is required and the task
        // number optional, matching what isTechnicianValid and isTaskNumberValid enforce.
        setTestDesc("This test will list and check Field Service Technician Portal setup for a given technician. "+
      "When a field service task number is entered task info is included. <BR>"+
      "Oracle Support will request customers to run and upload the outcome of this test in order to troubleshoot technician portal issues."+
      "<BR><BR>Parameters: field technician username is required, task number is optional");

        // Ties the test to application 513, the same id whose install status runSupportTest checks
        // before doing any work.
        setValidApplication(513);
        // Adds the helper classes this test calls, including the two list-of-values classes behind
        // its inputs, to the inherited version list.
        version.addClassName("oracle.apps.jtf.regress.qatool.base.DBUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.base.HRInfo");
        version.addClassName("oracle.apps.jtf.regress.qatool.base.TextUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.fnd.FNDUtility");
        version.addClassName("oracle.apps.csf.diag.CSFUtility");
        version.addClassName("oracle.apps.csf.diag.CSFTaskNumberLov");
        version.addClassName("oracle.apps.csf.diag.CSFTechnicianLov");
    }

    // ----------------------------------------------------------------------
    //  setupInputs
    // ----------------------------------------------------------------------
    protected void setupInputs()
    {
        // The base inputs are added first, then the two inputs specific to this test.
        super.setupInputs();

        // The label doubles as the key that runSupportTest reads from the ReportContext and that
        // main puts into its input table, so renaming it in one place breaks the lookup.
        addInput(new QATestInput("Field Technician Username", new CSFTechnicianLov()));
        // Takes an empty-string default. After trimming, an empty value is accepted by
        // isTaskNumberValid as meaning no task.
        addInput(new QATestInput("Task Number", new CSFTaskNumberLov(2), ""));
    }

    // ----------------------------------------------------------------------
    //  run
    // ----------------------------------------------------------------------
    public void runSupportTest(Report report)
    {
        // Both input values and the login user and responsibility are read from this context.
        ReportContext reportContext = report.getReportContext();

        String technicianInput = reportContext.get("Field Technician Username");
        // Upper-casing and trimming let input such as ' tech01 ' match 'TECH01' in the exact user
        // name comparison of VALID_TECHNICIAN_SQL. A null stays null and is rejected by
        // isTechnicianValid.
        if ( technicianInput != null ) technicianInput = technicianInput.toUpperCase().trim();

        String taskNumberInput = reportContext.get("Task Number");
        // The task number is only trimmed, not upper-cased, before it is compared as text in
        // VALID_TASK_SQL.
        if ( taskNumberInput != null ) taskNumberInput = taskNumberInput.trim();

        // Product status is printed before any check, so it appears even when the run stops at the
        // install or release test.
        FNDUtility.displayProductStatus(report, PRODUCTS);

        // A zero install status for application 513 ends the run after one error section, and
        // nothing further is reported.
        if ( FNDUtility.getInstallStatus(report, 513) == 0 )
        {
            report.beginSection("Installation");
            report.printError("Oracle Field Service is not installed",
            "If licensed to do so, please install Oracle Field Service and consult the User's Guide on how to complete the setup for Oracle Field Service");
            report.endSection();

            return;
        }

        String appsVersion = FNDUtility.getAppsVersion(report);

        // A null or blank release string is treated as too low, as is any release that
        // TextUtility.compareVersions ranks below 11.5.10, for example 11.5.9. The error gets its
        // own Installation section, closed before returning.
        if ( appsVersion == null || appsVersion.trim().length() == 0 || TextUtility.compareVersions(appsVersion, "11.5.10") < 0 )
        {
            report.beginSection("Installation");
            report.printError("This instance is on Applications Release '"+appsVersion+"' which is too low "+
            "as this test requires at least 11.5.10","Run this test on an instance which is minimum 11.5.10 or higher");
            report.endSection();

            return;
        }
        // Echoes the login and inputs, and hosts any validation error. Each early return below
        // closes this section first, so section nesting stays balanced.
        report.beginSection("Parameters");
        // Upper-cased here for display only.
        report.println("Username = "+reportContext.getUsername().toUpperCase());
        report.print("Responsibility = ");
        report.print(FNDUtility.getResponsibilityName(report, reportContext.getResponsibilityId()));
        report.print(" (");
        report.print(reportContext.getResponsibilityId());
        report.println(")");
        // Prints the normalized value, so a missing input shows as null.
        report.println("Field Technician Username = "+technicianInput);

        // On success the technician and resource fields are filled. On failure the error has
        // already been printed inside this section.
        if ( !isTechnicianValid(report, technicianInput) )
        {
            report.endSection();
            return;
        }

        // A null or empty task input is echoed as Not Specified.
        report.println("Task Number = "+((taskNumberInput != null && !taskNumberInput.equals("")) ? taskNumberInput : "Not Specified"));
        // Returns true for an empty task, so only a task number that was entered and not found, or
        // a query failure, stops the run here.
        if ( !isTaskNumberValid(report, taskNumberInput) )
        {
            report.endSection();
            return;
        }

        // Tests the field, not the input, because isTaskNumberValid has set taskNumber to null for
        // a blank entry.
        if ( taskNumber == null ) report.printNotice("Task information will not be included as no task number was provided");

        report.endSection();

        // With a task, its incident and org must be found first because orgId feeds the service
        // activity code queries. When displayTaskIncident returns false it has already printed the
        // reason.
        if ( taskNumber != null && !displayTaskIncident(report) ) return;

        report.beginSection("Field Technician Setup");
        // Printed from the fields filled during validation.
        report.println("Field Technician Username = "+technicianUserName+" (Id = "+technicianUserId+")");
        report.println();
        // Opens and closes its own section nested inside Field Technician Setup.
        checkPortalResponsibilities(report);
        // Resource is a subsection of Field Technician Setup and is closed by the first of the two
        // endSection calls below.
        report.beginSection("Resource");
        report.println("Resource Number = "+resourceNumber+" (Id = "+resourceId+")");
        report.println("Resource Name = "+resourceName);
        report.println("Category = "+resourceCategory);
        report.println();
        // Both CSFUtility calls use the resourceId set during validation.
        CSFUtility.checkResourceDefaults(report, resourceId);
        CSFUtility.listResourceCSFRoles(report, resourceId);
        report.endSection();
        report.endSection();
        // From here to the task lists, each section runs for every validated technician, whether
        // or not a task was given.
        report.beginSection("Descriptive Flexfields");
        CSFUtility.displayDFFInfo(report, 513, "CSF_DEBRIEF_HEADERS");
        CSFUtility.displayDFFInfo(report, 513, "CSF_DEBRIEF_LINES");
        CSFUtility.displayDFFInfo(report, 690, "JTF_TASKS_B");
        CSFUtility.displayDFFInfo(report, 690, "JTF_TASK_ASSIGNMENTS");
        CSFUtility.displayDFFInfo(report, 523, "CSP_REQUIREMENT_HEADERS");
        CSFUtility.displayDFFInfo(report, 523, "CSP_REQUIREMENT_LINES");
        CSFUtility.displayDFFInfo(report, 170, "CS_INCIDENTS_ALL_B");
        report.endSection();
        report.beginSection("Order Management");
        // Price lists and business processes are checked through CSFUtility without any technician
        // or task value.
        CSFUtility.checkPriceLists(report);
        report.endSection();
        report.beginSection("Charges");
        CSFUtility.checkBusinessProcesses(report);
        report.endSection();
        // Both spares checks bind resourceId and only warn when nothing is defined.
        report.beginSection("Spares Management");
        checkResourceDeliveryTimes(report);
        checkResourceShipToAddresses(report);
        report.endSection();
       
        // The three lists bind technicianUserId and print a zero-row note when empty. They
        // overlap, since an open task scheduled today appears in both of the first two.
        report.beginSection("Technician Tasks");        
        listTodaysTasks(report);
        listOpenTasks(report);
        listEscalatedTasks(report);
        report.endSection();

        // Reached only when a task was validated and displayTaskIncident succeeded, so taskId and
        // orgId are set.
        if ( taskNumber != null )
        {
            report.beginSection("Task and Service Request");
            // These three checks bind orgId from the task's service request.
            checkMaterialServiceActivityCodes(report);
            checkLaborServiceActivityCodes(report);
            checkExpenseServiceActivityCodes(report);
            // The CSFUtility task displays below take taskId directly.
            CSFUtility.displayServiceRequest(report, taskId);
            CSFUtility.displayTask(report, taskId);
            CSFUtility.displayTaskStatus(report, taskId);
            CSFUtility.listTaskAssignment(report, taskId);
            CSFUtility.displayTaskDebriefStatus(report, taskId);
            CSFUtility.listTaskLaborDebriefLines(report, taskId);
            CSFUtility.listTaskMaterialDebriefLines(report, taskId);
            CSFUtility.listTaskExpenseDebriefLines(report, taskId);
            // The parts list binds taskId.
            listTaskParts(report);
            CSFUtility.listTaskNotes(report, taskId);
            report.endSection();
        }

        // The report ends with task-independent lists: XML versions, invalid CSF and CS objects,
        // and the profile options of application 513.
        listXMLVersions(report);

        // Invalid database objects are shown separately for the CSF and CS prefixes inside one
        // parent section.
        report.beginSection("Invalid Objects");
        report.beginSection("Field Service (CSF)");
        DBUtility.displayInvalidObjects(report, "CSF", null);
        report.endSection();
        report.println();
        report.beginSection("Service (CS)");
        DBUtility.displayInvalidObjects(report, "CS", null);
        report.endSection();
        report.endSection();
        // Profile options of application 513 are listed last, under the heading passed here.
        FNDUtility.displayProductProfiles(report, 513, null, "Field Service Profile Options");
    }

    // ----------------------------------------------------------------------
    //  main
    // ----------------------------------------------------------------------
    public static void main(String[] args)
    {
        // The keys mirror the input labels from setupInputs plus the login values.
        Hashtable inputTable = new Hashtable();

        try
        {
          // Any argument count other than five falls back to built-in default values. With five,
          // the arguments are username, password, responsibility id, technician username and task
          // number, in that order.
          if ( args.length != 5 )
          {
            inputTable.put("Username", "operations");
            inputTable.put("Password", "PASSWORD_PLACEHOLDER");
            inputTable.put("Responsibility ID", "21756");
            inputTable.put("Field Technician Username", "OPERATIONS");
            inputTable.put("Task Number", "16978");
          }
          else
          {
            inputTable.put("Username", args[0]);
            inputTable.put("Password", args[1]);
            inputTable.put("Responsibility ID", args[2]);
            inputTable.put("Field Technician Username", args[3]);
            inputTable.put("Task Number", args[4]);
          }

          // A fresh instance per run, so the validation fields start at their initial values.
          CSFTechnicianPortal test = new CSFTechnicianPortal();
          if ( test.runTest(inputTable) )
          {
          }
      }
      catch ( ArrayIndexOutOfBoundsException aioobe )
      {
      }
    }

    /**
     * Checks the technician username with VALID_TECHNICIAN_SQL and, on a match, copies the first
     * row into the six technician and resource fields. It returns false and prints an error for a
     * null, empty or unknown name, or prints the exception when the query fails. The parameter
     * shadows the field, hence the explicit this on the assignments.
     */
    private boolean isTechnicianValid(Report report, String technicianUserName)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        boolean valid = false;

        try
        {
          // An empty name is rejected without a database call; runSupportTest has already
          // upper-cased and trimmed it.
          if ( technicianUserName != null && !"".equals(technicianUserName) )
          {
            preparedStatement = connection.prepareStatement(VALID_TECHNICIAN_SQL);
            preparedStatement.setString(1, technicianUserName);
            rs = preparedStatement.executeQuery();

            // Only the first row is read. When several resources match, the query's ordering does
            // not decide which one lands in the fields.
            if ( rs.next() )
            {
                // Fields are assigned only on success, so a failed check leaves them unchanged.
                this.technicianUserName = technicianUserName;
                this.technicianUserId = rs.getBigDecimal(1);
                this.resourceNumber = rs.getString(2);
                this.resourceId = rs.getBigDecimal(3);
                this.resourceName = rs.getString(4);
                this.resourceCategory = rs.getString(5);
                valid = true;
            }
            else
            {
                report.printError("'"+technicianUserName+"' is not a valid technician. This username does not point to an active resource (employee or supplier contact) having a Field Service role assigned.",
                                  "Rerun the test and use the list of values to select a valid field technician username");
            }
          }
          else
          {
              report.printError("Field technician username is required to run this test",
                                "Rerun the test and use the list of values to select a valid field technician username");
          }
        }
        catch (Exception e)
        {
            // An exception leaves valid false, so runSupportTest closes the Parameters section and
            // stops.
            report.printException(e,
            " caught when calling method 'CSFTechnicianPortal.isTechnicianValid'");
        }
        finally
        {
            // The result set is closed before its statement. Close errors are ignored so they
            // cannot replace the outcome already reported.
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }

            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        return valid;
    }

    /**
     * Resolves the optional task number. A blank or null entry clears taskNumber and taskId and
     * counts as valid. A number found by VALID_TASK_SQL sets both fields. An unknown number or a
     * query failure returns false.
     */
    private boolean isTaskNumberValid(Report report, String taskNumber)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        boolean valid = false;

        try
        {
          // Only a non-empty number is checked against the database.
          if ( taskNumber != null && !"".equals(taskNumber) )
          {
            preparedStatement = connection.prepareStatement(VALID_TASK_SQL);
            preparedStatement.setString(1, taskNumber);
            rs = preparedStatement.executeQuery();

            if ( rs.next() )
            {
                // The first matching task id is taken, and task numbers are compared as strings.
                this.taskNumber = taskNumber;
                this.taskId = rs.getBigDecimal(1);
                valid = true;
            }
            else
            {
              report.printError("Task number '"+taskNumber+"' is not a valid field service task number",
                                "Rerun the test and use the list of values to select a valid field service task number");
            }
          }
          else
          {
            // Clearing both fields is what tells runSupportTest to skip the incident and task
            // sections.
            this.taskNumber = null;
            this.taskId = null;
            valid = true;
          }
        }
        catch (Exception e)
        {
            // Prints the exception and leaves valid false, which ends the run in runSupportTest.
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.isTaskNumberValid'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }
        return valid;
    }

    /**
     * Prints the task's incident and organization in a Task Incident section and stores org_id in
     * orgId. It returns false after an error when the task has no row in the debrief view, or
     * after printing the exception when the query fails; runSupportTest then ends the run.
     */
    private boolean displayTaskIncident(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        boolean valid = false;

        // The section opens before the query so that an error or exception prints inside it.
        report.beginSection("Task Incident");

        try
        {
          preparedStatement = connection.prepareStatement(TASK_INCIDENT_SQL);
          // taskId is non-null here because runSupportTest calls this only after a task number was
          // validated.
          preparedStatement.setBigDecimal(1, taskId);

          rs = preparedStatement.executeQuery();

          if ( rs.next() )
          {
              // getInt turns a NULL org_id into 0, which the activity code queries would then
              // bind.
              this.orgId = rs.getInt(3);
              report.println("Task Number = "+taskNumber+" (Id = "+taskId+")");
              report.println("Incident Number = "+rs.getString(2)+" (Id = "+rs.getInt(1)+")");
              // HRInfo.getOrganizationName resolves the name on the same connection.
              report.println("Organization = "+HRInfo.getOrganizationName(orgId, connection)+" (Id = "+orgId+")");

              valid = true;
          }
          else
          {
            // No row means the task is absent from the debrief view, so the incident and org
            // cannot be derived and the run cannot continue.
            report.printError("Unable to derive incident and organization of task number '"+taskNumber+"'",
                              "Test is unable to complete. Verify this task has been debriefed.");
          }
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.displayTaskIncident'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        // Closed after the finally block, so the section closes on success, on an empty result and
        // on an exception alike.
        report.endSection();

        return valid;
    }

    /**
     * Lists the technician's active portal responsibilities, or prints an error naming the
     * technician when there are none. Either way, the query text with its :1 value is then passed
     * to the report through printSqlLink.
     */
    private void checkPortalResponsibilities(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;

        report.beginSection("Technician Portal Responsibilities");

        try
        {
          preparedStatement = connection.prepareStatement(PORTAL_RESPONSIBILITIES_SQL);
          // technicianUserId is set by isTechnicianValid, which runSupportTest requires to succeed
          // first.
          preparedStatement.setBigDecimal(1, technicianUserId);

          rs = preparedStatement.executeQuery();

          // isBeforeFirst is false for a result set with no rows, so this detects emptiness
          // without consuming the first row that displayResultSet prints.
          if ( !rs.isBeforeFirst() )
          {
              report.printError("There is no active Field Service Technician Portal responsibility assigned to field technician '"+technicianUserName+"'",
                                "Assign a Field Service Technician Portal responsibility to user '"+technicianUserName+"'");
          }
          else
              DBUtility.displayResultSet(report,
                                         "Portal Responsibilities",
                                         rs, true);

        // Sits after the display in the try block, so it is skipped if displayResultSet throws.
        report.printSqlLink(PORTAL_RESPONSIBILITIES_SQL,
                            new String[][]{{":1", String.valueOf(technicianUserId) }});
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.checkPortalResponsibilities'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

   /**
    * Lists carrier delivery times for the organizations tied to the technician's resource. An
    * empty result is only a warning, while a missing portal responsibility is an error.
    */
   private void checkResourceDeliveryTimes(Report report)
   {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        Connection connection = report.getConnection();

        report.beginSection("Delivery Times");

        try
        {
           preparedStatement = connection.prepareStatement(RESOURCE_DELIVERY_TIMES_SQL);
           // resourceId comes from isTechnicianValid and is non-null when this runs from
           // runSupportTest.
           preparedStatement.setBigDecimal(1, resourceId);
           rs = preparedStatement.executeQuery();

           if ( !rs.isBeforeFirst() )
           {
                report.printWarning("There are no delivery times defined for default organization of technician resource '"+resourceName+"'",
                                "Refer to the Field Service Implementation Guide to define delivery times");
           }
           else
           {
                DBUtility.displayResultSet(report, "Delivery Times", rs, true);
           }

           // String.valueOf renders the BigDecimal id as a plain number, for example 10001, for
           // the :1 value shown with the query.
           report.printSqlLink(RESOURCE_DELIVERY_TIMES_SQL,
                               new String[][]{{":1", String.valueOf(resourceId) }});
        }
        catch (Exception e)
        {
            report.printException(e, "\n caught in CSFTechnicianPortal.checkResourceDeliveryTimes");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

   /**
    * Lists the resource's ship-to addresses, or warns with the resource name when none exist.
    */
   private void checkResourceShipToAddresses(Report report)
   {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        Connection connection = report.getConnection();

        report.beginSection("Resource Ship To Addresses");

        try
        {
           preparedStatement = connection.prepareStatement(RESOURCE_SHIP_TO_ADDRESSES_SQL);
           // Binds the same resourceId as the delivery-time check.
           preparedStatement.setBigDecimal(1, resourceId);
           rs = preparedStatement.executeQuery();

           if ( !rs.isBeforeFirst() )
           {
                report.printWarning("There are no ship to addresses defined for technician resource '"+resourceName+"'",
                                "Refer to the Field Service Implementation Guide to define ship to addresses for this resource");
           }
           else
           {
                DBUtility.displayResultSet(report, "Resource Ship To Addresses", rs, true);
           }

           report.printSqlLink(RESOURCE_SHIP_TO_ADDRESSES_SQL,
                               new String[][]{{":1", String.valueOf(resourceId) }});
        }
        catch (Exception e)
        {
            report.printException(e, "\n caught in CSFTechnicianPortal.checkResourceShipToAddresses");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

   /**
    * Shows the material service activity codes valid for orgId, or an error when none are active.
    * It is called only within the task section, after orgId is set.
    */
   private void checkMaterialServiceActivityCodes(Report report)
   {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        Connection connection = report.getConnection();

        report.beginSection("Material Service Activity Codes");

        try
        {
           preparedStatement = connection.prepareStatement(MATERIAL_SERVICE_ACTIVITY_CODES_SQL);
           // setInt binds the org as a number. With the default 0, only types with no org-level
           // row or a row for org 0 would pass the org test.
           preparedStatement.setInt(1, orgId);

           rs = preparedStatement.executeQuery();

           // An empty list is an error here, unlike the warnings used for the spares setup.
           if ( !rs.isBeforeFirst() )
           {
                report.printError("There are no active material service activity codes defined",
                                  "Refer to the Field Service Implementation Guide to define material service ativity codes");
           }
           else
           {
                DBUtility.displayResultSet(report,
                                           "Material Service Activity Codes",
                                           rs, true);
           }

           // The org id is passed as the :1 value so the shown query matches the run.
           report.printSqlLink(MATERIAL_SERVICE_ACTIVITY_CODES_SQL,
                               new String[][]{{":1", String.valueOf(orgId) }});
        }
        catch (Exception e)
        {
            report.printException(e, "\n caught in CSFTechnicianPortal.checkMaterialServiceActivityCodes");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

   /**
    * Follows the pattern of the material check over LABOR_SERVICE_ACTIVITY_CODES_SQL, also bound
    * to orgId.
    */
   private void checkLaborServiceActivityCodes(Report report)
   {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        Connection connection = report.getConnection();

        report.beginSection("Labor Service Activity Codes");

        try
        {
           preparedStatement = connection.prepareStatement(LABOR_SERVICE_ACTIVITY_CODES_SQL);
           // The same orgId as the material check, so all three code lists cover one operating
           // unit.
           preparedStatement.setInt(1, orgId);
           rs = preparedStatement.executeQuery();

           if ( !rs.isBeforeFirst() )
           {
                report.printError("There are no active labor service activity codes defined",
                                  "Refer to the Field Service Implementation Guide to define labor service activity codes");
           }
           else
           {
                DBUtility.displayResultSet(report,
                                           "Labor Service Activity Codes",
                                           rs, true);
           }

           report.printSqlLink(LABOR_SERVICE_ACTIVITY_CODES_SQL,
                               new String[][]{{":1", String.valueOf(orgId) }});
        }
        catch (Exception e)
        {
            report.printException(e, "\n caught in CSFTechnicianPortal.checkLaborServiceActivityCodes");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

   /**
    * Follows the same pattern again over EXPENSE_SERVICE_ACTIVITY_CODES_SQL.
    */
   private void checkExpenseServiceActivityCodes(Report report)
   {
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        Connection connection = report.getConnection();

        report.beginSection("Expense Service Activity Codes");

        try
        {
           preparedStatement = connection.prepareStatement(EXPENSE_SERVICE_ACTIVITY_CODES_SQL);
           // Bound to the task's orgId like the two checks before it.
           preparedStatement.setInt(1, orgId);
           rs = preparedStatement.executeQuery();

           if ( !rs.isBeforeFirst() )
           {
                report.printError("There are no active expense service activity codes defined",
                                  "Refer to the Field Service Implementation Guide to define expense service activity codes");
           }
           else
           {
                DBUtility.displayResultSet(report,
                                           "Expense Service Activity Codes",
                                           rs, true);
           }

           report.printSqlLink(EXPENSE_SERVICE_ACTIVITY_CODES_SQL,
                               new String[][]{{":1", String.valueOf(orgId) }});
        }
        catch (Exception e)
        {
            report.printException(e, "\n caught in CSFTechnicianPortal.checkExpenseServiceActivityCodes");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

    /**
     * Lists the newest version of each portal XML file. It binds nothing and prints no SQL link,
     * and an empty result is a plain note.
     */
    private void listXMLVersions(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;

        report.beginSection("XML File Versions");

        try
        {
          preparedStatement = connection.prepareStatement(XML_VERSIONS_SQL);

          rs = preparedStatement.executeQuery();

          // Having no XML files is reported as a note, not as an error or warning.
          if ( !rs.isBeforeFirst() ) report.println("No XML files found");
          else DBUtility.displayResultSet(report,
                  "XML File Versions",
                  rs, true);
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.listXMLVersions'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

    /**
     * Shows the technician's tasks scheduled to start today, bound by technicianUserId.
     */
    private void listTodaysTasks(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;

        report.beginSection("Todays Tasks");

        try
        {
          preparedStatement = connection.prepareStatement(TODAYS_TASKS_SQL);
          // Binds the user id, not the resource id; the query reaches the resource through
          // jtr.user_id.
          preparedStatement.setBigDecimal(1, technicianUserId);

          rs = preparedStatement.executeQuery();

          // No tasks prints a zero-row note and is not treated as an error.
          if ( !rs.isBeforeFirst() ) report.println("0 rows returned");
          else DBUtility.displayResultSet(report, "Todays Tasks", rs, true);

          report.printSqlLink(TODAYS_TASKS_SQL,
                               new String[][]{{":1", String.valueOf(technicianUserId) }});
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.listTodaysTasks'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

    /**
     * Shows the technician's open assignments regardless of scheduled date.
     */
    private void listOpenTasks(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;

        report.beginSection("Open Tasks");

        try
        {
          preparedStatement = connection.prepareStatement(OPEN_TASKS_SQL);
          // Same user id binding as the today list.
          preparedStatement.setBigDecimal(1, technicianUserId);

          rs = preparedStatement.executeQuery();

          // An empty list prints the same zero-row note as the other task lists.
          if ( !rs.isBeforeFirst() ) report.println("0 rows returned");
          else DBUtility.displayResultSet(report, "Open Tasks", rs, true);

          report.printSqlLink(OPEN_TASKS_SQL,
                               new String[][]{{":1", String.valueOf(technicianUserId) }});
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.listOpenTasks'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

    /**
     * Shows open assignments that also have an escalation level.
     */
    private void listEscalatedTasks(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;

        report.beginSection("Escalated Tasks");

        try
        {
          preparedStatement = connection.prepareStatement(ESCALATED_TASKS_SQL);
          // Same user id binding as the other two task lists.
          preparedStatement.setBigDecimal(1, technicianUserId);

          rs = preparedStatement.executeQuery();

          // Zero escalated tasks prints a note only.
          if ( !rs.isBeforeFirst() ) report.println("0 rows returned");
          else DBUtility.displayResultSet(report, "Escalated Tasks", rs, true);

          report.printSqlLink(ESCALATED_TASKS_SQL,
                               new String[][]{{":1", String.valueOf(technicianUserId) }});
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.listEscalatedTasks'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

    /**
     * Lists part requirements for taskId under Task Parts Order. It is called only within the task
     * section, so taskId is set.
     */
    private void listTaskParts(Report report)
    {
        Connection connection = report.getConnection();
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;

        report.beginSection("Task Parts Order");

        try
        {
          preparedStatement = connection.prepareStatement(TASK_PARTS_SQL);
          // The single :1 sits in the outer WHERE, so the task filter applies to the combined rows
          // of all four union branches.
          preparedStatement.setBigDecimal(1, taskId);
          rs = preparedStatement.executeQuery();

          // A task with no requirement lines prints a note rather than an error.
          if ( !rs.isBeforeFirst() ) report.println("There are no parts ordered for this task");
          else DBUtility.displayResultSet(report, "Task Parts Order", rs, true);

          // The task id is shown as the :1 value with the query text.
          report.printSqlLink(TASK_PARTS_SQL,
                              new String[][]{{":1", String.valueOf(taskId) }});
        }
        catch (Exception e)
        {
            report.printException(e, " caught when calling method 'CSFTechnicianPortal.listTaskParts'");
        }
        finally
        {
            if (rs != null) try { rs.close(); rs = null; } catch (Exception e) { }
            if (preparedStatement != null) try { preparedStatement.close(); preparedStatement = null; } catch (Exception e) { }
        }

        report.endSection();
    }

}
