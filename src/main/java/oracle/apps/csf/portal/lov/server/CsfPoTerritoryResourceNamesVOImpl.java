/*
 * Lists resources for a territory, optionally narrowed by a resource name prefix. initQuery clears
 * earlier criteria, binds the territory id twice, adds the name filter when a name is given and
 * runs the query.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoTerritoryResourceNamesVOImpl extends OAViewObjectImpl {


  public static final String RCS_ID="$Header: CsfPoTerritoryResourceNamesVOImpl.java 120.6 2011/08/22 16:40:40 usr02 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor (do not remove)
   */
  public CsfPoTerritoryResourceNamesVOImpl() {
  }

  public void sampleCsfPoTerritoryResourceNamesVOImplExportable() {
  }

  public void sampleCsfPoTerritoryResourceNamesVOImplExportable2(String id) {
  }

 public void initQuery(String resourceType, String terrId, String resourcename) { 
  
    // Both the clause and its parameters are reset first, so a name filter left from an earlier
    // call does not carry over when resourcename is null.
    setWhereClause(null);
    setWhereClauseParams(null);
    try {
        // A non-numeric terrId raises SQLException here, which is rethrown as OAException. The
        // same value fills indexes 0 and 1.
        setWhereClauseParam(0, new Number(terrId));
        setWhereClauseParam(1, new Number(terrId));
        if(resourcename != null) {
          setWhereClause(" upper(resource_name) like :3");
          // The trailing % makes this a prefix match, so 'SMI' binds 'SMI%'.
          setWhereClauseParam(2, resourcename + "%");
        }
  } catch(SQLException e) {
    throw new OAException(e.toString());
  }
    // Reached only when parsing succeeded, because the catch always rethrows.
    executeQuery();
 }
}
