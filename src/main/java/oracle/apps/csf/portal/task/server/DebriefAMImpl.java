package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Holds only the version record. It has no superclass and no members besides the constructor and
 * the version constants.
 */
public class DebriefAMImpl
{
  public static final String RCS_ID="$Header: DebriefAMImpl.java 120.1 2005/06/14 12:06 builduser  $";
  /**
   * Runs when the class loads and registers RCS_ID under this package name.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  public DebriefAMImpl()
  {
  }
}
