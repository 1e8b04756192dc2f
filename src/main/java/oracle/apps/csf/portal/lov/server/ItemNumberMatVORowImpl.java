package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for the item number view. Every accessor reads or writes by attribute index, not by name.
 */
public class ItemNumberMatVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: ItemNumberMatVORowImpl.java 120.0 2005/05/25 11:18:02 appldev noship $";
  /**
   * Evaluated at class load, registering this header once for the package.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * Positions in the view's attribute list. They must stay in step with it, because
   * getAttributeInternal and both dispatch methods use them directly.
   */
  protected static final int ITEMNUMBER = 0;
  protected static final int ITEMDESCRIPTION = 1;
  protected static final int INVENTORYITEMID = 2;
  protected static final int MATERIALBILLABLEFLAG = 3;
  protected static final int MTLTRANSACTIONSENABLEDFLAG = 4;
  protected static final int RECOVEREDPARTDISPCODE = 5;
  protected static final int PRIMARYUOMCODE = 6;

  /**This is the default constructor (do not remove)
   */
  public ItemNumberMatVORowImpl() 
  {
  }


  /**Gets the attribute value for ItemNumber. */
  public String getItemNumber() 
  {
    // Throws ClassCastException if the stored value is not a String.
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**Sets <code>value</code> as attribute value for ItemNumber.
   */
  public void setItemNumber(String value) 
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**Gets the attribute value for ItemDescription. */
  public String getItemDescription() 
  {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for ItemDescription.
   */
  public void setItemDescription(String value) 
  {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**Gets the attribute value for InventoryItemId. */
  public oracle.jbo.domain.Number getInventoryItemId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**Sets <code>value</code> as attribute value for InventoryItemId.
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**Gets the attribute value for MaterialBillableFlag. */
  public String getMaterialBillableFlag() 
  {
    return (String)getAttributeInternal(MATERIALBILLABLEFLAG);
  }

  /**Sets <code>value</code> as attribute value for MaterialBillableFlag.
   */
  public void setMaterialBillableFlag(String value) 
  {
    setAttributeInternal(MATERIALBILLABLEFLAG, value);
  }

  /**Gets the attribute value for MtlTransactionsEnabledFlag. */
  public String getMtlTransactionsEnabledFlag() 
  {
    return (String)getAttributeInternal(MTLTRANSACTIONSENABLEDFLAG);
  }

  /**Sets <code>value</code> as attribute value for MtlTransactionsEnabledFlag.
   */
  public void setMtlTransactionsEnabledFlag(String value) 
  {
    setAttributeInternal(MTLTRANSACTIONSENABLEDFLAG, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.*/
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Maps an index to its typed getter. Any index not listed here is handled by the superclass.
    switch (index) {
    case ITEMNUMBER: return getItemNumber();
    case ITEMDESCRIPTION: return getItemDescription();
    case INVENTORYITEMID: return getInventoryItemId();
    case MATERIALBILLABLEFLAG: return getMaterialBillableFlag();
    case MTLTRANSACTIONSENABLEDFLAG: return getMtlTransactionsEnabledFlag();
    case RECOVEREDPARTDISPCODE: return getRecoveredPartDispCode();
    case PRIMARYUOMCODE: return getPrimaryUomCode();
    default: return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.*/
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // Casts value to the attribute's type before calling the setter. A value of the wrong type
    // throws ClassCastException.
    switch (index) {
    case ITEMNUMBER: setItemNumber((String)value);return;
    case ITEMDESCRIPTION: setItemDescription((String)value);return;
    case INVENTORYITEMID: setInventoryItemId((oracle.jbo.domain.Number)value);return;
    case MATERIALBILLABLEFLAG: setMaterialBillableFlag((String)value);return;
    case MTLTRANSACTIONSENABLEDFLAG: setMtlTransactionsEnabledFlag((String)value);return;
    case RECOVEREDPARTDISPCODE: setRecoveredPartDispCode((String)value);return;
    case PRIMARYUOMCODE: setPrimaryUomCode((String)value);return;
    default: super.setAttrInvokeAccessor(index, value, attrDef);return;
    }
  }

  /**Gets the attribute value for RecoveredPartDispCode. */
  public String getRecoveredPartDispCode() 
  {
    return (String)getAttributeInternal(RECOVEREDPARTDISPCODE);
  }

  /**Sets <code>value</code> as attribute value for RecoveredPartDispCode.
   */
  public void setRecoveredPartDispCode(String value) 
  {
    setAttributeInternal(RECOVEREDPARTDISPCODE, value);
  }

  /**Gets the attribute value for PrimaryUomCode. */
  public String getPrimaryUomCode() 
  {
    return (String)getAttributeInternal(PRIMARYUOMCODE);
  }

  /**Sets <code>value</code> as attribute value for PrimaryUomCode.
   */
  public void setPrimaryUomCode(String value) 
  {
    setAttributeInternal(PRIMARYUOMCODE, value);
  }
    
}
