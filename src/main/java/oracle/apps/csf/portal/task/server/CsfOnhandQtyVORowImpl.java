package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class CsfOnhandQtyVORowImpl extends OAViewRowImpl
{

  public static final String RCS_ID = "$Header: CsfOnhandQtyVORowImpl.java 120.1 2011/03/07 11:18:13 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");


  /**This is the default constructor
   */
  public CsfOnhandQtyVORowImpl()
  {
  }


  /**Gets the attribute value for the attribute OnhandQty
   */
  public Number getOnhandQty()
  {
    return (Number)getAttributeInternal(ONHANDQTY);
  }

  /**Sets <code>value</code> as the attribute value for the attribute OnhandQty
   */
  public void setOnhandQty(Number value)
  {
    setAttributeInternal(ONHANDQTY, value);
  }

  /**
   * getAttrInvokeAccessor: routes attribute reads to the typed getter.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
    case ONHANDQTY:
      return getOnhandQty();
    default:
      // Any index other than ONHANDQTY falls back to the superclass.
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: routes attribute writes to the typed setter.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
    case ONHANDQTY:
      // A value that is not a Number fails this cast with ClassCastException.
      setOnhandQty((Number)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * Index 0 is the OnhandQty slot; the getter, the setter and both accessor switches key on it, so
   * it must stay in step with the attribute order.
   */
  protected static final int ONHANDQTY = 0;

}
