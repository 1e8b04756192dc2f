/*
 * View object with no custom query logic; its only code records the class header string with
 * VersionInfo when the class is initialized.
 */
package oracle.apps.csf.prevMainSch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CompletedMaintenanceSchVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CompletedMaintenanceSchVOImpl.java 120.0.12020000.3 2016/02/19 19:07:03 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.prevMainSch.server");


  /**This is the default constructor.
   */
  public CompletedMaintenanceSchVOImpl()
  {
  }
}
