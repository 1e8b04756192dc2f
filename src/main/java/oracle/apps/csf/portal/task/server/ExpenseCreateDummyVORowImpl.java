package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row for the expense creation view object. Every attribute is read and written by its
 * position, so the index constants must match the attribute order in the view object definition.
 */
public class ExpenseCreateDummyVORowImpl extends OAViewRowImpl {
	public static final String RCS_ID = "$Header: ExpenseCreateDummyVORowImpl.java 120.0 2005/05/25 10:54:41 buildusr noship $";
	/**
	 * Evaluated once, when the class is initialised, to record RCS_ID under this package.
	 */
	public static final boolean RCS_ID_RECORDED =
	VersionInfo.recordClassVersion(RCS_ID,
								   "oracle.apps.csf.portal.task.server");

	/**
	 * Positions 0 to 8; the numbering continues from 9 further down. Reordering the view object's
	 * attributes without renumbering here makes each accessor read the wrong slot.
	 */
	protected static final int SERVICEACTIVITYNAME = 0;
	protected static final int QUANTITY = 1;
	protected static final int ITEMNUMBER = 2;
	protected static final int INVENTORYITEMID = 3;
	protected static final int BUSINESSPROCESSID = 4;
	protected static final int EXPENSEAMOUNT = 5;
	protected static final int CURRENCYCODE = 6;
	protected static final int UOMCODE = 7;
	protected static final int ERRORTEXT = 8;

	/**
	 * This is the default constructor (do not remove)
	 */
	public ExpenseCreateDummyVORowImpl() {
	}

	//-Get and Set methods for 'Essential' View Object attributes-
	/**
	 *
	 * Gets the attribute value for ServiceActivityName using the alias name ServiceActivityName
	 */
	public String getServiceActivityName() {
		// The cast throws ClassCastException if the value at this position is not a String; an
		// unset attribute comes back as null.
		return (String)getAttributeInternal(SERVICEACTIVITYNAME);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * ServiceActivityName using the alias name ServiceActivityName
	 */
	public void setServiceActivityName(String value) {
		setAttributeInternal(SERVICEACTIVITYNAME, value);
	}

	/**
	 *
	 * Gets the attribute value for Quantity using the alias name Quantity
	 */
	public oracle.jbo.domain.Number getQuantity() {
		// Quantity is an oracle.jbo.domain.Number, so an unset quantity returns null rather than
		// zero.
		return (oracle.jbo.domain.Number)getAttributeInternal(QUANTITY);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * Quantity using the alias name Quantity
	 */
	public void setQuantity(oracle.jbo.domain.Number value) {
		setAttributeInternal(QUANTITY, value);
	}

	/**
	 *
	 * Gets the attribute value for ItemNumber using the alias name ItemNumber
	 */
	public String getItemNumber() {
		return (String)getAttributeInternal(ITEMNUMBER);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * ItemNumber using the alias name ItemNumber
	 */
	public void setItemNumber(String value) {
		setAttributeInternal(ITEMNUMBER, value);
	}

	/**
	 *
	 * Gets the attribute value for InventoryItemId using the alias name InventoryItemId
	 *
	 */
	public oracle.jbo.domain.Number getInventoryItemId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * InventoryItemId using the alias name InventoryItemId
	 *
	 */
	public void setInventoryItemId(oracle.jbo.domain.Number value) {
		setAttributeInternal(INVENTORYITEMID, value);
	}

	/**
	 *
	 * Gets the attribute value for BusinessProcessId using the alias name BusinessProcessId
	 */
	public oracle.jbo.domain.Number getBusinessProcessId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * BusinessProcessId using the alias name BusinessProcessId
	 */
	public void setBusinessProcessId(oracle.jbo.domain.Number value) {
		setAttributeInternal(BUSINESSPROCESSID, value);
	}

	/**
	 *
	 * Gets the attribute value for ExpenseAmount using the alias name ExpenseAmount
	 */
	public oracle.jbo.domain.Number getExpenseAmount() {
		return (oracle.jbo.domain.Number)getAttributeInternal(EXPENSEAMOUNT);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * ExpenseAmount using the alias name ExpenseAmount
	 */
	public void setExpenseAmount(oracle.jbo.domain.Number value) {
		setAttributeInternal(EXPENSEAMOUNT, value);
	}

	/**
	 *
	 * Gets the attribute value for CurrencyCode using the alias name CurrencyCode
	 */
	public String getCurrencyCode() {
		return (String)getAttributeInternal(CURRENCYCODE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * CurrencyCode using the alias name CurrencyCode
	 */
	public void setCurrencyCode(String value) {
		setAttributeInternal(CURRENCYCODE, value);
	}

	/**
	 *
	 * Gets the attribute value for UomCode using the alias name UomCode
	 *
	 */
	public String getUomCode() {
		return (String)getAttributeInternal(UOMCODE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * UomCode using the alias name UomCode
	 *
	 */
	public void setUomCode(String value) {
		setAttributeInternal(UOMCODE, value);
	}


	/**
	 *
	 * Gets the attribute value for ErrorText using the alias name ErrorText
	 *
	 */
	public String getErrorText() {
		return (String)getAttributeInternal(ERRORTEXT);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * ErrorText using the alias name ErrorText
	 *
	 */
	public void setErrorText(String value) {
		setAttributeInternal(ERRORTEXT, value);
	}

	/**
	 *
	 * Returns the attribute value for the calculated attribute ExpenseReasonCode
	 * Using the alias name ExpenseReasonCode
	 */
	public String getExpenseReasonCode() {
		// EXPENSEREASONCODE is declared further down; a static final constant can be used anywhere
		// in the class body.
		return (String)getAttributeInternal(EXPENSEREASONCODE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseReasonCode
	 * Using the alias name ExpenseReasonCode
	 */
	public void setExpenseReasonCode(String value) {
		setAttributeInternal(EXPENSEREASONCODE, value);
	}

	/**
	 *
	 * Returns the attribute value for the calculated attribute ExpenseMeaning
	 * Using the alias name ExpenseMeaning
	 */
	public String getExpenseMeaning() {
		return (String)getAttributeInternal(EXPENSEMEANING);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseMeaning
	 * Using the alias name ExpenseMeaning
	 */
	public void setExpenseMeaning(String value) {
		setAttributeInternal(EXPENSEMEANING, value);
	}

	/**
	 *
	 * Returns the attribute value for the calculated attribute BillingCategory
	 * Using the alias name BillingCategory
	 */
	public String getBillingCategory() {
		return (String)getAttributeInternal(BILLINGCATEGORY);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for the calculated attribute BillingCategory
	 * Using the alias name BillingCategory
	 */
	public void setBillingCategory(String value) {
		setAttributeInternal(BILLINGCATEGORY, value);
	}

	/**
	 *
	 * Returns the attribute value for the calculated attribute MaterialBillableFlag
	 * Using the alias name MaterialBillableFlag
	 */
	public String getMaterialBillableFlag() {
		return (String)getAttributeInternal(MATERIALBILLABLEFLAG);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for the calculated attribute MaterialBillableFlag
	 * Using the alias name MaterialBillableFlag
	 */
	public void setMaterialBillableFlag(String value) {
		setAttributeInternal(MATERIALBILLABLEFLAG, value);
	}

	/**
	 *
	 * Returns the attribute value for the calculated attribute ExpenseLookupType
	 * Using the alias name ExpenseLookupType
	 */
	public String getExpenseLookupType() {
		return (String)getAttributeInternal(EXPENSELOOKUPTYPE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseLookupType
	 * Using the alias name ExpenseLookupType
	 */
	public void setExpenseLookupType(String value) {
		setAttributeInternal(EXPENSELOOKUPTYPE, value);
	}

	/**
	 * Continues after ERRORTEXT (8) and runs to 17. Each value must differ from all the others,
	 * since the switch statements use them as case labels and a duplicate label does not compile.
	 */
	protected static final int SERVICEDATE = 9;

	protected static final int DEBRIEFLINEID = 10;

	protected static final int DEBRIEFHEADERID = 11;

	protected static final int TRANSACTIONTYPEID = 12;
	
	protected static final int EXPENSEREASONCODE = 13;
	
	protected static final int EXPENSEMEANING=14;
	
	protected static final int BILLINGCATEGORY = 15;
	
	protected static final int MATERIALBILLABLEFLAG=16;
	
	protected static final int EXPENSELOOKUPTYPE = 17;

	//-Get and Set methods for 'VOUser' View Object attributes-

	/**
	 *
	 * Gets the attribute value for ServiceDate using the alias name ServiceDate
	 *
	 */
	public Date getServiceDate() {
		return (Date)getAttributeInternal(SERVICEDATE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * ServiceDate using the alias name ServiceDate
	 *
	 */
	public void setServiceDate(Date value) {
		setAttributeInternal(SERVICEDATE, value);
	}

	/**
	 *
	 * Gets the attribute value for DebriefLineId using the alias name DebriefLineId
	 *
	 */
	public oracle.jbo.domain.Number getDebriefLineId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * DebriefLineId using the alias name DebriefLineId
	 *
	 */
	public void setDebriefLineId(oracle.jbo.domain.Number value) {
		setAttributeInternal(DEBRIEFLINEID, value);
	}

	/**
	 *
	 * Gets the attribute value for DebriefHeaderId using the alias name DebriefHeaderId
	 *
	 */
	public oracle.jbo.domain.Number getDebriefHeaderId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * DebriefHeaderId using the alias name DebriefHeaderId
	 *
	 */
	public void setDebriefHeaderId(oracle.jbo.domain.Number value) {
		setAttributeInternal(DEBRIEFHEADERID, value);
	}

	/**
	 *
	 * Gets the attribute value for TransactionTypeId using the alias name TransactionTypeId
	 *
	 */
	public oracle.jbo.domain.Number getTransactionTypeId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for
	 * TransactionTypeId using the alias name TransactionTypeId
	 *
	 */
	public void setTransactionTypeId(oracle.jbo.domain.Number value) {
		setAttributeInternal(TRANSACTIONTYPEID, value);
	}

	/**
	 * getAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected Object getAttrInvokeAccessor(int index,
										   AttributeDefImpl attrDef) throws Exception {
		// Maps a position to its typed getter. A position with no case here goes to the
		// superclass, so a new attribute needs a case both here and in setAttrInvokeAccessor.
		switch (index) {
		case SERVICEACTIVITYNAME:
			return getServiceActivityName();
		case QUANTITY:
			return getQuantity();
		case ITEMNUMBER:
			return getItemNumber();
		case INVENTORYITEMID:
			return getInventoryItemId();
		case BUSINESSPROCESSID:
			return getBusinessProcessId();
		case EXPENSEAMOUNT:
			return getExpenseAmount();
		case CURRENCYCODE:
			return getCurrencyCode();
		case UOMCODE:
			return getUomCode();
		case ERRORTEXT:
			return getErrorText();
		case SERVICEDATE:
			return getServiceDate();
		case DEBRIEFLINEID:
			return getDebriefLineId();
		case DEBRIEFHEADERID:
			return getDebriefHeaderId();
		case TRANSACTIONTYPEID:
			return getTransactionTypeId();
		case EXPENSEREASONCODE:
		    return getExpenseReasonCode();
		case EXPENSEMEANING:
		    return getExpenseMeaning();
		case BILLINGCATEGORY:
		    return getBillingCategory();
		case MATERIALBILLABLEFLAG:
		    return getMaterialBillableFlag();
		case EXPENSELOOKUPTYPE:
		    return getExpenseLookupType();
		default:
			return super.getAttrInvokeAccessor(index, attrDef);
		}
	}

	/**
	 * setAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected void setAttrInvokeAccessor(int index, Object value,
										 AttributeDefImpl attrDef) throws Exception {
		// Each case casts the incoming Object to the attribute's type. A value of another type,
		// for example a String for QUANTITY, throws ClassCastException before anything is stored.
		// Null passes every cast.
		switch (index) {
		case SERVICEACTIVITYNAME:
			setServiceActivityName((String)value);
			return;
		case QUANTITY:
			setQuantity((oracle.jbo.domain.Number)value);
			return;
		case ITEMNUMBER:
			setItemNumber((String)value);
			return;
		case INVENTORYITEMID:
			setInventoryItemId((oracle.jbo.domain.Number)value);
			return;
		case BUSINESSPROCESSID:
			setBusinessProcessId((oracle.jbo.domain.Number)value);
			return;
		case EXPENSEAMOUNT:
			setExpenseAmount((oracle.jbo.domain.Number)value);
			return;
		case CURRENCYCODE:
			setCurrencyCode((String)value);
			return;
		case UOMCODE:
			setUomCode((String)value);
			return;
		case ERRORTEXT:
			setErrorText((String)value);
			return;
		case SERVICEDATE:
			setServiceDate((Date)value);
			return;
		case DEBRIEFLINEID:
			setDebriefLineId((oracle.jbo.domain.Number)value);
			return;
		case DEBRIEFHEADERID:
			setDebriefHeaderId((oracle.jbo.domain.Number)value);
			return;
		case TRANSACTIONTYPEID:
			setTransactionTypeId((oracle.jbo.domain.Number)value);
			return;
		case EXPENSEREASONCODE:
			setExpenseReasonCode((String)value);
			return;
		case EXPENSEMEANING:
			setExpenseMeaning((String)value);
			return;
		case BILLINGCATEGORY:
			setBillingCategory((String)value);
			return;
		case MATERIALBILLABLEFLAG:
			setMaterialBillableFlag((String)value);
			return;
		case EXPENSELOOKUPTYPE:
			setExpenseLookupType((String)value);
			return;
		default:
			// Positions beyond 17 are left to the framework's default handling.
			super.setAttrInvokeAccessor(index, value, attrDef);
			return;
		}
	}
}
