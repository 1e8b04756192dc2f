/*
 * Prepares a query for the rows tied to one resource id, which an optional name prefix can narrow.
 * initQuery resets the where clause and binds, binds the id as a number and sets the filter. The
 * caller must execute the query afterwards.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoGetGroupResourcesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoGetGroupResourcesVOImpl.java 120.0 2009/05/11 09:40:53 cgreen noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfPoGetGroupResourcesVOImpl()
  {
  }

public void sampleCsfPoGetGroupResourcesVOImplExportable()
  {}

  public void sampleCsfPoGetGroupResourcesVOImplExportable2(
    String parameterName)
  {}

  /**Binds the resource id and applies the optional name filter;
   * the query is not executed here.
   */
  public void initQuery(String resourceId,String nameFilter)
  {

        setWhereClause(null);
        setWhereClauseParams(null);
        try
         {
           // An id that is not numeric throws SQLException from the Number constructor, and this
           // is rethrown as OAException.
           setWhereClauseParam(0,new Number(resourceId));

          // Quotes in the filter are doubled before it goes into the literal, so O'Br yields
          // upper(name) like 'O''Br%'. The filter itself is not upper-cased.
          if (nameFilter != null)
          setWhereClause(" upper(name) like " + "'" + nameFilter.replace("'", "''") + "%'");
         }
         catch(SQLException sqle)
         {
           throw new OAException(sqle.toString());
         }


  }
}
