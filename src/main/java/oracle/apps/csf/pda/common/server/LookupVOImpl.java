package oracle.apps.csf.pda.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
* *****************************************************************************
 *   NAME
 *     LookupVOImpl.java
 *******************************************************************************
* 
*/
public class LookupVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: LookupVOImpl.java 120.0 2005/08/08 16:00 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.common.server");

  public LookupVOImpl()
  {
  }

  /**
   * lookupCode binds to position 0 and lookupType to position 1. Swapping the arguments swaps
   * which bind each one fills.
   */
  public void initQuery(String lookupCode, String lookupType)
  {
    // Clears earlier bind values before rebinding both positions.
    setWhereClauseParams(null); 

    // Bind the where clause parameters; positions are 0-based.
    setWhereClauseParam(0, lookupCode );
    setWhereClauseParam(1, lookupType );

    // Query failures are rethrown wrapped in an unchecked OAException.
    try 
    {
      executeQuery();
    } catch (Exception e) 
    {
      throw OAException.wrapperException(e);
    }
  }
}
