package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |  FILENAME                                                                 |
 |    CsfReturnServiceActivityVOImpl.java                                    |
 |                                                                           |
 |  DESCRIPTION                                                              |
 |    View Object Implementation for CsfReturnServiceActivityVO              |
 +===========================================================================*/
public class CsfReturnServiceActivityVOImpl extends OAViewObjectImpl
{
   public static final String RCS_ID = "$Header: CsfReturnServiceActivityVOImpl.java 120.3 2011/03/07 09:19:15 devuser1 ship $";
   public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");
   /**This is the default constructor (do not remove)
   */
   public CsfReturnServiceActivityVOImpl()
   {
   }

/**
     * Initialize the query
     */
    public void initQueryForSAC(Number transactionTypeId, Number businessProcessId, Number incidentId, String serviceType)
    {
      /**
       * Clear the where clause params array so params from previous
       * execution won't be used
       */
      setWhereClauseParams(null);
      setWhereClause(null);
      /**
       * Set the where clause param
       */
      setWhereClauseParam(0, businessProcessId);
      // Process id at index 0 and incident id at index 1, ahead of the optional transaction type
      // bind at index 2.
      setWhereClauseParam(1, incidentId);

      // SR and DR each pick a flag filter; any other service type adds no flag filter.
      if("SR".equals(serviceType))
        setWhereClause("FIELD_SERVICE_FLAG = 'Y' ");

      if("DR".equals(serviceType))
        setWhereClause("DEPOT_REPAIR_FLAG = 'Y' ");

     /**
       * Set the where clause param If transactionTypeId is not null then only set
       */
     if(transactionTypeId != null)
     {
       // A non-null transactionTypeId filter is added alongside any SR or DR flag filter. Here :3
       // is the bind at index 2.
       String clause = getWhereClause();
       setWhereClause(clause == null ? "transaction_type_id = :3"
                                     : clause + " AND transaction_type_id = :3");
       setWhereClauseParam(2, transactionTypeId);
     }

      /**
       * Execute the query
       */
      executeQuery();

    }

     /**
      * Only rebinds index 1, and only when incidentId is given; no binds are cleared and
      * nothing is executed here.
      */
     public void initQuery(Number incidentId)
     {

         if(incidentId != null)
         {
             setWhereClauseParam(1, incidentId);
         }
     }

     /**
      * Clears all binds, then runs with the business process id at 0 and the incident id at 1.
      */
     public void initReturnSacQuery(Number businessProcessId, Number incidentId)
     {
    	    setWhereClauseParams(null);
    	    setWhereClauseParam(0, businessProcessId);
    	    setWhereClauseParam(1, incidentId);
    	    executeQuery();
     }
  }
