/*
 * View object for the location list of values. It adds nothing to OAViewObjectImpl beyond the
 * default constructor and recording its header string with VersionInfo.
 */
package oracle.apps.csf.accesshrs.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfAllLocationsLOVVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: CsfAllLocationsLOVVOImpl.java 120.2 2005/09/07 17:07:40 devuser noship $";

    /**
     * Evaluated once when the class loads, so the version is recorded as a side effect of class
     * initialization.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.lov.server");

    /**
     * This is the default constructor (do not remove)
     */
    public CsfAllLocationsLOVVOImpl () {
    }
}
