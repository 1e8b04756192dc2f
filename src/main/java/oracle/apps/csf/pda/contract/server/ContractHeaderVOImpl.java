/*
 * Runs the contract header query for one incident, binding its id as the only parameter after
 * clearing earlier binds, and wraps any query failure in an unchecked OAException.
 */
package oracle.apps.csf.pda.contract.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
* *****************************************************************************
 *   NAME
 *     ContractHeaderVOImpl.java
 *******************************************************************************
* 
*/
public class ContractHeaderVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: ContractHeaderVOImpl.java 120.0 2005/08/08 16:32 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.contract.server");

  public ContractHeaderVOImpl()
  {
  }

  /**
   * incidentId is the only bind, at position 0.
   */
  public void initQuery(Number incidentId)
  {
    // Removes binds from any earlier call before the single id is set.
    setWhereClauseParams(null); 

    // Bind the where clause parameter; positions are 0-based.
    setWhereClauseParam(0,incidentId);

    try 
    {
      executeQuery();
    } catch (Exception e) 
    {
      // Because initQuery has no throws clause, callers see failures only as this OAException.
      throw OAException.wrapperException(e);
    }
  }
}
