// Stand-in for the web framework's OAMessageDateFieldBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans.message;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAMessageDateFieldBean extends OAWebBean {
    public OAMessageDateFieldBean() {}

    public OAMessageDateFieldBean(String id) { super(id); }

    /** The time zone the date is shown in. */
    public void setTimezoneCode(String timezoneCode) { attributes.put("timezoneCode", timezoneCode); }

    public void setTimePickerEnabled(boolean enabled) { attributes.put("timePickerEnabled", enabled); }

    /** The latest date that may be entered. */
    public void setMaxValue(oracle.jbo.domain.Date maxValue) { attributes.put("maxValue", maxValue); }
}
