/*
 * View object class that adds only a default constructor and version recording, and leaves query
 * and attribute handling to OAViewObjectImpl.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ExpLabServActVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: ExpLabServActVOImpl.java 120.0 2005/05/24 17:42:25 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * This is the default constructor (do not remove)
   */
  public ExpLabServActVOImpl()
  {
  }
}
