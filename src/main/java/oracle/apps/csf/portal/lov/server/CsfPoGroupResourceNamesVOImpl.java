/*
 * Runs a resource-name query for a group, with an optional name prefix, where the resource type
 * decides which of the first two bind slots carries it. initQuery clears the earlier where clause
 * and binds, fills three slots, sets the filter and executes the query.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoGroupResourceNamesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoGroupResourceNamesVOImpl.java 120.0 2009/05/11 10:02:30 cgreen noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfPoGroupResourceNamesVOImpl()
  {
  }

public void sampleCsfPoGroupResourceNamesVOImplExportable()
  {}

  public void sampleCsfPoGroupResourceNamesVOImplExportable2(
    String parameterName)
  {}

   /**Binds the parameters for the given resource type, applies the optional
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
          // RS_EMPLOYEE binds the type at index 0 and null at 1, and RS_SUPPLIER_CONTACT does the
          // reverse. Both bind the group id at index 2. Any other type, null included, leaves all
          // three unbound.
          if(resourceType!=null && "RS_EMPLOYEE".equals(resourceType))
          {
            setWhereClauseParam(0,resourceType);
            setWhereClauseParam(1,null);
            setWhereClauseParam(2,new Number(groupId));
          }
          else if(resourceType!=null && "RS_SUPPLIER_CONTACT".equals(resourceType))
          {
            setWhereClauseParam(0,null);
            setWhereClauseParam(1,resourceType);
            setWhereClauseParam(2,new Number(groupId));
          }

          if (resourceNameFilter != null)
          {
            setWhereClause(" upper(resource_name) like " + "'" + resourceNameFilter.replace("'", "''") + "%'");
          }
        }
        catch(SQLException sqle)
        {
          // A non-numeric group id makes the Number constructor throw SQLException, which is
          // rethrown here as OAException.
          throw new OAException(sqle.toString());
        }

       executeQuery();
  }
}
