/*
 * Declares a view object class that adds nothing to OAViewObjectImpl beyond recording its RCS_ID
 * with VersionInfo at class load, so all query behavior comes from the framework base class.
 */
package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class csfPoFieldServiceWorkObjectSVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID =
        "$Header: csfPoFieldServiceWorkObjectSVOImpl.java 120.0 2006/11/21 01:19:54 builduser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID,
                                       "oracle.apps.csf.portal.dashboard.server");

    
    
    public csfPoFieldServiceWorkObjectSVOImpl() {
    }
}
