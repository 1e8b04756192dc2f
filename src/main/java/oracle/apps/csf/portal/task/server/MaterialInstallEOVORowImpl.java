package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.schema.server.DebriefHeadersImpl;
import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * This is the view row for material lines, backed by two entity usages: DebriefLinesImpl at index
 * 0 and DebriefHeadersImpl at index 1. Number throughout this class is oracle.jbo.domain.Number,
 * not java.lang.Number. Several getters compute and store values when read, so the order in which
 * attributes are read can change what later getters return.
 */
public class MaterialInstallEOVORowImpl extends OAViewRowImpl {
  /**
   * Each index constant is the attribute's position in the view object definition.
   * getAttributeInternal, setAttributeInternal and both accessor switches key on it, so adding or
   * reordering attributes in the definition shifts the later positions, and these values must
   * change with it.
   */
  public static final int DEBRIEFLINEID = 0;


  /**This is the default constructor
   */
  public MaterialInstallEOVORowImpl() {
  }
  
   
  public static final String RCS_ID = 
    "$Header: MaterialInstallEOVORowImpl.java 120.12.12020000.13 2017/03/14 11:35:09 builder ship $";

  // Verify version string
  public static final boolean RCS_ID_RECORDED = 
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  public static final int TRANSACTIONTYPEID1 = 132;
  public static final int MIITEMSWITCHER1 = 133;
  public static final int DEBRIEFHEADERSEOVO = 149;
  public static final int INSTANCENUMBERRENDERED1 = 159;
  public static final int DEBRIEFHEADERID = 1;
  public static final int SERVICEDATE = 2;
  public static final int INVENTORYITEMID = 3;
  public static final int ISSUINGINVENTORYORGID = 4;
  public static final int RECEIVINGINVENTORYORGID = 5;
  public static final int ISSUINGSUBINVENTORYCODE = 6;
  public static final int RECEIVINGSUBINVENTORYCODE = 7;
  public static final int ISSUINGLOCATORID = 8;
  public static final int RECEIVINGLOCATORID = 9;
  public static final int PARENTPRODUCTID = 10;
  public static final int REMOVEDPRODUCTID = 11;
  public static final int STATUSOFRECEIVEDPART = 12;
  public static final int ITEMSERIALNUMBER = 13;
  public static final int ITEMREVISION = 14;
  public static final int ITEMLOTNUMBER = 15;
  public static final int UOMCODE = 16;
  public static final int QUANTITY = 17;
  public static final int MATERIALREASONCODE = 18;
  public static final int CHANNELCODE = 19;
  public static final int CHARGEUPLOADSTATUS = 20;
  public static final int CHARGEUPLOADMSGCODE = 21;
  public static final int CHARGEUPLOADMESSAGE = 22;
  public static final int IBUPDATESTATUS = 23;
  public static final int IBUPDATEMSGCODE = 24;
  public static final int IBUPDATEMESSAGE = 25;
  public static final int SPAREUPDATESTATUS = 26;
  public static final int SPAREUPDATEMSGCODE = 27;
  public static final int SPAREUPDATEMESSAGE = 28;
  public static final int BUSINESSPROCESSID = 29;
  public static final int RETURNREASONCODE = 30;
  public static final int INSTANCEID = 31;
  public static final int RETURNDATE = 32;
  public static final int ERRORTEXT = 33;
  public static final int CREATEDBY = 34;
  public static final int CREATIONDATE = 35;
  public static final int LASTUPDATEDBY = 36;
  public static final int LASTUPDATEDATE = 37;
  public static final int LASTUPDATELOGIN = 38;
  public static final int ATTRIBUTE1 = 39;
  public static final int ATTRIBUTE2 = 40;
  public static final int ATTRIBUTE3 = 41;
  public static final int ATTRIBUTE4 = 42;
  public static final int ATTRIBUTE5 = 43;
  public static final int ATTRIBUTE6 = 44;
  public static final int ATTRIBUTE7 = 45;
  public static final int ATTRIBUTE8 = 46;
  public static final int ATTRIBUTE9 = 47;
  public static final int ATTRIBUTE10 = 48;
  public static final int ATTRIBUTE11 = 49;
  public static final int ATTRIBUTE12 = 50;
  public static final int ATTRIBUTE13 = 51;
  public static final int ATTRIBUTE14 = 52;
  public static final int ATTRIBUTE15 = 53;
  public static final int ATTRIBUTECATEGORY = 54;
  public static final int INSTANCENUMBER = 55;
  public static final int INVENTORYORGID = 56;
  public static final int SUBINVENTORYCODE = 57;
  public static final int LOCATORID = 58;
  public static final int TRANSACTIONTYPEID = 59;
  public static final int LINEORDERCATEGORYCODE = 60;
  public static final int NAME = 61;
  public static final int MEANING = 62;
  public static final int REVISIONFLAG = 63;
  public static final int RETURNREASON = 64;
  public static final int ITEMNUMBER = 65;
  public static final int RECOVEREDPARTDISPCODE = 66;
  public static final int RECOVEREDPARTDISP = 67;
  public static final int ITEMDESCRIPTION = 68;
  public static final int LOCATOR = 69;
  public static final int LOCATIONCONTROLCODE = 70;
  public static final int LOTCONTROLCODE = 71;
  public static final int REVISIONQTYCONTROLCODE = 72;
  public static final int SERIALNUMBERCONTROLCODE = 73;
  public static final int RESTRICTLOCATORSCODE = 74;
  public static final int IBTRACKABLEFLAG = 75;
  public static final int UPDATEIBFLAG = 76;
  public static final int LOOKUPTYPE = 77;
  public static final int RESTRICTSUBINVENTORIESCODE = 78;
  public static final int ORGLOCATORTYPE = 79;
  public static final int INVENTORYLOCATORTYPE = 80;
  public static final int SRCRETURNREQD = 81;
  public static final int PARTYACCOUNTID = 82;
  public static final int RESOURCEID = 83;
  public static final int MIBUSINESSPROCESSSWITCHER = 84;
  public static final int MIITEMSWITCHER = 85;
  public static final int MISERVICEACTIVITYSWITCHER = 86;
  public static final int MISUBINVENTORYSWITCHER = 87;
  public static final int MIUOMSWITCHER = 88;
  public static final int MIQUANTITYSWITCHER = 89;
  public static final int MILOCATORSWITCHER = 90;
  public static final int MISERIALSWITCHER = 91;
  public static final int MILOTSWITCHER = 92;
  public static final int MIREVISIONSWITCHER = 93;
  public static final int MISERVICEDATESWITCHER = 94;
  public static final int MIREASONSWITCHER = 95;
  public static final int MIPARENTINSTANCESWITCHER = 96;
  public static final int MIRECOVEREDINSTANCESWITCHER = 97;
  public static final int ROWSELECTED = 98;
  public static final int BUSINESSPROCESS = 99;
  public static final int SERVICEDATEBOOLEAN = 100;
  public static final int RESOURCETYPE = 101;
  public static final int INVLOCASSIGNMENTID = 102;
  public static final int INSTALLORGSUBINV = 103;
  public static final int REVISIONRENDERED = 104;
  public static final int SERIALRENDERED = 105;
  public static final int LOTRENDERED = 106;
  public static final int SERIALSTATUS = 107;
  public static final int LOTDISABLED = 108;
  public static final int REVISIONDISABLED = 109;
  public static final int DETAILDISCLOSUREBOOLEAN = 110;
  public static final int LOCATORRENDERED = 111;
  public static final int SRCREFERENCEREQD = 112;
  public static final int SRCCHANGEOWNER = 113;
  public static final int SRCCHANGEOWNERTOCODE = 114;
  public static final int PARENTREFERENCEREQD = 115;
  public static final int PARENTRENDERED = 116;
  public static final int ITEMDESCRENDERED = 117;
  public static final int ITEMDISPRENDERED = 118;
  public static final int REMOVEDRENDERED = 119;
  public static final int MRQUANTITYSWITCHER = 120;
  public static final int RETURNDATERENDERED = 121;
  public static final int DETAILATTRDISABLED = 122;
  public static final int DEBRIEFHEADERID1 = 123;
  public static final int TASKASSIGNMENTID = 124;
  public static final int PROCESSEDFLAG = 125;
  public static final int UOMMEANING = 126;
  public static final int ITEMOPERATIONALSTATUSCODE = 127;
  public static final int OPERATIONALSTATUSTEXTREND = 128;
  public static final int OPERATIONALPOPLISTREND = 129;
  public static final int INSTANCEOPERATIONALSTATUS = 130;
  public static final int SERIALSALESORDERRENDERED = 131;
  public static final int MATERIALTRANSACTIONID = 132;
  public static final int USAGETYPE = 133;
  public static final int RETURNORGANIZATIONID = 134;
  public static final int RETURNSUBINVENTORYNAME = 135;
  public static final int CARRIERCODE = 136;
  public static final int SHIPPINGMETHOD = 137;
  public static final int SHIPPINGNUMBER = 138;
  public static final int WAYBILL = 139;
  public static final int MIUSAGETYPESWITCHER = 140;
  public static final int USAGETYPEMEANING = 141;
  public static final int MITOORGSWITCHER = 142;
  public static final int RETURNORGANIZATIONCODE = 143;
  public static final int MITOSUBINVSWITCHER = 144;
  public static final int RETURNSHIPADDRESS = 145;
  public static final int MICARRIERSWITCHER = 146;
  public static final int MISHIPMETHODSWITCHER = 147;
  public static final int MISHIPNUMBERSWITCHER = 148;
  public static final int MIWAYBILLNUMBERSWITCHER = 149;
  public static final int MIOPERATIONSTATUSSWITCHER = 150;
  public static final int PARENTPRODUCTSERIALNUMBER = 151;
  public static final int PARENTPRODUCTITEMNUMBER = 152;
  public static final int PARENTPRODITEMDESC = 153;
  public static final int PARENTINSTANCENUMBER = 154;
  public static final int REMOVEDPRODUCTSERIALNUMBER = 155;
  public static final int REMOVEDPRODUCTITEMNUMBER = 156;
  public static final int REMOVEDPRODITEMDESC = 157;
  public static final int REMOVEDINSTANCENUMBER = 158;
  public static final int INSTANCENUMBERRENDERED = 159;
  public static final int ISCARRIERDISABLED = 160;
  public static final int ISSHIPMETHODDISABLED = 161;
  public static final int ISSHIPNUMBERDISABLED = 162;
  public static final int ISWAYBILLDISABLED = 163;
  public static final int INVENTORYITEMIDTEMP = 164;
  public static final int UOMCODETEMP = 165;
  public static final int IFRENDERRETURNSHIPTOADD = 166;
  public static final int RETURNORGIDTEMP = 167;
  public static final int DUMMYFLAG = 168;
  public static final int INSTALLOTHERRNRENDERED = 169;
  public static final int ITEMSERIALNUMBERTEMP = 170;
  public static final int PROJECTID = 171;
  public static final int PROJECTTASKID = 172;
  public static final int EXPENDITUREORGID = 173;
  public static final int PROJECTNUMBER = 174;
  public static final int PROJECTNAME = 175;
  public static final int PROJECTTASKNUMBER = 176;
  public static final int PROJECTTASKNAME = 177;
  public static final int EXPORGNAME = 178;
  public static final int PROJECTFIELDSWITCHER = 179;
  public static final int PROJECTTASKSWITCHER = 180;
  public static final int EXPSWITCHER = 181;
  public static final int TEMPQUANTITY = 182;

    /**
     * Entity usage 0 of the view object. The index follows the order of entity usages in the
     * definition, and the cast fails if that order changes.
     */
    public DebriefLinesImpl getDebriefLines() {
      return (DebriefLinesImpl)getEntity(0);
    }

    /**Gets the attribute value for DEBRIEF_LINE_ID using the alias name DebriefLineId
     */
    public Number getDebriefLineId() {
      return (Number)getAttributeInternal(DEBRIEFLINEID);
    }

    /**Sets <code>value</code> as attribute value for DEBRIEF_LINE_ID
     */
    public void setDebriefLineId(Number value) {
      setAttributeInternal(DEBRIEFLINEID, value);
    }

    /**Gets the attribute value for DEBRIEF_HEADER_ID using the alias name DebriefHeaderId
     */
    public Number getDebriefHeaderId() {
      return (Number)getAttributeInternal(DEBRIEFHEADERID);
    }

    /**Sets <code>value</code> as attribute value for DEBRIEF_HEADER_ID
     */
    public void setDebriefHeaderId(Number value) {
      setAttributeInternal(DEBRIEFHEADERID, value);
    }

    /**Gets the attribute value for SERVICE_DATE using the alias name ServiceDate
     */
    public oracle.jbo.domain.Date getServiceDate() {
      return (oracle.jbo.domain.Date)getAttributeInternal(SERVICEDATE);
    }

    /**Sets <code>value</code> as attribute value for SERVICE_DATE
     */
    public void setServiceDate(oracle.jbo.domain.Date value) {
      setAttributeInternal(SERVICEDATE, value);
    }

    /**Gets the attribute value for INVENTORY_ITEM_ID using the alias name InventoryItemId
     */
    public Number getInventoryItemId() {
      return (Number)getAttributeInternal(INVENTORYITEMID);
    }

    /**Sets <code>value</code> as attribute value for INVENTORY_ITEM_ID
     */
    public void setInventoryItemId(Number value) {
      setAttributeInternal(INVENTORYITEMID, value);
    }

    /**Gets the attribute value for ISSUING_INVENTORY_ORG_ID using the alias name IssuingInventoryOrgId
     */
    public Number getIssuingInventoryOrgId() {
      return (Number)getAttributeInternal(ISSUINGINVENTORYORGID);
    }

    /**Sets <code>value</code> as attribute value for ISSUING_INVENTORY_ORG_ID
     */
    public void setIssuingInventoryOrgId(Number value) {
      setAttributeInternal(ISSUINGINVENTORYORGID, value);
    }

    /**Gets the attribute value for RECEIVING_INVENTORY_ORG_ID using the alias name ReceivingInventoryOrgId
     */
    public Number getReceivingInventoryOrgId() {
      return (Number)getAttributeInternal(RECEIVINGINVENTORYORGID);
    }

    /**Sets <code>value</code> as attribute value for RECEIVING_INVENTORY_ORG_ID
     */
    public void setReceivingInventoryOrgId(Number value) {
      setAttributeInternal(RECEIVINGINVENTORYORGID, value);
    }

    /**Gets the attribute value for ISSUING_SUB_INVENTORY_CODE using the alias name IssuingSubInventoryCode
     */
    public String getIssuingSubInventoryCode() {
      return (String)getAttributeInternal(ISSUINGSUBINVENTORYCODE);
    }

    /**Sets <code>value</code> as attribute value for ISSUING_SUB_INVENTORY_CODE
     */
    public void setIssuingSubInventoryCode(String value) {
      setAttributeInternal(ISSUINGSUBINVENTORYCODE, value);
    }

    /**Gets the attribute value for RECEIVING_SUB_INVENTORY_CODE using the alias name ReceivingSubInventoryCode
     */
    public String getReceivingSubInventoryCode() {
      return (String)getAttributeInternal(RECEIVINGSUBINVENTORYCODE);
    }

    /**Sets <code>value</code> as attribute value for RECEIVING_SUB_INVENTORY_CODE
     */
    public void setReceivingSubInventoryCode(String value) {
      setAttributeInternal(RECEIVINGSUBINVENTORYCODE, value);
    }

    /**Gets the attribute value for ISSUING_LOCATOR_ID using the alias name IssuingLocatorId
     */
    public Number getIssuingLocatorId() {
      return (Number)getAttributeInternal(ISSUINGLOCATORID);
    }

    /**Sets <code>value</code> as attribute value for ISSUING_LOCATOR_ID
     */
    public void setIssuingLocatorId(Number value) {
      setAttributeInternal(ISSUINGLOCATORID, value);
    }

    /**Gets the attribute value for RECEIVING_LOCATOR_ID using the alias name ReceivingLocatorId
     */
    public Number getReceivingLocatorId() {
      return (Number)getAttributeInternal(RECEIVINGLOCATORID);
    }

    /**Sets <code>value</code> as attribute value for RECEIVING_LOCATOR_ID
     */
    public void setReceivingLocatorId(Number value) {
      setAttributeInternal(RECEIVINGLOCATORID, value);
    }

    /**Gets the attribute value for PARENT_PRODUCT_ID using the alias name ParentProductId
     */
    public Number getParentProductId() {
      // Reading does not consult the transaction. Only setParentProductId mirrors the value onto
      // it.
      return (Number)getAttributeInternal(PARENTPRODUCTID);
    }

    /**Sets <code>value</code> as attribute value for PARENT_PRODUCT_ID
     */
    public void setParentProductId(Number value) {
      setAttributeInternal(PARENTPRODUCTID, value);
      // Besides the row attribute, the value is put on the transaction under
      // 'lastSelectedParentId', so other code on the same transaction can read the parent most
      // recently chosen on any row. Each call overwrites it, null included. This also happens for
      // framework writes, because setAttrInvokeAccessor routes PARENTPRODUCTID here.
      OAApplicationModule am = (OAApplicationModule)getApplicationModule();
      OADBTransaction txn = am.getOADBTransaction();
      txn.putValue("lastSelectedParentId",value);

    }

    /**Gets the attribute value for REMOVED_PRODUCT_ID using the alias name RemovedProductId
     */
    public Number getRemovedProductId() {
      return (Number)getAttributeInternal(REMOVEDPRODUCTID);
    }

    /**Sets <code>value</code> as attribute value for REMOVED_PRODUCT_ID
     */
    public void setRemovedProductId(Number value) {
      setAttributeInternal(REMOVEDPRODUCTID, value);
    }

    /**Gets the attribute value for STATUS_OF_RECEIVED_PART using the alias name StatusOfReceivedPart
     */
    public String getStatusOfReceivedPart() {
      return (String)getAttributeInternal(STATUSOFRECEIVEDPART);
    }

    /**Sets <code>value</code> as attribute value for STATUS_OF_RECEIVED_PART
     */
    public void setStatusOfReceivedPart(String value) {
      setAttributeInternal(STATUSOFRECEIVEDPART, value);
    }

    /**Gets the attribute value for ITEM_SERIAL_NUMBER using the alias name ItemSerialNumber
     */
    public String getItemSerialNumber() {
      return (String)getAttributeInternal(ITEMSERIALNUMBER);
    }

    /**Sets <code>value</code> as attribute value for ITEM_SERIAL_NUMBER
     */
    public void setItemSerialNumber(String value) {
      // getMiserialswitcher clears this to null for serial control codes other than 1, 2, 5 and 6
      // while the charge upload status is null, 'FAILED' or 'EMPTY'.
      setAttributeInternal(ITEMSERIALNUMBER, value);
    }

    /**Gets the attribute value for ITEM_REVISION using the alias name ItemRevision
     */
    public String getItemRevision() {
      return (String)getAttributeInternal(ITEMREVISION);
    }

    /**Sets <code>value</code> as attribute value for ITEM_REVISION
     */
    public void setItemRevision(String value) {
      setAttributeInternal(ITEMREVISION, value);
    }

    /**Gets the attribute value for ITEM_LOTNUMBER using the alias name ItemLotnumber
     */
    public String getItemLotnumber() {
      return (String)getAttributeInternal(ITEMLOTNUMBER);
    }

    /**Sets <code>value</code> as attribute value for ITEM_LOTNUMBER
     */
    public void setItemLotnumber(String value) {
      setAttributeInternal(ITEMLOTNUMBER, value);
    }

    /**Gets the attribute value for UOM_CODE using the alias name UomCode
     */
    public String getUomCode() {
      return (String)getAttributeInternal(UOMCODE);
    }

    /**Sets <code>value</code> as attribute value for UOM_CODE
     */
    public void setUomCode(String value) {
      setAttributeInternal(UOMCODE, value);
    }

    /**Gets the attribute value for QUANTITY using the alias name Quantity
     */
    public Number getQuantity() {
      return (Number)getAttributeInternal(QUANTITY);
    }

    /**Sets <code>value</code> as attribute value for QUANTITY
     */
    public void setQuantity(Number value) {
      // Besides ordinary callers, getMiserialswitcher writes 1 here for serial control codes 2, 5
      // and 6 while the upload is not done, replacing whatever was entered.
      setAttributeInternal(QUANTITY, value);
    }

    /**Gets the attribute value for MATERIAL_REASON_CODE using the alias name MaterialReasonCode
     */
    public String getMaterialReasonCode() {
      return (String)getAttributeInternal(MATERIALREASONCODE);
    }

    /**Sets <code>value</code> as attribute value for MATERIAL_REASON_CODE
     */
    public void setMaterialReasonCode(String value) {
      setAttributeInternal(MATERIALREASONCODE, value);
    }

    /**Gets the attribute value for CHANNEL_CODE using the alias name ChannelCode
     */
    public String getChannelCode() {
      return (String)getAttributeInternal(CHANNELCODE);
    }

    /**Sets <code>value</code> as attribute value for CHANNEL_CODE
     */
    public void setChannelCode(String value) {
      setAttributeInternal(CHANNELCODE, value);
    }

    /**Gets the attribute value for CHARGE_UPLOAD_STATUS using the alias name ChargeUploadStatus
     */
    public String getChargeUploadStatus() {
      // getMiserialswitcher compares this exactly with 'FAILED', 'EMPTY' and 'SUCCEEDED', and
      // treats null the same as 'FAILED'.
      return (String)getAttributeInternal(CHARGEUPLOADSTATUS);
    }

    /**Sets <code>value</code> as attribute value for CHARGE_UPLOAD_STATUS
     */
    public void setChargeUploadStatus(String value) {
      setAttributeInternal(CHARGEUPLOADSTATUS, value);
    }

    /**Gets the attribute value for CHARGE_UPLOAD_MSG_CODE using the alias name ChargeUploadMsgCode
     */
    public String getChargeUploadMsgCode() {
      return (String)getAttributeInternal(CHARGEUPLOADMSGCODE);
    }

    /**Sets <code>value</code> as attribute value for CHARGE_UPLOAD_MSG_CODE
     */
    public void setChargeUploadMsgCode(String value) {
      setAttributeInternal(CHARGEUPLOADMSGCODE, value);
    }

    /**Gets the attribute value for CHARGE_UPLOAD_MESSAGE using the alias name ChargeUploadMessage
     */
    public String getChargeUploadMessage() {
      return (String)getAttributeInternal(CHARGEUPLOADMESSAGE);
    }

    /**Sets <code>value</code> as attribute value for CHARGE_UPLOAD_MESSAGE
     */
    public void setChargeUploadMessage(String value) {
      setAttributeInternal(CHARGEUPLOADMESSAGE, value);
    }

    /**Gets the attribute value for IB_UPDATE_STATUS using the alias name IbUpdateStatus
     */
    public String getIbUpdateStatus() {
      return (String)getAttributeInternal(IBUPDATESTATUS);
    }

    /**Sets <code>value</code> as attribute value for IB_UPDATE_STATUS
     */
    public void setIbUpdateStatus(String value) {
      setAttributeInternal(IBUPDATESTATUS, value);
    }

    /**Gets the attribute value for IB_UPDATE_MSG_CODE using the alias name IbUpdateMsgCode
     */
    public String getIbUpdateMsgCode() {
      return (String)getAttributeInternal(IBUPDATEMSGCODE);
    }

    /**Sets <code>value</code> as attribute value for IB_UPDATE_MSG_CODE
     */
    public void setIbUpdateMsgCode(String value) {
      setAttributeInternal(IBUPDATEMSGCODE, value);
    }

    /**Gets the attribute value for IB_UPDATE_MESSAGE using the alias name IbUpdateMessage
     */
    public String getIbUpdateMessage() {
      return (String)getAttributeInternal(IBUPDATEMESSAGE);
    }

    /**Sets <code>value</code> as attribute value for IB_UPDATE_MESSAGE
     */
    public void setIbUpdateMessage(String value) {
      setAttributeInternal(IBUPDATEMESSAGE, value);
    }

    /**Gets the attribute value for SPARE_UPDATE_STATUS using the alias name SpareUpdateStatus
     */
    public String getSpareUpdateStatus() {
      return (String)getAttributeInternal(SPAREUPDATESTATUS);
    }

    /**Sets <code>value</code> as attribute value for SPARE_UPDATE_STATUS
     */
    public void setSpareUpdateStatus(String value) {
      setAttributeInternal(SPAREUPDATESTATUS, value);
    }

    /**Gets the attribute value for SPARE_UPDATE_MSG_CODE using the alias name SpareUpdateMsgCode
     */
    public String getSpareUpdateMsgCode() {
      return (String)getAttributeInternal(SPAREUPDATEMSGCODE);
    }

    /**Sets <code>value</code> as attribute value for SPARE_UPDATE_MSG_CODE
     */
    public void setSpareUpdateMsgCode(String value) {
      setAttributeInternal(SPAREUPDATEMSGCODE, value);
    }

    /**Gets the attribute value for SPARE_UPDATE_MESSAGE using the alias name SpareUpdateMessage
     */
    public String getSpareUpdateMessage() {
      return (String)getAttributeInternal(SPAREUPDATEMESSAGE);
    }

    /**Sets <code>value</code> as attribute value for SPARE_UPDATE_MESSAGE
     */
    public void setSpareUpdateMessage(String value) {
      setAttributeInternal(SPAREUPDATEMESSAGE, value);
    }

    /**Gets the attribute value for BUSINESS_PROCESS_ID using the alias name BusinessProcessId
     */
    public Number getBusinessProcessId() {
      return (Number)getAttributeInternal(BUSINESSPROCESSID);
    }

    /**Sets <code>value</code> as attribute value for BUSINESS_PROCESS_ID
     */
    public void setBusinessProcessId(Number value) {
      setAttributeInternal(BUSINESSPROCESSID, value);
    }

    /**Gets the attribute value for RETURN_REASON_CODE using the alias name ReturnReasonCode
     */
    public String getReturnReasonCode() {
      return (String)getAttributeInternal(RETURNREASONCODE);
    }

    /**Sets <code>value</code> as attribute value for RETURN_REASON_CODE
     */
    public void setReturnReasonCode(String value) {
      setAttributeInternal(RETURNREASONCODE, value);
    }

    /**Gets the attribute value for INSTANCE_ID using the alias name InstanceId
     */
    public Number getInstanceId() {
      return (Number)getAttributeInternal(INSTANCEID);
    }

    /**Sets <code>value</code> as attribute value for INSTANCE_ID
     */
    public void setInstanceId(Number value) {
      setAttributeInternal(INSTANCEID, value);
    }

    /**Gets the attribute value for RETURN_DATE using the alias name ReturnDate
     */
    public oracle.jbo.domain.Date getReturnDate() {
      return (oracle.jbo.domain.Date)getAttributeInternal(RETURNDATE);
    }

    /**Sets <code>value</code> as attribute value for RETURN_DATE
     */
    public void setReturnDate(oracle.jbo.domain.Date value) {
      setAttributeInternal(RETURNDATE, value);
    }

    /**Gets the attribute value for ERROR_TEXT using the alias name ErrorText
     */
    public String getErrorText() {
      return (String)getAttributeInternal(ERRORTEXT);
    }

    /**Sets <code>value</code> as attribute value for ERROR_TEXT
     */
    public void setErrorText(String value) {
      setAttributeInternal(ERRORTEXT, value);
    }

    /**Gets the attribute value for CREATED_BY using the alias name CreatedBy
     */
    public Number getCreatedBy() {
      return (Number)getAttributeInternal(CREATEDBY);
    }

    /**Sets <code>value</code> as attribute value for CREATED_BY
     */
    public void setCreatedBy(Number value) {
      setAttributeInternal(CREATEDBY, value);
    }

    /**Gets the attribute value for CREATION_DATE using the alias name CreationDate
     */
    public oracle.jbo.domain.Date getCreationDate() {
      return (oracle.jbo.domain.Date)getAttributeInternal(CREATIONDATE);
    }

    /**Sets <code>value</code> as attribute value for CREATION_DATE
     */
    public void setCreationDate(oracle.jbo.domain.Date value) {
      setAttributeInternal(CREATIONDATE, value);
    }

    /**Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
     */
    public Number getLastUpdatedBy() {
      return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**Sets <code>value</code> as attribute value for LAST_UPDATED_BY
     */
    public void setLastUpdatedBy(Number value) {
      setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
     */
    public oracle.jbo.domain.Date getLastUpdateDate() {
      return (oracle.jbo.domain.Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_DATE
     */
    public void setLastUpdateDate(oracle.jbo.domain.Date value) {
      setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
     */
    public Number getLastUpdateLogin() {
      return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN
     */
    public void setLastUpdateLogin(Number value) {
      setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
     */
    public String getAttribute1() {
      return (String)getAttributeInternal(ATTRIBUTE1);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE1
     */
    public void setAttribute1(String value) {
      setAttributeInternal(ATTRIBUTE1, value);
    }

    /**Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2
     */
    public String getAttribute2() {
      return (String)getAttributeInternal(ATTRIBUTE2);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE2
     */
    public void setAttribute2(String value) {
      setAttributeInternal(ATTRIBUTE2, value);
    }

    /**Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3
     */
    public String getAttribute3() {
      return (String)getAttributeInternal(ATTRIBUTE3);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE3
     */
    public void setAttribute3(String value) {
      setAttributeInternal(ATTRIBUTE3, value);
    }

    /**Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4
     */
    public String getAttribute4() {
      return (String)getAttributeInternal(ATTRIBUTE4);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE4
     */
    public void setAttribute4(String value) {
      setAttributeInternal(ATTRIBUTE4, value);
    }

    /**Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5
     */
    public String getAttribute5() {
      return (String)getAttributeInternal(ATTRIBUTE5);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE5
     */
    public void setAttribute5(String value) {
      setAttributeInternal(ATTRIBUTE5, value);
    }

    /**Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6
     */
    public String getAttribute6() {
      return (String)getAttributeInternal(ATTRIBUTE6);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE6
     */
    public void setAttribute6(String value) {
      setAttributeInternal(ATTRIBUTE6, value);
    }

    /**Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7
     */
    public String getAttribute7() {
      return (String)getAttributeInternal(ATTRIBUTE7);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE7
     */
    public void setAttribute7(String value) {
      setAttributeInternal(ATTRIBUTE7, value);
    }

    /**Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8
     */
    public String getAttribute8() {
      return (String)getAttributeInternal(ATTRIBUTE8);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE8
     */
    public void setAttribute8(String value) {
      setAttributeInternal(ATTRIBUTE8, value);
    }

    /**Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9
     */
    public String getAttribute9() {
      return (String)getAttributeInternal(ATTRIBUTE9);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE9
     */
    public void setAttribute9(String value) {
      setAttributeInternal(ATTRIBUTE9, value);
    }

    /**Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10
     */
    public String getAttribute10() {
      return (String)getAttributeInternal(ATTRIBUTE10);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE10
     */
    public void setAttribute10(String value) {
      setAttributeInternal(ATTRIBUTE10, value);
    }

    /**Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11
     */
    public String getAttribute11() {
      return (String)getAttributeInternal(ATTRIBUTE11);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE11
     */
    public void setAttribute11(String value) {
      setAttributeInternal(ATTRIBUTE11, value);
    }

    /**Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12
     */
    public String getAttribute12() {
      return (String)getAttributeInternal(ATTRIBUTE12);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE12
     */
    public void setAttribute12(String value) {
      setAttributeInternal(ATTRIBUTE12, value);
    }

    /**Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13
     */
    public String getAttribute13() {
      return (String)getAttributeInternal(ATTRIBUTE13);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE13
     */
    public void setAttribute13(String value) {
      setAttributeInternal(ATTRIBUTE13, value);
    }

    /**Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14
     */
    public String getAttribute14() {
      return (String)getAttributeInternal(ATTRIBUTE14);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE14
     */
    public void setAttribute14(String value) {
      setAttributeInternal(ATTRIBUTE14, value);
    }

    /**Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15
     */
    public String getAttribute15() {
      return (String)getAttributeInternal(ATTRIBUTE15);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE15
     */
    public void setAttribute15(String value) {
      setAttributeInternal(ATTRIBUTE15, value);
    }

    /**Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
     */
    public String getAttributeCategory() {
      return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE_CATEGORY
     */
    public void setAttributeCategory(String value) {
      setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

    /**Gets the attribute value for INSTANCE_NUMBER using the alias name InstanceNumber
     */
    public String getInstanceNumber() {
      return (String)getAttributeInternal(INSTANCENUMBER);
    }

    /**Sets <code>value</code> as attribute value for INSTANCE_NUMBER
     */
    public void setInstanceNumber(String value) {
      setAttributeInternal(INSTANCENUMBER, value);
    }

    /**Gets the attribute value for INVENTORY_ORG_ID using the alias name InventoryOrgId
     */
    public Number getInventoryOrgId() {
      return (Number)getAttributeInternal(INVENTORYORGID);
    }

    /**Sets <code>value</code> as attribute value for INVENTORY_ORG_ID
     */
    public void setInventoryOrgId(Number value) {
      setAttributeInternal(INVENTORYORGID, value);
    }

    /**Gets the attribute value for SUBINVENTORY_CODE using the alias name SubinventoryCode
     */
    public String getSubinventoryCode() {
      return (String)getAttributeInternal(SUBINVENTORYCODE);
    }

    /**Sets <code>value</code> as attribute value for SUBINVENTORY_CODE
     */
    public void setSubinventoryCode(String value) {
      setAttributeInternal(SUBINVENTORYCODE, value);
    }

    /**Gets the attribute value for LOCATOR_ID using the alias name LocatorId
     */
    public Number getLocatorId() {
      return (Number)getAttributeInternal(LOCATORID);
    }

    /**Sets <code>value</code> as attribute value for LOCATOR_ID
     */
    public void setLocatorId(Number value) {
      setAttributeInternal(LOCATORID, value);
    }

    /**Gets the attribute value for TRANSACTION_TYPE_ID using the alias name TransactionTypeId
     */
    public Number getTransactionTypeId() {
      return (Number)getAttributeInternal(TRANSACTIONTYPEID);
    }

    /**Sets <code>value</code> as attribute value for TRANSACTION_TYPE_ID
     */
    public void setTransactionTypeId(Number value) {
      setAttributeInternal(TRANSACTIONTYPEID, value);
    }

    /**Gets the attribute value for LINE_ORDER_CATEGORY_CODE using the alias name LineOrderCategoryCode
     */
    public String getLineOrderCategoryCode() {
      return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
    }

    /**Sets <code>value</code> as attribute value for LINE_ORDER_CATEGORY_CODE
     */
    public void setLineOrderCategoryCode(String value) {
      setAttributeInternal(LINEORDERCATEGORYCODE, value);
    }

    /**Gets the attribute value for NAME using the alias name Name
     */
    public String getName() {
      return (String)getAttributeInternal(NAME);
    }

    /**Sets <code>value</code> as attribute value for NAME
     */
    public void setName(String value) {
      setAttributeInternal(NAME, value);
    }

    /**Gets the attribute value for MEANING using the alias name Meaning
     */
    public String getMeaning() {
      return (String)getAttributeInternal(MEANING);
    }

    /**Sets <code>value</code> as attribute value for MEANING
     */
    public void setMeaning(String value) {
      setAttributeInternal(MEANING, value);
    }

    /**Gets the attribute value for REVISION_FLAG using the alias name RevisionFlag
     */
    public String getRevisionFlag() {
      return (String)getAttributeInternal(REVISIONFLAG);
    }

    /**Sets <code>value</code> as attribute value for REVISION_FLAG
     */
    public void setRevisionFlag(String value) {
      setAttributeInternal(REVISIONFLAG, value);
    }

    /**Gets the attribute value for RETURN_REASON using the alias name ReturnReason
     */
    public String getReturnReason() {
      return (String)getAttributeInternal(RETURNREASON);
    }

    /**Sets <code>value</code> as attribute value for RETURN_REASON
     */
    public void setReturnReason(String value) {
      setAttributeInternal(RETURNREASON, value);
    }

    /**Gets the attribute value for ITEM_NUMBER using the alias name ItemNumber
     */
    public String getItemNumber() {
      // A null item number makes getMiserialswitcher return its stored value without deriving
      // anything.
      return (String)getAttributeInternal(ITEMNUMBER);
    }

    /**Sets <code>value</code> as attribute value for ITEM_NUMBER
     */
    public void setItemNumber(String value) {
      setAttributeInternal(ITEMNUMBER, value);
    }

    /**Gets the attribute value for RECOVERED_PART_DISP_CODE using the alias name RecoveredPartDispCode
     */
    public String getRecoveredPartDispCode() {
      return (String)getAttributeInternal(RECOVEREDPARTDISPCODE);
    }

    /**Sets <code>value</code> as attribute value for RECOVERED_PART_DISP_CODE
     */
    public void setRecoveredPartDispCode(String value) {
      setAttributeInternal(RECOVEREDPARTDISPCODE, value);
    }

    /**Gets the attribute value for RECOVERED_PART_DISP using the alias name RecoveredPartDisp
     */
    public String getRecoveredPartDisp() {
      return (String)getAttributeInternal(RECOVEREDPARTDISP);
    }

    /**Sets <code>value</code> as attribute value for RECOVERED_PART_DISP
     */
    public void setRecoveredPartDisp(String value) {
      setAttributeInternal(RECOVEREDPARTDISP, value);
    }

    /**Gets the attribute value for ITEM_DESCRIPTION using the alias name ItemDescription
     */
    public String getItemDescription() {
      return (String)getAttributeInternal(ITEMDESCRIPTION);
    }

    /**Sets <code>value</code> as attribute value for ITEM_DESCRIPTION
     */
    public void setItemDescription(String value) {
      setAttributeInternal(ITEMDESCRIPTION, value);
    }

    /**Gets the attribute value for LOCATOR using the alias name Locator
     */
    public String getLocator() {
      return (String)getAttributeInternal(LOCATOR);
    }

    /**Sets <code>value</code> as attribute value for LOCATOR
     */
    public void setLocator(String value) {
      setAttributeInternal(LOCATOR, value);
    }

    /**Gets the attribute value for LOCATION_CONTROL_CODE using the alias name LocationControlCode
     */
    public Number getLocationControlCode() {
      return (Number)getAttributeInternal(LOCATIONCONTROLCODE);
    }

    /**Sets <code>value</code> as attribute value for LOCATION_CONTROL_CODE
     */
    public void setLocationControlCode(Number value) {
      setAttributeInternal(LOCATIONCONTROLCODE, value);
    }

    /**Gets the attribute value for LOT_CONTROL_CODE using the alias name LotControlCode
     */
    public Number getLotControlCode() {
      return (Number)getAttributeInternal(LOTCONTROLCODE);
    }

    /**Sets <code>value</code> as attribute value for LOT_CONTROL_CODE
     */
    public void setLotControlCode(Number value) {
      setAttributeInternal(LOTCONTROLCODE, value);
    }

    /**Gets the attribute value for REVISION_QTY_CONTROL_CODE using the alias name RevisionQtyControlCode
     */
    public Number getRevisionQtyControlCode() {
      return (Number)getAttributeInternal(REVISIONQTYCONTROLCODE);
    }

    /**Sets <code>value</code> as attribute value for REVISION_QTY_CONTROL_CODE
     */
    public void setRevisionQtyControlCode(Number value) {
      setAttributeInternal(REVISIONQTYCONTROLCODE, value);
    }

    /**Gets the attribute value for SERIAL_NUMBER_CONTROL_CODE using the alias name SerialNumberControlCode
     */
    public Number getSerialNumberControlCode() {
      // getMiserialswitcher branches on the values 1, 2, 5 and 6 and treats every other value
      // alike. Null skips that branching entirely.
      return (Number)getAttributeInternal(SERIALNUMBERCONTROLCODE);
    }

    /**Sets <code>value</code> as attribute value for SERIAL_NUMBER_CONTROL_CODE
     */
    public void setSerialNumberControlCode(Number value) {
      setAttributeInternal(SERIALNUMBERCONTROLCODE, value);
    }

    /**Gets the attribute value for RESTRICT_LOCATORS_CODE using the alias name RestrictLocatorsCode
     */
    public Number getRestrictLocatorsCode() {
      return (Number)getAttributeInternal(RESTRICTLOCATORSCODE);
    }

    /**Sets <code>value</code> as attribute value for RESTRICT_LOCATORS_CODE
     */
    public void setRestrictLocatorsCode(Number value) {
      setAttributeInternal(RESTRICTLOCATORSCODE, value);
    }

    /**Gets the attribute value for IB_TRACKABLE_FLAG using the alias name IbTrackableFlag
     */
    public String getIbTrackableFlag() {
      // Only 'Y' counts as trackable in getParentRendered and getRemovedRendered. Null leaves
      // their stored flags unchanged when the usage type is 'USED'.
      return (String)getAttributeInternal(IBTRACKABLEFLAG);
    }

    /**Sets <code>value</code> as attribute value for IB_TRACKABLE_FLAG
     */
    public void setIbTrackableFlag(String value) {
      setAttributeInternal(IBTRACKABLEFLAG, value);
    }

    /**Gets the attribute value for UPDATE_IB_FLAG using the alias name UpdateIbFlag
     */
    public String getUpdateIbFlag() {
      return (String)getAttributeInternal(UPDATEIBFLAG);
    }

    /**Sets <code>value</code> as attribute value for UPDATE_IB_FLAG
     */
    public void setUpdateIbFlag(String value) {
      setAttributeInternal(UPDATEIBFLAG, value);
    }

    /**Gets the attribute value for LOOKUP_TYPE using the alias name LookupType
     */
    public String getLookupType() {
      return (String)getAttributeInternal(LOOKUPTYPE);
    }

    /**Sets <code>value</code> as attribute value for LOOKUP_TYPE
     */
    public void setLookupType(String value) {
      setAttributeInternal(LOOKUPTYPE, value);
    }

    /**Gets the attribute value for RESTRICT_SUBINVENTORIES_CODE using the alias name RestrictSubinventoriesCode
     */
    public Number getRestrictSubinventoriesCode() {
      return (Number)getAttributeInternal(RESTRICTSUBINVENTORIESCODE);
    }

    /**Sets <code>value</code> as attribute value for RESTRICT_SUBINVENTORIES_CODE
     */
    public void setRestrictSubinventoriesCode(Number value) {
      setAttributeInternal(RESTRICTSUBINVENTORIESCODE, value);
    }

    /**Gets the attribute value for ORG_LOCATOR_TYPE using the alias name OrgLocatorType
     */
    public Number getOrgLocatorType() {
      return (Number)getAttributeInternal(ORGLOCATORTYPE);
    }

    /**Sets <code>value</code> as attribute value for ORG_LOCATOR_TYPE
     */
    public void setOrgLocatorType(Number value) {
      setAttributeInternal(ORGLOCATORTYPE, value);
    }

    /**Gets the attribute value for INVENTORY_LOCATOR_TYPE using the alias name InventoryLocatorType
     */
    public Number getInventoryLocatorType() {
      return (Number)getAttributeInternal(INVENTORYLOCATORTYPE);
    }

    /**Sets <code>value</code> as attribute value for INVENTORY_LOCATOR_TYPE
     */
    public void setInventoryLocatorType(Number value) {
      setAttributeInternal(INVENTORYLOCATORTYPE, value);
    }

    /**Gets the attribute value for SRC_RETURN_REQD using the alias name SrcReturnReqd
     */
    public String getSrcReturnReqd() {
      // Only exactly 'Y' makes getReturnDateRendered return TRUE.
      return (String)getAttributeInternal(SRCRETURNREQD);
    }

    /**Sets <code>value</code> as attribute value for SRC_RETURN_REQD
     */
    public void setSrcReturnReqd(String value) {
      setAttributeInternal(SRCRETURNREQD, value);
    }

    /**Gets the attribute value for PARTY_ACCOUNT_ID using the alias name PartyAccountId
     */
    public Number getPartyAccountId() {
      return (Number)getAttributeInternal(PARTYACCOUNTID);
    }

    /**Sets <code>value</code> as attribute value for PARTY_ACCOUNT_ID
     */
    public void setPartyAccountId(Number value) {
      setAttributeInternal(PARTYACCOUNTID, value);
    }

    /**Gets the attribute value for RESOURCE_ID using the alias name ResourceId
     */
    public Number getResourceId() {
      return (Number)getAttributeInternal(RESOURCEID);
    }

    /**Sets <code>value</code> as attribute value for RESOURCE_ID
     */
    public void setResourceId(Number value) {
      setAttributeInternal(RESOURCEID, value);
    }

    /**getAttrInvokeAccessor: dispatches attribute reads to the typed getters.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Generic reads by index land here, so getAttribute calls and page bindings pass through
        // the typed getters. That includes the getters that derive and store values as they read:
        // getMiserialswitcher, getParentRendered, getRemovedRendered, the operational-status
        // getters, getReturnDateRendered, getReturnShipAddress and getProjectFieldSwitcher. An
        // attribute without a case here is read by the superclass and skips any logic in its
        // getter.
        switch (index) {
        case DEBRIEFLINEID:
            return getDebriefLineId();
        case DEBRIEFHEADERID:
            return getDebriefHeaderId();
        case SERVICEDATE:
            return getServiceDate();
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
        case MATERIALREASONCODE:
            return getMaterialReasonCode();
        case CHANNELCODE:
            return getChannelCode();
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
        case BUSINESSPROCESSID:
            return getBusinessProcessId();
        case RETURNREASONCODE:
            return getReturnReasonCode();
        case INSTANCEID:
            return getInstanceId();
        case RETURNDATE:
            return getReturnDate();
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
        case INSTANCENUMBER:
            return getInstanceNumber();
        case INVENTORYORGID:
            return getInventoryOrgId();
        case SUBINVENTORYCODE:
            return getSubinventoryCode();
        case LOCATORID:
            return getLocatorId();
        case TRANSACTIONTYPEID:
            return getTransactionTypeId();
        case LINEORDERCATEGORYCODE:
            return getLineOrderCategoryCode();
        case NAME:
            return getName();
        case MEANING:
            return getMeaning();
        case REVISIONFLAG:
            return getRevisionFlag();
        case RETURNREASON:
            return getReturnReason();
        case ITEMNUMBER:
            return getItemNumber();
        case RECOVEREDPARTDISPCODE:
            return getRecoveredPartDispCode();
        case RECOVEREDPARTDISP:
            return getRecoveredPartDisp();
        case ITEMDESCRIPTION:
            return getItemDescription();
        case LOCATOR:
            return getLocator();
        case LOCATIONCONTROLCODE:
            return getLocationControlCode();
        case LOTCONTROLCODE:
            return getLotControlCode();
        case REVISIONQTYCONTROLCODE:
            return getRevisionQtyControlCode();
        case SERIALNUMBERCONTROLCODE:
            return getSerialNumberControlCode();
        case RESTRICTLOCATORSCODE:
            return getRestrictLocatorsCode();
        case IBTRACKABLEFLAG:
            return getIbTrackableFlag();
        case UPDATEIBFLAG:
            return getUpdateIbFlag();
        case LOOKUPTYPE:
            return getLookupType();
        case RESTRICTSUBINVENTORIESCODE:
            return getRestrictSubinventoriesCode();
        case ORGLOCATORTYPE:
            return getOrgLocatorType();
        case INVENTORYLOCATORTYPE:
            return getInventoryLocatorType();
        case SRCRETURNREQD:
            return getSrcReturnReqd();
        case PARTYACCOUNTID:
            return getPartyAccountId();
        case RESOURCEID:
            return getResourceId();
        case MIBUSINESSPROCESSSWITCHER:
            return getMibusinessprocessswitcher();
        case MIITEMSWITCHER:
            return getMiitemswitcher();
        case MISERVICEACTIVITYSWITCHER:
            return getMiserviceactivityswitcher();
        case MISUBINVENTORYSWITCHER:
            return getMisubinventoryswitcher();
        case MIUOMSWITCHER:
            return getMiuomswitcher();
        case MIQUANTITYSWITCHER:
            return getMiquantityswitcher();
        case MILOCATORSWITCHER:
            return getMilocatorswitcher();
        case MISERIALSWITCHER:
            return getMiserialswitcher();
        case MILOTSWITCHER:
            return getMilotswitcher();
        case MIREVISIONSWITCHER:
            return getMirevisionswitcher();
        case MISERVICEDATESWITCHER:
            return getMiservicedateswitcher();
        case MIREASONSWITCHER:
            return getMireasonswitcher();
        case MIPARENTINSTANCESWITCHER:
            return getMiparentinstanceswitcher();
        case MIRECOVEREDINSTANCESWITCHER:
            return getMirecoveredinstanceswitcher();
        case ROWSELECTED:
            return getRowSelected();
        case BUSINESSPROCESS:
            return getBusinessProcess();
        case SERVICEDATEBOOLEAN:
            return getServicedateboolean();
        case RESOURCETYPE:
            return getResourceType();
        case INVLOCASSIGNMENTID:
            return getInvLocAssignmentId();
        case INSTALLORGSUBINV:
            return getInstallOrgSubinv();
        case REVISIONRENDERED:
            return getRevisionRendered();
        case SERIALRENDERED:
            return getSerialRendered();
        case LOTRENDERED:
            return getLotRendered();
        case SERIALSTATUS:
            return getSerialStatus();
        case LOTDISABLED:
            return getLotDisabled();
        case REVISIONDISABLED:
            return getRevisionDisabled();
        case DETAILDISCLOSUREBOOLEAN:
            return getDetaildisclosureboolean();
        case LOCATORRENDERED:
            return getLocatorRendered();
        case SRCREFERENCEREQD:
            return getSrcReferenceReqd();
        case SRCCHANGEOWNER:
            return getSrcChangeOwner();
        case SRCCHANGEOWNERTOCODE:
            return getSrcChangeOwnerToCode();
        case PARENTREFERENCEREQD:
            return getParentReferenceReqd();
        case PARENTRENDERED:
            return getParentRendered();
        case ITEMDESCRENDERED:
            return getItemDescRendered();
        case ITEMDISPRENDERED:
            return getItemDispRendered();
        case REMOVEDRENDERED:
            return getRemovedRendered();
        case MRQUANTITYSWITCHER:
            return getMrquantityswitcher();
        case RETURNDATERENDERED:
            return getReturnDateRendered();
        case DETAILATTRDISABLED:
            return getDetailAttrDisabled();
        case DEBRIEFHEADERID1:
            return getDebriefHeaderId1();
        case TASKASSIGNMENTID:
            return getTaskAssignmentId();
        case PROCESSEDFLAG:
            return getProcessedFlag();
        case UOMMEANING:
            return getUomMeaning();
        case ITEMOPERATIONALSTATUSCODE:
            return getItemOperationalStatusCode();
        case OPERATIONALSTATUSTEXTREND:
            return getOperationalStatusTextRend();
        case OPERATIONALPOPLISTREND:
            return getOperationalPoplistRend();
        case INSTANCEOPERATIONALSTATUS:
            return getInstanceOperationalStatus();
        case SERIALSALESORDERRENDERED:
            return getSerialSalesOrderRendered();
        case MATERIALTRANSACTIONID:
            return getMaterialTransactionId();
        case USAGETYPE:
            return getUsageType();
        case RETURNORGANIZATIONID:
            return getReturnOrganizationId();
        case RETURNSUBINVENTORYNAME:
            return getReturnSubinventoryName();
        case CARRIERCODE:
            return getCarrierCode();
        case SHIPPINGMETHOD:
            return getShippingMethod();
        case SHIPPINGNUMBER:
            return getShippingNumber();
        case WAYBILL:
            return getWaybill();
        case MIUSAGETYPESWITCHER:
            return getMiusagetypeswitcher();
        case USAGETYPEMEANING:
            return getUsageTypeMeaning();
        case MITOORGSWITCHER:
            return getMitoorgswitcher();
        case RETURNORGANIZATIONCODE:
            return getReturnOrganizationCode();
        case MITOSUBINVSWITCHER:
            return getMitosubinvswitcher();
        case RETURNSHIPADDRESS:
            return getReturnShipAddress();
        case MICARRIERSWITCHER:
            return getMicarrierswitcher();
        case MISHIPMETHODSWITCHER:
            return getMishipmethodswitcher();
        case MISHIPNUMBERSWITCHER:
            return getMishipnumberswitcher();
        case MIWAYBILLNUMBERSWITCHER:
            return getMiwaybillnumberswitcher();
        case MIOPERATIONSTATUSSWITCHER:
            return getMioperationstatusswitcher();
        case PARENTPRODUCTSERIALNUMBER:
            return getParentProductSerialNumber();
        case PARENTPRODUCTITEMNUMBER:
            return getParentProductItemNumber();
        case PARENTPRODITEMDESC:
            return getParentProdItemDesc();
        case PARENTINSTANCENUMBER:
            return getParentInstanceNumber();
        case REMOVEDPRODUCTSERIALNUMBER:
            return getRemovedProductSerialNumber();
        case REMOVEDPRODUCTITEMNUMBER:
            return getRemovedProductItemNumber();
        case REMOVEDPRODITEMDESC:
            return getRemovedProdItemDesc();
        case REMOVEDINSTANCENUMBER:
            return getRemovedInstanceNumber();
        case INSTANCENUMBERRENDERED:
            return getInstanceNumberRendered();
        case ISCARRIERDISABLED:
            return getisCarrierDisabled();
        case ISSHIPMETHODDISABLED:
            return getisShipMethodDisabled();
        case ISSHIPNUMBERDISABLED:
            return getisShipNumberDisabled();
        case ISWAYBILLDISABLED:
            return getisWaybillDisabled();
        case INVENTORYITEMIDTEMP:
            return getInventoryItemIdTemp();
        case UOMCODETEMP:
            return getUOMCodeTemp();
        case IFRENDERRETURNSHIPTOADD:
            return getifRenderReturnShipToAdd();
        case RETURNORGIDTEMP:
            return getReturnOrgIdTemp();
        case DUMMYFLAG:
            return getDummyFlag();
        case INSTALLOTHERRNRENDERED:
            return getInstallOtherRNRendered();
        case ITEMSERIALNUMBERTEMP:
            return getItemSerialNumberTemp();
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
        case PROJECTFIELDSWITCHER:
            return getProjectFieldSwitcher();
        case PROJECTTASKSWITCHER:
            return getProjectTaskSwitcher();
        case EXPSWITCHER:
            return getExpSwitcher();
        case TEMPQUANTITY:
            return getTempQuantity();
        default:
            // Indexes not listed above are left to OAViewRowImpl.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: dispatches attribute writes to the typed setters.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Generic writes by index land here. Each value is cast to the attribute's Java type, so a
        // value of another type raises ClassCastException rather than being converted. Boolean
        // attributes expect java.lang.Boolean, not a 'Y' or 'N' string.
        switch (index) {
        case DEBRIEFLINEID:
            setDebriefLineId((Number)value);
            return;
        case DEBRIEFHEADERID:
            setDebriefHeaderId((Number)value);
            return;
        case SERVICEDATE:
            setServiceDate((oracle.jbo.domain.Date)value);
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
        // Going through setParentProductId means generic writes also update 'lastSelectedParentId'
        // on the transaction.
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
        case MATERIALREASONCODE:
            setMaterialReasonCode((String)value);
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
        case BUSINESSPROCESSID:
            setBusinessProcessId((Number)value);
            return;
        case RETURNREASONCODE:
            setReturnReasonCode((String)value);
            return;
        case INSTANCEID:
            setInstanceId((Number)value);
            return;
        case RETURNDATE:
            setReturnDate((oracle.jbo.domain.Date)value);
            return;
        case ERRORTEXT:
            setErrorText((String)value);
            return;
        case CREATEDBY:
            setCreatedBy((Number)value);
            return;
        case CREATIONDATE:
            setCreationDate((oracle.jbo.domain.Date)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((Number)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((oracle.jbo.domain.Date)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((Number)value);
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
        case INSTANCENUMBER:
            setInstanceNumber((String)value);
            return;
        case INVENTORYORGID:
            setInventoryOrgId((Number)value);
            return;
        case SUBINVENTORYCODE:
            setSubinventoryCode((String)value);
            return;
        case LOCATORID:
            setLocatorId((Number)value);
            return;
        case TRANSACTIONTYPEID:
            setTransactionTypeId((Number)value);
            return;
        case LINEORDERCATEGORYCODE:
            setLineOrderCategoryCode((String)value);
            return;
        case NAME:
            setName((String)value);
            return;
        case MEANING:
            setMeaning((String)value);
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
        case RECOVEREDPARTDISPCODE:
            setRecoveredPartDispCode((String)value);
            return;
        case RECOVEREDPARTDISP:
            setRecoveredPartDisp((String)value);
            return;
        case ITEMDESCRIPTION:
            setItemDescription((String)value);
            return;
        case LOCATOR:
            setLocator((String)value);
            return;
        case LOCATIONCONTROLCODE:
            setLocationControlCode((Number)value);
            return;
        case LOTCONTROLCODE:
            setLotControlCode((Number)value);
            return;
        case REVISIONQTYCONTROLCODE:
            setRevisionQtyControlCode((Number)value);
            return;
        case SERIALNUMBERCONTROLCODE:
            setSerialNumberControlCode((Number)value);
            return;
        case RESTRICTLOCATORSCODE:
            setRestrictLocatorsCode((Number)value);
            return;
        case IBTRACKABLEFLAG:
            setIbTrackableFlag((String)value);
            return;
        case UPDATEIBFLAG:
            setUpdateIbFlag((String)value);
            return;
        case LOOKUPTYPE:
            setLookupType((String)value);
            return;
        case RESTRICTSUBINVENTORIESCODE:
            setRestrictSubinventoriesCode((Number)value);
            return;
        case ORGLOCATORTYPE:
            setOrgLocatorType((Number)value);
            return;
        case INVENTORYLOCATORTYPE:
            setInventoryLocatorType((Number)value);
            return;
        case SRCRETURNREQD:
            setSrcReturnReqd((String)value);
            return;
        case PARTYACCOUNTID:
            setPartyAccountId((Number)value);
            return;
        case RESOURCEID:
            setResourceId((Number)value);
            return;
        case MIBUSINESSPROCESSSWITCHER:
            setMibusinessprocessswitcher((String)value);
            return;
        case MIITEMSWITCHER:
            setMiitemswitcher((String)value);
            return;
        case MISERVICEACTIVITYSWITCHER:
            setMiserviceactivityswitcher((String)value);
            return;
        case MISUBINVENTORYSWITCHER:
            setMisubinventoryswitcher((String)value);
            return;
        case MIUOMSWITCHER:
            setMiuomswitcher((String)value);
            return;
        case MIQUANTITYSWITCHER:
            setMiquantityswitcher((String)value);
            return;
        case MILOCATORSWITCHER:
            setMilocatorswitcher((String)value);
            return;
        case MISERIALSWITCHER:
            setMiserialswitcher((String)value);
            return;
        case MILOTSWITCHER:
            setMilotswitcher((String)value);
            return;
        case MIREVISIONSWITCHER:
            setMirevisionswitcher((String)value);
            return;
        case MISERVICEDATESWITCHER:
            setMiservicedateswitcher((String)value);
            return;
        case MIREASONSWITCHER:
            setMireasonswitcher((String)value);
            return;
        case MIPARENTINSTANCESWITCHER:
            setMiparentinstanceswitcher((String)value);
            return;
        case MIRECOVEREDINSTANCESWITCHER:
            setMirecoveredinstanceswitcher((String)value);
            return;
        case ROWSELECTED:
            setRowSelected((String)value);
            return;
        case BUSINESSPROCESS:
            setBusinessProcess((String)value);
            return;
        case SERVICEDATEBOOLEAN:
            setServicedateboolean((Boolean)value);
            return;
        case RESOURCETYPE:
            setResourceType((String)value);
            return;
        case INVLOCASSIGNMENTID:
            setInvLocAssignmentId((Number)value);
            return;
        case INSTALLORGSUBINV:
            setInstallOrgSubinv((String)value);
            return;
        case REVISIONRENDERED:
            setRevisionRendered((Boolean)value);
            return;
        case SERIALRENDERED:
            setSerialRendered((Boolean)value);
            return;
        case LOTRENDERED:
            setLotRendered((Boolean)value);
            return;
        case SERIALSTATUS:
            setSerialStatus((Number)value);
            return;
        case LOTDISABLED:
            setLotDisabled((Boolean)value);
            return;
        case REVISIONDISABLED:
            setRevisionDisabled((Boolean)value);
            return;
        case DETAILDISCLOSUREBOOLEAN:
            setDetaildisclosureboolean((Boolean)value);
            return;
        case LOCATORRENDERED:
            setLocatorRendered((Boolean)value);
            return;
        case SRCREFERENCEREQD:
            setSrcReferenceReqd((String)value);
            return;
        case SRCCHANGEOWNER:
            setSrcChangeOwner((String)value);
            return;
        case SRCCHANGEOWNERTOCODE:
            setSrcChangeOwnerToCode((String)value);
            return;
        case PARENTREFERENCEREQD:
            setParentReferenceReqd((String)value);
            return;
        case PARENTRENDERED:
            setParentRendered((Boolean)value);
            return;
        case ITEMDESCRENDERED:
            setItemDescRendered((Boolean)value);
            return;
        case ITEMDISPRENDERED:
            setItemDispRendered((Boolean)value);
            return;
        case REMOVEDRENDERED:
            setRemovedRendered((Boolean)value);
            return;
        case MRQUANTITYSWITCHER:
            setMrquantityswitcher((String)value);
            return;
        case RETURNDATERENDERED:
            setReturnDateRendered((Boolean)value);
            return;
        case DETAILATTRDISABLED:
            setDetailAttrDisabled((Boolean)value);
            return;
        case TASKASSIGNMENTID:
            setTaskAssignmentId((Number)value);
            return;
        case PROCESSEDFLAG:
            setProcessedFlag((String)value);
            return;
        case UOMMEANING:
            setUomMeaning((String)value);
            return;
        case ITEMOPERATIONALSTATUSCODE:
            setItemOperationalStatusCode((String)value);
            return;
        case OPERATIONALSTATUSTEXTREND:
            setOperationalStatusTextRend((Boolean)value);
            return;
        case OPERATIONALPOPLISTREND:
            setOperationalPoplistRend((Boolean)value);
            return;
        case INSTANCEOPERATIONALSTATUS:
            setInstanceOperationalStatus((String)value);
            return;
        case SERIALSALESORDERRENDERED:
            setSerialSalesOrderRendered((Boolean)value);
            return;
        case MATERIALTRANSACTIONID:
            setMaterialTransactionId((Number)value);
            return;
        case USAGETYPE:
            setUsageType((String)value);
            return;
        case RETURNORGANIZATIONID:
            setReturnOrganizationId((Number)value);
            return;
        case RETURNSUBINVENTORYNAME:
            setReturnSubinventoryName((String)value);
            return;
        case CARRIERCODE:
            setCarrierCode((String)value);
            return;
        case SHIPPINGMETHOD:
            setShippingMethod((String)value);
            return;
        // Going through setShippingNumber means values set generically are trimmed as well.
        case SHIPPINGNUMBER:
            setShippingNumber((String)value);
            return;
        case WAYBILL:
            setWaybill((String)value);
            return;
        case MIUSAGETYPESWITCHER:
            setMiusagetypeswitcher((String)value);
            return;
        case USAGETYPEMEANING:
            setUsageTypeMeaning((String)value);
            return;
        case MITOORGSWITCHER:
            setMitoorgswitcher((String)value);
            return;
        case RETURNORGANIZATIONCODE:
            setReturnOrganizationCode((String)value);
            return;
        case MITOSUBINVSWITCHER:
            setMitosubinvswitcher((String)value);
            return;
        case RETURNSHIPADDRESS:
            setReturnShipAddress((String)value);
            return;
        case MICARRIERSWITCHER:
            setMicarrierswitcher((String)value);
            return;
        case MISHIPMETHODSWITCHER:
            setMishipmethodswitcher((String)value);
            return;
        case MISHIPNUMBERSWITCHER:
            setMishipnumberswitcher((String)value);
            return;
        case MIWAYBILLNUMBERSWITCHER:
            setMiwaybillnumberswitcher((String)value);
            return;
        case MIOPERATIONSTATUSSWITCHER:
            setMioperationstatusswitcher((String)value);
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
        case REMOVEDPRODUCTSERIALNUMBER:
            setRemovedProductSerialNumber((String)value);
            return;
        case REMOVEDPRODUCTITEMNUMBER:
            setRemovedProductItemNumber((String)value);
            return;
        case REMOVEDPRODITEMDESC:
            setRemovedProdItemDesc((String)value);
            return;
        case REMOVEDINSTANCENUMBER:
            setRemovedInstanceNumber((String)value);
            return;
        case INSTANCENUMBERRENDERED:
            setInstanceNumberRendered((Boolean)value);
            return;
        case ISCARRIERDISABLED:
            setisCarrierDisabled((Boolean)value);
            return;
        case ISSHIPMETHODDISABLED:
            setisShipMethodDisabled((Boolean)value);
            return;
        case ISSHIPNUMBERDISABLED:
            setisShipNumberDisabled((Boolean)value);
            return;
        case ISWAYBILLDISABLED:
            setisWaybillDisabled((Boolean)value);
            return;
        case INVENTORYITEMIDTEMP:
            setInventoryItemIdTemp((Number)value);
            return;
        case UOMCODETEMP:
            setUOMCodeTemp((String)value);
            return;
        case IFRENDERRETURNSHIPTOADD:
            setifRenderReturnShipToAdd((Boolean)value);
            return;
        case RETURNORGIDTEMP:
            setReturnOrgIdTemp((Number)value);
            return;
        case DUMMYFLAG:
            setDummyFlag((String)value);
            return;
        case INSTALLOTHERRNRENDERED:
            setInstallOtherRNRendered((Boolean)value);
            return;
        case ITEMSERIALNUMBERTEMP:
            setItemSerialNumberTemp((String)value);
            return;
        case PROJECTID:
            setProjectId((Number)value);
            return;
        case PROJECTTASKID:
            setProjectTaskId((Number)value);
            return;
        case EXPENDITUREORGID:
            setExpenditureOrgId((Number)value);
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
        case PROJECTFIELDSWITCHER:
            setProjectFieldSwitcher((String)value);
            return;
        case PROJECTTASKSWITCHER:
            setProjectTaskSwitcher((String)value);
            return;
        case EXPSWITCHER:
            setExpSwitcher((String)value);
            return;
        case TEMPQUANTITY:
            setTempQuantity((Number)value);
            return;
        // Indexes without a case here are written by the superclass, without passing through any
        // typed setter in this class.
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

  /**Gets the attribute value for the calculated attribute RowSelected
   */
  public String getRowSelected() {
    return (String) getAttributeInternal(ROWSELECTED);
  }

  /**Sets <code>value</code> as attribute value for RowSelected
   */
  public void setRowSelected(String value) {
    setAttributeInternal(ROWSELECTED, value);
  }
  
  /**Gets the associated row DebriefHeadersEOVO
   */
  public Row getDebriefHeadersEOVO() {
    return (Row)getAttributeInternal(DEBRIEFHEADERSEOVO);
  }

  /**Gets the attribute value for the calculated attribute Mibusinessprocessswitcher
   */
  public String getMibusinessprocessswitcher() {
    return (String)getAttributeInternal(MIBUSINESSPROCESSSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mibusinessprocessswitcher
   */
  public void setMibusinessprocessswitcher(String value) {
    setAttributeInternal(MIBUSINESSPROCESSSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miitemswitcher
   */
  public String getMiitemswitcher() {
    return (String)getAttributeInternal(MIITEMSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miitemswitcher
   */
  public void setMiitemswitcher(String value) {
    setAttributeInternal(MIITEMSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miserviceactivityswitcher
   */
  public String getMiserviceactivityswitcher() {
    return (String)getAttributeInternal(MISERVICEACTIVITYSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miserviceactivityswitcher
   */
  public void setMiserviceactivityswitcher(String value) {
    setAttributeInternal(MISERVICEACTIVITYSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Misubinventoryswitcher
   */
  public String getMisubinventoryswitcher() {
    return (String)getAttributeInternal(MISUBINVENTORYSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Misubinventoryswitcher
   */
  public void setMisubinventoryswitcher(String value) {
    setAttributeInternal(MISUBINVENTORYSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miuomswitcher
   */
  public String getMiuomswitcher() {
    return (String)getAttributeInternal(MIUOMSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miuomswitcher
   */
  public void setMiuomswitcher(String value) {
    setAttributeInternal(MIUOMSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miquantityswitcher
   */
  public String getMiquantityswitcher() {
    // Returns the stored value only. getMiserialswitcher is what sets it, so this reflects the
    // serial control code only after that getter has run on the row.
    return (String)getAttributeInternal(MIQUANTITYSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miquantityswitcher
   */
  public void setMiquantityswitcher(String value) {
    setAttributeInternal(MIQUANTITYSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Milocatorswitcher
   */
  public String getMilocatorswitcher() {
    return (String)getAttributeInternal(MILOCATORSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Milocatorswitcher
   */
  public void setMilocatorswitcher(String value) {
    setAttributeInternal(MILOCATORSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miserialswitcher.
   * Derives the serial and quantity switchers from the item's serial number
   * control code while the charge upload is not yet done.
   */
  public String getMiserialswitcher() {
      // This getter writes as well as reads. While an item number is set, every call can rewrite
      // Miserialswitcher, Miquantityswitcher, SerialSalesOrderRendered, Quantity and
      // ItemSerialNumber. A read through getAttribute or a page binding can therefore change
      // entity-backed values. With ItemNumber null nothing is written and the stored switcher is
      // returned as it is.
      if(getItemNumber() != null)
      {
        // The control-code branch runs only while ChargeUploadStatus is null, 'FAILED' or 'EMPTY',
        // compared exactly, case included. Any other status skips it, 'SUCCEEDED' among them. A
        // null SerialNumberControlCode also skips it, which keeps the intValue calls below from
        // throwing NullPointerException.
        if((getChargeUploadStatus() == null || "FAILED".equals(getChargeUploadStatus())
        || "EMPTY".equals(getChargeUploadStatus())) && getSerialNumberControlCode() != null)
          {
                // A control code of 1 goes to the else branch, which only disables the serial
                // field. Quantity, the quantity switcher and SerialSalesOrderRendered keep
                // whatever they held before.
                if(getSerialNumberControlCode().intValue() != 1){
                    // Codes 2 and 5 enable the serial field and pin Quantity to exactly 1 with the
                    // quantity locked. For example, code 5 with status 'FAILED' ends with
                    // Miserialswitcher 'MISerialNumberEnabled', Quantity 1 and Miquantityswitcher
                    // 'MIQuantityDisabled'. Any quantity typed before the read is overwritten.
                    if(getSerialNumberControlCode().intValue() == 2 ||getSerialNumberControlCode().intValue() == 5 ){

                              setMiserialswitcher("MISerialNumberEnabled");
                              setSerialSalesOrderRendered(Boolean.FALSE);
                             setQuantity(new Number(1));
                                 setMiquantityswitcher("MIQuantityDisabled");
                    }
                    else if(getSerialNumberControlCode().intValue() == 6){
                           // Code 6 also pins Quantity to 1 and locks it. It keeps the serial
                           // field in its 'MISerialNumberDisabledSO' form and sets
                           // SerialSalesOrderRendered to TRUE, the only branch that does.
                           setMiserialswitcher("MISerialNumberDisabledSO");

                            setSerialSalesOrderRendered(Boolean.TRUE);
                            setQuantity(new Number(1));
                                 setMiquantityswitcher("MIQuantityDisabled");
                           }
                    else{
                         // Every code other than 1, 2, 5 and 6 clears any serial number already on
                         // the row and unlocks the quantity. An item whose control code moves into
                         // this group loses its serial the next time this getter runs.
                         setMiserialswitcher("MISerialNumberDisabled");
                         setItemSerialNumber(null);
                         setMiquantityswitcher("MIQuantityEnabled");
                         setSerialSalesOrderRendered(Boolean.FALSE);
                       }
                }else{
                  if(getSerialNumberControlCode().intValue() == 1)
                  {
                            setMiserialswitcher("MISerialNumberDisabled");
                  }
                }
          }
        // This check runs after the branch above and is not gated by it, so its result wins. Once
        // the upload status is 'SUCCEEDED', or ProcessedFlag is 'PENDING' or 'RUNNING', serial and
        // quantity are both locked whatever the control code, even a null one. Example: status
        // null, code 2, ProcessedFlag 'PENDING' first gives 'MISerialNumberEnabled' and Quantity
        // 1, then this block turns the serial switcher to 'MISerialNumberDisabled'. Quantity stays
        // 1.
        if (("SUCCEEDED".equals(getChargeUploadStatus())) ||  ("PENDING".equals(getProcessedFlag()))||
               ("RUNNING".equals(getProcessedFlag())))
          { setMiserialswitcher("MISerialNumberDisabled");
            setMiquantityswitcher("MIQuantityDisabled");
          }
      }
    // The value is read back after the writes above, so it reflects whichever branch ran last.
    // getMiquantityswitcher and getSerialSalesOrderRendered return stored values only, so they
    // match the control code only after this getter has run on the row.
    return (String)getAttributeInternal(MISERIALSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miserialswitcher
   */
  public void setMiserialswitcher(String value) {
    setAttributeInternal(MISERIALSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Milotswitcher
   */
  public String getMilotswitcher() {
    return (String)getAttributeInternal(MILOTSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Milotswitcher
   */
  public void setMilotswitcher(String value) {
    setAttributeInternal(MILOTSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Mirevisionswitcher
   */
  public String getMirevisionswitcher() {
    return (String)getAttributeInternal(MIREVISIONSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mirevisionswitcher
   */
  public void setMirevisionswitcher(String value) {
    setAttributeInternal(MIREVISIONSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miservicedateswitcher
   */
  public String getMiservicedateswitcher() {
    return (String)getAttributeInternal(MISERVICEDATESWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miservicedateswitcher
   */
  public void setMiservicedateswitcher(String value) {
    setAttributeInternal(MISERVICEDATESWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Mireasonswitcher
   */
  public String getMireasonswitcher() {
    return (String)getAttributeInternal(MIREASONSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mireasonswitcher
   */
  public void setMireasonswitcher(String value) {
    setAttributeInternal(MIREASONSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miparentinstanceswitcher
   */
  public String getMiparentinstanceswitcher() {
    return (String)getAttributeInternal(MIPARENTINSTANCESWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miparentinstanceswitcher
   */
  public void setMiparentinstanceswitcher(String value) {
    setAttributeInternal(MIPARENTINSTANCESWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Mirecoveredinstanceswitcher
   */
  public String getMirecoveredinstanceswitcher() {
    return (String)getAttributeInternal(MIRECOVEREDINSTANCESWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mirecoveredinstanceswitcher
   */
  public void setMirecoveredinstanceswitcher(String value) {
    setAttributeInternal(MIRECOVEREDINSTANCESWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute BusinessProcess
   */
  public String getBusinessProcess() {
    return (String)getAttributeInternal(BUSINESSPROCESS);
  }

  /**Sets <code>value</code> as attribute value for BusinessProcess
   */
  public void setBusinessProcess(String value) {
    setAttributeInternal(BUSINESSPROCESS, value);
  }

  /**Gets the attribute value for the calculated attribute ServicedateBoolean
   */
  public Boolean getServicedateboolean() {
    return (Boolean)getAttributeInternal(SERVICEDATEBOOLEAN);
  }

  /**Sets <code>value</code> as attribute value for ServicedateBoolean
   */
  public void setServicedateboolean(Boolean value) {
    setAttributeInternal(SERVICEDATEBOOLEAN, value);
  }

  /**Gets the attribute value for the calculated attribute ResourceType
   */
  public String getResourceType() {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**Sets <code>value</code> as attribute value for ResourceType
   */
  public void setResourceType(String value) {
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**Gets the attribute value for the calculated attribute InvLocAssignmentId
   */
  public Number getInvLocAssignmentId() {
    return (Number)getAttributeInternal(INVLOCASSIGNMENTID);
  }

  /**Sets <code>value</code> as attribute value for InvLocAssignmentId
   */
  public void setInvLocAssignmentId(Number value) {
    setAttributeInternal(INVLOCASSIGNMENTID, value);
  }

  /**Gets the attribute value for the calculated attribute InstallOrgSubinv
   */
  public String getInstallOrgSubinv() {
    return (String)getAttributeInternal(INSTALLORGSUBINV);
  }


  /**Sets <code>value</code> as attribute value for InstallOrgSubinv
   */
  public void setInstallOrgSubinv(String value) {
    setAttributeInternal(INSTALLORGSUBINV, value);
  }

  /**Gets the attribute value for the calculated attribute RevisionRendered
   */
  public Boolean getRevisionRendered() {
    return (Boolean)getAttributeInternal(REVISIONRENDERED);
  }

  /**Sets <code>value</code> as attribute value for RevisionRendered
   */
  public void setRevisionRendered(Boolean value) {
    setAttributeInternal(REVISIONRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute SerialRendered
   */
  public Boolean getSerialRendered() {
    return (Boolean)getAttributeInternal(SERIALRENDERED);
  }

  /**Sets <code>value</code> as attribute value for SerialRendered
   */
  public void setSerialRendered(Boolean value) {
    setAttributeInternal(SERIALRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute LotRendered
   */
  public Boolean getLotRendered() {
    return (Boolean)getAttributeInternal(LOTRENDERED);
  }

  /**Sets <code>value</code> as attribute value for LotRendered
   */
  public void setLotRendered(Boolean value) {
    setAttributeInternal(LOTRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute SerialStatus
   */
  public Number getSerialStatus() {
    return (Number)getAttributeInternal(SERIALSTATUS);
  }

  /**Sets <code>value</code> as attribute value for SerialStatus
   */
  public void setSerialStatus(Number value) {
    setAttributeInternal(SERIALSTATUS, value);
  }

  /**Gets the attribute value for the calculated attribute LotDisabled
   */
  public Boolean getLotDisabled() {
    return (Boolean)getAttributeInternal(LOTDISABLED);
  }

  /**Sets <code>value</code> as attribute value for LotDisabled
   */
  public void setLotDisabled(Boolean value) {
    setAttributeInternal(LOTDISABLED,value);
    }

  /**Gets the attribute value for the calculated attribute RevisionDisabled
   */
  public Boolean getRevisionDisabled() {
    return (Boolean)getAttributeInternal(REVISIONDISABLED);
  }

  /**Sets <code>value</code> as attribute value for RevisionDisabled
   */
  public void setRevisionDisabled(Boolean value) {
    setAttributeInternal(REVISIONDISABLED, value);
  }

  /**Gets the attribute value for the calculated attribute DetaildisclosureBoolean
   */
  public Boolean getDetaildisclosureboolean() {
    return (Boolean)getAttributeInternal(DETAILDISCLOSUREBOOLEAN);
  }

  /**Sets <code>value</code> as attribute value for DetaildisclosureBoolean
   */
  public void setDetaildisclosureboolean(Boolean value) {
    setAttributeInternal(DETAILDISCLOSUREBOOLEAN,value);
  }

  /**Gets the attribute value for the calculated attribute LocatorRendered
   */
  public Boolean getLocatorRendered() {
    return (Boolean)getAttributeInternal(LOCATORRENDERED);
  }

  /**Sets <code>value</code> as attribute value for LocatorRendered
   */
  public void setLocatorRendered(Boolean value) {
    setAttributeInternal(LOCATORRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute SrcReferenceReqd
   */
  public String getSrcReferenceReqd() {
    return (String)getAttributeInternal(SRCREFERENCEREQD);
  }

  /**Sets <code>value</code> as attribute value for SrcReferenceReqd
   */
  public void setSrcReferenceReqd(String value) {
    setAttributeInternal(SRCREFERENCEREQD, value);
  }

  /**Gets the attribute value for the calculated attribute SrcChangeOwner
   */
  public String getSrcChangeOwner() {
    return (String)getAttributeInternal(SRCCHANGEOWNER);
  }

  /**Sets <code>value</code> as attribute value for SrcChangeOwner
   */
  public void setSrcChangeOwner(String value) {
    setAttributeInternal(SRCCHANGEOWNER, value);
  }

  /**Gets the attribute value for the calculated attribute SrcChangeOwnerToCode
   */
  public String getSrcChangeOwnerToCode() {
    return (String)getAttributeInternal(SRCCHANGEOWNERTOCODE);
  }

  /**Sets <code>value</code> as attribute value for SrcChangeOwnerToCode
   */
  public void setSrcChangeOwnerToCode(String value) {
    setAttributeInternal(SRCCHANGEOWNERTOCODE, value);
  }

  /**Gets the attribute value for the calculated attribute ParentReferenceReqd
   */
  public String getParentReferenceReqd() {
    return (String)getAttributeInternal(PARENTREFERENCEREQD);
  }

  /**Sets <code>value</code> as attribute value for ParentReferenceReqd
   */
  public void setParentReferenceReqd(String value) {
    setAttributeInternal(PARENTREFERENCEREQD, value);
  }

  /**Gets the attribute value for the calculated attribute ParentRendered
   */
  public Boolean getParentRendered() {
    // ParentRendered is TRUE only for usage type 'USED' with IbTrackableFlag 'Y'. 'USED' with any
    // other non-null flag gives FALSE, and any other usage type, null included, gives FALSE. When
    // the usage type is 'USED' but the flag is null, nothing is written and the earlier stored
    // value is returned. Comparisons are exact, so 'used' or 'y' count as other values.
    if((getUsageType()!= null) && (getUsageType().equals("USED"))){
      if(getIbTrackableFlag()!= null){
        if(getIbTrackableFlag().equals("Y"))
        {
            setParentRendered(Boolean.TRUE);
        }
        else
        {
            setParentRendered(Boolean.FALSE);
        }
      }
      }
     else
     setParentRendered(Boolean.FALSE);
    // The value is written through its own setter and then read back, so the stored attribute
    // always matches what this getter last returned.
    return (Boolean)getAttributeInternal(PARENTRENDERED);
  }

  /**Sets <code>value</code> as attribute value for ParentRendered
   */
  public void setParentRendered(Boolean value) {
    setAttributeInternal(PARENTRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute ItemDescRendered
   */
  public Boolean getItemDescRendered() {
    return (Boolean)getAttributeInternal(ITEMDESCRENDERED);
  }

  /**Sets <code>value</code> as attribute value for ItemDescRendered
   */
  public void setItemDescRendered(Boolean value) {
    setAttributeInternal(ITEMDESCRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute ItemDispRendered
   */
  public Boolean getItemDispRendered() {
    return (Boolean)getAttributeInternal(ITEMDISPRENDERED);
  }

  /**Sets <code>value</code> as attribute value for ItemDispRendered
   */
  public void setItemDispRendered(Boolean value) {
    setAttributeInternal(ITEMDISPRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute RemovedRendered
   */
   public Boolean getRemovedRendered() {
    // This uses the same rule as getParentRendered: TRUE only for 'USED' with IbTrackableFlag 'Y',
    // FALSE otherwise, and no change for 'USED' with a null flag. The two getters carry separate
    // copies, so changing one leaves the other as it was.
    if((getUsageType()!= null) && (getUsageType().equals("USED"))){
      if(getIbTrackableFlag()!= null){
        if(getIbTrackableFlag().equals("Y"))
        {
            setRemovedRendered(Boolean.TRUE);
        }
        else
        {
            setRemovedRendered(Boolean.FALSE);
        }
      }
      }
     else
     setRemovedRendered(Boolean.FALSE);
     return (Boolean)getAttributeInternal(REMOVEDRENDERED);
  }

  /**Sets <code>value</code> as attribute value for RemovedRendered
   */
  public void setRemovedRendered(Boolean value) {
    setAttributeInternal(REMOVEDRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute Mrquantityswitcher
   */
  public String getMrquantityswitcher() {
    return (String)getAttributeInternal(MRQUANTITYSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mrquantityswitcher
   */
  public void setMrquantityswitcher(String value) {
    setAttributeInternal(MRQUANTITYSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute ReturnDateRendered.
   * The return date is rendered only when a return is required ('Y').
   */
  public Boolean getReturnDateRendered() {
    // The value is computed on every call from SrcReturnReqd and never stored. A value written
    // through setReturnDateRendered is not what this getter returns. Null or anything other than
    // exactly 'Y' gives FALSE.
    Boolean flag = Boolean.FALSE;
    String srcReturnReqd = getSrcReturnReqd();
    if (srcReturnReqd != null && srcReturnReqd.equals("Y")) {
      flag = Boolean.TRUE;
    }

    return flag;
  }
  /**Sets <code>value</code> as attribute value for ReturnDateRendered
   */
  public void setReturnDateRendered(Boolean value) {
      setAttributeInternal(RETURNDATERENDERED,value);
  }

  /**Gets the attribute value for the calculated attribute DetailAttrDisabled
   */
  public Boolean getDetailAttrDisabled() {
    return (Boolean)getAttributeInternal(DETAILATTRDISABLED);
  }

  /**Sets <code>value</code> as attribute value for DetailAttrDisabled
   */
  public void setDetailAttrDisabled(Boolean value) {
    setAttributeInternal(DETAILATTRDISABLED, value);
  }

  /**
   * Entity usage 1, the header entity. The index follows the same entity-usage order as
   * getDebriefLines.
   */
  public DebriefHeadersImpl getDebriefHeaders() {
    return (DebriefHeadersImpl)getEntity(1);
  }

  /**Gets the attribute value for DEBRIEF_HEADER_ID using the alias name DebriefHeaderId1
   */
  public Number getDebriefHeaderId1() {
    return (Number)getAttributeInternal(DEBRIEFHEADERID1);
  }

  /**Sets <code>value</code> as attribute value for DEBRIEF_HEADER_ID
   */
  public void setDebriefHeaderId1(Number value) {
    setAttributeInternal(DEBRIEFHEADERID1, value);
  }

  /**Gets the attribute value for TASK_ASSIGNMENT_ID using the alias name TaskAssignmentId
   */
  public Number getTaskAssignmentId() {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**Sets <code>value</code> as attribute value for TASK_ASSIGNMENT_ID
   */
  public void setTaskAssignmentId(Number value) {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**Gets the attribute value for PROCESSED_FLAG using the alias name ProcessedFlag
   */
  public String getProcessedFlag() {
    // In getMiserialswitcher, 'PENDING' and 'RUNNING' lock both the serial and the quantity fields
    // whatever the charge upload status.
    return (String)getAttributeInternal(PROCESSEDFLAG);
  }

  /**Sets <code>value</code> as attribute value for PROCESSED_FLAG
   */
  public void setProcessedFlag(String value) {
    setAttributeInternal(PROCESSEDFLAG, value);
  }

  /**Gets the attribute value for UOM_MEANING using the alias name UomMeaning
   */
  public String getUomMeaning() {
    return (String)getAttributeInternal(UOMMEANING);
  }

  /**Sets <code>value</code> as attribute value for UOM_MEANING
   */
  public void setUomMeaning(String value) {
    setAttributeInternal(UOMMEANING, value);
  }

  /**Gets the attribute value for ITEM_OPERATIONAL_STATUS_CODE using the alias name ItemOperationalStatusCode
   */
  public String getItemOperationalStatusCode() {
    return (String)getAttributeInternal(ITEMOPERATIONALSTATUSCODE);
  }

  /**Sets <code>value</code> as attribute value for ITEM_OPERATIONAL_STATUS_CODE
   */
  public void setItemOperationalStatusCode(String value) {
    setAttributeInternal(ITEMOPERATIONALSTATUSCODE, value);
  }

  /**Gets the attribute value for the calculated attribute OperationalStatusTextRend
   */
  public Boolean getOperationalStatusTextRend() {
    // This getter can only force FALSE, and does so for usage types 'UNUSED' and 'DOA'. For any
    // other usage type, null included, the stored value is returned untouched. Once forced to
    // FALSE it stays FALSE after the usage type changes, until some caller sets it again.
    if (getUsageType() != null && (getUsageType().equals("UNUSED") || getUsageType().equals("DOA"))) {
      setOperationalStatusTextRend(Boolean.FALSE);
    }
    return (Boolean)getAttributeInternal(OPERATIONALSTATUSTEXTREND);
  }

  /**Sets <code>value</code> as attribute value for OperationalStatusTextRend
   */
  public void setOperationalStatusTextRend(Boolean value) {
    setAttributeInternal(OPERATIONALSTATUSTEXTREND, value);
  }

  /**Gets the attribute value for the calculated attribute OperationalPoplistRend
   */
  public Boolean getOperationalPoplistRend() {
    // This follows the same one-way rule as getOperationalStatusTextRend: 'UNUSED' or 'DOA' forces
    // FALSE, and anything else keeps the stored value.
    if (getUsageType() != null && (getUsageType().equals("UNUSED") || getUsageType().equals("DOA"))) {
      setOperationalPoplistRend(Boolean.FALSE);
    }
    return (Boolean)getAttributeInternal(OPERATIONALPOPLISTREND);
  }

  /**Sets <code>value</code> as attribute value for OperationalPoplistRend
   */
  public void setOperationalPoplistRend(Boolean value) {
    setAttributeInternal(OPERATIONALPOPLISTREND, value);
  }

  /**Gets the attribute value for the calculated attribute InstanceOperationalStatus
   */
  public String getInstanceOperationalStatus() {
    return (String)getAttributeInternal(INSTANCEOPERATIONALSTATUS);
  }

  /**Sets <code>value</code> as attribute value for InstanceOperationalStatus
   */
  public void setInstanceOperationalStatus(String value) {
    setAttributeInternal(INSTANCEOPERATIONALSTATUS, value);
  }

  /**Gets the attribute value for TRANSACTION_TYPE_ID using the alias name TransactionTypeId1
   */
  public Number getTransactionTypeId1() {
    return (Number)getAttributeInternal(TRANSACTIONTYPEID1);
  }

  /**Sets <code>value</code> as attribute value for TRANSACTION_TYPE_ID
   */
  public void setTransactionTypeId1(Number value) {
    setAttributeInternal(TRANSACTIONTYPEID1, value);
  }

  /**Gets the attribute value for the calculated attribute Miitemswitcher1
   */
  public String getMiitemswitcher1() {
    return (String)getAttributeInternal(MIITEMSWITCHER1);
  }

  /**Sets <code>value</code> as attribute value for Miitemswitcher1
   */
  public void setMiitemswitcher1(String value) {
    setAttributeInternal(MIITEMSWITCHER1, value);
  }

  /**Gets the attribute value for the calculated attribute SerialSalesOrderRendered
   */
  public Boolean getSerialSalesOrderRendered() {
    // Returns the stored value only. It becomes TRUE only through the code-6 branch of
    // getMiserialswitcher, and FALSE through its codes 2, 5 and other-code branches.
    return (Boolean)getAttributeInternal(SERIALSALESORDERRENDERED);
  }

  /**Sets <code>value</code> as attribute value for SerialSalesOrderRendered
   */
  public void setSerialSalesOrderRendered(Boolean value) {
    setAttributeInternal(SERIALSALESORDERRENDERED, value);
  }

  public void sampleMaterialInstallEOVORowImplExportable() {
  }

  public void sampleMaterialInstallEOVORowImplExportable2(String suffix) {
  }

  /**Gets the attribute value for MATERIAL_TRANSACTION_ID using the alias name MaterialTransactionId
   */
  public Number getMaterialTransactionId() {
    return (Number)getAttributeInternal(MATERIALTRANSACTIONID);
  }

  /**Sets <code>value</code> as attribute value for MATERIAL_TRANSACTION_ID
   */
  public void setMaterialTransactionId(Number value) {
    setAttributeInternal(MATERIALTRANSACTIONID, value);
  }

  /**Gets the attribute value for USAGE_TYPE using the alias name UsageType
   */
  public String getUsageType() {
    // 'USED', 'UNUSED' and 'DOA' drive getParentRendered, getRemovedRendered and the two
    // operational-status getters. Every comparison is exact, and null counts as none of them.
    return (String)getAttributeInternal(USAGETYPE);
  }

  /**Sets <code>value</code> as attribute value for USAGE_TYPE
   */
  public void setUsageType(String value) {
    setAttributeInternal(USAGETYPE, value);
  }

  /**Gets the attribute value for ReturnOrganizationId
   */
  public Number getReturnOrganizationId() {
    // getReturnShipAddress returns null without querying while this is null.
    return (Number)getAttributeInternal(RETURNORGANIZATIONID);
  }

  /**Sets <code>value</code> as attribute value for ReturnOrganizationId
   */
  public void setReturnOrganizationId(Number value) {
    setAttributeInternal(RETURNORGANIZATIONID, value);
  }

  /**Gets the attribute value for RETURN_SUBINVENTORY_NAME using the alias name ReturnSubinventoryName
   */
  public String getReturnSubinventoryName() {
    // May be null. getReturnShipAddress then matches stocking site rows that have no subinventory
    // code.
    return (String)getAttributeInternal(RETURNSUBINVENTORYNAME);
  }

  /**Sets <code>value</code> as attribute value for RETURN_SUBINVENTORY_NAME
   */
  public void setReturnSubinventoryName(String value) {
    setAttributeInternal(RETURNSUBINVENTORYNAME, value);
  }

  /**Gets the attribute value for CARRIER using the alias name CarrierCode
   */
  public String getCarrierCode() {
    return (String)getAttributeInternal(CARRIERCODE);
  }

  /**Sets <code>value</code> as attribute value for CARRIER
   */
  public void setCarrierCode(String value) {
    setAttributeInternal(CARRIERCODE, value);
  }

  /**Gets the attribute value for the calculated attribute isCarrierDisabled
   */
  public Boolean getisCarrierDisabled() {
    return (Boolean)getAttributeInternal(ISCARRIERDISABLED);
  }

  /**Sets <code>value</code> as attribute value for isCarrierDisabled
   */
  public void setisCarrierDisabled(Boolean value) {
    setAttributeInternal(ISCARRIERDISABLED, value);
  }

  /**Gets the attribute value for the calculated attribute isShipMethodDisabled
   */
  public Boolean getisShipMethodDisabled() {
    return (Boolean)getAttributeInternal(ISSHIPMETHODDISABLED);
  }

  /**Sets <code>value</code> as attribute value for isShipMethodDisabled
   */
  public void setisShipMethodDisabled(Boolean value) {
    setAttributeInternal(ISSHIPMETHODDISABLED, value);
  }

  /**Gets the attribute value for the calculated attribute isShipNumberDisabled
   */
  public Boolean getisShipNumberDisabled() {
    return (Boolean)getAttributeInternal(ISSHIPNUMBERDISABLED);
  }

  /**Sets <code>value</code> as attribute value for isShipNumberDisabled
   */
  public void setisShipNumberDisabled(Boolean value) {
    setAttributeInternal(ISSHIPNUMBERDISABLED, value);
  }

  /**Gets the attribute value for the calculated attribute isWaybillDisabled
   */
  public Boolean getisWaybillDisabled() {
    return (Boolean)getAttributeInternal(ISWAYBILLDISABLED);
  }

  /**Sets <code>value</code> as attribute value for isWaybillDisabled
   */
  public void setisWaybillDisabled(Boolean value) {
    setAttributeInternal(ISWAYBILLDISABLED, value);
  }

  protected void create(AttributeList attributeList) {
    super.create(attributeList);
  }

  /**Gets the attribute value for SHIPPING_METHOD using the alias name ShippingMethod
   */
  public String getShippingMethod() {
    return (String)getAttributeInternal(SHIPPINGMETHOD);
  }

  /**Sets <code>value</code> as attribute value for SHIPPING_METHOD
   */
  public void setShippingMethod(String value) {
    setAttributeInternal(SHIPPINGMETHOD, value);
  }

  /**Gets the attribute value for SHIPPING_NUMBER using the alias name ShippingNumber
   */
  public String getShippingNumber() {
    return (String)getAttributeInternal(SHIPPINGNUMBER);
  }

  /**Sets <code>value</code> as attribute value for SHIPPING_NUMBER
   */
  public void setShippingNumber(String value) {
    // Leading and trailing whitespace is stripped before storing, so '  SN-42 ' is stored as
    // 'SN-42'. An all-blank value becomes the empty string rather than null, and null is stored as
    // null.
    if(value!=null)
    setAttributeInternal(SHIPPINGNUMBER, value.trim());
    else
        setAttributeInternal(SHIPPINGNUMBER, value);
  }

  /**Gets the attribute value for WAYBILL using the alias name Waybill
   */
  public String getWaybill() {
    return (String)getAttributeInternal(WAYBILL);
  }

  /**Sets <code>value</code> as attribute value for WAYBILL
   */
  public void setWaybill(String value) {
    // Unlike the shipping number, the waybill is stored exactly as given, surrounding whitespace
    // included.
    setAttributeInternal(WAYBILL, value);
  }

  /**Gets the attribute value for the calculated attribute Miusagetypeswitcher
   */
  public String getMiusagetypeswitcher() {
    // Only exactly 'MIUsageTypeEnabled' lets getProjectFieldSwitcher enable the project fields.
    return (String)getAttributeInternal(MIUSAGETYPESWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miusagetypeswitcher
   */
  public void setMiusagetypeswitcher(String value) {
    setAttributeInternal(MIUSAGETYPESWITCHER, value);
  }

  /**Gets the attribute value for USAGE_TYPE_MEANING using the alias name UsageTypeMeaning
   */
  public String getUsageTypeMeaning() {
    return (String)getAttributeInternal(USAGETYPEMEANING);
  }

  /**Sets <code>value</code> as attribute value for USAGE_TYPE_MEANING
   */
  public void setUsageTypeMeaning(String value) {
    setAttributeInternal(USAGETYPEMEANING, value);
  }

  /**Gets the attribute value for the calculated attribute Mitoorgswitcher
   */
  public String getMitoorgswitcher() {
    return (String)getAttributeInternal(MITOORGSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mitoorgswitcher
   */
  public void setMitoorgswitcher(String value) {
    setAttributeInternal(MITOORGSWITCHER, value);
  }

  /**Gets the attribute value for RETURN_ORGANIZATION_CODE using the alias name ReturnOrganizationCode
   */
  public String getReturnOrganizationCode() {
    return (String)getAttributeInternal(RETURNORGANIZATIONCODE);
  }

  /**Sets <code>value</code> as attribute value for RETURN_ORGANIZATION_CODE
   */
  public void setReturnOrganizationCode(String value) {
    setAttributeInternal(RETURNORGANIZATIONCODE, value);
  }

  /**Gets the attribute value for the calculated attribute Mitosubinvswitcher
   */
  public String getMitosubinvswitcher() {
    return (String)getAttributeInternal(MITOSUBINVSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mitosubinvswitcher
   */
  public void setMitosubinvswitcher(String value) {
    setAttributeInternal(MITOSUBINVSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Micarrierswitcher
   */
  public String getMicarrierswitcher() {
    return (String)getAttributeInternal(MICARRIERSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Micarrierswitcher
   */
  public void setMicarrierswitcher(String value) {
    setAttributeInternal(MICARRIERSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Mishipmethodswitcher
   */
  public String getMishipmethodswitcher() {
    return (String)getAttributeInternal(MISHIPMETHODSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mishipmethodswitcher
   */
  public void setMishipmethodswitcher(String value) {
    setAttributeInternal(MISHIPMETHODSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Mishipnumberswitcher
   */
  public String getMishipnumberswitcher() {
    return (String)getAttributeInternal(MISHIPNUMBERSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mishipnumberswitcher
   */
  public void setMishipnumberswitcher(String value) {
    setAttributeInternal(MISHIPNUMBERSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Miwaybillnumberswitcher
   */
  public String getMiwaybillnumberswitcher() {
    return (String)getAttributeInternal(MIWAYBILLNUMBERSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Miwaybillnumberswitcher
   */
  public void setMiwaybillnumberswitcher(String value) {
    setAttributeInternal(MIWAYBILLNUMBERSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute Mioperationstatusswitcher
   */
  public String getMioperationstatusswitcher() {
    return (String)getAttributeInternal(MIOPERATIONSTATUSSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for Mioperationstatusswitcher
   */
  public void setMioperationstatusswitcher(String value) {
    setAttributeInternal(MIOPERATIONSTATUSSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute ParentProductSerialNumber
   */
  public String getParentProductSerialNumber() {
    return (String)getAttributeInternal(PARENTPRODUCTSERIALNUMBER);
  }

  /**Sets <code>value</code> as attribute value for ParentProductSerialNumber
   */
  public void setParentProductSerialNumber(String value) {
    setAttributeInternal(PARENTPRODUCTSERIALNUMBER, value);
  }

  /**Looks up the stocking site address for the return organization and
   * return subinventory.
   */
  public String getReturnShipAddress() {
    // The address is looked up afresh on every call, and a value stored through
    // setReturnShipAddress is never read here. Each read of this attribute costs one database
    // round trip.
    String returnShipAddress = null;
    if (returnShipAddress == null) {
      Number returnOrganizationId = getReturnOrganizationId();
      String returnSubinventoryName = getReturnSubinventoryName();
      // Without a return organization the method returns null without touching the database. A
      // null return subinventory is still allowed and takes part in the query.
      if (returnOrganizationId != null) {
        ApplicationModuleImpl am =
          (ApplicationModuleImpl)getApplicationModule();
        OraclePreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
          // Both sides of the subinventory test are wrapped in nvl(..., 'NULL'), so a null return
          // subinventory matches site rows whose SUBINVENTORY_CODE is null; a plain equality never
          // matches two nulls in SQL. The second argument sets the row prefetch to 1, since only
          // the first row is read.
          statement =
              (OraclePreparedStatement)am.getDBTransaction().createPreparedStatement("select address from csp_stocking_site_details_v where \norganization_id = :1 and nvl(SUBINVENTORY_CODE, 'NULL') = nvl(:2, 'NULL')",
                                                                                    1);
          // oracle.jbo.domain.Number extends oracle.sql.NUMBER, so the row's organization id binds
          // directly through setNUMBER without conversion.
          statement.setNUMBER(1, returnOrganizationId);
          statement.setString(2, returnSubinventoryName);
          resultSet = statement.executeQuery();
          // Only the first row is used. The query has no ORDER BY, so when several site rows
          // match, which address comes back depends on the database's row order. No matching row
          // leaves the result null.
          if (resultSet.next()) {
            returnShipAddress = resultSet.getString(1);
          }
        } catch (SQLException e) {
          // no address is returned when the lookup fails
        } finally {
          // Under JDBC, closing the statement also closes its result set, and closing a closed
          // result set has no effect. Both closes share one try block, so if the statement close
          // throws, the result set close is skipped.
          try {
            if (statement != null) {
              statement.close();
            }
            if (resultSet != null) {
              resultSet.close();
            }
          } catch (SQLException e) {
            // ignore close failures
          }
        }
      }
    }
    // Null stands for no organization, no matching row or a failed query alike, and the caller
    // cannot tell these apart.
    return returnShipAddress;
  }

  /**
   * The value is stored, but getReturnShipAddress never reads it back and always queries again.
   */
  public void setReturnShipAddress(String value) {
     setAttributeInternal(RETURNSHIPADDRESS, value);
   }

  /**Gets the attribute value for the calculated attribute IfRenderReturnShipToAdd
   */
    public Boolean getifRenderReturnShipToAdd() {
        return (Boolean)getAttributeInternal(IFRENDERRETURNSHIPTOADD);
    }

  /**Sets <code>value</code> as attribute value for IfRenderReturnShipToAdd
   */
  public void setifRenderReturnShipToAdd(Boolean value) {
    setAttributeInternal(IFRENDERRETURNSHIPTOADD, value);
  }

  /**Gets the attribute value for the calculated attribute ReturnOrgIdTemp
   */
  public Number getReturnOrgIdTemp() {
    return (Number)getAttributeInternal(RETURNORGIDTEMP);
  }

  /**Sets <code>value</code> as attribute value for ReturnOrgIdTemp
   */
  public void setReturnOrgIdTemp(Number value) {
    setAttributeInternal(RETURNORGIDTEMP, value);
  }

  /**Gets the attribute value for the calculated attribute DummyFlag
   */
  public String getDummyFlag() {
    return (String)getAttributeInternal(DUMMYFLAG);
  }

  /**Sets <code>value</code> as attribute value for DummyFlag
   */
  public void setDummyFlag(String value) {
    setAttributeInternal(DUMMYFLAG, value);
  }

  /**Gets the attribute value for the calculated attribute InstanceNumberRendered
   */
  public Boolean getInstanceNumberRendered() {
    return (Boolean)getAttributeInternal(INSTANCENUMBERRENDERED);
  }

  /**Sets <code>value</code> as attribute value for InstanceNumberRendered
   */
  public void setInstanceNumberRendered(Boolean value) {
    setAttributeInternal(INSTANCENUMBERRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute ParentProdItemDesc
   */
  public String getParentProdItemDesc() {
    return (String)getAttributeInternal(PARENTPRODITEMDESC);
  }

  /**Sets <code>value</code> as attribute value for ParentProdItemDesc
   */
  public void setParentProdItemDesc(String value) {
    setAttributeInternal(PARENTPRODITEMDESC, value);
  }

  /**Gets the attribute value for the calculated attribute ParentInstanceNumber
   */
  public String getParentInstanceNumber() {
    return (String)getAttributeInternal(PARENTINSTANCENUMBER);
  }

  /**Sets <code>value</code> as attribute value for ParentInstanceNumber
   */
  public void setParentInstanceNumber(String value) {
    setAttributeInternal(PARENTINSTANCENUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute RemovedProdItemDesc
   */
  public String getRemovedProdItemDesc() {
    return (String)getAttributeInternal(REMOVEDPRODITEMDESC);
  }

  /**Sets <code>value</code> as attribute value for RemovedProdItemDesc
   */
  public void setRemovedProdItemDesc(String value) {
    setAttributeInternal(REMOVEDPRODITEMDESC, value);
  }

  /**Gets the attribute value for the calculated attribute RemovedProductSerialNumber
   */
  public String getRemovedProductSerialNumber() {
    return (String)getAttributeInternal(REMOVEDPRODUCTSERIALNUMBER);
  }

  /**Sets <code>value</code> as attribute value for RemovedProductSerialNumber
   */
  public void setRemovedProductSerialNumber(String value) {
    setAttributeInternal(REMOVEDPRODUCTSERIALNUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute ParentProductItemNumber
   */
  public String getParentProductItemNumber() {
    return (String)getAttributeInternal(PARENTPRODUCTITEMNUMBER);
  }

  /**Sets <code>value</code> as attribute value for ParentProductItemNumber
   */
  public void setParentProductItemNumber(String value) {
    setAttributeInternal(PARENTPRODUCTITEMNUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute RemovedProductItemNumber
   */
  public String getRemovedProductItemNumber() {
    return (String)getAttributeInternal(REMOVEDPRODUCTITEMNUMBER);
  }

  /**Sets <code>value</code> as attribute value for RemovedProductItemNumber
   */
  public void setRemovedProductItemNumber(String value) {
    setAttributeInternal(REMOVEDPRODUCTITEMNUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute RemovedInstanceNumber
   */
  public String getRemovedInstanceNumber() {
    return (String)getAttributeInternal(REMOVEDINSTANCENUMBER);
  }

  /**Sets <code>value</code> as attribute value for RemovedInstanceNumber
   */
  public void setRemovedInstanceNumber(String value) {
    setAttributeInternal(REMOVEDINSTANCENUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute InventoryItemIdTemp
   */
  public Number getInventoryItemIdTemp() {
    return (Number)getAttributeInternal(INVENTORYITEMIDTEMP);
  }

  /**Sets <code>value</code> as attribute value for InventoryItemIdTemp
   */
  public void setInventoryItemIdTemp(Number value) {
    setAttributeInternal(INVENTORYITEMIDTEMP, value);
  }

  /**Gets the attribute value for the calculated attribute UOMCodeTemp
   */
  public String getUOMCodeTemp() {
    return (String)getAttributeInternal(UOMCODETEMP);
  }

  /**Sets <code>value</code> as attribute value for UOMCodeTemp
   */
  public void setUOMCodeTemp(String value) {
    setAttributeInternal(UOMCODETEMP, value);
  }

  /**Gets the attribute value for the calculated attribute InstallOtherRNRendered
   */
  public Boolean getInstallOtherRNRendered() {

    return (Boolean)getAttributeInternal(INSTALLOTHERRNRENDERED);
  }

  /**Sets <code>value</code> as attribute value for InstallOtherRNRendered
   */
  public void setInstallOtherRNRendered(Boolean value) {
    setAttributeInternal(INSTALLOTHERRNRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute ItemSerialNumberTemp
   */
  public String getItemSerialNumberTemp() {
    return (String)getAttributeInternal(ITEMSERIALNUMBERTEMP);
  }

  /**Sets <code>value</code> as attribute value for ItemSerialNumberTemp
   */
  public void setItemSerialNumberTemp(String value) {
    setAttributeInternal(ITEMSERIALNUMBERTEMP, value);
  }

  /**Gets the attribute value for the calculated attribute InstanceNumberRendered1
   */
  public Boolean getInstanceNumberRendered1() {
    return (Boolean)getAttributeInternal(INSTANCENUMBERRENDERED1);
  }

  /**Sets <code>value</code> as attribute value for InstanceNumberRendered1
   */
  public void setInstanceNumberRendered1(Boolean value) {
    setAttributeInternal(INSTANCENUMBERRENDERED1, value);
  }

  /**Gets the attribute value for the calculated attribute ProjectId
   */
  public Number getProjectId() {
    return (Number)getAttributeInternal(PROJECTID);
  }

  /**Sets <code>value</code> as attribute value for ProjectId
   */
  public void setProjectId(Number value) {
    setAttributeInternal(PROJECTID, value);
  }

  /**Gets the attribute value for the calculated attribute ProjectTaskId
   */
  public Number getProjectTaskId() {
    return (Number)getAttributeInternal(PROJECTTASKID);
  }

  /**Sets <code>value</code> as attribute value for ProjectTaskId
   */
  public void setProjectTaskId(Number value) {
    setAttributeInternal(PROJECTTASKID, value);
  }

  /**Gets the attribute value for the calculated attribute ExpenditureOrgId
   */
  public Number getExpenditureOrgId() {
    return (Number)getAttributeInternal(EXPENDITUREORGID);
  }

  /**Sets <code>value</code> as attribute value for ExpenditureOrgId
   */
  public void setExpenditureOrgId(Number value) {
    setAttributeInternal(EXPENDITUREORGID, value);
  }

  /**Gets the attribute value for the calculated attribute Projectnumber
   */
  public String getProjectnumber() {
    return (String)getAttributeInternal(PROJECTNUMBER);
  }

  /**Sets <code>value</code> as attribute value for Projectnumber
   */
  public void setProjectnumber(String value) {
    setAttributeInternal(PROJECTNUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute Projectname
   */
  public String getProjectname() {
    return (String)getAttributeInternal(PROJECTNAME);
  }

  /**Sets <code>value</code> as attribute value for Projectname
   */
  public void setProjectname(String value) {
    setAttributeInternal(PROJECTNAME, value);
  }

  /**Gets the attribute value for the calculated attribute Projecttasknumber
   */
  public String getProjecttasknumber() {
    return (String)getAttributeInternal(PROJECTTASKNUMBER);
  }

  /**Sets <code>value</code> as attribute value for Projecttasknumber
   */
  public void setProjecttasknumber(String value) {
    setAttributeInternal(PROJECTTASKNUMBER, value);
  }

  /**Gets the attribute value for the calculated attribute Projecttaskname
   */
  public String getProjecttaskname() {
    return (String)getAttributeInternal(PROJECTTASKNAME);
  }

  /**Sets <code>value</code> as attribute value for Projecttaskname
   */
  public void setProjecttaskname(String value) {
    setAttributeInternal(PROJECTTASKNAME, value);
  }

  /**Gets the attribute value for the calculated attribute Exporgname
   */
  public String getExporgname() {
    return (String)getAttributeInternal(EXPORGNAME);
  }

  /**Sets <code>value</code> as attribute value for Exporgname
   */
  public void setExporgname(String value) {
    setAttributeInternal(EXPORGNAME, value);
  }

  /**Gets the attribute value for the calculated attribute ProjectFieldSwitcher
   */
  public String getProjectFieldSwitcher() {
    // The method starts from the stored value. That value is what comes back when the usage-type
    // switcher is enabled but the application module's flag is false, and in that case the task
    // and expenditure switchers are also left unchanged.
    String projectFieldSwitcher = (String)getAttributeInternal(PROJECTFIELDSWITCHER);
    // The owning application module must be a CsfDebriefAMImpl. The cast runs before any branch,
    // so even the disabled path throws ClassCastException under another module type.
    CsfDebriefAMImpl am = (CsfDebriefAMImpl)getApplicationModule();

    // Written as constant.equals(value), so a null usage-type switcher falls to the disabled
    // branch instead of throwing.
    if("MIUsageTypeEnabled".equals(getMiusagetypeswitcher())) {
        if(am.getProjectFieldSwitcherVal()) {
            // The project switcher value is only returned, never written to PROJECTFIELDSWITCHER,
            // while the task and expenditure switchers are written. Code reading the stored
            // attribute directly still sees the earlier value.
            projectFieldSwitcher = "MIProjectNumEnabled";
            setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            setExpSwitcher("MIExpEnabled");
        }
}   else{
        // Any usage-type switcher other than exactly 'MIUsageTypeEnabled' disables all three
        // project fields together, whatever the application module's flag says.
        projectFieldSwitcher = "MIProjectNumDisabled";
        setProjectTaskSwitcher("MIProjectTaskNumDisabled");
        setExpSwitcher("MIExpDisabled");
    }

    return projectFieldSwitcher;
    }

  /**Sets <code>value</code> as attribute value for ProjectFieldSwitcher
   */
  public void setProjectFieldSwitcher(String value) {
    setAttributeInternal(PROJECTFIELDSWITCHER, value);
  }

  /**Gets the attribute value for the calculated attribute ProjectTaskSwitcher
   */
  public String getProjectTaskSwitcher() {
    // Returns the stored value only, which getProjectFieldSwitcher updates. That getter has to run
    // first for this switcher to follow the current usage-type switcher.
    return (String)getAttributeInternal(PROJECTTASKSWITCHER);
}

  /**Sets <code>value</code> as attribute value for ProjectTaskSwitcher
   */
  public void setProjectTaskSwitcher(String value) {
    setAttributeInternal(PROJECTTASKSWITCHER, value);
}

  /**Gets the attribute value for the calculated attribute ExpSwitcher
   */
  public String getExpSwitcher() {
    // Returns the stored value only. Like the task switcher, it is set as a side effect of
    // getProjectFieldSwitcher.
    return (String)getAttributeInternal(EXPSWITCHER);
}

  /**Sets <code>value</code> as attribute value for ExpSwitcher
   */
  public void setExpSwitcher(String value) {
    setAttributeInternal(EXPSWITCHER, value);
}

  /**Gets the attribute value for the calculated attribute TempQuantity
   */
  public Number getTempQuantity() {
    return (Number)getAttributeInternal(TEMPQUANTITY);
}

  /**Sets <code>value</code> as attribute value for TempQuantity
   */
  public void setTempQuantity(Number value) {
    setAttributeInternal(TEMPQUANTITY, value);
}
}
