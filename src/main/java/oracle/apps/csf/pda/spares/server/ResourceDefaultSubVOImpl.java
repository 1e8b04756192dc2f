/*
 * Runs the resource-default view object's query for one type. It skips the query when the same
 * type is requested again while the object is still prepared for execution; lastType holds the
 * type last bound.
 */
package oracle.apps.csf.pda.spares.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*****************************************************************************
**
**  ResourceDefaultSubVOImpl.java
**
*****************************************************************************/

public class ResourceDefaultSubVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: ResourceDefaultSubVOImpl.java 120.0 2005/08/09 15:10 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.spares.server");

  private String lastType = "";
  /**This is the default constructor (do not remove)
   */
  public ResourceDefaultSubVOImpl()
  {
  }

  public void initQuery(String p_type)
  {
    try
    {
      // A null p_type reaches equals only once the object is prepared, then fails with
      // NullPointerException, which is wrapped below.
      if (!isPreparedForExecution() || !p_type.equals(lastType))
      {
        lastType = p_type;
        setWhereClauseParams(null);
        setWhereClauseParam(0,p_type);
        executeQuery();
      }

    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

}
