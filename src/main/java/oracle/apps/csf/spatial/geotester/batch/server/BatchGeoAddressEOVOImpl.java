package oracle.apps.csf.spatial.geotester.batch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for the batch geocoding address entity.
 */
public class BatchGeoAddressEOVOImpl extends OAViewObjectImpl {
  /**
   * RCS_ID_RECORDED is evaluated when the class is initialized, so the header is registered with
   * VersionInfo as soon as the class loads.
   */
  public static final String RCS_ID = "$Header: BatchGeoAddressEOVOImpl.java 120.0 2008/08/13 06:31:08 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.server");

  /**
   * This is the default constructor (do not remove).
   */
  public BatchGeoAddressEOVOImpl() {
  }

  /**
   * Empty methods; they change no view object state.
   */
  public void sampleBatchGeoAddressEOVOImplExportable() {
  }

  public void sampleBatchGeoAddressEOVOImplExportable2(String testString) {
    //This is a sample function.
  }


}
