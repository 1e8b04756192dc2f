package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Application module holding validation view objects. CsfPoDebriefExpert finds it, or creates it,
 * under the name CsfPoVAM.
 */
public class CsfPoVAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: CsfPoVAMImpl.java 120.1 2011/04/01 07:25:42 devuser4 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");

  /**This is the default constructor (do not remove)
  */
  public CsfPoVAMImpl()
  {
  }

  /**Container's getter for CsfPoRunDebriefConcProcVVO
   */
  public OAViewObjectImpl getCsfPoRunDebriefConcProcVVO()
  {
    // Returns the instance looked up by name; null if none exists.
    return (OAViewObjectImpl)findViewObject("CsfPoRunDebriefConcProcVVO");
  }

  /**
* Launches the tester for this application module
*/
  public static void main(String[] args) {
  // Starts the tester with the CsfPoVAMLocal configuration.
  launchTester("oracle.apps.csf.portal.schema.server", "CsfPoVAMLocal");
  }


}
