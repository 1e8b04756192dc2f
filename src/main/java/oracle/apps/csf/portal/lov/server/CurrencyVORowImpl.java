package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/***************************************************************************
 * View row for the CurrencyVO view object.
 ***************************************************************************/
public class CurrencyVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID = "$Header: CurrencyVORowImpl.java 120.0 2005/05/24 18:33:46 appldev noship $";
  /**
   * Evaluated when the class initializes, registering the header string under this package.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * Attribute indexes passed to get/setAttributeInternal().
   */
  protected static final int CURRENCYCODE = 0;
  /**
   * These indexes must follow the attribute order of the view definition and be mirrored in both
   * accessor switches below.
   */
  protected static final int NAME = 1;

  /**
   * This is the default constructor (do not remove)
   */
  public CurrencyVORowImpl()
  {
  }

  /**
   * Gets the attribute value for Currency Code using the alias name CurrencyCode
   */
  public String getCurrencyCode()
  {
    return (String)getAttributeInternal(CURRENCYCODE);
  }

  /**
   * Sets value as the attribute value for Currency Code using the alias name CurrencyCode
   */
  public void setCurrencyCode(String value)
  {
    setAttributeInternal(CURRENCYCODE, value);
  }

  /**
   * Gets the attribute value for Name using the alias name Name
   */
  public String getName()
  {
    return (String)getAttributeInternal(NAME);
  }

  /**
   * Sets value as the attribute value for Name using the alias name Name
   */
  public void setName(String value)
  {
    setAttributeInternal(NAME, value);
  }

  /**
   * getAttrInvokeAccessor: returns the attribute at the given index
   * through its typed getter.
   */
  protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception
  {
    // Index 1 returns getName(). Indexes not listed here are passed to the superclass.
    switch (index)
    {
      case CURRENCYCODE:
        return getCurrencyCode();
      case NAME:
        return getName();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute at the given index
   * through its typed setter.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts to String, so a non-String value throws ClassCastException before anything
    // is set. Unlisted indexes go to the superclass.
    switch (index)
    {
      case CURRENCYCODE:
        setCurrencyCode((String)value);
        return;
      case NAME:
        setName((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
