package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------------
// ---    CLASS CsfPoSrSeveritiesVOImpl
// ---------------------------------------------------------------------------
public class CsfPoSrSeveritiesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfPoSrSeveritiesVOImpl.java 120.0 2009/02/10 13:34:50 dev07 noship $";
  /**
   * This is the default constructor
   */
  public CsfPoSrSeveritiesVOImpl()
  {
  }

   /**
   * This method initiates the query.
   */
   public void initQuery(String incidentIdText)
   { 
    Number incidentId = null;
    
    try
    {
      // Unparseable text leaves incidentId null, which is then bound as null.
      incidentId = new Number(incidentIdText); 
    }
    
    catch(Exception e)
    {
      //invalid incident id
    }
    // Earlier binds are cleared first, so position 0 is the only bind set before the query runs.
    setWhereClauseParams(null);
    setWhereClauseParam(0,incidentId); 
    executeQuery();
  }
}
