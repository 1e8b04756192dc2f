package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Single-attribute row: index 0 is Duration, and any other index goes to the superclass.
 */
public class LaborDurationVORowImpl extends OAViewRowImpl 
{

  /**
   * Attribute indexes used by the accessors.
   */
  protected static final int DURATION = 0;

  /**
   * This is the default constructor
   */
  public LaborDurationVORowImpl()
  {
  }

  /**
   * Gets the attribute value for Duration, using the alias name Duration
   * @return the Duration
   */
  public Number getDuration()
  {
    // Number here is oracle.jbo.domain.Number from the import. A value of another type stored in
    // this slot fails the cast.
    return (Number)getAttributeInternal(DURATION);
  }

  /**
   * Sets <code>value</code> as attribute value for Duration
   * @param value value to set the  Duration
   */
  public void setDuration(Number value)
  {
    setAttributeInternal(DURATION, value);
  }

  /**
   * getAttrInvokeAccessor: accesses the attribute value for the specified attribute index.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    switch (index) {
    case DURATION:
      return getDuration();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute value for the specified attribute index.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    switch (index) {
    case DURATION:
      // Null passes the cast and is stored. A non-Number value throws ClassCastException.
      setDuration((Number)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  public static final String RCS_ID = "$Header: LaborDurationVORowImpl.java 120.1.12020000.2 2015/01/30 08:12:24 bwhite ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
