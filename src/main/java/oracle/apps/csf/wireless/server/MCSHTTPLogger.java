/*
 * Just a header string, handed with the package name to VersionInfo.recordClassVersion when the
 * class first initializes, result kept.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class MCSHTTPLogger {
  public static final String RCS_ID = 
    "$Header: MCSHTTPLogger.java 120.3.12020000.3 2014/11/17 09:06:58 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");
}
