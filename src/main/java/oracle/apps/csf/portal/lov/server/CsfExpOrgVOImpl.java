package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/******************************************************************************************
-- Module Name  : CsfExpOrgVOImpl.java
-- Type         : View Object Implementation Class.
******************************************************************************************/
public class CsfExpOrgVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CsfExpOrgVOImpl.java 120.0.12020000.2 2013/06/24 09:21:35 pmorgan noship $";    
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");


  /**This is the default constructor (do not remove)
   */
  public CsfExpOrgVOImpl()
  {
  }

  public void sampleCsfExpOrgVOImplExportable()
  {}

  public void sampleCsfExpOrgVOImplExportable2(String parameterName)
  {}


  /**Binds the organization id and executes the query.
   * @param organizationId
   */
  void initQuery(Number organizationId)
  {
    try
    {
      setWhereClauseParams(null);
      setWhereClause(null);
      setWhereClauseParam(0,new Number(organizationId));
      executeQuery();
    }
    catch(Exception e)
    {
      throw new OAException(e.toString());
    }
  }
}
