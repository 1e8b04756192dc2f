package oracle.apps.csf.portal.dashboard.server;

import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * Row of the third-party admin task view. It is built on two entity usages, CsfPoTaskAssignmentsEO
 * and TaskEO. Many getters below fill their attribute lazily: they run a JDBC query on the
 * application module's transaction connection the first time the attribute is null. They then
 * store the result through the matching setter, so later reads return the cached value. When the
 * query returns no row, the attribute stays null and the next read queries again. Exceptions are
 * caught inside each getter, so a failed lookup also returns the current value, which is null.
 */
public class CsfPoThirdPartyAdminTaskVORowImpl extends OAViewRowImpl {
 
  /**
   * Each index constant must equal the position of its attribute in the view definition.
   * getAttributeInternal, setAttributeInternal and both accessor switches resolve attributes by
   * these numbers alone.
   */
  public static final int TASKASSIGNMENTID = 0;

  public static final String RCS_ID = 
    "$Header: CsfPoThirdPartyAdminTaskVORowImpl.java 120.0.12020000.7 2016/02/12 07:19:50 devuser noship $";
  /**
   * Evaluated once when the class initializes. It registers RCS_ID with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.csf.portal.dashboard.server");

  /**
   * TASKTYPE1_1 shares index 65 with DESCRIPTION. getTaskType1_1 and getDescription therefore read
   * the same slot, and either setter overwrites the other.
   */
  public static final int TASKTYPE1_1 = 65;
  /**
   * RESOURCETYPE shares index 38 with RESOURCETYPE1. getResourceType and getResourceType1 read one
   * slot, and either setter changes both.
   */
  public static final int RESOURCETYPE = 38;
  /**
   * TASKTYPE1_1_1 shares index 66 with ITEMNAME. getTaskType1_1_1 reads that slot directly and
   * never triggers the itemInfo lookup that getItemName does.
   */
  public static final int TASKTYPE1_1_1 = 66;
  public static final int TASKID = 1;
  public static final int INCIDENTID = 2;
  public static final int RESOURCETYPECODE = 3;
  public static final int RESOURCEID = 4;
  public static final int RESOURCENAME = 5;
  public static final int RSCNAME = 6;
  public static final int INVENTORYITEMID = 7;
  public static final int TASKTYPE = 8;
  public static final int TASKNUMBER = 9;
  public static final int SOURCEOBJECTID = 10;
  public static final int INCIDENTADDRESS = 11;
  public static final int INCIDENTCITY = 12;
  public static final int PARTSNEEDED = 13;
  public static final int GLOBALADDRESS = 14;
  public static final int CITY = 15;
  public static final int SCHEDULEDSTARTDATE = 16;
  public static final int SCHEDULEDENDDATE = 17;
  public static final int ASSIGNMENTSTATUSID = 18;
  public static final int ASSIGNEEROLE = 19;
  public static final int SOURCEOBJECTTYPECODE = 20;
  public static final int PLANNEDSTARTDATE = 21;
  public static final int PLANNEDENDDATE = 22;
  public static final int SUBJECT = 23;
  public static final int TASKTYPEID = 24;
  public static final int TASKPRIORITYID = 25;
  public static final int INCIDENTSEVERITYID = 26;
  public static final int SOURCEOBJECTNAME = 27;
  public static final int PARTYNAME = 28;
  public static final int SCHSTARTDATE = 29;
  public static final int SCHENDDATE = 30;
  public static final int CONCPLANNEDEFFORT = 31;
  public static final int ESCALATIONLEVEL = 32;
  public static final int ASSIGNMENTSTATUS = 33;
  public static final int CONTACTCOMMUNICATIONPREF = 34;
  public static final int CONTACTNAME = 35;
  public static final int CUSTOMERPRODUCTID = 36;
  public static final int STATE = 37;
  public static final int RESOURCETYPE1 = 38;
  public static final int RESOURCENAME1 = 39;
  public static final int DEBRIEFNUMBER = 40;
  public static final int ASSIGNEDFLAG = 41;
  public static final int COMPLETEDFLAG = 42;
  public static final int CANCELLEDFLAG = 43;
  public static final int CLOSEDFLAG = 44;
  public static final int REJECTEDFLAG = 45;
  public static final int DETAILSSELECTED = 46;
  public static final int CUSTOMERID = 47;
  public static final int ADDRESSID = 48;
  public static final int CSFTASKASSINGSTATSWITCHER = 49;
  public static final int CSFDEBRIEFICONSWITCHER = 50;
  public static final int PURCHASEORDERNUM = 51;
  public static final int CONTRACTNUMBER = 52;
  public static final int INCIDENTLOCATIONTYPE = 53;
  public static final int LOCATIONID = 54;
  public static final int CONTRACTNUMBERENABLED = 55;
  public static final int CONTRACTLINKENABLED = 56;
  public static final int CONTRACTID = 57;
  public static final int CONTRACTSERVICEID = 58;
  public static final int RESOLUTIONCODE = 59;
  public static final int TSKAGNOVN = 60;
  public static final int TSKOVN = 61;
  public static final int OBJECTVERSIONNUMBER = 62;
  public static final int INCIDENTCUSTOMER = 63;
  public static final int GROUPID = 64;
  public static final int DESCRIPTION = 65;
  public static final int ITEMNAME = 66;
  public static final int TASKTYPE1_1_1_1 = 67;
  public static final int INCIDNETSTATUS = 68;
  public static final int INCIDENTTYPE = 69;
  public static final int BUSINESSPROCESSID = 70;
  public static final int SEVERITY = 71;
  public static final int SUMMARY = 72;
  public static final int RSTIMEZONE = 73;
  public static final int INCIDENTDATE = 74;
  public static final int ITEMDESCRIPTION = 75;
  public static final int EXPECTEDRESOLUTIONDATE = 76;
  public static final int CURRENTSERIALNUMBER = 77;
  public static final int RESPONDBYDATE = 78;
  public static final int EXTERNALREFERENCE = 79;
  public static final int PARTYSITENUMBER = 80;
  public static final int PARTYSITENAME = 81;
  public static final int ADDRESSEE = 82;
  public static final int INSTANCENUMBER = 83;
  public static final int SCHEDULEICONSWITCHER = 84;
  public static final int ASSIGNMENTSWITCHER = 85;
  public static final int MANUALASSIGNSWITCHER = 86;
  public static final int SCHEDULESTARTSWITCHER = 87;
  public static final int SCHEDULEENDSWITCHER = 88;
  public static final int RESOURCESWITCHER = 89;

  /**
   * Gets CsfPoTaskAssignmentsEO entity object.
   * @return the CsfPoTaskAssignmentsEO
   */
  public CsfPoTaskAssignmentsEOImpl getCsfPoTaskAssignmentsEO() {
    // Entity usage 0 of the view. The cast holds only while the assignment entity stays first in
    // the view's entity list.
    return (CsfPoTaskAssignmentsEOImpl)getEntity(0);
  }


  /**
   * Gets TaskEO entity object.
   * @return the TaskEO
   */
  public TaskEOImpl getTaskEO() {
    // Entity usage 1 of the view, the task entity.
    return (TaskEOImpl)getEntity(1);
  }


  /**
   * Gets the attribute value for the Number using the alias name TaskAssignmentId.
   * @return the TaskAssignmentId
   */
  public Number getTaskAssignmentId() {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name TaskAssignmentId.
   * @param value value to set the TaskAssignmentId
   */
  public void setTaskAssignmentId(Number value) {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name TaskId.
   * @return the TaskId
   */
  public Number getTaskId() {
    return (Number)getAttributeInternal(TASKID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name TaskId.
   * @param value value to set the TaskId
   */
  public void setTaskId(Number value) {
    setAttributeInternal(TASKID, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name IncidentId.
   * @return the IncidentId
   */
  public Number getIncidentId() {
    return (Number)getAttributeInternal(INCIDENTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name IncidentId.
   * @param value value to set the IncidentId
   */
  public void setIncidentId(Number value) {
    setAttributeInternal(INCIDENTID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ResourceTypeCode.
   * @return the ResourceTypeCode
   */
  public String getResourceTypeCode() {
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ResourceTypeCode.
   * @param value value to set the ResourceTypeCode
   */
  public void setResourceTypeCode(String value) {
    setAttributeInternal(RESOURCETYPECODE, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name ResourceId.
   * @return the ResourceId
   */
  public Number getResourceId() {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name ResourceId.
   * @param value value to set the ResourceId
   */
  public void setResourceId(Number value) {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ResourceName.
   * @return the ResourceName
   */
  public String getResourceName() {
    return (String)getAttributeInternal(RESOURCENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ResourceName.
   * @param value value to set the ResourceName
   */
  public void setResourceName(String value) {
    setAttributeInternal(RESOURCENAME, value);
  }



  /**
   * Gets the attribute value for the Number using the alias name InventoryItemId.
   * @return the InventoryItemId
   */
  public Number getInventoryItemId() {
    return (Number)getAttributeInternal(INVENTORYITEMID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name InventoryItemId.
   * @param value value to set the InventoryItemId
   */
  public void setInventoryItemId(Number value) {
    setAttributeInternal(INVENTORYITEMID, value);
  }



  /**
   * Gets the attribute value for the String using the alias name TaskNumber.
   * @return the TaskNumber
   */
  public String getTaskNumber() {
    return (String)getAttributeInternal(TASKNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name TaskNumber.
   * @param value value to set the TaskNumber
   */
  public void setTaskNumber(String value) {
    setAttributeInternal(TASKNUMBER, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name SourceObjectId.
   * @return the SourceObjectId
   */
  public Number getSourceObjectId() {
    return (Number)getAttributeInternal(SOURCEOBJECTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name SourceObjectId.
   * @param value value to set the SourceObjectId
   */
  public void setSourceObjectId(Number value) {
    setAttributeInternal(SOURCEOBJECTID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name IncidentAddress.
   * @return the IncidentAddress
   */
  public String getIncidentAddress() {
    return (String)getAttributeInternal(INCIDENTADDRESS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name IncidentAddress.
   * @param value value to set the IncidentAddress
   */
  public void setIncidentAddress(String value) {
    setAttributeInternal(INCIDENTADDRESS, value);
  }

  /**
   * Gets the attribute value for the String using the alias name IncidentCity.
   * @return the IncidentCity
   */
  public String getIncidentCity() {
    return (String)getAttributeInternal(INCIDENTCITY);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name IncidentCity.
   * @param value value to set the IncidentCity
   */
  public void setIncidentCity(String value) {
    setAttributeInternal(INCIDENTCITY, value);
  }

  /**
   * Gets the attribute value for the String using the alias name PartsNeeded.
   * @return the PartsNeeded
   */
  public String getPartsNeeded() {
    return (String)getAttributeInternal(PARTSNEEDED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name PartsNeeded.
   * @param value value to set the PartsNeeded
   */
  public void setPartsNeeded(String value) {
    setAttributeInternal(PARTSNEEDED, value);
  }


  /**
   * Gets the attribute value for the Date using the alias name ScheduledStartDate.
   * @return the ScheduledStartDate
   */
  public Date getScheduledStartDate() {
    return (Date)getAttributeInternal(SCHEDULEDSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Date using the alias name ScheduledStartDate.
   * @param value value to set the ScheduledStartDate
   */
  public void setScheduledStartDate(Date value) {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the Date using the alias name ScheduledEndDate.
   * @return the ScheduledEndDate
   */
  public Date getScheduledEndDate() {
    return (Date)getAttributeInternal(SCHEDULEDENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Date using the alias name ScheduledEndDate.
   * @param value value to set the ScheduledEndDate
   */
  public void setScheduledEndDate(Date value) {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name AssignmentStatusId.
   * @return the AssignmentStatusId
   */
  public Number getAssignmentStatusId() {
    return (Number)getAttributeInternal(ASSIGNMENTSTATUSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name AssignmentStatusId.
   * @param value value to set the AssignmentStatusId
   */
  public void setAssignmentStatusId(Number value) {
    setAttributeInternal(ASSIGNMENTSTATUSID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name AssigneeRole.
   * @return the AssigneeRole
   */
  public String getAssigneeRole() {
    return (String)getAttributeInternal(ASSIGNEEROLE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name AssigneeRole.
   * @param value value to set the AssigneeRole
   */
  public void setAssigneeRole(String value) {
    setAttributeInternal(ASSIGNEEROLE, value);
  }

  /**
   * Gets the attribute value for the String using the alias name SourceObjectTypeCode.
   * @return the SourceObjectTypeCode
   */
  public String getSourceObjectTypeCode() {
    return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name SourceObjectTypeCode.
   * @param value value to set the SourceObjectTypeCode
   */
  public void setSourceObjectTypeCode(String value) {
    setAttributeInternal(SOURCEOBJECTTYPECODE, value);
  }

  /**
   * Gets the attribute value for the Date using the alias name PlannedStartDate.
   * @return the PlannedStartDate
   */
  public Date getPlannedStartDate() {
    return (Date)getAttributeInternal(PLANNEDSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Date using the alias name PlannedStartDate.
   * @param value value to set the PlannedStartDate
   */
  public void setPlannedStartDate(Date value) {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the Date using the alias name PlannedEndDate.
   * @return the PlannedEndDate
   */
  public Date getPlannedEndDate() {
    return (Date)getAttributeInternal(PLANNEDENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Date using the alias name PlannedEndDate.
   * @param value value to set the PlannedEndDate
   */
  public void setPlannedEndDate(Date value) {
    setAttributeInternal(PLANNEDENDDATE, value);
  }


  /**
   * Gets the attribute value for the Number using the alias name TaskTypeId.
   * @return the TaskTypeId
   */
  public Number getTaskTypeId() {
    return (Number)getAttributeInternal(TASKTYPEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name TaskTypeId.
   * @param value value to set the TaskTypeId
   */
  public void setTaskTypeId(Number value) {
    setAttributeInternal(TASKTYPEID, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name TaskPriorityId.
   * @return the TaskPriorityId
   */
  public Number getTaskPriorityId() {
    return (Number)getAttributeInternal(TASKPRIORITYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name TaskPriorityId.
   * @param value value to set the TaskPriorityId
   */
  public void setTaskPriorityId(Number value) {
    setAttributeInternal(TASKPRIORITYID, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name IncidentSeverityId.
   * @return the IncidentSeverityId
   */
  public Number getIncidentSeverityId() {
    return (Number)getAttributeInternal(INCIDENTSEVERITYID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name IncidentSeverityId.
   * @param value value to set the IncidentSeverityId
   */
  public void setIncidentSeverityId(Number value) {
    setAttributeInternal(INCIDENTSEVERITYID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name SourceObjectName.
   * @return the SourceObjectName
   */
  public String getSourceObjectName() {
    return (String)getAttributeInternal(SOURCEOBJECTNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name SourceObjectName.
   * @param value value to set the SourceObjectName
   */
  public void setSourceObjectName(String value) {
    setAttributeInternal(SOURCEOBJECTNAME, value);
  }

  /**
   * Gets the attribute value for the String using the alias name PartyName.
   * @return the PartyName
   */
  public String getPartyName() {
    return (String)getAttributeInternal(PARTYNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name PartyName.
   * @param value value to set the PartyName
   */
  public void setPartyName(String value) {
    setAttributeInternal(PARTYNAME, value);
  }

  /**
   * Gets the attribute value for the Date using the alias name Schstartdate.
   * @return the Schstartdate
   */
  public Date getSchstartdate() {
    return (Date)getAttributeInternal(SCHSTARTDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Date using the alias name Schstartdate.
   * @param value value to set the Schstartdate
   */
  public void setSchstartdate(Date value) {
    setAttributeInternal(SCHSTARTDATE, value);
  }

  /**
   * Gets the attribute value for the Date using the alias name Schenddate.
   * @return the Schenddate
   */
  public Date getSchenddate() {
    return (Date)getAttributeInternal(SCHENDDATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Date using the alias name Schenddate.
   * @param value value to set the Schenddate
   */
  public void setSchenddate(Date value) {
    setAttributeInternal(SCHENDDATE, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ConcPlannedEffort.
   * @return the ConcPlannedEffort
   */
  public String getConcPlannedEffort() {
    return (String)getAttributeInternal(CONCPLANNEDEFFORT);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ConcPlannedEffort.
   * @param value value to set the ConcPlannedEffort
   */
  public void setConcPlannedEffort(String value) {
    setAttributeInternal(CONCPLANNEDEFFORT, value);
  }

  /**
   * Gets the attribute value for the String using the alias name EscalationLevel.
   * @return the EscalationLevel
   */
  public String getEscalationLevel() {
    return (String)getAttributeInternal(ESCALATIONLEVEL);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name EscalationLevel.
   * @param value value to set the EscalationLevel
   */
  public void setEscalationLevel(String value) {
    setAttributeInternal(ESCALATIONLEVEL, value);
  }


  /**
   * Gets the attribute value for the String using the alias name AssignmentStatus.
   * @return the AssignmentStatus
   */
  public String getAssignmentStatus() {
    return (String)getAttributeInternal(ASSIGNMENTSTATUS);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name AssignmentStatus.
   * @param value value to set the AssignmentStatus
   */
  public void setAssignmentStatus(String value) {
    setAttributeInternal(ASSIGNMENTSTATUS, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ContactCommunicationPref.
   * @return the ContactCommunicationPref
   */
  public String getContactCommunicationPref() {
    // Lazy lookup keyed by IncidentId. The value comes from csp_pick_utils.get_contact_info for
    // the incident.
    java.lang.String contactcommunicationpref = (java.lang.String)getAttributeInternal(CONTACTCOMMUNICATIONPREF);
    
    if(contactcommunicationpref==null) {
        // The connection belongs to the application module's transaction. Only the statement and
        // the result set are closed in the finally block; the connection stays open for other
        // rows.
        OADBTransactionImpl txn = (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
        OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
       
        OracleResultSet rs = null;
        OraclePreparedStatement stmt = null;
            
        try {           
            // Fetch Contact Communication Preference
            String selectQuery = "select csp_pick_utils.get_contact_info(cs.incident_id) "+
                                 "contact_communication_pref from cs_incidents_all_b cs where "+
                                 "cs.incident_id = :1";
            stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
            stmt.setNUMBER(1,getIncidentId());         
            rs = (OracleResultSet)stmt.executeQuery();                      
            if(rs.next()){
               java.lang.String contactcom = rs.getString(1).toString();                
               contactcommunicationpref = contactcom;
            }           
            // Storing the result caches it on the row. When no incident row matches, null is
            // stored and the next read runs the query again.
            this.setContactCommunicationPref(contactcommunicationpref);          
        } catch (Exception e) {      
        }
        finally{
                // Close errors are ignored, so they never hide the value already computed above.
                try{
                    if (rs != null) {
                      rs.close();
                    }
                    if(stmt != null )
                        stmt.close();           
                
                }catch(Exception e){
                }

        }

        
    }
    
    return contactcommunicationpref;
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ContactCommunicationPref.
   * @param value value to set the ContactCommunicationPref
   */
  public void setContactCommunicationPref(String value) {
    setAttributeInternal(CONTACTCOMMUNICATIONPREF, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ContactName.
   * @return the ContactName
   */
  public String getContactName() {
    
    // Lazy lookup keyed by TaskId, evaluating csp_pick_utils.get_contact_name against the task
    // row.
    java.lang.String contact = (java.lang.String)getAttributeInternal(CONTACTNAME);
    // TaskId must be non-null on every call, cached or not, because its toString runs before the
    // null check.
    java.lang.String tasid = getTaskId().toString();
  
    if(contact==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
    
        // Fetch Contact Details
         String selectQuery =
             "select csp_pick_utils.get_contact_name(task_id) from JTF_TASKS_B where "+
             "task_id = :1";
        
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        // The task id is bound as a string taken from TaskId.toString().
        stmt.setString(1, tasid);
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String contactname =rs.getString(1).toString();        
            contact = contactname;           
        }
    
        // Caches the name. With no matching task it stays null and is queried again on the next
        // read.
        this.setContactName(contact);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return contact;    
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ContactName.
   * @param value value to set the ContactName
   */
  public void setContactName(String value) {
    setAttributeInternal(CONTACTNAME, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name CustomerProductId.
   * @return the CustomerProductId
   */
  public Number getCustomerProductId() {
    return (Number)getAttributeInternal(CUSTOMERPRODUCTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name CustomerProductId.
   * @param value value to set the CustomerProductId
   */
  public void setCustomerProductId(Number value) {
    setAttributeInternal(CUSTOMERPRODUCTID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name State.
   * @return the State
   */
  public String getState() {
    return (String)getAttributeInternal(STATE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name State.
   * @param value value to set the State
   */
  public void setState(String value) {
    setAttributeInternal(STATE, value);
  }


  /**
   * Gets the attribute value for the String using the alias name DebriefNumber.
   * @return the DebriefNumber
   */
  public String getDebriefNumber() {
    return (String)getAttributeInternal(DEBRIEFNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name DebriefNumber.
   * @param value value to set the DebriefNumber
   */
  public void setDebriefNumber(String value) {
    setAttributeInternal(DEBRIEFNUMBER, value);
  }

  /**
   * Gets the attribute value for the String using the alias name AssignedFlag.
   * @return the AssignedFlag
   */
  public String getAssignedFlag() {
    return (String)getAttributeInternal(ASSIGNEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name AssignedFlag.
   * @param value value to set the AssignedFlag
   */
  public void setAssignedFlag(String value) {
    setAttributeInternal(ASSIGNEDFLAG, value);
  }

  /**
   * Gets the attribute value for the String using the alias name CompletedFlag.
   * @return the CompletedFlag
   */
  public String getCompletedFlag() {
    return (String)getAttributeInternal(COMPLETEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name CompletedFlag.
   * @param value value to set the CompletedFlag
   */
  public void setCompletedFlag(String value) {
    setAttributeInternal(COMPLETEDFLAG, value);
  }

  /**
   * Gets the attribute value for the String using the alias name CancelledFlag.
   * @return the CancelledFlag
   */
  public String getCancelledFlag() {
    return (String)getAttributeInternal(CANCELLEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name CancelledFlag.
   * @param value value to set the CancelledFlag
   */
  public void setCancelledFlag(String value) {
    setAttributeInternal(CANCELLEDFLAG, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ClosedFlag.
   * @return the ClosedFlag
   */
  public String getClosedFlag() {
    return (String)getAttributeInternal(CLOSEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ClosedFlag.
   * @param value value to set the ClosedFlag
   */
  public void setClosedFlag(String value) {
    setAttributeInternal(CLOSEDFLAG, value);
  }

  /**
   * Gets the attribute value for the String using the alias name RejectedFlag.
   * @return the RejectedFlag
   */
  public String getRejectedFlag() {
    return (String)getAttributeInternal(REJECTEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name RejectedFlag.
   * @param value value to set the RejectedFlag
   */
  public void setRejectedFlag(String value) {
    setAttributeInternal(REJECTEDFLAG, value);
  }

  /**
   * Gets the attribute value for the String using the alias name DetailsSelected.
   * @return the DetailsSelected
   */
  public String getDetailsSelected() {
    return (String)getAttributeInternal(DETAILSSELECTED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name DetailsSelected.
   * @param value value to set the DetailsSelected
   */
  public void setDetailsSelected(String value) {
    setAttributeInternal(DETAILSSELECTED, value);
  }
  

  /**
   * Gets the attribute value for the Number using the alias name CustomerId.
   * @return the CustomerId
   */
  public Number getCustomerId() {
    return (Number)getAttributeInternal(CUSTOMERID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name CustomerId.
   * @param value value to set the CustomerId
   */
  public void setCustomerId(Number value) {
    setAttributeInternal(CUSTOMERID, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name AddressId.
   * @return the AddressId
   */
  public Number getAddressId() {
    return (Number)getAttributeInternal(ADDRESSID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name AddressId.
   * @param value value to set the AddressId
   */
  public void setAddressId(Number value) {
    setAttributeInternal(ADDRESSID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name Csftaskassingstatswitcher.
   * @return the Csftaskassingstatswitcher
   */
  public String getCsftaskassingstatswitcher() {
    return (String)getAttributeInternal(CSFTASKASSINGSTATSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name Csftaskassingstatswitcher.
   * @param value value to set the Csftaskassingstatswitcher
   */
  public void setCsftaskassingstatswitcher(String value) {
    setAttributeInternal(CSFTASKASSINGSTATSWITCHER, value);
  }

  /**
   * Gets the attribute value for the String using the alias name Csfdebrieficonswitcher.
   * @return the Csfdebrieficonswitcher
   */
  public String getCsfdebrieficonswitcher() {
    return (String)getAttributeInternal(CSFDEBRIEFICONSWITCHER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name Csfdebrieficonswitcher.
   * @param value value to set the Csfdebrieficonswitcher
   */
  public void setCsfdebrieficonswitcher(String value) {
    setAttributeInternal(CSFDEBRIEFICONSWITCHER, value);
  }

  /**
   * Gets the attribute value for the String using the alias name PurchaseOrderNum.
   * @return the PurchaseOrderNum
   */
  public String getPurchaseOrderNum() {
    return (String)getAttributeInternal(PURCHASEORDERNUM);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name PurchaseOrderNum.
   * @param value value to set the PurchaseOrderNum
   */
  public void setPurchaseOrderNum(String value) {
    setAttributeInternal(PURCHASEORDERNUM, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ContractNumber.
   * @return the ContractNumber
   */
  public String getContractNumber() {
    return (String)getAttributeInternal(CONTRACTNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ContractNumber.
   * @param value value to set the ContractNumber
   */
  public void setContractNumber(String value) {
    setAttributeInternal(CONTRACTNUMBER, value);
  }

  /**
   * Gets the attribute value for the String using the alias name IncidentLocationType.
   * @return the IncidentLocationType
   */
  public String getIncidentLocationType() {
    return (String)getAttributeInternal(INCIDENTLOCATIONTYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name IncidentLocationType.
   * @param value value to set the IncidentLocationType
   */
  public void setIncidentLocationType(String value) {
    setAttributeInternal(INCIDENTLOCATIONTYPE, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name LocationId.
   * @return the LocationId
   */
  public Number getLocationId() {
    return (Number)getAttributeInternal(LOCATIONID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name LocationId.
   * @param value value to set the LocationId
   */
  public void setLocationId(Number value) {
    setAttributeInternal(LOCATIONID, value);
  }

  /**
   * Gets the attribute value for the Boolean using the alias name Contractnumberenabled.
   * @return the Contractnumberenabled
   */
  public Boolean getContractnumberenabled() {
    // The attribute holds a java.lang.Boolean, not a framework domain type. A value of another
    // type set by index fails the cast in setAttrInvokeAccessor.
    return (Boolean)getAttributeInternal(CONTRACTNUMBERENABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Boolean using the alias name Contractnumberenabled.
   * @param value value to set the Contractnumberenabled
   */
  public void setContractnumberenabled(Boolean value) {
    setAttributeInternal(CONTRACTNUMBERENABLED, value);
  }

  /**
   * Gets the attribute value for the Boolean using the alias name Contractlinkenabled.
   * @return the Contractlinkenabled
   */
  public Boolean getContractlinkenabled() {
    return (Boolean)getAttributeInternal(CONTRACTLINKENABLED);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Boolean using the alias name Contractlinkenabled.
   * @param value value to set the Contractlinkenabled
   */
  public void setContractlinkenabled(Boolean value) {
    setAttributeInternal(CONTRACTLINKENABLED, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name ContractId.
   * @return the ContractId
   */
  public Number getContractId() {
    return (Number)getAttributeInternal(CONTRACTID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name ContractId.
   * @param value value to set the ContractId
   */
  public void setContractId(Number value) {
    setAttributeInternal(CONTRACTID, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name ContractServiceId.
   * @return the ContractServiceId
   */
  public Number getContractServiceId() {
    return (Number)getAttributeInternal(CONTRACTSERVICEID);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name ContractServiceId.
   * @param value value to set the ContractServiceId
   */
  public void setContractServiceId(Number value) {
    setAttributeInternal(CONTRACTSERVICEID, value);
  }

  /**
   * Gets the attribute value for the String using the alias name ResolutionCode.
   * @return the ResolutionCode
   */
  public String getResolutionCode() {
    return (String)getAttributeInternal(RESOLUTIONCODE);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name ResolutionCode.
   * @param value value to set the ResolutionCode
   */
  public void setResolutionCode(String value) {
    setAttributeInternal(RESOLUTIONCODE, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name Tskagnovn.
   * @return the Tskagnovn
   */
  public Number getTskagnovn() {
    return (Number)getAttributeInternal(TSKAGNOVN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name Tskagnovn.
   * @param value value to set the Tskagnovn
   */
  public void setTskagnovn(Number value) {
    setAttributeInternal(TSKAGNOVN, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name Tskovn.
   * @return the Tskovn
   */
  public Number getTskovn() {
    return (Number)getAttributeInternal(TSKOVN);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name Tskovn.
   * @param value value to set the Tskovn
   */
  public void setTskovn(Number value) {
    setAttributeInternal(TSKOVN, value);
  }

  /**
   * Gets the attribute value for the Number using the alias name ObjectVersionNumber.
   * @return the ObjectVersionNumber
   */
  public Number getObjectVersionNumber() {
    return (Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as the attribute value for the Number using the alias name ObjectVersionNumber.
   * @param value value to set the ObjectVersionNumber
   */
  public void setObjectVersionNumber(Number value) {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the attribute value for the String using the alias name Description.
   * @return the Description
   */
  public String getDescription() {
    return (String)getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as the attribute value for the String using the alias name Description.
   * @param value value to set the Description
   */
  public void setDescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }


  /**
   * getAttrInvokeAccessor: returns the attribute value for the given index.
   * @param index index of the desired attribute
   * @param attrDef the attribute
   * @return the attribute value
   * @throws Exception
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Reads by index call the public getters. The lazy database lookups and the fixed switcher
    // values therefore apply to index-based reads as well as direct calls. Any index without a
    // case here goes to the superclass.
    switch (index) {
    case TASKASSIGNMENTID:
      return getTaskAssignmentId();
    case TASKID:
      return getTaskId();
    case INCIDENTID:
      return getIncidentId();
    case RESOURCETYPECODE:
      return getResourceTypeCode();
    case RESOURCEID:
      return getResourceId();
    case RESOURCENAME:
      return getResourceName();     
    case INVENTORYITEMID:
      return getInventoryItemId();
    case TASKNUMBER:
      return getTaskNumber();
    case SOURCEOBJECTID:
      return getSourceObjectId();
    case INCIDENTADDRESS:
      return getIncidentAddress();
    case INCIDENTCITY:
      return getIncidentCity();
    case PARTSNEEDED:
      return getPartsNeeded();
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
    case DEBRIEFNUMBER:
      return getDebriefNumber();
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
    case DETAILSSELECTED:
      return getDetailsSelected();
    case RESOLUTIONCODE:
      return getResolutionCode();
    case TSKAGNOVN:
      return getTskagnovn();
    case TSKOVN:
      return getTskovn();
    case OBJECTVERSIONNUMBER:
      return getObjectVersionNumber();
    case INCIDENTCUSTOMER:
      return getIncidentcustomer();
    case GROUPID:
      return getGroupId();        
    case DESCRIPTION:
      return getDescription();
    case ITEMNAME:
      return getItemName();       
    case BUSINESSPROCESSID:
      return getBusinessProcessId();
    case SUMMARY:    
      return getSummary();           
    case EXPECTEDRESOLUTIONDATE:
      return getExpectedResolutionDate();
    case CURRENTSERIALNUMBER:
      return getCurrentSerialNumber();
    case INSTANCENUMBER:
      return getInstanceNumber();
    case EXTERNALREFERENCE:
      return getExternalReference();
    case SUBJECT:
      return getSubject();
    case GLOBALADDRESS:
      return getGlobalAddress(); 
    case RESPONDBYDATE:
      return getRespondByDate();
    case PARTYSITENUMBER:
      return getPartySiteNumber();
    case PARTYSITENAME:
      return getPartySiteName();
    case ADDRESSEE:
      return getAddressee();   
    case INCIDENTTYPE:
      return getIncidentType();   
    case INCIDNETSTATUS:
      return getIncidnetStatus();
    case SEVERITY:
      return getSeverity();  
    case RSTIMEZONE:
      return getRsTimeZone(); 
    case INCIDENTDATE:
      return getIncidentDate();
    case ITEMDESCRIPTION:
       return getItemDescription(); 
    case RSCNAME:
      return getRscName();
    case RESOURCENAME1:
      return getResourcename1();       
    case CITY:    
      return getCity();       
    case TASKTYPE:
      return getTaskType();
    case TASKTYPE1_1_1_1:
      return getTaskType1_1_1_1();       
    case RESOURCETYPE1:
      return getResourceType1();  
    case SCHEDULEICONSWITCHER:
      return getScheduleIconSwitcher();
    case ASSIGNMENTSWITCHER:
      return getAssignmentSwitcher();
    case MANUALASSIGNSWITCHER:
      return getManualAssignSwitcher();    
    case SCHEDULESTARTSWITCHER:
      return getScheduleStartSwitcher();       
    case SCHEDULEENDSWITCHER:
      return getScheduleEndSwitcher();    
    case RESOURCESWITCHER:
      return getResourceSwitcher();   
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: sets the attribute value for the given index.
   * @param index index of the desired attribute
   * @param value value to store in the attribute
   * @param attrDef the attribute
   * @throws Exception
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Indices with no case here fall through to the superclass setter: TASKID, TASKNUMBER,
    // SOURCEOBJECTID, SOURCEOBJECTTYPECODE, TASKTYPEID, TASKPRIORITYID, SOURCEOBJECTNAME and
    // ITEMDESCRIPTION. Each cast throws ClassCastException when the value has another type.
    // BUSINESSPROCESSID and the date-named INCIDENTDATE, EXPECTEDRESOLUTIONDATE and RESPONDBYDATE
    // are all cast to String.
    switch (index) {
    case TASKASSIGNMENTID:
      setTaskAssignmentId((Number)value);
      return;
    case INCIDENTID:
      setIncidentId((Number)value);
      return;
    case RESOURCETYPECODE:
      setResourceTypeCode((String)value);
      return;
    case RESOURCEID:
      setResourceId((Number)value);
      return;
    case RESOURCENAME:
      setResourceName((String)value); 
      return;
    case INVENTORYITEMID:
      setInventoryItemId((Number)value);
      return;    
    case INCIDENTADDRESS:
      setIncidentAddress((String)value);
      return;
    case INCIDENTCITY:
      setIncidentCity((String)value);
      return;
    case PARTSNEEDED:
      setPartsNeeded((String)value);;
      return;
    case GLOBALADDRESS:
      setGlobalAddress((String)value);
      return;
    case CITY:
      setCity((String)value);
      return;
    case SCHEDULEDSTARTDATE:
      setScheduledStartDate((Date)value);
      return;
    case SCHEDULEDENDDATE:
      setScheduledEndDate((Date)value);
      return;
    case ASSIGNMENTSTATUSID:
      setAssignmentStatusId((Number)value);
      return;
    case ASSIGNEEROLE:
      setAssigneeRole((String)value);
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
    case INCIDENTSEVERITYID:
      setIncidentSeverityId((Number)value);
      return;
    case PARTYNAME:
      setPartyName((String)value);
      return;
    case SCHSTARTDATE:
      setSchstartdate((Date)value);
      return;
    case SCHENDDATE:
      setSchenddate((Date)value);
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
    case RESOURCETYPE1:
      setResourceType1((String)value);
      return;
    case RESOURCENAME1:
      setResourcename1((String)value);
      return;
    case DEBRIEFNUMBER:
      setDebriefNumber((String)value);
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
      setContractnumberenabled((Boolean)value);
      return;
    case CONTRACTLINKENABLED:
      setContractlinkenabled((Boolean)value);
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
    case TSKAGNOVN:
      setTskagnovn((Number)value);
      return;
    case TSKOVN:
      setTskovn((Number)value);
      return;
    case OBJECTVERSIONNUMBER:
      setObjectVersionNumber((Number)value);
      return;   
    case INCIDENTCUSTOMER:
      setIncidentcustomer((String)value);
      return;
    case GROUPID:
      setGroupId((Number)value);
      return;  
    case DESCRIPTION:
      setDescription((String)value);
      return; 
    case ITEMNAME:    
      setItemName((String)value);
      return;    
    case TASKTYPE1_1_1_1:
      setTaskType1_1_1_1((String)value);
      return;
    case BUSINESSPROCESSID:
      setBusinessProcessId((String)value);
      return;
    case SUMMARY:    
      setSummary((String)value);
      return;    
    case INCIDNETSTATUS:    
      setIncidnetStatus((String)value);
      return;
    case SEVERITY:    
      setSeverity((String)value);
      return;
    case RSTIMEZONE:
      setRsTimeZone((String)value);
      return;
    case INCIDENTDATE:
      setIncidentDate((String)value);
      return;
    case EXPECTEDRESOLUTIONDATE:
      setExpectedResolutionDate((String)value);
      return;
    case CURRENTSERIALNUMBER:
      setCurrentSerialNumber((String)value);
      return;
    case EXTERNALREFERENCE:
      setExternalReference((String)value);
      return;
    case RESPONDBYDATE:
      setRespondByDate((String)value);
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
   case INCIDENTTYPE:
      setIncidentType((String)value);
      return;
   case TASKTYPE:
      setTaskType((String)value);
      return;
   case RSCNAME:
      setRscName((String)value);
      return;
   case INSTANCENUMBER:
      setInstanceNumber((String)value);
      return;
   case SCHEDULEICONSWITCHER:
      setScheduleIconSwitcher((String)value);
      return;
   case ASSIGNMENTSWITCHER:
      setAssignmentSwitcher((String)value);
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
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }




  /**
   Gets the attribute value for the String using the alias name ItemName.
   @return the ItemName
   */
  public String getItemName() { 
    // itemInfo reports nothing back; it writes through the setters, so the attribute is read again
    // afterwards. If itemInfo failed, this read still gives null.
    java.lang.String itemname = (java.lang.String)getAttributeInternal(ITEMNAME);   
    if(itemname==null) {
        itemInfo();
        itemname = (java.lang.String)getAttributeInternal(ITEMNAME);
    }
    return itemname;
  }

  /**
   Sets <code>value</code> as the attribute value for the String using the alias name ItemName.
   @param value value to set the ItemName
   */
  public void setItemName(String value) {
    setAttributeInternal(ITEMNAME, value);
  }

  public String getTaskType() {
    
    // Lazy lookup of the task type's display name from jtf_task_types_vl, reached through the
    // task's task_type_id.
    java.lang.String tasktype = (java.lang.String)getAttributeInternal(TASKTYPE);
    // The query below binds the task id as the task key.
    // TaskId must be non-null even when the type is already cached.
    java.lang.String taskid = getTaskId().toString();
  
    if(tasktype==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
         String selectQuery =
             "SELECT jttv.name FROM jtf_task_types_vl jttv, jtf_tasks_b task WHERE "+
             "jttv.task_type_id = task.task_type_id and task.TASK_ID = :1";
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setString(1, taskid);
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String ttype =rs.getString(1).toString();        
            tasktype = ttype;           
        }
    
        this.setTaskType(tasktype);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return tasktype;    
  }

  public void setTaskType(String value) {
    setAttributeInternal(TASKTYPE, value);
  }

  public String getIncidentType() {
    
    // Lazy lookup of the incident type's display name, keyed by IncidentId through the incident's
    // Incident_type_id.
    java.lang.String incidenttype = (java.lang.String)getAttributeInternal(INCIDENTTYPE);
    
    if(incidenttype==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        String selectQuery =
             "Select citv.name from CS_INCIDENT_TYPES_vl citv, cs_incidents_all_b cs "+
             "where citv.Incident_type_id = cs.Incident_type_id and cs.incident_id = :1";
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1, getIncidentId());
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String itype =rs.getString(1).toString();        
            incidenttype = itype;           
        }
  
        this.setIncidentType(incidenttype);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return incidenttype;    
  }

  public void setIncidentType(String value) {
    setAttributeInternal(INCIDENTTYPE, value);
  }

  public String getBusinessProcessId() {
    return (String)getAttributeInternal(BUSINESSPROCESSID);
  }

  public void setBusinessProcessId(String value) {
    setAttributeInternal(BUSINESSPROCESSID, value);
  }

  public String getResourceType() {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  public void setResourceType(String value) {
    setAttributeInternal(RESOURCETYPE, value);
  }

  public String getIncidnetStatus() {
    // Lazy lookup of the incident status name. It is the only getter here that checks for a null
    // bind key first.
    java.lang.String incstatus = (java.lang.String)getAttributeInternal(INCIDNETSTATUS);
    
    java.lang.String incid = null;
    
    
        // Without an IncidentId no query runs, and the stored value is returned as it is, possibly
        // null.
        if(this.getIncidentId()!=null) {
            incid = getIncidentId().toString();
            if(incstatus==null) {
            
            OADBTransactionImpl txn = 
                (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
            OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
            
             OracleResultSet rs = null;
             OraclePreparedStatement stmt = null;
            
             try {
             
                 String selectQuery =
                     "select cisv.name from cs_incident_statuses_vl cisv, cs_incidents_all_b cs "+
                     "where cisv.INCIDENT_STATUS_ID = cs.INCIDENT_STATUS_ID and cs.incident_id = :1";
                stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
                // Bound as a string taken from IncidentId.toString(), whereas the other incident
                // lookups bind the Number directly.
                stmt.setString(1,incid);
            
                rs = (OracleResultSet)stmt.executeQuery();
            
                if (rs.next()) {
                    java.lang.String instatus =rs.getString(1).toString();        
                    incstatus = instatus;           
                }
          
                this.setIncidnetStatus(incstatus);
            } catch (Exception e) {
            } finally {
                try {
                    if (rs != null) {
                      rs.close();
                    }
                    if (stmt != null)
                        stmt.close();            
                
                } catch (Exception e) {
                }
            }
    
            }
        }        
    return incstatus;   
  }

  public void setIncidnetStatus(String value) {
    setAttributeInternal(INCIDNETSTATUS, value);
  }

  public String getSeverity() {
    // Lazy lookup of the incident severity name keyed by TaskId. The incident is reached through
    // the task's source_object_id, so the bind is the task id, not the incident id.
    java.lang.String sev = (java.lang.String)getAttributeInternal(SEVERITY);  
    // TaskId must be non-null on every call, because it is converted before the null check.
    java.lang.String taskid = getTaskId().toString();
    if(sev==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        // Only severities whose INCIDENT_SUBTYPE is 'INC' are matched.
        String selectQuery =
             "Select cis.NAME severity from CS_INCIDENT_SEVERITIES_VL cis, cs_incidents_all_b ciav, jtf_tasks_b jtb  "+
             "where ciav.incident_id = jtb.source_object_id and cis.incident_severity_id = ciav.incident_severity_id and  "+
             "cis.INCIDENT_SUBTYPE(+) = 'INC' and jtb.TASK_ID = :1 ";
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setString(1,taskid);
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String sever =rs.getString(1).toString();        
            sev = sever;           
        }
  
        this.setSeverity(sev);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return sev;    
  }

  public void setSeverity(String value) {
    setAttributeInternal(SEVERITY, value);
  }

  public String getSummary() {
    // Lazy lookup of the incident summary keyed by IncidentId.
    java.lang.String summary = (java.lang.String)getAttributeInternal(SUMMARY);   
    
   
    
    if(summary==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        // The join to cs_incidents_all_tl needs a row in the session language, userenv('LANG').
        // Without one, no row is returned, Summary stays null, and the next read queries again.
        String selectQuery =
             "select ciav.summary from cs_incidents_all_tl ciat, cs_incidents_all_b ciav  "+
             "where ciat.incident_id = ciav.incident_id and ciat.LANGUAGE = userenv('LANG')  and ciav.incident_id = :1";
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1, getIncidentId());
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String sumry =rs.getString(1).toString();        
            summary = sumry;           
        }
  
        this.setSummary(summary);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return summary;    
  }

  public void setSummary(String value) {
    setAttributeInternal(SUMMARY, value);
  }

  public String getRsTimeZone() {
    // Lazy lookup of a time zone code for the incident. The code is matched on the location's
    // timezone_id, or on the CLIENT_TIMEZONE_ID profile when the location has none.
    java.lang.String timezone = (java.lang.String)getAttributeInternal(RSTIMEZONE);
    
    if(timezone==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        // The query uses DISTINCT, and only the first row is taken, so with several matching codes
        // the one kept depends on row order.
        String selectQuery ="select distinct ftv.TIMEZONE_CODE from fnd_timezones_vl ftv, hz_locations hl, "+
                                    "jtf_tasks_b task, cs_incidents_all_b ciav  where ftv.UPGRADE_TZ_ID = "+
                                    "nvl(hl.timezone_id,fnd_profile.VALUE('CLIENT_TIMEZONE_ID'))  and task.location_id = "+
                                    "hl.location_id and task.source_object_id = ciav.incident_id and ciav.incident_id = :1";
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1,getIncidentId());

    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String striptime =rs.getString(1).toString();        
            timezone = striptime;           
        }
  
        this.setRsTimeZone(timezone);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return timezone;    
  }

  public void setRsTimeZone(String value) {
    setAttributeInternal(RSTIMEZONE, value);
  }

  public String getIncidentDate() {
    // Lazy lookup of the incident date, held as a String attribute rather than a Date.
    java.lang.String incidate = (java.lang.String)getAttributeInternal(INCIDENTDATE); 
    
    if(incidate==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        // incident_date is converted from SERVER_TIMEZONE_ID to the location's time zone, or to
        // CLIENT_TIMEZONE_ID when the location has none. The outer nvl keeps the unconverted date
        // when the conversion returns null.
        String selectQuery =
        
              "select distinct  nvl(hz_timezone_pub.Convert_DateTime (fnd_profile.VALUE('SERVER_TIMEZONE_ID'), "+ 
              "nvl(hl.timezone_id,fnd_profile.VALUE('CLIENT_TIMEZONE_ID')),ciav.incident_date ),ciav.incident_date) "+
              " incident_date from cs_incidents_all_b ciav, hz_locations hl, jtf_tasks_b jtb "+
              "where jtb.location_id = hl.location_id and jtb.source_object_id = ciav.incident_id and ciav.incident_id = :1";
              
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1,getIncidentId());

    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String incid =rs.getString(1).toString();        
            incidate = incid;           
        }
  
        this.setIncidentDate(incidate);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return incidate;    
  }

  public void setIncidentDate(String value) {
    setAttributeInternal(INCIDENTDATE, value);
  }

  public String getItemDescription() {
    // Filled only by itemInfo, which getItemName triggers. Reading this first gives null.
    return (String)getAttributeInternal(ITEMDESCRIPTION);
  }

  public void setItemDescription(String value) {
    setAttributeInternal(ITEMDESCRIPTION, value);
  }

  public String getExpectedResolutionDate() {
    // Lazy lookup of the expected resolution date, held as a String. It uses the same time zone
    // conversion and fallback as getIncidentDate.
    java.lang.String expecteddate = (java.lang.String)getAttributeInternal(EXPECTEDRESOLUTIONDATE); 
 
    if(expecteddate==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        String selectQuery ="select  nvl(hz_timezone_pub.Convert_DateTime (fnd_profile.VALUE('SERVER_TIMEZONE_ID'),"+
                            " nvl(hl.timezone_id,fnd_profile.VALUE('CLIENT_TIMEZONE_ID')), ciav.expected_resolution_date),"+
                            "ciav.expected_resolution_date) expected_resolution_date  from cs_incidents_all_b ciav, "+
                            "hz_locations hl, jtf_tasks_b jtb  where jtb.location_id = hl.location_id and jtb.source_object_id = ciav.incident_id and ciav.incident_id = :1";
    
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1,getIncidentId());
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String expResDate =rs.getString(1).toString();        
            expecteddate = expResDate;           
        }
  
        this.setExpectedResolutionDate(expecteddate);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return expecteddate;    
    }

  public void setExpectedResolutionDate(String value) {
    setAttributeInternal(EXPECTEDRESOLUTIONDATE, value);
  }

  public String getCurrentSerialNumber() {
    java.lang.String serialnumber = (java.lang.String)getAttributeInternal(CURRENTSERIALNUMBER); 
    
    // itemInstInfo also fills InstanceNumber and ExternalReference as a side effect of this read.
    if(serialnumber==null) {
        itemInstInfo();
        serialnumber = (java.lang.String)getAttributeInternal(CURRENTSERIALNUMBER);
    }
    
    return serialnumber;
  }

  public void setCurrentSerialNumber(String value) {
    setAttributeInternal(CURRENTSERIALNUMBER, value);
  }

  public String getRespondByDate() {
    // Lazy lookup of the respond-by date, taken from the incident's obligation_date with the same
    // conversion as getIncidentDate. It is held as a String.
    java.lang.String respondbydate = (java.lang.String)getAttributeInternal(RESPONDBYDATE); 
    
    if(respondbydate==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        String selectQuery =
         
            "select  nvl(hz_timezone_pub.Convert_DateTime (fnd_profile.VALUE('SERVER_TIMEZONE_ID'), "+
            "nvl(hl.timezone_id,fnd_profile.VALUE('CLIENT_TIMEZONE_ID')), ciav.obligation_date ),ciav.obligation_date ) "+
            "respond_by_date from cs_incidents_all_b ciav, hz_locations hl, jtf_tasks_b jtb  "+
            "where jtb.location_id = hl.location_id and jtb.source_object_id = ciav.incident_id and ciav.incident_id = :1";
            
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1,getIncidentId());
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String respdate =rs.getString(1).toString();        
            respondbydate = respdate;           
        }
  
        this.setRespondByDate(respondbydate);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return respondbydate;    
  }

  public void setRespondByDate(String value) {
    setAttributeInternal(RESPONDBYDATE, value);
  }

  public String getExternalReference() {
    java.lang.String extrefno = (java.lang.String)getAttributeInternal(EXTERNALREFERENCE); 
    
    // Shares its query with getCurrentSerialNumber. Whichever of the two runs first fills both
    // attributes.
    if(extrefno==null) {
        itemInstInfo();
        extrefno = (java.lang.String)getAttributeInternal(EXTERNALREFERENCE);
    }
    return extrefno;
  }

  public void setExternalReference(String value) {
    setAttributeInternal(EXTERNALREFERENCE, value);
  }

  public String getSubject() {
    return (String)getAttributeInternal(SUBJECT);
  }

  public void setSubject(String value) {
    setAttributeInternal(SUBJECT, value);
  }

  public String getGlobalAddress() {
    return (String)getAttributeInternal(GLOBALADDRESS);
  }

  public void setGlobalAddress(String value) {
    setAttributeInternal(GLOBALADDRESS, value);
  }

  public String getPartySiteNumber() {
    // Lazy lookup of the party site number, found by matching the task's address_id to a party
    // site.
    java.lang.String partysitenumber = (java.lang.String)getAttributeInternal(PARTYSITENUMBER); 
    // TaskId must be non-null on every call, because it is converted before the null check.
    java.lang.String taskid = getTaskId().toString();
    
    if(partysitenumber==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        String selectQuery =
                "SELECT PARTY_SITE_NUMBER FROM hz_party_sites hps, jtf_tasks_b task  "+
                "WHERE hps.party_site_id = task.address_id and task.task_id = :1";
                
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setString(1,taskid);
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String sitenumber =rs.getString(1).toString();        
            partysitenumber = sitenumber;           
        }
  
        this.setPartySiteNumber(partysitenumber);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return partysitenumber;    
  }

  public void setPartySiteNumber(String value) {
    setAttributeInternal(PARTYSITENUMBER, value);
  }

  public String getPartySiteName() {
    // Same join as getPartySiteNumber but run separately. Each party site getter issues its own
    // query the first time it reads null.
    java.lang.String partysitename = (java.lang.String)getAttributeInternal(PARTYSITENAME);
    java.lang.String taskid = getTaskId().toString();
    
    if(partysitename==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
        String selectQuery =
                "SELECT PARTY_SITE_NAME FROM hz_party_sites hps, jtf_tasks_b task  "+
                "WHERE hps.party_site_id = task.address_id and task.task_id = :1";
                
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setString(1,taskid);
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String sitename =rs.getString(1).toString();        
            partysitename = sitename;           
        }
  
        this.setPartySiteName(partysitename);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return partysitename;  
  }

  public void setPartySiteName(String value) {
    setAttributeInternal(PARTYSITENAME, value);
  }

  public String getAddressee() {
    // Lazy lookup of the party site's addressee through the task's address_id. It is a third
    // separate query on the same party site row.
    java.lang.String addressee = (java.lang.String)getAttributeInternal(ADDRESSEE);
    // TaskId must be non-null on every call, because it is converted before the null check.
    java.lang.String taskid = getTaskId().toString();
    if(addressee==null) {
    
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
    
     try {
     
         String selectQuery =
                "SELECT ADDRESSEE FROM hz_party_sites hps, jtf_tasks_b task  "+
                "WHERE hps.party_site_id = task.address_id and task.task_id = :1";
                
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setString(1,taskid);
    
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            java.lang.String addr =rs.getString(1).toString();        
            addressee = addr; 
        }
  
        this.setAddressee(addressee);
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }   
    return addressee; 
  }
  
  public void setAddressee(String value) {
    setAttributeInternal(ADDRESSEE, value);
  }

  public Number getGroupId() {
    return (Number)getAttributeInternal(GROUPID);
  }

  public void setGroupId(Number value) {
    setAttributeInternal(GROUPID, value);
  }

  /**
   * Reads index 65, the same slot as getDescription.
   */
  public String getTaskType1_1() {
    return (String)getAttributeInternal(TASKTYPE1_1);
  }

  public void setTaskType1_1(String value) {
    setAttributeInternal(TASKTYPE1_1, value);
  }

  /**
   * Loads three attributes from one query: CurrentSerialNumber, InstanceNumber and
   * ExternalReference. Only getCurrentSerialNumber and getExternalReference call it.
   * getInstanceNumber does not, so InstanceNumber stays null until one of those two getters has
   * run. If the query throws, none of the three is set and the next lazy read queries again.
   */
  private void itemInstInfo() {
    OADBTransactionImpl txn = (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
     String serialnumber = null;
     String instancenumber = null;
     String externalref = null;
     Number incid = getIncidentId();
    
     try {     
            // The (+) on the item instance keeps the incident row when the incident has no
            // instance. The serial number prefers the instance's value over the incident's
            // current_serial_number. The external reference goes the other way and prefers the
            // incident over the instance.
            String selectQuery =
                "select nvl(cii.serial_number,ciav.current_serial_number) current_serial_number, "+
                "cii.instance_number instance_number, nvl(ciav.external_reference, cii.external_reference) "+
                "external_reference from CSI_ITEM_INSTANCES cii, cs_incidents_all_b ciav "+
                "where cii.instance_id(+) = ciav.customer_product_id and ciav.incident_id = :1";
                
             stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
             stmt.setNUMBER(1,incid); 
             
             rs = (OracleResultSet)stmt.executeQuery();
            
             if (rs.next()) {
                  serialnumber = rs.getString(1);                 
                  instancenumber = rs.getString(2);
                  externalref = rs.getString(3);
             } 
        
            // A null column or a missing row is stored as "" rather than null. The lazy getters
            // test only for null, so "" marks the lookup as done and stops further queries for
            // this row.
            if(serialnumber!=null) 
                setCurrentSerialNumber(serialnumber);
            else
                setCurrentSerialNumber("");    
    
            if(instancenumber!=null) 
                setInstanceNumber(instancenumber);
            else
                setInstanceNumber("");    
                
            if(externalref!=null) 
                setExternalReference(externalref);
            else
                setExternalReference("");
    
        } catch (Exception e) {
        } finally {
            try {
                if (rs != null) {
                  rs.close();
                }
                if (stmt != null)
                    stmt.close();            
            
            } catch (Exception e) {
            }
        }
      
    }
    

  /**
   * Loads ItemName and ItemDescription from one query keyed by IncidentId. Only getItemName calls
   * it. getItemDescription reads the stored value only, so it stays null until getItemName has
   * run.
   */
  private void itemInfo() {
    OADBTransactionImpl txn = 
        (OADBTransactionImpl)((CsfPoDashboardAMImpl)getApplicationModule()).getDBTransaction();
    OracleConnection connection = (OracleConnection)txn.getJdbcConnection();
    
     OracleResultSet rs = null;
     OraclePreparedStatement stmt = null;
     String itemname = null;
     String itemdesc = null;
     Number incid = getIncidentId();
    
     try {
     
        // The organization is the incident's inv_organization_id, or the CS_INV_VALIDATION_ORG
        // profile value when that column is null. The item name is the concatenated_segments
        // column of the key flexfield view.
        String selectQuery =
            "select mskfv.concatenated_segments item_name, mskfv.DESCRIPTION item_description "+
            "from mtl_system_items_kfv mskfv, cs_incidents_all_b ciav where "+
            "mskfv.inventory_item_id = ciav.inventory_item_id and "+
            "mskfv.organization_id(+) = nvl(ciav.inv_organization_id,fnd_profile.value('CS_INV_VALIDATION_ORG')) "+
            "and ciav.incident_id = :1 ";
            
        stmt = (OraclePreparedStatement)connection.prepareStatement(selectQuery);
        stmt.setNUMBER(1,incid); 
        
        rs = (OracleResultSet)stmt.executeQuery();
    
        if (rs.next()) {
            itemname = rs.getString(1);                 
            itemdesc = rs.getString(2);
        } 
    
        // As in itemInstInfo, "" is stored for a missing value, so getItemName does not query
        // again once this has completed.
        if(itemname!=null) 
            setItemName(itemname);
        else
            setItemName("");    
            
        if(itemdesc!=null) 
            setItemDescription(itemdesc);
        else
            setItemDescription("");    
    
    } catch (Exception e) {
    } finally {
        try {
            if (rs != null) {
              rs.close();
            }
            if (stmt != null)
                stmt.close();            
        
        } catch (Exception e) {
        }
    }
    }

  /**
   * Filled only as a side effect of itemInstInfo; reading it never triggers a query.
   */
  public String getInstanceNumber() {
    return (String)getAttributeInternal(INSTANCENUMBER);
  }

  public void setInstanceNumber(String value) {
    setAttributeInternal(INSTANCENUMBER, value);
  }

  public String getRscName() {
    return (String)getAttributeInternal(RSCNAME);
  }

  public void setRscName(String value) {
    setAttributeInternal(RSCNAME, value);
  }

    /**
     * Recomputed on every read. The stored attribute value is fetched and then overwritten, so a
     * value passed to setScheduleIconSwitcher never changes what this getter returns. Reads by
     * index go through this method too.
     */
    public String getScheduleIconSwitcher() {     
        String sicon = (String)getAttributeInternal(SCHEDULEICONSWITCHER);           
            CsfPoDashboardAMImpl csfAM = (CsfPoDashboardAMImpl)this.getApplicationModule(); 
            // Personal tasks always get "CsfScheduleDisabled". Only a task that isPersonalTask
            // rejects reaches the profile and function checks below.
            sicon = "CsfScheduleDisabled"; 
            if(!csfAM.isPersonalTask(this.getTaskId().toString())){
              // Scheduling stays disabled when the profile is unset, 0 or 1,
              // and in the third party portals
              String profile = csfAM.getOADBTransaction().getProfile("CSFW_SCHEDULABLE_OPTIONS");
              // Enabled is the starting value for a non-personal task. The two checks that follow
              // can only turn it off, so their order does not matter. For example, profile "2"
              // with neither portal function gives "CsfScheduleEnabled", while profile " 1 " trims
              // to "1" and gives "CsfScheduleDisabled".
              sicon = "CsfScheduleEnabled";
              if(profile == null || profile.trim().equals("") ||
                 profile.trim().equals("0") || profile.trim().equals("1")){
                  sicon = "CsfScheduleDisabled";
              }
              // Either portal function on its own is enough to disable scheduling, whatever the
              // profile holds.
              if((csfAM.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL") ||
                       csfAM.testFunction("CSF_THIRD_PARTY_TECH_PORTAL"))){
                  sicon = "CsfScheduleDisabled";
              }
              }                 
        return sicon;
    }

  public void setScheduleIconSwitcher(String value) {
    setAttributeInternal(SCHEDULEICONSWITCHER, value);
  }

  public String getAssignmentSwitcher() {
    return (String)getAttributeInternal(ASSIGNMENTSWITCHER);
  }

  public void setAssignmentSwitcher(String value) {
    setAttributeInternal(ASSIGNMENTSWITCHER, value);
  }

  /**
   * Always returns "ManualAssignEnabled". A value stored through the setter is never read back
   * here.
   */
  public String getManualAssignSwitcher() {
      String manualassign = (String)getAttributeInternal(MANUALASSIGNSWITCHER); 
      manualassign = "ManualAssignEnabled"; 
      return manualassign;
  }

  public void setManualAssignSwitcher(String value) {
    setAttributeInternal(MANUALASSIGNSWITCHER, value);
  }

  /**
   * Always returns "ScheduledStartDate", whatever the attribute holds.
   */
  public String getScheduleStartSwitcher() {
      String schedsw = (String)getAttributeInternal(SCHEDULESTARTSWITCHER); 
            schedsw = "ScheduledStartDate";  
      return schedsw;
  }

  public void setScheduleStartSwitcher(String value) {
    setAttributeInternal(SCHEDULESTARTSWITCHER, value);
  }

  /**
   * Always returns "ScheduledEndDate", whatever the attribute holds.
   */
  public String getScheduleEndSwitcher() {
      String schedeswitcher = (String)getAttributeInternal(SCHEDULEENDSWITCHER); 
      schedeswitcher = "ScheduledEndDate"; 
      return schedeswitcher;
  }

  public void setScheduleEndSwitcher(String value) {
    setAttributeInternal(SCHEDULEENDSWITCHER, value);
  }

  /**
   * Always returns "csfPoResNameLov1", whatever the attribute holds.
   */
  public String getResourceSwitcher() {
      String resswitcher = (String)getAttributeInternal(RESOURCESWITCHER); 
      resswitcher = "csfPoResNameLov1";
      return resswitcher;
  }

  public void setResourceSwitcher(String value) {
    setAttributeInternal(RESOURCESWITCHER, value);
  }

  public String getCity() {
    return (String)getAttributeInternal(CITY);
  }

  public void setCity(String value) {
    setAttributeInternal(CITY, value);
  }

  /**
   * Reads index 66, the same slot as getItemName, but without its lazy lookup.
   */
  public String getTaskType1_1_1() {
    return (String)getAttributeInternal(TASKTYPE1_1_1);
  }

  public void setTaskType1_1_1(String value) {
    setAttributeInternal(TASKTYPE1_1_1, value);
  }


  public String getResourcename1() {
    return (String)getAttributeInternal(RESOURCENAME1);
  }

  public void setResourcename1(String value) {
    setAttributeInternal(RESOURCENAME1, value);
  }


  /**
   * Reads index 38, the same slot as getResourceType.
   */
  public String getResourceType1() {
    return (String)getAttributeInternal(RESOURCETYPE1);
  }

  public void setResourceType1(String value) {
    setAttributeInternal(RESOURCETYPE1, value);
  }

  public String getIncidentcustomer() {
    return (String)getAttributeInternal(INCIDENTCUSTOMER);
  }

  public void setIncidentcustomer(String value) {
    setAttributeInternal(INCIDENTCUSTOMER, value);
  }

  public String getTaskType1_1_1_1() {
    return (String)getAttributeInternal(TASKTYPE1_1_1_1);
  }

  public void setTaskType1_1_1_1(String value) {
    setAttributeInternal(TASKTYPE1_1_1_1, value);
  }
}
