/*
 * Only declares a header string; class initialization hands it and the package name to
 * VersionInfo.recordClassVersion, storing the result.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class DBSessionManager {
    public static final String RCS_ID = "$Header: DBSessionManager.java 120.7.12020000.2 2014/11/17 09:05:15 jdoe ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");
}
