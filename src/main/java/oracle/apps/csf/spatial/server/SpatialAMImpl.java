/*
 * Declares an empty class whose only members record its version header with the framework at class
 * load.
 */
package oracle.apps.csf.spatial.server;

import oracle.apps.fnd.common.VersionInfo;

  
public class SpatialAMImpl
{
  public static final String RCS_ID="$Header: SpatialAMImpl.java 120.16 2011/03/06 08:18:03 asmith ship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.server");

}
