// Stand-in for the suite's function (FND_FORM_FUNCTIONS): its name and the page it calls.
package oracle.apps.fnd.functionSecurity;

public class Function extends Node {
    private final String name;
    private final String webHtmlCall;

    public Function(int functionId, String name, String webHtmlCall, String prompt, String description) {
        super(functionId, prompt, description);
        this.name = name;
        this.webHtmlCall = webHtmlCall;
    }

    public String getFunctionName() { return name; }

    public String getWebHTMLCall() { return webHtmlCall; }
}
