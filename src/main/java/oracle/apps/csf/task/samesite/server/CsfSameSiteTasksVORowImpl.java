package oracle.apps.csf.task.samesite.server;

import oracle.apps.csf.task.samesite.schema.server.CsfSameSiteTasksEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * View row for CSF: Same Site Task Management
 */
public class CsfSameSiteTasksVORowImpl extends OAViewRowImpl {
	public static final String RCS_ID = "$Header: CsfSameSiteTasksVORowImpl.java 120.0.12020000.2 2015/04/23 09:06:47 devuser noship $";
	/**
	 * Evaluated once when the class loads, recording the header above against this package; the
	 * boolean is not read anywhere in this class.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.server");

	/**
	 * Attribute indexes
	 */
	public static final int TASKID = 0;
	/**
	 * These indexes are the positions used by getAttributeInternal, setAttributeInternal and both
	 * dispatch switches below. Each value from 0 to 41 is used exactly once, and the numbering has
	 * to match the attribute order the row is defined with.
	 */
	public static final int TASKNUMBER = 1;
	public static final int OBJECTVERSIONNUMBER = 2;
	public static final int TASKTYPEID = 3;
	public static final int TASKTYPE = 4;
	public static final int TASKPRIORITYID = 5;
	public static final int TASKPRIORITY = 6;
	public static final int TASKSTATUSID = 7;
	public static final int TASKSTATUS = 8;
	public static final int ASSIGNMENTSTATUSID = 9;
	public static final int TASKASSIGNMENTSTATUS = 10;
	public static final int PLANNEDSTARTDATE = 11;
	public static final int PLANNEDENDDATE = 12;
	public static final int SCHEDULEDSTARTDATE = 13;
	public static final int SCHEDULEDENDDATE = 14;
	public static final int ACTUALSTARTDATE = 15;
	public static final int ACTUALENDDATE = 16;
	public static final int PLANNEDEFFORT = 17;
	public static final int PLANNEDEFFORTUOM = 18;
	public static final int RESOURCEID = 19;
	public static final int RESOURCETYPECODE = 20;
	public static final int OWNERTYPECODE = 21;
	public static final int OWNERID = 22;
	public static final int TASKOWNER = 23;
	public static final int TASKCONFIRMATIONSTATUS = 24;
	public static final int TASKASSIGNMENTID = 25;
	public static final int LOCATIONID = 26;
	public static final int PARTYNUMBER = 27;
	public static final int ADDRESSID = 28;
	public static final int PARTYSITENAME = 29;
	public static final int INCIDENTNUMBER = 30;
	public static final int CLOSEDFLAG = 31;
	public static final int COMPLETEDFLAG = 32;
	public static final int WORKINGFLAG = 33;
	public static final int REJECTEDFLAG = 34;
	public static final int SELECTFLAG = 35;
	public static final int ASSIGNEENAME = 36;
	public static final int PLANNEDEFFORTUOMNAME = 37;
	public static final int SSDUPDATEFLAG = 38;
	public static final int SEDUPDATEFLAG = 39;
	public static final int RESNAMEUPDATEFLAG = 40;
	public static final int SITENUMBER = 41;

	/**
	 * This is the default constructor
	 */
	public CsfSameSiteTasksVORowImpl() {
	}

	/**
	 * Gets the associated entity CsfSameSiteTasksEO.
	 */
	public CsfSameSiteTasksEOImpl getCsfSameSiteTasksEO() {
		// Index 0 is the first entity usage backing this row; the cast fails if that usage is not
		// a CsfSameSiteTasksEOImpl.
		return (CsfSameSiteTasksEOImpl) getEntity(0);
	}

	/**
	 * Gets the attribute value for TASK_ID using the alias name TaskId
	 */
	public Number getTaskId() {
		return (Number) getAttributeInternal(TASKID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_ID
	 */
	public void setTaskId(Number value) {
		setAttributeInternal(TASKID, value);
	}

	/**
	 * Gets the attribute value for TASK_NUMBER using the alias name TaskNumber
	 */
	public String getTaskNumber() {
		return (String) getAttributeInternal(TASKNUMBER);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_NUMBER
	 */
	public void setTaskNumber(String value) {
		setAttributeInternal(TASKNUMBER, value);
	}

	/**
	 * Gets the attribute value for OBJECT_VERSION_NUMBER using the alias name ObjectVersionNumber
	 */
	public Number getObjectVersionNumber() {
		return (Number) getAttributeInternal(OBJECTVERSIONNUMBER);
	}

	/**
	 * Sets <code>value</code> as the attribute value for OBJECT_VERSION_NUMBER
	 */
	public void setObjectVersionNumber(Number value) {
		setAttributeInternal(OBJECTVERSIONNUMBER, value);
	}

	/**
	 * Gets the attribute value for TASK_STATUS_ID using the alias name TaskStatusId
	 */
	public Number getTaskStatusId() {
		return (Number) getAttributeInternal(TASKSTATUSID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_STATUS_ID
	 */
	public void setTaskStatusId(Number value) {
		setAttributeInternal(TASKSTATUSID, value);
	}

	/**
	 * Gets the attribute value for TASK_STATUS using the alias name TaskStatus
	 */
	public String getTaskStatus() {
		return (String) getAttributeInternal(TASKSTATUS);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_STATUS
	 */
	public void setTaskStatus(String value) {
		setAttributeInternal(TASKSTATUS, value);
	}

	/**
	 * Gets the attribute value for ASSIGNMENT_STATUS_ID using the alias name AssignmentStatusId
	 */
	public Number getAssignmentStatusId() {
		return (Number) getAttributeInternal(ASSIGNMENTSTATUSID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for ASSIGNMENT_STATUS_ID
	 */
	public void setAssignmentStatusId(Number value) {
		setAttributeInternal(ASSIGNMENTSTATUSID, value);
	}

	/**
	 * Gets the attribute value for TASK_ASSIGNMENT_STATUS using the alias name TaskAssignmentStatus
	 */
	public String getTaskAssignmentStatus() {
		return (String) getAttributeInternal(TASKASSIGNMENTSTATUS);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_ASSIGNMENT_STATUS
	 */
	public void setTaskAssignmentStatus(String value) {
		setAttributeInternal(TASKASSIGNMENTSTATUS, value);
	}

	/**
	 * Gets the attribute value for PLANNED_START_DATE using the alias name PlannedStartDate
	 */
	public Date getPlannedStartDate() {
		return (Date) getAttributeInternal(PLANNEDSTARTDATE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for PLANNED_START_DATE
	 */
	public void setPlannedStartDate(Date value) {
		setAttributeInternal(PLANNEDSTARTDATE, value);
	}

	/**
	 * Gets the attribute value for PLANNED_END_DATE using the alias name PlannedEndDate
	 */
	public Date getPlannedEndDate() {
		return (Date) getAttributeInternal(PLANNEDENDDATE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for PLANNED_END_DATE
	 */
	public void setPlannedEndDate(Date value) {
		setAttributeInternal(PLANNEDENDDATE, value);
	}

	/**
	 * Gets the attribute value for SCHEDULED_START_DATE using the alias name ScheduledStartDate
	 */
	public Date getScheduledStartDate() {
		return (Date) getAttributeInternal(SCHEDULEDSTARTDATE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for SCHEDULED_START_DATE
	 */
	public void setScheduledStartDate(Date value) {
		setAttributeInternal(SCHEDULEDSTARTDATE, value);
	}

	/**
	 * Gets the attribute value for SCHEDULED_END_DATE using the alias name ScheduledEndDate
	 */
	public Date getScheduledEndDate() {
		return (Date) getAttributeInternal(SCHEDULEDENDDATE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for SCHEDULED_END_DATE
	 */
	public void setScheduledEndDate(Date value) {
		setAttributeInternal(SCHEDULEDENDDATE, value);
	}

	/**
	 * Gets the attribute value for PLANNED_EFFORT using the alias name PlannedEffort
	 */
	public Number getPlannedEffort() {
		return (Number) getAttributeInternal(PLANNEDEFFORT);
	}

	/**
	 * Sets <code>value</code> as the attribute value for PLANNED_EFFORT
	 */
	public void setPlannedEffort(Number value) {
		setAttributeInternal(PLANNEDEFFORT, value);
	}

	/**
	 * Gets the attribute value for PLANNED_EFFORT_UOM using the alias name PlannedEffortUom
	 */
	public String getPlannedEffortUom() {
		return (String) getAttributeInternal(PLANNEDEFFORTUOM);
	}

	/**
	 * Sets <code>value</code> as the attribute value for PLANNED_EFFORT_UOM
	 */
	public void setPlannedEffortUom(String value) {
		setAttributeInternal(PLANNEDEFFORTUOM, value);
	}

	/**
	 * Gets the attribute value for RESOURCE_ID using the alias name ResourceId
	 */
	public Number getResourceId() {
		return (Number) getAttributeInternal(RESOURCEID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for RESOURCE_ID
	 */
	public void setResourceId(Number value) {
		setAttributeInternal(RESOURCEID, value);
	}

	/**
	 * Gets the attribute value for RESOURCE_TYPE_CODE using the alias name ResourceTypeCode
	 */
	public String getResourceTypeCode() {
		return (String) getAttributeInternal(RESOURCETYPECODE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for RESOURCE_TYPE_CODE
	 */
	public void setResourceTypeCode(String value) {
		setAttributeInternal(RESOURCETYPECODE, value);
	}

	/**
	 * Gets the attribute value for OWNER_TYPE_CODE using the alias name OwnerTypeCode
	 */
	public String getOwnerTypeCode() {
		return (String) getAttributeInternal(OWNERTYPECODE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for OWNER_TYPE_CODE
	 */
	public void setOwnerTypeCode(String value) {
		setAttributeInternal(OWNERTYPECODE, value);
	}

	/**
	 * Gets the attribute value for OWNER_ID using the alias name OwnerId
	 */
	public Number getOwnerId() {
		return (Number) getAttributeInternal(OWNERID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for OWNER_ID
	 */
	public void setOwnerId(Number value) {
		setAttributeInternal(OWNERID, value);
	}

	/**
	 * Gets the attribute value for TASK_CONFIRMATION_STATUS using the alias name TaskConfirmationStatus
	 */
	public String getTaskConfirmationStatus() {
		return (String) getAttributeInternal(TASKCONFIRMATIONSTATUS);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_CONFIRMATION_STATUS
	 */
	public void setTaskConfirmationStatus(String value) {
		setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
	}

	/**
	 * Gets the attribute value for TASK_ASSIGNMENT_ID using the alias name TaskAssignmentId
	 */
	public Number getTaskAssignmentId() {
		return (Number) getAttributeInternal(TASKASSIGNMENTID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_ASSIGNMENT_ID
	 */
	public void setTaskAssignmentId(Number value) {
		setAttributeInternal(TASKASSIGNMENTID, value);
	}

	/**
	 * Gets the attribute value for LOCATION_ID using the alias name LocationId
	 */
	public Number getLocationId() {
		return (Number) getAttributeInternal(LOCATIONID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for LOCATION_ID
	 */
	public void setLocationId(Number value) {
		setAttributeInternal(LOCATIONID, value);
	}

	/**
	 * Gets the attribute value for INCIDENT_NUMBER using the alias name IncidentNumber
	 */
	public String getIncidentNumber() {
		return (String) getAttributeInternal(INCIDENTNUMBER);
	}

	/**
	 * Sets <code>value</code> as the attribute value for INCIDENT_NUMBER
	 */
	public void setIncidentNumber(String value) {
		setAttributeInternal(INCIDENTNUMBER, value);
	}

	/**
	 * Gets the attribute value for CLOSED_FLAG using the alias name ClosedFlag
	 */
	public String getClosedFlag() {
		return (String) getAttributeInternal(CLOSEDFLAG);
	}

	/**
	 * Sets <code>value</code> as the attribute value for CLOSED_FLAG
	 */
	public void setClosedFlag(String value) {
		setAttributeInternal(CLOSEDFLAG, value);
	}

	/**
	 * Gets the attribute value for COMPLETED_FLAG using the alias name CompletedFlag
	 */
	public String getCompletedFlag() {
		return (String) getAttributeInternal(COMPLETEDFLAG);
	}

	/**
	 * Sets <code>value</code> as the attribute value for COMPLETED_FLAG
	 */
	public void setCompletedFlag(String value) {
		setAttributeInternal(COMPLETEDFLAG, value);
	}

	/**
	 * Gets the attribute value for WORKING_FLAG using the alias name WorkingFlag
	 */
	public String getWorkingFlag() {
		return (String) getAttributeInternal(WORKINGFLAG);
	}

	/**
	 * Sets <code>value</code> as the attribute value for WORKING_FLAG
	 */
	public void setWorkingFlag(String value) {
		setAttributeInternal(WORKINGFLAG, value);
	}

	/**
	 * Gets the attribute value for REJECTED_FLAG using the alias name RejectedFlag
	 */
	public String getRejectedFlag() {
		return (String) getAttributeInternal(REJECTEDFLAG);
	}

	/**
	 * Sets <code>value</code> as the attribute value for REJECTED_FLAG
	 */
	public void setRejectedFlag(String value) {
		setAttributeInternal(REJECTEDFLAG, value);
	}

	/**
	 * getAttrInvokeAccessor: dispatches attribute reads by index to the typed getters.
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
		// Indexes 0 to 41 go to the typed getters, so reading AssigneeName, PlannedEffortUomName
		// or SiteNumber by index runs a query, and the three update flags are recomputed. Any
		// other index falls through to the superclass.
		switch (index) {
		case TASKID:
			return getTaskId();
		case TASKNUMBER:
			return getTaskNumber();
		case OBJECTVERSIONNUMBER:
			return getObjectVersionNumber();
		case TASKTYPEID:
			return getTaskTypeId();
		case TASKTYPE:
			return getTaskType();
		case TASKPRIORITYID:
			return getTaskPriorityId();
		case TASKPRIORITY:
			return getTaskPriority();
		case TASKSTATUSID:
			return getTaskStatusId();
		case TASKSTATUS:
			return getTaskStatus();
		case ASSIGNMENTSTATUSID:
			return getAssignmentStatusId();
		case TASKASSIGNMENTSTATUS:
			return getTaskAssignmentStatus();
		case PLANNEDSTARTDATE:
			return getPlannedStartDate();
		case PLANNEDENDDATE:
			return getPlannedEndDate();
		case SCHEDULEDSTARTDATE:
			return getScheduledStartDate();
		case SCHEDULEDENDDATE:
			return getScheduledEndDate();
		case ACTUALSTARTDATE:
			return getActualStartDate();
		case ACTUALENDDATE:
			return getActualEndDate();
		case PLANNEDEFFORT:
			return getPlannedEffort();
		case PLANNEDEFFORTUOM:
			return getPlannedEffortUom();
		case RESOURCEID:
			return getResourceId();
		case RESOURCETYPECODE:
			return getResourceTypeCode();
		case OWNERTYPECODE:
			return getOwnerTypeCode();
		case OWNERID:
			return getOwnerId();
		case TASKOWNER:
			return getTaskOwner();
		case TASKCONFIRMATIONSTATUS:
			return getTaskConfirmationStatus();
		case TASKASSIGNMENTID:
			return getTaskAssignmentId();
		case LOCATIONID:
			return getLocationId();
		case PARTYNUMBER:
			return getPartyNumber();
		case ADDRESSID:
			return getAddressId();
		case PARTYSITENAME:
			return getPartySiteName();
		case INCIDENTNUMBER:
			return getIncidentNumber();
		case CLOSEDFLAG:
			return getClosedFlag();
		case COMPLETEDFLAG:
			return getCompletedFlag();
		case WORKINGFLAG:
			return getWorkingFlag();
		case REJECTEDFLAG:
			return getRejectedFlag();
		case SELECTFLAG:
			return getSelectFlag();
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
		case SITENUMBER:
			return getSiteNumber();
		default:
			return super.getAttrInvokeAccessor(index, attrDef);
		}
	}

	/**
	 * setAttrInvokeAccessor: dispatches attribute writes by index to the typed setters.
	 */
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
		// Each value is cast to the attribute's Java type, so a value of another type raises
		// ClassCastException here. Setting a computed attribute stores the value, but its getter
		// never returns it.
		switch (index) {
		case TASKID:
			setTaskId((Number) value);
			return;
		case TASKNUMBER:
			setTaskNumber((String) value);
			return;
		case OBJECTVERSIONNUMBER:
			setObjectVersionNumber((Number) value);
			return;
		case TASKTYPEID:
			setTaskTypeId((Number) value);
			return;
		case TASKTYPE:
			setTaskType((String) value);
			return;
		case TASKPRIORITYID:
			setTaskPriorityId((Number) value);
			return;
		case TASKPRIORITY:
			setTaskPriority((String) value);
			return;
		case TASKSTATUSID:
			setTaskStatusId((Number) value);
			return;
		case TASKSTATUS:
			setTaskStatus((String) value);
			return;
		case ASSIGNMENTSTATUSID:
			setAssignmentStatusId((Number) value);
			return;
		case TASKASSIGNMENTSTATUS:
			setTaskAssignmentStatus((String) value);
			return;
		case PLANNEDSTARTDATE:
			setPlannedStartDate((Date) value);
			return;
		case PLANNEDENDDATE:
			setPlannedEndDate((Date) value);
			return;
		case SCHEDULEDSTARTDATE:
			setScheduledStartDate((Date) value);
			return;
		case SCHEDULEDENDDATE:
			setScheduledEndDate((Date) value);
			return;
		case ACTUALSTARTDATE:
			setActualStartDate((Date) value);
			return;
		case ACTUALENDDATE:
			setActualEndDate((Date) value);
			return;
		case PLANNEDEFFORT:
			setPlannedEffort((Number) value);
			return;
		case PLANNEDEFFORTUOM:
			setPlannedEffortUom((String) value);
			return;
		case RESOURCEID:
			setResourceId((Number) value);
			return;
		case RESOURCETYPECODE:
			setResourceTypeCode((String) value);
			return;
		case OWNERTYPECODE:
			setOwnerTypeCode((String) value);
			return;
		case OWNERID:
			setOwnerId((Number) value);
			return;
		case TASKOWNER:
			setTaskOwner((String) value);
			return;
		case TASKCONFIRMATIONSTATUS:
			setTaskConfirmationStatus((String) value);
			return;
		case TASKASSIGNMENTID:
			setTaskAssignmentId((Number) value);
			return;
		case LOCATIONID:
			setLocationId((Number) value);
			return;
		case PARTYNUMBER:
			setPartyNumber((String) value);
			return;
		case ADDRESSID:
			setAddressId((Number) value);
			return;
		case PARTYSITENAME:
			setPartySiteName((String) value);
			return;
		case INCIDENTNUMBER:
			setIncidentNumber((String) value);
			return;
		case CLOSEDFLAG:
			setClosedFlag((String) value);
			return;
		case COMPLETEDFLAG:
			setCompletedFlag((String) value);
			return;
		case WORKINGFLAG:
			setWorkingFlag((String) value);
			return;
		case REJECTEDFLAG:
			setRejectedFlag((String) value);
			return;
		case SELECTFLAG:
			setSelectFlag((String) value);
			return;
		case ASSIGNEENAME:
			setAssigneeName((String) value);
			return;
		case PLANNEDEFFORTUOMNAME:
			setPlannedEffortUomName((String) value);
			return;
		case SSDUPDATEFLAG:
			setSSDUpdateFlag((String) value);
			return;
		case SEDUPDATEFLAG:
			setSEDUpdateFlag((String) value);
			return;
		case RESNAMEUPDATEFLAG:
			setResNameUpdateFlag((String) value);
			return;
		case SITENUMBER:
			setSiteNumber((String) value);
			return;
		default:
			super.setAttrInvokeAccessor(index, value, attrDef);
			return;
		}
	}

	/**
	 * Intentionally empty.
	 */
	public void sampleCsfSameSiteTasksVORowImplExportable() {
	}

	/**
	 * Intentionally empty.
	 */
	public void sampleCsfSameSiteTasksVORowImplExportable2(String parameter1) {
	}

	/**
	 * Gets the transient attribute for Select.
	 */
	public String getSelectFlag() {
		return (String) getAttributeInternal(SELECTFLAG);
	}

	/**
	 * Sets <code>value</code> as attribute value for Select.
	 */
	public void setSelectFlag(String value) {
		// A value of "Y" here is the first condition for all three update flags below.
		setAttributeInternal(SELECTFLAG, value);
	}

	/**
	 * Gets the transient attribute for AssigneeName.
	 */
	public String getAssigneeName() {
		// Computed on every read instead of taken from the stored attribute, so a value given to
		// setAssigneeName is never returned. Without both a resource id and a type code the result
		// is null and no query runs.
		Number resourceId = getResourceId();
		String resourceTypeCode = getResourceTypeCode();
		String name = null;

		if (resourceId != null && resourceTypeCode != null) {
			OraclePreparedStatement st = null;
			OracleResultSet rs = null;
			try {
				OAApplicationModuleImpl am = (OAApplicationModuleImpl) this.getApplicationModule();
				// Only resources active today match: a null start or end date is treated as today,
				// so an open range on either side still qualifies. The 1 is the row prefetch
				// count, which is enough because only the first row is read.
				st = (OraclePreparedStatement) am.getDBTransaction().createPreparedStatement("select resource_name from JTF_RS_ALL_RESOURCES_VL\n" + "where NVL(start_date_active,sysdate) <= sysdate\n"
						+ "and NVL(end_date_active,sysdate) >= sysdate\n" + "and resource_id = :1 \n" + "and resource_type = :2", 1);
				// Binds follow placeholder order: :1 is the resource id, and :2 is the type code
				// compared with resource_type.
				st.setNUMBER(1, resourceId);
				st.setString(2, resourceTypeCode);

				rs = (OracleResultSet) st.executeQuery();
				// No matching active resource leaves the name null. The query has no ordering, so
				// with several matches whichever row comes first is used.
				if (rs.next()) {
					name = rs.getString(1);
				}
			} catch (Exception e) {
				// Any failure, including a SQL error, reaches the caller as an OAException
				// carrying only the original message.
				throw new OAException(e.getMessage());
			} finally {
				// Close failures are swallowed so they cannot replace the returned name or an
				// exception already being thrown.
				try {
					if (st != null)
						st.close();
					if (rs != null)
						rs.close();
				} catch (Exception innerExp) {
					// Do nothing
				}
			}
		}
		return name;
	}

	/**
	 * Sets <code>value</code> as attribute value for AssigneeName.
	 */
	public void setAssigneeName(String value) {
		setAttributeInternal(ASSIGNEENAME, value);
	}

	/**
	 * Gets the transient attribute for PlannedEffortUomName.
	 */
	public String getPlannedEffortUomName() {
		// Reads the raw UOM code directly. A null code gives a null name without a query.
		String uom = (String) getAttributeInternal(PLANNEDEFFORTUOM);
		String uomName = null;

		if (uom != null) {
			OraclePreparedStatement st = null;
			OracleResultSet rs = null;
			try {
				OAApplicationModuleImpl am = (OAApplicationModuleImpl) this.getApplicationModule();
				// The UOM class is read from the JTF_TIME_UOM_CLASS profile when the query runs.
				// If that profile has no value, uom_class = NULL matches no row and the name stays
				// null. The name is also null when the code is not in that class.
				st = (OraclePreparedStatement) am.getDBTransaction().createPreparedStatement("Select unit_of_measure FROM MTL_UNITS_OF_MEASURE_VL Where uom_class = fnd_profile.value('JTF_TIME_UOM_CLASS')\n"
						+ "and uom_code = :1", 1);
				st.setString(1, uom);

				rs = (OracleResultSet) st.executeQuery();
				if (rs.next()) {
					uomName = rs.getString(1);
				}
			} catch (Exception e) {
				throw new OAException(e.getMessage());
			} finally {
				try {
					if (st != null)
						st.close();
					if (rs != null)
						rs.close();
				} catch (Exception innerExp) {
					// Do nothing
				}
			}
		}
		return uomName;
	}

	/**
	 * Sets <code>value</code> as attribute value for PlannedEffortUomName.
	 */
	public void setPlannedEffortUomName(String value) {
		setAttributeInternal(PLANNEDEFFORTUOMNAME, value);
	}

	/**
	 * Gets the transient attribute for SSDUpdateFlag.
	 */
	public String getSSDUpdateFlag() {
		// Recomputed on each read; the stored value is ignored. Only a selected row whose closed,
		// completed, working and rejected flags are all other than "Y" gives the Yes value, and a
		// null flag counts as not "Y". For example, SelectFlag "Y", ClosedFlag null and
		// WorkingFlag "N" give "SSDUpdateYes"; setting CompletedFlag to "Y" changes it to
		// "SSDUpdateDis".
		String selectFlg = this.getSelectFlag();
		if (selectFlg != null && "Y".equals(selectFlg) && !"Y".equals(this.getClosedFlag()) && !"Y".equals(this.getCompletedFlag())
				&& !"Y".equals(this.getWorkingFlag()) && !"Y".equals(this.getRejectedFlag())) {
			return "SSDUpdateYes";
		}
		return "SSDUpdateDis";
	}

	/**
	 * Sets <code>value</code> as attribute value for SSDUpdateFlag.
	 */
	public void setSSDUpdateFlag(String value) {
		setAttributeInternal(SSDUPDATEFLAG, value);
	}

	/**
	 * Gets the transient attribute for SEDUpdateFlag.
	 */
	public String getSEDUpdateFlag() {
		// Same condition as getSSDUpdateFlag, so for any row both flags are Yes or both are Dis.
		String selectFlg = this.getSelectFlag();
		if (selectFlg != null && "Y".equals(selectFlg) && !"Y".equals(this.getClosedFlag()) && !"Y".equals(this.getCompletedFlag())
				&& !"Y".equals(this.getWorkingFlag()) && !"Y".equals(this.getRejectedFlag())) {
			return "SEDUpdateYes";
		}
		return "SEDUpdateDis";
	}

	/**
	 * Sets <code>value</code> as attribute value for SEDUpdateFlag.
	 */
	public void setSEDUpdateFlag(String value) {
		setAttributeInternal(SEDUPDATEFLAG, value);
	}

	/**
	 * Gets the transient attribute for ResNameUpdateFlag.
	 */
	public String getResNameUpdateFlag() {
		// Same condition again, so this flag is Yes exactly when the two date flags are.
		String selectFlg = this.getSelectFlag();
		if (selectFlg != null && "Y".equals(selectFlg) && !"Y".equals(this.getClosedFlag()) && !"Y".equals(this.getCompletedFlag())
				&& !"Y".equals(this.getWorkingFlag()) && !"Y".equals(this.getRejectedFlag())) {
			return "ResNameUpdateYes";
		}
		return "ResNameUpdateDis";
	}

	/**
	 * Sets <code>value</code> as attribute value for ResNameUpdateFlag.
	 */
	public void setResNameUpdateFlag(String value) {
		setAttributeInternal(RESNAMEUPDATEFLAG, value);
	}

	/**
	 * Gets the attribute value for TASK_TYPE_ID using the alias name TaskTypeId
	 */
	public Number getTaskTypeId() {
		return (Number) getAttributeInternal(TASKTYPEID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_TYPE_ID
	 */
	public void setTaskTypeId(Number value) {
		setAttributeInternal(TASKTYPEID, value);
	}

	/**
	 * Gets the attribute value for TASK_TYPE using the alias name TaskType
	 */
	public String getTaskType() {
		return (String) getAttributeInternal(TASKTYPE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_TYPE
	 */
	public void setTaskType(String value) {
		setAttributeInternal(TASKTYPE, value);
	}

	/**
	 * Gets the attribute value for TASK_PRIORITY_ID using the alias name TaskPriorityId
	 */
	public Number getTaskPriorityId() {
		return (Number) getAttributeInternal(TASKPRIORITYID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_PRIORITY_ID
	 */
	public void setTaskPriorityId(Number value) {
		setAttributeInternal(TASKPRIORITYID, value);
	}

	/**
	 * Gets the attribute value for TASK_PRIORITY using the alias name TaskPriority
	 */
	public String getTaskPriority() {
		return (String) getAttributeInternal(TASKPRIORITY);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_PRIORITY
	 */
	public void setTaskPriority(String value) {
		setAttributeInternal(TASKPRIORITY, value);
	}

	/**
	 * Gets the attribute value for TASK_OWNER using the alias name TaskOwner
	 */
	public String getTaskOwner() {
		return (String) getAttributeInternal(TASKOWNER);
	}

	/**
	 * Sets <code>value</code> as the attribute value for TASK_OWNER
	 */
	public void setTaskOwner(String value) {
		setAttributeInternal(TASKOWNER, value);
	}

	/**
	 * Gets the attribute value for PARTY_SITE_NAME using the alias name PartySiteName
	 */
	public String getPartySiteName() {
		return (String) getAttributeInternal(PARTYSITENAME);
	}

	/**
	 * Sets <code>value</code> as the attribute value for PARTY_SITE_NAME
	 */
	public void setPartySiteName(String value) {
		setAttributeInternal(PARTYSITENAME, value);
	}

	/**
	 * Gets the attribute value for ACTUAL_START_DATE using the alias name ActualStartDate
	 */
	public Date getActualStartDate() {
		return (Date) getAttributeInternal(ACTUALSTARTDATE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for ACTUAL_START_DATE
	 */
	public void setActualStartDate(Date value) {
		setAttributeInternal(ACTUALSTARTDATE, value);
	}

	/**
	 * Gets the attribute value for ACTUAL_END_DATE using the alias name ActualEndDate
	 */
	public Date getActualEndDate() {
		return (Date) getAttributeInternal(ACTUALENDDATE);
	}

	/**
	 * Sets <code>value</code> as the attribute value for ACTUAL_END_DATE
	 */
	public void setActualEndDate(Date value) {
		setAttributeInternal(ACTUALENDDATE, value);
	}

	/**
	 * Gets the transient attribute for SiteNumber.
	 */
	public String getSiteNumber() {     
	    // Both the party number and the address id are needed. If either is null, the site number
	    // is null and no query runs.
	    String party_number = this.getPartyNumber();
	    Number address_id = this.getAddressId();
		String site_number = null;
		if(party_number != null && address_id != null) {
		   OraclePreparedStatement st = null;
		   OracleResultSet rs = null;
		   try{		    
		    OAApplicationModuleImpl am = (OAApplicationModuleImpl) this.getApplicationModule();
		    // A site number comes back only when the address id is a site of the party with that
		    // number; otherwise the result is null. If the party number matched more than one
		    // party, the subquery would raise an error, surfaced as OAException.
		    st = (OraclePreparedStatement)am.getDBTransaction().createPreparedStatement("select party_site_number from hz_party_sites\n" + 
		    "where party_id=(select party_id from hz_parties where party_number=:1)\n" + 
		    "and party_site_id=:2",1);  
		    // :1 takes the party number as a string and :2 the address id as an Oracle NUMBER,
		    // matching the placeholder order.
		    st.setString(1, party_number);
		    st.setNUMBER(2, address_id);
		    
		    rs = (OracleResultSet)st.executeQuery();
			if(rs.next()){
				site_number = rs.getString(1);
			}
		   }
		   catch(Exception e) {
		     throw new OAException(e.getMessage());
		   }
		   finally {
		    // As in the other lookups, close failures are swallowed so they cannot replace the
		    // result or an exception already in flight.
		    try {
		     if(st != null) st.close();
		     if(rs != null) rs.close();
		    }
		    catch(Exception innerExp) {
		    //Do nothing
		    }
		   }
	    }
		return site_number;
	}
    
    /**
     * Sets <code>value</code> as attribute value for SiteNumber.
     */
    public void setSiteNumber(String value) 
    {
      setAttributeInternal(SITENUMBER, value);
    }

	/**
	 * Gets the attribute value for PARTY_NUMBER using the alias name PartyNumber
	 */
	public String getPartyNumber() {
		return (String) getAttributeInternal(PARTYNUMBER);
	}

	/**
	 * Sets <code>value</code> as the attribute value for PARTY_NUMBER
	 */
	public void setPartyNumber(String value) {
		setAttributeInternal(PARTYNUMBER, value);
	}

	/**
	 * Gets the attribute value for ADDRESS_ID using the alias name AddressId
	 */
	public Number getAddressId() {
		return (Number) getAttributeInternal(ADDRESSID);
	}

	/**
	 * Sets <code>value</code> as the attribute value for ADDRESS_ID
	 */
	public void setAddressId(Number value) {
		setAttributeInternal(ADDRESSID, value);
	}
}
