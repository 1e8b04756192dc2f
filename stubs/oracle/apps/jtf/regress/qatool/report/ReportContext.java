// Stand-in for the diagnostics framework's report context: the inputs of one test run by name.
package oracle.apps.jtf.regress.qatool.report;

import java.util.Hashtable;
import java.util.Map;

public class ReportContext {
    private final Hashtable<String, String> inputs = new Hashtable<>();

    public ReportContext(Map<String, String> inputs) { this.inputs.putAll(inputs); }

    public String get(String name) { return inputs.get(name); }

    public String getUsername() { return inputs.get("Username"); }

    public int getResponsibilityId() { return Integer.parseInt(inputs.get("Responsibility ID").trim()); }
}
