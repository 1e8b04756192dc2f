package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfTaskResourceFilterLovVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfTaskResourceFilterLovVOImpl.java 120.0.12020000.1 2013/03/12 05:56:33 mroe noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  
  public CsfTaskResourceFilterLovVOImpl() 
  {
    super();
  }
  
  public void sampleCsfTaskResourceFilterLovVOImplExportable(){}

  /**
   * Binds the group id at 0 and the resource type at 1. "10045" becomes Number 10045. A
   * non-numeric id throws after the clear, leaving no binds set.
   */
  public void initQuery( String groupId, String resType)
  {
    setWhereClauseParams(null);
    
    oracle.jbo.domain.Number groupIdNum=new oracle.jbo.domain.Number(Integer.parseInt(groupId));

    setWhereClauseParam(0, groupIdNum );
    setWhereClauseParam(1, resType);
  }  


  public void sampleCsfTaskResourceFilterLovVOImplExportable2(String param)
  {
  }
}
