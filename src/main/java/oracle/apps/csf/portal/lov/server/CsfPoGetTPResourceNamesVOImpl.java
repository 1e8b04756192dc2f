/*
 * Runs a resource-name query for a resource type and group, with an optional name prefix. The
 * three-argument initQuery places the type in one of two bind-slot patterns chosen by its value.
 * The four-argument overload binds a resource id, a group id and a type directly. Both reset the
 * where clause and binds first and execute at the end, and a non-numeric id surfaces as
 * OAException.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoGetTPResourceNamesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoGetTPResourceNamesVOImpl.java 120.1 2010/09/03 07:02:38 jdoe noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfPoGetTPResourceNamesVOImpl()
  {
  }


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
          
          // For RS_EMPLOYEE the type goes to indexes 0 and 3, with nulls at 1 and 4. For
          // RS_SUPPLIER_CONTACT these slots swap. The group id fills 2 and 5 either way, and any
          // other type, null included, binds nothing.
          if(resourceType!=null && "RS_EMPLOYEE".equals(resourceType))
          {
            setWhereClauseParam(0,resourceType);
            setWhereClauseParam(1,null);
            setWhereClauseParam(2,new Number(groupId));
            setWhereClauseParam(3,resourceType);
            setWhereClauseParam(4,null);
            setWhereClauseParam(5,new Number(groupId));
            
            
          }
          else if(resourceType!=null && "RS_SUPPLIER_CONTACT".equals(resourceType))
          {
            setWhereClauseParam(0,null);
            setWhereClauseParam(1,resourceType);
            setWhereClauseParam(2,new Number(groupId));
            setWhereClauseParam(3,null);
            setWhereClauseParam(4,resourceType);
            setWhereClauseParam(5,new Number(groupId));
          }
                       
          // Doubling quotes turns Smi'th into 'Smi''th%'. The value is compared against
          // upper(resource_name) without being upper-cased here.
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

  public void initQuery(String resourceType,String groupId,String resourceNameFilter,String resourceId)
  {
          setWhereClause(null);
          setWhereClauseParams(null);

          try
          {
                setWhereClauseParam(0,new Number(resourceId));
                setWhereClauseParam(1,groupId!=null?new Number(groupId):null);
                // A blank type becomes null: "  " trims to empty and is bound as null. A null
                // group id is likewise bound as null at index 1.
                setWhereClauseParam(2,resourceType==null || resourceType.trim().equals("")?null:resourceType);
          
                if (resourceNameFilter != null)
                setWhereClause(" upper(resource_name) like " + "'" + resourceNameFilter.replace("'", "''") + "%'");
             }
           catch(SQLException sqle)
           {
                throw new OAException(sqle.toString());
           }

           executeQuery();
  }

}
