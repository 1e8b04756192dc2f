package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Data Class holding Parts Requirements Details
* */
public class PartsRequirementsData
{
	//Public Static RCS ID & VersionInfo
	public final static String RCS_ID = "$Header: PartsRequirementsData.java 120.0 2005/05/25 10:50:52 dwhite noship $";
	public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	                               
	//Public Member Variables
	public long requirementID = Long.MIN_VALUE;
	public long invItemID = Long.MIN_VALUE;
	public String itemNumber = "";
	public long quantity = Long.MIN_VALUE;
	/**
	 * revision starts as a fixed marker string rather than "", so an unset revision can be told
	 * apart from an empty one.
	 */
	public String revision = "$$#@";
	public String uomCode = "";
}
