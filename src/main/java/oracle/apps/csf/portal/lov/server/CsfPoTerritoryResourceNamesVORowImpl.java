package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * One row of the territory resource names query, with five attributes reached by index.
 */
public class CsfPoTerritoryResourceNamesVORowImpl extends OAViewRowImpl  
{

  /**
   * These indexes must follow the attribute order of the view object definition and the cases in
   * the two switches below.
   */
  public static final int RESOURCEID = 0;
  public static final int RESOURCENAME = 1;
  public static final int TERRID = 2;
  public static final int RESOURCETYPE = 3;
  public static final int GROUPNAME = 4;

    public CsfPoTerritoryResourceNamesVORowImpl()
    {
    }

  /**Gets the attribute value for ResourceId using the alias name ResourceId.
   */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**Sets <code>value</code> as the attribute value for ResourceId using the alias name ResourceId.
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**Gets the attribute value for ResourceName using the alias name ResourceName.
   */
  public String getResourceName()
  {
    return (String) getAttributeInternal(RESOURCENAME);
  }

  /**Sets <code>value</code> as the attribute value for ResourceName using the alias name ResourceName.
   */
  public void setResourceName(String value)
  {
         setAttributeInternal(RESOURCENAME, value);
  }

  /**Gets the attribute value for TerrId using the alias name TerrId.
   */
  public Number getTerrId()
  {
    return (Number)getAttributeInternal(TERRID);
  }

  /**Sets <code>value</code> as the attribute value for TerrId using the alias name TerrId.
   */
  public void setTerrId(Number value)
  {
    setAttributeInternal(TERRID, value);
  }

    public String getResourceType() {
      return (String)getAttributeInternal(RESOURCETYPE);
    }

    public void setResourceType(String value) {
      setAttributeInternal(RESOURCETYPE, value);
    }

    public String getGroupName() {
      return (String)getAttributeInternal(GROUPNAME);
    }

    public void setGroupName(String value) {
      setAttributeInternal(GROUPNAME, value);
    }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each index to its typed getter. Any other index is handled by the superclass.
    switch (index)
    {
    case RESOURCEID:
            return getResourceId();
    case RESOURCENAME:
            return getResourceName();
    case TERRID:
            return getTerrId();
    case RESOURCETYPE:
            return getResourceType();
    case GROUPNAME:
            return getGroupName();
      default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Only TerrId and GroupName are routed through their setters here. ResourceId, ResourceName
    // and ResourceType fall to the superclass handling.
    switch (index)
    {
    case TERRID:
            setTerrId( (Number)value);
            return;
    case GROUPNAME:
            setGroupName( (String) value);
            return;
      default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  public static final String RCS_ID="$Header: CsfPoTerritoryResourceNamesVORowImpl.java 120.4 2011/08/22 16:41:32 usr02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void sampleCsfPoTerritoryResourceNamesVORowImplExportable()
  {
  }

  public void sampleCsfPoTerritoryResourceNamesVORowImplExportable2(String id)
  {
  }


}
