package oracle.apps.csf.pda.debrief.server;

import java.io.Serializable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------------
// ---    File:  ExpenseLineEOVORowImpl
// ---------------------------------------------------------------------------
public class ExpenseLineEOVORowImpl extends OAViewRowImpl 
{
	/**
	 * Header string handed to VersionInfo below. It is registered for this package once, when the
	 * class is loaded.
	 */
	public static final String RCS_ID = "$Header: ExpenseLineEOVORowImpl.java 120.1 2005/09/01 16:48 devuser noship $";
	/**
	 * Keeping the result in a static final field makes the registration run during class
	 * initialization.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");


  	/**
   	 * Default constructor
  	 */
  	public ExpenseLineEOVORowImpl()
  	{
  	}

	/**
  	 * Gets the DebriefLines entity object
	 */
	public DebriefLinesImpl getDebriefLines()
  	{
    		// Index 0 is the first entity usage of this view row. If that usage is not backed by
    		// DebriefLinesImpl, the cast fails with ClassCastException.
    		return (DebriefLinesImpl) getEntity(0);
  	}


	/**
  	 * Gets the attribute value for DebriefLineId
	 */
	public oracle.jbo.domain.Number getDebriefLineId()
	{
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
	 * Gets the attribute value for TxnBillingTypeId
	 */
	public oracle.jbo.domain.Number getTxnBillingTypeId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(TXNBILLINGTYPEID);
	}


	/**
	 * Sets <code>value</code> as the attribute value for TxnBillingTypeId
	 * @param value value to sets the TxnBillingTypeId
	 */
	public void setTxnBillingTypeId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(TXNBILLINGTYPEID, value);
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
	 * Gets the attribute value for ExpenseAmount, rounded to a whole number
	 */
	public oracle.jbo.domain.Number getExpenseAmount()
	{
		// Only the returned value is rounded. The stored attribute keeps its full precision, and
		// setExpenseAmount stores whatever it is given.
		oracle.jbo.domain.Number expenseAmount = (oracle.jbo.domain.Number) getAttributeInternal(EXPENSEAMOUNT);
		double expAmountInDouble = 0;

		// A null amount is returned as null, without rounding.
		if(expenseAmount != null)
		{
			// Math.round rounds halves toward positive infinity: 12.5 gives 13, 12.49 gives 12 and
			// -2.5 gives -2. Amounts outside the long range come back as Long.MAX_VALUE or
			// Long.MIN_VALUE. The double conversion can drop digits of very long values.
			expAmountInDouble = Math.round(expenseAmount.doubleValue());
			try
			{
				// If building the Number throws, the exception is discarded and the unrounded
				// stored amount is returned.
				expenseAmount = new oracle.jbo.domain.Number(expAmountInDouble);
			}
			catch(Exception e)
			{}
		}
		return expenseAmount;
	}


	/**
	 * Sets <code>value</code> as the attribute value for ExpenseAmount
	 * @param value value to sets the ExpenseAmount
	 */
	public void setExpenseAmount(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(EXPENSEAMOUNT, value);
	}


	/**
	 * Gets the attribute value for CurrencyCode
	 */
	public String getCurrencyCode()
	{
		return (String) getAttributeInternal(CURRENCYCODE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for CurrencyCode
	 * @param value value to sets the CurrencyCode
	 */
	public void setCurrencyCode(String value)
	{
		setAttributeInternal(CURRENCYCODE, value);
	}


	/**
	 * Gets the attribute value for ChannelCode
	 */
	public String getChannelCode()
	{
		return (String) getAttributeInternal(CHANNELCODE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ChannelCode
	 * @param value value to sets the ChannelCode
	 */
	public void setChannelCode(String value)
	{
		setAttributeInternal(CHANNELCODE, value);
	}


	/**
	 * Gets the attribute value for CreatedBy
	 */
	public oracle.jbo.domain.Number getCreatedBy()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(CREATEDBY);
	}


	/**
	 * Sets <code>value</code> as the attribute value for CreatedBy
	 * @param value value to sets the CreatedBy
	 */
	public void setCreatedBy(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(CREATEDBY, value);
	}


	/**
	 * Gets the attribute value for CreationDate
	 */
	public oracle.jbo.domain.Date getCreationDate()
	{
		return (oracle.jbo.domain.Date) getAttributeInternal(CREATIONDATE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for CreationDate
	 * @param value value to sets the CreationDate
	 */
	public void setCreationDate(oracle.jbo.domain.Date value)
	{
		setAttributeInternal(CREATIONDATE, value);
	}


	/**
	 * Gets the attribute value for LastUpdatedBy
	 */
	public oracle.jbo.domain.Number getLastUpdatedBy()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATEDBY);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LastUpdatedBy
	 * @param value value to sets the LastUpdatedBy
	 */
	public void setLastUpdatedBy(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(LASTUPDATEDBY, value);
	}


	/**
	 * Gets the attribute value for LastUpdateDate
	 */
	public oracle.jbo.domain.Date getLastUpdateDate()
	{
		return (oracle.jbo.domain.Date) getAttributeInternal(LASTUPDATEDATE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LastUpdateDate
	 * @param value value to sets the LastUpdateDate
	 */
	public void setLastUpdateDate(oracle.jbo.domain.Date value)
	{
		setAttributeInternal(LASTUPDATEDATE, value);
	}


	/**
	 * Gets the attribute value for LastUpdateLogin
	 */
	public oracle.jbo.domain.Number getLastUpdateLogin()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(LASTUPDATELOGIN);
	}


	/**
	 * Sets <code>value</code> as the attribute value for LastUpdateLogin
	 * @param value value to sets the LastUpdateLogin
	 */
	public void setLastUpdateLogin(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(LASTUPDATELOGIN, value);
	}


	/**
	 * Gets the attribute value for ErrorText
	 */
	public String getErrorText()
	{
		return (String) getAttributeInternal(ERRORTEXT);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ErrorText
	 * @param value value to sets the ErrorText
	 */
	public void setErrorText(String value)
	{
		setAttributeInternal(ERRORTEXT, value);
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
	 * Gets the attribute value for ChargeUploadStatus
	 */
	public String getChargeUploadStatus()
	{
		return (String) getAttributeInternal(CHARGEUPLOADSTATUS);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ChargeUploadStatus
	 * @param value value to sets the ChargeUploadStatus
	 */
	public void setChargeUploadStatus(String value)
	{
		setAttributeInternal(CHARGEUPLOADSTATUS, value);
	}


	/**
	 * Gets the attribute value for ChargeUploadMsgCode
	 */
	public String getChargeUploadMsgCode()
	{
		return (String) getAttributeInternal(CHARGEUPLOADMSGCODE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ChargeUploadMsgCode
	 * @param value value to sets the ChargeUploadMsgCode
	 */
	public void setChargeUploadMsgCode(String value)
	{
		setAttributeInternal(CHARGEUPLOADMSGCODE, value);
	}


	/**
	 * Gets the attribute value for ChargeUploadMessage
	 */
	public String getChargeUploadMessage()
	{
		return (String) getAttributeInternal(CHARGEUPLOADMESSAGE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for ChargeUploadMessage
	 * @param value value to sets the ChargeUploadMessage
	 */
	public void setChargeUploadMessage(String value)
	{
		setAttributeInternal(CHARGEUPLOADMESSAGE, value);
	}


	/**
	 * getAttrInvokeAccessor: calls the getter for the attribute at the given index.
	 * @param index the index identifying the attribute
	 * @param attrDef the attribute
	 * @throws Exception
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
	{
		// Dispatch by attribute index. Every constant from 0 to 29 needs a case here and in
		// setAttrInvokeAccessor. An index without a case goes to the base class and skips the
		// accessors below.
		switch (index)
		{
			case DEBRIEFLINEID:
				return getDebriefLineId();
			case DEBRIEFHEADERID:
				return getDebriefHeaderId();
			case TXNBILLINGTYPEID:
				return getTxnBillingTypeId();
			case INVENTORYITEMID:
				return getInventoryItemId();
			case EXPENSEAMOUNT:
				// This is routed through the getter, so framework reads of ExpenseAmount also see
				// the rounded value.
				return getExpenseAmount();
			case CURRENCYCODE:
				return getCurrencyCode();
			case CHANNELCODE:
				return getChannelCode();
			case CREATEDBY:
				return getCreatedBy();
			case CREATIONDATE:
				return getCreationDate();
			case LASTUPDATEDBY:
				return getLastUpdatedBy();
			case LASTUPDATEDATE:
				return getLastUpdateDate();
			case LASTUPDATELOGIN:
				return getLastUpdateLogin();
			case ERRORTEXT:
				return getErrorText();
			case TRANSACTIONTYPEID:
				return getTransactionTypeId();
			case CHARGEUPLOADSTATUS:
				return getChargeUploadStatus();
			case CHARGEUPLOADMSGCODE:
				return getChargeUploadMsgCode();
			case CHARGEUPLOADMESSAGE:
				return getChargeUploadMessage();
			case ITEMNUMBER:
				return getItemNumber();
			case ITEMDESCRIPTION:
				return getItemDescription();
			case BUSINESSPROCESSNAME:
				return getBusinessProcessName();
			case TRANSACTIONTYPENAME:
				return getTransactionTypeName();
			case DATASELECTED:
				return getDataSelected();
			case BUSINESSPROCESSID:
				return getBusinessProcessId();
			case CURRNAME:
				return getCurrName();
			case CURRSYMBOL:
				return getCurrSymbol();
			case QUANTITY:
				return getQuantity();
			case UOMCODE:
				return getUomCode();
			case UNITOFMEASURE:
				return getUnitOfMeasure();
			case DISPLAYCOLUMN:
				// DisplayColumn is rebuilt on every read; the stored attribute is not what gets
				// returned.
				return getDisplayColumn();
			case LINESTATUSICON:
				return getLineStatusIcon();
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
		// Each value is cast to the attribute's Java type. A value of another type raises
		// ClassCastException, which propagates to the caller.
		switch (index)
		{
			case DEBRIEFLINEID:
				setDebriefLineId((oracle.jbo.domain.Number) value);
				return;
			case DEBRIEFHEADERID:
				setDebriefHeaderId((oracle.jbo.domain.Number) value);
				return;
			case TXNBILLINGTYPEID:
				setTxnBillingTypeId((oracle.jbo.domain.Number) value);
				return;
			case INVENTORYITEMID:
				setInventoryItemId((oracle.jbo.domain.Number) value);
				return;
			case EXPENSEAMOUNT:
				// The amount is stored unrounded; rounding happens only on read.
				setExpenseAmount((oracle.jbo.domain.Number) value);
				return;
			case CURRENCYCODE:
				setCurrencyCode((String) value);
				return;
			case CHANNELCODE:
				setChannelCode((String) value);
				return;
			case CREATEDBY:
				setCreatedBy((oracle.jbo.domain.Number) value);
				return;
			case CREATIONDATE:
				setCreationDate((oracle.jbo.domain.Date) value);
				return;
			case LASTUPDATEDBY:
				setLastUpdatedBy((oracle.jbo.domain.Number) value);
				return;
			case LASTUPDATEDATE:
				setLastUpdateDate((oracle.jbo.domain.Date) value);
				return;
			case LASTUPDATELOGIN:
				setLastUpdateLogin((oracle.jbo.domain.Number) value);
				return;
			case ERRORTEXT:
				setErrorText((String) value);
				return;
			case TRANSACTIONTYPEID:
				setTransactionTypeId((oracle.jbo.domain.Number) value);
				return;
			case CHARGEUPLOADSTATUS:
				setChargeUploadStatus((String) value);
				return;
			case CHARGEUPLOADMSGCODE:
				setChargeUploadMsgCode((String) value);
				return;
			case CHARGEUPLOADMESSAGE:
				setChargeUploadMessage((String) value);
				return;
			case ITEMNUMBER:
				setItemNumber((String) value);
				return;
			case ITEMDESCRIPTION:
				setItemDescription((String) value);
				return;
			case BUSINESSPROCESSNAME:
				setBusinessProcessName((String) value);
				return;
			case TRANSACTIONTYPENAME:
				setTransactionTypeName((String) value);
				return;
			case DATASELECTED:
				setDataSelected((String) value);
				return;
			case BUSINESSPROCESSID:
				setBusinessProcessId((oracle.jbo.domain.Number) value);
				return;
			case CURRNAME:
				setCurrName((String) value);
				return;
			case CURRSYMBOL:
				setCurrSymbol((String) value);
				return;
			case QUANTITY:
				setQuantity((oracle.jbo.domain.Number) value);
				return;
			case UOMCODE:
				setUomCode((String) value);
				return;
			case UNITOFMEASURE:
				setUnitOfMeasure((String) value);
				return;
			case DISPLAYCOLUMN:
				// The incoming value is discarded, because setDisplayColumn stores the freshly
				// formatted string instead.
				setDisplayColumn((String) value);
				return;
			case LINESTATUSICON:
				setLineStatusIcon((String) value);
				return;
			default:
				super.setAttrInvokeAccessor(index, value, attrDef);
				return;
		}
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
	 * Gets the attribute value for TransactionTypeName
	 */
	public String getTransactionTypeName()
	{
		return (String) getAttributeInternal(TRANSACTIONTYPENAME);
	}


	/**
	 * Sets <code>value</code> as the attribute value for TransactionTypeName
	 * @param value value to sets the TransactionTypeName
	 */
	public void setTransactionTypeName(String value)
	{
		setAttributeInternal(TRANSACTIONTYPENAME, value);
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
	 * Gets the attribute value for CurrName
	 */
	public String getCurrName()
	{
		return (String) getAttributeInternal(CURRNAME);
	}


	/**
	 * Sets <code>value</code> as the attribute value for CurrName
	 * @param value value to sets the CurrName
	 */
	public void setCurrName(String value)
	{
		setAttributeInternal(CURRNAME, value);
	}


	/**
	 * Gets the attribute value for CurrSymbol
	 */
	public String getCurrSymbol()
	{
		return (String) getAttributeInternal(CURRSYMBOL);
	}


	/**
	 * Sets <code>value</code> as the attribute value for CurrSymbol
	 * @param value value to sets the CurrSymbol
	 */
	public void setCurrSymbol(String value)
	{
		setAttributeInternal(CURRSYMBOL, value);
	}


	/**
	 * Gets the attribute value for Quantity
	 */
	public oracle.jbo.domain.Number getQuantity()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(QUANTITY);
	}


	/**
	 * Sets <code>value</code> as the attribute value for Quantity
	 * @param value value to sets the Quantity
	 */
	public void setQuantity(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(QUANTITY, value);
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
	 * Gets the attribute value for UnitOfMeasure
	 */
	public String getUnitOfMeasure()
	{
		return (String) getAttributeInternal(UNITOFMEASURE);
	}


	/**
	 * Sets <code>value</code> as the attribute value for UnitOfMeasure
	 * @param value value to sets the UnitOfMeasure
	 */
	public void setUnitOfMeasure(String value)
	{
		setAttributeInternal(UNITOFMEASURE, value);
	}


	/**
	 * Gets the formatted display string for DisplayColumn
	 */
	public String getDisplayColumn()
  	{
  		// Recomputed on each call from ExpenseAmount, CurrName, Quantity and UnitOfMeasure.
  		// Changes to those appear here without DisplayColumn being set again.
  		return getFormattedDisplayString();
	}


	/**
	 * Stores the formatted display string as DisplayColumn; the given value is ignored
	 * @param value ignored
	 */
	public void setDisplayColumn(String value)
  	{
  		// Stores the string as formatted at this moment. Later edits to the source attributes do
  		// not update the stored copy, though getDisplayColumn reflects them.
  		setAttributeInternal(DISPLAYCOLUMN, getFormattedDisplayString());
	}

	/**
	 * Returns the concatenated display Column String by formatting.
	 * Formatting done is for Expense Amount if available. Otherwise,
	 * quantity is shown.
	 */

	private String getFormattedDisplayString()
	{
		// Uses the rounding getter, so an amount of 12.5 is displayed as 13.
		oracle.jbo.domain.Number expenseAmount = getExpenseAmount();
		String currName = getCurrName();
		String displayString = null;

		// The amount form needs both values. If either the amount or CurrName is null, the
		// quantity form is used, even when an amount exists.
		if((expenseAmount != null) &&(currName != null))
		{
			try
			{
				// The NLS services come from the transaction of the row's application module. A
				// failure to reach them is caught below in the same way as a formatting failure.
				OANLSServices oaNLSservices =
					((OAApplicationModule)getApplicationModule()).getOADBTransaction().getOANLSServices();

				// The amount is formatted with the row's CurrencyCode, or "USD" when that is null.
				// CurrName is then appended after a single space.
				String currencyCode = getCurrencyCode();
				displayString = Utilities.getConcatenatedString(new Serializable[]
					{oaNLSservices.formatCurrency(expenseAmount,
						(currencyCode != null) ? currencyCode : "USD"), " ", currName});
			}
			//Formatting errors are ignored and leave the display string null
			catch(Exception e)
			{}
		}
		else
		{
			// Quantity, a space and UnitOfMeasure are passed to the concatenation. This call has
			// no try around it, so any exception it raises reaches the caller.
			displayString = Utilities.getConcatenatedString(new Serializable[]
				{getQuantity(), " ", getUnitOfMeasure()});
		}

		// Null when the amount branch threw an exception.
		return displayString;
	}


	/**
	 * Gets the attribute value for LineStatusIcon
	 */
	public String getLineStatusIcon()
  	{
    		return (String) getAttributeInternal(LINESTATUSICON);
  	}


	/**
	 * Sets <code>value</code> as the attribute value for LineStatusIcon
	 * @param value value to sets the LineStatusIcon
	 */
	public void setLineStatusIcon(String value)
  	{
    		setAttributeInternal(LINESTATUSICON, value);
  	}


	/**
	 * Each constant is the attribute's position in the view object's attribute list, 0 to 29
	 * without gaps. Both accessor switches and every getAttributeInternal call depend on these
	 * values, so inserting an attribute means renumbering the ones after it.
	 */
	protected static final int DEBRIEFLINEID                     = 0;
	protected static final int DEBRIEFHEADERID                   = 1;
	protected static final int TXNBILLINGTYPEID                  = 2;
	protected static final int INVENTORYITEMID                   = 3;
	protected static final int EXPENSEAMOUNT                     = 4;
	protected static final int CURRENCYCODE                      = 5;
	protected static final int CHANNELCODE                       = 6;
	protected static final int CREATEDBY                         = 7;
	protected static final int CREATIONDATE                      = 8;
	protected static final int LASTUPDATEDBY                     = 9;
	protected static final int LASTUPDATEDATE                    = 10;
	protected static final int LASTUPDATELOGIN                   = 11;
	protected static final int ERRORTEXT                         = 12;
	protected static final int TRANSACTIONTYPEID                 = 13;
	protected static final int CHARGEUPLOADSTATUS                = 14;
	protected static final int CHARGEUPLOADMSGCODE               = 15;
	protected static final int CHARGEUPLOADMESSAGE               = 16;
	protected static final int ITEMNUMBER                        = 17;
	protected static final int ITEMDESCRIPTION                   = 18;
	protected static final int BUSINESSPROCESSNAME               = 19;
	protected static final int TRANSACTIONTYPENAME               = 20;
	protected static final int DATASELECTED                      = 21;
	protected static final int BUSINESSPROCESSID                 = 22;
	protected static final int CURRNAME                          = 23;
	protected static final int CURRSYMBOL                        = 24;
	protected static final int QUANTITY                          = 25;
	protected static final int UOMCODE                           = 26;
	protected static final int UNITOFMEASURE                     = 27;
	protected static final int DISPLAYCOLUMN                     = 28;
	protected static final int LINESTATUSICON                    = 29;
}
