/*
 * Public-field holder for one resource entry. Long.MIN_VALUE and Double.MIN_VALUE mark unset
 * numbers; Double.MIN_VALUE is the smallest positive double, not a negative value.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class OtherResources
{
    public final static String RCS_ID = "$Header: OtherResources.java 120.1 2005/10/07 04:54:37 cbrown noship $";
    public  final static boolean        RCS_ID_RECORDED
                                = VersionInfo.recordClassVersion
                                        (RCS_ID,"oracle.apps.csf.wireless.sql");
    public long resourceId = Long.MIN_VALUE;
    public String resourceName = "";
    public double resourceDistance = Double.MIN_VALUE;
    public String resourceDistanceUnit = "";
    public String resourcePhone = "";
    public String resourceType = "";
}
