package oracle.apps.csf.pda.spares.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*****************************************************************************
**                                                                          *
**  ItemVOImpl.java                                                         *
**                                                                          *
*****************************************************************************/

public class ItemVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: ItemVOImpl.java 120.0 2005/08/09 15:08 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.spares.server");

  /**This is the default constructor (do not remove)
   */
  public ItemVOImpl()
  {
  }

  /**
   * Runs the query for one inventory item, bound as the first where-clause parameter. Any
   * failure is rethrown wrapped as an OAException.
   */
  public void initQuery(Number p_item_id)
  {
    try
    {
      // Clears every parameter left from an earlier call before index 0 is bound again.
      setWhereClauseParams(null);
      setWhereClauseParam(0,p_item_id);
      executeQuery();
    }
    catch (Exception e)
    {
      throw OAException.wrapperException(e);
    }
  }

}
