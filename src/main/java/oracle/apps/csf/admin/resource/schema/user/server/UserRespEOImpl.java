/*
 * Keeps one user-to-responsibility assignment row and writes it through PL/SQL calls to
 * Fnd_User_Resp_Groups_api, not through generated SQL. New rows get a fixed application id in
 * create. When rows are posted, insertRow and updateRow first run validateResponsibiltyAssignment
 * and then bind the same seven values in the same order to insert_assignment or update_assignment.
 * lockRow binds the posted values of the same seven attributes to lock_assignment. Attribute
 * indexes 0 to 11 are read and written through the typed accessors, and index 12 holds the
 * associated resource extension entity.
 */
package oracle.apps.csf.admin.resource.schema.user.server;

import java.sql.SQLException;

import oracle.apps.csf.admin.resource.schema.server.ResExtnEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.DATE;

/*
 * PL/SQL backed entity for a user's responsibility assignment. Inserts, updates
 * and locks go through Fnd_User_Resp_Groups_api.
 */
public class UserRespEOImpl extends OAPlsqlEntityImpl
{
  /**
   * Attribute indexes.
   */
  public static final int USERID = 0;
  /**
   * Version header, registered once at class load through VersionInfo.recordClassVersion in the
   * next field's initializer.
   */
  public static final String RCS_ID="$Header: UserRespEOImpl.java 120.1 2011/03/07 06:43:00 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  /**
   * Index of the association accessor for the resource extension entity; the two accessor dispatch
   * switches have no case for it, so it falls through to the superclass there.
   */
  public static final int CSFRSRESOURCEEXTNSEO = 12;


  /**
   * Indexes 0 to 11 must match the attribute order in the entity definition, because
   * getAttributeInternal, setAttributeInternal and getPostedAttribute are all called by position.
   */
  public static final int RESPONSIBILITYID = 1;
  public static final int RESPONSIBILITYAPPLICATIONID = 2;
  public static final int SECURITYGROUPID = 3;
  public static final int STARTDATE = 4;
  public static final int ENDDATE = 5;
  public static final int CREATEDBY = 6;
  public static final int CREATIONDATE = 7;
  public static final int LASTUPDATEDBY = 8;
  public static final int LASTUPDATEDATE = 9;
  public static final int LASTUPDATELOGIN = 10;
  public static final int DESCRIPTION=11;
  /**
   * Cached entity definition, filled on first use by getDefinitionObject.
   */
  private static OAEntityDefImpl mDefinitionObject;

  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Lazy lookup that runs only on the first call; the method is synchronized so concurrent first
    // callers do not race on the static field.
    if (mDefinitionObject == null) {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject(
        "oracle.apps.csf.admin.resource.schema.user.server.UserRespEO");
    }
    return mDefinitionObject;
  }
  public void create(AttributeList attributeList)
  {
	OADBTransaction oadbtransaction = getOADBTransaction();
    // Checks the level-2 logging flag first so the diagnostic call is made only when that level is
    // on.
    if(oadbtransaction.isLoggingEnabled(2))
      oadbtransaction.writeDiagnostics("oracle.apps.csf.admin.resource.user.schema.server.UserRespEOImpl.create", "Begin", 2);

    try
    {
	    // Fixes the responsibility application id at 513 before super.create runs; a SQLException
	    // from building the Number is rethrown as an OAException that carries only its message.
	    setAttributeInternal(RESPONSIBILITYAPPLICATIONID,new oracle.jbo.domain.Number("513"));
    }
    catch(SQLException e)
    {
        throw new OAException(e.getMessage());
    }
    super.create(attributeList);
  }

  public void remove()
  {
  super.remove();

  }

  /**
   * Runs in order from insertRow and updateRow, not from validateEntity, so these errors surface
   * at post time, and the first failing check is the only one reported.
   */
  private void validateResponsibiltyAssignment()
  {
     // The responsibility must be chosen; each failure is an OAAttrValException naming the
     // attribute and a CSF message.
     if ( getResponsibilityId() == null )
     {
        throw new OAAttrValException(121,
                  getEntityDef().getFullName(), getPrimaryKey(), "ResponsibilityId",
                  null, "CSF", "CSF_NO_RESP_ADDED" );
     }
     // The start date is required, which also lets the binding code call
     // getStartDate().dateValue() without a null check.
     if ( getStartDate() == null)
     {
        throw new OAAttrValException(121,
                  getEntityDef().getFullName(), getPrimaryKey(), "StartDate",
                  null, "CSF", "CSF_RESP_START_DATE_MAND" );
     }
     // An empty end date means open-ended and passes. Since before() is strict, start 10-Jan with
     // end 5-Jan fails, while equal start and end dates pass.
     if ( getEndDate() != null )
     {
       if ( getEndDate().dateValue().before(getStartDate().dateValue()))
       {
           throw new OAAttrValException(121,
                  getEntityDef().getFullName(), getPrimaryKey(), "EndDate",
                  getEndDate(), "CSF", "CSF_RESP_INVALID_DATES" );
       }
     }

  }


  /**
   * Only defers to the superclass; the assignment checks run later from insertRow and updateRow.
   */
  protected void validateEntity()
  {
  super.validateEntity();
  }


  public oracle.jbo.domain.Number getUserId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(USERID);
  }

  public void setUserId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(USERID, value);
  }

  public oracle.jbo.domain.Number getResponsibilityId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESPONSIBILITYID);
  }

  public void setResponsibilityId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESPONSIBILITYID, value);
  }

  public oracle.jbo.domain.Number getResponsibilityApplicationId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESPONSIBILITYAPPLICATIONID);
  }

  public void setResponsibilityApplicationId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESPONSIBILITYAPPLICATIONID, value);
  }

  public oracle.jbo.domain.Number getSecurityGroupId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(SECURITYGROUPID);
  }

  public void setSecurityGroupId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  public Date getStartDate()
  {
    return (Date)getAttributeInternal(STARTDATE);
  }

  public void setStartDate(Date value)
  {
    setAttributeInternal(STARTDATE, value);
  }

  public Date getEndDate()
  {
    return (Date)getAttributeInternal(ENDDATE);
  }

  public void setEndDate(Date value)
  {
    setAttributeInternal(ENDDATE, value);
  }

  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  public void setCreatedBy(oracle.jbo.domain.Number value)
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

  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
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

  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * getAttrInvokeAccessor: dispatches an attribute index to its getter.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each index from 0 to 11 to its getter; any other index goes to the superclass.
    switch (index) {
    case USERID:
      return getUserId();
    case RESPONSIBILITYID:
      return getResponsibilityId();
    case RESPONSIBILITYAPPLICATIONID:
      return getResponsibilityApplicationId();
    case SECURITYGROUPID:
      return getSecurityGroupId();
    case STARTDATE:
      return getStartDate();
    case ENDDATE:
      return getEndDate();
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
    case DESCRIPTION:
      return getDescription();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: dispatches an attribute index to its setter.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Mirror of the getter dispatch; each value is cast to that attribute's type, so a value of
    // the wrong type raises ClassCastException.
    switch (index) {
    case USERID:
      setUserId((oracle.jbo.domain.Number)value);
      return;
    case RESPONSIBILITYID:
      setResponsibilityId((oracle.jbo.domain.Number)value);
      return;
    case RESPONSIBILITYAPPLICATIONID:
      setResponsibilityApplicationId((oracle.jbo.domain.Number)value);
      return;
    case SECURITYGROUPID:
      setSecurityGroupId((oracle.jbo.domain.Number)value);
      return;
    case STARTDATE:
      setStartDate((Date)value);
      return;
    case ENDDATE:
      setEndDate((Date)value);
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
    case DESCRIPTION:
      setDescription((String)value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  protected void insertRow()
  {
    // Validation runs before any binding because positions 2 and 5 dereference the responsibility
    // id and start date without null checks.
    validateResponsibiltyAssignment();

    // Positions 1 to 7 are user id, responsibility id, application id, security group id, start
    // date, end date and description; updateRow and lockRow bind the same order.
    String stmt = "begin Fnd_User_Resp_Groups_api.insert_assignment(:1, :2, :3,:4, :5, :6, :7); end; ";

    OracleCallableStatement lstat =
      (OracleCallableStatement)getOADBTransaction().createCallableStatement(stmt,
                                                                            0);

    try
    {
      // The user id is not checked, so a null here raises a NullPointerException that the catch
      // below turns into an OAException.
      lstat.setBigDecimal(1, getUserId().getBigDecimalValue());
      lstat.setBigDecimal(2, getResponsibilityId().getBigDecimalValue());
      lstat.setBigDecimal(3,
                          getResponsibilityApplicationId().getBigDecimalValue());


      // Security group and end date are optional and bound as SQL NULL when empty.
      if (getSecurityGroupId() != null)
        lstat.setBigDecimal(4,
                            getSecurityGroupId().getBigDecimalValue());
      else
        lstat.setBigDecimal(4, null);

      lstat.setDate(5, getStartDate().dateValue());

      if (getEndDate() != null)
        lstat.setDate(6, getEndDate().dateValue());
      else
        lstat.setDate(6, null);

      lstat.setString(7,
                      getDescription());
      lstat.execute();
      lstat.close();
    }
    catch (Exception e)
    {
     // Any failure, including a PL/SQL error raised by the API, reaches the caller as an
     // OAException with the original message.
     throw new OAException(e.getMessage());
    }
    finally
    {
      // Closes the statement on every path, including when execute throws; an error from this
      // close is discarded.
      try { lstat.close(); } catch (SQLException ce) { }
    }

  }


  protected void updateRow()
  {
    // Same checks as on insert, because the row's attributes may have been changed since it was
    // created.
    validateResponsibiltyAssignment();

    // Binds the current attribute values in the same seven positions as insertRow; which row is
    // updated is left to update_assignment.
    String stmt = "begin Fnd_User_Resp_Groups_api.update_assignment(:1, :2, :3,:4, :5, :6, :7); end; ";

    OracleCallableStatement lstat =
      (OracleCallableStatement)getOADBTransaction().createCallableStatement(stmt,
                                                                            0);

    try
    {
      lstat.setBigDecimal(1, getUserId().getBigDecimalValue());
      lstat.setBigDecimal(2, getResponsibilityId().getBigDecimalValue());
      lstat.setBigDecimal(3,
                          getResponsibilityApplicationId().getBigDecimalValue());


      if (getSecurityGroupId() != null)
        lstat.setBigDecimal(4,
                            getSecurityGroupId().getBigDecimalValue());
      else
        lstat.setBigDecimal(4, null);

      lstat.setDate(5, getStartDate().dateValue());

      if (getEndDate() != null)
        lstat.setDate(6, getEndDate().dateValue());
      else
        lstat.setDate(6, null);

      lstat.setString(7,
                      getDescription());

      lstat.execute();
      lstat.close();
    }
    catch (Exception e)
    {
     throw new OAException(e.getMessage());
    }
    finally
    {
      try { lstat.close(); } catch (SQLException ce) { }
    }

  }

  protected void lockRow()
  {

    // Locks using the values as last posted to the database, so the lock call compares against the
    // stored row and not against pending edits; only the user id is taken from the current value.
    String stmt = "begin Fnd_User_Resp_Groups_api.lock_assignment(:1, :2, :3,:4, :5, :6, :7); end; ";

    OracleCallableStatement lstat =
      (OracleCallableStatement)getOADBTransaction().createCallableStatement(stmt,
                                                                            0);

    try
    {
      lstat.setBigDecimal(1, getUserId().getBigDecimalValue());


      lstat.setBigDecimal(2, ((oracle.jbo.domain.Number)getPostedAttribute(RESPONSIBILITYID)).getBigDecimalValue() );
      lstat.setBigDecimal(3, ((oracle.jbo.domain.Number)getPostedAttribute(RESPONSIBILITYAPPLICATIONID)).getBigDecimalValue());


      if (getPostedAttribute(SECURITYGROUPID) != null)
        lstat.setBigDecimal(4,
                            ((oracle.jbo.domain.Number)getPostedAttribute(SECURITYGROUPID)).getBigDecimalValue());
      else
        lstat.setBigDecimal(4, null);

      // The posted start date is cast to oracle.sql.DATE to read dateValue(); a null posted start
      // date would raise a NullPointerException here.
      lstat.setDate(5, ((DATE)getPostedAttribute(STARTDATE)).dateValue());

      if (getPostedAttribute(ENDDATE) != null)
        lstat.setDate(6, ((DATE)getPostedAttribute(ENDDATE)).dateValue());
      else
        lstat.setDate(6, null);

      lstat.setString(7,
                      (String)getPostedAttribute(DESCRIPTION));

      lstat.execute();
      lstat.close();
    }
    catch (SQLException e)
    {
     throw new OAException(e.getMessage());
    }
    finally
    {
      try { lstat.close(); } catch (SQLException ce) { }
    }

  }

  /**
   * Gets the associated resource extension entity.
   */
  public ResExtnEOImpl getResExtnEO ()
  {
      // Reads the associated extension entity through association index 12.
      return (ResExtnEOImpl) getAttributeInternal(CSFRSRESOURCEEXTNSEO );
  }

  /**
   * Sets the associated resource extension entity.
   */
  public void setResExtnEO (ResExtnEOImpl value)
  {
      setAttributeInternal(CSFRSRESOURCEEXTNSEO, value);
  }
  /**
   * Builds the primary key from the user id and the responsibility id.
   */
   public static Key createPrimaryKey(oracle.jbo.domain.Number userId, oracle.jbo.domain.Number responsibilityId)
   {
     // Values must be in the order userId, responsibilityId to match the key attributes, for
     // example createPrimaryKey(new Number(5), new Number(20)) gives the key [5, 20].
     return new Key(new Object[] {userId, responsibilityId});
   }
}
