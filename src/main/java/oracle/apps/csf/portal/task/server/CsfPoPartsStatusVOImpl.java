package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for the status of the parts of a task.
 */
public class CsfPoPartsStatusVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoPartsStatusVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoPartsStatusVOImpl()
  {
  }
}
