/*
 * Shared string keys for the portal utilities and the task UI framework, held in one interface so
 * classes that implement or import it use identical names for task, assignment, source object,
 * resource, incident and time zone values. It declares only constants and no methods, and every
 * key value shown is distinct, so no two constants collide.
 */
package oracle.apps.csf.portal.common;

import oracle.apps.fnd.common.VersionInfo;

/**
* This interface contains all the constants being used by Portal/common utilities.
*/
public interface CsfPoGlobalConstants
{
    public static final String RCS_ID="$Header: CsfPoGlobalConstants.java 120.2.12020000.5 2013/03/22 12:40:54 asmith ship $";
    /**
     * Initialized when the interface itself is first initialized, recording RCS_ID with
     * VersionInfo under this package name.
     */
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.common");

    /* ------------------------------------------------------------------------------------------------------------------------------------
     ** Start of other attributes required by Task UI Framework and also used in Portal Utilities
     *------------------------------------------------------------------------------------------------------------------------------------
     */
    public static final String  CSF_PO_INT_SOURCE_OBJECT_TYPE_CODE = "CsfPoIntSourceObjTypeCode";
    /**
     * Several values do not mirror their constant names, e.g. CSF_PO_UP_SOURCE_OBJECT_TYPE maps to
     * "CsfPoUpadateSourceObjType" and CSF_TASK_TEMPLATE_ID to "TaskTemplateId". Any lookup by
     * string must use these exact values, so code should reference the constants rather than
     * retype them.
     */
    public static final String  CSF_PO_INT_SOURCE_OBJECT_ID  = "CsfPoIntSourceObjId";
    public static final String  CSF_PO_INT_TASK_ID           = "CsfPoIntTaskId";
    public static final String  CSF_PO_INT_TASK_ASSIGN_ID    = "CsfPoIntTaskAssignmentId";
    public static final String  CSF_PO_INT_RETURN_URL        = "CsfPoIntReturnUrl";
    public static final String  CSF_PO_RESOURCE_ID           = "CsfPoContextResourceId";
    public static final String  CSF_PO_RESOURCE_TYPE_CODE    = "CsfPoContextResourceType";
    public static final String  CSF_PO_UP_TASK_ID            = "CsfPoUpdateTaskId";
    public static final String  CSF_PO_UP_TASK_ASSIGNMENT_ID = "CsfPoUpdateTaskAssignmentId";
    public static final String  CSF_PO_UP_SOURCE_OBJECT_ID   = "CsfPoUpdateSourceObjId";
    public static final String  CSF_PO_UP_SOURCE_OBJECT_TYPE = "CsfPoUpadateSourceObjType";
    public static final String  CSF_PO_UP_SOURCE_OBJECT_NUMBER = "CsfPoUpadateSourceObjNumber";
    public static final String  CSF_PO_UP_INSTANCE_ID        = "CsfPoUpadateInstanceId";
    public static final String  CSF_PO_UP_TASK_NUMBER        = "CsfPoUpadateTaskNumber";
    public static final String  CSF_PO_UP_RESOURCE_ID        = "CsfPoUpdateResourceId";
    public static final String  CSF_PO_UP_RESOURCE_TYPE_CODE = "CsfPoUpdateResourceTypeCode";
    /**
     * The resource time zone is carried under two separate keys, one for its id and one for its
     * code.
     */
    public static final String  CSF_PO_UP_RES_TIMEZONE_ID    = "CsfPoResourceTZId";
    public static final String  CSF_PO_UP_RES_TIMEZONE_CODE  = "CsfPoResourceTZCode";
    public static final String  CSF_PO_UP_INCIDENT_ID        = "CsfPoIncidentId";

    /**
     * This incident key is separate from CSF_PO_UP_INCIDENT_ID ("CsfPoIncidentId"), so a value
     * stored under one is not found under the other.
     */
    public static final String  CSF_INCIDENT_ID              =   "CsfIncidentId";
    public static final String  CSF_TASK_ID                  =   "CsfTaskId";
    public static final String  CSF_TASK_TYPE_ID             = "CsfTaskTypeId";
    public static final String  CSF_TIME_ZONE_SOURCE         =   "CsfTimeZoneSource";
    public static final String  CSF_TASK_TEMPLATE_ID         =   "TaskTemplateId";
    public static final String  CSF_TASK_RETURN_URL          =   "CsfTaskReturnURL";

    public static final String  CSF_TASK_EVENT                  =   "CsfTaskEvent";
    public static final String  CSF_TASK_ASSIGNMENT_ID          =   "CsfTaskAssignmentId";
    public static final String  CSF_TASK_READ_ONLY_FLAG         =   "CsfTaskReadOnlyFlag";
    public static final String  CSF_TASK_ID_LIST                =   "CsfTaskIdList";

    /* ------------------------------------------------------------------------------------------------------------------------------------
       ** End of other attributes required by Task UI Framework and also used in Portal Utilities
       *------------------------------------------------------------------------------------------------------------------------------------
    */
}
