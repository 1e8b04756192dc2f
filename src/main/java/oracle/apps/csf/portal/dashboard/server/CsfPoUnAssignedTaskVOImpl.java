package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;

public class CsfPoUnAssignedTaskVOImpl extends CsfPoTaskAssignmentsVOImpl 
{
  public static final String RCS_ID = "$Header: CsfPoUnAssignedTaskVOImpl.java 120.0.12020000.4 2017/02/28 17:08:10 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = 
	  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoUnAssignedTaskVOImpl() {
  }

  /**
   * Binds person, type and person at indexes 0 to 2, and lists the latest planned end date first.
   */
  public void initQuery(String personId,String resourceType)
  { 
    //-- Reset bind params
    setWhereClauseParams(null);
    setWhereClause(null);
    setWhereClauseParam(0, personId);
    setWhereClauseParam(1, resourceType);
    setWhereClauseParam(2, personId);
    setOrderByClause("PLANNED_END_DATE desc");
    executeQuery();
  }
  /* assignOption is MYSELF, MYSELFANDGROUP (or null), or any other value
   * which is then bound as a group id with the "RS_GROUP" code.
   */		
  public void initQuery(String personId,String resourceType, String assignOption)
  { 
    //-- Reset bind params
    setWhereClauseParams(null);
    setWhereClause(null);
    // MYSELF puts "-9999" at index 2 where MYSELFANDGROUP puts the person id.
    if("MYSELF".equals(assignOption))
    {
    	setWhereClauseParam(0, personId);
        setWhereClauseParam(1, resourceType);
        setWhereClauseParam(2, "-9999");
    }
    else if("MYSELFANDGROUP".equals(assignOption)||(assignOption==null))
    {
    	setWhereClauseParam(0, personId);
        setWhereClauseParam(1, resourceType);
        setWhereClauseParam(2, personId);
    }
    else
    {
    	setWhereClauseParam(0, assignOption);
        setWhereClauseParam(1, "RS_GROUP");
        setWhereClauseParam(2, "-9999");
    }
    // The ordering is the same in every branch.
    setOrderByClause("PLANNED_END_DATE desc");
    executeQuery();
  }
}
