package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------
// ---    File: ExpenseResultsVORowImpl
// ---------------------------------------------------------------------

public class ExpenseResultsVORowImpl extends OAViewRowImpl {
	//-Start Generated Attribute Indexes-
	protected static final int DEBRIEFLINEID = 0;
	/**
	 * Positions run 0 to 16 and follow this view object's attribute order. They differ from
	 * ExpenseCreateDummyVORowImpl for the same names: QUANTITY is 4 here and 1 there, so the
	 * constants cannot be shared between the two classes.
	 */
	protected static final int DEBRIEFHEADERID = 1;
	protected static final int SERVICEDATE = 2;
	protected static final int INVENTORYITEMID = 3;
	protected static final int QUANTITY = 4;
	protected static final int UOMCODE = 5;
	protected static final int EXPENSEAMOUNT = 6;
	protected static final int CURRENCYCODE = 7;
	protected static final int EXPENSEREASONCODE = 8;
	protected static final int TRANSACTIONTYPEID = 9;
	protected static final int TXNTYPE = 10;
	protected static final int ERRORTEXT = 11;
	protected static final int TASKASSIGNMENTID = 12;
	protected static final int ITEMNUMBER = 13;
	protected static final int FLAGSYESNO = 14;
	protected static final int UPDATESWITCHEREXP = 15;
	protected static final int DELETESWITCHEREXP = 16;

	//-End Generated Attribute Indexes-

	public static final String RCS_ID = "$Header: ExpenseResultsVORowImpl.java 120.0 2005/05/24 17:56:28 buildusr noship $";
	/**
	 * Evaluated once, when the class is initialised, to record RCS_ID under this package.
	 */
	public static final boolean RCS_ID_RECORDED =
	VersionInfo.recordClassVersion(RCS_ID,
								   "oracle.apps.csf.portal.task.server");

	/**
	 * getAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected Object getAttrInvokeAccessor(int index,
										   AttributeDefImpl attrDef) throws Exception {
		// An index without a case goes to the superclass, so adding an attribute means adding a
		// case here and in setAttrInvokeAccessor, with the same constant.
		switch (index) {
		case DEBRIEFLINEID:
			return getDebriefLineId();
		case DEBRIEFHEADERID:
			return getDebriefHeaderId();
		case SERVICEDATE:
			return getServiceDate();
		case INVENTORYITEMID:
			return getInventoryItemId();
		case QUANTITY:
			return getQuantity();
		case UOMCODE:
			return getUomCode();
		case EXPENSEAMOUNT:
			return getExpenseAmount();
		case CURRENCYCODE:
			return getCurrencyCode();
		case EXPENSEREASONCODE:
				return getExpenseReasonCode();
		case TRANSACTIONTYPEID:
			return getTransactionTypeId();
		case TXNTYPE:
			return getTxnType();
		case ERRORTEXT:
			return getErrorText();
		case TASKASSIGNMENTID:
			return getTaskAssignmentId();
		case ITEMNUMBER:
			return getItemNumber();
		case FLAGSYESNO:
			return getFlagsYesNo();
		case UPDATESWITCHEREXP:
			return getUpdateSwitcherExp();
		case DELETESWITCHEREXP:
			return getDeleteSwitcherExp();
		default:
			return super.getAttrInvokeAccessor(index, attrDef);
		}
	}

	/**
	 * setAttrInvokeAccessor: generated method. Do not modify.
	 */
	protected void setAttrInvokeAccessor(int index, Object value,
										 AttributeDefImpl attrDef) throws Exception {
		// Casts to each attribute's declared type. A mismatched value throws ClassCastException;
		// null passes.
		switch (index) {
		case DEBRIEFLINEID:
			setDebriefLineId((oracle.jbo.domain.Number)value);
			return;
		case DEBRIEFHEADERID:
			setDebriefHeaderId((oracle.jbo.domain.Number)value);
			return;
		case SERVICEDATE:
			setServiceDate((Date)value);
			return;
		case INVENTORYITEMID:
			setInventoryItemId((oracle.jbo.domain.Number)value);
			return;
		case QUANTITY:
			setQuantity((oracle.jbo.domain.Number)value);
			return;
		case UOMCODE:
			setUomCode((String)value);
			return;
		case EXPENSEAMOUNT:
			setExpenseAmount((oracle.jbo.domain.Number)value);
			return;
		case CURRENCYCODE:
			setCurrencyCode((String)value);
			return;
		case EXPENSEREASONCODE:
			setExpenseReasonCode((String)value);
			return;
		case TRANSACTIONTYPEID:
			setTransactionTypeId((oracle.jbo.domain.Number)value);
			return;
		case TXNTYPE:
			setTxnType((String)value);
			return;
		case ERRORTEXT:
			setErrorText((String)value);
			return;
		case TASKASSIGNMENTID:
			setTaskAssignmentId((oracle.jbo.domain.Number)value);
			return;
		case ITEMNUMBER:
			setItemNumber((String)value);
			return;
		case FLAGSYESNO:
			setFlagsYesNo((String)value);
			return;
		case UPDATESWITCHEREXP:
			setUpdateSwitcherExp((String)value);
			return;
		case DELETESWITCHEREXP:
			setDeleteSwitcherExp((String)value);
			return;
		default:
			super.setAttrInvokeAccessor(index, value, attrDef);
			return;
		}
	}

	//  Accessor for DebriefLines entity object.

	public DebriefLinesImpl getDebriefLines() {
		// Entity usage 0 is cast to DebriefLinesImpl. If the view object's first entity usage is
		// of another type, the cast fails at runtime.
		return (DebriefLinesImpl)getEntity(0);
	}

	/**
	 *
	 * Gets the attribute value for DebriefLineId using the alias name DebriefLineId
	 */
	public oracle.jbo.domain.Number getDebriefLineId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * DebriefLineId using the alias name DebriefLineId
	 */
	public void setDebriefLineId(oracle.jbo.domain.Number value) {
		setAttributeInternal(DEBRIEFLINEID, value);
	}

	/**
	 *
	 * Gets the attribute value for DebriefHeaderId using the alias name DebriefHeaderId
	 */
	public oracle.jbo.domain.Number getDebriefHeaderId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * DebriefHeaderId using the alias name DebriefHeaderId
	 */
	public void setDebriefHeaderId(oracle.jbo.domain.Number value) {
		setAttributeInternal(DEBRIEFHEADERID, value);
	}

	/**
	 *
	 * Gets the attribute value for ServiceDate using the alias name ServiceDate
	 */
	public Date getServiceDate() {
		return (Date)getAttributeInternal(SERVICEDATE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * ServiceDate using the alias name ServiceDate
	 */
	public void setServiceDate(Date value) {
		setAttributeInternal(SERVICEDATE, value);
	}

	/**
	 *
	 * Gets the attribute value for InventoryItemId using the alias name InventoryItemId
	 */
	public oracle.jbo.domain.Number getInventoryItemId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * InventoryItemId using the alias name InventoryItemId
	 */
	public void setInventoryItemId(oracle.jbo.domain.Number value) {
		setAttributeInternal(INVENTORYITEMID, value);
	}

	/**
	 *
	 * Gets the attribute value for Quantity using the alias name Quantity
	 */
	public oracle.jbo.domain.Number getQuantity() {
		// Returns a Number domain value; an unset quantity is null, not zero.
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
	 * Gets the attribute value for UomCode using the alias name UomCode
	 */
	public String getUomCode() {
		return (String)getAttributeInternal(UOMCODE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * UomCode using the alias name UomCode
	 */
	public void setUomCode(String value) {
		setAttributeInternal(UOMCODE, value);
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
	 * Gets the attribute value for ExpenseReasonCode using the alias name ExpenseReasonCode
	 */
	public String getExpenseReasonCode() {
		return (String)getAttributeInternal(EXPENSEREASONCODE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * ExpenseReasonCode using the alias name ExpenseReasonCode
	 */
	public void setExpenseReasonCode(String value) {
		setAttributeInternal(EXPENSEREASONCODE, value);
	}

	/**
	 *
	 * Gets the attribute value for TransactionTypeId using the alias name TransactionTypeId
	 */
	public oracle.jbo.domain.Number getTransactionTypeId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * TransactionTypeId using the alias name TransactionTypeId
	 */
	public void setTransactionTypeId(oracle.jbo.domain.Number value) {
		setAttributeInternal(TRANSACTIONTYPEID, value);
	}

	/**
	 *
	 * Gets the attribute value for TxnType using the alias name TxnType
	 */
	public String getTxnType() {
		return (String)getAttributeInternal(TXNTYPE);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * TxnType using the alias name TxnType
	 */
	public void setTxnType(String value) {
		setAttributeInternal(TXNTYPE, value);
	}

	/**
	 *
	 * Gets the attribute value for ErrorText using the alias name ErrorText
	 */
	public String getErrorText() {
		return (String)getAttributeInternal(ERRORTEXT);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * ErrorText using the alias name ErrorText
	 */
	public void setErrorText(String value) {
		setAttributeInternal(ERRORTEXT, value);
	}

	/**
	 *
	 * Gets the attribute value for TaskAssignmentId using the alias name TaskAssignmentId
	 */
	public oracle.jbo.domain.Number getTaskAssignmentId() {
		return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * TaskAssignmentId using the alias name TaskAssignmentId
	 */
	public void setTaskAssignmentId(oracle.jbo.domain.Number value) {
		setAttributeInternal(TASKASSIGNMENTID, value);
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
	 * Gets the attribute value for FlagsYesNo using the alias name FlagsYesNo
	 */
	public String getFlagsYesNo() {
		return (String)getAttributeInternal(FLAGSYESNO);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * FlagsYesNo using the alias name FlagsYesNo
	 */
	public void setFlagsYesNo(String value) {
		setAttributeInternal(FLAGSYESNO, value);
	}

	/**
	 *
	 * Gets the attribute value for UpdateSwitcherExp using the alias name UpdateSwitcherExp
	 */
	public String getUpdateSwitcherExp() {
		return (String)getAttributeInternal(UPDATESWITCHEREXP);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * UpdateSwitcherExp using the alias name UpdateSwitcherExp
	 */
	public void setUpdateSwitcherExp(String value) {
		setAttributeInternal(UPDATESWITCHEREXP, value);
	}

	/**
	 *
	 * Gets the attribute value for DeleteSwitcherExp using the alias name DeleteSwitcherExp
	 */
	public String getDeleteSwitcherExp() {
		return (String)getAttributeInternal(DELETESWITCHEREXP);
	}

	/**
	 *
	 * Sets <code>value</code> as the attribute value for 
	 * DeleteSwitcherExp using the alias name DeleteSwitcherExp
	 */
	public void setDeleteSwitcherExp(String value) {
		setAttributeInternal(DELETESWITCHEREXP, value);
	}

}
