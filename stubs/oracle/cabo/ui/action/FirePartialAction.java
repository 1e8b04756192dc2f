// Stand-in for the UI layer's partial-page submit action: a submit action that refreshes part of
// the page.
package oracle.cabo.ui.action;

public class FirePartialAction extends FireAction {
    public FirePartialAction(String event) { super(event); }
}
