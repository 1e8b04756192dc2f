package oracle.apps.csf.portal.schema.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.portal.wrappers.CsfDebriefUpdatePkg;
import oracle.apps.csf.portal.wrappers.CsfTaskAssignmentsPub;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.Key;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;

/**
 * Entity for task assignments that writes through the CSF task-assignment APIs instead of
 * generated SQL. Creating a row calls create_task_assignment, updating one calls
 * updateTaskAssignment, and version numbers are kept in step with the database after each
 * successful call.
 */
public class CsfPoTaskAssignmentsEOImpl extends OAPlsqlEntityImpl
  {
  /**
   * The attribute index constants must follow the attribute order in the entity definition. Both
   * accessor switches and every getAttributeInternal call depend on them.
   */
  public static final int TASKASSIGNMENTID = 0;
  public static final String  RCS_ID       =
    "$Header: CsfPoTaskAssignmentsEOImpl.java 120.10.12020000.12 2016/01/27 09:07:03 devuser ship $";
  /**
   * Evaluated when the class is loaded, which records RCS_ID once per class loader.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.portal.schema.server");
  public static final int CREATEDBY = 1;
  public static final int CREATIONDATE = 2;
  public static final int LASTUPDATEDBY = 3;
  public static final int LASTUPDATEDATE = 4;
  public static final int LASTUPDATELOGIN = 5;
  public static final int OBJECTVERSIONNUMBER = 6;
  public static final int TASKID = 7;
  public static final int RESOURCETYPECODE = 8;
  public static final int RESOURCEID = 9;
  public static final int ASSIGNMENTSTATUSID = 10;
  public static final int ACTUALEFFORT = 11;
  public static final int RESOURCETERRITORYID = 12;
  public static final int ACTUALEFFORTUOM = 13;
  public static final int SCHEDULEFLAG = 14;
  public static final int ALARMTYPECODE = 15;
  public static final int ALARMCONTACT = 16;
  public static final int SHIFTCONSTRUCTID = 17;
  public static final int SCHEDTRAVELDISTANCE = 18;
  public static final int SCHEDTRAVELDURATION = 19;
  public static final int SCHEDTRAVELDURATIONUOM = 20;
  public static final int ACTUALTRAVELDISTANCE = 21;
  public static final int ACTUALTRAVELDURATION = 22;
  public static final int ACTUALTRAVELDURATIONUOM = 23;
  public static final int ACTUALSTARTDATE = 24;
  public static final int ACTUALENDDATE = 25;
  public static final int ATTRIBUTE1 = 26;
  public static final int ATTRIBUTE2 = 27;
  public static final int ATTRIBUTE3 = 28;
  public static final int ATTRIBUTE4 = 29;
  public static final int ATTRIBUTE5 = 30;
  public static final int ATTRIBUTE6 = 31;
  public static final int ATTRIBUTE7 = 32;
  public static final int ATTRIBUTE8 = 33;
  public static final int ATTRIBUTE9 = 34;
  public static final int ATTRIBUTE10 = 35;
  public static final int ATTRIBUTE11 = 36;
  public static final int ATTRIBUTE12 = 37;
  public static final int ATTRIBUTE13 = 38;
  public static final int ATTRIBUTE14 = 39;
  public static final int ATTRIBUTE15 = 40;
  public static final int ATTRIBUTECATEGORY = 41;
  public static final int SECURITYGROUPID = 42;
  public static final int UPDATESTATUSFLAG = 43;
  public static final int ASSIGNEEROLE = 44;
  public static final int ACTUALEFFORT1 = 45;
  public static final int PALMFLAG = 46;
  public static final int WINCEFLAG = 47;
  public static final int LAPTOPFLAG = 48;
  public static final int DEVICE1FLAG = 49;
  public static final int DEVICE2FLAG = 50;
  public static final int DEVICE3FLAG = 51;
  public static final int ORIGSYSTEMREFERENCE = 52;
  public static final int ORIGSYSTEMREFERENCEID = 53;
  public static final int SHOWONCALENDAR = 54;
  public static final int CATEGORYID = 55;
  public static final int REMINDERWFITEMTYPE = 56;
  public static final int REMINDERWFITEMKEY = 57;
  public static final int FREEBUSYTYPE = 58;
  public static final int BOOKINGSTARTDATE = 59;
  public static final int BOOKINGENDDATE = 60;
  public static final int OBJECTCAPACITYID = 61;
  /**
   * Index of the association accessor to the task entity, not a table column.
   * setAttrInvokeAccessor has no case for it and passes it to the superclass.
   */
  public static final int TASKEO = 62;

  private static OAEntityDefImpl mDefinitionObject;

  /**
   * Default constructor.
   */
  public CsfPoTaskAssignmentsEOImpl()
    {
    }


  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
    {
    // Looked up once and cached in a static field; the synchronized modifier keeps concurrent
    // first callers from racing on it.
    if (mDefinitionObject == null)
      {
      mDefinitionObject =
        (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEO");
      }
    return mDefinitionObject;
    }

  /**
   * Gets the attribute value for TaskAssignmentId using the alias name TaskAssignmentId.
   */
  public Number getTaskAssignmentId()
    {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
    }

  /**
   * Sets <code>value</code> as attribute value for TaskAssignmentId using the alias name TaskAssignmentId.
   */
  public void setTaskAssignmentId(Number value)
    {
    setAttributeInternal(TASKASSIGNMENTID, value);
    }

  /**
   * Gets the attribute value for CreatedBy using the alias name CreatedBy.
   */
  public Number getCreatedBy()
    {
    return (Number)getAttributeInternal(CREATEDBY);
    }

  /**
   * Sets <code>value</code> as attribute value for CreatedBy using the alias name CreatedBy.
   */
  public void setCreatedBy(Number value)
    {
    setAttributeInternal(CREATEDBY, value);
    }

  /**
   * Gets the attribute value for CreationDate using the alias name CreationDate.
   */
  public oracle.jbo.domain.Date getCreationDate()
    {
    return (oracle.jbo.domain.Date)getAttributeInternal(CREATIONDATE);
    }

  /**
   * Sets <code>value</code> as attribute value for CreationDate using the alias name CreationDate.
   */
  public void setCreationDate(oracle.jbo.domain.Date value)
    {
    setAttributeInternal(CREATIONDATE, value);
    }

  /**
   * Gets the attribute value for LastUpdatedBy using the alias name LastUpdatedBy.
   */
  public Number getLastUpdatedBy()
    {
    return (Number)getAttributeInternal(LASTUPDATEDBY);
    }

  /**
   * Sets <code>value</code> as attribute value for LastUpdatedBy using the alias name LastUpdatedBy.
   */
  public void setLastUpdatedBy(Number value)
    {
    setAttributeInternal(LASTUPDATEDBY, value);
    }

  /**
   * Gets the attribute value for LastUpdateDate using the alias name LastUpdateDate.
   */
  public oracle.jbo.domain.Date getLastUpdateDate()
    {
    return (oracle.jbo.domain.Date)getAttributeInternal(LASTUPDATEDATE);
    }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateDate using the alias name LastUpdateDate.
   */
  public void setLastUpdateDate(oracle.jbo.domain.Date value)
    {
    setAttributeInternal(LASTUPDATEDATE, value);
    }

  /**
   * Gets the attribute value for LastUpdateLogin using the alias name LastUpdateLogin.
   */
  public Number getLastUpdateLogin()
    {
    return (Number)getAttributeInternal(LASTUPDATELOGIN);
    }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateLogin using the alias name LastUpdateLogin.
   */
  public void setLastUpdateLogin(Number value)
    {
    setAttributeInternal(LASTUPDATELOGIN, value);
    }

  /**
   * Gets the attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber.
   */
  public Number getObjectVersionNumber()
    {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

  /**
   * Reads the assignment's current version number from jtf_task_assignments by TaskAssignmentId.
   * The cached attribute value is the fallback when no row matches or the query fails.
   */
  private Number getObjectVersionNumberFromDB()
  {
      Number objVersionNo = (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
      OraclePreparedStatement st=null;
      // Uses the transaction's connection so the query runs in the same database session as the
      // update call that preceded it.
      OracleConnection con = (oracle.jdbc.OracleConnection)((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
      ResultSet rs=null;
      String qry = "select object_version_number from jtf_task_assignments where task_assignment_id = :1";
      try {
          st = (OraclePreparedStatement)con.prepareStatement(qry);
          st.setNUMBER(1,getTaskAssignmentId());
          rs = st.executeQuery();
          if (rs.next()) {
              // The column is read as a long, so a fractional stored value would be truncated.
              objVersionNo = new Number(rs.getLong(1));
          }
      } catch (SQLException s) {
          // keep the cached version number when the lookup fails
      } finally {
          // Closing failures are ignored so that the version number found is still returned.
          try {
              if (rs != null)
                  rs.close();
              if (st != null)
                  st.close();

          } catch (SQLException q) {
          }
      }
      return objVersionNo;
  }

  /**
   * Sets <code>value</code> as attribute value for ObjectVersionNumber using the alias name ObjectVersionNumber.
   */
  public void setObjectVersionNumber(Number value)
    {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

  /**
   * Gets the attribute value for TaskId using the alias name TaskId.
   */
  public Number getTaskId()
    {
    return (Number)getAttributeInternal(TASKID);
    }

  /**
   * Sets <code>value</code> as attribute value for TaskId using the alias name TaskId.
   */
  public void setTaskId(Number value)
    {
    setAttributeInternal(TASKID, value);
    }

  /**
   * Gets the attribute value for ResourceTypeCode using the alias name ResourceTypeCode.
   */
  public String getResourceTypeCode()
    {
    return (String)getAttributeInternal(RESOURCETYPECODE);
    }

  /**
   * Sets <code>value</code> as attribute value for ResourceTypeCode using the alias name ResourceTypeCode.
   */
  public void setResourceTypeCode(String value)
    {
    setAttributeInternal(RESOURCETYPECODE, value);
    }

  /**
   * Gets the attribute value for ResourceId using the alias name ResourceId.
   */
  public Number getResourceId()
    {
    return (Number)getAttributeInternal(RESOURCEID);
    }

  /**
   * Sets <code>value</code> as attribute value for ResourceId using the alias name ResourceId.
   */
  public void setResourceId(Number value)
    {
    setAttributeInternal(RESOURCEID, value);
    }

  /**
   * Gets the attribute value for AssignmentStatusId using the alias name AssignmentStatusId.
   */
  public Number getAssignmentStatusId()
    {
    return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
    }

  /**
   * Sets <code>value</code> as attribute value for AssignmentStatusId using the alias name AssignmentStatusId.
   */
  public void setAssignmentStatusId(Number value)
    {
    // The attribute is set before the expert is consulted. The expert decides from the new value
    // whether the debrief concurrent request is needed, and the answer is stored as "Y" or "N" in
    // a transaction-wide value; updateRow asks the expert again for its own row. Every call overwrites it, including calls
    // made with a null value.
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
    TaskAssignmentsEntityExpert entity =
      getTaskAssignmentsEntityExpert(getOADBTransaction());
    if (entity.isDebriefConcNeeded(value))
      getOADBTransaction().putValue("csfPoCallDebriefConc", "Y");
    else
      getOADBTransaction().putValue("csfPoCallDebriefConc", "N");
    }

  /**
   * Gets the attribute value for ActualEffort using the alias name ActualEffort.
   */
  public Number getActualEffort()
    {
    return (Number)getAttributeInternal(ACTUALEFFORT);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualEffort using the alias name ActualEffort.
   */
  public void setActualEffort(Number value)
    {
    setAttributeInternal(ACTUALEFFORT, value);
    }

  /**
   * Gets the attribute value for ResourceTerritoryId using the alias name ResourceTerritoryId.
   */
  public Number getResourceTerritoryId()
    {
    return (Number)getAttributeInternal(RESOURCETERRITORYID);
    }

  /**
   * Sets <code>value</code> as attribute value for ResourceTerritoryId using the alias name ResourceTerritoryId.
   */
  public void setResourceTerritoryId(Number value)
    {
    setAttributeInternal(RESOURCETERRITORYID, value);
    }

  /**
   * Gets the attribute value for ActualEffortUom using the alias name ActualEffortUom.
   */
  public String getActualEffortUom()
    {
    return (String)getAttributeInternal(ACTUALEFFORTUOM);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualEffortUom using the alias name ActualEffortUom.
   */
  public void setActualEffortUom(String value)
    {
    setAttributeInternal(ACTUALEFFORTUOM, value);
    }

  /**
   * Gets the attribute value for ScheduleFlag using the alias name ScheduleFlag.
   */
  public String getScheduleFlag()
    {
    return (String)getAttributeInternal(SCHEDULEFLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for ScheduleFlag using the alias name ScheduleFlag.
   */
  public void setScheduleFlag(String value)
    {
    setAttributeInternal(SCHEDULEFLAG, value);
    }

  /**
   * Gets the attribute value for AlarmTypeCode using the alias name AlarmTypeCode.
   */
  public String getAlarmTypeCode()
    {
    return (String)getAttributeInternal(ALARMTYPECODE);
    }

  /**
   * Sets <code>value</code> as attribute value for AlarmTypeCode using the alias name AlarmTypeCode.
   */
  public void setAlarmTypeCode(String value)
    {
    setAttributeInternal(ALARMTYPECODE, value);
    }

  /**
   * Gets the attribute value for AlarmContact using the alias name AlarmContact.
   */
  public String getAlarmContact()
    {
    return (String)getAttributeInternal(ALARMCONTACT);
    }

  /**
   * Sets <code>value</code> as attribute value for AlarmContact using the alias name AlarmContact.
   */
  public void setAlarmContact(String value)
    {
    setAttributeInternal(ALARMCONTACT, value);
    }

  /**
   * Gets the attribute value for ShiftConstructId using the alias name ShiftConstructId.
   */
  public Number getShiftConstructId()
    {
    return (Number)getAttributeInternal(SHIFTCONSTRUCTID);
    }

  /**
   * Sets <code>value</code> as attribute value for ShiftConstructId using the alias name ShiftConstructId.
   */
  public void setShiftConstructId(Number value)
    {
    setAttributeInternal(SHIFTCONSTRUCTID, value);
    }

  /**
   * Gets the attribute value for SchedTravelDistance using the alias name SchedTravelDistance.
   */
  public Number getSchedTravelDistance()
    {
    return (Number)getAttributeInternal(SCHEDTRAVELDISTANCE);
    }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDistance using the alias name SchedTravelDistance.
   */
  public void setSchedTravelDistance(Number value)
    {
    setAttributeInternal(SCHEDTRAVELDISTANCE, value);
    }

  /**
   * Gets the attribute value for SchedTravelDuration using the alias name SchedTravelDuration.
   */
  public Number getSchedTravelDuration()
    {
    return (Number)getAttributeInternal(SCHEDTRAVELDURATION);
    }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDuration using the alias name SchedTravelDuration.
   */
  public void setSchedTravelDuration(Number value)
    {
    setAttributeInternal(SCHEDTRAVELDURATION, value);
    }

  /**
   * Gets the attribute value for SchedTravelDurationUom using the alias name SchedTravelDurationUom.
   */
  public String getSchedTravelDurationUom()
    {
    return (String)getAttributeInternal(SCHEDTRAVELDURATIONUOM);
    }

  /**
   * Sets <code>value</code> as attribute value for SchedTravelDurationUom using the alias name SchedTravelDurationUom.
   */
  public void setSchedTravelDurationUom(String value)
    {
    setAttributeInternal(SCHEDTRAVELDURATIONUOM, value);
    }

  /**
   * Gets the attribute value for ActualTravelDistance using the alias name ActualTravelDistance.
   */
  public Number getActualTravelDistance()
    {
    return (Number)getAttributeInternal(ACTUALTRAVELDISTANCE);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDistance using the alias name ActualTravelDistance.
   */
  public void setActualTravelDistance(Number value)
    {
    setAttributeInternal(ACTUALTRAVELDISTANCE, value);
    }

  /**
   * Gets the attribute value for ActualTravelDuration using the alias name ActualTravelDuration.
   */
  public Number getActualTravelDuration()
    {
    return (Number)getAttributeInternal(ACTUALTRAVELDURATION);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDuration using the alias name ActualTravelDuration.
   */
  public void setActualTravelDuration(Number value)
    {
    setAttributeInternal(ACTUALTRAVELDURATION, value);
    }

  /**
   * Gets the attribute value for ActualTravelDurationUom using the alias name ActualTravelDurationUom.
   */
  public String getActualTravelDurationUom()
    {
    return (String)getAttributeInternal(ACTUALTRAVELDURATIONUOM);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualTravelDurationUom using the alias name ActualTravelDurationUom.
   */
  public void setActualTravelDurationUom(String value)
    {
    setAttributeInternal(ACTUALTRAVELDURATIONUOM, value);
    }

  /**
   * Gets the attribute value for ActualStartDate using the alias name ActualStartDate.
   */
  public oracle.jbo.domain.Date getActualStartDate()
    {
    return (oracle.jbo.domain.Date)getAttributeInternal(ACTUALSTARTDATE);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualStartDate using the alias name ActualStartDate.
   */
  public void setActualStartDate(oracle.jbo.domain.Date value)
    {
    setAttributeInternal(ACTUALSTARTDATE, value);
    }

  /**
   * Gets the attribute value for ActualEndDate using the alias name ActualEndDate.
   */
  public oracle.jbo.domain.Date getActualEndDate()
    {
    return (oracle.jbo.domain.Date)getAttributeInternal(ACTUALENDDATE);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualEndDate using the alias name ActualEndDate.
   */
  public void setActualEndDate(oracle.jbo.domain.Date value)
    {
    setAttributeInternal(ACTUALENDDATE, value);
    }

  /**
   * Gets the attribute value for Attribute1 using the alias name Attribute1.
   */
  public String getAttribute1()
    {
    return (String)getAttributeInternal(ATTRIBUTE1);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute1 using the alias name Attribute1.
   */
  public void setAttribute1(String value)
    {
    setAttributeInternal(ATTRIBUTE1, value);
    }

  /**
   * Gets the attribute value for Attribute2 using the alias name Attribute2.
   */
  public String getAttribute2()
    {
    return (String)getAttributeInternal(ATTRIBUTE2);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute2 using the alias name Attribute2.
   */
  public void setAttribute2(String value)
    {
    setAttributeInternal(ATTRIBUTE2, value);
    }

  /**
   * Gets the attribute value for Attribute3 using the alias name Attribute3.
   */
  public String getAttribute3()
    {
    return (String)getAttributeInternal(ATTRIBUTE3);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute3 using the alias name Attribute3.
   */
  public void setAttribute3(String value)
    {
    setAttributeInternal(ATTRIBUTE3, value);
    }

  /**
   * Gets the attribute value for Attribute4 using the alias name Attribute4.
   */
  public String getAttribute4()
    {
    return (String)getAttributeInternal(ATTRIBUTE4);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute4 using the alias name Attribute4.
   */
  public void setAttribute4(String value)
    {
    setAttributeInternal(ATTRIBUTE4, value);
    }

  /**
   * Gets the attribute value for Attribute5 using the alias name Attribute5.
   */
  public String getAttribute5()
    {
    return (String)getAttributeInternal(ATTRIBUTE5);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute5 using the alias name Attribute5.
   */
  public void setAttribute5(String value)
    {
    setAttributeInternal(ATTRIBUTE5, value);
    }

  /**
   * Gets the attribute value for Attribute6 using the alias name Attribute6.
   */
  public String getAttribute6()
    {
    return (String)getAttributeInternal(ATTRIBUTE6);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute6 using the alias name Attribute6.
   */
  public void setAttribute6(String value)
    {
    setAttributeInternal(ATTRIBUTE6, value);
    }

  /**
   * Gets the attribute value for Attribute7 using the alias name Attribute7.
   */
  public String getAttribute7()
    {
    return (String)getAttributeInternal(ATTRIBUTE7);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute7 using the alias name Attribute7.
   */
  public void setAttribute7(String value)
    {
    setAttributeInternal(ATTRIBUTE7, value);
    }

  /**
   * Gets the attribute value for Attribute8 using the alias name Attribute8.
   */
  public String getAttribute8()
    {
    return (String)getAttributeInternal(ATTRIBUTE8);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute8 using the alias name Attribute8.
   */
  public void setAttribute8(String value)
    {
    setAttributeInternal(ATTRIBUTE8, value);
    }

  /**
   * Gets the attribute value for Attribute9 using the alias name Attribute9.
   */
  public String getAttribute9()
    {
    return (String)getAttributeInternal(ATTRIBUTE9);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute9 using the alias name Attribute9.
   */
  public void setAttribute9(String value)
    {
    setAttributeInternal(ATTRIBUTE9, value);
    }

  /**
   * Gets the attribute value for Attribute10 using the alias name Attribute10.
   */
  public String getAttribute10()
    {
    return (String)getAttributeInternal(ATTRIBUTE10);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute10 using the alias name Attribute10.
   */
  public void setAttribute10(String value)
    {
    setAttributeInternal(ATTRIBUTE10, value);
    }

  /**
   * Gets the attribute value for Attribute11 using the alias name Attribute11.
   */
  public String getAttribute11()
    {
    return (String)getAttributeInternal(ATTRIBUTE11);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute11 using the alias name Attribute11.
   */
  public void setAttribute11(String value)
    {
    setAttributeInternal(ATTRIBUTE11, value);
    }

  /**
   * Gets the attribute value for Attribute12 using the alias name Attribute12.
   */
  public String getAttribute12()
    {
    return (String)getAttributeInternal(ATTRIBUTE12);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute12 using the alias name Attribute12.
   */
  public void setAttribute12(String value)
    {
    setAttributeInternal(ATTRIBUTE12, value);
    }

  /**
   * Gets the attribute value for Attribute13 using the alias name Attribute13.
   */
  public String getAttribute13()
    {
    return (String)getAttributeInternal(ATTRIBUTE13);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute13 using the alias name Attribute13.
   */
  public void setAttribute13(String value)
    {
    setAttributeInternal(ATTRIBUTE13, value);
    }

  /**
   * Gets the attribute value for Attribute14 using the alias name Attribute14.
   */
  public String getAttribute14()
    {
    return (String)getAttributeInternal(ATTRIBUTE14);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute14 using the alias name Attribute14.
   */
  public void setAttribute14(String value)
    {
    setAttributeInternal(ATTRIBUTE14, value);
    }

  /**
   * Gets the attribute value for Attribute15 using the alias name Attribute15.
   */
  public String getAttribute15()
    {
    return (String)getAttributeInternal(ATTRIBUTE15);
    }

  /**
   * Sets <code>value</code> as attribute value for Attribute15 using the alias name Attribute15.
   */
  public void setAttribute15(String value)
    {
    setAttributeInternal(ATTRIBUTE15, value);
    }

  /**
   * Gets the attribute value for AttributeCategory using the alias name AttributeCategory.
   */
  public String getAttributeCategory()
    {
    return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

  /**
   * Sets <code>value</code> as attribute value for AttributeCategory using the alias name AttributeCategory.
   */
  public void setAttributeCategory(String value)
    {
    setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

  /**
   * Gets the attribute value for SecurityGroupId using the alias name SecurityGroupId.
   */
  public Number getSecurityGroupId()
    {
    return (Number)getAttributeInternal(SECURITYGROUPID);
    }

  /**
   * Sets <code>value</code> as attribute value for SecurityGroupId using the alias name SecurityGroupId.
   */
  public void setSecurityGroupId(Number value)
    {
    setAttributeInternal(SECURITYGROUPID, value);
    }

  /**
   * Gets the attribute value for UpdateStatusFlag using the alias name UpdateStatusFlag.
   */
  public String getUpdateStatusFlag()
    {
    return (String)getAttributeInternal(UPDATESTATUSFLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for UpdateStatusFlag using the alias name UpdateStatusFlag.
   */
  public void setUpdateStatusFlag(String value)
    {
    setAttributeInternal(UPDATESTATUSFLAG, value);
    }

  /**
   * Gets the attribute value for AssigneeRole using the alias name AssigneeRole.
   */
  public String getAssigneeRole()
    {
    return (String)getAttributeInternal(ASSIGNEEROLE);
    }

  /**
   * Sets <code>value</code> as attribute value for AssigneeRole using the alias name AssigneeRole.
   */
  public void setAssigneeRole(String value)
    {
    setAttributeInternal(ASSIGNEEROLE, value);
    }

  /**
   * getAttrInvokeAccessor: generated method to access the attribute using the appropriate getter method
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
    {
    switch (index)
      {
      case TASKASSIGNMENTID: return getTaskAssignmentId();
      case CREATEDBY: return getCreatedBy();
      case CREATIONDATE: return getCreationDate();
      case LASTUPDATEDBY: return getLastUpdatedBy();
      case LASTUPDATEDATE: return getLastUpdateDate();
      case LASTUPDATELOGIN: return getLastUpdateLogin();
      case OBJECTVERSIONNUMBER: return getObjectVersionNumber();
      case TASKID: return getTaskId();
      case RESOURCETYPECODE: return getResourceTypeCode();
      case RESOURCEID: return getResourceId();
      case ASSIGNMENTSTATUSID: return getAssignmentStatusId();
      case ACTUALEFFORT: return getActualEffort();
      case RESOURCETERRITORYID: return getResourceTerritoryId();
      case ACTUALEFFORTUOM: return getActualEffortUom();
      case SCHEDULEFLAG: return getScheduleFlag();
      case ALARMTYPECODE: return getAlarmTypeCode();
      case ALARMCONTACT: return getAlarmContact();
      case SHIFTCONSTRUCTID: return getShiftConstructId();
      case SCHEDTRAVELDISTANCE: return getSchedTravelDistance();
      case SCHEDTRAVELDURATION: return getSchedTravelDuration();
      case SCHEDTRAVELDURATIONUOM: return getSchedTravelDurationUom();
      case ACTUALTRAVELDISTANCE: return getActualTravelDistance();
      case ACTUALTRAVELDURATION: return getActualTravelDuration();
      case ACTUALTRAVELDURATIONUOM: return getActualTravelDurationUom();
      case ACTUALSTARTDATE: return getActualStartDate();
      case ACTUALENDDATE: return getActualEndDate();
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
      case UPDATESTATUSFLAG: return getUpdateStatusFlag();
      case ASSIGNEEROLE: return getAssigneeRole();
      case ACTUALEFFORT1: return getActualEffort1();
      case PALMFLAG: return getPalmFlag();
      case WINCEFLAG: return getWinceFlag();
      case LAPTOPFLAG: return getLaptopFlag();
      case DEVICE1FLAG: return getDevice1Flag();
      case DEVICE2FLAG: return getDevice2Flag();
      case DEVICE3FLAG: return getDevice3Flag();
      case ORIGSYSTEMREFERENCE: return getOrigSystemReference();
      case ORIGSYSTEMREFERENCEID: return getOrigSystemReferenceId();
      case SHOWONCALENDAR: return getShowOnCalendar();
      case CATEGORYID: return getCategoryId();
      case REMINDERWFITEMTYPE: return getReminderWfItemType();
      case REMINDERWFITEMKEY: return getReminderWfItemKey();
      case FREEBUSYTYPE: return getFreeBusyType();
      case BOOKINGSTARTDATE: return getBookingStartDate();
      case BOOKINGENDDATE: return getBookingEndDate();
      case OBJECTCAPACITYID: return getObjectCapacityId();
      case TASKEO: return getTaskEO();
      // Indexes not listed above fall through to the framework's own handling.
      default: return super.getAttrInvokeAccessor(index, attrDef);
      }
    }

  /**
   * setAttrInvoke: generated method to invoke the appropriate accessor method on the attribute.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
    {
    switch (index)
      {
      case TASKASSIGNMENTID: setTaskAssignmentId((Number)value); return;
      case CREATEDBY: setCreatedBy((Number)value); return;
      case CREATIONDATE: setCreationDate((oracle.jbo.domain.Date)value); return;
      case LASTUPDATEDBY: setLastUpdatedBy((Number)value); return;
      case LASTUPDATEDATE: setLastUpdateDate((oracle.jbo.domain.Date)value); return;
      case LASTUPDATELOGIN: setLastUpdateLogin((Number)value); return;
      case OBJECTVERSIONNUMBER: setObjectVersionNumber((Number)value); return;
      case TASKID: setTaskId((Number)value); return;
      case RESOURCETYPECODE: setResourceTypeCode((String)value); return;
      case RESOURCEID: setResourceId((Number)value); return;
      // Framework-driven sets also go through setAssignmentStatusId, so they refresh the debrief
      // flag too.
      case ASSIGNMENTSTATUSID: setAssignmentStatusId((Number)value); return;
      case ACTUALEFFORT: setActualEffort((Number)value); return;
      case RESOURCETERRITORYID: setResourceTerritoryId((Number)value); return;
      case ACTUALEFFORTUOM: setActualEffortUom((String)value); return;
      case SCHEDULEFLAG: setScheduleFlag((String)value); return;
      case ALARMTYPECODE: setAlarmTypeCode((String)value); return;
      case ALARMCONTACT: setAlarmContact((String)value); return;
      case SHIFTCONSTRUCTID: setShiftConstructId((Number)value); return;
      case SCHEDTRAVELDISTANCE: setSchedTravelDistance((Number)value); return;
      case SCHEDTRAVELDURATION: setSchedTravelDuration((Number)value); return;
      case SCHEDTRAVELDURATIONUOM: setSchedTravelDurationUom((String)value); return;
      case ACTUALTRAVELDISTANCE: setActualTravelDistance((Number)value); return;
      case ACTUALTRAVELDURATION: setActualTravelDuration((Number)value); return;
      case ACTUALTRAVELDURATIONUOM: setActualTravelDurationUom((String)value); return;
      case ACTUALSTARTDATE: setActualStartDate((oracle.jbo.domain.Date)value); return;
      case ACTUALENDDATE: setActualEndDate((oracle.jbo.domain.Date)value); return;
      case ATTRIBUTE1: setAttribute1((String)value); return;
      case ATTRIBUTE2: setAttribute2((String)value); return;
      case ATTRIBUTE3: setAttribute3((String)value); return;
      case ATTRIBUTE4: setAttribute4((String)value); return;
      case ATTRIBUTE5: setAttribute5((String)value); return;
      case ATTRIBUTE6: setAttribute6((String)value); return;
      case ATTRIBUTE7: setAttribute7((String)value); return;
      case ATTRIBUTE8: setAttribute8((String)value); return;
      case ATTRIBUTE9: setAttribute9((String)value); return;
      case ATTRIBUTE10: setAttribute10((String)value); return;
      case ATTRIBUTE11: setAttribute11((String)value); return;
      case ATTRIBUTE12: setAttribute12((String)value); return;
      case ATTRIBUTE13: setAttribute13((String)value); return;
      case ATTRIBUTE14: setAttribute14((String)value); return;
      case ATTRIBUTE15: setAttribute15((String)value); return;
      case ATTRIBUTECATEGORY: setAttributeCategory((String)value); return;
      case SECURITYGROUPID: setSecurityGroupId((Number)value); return;
      case UPDATESTATUSFLAG: setUpdateStatusFlag((String)value); return;
      case ASSIGNEEROLE: setAssigneeRole((String)value); return;
      case ACTUALEFFORT1: setActualEffort1((Number)value); return;
      case PALMFLAG: setPalmFlag((String)value); return;
      case WINCEFLAG: setWinceFlag((String)value); return;
      case LAPTOPFLAG: setLaptopFlag((String)value); return;
      case DEVICE1FLAG: setDevice1Flag((String)value); return;
      case DEVICE2FLAG: setDevice2Flag((String)value); return;
      case DEVICE3FLAG: setDevice3Flag((String)value); return;
      case ORIGSYSTEMREFERENCE: setOrigSystemReference((String)value); return;
      case ORIGSYSTEMREFERENCEID: setOrigSystemReferenceId((Number)value); return;
      case SHOWONCALENDAR: setShowOnCalendar((String)value); return;
      case CATEGORYID: setCategoryId((Number)value); return;
      case REMINDERWFITEMTYPE: setReminderWfItemType((String)value); return;
      case REMINDERWFITEMKEY: setReminderWfItemKey((String)value); return;
      case FREEBUSYTYPE: setFreeBusyType((String)value); return;
      case BOOKINGSTARTDATE: setBookingStartDate((oracle.jbo.domain.Date)value); return;
      case BOOKINGENDDATE: setBookingEndDate((oracle.jbo.domain.Date)value); return;
      case OBJECTCAPACITYID: setObjectCapacityId((Number)value); return;
      default: super.setAttrInvokeAccessor(index, value, attrDef); return;
      }
    }

  /**
   * No row lock is taken for this entity.
   */
  public void lockRow()
    {
    }
  
  /**
   * Reports whether AssignmentStatusId has changed since the row was fetched or last posted. No
   * other attribute is considered.
   */
  public boolean isAttrChanged()
  {
      int index = 0;
      return isAttributeChanged(ASSIGNMENTSTATUSID);
  }
  
  /**
   * Pushes this row's changes through CsfTaskAssignmentsPub.updateTaskAssignment instead of
   * generated DML. On success it rereads the assignment and task version numbers from the
   * database, so later updates in the same transaction send current values. It may also submit the
   * debrief request once per assignment.
   */
  public void updateRow()
  {
      Number versionNo = null;
      OracleConnection con =
          (oracle.jdbc.OracleConnection)((OADBTransactionImpl)super.getDBTransaction()).getJdbcConnection();
      try {
          Number p_api_version = new Number("1.0");
          // "T" clears the message list before the call, so x_msg_count and x_msg_data describe
          // only this update.
          String p_init_msg_list = "T";
          // "F" leaves the commit to the surrounding transaction, so a later failure in the same
          // commit can still roll this update back.
          String p_commit = "F";
          Number p_record_limit = new Number("100");

          // Copies the key into a new Number; this copy is used both for the call and in the
          // transaction value that records debrief submissions.
          Number p_task_assignment_id =
              new Number(getTaskAssignmentId());

          Number p_assignment_status_id = getAssignmentStatusId();
          Number p_task_id = getTaskId();
          String p_update_task = "Y";

          // Passed as an array slot so the value can travel as an in/out parameter. Only element 0
          // is filled with the version number held in the entity.
          Number p_ta_object_version_number[] = new Number[2];
          p_ta_object_version_number[0] = getObjectVersionNumber();


          Number p_task_object_version_number = null;
          // Each x_ array of length one is a holder that the call fills; element 0 is read after
          // it returns.
          String x_return_status[] = new String[1];
          Number x_msg_count[] = new Number[1];
          String x_msg_data[] = new String[1];
          Number x_new_ta_object_version_number[] = new Number[1];
          Number x_task_object_version_number[] = new Number[1];
          String p_use_atl = null;
          Number p_calling_task_id = null;
          Number x_task_status_id[] = new Number[1];

          CsfTaskAssignmentsPub.updateTaskAssignment(getDBTransaction(), p_api_version, p_init_msg_list,
                                                       p_commit, p_record_limit, x_return_status, x_msg_count,
                                                       x_msg_data, p_task_assignment_id,
                                                       p_ta_object_version_number, p_task_id,
                                                       getResourceTypeCode(), getResourceId(), getResourceTerritoryId(),
                                                       p_assignment_status_id,
                                                       getActualStartDate(),
                                                       getActualEndDate(), getSchedTravelDistance(),
                                                       getSchedTravelDuration(),
                                                       getSchedTravelDurationUom(),
                                                       getShiftConstructId(), getObjectCapacityId(),
                                                       p_update_task, null, p_task_object_version_number,
                                                       p_use_atl, getActualEffort(),
                                                       getActualEffortUom(), getActualTravelDistance(),
                                                       getActualTravelDuration(),
                                                       getActualTravelDurationUom(), getAttribute1(),
                                                       getAttribute2(), getAttribute3(), getAttribute4(),
                                                       getAttribute5(), getAttribute6(), getAttribute7(),
                                                       getAttribute8(), getAttribute9(), getAttribute10(),
                                                       getAttribute11(), getAttribute12(), getAttribute13(),
                                                       getAttribute14(), getAttribute15(),
                                                       getAttributeCategory(), getShowOnCalendar(),
                                                       getCategoryId(), getScheduleFlag(), getAlarmTypeCode(),
                                                       getAlarmContact(), getPalmFlag(), getWinceFlag(),
                                                       getLaptopFlag(), getDevice1Flag(), getDevice2Flag(), getDevice3Flag(),
                                                       p_calling_task_id, null, x_new_ta_object_version_number,
                                                       x_task_object_version_number);

          // Runs before the status check, so these lines are written for both failed and
          // successful calls.
          if (getOADBTransaction().isLoggingEnabled(1)) {
              getOADBTransaction().writeDiagnostics(this,"resourceTyepCode is = "+getResourceTypeCode(), 1);
              getOADBTransaction().writeDiagnostics(this,"resourceId is = "+getResourceId(), 1);
          }
          // Any status other than "S" is treated as failure. OAExceptionUtils.checkErrors turns
          // the pending messages into an exception, and the loop depends on it doing so.
          if (!"S".equals(x_return_status[0])) {
              while (x_msg_count[0].intValue() > 0) {
               OAExceptionUtils.checkErrors(getOADBTransaction(), x_msg_count[0].intValue(), x_return_status[0],
                                                    x_msg_data[0]);
              }
              throw new OAException("updateTaskAssignment returned status " + x_return_status[0]);
          }else{
            // Read back from jtf_task_assignments on the transaction's own connection, so the row
            // change made by the call in this session is visible before commit. If no row is found
            // or the query fails, the version number already held is kept.
            Number taskAssignmentObjVerNo= getObjectVersionNumberFromDB();
            setObjectVersionNumber(taskAssignmentObjVerNo);
            
            // submit the debrief concurrent request once per assignment in this transaction
            if (isAttrChanged() && getTaskAssignmentsEntityExpert(getOADBTransaction()).isDebriefConcNeeded(p_assignment_status_id)){
                // Holds the ids already submitted in this transaction, each preceded by "/". The
                // first write concatenates a null, so after ids 101 and 202 the value is
                // "null/101/202".
                String submittedIds= (String)getOADBTransaction().getValue("csfPoDebriefConDone");
                // Skips the submission when the id already appears in the recorded string. The
                // test matches the id's text only as a whole entry between "/" separators.
                if (submittedIds == null ||  !(submittedIds + "/").contains("/" + p_task_assignment_id.toString() + "/")){
                    CsfDebriefUpdatePkg.webCall(getDBTransaction(),
                                                  p_api_version, p_task_assignment_id);
                    
                    // Records the submission only after webCall returns, so an exception from
                    // webCall leaves the id unrecorded.
                    getOADBTransaction().putValue("csfPoDebriefConDone", submittedIds+"/"+p_task_assignment_id);

                  getOADBTransaction()
                      .putValue("csfPoDebriefConcSubmittedOnce",
                                "Y");
                }
            }
            
            // Keeps the cached task entity's version number in step with jtf_tasks_b, because the
            // update call is told to update the task as well (p_update_task "Y").
            getTaskEO().setObjectVersionNumber(getTaskObjectVersionNumber());
          }
      } catch (SQLException s) {
          // Only SQLException is converted here. The message text of the original exception
          // becomes the OAException message.
          throw new OAException(s.toString());
      }

  }
  
  /**
   * Reads the task's current version number from jtf_tasks_b for this row's TaskId. The fallback
   * returned when no row matches or the query fails is this assignment's own ObjectVersionNumber
   * attribute.
   */
  private Number getTaskObjectVersionNumber()
     {
         Number objVersionNo = (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
         OraclePreparedStatement st=null;
         OracleConnection con = (oracle.jdbc.OracleConnection)((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
         ResultSet rs=null;
         String qry = "select object_version_number from jtf_tasks_b where task_id = :1";
         try
         {
             st = (OraclePreparedStatement)con.prepareStatement(qry);
             st.setNUMBER(1,getTaskId());
             rs = st.executeQuery();
              if (rs.next())
              {
                  objVersionNo = new Number(rs.getLong(1));
              }
         }
         catch(SQLException s)
         {
             // keep the fallback version number when the lookup fails
         }
         finally {
             // Closes only the result set and statement. The connection belongs to the transaction
             // and must stay open.
             try{
             if (rs !=null)
                 rs.close();
             if(st !=null)
               st.close();

             }catch(SQLException q)
             {

             }
         }

         return objVersionNo;

     }
  
  
  /**
   * Version numbers are refreshed from the database in updateRow.
   */
  public void updateObjectVersionNumber()
    {
    }

  /**
   * Returns the expert this transaction registers for the entity definition, cast to
   * TaskAssignmentsEntityExpert; setAssignmentStatusId uses it to decide on the debrief request.
   */
  public static TaskAssignmentsEntityExpert getTaskAssignmentsEntityExpert(OADBTransaction tran)
    {
    return((TaskAssignmentsEntityExpert)tran.getExpert(getDefinitionObject()));
    }

  /**
   * Gets the attribute value for ActualEffort1 using the alias name ActualEffort1.
   */
  public Number getActualEffort1()
    {
    return (Number)getAttributeInternal(ACTUALEFFORT1);
    }

  /**
   * Sets <code>value</code> as attribute value for ActualEffort1 using the alias name ActualEffort1.
   */
  public void setActualEffort1(Number value)
    {
    setAttributeInternal(ACTUALEFFORT1, value);
    }


  /**
   * Gets the attribute value for PalmFlag using the alias name PalmFlag.
   */
  public String getPalmFlag()
    {
    return (String)getAttributeInternal(PALMFLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for PalmFlag using the alias name PalmFlag.
   */
  public void setPalmFlag(String value)
    {
    setAttributeInternal(PALMFLAG, value);
    }

  /**
   * Gets the attribute value for WinceFlag using the alias name WinceFlag.
   */
  public String getWinceFlag()
    {
    return (String)getAttributeInternal(WINCEFLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for WinceFlag using the alias name WinceFlag.
   */
  public void setWinceFlag(String value)
    {
    setAttributeInternal(WINCEFLAG, value);
    }

  /**
   * Gets the attribute value for LaptopFlag using the alias name LaptopFlag.
   */
  public String getLaptopFlag()
    {
    return (String)getAttributeInternal(LAPTOPFLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for LaptopFlag using the alias name LaptopFlag.
   */
  public void setLaptopFlag(String value)
    {
    setAttributeInternal(LAPTOPFLAG, value);
    }

  /**
   * Gets the attribute value for Device1Flag using the alias name Device1Flag.
   */
  public String getDevice1Flag()
    {
    return (String)getAttributeInternal(DEVICE1FLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for Device1Flag using the alias name Device1Flag.
   */
  public void setDevice1Flag(String value)
    {
    setAttributeInternal(DEVICE1FLAG, value);
    }

  /**
   * Gets the attribute value for Device2Flag using the alias name Device2Flag.
   */
  public String getDevice2Flag()
    {
    return (String)getAttributeInternal(DEVICE2FLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for Device2Flag using the alias name Device2Flag.
   */
  public void setDevice2Flag(String value)
    {
    setAttributeInternal(DEVICE2FLAG, value);
    }

  /**
   * Gets the attribute value for Device3Flag using the alias name Device3Flag.
   */
  public String getDevice3Flag()
    {
    return (String)getAttributeInternal(DEVICE3FLAG);
    }

  /**
   * Sets <code>value</code> as attribute value for Device3Flag using the alias name Device3Flag.
   */
  public void setDevice3Flag(String value)
    {
    setAttributeInternal(DEVICE3FLAG, value);
    }

  /**
   * Gets the attribute value for OrigSystemReference using the alias name OrigSystemReference.
   */
  public String getOrigSystemReference()
    {
    return (String)getAttributeInternal(ORIGSYSTEMREFERENCE);
    }

  /**
   * Sets <code>value</code> as attribute value for OrigSystemReference using the alias name OrigSystemReference.
   */
  public void setOrigSystemReference(String value)
    {
    setAttributeInternal(ORIGSYSTEMREFERENCE, value);
    }

  /**
   * Gets the attribute value for OrigSystemReferenceId using the alias name OrigSystemReferenceId.
   */
  public Number getOrigSystemReferenceId()
    {
    return (Number)getAttributeInternal(ORIGSYSTEMREFERENCEID);
    }

  /**
   * Sets <code>value</code> as attribute value for OrigSystemReferenceId using the alias name OrigSystemReferenceId.
   */
  public void setOrigSystemReferenceId(Number value)
    {
    setAttributeInternal(ORIGSYSTEMREFERENCEID, value);
    }

  /**
   * Gets the attribute value for ShowOnCalendar using the alias name ShowOnCalendar.
   */
  public String getShowOnCalendar()
    {
    return (String)getAttributeInternal(SHOWONCALENDAR);
    }

  /**
   * Sets <code>value</code> as attribute value for ShowOnCalendar using the alias name ShowOnCalendar.
   */
  public void setShowOnCalendar(String value)
    {
    setAttributeInternal(SHOWONCALENDAR, value);
    }

  /**
   * Gets the attribute value for CategoryId using the alias name CategoryId.
   */
  public Number getCategoryId()
    {
    return (Number)getAttributeInternal(CATEGORYID);
    }

  /**
   * Sets <code>value</code> as attribute value for CategoryId using the alias name CategoryId.
   */
  public void setCategoryId(Number value)
    {
    setAttributeInternal(CATEGORYID, value);
    }

  /**
   * Gets the attribute value for ReminderWfItemType using the alias name ReminderWfItemType.
   */
  public String getReminderWfItemType()
    {
    return (String)getAttributeInternal(REMINDERWFITEMTYPE);
    }

  /**
   * Sets <code>value</code> as attribute value for ReminderWfItemType using the alias name ReminderWfItemType.
   */
  public void setReminderWfItemType(String value)
    {
    setAttributeInternal(REMINDERWFITEMTYPE, value);
    }

  /**
   * Gets the attribute value for ReminderWfItemKey using the alias name ReminderWfItemKey.
   */
  public String getReminderWfItemKey()
    {
    return (String)getAttributeInternal(REMINDERWFITEMKEY);
    }

  /**
   * Sets <code>value</code> as attribute value for ReminderWfItemKey using the alias name ReminderWfItemKey.
   */
  public void setReminderWfItemKey(String value)
    {
    setAttributeInternal(REMINDERWFITEMKEY, value);
    }

  /**
   * Gets the attribute value for FreeBusyType using the alias name FreeBusyType.
   */
  public String getFreeBusyType()
    {
    return (String)getAttributeInternal(FREEBUSYTYPE);
    }

  /**
   * Sets <code>value</code> as attribute value for FreeBusyType using the alias name FreeBusyType.
   */
  public void setFreeBusyType(String value)
    {
    setAttributeInternal(FREEBUSYTYPE, value);
    }

  /**
   * Gets the attribute value for BookingStartDate using the alias name BookingStartDate.
   */
  public oracle.jbo.domain.Date getBookingStartDate()
    {
    return (oracle.jbo.domain.Date)getAttributeInternal(BOOKINGSTARTDATE);
    }

  /**
   * Sets <code>value</code> as attribute value for BookingStartDate using the alias name BookingStartDate.
   */
  public void setBookingStartDate(oracle.jbo.domain.Date value)
    {
    setAttributeInternal(BOOKINGSTARTDATE, value);
    }

  /**
   * Gets the attribute value for BookingEndDate using the alias name BookingEndDate.
   */
  public oracle.jbo.domain.Date getBookingEndDate()
    {
    return (oracle.jbo.domain.Date)getAttributeInternal(BOOKINGENDDATE);
    }

  /**
   * Sets <code>value</code> as attribute value for BookingEndDate using the alias name BookingEndDate.
   */
  public void setBookingEndDate(oracle.jbo.domain.Date value)
    {
    setAttributeInternal(BOOKINGENDDATE, value);
    }

  /**
   * Gets the attribute value for ObjectCapacityId using the alias name ObjectCapacityId.
   */
  public Number getObjectCapacityId()
    {
    return (Number)getAttributeInternal(OBJECTCAPACITYID);
    }

  /**
   * Sets <code>value</code> as attribute value for ObjectCapacityId using the alias name ObjectCapacityId.
   */
  public void setObjectCapacityId(Number value)
    {
    setAttributeInternal(OBJECTCAPACITYID, value);
    }

  /**
   * Gets the associated entity TaskEOImpl.
   */
  public TaskEOImpl getTaskEO()
    {
    return (TaskEOImpl)getAttributeInternal(TASKEO);
    }

  /**
   * Sets <code>value</code> as the associated entity TaskEOImpl.
   */
  public void setTaskEO(TaskEOImpl value)
    {
    setAttributeInternal(TASKEO, value);
    }

  /**
   * Creates a Key object based on given key constituents.
   */
  public static Key createPrimaryKey(Number taskAssignmentId)
    {
    // The key has a single part, TaskAssignmentId, matching attribute index 0.
    return new Key(new Object[] { taskAssignmentId });
    }

    /**
     * Creates the assignment through csf_task_assignments_pub.create_task_assignment in an
     * anonymous PL/SQL block. The commit is left to the transaction and the call is asked to
     * update the task.
     */
    public void insertRow() {
        OracleCallableStatement s = null;
        OADBTransactionImpl oadbTransactionAp =
            (OADBTransactionImpl)getDBTransaction();
        OracleConnection sqlConnAp =
            (OracleConnection)oadbTransactionAp.getJdbcConnection();
        try {
            s =
(OracleCallableStatement)sqlConnAp.prepareCall("BEGIN csf_task_assignments_pub.create_task_assignment(p_api_version => 1.0," + 
                                                           "p_init_msg_list => FND_API.G_TRUE," + 
                                                           "p_commit => FND_API.G_FALSE," + 
                                                           "p_task_assignment_id => :1," + 
                                                           "p_task_id => :2," + 
                                                           "p_resource_type_code => :3," + 
                                                           "p_resource_id => :4," + 
                                                           "p_assignment_status_id  => :5," + 
                                                           "x_return_status => :6," + 
                                                           "x_msg_count => :7," + 
                                                           "x_msg_data  => :8," + 
                                                           "x_task_assignment_id => :9," + 
                                                           "x_ta_object_version_number => :10," + 
                                                           "x_task_object_version_number  => :11," + 
                                                           "x_task_status_id => :12," + 
                                                           "p_update_task => fnd_api.g_true);" + 
                                                           "END;");
            // Binds 1 to 5 are inputs taken from the entity's attributes; 6 to 12 are outputs
            // registered below.
            s.setNUMBER(1, getTaskAssignmentId());
            s.setNUMBER(2, getTaskId());
            s.setString(3, getResourceTypeCode());
            // The framework Number is cast to the driver's NUMBER type here; the other binds pass
            // the attribute value directly.
            s.setNUMBER(4, (NUMBER)getResourceId());
            s.setNUMBER(5, getAssignmentStatusId());
            // Status is read back as a string of at most one character and compared against "S".
            s.registerOutParameter(6, java.sql.Types.VARCHAR, 0, 1);
            s.registerOutParameter(7, java.sql.Types.NUMERIC, 2, 0);
            // Message data is allowed up to 2000 characters.
            s.registerOutParameter(8, java.sql.Types.VARCHAR, 0, 2000);
            s.registerOutParameter(9, java.sql.Types.NUMERIC, 15, 0);
            s.registerOutParameter(10, java.sql.Types.NUMERIC, 15, 0);
            s.registerOutParameter(11, java.sql.Types.NUMERIC, 15, 0);
            s.registerOutParameter(12, java.sql.Types.NUMERIC, 15, 0);
            s.execute();
            // On failure the message count, status and message text go to checkErrors, inherited
            // from the entity base class, to raise the error.
            if (!"S".equals(s.getString(6)))
              checkErrors(s.getNUMBER(7).intValue(), s.getString(6),
                          s.getString(8));
            else {
        // On success only the task entity's version number is updated, from output 11, and only
        // when the association is populated.
        TaskEOImpl taskAp = getTaskEO();
            if(taskAp!= null)
              {
              taskAp.setObjectVersionNumber(new Number(s
                            .getNUMBER(11)));
              }

            }
        } catch (Exception e) {

                   if (oadbTransactionAp.isLoggingEnabled(4))
               oadbTransactionAp.writeDiagnostics(this, 
                                    "CsfPoTaskAssignmentsEOImpl.insertRow(): " + 
                                    "API exception for assignment id #, Message:" + 
                                    e.getMessage(), 4);
            throw OAException.wrapperException(e);
        } finally {
            // A failure to close the statement is only logged, so it cannot hide the outcome of
            // the call.
            try {
                if (s != null) {
                    s.close();
                }

           } catch (Exception e) {
               if (oadbTransactionAp.isLoggingEnabled(4))
                   oadbTransactionAp.writeDiagnostics(this, 
                                        "CsfPoTaskAssignmentsEOImpl.insertRow(): " + 
                                        "Cannot close an open OracleCallableStatement: " + 
                                        s + ", Message:" + e.getMessage(),
                                        4);
            }
        }
    }
    

  }
