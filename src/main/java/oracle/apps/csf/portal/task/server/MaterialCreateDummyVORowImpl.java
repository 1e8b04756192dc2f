package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/*
 * Row Implementation for MaterialCreateDummyVO component
 */


public class MaterialCreateDummyVORowImpl extends OAViewRowImpl {

    /**
     * Each constant is the attribute's position in this view object's attribute list.
     * getAttributeInternal, setAttributeInternal and both accessor switches below all key on it.
     * The values run from 0 to 48 with no gaps. Inserting, removing or reordering an attribute
     * means renumbering every later constant and keeping both switches in step.
     */
    protected static final int INSTANCEID = 0;
    protected static final int INVENTORYITEMID = 1;
    protected static final int SERVICEDATE = 2;
    protected static final int DEBRIEFHEADERID = 3;
    protected static final int DEBRIEFLINEID = 4;
    protected static final int INVENTORYORGID = 5;
    protected static final int PARENTPRODUCTID = 6;
    protected static final int UOMCODE = 7;
    protected static final int ITEMLOTNUMBER = 8;
    protected static final int QUANTITY = 9;
    protected static final int REMOVEDPRODUCTID = 10;
    protected static final int RETURNREASON = 11;
    protected static final int ITEMNUMBER = 12;
    protected static final int IBUPDATESTATUS = 13;
    protected static final int NAME = 14;
    protected static final int LINEORDERCATEGORYCODE = 15;
    protected static final int TRANSACTIONTYPEID = 16;
    protected static final int BUSINESSPROCESSID = 17;
    protected static final int MATERIALREASONCODE = 18;
    protected static final int ITEMSERIALNUMBER = 19;
    protected static final int SUBINVENTORYCODE = 20;
    protected static final int RETURNREASONCODE = 21;
    protected static final int MATERIALREASON = 22;
    protected static final int MATERIALBILLABLEFLAG = 23;
    protected static final int MATERIALLOOKUPTYPE = 24;
    protected static final int PARTDISPOSITIONCODE = 25;
    protected static final int ITEMDESCRIPTION = 26;
    protected static final int RECOVEREDPARTDISP = 27;    
    protected static final int INVLOCASSIGNMENTID = 28;    
    /**
     * TaskAssignmentId through HeaderCustProdId have their accessors declared after the two switch
     * methods. They are still dispatched by the same index cases.
     */
    protected static final int TASKASSIGNMENTID = 29;
    protected static final int RESOURCEID = 30;    
    protected static final int RESTRICTLOCATORSCODE = 31;
    protected static final int LOCATOR = 32;
    protected static final int LOCATORID = 33;
    protected static final int IBTRACKABLEFLAG = 34;
    protected static final int PARTYACCOUNTID = 35;
  /**
   * Revision is carried as a String, while the control codes that follow are Numbers, except
   * RestrictSubinventoriesCode, which is also a String.
   */
  protected static final int REVISION = 36;
    protected static final int UPDATEIBFLAG = 37;
    protected static final int SERIALNUMBERCONTROLCODE = 38;
  protected static final int LOTCONTROLCODE = 39;
  protected static final int LOCATIONCONTROLCODE = 40;
  protected static final int REVISIONQTYCONTROLCODE = 41;
  protected static final int RESTRICTSUBINVENTORIESCODE = 42;
  protected static final int INVENTORYLOCATORTYPE = 43;
    protected static final int ORGLOCATORTYPE = 44;
    protected static final int RETURNDATE = 45;
    protected static final int SRCRETURNREQD = 46;
    protected static final int CUSTOMERID = 47;
    protected static final int HEADERCUSTPRODID = 48;
    /**
     * This string is only passed to VersionInfo when the class loads. Nothing in this class parses
     * or compares it.
     */
    public static final String RCS_ID="$Header: MaterialCreateDummyVORowImpl.java 120.0 2005/05/25 10:55:35 appldev noship $";
    /**
     * Initializing this static final field is what makes recordClassVersion run, once per class
     * load. The boolean itself is never read in this class.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

    
    /**
     * 
     * This is the default constructor (do not remove).
     */
    public MaterialCreateDummyVORowImpl() {
    }

    /**
     * 
     * Gets the attribute value for Instance id.
     * @return the Instance id
     */
    public oracle.jbo.domain.Number getInstanceId() {
        // The result is an oracle.jbo.domain.Number, not a java.lang.Number, and it is null while
        // the attribute has no value.
        return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCEID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Instance id.
     * @param value value to set the  Instance id
     */
    public void setInstanceId(oracle.jbo.domain.Number value) {
        // The value is stored by the framework under INSTANCEID. This class keeps no field of its
        // own, so there is no second copy to keep in sync.
        setAttributeInternal(INSTANCEID, value);
    }

    /**
     * 
     * Gets the attribute value for Inventory item id.
     * @return the Inventory item id
     */
    public oracle.jbo.domain.Number getInventoryItemId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Inventory item id.
     * @param value value to set the  Inventory item id
     */
    public void setInventoryItemId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INVENTORYITEMID, value);
    }

    /**
     * 
     * Gets the attribute value for Service date.
     * @return the Service date
     */
    public Date getServiceDate() {
        // The return type is the framework's oracle.jbo.domain.Date, not java.util.Date. The cast
        // would fail if anything else had been stored at this index.
        return (Date)getAttributeInternal(SERVICEDATE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Service date.
     * @param value value to set the  Service date
     */
    public void setServiceDate(Date value) {
        setAttributeInternal(SERVICEDATE, value);
    }

    /**
     * 
     * Gets the attribute value for Debrief header id.
     * @return the Debrief header id
     */
    public oracle.jbo.domain.Number getDebriefHeaderId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Debrief header id.
     * @param value value to set the  Debrief header id
     */
    public void setDebriefHeaderId(oracle.jbo.domain.Number value) {
        setAttributeInternal(DEBRIEFHEADERID, value);
    }

    /**
     * 
     * Gets the attribute value for Debrief line id.
     * @return the Debrief line id
     */
    public oracle.jbo.domain.Number getDebriefLineId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Debrief line id.
     * @param value value to set the  Debrief line id
     */
    public void setDebriefLineId(oracle.jbo.domain.Number value) {
        setAttributeInternal(DEBRIEFLINEID, value);
    }

    /**
     * 
     * Gets the attribute value for Inventory org id.
     * @return the Inventory org id
     */
    public oracle.jbo.domain.Number getInventoryOrgId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYORGID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Inventory org id.
     * @param value value to set the  Inventory org id
     */
    public void setInventoryOrgId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INVENTORYORGID, value);
    }

    /**
     * 
     * Gets the attribute value for Parent product id.
     * @return the Parent product id
     */
    public oracle.jbo.domain.Number getParentProductId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PARENTPRODUCTID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Parent product id.
     * @param value value to set the  Parent product id
     */
    public void setParentProductId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARENTPRODUCTID, value);
    }

    /**
     * 
     * Gets the attribute value for Uom code.
     * @return the Uom code
     */
    public String getUomCode() {
        // The string is returned exactly as stored, with no trimming or case change.
        return (String)getAttributeInternal(UOMCODE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Uom code.
     * @param value value to set the  Uom code
     */
    public void setUomCode(String value) {
        setAttributeInternal(UOMCODE, value);
    }


    /**
     * 
     * Gets the attribute value for Item lot number.
     * @return the Item lot number
     */
    public String getItemLotNumber() {
        return (String)getAttributeInternal(ITEMLOTNUMBER);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Item lot number.
     * @param value value to set the  Item lot number
     */
    public void setItemLotNumber(String value) {
        setAttributeInternal(ITEMLOTNUMBER, value);
    }

    /**
     * 
     * Gets the attribute value for Quantity.
     * @return the Quantity
     */
    public oracle.jbo.domain.Number getQuantity() {
        // No range check is done here, so callers must handle null, zero or negative quantities
        // themselves.
        return (oracle.jbo.domain.Number)getAttributeInternal(QUANTITY);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Quantity.
     * @param value value to set the  Quantity
     */
    public void setQuantity(oracle.jbo.domain.Number value) {
        // Any value, including null, zero or a negative number, is stored as given.
        setAttributeInternal(QUANTITY, value);
    }

    /**
     * 
     * Gets the attribute value for Removed product id.
     * @return the Removed product id
     */
    public oracle.jbo.domain.Number getRemovedProductId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(REMOVEDPRODUCTID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Removed product id.
     * @param value value to set the  Removed product id
     */
    public void setRemovedProductId(oracle.jbo.domain.Number value) {
        setAttributeInternal(REMOVEDPRODUCTID, value);
    }

    /**
     * 
     * Gets the attribute value for Return reason.
     * @return the Return reason
     */
    public String getReturnReason() {
        return (String)getAttributeInternal(RETURNREASON);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Return reason.
     * @param value value to set the  Return reason
     */
    public void setReturnReason(String value) {
        setAttributeInternal(RETURNREASON, value);
    }

    /**
     * 
     * Gets the attribute value for Item number.
     * @return the Item number
     */
    public String getItemNumber() {
        return (String)getAttributeInternal(ITEMNUMBER);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Item number.
     * @param value value to set the  Item number
     */
    public void setItemNumber(String value) {
        setAttributeInternal(ITEMNUMBER, value);
    }

    /**
     * 
     * Gets the attribute value for IbUpdateStatus.
     * @return the IbUpdateStatus
     */
    public String getIbUpdateStatus() {
        return (String)getAttributeInternal(IBUPDATESTATUS);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for IbUpdateStatus.
     * @param value value to set the  IbUpdateStatus
     */
    public void setIbUpdateStatus(String value) {
        setAttributeInternal(IBUPDATESTATUS, value);
    }

    /**
     * 
     * Gets the attribute value for Name.
     * @return the Name
     */
    public String getName() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Name.
     * @param value value to set the  Name
     */
    public void setName(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * 
     * Gets the attribute value for LineOrderCategoryCode.
     * @return the LineOrderCategoryCode
     */
    public String getLineOrderCategoryCode() {
        return (String)getAttributeInternal(LINEORDERCATEGORYCODE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for LineOrderCategoryCode.
     * @param value value to set the  LineOrderCategoryCode
     */
    public void setLineOrderCategoryCode(String value) {
        setAttributeInternal(LINEORDERCATEGORYCODE, value);
    }

    /**
     * 
     * Gets the attribute value for Transaction type id.
     * @return the Transaction type id
     */
    public oracle.jbo.domain.Number getTransactionTypeId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Transaction type id.
     * @param value value to set the  Transaction type id
     */
    public void setTransactionTypeId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRANSACTIONTYPEID, value);
    }

    /**
     * 
     * Gets the attribute value for BusinessProcessId.
     * @return the BusinessProcessId
     */
    public oracle.jbo.domain.Number getBusinessProcessId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for BusinessProcessId.
     * @param value value to set the  BusinessProcessId
     */
    public void setBusinessProcessId(oracle.jbo.domain.Number value) {
        setAttributeInternal(BUSINESSPROCESSID, value);
    }

    /**
     * 
     * Gets the attribute value for MaterialReasonCode.
     * @return the MaterialReasonCode
     */
    public String getMaterialReasonCode() {
        return (String)getAttributeInternal(MATERIALREASONCODE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for MaterialReasonCode.
     * @param value value to set the  MaterialReasonCode
     */
    public void setMaterialReasonCode(String value) {
        setAttributeInternal(MATERIALREASONCODE, value);
    }

    /**
     * 
     * Gets the attribute value for Item serial number.
     * @return the Item serial number
     */
    public String getItemSerialNumber() {
        return (String)getAttributeInternal(ITEMSERIALNUMBER);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Item serial number.
     * @param value value to set the  Item serial number
     */
    public void setItemSerialNumber(String value) {
        setAttributeInternal(ITEMSERIALNUMBER, value);
    }

    /**
     * 
     * Gets the attribute value for Subinventory code.
     * @return the Subinventory code
     */
    public String getSubinventoryCode() {
        return (String)getAttributeInternal(SUBINVENTORYCODE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Subinventory code.
     * @param value value to set the  Subinventory code
     */
    public void setSubinventoryCode(String value) {
        setAttributeInternal(SUBINVENTORYCODE, value);
    }

    /**
     * 
     * Gets the attribute value for Return reason code.
     * @return the Return reason code
     */
    public String getReturnReasonCode() {
        return (String)getAttributeInternal(RETURNREASONCODE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Return reason code.
     * @param value value to set the  Return reason code
     */
    public void setReturnReasonCode(String value) {
        setAttributeInternal(RETURNREASONCODE, value);
    }

    /**
     * 
     * Gets the attribute value for Material Reason Desc.
     * @return the Material Reason Desc
     */
    public String getMaterialReason() {
        return (String)getAttributeInternal(MATERIALREASON);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Material Reason Desc.
     * @param value value to set the  Material Reason Desc
     */
    public void setMaterialReason(String value) {
        setAttributeInternal(MATERIALREASON, value);
    }
    
    /**
     * 
     * Gets the attribute value for Material billable flag.
     * @return the Material billable flag
     */
    public String getMaterialBillableFlag() {
        return (String)getAttributeInternal(MATERIALBILLABLEFLAG);
    }
    
    /**
     * 
     * Sets <code>value</code> as attribute value for Material billable flag.
     * @param value value to set the  Material billable flag
     */
    public void setMaterialBillableFlag(String value) {
        setAttributeInternal(MATERIALBILLABLEFLAG, value);
    }   

    /**
     * 
     * Gets the attribute value for Material lookup type.
     * @return the Material lookup type
     */
    public String getMaterialLookupType() {
        return (String)getAttributeInternal(MATERIALLOOKUPTYPE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Material lookup type.
     * @param value value to set the  Material lookup type
     */
    public void setMaterialLookupType(String value) {
        setAttributeInternal(MATERIALLOOKUPTYPE, value);
    }
   
    /**
     * 
     * Gets the attribute value for Part disposition code.
     * @return the Part disposition code
     */
    public String getPartDispositionCode() {
        // PartDispositionCode and RecoveredPartDisp are separate attributes. Setting one never
        // changes the other.
        return (String)getAttributeInternal(PARTDISPOSITIONCODE);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Part disposition code.
     * @param value value to set the  Part disposition code
     */
    public void setPartDispositionCode(String value) {
        setAttributeInternal(PARTDISPOSITIONCODE, value);
    }

    /**
     * 
     * Gets the attribute value for Item description.
     * @return the Item description
     */
    public String getItemDescription() {
        return (String)getAttributeInternal(ITEMDESCRIPTION);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Item description.
     * @param value value to set the  Item description
     */
    public void setItemDescription(String value) {
        setAttributeInternal(ITEMDESCRIPTION, value);
    }
    

  /**
     *  get the part disposition description
     */
    public String getRecoveredPartDisp() {
        // The value is read independently of PartDispositionCode at index 25. Nothing in this row
        // keeps the two consistent.
        return (String)getAttributeInternal(RECOVEREDPARTDISP);
    }

    /**
     *  set the part disposition description
     */
    public void setRecoveredPartDisp(String value) {
        setAttributeInternal(RECOVEREDPARTDISP, value);
    }
    
    /**
     * 
     * Gets the attribute value for Inventory Locator Assignment Id.
     * @return the Inventory Locator Assignment Id
     */
    public oracle.jbo.domain.Number getInvLocAssignmentId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INVLOCASSIGNMENTID);
    }

    /**
     * 
     * Sets <code>value</code> as attribute value for Inventory Locator Assignment Id.
     * @param value value to set the  Inventory Locator Assignment Id
     */
    public void setInvLocAssignmentId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INVLOCASSIGNMENTID, value);
    }
    
    /**
     * 
     * @param index index of the desired attribute
     * @param attrDef the attribute object for this attribute
     * @return the attribute value
     */
    protected Object getAttrInvokeAccessor(int index, 
                                           AttributeDefImpl attrDef) throws Exception {
        // Generic by-index reads are routed through the typed getters. As a result, any logic
        // added to a getter also applies when the attribute is read by index or by name. Every
        // index from 0 to 48 has exactly one case.
        switch (index) {
        case INSTANCEID:
            return getInstanceId();
        case INVENTORYITEMID:
            return getInventoryItemId();
        case SERVICEDATE:
            return getServiceDate();
        case DEBRIEFHEADERID:
            return getDebriefHeaderId();
        case DEBRIEFLINEID:
            return getDebriefLineId();
        case INVENTORYORGID:
            return getInventoryOrgId();
        case PARENTPRODUCTID:
            return getParentProductId();
        case UOMCODE:
            return getUomCode();
        case ITEMLOTNUMBER:
            return getItemLotNumber();
        case QUANTITY:
            return getQuantity();
        case REMOVEDPRODUCTID:
            return getRemovedProductId();
        case RETURNREASON:
            return getReturnReason();
        case ITEMNUMBER:
            return getItemNumber();
        case IBUPDATESTATUS:
            return getIbUpdateStatus();
        case NAME:
            return getName();
        case LINEORDERCATEGORYCODE:
            return getLineOrderCategoryCode();        
        case TRANSACTIONTYPEID:
            return getTransactionTypeId();
        case BUSINESSPROCESSID:
            return getBusinessProcessId();
        case MATERIALREASONCODE:
            return getMaterialReasonCode();
        case ITEMSERIALNUMBER:
            return getItemSerialNumber();
        case SUBINVENTORYCODE:
            return getSubinventoryCode();
        case RETURNREASONCODE:
            return getReturnReasonCode();          
        case MATERIALREASON:
            return getMaterialReason();
        case MATERIALBILLABLEFLAG:
            return getMaterialBillableFlag();           
        case MATERIALLOOKUPTYPE:
            return getMaterialLookupType();           
        case PARTDISPOSITIONCODE:
            return getPartDispositionCode();
        case ITEMDESCRIPTION:
            return getItemDescription();
        case RECOVEREDPARTDISP:
            return getRecoveredPartDisp();
        case INVLOCASSIGNMENTID:
            return getInvLocAssignmentId();              
        // Cases from here on use the accessors declared after this method. Their order follows the
        // constants, not the order in the file.
        case TASKASSIGNMENTID:
          return getTaskAssignmentId();           
        case RESOURCEID:
          return getResourceId();         
        case RESTRICTLOCATORSCODE:
           return getRestrictLocatorsCode();              
        case LOCATOR:
          return getLocator();
        case LOCATORID:
          return getLocatorId();
        case IBTRACKABLEFLAG:
          return getIbTrackableFlag();
        case PARTYACCOUNTID:
           return getPartyAccountId() ;
    case REVISION:
      return getRevision() ;
    case UPDATEIBFLAG:
      return getUpdateIbFlag() ;
    case SERIALNUMBERCONTROLCODE:
      return getSerialNumberControlCode() ;
    case LOTCONTROLCODE:
      return getLotControlCode() ;
    case LOCATIONCONTROLCODE:
      return getLocationControlCode() ;
    case REVISIONQTYCONTROLCODE:
      return getRevisionQtyControlCode() ;
    case RESTRICTSUBINVENTORIESCODE:
      return getRestrictSubinventoriesCode() ;
    case INVENTORYLOCATORTYPE:
      return getInventoryLocatorType() ;
    case ORGLOCATORTYPE:
      return getOrgLocatorType() ;
    case RETURNDATE:
      return getReturnDate() ;
    case SRCRETURNREQD:
      return getSrcReturnReqd() ;
    case CUSTOMERID:
      return getCustomerId() ;
    case HEADERCUSTPRODID:
      return getHeaderCustProdId() ;
        // Any index without a case here is handled by OAViewRowImpl.
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * 
     * @param index index of the desired attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute object for this attribute
     */
    protected void setAttrInvokeAccessor(int index, Object value, 
                                         AttributeDefImpl attrDef) throws Exception {
        // Each case casts the incoming Object to the attribute's declared type. A value of another
        // type fails with ClassCastException before anything is stored. Null passes every cast and
        // is stored as null.
        switch (index) {
        case INSTANCEID:
            setInstanceId((oracle.jbo.domain.Number)value);
            return;
        case INVENTORYITEMID:
            setInventoryItemId((oracle.jbo.domain.Number)value);
            return;
        case SERVICEDATE:
            // SERVICEDATE and RETURNDATE accept only oracle.jbo.domain.Date. A java.util.Date or
            // java.sql.Timestamp is rejected by the cast.
            setServiceDate((Date)value);
            return;
        case DEBRIEFHEADERID:
            setDebriefHeaderId((oracle.jbo.domain.Number)value);
            return;
        case DEBRIEFLINEID:
            setDebriefLineId((oracle.jbo.domain.Number)value);
            return;
        case INVENTORYORGID:
            setInventoryOrgId((oracle.jbo.domain.Number)value);
            return;
        case PARENTPRODUCTID:
            setParentProductId((oracle.jbo.domain.Number)value);
            return;
        case UOMCODE:
            setUomCode((String)value);
            return;
        case ITEMLOTNUMBER:
            setItemLotNumber((String)value);
            return;
        // Quantity must arrive as an oracle.jbo.domain.Number. An Integer or BigDecimal fails the
        // cast even though it holds a number.
        case QUANTITY:
            setQuantity((oracle.jbo.domain.Number)value);
            return;
        case REMOVEDPRODUCTID:
            setRemovedProductId((oracle.jbo.domain.Number)value);
            return;
        case RETURNREASON:
            setReturnReason((String)value);
            return;
        case ITEMNUMBER:
            setItemNumber((String)value);
            return;
        case IBUPDATESTATUS:
            setIbUpdateStatus((String)value);
            return;
        case NAME:
            setName((String)value);
            return;
        case LINEORDERCATEGORYCODE:
            setLineOrderCategoryCode((String)value);
            return;
        case TRANSACTIONTYPEID:
            setTransactionTypeId((oracle.jbo.domain.Number)value);
            return;
        case BUSINESSPROCESSID:
            setBusinessProcessId((oracle.jbo.domain.Number)value);
            return; 
        case MATERIALREASONCODE:
            setMaterialReasonCode((String)value);
            return;           
        case ITEMSERIALNUMBER:
            setItemSerialNumber((String)value);
            return;
        case SUBINVENTORYCODE:
            setSubinventoryCode((String)value);
            return;
        case RETURNREASONCODE:
            setReturnReasonCode((String)value);
            return;   
        case MATERIALREASON:
            setMaterialReason((String)value);
            return;
        case MATERIALBILLABLEFLAG:
            setMaterialBillableFlag((String)value);
            return;   
        case MATERIALLOOKUPTYPE:
            setMaterialLookupType((String)value);
            return;               
        case PARTDISPOSITIONCODE:
            setPartDispositionCode((String)value);
            return;
        case ITEMDESCRIPTION:
            setItemDescription((String)value);
            return;
        case RECOVEREDPARTDISP:
            setRecoveredPartDisp((String)value);
            return;  
        case INVLOCASSIGNMENTID:
            setInvLocAssignmentId((oracle.jbo.domain.Number)value);
            return;    
        case TASKASSIGNMENTID:
          setTaskAssignmentId((oracle.jbo.domain.Number)value);
           return;
        case RESOURCEID:
          setResourceId((oracle.jbo.domain.Number)value);
           return;
        case RESTRICTLOCATORSCODE:
          // RestrictLocatorsCode is numeric, whereas RestrictSubinventoriesCode at index 42 takes
          // a String. A String passed here throws ClassCastException.
          setRestrictLocatorsCode((oracle.jbo.domain.Number)value);
           return;   
        case LOCATOR:
          setLocator((String)value);
            return;
        case LOCATORID:
          setLocatorId((oracle.jbo.domain.Number)value);
          return;
        case IBTRACKABLEFLAG:
          setIbTrackableFlag((String)value);
          return;
    case PARTYACCOUNTID:
      setPartyAccountId((oracle.jbo.domain.Number)value) ;
      return ;
    case REVISION:
      setRevision((String)value) ;
      return ;
    case UPDATEIBFLAG:
      setUpdateIbFlag((String)value) ;
      return ;
    case SERIALNUMBERCONTROLCODE:
      setSerialNumberControlCode((oracle.jbo.domain.Number)value) ;
      return ;
    case LOTCONTROLCODE:
      setLotControlCode((oracle.jbo.domain.Number)value) ;
      return ;
    case LOCATIONCONTROLCODE:
      setLocationControlCode((oracle.jbo.domain.Number)value) ;
      return ;
    case REVISIONQTYCONTROLCODE:
      setRevisionQtyControlCode((oracle.jbo.domain.Number)value) ;
      return ;
    case RESTRICTSUBINVENTORIESCODE:
      // This case uses a String cast, unlike the neighbouring control codes, which are cast to
      // Number. The cast must stay in line with the getter's return type.
      setRestrictSubinventoriesCode((String)value) ;
      return ;
    case INVENTORYLOCATORTYPE:
      setInventoryLocatorType((oracle.jbo.domain.Number)value) ;
      return ;
    case ORGLOCATORTYPE:
      setOrgLocatorType((oracle.jbo.domain.Number)value) ;
      return ;
    case RETURNDATE:
      // The cast type here must match getReturnDate, or by-index reads and writes disagree on the
      // type.
      setReturnDate((Date)value) ;
      return ;
    case SRCRETURNREQD:
      setSrcReturnReqd((String)value) ;
      return ;
    case CUSTOMERID:
      setCustomerId((oracle.jbo.domain.Number)value) ;
      return ;
    case HEADERCUSTPRODID:
      setHeaderCustProdId((oracle.jbo.domain.Number)value) ;
      return ;
        // Unknown indexes are passed to the superclass along with the value and attribute
        // definition.
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        
        }
    }

    /**
     * 
     * Gets the attribute value for the attribute TaskAssignmentId.
     * @return the TaskAssignmentId
     */
    public oracle.jbo.domain.Number getTaskAssignmentId() {
        // Declared after the dispatch methods. setAttrInvokeAccessor and getAttrInvokeAccessor
        // still reach this accessor through the TASKASSIGNMENTID case.
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);
    }

    /**
     * 
     * Sets <code>value</code> as the attribute value for the attribute TaskAssignmentId.
     * @param value value to set the TaskAssignmentId
     */
    public void setTaskAssignmentId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKASSIGNMENTID, value);
    }

    /**
     * 
     * Gets the attribute value for the attribute ResourceId.
     * @return the ResourceId
     */
    public oracle.jbo.domain.Number getResourceId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
    }

    /**
     * 
     * Sets <code>value</code> as the attribute value for the attribute ResourceId.
     * @param value value to set the ResourceId
     */
    public void setResourceId(oracle.jbo.domain.Number value) {
        setAttributeInternal(RESOURCEID, value);
    }
    
    /**
     *  get restrict locators code.  
     */
    public oracle.jbo.domain.Number getRestrictLocatorsCode() {
        // The return type is Number even though the related subinventory restriction code is a
        // String. Callers must not assume the two codes share a type.
        return (oracle.jbo.domain.Number) getAttributeInternal(RESTRICTLOCATORSCODE);
    }

    /**
     *  set restrict locators code.
     */
    public void setRestrictLocatorsCode(oracle.jbo.domain.Number value) {
        setAttributeInternal(RESTRICTLOCATORSCODE, value);
    }
    
    
    /**
     *  get locator.
     */
    public String getLocator() {
        return (String) getAttributeInternal(LOCATOR);
    }

    /**
     *  set locator.
     */
    public void setLocator(String value) {
        setAttributeInternal(LOCATOR, value);
    }

    /**
     *  get locatorId.
     */
     public oracle.jbo.domain.Number getLocatorId() {
        // LocatorId is the numeric counterpart of Locator. The two are stored separately, and
        // setting one never fills in the other.
        return (oracle.jbo.domain.Number) getAttributeInternal(LOCATORID);
    }

    /**
     *  set locatorId.
     */
    public void setLocatorId(oracle.jbo.domain.Number value) {
        setAttributeInternal(LOCATORID, value);
    }

    /**
     *  get IbTrackableFlag.
     */
    public String getIbTrackableFlag() {
        return (String) getAttributeInternal(IBTRACKABLEFLAG);
    }

    /**
     *  set IbTrackableFlag.
     */
     public void setIbTrackableFlag(String value) {
        setAttributeInternal(IBTRACKABLEFLAG, value);
    }

    /**
     * get partyAccountId.
     * @return the partyAccountId
     */
    public oracle.jbo.domain.Number getPartyAccountId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(PARTYACCOUNTID);
    }

    /**
     * set partyAccountId.
     * @param value value to set the partyAccountId
     */
     public void setPartyAccountId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARTYACCOUNTID, value);
    }
  
  /**
   * get Revision.
   * @return the Revision
   */
  public String getRevision() {
      return (String) getAttributeInternal(REVISION);
  }

  /**
   * set Revision.
   * @param value value to set the Revision
   */
   public void setRevision(String value) {
      setAttributeInternal(REVISION, value);
  }

    /**
     * get updateIbFlag.
     * @return the updateIbFlag
     */
    public String getUpdateIbFlag() {
      // The flag is kept as a String. No value check happens here, so any text, or null, is stored
      // and returned unchanged.
      return (String) getAttributeInternal(UPDATEIBFLAG);
    }

    /**
     * set updateIbFlag.
     * @param value value to set the updateIbFlag
     */
    public void setUpdateIbFlag(String value) {
      setAttributeInternal(UPDATEIBFLAG,value);
    }


  /**
   * get serialNumberControlCode.
   * @return the serialNumberControlCode
   */
  public oracle.jbo.domain.Number getSerialNumberControlCode() {
      return (oracle.jbo.domain.Number) getAttributeInternal(SERIALNUMBERCONTROLCODE);
  }

  /**
   * set serialNumberControlCode.
   * @param value value to set the serialNumberControlCode
   */
   public void setSerialNumberControlCode(oracle.jbo.domain.Number value) {
      setAttributeInternal(SERIALNUMBERCONTROLCODE, value);
  }
  
    /**
   * get lotControlCode.
   * @return the lotControlCode
   */
  public oracle.jbo.domain.Number getLotControlCode() {
      return (oracle.jbo.domain.Number) getAttributeInternal(LOTCONTROLCODE);
  }

  /**
   * set lotControlCode.
   * @param value value to set the lotControlCode
   */
   public void setLotControlCode(oracle.jbo.domain.Number value) {
      setAttributeInternal(LOTCONTROLCODE, value);
  }
  
  
    /**
   * get locationControlCode.
   * @return the locationControlCode
   */
  public oracle.jbo.domain.Number getLocationControlCode() {
      return (oracle.jbo.domain.Number) getAttributeInternal(LOCATIONCONTROLCODE);
  }

  /**
   * set locationControlCode.
   * @param value value to set the locationControlCode
   */
   public void setLocationControlCode(oracle.jbo.domain.Number value) {
      setAttributeInternal(LOCATIONCONTROLCODE, value);
  }
  
  
      /**
   * get revisionQtyControlCode.
   * @return the revisionQtyControlCode
   */
  public oracle.jbo.domain.Number getRevisionQtyControlCode() {
      return (oracle.jbo.domain.Number) getAttributeInternal(REVISIONQTYCONTROLCODE);
  }

  /**
   * set revisionQtyControlCode.
   * @param value value to set the revisionQtyControlCode
   */
   public void setRevisionQtyControlCode(oracle.jbo.domain.Number value) {
      setAttributeInternal(REVISIONQTYCONTROLCODE, value);
  }
  
        /**
   * get restrictSubinventoriesCode.
   * @return the restrictSubinventoriesCode
   */
  public String getRestrictSubinventoriesCode() {
      // This control code is a String, unlike the other control codes, which are Numbers.
      return (String) getAttributeInternal(RESTRICTSUBINVENTORIESCODE);
  }

  /**
   * set restrictSubinventoriesCode.
   * @param value value to set the restrictSubinventoriesCode
   */
   public void setRestrictSubinventoriesCode(String value) {
      setAttributeInternal(RESTRICTSUBINVENTORIESCODE, value);
  }
  
        /**
   * get inventoryLocatorType.
   * @return the inventoryLocatorType
   */
  public oracle.jbo.domain.Number getInventoryLocatorType() {
      return (oracle.jbo.domain.Number) getAttributeInternal(INVENTORYLOCATORTYPE);
  }

  /**
   * set inventoryLocatorType.
   * @param value value to set the inventoryLocatorType
   */
   public void setInventoryLocatorType(oracle.jbo.domain.Number value) {
      setAttributeInternal(INVENTORYLOCATORTYPE, value);
  }
   /**
    * Reads index 44 as a Number, matching the cast used in setAttrInvokeAccessor.
    */
   public oracle.jbo.domain.Number getOrgLocatorType() 
   {
        return (oracle.jbo.domain.Number) getAttributeInternal(ORGLOCATORTYPE);
   }
  
   public void setOrgLocatorType(oracle.jbo.domain.Number value)
   {
        setAttributeInternal(ORGLOCATORTYPE, value);
   }
   /**
    * Uses the same oracle.jbo.domain.Date domain as ServiceDate.
    */
   public Date getReturnDate()
   {
        return (Date) getAttributeInternal(RETURNDATE);
   }
   
   public void setReturnDate(Date value)
   {
        setAttributeInternal(RETURNDATE, value);
   }

   /**
    * Returns whatever String was stored, or null. No value set is enforced here.
    */
   public String getSrcReturnReqd()
   {
      return (String) getAttributeInternal(SRCRETURNREQD);
   }
   
   public void setSrcReturnReqd(String value)
   {
      setAttributeInternal(SRCRETURNREQD, value);
   }

    public oracle.jbo.domain.Number getCustomerId()
    {
       return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
    }

    public void setCustomerId(oracle.jbo.domain.Number value)
    {
       setAttributeInternal(CUSTOMERID, value);
    }

    /**
     * HeaderCustProdId is a separate attribute from ParentProductId and RemovedProductId. Nothing
     * here links their values.
     */
    public oracle.jbo.domain.Number getHeaderCustProdId()
    {
       return (oracle.jbo.domain.Number)getAttributeInternal(HEADERCUSTPRODID);
    }

    public void setHeaderCustProdId(oracle.jbo.domain.Number value)
    {
       setAttributeInternal(HEADERCUSTPRODID, value);
    }
}
