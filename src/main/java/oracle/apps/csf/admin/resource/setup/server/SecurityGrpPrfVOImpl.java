/*
 * Runs the security group profile query for one user, responsibility and responsibility
 * application, with the values bound by position.
 */
package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class SecurityGrpPrfVOImpl extends OAViewObjectImpl 
{
  public SecurityGrpPrfVOImpl()
  {
  }

  public static final String RCS_ID="$Header: SecurityGrpPrfVOImpl.java 120.0 2010/11/26 08:39:56 asmith noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * 
   * Sample exportable method.
   */
  public void sampleSecurityGrpPrfVOImplExportable()
  {
    
  }

  /**
   * 
   * Sample exportable method.
   */
  public void sampleSecurityGrpPrfVOImplExportable2(String parameterName)
  {
    
  }
public void initQuery(Number userID, Number respID, Number respAppID)
{
 // Clears earlier values, then binds userID, respID and respAppID to positions 0, 1 and 2, so the
 // view object's SQL must use its placeholders in that order.
 setWhereClauseParams(null);
  setWhereClauseParam(0,userID);
  setWhereClauseParam(1,respID);
  setWhereClauseParam(2,respAppID);
  executeQuery();
}
}
