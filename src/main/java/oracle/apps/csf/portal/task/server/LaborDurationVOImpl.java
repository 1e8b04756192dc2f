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
  
  public void initQuery(Number endTime, Number startTime, String end_Date, String start_Date)
  {
    // Clearing the dynamic where clause leaves only the placeholders in the view's own SQL. The
    // five binds are positional and start_Date fills two of them, so their order must follow that
    // SQL.
    setWhereClauseParams(null);
    setWhereClause(null);
    setWhereClauseParam(0, endTime);
    setWhereClauseParam(1, startTime);
    setWhereClauseParam(2, end_Date);
    setWhereClauseParam(3, start_Date);
    setWhereClauseParam(4, start_Date);
    executeQuery();
  }

  public static final String RCS_ID = "$Header: LaborDurationVOImpl.java 120.1.12020000.2 2015/01/12 12:24:58 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
