package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * View row over the DebriefLinesImpl entity. Every attribute is read and written by index through
 * getAttributeInternal and setAttributeInternal. The only added logic is the parent product
 * handling: a lazy lookup of the parent item's details, and recording the last chosen parent id in
 * the transaction.
 */
public class ExpenseCreateEOVORowImpl extends OAViewRowImpl
{
  /**
   * Attribute indexes used by the accessors and by both dispatch switches. They run from 0 to 91
   * without gaps and must follow the attribute order of the view object definition, so inserting
   * an attribute there shifts every later constant.
   */
  public static final int DEBRIEFLINEID = 0;
  public static final String RCS_ID = "$Header: ExpenseCreateEOVORowImpl.java 120.4.12020000.5 2016/03/15 11:06:15 jdoe ship $";
  /**
   * Evaluated once when the class initializes, registering RCS_ID with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
  public static final int DEBRIEFHEADERID = 1;
  public static final int EXPSERVICEDATE = 2;
  public static final int INVENTORYITEMID = 3;
  public static final int EXPENSEUOMCODE = 4;
  public static final int EXPENSEQUANTITY = 5;
  public static final int EXPENSEREASONCODE = 6;
  public static final int EXPENSEAMOUNT = 7;
  public static final int CURRENCYCODE = 8;
  public static final int CHANNELCODE = 9;
  public static final int CHARGEUPLOADSTATUS = 10;
  public static final int CHARGEUPLOADMSGCODE = 11;
  public static final int CHARGEUPLOADMESSAGE = 12;
  public static final int CREATEDBY = 13;
  public static final int CREATIONDATE = 14;
  public static final int LASTUPDATEDBY = 15;
  public static final int LASTUPDATEDATE = 16;
  public static final int LASTUPDATELOGIN = 17;
  public static final int ATTRIBUTE1 = 18;
  public static final int ATTRIBUTE2 = 19;
  public static final int ATTRIBUTE3 = 20;
  public static final int ATTRIBUTE4 = 21;
  public static final int ATTRIBUTE5 = 22;
  public static final int ATTRIBUTE6 = 23;
  public static final int ATTRIBUTE7 = 24;
  public static final int ATTRIBUTE8 = 25;
  public static final int ATTRIBUTE9 = 26;
  public static final int ATTRIBUTE10 = 27;
  public static final int ATTRIBUTE11 = 28;
  public static final int ATTRIBUTE12 = 29;
  public static final int ATTRIBUTE13 = 30;
  public static final int ATTRIBUTE14 = 31;
  public static final int ATTRIBUTE15 = 32;
  public static final int ATTRIBUTECATEGORY = 33;
  public static final int SECURITYGROUPID = 34;
  public static final int UPGORIGSYSTEMREF = 35;
  public static final int UPGORIGSYSTEMREFID = 36;
  public static final int BUSINESSPROCESSID = 37;
  public static final int STATISTICSUPDATED = 38;
  public static final int ERRORTEXT = 39;
  public static final int TRANSACTIONTYPEID = 40;
  public static final int RETURNREASONCODE = 41;
  public static final int EXPSERVICEACTIVITY = 42;
  public static final int EXPENSEREASON = 43;
  public static final int EXPITEMNUMBER = 44;
  public static final int EXPITEMDESCRIPTION = 45;
  public static final int BILLINGCATEGORY = 46;
  public static final int LOOKUPTYPE = 47;
  public static final int EXPSERVICEACTIVITYSWITCHER = 48;
  public static final int EXPSTARTTIMESWITCHER = 49;
  public static final int EXPENDTIMESWITCHER = 50;
  public static final int EXPITEMNUMBERSWITCHER = 51;
  public static final int EXPQUANTITYSWITCHER = 52;
  public static final int EXPUOMSWITCHER = 53;
  public static final int EXPENSEREASONSWITCHER = 54;
  public static final int SELECTFLAG = 55;
  public static final int EXPCURRENCYSWITCHER = 56;
  public static final int EXPBUSINESSPROCESS = 57;
  public static final int EXPBUSINESSPROCESSSWITCHER = 58;
  public static final int EXPSERVICEDATESWITCHER = 59;
  public static final int OBJECTVERSIONNUMBER = 60;
  public static final int EXPAMOUNTSWITCHER = 61;
  public static final int EXPPROJECTFIELDSWITCHER = 62;
  public static final int EXPPROJECTTASKSWITCHER = 63;
  public static final int EXPENDITURESWITCHER = 64;
  public static final int EXPUOMCODETEMP = 65;
  public static final int SELECTFLAGDISABLED = 66;
  public static final int EXPUOMRENDERED = 67;
  public static final int EXPCURRENCYRENDERED = 68;
  public static final int AMOUNTCURRENCYREQUIRED = 69;
  public static final int QUANTITYUOMREQUIRED = 70;
  public static final int EXPRETURNREASONCODESWITCHER = 71;
  public static final int LINEORDERCATEGORYCODE = 72;
  public static final int EXPENSE_CURRENCY_DISABLED = 73;
  public static final int EXPENSE_UOM_DISABLED = 74;
  public static final int ROWKEY = 75;
  public static final int DETAILATTRDISABLED = 76;
  public static final int DETAILDISCLOSUREBOOLEAN = 77;
  public static final int PROJECTID = 78;
  public static final int PROJECTTASKID = 79;
  public static final int EXPENDITUREORGID = 80;
  public static final int PROJECTNUMBER = 81;
  public static final int PROJECTNAME = 82;
  public static final int PROJECTTASKNUMBER = 83;
  public static final int PROJECTTASKNAME = 84;
  public static final int EXPORGNAME = 85;
  public static final int PARENTPRODUCTID = 86;
  public static final int PARENTPRODUCTSERIALNUMBER = 87;
  public static final int PARENTPRODUCTITEMNUMBER = 88;
  public static final int PARENTPRODITEMDESC = 89;
  public static final int PARENTINSTANCENUMBER = 90;
  public static final int DEBRIEFHEADERSEOVO = 91;

  public ExpenseCreateEOVORowImpl()
  {
  }

  /**
   * Gets ExpenseCreateEO entity object.
   */
  public DebriefLinesImpl getDebriefLines()
  {
    // Index 0 is the first entity usage of this view row. The cast requires that usage to be based
    // on DebriefLinesImpl.
    return (DebriefLinesImpl)getEntity(0);
  }

  /**
   * Gets the attribute value with the supplied index using the getter method.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Each case must pair an index constant with the getter for the attribute at that position in
    // the view object definition. A mismatched pair returns another attribute's value under this
    // index. Indexes with no case go to the superclass.
    switch (index)
    {
      case DEBRIEFLINEID:
        return getDebriefLineId();
      case DEBRIEFHEADERID:
        return getDebriefHeaderId();
      case EXPSERVICEDATE:
        return getExpServiceDate();
      case INVENTORYITEMID:
        return getInventoryItemId();
      case EXPENSEUOMCODE:
        return getExpenseUomCode();
      case EXPENSEQUANTITY:
        return getExpenseQuantity();
      case EXPENSEREASONCODE:
        return getExpenseReasonCode();
      case EXPENSEAMOUNT:
        return getExpenseAmount();
      case CURRENCYCODE:
        return getCurrencyCode();
      case CHANNELCODE:
        return getChannelCode();
      case CHARGEUPLOADSTATUS:
        return getChargeUploadStatus();
      case CHARGEUPLOADMSGCODE:
        return getChargeUploadMsgCode();
      case CHARGEUPLOADMESSAGE:
        return getChargeUploadMessage();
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
      case ATTRIBUTE1:
        return getAttribute1();
      case ATTRIBUTE2:
        return getAttribute2();
      case ATTRIBUTE3:
        return getAttribute3();
      case ATTRIBUTE4:
        return getAttribute4();
      case ATTRIBUTE5:
        return getAttribute5();
      case ATTRIBUTE6:
        return getAttribute6();
      case ATTRIBUTE7:
        return getAttribute7();
      case ATTRIBUTE8:
        return getAttribute8();
      case ATTRIBUTE9:
        return getAttribute9();
      case ATTRIBUTE10:
        return getAttribute10();
      case ATTRIBUTE11:
        return getAttribute11();
      case ATTRIBUTE12:
        return getAttribute12();
      case ATTRIBUTE13:
        return getAttribute13();
      case ATTRIBUTE14:
        return getAttribute14();
      case ATTRIBUTE15:
        return getAttribute15();
      case ATTRIBUTECATEGORY:
        return getAttributeCategory();
      case SECURITYGROUPID:
        return getSecurityGroupId();
      case UPGORIGSYSTEMREF:
        return getUpgOrigSystemRef();
      case UPGORIGSYSTEMREFID:
        return getUpgOrigSystemRefId();
      case BUSINESSPROCESSID:
        return getBusinessProcessId();
      case STATISTICSUPDATED:
        return getStatisticsUpdated();
      case ERRORTEXT:
        return getErrorText();
      case TRANSACTIONTYPEID:
        return getTransactionTypeId();
      case RETURNREASONCODE:
        return getReturnReasonCode();
      case EXPSERVICEACTIVITY:
        return getExpServiceActivity();
      case EXPENSEREASON:
        return getExpenseReason();
      case EXPITEMNUMBER:
        return getExpItemNumber();
      case EXPITEMDESCRIPTION:
        return getExpItemDescription();
      case BILLINGCATEGORY:
        return getBillingCategory();
      case LOOKUPTYPE:
        return getLookupType();
      case EXPSERVICEACTIVITYSWITCHER:
        return getExpserviceactivityswitcher();
      case EXPSTARTTIMESWITCHER:
        return getExpstarttimeswitcher();
      case EXPENDTIMESWITCHER:
        return getExpendtimeswitcher();
      case EXPITEMNUMBERSWITCHER:
        return getExpitemnumberswitcher();
      case EXPQUANTITYSWITCHER:
        return getExpquantityswitcher();
      case EXPUOMSWITCHER:
        return getExpuomswitcher();
      case EXPENSEREASONSWITCHER:
        return getExpensereasonswitcher();
      case SELECTFLAG:
        return getSelectFlag();
      case EXPCURRENCYSWITCHER:
        return getExpcurrencyswitcher();
      case EXPBUSINESSPROCESS:
        return getExpBusinessProcess();
      case EXPBUSINESSPROCESSSWITCHER:
        return getExpbusinessprocessswitcher();
      case EXPSERVICEDATESWITCHER:
        return getExpservicedateswitcher();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case EXPAMOUNTSWITCHER:
        return getExpamountswitcher();
      case EXPPROJECTFIELDSWITCHER:
        return getExpProjectFieldSwitcher();
      case EXPPROJECTTASKSWITCHER:
        return getExpProjectTaskSwitcher();
      case EXPENDITURESWITCHER:
        return getExpenditureSwitcher();
      case EXPUOMCODETEMP:
        return getExpuomcodetemp();
      case SELECTFLAGDISABLED:
        return getSelectFlagDisabled();
      case EXPUOMRENDERED:
        return getExpuomrendered();
      case EXPCURRENCYRENDERED:
        return getExpcurrencyrendered();
      case AMOUNTCURRENCYREQUIRED:
        return getAmountCurrencyRequired();
      case QUANTITYUOMREQUIRED:
        return getQuantityUomRequired();
      case EXPRETURNREASONCODESWITCHER:
        return getExpreturnreasoncodeswitcher();
      case LINEORDERCATEGORYCODE:
        return getLineOrderCategoryCode();
      case EXPENSE_CURRENCY_DISABLED:
        return getEXPENSE_CURRENCY_DISABLED();
      case EXPENSE_UOM_DISABLED:
        return getEXPENSE_UOM_DISABLED();
      case ROWKEY:
        return getRowKey();
      case DETAILATTRDISABLED:
        return getDetailAttrDisabled();
      case DETAILDISCLOSUREBOOLEAN:
        return getDetaildisclosureboolean();
      case PROJECTID:
        return getProjectId();
      case PROJECTTASKID:
        return getProjectTaskId();
      case EXPENDITUREORGID:
        return getExpenditureOrgId();
      case PROJECTNUMBER:
        return getProjectnumber();
      case PROJECTNAME:
        return getProjectname();
      case PROJECTTASKNUMBER:
        return getProjecttasknumber();
      case PROJECTTASKNAME:
        return getProjecttaskname();
      case EXPORGNAME:
        return getExporgname();
      case PARENTPRODUCTID:
        return getParentProductId();
      case PARENTPRODUCTSERIALNUMBER:
        return getParentProductSerialNumber();
      case PARENTPRODUCTITEMNUMBER:
        return getParentProductItemNumber();
      case PARENTPRODITEMDESC:
        return getParentProdItemDesc();
      case PARENTINSTANCENUMBER:
        return getParentInstanceNumber();
      case DEBRIEFHEADERSEOVO:
        return getDebriefHeadersEOVO();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Sets the attribute value with the supplied index using the setter method.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Each cast must match the attribute's declared type. Passing a String for EXPENSEAMOUNT, for
    // example, throws ClassCastException before anything is stored. A null passes every cast and
    // is stored as null. Indexes with no case, such as DEBRIEFHEADERSEOVO, are handled by the
    // superclass.
    switch (index)
    {
      case DEBRIEFLINEID:
        setDebriefLineId((oracle.jbo.domain.Number)value);
        return;
      case DEBRIEFHEADERID:
        setDebriefHeaderId((oracle.jbo.domain.Number)value);
        return;
      case EXPSERVICEDATE:
        setExpServiceDate((Date)value);
        return;
      case INVENTORYITEMID:
        setInventoryItemId((oracle.jbo.domain.Number)value);
        return;
      case EXPENSEUOMCODE:
        setExpenseUomCode((String)value);
        return;
      case EXPENSEQUANTITY:
        setExpenseQuantity((oracle.jbo.domain.Number)value);
        return;
      case EXPENSEREASONCODE:
        setExpenseReasonCode((String)value);
        return;
      case EXPENSEAMOUNT:
        setExpenseAmount((oracle.jbo.domain.Number)value);
        return;
      case CURRENCYCODE:
        setCurrencyCode((String)value);
        return;
      case CHANNELCODE:
        setChannelCode((String)value);
        return;
      case CHARGEUPLOADSTATUS:
        setChargeUploadStatus((String)value);
        return;
      case CHARGEUPLOADMSGCODE:
        setChargeUploadMsgCode((String)value);
        return;
      case CHARGEUPLOADMESSAGE:
        setChargeUploadMessage((String)value);
        return;
      case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((oracle.jbo.domain.Number)value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((oracle.jbo.domain.Number)value);
        return;
      case ATTRIBUTE1:
        setAttribute1((String)value);
        return;
      case ATTRIBUTE2:
        setAttribute2((String)value);
        return;
      case ATTRIBUTE3:
        setAttribute3((String)value);
        return;
      case ATTRIBUTE4:
        setAttribute4((String)value);
        return;
      case ATTRIBUTE5:
        setAttribute5((String)value);
        return;
      case ATTRIBUTE6:
        setAttribute6((String)value);
        return;
      case ATTRIBUTE7:
        setAttribute7((String)value);
        return;
      case ATTRIBUTE8:
        setAttribute8((String)value);
        return;
      case ATTRIBUTE9:
        setAttribute9((String)value);
        return;
      case ATTRIBUTE10:
        setAttribute10((String)value);
        return;
      case ATTRIBUTE11:
        setAttribute11((String)value);
        return;
      case ATTRIBUTE12:
        setAttribute12((String)value);
        return;
      case ATTRIBUTE13:
        setAttribute13((String)value);
        return;
      case ATTRIBUTE14:
        setAttribute14((String)value);
        return;
      case ATTRIBUTE15:
        setAttribute15((String)value);
        return;
      case ATTRIBUTECATEGORY:
        setAttributeCategory((String)value);
        return;
      case SECURITYGROUPID:
        setSecurityGroupId((oracle.jbo.domain.Number)value);
        return;
      case UPGORIGSYSTEMREF:
        setUpgOrigSystemRef((String)value);
        return;
      case UPGORIGSYSTEMREFID:
        setUpgOrigSystemRefId((oracle.jbo.domain.Number)value);
        return;
      case BUSINESSPROCESSID:
        setBusinessProcessId((oracle.jbo.domain.Number)value);
        return;
      case STATISTICSUPDATED:
        setStatisticsUpdated((String)value);
        return;
      case ERRORTEXT:
        setErrorText((String)value);
        return;
      case TRANSACTIONTYPEID:
        setTransactionTypeId((oracle.jbo.domain.Number)value);
        return;
      case RETURNREASONCODE:
        setReturnReasonCode((String)value);
        return;
      case EXPSERVICEACTIVITY:
        setExpServiceActivity((String)value);
        return;
      case EXPENSEREASON:
        setExpenseReason((String)value);
        return;
      case EXPITEMNUMBER:
        setExpItemNumber((String)value);
        return;
      case EXPITEMDESCRIPTION:
        setExpItemDescription((String)value);
        return;
      case BILLINGCATEGORY:
        setBillingCategory((String)value);
        return;
      case LOOKUPTYPE:
        setLookupType((String)value);
        return;
      case EXPSERVICEACTIVITYSWITCHER:
        setExpserviceactivityswitcher((String)value);
        return;
      case EXPSTARTTIMESWITCHER:
        setExpstarttimeswitcher((String)value);
        return;
      case EXPENDTIMESWITCHER:
        setExpendtimeswitcher((String)value);
        return;
      case EXPITEMNUMBERSWITCHER:
        setExpitemnumberswitcher((String)value);
        return;
      case EXPQUANTITYSWITCHER:
        setExpquantityswitcher((String)value);
        return;
      case EXPUOMSWITCHER:
        setExpuomswitcher((String)value);
        return;
      case EXPENSEREASONSWITCHER:
        setExpensereasonswitcher((String)value);
        return;
      case SELECTFLAG:
        setSelectFlag((String)value);
        return;
      case EXPCURRENCYSWITCHER:
        setExpcurrencyswitcher((String)value);
        return;
      case EXPBUSINESSPROCESS:
        setExpBusinessProcess((String)value);
        return;
      case EXPBUSINESSPROCESSSWITCHER:
        setExpbusinessprocessswitcher((String)value);
        return;
      case EXPSERVICEDATESWITCHER:
        setExpservicedateswitcher((String)value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((oracle.jbo.domain.Number)value);
        return;
      case EXPAMOUNTSWITCHER:
        setExpamountswitcher((String)value);
        return;
      case EXPPROJECTFIELDSWITCHER:
        setExpProjectFieldSwitcher((String)value);
        return;
      case EXPPROJECTTASKSWITCHER:
        setExpProjectTaskSwitcher((String)value);
        return;
      case EXPENDITURESWITCHER:
        setExpenditureSwitcher((String)value);
        return;
      case EXPUOMCODETEMP:
        setExpuomcodetemp((String)value);
        return;
      case SELECTFLAGDISABLED:
        setSelectFlagDisabled((Boolean)value);
        return;
      case EXPUOMRENDERED:
        setExpuomrendered((Boolean)value);
        return;
      case EXPCURRENCYRENDERED:
        setExpcurrencyrendered((Boolean)value);
        return;
      case AMOUNTCURRENCYREQUIRED:
        setAmountCurrencyRequired((String)value);
        return;
      case QUANTITYUOMREQUIRED:
        setQuantityUomRequired((String)value);
        return;
      case EXPRETURNREASONCODESWITCHER:
        setExpreturnreasoncodeswitcher((String)value);
        return;
      case EXPENSE_CURRENCY_DISABLED:
        setEXPENSE_CURRENCY_DISABLED((Boolean)value);
        return;
      case EXPENSE_UOM_DISABLED:
        setEXPENSE_UOM_DISABLED((Boolean)value);
        return;
      case ROWKEY:
        setRowKey((oracle.jbo.domain.Number)value);
        return;
      case DETAILATTRDISABLED:
        setDetailAttrDisabled((Boolean)value);
        return;
      case DETAILDISCLOSUREBOOLEAN:
        setDetaildisclosureboolean((Boolean)value);
        return;
      case PROJECTID:
        setProjectId((oracle.jbo.domain.Number)value);
        return;
      case PROJECTTASKID:
        setProjectTaskId((oracle.jbo.domain.Number)value);
        return;
      case EXPENDITUREORGID:
        setExpenditureOrgId((oracle.jbo.domain.Number)value);
        return;
      case PROJECTNUMBER:
        setProjectnumber((String)value);
        return;
      case PROJECTNAME:
        setProjectname((String)value);
        return;
      case PROJECTTASKNUMBER:
        setProjecttasknumber((String)value);
        return;
      case PROJECTTASKNAME:
        setProjecttaskname((String)value);
        return;
      case EXPORGNAME:
        setExporgname((String)value);
        return;
      case PARENTPRODUCTID:
        setParentProductId((oracle.jbo.domain.Number)value);
        return;
      case PARENTPRODUCTSERIALNUMBER:
        setParentProductSerialNumber((String)value);
        return;
      case PARENTPRODUCTITEMNUMBER:
        setParentProductItemNumber((String)value);
        return;
      case PARENTPRODITEMDESC:
        setParentProdItemDesc((String)value);
        return;
      case PARENTINSTANCENUMBER:
        setParentInstanceNumber((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefLineId
   *@return the DebriefLineId
   */
  public oracle.jbo.domain.Number getDebriefLineId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefLineId
   *@param value value to set the DebriefLineId
   */
  public void setDebriefLineId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefHeaderId
   *@return the DebriefHeaderId
   */
  public oracle.jbo.domain.Number getDebriefHeaderId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefHeaderId
   *@param value value to set the DebriefHeaderId
   */
  public void setDebriefHeaderId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InventoryItemId
   *@return the InventoryItemId
   */
  public oracle.jbo.domain.Number getInventoryItemId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryItemId
   *@param value value to set the InventoryItemId
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpenseReasonCode
   *@return the ExpenseReasonCode
   */
  public String getExpenseReasonCode()
  {
    return (String)getAttributeInternal(EXPENSEREASONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseReasonCode
   *@param value value to set the ExpenseReasonCode
   */
  public void setExpenseReasonCode(String value)
  {
    setAttributeInternal(EXPENSEREASONCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpenseAmount
   *@return the ExpenseAmount
   */
  public oracle.jbo.domain.Number getExpenseAmount()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(EXPENSEAMOUNT);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseAmount
   *@param value value to set the ExpenseAmount
   */
  public void setExpenseAmount(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(EXPENSEAMOUNT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CurrencyCode
   *@return the CurrencyCode
   */
  public String getCurrencyCode()
  {
    return (String)getAttributeInternal(CURRENCYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CurrencyCode
   *@param value value to set the CurrencyCode
   */
  public void setCurrencyCode(String value)
  {
    setAttributeInternal(CURRENCYCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChannelCode
   *@return the ChannelCode
   */
  public String getChannelCode()
  {
    return (String)getAttributeInternal(CHANNELCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChannelCode
   *@param value value to set the ChannelCode
   */
  public void setChannelCode(String value)
  {
    setAttributeInternal(CHANNELCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChargeUploadStatus
   *@return the ChargeUploadStatus
   */
  public String getChargeUploadStatus()
  {
    return (String)getAttributeInternal(CHARGEUPLOADSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChargeUploadStatus
   *@param value value to set the ChargeUploadStatus
   */
  public void setChargeUploadStatus(String value)
  {
    setAttributeInternal(CHARGEUPLOADSTATUS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChargeUploadMsgCode
   *@return the ChargeUploadMsgCode
   */
  public String getChargeUploadMsgCode()
  {
    return (String)getAttributeInternal(CHARGEUPLOADMSGCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChargeUploadMsgCode
   *@param value value to set the ChargeUploadMsgCode
   */
  public void setChargeUploadMsgCode(String value)
  {
    setAttributeInternal(CHARGEUPLOADMSGCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChargeUploadMessage
   *@return the ChargeUploadMessage
   */
  public String getChargeUploadMessage()
  {
    return (String)getAttributeInternal(CHARGEUPLOADMESSAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChargeUploadMessage
   *@param value value to set the ChargeUploadMessage
   */
  public void setChargeUploadMessage(String value)
  {
    setAttributeInternal(CHARGEUPLOADMESSAGE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreatedBy
   *@return the CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy
   *@param value value to set the CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreationDate
   *@return the CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreationDate
   *@param value value to set the CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdatedBy
   *@return the LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy
   *@param value value to set the LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateDate
   *@return the LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate
   *@param value value to set the LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateLogin
   *@return the LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin
   *@param value value to set the LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute1
   *@return the Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute1
   *@param value value to set the Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute2
   *@return the Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute2
   *@param value value to set the Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute3
   *@return the Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute3
   *@param value value to set the Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute4
   *@return the Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute4
   *@param value value to set the Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute5
   *@return the Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute5
   *@param value value to set the Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute6
   *@return the Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute6
   *@param value value to set the Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute7
   *@return the Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute7
   *@param value value to set the Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute8
   *@return the Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute8
   *@param value value to set the Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute9
   *@return the Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute9
   *@param value value to set the Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute10
   *@return the Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute10
   *@param value value to set the Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute11
   *@return the Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute11
   *@param value value to set the Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute12
   *@return the Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute12
   *@param value value to set the Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute13
   *@return the Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute13
   *@param value value to set the Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute14
   *@return the Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute14
   *@param value value to set the Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute15
   *@return the Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute15
   *@param value value to set the Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AttributeCategory
   *@return the AttributeCategory
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute AttributeCategory
   *@param value value to set the AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SecurityGroupId
   *@return the SecurityGroupId
   */
  public oracle.jbo.domain.Number getSecurityGroupId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SecurityGroupId
   *@param value value to set the SecurityGroupId
   */
  public void setSecurityGroupId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UpgOrigSystemRef
   *@return the UpgOrigSystemRef
   */
  public String getUpgOrigSystemRef()
  {
    return (String)getAttributeInternal(UPGORIGSYSTEMREF);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UpgOrigSystemRef
   *@param value value to set the UpgOrigSystemRef
   */
  public void setUpgOrigSystemRef(String value)
  {
    setAttributeInternal(UPGORIGSYSTEMREF, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UpgOrigSystemRefId
   *@return the UpgOrigSystemRefId
   */
  public oracle.jbo.domain.Number getUpgOrigSystemRefId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(UPGORIGSYSTEMREFID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UpgOrigSystemRefId
   *@param value value to set the UpgOrigSystemRefId
   */
  public void setUpgOrigSystemRefId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(UPGORIGSYSTEMREFID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute BusinessProcessId
   *@return the BusinessProcessId
   */
  public oracle.jbo.domain.Number getBusinessProcessId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BusinessProcessId
   *@param value value to set the BusinessProcessId
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute StatisticsUpdated
   *@return the StatisticsUpdated
   */
  public String getStatisticsUpdated()
  {
    return (String)getAttributeInternal(STATISTICSUPDATED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute StatisticsUpdated
   *@param value value to set the StatisticsUpdated
   */
  public void setStatisticsUpdated(String value)
  {
    setAttributeInternal(STATISTICSUPDATED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ErrorText
   *@return the ErrorText
   */
  public String getErrorText()
  {
    return (String)getAttributeInternal(ERRORTEXT);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ErrorText
   *@param value value to set the ErrorText
   */
  public void setErrorText(String value)
  {
    setAttributeInternal(ERRORTEXT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TransactionTypeId
   *@return the TransactionTypeId
   */
  public oracle.jbo.domain.Number getTransactionTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TransactionTypeId
   *@param value value to set the TransactionTypeId
   */
  public void setTransactionTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute BillingCategory
   *@return the BillingCategory
   */
  public String getBillingCategory()
  {
    return (String)getAttributeInternal(BILLINGCATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BillingCategory
   *@param value value to set the BillingCategory
   */
  public void setBillingCategory(String value)
  {
    setAttributeInternal(BILLINGCATEGORY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LookupType
   *@return the LookupType
   */
  public String getLookupType()
  {
    return (String)getAttributeInternal(LOOKUPTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LookupType
   *@param value value to set the LookupType
   */
  public void setLookupType(String value)
  {
    setAttributeInternal(LOOKUPTYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expensereasonswitcher
   *@return the Expensereasonswitcher
   */
  public String getExpensereasonswitcher()
  {
    return (String)getAttributeInternal(EXPENSEREASONSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expensereasonswitcher
   *@param value value to set the Expensereasonswitcher
   */
  public void setExpensereasonswitcher(String value)
  {
    setAttributeInternal(EXPENSEREASONSWITCHER, value);
  }

  /**
   * Gets the associated <code>Row</code> using master-detail link DebriefHeadersEO.
   */
  public Row getDebriefHeadersEOVO()
  {
    // Read-only: this is the master row reached through the DebriefHeadersEO link. Writes to this
    // index are handled by the superclass.
    return (Row)getAttributeInternal(DEBRIEFHEADERSEOVO);
  }

  /**
   * Gets the attribute value for the calculated attribute Expserviceactivityswitcher
   *@return the Expserviceactivityswitcher
   */
  public String getExpServiceactivityswitcher()
  {
    return (String)getAttributeInternal(EXPSERVICEACTIVITYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expserviceactivityswitcher
   *@param value value to set the Expserviceactivityswitcher
   */
  public void setExpServiceactivityswitcher(String value)
  {
    setAttributeInternal(EXPSERVICEACTIVITYSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expstarttimeswitcher
   *@return the Expstarttimeswitcher
   */
  public String getExpStarttimeswitcher()
  {
    return (String)getAttributeInternal(EXPSTARTTIMESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expstarttimeswitcher
   *@param value value to set the Expstarttimeswitcher
   */
  public void setExpStarttimeswitcher(String value)
  {
    setAttributeInternal(EXPSTARTTIMESWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expendtimeswitcher
   *@return the Expendtimeswitcher
   */
  public String getExpEndtimeswitcher()
  {
    return (String)getAttributeInternal(EXPENDTIMESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expendtimeswitcher
   *@param value value to set the Expendtimeswitcher
   */
  public void setExpEndtimeswitcher(String value)
  {
    setAttributeInternal(EXPENDTIMESWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expitemnumberswitcher
   *@return the Expitemnumberswitcher
   */
  public String getExpItemnumberswitcher()
  {
    return (String)getAttributeInternal(EXPITEMNUMBERSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expitemnumberswitcher
   *@param value value to set the Expitemnumberswitcher
   */
  public void setExpItemnumberswitcher(String value)
  {
    setAttributeInternal(EXPITEMNUMBERSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expquantityswitcher
   *@return the Expquantityswitcher
   */
  public String getExpQuantityswitcher()
  {
    return (String)getAttributeInternal(EXPQUANTITYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expquantityswitcher
   *@param value value to set the Expquantityswitcher
   */
  public void setExpQuantityswitcher(String value)
  {
    setAttributeInternal(EXPQUANTITYSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expuomswitcher
   *@return the Expuomswitcher
   */
  public String getExpUomswitcher()
  {
    return (String)getAttributeInternal(EXPUOMSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expuomswitcher
   *@param value value to set the Expuomswitcher
   */
  public void setExpUomswitcher(String value)
  {
    setAttributeInternal(EXPUOMSWITCHER, value);
  }


  /**
   * Gets the attribute value for the calculated attribute SelectFlag
   *@return the SelectFlag
   */
  public String getSelectFlag()
  {
    return (String)getAttributeInternal(SELECTFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SelectFlag
   *@param value value to set the SelectFlag
   */
  public void setSelectFlag(String value)
  {
    setAttributeInternal(SELECTFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpServiceActivity
   *@return the ExpServiceActivity
   */
  public String getExpServiceActivity()
  {
    return (String)getAttributeInternal(EXPSERVICEACTIVITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpServiceActivity
   *@param value value to set the ExpServiceActivity
   */
  public void setExpServiceActivity(String value)
  {
    setAttributeInternal(EXPSERVICEACTIVITY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpenseReason
   *@return the ExpenseReason
   */
  public String getExpenseReason()
  {
    return (String)getAttributeInternal(EXPENSEREASON);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseReason
   *@param value value to set the ExpenseReason
   */
  public void setExpenseReason(String value)
  {
    setAttributeInternal(EXPENSEREASON, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpItemNumber
   *@return the ExpItemNumber
   */
  public String getExpItemNumber()
  {
    return (String)getAttributeInternal(EXPITEMNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpItemNumber
   *@param value value to set the ExpItemNumber
   */
  public void setExpItemNumber(String value)
  {
    setAttributeInternal(EXPITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpItemDescription
   *@return the ExpItemDescription
   */
  public String getExpItemDescription()
  {
    return (String)getAttributeInternal(EXPITEMDESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpItemDescription
   *@param value value to set the ExpItemDescription
   */
  public void setExpItemDescription(String value)
  {
    setAttributeInternal(EXPITEMDESCRIPTION, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expcurrencyswitcher
   *@return the Expcurrencyswitcher
   */
  public String getExpcurrencyswitcher()
  {
    return (String)getAttributeInternal(EXPCURRENCYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expcurrencyswitcher
   *@param value value to set the Expcurrencyswitcher
   */
  public void setExpcurrencyswitcher(String value)
  {
    setAttributeInternal(EXPCURRENCYSWITCHER, value);
  }


  /**
   * Gets the attribute value for the calculated attribute ExpBusinessProcess
   *@return the ExpBusinessProcess
   */
  public String getExpBusinessProcess()
  {
    return (String)getAttributeInternal(EXPBUSINESSPROCESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpBusinessProcess
   *@param value value to set the ExpBusinessProcess
   */
  public void setExpBusinessProcess(String value)
  {
    setAttributeInternal(EXPBUSINESSPROCESS, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expbusinessprocessswitcher
   *@return the Expbusinessprocessswitcher
   */
  public String getExpbusinessprocessswitcher()
  {
    return (String)getAttributeInternal(EXPBUSINESSPROCESSSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expbusinessprocessswitcher
   *@param value value to set the Expbusinessprocessswitcher
   */
  public void setExpbusinessprocessswitcher(String value)
  {
    setAttributeInternal(EXPBUSINESSPROCESSSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expservicedateswitcher
   *@return the Expservicedateswitcher
   */
  public String getExpservicedateswitcher()
  {
    return (String)getAttributeInternal(EXPSERVICEDATESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expservicedateswitcher
   *@param value value to set the Expservicedateswitcher
   */
  public void setExpservicedateswitcher(String value)
  {
    setAttributeInternal(EXPSERVICEDATESWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpenseQuantity
   *@return the ExpenseQuantity
   */
  public oracle.jbo.domain.Number getExpenseQuantity()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(EXPENSEQUANTITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseQuantity
   *@param value value to set the ExpenseQuantity
   */
  public void setExpenseQuantity(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(EXPENSEQUANTITY, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpenseUomCode
   *@return the ExpenseUomCode
   */
  public String getExpenseUomCode()
  {
    return (String)getAttributeInternal(EXPENSEUOMCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenseUomCode
   *@param value value to set the ExpenseUomCode
   */
  public void setExpenseUomCode(String value)
  {
    setAttributeInternal(EXPENSEUOMCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ObjectVersionNumber
   *@return the ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ObjectVersionNumber
   *@param value value to set the ObjectVersionNumber
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expamountswitcher
   *@return the Expamountswitcher
   */
  public String getExpamountswitcher()
  {
    return (String)getAttributeInternal(EXPAMOUNTSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expamountswitcher
   *@param value value to set the Expamountswitcher
   */
  public void setExpamountswitcher(String value)
  {
    setAttributeInternal(EXPAMOUNTSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expuomcodetemp
   *@return the Expuomcodetemp
   */
  public String getExpuomcodetemp()
  {
    return (String)getAttributeInternal(EXPUOMCODETEMP);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expuomcodetemp
   *@param value value to set the Expuomcodetemp
   */
  public void setExpuomcodetemp(String value)
  {
    setAttributeInternal(EXPUOMCODETEMP, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpServiceDate
   *@return the ExpServiceDate
   */
  public Date getExpServiceDate()
  {
    return (Date)getAttributeInternal(EXPSERVICEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpServiceDate
   *@param value value to set the ExpServiceDate
   */
  public void setExpServiceDate(Date value)
  {
    setAttributeInternal(EXPSERVICEDATE, value);
  }







  /**
   * Gets the attribute value for the calculated attribute RowKey
   *@return the RowKey
   */
  public oracle.jbo.domain.Number getRowKey()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ROWKEY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowKey
   *@param value value to set the RowKey
   */
  public void setRowKey(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ROWKEY, value);
  }
  /**
   * Gets the attribute value for the calculated attribute EXPENSE_CURRENCY_DISABLED
   *@return the EXPENSE_CURRENCY_DISABLED
   */
  public Boolean getEXPENSE_CURRENCY_DISABLED()
  {
    return (Boolean)getAttributeInternal(EXPENSE_CURRENCY_DISABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute EXPENSE_CURRENCY_DISABLED
   *@param value value to set the EXPENSE_CURRENCY_DISABLED
   */
  public void setEXPENSE_CURRENCY_DISABLED(Boolean value)
  {
    setAttributeInternal(EXPENSE_CURRENCY_DISABLED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute EXPENSE_UOM_DISABLED
   *@return the EXPENSE_UOM_DISABLED
   */
  public Boolean getEXPENSE_UOM_DISABLED()
  {
    return (Boolean)getAttributeInternal(EXPENSE_UOM_DISABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute EXPENSE_UOM_DISABLED
   *@param value value to set the EXPENSE_UOM_DISABLED
   */
  public void setEXPENSE_UOM_DISABLED(Boolean value)
  {
    setAttributeInternal(EXPENSE_UOM_DISABLED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DetailAttrDisabled
   *@return the DetailAttrDisabled
   */
  public Boolean getDetailAttrDisabled()
  {
    return (Boolean)getAttributeInternal(DETAILATTRDISABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DetailAttrDisabled
   *@param value value to set the DetailAttrDisabled
   */
  public void setDetailAttrDisabled(Boolean value)
  {
    setAttributeInternal(DETAILATTRDISABLED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expuomrendered
   *@return the Expuomrendered
   */
  public Boolean getExpuomrendered()
  {
    return (Boolean)getAttributeInternal(EXPUOMRENDERED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expuomrendered
   *@param value value to set the Expuomrendered
   */
  public void setExpuomrendered(Boolean value)
  {
    setAttributeInternal(EXPUOMRENDERED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Expcurrencyrendered
   *@return the Expcurrencyrendered
   */
  public Boolean getExpcurrencyrendered()
  {
    return (Boolean)getAttributeInternal(EXPCURRENCYRENDERED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expcurrencyrendered
   *@param value value to set the Expcurrencyrendered
   */
  public void setExpcurrencyrendered(Boolean value)
  {
    setAttributeInternal(EXPCURRENCYRENDERED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AmountCurrencyRequired
   *@return the AmountCurrencyRequired
   */
  public String getAmountCurrencyRequired()
  {
    return (String)getAttributeInternal(AMOUNTCURRENCYREQUIRED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute AmountCurrencyRequired
   *@param value value to set the AmountCurrencyRequired
   */
  public void setAmountCurrencyRequired(String value)
  {
    setAttributeInternal(AMOUNTCURRENCYREQUIRED, value);
  }
  /**
   * Gets the attribute value for the calculated attribute QuantityUomRequired
   *@return the QuantityUomRequired
   */
  public String getQuantityUomRequired()
  {
    return (String)getAttributeInternal(QUANTITYUOMREQUIRED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute QuantityUomRequired
   *@param value value to set the QuantityUomRequired
   */
  public void setQuantityUomRequired(String value)
  {
    setAttributeInternal(QUANTITYUOMREQUIRED, value);
  }
  /**
   * Gets the attribute value for the calculated attribute LineOrderCategoryCode
   *@return the LineOrderCategoryCode
   */
  public String getLineOrderCategoryCode()
  {
    return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LineOrderCategoryCode
   *@param value value to set the LineOrderCategoryCode
   */
  public void setLineOrderCategoryCode(String value)
  {
    setAttributeInternal(LINEORDERCATEGORYCODE, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ReturnReasonCode
   *@return the ReturnReasonCode
   */
  public String getReturnReasonCode()
  {
    return (String)getAttributeInternal(RETURNREASONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReturnReasonCode
   *@param value value to set the ReturnReasonCode
   */
  public void setReturnReasonCode(String value)
  {
    setAttributeInternal(RETURNREASONCODE, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expserviceactivityswitcher
   *@return the Expserviceactivityswitcher
   */
  public String getExpserviceactivityswitcher()
  {
    return (String)getAttributeInternal(EXPSERVICEACTIVITYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expserviceactivityswitcher
   *@param value value to set the Expserviceactivityswitcher
   */
  public void setExpserviceactivityswitcher(String value)
  {
    setAttributeInternal(EXPSERVICEACTIVITYSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expstarttimeswitcher
   *@return the Expstarttimeswitcher
   */
  public String getExpstarttimeswitcher()
  {
    return (String)getAttributeInternal(EXPSTARTTIMESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expstarttimeswitcher
   *@param value value to set the Expstarttimeswitcher
   */
  public void setExpstarttimeswitcher(String value)
  {
    setAttributeInternal(EXPSTARTTIMESWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expendtimeswitcher
   *@return the Expendtimeswitcher
   */
  public String getExpendtimeswitcher()
  {
    return (String)getAttributeInternal(EXPENDTIMESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expendtimeswitcher
   *@param value value to set the Expendtimeswitcher
   */
  public void setExpendtimeswitcher(String value)
  {
    setAttributeInternal(EXPENDTIMESWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expitemnumberswitcher
   *@return the Expitemnumberswitcher
   */
  public String getExpitemnumberswitcher()
  {
    return (String)getAttributeInternal(EXPITEMNUMBERSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expitemnumberswitcher
   *@param value value to set the Expitemnumberswitcher
   */
  public void setExpitemnumberswitcher(String value)
  {
    setAttributeInternal(EXPITEMNUMBERSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expquantityswitcher
   *@return the Expquantityswitcher
   */
  public String getExpquantityswitcher()
  {
    return (String)getAttributeInternal(EXPQUANTITYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expquantityswitcher
   *@param value value to set the Expquantityswitcher
   */
  public void setExpquantityswitcher(String value)
  {
    setAttributeInternal(EXPQUANTITYSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expuomswitcher
   *@return the Expuomswitcher
   */
  public String getExpuomswitcher()
  {
    return (String)getAttributeInternal(EXPUOMSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expuomswitcher
   *@param value value to set the Expuomswitcher
   */
  public void setExpuomswitcher(String value)
  {
    setAttributeInternal(EXPUOMSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute SelectFlagDisabled
   *@return the SelectFlagDisabled
   */
  public Boolean getSelectFlagDisabled()
  {
    return (Boolean)getAttributeInternal(SELECTFLAGDISABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SelectFlagDisabled
   *@param value value to set the SelectFlagDisabled
   */
  public void setSelectFlagDisabled(Boolean value)
  {
    setAttributeInternal(SELECTFLAGDISABLED, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Expreturnreasoncodeswitcher
   *@return the Expreturnreasoncodeswitcher
   */
  public String getExpreturnreasoncodeswitcher()
  {
    return (String)getAttributeInternal(EXPRETURNREASONCODESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Expreturnreasoncodeswitcher
   *@param value value to set the Expreturnreasoncodeswitcher
   */
  public void setExpreturnreasoncodeswitcher(String value)
  {
    setAttributeInternal(EXPRETURNREASONCODESWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Detaildisclosureboolean
   *@return the Detaildisclosureboolean
   */
  public Boolean getDetaildisclosureboolean()
  {
    return (Boolean)getAttributeInternal(DETAILDISCLOSUREBOOLEAN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Detaildisclosureboolean
   *@param value value to set the Detaildisclosureboolean
   */
  public void setDetaildisclosureboolean(Boolean value)
  {
    setAttributeInternal(DETAILDISCLOSUREBOOLEAN, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ProjectId
   *@return the ProjectId
   */
  public oracle.jbo.domain.Number getProjectId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PROJECTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ProjectId
   *@param value value to set the ProjectId
   */
  public void setProjectId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PROJECTID, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ProjectTaskId
   *@return the ProjectTaskId
   */
  public oracle.jbo.domain.Number getProjectTaskId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PROJECTTASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ProjectTaskId
   *@param value value to set the ProjectTaskId
   */
  public void setProjectTaskId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PROJECTTASKID, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpenditureOrgId
   *@return the ExpenditureOrgId
   */
  public oracle.jbo.domain.Number getExpenditureOrgId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(EXPENDITUREORGID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenditureOrgId
   *@param value value to set the ExpenditureOrgId
   */
  public void setExpenditureOrgId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(EXPENDITUREORGID, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Projectnumber
   *@return the Projectnumber
   */
  public String getProjectnumber()
  {
    return (String)getAttributeInternal(PROJECTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Projectnumber
   *@param value value to set the Projectnumber
   */
  public void setProjectnumber(String value)
  {
    setAttributeInternal(PROJECTNUMBER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Projectname
   *@return the Projectname
   */
  public String getProjectname()
  {
    return (String)getAttributeInternal(PROJECTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Projectname
   *@param value value to set the Projectname
   */
  public void setProjectname(String value)
  {
    setAttributeInternal(PROJECTNAME, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Projecttasknumber
   *@return the Projecttasknumber
   */
  public String getProjecttasknumber()
  {
    return (String)getAttributeInternal(PROJECTTASKNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Projecttasknumber
   *@param value value to set the Projecttasknumber
   */
  public void setProjecttasknumber(String value)
  {
    setAttributeInternal(PROJECTTASKNUMBER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Projecttaskname
   *@return the Projecttaskname
   */
  public String getProjecttaskname()
  {
    return (String)getAttributeInternal(PROJECTTASKNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Projecttaskname
   *@param value value to set the Projecttaskname
   */
  public void setProjecttaskname(String value)
  {
    setAttributeInternal(PROJECTTASKNAME, value);
  }
  /**
   * Gets the attribute value for the calculated attribute Exporgname
   *@return the Exporgname
   */
  public String getExporgname()
  {
    return (String)getAttributeInternal(EXPORGNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Exporgname
   *@param value value to set the Exporgname
   */
  public void setExporgname(String value)
  {
    setAttributeInternal(EXPORGNAME, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpenditureSwitcher
   *@return the ExpenditureSwitcher
   */
  public String getExpenditureSwitcher()
  {
    return (String)getAttributeInternal(EXPENDITURESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpenditureSwitcher
   *@param value value to set the ExpenditureSwitcher
   */
  public void setExpenditureSwitcher(String value)
  {
    setAttributeInternal(EXPENDITURESWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpProjectTaskSwitcher
   *@return the ExpProjectTaskSwitcher
   */
  public String getExpProjectTaskSwitcher()
  {
    return (String)getAttributeInternal(EXPPROJECTTASKSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpProjectTaskSwitcher
   *@param value value to set the ExpProjectTaskSwitcher
   */
  public void setExpProjectTaskSwitcher(String value)
  {
    setAttributeInternal(EXPPROJECTTASKSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ExpProjectFieldSwitcher
   *@return the ExpProjectFieldSwitcher
   */
  public String getExpProjectFieldSwitcher()
  {
    return (String)getAttributeInternal(EXPPROJECTFIELDSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ExpProjectFieldSwitcher
   *@param value value to set the ExpProjectFieldSwitcher
   */
  public void setExpProjectFieldSwitcher(String value)
  {
    setAttributeInternal(EXPPROJECTFIELDSWITCHER, value);
  }

  /**This method is a sample showing how you can export a method of an object
   *as a service interface method
   */
  public void sampleExpenseCreateEOVORowImplExportable()
  {
    //Add custom business logic here
  }

  /**This method is a sample showing how you can export a method of an object
   * with parameters as a service interface method
   */
  public void sampleExpenseCreateEOVORowImplExportable2(String arg1)
  {
    //Add custom business logic here
  }


  /**
   * Gets the attribute value for the calculated attribute ParentProductId
   * @return the ParentProductId
   */
  public oracle.jbo.domain.Number getParentProductId() {
      return (oracle.jbo.domain.Number)getAttributeInternal(PARENTPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentProductId
   * @param value value to set the ParentProductId
   */
  public void setParentProductId(oracle.jbo.domain.Number value) {
      // Every write also overwrites the transaction value lastSelectedParentId, including null and
      // writes that arrive through setAttrInvokeAccessor. The transaction value therefore holds
      // the last id set on any row in this transaction, not necessarily this row's. The cast
      // requires the owning application module to be an OAApplicationModule.
      oracle.jbo.domain.Number oldValue = getParentProductId();
      setAttributeInternal(PARENTPRODUCTID, value);
      if (oldValue == null ? value != null : !oldValue.equals(value)) {
          setAttributeInternal(PARENTPRODUCTSERIALNUMBER, null);
          setAttributeInternal(PARENTPRODUCTITEMNUMBER, null);
          setAttributeInternal(PARENTPRODITEMDESC, null);
      }
      //Keep the last selected parent in the transaction
      ((OAApplicationModule)this.getApplicationModule()).getOADBTransaction().putValue("lastSelectedParentId",value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentProductSerialNumber
   * @return the ParentProductSerialNumber
   */
  public String getParentProductSerialNumber() {
      String val = (String)getAttributeInternal(PARENTPRODUCTSERIALNUMBER);
      // Lazy fill: the lookup runs only when a parent id is set and this attribute is still null.
      // The same lookup also fills the item number and description, so those getters then return
      // without a query. If the lookup yields a null serial number, this attribute stays null and
      // the query runs again on the next read.
      if (getParentProductId() != null && val == null) {
          populateParentItemData();
          val = (String)getAttributeInternal(PARENTPRODUCTSERIALNUMBER);
      } 
      return val;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentProductSerialNumber
   * @param value value to set the ParentProductSerialNumber
   */
  public void setParentProductSerialNumber(String value) {
      setAttributeInternal(PARENTPRODUCTSERIALNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentProductItemNumber
   * @return the ParentProductItemNumber
   */
  public String getParentProductItemNumber() {
      String val = (String)getAttributeInternal(PARENTPRODUCTITEMNUMBER);
      // Same lazy rule as the serial number getter. One lookup fills all three parent item
      // attributes.
      if (getParentProductId() != null && val == null) {
          populateParentItemData();
          val = (String)getAttributeInternal(PARENTPRODUCTITEMNUMBER);
      } 
      return val;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentProductItemNumber
   * @param value value to set the ParentProductItemNumber
   */
  public void setParentProductItemNumber(String value) {
      setAttributeInternal(PARENTPRODUCTITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentProdItemDesc
   * @return the ParentProdItemDesc
   */
  public String getParentProdItemDesc() {
      String val =  (String)getAttributeInternal(PARENTPRODITEMDESC);
      // Same lazy rule as the serial number getter. One lookup fills all three parent item
      // attributes.
      if (getParentProductId() != null && val == null) {
          populateParentItemData();
          val = (String)getAttributeInternal(PARENTPRODITEMDESC);
      } 
      return val;
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentProdItemDesc
   * @param value value to set the ParentProdItemDesc
   */
  public void setParentProdItemDesc(String value) {
      setAttributeInternal(PARENTPRODITEMDESC, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentInstanceNumber
   * @return the ParentInstanceNumber
   */
  public String getParentInstanceNumber() {
      // Not part of the lazy fill. This returns only what was set on the row.
      return (String)getAttributeInternal(PARENTINSTANCENUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentInstanceNumber
   * @param value value to set the ParentInstanceNumber
   */
  public void setParentInstanceNumber(String value) {
      setAttributeInternal(PARENTINSTANCENUMBER, value);
  }
  
    /**
     * Loads the item number, item description and serial number of the instance whose id is in
     * ParentProductId, and stores all three on this row in one pass. Only the lazy getters for
     * those three attributes call it. ParentInstanceNumber is never filled here.
     */
    private void populateParentItemData() {
        oracle.jbo.domain.Number parentProductId = getParentProductId();
        // Checked again because the id is re-read from the row rather than passed in by the
        // caller. With no id, no statement is created.
        if (parentProductId != null) {
            //Look up item number, description and serial number of the parent instance
            OraclePreparedStatement st = null;
            ResultSet rs = null;
            // Items are joined in the instance's inventory master organization. The item number
            // and description therefore come from that organization's item row, not from any other
            // organization the item is assigned to.
            String sql = "SELECT msibk.concatenated_segments item_number,\n" + 
            "  msibk.description,\n" + 
            "  cii.serial_number\n" + 
            "FROM csi_item_instances cii,\n" + 
            "  mtl_system_items_b_kfv msibk\n" + 
            "WHERE cii.instance_id       = :1\n" + 
            "AND msibk.inventory_item_id = cii.inventory_item_id\n" + 
            "AND msibk.organization_id   = cii.INV_MASTER_ORGANIZATION_ID";
            try {
                // The second argument is the row prefetch size. One row is enough because only the
                // first row is read. The cast to OraclePreparedStatement is what makes setNUMBER
                // available below, and the other cast requires the owning application module to be
                // an ApplicationModuleImpl.
                st = (OraclePreparedStatement)((ApplicationModuleImpl)this.getApplicationModule()).getDBTransaction().createPreparedStatement(sql, 1);
                // setNUMBER binds the framework Number to the single positional placeholder :1
                // directly, with no conversion to a Java numeric type.
                st.setNUMBER(1, parentProductId);
                rs = st.executeQuery();
                // Only the first result row is used. When nothing matches, the three attributes
                // stay null, so the next read through any of the lazy getters runs the query
                // again.
                if (rs.next()) {
                    String item_number = rs.getString(1);
                    String item_desc = rs.getString(2);
                    String serial_number = rs.getString(3);
                    
                    // These use the plain setters, not the lazy getters, so storing one attribute
                    // never starts another lookup.
                    this.setParentProductItemNumber(item_number);
                    this.setParentProdItemDesc(item_desc);
                    this.setParentProductSerialNumber(serial_number);
                }
                
            } catch (SQLException e) {
                throw new JboException(e);
            } finally {
                try {
                    // The result set is closed before the statement that produced it. Each close
                    // is skipped if the object was never assigned.
                    if (rs != null) {
                        rs.close();
                    }
                    if (st != null) {
                        st.close();
                    }

                } catch (SQLException ex) {
                }
            }
        }
    }

}
