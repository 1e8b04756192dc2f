package oracle.apps.csf.spatials.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

// ---------------------------------------------------------------------------
// ---    Entity Object implementation for GPSVendorTLEO
// ---------------------------------------------------------------------------
public class GPSVendorTLEOImpl extends OAEntityImpl 
{
  public static final String RCS_ID = "$Header: GPSVendorTLEOImpl.java 120.3 2010/10/28 07:22:44 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.schema.server");

  /**
   * These indexes must match the attribute order in the entity definition. VendorId and Language,
   * indexes 0 and 1, form the key.
   */
  public static final int VENDORID = 0;
  public static final int LANGUAGE = 1;
  public static final int SOURCELANG = 2;
  public static final int VENDORNAME = 3;
  public static final int DESCRIPTION = 4;
  public static final int CREATEDBY = 5;
  public static final int CREATIONDATE = 6;
  public static final int LASTUPDATEDBY = 7;
  public static final int LASTUPDATEDATE = 8;
  public static final int LASTUPDATELOGIN = 9;
  /**
   * This index is the association back to the base vendor. setAttrInvokeAccessor has no case for
   * it, so generic sets go to the superclass.
   */
  public static final int GPSVENDOREO = 10;
  private static OAEntityDefImpl mDefinitionObject;



  /**
   * Default constructor.
   */
  public GPSVendorTLEOImpl() 
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The definition is looked up once and cached under the class lock.
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.csf.spatials.schema.server.GPSVendorTLEO");
    }
    return mDefinitionObject;
  }

  /**
   * @param vendorId key constituent
   *
   * @param language key constituent
   */
  public static Key createPrimaryKey(Number vendorId, String language)
  {
    // The key has two parts, so each vendor holds at most one row per language.
    return new Key(new Object[]{vendorId, language});
  }




  /**
   * @return the attribute value for the "VendorId" attribute.
   *
   */
  public Number getVendorId()
  {
    return (Number) getAttributeInternal(VENDORID);
  }

  /**
   *
   * @param value value to set the "VendorId"
   *
   */
  public void setVendorId(Number value)
  {
    setAttributeInternal(VENDORID, value);
  }

  /**
   * @return the attribute value for the "Language" attribute.
   *
   */
  public String getLanguage()
  {
    return (String) getAttributeInternal(LANGUAGE);
  }

  /**
   *
   * @param value value to set the "Language"
   *
   */
  public void setLanguage(String value)
  {
    setAttributeInternal(LANGUAGE, value);
  }

  /**
   * @return the attribute value for the "SourceLang" attribute.
   *
   */
  public String getSourceLang()
  {
    return (String) getAttributeInternal(SOURCELANG);
  }

  /**
   *
   * @param value value to set the "SourceLang"
   *
   */
  public void setSourceLang(String value)
  {
    setAttributeInternal(SOURCELANG, value);
  }

  /**
   * @return the attribute value for the "VendorName" attribute.
   *
   */
  public String getVendorName()
  {
    return (String) getAttributeInternal(VENDORNAME);
  }

  /**
   *
   * @param value value to set the "VendorName"
   *
   */
  public void setVendorName(String value)
  {
    setAttributeInternal(VENDORNAME, value);
  }

  /**
   * @return the attribute value for the "Description" attribute.
   *
   */
  public String getDescription()
  {
    return (String) getAttributeInternal(DESCRIPTION);
  }

  /**
   *
   * @param value value to set the "Description"
   *
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * @return the attribute value for the "CreatedBy" attribute.
   *
   */
  public Number getCreatedBy()
  {
    return (Number) getAttributeInternal(CREATEDBY);
  }

  /**
   *
   * @param value value to set the "CreatedBy"
   *
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * @return the attribute value for the "CreationDate" attribute.
   *
   */
  public Date getCreationDate()
  {
    return (Date) getAttributeInternal(CREATIONDATE);
  }

  /**
   *
   * @param value value to set the "CreationDate"
   *
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * @return the attribute value for the "LastUpdatedBy" attribute.
   *
   */
  public Number getLastUpdatedBy()
  {
    return (Number) getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   *
   * @param value value to set the "LastUpdatedBy"
   *
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * @return the attribute value for the "LastUpdateDate" attribute.
   *
   */
  public Date getLastUpdateDate()
  {
    return (Date) getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   *
   * @param value value to set the "LastUpdateDate"
   *
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * @return the attribute value for the "LastUpdateLogin" attribute.
   *
   */
  public Number getLastUpdateLogin()
  {
    return (Number) getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   *
   * @param value value to set the "LastUpdateLogin"
   *
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * getAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each index maps to its typed getter. Indexes not listed here are handled by the superclass.
    switch (index)
    {
      case VENDORID:
        return getVendorId();
      case LANGUAGE:
        return getLanguage();
      case SOURCELANG:
        return getSourceLang();
      case VENDORNAME:
        return getVendorName();
      case DESCRIPTION:
        return getDescription();
      case CREATEDBY:
        return getCreatedBy();
      case CREATIONDATE:
        return getCreationDate();
      case LASTUPDATEDBY:
        return getLastUpdatedBy();
      case LASTUPDATEDATE:
        return getLastUpdateDate();
      case LASTUPDATELOGIN:
        return getLastUpdateLogin();
      case GPSVENDOREO:
        return getGPSVendorEO();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Values are cast to the attribute's type. A mismatched value throws ClassCastException.
    switch (index)
    {
      case VENDORID:
        setVendorId((Number) value);
        return;
      case LANGUAGE:
        setLanguage((String) value);
        return;
      case SOURCELANG:
        setSourceLang((String) value);
        return;
      case VENDORNAME:
        setVendorName((String) value);
        return;
      case DESCRIPTION:
        setDescription((String) value);
        return;
      case CREATEDBY:
        setCreatedBy((Number) value);
        return;
      case CREATIONDATE:
        setCreationDate((Date) value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((Number) value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date) value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((Number) value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * @return the associated entity GPSVendorEOImpl.
   */
  public GPSVendorEOImpl getGPSVendorEO()
  {
    return (GPSVendorEOImpl) getAttributeInternal(GPSVENDOREO);
  }

  /**
   * @param value value to set the  associated entity GPSVendorEOImpl
   */
  public void setGPSVendorEO(GPSVendorEOImpl value)
  {
  	// This sets the base vendor through the association attribute.
  	setAttributeInternal(GPSVENDOREO, value);
  }

  /**
   * No key is generated here. VendorId and Language must come from the attribute list or be set by
   * other code before the row is posted.
   */
  public void create(AttributeList attributeList) 
  {
    super.create(attributeList);
  }
  
  protected void validateEntity() 
  {
    // This only delegates. No rule here ties SourceLang to Language or keeps the name and
    // description in step with the base vendor row.
    super.validateEntity();
  }


}
