/*
 * Runs the security group query with its single bind parameter fixed to zero.
 */
package oracle.apps.csf.admin.resource.setup.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/***************************************************************************
 * This is the implementation for the SecGrpVOImpl  view object
 
 ***************************************************************************/ 
  public class SecGrpVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID="$Header: SecGrpVOImpl.java 120.0 2010/11/26 08:38:41 asmith noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%"); /**
    * 
    * Sample exportable method.
    */
  public void sampleSecGrpVOImplExportable()
  {
    
  }

  /**
    * 
    * Sample exportable method.
    */
  public void sampleSecGrpVOImplExportable2(String parameterName)
  {
    
  }
 
  public void initQuery()
  {
    // Clears bind values left by earlier calls, so only position 0 is bound.
    setWhereClauseParams(null);
    
    try
    {
       // Building a Number from "0" can declare SQLException. If it is thrown, the query still
       // runs below without that value bound.
       setWhereClauseParam(0,new oracle.jbo.domain.Number("0"));
    }
    catch(SQLException sqlEx)
    {
      // we do nothing in here
    } 
    executeQuery();
  }
}
