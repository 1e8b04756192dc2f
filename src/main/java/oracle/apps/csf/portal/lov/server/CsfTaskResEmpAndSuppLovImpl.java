/*
 * View object whose initQuery clears all where-clause binds and then binds the given resource type
 * at position 0.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfTaskResEmpAndSuppLovImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfTaskResEmpAndSuppLovImpl.java 120.0.12020000.1 2013/03/12 05:57:56 mroe noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  
  public CsfTaskResEmpAndSuppLovImpl() 
  {
    super();
  }
  
  public void sampleCsfTaskResEmpAndSuppLovImplExportable(){}

  public void initQuery( String resType)
  {
    // Clearing first means a bind that an earlier call left at another position does not carry
    // over.
    setWhereClauseParams(null);
    setWhereClauseParam(0, resType);
  }  


  public void sampleCsfTaskResEmpAndSuppLovImplExportable2(String param)
  {
  }
}
