package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    File:         CsfPoTaskStatusVOImpl.java
// ---    Description: This is VO to get all Task statuses
// ---------------------------------------------------------------------------

public class CsfPoTaskStatusVOImpl extends OAViewObjectImpl 
{
   
 public static final String RCS_ID="$Header: CsfPoTaskStatusVOImpl.java 120.1.12020000.2 2013/05/07 06:57:07 devuser2 ship $";
 /**
  * Registers RCS_ID with VersionInfo once, at class load.
  */
 public static final boolean RCS_ID_RECORDED = 
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskStatusVOImpl()
  {
  }

  public void sampleCsfPoTaskStatusVOImplExportable()
  {
  }

  public void sampleCsfPoTaskStatusVOImplExportable2(String manager)
  {
  }



  /**
   * Use this to query for the Task Status Types that are closed or completed
   *
   * @param taskStatusId Task status id that you want to initialize the Task Status by
   */
  public void initQuery(String taskStatusId)
  {
      // Clear the previous List of Code VALUEs
      setWhereClause(null);
      // The bind values are cleared along with the clause so nothing from an earlier call is
      // reused. When taskStatusId is null the method stops here: the view object is left unfiltered and
      // is not re-executed, so rows from the previous execution stay as they were.
      setWhereClauseParams(null);
 
      if (taskStatusId != null)
      {
         setWhereClause("CLOSED_FLAG = 'Y' OR COMPLETED_FLAG  = 'Y' ");
         // The init query only initializes where there is a valid Task Status Type Id
         oracle.jbo.domain.Number taskStatusIdNum = null;
         // A taskStatusId that is not a number raises OAException with the ICX message
         // FWK_TBX_INVALID_EMP_NUMBER. The original parse exception is not passed on.
         try
         { 
           // Invalid employee number format
           taskStatusIdNum = new oracle.jbo.domain.Number(taskStatusId);
         }
         catch(Exception e)
         {
            throw new OAException("ICX", "FWK_TBX_INVALID_EMP_NUMBER");
         }
         // The parsed value is bound at position 0 before the query runs.
         setWhereClauseParam(0, taskStatusIdNum);
         executeQuery();
      }
   }
   
   /***
    * Used to query if the task is open or not open
    * @param taskStatusID The task status designator. If the incoming status is null then by default the task is open.
    */
   public void initIsTaskOpenQuery(oracle.jbo.domain.Number taskStatusID)
   {
      // Clear the previous List of Code VALUEs
      setWhereClause(null);
      setWhereClauseParams(null);
 
      // A null status skips the query entirely, which the method's doc treats as the task being
      // open.
      if (taskStatusID != null)
      {
         // Statuses that are closed, completed, cancelled, on hold or rejected
         setWhereClause("CLOSED_FLAG = 'Y'\nor COMPLETED_FLAG  = 'Y' \nOR CANCELLED_FLAG = 'Y' \nOR ON_HOLD_FLAG = 'Y' \nOR REJECTED_FLAG = 'Y'");
      
         setWhereClauseParam(0, taskStatusID); 
         executeQuery();
      }
   }

/***
    * Used to query if the task is open or not open
    * @param taskStatusID The task status designator. If the incoming status is null then by default the task is open.
    */
   public void initIsTaskOpen(oracle.jbo.domain.Number taskStatusID)
   {
      // Clear the previous List of Code VALUEs
      setWhereClause(null);
      setWhereClauseParams(null);
 
      if (taskStatusID != null)
      {
         // Statuses that are closed, cancelled or rejected
         setWhereClause("CLOSED_FLAG = 'Y'\nOR CANCELLED_FLAG = 'Y' \nOR REJECTED_FLAG = 'Y'");

         // This variant leaves out completed and on-hold statuses. A completed or on-hold status
         // therefore counts as open here, but as not open in initIsTaskOpenQuery.
         setWhereClauseParam(0, taskStatusID);
         executeQuery();
      }
   }
}
