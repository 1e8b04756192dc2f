/*
 * Runs a diagnostic that reports on the wireless setup of one field technician and, optionally, on
 * one task. runSupportTest reads the two inputs and stops early if application 513 is not
 * installed or the release is below 11.5.10. It then validates the technician and the task, and
 * both checks store what they find in instance fields. The later report sections read those
 * fields, so validation has to run before any of them. Each query helper prepares a statement on
 * the report's connection, prints the rows and closes its JDBC objects in finally. Failures are
 * printed with printException instead of being thrown, and main builds an input table so the test
 * can run from the command line.
 */
package oracle.apps.csf.diag;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import oracle.apps.fnd.security.DBConnObjPool;
import oracle.apps.jtf.regress.qatool.QATestInput;
import oracle.apps.jtf.regress.qatool.base.DBUtility;
import oracle.apps.jtf.regress.qatool.base.DiagBase;
import oracle.apps.jtf.regress.qatool.base.FileUtility;
import oracle.apps.jtf.regress.qatool.base.OSUtility;
import oracle.apps.jtf.regress.qatool.base.TextUtility;
import oracle.apps.jtf.regress.qatool.fnd.FNDUtility;
import oracle.apps.jtf.regress.qatool.report.Report;
import oracle.apps.jtf.regress.qatool.report.ReportContext;

/**
 * Diagnostic test listing and checking the Field Service Wireless setup of a field technician,
 * optionally with the information of a given task.
 */
public final class CSFWireless
    extends DiagBase {

    // Static fields
    public static final String RCS_ID = "$Header: CSFWireless.java 120.1 2007/12/30 19:24:45 devuser noship $";
    public static final String CLASS_NAME = "CSFWireless";

    /**
     * Application ids passed as a group to displayProductStatus at the start of every run. 513,
     * the first entry, is also the id used for the install check, for setValidApplication and in
     * the responsibility query.
     */
    private static final int[] PRODUCTS = {513, 800, 401, 660, 170, 690,
        523,
        510, 515, 698, 512, 689, 868, 883, 867};

    /**
     * Technician state stays null until isTechnicianValid finds a matching row. Only that method
     * sets these six fields, and every section after the Parameters section reads them.
     */
    private String technicianUserName = null;
    private BigDecimal technicianUserId = null;
    private String resourceNumber = null;
    private BigDecimal resourceId = null;
    private String resourceCategory = null;
    private String resourceName = null;
    /**
     * Task state is set by isTaskNumberValid and cleared to null when no task number is given.
     * runSupportTest checks the taskNumber field, not its local input, to decide whether task
     * sections run.
     */
    private String taskNumber = null;
    private BigDecimal taskId = null;

    /**
     * Keeps only rows where the user, the resource and the CSF% role are each active today, with a
     * null end date treated as open-ended through nvl(..., sysdate). :1 is compared exactly with
     * user_name, which is why the caller uppercases the input. isTechnicianValid reads the columns
     * by position (1 user_id, 2 resource_number, 3 resource_id, 4 source_name, 5 category), so
     * changing the select order breaks that mapping. ORDER BY 1 decides which row comes first when
     * several match.
     */
    private static final String VALID_TECHNICIAN_SQL = "SELECT   " +
        "distinct j.user_id,          " +
        "j.resource_number,          " +
        "j.resource_id,          " +
        "j.source_name,          " +
        "j.category " +
        "FROM     JTF_RS_RESOURCE_EXTNS j,          " +
        "FND_USER f,          " +
        "JTF_RS_DEFRESROLES_VL r " +
        "WHERE    j.user_id = f.user_id AND      " +
        "j.category IN ('EMPLOYEE', 'SUPPLIER_CONTACT') AND      " +
        "sysdate between j.start_date_active and nvl(j.end_date_active, sysdate) AND      " +
        "r.role_resource_id = j.resource_id  AND      " +
        "r.role_type_code like 'CSF%' AND      " +
        "sysdate between r.res_rl_start_date and nvl(r.res_rl_end_date, sysdate) AND      " +
        "f.user_name = :1 AND      " +
        "sysdate between f.start_date and nvl(f.end_date, sysdate) " +
        "ORDER BY 1";

    /**
     * Exact match on task_number, and only the first returned task_id is used.
     */
    private static final String VALID_TASK_SQL = "SELECT  " +
        "task_id " +
        "FROM    JTF_TASKS_VL " +
        "WHERE   task_number = :1 ";

    /**
     * Lists active responsibilities of application 513 whose menu is CSFW_WIRELESS_TOP and whose
     * assignment to user :1 is active today. The quoted aliases become column headings in
     * displayResultSet. The same text is passed to printSqlLink with ":1" replaced, so the
     * placeholder must stay literally ":1".
     */
    private static final String WIRELESS_RESPONSIBILITIES_SQL = "SELECT   " +
        "d.user_name              \"Username\",          " +
        "a.responsibility_id      \"Responsibility Id\",          " +
        "a.responsibility_name    \"Responsibility\" " +
        "FROM     FND_RESPONSIBILITY_VL a,          " +
        "FND_MENUS b,          " +
        "FND_USER_RESP_GROUPS c,          " +
        "FND_USER d " +
        "WHERE    a.application_id = 513 AND      " +
        "sysdate between a.start_date AND NVL(a.end_date, sysdate) AND      " +
        "a.menu_id = b.menu_id AND      " +
        "b.menu_name = 'CSFW_WIRELESS_TOP' AND      " +
        "c.responsibility_application_id = 513 AND      " +
        "c.responsibility_id = a.responsibility_id AND      " +
        "c.user_id = :1 AND      " +
        "d.user_id = c.user_id AND      " +
        "sysdate between c.start_date AND NVL(c.end_date, sysdate) " +
        "ORDER BY a.responsibility_id";

    /**
     * The (+) outer joins return the option row even when no value exists at level_id 10004 for
     * level_value :2. A null profile_option_value therefore means "not set", and an empty result
     * means the option name itself does not exist. checkUserProfile relies on that difference.
     */
    private static final String USER_PROFILE_SQL = "SELECT   " +
        "p.user_profile_option_name,          " +
        "u.profile_option_value " +
        "FROM     FND_PROFILE_OPTIONS_VL p,        " +
        "  FND_PROFILE_OPTION_VALUES u " +
        "WHERE    p.profile_option_id = u.profile_option_id(+) AND      " +
        "p.application_id    = u.application_id(+) AND      " +
        "p.profile_option_name = :1 AND      " +
        "u.level_id(+) = 10004 AND      " +
        "u.level_value(+) = :2";

    /**
     * The correlated subquery keeps only the highest file_version_id per file, so each csfw...jsp
     * file under subdir html appears once. The rows are ordered by file name.
     */
    private static final String JSP_VERSIONS_SQL = "SELECT   " +
        "f.subdir || '/' || f.filename \"File Name\",          " +
        "v.version                     \"Version\" " +
        "FROM     AD_FILES f,          " +
        "AD_FILE_VERSIONS v " +
        "WHERE    f.app_short_name = 'CSF' AND      " +
        "f.subdir = 'html' AND      " +
        "f.filename  LIKE 'csfw%jsp' AND      " +
        "f.file_id = v.file_id AND      " +
        "v.file_version_id =        " +
        "( SELECT max(file_version_id)          " +
        "FROM   AD_FILE_VERSIONS          " +
        "WHERE  file_id = f.file_id ) " +
        "ORDER BY f.filename";


    // Constructor
    public CSFWireless() {
        // Registers the name, the description and the valid application id with DiagBase. It also
        // adds the helper class names to the inherited version object.
        setTestName("Wireless");
        setTestDesc("This test will list and check Field Service Wireless setup for " +
            "a given technician. When a task number is provided task information is " +
            "included. <BR>Oracle Support will request customers to run and upload " +
            "the outcome of this test in order to troubleshoot issues field technicians " +
            "encounter when using Field Service Wireless application. The outcome of " +
            "this test will allow support and development to analyse setup and related " +
            "data in order to provide a solution. <BR><BR>Parameters: field technician " +
            "username is required, task number is optional");
        setValidApplication(513);
        version.addClassName("oracle.apps.jtf.regress.qatool.base.DBUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.base.OSUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.base.FileUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.base.TextUtility");
        version.addClassName("oracle.apps.jtf.regress.qatool.fnd.FNDUtility");
        version.addClassName("oracle.apps.csf.diag.CSFUtility");
        version.addClassName("oracle.apps.fnd.security.DBConnObjPool");
        version.addClassName("oracle.apps.csf.diag.CSFTechnicianLov");
        version.addClassName("oracle.apps.csf.diag.CSFTaskNumberLov");

    }

    // This method defines the additional inputs of this test
    @Override
    protected void setupInputs() {
        // The base inputs are set up first. The labels given here are the keys that runSupportTest
        // and main use with get/put, so renaming one breaks the lookup. The task input defaults to
        // "", which isTaskNumberValid treats as no task.
        super.setupInputs();
        addInput(new QATestInput("Field Technician Username", new CSFTechnicianLov()));
        addInput(new QATestInput("Task Number", new CSFTaskNumberLov(0), ""));
    }

    // This method is called when we run the test
    public void runSupportTest(Report report) {

        // Get test parameters
        ReportContext reportContext = report.getReportContext();
        // The username is uppercased and trimmed because VALID_TECHNICIAN_SQL compares it exactly;
        // for example, " tech1 " becomes "TECH1". A null value stays null and is rejected in
        // isTechnicianValid.
        String technicianName = reportContext.get("Field Technician Username");
        if (technicianName != null) technicianName = technicianName.toUpperCase().trim();
        // The task number is only trimmed, not uppercased.
        String taskNumberValue = reportContext.get("Task Number");
        if (taskNumberValue != null) taskNumberValue = taskNumberValue.trim();

        // Display product status
        FNDUtility.displayProductStatus(report, PRODUCTS);

        // If Field Service not installed, no point in doing any testing, stop here
        if (FNDUtility.getInstallStatus(report, 513) == 0) {
            // An install status of 0 ends the run before any technician query. The section is
            // closed before returning.
            report.beginSection("Installation");
            report.printError("Oracle Field Service is not installed",
            "If licensed to do so, please install Oracle Field Service and consult the User's Guide on " +
            "how to complete the setup for Oracle Field Service");
            report.endSection();
            return;
        }

        // If minimum release of Applications not found, stop here
        final String appsVersion = FNDUtility.getAppsVersion(report);
        // A null or blank release string is also treated as too low. The error message prints it
        // as is, so a null shows up as 'null'.
        if ((appsVersion == null || appsVersion.trim().length() == 0) ||
            (TextUtility.compareVersions(appsVersion, "11.5.10") < 0)) {
            report.beginSection("Installation");
            report.printError("This instance is on Applications Release '" + appsVersion + "' which is too low " +
            "as this test requires at least 11.5.10",
            "Run this test on an instance which is minimum 11.5.10 or higher");
            report.endSection();
            return;
        }

        // Display parameters
        report.beginSection("Parameters");
        // Echoes the logged-in user and the responsibility that ran the test, which are not the
        // same as the technician being checked.
        report.println("Username = " + reportContext.getUsername().toUpperCase());
        report.print("Responsibility = ");
        report.print(FNDUtility.getResponsibilityName(report, reportContext.getResponsibilityId()));
        report.print(" (");
        report.print(reportContext.getResponsibilityId());
        report.println(")");
        report.println("Field Technician Username = " + technicianName);
        // The technician is validated before the task, and each failure closes the open Parameters
        // section before returning so that sections stay paired. No later section runs without
        // valid technician fields.
        if (!isTechnicianValid(report, technicianName)) {
            report.endSection();
            return;
        }
        // Both null and empty input are shown as "Not Specified"; isTaskNumberValid treats them
        // alike.
        report.println("Task Number = " + ((taskNumberValue == null || taskNumberValue.equals("")) ? "Not Specified" : taskNumberValue));
        if (!isTaskNumberValid(report, taskNumberValue)) {
            report.endSection();
            return;
        }
        // This reads the field set by isTaskNumberValid, which is null exactly when no task number
        // was entered.
        if (taskNumber == null) report.printNotice("Task information will not be included as no task number was provided");
        report.endSection();

        // Field Technician info
        report.beginSection("Field Technician Setup");
        // Prints the values stored by isTechnicianValid rather than the raw input.
        report.println("Field Technician Username = " + technicianUserName + " (Id = " + technicianUserId + ")");
        report.println();
        // Both checks bind technicianUserId, so they depend on the validation above having
        // succeeded.
        checkWirelessResponsibilities(report);
        checkKeyProfiles(report);
        report.println();
        // The Resource section is nested inside Field Technician Setup, which is why two
        // endSection calls follow.
        report.beginSection("Resource");
        report.println("Resource Number = " + resourceNumber + " (Id = " + resourceId + ")");
        report.println("Resource Name = " + resourceName);
        report.println("Category = " + resourceCategory);
        report.println();
        // resourceId comes from column 3 of VALID_TECHNICIAN_SQL.
        CSFUtility.checkResourceDefaults(report, resourceId);
        CSFUtility.listResourceCSFRoles(report, resourceId);
        report.endSection();
        report.endSection();

        // Environment
        report.beginSection("Environment Setup");
        // Values come from OSUtility.getSystemProperty for these keys in the process running the
        // test.
        report.println("Operating System = " + OSUtility.getSystemProperty("os.name"));
        report.println("OS Version = " + OSUtility.getSystemProperty("os.version") + " " + OSUtility.getSystemProperty("os.arch"));
        report.println("XML Parser = " + OSUtility.getSystemProperty("XMLParser"));
        report.println("DBC File Path = " + OSUtility.getSystemProperty("JTFDBCFILE"));
        report.println("ClassPath (Apps.zip) = " + FileUtility.getAppsZipPath());
        report.println();
        FNDUtility.displayJDKInformation(report);
        report.println();
        FNDUtility.displayJDBCDriverVersion(report);
        report.println();
        // The pool, JSP and Java version listings each open and close their own subsection inside
        // Environment Setup.
        displayJDBCPool(report);
        report.println();
        listJSPVersions(report);
        listJavaVersions(report);
        report.endSection();

        // Task information (service request, task, status...)
        if (taskNumber != null) {
            // Runs only for a validated task. taskId is the id found by VALID_TASK_SQL, not the
            // number the user entered.
            report.beginSection("Task and Service Request");
            CSFUtility.displayServiceRequest(report, taskId);
            CSFUtility.displayTask(report, taskId);
            CSFUtility.displayTaskStatus(report, taskId);
            CSFUtility.listTaskAssignment(report, taskId);
            report.endSection();
        }

        // Invalid objects in CSF and CS schemas
        report.beginSection("Invalid Objects");
        // CSF and CS are listed in separate nested sections inside Invalid Objects.
        report.beginSection("Field Service (CSF)");
        DBUtility.displayInvalidObjects(report,"CSF", null);
        report.endSection();
        report.println();
        report.beginSection("Service (CS)");
        DBUtility.displayInvalidObjects(report,"CS", null);
        report.endSection();
        report.endSection();

        // Product profiles (CSFW%)
        FNDUtility.displayProductProfiles(report, "CSFW_%", null, "Field Service Wireless Profile Options");

        // Product profiles (other)
        displayOtherProfiles(report);

    }

    // ------------------------------------------------------------------------------
    //                         INTERNAL METHODS FOR THIS CLASS
    // ------------------------------------------------------------------------------

    /**
     * This method is to be called from the command line.
     */
    public static void main(String args[]) {
        // Keys must match the input labels of setupInputs and DiagBase, because runTest hands this
        // table to the test.
        Hashtable<String, String> inputs = new Hashtable<String, String>();

        // Populate test inputs from command line parameters or hardcode them
        // Username Password Responsibility-Id Field-Technician-Username Task-Num
        try {
            // Command-line values are used only when exactly five arguments are given, in this
            // order: user, password, responsibility id, technician, task. For example, four
            // arguments without a task fall back to all built-in values, not just the missing one.
            if (args.length != 5) {
                inputs.put("Username", "operations");
                inputs.put("Password", "<password>");
                inputs.put("Responsibility ID", "21756");
                inputs.put("Field Technician Username", "OPERATIONS");
                inputs.put("Task Number", "16978");
            } else {
                inputs.put("Username", args[0]);
                inputs.put("Password", args[1]);
                inputs.put("Responsibility ID", args[2]);
                inputs.put("Field Technician Username", args[3]);
                inputs.put("Task Number", args[4]);
            }

            // Run the test
            DiagBase test = new CSFWireless();
            if (test.runTest(inputs)) {
            }
        } catch (ArrayIndexOutOfBoundsException aioobe) {
        }
    }

    /**
     * Returns true only after storing the first matching row in the technician fields. A null or
     * empty name, no matching row, or any exception prints an error and returns false. The
     * parameter hides the field of the same name, so the fields are set through this.
     */
    private boolean isTechnicianValid(Report report, String technicianUserName) {

        // The connection belongs to the report and is not closed here; only the statement and
        // result set are.
        Connection connection = report.getConnection();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        boolean ret = false;

        try {

            // A technician username is required
            if (technicianUserName == null || "".equals(technicianUserName)) {
                // Checked before the database is touched, so an empty input never runs the query.
                report.printError("Field Technician Username is required to run this test",
                "Rerun the test and use the list of values to select a valid field technician username");
                return false;
            }

            // Setup statement, set parameter and execute it
            stmt = connection.prepareStatement(VALID_TECHNICIAN_SQL);
            stmt.setString(1, technicianUserName);
            rset = stmt.executeQuery();

            // Initialize variables to be used by other methods
            if (rset.next()) {
                // Stores the normalized input, which is the value the query matched against.
                this.technicianUserName = technicianUserName;
                this.technicianUserId = rset.getBigDecimal(1);
                this.resourceNumber = rset.getString(2);
                this.resourceId = rset.getBigDecimal(3);
                // Column 4 is source_name, stored as the resource name.
                this.resourceName = rset.getString(4);
                this.resourceCategory = rset.getString(5);
                ret = true;
            } else {
                report.printError("'" + technicianUserName + "' is not a valid technician. This username does not point to an active resource " +
                "(employee or supplier contact) having a Field Service role assigned.",
                "Rerun the test and use the list of values to select a valid field technician username");
                // Returning inside try still runs the finally block, so the JDBC objects are
                // closed on this path too.
                return false;
            }

        } catch (Exception e) {
            // Any failure, including SQL errors, counts as an invalid technician and ends the run.
            report.printException(e, " caught when calling method 'CSFWireless.isTechnicianValid'");
            return false;
        } finally {
            // close JDBC objects, if those are not null (otherwise will generate NullPointerException)
            if (rset != null) try { rset.close(); } catch (Exception ignore) {}
            if (stmt != null) try { stmt.close(); } catch (Exception ignore) {}
        }

        return ret;
    }

    /**
     * An empty task number is valid and clears the task fields. Otherwise it returns true only
     * when VALID_TASK_SQL finds a row, storing the number and the first task_id.
     */
    private boolean isTaskNumberValid(Report report, String taskNumber) {

        Connection connection = report.getConnection();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        boolean ret = false;

        try {

            // Without a task number no task information is included
            if (taskNumber == null || "".equals(taskNumber)) {
                // The fields are reset so that runSupportTest's taskNumber checks skip every task
                // section.
                this.taskNumber = null;
                this.taskId = null;
                return true;
            }

            // Setup statement, set parameter and execute it
            stmt = connection.prepareStatement(VALID_TASK_SQL);
            stmt.setString(1, taskNumber);
            rset = stmt.executeQuery();

            // Initialize variables to be used by other methods
            if (rset.next()) {
                // If several tasks share a number, only the first returned id is kept.
                this.taskNumber = taskNumber;
                this.taskId = rset.getBigDecimal(1);
                ret = true;
            } else {
                // An unknown number fails the whole run, not just the task sections.
                report.printError("Task number '" + taskNumber + "' does not exist",
                "Rerun the test and use the list of values to select a valid task number");
                return false;
            }

        } catch (Exception e) {
            report.printException(e, " caught when calling method 'CSFWireless.isTaskNumberValid'");
            return false;
        } finally {
            // close JDBC objects, if those are not null (otherwise will generate NullPointerException)
            if (rset != null) try { rset.close(); } catch (Exception ignore) {}
            if (stmt != null) try { stmt.close(); } catch (Exception ignore) {}
        }

        return ret;
    }

    /**
     * Needs technicianUserId and technicianUserName from isTechnicianValid. It prints either an
     * error for no rows or the rows as a table, then the query link in both cases.
     */
    private void checkWirelessResponsibilities(Report report) {

        Connection connection = report.getConnection();
        PreparedStatement stmt = null;
        ResultSet rset = null;

        report.beginSection("Wireless Responsibilities");
        try {

            // Setup statement and bind variables
            stmt = connection.prepareStatement(WIRELESS_RESPONSIBILITIES_SQL);
            // The id is bound as a BigDecimal, matching how it was read from VALID_TECHNICIAN_SQL.
            stmt.setBigDecimal(1, technicianUserId);

            // Execute query and display results
            rset = stmt.executeQuery();
            // isBeforeFirst is false for an empty result. Testing it does not consume a row, so
            // displayResultSet still sees every row.
            if (!rset.isBeforeFirst()) {
                report.printError("There is no active Field Service Wireless responsibility assigned to field technician '" + technicianUserName + "'",
                "Assign a Field Service Wireless responsibility to user '" + technicianUserName + "' as described " +
                "in the Oracle Wireless Option for Service Concepts and Procedures Guide");
            } else {
                DBUtility.displayResultSet(report, "Wireless Responsibilities", rset, true);
            }
            // Sits outside the if/else so the query link is printed whether or not rows were
            // found. The pair maps ":1" to the user id as text.
            report.printSqlLink(WIRELESS_RESPONSIBILITIES_SQL, new String[][]{{":1", String.valueOf(technicianUserId)}});

        } catch (Exception e) {
            report.printException(e, " caught when calling method 'CSFWireless.checkWirelessResponsibilities'");
        } finally {
            if (rset != null) try { rset.close(); } catch (Exception ignore) {} // Must be before stmt
            if (stmt != null) try { stmt.close(); } catch (Exception ignore) {}
        }
        report.endSection();
    }

    private void checkKeyProfiles(Report report) {

        // Opens one section for all three options, which are printed in this order.
        report.beginSection("Key Profile Options");

        try {
            // Check key profile options for the technician
            checkUserProfile(report, "JTFW_PROFILE_DEFAULT_WIRELESS_RESPONSIBILITY");
            checkUserProfile(report, "JTF_PROFILE_DEFAULT_APPLICATION");
            checkUserProfile(report, "JTF_PROFILE_DEFAULT_RESPONSIBILITY");

        } catch (Exception e) {
            report.printException(e, "\n caught in CSFWireless.checkKeyProfiles");
        }
        report.endSection();
    }

    /**
     * Produces one of three outcomes for a profile: "not set" plus an error, a line with the value
     * (with its resolved name when that applies), or "does not exist" when the option row is
     * missing.
     */
    private void checkUserProfile(Report report, String profileOption) {

        Connection connection = report.getConnection();
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String type = null;

        try {

            // Setup statement, set parameter and execute it
            stmt = connection.prepareStatement(USER_PROFILE_SQL);
            // :1 is the internal option name and :2 is the technician's user id, used as the level
            // value.
            stmt.setString(1, profileOption);
            stmt.setBigDecimal(2, technicianUserId);
            rset = stmt.executeQuery();

            // Display the profile value at user level
            if (rset.next()) {
                String optionName = rset.getString(1);
                String optionValue = rset.getString(2);
                // A null value comes from the outer join finding no user-level row for this
                // technician.
                if (optionValue == null) {
                    report.println(optionName + " is not set");
                    report.printError("Profile '" + optionName + "' is not defined for user '" + technicianUserName + "'",
                    "Set up this profile option for user '" + technicianUserName + "' as described " +
                    "in the Oracle Wireless Option for Service Concepts and Procedures Guide");
                } else {
                    try {
                        // Resolve a numeric profile value to its application or responsibility name
                        int id = Integer.parseInt(optionValue);
                        if ("JTF_PROFILE_DEFAULT_APPLICATION".equals(profileOption)) {
                            type = FNDUtility.getApplicationName(report, id);
                        } else if ("JTF_PROFILE_DEFAULT_RESPONSIBILITY".equals(profileOption) ||
                                   "JTFW_PROFILE_DEFAULT_WIRELESS_RESPONSIBILITY".equals(profileOption)) {
                            type = FNDUtility.getResponsibilityName(report, id);
                        }

                        // type stays null for other options or when the lookup returns null, and
                        // then nothing is appended.
                        if (type != null) {
                            type = " (" + type + ")";
                        }
                    } catch (NumberFormatException nfe) {
                        // Ignore
                    }

                    // Output looks like Name = "20"  (resolved name), with the value always shown
                    // in quotes.
                    report.println(optionName + " = \"" + optionValue + "\" " + (type != null ? type : ""));
                }

            } else {
                // Because of the outer join, no row here means the option name itself is unknown,
                // not merely unset.
                report.printError("Profile option '" + profileOption + "' does not exist",
                "Contact Oracle Customer Support for assistance");
            }
        } catch (Exception e) {
            report.printException(e, "\n caught in CSFWireless.displayUserProfile");
        } finally {
            // close JDBC objects, if those are not null (otherwise will generate NullPointerException)
            if (rset != null) try { rset.close(); } catch (Exception ignore) {}
            if (stmt != null) try { stmt.close(); } catch (Exception ignore) {}
        }
    }

    /**
     * Uses the same empty-check-then-display pattern as checkWirelessResponsibilities, but with no
     * bind variables and no query link.
     */
    private void listJSPVersions(Report report) {

        Connection connection = report.getConnection();
        PreparedStatement stmt = null;
        ResultSet rset = null;

        report.beginSection("JSP File Versions");
        try {

            // Setup statement and execute it
            stmt = connection.prepareStatement(JSP_VERSIONS_SQL);
            rset = stmt.executeQuery();

            // Display the file versions, if any
            if (!rset.isBeforeFirst()) {
                report.printError("No JSP files for Field Service Wireless found on the system",
                "Verify Field Service Wireless has been installed correctly");
            } else {
                DBUtility.displayResultSet(report, "JSP File Versions", rset, true);
            }

        } catch (Exception e) {
            report.printException(e, " caught when calling method 'CSFWireless.listJSPVersions'");
        } finally {
            // close JDBC objects, if those are not null (otherwise will generate NullPointerException)
            if (rset != null) try { rset.close(); } catch (Exception ignore) {}
            if (stmt != null) try { stmt.close(); } catch (Exception ignore) {}
        }
        report.endSection();
    }

    /**
     * Lists class versions for six packages in a fixed order. An exception from one call skips the
     * packages after it.
     */
    private void listJavaVersions(Report report) {

        report.beginSection("JAVA File Versions");
        try {

            FileUtility.displayJavaClassVersions(report, "oracle.apps.csf.wireless.sql");
            FileUtility.displayJavaClassVersions(report, "oracle.apps.csf.wireless.util");
            FileUtility.displayJavaClassVersions(report, "oracle.apps.cs.knowledge.bean");
            FileUtility.displayJavaClassVersions(report, "oracle.apps.csi.cm");
            FileUtility.displayJavaClassVersions(report, "oracle.apps.csi.db");
            FileUtility.displayJavaClassVersions(report, "oracle.apps.csp.wrappers");

        } catch (Exception e) {
            report.printException(e, " caught when calling method 'CSFWireless.listJavaVersions'");
        }
        report.endSection();
    }

    /**
     * Prints the pool size, the locked count and the free count derived from them. If the second
     * call fails, only the first line has been printed.
     */
    private void displayJDBCPool(Report report) {

        int maxCnt=0;
        int lockedCnt=0;
        int freeCnt=0;

        report.beginSection("JDBC Connection Pool");
        try {

                maxCnt = DBConnObjPool.getInstance().getMaxNumberObjects();
                report.println("Total Max Connections = " + maxCnt);

                lockedCnt = DBConnObjPool.getInstance().numberOfLockedObjects();
                report.println("Total Locked Connections = " + lockedCnt);

                // Free is derived rather than queried; for example, max 20 and locked 5 print 15.
                freeCnt = maxCnt - lockedCnt;
                report.println("Total Free Connections = " + freeCnt);

        } catch (Exception e) {
            report.printException(e, " caught when calling method 'CSFWireless.displayJDBCPool'");
        }
        report.endSection();
    }

    /**
     * Each option name is passed twice: once as the option to display and once to getProfileName
     * for its heading. The calls share one try, so an exception stops the options that follow.
     */
    private void displayOtherProfiles(Report report) {

        report.beginSection("Other Profile Options");
        try {
            FNDUtility.displayProductProfiles(report, "CSF:DEFAULT DEBRIEF BUSINESS PROCESS", null, getProfileName(report, "CSF:DEFAULT DEBRIEF BUSINESS PROCESS"));
            FNDUtility.displayProductProfiles(report, "CSF:DEFAULT DEBRIEF TRANSACTION TYPE", null, getProfileName(report, "CSF:DEFAULT DEBRIEF TRANSACTION TYPE"));
            FNDUtility.displayProductProfiles(report, "CSF_RETURN_REASON", null, getProfileName(report, "CSF_RETURN_REASON"));
            FNDUtility.displayProductProfiles(report, "CSF_MOBILE_TASK_TIMES_UPDATABLE", null, getProfileName(report, "CSF_MOBILE_TASK_TIMES_UPDATABLE"));
            FNDUtility.displayProductProfiles(report, "CSP_ORDER_TYPE", null, getProfileName(report, "CSP_ORDER_TYPE"));
            FNDUtility.displayProductProfiles(report, "ASO_CURRENCY_CODE", null, getProfileName(report, "ASO_CURRENCY_CODE"));
            FNDUtility.displayProductProfiles(report, "CS_INV_VALIDATION_ORG", null, getProfileName(report, "CS_INV_VALIDATION_ORG"));
            FNDUtility.displayProductProfiles(report, "CS_SR_CONTACT_MANDATORY", null, getProfileName(report, "CS_SR_CONTACT_MANDATORY"));
            FNDUtility.displayProductProfiles(report, "CS_SR_DEFAULT_CATEGORY_SET", null, getProfileName(report, "CS_SR_DEFAULT_CATEGORY_SET"));
            FNDUtility.displayProductProfiles(report, "INC_DEFAULT_INCIDENT_SEVERITY", null, getProfileName(report, "INC_DEFAULT_INCIDENT_SEVERITY"));
            FNDUtility.displayProductProfiles(report, "INC_DEFAULT_INCIDENT_STATUS", null, getProfileName(report, "INC_DEFAULT_INCIDENT_STATUS"));
            FNDUtility.displayProductProfiles(report, "INC_DEFAULT_INCIDENT_TYPE", null, getProfileName(report, "INC_DEFAULT_INCIDENT_TYPE"));
            FNDUtility.displayProductProfiles(report, "INV:EXPENSE_TO_ASSET_TRANSFER", null, getProfileName(report, "INV:EXPENSE_TO_ASSET_TRANSFER"));
            FNDUtility.displayProductProfiles(report, "JTF_NTS_NOTE_STATUS", null, getProfileName(report, "JTF_NTS_NOTE_STATUS"));
            FNDUtility.displayProductProfiles(report, "JTF_TASK_ABORT_PREV_WF", null, getProfileName(report, "JTF_TASK_ABORT_PREV_WF"));
            FNDUtility.displayProductProfiles(report, "JTF_TASK_DEFAULT_TASK_PRIORITY", null, getProfileName(report, "JTF_TASK_DEFAULT_TASK_PRIORITY"));
            FNDUtility.displayProductProfiles(report, "JTF_TASK_DEFAULT_TASK_STATUS", null, getProfileName(report, "JTF_TASK_DEFAULT_TASK_STATUS"));
            FNDUtility.displayProductProfiles(report, "JTF_TASK_DEFAULT_TASK_TYPE", null, getProfileName(report, "JTF_TASK_DEFAULT_TASK_TYPE"));
            FNDUtility.displayProductProfiles(report, "JTF_TASK_ENABLE_WORKFLOW", null, getProfileName(report, "JTF_TASK_ENABLE_WORKFLOW"));
            FNDUtility.displayProductProfiles(report, "JTFW_SMTP_SERVER", null, getProfileName(report, "JTFW_SMTP_SERVER"));
            FNDUtility.displayProductProfiles(report, "ENABLE_TIMEZONE_CONVERSIONS", null, getProfileName(report, "ENABLE_TIMEZONE_CONVERSIONS"));
            FNDUtility.displayProductProfiles(report, "SERVER_TIMEZONE_ID", null, getProfileName(report, "SERVER_TIMEZONE_ID"));
            FNDUtility.displayProductProfiles(report, "ICX_CLIENT_IANA_ENCODING", null, getProfileName(report, "ICX_CLIENT_IANA_ENCODING"));

        } catch (Exception e) {
            report.printException(e, "\n caught in CSFWireless.displayOtherProfiles");
        }
        report.endSection();
    }

    /**
     * Returns the user-visible name when getProfile finds the option, and otherwise the internal
     * name unchanged. For example, an unknown "CSF_RETURN_REASON" is used as its own heading.
     */
    private String getProfileName(Report report, String profileName) {
        FNDUtility.Profile profile = FNDUtility.getProfile(report, profileName);
        if (profile != null) {
            return profile.getUserVisName();
        }
        return profileName;
    }


}
