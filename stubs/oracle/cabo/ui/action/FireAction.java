// Stand-in for the UI layer's submit action: the event a click fires, with its parameters.
package oracle.cabo.ui.action;

import oracle.cabo.ui.collection.Parameter;

public class FireAction {
    private final String event;
    private Parameter[] parameters;

    public FireAction(String event) { this.event = event; }

    public void setParameters(Parameter[] parameters) { this.parameters = parameters; }
}
