package oracle.apps.csf.admin.resource.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * This is a row of a two-attribute poplist view, holding a lookup code and its value.
 */
public class RoleAccessTypesVORowImpl extends OAViewRowImpl 
{  
  public static final String RCS_ID="$Header: RoleAccessTypesVORowImpl.java 120.0 2010/10/21 10:15:56 devuser1 noship $";
  

  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  
  /**
   * These indexes are the attribute positions in the view definition and must match its attribute
   * order. The getters, setters and both accessor switches all depend on them.
   */
  public static final int LOOKUPCODE=0;
  public static final int LOOKUPVALUE=1;

  /**This is the default constructor
   */
  public RoleAccessTypesVORowImpl()
  {
  }

  /**Gets the attribute value for the attribute LookupCode
   */
  public String getLookupCode()
  {
    return (String)getAttributeInternal(LOOKUPCODE);
  }

  /**Sets <code>value</code> as attribute value for the attribute LookupCode
   */
  public void setLookupCode(String value)
  {
    setAttributeInternal(LOOKUPCODE, value);
  }

  /**Gets the attribute value for the attribute LookupValue
   */
  public String getLookupValue()
  {
    return (String)getAttributeInternal(LOOKUPVALUE);
  }

  /**Sets <code>value</code> as attribute value for the attribute LookupValue
   */
  public void setLookupValue(String value)
  {
    setAttributeInternal(LOOKUPVALUE, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // Reads by index go to the typed getters. Any other index is handed to the superclass.
    switch (index)
    {
      case LOOKUPCODE:
        return getLookupCode();
      case LOOKUPVALUE:
        return getLookupValue();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                    AttributeDefImpl attrDef) throws Exception
  {
    // No index has its own case here. Every write by index, including LookupCode and LookupValue,
    // goes to the superclass.
    switch (index)
    {
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }
}
