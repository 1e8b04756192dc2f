package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for a depot repair order.
 */
public class CsfPoDepotRepairOrderVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoDepotRepairOrderVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoDepotRepairOrderVOImpl()
  {
  }

  /**
   * Queries the repair order with this id.
   */
  public void initQuery(String repairLineId)
  {
    setWhereClauseParams(null);
    setWhereClause("REPAIR_LINE_ID = :1");
    setWhereClauseParam(0, repairLineId);
    executeQuery();
  }
}
