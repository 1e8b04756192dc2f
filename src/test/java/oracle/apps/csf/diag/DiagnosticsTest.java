/*
 * Runs each diagnostic through runTest with a table of inputs on the data of diag-data.sql,
 * captures what it prints on System.out and checks the report's sections, tables and messages.
 * This covers a missing task, list mode for inputs starting with "?", and the install gate that
 * stops a test when application 513 is not marked installed.
 */
package oracle.apps.csf.diag;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import oracle.apps.csf.SqlScript;
import oracle.apps.jtf.regress.qatool.base.DiagBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The four diagnostics run through the diagnostics framework (runTest with their
 * inputs) on the data of diag-data.sql and print their reports; the install gate stops them when Field
 * Service is not installed.
 */
class DiagnosticsTest {
    @BeforeAll
    static void data() {
        // Loads the shared data once, before any test.
        SqlScript.run("/oracle/apps/csf/diag/diag-data.sql");
    }

    /**
     * Inputs come as name/value pairs, so their count must be even; an odd count runs past the
     * array's end. They are put after the defaults, so they can override Username or
     * Responsibility ID.
     */
    private static String run(DiagBase test, String... inputs) {
        Hashtable<String, String> values = new Hashtable<>();
        values.put("Username", "DIAGADMIN");
        values.put("Responsibility ID", "20001");
        for (int i = 0; i < inputs.length; i += 2) values.put(inputs[i], inputs[i + 1]);
        PrintStream out = System.out;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        // Redirects standard output into a buffer with autoflush, so the report can be returned as
        // text.
        System.setOut(new PrintStream(report, true, StandardCharsets.UTF_8));
        try {
            // runTest must return true even when the report holds an error, as for the unknown
            // task number below.
            assertTrue(test.runTest(values));
        } finally {
            // Restores the original stream even if runTest throws or the assertion fails, so later
            // output is not swallowed.
            System.setOut(out);
        }
        return report.toString(StandardCharsets.UTF_8);
    }

    @Test
    void debriefSetupOfATask() {
        String report = run(new CSFDebriefCheckSetup(), "Task Number", "T20001");
        assertTrue(report.contains("Incident Number = SR20001 (Id = 20001)"), report);
        assertTrue(report.contains("Organization = Vision Operations (Id = 204)"), report);
        // (?s) lets .* cross line breaks, so the pattern can match a table row anywhere in the
        // report.
        assertTrue(report.matches("(?s).*T20001 +\\| Replace the feed roller \\| SR +\\| FIELD-LABOR \\| 2 .*\\| D20001 .*\\| PENDING.*"), report);
        assertTrue(report.contains("There are pending debriefed records for this task"), report);
    }

    @Test
    void aTaskNumberThatDoesNotExist() {
        String report = run(new CSFDebriefCheckSetup(), "Task Number", "T20099");
        assertTrue(report.contains("ERROR: Task number 'T20099' is not a valid service task number"), report);
        // After the error, the report stops before the incident section.
        assertFalse(report.contains("== Task Incident"), report);
    }

    @Test
    void dispatchCenterSetup() {
        String report = run(new CSFDispatchCenterCheckSetup());
        assertTrue(report.contains("There is 1 resource defined with the Field Service dispatcher role"), report);
        assertTrue(report.matches("(?s).*20001 +\\| Amsterdam Service.*"), report);
        assertTrue(report.contains("There is 1 territory qualifier enabled for the current organization"), report);
        assertTrue(report.matches("(?s).*Standard Week \\| Monday to Friday.*"), report);
    }

    @Test
    void technicianPortalWithAndWithoutATask() {
        // The lower-case username tech20001 is accepted and reported as TECH20001.
        String report = run(new CSFTechnicianPortal(), "Field Technician Username", "tech20001", "Task Number", "T20001");
        assertTrue(report.matches("(?s).*TECH20001 \\| 20001 +\\| Field Service Technician Portal.*"), report);
        assertTrue(report.matches("(?s).*== Todays Tasks\\s+Todays Tasks.*\\| T20001 .*"), report);
        assertTrue(report.matches("(?s).*RS_EMPLOYEE +\\| Employee Resource +\\| Tessa Vermeer.*"), report);

        // An empty task number is reported as "Not Specified", and the assignment section is
        // skipped.
        report = run(new CSFTechnicianPortal(), "Field Technician Username", "TECH20001", "Task Number", "");
        assertTrue(report.contains("Task Number = Not Specified"), report);
        assertFalse(report.contains("== Task Assignment"), report);
    }

    @Test
    void mobileAppSetupOfATechnician() {
        String report = run(new CSFWireless(), "Field Technician Username", "TECH20001", "Task Number", "T20001");
        assertTrue(report.matches("(?s).*TECH20001 +\\| 20002 +\\| Field Service Wireless.*"), report);
        assertTrue(report.contains("JTFW_PROFILE_DEFAULT_WIRELESS_RESPONSIBILITY = \"20002\"  (Field Service Wireless)"), report);
    }

    @Test
    void theInputsListTheirValues() {
        // the technician list of a "?filter" input (upper-cased by its query), then the service tasks
        String list = run(new CSFWireless(), "Field Technician Username", "?tech2", "Task Number", "T20001");
        assertTrue(list.contains("Technician User Name * | Resource Number | Resource Name | Category"), list);
        assertTrue(list.matches("(?s).*\nTECH20001 \\| \\S+ \\| Tessa Vermeer \\| EMPLOYEE\n.*"), list);
        assertFalse(list.contains("== Parameters"), list);
        // "?T2000" lists the tasks whose number starts with the filter.
        list = run(new CSFDebriefCheckSetup(), "Task Number", "?T2000");
        assertTrue(list.contains("T20001 | Replace the feed roller | 20001 | SR"), list);
        // no filter: the list asks for one
        assertTrue(run(new CSFDebriefCheckSetup(), "Task Number", "?").contains("Enter full or partial value for task number"));
    }

    @Test
    void theInstallGateStopsATestWhenFieldServiceIsNotInstalled() {
        // Marks application 513 as not installed, which the gate reads before any section is
        // printed.
        SqlScript.execute("UPDATE FND_PRODUCT_INSTALLATIONS SET STATUS = 'N' WHERE APPLICATION_ID = 513");
        try {
            String report = run(new CSFWireless(), "Field Technician Username", "TECH20001", "Task Number", "T20001");
            assertTrue(report.contains("Field Service is not installed"), report);
            assertFalse(report.contains("== Parameters"), report);
        } finally {
            // Restores the installed status in finally, so the other tests still pass the gate.
            SqlScript.execute("UPDATE FND_PRODUCT_INSTALLATIONS SET STATUS = 'I' WHERE APPLICATION_ID = 513");
        }
    }
}
