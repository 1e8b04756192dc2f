package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * VO Impl file which is the Filter By Types List of Tasks.
 */
 
// ---------------------------------------------------------------------------
// ---    CLASS CsfFilterByTypesVOImpl
// ---------------------------------------------------------------------------
public class CsfFilterByTypesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfFilterByTypesVOImpl.java 120.1 2010/09/03 22:15:37 dev04 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfFilterByTypesVOImpl()
  {
  }

  /**
   * Restricts the filter types to the RS_GROUP lookup code and runs the query.
   */
  public void getThirdPartyFilterByTypes()
  {
    // Both the clause and its binds are cleared first, so no filter or parameter from an earlier
    // call combines with the fixed RS_GROUP filter.
    setWhereClause(null);
    setWhereClauseParams(null);
    setWhereClause("lookup_code = 'RS_GROUP'");
    executeQuery();
  }
}
