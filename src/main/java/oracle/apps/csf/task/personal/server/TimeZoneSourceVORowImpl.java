/*
 * Holds one row of a lookup list with two String attributes, a meaning in slot 0 and a lookup code
 * in slot 1, kept in the OAViewRowImpl base. The typed accessors pass those indexes to
 * getAttributeInternal and setAttributeInternal. The index-based read hook routes 0 and 1 to the
 * getters, while the index-based write hook passes every index to the superclass.
 */
package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class TimeZoneSourceVORowImpl extends OAViewRowImpl 
{
  // ---------------------------------------------------------------------
  // ---    public Static final Constants of View Attributes
  // ---------------------------------------------------------------------
  public static final int MEANING = 0;
  /**
   * The indexes 0 and 1 must stay distinct and match the row's attribute order, since the
   * accessors and the read hook address slots only by them.
   */
  public static final int LOOKUPCODE = 1;
  public static final String RCS_ID = "$Header: TimeZoneSourceVORowImpl.java 120.0.12020000.1 2015/02/05 13:12:06 devuser noship $";
  /**
   * Evaluated once at class initialization, registering the header string with VersionInfo under
   * this package name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  // ---------------------------------------------------------------------
  // ---    Attribute Getters and Setters
  // ---------------------------------------------------------------------
  public String getMeaning()
  {
    // Casts the stored value; an unset slot returns null, and a non-String value throws
    // ClassCastException.
    return (String)getAttributeInternal(MEANING);
  }

  public void setMeaning(String value)
  {
    setAttributeInternal(MEANING, value);
  }

  public String getLookupCode()
  {
    return (String)getAttributeInternal(LOOKUPCODE);
  }

  public void setLookupCode(String value)
  {
    setAttributeInternal(LOOKUPCODE, value);
  }

  /**getAttrInvokeAccessor: generated method to access attributes by index
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // For example, index 1 (LOOKUPCODE) returns getLookupCode(); any index other than 0 or 1 is
    // resolved by the superclass.
    switch (index)
    {
      case MEANING:
        return getMeaning();
      case LOOKUPCODE:
        return getLookupCode();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method to access attributes by index
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // With no cases, writes by index never call setMeaning or setLookupCode; those run only when
      // called directly.
      default: super.setAttrInvokeAccessor(index, value, attrDef); return;
    }
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleTimeZoneSourceVORowImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleTimeZoneSourceVORowImplExportable2(String orgId)
  {
  }


}
