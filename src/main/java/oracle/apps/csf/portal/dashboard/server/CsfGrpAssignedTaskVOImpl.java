package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;

public class  CsfGrpAssignedTaskVOImpl extends CsfPoTaskAssignmentsVOImpl
{
 
  /**
   * This is the default constructor (do not remove).
   */
  public CsfGrpAssignedTaskVOImpl()
  {
  }

 /**
  * Binds three positional parameters chosen by assignOption. A null assignOption is handled like "MYSELFANDGROUP";
  * any other value goes into the first slot with "RS_GROUP" as the second.
  */
 public void initQuery(String resourceId, String resourceType, String assignOption) {
	// Clears earlier parameters and clause so values from a previous call do not carry over.
	setWhereClauseParams(null);
	setWhereClause(null);
	 if ("MYSELF".equals(assignOption)) {
	 setWhereClauseParam(0, resourceId);
	 setWhereClauseParam(1, resourceType);
	 setWhereClauseParam(2, "-9999");
	
	} 
	else if ("MYSELFANDGROUP".equals(assignOption) || (assignOption == null)) {
	  setWhereClauseParam(0, resourceId);
	  setWhereClauseParam(1, resourceType);
	  // Only this case repeats the resource id in the third slot; the other cases fill it with
	  // "-9999".
	  setWhereClauseParam( 2, resourceId );
	}
	else  {
	setWhereClauseParam(0, assignOption);
	setWhereClauseParam(1, "RS_GROUP");
	setWhereClauseParam(2, "-9999");
	}
	 // Latest scheduled end date first.
	 setOrderByClause("SCHEDULED_END_DATE desc");

 executeQuery();

}
  
  /**
   * State indicator used to validate during testing that this type of 
   * component was used and initialized with the RCS version that was
   * used.
   */
  public static final String RCS_ID=
    "$Header: CsfGrpAssignedTaskVOImpl.java 120.0.12020000.4 2017/04/03 06:52:47 buser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.portal.dashboard.server");
}
