/*
 * Role assignments that link a resource to a role over an active date range, with every database
 * write handed to JtfRsRoleRelatePub calls instead of generated SQL. create fills defaults in
 * memory: a provisional key, the resource type and today's start date. When the framework posts
 * the row, insertRow or updateRow first validates the role and the dates, then calls the matching
 * API. The return status, message count and message data are passed to
 * OAExceptionUtils.checkErrors, and only then are the API-assigned key and version copied into the
 * row. deleteRow sends the key and the cached object version number, so that number has to stay in
 * step with each API result.
 */
package oracle.apps.csf.admin.resource.schema.role.server;

import oracle.apps.csf.admin.resource.schema.server.ResExtnEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.apps.jtf.resource.schema.server.JtfRsRoleRelatePub;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

// ---------------------------------------------------------------------
// ---    File:ResRoleRelationEOImpl
// ---------------------------------------------------------------------
public class ResRoleRelationEOImpl extends OAPlsqlEntityImpl
{
  /**
   * Each constant is the attribute's slot index, used by getAttributeInternal,
   * setAttributeInternal, populateAttribute and both accessor switches, so each value must keep
   * matching the attribute's position in the entity definition.
   */
  public static final int ROLERELATEID=0;
  public static final String RCS_ID="$Header: ResRoleRelationEOImpl.java 120.4 2011/02/04 09:42:05 jsmith noship $";
  /**
   * Evaluated once at class load, which registers the header string with VersionInfo. The field
   * just keeps the returned flag.
   */
  public static final boolean RCS_ID_RECORDED=VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public static final int ROLERESOURCETYPE=1;
  public static final int ROLERESOURCEID=2;
  public static final int ROLEID=3;
  public static final int STARTDATEACTIVE=4;
  public static final int ENDDATEACTIVE=5;
  public static final int DELETEFLAG=6;
  public static final int OBJECTVERSIONNUMBER=7;
  public static final int CREATEDBY=8;
  public static final int CREATIONDATE=9;
  public static final int LASTUPDATEDBY=10;
  public static final int LASTUPDATEDATE=11;
  public static final int LASTUPDATELOGIN=12;
  public static final int ATTRIBUTE1=13;
  public static final int ATTRIBUTE2=14;
  public static final int ATTRIBUTE3=15;
  public static final int ATTRIBUTE4=16;
  public static final int ATTRIBUTE5=17;
  public static final int ATTRIBUTE6=18;
  public static final int ATTRIBUTE7=19;
  public static final int ATTRIBUTE8=20;
  public static final int ATTRIBUTE9=21;
  public static final int ATTRIBUTE10=22;
  public static final int ATTRIBUTE11=23;
  public static final int ATTRIBUTE12=24;
  public static final int ATTRIBUTE13=25;
  public static final int ATTRIBUTE14=26;
  public static final int ATTRIBUTE15=27;
  public static final int ATTRIBUTECATEGORY=28;
  public static final int SECURITYGROUPID=29;
  public static final int ACTIVEFLAG=30;
  /**
   * Slot 31 is not a column: it holds the associated ResExtnEOImpl, read through getResExtnEO.
   */
  public static final int RESEXTNEO=31;
  /**
   * Cache for the definition lookup, filled on first use by getDefinitionObject.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * This is the default constructor (do not remove)
   */
  public ResRoleRelationEOImpl()
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The method is synchronized, so racing first callers do a single findDefObject lookup, and
    // every later call returns the cached instance.
    if(mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.admin.resource.schema.role.server.ResRoleRelationEO");
    }
    return mDefinitionObject;
  }

  /**Add attribute defaulting logic in this method.
   */
  public void create(AttributeList attributeList)
  {
    // The transaction is needed for the user's current date. The key set next from the clock is
    // only provisional: insertRow overwrites it with the id the API returns.
    OADBTransaction localtxn = getOADBTransaction ();
    //generate RoleRelateId
    populateAttribute(ROLERELATEID,new Number(System.currentTimeMillis()));
    // insertRow sends this default resource type to the create API unless the row's value is
    // changed before posting.
    populateAttribute(ROLERESOURCETYPE,"RS_INDIVIDUAL");

    // The start date defaults to the session user's current date, which satisfies the start-date
    // check in validateRoleAssignment unless a caller clears it.
    populateAttribute(STARTDATEACTIVE,new Date(localtxn.getCurrentUserDate ()));
    // The three defaults are populated before super.create runs. populateAttribute stores values
    // without going through the setters.
    super.create(attributeList);
  }

  /**Removes the entity.
   */
  public void remove()
  {
    // Only delegates. The database delete happens when the framework later calls deleteRow for the
    // removed row.
    super.remove();
  }

  /**
   * Checks run in a fixed order and the first failure throws, so a row missing both role and start
   * date reports only the role. Because before() is strict, an end date equal to the start date
   * passes, while start 10 Jan with end 5 Jan fails on EndDateActive. The method is called only
   * from insertRow and updateRow, so these errors surface at post time, not in validateEntity.
   */
  private void validateRoleAssignment()
  {
    if(getRoleId() == null)
    {
    	// Raised against the RoleId attribute with no offending value, using a message from the
    	// CSF message set.
    	throw new OAAttrValException(121,getEntityDef().getFullName(),getPrimaryKey(),"RoleId",null,"CSF","CSF_ROLE_MAND");
    }else if(getStartDateActive() == null)
    {
      throw new OAAttrValException(121,getEntityDef().getFullName(),getPrimaryKey(),"StartDateActive",null,"CSF","CSF_ROLE_START_DATE_MAND");
    }else if((getEndDateActive() != null) && getEndDateActive().dateValue().before(getStartDateActive().dateValue()))
    {
      // Unlike the two checks above, this one carries the bad end date as the attribute value.
      throw new OAAttrValException(121,getEntityDef().getFullName(),getPrimaryKey(),"EndDateActive",getEndDateActive(),"CSF","CSF_ROLE_INVALID_DATES");
    }
  }

  /**Add entity validation logic here.
   */
  protected void validateEntity()
  {
    // Adds no checks of its own, so role and date rules are not applied during ordinary entity
    // validation.
    super.validateEntity();
  }

  /**Add insertRow logic here.
   */
  public void insertRow()
  {
    // Validation comes first so an incomplete row never reaches the create API.
    validateRoleAssignment();
    // Each one-element array works as an out parameter that the API call fills: return status,
    // message count, message data and the new assignment id.
    String lRetStr[]=new String[1];
    Number lMsgCount[]=new Number[1];
    String lMsgData[]=new String[1];
    Number lAssignId[]=new Number[1];
    // The resource id is taken as set on the row, while the type usually still holds the
    // RS_INDIVIDUAL default from create.
    Number lResourceId=getRoleResourceId();
    String lResourceType=getRoleResourceType();
    try
    {
      // The API gets the row's resource, role and date range. The constants and the null argument
      // are passed as written for every insert.
      JtfRsRoleRelatePub.createResourceRoleRelate(getOADBTransaction(),
                                                  new Number(1),
                                                  "T","F",
                                                  lResourceType,
                                                  lResourceId,
                                                  getRoleId(),
                                                  null,
                                                  getStartDateActive(),
                                                  getEndDateActive(),
                                                  lRetStr,lMsgCount,lMsgData,lAssignId);
    }
    catch(Exception e)
    {
      // Any exception from the call is rethrown as an OAException with its message only, and the
      // out arrays are then never read.
      throw new OAException(e.getMessage());
    }
    // Errors reported through the status and messages are raised here, before any attribute is
    // populated, so a failed insert leaves the provisional key and the version unchanged.
    OAExceptionUtils.checkErrors(getOADBTransaction(), lMsgCount[0].intValue(),
                                 lRetStr[0], lMsgData[0]);    
    // A new assignment starts at version 1, and that value is what a later update or delete in
    // this transaction sends to the API.
    populateAttribute(OBJECTVERSIONNUMBER,new Number(1));
    // Replaces the clock-based provisional key with the id the API assigned, passed through
    // intValue before being wrapped again.
    populateAttribute(ROLERELATEID,new Number(lAssignId[0].intValue()));
  }
  /**Add updateRow logic here.
   */
  public void updateRow()
  {
    // The same mandatory-role and date-order checks as insert, run again because either date may
    // have changed.
    validateRoleAssignment();
    String lRetStr[]=new String[1]; 
    Number lMsgCount[]=new Number[1];
    String lMsgData[]=new String[1];
    // The holder is preloaded with the current version so the API can read it and then put the new
    // version in the same slot, which is read back after the call.
    oracle.jbo.domain.Number objectVersionNumberHolder[] = new Number[1];
    oracle.jbo.domain.Number objectVersionNum[] = new Number[1];
    objectVersionNumberHolder[0] = getObjectVersionNumber();
    try
    {
      JtfRsRoleRelatePub.updateResourceRoleRelate(getOADBTransaction(),
                                                  new Number(1),"T",
                                                  "F",
                                                  getRoleRelateId(),
                                                  getStartDateActive(),
                                                  getEndDateActive(),
                                                  objectVersionNumberHolder,
                                                  lRetStr,lMsgCount,lMsgData);
    }
    catch(Exception e)
    {
      // Uses toString, so the message also names the exception class, unlike insertRow, which uses
      // getMessage.
      throw new OAException(e.toString());
    }
    OAExceptionUtils.checkErrors(getOADBTransaction(), lMsgCount[0].intValue(),
                                 lRetStr[0], lMsgData[0]); 
    // The version from the API is saved because updateObjectVersionNumber does nothing, and the
    // next update or delete must send this value.
    populateAttribute(OBJECTVERSIONNUMBER,objectVersionNumberHolder[0]);
  }

  /**Object version numbers are maintained by the PL/SQL API, not here.
   */
  protected void updateObjectVersionNumber()
  {
  }

  /**No row locking is performed for this entity.
   */
  public void lockRow()
  {
  }

  /**
   * Typed accessors for each column slot. The setters go through setAttributeInternal, unlike the
   * populateAttribute calls used for defaults and API results.
   */
  public Number getRoleRelateId()
  {
    return (Number)getAttributeInternal(ROLERELATEID);
  }

  public void setRoleRelateId(Number value)
  {
    setAttributeInternal(ROLERELATEID, value);
  }

  public String getRoleResourceType()
  {
    return (String)getAttributeInternal(ROLERESOURCETYPE);
  }

  public void setRoleResourceType(String value)
  {
    setAttributeInternal(ROLERESOURCETYPE, value);
  }

  public Number getRoleResourceId()
  {
    return (Number)getAttributeInternal(ROLERESOURCEID);
  }

  public void setRoleResourceId(Number value)
  {
    setAttributeInternal(ROLERESOURCEID, value);
  }

  public Number getRoleId()
  {
    return (Number)getAttributeInternal(ROLEID);
  }

  public void setRoleId(Number value)
  {
    setAttributeInternal(ROLEID, value);
  }

  public Date getStartDateActive()
  {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  public void setStartDateActive(Date value)
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  public Date getEndDateActive()
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  public void setEndDateActive(Date value)
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**
   * Neither DeleteFlag nor ActiveFlag is sent to any of the API calls in this class.
   */
  public String getDeleteFlag()
  {
    return (String)getAttributeInternal(DELETEFLAG);
  }

  public void setDeleteFlag(String value)
  {
    setAttributeInternal(DELETEFLAG, value);
  }

  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * Attribute1 to Attribute15 and AttributeCategory are kept on the entity, but none of them is
   * passed to the create, update or delete calls.
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * SecurityGroupId is stored on the row, but none of the API calls in this class receives it.
   */
  public Number getSecurityGroupId()
  {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  public void setSecurityGroupId(Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  public String getActiveFlag()
  {
    return (String)getAttributeInternal(ACTIVEFLAG);
  }

  public void setActiveFlag(String value)
  {
    setAttributeInternal(ACTIVEFLAG, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps a slot index to its typed getter. Slot 31 returns the associated ResExtnEOImpl, and any
    // index not listed is handled by the superclass.
    switch (index)
    {
      case ROLERELATEID: return getRoleRelateId();
      case ROLERESOURCETYPE: return getRoleResourceType();
      case ROLERESOURCEID: return getRoleResourceId();
      case ROLEID: return getRoleId();
      case STARTDATEACTIVE: return getStartDateActive();
      case ENDDATEACTIVE: return getEndDateActive();
      case DELETEFLAG: return getDeleteFlag();
      case OBJECTVERSIONNUMBER: return getObjectVersionNumber();
      case CREATEDBY: return getCreatedBy();
      case CREATIONDATE: return getCreationDate();
      case LASTUPDATEDBY: return getLastUpdatedBy();
      case LASTUPDATEDATE: return getLastUpdateDate();
      case LASTUPDATELOGIN: return getLastUpdateLogin();
      case ATTRIBUTE1: return getAttribute1();
      case ATTRIBUTE2: return getAttribute2();
      case ATTRIBUTE3: return getAttribute3();
      case ATTRIBUTE4: return getAttribute4();
      case ATTRIBUTE5: return getAttribute5();
      case ATTRIBUTE6: return getAttribute6();
      case ATTRIBUTE7: return getAttribute7();
      case ATTRIBUTE8: return getAttribute8();
      case ATTRIBUTE9: return getAttribute9();
      case ATTRIBUTE10: return getAttribute10();
      case ATTRIBUTE11: return getAttribute11();
      case ATTRIBUTE12: return getAttribute12();
      case ATTRIBUTE13: return getAttribute13();
      case ATTRIBUTE14: return getAttribute14();
      case ATTRIBUTE15: return getAttribute15();
      case ATTRIBUTECATEGORY: return getAttributeCategory();
      case SECURITYGROUPID: return getSecurityGroupId();
      case ACTIVEFLAG: return getActiveFlag();
      case RESEXTNEO: return getResExtnEO();
      default: return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Maps a slot index to its typed setter, casting the value to the attribute's type. Slot 31
    // has no case here, so it falls through to the superclass.
    switch (index)
    {
      case ROLERELATEID:
        setRoleRelateId((Number)value);
        return;
      case ROLERESOURCETYPE:
        setRoleResourceType((String)value);
        return;
      case ROLERESOURCEID:
        setRoleResourceId((Number)value);
        return;
      case ROLEID:
        setRoleId((Number)value);
        return;
      case STARTDATEACTIVE:
        setStartDateActive((Date)value);
        return;
      case ENDDATEACTIVE:
        setEndDateActive((Date)value);
        return;
      case DELETEFLAG:
        setDeleteFlag((String)value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number)value);
        return;
      case CREATEDBY:
        setCreatedBy((Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((Number)value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((Number)value);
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
      case ATTRIBUTECATEGORY:
        setAttributeCategory((String)value);
        return;
      case SECURITYGROUPID:
        setSecurityGroupId((Number)value);
        return;
      case ACTIVEFLAG:
        setActiveFlag((String)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**Deletes the role relation through the JTF resource role API.
   */
  public void deleteRow()
  {
    // Out parameters filled by the delete call, the same way as in insert and update.
    String lRetStr[]=new String[1];
    Number lMsgCount[]=new Number[1];
    String lMsgData[]=new String[1];
    Number lObjVersionNum[] = new Number[1]; 
    try
    {
      // Sends the key with the cached version number, which is the value loaded with the row or
      // the value last written back by insertRow or updateRow.
      JtfRsRoleRelatePub.deleteResourceRoleRelate(getOADBTransaction(),
                                                  new Number(1),
                                                  "T","F",
                                                  getRoleRelateId(),
                                                  getObjectVersionNumber(),
                                                  lRetStr,lMsgCount,lMsgData);
    }
    catch(Exception e)
    {
      // Call failures are wrapped the same way as in updateRow, using the exception's full
      // toString text.
      throw new OAException(e.toString());
    }
    // A status or message reported by the API becomes an exception here, so the framework sees the
    // delete fail.
    OAExceptionUtils.checkErrors(getOADBTransaction(), lMsgCount[0].intValue(),
                                 lRetStr[0], lMsgData[0]);                      
  } 

  /**getResExtnEO: generated method. Do not modify.
   */
  public ResExtnEOImpl getResExtnEO()
  {
    // The association slot holds the related ResExtnEOImpl, not a column value.
    return (ResExtnEOImpl)getAttributeInternal(RESEXTNEO);
  }

  /**setResExtnEO: generated method. Do not modify.
   */
  public void setResExtnEO(ResExtnEOImpl value)
  {
    setAttributeInternal(RESEXTNEO, value);
  }

  /**createPrimaryKey: generated method. Do not modify.
   */
  public static Key createPrimaryKey(Number roleRelateId)
  {
    // Builds a single-value key in primary-key order, so createPrimaryKey(new Number(42)) gives a
    // key whose only element is 42, matching the RoleRelateId set by insertRow.
    return new Key(new Object[]{roleRelateId});
  }
}
