/*
 * Holds one row with seven attributes: address text, a formatted address, a resource type and four
 * Number ids for party site, party, resource and customer, each kept in an indexed slot of the
 * OAViewRowImpl base. Typed accessors read and write the slots through getAttributeInternal and
 * setAttributeInternal. getAttrInvokeAccessor sends reads for all seven indexes to those getters,
 * while setAttrInvokeAccessor sends writes for five of them to the setters and leaves PARTYSITEID,
 * CUSTOMERID and unknown indexes to the superclass. The accessor pairs are split across the class,
 * but all of them address their slot only through the shared index constants.
 */
package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class CsfTechAddrCheckRowImpl extends OAViewRowImpl 
{
  // ---------------------------------------------------------------------
  // ---    public Static final Constants of View Attributes
  // ---------------------------------------------------------------------
  public static final int ADDRESS = 0;
  /**
   * Each constant is the slot index used by its accessor pair; the values 0 to 6 must stay
   * distinct and in step with the row's attribute order.
   */
  public static final int PARTYSITEID = 1;
  public static final int PARTYID = 2;
  public static final int RESOURCETYPE = 3;
  public static final int RESOURCEID = 4;
  public static final int FORMATTEDADDRESS = 5;
  public static final int CUSTOMERID = 6;
  public static final String RCS_ID = "$Header: CsfTechAddrCheckRowImpl.java 120.0.12020000.1 2015/02/05 13:11:04 devuser noship $";
  /**
   * Runs once at class initialization, registering the header string with VersionInfo for this
   * package before any row is used.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  // ---------------------------------------------------------------------
  // ---    Attribute Getters and Setters
  // ---------------------------------------------------------------------
  public Number getPartySiteId()
  {
    // Casts to oracle.jbo.domain.Number; an unset slot returns null, and a value of another type
    // would throw ClassCastException.
    return (Number)getAttributeInternal(PARTYSITEID);
  }

  public void setPartySiteId(Number value)
  {
    setAttributeInternal(PARTYSITEID, value);
  }

  public Number getCustomerId()
  {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  public void setCustomerId(Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**getAttrInvokeAccessor: generated method to access attributes by index
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Dispatches by index to the typed getter, for example index 5 (FORMATTEDADDRESS) returns
    // getFormattedaddress() and index 6 returns getCustomerId(); indexes outside 0 to 6 go to the
    // superclass.
    switch (index)
    {
      case ADDRESS:
        return getAddress();
      case PARTYSITEID:
        return getPartySiteId();
      case PARTYID:
        return getPartyId();
      case RESOURCETYPE:
        return getResourceType();
      case RESOURCEID:
        return getResourceId();
      case FORMATTEDADDRESS:
          return getFormattedaddress();
     case CUSTOMERID:
        return getCustomerId();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method to access attributes by index
   */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception
    {
      // Casts the value to the setter's parameter type before the call, so a wrong type for index
      // 0, 2, 3, 4 or 5 throws ClassCastException; indexes 1 and 6 have no case and reach the
      // superclass with the value uncast.
      switch (index)
      {
        case ADDRESS:
          setAddress((String)value);
          return;
        case PARTYID:
          setPartyId((Number)value);
          return;
        case RESOURCETYPE:
          setResourceType((String)value);
          return;
        case RESOURCEID:
          setResourceId((Number)value);
          return;
        case FORMATTEDADDRESS:
        setFormattedaddress((String)value);
        return;
      default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfTechAddrCheckRowImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfTechAddrCheckRowImplExportable2(String orgId)
  {
  }


   /**
    * Address (slot 0) and formatted address (slot 5) are separate slots, so writing one leaves the
    * other unchanged.
    */
   public String getAddress() {
      return (String) getAttributeInternal(ADDRESS);
   }

   public void setAddress(String value) {
      setAttributeInternal(ADDRESS, value);
   }

   public Number getPartyId() {
      return (Number) getAttributeInternal(PARTYID);
   }

   public void setPartyId(Number value) {
      setAttributeInternal(PARTYID, value);
   }

   public String getResourceType() {
      return (String) getAttributeInternal(RESOURCETYPE);
   }

   public void setResourceType(String value) {
      setAttributeInternal(RESOURCETYPE, value);
   }

   /**
    * Resource id is read with the same Number cast as the other ids, so a null slot returns null.
    */
   public Number getResourceId() {
      return (Number) getAttributeInternal(RESOURCEID);
   }

   public void setResourceId(Number value) {
      setAttributeInternal(RESOURCEID, value);
   }
   
   public String getFormattedaddress() {
          return (String) getAttributeInternal(FORMATTEDADDRESS);
   }
  
   public void setFormattedaddress(String value) {
          setAttributeInternal(FORMATTEDADDRESS, value);
   }

}
