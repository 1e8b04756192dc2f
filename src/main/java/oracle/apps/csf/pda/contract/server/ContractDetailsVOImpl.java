/*
 * Runs the contract details query for one business process and contract line, binding both ids
 * after clearing any earlier binds and wrapping query failures in an unchecked OAException.
 */
package oracle.apps.csf.pda.contract.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/**
* *****************************************************************************
 *   NAME
 *     ContractDetailsVOImpl.java
 *******************************************************************************
* 
*/
public class ContractDetailsVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID=
    "$Header: ContractDetailsVOImpl.java 120.0 2005/08/08 16:31 jsmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.pda.contract.server");

  public ContractDetailsVOImpl()
  {
  }
  

  /**
   * businessProcessId binds to position 0 and contractLineId to position 1.
   */
  public void initQuery(Number businessProcessId, Number contractLineId)
  {
    // Drops binds from an earlier call, so each query runs with only the two ids set below.
    setWhereClauseParams(null); 

    // Bind the where clause parameters; positions are 0-based.
    setWhereClauseParam(0, businessProcessId);
    setWhereClauseParam(1, contractLineId);

    try 
    {
      executeQuery();
    } catch (Exception e) 
    {
      // The method declares no checked exception, so any failure reaches the caller as an
      // OAException.
      throw OAException.wrapperException(e);
    }
  }
}
