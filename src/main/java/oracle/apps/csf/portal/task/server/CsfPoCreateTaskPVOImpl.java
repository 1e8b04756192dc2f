package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Property view object of the create-task page: one transient row of rendering flags.
 */
public class CsfPoCreateTaskPVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoCreateTaskPVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoCreateTaskPVOImpl()
  {
  }
}
