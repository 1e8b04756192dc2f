package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.base.resources.FrameworkException;
import oracle.apps.jtf.util.GeneralUtil;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleDriver;

/**
 * This GeneralResource class provides methods to get profile names, allow retrive
 * profile values, retrive Work Address, Work City, Work State, Work Post Code,
 * Work Country Values and get task number.
 */
public class GeneralResource
{

// This class is to execute various queries used by GeneralResource
// conn --- connection used to execute the queries

    private Connection conn = null;

    /**
     * Cached work address fields, filled together by executeAddress. A null or blank field counts
     * as not loaded, so its getter queries again on every call until a non-blank value arrives.
     */
    String adrLine1  = "";
    String adrCity   = "";
    String adrState  = "";
    String adrPost   = "";
    String adrCntry  = "";


    // Query to get work address for resource's
    // 1. Resource id -> resource_id
    // 2. Resource category -> category
    // Table: jtf_rs_resource_extns_vl - Resource extension table
    private String _qryAddress = " Select source_address1, source_city, source_state, "+
                                 "source_postal_code, source_country from "+
                                 "jtf_rs_resource_extns_vl where resource_id = :1 "+
                                 "and category = :2 ";

    /**
     * Returns the responsibility name of the database session behind conn. Returns "None" when no
     * row comes back, "Error" when the query fails, and "error setting connection" when driver
     * registration fails. It throws only when the user id cannot be read.
     */
    public String getResponsibility() throws FrameworkException
    {

      // GET USER ID FROM GENERALUTIL METHOD
      int userId=0;

      try
      {
        // The user id must be readable before any query runs; otherwise the failure surfaces as a
        // FrameworkException rather than as a returned string.
        userId = GeneralUtil.getUserID().intValue();
      }
      catch (Exception e)
      {
        throw new FrameworkException(e, "Failed to get user ID for the current user.  Please contact your System Administrator. ");
      }

      String qstr = "SELECT FND_GLOBAL.RESP_NAME FROM DUAL";

      String result = "None";
      if (conn == null)
      {
        try
        {
           DriverManager.registerDriver (new oracle.jdbc.OracleDriver());
           conn = null;
        }
        catch(Exception e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out("Error while setting up connection "+e.getMessage(),
                        Logger.EXCEPTION, GeneralResource.class);
           return "error setting connection";
        }
      }

      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try
      {
         pstmt = conn.prepareStatement(qstr);
         rs = pstmt.executeQuery();

         if (rs.next())
         {
	    result = rs.getString(1);
         }
      }
      catch(Exception e){
         if (Logger.isEnabled(Logger.EXCEPTION))
             Logger.out("Error getting responsibility : "+e.getMessage(),
                    Logger.EXCEPTION, GeneralResource.class);
         return "Error";
      }
      finally{
         try{
            pstmt.close();
            rs.close();
         }
         catch(Exception e){
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out("Error caught while closing record set and prepared statement "+e.getMessage(),
                        Logger.EXCEPTION, GeneralResource.class);
         }
      }

      return result;

    }



    /**
     * The argument is used as a LIKE pattern, and no wildcards are added here, so callers supply %
     * or _. Returns null, not an empty Vector, when nothing matches or a SQL error is logged. Each
     * element is a String[2] holding the user-facing name and then the internal name.
     */
    public Vector getProfileNameUsingUserName(String string)
    {
        Vector vector = null;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;
        String s = null;
        try
        {
            String  s1 = "select "+
                         "   USER_PROFILE_OPTION_NAME, "+
                         "   PROFILE_OPTION_NAME "+
                         "from "+
                         "   FND_PROFILE_OPTIONS_VL "+
                         "where "+
                         "   USER_PROFILE_OPTION_NAME like :1";
            if(Logger.isEnabled(Logger.STATEMENT))
                Logger.out("getProfileNameUsingUserName : Query : "
                                + s1, Logger.STATEMENT,GeneralResource.class);
            preparedstatement = conn.prepareStatement(s1);
            preparedstatement.setString(1,string);
            resultset = preparedstatement.executeQuery();
            while (resultset.next()) 
            {         
                if(vector == null)
                    vector = new Vector();
                
                String[] datainfo = new String[2];
                datainfo[0] = resultset.getString(1);
                datainfo[1] = resultset.getString(2);
                vector.addElement(datainfo);
            }
        }
        catch(SQLException sqlexception)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(sqlexception, Logger.EXCEPTION, GeneralResource.class);
        }
        finally
        {
            try
            {
                if(preparedstatement != null)
                    preparedstatement.close();
                if(resultset != null)
                    resultset.close();
            }
            catch(SQLException sqlexception1)
            {
            }
        }
        return vector;
    }

    /**
     * Looks up a profile value by its internal option name. It first reads the value stored with
     * LEVEL_VALUE equal to the current user id, then falls back to FND_PROFILE.GET. Returns null
     * when neither gives a value or when a SQL error is logged.
     */
    public String getProfileName(String s)
    {
        String s1 = null;
        String s2 = "";        
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null; 
        OracleCallableStatement ocs = null;
        if(conn == null)
        {
            try
            {
                DriverManager.registerDriver(new OracleDriver());
                conn = null;
            }
        catch(Exception exception2)
            {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out("Error while setting up connection " + exception2.getMessage(), Logger.EXCEPTION, GeneralResource.class);
                return "error setting connection";
            }
        }
        try
        {
            String  qry = "SELECT  PROFILE_OPTION_VALUE "+
                          "FROM fnd_profile_option_values "+
                          " WHERE PROFILE_OPTION_ID = (SELECT PROFILE_OPTION_ID "+
                          "FROM FND_PROFILE_OPTIONS WHERE profile_option_name = :1) AND "+
                          "LEVEL_VALUE = :2 ";
            preparedstatement = conn.prepareStatement(qry);
            preparedstatement.setString(1,s);
            preparedstatement.setString(2, GeneralUtil.getUserID().toString());
            resultset = preparedstatement.executeQuery();
            // Only the first row is read if the option has several stored values at this level
            // value.
            if(resultset.next())
                s1 = resultset.getString(1);
            // A blank stored value is treated like a missing one, so it also falls through to
            // FND_PROFILE.GET.
            if(s1 == null || "".equals(s1))
            {
                s2 = "{call FND_PROFILE.GET ( name => :1 ,val  => :2 )}";
                ocs = (OracleCallableStatement)conn.prepareCall(s2);
                ocs.setString(1, s);        
                // 12 is java.sql.Types.VARCHAR. The out value is registered with scale 0 and a
                // maximum length of 255 characters.
                ocs.registerOutParameter(2, 12, 0, 255);
                ocs.execute();        
                s1 = ocs.getString(2);
            }
            
        }
        catch(SQLException sqlexception)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(sqlexception, Logger.EXCEPTION, GeneralResource.class);
        }
        finally
        {
            try
            {   if(preparedstatement != null)
                    preparedstatement.close();
                if(resultset != null)
                    resultset.close();
                if(ocs != null)
                    ocs.close();
            }
            catch(Exception e1)
            {
            }
        }
        return s1;
    }

    /**
     * Returns the name from V$DATABASE, or "" on any failure, including lack of access to the
     * view.
     */
    public String getDBName()
    {
        String s = "";
        try{
            PreparedStatement preparedstatement = conn.prepareStatement(" Select name from V$DATABASE ");
            ResultSet resultset = preparedstatement.executeQuery();
            if(resultset.next())
            {
                s = resultset.getString(1);
            }
            preparedstatement.close();
            resultset.close();
        }
        catch(Exception exception)
        {
        }
        return s;
    }

    //Work Address
    private void executeAddress() throws Exception
    {
        // Loads all five address fields with one query. When no row matches, every field keeps its
        // previous value.
        String[] data = getResourceData();
        int resourceId = -1;
        String resourceName = null;
        String resourceCategory = null;

        if (data != null)
        {
           // data[0] must hold a decimal integer; otherwise NumberFormatException reaches the
           // caller.
           resourceId = new Integer(data[0]).intValue();
           resourceName = data[1];
           resourceCategory = data[2];
        }

        PreparedStatement wka_stmt = conn.prepareStatement(_qryAddress);
        wka_stmt.setInt(1, resourceId);
        wka_stmt.setString(2, resourceCategory);
        ResultSet wka_rs = wka_stmt.executeQuery();
        // Only the first matching row is used; any further rows for the same resource and category
        // are ignored.
        if (wka_rs.next())
        {
           adrLine1 = wka_rs.getString(1);
           adrCity  = wka_rs.getString(2);
           adrState = wka_rs.getString(3);
           adrPost  = wka_rs.getString(4);
           adrCntry = wka_rs.getString(5);
        }

        wka_stmt.close();
        wka_rs.close();

    }

    /**
     * Each getter reloads all five fields when its own field is blank, which can overwrite fields
     * that were already loaded.
     */
    public String getWorkAddress() throws Exception
    {
        if ((adrLine1 == null) || (adrLine1.trim().equals("")))
            executeAddress();
        return adrLine1;
    }

    public String getWorkCity() throws Exception
    {
        if ((adrCity == null) || (adrCity.trim().equals("")))
            executeAddress();
        return adrCity;
    }

    public String getWorkState() throws Exception
    {
        if ((adrState == null) || (adrState.trim().equals("")))
            executeAddress();
        return adrState;
    }

    public String getWorkPostCode() throws Exception
    {
        if ((adrPost == null) || (adrPost.trim().equals("")))
            executeAddress();
        return adrPost;
    }

    public String getWorkCountry() throws Exception
    {
        if ((adrCntry == null) || (adrCntry.trim().equals("")))
            executeAddress();
        return adrCntry;
    }

    //Task Number
    public String getTaskNumber(long objectId)
    {
        ResultSet results = null;
        PreparedStatement stmt = null;
        String value = "";

        try
        {
            PreparedStatement stmt1 = conn.prepareStatement("select task_number from jtf_tasks_b where task_id = :1");
            stmt1.setLong(1, objectId);
            ResultSet rs1 = stmt1.executeQuery();

            if (rs1.next())
            {
                value = rs1.getString(1);
            }
            stmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }
        return value;
    }

    /**
     * Given a task_number, this method will return its task_id
     * @param taskNumber Task Number
     * @return task_id
     */
    public String getTaskId(long taskNumber) throws Exception
    {
        PreparedStatement stmt1 = null;
        ResultSet rs1 = null;

        String taskId = "";
        try
        {
            stmt1 = conn.prepareStatement("select task_id from jtf_tasks_b where task_number = :1");
            stmt1.setLong(1, taskNumber);
            rs1 = stmt1.executeQuery();

            if (rs1.next())
                taskId = rs1.getString(1);
        }
        finally
        {
          // Logically closing the resource in finally block
          if (stmt1 != null) stmt1.close();
          if (rs1 != null) rs1.close();
        }

        return taskId;

    }


    /**
     * Given a task_assignment_id, this method will return its task_id
     * @param taskAssignmentId Task Assignment Id
     * @return task_id
     */
    public long getTaskIdFromTaskAsgnId(long taskAssignmentId) throws Exception
    {
        PreparedStatement stmt1 = null;
        ResultSet rs1 = null;

        long taskId = -1;
        try
        {
            stmt1 = conn.prepareStatement("select task_id from jtf_task_assignments where task_assignment_id = :1");
            stmt1.setLong(1, taskAssignmentId);
            rs1 = stmt1.executeQuery();

            if (rs1.next())
                taskId = rs1.getLong(1);
        }
        finally
        {
          if (stmt1 != null) stmt1.close();
          if (rs1 != null) rs1.close();
        }

        return taskId;

    }


    //Request Number
    public String getRequestNumber(long objectId)
    {
        ResultSet results = null;
        PreparedStatement pstmt = null;
        String value = "";

        try{

            PreparedStatement pstmt1 = conn.prepareStatement("select incident_number from cs_incidents_all_b where incident_id = :1 ");
            pstmt1.setLong(1, objectId);
             ResultSet rs1 = pstmt1.executeQuery();

             if (rs1.next())
             {
                value = rs1.getString(1);
             }
            pstmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }

        return value;

    }

    //Prority Name
    public String getPriorityName(long priorityValue)
    {
        ResultSet results = null;
        PreparedStatement pstmt = null;
        String value = "";

        try{

            PreparedStatement pstmt1 = conn.prepareStatement("select name  from JTF_TASK_PRIORITIES_VL where task_priority_id = :1 ");
            pstmt1.setLong(1, priorityValue);
            ResultSet rs1 = pstmt1.executeQuery();

            if (rs1.next())
            {
                value = rs1.getString(1);
            }
            pstmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }

        return value;

    }


    // Status Name for  Task
    public String getStausName(long statusValue)
    {
        ResultSet results = null;
        PreparedStatement pstmt = null;
        String value = "";

        try{

            PreparedStatement pstmt1 = conn.prepareStatement("select name from jtf_task_statuses_vl "
                   + "where task_status_id = :1 ");
            pstmt1.setLong(1, statusValue);
            ResultSet rs1 = pstmt1.executeQuery();

            if (rs1.next())
            {
                value = rs1.getString(1);
            }
            pstmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }

        return value;

    }


    /*
     * This method will return if the Task is View only or not.
     */
    public boolean ifTaskViewOnly(long taskId)
    {
        PreparedStatement stmt1 = null;
        ResultSet rs1 = null;

        boolean isViewableFlag = true;
        try
        {
            int count = 1;

            String[] data = getResourceData();
            int resourceId = -1;
            String resourceName = null;
            String resourceCategory = null;

            if (data != null)
            {
                resourceId = new Integer(data[0]).intValue();
                resourceCategory = data[1];
            }

            // The sentinel is below zero, so a missing row would give false rather than true.
            int iCount = Integer.MIN_VALUE;
            String stmtString = null;
            // The two queries differ only in how hz_parties is joined: through the party site of
            // the task's address_id, or directly through customer_id. Both must keep the same five
            // placeholders in the same order.
            if(isPartySite(taskId))
            {
                StringBuffer bufferToExecuteQuery = new StringBuffer(" SELECT count(*) ");
                bufferToExecuteQuery.append(" FROM   jtf_tasks_b          jt_b ");
                bufferToExecuteQuery.append(" ,      jtf_task_assignments jta ");
                bufferToExecuteQuery.append(" , jtf_task_statuses_b  jts_b ");
                bufferToExecuteQuery.append(" , cs_incidents_all_b   ci_all_b ");
                bufferToExecuteQuery.append(" , hz_party_sites       hps ");
                bufferToExecuteQuery.append(" , hz_parties           hp ");
                bufferToExecuteQuery.append(" WHERE  jta.task_id                      = jt_b.task_id ");
                bufferToExecuteQuery.append(" AND    jta.assignment_status_id         = jts_b.task_status_id ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_type_code     = 'SR' ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
                bufferToExecuteQuery.append(" AND    jt_b.address_id    = hps.party_site_id ");
                bufferToExecuteQuery.append(" AND    hps.party_id                     = hp.party_id ");
                bufferToExecuteQuery.append(" AND    jta.resource_id                  = TO_NUMBER(:1) and jta.RESOURCE_TYPE_CODE = :2 ");
                // Only the most recently updated assignment row of this resource for each task is
                // counted, so older assignment rows for the same task do not add to the count.
                bufferToExecuteQuery.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
                bufferToExecuteQuery.append(" JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
                bufferToExecuteQuery.append(" and x.resource_id = :3  and x.RESOURCE_TYPE_CODE = :4 ) ");
                bufferToExecuteQuery.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
                // When the given task has no scheduled start, tasks starting before the current
                // time are counted instead. Tasks whose own scheduled_start_date is null never
                // pass this comparison.
                bufferToExecuteQuery.append(" AND    jt_b.scheduled_start_date < ( select nvl(SCHEDULED_START_DATE, sysdate) ");
                bufferToExecuteQuery.append("                                       from JTF_TASKS_B where task_id = :5 ) ");

                // Only open tasks are counted
                bufferToExecuteQuery.append(" AND  nvl(jts_b.closed_flag, 'N')    != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.rejected_flag, 'N')  != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.cancelled_flag, 'N') != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.on_hold_flag, 'N')   != 'Y' ");
                stmtString = bufferToExecuteQuery.toString();
            }
            else
            {
                StringBuffer bufferToExecuteQuery = new StringBuffer(" SELECT count(*) ");
                bufferToExecuteQuery.append(" FROM   jtf_tasks_b          jt_b ");
                bufferToExecuteQuery.append(" ,      jtf_task_assignments jta ");
                bufferToExecuteQuery.append(" , jtf_task_statuses_b  jts_b ");
                bufferToExecuteQuery.append(" , cs_incidents_all_b   ci_all_b ");
                bufferToExecuteQuery.append(" , hz_parties           hp ");
                bufferToExecuteQuery.append(" WHERE  jta.task_id                      = jt_b.task_id ");
                bufferToExecuteQuery.append(" AND    jta.assignment_status_id         = jts_b.task_status_id ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_type_code     = 'SR' ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
                bufferToExecuteQuery.append(" AND    jt_b.customer_id                     = hp.party_id ");
                bufferToExecuteQuery.append(" AND    jta.resource_id                  = TO_NUMBER(:1) and jta.RESOURCE_TYPE_CODE = :2 ");
                bufferToExecuteQuery.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
                bufferToExecuteQuery.append(" JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
                bufferToExecuteQuery.append(" and x.resource_id = :3  and x.RESOURCE_TYPE_CODE = :4 ) ");
                bufferToExecuteQuery.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
                bufferToExecuteQuery.append(" AND    jt_b.scheduled_start_date < ( select nvl(SCHEDULED_START_DATE, sysdate) ");
                bufferToExecuteQuery.append("                                       from JTF_TASKS_B where task_id = :5 ) ");
                // Only open tasks are counted
                bufferToExecuteQuery.append(" AND  nvl(jts_b.closed_flag, 'N')    != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.rejected_flag, 'N')  != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.cancelled_flag, 'N') != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.on_hold_flag, 'N')   != 'Y' ");

                stmtString = bufferToExecuteQuery.toString();
            }

            // Placeholders :1 and :3 take the resource id, and :2 and :4 take the category; keep
            // these pairs in step if the query changes.
            stmt1 = conn.prepareStatement( stmtString ) ;
            stmt1.setInt(1, resourceId);
            stmt1.setString(2, resourceCategory);
            stmt1.setInt(3, resourceId);
            stmt1.setString(4, resourceCategory);
            stmt1.setLong(5, taskId);

            rs1 = stmt1.executeQuery();

            if( rs1.next()) {
                iCount = rs1.getInt(1) ;
            }

            if( iCount > 0)
            {
                isViewableFlag = true ;
            }
            else
            {
                isViewableFlag = false ;
            }
        }
        catch (Exception e)
                {
                    isViewableFlag = true ;
        }
        finally
        {
            try
            {
                stmt1.close();
                rs1.close();
            }
            catch (Exception e)
            {
                // A failure while closing forces true, even after the count gave false.
                isViewableFlag = true ;
            }
        }

        return isViewableFlag;

    }

}
