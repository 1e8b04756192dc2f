/*
 * Holds only a version header that is recorded with VersionInfo when the class loads, plus an
 * empty constructor.
 */
package oracle.apps.csf.emap;

import oracle.apps.fnd.common.VersionInfo;

public class MapAPI
{
  public static final String RCS_ID =
    "$Header: MapAPI.java 120.7 2010/11/23 12:06:55 emapdev ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.emap");

  public MapAPI()
  {
  }
}
