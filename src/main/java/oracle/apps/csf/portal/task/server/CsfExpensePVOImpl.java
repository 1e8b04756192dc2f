/*
 * A view object that adds no query logic of its own; loading the class records its header string
 * with VersionInfo.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfExpensePVOImpl extends OAViewObjectImpl
{
  public CsfExpensePVOImpl()
  {
  }

  public static final String RCS_ID = "$Header: CsfExpensePVOImpl.java 120.0 2005/05/25 11:16:07 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
