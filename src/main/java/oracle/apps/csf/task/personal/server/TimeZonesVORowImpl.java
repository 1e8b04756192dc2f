/*
 * Holds one row of time zone data: a Number id in slot 0, a String code in slot 1 and a String
 * name in slot 2, all kept in the OAViewRowImpl base. The typed accessors pass these indexes to
 * getAttributeInternal and setAttributeInternal. The index-based read hook routes indexes 0 to 2
 * to the getters, while the index-based write hook hands every index to the superclass.
 */
package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class TimeZonesVORowImpl extends OAViewRowImpl 
{
  // ---------------------------------------------------------------------
  // ---    public Static final Constants of View Attributes
  // ---------------------------------------------------------------------
  public static final int UPGRADETZID = 0;
  /**
   * Each constant is the only link between an accessor and its slot, so the values 0 to 2 must
   * stay distinct and in the row's attribute order.
   */
  public static final int TIMEZONECODE = 1;
  public static final int NAME = 2;
  public static final String RCS_ID = "$Header: TimeZonesVORowImpl.java 120.0.12020000.1 2015/02/05 13:13:23 devuser noship $";
  /**
   * Runs once when the class is initialized, registering the header string with VersionInfo for
   * this package.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  // ---------------------------------------------------------------------
  // ---    Attribute Getters and Setters
  // ---------------------------------------------------------------------
  public Number getUpgradeTzId()
  {
    // Casts to oracle.jbo.domain.Number rather than converting, so an unset slot returns null and
    // a value of another type throws ClassCastException.
    return (Number)getAttributeInternal(UPGRADETZID);
  }

  public void setUpgradeTzId(Number value)
  {
    setAttributeInternal(UPGRADETZID, value);
  }

  public String getTimezoneCode()
  {
    return (String)getAttributeInternal(TIMEZONECODE);
  }

  public void setTimezoneCode(String value)
  {
    setAttributeInternal(TIMEZONECODE, value);
  }

  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  /**getAttrInvokeAccessor: generated method to access attributes by index
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // For example, index 2 (NAME) returns getName(); indexes outside 0 to 2 are left to the
    // superclass.
    switch (index)
    {
      case UPGRADETZID:
        return getUpgradeTzId();
      case TIMEZONECODE:
        return getTimezoneCode();
      case NAME:
        return getName();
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
      // Every index, 0 to 2 included, is passed to the superclass, so the typed setters above run
      // only when called directly.
      default: super.setAttrInvokeAccessor(index, value, attrDef); return;
    }
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleTimeZonesVORowImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleTimeZonesVORowImplExportable2(String orgId)
  {
  }


}
