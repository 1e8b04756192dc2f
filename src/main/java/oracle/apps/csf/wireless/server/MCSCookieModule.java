/*
 * Contains only a header string, which class initialization passes with the package name to
 * VersionInfo.recordClassVersion, keeping the result.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class MCSCookieModule {
  public static final String RCS_ID =
    "$Header: MCSCookieModule.java 120.6.12020000.2 2014/11/17 09:11:28 jdoe ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");

}
