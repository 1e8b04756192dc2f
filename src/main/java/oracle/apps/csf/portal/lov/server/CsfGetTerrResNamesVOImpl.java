package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfGetTerrResNamesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfGetTerrResNamesVOImpl.java 120.1 2010/09/03 22:14:09 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfGetTerrResNamesVOImpl()
  {
  }

  /**Binds the territory parameters, applies the optional name filter
   * and executes the query.
   * @param resourceType
   * @param territoryId
   * @param resourceNameFilter
   */
  public void initQuery(String resourceType, String territoryId,String resourceNameFilter)
  {
      setWhereClause(null);
      setWhereClauseParams(null);
      try
      {
             setWhereClauseParam(0,new Number(territoryId));
             setWhereClauseParam(1,new Number(territoryId));
             if(resourceNameFilter !=null)
             {
        setWhereClause(" upper(resource_name) like " + "'" + resourceNameFilter.replace("'", "''") + "%'");
      }
      }
      catch(SQLException sqle)
      {
             throw new OAException(sqle.toString());
      }

      executeQuery();
  }
}
