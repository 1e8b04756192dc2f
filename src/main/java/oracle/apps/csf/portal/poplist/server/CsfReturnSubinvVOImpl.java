package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |  FILENAME                                                                 |
 |    CsfReturnSubinvVOImpl.java                                             |
 |                                                                           |
 |  DESCRIPTION                                                              |
 |    Parts Return Subinventory View Object Implementation                   |
 +===========================================================================*/

public class CsfReturnSubinvVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CsfReturnSubinvVOImpl.java 120.2.12020000.3 2013/07/05 06:44:41 devuser4 ship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");

  /**This is the default constructor (do not remove)
   */
  public CsfReturnSubinvVOImpl()
  {
  }

  /**
   * Initialize the query
   */
  public void initQuery(String resourceType, Number resourceId)
  {

    /**
     * Clear the where clause params array so params from previous
     * execution won't be used
     */
    setWhereClauseParams(null);
    /**
     * Set the where clause param
     */
    setWhereClauseParam(0,resourceType);
    // Resource type and resourceId are bound as a pair at 0 and 1 and again at 2 and 3, so the
    // query needs two placeholder pairs in that order.
    setWhereClauseParam(1, resourceId);
    setWhereClauseParam(2,resourceType);
    setWhereClauseParam(3, resourceId);

    /**
     * Execute the query
     */
    executeQuery();
  }


    /**
   * Initialize the query for Assignments
   */
  public void initQueryForAssignment(Number assignmentId, String resourceType,
                                     Number resourceId,String assignmentType)
  {

    /**
     * Clear the where clause params array so params from previous
     * execution won't be used
     */
    setWhereClauseParams(null);
    /**
     * Set the where clause param
     */
    setWhereClauseParam(0,resourceType);
    setWhereClauseParam(1, resourceId);
    setWhereClauseParam(2,resourceType);
    setWhereClauseParam(3, resourceId);
    // assignmentType must not be null, because equals is called on it. Only the exact value
    // Default selects the OUT filter.
    if(assignmentType.equals("Default"))
    {
      setWhereClause("default_code = 'OUT'");
    }
    else
    {
     // The :5 placeholder is the bind at index 4. assignmentId is bound only on this branch, so
     // the Default branch never reads it.
     setWhereClause("csp_inv_loc_assignment_id = :5");
     setWhereClauseParam(4, assignmentId);
    }
    /**
     * Execute the query
     */
    executeQuery();
  }

}
