/*
 * Runs the signatures query for a service request and an optional task. initVO resets the where
 * clause and bind values, converts the id strings to numbers, binds them at indices 0 and 1 and
 * executes the query. CsfSigAMImpl.initData calls it on the SignaturesVO1 instance.
 */
package oracle.apps.csf.portal.task.report.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class SignaturesVOImpl extends OAViewObjectImpl
{

  // ******************************************************************
  // Static Variables
  // ******************************************************************
  public static final String RCS_ID=
    "$Header: SignaturesVOImpl.java 120.0.12020000.1 2016/11/08 14:20:49 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

  // ******************************************************************
  // Constructors
  // ******************************************************************

  /**
   * Default Constructor
   */
  public SignaturesVOImpl()
  {
  }

  // ******************************************************************
  // Public Methods
  // ******************************************************************

  public void initVO(String aSRID, String aTaskId)
  {
    // Resetting first drops any binds left from an earlier call, so each run uses only the two
    // values set below.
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

    // A null task id stays null. If either conversion throws a SQLException, that value also stays
    // null, because the exception is caught.
    if (aTaskId != null)
    {
      try
      {
        lTaskId = new oracle.jbo.domain.Number(aTaskId);
      } catch (SQLException sqle)
      {
      }
    }

    // Index 0 takes the service request id and index 1 the task id, matching the placeholder order
    // in the query.
    this.setWhereClauseParam(0, lSRID);
    this.setWhereClauseParam(1, lTaskId);
    this.executeQuery();
  }
}
