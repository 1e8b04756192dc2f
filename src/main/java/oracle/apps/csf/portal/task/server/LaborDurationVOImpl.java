package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class LaborDurationVOImpl extends  OAViewObjectImpl 
{
  /**
   * This is the default constructor
   */
  public LaborDurationVOImpl()
  {
  }

  /**
   * Binds the query parameters and executes the query.
   */
  
  public void initQuery(Number inventoryItemId, Number duration, String fromUom, String toUom)
  {
    // Clearing the dynamic where clause leaves only the placeholders in the view's own SQL. The
    // five binds are positional and toUom fills two of them, so their order must follow that
    // SQL.
    setWhereClauseParams(null);
    setWhereClause(null);
    setWhereClauseParam(0, inventoryItemId);
    setWhereClauseParam(1, duration);
    setWhereClauseParam(2, fromUom);
    setWhereClauseParam(3, toUom);
    setWhereClauseParam(4, toUom);
    executeQuery();
  }

  public static final String RCS_ID = "$Header: LaborDurationVOImpl.java 120.1.12020000.2 2015/01/12 12:24:58 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
