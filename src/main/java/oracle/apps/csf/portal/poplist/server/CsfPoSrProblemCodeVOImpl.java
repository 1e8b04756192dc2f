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
   public void initProblemCodes(String problemCodeText)
   { 
    Number problemCode = null;
    
    try
    {
      // Text that fails to parse leaves problemCode null, so the query runs with null at position
      // 0.
      problemCode = new Number(problemCodeText); 
    }
    
    catch(Exception e)
    {
      //invalid problem code
    }
    
    // Only position 0 is set here. This method does not clear other binds first.
    setWhereClauseParam(0,problemCode); 
    executeQuery();
  }
}
