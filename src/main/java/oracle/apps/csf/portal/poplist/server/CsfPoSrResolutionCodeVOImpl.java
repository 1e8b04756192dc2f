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
   public void initResolutionCodes(String resolutionCodeText,String resolutionCode)
   { 
    Number resCode = null;
    
    try
    {
      // If parsing fails, resCode stays null and position 6 is bound as null.
      resCode = new Number(resolutionCodeText); 
    }
    
    catch(Exception e)
    {
      //invalid resolution_code_id
    }
    
    // Positions 0 to 5 all take the raw resolutionCode string, and position 6 takes the parsed
    // number. This order must match the query's placeholders.
    setWhereClauseParam(0,resolutionCode); 
    setWhereClauseParam(1,resolutionCode);
    setWhereClauseParam(2,resolutionCode);
    setWhereClauseParam(3,resolutionCode);
    setWhereClauseParam(4,resolutionCode);
    setWhereClauseParam(5,resolutionCode);
    setWhereClauseParam(6,resCode);
    
    executeQuery();
  }
}
