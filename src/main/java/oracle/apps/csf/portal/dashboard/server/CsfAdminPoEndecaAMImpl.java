package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Application module whose view object instances are looked up by name; RCS_ID_RECORDED below
 * registers the header string when the class loads.
 */
public class CsfAdminPoEndecaAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID=
    "$Header: CsfAdminPoEndecaAMImpl.java 120.0.12020000.1 2015/04/16 10:31:23 auser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.portal.dashboard.server");

  /**
   * This is the default constructor (do not remove)
   */
  public CsfAdminPoEndecaAMImpl()
  {
  }

  public void sampleCsfAdminPoEndecaAMImplExportable()
  {
    // This is an empty method that can be used to aid development
  }

  public void sampleCsfAdminPoEndecaAMImplExportable2(String flag)
  {
    // This is an empty method that can be used to aid development
  }

  /**
   * 
   * Container's getter for OAViewObjectImpl
   */
  public OAViewObjectImpl getCsfEndecaETLLastRunVO1()
  {
    // The name must match the view object instance declared for this module, and the cast holds
    // only if that instance is an OAViewObjectImpl.
    return (OAViewObjectImpl)findViewObject("CsfEndecaETLLastRunVO1");
  }

  public void initCsfEndecaETLLastRunVO()
  {
    // Runs with whatever where clause and parameters the view object already holds; nothing is
    // reset first.
    getCsfEndecaETLLastRunVO1().executeQuery();
  }

  /**
   * 
   * This is the main method used for testing the client side of the
   * application using a tester.
   */
  public static void main(String[] args)
  {
    // Launches the tester against the named local configuration of this package.
    launchTester("oracle.apps.csf.portal.dashboard.server", "CsfAdminPoEndecaAMLocal");
  }
}
