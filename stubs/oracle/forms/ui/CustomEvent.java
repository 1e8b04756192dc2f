// Stand-in for the desktop client's custom event: a named event a bean sends to its form.
package oracle.forms.ui;

import java.util.EventObject;

import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

public class CustomEvent extends EventObject {
    private final ID name;

    public CustomEvent(IHandler handler, ID name) {
        super(handler);
        this.name = name;
    }

    public ID getCustomEventName() { return name; }
}
