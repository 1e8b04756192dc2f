package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.schema.server.DebriefHeadersImpl;
import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

// ---------------------------------------------------------------------
// ---    File: MaterialReturnEOVORowImpl
// ---------------------------------------------------------------------
public class MaterialReturnEOVORowImpl extends OAViewRowImpl 
{

  /**
   * Attribute index constants. The generic accessors switch on these, so each must equal the
   * attribute's position in the view definition.
   */
  public static final int DEBRIEFLINEID = 0;

  public static final String RCS_ID="$Header: MaterialReturnEOVORowImpl.java 120.4.12020000.7 2017/05/29 09:56:26 devuser ship $";
  /**
   * Registers RCS_ID once, when the class is initialized. Keeping the result in a constant is what
   * makes the call run.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * Index 114 is also MRTOSUBINVSWITCHER, and 115 is also RETURNSHIPADDRESS. Each pair therefore
   * names a single stored slot, and a write through either name is seen through the other. If the
   * attribute order of the view definition changes, both names in each pair must move together.
   */
  public static final int MRTOSUBINVSWITCHER1 = 114;
  /**
   * This shares slot 115 with RETURNSHIPADDRESS. So getReturnShipAddress1 returns whatever
   * setReturnShipAddress last stored, while getReturnShipAddress runs its own query and never
   * reads the slot.
   */
  public static final int RETURNSHIPADDRESS1 = 115;
  public static final int DEBRIEFHEADERID = 1;
  public static final int SERVICEDATE = 2;
  public static final int INVENTORYITEMID = 3;
  public static final int RECEIVINGINVENTORYORGID = 4;
  public static final int RECEIVINGSUBINVENTORYCODE = 5;
  public static final int RECEIVINGLOCATORID = 6;
  public static final int PARENTPRODUCTID = 7;
  public static final int REMOVEDPRODUCTID = 8;
  public static final int STATUSOFRECEIVEDPART = 9;
  public static final int ITEMSERIALNUMBER = 10;
  public static final int ITEMREVISION = 11;
  public static final int ITEMLOTNUMBER = 12;
  public static final int UOMCODE = 13;
  public static final int QUANTITY = 14;
  public static final int MATERIALREASONCODE = 15;
  public static final int CHANNELCODE = 16;
  public static final int BUSINESSPROCESSID = 17;
  public static final int RETURNREASONCODE = 18;
  public static final int INSTANCEID = 19;
  public static final int ERRORTEXT = 20;
  public static final int CREATEDBY = 21;
  public static final int CREATIONDATE = 22;
  public static final int LASTUPDATEDBY = 23;
  public static final int LASTUPDATEDATE = 24;
  public static final int LASTUPDATELOGIN = 25;
  public static final int ATTRIBUTE1 = 26;
  public static final int ATTRIBUTE2 = 27;
  public static final int ATTRIBUTE3 = 28;
  public static final int ATTRIBUTE4 = 29;
  public static final int ATTRIBUTE5 = 30;
  public static final int ATTRIBUTE6 = 31;
  public static final int ATTRIBUTE7 = 32;
  public static final int ATTRIBUTE8 = 33;
  public static final int ATTRIBUTE9 = 34;
  public static final int ATTRIBUTE10 = 35;
  public static final int ATTRIBUTE11 = 36;
  public static final int ATTRIBUTE12 = 37;
  public static final int ATTRIBUTE13 = 38;
  public static final int ATTRIBUTE14 = 39;
  public static final int ATTRIBUTE15 = 40;
  public static final int ATTRIBUTECATEGORY = 41;
  public static final int INSTANCENUMBER = 42;
  public static final int TRANSACTIONTYPEID = 43;
  public static final int NAME = 44;
  public static final int MEANING = 45;
  public static final int RETURNREASON = 46;
  public static final int ITEMNUMBER = 47;
  public static final int RECOVEREDPARTDISPCODE = 48;
  public static final int RECOVEREDPARTDISP = 49;
  public static final int ITEMDESCRIPTION = 50;
  public static final int LOCATOR = 51;
  public static final int LOCATIONCONTROLCODE = 52;
  public static final int LOTCONTROLCODE = 53;
  public static final int REVISIONQTYCONTROLCODE = 54;
  public static final int SERIALNUMBERCONTROLCODE = 55;
  public static final int RESTRICTLOCATORSCODE = 56;
  public static final int IBTRACKABLEFLAG = 57;
  public static final int UPDATEIBFLAG = 58;
  public static final int LOOKUPTYPE = 59;
  public static final int RESTRICTSUBINVENTORIESCODE = 60;
  public static final int ORGLOCATORTYPE = 61;
  public static final int INVENTORYLOCATORTYPE = 62;
  public static final int SRCRETURNREQD = 63;
  public static final int PARTYACCOUNTID = 64;
  public static final int MRBUSINESSPROCESSSWITCHER = 65;
  public static final int MRITEMSWITCHER = 66;
  public static final int MRSERVICEACTIVITYSWITCHER = 67;
  public static final int MRSUBINVENTORYSWITCHER = 68;
  public static final int MRUOMSWITCHER = 69;
  public static final int MRQUANTITYSWITCHER = 70;
  public static final int MRLOCATORSWITCHER = 71;
  public static final int MRSERIALSWITCHER = 72;
  public static final int MRLOTSWITCHER = 73;
  public static final int MRREVISIONSWITCHER = 74;
  public static final int MRSERVICEDATESWITCHER = 75;
  public static final int MRREASONSWITCHER = 76;
  public static final int MRPARENTINSTANCESWITCHER = 77;
  public static final int MRRECOVEREDINSTANCESWITCHER = 78;
  public static final int ROWSELECTED = 79;
  public static final int BUSINESSPROCESS = 80;
  public static final int DETAILDISCLOSUREBOOLEAN = 81;
  public static final int INVLOCASSIGNMENTID = 82;
  public static final int RETURNORGSUBINV = 83;
  public static final int RESOURCETYPE = 84;
  public static final int RESOURCEID = 85;
  public static final int REVISIONRENDERED = 86;
  public static final int SERIALRENDERED = 87;
  public static final int LOTRENDERED = 88;
  public static final int SERIALSTATUS = 89;
  public static final int LOTDISABLED = 90;
  public static final int REVISIONDISABLED = 91;
  public static final int LOCATORRENDERED = 92;
  public static final int INSTANCERENDERED = 93;
  public static final int SRCREFERENCEREQD = 94;
  public static final int ITEMDESCRENDERED = 95;
  public static final int ITEMDISPRENDERED = 96;
  public static final int DETAILATTRDISABLED = 97;
  public static final int SERIALVALIDATIONDISABLED = 98;
  public static final int LOTNUMBER = 99;
  public static final int DEBRIEFHEADERID1 = 100;
  public static final int TASKASSIGNMENTID = 101;
  public static final int PROCESSEDFLAG = 102;
  public static final int SERIALRECEIPTRENDERED = 103;
  public static final int SUBINVENTORYCODE = 104;
  public static final int DESCRIPTION = 105;
  public static final int RETURNORGANIZATIONID = 106;
  public static final int RETURNSUBINVENTORYNAME = 107;
  public static final int CARRIERCODE = 108;
  public static final int SHIPPINGMETHOD = 109;
  public static final int SHIPPINGNUMBER = 110;
  public static final int WAYBILL = 111;
  public static final int MRTOORGSWITCHER = 112;
  public static final int RETURNORGANIZATIONCODE = 113;
  public static final int MRTOSUBINVSWITCHER = 114;
  public static final int RETURNSHIPADDRESS = 115;
  public static final int MRCARRIERSWITCHER = 116;
  public static final int MRSHIPMETHODSWITCHER = 117;
  public static final int MRSHIPNUMBERSWITCHER = 118;
  public static final int MRWAYBILLNUMBERSWITCHER = 119;
  public static final int ISCARRIERRENDER = 120;
  public static final int ISSHIPMETHODRENDER = 121;
  public static final int ISSHIPNUMBERRENDER = 122;
  public static final int ISWAYBILLRENDER = 123;
  public static final int ISRETURNSHIPTOADDRENDER = 124;
  public static final int PROJECTID = 125;
  public static final int PROJECTTASKID = 126;
  public static final int EXPENDITUREORGID = 127;
  public static final int PROJECTNUMBER = 128;
  public static final int PROJECTNAME = 129;
  public static final int PROJECTTASKNUMBER = 130;
  public static final int PROJECTTASKNAME = 131;
  public static final int EXPORGNAME = 132;
  public static final int MRPROJECTFIELDSWITCHER = 133;
  public static final int MRPROJECTTASKSWITCHER = 134;
  public static final int MREXPSWITCHER = 135;
  public static final int PARENTPRODUCTSERIALNUMBER = 136;
  public static final int PARENTPRODUCTITEMNUMBER = 137;
  public static final int PARENTPRODITEMDESC = 138;
  public static final int PARENTINSTANCENUMBER = 139;
  public static final int DEBRIEFHEADERSEOVO = 140;


  /**
   * This is the default constructor (do not remove)
   */
  public MaterialReturnEOVORowImpl() 
  {
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefLineId
   */
  public oracle.jbo.domain.Number getDebriefLineId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefLineId
   */
  public void setDebriefLineId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(DEBRIEFLINEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefHeaderId
   */
  public oracle.jbo.domain.Number getDebriefHeaderId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute DebriefHeaderId
   */
  public void setDebriefHeaderId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(DEBRIEFHEADERID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ServiceDate
   */
  public Date getServiceDate() 
  {
    // Date here is oracle.jbo.domain.Date from the imports, not java.util.Date.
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
  public oracle.jbo.domain.Number getInventoryItemId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryItemId
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReceivingInventoryOrgId
   */
  public oracle.jbo.domain.Number getReceivingInventoryOrgId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RECEIVINGINVENTORYORGID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReceivingInventoryOrgId
   */
  public void setReceivingInventoryOrgId(oracle.jbo.domain.Number value) 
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
   * Gets the attribute value for the calculated attribute ReceivingLocatorId
   */
  public oracle.jbo.domain.Number getReceivingLocatorId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RECEIVINGLOCATORID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ReceivingLocatorId
   */
  public void setReceivingLocatorId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(RECEIVINGLOCATORID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ParentProductId
   */
  public oracle.jbo.domain.Number getParentProductId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PARENTPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ParentProductId
   */
  public void setParentProductId(oracle.jbo.domain.Number value) 
  {
    // The generic setter dispatch for PARENTPRODUCTID calls this method, so writes made by
    // attribute name also reach the transaction value below.
    setAttributeInternal(PARENTPRODUCTID, value);
    // The application module is cast to OAApplicationModule, so the row must belong to one for
    // this setter to work.
    OAApplicationModule am = (OAApplicationModule)getApplicationModule(); 
    // The transaction keeps one "lastSelectedParentId" shared by all rows under it. It holds
    // whichever row was set last, and a null id is stored as well. This row's cached parent item
    // number, description and serial number are left as they are.
    am.getOADBTransaction().putValue("lastSelectedParentId",value); 
  }

  /**
   * Gets the attribute value for the calculated attribute RemovedProductId
   */
  public oracle.jbo.domain.Number getRemovedProductId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REMOVEDPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RemovedProductId
   */
  public void setRemovedProductId(oracle.jbo.domain.Number value) 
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
   * Gets the attribute value for the calculated attribute Quantity
   */
  public oracle.jbo.domain.Number getQuantity() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(QUANTITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Quantity
   */
  public void setQuantity(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(QUANTITY, value);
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
   * Gets the attribute value for the calculated attribute ChannelCode
   */
  public String getChannelCode() 
  {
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
   * Gets the attribute value for the calculated attribute BusinessProcessId
   */
  public oracle.jbo.domain.Number getBusinessProcessId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BusinessProcessId
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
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
   * Gets the attribute value for the calculated attribute InstanceId
   */
  public oracle.jbo.domain.Number getInstanceId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InstanceId
   */
  public void setInstanceId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(INSTANCEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ErrorText
   */
  public String getErrorText() 
  {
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
   * Gets the attribute value for the calculated attribute CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) 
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
  public oracle.jbo.domain.Number getLastUpdatedBy() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) 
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
  public oracle.jbo.domain.Number getLastUpdateLogin() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute1
   */
  public String getAttribute1() 
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute1
   */
  public void setAttribute1(String value) 
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute2
   */
  public String getAttribute2() 
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute2
   */
  public void setAttribute2(String value) 
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute3
   */
  public String getAttribute3() 
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute3
   */
  public void setAttribute3(String value) 
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute4
   */
  public String getAttribute4() 
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute4
   */
  public void setAttribute4(String value) 
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute5
   */
  public String getAttribute5() 
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute5
   */
  public void setAttribute5(String value) 
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute6
   */
  public String getAttribute6() 
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute6
   */
  public void setAttribute6(String value) 
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute7
   */
  public String getAttribute7() 
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute7
   */
  public void setAttribute7(String value) 
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute8
   */
  public String getAttribute8() 
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute8
   */
  public void setAttribute8(String value) 
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute9
   */
  public String getAttribute9() 
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute9
   */
  public void setAttribute9(String value) 
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute10
   */
  public String getAttribute10() 
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute10
   */
  public void setAttribute10(String value) 
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute11
   */
  public String getAttribute11() 
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute11
   */
  public void setAttribute11(String value) 
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute12
   */
  public String getAttribute12() 
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute12
   */
  public void setAttribute12(String value) 
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute13
   */
  public String getAttribute13() 
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute13
   */
  public void setAttribute13(String value) 
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute14
   */
  public String getAttribute14() 
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute14
   */
  public void setAttribute14(String value) 
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Attribute15
   */
  public String getAttribute15() 
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Attribute15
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
   * Gets the attribute value for the calculated attribute TransactionTypeId
   */
  public oracle.jbo.domain.Number getTransactionTypeId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute TransactionTypeId
   */
  public void setTransactionTypeId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(TRANSACTIONTYPEID, value);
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
   * Gets the attribute value for the calculated attribute LocationControlCode
   */
  public oracle.jbo.domain.Number getLocationControlCode() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LocationControlCode
   */
  public void setLocationControlCode(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(LOCATIONCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute LotControlCode
   */
  public oracle.jbo.domain.Number getLotControlCode() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOTCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute LotControlCode
   */
  public void setLotControlCode(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(LOTCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RevisionQtyControlCode
   */
  public oracle.jbo.domain.Number getRevisionQtyControlCode() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REVISIONQTYCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RevisionQtyControlCode
   */
  public void setRevisionQtyControlCode(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(REVISIONQTYCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SerialNumberControlCode
   */
  public oracle.jbo.domain.Number getSerialNumberControlCode() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SERIALNUMBERCONTROLCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute SerialNumberControlCode
   */
  public void setSerialNumberControlCode(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(SERIALNUMBERCONTROLCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RestrictLocatorsCode
   */
  public oracle.jbo.domain.Number getRestrictLocatorsCode() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESTRICTLOCATORSCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RestrictLocatorsCode
   */
  public void setRestrictLocatorsCode(oracle.jbo.domain.Number value) 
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
  public oracle.jbo.domain.Number getRestrictSubinventoriesCode() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESTRICTSUBINVENTORIESCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RestrictSubinventoriesCode
   */
  public void setRestrictSubinventoriesCode(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(RESTRICTSUBINVENTORIESCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute OrgLocatorType
   */
  public oracle.jbo.domain.Number getOrgLocatorType() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ORGLOCATORTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute OrgLocatorType
   */
  public void setOrgLocatorType(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(ORGLOCATORTYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute InventoryLocatorType
   */
  public oracle.jbo.domain.Number getInventoryLocatorType() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYLOCATORTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute InventoryLocatorType
   */
  public void setInventoryLocatorType(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(INVENTORYLOCATORTYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SrcReturnReqd
   */
  public String getSrcReturnReqd() 
  {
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
  public oracle.jbo.domain.Number getPartyAccountId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PARTYACCOUNTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute PartyAccountId
   */
  public void setPartyAccountId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(PARTYACCOUNTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrbusinessprocessswitcher
   */
  public String getMrbusinessprocessswitcher() 
  {
    return (String)getAttributeInternal(MRBUSINESSPROCESSSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrbusinessprocessswitcher
   */
  public void setMrbusinessprocessswitcher(String value) 
  {
    setAttributeInternal(MRBUSINESSPROCESSSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mritemswitcher
   */
  public String getMritemswitcher() 
  {
    return (String)getAttributeInternal(MRITEMSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mritemswitcher
   */
  public void setMritemswitcher(String value) 
  {
    setAttributeInternal(MRITEMSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrserviceactivityswitcher
   */
  public String getMrserviceactivityswitcher() 
  {
    return (String)getAttributeInternal(MRSERVICEACTIVITYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrserviceactivityswitcher
   */
  public void setMrserviceactivityswitcher(String value) 
  {
    setAttributeInternal(MRSERVICEACTIVITYSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrsubinventoryswitcher
   */
  public String getMrsubinventoryswitcher() 
  {
    return (String)getAttributeInternal(MRSUBINVENTORYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrsubinventoryswitcher
   */
  public void setMrsubinventoryswitcher(String value) 
  {
    setAttributeInternal(MRSUBINVENTORYSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mruomswitcher
   */
  public String getMruomswitcher() 
  {
    return (String)getAttributeInternal(MRUOMSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mruomswitcher
   */
  public void setMruomswitcher(String value) 
  {
    setAttributeInternal(MRUOMSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrquantityswitcher
   */
  public String getMrquantityswitcher() 
  {
    return (String)getAttributeInternal(MRQUANTITYSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrquantityswitcher
   */
  public void setMrquantityswitcher(String value) 
  {
    setAttributeInternal(MRQUANTITYSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrlocatorswitcher
   */
  public String getMrlocatorswitcher() 
  {
    return (String)getAttributeInternal(MRLOCATORSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrlocatorswitcher
   */
  public void setMrlocatorswitcher(String value) 
  {
    setAttributeInternal(MRLOCATORSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrserialswitcher
   */
  public String getMrserialswitcher() 
  {
    return (String)getAttributeInternal(MRSERIALSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrserialswitcher
   */
  public void setMrserialswitcher(String value) 
  {
    setAttributeInternal(MRSERIALSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrlotswitcher
   */
  public String getMrlotswitcher() 
  {
    return (String)getAttributeInternal(MRLOTSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrlotswitcher
   */
  public void setMrlotswitcher(String value) 
  {
    setAttributeInternal(MRLOTSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrrevisionswitcher
   */
  public String getMrrevisionswitcher() 
  {
    return (String)getAttributeInternal(MRREVISIONSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrrevisionswitcher
   */
  public void setMrrevisionswitcher(String value) 
  {
    setAttributeInternal(MRREVISIONSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrservicedateswitcher
   */
  public String getMrservicedateswitcher() 
  {
    return (String)getAttributeInternal(MRSERVICEDATESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrservicedateswitcher
   */
  public void setMrservicedateswitcher(String value) 
  {
    setAttributeInternal(MRSERVICEDATESWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrreasonswitcher
   */
  public String getMrreasonswitcher() 
  {
    return (String)getAttributeInternal(MRREASONSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrreasonswitcher
   */
  public void setMrreasonswitcher(String value) 
  {
    setAttributeInternal(MRREASONSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrparentinstanceswitcher
   */
  public String getMrparentinstanceswitcher() 
  {
    return (String)getAttributeInternal(MRPARENTINSTANCESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrparentinstanceswitcher
   */
  public void setMrparentinstanceswitcher(String value) 
  {
    setAttributeInternal(MRPARENTINSTANCESWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrrecoveredinstanceswitcher
   */
  public String getMrrecoveredinstanceswitcher() 
  {
    return (String)getAttributeInternal(MRRECOVEREDINSTANCESWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute Mrrecoveredinstanceswitcher
   */
  public void setMrrecoveredinstanceswitcher(String value) 
  {
    setAttributeInternal(MRRECOVEREDINSTANCESWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute RowSelected
   */
  public String getRowSelected() 
  {
    return (String)getAttributeInternal(ROWSELECTED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute RowSelected
   */
  public void setRowSelected(String value) 
  {
    setAttributeInternal(ROWSELECTED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute BusinessProcess
   */
  public String getBusinessProcess() 
  {
    return (String)getAttributeInternal(BUSINESSPROCESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute BusinessProcess
   */
  public void setBusinessProcess(String value) 
  {
    setAttributeInternal(BUSINESSPROCESS, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Used to invoke generic accessors.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Dispatch is by attribute index. Each constant must match its position in the view
    // definition, and any index without a case goes to the superclass. ReturnShipAddress,
    // RevisionRendered, the three parent lookups and MRProjectFieldSwitcher have computed getters.
    // Reading them by name runs that logic and may query the database or change other attributes.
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
      case RECEIVINGINVENTORYORGID:
        return getReceivingInventoryOrgId();
      case RECEIVINGSUBINVENTORYCODE:
        return getReceivingSubInventoryCode();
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
      case BUSINESSPROCESSID:
        return getBusinessProcessId();
      case RETURNREASONCODE:
        return getReturnReasonCode();
      case INSTANCEID:
        return getInstanceId();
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
      case TRANSACTIONTYPEID:
        return getTransactionTypeId();
      case NAME:
        return getName();
      case MEANING:
        return getMeaning();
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
      case MRBUSINESSPROCESSSWITCHER:
        return getMrbusinessprocessswitcher();
      case MRITEMSWITCHER:
        return getMritemswitcher();
      case MRSERVICEACTIVITYSWITCHER:
        return getMrserviceactivityswitcher();
      case MRSUBINVENTORYSWITCHER:
        return getMrsubinventoryswitcher();
      case MRUOMSWITCHER:
        return getMruomswitcher();
      case MRQUANTITYSWITCHER:
        return getMrquantityswitcher();
      case MRLOCATORSWITCHER:
        return getMrlocatorswitcher();
      case MRSERIALSWITCHER:
        return getMrserialswitcher();
      case MRLOTSWITCHER:
        return getMrlotswitcher();
      case MRREVISIONSWITCHER:
        return getMrrevisionswitcher();
      case MRSERVICEDATESWITCHER:
        return getMrservicedateswitcher();
      case MRREASONSWITCHER:
        return getMrreasonswitcher();
      case MRPARENTINSTANCESWITCHER:
        return getMrparentinstanceswitcher();
      case MRRECOVEREDINSTANCESWITCHER:
        return getMrrecoveredinstanceswitcher();
      case ROWSELECTED:
        return getRowSelected();
      case BUSINESSPROCESS:
        return getBusinessProcess();
      case DETAILDISCLOSUREBOOLEAN:
        return getDetaildisclosureboolean();
      case INVLOCASSIGNMENTID:
        return getInvLocAssignmentId();
      case RETURNORGSUBINV:
        return getReturnOrgSubinv();
      case RESOURCETYPE:
        return getResourceType();
      case RESOURCEID:
        return getResourceId();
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
      case LOCATORRENDERED:
        return getLocatorRendered();
      case INSTANCERENDERED:
        return getInstanceRendered();
      case SRCREFERENCEREQD:
        return getSrcReferenceReqd();
      case ITEMDESCRENDERED:
        return getItemDescRendered();
      case ITEMDISPRENDERED:
        return getItemDispRendered();
      case DETAILATTRDISABLED:
        return getDetailAttrDisabled();
      case SERIALVALIDATIONDISABLED:
        return getSerialValidationDisabled();
      case LOTNUMBER:
        return getLotNumber();
      case DEBRIEFHEADERID1:
        return getDebriefHeaderId1();
      case TASKASSIGNMENTID:
        return getTaskAssignmentId();
      case PROCESSEDFLAG:
        return getProcessedFlag();
      case SERIALRECEIPTRENDERED:
        return getSerialReceiptRendered();
      case SUBINVENTORYCODE:
        return getSubinventoryCode();
      case DESCRIPTION:
        return getDescription();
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
      case MRTOORGSWITCHER:
        return getMrtoorgswitcher();
      case RETURNORGANIZATIONCODE:
        return getReturnOrganizationCode();
      // Index 114 is shared with MRTOSUBINVSWITCHER1, so this is the only case for that slot.
      case MRTOSUBINVSWITCHER:
        return getMrtosubinvswitcher();
      // Index 115 dispatches to the querying getter, not to the stored value. The stored value
      // under this index is reachable only through getReturnShipAddress1.
      case RETURNSHIPADDRESS:
        return getReturnShipAddress();
      case MRCARRIERSWITCHER:
        return getMrcarrierswitcher();
      case MRSHIPMETHODSWITCHER:
        return getMrshipmethodswitcher();
      case MRSHIPNUMBERSWITCHER:
        return getMrshipnumberswitcher();
      case MRWAYBILLNUMBERSWITCHER:
        return getMrwaybillnumberswitcher();
      case ISCARRIERRENDER:
        return getisCarrierRender();
      case ISSHIPMETHODRENDER:
        return getisShipMethodRender();
      case ISSHIPNUMBERRENDER:
        return getisShipNumberRender();
      case ISWAYBILLRENDER:
        return getisWaybillRender();
      case ISRETURNSHIPTOADDRENDER:
        return getisReturnShipToAddRender();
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
      case MRPROJECTFIELDSWITCHER:
        return getMRProjectFieldSwitcher();
      case MRPROJECTTASKSWITCHER:
        return getMRProjectTaskSwitcher();
      case MREXPSWITCHER:
        return getMRExpSwitcher();
      case PARENTPRODUCTSERIALNUMBER:
        return getParentProductSerialNumber();
      case PARENTPRODUCTITEMNUMBER:
        return getParentProductItemNumber();
      case PARENTPRODITEMDESC:
        return getParentProdItemDesc();
      case PARENTINSTANCENUMBER:
        return getParentInstanceNumber();
      // The accessor row can only be read here. setAttrInvokeAccessor has no case for it, so
      // writes by name fall to the superclass.
      case DEBRIEFHEADERSEOVO:
        return getDebriefHeadersEOVO();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Used to invoke generic accessors.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // Each case casts value to the attribute's type, so a value of another type throws
    // ClassCastException before anything is stored. Null passes every cast.
    switch (index) 
    {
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
      case RECEIVINGINVENTORYORGID:
        setReceivingInventoryOrgId((oracle.jbo.domain.Number)value);
        return;
      case RECEIVINGSUBINVENTORYCODE:
        setReceivingSubInventoryCode((String)value);
        return;
      case RECEIVINGLOCATORID:
        setReceivingLocatorId((oracle.jbo.domain.Number)value);
        return;
      // Writes by name to ParentProductId go through the setter that also records the transaction
      // value.
      case PARENTPRODUCTID:
        setParentProductId((oracle.jbo.domain.Number)value);
        return;
      case REMOVEDPRODUCTID:
        setRemovedProductId((oracle.jbo.domain.Number)value);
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
        setQuantity((oracle.jbo.domain.Number)value);
        return;
      case MATERIALREASONCODE:
        setMaterialReasonCode((String)value);
        return;
      case CHANNELCODE:
        setChannelCode((String)value);
        return;
      case BUSINESSPROCESSID:
        setBusinessProcessId((oracle.jbo.domain.Number)value);
        return;
      case RETURNREASONCODE:
        setReturnReasonCode((String)value);
        return;
      case INSTANCEID:
        setInstanceId((oracle.jbo.domain.Number)value);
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
      case TRANSACTIONTYPEID:
        setTransactionTypeId((oracle.jbo.domain.Number)value);
        return;
      case NAME:
        setName((String)value);
        return;
      case MEANING:
        setMeaning((String)value);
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
        setLocationControlCode((oracle.jbo.domain.Number)value);
        return;
      case LOTCONTROLCODE:
        setLotControlCode((oracle.jbo.domain.Number)value);
        return;
      case REVISIONQTYCONTROLCODE:
        setRevisionQtyControlCode((oracle.jbo.domain.Number)value);
        return;
      case SERIALNUMBERCONTROLCODE:
        setSerialNumberControlCode((oracle.jbo.domain.Number)value);
        return;
      case RESTRICTLOCATORSCODE:
        setRestrictLocatorsCode((oracle.jbo.domain.Number)value);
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
        setRestrictSubinventoriesCode((oracle.jbo.domain.Number)value);
        return;
      case ORGLOCATORTYPE:
        setOrgLocatorType((oracle.jbo.domain.Number)value);
        return;
      case INVENTORYLOCATORTYPE:
        setInventoryLocatorType((oracle.jbo.domain.Number)value);
        return;
      case SRCRETURNREQD:
        setSrcReturnReqd((String)value);
        return;
      case PARTYACCOUNTID:
        setPartyAccountId((oracle.jbo.domain.Number)value);
        return;
      case MRBUSINESSPROCESSSWITCHER:
        setMrbusinessprocessswitcher((String)value);
        return;
      case MRITEMSWITCHER:
        setMritemswitcher((String)value);
        return;
      case MRSERVICEACTIVITYSWITCHER:
        setMrserviceactivityswitcher((String)value);
        return;
      case MRSUBINVENTORYSWITCHER:
        setMrsubinventoryswitcher((String)value);
        return;
      case MRUOMSWITCHER:
        setMruomswitcher((String)value);
        return;
      case MRQUANTITYSWITCHER:
        setMrquantityswitcher((String)value);
        return;
      case MRLOCATORSWITCHER:
        setMrlocatorswitcher((String)value);
        return;
      case MRSERIALSWITCHER:
        setMrserialswitcher((String)value);
        return;
      case MRLOTSWITCHER:
        setMrlotswitcher((String)value);
        return;
      case MRREVISIONSWITCHER:
        setMrrevisionswitcher((String)value);
        return;
      case MRSERVICEDATESWITCHER:
        setMrservicedateswitcher((String)value);
        return;
      case MRREASONSWITCHER:
        setMrreasonswitcher((String)value);
        return;
      case MRPARENTINSTANCESWITCHER:
        setMrparentinstanceswitcher((String)value);
        return;
      case MRRECOVEREDINSTANCESWITCHER:
        setMrrecoveredinstanceswitcher((String)value);
        return;
      case ROWSELECTED:
        setRowSelected((String)value);
        return;
      case BUSINESSPROCESS:
        setBusinessProcess((String)value);
        return;
      // The disclosure, render and disabled attributes take Boolean objects, not "Y"/"N" strings
      // like the flag attributes.
      case DETAILDISCLOSUREBOOLEAN:
        setDetaildisclosureboolean((Boolean)value);
        return;
      case INVLOCASSIGNMENTID:
        setInvLocAssignmentId((oracle.jbo.domain.Number)value);
        return;
      case RETURNORGSUBINV:
        setReturnOrgSubinv((String)value);
        return;
      case RESOURCETYPE:
        setResourceType((String)value);
        return;
      case RESOURCEID:
        setResourceId((oracle.jbo.domain.Number)value);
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
      // SerialStatus is numeric, though the attributes around it are Boolean flags.
      case SERIALSTATUS:
        setSerialStatus((oracle.jbo.domain.Number)value);
        return;
      case LOTDISABLED:
        setLotDisabled((Boolean)value);
        return;
      case REVISIONDISABLED:
        setRevisionDisabled((Boolean)value);
        return;
      case LOCATORRENDERED:
        setLocatorRendered((Boolean)value);
        return;
      case INSTANCERENDERED:
        setInstanceRendered((Boolean)value);
        return;
      case SRCREFERENCEREQD:
        setSrcReferenceReqd((String)value);
        return;
      case ITEMDESCRENDERED:
        setItemDescRendered((Boolean)value);
        return;
      case ITEMDISPRENDERED:
        setItemDispRendered((Boolean)value);
        return;
      case DETAILATTRDISABLED:
        setDetailAttrDisabled((Boolean)value);
        return;
      case SERIALVALIDATIONDISABLED:
        setSerialValidationDisabled((Boolean)value);
        return;
      case LOTNUMBER:
        setLotNumber((String)value);
        return;
      case DEBRIEFHEADERID1:
        setDebriefHeaderId1((oracle.jbo.domain.Number)value);
        return;
      case TASKASSIGNMENTID:
        setTaskAssignmentId((oracle.jbo.domain.Number)value);
        return;
      case PROCESSEDFLAG:
        setProcessedFlag((String)value);
        return;
      case SERIALRECEIPTRENDERED:
        setSerialReceiptRendered((Boolean)value);
        return;
      case SUBINVENTORYCODE:
        setSubinventoryCode((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
        return;
      case RETURNORGANIZATIONID:
        setReturnOrganizationId((oracle.jbo.domain.Number)value);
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
      // Writes by name to ShippingNumber are trimmed as well.
      case SHIPPINGNUMBER:
        setShippingNumber((String)value);
        return;
      case WAYBILL:
        setWaybill((String)value);
        return;
      case MRTOORGSWITCHER:
        setMrtoorgswitcher((String)value);
        return;
      case RETURNORGANIZATIONCODE:
        setReturnOrganizationCode((String)value);
        return;
      case MRTOSUBINVSWITCHER:
        setMrtosubinvswitcher((String)value);
        return;
      case RETURNSHIPADDRESS:
        setReturnShipAddress((String)value);
        return;
      case MRCARRIERSWITCHER:
        setMrcarrierswitcher((String)value);
        return;
      case MRSHIPMETHODSWITCHER:
        setMrshipmethodswitcher((String)value);
        return;
      case MRSHIPNUMBERSWITCHER:
        setMrshipnumberswitcher((String)value);
        return;
      case MRWAYBILLNUMBERSWITCHER:
        setMrwaybillnumberswitcher((String)value);
        return;
      case ISCARRIERRENDER:
        setisCarrierRender((Boolean)value);
        return;
      case ISSHIPMETHODRENDER:
        setisShipMethodRender((Boolean)value);
        return;
      case ISSHIPNUMBERRENDER:
        setisShipNumberRender((Boolean)value);
        return;
      case ISWAYBILLRENDER:
        setisWaybillRender((Boolean)value);
        return;
      case ISRETURNSHIPTOADDRENDER:
        setisReturnShipToAddRender((Boolean)value);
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
      case MRPROJECTFIELDSWITCHER:
        setMRProjectFieldSwitcher((String)value);
        return;
      case MRPROJECTTASKSWITCHER:
        setMRProjectTaskSwitcher((String)value);
        return;
      case MREXPSWITCHER:
        setMRExpSwitcher((String)value);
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
        // Indexes handled by neither switch, including DEBRIEFHEADERSEOVO, are left to the
        // superclass.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets the view attribute DetaildisclosureBoolean
    */
  public Boolean getDetaildisclosureboolean() 
  {
    return (Boolean) getAttributeInternal(DETAILDISCLOSUREBOOLEAN);
  }

  /**Sets <code>value</code> as attribute value for the view attribute DetaildisclosureBoolean
    */
  public void setDetaildisclosureboolean(Boolean value) 
  {
    setAttributeInternal(DETAILDISCLOSUREBOOLEAN, value);
  }

  /**Gets the view attribute InvLocAssignmentId
    */
  public oracle.jbo.domain.Number getInvLocAssignmentId() 
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(INVLOCASSIGNMENTID);
  }

  /**Sets <code>value</code> as attribute value for the view attribute InvLocAssignmentId
    */
  public void setInvLocAssignmentId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(INVLOCASSIGNMENTID, value);
  }


  /**Gets the view attribute ReturnOrgSubinv
    */
  public String getReturnOrgSubinv() 
  {
    return (String) getAttributeInternal(RETURNORGSUBINV);
  }

  /**Sets <code>value</code> as attribute value for the view attribute ReturnOrgSubinv
    */
  public void setReturnOrgSubinv(String value) 
  {
    setAttributeInternal(RETURNORGSUBINV, value);
  }

  /**Gets the view attribute ResourceId
    */
  public oracle.jbo.domain.Number getResourceId() 
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(RESOURCEID);
  }

  /**Sets <code>value</code> as attribute value for the view attribute ResourceId
    */
  public void setResourceId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**Gets the view attribute ResourceType
    */
  public String getResourceType() 
  {
    return (String) getAttributeInternal(RESOURCETYPE);
  }

  /**Sets <code>value</code> as attribute value for the view attribute ResourceType
    */
  public void setResourceType(String value) 
  {
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**Gets the attribute value for the entity attribute RevisionRendered
    */
  public Boolean getRevisionRendered() 
  {
    // The stored flag is unboxed by the test below, so it must hold a non-null Boolean before this
    // getter runs.
    Boolean render = (Boolean) getAttributeInternal(REVISIONRENDERED);
    // The stored flag can only be narrowed here. A stored false always returns false, and a stored
    // true is turned off only in the Update IB branch. The override is computed on each read and
    // not written back, so a later change to UpdateIbFlag, SrcReferenceReqd or
    // SerialNumberControlCode shows on the next read.
    if(render)
    {
        // The comparison is exact, so only an upper-case "Y" counts; null or any other value keeps
        // the stored true. When SrcReferenceReqd is also "Y", SerialNumberControlCode is read with
        // intValue, so it must be set. Example: stored true with UpdateIbFlag "N" returns true.
        if(getUpdateIbFlag()!=null && getUpdateIbFlag().equals("Y"))
        {
            // with Update IB set, revision stays rendered only for source-referenced
            // items whose serial number control code is 1 or 6
            if( getSrcReferenceReqd()!=null && getSrcReferenceReqd().equals("Y") && (getSerialNumberControlCode().intValue()==1 || getSerialNumberControlCode().intValue()==6))
                return render;
            
            // Example: stored true, UpdateIbFlag "Y", SrcReferenceReqd "N" gives false. With
            // SrcReferenceReqd "Y" and control code 2 it is false too. With control code 6 it
            // stays true.
            render=false;
        }
    }
    return render;
  }

  /**Sets <code>value</code> as attribute value for the entity attribute RevisionRendered
    */
  public void setRevisionRendered(Boolean value) 
  {
    // The getter may report false even when true is stored here.
    setAttributeInternal(REVISIONRENDERED, value);
  }

  /**Gets the view attribute SerialRendered
    */
  public Boolean getSerialRendered() 
  {
    return (Boolean) getAttributeInternal(SERIALRENDERED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute SerialRendered
    */
  public void setSerialRendered(Boolean value) 
  {
    setAttributeInternal(SERIALRENDERED, value);
  }

  /**Gets the view attribute LotRendered
    */
  public Boolean getLotRendered() 
  {
    return (Boolean) getAttributeInternal(LOTRENDERED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute LotRendered
    */
  public void setLotRendered(Boolean value) 
  {
    setAttributeInternal(LOTRENDERED, value);
  }

  /**Gets the view attribute SerialStatus
    */
  public oracle.jbo.domain.Number getSerialStatus() 
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(SERIALSTATUS);
  }

  /**Sets <code>value</code> as attribute value for the view attribute SerialStatus
    */
  public void setSerialStatus(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(SERIALSTATUS, value);
  }

  /**Gets the view attribute LotDisabled
    */
  public Boolean getLotDisabled() 
  {
    return (Boolean) getAttributeInternal(LOTDISABLED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute LotDisabled
    */
  public void setLotDisabled(Boolean value) 
  {
    setAttributeInternal(LOTDISABLED, value);
  }

  /**Gets the view attribute RevisionDisabled
    */
  public Boolean getRevisionDisabled() 
  {
    return (Boolean) getAttributeInternal(REVISIONDISABLED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute RevisionDisabled
    */
  public void setRevisionDisabled(Boolean value) 
  {
    setAttributeInternal(REVISIONDISABLED, value);
  }

  /**Gets the associated entity DebriefLinesImpl
    */
  public DebriefLinesImpl getDebriefLines() 
  {
    // Entity usage 0 of this view row. The index follows the order of entity usages in the view
    // definition, and the cast fails if that order changes.
    return (DebriefLinesImpl) getEntity(0);
  }
  /**Gets the view accessor row DebriefHeadersEOVO.
    */
  public Row getDebriefHeadersEOVO() 
  {
    // Returned as a plain Row with no setter. Callers cast it if they need a specific row class.
    return (Row)getAttributeInternal(DEBRIEFHEADERSEOVO);
  }

  /**Gets the attribute value for the calculated attribute LocatorRendered
    */
  public Boolean getLocatorRendered() 
  {
    return (Boolean) getAttributeInternal(LOCATORRENDERED);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute LocatorRendered
    */
  public void setLocatorRendered(Boolean value) 
  {
    setAttributeInternal(LOCATORRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute InstanceRendered
    */
  public Boolean getInstanceRendered() 
  {
    return (Boolean) getAttributeInternal(INSTANCERENDERED);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute InstanceRendered
    */
  public void setInstanceRendered(Boolean value) 
  {
    setAttributeInternal(INSTANCERENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute SrcReferenceReqd
    */
  public String getSrcReferenceReqd() 
  {
    return (String) getAttributeInternal(SRCREFERENCEREQD);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute SrcReferenceReqd
    */
  public void setSrcReferenceReqd(String value) 
  {
    setAttributeInternal(SRCREFERENCEREQD, value);
  }

  /**Gets the attribute value for the calculated attribute ItemDescRendered
    */
  public Boolean getItemDescRendered() 
  {
    return (Boolean) getAttributeInternal(ITEMDESCRENDERED);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute ItemDescRendered
    */
  public void setItemDescRendered(Boolean value) 
  {
    setAttributeInternal(ITEMDESCRENDERED, value);
  }

  /**Gets the attribute value for the calculated attribute ItemDispRendered
    */
  public Boolean getItemDispRendered() 
  {
    return (Boolean) getAttributeInternal(ITEMDISPRENDERED);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute ItemDispRendered
    */
  public void setItemDispRendered(Boolean value) 
  {
    setAttributeInternal(ITEMDISPRENDERED, value);
  }

  /**Gets the view attribute DetailAttrDisabled
    */
  public Boolean getDetailAttrDisabled() 
  {
    return (Boolean) getAttributeInternal(DETAILATTRDISABLED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute DetailAttrDisabled
    */
  public void setDetailAttrDisabled(Boolean value) 
  {
    setAttributeInternal(DETAILATTRDISABLED, value);
  }

  /**Gets the view attribute SerialValidationDisabled
    */
  public Boolean getSerialValidationDisabled() 
  {
    return (Boolean) getAttributeInternal(SERIALVALIDATIONDISABLED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute SerialValidationDisabled
    */
  public void setSerialValidationDisabled(Boolean value) 
  {
    setAttributeInternal(SERIALVALIDATIONDISABLED, value);
  }

  /**Gets the attribute value for the calculated attribute LotNumber
    */
  public String getLotNumber() 
  {
    return (String) getAttributeInternal(LOTNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for the calculated attribute LotNumber
    */
  public void setLotNumber(String value) 
  {
    setAttributeInternal(LOTNUMBER, value);
  }

  /**Gets the associated entity DebriefHeadersImpl
    */
  public DebriefHeadersImpl getDebriefHeaders() 
  {
    // Entity usage 1. The same ordering rule as getDebriefLines applies.
    return (DebriefHeadersImpl) getEntity(1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TaskAssignmentId
   */
  public void setTaskAssignmentId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute TaskAssignmentId
   */
  public oracle.jbo.domain.Number getTaskAssignmentId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ProcessedFlag
   */
  public void setProcessedFlag(String value) 
  {
    setAttributeInternal(PROCESSEDFLAG, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ProcessedFlag
   */
  public String getProcessedFlag() 
  {
    return (String)getAttributeInternal(PROCESSEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for DebriefHeaderId1
   */
  public void setDebriefHeaderId1(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(DEBRIEFHEADERID1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute DebriefHeaderId1
   */
  public oracle.jbo.domain.Number getDebriefHeaderId1() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID1);
  }

  /**Gets the view attribute SerialReceiptRendered
    */
  public Boolean getSerialReceiptRendered() 
  {
    return (Boolean) getAttributeInternal(SERIALRECEIPTRENDERED);
  }

  /**Sets <code>value</code> as attribute value for the view attribute SerialReceiptRendered
    */
  public void setSerialReceiptRendered(Boolean value) 
  {
    setAttributeInternal(SERIALRECEIPTRENDERED, value);
  }

  /**
   * Gets the attribute value for the calculated attribute SubinventoryCode
   */
  public String getSubinventoryCode() 
  {
    return (String)getAttributeInternal(SUBINVENTORYCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SubinventoryCode
   */
  public void setSubinventoryCode(String value) 
  {
    setAttributeInternal(SUBINVENTORYCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Description
   */
  public String getDescription() 
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for Description
   */
  public void setDescription(String value) 
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnOrganizationId
   */
  public oracle.jbo.domain.Number getReturnOrganizationId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RETURNORGANIZATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ReturnOrganizationId
   */
  public void setReturnOrganizationId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(RETURNORGANIZATIONID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnSubinventoryName
   */
  public String getReturnSubinventoryName() 
  {
    return (String)getAttributeInternal(RETURNSUBINVENTORYNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for ReturnSubinventoryName
   */
  public void setReturnSubinventoryName(String value) 
  {
    setAttributeInternal(RETURNSUBINVENTORYNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute CarrierCode
   */
  public String getCarrierCode() 
  {
    return (String)getAttributeInternal(CARRIERCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for CarrierCode
   */
  public void setCarrierCode(String value) 
  {
    setAttributeInternal(CARRIERCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ShippingMethod
   */
  public String getShippingMethod() 
  {
    return (String)getAttributeInternal(SHIPPINGMETHOD);
  }

  /**
   * Sets <code>value</code> as the attribute value for ShippingMethod
   */
  public void setShippingMethod(String value) 
  {
    setAttributeInternal(SHIPPINGMETHOD, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ShippingNumber
   */
  public String getShippingNumber() 
  {
    return (String)getAttributeInternal(SHIPPINGNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for ShippingNumber
   */
  public void setShippingNumber(String value) 
  {
    // Leading and trailing whitespace is trimmed before storing. Example: "  SN-12 " is stored as
    // "SN-12", and an all-blank entry becomes the empty string, not null. Null is stored as is.
    // Other shipping fields such as Waybill are stored untrimmed.
    if(value!=null)
      setAttributeInternal(SHIPPINGNUMBER, value.trim());
    else
      setAttributeInternal(SHIPPINGNUMBER, value);

  }

  /**
   * Gets the attribute value for the calculated attribute Waybill
   */
  public String getWaybill() 
  {
    return (String)getAttributeInternal(WAYBILL);
  }

  /**
   * Sets <code>value</code> as the attribute value for Waybill
   */
  public void setWaybill(String value) 
  {
    setAttributeInternal(WAYBILL, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrtoorgswitcher
   */
  public String getMrtoorgswitcher() 
  {
    return (String)getAttributeInternal(MRTOORGSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrtoorgswitcher
   */
  public void setMrtoorgswitcher(String value) 
  {
    setAttributeInternal(MRTOORGSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnOrganizationCode
   */
  public String getReturnOrganizationCode() 
  {
    return (String)getAttributeInternal(RETURNORGANIZATIONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ReturnOrganizationCode
   */
  public void setReturnOrganizationCode(String value) 
  {
    setAttributeInternal(RETURNORGANIZATIONCODE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrtosubinvswitcher
   */
  public String getMrtosubinvswitcher1() 
  {
    return (String)getAttributeInternal(MRTOSUBINVSWITCHER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrtosubinvswitcher
   */
  public void setMrtosubinvswitcher1(String value) 
  {
    setAttributeInternal(MRTOSUBINVSWITCHER1, value);
  }
  /**
   * Reads slot 114 through the alias constant, so it returns the same value as
   * getMrtosubinvswitcher1. The generic accessor case for MRTOSUBINVSWITCHER lands here.
   */
  public String getMrtosubinvswitcher() 
  {
    return (String)getAttributeInternal(MRTOSUBINVSWITCHER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrtosubinvswitcher
   */
  public void setMrtosubinvswitcher(String value) 
  {
    // Writes slot 114 through the alias, the same slot setMrtosubinvswitcher1 writes, so the later
    // of the two calls wins.
    setAttributeInternal(MRTOSUBINVSWITCHER1, value);
  }

  /**
   * Gets the attribute value for the calculated attribute isCarrierRender
   */
  public Boolean getisCarrierRender() 
  {
    return (Boolean)getAttributeInternal(ISCARRIERRENDER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute isCarrierRender
   */
  public void setisCarrierRender(Boolean value) 
  {
    setAttributeInternal(ISCARRIERRENDER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute isShipMethodRender
   */
  public Boolean getisShipMethodRender() 
  {
    return (Boolean)getAttributeInternal(ISSHIPMETHODRENDER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute isShipMethodRender
   */
  public void setisShipMethodRender(Boolean value) 
  {
    setAttributeInternal(ISSHIPMETHODRENDER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute isShipNumberRender
   */
  public Boolean getisShipNumberRender() 
  {
    return (Boolean)getAttributeInternal(ISSHIPNUMBERRENDER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute isShipNumberRender
   */
  public void setisShipNumberRender(Boolean value) 
  {
    setAttributeInternal(ISSHIPNUMBERRENDER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute isWaybillRender
   */
  public Boolean getisWaybillRender() 
  {
    return (Boolean)getAttributeInternal(ISWAYBILLRENDER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute isWaybillRender
   */
  public void setisWaybillRender(Boolean value) 
  {
    setAttributeInternal(ISWAYBILLRENDER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnShipAddress
   */
  public String getReturnShipAddress() 
  {
    // The address is looked up on every call and is never stored in or read from the
    // RETURNSHIPADDRESS slot. It is null when ReturnOrganizationId is null, when no row matches,
    // or when the query throws an SQLException. Generic reads of ReturnShipAddress through
    // getAttrInvokeAccessor also land here, so each such read costs a database round trip.
    String returnShipToAddress = null;
    if(returnShipToAddress==null)
    {
      oracle.jbo.domain.Number orgId = getReturnOrganizationId();
      String subinvId = getReturnSubinventoryName();
      // Without an organization there is nothing to match, so no query runs and null comes back.
      if(orgId!=null)
      {
            ApplicationModuleImpl am =(ApplicationModuleImpl)getApplicationModule();
            OraclePreparedStatement stmt = null;
            ResultSet rs = null;
            // Only SQLException is caught. Any other exception from the cast or the driver
            // propagates to the caller.
            try
            {
              // nvl maps a null on either side to the literal 'NULL', so a null
              // ReturnSubinventoryName matches the organization's rows that have no subinventory
              // code. Example: organization 204 with subinventory null selects the rows of 204
              // whose SUBINVENTORY_CODE is null. With subinventory "FS1" it selects only the rows
              // coded FS1. A code literally spelled NULL compares equal to no code at all.
              String query =  "select address from csp_stocking_site_details_v where \n"+
                  "organization_id = :1 and nvl(SUBINVENTORY_CODE, 'NULL') = nvl(:2, 'NULL')";


              // The second argument is the row prefetch count. One row is enough because only the
              // first match is read.
              stmt =    (OraclePreparedStatement) 
                 am.getDBTransaction().createPreparedStatement(  query,1);
              stmt.setNUMBER(1, orgId); 
              // A null subinventory is bound as SQL NULL, which the nvl in the query then folds
              // into the 'NULL' literal.
              stmt.setString(2, subinvId); 
              rs = stmt.executeQuery();
              // If several rows match, the first one returned wins. The query has no ordering, so
              // which row that is rests with the database.
              if(rs.next())
              {
                  // Returning from inside the try still runs the finally block, so the statement
                  // is closed on this path too.
                  return rs.getString(1);
              }
            } 
            catch (SQLException e) 
            {
                  // a failed lookup leaves the address empty
            } 
            finally 
            {
                try 
                {
                    // Under JDBC, closing the statement first also closes its result set. The
                    // second close then has no further effect.
                    if (stmt != null)
                      stmt.close();
                    if (rs != null)
                      rs.close();
                } 
                catch (SQLException e) 
                {
                    // close failures are ignored
                }
            }
        }
      }
    // Reached on every path that did not return a row. The local is never reassigned, so the value
    // here is always null.
    return returnShipToAddress;
  }

  /**
   * Sets <code>value</code> as the attribute value for ReturnShipAddress
   */
  public void setReturnShipAddress(String value) 
  {
    // The querying getter never reads what this stores. The stored value is visible through
    // getReturnShipAddress1 and through the MRTOSUBINVSWITCHER-style alias slot 115 only.
    setAttributeInternal(RETURNSHIPADDRESS, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ReturnShipAddress1
   */
  public String getReturnShipAddress1() 
  {
    return (String)getAttributeInternal(RETURNSHIPADDRESS1);
  }

  /**
   * Sets <code>value</code> as the attribute value for ReturnShipAddress1
   */
  public void setReturnShipAddress1(String value) 
  {
    setAttributeInternal(RETURNSHIPADDRESS1, value);
  }


  /**
   * Gets the attribute value for the calculated attribute isReturnShipToAddRender
   */
  public Boolean getisReturnShipToAddRender() 
  {
    return (Boolean)getAttributeInternal(ISRETURNSHIPTOADDRENDER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute isReturnShipToAddRender
   */
  public void setisReturnShipToAddRender(Boolean value) 
  {
    setAttributeInternal(ISRETURNSHIPTOADDRENDER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrcarrierswitcher
   */
  public String getMrcarrierswitcher() 
  {
    return (String)getAttributeInternal(MRCARRIERSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrcarrierswitcher
   */
  public void setMrcarrierswitcher(String value) 
  {
    setAttributeInternal(MRCARRIERSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrshipmethodswitcher
   */
  public String getMrshipmethodswitcher() 
  {
    return (String)getAttributeInternal(MRSHIPMETHODSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrshipmethodswitcher
   */
  public void setMrshipmethodswitcher(String value) 
  {
    setAttributeInternal(MRSHIPMETHODSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrshipnumberswitcher
   */
  public String getMrshipnumberswitcher() 
  {
    return (String)getAttributeInternal(MRSHIPNUMBERSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrshipnumberswitcher
   */
  public void setMrshipnumberswitcher(String value) 
  {
    setAttributeInternal(MRSHIPNUMBERSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Mrwaybillnumberswitcher
   */
  public String getMrwaybillnumberswitcher() 
  {
    return (String)getAttributeInternal(MRWAYBILLNUMBERSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Mrwaybillnumberswitcher
   */
  public void setMrwaybillnumberswitcher(String value) 
  {
    setAttributeInternal(MRWAYBILLNUMBERSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ProjectId
   */
  public oracle.jbo.domain.Number getProjectId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PROJECTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute ProjectId
   */
  public void setProjectId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(PROJECTID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ProjectTaskId
   */
  public oracle.jbo.domain.Number getProjectTaskId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PROJECTTASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute ProjectTaskId
   */
  public void setProjectTaskId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(PROJECTTASKID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ExpenditureOrgId
   */
  public oracle.jbo.domain.Number getExpenditureOrgId() 
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(EXPENDITUREORGID);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute ExpenditureOrgId
   */
  public void setExpenditureOrgId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(EXPENDITUREORGID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Projectnumber
   */
  public String getProjectnumber() 
  {
    return (String)getAttributeInternal(PROJECTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Projectnumber
   */
  public void setProjectnumber(String value) 
  {
    setAttributeInternal(PROJECTNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Projectname
   */
  public String getProjectname() 
  {
    return (String)getAttributeInternal(PROJECTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Projectname
   */
  public void setProjectname(String value) 
  {
    setAttributeInternal(PROJECTNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Projecttasknumber
   */
  public String getProjecttasknumber() 
  {
    return (String)getAttributeInternal(PROJECTTASKNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Projecttasknumber
   */
  public void setProjecttasknumber(String value) 
  {
    setAttributeInternal(PROJECTTASKNUMBER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Projecttaskname
   */
  public String getProjecttaskname() 
  {
    return (String)getAttributeInternal(PROJECTTASKNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Projecttaskname
   */
  public void setProjecttaskname(String value) 
  {
    setAttributeInternal(PROJECTTASKNAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute Exporgname
   */
  public String getExporgname() 
  {
    return (String)getAttributeInternal(EXPORGNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute Exporgname
   */
  public void setExporgname(String value) 
  {
    setAttributeInternal(EXPORGNAME, value);
  }
  
  public void sampleMaterialReturnEOVORowImplExportable() 
  {
  }
  
  
  public void sampleMaterialReturnEOVORowImplExportable2(String value) 
  {
      
  }


  /**
   * This getter also writes MRProjectTaskSwitcher and MRExpSwitcher, so those two are current only
   * after this one has been read. The value it computes is returned but not stored in the
   * MRPROJECTFIELDSWITCHER slot. Reading that slot directly still shows the earlier value.
   */
  public String getMRProjectFieldSwitcher() 
  {
    String fieldSwitcher = (String)getAttributeInternal(MRPROJECTFIELDSWITCHER);
    // The cast ties this row to CsfDebriefAMImpl. Under any other application module the read
    // throws ClassCastException.
    CsfDebriefAMImpl am = (CsfDebriefAMImpl)getApplicationModule();
    // equals is called on the stored switcher, so Mrserviceactivityswitcher must be non-null
    // before this getter runs. Any value other than exactly "MRServiceActivityEnabled" takes the
    // disabled branch.
    if(getMrserviceactivityswitcher().equals("MRServiceActivityEnabled"))
    {
      // With the activity enabled but the project switch off, nothing changes. The stored field
      // switcher is returned, and the task and expenditure switchers keep their values.
      if(am.getProjectFieldSwitcherVal())
      {
        // Example: activity "MRServiceActivityEnabled" with the project switch on yields
        // "MRProjectNumEnabled", task "MRProjectTaskNumEnabled" and expenditure "MRExpEnabled".
        fieldSwitcher = "MRProjectNumEnabled";
        setMRProjectTaskSwitcher("MRProjectTaskNumEnabled");
        setMRExpSwitcher("MRExpEnabled");
      } 
    }
    else
    {
      // The three switchers are set as one matching disabled set, so project number, task and
      // expenditure are turned off together.
      fieldSwitcher = "MRProjectNumDisabled";
      setMRProjectTaskSwitcher("MRProjectTaskNumDisabled");
      setMRExpSwitcher("MRExpDisabled");
    }
    return fieldSwitcher;
  }
  
  /**
   * Sets <code>value</code> as the attribute value for calculated attribute MRProjectFieldSwitcher
   */

  public void setMRProjectFieldSwitcher(String value) 
  {
    // A value set here is returned by getMRProjectFieldSwitcher only when the activity is enabled
    // and the project switch is off. Otherwise that getter returns its own constant.
    setAttributeInternal(MRPROJECTFIELDSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MRProjectTaskSwitcher
   */
  public String getMRProjectTaskSwitcher() 
  {
    return (String)getAttributeInternal(MRPROJECTTASKSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute MRProjectTaskSwitcher
   */
  public void setMRProjectTaskSwitcher(String value) 
  {
    // getMRProjectFieldSwitcher overwrites this each time it computes an enabled or disabled set.
    setAttributeInternal(MRPROJECTTASKSWITCHER, value);
  }

  /**
   * Gets the attribute value for the calculated attribute MRExpSwitcher
   */
  public String getMRExpSwitcher() 
  {
    return (String)getAttributeInternal(MREXPSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for calculated attribute MRExpSwitcher
   */
  public void setMRExpSwitcher(String value) 
  {
    // getMRProjectFieldSwitcher overwrites this each time it computes an enabled or disabled set.
    setAttributeInternal(MREXPSWITCHER, value);
  }
  /**
   * Gets the attribute value for the calculated attribute ParentProductSerialNumber
   */
  public String getParentProductSerialNumber() 
  {
  // The lookup runs only while a parent id is set and the serial number is still null. The loader
  // fills all three parent fields, so a read here also fills the item number and description. If
  // the parent instance has no serial number, this stays null and every read repeats the query.
  String parentSerialNumber = (String)getAttributeInternal(PARENTPRODUCTSERIALNUMBER);
if (getParentProductId() != null && parentSerialNumber == null) 
{
      // The loader writes through the setters, so the value is read again from the slot
      // afterwards.
      populateParentItemData();
      parentSerialNumber = (String)getAttributeInternal(PARENTPRODUCTSERIALNUMBER);
}
return parentSerialNumber;
  }

  /**
   * Sets <code>value</code> as the attribute value for ParentProductSerialNumber
   */
  public void setParentProductSerialNumber(String value) 
  {
    // Setting a non-null value stops the lookup in the getter. Setting null lets it run again on
    // the next read.
    setAttributeInternal(PARENTPRODUCTSERIALNUMBER, value);
  }

/**
 * Gets the attribute value for the calculated attribute ParentProductItemNumber
 */
public String getParentProductItemNumber() 
{
// Same lazy load as the serial number. An item number once loaded stays cached, even if
// ParentProductId changes later, until it is set otherwise.
String parentItemNumber = (String)getAttributeInternal(PARENTPRODUCTITEMNUMBER);
if (getParentProductId() != null && parentItemNumber == null) 
{
      populateParentItemData();
      parentItemNumber = (String)getAttributeInternal(PARENTPRODUCTITEMNUMBER);
}
return parentItemNumber;
}

/**
 * Sets <code>value</code> as the attribute value for ParentProductItemNumber
 */
public void setParentProductItemNumber(String value) 
{
setAttributeInternal(PARENTPRODUCTITEMNUMBER, value);
}


  /**
   * Gets the attribute value for the calculated attribute ParentProdItemDesc
   */
  public String getParentProdItemDesc() 
  {
  // Same lazy load. A null description in the item master means each read queries again.
  String parentItemDescription = (String)getAttributeInternal(PARENTPRODITEMDESC);
if (getParentProductId() != null && parentItemDescription == null) 
{
      populateParentItemData();
      parentItemDescription = (String)getAttributeInternal(PARENTPRODITEMDESC);
}
return parentItemDescription;
  }

  /**
   * Sets <code>value</code> as the attribute value for ParentProdItemDesc
   */
  public void setParentProdItemDesc(String value) 
  {
    setAttributeInternal(PARENTPRODITEMDESC, value);
  }


/**
 * Gets the attribute value for the calculated attribute ParentInstanceNumber
 */
public String getParentInstanceNumber() 
{
// Unlike the other parent getters, this one never triggers the lookup; the query does not select
// an instance number.
return (String)getAttributeInternal(PARENTINSTANCENUMBER);
}

/**
 * Sets <code>value</code> as the attribute value for calculated attribute ParentInstanceNumber
 */
public void setParentInstanceNumber(String value) 
{
setAttributeInternal(PARENTINSTANCENUMBER, value);
}
 
  /**
   * Loads item number, description and serial number of the parent instance into this row.
   */
private void populateParentItemData() 
{
// Nothing runs without a parent id, so callers may invoke this without their own null check.
oracle.jbo.domain.Number instanceId = getParentProductId();
if (instanceId != null) 
{
OraclePreparedStatement stmt = null;
ResultSet rs = null;
// The item is looked up in the instance's inventory master organization, not in a receiving or
// return organization. concatenated_segments is returned as the item number.
String query = "SELECT msibk.concatenated_segments item_number,\n"
+ "  msibk.description,\n"
+ "  cii.serial_number\n"
+ "FROM csi_item_instances cii,\n"
+ "  mtl_system_items_b_kfv msibk\n"
+ "WHERE cii.instance_id       = :1\n"
+ "AND msibk.inventory_item_id = cii.inventory_item_id\n"
+ "AND msibk.organization_id   = cii.INV_MASTER_ORGANIZATION_ID";
try 
{
ApplicationModuleImpl am = (ApplicationModuleImpl)getApplicationModule();
// A row prefetch of 1 matches reading only the first row.
stmt = (OraclePreparedStatement)
am.getDBTransaction().createPreparedStatement(query, 1);
stmt.setNUMBER(1, instanceId);
rs = stmt.executeQuery();
// With no matching row, the three parent fields stay as they were. Any that are null make the lazy
// getters query again on their next read.
if (rs.next()) 
{
String itemNumber = rs.getString(1);
String itemDesc = rs.getString(2);
String serialNumber = rs.getString(3);
// All three are set from the same row, so they always describe one instance. Null columns are
// stored as null.
setParentProductItemNumber(itemNumber);
setParentProdItemDesc(itemDesc);
setParentProductSerialNumber(serialNumber);
}
} 
catch (SQLException e) 
{
// a failed lookup leaves the parent data unset
} 
finally 
{
try 
{
// Here the result set is closed before its statement. The address lookup closes the statement
// first, which under JDBC closes its result set as well.
if (rs != null)
rs.close();
if (stmt != null)
stmt.close();
} 
catch (SQLException e) 
{
// close failures are ignored
}
}
}
}
}
