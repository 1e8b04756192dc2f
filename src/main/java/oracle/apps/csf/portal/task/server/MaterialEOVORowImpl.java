package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

// ---------------------------------------------------------------------
// ---    Custom View Object Row Class
// ---------------------------------------------------------------------
public class MaterialEOVORowImpl extends OAViewRowImpl 
{

  /**
   * These constants are attribute positions, not ids. getAttributeInternal and
   * setAttributeInternal look values up by this index, so each constant must equal the attribute's
   * place in the view definition. They run from 0 to 84 with no gaps. For example, QUANTITY is 17,
   * so it is the eighteenth attribute. Inserting an attribute in the middle means renumbering
   * every constant after it and updating both dispatch switches below.
   */
  protected static final int DEBRIEFLINEID = 0;
  protected static final int DEBRIEFHEADERID = 1;
  protected static final int SERVICEDATE = 2;
  protected static final int INVENTORYITEMID = 3;
  protected static final int ISSUINGINVENTORYORGID = 4;
  protected static final int RECEIVINGINVENTORYORGID = 5;
  protected static final int ISSUINGSUBINVENTORYCODE = 6;
  protected static final int RECEIVINGSUBINVENTORYCODE = 7;
  protected static final int ISSUINGLOCATORID = 8;
  protected static final int RECEIVINGLOCATORID = 9;
  protected static final int PARENTPRODUCTID = 10;
  protected static final int REMOVEDPRODUCTID = 11;
  protected static final int STATUSOFRECEIVEDPART = 12;
  protected static final int ITEMSERIALNUMBER = 13;
  protected static final int ITEMREVISION = 14;
  protected static final int ITEMLOTNUMBER = 15;
  protected static final int UOMCODE = 16;
  protected static final int QUANTITY = 17;
  protected static final int MATERIALREASONCODE = 18;
  protected static final int CHANNELCODE = 19;
  protected static final int CHARGEUPLOADSTATUS = 20;
  protected static final int CHARGEUPLOADMSGCODE = 21;
  protected static final int CHARGEUPLOADMESSAGE = 22;
  protected static final int IBUPDATESTATUS = 23;
  protected static final int IBUPDATEMSGCODE = 24;
  protected static final int IBUPDATEMESSAGE = 25;
  protected static final int SPAREUPDATESTATUS = 26;
  protected static final int SPAREUPDATEMSGCODE = 27;
  protected static final int SPAREUPDATEMESSAGE = 28;
  protected static final int BUSINESSPROCESSID = 29;
  protected static final int RETURNREASONCODE = 30;
  protected static final int INSTANCEID = 31;
  protected static final int RETURNDATE = 32;
  protected static final int ERRORTEXT = 33;
  protected static final int CREATEDBY = 34;
  protected static final int CREATIONDATE = 35;
  protected static final int LASTUPDATEDBY = 36;
  protected static final int LASTUPDATEDATE = 37;
  protected static final int LASTUPDATELOGIN = 38;
  protected static final int ATTRIBUTE1 = 39;
  protected static final int ATTRIBUTE2 = 40;
  protected static final int ATTRIBUTE3 = 41;
  protected static final int ATTRIBUTE4 = 42;
  protected static final int ATTRIBUTE5 = 43;
  protected static final int ATTRIBUTE6 = 44;
  protected static final int ATTRIBUTE7 = 45;
  protected static final int ATTRIBUTE8 = 46;
  protected static final int ATTRIBUTE9 = 47;
  protected static final int ATTRIBUTE10 = 48;
  protected static final int ATTRIBUTE11 = 49;
  protected static final int ATTRIBUTE12 = 50;
  protected static final int ATTRIBUTE13 = 51;
  protected static final int ATTRIBUTE14 = 52;
  protected static final int ATTRIBUTE15 = 53;
  protected static final int ATTRIBUTECATEGORY = 54;
  protected static final int INSTANCENUMBER = 55;
  protected static final int INVENTORYORGID = 56;
  protected static final int SUBINVENTORYCODE = 57;
  protected static final int LOCATORID = 58;
  protected static final int TRANSACTIONTYPEID = 59;
  protected static final int LINEORDERCATEGORYCODE = 60;
  protected static final int NAME = 61;
  protected static final int MEANING = 62;
  protected static final int REVISIONFLAG = 63;
  protected static final int RETURNREASON = 64;
  protected static final int ITEMNUMBER = 65;
  protected static final int RECOVEREDPARTDISPCODE = 66;
  protected static final int RECOVEREDPARTDISP = 67;
  protected static final int ITEMDESCRIPTION = 68;
  protected static final int LOCATOR = 69;
  protected static final int LOCATIONCONTROLCODE = 70;
  protected static final int LOTCONTROLCODE = 71;
  protected static final int REVISIONQTYCONTROLCODE = 72;
  protected static final int SERIALNUMBERCONTROLCODE = 73;
  protected static final int RESTRICTLOCATORSCODE = 74;
  protected static final int IBTRACKABLEFLAG = 75;
  protected static final int UPDATEIBFLAG = 76;
  protected static final int LOOKUPTYPE = 77;
  protected static final int RESTRICTSUBINVENTORIESCODE = 78;
  protected static final int ORGLOCATORTYPE = 79;
  protected static final int INVENTORYLOCATORTYPE = 80;
  protected static final int SRCRETURNREQD = 81;
  protected static final int PARTYACCOUNTID = 82;
  protected static final int RESOURCEID = 83;
  /**
   * The last position, 84, holds a related row rather than a column value. It has a getter but no
   * setter, so a set at this index is left to the superclass.
   */
  protected static final int DEBRIEFHEADERSEOVO = 84;

  /**
   * The same header literal appears again in the next declaration instead of a reference to
   * RCS_ID. Keep the two strings identical when either is edited.
   */
  public static final String RCS_ID = "$Header: MaterialEOVORowImpl.java 120.0 2005/05/25 11:15:10 devuser noship $";
  /**
   * This call runs once at class initialization, before any row of this class exists. Nothing in
   * this class reads the boolean it returns.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: MaterialEOVORowImpl.java 120.0 2005/05/25 11:15:10 devuser noship $",
      "oracle.apps.csf.portal.task.server");


  public DebriefLinesImpl getDebriefLines()
  {
    // Entity usage 0 is the first entity usage of this view. The cast assumes that usage is a
    // DebriefLinesImpl and throws ClassCastException otherwise. Positions 0 to 54 are the ones
    // documented as read through DebriefLines.
    return (DebriefLinesImpl)getEntity(0);
  }

  /**Gets the attribute value for the DebriefLines using the alias name DebriefLineId
   */
  public Number getDebriefLineId()
  {
    // Number and Date here and throughout are the oracle.jbo.domain types imported above, not
    // java.lang.Number or java.util.Date. The cast passes null through, so an unset attribute
    // returns null. A stored value of another type fails with ClassCastException.
    return (Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name DebriefLineId
   */
  public void setDebriefLineId(Number value)
  {
    // The value is stored as given. This class runs no null, range or format check for this setter
    // or any other.
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name DebriefHeaderId
   */
  public Number getDebriefHeaderId()
  {
    return (Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name DebriefHeaderId
   */
  public void setDebriefHeaderId(Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ServiceDate
   */
  public Date getServiceDate()
  {
    return (Date)getAttributeInternal(SERVICEDATE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ServiceDate
   */
  public void setServiceDate(Date value)
  {
    setAttributeInternal(SERVICEDATE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name InventoryItemId
   */
  public Number getInventoryItemId()
  {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name InventoryItemId
   */
  public void setInventoryItemId(Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name IssuingInventoryOrgId
   */
  public Number getIssuingInventoryOrgId()
  {
    return (Number)getAttributeInternal(ISSUINGINVENTORYORGID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name IssuingInventoryOrgId
   */
  public void setIssuingInventoryOrgId(Number value)
  {
    setAttributeInternal(ISSUINGINVENTORYORGID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ReceivingInventoryOrgId
   */
  public Number getReceivingInventoryOrgId()
  {
    return (Number)getAttributeInternal(RECEIVINGINVENTORYORGID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ReceivingInventoryOrgId
   */
  public void setReceivingInventoryOrgId(Number value)
  {
    setAttributeInternal(RECEIVINGINVENTORYORGID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name IssuingSubInventoryCode
   */
  public String getIssuingSubInventoryCode()
  {
    return (String)getAttributeInternal(ISSUINGSUBINVENTORYCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name IssuingSubInventoryCode
   */
  public void setIssuingSubInventoryCode(String value)
  {
    setAttributeInternal(ISSUINGSUBINVENTORYCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ReceivingSubInventoryCode
   */
  public String getReceivingSubInventoryCode()
  {
    return (String)getAttributeInternal(RECEIVINGSUBINVENTORYCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ReceivingSubInventoryCode
   */
  public void setReceivingSubInventoryCode(String value)
  {
    setAttributeInternal(RECEIVINGSUBINVENTORYCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name IssuingLocatorId
   */
  public Number getIssuingLocatorId()
  {
    return (Number)getAttributeInternal(ISSUINGLOCATORID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name IssuingLocatorId
   */
  public void setIssuingLocatorId(Number value)
  {
    setAttributeInternal(ISSUINGLOCATORID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ReceivingLocatorId
   */
  public Number getReceivingLocatorId()
  {
    return (Number)getAttributeInternal(RECEIVINGLOCATORID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ReceivingLocatorId
   */
  public void setReceivingLocatorId(Number value)
  {
    setAttributeInternal(RECEIVINGLOCATORID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ParentProductId
   */
  public Number getParentProductId()
  {
    return (Number)getAttributeInternal(PARENTPRODUCTID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ParentProductId
   */
  public void setParentProductId(Number value)
  {
    setAttributeInternal(PARENTPRODUCTID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name RemovedProductId
   */
  public Number getRemovedProductId()
  {
    return (Number)getAttributeInternal(REMOVEDPRODUCTID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name RemovedProductId
   */
  public void setRemovedProductId(Number value)
  {
    setAttributeInternal(REMOVEDPRODUCTID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name StatusOfReceivedPart
   */
  public String getStatusOfReceivedPart()
  {
    return (String)getAttributeInternal(STATUSOFRECEIVEDPART);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name StatusOfReceivedPart
   */
  public void setStatusOfReceivedPart(String value)
  {
    setAttributeInternal(STATUSOFRECEIVEDPART, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ItemSerialNumber
   */
  public String getItemSerialNumber()
  {
    return (String)getAttributeInternal(ITEMSERIALNUMBER);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ItemSerialNumber
   */
  public void setItemSerialNumber(String value)
  {
    setAttributeInternal(ITEMSERIALNUMBER, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ItemRevision
   */
  public String getItemRevision()
  {
    return (String)getAttributeInternal(ITEMREVISION);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ItemRevision
   */
  public void setItemRevision(String value)
  {
    setAttributeInternal(ITEMREVISION, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ItemLotnumber
   */
  public String getItemLotnumber()
  {
    return (String)getAttributeInternal(ITEMLOTNUMBER);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ItemLotnumber
   */
  public void setItemLotnumber(String value)
  {
    setAttributeInternal(ITEMLOTNUMBER, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name UomCode
   */
  public String getUomCode()
  {
    return (String)getAttributeInternal(UOMCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name UomCode
   */
  public void setUomCode(String value)
  {
    setAttributeInternal(UOMCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Quantity
   */
  public Number getQuantity()
  {
    return (Number)getAttributeInternal(QUANTITY);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Quantity
   */
  public void setQuantity(Number value)
  {
    // Zero, negative and null quantities are all accepted unchanged. This class places no limit on
    // quantity.
    setAttributeInternal(QUANTITY, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name MaterialReasonCode
   */
  public String getMaterialReasonCode()
  {
    return (String)getAttributeInternal(MATERIALREASONCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name MaterialReasonCode
   */
  public void setMaterialReasonCode(String value)
  {
    setAttributeInternal(MATERIALREASONCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ChannelCode
   */
  public String getChannelCode()
  {
    return (String)getAttributeInternal(CHANNELCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ChannelCode
   */
  public void setChannelCode(String value)
  {
    setAttributeInternal(CHANNELCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ChargeUploadStatus
   */
  public String getChargeUploadStatus()
  {
    return (String)getAttributeInternal(CHARGEUPLOADSTATUS);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ChargeUploadStatus
   */
  public void setChargeUploadStatus(String value)
  {
    setAttributeInternal(CHARGEUPLOADSTATUS, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ChargeUploadMsgCode
   */
  public String getChargeUploadMsgCode()
  {
    return (String)getAttributeInternal(CHARGEUPLOADMSGCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ChargeUploadMsgCode
   */
  public void setChargeUploadMsgCode(String value)
  {
    setAttributeInternal(CHARGEUPLOADMSGCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ChargeUploadMessage
   */
  public String getChargeUploadMessage()
  {
    return (String)getAttributeInternal(CHARGEUPLOADMESSAGE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ChargeUploadMessage
   */
  public void setChargeUploadMessage(String value)
  {
    setAttributeInternal(CHARGEUPLOADMESSAGE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name IbUpdateStatus
   */
  public String getIbUpdateStatus()
  {
    return (String)getAttributeInternal(IBUPDATESTATUS);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name IbUpdateStatus
   */
  public void setIbUpdateStatus(String value)
  {
    setAttributeInternal(IBUPDATESTATUS, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name IbUpdateMsgCode
   */
  public String getIbUpdateMsgCode()
  {
    return (String)getAttributeInternal(IBUPDATEMSGCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name IbUpdateMsgCode
   */
  public void setIbUpdateMsgCode(String value)
  {
    setAttributeInternal(IBUPDATEMSGCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name IbUpdateMessage
   */
  public String getIbUpdateMessage()
  {
    return (String)getAttributeInternal(IBUPDATEMESSAGE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name IbUpdateMessage
   */
  public void setIbUpdateMessage(String value)
  {
    setAttributeInternal(IBUPDATEMESSAGE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name SpareUpdateStatus
   */
  public String getSpareUpdateStatus()
  {
    return (String)getAttributeInternal(SPAREUPDATESTATUS);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name SpareUpdateStatus
   */
  public void setSpareUpdateStatus(String value)
  {
    setAttributeInternal(SPAREUPDATESTATUS, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name SpareUpdateMsgCode
   */
  public String getSpareUpdateMsgCode()
  {
    return (String)getAttributeInternal(SPAREUPDATEMSGCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name SpareUpdateMsgCode
   */
  public void setSpareUpdateMsgCode(String value)
  {
    setAttributeInternal(SPAREUPDATEMSGCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name SpareUpdateMessage
   */
  public String getSpareUpdateMessage()
  {
    return (String)getAttributeInternal(SPAREUPDATEMESSAGE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name SpareUpdateMessage
   */
  public void setSpareUpdateMessage(String value)
  {
    setAttributeInternal(SPAREUPDATEMESSAGE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name BusinessProcessId
   */
  public Number getBusinessProcessId()
  {
    return (Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name BusinessProcessId
   */
  public void setBusinessProcessId(Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ReturnReasonCode
   */
  public String getReturnReasonCode()
  {
    return (String)getAttributeInternal(RETURNREASONCODE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ReturnReasonCode
   */
  public void setReturnReasonCode(String value)
  {
    setAttributeInternal(RETURNREASONCODE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name InstanceId
   */
  public Number getInstanceId()
  {
    return (Number)getAttributeInternal(INSTANCEID);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name InstanceId
   */
  public void setInstanceId(Number value)
  {
    setAttributeInternal(INSTANCEID, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ReturnDate
   */
  public Date getReturnDate()
  {
    return (Date)getAttributeInternal(RETURNDATE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ReturnDate
   */
  public void setReturnDate(Date value)
  {
    setAttributeInternal(RETURNDATE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name ErrorText
   */
  public String getErrorText()
  {
    return (String)getAttributeInternal(ERRORTEXT);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name ErrorText
   */
  public void setErrorText(String value)
  {
    setAttributeInternal(ERRORTEXT, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**Gets the attribute value for the DebriefLines using the alias name AttributeCategory
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as attribute value for the DebriefLines using the alias name AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }




  /**
   * From position 55 on, the accessors carry no note tying them to DebriefLines, unlike positions
   * 0 to 54. Do not assume these values are stored through that entity.
   */
  public String getInstanceNumber() {
    return (String)getAttributeInternal(INSTANCENUMBER);
  }

  public void setInstanceNumber(String value) {
    setAttributeInternal(INSTANCENUMBER, value);
  }

  /**
   * InventoryOrgId, SubinventoryCode and LocatorId occupy positions separate from the issuing and
   * receiving ones at 4 to 9. Setting one group never changes the other.
   */
  public Number getInventoryOrgId() {
    return (Number)getAttributeInternal(INVENTORYORGID);
  }

  public void setInventoryOrgId(Number value) {
    setAttributeInternal(INVENTORYORGID, value);
  }

  public String getSubinventoryCode() {
    return (String)getAttributeInternal(SUBINVENTORYCODE);
  }

  public void setSubinventoryCode(String value) {
    setAttributeInternal(SUBINVENTORYCODE, value);
  }

  public Number getLocatorId() {
    return (Number)getAttributeInternal(LOCATORID);
  }

  public void setLocatorId(Number value) {
    setAttributeInternal(LOCATORID, value);
  }

  public Number getTransactionTypeId() {
    return (Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  public void setTransactionTypeId(Number value) {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  public String getLineOrderCategoryCode() {
    return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
  }

  public void setLineOrderCategoryCode(String value) {
    setAttributeInternal(LINEORDERCATEGORYCODE, value);
  }

  public String getName() {
    return (String)getAttributeInternal(NAME);
  }

  public void setName(String value) {
    setAttributeInternal(NAME, value);
  }

  public String getMeaning() {
    return (String)getAttributeInternal(MEANING);
  }

  public void setMeaning(String value) {
    setAttributeInternal(MEANING, value);
  }

  public String getRevisionFlag()
  {
    return (String)getAttributeInternal(REVISIONFLAG);
  }

  public void setRevisionFlag(String value)
  {
    setAttributeInternal(REVISIONFLAG, value);
  }

  public String getReturnReason()
  {
    return (String)getAttributeInternal(RETURNREASON);
  }

  public void setReturnReason(String value)
  {
    setAttributeInternal(RETURNREASON, value);
  }

  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  public String getRecoveredPartDispCode() {
    return (String)getAttributeInternal(RECOVEREDPARTDISPCODE);
  }

  public void setRecoveredPartDispCode(String value) {
    setAttributeInternal(RECOVEREDPARTDISPCODE, value);
  }

  public String getRecoveredPartDisp() {
    return (String)getAttributeInternal(RECOVEREDPARTDISP);
  }

  public void setRecoveredPartDisp(String value) {
    setAttributeInternal(RECOVEREDPARTDISP, value);
  }

  public String getItemDescription() {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  public void setItemDescription(String value) {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  public String getLocator() {
    return (String)getAttributeInternal(LOCATOR);
  }

  public void setLocator(String value) {
    setAttributeInternal(LOCATOR, value);
  }

  /**
   * Control codes are kept as Number and are not interpreted anywhere in this class.
   */
  public Number getLocationControlCode() {
    return (Number)getAttributeInternal(LOCATIONCONTROLCODE);
  }

  public void setLocationControlCode(Number value) {
    setAttributeInternal(LOCATIONCONTROLCODE, value);
  }

  public Number getLotControlCode() {
    return (Number)getAttributeInternal(LOTCONTROLCODE);
  }

  public void setLotControlCode(Number value) {
    setAttributeInternal(LOTCONTROLCODE, value);
  }

  public Number getRevisionQtyControlCode() {
    return (Number)getAttributeInternal(REVISIONQTYCONTROLCODE);
  }

  public void setRevisionQtyControlCode(Number value) {
    setAttributeInternal(REVISIONQTYCONTROLCODE, value);
  }

  public Number getSerialNumberControlCode() {
    return (Number)getAttributeInternal(SERIALNUMBERCONTROLCODE);
  }

  public void setSerialNumberControlCode(Number value) {
    setAttributeInternal(SERIALNUMBERCONTROLCODE, value);
  }

  public Number getRestrictLocatorsCode() {
    return (Number)getAttributeInternal(RESTRICTLOCATORSCODE);
  }

  public void setRestrictLocatorsCode(Number value) {
    setAttributeInternal(RESTRICTLOCATORSCODE, value);
  }

  /**
   * Flags are held as plain strings. Nothing here normalizes case or restricts the value to a
   * fixed set.
   */
  public String getIbTrackableFlag() {
    return (String)getAttributeInternal(IBTRACKABLEFLAG);
  }

  public void setIbTrackableFlag(String value) {
    setAttributeInternal(IBTRACKABLEFLAG, value);
  }

  public String getUpdateIbFlag() {
    return (String)getAttributeInternal(UPDATEIBFLAG);
  }

  public void setUpdateIbFlag(String value) {
    setAttributeInternal(UPDATEIBFLAG, value);
  }

  public String getLookupType(){
    return (String)getAttributeInternal(LOOKUPTYPE);
  }
  
  public void setLookupType(String value) {
    setAttributeInternal(LOOKUPTYPE, value);
  }

  public Number getRestrictSubinventoriesCode()
  {
    return (Number)getAttributeInternal(RESTRICTSUBINVENTORIESCODE);
  }

  public void setRestrictSubinventoriesCode(Number value) {
    setAttributeInternal(RESTRICTSUBINVENTORIESCODE, value);
  }



      /**
       * Gets the attribute value for the attribute OrgLocatorType
       */
      public Number getOrgLocatorType() {
          return (Number)getAttributeInternal(ORGLOCATORTYPE);
      }

      /**
       * Sets <code>value</code> as the attribute value for the attribute OrgLocatorType
       */
      public void setOrgLocatorType(Number value) {
         setAttributeInternal(ORGLOCATORTYPE, value);
      }



      /**
       * Gets the attribute value for the attribute InventoryLocatorType
       */
      public Number getInventoryLocatorType() {
          return (Number)getAttributeInternal(INVENTORYLOCATORTYPE);
      }

      /**
       * Sets <code>value</code> as the attribute value for the attribute InventoryLocatorType
       */
      public void setInventoryLocatorType(Number value) {
         setAttributeInternal(INVENTORYLOCATORTYPE, value);
      }

      
     /**
       * Gets the attribute value for the attribute SrcReturnReqd 
       */
      public String getSrcReturnReqd() {
          return (String)getAttributeInternal(SRCRETURNREQD);
      }

      /**
       * Sets <code>value</code> as the attribute value for the attribute SrcReturnReqd 
       */
      public void setSrcReturnReqd(String value) {
         setAttributeInternal(SRCRETURNREQD, value);
      } 
      
      
      
     /**
      * Retrieves PartyAccountId
      *  @return Number
      */
  public Number getPartyAccountId() {
      return (Number)getAttributeInternal(PARTYACCOUNTID);
  }

      
    

  /**
   * Sets PartyAccountId field  
   *  @param value
   */
      public void setPartyAccountId(Number value) {
         setAttributeInternal(PARTYACCOUNTID, value);
      }     
      
      
     /**
      * Retrieves resourceId
      *  @return Number
      */
  public Number getResourceId() {
      return (Number)getAttributeInternal(RESOURCEID);
  }

      
    

  /**
   * Sets resourceId field  
   *  @param value
   */
      public void setResourceId(Number value) {
         setAttributeInternal(RESOURCEID, value);
      }             
      
      /** This is the default constructor (do not remove)
  */
    public MaterialEOVORowImpl()
  {
      
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                          AttributeDefImpl attrDef) throws Exception
  {
    // Generic access by index lands here, so reads made by name or position go through the typed
    // getters above. Any logic added to a getter therefore also applies to generic reads. Each
    // case must pair a constant with its own getter. Two swapped cases of the same type would
    // return one attribute's value under the other's name, and nothing would fail to compile.
    switch (index)
    {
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
    // Position 84 yields a Row, not a single column value.
    case DEBRIEFHEADERSEOVO:
      return getDebriefHeadersEOVO();
    // Indices with no case above, such as anything past 84, are handled by the superclass.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                        AttributeDefImpl attrDef) throws Exception
  {
    // Each value is cast before its typed setter runs. A value of the wrong type throws
    // ClassCastException and nothing is stored. Null passes through the cast and is stored as
    // null.
    switch (index)
    {
    case DEBRIEFLINEID:
      setDebriefLineId((Number)value);
      // Each case must return rather than fall through. Otherwise the next setter would also run
      // with the same value, usually failing its cast.
      return;
    case DEBRIEFHEADERID:
      setDebriefHeaderId((Number)value);
      return;
    case SERVICEDATE:
      setServiceDate((Date)value);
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
      setReturnDate((Date)value);
      return;
    case ERRORTEXT:
      setErrorText((String)value);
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
    // Position 84 has no case here, so a set at that index reaches the superclass along with any
    // unknown index.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * getDebriefHeadersEOVO
   */
  public Row getDebriefHeadersEOVO() {
    // This is read by index like the column attributes, but it is typed only as Row. Callers that
    // need header-specific accessors must cast it themselves. A null stored value comes back as
    // null.
    return (Row)getAttributeInternal(DEBRIEFHEADERSEOVO);
  }

}
