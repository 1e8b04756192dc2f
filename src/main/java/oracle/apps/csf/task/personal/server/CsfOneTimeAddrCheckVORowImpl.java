/*
 * Holds one row of address data with nine attributes (address text, country, city, state, postal
 * code, province, county and two Number ids), each kept in an indexed slot of the OAViewRowImpl
 * base. The typed getters and setters read and write those slots through getAttributeInternal and
 * setAttributeInternal. The framework's index-based read hook sends indexes 0 to 8 to those
 * getters, while every index-based write goes straight to the superclass. The index constants are
 * the only link between an attribute and its slot, so they must stay distinct and keep matching
 * the attribute order the row is defined with.
 */
package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class CsfOneTimeAddrCheckVORowImpl extends OAViewRowImpl 
{
  // ---------------------------------------------------------------------
  // ---    public Static final Constants of View Attributes
  // ---------------------------------------------------------------------
  public static final int ADDRESS = 0;
  public static final int COUNTRY = 1;
  public static final int CITY = 2;
  public static final int STATE = 3;
  public static final int POSTALCODE = 4;
  public static final int PROVINCE = 5;
  public static final int COUNTY = 6;
  /**
   * These two slots hold oracle.jbo.domain.Number values, not java.lang.Number, which is why their
   * getters cast to the imported jbo type.
   */
  public static final int PARTYSITEID = 7;
  public static final int PARTYID = 8;
  public static final String RCS_ID = "$Header: CsfOneTimeAddrCheckVORowImpl.java 120.0.12020000.1 2015/02/05 13:07:50 devuser noship $";
  /**
   * Evaluated once when the class is initialized, so the header string is registered with
   * VersionInfo under this package name before any row method runs; the boolean result is kept
   * only as this field's value.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  // ---------------------------------------------------------------------
  // ---    Attribute Getters and Setters
  // ---------------------------------------------------------------------
  public String getAddress()
  {
    // The stored value is cast, not converted: an unset slot comes back as null, and a value of
    // another type in slot 0 would throw ClassCastException here.
    return (String)getAttributeInternal(ADDRESS);
  }

  public void setAddress(String value)
  {
    setAttributeInternal(ADDRESS, value);
  }

  public String getCountry()
  {
    return (String)getAttributeInternal(COUNTRY);
  }

  public void setCountry(String value)
  {
    setAttributeInternal(COUNTRY, value);
  }

  public String getCity()
  {
    return (String)getAttributeInternal(CITY);
  }

  public void setCity(String value)
  {
    setAttributeInternal(CITY, value);
  }

  public String getState()
  {
    return (String)getAttributeInternal(STATE);
  }

  public void setState(String value)
  {
    setAttributeInternal(STATE, value);
  }

  public String getPostalCode()
  {
    return (String)getAttributeInternal(POSTALCODE);
  }

  public void setPostalCode(String value)
  {
    setAttributeInternal(POSTALCODE, value);
  }

  public String getProvince()
  {
    return (String)getAttributeInternal(PROVINCE);
  }

  public void setProvince(String value)
  {
    setAttributeInternal(PROVINCE, value);
  }

  public String getCounty()
  {
    return (String)getAttributeInternal(COUNTY);
  }

  public void setCounty(String value)
  {
    setAttributeInternal(COUNTY, value);
  }

  public Number getPartySiteId()
  {
    // A null party site id passes the cast and is returned as null, so callers must check before
    // using it.
    return (Number)getAttributeInternal(PARTYSITEID);
  }

  public void setPartySiteId(Number value)
  {
    setAttributeInternal(PARTYSITEID, value);
  }

  public Number getPartyId()
  {
    return (Number)getAttributeInternal(PARTYID);
  }

  public void setPartyId(Number value)
  {
    setAttributeInternal(PARTYID, value);
  }

  /**getAttrInvokeAccessor: generated method to access attributes by index
   */
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Maps an index to its typed getter, for example index 7 (PARTYSITEID) returns
    // getPartySiteId(); any index outside 0 to 8 is left to the superclass.
    switch (index)
    {
      case ADDRESS: return getAddress();
      case COUNTRY: return getCountry();
      case CITY: return getCity();
      case STATE: return getState();
      case POSTALCODE: return getPostalCode();
      case PROVINCE: return getProvince();
      case COUNTY: return getCounty();
      case PARTYSITEID: return getPartySiteId();
      case PARTYID: return getPartyId();
      default: return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method to access attributes by index
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                AttributeDefImpl attrDef) throws Exception
  {
    // No case is listed, so every index, 0 to 8 included, is handed to the superclass and the
    // typed setters above are not reached from here; they run only when called directly.
    switch (index)
    {
      default: super.setAttrInvokeAccessor(index, value, attrDef); return;
    }
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfOneTimeAddrCheckVORowImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfOneTimeAddrCheckVORowImplExportable2(String orgId)
  {
  }


}
