/*
 * Runs the contact-relation view object's query for the id given as p_contact_persons, bound as
 * its first and only parameter. Every failure, including database errors from executeQuery, is
 * rethrown as OAException.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  ContactRelationVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class ContactRelationVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: ContactRelationVOImpl.java 120.1 2005/09/02 15:02 devuser noship $";
  /**
   * Recorded once when the class loads, since the static initializer runs at that time.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");

  /**This is the default constructor (do not remove)
   */
  public ContactRelationVOImpl()
  {
  }

  public void initQuery(Number p_contact_persons)
  {
    try
    {
      // Clears all earlier bind values so only index 0, the id below, is bound when the query
      // runs.
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_contact_persons);
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

}
