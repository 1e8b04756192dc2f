/*
 * Holds one row of task-location data as indexed attributes, with typed getters and setters that
 * read and write slots through getAttributeInternal and setAttributeInternal. The framework
 * reaches the same slots by index through getAttrInvokeAccessor and setAttrInvokeAccessor, which
 * route each index to the matching typed method. Index 18 carries a RowIterator of related rows
 * rather than a scalar value. Three update-flag getters return fixed strings instead of reading
 * their stored slots.
 */
package oracle.apps.csf.task.samesite.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;

public class CsfTaskLocationVORowImpl extends OAViewRowImpl {
  /**
   * Each constant is the attribute's position in the row, so it must match the order in the view
   * definition; both dispatch switches and every accessor use these constants, so renumbering one
   * means updating all of them.
   */
  public static final int LOCATIONID=0;
  public static final int INCIDENTCUSTOMERNAME=1;
  public static final int ADDRESS1=2;
  public static final int SELECTFLAG=3;
  public static final int ASSIGNMENTSTATUSID=4;
  public static final int ASSIGNEE=5;
  public static final int PLANNEDSTARTDATE=6;
  public static final int PLANNEDENDDATE=7;
  public static final int SCHEDULEDSTARTDATE=8;
  public static final int SCHEDULEDENDDATE=9;
  public static final int PLANNEDEFFORT=10;
  public static final int RESOURCETYPECODE=11;
  public static final int RESOURCEID=12;
  public static final int ASSIGNEENAME=13;
  public static final int PLANNEDEFFORTUOMNAME=14;
  public static final int SSDUPDATEFLAG=15;
  public static final int SEDUPDATEFLAG=16;
  public static final int RESNAMEUPDATEFLAG=17;
  /**
   * Index 18 holds a RowIterator of related rows rather than a column value; it has a getter but
   * no setter.
   */
  public static final int CSFSAMESITETASKSVO=18;
  public static final String RCS_ID = "$Header: CsfTaskLocationVORowImpl.java 120.0.12020000.1 2015/04/23 09:43:19 devuser noship $";
  /**
   * Runs once when the class is initialized and records RCS_ID under the package name; the boolean
   * result is kept only so that the call runs as a static initializer.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
      "oracle.apps.csf.task.samesite.server");

  /**
   * This is the default constructor (do not remove)
   */
  public CsfTaskLocationVORowImpl() {
  }

  //
  // extract the location id
  //
  public Number getLocationId() {
    // The cast expects an oracle.jbo.domain.Number in slot 0; a value of any other type would
    // raise ClassCastException here.
    return ((Number)getAttributeInternal(LOCATIONID));
  }
  //
  // set the location id
  //
  public void setLocationId(Number locId) {    
    setAttributeInternal(LOCATIONID, locId);
  }
  
 
  //
  // extract the Incident Customer Name
  // 
  public String getIncidentCustomerName() {
    return (String)getAttributeInternal(INCIDENTCUSTOMERNAME);
  }
  
  //
  // set the Incident Customer Name
  //
  public void setIncidentCustomerName(String ic_name) {
    setAttributeInternal(INCIDENTCUSTOMERNAME, ic_name);
  }
  
 //
 //extract the Addresses
 //
  public String getAddress1() {
    return (String)getAttributeInternal(ADDRESS1);
  }
  
 //
 //set the Addresses
 // 
  public void setAddress1(String address) {
      setAttributeInternal(ADDRESS1, address);
  }



  /**
   * getAttrInvokeAccessor: used to dispatch access to 
   * attributes by attribute index.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception {
    // Covers every index from 0 to 18, so a read by index returns the same value as the typed
    // getter; for example, index 15 reaches getSSDUpdateFlag and yields "SSDUpdateNo". Any other
    // index goes to the superclass.
    switch (index) {
    case LOCATIONID:
      return getLocationId();
    case INCIDENTCUSTOMERNAME:
      return getIncidentCustomerName();
    case ADDRESS1:
      return getAddress1();
    case SELECTFLAG:
      return getSelectFlag();
    case ASSIGNMENTSTATUSID:
      return getAssignmentStatusId();
    case ASSIGNEE:
      return getAssignee();
    case PLANNEDSTARTDATE:
      return getPlannedStartDate();
    case PLANNEDENDDATE:
      return getPlannedEndDate();
    case SCHEDULEDSTARTDATE:
      return getScheduledStartDate();
    case SCHEDULEDENDDATE:
      return getScheduledEndDate();
    case PLANNEDEFFORT:
      return getPlannedEffort();
    case RESOURCETYPECODE:
      return getResourceTypeCode();
    case RESOURCEID:
      return getResourceId();
    case ASSIGNEENAME:
      return getAssigneeName();
    case PLANNEDEFFORTUOMNAME:
      return getPlannedEffortUomName();
    case SSDUPDATEFLAG:
      return getSSDUpdateFlag();
    case SEDUPDATEFLAG:
      return getSEDUpdateFlag();
    case RESNAMEUPDATEFLAG:
      return getResNameUpdateFlag();
    case CSFSAMESITETASKSVO:
      return getCsfSameSiteTasksVO();    
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }


  /**
   * setAttrInvokeAccessor: used to dispatch setting of 
   * attributes by attribute index.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // Only indexes 0, 1, 2, 3, 6, 15 and 16 are routed to typed setters here; any other index,
    // such as PLANNEDENDDATE (7) or RESOURCEID (12), is handed to the superclass with the value
    // unchanged.
    switch (index) {
    case LOCATIONID:
      // Each cast follows the declared attribute type, so a value of the wrong type throws
      // ClassCastException before anything is stored.
      setLocationId((Number)value);
      return;
    case INCIDENTCUSTOMERNAME:
      setIncidentCustomerName((String)value);
      return;
    case ADDRESS1:
      setAddress1((String)value);
      return;
    case SELECTFLAG:
      setSelectFlag((String)value);
      return;
    case PLANNEDSTARTDATE:
      setPlannedStartDate((Date)value);
      return;
    case SSDUPDATEFLAG:
      setSSDUpdateFlag((String)value);
      return;
    case SEDUPDATEFLAG:
      setSEDUpdateFlag((String) value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  public void sampleCsfTaskLocationVORowImplExportable 
  () 
  {
  }

  public void sampleCsfTaskLocationVORowImplExportable2 
  (
    String parameter1
   
    ) {
  }
  

  public RowIterator getCsfSameSiteTasksVO() {
    // The iterator is whatever the framework keeps at index 18; this class never fills that slot
    // itself.
    return (RowIterator)getAttributeInternal(CSFSAMESITETASKSVO);
  }
  
  public String getSelectFlag() {
    return (String ) getAttributeInternal(SELECTFLAG);
  }
  public void setSelectFlag(String flag) {
    setAttributeInternal(SELECTFLAG,flag);
  }
    
  //  
  // extract the Assignment Status Id
  //
  public String getAssignmentStatusId(){
    // The assignment status id is held as a String, unlike LocationId and ResourceId, which are
    // Numbers.
    return (String)getAttributeInternal(ASSIGNMENTSTATUSID);    
  }
  //
  // set the Assignment Status Id
  //
  public void setAssignmentStatusId(String statusId){
    setAttributeInternal(ASSIGNMENTSTATUSID, statusId);    
  }
  
  //
  // Extract the Assignee
  //
  public String getAssignee(){
    return (String)getAttributeInternal(ASSIGNEE);
  }
  //
  // set the Assignee
  //
  public void setAssignee(String assignee){
    setAttributeInternal(ASSIGNEE,assignee);
  }
  
  //
  // extract planned start date
  //
  public oracle.jbo.domain.Date getPlannedStartDate() {
    // Dates use the oracle.jbo.domain.Date type, not java.util.Date, so callers must convert
    // before calling the setter.
    return (oracle.jbo.domain.Date)getAttributeInternal(PLANNEDSTARTDATE);
  }
  
  public void setPlannedStartDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(PLANNEDSTARTDATE, value);
  }
  
  //
  // extract planned end date
  //
  public oracle.jbo.domain.Date getPlannedEndDate() {
    return (oracle.jbo.domain.Date)getAttributeInternal(PLANNEDENDDATE);
  }
  //
  // Set planned end date
  //
  public void setPlannedEndDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(PLANNEDENDDATE, value);
  }
   
  //
  // extract scheduled start date
  //
  public oracle.jbo.domain.Date getScheduledStartDate() {
    return (oracle.jbo.domain.Date)getAttributeInternal(SCHEDULEDSTARTDATE);
  }
  //
  // Set sceduled start date
  // 
  public void setScheduledStartDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(SCHEDULEDSTARTDATE, value);
  }
  //
  // extract scheduled end date
  //  
  public oracle.jbo.domain.Date getScheduledEndDate() {
    return (oracle.jbo.domain.Date)getAttributeInternal(SCHEDULEDENDDATE);
  }
  //
  // Set sceduled end date
  //  
  public void setScheduledEndDate(oracle.jbo.domain.Date value) {
    setAttributeInternal(SCHEDULEDENDDATE, value);
  }
  //
  // extract Planned Effort
  //  
  public String getPlannedEffort(){ 
   // Planned effort is stored as a String, and its unit name is kept separately in
   // PLANNEDEFFORTUOMNAME.
   return (String)getAttributeInternal(PLANNEDEFFORT); 
  } 

  public void setPlannedEffort(String effort) { 
    setAttributeInternal(PLANNEDEFFORT,effort); 
  } 
  
  public String getSSDUpdateFlag() {
    // Returns a constant without reading slot 15, so a value stored through setSSDUpdateFlag or by
    // index is never returned by this getter or by getAttrInvokeAccessor.
    return "SSDUpdateNo";    
  }
  public void setSSDUpdateFlag(String value) {
    // Writes slot 15, which can still be read with getAttributeInternal even though
    // getSSDUpdateFlag ignores it.
    setAttributeInternal(SSDUPDATEFLAG,value);
  }
  
  public String getSEDUpdateFlag() {
    // Returns a constant without reading slot 16, so a value stored through setSEDUpdateFlag is
    // never returned here.
    return "SEDUpdateNo";    
  }
  public void setSEDUpdateFlag(String value) {
    setAttributeInternal(SEDUPDATEFLAG,value);
  }
  //
  // extract Resource Type Code
  //
  
  public String getResourceTypeCode(){
    return (String)getAttributeInternal(RESOURCETYPECODE);
  }
  //
  // set the Rs Type Code 
  //
  
  public void setResourceTypeCode(String resourceTypeCode){
    setAttributeInternal(RESOURCETYPECODE,resourceTypeCode);
  }
  
  //
  // extract the Resource Id
  //
  public Number getResourceId(){
    // The cast expects an oracle.jbo.domain.Number in slot 12.
    return (Number)getAttributeInternal(RESOURCEID);
  }
  //
  // Set the Resource Id
  //
  public void setResourceId(Number resId){
    setAttributeInternal(RESOURCEID, resId);
  }    
  //
  // extract the Assignee Name
  //
  public String getAssigneeName(){    
    return (String)getAttributeInternal(ASSIGNEENAME);
  }
  //
  // set the Assignee Name
  //
  public void setAssigneeName(String name){    
    setAttributeInternal(ASSIGNEENAME,name);
  }

  public String getResNameUpdateFlag() {
    // Returns a constant without reading slot 17, so a value stored through setResNameUpdateFlag
    // is never returned here.
    return "ResNameUpdateNo";    
  }
  
  public void setResNameUpdateFlag(String nameUpdated) {
    // No index-based route reaches this setter, because setAttrInvokeAccessor sends index 17 to
    // the superclass.
    setAttributeInternal(RESNAMEUPDATEFLAG,nameUpdated);
  }
  
  //
  // extract the Planned Effort Uom Name
  //
  public String getPlannedEffortUomName(){
    // Reads slot 14, which holds the name of the unit for the effort value read by
    // getPlannedEffort.
    return (String)getAttributeInternal(PLANNEDEFFORTUOMNAME);
  }
  //
  // set the Planned Effort Uom Name
  //
  public void setPlannedEffortUomName(String uomName){
    // Like PLANNEDEFFORT, this slot is not listed in setAttrInvokeAccessor, so writes by index go
    // to the superclass instead of this method.
    setAttributeInternal(PLANNEDEFFORTUOMNAME,uomName);
  }  
}
