/*
 * Carries only the version registration fields and an empty constructor; it holds no state or
 * behavior.
 */
package oracle.apps.csf.tds.util.server;

import oracle.apps.fnd.common.VersionInfo;

public class Timing {
  public static final String RCS_ID="$Header: Timing.java 120.1 2006/02/09 05:07 asmith noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.util.server"); 
  
  public Timing(){}
}
