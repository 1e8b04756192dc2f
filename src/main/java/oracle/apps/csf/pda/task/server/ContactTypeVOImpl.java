/*
 * Loads rows for one party site id by binding it as the first where-clause parameter and running
 * the view object's query straight away; errors surface as OAException.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  ContactTypeVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class ContactTypeVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: ContactTypeVOImpl.java 120.1 2005/09/02 15:02 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");


  /**This is the default constructor (do not remove)
   */
  public ContactTypeVOImpl()
  {
  }

  public void initQuery(Number p_party_site_id)
  {
    try
    {
      // Resets every bind value first, so values set by a previous call cannot carry into this
      // query.
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_party_site_id);
      // The query runs on every call, even when the same party site id was bound last time.
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }
}
