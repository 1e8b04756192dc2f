/*
 * Narrows this view object's rows to one debrief header or one debrief line and runs the query.
 * Both methods parse the id string into a Number, raise OAException on unparsable text, clear
 * earlier bind values, set a where clause bound at :1, then execute.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ExpenseCreateEOVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID="$Header: ExpenseCreateEOVOImpl.java 120.3 2011/03/07 11:16:02 devuser1 ship $";
	public static final boolean RCS_ID_RECORDED =
	VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public ExpenseCreateEOVOImpl()
  {
  }
  public void initQuery(String headerId)
    {
      if(headerId!=null)
      {
      oracle.jbo.domain.Number headerNumber;
      try
      {
        headerNumber = new oracle.jbo.domain.Number(headerId);

      }
      catch (Exception exception)
      {
        throw new OAException("ICX","FWK_TBX_INVALID_EMP_NUMBER");
      }


      // Clears bind values left by an earlier call before the new clause binds :1.
      setWhereClauseParams(null);
      setWhereClause("debrief_header_id = :1");
      setWhereClauseParam(0, headerNumber);
      executeQuery();
    }
    // A null header id selects rows whose header id is null.
    if(headerId==null)
    {
    setWhereClauseParams(null); // Always reset
    setWhereClause("debrief_header_id is null");
    executeQuery();

    }
    }

public void initQueryLineId(String lineId)
    {
      // A null line id runs no query, keeping earlier rows.
      if(lineId!=null)
      {
      oracle.jbo.domain.Number lineNumber;
      try
      {
        lineNumber = new oracle.jbo.domain.Number(lineId);

      }
      catch (Exception exception)
      {
        throw new OAException("ICX","FWK_TBX_INVALID_EMP_NUMBER");
      }


      setWhereClauseParams(null);
      setWhereClause("debrief_Line_id = :1");
      setWhereClauseParam(0, lineNumber);

      executeQuery();
    }

    }


}
