/*
 * Runs task queries whose first three bind indexes all hold the same person id. Each method clears
 * the clause and binds, parses personId into a Number and binds it at indexes 0 to 2. The
 * two-argument methods then add the caller's clause. initQuery also adds binds from index 3
 * onward, and the one-argument initTaskQuery runs with the person binds alone.
 */
package oracle.apps.csf.portal.dashboard.server;

import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.jbo.domain.Number;

public class CsfPoThirdPartyAdminTaskVOImpl extends CsfPoTaskAssignmentsVOImpl 
{
  public static final String RCS_ID = "$Header: CsfPoThirdPartyAdminTaskVOImpl.java 120.0.12020000.3 2014/06/13 12:01:57 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = 
	  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoThirdPartyAdminTaskVOImpl() {
  }

  public void initQuery(String personId, StringBuffer whereClause ,     
                           Vector params)
  { 
    setWhereClause(null); 
    setWhereClauseParams(null); 
    //-- Set Person Id
    try
    {
    	  for (int i = 0; i < 3; i++)
    	  {
    	    setWhereClauseParam(i, new Number(personId));
    	  }
    }
    catch (SQLException e)
    {
    	  // A personId that Number cannot parse surfaces as an OAException carrying the
    	  // SQLException text, with the clause and binds left cleared.
    	  throw new OAException(e.toString());
    }

    //-- Check for Reqd Parameters
    if ((whereClause != null) && (params != null))
    {
    	  setWhereClause(whereClause.toString());
    	  for (int i = 0; i < params.size(); i++)
    	  {
    	    // Caller params follow the person binds, so params [a, b] land at indexes 3 and 4,
    	    // named :4 and :5.
    	    setWhereClauseParam(i+3, params.get(i));
    	  }
    	  executeQuery();
    }
  }

  /**
   * Sets no binds beyond the person id, so the clause can refer only to :1 to :3; a null clause
   * leaves the query unexecuted.
   */
  public void initTaskQuery(String personId, StringBuffer whereClause)
  {
    setWhereClause(null); 
    setWhereClauseParams(null); 

    //-- Set Person Id
    try
    {
    	  for (int i = 0; i < 3; i++)
    	  {
    	    setWhereClauseParam(i, new Number(personId));
    	  }
    }
    catch (SQLException e)
    {
    	  throw new OAException(e.toString());
    }

    //-- Check for Reqd Parameters
    if (whereClause != null)
    {
    	  setWhereClause(whereClause.toString());
    	  executeQuery();
    }
  } 

  public void initTaskQuery(String personId)
  {
    setWhereClause(null); 
    setWhereClauseParams(null); 

    //-- Set Person Id
    try
    {
    	  for (int i = 0; i < 3; i++)
    	  {
    	    setWhereClauseParam(i, new Number(personId));
    	  }
    }
    catch (SQLException e)
    {
    	  throw new OAException(e.toString());
    }

    	  // Executes whenever personId parses, with no where clause.
    	  executeQuery();
  } 
}
