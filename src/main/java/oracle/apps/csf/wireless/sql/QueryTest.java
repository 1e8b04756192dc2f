/*
 * Holds only a header string, which is registered with VersionInfo when the class loads.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class QueryTest
{
  public static final String RCS_ID="$Header: QueryTest.java 120.0 2005/05/24 17:54:46 builduser noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
}
