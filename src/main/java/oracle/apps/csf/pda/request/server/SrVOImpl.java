package oracle.apps.csf.pda.request.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class SrVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: SrVOImpl.java 120.1 2005/09/02 14:48 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.request.server");

  /**This is the default constructor (do not remove)
   */
  public SrVOImpl()
  {
  }

  public void initQuery(Number taskAssignmentId)
  {
   // Clearing first drops bind values left by an earlier query, so only taskAssignmentId is bound when it
   // runs.
   this.setWhereClauseParams(null); // Always reset
   this.setWhereClauseParam(0,taskAssignmentId);
   try
   {
    this.executeQuery();
   }catch (Exception ex) {
          // Any query failure is rethrown as an OAException, so callers handle one unchecked type.
          throw OAException.wrapperException(ex);
      }

  }

}
