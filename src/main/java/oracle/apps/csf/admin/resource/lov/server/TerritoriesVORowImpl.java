package oracle.apps.csf.admin.resource.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row of the territories view with sixteen attributes, indexes 0 to 15, each read and written
 * through getAttributeInternal and setAttributeInternal by its index constant.
 */
public class TerritoriesVORowImpl extends OAViewRowImpl 
{
	/**
	 * Index constants must follow the attribute order of the view definition. RCS_ID sits between
	 * TERRID and ORGID but takes no index, so the run 0 to 15 stays unbroken.
	 */
	public static final int TERRID = 0;
	public static final String RCS_ID = "$Header: TerritoriesVORowImpl.java 120.5 2010/12/08 12:27:31 rroe noship $"; 
	/**
	 * Records the version under the package name given literally, once when the class loads.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.admin.resource.lov.server");
	public static final int ORGID = 1;
	public static final int NAME = 2;
	public static final int ENABLEDFLAG = 3;
	/**
	 * The territory dates (4, 5) are separate from the row's own StartDateActive and EndDateActive
	 * (6, 7). Swapping these indexes would swap which dates the accessors return.
	 */
	public static final int TERRSTARTDATEACTIVE = 4;
	public static final int TERRENDDATEACTIVE = 5;
	public static final int STARTDATEACTIVE = 6;
	public static final int ENDDATEACTIVE = 7;
	public static final int PARENTTERRITORYID = 8;
	public static final int TERRITORYTYPEID = 9;
	public static final int ORGNAME = 10;
	public static final int PARENTTERRITORYNAME = 11;
	public static final int DESCRIPTION = 12;
	public static final int TERRITORYTYPE = 13;
	public static final int TERRUSAGE = 14;
	/**
	 * Highest index in use. An added attribute would take 16 and needs a case in both switches
	 * below.
	 */
	public static final int ACTIVEON = 15;

    /**This is the default constructor
	 */
	public TerritoriesVORowImpl() 
	{
	}

    /**Gets the attribute value for TerrId, using the alias name TerrId
	 */
	public oracle.jbo.domain.Number getTerrId()
	{
		// The cast is to the domain Number, not java.lang.Number. A stored value of any other type
		// throws ClassCastException here.
		return (oracle.jbo.domain.Number) getAttributeInternal(TERRID);
	}

    /**Sets <code>value</code> as the attribute value for TerrId
	 */
	public void setTerrId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(TERRID, value);
	}    
    /**Gets the attribute value for OrgId, using the alias name OrgId
	 */
	public oracle.jbo.domain.Number getOrgId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(ORGID);
	}

    /**Sets <code>value</code> as the attribute value for OrgId
	 */
	public void setOrgId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(ORGID, value);
	}    

	/**Gets the attribute value for Name, using the alias name Name
	 */
	public String getName()
	{
		return (String) getAttributeInternal(NAME);
	}

    /**Sets <code>value</code> as the attribute value for Name
	 */
	public void setName(String value)
	{
		setAttributeInternal(NAME, value);
	}    

	/**Gets the attribute value for EnabledFlag, using the alias name EnabledFlag
	 */
	public String getEnabledFlag()
	{
		return (String) getAttributeInternal(ENABLEDFLAG);
	}

    /**Sets <code>value</code> as the attribute value for EnabledFlag
	 */
	public void setEnabledFlag(String value)
	{
		setAttributeInternal(ENABLEDFLAG, value);
	}    

	/**Gets the attribute value for StartDateActive, using the alias name StartDateActive
	 */
	public Date getStartDateActive()
	{
		return (Date) getAttributeInternal(STARTDATEACTIVE);
	}

    /**Sets <code>value</code> as the attribute value for StartDateActive
	 */
	public void setStartDateActive(Date value)
	{
		setAttributeInternal(STARTDATEACTIVE, value);
	}    

	/**Gets the attribute value for EndDateActive, using the alias name EndDateActive
	 */
	public Date getEndDateActive()
	{
		return (Date) getAttributeInternal(ENDDATEACTIVE);
	}

    /**Sets <code>value</code> as the attribute value for EndDateActive
	 */
	public void setEndDateActive(Date value)
	{
		setAttributeInternal(ENDDATEACTIVE, value);
	}    

	/**Gets the attribute value for ParentTerritoryId, using the alias name ParentTerritoryId
	 */
	public oracle.jbo.domain.Number getParentTerritoryId()
	{
		return (oracle.jbo.domain.Number) getAttributeInternal(PARENTTERRITORYID);
	}

    /**Sets <code>value</code> as the attribute value for ParentTerritoryId
	 */
	public void setParentTerritoryId(oracle.jbo.domain.Number value)
	{
		setAttributeInternal(PARENTTERRITORYID, value);
	}    
	/**Gets the attribute value for OrgName, using the alias name OrgName
	 */
	public String getOrgName()
	{
		return (String) getAttributeInternal(ORGNAME);
	}

    /**Sets <code>value</code> as the attribute value for OrgName
	 */
	public void setOrgName(String value)
	{
		setAttributeInternal(ORGNAME, value);
	}    

	/**Gets the attribute value for ParentTerritoryName, using the alias name ParentTerritoryName
	 */
	public String getParentTerritoryName()
	{
		return (String) getAttributeInternal(PARENTTERRITORYNAME);
	}

    /**Sets <code>value</code> as the attribute value for ParentTerritoryName
	 */
	public void setParentTerritoryName(String value)
	{
		setAttributeInternal(PARENTTERRITORYNAME, value);
	}    

	/**Gets the attribute value for Description, using the alias name Description
	 */
	public String getDescription()
	{
		return (String) getAttributeInternal(DESCRIPTION);
	}

    /**Sets <code>value</code> as the attribute value for Description
	 */
	public void setDescription(String value)
	{
		setAttributeInternal(DESCRIPTION, value);
	}    

	/**Gets the attribute value for TerritoryType, using the alias name TerritoryType
	 */
	public String getTerritoryType()
	{
		return (String) getAttributeInternal(TERRITORYTYPE);
	}

    /**Sets <code>value</code> as the attribute value for TerritoryType
	 */
	public void setTerritoryType(String value)
	{
		setAttributeInternal(TERRITORYTYPE, value);
	}    

	/**Gets the attribute value for ActiveOn, using the alias name ActiveOn
	 */
	public String getActiveOn()
	{
		// ActiveOn is held as text, not as a Date. A Date stored under this index would fail the
		// cast.
		return (String) getAttributeInternal(ACTIVEON);
	}

    /**Sets <code>value</code> as the attribute value for ActiveOn
	 */
	public void setActiveOn(String value)
	{
		setAttributeInternal(ACTIVEON, value);
	}   
	/**Reads an attribute by index through its typed getter.
	 */
	protected Object getAttrInvokeAccessor(int index,AttributeDefImpl attrDef)	throws Exception
	{
		// Every index from 0 to 15 has its own case and anything else goes to the superclass. A
		// case left out would pass that attribute to the default handling instead of its getter.
		switch (index) 
		{
			case TERRID:
				return getTerrId();
			case ORGID:
				return getOrgId();
			case NAME:
				return getName();
			case ENABLEDFLAG:
				return getEnabledFlag();
			case TERRSTARTDATEACTIVE:
				return getTerrStartDateActive();
			case TERRENDDATEACTIVE:
				return getTerrEndDateActive();
			case STARTDATEACTIVE:
				return getStartDateActive();
			case ENDDATEACTIVE:
				return getEndDateActive();
			case PARENTTERRITORYID:
				return getParentTerritoryId();
			case TERRITORYTYPEID:
				return getTerritoryTypeId();
			case ORGNAME:
				return getOrgName();
			case PARENTTERRITORYNAME:
				return getParentTerritoryName();
			case DESCRIPTION:
				return getDescription();
			case TERRITORYTYPE:
				return getTerritoryType();
			case TERRUSAGE:
				return getTerrUsage();
			case ACTIVEON:
				return getActiveOn();
			default:
				return super.getAttrInvokeAccessor(index, attrDef);
		}
	}

	/**Writes an attribute by index through its typed setter.
	 */
	protected void setAttrInvokeAccessor(int index, Object value,AttributeDefImpl attrDef) throws Exception
	{   
		// Each case casts to the type its setter takes. A value of another type throws
		// ClassCastException and leaves the attribute unchanged.
		switch (index) 
		{
			case TERRID:
				setTerrId((oracle.jbo.domain.Number) value);
				return;
			case ORGID:
				setOrgId((oracle.jbo.domain.Number) value);
				return;
			case NAME:
				setName((String) value);
				return;
			case ENABLEDFLAG:
				setEnabledFlag((String) value);
				return;
			case TERRSTARTDATEACTIVE:
				// Date here is oracle.jbo.domain.Date, as imported, not java.util.Date. A
				// java.util.Date value fails this cast.
				setTerrStartDateActive((Date)value);
				return;
			case TERRENDDATEACTIVE:
				setTerrEndDateActive((Date)value);
				return;
			case STARTDATEACTIVE:
				setStartDateActive((Date)value);
				return;
			case ENDDATEACTIVE:
				setEndDateActive((Date)value);
				return;
			case PARENTTERRITORYID:
				setParentTerritoryId((oracle.jbo.domain.Number) value);
				return;
			case TERRITORYTYPEID:
				setTerritoryTypeId((oracle.jbo.domain.Number) value);
				return;
			case ORGNAME:
				setOrgName((String) value);
				return;
			case PARENTTERRITORYNAME:
				setParentTerritoryName((String) value);
				return;
			case DESCRIPTION:
				setDescription((String) value);
				return;
			case TERRITORYTYPE:
				setTerritoryType((String) value);
				return;
			case TERRUSAGE:
				setTerrUsage((String) value);
				return;
			case ACTIVEON:
				setActiveOn((String) value);
				return;
			default:
				super.setAttrInvokeAccessor(index, value, attrDef);
				return;
		}
	}
    /**
     * Sample exportable method; it has no behaviour.
     */ 
    public void sampleTerritoriesVORowImplExportable()
    {    
      // This an example of defining an Exportable method
    }



  /**
     * Sample exportable method with a parameter; it has no behaviour.
     */ 
    public void sampleTerritoriesVORowImplExportable2(String pVarName)
    {   
      // This an example of defining an Exportable method with parameters
    }

    /**Gets the attribute value for TerritoryTypeId using the alias name TerritoryTypeId
     */
    public oracle.jbo.domain.Number getTerritoryTypeId()
    {
        // These accessors sit below the samples, but their indexes (9 and 14) still place them
        // among the others in attribute order.
        return (oracle.jbo.domain.Number)getAttributeInternal(TERRITORYTYPEID);
    }

    /**Sets <code>value</code> as the attribute value for TerritoryTypeId      
     */
    public void setTerritoryTypeId(oracle.jbo.domain.Number value)
    {
        setAttributeInternal(TERRITORYTYPEID, value);
    }

    /**Gets the attribute value for TerrUsage using the alias name TerrUsage
     */
    public String getTerrUsage()
    {
        return (String)getAttributeInternal(TERRUSAGE);
    }

    /**Sets <code>value</code> as the attribute value for TerrUsage      
     */
    public void setTerrUsage(String value)
    {
        setAttributeInternal(TERRUSAGE, value);
    }    
    /**Gets the attribute value for TerrStartDateActive, using the alias name TerrStartDateActive
	  */
	public Date getTerrStartDateActive()
	{
		return (Date) getAttributeInternal(TERRSTARTDATEACTIVE);
	}

    /**Sets <code>value</code> as the attribute value for TerrStartDateActive
	  */
	public void setTerrStartDateActive(Date value)
	{
		setAttributeInternal(TERRSTARTDATEACTIVE, value);
	}    
    /**Gets the attribute value for TerrEndDateActive, using the alias name TerrEndDateActive
	 */
	public Date getTerrEndDateActive()
	{
		return (Date) getAttributeInternal(TERRENDDATEACTIVE);
	}

    /**Sets <code>value</code> as the attribute value for TerrEndDateActive
	 */
	public void setTerrEndDateActive(Date value)
	{
		setAttributeInternal(TERRENDDATEACTIVE, value);
	}      
}
