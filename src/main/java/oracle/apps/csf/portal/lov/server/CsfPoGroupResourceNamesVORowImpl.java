package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class CsfPoGroupResourceNamesVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: CsfPoGroupResourceNamesVORowImpl.java 120.0 2009/05/11 09:58:41 cgreen noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  public static final int RESOURCEID = 0;
  public static final int RESOURCENAME = 1;
  public static final int GROUPID = 2;
  public static final int RESOURCETYPE = 3;
  public static final int GROUPNAME = 4;


  /**
   * Gets the attribute value for the calculated attribute ResourceId.
   * @return the ResourceId
   */
  public Number getResourceId()
  {
    return (Number) getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ResourceId.
   * @param value value to set the ResourceId
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ResourceName.
   * @return the ResourceName
   */
  public String getResourceName()
  {
    return (String) getAttributeInternal(RESOURCENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ResourceName.
   * @param value value to set the ResourceName
   */
  public void setResourceName(String value)
  {
    setAttributeInternal(RESOURCENAME, value);
  }

  /**
   * Gets the attribute value for the calculated attribute GroupId.
   * @return the GroupId
   */
  public Number getGroupId()
  {
    return (Number) getAttributeInternal(GROUPID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute GroupId.
   * @param value value to set the GroupId
   */
  public void setGroupId(Number value)
  {
    setAttributeInternal(GROUPID, value);
  }

  /**
   * Gets the attribute value for the calculated attribute ResourceType.
   * @return the ResourceType
   */
  public String getResourceType()
  {
    return (String) getAttributeInternal(RESOURCETYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute ResourceType.
   * @param value value to set the ResourceType
   */
  public void setResourceType(String value)
  {
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**
   * Gets the attribute value for the calculated attribute GroupName.
   * @return the GroupName
   */
  public String getGroupName()
  {
    return (String) getAttributeInternal(GROUPNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the calculated attribute GroupName.
   * @param value value to set the GroupName
   */
  public void setGroupName(String value)
  {
    setAttributeInternal(GROUPNAME, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   * @param index index of the desired attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
    case RESOURCEID:
      return getResourceId();
    case RESOURCENAME:
      return getResourceName();
    case GROUPID:
      return getGroupId();
    case RESOURCETYPE:
      return getResourceType();
    case GROUPNAME:
      return getGroupName();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   * Only GroupName is set through its accessor; other attributes go to the superclass.
   * @param index attribute index
   * @param object object value to set
   * @param attrDesc attribute definition impl of the object being set.
   */
  protected void setAttrInvokeAccessor(int index, Object object, AttributeDefImpl attrDesc) throws Exception 
  {
    switch (index)
    {
    case GROUPNAME:
      setGroupName((String)object);
      return;
    default:
      super.setAttrInvokeAccessor(index, object, attrDesc);
      return;
    }
  }

  public void sampleCsfPoGroupResourceNamesVORowImplExportable()
  {}

  public void sampleCsfPoGroupResourceNamesVORowImplExportable2(
    String parameterName)
  {}
}
