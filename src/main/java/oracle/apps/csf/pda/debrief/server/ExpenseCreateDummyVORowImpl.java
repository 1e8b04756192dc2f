package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Every attribute here is a plain pass-through with no conversion, defaulting or validation, so
 * nulls and any numbers are stored exactly as given.
 */
public class ExpenseCreateDummyVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID = 
    "$Header: ExpenseCreateDummyVORowImpl.java 120.1 2005/09/01 16:47 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.csf.pda.debrief.server");


  /*
   * Attribute indexes used by the accessors.
   */
  protected static final int TRANSACTIONTYPEID = 0;
  /**
   * Indexes run from 0 to 12 with no gaps and must match the attribute order of the view
   * definition. Both switches dispatch on them.
   */
  protected static final int INVENTORYITEMID = 1;
  protected static final int AMOUNT = 2;
  protected static final int DATASELECTED = 3;
  protected static final int BUSINESSPROCESSID = 4;
  protected static final int BUSINESSPROCESSNAME = 5;
  protected static final int CURRENCYCODE = 6;
  protected static final int CURRENCYNAME = 7;
  protected static final int QUANTITY = 8;
  protected static final int UOM = 9;
  protected static final int UOMMEANING = 10;
  protected static final int ITEMNUMBER = 11;
  protected static final int TXNTYPENAME = 12;

  /**
   * This is the default constructor (do not remove).
   */
  public ExpenseCreateDummyVORowImpl()
  {
  }

  /**
   * getAttrInvokeAccessor: invokes the getter for the attribute at the given index.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Routes generic reads by index to the typed getters. Any index outside 0 to 12 goes to the
    // superclass.
    switch (index) {
    case TRANSACTIONTYPEID:
        return getTransactionTypeId();
    case INVENTORYITEMID:
        return getInventoryItemId();
    case AMOUNT:
        return getAmount();
    case DATASELECTED:
        return getDataSelected();
    // Each id or code has a matching name attribute: BusinessProcessName, CurrencyName, UomMeaning
    // and TxnTypeName. They are stored independently, and nothing in this class keeps a pair
    // consistent.
    case BUSINESSPROCESSID:
        return getBusinessProcessId();
    case BUSINESSPROCESSNAME:
        return getBusinessProcessName();
    case CURRENCYCODE:
        return getCurrencyCode();
    case CURRENCYNAME:
        return getCurrencyName();
    case QUANTITY:
        return getQuantity();
    case UOM:
        return getUOM();
    case UOMMEANING:
        return getUomMeaning();
    case ITEMNUMBER:
        return getItemNumber();
    case TXNTYPENAME:
        return getTxnTypeName();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: invokes the setter for the attribute at the given index.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Casts value to the attribute's declared type, so a mismatched type throws ClassCastException
    // before anything is stored.
    switch (index) {
    case TRANSACTIONTYPEID:
        setTransactionTypeId(((Number)value));
        return;
    case INVENTORYITEMID:
        setInventoryItemId(((Number)value));
        return;
    case AMOUNT:
        setAmount(((Number)value));
        return;
    // DataSelected is typed as a String, and this class accepts any text for it.
    case DATASELECTED:
        setDataSelected(((String)value));
        return;
    case BUSINESSPROCESSID:
        setBusinessProcessId(((Number)value));
        return;
    case BUSINESSPROCESSNAME:
        setBusinessProcessName(((String)value));
        return;
    case CURRENCYCODE:
        setCurrencyCode(((String)value));
        return;
    case CURRENCYNAME:
        setCurrencyName(((String)value));
        return;
    case QUANTITY:
        setQuantity(((Number)value));
        return;
    case UOM:
        setUOM(((String)value));
        return;
    case UOMMEANING:
        setUomMeaning(((String)value));
        return;
    case ITEMNUMBER:
        setItemNumber(((String)value));
        return;
    case TXNTYPENAME:
        setTxnTypeName(((String)value));
        return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the attribute value for the calculated attribute TransactionTypeId.
   * @return the TransactionTypeId
   */
  public Number getTransactionTypeId()
  {
    return (Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TransactionTypeId.
   * @param value value to set the TransactionTypeId
   */
  public void setTransactionTypeId(Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InventoryItemId.
   * @return the InventoryItemId
   */
  public Number getInventoryItemId()
  {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryItemId.
   * @param value value to set the InventoryItemId
   */
  public void setInventoryItemId(Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Amount.
   * @return the Amount
   */
  public Number getAmount()
  {
    // Amount is stored as given, with no rounding, no currency scaling and no check on its sign.
    return (Number)getAttributeInternal(AMOUNT);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Amount.
   * @param value value to set the Amount
   */
  public void setAmount(Number value)
  {
    setAttributeInternal(AMOUNT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DataSelected.
   * @return the DataSelected
   */
  public String getDataSelected()
  {
    return (String)getAttributeInternal(DATASELECTED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DataSelected.
   * @param value value to set the DataSelected
   */
  public void setDataSelected(String value)
  {
    setAttributeInternal(DATASELECTED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute BusinessProcessId.
   * @return the BusinessProcessId
   */
  public Number getBusinessProcessId()
  {
    return (Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BusinessProcessId.
   * @param value value to set the BusinessProcessId
   */
  public void setBusinessProcessId(Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute BusinessProcessName.
   * @return the BusinessProcessName
   */
  public String getBusinessProcessName()
  {
    return (String)getAttributeInternal(BUSINESSPROCESSNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BusinessProcessName.
   * @param value value to set the BusinessProcessName
   */
  public void setBusinessProcessName(String value)
  {
    setAttributeInternal(BUSINESSPROCESSNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CurrencyCode.
   * @return the CurrencyCode
   */
  public String getCurrencyCode()
  {
    return (String)getAttributeInternal(CURRENCYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CurrencyCode.
   * @param value value to set the CurrencyCode
   */
  public void setCurrencyCode(String value)
  {
    setAttributeInternal(CURRENCYCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CurrencyName.
   * @return the CurrencyName
   */
  public String getCurrencyName()
  {
    return (String)getAttributeInternal(CURRENCYNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CurrencyName.
   * @param value value to set the CurrencyName
   */
  public void setCurrencyName(String value)
  {
    setAttributeInternal(CURRENCYNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Quantity.
   * @return the Quantity
   */
  public Number getQuantity()
  {
    // Quantity is stored as given. Nothing here relates it to UOM or converts between units,
    // unlike the travel distance in the debrief header row.
    return (Number)getAttributeInternal(QUANTITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Quantity.
   * @param value value to set the Quantity
   */
  public void setQuantity(Number value)
  {
    setAttributeInternal(QUANTITY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UOM.
   * @return the UOM
   */
  public String getUOM()
  {
    return (String)getAttributeInternal(UOM);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UOM.
   * @param value value to set the UOM
   */
  public void setUOM(String value)
  {
    setAttributeInternal(UOM, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UomMeaning.
   * @return the UomMeaning
   */
  public String getUomMeaning()
  {
    return (String)getAttributeInternal(UOMMEANING);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UomMeaning.
   * @param value value to set the UomMeaning
   */
  public void setUomMeaning(String value)
  {
    setAttributeInternal(UOMMEANING, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ItemNumber.
   * @return the ItemNumber
   */
  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ItemNumber.
   * @param value value to set the ItemNumber
   */
  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TxnTypeName.
   * @return the TxnTypeName
   */
  public String getTxnTypeName()
  {
    return (String)getAttributeInternal(TXNTYPENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TxnTypeName.
   * @param value value to set the TxnTypeName
   */
  public void setTxnTypeName(String value)
  {
    setAttributeInternal(TXNTYPENAME, value);
  }
}
