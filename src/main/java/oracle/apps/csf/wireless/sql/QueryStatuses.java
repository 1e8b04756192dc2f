/*
 * Answers questions about task statuses and priorities by running SQL through the JDBC connection
 * given to setConnection, which must be set before any query method is used. Each single-status
 * check and each list method prepares, binds, runs and closes its own statement. The list methods
 * return Hashtables keyed by row position, each holding a two-element array of the id as a string
 * and the name. A separate cursor-style flow works in order: set responsibility, task type and
 * initial status through the setters, call executeQuery to copy the valid statuses into memory,
 * then step through them with next() and read each with getStatusId and getStatusName; close()
 * clears that state.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;

public class QueryStatuses
{
  public static final String RCS_ID="$Header: QueryStatuses.java 120.11.12020000.6 2016/03/13 05:02:58 devuser ship $";
  /**
   * The version string is recorded while the class initializes; the flag only keeps the result of
   * that call.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
  private Connection conn;
  /**
   * These three ids are read only by executeQuery as its bind values, and stay zero until their
   * setters are called.
   */
  private long  _initialStatusId;
  private long  _responsibilityId;
  private long  _taskTypeId;
  /**
   * Shared between executeQuery, which fills and closes it, and close, which closes it again.
   */
  private ResultSet    _resultStatus;

  public void setInitialStatusId(long initialStatusId)
  {
    _initialStatusId = initialStatusId;
  }
  public void setresponsibilityId(long responsibilityId)
  {
    _responsibilityId = responsibilityId;
  }


  public void setConnection(Connection conn)
  {
    this.conn = conn;
  }

  //This method checks if for the input task_statusId, whether the status is Closed.

  public boolean ifViewOnlyDebrief(long input_taskStatusId)
  {
     String _qry = "";
     PreparedStatement pstmt = null;
     ResultSet rs = null;
     boolean isViewOnlyStatus = false;

     try {

        _qry = " Select 1 from jtf_task_statuses_vl "
                 +" where task_status_id = :1 " ;

        // Only closed_flag counts here, whereas ifViewOnlyStatus also accepts cancelled or
        // rejected statuses.
        _qry = _qry+" and closed_flag    = 'Y' ";

        pstmt = conn.prepareStatement(_qry);
        pstmt.setLong(1,input_taskStatusId);
        rs = pstmt.executeQuery();

        // Any returned row means the status matches; an unknown id returns no row and so false.
        if (rs.next())
          isViewOnlyStatus = true;
     }
      catch (Exception e){
          // Every failure, including a connection that was never set, is logged and reported as
          // false instead of being thrown.
          isViewOnlyStatus = false;
          if (Logger.isEnabled(Logger.EXCEPTION))
                                     Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);

      }
     finally {
          // Errors while closing are logged and swallowed so they cannot replace the computed
          // result.
          try {
             if (rs  != null)  { rs.close();  }
             if (pstmt != null) { pstmt.close();}
          }
          catch (Exception e){
             if (Logger.isEnabled(Logger.EXCEPTION))
                                     Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
          }
      }
      return isViewOnlyStatus;

   }

    //This method is to determine if the status is of counter remainder type
    public boolean ifCounterReminderStatus(
                    long input_taskStatusId
                    ) throws Exception
    {
      String _qry = "";
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      boolean isCounterReminderStatus = false;
      // There is no catch here, so query errors reach the caller; only errors raised while closing
      // are swallowed below.
      try{
          _qry = " Select 1 from jtf_task_statuses_vl "
                 +" where task_status_id = :1 " ;

          // True when the status is either completed or closed, so a closed status passes both
          // this check and ifViewOnlyDebrief.
          _qry = _qry +" and  (completed_flag = 'Y' or closed_flag = 'Y') ";

          pstmt = conn.prepareStatement(_qry);
          pstmt.setLong(1,input_taskStatusId);
          rs = pstmt.executeQuery();

          if (rs.next())
          {
              isCounterReminderStatus = true;
          }
       }
       finally
       {
            try {
              if (rs  != null)  { rs.close();  }
              if (pstmt != null)
              { pstmt.close();}
             } catch (Exception e){
                if (Logger.isEnabled(Logger.EXCEPTION))
                             Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);

             }
       }
       return isCounterReminderStatus;

    }






  public boolean ifViewOnlyStatus(long input_taskStatusId)
  {

     String _qry = "";
     PreparedStatement pstmt = null;
     ResultSet rs = null;
     boolean isViewOnlyStatus = false;

     try {

        _qry = " Select 1 from jtf_task_statuses_vl "
                 +" where task_status_id = :1 " ;

        // The three flags are bound as 'Y' through parameters 2 to 4; the tabs and padding spaces
        // are only whitespace inside the SQL.
        _qry = _qry+"    and (closed_flag    = :2 or\t\t\t\t\t\t\t       ";
        _qry = _qry+"         cancelled_flag = :3 or rejected_flag  = :4   )        ";




        pstmt = conn.prepareStatement(_qry);
        pstmt.setLong(1,input_taskStatusId);
        pstmt.setString(2,"Y");
        pstmt.setString(3,"Y");
	pstmt.setString(4,"Y");

        rs = pstmt.executeQuery();

        if (rs.next())
          isViewOnlyStatus = true;

     }
      catch (Exception e){
          isViewOnlyStatus = false;
          if (Logger.isEnabled(Logger.EXCEPTION))
                                     Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);

      }
     finally {
          try {
             if (rs  != null)  { rs.close();  }
             if (pstmt != null) { pstmt.close();}
          }
          catch (Exception e){
             if (Logger.isEnabled(Logger.EXCEPTION))
                                     Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
          }
      }
      return isViewOnlyStatus;

   }

/**
 * Method getAllStatuses: This method queries all the statuses
 * enabled for a given responsibility Id
 *
  */

  public Hashtable getAllStatuses(int responsibilityId)
      throws Exception
  {
     // Passing true leaves out the assigned_flag filter, so statuses that cannot be assigned are
     // returned too.
     return getAllStatuses(responsibilityId, true);
  }

  /**
   * The method gets all statuses for a responsibility, subject to the restriction where the assigned_flag must be Y
   * if includeUnassigned is false.
   *
   * @param responsibilityId
   * @param includeUnassigned  Return statuses which indicate they cannot be assigned
   */
  public Hashtable getAllStatuses(int responsibilityId, boolean includeUnassigned)
      throws Exception
  {
      StringBuffer _qry = new StringBuffer();
      Hashtable hash = new Hashtable();
      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try
      {
         _qry.append(" SELECT task_status_id, name ");
         _qry.append(" FROM jtf_task_statuses_vl ");
         // Takes every state that appears as either the start or the end of a transition whose
         // rule is linked to the responsibility; UNION removes ids that appear on both sides.
         _qry.append(" WHERE task_status_id IN ");
         _qry.append("    (SELECT DISTINCT jst.initial_state_id ");
         _qry.append("     FROM jtf_state_transitions jst, ");
         _qry.append("          jtf_state_responsibilities jr ");
         _qry.append("     WHERE jst.rule_id = jr.rule_id ");
         _qry.append("     AND jr.responsibility_id = :1 ");
         _qry.append("     UNION ");
         _qry.append("     SELECT DISTINCT jst.final_state_id ");
         _qry.append("     FROM jtf_state_transitions jst, ");
         _qry.append("          jtf_state_responsibilities jr ");
         _qry.append("     WHERE jst.rule_id = jr.rule_id ");
         _qry.append("     AND jr.responsibility_id = :2) ");
         // A null start date counts as already started and a null end date as still open, so only
         // statuses inside their active window are kept.
         _qry.append(" AND nvl(start_date_active,   sysdate) <= sysdate ");
         _qry.append(" AND nvl(end_date_active,   sysdate + 1) > sysdate ");
         if(!includeUnassigned)
         {
           // NVL treats a null assigned_flag as 'Y', so only rows with an explicit non-Y value are
           // dropped.
           _qry.append(" AND NVL(assigned_flag, 'Y') = 'Y' ");
         }

         _qry.append(" ORDER BY name ");

         pstmt = conn.prepareStatement(_qry.toString());
         // The same responsibility id is bound twice, once for each half of the UNION.
         pstmt.setInt(1,responsibilityId);
         pstmt.setInt(2,responsibilityId);
         rs = pstmt.executeQuery();

         // Keys run 0 to n-1 in the ORDER BY name sequence; callers must read keys in ascending
         // order to get the alphabetical order, because a Hashtable does not keep insertion order.
         // For rows "Assigned" then "Closed", key 0 holds the first and key 1 the second.
         int i = 0;
         while (rs.next())
         {
            long status_id = rs.getLong(1);
            String status_name = rs.getString(2);
            String[] values = new String[2];
            // The numeric id is converted to its decimal string, for example 10 becomes "10".
            values[0] = status_id + "";
            values[1] = status_name;
            hash.put(new Integer(i), values);
            i++;
         }
      }
      finally
      {
         // Close errors are logged and swallowed, query errors propagate, and an empty result
         // gives an empty Hashtable.
         try
         {
            if (rs != null) {  rs.close(); }
            if (pstmt != null) { pstmt.close(); }
         }
         catch (Exception e)
         {
            if (Logger.isEnabled(Logger.EXCEPTION))
                                    Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
         }
      }
      return hash;
  }

    public Hashtable getAllPriorities()
        throws Exception
    {
        // No active-date filter, so expired or future priorities are included, unlike
        // getPriorities.
        String _qry ="select task_priority_id , name FROM jtf_task_priorities_vl ORDER BY name ";
        Hashtable hash = new Hashtable();
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
            pstmt = conn.prepareStatement(_qry);
            rs = pstmt.executeQuery();

            int i = 0;
            while (rs.next())
            {
                long priority_id = rs.getLong(1);
                String priority_name = rs.getString(2);
                String[] values = new String[2];
                values[0] = priority_id + "";
                values[1] = priority_name;
                hash.put(new Integer(i), values);
                i++;
            }
        }
        finally
        {
            try
            {
                if (rs != null) {  rs.close(); }
                if (pstmt != null) { pstmt.close(); }
            }
            catch (Exception e)
            {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
            }
        }
        return hash;
    }

    public Hashtable getPriorities()
        throws Exception
    {
        // Applies the same active-date window as getAllStatuses: null start counts as started,
        // null end as still open.
        String _qry ="select task_priority_id , name FROM jtf_task_priorities_vl WHERE nvl(start_date_active,   sysdate) <= sysdate AND nvl(end_date_active,   sysdate + 1) > sysdate ORDER BY name ";
        Hashtable hash = new Hashtable();
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        try
        {
            pstmt = conn.prepareStatement(_qry);
            rs = pstmt.executeQuery();

            int i = 0;
            while (rs.next())
            {
                long priority_id = rs.getLong(1);
                String priority_name = rs.getString(2);
                String[] values = new String[2];
                values[0] = priority_id + "";
                values[1] = priority_name;
                hash.put(new Integer(i), values);
                i++;
            }
        }
        finally
        {
            try
            {
                if (rs != null) {  rs.close(); }
                if (pstmt != null) { pstmt.close(); }
            }
            catch (Exception e)
            {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
            }
        }
        return hash;
    }



  // Loads the valid statuses for the current responsibility, task type and initial status into memory
  public void executeQuery()
  throws SQLException
   {

      try
        {

         // The binds follow the argument order of the database function in _qryStatus:
         // responsibility, task type, then initial status.
         _pstmtStatus = conn.prepareStatement(_qryStatus);
         _pstmtStatus.setLong(1,_responsibilityId);
         _pstmtStatus.setLong(2,_taskTypeId);
         _pstmtStatus.setLong(3,_initialStatusId);

         _resultStatus = _pstmtStatus.executeQuery();

         QryStatusClass newObj = null;
         while (_resultStatus.next())
         {
            // The list is created on the first row and persists until close() sets it to null.
            if(qryStatusList == null)
                qryStatusList = new ArrayList();

            newObj = new QryStatusClass();
            newObj._statusId = _resultStatus.getLong(1);
            newObj._statusName = _resultStatus.getString(2);

            qryStatusList.add(newObj);
           }

           // The iterator exists only when rows were found; otherwise next() sees null and returns
           // false.
           if(qryStatusList != null)
               qryStatusIter = qryStatusList.iterator();
        }
        finally
        {
         // Rows are already copied into qryStatusList, so closing the cursor here does not affect
         // later calls to next().
         try {
             if (_resultStatus  != null)  { _resultStatus.close(); }
             if (_pstmtStatus != null)    { _pstmtStatus.close();  }
         }
         catch (Exception e){
             if (Logger.isEnabled(Logger.EXCEPTION))
                                     Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
         }
      }
   }

   public boolean next() throws SQLException
   {
      boolean nextStatus = false;
      // Moves currentObj to the next copied row; once the list is exhausted currentObj keeps the
      // last row it held.
      if(qryStatusIter != null)
      {
             nextStatus = qryStatusIter.hasNext();
        if (nextStatus == true)
                  currentObj = (QryStatusClass) qryStatusIter.next();
       }
       return nextStatus;
   }


   /**
    * The result set and statement were already closed by executeQuery; under JDBC, closing them a
    * second time has no effect.
    */
   public void close() throws SQLException
   {
        if(_resultStatus != null)
              _resultStatus.close();
	if(_pstmtStatus != null )
	      _pstmtStatus.close();

        // Clearing these makes next() return false and the getters return 0 and null until
        // executeQuery runs again.
        qryStatusIter = null;
        qryStatusList = null;
        currentObj = null;

   }

   /**
    * Returns 0 before the first successful next() and after close().
    */
   public long getStatusId()
   {
      long id = 0;
      if(currentObj != null)
             id = currentObj._statusId;

      return id;
   }

   /**
    * Returns null before the first successful next(), after close(), or when the row's name is
    * null.
    */
   public String getStatusName()
   {
      String status = null;
      if(currentObj != null)
             status = currentObj._statusName;

      return status;
   }

   private PreparedStatement _pstmtStatus;
   /**
    * The valid ids come from the database function jtf_task_utl.Get_Valid_Task_Statuses, whose
    * result is cast to JTF_NUMBER_TABLE and expanded into rows with TABLE() so it can feed the IN
    * list.
    */
   private String _qryStatus = "SELECT task_status_id,\n  name\nFROM jtf_task_statuses_vl\nWHERE task_status_id IN\n  (SELECT             *\n  FROM TABLE(CAST(jtf_task_utl.Get_Valid_Task_Statuses(:1, :2, :3) AS JTF_NUMBER_TABLE))\n  )\nORDER BY name";

   public void setTaskTypeId(long taskTypeId)
   {
     _taskTypeId = taskTypeId;
   }

   /**
    * Holds one copied row so the results outlive the closed JDBC cursor.
    */
   private class QryStatusClass
   {
      long _statusId;
      String _statusName;

      QryStatusClass()
      {
         _statusId = 0;
         _statusName = null;
      }
   }

   private ArrayList qryStatusList = null;
   private Iterator qryStatusIter = null;
   private QryStatusClass currentObj = null;

    public boolean isAcceptedFlagEnabled(long input_taskStatusId) throws Exception
    {
       boolean isAcceptedFlagEnabled = false;
       // Returns a row only when the status exists and its accepted_flag is 'Y'; an unknown id
       // gives false.
       String qry = "SELECT 'YES' from jtf_task_statuses_vl WHERE task_status_id = :1 AND accepted_flag = 'Y'";
       PreparedStatement pstmt = null;
       ResultSet rs = null;
       try
       {
          pstmt = conn.prepareStatement(qry);
          pstmt.setLong(1,input_taskStatusId);
          rs = pstmt.executeQuery();
          if (rs.next())
          {
              isAcceptedFlagEnabled = true;
          }
      }
     catch(Exception e)
     {
        if (Logger.isEnabled(Logger.EXCEPTION))
              Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);

        // The error is logged and then rethrown to the caller; the closes in finally are not
        // wrapped, so a failure while closing also propagates.
        throw e;
     }
     finally
     {
        if (rs != null)
          rs.close();

        if (pstmt != null)
          pstmt.close();
     }
     return isAcceptedFlagEnabled;
   }

  /**
     * Method getRestrictUpdatesFlag: This method returns the Restrict
     * Updates Flag for the given Task Status ID.
     *@param input_taskStatusId
     */
    public String getRestrictUpdatesFlag(Long input_taskStatusId)throws  Exception
    {
         // Reads the raw flag value for one status without interpreting it.
         StringBuffer _qry = new StringBuffer("SELECT restrict_updates_flag ");
         String flag = null;
         PreparedStatement pstmt = null;
         ResultSet rs = null;

        _qry.append("FROM JTF_TASK_STATUSES_VL ");
        _qry.append(" WHERE task_status_id = :1 ");

        try{
          pstmt = conn.prepareStatement(_qry.toString());
          // The Long argument is unboxed here, so a null id throws NullPointerException; it is not
          // a SQLException, so it is not logged, but it still propagates after finally runs.
          pstmt.setLong(1,input_taskStatusId);

          rs = pstmt.executeQuery();

          // The result stays null both when no status has this id and when its flag column is
          // null.
          if (rs.next())
          {
            flag = rs.getString(1);
         }

        }
        catch (SQLException e)
        {
              if (Logger.isEnabled(Logger.EXCEPTION))
                                         Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
              // SQL errors are logged and rethrown, and the statement and result set are still
              // closed in finally.
              throw e;
        }
        finally
        {
            if (rs != null)  { rs.close();  }
            if (pstmt != null) { pstmt.close();}
        }
      return flag;
    }

}
