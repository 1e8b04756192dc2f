package oracle.apps.csf.pda.debrief.server;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the labor line view. Each attribute is held in the row by index and exposed through a
 * typed getter and setter pair. The only entity reached directly is the one returned by
 * getDebriefLines.
 */
public class LaborLineEOVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: LaborLineEOVORowImpl.java 120.1 2005/09/01 16:50 devuser noship $";
  /**
   * Runs once when the class loads, so the header is recorded before any row exists. The boolean
   * itself is not read anywhere in this class.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  /**
   * These indexes are positions in the view object's attribute list, not free keys. Every getter
   * and setter and both accessor switches address attributes through them. Inserting, removing or
   * reordering an attribute in the view definition means renumbering here, or each accessor
   * quietly reads or writes its neighbour's value.
   */
  protected static final int DEBRIEFLINEID = 0;
  protected static final int DEBRIEFHEADERID = 1;
  protected static final int SERVICEDATE = 2;
  protected static final int TXNBILLINGTYPEID = 3;
  protected static final int INVENTORYITEMID = 4;
  protected static final int UOMCODE = 5;
  protected static final int QUANTITY = 6;
  protected static final int LABORREASONCODE = 7;
  protected static final int LABORSTARTDATE = 8;
  protected static final int LABORENDDATE = 9;
  protected static final int CHARGEUPLOADSTATUS = 10;
  protected static final int CHARGEUPLOADMSGCODE = 11;
  protected static final int CHARGEUPLOADMESSAGE = 12;
  protected static final int CHANNELCODE = 13;
  protected static final int BUSINESSPROCESSID = 14;
  protected static final int TRANSACTIONTYPEID = 15;
  protected static final int ERRORTEXT = 16;
  protected static final int CREATEDBY = 17;
  protected static final int CREATIONDATE = 18;
  protected static final int LASTUPDATEDBY = 19;
  protected static final int LASTUPDATEDATE = 20;
  protected static final int LASTUPDATELOGIN = 21;
  protected static final int ITEMNUMBER = 22;
  protected static final int ITEMDESCRIPTION = 23;
  protected static final int BUSINESSPROCESSNAME = 24;
  protected static final int TRANSACTIONTYPENAME = 25;
  /**
   * The constants must run from 0 without gaps or repeats. Two equal values stop the switch
   * statements from compiling. A gap does not: that index silently drops to the superclass in both
   * switches.
   */
  protected static final int DATASELECTED = 26;
  /**
   * Highest index this class handles; any index above 27 goes to the superclass. A new attribute
   * needs a constant, a typed getter and setter, and a case in each switch, or it is served only
   * by the superclass.
   */
  protected static final int LINESTATUSICON = 27;

  /**
   * This is the default constructor (do not remove)
   */
  public LaborLineEOVORowImpl() {
  }

  /**
   * Gets DebriefLinesEO entity object.
   */
  public DebriefLinesImpl getDebriefLines() {
    // Index 0 is the first entity usage of this view row. The cast assumes that usage is the
    // debrief lines entity, so reordering entity usages in the view definition makes this cast
    // fail at runtime.
    return (DebriefLinesImpl)getEntity(0);
  }
  

  /**
   * Gets the attribute value for DebriefLineId using the alias name DebriefLineId
   */
  public oracle.jbo.domain.Number getDebriefLineId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**
   * Sets <code>value</code> as attribute value for DebriefLineId using the alias name DebriefLineId
   */
  public void setDebriefLineId(oracle.jbo.domain.Number value) {
    // Changing the key column goes through the same internal setter as any other attribute.
    // Nothing in this class guards it.
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**
   * Gets the attribute value for DebriefHeaderId using the alias name DebriefHeaderId
   */
  public oracle.jbo.domain.Number getDebriefHeaderId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as attribute value for DebriefHeaderId using the alias name DebriefHeaderId
   */
  public void setDebriefHeaderId(oracle.jbo.domain.Number value) {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for ServiceDate using the alias name ServiceDate
   */
  public Date getServiceDate() {
    return (Date)getAttributeInternal(SERVICEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for ServiceDate using the alias name ServiceDate
   */
  public void setServiceDate(Date value) {
    setAttributeInternal(SERVICEDATE, value);
  }

  /**
   * Gets the attribute value for TxnBillingTypeId using the alias name TxnBillingTypeId
   */
  public oracle.jbo.domain.Number getTxnBillingTypeId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TXNBILLINGTYPEID);
  }

  /**
   * Sets <code>value</code> as attribute value for TxnBillingTypeId using the alias name TxnBillingTypeId
   */
  public void setTxnBillingTypeId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TXNBILLINGTYPEID, value);
  }

  /**
   * Gets the attribute value for InventoryItemId using the alias name InventoryItemId
   */
  public oracle.jbo.domain.Number getInventoryItemId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as attribute value for InventoryItemId using the alias name InventoryItemId
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value) {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for UomCode using the alias name Uom
   */
  public String getUomCode() {
    return (String)getAttributeInternal(UOMCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for UomCode using the alias name Uom
   */
  public void setUomCode(String value) {
    setAttributeInternal(UOMCODE, value);
  }

  /**
   * Gets the attribute value for Quantity using the alias name ItemQuantity
   */
  public oracle.jbo.domain.Number getQuantity() {
    // Held as oracle.jbo.domain.Number, not a Java primitive. An unset quantity stays unset rather
    // than reading as zero.
    return (oracle.jbo.domain.Number)getAttributeInternal(QUANTITY);
  }

  /**
   * Sets <code>value</code> as attribute value for Quantity using the alias name ItemQuantity
   */
  public void setQuantity(oracle.jbo.domain.Number value) {
    setAttributeInternal(QUANTITY, value);
  }

  /**
   * Gets the attribute value for LaborReasonCode using the alias name LaborReasonCode
   */
  public String getLaborReasonCode() {
    return (String)getAttributeInternal(LABORREASONCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for LaborReasonCode using the alias name LaborReasonCode
   */
  public void setLaborReasonCode(String value) {
    setAttributeInternal(LABORREASONCODE, value);
  }

  /**
   * Gets the attribute value for LaborStartDate using the alias name LaborStartDate
   */
  public Date getLaborStartDate() {
    // Start and end dates are separate attributes with their own indexes. Nothing in this class
    // relates them to each other or to Quantity.
    return (Date)getAttributeInternal(LABORSTARTDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LaborStartDate using the alias name LaborStartDate
   */
  public void setLaborStartDate(Date value) {
    setAttributeInternal(LABORSTARTDATE, value);
  }

  /**
   * Gets the attribute value for LaborEndDate using the alias name LaborEndDate
   */
  public Date getLaborEndDate() {
    return (Date)getAttributeInternal(LABORENDDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LaborEndDate using the alias name LaborEndDate
   */
  public void setLaborEndDate(Date value) {
    setAttributeInternal(LABORENDDATE, value);
  }

  /**
   * Gets the attribute value for ChargeUploadStatus using the alias name ChargeUploadStatus
   */
  public String getChargeUploadStatus() {
    // The upload status, message code and message are three independent strings. Setting one does
    // not clear or update the others.
    return (String)getAttributeInternal(CHARGEUPLOADSTATUS);
  }

  /**
   * Sets <code>value</code> as attribute value for ChargeUploadStatus using the alias name ChargeUploadStatus
   */
  public void setChargeUploadStatus(String value) {
    setAttributeInternal(CHARGEUPLOADSTATUS, value);
  }

  /**
   * Gets the attribute value for ChargeUploadMsgCode using the alias name ChargeUploadMsgCode
   */
  public String getChargeUploadMsgCode() {
    return (String)getAttributeInternal(CHARGEUPLOADMSGCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for ChargeUploadMsgCode using the alias name ChargeUploadMsgCode
   */
  public void setChargeUploadMsgCode(String value) {
    setAttributeInternal(CHARGEUPLOADMSGCODE, value);
  }

  /**
   * Gets the attribute value for ChargeUploadMessage using the alias name ChargeUploadMessage
   */
  public String getChargeUploadMessage() {
    return (String)getAttributeInternal(CHARGEUPLOADMESSAGE);
  }

  /**
   * Sets <code>value</code> as attribute value for ChargeUploadMessage using the alias name ChargeUploadMessage
   */
  public void setChargeUploadMessage(String value) {
    setAttributeInternal(CHARGEUPLOADMESSAGE, value);
  }

  /**
   * Gets the attribute value for ChannelCode using the alias name ChannelCode
   */
  public String getChannelCode() {
    return (String)getAttributeInternal(CHANNELCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for ChannelCode using the alias name ChannelCode
   */
  public void setChannelCode(String value) {
    setAttributeInternal(CHANNELCODE, value);
  }

  /**
   * Gets the attribute value for BusinessProcessId using the alias name BusinessProcessId
   */
  public oracle.jbo.domain.Number getBusinessProcessId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as attribute value for BusinessProcessId using the alias name BusinessProcessId
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value) {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**
   * Gets the attribute value for TransactionTypeId using the alias name TransactionTypeId
   */
  public oracle.jbo.domain.Number getTransactionTypeId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as attribute value for TransactionTypeId using the alias name TransactionTypeId
   */
  public void setTransactionTypeId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**
   * Gets the attribute value for ErrorText using the alias name ErrorText
   */
  public String getErrorText() {
    // ErrorText is stored as given, with no length or content check in this class.
    return (String)getAttributeInternal(ERRORTEXT);
  }

  /**
   * Sets <code>value</code> as attribute value for ErrorText using the alias name ErrorText
   */
  public void setErrorText(String value) {
    setAttributeInternal(ERRORTEXT, value);
  }

  /**
   * Gets the attribute value for CreatedBy using the alias name CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() {
    // The audit columns, indexes 17 to 21, are plain read-write attributes here. This class
    // neither fills nor protects them.
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CreatedBy using the alias name CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for CreationDate using the alias name CreationDate
   */
  public Date getCreationDate() {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CreationDate using the alias name CreationDate
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdatedBy using the alias name LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdatedBy using the alias name LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for LastUpdateDate using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateDate using the alias name LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for LastUpdateLogin using the alias name LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateLogin using the alias name LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for ItemNumber using the alias name ItemNumber
   */
  public String getItemNumber() {
    // Indexes 22 to 25 hold names and descriptions next to the id columns. They are set
    // independently, so nothing here keeps them matched to InventoryItemId, BusinessProcessId or
    // TransactionTypeId.
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for ItemNumber using the alias name ItemNumber
   */
  public void setItemNumber(String value) {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for ItemDescription using the alias name ItemDescription
   */
  public String getItemDescription() {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for ItemDescription using the alias name ItemDescription
   */
  public void setItemDescription(String value) {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**
   * Gets the attribute value for BusinessProcessName using the alias name BusinessProcessName
   */
  public String getBusinessProcessName() {
    return (String)getAttributeInternal(BUSINESSPROCESSNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for BusinessProcessName using the alias name BusinessProcessName
   */
  public void setBusinessProcessName(String value) {
    setAttributeInternal(BUSINESSPROCESSNAME, value);
  }

  /**
   * Gets the attribute value for TransactionTypeName using the alias name TransactionTypeName
   */
  public String getTransactionTypeName() {
    return (String)getAttributeInternal(TRANSACTIONTYPENAME);
  }

  /**
   * Sets <code>value</code> as attribute value for TransactionTypeName using the alias name TransactionTypeName
   */
  public void setTransactionTypeName(String value) {
    setAttributeInternal(TRANSACTIONTYPENAME, value);
  }

  /**
   * Gets the attribute value for DataSelected using the alias name DATA_SELECTED    
   */
  public String getDataSelected() 
  {
    // This attribute and LineStatusIcon carry upper-case aliases, unlike the rest. The accessor
    // works only through the index constant, so changing the alias alone does not change what is
    // read.
    return (String)getAttributeInternal(DATASELECTED);
  }

  /**
   * Sets <code>value</code> as attribute value for DataSelected using the alias name DATA_SELECTED
   */
  public void setDataSelected(String value)
  {
    setAttributeInternal(DATASELECTED, value);
  }  


  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception {
    // Access by index goes through the typed getters rather than straight to storage. Logic later
    // added to a getter therefore also runs when the attribute is read generically by name or
    // index.
    switch (index) {
    case DEBRIEFLINEID:
      return getDebriefLineId();
    case DEBRIEFHEADERID:
      return getDebriefHeaderId();
    case SERVICEDATE:
      return getServiceDate();
    case TXNBILLINGTYPEID:
      return getTxnBillingTypeId();
    case INVENTORYITEMID:
      return getInventoryItemId();
    case UOMCODE:
      return getUomCode();
    case QUANTITY:
      return getQuantity();
    case LABORREASONCODE:
      return getLaborReasonCode();
    case LABORSTARTDATE:
      return getLaborStartDate();
    case LABORENDDATE:
      return getLaborEndDate();
    case CHARGEUPLOADSTATUS:
      return getChargeUploadStatus();
    case CHARGEUPLOADMSGCODE:
      return getChargeUploadMsgCode();
    case CHARGEUPLOADMESSAGE:
      return getChargeUploadMessage();
    case CHANNELCODE:
      return getChannelCode();
    case BUSINESSPROCESSID:
      return getBusinessProcessId();
    case TRANSACTIONTYPEID:
      return getTransactionTypeId();
    case ERRORTEXT:
      return getErrorText();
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
    case LINESTATUSICON:
      return getLineStatusIcon();
    // Indexes with no case here are handed to the superclass unchanged.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    // The cast in each case must match the attribute's declared Java type. A value of another type
    // throws ClassCastException here, before anything is stored. Generic writes pass through the
    // typed setters, so logic added to a setter applies to them as well.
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
    case TXNBILLINGTYPEID:
      setTxnBillingTypeId((oracle.jbo.domain.Number)value);
      return;
    case INVENTORYITEMID:
      setInventoryItemId((oracle.jbo.domain.Number)value);
      return;
    case UOMCODE:
      setUomCode((String)value);
      return;
    case QUANTITY:
      setQuantity((oracle.jbo.domain.Number)value);
      return;
    case LABORREASONCODE:
      setLaborReasonCode((String)value);
      return;
    case LABORSTARTDATE:
      setLaborStartDate((Date)value);
      return;
    case LABORENDDATE:
      setLaborEndDate((Date)value);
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
    case CHANNELCODE:
      setChannelCode((String)value);
      return;
    case BUSINESSPROCESSID:
      setBusinessProcessId((oracle.jbo.domain.Number)value);
      return;
    case TRANSACTIONTYPEID:
      setTransactionTypeId((oracle.jbo.domain.Number)value);
      return;
    case ERRORTEXT:
      setErrorText((String)value);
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
    case ITEMNUMBER:
      setItemNumber((String)value);
      return;
    case ITEMDESCRIPTION:
      setItemDescription((String)value);
      return;
    case BUSINESSPROCESSNAME:
      setBusinessProcessName((String)value);
      return;
    case TRANSACTIONTYPENAME:
      setTransactionTypeName((String)value);
      return;
    case DATASELECTED:
      setDataSelected((String)value);
      return;
    case LINESTATUSICON:
      setLineStatusIcon((String)value);
      return;
    default:
      // Indexes with no case here are passed to the superclass with the original value and
      // definition.
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Gets the attribute value for LineStatusIcon using the alias name LINE_STATUS_ICON    
   */
  public String getLineStatusIcon() 
  {
    // Declared after the accessor switches but still indexed 27, the last constant. Its cases in
    // both switches must stay in step with this getter and its setter.
    return (String)getAttributeInternal(LINESTATUSICON);
  }

  /**
   * Sets <code>value</code> as attribute value for LineStatusIcon using the alias name LINE_STATUS_ICON   
   */
  public void setLineStatusIcon(String value)
  {
    setAttributeInternal(LINESTATUSICON, value);
  }  
}
