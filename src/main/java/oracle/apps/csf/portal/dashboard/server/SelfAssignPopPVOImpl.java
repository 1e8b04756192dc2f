/*
 * Declares a view object that adds no methods to OAViewObjectImpl. Loading the class registers its
 * version header with VersionInfo under the package name, and every query and row operation is
 * inherited unchanged.
 */
package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// --- File  Content : SelfAssignPopPVOImpl
// ---------------------------------------------------------------------------
public class SelfAssignPopPVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: SelfAssignPopPVOImpl.java 120.0.12020000.1 2017/01/30 17:00:51 devuser2 noship $";

    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");


    /**This is the default constructor (do not remove)
     */
    public SelfAssignPopPVOImpl() {}
}
