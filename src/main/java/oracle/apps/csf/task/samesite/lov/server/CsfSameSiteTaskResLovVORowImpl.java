package oracle.apps.csf.task.samesite.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * A row of the resource LOV, with four attributes read and written by position 0 to 3.
 */
public class CsfSameSiteTaskResLovVORowImpl extends OAViewRowImpl 
{

  public static final String RCS_ID="$Header: CsfSameSiteTaskResLovVORowImpl.java 120.0.12020000.1 2015/04/23 08:58:01 devuser noship $";
  public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.lov.server");

  /**
   * Attribute positions used by getAttributeInternal and setAttributeInternal; each must match the
   * attribute order in the view object definition.
   */
  public static final int RESOURCEID = 0;
  public static final int RESOURCETYPE = 1;


    /**
     *
     * @return the resource id for this reosurce
     */
    public oracle.jbo.domain.Number getResourceId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(RESOURCEID);
    }

    
    /**
     *
     * @param value the resource id for this reosurce
     */
    public void setResourceId(oracle.jbo.domain.Number value) {
        setAttributeInternal(RESOURCEID, value);
    }


    /**
     *
     * @return the resource type
     */
    public String getResourceType() {
        return (String) getAttributeInternal(RESOURCETYPE);
    }

    /**
     *
     * @param value the resource type
     */
    public void setResourceType(String value) {
        setAttributeInternal(RESOURCETYPE, value);
    }


  /**
   * Position 2, declared next to its accessors.
   */
  public static final int RESOURCETYPENAME = 2;

    /**
     *
     * @return the resource type name
     */
    public String getResourceTypeName() {
        return (String) getAttributeInternal(RESOURCETYPENAME);
    }
    
    
    /**
     *
     * @param value the resource type name value
     */
    public void setResourceTypeName(String value) {
        setAttributeInternal(RESOURCETYPENAME, value);
    }



  /**
   * Position 3, declared next to its accessors.
   */
  public static final int RESOURCENAME = 3;


    /**
     *
     * @return The resource name
     */
    public String getResourceName() {
        return (String) getAttributeInternal(RESOURCENAME);
    }
    /**
     *
     * @param value the resource name
     */
    public void setResourceName(String value) {
        setAttributeInternal(RESOURCENAME, value);
    }


  /**
   * getAttrInvokeAccessor: returns the attribute value for the given index.
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    // Indexes not listed fall through to the superclass.
    switch (index) {
    case RESOURCEID:
      return getResourceId();
    case RESOURCETYPE:
      return getResourceType();
    case RESOURCETYPENAME:
      return getResourceTypeName();
    case RESOURCENAME:
      return getResourceName();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: delegates all attributes to the superclass.
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
    // No attribute has its own set handling; every index goes to the superclass.
    switch (index) {
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }


public void sampleCsfSameSiteTaskResLovVORowImplExportable()
{
}

public void sampleCsfSameSiteTaskResLovVORowImplExportable2(String tgr)
{
}


}
