package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/******************************************************************************************
-- Module Name  : CsfInstallItemSerialVOImpl.java
-- Type         : View Object Implementation Class.
******************************************************************************************/
public class CsfInstallItemSerialVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CsfInstallItemSerialVOImpl.java 120.0.12020000.3 2016/03/17 07:21:38 jdoe noship $";    
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**This is the default constructor (do not remove)
   */
  public CsfInstallItemSerialVOImpl()
  {
  }

  /**Binds the organization, subinventory and task parameters and executes the query.
   * @param taskId
   * @param taskAssignmentId
   * @param organizationId
   * @param subinventoryCode
   */
  void initQuery(Number taskId, Number taskAssignmentId,
                 Number organizationId, String subinventoryCode)
  {
    try
    {
      setWhereClauseParams(null);
      setWhereClauseParam(0, new Number(organizationId));
      setWhereClauseParam(1, subinventoryCode);
      setWhereClauseParam(2, new Number(taskId));
      setWhereClauseParam(3, new Number(organizationId));
      setWhereClauseParam(4, subinventoryCode);
      executeQuery();
    }
    catch(Exception e)
    {
      throw new OAException(e.toString());
    }
  }
}
