/*
 * Contains no queries; it only records its version header with VersionInfo when the class is
 * loaded.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class SQLQueries
{

    public static final String RCS_ID =
             "$Header: SQLQueries.java 120.1 2005/06/02 01:17:45 buildacct  $";

    public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID,
                                     "oracle.apps.csf.wireless.sql");


}
