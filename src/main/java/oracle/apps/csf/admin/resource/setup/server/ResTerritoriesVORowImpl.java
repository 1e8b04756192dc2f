package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.csf.admin.resource.schema.territory.server.ResTerritoryEOImpl;
import oracle.apps.csf.admin.resource.schema.territory.server.TerrResAccessEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

/**
 * View row over two entity usages, read through getEntity(0) and getEntity(1). Each attribute sits
 * at a fixed slot given by the int constants below, and every typed accessor reaches its value
 * only through that slot.
 */
public class ResTerritoriesVORowImpl extends OAViewRowImpl 
{

  /**
   * These indices must follow the attribute order of the view definition exactly, from 0 to 56
   * with no gaps. getAttributeInternal and both dispatch switches look values up by position, so a
   * shifted index quietly reads or writes the wrong attribute, or fails on the cast.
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
  /**
   * The attributes from here to OBJECTVERSIONNUMBER1 reuse column names already mapped above, such
   * as LAST_UPDATE_DATE, CREATED_BY, ORG_ID and OBJECT_VERSION_NUMBER. They do so under aliases
   * ending in 1. Each alias has its own slot.
   */
  public static final int TERRRSCACCESSID = 35;
  public static final int LASTUPDATEDATE1 = 36;
  /**
   * Unlike the other flag attributes, which are Strings, this slot holds a Boolean. Its getter,
   * setter and dispatch cases all cast to Boolean.
   */
  public static final int LASTUPDATEDBY1 = 37;
  public static final int CREATIONDATE1 = 38;
  public static final int CREATEDBY1 = 39;
  public static final int LASTUPDATELOGIN1 = 40;
  /**
   * TERR_RSC_ID is mapped twice, at slot 0 as TerrRscId and here as TerrRscId1. Nothing in this
   * class copies one slot into the other, so setting one leaves the other unchanged.
   */
  public static final int TERRRSCID1 = 41;
  public static final int ACCESSTYPE = 42;
  public static final int ORGID1 = 43;
  public static final int SECURITYGROUPID1 = 44;
  public static final int OBJECTVERSIONNUMBER1 = 45;
  public static final int TRANSACCESSCODE = 46;
  public static final int NAME = 47;
  public static final int PARENTTERRITORYID = 48;
  public static final int PARENTTERRITORYNAME = 49;
  public static final int TERUSAGE = 50;
  public static final int TERRITORYTYPE = 51;
  public static final int TERRREADONLY = 52;
  public static final int ISDELETEALLOWED = 53;
  public static final int SERVICEREQUEST = 54;
  public static final int SERVICETASK = 55;
  /**
   * This is the last slot. A new attribute takes index 57 and needs a matching case in both
   * getAttrInvokeAccessor and setAttrInvokeAccessor.
   */
  public static final int TERRITORYTYPEID = 56;


  /**This is the default constructor (do not remove)
   */
  public ResTerritoriesVORowImpl() {
  }



    /**Gets ResTerritoryEO entity object.
   */
  public ResTerritoryEOImpl getResTerritoryEO() {
    // Entity usage 0 is cast to ResTerritoryEOImpl. If the order of entity usages in the view
    // definition changes, this cast throws ClassCastException.
    return (ResTerritoryEOImpl)getEntity(0);
  }

    /**Gets TerrResAccessEO entity object.
   */
  public TerrResAccessEOImpl getTerrResAccessEO() {
    // Entity usage 1 is cast to TerrResAccessEOImpl, which depends on the same entity-usage order
    // as getResTerritoryEO.
    return (TerrResAccessEOImpl)getEntity(1);
  }

    /**Gets the attribute value for TERR_RSC_ID using the alias name TerrRscId.
   */
  public Number getTerrRscId() {
    // A null slot value passes the cast and comes back as null. A value of any other type throws
    // ClassCastException. The same holds for every typed getter in this class.
    return (Number)getAttributeInternal(TERRRSCID);
  }

    /**Sets <code>value</code> as attribute value for TERR_RSC_ID using the alias name TerrRscId.
   */
  public void setTerrRscId(Number value) {
    // Every setter stores through setAttributeInternal by slot index rather than writing a field.
    // Code that needs to run on each write of an attribute belongs in its setter, because
    // setAttrInvokeAccessor routes index-based writes through the setters.
    setAttributeInternal(TERRRSCID, value);
  }

    /**Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate.
   */
  public Date getLastUpdateDate() {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate.
   */
  public void setLastUpdateDate(Date value) {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

    /**Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy.
   */
  public Number getLastUpdatedBy() {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

    /**Sets <code>value</code> as attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy.
   */
  public void setLastUpdatedBy(Number value) {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

    /**Gets the attribute value for CREATION_DATE using the alias name CreationDate.
   */
  public Date getCreationDate() {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

    /**Sets <code>value</code> as attribute value for CREATION_DATE using the alias name CreationDate.
   */
  public void setCreationDate(Date value) {
    setAttributeInternal(CREATIONDATE, value);
  }

    /**Gets the attribute value for CREATED_BY using the alias name CreatedBy.
   */
  public Number getCreatedBy() {
    return (Number)getAttributeInternal(CREATEDBY);
  }

    /**Sets <code>value</code> as attribute value for CREATED_BY using the alias name CreatedBy.
   */
  public void setCreatedBy(Number value) {
    setAttributeInternal(CREATEDBY, value);
  }

    /**Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin.
   */
  public Number getLastUpdateLogin() {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin.
   */
  public void setLastUpdateLogin(Number value) {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

    /**Gets the attribute value for TERR_ID using the alias name TerrId.
   */
  public Number getTerrId() {
    return (Number)getAttributeInternal(TERRID);
  }

    /**Sets <code>value</code> as attribute value for TERR_ID using the alias name TerrId.
   */
  public void setTerrId(Number value) {
    setAttributeInternal(TERRID, value);
  }

    /**Gets the attribute value for RESOURCE_ID using the alias name ResourceId.
   */
  public Number getResourceId() {
    return (Number)getAttributeInternal(RESOURCEID);
  }

    /**Sets <code>value</code> as attribute value for RESOURCE_ID using the alias name ResourceId.
   */
  public void setResourceId(Number value) {
    setAttributeInternal(RESOURCEID, value);
  }

    /**Gets the attribute value for RESOURCE_TYPE using the alias name ResourceType.
   */
  public String getResourceType() {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

    /**Sets <code>value</code> as attribute value for RESOURCE_TYPE using the alias name ResourceType.
   */
  public void setResourceType(String value) {
    setAttributeInternal(RESOURCETYPE, value);
  }

    /**Gets the attribute value for ROLE using the alias name Role.
   */
  public String getRole() {
    return (String)getAttributeInternal(ROLE);
  }

    /**Sets <code>value</code> as attribute value for ROLE using the alias name Role.
   */
  public void setRole(String value) {
    setAttributeInternal(ROLE, value);
  }

    /**Gets the attribute value for PRIMARY_CONTACT_FLAG using the alias name PrimaryContactFlag.
   */
  public String getPrimaryContactFlag() {
    return (String)getAttributeInternal(PRIMARYCONTACTFLAG);
  }

    /**Sets <code>value</code> as attribute value for PRIMARY_CONTACT_FLAG using the alias name PrimaryContactFlag.
   */
  public void setPrimaryContactFlag(String value) {
    setAttributeInternal(PRIMARYCONTACTFLAG, value);
  }

    /**Gets the attribute value for START_DATE_ACTIVE using the alias name StartDateActive.
   */
  public Date getStartDateActive() {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

    /**Sets <code>value</code> as attribute value for START_DATE_ACTIVE using the alias name StartDateActive.
   */
  public void setStartDateActive(Date value) {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

    /**Gets the attribute value for END_DATE_ACTIVE using the alias name EndDateActive.
   */
  public Date getEndDateActive() {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

    /**Sets <code>value</code> as attribute value for END_DATE_ACTIVE using the alias name EndDateActive.
   */
  public void setEndDateActive(Date value) {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

    /**Gets the attribute value for ORG_ID using the alias name OrgId.
   */
  public Number getOrgId() {
    return (Number)getAttributeInternal(ORGID);
  }

    /**Sets <code>value</code> as attribute value for ORG_ID using the alias name OrgId.
   */
  public void setOrgId(Number value) {
    setAttributeInternal(ORGID, value);
  }

    /**Gets the attribute value for FULL_ACCESS_FLAG using the alias name FullAccessFlag.
   */
  public String getFullAccessFlag() {
    return (String)getAttributeInternal(FULLACCESSFLAG);
  }

    /**Sets <code>value</code> as attribute value for FULL_ACCESS_FLAG using the alias name FullAccessFlag.
   */
  public void setFullAccessFlag(String value) {
    setAttributeInternal(FULLACCESSFLAG, value);
  }

    /**Gets the attribute value for GROUP_ID using the alias name GroupId.
   */
  public Number getGroupId() {
    return (Number)getAttributeInternal(GROUPID);
  }

    /**Sets <code>value</code> as attribute value for GROUP_ID using the alias name GroupId.
   */
  public void setGroupId(Number value) {
    setAttributeInternal(GROUPID, value);
  }

    /**Gets the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId.
   */
  public Number getSecurityGroupId() {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

    /**Sets <code>value</code> as attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId.
   */
  public void setSecurityGroupId(Number value) {
    setAttributeInternal(SECURITYGROUPID, value);
  }

    /**Gets the attribute value for PERSON_ID using the alias name PersonId.
   */
  public Number getPersonId() {
    return (Number)getAttributeInternal(PERSONID);
  }

    /**Sets <code>value</code> as attribute value for PERSON_ID using the alias name PersonId.
   */
  public void setPersonId(Number value) {
    setAttributeInternal(PERSONID, value);
  }

   /**Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber.
   */
  public Number getObjectVersionNumber() {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }
  
  /**
   * Stores OBJECT_VERSION_NUMBER under the alias ObjectVersionNumber at slot 18. Slot 45,
   * ObjectVersionNumber1, is separate and is not touched here.
   */
  public void setObjectVersionNumber(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }
  /**Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory.
   */
  public String getAttributeCategory() {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory.
   */
  public void setAttributeCategory(String value) {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

    /**Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1.
   */
  public String getAttribute1() {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE1 using the alias name Attribute1.
   */
  public void setAttribute1(String value) {
    setAttributeInternal(ATTRIBUTE1, value);
  }

    /**Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2.
   */
  public String getAttribute2() {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE2 using the alias name Attribute2.
   */
  public void setAttribute2(String value) {
    setAttributeInternal(ATTRIBUTE2, value);
  }

    /**Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3.
   */
  public String getAttribute3() {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE3 using the alias name Attribute3.
   */
  public void setAttribute3(String value) {
    setAttributeInternal(ATTRIBUTE3, value);
  }

    /**Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4.
   */
  public String getAttribute4() {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE4 using the alias name Attribute4.
   */
  public void setAttribute4(String value) {
    setAttributeInternal(ATTRIBUTE4, value);
  }

    /**Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5.
   */
  public String getAttribute5() {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE5 using the alias name Attribute5.
   */
  public void setAttribute5(String value) {
    setAttributeInternal(ATTRIBUTE5, value);
  }

    /**Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6.
   */
  public String getAttribute6() {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE6 using the alias name Attribute6.
   */
  public void setAttribute6(String value) {
    setAttributeInternal(ATTRIBUTE6, value);
  }

    /**Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7.
   */
  public String getAttribute7() {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE7 using the alias name Attribute7.
   */
  public void setAttribute7(String value) {
    setAttributeInternal(ATTRIBUTE7, value);
  }

    /**Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8.
   */
  public String getAttribute8() {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE8 using the alias name Attribute8.
   */
  public void setAttribute8(String value) {
    setAttributeInternal(ATTRIBUTE8, value);
  }

    /**Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9.
   */
  public String getAttribute9() {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE9 using the alias name Attribute9.
   */
  public void setAttribute9(String value) {
    setAttributeInternal(ATTRIBUTE9, value);
  }

    /**Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10.
   */
  public String getAttribute10() {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE10 using the alias name Attribute10.
   */
  public void setAttribute10(String value) {
    setAttributeInternal(ATTRIBUTE10, value);
  }

    /**Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11.
   */
  public String getAttribute11() {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE11 using the alias name Attribute11.
   */
  public void setAttribute11(String value) {
    setAttributeInternal(ATTRIBUTE11, value);
  }

    /**Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12.
   */
  public String getAttribute12() {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE12 using the alias name Attribute12.
   */
  public void setAttribute12(String value) {
    setAttributeInternal(ATTRIBUTE12, value);
  }

    /**Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13.
   */
  public String getAttribute13() {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE13 using the alias name Attribute13.
   */
  public void setAttribute13(String value) {
    setAttributeInternal(ATTRIBUTE13, value);
  }

    /**Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14.
   */
  public String getAttribute14() {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE14 using the alias name Attribute14.
   */
  public void setAttribute14(String value) {
    setAttributeInternal(ATTRIBUTE14, value);
  }

    /**Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15.
   */
  public String getAttribute15() {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

    /**Sets <code>value</code> as attribute value for ATTRIBUTE15 using the alias name Attribute15.
   */
  public void setAttribute15(String value) {
    setAttributeInternal(ATTRIBUTE15, value);
  }

    /**Gets the attribute value for TERR_RSC_ACCESS_ID using the alias name TerrRscAccessId.
   */
  public Number getTerrRscAccessId() {
    return (Number)getAttributeInternal(TERRRSCACCESSID);
  }

    /**Sets <code>value</code> as attribute value for TERR_RSC_ACCESS_ID using the alias name TerrRscAccessId.
   */
  public void setTerrRscAccessId(Number value) {
    setAttributeInternal(TERRRSCACCESSID, value);
  }

    /**Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate1.
   */
  public Date getLastUpdateDate1() {
    return (Date)getAttributeInternal(LASTUPDATEDATE1);
  }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate1.
   */
  public void setLastUpdateDate1(Date value) {
    setAttributeInternal(LASTUPDATEDATE1, value);
  }

    /**Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy1.
   */
  public Number getLastUpdatedBy1() {
    return (Number)getAttributeInternal(LASTUPDATEDBY1);
  }

    /**Sets <code>value</code> as attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy1.
   */
  public void setLastUpdatedBy1(Number value) {
    setAttributeInternal(LASTUPDATEDBY1, value);
  }

    /**Gets the attribute value for CREATION_DATE using the alias name CreationDate1.
   */
  public Date getCreationDate1() {
    return (Date)getAttributeInternal(CREATIONDATE1);
  }

    /**Sets <code>value</code> as attribute value for CREATION_DATE using the alias name CreationDate1.
   */
  public void setCreationDate1(Date value) {
    setAttributeInternal(CREATIONDATE1, value);
  }

    /**Gets the attribute value for CREATED_BY using the alias name CreatedBy1.
   */
  public Number getCreatedBy1() {
    return (Number)getAttributeInternal(CREATEDBY1);
  }

    /**Sets <code>value</code> as attribute value for CREATED_BY using the alias name CreatedBy1.
   */
  public void setCreatedBy1(Number value) {
    setAttributeInternal(CREATEDBY1, value);
  }

    /**Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin1.
   */
  public Number getLastUpdateLogin1() {
    return (Number)getAttributeInternal(LASTUPDATELOGIN1);
  }

    /**Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin1.
   */
  public void setLastUpdateLogin1(Number value) {
    setAttributeInternal(LASTUPDATELOGIN1, value);
  }

    /**Gets the attribute value for TERR_RSC_ID using the alias name TerrRscId1.
   */
  public Number getTerrRscId1() {
    return (Number)getAttributeInternal(TERRRSCID1);
  }

    /**Sets <code>value</code> as attribute value for TERR_RSC_ID using the alias name TerrRscId1.
   */
  public void setTerrRscId1(Number value) {
    setAttributeInternal(TERRRSCID1, value);
  }

    /**Gets the attribute value for ACCESS_TYPE using the alias name AccessType.
   */
  public String getAccessType() {
    return (String)getAttributeInternal(ACCESSTYPE);
  }

    /**Sets <code>value</code> as attribute value for ACCESS_TYPE using the alias name AccessType.
   */
  public void setAccessType(String value) {
    setAttributeInternal(ACCESSTYPE, value);
  }

    /**Gets the attribute value for ORG_ID using the alias name OrgId1.
   */
  public Number getOrgId1() {
    return (Number)getAttributeInternal(ORGID1);
  }

    /**Sets <code>value</code> as attribute value for ORG_ID using the alias name OrgId1.
   */
  public void setOrgId1(Number value) {
    setAttributeInternal(ORGID1, value);
  }

    /**Gets the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId1.
   */
  public Number getSecurityGroupId1() {
    return (Number)getAttributeInternal(SECURITYGROUPID1);
  }

    /**Sets <code>value</code> as attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId1.
   */
  public void setSecurityGroupId1(Number value) {
    setAttributeInternal(SECURITYGROUPID1, value);
  }

    /**Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber1.
   */
  public Number getObjectVersionNumber1() {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER1);
  }

    /**Sets <code>value</code> as attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber1.
   */
  public void setObjectVersionNumber1(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER1, value);
  }

  /**Gets the attribute value for TRANS_ACCESS_CODE using the alias name TransAccessCode.
   */
  public String getTransAccessCode() {
    return (String)getAttributeInternal(TRANSACCESSCODE);
  }

    /**Sets <code>value</code> as attribute value for TRANS_ACCESS_CODE using the alias name TransAccessCode.
   */
  public void setTransAccessCode(String value) {
    setAttributeInternal(TRANSACCESSCODE, value);
  }

    /**Gets the attribute value for NAME using the alias name Name.
   */
  public String getName() {
    return (String)getAttributeInternal(NAME);
  }

    /**Sets <code>value</code> as attribute value for NAME using the alias name Name.
   */
  public void setName(String value) {
    setAttributeInternal(NAME, value);
  }

    /**Gets the attribute value for PARENT_TERRITORY_ID using the alias name ParentTerritoryId.
   */
  public Number getParentTerritoryId() {
    return (Number)getAttributeInternal(PARENTTERRITORYID);
  }

    /**Sets <code>value</code> as attribute value for PARENT_TERRITORY_ID using the alias name ParentTerritoryId.
   */
  public void setParentTerritoryId(Number value) {
    setAttributeInternal(PARENTTERRITORYID, value);
  }

    /**Gets the attribute value for PARENT_TERRITORY_NAME using the alias name ParentTerritoryName.
   */
  public String getParentTerritoryName() {
    return (String)getAttributeInternal(PARENTTERRITORYNAME);
  }

    /**Sets <code>value</code> as attribute value for PARENT_TERRITORY_NAME using the alias name ParentTerritoryName.
   */
  public void setParentTerritoryName(String value) {
    setAttributeInternal(PARENTTERRITORYNAME, value);
  }

    /**Gets the attribute value for TER_USAGE using the alias name TerUsage.
   */
  public String getTerUsage() {
    return (String)getAttributeInternal(TERUSAGE);
  }

    /**Sets <code>value</code> as attribute value for TER_USAGE using the alias name TerUsage.
   */
  public void setTerUsage(String value) {
    setAttributeInternal(TERUSAGE, value);
  }

    /**Gets the attribute value for TERRITORY_TYPE using the alias name TerritoryType.
   */
  public String getTerritoryType() {
    return (String)getAttributeInternal(TERRITORYTYPE);
  }

    /**Sets <code>value</code> as attribute value for TERRITORY_TYPE using the alias name TerritoryType.
   */
  public void setTerritoryType(String value) {
    setAttributeInternal(TERRITORYTYPE, value);
  }

    /**Gets the attribute value for TERR_READ_ONLY using the alias name TerrReadOnly.
   */
  public Boolean getTerrReadOnly() {
    // The return type is Boolean, so callers cannot treat this slot like the String flag
    // attributes.
    return (Boolean)getAttributeInternal(TERRREADONLY);
  }

    /**Sets <code>value</code> as attribute value for TERR_READ_ONLY using the alias name TerrReadOnly.
   */
  public void setTerrReadOnly(Boolean value) {
    setAttributeInternal(TERRREADONLY, value);
  }

    /**Gets the attribute value for IS_DELETE_ALLOWED using the alias name IsDeleteAllowed.
   */
  public String getIsDeleteAllowed() {
    return (String)getAttributeInternal(ISDELETEALLOWED);
  }

    /**Sets <code>value</code> as attribute value for IS_DELETE_ALLOWED using the alias name IsDeleteAllowed.
   */
  public void setIsDeleteAllowed(String value) {
    setAttributeInternal(ISDELETEALLOWED, value);
  }

    /**Gets the attribute value for SERVICE_REQUEST using the alias name ServiceRequest.
   */
  public String getServiceRequest() {
    return (String)getAttributeInternal(SERVICEREQUEST);
  }

    /**Sets <code>value</code> as attribute value for SERVICE_REQUEST using the alias name ServiceRequest.
   */
  public void setServiceRequest(String value) {
    setAttributeInternal(SERVICEREQUEST, value);
  }

    /**Gets the attribute value for SERVICE_TASK using the alias name ServiceTask.
   */
  public String getServiceTask() {
    return (String)getAttributeInternal(SERVICETASK);
  }

    /**Sets <code>value</code> as attribute value for SERVICE_TASK using the alias name ServiceTask.
   */
  public void setServiceTask(String value) {
    setAttributeInternal(SERVICETASK, value);
  }

    /**Gets the attribute value for TERRITORY_TYPE_ID using the alias name TerritoryTypeId.
   */
  public Number getTerritoryTypeId() {
    return (Number)getAttributeInternal(TERRITORYTYPEID);
  }

    /**Sets <code>value</code> as attribute value for TERRITORY_TYPE_ID using the alias name TerritoryTypeId.
   */
  public void setTerritoryTypeId(Number value) {
    setAttributeInternal(TERRITORYTYPEID, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // This switch routes index-based reads through the typed getters, so logic added to a getter
    // also applies when the attribute is read by index. Each case has to name the getter for the
    // same slot. A mismatched pair returns another attribute's value under this index.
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
            // This case is indented differently from its neighbours, but it behaves the same as
            // every other case.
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
    case TERRRSCACCESSID:
        return getTerrRscAccessId();
    case LASTUPDATEDATE1:
        return getLastUpdateDate1();
    case LASTUPDATEDBY1:
        return getLastUpdatedBy1();
    case CREATIONDATE1:
        return getCreationDate1();
    case CREATEDBY1:
        return getCreatedBy1();
    case LASTUPDATELOGIN1:
        return getLastUpdateLogin1();
    case TERRRSCID1:
        return getTerrRscId1();
    case ACCESSTYPE:
        return getAccessType();
    case ORGID1:
        return getOrgId1();
    case SECURITYGROUPID1:
        return getSecurityGroupId1();
    case OBJECTVERSIONNUMBER1:
            return getObjectVersionNumber1();
    case TRANSACCESSCODE:
        return getTransAccessCode();
    case NAME:
        return getName();
    case PARENTTERRITORYID:
        return getParentTerritoryId();
    case PARENTTERRITORYNAME:
        return getParentTerritoryName();
    case TERUSAGE:
        return getTerUsage();
    case TERRITORYTYPE:
        return getTerritoryType();
    case TERRREADONLY:
        return getTerrReadOnly();
    case ISDELETEALLOWED:
        return getIsDeleteAllowed();
    case SERVICEREQUEST:
        return getServiceRequest();
    case SERVICETASK:
        return getServiceTask();
    case TERRITORYTYPEID:
        return getTerritoryTypeId();
    // Indices with no case here fall through to the superclass handler. An attribute left out of
    // this switch is still readable, but it bypasses its typed getter.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // This switch routes index-based writes through the typed setters, so logic added to a setter
    // also applies when the attribute is written by index. Each case casts value to its slot's
    // type. A value of the wrong type throws ClassCastException before anything is stored. Null
    // passes every cast.
    switch (index) {
    case TERRRSCID:
        // Every case ends in return, so at most one setter runs per call and the default branch is
        // never reached for a slot listed here.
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

    // OBJECTVERSIONNUMBER goes through setObjectVersionNumber like every other slot. It is not
    // skipped or handled separately.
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
    case TERRRSCACCESSID:
        setTerrRscAccessId((Number)value);
        return;
    case LASTUPDATEDATE1:
        setLastUpdateDate1((Date)value);
        return;
    case LASTUPDATEDBY1:
        setLastUpdatedBy1((Number)value);
        return;
    case CREATIONDATE1:
        setCreationDate1((Date)value);
        return;
    case CREATEDBY1:
        setCreatedBy1((Number)value);
        return;
    case LASTUPDATELOGIN1:
        setLastUpdateLogin1((Number)value);
        return;
    case TERRRSCID1:
        setTerrRscId1((Number)value);
        return;
    case ACCESSTYPE:
        setAccessType((String)value);
        return;
    case ORGID1:
        setOrgId1((Number)value);
        return;
    case SECURITYGROUPID1:
        setSecurityGroupId1((Number)value);
        return;
    case OBJECTVERSIONNUMBER1:
        setObjectVersionNumber1((Number)value);
        return;
    case TRANSACCESSCODE:
        setTransAccessCode((String)value);
        return;
    case NAME:
        setName((String)value);
        return;
    case PARENTTERRITORYID:
        setParentTerritoryId((Number)value);
        return;
    case PARENTTERRITORYNAME:
        setParentTerritoryName((String)value);
        return;
    case TERUSAGE:
        setTerUsage((String)value);
        return;
    case TERRITORYTYPE:
        setTerritoryType((String)value);
        return;
    case TERRREADONLY:
        // The value has to be a Boolean for this slot. A String such as a flag value throws
        // ClassCastException here.
        setTerrReadOnly((Boolean)value);
        return;
    case ISDELETEALLOWED:
        setIsDeleteAllowed((String)value);
        return;
    case SERVICEREQUEST:
        setServiceRequest((String)value);
        return;
    case SERVICETASK:
        setServiceTask((String)value);
        return;
    case TERRITORYTYPEID:
        setTerritoryTypeId((Number)value);
        return;
    // Indices with no case here are handed to the superclass handler. An attribute missing from
    // this switch can still be written, but it bypasses its typed setter.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
    }
  }
  
  /**
   * Header string passed to VersionInfo at class load. This class never parses it or reads it
   * again.
   */
  public static final String RCS_ID = "$Header: ResTerritoriesVORowImpl.java 120.0 2010/10/21 10:30:59 devuser noship $";
  /**
   * This static initializer calls VersionInfo.recordClassVersion once, when the class is loaded,
   * and keeps the boolean it returns. The placeholder is passed as the literal "%packagename%".
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "%packagename%");
}
