package oracle.apps.csf.pda.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

//------------------------------------------------------------------------------
// API Name    : CsfPdaLovAMImpl
// Type        : Main Class
// Pre-reqs    : None
// Description : This application module mananges the view objects related to LOV
//------------------------------------------------------------------------------

public class CsfPdaLovAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: CsfPdaLovAMImpl.java 120.0 2005/08/09 12:26 devuser noship $";
  /**
   * The static initializer runs this call once when the class loads; the flag only keeps its
   * result.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.lov.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPdaLovAMImpl()
  {
    super();
  }

  /**Container's getter for BusinessProcessVO1
   */
  public OAViewObjectImpl getBusinessProcessVO1()
  {
    // findViewObject looks views up by instance name, so this string must match the instance name
    // in the module definition. A null result stays null through the cast.
    return (OAViewObjectImpl)findViewObject("BusinessProcessVO1");
  }

  /**Container's getter for ProblemCodeVO1
   */
  public OAViewObjectImpl getProblemCodeVO1()
  {
    return (OAViewObjectImpl)findViewObject("ProblemCodeVO1");
  }

  /**
   * This is the main method which would bring up a tester for this
   * Application Module's service interface methods.
   * Use the name of the package to navigate to the .cpx file in your
   * classpath.  You can also specify (fully qualified) name of a
   * specific configuration in that .cpx file that you want to test this
   * application module against.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.pda.lov.server", /* package name */
                  "CsfPdaLovAMLocal");
  }

  /**Container's getter for NoteSrcVO1
   */
  public OAViewObjectImpl getNoteSrcVO1()
  {
    return (OAViewObjectImpl)findViewObject("NoteSrcVO1");
  }

  /**Container's getter for MatItemVO1
   */
  public OAViewObjectImpl getMatItemVO1()
  {
    return (OAViewObjectImpl)findViewObject("MatItemVO1");
  }

}
