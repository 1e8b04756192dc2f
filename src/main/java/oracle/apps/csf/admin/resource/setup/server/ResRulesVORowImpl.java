package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csr.ui.rules.server.RulesVORowImpl;
import oracle.apps.csr.ui.schema.server.RulesEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

public class ResRulesVORowImpl extends RulesVORowImpl
{
  /**
   * Number of attributes defined by the base RulesVO view, read once at class initialization. The
   * two attributes this subclass adds are numbered from this value so they never collide with base
   * indices. For example, with 40 base attributes (0 to 39), RuleNameTransient is 40 and IsNew is
   * 41.
   */
  public static final int MAXATTRCONST = ViewDefImpl.getMaxAttrConst("oracle.apps.csr.ui.rules.server.RulesVO");
  public static final String RCS_ID = "$Header: ResRulesVORowImpl.java 120.1 2011/03/07 06:52:15 devuser noship $";

  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  
  /**
   * Must stay below MAXATTRCONST. The qualified reference ResRulesVORowImpl.MAXATTRCONST escapes
   * Java's forward-reference check. If the order were swapped, this would compile and silently
   * read 0, clashing with the base attribute at index 0.
   */
  public static final int RULENAMETRANSIENT = ResRulesVORowImpl.MAXATTRCONST + 0;

  public static final int ISNEW = ResRulesVORowImpl.MAXATTRCONST + 1;

	/**This is the default constructor
	 */
	public ResRulesVORowImpl()
	{
	}

	/**Gets Rules entity object.
	 */
	public RulesEOImpl getRulesEO()
	{
		// Throws ClassCastException if the view's first entity usage is not a RulesEOImpl.
		return (RulesEOImpl)getEntity(0);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute ApplicationName
	 */
	public String getApplicationName()
	{
		// This and the following overrides only delegate to the superclass and add no behaviour of
		// their own.
		return super.getApplicationName();
	}
	
	/**
	 * 
	 * Set the value for the calculated attribute ApplicationName
	 */
	public void setApplicationName(String attributeValue)
	{
		super.setApplicationName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute ResponsibilityName
	 */
	public String getResponsibilityName()
	{
		return super.getResponsibilityName();
	}

	/**
	 * 
	 * Set the value for the calculated attribute ResponsibilityName
	 */
	public void setResponsibilityName(String attributeValue)
	{
		super.setResponsibilityName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute UserName
	 */
	public String getUserName()
	{
		return super.getUserName();
	}

	/**
	 * 
	 * Set the value for the calculated attribute UserName
	 */
	public void setUserName(String attributeValue)
	{
		super.setUserName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute TerritoryName
	 */
	public String getTerritoryName()
	{
		return super.getTerritoryName();
	}

	/**
	 * 
	 * Set the value for the calculated attribute TerritoryName
	 */
	public void setTerritoryName(String attributeValue)
	{
		super.setTerritoryName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute ResourceName
	 */
	public String getResourceName()
	{
		return super.getResourceName();
	}

	/**
	 * 
	 * Set the value for the calculated attribute ResourceName
	 */
	public void setResourceName(String attributeValue)
	{
		super.setResourceName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute EnabledSwitcher
	 */	
	public String getEnabledSwitcher()
	{
		return super.getEnabledSwitcher();
	}

	/**
	 * 
	 * Set the value for the calculated attribute EnabledSwitcher
	 */
	public void setEnabledSwitcher(String attributeValue)
	{
		super.setEnabledSwitcher(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute BaseRuleName
	 */	
	public String getBaseRuleName()
	{
		return super.getBaseRuleName();
	}

	/**
	 * 
	 * Set the value for the calculated attribute BaseRuleName
	 */
	public void setBaseRuleName(String attributeValue)
	{
		super.setBaseRuleName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute CreatedByName
	 */	
	public String getCreatedByName()
	{
		return super.getCreatedByName();
	}
	
	/**
	 * 
	 * Set the value for the calculated attribute CreatedByName
	 */
	public void setCreatedByName(String attributeValue)
	{
		super.setCreatedByName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute LastUpdatedByName
	 */	
	public String getLastUpdatedByName()
	{
		return super.getLastUpdatedByName();
	}

	/**
	 * 
	 * Set the value for the calculated attribute LastUpdatedByName
	 */
	public void setLastUpdatedByName(String attributeValue)
	{
		super.setLastUpdatedByName(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute Actions
	 */	
	public String getActions()
	{
		return super.getActions();
	}

	/**
	 * 
	 * Set the value for the calculated attribute Actions
	 */
	public void setActions(String attributeValue)
	{
		super.setActions(attributeValue);
	}

	/**
	 * 
	 * Gets the value for the calculated attribute SelectedFlag
	 */
	
	public String getSelectedFlag()
	{
		return super.getSelectedFlag();
	}

	/**
	 * 
	 * Set the value for the calculated attribute SelectedFlag
	 */
	public void setSelectedFlag(String attributeValue)
	{
		super.setSelectedFlag(attributeValue);
	}

	/**getAttrInvokeAccessor: generated method. Used to get the value of attribute #index.
	   * @param index the index identifying the attribute
	   * @param attrDef the attribute definition object
	   * @return the attribute value
	   * @throws Exception
	   */
	protected Object getAttrInvokeAccessor(int index,
			AttributeDefImpl attrDef) throws Exception
	{
		// Uses an if chain rather than a switch because RULENAMETRANSIENT and ISNEW are computed
		// at class load. They are not the compile-time constants that case labels require. Every
		// other index, including all base attributes, is handled by the superclass.
		if (index == RULENAMETRANSIENT)
		{
			return getRuleNameTransient();
		}
		if (index == ISNEW)
		{
			return getisNew();
		}
		return super.getAttrInvokeAccessor(index, attrDef);
	}


	/**
	 * setAttrInvokeAccessor: generated method. Used to set the value of attribute #index.
	 * @param index the index identifying the attribute
	 * @param value the value to assign to the attribute
	 * @param attrDef the attribute definition object
	 * @throws Exception
	 */
	protected void setAttrInvokeAccessor(int index, Object value,
			AttributeDefImpl attrDef) throws Exception
	{
		// Mirrors the getter dispatch: only the two added indices are handled here, and all others
		// fall through to the superclass.
		if (index == RULENAMETRANSIENT)
		{
			setRuleNameTransient((String) value);
			return;
		}
		if (index == ISNEW)
		{
			// A value that is not a Boolean fails the cast with ClassCastException; null passes
			// through to the setter.
			setisNew((Boolean) value);
			return;
		}

		super.setAttrInvokeAccessor(index, value, attrDef);
	}

  /**
	 * Empty exportable method; does nothing.
	 */
	public void sampleResRulesVORowImplExportable()
	{
	}

	/*
	 * Empty exportable method; the argument is ignored.
	 */
	public void sampleResRulesVORowImplExportable2(String rulePrefix)
	{		
	}

	
	/**
   * 
   * Gets the attribute value for the calculated attribute RuleNameTransient
   */
  public String getRuleNameTransient() {
    return (String)getAttributeInternal(RULENAMETRANSIENT);
  }

	/**
	 * 
	 * Sets <code>value</code> as the attribute value for RuleNameTransient 
	 */
  public void setRuleNameTransient(String value) {
    setAttributeInternal(RULENAMETRANSIENT, value);
  }

	/**
   * 
   * Gets the attribute value for the calculated attribute IsNew
   */
  public Boolean getisNew() {
    // The result is a Boolean object; unboxing a null result into a boolean throws
    // NullPointerException.
    return (Boolean)getAttributeInternal(ISNEW);
  }

  /**
   * 
   * Sets <code>value</code> as the attribute value for IsNew 
   */
  public void setisNew(Boolean value) {
    setAttributeInternal(ISNEW, value);
  }

}
