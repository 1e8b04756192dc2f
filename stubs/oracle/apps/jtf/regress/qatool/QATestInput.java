// Stand-in for the diagnostics framework's test input: a named input, its list of values and, for an
// optional input, its default.
package oracle.apps.jtf.regress.qatool;

import oracle.apps.jtf.regress.qatool.base.LovBase;

public class QATestInput {
    private final String name;
    private final LovBase lov;
    private final String defaultValue;

    public QATestInput(String name, LovBase lov) { this(name, lov, null); }

    public QATestInput(String name, LovBase lov, String defaultValue) {
        this.name = name;
        this.lov = lov;
        this.defaultValue = defaultValue;
    }

    public String getName() { return name; }

    public LovBase getLov() { return lov; }

    public String getDefaultValue() { return defaultValue; }
}
