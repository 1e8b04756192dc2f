package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for a view object with nineteen attributes, indexes 0 to 18. Every accessor goes straight to
 * getAttributeInternal or setAttributeInternal, so this class adds no checks, defaults or
 * conversions.
 */
public class LaborCreateDummyVORowImpl extends OAViewRowImpl 
{

  /**
   * Attribute indexes used by the accessors.
   */
  protected static final int ITEMNUMBER = 0;
  /**
   * These indexes must stay contiguous and follow the attribute order of the view object
   * definition. If one shifts, each later getter reads its neighbour's value, which usually shows
   * up as a ClassCastException in the casts below.
   */
  protected static final int INVENTORYITEMID = 1;
  protected static final int LABORENDDATE = 2;
  protected static final int LABORSTARTDATE = 3;
  protected static final int TRANSACTIONTYPEID = 4;
  protected static final int DURATION = 5;
  protected static final int ERROR = 6;
  protected static final int UOMCODE = 7;
  protected static final int SERVICEACTIVITYNAME = 8;
  protected static final int DEBRIEFLINEID = 9;
  protected static final int SERVICEDATE = 10;
  protected static final int DEBRIEFHEADERID = 11;
  protected static final int LABORREASONCODE = 12;
  protected static final int LABORMEANING = 13;
  protected static final int BUSINESSPROCESSID = 14;
  protected static final int MATERIALBILLABLEFLAG = 15;
  protected static final int LABORLOOKUPTYPE = 16;
  protected static final int BILLINGCATEGORY = 17;
  protected static final int ITEMDESCRIPTION = 18;

  /**
   * This is the default constructor
   */
  public LaborCreateDummyVORowImpl()
  {
  }

  /**
   * Gets the attribute value for item number using the alias name ItemNumber
   * @return the item number
   */
  public String getItemNumber()
  {
    // The cast expects a String in this slot. An attribute that was never set comes back as null.
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for item number using the alias name ItemNumber
   * @param value value to set the item number
   */
  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for inventory item id using the alias name InventoryItemId
   * @return the inventory item id
   */
  public oracle.jbo.domain.Number getInventoryItemId()
  {
    // Number is written out in full because this file imports only Date from oracle.jbo.domain.
    // Without the qualifier the name would resolve to java.lang.Number.
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as attribute value for inventory item id using the alias name InventoryItemId
   * @param value value to set the inventory item id
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for labor end date using the alias name LaborEndDate
   * @return the labor end date
   */
  public Date getLaborEndDate()
  {
    // Date is oracle.jbo.domain.Date from the import, not java.util.Date.
    return (Date)getAttributeInternal(LABORENDDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for labor end date using the alias name LaborEndDate
   * @param value value to set the labor end date
   */
  public void setLaborEndDate(Date value)
  {
    // Nothing here checks that the end date falls after the start date. Any ordering rule between
    // the two lies outside this row.
    setAttributeInternal(LABORENDDATE, value);
  }

  /**
   * Gets the attribute value for labor start date using the alias name LaborStartDate
   * @return the labor start date
   */
  public Date getLaborStartDate()
  {
    return (Date)getAttributeInternal(LABORSTARTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for labor start date using the alias name LaborStartDate
   * @param value value to set the labor start date
   */
  public void setLaborStartDate(Date value)
  {
    setAttributeInternal(LABORSTARTDATE, value);
  }

  /**
   * Gets the attribute value for transaction type id using the alias name TransactionTypeId
   * @return the transaction type id
   */
  public oracle.jbo.domain.Number getTransactionTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as attribute value for transaction type id using the alias name TransactionTypeId
   * @param value value to set the transaction type id
   */
  public void setTransactionTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**
   * Gets the attribute value for duration using the alias name Duration
   * @return the duration
   */
  public oracle.jbo.domain.Number getDuration()
  {
    // Duration is returned as stored. This class never derives it from the labor start and end
    // dates.
    return (oracle.jbo.domain.Number)getAttributeInternal(DURATION);
  }

  /**
   * Sets <code>value</code> as attribute value for duration using the alias name Duration
   * @param value value to set the duration
   */
  public void setDuration(oracle.jbo.domain.Number value)
  {
    // Any Number is accepted, including zero, a negative value or null, because no range is
    // enforced here.
    setAttributeInternal(DURATION, value);
  }

  /**
   * Gets the attribute value for error using the alias name Error
   * @return the error
   */
  public String getError()
  {
    return (String)getAttributeInternal(ERROR);
  }

  /**
   * Sets <code>value</code> as attribute value for error using the alias name Error
   * @param value value to set the error
   */
  public void setError(String value)
  {
    setAttributeInternal(ERROR, value);
  }

  /**
   * Gets the attribute value for UOM code using the alias name UomCode
   * @return the UOM code
   */
  public String getUomCode()
  {
    return (String)getAttributeInternal(UOMCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for UOM code using the alias name UomCode
   * @param value value to set the UOM code
   */
  public void setUomCode(String value)
  {
    setAttributeInternal(UOMCODE, value);
  }

  /**
   * Gets the attribute value for service activity name using the alias name ServiceActivityName
   * @return the service activity name
   */
  public String getServiceActivityName()
  {
    return (String)getAttributeInternal(SERVICEACTIVITYNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for service activity name using the alias name ServiceActivityName
   * @param value value to set the service activity name
   */
  public void setServiceActivityName(String value)
  {
    setAttributeInternal(SERVICEACTIVITYNAME, value);
  }

  /**
   * getAttrInvokeAccessor: accesses the attribute value for the specified attribute index.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Each case must call the getter that matches its index constant. Any index without a case,
    // such as one added later, falls through to the superclass handling.
    switch (index) {
    case ITEMNUMBER:
      return getItemNumber();
    case INVENTORYITEMID:
      return getInventoryItemId();
    case LABORENDDATE:
      return getLaborEndDate();
    case LABORSTARTDATE:
      return getLaborStartDate();
    case TRANSACTIONTYPEID:
      return getTransactionTypeId();
    case DURATION:
      return getDuration();
    case ERROR:
      return getError();
    case UOMCODE:
      return getUomCode();
    case SERVICEACTIVITYNAME:
      return getServiceActivityName();
    case DEBRIEFLINEID:
      return getDebriefLineId();
    case SERVICEDATE:
      return getServiceDate();
    case DEBRIEFHEADERID:
      return getDebriefHeaderId();
    case LABORREASONCODE:
      return getLaborReasonCode();
    case LABORMEANING:
      return getLaborMeaning();
    case BUSINESSPROCESSID:
      return getBusinessProcessId();
    case MATERIALBILLABLEFLAG:
      return getMaterialBillableFlag();
    case LABORLOOKUPTYPE:
      return getLaborLookupType();
    case BILLINGCATEGORY:
      return getBillingCategory();
    case ITEMDESCRIPTION:
      return getItemDescription();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute value for the specified attribute index.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // The casts must match the setter parameter types. A value of another type throws
    // ClassCastException before anything is stored. Null passes every cast and is stored as null.
    switch (index) {
    case ITEMNUMBER:
      setItemNumber((String)value);
      return;
    case INVENTORYITEMID:
      setInventoryItemId((oracle.jbo.domain.Number)value);
      return;
    case LABORENDDATE:
      setLaborEndDate((Date)value);
      return;
    case LABORSTARTDATE:
      setLaborStartDate((Date)value);
      return;
    case TRANSACTIONTYPEID:
      setTransactionTypeId((oracle.jbo.domain.Number)value);
      return;
    case DURATION:
      setDuration((oracle.jbo.domain.Number)value);
      return;
    case ERROR:
      setError((String)value);
      return;
    case UOMCODE:
      setUomCode((String)value);
      return;
    case SERVICEACTIVITYNAME:
      setServiceActivityName((String)value);
      return;
    case DEBRIEFLINEID:
      setDebriefLineId((oracle.jbo.domain.Number)value);
      return;
    case SERVICEDATE:
      setServiceDate((Date)value);
      return;
    case DEBRIEFHEADERID:
      setDebriefHeaderId((oracle.jbo.domain.Number)value);
      return;
    case LABORREASONCODE:
      setLaborReasonCode((String)value);
      return;
    case LABORMEANING:
      setLaborMeaning((String)value);
      return;
    case BUSINESSPROCESSID:
      setBusinessProcessId((oracle.jbo.domain.Number)value);
      return;
    case MATERIALBILLABLEFLAG:
      setMaterialBillableFlag((String)value);
      return;
    case LABORLOOKUPTYPE:
      setLaborLookupType((String)value);
      return;
    case BILLINGCATEGORY:
      setBillingCategory((String)value);
      return;
    case ITEMDESCRIPTION:
      setItemDescription((String)value);
      return;
    default:
      // Indexes outside 0 to 18 are left to the framework, so a new attribute needs a case here or
      // its typed setter is never called.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the attribute value for service date using the alias name ServiceDate
   * @return the service date
   */
  public Date getServiceDate()
  {
    // ServiceDate is kept separate from the labor start and end dates; this row never copies one
    // into another.
    return (Date)getAttributeInternal(SERVICEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for service date using the alias name ServiceDate
   * @param value value to set the service date
   */
  public void setServiceDate(Date value)
  {
    setAttributeInternal(SERVICEDATE, value);
  }

  /**
   * Gets the attribute value for debrief header id using the alias name DebriefHeaderId
   * @return the debrief header id
   */
  public oracle.jbo.domain.Number getDebriefHeaderId()
  {
    // The header id is only held here. Queries that filter on debrief_header_id take the id as a
    // parameter instead of reading it from this row.
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as attribute value for debrief header id using the alias name DebriefHeaderId
   * @param value value to set the debrief header id
   */
  public void setDebriefHeaderId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for labor reason code using the alias name LaborReasonCode
   * @return the labor reason code
   */
  public String getLaborReasonCode()
  {
    return (String)getAttributeInternal(LABORREASONCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for labor reason code using the alias name LaborReasonCode
   * @param value value to set the labor reason code
   */
  public void setLaborReasonCode(String value)
  {
    setAttributeInternal(LABORREASONCODE, value);
  }

  /**
   * Gets the attribute value for labor meaning using the alias name LaborMeaning
   * @return the labor meaning
   */
  public String getLaborMeaning()
  {
    return (String)getAttributeInternal(LABORMEANING);
  }

  /**
   * Sets <code>value</code> as attribute value for labor meaning using the alias name LaborMeaning
   * @param value value to set the labor meaning
   */
  public void setLaborMeaning(String value)
  {
    setAttributeInternal(LABORMEANING, value);
  }

  /**
   * Gets the attribute value for business process id using the alias name BusinessProcessId
   * @return the business process id
   */
  public oracle.jbo.domain.Number getBusinessProcessId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as attribute value for business process id using the alias name BusinessProcessId
   * @param value value to set the business process id
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**
   * Gets the attribute value for debrief line id using the alias name DebriefLineId
   * @return the debrief line id
   */
  public oracle.jbo.domain.Number getDebriefLineId()
  {
    // The debrief line id constant is 9, though its accessors appear late in the file. Dispatch
    // uses the constant, so the order of methods in the file does not matter.
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**
   * Sets <code>value</code> as attribute value for debrief line id using the alias name DebriefLineId
   * @param value value to set the debrief line id
   */
  public void setDebriefLineId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**
   * Gets the attribute value for material billable flag using the alias name MaterialBillableFlag
   * @return the material billable flag
   */
  public String getMaterialBillableFlag()
  {
    // The flag is a plain String, and this row does not restrict which values it may hold.
    return (String)getAttributeInternal(MATERIALBILLABLEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for material billable flag using the alias name MaterialBillableFlag
   * @param value value to set the material billable flag
   */
  public void setMaterialBillableFlag(String value)
  {
    setAttributeInternal(MATERIALBILLABLEFLAG, value);
  }

  /**
   * Gets the attribute value for labor lookup type using the alias name LaborLookupType
   * @return the labor lookup type
   */
  public String getLaborLookupType()
  {
    return (String)getAttributeInternal(LABORLOOKUPTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for labor lookup type using the alias name LaborLookupType
   * @param value value to set the labor lookup type
   */
  public void setLaborLookupType(String value)
  {
    setAttributeInternal(LABORLOOKUPTYPE, value);
  }

  /**
   * Gets the attribute value for billing category using the alias name BillingCategory
   * @return the billing category
   */
  public String getBillingCategory()
  {
    return (String)getAttributeInternal(BILLINGCATEGORY);
  }

  /**
   * Sets <code>value</code> as attribute value for billing category using the alias name BillingCategory
   * @param value value to set the billing category
   */
  public void setBillingCategory(String value)
  {
    setAttributeInternal(BILLINGCATEGORY, value);
  }

  /**
   * Gets the attribute value for item description using the alias name ItemDescription
   * @return the item description
   */
  public String getItemDescription()
  {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for item description using the alias name ItemDescription
   * @param value value to set the item description
   */
  public void setItemDescription(String value)
  {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  public static final String RCS_ID = "$Header: LaborCreateDummyVORowImpl.java 120.0 2005/05/24 18:40:53 builduser noship $";
  /**
   * This runs during static initialization, so the header string is recorded with VersionInfo as
   * soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
