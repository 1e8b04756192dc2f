/*
 * Backs each row of a task details view with typed accessors over attribute slots indexed 0 to 21,
 * and turns several task facts into localized Yes/No text. Stored attributes are read and written
 * through getAttributeInternal and setAttributeInternal, and the framework reaches them by index
 * through getAttrInvokeAccessor and setAttrInvokeAccessor. The access hours, after hours,
 * dependency, parts and skills getters ignore their stored slot. Each instead runs a lookup keyed
 * by TaskId on the owning application module's database transaction, so TaskId must be populated
 * before they are read. The urgency name is looked up the same way by IncidentUrgencyId, and any
 * query failure surfaces as an OAException.
 */
package oracle.apps.csf.task.samesite.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Row implementation for one task: indexes 0 to 12, CUSTCONF, TASKATTRHEADER and SRATTRHEADER
 * return stored values, while ACCESSHOURS, AFTERHOURS, DEPENDENCY, PARTS, SKILLS and
 * INCIDENTURGENCY are computed by a query on every read.
 */
public class CsfSstDetailsVORowImpl extends OAViewRowImpl {
    /**
     * Attribute indexes 0 to 21 serve as positions for getAttributeInternal and
     * setAttributeInternal and as the case labels of both dispatch switches, so inserting or
     * reordering an attribute means renumbering every later constant in step with the row's
     * attribute list.
     */
    public static final int TASKID = 0;
    public static final int TASKNUMBER = 1;
    public static final int TASKCONFIRMATIONSTATUS = 2;
    public static final int SOURCEOBJECTTYPECODE = 3;
    public static final int SOURCEOBJECTID = 4;
    public static final int SOURCEOBJECTNAME = 5;
    public static final int INCIDENTURGENCYID = 6;
    public static final int PRODUCTNAME = 7;
    public static final int INCIDENTTYPEID = 8;
    public static final int INCIDENTTYPENAME = 9;
    public static final int ESCALATION = 10;
    public static final int FOLLOWUPTASK = 11;
    public static final int BASETASKNUMBER = 12;
    public static final int ACCESSHOURS = 13;
    public static final int AFTERHOURS = 14;
    public static final int CUSTCONF = 15;
    public static final int DEPENDENCY = 16;
    public static final int PARTS = 17;
    public static final int SKILLS = 18;
    public static final int INCIDENTURGENCY = 19;
    public static final int TASKATTRHEADER = 20;
    public static final int SRATTRHEADER = 21;
    /**
     * Version header string, registered through RCS_ID_RECORDED below.
     */
    public static final String RCS_ID =
        "$Header: CsfSstDetailsVORowImpl.java 120.0.12020000.2 2015/04/23 09:15:50 devuser noship $";
    /**
     * Evaluated once when the class is initialized; the call records RCS_ID under this package
     * name, and the boolean is kept so the call runs as a static initializer.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.server");

    /**This is the default constructor (do not remove)
     */
    public CsfSstDetailsVORowImpl() {
    }

    /**Gets the attribute value for the calculated attribute TaskId
     */
    public oracle.jbo.domain.Number getTaskId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKID);
    }

    /**Sets <code>value</code> as attribute value for TaskId
     */
    public void setTaskId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKID, value);
    }

    /**Gets the attribute value for the calculated attribute TaskNumber
     */
    public String getTaskNumber() {
        return (String)getAttributeInternal(TASKNUMBER);
    }

    /**Sets <code>value</code> as attribute value for TaskNumber
     */
    public void setTaskNumber(String value) {
        setAttributeInternal(TASKNUMBER, value);
    }

    /**Gets the attribute value for the calculated attribute TaskConfirmationStatus
     */
    public String getTaskConfirmationStatus() {
        // Reads the raw stored flag; the translated text is built on every call and never written
        // back, so the slot keeps its original value.
        String result = (String)getAttributeInternal(TASKCONFIRMATIONSTATUS);
        // Messages come from the owning application module's transaction, so that module must be
        // an OAApplicationModuleImpl or the cast throws.
        OADBTransaction txn =
            ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
        // Null and "N" both map to the JTF_AM_NO message; any other value, for example "Y", maps
        // to JTF_AM_YES.
        if (result == null || ("N".equals(result)))
            return (txn.getMessage("JTF", "JTF_AM_NO", null));
        return (txn.getMessage("JTF", "JTF_AM_YES", null));
    }

    /**Sets <code>value</code> as attribute value for TaskConfirmationStatus
     */
    public void setTaskConfirmationStatus(String value) {
        // Stores the value as given; because the getter reports No only for null or "N", a
        // localized word stored here would read back as Yes.
        setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
    }


    /**Gets the attribute value for the calculated attribute SourceObjectTypeCode
     */
    public String getSourceObjectTypeCode() {
        return (String)getAttributeInternal(SOURCEOBJECTTYPECODE);
    }

    /**Sets <code>value</code> as attribute value for SourceObjectTypeCode
     */
    public void setSourceObjectTypeCode(String value) {
        setAttributeInternal(SOURCEOBJECTTYPECODE, value);
    }

    /**Gets the attribute value for the calculated attribute SourceObjectId
     */
    public oracle.jbo.domain.Number getSourceObjectId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(SOURCEOBJECTID);
    }

    /**Sets <code>value</code> as attribute value for SourceObjectId
     */
    public void setSourceObjectId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SOURCEOBJECTID, value);
    }

    /**Gets the attribute value for the calculated attribute SourceObjectName
     */
    public String getSourceObjectName() {
        return (String)getAttributeInternal(SOURCEOBJECTNAME);
    }

    /**Sets <code>value</code> as attribute value for SourceObjectName
     */
    public void setSourceObjectName(String value) {
        setAttributeInternal(SOURCEOBJECTNAME, value);
    }

    /**Gets the attribute value for the calculated attribute IncidentUrgencyId
     */
    public oracle.jbo.domain.Number getIncidentUrgencyId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTURGENCYID);
    }

    /**Sets <code>value</code> as attribute value for IncidentUrgencyId
     */
    public void setIncidentUrgencyId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTURGENCYID, value);
    }

    /**Gets the attribute value for the calculated attribute ProductName
     */
    public String getProductName() {
        return (String)getAttributeInternal(PRODUCTNAME);
    }

    /**Sets <code>value</code> as attribute value for ProductName
     */
    public void setProductName(String value) {
        setAttributeInternal(PRODUCTNAME, value);
    }

    /**Gets the attribute value for the calculated attribute IncidentTypeId
     */
    public oracle.jbo.domain.Number getIncidentTypeId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INCIDENTTYPEID);
    }

    /**Sets <code>value</code> as attribute value for IncidentTypeId
     */
    public void setIncidentTypeId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INCIDENTTYPEID, value);
    }

    /**Gets the attribute value for the calculated attribute IncidentTypeName
     */
    public String getIncidentTypeName() {
        return (String)getAttributeInternal(INCIDENTTYPENAME);
    }

    /**Sets <code>value</code> as attribute value for IncidentTypeName
     */
    public void setIncidentTypeName(String value) {
        setAttributeInternal(INCIDENTTYPENAME, value);
    }

    /**Gets the attribute value for the calculated attribute Escalation
     */
    public String getEscalation() {
        return (String)getAttributeInternal(ESCALATION);
    }

    /**Sets <code>value</code> as attribute value for Escalation
     */
    public void setEscalation(String value) {
        setAttributeInternal(ESCALATION, value);
    }

    /**Gets the attribute value for the calculated attribute FollowUpTask
     */
    public String getFollowUpTask() {
        return (String)getAttributeInternal(FOLLOWUPTASK);
    }

    /**Sets <code>value</code> as attribute value for FollowUpTask
     */
    public void setFollowUpTask(String value) {
        setAttributeInternal(FOLLOWUPTASK, value);
    }

    /**Gets the attribute value for the calculated attribute BaseTaskNumber
     */
    public String getBaseTaskNumber() {
        return (String)getAttributeInternal(BASETASKNUMBER);
    }

    /**Sets <code>value</code> as attribute value for BaseTaskNumber
     */
    public void setBaseTaskNumber(String value) {
        setAttributeInternal(BASETASKNUMBER, value);
    }

    /**getAttrInvokeAccessor: generated method. Do not modify.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Routes reads by attribute index to the typed getters, so an index-based read runs the
        // same lookup and translation as a direct getter call; indexes outside 0 to 21 go to the
        // superclass.
        switch (index) {
        case TASKID:
            return getTaskId();
        case TASKNUMBER:
            return getTaskNumber();
        case TASKCONFIRMATIONSTATUS:
            return getTaskConfirmationStatus();
        case SOURCEOBJECTTYPECODE:
            return getSourceObjectTypeCode();
        case SOURCEOBJECTID:
            return getSourceObjectId();
        case SOURCEOBJECTNAME:
            return getSourceObjectName();
        case INCIDENTURGENCYID:
            return getIncidentUrgencyId();
        case PRODUCTNAME:
            return getProductName();
        case INCIDENTTYPEID:
            return getIncidentTypeId();
        case INCIDENTTYPENAME:
            return getIncidentTypeName();
        case ESCALATION:
            return getEscalation();
        case FOLLOWUPTASK:
            return getFollowUpTask();
        case BASETASKNUMBER:
            return getBaseTaskNumber();
        case ACCESSHOURS:
            return getAccessHours();
        case AFTERHOURS:
            return getAfterHours();
        case CUSTCONF:
            return getCustConf();
        case DEPENDENCY:
            return getDependency();
        case PARTS:
            return getParts();
        case SKILLS:
            return getSkills();
        case INCIDENTURGENCY:
            return getIncidentUrgency();
        case TASKATTRHEADER:
            return getTaskAttrHeader();
        case SRATTRHEADER:
            return getSRAttrHeader();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: generated method. Do not modify.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Only seven indexes are routed to setters here; every other index, including the stored
        // attributes 0 to 12, DEPENDENCY and SRATTRHEADER, is handed to the superclass.
        switch (index) {
        case ACCESSHOURS:
            setAccessHours((String)value);
            return;
        case AFTERHOURS:
            setAfterHours((String)value);
            return;
        case CUSTCONF:
            setCustConf((String)value);
            return;
        case PARTS:
            setParts((String)value);
            return;
        case SKILLS:
            setSkills((String)value);
            return;
        case INCIDENTURGENCY:
            setIncidentUrgency((String)value);
            return;
        case TASKATTRHEADER:
            setTaskAttrHeader((String)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
        }
    }


    public void sampleCsfSstDetailsVORowImplExportable() {
    }

    public void sampleCsfSstDetailsVORowImplExportable2(String string) {
    }

    /** Returns the localized Yes/No for whether the task requires access hours. */
    public String getAccessHours() {
        // The lookup always uses the task this row currently holds, read fresh on each call.
        oracle.jbo.domain.Number taskId = getTaskId();
        PreparedStatement stmt = null;
        // Default kept when the query returns no row, which then reads back as No.
        String accessHours = "N";
        String query = null;
        // Only the first returned row is read, so any further rows for the same task are ignored.
        query = "select accesshour_required from csf_access_hours_b where task_id=:1";
        try {
            OADBTransaction tr =
                ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
            // The statement runs on the current transaction's connection and is closed in the
            // finally block below whether or not the query succeeds.
            stmt = tr.createPreparedStatement(query, 1);
            ((OraclePreparedStatement)stmt).setNUMBER(1, taskId);
            ResultSet rs = stmt.executeQuery();
            // A matched row whose flag is null still ends as No through the null check after the
            // try.
            if (rs.next()) {
                accessHours = rs.getString(1);
            }
        } catch (Exception e) {
            // Any failure, SQL or cast, is rethrown as an OAException built from the message
            // alone, so the original exception and its stack trace are not attached.
            throw new oracle.apps.fnd.framework.OAException(e.getMessage());
        } finally {
            // Close errors are swallowed so they cannot replace the computed result or an
            // exception already being thrown.
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
            stmt = null;
        }

        // Same mapping as the confirmation status: null or "N" gives the JTF_AM_NO text and
        // anything else the JTF_AM_YES text.
        if (accessHours == null || ("N".equals(accessHours)))
            return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                          "JTF_AM_NO",
                                                                                                          null);
        return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                       "JTF_AM_YES",
                                                                                                       null);

    }

    /**
     * Writes the ACCESSHOURS slot, but getAccessHours never reads that slot, so the value set here
     * is not what the getter returns.
     */
    public void setAccessHours(String value) {
        setAttributeInternal(ACCESSHOURS, value);
    }

    /**
     * Same pattern as getAccessHours against the same table, reading after_hours_flag instead; no
     * row for the task gives No.
     */
    public String getAfterHours() {
        oracle.jbo.domain.Number taskId = getTaskId();
        PreparedStatement stmt = null;
        String afterHours = "N";
        String query = null;
        query = "select after_hours_flag from csf_access_hours_b where task_id=:1";
        try {
            OADBTransaction tr =
                ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
            stmt = tr.createPreparedStatement(query, 1);
            ((OraclePreparedStatement)stmt).setNUMBER(1, taskId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                afterHours = rs.getString(1);
            }
        } catch (Exception e) {
            throw new oracle.apps.fnd.framework.OAException(e.getMessage());
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
            stmt = null;
        }

        // For example, a row with flag "Y" yields the Yes message, while a missing row keeps "N"
        // and yields No.
        if (afterHours == null || ("N".equals(afterHours)))
            return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                          "JTF_AM_NO",
                                                                                                          null);
        return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                       "JTF_AM_YES",
                                                                                                       null);


    }

    public void setAfterHours(String value) {
        setAttributeInternal(AFTERHOURS, value);
    }

    public String getCustConf() {
        return (String)getAttributeInternal(CUSTCONF);
    }

    public void setCustConf(String value) {
        setAttributeInternal(CUSTCONF, value);
    }

    /**
     * Reports Yes when the task appears on either side of any dependency row, as the dependent
     * task or as the task depended on.
     */
    public String getDependency() {
        oracle.jbo.domain.Number taskId = getTaskId();
        PreparedStatement stmt = null;
        String dependency = "N";
        String query = null;
        // The single bind :1 is tested against both columns with IN, so one setNUMBER call covers
        // both; the literal 'Y' means any row gives Yes and no row leaves "N".
        query =
                "select 'Y' taskdepends\n" + "       from jtf_task_depends \n" + "       where :1 in (task_id,dependent_on_task_id)";
        try {
            OADBTransaction tr =
                ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
            stmt = tr.createPreparedStatement(query, 1);
            ((OraclePreparedStatement)stmt).setNUMBER(1, taskId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                dependency = rs.getString(1);
            }
        } catch (Exception e) {
            throw new oracle.apps.fnd.framework.OAException(e.getMessage());
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
            stmt = null;
        }

        if (dependency == null || ("N".equals(dependency)))
            return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                          "JTF_AM_NO",
                                                                                                          null);
        return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                       "JTF_AM_YES",
                                                                                                       null);


    }

    /**
     * DEPENDENCY has no case in setAttrInvokeAccessor, so this setter runs only on a direct call,
     * and the getter ignores what it stores.
     */
    public void setDependency(String value) {
        setAttributeInternal(DEPENDENCY, value);
    }

    /**
     * Yes when at least one requirement header row exists for the task; like getDependency it
     * selects the literal 'Y', so presence alone decides.
     */
    public String getParts() {
        oracle.jbo.domain.Number taskId = getTaskId();
        PreparedStatement stmt = null;
        String parts = "N";
        String query = null;
        query = "select 'Y' parts\n" + "from csp_requirement_headers\n" + "where task_id = :1";
        try {
            OADBTransaction tr =
                ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
            stmt = tr.createPreparedStatement(query, 1);
            ((OraclePreparedStatement)stmt).setNUMBER(1, taskId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                parts = rs.getString(1);
            }
        } catch (Exception e) {
            throw new oracle.apps.fnd.framework.OAException(e.getMessage());
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
            stmt = null;
        }

        if (parts == null || ("N".equals(parts)))
            return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                          "JTF_AM_NO",
                                                                                                          null);
        return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                       "JTF_AM_YES",
                                                                                                       null);

    }

    public void setParts(String value) {
        setAttributeInternal(PARTS, value);
    }

    /**
     * Yes when the skills view returns a row of has_skill_type 'TASK' for this task; because it
     * selects every column, the first column of the first row is what gets compared, giving No
     * only if that value is null or "N".
     */
    public String getSkills() {
        oracle.jbo.domain.Number taskId = getTaskId();
        PreparedStatement stmt = null;
        String skills = "N";
        String query = null;
        query =
                "select * from csf_required_skills_v\n" + "  where has_skill_type = 'TASK' and has_skill_id=:1";
        try {
            OADBTransaction tr =
                ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
            stmt = tr.createPreparedStatement(query, 1);
            ((OraclePreparedStatement)stmt).setNUMBER(1, taskId);
            ResultSet rs = stmt.executeQuery();
            if (rs.next()) {
                skills = rs.getString(1);
            }
        } catch (Exception e) {
            throw new oracle.apps.fnd.framework.OAException(e.getMessage());
        } finally {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
            stmt = null;
        }
        if (skills == null || ("N".equals(skills)))
            return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                          "JTF_AM_NO",
                                                                                                          null);
        return ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction().getMessage("JTF",
                                                                                                       "JTF_AM_YES",
                                                                                                       null);

    }

    public void setSkills(String value) {
        setAttributeInternal(SKILLS, value);
    }

    /**
     * Returns the urgency name for IncidentUrgencyId, or an empty string when the id is null or no
     * row matches; no Yes/No translation is applied.
     */
    public String getIncidentUrgency() {
        oracle.jbo.domain.Number id = getIncidentUrgencyId();
        PreparedStatement stmt = null;
        String urgency = "";
        // With a null id no statement is created, so the database call and the finally block are
        // skipped entirely.
        if (id != null) {
            String query = null;
            query =
                    "select name from cs_incident_urgencies_vl where incident_urgency_id=:1";
            try {
                OADBTransaction tr =
                    ((OAApplicationModuleImpl)this.getApplicationModule()).getOADBTransaction();
                stmt = tr.createPreparedStatement(query, 1);
                ((OraclePreparedStatement)stmt).setNUMBER(1, id);
                ResultSet rs = stmt.executeQuery();
                if (rs.next()) {
                    // A matched row whose name is null makes the method return null rather than
                    // the empty default.
                    urgency = rs.getString(1);
                }
            } catch (Exception e) {
                throw new oracle.apps.fnd.framework.OAException(e.getMessage());
            } finally {
                try {
                    if (stmt != null)
                        stmt.close();
                } catch (SQLException ee) {
                }
                stmt = null;
            }
        }
        return urgency;
    }

    public void setIncidentUrgency(String value) {
        setAttributeInternal(INCIDENTURGENCY, value);
    }

    public String getTaskAttrHeader() {
        return (String)getAttributeInternal(TASKATTRHEADER);
    }

    public void setTaskAttrHeader(String value) {
        setAttributeInternal(TASKATTRHEADER, value);
    }

    public String getSRAttrHeader() {
        return (String)getAttributeInternal(SRATTRHEADER);
    }

    public void setSRAttrHeader(String value) {
        setAttributeInternal(SRATTRHEADER, value);
    }
}
