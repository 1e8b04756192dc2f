/*
 * Runs the notes query for a service request and, optionally, a task. initVO clears any earlier
 * dynamic where clause and bind values, converts the two id strings to numbers, binds them to five
 * positional parameters and executes. CsfSigAMImpl.initData calls initVO on the instance named
 * CsfSRNotesVO1, together with the other report detail view objects.
 */
package oracle.apps.csf.portal.task.report.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfSRNotesVOImpl extends OAViewObjectImpl
{

  // ******************************************************************
  // Static Variables
  // ******************************************************************
  public static final String RCS_ID=
    "$Header: CsfSRNotesVOImpl.java 120.0.12020000.1 2016/11/08 14:17:00 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

  // ******************************************************************
  // Constructors
  // ******************************************************************

  /**
   * Default constructor
   */
  public CsfSRNotesVOImpl()
  {
  }

  // ******************************************************************
  // Public Methods
  // ******************************************************************

  public void initVO(String aSRID, String aTaskId)
  {
    // Both the where clause and the old bind array are cleared so that values from a previous
    // initVO call are not carried into this query.
    this.setWhereClause(null);
    this.setWhereClauseParams(null);

    oracle.jbo.domain.Number lSRID = null;
    oracle.jbo.domain.Number lTaskId = null;

    try
    {
      lSRID = new oracle.jbo.domain.Number(aSRID);
    } catch (SQLException sqle)
    {
    }

    // A null task id is never converted, so binds 2 and 4 stay null. A failed conversion of either
    // id also leaves its value null, because the SQLException is caught here.
    if (aTaskId != null)
    {
      try
      {
        lTaskId = new oracle.jbo.domain.Number(aTaskId);
      } catch (SQLException sqle)
      {
      }
    }

    // Bind indices are zero-based and follow the query's placeholder order: SR, SR, task, SR,
    // task. Changing the SQL means keeping this order.
    this.setWhereClauseParam(0, lSRID);
    this.setWhereClauseParam(1, lSRID);
    this.setWhereClauseParam(2, lTaskId);
    this.setWhereClauseParam(3, lSRID);
    this.setWhereClauseParam(4, lTaskId);
    this.executeQuery();

  }

}
