/*
 * A view object with no query logic of its own; all behavior comes from OAViewObjectImpl, and the
 * class only registers its version header with VersionInfo.
 */
package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*===========================================================================+
 |  Material install transaction type LOV.                                   |
 +===========================================================================*/

public class MaterialInstallTransTypeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: MaterialInstallTransTypeVOImpl.java 120.1 2011/04/01 14:20:42 devuser4 noship $";
  /**
   * Static field initializer, so the registration runs once, when the class is loaded.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");


  /**This is the default constructor (do not remove)
   */
  public MaterialInstallTransTypeVOImpl()
  {
  }

}
