package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------------
// ---    CLASS CsfPoSrResolutionCodeVOImpl
// ---------------------------------------------------------------------------
public class CsfPoSrResolutionCodeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfPoSrResolutionCodeVOImpl.java 120.0 2005/05/25 11:23:31 dev03 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfPoSrResolutionCodeVOImpl()
  {
  }

   /**
   * This method initiates the query.
   */
   public void initResolutionCodes(String incidentIdText,String problemCode)
   { 
    Number incidentId = null;
    
    try
    {
      // If parsing fails, incidentId stays null and position 6 is bound as null.
      incidentId = new Number(incidentIdText); 
    }
    
    catch(Exception e)
    {
      //invalid incident id
    }
    
    // Positions 0 to 5 all take the raw problemCode string, and position 6 takes the parsed
    // number. This order must match the query's placeholders.
    setWhereClauseParam(0,problemCode); 
    setWhereClauseParam(1,problemCode);
    setWhereClauseParam(2,problemCode);
    setWhereClauseParam(3,problemCode);
    setWhereClauseParam(4,problemCode);
    setWhereClauseParam(5,problemCode);
    setWhereClauseParam(6,incidentId);
    
    executeQuery();
  }
}
