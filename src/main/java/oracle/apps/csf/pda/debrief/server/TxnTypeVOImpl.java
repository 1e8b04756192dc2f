package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * Manages data for TxnTypeVO
 */
public class TxnTypeVOImpl extends OAViewObjectImpl
{
  /**
   * This is the default constructor.
   */
  public TxnTypeVOImpl()
  {
  }

  /**
   * Binds the parameters and executes the TxnTypeVO query
   */
  public void initQuery(oracle.jbo.domain.Number businessProcessId, oracle.jbo.domain.Number txnTypeId)
  {
    //
    // set bind parameter value
    //
    try 
    {
      setWhereClauseParams(null);
      // Bind order differs from argument order: txnTypeId goes to position 0 and businessProcessId to
      // position 1. Swapping them binds each value to the other placeholder.
      setWhereClauseParam(0, new oracle.jbo.domain.Number(txnTypeId));
      setWhereClauseParam(1, new oracle.jbo.domain.Number(businessProcessId));
      //
      // execute VO query
      //
      executeQuery();
    }
    catch (Exception e)
    {
      // Binding runs inside the try, so failures while building or binding the values are wrapped
      // just like query errors.
      throw OAException.wrapperException(e);
    }
  }

  public static final String RCS_ID="$Header: TxnTypeVOImpl.java 120.1 2005/09/01 16:53 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

}
