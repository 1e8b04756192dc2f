package oracle.apps.csf.endeca.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfEndecaTaskAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: CsfEndecaTaskAMImpl.java 120.0.12020000.3 2013/07/23 17:49:46 taskdev noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public CsfEndecaTaskAMImpl()
  {
  }

  /**Container's getter for CsfEndecaETLLastRunVO1
   */
  public OAViewObjectImpl getCsfEndecaETLLastRunVO1()
  {
    // The name must match the view object instance declared in this module.
    return (OAViewObjectImpl)findViewObject("CsfEndecaETLLastRunVO1");
  }

  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.endeca.server", "CsfEndecaTaskAMLocal");
  }
  
  /**
   * The controller calls this by name through invokeMethod, so renaming it breaks that call. It
   * re-runs the query each time it is called.
   */
  public void initCsfEndecaETLLastRunVO(){
    OAViewObjectImpl vo = getCsfEndecaETLLastRunVO1();
    vo.executeQuery();
  }

}
