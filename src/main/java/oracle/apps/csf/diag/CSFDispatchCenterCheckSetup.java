/*
 * Checks the dispatch-related setup of an application installation and writes the findings into a
 * Report as nested sections. runSupportTest prints product status and the run parameters, sets a
 * single-org context from the ORG_ID profile, and stores the responsibility id in a field. It
 * stops early if application 513 reports install status 0; otherwise it calls displayData.
 * displayData calls the display methods in a fixed order, and each runs one SQL constant on the
 * report's connection and prints rows, a count, a warning or an error, usually followed by a link
 * to its SQL. The stored responsibility id and the org context are shared state that later queries
 * read, so runSupportTest has to set both before displayData runs.
 */
package oracle.apps.csf.diag;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.apps.jtf.regress.qatool.base.DBUtility;
import oracle.apps.jtf.regress.qatool.base.DiagBase;
import oracle.apps.jtf.regress.qatool.base.MOACUtility;
import oracle.apps.jtf.regress.qatool.fnd.FNDUtility;
import oracle.apps.jtf.regress.qatool.report.Report;

/**
 * Each display method follows the same shape. It opens a report section, prepares and runs one
 * statement, branches on whether rows came back, prints the SQL link, closes the result set and
 * then the statement in finally, and ends the section. Because each display method catches
 * Exception itself, a failing query is reported through printException and the later checks in
 * displayData still run.
 */
public final class CSFDispatchCenterCheckSetup extends DiagBase
{
  public static final String RCS_ID = "$Header: CSFDispatchCenterCheckSetup.java 120.1 2008/01/14 10:13:30 devuser noship $";
  public static final String CLASS_NAME = "CSFDispatchCenterCheckSetup";
  /**
   * Product ids handed as one array to FNDUtility.displayProductStatus at the start of
   * runSupportTest, before any parameter or install check. In the shown code this array is read
   * only there.
   */
  private static final int[] PRODUCTS = {513, 413, 800, 401, 660, 170, 671, 689, 690, 523, 510, 515, 724, 512, 868, 883, 867};
  /**
   * Responsibility id bound into TASK_STATUS_TRANSITIONS_SQL. It holds -99 until runSupportTest
   * copies the report context's value into it. If displayTaskStatusTransitions ran before that
   * assignment, the transition query would filter on -99.
   */
  private int responsibilityId = -99;

  /**
   * Counts role relations for role 39 that are active today. A count without GROUP BY always
   * yields exactly one row, so the caller treats an empty result as unexpected and a zero count as
   * a warning. NVL replaces a null end date with tomorrow, which keeps open-ended rows inside the
   * BETWEEN range. The start date has no NVL, so a row with a null start date is not counted.
   */
  private static final String RESOURCES_WITH_DISPATCHERS_ROLE_SQL = 
                  " SELECT count(*) " +
                  "  FROM   jtf_rs_role_relations " +
                  "  WHERE  role_id = 39" +
                  "  AND    sysdate BETWEEN start_date_active AND NVL(end_date_active, sysdate +1)";

  /**
   * Counts group usages whose usage matches the dispatcher value after upper-casing, so mixed-case
   * stored values still match. Unlike the role count above, this count applies no date filter.
   */
  private static final String RESOURCES_WITH_DISPATCHER_GROUP_SQL = 
                  " SELECT count(*) " +
                  "  FROM   jtf_rs_group_usages " +
                  "  WHERE  UPPER(usage) = 'FLD_SRV_DISPATCHER'";

  /**
   * Lists distinct territories joined through their qualifier type usages to source -1002. Both
   * date bounds fall back through NVL: a null start counts as already started and a null end as
   * open-ended, so a territory with no dates at all is listed. DISTINCT collapses the repeats a
   * territory would produce once for each matching qualifier type usage. The quoted aliases keep
   * their spaces and case as the result set's column labels.
   */
  private static final String ACTIVE_TERRITORIES_AVAILABLE_FOR_SERVICE_SQL = 
                  " SELECT  DISTINCT jta.terr_id    \"Territory Id\", " +
                  "         jta.name                \"Territory Name\" " +
                  " FROM    JTF_TERR_ALL            jta, " +
                  "         JTF_TERR_QTYPE_USGS_ALL tq, " +
                  "         JTF_QUAL_TYPE_USGS      q " +
                  " WHERE   jta.terr_id         =tq.terr_id " +
                  " AND     tq.qual_type_usg_id = q.qual_type_usg_id " +
                  " AND     q.source_id         = -1002 " +
		  " AND     sysdate BETWEEN NVL(jta.start_date_active, sysdate) " +
                  "                 AND     NVL(jta.end_date_active, sysdate+1)";

  /**
   * Counts enabled seeded qualifier usages for source -1002 in the session's organization. The
   * organization is read from the first ten bytes of USERENV('CLIENT_INFO') and converted to a
   * number, and NVL falls back to -99 when CLIENT_INFO is empty. The result therefore depends on
   * the org context that runSupportTest asks MOACUtility to set before displayData runs.
   */
  private static final String TERRITORY_QUALIFIERS_SQL = 
                  " SELECT count(qual_usg_id) " +
                  "  FROM   jtf_seeded_qual_usgs_v " +
                  "  WHERE  source_id    ='-1002' " +
                  "  AND    enabled_flag ='Y'" +
                  "  AND    org_id       = NVL(TO_NUMBER(SUBSTRB(USERENV('CLIENT_INFO'),1,10)),-99)";

  /**
   * Lists territories that have a resource whose access row is of type SRV_TASK (compared in upper
   * case) and whose resource assignment is active today. There is no DISTINCT, so a territory
   * appears once for each qualifying resource-and-access pair.
   */
  private static final String TERRITORIES_WITH_REPS_ASSIGNED_SQL =
                  " SELECT c.name                  \"Territory Name\", " +
                  "         c.description           \"Description\" " +
                  " FROM   jtf_terr_rsc_all        a, " +
                  "         jtf_terr_rsc_access_all b, " +
                  "        jtf_terr_overview_v     c " +
                  "  WHERE  a.terr_rsc_id        = b.terr_rsc_id " +
                  "  AND    a.terr_id            = c.terr_id " +
                  " AND    UPPER(b.access_type) = 'SRV_TASK' " +
                  "  AND    sysdate BETWEEN a.start_date_active AND NVL(a.end_date_active, sysdate +1)";

  /**
   * Pairs planner territories with group names for group members that are not deleted. NVL turns a
   * null delete_flag into 'N', so such rows count as not deleted. The join is on group_id only, so
   * a territory repeats once for each qualifying member row of its group.
   */
  private static final String TERRITORIES_ASSIGNED_TO_PLANNER_GROUPS_SQL = 
                  " SELECT	terr_name            \"Territory Name\", " +
                  "         group_name           \"Group Name\" " +
                  " FROM  	csf_plan_terrs_v     pt, " +
                  "         jtf_rs_group_members m " +
                  " WHERE 	NVL(m.delete_flag, 'N') <> 'Y' " +
                  "  AND     pt.group_id             = m.group_id";

  /**
   * Lists calendars whose active range covers today. A null end date is open-ended, but a null
   * start date makes BETWEEN unknown, so such a calendar is left out.
   */
  private static final String JTF_CALENDAR_DEFINTION_SQL = 
                  " SELECT calendar_name \"Calendar Name\", " +
                  "         description   \"Description\" " +
                  " FROM   jtf_calendars_vl " +
                  " WHERE  sysdate BETWEEN start_date_active AND NVL(end_date_active, sysdate +1)";

  /**
   * Same date rule as the calendar query: a shift needs a start date not later than today, and a
   * null end date is treated as open-ended.
   */
  private static final String JTF_CALENDAR_SHIFTS_SQL = 
                  " SELECT shift_name  \"Shift Name\", " +
                  "         description \"Description\" " +
                  " FROM   JTF_CAL_SHIFTS_VL " +
                  "  WHERE  sysdate BETWEEN start_date_active AND NVL(end_date_active, sysdate +1)";

  /**
   * DISTINCT on the shift name collapses a shift that is assigned to several calendars into one
   * listed row, as long as its assignment range covers today.
   */
  private static final String ASSIGNED_SHIFTS_TO_JTF_CALENDARS_SQL =
                  " SELECT DISTINCT shift_name \"Shift Name\" " +
                  " FROM   JTF_CAL_SHIFT_ASSIGN_V " +
                  " WHERE  sysdate BETWEEN shift_start_date AND NVL(shift_end_date, sysdate +1)";

  /**
   * Counts all calendar exceptions with no date filter. The caller reports zero as plain
   * information, not as a warning or error.
   */
  private static final String JTF_CALENDAR_EXCEPTIONS_SQL =
                  " SELECT count(*) " +
                  " FROM   JTF_CAL_EXCEPTIONS_VL";

  /**
   * Counts every exception-to-calendar assignment, again without any date filter.
   */
  private static final String ASSIGNED_EXCEPTIONS_SQL =
                  " SELECT count(*) " +
                  " FROM   JTF_CAL_EXCP_ASSIGN_V";

  /**
   * Counts resource-to-calendar assignments whose calendar id exists in the calendars view. The
   * inner join drops any assignment that points at a calendar missing from that view.
   */
  private static final String ASSIGNED_RESOURCES_SQL =
                  " SELECT  count(*) " +
                  " FROM    JTF_CAL_RES_ASSIGN_V A " +
                  " ,       JTF_CALENDARS_VL     B " +
                  " WHERE   A.CALENDAR_ID=B.CALENDAR_ID ";

  /**
   * DISTINCT on name and description lists each active skill level once, even when many resources
   * hold it. A null start date excludes the row because there is no NVL on the start bound.
   */
  private static final String ACTIVE_RESOURCE_SKILLS_SQL =
                  " SELECT DISTINCT skill_level_name \"Skill Level Name\", " +
                  "        skill_level_description   \"Skill Level Description\" " +
                  " FROM   csf_resource_skills_v " +
                  " WHERE  sysdate BETWEEN start_date_active AND NVL(end_date_active, sysdate +1)";

  /**
   * Lists skill types active today by the same start/end rule as the calendar query: a null start
   * date excludes the row and a null end date is open-ended.
   */
  private static final String ACTIVE_SKILL_TYPES_SQL = 
                  " SELECT name        \"Name\" " +
                  " ,      description \"Description\" " +
                  " FROM   csf_skill_types_vl " +
                  " WHERE  sysdate BETWEEN start_date_active AND NVL(end_date_active, sysdate +1)";

  /**
   * A task type qualifies only when its rule is DISPATCH after upper-casing, its planned effort
   * unit of measure is set, and it is active today. The caller reports an empty list as a warning;
   * it is the only list check here that warns rather than raising an error.
   */
  private static final String TASK_TYPES_SQL = 
                  " SELECT name        \"Name\" " +
                  " ,      description \"Description\" " +
                  " FROM   jtf_task_types_vl " +
                  "  WHERE  UPPER(rule)        = 'DISPATCH' " +
                  "  AND    planned_effort_uom is not null " +
                  "  AND    sysdate BETWEEN start_date_active AND NVL(end_date_active, sysdate +1)";

  /**
   * Both date bounds use NVL, so a priority with no dates at all counts as active. This differs
   * from the task type and skill queries, which need a start date.
   */
  private static final String TASK_PRIORITIES_SQL = 
                  " SELECT name        \"Name\" " +
                  " ,      description \"Description\" " +
                  " FROM   jtf_task_priorities_vl " +
                  " WHERE  sysdate BETWEEN NVL(start_date_active, sysdate) AND NVL(end_date_active, sysdate + 1)";

  /**
   * A status qualifies when its usage is TASK after upper-casing, schedulable_flag is exactly 'Y',
   * and its NVL-guarded date range covers today. A lower-case 'y' flag would not match.
   */
  private static final String TASK_STATUSES_SQL = 
                  " SELECT name        \"Name\" " +
                  " ,      description \"Description\" " +
                  " FROM   jtf_task_all_statuses_vl " +
                  "  WHERE  UPPER(usage)     = 'TASK' " +
                  " AND    schedulable_flag = 'Y' " +
                  "  AND    sysdate BETWEEN NVL(start_date_active, sysdate) AND NVL(end_date_active, sysdate + 1)";

  /**
   * Lists transitions that leave status id 10 under TASK_STATUS rules of application 513 and are
   * linked to the responsibility bound at :1, with the name of each target status. Only the target
   * status's date range filters rows; the rule and transition rows carry no date filter. The
   * placeholder is bound with setInt from the responsibilityId field.
   */
  private static final String TASK_STATUS_TRANSITIONS_SQL = 
                  " SELECT state_transition_id        \"State Transition Id\", " +
                  "         initial_state_id           \"Initial State Id\", " +
                  "         final_state_id             \"Final State Id\", " +
                  "         state.name                 \"State Name\" " +
                  " FROM   jtf_state_transitions      trans, " +
                  "         jtf_state_rules_vl         rules, " +
                  "         jtf_task_statuses_vl       state, " +
                  "         jtf_state_responsibilities sr " +
                  "  WHERE  trans.rule_id          = rules.rule_id " +
                  "  AND    rules.state_type       = 'TASK_STATUS' " +
                  "  AND    rules.application_id   = 513 " +
                  "  AND    trans.initial_state_id = 10 " +
                  "  AND    trans.final_state_id   = state.task_status_id " +
                  "  AND    rules.rule_id          = sr.rule_id " +
                  " AND    sr.responsibility_id   = :1 " +
                  " AND    sysdate BETWEEN NVL(state.start_date_active, sysdate) " +
                  "                AND     NVL(state.end_date_active, sysdate + 1)";

  /**
   * Parenthesised, comma-separated list of literal index names, spliced directly into both index
   * queries so that they always check the same names. To add an index, add a quoted entry followed
   * by a comma before the final entry. A missing comma or quote makes both statements invalid SQL
   * at once.
   */
  private static final String INDEXES_LIST =
                  "( 'CSF_MD_RDSEGS_N1', " +
                  "  'CSF_MD_RDSEG_NM_ASGNS_N1', " +
                  "  'CSF_MD_RDSEG_NM_ASGNS_N2', " +
                  "  'CSF_MD_NAMES_N1', " +
                  "  'CSF_MD_ADM_BNDS_N1', " +
                  "  'CSF_MD_RD_SEGS_N1', " +
                  "  'CSF_MD_HYDROS_N1', " +
                  "  'CSF_MD_RLSEGS_N1', " +
                  "  'CSF_MD_LND_USE_N1', " +
                  "  'CSF_MD_POIS_N1', " +
                  "  'CSF_LF_BLOCKS_N1', " +
                  "  'CSF_LF_BLOCKS_N2', " +
                  "  'CSF_LF_NAMES_N1', " +
                  "  'CSF_LF_NAMES_N2', " +
                  "  'CSF_LF_PLACES_U1', " +
                  "  'CSF_LF_PLACES_N2', " +
                  "  'CSF_LF_PLNMS_U1', " +
                  "  'CSF_LF_PLPCS_N1', " +
                  "  'CSF_LF_PLPCS_N2', " +
                  "  'CSF_LF_POIPL_N1', " +
                  "  'CSF_LF_POIS_N1', " +
                  "  'CSF_LF_PNAMES_N1', " +
                  "  'CSF_LF_PNAMES_N2', " +
                  "  'CSF_LF_POSTCODES_N1', " +
                  "  'CSF_LF_POSTCODES_N2', " +
                  "  'CSF_LF_RDSEGS_N1', " +
                  "  'CSF_LF_RDSEGNMS_N1', " +
                  "  'CSF_LF_RDSEGNMS_N2', " +
                  "  'CSF_LF_RDSEGPL_N1', " +
                  "  'CSF_LF_RDSEGPL_N2', " +
                  "  'CSF_LF_RDSEGMPC_N1', " +
                  "  'CSF_LF_RDSEGMPC_N2', " +
                  "  'CSF_TDS_BINARY_TILES_N1', " +
                  "  'CSF_TDS_BINARY_TILES_N2', " +
                  "  'CSF_TDS_BINARY_TILES_N3', " +
                  "  'CSF_TDS_TILES_N1', " +
                  "  'CSF_TDS_TILES_N2', " +
                  "  'CSF_TDS_TILES_N3', " +
                  "  'CSF_TDS_TILES_N4', " +
                  "  'CSF_TDS_SEGMENTS_N1', " +
                  "  'CSF_TDS_SEGMENTS_N2', " +
                  "  'CSF_TDS_SEGMENTS_N3', " +
                  "  'CSF_TDS_SEGMENTS_N4', " +
                  "  'CSF_TDS_SEGM_NODES_N1', " +
                  "  'CSF_TDS_SEGM_NODES_N2', " +
                  "  'CSF_TDS_SEGM_NODES_N3', " +
                  "  'CSF_TDS_SEGM_NODES_N4', " +
                  "  'CSF_TDS_SEGM_NODES_N5', " +
                  "  'CSF_TDS_NODES_N1', " +
                  "  'CSF_TDS_NODES_N2', " +
                  "  'CSF_TDS_NODES_N3', " +
                  "  'CSF_TDS_NODES_N4', " +
                  "  'CSF_TDS_NODES_N5', " +
                  "  'CSF_TDS_NODES_N6', " +
                  "  'CSF_TDS_CONDITIONS_N1', " +
                  "  'CSF_TDS_CONDITIONS_N2', " +
                  "  'CSF_TDS_COND_SEGS_N1', " +
                  "  'CSF_TDS_COND_SEGS_N2', " +
                  "  'CSF_TDS_COND_SEGS_N3', " +
                  "  'CSF_TDS_ROADBLOCKS_N1', " +
                  "  'CSF_TDS_ROADBLOCKS_N2', " +
                  "  'CSF_TDS_RDBLCK_INTVLS_N1', " +
                  "  'CSF_TDS_RDBLCK_INTVLS_N2', " +
                  "  'CSF_TDS_RDBLCK_SGMNTS_N1', " +
                  "  'CSF_TDS_RDBLCK_SGMNTS_N2', " +
                  "  'CSF_TDS_RDBLCK_SGMNTS_N3', " +
                  "  'CSF_TDS_INTERVALS_N1', " +
                  "  'CSF_TDS_INTERVALS_N2')";

  /**
   * Counts listed indexes in the schema bound at :1 whose status is INVALID. The bound name comes
   * from FNDUtility.getProductSchemaName for application 513. The owner comparison is an exact
   * string match, so the name must match dba_objects.owner including case.
   */
  private static final String INVALID_INDEXES_SQL =
                  " SELECT count(*) " + 
                  "  FROM   dba_objects" + 
                  "  WHERE  owner       = :1" +
                  "  AND    object_type = 'INDEX'" +
                  "  AND    status      = 'INVALID'" +
                  "  AND    object_name in " + INDEXES_LIST;

  /**
   * Lists the name and status of each listed index owned by the bound schema, whatever its status.
   * A listed index that does not exist in that schema simply produces no row rather than an error.
   */
  private static final String NORMAL_AND_DOMAIN_INDEXES_SQL =
                  " SELECT object_name \"Index Name\", " +
                  "        status      \"Status\" " +
                  " FROM   dba_objects " +
                  " WHERE  owner       =  :1 " + 
                  " AND    object_type = 'INDEX' " + 
                  " AND    object_name in " + INDEXES_LIST;

  /**
   * The three USER_SDO_* counts read views scoped to the connected database user. They therefore
   * see only the map, style and theme definitions of the schema that the report connection logs in
   * as.
   */
  private static final String USER_SDO_MAPS_SQL =
                  " SELECT count(*) FROM user_sdo_maps";

  private static final String USER_SDO_STYLES_SQL =
                  " SELECT count(*) FROM user_sdo_styles";

  private static final String USER_SDO_THEMES_SQL =
                  " SELECT count(*) FROM user_sdo_themes";

  /**
   * Sets the test name, description and valid application id 513 through inherited DiagBase
   * setters. It also registers the DBUtility and FNDUtility classes by name with the inherited
   * version object.
   */
  public CSFDispatchCenterCheckSetup()
  {
    super();
    setTestName("Dispatch Center");
    setTestDesc("This test verifies Field Service Dispatch Center setup. Run the test to verify that the setup of Field Service Dispatch Center is complete and correct after installation and before scheduling tasks.");
    // Application id 513 is the same id used by runSupportTest for the install check, by the index
    // checks for the schema lookup, and by the transition query's rule filter.
    setValidApplication(513);

    // The class names are plain strings, so moving or renaming DBUtility or FNDUtility needs these
    // strings updated by hand; the compiler will not catch it.
    version.addClassName("oracle.apps.jtf.regress.qatool.base.DBUtility");
    version.addClassName("oracle.apps.jtf.regress.qatool.fnd.FNDUtility");
  }

  /*
   *  DisplayResourcesWithDispatcherRole
   */
   private void displayResourcesWithDispatchersRole(Report report)
   {
     // Counts active relations to role 39 and reports zero as a warning, otherwise as a sentence
     // with number agreement. The statement and result set start as null so that the finally block
     // can tell which of them were opened before a failure.
     PreparedStatement rs = null;
     ResultSet rset = null;
     // The connection belongs to the report. This method closes only the statement and result set
     // it opens and leaves the connection open for the checks that follow.
     Connection conn=report.getConnection();

     // This beginSection is matched by the endSection after the finally block. Since the catch
     // takes every Exception, control reaches that endSection even after a query failure, which
     // keeps the report's section nesting balanced.
     report.beginSection(
          "Resources With Dispatcher Role");
          try
          {
            rs = conn.prepareStatement(RESOURCES_WITH_DISPATCHERS_ROLE_SQL);
            rset = rs.executeQuery();

            // isBeforeFirst returns false for a result set with no rows and does not move the
            // cursor. A count query always returns one row, so reaching this branch means the
            // query behaved unexpectedly; it is reported as an error to escalate, not as missing
            // setup.
            if (!rset.isBeforeFirst())
            {
              report.printError(
                       "Unexpected 'no rows returned' in " +
                       "'CSFDispatchCenterCheckSetup.displayResourcesWithDispatcherRole'",
                       "Please report the error to Oracle Support Services");
            }
            else
            {
              // The cursor has to be advanced onto the single row before getInt can read the
              // count; reading while still before the first row fails.
              rset.next();

              int dispatcherRolesCount = rset.getInt(1);

              if (dispatcherRolesCount == 0)
              {
                report.printWarning(
                     "No resources with the dispatcher role have been defined",
                     "Create resources with the dispatcher role following " +
                     "instructions in the Field Service Implementation Guide");
              }
              else
              {
                // Builds the sentence with number agreement. A count of 1 gives "There is 1
                // resource defined with the Field Service dispatcher role", and a count of 3 gives
                // "There are 3 resources defined with ...".
                report.println("There " +
                  ((dispatcherRolesCount == 1) ? "is " : "are ") +
                  dispatcherRolesCount +
                  " resource" +
                  ((dispatcherRolesCount == 1) ? "" : "s") +
                  " defined with the Field Service dispatcher " +
                  "role");
              }

    	      // The SQL link is printed only after the count row has been read, so the unexpected
    	      // empty-result branch ends without it.
    	      report.printSqlLink(RESOURCES_WITH_DISPATCHERS_ROLE_SQL);
            }
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayResourcesWithDispatchersRole'");
          }
      finally
          {
              // Closes the result set before its statement, each inside its own try. A failure
              // closing one is swallowed, so it stops neither the other close nor the endSection
              // call.
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }


  /*
   *  DisplayResourcesWithDispatcherGroup
   */
   private void displayResourcesWithDispatcherGroup(Report report)
   {
     // Same shape as the role check, applied to the dispatcher group-usage count. A count of zero
     // is again a warning rather than an error.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Resources With Dispatcher Group");

          try
          {
            rs = conn.prepareStatement(RESOURCES_WITH_DISPATCHER_GROUP_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                       "Unexpected 'no rows returned' in " +
                       "'CSFDispatchCenterCheckSetup.displayResourcesWithDispatcherGroup'",
                       "Please report the error to Oracle Support Services");
            }
            else
            {
              rset.next();

              int dispatcherGroupCount = rset.getInt(1);

              if (dispatcherGroupCount == 0)
              {
                report.printWarning(
                     "No dispatcher groups have been defined",
                     "Create dispatcher groups following " +
                     "instructions in the Field Service Implementation Guide");
              }
              else
              {
                // For a count of 2, this prints "There are 2 dispatcher groups defined"; for a
                // count of 1, it prints "There is 1 dispatcher group defined".
                report.println("There " +
                  ((dispatcherGroupCount == 1) ? "is " : "are ") +
                  dispatcherGroupCount +
                  " dispatcher group" +
                  ((dispatcherGroupCount == 1) ? "" : "s") +
                  " defined");
              }
    	      report.printSqlLink(RESOURCES_WITH_DISPATCHER_GROUP_SQL);
            }
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayResourcesWitDispatcherGroup'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }


  /*
   *  DisplayActiveTerritoriesAvailableForService
   */
   private void displayActiveTerritoriesAvailableForService(Report report)
   {
     // Lists active service territories. Here an empty result means the setup is missing, so it is
     // reported as an error with a remedy rather than as an unexpected query result.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Active Territories Available For Service");

          try
          {
            rs = conn.prepareStatement(ACTIVE_TERRITORIES_AVAILABLE_FOR_SERVICE_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                   "No territories for service have been defined",
                   "Create territories for service following instructions in the Field Service Implementation Guide");
            }
            else
            {
              // The result set is passed on unread. Because isBeforeFirst did not move the cursor,
              // DBUtility.displayResultSet starts from the first row.
              DBUtility.displayResultSet(report, "", "Active Territories available for Service", rset, true);
            }
            // Unlike the count checks, the SQL link is printed whether or not any rows came back.
            report.printSqlLink(ACTIVE_TERRITORIES_AVAILABLE_FOR_SERVICE_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayActiveTerritoriesAvailableForService'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }


  /*
   *  DisplayTerritoryQualifiers
   */
   private void displayTerritoryQualifiers(Report report)
   {
     // Counts qualifiers enabled for the current organization. Unlike the dispatcher counts, a
     // zero count here is an error, because the territory setup is incomplete without qualifiers.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Territory Qualifiers");

          try
          {
            rs = conn.prepareStatement(TERRITORY_QUALIFIERS_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                   "Unexpected 'no rows returned' in " +
                   "'CSFDispatchCenterCheckSetup.displayTerritoryQualifiers'",
                   "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              // The count depends on the session's CLIENT_INFO organization. If runSupportTest
              // failed to set the org context, the value may come from the query's -99 fallback.
              int qualifiersCount = rset.getInt(1);

              if (qualifiersCount == 0)
              {
                 report.printError(
                     "No territory qualifiers have been enabled for the current organization",
                     "Create and enable territory qualifiers for the current organization following instructions in " +
                     "the Field Service Implementation Guide" );
              }
              else
              {
                  // For a count of 4, this prints "There are 4 territory qualifiers enabled for
                  // the current organization".
                  report.println("There " +
                  ((qualifiersCount == 1) ? "is " : "are ") +
                  qualifiersCount +
                  " territory qualifier" +
                  ((qualifiersCount == 1) ? "" : "s") +
                  " enabled for the current organization");
              }

              report.printSqlLink(TERRITORY_QUALIFIERS_SQL);
            }
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTerritoryQualifiers'");
          }
      finally
      {
          if(rset != null)
          {
              try
              {
                    rset.close();
              }
              catch(Exception e){}
          }

          if(rs != null)
          {
              try
              {
                    rs.close();
              }
               catch(Exception e ){}
          }
      }

      report.endSection();
     }

  /*
   *  DisplayTerritoriesWithRepsAssigned
   */
   private void displayTerritoriesWithRepsAssigned(Report report)
   {
     // Lists territories that have field service representatives with SRV_TASK access. Because the
     // query has no DISTINCT, a territory with several such resources is listed more than once.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Territories With Field Service Representatives Resources Assigned");

          try
          {
            rs = conn.prepareStatement(TERRITORIES_WITH_REPS_ASSIGNED_SQL);
            rset = rs.executeQuery();

            // No rows means no territory of the service request and task access type has a
            // representative assigned, which is reported as a setup error.
            if (!rset.isBeforeFirst())
            {
              report.printError(
                   "No territories set to access type 'Service Request and Task' have assigned " +
                   "Field Service representative resources",
                   "Associate a representative resource with a territory of type 'Service Request and Task' following " +
                   "instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Territories with Field Service representatives resources assigned", rset, true);
            }

            report.printSqlLink(TERRITORIES_WITH_REPS_ASSIGNED_SQL );
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTerritoriesWithRepsAssigned'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }


  /*
   *  DisplayTerritoriesAssignedToPlannerGroups
   */
   private void displayTerritoriesAssignedToPlannerGroups(Report report)
   {
     // Lists planner territories with their group names. An empty join result, whether from no
     // planner territories or no live group members, is reported as an error.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Territories Assigned To Planner Groups");
          try
          {
            rs = conn.prepareStatement(TERRITORIES_ASSIGNED_TO_PLANNER_GROUPS_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No territories have been assigned to planner groups",
                     "Assign territories to planner groups following instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Territories assigned to Planner Groups", rset, true);
            }

            report.printSqlLink(TERRITORIES_ASSIGNED_TO_PLANNER_GROUPS_SQL );

          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTerritoriesAssignedToPlannerGroups'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }


  /*
   *  DisplayJtfCalendarDefintion
   */
   private void displayJtfCalendarDefintion(Report report)
   {
     // Lists calendars active today, or reports an error when none qualify, including when the
     // only calendars have a null start date.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "JTF Calendars Definition");

          try
          {
            rs = conn.prepareStatement(JTF_CALENDAR_DEFINTION_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No JTF calendars have been defined",
                     "Define JTF calendars following instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "JTF Calendar Defintion Setup", rset, true);
            }
            report.printSqlLink(JTF_CALENDAR_DEFINTION_SQL);
          }
	  catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayJtfCalendarDefintion'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }


  /*
   *  DisplayJtfCalendarShifts
   */
   private void displayJtfCalendarShifts(Report report)
   {
     // Lists shifts active today, with the same empty-list error and unconditional SQL link as the
     // calendar check above.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "JTF Calendar Shifts");
          try
          {
            rs = conn.prepareStatement(JTF_CALENDAR_SHIFTS_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No JTF calendar shifts have been defined",
                     "Define JTF calendar shifts following instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "JTF Calendar Shifts Setup", rset, true);
            }
            report.printSqlLink(JTF_CALENDAR_SHIFTS_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayJtfCalendarShifts'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();

    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
    	          }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayAssignedShiftsToJtfCalendars
   */
   private void displayAssignedShiftsToJtfCalendars(Report report)
   {
     // Lists distinct shift names from assignments active today. Each shift appears once however
     // many calendars use it.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Shifts Assigned To JTF Calendars");

          try
          {
            rs = conn.prepareStatement(ASSIGNED_SHIFTS_TO_JTF_CALENDARS_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No shifts have been assigned to JTF calendars",
                     "Assign shifts to JTF calendars following instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Shifts Assigned to JTF Calendars", rset, true);
            }
            report.printSqlLink(ASSIGNED_SHIFTS_TO_JTF_CALENDARS_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayAssignedShiftsToJtfCalendars'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayJtfCalendarExceptions
   */
   private void displayJtfCalendarExceptions(Report report)
   {
     // Counts calendar exceptions. exceptionsCount is declared without a value and is read only
     // after the non-empty branch assigns it.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();
     int exceptionsCount;

     report.beginSection(
          "JTF Calendar Exceptions");

          try
          {
            rs = conn.prepareStatement(JTF_CALENDAR_EXCEPTIONS_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "Unexpected 'no rows returned' in " +
                     "'CSFDispatchCenterCheckSetup.displayJtfCalendarExceptions'",
                     "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              exceptionsCount = rset.getInt(1);

              // Having no exceptions is valid setup, so zero is printed as information rather than
              // passed to printWarning or printError.
              if (exceptionsCount == 0)
              {
                  report.println("No calendar exceptions have been defined");
              }
              else
              {
                  report.println("There " +
                  ((exceptionsCount == 1) ? "is " : "are ") +
                  exceptionsCount +
                  " JTF calendar " +
                  "exception" +
                  ((exceptionsCount == 1) ? "" : "s") +
                  " defined");
              }

              report.printSqlLink(JTF_CALENDAR_EXCEPTIONS_SQL);
            }
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayJtfCalendarExceptions'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayAssignedExceptions
   */
   private void displayAssignedExceptions(Report report)
   {
     // Counts exception assignments. As with the exception count, zero is information rather than
     // a fault.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();
     int assignedExceptionsCount;

     report.beginSection(
          "Exceptions Assigned To JTF Calendars");

          try
          {
            rs = conn.prepareStatement(ASSIGNED_EXCEPTIONS_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "Unexpected 'no rows returned' in " +
                     "'CSFDispatchCenterCheckSetup.displayAssignedExceptions'",
                     "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              assignedExceptionsCount = rset.getInt(1);

              if (assignedExceptionsCount == 0)
              {
                report.println("There are no exceptions assigned to JTF calendars");
              }
              else
              {
                report.println("There " +
                  ((assignedExceptionsCount == 1) ? "is " : "are ") +
                  assignedExceptionsCount +
                  " exception" +
                  ((assignedExceptionsCount== 1) ? "" : "s") +
                  " assigned to JTF calendars");
              }
            }

            // This SQL link sits outside the else, so it is printed even when no count row came
            // back, unlike in displayJtfCalendarExceptions.
            report.printSqlLink(ASSIGNED_EXCEPTIONS_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayAssignedExceptions'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayAssignedResources
   */
   private void displayAssignedResources(Report report)
   {
     // Counts resource-to-calendar assignments that join to an existing calendar. Zero is printed
     // as information, and the SQL link appears only after a count row was read.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();
     int assignedResources;

     report.beginSection(
          "Resources Assigned To JTF Calendars");

          try
          {
            rs = conn.prepareStatement(ASSIGNED_RESOURCES_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "Unexpected 'no rows returned' in " +
                     "'CSFDispatchCenterCheckSetup.displayAssignedResources'",
                     "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              assignedResources = rset.getInt(1);

              if (assignedResources == 0)
              {
                report.println("No resources have been assigned to JTF calendars");
              }
              else
              {
                report.println("There " +
                  ((assignedResources == 1) ? "is " : "are ") +
                  assignedResources +
                  " resource" +
                  ((assignedResources == 1) ? "" : "s") +
                  " assigned to JTF calendars");
              }

              report.printSqlLink(ASSIGNED_RESOURCES_SQL);
            }
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayAssignedResources'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayActiveResourceSkills
   */
   private void displayActiveResourceSkills(Report report)
   {
     // Lists distinct active skill levels held by resources, reporting an error when there are
     // none.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Active Resource Skills");

          try
          {
            rs = conn.prepareStatement(ACTIVE_RESOURCE_SKILLS_SQL );
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No active resource skills have been defined",
                     "Define active resource skills following instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Active Resource Skills", rset, true);
            }
            report.printSqlLink(ACTIVE_RESOURCE_SKILLS_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayActiveResourceSkills'");
          }
      finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();

    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
    	          }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayActiveSkillTypes
   */
   private void displayActiveSkillTypes(Report report)
   {
     // Lists active skill types, reporting an error when none qualify under the start/end date
     // rule.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Active Skill Types");

          try
          {
            rs = conn.prepareStatement(ACTIVE_SKILL_TYPES_SQL);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No active skill types have been defined",
                     "Define active skill types following instructions in the Field Service Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Active Skill Types", rset, true);
            }
            report.printSqlLink(ACTIVE_SKILL_TYPES_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayActiveSkillTypes'");
          }
    	finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayTaskTypes
   */
   private void displayTaskTypes(Report report)
   {
     // Lists dispatch task types. An empty list produces a warning instead of an error, so the run
     // records it without flagging a failure.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Task Types");

          try
          {
            rs = conn.prepareStatement(TASK_TYPES_SQL );
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printWarning(
                     "No active task types have been defined",
                     "Define active task types following instructions in the TeleService Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Task Types", rset, true);
            }

            report.printSqlLink(TASK_TYPES_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTaskTypes'");
          }
    	finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayTaskPriorities
   */
   private void displayTaskPriorities(Report report)
   {
     // Lists active task priorities. Because both date bounds use NVL, undated priorities are
     // included.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Task Priorities");

          try
          {
            rs = conn.prepareStatement(TASK_PRIORITIES_SQL );
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No active task priorities have been defined",
                     "Define active task priorities following instructions in the TeleService Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Task Priorities", rset, true);
            }
            report.printSqlLink(TASK_PRIORITIES_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTaskPriorities'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
    	          }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayTaskStatuses
   */
   private void displayTaskStatuses(Report report)
   {
     // Lists task statuses with TASK usage that can be scheduled. An empty list is an error.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

       report.beginSection(
          "Task Statuses");

          try
          {
            rs = conn.prepareStatement(TASK_STATUSES_SQL );
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No active task statuses have been defined",
                     "Define active task statuses following instructions in the TeleService Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Task Statuses", rset, true);
            }

            report.printSqlLink(TASK_STATUSES_SQL);

	      }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTaskStatuses'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
    	          }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayTaskStatusTransitions
   */
   private void displayTaskStatusTransitions(Report report)
   {
     // Lists the transitions out of status 10 that are allowed for the current responsibility. It
     // is the only display method with a bind variable other than the schema name.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Task Status Transitions");

          try
          {
            rs = conn.prepareStatement(TASK_STATUS_TRANSITIONS_SQL );
            // Binds the field that runSupportTest filled from the report context. This only works
            // because displayData is called after that assignment; before it, the bind value is
            // -99.
            rs.setInt(1, responsibilityId);
            rset = rs.executeQuery();

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "No active task status transitions have been defined",
                     "Define active task status transitions following instructions in the TeleService Implementation Guide");
            }
            else
            {
              DBUtility.displayResultSet(report, "", "Task Status Transitions", rset, true);
            }

            report.printSqlLink(TASK_STATUS_TRANSITIONS_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayTaskStatusTransitions'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
    	          }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
    	          }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   * Retrieve number of invalid indexes, from the list of expert map and
   * product indexes
   */
   private int getInvalidIndexesCount(Report report)
   {
     // Returns the number of invalid listed indexes, or -1 when no row came back or the query
     // threw. It writes its own error or exception into whatever section is currently open and
     // opens no section itself.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn = report.getConnection();
     int count = -1;
     // The schema name is looked up on every call. If the lookup yields null, setString binds
     // null, owner = NULL matches nothing, and the count is 0.
     String csfSchema = FNDUtility.getProductSchemaName(report,513);

     try
     {
       rs = conn.prepareStatement(INVALID_INDEXES_SQL);
       rs.setString(1, csfSchema);
       rset = rs.executeQuery();

       if (!rset.isBeforeFirst())
       {
          report.printError(
                 "Unexpected 'no rows returned' in "+
                 "'CSFDispatchCenterCheckSetup.getInvalidIndexesCount'",
                 "Please report this error to Oracle Support Services");
       }
       else
       {
         rset.next();
         count = rset.getInt(1);
       }
     }
     catch(Exception e)
     {
       report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.getInvalidIndexesCount'");
     }
     finally
     {
       if(rset!=null)
       {
         try
         {
           rset.close();
         }
         catch(Exception e)
         {
         }
       }

       if(rs!=null)
       {
         try
         {
           rs.close();
         }
         catch(Exception e)
         {
         }
       }
     }

     // The caller compares the result with greater-than-zero, so the -1 failure value and a true
     // zero both suppress the invalid-index error.
     return count;
   }

  /*
   * Display and record statuses of indexes required by expert map and
   * product
   */
   private void displayNormalAndDomainIndexes(Report report)
   {
     // Lists every listed index with its status, then runs a separate invalid-count query to
     // decide whether to add an error. Both queries use the same schema lookup and index list, so
     // the table and the error agree about which indexes are invalid.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn = report.getConnection();
     String csfSchema = FNDUtility.getProductSchemaName(report,513);

     report.beginSection(
          "Normal And Domain Indexes");

          try
          {
            rs = conn.prepareStatement(NORMAL_AND_DOMAIN_INDEXES_SQL);
            rs.setString(1, csfSchema);
            rset = rs.executeQuery();

            // There is no empty check here. The result set goes straight to
            // DBUtility.displayResultSet even when the schema owns none of the listed indexes.
            DBUtility.displayResultSet(report, "", "Normal and Domain Indexes", rset, true);

            report.printSqlLink(NORMAL_AND_DOMAIN_INDEXES_SQL);

            // getInvalidIndexesCount prepares its own statement on the same connection while this
            // method's statement is still open. A -1 return from a failed count is not greater
            // than 0, so only the helper's own message is shown in that case.
            if (getInvalidIndexesCount(report) > 0)
            {
              report.printError("There are normal and/or domain indexes with status = 'INVALID'. If the indexes are invalid the map will not display.",
                                "Please run the adadmin utility to compile all invalid indexes");
            }
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayNormalAndDomainIndexes'");
          }
          finally
          {
              if(rset != null)
              {
                  try
                  {
                      rset.close();
                  }
                  catch(Exception e){}
              }

              if(rs != null)
              {
                  try
                  {
                      rs.close();
                  }
                  catch(Exception e){}
              }
          }

     report.endSection();
   }

  /*
   *  DisplayUserSdoMapsTable
   */
   private void displayUserSdoMapsTable(Report report)
   {
     // Counts rows in USER_SDO_MAPS. A zero count is an error, because the message ties an empty
     // table to the map display failing.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Layer Style Sheets Table 'USER_SDO_MAPS'");

          try
          {
            rs = conn.prepareStatement(USER_SDO_MAPS_SQL );
            rset = rs.executeQuery();

            // recordsNumber is assigned only in the non-empty branch, before it is read, so it
            // never needs an initial value.
            int recordsNumber;

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "Unexpected 'no rows returned' in " +
                     "'CSFDispatchCenterCheckSetup.displayUserSdoMapsTable'",
                     "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              recordsNumber = rset.getInt(1);

              if (recordsNumber == 0)
              {
                 report.printError(
                     "The layer style sheets table 'USER_SDO_MAPS' is emtpy. " +
                     "When this table is empty the MapViewer crashes.",
                     "Refer to the Field Service Implementation Guide to check the style sheets data installation " +
                     "connection information");
                 }
              else
              {
                 report.println("There " +
                 ((recordsNumber == 1) ? "is " : "are ") +
                 recordsNumber +
                 " record" +
                 ((recordsNumber == 1) ? "" : "s") +
                 " in the 'USER_SDO_MAPS' table");
              }
            }

            // Here the SQL link is outside the else and prints even after the unexpected
            // empty-result error. The styles and themes checks below print it only after reading
            // the count.
            report.printSqlLink(USER_SDO_MAPS_SQL);
          }
          catch(Exception e)
          {
            report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayUserSdoMapsTable'");
          }
          finally
          {
            if(rset != null)
            {
              try
              {
                rset.close();
              }
              catch(Exception e){}
            }

            if(rs != null)
            {
              try
              {
                rs.close();
              }
              catch(Exception e){}
            }
          }

     report.endSection();
   }

  /*
   *  DisplayUserSdoStylesTable
   */
   private void displayUserSdoStylesTable(Report report)
   {
     // Same count-and-error check as for maps, applied to USER_SDO_STYLES.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Layer Style Sheets Table 'USER_SDO_STYLES'");

          try
          {
            rs = conn.prepareStatement(USER_SDO_STYLES_SQL );
            rset = rs.executeQuery();

            int recordsNumber;

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "Unexpected 'no rows returned' in " +
                     "'CSFDispatchCenterCheckSetup.displayUserSdoStylesTable'",
                     "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              recordsNumber = rset.getInt(1);

              if (recordsNumber == 0)
              {
                 report.printError(
                     "The layer style sheets table 'USER_SDO_STYLES' is emtpy. " +
                     "When this table is empty the MapViewer crashes.",
                     "Refer to the Field Service Implementation Guide to check the style sheets data installation " +
                     "connection information");
              }
              else
              {
                 report.println("There " +
                 ((recordsNumber == 1) ? "is " : "are ") +
                 recordsNumber +
                 " record" +
                 ((recordsNumber == 1) ? "" : "s") +
                 " in the 'USER_SDO_STYLES' table");
              }

              // Printed only once the count row was read, so the unexpected empty-result branch
              // ends without a link.
              report.printSqlLink(USER_SDO_STYLES_SQL );
            }
          }
          catch(Exception e)
          {
             report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayUserSdoStylesTable'");
          }
          finally
          {
            if(rset != null)
            {
              try
              {
                rset.close();
              }
              catch(Exception e){}
            }

            if(rs != null)
            {
              try
              {
                rs.close();
              }
              catch(Exception e){}
            }
          }

     report.endSection();
   }

  /*
   *  DisplayUserSdoThemesTable
   */
   private void displayUserSdoThemesTable(Report report)
   {
     // Same count-and-error check, applied to USER_SDO_THEMES. It completes the three style-sheet
     // tables that the map profiles in displayProfiles name.
     PreparedStatement rs = null;
     ResultSet rset = null;
     Connection conn=report.getConnection();

     report.beginSection(
          "Layer Style Sheets Table 'USER_SDO_THEMES'");

          try
          {
            rs = conn.prepareStatement(USER_SDO_THEMES_SQL );
            rset = rs.executeQuery();

            int recordsNumber;

            if (!rset.isBeforeFirst())
            {
              report.printError(
                     "Unexpected 'no rows returned' in " +
                     "'CSFDispatchCenterCheckSetup.displayUserSdoThemesTable'",
                     "Please report this error to Oracle Support Services");
            }
            else
            {
              rset.next();

              recordsNumber = rset.getInt(1);

              if (recordsNumber == 0)
              {
                 report.printError(
                     "The layer style sheets table 'USER_SDO_THEMES' is emtpy. " +
                     "When this table is empty the MapViewer crashes.",
                     "Refer to the Field Service Implementation Guide to check the style sheets data installation " +
                     "connection information");
              }
              else
              {
                 report.println("There " +
                 ((recordsNumber == 1) ? "is " : "are ") +
                 recordsNumber +
                 " record" +
                 ((recordsNumber == 1) ? "" : "s") +
                 " in the 'USER_SDO_THEMES' table");
              }

              report.printSqlLink(USER_SDO_THEMES_SQL);
            }
          }
          catch(Exception e)
          {
             report.printException(e, " caught in 'CSFDispatchCenterCheckSetup.displayUserSdoThemesTable'");
          }
          finally
          {
            if(rset != null)
            {
              try
              {
                rset.close();
              }
              catch(Exception e){}
            }

            if(rs != null)
            {
              try
              {
                rs.close();
              }
              catch(Exception e){}
            }
          }

     report.endSection();
   }

   //
   // Display all setup sections of the report
   //
   private void displayData(Report report)
   {

    // Profile options come first. Each later group is opened here and closed after its checks, so
    // each check's own section nests inside the group. The order also matters for the task-status
    // transitions, which read the responsibilityId field that runSupportTest set before calling
    // this method.
    displayProfiles(report);
	  
    report.beginSection("Resources");

    displayResourcesWithDispatchersRole(report);
    displayResourcesWithDispatcherGroup(report);

    report.endSection();

    report.beginSection("Territory");

    displayActiveTerritoriesAvailableForService(report);
    displayTerritoryQualifiers(report);
    displayTerritoriesWithRepsAssigned(report);
    displayTerritoriesAssignedToPlannerGroups(report);

    report.endSection();

    report.beginSection("JTF Calendar");

    displayJtfCalendarDefintion(report);
    displayJtfCalendarShifts(report);
    displayAssignedShiftsToJtfCalendars(report);
    displayJtfCalendarExceptions(report);
    displayAssignedExceptions(report);
    displayAssignedResources(report);

    report.endSection();

    report.beginSection("Skills Management");

    displayActiveResourceSkills(report);
    displayActiveSkillTypes(report);

    report.endSection();

    report.beginSection("Tasks");

    displayTaskTypes(report);
    displayTaskPriorities(report);
    displayTaskStatuses(report);
    displayTaskStatusTransitions(report);

    report.endSection();

    // The spatial group puts the index table and invalid-index error before the three style-sheet
    // counts.
    report.beginSection("Spatial Data");

    displayNormalAndDomainIndexes(report);
    displayUserSdoMapsTable(report);
    displayUserSdoStylesTable(report);
    displayUserSdoThemesTable(report);

    report.endSection();

    // Invalid objects are listed for three schemas, each in its own child section inside "Invalid
    // Objects". The outer endSection at the end of this method closes that parent.
    report.beginSection("Invalid Objects");

    report.beginSection("CSF");
    // The schema name is passed as a literal string, and the null third argument goes unchanged to
    // DBUtility.displayInvalidObjects for each schema.
    DBUtility.displayInvalidObjects(report, "CSF", null);
    report.endSection();

    report.beginSection("CS");
    DBUtility.displayInvalidObjects(report, "CS", null);
    report.endSection();

    report.beginSection("MDSYS");
    DBUtility.displayInvalidObjects(report, "MDSYS", null);
    report.endSection();

    report.endSection();
  }

  /**
   * Adds no inputs of its own and defers entirely to DiagBase.
   */
  @Override
  protected void setupInputs()
  {
    super.setupInputs();
  }

   //
   // Run the support test method
   //
  protected void runSupportTest(Report report)
  {
    // The responsibility id is stored in the field first, because the Parameters section prints it
    // now and displayTaskStatusTransitions binds it later.
    responsibilityId = report.getReportContext().getResponsibilityId();
    String responsibilityName = FNDUtility.getResponsibilityName(report, responsibilityId);

    // Product status is printed before the Parameters section and the install check, so it appears
    // even when the run stops early.
    FNDUtility.displayProductStatus(report, PRODUCTS, "");

    report.beginSection("Parameters");
    // The username is shown in upper case, whatever case the report context holds it in.
    report.println("Username = " + (report.getReportContext().getUsername()).toUpperCase());
    report.println("Responsibility = " + responsibilityName + " (Id = " + responsibilityId + ")");

    //
    // Set the organization context from the ORG_ID profile
    //
    String profileValue = null;
    BigDecimal profileValueAsNumber = null;

    profileValue = FNDUtility.getProfile(report, "ORG_ID").getValue();

    // A missing ORG_ID value falls back to -99, the same number the qualifier query's NVL uses
    // when CLIENT_INFO is empty. A value that is not a decimal number makes the BigDecimal
    // constructor throw NumberFormatException, and that happens outside the try below.
    if (profileValue == null)
    {

      profileValueAsNumber = new BigDecimal("-99");
    }

    else
    {
      profileValueAsNumber = new BigDecimal(profileValue);
    }

    // get the connection
    Connection connection = report.getConnection();

    try
    {
      // The org-scoped queries in displayData depend on this context. If setting it fails, the
      // failure is reported and the run continues, so those queries use whatever org context the
      // session already had.
      MOACUtility.setSingleOrgContext(connection, profileValueAsNumber);
    }

    catch (Exception e)
    {
      report.printError("Error while setting Organisation Context.", "Please contact System Administrator");
    }

    // Closes the Parameters section, so any org-context error appears inside it.
    report.endSection();
    responsibilityId = responsibilityId;

    //
    // Check Field Service product status
    //
    int status1 = FNDUtility.getInstallStatus(report, 513);

    // An install status of 0 stops the run after product status and parameters, skipping the
    // application version and every setup check; any other status value proceeds.
    if (status1 == 0)
    {
      report.printError(
              "Oracle Field Service is not installed",
               "If licensed to do so, please install " +
               "Oracle Field Service and consult the User's Guide on how " +
               "to complete the setup for Oracle Field Service");

       return;
    }

    //
    // Get Applications Version
    //
    FNDUtility.getAppsVersion(report);

    // Runs all the checks in their fixed order; every section they open is closed before control
    // returns here.
    displayData(report);
  }

  private void displayProfiles(Report report)
  {
	// Prints profile values grouped into titled child sections under "Profile Options". Each group
	// has its own beginSection/endSection pair and the outer section closes last. Adding a profile
	// to an existing group therefore needs only one more displayProfileValue call between that
	// group's pair.
	report.beginSection("Profile Options");

	report.beginSection("Territory");
        FNDUtility.displayProfileValue(report, "CSF_SELECTED_TERRITORIES", null);
        FNDUtility.displayProfileValue(report, "JTF_TERR_NO_OF_WINNERS", null);
        report.endSection();

        report.beginSection("Assignment Manager");
	FNDUtility.displayProfileValue(report, "ACTIVATE_AUTO_SELECT", null);
        FNDUtility.displayProfileValue(report, "ACTIVATE_WORKFLOW_NAME", null);
        FNDUtility.displayProfileValue(report, "ACTIVATE_IB_PREFERRED_ENGINEERS", null);
	FNDUtility.displayProfileValue(report, "ACTIVATE_INSTALLED_BASE_PREFERRED_ENGINEERS", null);
	FNDUtility.displayProfileValue(report, "ACTIVATE_CONTRACTS_PREFERRED_ENGINEERS", null);
        report.endSection();

        report.beginSection("Tasks");
        FNDUtility.displayProfileValue(report, "CSF_DISPLAY_LABEL_ON_TASK", null);
	FNDUtility.displayProfileValue(report, "CSF_DEFAULT_TASK_INPLANNING_STATUS", null);
	FNDUtility.displayProfileValue(report, "CSF_DEFAULT_TASK_ASSIGNED_STATUS", null);
	FNDUtility.displayProfileValue(report, "CSF_DEFAULT_TASK_UNSCHEDULED_STATUS", null);
	FNDUtility.displayProfileValue(report, "CSF_DEFAULT_TASK_WORKING_STATUS", null);
	FNDUtility.displayProfileValue(report, "CSF_DEFAULT_TASK_CANCELLED_STATUS", null);
        report.endSection();

        report.beginSection("Task Custom Color Coding");
        FNDUtility.displayProfileValue(report, "CSF_USE_CUSTOM_CHROMATICS", null);
	FNDUtility.displayProfileValue(report, "CSF_TASK_SIGNAL_COLOR", null);
        report.endSection();

	report.beginSection("Map");
	// The map group is the largest. The order of its calls is only the order in which the values
	// are displayed, and each call passes null as the third argument like the rest of this method.
	FNDUtility.displayProfileValue(report, "CSF_USE_EMAP", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_DRIVER", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_RMI_BINDING_NAME", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_RMI_HOST", null);
	FNDUtility.displayProfileValue(report, "CSF_EMAP_RMI_PORT", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_BASEMAP", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_NAME", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_SID", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DEBUGGING", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_V_MAX_Y", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_V_MAX_X", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_HOST", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_ICON_URL", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_SERVICE_AREA", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_V_MIN_Y", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_V_MIN_X", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_MAPS_TABLE", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_MOVE_FACTOR", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_PORT", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_STYLES_TABLE", null);
        FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_THEMES_TABLE", null);
	FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_UID", null);
	FNDUtility.displayProfileValue(report, "CSF_EMAP_DS_MAPPERS", null);
        report.endSection();

	// Closes the outer "Profile Options" section opened at the start of this method, so
	// displayData's "Resources" group starts at the same level.
	report.endSection();

}

public static void main(String args[])
{
  // Builds the parameter table passed to runTest, keyed by the parameter names Username, Password
  // and Responsibility ID. A raw Hashtable is used, so keys and values are untyped.
  Hashtable params = new Hashtable();

  try
  {
    //
    // Check the input parameters
    //
    if (args.length != 3)
    {
      // Set a test user name and password
      params.put("Username", "operations");
      params.put("Password", "<password>");
      params.put("Responsibility ID", "21684");
    }

    else
    {
      // With exactly three arguments, they are taken in order as username, password and
      // responsibility id. Any other argument count falls back to the fixed values above.
      params.put("Username", args[0]);
      params.put("Password", args[1]);
      params.put("Responsibility ID", args[2]);
    }

    // A fresh instance is created so that the constructor's name, description and application
    // settings are in place before runTest is called.
    CSFDispatchCenterCheckSetup ds = new CSFDispatchCenterCheckSetup();
    ds.runTest(params);
  }

  catch (ArrayIndexOutOfBoundsException e)
  {}
}
}
