/*
 * Records a revision string for the package with VersionInfo when the class loads, and holds no
 * other state or behaviour.
 */
package oracle.apps.csf.tds.main.server;

import oracle.apps.fnd.common.VersionInfo;

public class AggregateSegs
{
  public static final String RCS_ID = "$Header: AggregateSegs.java 120.2 2005/11/07 02:31:03 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: AggregateSegs.java 120.2 2005/11/07 02:31:03 devuser1 noship $", "oracle.apps.csf.tds.main.server");

}
