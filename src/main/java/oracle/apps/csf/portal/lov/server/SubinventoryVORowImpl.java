package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with five attributes at indices 0 to 4, in view-definition order. The ResourceId
 * accessors sit after the dispatch methods, but index 4 is still the last attribute.
 */
public class SubinventoryVORowImpl extends OAViewRowImpl 
{
  /**
   * The version fields come before the index constants, but that order does not matter because
   * both are compile-time constants.
   */
  public static final String RCS_ID="$Header: SubinventoryVORowImpl.java 120.0 2005/05/25 11:13:37 devbuild noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "oracle.apps.csf.portal.lov.server");

  protected static final int SUBINVENTORYCODE = 0;
  protected static final int SUBINVENTORYTYPE = 1;
  protected static final int ORGANIZATIONID = 2;
  protected static final int ORGANIZATIONCODE = 3;
  /**
   * RESOURCEID is matched in both switches below even though its accessors are defined later in
   * the class. A new attribute needs all four places updated.
   */
  protected static final int RESOURCEID = 4;
  
  /**
   * This is the default constructor.
   */
  public SubinventoryVORowImpl()
  {
  }

  /**Gets the attribute value for SUBINVENTORY_CODE, using the alias name SubinventoryCode
   */
  public String getSubinventoryCode()
  {
    return (String)getAttributeInternal(SUBINVENTORYCODE);
  }

  /**Sets <code>value</code> as attribute value for SUBINVENTORY_CODE, using the alias name SubinventoryCode
   */
  public void setSubinventoryCode(String value)
  {
    setAttributeInternal(SUBINVENTORYCODE, value);
  }

  /**Gets the attribute value for SUBINVENTORY_TYPE, using the alias name SubinventoryType
   */
  public String getSubinventoryType()
  {
    return (String)getAttributeInternal(SUBINVENTORYTYPE);
  }

  /**Sets <code>value</code> as attribute value for SUBINVENTORY_TYPE, using the alias name SubinventoryType
   */
  public void setSubinventoryType(String value)
  {
    setAttributeInternal(SUBINVENTORYTYPE, value);
  }

  /**Gets the attribute value for ORGANIZATION_ID, using the alias name OrganizationId
   */
  public oracle.jbo.domain.Number getOrganizationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(ORGANIZATIONID);
  }

  /**Sets <code>value</code> as attribute value for ORGANIZATION_ID, using the alias name OrganizationId
   */
  public void setOrganizationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(ORGANIZATIONID, value);
  }

  /**Gets the attribute value for ORGANIZATION_CODE, using the alias name OrganizationCode
   */
  public String getOrganizationCode()
  {
    return (String)getAttributeInternal(ORGANIZATIONCODE);
  }

  /**Sets <code>value</code> as attribute value for ORGANIZATION_CODE, using the alias name OrganizationCode
   */
  public void setOrganizationCode(String value)
  {
    setAttributeInternal(ORGANIZATIONCODE, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case SUBINVENTORYCODE:
        return getSubinventoryCode();
      case SUBINVENTORYTYPE:
        return getSubinventoryType();
      case ORGANIZATIONID:
        return getOrganizationId();
      case ORGANIZATIONCODE:
        return getOrganizationCode();
      // Reads by index use the typed getters, so getResourceId below is reached through this case
      // as well.
      case RESOURCEID:
        return getResourceId();
      // Indices outside 0 to 4 are left to the superclass.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case SUBINVENTORYCODE:
        setSubinventoryCode((String)value);
        return;
      case SUBINVENTORYTYPE:
        setSubinventoryType((String)value);
        return;
      case ORGANIZATIONID:
        setOrganizationId((oracle.jbo.domain.Number)value);
        return;
      case ORGANIZATIONCODE:
        setOrganizationCode((String)value);
        return;
      // A non-null value that is not oracle.jbo.domain.Number throws ClassCastException here. Null
      // is stored as null.
      case RESOURCEID:
        setResourceId((oracle.jbo.domain.Number)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets the attribute value for RESOURCE_ID, using the alias name ResourceId
   */
  public oracle.jbo.domain.Number getResourceId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
  }

  /**Sets <code>value</code> as attribute value for RESOURCE_ID, using the alias name ResourceId
   */
  public void setResourceId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

}
