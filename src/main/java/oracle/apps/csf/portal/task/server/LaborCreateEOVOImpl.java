/*
 * Filters this view by a debrief header id or a debrief line id given as text. The text is parsed
 * to a Number and bound as the single positional parameter, and then the query runs. Each call
 * replaces the earlier where clause and binds, so the last call decides the rows.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class LaborCreateEOVOImpl extends OAViewObjectImpl 
{
  /**
   * This is the default constructor
   */
  public LaborCreateEOVOImpl()
  {
  }

  /**
   * Queries the rows of the given debrief header id.
   */
  public void initQuery(String debriefHeaderId)
  {
    if (debriefHeaderId != null)
    {
      Number objects_Id = null;
      try
      {
        // Text that is not numeric becomes an OAException, so no query runs and the earlier rows
        // stay.
        objects_Id = new Number(debriefHeaderId);
      }
      catch (Exception e)
      {
        throw new OAException("ICX", "FWK_TBX_INVALID_EMP_NUMBER");
      }
      
      // Clearing the old binds first keeps a stale value from outliving the new :1 clause.
      setWhereClauseParams(null);
      setWhereClause("debrief_header_id = :1");
      setWhereClauseParam(0, objects_Id);
      executeQuery();
    }
    
    if (debriefHeaderId == null) { 
      //to make empty criteria result set
      setWhereClauseParams(null);
      setWhereClause("debrief_header_id is null");
      executeQuery();
    }
  }

  public void initQueryLineId(String debriefLineId)
  {
    // A null id returns without touching the query, unlike initQuery, so the previous rows remain.
    if (debriefLineId != null)
    { 
      Number object_Id = null;
      try
      {
        object_Id = new Number(debriefLineId);
      }
      catch (Exception e)
      {
        throw new OAException("ICX", "FWK_TBX_INVALID_EMP_NUMBER");
      }
      
      setWhereClauseParams(null);
      setWhereClause("debrief_Line_id = :1");
      setWhereClauseParam(0, object_Id);
      executeQuery();
    }
   
  }

  public static final String RCS_ID = "$Header: LaborCreateEOVOImpl.java 120.5 2011/04/01 10:37:50 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
