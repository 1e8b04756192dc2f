package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object over the lookup values, queried by lookup type and, optionally, lookup code.
 */
public class CsfPoFndLookupVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoFndLookupVOImpl.java $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoFndLookupVOImpl()
  {
  }

  /**
   * Queries the lookup values of one type. A null code gives every value of the type, else only
   * the value with that code.
   */
  public void initLookupQuery(String lookupType, String lookupCode)
  {
    setWhereClauseParams(null);
    setWhereClause(null);
    if (lookupCode == null)
    {
      setWhereClause("LOOKUP_TYPE = :1");
      setWhereClauseParam(0, lookupType);
    }
    else
    {
      setWhereClause("LOOKUP_TYPE = :1 AND LOOKUP_CODE = :2");
      setWhereClauseParam(0, lookupType);
      setWhereClauseParam(1, lookupCode);
    }
    executeQuery();
  }
}
