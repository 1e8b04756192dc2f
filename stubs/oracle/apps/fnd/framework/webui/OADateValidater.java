// Stand-in for the web framework's date validater of a field: the Java date pattern a submitted
// value must have, and the pattern shown to the user.
package oracle.apps.fnd.framework.webui;

public class OADateValidater {
    private final String formatPattern;
    private final String displayPattern;

    public OADateValidater(String formatPattern, String displayPattern) {
        this.formatPattern = formatPattern;
        this.displayPattern = displayPattern;
    }

    public String getFormatPattern() { return formatPattern; }

    public String toString() { return "date " + formatPattern + " (" + displayPattern + ")"; }
}
