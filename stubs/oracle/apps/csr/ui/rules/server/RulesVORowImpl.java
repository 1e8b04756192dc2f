// Stand-in for the scheduler's rules view row, the superclass of the resource rules row: the
// attributes its callers use, in index order (the definition's attribute count comes from these).
package oracle.apps.csr.ui.rules.server;

import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;

public class RulesVORowImpl extends OAViewRowImpl {
    public static final int RULENAME = 0;
    public static final int RESOURCEID = 1;
    public static final int RESOURCETYPE = 2;
    public static final int RESOURCENAME = 3;
    public static final int SPCOMMUTEEXCLUDEDTIME = 4;
    public static final int SPMAXOVERTIME = 5;
    public static final int APPLICATIONNAME = 6;
    public static final int RESPONSIBILITYNAME = 7;
    public static final int USERNAME = 8;
    public static final int TERRITORYNAME = 9;
    public static final int ENABLEDSWITCHER = 10;
    public static final int BASERULENAME = 11;
    public static final int CREATEDBYNAME = 12;
    public static final int LASTUPDATEDBYNAME = 13;
    public static final int ACTIONS = 14;
    public static final int SELECTEDFLAG = 15;

    public String getRuleName() { return (String) getAttributeInternal(RULENAME); }

    public void setRuleName(String value) { setAttributeInternal(RULENAME, value); }

    public Number getResourceId() { return (Number) getAttributeInternal(RESOURCEID); }

    public void setResourceId(Number value) { setAttributeInternal(RESOURCEID, value); }

    public String getResourceType() { return (String) getAttributeInternal(RESOURCETYPE); }

    public void setResourceType(String value) { setAttributeInternal(RESOURCETYPE, value); }

    public String getResourceName() { return (String) getAttributeInternal(RESOURCENAME); }

    public void setResourceName(String value) { setAttributeInternal(RESOURCENAME, value); }

    public Number getSpCommuteExcludedTime() { return (Number) getAttributeInternal(SPCOMMUTEEXCLUDEDTIME); }

    public Number getSpMaxOvertime() { return (Number) getAttributeInternal(SPMAXOVERTIME); }

    public String getApplicationName() { return (String) getAttributeInternal(APPLICATIONNAME); }

    public void setApplicationName(String value) { setAttributeInternal(APPLICATIONNAME, value); }

    public String getResponsibilityName() { return (String) getAttributeInternal(RESPONSIBILITYNAME); }

    public void setResponsibilityName(String value) { setAttributeInternal(RESPONSIBILITYNAME, value); }

    public String getUserName() { return (String) getAttributeInternal(USERNAME); }

    public void setUserName(String value) { setAttributeInternal(USERNAME, value); }

    public String getTerritoryName() { return (String) getAttributeInternal(TERRITORYNAME); }

    public void setTerritoryName(String value) { setAttributeInternal(TERRITORYNAME, value); }

    public String getEnabledSwitcher() { return (String) getAttributeInternal(ENABLEDSWITCHER); }

    public void setEnabledSwitcher(String value) { setAttributeInternal(ENABLEDSWITCHER, value); }

    public String getBaseRuleName() { return (String) getAttributeInternal(BASERULENAME); }

    public void setBaseRuleName(String value) { setAttributeInternal(BASERULENAME, value); }

    public String getCreatedByName() { return (String) getAttributeInternal(CREATEDBYNAME); }

    public void setCreatedByName(String value) { setAttributeInternal(CREATEDBYNAME, value); }

    public String getLastUpdatedByName() { return (String) getAttributeInternal(LASTUPDATEDBYNAME); }

    public void setLastUpdatedByName(String value) { setAttributeInternal(LASTUPDATEDBYNAME, value); }

    public String getActions() { return (String) getAttributeInternal(ACTIONS); }

    public void setActions(String value) { setAttributeInternal(ACTIONS, value); }

    public String getSelectedFlag() { return (String) getAttributeInternal(SELECTEDFLAG); }

    public void setSelectedFlag(String value) { setAttributeInternal(SELECTEDFLAG, value); }
}
