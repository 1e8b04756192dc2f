/*
 * Prepares a territory list with an optional name prefix. initQuery clears the earlier where
 * clause and binds and sets the filter, but it does not execute the query, so the caller must do
 * that.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPoGetTerritoriesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoGetTerritoriesVOImpl.java 120.0 2009/05/11 09:54:21 cgreen noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfPoGetTerritoriesVOImpl()
  {
  }

public void sampleCsfPoGetTerritoriesVOImplExportable()
  {}

  public void sampleCsfPoGetTerritoriesVOImplExportable2(
    String parameterName)
  {}

  public void initQuery(String nameFilter)
  {
        setWhereClause(null);
        setWhereClauseParams(null);

        // With a null filter the where clause stays cleared. Quotes are doubled, so O'N gives
        // 'O''N%'.
        if (nameFilter != null)
        setWhereClause(" upper(name) like " + "'" + nameFilter.replace("'", "''") + "%'");
  }
}
