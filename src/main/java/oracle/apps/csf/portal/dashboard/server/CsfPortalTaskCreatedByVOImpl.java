/*
 * Runs task queries from a clause, an ordered bind list and an optional ordering supplied by the
 * caller, reusing the task-assignment view object.
 */
package oracle.apps.csf.portal.dashboard.server;

import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

public class CsfPortalTaskCreatedByVOImpl extends CsfPoTaskAssignmentsVOImpl 
{
  public static final String RCS_ID = "$Header: CsfPortalTaskCreatedByVOImpl.java 120.0.12020000.2 2014/06/09 09:59:15 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = 
	  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPortalTaskCreatedByVOImpl() {
  }

  /**
   * Overrides the inherited initTaskQuery, but here executeQuery runs even when whereClause or
   * params is null. In that case it queries with the clause and binds just cleared, keeping any
   * earlier order-by.
   */
  public void initTaskQuery(StringBuffer whereClause ,     
                           Vector params,
                           String orderByClause)
  {
    setWhereClause(null); 
    setWhereClauseParams(null); 
    if ((whereClause != null) && (params != null ))
          {
            setWhereClause(whereClause.toString());
            Object[] bindParams = new Object[params.size()];
            params.copyInto(bindParams);
            setWhereClauseParams(bindParams);
            if (orderByClause != null) 
            {
            setOrderByClause(orderByClause);  
            }
          }
      executeQuery();
  } 
  
}
