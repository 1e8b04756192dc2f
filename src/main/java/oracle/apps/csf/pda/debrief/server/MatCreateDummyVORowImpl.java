/*
 * Holds one row of a view object with forty attributes, indexed 0 to 39, and exposes each one
 * through a typed getter and setter. Every accessor reads or writes the row's storage with
 * getAttributeInternal or setAttributeInternal, keyed by the matching index constant, so that
 * constant is the only link between a name and its slot. Index-based access by the framework
 * reaches the same accessors through getAttrInvokeAccessor and setAttrInvokeAccessor. These switch
 * on the index and pass any index outside 0 to 39 to the superclass. The class declares no
 * instance fields of its own, and the accessors need no particular call order.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Extends OAViewRowImpl, which supplies getAttributeInternal, setAttributeInternal and the
 * index-based accessor dispatch that the two overridden methods below hook into.
 */
public class MatCreateDummyVORowImpl extends OAViewRowImpl
{
 /**
  *
  * Attribute indexes of the View Object row.
  */
  protected static final int TXNTYPEID = 0;
  /**
   * The indexes run without gaps from TXNTYPEID at 0 to TXNTYPENAME at 39. Each must equal the
   * attribute's position in the row's attribute list, because getAttributeInternal and both switch
   * statements find a value by this number alone.
   */
  protected static final int ITEMID = 1;
  protected static final int BUSINESSPROCESSID = 2;
  protected static final int BUSINESSPROCESSNAME = 3;
  protected static final int ORGSUBCOMBO = 4;
  protected static final int ASSIGNEDITEMID = 5;
  protected static final int QUANTITY = 6;
  protected static final int SERVICEDATE = 7;
  protected static final int SERIALNUMBER = 8;
  protected static final int LOTNUMBER = 9;
  protected static final int LOCATORID = 10;
  protected static final int REVISION = 11;
  protected static final int PARENTPRODUCTID = 12;
  protected static final int PARENTPRODUCTNAME = 13;
  protected static final int RECOVEREDPRODUCTID = 14;
  protected static final int RECOVEREDPRODUCTNAME = 15;
  protected static final int RETURNREASON = 16;
  protected static final int PARTSTATUSID = 17;
  protected static final int PARTSTATUSNAME = 18;
  /**
   * The accessors for indexes 19 and up are declared further down, after the dispatch methods and
   * version constants, but they are dispatched exactly like indexes 0 to 18.
   */
  protected static final int DATASELECTED = 19;
  protected static final int ORGANIZATIONID = 20;
  protected static final int SUBINVENTORY = 21;
  protected static final int LOCASSIGNMENTID = 22;
  protected static final int ITEMNUMBER = 23;
  protected static final int UOMCODE = 24;
  protected static final int UOMMEANING = 25;
  protected static final int DISPOSITION = 26;
  protected static final int RESTRICTLOCATOR = 27;
  protected static final int SERIALCONTROLCODE = 28;
  protected static final int LOTCONTROLCODE = 29;
  protected static final int IBTRACKABLE = 30;
  protected static final int LOCATORCONTROLCODE = 31;
  protected static final int REVISIONCONTROLCODE = 32;
  protected static final int RESTRICTSUBINVENTORY = 33;
  protected static final int LOCATOR = 34;
  protected static final int INSTANCEID = 35;
  protected static final int INSTANCENUMBER = 36;
  protected static final int RETURNDATE = 37;
  /**
   * This constant name is also used by getOrganiztionCode, setOrganiztionCode and both switch
   * cases, so renaming one of them means changing all of them together.
   */
  protected static final int ORGANIZTIONCODE = 38;
  /**
   * This is the highest index, 39. A new attribute would take 40 and need a case in each switch;
   * without those cases, index-based reads and writes of it go to the superclass.
   */
  protected static final int TXNTYPENAME = 39;
  
  public oracle.jbo.domain.Number getTxnTypeId()
  {
    // Returns null when the slot holds no value. The cast throws ClassCastException if anything
    // other than an oracle.jbo.domain.Number was stored at index 0.
    return (oracle.jbo.domain.Number)getAttributeInternal(TXNTYPEID);
  }

  public void setTxnTypeId(oracle.jbo.domain.Number value)
  {
    // Stores the value at index 0 with no checks in this class, so null is stored as given.
    setAttributeInternal(TXNTYPEID, value);
  }

  public oracle.jbo.domain.Number getItemId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ITEMID);
  }

  public void setItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ITEMID, value);
  }

  public oracle.jbo.domain.Number getBusinessProcessId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  public void setBusinessProcessId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  public String getBusinessProcessName()
  {
    // String attributes are cast the same way, so a non-String value stored at index 3 fails at
    // this cast rather than at the moment it was set.
    return (String)getAttributeInternal(BUSINESSPROCESSNAME);
  }

  public void setBusinessProcessName(String value)
  {
    setAttributeInternal(BUSINESSPROCESSNAME, value);
  }

  public String getOrgSubCombo()
  {
    return (String)getAttributeInternal(ORGSUBCOMBO);
  }

  public void setOrgSubCombo(String value)
  {
    setAttributeInternal(ORGSUBCOMBO, value);
  }

  public oracle.jbo.domain.Number getAssignedItemId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ASSIGNEDITEMID);
  }

  public void setAssignedItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ASSIGNEDITEMID, value);
  }

  public oracle.jbo.domain.Number getQuantity()
  {
    // Quantity is kept as an oracle.jbo.domain.Number, not a Java primitive, so an unset quantity
    // reads back as null and callers must check for that before doing arithmetic.
    return (oracle.jbo.domain.Number)getAttributeInternal(QUANTITY);
  }

  public void setQuantity(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(QUANTITY, value);
  }

  public Date getServiceDate()
  {
    // Uses oracle.jbo.domain.Date from the imports, not java.util.Date, so a caller holding a
    // java.util.Date must convert it before calling the setter.
    return (Date)getAttributeInternal(SERVICEDATE);
  }

  public void setServiceDate(Date value)
  {
    setAttributeInternal(SERVICEDATE, value);
  }

  public String getSerialNumber()
  {
    return (String)getAttributeInternal(SERIALNUMBER);
  }

  public void setSerialNumber(String value)
  {
    setAttributeInternal(SERIALNUMBER, value);
  }

  public String getLotNumber()
  {
    return (String)getAttributeInternal(LOTNUMBER);
  }

  public void setLotNumber(String value)
  {
    setAttributeInternal(LOTNUMBER, value);
  }

  public oracle.jbo.domain.Number getLocatorId()
  {
    // LocatorId at index 10 is a Number, while Locator at index 34 is a String. They are separate
    // slots, and nothing in this class keeps them in step.
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATORID);
  }

  public void setLocatorId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOCATORID, value);
  }

  public String getRevision()
  {
    return (String)getAttributeInternal(REVISION);
  }

  public void setRevision(String value)
  {
    setAttributeInternal(REVISION, value);
  }

  public oracle.jbo.domain.Number getParentProductId()
  {
    // ParentProductId and ParentProductName sit in separate slots, 12 and 13, and setting one here
    // leaves the other untouched. The same holds for the recovered-product and part-status pairs.
    return (oracle.jbo.domain.Number)getAttributeInternal(PARENTPRODUCTID);
  }

  public void setParentProductId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PARENTPRODUCTID, value);
  }

  public String getParentProductName()
  {
    return (String)getAttributeInternal(PARENTPRODUCTNAME);
  }

  public void setParentProductName(String value)
  {
    setAttributeInternal(PARENTPRODUCTNAME, value);
  }

  public oracle.jbo.domain.Number getRecoveredProductId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RECOVEREDPRODUCTID);
  }

  public void setRecoveredProductId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RECOVEREDPRODUCTID, value);
  }

  public String getRecoveredProductName()
  {
    return (String)getAttributeInternal(RECOVEREDPRODUCTNAME);
  }

  public void setRecoveredProductName(String value)
  {
    setAttributeInternal(RECOVEREDPRODUCTNAME, value);
  }

  public String getReturnReason()
  {
    return (String)getAttributeInternal(RETURNREASON);
  }

  public void setReturnReason(String value)
  {
    setAttributeInternal(RETURNREASON, value);
  }

  public oracle.jbo.domain.Number getPartStatusId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(PARTSTATUSID);
  }

  public void setPartStatusId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(PARTSTATUSID, value);
  }

  public String getPartStatusName()
  {
    return (String)getAttributeInternal(PARTSTATUSNAME);
  }

  public void setPartStatusName(String value)
  {
    setAttributeInternal(PARTSTATUSNAME, value);
  }

  /**
   * getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Each case returns through the typed getter instead of reading the slot directly, so any
    // logic later added to a getter also applies to the framework's index-based reads.
    switch (index)
    {
      case TXNTYPEID:
         // For example, a framework read of index 0 lands here and returns getTxnTypeId(), which
         // is the Number in slot 0 or null.
         return getTxnTypeId();
      case ITEMID:
         return getItemId();
      case BUSINESSPROCESSID:
         return getBusinessProcessId();
      case BUSINESSPROCESSNAME:
         return getBusinessProcessName();
      case ORGSUBCOMBO:
         return getOrgSubCombo();
      case ASSIGNEDITEMID:
         return getAssignedItemId();
      case QUANTITY:
         return getQuantity();
      case SERVICEDATE:
         return getServiceDate();
      case SERIALNUMBER:
         return getSerialNumber();
      case LOTNUMBER:
         return getLotNumber();
      case LOCATORID:
         return getLocatorId();
      case REVISION:
         return getRevision();
      case PARENTPRODUCTID:
         return getParentProductId();
      case PARENTPRODUCTNAME:
         return getParentProductName();
      case RECOVEREDPRODUCTID:
         return getRecoveredProductId();
      case RECOVEREDPRODUCTNAME:
         return getRecoveredProductName();
      case RETURNREASON:
         return getReturnReason();
      case PARTSTATUSID:
         return getPartStatusId();
      case PARTSTATUSNAME:
         return getPartStatusName();
      case DATASELECTED:
         // Indexes 19 to 39 go to the accessors declared after this method; where a method is
         // declared has no effect on dispatch.
         return getDataSelected();
      case ORGANIZATIONID:
         return getOrganizationId();
      case SUBINVENTORY:
         return getSubInventory();
      case LOCASSIGNMENTID:
         return getLocAssignmentId();
      case ITEMNUMBER:
         return getItemNumber();
      case UOMCODE:
         return getUomCode();
      case UOMMEANING:
         return getUomMeaning();
      case DISPOSITION:
         return getDisposition();
      case RESTRICTLOCATOR:
         return getRestrictLocator();
      case SERIALCONTROLCODE:
         return getSerialControlCode();
      case LOTCONTROLCODE:
         return getLotControlCode();
      case IBTRACKABLE:
         return getIbTrackable();
      case LOCATORCONTROLCODE:
         return getLocatorControlCode();
      case REVISIONCONTROLCODE:
         return getRevisionControlCode();
      case RESTRICTSUBINVENTORY:
         return getRestrictSubinventory();
      case LOCATOR:
         return getLocator();
      case INSTANCEID:
         return getInstanceId();
      case INSTANCENUMBER:
         return getInstanceNumber();
      case RETURNDATE:
         return getReturnDate();
      case ORGANIZTIONCODE:
         return getOrganiztionCode();
      case TXNTYPENAME:
         return getTxnTypeName();
      default:
        // Any index outside 0 to 39, for example 40 or -1, is handed unchanged to OAViewRowImpl
        // together with the attribute definition.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts the incoming Object to the attribute's type before calling the setter. A
    // value of the wrong type, such as a String for index 6, throws ClassCastException, and
    // nothing is stored.
    switch (index)
    {
      case TXNTYPEID:
         // A null value passes the cast and reaches the setter, so an index-based write can set
         // any attribute to null.
         setTxnTypeId((oracle.jbo.domain.Number)value);
         // Each case returns right after its setter, so handled indexes never reach the default
         // branch or the superclass.
         return;
      case ITEMID:
         setItemId((oracle.jbo.domain.Number)value);
         return;
      case BUSINESSPROCESSID:
         setBusinessProcessId((oracle.jbo.domain.Number)value);
         return;
      case BUSINESSPROCESSNAME:
         setBusinessProcessName((String)value);
         return;
      case ORGSUBCOMBO:
         setOrgSubCombo((String)value);
         return;
      case ASSIGNEDITEMID:
         setAssignedItemId((oracle.jbo.domain.Number)value);
         return;
      case QUANTITY:
         setQuantity((oracle.jbo.domain.Number)value);
         return;
      case SERVICEDATE:
         // SERVICEDATE and RETURNDATE are the only two slots cast to oracle.jbo.domain.Date.
         setServiceDate((Date)value);
         return;
      case SERIALNUMBER:
         setSerialNumber((String)value);
         return;
      case LOTNUMBER:
         setLotNumber((String)value);
         return;
      case LOCATORID:
         setLocatorId((oracle.jbo.domain.Number)value);
         return;
      case REVISION:
         setRevision((String)value);
         return;
      case PARENTPRODUCTID:
         setParentProductId((oracle.jbo.domain.Number)value);
         return;
      case PARENTPRODUCTNAME:
         setParentProductName((String)value);
         return;
      case RECOVEREDPRODUCTID:
         setRecoveredProductId((oracle.jbo.domain.Number)value);
         return;
      case RECOVEREDPRODUCTNAME:
         setRecoveredProductName((String)value);
         return;
      case RETURNREASON:
         setReturnReason((String)value);
         return;
      case PARTSTATUSID:
         setPartStatusId((oracle.jbo.domain.Number)value);
         return;
      case PARTSTATUSNAME:
         setPartStatusName((String)value);
         return;
      case DATASELECTED:
         setDataSelected((String)value);
         return;
      case ORGANIZATIONID:
         setOrganizationId((oracle.jbo.domain.Number)value);
         return;
      case SUBINVENTORY:
         setSubInventory((String)value);
         return;
      case LOCASSIGNMENTID:
         setLocAssignmentId((oracle.jbo.domain.Number)value);
         return;
      case ITEMNUMBER:
         setItemNumber((String)value);
         return;
      case UOMCODE:
         setUomCode((String)value);
         return;
      case UOMMEANING:
         setUomMeaning((String)value);
         return;
      case DISPOSITION:
         setDisposition((String)value);
         return;
      case RESTRICTLOCATOR:
         // RESTRICTLOCATOR and RESTRICTSUBINVENTORY are cast to Number, while IBTRACKABLE and
         // DATASELECTED are cast to String, matching their getters. If an attribute's type
         // changes, its cast here must change with its getter.
         setRestrictLocator((oracle.jbo.domain.Number)value);
         return;
      case SERIALCONTROLCODE:
         setSerialControlCode((oracle.jbo.domain.Number)value);
         return;
      case LOTCONTROLCODE:
         setLotControlCode((oracle.jbo.domain.Number)value);
         return;
      case IBTRACKABLE:
         setIbTrackable((String)value);
         return;
      case LOCATORCONTROLCODE:
         setLocatorControlCode((oracle.jbo.domain.Number)value);
         return;
      case REVISIONCONTROLCODE:
         setRevisionControlCode((oracle.jbo.domain.Number)value);
         return;
      case RESTRICTSUBINVENTORY:
         setRestrictSubinventory((oracle.jbo.domain.Number)value);
         return;
      case LOCATOR:
         setLocator((String)value);
         return;
      case INSTANCEID:
         setInstanceId((oracle.jbo.domain.Number)value);
         return;
      case INSTANCENUMBER:
         setInstanceNumber((String)value);
         return;
      case RETURNDATE:
         setReturnDate((Date)value);
         return;
      case ORGANIZTIONCODE:
         setOrganiztionCode((String)value);
         return;
      case TXNTYPENAME:
         setTxnTypeName((String)value);
         return;
      default:
         // An index this switch does not know is forwarded to OAViewRowImpl with its value and
         // definition unchanged.
         super.setAttrInvokeAccessor(index, value, attrDef);
         return;
    }
  }

  /**
   * Identifying string passed to VersionInfo on the next line; nothing else in this class reads
   * it.
   */
  public static final String RCS_ID = "$Header: MatCreateDummyVORowImpl.java 120.1 2005/09/01 16:51 devuser noship $";
  /**
   * Evaluated once when the class is initialized, so VersionInfo.recordClassVersion runs before
   * any row of this class exists. The field keeps the boolean that call returns.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  public String getDataSelected()
  {
    // DataSelected is stored as a String at index 19, and nothing in this class restricts which
    // strings it accepts.
    return (String)getAttributeInternal(DATASELECTED);
  }

  public void setDataSelected(String value)
  {
    setAttributeInternal(DATASELECTED, value);
  }

  public oracle.jbo.domain.Number getOrganizationId()
  {
    // OrganizationId at index 20 and OrganiztionCode at index 38 are independent slots; setting
    // one here does not update the other.
    return (oracle.jbo.domain.Number)getAttributeInternal(ORGANIZATIONID);
  }

  public void setOrganizationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ORGANIZATIONID, value);
  }

  public String getSubInventory()
  {
    return (String)getAttributeInternal(SUBINVENTORY);
  }

  public void setSubInventory(String value)
  {
    setAttributeInternal(SUBINVENTORY, value);
  }

  public oracle.jbo.domain.Number getLocAssignmentId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCASSIGNMENTID);
  }

  public void setLocAssignmentId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOCASSIGNMENTID, value);
  }

  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  public String getUomCode()
  {
    return (String)getAttributeInternal(UOMCODE);
  }

  public void setUomCode(String value)
  {
    setAttributeInternal(UOMCODE, value);
  }

  public String getUomMeaning()
  {
    return (String)getAttributeInternal(UOMMEANING);
  }

  public void setUomMeaning(String value)
  {
    setAttributeInternal(UOMMEANING, value);
  }

  public String getDisposition()
  {
    return (String)getAttributeInternal(DISPOSITION);
  }

  public void setDisposition(String value)
  {
    setAttributeInternal(DISPOSITION, value);
  }

  public oracle.jbo.domain.Number getRestrictLocator()
  {
    // RestrictLocator is a Number, like the control-code attributes at indexes 28, 29, 31, 32 and
    // 33, so a stored zero and an unset null read back differently.
    return (oracle.jbo.domain.Number)getAttributeInternal(RESTRICTLOCATOR);
  }

  public void setRestrictLocator(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESTRICTLOCATOR, value);
  }

  public oracle.jbo.domain.Number getSerialControlCode()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SERIALCONTROLCODE);
  }

  public void setSerialControlCode(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SERIALCONTROLCODE, value);
  }

  public oracle.jbo.domain.Number getLotControlCode()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOTCONTROLCODE);
  }

  public void setLotControlCode(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOTCONTROLCODE, value);
  }

  public String getIbTrackable()
  {
    // IbTrackable is held as a String, unlike the neighbouring control codes, which are Numbers;
    // its setter and dispatch cast use String to match.
    return (String)getAttributeInternal(IBTRACKABLE);
  }

  public void setIbTrackable(String value)
  {
    setAttributeInternal(IBTRACKABLE, value);
  }

  public oracle.jbo.domain.Number getLocatorControlCode()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATORCONTROLCODE);
  }

  public void setLocatorControlCode(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LOCATORCONTROLCODE, value);
  }

  public oracle.jbo.domain.Number getRevisionControlCode()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(REVISIONCONTROLCODE);
  }

  public void setRevisionControlCode(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(REVISIONCONTROLCODE, value);
  }

  public oracle.jbo.domain.Number getRestrictSubinventory()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESTRICTSUBINVENTORY);
  }

  public void setRestrictSubinventory(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESTRICTSUBINVENTORY, value);
  }

  public String getLocator()
  {
    return (String)getAttributeInternal(LOCATOR);
  }

  public void setLocator(String value)
  {
    setAttributeInternal(LOCATOR, value);
  }

  public oracle.jbo.domain.Number getInstanceId()
  {
    // InstanceId at index 35 is a Number, while InstanceNumber at index 36 is a String in its own
    // slot.
    return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCEID);
  }

  public void setInstanceId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INSTANCEID, value);
  }

  public String getInstanceNumber()
  {
    return (String)getAttributeInternal(INSTANCENUMBER);
  }

  public void setInstanceNumber(String value)
  {
    setAttributeInternal(INSTANCENUMBER, value);
  }

  public Date getReturnDate()
  {
    // ReturnDate uses oracle.jbo.domain.Date, the same type as ServiceDate at index 7.
    return (Date)getAttributeInternal(RETURNDATE);
  }

  public void setReturnDate(Date value)
  {
    setAttributeInternal(RETURNDATE, value);
  }

  public String getOrganiztionCode()
  {
    return (String)getAttributeInternal(ORGANIZTIONCODE);
  }

  public void setOrganiztionCode(String value)
  {
    setAttributeInternal(ORGANIZTIONCODE, value);
  }

  public String getTxnTypeName()
  {
    // Index 39 is the highest slot that both switches dispatch.
    return (String)getAttributeInternal(TXNTYPENAME);
  }

  public void setTxnTypeName(String value)
  {
    setAttributeInternal(TXNTYPENAME, value);
  }
 }
