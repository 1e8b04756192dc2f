/*
 * The view object class for the instance that LFRevGeoCodingAMImpl returns from
 * getLFRevGeoCodingVO1. It records its version with VersionInfo and defines two empty methods.
 * calcReverseGeoCoding does not read or write it.
 */
package oracle.apps.csf.spatial.reversegeo.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class LFRevGeoCodingVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: LFRevGeoCodingVOImpl.java 120.3 2010/10/27 05:08:55 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.reversegeo.server");

    /**This is the default constructor
     */
    public LFRevGeoCodingVOImpl()
    {
    }




  public void sampleLFRevGeoCodingVOImplExportable()
  {

  }



  public void sampleLFRevGeoCodingVOImplExportable2(String value)
  {

  }

}
