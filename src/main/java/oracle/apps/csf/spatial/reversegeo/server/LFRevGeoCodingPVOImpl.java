/*
 * The view object behind LFRevGeoCodingPVO1, which LFRevGeoCodingAMImpl.calcReverseGeoCoding
 * empties and refills with one row. The row holds the address parts, accuracy, distance, message
 * and status. The class itself only records its version and defines two empty methods.
 */
package oracle.apps.csf.spatial.reversegeo.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class LFRevGeoCodingPVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: LFRevGeoCodingPVOImpl.java 120.3 2010/10/27 05:05:56 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.reversegeo.server");

  /**This is the default constructor
   */
  public LFRevGeoCodingPVOImpl()
  {
  }

  /**
   * Has an empty body, so calling it changes nothing.
   */
  public void sampleLFRevGeoCodingPVOImplExportable()
  {

  }

  public void sampleLFRevGeoCodingPVOImplExportable2(String value)
  {

  }
}
