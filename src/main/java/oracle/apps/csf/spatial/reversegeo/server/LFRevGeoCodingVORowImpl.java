package oracle.apps.csf.spatial.reversegeo.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class LFRevGeoCodingVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: LFRevGeoCodingVORowImpl.java 120.3 2010/10/27 05:10:11 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.reversegeo.server");


  /**
   * Index 0, and the only attribute with Java accessors.
   */
  public static final int ADDRESS = 0;

  /**
   * This is the default constructor
   */
  public LFRevGeoCodingVORowImpl()
  {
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
   * Dispatches attribute reads by index to the getters.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
    case ADDRESS:
      return getAddress();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Leaves all attribute writes by index to the superclass.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Writes by index, ADDRESS included, go straight to the superclass and never reach setAddress.
    // Checks added to setAddress would not run for those writes.
    switch (index)
    {
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }




  public void sampleLFRevGeoCodingVORowImplExportable()
  {

  }

  public void sampleLFRevGeoCodingVORowImplExportable2(String value)
  {

  }

}
