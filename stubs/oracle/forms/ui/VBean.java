// Stand-in for the desktop client's bean base: a lightweight container bound to its item handler,
// which gets the bean's properties from the form and takes its custom events.
package oracle.forms.ui;

import oracle.ewt.lwAWT.LWContainer;
import oracle.forms.handler.IHandler;
import oracle.forms.properties.ID;

public class VBean extends LWContainer {
    private IHandler handler;

    public void init(IHandler handler) { this.handler = handler; }

    public IHandler getHandler() { return handler; }

    /** Properties no subclass handles are not known to the bean. */
    public boolean setProperty(ID property, Object value) { return false; }

    /** Sends the event to the form through the handler; without one it throws NullPointerException. */
    public void dispatchCustomEvent(CustomEvent event) { handler.dispatchCustomEvent(event); }
}
