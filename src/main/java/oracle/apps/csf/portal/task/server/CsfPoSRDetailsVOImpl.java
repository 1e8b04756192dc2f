package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for the details of a service request.
 */
public class CsfPoSRDetailsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoSRDetailsVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoSRDetailsVOImpl()
  {
  }
}
