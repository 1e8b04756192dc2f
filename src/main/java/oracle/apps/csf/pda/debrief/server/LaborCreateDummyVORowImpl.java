package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/***************************************************************************
 *
 * This is LaborCreateDummyVORowImpl ViewRow implementation
 *
***************************************************************************/
public class LaborCreateDummyVORowImpl extends OAViewRowImpl 
{
  /**
   * Registered for this package when the class loads; the boolean field forces the call into
   * static initialization.
   */
  public static final String RCS_ID="$Header: LaborCreateDummyVORowImpl.java 120.1 2005/09/01 16:49 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  /**This is the default constructor
   */
  public LaborCreateDummyVORowImpl()
  {
  }

	/**
	 * getAttrInvokeAccessor: calls the getter for the attribute at the given index.
	 * @param index the index identifying the attribute
	 * @param attrDef the attribute
	 * @throws Exception
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
	{
		// Dispatch uses this class's own indices, 0 to 18. They are unrelated to the ones in
		// ExpenseLineEOVORowImpl, where DebriefHeaderId is 1 rather than 10. Any index without a
		// case is handled by the base class.
		switch (index)
		{
			// Cases follow the numeric order of the constants. A new attribute needs a constant,
			// its two accessors and a case in both switches.
			case DEBRIEFLINEID:
				return getDebriefLineId();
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
			case ERROR:
				return getError();
			case UOMCODE:
				return getUomCode();
			case SERVICEACTIVITYNAME:
				return getServiceActivityName();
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
			case BILLINGCATEGORY:
				return getBillingCategory();
			case ITEMDESCRIPTION:
				return getItemDescription();
			case DATASELECTED:
				return getDataSelected();
			case BUSINESSPROCESSNAME:
				return getBusinessProcessName();
			default:
				return super.getAttrInvokeAccessor(index, attrDef);
		}
	}


	/**
	 * setAttrInvokeAccessor: calls the setter for the attribute at the given index.
	 * @param index the index identifying the attribute
	 * @param value value to assign to the attribute
	 * @param attrDef the attribute
	 * @throws Exception
	 */
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
	{
		// Values are cast to the attribute's Java type: oracle.jbo.domain.Number for the ids,
		// oracle.jbo.domain.Date for the three dates and String for the rest. A mismatched value
		// raises ClassCastException to the caller.
		switch (index)
		{
			case DEBRIEFLINEID:
				setDebriefLineId((oracle.jbo.domain.Number) value);
				return;
			case ITEMNUMBER:
				setItemNumber((String) value);
				return;
			case INVENTORYITEMID:
				setInventoryItemId((oracle.jbo.domain.Number) value);
				return;
			case LABORENDDATE:
				// Start and end dates are stored as given; nothing in this row compares them.
				setLaborEndDate((oracle.jbo.domain.Date) value);
				return;
			case LABORSTARTDATE:
				setLaborStartDate((oracle.jbo.domain.Date) value);
				return;
			case TRANSACTIONTYPEID:
				setTransactionTypeId((oracle.jbo.domain.Number) value);
				return;
			case ERROR:
				setError((String) value);
				return;
			case UOMCODE:
				setUomCode((String) value);
				return;
			case SERVICEACTIVITYNAME:
				setServiceActivityName((String) value);
				return;
			case SERVICEDATE:
				setServiceDate((oracle.jbo.domain.Date) value);
				return;
			case DEBRIEFHEADERID:
				setDebriefHeaderId((oracle.jbo.domain.Number) value);
				return;
			case LABORREASONCODE:
				setLaborReasonCode((String) value);
				return;
			case LABORMEANING:
				setLaborMeaning((String) value);
				return;
			case BUSINESSPROCESSID:
				setBusinessProcessId((oracle.jbo.domain.Number) value);
				return;
			case MATERIALBILLABLEFLAG:
				setMaterialBillableFlag((String) value);
				return;
			case BILLINGCATEGORY:
				setBillingCategory((String) value);
				return;
			case ITEMDESCRIPTION:
				setItemDescription((String) value);
				return;
			case DATASELECTED:
				setDataSelected((String) value);
				return;
			case BUSINESSPROCESSNAME:
				setBusinessProcessName((String) value);
				return;
			default:
				super.setAttrInvokeAccessor(index, value, attrDef);
				return;
		}
	}


	/**
	 * Gets the attribute value for DebriefLineId
	 */
	public oracle.jbo.domain.Number getDebriefLineId()
	{
		// Every attribute is read and written through getAttributeInternal and
		// setAttributeInternal, with no conversion or defaulting in this class, so null passes
		// through unchanged.
		return (oracle.jbo.domain.Number) getAttributeInternal(DEBRIEFLINEID);
	}


	/**
	 * Sets <code>value</code> as the attribute value for DebriefLineId
	 * @param value value to sets the DebriefLineId
	 */
	public void setDebriefLineId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(DEBRIEFLINEID, value);
	}


	/**
	 * Gets the attribute value for ItemNumber
	 */
	public String getItemNumber()
	{
		return (String) getAttributeInternal(ITEMNUMBER);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ItemNumber
	 * @param value value to sets the ItemNumber
	 */
	public void setItemNumber(String value)
	{
		setAttributeInternal(ITEMNUMBER, value);
	}


	/**
	 * Gets the attribute value for InventoryItemId
	 */
	public oracle.jbo.domain.Number getInventoryItemId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(INVENTORYITEMID);
	}


	/**
	 * Sets <code>value</code> as the attribute value for InventoryItemId
	 * @param value value to sets the InventoryItemId
	 */
	public void setInventoryItemId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(INVENTORYITEMID, value);
	}


	/**
	 * Gets the attribute value for LaborEndDate
	 */
	public oracle.jbo.domain.Date getLaborEndDate()
	{
		return (oracle.jbo.domain.Date) getAttributeInternal(LABORENDDATE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LaborEndDate
	 * @param value value to sets the LaborEndDate
	 */
	public void setLaborEndDate(oracle.jbo.domain.Date value)
	{
		setAttributeInternal(LABORENDDATE, value);
	}


	/**
	 * Gets the attribute value for LaborStartDate
	 */
	public oracle.jbo.domain.Date getLaborStartDate()
	{
		return (oracle.jbo.domain.Date) getAttributeInternal(LABORSTARTDATE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LaborStartDate
	 * @param value value to sets the LaborStartDate
	 */
	public void setLaborStartDate(oracle.jbo.domain.Date value)
	{
		setAttributeInternal(LABORSTARTDATE, value);
	}


	/**
	 * Gets the attribute value for TransactionTypeId
	 */
	public oracle.jbo.domain.Number getTransactionTypeId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(TRANSACTIONTYPEID);
	}


	/**
	 * Sets <code>value</code> as the attribute value for TransactionTypeId
	 * @param value value to sets the TransactionTypeId
	 */
	public void setTransactionTypeId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(TRANSACTIONTYPEID, value);
	}


	/**
	 * Gets the attribute value for Error
	 */
	public String getError()
	{
		return (String) getAttributeInternal(ERROR);
	}


	/**
	 * Sets <code>value</code> as the attribute value for Error
	 * @param value value to sets the Error
	 */
	public void setError(String value)
	{
		setAttributeInternal(ERROR, value);
	}


	/**
	 * Gets the attribute value for UomCode
	 */
	public String getUomCode()
	{
		return (String) getAttributeInternal(UOMCODE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for UomCode
	 * @param value value to sets the UomCode
	 */
	public void setUomCode(String value)
	{
		setAttributeInternal(UOMCODE, value);
	}


	/**
	 * Gets the attribute value for ServiceActivityName
	 */
	public String getServiceActivityName()
	{
		return (String) getAttributeInternal(SERVICEACTIVITYNAME);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ServiceActivityName
	 * @param value value to sets the ServiceActivityName
	 */
	public void setServiceActivityName(String value)
	{
		setAttributeInternal(SERVICEACTIVITYNAME, value);
	}


	/**
	 * Gets the attribute value for ServiceDate
	 */
	public oracle.jbo.domain.Date getServiceDate()
	{
		return (oracle.jbo.domain.Date) getAttributeInternal(SERVICEDATE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ServiceDate
	 * @param value value to sets the ServiceDate
	 */
	public void setServiceDate(oracle.jbo.domain.Date value)
	{
		setAttributeInternal(SERVICEDATE, value);
	}


	/**
	 * Gets the attribute value for DebriefHeaderId
	 */
	public oracle.jbo.domain.Number getDebriefHeaderId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(DEBRIEFHEADERID);
	}


	/**
	 * Sets <code>value</code> as the attribute value for DebriefHeaderId
	 * @param value value to sets the DebriefHeaderId
	 */
	public void setDebriefHeaderId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(DEBRIEFHEADERID, value);
	}


	/**
	 * Gets the attribute value for LaborReasonCode
	 */
	public String getLaborReasonCode()
	{
		return (String) getAttributeInternal(LABORREASONCODE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LaborReasonCode
	 * @param value value to sets the LaborReasonCode
	 */
	public void setLaborReasonCode(String value)
	{
		setAttributeInternal(LABORREASONCODE, value);
	}


	/**
	 * Gets the attribute value for LaborMeaning
	 */
	public String getLaborMeaning()
	{
		return (String) getAttributeInternal(LABORMEANING);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LaborMeaning
	 * @param value value to sets the LaborMeaning
	 */
	public void setLaborMeaning(String value)
	{
		setAttributeInternal(LABORMEANING, value);
	}


	/**
	 * Gets the attribute value for BusinessProcessId
	 */
	public oracle.jbo.domain.Number getBusinessProcessId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(BUSINESSPROCESSID);
	}


	/**
	 * Sets <code>value</code> as the attribute value for BusinessProcessId
	 * @param value value to sets the BusinessProcessId
	 */
	public void setBusinessProcessId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(BUSINESSPROCESSID, value);
	}


	/**
	 * Gets the attribute value for MaterialBillableFlag
	 */
	public String getMaterialBillableFlag()
	{
		return (String) getAttributeInternal(MATERIALBILLABLEFLAG);
	}


	/**
	 * Sets <code>value</code> as the attribute value for MaterialBillableFlag
	 * @param value value to sets the MaterialBillableFlag
	 */
	public void setMaterialBillableFlag(String value)
	{
		setAttributeInternal(MATERIALBILLABLEFLAG, value);
	}


	/**
	 * Gets the attribute value for BillingCategory
	 */
	public String getBillingCategory()
	{
		return (String) getAttributeInternal(BILLINGCATEGORY);
	}


	/**
	 * Sets <code>value</code> as the attribute value for BillingCategory
	 * @param value value to sets the BillingCategory
	 */
	public void setBillingCategory(String value)
	{
		setAttributeInternal(BILLINGCATEGORY, value);
	}


	/**
	 * Gets the attribute value for ItemDescription
	 */
	public String getItemDescription()
	{
		return (String) getAttributeInternal(ITEMDESCRIPTION);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ItemDescription
	 * @param value value to sets the ItemDescription
	 */
	public void setItemDescription(String value)
	{
		setAttributeInternal(ITEMDESCRIPTION, value);
	}


	/**
	 * Gets the attribute value for DataSelected
	 */
	public String getDataSelected()
	{
		return (String) getAttributeInternal(DATASELECTED);
	}


	/**
	 * Sets <code>value</code> as the attribute value for DataSelected
	 * @param value value to sets the DataSelected
	 */
	public void setDataSelected(String value)
	{
		setAttributeInternal(DATASELECTED, value);
	}


	/**
	 * Gets the attribute value for BusinessProcessName
	 */
	public String getBusinessProcessName()
	{
		return (String) getAttributeInternal(BUSINESSPROCESSNAME);
	}


	/**
	 * Sets <code>value</code> as the attribute value for BusinessProcessName
	 * @param value value to sets the BusinessProcessName
	 */
	public void setBusinessProcessName(String value)
	{
		setAttributeInternal(BUSINESSPROCESSNAME, value);
	}


	/**
	 * DebriefLineId.
	 */
	protected static final int DEBRIEFLINEID = 0;


	/**
	 * ItemNumber.
	 */
	protected static final int ITEMNUMBER = 1;


	/**
	 * InventoryItemId.
	 */
	protected static final int INVENTORYITEMID = 2;


	/**
	 * LaborEndDate.
	 */
	protected static final int LABORENDDATE = 3;


	/**
	 * LaborStartDate.
	 */
	protected static final int LABORSTARTDATE = 4;


	/**
	 * TransactionTypeId.
	 */
	protected static final int TRANSACTIONTYPEID = 5;


	/**
	 * Error.
	 */
	protected static final int ERROR = 6;


	/**
	 * UomCode.
	 */
	protected static final int UOMCODE = 7;


	/**
	 * ServiceActivityName.
	 */
	protected static final int SERVICEACTIVITYNAME = 8;


	/**
	 * ServiceDate.
	 */
	protected static final int SERVICEDATE = 9;


	/**
	 * DebriefHeaderId.
	 */
	protected static final int DEBRIEFHEADERID = 10;


	/**
	 * LaborReasonCode.
	 */
	protected static final int LABORREASONCODE = 11;


	/**
	 * LaborMeaning.
	 */
	protected static final int LABORMEANING = 12;


	/**
	 * BusinessProcessId.
	 */
	protected static final int BUSINESSPROCESSID = 13;


	/**
	 * MaterialBillableFlag.
	 */
	protected static final int MATERIALBILLABLEFLAG = 14;


	/**
	 * BillingCategory.
	 */
	protected static final int BILLINGCATEGORY = 15;


	/**
	 * ItemDescription.
	 */
	protected static final int ITEMDESCRIPTION = 16;


	/**
	 * DataSelected.
	 */
	protected static final int DATASELECTED = 17;


	/**
	 * BusinessProcessName.
	 */
	protected static final int BUSINESSPROCESSNAME = 18;
}
