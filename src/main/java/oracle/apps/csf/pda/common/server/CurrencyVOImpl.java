/*
 * Runs the currency view object's query with one currency code bound in, after clearing any
 * earlier binds, and turns any query failure into an unchecked OAException.
 */
package oracle.apps.csf.pda.common.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
* *****************************************************************************
 *   NAME
 *     CurrencyVOImpl.java
 *******************************************************************************
* 
*/
public class CurrencyVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: CurrencyVOImpl.java 120.0 2005/08/08 15:59 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.common.server");

  public CurrencyVOImpl()
  {
  }

  /**
   * Executes the query for the given currency code.
   */
  public void initQuery(String currencyCode)
  {
    // Clears every bind left by an earlier call, so only the value set below reaches the query.
    setWhereClauseParams(null); 

    // Bind the where clause parameter; positions are 0-based.
    setWhereClauseParam(0,currencyCode);

    try 
    {
      executeQuery();
    } catch (Exception e) 
    {
      // initQuery declares no checked exception, so callers see any query failure only as this
      // OAException.
      throw OAException.wrapperException(e);
    }
  }
}
