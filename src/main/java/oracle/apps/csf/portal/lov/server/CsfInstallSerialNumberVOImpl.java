package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/******************************************************************************************
-- Module Name  : CsfInstallSerialNumberVOImpl.java
-- Type         : View Object Implementation Class.
******************************************************************************************/
public class CsfInstallSerialNumberVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: CsfInstallSerialNumberVOImpl.java 120.1.12020000.4 2016/03/17 07:23:29 jdoe ship $";    
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**This is the default constructor (do not remove)
   */
  public CsfInstallSerialNumberVOImpl()
  {
  }

  /**Binds the task id and executes the query.
   * @param taskId
   * @param taskAssignmentId
   */
  void initQuery(Number taskId, Number taskAssignmentId)
  {

    try
    {
      setWhereClauseParams(null);
      setWhereClauseParam(0, new Number(taskId));
      executeQuery();
    }
    catch(Exception e)
    {
      throw new OAException(e.toString());
    }
  }
}
