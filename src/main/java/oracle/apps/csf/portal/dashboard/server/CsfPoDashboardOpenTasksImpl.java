package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object with no query setup of its own; its rows come from its declared query.
 */
public class  CsfPoDashboardOpenTasksImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoDashboardOpenTasksImpl()
  {
  }

  /**
   * State indicator used to validate during testing that this type of
   * component was used and initialized with the RCS version that was
   * used.
   */
  public static final String RCS_ID=
    "$Header: CsfPoDashboardOpenTasksImpl.java 120.0 2005/05/24 18:01:47 euser noship $";
  /**
   * Initialized when the class loads, which registers the header string for this package.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.portal.dashboard.server");
}
