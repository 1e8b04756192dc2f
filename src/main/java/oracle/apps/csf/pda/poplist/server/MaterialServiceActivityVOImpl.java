package oracle.apps.csf.pda.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class MaterialServiceActivityVOImpl extends OAViewObjectImpl
{
  
   public static final String RCS_ID="$Header: MaterialServiceActivityVOImpl.java 120.1 2005/09/02 14:41 devuser noship $";
   public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.poplist.server");

  /**
   * Ids of the last pair that was actually queried. initQuery compares against them to skip a
   * repeat query.
   */
  private oracle.jbo.domain.Number lastBPId;
        private oracle.jbo.domain.Number lastIncId;

  public MaterialServiceActivityVOImpl()
  {
  }

        /**
         * This method is used to query the service activities.
                 * If a new combination of business_processes_id and INCIDENT_ID 
                 * is passed then a new query is fired else not
         */

  public void initQuery(oracle.jbo.domain.Number businessProcessId, oracle.jbo.domain.Number incidentId)
  {
    try {
            // A null id leaves the current rows and the remembered pair unchanged.
            if (businessProcessId == null || incidentId == null)
                return;
                
                        // Repeating the last pair returns without executing, so rows are not
                        // fetched again.
                        if (businessProcessId.equals(lastBPId) && incidentId.equals(lastIncId))
                        return;

      setWhereClauseParams(null);            // Always reset parameters
      setWhereClause(null);
      setWhereClauseParam(0,businessProcessId);       // Pick the first WhereClause Bind Param
      setWhereClauseParam(1,incidentId);
      executeQuery();
        // The pair is stored only after executeQuery returns. A failed query is therefore tried
        // again on the next call with the same ids.
        lastBPId = businessProcessId;
        lastIncId = incidentId;
                

    }  catch (Exception e) {
          throw OAException.wrapperException(e);
    }

  }

        /**
         * This method queries the service activities of a business process,
                 * restricted to the given transaction type when one is passed.
         */

  public void initQueryForSAC(oracle.jbo.domain.Number transTypeId, oracle.jbo.domain.Number bpId)
  {
    try {
                                

      setWhereClauseParams(null);            // Always reset parameters
          setWhereClauseParam(0, bpId);       // Pick the first WhereClause Bind Param
          lastBPId = null;
          lastIncId = null;
                
                        if (transTypeId != null) 
                        {
                                // :2 is the second bind position, filled by index 1 below. Index 0
                                // holds bpId.
                                setWhereClause("transaction_type_id = :2");
                                setWhereClauseParam(1, transTypeId);
                        }
                        else
                        {
                                // Without a transaction type, any filter left by an earlier call
                                // is removed.
                                setWhereClause(null);
                        }
                                                             
      executeQuery();

               
    }  catch (Exception e) {
          throw OAException.wrapperException(e);
    }

  }



 

}
