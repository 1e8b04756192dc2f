/*
 * Declares only a version string, registered through VersionInfo when the class loads; there is no
 * other state or behaviour.
 */
package oracle.apps.csf.tds.timedomain.server;

import oracle.apps.fnd.common.VersionInfo;

public class TimeDomainCalendar
{
  public static final String RCS_ID = "$Header: TimeDomainCalendar.java 120.0 2005/05/25 11:07:46 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");
}
