/*
 * Declares only a version header string, recorded through VersionInfo under this package name when
 * the class initializes, and an empty constructor.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class MCSSession {

    public static final String RCS_ID = "$Header: MCSSession.java 120.8.12020000.2 2014/11/17 09:09:04 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");

    public MCSSession() {
        super();
    }

}
