/*
 * Backs one row of a task list on a dashboard page, giving typed getters and setters over ninety
 * indexed attribute slots (0 to 89). Most accessors read or write row storage directly through
 * getAttributeInternal and setAttributeInternal. The framework reaches those same accessors by
 * index through getAttrInvokeAccessor and setAttrInvokeAccessor, so the index constants, the
 * accessors and both switches must stay in step. Item name and description, serial number,
 * instance number and external reference, and severity are loaded on demand: when the stored value
 * is null, a query on the transaction's JDBC connection, keyed by IncidentId or TaskId, fills them
 * in. Five switcher getters ignore their stored value and return a fixed case name, and query
 * failures are logged and swallowed.
 */
package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Row class for the view object. Every attribute lives in the superclass row storage and is
 * addressed by the int constants below, and no instance fields hold row data. Read the lazily
 * loaded attributes through their getters, because direct index access returns whatever is stored
 * without running the lookup.
 */
public class CsfPoUnAssignedTaskVORowImpl extends OAViewRowImpl 
{

  /**
   * Slot 0. Each constant is the position of an attribute in the view object definition.
   * Renumbering one without changing that definition would make the accessors and the dispatch
   * switches read and write the wrong slot.
   */
  public static final int TASKASSIGNMENTID = 0;
  /**
   * Identification string passed to VersionInfo below and repeated in every log message this class
   * writes.
   */
  public static final String RCS_ID = "$Header: CsfPoUnAssignedTaskVORowImpl.java 120.0.12020000.4 2014/05/14 10:37:53 appdev noship $";
  /**
   * Evaluated once when the class is initialised, so the version is recorded as a side effect of
   * loading the class. The boolean result is only kept.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.portal.dashboard.server");
  /**
   * Fully qualified name used to prefix the log messages written by getSeverity and itemInfo.
   */
  public static final String CLASS_NAME = "oracle.apps.csf.portal.dashboard.server.CsfPoUnAssignedTaskVORowImpl";

  /**
   * Slot 1. getSeverity converts this value to a string and binds it as the task key of its query.
   */
  public static final int TASKID = 1;
  /**
   * A separate slot from TASKID, with its own accessor pair, getTaskId1 and setTaskId1. Writing
   * one does not change the other.
   */
  public static final int TASKID1=2;
  public static final int SOURCEOBJECTID=3;
  public static final int RESOURCETYPECODE=4;
  public static final int RESOURCEID=5;
  public static final int RESOURCENAME=6;
  public static final int RSCNAME=7;
  /**
   * Number-typed slot. The item lookup in itemInfo does not read it and joins on the incident's
   * own inventory item column instead.
   */
  public static final int INVENTORYITEMID=8;
  public static final int TASKTYPE=9;
  public static final int TASKNUMBER=10;  
  public static final int TASKSTATUSID=11;
  /**
   * Separate slot from SOURCEOBJECTID at index 3, each with its own accessors.
   */
  public static final int SOURCEOBJECTID2=12;
  public static final int INCIDENTADDRESS=13;
  public static final int INCIDENTCITY=14;  
  public static final int PARTSNEEDED=15;
  public static final int TASKADDRESS=16;
  public static final int SCHEDULEDSTARTDATE=17;
  public static final int SCHEDULEDENDDATE=18;
  public static final int ASSIGNMENTSTATUSID=19;
  public static final int ASSIGNEEROLE=20;
  public static final int SOURCEOBJECTTYPECODE=21;
  public static final int PLANNEDSTARTDATE=22;
  public static final int PLANNEDENDDATE=23;
  public static final int SUBJECT=24;
  public static final int TASKTYPEID=25;
  public static final int TASKPRIORITYID=26;
  public static final int INCIDENTSEVERITYID=27;
  public static final int SOURCEOBJECTNAME=28;
  public static final int PARTYNAME=29;
  /**
   * SCHSTARTDATE and SCHENDDATE are String slots, unlike the Date-typed SCHEDULEDSTARTDATE and
   * SCHEDULEDENDDATE at 17 and 18.
   */
  public static final int SCHSTARTDATE=30;
  public static final int SCHENDDATE=31;
  public static final int CONCPLANNEDEFFORT=32;
  public static final int ESCALATIONLEVEL=33;
  public static final int ASSIGNMENTSTATUS=34;
  public static final int CONTACTCOMMUNICATIONPREF=35;
  public static final int CONTACTNAME=36;
  public static final int CUSTOMERPRODUCTID=37;
  public static final int STATE=38;
  public static final int RESOURCETYPE=39;
  public static final int RESOURCENAME2=40;
  public static final int DEBRIEFNUMBER=41;
  public static final int INCIDENTCUSTOMER=42;
  public static final int ASSIGNEDFLAG=43;
  public static final int COMPLETEDFLAG=44;
  public static final int CANCELLEDFLAG=45;
  public static final int CLOSEDFLAG=46;
  public static final int REJECTEDFLAG=47;
  public static final int DETAILSSELECTED=48;
  public static final int CUSTOMERID=49;
  public static final int ADDRESSID=50;
  /**
   * Slots 51 and 52 hold plain strings. Unlike the switchers at 74 and 86 to 89, their getters
   * return the stored value.
   */
  public static final int CSFTASKASSINGSTATSWITCHER=51;
  public static final int CSFDEBRIEFICONSWITCHER=52;
  public static final int PURCHASEORDERNUM=53;
  /**
   * Constant and accessor names keep the spelling INCIDNETSTATUS and IncidnetStatus. Any page
   * binding must use that exact spelling.
   */
  public static final int INCIDNETSTATUS=54;
  public static final int INCIDENTTYPE=55;
  public static final int BUSINESSPROCESSID=56;
  public static final int CONTRACTNUMBER=57;
  public static final int INCIDENTLOCATIONTYPE=58;
  public static final int LOCATIONID=59;
  public static final int CONTRACTNUMBERENABLED=60;
  public static final int CONTRACTLINKENABLED=61;
  public static final int CONTRACTID=62;
  public static final int CONTRACTSERVICEID=63;
  public static final int RESOLUTIONCODE=64; 
  public static final int PARTYSITENUMBER=65; 
  public static final int PARTYSITENAME=66; 
  public static final int ADDRESSEE=67; 
  public static final int CITY=68;   
  public static final int GLOBALADDRESS=69;  
  public static final int TSKAGNOVN=70; 
  public static final int TSKOVN=71; 
  public static final int OBJECTVERSIONNUMBER=72; 
  /**
   * Slot 73. itemInfo and itemInstInfo bind this value as the incident key of their queries.
   */
  public static final int INCIDENTID=73;
  public static final int SCHEDULEICONSWITCHER=74;
  /**
   * Slots 75 to 85 include the lazily loaded item, serial and severity values, mixed with plain
   * String slots such as SUMMARY and INCIDENTDATE.
   */
  public static final int ITEMNAME=75;
  /**
   * Filled on demand by getSeverity from a query keyed by TASKID, when the slot is null.
   */
  public static final int SEVERITY = 76;
  public static final int SUMMARY = 77;
  public static final int RSTIMEZONE = 78;
  public static final int INCIDENTDATE = 79;
  public static final int ITEMDESCRIPTION = 80;
  public static final int EXPECTEDRESOLUTIONDATE = 81;
  /**
   * Filled together with INSTANCENUMBER and EXTERNALREFERENCE by itemInstInfo, but only
   * getCurrentSerialNumber triggers that load.
   */
  public static final int CURRENTSERIALNUMBER = 82;
  public static final int RESPONDBYDATE = 83;
  public static final int EXTERNALREFERENCE = 84;
  public static final int INSTANCENUMBER = 85;
  /**
   * Slots 86 to 89 are switcher attributes whose getters always return a constant case name,
   * whatever the slot holds.
   */
  public static final int MANUALASSIGNSWITCHER = 86;
  public static final int SCHEDULESTARTSWITCHER = 87;
  public static final int SCHEDULEENDSWITCHER = 88;
  public static final int RESOURCESWITCHER = 89;
  

  /**
   * Returns the row's first entity usage, index 0, cast to the task entity implementation. A
   * ClassCastException is thrown if that usage is a different entity type.
   */
  public TaskEOImpl getTaskEO()
  {
    return (TaskEOImpl)getEntity(0);
  }

  /**
   * Returns the assignment key as a String. The cast throws if the slot was filled with a
   * non-String value such as a number domain.
   */
  public String getTaskAssignmentId()
  {
    return (String) getAttributeInternal(TASKASSIGNMENTID);
  }

  public void setTaskAssignmentId(String value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Number here is oracle.jbo.domain.Number, not java.lang.Number, as for every Number accessor in
   * this class.
   */
  public Number getTaskId()
  {
    return (Number) getAttributeInternal(TASKID);
  }

  public void setTaskId(Number value)
  {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Incident key read by itemInfo and itemInstInfo before each query. If it is null, the bound key
   * is null, no row matches, and the item attributes are populated with empty strings.
   */
  public Number getIncidentId()
  {
    return (Number) getAttributeInternal(INCIDENTID);
  }

  public void setIncidentId(Number value)
  {
    setAttributeInternal(INCIDENTID, value);
  }


  public String getResourceTypeCode()
  {
    return (String) getAttributeInternal(RESOURCETYPECODE);
  }

  public void setResourceTypeCode(String value)
  {
    setAttributeInternal(RESOURCETYPECODE, value);
  }

  /**
   * Resource key kept as a String, unlike the other id slots such as TaskId and InventoryItemId,
   * which use Number.
   */
  public String getResourceId()
  {
    return (String)getAttributeInternal(RESOURCEID);
  }

  public void setResourceId(String value)
  {
    setAttributeInternal(RESOURCEID,value);
  }

  public String getResourceName()
  {
    return (String) getAttributeInternal(RESOURCENAME);
  }

  public void setResourceName(String value)
  {
    setAttributeInternal(RESOURCENAME,value);
  }

  public String getRscName()
  {
    return (String)getAttributeInternal(RSCNAME);
  }

  public void setRscName(String value)
  {
    setAttributeInternal(RSCNAME,value);
  }

  public Number getInventoryItemId()
  {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  public void setInventoryItemId(Number value)
  {
    setAttributeInternal(INVENTORYITEMID,value);
  }

  public String getTaskNumber()
  {
    return (String)getAttributeInternal(TASKNUMBER);
  }

  public void setTaskNumber(String value)
  {
    setAttributeInternal(TASKNUMBER,value);
  }

  public Number getTaskStatusId()
  {
    return (Number)getAttributeInternal(TASKSTATUSID);
  }

  public void setTaskStatusId(Number value)
  {
    setAttributeInternal(TASKSTATUSID,value);
  }

  public Number getSourceObjectId()
  {
    return (Number)getAttributeInternal(SOURCEOBJECTID);
  }

  public void setSourceObjectId(Number value)
  {
    setAttributeInternal(SOURCEOBJECTID,value);
  }

  public String getIncidentAddress()
  {
    return (String)getAttributeInternal(INCIDENTADDRESS);
  }

  public void setIncidentAddress(String value)
  {
    setAttributeInternal(INCIDENTADDRESS,value);
  }

  public String getIncidentCity()
  {
    return (String)getAttributeInternal(INCIDENTCITY);
  }

  public void setIncidentCity(String value)
  {
    setAttributeInternal(INCIDENTCITY,value);
  }

  public String getPartsNeeded()
  {
    return (String)getAttributeInternal(PARTSNEEDED);
  }

  public void setPartsNeeded(String value)
  {
    setAttributeInternal(PARTSNEEDED,value);
  }

  /**
   * Lower-case a in the accessor name, getTaskaddress. Callers using reflection or EL must match
   * that spelling.
   */
  public String getTaskaddress()
  {
    return (String)getAttributeInternal(TASKADDRESS);
  }

  public void setTaskaddress(String value)
  {
    setAttributeInternal(TASKADDRESS,value);
  }

  /**
   * Uses the framework Date domain, not java.util.Date. Values passed in must be of that domain
   * type or setAttrInvokeAccessor's cast fails.
   */
  public oracle.jbo.domain.Date getScheduledStartDate()
  {
    return (oracle.jbo.domain.Date) getAttributeInternal(SCHEDULEDSTARTDATE);
  }

  public void setScheduledStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  public oracle.jbo.domain.Date getScheduledEndDate()
  {
    return (oracle.jbo.domain.Date) getAttributeInternal(SCHEDULEDENDDATE);
  }

  public void setScheduledEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }

  /**
   * Status id held as a String, while TaskStatusId is a Number. Code that compares the two must
   * convert one side.
   */
  public String getAssignmentStatusId()
  {
    return (String)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  public void setAssignmentStatusId(String value)
  {
    setAttributeInternal(ASSIGNMENTSTATUSID,value);
  }

  public String getAssigneeRole()
  {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  public void setAssigneeRole(String value)
  {
    setAttributeInternal(ASSIGNEEROLE,value);
  }

  public String getSourceObjectTypeCode()
  {
    return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  public void setSourceObjectTypeCode(String value)
  {
    setAttributeInternal(SOURCEOBJECTTYPECODE,value);
  }

  public oracle.jbo.domain.Date getPlannedStartDate()
  {
    return (oracle.jbo.domain.Date) getAttributeInternal(PLANNEDSTARTDATE);
  }

  public void setPlannedStartDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  public oracle.jbo.domain.Date getPlannedEndDate()
  {
    return (oracle.jbo.domain.Date) getAttributeInternal(PLANNEDENDDATE);
  }

  public void setPlannedEndDate(oracle.jbo.domain.Date value)
  {
    setAttributeInternal(PLANNEDENDDATE, value);
  }

  public Number getTaskTypeId()
  {
    return (Number)getAttributeInternal(TASKTYPEID);
  }

  public void setTaskTypeId(Number value)
  {
    setAttributeInternal(TASKTYPEID,value);
  }

  public Number getTaskPriorityId()
  {
    return (Number)getAttributeInternal(TASKPRIORITYID);
  }

  public void setTaskPriorityId(Number value)
  {
    setAttributeInternal(TASKPRIORITYID,value);
  }

  public Number getIncidentSeverityId()
  {
    return (Number)getAttributeInternal(INCIDENTSEVERITYID);
  }

  public void setIncidentSeverityId(Number value)
  {
    setAttributeInternal(INCIDENTSEVERITYID,value);
  }

  public String getSourceObjectName()
  {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  public void setSourceObjectName(String value)
  {
    setAttributeInternal(SOURCEOBJECTNAME,value);
  }

  public String getPartyName()
  {
    return (String)getAttributeInternal(PARTYNAME);
  }

  public void setPartyName(String value)
  {
    setAttributeInternal(PARTYNAME,value);
  }

  /**
   * String copy of a start date, separate from the Date-typed ScheduledStartDate. Setting one does
   * not update the other.
   */
  public String getSchstartdate()
  {
    return (String)getAttributeInternal(SCHSTARTDATE);
  }

  public void setSchstartdate(String value)
  {
    setAttributeInternal(SCHSTARTDATE,value);
  }

  public String getSchenddate()
  {
    return (String)getAttributeInternal(SCHENDDATE);
  }

  public void setSchenddate(String value)
  {
    setAttributeInternal(SCHENDDATE,value);
  }

  public String getConcPlannedEffort()
  {
    return (String)getAttributeInternal(CONCPLANNEDEFFORT);
  }

  public void setConcPlannedEffort(String value)
  {
    setAttributeInternal(CONCPLANNEDEFFORT,value);
  }

  public String getEscalationLevel()
  {
    return (String)getAttributeInternal(ESCALATIONLEVEL);
  }

  public void setEscalationLevel(String value)
  {
    setAttributeInternal(ESCALATIONLEVEL,value);
  }


  public String getAssignmentStatus()
  {
    return (String)getAttributeInternal(ASSIGNMENTSTATUS);
  }

  public void setAssignmentStatus(String value)
  {
    setAttributeInternal(ASSIGNMENTSTATUS,value);
  }

  public String getContactCommunicationPref()
  {
    return (String)getAttributeInternal(CONTACTCOMMUNICATIONPREF);
  }

  public void setContactCommunicationPref(String value)
  {
    setAttributeInternal(CONTACTCOMMUNICATIONPREF,value);
  }

  public String getContactName()
  {
    return (String)getAttributeInternal(CONTACTNAME);
  }

  public void setContactName(String value)
  {
    setAttributeInternal(CONTACTNAME,value);
  }

  public Number getCustomerProductId()
  {
    return (Number)getAttributeInternal(CUSTOMERPRODUCTID);
  }

  public void setCustomerProductId(Number value)
  {
    setAttributeInternal(CUSTOMERPRODUCTID,value);
  }

  public String getState()
  {
    return (String)getAttributeInternal(STATE);
  }

  public void setState(String value)
  {
    setAttributeInternal(STATE,value);
  }

  public String getDebriefNumber()
  {
    return (String)getAttributeInternal(DEBRIEFNUMBER);
  }

  public void setDebriefNumber(String value)
  {
    setAttributeInternal(DEBRIEFNUMBER,value);
  }

  public String getAssignedFlag()
  {
    return (String)getAttributeInternal(ASSIGNEDFLAG);
  }

  public void setAssignedFlag(String value)
  {
    setAttributeInternal(ASSIGNEDFLAG,value);
  }

  public String getCompletedFlag()
  {
    return (String)getAttributeInternal(COMPLETEDFLAG);
  }

  public void setCompletedFlag(String value)
  {
    setAttributeInternal(COMPLETEDFLAG,value);
  }

  public String getCancelledFlag()
  {
    return (String)getAttributeInternal(CANCELLEDFLAG);
  }

  public void setCancelledFlag(String value)
  {
    setAttributeInternal(CANCELLEDFLAG,value);
  }

  public String getClosedFlag()
  {
    return (String)getAttributeInternal(CLOSEDFLAG);
  }

  public void setClosedFlag(String value)
  {
    setAttributeInternal(CLOSEDFLAG,value);
  }

  public String getRejectedFlag()
  {
    return (String)getAttributeInternal(REJECTEDFLAG);
  }

  public void setRejectedFlag(String value)
  {
    setAttributeInternal(REJECTEDFLAG,value);
  }

  public String getDetailsSelected()
  {
    return (String)getAttributeInternal(DETAILSSELECTED);
  }

  public void setDetailsSelected(String value)
  {
    setAttributeInternal(DETAILSSELECTED,value);
  }

  public Number getCustomerId()
  {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  public void setCustomerId(Number value)
  {
    setAttributeInternal(CUSTOMERID,value);
  }

  public Number getAddressId()
  {
    return (Number)getAttributeInternal(ADDRESSID);
  }

  public void setAddressId(Number value)
  {
    setAttributeInternal(ADDRESSID,value);
  }

  public String getCsftaskassingstatswitcher()
  {
    return (String)getAttributeInternal(CSFTASKASSINGSTATSWITCHER);
  }

  public void setCsftaskassingstatswitcher(String value)
  {
    setAttributeInternal(CSFTASKASSINGSTATSWITCHER,value);
  }

  public String getCsfdebrieficonswitcher()
  {
    return (String)getAttributeInternal(CSFDEBRIEFICONSWITCHER);
  }

  public void setCsfdebrieficonswitcher(String value)
  {
    setAttributeInternal(CSFDEBRIEFICONSWITCHER,value);
  }

  public String getPurchaseOrderNum()
  {
    return (String)getAttributeInternal(PURCHASEORDERNUM);
  }

  public void setPurchaseOrderNum(String value)
  {
    setAttributeInternal(PURCHASEORDERNUM,value);
  }

  public String getContractNumber()
  {
    return (String)getAttributeInternal(CONTRACTNUMBER);
  }

  public void setContractNumber(String value)
  {
    setAttributeInternal(CONTRACTNUMBER,value);
  }

  public String getIncidentLocationType()
  {
    return (String)getAttributeInternal(INCIDENTLOCATIONTYPE);
  }

  public void setIncidentLocationType(String value)
  {
    setAttributeInternal(INCIDENTLOCATIONTYPE,value);
  }

  public Number getLocationId()
  {
    return (Number)getAttributeInternal(LOCATIONID);
  }

  public void setLocationId(Number value)
  {
    setAttributeInternal(LOCATIONID,value);
  }

  /**
   * Stored as a Number rather than a flag string, unlike AssignedFlag and the other flag slots.
   */
  public Number getContractnumberenabled()
  {
    return (Number)getAttributeInternal(CONTRACTNUMBERENABLED);
  }

  public void setContractnumberenabled(Number value)
  {
    setAttributeInternal(CONTRACTNUMBERENABLED,value);
  }

  public Number getContractlinkenabled()
  {
    return (Number)getAttributeInternal(CONTRACTLINKENABLED);
  }

  public void setContractlinkenabled(Number value)
  {
    setAttributeInternal(CONTRACTLINKENABLED,value);
  }

  public Number getContractId()
  {
    return (Number)getAttributeInternal(CONTRACTID);
  }

  public void setContractId(Number value)
  {
    setAttributeInternal(CONTRACTID,value);
  }

  public Number getContractServiceId()
  {
    return (Number)getAttributeInternal(CONTRACTSERVICEID);
  }

  public void setContractServiceId(Number value)
  {
    setAttributeInternal(CONTRACTSERVICEID,value);
  }

  public String getResolutionCode()
  {
    return (String)getAttributeInternal(RESOLUTIONCODE);
  }

  public void setResolutionCode(String value)
  {
    setAttributeInternal(RESOLUTIONCODE,value);
  }

  public String getTskagnovn()
  {
    return (String)getAttributeInternal(TSKAGNOVN);
  }

  public void setTskagnovn(String value)
  {
    setAttributeInternal(TSKAGNOVN,value);
  }

  /**
   * Number-typed, while the neighbouring Tskagnovn slot is a String. Do not swap values between
   * them without converting.
   */
  public Number getTskovn()
  {
    return (Number)getAttributeInternal(TSKOVN);
  }

  public void setTskovn(Number value)
  {
    setAttributeInternal(TSKOVN,value);
  }

  /**
   * Plain attribute slot. Nothing in this class compares or increments it.
   */
  public Number getObjectVersionNumber()
  {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  public void setObjectVersionNumber(Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER,value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,AttributeDefImpl attrDef) throws Exception
  {
    // Framework entry point for reading an attribute by index. Each case calls the public getter,
    // so getters with side effects, such as getItemName, getSeverity and getCurrentSerialNumber,
    // run their lookups even when the value is read by index.
    switch (index) {
      case TASKASSIGNMENTID:
        return getTaskAssignmentId();
      case TASKID:
        return getTaskId();
      // Cases do not follow index order, but a switch matches on value, so order has no effect on
      // dispatch.
      case TASKID1:
        return getTaskId1();
      case INCIDENTID:
        return getIncidentId();
      case RESOURCETYPECODE:
        return getResourceTypeCode();
      case RESOURCEID:
        return getResourceId();
      case RESOURCENAME:
        return getResourceName();
      case RSCNAME:
        return getRscName();
      case INVENTORYITEMID:
        return getInventoryItemId();
      // TASKTYPE resolves to getTaskType, which reads the row slot directly with no lookup.
      case TASKTYPE:
        return getTaskType();
      case TASKNUMBER:
        return getTaskNumber();
      case TASKSTATUSID:
        return getTaskStatusId();
      // SOURCEOBJECTID2 and SOURCEOBJECTID, handled at the end of the switch, are dispatched
      // separately to their own getters.
      case SOURCEOBJECTID2:
        return getSourceObjectId2();
      case INCIDENTADDRESS:
        return getIncidentAddress();
      case INCIDENTCITY:
        return getIncidentCity();
      case PARTSNEEDED:
        return getPartsNeeded();
      case TASKADDRESS:
        return getTaskaddress();
      case SCHEDULEDSTARTDATE:
        return getScheduledStartDate();
      case SCHEDULEDENDDATE:
        return getScheduledEndDate();
      case ASSIGNMENTSTATUSID:
        return getAssignmentStatusId();
      case ASSIGNEEROLE:
        return getAssigneeRole();
      case SOURCEOBJECTTYPECODE:
        return getSourceObjectTypeCode();
      case PLANNEDSTARTDATE:
        return getPlannedStartDate();
      case PLANNEDENDDATE:
        return getPlannedEndDate();
      case SUBJECT:
        return getSubject();
      case TASKTYPEID:
        return getTaskTypeId();
      case TASKPRIORITYID:
        return getTaskPriorityId();
      case INCIDENTSEVERITYID:
        return getIncidentSeverityId();
      case SOURCEOBJECTNAME:
        return getSourceObjectName();
      case PARTYNAME:
        return getPartyName();
      case SCHSTARTDATE:
        return getSchstartdate();
      case SCHENDDATE:
        return getSchenddate();
      case CONCPLANNEDEFFORT:
        return getConcPlannedEffort();
      case ESCALATIONLEVEL:
        return getEscalationLevel();
      case ASSIGNMENTSTATUS:
        return getAssignmentStatus();
      case CONTACTCOMMUNICATIONPREF:
        return getContactCommunicationPref();
      case CONTACTNAME:
        return getContactName();
      case CUSTOMERPRODUCTID:
        return getCustomerProductId();
      case STATE:
        return getState();
      case RESOURCETYPE:
        return getResourceType();
      case RESOURCENAME2:
        return getResourceName2();
      case DEBRIEFNUMBER:
        return getDebriefNumber();
      case INCIDENTCUSTOMER:
        return getIncidentcustomer();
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
      case DETAILSSELECTED:
        return getDetailsSelected();
      case CUSTOMERID:
        return getCustomerId();
      case ADDRESSID:
        return getAddressId();
      case CSFTASKASSINGSTATSWITCHER:
        return getCsftaskassingstatswitcher();
      case CSFDEBRIEFICONSWITCHER:
        return getCsfdebrieficonswitcher();
      case PURCHASEORDERNUM:
        return getPurchaseOrderNum();
      // The case label keeps the INCIDNETSTATUS spelling to match the constant.
      case INCIDNETSTATUS:
        return getIncidnetStatus();
      case INCIDENTTYPE:
        return getIncidentType();
      case BUSINESSPROCESSID:
        return getBusinessProcessId();
      case CONTRACTNUMBER:
        return getContractNumber();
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
      case RESOLUTIONCODE:
        return getResolutionCode();
      case PARTYSITENUMBER:
        return getPartySiteNumber();
      case PARTYSITENAME:
        return getPartySiteName();
      case ADDRESSEE:
        return getAddressee();
      case CITY:
        return getCity();
      case GLOBALADDRESS:
        return getGlobalAddress();
      case TSKAGNOVN:
        return getTskagnovn();
      case TSKOVN:
        return getTskovn();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      // The four switcher cases route to getters that return fixed strings, so reading these
      // indices never yields the stored value.
      case RESOURCESWITCHER:
        return getResourceSwitcher();
      case MANUALASSIGNSWITCHER:
        return getManualAssignSwitcher();
      case SCHEDULESTARTSWITCHER:
        return getScheduleStartSwitcher();
      case SCHEDULEENDSWITCHER:
        return getScheduleEndSwitcher();
      case ITEMNAME:
        return getItemName();
      // Routes to getSeverity, which may run a database query the first time it finds the slot
      // empty.
      case SEVERITY:
        return getSeverity();
      case SUMMARY:
        return getSummary();
      case RSTIMEZONE:
        return getRsTimeZone();
      case INCIDENTDATE:
        return getIncidentDate();
      case ITEMDESCRIPTION:
        return getItemDescription();
      case EXPECTEDRESOLUTIONDATE:
        return getExpectedResolutionDate();
      case CURRENTSERIALNUMBER:
        return getCurrentSerialNumber();
      case RESPONDBYDATE:
        return getRespondByDate();
      case EXTERNALREFERENCE:
        return getExternalReference();
      case INSTANCENUMBER:
        return getInstanceNumber();
      // SCHEDULEICONSWITCHER likewise returns its constant, not the slot contents.
      case SCHEDULEICONSWITCHER:
        return getScheduleIconSwitcher();
      case SOURCEOBJECTID:
        return getSourceObjectId();
      // Indices with no case here fall through to the superclass's default handling.
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index,Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Framework entry point for writing an attribute by index. Each case casts the incoming Object
    // to the setter's parameter type, so a value of the wrong type raises ClassCastException
    // before anything is stored.
    switch (index) {
      case TASKASSIGNMENTID:
        setTaskAssignmentId((String)value);
        return;
      case TASKID:
        setTaskId((Number)value);
        return;
      // TASKID1 expects a Number domain value, the same type as TASKID.
      case TASKID1:
        setTaskId1((Number)value);
        return;
      case INCIDENTID:
        setIncidentId((Number)value);
        return;
      case RESOURCETYPECODE:
        setResourceTypeCode((String)value);
        return;
      case RESOURCEID:
        setResourceId((String)value);
        return;
      case RESOURCENAME:
        setResourceName((String)value);
        return;
      case RSCNAME:
        setRscName((String)value);
        return;
      case INVENTORYITEMID:
        setInventoryItemId((Number)value);
        return;
      // TaskType is written as a String even though TASKTYPEID holds the numeric id.
      case TASKTYPE:
        setTaskType((String)value);
        return;
      case TASKNUMBER:
        setTaskNumber((String)value);
        return;
      case TASKSTATUSID:
        setTaskStatusId((Number)value);
        return;
      // SOURCEOBJECTID2 takes a Number and updates only slot 12.
      case SOURCEOBJECTID2:
        setSourceObjectId2((Number)value);
        return;
      case INCIDENTADDRESS:
        setIncidentAddress((String)value);
        return;
      case INCIDENTCITY:
        setIncidentCity((String)value);
        return;
      case PARTSNEEDED:
        setPartsNeeded((String)value);
        return;
      case TASKADDRESS:
        setTaskaddress((String)value);
        return;
      case SCHEDULEDSTARTDATE:
        setScheduledStartDate((oracle.jbo.domain.Date)value);
        return;
      case SCHEDULEDENDDATE:
        setScheduledEndDate((oracle.jbo.domain.Date)value);
        return;
      case ASSIGNMENTSTATUSID:
        setAssignmentStatusId((String)value);
        return;
      case ASSIGNEEROLE:
        setAssigneeRole((String)value);
        return;
      case SOURCEOBJECTTYPECODE:
        setSourceObjectTypeCode((String)value);
        return;
      case PLANNEDSTARTDATE:
        setPlannedStartDate((oracle.jbo.domain.Date)value);
        return;
      case PLANNEDENDDATE:
        setPlannedEndDate((oracle.jbo.domain.Date)value);
        return;
      case SUBJECT:
        setSubject((String)value);
        return;
      case TASKTYPEID:
        setTaskTypeId((Number)value);
        return;
      case TASKPRIORITYID:
        setTaskPriorityId((Number)value);
        return;
      case INCIDENTSEVERITYID:
        setIncidentSeverityId((Number)value);
        return;
      case SOURCEOBJECTNAME:
        setSourceObjectName((String)value);
        return;
      case PARTYNAME:
        setPartyName((String)value);
        return;
      // SCHSTARTDATE and SCHENDDATE take Strings, while SCHEDULEDSTARTDATE and SCHEDULEDENDDATE
      // above take Date domains.
      case SCHSTARTDATE:
        setSchstartdate((String)value);
        return;
      case SCHENDDATE:
        setSchenddate((String)value);
        return;
      case CONCPLANNEDEFFORT:
        setConcPlannedEffort((String)value);
        return;
      case ESCALATIONLEVEL:
        setEscalationLevel((String)value);
        return;
      case ASSIGNMENTSTATUS:
        setAssignmentStatus((String)value);
        return;
      case CONTACTCOMMUNICATIONPREF:
        setContactCommunicationPref((String)value);
        return;
      case CONTACTNAME:
        setContactName((String)value);
        return;
      case CUSTOMERPRODUCTID:
        setCustomerProductId((Number)value);
        return;
      case STATE:
        setState((String)value);
        return;
      case RESOURCETYPE:
        setResourceType((String)value);
        return;
      case RESOURCENAME2:
        setResourceName2((String)value);
        return;
      case DEBRIEFNUMBER:
        setDebriefNumber((String)value);
        return;
      case INCIDENTCUSTOMER:
        setIncidentcustomer((String)value);
        return;
      case ASSIGNEDFLAG:
        setAssignedFlag((String)value);
        return;
      case COMPLETEDFLAG:
        setCompletedFlag((String)value);
        return;
      case CANCELLEDFLAG:
        setCancelledFlag((String)value);
        return;
      case CLOSEDFLAG:
        setClosedFlag((String)value);
        return;
      case REJECTEDFLAG:
        setRejectedFlag((String)value);
        return;
      case DETAILSSELECTED:
        setDetailsSelected((String)value);
        return;
      case CUSTOMERID:
        setCustomerId((Number)value);
        return;
      case ADDRESSID:
        setAddressId((Number)value);
        return;
      case CSFTASKASSINGSTATSWITCHER:
        setCsftaskassingstatswitcher((String)value);
        return;
      case CSFDEBRIEFICONSWITCHER:
        setCsfdebrieficonswitcher((String)value);
        return;
      case PURCHASEORDERNUM:
        setPurchaseOrderNum((String)value);
        return;
      case INCIDNETSTATUS:
        setIncidnetStatus((String)value);
        return;
      case INCIDENTTYPE:
        setIncidentType((String)value);
        return;
      case BUSINESSPROCESSID:
        setBusinessProcessId((Number)value);
        return;
      case CONTRACTNUMBER:
        setContractNumber((String)value);
        return;
      case INCIDENTLOCATIONTYPE:
        setIncidentLocationType((String)value);
        return;
      case LOCATIONID:
        setLocationId((Number)value);
        return;
      case CONTRACTNUMBERENABLED:
        setContractnumberenabled((Number)value);
        return;
      case CONTRACTLINKENABLED:
        setContractlinkenabled((Number)value);
        return;
      case CONTRACTID:
        setContractId((Number)value);
        return;
      case CONTRACTSERVICEID:
        setContractServiceId((Number)value);
        return;
      case RESOLUTIONCODE:
        setResolutionCode((String)value);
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
      case CITY:
        setCity((String)value);
        return;
      case GLOBALADDRESS:
        setGlobalAddress((String)value);
        return;
      case TSKAGNOVN:
        setTskagnovn((String)value);
        return;
      case TSKOVN:
        setTskovn((Number)value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((Number)value);
        return;
      // Writing a switcher stores the value, but the matching getter still returns its fixed case
      // name.
      case RESOURCESWITCHER:
        setResourceSwitcher((String)value);
        return;
      case MANUALASSIGNSWITCHER:
        setManualAssignSwitcher((String)value);
        return;
      case SCHEDULESTARTSWITCHER:
        setScheduleStartSwitcher((String)value);
        return;
      case SCHEDULEENDSWITCHER:
        setScheduleEndSwitcher((String)value);
        return;
      case ITEMNAME:
        setItemName((String)value);
        return;
      // Storing a non-null severity here stops getSeverity from querying for this row.
      case SEVERITY:
        setSeverity((String)value);
        return;
      case SUMMARY:
        setSummary((String)value);
        return;
      case RSTIMEZONE:
        setRsTimeZone((String)value);
        return;
      case INCIDENTDATE:
        setIncidentDate((String)value);
        return;
      case ITEMDESCRIPTION:
        setItemDescription((String)value);
        return;
      // A non-null value written here makes getCurrentSerialNumber skip itemInstInfo, so
      // InstanceNumber and ExternalReference are then not loaded by that path.
      case CURRENTSERIALNUMBER:
        setCurrentSerialNumber((String)value);
        return;
      case RESPONDBYDATE:
        setRespondByDate((String)value);
        return;
      case EXTERNALREFERENCE:
        setExternalReference((String)value);
        return;
      case INSTANCENUMBER:
        setInstanceNumber((String)value);
        return;
      case SCHEDULEICONSWITCHER:
        setScheduleIconSwitcher((String)value);
        return;
    // SOURCEOBJECTID is handled last, with a Number cast.
    case SOURCEOBJECTID:
        setSourceObjectId((Number)value);
        return;
      // Unknown indices go to the superclass, which performs the default write for that attribute.
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }



    /**
     * Returns the case name that selects the enabled schedule icon. The result does not depend on
     * any row data.
     */
    public String getScheduleIconSwitcher() 
    {
        String scheduled = (String)getAttributeInternal(SCHEDULEICONSWITCHER);
        // This fixed name is the only value the getter can return, so a switcher bound to it
        // always shows the same case.
        return "CsfScheduleEnabled";
    }
    
    /**
     * The value is kept in the row, but getScheduleIconSwitcher does not return it.
     */
    public void setScheduleIconSwitcher(String value) 
    {
      setAttributeInternal(SCHEDULEICONSWITCHER, value);
    }

    /**Gets the attribute value for Subject, using the alias name Subject
     */
    public String getSubject() 
    {
                return (String)getAttributeInternal(SUBJECT);
    }
    
    /**Sets <code>value</code> as the attribute value for Subject
     */
    public void setSubject(String value) 
    {
                setAttributeInternal(SUBJECT, value);
    }



  /**Gets the attribute value for Globaladdress, using the alias name Globaladdress
   */
  public String getGlobalAddress() 
  {
    // Plain slot read with no lookup. The slot holds whatever the view object query or a setter
    // put there.
    return (String)getAttributeInternal(GLOBALADDRESS);
  }

  /**Sets <code>value</code> as the attribute value for Globaladdress
   */
  public void setGlobalAddress(String value) 
  {
    setAttributeInternal(GLOBALADDRESS, value);
  }


    /**Gets the attribute value for ItemName, using the alias name ItemName
     */
    public String getItemName() 
    {
        // Null means the item details have not been loaded for this row yet.
        String itemName = (String)getAttributeInternal(ITEMNAME);
        // itemInfo stores an empty string when nothing is found, so after one successful lookup
        // this check fails and later calls skip the query. If the lookup threw, the slot stays
        // null and the next call tries again.
        if(itemName == null)
        {
            // Loads both ItemName and ItemDescription in one query, so a later getItemDescription
            // call usually finds its slot already filled.
            itemInfo();
            // Re-reads the slot because itemInfo writes through populateAttribute and returns
            // nothing.
            itemName = (String)getAttributeInternal(ITEMNAME);
        }
              return itemName;
    }
    
    /**Sets <code>value</code> as the attribute value for ItemName
     */
    public void setItemName(String value) 
    {
                setAttributeInternal(ITEMNAME, value);
    }

    /**Gets the attribute value for Tasktype, using the alias name TaskType
     */
    public String getTaskType() 
    {
                // Plain read. Unlike ItemName, task type is never looked up on demand.
                return (String)getAttributeInternal(TASKTYPE);
    }
    
    /**Sets <code>value</code> as the attribute value for TaskType
     */
    public void setTaskType(String value) 
    {
                setAttributeInternal(TASKTYPE, value);
  }

  public String getResourceType()
  {
    return (String) getAttributeInternal(RESOURCETYPE);
  }

  public void setResourceType(String value)
  {
    setAttributeInternal(RESOURCETYPE,value);
  }

  /**
   * Reads slot 2, independent of getTaskId at slot 1.
   */
  public Number getTaskId1()
  {
    return (Number)getAttributeInternal(TASKID1);
  }

  public void setTaskId1(Number value)
  {
    setAttributeInternal(TASKID1,value);
  }

    /**Gets the attribute value for IncidnetStatus, using the alias name IncidnetStatus
     */
    public String getIncidnetStatus() 
    {
                return (String)getAttributeInternal(INCIDNETSTATUS);
    }
    
    /**Sets <code>value</code> as the attribute value for IncidnetStatus
     */
    public void setIncidnetStatus(String value) 
    {
                setAttributeInternal(INCIDNETSTATUS, value);
  }

  /**Gets the attribute value for IncidentType, using the alias name IncidentType
   */
  public String getIncidentType() 
  {
            return (String)getAttributeInternal(INCIDENTTYPE);
  }
  
  /**Sets <code>value</code> as the attribute value for IncidentType
   */
  public void setIncidentType(String value) 
  {
            setAttributeInternal(INCIDENTTYPE, value);
  }

    /**Gets the attribute value for Severity, using the alias name Severity
     */
    public String getSeverity() 
    {
        // A stored non-null severity, including an empty string, is returned without a query.
        String severity = (String)getAttributeInternal(SEVERITY);
        // Runs before the null check, so TaskId must be set on every call. A null TaskId throws
        // NullPointerException here even when severity is already cached.
        String taskId = this.getTaskId().toString();

    // Only an empty slot triggers the database lookup.
    if(severity == null)
    {   
    // Borrows the JDBC connection of the application module's transaction. Only the statement and
    // result set are closed below, and the connection stays with the transaction.
    CsfPoDashboardAMImpl am = (CsfPoDashboardAMImpl)this.getApplicationModule();
    OADBTransactionImpl transaction = (OADBTransactionImpl)am.getDBTransaction();
    OracleConnection conn = (OracleConnection)transaction.getJdbcConnection();
    OraclePreparedStatement pstmt = null;
    OracleResultSet results = null;
   
    try 
    {
      // Joins the task to its source incident through the task's source object id, then the
      // incident to its severity row, and selects the severity name for the bound task id.
      String query = "Select cis.NAME severity from CS_INCIDENT_SEVERITIES_VL cis, cs_incidents_all_b ciav, jtf_tasks_b jtb " + 
      " where ciav.incident_id = jtb.source_object_id and cis.incident_severity_id = ciav.incident_severity_id and "+
      " cis.INCIDENT_SUBTYPE(+) = 'INC' and jtb.TASK_ID = :1 ";
    
            pstmt = (OraclePreparedStatement)conn.prepareStatement(query);
            // The task id is bound as its string form, taskId, from getTaskId().toString().
            pstmt.setString(1, taskId);
            results = (OracleResultSet)pstmt.executeQuery();
            // Only the first row is read. If there are none, severity stays null.
            if(results.next())
            {
                // If the severity name is null, the toString call throws. The catch below logs it,
                // and the slot is left unchanged.
                severity = results.getString(1).toString();

            }
            // Runs even when no row was found, storing null, so the next getSeverity call queries
            // again. For example, a task with no matching incident queries on every read.
            this.setSeverity(severity);

    } 
    catch(Exception e)
    {
        // Failures are logged only when exception-level logging is enabled, and never rethrown, so
        // callers get null back.
        if( Logger.isEnabled(Logger.EXCEPTION) )
        {
          Logger.out( "{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getSeverity}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class );
          Logger.out(e, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
        }
    } 
    finally
    {
        // The result set is closed before the statement that produced it. Both are null-checked
        // because preparing or executing may have failed before they were assigned.
        try
        {
            if(results != null)
            {
                results.close();

            }
            if (pstmt != null) 
            {
              pstmt.close();

            }
        }
        catch(Exception e)
        {
            if( Logger.isEnabled(Logger.EXCEPTION) )
            {
              Logger.out( "{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getSeverity.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class );
              Logger.out(e, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
            }
        }
    }
    }
     // Returns the cached value, the queried name, or null when the lookup found nothing or
     // failed.
     return severity;

    }
    
    /**Sets <code>value</code> as the attribute value for Severity
     */
    public void setSeverity(String value) 
    {
        setAttributeInternal(SEVERITY, value);
    }

    /**Gets the attribute value for Summary, using the alias name Summary
     */
    public String getSummary() 
    {
                return (String)getAttributeInternal(SUMMARY);
    }
    
    /**Sets <code>value</code> as the attribute value for Summary
     */
    public void setSummary(String value) 
    {
                setAttributeInternal(SUMMARY, value);
    }

    /**Gets the attribute value for RsTimeZone, using the alias name RsTimeZone
     */
    public String getRsTimeZone() 
    {
                return (String)getAttributeInternal(RSTIMEZONE);
    }
    
    /**Sets <code>value</code> as the attribute value for RsTimeZone
     */
    public void setRsTimeZone(String value) 
    {
                setAttributeInternal(RSTIMEZONE, value);
    }

    /**Gets the attribute value for IncidentDate, using the alias name IncidentDate
     */
    public String getIncidentDate() 
    {
                return (String)getAttributeInternal(INCIDENTDATE);
    }
    
    /**Sets <code>value</code> as the attribute value for IncidentDate
     */
    public void setIncidentDate(String value) 
    {
                setAttributeInternal(INCIDENTDATE, value);
    }

    /**Gets the attribute value for ItemDescription, using the alias name ItemDescription
     */
    public String getItemDescription() 
    {
        // Same lazy pattern as getItemName, sharing the itemInfo lookup.
        String itemDescription = (String)getAttributeInternal(ITEMDESCRIPTION);
        if(itemDescription == null)
        {
            // itemInfo also overwrites ItemName, so calling it here refreshes both item slots.
            itemInfo();
            itemDescription = (String)getAttributeInternal(ITEMDESCRIPTION);
        }
                return itemDescription;
    }
    
    /**Sets <code>value</code> as the attribute value for ItemDescription
     */
    public void setItemDescription(String value) 
    {
                setAttributeInternal(ITEMDESCRIPTION, value);
    }


    /**Gets the attribute value for ExpectedResolutionDate, using the alias name ExpectedResolutionDate
     */
    public String getExpectedResolutionDate() 
    {
                return (String)getAttributeInternal(EXPECTEDRESOLUTIONDATE);
    }
    
    /**Sets <code>value</code> as the attribute value for ExpectedResolutionDate
     */
    public void setExpectedResolutionDate(String value) 
    {
                setAttributeInternal(EXPECTEDRESOLUTIONDATE, value);
    }

    /**Gets the attribute value for CurrentSerialNumber, using the alias name CurrentSerialNumber
     */
    public String getCurrentSerialNumber() 
    {
        // Triggers itemInstInfo only when this slot is null. getInstanceNumber and
        // getExternalReference do not trigger it themselves, so they return values from that load
        // only after this getter has run.
        String currentSerialNumber = (String)getAttributeInternal(CURRENTSERIALNUMBER);
        if(currentSerialNumber == null)
        {
            // Fills CurrentSerialNumber, InstanceNumber and ExternalReference together.
            itemInstInfo();
            currentSerialNumber = (String)getAttributeInternal(CURRENTSERIALNUMBER);
        }
              return currentSerialNumber;

    }
    
    /**Sets <code>value</code> as the attribute value for CurrentSerialNumber
     */
    public void setCurrentSerialNumber(String value) 
    {
                setAttributeInternal(CURRENTSERIALNUMBER, value);
    }

    /**Gets the attribute value for RespondByDate, using the alias name RespondByDate
     */
    public String getRespondByDate() 
    {
                return (String)getAttributeInternal(RESPONDBYDATE);
    }
    
    /**Sets <code>value</code> as the attribute value for RespondByDate
     */
    public void setRespondByDate(String value) 
    {
                setAttributeInternal(RESPONDBYDATE, value);
    }

    /**Gets the attribute value for ExternalReference, using the alias name ExternalReference
     */
    public String getExternalReference() 
    {
                return (String)getAttributeInternal(EXTERNALREFERENCE);
    }
    
    /**Sets <code>value</code> as the attribute value for ExternalReference
     */
    public void setExternalReference(String value) 
    {
                setAttributeInternal(EXTERNALREFERENCE, value);
    }

    /**Gets the attribute value for InstanceNumber, using the alias name InstanceNumber
     */
    public String getInstanceNumber() 
    {
                // Plain read. It returns null until getCurrentSerialNumber or another writer has
                // filled the slot.
                return (String)getAttributeInternal(INSTANCENUMBER);
    }
    
    /**Sets <code>value</code> as the attribute value for InstanceNumber
     */
    public void setInstanceNumber(String value) 
    {
                setAttributeInternal(INSTANCENUMBER, value);
    }
    /**Gets the attribute value for PartySiteNumber, using the alias name PartySiteNumber
     */
    public String getPartySiteNumber() 
    {
                // Plain read of slot 65 with no lookup.
                return (String)getAttributeInternal(PARTYSITENUMBER);
    }
    
    /**Sets <code>value</code> as the attribute value for PartySiteNumber
     */
    public void setPartySiteNumber(String value) 
    {
                setAttributeInternal(PARTYSITENUMBER, value);
    }
    /**Gets the attribute value for PartySiteName, using the alias name PartySiteName
     */
    public String getPartySiteName() 
    {
                return (String)getAttributeInternal(PARTYSITENAME);
    }
    
    /**Sets <code>value</code> as the attribute value for PartySiteName
     */
    public void setPartySiteName(String value) 
    {
                setAttributeInternal(PARTYSITENAME, value);
    }
    /**Gets the attribute value for Addressee, using the alias name Addressee
     */
    public String getAddressee() 
    {
                return (String)getAttributeInternal(ADDRESSEE);
    }
    
    /**Sets <code>value</code> as the attribute value for Addressee
     */
    public void setAddressee(String value) 
    {
                setAttributeInternal(ADDRESSEE, value);
    }

  /**Gets the attribute value for Incidentcustomer, using the alias name Incidentcustomer
   */
  public String getIncidentcustomer() 
  {
            // Accessor keeps the lower-case c of Incidentcustomer, which the index dispatch above
            // relies on.
            return (String)getAttributeInternal(INCIDENTCUSTOMER);
  }
  
  /**Sets <code>value</code> as the attribute value for Incidentcustomer
   */
  public void setIncidentcustomer(String value) 
  {
            setAttributeInternal(INCIDENTCUSTOMER, value);
  }

  /**Gets the attribute value for BusinessProcessId, using the alias name BusinessProcessId
   */
  public Number getBusinessProcessId() 
  {
            return (Number)getAttributeInternal(BUSINESSPROCESSID);
  }
  
  /**Sets <code>value</code> as the attribute value for BusinessProcessId
   */
  public void setBusinessProcessId(Number value) 
  {
          setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**Gets the attribute value for ResourceName, using the alias name ResourceName2
   */
  public String getResourceName2() 
  {
            // Reads slot 40, separate from getResourceName at slot 6.
            return (String)getAttributeInternal(RESOURCENAME2);
  }
  
  /**Sets <code>value</code> as the attribute value for ResourceName2
   */
  public void setResourceName2(String value) 
  {
          setAttributeInternal(RESOURCENAME2, value);
  }

  /**
   * Looks up the instance details for the row's incident and writes them with populateAttribute.
   * Errors are logged and swallowed, leaving all three slots as they were.
   */
  private void itemInstInfo()
  {
    CsfPoDashboardAMImpl am = (CsfPoDashboardAMImpl)this.getApplicationModule();
    OADBTransactionImpl transaction = (OADBTransactionImpl)am.getDBTransaction();
    OracleConnection conn = (OracleConnection)transaction.getJdbcConnection();
    OraclePreparedStatement pstmt = null;
    OracleResultSet results = null;
    String currentSerialNumber = null;
    String instanceNumber = null;
    String externalReference = null;
    // Read once before the query. A null incident id matches no row, so all three slots end up as
    // empty strings.
    Number incidentId = this.getIncidentId();
    try 
    {
      // Outer-joins the incident to its item instance through customer_product_id, so an incident
      // without an instance still returns a row. The serial number prefers the instance's value
      // over the incident's, and the external reference prefers the incident's over the
      // instance's.
      String query = "select nvl(cii.serial_number,ciav.current_serial_number) current_serial_number, cii.instance_number instance_number, nvl(ciav.external_reference, cii.external_reference) external_reference from CSI_ITEM_INSTANCES cii, cs_incidents_all_b ciav where cii.instance_id(+) = ciav.customer_product_id and ciav.incident_id = :1";
    
        pstmt = (OraclePreparedStatement)conn.prepareStatement(query);
            
        // Binds the oracle.jbo.domain.Number directly with the Oracle-specific setter, with no
        // string conversion.
        pstmt.setNUMBER(1, incidentId);
        results = (OracleResultSet)pstmt.executeQuery();
        // Only the first row is used, and with no row all three locals stay null.
        if(results.next())
        {
            currentSerialNumber = results.getString(1);
            instanceNumber = results.getString(2);
            externalReference = results.getString(3);

        }
        // Null is replaced by an empty string so the getter's null check does not fire again. For
        // example, an incident with no serial number stores "" and later reads skip the query.
        if(currentSerialNumber != null)
        {
          populateAttribute(CURRENTSERIALNUMBER, currentSerialNumber);

        }
        else
        {
              populateAttribute(CURRENTSERIALNUMBER, "");
        }
        // Same null-to-empty rule for the instance number, which is null whenever the outer join
        // found no instance.
        if(instanceNumber != null)
        {
          populateAttribute(INSTANCENUMBER, instanceNumber);
         
        }
        else
        {
          populateAttribute(INSTANCENUMBER, "");
        }
        // Same null-to-empty rule for the external reference.
        if(externalReference != null)
        {
          populateAttribute(EXTERNALREFERENCE, externalReference);

        }
        else
        {
            populateAttribute(EXTERNALREFERENCE, "");
        }

    } 
    catch(Exception e)
    {
        // On failure no slot is populated, so the lazy getter stays null and retries on its next
        // call.
        if( Logger.isEnabled(Logger.EXCEPTION) )
        {
          Logger.out( "{Class:  CsfPoUnAssignedTaskVORowIMpl  } {ident:" + RCS_ID + "} {method: itemInstInfo}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class );
          Logger.out(e, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
        }
       
    } 
    finally
    {
        // Closes the result set and then the statement, each only if it was created. Close errors
        // are logged and not rethrown.
        try
        {
            if(results != null)
            {
                results.close();

            }
            if (pstmt != null) 
            {
              pstmt.close();

            }
        }
        catch(Exception e)
        {
            if( Logger.isEnabled(Logger.EXCEPTION) )
            {
              Logger.out( "{Class: CsfPoUnAssignedTaskVORowIMpl} {ident:" + RCS_ID + "} {method: itemInstInfo.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class );
              Logger.out(e, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
            }
        }
    }

  }

  /**
   * Looks up the inventory item name and description for the row's incident and stores them with
   * populateAttribute. Both are set to empty strings when nothing is found.
   */
  private void itemInfo()
  {
    CsfPoDashboardAMImpl am = (CsfPoDashboardAMImpl)this.getApplicationModule();
    OADBTransactionImpl transaction = (OADBTransactionImpl)am.getDBTransaction();
    OracleConnection conn = (OracleConnection)transaction.getJdbcConnection();
    OraclePreparedStatement pstmt = null;
    OracleResultSet results = null;
    String itemName = null;
    String itemDescription = null;
    // A null incident id yields no row, so both item slots become empty strings.
    Number incidentId = this.getIncidentId();
    try 
    {
      // Joins the incident's inventory item to the item view. The organisation is the incident's
      // own inventory organisation, or, when that is null, the value of the CS_INV_VALIDATION_ORG
      // profile option.
      String query = "select mskfv.concatenated_segments item_name, mskfv.DESCRIPTION item_description from mtl_system_items_kfv mskfv, cs_incidents_all_b ciav where mskfv.inventory_item_id = ciav.inventory_item_id and mskfv.organization_id(+) = nvl(ciav.inv_organization_id,fnd_profile.value('CS_INV_VALIDATION_ORG')) and ciav.incident_id = :1 ";
    
        pstmt = (OraclePreparedStatement)conn.prepareStatement(query);
            
        // Binds the incident id as a Number domain through the Oracle-specific setter.
        pstmt.setNUMBER(1, incidentId);
        results = (OracleResultSet)pstmt.executeQuery();
        // Reads only the first row returned.
        if(results.next())
        {
            itemName = results.getString(1);
            itemDescription = results.getString(2);
        }
        // Empty string instead of null marks the item as looked up, so getItemName and
        // getItemDescription stop querying for this row.
        if(itemName != null)
        {
          populateAttribute(ITEMNAME, itemName);

        }
        else
        {
          populateAttribute(ITEMNAME, "");
        
        }
        // The description is stored independently, and an item with a null description still gets
        // "" here.
        if(itemDescription != null)
        {
          populateAttribute(ITEMDESCRIPTION, itemDescription);

        }
        else
        {
          populateAttribute(ITEMDESCRIPTION, "");
        }

    } 
    catch(Exception e)
    {
        // Exceptions are logged when enabled and otherwise ignored. Both slots stay null and the
        // lookup reruns on the next getter call.
        if( Logger.isEnabled(Logger.EXCEPTION) )
        {
          Logger.out( "{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: itemInfo}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class );
          Logger.out(e, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
        }
       
    } 
    finally
    {
        // The connection itself is not closed, only the statement resources opened in this method.
        try
        {
            if(results != null)
            {
                results.close();

            }
            if (pstmt != null) 
            {
              pstmt.close();

            }
        }
        catch(Exception e)
        {
            if( Logger.isEnabled(Logger.EXCEPTION) )
            {
              Logger.out( "{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: itemInfo.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class );
              Logger.out(e, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
            }
        }
    }
}

    /**Always returns the switcher case ManualAssignEnabled
     */
    public String getManualAssignSwitcher() 
    {
        // The stored value is read but not returned, so setManualAssignSwitcher has no effect on
        // the result.
        String manualAssign = (String)getAttributeInternal(MANUALASSIGNSWITCHER);
        return "ManualAssignEnabled";
    }
    
    /**Sets <code>value</code> as the attribute value for ManualAssignSwitcher
     */
    public void setManualAssignSwitcher(String value) 
    {
                        // Stores the value in slot 86, which getManualAssignSwitcher does not
                        // return.
                        setAttributeInternal(MANUALASSIGNSWITCHER, value);
    }

    /**Always returns the switcher case ScheduledStartDate
     */
    public String getScheduleStartSwitcher() 
    {
        String scheduledStart = (String)getAttributeInternal(SCHEDULESTARTSWITCHER);
        return "ScheduledStartDate";
    }
    
    /**Sets <code>value</code> as the attribute value for ScheduleStartSwitcher
     */
    public void setScheduleStartSwitcher(String value) 
    {
                        // Stores the value in slot 87. Readers of the switcher still get the fixed
                        // ScheduledStartDate case.
                        setAttributeInternal(SCHEDULESTARTSWITCHER, value);
    }

    /**Always returns the switcher case ScheduledEndDate
     */
    public String getScheduleEndSwitcher() 
    {
        String scheduledEnd = (String)getAttributeInternal(SCHEDULEENDSWITCHER);
        return "ScheduledEndDate";
    }
    
    /**Sets <code>value</code> as the attribute value for ScheduleEndSwitcher
     */
    public void setScheduleEndSwitcher(String value) 
    {
                        // Stores the value in slot 88. getScheduleEndSwitcher still returns its
                        // constant.
                        setAttributeInternal(SCHEDULEENDSWITCHER, value);
    }

    /**Always returns the switcher case csfPoResNameLov1
     */
    public String getResourceSwitcher() 
    {
        String resource = (String)getAttributeInternal(RESOURCESWITCHER);
        return "csfPoResNameLov1";
    }
    
    /**Sets <code>value</code> as the attribute value for ResourceSwitcher
     */
    public void setResourceSwitcher(String value) 
    {
                        // Stores the value in slot 89, independent of the constant that
                        // getResourceSwitcher returns.
                        setAttributeInternal(RESOURCESWITCHER, value);
    }

    /**Gets the attribute value for City, using the alias name City
     */
    public String getCity() 
    {
                // Plain read of slot 68, separate from IncidentCity at slot 14.
                return (String)getAttributeInternal(CITY);
    }
    
    /**Sets <code>value</code> as the attribute value for City
     */
    public void setCity(String value) 
    {
                setAttributeInternal(CITY, value);
    }
    /**Gets the attribute value for SourceObjectId, using the alias name SourceObjectId2
     */
    public Number getSourceObjectId2() 
    {
                // Reads slot 12, distinct from getSourceObjectId at slot 3. Each has its own
                // setter and dispatch case.
                return (Number)getAttributeInternal(SOURCEOBJECTID2);
    }
    
    /**Sets <code>value</code> as the attribute value for SourceObjectId2
     */
    public void setSourceObjectId2(Number value) 
    {
                // Writes only slot 12. SourceObjectId at slot 3 is unchanged.
                setAttributeInternal(SOURCEOBJECTID2, value);
    }

}
