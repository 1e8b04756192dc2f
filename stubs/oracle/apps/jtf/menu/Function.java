// Stand-in for the suite's menu function: the page it calls (FND_FORM_FUNCTIONS.WEB_HTML_CALL).
package oracle.apps.jtf.menu;

public class Function {
    private final String name;
    private final String htmlCall;

    public Function(String name, String htmlCall) {
        this.name = name;
        this.htmlCall = htmlCall;
    }

    public String getName() { return name; }

    public String getHtmlCall() { return htmlCall; }
}
