package oracle.apps.csf.pda.notes.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

//------------------------------------------------------------------------------
//API Name    : NotesEOVOImpl
//Type        : Main Class
//Pre-reqs    : None
//Description : View object for the Notes EO
//------------------------------------------------------------------------------

public class NotesEOVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: NotesEOVOImpl.java 120.1 2005/09/02 14:24 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.notes.server");

  /**This is the default constructor (do not remove)
   */
  public NotesEOVOImpl()
  {
  }

  /**
   * sourceId is bound to the first where-clause parameter and taskId to the second, so the query
   * text must use its bind variables in that order.
   */
  public void initQuery(Number sourceId, Number taskId)
  {
    try
    {
      // Clearing all parameters first drops any bindings left from an earlier call.
      setWhereClauseParams(null);
      setWhereClauseParam(0,sourceId);
      setWhereClauseParam(1,taskId);
      executeQuery();
    }
    catch (Exception e)
    {
      // Any failure, including one from the query itself, reaches the caller as an OAException.
      throw OAException.wrapperException(e);
    }

  }
}
