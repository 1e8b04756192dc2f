/*
 * Holds only a header string, which is passed with the package name to
 * VersionInfo.recordClassVersion when the class initializes.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class Annotator {
  
  public static final String RCS_ID = 
    "$Header: Annotator.java 120.7.12020000.4 2014/11/17 09:14:07 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");

}
