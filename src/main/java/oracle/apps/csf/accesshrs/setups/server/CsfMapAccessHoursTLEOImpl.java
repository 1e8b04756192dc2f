package oracle.apps.csf.accesshrs.setups.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity for the description rows of an access hours mapping. It is keyed by Language and
 * AccessHourMapId, in the order used by createPrimaryKey.
 */
public class CsfMapAccessHoursTLEOImpl extends OAEntityImpl {

public static final String RCS_ID = "$Header: CsfMapAccessHoursTLEOImpl.java 120.3 2005/09/30 11:49:47 devuser noship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");

  /**
   * These indexes must follow the attribute order of the entity definition. Both index-based
   * accessor methods switch on them.
   */
  protected static final int LANGUAGE = 0;
  protected static final int DESCRIPTION = 1;
  protected static final int ACCESSHOURMAPID = 2;
  protected static final int SOURCELANG = 3;
  protected static final int CREATEDBY = 4;
  protected static final int CREATIONDATE = 5;
  protected static final int LASTUPDATEDBY = 6;
  protected static final int LASTUPDATEDATE = 7;
  protected static final int LASTUPDATELOGIN = 8;
  /**
   * Index 9 holds the associated CsfPoAccessHoursBEO entity rather than a plain value.
   */
  protected static final int CSFPOACCESSHOURSBEO = 9;

  private static OAEntityDefImpl mDefinitionObject;

  /**This is the default constructor (do not remove)
   */
  public CsfMapAccessHoursTLEOImpl() {
  }

  /**Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The definition is looked up once by its full name and then cached. Synchronisation keeps
    // concurrent first calls from racing on the field.
    if (mDefinitionObject == null) {
      mDefinitionObject =
          (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.accesshrs.setups.server.CsfMapAccessHoursTLEO");
    }
    return mDefinitionObject;
  }

  /**
   * Adds nothing to the framework default creation.
   */
  public void create(AttributeList attributeList) {
    super.create(attributeList);
  }

  public void remove() {
    super.remove();
  }

  /**Gets the attribute value for the entity attribute DescriptionTL, using the alias name Description
   */
  public String getDescription() {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute DescriptionTL
   */
  public void setDescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }



  /**@param attrDef the AttributeDefImpl for the corrsponding attrIndex
     @param attrIndex the index in the AttributeDefImpl array for which the accessor is required
     @return value of the attribute
     The framework invokes this method to fetch values from the entity object attributes
   */
  protected Object getAttrInvokeAccessor(int attrIndex,
                                         AttributeDefImpl attrDef) throws Exception {
    // Index-based getter dispatch used by the framework. Any index not listed here falls through
    // to the superclass.
    switch (attrIndex) {
    case LANGUAGE:
      return getLanguage();
    case DESCRIPTION:
      return getDescription();
    case ACCESSHOURMAPID:
      return getAccessHourMapId();
    case SOURCELANG:
      return getSourceLang();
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
    case CSFPOACCESSHOURSBEO:
      return getCsfPoAccessHoursBEO();
    default:
      return super.getAttrInvokeAccessor(attrIndex, attrDef);
    }
  }

  /**@param attrDef the AttributeDefImpl for the corrsponding attrIndex
     @param value the value to be set as the attrIndex
     @param attrIndex the index in the AttributeDefImpl array for which the mutator is required
     The framework invokes this method to set values in the entity object attributes.
   */
  protected void setAttrInvokeAccessor(int attrIndex, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // There is no case for the association index, so setting index 9 goes to the superclass rather
    // than to setCsfPoAccessHoursBEO.
    switch (attrIndex) {
    case LANGUAGE:
      setLanguage((String)value);
      return;
    case DESCRIPTION:
      setDescription((String)value);
      return;
    case ACCESSHOURMAPID:
      setAccessHourMapId((oracle.jbo.domain.Number)value);
      return;
    case SOURCELANG:
      setSourceLang((String)value);
      return;
    case CREATEDBY:
      setCreatedBy((oracle.jbo.domain.Number)value);
      return;
    case CREATIONDATE:
      setCreationDate((Date)value);
      return;
    case LASTUPDATEDBY:
      setLastUpdatedBy((oracle.jbo.domain.Number)value);
      return;
    case LASTUPDATEDATE:
      setLastUpdateDate((Date)value);
      return;
    case LASTUPDATELOGIN:
      setLastUpdateLogin((oracle.jbo.domain.Number)value);
      return;
    default:
      super.setAttrInvokeAccessor(attrIndex, value, attrDef);
    }
  }

  /**Gets the attribute value for the entity attribute Language
   */
  public String getLanguage() {
    return (String)getAttributeInternal(LANGUAGE);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute Language
   */
  public void setLanguage(String value) {
    setAttributeInternal(LANGUAGE, value);
  }

  /**Gets the attribute value for the entity attribute AccessHourMapId
   */
  public oracle.jbo.domain.Number getAccessHourMapId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(ACCESSHOURMAPID);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute AccessHourMapId
   */
  public void setAccessHourMapId(oracle.jbo.domain.Number value) {
    setAttributeInternal(ACCESSHOURMAPID, value);
  }

  /**Gets the entity object referenced by attribute CsfPoAccessHoursBEO
   */
  public CsfPoAccessHoursBEOImpl getCsfPoAccessHoursBEO() {
    return (CsfPoAccessHoursBEOImpl)getAttributeInternal(CSFPOACCESSHOURSBEO);
  }

  /**Sets <code>value</code> as the entity object referenced by attribute CsfPoAccessHoursBEO
   */
  public void setCsfPoAccessHoursBEO(CsfPoAccessHoursBEOImpl value) {
    setAttributeInternal(CSFPOACCESSHOURSBEO, value);
  }

  /**Gets the attribute value for the entity attribute SourceLang
   */
  public String getSourceLang() {
    return (String)getAttributeInternal(SOURCELANG);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute SourceLang
   */
  public void setSourceLang(String value) {
    setAttributeInternal(SOURCELANG, value);
  }

  /**Gets the attribute value for the entity attribute CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

  /**Gets the attribute value for the entity attribute CreationDate
   */
  public Date getCreationDate() {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute CreationDate
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for the entity attribute LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for the entity attribute LastUpdateDate
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for the entity attribute LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**Sets <code>value</code> as attribute value for the entity attribute LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**@return a key object based on given key constituents.
   */
  public static Key createPrimaryKey(String language,
                                     oracle.jbo.domain.Number accessHourMapId1) {
    // The values must follow the key attribute order, language first and then the map id, for
    // example ("US", 1001).
    return new Key(new Object[] { language, accessHourMapId1 });
  }

  /**Does not lock the entity object.
   */
  public void lock() {
  }

  /**Delegates the DML operation to the superclass.
   */
  protected void doDML(int operation, TransactionEvent e) {
    // Insert, update and delete are all left to the framework default.
    super.doDML(operation, e);
  }
}
