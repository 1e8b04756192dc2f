package oracle.apps.csf.spatial.reversegeo.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of LFRevGeoCodingPVO1. Every attribute is a String, and calcReverseGeoCoding writes them by
 * name, Country through Status.
 */
public class LFRevGeoCodingPVORowImpl extends OAViewRowImpl 
{   
  public static final String RCS_ID = "$Header: LFRevGeoCodingPVORowImpl.java 120.3 2010/10/27 05:06:56 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.reversegeo.server");


  /**
   * Attribute indexes used by the accessors and both dispatch switches. Each must equal the
   * attribute's position in the view definition, so reordering attributes means renumbering here.
   */
  public static final int COUNTRY = 0;
  public static final int POSTALCODE = 1;
  public static final int STATE = 2;
  public static final int COUNTY = 3;
  public static final int CITY = 4;
  public static final int STREET = 5;
  public static final int BLDNGNO = 6;
  public static final int ADDRESS = 7;
  /**
   * Holds "0" for ELOCATION rows and the API's value otherwise.
   */
  public static final int ACCURACYLEVEL = 8;
  /**
   * Stored as text: a number cut to two decimals, the raw API value when it was not numeric, or
   * empty for ELOCATION rows.
   */
  public static final int DISTANCE = 9;
  public static final int MESSAGEDATA = 10;
  /**
   * Rows built by calcReverseGeoCoding always carry "S" here, since rows are inserted only on
   * success.
   */
  public static final int STATUS = 11;

  /**
   * This is the default constructor
   */
  public LFRevGeoCodingPVORowImpl() 
  {
  }

  /**
   * Gets Country attribute value.
   */
  public String getCountry()
  {
    return (String)getAttributeInternal(COUNTRY);
  }

  /**
   * Sets <code>value</code> as attribute value for Country.
   */
  public void setCountry(String value)
  {
    setAttributeInternal(COUNTRY, value);
  }

  /**
   * Gets PostalCode attribute value.
   */
  public String getPostalCode()
  {
    return (String)getAttributeInternal(POSTALCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for PostalCode.
   */
  public void setPostalCode(String value)
  {
    setAttributeInternal(POSTALCODE, value);
  }

  /**
   * Gets State attribute value.
   */
  public String getState()
  {
    return (String)getAttributeInternal(STATE);
  }

  /**
   * Sets <code>value</code> as attribute value for State.
   */
  public void setState(String value)
  {
    setAttributeInternal(STATE, value);
  }

  /**
   * Gets County attribute value.
   */
  public String getCounty()
  {
    return (String)getAttributeInternal(COUNTY);
  }

  /**
   * Sets <code>value</code> as attribute value for County.
   */
  public void setCounty(String value)
  {
    setAttributeInternal(COUNTY, value);
  }

  /**
   * Gets City attribute value.
   */
  public String getCity()
  {
    return (String)getAttributeInternal(CITY);
  }

  /**
   * Sets <code>value</code> as attribute value for City.
   */
  public void setCity(String value)
  {
    setAttributeInternal(CITY, value);
  }

  /**
   * Gets Street attribute value.
   */
  public String getStreet()
  {
    return (String)getAttributeInternal(STREET);
  }

  /**
   * Sets <code>value</code> as attribute value for Street.
   */
  public void setStreet(String value)
  {
    setAttributeInternal(STREET, value);
  }

  /**
   * Gets BldngNo attribute value.
   */
  public String getBldngNo()
  {
    return (String)getAttributeInternal(BLDNGNO);
  }

  /**
   * Sets <code>value</code> as attribute value for BldngNo.
   */
  public void setBldngNo(String value)
  {
    setAttributeInternal(BLDNGNO, value);
  }

  /**
   * Gets Address attribute value.
   */
  public String getAddress()
  {
    return (String)getAttributeInternal(ADDRESS);
  }

  /**
   * Sets <code>value</code> as attribute value for Address.
   */
  public void setAddress(String value)
  {
    setAttributeInternal(ADDRESS, value);
  }

  /**
   * Gets AccuracyLevel attribute value.
   */
  public String getAccuracyLevel()
  {
    return (String)getAttributeInternal(ACCURACYLEVEL);
  }

  /**
   * Sets <code>value</code> as attribute value for AccuracyLevel.
   */
  public void setAccuracyLevel(String value)
  {
    setAttributeInternal(ACCURACYLEVEL, value);
  }

  /**
   * Gets Distance attribute value.
   */
  public String getDistance()
  {
    return (String)getAttributeInternal(DISTANCE);
  }

  /**
   * Sets <code>value</code> as attribute value for Distance.
   */
  public void setDistance(String value)
  {
    setAttributeInternal(DISTANCE, value);
  }

  /**
   * Gets MessageData attribute value.
   */
  public String getMessageData()
  {
    return (String)getAttributeInternal(MESSAGEDATA);
  }

  /**
   * Sets <code>value</code> as attribute value for MessageData.
   */
  public void setMessageData(String value)
  {
    setAttributeInternal(MESSAGEDATA, value);
  }

  /**
   * Gets Status attribute value.
   */
  public String getStatus()
  {
    return (String)getAttributeInternal(STATUS);
  }

  /**
   * Sets <code>value</code> as attribute value for Status.
   */
  public void setStatus(String value)
  {
    setAttributeInternal(STATUS, value);
  }

  /**
   * Dispatches attribute reads by index to the getters.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Every constant above needs a case here and in setAttrInvokeAccessor. Otherwise access by
    // that index bypasses the matching getter or setter.
    switch (index)
    {
    case COUNTRY: 
      return getCountry();
    case POSTALCODE: 
      return getPostalCode();
    case STATE: 
      return getState();
    case COUNTY: 
      return getCounty();
    case CITY: 
      return getCity();
    case STREET: 
      return getStreet();
    case BLDNGNO: 
      return getBldngNo();
    case ADDRESS: 
      return getAddress();
    case ACCURACYLEVEL: 
      return getAccuracyLevel();
    case DISTANCE: 
      return getDistance();
    case MESSAGEDATA: 
      return getMessageData();
    case STATUS: 
      return getStatus();
    default: 
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Dispatches attribute writes by index to the setters.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Values are cast to String, so writing any other type by index throws ClassCastException.
    // Null passes through.
    switch (index)
    {
    case COUNTRY: 
      setCountry((String)value);
      return;
    case POSTALCODE: 
      setPostalCode((String)value);
      return;
    case STATE: 
      setState((String)value);
      return;
    case COUNTY: 
      setCounty((String)value);
      return;
    case CITY: 
      setCity((String)value);
      return;
    case STREET: 
      setStreet((String)value);
      return;
    case BLDNGNO: 
      setBldngNo((String)value);
      return;
    case ADDRESS: 
      setAddress((String)value);
      return;
    case ACCURACYLEVEL: 
      setAccuracyLevel((String)value);
      return;
    case DISTANCE: 
      setDistance((String)value);
      return;
    case MESSAGEDATA: 
      setMessageData((String)value);
      return;
    case STATUS: 
      setStatus((String)value);
      return;
    default: 
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  public void sampleLFRevGeoCodingPVORowImplExportable()
  {

  }

  public void sampleLFRevGeoCodingPVORowImplExportable2(String value)
  {

  }
}
