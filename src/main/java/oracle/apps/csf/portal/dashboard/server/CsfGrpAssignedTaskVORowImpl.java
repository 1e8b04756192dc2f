/*
 * Backs each row of a task-assignment view: every attribute lives in an indexed slot of the row,
 * read and written through typed getters and setters that call getAttributeInternal and
 * setAttributeInternal. The framework reaches those accessors by index through
 * getAttrInvokeAccessor and setAttrInvokeAccessor, so each index constant must equal its
 * attribute's position in the view definition. Most getters return the stored slot unchanged. The
 * switcher getters return fixed names, or a name chosen by function checks on the application
 * module. Severity, item name and description, serial number, instance number and external
 * reference are fetched on first use by JDBC queries on the transaction's connection and written
 * back into the row, so later reads skip the database.
 */
package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Extends OAViewRowImpl, which owns the attribute storage. The query helpers reach the database by
 * casting getApplicationModule() to CsfPoDashboardAMImpl and its transaction to
 * OADBTransactionImpl, so a row used under any other application module type fails with
 * ClassCastException on the first lazy read.
 */
public class CsfGrpAssignedTaskVORowImpl extends OAViewRowImpl 
{
  /**
   * Index constants run from 0 to 89 with no gaps, but they are declared out of numeric order
   * across the class. Both switch dispatchers use them as case labels, so two constants sharing a
   * value would stop the class from compiling.
   */
  public static final int TASKASSIGNMENTID = 0;
  
  /**
   * Passed as the ident field in every exception log line written by the query helpers, and
   * registered with VersionInfo when the class loads.
   */
  public static final String RCS_ID="$Header: CsfGrpAssignedTaskVORowImpl.java 120.0.12020000.4 2017/03/24 06:11:38 devuser noship $";
  /**
   * Initializing this static field calls recordClassVersion once, at class load, with RCS_ID and
   * the package name; the boolean it returns is not read anywhere in this class.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");
  
  /**
   * Used as the class label in the log lines of getSeverity and itemInfo. itemInstInfo writes its
   * own literal label instead of this constant.
   */
  public static final String CLASS_NAME="oracle.apps.csf.portal.dashboard.server.CsfGrpAssignedTaskVORowImpl";
  
  /**
   * Does no setup of its own; all attribute state is held by the superclass and filled by the
   * framework or by the setters and populate calls below.
   */
  public CsfGrpAssignedTaskVORowImpl() {
  }

  public TaskEOImpl getTaskEO()
  {
    // Entity usage 0 is the first entity this view row is based on. The cast throws
    // ClassCastException if that usage is not a TaskEOImpl, so reordering entity usages in the
    // view definition breaks this method.
    return (TaskEOImpl)getEntity(0);
  }

/**Gets the attribute value for the calculated attribute TaskAssignmentId
     * @return the TaskAssignmentId
     */
    public String getTaskAssignmentId() {
        // Every plain getter in this class follows this pattern. The cast assumes the slot's
        // declared type, so changing an attribute's type in the view definition without changing
        // its getter shows up at run time as a ClassCastException.
        return (String)getAttributeInternal(TASKASSIGNMENTID);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute TaskAssignmentId
     * @param value value to set the TaskAssignmentId
     */
    public void setTaskAssignmentId(String value) {
        // Writing through setAttributeInternal rather than setAttribute means this setter does not
        // re-enter setAttrInvokeAccessor, which itself calls this setter for index 0. Every setter
        // in the class relies on the same split.
        setAttributeInternal(TASKASSIGNMENTID, value);
    }

    /**
     * TaskId sits at index 1, and getSeverity reads it to bind the task id in its severity query.
     */
    public static final int TASKID = 1;
    
  /**
   * 
   * @return TaskId
   */
  public oracle.jbo.domain.Number getTaskId() {
    // getSeverity calls toString on this value, so a row whose TaskId is null raises a
    // NullPointerException there, even when a severity is already cached.
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
  }

  /**
   * 
   * @param value value to set the  TaskId
   */
  public void setTaskId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TASKID, value);
  }

    /**
     * Declared here but numbered 73, near the end of the index range; its position in the source
     * has no bearing on its position in the view.
     */
    public static final int INCIDENTID = 73;
    
  /**
   * 
   * @return IncidentId
   */
  public oracle.jbo.domain.Number getIncidentId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTID);
  }

  /**
   * 
   * @param value value to set the  IncidentId
   */
  public void setIncidentId(oracle.jbo.domain.Number value) {
    setAttributeInternal(INCIDENTID, value);
  }

    public static final int RESOURCETYPECODE = 4;
    
  /**
   * 
   * @return ResourceTypeCode
   */
  public String getResourceTypeCode() {
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }

  /**
   * @param value value to set the  ResourceTypeCode
   */
  public void setResourceTypeCode(String value) {
    setAttributeInternal(RESOURCETYPECODE, value);
  }

    /**
     * ResourceId is typed String here, while the other id attributes in this row are
     * oracle.jbo.domain.Number.
     */
    public static final int RESOURCEID = 5;
    
  /**
   * 
   * @return ResourceId
   */
  public String getResourceId() {
    // Returns the stored string as is. Nothing in this class converts it to a number or checks it
    // against ResourceTypeCode at index 4.
    return (String)getAttributeInternal(RESOURCEID);
  }

  /**
   * 
   * @param value value to set the  ResourceId
   */
  public void setResourceId(String value) {
    setAttributeInternal(RESOURCEID, value);
  }

    /**
     * ResourceName (6), RscName (7) and ResourceName2 (40) are three independent slots. No method
     * here copies or derives one from another.
     */
    public static final int RESOURCENAME = 6;
    
  /**
   * 
   * @return ResourceName
   */
  public String getResourceName() {
    return (String)getAttributeInternal(RESOURCENAME);
  }

  /**
   * 
   * @param value value to set the  ResourceName
   */
  public void setResourceName(String value) {
    setAttributeInternal(RESOURCENAME, value);
  }

    public static final int RSCNAME = 7;
    
  /**
   * 
   * @return RscName
   */
  public String getRscName() {
    return (String)getAttributeInternal(RSCNAME);
  }

  /**
   * 
   * @param value value to set the  RscName
   */
  public void setRscName(String value) {
    setAttributeInternal(RSCNAME, value);
  }

    /**
     * The item queries do not read this slot: itemInfo joins the incident's own inventory_item_id
     * in the database. Changing InventoryItemId therefore does not change ItemName or
     * ItemDescription.
     */
    public static final int INVENTORYITEMID = 8;
    
  /**
   * 
   * @return InventoryItemId
   */
  public oracle.jbo.domain.Number getInventoryItemId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * 
   * @param value value to set the  InventoryItemId
   */
  public void setInventoryItemId(oracle.jbo.domain.Number value) {
    setAttributeInternal(INVENTORYITEMID, value);
  }

    /**
     * TaskNumber is a String slot at index 10, separate from the numeric TaskId at index 1.
     */
    public static final int TASKNUMBER = 10;
    
  /**
   * 
   * @return TaskNumber
   */
  public String getTaskNumber() {
    return (String)getAttributeInternal(TASKNUMBER);
  }

  /**
   * 
   * @param value value to set the  TaskNumber
   */
  public void setTaskNumber(String value) {
    setAttributeInternal(TASKNUMBER, value);
  }

    public static final int TASKSTATUSID = 11;
    
  /**
   * 
   * @return TaskStatusId
   */
  public oracle.jbo.domain.Number getTaskStatusId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKSTATUSID);
  }

  /**
   * 
   * @param value value to set the  TaskStatusId
   */
  public void setTaskStatusId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TASKSTATUSID, value);
  }
  /**
   * SourceObjectId at index 3 is bound as the incident_id in both itemInfo and itemInstInfo. Those
   * item attributes are derived from whatever value this slot holds when the helpers first run.
   */
  public static final int SOURCEOBJECTID = 3;


/**
 * 
 * @return SourceObjectId
 */
public oracle.jbo.domain.Number getSourceObjectId() {
    // Both item helpers read this value only on the run that fills their attributes. After
    // ItemName or CurrentSerialNumber is cached, a new SourceObjectId does not cause a re-query.
    return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
  }

  /**
   * 
   * @param value value to set the  SourceObjectId
   */
  public void setSourceObjectId(oracle.jbo.domain.Number value) {
    setAttributeInternal(SOURCEOBJECTID, value);
  }
    /**
     * IncidentAddress (13), Taskaddress (16) and GlobalAddress (69) are separate stored slots;
     * none is computed from the others.
     */
    public static final int INCIDENTADDRESS = 13;
        
  /**
   * 
   * @return IncidentAddress
   */
  public String getIncidentAddress() {
    return (String)getAttributeInternal(INCIDENTADDRESS);
  }

  /**
   * 
   * @param value value to set the  IncidentAddress
   */
  public void setIncidentAddress(String value) {
    setAttributeInternal(INCIDENTADDRESS, value);
  }

    /**
     * IncidentCity at 14 is independent of City at 68; each getter returns only its own slot.
     */
    public static final int INCIDENTCITY = 14;
    
  /**
   * 
   * @return IncidentCity
   */
  public String getIncidentCity() {
    return (String)getAttributeInternal(INCIDENTCITY);
  }

  /**
   * 
   * @param value value to set the  IncidentCity
   */
  public void setIncidentCity(String value) {
    setAttributeInternal(INCIDENTCITY, value);
  }

    /**
     * PartsNeeded is held as a String. No method here interprets it as a flag or a count.
     */
    public static final int PARTSNEEDED = 15;
        
  /**
   * 
   * @return PartsNeeded
   */
  public String getPartsNeeded() {
    return (String)getAttributeInternal(PARTSNEEDED);
  }

  /**
   * 
   * @param value value to set the  PartsNeeded
   */
  public void setPartsNeeded(String value) {
    setAttributeInternal(PARTSNEEDED, value);
  }

    public static final int TASKADDRESS = 16;
    
  /**
   * 
   * @return Taskaddress
   */
  public String getTaskaddress() {
    return (String)getAttributeInternal(TASKADDRESS);
  }

  /**
   * 
   * @param value value to set the  Taskaddress
   */
  public void setTaskaddress(String value) {
    setAttributeInternal(TASKADDRESS, value);
  }

    /**
     * ScheduledStartDate holds an oracle.jbo.domain.Date. Schstartdate at index 30 is a separate
     * String slot, and neither is derived from the other.
     */
    public static final int SCHEDULEDSTARTDATE = 17;
    
  /**
   * 
   * @return ScheduledStartDate
   */
  public Date getScheduledStartDate() {
    return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
  }

  /**
   * 
   * @param value value to set the  ScheduledStartDate
   */
  public void setScheduledStartDate(Date value) {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

    /**
     * ScheduledEndDate and the String Schenddate at 31 are likewise independent.
     * getScheduleEndSwitcher returns a name that matches this attribute's name, not its value.
     */
    public static final int SCHEDULEDENDDATE = 18;
    
  /**
   * 
   * @return ScheduledEndDate
   */
  public Date getScheduledEndDate() {
    return (Date)getAttributeInternal(SCHEDULEDENDDATE);
  }

  /**
   * 
   * @param value value to set the  ScheduledEndDate
   */
  public void setScheduledEndDate(Date value) {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }

    /**
     * AssignmentStatusId is stored as a String, and AssignmentStatus at index 34 is a separate
     * slot; nothing here maps one to the other.
     */
    public static final int ASSIGNMENTSTATUSID = 19;
    
  /**
   * 
   * @return AssignmentStatusId
   */
  public String getAssignmentStatusId() {
    return (String)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  /**
   * 
   * @param value value to set the  AssignmentStatusId
   */
  public void setAssignmentStatusId(String value) {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

    public static final int ASSIGNEEROLE = 20;
    
  /**
   * 
   * @return AssigneeRole
   */
  public String getAssigneeRole() {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  /**
   * 
   * @param value value to set the  AssigneeRole
   */
  public void setAssigneeRole(String value) {
    setAttributeInternal(ASSIGNEEROLE, value);
  }

    public static final int SOURCEOBJECTTYPECODE = 21;
    
  /**
   * 
   * @return SourceObjectTypeCode
   */
  public String getSourceObjectTypeCode() {
    return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  /**
   * 
   * @param value value to set the  SourceObjectTypeCode
   */
  public void setSourceObjectTypeCode(String value) {
    setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

    /**
     * PlannedStartDate and PlannedEndDate, at indexes 22 and 23, are plain Date slots with no
     * checks on their order.
     */
    public static final int PLANNEDSTARTDATE = 22;
    
  /**
   * 
   * @return PlannedStartDate
   */
  public Date getPlannedStartDate() {
    return (Date)getAttributeInternal(PLANNEDSTARTDATE);
  }

  /**
   * 
   * @param value value to set the  PlannedStartDate
   */
  public void setPlannedStartDate(Date value) {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

    public static final int PLANNEDENDDATE = 23;
    
  /**
   * 
   * @return PlannedEndDate
   */
  public Date getPlannedEndDate() {
    return (Date)getAttributeInternal(PLANNEDENDDATE);
  }

  /**
   * 
   * @param value value to set the  PlannedEndDate
   */
  public void setPlannedEndDate(Date value) {
    setAttributeInternal(PLANNEDENDDATE, value);
  }

    /**
     * TaskTypeId (25) is numeric, while TaskType (9) is a separate String slot.
     */
    public static final int TASKTYPEID = 25;
    
  /**
   * 
   * @return TaskTypeId
   */
  public oracle.jbo.domain.Number getTaskTypeId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKTYPEID);
  }

  /**
   * 
   * @param value value to set the  TaskTypeId
   */
  public void setTaskTypeId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TASKTYPEID, value);
  }

    public static final int TASKPRIORITYID = 26;
    
  /**
   * 
   * @return TaskPriorityId
   */
  public oracle.jbo.domain.Number getTaskPriorityId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKPRIORITYID);
  }

  /**
   * 
   * @param value value to set the  TaskPriorityId
   */
  public void setTaskPriorityId(oracle.jbo.domain.Number value) {
    setAttributeInternal(TASKPRIORITYID, value);
  }

    /**
     * IncidentSeverityId at 27 is stored only. getSeverity finds the severity name through its own
     * join on the task id and does not read this id.
     */
    public static final int INCIDENTSEVERITYID = 27;
    
  /**
   * 
   * @return IncidentSeverityId
   */
  public oracle.jbo.domain.Number getIncidentSeverityId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTSEVERITYID);
  }

  /**
   * 
   * @param value value to set the  IncidentSeverityId
   */
  public void setIncidentSeverityId(oracle.jbo.domain.Number value) {
    setAttributeInternal(INCIDENTSEVERITYID, value);
  }

    public static final int SOURCEOBJECTNAME = 28;
    
  /**
   * 
   * @return SourceObjectName
   */
  public String getSourceObjectName() {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  /**
   * 
   * @param value value to set the  SourceObjectName
   */
  public void setSourceObjectName(String value) {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }

    public static final int PARTYNAME = 29;
    
  /**
   * 
   * @return PartyName
   */
  public String getPartyName() {
    return (String)getAttributeInternal(PARTYNAME);
  }

  /**
   * 
   * @param value value to set the  PartyName
   */
  public void setPartyName(String value) {
    setAttributeInternal(PARTYNAME, value);
  }

    /**
     * Schstartdate is typed String, so any date formatting happens before the value reaches the
     * row.
     */
    public static final int SCHSTARTDATE = 30;
    
  /**
   * 
   * @return Schstartdate
   */
  public String getSchstartdate() {
    return (String)getAttributeInternal(SCHSTARTDATE);
  }

  /**
   * 
   * @param value value to set the  Schstartdate
   */
  public void setSchstartdate(String value) {
    setAttributeInternal(SCHSTARTDATE, value);
  }

    public static final int SCHENDDATE = 31;
    
  /**
   * 
   * @return Schenddate
   */
  public String getSchenddate() {
    return (String)getAttributeInternal(SCHENDDATE);
  }

  /**
   * 
   * @param value value to set the  Schenddate
   */
  public void setSchenddate(String value) {
    setAttributeInternal(SCHENDDATE, value);
  }

    /**
     * ConcPlannedEffort is kept as a String; no arithmetic is done on it here.
     */
    public static final int CONCPLANNEDEFFORT = 32;
    
  /**
   * 
   * @return ConcPlannedEffort
   */
  public String getConcPlannedEffort() {
    return (String)getAttributeInternal(CONCPLANNEDEFFORT);
  }

  /**
   * 
   * @param value value to set the  ConcPlannedEffort
   */
  public void setConcPlannedEffort(String value) {
    setAttributeInternal(CONCPLANNEDEFFORT, value);
  }

    public static final int ESCALATIONLEVEL = 33;
    
  /**
   * 
   * @return EscalationLevel
   */
  public String getEscalationLevel() {
    return (String)getAttributeInternal(ESCALATIONLEVEL);
  }

  /**
   * 
   * @param value value to set the  EscalationLevel
   */
  public void setEscalationLevel(String value) {
    setAttributeInternal(ESCALATIONLEVEL, value);
  }

    public static final int ASSIGNMENTSTATUS = 34;
        
  /**
   * 
   * @return AssignmentStatus
   */
  public String getAssignmentStatus() {
    return (String)getAttributeInternal(ASSIGNMENTSTATUS);
  }

  /**
   * 
   * @param value value to set the  AssignmentStatus
   */
  public void setAssignmentStatus(String value) {
    setAttributeInternal(ASSIGNMENTSTATUS, value);
  }

    public static final int CONTACTCOMMUNICATIONPREF = 35;
        
  /**
   * 
   * @return ContactCommunicationPref
   */
  public String getContactCommunicationPref() {
    return (String)getAttributeInternal(CONTACTCOMMUNICATIONPREF);
  }

  /**
   * @param value value to set the  ContactCommunicationPref
   */
  public void setContactCommunicationPref(String value) {
    setAttributeInternal(CONTACTCOMMUNICATIONPREF, value);
  }

    public static final int CONTACTNAME = 36;
    
  /**
   * 
   * @return ContactName
   */
  public String getContactName() {
    return (String)getAttributeInternal(CONTACTNAME);
  }

  /**
   * 
   * @param value value to set the  ContactName
   */
  public void setContactName(String value) {
    setAttributeInternal(CONTACTNAME, value);
  }

    /**
     * CustomerProductId is stored only. itemInstInfo joins on the incident's customer_product_id
     * column in the database, not on this attribute.
     */
    public static final int CUSTOMERPRODUCTID = 37;
        
  /**
   * 
   * @return CustomerProductId
   */
  public oracle.jbo.domain.Number getCustomerProductId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERPRODUCTID);
  }

  /**
   * 
   * @param value value to set the  CustomerProductId
   */
  public void setCustomerProductId(oracle.jbo.domain.Number value) {
    setAttributeInternal(CUSTOMERPRODUCTID, value);
  }

    public static final int STATE = 38;
    
  /**
   * 
   * @return State
   */
  public String getState() {
    return (String)getAttributeInternal(STATE);
  }

  /**
   * 
   * @param value value to set the  State
   */
  public void setState(String value) {
    setAttributeInternal(STATE, value);
  }



    public static final int DEBRIEFNUMBER = 41;
    
  /**
   * @return DebriefNumber
   */
  public String getDebriefNumber() {
    return (String)getAttributeInternal(DEBRIEFNUMBER);
  }

  /**
   * @param value value to set the  DebriefNumber
   */
  public void setDebriefNumber(String value) {
    setAttributeInternal(DEBRIEFNUMBER, value);
  }

    /**
     * Indexes 43 to 47 hold five status flags as Strings. No method here reads, checks or derives
     * them.
     */
    public static final int ASSIGNEDFLAG = 43;
        
  /**
   *  
   * @return AssignedFlag
   */
  public String getAssignedFlag() {
    return (String)getAttributeInternal(ASSIGNEDFLAG);
  }

  /**
   * 
   * @param value value to set the  AssignedFlag
   */
  public void setAssignedFlag(String value) {
    setAttributeInternal(ASSIGNEDFLAG, value);
  }

    public static final int COMPLETEDFLAG = 44;
    
  /**
   * 
   * @return CompletedFlag
   */
  public String getCompletedFlag() {
    return (String)getAttributeInternal(COMPLETEDFLAG);
  }

  /**
   * 
   * @param value value to set the  CompletedFlag
   */
  public void setCompletedFlag(String value) {
    setAttributeInternal(COMPLETEDFLAG, value);
  }

    public static final int CANCELLEDFLAG = 45;
    
  /**
   * 
   * @return CancelledFlag
   */
  public String getCancelledFlag() {
    return (String)getAttributeInternal(CANCELLEDFLAG);
  }

  /**
   * @param value value to set the  CancelledFlag
   */
  public void setCancelledFlag(String value) {
    setAttributeInternal(CANCELLEDFLAG, value);
  }

    public static final int CLOSEDFLAG = 46;
    
  /**
   * 
   * @return ClosedFlag
   */
  public String getClosedFlag() {
    return (String)getAttributeInternal(CLOSEDFLAG);
  }

  /**
   * 
   * @param value value to set the  ClosedFlag
   */
  public void setClosedFlag(String value) {
    setAttributeInternal(CLOSEDFLAG, value);
  }

    public static final int REJECTEDFLAG = 47;    
        
  /**
   * 
   * @return RejectedFlag
   */
  public String getRejectedFlag() {
    return (String)getAttributeInternal(REJECTEDFLAG);
  }

  /**
   * 
   * @param value value to set the  RejectedFlag
   */
  public void setRejectedFlag(String value) {
    setAttributeInternal(REJECTEDFLAG, value);
  }

    /**
     * DetailsSelected is a plain String slot at 48 with no logic attached.
     */
    public static final int DETAILSSELECTED = 48;
    
  /**
   * 
   * @return DetailsSelected
   */
  public String getDetailsSelected() {
    return (String)getAttributeInternal(DETAILSSELECTED);
  }

  /**
   * 
   * @param value value to set the  DetailsSelected
   */
  public void setDetailsSelected(String value) {
    setAttributeInternal(DETAILSSELECTED, value);
  }

    public static final int CUSTOMERID = 49;
        
  /**
   * 
   * @return CustomerId
   */
  public oracle.jbo.domain.Number getCustomerId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * 
   * @param value value to set the  CustomerId
   */
  public void setCustomerId(oracle.jbo.domain.Number value) {
    setAttributeInternal(CUSTOMERID, value);
  }

    public static final int ADDRESSID = 50;    
        
  /**
   * 
   * @return AddressId
   */
  public oracle.jbo.domain.Number getAddressId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
  }

  /**
   * 
   * @param value value to set the  AddressId
   */
  public void setAddressId(oracle.jbo.domain.Number value) {
    setAttributeInternal(ADDRESSID, value);
  }

    /**
     * The slot name is spelled as it stands. Unlike the other switchers, its getter returns the
     * stored value unchanged.
     */
    public static final int CSFTASKASSINGSTATSWITCHER = 51;    
    
  /**
   * @return CsfTaskAssignStatusIconSwitcher
   */
  public String getCsftaskassingstatswitcher() {
    return (String)getAttributeInternal(CSFTASKASSINGSTATSWITCHER);
  }

  /**
   * @param value value to set the  CsfTaskAssignStatusIconSwitcher
   */
  public void setCsftaskassingstatswitcher(String value) {
    setAttributeInternal(CSFTASKASSINGSTATSWITCHER, value);
  }

    /**
     * Index 52. The getter for this slot computes its answer rather than returning the stored
     * value.
     */
    public static final int CSFDEBRIEFICONSWITCHER = 52;
    
  /**
   * 
   * @return CsfDebriefIconSwitcher
   */
  public String getCsfdebrieficonswitcher() {
    // The stored slot is read, but the value returned depends only on the application module and
    // the two function checks below.
    String csfdebrieficonswitcher =
      (String)getAttributeInternal(CSFDEBRIEFICONSWITCHER);
    // This is the default result whenever the application module is null or neither function test
    // succeeds.
    String returnvalue="CsfDebriefIconDisabled";
    OAApplicationModuleImpl am =
      (OAApplicationModuleImpl)getApplicationModule();
    // testFunction asks whether the current user may access the named function. For example, a
    // user with only CSF_THIRD_PARTY_TECH_PORTAL gets CsfDebriefIconEnabled, and a user with
    // neither function gets CsfDebriefIconDisabled. The null check keeps a row with no application
    // module from failing and gives it the disabled name.
    if (am != null &&
        (am.testFunction("CSF_PO_SUP_REP") || am.testFunction("CSF_THIRD_PARTY_TECH_PORTAL")))
      returnvalue="CsfDebriefIconEnabled";   
  return returnvalue;
  }

  /**
   * 
   * @param value value to set the  CsfDebriefIconSwitcher
   */
  public void setCsfdebrieficonswitcher(String value) {
    // The value is written to slot 52, but getCsfdebrieficonswitcher does not return it, so a read
    // through the getter or through getAttribute never reflects this call.
    setAttributeInternal(CSFDEBRIEFICONSWITCHER, value);
  }

    public static final int PURCHASEORDERNUM = 53;    
        
  /**
   * 
   * @return PurchaseOrderNum
   */
  public String getPurchaseOrderNum() {
    return (String)getAttributeInternal(PURCHASEORDERNUM);
  }

  /**
   * @param value value to set the  PurchaseOrderNum
   */
  public void setPurchaseOrderNum(String value) {
    setAttributeInternal(PURCHASEORDERNUM, value);
  }

    public static final int CONTRACTNUMBER = 57;
    
  /**
   * 
   * @return ContractNumber
   */
  public String getContractNumber() {
    return (String)getAttributeInternal(CONTRACTNUMBER);
  }

  /**
   * 
   * @param value value to set the  ContractNumber
   */
  public void setContractNumber(String value) {
    setAttributeInternal(CONTRACTNUMBER, value);
  }

    public static final int INCIDENTLOCATIONTYPE = 58;        
    
  /**
   * 
   * @return IncidentLocationType
   */
  public String getIncidentLocationType() {
    return (String)getAttributeInternal(INCIDENTLOCATIONTYPE);
  }

  /**
   * @param value value to set the  IncidentLocationType
   */
  public void setIncidentLocationType(String value) {
    setAttributeInternal(INCIDENTLOCATIONTYPE, value);
  }

    public static final int LOCATIONID = 59;    
    
  /**
   * 
   * @return LocationId
   */
  public oracle.jbo.domain.Number getLocationId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(LOCATIONID);
  }

  /**
   * 
   * @param value value to set the  LocationId
   */
  public void setLocationId(oracle.jbo.domain.Number value) {
    setAttributeInternal(LOCATIONID, value);
  }

    /**
     * ContractNumberEnabled and ContractLinkEnabled, at 60 and 61, are Number slots. Nothing here
     * turns them into booleans or tests their values.
     */
    public static final int CONTRACTNUMBERENABLED = 60;        
  
  /**
   * 
   * @return Contractnumberenabled
   */
  public oracle.jbo.domain.Number getContractnumberenabled() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CONTRACTNUMBERENABLED);
  }

  /**
   * @param value value to set the  Contractnumberenabled
   */
  public void setContractnumberenabled(oracle.jbo.domain.Number value) {
    setAttributeInternal(CONTRACTNUMBERENABLED, value);
  }

    public static final int CONTRACTLINKENABLED = 61;    
    
  /**
   * 
   * @return Contractlinkenabled
   */
  public oracle.jbo.domain.Number getContractlinkenabled() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CONTRACTLINKENABLED);
  }

  /**
   * 
   * @param value value to set the  Contractlinkenabled
   */
  public void setContractlinkenabled(oracle.jbo.domain.Number value) {
    setAttributeInternal(CONTRACTLINKENABLED, value);
  }

    /**
     * ContractId (62) and ContractServiceId (63) are separate numeric slots, and neither is
     * checked against ContractNumber at index 57.
     */
    public static final int CONTRACTID = 62;
    
  /**
   * 
   * @return ContractId
   */
  public oracle.jbo.domain.Number getContractId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CONTRACTID);
  }

  /**
   * 
   * @param value value to set the  ContractId
   */
  public void setContractId(oracle.jbo.domain.Number value) {
    setAttributeInternal(CONTRACTID, value);
  }

    public static final int CONTRACTSERVICEID = 63;        
    
  /**
   * @return ContractServiceId
   */
  public oracle.jbo.domain.Number getContractServiceId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(CONTRACTSERVICEID);
  }

  /**
   * 
   * @param value value to set the  ContractServiceId
   */
  public void setContractServiceId(oracle.jbo.domain.Number value) {
    setAttributeInternal(CONTRACTSERVICEID, value);
  }

    public static final int RESOLUTIONCODE = 64;        
    
  /**
   * 
   * @return ResolutionCode
   */
  public String getResolutionCode() {
    return (String)getAttributeInternal(RESOLUTIONCODE);
  }

  /**
   * 
   * @param value value to set the  ResolutionCode
   */
  public void setResolutionCode(String value) {
    setAttributeInternal(RESOLUTIONCODE, value);
  }

    /**
     * Tskagnovn is a String at 70, while Tskovn at 71 and ObjectVersionNumber at 72 are Numbers.
     * All three are plain stored slots.
     */
    public static final int TSKAGNOVN = 70;            
  
  /**
   * 
   * @return Tskagnovn
   */
  public String getTskagnovn() {
    return (String)getAttributeInternal(TSKAGNOVN);
  }

  /**
   * 
   * @param value value to set the  Tskagnovn
   */
  public void setTskagnovn(String value) {
    setAttributeInternal(TSKAGNOVN, value);
  }

    public static final int TSKOVN = 71;    
  
  /**
   * 
   * @return Tskovn
   */
  public oracle.jbo.domain.Number getTskovn() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TSKOVN);
  }

  /**
   * 
   * @param value value to set the  Tskovn
   */
  public void setTskovn(oracle.jbo.domain.Number value) {
    setAttributeInternal(TSKOVN, value);
  }

    /**
     * Index 72. It is only read and written here; no method in this class compares or increments
     * it.
     */
    public static final int OBJECTVERSIONNUMBER = 72;            
    
  /**
   * 
   * @return ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber() {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * 
   * @param value value to set the  ObjectVersionNumber
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }    
    

  /**
   *     
   * Returns the value for the attribute by invoking its accessor method.
   * @param attrDef the attribute definition.
   *  
   */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef)
        throws Exception {
        // The framework routes index-based reads such as getAttribute(int) here, so each case must
        // call the getter for the same index. This is also why derived getters take effect for
        // generic reads. For example, index 76 calls getSeverity, which may run a query, and index
        // 52 returns the computed debrief name instead of the stored slot.
        switch (index) {
        case TASKASSIGNMENTID:
            return getTaskAssignmentId();
        case TASKID:
            return getTaskId();
        // TaskId1 at 2 is a separate slot from TaskId at 1. Swapping these two cases would return
        // one attribute's value under the other's index.
        case TASKID1:
            return getTaskId1();
        case SOURCEOBJECTID:
            return getSourceObjectId();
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
        case TASKTYPE:
            return getTaskType();
        case TASKNUMBER:
            return getTaskNumber();
        case TASKSTATUSID:
            return getTaskStatusId();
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
            // Because this case goes through the computed getter, a generic read of index 52
            // returns CsfDebriefIconEnabled or CsfDebriefIconDisabled, never the stored value.
            return getCsfdebrieficonswitcher();
        case PURCHASEORDERNUM:
            return getPurchaseOrderNum();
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
        case INCIDENTID:
            return getIncidentId();
        case SCHEDULEICONSWITCHER:
            // The schedule icon switcher returns a constant, so a generic read of index 74 is
            // always CsfScheduleEnabled.
            return getScheduleIconSwitcher();
        case ITEMNAME:
            // A generic read of ItemName may trigger itemInfo, which also fills ItemDescription in
            // the same pass.
            return getItemName();   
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
            // Reading index 82 may run itemInstInfo, which also fills InstanceNumber and
            // ExternalReference.
            return getCurrentSerialNumber();   
        case RESPONDBYDATE:
            return getRespondByDate();   
        case EXTERNALREFERENCE:
            // Each generic read of ExternalReference calls itemInstInfo. The helper returns at
            // once once a row has been found, but queries again while no row has been found.
            return getExternalReference();
        case INSTANCENUMBER:
            // InstanceNumber has no lazy load of its own; it returns null until
            // getCurrentSerialNumber or getExternalReference has run itemInstInfo.
            return getInstanceNumber();
        case MANUALASSIGNSWITCHER:
            return getManualAssignSwitcher();
        case SCHEDULESTARTSWITCHER:
            return getScheduleStartSwitcher();
        case SCHEDULEENDSWITCHER:
            return getScheduleEndSwitcher();
        case RESOURCESWITCHER:
            return getResourceSwitcher();
        default:
            // Indexes with no case here fall through to the superclass.
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     *     
     * Sets the value for the attribute by invoking its accessor method.
     * ExpectedResolutionDate has no case here and is handled by the superclass.
     * @param attrDef the attribute definition.
     *  
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Each case casts the incoming Object to the setter's parameter type, so a value of the
        // wrong class throws ClassCastException. For example, passing a String for index 1 fails
        // at the Number cast before anything is stored.
        switch (index) {
            case TASKASSIGNMENTID:
                setTaskAssignmentId((String)value);
                return;
            case TASKID:
                setTaskId((oracle.jbo.domain.Number)value);
                return;
            case TASKID1:
                setTaskId1((oracle.jbo.domain.Number)value);
                return;
            case SOURCEOBJECTID:
                setSourceObjectId((oracle.jbo.domain.Number)value);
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
                setInventoryItemId((oracle.jbo.domain.Number)value);
                return;
            case TASKTYPE:
                setTaskType((String)value);
                return;
            case TASKNUMBER:
                setTaskNumber((String)value);
                return;
            case TASKSTATUSID:
                setTaskStatusId((oracle.jbo.domain.Number)value);
                return;
            case SOURCEOBJECTID2:
                setSourceObjectId2((oracle.jbo.domain.Number)value);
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
                setScheduledStartDate((Date)value);
                return;
            case SCHEDULEDENDDATE:
                setScheduledEndDate((Date)value);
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
                setPlannedStartDate((Date)value);
                return;
            case PLANNEDENDDATE:
                setPlannedEndDate((Date)value);
                return;
            case SUBJECT:
                setSubject((String)value);
                return;
            case TASKTYPEID:
                setTaskTypeId((oracle.jbo.domain.Number)value);
                return;
            case TASKPRIORITYID:
                setTaskPriorityId((oracle.jbo.domain.Number)value);
                return;
            case INCIDENTSEVERITYID:
                setIncidentSeverityId((oracle.jbo.domain.Number)value);
                return;
            case SOURCEOBJECTNAME:
                setSourceObjectName((String)value);
                return;
            case PARTYNAME:
                setPartyName((String)value);
                return;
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
                setCustomerProductId((oracle.jbo.domain.Number)value);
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
                setCustomerId((oracle.jbo.domain.Number)value);
                return;
            case ADDRESSID:
                setAddressId((oracle.jbo.domain.Number)value);
                return;
            case CSFTASKASSINGSTATSWITCHER:
                setCsftaskassingstatswitcher((String)value);
                return;
            case CSFDEBRIEFICONSWITCHER:
                // The value reaches slot 52, but the matching getter ignores it, as noted at
                // setCsfdebrieficonswitcher.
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
                setBusinessProcessId((oracle.jbo.domain.Number)value);
                return;
            case CONTRACTNUMBER:
                setContractNumber((String)value);
                return;
            case INCIDENTLOCATIONTYPE:
                setIncidentLocationType((String)value);
                return;
            case LOCATIONID:
                setLocationId((oracle.jbo.domain.Number)value);
                return;
            case CONTRACTNUMBERENABLED:
                setContractnumberenabled((oracle.jbo.domain.Number)value);
                return;
            case CONTRACTLINKENABLED:
                setContractlinkenabled((oracle.jbo.domain.Number)value);
                return;
            case CONTRACTID:
                setContractId((oracle.jbo.domain.Number)value);
                return;
            case CONTRACTSERVICEID:
                setContractServiceId((oracle.jbo.domain.Number)value);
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
                setTskovn((oracle.jbo.domain.Number)value);
                return;
            case OBJECTVERSIONNUMBER:
                setObjectVersionNumber((oracle.jbo.domain.Number)value);
                return;
            case INCIDENTID:
                setIncidentId((oracle.jbo.domain.Number)value);
                return;
            case SCHEDULEICONSWITCHER:
                setScheduleIconSwitcher((String)value);
                return;
            case ITEMNAME:
                setItemName((String)value);
                return;
            case ITEMDESCRIPTION:
                setItemDescription((String)value);
                return;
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
            case MANUALASSIGNSWITCHER:
                setManualAssignSwitcher((String)value);
                return;
            case SCHEDULESTARTSWITCHER:
                setScheduleStartSwitcher((String)value);
                return;
            case SCHEDULEENDSWITCHER:
                setScheduleEndSwitcher((String)value);
                return;
            case RESOURCESWITCHER:
                setResourceSwitcher((String)value);
                return;
            default:
                // Any index without a case, including ExpectedResolutionDate at 81, is handed to
                // the superclass with the value uncast.
                super.setAttrInvokeAccessor(index, value, attrDef);
                return;
        }
    }

    /**
     * Index 74; the getter for this slot returns a fixed name.
     */
    public static final int SCHEDULEICONSWITCHER = 74;
    
  /**
   * 
   * @return ScheduleIconSwitcher
   */
  public String getScheduleIconSwitcher() {
    // The stored value is read but not used; the name returned does not depend on the row.
    String scheduleiconsw=(String)getAttributeInternal(SCHEDULEICONSWITCHER);
    return "CsfScheduleEnabled";
  }
    
  /**
   * 
   * @param value value to set the  ScheduleIconSwitcher
   */
  public void setScheduleIconSwitcher(String value) {
    setAttributeInternal(SCHEDULEICONSWITCHER, value);
  }

    /**
     * Subject sits at 24, between PlannedEndDate at 23 and TaskTypeId at 25.
     */
    public static final int SUBJECT = 24;
   
  public String getSubject() {
    return (String)getAttributeInternal(SUBJECT);
  }

  /**
   * 
   * @param value value to set the  Subject
   */
  public void setSubject(String value) {
    setAttributeInternal(SUBJECT, value);
  }

  /**
   * 
   * @return GlobalAddress
   */
  
    public static final int GLOBALADDRESS = 69;
    
  public String getGlobalAddress() {
    return (String)getAttributeInternal(GLOBALADDRESS);
  }

  /**
   * 
   * @param value value to set the  GlobalAddress
   */
  public void setGlobalAddress(String value) {
    setAttributeInternal(GLOBALADDRESS, value);
  }

    /**
     * ItemName at 75 is one of the lazily filled slots; it is populated together with
     * ItemDescription at 80.
     */
    public static final int ITEMNAME = 75;
        
  /**
   * 
   * @return ItemName
   */
  public String getItemName() {
    // A null slot means itemInfo has not yet filled it. An empty string means itemInfo ran and
    // found no item, and it stops any further query.
    String returnval = (String)getAttributeInternal(ITEMNAME);
    if (returnval == null)
    {
        // itemInfo writes both ItemName and ItemDescription with populateAttribute, storing an
        // empty string in place of any missing value. After one call, both getters see a non-null
        // value and skip the database, unless the query threw before populating.
        itemInfo();
        // Re-read after the helper so the value returned is what was written into the slot. It
        // stays null if the query failed.
        returnval = (String)getAttributeInternal(ITEMNAME);
    }
    return returnval;
  }

  /**
   * 
   * @param value value to set the  ItemName
   */
  public void setItemName(String value) {
    setAttributeInternal(ITEMNAME, value);
  }
/**
 * 
 * @return TaskType
 */
      public static final int TASKTYPE = 9;
  public String getTaskType() {
    return (String)getAttributeInternal(TASKTYPE);
  }

  /**
   * 
   * @param value value to set the  TaskType
   */
  public void setTaskType(String value) {
    setAttributeInternal(TASKTYPE, value);
  }
/**
 * 
 * @return ResourceType
 */
      public static final int RESOURCETYPE = 39;
  public String getResourceType() {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**
   * 
   * @param value value to set the  ResourceType
   */
  public void setResourceType(String value) {
    setAttributeInternal(RESOURCETYPE, value);
  }
    public static final int TASKID1 = 2;
    
  /**
   * 
   * @return TaskId1
   */
  public oracle.jbo.domain.Number getTaskId1() {
    return (oracle.jbo.domain.Number)getAttributeInternal(TASKID1);
  }

  /**
   * 
   * @param value value to set the  TaskId1
   */
  public void setTaskId1(oracle.jbo.domain.Number value) {
    setAttributeInternal(TASKID1, value);
  }
    /**
     * The constant and accessors keep the spelling as it stands; the name is used consistently by
     * both dispatchers.
     */
    public static final int INCIDNETSTATUS = 54;
        
 /**
  * 
  * @return IncidnetStatus
  */
 public String getIncidnetStatus() {
    // Returns the stored slot through a temporary variable, with no extra logic.
    String tmp;
    tmp = (String)getAttributeInternal(INCIDNETSTATUS);
    return tmp;
 }

  /**
   * 
   * @param value value to set the  IncidnetStatus
   */
  public void setIncidnetStatus(String value) {
    setAttributeInternal(INCIDNETSTATUS, value);
  }

  /**
   * 
   * @return IncidentType
   */
    public static final int INCIDENTTYPE = 55;
    
  public String getIncidentType() {
    String tmp;
    tmp = (String)getAttributeInternal(INCIDENTTYPE);
    return tmp;
  }

  /**
   * 
   * @param value value to set the  IncidentType
   */
  public void setIncidentType(String value) {
    setAttributeInternal(INCIDENTTYPE, value);
  }

  /**
   * 
   * @return Severity
   */
    public static final int SEVERITY = 76;

  public String getSeverity() {
    // A non-null stored severity, including one set through setSeverity, is returned without any
    // query.
    String returnval = (String)getAttributeInternal(SEVERITY);      
      // This runs before the cache check, so it is evaluated on every call.
      String tsk_id = getTaskId().toString();
      if (returnval == null)
      {
        String queryString = null;
        // The connection comes from the row's own transaction, so the query sees that
        // transaction's uncommitted changes. It fails with ClassCastException if the application
        // module is not a CsfPoDashboardAMImpl.
        OracleConnection jdbcConnection =
          (OracleConnection)((OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction()).getJdbcConnection();
        OraclePreparedStatement stmt = null;
        OracleResultSet resultSet = null;

        try {
            // Finds the severity name by joining the task to its incident through
            // source_object_id, and the incident to the severity view through
            // incident_severity_id, for the single task bound at :1.
            queryString =
            "Select cis.NAME severity from CS_INCIDENT_SEVERITIES_VL cis, cs_incidents_all_b ciav, jtf_tasks_b jtb " +
            " where ciav.incident_id = jtb.source_object_id and cis.incident_severity_id = ciav.incident_severity_id and " +
            " cis.INCIDENT_SUBTYPE(+) = 'INC' " +
            "and jtb.TASK_ID = :1 ";

            stmt =
                    (OraclePreparedStatement)jdbcConnection.prepareStatement(queryString);
            // The task id is bound as its string form, so the database converts it back to a
            // number when it compares it with TASK_ID.
            stmt.setString(1, tsk_id);
            resultSet = (OracleResultSet)stmt.executeQuery();

            // Only the first row is used. Any further rows for the same task are ignored.
            if (resultSet.next()) {
            returnval = resultSet.getString(1).toString();
            }
            // Caches the result in slot 76 so later calls skip the query. When no row matches,
            // null is stored, and the next call queries again.
            setSeverity(returnval);

        } catch (Exception ex) {
                    // A failure is only logged when exception logging is enabled, never rethrown.
                    // The method then returns null and stores nothing, so the next call retries.
                    if (Logger.isEnabled(Logger.EXCEPTION))

                        {
                            Logger.out("{Class: " + CLASS_NAME+ "} " + "{ident:" + RCS_ID + "}" + " {method: getSeverity}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);

                            Logger.out(ex, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                        }
        } finally {
            // Only the result set and statement are closed, result set first. The connection
            // belongs to the transaction and stays open for later queries.
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex) {
                        // Errors while closing are logged and swallowed, so they never replace the
                        // severity value being returned.
                        if (Logger.isEnabled(Logger.EXCEPTION))
                            {
                                Logger.out("{Class: " + CLASS_NAME +"} " + "{ident:" + RCS_ID + "}" + " {method: getSeverity.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
            
                                Logger.out(ex, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                            }
            }
        }
        }
    return returnval;
  }

  /**
   * 
   * @param value value to set the  Severity
   */
  public void setSeverity(String value) {
    setAttributeInternal(SEVERITY, value);
  }
  /**
   * 
   * @return Summary
   */

      public static final int SUMMARY = 77;

  /**
   * Summary is a stored String at 77 with no lazy load.
   */
  public String getSummary() {
    return (String)getAttributeInternal(SUMMARY);
  }

  /**
   * 
   * @param value value to set the  Summary
   */
  public void setSummary(String value) {
    setAttributeInternal(SUMMARY, value);
  }
  /**
   * 
   * @return RsTimeZone
   */
      public static final int RSTIMEZONE = 78; 
  /**
   * RsTimeZone is returned as stored. No time-zone conversion is applied to any date attribute
   * here.
   */
  public String getRsTimeZone() {
    return (String)getAttributeInternal(RSTIMEZONE);
  }

  /**
   * 
   * @param value value to set the  RsTimeZone
   */
  public void setRsTimeZone(String value) {
    setAttributeInternal(RSTIMEZONE, value);
  }
      public static final int INCIDENTDATE = 79;

/**
 * 
 * @return IncidentDate
 */
  public String getIncidentDate() {
    // IncidentDate is a String slot at 79, unlike the Date-typed schedule and plan attributes.
    return (String)getAttributeInternal(INCIDENTDATE);
  }

  /**
   * 
   * @param value value to set the  IncidentDate
   */
  public void setIncidentDate(String value) {
    setAttributeInternal(INCIDENTDATE, value);
  }
/**
 * 
 * @return ItemDescription
 */
      public static final int ITEMDESCRIPTION = 80;
  public String getItemDescription() {
    // Uses the same null test as getItemName. Whichever of the two getters runs first triggers the
    // one itemInfo call that fills both.
    String returnval = (String)getAttributeInternal(ITEMDESCRIPTION);
    if (returnval == null)
    {
        itemInfo();
        returnval = (String)getAttributeInternal(ITEMDESCRIPTION);
    }
    return returnval;
  }

  /**
   * 
   * @param value value to set the  ItemDescription
   */
  public void setItemDescription(String value) {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }
/**
 * 
 * @return ExpectedResolutionDate
 */
      public static final int EXPECTEDRESOLUTIONDATE = 81;
  public String getExpectedResolutionDate() {
    // ExpectedResolutionDate is stored as a String at 81. The setter dispatcher has no case for it
    // and defers to the superclass.
    return (String)getAttributeInternal(EXPECTEDRESOLUTIONDATE);
  }

  /**
   * 
   * @param value value to set the  ExpectedResolutionDate
   */
  public void setExpectedResolutionDate(String value) {
    setAttributeInternal(EXPECTEDRESOLUTIONDATE, value);
  }
/**
 * 
 * @return CurrentSerialNumber
 */
      public static final int CURRENTSERIALNUMBER = 82;
  public String getCurrentSerialNumber() {
    // Because itemInstInfo stores an empty string when no serial number is found, this null check
    // triggers at most one successful fill.
    String returnval = (String)getAttributeInternal(CURRENTSERIALNUMBER);
    if (returnval == null)
    {
        // itemInstInfo also fills InstanceNumber and ExternalReference, so calling this getter
        // first makes those two readable without further queries.
        itemInstInfo();
        returnval = (String)getAttributeInternal(CURRENTSERIALNUMBER);
    }
    return returnval;
  }

  /**
   * 
   * @param value value to set the  CurrentSerialNumber
   */
  public void setCurrentSerialNumber(String value) {
    setAttributeInternal(CURRENTSERIALNUMBER, value);
  }
    public static final int RESPONDBYDATE = 83;
    
  /**
   * 
   * @return RespondByDate
   */
  public String getRespondByDate() {
    // RespondByDate is a stored String with no derivation.
    return (String)getAttributeInternal(RESPONDBYDATE);
  }

  /**
   * 
   * @param value value to set the  RespondByDate
   */
  public void setRespondByDate(String value) {
    setAttributeInternal(RESPONDBYDATE, value);
  }

    public static final int EXTERNALREFERENCE = 84;
        
  /**
   * 
   * @return ExternalReference
   */
  public String getExternalReference() {
    // Called on every read with no null check of its own. The helper's itemInfoPopulated flag
    // makes repeat calls return at once once a row has been found.
    itemInstInfo();
    // Holds the external reference chosen by itemInstInfo's query, an empty string when none
    // exists, or null if the query failed.
    return (String)getAttributeInternal(EXTERNALREFERENCE);
  }

  /**
   * 
   * @param value value to set the  ExternalReference
   */
  public void setExternalReference(String value) {
    setAttributeInternal(EXTERNALREFERENCE, value);
  }
/**
 * 
 * @return InstanceNumber
 */
    public static final int INSTANCENUMBER = 85;
  
  public String getInstanceNumber() {
    // Reads the slot without loading, so the value depends on whether itemInstInfo has already run
    // for this row.
    return (String)getAttributeInternal(INSTANCENUMBER);
  }

  /**
   * 
   * @param value value to set the  InstanceNumber
   */
  public void setInstanceNumber(String value) {
    setAttributeInternal(INSTANCENUMBER, value);
  }

    /**
     * PartySiteNumber (65), PartySiteName (66) and Addressee (67) are plain stored Strings.
     */
    public static final int PARTYSITENUMBER = 65;    
          
  public String getPartySiteNumber() {
    return (String)getAttributeInternal(PARTYSITENUMBER);
  }

  /**
   * 
   * @param value value to set the  PartySiteNumber
   */
  public void setPartySiteNumber(String value) {
    setAttributeInternal(PARTYSITENUMBER, value);
  }

    public static final int PARTYSITENAME = 66;
  /**
   * 
   * @return PartySiteName
   */
  public String getPartySiteName() {
    return (String)getAttributeInternal(PARTYSITENAME);
  }

  /**
   * 
   * @param value value to set the  PartySiteName
   */
  public void setPartySiteName(String value) {
    setAttributeInternal(PARTYSITENAME, value);
  }

    public static final int ADDRESSEE = 67;
  /**
   * 
   * @return Addressee
   */
  public String getAddressee() {
    return (String)getAttributeInternal(ADDRESSEE);
  }

  /**
   * 
   * @param value value to set the  Addressee
   */
  public void setAddressee(String value) {
    setAttributeInternal(ADDRESSEE, value);
  }

    /**
     * IncidentCustomer at 42 is independent of CustomerId at 49 and PartyName at 29.
     */
    public static final int INCIDENTCUSTOMER = 42;
  
  public String getIncidentcustomer() {
    return (String)getAttributeInternal(INCIDENTCUSTOMER);
  }

  /**
   * 
   * @param value value to set the  Incidentcustomer
   */
  public void setIncidentcustomer(String value) {
    setAttributeInternal(INCIDENTCUSTOMER, value);
  }
    /**
     * BusinessProcessId is a Number slot at 56 with no derived logic.
     */
    public static final int BUSINESSPROCESSID = 56;    
   
   
  /**
   * 
   * @return BusinessProcessId
   */
  public oracle.jbo.domain.Number getBusinessProcessId() {
    return (oracle.jbo.domain.Number)getAttributeInternal(BUSINESSPROCESSID);
  }

  /**
   * 
   * @param value value to set the  BusinessProcessId
   */
  public void setBusinessProcessId(oracle.jbo.domain.Number value) {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  /**
   * 
   * @return ResourceName2
   */
    public static final int RESOURCENAME2 = 40;
    
  /**
   * ResourceName2 is the third resource-name slot; see the note on RscName.
   */
  public String getResourceName2() {
    return (String)getAttributeInternal(RESOURCENAME2);
  }

  /**
   * 
   * @param value value to set the  ResourceName2
   */
  public void setResourceName2(String value) {
    setAttributeInternal(RESOURCENAME2, value);
  }
/**
 * A per-row guard for itemInstInfo only; itemInfo does not read or set it. It becomes true only
 * when the query returns a row, so a lookup that finds nothing, or one that fails, is repeated on
 * the next call.
 */
private boolean itemInfoPopulated = false;
    /**********************************************************************************/
    /* This method computes the current serial number, instance number and external reference
    /**********************************************************************************/ 

    private void itemInstInfo()
    {
        // Skips the query once a row has been found. Because populateAttribute already wrote all
        // three slots, the earlier values remain valid for readers.
        if (itemInfoPopulated)
        {
            return;
        }
        String queryString = null;
        OracleConnection jdbcConnection =
        (OracleConnection)((OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction()).getJdbcConnection();
        OraclePreparedStatement stmt = null;
        OracleResultSet resultSet = null;
        String curr_srl_num = null;
        String iniNumber = null;
        String extRef = null;
          // The incident id is taken from SourceObjectId at index 3 at call time.
          oracle.jbo.domain.Number sourceobjectid = getSourceObjectId();
          
          try {
            // Outer-joins the incident to its item instance through customer_product_id, so an
            // incident with no instance still yields one row with null instance columns. nvl
            // prefers the instance serial number but the incident's external reference. For
            // example, instance serial S1 and incident serial S2 give S1; with no instance, the
            // incident's S2 is used.
            queryString =
            "select nvl(cii.serial_number,ciav.current_serial_number) current_serial_number, " +
            "cii.instance_number instance_number, nvl(ciav.external_reference, cii.external_reference) external_reference " +
            "from CSI_ITEM_INSTANCES cii, cs_incidents_all_b ciav " +
            "where cii.instance_id(+) = ciav.customer_product_id " +
            "and ciav.incident_id = :1";
            
            stmt =
                (OraclePreparedStatement)jdbcConnection.prepareStatement(queryString);
            // Binds the incident id as an Oracle NUMBER, matching the numeric incident_id column.
            stmt.setNUMBER(1, sourceobjectid );
            resultSet = (OracleResultSet)stmt.executeQuery();

            // Reads only the first row. Setting the flag here, rather than before the query, keeps
            // an empty result from marking the row as filled.
            if (resultSet.next()) {
                curr_srl_num = resultSet.getString(1);
                iniNumber = resultSet.getString(2);
                extRef = resultSet.getString(3);
                itemInfoPopulated = true;
            }            
            // An empty string is stored in place of null so that getCurrentSerialNumber's null
            // check sees the slot as filled.
            if ( curr_srl_num != null)
            {
              // populateAttribute writes the slot directly without calling setCurrentSerialNumber
              // or going through setAttrInvokeAccessor.
              populateAttribute(CURRENTSERIALNUMBER, curr_srl_num);
            }
            else
            {
              populateAttribute(CURRENTSERIALNUMBER,"");
            }

            // InstanceNumber gets the same null-to-empty rule; its getter relies on this helper
            // having run.
            if ( iniNumber != null)
            {
              populateAttribute(INSTANCENUMBER, iniNumber);
            }
            else
            {
              populateAttribute(INSTANCENUMBER,"");
            }

            // ExternalReference is also filled with an empty string when missing. Its getter still
            // calls this helper each time until the flag is set.
            if ( extRef != null)
            {
              populateAttribute(EXTERNALREFERENCE, extRef);
            }
            else
            {
              populateAttribute(EXTERNALREFERENCE, "");
            }


        } catch (Exception ex) {
            // On failure none of the three slots are touched if the error came before populating.
            // The getters then return null, and the next call retries the query.
            if (Logger.isEnabled(Logger.EXCEPTION))
            {Logger.out("{Class:  CsfPoUnAssignedTaskVORowIMpl  } " + "{ident:" + RCS_ID + "}" + " {method: itemInstInfo}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                            Logger.out(ex, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
            }
        } finally {
            // Closes the result set before the statement and leaves the transaction's connection
            // open, as in getSeverity.
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {Logger.out("{Class: CsfPoUnAssignedTaskVORowIMpl} " + "{ident:" + RCS_ID + "}" + " {method: itemInstInfo.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                                Logger.out(ex, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                }
            }
        }
    }    


    /**********************************************************************************/
    /* This method computes the item name and description
    /**********************************************************************************/
    
    private void itemInfo()
    { 
        // Has no guard flag. The callers' null checks are the only thing that stops repeated
        // queries, and the empty-string fallback below makes those checks pass after one run.
        String queryString = null;
        OracleConnection jdbcConnection =
          (OracleConnection)((OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction()).getJdbcConnection();
        OraclePreparedStatement stmt = null;
        OracleResultSet resultSet = null;
        String retItemName = null;
        String retItemDesc = null;
        // The incident id comes from SourceObjectId at index 3, as in itemInstInfo.
        oracle.jbo.domain.Number sourceobjectid = getSourceObjectId();
        
        try {
            // Looks up the item's concatenated segments and description for the incident's
            // inventory item. The organization is the incident's inv_organization_id or, when that
            // is null, the CS_INV_VALIDATION_ORG profile value through nvl.
            queryString =
            "select mskfv.concatenated_segments item_name, mskfv.DESCRIPTION item_description " +
            "from mtl_system_items_kfv mskfv, cs_incidents_all_b ciav " +
            "where mskfv.inventory_item_id = ciav.inventory_item_id " +
            "and mskfv.organization_id(+) = nvl(ciav.inv_organization_id,fnd_profile.value('CS_INV_VALIDATION_ORG')) " +
            "and ciav.incident_id = :1 ";
            
            stmt =
                (OraclePreparedStatement)jdbcConnection.prepareStatement(queryString);
            stmt.setNUMBER(1, sourceobjectid );
            resultSet = (OracleResultSet)stmt.executeQuery();

            // Only the first row is read. If no item matches, both values stay null and fall
            // through to the empty-string branch.
            if (resultSet.next()) {
                retItemName = resultSet.getString(1);
                retItemDesc = resultSet.getString(2);
            }            
            // Storing an empty string when no name is found keeps getItemName from querying again
            // on later reads.
            if ( retItemName != null)
            {
              populateAttribute(ITEMNAME, retItemName);
            }
            else
            {
              populateAttribute(ITEMNAME,"");
            }

            // ItemDescription follows the same rule, so one itemInfo call settles both getters.
            if ( retItemDesc != null)
            {
              populateAttribute(ITEMDESCRIPTION, retItemDesc);
            }
            else
            {
              populateAttribute(ITEMDESCRIPTION,"");
            }


        } catch (Exception ex) {
            // A failure is logged when exception logging is enabled and otherwise swallowed. Slots
            // not yet populated stay null, so the next getter call retries.
            if (Logger.isEnabled(Logger.EXCEPTION))
            {Logger.out("{Class: " + CLASS_NAME +"} " + "{ident:" + RCS_ID + "}" + " {method: itemInfo}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                            Logger.out(ex, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
            }
        } finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {Logger.out("{Class: " + CLASS_NAME +"} " + "{ident:" + RCS_ID + "}" + " {method: itemInfo.finally}", Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                                Logger.out(ex, Logger.EXCEPTION, CsfPoTaskAssignmentsVORowImpl.class);
                }
            }
        }
        
    }

    /**
     * Index 86. Its getter returns a fixed name whatever is stored.
     */
    public static final int MANUALASSIGNSWITCHER = 86;
        
  /**
   * 
   * @return ManualAssignSwitcher
   */
   public String getManualAssignSwitcher() {
    String manualassignsw=(String)getAttributeInternal(MANUALASSIGNSWITCHER);
    // Always returns ManualAssignEnabled; the value read from the slot has no effect on the
    // result.
    return "ManualAssignEnabled";
  }

  /**
   * 
   * @param value value to set the  ManualAssignSwitcher
   */
  public void setManualAssignSwitcher(String value) {
    setAttributeInternal(MANUALASSIGNSWITCHER, value);
  }

    public static final int SCHEDULESTARTSWITCHER = 87;
        
  /**
   * 
   * @return ScheduleStartSwitcher
   */
  public String getScheduleStartSwitcher() {
    String schedulestartsw=(String)getAttributeInternal(SCHEDULESTARTSWITCHER);
    // Always returns the name ScheduledStartDate, the name of the attribute at index 17, not its
    // value.
    return "ScheduledStartDate";
  }

  /**
   * 
   * @param value value to set the  ScheduleStartSwitcher
   */
  public void setScheduleStartSwitcher(String value) {
    setAttributeInternal(SCHEDULESTARTSWITCHER, value);
  }
    public static final int SCHEDULEENDSWITCHER = 88;
    
  /**
   * 
   * @return ScheduleEndSwitcher
   */
   public String getScheduleEndSwitcher() {
    String scheduleendsw=(String)getAttributeInternal(SCHEDULEENDSWITCHER);
    // Always returns ScheduledEndDate, naming the attribute at index 18.
    return "ScheduledEndDate";
  }
    
  /**
   * 
   * @param value value to set the  ScheduleEndSwitcher
   */
  public void setScheduleEndSwitcher(String value) {
    setAttributeInternal(SCHEDULEENDSWITCHER, value);
  }

    public static final int RESOURCESWITCHER = 89;
    
  /**
   * @return ResourceSwitcher
   */
  public String getResourceSwitcher() {
    String resourcesw=(String)getAttributeInternal(RESOURCESWITCHER);
    // Always returns csfPoResNameLov1, whatever value setResourceSwitcher stored.
    return "csfPoResNameLov1";
  }
    
  /**
   * 
   * @param value value to set the  ResourceSwitcher
   */
  public void setResourceSwitcher(String value) {
    setAttributeInternal(RESOURCESWITCHER, value);
  }

  /**
   * 
   * @return City
   */
    public static final int CITY = 68;  
    
  /**
   * City at 68 is a plain slot, separate from IncidentCity at 14.
   */
  public String getCity() {
    return (String)getAttributeInternal(CITY);
  }

  /**
   * 
   * @param value value to set the  City
   */
  public void setCity(String value) {
    setAttributeInternal(CITY, value);
  }
    public static final int SOURCEOBJECTID2 = 12;

  /**
   * 
   * @return SourceObjectId2
   */
  public oracle.jbo.domain.Number getSourceObjectId2() {
    // SourceObjectId2 at 12 is not the incident id used by the item queries; those bind
    // SourceObjectId at index 3.
    return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID2);
  }

  /**
   * 
   * @param value value to set the  SourceObjectId2
   */
  public void setSourceObjectId2(oracle.jbo.domain.Number value) {
    setAttributeInternal(SOURCEOBJECTID2, value);
  }
}
