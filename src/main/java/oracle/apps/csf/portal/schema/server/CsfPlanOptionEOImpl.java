package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/*===========================================================================+
 | DESCRIPTION
 |    Entity object implementation for CsfPlanOptionEO
 +===========================================================================*/

public class CsfPlanOptionEOImpl extends OAEntityImpl
{
  public static final String RCS_ID = "$Header: CsfPlanOptionEOImpl.java 120.1 2007/12/20 11:31:39 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");

  /**
   * Attribute indexes used by getAttributeInternal, setAttributeInternal and both accessor
   * switches below. Each value must match the attribute's position in the entity definition, or
   * getters and setters will read and write the wrong attribute.
   */
  public static final int SCHEDREQUESTID = 0;
  public static final int PLANOPTIONID = 1;
  public static final int COST = 2;
  public static final int RESOURCEID = 3;
  public static final int RESOURCETYPE = 4;
  public static final int RESOURCENAME = 5;
  public static final int STARTTIME = 6;
  public static final int ENDTIME = 7;
  public static final int TRAVELTIME = 8;
  public static final int SPARESDATE = 9;
  public static final int SPARESCOST = 10;
  public static final int TASKTYPEID = 11;
  public static final int OBJECTCAPACITYID = 12;
  public static final int TASKID = 13;
  public static final int TASKASSIGNMENTID = 14;


  /**
   * Definition object cached in a static field and shared by every instance of this entity.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**This is the default constructor (do not remove)
   */
  public CsfPlanOptionEOImpl()
  {
  }

  /**
     * @return the definition object for this CsfPlanOptionEO.
     */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The method is synchronized, so concurrent first calls perform a single lookup. If the lookup
    // yields null, nothing is cached and the next call tries again.
    if (mDefinitionObject == null)
    {
      // The name must match the entity's fully qualified definition name. The cast requires the
      // registered definition to be an OAEntityDefImpl.
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfPlanOptionEO");
    }
    return mDefinitionObject;
  }

  /**Add entity create logic here.
     */
  public void create(AttributeList attributeList)
  {
    // The create, remove, validateEntity, lock and doDML overrides only delegate to the
    // superclass. Entity-specific logic added to any of them must keep the super call.
    super.create(attributeList);
  }

  /**Add entity remove logic here.
     */
  public void remove()
  {
    super.remove();
  }

  /**Add your entity validation logic in this method.
     */
  protected void validateEntity()
  {
    super.validateEntity();
  }

  /**Add your code here to perform a lock for this row.
     */
  public void lock()
  {
    super.lock();
  }

  /**Add your code here to perform a doDML action for this row.
     */
  protected void doDML(int operation, TransactionEvent transactionEvent)
  {
    // super.doDML performs the actual insert, update or delete for this row. Skipping it would
    // leave the row unwritten.
    super.doDML(operation, transactionEvent);
  }



  /**Gets the attribute value for SchedRequestId using the alias name SchedRequestId
     */
  public Number getSchedRequestId()
  {
    // Each getter casts the stored value to the declared type. A stored value of another type
    // throws ClassCastException, while null is returned as is.
    return (Number)getAttributeInternal(SCHEDREQUESTID);
  }

  /**Sets <code>value</code> as the attribute value for SchedRequestId using the alias name SchedRequestId
     */
  public void setSchedRequestId(Number value)
  {
    // Setters go through setAttributeInternal rather than a field, so the framework tracks the
    // change for posting.
    setAttributeInternal(SCHEDREQUESTID, value);
  }

  /**Gets the attribute value for PlanOptionId using the alias name PlanOptionId
     */
  public Number getPlanOptionId()
  {
    return (Number)getAttributeInternal(PLANOPTIONID);
  }

  /**Sets <code>value</code> as the attribute value for PlanOptionId using the alias name PlanOptionId
     */
  public void setPlanOptionId(Number value)
  {
    setAttributeInternal(PLANOPTIONID, value);
  }

  /**Gets the attribute value for Cost using the alias name Cost
     */
  public Number getCost()
  {
    return (Number)getAttributeInternal(COST);
  }

  /**Sets <code>value</code> as the attribute value for Cost using the alias name Cost
     */
  public void setCost(Number value)
  {
    setAttributeInternal(COST, value);
  }

  /**Gets the attribute value for ResourceId using the alias name ResourceId
     */
  public Number getResourceId()
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**Sets <code>value</code> as the attribute value for ResourceId using the alias name ResourceId
     */
  public void setResourceId(Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**Gets the attribute value for ResourceType using the alias name ResourceType
     */
  public String getResourceType()
  {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**Sets <code>value</code> as the attribute value for ResourceType using the alias name ResourceType
     */
  public void setResourceType(String value)
  {
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**Gets the attribute value for ResourceName using the alias name ResourceName
     */
  public String getResourceName()
  {
    return (String)getAttributeInternal(RESOURCENAME);
  }

  /**Sets <code>value</code> as the attribute value for ResourceName using the alias name ResourceName
     */
  public void setResourceName(String value)
  {
    setAttributeInternal(RESOURCENAME, value);
  }

  /**Gets the attribute value for StartTime using the alias name StartTime
     */
  public Date getStartTime()
  {
    // StartTime, EndTime and SparesDate use oracle.jbo.domain.Date, not java.util.Date.
    return (Date)getAttributeInternal(STARTTIME);
  }

  /**Sets <code>value</code> as the attribute value for StartTime using the alias name StartTime
     */
  public void setStartTime(Date value)
  {
    setAttributeInternal(STARTTIME, value);
  }

  /**Gets the attribute value for EndTime using the alias name EndTime
     */
  public Date getEndTime()
  {
    return (Date)getAttributeInternal(ENDTIME);
  }

  /**Sets <code>value</code> as the attribute value for EndTime using the alias name EndTime
     */
  public void setEndTime(Date value)
  {
    setAttributeInternal(ENDTIME, value);
  }

  /**Gets the attribute value for TravelTime using the alias name TravelTime
     */
  public String getTravelTime()
  {
    // TravelTime is held as a String, not as a number or date, so callers must format and parse it
    // themselves.
    return (String)getAttributeInternal(TRAVELTIME);
  }

  /**Sets <code>value</code> as the attribute value for TravelTime using the alias name TravelTime
     */
  public void setTravelTime(String value)
  {
    setAttributeInternal(TRAVELTIME, value);
  }

  /**Gets the attribute value for SparesDate using the alias name SparesDate
     */
  public Date getSparesDate()
  {
    return (Date)getAttributeInternal(SPARESDATE);
  }

  /**Sets <code>value</code> as the attribute value for SparesDate using the alias name SparesDate
     */
  public void setSparesDate(Date value)
  {
    setAttributeInternal(SPARESDATE, value);
  }

  /**Gets the attribute value for SparesCost using the alias name SparesCost
     */
  public Number getSparesCost()
  {
    return (Number)getAttributeInternal(SPARESCOST);
  }

  /**Sets <code>value</code> as the attribute value for SparesCost using the alias name SparesCost
     */
  public void setSparesCost(Number value)
  {
    setAttributeInternal(SPARESCOST, value);
  }

  /**Gets the attribute value for TaskTypeId using the alias name TaskTypeId
     */
  public Number getTaskTypeId()
  {
    return (Number)getAttributeInternal(TASKTYPEID);
  }

  /**Sets <code>value</code> as the attribute value for TaskTypeId using the alias name TaskTypeId
     */
  public void setTaskTypeId(Number value)
  {
    setAttributeInternal(TASKTYPEID, value);
  }

  /**Gets the attribute value for ObjectCapacityId using the alias name ObjectCapacityId
     */
  public Number getObjectCapacityId()
  {
    return (Number)getAttributeInternal(OBJECTCAPACITYID);
  }

  /**Sets <code>value</code> as the attribute value for ObjectCapacityId using the alias name ObjectCapacityId
     */
  public void setObjectCapacityId(Number value)
  {
    setAttributeInternal(OBJECTCAPACITYID, value);
  }

  /**Gets the attribute value for TaskId using the alias name TaskId
     */
  public Number getTaskId()
  {
    return (Number)getAttributeInternal(TASKID);
  }

  /**Sets <code>value</code> as the attribute value for TaskId using the alias name TaskId
     */
  public void setTaskId(Number value)
  {
    setAttributeInternal(TASKID, value);
  }

  /**Gets the attribute value for TaskAssignmentId using the alias name TaskAssignmentId
     */
  public Number getTaskAssignmentId()
  {
    return (Number)getAttributeInternal(TASKASSIGNMENTID);
  }

  /**Sets <code>value</code> as the attribute value for TaskAssignmentId using the alias name TaskAssignmentId
     */
  public void setTaskAssignmentId(Number value)
  {
    setAttributeInternal(TASKASSIGNMENTID, value);
  }

  /**getAttrInvokeAccessor: generated method. Do not modify.
     */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps each index constant to its typed getter. Any other index falls through to the
    // superclass, so a new attribute needs its own case here.
    switch (index) {
    case SCHEDREQUESTID:
      return getSchedRequestId();
    case PLANOPTIONID:
      return getPlanOptionId();
    case COST:
      return getCost();
    case RESOURCEID:
      return getResourceId();
    case RESOURCETYPE:
      return getResourceType();
    case RESOURCENAME:
      return getResourceName();
    case STARTTIME:
      return getStartTime();
    case ENDTIME:
      return getEndTime();
    case TRAVELTIME:
      return getTravelTime();
    case SPARESDATE:
      return getSparesDate();
    case SPARESCOST:
      return getSparesCost();
    case TASKTYPEID:
      return getTaskTypeId();
    case OBJECTCAPACITYID:
      return getObjectCapacityId();
    case TASKID:
      return getTaskId();
    case TASKASSIGNMENTID:
      return getTaskAssignmentId();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**setAttrInvokeAccessor: generated method. Do not modify.
     */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Casts the incoming value before calling the typed setter. A value of the wrong type throws
    // ClassCastException, while null passes through.
    switch (index) {
    case SCHEDREQUESTID:
      setSchedRequestId((Number)value);
      return;
    case PLANOPTIONID:
      setPlanOptionId((Number)value);
      return;
    case COST:
      setCost((Number)value);
      return;
    case RESOURCEID:
      setResourceId((Number)value);
      return;
    case RESOURCETYPE:
      setResourceType((String)value);
      return;
    case RESOURCENAME:
      setResourceName((String)value);
      return;
    case STARTTIME:
      setStartTime((Date)value);
      return;
    case ENDTIME:
      setEndTime((Date)value);
      return;
    case TRAVELTIME:
      setTravelTime((String)value);
      return;
    case SPARESDATE:
      setSparesDate((Date)value);
      return;
    case SPARESCOST:
      setSparesCost((Number)value);
      return;
    case TASKTYPEID:
      setTaskTypeId((Number)value);
      return;
    case OBJECTCAPACITYID:
      setObjectCapacityId((Number)value);
      return;
    case TASKID:
      setTaskId((Number)value);
      return;
    case TASKASSIGNMENTID:
      setTaskAssignmentId((Number)value);
      return;
    // An index without a case here is handled by the superclass. A new attribute needs a matching
    // case in both switches.
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**No-op: this entity does not store a LastUpdateLogin attribute
     */
  public void setLastUpdateLogin(Number value)
  {
  }

  /**No-op: this entity does not store a LastUpdatedBy attribute
     */

  public void setLastUpdatedBy(Number value)
  {
  }

  /**No-op: this entity does not store a LastUpdateDate attribute
     */

  public void setLastUpdateDate(Date value)
  {
  }

  /**No-op: this entity does not store a CreatedBy attribute
     */
  public void setCreatedBy(Number value)
  {
  }

  /**No-op: this entity does not store a CreationDate attribute
     */
  public void setCreationDate(Date value)
  {
  }



  /**Creates the primary key for this entity
     */
  public static Key createPrimaryKey(Number value)
    {
    // Single-value key; the value is wrapped as given, null included. Which attribute it
    // identifies is fixed by the entity definition.
    return new Key(new Object[]{value});
    }


}
