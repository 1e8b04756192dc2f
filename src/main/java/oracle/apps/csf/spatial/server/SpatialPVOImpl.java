/*
 * Declares a view object class on OAViewObjectImpl that adds only a version header, recorded at
 * class load, and an empty default constructor.
 */
package oracle.apps.csf.spatial.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

  
public class SpatialPVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: SpatialPVOImpl.java 120.0 2006/12/08 06:07:53 rroe noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.server");


  /**
   * This is the default constructor
   */
  public SpatialPVOImpl()
  {
  }
}
