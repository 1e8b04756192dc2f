package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for the return reason view, with two String attributes addressed by index.
 */
public class ReturnReasonVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: ReturnReasonVORowImpl.java 120.0 2005/05/24 18:30:15 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * Must match the attribute order of the view, code first, then reason.
   */
  protected static final int RETURNREASONCODE = 0;
  protected static final int RETURNREASON = 1;

  /**This is the default constructor (do not remove)
   */
  public ReturnReasonVORowImpl() 
  {
  }


  /**Gets the attribute value for ReturnReasonCode. */
  public String getReturnReasonCode() 
  {
    return (String)getAttributeInternal(RETURNREASONCODE);
  }

  /**Sets <code>value</code> as attribute value for ReturnReasonCode.
   */
  public void setReturnReasonCode(String value) 
  {
    setAttributeInternal(RETURNREASONCODE, value);
  }

  /**Gets the attribute value for ReturnReason. */
  public String getReturnReason() 
  {
    return (String)getAttributeInternal(RETURNREASON);
  }

  /**Sets <code>value</code> as attribute value for ReturnReason.
   */
  public void setReturnReason(String value) 
  {
    setAttributeInternal(RETURNREASON, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.*/
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Indexes other than 0 and 1 go to the superclass.
    switch (index) {
    case RETURNREASONCODE: return getReturnReasonCode();
    case RETURNREASON: return getReturnReason();
    default: return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.*/
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception 
  {
    switch (index) {
    case RETURNREASONCODE: setReturnReasonCode((String)value);return;
    case RETURNREASON: setReturnReason((String)value);return;
    default: super.setAttrInvokeAccessor(index, value, attrDef);return;
    }
  }

}
