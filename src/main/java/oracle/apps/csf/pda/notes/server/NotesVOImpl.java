package oracle.apps.csf.pda.notes.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Serves the notes list, which initQuery fills for one note id.
 */
public class NotesVOImpl extends OAViewObjectImpl
{

   public static final String RCS_ID="$Header: NotesVOImpl.java 120.1 2005/09/02 14:34 devuser noship $";
   public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.notes.server");


  /**This is the default constructor (do not remove)
   */
  public NotesVOImpl()
  {
  }


  /**
   * This method is used for population of Notes
   */
  public void initQuery(oracle.jbo.domain.Number noteId)
  {
    try {
      // Clearing every bind value first means nothing from an earlier query survives. Only index 0
      // is bound afterwards, so the query must use exactly one bind parameter.
      setWhereClauseParams(null);            // Always reset parameters
      setWhereClauseParam(0,noteId);       // Pick the first WhereClause Bind Param
      executeQuery();

    }  catch (Exception e) {
          // Any failure, including a bad bind, reaches the caller as an OAException.
          throw OAException.wrapperException(e);
    }



  }








}
