package oracle.apps.csf.admin.resource.search.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the resource categories view object: Category and CategoryMeaning.
 */
public class ResCategoriesVORowImpl extends OAViewRowImpl 
{
  /**
   * Index used by getAttributeInternal and setAttributeInternal and matched by the accessor
   * switches below, so each attribute constant must keep its own distinct value.
   */
  public static final int CATEGORY = 0;
  public static final String RCS_ID = 
    "$Header: ResCategoriesVORowImpl.java 120.3 2010/10/11 11:42:26 devuser1 noship $";
  /**
   * Evaluated when the class loads, which records RCS_ID with VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public static final int CATEGORYMEANING = 1;

  /**This is the default constructor (do not remove)
   */
  public ResCategoriesVORowImpl()
  {
  }

  /**Gets the attribute value for the calculated attribute Category
   */
  public String getCategory()
  {
    // The cast throws ClassCastException if the stored value is not a String.
    return (String)getAttributeInternal(CATEGORY);
  }

  /**Sets <code>value</code> as attribute value for calculated attribute Category
   */
  public void setCategory(String value)
  {
    setAttributeInternal(CATEGORY, value);
  }

  /**Gets the attribute value for the calculated attribute CategoryMeaning
   */
  public String getCategoryMeaning()
  {
    return (String)getAttributeInternal(CATEGORYMEANING);
  }

  /**Sets <code>value</code> as attribute value for calculated attribute CategoryMeaning
   */
  public void setCategoryMeaning(String value)
  {
    setAttributeInternal(CATEGORYMEANING, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, 
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Only indexes 0 and 1 are handled here; every other index goes to the superclass.
    switch (index)
    {
    case CATEGORY:
      return getCategory();
    case CATEGORYMEANING:
      return getCategoryMeaning();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, 
                                       Object value, 
                                       AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
    case CATEGORY:
      // A non-String value fails this cast before the attribute is set.
      setCategory((String)value);
      return;
    case CATEGORYMEANING:
      setCategoryMeaning((String)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

    public void sampleResCategoriesVORowImplExportable()
    {
  
    }


    public void sampleResCategoriesVORowImplExportable2(String testid)
    {
  
    }
}
