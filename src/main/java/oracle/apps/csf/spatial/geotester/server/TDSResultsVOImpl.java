/*
 * A view object class that only records its version header with VersionInfo when loaded; every
 * query and row operation is left to OAViewObjectImpl.
 */
package oracle.apps.csf.spatial.geotester.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class TDSResultsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: TDSResultsVOImpl.java 120.2 2010/10/26 12:47:06 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.server");
  
  /*This is the default constructor*/
  public TDSResultsVOImpl()
  {
  }
}
