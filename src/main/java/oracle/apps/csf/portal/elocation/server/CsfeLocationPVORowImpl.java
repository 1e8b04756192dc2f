package oracle.apps.csf.portal.elocation.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the page view object. Every typed getter and setter reads or writes through
 * getAttributeInternal or setAttributeInternal, using one of the fixed indices below.
 */
public class CsfeLocationPVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID = 
  "$Header: CsfeLocationPVORowImpl.java 120.1 2010/12/15 09:03:24 devuser noship $";

  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * Indices of the attributes defined in this row.
   */
  public static final int ROWKEY = 0;
  /**
   * The indices run from 0 to 19 with no gaps. They are the positions the framework uses for this
   * row's attributes, so renumbering one makes every accessor and both switch statements reach a
   * different attribute.
   */
  public static final int SIDERNSWITCHER = 1;
  public static final int STARTADDRESS = 2;
  public static final int ENDADDRESS = 3;
  public static final int STARTADDRLONLAT = 4;
  public static final int ENDADDRLONLAT = 5;
  /**
   * Attributes named is...Rendered or is...Render hold Boolean values. RowKey holds
   * oracle.jbo.domain.Number. Every other attribute holds a String.
   */
  public static final int ISSTARTRENDERED = 6;
  public static final int ISENDRENDERED = 7;
  public static final int DRIVINGINSTRUCTIONS = 8;
  public static final int ISDRIVINGDIRECTIONSRENDERED = 9;
  /**
   * The FOIID attributes are plain Strings here. Nothing in this class parses or checks them.
   */
  public static final int STARTADDRFOIID = 10;
  public static final int ENDADDRFOIID = 11;
  public static final int IFRAMETEXT = 12;
  public static final int MAPURL = 13;
  public static final int ISPRINTBTNRENDER = 14;
  public static final int ISSTARTFREETEXTRENDER = 15;
  public static final int ISENDFREETEXTRENDER = 16;
  public static final int STARTFREETEXT = 17;
  public static final int ENDFREETEXT = 18;
  public static final int ISMATCHTABLERENDERED = 19;


  /**This is the default constructor
   */
  public CsfeLocationPVORowImpl()
  {
  }

  /**Gets attribute value for RowKey using the alias name RowKey
   */
  public oracle.jbo.domain.Number getRowKey()
  {
    // RowKey is the only attribute in this row that is not a String or a Boolean.
    return (oracle.jbo.domain.Number)getAttributeInternal(ROWKEY);
  }

  /**Sets <code>value</code> as attribute value for RowKey using the alias name RowKey
   */
  public void setRowKey(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ROWKEY, value);
  }

  /**Gets attribute value for sideRNSwitcher using the alias name SideRNSwitcher
   */
  public String getSideRNSwitcher()
  {
    return (String)getAttributeInternal(SIDERNSWITCHER);
  }

  /**Sets <code>value</code> as attribute value for sideRNSwitcher using the alias name SideRNSwitcher
   */
  public void setSideRNSwitcher(String value)
  {
    setAttributeInternal(SIDERNSWITCHER, value);
  }

  /**getAttrInvokeAccessor: reads an attribute by index through its accessor.
   */
  protected Object getAttrInvokeAccessor(int index, 
    AttributeDefImpl attrDef) throws Exception
  {
    // Dispatches the framework's read by index to the typed getter. A new attribute needs a
    // constant, a getter, and a case here and in setAttrInvokeAccessor; otherwise it falls through
    // to the superclass.
    switch (index)
    {
    case ROWKEY:
      return getRowKey();
    case SIDERNSWITCHER:
      return getSideRNSwitcher();
    case STARTADDRESS:
      return getStartAddress();
    case ENDADDRESS:
      return getEndAddress();
    case STARTADDRLONLAT:
      return getStartAddrLonLat();
    case ENDADDRLONLAT:
      return getEndAddrLonLat();
    case ISSTARTRENDERED:
      return getisStartRendered();
    case ISENDRENDERED:
      return getisEndRendered();
    case DRIVINGINSTRUCTIONS:
      return getdrivingInstructions();
    case ISDRIVINGDIRECTIONSRENDERED:
      return getisDrivingDirectionsRendered();
    case STARTADDRFOIID:
      return getStartAddrFOIID();
    case ENDADDRFOIID:
      return getEndAddrFOIID();
    case IFRAMETEXT:
      return getiFrameText();
    case MAPURL:
      return getmapURL();
    case ISPRINTBTNRENDER:
      return getisPrintBtnRender();
    case ISSTARTFREETEXTRENDER:
      return getisStartFreeTextRender();
    case ISENDFREETEXTRENDER:
      return getisEndFreeTextRender();
    case STARTFREETEXT:
      return getstartFreeText();
    case ENDFREETEXT:
      return getendFreeText();
    case ISMATCHTABLERENDERED:
      return getisMatchTableRendered();
    // Any index outside 0 to 19 is handled by OAViewRowImpl.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: writes an attribute by index through its accessor.
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
    AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts the untyped value to that attribute's type. A value of another type throws
    // ClassCastException before anything is stored. A null passes every cast and is stored as is.
    switch (index)
    {
    case ROWKEY:
      setRowKey((oracle.jbo.domain.Number)value);
      return;
    case SIDERNSWITCHER:
      setSideRNSwitcher((String)value);
      return;
    case STARTADDRESS:
      setStartAddress((String)value);
      return;
    case ENDADDRESS:
      setEndAddress((String)value);
      return;
    case STARTADDRLONLAT:
      setStartAddrLonLat((String)value);
      return;
    case ENDADDRLONLAT:
      setEndAddrLonLat((String)value);
      return;
    // From this case on, Boolean and String attributes alternate. The cast must follow the
    // attribute's type, not its position in the list.
    case ISSTARTRENDERED:
      setisStartRendered((Boolean)value);
      return;
    case ISENDRENDERED:
      setisEndRendered((Boolean)value);
      return;
    case DRIVINGINSTRUCTIONS:
      setdrivingInstructions((String)value);
      return;
    case ISDRIVINGDIRECTIONSRENDERED:
      setisDrivingDirectionsRendered((Boolean)value);
      return;
    case STARTADDRFOIID:
      setStartAddrFOIID((String)value);
      return;
    case ENDADDRFOIID:
      setEndAddrFOIID((String)value);
      return;
    case IFRAMETEXT:
      setiFrameText((String)value);
      return;
    case MAPURL:
      setmapURL((String)value);
      return;
    case ISPRINTBTNRENDER:
      setisPrintBtnRender((Boolean)value);
      return;
    case ISSTARTFREETEXTRENDER:
      setisStartFreeTextRender((Boolean)value);
      return;
    case ISENDFREETEXTRENDER:
      setisEndFreeTextRender((Boolean)value);
      return;
    case STARTFREETEXT:
      setstartFreeText((String)value);
      return;
    case ENDFREETEXT:
      setendFreeText((String)value);
      return;
    case ISMATCHTABLERENDERED:
      setisMatchTableRendered((Boolean)value);
      return;
    // Indices this class does not list are written by OAViewRowImpl.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**Gets attribute value for startAddress using the alias name StartAddress
   */
  public String getStartAddress()
  {
    return (String)getAttributeInternal(STARTADDRESS);
  }

  /**Sets <code>value</code> as attribute value for startAddress using the alias name StartAddress
   */
  public void setStartAddress(String value)
  {
    setAttributeInternal(STARTADDRESS, value);
  }

  /**Gets attribute value for endAddress using the alias name EndAddress
   */
  public String getEndAddress()
  {
    return (String)getAttributeInternal(ENDADDRESS);
  }

  /**Sets <code>value</code> as attribute value for endAddress using the alias name EndAddress
   */
  public void setEndAddress(String value)
  {
    setAttributeInternal(ENDADDRESS, value);
  }

  /**Gets attribute value for startAddrLonLat using the alias name StartAddrLonLat
   */
  public String getStartAddrLonLat()
  {
    return (String)getAttributeInternal(STARTADDRLONLAT);
  }

  /**Sets <code>value</code> as attribute value for startAddrLonLat using the alias name StartAddrLonLat
   */
  public void setStartAddrLonLat(String value)
  {
    setAttributeInternal(STARTADDRLONLAT, value);
  }

  /**Gets attribute value for endAddrLonLat using the alias name EndAddrLonLat
   */
  public String getEndAddrLonLat()
  {
    return (String)getAttributeInternal(ENDADDRLONLAT);
  }

  /**Sets <code>value</code> as attribute value for endAddrLonLat using the alias name EndAddrLonLat
   */
  public void setEndAddrLonLat(String value)
  {
    setAttributeInternal(ENDADDRLONLAT, value);
  }

  /**Gets attribute value for isStartRendered using the alias name isStartRendered
   */
  public Boolean getisStartRendered()
  {
    // Returns a Boolean object, not a primitive. Unboxing the result throws NullPointerException
    // when the stored value is null.
    return (Boolean)getAttributeInternal(ISSTARTRENDERED);
  }

  /**Sets <code>value</code> as attribute value for isStartRendered using the alias name isStartRendered
   */
  public void setisStartRendered(Boolean value)
  {
    setAttributeInternal(ISSTARTRENDERED, value);
  }

  /**Gets attribute value for isEndRendered using the alias name isEndRendered
   */
  public Boolean getisEndRendered()
  {
    // Like isStartRendered, this returns a boxed Boolean that may be null.
    return (Boolean)getAttributeInternal(ISENDRENDERED);
  }

  /**Sets <code>value</code> as attribute value for isEndRendered using the alias name isEndRendered
   */
  public void setisEndRendered(Boolean value)
  {
    setAttributeInternal(ISENDRENDERED, value);
  }

  /**Gets attribute value for drivingInstructions using the alias name drivingInstructions
   */
  public String getdrivingInstructions()
  {
    // Driving instructions are held as one String. This class does not split or format them.
    return (String)getAttributeInternal(DRIVINGINSTRUCTIONS);
  }

  /**Sets <code>value</code> as attribute value for drivingInstructions using the alias name drivingInstructions
   */
  public void setdrivingInstructions(String value)
  {
    setAttributeInternal(DRIVINGINSTRUCTIONS, value);
  }

  /**Gets attribute value for isDrivingDirectionsRendered using the alias name isDrivingDirectionsRendered
   */
  public Boolean getisDrivingDirectionsRendered()
  {
    // A boxed Boolean. Callers that unbox it must allow for null.
    return (Boolean)getAttributeInternal(ISDRIVINGDIRECTIONSRENDERED);
  }

  /**Sets <code>value</code> as attribute value for isDrivingDirectionsRendered using the alias name isDrivingDirectionsRendered
   */
  public void setisDrivingDirectionsRendered(Boolean value)
  {
    setAttributeInternal(ISDRIVINGDIRECTIONSRENDERED, value);
  }

  /**Gets attribute value for StartAddrFOIID using the alias name StartAddrFOIID
   */
  public String getStartAddrFOIID()
  {
    return (String)getAttributeInternal(STARTADDRFOIID);
  }

  /**Sets <code>value</code> as attribute value for StartAddrFOIID using the alias name StartAddrFOIID
   */
  public void setStartAddrFOIID(String value)
  {
    setAttributeInternal(STARTADDRFOIID, value);
  }

  /**Gets attribute value for EndAddrFOIID using the alias name EndAddrFOIID
   */
  public String getEndAddrFOIID()
  {
    return (String)getAttributeInternal(ENDADDRFOIID);
  }

  /**Sets <code>value</code> as attribute value for EndAddrFOIID using the alias name EndAddrFOIID
   */
  public void setEndAddrFOIID(String value)
  {
    setAttributeInternal(ENDADDRFOIID, value);
  }

  /**Gets attribute value for iFrameText using the alias name iFrameText
   */
  public String getiFrameText()
  {
    // The iFrame text is stored and returned unchanged. No escaping or validation happens here.
    return (String)getAttributeInternal(IFRAMETEXT);
  }

  /**Sets <code>value</code> as attribute value for iFrameText using the alias name iFrameText
   */
  public void setiFrameText(String value)
  {
    setAttributeInternal(IFRAMETEXT, value);
  }

  /**Gets attribute value for mapURL using the alias name mapURL
   */
  public String getmapURL()
  {
    // The map URL is a plain String. This class does not check its form.
    return (String)getAttributeInternal(MAPURL);
  }

  /**Sets <code>value</code> as attribute value for mapURL using the alias name mapURL
   */
  public void setmapURL(String value)
  {
    setAttributeInternal(MAPURL, value);
  }

  /**Gets attribute value for isPrintBtnRender using the alias name isPrintBtnRender
   */
  public Boolean getisPrintBtnRender()
  {
    // A boxed Boolean, which may be null, like the other render flags.
    return (Boolean)getAttributeInternal(ISPRINTBTNRENDER);
  }

  /**Sets <code>value</code> as attribute value for isPrintBtnRender using the alias name isPrintBtnRender
   */
  public void setisPrintBtnRender(Boolean value)
  {
    setAttributeInternal(ISPRINTBTNRENDER, value);
  }

  /**Gets attribute value for startFreeText using the alias name startFreeText
   */
  public String getstartFreeText()
  {
    return (String)getAttributeInternal(STARTFREETEXT);
  }

  /**Sets <code>value</code> as attribute value for startFreeText using the alias name startFreeText
   */
  public void setstartFreeText(String value)
  {
    setAttributeInternal(STARTFREETEXT, value);
  }

  /**Gets attribute value for endFreeText using the alias name endFreeText
   */
  public String getendFreeText()
  {
    return (String)getAttributeInternal(ENDFREETEXT);
  }

  /**Sets <code>value</code> as attribute value for endFreeText using the alias name endFreeText
   */
  public void setendFreeText(String value)
  {
    setAttributeInternal(ENDFREETEXT, value);
  }

  /**Gets attribute value for isStartFreeTextRender using the alias name isStartFreeTextRender
   */
  public Boolean getisStartFreeTextRender()
  {
    return (Boolean)getAttributeInternal(ISSTARTFREETEXTRENDER);
  }

  /**Sets <code>value</code> as attribute value for isStartFreeTextRender using the alias name isStartFreeTextRender
   */
  public void setisStartFreeTextRender(Boolean value)
  {
    setAttributeInternal(ISSTARTFREETEXTRENDER, value);
  }

  /**Gets attribute value for isEndFreeTextRender using the alias name isEndFreeTextRender
   */
  public Boolean getisEndFreeTextRender()
  {
    return (Boolean)getAttributeInternal(ISENDFREETEXTRENDER);
  }

  /**Sets <code>value</code> as attribute value for isEndFreeTextRender using the alias name isEndFreeTextRender
   */
  public void setisEndFreeTextRender(Boolean value)
  {
    setAttributeInternal(ISENDFREETEXTRENDER, value);
  }

  /**Gets attribute value for isMatchTableRendered using the alias name isMatchTableRendered
   */
  public Boolean getisMatchTableRendered()
  {
    // The last index, 19. A new attribute would take 20 and need matching switch cases.
    return (Boolean)getAttributeInternal(ISMATCHTABLERENDERED);
  }

  /**Sets <code>value</code> as attribute value for isMatchTableRendered using the alias name isMatchTableRendered
   */
  public void setisMatchTableRendered(Boolean value)
  {
    setAttributeInternal(ISMATCHTABLERENDERED, value);
  }


}
