package oracle.apps.csf.portal.schema.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

/**************************************************************************
                        Entity Object Implementation
                                   For
                        TaskDateEOImpl
***************************************************************************/

public class TaskDateEOImpl extends OAPlsqlEntityImpl

{
    public static final String RCS_ID = "$Header: TaskDateEOImpl.java 120.0.12020000.1 2015/12/24 09:44:59 devuser noship $";
    /**
     * Records the class version once, when the class is loaded.
     */
    public static final boolean RCS_ID_RECORDED =    VersionInfo.recordClassVersion(RCS_ID, "%packagename%"); 

  /**
   * 
   *  Attribute Indices
   */
  public static final int TASKDATEID = 0;
  /**
   * These indices follow the attribute order of the entity definition. getAttributeInternal,
   * setAttributeInternal and both accessor switches rely on them, so one cannot be renumbered
   * without the others.
   */
  public static final int TASKID = 1;
  public static final int DATETYPEID = 2;
  public static final int CREATEDBY = 3;
  public static final int CREATIONDATE = 4;
  public static final int LASTUPDATEDBY = 5;
  public static final int LASTUPDATEDATE = 6;
  public static final int LASTUPDATELOGIN = 7;
  public static final int OBJECTVERSIONNUMBER = 8;
  public static final int DATEVALUE = 9;
  public static final int ATTRIBUTE1 = 10;
  public static final int ATTRIBUTE2 = 11;
  public static final int ATTRIBUTE3 = 12;
  public static final int ATTRIBUTE4 = 13;
  public static final int ATTRIBUTE5 = 14;
  public static final int ATTRIBUTE6 = 15;
  public static final int ATTRIBUTE7 = 16;
  public static final int ATTRIBUTE8 = 17;
  public static final int ATTRIBUTE9 = 18;
  public static final int ATTRIBUTE10 = 19;
  public static final int ATTRIBUTE11 = 20;
  public static final int ATTRIBUTE12 = 21;
  public static final int ATTRIBUTE13 = 22;
  public static final int ATTRIBUTE14 = 23;
  public static final int ATTRIBUTE15 = 24;
  public static final int ATTRIBUTECATEGORY = 25;
  public static final int SECURITYGROUPID = 26;

  private static OAEntityDefImpl mDefinitionObject;

  /**
   * 
   *  This method retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // Lazy lookup under the class lock. The definition is found once and cached in the static
    // field for all instances.
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.TaskDateEO");
    }
    return mDefinitionObject;
  }

  /**
   * 
   *  Gets the attribute value for TASKDATE_ID using the alias name TaskDateId
   */
  public Number getTaskDateId()
  {
    return (Number)getAttributeInternal(TASKDATEID);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for TASKDATE_ID using the alias name TaskDateId
   */
  public void setTaskDateId(Number value)
  {
    setAttributeInternal(TASKDATEID, value);
  }

  /**
   * 
   *  Gets the attribute value for TASK_ID using the alias name TaskId
   */
  public Number getTaskId()
  {
    return (Number)getAttributeInternal(TASKID);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for TASK_ID using the alias name TaskId
   */
  public void setTaskId(Number value)
  {
    setAttributeInternal(TASKID, value);
  }

  /**
   * 
   *  Gets the attribute value for DATE_TYPE_ID using the alias name DateTypeId
   */
  public Number getDateTypeId()
  {
    return (Number)getAttributeInternal(DATETYPEID);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for DATE_TYPE_ID using the alias name DateTypeId
   */
  public void setDateTypeId(Number value)
  {
    setAttributeInternal(DATETYPEID, value);
  }

  /**
   * 
   *  Gets the attribute value for CREATED_BY using the alias name CreatedBy
   */
  public Number getCreatedBy()
  {
    return (Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for CREATED_BY using the alias name CreatedBy
   */
  public void setCreatedBy(Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * 
   *  Gets the attribute value for CREATION_DATE using the alias name CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for CREATION_DATE using the alias name CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * 
   *  Gets the attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public Number getLastUpdatedBy()
  {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for LAST_UPDATED_BY using the alias name LastUpdatedBy
   */
  public void setLastUpdatedBy(Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * 
   *  Gets the attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for LAST_UPDATE_DATE using the alias name LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * 
   *  Gets the attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public Number getLastUpdateLogin()
  {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for LAST_UPDATE_LOGIN using the alias name LastUpdateLogin
   */
  public void setLastUpdateLogin(Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * 
   *  Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * 
   *  Gets the attribute value for DATE_VALUE using the alias name DateValue
   */
  public Date getDateValue()
  {
    return (Date)getAttributeInternal(DATEVALUE);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for DATE_VALUE using the alias name DateValue
   */
  public void setDateValue(Date value)
  {
    setAttributeInternal(DATEVALUE, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public String getAttribute1()
  {
    return (String)getAttributeInternal(ATTRIBUTE1);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE1 using the alias name Attribute1
   */
  public void setAttribute1(String value)
  {
    setAttributeInternal(ATTRIBUTE1, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public String getAttribute2()
  {
    return (String)getAttributeInternal(ATTRIBUTE2);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE2 using the alias name Attribute2
   */
  public void setAttribute2(String value)
  {
    setAttributeInternal(ATTRIBUTE2, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public String getAttribute3()
  {
    return (String)getAttributeInternal(ATTRIBUTE3);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE3 using the alias name Attribute3
   */
  public void setAttribute3(String value)
  {
    setAttributeInternal(ATTRIBUTE3, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public String getAttribute4()
  {
    return (String)getAttributeInternal(ATTRIBUTE4);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE4 using the alias name Attribute4
   */
  public void setAttribute4(String value)
  {
    setAttributeInternal(ATTRIBUTE4, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public String getAttribute5()
  {
    return (String)getAttributeInternal(ATTRIBUTE5);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE5 using the alias name Attribute5
   */
  public void setAttribute5(String value)
  {
    setAttributeInternal(ATTRIBUTE5, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public String getAttribute6()
  {
    return (String)getAttributeInternal(ATTRIBUTE6);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE6 using the alias name Attribute6
   */
  public void setAttribute6(String value)
  {
    setAttributeInternal(ATTRIBUTE6, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public String getAttribute7()
  {
    return (String)getAttributeInternal(ATTRIBUTE7);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE7 using the alias name Attribute7
   */
  public void setAttribute7(String value)
  {
    setAttributeInternal(ATTRIBUTE7, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public String getAttribute8()
  {
    return (String)getAttributeInternal(ATTRIBUTE8);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE8 using the alias name Attribute8
   */
  public void setAttribute8(String value)
  {
    setAttributeInternal(ATTRIBUTE8, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public String getAttribute9()
  {
    return (String)getAttributeInternal(ATTRIBUTE9);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE9 using the alias name Attribute9
   */
  public void setAttribute9(String value)
  {
    setAttributeInternal(ATTRIBUTE9, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public String getAttribute10()
  {
    return (String)getAttributeInternal(ATTRIBUTE10);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE10 using the alias name Attribute10
   */
  public void setAttribute10(String value)
  {
    setAttributeInternal(ATTRIBUTE10, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public String getAttribute11()
  {
    return (String)getAttributeInternal(ATTRIBUTE11);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE11 using the alias name Attribute11
   */
  public void setAttribute11(String value)
  {
    setAttributeInternal(ATTRIBUTE11, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public String getAttribute12()
  {
    return (String)getAttributeInternal(ATTRIBUTE12);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE12 using the alias name Attribute12
   */
  public void setAttribute12(String value)
  {
    setAttributeInternal(ATTRIBUTE12, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public String getAttribute13()
  {
    return (String)getAttributeInternal(ATTRIBUTE13);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE13 using the alias name Attribute13
   */
  public void setAttribute13(String value)
  {
    setAttributeInternal(ATTRIBUTE13, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public String getAttribute14()
  {
    return (String)getAttributeInternal(ATTRIBUTE14);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE14 using the alias name Attribute14
   */
  public void setAttribute14(String value)
  {
    setAttributeInternal(ATTRIBUTE14, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public String getAttribute15()
  {
    return (String)getAttributeInternal(ATTRIBUTE15);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE15 using the alias name Attribute15
   */
  public void setAttribute15(String value)
  {
    setAttributeInternal(ATTRIBUTE15, value);
  }

  /**
   * 
   *  Gets the attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
   */
  public String getAttributeCategory()
  {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for ATTRIBUTE_CATEGORY using the alias name AttributeCategory
   */
  public void setAttributeCategory(String value)
  {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
  }

  /**
   * 
   *  Gets the attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId
   */
  public Number getSecurityGroupId()
  {
    return (Number)getAttributeInternal(SECURITYGROUPID);
  }

  /**
   * 
   *  Sets <code>value</code> as attribute value for SECURITY_GROUP_ID using the alias name SecurityGroupId
   */
  public void setSecurityGroupId(Number value)
  {
    setAttributeInternal(SECURITYGROUPID, value);
  }

  /**
   * 
   *  getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // Maps each index to its typed getter. Indices not listed here go to the superclass.
      case TASKDATEID:
        return getTaskDateId();
      case TASKID:
        return getTaskId();
      case DATETYPEID:
        return getDateTypeId();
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
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case DATEVALUE:
        return getDateValue();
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
      case ATTRIBUTECATEGORY:
        return getAttributeCategory();
      case SECURITYGROUPID:
        return getSecurityGroupId();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * 
   *  setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    switch (index)
    {
      // Each cast must match the getter's type. A value of another type fails with a
      // ClassCastException.
      case TASKDATEID:
        setTaskDateId((Number)value);
        return;
      case TASKID:
        setTaskId((Number)value);
        return;
      case DATETYPEID:
        setDateTypeId((Number)value);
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
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number)value);
        return;
      case DATEVALUE:
        setDateValue((Date)value);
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
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

 /**
   * Add entity creation logic[Attributes asscociated with Temporary key]
   */
    public void create(AttributeList attributeList) {
        // Runs before the assignments below, so they take precedence over values passed in
        // attributeList for the same attributes.
        super.create(attributeList);
        AttributeList temporaryKey = getOADBTransaction().getExpert(getEntityDef()).getTemporaryKey();
        /* Set any required attributes in the temporary Key to the EO */
            String[] attrNames = temporaryKey.getAttributeNames();
            // Copies every attribute of the temporary key from the entity expert onto the new row.
            // The real TaskDateId arrives only when insertRow reads it back from the API.
            for(int i=0; i < attrNames.length; i++) {
                String attrName = attrNames[i];
                setAttribute(attrName, temporaryKey.getAttribute(attrName));
            }
            Number taskId = null;
            try {
                // The value is read from the transaction under the key "taskID". If the Number
                // conversion throws SQLException, the exception is dropped and taskId stays null.
                taskId = new Number(getOADBTransaction().getValue("taskID"));
            } catch(SQLException e) {}
            // TaskId is always overwritten from the transaction value "taskID", even if
            // attributeList or the temporary key supplied one. It is null when the conversion
            // above fails.
            setAttribute(TASKID, taskId);
        
            // Set last so nothing above overwrites it. createObjectVersionNumber is empty, so this
            // is where a new row gets its starting version of 1.
            setAttribute(OBJECTVERSIONNUMBER, new Number(1));
    }


   /**
   * Add business logic for Insert row
   */

    protected void insertRow() {

        // if dateType or datevalue is not set do nothing
        
        if (getDateTypeId() == null ||  getDateValue() == null) {

            // Returns without calling the API when DateTypeId or DateValue is null. Nothing is
            // written, no error is raised, and TaskDateId keeps the temporary key value copied in
            // create.
            return;

        }

        // Calls the create TaskDates PLSQL API
        OracleConnection conn = 
            (OracleConnection)this.getOADBTransaction().getJdbcConnection(); // Gets JDBC connection
        
      OracleCallableStatement stmt = null;            
      try
      {
          // The call uses named notation, so the placeholder number, not the parameter's position,
          // decides which bind fills which parameter. Every :n needs exactly one matching set or
          // register call below. P_COMMIT is false, so the API does not commit; commit or rollback
          // is left to the transaction.
          stmt = 
            (OracleCallableStatement)conn.prepareCall("  begin JTF_TASK_DATES_PUB.CREATE_TASK_DATES(\n" + 
                "    P_API_VERSION => 1.0,\n" + 
                "    P_INIT_MSG_LIST => FND_API.G_TRUE,\n" + 
                "    P_COMMIT => FND_API.G_FALSE,\n" + 
                "    P_TASK_ID => :1,\n" + 
                "    P_DATE_TYPE_ID => :2,\n" + 
                "    P_DATE_VALUE => :3,\n" + 
                "    X_RETURN_STATUS => :4,\n" + 
                "    X_MSG_COUNT => :5,\n" + 
                "    X_MSG_DATA => :6,\n" + 
                "    X_TASK_DATE_ID => :7,\n" + 
                "    P_ATTRIBUTE1 => :8,\n" + 
                "    P_ATTRIBUTE2 => :9,\n" + 
                "    P_ATTRIBUTE3 => :10,\n" + 
                "    P_ATTRIBUTE4 => :11,\n" + 
                "    P_ATTRIBUTE5 => :12,\n" + 
                "    P_ATTRIBUTE6 => :13,\n" + 
                "    P_ATTRIBUTE7 => :14,\n" + 
                "    P_ATTRIBUTE8 => :15,\n" + 
                "    P_ATTRIBUTE9 => :16,\n" + 
                "    P_ATTRIBUTE10 => :17,\n" + 
                "    P_ATTRIBUTE11 => :18,\n" + 
                "    P_ATTRIBUTE12 => :19,\n" + 
                "    P_ATTRIBUTE13 => :20,\n" + 
                "    P_ATTRIBUTE14 => :21,\n" + 
                "    P_ATTRIBUTE15 => :22,\n" + 
                "    P_ATTRIBUTE_CATEGORY => :23\n" + 
                "  );\n" + 
                "  end;");
          // The task id comes from create. A null here is passed to the API as it is.
          stmt.setNUMBER(1,getTaskId());
          stmt.setNUMBER(2,getDateTypeId());
          stmt.setDATE(3,getDateValue());
          // Out binds 4 to 7 receive the return status (a one-character buffer), the message
          // count, the message data (up to 2000 characters) and the new task date id with scale 0.
          stmt.registerOutParameter(4,oracle.jdbc.OracleTypes.VARCHAR,0,1);
          stmt.registerOutParameter(5,oracle.jdbc.OracleTypes.NUMBER,2,0);
          stmt.registerOutParameter(6,oracle.jdbc.OracleTypes.VARCHAR,0,2000);
          stmt.registerOutParameter(7,oracle.jdbc.OracleTypes.NUMBER,15,0);
          stmt.setString(8, getAttribute1());
          stmt.setString(9, getAttribute2());
          stmt.setString(10, getAttribute3());
          stmt.setString(11, getAttribute4());
          stmt.setString(12, getAttribute5());
          stmt.setString(13, getAttribute6());
          stmt.setString(14, getAttribute7());
          stmt.setString(15, getAttribute8());
          stmt.setString(16, getAttribute9());
          stmt.setString(17, getAttribute10());
          stmt.setString(18, getAttribute11());
          stmt.setString(19, getAttribute12());
          stmt.setString(20, getAttribute13());
          stmt.setString(21, getAttribute14());
          stmt.setString(22, getAttribute15());
          stmt.setString(23, getAttributeCategory());
          stmt.execute();

        // Check the Error Status from the PLSQL API call
        OAExceptionUtils.checkErrors(this.getOADBTransaction());
        // Set the TaskDateId EO attribute
        populateAttribute(TASKDATEID, new Number(stmt.getNUMBER(7)), false, false, false);
        }
        catch(SQLException e)
        {
            // A SQLException is written to diagnostics when level 4 logging is on, and then
            // rethrown, so the post fails and TaskDateId is not populated from the API.
            if (getOADBTransaction().isLoggingEnabled(4)) getOADBTransaction().writeDiagnostics(this,"TaskDateEO:insertRow:Message="+e.getMessage(),4);
            throw OAException.wrapperException(e);
        }       
        finally
        {
          try
            {
              // The statement is closed on every path. A failure while closing is ignored.
              if (stmt != null)stmt.close();
            }
          catch(SQLException sqle)
            {}
        }
    }

  /**
   * Add business logic for Update row
   */
  protected void updateRow() 
  {    
        // Calls the update TaskDates PLSQL API
      OracleConnection conn = (OracleConnection)getOADBTransaction().getJdbcConnection(); // Gets JDBC connection
      OracleCallableStatement stmt = null;            
     try
    {
        // Same named notation as the insert. Here bind 23 carries the object version number in and
        // out.
        stmt = (OracleCallableStatement)conn.prepareCall("  begin JTF_TASK_DATES_PUB.UPDATE_TASK_DATES(\n" + 
            "    P_API_VERSION => 1.0,\n" + 
            "    P_INIT_MSG_LIST => FND_API.G_TRUE,\n" + 
            "    P_COMMIT => FND_API.G_FALSE,\n" + 
            "    P_TASK_DATE_ID => :1,\n" + 
            "    P_DATE_TYPE_ID => :2,\n" + 
            "    P_DATE_VALUE => :3,\n" + 
            "    X_RETURN_STATUS => :4,\n" + 
            "    X_MSG_COUNT => :5,\n" + 
            "    X_MSG_DATA => :6,\n" + 
            "    P_ATTRIBUTE1 => :7,\n" + 
            "    P_ATTRIBUTE2 => :8,\n" + 
            "    P_ATTRIBUTE3 => :9,\n" + 
            "    P_ATTRIBUTE4 => :10,\n" + 
            "    P_ATTRIBUTE5 => :11,\n" + 
            "    P_ATTRIBUTE6 => :12,\n" + 
            "    P_ATTRIBUTE7 => :13,\n" + 
            "    P_ATTRIBUTE8 => :14,\n" + 
            "    P_ATTRIBUTE9 => :15,\n" + 
            "    P_ATTRIBUTE10 => :16,\n" + 
            "    P_ATTRIBUTE11 => :17,\n" + 
            "    P_ATTRIBUTE12 => :18,\n" + 
            "    P_ATTRIBUTE13 => :19,\n" + 
            "    P_ATTRIBUTE14 => :20,\n" + 
            "    P_ATTRIBUTE15 => :21,\n" + 
            "    P_ATTRIBUTE_CATEGORY => :22,\n" + 
            "    P_OBJECT_VERSION_NUMBER => :23\n" + 
            "  );\n" + 
            "  end;");
        // The update is keyed by TaskDateId, so it reaches the row only after insertRow has
        // populated the id returned by the API. Unlike insert, there is no null check on
        // DateTypeId or DateValue.
        stmt.setNUMBER(1,getTaskDateId());
        stmt.setNUMBER(2,getDateTypeId());
        stmt.setDATE(3,getDateValue());
        stmt.registerOutParameter(4,oracle.jdbc.OracleTypes.VARCHAR,0,1);
        stmt.registerOutParameter(5,oracle.jdbc.OracleTypes.NUMBER,2,0);
        stmt.registerOutParameter(6,oracle.jdbc.OracleTypes.VARCHAR,0,2000);
        // Bind 23 is registered as an out parameter and also set as an in value (see 907), so
        // P_OBJECT_VERSION_NUMBER works as an in-out parameter. The value read back is the version
        // the row holds after the update.
        stmt.registerOutParameter(23,oracle.jdbc.OracleTypes.NUMBER,2,0);
        stmt.setString(7, getAttribute1());
        stmt.setString(8, getAttribute2());
        stmt.setString(9, getAttribute3());
        stmt.setString(10, getAttribute4());
        stmt.setString(11, getAttribute5());
        stmt.setString(12, getAttribute6());
        stmt.setString(13, getAttribute7());
        stmt.setString(14, getAttribute8());
        stmt.setString(15, getAttribute9());
        stmt.setString(16, getAttribute10());
        stmt.setString(17, getAttribute11());
        stmt.setString(18, getAttribute12());
        stmt.setString(19, getAttribute13());
        stmt.setString(20, getAttribute14());
        stmt.setString(21, getAttribute15());
        stmt.setString(22, getAttributeCategory());
        stmt.setNUMBER(23,getObjectVersionNumber());
        // checkErrors raises the API's messages before the new version is read back. The version
        // is populated without marking it changed, so the next update or delete sends the version
        // the database now holds.
        stmt.executeUpdate();
      
        // Check the Error Status from the PLSQL API call
        OAExceptionUtils.checkErrors(this.getOADBTransaction());
        // Set the ObjectVersionNumber EO attribute
        populateAttribute(OBJECTVERSIONNUMBER, new Number(stmt.getNUMBER(23)), false, false, false);
    }
    catch(SQLException e)
    {     
      // As in insertRow, a SQLException is logged at level 4 and rethrown. The object
      // version number is then left unchanged.
      if (getOADBTransaction().isLoggingEnabled(4)) getOADBTransaction().writeDiagnostics(this,"TaskDateEO:updateRow:Message="+e.getMessage(),4);
      throw OAException.wrapperException(e);
    }       
    finally
    {
      try
        {
          if (stmt != null)stmt.close();
        }
      catch(SQLException sqle)
        {}
    }
    
  }

  /**
   * Add business logic for Delete row
   */
  protected void deleteRow()
  {
    // Calls the delete TaskDates PLSQL API
      OracleConnection conn = (OracleConnection)getOADBTransaction().getJdbcConnection(); // Gets JDBC connection
      OracleCallableStatement stmt = null;            
     try
    {
          stmt = (OracleCallableStatement)conn.prepareCall("  begin JTF_TASK_DATES_PUB.delete_task_dates(\n" + 
              "    P_API_VERSION => 1.0,\n" + 
              "    P_INIT_MSG_LIST => FND_API.G_TRUE,\n" + 
              "    P_COMMIT => FND_API.G_FALSE,\n" + 
              "    P_TASK_DATE_ID => :1,\n" + 
              "    P_OBJECT_VERSION_NUMBER => :2,\n" + 
              "    X_RETURN_STATUS => :3,\n" + 
              "    X_MSG_COUNT => :4,\n" + 
              "    X_MSG_DATA => :5\n" + 
              "  );\n" + 
              "  end;");
          stmt.setNUMBER(1,getTaskDateId());
          // Sends the version last read back from create or update. P_COMMIT is false, so the
          // delete stays part of the transaction.
          stmt.setNUMBER(2,getObjectVersionNumber());
          // Same out buffers as insert: a one-character status, a count and up to 2000 characters
          // of message data.
          stmt.registerOutParameter(3,oracle.jdbc.OracleTypes.VARCHAR,0,1);
          stmt.registerOutParameter(4,oracle.jdbc.OracleTypes.NUMBER,2,0);
          stmt.registerOutParameter(5,oracle.jdbc.OracleTypes.VARCHAR,0,2000);
          stmt.executeUpdate();      

          // Check the Error Status from the PLSQL API call
          OAExceptionUtils.checkErrors(this.getOADBTransaction());
      }
      
    catch(SQLException e)
    {     
      // A SQLException is logged at level 4 and rethrown.
      if (getOADBTransaction().isLoggingEnabled(4)) getOADBTransaction().writeDiagnostics(this,"TaskDateEO:deleteRow:Message="+e.getMessage(),4);
      throw OAException.wrapperException(e);
    }       
    finally
    {
      try
        {
          if (stmt != null)stmt.close();
        }
      catch(SQLException sqle)
        {}
    }
  }

  /**
   * Left empty; the object version number is set in create and read back from the PL/SQL API.
   */
  protected void createObjectVersionNumber() {
  }

  /**
   * Left empty; the update PL/SQL API returns the new object version number.
   */
  protected void updateObjectVersionNumber() {
  }

  /**
   * 
   * This method returns the oracle.jbo.Key object constructed from the 
   * argument values
   *
   */
  public static Key createPrimaryKey(Number taskDateId)
  {
    // A single-part key made only of TaskDateId.
    return new Key(new Object[]{taskDateId});
  }
}
