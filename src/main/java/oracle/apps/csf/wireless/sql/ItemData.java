/*
 * Plain holder for an inventory item's id, number and description, filled by assigning its public
 * fields.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class ItemData  {
  /**
   * Starts at Long.MIN_VALUE until it is assigned.
   */
  public long invItemID = Long.MIN_VALUE;
  public String itemNumber = "";
  public String itemDesc = "";
  public static final String RCS_ID      = "$Header: ItemData.java 120.0 2005/05/24 18:09:37 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");

  public ItemData(){
  }
}
