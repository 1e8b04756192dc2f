package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfGetResourceNamesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfGetResourceNamesVOImpl.java 120.1 2010/09/03 22:12:53 asmith noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfGetResourceNamesVOImpl()
  {
  }

  /**Binds the resource type and group parameters, applies the optional
   * name filter and executes the query.
   * @param resourceType
   * @param groupId
   * @param resourceNameFilter
   */
  public void initQuery(String resourceType,
  String groupId,String resourceNameFilter)
  {
    setWhereClause(null);
    setWhereClauseParams(null);

    try
    {
      setWhereClauseParam(0, "RS_EMPLOYEE");
      setWhereClauseParam(1, null);
      setWhereClauseParam(2, new Number(groupId));
      setWhereClauseParam(3, null);
      setWhereClauseParam(4, "RS_SUPPLIER_CONTACT");
      setWhereClauseParam(5, new Number(groupId));
      
      if (resourceNameFilter != null)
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
