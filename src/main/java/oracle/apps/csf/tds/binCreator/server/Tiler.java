/*
 * Records its version header with VersionInfo when the class loads, and has no other members.
 */
package oracle.apps.csf.tds.binCreator.server;

import oracle.apps.fnd.common.VersionInfo;

public class Tiler {
  public static final String RCS_ID =
    "$Header: Tiler.java 120.0 2005/05/25 10:54:05 devthree noship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.binCreator.server");

}
