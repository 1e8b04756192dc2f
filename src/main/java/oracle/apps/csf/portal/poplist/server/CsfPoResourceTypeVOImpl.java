/*
 * Adds nothing to OAViewObjectImpl beyond an empty constructor and its version fields, so its
 * query behaviour is entirely inherited.
 */
package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    CLASS CsfPoResourceTypeVOImpl
// ---------------------------------------------------------------------------
public class CsfPoResourceTypeVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: CsfPoResourceTypeVOImpl.java 120.1.12020000.2 2012/06/29 07:39:26 dev01 ship $";
  /**
   * Runs once when the class is initialized, handing RCS_ID to VersionInfo.recordClassVersion.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.lov.server");
  /**
   * This is the default constructor
   */
  public CsfPoResourceTypeVOImpl()
  {
  }
}
