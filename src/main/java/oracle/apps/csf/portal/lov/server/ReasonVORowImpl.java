package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for the reason lookup view. It is accessed by attribute index through the constants below.
 */
public class ReasonVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: ReasonVORowImpl.java 120.0 2005/05/24 23:38:27 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * Positions in the view's attribute list. Reordering the attributes without updating these sends
   * reads and writes to the wrong column.
   */
  protected static final int LOOKUPCODE = 0;
  protected static final int MEANING = 1;
  protected static final int DESCRIPTION = 2;
  protected static final int LOOKUPTYPE = 3;

  /**This is the default constructor (do not remove)
   */
  public ReasonVORowImpl() 
  {
  }


  /**Gets the attribute value for LookupCode. */
  public String getLookupCode() 
  {
    return (String)getAttributeInternal(LOOKUPCODE);
  }

  /**Sets <code>value</code> as attribute value for LookupCode.
   */
  public void setLookupCode(String value) 
  {
    setAttributeInternal(LOOKUPCODE, value);
  }

  /**Gets the attribute value for Meaning. */
  public String getMeaning() 
  {
    return (String)getAttributeInternal(MEANING);
  }

  /**Sets <code>value</code> as attribute value for Meaning.
   */
  public void setMeaning(String value) 
  {
    setAttributeInternal(MEANING, value);
  }

  /**Gets the attribute value for Description. */
  public String getDescription() 
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for Description.
   */
  public void setDescription(String value) 
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value for LookupType. */
  public String getLookupType() 
  {
    return (String)getAttributeInternal(LOOKUPTYPE);
  }

  /**Sets <code>value</code> as attribute value for LookupType.
   */
  public void setLookupType(String value) 
  {
    setAttributeInternal(LOOKUPTYPE, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.*/
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Indexes outside 0 to 3 fall through to the superclass.
    switch (index) {
    case LOOKUPCODE: return getLookupCode();
    case MEANING: return getMeaning();
    case DESCRIPTION: return getDescription();
    case LOOKUPTYPE: return getLookupType();
    default: return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.*/
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // Every attribute here is a String. A value of another type throws ClassCastException.
    switch (index) {
    case LOOKUPCODE: setLookupCode((String)value);return;
    case MEANING: setMeaning((String)value);return;
    case DESCRIPTION: setDescription((String)value);return;
    case LOOKUPTYPE: setLookupType((String)value);return;
    default: super.setAttrInvokeAccessor(index, value, attrDef);return;
    }
  }

}
