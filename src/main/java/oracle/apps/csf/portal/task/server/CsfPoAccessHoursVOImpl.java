package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/***************************************************************************
 * View object for the access hours of a task.
 *
 ***************************************************************************
 */
public class CsfPoAccessHoursVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoAccessHoursVOImpl.java 120.1 2010/09/03 22:22:24 devtwo noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoAccessHoursVOImpl()
  {
  }

  /**
   * Sets where clause params for the View Object
   */
  public void initAccessHoursQuery(String taskId) {

    // A null or empty taskId binds -1. A non-numeric id makes Number throw SQLException, which is
    // reported to the caller.
    Number taskIdNum = null;
    try {
      if (taskId != null && !taskId.equals(""))
        taskIdNum = new Number(taskId);
      else
        taskIdNum = new Number(-1);
    } catch (SQLException e) {
      throw oracle.apps.fnd.framework.OAException.wrapperException(e);
    }
    // Earlier binds are cleared first, and the same id fills both placeholders of the query.
    setWhereClauseParams(null);
    setWhereClauseParam(0, taskIdNum);
    setWhereClauseParam(1, taskIdNum);
    executeQuery();

  }

  /**
   * Exported placeholder method; does nothing.
   */
  public void sampleCsfPoAccessHoursVOImplExportable()
  {
  }

  /**
   * Exported placeholder method; does nothing.
   */
  public void sampleCsfPoAccessHoursVOImplExportable2(String paramName)
  {
  }

}
