package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------------
// ---    CLASS CsfPoSrProblemCodeVOImpl
// ---------------------------------------------------------------------------
public class CsfPoSrProblemCodeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfPoSrProblemCodeVOImpl.java 120.1 2011/03/07 08:08:42 dev02 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfPoSrProblemCodeVOImpl()
  {
  }

   /**
   * This method initiates the query.
   */
   public void initProblemCodes(String incidentIdText)
   { 
    Number incidentId = null;
    
    try
    {
      // Text that fails to parse leaves incidentId null, so the query runs with null at position
      // 0.
      incidentId = new Number(incidentIdText); 
    }
    
    catch(Exception e)
    {
      //invalid incident id
    }
    
    // Only position 0 is set here. This method does not clear other binds first.
    setWhereClauseParam(0,incidentId); 
    executeQuery();
  }
}
