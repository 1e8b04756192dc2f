/*
 * Holds the values of a created task as public fields with no behaviour; callers assign and read
 * them directly.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class CreatedTaskData 
{
    /**
     * Long.MIN_VALUE marks a priority or status id not yet given.
     */
    public long priorityId=Long.MIN_VALUE;
    public long statusID=Long.MIN_VALUE;
    public String plannedStartDate="";
    public String plannedEndDate="";
    public String plannedEffort="";
    public String ownerName="";

    public static final String RCS_ID="$Header: CreatedTaskData.java 120.0.12020000.3 2017/04/13 11:23:06 devuser ship $";
    public static final boolean RCS_ID_RECORDED= VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");

}
