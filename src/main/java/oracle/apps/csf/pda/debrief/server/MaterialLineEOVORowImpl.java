package oracle.apps.csf.pda.debrief.server;

import java.io.Serializable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class for material debrief lines. Each attribute has a fixed index, a typed getter and
 * setter, and a case in both dispatch switches. SubOrgCombo and UnitDisplay are computed from
 * other attributes on read. Number and Date in this file are the oracle.jbo.domain types, because
 * the imports shadow java.lang.Number.
 */
public class MaterialLineEOVORowImpl extends OAViewRowImpl {
    /**
     * This must stay the same text as the header literal passed to recordClassVersion below.
     * Nothing ties the two together at compile time.
     */
    public static final String RCS_ID = 
        "$Header: MaterialLineEOVORowImpl.java 120.1 2005/09/01 16:52 devuser noship $";

    /**
     * This is evaluated once, when the class is initialised, so the version record is made as a
     * side effect of loading the class. The header text is written out again here rather than
     * taken from RCS_ID, so the two literals must be kept identical by hand.
     */
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion("$Header: MaterialLineEOVORowImpl.java 120.1 2005/09/01 16:52 devuser noship $", 
                                       "oracle.apps.csf.pda.debrief.server");


    /**
     * Attribute indices used by the accessors below.
     */
    protected static final int DEBRIEFLINEID = 0;
    /**
     * The constants run from 0 without gaps, in the order of the row's attributes. The typed
     * accessors and both switches address attributes only by these numbers. Reordering or
     * inserting an attribute means renumbering every constant after it, or the accessors will read
     * and write the wrong slots.
     */
    protected static final int DEBRIEFHEADERID = 1;
    protected static final int SERVICEDATE = 2;
    protected static final int TXNBILLINGTYPEID = 3;
    protected static final int INVENTORYITEMID = 4;
    protected static final int ISSUINGINVENTORYORGID = 5;
    protected static final int RECEIVINGINVENTORYORGID = 6;
    protected static final int ISSUINGSUBINVENTORYCODE = 7;
    protected static final int RECEIVINGSUBINVENTORYCODE = 8;
    protected static final int ISSUINGLOCATORID = 9;
    protected static final int RECEIVINGLOCATORID = 10;
    protected static final int PARENTPRODUCTID = 11;
    protected static final int REMOVEDPRODUCTID = 12;
    protected static final int STATUSOFRECEIVEDPART = 13;
    protected static final int ITEMSERIALNUMBER = 14;
    protected static final int ITEMREVISION = 15;
    protected static final int ITEMLOTNUMBER = 16;
    protected static final int UOMCODE = 17;
    protected static final int QUANTITY = 18;
    protected static final int DISPOSITIONCODE = 19;
    protected static final int MATERIALREASONCODE = 20;
    protected static final int DEBRIEFLINESTATUSID = 21;
    protected static final int CHARGEUPLOADSTATUS = 22;
    protected static final int CHARGEUPLOADMSGCODE = 23;
    protected static final int CHARGEUPLOADMESSAGE = 24;
    protected static final int IBUPDATESTATUS = 25;
    protected static final int IBUPDATEMSGCODE = 26;
    protected static final int IBUPDATEMESSAGE = 27;
    protected static final int SPAREUPDATESTATUS = 28;
    protected static final int SPAREUPDATEMSGCODE = 29;
    protected static final int SPAREUPDATEMESSAGE = 30;
    protected static final int CREATEDBY = 31;
    protected static final int CREATIONDATE = 32;
    protected static final int LASTUPDATEDBY = 33;
    protected static final int LASTUPDATEDATE = 34;
    protected static final int LASTUPDATELOGIN = 35;
    protected static final int BUSINESSPROCESSID = 36;
    protected static final int RETURNREASONCODE = 37;
    protected static final int INSTANCEID = 38;
    protected static final int ERRORTEXT = 39;
    protected static final int TRANSACTIONTYPEID = 40;
    protected static final int RETURNDATE = 41;
    protected static final int CHANNELCODE = 42;
    protected static final int LINEORDERCATEGORYCODE = 43;
    protected static final int ACTIVITYNAME = 44;
    protected static final int MATERIALREASONMEANING = 45;
    protected static final int REVISIONFLAG = 46;
    protected static final int RETURNREASON = 47;
    protected static final int ITEMNUMBER = 48;
    protected static final int RECOVEREDPARTDISP = 49;
    protected static final int ITEMDESCRIPTION = 50;
    protected static final int LOCATORDESC = 51;
    protected static final int SRCRETURNREQD = 52;
    protected static final int DATASELECTED = 53;
    protected static final int BUSINESSPROCESS = 54;
    protected static final int SRCREFERENCEREQD = 55;
    protected static final int SRCCHANGEOWNER = 56;
    protected static final int PARENTREFERENCEREQD = 57;
    protected static final int INSTANCENUMBER = 58;
    protected static final int ORGANIZATIONCODE = 59;
    protected static final int SECONDARYINVENTORYNAME = 60;
    protected static final int SUBORGCOMBO = 61;
    protected static final int UNITOFMEASURE = 62;
    protected static final int LINESTATUSICON = 63;
    protected static final int UNITDISPLAY = 64;
    /**
     * This is the highest index handled in this class. Both dispatch switches send any index
     * outside 0 to 65 to the superclass. A new attribute needs a constant here, typed accessors,
     * and a case in each switch, or it will fall through to the superclass.
     */
    protected static final int CSPINVLOCASSIGNMENTID = 65;

    /**
     * This is the default constructor.
     */
    public MaterialLineEOVORowImpl() {
    }

    public DebriefLinesImpl getDebriefLines() {
        // This returns the row's first entity usage, at index 0, cast to DebriefLinesImpl. If that
        // usage is based on another entity class, the cast throws ClassCastException.
        return (DebriefLinesImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for Debrief Line Id, using the alias name DebriefLineId.
     * @return the Debrief Line Id
     */
    public Number getDebriefLineId() {
        // This reads the slot directly through getAttributeInternal. Calling the public
        // index-based read here would re-enter getAttrInvokeAccessor, which calls this getter
        // again. An unset attribute comes back as null. A stored value that is not a Number throws
        // ClassCastException at the cast.
        return (Number)getAttributeInternal(DEBRIEFLINEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Debrief Line Id.
     * @param value value to set the Debrief Line Id
     */
    public void setDebriefLineId(Number value) {
        // This writes the slot directly through setAttributeInternal, so it does not loop back
        // into setAttrInvokeAccessor, which calls this setter. Null is passed on unchanged.
        setAttributeInternal(DEBRIEFLINEID, value);
    }

    /**
     * Gets the attribute value for Debrief Header Id, using the alias name DebriefHeaderId.
     * @return the Debrief Header Id
     */
    public Number getDebriefHeaderId() {
        return (Number)getAttributeInternal(DEBRIEFHEADERID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Debrief Header Id.
     * @param value value to set the Debrief Header Id
     */
    public void setDebriefHeaderId(Number value) {
        setAttributeInternal(DEBRIEFHEADERID, value);
    }

    /**
     * Gets the attribute value for Service Date, using the alias name ServiceDate.
     * @return the Service Date
     */
    public Date getServiceDate() {
        // This is an oracle.jbo.domain.Date, not java.util.Date. Callers that need the Java type
        // must convert it themselves.
        return (Date)getAttributeInternal(SERVICEDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Service Date.
     * @param value value to set the Service Date
     */
    public void setServiceDate(Date value) {
        setAttributeInternal(SERVICEDATE, value);
    }

    /**
     * Gets the attribute value for Txn Billing Type Id, using the alias name TxnBillingTypeId.
     * @return the Txn Billing Type Id
     */
    public Number getTxnBillingTypeId() {
        return (Number)getAttributeInternal(TXNBILLINGTYPEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Txn Billing Type Id.
     * @param value value to set the Txn Billing Type Id
     */
    public void setTxnBillingTypeId(Number value) {
        setAttributeInternal(TXNBILLINGTYPEID, value);
    }

    /**
     * Gets the attribute value for Inventory Item Id, using the alias name InventoryItemId.
     * @return the Inventory Item Id
     */
    public Number getInventoryItemId() {
        // This is an oracle.jbo.domain.Number, which the import makes shadow java.lang.Number
        // throughout this file.
        return (Number)getAttributeInternal(INVENTORYITEMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Inventory Item Id.
     * @param value value to set the Inventory Item Id
     */
    public void setInventoryItemId(Number value) {
        setAttributeInternal(INVENTORYITEMID, value);
    }

    /**
     * Gets the attribute value for Issuing Inventory Org Id, using the alias name IssuingInventoryOrgId.
     * @return the Issuing Inventory Org Id
     */
    public Number getIssuingInventoryOrgId() {
        return (Number)getAttributeInternal(ISSUINGINVENTORYORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Issuing Inventory Org Id.
     * @param value value to set the Issuing Inventory Org Id
     */
    public void setIssuingInventoryOrgId(Number value) {
        setAttributeInternal(ISSUINGINVENTORYORGID, value);
    }

    /**
     * Gets the attribute value for Receiving Inventory Org Id, using the alias name ReceivingInventoryOrgId.
     * @return the Receiving Inventory Org Id
     */
    public Number getReceivingInventoryOrgId() {
        return (Number)getAttributeInternal(RECEIVINGINVENTORYORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Receiving Inventory Org Id.
     * @param value value to set the Receiving Inventory Org Id
     */
    public void setReceivingInventoryOrgId(Number value) {
        setAttributeInternal(RECEIVINGINVENTORYORGID, value);
    }

    /**
     * Gets the attribute value for Issuing Sub Inventory Code, using the alias name IssuingSubInventoryCode.
     * @return the Issuing Sub Inventory Code
     */
    public String getIssuingSubInventoryCode() {
        return (String)getAttributeInternal(ISSUINGSUBINVENTORYCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Issuing Sub Inventory Code.
     * @param value value to set the Issuing Sub Inventory Code
     */
    public void setIssuingSubInventoryCode(String value) {
        setAttributeInternal(ISSUINGSUBINVENTORYCODE, value);
    }

    /**
     * Gets the attribute value for Receiving Sub Inventory Code, using the alias name ReceivingSubInventoryCode.
     * @return the Receiving Sub Inventory Code
     */
    public String getReceivingSubInventoryCode() {
        return (String)getAttributeInternal(RECEIVINGSUBINVENTORYCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Receiving Sub Inventory Code.
     * @param value value to set the Receiving Sub Inventory Code
     */
    public void setReceivingSubInventoryCode(String value) {
        setAttributeInternal(RECEIVINGSUBINVENTORYCODE, value);
    }

    /**
     * Gets the attribute value for Issuing Locator Id, using the alias name IssuingLocatorId.
     * @return the Issuing Locator Id
     */
    public Number getIssuingLocatorId() {
        return (Number)getAttributeInternal(ISSUINGLOCATORID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Issuing Locator Id.
     * @param value value to set the Issuing Locator Id
     */
    public void setIssuingLocatorId(Number value) {
        setAttributeInternal(ISSUINGLOCATORID, value);
    }

    /**
     * Gets the attribute value for Receiving Locator Id, using the alias name ReceivingLocatorId.
     * @return the Receiving Locator Id
     */
    public Number getReceivingLocatorId() {
        return (Number)getAttributeInternal(RECEIVINGLOCATORID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Receiving Locator Id.
     * @param value value to set the Receiving Locator Id
     */
    public void setReceivingLocatorId(Number value) {
        setAttributeInternal(RECEIVINGLOCATORID, value);
    }

    /**
     * Gets the attribute value for Parent Product Id, using the alias name ParentProductId.
     * @return the Parent Product Id
     */
    public Number getParentProductId() {
        return (Number)getAttributeInternal(PARENTPRODUCTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Parent Product Id.
     * @param value value to set the Parent Product Id
     */
    public void setParentProductId(Number value) {
        setAttributeInternal(PARENTPRODUCTID, value);
    }

    /**
     * Gets the attribute value for Removed Product Id, using the alias name RemovedProductId.
     * @return the Removed Product Id
     */
    public Number getRemovedProductId() {
        return (Number)getAttributeInternal(REMOVEDPRODUCTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Removed Product Id.
     * @param value value to set the Removed Product Id
     */
    public void setRemovedProductId(Number value) {
        setAttributeInternal(REMOVEDPRODUCTID, value);
    }

    /**
     * Gets the attribute value for Status Of Received Part, using the alias name StatusOfReceivedPart.
     * @return the Status Of Received Part
     */
    public String getStatusOfReceivedPart() {
        return (String)getAttributeInternal(STATUSOFRECEIVEDPART);
    }

    /**
     * Sets <code>value</code> as the attribute value for Status Of Received Part.
     * @param value value to set the Status Of Received Part
     */
    public void setStatusOfReceivedPart(String value) {
        setAttributeInternal(STATUSOFRECEIVEDPART, value);
    }

    /**
     * Gets the attribute value for Item Serial Number, using the alias name ItemSerialNumber.
     * @return the Item Serial Number
     */
    public String getItemSerialNumber() {
        return (String)getAttributeInternal(ITEMSERIALNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for Item Serial Number.
     * @param value value to set the Item Serial Number
     */
    public void setItemSerialNumber(String value) {
        setAttributeInternal(ITEMSERIALNUMBER, value);
    }

    /**
     * Gets the attribute value for Item Revision, using the alias name ItemRevision.
     * @return the Item Revision
     */
    public String getItemRevision() {
        return (String)getAttributeInternal(ITEMREVISION);
    }

    /**
     * Sets <code>value</code> as the attribute value for Item Revision.
     * @param value value to set the Item Revision
     */
    public void setItemRevision(String value) {
        setAttributeInternal(ITEMREVISION, value);
    }

    /**
     * Gets the attribute value for Item Lotnumber, using the alias name ItemLotnumber.
     * @return the Item Lotnumber
     */
    public String getItemLotnumber() {
        return (String)getAttributeInternal(ITEMLOTNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for Item Lotnumber.
     * @param value value to set the Item Lotnumber
     */
    public void setItemLotnumber(String value) {
        setAttributeInternal(ITEMLOTNUMBER, value);
    }

    /**
     * Gets the attribute value for Uom Code, using the alias name UomCode.
     * @return the Uom Code
     */
    public String getUomCode() {
        // UomCode is kept apart from UnitOfMeasure at index 62. UnitDisplay is built from
        // UnitOfMeasure, not from this code.
        return (String)getAttributeInternal(UOMCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Uom Code.
     * @param value value to set the Uom Code
     */
    public void setUomCode(String value) {
        setAttributeInternal(UOMCODE, value);
    }

    /**
     * Gets the attribute value for Quantity, using the alias name Quantity.
     * @return the Quantity
     */
    public Number getQuantity() {
        // Quantity is one of the two parts of UnitDisplay, so setting it changes what
        // getUnitDisplay returns from then on.
        return (Number)getAttributeInternal(QUANTITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for Quantity.
     * @param value value to set the Quantity
     */
    public void setQuantity(Number value) {
        // The next read of UnitDisplay picks up the new quantity, because that value is rebuilt on
        // every read.
        setAttributeInternal(QUANTITY, value);
    }

    /**
     * Gets the attribute value for Disposition Code, using the alias name DispositionCode.
     * @return the Disposition Code
     */
    public String getDispositionCode() {
        return (String)getAttributeInternal(DISPOSITIONCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Disposition Code.
     * @param value value to set the Disposition Code
     */
    public void setDispositionCode(String value) {
        setAttributeInternal(DISPOSITIONCODE, value);
    }

    /**
     * Gets the attribute value for Material Reason Code, using the alias name MaterialReasonCode.
     * @return the Material Reason Code
     */
    public String getMaterialReasonCode() {
        return (String)getAttributeInternal(MATERIALREASONCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Material Reason Code.
     * @param value value to set the Material Reason Code
     */
    public void setMaterialReasonCode(String value) {
        setAttributeInternal(MATERIALREASONCODE, value);
    }

    /**
     * Gets the attribute value for Debrief Line Status Id, using the alias name DebriefLineStatusId.
     * @return the Debrief Line Status Id
     */
    public Number getDebriefLineStatusId() {
        return (Number)getAttributeInternal(DEBRIEFLINESTATUSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Debrief Line Status Id.
     * @param value value to set the Debrief Line Status Id
     */
    public void setDebriefLineStatusId(Number value) {
        setAttributeInternal(DEBRIEFLINESTATUSID, value);
    }

    /**
     * Gets the attribute value for Charge Upload Status, using the alias name ChargeUploadStatus.
     * @return the Charge Upload Status
     */
    public String getChargeUploadStatus() {
        return (String)getAttributeInternal(CHARGEUPLOADSTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for Charge Upload Status.
     * @param value value to set the Charge Upload Status
     */
    public void setChargeUploadStatus(String value) {
        setAttributeInternal(CHARGEUPLOADSTATUS, value);
    }

    /**
     * Gets the attribute value for Charge Upload Msg Code, using the alias name ChargeUploadMsgCode.
     * @return the Charge Upload Msg Code
     */
    public String getChargeUploadMsgCode() {
        return (String)getAttributeInternal(CHARGEUPLOADMSGCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Charge Upload Msg Code.
     * @param value value to set the Charge Upload Msg Code
     */
    public void setChargeUploadMsgCode(String value) {
        setAttributeInternal(CHARGEUPLOADMSGCODE, value);
    }

    /**
     * Gets the attribute value for Charge Upload Message, using the alias name ChargeUploadMessage.
     * @return the Charge Upload Message
     */
    public String getChargeUploadMessage() {
        return (String)getAttributeInternal(CHARGEUPLOADMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Charge Upload Message.
     * @param value value to set the Charge Upload Message
     */
    public void setChargeUploadMessage(String value) {
        setAttributeInternal(CHARGEUPLOADMESSAGE, value);
    }

    /**
     * Gets the attribute value for Ib Update Status, using the alias name IbUpdateStatus.
     * @return the Ib Update Status
     */
    public String getIbUpdateStatus() {
        return (String)getAttributeInternal(IBUPDATESTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for Ib Update Status.
     * @param value value to set the Ib Update Status
     */
    public void setIbUpdateStatus(String value) {
        setAttributeInternal(IBUPDATESTATUS, value);
    }

    /**
     * Gets the attribute value for Ib Update Msg Code, using the alias name IbUpdateMsgCode.
     * @return the Ib Update Msg Code
     */
    public String getIbUpdateMsgCode() {
        return (String)getAttributeInternal(IBUPDATEMSGCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Ib Update Msg Code.
     * @param value value to set the Ib Update Msg Code
     */
    public void setIbUpdateMsgCode(String value) {
        setAttributeInternal(IBUPDATEMSGCODE, value);
    }

    /**
     * Gets the attribute value for Ib Update Message, using the alias name IbUpdateMessage.
     * @return the Ib Update Message
     */
    public String getIbUpdateMessage() {
        return (String)getAttributeInternal(IBUPDATEMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Ib Update Message.
     * @param value value to set the Ib Update Message
     */
    public void setIbUpdateMessage(String value) {
        setAttributeInternal(IBUPDATEMESSAGE, value);
    }

    /**
     * Gets the attribute value for Spare Update Status, using the alias name SpareUpdateStatus.
     * @return the Spare Update Status
     */
    public String getSpareUpdateStatus() {
        return (String)getAttributeInternal(SPAREUPDATESTATUS);
    }

    /**
     * Sets <code>value</code> as the attribute value for Spare Update Status.
     * @param value value to set the Spare Update Status
     */
    public void setSpareUpdateStatus(String value) {
        setAttributeInternal(SPAREUPDATESTATUS, value);
    }

    /**
     * Gets the attribute value for Spare Update Msg Code, using the alias name SpareUpdateMsgCode.
     * @return the Spare Update Msg Code
     */
    public String getSpareUpdateMsgCode() {
        return (String)getAttributeInternal(SPAREUPDATEMSGCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Spare Update Msg Code.
     * @param value value to set the Spare Update Msg Code
     */
    public void setSpareUpdateMsgCode(String value) {
        setAttributeInternal(SPAREUPDATEMSGCODE, value);
    }

    /**
     * Gets the attribute value for Spare Update Message, using the alias name SpareUpdateMessage.
     * @return the Spare Update Message
     */
    public String getSpareUpdateMessage() {
        return (String)getAttributeInternal(SPAREUPDATEMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Spare Update Message.
     * @param value value to set the Spare Update Message
     */
    public void setSpareUpdateMessage(String value) {
        setAttributeInternal(SPAREUPDATEMESSAGE, value);
    }

    /**
     * Gets the attribute value for Created By, using the alias name CreatedBy.
     * @return the Created By
     */
    public Number getCreatedBy() {
        return (Number)getAttributeInternal(CREATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for Created By.
     * @param value value to set the Created By
     */
    public void setCreatedBy(Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**
     * Gets the attribute value for Creation Date, using the alias name CreationDate.
     * @return the Creation Date
     */
    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Creation Date.
     * @param value value to set the Creation Date
     */
    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**
     * Gets the attribute value for Last Updated By, using the alias name LastUpdatedBy.
     * @return the Last Updated By
     */
    public Number getLastUpdatedBy() {
        return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for Last Updated By.
     * @param value value to set the Last Updated By
     */
    public void setLastUpdatedBy(Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**
     * Gets the attribute value for Last Update Date, using the alias name LastUpdateDate.
     * @return the Last Update Date
     */
    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Last Update Date.
     * @param value value to set the Last Update Date
     */
    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**
     * Gets the attribute value for Last Update Login, using the alias name LastUpdateLogin.
     * @return the Last Update Login
     */
    public Number getLastUpdateLogin() {
        return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**
     * Sets <code>value</code> as the attribute value for Last Update Login.
     * @param value value to set the Last Update Login
     */
    public void setLastUpdateLogin(Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**
     * Gets the attribute value for Business Process Id, using the alias name BusinessProcessId.
     * @return the Business Process Id
     */
    public Number getBusinessProcessId() {
        return (Number)getAttributeInternal(BUSINESSPROCESSID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Business Process Id.
     * @param value value to set the Business Process Id
     */
    public void setBusinessProcessId(Number value) {
        setAttributeInternal(BUSINESSPROCESSID, value);
    }

    /**
     * Gets the attribute value for Return Reason Code, using the alias name ReturnReasonCode.
     * @return the Return Reason Code
     */
    public String getReturnReasonCode() {
        return (String)getAttributeInternal(RETURNREASONCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Return Reason Code.
     * @param value value to set the Return Reason Code
     */
    public void setReturnReasonCode(String value) {
        setAttributeInternal(RETURNREASONCODE, value);
    }

    /**
     * Gets the attribute value for Instance Id, using the alias name InstanceId.
     * @return the Instance Id
     */
    public Number getInstanceId() {
        return (Number)getAttributeInternal(INSTANCEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Instance Id.
     * @param value value to set the Instance Id
     */
    public void setInstanceId(Number value) {
        setAttributeInternal(INSTANCEID, value);
    }

    /**
     * Gets the attribute value for Error Text, using the alias name ErrorText.
     * @return the Error Text
     */
    public String getErrorText() {
        return (String)getAttributeInternal(ERRORTEXT);
    }

    /**
     * Sets <code>value</code> as the attribute value for Error Text.
     * @param value value to set the Error Text
     */
    public void setErrorText(String value) {
        setAttributeInternal(ERRORTEXT, value);
    }

    /**
     * Gets the attribute value for Transaction Type Id, using the alias name TransactionTypeId.
     * @return the Transaction Type Id
     */
    public Number getTransactionTypeId() {
        return (Number)getAttributeInternal(TRANSACTIONTYPEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Transaction Type Id.
     * @param value value to set the Transaction Type Id
     */
    public void setTransactionTypeId(Number value) {
        setAttributeInternal(TRANSACTIONTYPEID, value);
    }

    /**
     * Gets the attribute value for Return Date, using the alias name ReturnDate.
     * @return the Return Date
     */
    public Date getReturnDate() {
        return (Date)getAttributeInternal(RETURNDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Return Date.
     * @param value value to set the Return Date
     */
    public void setReturnDate(Date value) {
        setAttributeInternal(RETURNDATE, value);
    }

    /**
     * Gets the attribute value for Channel Code, using the alias name ChannelCode.
     * @return the Channel Code
     */
    public String getChannelCode() {
        return (String)getAttributeInternal(CHANNELCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Channel Code.
     * @param value value to set the Channel Code
     */
    public void setChannelCode(String value) {
        setAttributeInternal(CHANNELCODE, value);
    }

    /**
     * getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception {
        // Index-based reads land here and are routed to the typed getter for that index. Because
        // of this, the two derived getters are used even when a caller asks by index.
        switch (index) {
        // Each case must name the getter that matches its constant. If two are swapped, the values
        // come back under the wrong attribute without any error, as long as the types happen to
        // agree.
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
        case ISSUINGINVENTORYORGID:
            return getIssuingInventoryOrgId();
        case RECEIVINGINVENTORYORGID:
            return getReceivingInventoryOrgId();
        case ISSUINGSUBINVENTORYCODE:
            return getIssuingSubInventoryCode();
        case RECEIVINGSUBINVENTORYCODE:
            return getReceivingSubInventoryCode();
        case ISSUINGLOCATORID:
            return getIssuingLocatorId();
        case RECEIVINGLOCATORID:
            return getReceivingLocatorId();
        case PARENTPRODUCTID:
            return getParentProductId();
        case REMOVEDPRODUCTID:
            return getRemovedProductId();
        case STATUSOFRECEIVEDPART:
            return getStatusOfReceivedPart();
        case ITEMSERIALNUMBER:
            return getItemSerialNumber();
        case ITEMREVISION:
            return getItemRevision();
        case ITEMLOTNUMBER:
            return getItemLotnumber();
        case UOMCODE:
            return getUomCode();
        case QUANTITY:
            return getQuantity();
        case DISPOSITIONCODE:
            return getDispositionCode();
        case MATERIALREASONCODE:
            return getMaterialReasonCode();
        case DEBRIEFLINESTATUSID:
            return getDebriefLineStatusId();
        case CHARGEUPLOADSTATUS:
            return getChargeUploadStatus();
        case CHARGEUPLOADMSGCODE:
            return getChargeUploadMsgCode();
        case CHARGEUPLOADMESSAGE:
            return getChargeUploadMessage();
        case IBUPDATESTATUS:
            return getIbUpdateStatus();
        case IBUPDATEMSGCODE:
            return getIbUpdateMsgCode();
        case IBUPDATEMESSAGE:
            return getIbUpdateMessage();
        case SPAREUPDATESTATUS:
            return getSpareUpdateStatus();
        case SPAREUPDATEMSGCODE:
            return getSpareUpdateMsgCode();
        case SPAREUPDATEMESSAGE:
            return getSpareUpdateMessage();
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
        case BUSINESSPROCESSID:
            return getBusinessProcessId();
        case RETURNREASONCODE:
            return getReturnReasonCode();
        case INSTANCEID:
            return getInstanceId();
        case ERRORTEXT:
            return getErrorText();
        case TRANSACTIONTYPEID:
            return getTransactionTypeId();
        case RETURNDATE:
            return getReturnDate();
        case CHANNELCODE:
            return getChannelCode();
        case LINEORDERCATEGORYCODE:
            return getLineOrderCategoryCode();
        case ACTIVITYNAME:
            return getActivityName();
        case MATERIALREASONMEANING:
            return getMaterialReasonMeaning();
        case REVISIONFLAG:
            return getRevisionFlag();
        case RETURNREASON:
            return getReturnReason();
        case ITEMNUMBER:
            return getItemNumber();
        case RECOVEREDPARTDISP:
            return getRecoveredPartDisp();
        case ITEMDESCRIPTION:
            return getItemDescription();
        case LOCATORDESC:
            return getLocatorDesc();
        case SRCRETURNREQD:
            return getSrcReturnReqd();
        case DATASELECTED:
            return getDataSelected();
        case BUSINESSPROCESS:
            return getBusinessProcess();
        case SRCREFERENCEREQD:
            return getSrcReferenceReqd();
        case SRCCHANGEOWNER:
            return getSrcChangeOwner();
        case PARENTREFERENCEREQD:
            return getParentReferenceReqd();
        case INSTANCENUMBER:
            return getInstanceNumber();
        case ORGANIZATIONCODE:
            return getOrganizationCode();
        case SECONDARYINVENTORYNAME:
            return getSecondaryInventoryName();
        case SUBORGCOMBO:
            // This dispatches to the derived getter, so a read by index 61 also gets the freshly
            // joined organization and subinventory value rather than the stored one.
            return getSubOrgCombo();
        case UNITOFMEASURE:
            return getUnitOfMeasure();
        case LINESTATUSICON:
            return getLineStatusIcon();
        case UNITDISPLAY:
            // This dispatches to the derived getter, so a read by index 64 also gets quantity and
            // unit rebuilt on each call rather than the stored one.
            return getUnitDisplay();
        case CSPINVLOCASSIGNMENTID:
            return getCspInvLocAssignmentId();
        default:
            // Indices not declared in this class are left to OAViewRowImpl.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
     */
    protected void setAttrInvokeAccessor(int index, Object value, 
                                         AttributeDefImpl attrDef) throws Exception {
        // Index-based writes land here. Each value is cast to the setter's declared type before
        // the call. A value of another type throws ClassCastException, while null passes every
        // cast and is stored as null.
        switch (index) {
        case DEBRIEFLINEID:
            // The cast type in each case has to match the type of the getter for the same index.
            // Otherwise a value that was written successfully would fail its cast when read back.
            setDebriefLineId((Number)value);
            return;
        case DEBRIEFHEADERID:
            setDebriefHeaderId((Number)value);
            return;
        case SERVICEDATE:
            setServiceDate((Date)value);
            return;
        case TXNBILLINGTYPEID:
            setTxnBillingTypeId((Number)value);
            return;
        case INVENTORYITEMID:
            setInventoryItemId((Number)value);
            return;
        case ISSUINGINVENTORYORGID:
            setIssuingInventoryOrgId((Number)value);
            return;
        case RECEIVINGINVENTORYORGID:
            setReceivingInventoryOrgId((Number)value);
            return;
        case ISSUINGSUBINVENTORYCODE:
            setIssuingSubInventoryCode((String)value);
            return;
        case RECEIVINGSUBINVENTORYCODE:
            setReceivingSubInventoryCode((String)value);
            return;
        case ISSUINGLOCATORID:
            setIssuingLocatorId((Number)value);
            return;
        case RECEIVINGLOCATORID:
            setReceivingLocatorId((Number)value);
            return;
        case PARENTPRODUCTID:
            setParentProductId((Number)value);
            return;
        case REMOVEDPRODUCTID:
            setRemovedProductId((Number)value);
            return;
        case STATUSOFRECEIVEDPART:
            setStatusOfReceivedPart((String)value);
            return;
        case ITEMSERIALNUMBER:
            setItemSerialNumber((String)value);
            return;
        case ITEMREVISION:
            setItemRevision((String)value);
            return;
        case ITEMLOTNUMBER:
            setItemLotnumber((String)value);
            return;
        case UOMCODE:
            setUomCode((String)value);
            return;
        case QUANTITY:
            setQuantity((Number)value);
            return;
        case DISPOSITIONCODE:
            setDispositionCode((String)value);
            return;
        case MATERIALREASONCODE:
            setMaterialReasonCode((String)value);
            return;
        case DEBRIEFLINESTATUSID:
            setDebriefLineStatusId((Number)value);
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
        case IBUPDATESTATUS:
            setIbUpdateStatus((String)value);
            return;
        case IBUPDATEMSGCODE:
            setIbUpdateMsgCode((String)value);
            return;
        case IBUPDATEMESSAGE:
            setIbUpdateMessage((String)value);
            return;
        case SPAREUPDATESTATUS:
            setSpareUpdateStatus((String)value);
            return;
        case SPAREUPDATEMSGCODE:
            setSpareUpdateMsgCode((String)value);
            return;
        case SPAREUPDATEMESSAGE:
            setSpareUpdateMessage((String)value);
            return;
        case CREATEDBY:
            setCreatedBy((Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((Number)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((Number)value);
            return;
        case BUSINESSPROCESSID:
            setBusinessProcessId((Number)value);
            return;
        case RETURNREASONCODE:
            setReturnReasonCode((String)value);
            return;
        case INSTANCEID:
            setInstanceId((Number)value);
            return;
        case ERRORTEXT:
            setErrorText((String)value);
            return;
        case TRANSACTIONTYPEID:
            setTransactionTypeId((Number)value);
            return;
        case RETURNDATE:
            setReturnDate((Date)value);
            return;
        case CHANNELCODE:
            setChannelCode((String)value);
            return;
        case LINEORDERCATEGORYCODE:
            setLineOrderCategoryCode((String)value);
            return;
        case ACTIVITYNAME:
            setActivityName((String)value);
            return;
        case MATERIALREASONMEANING:
            setMaterialReasonMeaning((String)value);
            return;
        case REVISIONFLAG:
            setRevisionFlag((String)value);
            return;
        case RETURNREASON:
            setReturnReason((String)value);
            return;
        case ITEMNUMBER:
            setItemNumber((String)value);
            return;
        case RECOVEREDPARTDISP:
            setRecoveredPartDisp((String)value);
            return;
        case ITEMDESCRIPTION:
            setItemDescription((String)value);
            return;
        case LOCATORDESC:
            setLocatorDesc((String)value);
            return;
        case SRCRETURNREQD:
            setSrcReturnReqd((String)value);
            return;
        case DATASELECTED:
            setDataSelected((String)value);
            return;
        case BUSINESSPROCESS:
            setBusinessProcess((String)value);
            return;
        case SRCREFERENCEREQD:
            setSrcReferenceReqd((String)value);
            return;
        case SRCCHANGEOWNER:
            setSrcChangeOwner((String)value);
            return;
        case PARENTREFERENCEREQD:
            setParentReferenceReqd((String)value);
            return;
        case INSTANCENUMBER:
            setInstanceNumber((String)value);
            return;
        case ORGANIZATIONCODE:
            setOrganizationCode((String)value);
            return;
        case SECONDARYINVENTORYNAME:
            setSecondaryInventoryName((String)value);
            return;
        case SUBORGCOMBO:
            setSubOrgCombo((String)value);
            return;
        case UNITOFMEASURE:
            setUnitOfMeasure((String)value);
            return;
        case LINESTATUSICON:
            setLineStatusIcon((String)value);
            return;
        case UNITDISPLAY:
            setUnitDisplay((String)value);
            return;
        case CSPINVLOCASSIGNMENTID:
            // This is the only Number case after index 42. Every other attribute from 43 to 64 is
            // cast to String.
            setCspInvLocAssignmentId((Number)value);
            return;
        default:
            // Indices not declared in this class are written through the superclass.
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * Gets the attribute value for Line Order Category Code, using the alias name LineOrderCategoryCode.
     * @return the Line Order Category Code
     */
    public String getLineOrderCategoryCode() {
        // The accessors from index 43 onward are declared after the dispatch methods, but the
        // switches still list them in index order. Keep both switches in step when adding or
        // moving one.
        return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Line Order Category Code.
     * @param value value to set the Line Order Category Code
     */
    public void setLineOrderCategoryCode(String value) {
        setAttributeInternal(LINEORDERCATEGORYCODE, value);
    }

    /**
     * Gets the attribute value for Activity Name, using the alias name ActivityName.
     * @return the Activity Name
     */
    public String getActivityName() {
        return (String)getAttributeInternal(ACTIVITYNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for Activity Name.
     * @param value value to set the Activity Name
     */
    public void setActivityName(String value) {
        setAttributeInternal(ACTIVITYNAME, value);
    }

    /**
     * Gets the attribute value for Material Reason Meaning, using the alias name MaterialReasonMeaning.
     * @return the Material Reason Meaning
     */
    public String getMaterialReasonMeaning() {
        return (String)getAttributeInternal(MATERIALREASONMEANING);
    }

    /**
     * Sets <code>value</code> as the attribute value for Material Reason Meaning.
     * @param value value to set the Material Reason Meaning
     */
    public void setMaterialReasonMeaning(String value) {
        setAttributeInternal(MATERIALREASONMEANING, value);
    }

    /**
     * Gets the attribute value for Revision Flag, using the alias name RevisionFlag.
     * @return the Revision Flag
     */
    public String getRevisionFlag() {
        return (String)getAttributeInternal(REVISIONFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for Revision Flag.
     * @param value value to set the Revision Flag
     */
    public void setRevisionFlag(String value) {
        setAttributeInternal(REVISIONFLAG, value);
    }

    /**
     * Gets the attribute value for Return Reason, using the alias name ReturnReason.
     * @return the Return Reason
     */
    public String getReturnReason() {
        return (String)getAttributeInternal(RETURNREASON);
    }

    /**
     * Sets <code>value</code> as the attribute value for Return Reason.
     * @param value value to set the Return Reason
     */
    public void setReturnReason(String value) {
        setAttributeInternal(RETURNREASON, value);
    }

    /**
     * Gets the attribute value for Item Number, using the alias name ItemNumber.
     * @return the Item Number
     */
    public String getItemNumber() {
        return (String)getAttributeInternal(ITEMNUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for Item Number.
     * @param value value to set the Item Number
     */
    public void setItemNumber(String value) {
        setAttributeInternal(ITEMNUMBER, value);
    }

    /**
     * Gets the attribute value for Recovered Part Disp, using the alias name RecoveredPartDisp.
     * @return the Recovered Part Disp
     */
    public String getRecoveredPartDisp() {
        return (String)getAttributeInternal(RECOVEREDPARTDISP);
    }

    /**
     * Sets <code>value</code> as the attribute value for Recovered Part Disp.
     * @param value value to set the Recovered Part Disp
     */
    public void setRecoveredPartDisp(String value) {
        setAttributeInternal(RECOVEREDPARTDISP, value);
    }

    /**
     * Gets the attribute value for Item Description, using the alias name ItemDescription.
     * @return the Item Description
     */
    public String getItemDescription() {
        return (String)getAttributeInternal(ITEMDESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for Item Description.
     * @param value value to set the Item Description
     */
    public void setItemDescription(String value) {
        setAttributeInternal(ITEMDESCRIPTION, value);
    }

    /**
     * Gets the attribute value for Locator Desc, using the alias name LocatorDesc.
     * @return the Locator Desc
     */
    public String getLocatorDesc() {
        return (String)getAttributeInternal(LOCATORDESC);
    }

    /**
     * Sets <code>value</code> as the attribute value for Locator Desc.
     * @param value value to set the Locator Desc
     */
    public void setLocatorDesc(String value) {
        setAttributeInternal(LOCATORDESC, value);
    }

    /**
     * Gets the attribute value for Src Return Reqd, using the alias name SrcReturnReqd.
     * @return the Src Return Reqd
     */
    public String getSrcReturnReqd() {
        return (String)getAttributeInternal(SRCRETURNREQD);
    }

    /**
     * Sets <code>value</code> as the attribute value for Src Return Reqd.
     * @param value value to set the Src Return Reqd
     */
    public void setSrcReturnReqd(String value) {
        setAttributeInternal(SRCRETURNREQD, value);
    }

    /**
     * Gets the attribute value for Data Selected, using the alias name DataSelected.
     * @return the Data Selected
     */
    public String getDataSelected() {
        // DataSelected is held as a String, not a boolean, so the setter accepts any text,
        // including null.
        return (String)getAttributeInternal(DATASELECTED);
    }

    /**
     * Sets <code>value</code> as the attribute value for Data Selected.
     * @param value value to set the Data Selected
     */
    public void setDataSelected(String value) {
        setAttributeInternal(DATASELECTED, value);
    }

    /**
     * Gets the attribute value for Business Process, using the alias name BusinessProcess.
     * @return the Business Process
     */
    public String getBusinessProcess() {
        return (String)getAttributeInternal(BUSINESSPROCESS);
    }

    /**
     * Sets <code>value</code> as the attribute value for Business Process.
     * @param value value to set the Business Process
     */
    public void setBusinessProcess(String value) {
        setAttributeInternal(BUSINESSPROCESS, value);
    }

    /**
     * Gets the attribute value for Src Reference Reqd, using the alias name SrcReferenceReqd.
     * @return the Src Reference Reqd
     */
    public String getSrcReferenceReqd() {
        return (String)getAttributeInternal(SRCREFERENCEREQD);
    }

    /**
     * Sets <code>value</code> as the attribute value for Src Reference Reqd.
     * @param value value to set the Src Reference Reqd
     */
    public void setSrcReferenceReqd(String value) {
        setAttributeInternal(SRCREFERENCEREQD, value);
    }

    /**
     * Gets the attribute value for Src Change Owner, using the alias name SrcChangeOwner.
     * @return the Src Change Owner
     */
    public String getSrcChangeOwner() {
        return (String)getAttributeInternal(SRCCHANGEOWNER);
    }

    /**
     * Sets <code>value</code> as the attribute value for Src Change Owner.
     * @param value value to set the Src Change Owner
     */
    public void setSrcChangeOwner(String value) {
        setAttributeInternal(SRCCHANGEOWNER, value);
    }

    /**
     * Gets the attribute value for Parent Reference Reqd, using the alias name ParentReferenceReqd.
     * @return the Parent Reference Reqd
     */
    public String getParentReferenceReqd() {
        return (String)getAttributeInternal(PARENTREFERENCEREQD);
    }

    /**
     * Sets <code>value</code> as the attribute value for Parent Reference Reqd.
     * @param value value to set the Parent Reference Reqd
     */
    public void setParentReferenceReqd(String value) {
        setAttributeInternal(PARENTREFERENCEREQD, value);
    }

    /**
     * Gets the attribute value for Instance Number, using the alias name InstanceNumber.
     * @return the Instance Number
     */
    public String getInstanceNumber() {
        return (String)getAttributeInternal(INSTANCENUMBER);
    }

    /**
     * Sets <code>value</code> as the attribute value for Instance Number.
     * @param value value to set the Instance Number
     */
    public void setInstanceNumber(String value) {
        setAttributeInternal(INSTANCENUMBER, value);
    }

    /**
     * Gets the attribute value for Organization Code, using the alias name OrganizationCode.
     * @return the Organization Code
     */
    public String getOrganizationCode() {
        // OrganizationCode is the part before the dot in SubOrgCombo.
        return (String)getAttributeInternal(ORGANIZATIONCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Organization Code.
     * @param value value to set the Organization Code
     */
    public void setOrganizationCode(String value) {
        // The next read of SubOrgCombo picks up the new code, because that value is rebuilt on
        // every read.
        setAttributeInternal(ORGANIZATIONCODE, value);
    }

    /**
     * Gets the attribute value for Secondary Inventory Name, using the alias name SecondaryInventoryName.
     * @return the Secondary Inventory Name
     */
    public String getSecondaryInventoryName() {
        // SecondaryInventoryName is the part after the dot in SubOrgCombo.
        return (String)getAttributeInternal(SECONDARYINVENTORYNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for Secondary Inventory Name.
     * @param value value to set the Secondary Inventory Name
     */
    public void setSecondaryInventoryName(String value) {
        // The next read of SubOrgCombo picks up the new name, because that value is rebuilt on
        // every read.
        setAttributeInternal(SECONDARYINVENTORYNAME, value);
    }

    /**
     * Gets the Sub Org Combo: the organization code and the subinventory name joined by a dot.
     * @return the Sub Org Combo
     */
    public String getSubOrgCombo() {
        // This value is never read from the stored slot. It is rebuilt on every read from
        // OrganizationCode, a literal dot and SecondaryInventoryName, so any change to either part
        // shows on the next read. For example, with OrganizationCode M1 and SecondaryInventoryName
        // FS, the pieces handed over are M1, "." and FS, in that order. What a null part turns
        // into is left to Utilities.getConcatenatedString.
        return Utilities.getConcatenatedString(new Serializable[] { getOrganizationCode(), 
                ".", getSecondaryInventoryName() });
    }

    /**
     * Sets <code>value</code> as the attribute value for Sub Org Combo.
     * @param value value to set the Sub Org Combo
     */
    public void setSubOrgCombo(String value) {
        // This writes the SUBORGCOMBO slot, but getSubOrgCombo never reads that slot. A value set
        // here is therefore not what the getter, or a read by index 61, returns. To change the
        // combo, set OrganizationCode or SecondaryInventoryName instead.
        setAttributeInternal(SUBORGCOMBO, value);
    }

    /**
     * Gets the attribute value for Unit Of Measure, using the alias name UnitOfMeasure.
     * @return the Unit Of Measure
     */
    public String getUnitOfMeasure() {
        // UnitOfMeasure is the part after the space in UnitDisplay. It is a separate attribute
        // from UomCode, at index 17, and UnitDisplay reads only this one.
        return (String)getAttributeInternal(UNITOFMEASURE);
    }

    /**
     * Sets <code>value</code> as the attribute value for Unit Of Measure.
     * @param value value to set the Unit Of Measure
     */
    public void setUnitOfMeasure(String value) {
        setAttributeInternal(UNITOFMEASURE, value);
    }

    /**
     * Gets the attribute value for Line Status Icon, using the alias name LineStatusIcon.
     * @return the Line Status Icon
     */
    public String getLineStatusIcon() {
        return (String)getAttributeInternal(LINESTATUSICON);
    }

    /**
     * Sets <code>value</code> as the attribute value for Line Status Icon.
     * @param value value to set the Line Status Icon
     */
    public void setLineStatusIcon(String value) {
        setAttributeInternal(LINESTATUSICON, value);
    }

    /**
     * Gets the Unit Display: the quantity and the unit of measure separated by a space.
     * @return the Unit Display
     */
    public String getUnitDisplay() {
        // Like SubOrgCombo, this is recomputed on every read and never taken from the UNITDISPLAY
        // slot. The pieces are Quantity, a single space and UnitOfMeasure, in that order. For
        // example, Quantity 5 and UnitOfMeasure Each are passed as 5, " " and Each. Quantity goes
        // in as the oracle.jbo.domain.Number object itself, not as a string, so its text form
        // comes from that class.
        return Utilities.getConcatenatedString(new Serializable[] { getQuantity(), 
                " ", getUnitOfMeasure() });
    }

    /**
     * Sets <code>value</code> as the attribute value for Unit Display.
     * @param value value to set the Unit Display
     */
    public void setUnitDisplay(String value) {
        // This writes the UNITDISPLAY slot, which getUnitDisplay does not read. A value set here
        // does not change what the getter, or a read by index 64, returns. To change the display,
        // set Quantity or UnitOfMeasure.
        setAttributeInternal(UNITDISPLAY, value);
    }

    /**
     * Gets the attribute value for Csp Inv Loc Assignment Id, using the alias name CspInvLocAssignmentId.
     * @return the Csp Inv Loc Assignment Id
     */
    public Number getCspInvLocAssignmentId() {
        // This is the last indexed attribute, 65, and the only Number among the attributes
        // declared after the dispatch methods.
        return (Number)getAttributeInternal(CSPINVLOCASSIGNMENTID);
    }

    /**
     * Sets <code>value</code> as the attribute value for Csp Inv Loc Assignment Id.
     * @param value value to set the Csp Inv Loc Assignment Id
     */
    public void setCspInvLocAssignmentId(Number value) {
        setAttributeInternal(CSPINVLOCASSIGNMENTID, value);
    }

}
