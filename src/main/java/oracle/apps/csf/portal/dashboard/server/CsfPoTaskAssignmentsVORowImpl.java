package oracle.apps.csf.portal.dashboard.server;

import java.math.BigDecimal;

import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

public class CsfPoTaskAssignmentsVORowImpl extends OAViewRowImpl
{
  /**
   * Attribute indexes for identifying attributes and accessors.
   */
  public static final int TASKASSIGNMENTID = 0;
  /**
   * This header string is recorded with VersionInfo and also appears as the ident part of every
   * exception log line in this class.
   */
  public static final String  RCS_ID = "$Header: CsfPoTaskAssignmentsVORowImpl.java 120.22.12020000.14 2014/07/22 09:05:09 devuser ship $";
  /**
   * This is evaluated once, when the class initializes, and records the header under this class's
   * package.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");
 /**
  * This literal is the class prefix in every log line. Renaming the class does not update it.
  */
 public static final String CLASS_NAME =  "oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVORowImpl";

  public static final int INCIDNETSTATUS1=76;
  public static final int INCIDENTTYPE1=77;
  public static final int PURCHASEORDERNUM1=78;
  public static final int CONTRACTNUMBER1=79;
  public static final int RSTIMEZONE1=80;
  public static final int TSKAGNOVN=71;
  public static final int TSKOVN=72;
  public static final int TSKAGNOVN1 = 76;
  public static final int TSKOVN1 = 77;
  public static final int INCIDNETSTATUS1_1 = 81;
  public static final int INCIDENTTYPE1_1 = 82;
  public static final int PURCHASEORDERNUM1_1 = 83;
  public static final int CONTRACTNUMBER1_1 = 84;
  public static final int RSTIMEZONE1_1 = 85;
  public static final int TSKAGNOVN1_1 = 76;
  public static final int TSKOVN1_1 = 77;
  public static final int INCIDNETSTATUS1_1_1 = 82;
  public static final int INCIDENTTYPE1_1_1 = 83;
  public static final int PURCHASEORDERNUM1_1_1 = 84;
  public static final int CONTRACTNUMBER1_1_1 = 85;
  public static final int RSTIMEZONE1_1_1 = 86;
  public static final int TSKAGNOVN1_1_1 = 76;
  public static final int TSKOVN1_1_1 = 77;
  public static final int INCIDNETSTATUS1_1_1_1 = 83;
  public static final int INCIDENTTYPE1_1_1_1 = 84;
  public static final int PURCHASEORDERNUM1_1_1_1 = 85;
  public static final int CONTRACTNUMBER1_1_1_1 = 86;
  public static final int RSTIMEZONE1_1_1_1 = 87;
  public static final int TSKAGNOVN1_1_1_1 = 76;
  public static final int TSKOVN1_1_1_1 = 77;
  public static final int NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1=80;
  public static final int INCIDNETSTATUS1_1_1_1_1 = 84;
  public static final int INCIDENTTYPE1_1_1_1_1 = 85;
  public static final int PURCHASEORDERNUM1_1_1_1_1 = 86;
  public static final int CONTRACTNUMBER1_1_1_1_1 = 87;
  public static final int RSTIMEZONE1_1_1_1_1 = 88;
  public static final int TSKAGNOVN1_1_1_1_1_1_1_1 = 69;
  public static final int TSKOVN1_1_1_1_1_1_1_1 = 70;
  public static final int NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1_1_1_1_1_1= 82;
  public static final int INCIDNETSTATUS1_1_1_1_1_1_1_1_1= 84;
  public static final int INCIDENTTYPE1_1_1_1_1_1_1_1_1= 85;
  public static final int PURCHASEORDERNUM1_1_1_1_1_1_1_1_1   = 86;
  public static final int CONTRACTNUMBER1_1_1_1_1_1_1_1_1       =87;
  public static final int RSTIMEZONE1_1_1_1_1_1_1_1_1         = 88;
  public static final int INCIDENTCUSTOMER1_1_1=89;
  public static final int TSKAGNOVN1_1_1_1_1 = 69;
  public static final int TSKOVN1_1_1_1_1 = 70;
  public static final int NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1=79;
  public static final int INCIDNETSTATUS1_1_1_1_1_1 = 83;
  public static final int INCIDENTTYPE1_1_1_1_1_1 = 84;
  public static final int PURCHASEORDERNUM1_1_1_1_1_1 = 85;
  public static final int CONTRACTNUMBER1_1_1_1_1_1 = 86;
  public static final int RSTIMEZONE1_1_1_1_1_1 = 87;
  public static final int TSKAGNOVN1_1_1_1_1_1 = 70;
  public static final int TSKOVN1_1_1_1_1_1 = 71;
  public static final int NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1_1=81;
  public static final int INCIDNETSTATUS1_1_1_1_1_1_1 = 85;
  public static final int INCIDENTTYPE1_1_1_1_1_1_1 = 86;
  public static final int PURCHASEORDERNUM1_1_1_1_1_1_1 = 87;
  public static final int CONTRACTNUMBER1_1_1_1_1_1_1 = 88;
  public static final int RSTIMEZONE1_1_1_1_1_1_1 = 89;
  public static final int INCIDENTCUSTOMER1=90;
  /**
   * The task id feeds getSeverity, getScheduleIconSwitcher and getCsftaskassingstatswitcher, all
   * of which call toString on it.
   */
  public static final int TASKID = 1;
  public static final int RESOURCETYPECODE = 2;
  public static final int RESOURCEID = 3;
  public static final int ASSIGNMENTSTATUSID = 4;
  public static final int ASSIGNEEROLE = 5;
  public static final int TASKID1 = 6;
  public static final int TASKNUMBER = 7;
  public static final int TASKSTATUSID = 8;
  public static final int SOURCEOBJECTTYPECODE = 9;
  public static final int SOURCEOBJECTID = 10;
  public static final int SOURCEOBJECTNAME = 11;
  public static final int CONCPLANNEDEFFORT = 12;
  public static final int PLANNEDSTARTDATE = 13;
  public static final int PLANNEDENDDATE = 14;
  public static final int SCHEDULEDSTARTDATE = 15;
  public static final int SCHEDULEDENDDATE = 16;
  public static final int SUBJECT = 17;
  public static final int DESCRIPTION = 18;
  public static final int TASKTYPEID = 19;
  public static final int TASKPRIORITYID = 20;
  public static final int INCIDENTADDRESS = 21;
  public static final int INCIDENTCITY = 22;
  public static final int SUMMARY = 23;
  public static final int INCIDENTSEVERITYID = 24;
  public static final int ASSIGNMENTSTATUS = 25;
  public static final int TASKTYPE = 26;
  public static final int CONTACTCOMMUNICATIONPREF = 27;
  public static final int INCIDENTID = 28;
  public static final int PARTYNAME = 29;
  public static final int DETAILSSELECTED = 30;
  public static final int CONTACTNAME = 31;
  public static final int CUSTOMERPRODUCTID = 32;
  public static final int STATE = 33;
  public static final int PARTSNEEDED = 34;
  public static final int ASSIGNEDFLAG = 35;
  public static final int COMPLETEDFLAG = 36;
  public static final int CANCELLEDFLAG = 37;
  public static final int CLOSEDFLAG = 38;
  public static final int REJECTEDFLAG = 39;
  public static final int CITY = 40;
  public static final int GLOBALADDRESS = 41;
  public static final int CUSTOMERID = 42;
  public static final int ADDRESSID = 43;
  public static final int INVENTORYITEMID = 44;
  public static final int ESCALATIONLEVEL = 45;
  public static final int CSFTASKASSINGSTATSWITCHER = 46;
  public static final int CSFDEBRIEFICONSWITCHER = 47;
  public static final int RESOURCENAME = 48;
  public static final int RSCNAME = 49;
  public static final int RESOURCETYPE = 50;
  public static final int INCIDNETSTATUS = 51;
  public static final int INCIDENTTYPE = 52;
  public static final int PURCHASEORDERNUM = 53;
  public static final int CONTRACTNUMBER = 54;
  public static final int EXPECTEDRESOLUTIONDATE = 55;
  public static final int RESPONDBYDATE = 56;
  public static final int INCIDENTDATE = 57;
  public static final int SCHEDULEDSTARTDATEWTZ = 58;
  public static final int RSTIMEZONE = 59;
  public static final int INCIDENTLOCATIONTYPE = 60;
  public static final int LOCATIONID = 61;
  public static final int CONTRACTNUMBERENABLED = 62;
  public static final int CONTRACTLINKENABLED = 63;
  public static final int CONTRACTID = 64;
  public static final int CONTRACTSERVICEID = 65;
  public static final int BUSINESSPROCESSID = 66;
  public static final int PARTYSITENUMBER = 67;
  public static final int PARTYSITENAME = 68;
  public static final int ADDRESSEE = 69;
  public static final int RESOLUTIONCODE = 70;
  public static final int TSKAGNOVN1_1_1_1_1_1_1 = 71;
  public static final int TSKOVN1_1_1_1_1_1_1 = 72;
  public static final int OBJECTVERSIONNUMBER = 73;
  public static final int DEBRIEFNUMBER = 74;
  public static final int INCIDENTCUSTOMER = 75;
  public static final int ITEMNAME = 76;
  public static final int ITEMDESCRIPTION = 77;
  public static final int CURRENTSERIALNUMBER = 78;
  public static final int SEVERITY = 79;
  public static final int INSTANCENUMBER = 80;
  public static final int NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE = 81;
  public static final int EXTERNALREFERENCE = 82;
  public static final int SCHEDULEICONSWITCHER=83;
  public static final int ASSIGNMENTSWITCHER=84;
  public static final int SCHEDULESTARTSWITCHER=85;
  public static final int SCHEDULEENDSWITCHER=86;
  public static final int MANUALASSIGNSWITCHER=87;
  public static final int RESOURCESWITCHER=88;


  /**
   * This is the default constructor (do not remove)
   */
  public CsfPoTaskAssignmentsVORowImpl()
  {
  }

  /**
   * Gets CsfPoTaskAssignmentsEO entity object.
   * @return the CsfPoTaskAssignmentsEO
   */
  public CsfPoTaskAssignmentsEOImpl getCsfPoTaskAssignmentsEO()
  {
    // Entity index 0 is the task assignment entity and index 1 the task entity. These positions
    // follow the order of the view's entity usages, and the casts fail if that order changes.
    return (CsfPoTaskAssignmentsEOImpl)getEntity(0);
  }

  /**
   * Gets TaskEO entity object.
   * @return the TaskEO
   */
  public TaskEOImpl getTaskEO()
  {
    // The task entity sits at usage index 1, after the assignment.
    return (TaskEOImpl)getEntity(1);
  }

  /**
   * Gets the attribute value for TASK_ASSIGNMENT_ID using the alias name TaskAssignmentId, in metadata named TaskAssignmentId
   * @return the task assignment id
   */
  public Number getTaskAssignmentId()
  {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_ASSIGNMENT_ID using the alias name TaskAssignmentId, in metadata named TaskAssignmentId
   * @param  value value to set the task assignment id
   */
  public void setTaskAssignmentId(Number value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN()
  {
    return (Number)getAttributeInternal(TSKAGNOVN);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN(Number value)
  {
    setAttributeInternal(TSKAGNOVN , value);
  }

  /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN()
  {
    return (Number)getAttributeInternal(TSKOVN);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN(Number value)
  {
    setAttributeInternal(TSKOVN , value);
  }

  /**
   * Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber, in metadata named ObjectVersionNumber
   * @return the object version number
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber, in metadata named ObjectVersionNumber
   * @param  value value to set the object version number
   */
  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER , value);
  }
  /**
   * Gets the attribute value for TASK_ID using the alias name TaskId, in metadata named TaskId
   * @return the task id
   */
  public Number getTaskId()
  {
    // The computed getters listed on TASKID call toString on this value, so a row with a null task
    // id makes them throw instead of returning a default.
    return (Number)getAttributeInternal(TASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_ID using the alias name TaskId, in metadata named TaskId
   * @param  value value to set the task id
   */
  public void setTaskId(Number value)
  {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Gets the attribute value for RESOURCE_TYPE_CODE using the alias name ResourceTypeCode, in metadata named ResourceTypeCode
   * @return the resource type code
   */
  public String getResourceTypeCode()
  {
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_TYPE_CODE using the alias name ResourceTypeCode, in metadata named ResourceTypeCode
   * @param  value value to set the resource type code
   */
  public void setResourceTypeCode(String value)
  {
    setAttributeInternal(RESOURCETYPECODE, value);
  }

  /**
   * Gets the attribute value for RESOURCE_ID using the alias name ResourceId, in metadata named ResourceId
   * @return the resource id
   */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_ID using the alias name ResourceId, in metadata named ResourceId
   * @param  value value to set the resource id
   */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for ASSIGNMENT_STATUS_ID using the alias name AssignmentStatusId, in metadata named AssignmentStatusId
   * @return the assignment status id
   */
  public Number getAssignmentStatusId()
  {
    return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ASSIGNMENT_STATUS_ID using the alias name AssignmentStatusId, in metadata named AssignmentStatusId
   * @param  value value to set the assignment status id
   */
  public void setAssignmentStatusId(Number value)
  {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

  /**
   * Gets the attribute value for ASSIGNEE_ROLE using the alias name AssigneeRole, in metadata named AssigneeRole
   * @return the assignee role
   */
  public String getAssigneeRole()
  {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ASSIGNEE_ROLE using the alias name AssigneeRole, in metadata named AssigneeRole
   * @param  value value to set the assignee role
   */
  public void setAssigneeRole(String value)
  {
    setAttributeInternal(ASSIGNEEROLE, value);
  }

  /**
   * Gets the attribute value for TASK_ID using the alias name TaskId1, in metadata named TaskId - default value
   * @return the task id 1
   */
  public Number getTaskId1()
  {
    return (Number)getAttributeInternal(TASKID1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_ID using the alias name TaskId1, in metadata named TaskId - default value
   * @param  value value to set the task id 1
   */
  public void setTaskId1(Number value)
  {
    setAttributeInternal(TASKID1, value);
  }

  /**
   * Gets the attribute value for TASK_NUMBER using the alias name TaskNumber, in metadata named TaskNumber
   * @return the task number
   */
  public String getTaskNumber()
  {
    return (String)getAttributeInternal(TASKNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_NUMBER using the alias name TaskNumber, in metadata named TaskNumber
   * @param  value value to set the task number
   */
  public void setTaskNumber(String value)
  {
    setAttributeInternal(TASKNUMBER, value);
  }

  /**
   * Gets the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode, in metadata named SourceObjectTypeCode
   * @return the source object type code
   */
  public String getSourceObjectTypeCode()
  {
    return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOURCE_OBJECT_TYPE_CODE using the alias name SourceObjectTypeCode, in metadata named SourceObjectTypeCode
   * @param  value value to set the source object type code
   */
  public void setSourceObjectTypeCode(String value)
  {
    setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

  /**
   * Gets the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId, in metadata named SourceObjectId
   * @return the source object id
   */
  public Number getSourceObjectId()
  {
    return (Number)getAttributeInternal(SOURCEOBJECTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOURCE_OBJECT_ID using the alias name SourceObjectId, in metadata named SourceObjectId
   * @param  value value to set the source object id
   */
  public void setSourceObjectId(Number value)
  {
    setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**
   * Gets the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName, in metadata named SourceObjectName
   * @return the source object name
   */
  public String getSourceObjectName()
  {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for SOURCE_OBJECT_NAME using the alias name SourceObjectName, in metadata named SourceObjectName
   * @param  value value to set the source object name
   */
  public void setSourceObjectName(String value)
  {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }


  /**
   * Gets the attribute value for CONC_PLANNED_EFFORT using the alias name ConcPlannedEffort, in metadata named ConcPlannedEffort
   * @return the conc planned effort
   */
  public String getConcPlannedEffort()
  {
    return (String)getAttributeInternal(CONCPLANNEDEFFORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONC_PLANNED_EFFORT using the alias name ConcPlannedEffort, in metadata named ConcPlannedEffort
   * @param  value value to set the conc planned effort
   */
  public void setConcPlannedEffort(String value)
  {
    setAttributeInternal(CONCPLANNEDEFFORT, value);
  }

  /**
   * Gets the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate, in metadata named PlannedStartDate
   * @return the planned start date
   */
  public Date getPlannedStartDate()
  {
    return (Date)getAttributeInternal(PLANNEDSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate, in metadata named PlannedStartDate
   * @param  value value to set the planned start date
   */
  public void setPlannedStartDate(Date value)
  {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate, in metadata named PlannedEndDate
   * @return the planned end date
   */
  public Date getPlannedEndDate()
  {
    return (Date)getAttributeInternal(PLANNEDENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate, in metadata named PlannedEndDate
   * @param  value value to set the planned end date
   */
  public void setPlannedEndDate(Date value)
  {
    setAttributeInternal(PLANNEDENDDATE, value);
  }

  /**
   * Gets the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate, in metadata named ScheduledStartDate
   * @return the scheduled start date
   */
  public Date getScheduledStartDate()
  {
    return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate, in metadata named ScheduledStartDate
   * @param  value value to set the scheduled start date
   */
  public void setScheduledStartDate(Date value)
  {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate, in metadata named ScheduledEndDate
   * @return the scheduled end date
   */
  public Date getScheduledEndDate()
  {
    return (Date)getAttributeInternal(SCHEDULEDENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate, in metadata named ScheduledEndDate
   * @param  value value to set the scheduled end date
   */
  public void setScheduledEndDate(Date value)
  {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }


  /**
   * Gets the attribute value for SUBJECT using the alias name Subject, in metadata named Subject
   * @return the subject
   */
  public String getSubject()
  {
    return (String)getAttributeInternal(SUBJECT);
  }

  /**
   * Sets <code>value</code> as the attribute value for SUBJECT using the alias name Subject, in metadata named Subject
   * @param  value value to set the subject
   */
  public void setSubject(String value)
  {
    setAttributeInternal(SUBJECT, value);
  }

  /**
   * Gets the attribute value for DESCRIPTION using the alias name Description, in metadata named Description
   * @return the description
   */
  public String getDescription()
  {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for DESCRIPTION using the alias name Description, in metadata named Description
   * @param  value value to set the description
   */
  public void setDescription(String value)
  {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets the attribute value for TASK_TYPE_ID using the alias name TaskTypeId, in metadata named TaskTypeId
   * @return the task type id
   */
  public Number getTaskTypeId()
  {
    return (Number)getAttributeInternal(TASKTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_TYPE_ID using the alias name TaskTypeId, in metadata named TaskTypeId
   * @param  value value to set the task type id
   */
  public void setTaskTypeId(Number value)
  {
    setAttributeInternal(TASKTYPEID, value);
  }

  /**
   * Gets the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId, in metadata named TaskPriorityId
   * @return the task priority id
   */
  public Number getTaskPriorityId()
  {
    return (Number)getAttributeInternal(TASKPRIORITYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId, in metadata named TaskPriorityId
   * @param  value value to set the task priority id
   */
  public void setTaskPriorityId(Number value)
  {
    setAttributeInternal(TASKPRIORITYID, value);
  }

  /**
   * Gets the attribute value for INCIDENT_ADDRESS using the alias name IncidentAddress, in metadata named IncidentAddress
   * @return the incident address
   */
  public String getIncidentAddress()
  {
    return (String)getAttributeInternal(INCIDENTADDRESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_ADDRESS using the alias name IncidentAddress, in metadata named IncidentAddress
   * @param  value value to set the incident address
   */
  public void setIncidentAddress(String value)
  {
    setAttributeInternal(INCIDENTADDRESS, value);
  }

  /**
   * Gets the attribute value for INCIDENT_CITY using the alias name IncidentCity, in metadata named IncidentCity
   * @return the incident city
   */
  public String getIncidentCity()
  {
    return (String)getAttributeInternal(INCIDENTCITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_CITY using the alias name IncidentCity, in metadata named IncidentCity
   * @param  value value to set the incident city
   */
  public void setIncidentCity(String value)
  {
    setAttributeInternal(INCIDENTCITY, value);
  }

  /**
   * Gets the attribute value for SUMMARY using the alias name Summary, in metadata named Summary
   * @return the summary
   */
  public String getSummary()
  {
    return (String)getAttributeInternal(SUMMARY);
  }

  /**
   * Sets <code>value</code> as the attribute value for SUMMARY using the alias name Summary, in metadata named Summary
   * @param  value value to set the summary
   */
  public void setSummary(String value)
  {
    setAttributeInternal(SUMMARY, value);
  }

  /**
   * Gets the attribute value for INCIDENT_SEVERITY_ID using the alias name IncidentSeverityId, in metadata named IncidentSeverityId
   * @return the incident severity id
   */
  public Number getIncidentSeverityId()
  {
    return (Number)getAttributeInternal(INCIDENTSEVERITYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_SEVERITY_ID using the alias name IncidentSeverityId, in metadata named IncidentSeverityId
   * @param  value value to set the incident severity id
   */
  public void setIncidentSeverityId(Number value)
  {
    setAttributeInternal(INCIDENTSEVERITYID, value);
  }

  /**
   * Gets the attribute value for ASSIGNMENT_STATUS using the alias name AssignmentStatus, in metadata named AssignmentStatus
   * @return the assignment status
   */
  public String getAssignmentStatus()
  {
    return (String)getAttributeInternal(ASSIGNMENTSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for ASSIGNMENT_STATUS using the alias name AssignmentStatus, in metadata named AssignmentStatus
   * @param  value value to set the assignment status
   */
  public void setAssignmentStatus(String value)
  {
    setAttributeInternal(ASSIGNMENTSTATUS, value);
  }

  /**
   * Gets the attribute value for TASK_TYPE using the alias name TaskType, in metadata named TaskType
   * @return the task type
   */
  public String getTaskType()
  {
    return (String)getAttributeInternal(TASKTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_TYPE using the alias name TaskType, in metadata named TaskType
   * @param  value value to set the task type
   */
  public void setTaskType(String value)
  {
    setAttributeInternal(TASKTYPE, value);
  }

/**Getter for ItemName */
  public String getItemName()
  {
    String itName = (String)getAttributeInternal(ITEMNAME);
    // A null name triggers itemInfo, which fills ItemName and ItemDescription together. Afterwards
    // the attribute holds a string, possibly empty, so no further query runs for this row.
    if (itName == null)
    {
      itemInfo();
      itName = (String)getAttributeInternal(ITEMNAME);
    }
    return itName;
  }

  /** setter for ITEM NAME. */
  public void setItemName(String value)
  {
    // populateAttribute keeps the lazy-loading contract: storing null here makes the next
    // getItemName call reload both item attributes from the database.
    populateAttribute(ITEMNAME, value);
  }



/**Getter for ItemDesc */
  public String getItemDescription()
  {
    String itDesc = (String)getAttributeInternal(ITEMDESCRIPTION);
        // Null triggers the same itemInfo load as getItemName, so both item attributes are filled
        // by whichever getter runs first.
        if (itDesc == null)
    {
      itemInfo();
      itDesc = (String)getAttributeInternal(ITEMDESCRIPTION);
    }
    return itDesc;
  }

 /** setter for ITEM DESCRIPTION. */
  public void setItemDescription(String value)
  {
    // Storing null here makes the next getItemDescription call reload both item attributes.
    populateAttribute(ITEMDESCRIPTION , value);
  }


/**
   * Gets the attribute value for INCIDENT_ID using the alias name IncidentId, in metadata named IncidentId
   * @return the incident id
   */
  public Number getIncidentId()
  {
    // This is the only key used by itemInfo and itemInstInfo. While it is null, the item and
    // instance attributes load as empty strings.
    return (Number)getAttributeInternal(INCIDENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_ID using the alias name IncidentId, in metadata named IncidentId
   * @param  value value to set the incident id
   */
  public void setIncidentId(Number value)
  {
    setAttributeInternal(INCIDENTID, value);
  }

  /**
   * Gets the attribute value for PARTY_NAME using the alias name PartyName, in metadata named PartyName
   * @return the party name
   */
  public String getPartyName()
  {
    return (String)getAttributeInternal(PARTYNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARTY_NAME using the alias name PartyName, in metadata named PartyName
   * @param  value value to set the party name
   */
  public void setPartyName(String value)
  {
    setAttributeInternal(PARTYNAME, value);
  }

  /**
   * Gets the attribute value for DETAILS_SELECTED using the alias name DetailsSelected, in metadata named DetailsSelected
   * @return the details selected
   */
  public String getDetailsSelected()
  {
      return (String)getAttributeInternal(DETAILSSELECTED);
  }

  /**
   * Sets <code>value</code> as the attribute value for DETAILS_SELECTED using the alias name DetailsSelected, in metadata named DetailsSelected - default value
   * @param  value value to set the details selected
   */
  public void setDetailsSelected(String value)
  {
      // DetailsSelected is stored with populateAttribute rather than setAttributeInternal, so it
      // does not pass through the overridden setter.
      populateAttribute(DETAILSSELECTED , value);
  }

  /**
   * Gets the attribute value for CONTACT_NAME using the alias name ContactName, in metadata named ContactName
   * @return the contact name
   */
  public String getContactName()
  {
    return (String)getAttributeInternal(CONTACTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTACT_NAME using the alias name ContactName, in metadata named ContactName
   * @param  value value to set the contact name
   */
  public void setContactName(String value)
  {
    setAttributeInternal(CONTACTNAME, value);
  }

/**Getter for CurrentSerialNumber */
  public String getCurrentSerialNumber()
  {
    String  serialNumber = (String)getAttributeInternal(CURRENTSERIALNUMBER);
    // A null serial number triggers itemInstInfo, which also fills InstanceNumber and
    // ExternalReference in the same query.
    if (serialNumber == null)
    {
      itemInstInfo();
      serialNumber = (String)getAttributeInternal(CURRENTSERIALNUMBER);
    }
    return serialNumber;
  }

  /** setter for Serial Number. */
  public void setCurrentSerialNumber(String value)
  {
    // This setter goes through setAttributeInternal, while the lazy load uses populateAttribute.
    // Storing null forces the next read to run itemInstInfo again and overwrite all three instance
    // attributes.
    setAttributeInternal(CURRENTSERIALNUMBER, value);
  }

  /**
   * Gets the attribute value for CUSTOMER_PRODUCT_ID using the alias name CustomerProductId, in metadata named CustomerProductId
   * @return the customer product id
   */
  public Number getCustomerProductId()
  {
    return (Number)getAttributeInternal(CUSTOMERPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CUSTOMER_PRODUCT_ID using the alias name CustomerProductId , in metadata named CustomerProductId
   * @param  value value to set the customer product id
   */
  public void setCustomerProductId(Number value)
  {
    setAttributeInternal(CUSTOMERPRODUCTID, value);
  }

  /**
   * Gets the attribute value for STATE using the alias name State, in metadata named State
   * @return the state
   */
  public String getState()
  {
    return (String)getAttributeInternal(STATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for STATE using the alias name State, in metadata named State
   * @param  value value to set the state
   */
  public void setState(String value)
  {
    setAttributeInternal(STATE, value);
  }

    /**Getter for severity; looks up the severity of the task's service request when not yet populated */
   public String getSeverity()
  {
    String severityName = "";
    severityName = (String)getAttributeInternal(SEVERITY);
    // getTaskId is dereferenced before the null check, so this getter needs a non-null task id
    // even when the severity is already loaded. A row without a task id makes every read of
    // Severity throw.
    String taskId =  getTaskId().toString();
        // The lookup runs only while the attribute is null. A name that is found is stored through
        // setSeverity, so later reads of the same row return it without a query.
        if (severityName == null)
        {
           // The JDBC connection belongs to the application module's transaction and is shared
           // with the rest of the module. This method must not close it; it closes only the
           // statement and result set it opens.
           final OracleConnection conn1 =
               (OracleConnection)((OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction()).getJdbcConnection();
           OraclePreparedStatement statement = null;
           OracleResultSet rslt = null;
                      try {

                          // This returns the severity name of the service request that is the
                          // task's source object. It joins the task's source_object_id to the
                          // incident, then the incident's severity id to the severities view
                          // limited to subtype 'INC'. The task id is the only bind value.
                          String Query = "Select cis.NAME severity"
              		+" from CS_INCIDENT_SEVERITIES_VL cis, cs_incidents_all_b ciav, jtf_tasks_b jtb "
              		+" where ciav.incident_id = jtb.source_object_id"
              		+" and cis.incident_severity_id = ciav.incident_severity_id and "
              		+" cis.INCIDENT_SUBTYPE(+) = 'INC'"
              		+" and jtb.TASK_ID = :1 ";

                      // The statement is prepared on every lookup and not cached, so each row
                      // whose severity is still null costs one parse and one round trip.
                      statement = (OraclePreparedStatement)conn1.prepareStatement(Query);
                      // The task id is bound as its string form to the first placeholder.
                      statement.setString(1,taskId );
                      rslt = (OracleResultSet)statement.executeQuery();


                       // Only the first row is read. When no row matches, severityName stays null
                       // and setSeverity stores null, so the next read of this row queries again.
                       if (rslt.next())
                       {
                       severityName =  rslt.getString(1).toString() ;
                       }

        // setSeverity goes through the overridden setAttributeInternal, which passes SEVERITY
        // straight on. Unlike the item lookups, this value is stored through a setter rather than
        // populateAttribute.
        setSeverity(severityName);

            }
          catch(Exception exception)
          {
             // Any failure in the lookup is logged and swallowed. The getter never throws from the
             // query; it returns whatever severityName held, which is null when the failure came
             // before a row was read.
             if (Logger.isEnabled(Logger.EXCEPTION)) {
             Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getSeverity}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
             Logger.out(exception, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);}
          }
          finally
          {
            try
            {
              // The result set is closed before its statement. A failure while closing is logged
              // separately and does not change the value returned.
              if(rslt != null)
                rslt.close();
              if(statement != null)
                statement.close();}
            catch(Exception e1)
            {
              if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getSeverity.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
              Logger.out(e1, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);}
            }
          }

      }
      return severityName;
   }

    /**setter for Severity. */
  public void setSeverity(String value)
  {
    setAttributeInternal(SEVERITY, value);
  }

  /**
   * Gets the attribute value for PARTS_NEEDED using the alias name PartsNeeded, in metadata named PartsNeeded
   * @return the parts needed
   */
  public String getPartsNeeded()
  {
    return (String)getAttributeInternal(PARTSNEEDED);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARTS_NEEDED using the alias name PartsNeeded, in metadata named PartsNeeded
   * @param  value value to set the parts needed
   */
  public void setPartsNeeded(String value)
  {
    setAttributeInternal(PARTSNEEDED, value);
  }

  /**
   * Gets the attribute value for ASSIGNED_FLAG using the alias name AssignedFlag, in metadata named AssignedFlag
   * @return the assigned flag
   */
  public String getAssignedFlag()
  {
    return (String)getAttributeInternal(ASSIGNEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for ASSIGNED_FLAG using the alias name AssignedFlag, in metadata named AssignedFlag
   * @param  value value to set the assigned flag
   */
  public void setAssignedFlag(String value)
  {
    setAttributeInternal(ASSIGNEDFLAG, value);
  }

  /**
   * Gets the attribute value for COMPLETED_FLAG using the alias name CompletedFlag, in metadata named CompletedFlag
   * @return the completed flag
   */
  public String getCompletedFlag()
  {
    return (String)getAttributeInternal(COMPLETEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for COMPLETED_FLAG using the alias name CompletedFlag, in metadata named CompletedFlag
   * @param  value value to set the completed flag
   */
  public void setCompletedFlag(String value)
  {
    setAttributeInternal(COMPLETEDFLAG, value);
  }

  /**
   * Gets the attribute value for CANCELLED_FLAG using the alias name CancelledFlag, in metadata named CancelledFlag
   * @return the cancelled flag
   */
  public String getCancelledFlag()
  {
    return (String)getAttributeInternal(CANCELLEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for CANCELLED_FLAG using the alias name CancelledFlag, in metadata named CancelledFlag
   * @param  value value to set the cancelled flag
   */
  public void setCancelledFlag(String value)
  {
    setAttributeInternal(CANCELLEDFLAG, value);
  }

  /**
   * Gets the attribute value for CLOSED_FLAG using the alias name ClosedFlag, in metadata named ClosedFlag
   * @return the closed flag
   */
  public String getClosedFlag()
  {
    return (String)getAttributeInternal(CLOSEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for CLOSED_FLAG using the alias name ClosedFlag, in metadata named ClosedFlag
   * @param  value value to set the closed flag
   */
  public void setClosedFlag(String value)
  {
    setAttributeInternal(CLOSEDFLAG, value);
  }

  /**
   * Gets the attribute value for REJECTED_FLAG using the alias name RejectedFlag, in metadata named RejectedFlag
   * @return the rejected flag
   */
  public String getRejectedFlag()
  {
    return (String)getAttributeInternal(REJECTEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for REJECTED_FLAG using the alias name RejectedFlag, in metadata named RejectedFlag
   * @param  value value to set the rejected flag
   */
  public void setRejectedFlag(String value)
  {
    setAttributeInternal(REJECTEDFLAG, value);
  }

  /**
   * Gets the attribute value for GLOBAL_ADDRESS using the alias name GlobalAddress, in metadata named GlobalAddress
   * @return the global address
   */
  public String getGlobalAddress()
  {
    return (String)getAttributeInternal(GLOBALADDRESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for GLOBAL_ADDRESS using the alias name GlobalAddress, in metadata named GlobalAddress
   * @param  value value to set the global address
   */
  public void setGlobalAddress(String value)
  {
    setAttributeInternal(GLOBALADDRESS, value);
  }

  /**
   * Gets the attribute value for CUSTOMER_ID using the alias name CustomerId, in metadata named CustomerId
   * @return the customer id
   */
  public Number getCustomerId()
  {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CUSTOMER_ID using the alias name CustomerId, in metadata named CustomerId
   * @param  value value to set the customer id
   */
  public void setCustomerId(Number value)
  {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for ADDRESS_ID using the alias name AddressId, in metadata named AddressId
   * @return the address id
   */
  public Number getAddressId()
  {
    return (Number)getAttributeInternal(ADDRESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for ADDRESS_ID using the alias name AddressId, in metadata named AddressId
   * @param  value value to set the address id
   */
  public void setAddressId(Number value)
  {
    setAttributeInternal(ADDRESSID, value);
  }

  /**
   * Gets the attribute value for INVENTORY_ITEM_ID using the alias name InventoryItemId, in metadata named InventoryItemId
   * @return the inventory item id
   */
  public Number getInventoryItemId()
  {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for INVENTORY_ITEM_ID using the alias name InventoryItemId, in metadata named InventoryItemId
   * @param  value value to set the inventory item id
   */
  public void setInventoryItemId(Number value)
  {
    setAttributeInternal(INVENTORYITEMID, value);
  }


  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Index-based reads land here, and each case calls the public getter. Reading ItemName,
    // ItemDescription, CurrentSerialNumber, InstanceNumber, ExternalReference or Severity by index
    // can therefore run a database query. The switcher cases return computed values rather than
    // stored ones.
    switch (index)
    {
    case TASKASSIGNMENTID:
      return getTaskAssignmentId();
    case TASKID:
      return getTaskId();
    case RESOURCETYPECODE:
      return getResourceTypeCode();
    case RESOURCEID:
      return getResourceId();
    case ASSIGNMENTSTATUSID:
      return getAssignmentStatusId();
    case ASSIGNEEROLE:
      return getAssigneeRole();
    case TASKID1:
      return getTaskId1();
    case TASKNUMBER:
      return getTaskNumber();
    case TASKSTATUSID:
      return getTaskStatusId();
    case SOURCEOBJECTTYPECODE:
      return getSourceObjectTypeCode();
    case SOURCEOBJECTID:
      return getSourceObjectId();
    case SOURCEOBJECTNAME:
      return getSourceObjectName();
    case CONCPLANNEDEFFORT:
      return getConcPlannedEffort();
    case PLANNEDSTARTDATE:
      return getPlannedStartDate();
    case PLANNEDENDDATE:
      return getPlannedEndDate();
    case SCHEDULEDSTARTDATE:
      return getScheduledStartDate();
    case SCHEDULEDENDDATE:
      return getScheduledEndDate();
    case SUBJECT:
      return getSubject();
    case DESCRIPTION:
      return getDescription();
    case TASKTYPEID:
      return getTaskTypeId();
    case TASKPRIORITYID:
      return getTaskPriorityId();
    case INCIDENTADDRESS:
      return getIncidentAddress();
    case INCIDENTCITY:
      return getIncidentCity();
    case SUMMARY:
      return getSummary();
    case INCIDENTSEVERITYID:
      return getIncidentSeverityId();
    case ASSIGNMENTSTATUS:
      return getAssignmentStatus();
    case TASKTYPE:
      return getTaskType();
    case CONTACTCOMMUNICATIONPREF:
      return getContactCommunicationPref();
    case INCIDENTID:
      return getIncidentId();
    case PARTYNAME:
      return getPartyName();
    case DETAILSSELECTED:
      return getDetailsSelected();
    case CONTACTNAME:
      return getContactName();
    case CUSTOMERPRODUCTID:
      return getCustomerProductId();
    case STATE:
      return getState();
    case PARTSNEEDED:
      return getPartsNeeded();
    case ASSIGNEDFLAG:
      return getAssignedFlag();
    case COMPLETEDFLAG:
      return getCompletedFlag();
    case CANCELLEDFLAG:
      return getCancelledFlag();
    case CLOSEDFLAG:
      return getClosedFlag();
    case REJECTEDFLAG:
      return getRejectedFlag();
    case CITY:
      return getCity();
    case GLOBALADDRESS:
      return getGlobalAddress();
    case CUSTOMERID:
      return getCustomerId();
    case ADDRESSID:
      return getAddressId();
    case INVENTORYITEMID:
      return getInventoryItemId();
    case ESCALATIONLEVEL:
      return getEscalationLevel();
    case CSFTASKASSINGSTATSWITCHER:
      // Each read of this index calls isPersonalTask on the application module.
      return getCsftaskassingstatswitcher();
    case CSFDEBRIEFICONSWITCHER:
      return getCsfdebrieficonswitcher();
    case RESOURCENAME:
      return getResourceName();
    case RSCNAME:
      return getRscName();
    case RESOURCETYPE:
      return getResourceType();
    case INCIDNETSTATUS:
      return getIncidnetStatus();
    case INCIDENTTYPE:
      return getIncidentType();
    case PURCHASEORDERNUM:
      return getPurchaseOrderNum();
    case CONTRACTNUMBER:
      return getContractNumber();
    case EXPECTEDRESOLUTIONDATE:
      return getExpectedResolutionDate();
    case RESPONDBYDATE:
      return getRespondByDate();
    case INCIDENTDATE:
      return getIncidentDate();
    case SCHEDULEDSTARTDATEWTZ:
      return getScheduledStartDateWtz();
    case RSTIMEZONE:
      return getRsTimeZone();
    case INCIDENTLOCATIONTYPE:
      return getIncidentLocationType();
    case LOCATIONID:
      return getLocationId();
    case CONTRACTNUMBERENABLED:
      return getContractnumberenabled();
    case CONTRACTLINKENABLED:
      return getContractlinkenabled();
    case CONTRACTID:
      return getContractId();
    case CONTRACTSERVICEID:
      return getContractServiceId();
    case BUSINESSPROCESSID:
      return getBusinessProcessId();
    case PARTYSITENUMBER:
      return getPartySiteNumber();
    case PARTYSITENAME:
      return getPartySiteName();
    case ADDRESSEE:
      return getAddressee();
    case RESOLUTIONCODE:
      return getResolutionCode();
    case TSKAGNOVN1_1_1_1_1_1_1:
      return getTskAgnOVN1_1_1_1_1_1_1();
    case TSKOVN1_1_1_1_1_1_1:
      return getTskOVN1_1_1_1_1_1_1();
    case OBJECTVERSIONNUMBER:
      return getObjectVersionNumber();
    case DEBRIEFNUMBER:
      return getDebriefNumber();
    case INCIDENTCUSTOMER:
      return getIncidentcustomer();
    case ITEMNAME:
      return getItemName();
    case ITEMDESCRIPTION:
      return getItemDescription();
    case CURRENTSERIALNUMBER:
      return getCurrentSerialNumber();
    case SEVERITY:
      // When the Severity attribute is still null, this read runs the severity query.
      return getSeverity();
    case INSTANCENUMBER:
      return getInstanceNumber();
    case NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE:
      return getNvlCiavExternalReferenceCiiExternalReference();
    case EXTERNALREFERENCE:
      return getExternalReference();
    case SCHEDULEICONSWITCHER:
      // Each read of this index reads the scheduling profile and tests two functions.
      return getScheduleIconSwitcher();
    case ASSIGNMENTSWITCHER:
      return getAssignmentSwitcher();
    case SCHEDULESTARTSWITCHER:
      return getScheduleStartSwitcher();
    case SCHEDULEENDSWITCHER:
      return getScheduleEndSwitcher();
    case MANUALASSIGNSWITCHER:
      return getManualAssignSwitcher();
    case RESOURCESWITCHER:
      return getResourceSwitcher();
    // Indexes with no case here, including every suffixed alias constant, are resolved by the
    // superclass.
    default:
      return super.getAttrInvokeAccessor(index, attrDef);          
    }  
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts the incoming value to the attribute's Java type: framework Number or Date,
    // String, java.lang.Boolean for the two enabled flags, and java.math.BigDecimal for ContractId
    // and ContractServiceId. A value of another type fails with ClassCastException before any
    // setter runs.
    switch (index)
    {
    case TASKASSIGNMENTID:
      setTaskAssignmentId((Number)value);
      return;
    case TASKID:
      setTaskId((Number)value);
      return;
    case RESOURCETYPECODE:
      setResourceTypeCode((String)value);
      return;
    case RESOURCEID:
      setResourceId((Number)value);
      return;
    case ASSIGNMENTSTATUSID:
      setAssignmentStatusId((Number)value);
      return;
    case ASSIGNEEROLE:
      setAssigneeRole((String)value);
      return;
    case TASKID1:
      setTaskId1((Number)value);
      return;
    case TASKNUMBER:
      setTaskNumber((String)value);
      return;
    case TASKSTATUSID:
            setTaskStatusId((Number)value);
            return;
    case SOURCEOBJECTTYPECODE:
      setSourceObjectTypeCode((String)value);
      return;
    case SOURCEOBJECTNAME:
      setSourceObjectName((String)value);
      return;
        // Both scheduled date cases reach the minute filter in setAttributeInternal, so a set by
        // index that differs only in seconds is dropped just as a direct setter call would be.
        case SCHEDULEDSTARTDATE:
      setScheduledStartDate((Date)value);
      return;
    case SCHEDULEDENDDATE:
      setScheduledEndDate((Date)value);
      return;
    case SUBJECT:
      setSubject((String)value);
      return;
    case DESCRIPTION:
      setDescription((String)value);
      return;
    case TASKTYPEID:
      setTaskTypeId((Number)value);
      return;
    case TASKPRIORITYID:
      setTaskPriorityId((Number)value);
      return;
    case DETAILSSELECTED:
      setDetailsSelected((String)value);
      return;
    case CITY:
      setCity((String)value);
      return;
        case ESCALATIONLEVEL:
      setEscalationLevel((String)value);
      return;
    case CSFDEBRIEFICONSWITCHER:
            setCsfdebrieficonswitcher((String)value);
            return;
    case RESOURCENAME:
          setResourceName((String)value);
          return;
    case RSCNAME:
            setRscName((String)value);
            return;
    case RESOURCETYPE:
            setResourceType((String)value);
            return;
    case INCIDNETSTATUS:
            setIncidnetStatus((String)value);
            return;
    case INCIDENTTYPE:
            setIncidentType((String)value);
            return;
    case CONTRACTNUMBER:
            setContractNumber((String)value);
            return;
    case EXPECTEDRESOLUTIONDATE:
            setExpectedResolutionDate((Date)value);
            return;
    case RESPONDBYDATE:
            setRespondByDate((Date)value);
            return;
    case INCIDENTDATE:
            setIncidentDate((Date)value);
            return;
    case SCHEDULEDSTARTDATEWTZ:
            setScheduledStartDateWtz((Date)value);
            return;
    case RSTIMEZONE:
            setRsTimeZone((String)value);
            return;
    case INCIDENTLOCATIONTYPE:
            setIncidentLocationType((String)value);
            return;
    case LOCATIONID:
            setLocationId((Number)value);
            return;
    case CONTRACTNUMBERENABLED:
            setContractnumberenabled((Boolean)value);
            return;
    case CONTRACTLINKENABLED:
            setContractlinkenabled((Boolean)value);
            return;
    case CONTRACTID:
            setContractId((BigDecimal)value);
            return;
    case CONTRACTSERVICEID:
            setContractServiceId((BigDecimal)value);
            return;
    case BUSINESSPROCESSID:
            setBusinessProcessId((Number)value);
            return;
    case PARTYSITENUMBER:
            setPartySiteNumber((String)value);
            return;
    case PARTYSITENAME:
            setPartySiteName((String)value);
            return;
    case ADDRESSEE:
        setAddressee((String)value);
        return;
    case RESOLUTIONCODE:
        setResolutionCode((String)value);
        return;
    case TSKAGNOVN1_1_1_1_1_1_1:
            setTskAgnOVN1_1_1_1_1_1_1((Number)value);
            return;
    case TSKOVN1_1_1_1_1_1_1:
            setTskOVN1_1_1_1_1_1_1((Number)value);
            return;
    case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((Number)value);
            return;
    case DEBRIEFNUMBER:
            setDebriefNumber((String)value);
            return;
    case INCIDENTCUSTOMER:
            setIncidentcustomer((String)value);
            return;
    case ITEMNAME:
            // The ItemName and ItemDescription setters store through populateAttribute, unlike
            // most setters in this switch.
            setItemName((String)value);
            return;
    case ITEMDESCRIPTION:
            setItemDescription((String)value);
            return;
    case CURRENTSERIALNUMBER:
            setCurrentSerialNumber((String)value);
            return;
    case SEVERITY:
            setSeverity((String)value);
            return;
    case INSTANCENUMBER:
            setInstanceNumber((String)value);
            return;
    case NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE:
            setNvlCiavExternalReferenceCiiExternalReference((String)value);
            return;
    case EXTERNALREFERENCE:
            setExternalReference((String)value);
            return;
    case SCHEDULEICONSWITCHER:
            setScheduleIconSwitcher((String)value);
            return;
    case ASSIGNMENTSWITCHER:
      
            setAssignmentSwitcher((String)value);
            return;
    case SCHEDULESTARTSWITCHER:
      
            setScheduleStartSwitcher((String)value);
            return;
    case SCHEDULEENDSWITCHER:
      
            setScheduleEndSwitcher((String)value);
            return;
    case MANUALASSIGNSWITCHER:
      
            setManualAssignSwitcher((String)value);
            return;
    case RESOURCESWITCHER:
      
            setResourceSwitcher((String)value);
            return;
    // Indexes with no case here are passed to the superclass's handling instead of this class's
    // setters. These include SOURCEOBJECTID, CONCPLANNEDEFFORT, PLANNEDSTARTDATE, PLANNEDENDDATE,
    // INCIDENTADDRESS, INCIDENTID, CSFTASKASSINGSTATSWITCHER and PURCHASEORDERNUM.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;                      
    }
  }

  /**
   * Gets the attribute value for CONTACT_COMMUNICATION_PREF using the alias name ContactCommunicationPref, in metadata named ContactCommunicationPref
   * @return the contact communication pref
   */
  public String getContactCommunicationPref()
  {
    return (String)getAttributeInternal(CONTACTCOMMUNICATIONPREF);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTACT_COMMUNICATION_PREF using the alias name ContactCommunicationPref, in metadata named ContactCommunicationPref
   * @param  value value to set the contact communication pref
   */
  public void setContactCommunicationPref(String value)
  {
    setAttributeInternal(CONTACTCOMMUNICATIONPREF, value);
  }

  /**
   * Gets the attribute value for ESCALATION_LEVEL using the alias name EscalationLevel, in metadata named EscalationLevel
   * @return the escalation level
   */
  public String getEscalationLevel()
  {
    // The escalation level is kept as a String.
    return (String)getAttributeInternal(ESCALATIONLEVEL);
  }

  /**
   * Sets <code>value</code> as the attribute value for ESCALATION_LEVEL using the alias name EscalationLevel, in metadata named EscalationLevel
   * @param  value value to set the escalation level
   */
  public void setEscalationLevel(String value)
  {
    setAttributeInternal(ESCALATIONLEVEL, value);
  }

 /**Getter for Instance Number */
  public String getInstanceNumber()
  {
    String instNum = (String)getAttributeInternal(INSTANCENUMBER);
    // A null instance number triggers the shared itemInstInfo load, which also refreshes
    // CurrentSerialNumber and ExternalReference.
    if (instNum == null)
    {
      itemInstInfo();
      instNum = (String)getAttributeInternal(INSTANCENUMBER);
    }
    return instNum;
  }

  /** setter for InstanceNumber. */
  public void setInstanceNumber(String value)
  {
    setAttributeInternal(INSTANCENUMBER, value);
    }

    /**
  * This is the generic sample of Exportable method.(do not remove)
  */
  public void sampleCsfPoTaskAssignmentsVORowImplExportable()
  {
  }

  /**
   * This is the sample of Exportable method with parameters.(do not remove)
   * @param param1 the parameter
   */
  public void sampleCsfPoTaskAssignmentsVORowImplExportable2(String param1)
  {
  }

  /**
   * Gets the attribute value for CSFTASKASSINGSTATSWITCHER using the alias name Csftaskassingstatswitcher, in metadata named Csftaskassingstatswitcher
   * @return the csftaskassingstatswitcher
   */
  public String getCsftaskassingstatswitcher()
  {
    // The stored value is returned unless isPersonalTask reports the task as personal, in which
    // case the fixed case CsfPersonalTaskStatus wins. getTaskId must be non-null here as well, and
    // the application module is consulted on every read.
    String csftaskassingstatswitcher = (String)getAttributeInternal(CSFTASKASSINGSTATSWITCHER);
    if(((CsfPoDashboardAMImpl)getApplicationModule()).isPersonalTask(getTaskId().toString()))
                csftaskassingstatswitcher = "CsfPersonalTaskStatus";
    return csftaskassingstatswitcher;

  }

  /**
   * Sets <code>value</code> as the attribute value for CSFTASKASSINGSTATSWITCHER using the alias name Csftaskassingstatswitcher, in metadata named Csftaskassingstatswitcher
   * @param  value value to set the csftaskassingstatswitcher
   */
  public void setCsftaskassingstatswitcher(String value)
  {
    // setAttrInvokeAccessor has no case for this index. A set by index is passed to the superclass
    // instead of reaching this setter.
    setAttributeInternal(CSFTASKASSINGSTATSWITCHER, value);
  }

  /**
   * Gets the attribute value for CONTRACTID using the alias name ContractId, in metadata named ContractId
   * @return the contract id
   */
  public BigDecimal getContractId()
  {
    // This attribute is typed as java.math.BigDecimal rather than the framework Number used by the
    // other ids. A Number passed through setAttrInvokeAccessor fails the cast.
    return (BigDecimal)getAttributeInternal(CONTRACTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACTID using the alias name ContractId, in metadata named ContractId
   * @param  value value to set the contract id
   */
  public void setContractId(BigDecimal value)
  {
    setAttributeInternal(CONTRACTID, value);
  }

  /**
   * Gets the attribute value for CONTRACTSERVICEID using the alias name ContractServiceId, in metadata named ContractServiceId
   * @return the contract service id
   */
  public BigDecimal getContractServiceId()
  {
    // Like ContractId, this attribute is a java.math.BigDecimal, and setAttrInvokeAccessor casts
    // to that type.
    return (BigDecimal)getAttributeInternal(CONTRACTSERVICEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACTSERVICEID using the alias name ContractServiceId, in metadata named ContractServiceId
   * @param  value value to set the contract service id
   */
  public void setContractServiceId(BigDecimal value)
  {
    setAttributeInternal(CONTRACTSERVICEID, value);
  }
   /**
   * Gets the attribute value for CSFDEBRIEFICONSWITCHER using the alias name Csfdebrieficonswitcher, in metadata named Csfdebrieficonswitcher
   * @return the csfdebrieficonswitcher
   */
  public String getCsfdebrieficonswitcher()
  {
      // The getter returns only what was stored. Nothing in this class computes the debrief icon
      // case.
      return (String)getAttributeInternal(CSFDEBRIEFICONSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for CSFDEBRIEFICONSWITCHER using the alias name Csfdebrieficonswitcher, in metadata named Csfdebrieficonswitcher
   * @param  value value to set the csfdebrieficonswitcher
   */
  public void setCsfdebrieficonswitcher(String value)
  {
      // The debrief icon case is stored with populateAttribute rather than setAttributeInternal.
      populateAttribute(CSFDEBRIEFICONSWITCHER, value);
  }
 /**
   * Gets the attribute value for RESOURCE_NAME using the alias name ResourceName, in metadata named ResourceName
   * @return the resource name
   */
  public String getResourceName()
  {
    return (String)getAttributeInternal(RESOURCENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_NAME using the alias name ResourceName, in metadata named ResourceName
   * @param  value value to set the resource name
   */
  public void setResourceName(String value)
  {
    setAttributeInternal(RESOURCENAME, value);
  }

  /**
   * Gets the attribute value for RESOURCE_TYPE using the alias name ResourceType, in metadata named ResourceType
   * @return the resource type
   */
  public String getResourceType()
  {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_TYPE using the alias name ResourceType, in metadata named ResourceType
   * @param  value value to set the resource type
   */
  public void setResourceType(String value)
  {
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**
   * Gets the attribute value for DEBRIEF_NUMBER using the alias name DebriefNumber, in metadata named DebriefNumber
   * @return the debrief number
   */
  public String getDebriefNumber()
  {
    return (String)getAttributeInternal(DEBRIEFNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for DEBRIEF_NUMBER using the alias name DebriefNumber, in metadata named DebriefNumber
   * @param  value value to set the debrief number
   */
  public void setDebriefNumber(String value)
  {
    setAttributeInternal(DEBRIEFNUMBER, value);
  }
  /**
   * Gets the attribute value for EXTERNAL_REFERENCE using the alias name ExternalReference, in metadata named ExternalReference
   * @return the external reference
   */
  public String getExternalReference()
  {
    String externalRef = (String)getAttributeInternal(EXTERNALREFERENCE);
    // A null external reference triggers itemInstInfo, which also refreshes CurrentSerialNumber
    // and InstanceNumber. The value returned is the incident's reference when it has one,
    // otherwise the instance's.
    if (externalRef == null)
    {
      itemInstInfo();
      externalRef = (String)getAttributeInternal(EXTERNALREFERENCE);
    }
    return externalRef;

  }

  /**
   * Sets <code>value</code> as the attribute value for EXTERNAL_REFERENCE using the alias name ExternalReference, in metadata named ExternalReference
   * @param  value value to set the external reference
   */
  public void setExternalReference(String value)
  {
    setAttributeInternal(EXTERNALREFERENCE, value);
  }

  /**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus(String value)
  {
    setAttributeInternal(INCIDNETSTATUS, value);
  }
  /**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType()
  {
    return (String)getAttributeInternal(INCIDENTTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType(String value)
  {
    setAttributeInternal(INCIDENTTYPE, value);
  }
  /**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM, value);
  }

  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber(String value)
  {
    setAttributeInternal(CONTRACTNUMBER, value);
  }

  /**
   * Gets the attribute value for EXPECTED_RESOLUTION_DATE using the alias name ExpectedResolutionDate, in metadata named ExpectedResolutionDate
   * @return the expected resolution date
   */
  public Date getExpectedResolutionDate()
  {
    return (Date)getAttributeInternal(EXPECTEDRESOLUTIONDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for EXPECTED_RESOLUTION_DATE using the alias name ExpectedResolutionDate, in metadata named ExpectedResolutionDate
   * @param  value value to set the expected resolution date
   */
  public void setExpectedResolutionDate(Date value)
  {
    setAttributeInternal(EXPECTEDRESOLUTIONDATE, value);
  }

  /**
   * Gets the attribute value for RESPONDBY_DATE using the alias name RespondByDate, in metadata named RespondByDate
   * @return the respond by date
   */
  public Date getRespondByDate()
  {
    return (Date)getAttributeInternal(RESPONDBYDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESPONDBY_DATE using the alias name RespondByDate, in metadata named RespondByDate
   * @param  value value to set the respond by date
   */
  public void setRespondByDate(Date value)
  {
    setAttributeInternal(RESPONDBYDATE, value);
  }
   /**
   * Gets the attribute value for INCIDENTDATE using the alias name IncidentDate, in metadata named IncidentDate
   * @return the incident date
   */
  public Date getIncidentDate()
  {
    return (Date)getAttributeInternal(INCIDENTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENTDATE using the alias name IncidentDate, in metadata named IncidentDate
   * @param  value value to set the incident date
   */
  public void setIncidentDate(Date value)
  {
    setAttributeInternal(INCIDENTDATE, value);
  }

  /**
   * Gets the attribute value for SCHEDULEDSTARTDATEWTZ using the alias name ScheduledStartDateWtz, in metadata named ScheduledStartDateWtz
   * @return the scheduled start date wtz
   */
  public Date getScheduledStartDateWtz()
  {
    return (Date)getAttributeInternal(SCHEDULEDSTARTDATEWTZ);
  }

  /**
   * Sets <code>value</code> as the attribute value for SCHEDULEDSTARTDATEWTZ using the alias name ScheduledStartDateWtz, in metadata named ScheduledStartDateWtz
   * @param  value value to set the scheduled start date wtz
   */
  public void setScheduledStartDateWtz(Date value)
  {
    setAttributeInternal(SCHEDULEDSTARTDATEWTZ, value);
  }

  /**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone()
  {
    return (String)getAttributeInternal(RSTIMEZONE);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone(String value)
  {
    setAttributeInternal(RSTIMEZONE, value);
  }

  /**
   * Gets the attribute value for INCIDENTLOCATIONTYPE using the alias name IncidentLocationType, in metadata named IncidentLocationType
   * @return the incident location type
   */
  public String getIncidentLocationType()
  {
    return (String)getAttributeInternal(INCIDENTLOCATIONTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENTLOCATIONTYPE using the alias name IncidentLocationType, in metadata named IncidentLocationType
   * @param  value value to set the incident location type
   */
  public void setIncidentLocationType(String value)
  {
    setAttributeInternal(INCIDENTLOCATIONTYPE, value);
  }
  /**
   * Gets the attribute value for LOCATION_ID using the alias name LocationId, in metadata named LocationId
   * @return the location id
   */
  public Number getLocationId()
  {
    return (Number)getAttributeInternal(LOCATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for LOCATION_ID using the alias name LocationId, in metadata named LocationId
   * @param  value value to set the location id
   */
  public void setLocationId(Number value)
  {
    setAttributeInternal(LOCATIONID, value);
  }

  /**
   * Gets the attribute value for BUSINESSPROCESSID using the alias name BusinessProcessId, in metadata named BusinessProcessId
   * @return the business process id
   */
  public Number getBusinessProcessId()
  {
    return (Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for BUSINESSPROCESSID using the alias name BusinessProcessId, in metadata named BusinessProcessId
   * @param  value value to set the business process id
   */
  public void setBusinessProcessId(Number value)
  {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }




/**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1, value);
  }
/**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1(String value)
  {
    setAttributeInternal(RSTIMEZONE1, value);
  }

  /**
   * Gets the attribute value for CONTRACTNUMBERENABLED using the alias name Contractnumberenabled, in metadata named Contractnumberenabled
   * @return the contractnumberenabled
   */
  public Boolean getContractnumberenabled()
  {
    // The flag is a java.lang.Boolean and can be null when it was never set. A caller that unboxes
    // it to boolean throws NullPointerException.
    return (Boolean)getAttributeInternal(CONTRACTNUMBERENABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACTNUMBERENABLED using the alias name Contractnumberenabled, in metadata named Contractnumberenabled
   * @param  value value to set the contractnumberenabled
   */
  public void setContractnumberenabled(Boolean value)
  {
    setAttributeInternal(CONTRACTNUMBERENABLED, value);
  }
  /**
   * Gets the attribute value for CONTRACTLINKENABLED using the alias name Contractlinkenabled, in metadata named Contractlinkenabled
   * @return the contractlinkenabled
   */
  public Boolean getContractlinkenabled()
  {
    // Same as Contractnumberenabled: this is a nullable Boolean, so unboxing needs a null check
    // first.
    return (Boolean)getAttributeInternal(CONTRACTLINKENABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACTLINKENABLED using the alias name Contractlinkenabled, in metadata named Contractlinkenabled
   * @param  value value to set the contractlinkenabled
   */
  public void setContractlinkenabled(Boolean value)
  {
    setAttributeInternal(CONTRACTLINKENABLED, value);
  }

  /**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1_1, value);
  }


  /**
   * Gets the attribute value for PARTYSITENUMBER using the alias name PartySiteNumber, in metadata named PartySiteNumber
   * @return the party site number
   */
  public String getPartySiteNumber()
  {
    return (String)getAttributeInternal(PARTYSITENUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARTYSITENUMBER using the alias name PartySiteNumber, in metadata named PartySiteNumber
   * @param  value value to set the party site number
   */
  public void setPartySiteNumber(String value)
  {
    setAttributeInternal(PARTYSITENUMBER, value);
  }
  /**
   * Gets the attribute value for PARTYSITENAME using the alias name PartySiteName, in metadata named PartySiteName
   * @return the party site name
   */
  public String getPartySiteName()
  {
    return (String)getAttributeInternal(PARTYSITENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for PARTYSITENAME using the alias name PartySiteName, in metadata named PartySiteName
   * @param  value value to set the party site name
   */
  public void setPartySiteName(String value)
  {
    setAttributeInternal(PARTYSITENAME, value);
  }
  /**
   * Gets the attribute value for ADDRESSEE using the alias name Addressee, in metadata named Addressee
   * @return the addressee
   */
  public String getAddressee()
  {
    return (String)getAttributeInternal(ADDRESSEE);
  }

  /**
   * Sets <code>value</code> as the attribute value for ADDRESSEE using the alias name Addressee, in metadata named Addressee
   * @param  value value to set the addressee
   */
  public void setAddressee(String value)
  {
    setAttributeInternal(ADDRESSEE, value);
  }

  /**
   * Gets the attribute value for RESOLUTION_CODE using the alias name ResolutionCode, in metadata named ResolutionCode
   * @return the resolution code
   */
  public String getResolutionCode()
  {
    return (String)getAttributeInternal(RESOLUTIONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOLUTION_CODE using the alias name ResolutionCode, in metadata named ResolutionCode
   * @param  value value to set the resolution code
   */
  public void setResolutionCode(String value)
  {
    setAttributeInternal(RESOLUTIONCODE, value);
  }





/**
   * Gets the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @return the nvl ciav external reference cii external reference
   */
  public String getNvlCiavExternalReferenceCiiExternalReference()
  {
    return (String)getAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE);
  }

  /**
   * Sets <code>value</code> as the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @param  value value to set the nvl ciav external reference cii external reference
   */
  public void setNvlCiavExternalReferenceCiiExternalReference(String value)
  {
    setAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE, value);
  }



/**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1()
  {
    return (Number)getAttributeInternal(TSKOVN1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1(Number value)
  {
    setAttributeInternal(TSKOVN1 , value);
  }

   /**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1, value);
  }



/**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1 , value);
  }



/**
   * Gets the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @return the nvl ciav external reference cii external reference
   */
  public String getNvlCiavExternalReferenceCiiExternalReference1()
  {
    return (String)getAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1);
  }

  /**
   * Sets <code>value</code> as the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @param  value value to set the nvl ciav external reference cii external reference
   */
  public void setNvlCiavExternalReferenceCiiExternalReference1(String value)
  {
    setAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1, value);
  }




  /**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1_1 , value);
  }



/**
   * Gets the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1_1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @return the nvl ciav external reference cii external reference
   */
  public String getNvlCiavExternalReferenceCiiExternalReference1_1()
  {
    return (String)getAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1_1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @param  value value to set the nvl ciav external reference cii external reference
   */
  public void setNvlCiavExternalReferenceCiiExternalReference1_1(String value)
  {
    setAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1, value);
  }



    /**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1_1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1_1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1_1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1_1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1_1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1_1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1_1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1_1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1_1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1_1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1_1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1_1_1, value);
  }



/**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1_1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1_1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1_1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1_1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1_1_1 , value);
  }



/**
   * Gets the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1_1_1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @return the nvl ciav external reference cii external reference
   */
  public String getNvlCiavExternalReferenceCiiExternalReference1_1_1()
  {
    return (String)getAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1_1_1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @param  value value to set the nvl ciav external reference cii external reference
   */
  public void setNvlCiavExternalReferenceCiiExternalReference1_1_1(String value)
  {
    setAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1_1, value);
  }



/**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1_1_1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1_1_1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1_1_1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1_1_1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1_1_1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1_1_1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1_1_1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1_1_1_1, value);
  }



/**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1_1_1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1_1_1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1_1_1_1 , value);
  }



/**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1_1_1_1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1_1_1_1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1_1_1_1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1_1_1_1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1_1_1_1_1, value);
  }



  /**
   * Gets the attribute value for INCIDENTCUSTOMER using the alias name Incidentcustomer1_1_1, in metadata named Incidentcustomer
   * @return the incidentcustomer
   */
  public String getIncidentcustomer1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTCUSTOMER1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENTCUSTOMER using the alias name Incidentcustomer1_1_1, in metadata named Incidentcustomer
   * @param  value value to set the incidentcustomer
   */
  public void setIncidentcustomer1_1_1(String value)
  {
    setAttributeInternal(INCIDENTCUSTOMER1_1_1, value);
  }

  /**
   * Returns the switcher case of the schedule icon.
   * @return the schedule icon switcher
   */
  public String getScheduleIconSwitcher()
  {
      String scheduleIconSwitcher =(String)getAttributeInternal(SCHEDULEICONSWITCHER);
      // The result is recomputed on every call from the task, the profile and the user's
      // functions. Whatever was stored through setScheduleIconSwitcher is never what this getter
      // returns.
      CsfPoDashboardAMImpl csfPoDashboardAMImpl = (CsfPoDashboardAMImpl) getApplicationModule();
      // Show the schedule icon only if the profile allows scheduling; hide it for personal tasks and third party portal users
      if (csfPoDashboardAMImpl.isPersonalTask(getTaskId().toString()))
      {
          scheduleIconSwitcher = "CsfScheduleDisabled";
      }
      else
      {
          // The profile is read on each call, so a profile change shows up on the next render
          // without requerying the view.
          String scheduleOption = csfPoDashboardAMImpl.getOADBTransaction().getProfile("CSFW_SCHEDULABLE_OPTIONS");
          scheduleIconSwitcher = "CsfScheduleEnabled";
          // Worked example: null, "", "   ", "0" and "1" all disable the icon after trimming. " 2
          // " trims to "2" and leaves the icon enabled, subject to the function check below.
          if ((null == scheduleOption ) || (scheduleOption.trim().equals("")) ||(scheduleOption.trim().equals("0")) ||(scheduleOption.trim().equals("1")))
              scheduleIconSwitcher = "CsfScheduleDisabled";
          // This check runs after the profile check, so either third-party portal function
          // disables scheduling whatever the profile says.
          if (csfPoDashboardAMImpl.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL") || csfPoDashboardAMImpl.testFunction("CSF_THIRD_PARTY_TECH_PORTAL"))
          {
              scheduleIconSwitcher = "CsfScheduleDisabled";
          }

      }
    return scheduleIconSwitcher;
  }

  /**
   * Sets <code>value</code> as the attribute value for the alias name ScheduleIconSwitcher
   * @param  value value to set the schedule icon switcher
   */
  public void setScheduleIconSwitcher(String value)
  {
    // The getter recomputes its result and does not return this value.
    setAttributeInternal(SCHEDULEICONSWITCHER, value);
  }



/**
   * Gets the attribute value for TASK_STATUS_ID using the alias name TaskStatusId, in metadata named TaskStatusId
   * @return the task status id
   */
  public Number getTaskStatusId()
  {
    return (Number)getAttributeInternal(TASKSTATUSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for TASK_STATUS_ID using the alias name TaskStatusId, in metadata named TaskStatusId
   * @param  value value to set the task status id
   */
  public void setTaskStatusId(Number value)
  {
    setAttributeInternal(TASKSTATUSID, value);
  }

  /**
   * Gets the attribute value for ASSIGNMENT_SWITCHER using the alias name AssignmentSwitcher, in metadata named AssignmentSwitcher
   * @return the assignment switcher
   */
  public String getAssignmentSwitcher()
  {
    // The value is returned as stored. Unlike the other switchers, there is no fixed or computed
    // override.
    String assignmentSwitcher= (String)getAttributeInternal(ASSIGNMENTSWITCHER);
    return assignmentSwitcher;
  }

  /**
   * Sets <code>value</code> as the attribute value for ASSIGNMENT_SWITCHER using the alias name AssignmentSwitcher, in metadata named AssignmentSwitcher
   * @param  value value to set the assignment switcher
   */
  public void setAssignmentSwitcher(String value)
  {
    setAttributeInternal(ASSIGNMENTSWITCHER, value);
  }

  /**
   * Returns the switcher case of the scheduled start date column.
   * @return always ScheduledStartDate
   */
  public String getScheduleStartSwitcher()
  {
    String scheduleStartSwitcher=(String)getAttributeInternal(SCHEDULESTARTSWITCHER);
    // This returns a fixed case, so what was stored through setScheduleStartSwitcher never changes
    // the result.
    return "ScheduledStartDate";
  }

  /**
   * Sets <code>value</code> as the attribute value for SCHEDULE_START_SWITCHER using the alias name ScheduleStartSwitcher, in metadata named ScheduleStartSwitcher
   * @param  value value to set the schedule start switcher
   */
  public void setScheduleStartSwitcher(String value)
  {
    setAttributeInternal(SCHEDULESTARTSWITCHER, value);
  }

  /**
   * Returns the switcher case of the scheduled end date column.
   * @return always ScheduledEndDate
   */
  public String getScheduleEndSwitcher()
  {
    String scheduleEndSwitcher=(String)getAttributeInternal(SCHEDULEENDSWITCHER);
    // This returns a fixed case, so what was stored through setScheduleEndSwitcher never changes
    // the result.
    return "ScheduledEndDate";
  }

  /**
   * Sets <code>value</code> as the attribute value for SCHEDULE_END_SWITCHER using the alias name ScheduleEndSwitcher, in metadata named ScheduleEndSwitcher
   * @param  value value to set the schedule end switcher
   */
  public void setScheduleEndSwitcher(String value)
  {
    setAttributeInternal(SCHEDULEENDSWITCHER, value);
  }

  /**
   * Returns the switcher case of the manual assign column.
   * @return always ManualAssignEnabled
   */
  public String getManualAssignSwitcher()
  {
    String manualAssignSwitcher =(String)getAttributeInternal(MANUALASSIGNSWITCHER);
    // The assignment status switcher reacts to personal tasks, but this one does not: every row
    // gets the same case regardless of task or user.
    return "ManualAssignEnabled";
  }


  /**
   * Sets <code>value</code> as the attribute value for MANUAL_ASSIGN_SWITCHER using the alias name ManualAssignSwitcher, in metadata named ManualAssignSwitcher
   * @param  value value to set the manual assign switcher
   */
  public void setManualAssignSwitcher(String value)
  {
    setAttributeInternal(MANUALASSIGNSWITCHER, value);
  }

  /**
   * Returns the switcher case of the resource column.
   * @return always csfPoResNameLov1
   */
  public String getResourceSwitcher()
  {
    String resourceSwitcher= (String)getAttributeInternal(RESOURCESWITCHER);
    // Every row gets the same resource list case. What was stored through setResourceSwitcher is
    // overwritten before it is returned.
    resourceSwitcher = "csfPoResNameLov1";
    return resourceSwitcher;
  }

  /**
   * Sets <code>value</code> as the attribute value for RESOURCE_SWITCHER using the alias name ResourceSwitcher, in metadata named ResourceSwitcher
   * @param  value value to set the resource switcher
   */
  public void setResourceSwitcher(String value)
  {
    setAttributeInternal(RESOURCESWITCHER, value);
  }

 /** Loads serial number, instance number and external reference of the incident's item instance. */
 private void itemInstInfo()
  {
    String serialNumber = null;
    String instNumber = null;
      String externalRef = null;

      // As in getSeverity, the connection comes from the application module's transaction and
      // stays open. Only the statement and result set opened here are closed.
      CsfPoDashboardAMImpl mAM=(CsfPoDashboardAMImpl)this.getApplicationModule();
    final OADBTransactionImpl conn1 =
     (OADBTransactionImpl)(mAM.getDBTransaction());
    OracleConnection conn2 =(OracleConnection)conn1.getJdbcConnection();
    OraclePreparedStatement statement =null;
      OracleResultSet rslt = null ;
    // The row's incident id is the only key. An incident id that matches no incident yields no
    // row, and all three attributes end up as empty strings.
    Number incidentId = getIncidentId();

      try {


          // The item instance table is outer joined, so an incident without an instance still
          // returns one row. The serial number prefers the instance's serial_number and falls back
          // to the incident's current_serial_number. The external reference prefers the incident's
          // value over the instance's. The instance number comes only from the instance and is
          // null when there is none.
          String Query2 = "select nvl(cii.serial_number,ciav.current_serial_number) current_serial_number, "
              +"cii.instance_number instance_number, "
              +"nvl(ciav.external_reference, cii.external_reference) external_reference "
              +"from CSI_ITEM_INSTANCES cii, cs_incidents_all_b ciav "
              +"where cii.instance_id(+) = ciav.customer_product_id"
              +" and ciav.incident_id = :1";
                       statement = (OraclePreparedStatement)conn2.prepareStatement(Query2);
                      statement.setNUMBER(1,incidentId);
    rslt = (OracleResultSet)statement.executeQuery();

       // Only the first row is read. Values stay null when no row comes back.
       if(rslt.next())
       {
           serialNumber =  rslt.getString(1) ;
           instNumber = rslt.getString(2);
           externalRef = rslt.getString(3);

       }

      // A null from the query is stored as "" so the lazy getters see a non-null value and do not
      // query again for this row. One call fills all three attributes, so whichever of
      // getCurrentSerialNumber, getInstanceNumber or getExternalReference runs first loads the
      // other two as well.
      if(serialNumber != null){
    // The values are loaded with populateAttribute rather than with this class's setters, so they
    // do not pass through the overridden setAttributeInternal.
    populateAttribute(CURRENTSERIALNUMBER, serialNumber);
      }
      else
          populateAttribute(CURRENTSERIALNUMBER, "");

      if(instNumber != null){
    populateAttribute(INSTANCENUMBER, instNumber);
      }
      else
    populateAttribute(INSTANCENUMBER, "");

      if(externalRef != null){
    populateAttribute(EXTERNALREFERENCE, externalRef);
      }
      else
    populateAttribute(EXTERNALREFERENCE, "");


}
        catch(Exception exception)
    {
            // On failure nothing is populated and the three attributes stay null. The next call to
            // any of the three getters retries the whole query.
            if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: itemInstInfo}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
      Logger.out(exception, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);}
    }
      finally {

                  try {

                      // The result set is closed before the statement. A failure while closing is
                      // logged on its own and does not undo the attributes already populated.
                      if (rslt!= null)
                      {
                          rslt.close();
                      }

                      if (statement!= null)
                      {
                          statement.close();
                      }
                      }
                  catch (Exception exception1 )
                  {
                  if (Logger.isEnabled(Logger.EXCEPTION)) {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: itemInstInfo.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                  Logger.out(exception1, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);}
                  }

      }


  }



 /** Loads name and description of the incident's inventory item. */
 private void itemInfo()
  {
    String itemName = null;
	String itemDesc = null;


      CsfPoDashboardAMImpl mAM=(CsfPoDashboardAMImpl)this.getApplicationModule();
    final OADBTransactionImpl conn1 =
     (OADBTransactionImpl)(mAM.getDBTransaction());
    OracleConnection conn2 =(OracleConnection)conn1.getJdbcConnection();
    OraclePreparedStatement statement =null;
     OracleResultSet rslt = null ;
    // The row's incident id is the only key. An id that matches no incident leaves both item
    // attributes as empty strings.
    Number incidentId = getIncidentId();

      try {


          // The item name is the concatenated segments of the incident's inventory item. The
          // organization is the incident's inv_organization_id, or the CS_INV_VALIDATION_ORG
          // profile value read inside the database session when that column is null.
          String Query2 = "select mskfv.concatenated_segments item_name, mskfv.DESCRIPTION item_description"
              +" from mtl_system_items_kfv mskfv, cs_incidents_all_b ciav"
              +" where mskfv.inventory_item_id = ciav.inventory_item_id"
              +" and mskfv.organization_id(+) = nvl(ciav.inv_organization_id,fnd_profile.value('CS_INV_VALIDATION_ORG'))"
              +" and ciav.incident_id = :1 ";
                       statement = (OraclePreparedStatement)conn2.prepareStatement(Query2);
                      statement.setNUMBER(1,incidentId);
    rslt = (OracleResultSet)statement.executeQuery();

       // Only the first row is used, even if the join returns several.
       if(rslt.next())
       {
           itemName =  rslt.getString(1) ;
	   itemDesc =  rslt.getString(2) ;

       }

      // A null from the query becomes "" so getItemName and getItemDescription do not query again
      // for this row. Both attributes are filled by the same call, so reading either one loads the
      // other.
      if(itemName != null){
    populateAttribute(ITEMNAME, itemName);
      }
      else
          populateAttribute(ITEMNAME, "");

      if(itemDesc != null){
    populateAttribute(ITEMDESCRIPTION, itemDesc);
      }
      else
          populateAttribute(ITEMDESCRIPTION, "");


}
        catch(Exception exception)
    {
            // On failure both attributes stay null, and the next call to either getter retries the
            // query.
            if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: itemInfo}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
           Logger.out(exception, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);}
    }
		 finally {

                  try {

                      if (rslt!= null)
                      {
                          rslt.close();
                      }

                      if (statement!= null)
                      {
                          statement.close();
                      }
                      }
                  catch (Exception exception1 )
                  {
                  if (Logger.isEnabled(Logger.EXCEPTION)) {
                    Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: itemInfo.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                   Logger.out(exception1, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);}
                  }

		}


  }

 /**
   * Ignores changes of the scheduled start and end dates that stay within the same minute.
   */
   protected void setAttributeInternal(int index, Object value) {

	 // Only the two scheduled dates are filtered here. Every other index goes straight to the
	 // superclass. Because each setter in this class calls setAttributeInternal, this check also
	 // sits under setScheduledStartDate, setScheduledEndDate and the SCHEDULEDSTARTDATE and
	 // SCHEDULEDENDDATE cases of setAttrInvokeAccessor.
	 if(index == SCHEDULEDSTARTDATE || index == SCHEDULEDENDDATE )
	{
		// The current value is read before anything is stored, so the comparison is always against
		// what the row holds at the moment of the call.
		oracle.jbo.domain.Date d = (oracle.jbo.domain.Date)getAttributeInternal(index);

		// With a null on either side there is nothing to compare, so the value is stored as given.
		// This covers setting a date where there was none, clearing a date, and null over null.
		if(d == null || value == null)
		{
			super.setAttributeInternal(index, value);
			return;
		}

		int res = 0;
		// A result of zero means the new value equals the stored one. Any other result only says
		// the values differ somewhere, possibly just in seconds, so the field-by-field check below
		// decides.
		res = d.compareTo((Date)value);

		// An equal value is still handed to the superclass, so the framework sees the set call
		// even though the value does not change.
		if(res == 0)
			super.setAttributeInternal(index, value);
		else
		{
			// From here on, seconds and fractions are never examined. A value that differs from
			// the stored one only below the minute is dropped.
			int minutes1=0;	int minutes2=0; int hours1=0; int hours2=0;	int date1=0; int date2=0;	int month1=0; int month2=0;	int year1=0; int year2=0;

			// Worked example: stored 14:05:10 and new 14:05:59 on the same day have equal minute,
			// hour, day, month and year, so nothing is written and the row keeps :10. A new value
			// of 14:06:00 differs in the minute and is written.
			minutes1=(d.timeValue()).getMinutes();
			minutes2=(((Date)value).timeValue()).getMinutes();
			hours1=(d.timeValue()).getHours();
			hours2=(((Date)value).timeValue()).getHours();
			// getMonth is zero based and getYear counts from 1900. Both values go through the same
			// getters in the same JVM default time zone, so the equality test stays consistent.
			date1=(d.getValue()).getDate();
			date2=(((Date)value).getValue()).getDate();
			month1=(d.getValue()).getMonth();
			month2=(((Date)value).getValue()).getMonth();
			year1=(d.getValue()).getYear();
			year2=(((Date)value).getValue()).getYear();

			// Only a difference in minute, hour, day of month, month or year reaches the
			// superclass. When all five match, the method returns without storing anything and no
			// change is recorded for the attribute.
			if(minutes1 != minutes2 || hours1 != hours2 || date1 != date2 || month1 != month2 || year1 != year2)
				super.setAttributeInternal(index, value);

		}


	}
	else
	{
	     super.setAttributeInternal(index, value);
	}

  }

  /**
   * @return the resource name view attribute
   */
  public String getRscName()
  {
     // This is a separate attribute slot from ResourceName, at index 49 rather than 48. Each has
     // its own getter and setter, and neither fills the other.
     return (String)getAttributeInternal(RSCNAME);
           

  }

  /**
   * @param  value value to set the resource name view attribute
   */
  public void setRscName(String value)
  {
      setAttributeInternal(RSCNAME, value) ;
  }
  /**
   * Gets the attribute value for INCIDENTCUSTOMER using the alias name Incidentcustomer, in metadata named Incidentcustomer
   * @return the incidentcustomer
   */
  public String getIncidentcustomer()
  {
    return (String)getAttributeInternal(INCIDENTCUSTOMER);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENTCUSTOMER using the alias name Incidentcustomer, in metadata named Incidentcustomer
   * @param  value value to set the incidentcustomer
   */
  public void setIncidentcustomer(String value)
  {
    // Incidentcustomer (index 75) and the suffixed Incidentcustomer1 and Incidentcustomer1_1_1
    // each use their own index constant.
    setAttributeInternal(INCIDENTCUSTOMER, value);
  }
 /**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1_1_1_1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1_1_1_1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1_1_1_1_1 , value);
  }

 /**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1_1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1_1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1_1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1_1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1_1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1_1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1_1_1_1_1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1_1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1_1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1_1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1_1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1_1_1_1_1_1, value);
  }

  /**
   * Gets the attribute value for INCIDENTCUSTOMER using the alias name Incidentcustomer1, in metadata named Incidentcustomer
   * @return the incidentcustomer
   */
  public String getIncidentcustomer1()
  {
    return (String)getAttributeInternal(INCIDENTCUSTOMER1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENTCUSTOMER using the alias name Incidentcustomer1, in metadata named Incidentcustomer
   * @param  value value to set the incidentcustomer
   */
  public void setIncidentcustomer1(String value)
  {
    setAttributeInternal(INCIDENTCUSTOMER1, value);
  }
  /**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1_1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1_1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1_1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1_1_1_1_1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1_1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1_1_1_1_1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1_1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1_1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1_1_1_1_1_1 , value);
  }
     /**
   * Gets the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the assignment
   */
  public Number getTskAgnOVN1_1_1_1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKAGNOVN1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_AGN_OVN using the alias name TskAgnOVN1_1_1_1_1_1_1_1, in metadata named TskOVN
   * @param value value to set the OVNs of the assignment
   */
  public void setTskAgnOVN1_1_1_1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKAGNOVN1_1_1_1_1_1_1_1 , value);
  }
    /**
   * Gets the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1_1_1_1, in metadata named TskOVN
   * @return the OVNs of the task
   */
  public Number getTskOVN1_1_1_1_1_1_1_1()
  {
    return (Number)getAttributeInternal(TSKOVN1_1_1_1_1_1_1_1 );
  }

  /**
   * Sets <code>value</code> as the attribute value for TSK_OVN using the alias name TskOVN1_1_1_1_1_1_1_1, in metadata named TskOVN
   * @param  value value to set the OVNs of the task
   */
  public void setTskOVN1_1_1_1_1_1_1_1(Number value)
  {
    setAttributeInternal(TSKOVN1_1_1_1_1_1_1_1 , value);
  }
/**
   * Gets the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1_1_1_1_1_1_1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @return the nvl ciav external reference cii external reference
   */
  public String getNvlCiavExternalReferenceCiiExternalReference1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for NVL(CIAV.EXTERNAL_REFERENCE, CII.EXTERNAL_REFERENCE) using the alias name NvlCiavExternalReferenceCiiExternalReference1_1_1_1_1_1_1, in metadata nvlCiavExternalReferenceCiiExternalReference
   * @param  value value to set the nvl ciav external reference cii external reference
   */
  public void setNvlCiavExternalReferenceCiiExternalReference1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(NVLCIAVEXTERNALREFERENCECIIEXTERNALREFERENCE1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1_1_1_1_1, in metadata named IncidnetStatus
   * @return the incidnet status
   */
  public String getIncidnetStatus1_1_1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDNETSTATUS1_1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDNET_STATUS using the alias name IncidnetStatus1_1_1_1_1_1_1_1_1, in metadata named IncidnetStatus
   * @param  value value to set the incidnet status
   */
  public void setIncidnetStatus1_1_1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDNETSTATUS1_1_1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1_1_1_1_1, in metadata named IncidentType
   * @return the incident type
   */
  public String getIncidentType1_1_1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(INCIDENTTYPE1_1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for INCIDENT_TYPE using the alias name IncidentType1_1_1_1_1_1_1_1_1, in metadata named IncidentType
   * @param  value value to set the incident type
   */
  public void setIncidentType1_1_1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(INCIDENTTYPE1_1_1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1_1_1_1_1, in metadata named PurchaseOrderNum
   * @return the purchase order num
   */
  public String getPurchaseOrderNum1_1_1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM1_1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for PURCHASE_ORDER_NUM using the alias name PurchaseOrderNum1_1_1_1_1_1_1_1_1, in metadata named PurchaseOrderNum
   * @param  value value to set the purchase order num
   */
  public void setPurchaseOrderNum1_1_1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM1_1_1_1_1_1_1_1_1, value);
  }
  /**
   * Gets the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1_1_1_1_1, in metadata named ContractNumber
   * @return the contract number
   */
  public String getContractNumber1_1_1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER1_1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for CONTRACT_NUMBER using the alias name ContractNumber1_1_1_1_1_1_1_1_1, in metadata named ContractNumber
   * @param  value value to set the contract number
   */
  public void setContractNumber1_1_1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(CONTRACTNUMBER1_1_1_1_1_1_1_1_1, value);
  }
/**
   * Gets the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1_1_1_1_1, in metadata named RsTimeZone
   * @return the rs time zone
   */
  public String getRsTimeZone1_1_1_1_1_1_1_1_1()
  {
    return (String)getAttributeInternal(RSTIMEZONE1_1_1_1_1_1_1_1_1);
  }

  /**
   * Sets <code>value</code> as the attribute value for RSTIMEZONE using the alias name RsTimeZone1_1_1_1_1_1_1_1_1, in metadata named RsTimeZone
   * @param  value value to set the rs time zone
   */
  public void setRsTimeZone1_1_1_1_1_1_1_1_1(String value)
  {
    setAttributeInternal(RSTIMEZONE1_1_1_1_1_1_1_1_1, value);
  }


  /**
   * Gets the attribute value for CITY using the alias name City, in metadata named City
   * @return the city
   */
  public String getCity()
  {
    return (String)getAttributeInternal(CITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for CITY using the alias name City, in metadata named City
   * @param  value value to set the city
   */
  public void setCity(String value)
  {
    setAttributeInternal(CITY, value);
  }

}
