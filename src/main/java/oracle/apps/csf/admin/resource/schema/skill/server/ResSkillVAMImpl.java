package oracle.apps.csf.admin.resource.schema.skill.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;

/*===========================================================================+
 | Header : ApplicationModule class for Query not tied to an entity or base table|
 | ---------                                                                  |
 | Description: This is a Transient  Application Module used to hold 
 | ----------   the duplicate check view object for resource skills.
 | Attributes:  None
 |                                                                            
 |                                                                            
 +===========================================================================*/

public class ResSkillVAMImpl extends OAApplicationModuleImpl {
  /**
   * Version header string; the framework records it when the class is first loaded.
   */
  public static final String RCS_ID = "$Header: ResSkillVAMImpl.java 120.0 2010/11/15 05:25:24 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor (do not remove)
   */
  public ResSkillVAMImpl() {
  }

  
  /**Container's getter for ResSkillDupCheckVVO1
   */
  public ResSkillDupCheckVVOImpl getResSkillDupCheckVVO1() {
    // The name must match a view object instance declared for this module; if the instance is
    // renamed, this lookup no longer finds it.
    return (ResSkillDupCheckVVOImpl)findViewObject("ResSkillDupCheckVVO1");
  }


  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args) {
    // Starts the business components tester with the named local configuration. Used only for
    // debugging and not called by the module's own code.
    launchTester("oracle.apps.csf.admin.resource.schema.skill.server", "ResSkillVAMLocal");
  }
}
