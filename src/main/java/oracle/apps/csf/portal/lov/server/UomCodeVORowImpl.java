package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row class with three attributes at indices 0 to 2. DESCRIPTION is 1 here, not the 3 or 2 used by
 * the same-named constants in other row classes.
 */
public class UomCodeVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: UomCodeVORowImpl.java 120.0 2005/05/24 17:47:36 devbuild noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "oracle.apps.csf.portal.lov.server");

  protected static final int UOMCODE = 0;
  protected static final int DESCRIPTION = 1;
  protected static final int INVENTORYITEMID = 2;
  
  /**
   * This is the default constructor.
   */
  public UomCodeVORowImpl()
  {
  }

  /**Gets the attribute value for UOM_CODE, using the alias name UomCode
   */
  public String getUomCode()
  {
    // A null value passes through the String cast as null.
    return (String)getAttributeInternal(UOMCODE);
  }

  /**Sets <code>value</code> as attribute value for UOM_CODE, using the alias name UomCode
   */
  public void setUomCode(String value)
  {
    setAttributeInternal(UOMCODE, value);
  }

  /**Gets the attribute value for DESCRIPTION, using the alias name Description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for DESCRIPTION, using the alias name Description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**Gets the attribute value for INVENTORY_ITEM_ID, using the alias name InventoryItemId
   */
  public oracle.jbo.domain.Number getInventoryItemId()
  {
    // The full type name avoids resolving to java.lang.Number.
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**Sets <code>value</code> as attribute value for INVENTORY_ITEM_ID, using the alias name InventoryItemId
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // Each read by index goes through its typed getter.
      case UOMCODE:
        return getUomCode();
      case DESCRIPTION:
        return getDescription();
      case INVENTORYITEMID:
        return getInventoryItemId();
      default:
        // Indices outside 0 to 2 are left to the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Writes by index go through the typed setters. A value of the wrong type for its index throws
    // ClassCastException at the cast.
    switch (index)
    {
      case UOMCODE:
        setUomCode((String)value);
        return;
      case DESCRIPTION:
        setDescription((String)value);
        return;
      case INVENTORYITEMID:
        setInventoryItemId((oracle.jbo.domain.Number)value);
        return;
      default:
        // Indices outside 0 to 2 are handled by the superclass.
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

}
