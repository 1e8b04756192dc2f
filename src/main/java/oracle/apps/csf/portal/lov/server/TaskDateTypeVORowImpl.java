package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

public class TaskDateTypeVORowImpl extends OAViewRowImpl 
{
    public static final String RCS_ID="$Header: TaskDateTypeVORowImpl.java 120.0.12020000.1 2015/12/24 09:57:35 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID,"%packagename%");

  /**
   * These constants are public, unlike the protected ones in the other row classes here. Values 0
   * to 3 are the attribute positions in the view definition.
   */
  public static final int DATETYPEID = 0;
  public static final int DATETYPE = 1;
  /**
   * DESCRIPTION is 2 here but has a different value in other row classes, so use this class's own
   * constant.
   */
  public static final int DESCRIPTION = 2;
  public static final int APPLICATIONREFERENCE = 3;
  
  /**
   * This is the default constructor.
   */
  public TaskDateTypeVORowImpl()
  {
  }

  /**Gets the attribute value for DATE_TYPE_ID, using the alias name DateTypeId
   */
  public oracle.jbo.domain.Number getDateTypeId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DATETYPEID);
  }

  /**Sets <code>value</code> as attribute value for DATE_TYPE_ID, using the alias name DateTypeId
   */
  public void setDateTypeId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DATETYPEID, value);
  }

  /**Gets the attribute value for DATE_TYPE, using the alias name DateType
   */
  public String getDateType()
  {
    return (String)getAttributeInternal(DATETYPE);
  }

  /**Sets <code>value</code> as attribute value for DATE_TYPE, using the alias name DateType
   */
  public void setDateType(String value)
  {
    setAttributeInternal(DATETYPE, value);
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

  /**Gets the attribute value for APPLICATION_REFERENCE, using the alias name ApplicationReference
   */
  public String getApplicationReference()
  {
    return (String)getAttributeInternal(APPLICATIONREFERENCE);
  }

  /**Sets <code>value</code> as attribute value for APPLICATION_REFERENCE, using the alias name ApplicationReference
   */
  public void setApplicationReference(String value)
  {
    setAttributeInternal(APPLICATIONREFERENCE, value);
  }

  /**getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Reads by index go through the typed getters, unlike writes, which skip the setters entirely.
    switch (index)
    {
      case DATETYPEID:
        return getDateTypeId();
      case DATETYPE:
        return getDateType();
      case DESCRIPTION:
        return getDescription();
      case APPLICATIONREFERENCE:
        return getApplicationReference();
      default:
        // Indices outside 0 to 3 are handled by the superclass.
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: all attribute writes are left to the superclass.
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // With no cases, every write by index goes straight to the superclass, including writes to 0
    // through 3. The typed setters are bypassed, so logic placed in them runs only on direct
    // calls.
    switch (index)
    {
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

}
