package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * A view row over 84 indexed attributes. Each attribute has a typed getter and setter that go
 * through getAttributeInternal and setAttributeInternal, and the DebriefLines entity is reached at
 * usage position 0. The two accessor switches let the framework reach these typed methods by
 * index. As a result, code added to a getter or setter runs both for calls by name and for indexed
 * access.
 */
public class MaterialCreateEOVORowImpl extends OAViewRowImpl
{


  /**
   * Each constant is the index passed to getAttributeInternal, setAttributeInternal and both
   * accessor switches below. The values run 0 to 83 with no gaps or repeats, and each must stay
   * equal to the framework's index for that attribute. Renumbering one constant without the others
   * makes an accessor read another attribute's slot. For example, swapping QUANTITY (14) and
   * ITEMREVISION (15) would make getQuantity cast a revision String to Number and throw.
   */
  protected static final int CHANNELCODE       = 0;
  protected static final int DEBRIEFLINEID     = 1;
  /**
   * RETURNDATE is index 2, but its accessors sit near the end of the file. The position of an
   * accessor in the file has no bearing on its index.
   */
  protected static final int RETURNDATE     = 2;
  protected static final int DEBRIEFHEADERID     = 3;
  protected static final int SERVICEDATE     = 4;
  protected static final int INVENTORYITEMID     = 5;
  protected static final int INSTANCEID     = 6;
  protected static final int INSTANCENUMBER     = 7;
  protected static final int INVENTORYORGID     = 8;
  protected static final int SUBINVENTORYCODE     = 9;
  protected static final int UOMCODE     = 10;
  protected static final int PARENTPRODUCTID     = 11;
  protected static final int REMOVEDPRODUCTID     = 12;
  protected static final int STATUSOFRECEIVEDPART     = 13;
  protected static final int QUANTITY     = 14;
  protected static final int ITEMREVISION     = 15;
  protected static final int ITEMLOTNUMBER     = 16;
  protected static final int ITEMSERIALNUMBER     = 17;
  /**
   * Indices 18 to 22 hold the creator and updater ids and the login as Number, and the two
   * timestamps as Date. No code in this class fills them in; they change only when a caller sets
   * them.
   */
  protected static final int CREATEDBY     = 18;
  protected static final int CREATIONDATE     = 19;
  protected static final int LASTUPDATEDBY     = 20;
  protected static final int LASTUPDATEDATE     = 21;
  protected static final int LASTUPDATELOGIN     = 22;
  /**
   * ATTRIBUTE1 to ATTRIBUTE15 take indices 23 to 37, all String, and ATTRIBUTECATEGORY follows at
   * 38. Although the indices are consecutive, nothing here computes one by arithmetic such as
   * ATTRIBUTE1 + n. Each is reached only by name.
   */
  protected static final int ATTRIBUTE1     = 23;
  protected static final int ATTRIBUTE2     = 24;
  protected static final int ATTRIBUTE3     = 25;
  protected static final int ATTRIBUTE4     = 26;
  protected static final int ATTRIBUTE5     = 27;
  protected static final int ATTRIBUTE6     = 28;
  protected static final int ATTRIBUTE7     = 29;
  protected static final int ATTRIBUTE8     = 30;
  protected static final int ATTRIBUTE9     = 31;
  protected static final int ATTRIBUTE10     = 32;
  protected static final int ATTRIBUTE11     = 33;
  protected static final int ATTRIBUTE12     = 34;
  protected static final int ATTRIBUTE13     = 35;
  protected static final int ATTRIBUTE14     = 36;
  protected static final int ATTRIBUTE15     = 37;
  protected static final int ATTRIBUTECATEGORY     = 38;
  protected static final int MATERIALREASONCODE     = 39;
  protected static final int BUSINESSPROCESSID     = 40;
  protected static final int TRANSACTIONTYPEID     = 41;
  protected static final int LINEORDERCATEGORYCODE     = 42;
  protected static final int NAME     = 43;
  protected static final int MEANING     = 44;
  protected static final int REVISIONFLAG     = 45;
  /**
   * The IB, spare and charge-upload values come in status, message-code and message triplets at 46
   * to 48, 49 to 51 and 52 to 54, all String. The three groups are separate attributes, and
   * setting one never touches another.
   */
  protected static final int IBUPDATESTATUS     = 46;
  protected static final int IBUPDATEMSGCODE     = 47;
  protected static final int IBUPDATEMESSAGE     = 48;
  protected static final int SPAREUPDATESTATUS     = 49;
  protected static final int SPAREUPDATEMSGCODE     = 50;
  protected static final int SPAREUPDATEMESSAGE     = 51;
  protected static final int CHARGEUPLOADSTATUS     = 52;
  protected static final int CHARGEUPLOADMSGCODE     = 53;
  protected static final int CHARGEUPLOADMESSAGE     = 54;
  protected static final int RETURNREASONCODE     = 55;
  protected static final int RETURNREASON     = 56;
  protected static final int ERRORTEXT     = 57;
  protected static final int ITEMNUMBER     = 58;
  protected static final int RECOVEREDPARTDISPCODE     = 59;
  protected static final int RECOVEREDPARTDISP     = 60;
  protected static final int ITEMDESCRIPTION     = 61;
  protected static final int ISSUINGLOCATORID     = 62;
  protected static final int LOCATOR     = 63;
  /**
   * LOCATIONCONTROLCODE to RESTRICTLOCATORSCODE (64 to 68) and RESTRICTSUBINVENTORIESCODE (72)
   * hold Number values despite the word code in their names. SUBINVENTORYCODE (9) and UOMCODE (10)
   * hold String. The casts in setAttrInvokeAccessor follow these types, not the names.
   */
  protected static final int LOCATIONCONTROLCODE     = 64;
  protected static final int LOTCONTROLCODE     = 65;
  protected static final int REVISIONQTYCONTROLCODE     = 66;
  protected static final int SERIALNUMBERCONTROLCODE     = 67;
  protected static final int RESTRICTLOCATORSCODE     = 68;
  protected static final int IBTRACKABLEFLAG     = 69;
  protected static final int UPDATEIBFLAG     = 70;
  protected static final int LOOKUPTYPE     = 71;
  protected static final int RESTRICTSUBINVENTORIESCODE     = 72;
  protected static final int ORGLOCATORTYPE     = 73;
  protected static final int INVENTORYLOCATORTYPE     = 74;
  /**
   * RECEIVINGINVENTORYORGID (75), ISSUINGINVENTORYORGID (77) and INVENTORYORGID (8) are three
   * distinct attributes. No accessor here copies one into another.
   */
  protected static final int RECEIVINGINVENTORYORGID     = 75;
  protected static final int RECEIVINGSUBINVENTORYCODE     = 76;
  protected static final int ISSUINGINVENTORYORGID     = 77;
  protected static final int ISSUINGSUBINVENTORYCODE     = 78;
  protected static final int SRCRETURNREQD	= 79;
  protected static final int PARTYACCOUNTID     = 80;
  protected static final int RESOURCEID     = 81;
  protected static final int CUSTOMERID     = 82;
  /**
   * HEADERCUSTPRODID is the last index, 83, so this row defines 84 attributes (0 to 83). A new
   * attribute takes 84 and needs four things: a constant, a case in each switch, and a
   * getter/setter pair. Without its cases, indexed access to it falls through to the superclass.
   */
  protected static final int HEADERCUSTPRODID     = 83;


  /**
   * This is the default constructor (do not remove)
   */
  public MaterialCreateEOVORowImpl()
  {
  }


  /**
   * Gets DebriefLines entity object.
   * @return the DebriefLines
   */
  public DebriefLinesImpl getDebriefLines()
  {
    // Position 0 is this row's first entity usage. The cast throws ClassCastException if that
    // usage is backed by any class other than DebriefLinesImpl. The result is the entity instance
    // itself, so changes made through it are visible to this row's accessors.
    return (DebriefLinesImpl)getEntity(0);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index field index
   * @param attrDef attribute definition
   * @return attribute value
   * @throws Exception 
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps an attribute index to its typed getter and returns the result as Object. Index 14, for
    // example, returns getQuantity(). Any exception from a getter, such as a failed cast,
    // propagates because the method declares throws Exception.
    switch (index)
    {
      case CHANNELCODE:
        return getChannelCode();
      case DEBRIEFLINEID:
        return getDebriefLineId();
      case RETURNDATE:
        return getReturnDate();
      case DEBRIEFHEADERID:
        return getDebriefHeaderId();
      case SERVICEDATE:
        return getServiceDate();
      case INVENTORYITEMID:
        return getInventoryItemId();
      case INSTANCEID:
        return getInstanceId();
      case INSTANCENUMBER:
        return getInstanceNumber();
      case INVENTORYORGID:
        return getInventoryOrgId();
      case SUBINVENTORYCODE:
        return getSubinventoryCode();
      case UOMCODE:
        return getUomCode();
      case PARENTPRODUCTID:
        return getParentProductId();
      case REMOVEDPRODUCTID:
        return getRemovedProductId();
      case STATUSOFRECEIVEDPART:
        return getStatusOfReceivedPart();
      case QUANTITY:
        return getQuantity();
      case ITEMREVISION:
        return getItemRevision();
      case ITEMLOTNUMBER:
        return getItemLotnumber();
      case ITEMSERIALNUMBER:
        return getItemSerialNumber();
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
      case MATERIALREASONCODE:
        return getMaterialReasonCode();
      case BUSINESSPROCESSID:
        return getBusinessProcessId();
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
      case CHARGEUPLOADSTATUS:
        return getChargeUploadStatus();
      case CHARGEUPLOADMSGCODE:
        return getChargeUploadMsgCode();
      case CHARGEUPLOADMESSAGE:
        return getChargeUploadMessage();
      case RETURNREASONCODE:
        return getReturnReasonCode();
      case RETURNREASON:
        return getReturnReason();
      case ERRORTEXT:
        return getErrorText();
      case ITEMNUMBER:
        return getItemNumber();
      case RECOVEREDPARTDISPCODE:
        return getRecoveredPartDispCode();
      case RECOVEREDPARTDISP:
        return getRecoveredPartDisp();
      case ITEMDESCRIPTION:
        return getItemDescription();
      case ISSUINGLOCATORID:
        return getIssuingLocatorId();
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
      case RECEIVINGINVENTORYORGID:
        return getReceivingInventoryOrgId();
      case RECEIVINGSUBINVENTORYCODE:
        return getReceivingSubInventoryCode();
      case ISSUINGINVENTORYORGID:
        return getIssuingInventoryOrgId();
      case ISSUINGSUBINVENTORYCODE:
        return getIssuingSubInventoryCode();
      case SRCRETURNREQD:
        return getSrcReturnReqd();
      case PARTYACCOUNTID:
        return getPartyAccountId();
      case RESOURCEID:
        return getResourceId();
      case CUSTOMERID:
        return getCustomerId();
      case HEADERCUSTPRODID:
        return getHeaderCustProdId();
      default:
        // Indices outside 0 to 83 are handed to OAViewRowImpl unchanged, together with attrDef.
        // This class adds no handling for them.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * @param index field index
   * @param value value
   * @param attrDef attribute definition
   * @throws Exception 
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // The value arrives as Object. Each case casts it to the parameter type of the matching
    // setter, so the casts must track the getter and setter types below. If a setter's type
    // changes, its case here must change with it, or the cast fails at runtime rather than at
    // compile time.
    switch (index)
    {
      case CHANNELCODE:
        setChannelCode((String)value);
        // Every case ends in return. Dropping one lets control fall into the next case, which
        // casts the same value to a different type and writes a second attribute. For example, a
        // String meant for CHANNELCODE (0) would reach setDebriefLineId (1) and fail the Number
        // cast after ChannelCode had already been set.
        return;
      case DEBRIEFLINEID:
        // The cast is to oracle.jbo.domain.Number, not java.lang.Number. A java.lang.Integer, Long
        // or BigDecimal passed as value fails here with ClassCastException before any attribute is
        // written. Null passes this cast and every other cast in the switch, and reaches the
        // setter as null.
        setDebriefLineId((Number)value);
        return;
      case RETURNDATE:
        // Dates follow the same rule. The value must be an oracle.jbo.domain.Date; a
        // java.util.Date or java.sql.Timestamp is rejected by the cast. Null goes through to
        // setReturnDate unchanged.
        setReturnDate((Date)value);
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
      case INSTANCEID:
        setInstanceId((Number)value);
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
      case UOMCODE:
        setUomCode((String)value);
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
      case QUANTITY:
        setQuantity((Number)value);
        return;
      case ITEMREVISION:
        setItemRevision((String)value);
        return;
      case ITEMLOTNUMBER:
        setItemLotnumber((String)value);
        return;
      case ITEMSERIALNUMBER:
        setItemSerialNumber((String)value);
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
      case MATERIALREASONCODE:
        setMaterialReasonCode((String)value);
        return;
      case BUSINESSPROCESSID:
        setBusinessProcessId((Number)value);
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
      case CHARGEUPLOADSTATUS:
        setChargeUploadStatus((String)value);
        return;
      case CHARGEUPLOADMSGCODE:
        setChargeUploadMsgCode((String)value);
        return;
      case CHARGEUPLOADMESSAGE:
        setChargeUploadMessage((String)value);
        return;
      case RETURNREASONCODE:
        setReturnReasonCode((String)value);
        return;
      case RETURNREASON:
        setReturnReason((String)value);
        return;
      case ERRORTEXT:
        setErrorText((String)value);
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
      // This case sits out of index order: 72 appears between 59 and 62. Its place has no effect,
      // because a switch matches cases by value, not by position. Cases may appear in any order as
      // long as no index value repeats.
      case RESTRICTSUBINVENTORIESCODE:
        setRestrictSubinventoriesCode((Number)value);
        return;

      case ISSUINGLOCATORID:
        setIssuingLocatorId((Number)value);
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
      case ORGLOCATORTYPE:
        setOrgLocatorType((Number)value);
        return;
      case INVENTORYLOCATORTYPE:
        setInventoryLocatorType((Number)value);
        return;
      case RECEIVINGINVENTORYORGID:
        setReceivingInventoryOrgId((Number)value);
        return;
      case RECEIVINGSUBINVENTORYCODE:
        setReceivingSubInventoryCode((String)value);
        return;
      case ISSUINGINVENTORYORGID:
        setIssuingInventoryOrgId((Number)value);
        return;
      case ISSUINGSUBINVENTORYCODE:
        setIssuingSubInventoryCode((String)value);
        return;
     // SRCRETURNREQD (79) takes a String, while its neighbours ISSUINGINVENTORYORGID (77) and
     // PARTYACCOUNTID (80) take Number. A caller that passes a Number here fails the cast.
     case SRCRETURNREQD:
      setSrcReturnReqd((String)value);
      return;
      case PARTYACCOUNTID:
        setPartyAccountId((Number)value);
        return;
      case RESOURCEID:
        setResourceId((Number)value);
        return;
      case CUSTOMERID:
        setCustomerId((Number)value);
        return;
       case HEADERCUSTPRODID:
        setHeaderCustProdId((Number)value);
        return;
      default:
        // Unknown indices pass to the superclass with value and attrDef unchanged. The return
        // after it has the same effect as reaching the end of the method.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the attribute value for the calculated attribute ChannelCode
   */
  public String getChannelCode()
  {
    // Index 0, the first attribute. The cast passes null through, so callers must handle a null
    // channel code themselves.
    return (String)getAttributeInternal(CHANNELCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChannelCode
   */
  public void setChannelCode(String value)
  {
    setAttributeInternal(CHANNELCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefLineId
   */
  public Number getDebriefLineId()
  {
    // The value is an oracle.jbo.domain.Number. Callers needing a primitive must convert it and
    // handle null first.
    return (Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefLineId
   */
  public void setDebriefLineId(Number value)
  {
    // This setter adds no check of its own. The value, including null, goes straight to
    // setAttributeInternal.
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefHeaderId
   */
  public Number getDebriefHeaderId()
  {
    return (Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefHeaderId
   */
  public void setDebriefHeaderId(Number value)
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ServiceDate
   */
  public Date getServiceDate()
  {
    // The value is an oracle.jbo.domain.Date, not java.util.Date. Callers comparing it with a
    // java.util.Date must convert one side first.
    return (Date)getAttributeInternal(SERVICEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ServiceDate
   */
  public void setServiceDate(Date value)
  {
    setAttributeInternal(SERVICEDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InventoryItemId
   */
  public Number getInventoryItemId()
  {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryItemId
   */
  public void setInventoryItemId(Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InstanceId
   */
  public Number getInstanceId()
  {
    return (Number)getAttributeInternal(INSTANCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InstanceId
   */
  public void setInstanceId(Number value)
  {
    setAttributeInternal(INSTANCEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InstanceNumber
   */
  public String getInstanceNumber()
  {
    return (String)getAttributeInternal(INSTANCENUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InstanceNumber
   */
  public void setInstanceNumber(String value)
  {
    setAttributeInternal(INSTANCENUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UomCode
   */
  public String getUomCode()
  {
    return (String)getAttributeInternal(UOMCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UomCode
   */
  public void setUomCode(String value)
  {
    setAttributeInternal(UOMCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentProductId
   */
  public Number getParentProductId()
  {
    return (Number)getAttributeInternal(PARENTPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentProductId
   */
  public void setParentProductId(Number value)
  {
    setAttributeInternal(PARENTPRODUCTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RemovedProductId
   */
  public Number getRemovedProductId()
  {
    return (Number)getAttributeInternal(REMOVEDPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RemovedProductId
   */
  public void setRemovedProductId(Number value)
  {
    setAttributeInternal(REMOVEDPRODUCTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute StatusOfReceivedPart
   */
  public String getStatusOfReceivedPart()
  {
    return (String)getAttributeInternal(STATUSOFRECEIVEDPART);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute StatusOfReceivedPart
   */
  public void setStatusOfReceivedPart(String value)
  {
    setAttributeInternal(STATUSOFRECEIVEDPART, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Quantity
   */
  public Number getQuantity()
  {
    // The value is an oracle.jbo.domain.Number, and the cast returns null unchanged.
    return (Number)getAttributeInternal(QUANTITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Quantity
   */
  public void setQuantity(Number value)
  {
    // This setter adds no range check: zero, negative and fractional quantities are passed on as
    // given.
    setAttributeInternal(QUANTITY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ItemRevision
   */
  public String getItemRevision()
  {
    return (String)getAttributeInternal(ITEMREVISION);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ItemRevision
   */
  public void setItemRevision(String value)
  {
    setAttributeInternal(ITEMREVISION, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ItemLotnumber
   */
  public String getItemLotnumber()
  {
    return (String)getAttributeInternal(ITEMLOTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ItemLotnumber
   */
  public void setItemLotnumber(String value)
  {
    setAttributeInternal(ITEMLOTNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ItemSerialNumber
   */
  public String getItemSerialNumber()
  {
    return (String)getAttributeInternal(ITEMSERIALNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ItemSerialNumber
   */
  public void setItemSerialNumber(String value)
  {
    setAttributeInternal(ITEMSERIALNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for the calculated attribute attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * Gets the attribute value for the calculated attribute AttributeCategory
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MaterialReasonCode
   */
  public String getMaterialReasonCode()
  {
    return (String)getAttributeInternal(MATERIALREASONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute MaterialReasonCode
   */
  public void setMaterialReasonCode(String value)
  {
    setAttributeInternal(MATERIALREASONCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute BusinessProcessId
   */
  public Number getBusinessProcessId()
  {
    return (Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BusinessProcessId
   */
  public void setBusinessProcessId(Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TransactionTypeId
   */
  public Number getTransactionTypeId()
  {
    return (Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TransactionTypeId
   */
  public void setTransactionTypeId(Number value)
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LineOrderCategoryCode
   */
  public String getLineOrderCategoryCode()
  {
    return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LineOrderCategoryCode
   */
  public void setLineOrderCategoryCode(String value)
  {
    setAttributeInternal(LINEORDERCATEGORYCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Name
   */
  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Name
   */
  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Meaning
   */
  public String getMeaning()
  {
    return (String)getAttributeInternal(MEANING);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Meaning
   */
  public void setMeaning(String value)
  {
    setAttributeInternal(MEANING, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RevisionFlag
   */
  public String getRevisionFlag()
  {
    return (String)getAttributeInternal(REVISIONFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RevisionFlag
   */
  public void setRevisionFlag(String value)
  {
    setAttributeInternal(REVISIONFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IbUpdateStatus
   */
  public String getIbUpdateStatus()
  {
    return (String)getAttributeInternal(IBUPDATESTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IbUpdateStatus
   */
  public void setIbUpdateStatus(String value)
  {
    setAttributeInternal(IBUPDATESTATUS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IbUpdateMsgCode
   */
  public String getIbUpdateMsgCode()
  {
    return (String)getAttributeInternal(IBUPDATEMSGCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IbUpdateMsgCode
   */
  public void setIbUpdateMsgCode(String value)
  {
    setAttributeInternal(IBUPDATEMSGCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IbUpdateMessage
   */
  public String getIbUpdateMessage()
  {
    return (String)getAttributeInternal(IBUPDATEMESSAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IbUpdateMessage
   */
  public void setIbUpdateMessage(String value)
  {
    setAttributeInternal(IBUPDATEMESSAGE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SpareUpdateStatus
   */
  public String getSpareUpdateStatus()
  {
    return (String)getAttributeInternal(SPAREUPDATESTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SpareUpdateStatus
   */
  public void setSpareUpdateStatus(String value)
  {
    setAttributeInternal(SPAREUPDATESTATUS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SpareUpdateMsgCode
   */
  public String getSpareUpdateMsgCode()
  {
    return (String)getAttributeInternal(SPAREUPDATEMSGCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SpareUpdateMsgCode
   */
  public void setSpareUpdateMsgCode(String value)
  {
    setAttributeInternal(SPAREUPDATEMSGCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SpareUpdateMessage
   */
  public String getSpareUpdateMessage()
  {
    return (String)getAttributeInternal(SPAREUPDATEMESSAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SpareUpdateMessage
   */
  public void setSpareUpdateMessage(String value)
  {
    setAttributeInternal(SPAREUPDATEMESSAGE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChargeUploadStatus
   */
  public String getChargeUploadStatus()
  {
    return (String)getAttributeInternal(CHARGEUPLOADSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChargeUploadStatus
   */
  public void setChargeUploadStatus(String value)
  {
    setAttributeInternal(CHARGEUPLOADSTATUS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChargeUploadMsgCode
   */
  public String getChargeUploadMsgCode()
  {
    return (String)getAttributeInternal(CHARGEUPLOADMSGCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChargeUploadMsgCode
   */
  public void setChargeUploadMsgCode(String value)
  {
    setAttributeInternal(CHARGEUPLOADMSGCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ChargeUploadMessage
   */
  public String getChargeUploadMessage()
  {
    return (String)getAttributeInternal(CHARGEUPLOADMESSAGE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ChargeUploadMessage
   */
  public void setChargeUploadMessage(String value)
  {
    setAttributeInternal(CHARGEUPLOADMESSAGE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnReasonCode
   */
  public String getReturnReasonCode()
  {
    return (String)getAttributeInternal(RETURNREASONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReturnReasonCode
   */
  public void setReturnReasonCode(String value)
  {
    setAttributeInternal(RETURNREASONCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnReason
   */
  public String getReturnReason()
  {
    return (String)getAttributeInternal(RETURNREASON);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReturnReason
   */
  public void setReturnReason(String value)
  {
    setAttributeInternal(RETURNREASON, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ErrorText
   */
  public String getErrorText()
  {
    // ErrorText (57) is a plain String, kept apart from the per-process message attributes at 48,
    // 51 and 54.
    return (String)getAttributeInternal(ERRORTEXT);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ErrorText
   */
  public void setErrorText(String value)
  {
    setAttributeInternal(ERRORTEXT, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ItemNumber
   */
  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ItemNumber
   */
  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IssuingInventoryOrgId
   */
  public Number getIssuingInventoryOrgId()
  {
    return (Number)getAttributeInternal(ISSUINGINVENTORYORGID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IssuingInventoryOrgId
   */
  public void setIssuingInventoryOrgId(Number value)
  {
    // Only the issuing organization is set here. InventoryOrgId (8) and ReceivingInventoryOrgId
    // (75) keep their own values.
    setAttributeInternal(ISSUINGINVENTORYORGID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IssuingSubInventoryCode
   */
  public String getIssuingSubInventoryCode()
  {
    return (String)getAttributeInternal(ISSUINGSUBINVENTORYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IssuingSubInventoryCode
   */
  public void setIssuingSubInventoryCode(String value)
  {
    // The issuing subinventory (78) is separate from SubinventoryCode (9) and
    // ReceivingSubInventoryCode (76). Setting it changes neither of them.
    setAttributeInternal(ISSUINGSUBINVENTORYCODE, value);
  }


  /**
   * Gets the attribute value for the calculated attribute RecoveredPartDispCode
   */
  public String getRecoveredPartDispCode()
  {
    return (String)getAttributeInternal(RECOVEREDPARTDISPCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RecoveredPartDispCode
   */
  public void setRecoveredPartDispCode(String value)
  {
    setAttributeInternal(RECOVEREDPARTDISPCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RecoveredPartDisp
   */
  public String getRecoveredPartDisp()
  {
    return (String)getAttributeInternal(RECOVEREDPARTDISP);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RecoveredPartDisp
   */
  public void setRecoveredPartDisp(String value)
  {
    setAttributeInternal(RECOVEREDPARTDISP, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ItemDescription
   */
  public String getItemDescription()
  {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ItemDescription
   */
  public void setItemDescription(String value)
  {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Locator
   */
  public String getLocator()
  {
    return (String)getAttributeInternal(LOCATOR);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Locator
   */
  public void setLocator(String value)
  {
    setAttributeInternal(LOCATOR, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IssuingLocatorId
   */
  public Number getIssuingLocatorId()
  {
    return (Number)getAttributeInternal(ISSUINGLOCATORID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IssuingLocatorId
   */
  public void setIssuingLocatorId(Number value)
  {
    setAttributeInternal(ISSUINGLOCATORID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LocationControlCode
   */
  public Number getLocationControlCode()
  {
    return (Number)getAttributeInternal(LOCATIONCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LocationControlCode
   */
  public void setLocationControlCode(Number value)
  {
    setAttributeInternal(LOCATIONCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LotControlCode
   */
  public Number getLotControlCode()
  {
    return (Number)getAttributeInternal(LOTCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LotControlCode
   */
  public void setLotControlCode(Number value)
  {
    setAttributeInternal(LOTCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RevisionQtyControlCode
   */
  public Number getRevisionQtyControlCode()
  {
    return (Number)getAttributeInternal(REVISIONQTYCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RevisionQtyControlCode
   */
  public void setRevisionQtyControlCode(Number value)
  {
    setAttributeInternal(REVISIONQTYCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SerialNumberControlCode
   */
  public Number getSerialNumberControlCode()
  {
    return (Number)getAttributeInternal(SERIALNUMBERCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SerialNumberControlCode
   */
  public void setSerialNumberControlCode(Number value)
  {
    setAttributeInternal(SERIALNUMBERCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RestrictLocatorsCode
   */
  public Number getRestrictLocatorsCode()
  {
    return (Number)getAttributeInternal(RESTRICTLOCATORSCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RestrictLocatorsCode
   */
  public void setRestrictLocatorsCode(Number value)
  {
    setAttributeInternal(RESTRICTLOCATORSCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute IbTrackableFlag
   */
  public String getIbTrackableFlag()
  {
    return (String)getAttributeInternal(IBTRACKABLEFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute IbTrackableFlag
   */
  public void setIbTrackableFlag(String value)
  {
    setAttributeInternal(IBTRACKABLEFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute UpdateIbFlag
   */
  public String getUpdateIbFlag()
  {
    return (String)getAttributeInternal(UPDATEIBFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute UpdateIbFlag
   */
  public void setUpdateIbFlag(String value)
  {
    setAttributeInternal(UPDATEIBFLAG, value);
  }


/**
   * Gets the attribute value for the calculated attribute LookupType
   */
  public String getLookupType()
  {
    return (String)getAttributeInternal(LOOKUPTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LookupType
   */
  public void setLookupType(String value)
  {
    setAttributeInternal(LOOKUPTYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RestrictSubinventoriesCode
   */
  public Number getRestrictSubinventoriesCode()
  {
    // Unlike SubinventoryCode, this attribute is a Number. A String written through
    // setAttrInvokeAccessor at index 72 fails the cast.
    return (Number)getAttributeInternal(RESTRICTSUBINVENTORIESCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RestrictSubinventoriesCode
   */
  public void setRestrictSubinventoriesCode(Number value)
  {
    // As with every setter here, the value goes straight to setAttributeInternal with no check in
    // this class.
    setAttributeInternal(RESTRICTSUBINVENTORIESCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OrgLocatorType
   */
  public Number getOrgLocatorType()
  {
    return (Number)getAttributeInternal(ORGLOCATORTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OrgLocatorType
   */
  public void setOrgLocatorType(Number value)
  {
    setAttributeInternal(ORGLOCATORTYPE, value);
  }


  /**
   * Gets the attribute value for the calculated attribute InventoryLocatorType
   */
  public Number getInventoryLocatorType()
  {
    return (Number)getAttributeInternal(INVENTORYLOCATORTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryLocatorType
   */
  public void setInventoryLocatorType(Number value)
  {
    setAttributeInternal(INVENTORYLOCATORTYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReceivingInventoryOrgId
   */
  public Number getReceivingInventoryOrgId()
  {
    return (Number)getAttributeInternal(RECEIVINGINVENTORYORGID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReceivingInventoryOrgId
   */
  public void setReceivingInventoryOrgId(Number value)
  {
    setAttributeInternal(RECEIVINGINVENTORYORGID, value);
  }


  /**
   * Gets the attribute value for the calculated attribute ReceivingSubInventoryCode
   */
  public String getReceivingSubInventoryCode()
  {
    return (String)getAttributeInternal(RECEIVINGSUBINVENTORYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReceivingSubInventoryCode
   */
  public void setReceivingSubInventoryCode(String value)
  {
    setAttributeInternal(RECEIVINGSUBINVENTORYCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnDate
   */
  public Date getReturnDate()
  {
    return (Date)getAttributeInternal(RETURNDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReturnDate
   */
  public void setReturnDate(Date value)
  {
    setAttributeInternal(RETURNDATE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SrcReturnReqd
   */
  public String getSrcReturnReqd()
  {
    // SrcReturnReqd is a String, so any flag-like value is compared as text by callers, not as a
    // boolean.
    return (String)getAttributeInternal(SRCRETURNREQD);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SrcReturnReqd
   */
  public void setSrcReturnReqd(String value)
  {
    setAttributeInternal(SRCRETURNREQD, value);
  }

  /**
   * Gets the attribute value for the calculated attribute PartyAccountId
   */
  public Number getPartyAccountId()
  {
    return (Number)getAttributeInternal(PARTYACCOUNTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PartyAccountId
   */
  public void setPartyAccountId(Number value)
  {
    setAttributeInternal(PARTYACCOUNTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ResourceId
   */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ResourceId
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InventoryOrgId
   */
  public Number getInventoryOrgId()
  {
    return (Number)getAttributeInternal(INVENTORYORGID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryOrgId
   */
  public void setInventoryOrgId(Number value)
  {
    // InventoryOrgId (8) is independent of the issuing and receiving organization ids. Setting it
    // leaves indices 75 and 77 unchanged.
    setAttributeInternal(INVENTORYORGID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SubinventoryCode
   */
  public String getSubinventoryCode()
  {
    return (String)getAttributeInternal(SUBINVENTORYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SubinventoryCode
   */
  public void setSubinventoryCode(String value)
  {
    // SubinventoryCode (9) is independent of the issuing and receiving subinventory codes. Setting
    // it leaves indices 76 and 78 unchanged.
    setAttributeInternal(SUBINVENTORYCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CustomerId
   */
  public Number getCustomerId()
  {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CustomerId
   */
  public void setCustomerId(Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute HeaderCustProdId
   */
  public Number getHeaderCustProdId()
  {
    // HeaderCustProdId is the highest index, 83. The cast returns null unchanged when no value is
    // held.
    return (Number)getAttributeInternal(HEADERCUSTPRODID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute HeaderCustProdId
   */
  public void setHeaderCustProdId(Number value)
  {
    setAttributeInternal(HEADERCUSTPRODID, value);
  }

  /**
   * A static final String set from a literal is a compile-time constant. Classes that read it hold
   * their own copy of the text from when they were compiled.
   */
  public static final String RCS_ID="$Header: MaterialCreateEOVORowImpl.java 120.0 2005/05/30 08:19:10 appldev noship $";

  /**
   * The initializer runs once, during class initialization and before any row of this class
   * exists. It passes RCS_ID together with the package name.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                               "oracle.apps.csf.portal.task.server");

}
