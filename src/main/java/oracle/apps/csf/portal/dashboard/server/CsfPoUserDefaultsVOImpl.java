/*
 * Holds only a version header, which it registers with VersionInfo at class load. It declares no
 * superclass and no query behaviour.
 */
package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;

public class CsfPoUserDefaultsVOImpl 
{
  public static final String RCS_ID = "$Header: CsfPoUserDefaultsVOImpl.java 120.3 2006/02/21 15:28:38 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = 
	  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");
}
