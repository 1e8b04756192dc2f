/*
 * Carries only a version header, recorded with VersionInfo when the class is loaded, and an empty
 * public constructor.
 */
package oracle.apps.csf.emap;

import oracle.apps.fnd.common.VersionInfo;

public class MapView
{
  public static final String RCS_ID =
    "$Header: MapView.java 120.2 2010/12/15 11:57:56 mapdev ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.emap");

  public MapView()
  {
  }
}
