package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import oracle.apps.jtf.base.Logger;

public class AdvanceSearch
{
    private Connection conn = null;
    private String searchType ="ASSIGNED_TASKS";


    private String taskDisplay3 = "";
    private String taskDisplay4 = "";
    private String taskDisplay5 = "";

    private PreparedStatement _ps = null;
    private ResultSet _rs = null;
    private PreparedStatement _psCount = null;
    private ResultSet _rsCount = null;

    private SearchTaskClass currentSearchTaskClass = null;
    private ArrayList searchTaskClassList = null;
    private Iterator searchTaskIter = null;


    public String getTask3() throws SQLException
    {
      // Created-task searches ignore the display setting and always show status in this slot.
      if ((searchType.trim()).equals("CREATED_TASKS"))
         return getStatus();
      else if (taskDisplay3.equalsIgnoreCase("NUMBER"))
         return getTaskNumber()+":"+ getTaskSubject();
      else if (taskDisplay3.equalsIgnoreCase("CUSTOMER"))
         return getCustomerName();
      else if (taskDisplay3.equalsIgnoreCase("START_DATE"))
      {
         String d = getScheduledStartDate();
         // An empty or null scheduled date falls back to the planned start date.
         if (d==null || "".equals(d))
           return getPlannedStartDate();
         else
            return d;
      }
      else if (taskDisplay3.equalsIgnoreCase("ADDRESS"))
         return getCustomerName();
      else if (taskDisplay3.equalsIgnoreCase("STATUS"))
         return getStatus();
      else if (taskDisplay3.equalsIgnoreCase("TASK_TYPE"))
         return getTaskType();
      else if (taskDisplay3.equalsIgnoreCase("DURATION"))
         return getDuration();
      else if (taskDisplay3.equalsIgnoreCase("PRIORITY"))
         return getPriorityStatus();
      else if (taskDisplay3.equalsIgnoreCase("TASK_SUBJECT"))
         return getTaskSubject();
      else if (taskDisplay3.equalsIgnoreCase("SR_NUMBER"))
         return getRequestNumber();
      else if (taskDisplay3.equalsIgnoreCase("RES_NAME"))
         return getResourceName();
      else if (taskDisplay3.equalsIgnoreCase("SITE_NAME"))
         return getSiteName();
      else if (taskDisplay3.equalsIgnoreCase("SR_TYPE"))
        return getSRType();
       else
         return getStatus();
    }


    public String getTask4() throws SQLException
    {
        // Created-task searches always show the planned start date in this slot.
        if ((searchType.trim()).equals("CREATED_TASKS"))
         return getPlannedStartDate();
        else if (taskDisplay4.equalsIgnoreCase("NUMBER"))
          return getTaskNumber()+":"+ getTaskSubject();
        else if (taskDisplay4.equalsIgnoreCase("CUSTOMER"))
          return getCustomerName();
        else if (taskDisplay4.equalsIgnoreCase("START_DATE"))
        {
          String d = getScheduledStartDate();
           if (d==null || "".equals(d))
              return getPlannedStartDate();
           else
            return d;
        }
        else if (taskDisplay4.equalsIgnoreCase("ADDRESS"))
          return getCustomerName();
        else if (taskDisplay4.equalsIgnoreCase("STATUS"))
          return getStatus();
        else if (taskDisplay4.equalsIgnoreCase("TASK_TYPE"))
          return getTaskType();
        else if (taskDisplay4.equalsIgnoreCase("DURATION"))
          return getDuration();
        else if (taskDisplay4.equalsIgnoreCase("PRIORITY"))
          return getPriorityStatus();
       else if (taskDisplay4.equalsIgnoreCase("TASK_SUBJECT"))
        return getTaskSubject();
        else if (taskDisplay4.equalsIgnoreCase("SR_NUMBER"))
       return getRequestNumber();
       else if (taskDisplay4.equalsIgnoreCase("RES_NAME"))
        return getResourceName();
       else if (taskDisplay4.equalsIgnoreCase("SITE_NAME"))
        return getSiteName();
       else if (taskDisplay4.equalsIgnoreCase("SR_TYPE"))
            return getSRType();
       else
          return getStatus();

    }

    public String getTask5() throws SQLException
    {
      // Created-task searches always show priority in this slot.
      if ((searchType.trim()).equals("CREATED_TASKS"))
         return getPriorityStatus();
      else if (taskDisplay5.equalsIgnoreCase("NUMBER"))
         return getTaskNumber()+":"+ getTaskSubject();
      else if (taskDisplay5.equalsIgnoreCase("CUSTOMER"))
         return getCustomerName();
      else if (taskDisplay5.equalsIgnoreCase("START_DATE"))
      {
        String d = getScheduledStartDate();
           if (d==null || "".equals(d))
           return getPlannedStartDate();
          else
             return d;
        }
      else if (taskDisplay5.equalsIgnoreCase("ADDRESS"))
         return getCustomerName();
      else if (taskDisplay5.equalsIgnoreCase("STATUS"))
         return getStatus();
      else if (taskDisplay5.equalsIgnoreCase("TASK_TYPE"))
         return getTaskType();
      else if (taskDisplay5.equalsIgnoreCase("DURATION"))
         return getDuration();
      else if (taskDisplay5.equalsIgnoreCase("PRIORITY"))
         return getPriorityStatus();
       else if (taskDisplay5.equalsIgnoreCase("TASK_SUBJECT"))
           return getTaskSubject();
       else if (taskDisplay5.equalsIgnoreCase("SR_NUMBER"))
          return getRequestNumber();
      else if (taskDisplay5.equalsIgnoreCase("RES_NAME"))
         return getResourceName();
      else if (taskDisplay5.equalsIgnoreCase("SITE_NAME"))
         return getSiteName();
       else if (taskDisplay5.equalsIgnoreCase("SR_TYPE"))
               return getSRType();
      else
         return getStatus();
    }


    /**
     * Returns the assignment of this resource on the task with the latest last_update_date, and
     * only when the task has a scheduled start date. Returns 0 when no row matches or when any
     * exception is raised, so 0 means "none" to callers.
     */
    public long getAssignmentIdFromTaskId(long taskId, long resourceId, String resourceType)
    {
       long assignmentId = 0;

       PreparedStatement _psSMT = null;
       ResultSet _rsSMT = null;

       try
       {
         StringBuffer sqlStatement = new StringBuffer();
         sqlStatement.append(" select TASK_ASSIGNMENT_ID from jtf_task_assignments jta , jtf_tasks_b jtb");
         sqlStatement.append(" where jta.task_id = :1 ");
         sqlStatement.append(" AND  jtb.task_id = jta.task_id ");
         sqlStatement.append(" AND  jta.resource_id = :2 AND jta.RESOURCE_TYPE_CODE = :3 ");
         sqlStatement.append(" AND  jtb.scheduled_start_date is not null ");
         // The subquery has its own placeholders, so resource id and type are bound twice (:2/:3
         // and again :4/:5); dropping either pair leaves a bind unset.
         sqlStatement.append(" AND  jta.last_update_date =\t(select max(last_update_date)  ");
         sqlStatement.append(" from JTF_TASK_ASSIGNMENTS x  ");
         sqlStatement.append(" where x.task_id = jta.task_id and x.resource_id = :4  AND x.RESOURCE_TYPE_CODE = :5 ) ");

         _psSMT = conn.prepareStatement(sqlStatement.toString());
         _psSMT.setLong(1, taskId);
         _psSMT.setLong(2, resourceId);
         _psSMT.setString(3, resourceType);
         _psSMT.setLong(4, resourceId);
         _psSMT.setString(5, resourceType);

         _rsSMT = _psSMT.executeQuery();
         // If several assignments share the maximum update date, only the first row read is used.
         if (_rsSMT.next())
         {
           assignmentId = _rsSMT.getLong("TASK_ASSIGNMENT_ID");

         }

         } catch (Exception e)
         {
           assignmentId = 0;
         }
         finally
         {
             // Errors while closing are ignored so they cannot replace the id being returned.
             try
             {
               if (_rsSMT != null) _rsSMT.close();
               if (_psSMT != null) _psSMT.close();
             }
             catch (SQLException e) {}
         }

       return assignmentId;

    }


    /**
     * Statements are closed before their result sets. Under JDBC, closing a statement also closes
     * its result set, and closing a closed result set does nothing. The fields are not cleared, so
     * a second call repeats these no-op closes.
     */
    public void close()
      throws SQLException
    {
      if (_ps != null) {
        _ps.close();
      }

      if (_rs != null) {
        _rs.close();
      }
      if (_psCount != null) {
        _psCount.close();
      }

      if (_rsCount != null) {
        _rsCount.close();
      }

      // Clears the iteration state so a later read cannot walk a stale list.
      currentSearchTaskClass = null;
      searchTaskClassList = null;
      searchTaskIter = null;
    }

    /**
     * Checks run in a fixed order and the first match wins: personal task, then group-owned task,
     * then a task other group members are assigned to. Returns null when none apply. A missing
     * task row in an earlier query falls through to the next check.
     */
    public String getSearchType(long taskId, long resourceId) throws Exception
    {



     StringBuffer querySt1 = new StringBuffer("SELECT tty.private_flag, ");
             querySt1.append(" tty.SCHEDULE_FLAG, ");
             querySt1.append(" jtb.source_object_type_code ");
             querySt1.append("FROM jtf_tasks_b jtb, ");
             querySt1.append(" jtf_task_types_vl tty ");
             querySt1.append(" WHERE jtb.task_id    = :1 ");
             querySt1.append(" AND tty.task_type_id = jtb.task_type_id ");

   PreparedStatement pstmt = null;
   ResultSet rset = null;

   try {
       pstmt = conn.prepareStatement(querySt1.toString());
       pstmt.setLong(1, taskId);
       rset = pstmt.executeQuery();

       if (rset.next())
       {

          // All three flags must hold; a private task that is not schedulable, or whose source is
          // not a task, is not treated as personal.
          if ("Y".equals(rset.getString(1)) // private task
             && "Y".equals(rset.getString(2)) // schedulable
             && "TASK".equals(rset.getString(3))) // source object is a task
             return "PERSONAL_TASKS";
         }
      } catch (SQLException ex) {
          if(Logger.isEnabled(Logger.EXCEPTION)){
             Logger.out("{method: getSearchType}", Logger.EXCEPTION,AdvanceSearch.class);
             Logger.out(ex, Logger.EXCEPTION,AdvanceSearch.class);
          }

          // SQL errors are logged and rethrown, not swallowed; the finally block still closes the
          // cursor and statement, including after the early returns.
          throw ex;
      } finally {
         try {
            if (rset != null) rset.close();
            if (pstmt != null) pstmt.close();
         } catch (SQLException ignored) {
         }
      }





    StringBuffer querySt2 = new StringBuffer("SELECT owner_type_code ");
           querySt2.append("FROM jtf_tasks_b  ");
           querySt2.append(" WHERE task_id    = :1 ");

    PreparedStatement pstmt2 = null;
    ResultSet rset2 = null;

    try {
         pstmt2 = conn.prepareStatement(querySt2.toString());
         pstmt2.setLong(1, taskId);
         rset2 = pstmt2.executeQuery();
         if (rset2.next())
         {
             if ("RS_GROUP".equals(rset2.getString(1)))
              return "SHOW_GROUP_UNASSIGN_TASKS";
         }
    }
    catch (SQLException ex) {
         if(Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{method: getSearchType}", Logger.EXCEPTION,AdvanceSearch.class);
            Logger.out(ex, Logger.EXCEPTION,AdvanceSearch.class);
         }

         throw ex;
    } finally {
       try {
          if (rset2 != null) rset2.close();
          if (pstmt2 != null) pstmt2.close();
       } catch (SQLException ignored) {
       }

    }

   // Finds assignees on the task who share a group with the given resource. Only whether a row
   // exists matters, not the ids returned.
   StringBuffer querySt3 = new StringBuffer("SELECT distinct jta.task_assignment_id ");
           querySt3.append("FROM jtf_rs_resource_extns_vl jrr, jtf_rs_group_members_vl jrgmv, ");
           querySt3.append("jtf_rs_groups_vl jrgv, jtf_rs_group_members_vl jrgmv1,  ");
           querySt3.append("jtf_task_all_assignments jta where jrgmv.group_id   = jrgv.group_id ");
           querySt3.append("and jrgmv.resource_id = jta.resource_id AND jrgmv.group_id     = jrgmv1.group_id ");
           querySt3.append("and jta.task_id = :1 AND jrgmv1.resource_id = :2 ");
           querySt3.append("AND jrr.resource_id    = jrgmv1.resource_id AND jrr.category       = jrgmv1.category ");
           querySt3.append("and jta.resource_id  <> :3 AND jta.ASSIGNEE_ROLE = 'ASSIGNEE'");


     PreparedStatement pstmt3 = null;
     ResultSet rset3 = null;
     try {
         pstmt3 = conn.prepareStatement(querySt3.toString());
         pstmt3.setLong(1, taskId);
         // The same resource id serves two roles: it must belong to the group, and it is excluded
         // as the assignee.
         pstmt3.setLong(2, resourceId);  // group member
         pstmt3.setLong(3, resourceId); // not the assignee
         rset3 = pstmt3.executeQuery();
         if (rset3.next())
         {
          return "SHOW_GROUP_OTHER_TECH_OPEN_TASKS";
         }
         else
          return null;
    }
    catch (SQLException ex) {
           if(Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out("{method: getSearchType}", Logger.EXCEPTION,AdvanceSearch.class);
                Logger.out(ex, Logger.EXCEPTION,AdvanceSearch.class);
             }
                throw ex;
    } finally {
                   try {
                    if (rset3 != null) rset3.close();
                    if (pstmt3 != null) pstmt3.close();
                    } catch (SQLException ignored) {
                    }

    }

    }



}
