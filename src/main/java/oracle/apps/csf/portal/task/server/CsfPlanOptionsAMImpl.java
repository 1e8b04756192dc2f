/*
 * Runs the scheduler planning flow for one task: searchPlanOptions opens a MobileDataServer
 * session, builds qualifiers and an optional resource list from the chosen scheduler option, asks
 * for plan options and loads the returned request id into CsfSchedulerPlanOptionsVO1.
 * savePlanOption later takes the row the user marked with SelectedPlanOption = "Y" and asks a new
 * scheduler session to schedule it, using a task status read from a profile option. A one-row
 * properties view object, created by initPVO, carries the IsOPT, IsWTP and IsSelfSchedule flags
 * that searchPlanOptions rewrites, so initPVO must run before any search. The other methods run
 * small JDBC lookups on the task tables or prime the task view objects, and return "Y"/"N" strings
 * for status and access checks.
 */
package oracle.apps.csf.portal.task.server;

import com.sun.java.util.collections.ArrayList;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import oracle.apps.csr.mobile.server.MobileDataServer;
import oracle.apps.csr.mobile.server.SchedulerOutput;
import oracle.apps.csr.model.server.Resource;
import oracle.apps.csr.params.server.SchedulerRulesCacheLoader;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Application module for searching and saving scheduler plan options for a
 * task.
 */
public class CsfPlanOptionsAMImpl extends OAApplicationModuleImpl {

  public static final String RCS_ID = "$Header: CsfPlanOptionsAMImpl.java 120.7.12020000.6 2014/03/03 10:05:55 devone ship $";
  /**
   * Evaluated once when the class is initialized, registering the header string with VersionInfo
   * under this package.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * This is the default constructor (do not remove)
   */
  public CsfPlanOptionsAMImpl() {
  }


  /**
   * 
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args) {
    // Starts the Business Components tester on the CsfPlanOptionsAMLocal configuration of this
    // package.
    launchTester("oracle.apps.csf.portal.task.server", "CsfPlanOptionsAMLocal");
  }


  /**
   * Gets the scheduler options by calling the scheduler and populates
   * the view object.
   *
   * @param taskId
   * @param schedulerOption
   * @param taskAssignmentId
   */
  public void searchPlanOptions(String taskId, String schedulerOption, String
    taskAssignmentId) {
    // Level 2 is used for entry tracing, level 1 for values and level 5 for scheduler errors; each
    // message string is built only when its level is enabled.
    if (getOADBTransaction().isLoggingEnabled(2)) {
      getOADBTransaction().writeDiagnostics(this,
                                            "In CsfPlanOptionsAMImpl:searchPlanOptions()...",
                                            2);
    }
    
    // initialize the csfSchedulerPlanOptionsVO.
    CsfSchedulerPlanOptionsVOImpl csfSchedulerPlanOptionsVO =
      getCsfSchedulerPlanOptionsVO1();
    // send dummy query to avoid fetching of all table rows.
    csfSchedulerPlanOptionsVO.initQuery(-1, "-1", schedulerOption);
    // Runs before the blank-input check, so the render flags and the empty result follow the new
    // option even when no search is made; it needs the row that initPVO creates.
    populateRenderProperties(schedulerOption);

    if (getOADBTransaction().isLoggingEnabled(1)) {
      getOADBTransaction().writeDiagnostics(this,
                                            "schedulerOption = " + schedulerOption,
                                            1);
    }
    // Both the option and the task id must be non-blank, otherwise the method ends here and the
    // view object keeps only the empty -1 query. A non-numeric taskId passes this check but makes
    // Long.parseLong throw NumberFormatException further down.
    if (schedulerOption != null && !schedulerOption.trim().equals("") && taskId !=
        null && !taskId.trim().equals("")) {
      // instantiate the scheduler and select options.
      MobileDataServer scheduler = new MobileDataServer();
      SchedulerOutput schedulerOutput = null;
      if (getOADBTransaction().isLoggingEnabled(1)) {
        getOADBTransaction().writeDiagnostics(this,
                                              "System.getProperty(\"JTFDBCFILE\") = " +
                                              System.getProperty("JTFDBCFILE"),
                                              1);
      }
      // The context is built from the DBC file named by the JTFDBCFILE system property and tied to
      // this transaction's session; the validateSession result is only written to the log.
      WebAppsContext context =
        new WebAppsContext(System.getProperty("JTFDBCFILE"));
      boolean validateSession = context.validateSession(getOADBTransaction().getSessionId(), false);

      if (getOADBTransaction().isLoggingEnabled(1)) {
        getOADBTransaction().writeDiagnostics(this,
                                              "validateSession = " + validateSession,
                                              1);
      }

      // initialize the scheduler.
      schedulerOutput = scheduler.initialize(context);
      // Each failing scheduler call closes the scheduler before throwing, so the session opened by
      // initialize is released on these error exits.
      if (!schedulerOutput.isSuccess()) {
        String errorMessage = schedulerOutput.getErrorMessage();
        if (getOADBTransaction().isLoggingEnabled(5))
          getOADBTransaction().writeDiagnostics(this,
                                                "errorMessage after scheduler.initialize = " +
                                                errorMessage,
                                                5);
        scheduler.close();
        throw new OAException(errorMessage);
      }

      Resource resource = null;
      Vector rList = null;
      Properties qualifiers = null;
      // numResources and schedulingLevel stay 0 unless one of the option branches below sets them.
      int numResources = 0;
      int schedulingLevel = 0;
      // Collects errors found while building the request, so they can be raised together before
      // the search runs.
      ArrayList oaExceptions = new ArrayList();

      //read the scheduler rule values on the basis of which the auto pick
      // resources should run
      // TRUE/FAlSE values will be passed to the Scheduling Engine
      String strAutoTerritories = null, strAutoContracts = null, strAutoInstalledBase =
        null, strAutoSkills = null;

      // get the auto-territories resource rule setting.
      strAutoTerritories =
          SchedulerRulesCacheLoader.getParameterValue("/csr:schedulerRule/csr:schedulerParameters/csr:spPickTerritoryResources",
                                                      context);

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoTerritories = " + strAutoTerritories,
                                              1);

      // Only the exact string "Y" becomes "TRUE"; null, "N" or any other value becomes "FALSE".
      // For example, a rule value of "y" gives "FALSE". The three rules below are converted the
      // same way.
      if ((strAutoTerritories != null) && strAutoTerritories.equals("Y"))
        strAutoTerritories = "TRUE";
      else
        strAutoTerritories = "FALSE";

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoTerritories = " + strAutoTerritories,
                                              1);

      // get the auto-contracts resource rule setting.
      strAutoContracts =
          SchedulerRulesCacheLoader.getParameterValue("/csr:schedulerRule/csr:schedulerParameters/csr:spPickContractResources",
                                                      context);

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoContracts = " + strAutoContracts,
                                              1);

      if ((strAutoContracts != null) && strAutoContracts.equals("Y"))
        strAutoContracts = "TRUE";
      else
        strAutoContracts = "FALSE";

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoContracts = " + strAutoContracts,
                                              1);

      // get the auto-installed base resource rule setting.
      strAutoInstalledBase =
          SchedulerRulesCacheLoader.getParameterValue("/csr:schedulerRule/csr:schedulerParameters/csr:spPickIbResources",
                                                      context);

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoInstalledBase = " +
                                              strAutoInstalledBase,
                                              1);

      if ((strAutoInstalledBase != null) && strAutoInstalledBase.equals("Y"))
        strAutoInstalledBase = "TRUE";
      else
        strAutoInstalledBase = "FALSE";

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoInstalledBase = " +
                                              strAutoInstalledBase,
                                              1);

      // get the auto-skills resource rule setting.
      strAutoSkills =
          SchedulerRulesCacheLoader.getParameterValue("/csr:schedulerRule/csr:schedulerParameters/csr:spPickSkilledResources",
                                                      context);

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoSkills = " + strAutoSkills,
                                              1);

      if ((strAutoSkills != null) && strAutoSkills.equals("Y"))
        strAutoSkills = "TRUE";
      else
        strAutoSkills = "FALSE";

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "strAutoSkills = " + strAutoSkills,
                                              1);

      // populate the qualifiers (key-value pairs) values.
      qualifiers = new Properties();
      // initialize the resource list object and other parameters based on the
      // scheduler option value.
      qualifiers.setProperty("ROUTE_FLAG", "TRUE");
      qualifiers.setProperty("ACCESS_HRS_FLAG",
                             "TRUE");
      if (getOADBTransaction().isLoggingEnabled(1)) {
        getOADBTransaction().writeDiagnostics(this,
                                              "qualifiers = " + qualifiers,
                                              1);
      }

      // Option "0" turns off all four automatic pick rules and searches only the assigned
      // resource. Options "1" and "2" use the rule values read above. Any other value sends just
      // the route and access-hours flags, with no resource list, zero resources and plan mode 0.
      if (schedulerOption.trim().equals("0")) {
        // Self Scheduling, prepare the resource list from task assignment
        // information.
        qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickTerritoryResources",
                               "FALSE");
        qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickContractResources",
                               "FALSE");
        qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickIbResources",
                               "FALSE");
        qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickSkilledResources",
                               "FALSE");

        // Resource id and type are first taken from transaction values stored under these names.
        // Both must be present, otherwise both are reread from the task assignment row.
        String resourceId =
          (String)getOADBTransaction().getValue("CsfPoContextResourceId");
        String resourceType =
          (String)getOADBTransaction().getValue("CsfPoContextResourceType");

        if (resourceId==null || resourceType==null) {
          // Read from task assignments table
          if (taskAssignmentId != null) {
            // getResourceData returns nulls when no assignment row matches, which leads to the
            // CSF_PO_NO_RESOURCE error below.
            String[] idType = getResourceData(taskAssignmentId);
            resourceId = idType[0];
            resourceType = idType[1];
          }
        }

        if (resourceId!=null && resourceType!=null) {
          // resourceId must hold a number, because Long.parseLong throws NumberFormatException
          // otherwise.
          resource =
              new Resource(Long.parseLong(resourceId), resourceType);
          rList = new Vector();
          rList.add(resource);
        } else {
          // The error is only collected here; it is raised after the branches together with any
          // others.
          oaExceptions.add(new OAException("CSF", "CSF_PO_NO_RESOURCE", null,
                                           OAException.ERROR, null));
        }

        // One active resource and plan mode 4 are set even when the resource is missing, since the
        // collected error stops the method before the search.
        numResources = 1;
        schedulingLevel = 4;
      } else if (schedulerOption.trim().equals("1") || schedulerOption.trim().equals("2")) {
        // Let the scheduler pick the resources according to the rule
        // settings.
        if (strAutoTerritories != null)
          qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickTerritoryResources",
                                 strAutoTerritories);
        if (strAutoContracts != null)
          qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickContractResources",
                                 strAutoContracts);
        if (strAutoInstalledBase != null)
          qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickIbResources",
                                 strAutoInstalledBase);
        if (strAutoSkills != null)
          qualifiers.setProperty("/csr:schedulerRule/csr:schedulerParameters/csr:spPickSkilledResources",
                                 strAutoSkills);

        rList = null;
        numResources = 0;
        // Option "1" searches with plan mode 4, as self scheduling does, while option "2" uses
        // plan mode 1. Both pass a null resource list and zero resources, so the scheduler picks
        // resources by the rule flags.
        if (schedulerOption.trim().equals("1"))
          schedulingLevel = 4;
        else if (schedulerOption.trim().equals("2"))
          schedulingLevel = 1;
      }


      // The scheduler is closed only when errors were collected, so it is released before the
      // collected errors are raised together.
      if (!oaExceptions.isEmpty())
        scheduler.close();
      OAException.raiseBundledOAException(oaExceptions);

      if (getOADBTransaction().isLoggingEnabled(1)) {
        getOADBTransaction().writeDiagnostics(this,
                                              "before calling scheduler.searchOptions...",
                                              1);
        getOADBTransaction().writeDiagnostics(this,
                                              "taskId = " + taskId,
                                              1);
        getOADBTransaction().writeDiagnostics(this,
                                              "qualifiers = " + qualifiers,
                                              1);
        getOADBTransaction().writeDiagnostics(this,
                                              "resourceList = " + rList,
                                              1);
        getOADBTransaction().writeDiagnostics(this,
                                              "activeResources = " + numResources,
                                              1);
        getOADBTransaction().writeDiagnostics(this,
                                              "planMode = " + schedulingLevel,
                                              1);
      }

      // Passes the numeric task id, the qualifier properties, the resource list, the active
      // resource count and the plan mode. For option "0" that is the task id, the qualifiers, a
      // one-element list, 1 and 4.
      schedulerOutput =
          scheduler.searchOptions(Long.parseLong(taskId), qualifiers, rList,
                                  numResources, schedulingLevel);

      if (!schedulerOutput.isSuccess()) {
        String errorMessage = schedulerOutput.getErrorMessage();
        if (getOADBTransaction().isLoggingEnabled(5))
          getOADBTransaction().writeDiagnostics(this,
                                                "after calling scheduler.searchOptions errorMessage = " +
                                                errorMessage,
                                                5);
        scheduler.close();
        throw new OAException(errorMessage);
      }

      // The request id identifies the options the scheduler produced. It is read before close and
      // then passed to initQuery, replacing the empty -1 query run at the start.
      long schRequestId = schedulerOutput.getRequestId();
      // close the scheduler.
      scheduler.close();

      if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this,
                                              "schRequestId = " + schRequestId,
                                              1);

      // finally initialize the csfSchedulerPlanOptionsVO with the
      // schRequestId.
      csfSchedulerPlanOptionsVO.initQuery(schRequestId, taskId,
                                                    schedulerOption);
    }
  }

  /**
   * Needs initTaskAssignmentQuery to return at least one row: with none, first() gives null and
   * reading TaskAssignmentId fails. Only the first row's id is returned, as a string.
   */
  public String getNewTaskAssignmentId(String taskId) {
    String newTaskAssignmentId = null;

    CsfPoUpdateTasksVOImpl vo = getCsfPoUpdateTasksVO1();
    vo.initTaskAssignmentQuery(taskId, null);
    OARow row = (OARow)vo.first();
    newTaskAssignmentId =
        ((Number)row.getAttribute("TaskAssignmentId")).toString();

    return newTaskAssignmentId;
  }

  /**
   * Reads the first row of CsfPoTaskDescVO1 as last queried, so initTaskDetailVO should run for
   * the task first. Returns {TaskNumber, Subject}.
   */
  public String[] getCurrentTaskNumSub() {
    String[] ret = new String[2];

    // Get task number and subject
    CsfPoTaskDescVOImpl vo = getCsfPoTaskDescVO1();
    OARow row = (OARow)vo.first();
    ret[0] = (String)row.getAttribute("TaskNumber");
    ret[1] = (String)row.getAttribute("Subject");

    return ret;
  }

  /**
   * Prepares CsfPoTaskDescVO1 for the given task so that getCurrentTaskNumSub can read it.
   */
  public void initTaskDetailVO(String taskId) {
    CsfPoTaskDescVOImpl vo = getCsfPoTaskDescVO1();
    vo.initQuery(taskId);
    return;
  }
  
  
  public void initCsfSchedulerOptionsVO(String orgTaskAssignmentId)
   {
         // Get a reference to the VO
         CsfSchedulerOptionsVOImpl vo = this.getCsfSchedulerOptionsVO1();
         // A null or blank orgTaskAssignmentId hides the option with lookup code '0'. Otherwise the where clause
         // is not changed.
         if(orgTaskAssignmentId==null || orgTaskAssignmentId.trim().equals("")){
         // set the WhereClause.
          vo.setWhereClause("lookup_code <> '0'");
          }
          //otherwise does nothing
          
         vo.executeQuery();
   }
  
   
  /**
   * Builds the single transient row that the render logic reads. Max fetch size 0 makes
   * executeQuery fetch no database rows, then one row is inserted with key 1, IsOPT true, and
   * IsSelfSchedule and IsWTP false.
   */
  public void initPVO() {
    OAViewObjectImpl pvo = getCsfPlanOptionsPVO1();
    pvo.setMaxFetchSize(0);
    pvo.executeQuery();
    Row r = pvo.createRow();
    pvo.insertRow(r);
    OARow row = (OARow)pvo.first();
    row.setAttribute("RowKey", new Number(1));
    row.setAttribute("IsOPT", Boolean.TRUE);
    row.setAttribute("IsSelfSchedule", Boolean.FALSE);
    row.setAttribute("IsWTP", Boolean.FALSE);
  }

  /**
   * Resets IsSelfSchedule, then maps the option: "2" sets only IsWTP; "1" sets IsOPT and
   * IsSelfSchedule; any other value, including "0" or null, sets only IsOPT. The option is
   * compared without trimming, so " 2" counts as another value.
   */
  private void populateRenderProperties(String schedulerOption) {
    // first() returns null if initPVO has not created the row, and the attribute calls below then
    // fail.
    OARow row = (OARow)getCsfPlanOptionsPVO1().first();

    // First reset everything
    row.setAttribute("IsSelfSchedule", Boolean.FALSE);

    if ("2".equals(schedulerOption)) {
      row.setAttribute("IsOPT", Boolean.FALSE);
      row.setAttribute("IsWTP", Boolean.TRUE);
    } else {
      row.setAttribute("IsOPT", Boolean.TRUE);
      row.setAttribute("IsWTP", Boolean.FALSE);

      if ("1".equals(schedulerOption))
        row.setAttribute("IsSelfSchedule", Boolean.TRUE);
    }
  }

  /**
   * Uses the first row whose SelectedPlanOption is "Y". If no row is selected, or the chosen id
   * attribute is null, nothing is saved and no error is raised.
   */
  public void savePlanOption(String schedulerOption) {
    // get the option id of the selected row and pass to saveOption
    OAViewObjectImpl vo = (OAViewObjectImpl)getCsfSchedulerPlanOptionsVO1();
    OARow selectedRow =
      (OARow)vo.getFirstFilteredRow("SelectedPlanOption", "Y");
    Number planOptionId = null;
    if (selectedRow != null) {
      planOptionId =
          (Number)selectedRow.getAttribute("OptPlanOptionId");
      // For option "2" the id comes from WTPPlanOptionId; every other option uses OptPlanOptionId.
      if (schedulerOption != null && schedulerOption.trim().equals("2")) {
        planOptionId =
            (Number)selectedRow.getAttribute("WTPPlanOptionId");
      }
    }
    if (planOptionId != null)
      savePlanOption(schedulerOption, planOptionId.toString());
  }

  /**
   * Opens a new scheduler session, schedules the given plan option with a task status taken from
   * the profile, then closes the session; a null planOptionId does nothing.
   */
  public void savePlanOption(String schedulerOption, String planOptionId) {
    if (planOptionId != null) {
      // call the APIs of scheduler to schedule the option
      MobileDataServer scheduler = new MobileDataServer();
      SchedulerOutput schedulerOutput = null;
      
      //get the old profile value
      String optionProfileValue =
              getOADBTransaction().getProfile(PROFILE_OPTION_TASK_ASSIGNED_STATUS);
          // The profile must be set even for option "2", because this check runs before the
          // override below. The message token shows the profile's display name, not its code.
          if (optionProfileValue == null || optionProfileValue.equals("")) {
            // create exception token
            MessageToken[] tokens =
              { new MessageToken("P_PROFILE_OPTION",  PROFILE_NAME_TASK_ASSIGNED_STATUS)};
    
            throw new OAException("CSF",
                                  "CSF_MISSING_PROFILE_OPTION", tokens,
                                  OAException.ERROR, null);
          }
          
      

      // For option "2" the status id -1 is passed instead of the profile value. For other options
      // a profile value such as "3" is passed as 3, so it must parse as a long.
      if (schedulerOption != null && schedulerOption.trim().equals("2"))
        optionProfileValue="-1";//Follow Default Behaivour with WTP selection

      WebAppsContext context =
        new WebAppsContext(System.getProperty("JTFDBCFILE"));
      context.validateSession(getOADBTransaction().getSessionId(), false);

      // initialize the scheduler.
      schedulerOutput = scheduler.initialize(context);
      if (!schedulerOutput.isSuccess()) {
        String errorMessage = schedulerOutput.getErrorMessage();
        scheduler.close();
        throw new OAException(errorMessage);
      }

      schedulerOutput =
          scheduler.scheduleOption(Long.parseLong(planOptionId),
                                   Long.parseLong(optionProfileValue), false);


      if (!schedulerOutput.isSuccess()) {
        String errorMessage = schedulerOutput.getErrorMessage();
        scheduler.close();
        throw new OAException(errorMessage);
      }

      // close the scheduler.
      scheduler.close();
    }
  }

  /**
   * Container's getter for CsfSchedulerPlanOptionsVO1
   */
  public CsfSchedulerPlanOptionsVOImpl getCsfSchedulerPlanOptionsVO1() {
    return (CsfSchedulerPlanOptionsVOImpl)findViewObject("CsfSchedulerPlanOptionsVO1");
  }

  /**
   * Container's getter for CsfPlanOptionsPVO1
   */
  public OAViewObjectImpl getCsfPlanOptionsPVO1() {
    return (OAViewObjectImpl)findViewObject("CsfPlanOptionsPVO1");
  }


  /**
   * Container's getter for CsfPoUpdateTasksVO1
   */
  public CsfPoUpdateTasksVOImpl getCsfPoUpdateTasksVO1() {
    return (CsfPoUpdateTasksVOImpl)findViewObject("CsfPoUpdateTasksVO1");
  }

  /**
   * Container's getter for CsfPoTaskDescVO1
   */
  public CsfPoTaskDescVOImpl getCsfPoTaskDescVO1() {
    return (CsfPoTaskDescVOImpl)findViewObject("CsfPoTaskDescVO1");
  }

  /**
   * Looks up the resource id and type code of one task assignment. Returns the two-element array
   * {id, type}, with both null when no row matches.
   */
  private String[] getResourceData(String taskAssignmentId) {
    String resourceType = null;
    String resourceId = null;

    String sql = "select resource_id, resource_type_code " +
      "from jtf_task_assignments where task_assignment_id = :1";

    OraclePreparedStatement st = null;
    ResultSet rs = null;

    try {

      // The second argument asks for a prefetch of one row, since at most the first row is read.
      st =
          (OraclePreparedStatement)getDBTransaction().createPreparedStatement(sql,
                                                                              1);
      st.setString(1, taskAssignmentId);

      rs = st.executeQuery();
      if (rs.next()) {
        resourceId = rs.getString(1);
        resourceType = rs.getString(2);
      }
    } catch (SQLException e) {
    } finally {

      try {
        if (st != null)
          st.close();
        if (rs != null)
          rs.close();
      } catch (SQLException e) {
      }
    }

    return new String[] { resourceId, resourceType };
  }

  /**
   * checks for closed, completed or cancelled flags.
   *
   * @param taskId
   * @return "N" if no flag is set else "Y".
   */
  public String chkFlags(String taskId) {
    String flags = null;
    String closed = null;
    String cancelled = null;
    String completed = null;

    // The subquery maps the task to its status id, so the flags come from the status definition
    // rather than from the task row.
    String sql = "select closed_flag, cancelled_flag, completed_flag " +
      "from jtf_task_statuses_b where task_status_id in(select task_status_id from jtf_tasks_b where task_id = :1)";

    OraclePreparedStatement stmt = null;
    ResultSet rs = null;

    try {

      stmt =
          (OraclePreparedStatement)getDBTransaction().createPreparedStatement(sql,
                                                                              1);
      stmt.setString(1, taskId);

      rs = stmt.executeQuery();
      if (rs.next()) {
        closed = rs.getString(1);
        cancelled = rs.getString(2);
        completed = rs.getString(3);
      }
    } catch (SQLException e) {
    } finally {
      try {
        if (stmt != null)
          stmt.close();
        if (rs != null)
          rs.close();
      } catch (SQLException e) {
      }
    }

    // A single flag equal to "Y" is enough to return "Y". For example, closed "N", cancelled null
    // and completed "Y" give "Y". A task with no status row leaves all three null and returns "N".
    if ("Y".equals(closed) || "Y".equals(cancelled) || "Y".equals(completed))
      flags = "Y";
    else
      flags = "N";

    return flags;
  }
    /**
     * return Y if the task id is associated with the task assignment id [users
     * can switch context by changing the URL, this method makes sure the task
     * id and task assignment id are associated].
     *
     * @param taskAssignmentId
     * @param taskId
     * @return "N" if we can't re derive taskId from taskAssignmentId, "Y"
     *         otherwise
     */
    public String checkTaskIdToTaskAssigmntId(String taskAssignmentId, String taskId)
    {
        // Starts as "N" and becomes "Y" only when a row links this assignment to this task.
        String result = "N";
        String sql = "select 1 from jtf_task_assignments where task_assignment_id = :1 and task_id = :2";
        ResultSet rs = null;
        OraclePreparedStatement stmt = null;
        try
        {
            stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sql, 1);
            // Both ids are parsed before the query runs. A null or non-numeric id throws
            // NumberFormatException, which is not a SQLException and so leaves the method.
            stmt.setLong(1, Long.parseLong(taskAssignmentId));
            stmt.setLong(2, Long.parseLong(taskId));
            rs = stmt.executeQuery();
            if (rs.next()) result = "Y";
        }
        catch (SQLException exception) {}
        finally
        {
            try
            {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            }
            catch (SQLException exception) {}
        }
        return result;
    }

    /**
     * return Y if the task assignment belongs to the task and the user
     * passes the admin data security check.
     *
     * @param taskAssignmentId
     * @param taskId
     * @return "N" if we can't update task, "Y" otherwise
     */
    public String checkDataSecurityForAdmin(String taskAssignmentId, String taskId)
    {
        String result = "N";
        // The admin check is delegated only after the task and assignment are confirmed to belong
        // together. A new CsfPoUpdateTaskAMImpl is created just to run it against this module's
        // transaction.
        if (checkTaskIdToTaskAssigmntId(taskAssignmentId, taskId).equals("Y"))
        {
            CsfPoUpdateTaskAMImpl app = new CsfPoUpdateTaskAMImpl();
            result = app.checkDataSecurityForAdmin(taskAssignmentId, (OADBTransactionImpl)this.getOADBTransaction());
        }
        return result;
    }

    /**
     * return Y if the task assignment belongs to the task and the user
     * passes the technician data security check.
     *
     * @param taskAssignmentId
     * @param taskId
     * @return "N" if we can't update task, "Y" otherwise
     */
    public String checkDataSecurityForTech(String taskAssignmentId, String taskId)
    {
        String result = "N";
        // Uses the same task-to-assignment gate as the admin check, then delegates to the
        // technician check.
        if (checkTaskIdToTaskAssigmntId(taskAssignmentId, taskId).equals("Y"))
        {
            CsfPoUpdateTaskAMImpl app = new CsfPoUpdateTaskAMImpl();
            result = app.checkDataSecurityForTech(taskAssignmentId, (OADBTransactionImpl)this.getOADBTransaction());
        }
        return result;
    }

   /**
     * Container's getter for CsfSchedulerOptionsVO1
     */
    public CsfSchedulerOptionsVOImpl getCsfSchedulerOptionsVO1()
    {
        return (CsfSchedulerOptionsVOImpl) findViewObject("CsfSchedulerOptionsVO1");
    } 
  
  /**
   * Profile code read by savePlanOption to get the default assigned status id; the display name
   * below is used only in the missing-profile message.
   */
  private final static String PROFILE_OPTION_TASK_ASSIGNED_STATUS 
          = "CSF_DEFAULT_TASK_ASSIGNED_STATUS";
  private final static String PROFILE_NAME_TASK_ASSIGNED_STATUS 
          = "CSF: Default Assigned task status";
  
}
