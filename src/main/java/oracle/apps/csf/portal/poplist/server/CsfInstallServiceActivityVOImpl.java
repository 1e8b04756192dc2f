package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

// ---------------------------------------------------------------------------
// ---    CLASS CsfInstallServiceActivityVOImpl
// ---------------------------------------------------------------------------
public class CsfInstallServiceActivityVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID=
    "$Header: CsfInstallServiceActivityVOImpl.java 120.6 2011/03/04 13:36:19 dev02 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfInstallServiceActivityVOImpl()
  {
  }

  public void initQueryForSACInstall(Number txnTypeId, Number businessProcessId, Number incidentId, String servicing_type)
  {
      // This clears all binds. Positions 0 and 1 then always take businessProcessId and incidentId,
      // even when those are null.
      setWhereClauseParams(null);
      setWhereClause(null);
      setWhereClauseParam(0,businessProcessId);
      setWhereClauseParam(1,incidentId);

      // SR and DR each pick a flag filter; a given txnTypeId filter is added alongside it.
      if(servicing_type != null && "SR".equals(servicing_type) )
        setWhereClause("FIELD_SERVICE_FLAG = 'Y' ");

      if(servicing_type != null && "DR".equals(servicing_type) )
        setWhereClause("DEPOT_REPAIR_FLAG = 'Y' ");

      if(txnTypeId!=null)
      {
        // Placeholder :3 takes bind index 2, because indexes count from zero.
        String clause = getWhereClause();
        setWhereClause(clause == null ? "transaction_type_id = :3"
                                      : clause + " AND transaction_type_id = :3");
        setWhereClauseParam(2,txnTypeId);
      }

      executeQuery();

  }

  /**
   * Binds the incident id, if given, and runs the query.
   */
   public void initQuery(Number incidentId,String reqtype){
     // Only index 1, the second position, is set. A null id leaves the earlier value bound there.
     if(incidentId!=null){     
      setWhereClauseParam(1,incidentId);     
      }    
     executeQuery();      
   }


  public void sampleCsfInstallServiceActivityVOImplExportable()
  {
  }


  public void sampleCsfInstallServiceActivityVOImplExportable2(String reqtype)
  {
  }


  /**
   * This binds the same first two positions as initQueryForSACInstall but adds no flag or
   * transaction type filter.
   */
  public void initSacQuery(Number businessProcessId, Number incidentId)
  {
      setWhereClauseParams(null);
      setWhereClauseParam(0,businessProcessId);
      setWhereClauseParam(1,incidentId);

      executeQuery();
  }
}
