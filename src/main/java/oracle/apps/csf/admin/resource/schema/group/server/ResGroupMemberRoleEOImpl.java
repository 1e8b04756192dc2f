/*
 * Saves a resource's membership in a group, along with the role that membership carries. Inserts,
 * updates and deletes go through procedure calls and the JtfRsRoleRelatePub API; the superclass
 * row writes are never called. create seeds two ids from the clock and sets a start date.
 * insertRow validates the row, then calls one procedure with the role, group, resource and dates,
 * and copies the ids it returns back into the row. updateRow writes only the role relation,
 * creating or updating it depending on whether RoleRelateId is null, and deleteRow sends both sets
 * of ids and version numbers to a second procedure. Each write path ends by passing the returned
 * status, message count and message text to OAExceptionUtils.checkErrors.
 */
package oracle.apps.csf.admin.resource.schema.group.server;

import oracle.apps.csf.admin.resource.schema.server.ResExtnEOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAAttrValException;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAPlsqlEntityImpl;
import oracle.apps.jtf.resource.schema.server.JtfRsRoleRelatePub;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/*******************************************************************************
 Description: This is the Entity Object implementation for the Resource Group
              member roles.
 ******************************************************************************/
public class ResGroupMemberRoleEOImpl extends OAPlsqlEntityImpl {
    /**
     * Each attribute's position in the entity's attribute list. The typed accessors and both
     * invoke-accessor switches use these constants, so each value must match the order the entity
     * definition declares.
     */
    public static final int GROUPMEMBERID = 0;
    public static final int GROUPID = 1;
    public static final int RESOURCEID = 2;
    /**
     * ObjectVersionNumber (index 3) and ObjectVersionNumber1 (index 9) are separate counters.
     * deleteRow binds the first as parameter 9 and the second as parameter 5, while updateRow
     * sends and refreshes only the second.
     */
    public static final int OBJECTVERSIONNUMBER = 3;
    public static final int ROLERELATEID = 4;
    public static final int ROLERESOURCEID = 5;
    public static final int ROLEID = 6;
    /**
     * create fills StartDateActive. validateGroupAssignment requires it whenever RoleId is set,
     * while EndDateActive may stay null.
     */
    public static final int STARTDATEACTIVE = 7;
    public static final int ENDDATEACTIVE = 8;
    public static final int OBJECTVERSIONNUMBER1 = 9;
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
    public static final int ROLENAME = 26;
    public static final int GROUPNAME = 27;
    /**
     * The five who columns at indexes 28 to 32 have accessors near the end of the class and a case
     * in both invoke-accessor switches.
     */
    public static final int CREATIONDATE = 28;
    public static final int CREATEDBY = 29;
    public static final int LASTUPDATEDBY = 30;
    public static final int LASTUPDATEDATE = 31;
    public static final int LASTUPDATELOGIN = 32;
    /**
     * Index 33 holds the associated ResExtnEO entity rather than a column value.
     */
    public static final int RESEXTNEO = 33;
    public static final String RCS_ID = "$Header: ResGroupMemberRoleEOImpl.java 120.3 2011/02/15 09:43:26 devuser noship $";
    /**
     * Evaluated once when the class loads, registering the RCS_ID header string with VersionInfo
     * under the literal name "%packagename%".
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                                 "%packagename%");
    /**
     * Entity definition cached for all instances. getDefinitionObject fills it on first use, and
     * nothing in this class resets it.
     */
    private static OAEntityDefImpl mDefinitionObject;

    /** Returns the definition object for this entity object.
   */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Because the method is synchronized, concurrent first calls look the definition up only
        // once, and later calls return the cached object.
        if (mDefinitionObject == null) {
            mDefinitionObject =
                    (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.admin.resource.schema.group.server.ResGroupMemberRoleEO");
        }
        return mDefinitionObject;
    }

    /**
     * Both ids are read from System.currentTimeMillis() in two separate calls, so they may or may
     * not be equal. insertRow overwrites each one with the id the procedure returns, but only when
     * that id is not null. The start date comes from the transaction's current user date, not the
     * JVM clock.
     */
    public void create(AttributeList list) {
        OADBTransaction trx = getOADBTransaction();
        // Generate Group Member Id from time stamp
        setGroupMemberId(new oracle.jbo.domain.Number(System.currentTimeMillis()));
        // Generate RolerelateId time stamp
        setRoleRelateId(new oracle.jbo.domain.Number(System.currentTimeMillis()));
        // Default the start date to the current user date
        setStartDateActive(new Date(trx.getCurrentUserDate()));
        // By default created resource is new row record
        setNewRowState(Row.STATUS_INITIALIZED);
        super.create(list);
    }

    /**
     * Validation runs first, so a missing group or a bad date range stops the insert before any
     * statement is created. One anonymous-block call writes the new records, and its outputs
     * replace the clock-based ids that create set.
     */
    public void insertRow() {
        // Validate the entity
        validateGroupAssignment();
        // Call the PVT API to create the group member together with its role relation
        String returnStatus[] = new String[1];
        // Each OUT value is kept in a one-element array, the same holder shape that the
        // JtfRsRoleRelatePub calls in updateRow use. The elements are filled only after execute.
        oracle.jbo.domain.Number msgCount[] = new oracle.jbo.domain.Number[1];
        String msgData[] = new String[1];
        oracle.jbo.domain.Number roleRelateIdOut[] = new oracle.jbo.domain.Number[1];
        oracle.jbo.domain.Number roleResourceIdOut[] = new oracle.jbo.domain.Number[1];
        OracleCallableStatement stmt = null;
        // Role, group and resource ids are read once here, so the binds carry exactly the values
        // validateGroupAssignment has just checked.
        oracle.jbo.domain.Number roleId = getRoleId();
        oracle.jbo.domain.Number groupId = getGroupId();
        oracle.jbo.domain.Number resourceId = getResourceId();
        {
            try {
                // Binds 1 to 9 are inputs and 10 to 14 are outputs. The placeholders are
                // positional, so their order must match the procedure's parameter list.
                String sqlBuff =
                    "begin CSF_RES_GROUP_ROLE_PVT.INSERT_GROUP_ROLES(:1, :2, :3, :4, :5, " +
                    ":6, :7, :8, :9, :10, :11, :12, :13, :14); end;";

                // The statement comes from the entity's transaction, so the call runs in the same
                // database transaction as the other changes posted through it.
                stmt =
                        (OracleCallableStatement)getOADBTransaction().createCallableStatement(sqlBuff, 1);
                // Return status and message text are VARCHAR outputs with a maximum length of
                // 1000. The message count and the two new ids are NUMBER outputs.
                stmt.registerOutParameter(10,
                                                                     OracleTypes.VARCHAR,
                                                                     0,
                                                                     1000);
                stmt.registerOutParameter(11,
                                                                     OracleTypes.NUMBER);
                stmt.registerOutParameter(12,
                                                                     OracleTypes.VARCHAR,
                                                                     0,
                                                                     1000);
                stmt.registerOutParameter(13,
                                                                     OracleTypes.NUMBER);
                stmt.registerOutParameter(14,
                                                                     OracleTypes.NUMBER);
                // Bind 1 takes the number 1, and binds 2 and 3 take the literals "T" and "F".
                // updateRow and deleteRow pass these same three leading values.
                stmt.setNUMBER(1,
                                                          new oracle.jbo.domain.Number(1));
                stmt.setString(2, "T");
                stmt.setString(3, "F");
                stmt.setNUMBER(4, roleId);
                stmt.setNUMBER(5, groupId);
                stmt.setNUMBER(6, resourceId);
                // updateRow passes this same literal to createResourceRoleRelate when it creates a
                // missing role relation.
                stmt.setString(7, "RS_GROUP_MEMBER");
                stmt.setDATE(8,
                                                        getStartDateActive());
                stmt.setDATE(9,
                                                        getEndDateActive());
                // Code after execute only copies outputs. A failure the procedure reports without
                // raising an exception arrives through the status, count and text read here, and
                // is acted on by checkErrors after the statement is closed.
                stmt.execute();
                if (returnStatus != null)
                    returnStatus[0] = stmt.getString(10);
                if (msgCount != null) {
                    oracle.sql.NUMBER ec = stmt.getNUMBER(11);
                    msgCount[0] =
                            ec == null ? null : new oracle.jbo.domain.Number(ec);
                }
                if (msgData != null)
                    msgData[0] = stmt.getString(12);
                if (roleResourceIdOut != null) {
                    // If bind 13 comes back null, neither id is touched. GroupMemberId keeps its
                    // clock value from create, and RoleResourceId keeps whatever it held before.
                    oracle.sql.NUMBER r = stmt.getNUMBER(13);
                    roleResourceIdOut[0] =
                            r == null ? null : new oracle.jbo.domain.Number(r);
                    if (roleResourceIdOut[0] != null) {
                        // Set the group member id to be the same as the role resource id
                        setGroupMemberId(roleResourceIdOut[0]);
                        setRoleResourceId(roleResourceIdOut[0]);
                    }
                }
                if (roleRelateIdOut != null) {
                    // Bind 14 is handled the same way, and a null leaves create's RoleRelateId in
                    // place. Since create always seeds a non-null value, a row inserted here takes
                    // the update branch of updateRow unless RoleRelateId is cleared elsewhere.
                    oracle.sql.NUMBER r = stmt.getNUMBER(14);
                    roleRelateIdOut[0] =
                            r == null ? null : new oracle.jbo.domain.Number(r);
                    if (roleRelateIdOut[0] != null) {
                        setRoleRelateId(roleRelateIdOut[0]);
                    }
                }
            } catch (Exception e) {
                // Any JDBC or conversion error is rethrown through OAException.wrapperException,
                // and the finally block closes the statement before the exception leaves the
                // method.
                throw OAException.wrapperException(e);
            } finally {
                // Closing is guarded as well. If both execute and close fail, the close error is
                // the one that propagates, because an exception thrown in finally replaces the
                // earlier one.
                try {
                    if (stmt != null) {
                        stmt.close();
                        stmt = null;
                    }
                } catch (Exception e) {
                    throw OAException.wrapperException(e);
                }
            }
            // Inform the business user of any encountered errors
            oracle.apps.fnd.framework.server.OAExceptionUtils.checkErrors(getOADBTransaction(),
                                                                          msgCount[0].intValue(),
                                                                          returnStatus[0],
                                                                          msgData[0]);
        }
    }

    /**
     * No membership column is sent on this path: GroupId and ResourceId are validated, but only
     * role-relation values reach the API. The branch depends only on whether RoleRelateId is null.
     */
    public void updateRow() {
        // Validate the entity
        validateGroupAssignment();
        String returnStatus[] = new String[1];
        oracle.jbo.domain.Number msgCount[] = new oracle.jbo.domain.Number[1];
        String msgData[] = new String[1];
        oracle.jbo.domain.Number objectVersionNumber[] = new oracle.jbo.domain.Number[1];
        oracle.jbo.domain.Number roleRelateIdOut[] = new oracle.jbo.domain.Number[1];
        // The current ObjectVersionNumber1 goes in through this array. The element is read back
        // after the update call and copied to the row when it is not null.
        objectVersionNumber[0] = getObjectVersionNumber1();

        try {
            // Check if there's a role record exists. If not then create one, else update this one
            if (getRoleRelateId() == null) {
                // Setting RoleResourceId equal to GroupMemberId ties the new relation to this
                // membership, which matches what insertRow leaves behind when the procedure
                // returns an id.
                setRoleResourceId(getGroupMemberId());
                // Passes the same leading 1, "T" and "F", plus the "RS_GROUP_MEMBER" literal, with
                // null in the eighth position. The new relation id is stored only when it is not
                // null, so a null keeps this branch selected on the next update.
                JtfRsRoleRelatePub.createResourceRoleRelate(getOADBTransaction(),
                                                            new oracle.jbo.domain.Number(1),
                                                            "T",
                                                            "F",
                                                            "RS_GROUP_MEMBER",
                                                            getRoleResourceId(),
                                                            getRoleId(),
                                                            null,
                                                            getStartDateActive(),
                                                            getEndDateActive(),
                                                            returnStatus,
                                                            msgCount,
                                                            msgData,
                                                            roleRelateIdOut);
                if (roleRelateIdOut != null &&
                    roleRelateIdOut[0] != null) {
                    setRoleRelateId(roleRelateIdOut[0]);
                }
            } else {
                // This branch sends only the relation id, the two dates and the version. RoleId is
                // not among its arguments, so a changed role is not sent on this path.
                JtfRsRoleRelatePub.updateResourceRoleRelate(getOADBTransaction(),
                                                            new oracle.jbo.domain.Number(1),
                                                            "T",
                                                            "F",
                                                            getRoleRelateId(),
                                                            getStartDateActive(),
                                                            getEndDateActive(),
                                                            objectVersionNumber,
                                                            returnStatus,
                                                            msgCount,
                                                            msgData);
                if (objectVersionNumber[0] != null) {
                    setObjectVersionNumber1(objectVersionNumber[0]);
                }
            }
        } catch (Exception e) {
            // Unlike insertRow and deleteRow, errors here become a new OAException built from the
            // exception's text, so the original exception is not kept as its cause.
            throw new OAException(e.toString());
        }
        // Inform the business user of any encountered errors
        oracle.apps.fnd.framework.server.OAExceptionUtils.checkErrors(getOADBTransaction(),
                                                                      msgCount[0].intValue(),
                                                                      returnStatus[0],
                                                                      msgData[0]);
    }

    /**
     * Intentionally takes no lock on the row.
     */
    public void lockRow() {
    }

    /**
     * No validation runs before the delete. One procedure call receives the ids of both the role
     * relation and the membership, through twelve positional binds: 1 to 9 are inputs, and 10 to
     * 12 return status, count and text.
     */
    public void deleteRow() {
        String returnStatus[] = new String[1];
        oracle.jbo.domain.Number msgCount[] = new oracle.jbo.domain.Number[1];
        String msgData[] = new String[1];

        OracleCallableStatement stmt = null;
        // Call the PVT API to remove the role relation and the group membership
        {
            try {
                String sqlBuff =
                    "begin CSF_RES_GROUP_ROLE_PVT.DELETE_GROUP_ROLES(:1, :2, :3, :4, :5, " +
                    ":6, :7, :8, :9, :10, :11, :12); end;";

                stmt =
                        (OracleCallableStatement)getOADBTransaction().createCallableStatement(sqlBuff, 1);
                stmt.registerOutParameter(10,
                                                                     OracleTypes.VARCHAR,
                                                                     0,
                                                                     1000);
                stmt.registerOutParameter(11,
                                                                     OracleTypes.NUMBER);
                stmt.registerOutParameter(12,
                                                                     OracleTypes.VARCHAR,
                                                                     0,
                                                                     1000);
                // Binds 4 and 5 identify the role relation by RoleRelateId and
                // ObjectVersionNumber1. Binds 6 to 9 identify the membership by GroupMemberId,
                // GroupId, ResourceId and ObjectVersionNumber. For a row inserted through
                // insertRow, binds 4 and 6 hold the procedure's outputs whenever those were not
                // null.
                stmt.setNUMBER(1,
                                                          new oracle.jbo.domain.Number(1));
                stmt.setString(2, "T");
                stmt.setString(3, "F");
                stmt.setNUMBER(4,
                                                          getRoleRelateId());
                stmt.setNUMBER(5,
                                                          getObjectVersionNumber1());
                stmt.setNUMBER(6,
                                                          getGroupMemberId());
                stmt.setNUMBER(7,
                                                          getGroupId());
                stmt.setNUMBER(8,
                                                          getResourceId());
                stmt.setNUMBER(9,
                                                          getObjectVersionNumber());
                // As in insertRow, only thrown exceptions are wrapped here. A failure reported
                // through the outputs is acted on by checkErrors once the statement is closed.
                stmt.execute();
                if (returnStatus != null)
                    returnStatus[0] = stmt.getString(10);
                if (msgCount != null) {
                    oracle.sql.NUMBER ec = stmt.getNUMBER(11);
                    msgCount[0] =
                            ec == null ? null : new oracle.jbo.domain.Number(ec);
                }
                if (msgData != null)
                    msgData[0] = stmt.getString(12);
            } catch (Exception e) {
                // The finally block closes the statement in every case, and an error while closing
                // replaces any earlier one.
                throw OAException.wrapperException(e);
            } finally {
                try {
                    if (stmt != null) {
                        stmt.close();
                        stmt = null;
                    }
                } catch (Exception e) {
                    throw OAException.wrapperException(e);
                }
            }
            // Inform the business user of any encountered errors
            oracle.apps.fnd.framework.server.OAExceptionUtils.checkErrors(getOADBTransaction(),
                                                                          msgCount[0].intValue(),
                                                                          returnStatus[0],
                                                                          msgData[0]);
        }
    }

    /**
     * Delegates to the superclass without adding anything of its own.
     */
    public void remove() {
        super.remove();
    }

    /**
     * Empty override, so nothing here changes ObjectVersionNumber. deleteRow binds whatever value
     * the row currently holds.
     */
    protected void updateObjectVersionNumber() {
    }

    /**
     * Also empty. ObjectVersionNumber1 changes only where updateRow copies back the version
     * returned by updateResourceRoleRelate.
     */
    protected void updateObjectVersionNumber1() {
    }

    /**
     * Adds no rules of its own. The group, role and date checks are in validateGroupAssignment,
     * which runs only from insertRow and updateRow.
     */
    protected void validateEntity() {
        super.validateEntity();
    }

    /**
     * Validator for group Resource Assignment. 
     */
    private void validateGroupAssignment() {
        // 121 is the error origin code passed to OAAttrValException
        if (getGroupId() == null) {
            // GroupId is required on every insert and update. The error is attached to the GroupId
            // attribute, carries no value, and uses message CSF_GROUP_MAND from the CSF
            // application.
            throw new OAAttrValException(121,
                                         getEntityDef().getFullName(),
                                         this.getPrimaryKey(), "GroupId",
                                         null,
                                         "CSF", "CSF_GROUP_MAND");
        }
        // Date checks apply only when a role is set. With RoleId null, a missing start date or an
        // end date before the start both pass.
        if (getRoleId() != null) {
            if (getStartDateActive() == null) {
                throw new OAAttrValException(121,
                                             getEntityDef().getFullName(),
                                             this.getPrimaryKey(),
                                             "StartDateActive", null,
                                             "CSF",
                                             "CSF_GRP_ROLE_START_DATE_MAND");
            } else if (getEndDateActive() != null &&
                (getEndDateActive().dateValue().before(getStartDateActive().dateValue()))) {
                // before is strict, so an end date equal to the start passes, while an end one day
                // earlier fails. The rejected end date is passed into the exception as the
                // attribute value.
                throw new OAAttrValException(121,
                                             getEntityDef().getFullName(),
                                             this.getPrimaryKey(),
                                             "EndDateActive", getEndDateActive(),
                                             "CSF",
                                             "CSF_GRP_ROLE_INVALID_DATES");
            }
        }
    }


    /**
     * These accessors read and write through getAttributeInternal and setAttributeInternal with
     * the index constants, so every set goes through the framework's attribute handling.
     */
    public oracle.jbo.domain.Number getGroupMemberId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(GROUPMEMBERID);
    }

    public void setGroupMemberId(oracle.jbo.domain.Number value) {
        setAttributeInternal(GROUPMEMBERID, value);
    }

    public oracle.jbo.domain.Number getGroupId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(GROUPID);
    }

    public void setGroupId(oracle.jbo.domain.Number value) {
        setAttributeInternal(GROUPID, value);
    }

    public oracle.jbo.domain.Number getResourceId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
    }

    public void setResourceId(oracle.jbo.domain.Number value) {
        setAttributeInternal(RESOURCEID, value);
    }

    public oracle.jbo.domain.Number getObjectVersionNumber() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
    }

    public void setObjectVersionNumber(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER, value);
    }

    public oracle.jbo.domain.Number getRoleRelateId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ROLERELATEID);
    }

    public void setRoleRelateId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ROLERELATEID, value);
    }

    public oracle.jbo.domain.Number getRoleResourceId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ROLERESOURCEID);
    }

    public void setRoleResourceId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ROLERESOURCEID, value);
    }

    public oracle.jbo.domain.Number getRoleId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ROLEID);
    }

    public void setRoleId(oracle.jbo.domain.Number value) {
        setAttributeInternal(ROLEID, value);
    }

    public Date getStartDateActive() {
        return (Date)getAttributeInternal(STARTDATEACTIVE);
    }

    public void setStartDateActive(Date value) {
        setAttributeInternal(STARTDATEACTIVE, value);
    }

    public Date getEndDateActive() {
        return (Date)getAttributeInternal(ENDDATEACTIVE);
    }

    public void setEndDateActive(Date value) {
        setAttributeInternal(ENDDATEACTIVE, value);
    }

    public oracle.jbo.domain.Number getObjectVersionNumber1() {
        return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER1);
    }

    public void setObjectVersionNumber1(oracle.jbo.domain.Number value) {
        setAttributeInternal(OBJECTVERSIONNUMBER1, value);
    }

    /**
     * The fifteen ATTRIBUTE columns and AttributeCategory are stored and returned as strings with
     * no checks. No write path in this class passes them to a procedure or to the API.
     */
    public String getAttribute1() {
        return (String)getAttributeInternal(ATTRIBUTE1);
    }

    public void setAttribute1(String value) {
        setAttributeInternal(ATTRIBUTE1, value);
    }

    public String getAttribute2() {
        return (String)getAttributeInternal(ATTRIBUTE2);
    }

    public void setAttribute2(String value) {
        setAttributeInternal(ATTRIBUTE2, value);
    }

    public String getAttribute3() {
        return (String)getAttributeInternal(ATTRIBUTE3);
    }

    public void setAttribute3(String value) {
        setAttributeInternal(ATTRIBUTE3, value);
    }

    public String getAttribute4() {
        return (String)getAttributeInternal(ATTRIBUTE4);
    }

    public void setAttribute4(String value) {
        setAttributeInternal(ATTRIBUTE4, value);
    }

    public String getAttribute5() {
        return (String)getAttributeInternal(ATTRIBUTE5);
    }

    public void setAttribute5(String value) {
        setAttributeInternal(ATTRIBUTE5, value);
    }

    public String getAttribute6() {
        return (String)getAttributeInternal(ATTRIBUTE6);
    }

    public void setAttribute6(String value) {
        setAttributeInternal(ATTRIBUTE6, value);
    }

    public String getAttribute7() {
        return (String)getAttributeInternal(ATTRIBUTE7);
    }

    public void setAttribute7(String value) {
        setAttributeInternal(ATTRIBUTE7, value);
    }

    public String getAttribute8() {
        return (String)getAttributeInternal(ATTRIBUTE8);
    }

    public void setAttribute8(String value) {
        setAttributeInternal(ATTRIBUTE8, value);
    }

    public String getAttribute9() {
        return (String)getAttributeInternal(ATTRIBUTE9);
    }

    public void setAttribute9(String value) {
        setAttributeInternal(ATTRIBUTE9, value);
    }

    public String getAttribute10() {
        return (String)getAttributeInternal(ATTRIBUTE10);
    }

    public void setAttribute10(String value) {
        setAttributeInternal(ATTRIBUTE10, value);
    }

    public String getAttribute11() {
        return (String)getAttributeInternal(ATTRIBUTE11);
    }

    public void setAttribute11(String value) {
        setAttributeInternal(ATTRIBUTE11, value);
    }

    public String getAttribute12() {
        return (String)getAttributeInternal(ATTRIBUTE12);
    }

    public void setAttribute12(String value) {
        setAttributeInternal(ATTRIBUTE12, value);
    }

    public String getAttribute13() {
        return (String)getAttributeInternal(ATTRIBUTE13);
    }

    public void setAttribute13(String value) {
        setAttributeInternal(ATTRIBUTE13, value);
    }

    public String getAttribute14() {
        return (String)getAttributeInternal(ATTRIBUTE14);
    }

    public void setAttribute14(String value) {
        setAttributeInternal(ATTRIBUTE14, value);
    }

    public String getAttribute15() {
        return (String)getAttributeInternal(ATTRIBUTE15);
    }

    public void setAttribute15(String value) {
        setAttributeInternal(ATTRIBUTE15, value);
    }

    public String getAttributeCategory() {
        return (String)getAttributeInternal(ATTRIBUTECATEGORY);
    }

    public void setAttributeCategory(String value) {
        setAttributeInternal(ATTRIBUTECATEGORY, value);
    }

    /**
     * RoleName and GroupName are held on the row only. Neither insertRow, updateRow nor deleteRow
     * sends them.
     */
    public String getRoleName() {
        return (String)getAttributeInternal(ROLENAME);
    }

    public void setRoleName(String value) {
        setAttributeInternal(ROLENAME, value);
    }

    public String getGroupName() {
        return (String)getAttributeInternal(GROUPNAME);
    }

    public void setGroupName(String value) {
        setAttributeInternal(GROUPNAME, value);
    }

    /**getAttrInvokeAccessor: reads an attribute by its index.
   */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Maps each index constant to its typed getter. Any index not listed here goes to the
        // superclass.
        switch (index) {
        case GROUPMEMBERID:
            return getGroupMemberId();
        case GROUPID:
            return getGroupId();

        case RESOURCEID:
            return getResourceId();

        case OBJECTVERSIONNUMBER:
            return getObjectVersionNumber();

        case ROLERELATEID:
            return getRoleRelateId();

        case ROLERESOURCEID:
            return getRoleResourceId();

        case ROLEID:
            return getRoleId();

        case STARTDATEACTIVE:
            return getStartDateActive();

        case ENDDATEACTIVE:
            return getEndDateActive();

        case OBJECTVERSIONNUMBER1:
            return getObjectVersionNumber1();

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

        case ROLENAME:
            return getRoleName();

        case GROUPNAME:
            return getGroupName();


        case CREATIONDATE:
            return getCreationDate();
        case CREATEDBY:
            return getCreatedBy();
        case LASTUPDATEDBY:
            return getLastUpdatedBy();
        case LASTUPDATEDATE:
            return getLastUpdateDate();
        case LASTUPDATELOGIN:
            return getLastUpdateLogin();
        // Returns the associated entity object rather than a column value.
        case RESEXTNEO:
            return getResExtnEO();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**setAttrInvokeAccessor: writes an attribute by its index.
   */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Casts the value to the attribute's type before calling its setter, so a value of the
        // wrong type fails with ClassCastException.
        switch (index) {
        case GROUPMEMBERID:
            setGroupMemberId((oracle.jbo.domain.Number)value);
            return;
        case GROUPID:
            setGroupId((oracle.jbo.domain.Number)value);
            return;

        case RESOURCEID:
            setResourceId((oracle.jbo.domain.Number)value);
            return;

        case OBJECTVERSIONNUMBER:
            setObjectVersionNumber((oracle.jbo.domain.Number)value);
            return;

        case ROLERELATEID:
            setRoleRelateId((oracle.jbo.domain.Number)value);
            return;

        case ROLERESOURCEID:
            setRoleResourceId((oracle.jbo.domain.Number)value);
            return;

        case ROLEID:
            setRoleId((oracle.jbo.domain.Number)value);
            return;

        case STARTDATEACTIVE:
            setStartDateActive((Date)value);
            return;

        case ENDDATEACTIVE:
            setEndDateActive((Date)value);
            return;

        case OBJECTVERSIONNUMBER1:
            setObjectVersionNumber1((oracle.jbo.domain.Number)value);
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

        case ROLENAME:
            setRoleName((String)value);
            return;

        case GROUPNAME:
            setGroupName((String)value);
            return;


        case CREATIONDATE:
            setCreationDate((Date)value);
            return;
        case CREATEDBY:
            setCreatedBy((oracle.jbo.domain.Number)value);
            return;
        case LASTUPDATEDBY:
            setLastUpdatedBy((oracle.jbo.domain.Number)value);
            return;
        case LASTUPDATEDATE:
            setLastUpdateDate((Date)value);
            return;
        case LASTUPDATELOGIN:
            setLastUpdateLogin((oracle.jbo.domain.Number)value);
            return;
        // RESEXTNEO has no case above, so writes at index 33 reach the superclass here.
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * None of the procedure or API calls in this class bind these who columns. They are read and
     * written only through these accessors and the two switches.
     */
    public Date getCreationDate() {
        return (Date)getAttributeInternal(CREATIONDATE);
    }

    public void setCreationDate(Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    public oracle.jbo.domain.Number getCreatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
    }

    public void setCreatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    public oracle.jbo.domain.Number getLastUpdatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
    }

    public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    public Date getLastUpdateDate() {
        return (Date)getAttributeInternal(LASTUPDATEDATE);
    }

    public void setLastUpdateDate(Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    public oracle.jbo.domain.Number getLastUpdateLogin() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**Gets ResExtnEO entity object.
   */
    public ResExtnEOImpl getResExtnEO() {
        // Reads the associated entity through the attribute slot at index 33, cast to
        // ResExtnEOImpl.
        return (ResExtnEOImpl)getAttributeInternal(RESEXTNEO);
    }

    /**Sets <code>value</code> as ResExtnEO entity object.
   */
    public void setResExtnEO(ResExtnEOImpl value) {
        setAttributeInternal(RESEXTNEO, value);
    }

    /**Creates a Key object based on given key constituents
   */
    public static Key createPrimaryKey(oracle.jbo.domain.Number groupId,
                                       oracle.jbo.domain.Number roleResourceId) {
        // The key is GroupId followed by RoleResourceId, and lookups must use that order.
        // insertRow may overwrite RoleResourceId with the procedure's output, so a key built
        // before the insert can differ from one built after it.
        return new Key(new Object[] { groupId, roleResourceId });
    }

}
