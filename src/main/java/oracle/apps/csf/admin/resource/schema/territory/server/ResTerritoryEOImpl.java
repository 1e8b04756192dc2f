package oracle.apps.csf.admin.resource.schema.territory.server;

import oracle.apps.csf.admin.resource.schema.server.ResExtnEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OARowValException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

/*===========================================================================+
 |  FILENAME                                                                  |
 |    ResTerritoryEOImpl.java                                                 |  
 |                                                                            |
 |  DESCRIPTION                                                               |
 |    Entity Object class for the territories assigned to a resource          |
 +===========================================================================*/

public class ResTerritoryEOImpl extends OAEntityImpl {
  
  /**
   * Version header string; the framework records it when the class is first loaded.
   */
  public static final String RCS_ID = "$Header: ResTerritoryEOImpl.java 120.4 2010/12/21 04:15:30 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  // access the following def object
  private static OAEntityDefImpl mDefinitionObject;
    
  /**
   * These indexes must match the attribute order in the entity definition. getAttributeInternal,
   * setAttributeInternal and both accessor switches look attributes up by these numbers.
   */
  public static final int TERRRSCID = 0;
  public static final int LASTUPDATEDATE = 1;
  public static final int LASTUPDATEDBY = 2;
  public static final int CREATIONDATE = 3;
  public static final int CREATEDBY = 4;
  public static final int LASTUPDATELOGIN = 5;
  public static final int TERRID = 6;
  public static final int RESOURCEID = 7;
  public static final int RESOURCETYPE = 8;
  public static final int ROLE = 9;
  public static final int PRIMARYCONTACTFLAG = 10;
  public static final int STARTDATEACTIVE = 11;
  public static final int ENDDATEACTIVE = 12;
  public static final int ORGID = 13;
  public static final int FULLACCESSFLAG = 14;
  public static final int GROUPID = 15;
  public static final int SECURITYGROUPID = 16;
  public static final int PERSONID = 17;
  /**
   * Stored and returned as-is; nothing in this class sets or checks it.
   */
  public static final int OBJECTVERSIONNUMBER = 18;
  public static final int ATTRIBUTECATEGORY = 19;
  public static final int ATTRIBUTE1 = 20;
  public static final int ATTRIBUTE2 = 21;
  public static final int ATTRIBUTE3 = 22;
  public static final int ATTRIBUTE4 = 23;
  public static final int ATTRIBUTE5 = 24;
  public static final int ATTRIBUTE6 = 25;
  public static final int ATTRIBUTE7 = 26;
  public static final int ATTRIBUTE8 = 27;
  public static final int ATTRIBUTE9 = 28;
  public static final int ATTRIBUTE10 = 29;
  public static final int ATTRIBUTE11 = 30;
  public static final int ATTRIBUTE12 = 31;
  public static final int ATTRIBUTE13 = 32;
  public static final int ATTRIBUTE14 = 33;
  public static final int ATTRIBUTE15 = 34;

  //=======================================
  // Entity Associations
  //=======================================
  public static final int RESEXTNEO = 35;
  /**
   * The association indexes continue straight after the last column index (ATTRIBUTE15 is 34), so
   * they are 35 and 36.
   */
  public static final int TERRRESACCESSEO = 36;

  /**Get EntityDefImpl
   *@return the entity definition of ResTerritoryEO
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The definition is looked up only once and then cached. The method is synchronized so that
    // concurrent first calls cannot race on the assignment.
    if (mDefinitionObject == null) {
      mDefinitionObject =
          (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.admin.resource.schema.territory.server.ResTerritoryEO");
    }
    return mDefinitionObject;
  }

  public ResTerritoryEOImpl() {
  }

  /**This method is a hook for any code that must be executed
   when a new EO row is inserted into the Entity Cache.
   *@param attributeList the attribute list
   */
  public void create(AttributeList attributeList)  {
    // The parent create runs first, so the row exists in the entity cache before the key and type
    // are assigned.
    super.create(attributeList);
    // Enter logic (java code) that should execute when
    // create of ResTerritoryEO happens
    OADBTransaction txn = getOADBTransaction();
    // The key is drawn from the sequence when the row is created, not when it is posted, so it is
    // known while the row is still only in the cache.
    Number rscId = txn.getSequenceValue("JTF_TERR_RSC_S");
    // The value is "RS_" followed by the category stored on the transaction. For example, a
    // category of EMPLOYEE gives RS_EMPLOYEE, and an unset category gives RS_null.
    setResourceType("RS_" + (String)txn.getValue("ResourceCategory"));
    // setTerrRscId refuses any value once a key is present, so this has to be the first assignment
    // of the key on a new row.
    setTerrRscId(rscId);
  }

  /**Removes this entity.
   */
  public void remove()  {
    super.remove();
    // Enter logic (java code) that should execute when
    // remove of ResTerritoryEO happens
  }
  
  public void postChanges(TransactionEvent transactionEvent) {
    // Only new, initialized and modified rows are checked, so a deleted row without a territory
    // can still be posted.
    int currentEvent = this.getPostState();
    if ((currentEvent == EntityImpl.STATUS_NEW ||
         currentEvent == EntityImpl.STATUS_INITIALIZED ||
         currentEvent == EntityImpl.STATUS_MODIFIED)
        && this.getTerrId() == null) {
          // This runs at post time, so a row can pass validateEntity and still fail here when
          // changes are written if TerrId is empty.
          throw new OARowValException(121, getEntityDef().getFullName(), getPrimaryKey(),
                        "CSF", "CSF_NO_TERRITORY_ADDED");
        }
    // The parent post is called only after the check, so a row with no territory is never written.
    super.postChanges(transactionEvent);
  }
  
  /** ValidateEntity validation hook for Entity. 
   * You can define this method to validate the entity's 
   * attribute combinations.
   */
  protected void validateEntity() {
    // Parent validation runs first; the date rule below runs only if it passes.
    super.validateEntity();
    Date startDate = getStartDateActive();
    Date endDate = getEndDateActive();
    // The range is checked only when both dates are set; either end may be left open. The
    // comparison is strict, so equal dates pass: start and end on 10 Jan is valid, but start 10
    // Jan with end 9 Jan is rejected.
    if ((startDate != null && endDate != null ) && (endDate.dateValue().getTime() < startDate.dateValue().getTime()))
    {
      throw new OARowValException(121,
                                  getEntityDef().getFullName(), getPrimaryKey(),
                                  "CSF", "CSF_TERR_INV_DATE_RANGE"); //end date can't be earlier than start date
    } 
  }
  
  //====================================================
  // Accessors
  //====================================================

  /**Gets the attribute value for the Number using the metadata
   *@return the TerrResourceId
   */
  public Number getTerrRscId() {
    return (Number)getAttributeInternal(TERRRSCID);
  }

  /**Sets <code>value</code> as the attribute value for TerrResourceId
   *@param value value to set the TerrResourceId
   */
  public void setTerrRscId(Number value) {
    // The key can be set only once. Any later call throws, even with the same value or null, and
    // this also applies to index-based writes through setAttrInvokeAccessor.
    if (this.getTerrRscId() != null) {
      throw new OAAttrValException(121, 
       getEntityDef().getFullName(), getPrimaryKey(), "TerrResourceId",value,
       "JTF", "JTF_TERR_RES_ID_NO_UPDATE"); //Primary Key -Cannot update
    }
    // Additional logic can be added before calling setAttributeInternal method	
    if (value != null) {
      OADBTransaction txn = getOADBTransaction();
      Object[] objs = new Object[1];
      objs[0] = value;
      // Looks for an existing row with the proposed key through the entity definition. If one is
      // found, the value is rejected as not unique.
      ResTerritoryEOImpl eo = (ResTerritoryEOImpl)getDefinitionObject().findByPrimaryKey(txn, new Key(objs));
      if (eo != null) { 
        throw new OAAttrValException(121, 
         getEntityDef().getFullName(), getPrimaryKey(), "TerrResourceId",value,
         "JTF", "JTF_TERR_RES_ID_NOT_UNIQUE"); //Entity Id not Unique
      }
    }

    // The value is stored only after both the immutability check and the uniqueness check have
    // passed.
    setAttributeInternal(TERRRSCID, value);
  }

  /**Gets the attribute value for the Date using the metadata
   *@return the LastUpdateDate
   */
  public Date getLastUpdateDate() {
    // Each getter casts the stored value to its declared type, so a value of any other type makes
    // the getter throw ClassCastException.
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**Sets <code>value</code> as the attribute value for LastUpdateDate
   *@param value value to set the LastUpdateDate
   */
  public void setLastUpdateDate(Date value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the LastUpdatedBy
   */
  public Number getLastUpdatedBy() {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**Sets <code>value</code> as the attribute value for LastUpdatedBy
   *@param value value to set the LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**Gets the attribute value for the Date using the metadata
   *@return the CreationDate
   */
  public Date getCreationDate() {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**Sets <code>value</code> as the attribute value for CreationDate
   *@param value value to set the CreationDate
   */
  public void setCreationDate(Date value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(CREATIONDATE, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the CreatedBy
   */
  public Number getCreatedBy() {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**Sets <code>value</code> as the attribute value for CreatedBy
   *@param value value to set the CreatedBy
   */
  public void setCreatedBy(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(CREATEDBY, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the LastUpdateLogin
   */
  public Number getLastUpdateLogin() {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**Sets <code>value</code> as the attribute value for LastUpdateLogin
   *@param value value to set the LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the TerrId
   */
  public Number getTerrId() {
    return (Number)getAttributeInternal(TERRID);
  }

  /**Sets <code>value</code> as the attribute value for TerrId
   *@param value value to set the TerrId
   */
  public void setTerrId(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(TERRID, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the ResourceId
   */
  public Number getResourceId() {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**Sets <code>value</code> as the attribute value for ResourceId
   *@param value value to set the ResourceId
   */
  public void setResourceId(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(RESOURCEID, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the ResourceType
   */
    public String getResourceType() {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**Sets <code>value</code> as the attribute value for ResourceType
   *@param value value to set the ResourceType
   */
  public void setResourceType(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Role
   */
  public String getRole() {
    return (String)getAttributeInternal(ROLE);
  }

  /**Sets <code>value</code> as the attribute value for Role
   *@param value value to set the Role
   */
  public void setRole(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ROLE, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the PrimaryContactFlag
   */
  public String getPrimaryContactFlag() {
    return (String)getAttributeInternal(PRIMARYCONTACTFLAG);
  }

  /**Sets <code>value</code> as the attribute value for PrimaryContactFlag
   *@param value value to set the PrimaryContactFlag
   */
  public void setPrimaryContactFlag(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(PRIMARYCONTACTFLAG, value);
  }

  /**Gets the attribute value for the Date using the metadata
   *@return the StartDateActive
   */
  public Date getStartDateActive() {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  /**Sets <code>value</code> as the attribute value for StartDateActive
   *@param value value to set the StartDateActive
   */
  public void setStartDateActive(Date value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  /**Gets the attribute value for the Date using the metadata
   *@return the EndDateActive
   */
  public Date getEndDateActive() {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  /**Sets <code>value</code> as the attribute value for EndDateActive
   *@param value value to set the EndDateActive
   */
  public void setEndDateActive(Date value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the OrgId
   */
  public Number getOrgId() {
    return (Number)getAttributeInternal(ORGID);
  }

  /**Sets <code>value</code> as the attribute value for OrgId
   *@param value value to set the OrgId
   */
  public void setOrgId(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ORGID, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the FullAccessFlag
   */
  public String getFullAccessFlag() {
    return (String)getAttributeInternal(FULLACCESSFLAG);
  }

  /**Sets <code>value</code> as the attribute value for FullAccessFlag
   *@param value value to set the FullAccessFlag
   */
  public void setFullAccessFlag(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(FULLACCESSFLAG, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the GroupId
   */
  public Number getGroupId() {
    return (Number)getAttributeInternal(GROUPID);
  }

  /**Sets <code>value</code> as the attribute value for GroupId
   *@param value value to set the GroupId
   */
  public void setGroupId(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(GROUPID, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the SecurityGroupId
   */
  public Number getSecurityGroupId() {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**Sets <code>value</code> as the attribute value for SecurityGroupId
   *@param value value to set the SecurityGroupId
   */
  public void setSecurityGroupId(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the PersonId
   */
  public Number getPersonId() {
    return (Number)getAttributeInternal(PERSONID);
  }

  /**Sets <code>value</code> as the attribute value for PersonId
   *@param value value to set the PersonId
   */
  public void setPersonId(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(PERSONID, value);
  }

  /**Gets the attribute value for the Number using the metadata
   *@return the ObjectVersionNumber
   */
  public Number getObjectVersionNumber() {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**Sets <code>value</code> as the attribute value for ObjectVersionNumber
   *@param value value to set the ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the AttributeCategory
   */
  public String getAttributeCategory() {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**Sets <code>value</code> as the attribute value for AttributeCategory
   *@param value value to set the AttributeCategory
   */
  public void setAttributeCategory(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute1
   */
  public String getAttribute1() {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**Sets <code>value</code> as the attribute value for Attribute1
   *@param value value to set the Attribute1
   */
  public void setAttribute1(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute2
   */
  public String getAttribute2() {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**Sets <code>value</code> as the attribute value for Attribute2
   *@param value value to set the Attribute2
   */
  public void setAttribute2(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute3
   */
  public String getAttribute3() {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**Sets <code>value</code> as the attribute value for Attribute3
   *@param value value to set the Attribute3
   */
  public void setAttribute3(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute4
   */
  public String getAttribute4() {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**Sets <code>value</code> as the attribute value for Attribute4
   *@param value value to set the Attribute4
   */
  public void setAttribute4(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute5
   */
  public String getAttribute5() {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**Sets <code>value</code> as the attribute value for Attribute5
   *@param value value to set the Attribute5
   */
  public void setAttribute5(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute6
   */
  public String getAttribute6() {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**Sets <code>value</code> as the attribute value for Attribute6
   *@param value value to set the Attribute6
   */
  public void setAttribute6(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute7
   */
  public String getAttribute7() {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**Sets <code>value</code> as the attribute value for Attribute7
   *@param value value to set the Attribute7
   */
  public void setAttribute7(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute8
   */
  public String getAttribute8() {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**Sets <code>value</code> as the attribute value for Attribute8
   *@param value value to set the Attribute8
   */
  public void setAttribute8(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute9
   */
  public String getAttribute9() {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**Sets <code>value</code> as the attribute value for Attribute9
   *@param value value to set the Attribute9
   */
  public void setAttribute9(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute10
   */
  public String getAttribute10() {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**Sets <code>value</code> as the attribute value for Attribute10
   *@param value value to set the Attribute10
   */
  public void setAttribute10(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute11
   */
  public String getAttribute11() {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**Sets <code>value</code> as the attribute value for Attribute11
   *@param value value to set the Attribute11
   */
  public void setAttribute11(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute12
   */
  public String getAttribute12() {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**Sets <code>value</code> as the attribute value for Attribute12
   *@param value value to set the Attribute12
   */
  public void setAttribute12(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute13
   */
  public String getAttribute13() {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**Sets <code>value</code> as the attribute value for Attribute13
   *@param value value to set the Attribute13
   */
  public void setAttribute13(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute14
   */
  public String getAttribute14() {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**Sets <code>value</code> as the attribute value for Attribute14
   *@param value value to set the Attribute14
   */
  public void setAttribute14(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**Gets the attribute value for the String using the metadata
   *@return the Attribute15
   */
  public String getAttribute15() {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**Sets <code>value</code> as the attribute value for Attribute15
   *@param value value to set the Attribute15
   */
  public void setAttribute15(String value) {
    // Additional logic can be added before calling setAttributeInternal method	
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   *@param index  the index identifying the attribute
   *@param attrDef the attribute
   *@return the attribute value
   *@throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Routes index-based reads from the framework through the typed getters. Every index constant
    // declared above needs a case here.
    switch (index) {
    case TERRRSCID:
      return getTerrRscId();
    case LASTUPDATEDATE:
      return getLastUpdateDate();
    case LASTUPDATEDBY:
      return getLastUpdatedBy();
    case CREATIONDATE:
      return getCreationDate();
    case CREATEDBY:
      return getCreatedBy();
    case LASTUPDATELOGIN:
      return getLastUpdateLogin();
    case TERRID:
      return getTerrId();
    case RESOURCEID:
      return getResourceId();
    case RESOURCETYPE:
      return getResourceType();
    case ROLE:
      return getRole();
    case PRIMARYCONTACTFLAG:
      return getPrimaryContactFlag();
    case STARTDATEACTIVE:
      return getStartDateActive();
    case ENDDATEACTIVE:
      return getEndDateActive();
    case ORGID:
      return getOrgId();
    case FULLACCESSFLAG:
      return getFullAccessFlag();
    case GROUPID:
      return getGroupId();
    case SECURITYGROUPID:
      return getSecurityGroupId();
    case PERSONID:
      return getPersonId();
    case OBJECTVERSIONNUMBER:
      return getObjectVersionNumber();
    case ATTRIBUTECATEGORY:
      return getAttributeCategory();
    case ATTRIBUTE1:
      return getAttribute1();
    case ATTRIBUTE2:
      return getAttribute2();
    case ATTRIBUTE3:
      return getAttribute3();
    case ATTRIBUTE4:
      return getAttribute4();
    case ATTRIBUTE5:
      return getAttribute5();
    case ATTRIBUTE6:
      return getAttribute6();
    case ATTRIBUTE7:
      return getAttribute7();
    case ATTRIBUTE8:
      return getAttribute8();
    case ATTRIBUTE9:
      return getAttribute9();
    case ATTRIBUTE10:
      return getAttribute10();
    case ATTRIBUTE11:
      return getAttribute11();
    case ATTRIBUTE12:
      return getAttribute12();
    case ATTRIBUTE13:
      return getAttribute13();
    case ATTRIBUTE14:
      return getAttribute14();
    case ATTRIBUTE15:
      return getAttribute15();
    // The association cases return the linked entity or the row iterator, not a column value.
    case RESEXTNEO:
      return getResExtnEO();
    case TERRRESACCESSEO:
      return getTerrResAccessEO();
    default:
    // Indexes not handled by this class are passed to the parent.
    return super.getAttrInvokeAccessor(index, attrDef);
   }
  }


  /**setAttrInvokeAccessor: generated method. Do not modify.
   *@param index  the index identifying the attribute
   *@param value the value to assign to the attribute
   *@param attrDef the attribute 
   *@throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value, 
                                       AttributeDefImpl attrDef) throws Exception {
    // Routes index-based writes through the typed setters, so a write by index still gets the
    // rules in setTerrRscId.
    switch (index) {
    case TERRRSCID:
      setTerrRscId((Number)value);
      return;
    case LASTUPDATEDATE:
      setLastUpdateDate((Date)value);
      return;
    case LASTUPDATEDBY:
      setLastUpdatedBy((Number)value);
      return;
    case CREATIONDATE:
      setCreationDate((Date)value);
      return;
    case CREATEDBY:
      setCreatedBy((Number)value);
      return;
    case LASTUPDATELOGIN:
      setLastUpdateLogin((Number)value);
      return;
    case TERRID:
      setTerrId((Number)value);
      return;
    case RESOURCEID:
      setResourceId((Number)value);
      return;
    case RESOURCETYPE:
      setResourceType((String)value);
      return;
    case ROLE:
      setRole((String)value);
      return;
    case PRIMARYCONTACTFLAG:
      setPrimaryContactFlag((String)value);
      return;
    case STARTDATEACTIVE:
      setStartDateActive((Date)value);
      return;
    case ENDDATEACTIVE:
      setEndDateActive((Date)value);
      return;
    case ORGID:
      setOrgId((Number)value);
      return;
    case FULLACCESSFLAG:
      setFullAccessFlag((String)value);
      return;
    case GROUPID:
      setGroupId((Number)value);
      return;
    case SECURITYGROUPID:
      setSecurityGroupId((Number)value);
      return;
    case PERSONID:
      setPersonId((Number)value);
      return;
    case OBJECTVERSIONNUMBER:
      setObjectVersionNumber((Number)value);
      return;
    case ATTRIBUTECATEGORY:
      setAttributeCategory((String)value);
      return;
    case ATTRIBUTE1:
      setAttribute1((String)value);
      return;
    case ATTRIBUTE2:
      setAttribute2((String)value);
      return;
    case ATTRIBUTE3:
      setAttribute3((String)value);
      return;
    case ATTRIBUTE4:
      setAttribute4((String)value);
      return;
    case ATTRIBUTE5:
      setAttribute5((String)value);
      return;
    case ATTRIBUTE6:
      setAttribute6((String)value);
      return;
    case ATTRIBUTE7:
      setAttribute7((String)value);
      return;
    case ATTRIBUTE8:
      setAttribute8((String)value);
      return;
    case ATTRIBUTE9:
      setAttribute9((String)value);
      return;
    case ATTRIBUTE10:
      setAttribute10((String)value);
      return;
    case ATTRIBUTE11:
      setAttribute11((String)value);
      return;
    case ATTRIBUTE12:
      setAttribute12((String)value);
      return;
    case ATTRIBUTE13:
      setAttribute13((String)value);
      return;
    case ATTRIBUTE14:
      setAttribute14((String)value);
      return;
    case ATTRIBUTE15:
      setAttribute15((String)value);
      return;
    default:
    // The association indexes have no case here, so writes to 35 and 36 fall through to the
    // parent.
    super.setAttrInvokeAccessor(index, value, attrDef); 
	}
  }

  //=================================================
  // Accessor for Entity Association: ResExtnEO(One to One)
  //=================================================
  /**getResExtnEO: 
   @return the associated ResExtnEOImpl.
   */
  public ResExtnEOImpl getResExtnEO() {
    // One-to-one association: this returns a single entity, which may be null when no row is
    // linked.
    return (ResExtnEOImpl)getAttributeInternal(RESEXTNEO);
  }
  
  /**setResExtnEO: 
   @param value value to set the associated ResExtnEO.
   */
  public void setResExtnEO(ResExtnEOImpl value) {
    // Stored by the association index (RESEXTNEO), like any other attribute.
    setAttributeInternal(RESEXTNEO, value);
  }

  //=================================================
  // Accessor for Entity Association: TerrResAccessEO
  //=================================================
  /** 
   getTerrResAccessEO: 
   @return the rows of the associated TerrResAccessEO.
   */
  public RowIterator getTerrResAccessEO() {
    // This association can have many rows, so it returns an iterator rather than one entity.
    return (RowIterator) getAttributeInternal(TERRRESACCESSEO);
  }

  /**Return a Key object using the unique key name and attributes
   */
  public static Key createPrimaryKey(Number TerrResourceId) {
    // Builds a single-attribute key, the same form setTerrRscId uses for its uniqueness lookup.
    return new Key(new Object[] {TerrResourceId });
  }

}
