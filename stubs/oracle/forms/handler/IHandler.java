// Stand-in for the desktop client's item handler: the host side of a bean, which receives the bean's
// custom events and passes them on to the form.
package oracle.forms.handler;

import oracle.forms.ui.CustomEvent;

public interface IHandler {
    void dispatchCustomEvent(CustomEvent event);
}
