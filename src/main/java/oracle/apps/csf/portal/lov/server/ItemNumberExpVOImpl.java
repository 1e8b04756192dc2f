/*
 * View object class with no behaviour of its own beyond version recording; query execution and row
 * handling come from OAViewObjectImpl.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ItemNumberExpVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: ItemNumberExpVOImpl.java 120.0 2005/05/24 18:20:58 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * This is the default constructor (do not remove)
   */
  public ItemNumberExpVOImpl()
  {
  }
}
