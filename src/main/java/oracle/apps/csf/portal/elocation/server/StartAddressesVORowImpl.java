package oracle.apps.csf.portal.elocation.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row with three String attributes: Address, LonLat and FOIID at indices 0, 1 and 2. No
 * constructor is declared, so Java supplies the default one.
 */
public class StartAddressesVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = 
  "$Header: StartAddressesVORowImpl.java 120.0 2009/09/02 15:22:57 devuser noship $";

  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * Indices of the attributes defined in this row.
   */
  public static final int ADDRESS = 0;
  public static final int LONLAT = 1;
  /**
   * FOIID is index 2 here but index 0 in FOIVORowImpl. Each constant belongs to its own row class.
   */
  public static final int FOIID = 2;

  /**Gets attribute value for Address using the alias name Address
   */
  public String getAddress()
  {
    return (String)getAttributeInternal(ADDRESS);
  }

  /**Sets <code>value</code> as attribute value for Address using the alias name Address
   */
  public void setAddress(String value)
  {
    setAttributeInternal(ADDRESS, value);
  }

  /**Gets attribute value for LonLat using the alias name LonLat
   */
  public String getLonLat()
  {
    return (String)getAttributeInternal(LONLAT);
  }

  /**Sets <code>value</code> as attribute value for LonLat using the alias name LonLat
   */
  public void setLonLat(String value)
  {
    setAttributeInternal(LONLAT, value);
  }

  /**getAttrInvokeAccessor: reads an attribute by index through its accessor.
   */
  protected Object getAttrInvokeAccessor(int index, 
    AttributeDefImpl attrDef) throws Exception
  {
    // Indices above 2 go to OAViewRowImpl. A new attribute needs a case here and in
    // setAttrInvokeAccessor.
    switch (index)
    {
    case ADDRESS:
      return getAddress();
    case LONLAT:
      return getLonLat();
    case FOIID:
      return getFOIID();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: writes an attribute by index through its accessor.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
    AttributeDefImpl attrDef) throws Exception
  {
    // Each value is cast to String, so another type throws ClassCastException. Null is stored
    // unchanged.
    switch (index)
    {
    case ADDRESS:
      setAddress((String)value);
      return;
    case LONLAT:
      setLonLat((String)value);
      return;
    case FOIID:
      setFOIID((String)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }
  /**Gets attribute value for foiid using the alias name foiid
   */
  public String getFOIID()
  {
    return (String)getAttributeInternal(FOIID);
  }

  /**Sets <code>value</code> as attribute value for foiid using the alias name foiid
   */
  public void setFOIID(String value)
  {
    setAttributeInternal(FOIID, value);
  }

}
