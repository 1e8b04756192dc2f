/*
 * Holds only a version header string, which is passed to VersionInfo.recordClassVersion when the
 * class initializes; it has no other members.
 */
package oracle.apps.csf.gateway;

import oracle.apps.fnd.common.VersionInfo;

public class ViewPkgBody
{
  public static final String RCS_ID = "$Header: ViewPkgBody.java 120.3 2012/04/09 09:03:57 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.gateway");
}
