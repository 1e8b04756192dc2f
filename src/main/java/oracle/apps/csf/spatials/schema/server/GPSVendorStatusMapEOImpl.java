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
// ---    Entity Object implementation for GPSVendorStatusMapEO
// ---------------------------------------------------------------------------
public class GPSVendorStatusMapEOImpl extends OAEntityImpl 
{
  public static final String RCS_ID = "$Header: GPSVendorStatusMapEOImpl.java 120.2 2010/10/28 07:20:11 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.schema.server");

  /**
   * These indexes must match the attribute order in the entity definition. InternalStatusCode is
   * index 3 even though its accessors sit at the end of the class.
   */
  public static final int VENDORSTATUSMAPID = 0;
  public static final int OBJECTVERSIONNUMBER = 1;
  public static final int VENDORID = 2;
  public static final int INTERNALSTATUSCODE = 3;
  public static final int VENDORSTATUSCODE = 4;
  public static final int CREATEDBY = 5;
  public static final int CREATIONDATE = 6;
  public static final int LASTUPDATEDBY = 7;
  public static final int LASTUPDATEDATE = 8;
  public static final int LASTUPDATELOGIN = 9;
  /**
   * This index is the association to the parent vendor. It is read through getGPSVendorEO and set
   * through setGPSVendorEO. setAttrInvokeAccessor has no case for it, so generic sets go to the
   * superclass.
   */
  public static final int GPSVENDOREO = 10;
  private static OAEntityDefImpl mDefinitionObject;



  /**
   * Default constructor.
   */
  public GPSVendorStatusMapEOImpl() 
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The definition is looked up once and cached. The class lock keeps concurrent callers from
    // repeating the lookup.
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl) EntityDefImpl.findDefObject("oracle.apps.csf.spatials.schema.server.GPSVendorStatusMapEO");
    }
    return mDefinitionObject;
  }

  /**
   * @param vendorStatusMapId key constituent

   */
  public static Key createPrimaryKey(Number vendorStatusMapId)
  {
    // The key has a single part, the map row id, and does not include VendorId.
    return new Key(new Object[]{vendorStatusMapId});
  }




  /**
   * @return the attribute value for the "VendorStatusMapId" attribute.
   *
   */
  public Number getVendorStatusMapId()
  {
    return (Number) getAttributeInternal(VENDORSTATUSMAPID);
  }

  /**
   *
   * @param value value to set the "VendorStatusMapId"
   *
   */
  public void setVendorStatusMapId(Number value)
  {
    setAttributeInternal(VENDORSTATUSMAPID, value);
  }

  /**
   * @return the attribute value for the "ObjectVersionNumber" attribute.
   *
   */
  public Number getObjectVersionNumber()
  {
    return (Number) getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   *
   * @param value value to set the "ObjectVersionNumber"
   *
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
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
   * @return the attribute value for the "VendorStatusCode" attribute.
   *
   */
  public String getVendorStatusCode()
  {
    return (String) getAttributeInternal(VENDORSTATUSCODE);
  }

  /**
   *
   * @param value value to set the "VendorStatusCode"
   *
   */
  public void setVendorStatusCode(String value)
  {
    setAttributeInternal(VENDORSTATUSCODE, value);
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
    // Each index maps to its typed getter, including the parent association. Unknown indexes are
    // handled by the superclass.
    switch (index)
    {
      case VENDORSTATUSMAPID:
        return getVendorStatusMapId();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case VENDORID:
        return getVendorId();
      case INTERNALSTATUSCODE:
        return getInternalStatusCode();
      case VENDORSTATUSCODE:
        return getVendorStatusCode();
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
      case VENDORSTATUSMAPID:
        setVendorStatusMapId((Number) value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number) value);
        return;
      case VENDORID:
        setVendorId((Number) value);
        return;
      case INTERNALSTATUSCODE:
        setInternalStatusCode((String) value);
        return;
      case VENDORSTATUSCODE:
        setVendorStatusCode((String) value);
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
  	// This sets the parent vendor through the association attribute rather than through VendorId
  	// directly.
  	setAttributeInternal(GPSVENDOREO, value);
  }

  /**
   * create method for overriding a database sequence to a custom sequence
   */
  public void create(AttributeList attributeList) 
  {
    // The key is drawn from its own sequence before super.create runs. The Number is stored as
    // returned, with no int narrowing. Unlike the vendor entity, there is no fallback that refills
    // a null key during validation.
    setVendorStatusMapId(getOADBTransaction().getSequenceValue("CSF_GPS_VENDOR_STATUS_MAP_S"));
    super.create(attributeList);
  }
  
  protected void validateEntity() 
  {
    // No checks beyond the framework's own. The status code pair is not validated in this class.
    super.validateEntity();
  }



  /**
   * @return the attribute value for the "InternalStatusCode" attribute.
   *
   */
  public String getInternalStatusCode()
  {
    return (String) getAttributeInternal(INTERNALSTATUSCODE);
  }

  /**
   *
   * @param value value to set the "InternalStatusCode"
   *
   */
  public void setInternalStatusCode(String value)
  {
    setAttributeInternal(INTERNALSTATUSCODE, value);
  }
}
