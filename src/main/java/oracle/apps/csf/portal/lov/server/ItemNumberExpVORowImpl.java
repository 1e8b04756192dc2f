package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row whose indexes 0 to 4 map ItemNumber, ItemDescription, InventoryItemId,
 * MaterialBillableFlag and PrimaryUomCode, in that order.
 */
public class ItemNumberExpVORowImpl extends OAViewRowImpl
{
  /**
   * These must match the attribute order of the view definition. Adding an attribute means a new
   * constant plus a case in both switches.
   */
  protected static final int ITEMNUMBER = 0;
  protected static final int ITEMDESCRIPTION = 1;
  protected static final int INVENTORYITEMID = 2;
  protected static final int MATERIALBILLABLEFLAG = 3;
  protected static final int PRIMARYUOMCODE = 4;
  public static final String RCS_ID = "$Header: ItemNumberExpVORowImpl.java 120.0 2005/05/25 11:21:56 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * This is the default constructor (do not remove)
   */
  public ItemNumberExpVORowImpl()
  {
  }

  /**
   * Gets the attribute value for Item Number using the alias name ItemNumber
   */
  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**
   * Sets value as the attribute value for Item Number using the alias name ItemNumber
   */
  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for Item Description using the alias name ItemDescription
   */
  public String getItemDescription()
  {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**
   * Sets value as the attribute value for Item Description using the alias name ItemDescription
   */
  public void setItemDescription(String value)
  {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**
   * Gets the attribute value for ItemNumber using the alias name InventoryItemId
   */
  public oracle.jbo.domain.Number getInventoryItemId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets value as the attribute value for ItemNumber using the alias name InventoryItemId
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for MaterialBillableFlag using the alias name MaterialBillableFlag
   */
  public String getMaterialBillableFlag()
  {
    return (String)getAttributeInternal(MATERIALBILLABLEFLAG);
  }

  /**
   * Sets value as the attribute value for MaterialBillableFlag using the alias name MaterialBillableFlag
   */
  public void setMaterialBillableFlag(String value)
  {
    setAttributeInternal(MATERIALBILLABLEFLAG, value);
  }

  /**
   * getAttrInvokeAccessor: returns the attribute at the given index
   * through its typed getter.
   */
  protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception
  {
    // Index 4 returns getPrimaryUomCode(). Any index not listed, such as 5, is handled by the
    // superclass.
    switch (index)
    {
      case ITEMNUMBER:
        return getItemNumber();
      case ITEMDESCRIPTION:
        return getItemDescription();
      case INVENTORYITEMID:
        return getInventoryItemId();
      case MATERIALBILLABLEFLAG:
        return getMaterialBillableFlag();
      case PRIMARYUOMCODE:
        return getPrimaryUomCode();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute at the given index
   * through its typed setter.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts to the setter's type. A java.lang.Integer passed for InventoryItemId throws
    // ClassCastException, since only oracle.jbo.domain.Number is accepted. String attributes
    // likewise reject other types.
    switch (index)
    {
      case ITEMNUMBER:
        setItemNumber((String)value);
        return;
      case ITEMDESCRIPTION:
        setItemDescription((String)value);
        return;
      case INVENTORYITEMID:
        setInventoryItemId((oracle.jbo.domain.Number)value);
        return;
      case MATERIALBILLABLEFLAG:
        setMaterialBillableFlag((String)value);
        return;
      case PRIMARYUOMCODE:
        setPrimaryUomCode((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
  /**
   * Gets the attribute value for the attribute PrimaryUomCode
   */
  public String getPrimaryUomCode()
  {
    return (String)getAttributeInternal(PRIMARYUOMCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for the attribute PrimaryUomCode
   */
  public void setPrimaryUomCode(String value)
  {
    setAttributeInternal(PRIMARYUOMCODE, value);
  }
}
