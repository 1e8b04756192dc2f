/*
 * A view object with only a default constructor, so query and row handling come from
 * OAViewObjectImpl.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class TaskDateTypeVOImpl extends OAViewObjectImpl 
{
    public static final String RCS_ID="$Header: TaskDateTypeVOImpl.java 120.0.12020000.1 2015/12/24 09:56:38 devuser noship $";
  /**
   * Runs at class initialization, registering RCS_ID with VersionInfo and keeping the returned
   * flag.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * This is the default constructor.
   */
  public TaskDateTypeVOImpl()
  {
  }

}
