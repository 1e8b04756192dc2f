/*
 * Runs the contact-employee view object's query for one party id, passed as the sole bind value;
 * callers read rows through the inherited view object methods once initQuery returns.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  ContactEmployeeVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class ContactEmployeeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: ContactEmployeeVOImpl.java 120.1 2005/09/02 15:01 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");


  /**This is the default constructor (do not remove)
   */
  public ContactEmployeeVOImpl()
  {
  }

  public void initQuery(Number p_party_id)
  {
    try
    {
      // Clearing first discards bind values left from a previous run, so only the new party id is
      // bound.
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_party_id);
      executeQuery();
    }
    catch (Exception e)
    {
      // wrapperException turns checked and unchecked failures alike into an OAException, so
      // callers need no throws clause.
      throw OAException.wrapperException(e);
    }
  }

}
