/*
 * Holds one lookup code and its value as public string fields that start empty; callers set and
 * read them directly.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class LookUpData {

	public LookUpData() {
		super();
	}

	public static final String RCS_ID="$Header: LookUpData.java 120.0 2005/05/24 17:49:36 devusrc noship $";
	public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	
	public String _lookupCode = "";
	public String _lookupValue = "";

}
