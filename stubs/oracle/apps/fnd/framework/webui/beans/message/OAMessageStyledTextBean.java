// Stand-in for the web framework's OAMessageStyledTextBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import java.util.Hashtable;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageStyledTextBean extends OAWebBean {
    public OAMessageStyledTextBean() {}

    public OAMessageStyledTextBean(String id) { super(id); }

    /** The time zone the date is shown in. */
    public void setTimezoneCode(String timezoneCode) { attributes.put("timezoneCode", timezoneCode); }

    /**
     * Makes the text a link that submits the form with the event and parameters (a parameter value
     * may be bound to the row); kept as attributes "fireAction.*".
     */
    public void setFireActionForSubmit(String event, Hashtable params, Hashtable paramsWithBinds, boolean clientUnvalidated,
                                       boolean serverUnvalidated) {
        attributes.put("fireAction.event", event);
        attributes.put("fireAction.params", params);
        attributes.put("fireAction.boundParams", paramsWithBinds);
    }
}
