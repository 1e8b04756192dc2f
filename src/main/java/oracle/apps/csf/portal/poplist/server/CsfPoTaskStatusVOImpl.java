package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |    PACKAGE NAME                                                           |
 |             CsfPoTaskStatusVOImpl                                         |
 |                                                                           |
 |    PURPOSE                                                                |
 |             ViewObject Implementation for Field Service Portal App.       |
 |             This is being used for attribute in Task Details Region       |
 |             Status attribute                                              |
 +===========================================================================*/
public class CsfPoTaskStatusVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CsfPoTaskStatusVOImpl.java 120.1.12020000.3 2016/03/11 11:02:38 devuser3 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskStatusVOImpl()
  {
  }

  /**
   * Binds with no status code, so position 5 receives null.
   */
  public void initQuery(Number taskTypeId, Number statusId)
  {
    initQueryP(taskTypeId, statusId,null);
  }

  /**
   * Only sets the where clause and binds; executing the query is left to the caller.
   */
  public void initQueryP(Number taskTypeId, Number statusId,String statusCode)
  {
    String flag;
    flag="TRANS";
    // A missing status, or -1, selects the NEW flag; any other status id keeps TRANS.
    if (statusId==null || (statusId.equals(-1)))
    {
      flag="NEW";
    }
    // Drops any dynamic where clause from an earlier call, so only the view object's own query and
    // its six binds apply.
    setWhereClause(null);
    /*
     * Clear the where clause params array so params from previous
     * execution won't be used
     */
    setWhereClauseParams(null);
    /*
     * Set the where clause param
     */
    setWhereClauseParam(0, taskTypeId);
    setWhereClauseParam(1, statusId);
    setWhereClauseParam(2, flag);
    // taskTypeId is bound at 0 and 3 and flag at 2 and 4, so the query's placeholders must follow
    // that order.
    setWhereClauseParam(3, taskTypeId);
    setWhereClauseParam(4, flag);
    setWhereClauseParam(5, statusCode);

  }

}
