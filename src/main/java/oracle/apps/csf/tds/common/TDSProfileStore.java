/*
 * Declares nothing beyond the version constants, whose initializer records the class version when
 * the class loads.
 */
package oracle.apps.csf.tds.common;

import oracle.apps.fnd.common.VersionInfo;

public class TDSProfileStore {
  public final static String RCS_ID = "$Header: TDSProfileStore.java 120.3 2007/09/17 12:01:33 asmith noship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");
}
