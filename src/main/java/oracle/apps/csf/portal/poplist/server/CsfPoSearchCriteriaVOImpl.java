package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    CLASS CsfPoSearchCriteriaVOImpl
// ---------------------------------------------------------------------------
public class CsfPoSearchCriteriaVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: CsfPoSearchCriteriaVOImpl.java 120.1 2005/06/24 13:23:09 dev06 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfPoSearchCriteriaVOImpl()
  {
  }

   /**
   * This method initiates the query.
   */
  public void initQuery(String applicationContext)
  {
    // Null or empty text leaves the where clause unchanged, and the query is not run.
    if(applicationContext != null && ! "".equals(applicationContext))
    {
      // quotes are doubled so the value stays a single SQL literal
      setWhereClause("application_context =  '"+ applicationContext.replace("'", "''")+ "'");
      // Here the clause is always a single literal. For example, the text a'b gives
      // application_context = 'a''b'.
      executeQuery();
    }        
  }
}
