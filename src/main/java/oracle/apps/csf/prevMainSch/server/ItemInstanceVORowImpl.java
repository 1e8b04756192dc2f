package oracle.apps.csf.prevMainSch.server;

import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Indices 0-5 are queried columns. 6 and 7 are master-detail accessors that return RowIterators
 * over the linked schedule views.
 */
public class ItemInstanceVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: ItemInstanceVORowImpl.java 120.0.12020000.3 2016/02/19 18:56:52 asmith noship $";
  /**
   * These indices must follow the attribute order of the view definition.
   */
  public static final int INSTANCEID=0;
  public static final int ITEMNUMBER=1;
  public static final int ITEMDESCRIPTION=2;
  public static final int ITEMREVISION=3;
  public static final int ITEMINSTANCE=4;
  public static final int SERIALNUMBER=5;
  public static final int ITEMMAINTENANCESCHVO=6;
  public static final int COMPLETEDMAINTENANCESCHVO=7;


  /**Gets the attribute value for ITEM_NUMBER using the alias name ItemNumber
   */
  public String getItemNumber()
  {
    return (String)getAttributeInternal(ITEMNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for ITEM_NUMBER using the alias name ItemNumber
   */
  public void setItemNumber(String value)
  {
    setAttributeInternal(ITEMNUMBER, value);
  }

  /**Gets the attribute value for ITEM_DESCRIPTION using the alias name ItemDescription
   */
  public String getItemDescription()
  {
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  /**Sets <code>value</code> as the attribute value for ITEM_DESCRIPTION using the alias name ItemDescription
   */
  public void setItemDescription(String value)
  {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  /**Gets the attribute value for ITEM_REVISION using the alias name ItemRevision
   */
  public String getItemRevision()
  {
    return (String)getAttributeInternal(ITEMREVISION);
  }

  /**Sets <code>value</code> as the attribute value for ITEM_REVISION using the alias name ItemRevision
   */
  public void setItemRevision(String value)
  {
    setAttributeInternal(ITEMREVISION, value);
  }

  /**Gets the attribute value for ITEM_INSTANCE using the alias name ItemInstance
   */
  public String getItemInstance()
  {
    return (String)getAttributeInternal(ITEMINSTANCE);
  }

  /**Sets <code>value</code> as the attribute value for ITEM_INSTANCE using the alias name ItemInstance
   */
  public void setItemInstance(String value)
  {
    setAttributeInternal(ITEMINSTANCE, value);
  }

  /**Gets the attribute value for SERIAL_NUMBER using the alias name SerialNumber
   */
  public String getSerialNumber()
  {
    return (String)getAttributeInternal(SERIALNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for SERIAL_NUMBER using the alias name SerialNumber
   */
  public void setSerialNumber(String value)
  {
    setAttributeInternal(SERIALNUMBER, value);
  }

  /**
   * Maps framework access by index onto the typed getters. Any index not listed, including values
   * above 7, goes to the superclass.
   */
  protected Object getAttrInvokeAccessor(int index,
                                          AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case INSTANCEID:
        return getInstanceId();
      case ITEMNUMBER:
        return getItemNumber();
      case ITEMDESCRIPTION:
        return getItemDescription();
      case ITEMREVISION:
        return getItemRevision();
      case ITEMINSTANCE:
        return getItemInstance();
      case SERIALNUMBER:
        return getSerialNumber();
      case ITEMMAINTENANCESCHVO:
        return getItemMaintenanceSchVO();
      case COMPLETEDMAINTENANCESCHVO:
        return getCompletedMaintenanceSchVO();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * Only indices 0-5 have setters. Link indices 6 and 7 fall to the superclass default. Each value
   * is cast to its setter's type, so a value of another type throws ClassCastException.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                        AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      case INSTANCEID:
        setInstanceId((oracle.jbo.domain.Number)value);
        return;
      case ITEMNUMBER:
        setItemNumber((String)value);
        return;
      case ITEMDESCRIPTION:
        setItemDescription((String)value);
        return;
      case ITEMREVISION:
        setItemRevision((String)value);
        return;
      case ITEMINSTANCE:
        setItemInstance((String)value);
        return;
      case SERIALNUMBER:
        setSerialNumber((String)value);
       return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Gets the attribute value for INSTANCE_ID using the alias name InstanceId
   */
  public oracle.jbo.domain.Number getInstanceId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(INSTANCEID);
  }

  /**Sets <code>value</code> as the attribute value for INSTANCE_ID using the alias name InstanceId
   */
  public void setInstanceId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(INSTANCEID, value);
  }

  /**Gets the associated <code>RowIterator</code> using master-detail link ItemMaintenanceSchVO
   */
  public RowIterator getItemMaintenanceSchVO()
  {
    // Detail rows linked to this instance row, not a stored column.
    return (RowIterator)getAttributeInternal(ITEMMAINTENANCESCHVO);
  }

  /**Gets the associated <code>RowIterator</code> using master-detail link CompletedMaintenanceSchVO
   */
  public RowIterator getCompletedMaintenanceSchVO()
  {
    return (RowIterator)getAttributeInternal(COMPLETEDMAINTENANCESCHVO);
  }
}
