package oracle.apps.csf.spatial.geotester.batch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Filter view object for batch geocoding.
 */
public class FilterAddressesVOImpl extends OAViewObjectImpl {
  /**
   * RCS_ID_RECORDED registers the header with VersionInfo when the class is initialized.
   */
  public static final String RCS_ID = "$Header: FilterAddressesVOImpl.java 120.0 2008/08/13 06:30:10 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.server");

  /**
   * This is the default constructor (do not remove).
   */
  public FilterAddressesVOImpl() {
  }

  /**
   * Empty sample methods with no effect on the filter query.
   */
  public void sampleFilterAddressesVOImplExportable() {
  }

  public void sampleFilterAddressesVOImplExportable2(String testString) {
    //This is a sample function.
  }
}
