/*
 * Queries the contact-person view object for the one id passed as p_contact_persons, replacing any
 * earlier bind values before executing; failures come back as OAException.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  ContactPersonVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class ContactPersonVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: ContactPersonVOImpl.java 120.1 2005/09/02 15:01 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");


  /**This is the default constructor (do not remove)
   */
  public ContactPersonVOImpl()
  {
  }

  public void initQuery(Number p_contact_persons)
  {
    try
    {
      // Without this reset, extra bind values from an earlier run could remain alongside the new
      // first parameter.
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_contact_persons);
      executeQuery();
    }
    catch (Exception e)
    {
      // Any exception from binding or executing is rethrown unchecked, so this method declares
      // nothing.
      throw OAException.wrapperException(e);
    }
  }
}
