package oracle.apps.csf.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
* *****************************************************************************
 *   NAME
 *     DeviceTagsVORowImpl.java
 *******************************************************************************
* 
*/

public class DeviceTagsVORowImpl extends OAViewRowImpl 
{

  /**
   * Version header passed to VersionInfo.recordClassVersion below.
   */
  public static final String RCS_ID=
    "$Header: DeviceTagsVORowImpl.java 120.1 2010/09/09 11:52:26 adoe noship $";
  /**
   * Registers RCS_ID under this package once, when the class is initialised. The boolean exists
   * only so that the call runs.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.lov.server");

  public DeviceTagsVORowImpl()
  {
  }


  //Method to return the DeviceTag.
  public String getDeviceTag() 
  {
    return (String) getAttributeInternal(DEVICETAG);
  }

  //Method to set the DeviceTag.
  public void setDeviceTag(String value) 
  {
    setAttributeInternal(DEVICETAG, value);
  }

  //Method to return the DeviceId.
  public Number getDeviceId() 
  {
    return (Number) getAttributeInternal(DEVICEID);
  }

  //Method to set the DeviceId.
  public void setDeviceId(Number value) 
  {
    setAttributeInternal(DEVICEID, value);
  }

  //Method to return the StartDateActive.
  public oracle.jbo.domain.Date getStartDateActive() 
  {
    return (oracle.jbo.domain.Date) getAttributeInternal(STARTDATEACTIVE);
  }

  //Method to set the Start date active.
  public void setStartDateActive(oracle.jbo.domain.Date value) 
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  //Method to return the EndDateActive.
  public oracle.jbo.domain.Date getEndDateActive() 
  {
    return (oracle.jbo.domain.Date) getAttributeInternal(ENDDATEACTIVE);
  }

  //Method to set the End date active.
  public void setEndDateActive(oracle.jbo.domain.Date value) 
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Routes generic attribute reads by index to the typed getters. Unknown indexes go to the
    // superclass. Each index constant must match the attribute's position in the view object,
    // because both switches dispatch on these values.
    switch (index) 
    {
    case DEVICETAG: 
      return getDeviceTag();
    case DEVICEID: 
      return getDeviceId();
    case STARTDATEACTIVE: 
      return getStartDateActive();
    case ENDDATEACTIVE: 
      return getEndDateActive();
    default: 
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, 
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // DeviceTag has no case here. A generic write to index 0 therefore goes to the superclass, not
    // to setDeviceTag.
    switch (index) 
    {
    case DEVICEID: 
      setDeviceId((Number) value);
      return;
    case STARTDATEACTIVE: 
      setStartDateActive((oracle.jbo.domain.Date) value);
      return;
    case ENDDATEACTIVE: 
      setEndDateActive((oracle.jbo.domain.Date) value);
      return;
    default: 
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  // Attribute indexes of the view row.
  public static final int DEVICETAG = 0;
  public static final int DEVICEID = 1;
  public static final int STARTDATEACTIVE = 2;
  public static final int ENDDATEACTIVE = 3;


}
