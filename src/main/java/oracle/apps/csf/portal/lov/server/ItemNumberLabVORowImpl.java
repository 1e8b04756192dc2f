package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row with the same five attributes and index layout as ItemNumberExpVORowImpl. Indexes 0 to
 * 4 must follow the attribute order of the view definition.
 */
public class ItemNumberLabVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: ItemNumberLabVORowImpl.java 120.0 2005/05/25 11:14:07 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**
   * Attribute indexes passed to get/setAttributeInternal().
   */
  protected static final int ITEMNUMBER = 0;
  protected static final int ITEMDESCRIPTION = 1;
  protected static final int INVENTORYITEMID = 2;
  protected static final int MATERIALBILLABLEFLAG = 3;
  /**
   * PRIMARYUOMCODE is the last index. A new attribute takes 5 and needs cases in both accessor
   * switches.
   */
  protected static final int PRIMARYUOMCODE = 4;

  /**
   * This is the default constructor (do not remove)
   */
  public ItemNumberLabVORowImpl()
  {
  }

  /**
   * Gets the attribute value for Item Number using the alias name ItemNumber
   * @return the Item Number
   */
  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for Item Number using the alias name ItemNumber
   * @param value value to set the Item Number
   */
  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for Item Description using the alias name ItemDescription
   * @return the Item Description
   */
  public String getItemDescription()
  {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for Item Description using the alias name ItemDescription
   * @param value value to set the Item Description
   */
  public void setItemDescription(String value)
  {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**
   * Gets the attribute value for ItemNumber using the alias name InventoryItemId
   * @return the ItemNumber
   */
  public oracle.jbo.domain.Number getInventoryItemId()
  {
    // Typed as oracle.jbo.domain.Number, so callers needing a Java number must convert it
    // themselves.
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ItemNumber using the alias name InventoryItemId
   * @param value value to set the ItemNumber
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for MaterialBillableFlag using the alias name MaterialBillableFlag
   * @return the MaterialBillableFlag
   */
  public String getMaterialBillableFlag()
  {
    return (String)getAttributeInternal(MATERIALBILLABLEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for MaterialBillableFlag using the alias name MaterialBillableFlag
   * @param value value to set the MaterialBillableFlag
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
    // Dispatches by index to the typed getters, for example 2 to getInventoryItemId(). Unlisted
    // indexes go to the superclass.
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
    // Each value is cast to the setter's type before the call. A mismatched type, such as a String
    // for InventoryItemId, throws ClassCastException and sets nothing. Unlisted indexes go to the
    // superclass.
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
   * @return the PrimaryUomCode
   */
  public String getPrimaryUomCode()
  {
    return (String)getAttributeInternal(PRIMARYUOMCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for the attribute PrimaryUomCode
   * @param value value to set the PrimaryUomCode
   */
  public void setPrimaryUomCode(String value)
  {
    setAttributeInternal(PRIMARYUOMCODE, value);
  }
}
