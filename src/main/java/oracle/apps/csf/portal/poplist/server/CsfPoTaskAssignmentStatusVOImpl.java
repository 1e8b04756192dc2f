package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*===========================================================================+
 |    PACKAGE NAME                                                           |
 |             CsfPoTaskAssignmentStatusVOImpl                               |
 |                                                                           |
 |    PURPOSE                                                                |
 |             ViewObject Implementation for Field Service Portal App.       |
 |             This is being used for attribute in Task Details Region       |
 |             Status attribute                                              |
 +===========================================================================*/
public class CsfPoTaskAssignmentStatusVOImpl extends OAViewObjectImpl
{

  /**
   * Header string registered for this class by the line below. The class adds nothing beyond the
   * inherited view object behaviour.
   */
  public static final String RCS_ID = "$Header: CsfPoTaskAssignmentStatusVOImpl.java 120.1 2011/03/07 09:41:24 devuser1 ship $";
  /**
   * Evaluated once when the class loads, recording RCS_ID under this package name.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskAssignmentStatusVOImpl()
  {
  }

}
