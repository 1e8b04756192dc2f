package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------------
// ---    CLASS CsfInstallSubinvVOImpl
// ---------------------------------------------------------------------------
public class CsfInstallSubinvVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID=
    "$Header: CsfInstallSubinvVOImpl.java 120.1 2011/03/04 13:38:39 dev02 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.poplist.server");

  /**
   * This method initiates the query.
   */
  public void initQueryForAssignment(Number invLocAssignmentId,  String resourceType, Number resourceId, String showAll)
  {
   // This clears earlier binds. Positions 0 and 1 always hold resourceType and resourceId.
   setWhereClauseParams(null);
   setWhereClauseParam(0,resourceType);
   setWhereClauseParam(1,resourceId);
   // showAll must not be null. "Default" selects rows with default_code 'IN'; any other value
   // filters by assignment id.
   if (showAll.equals("Default"))
   {
     setWhereClause("default_code = 'IN'");
   }
   else
   {
     // Placeholder :3 takes bind index 2, because indexes count from zero.
     setWhereClause("csp_inv_loc_assignment_id = :3");
     setWhereClauseParam(2,invLocAssignmentId);
   }
   executeQuery();
  }

  /**
   * This method initiates the query.
   */
  public void initQueryBasedOnSubinvOrg(String resourceType,  Number resourceId, String excpName, String subInv, Number orgId)
  {
   setWhereClauseParams(null);
   setWhereClause(null);
   setWhereClauseParam(0,resourceType);
   setWhereClauseParam(1,resourceId);
   // excpName must not be null. Only FindCspInvLocAssignmentId adds the subinventory and
   // organization filter; otherwise only resourceType and resourceId are bound.
   if (excpName.equals("FindCspInvLocAssignmentId"))
   {
     setWhereClause("Subinventory_Code = :3 and organization_id = :4");
     setWhereClauseParam(2,subInv);
     setWhereClauseParam(3,orgId);
   }
   executeQuery();
  }
  /**
   * This method initiates the query.
   */
  public void initQueryIsSubinvOrgAssignedToEng(String resourceType,  Number resourceId, String subInv, Number orgId)
  {
   setWhereClauseParams(null);
   setWhereClauseParam(0,resourceType);
   setWhereClauseParam(1,resourceId);
     // Unlike initQueryBasedOnSubinvOrg, this method always applies the subinventory and
     // organization filter.
     setWhereClause("Subinventory_Code = :3 and organization_id = :4");
     setWhereClauseParam(2,subInv);
     setWhereClauseParam(3,orgId);
   executeQuery();
  }

}
