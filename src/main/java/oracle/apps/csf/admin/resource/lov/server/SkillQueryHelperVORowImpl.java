package oracle.apps.csf.admin.resource.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of a view whose single attribute, SqlString, sits at index 0.
 */
public class SkillQueryHelperVORowImpl extends OAViewRowImpl 
{
	public static final String RCS_ID = "$Header: SkillQueryHelperVORowImpl.java 120.0 2010/12/01 17:17:46 jdoe noship $"; 
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
	/**
	 * Must equal SqlString's position in the view definition, because the accessors and both
	 * switches below look the attribute up by this number.
	 */
	public static final int SQLSTRING = 0;

    /**This is the default constructor
	 */
	public SkillQueryHelperVORowImpl() 
	{
	}
    
    /**Gets the attribute value for SqlString, using the alias name SqlString
	 */
	public String getSqlString()
	{
		return (String) getAttributeInternal(SQLSTRING);
	}

    /**Sets <code>value</code> as the attribute value for SqlString
	 */
	public void setSqlString(String value)
	{
		setAttributeInternal(SQLSTRING, value);
	}   
	/**Reads an attribute by index through its typed getter.
	 */
	protected Object getAttrInvokeAccessor(int index,AttributeDefImpl attrDef)	throws Exception
	{
		// Only index 0 is served here; every other index goes to the superclass.
		switch (index) 
		{
			case SQLSTRING:
				return getSqlString();
			default:
				return super.getAttrInvokeAccessor(index, attrDef);
		}
	}
	
	/**Writes an attribute by index through its typed setter.
	 */ 
	protected void setAttrInvokeAccessor(int index, Object value,AttributeDefImpl attrDef) throws Exception
	{   
		switch (index) 
		{
			case SQLSTRING:
				// A value that is not a String makes this cast throw ClassCastException before
				// anything is stored.
				setSqlString((String) value);
				return;
			default:
				super.setAttrInvokeAccessor(index, value, attrDef);
				return;
		}
	}
  /**
     * Sample exportable method; it has no behaviour.
     */ 
    public void sampleSkillQueryHelperVORowImplExportable()
    {    
      // This an example of defining an Exportable method
    }



  /**
     * Sample exportable method with a parameter; it has no behaviour.
     */ 
    public void sampleSkillQueryHelperVORowImplExportable2(String pVarName)
    {   
      // This an example of defining an Exportable method with parameters
    }
}
