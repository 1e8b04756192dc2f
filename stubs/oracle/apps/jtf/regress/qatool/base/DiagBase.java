// Stand-in for the diagnostics framework's test base: runs a test with its inputs on a connection to
// the database named by csf.db.url / CSF_DB_URL and writes its report to standard output; an input
// given as "?filter" shows that input's list of values instead.
package oracle.apps.jtf.regress.qatool.base;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import oracle.apps.jtf.regress.qatool.QATestInput;
import oracle.apps.jtf.regress.qatool.report.Report;
import oracle.apps.jtf.regress.qatool.report.ReportContext;
import oracle.jdbc.OracleDriver;

public abstract class DiagBase {
    /** The classes whose versions the report lists. */
    public static class Versions {
        private final List<String> classNames = new ArrayList<>();

        public void addClassName(String className) { classNames.add(className); }

        public List<String> getClassNames() { return classNames; }
    }

    protected final Versions version = new Versions();
    private final List<QATestInput> inputs = new ArrayList<>();
    private String testName;
    private String testDesc;
    private int validApplication;

    static Connection openConnection() throws SQLException { return new OracleDriver().defaultConnection(); }

    protected void setTestName(String name) { testName = name; }

    protected void setTestDesc(String desc) { testDesc = desc; }

    protected void setValidApplication(int applicationId) { validApplication = applicationId; }

    public String getTestName() { return testName; }

    public String getTestDesc() { return testDesc; }

    public int getValidApplication() { return validApplication; }

    /** The inputs every test has: the user and the responsibility it runs as. */
    protected void setupInputs() {
        addInput(new QATestInput("Username", null));
        addInput(new QATestInput("Responsibility ID", null));
    }

    protected void addInput(QATestInput input) { inputs.add(input); }

    public List<QATestInput> getInputs() { return inputs; }

    protected abstract void runSupportTest(Report report);

    /** Runs the test; false when it could not run or stopped with an exception. */
    public boolean runTest(Hashtable inputValues) {
        inputs.clear();
        setupInputs();
        Map<String, String> values = new HashMap<>();
        for (QATestInput in : inputs)
            if (in.getDefaultValue() != null) values.put(in.getName(), in.getDefaultValue());
        for (Object k : inputValues.keySet()) values.put((String) k, String.valueOf(inputValues.get(k)));
        // "?filter" as an input's value opens that input's list of values, as the framework's user does
        for (QATestInput in : inputs)
            if (in.getLov() != null && values.getOrDefault(in.getName(), "").startsWith("?"))
                return showList(in, inputValues, values.get(in.getName()).substring(1));
        try (Connection c = openConnection()) {
            Report report = new Report(c, new ReportContext(values), System.out);
            report.beginSection(testName);
            report.println(testDesc);
            for (String cls : version.getClassNames()) report.println(cls + " " + classVersion(cls));
            report.endSection();
            runSupportTest(report);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Prints the list's description, its headers (the value column marked *) and its rows for the filter. */
    private static boolean showList(QATestInput in, Hashtable dbParams, String filter) {
        try {
            LovBase lov = in.getLov();
            System.out.println(in.getName() + ": " + lov.getDescription());
            String[] headers = lov.getHeaders().clone();
            headers[lov.getValueColumnIndex()] += " *";
            System.out.println(String.join(" | ", headers));
            for (String[] row : lov.getValues(dbParams, filter)) System.out.println(String.join(" | ", row));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String classVersion(String className) {
        try {
            Field f = Class.forName(className).getField("RCS_ID");
            return String.valueOf(f.get(null));
        } catch (Exception | LinkageError e) {
            return "(not found)";
        }
    }
}
