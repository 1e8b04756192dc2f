/*
 * Runs the territory resource access query filtered to a single territory resource id.
 */
package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/***************************************************************************
 *   This is the implementation for the TerrResAccessVOImpl  view object
 
 ***************************************************************************/
 public class TerrResAccessVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID="$Header: TerrResAccessVOImpl.java 120.0 2010/10/21 10:28:26 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  
  public void initQuery(Number terrRscId)
  {
    setWhereClauseParams(null);
    // Replaces any earlier where clause rather than adding to it, so repeated calls filter by the
    // latest id only. The placeholder :1 takes the value bound at index 0.
    setWhereClause("TERR_RSC_ID = :1");
    setWhereClauseParam(0,terrRscId);
    executeQuery();	
  }
}
