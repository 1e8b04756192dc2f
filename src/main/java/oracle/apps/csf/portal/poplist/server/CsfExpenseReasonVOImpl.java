/*
 * Adds no query logic to OAViewObjectImpl: besides an empty constructor it only records its
 * version header once at class load, so all query behaviour is inherited.
 */
package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * Server-side ViewObjectImpl implementation
 */
public class CsfExpenseReasonVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfExpenseReasonVOImpl.java 120.0 2005/05/24 17:43:15 dev03 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfExpenseReasonVOImpl()
  {
  }
}
