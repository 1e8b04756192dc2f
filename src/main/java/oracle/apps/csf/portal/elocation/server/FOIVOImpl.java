/*
 * Inherits its view object behaviour from OAViewObjectImpl and adds only the version-recording
 * constants.
 */
package oracle.apps.csf.portal.elocation.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class FOIVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = 
    "$Header: FOIVOImpl.java 120.0 2009/08/26 12:21:30 devuser noship $";

  /**
   * Evaluated when the class is initialized, so RCS_ID is registered before any instance is
   * created.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor
   */
  public FOIVOImpl()
  {
  }
}
