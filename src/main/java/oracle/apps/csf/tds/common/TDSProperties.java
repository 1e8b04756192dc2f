/*
 * Lazily creates one shared, memberless TDSProperties; getInstance is synchronized, so concurrent
 * first callers all receive the same object.
 */
package oracle.apps.csf.tds.common;

import oracle.apps.fnd.common.VersionInfo;

public class TDSProperties {
  public final static String RCS_ID = "$Header: TDSProperties.java 120.0 2005/05/24 18:27:24 builder noship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

  private static TDSProperties mInstance = null;

  public static synchronized TDSProperties getInstance() {
    if (mInstance == null) {
      mInstance = new TDSProperties();
    }
    return mInstance;
  }
}
