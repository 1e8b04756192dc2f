/*
 * Holds one service request's details as public string fields that callers read and write
 * directly. The constructor sets each field to an empty string, so a new object has no null
 * fields. Nothing here validates these values, and the class also records its version header with
 * VersionInfo when it loads.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

/*
 * Value object class which represents SR details
 */
public class SRData
{

    public static final String RCS_ID =
                    "$Header: SRData.java 120.0 2005/05/25 10:50:53 buildacct noship $";

    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

    //--------------------------------------------------------------------------
    //  Public members.
    //--------------------------------------------------------------------------
    public String incidentNumber;
    public String srSummary;
    public String problemCode;
    public String resolutionCode;
    public String productNumber;
    public String serialNumber;
    public String productDesc;

    //
    // Constructor
    //
    public SRData()
    {
        incidentNumber = "";
        srSummary      = "";
        problemCode    = "";
        resolutionCode = "";
        productNumber = "";
        serialNumber = "";
        productDesc = "";
    }
}
