/*
 * Declares only a version header string, recorded through VersionInfo under this package name when
 * the class initializes, and an empty constructor.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class MCSOSSOModule {

    public static final String RCS_ID = "$Header: MCSOSSOModule.java 120.2.12020000.2 2014/11/17 09:18:49 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");

    public MCSOSSOModule() {
        super();
    }
}
