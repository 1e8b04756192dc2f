/*
 * Provides the wireless field-service layer's task operations over one JDBC connection.
 * setConnection must store that connection first, because every database method except the two
 * application-module ones reads the conn field. Follow-up and new tasks are created through
 * csfw_tasks_pub procedures, with sixteen descriptive flexfield values matched by name to fixed
 * bind slots. Personal tasks are created either through JTF_TASKS_PUB plus a separate assignment
 * call, or through the CsfPersonalTask application module. Most lookup methods return Vectors of
 * String arrays, usually {id, name}, and stored-procedure methods report failure by throwing an
 * Exception carrying the procedure's error text.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.ar.hz.v2api.HzLocationV2Pub;
import oracle.apps.csf.portal.task.personal.server.CsfPersonalTaskAMImpl;
import oracle.apps.csf.portal.task.personal.server.CsfPersonalTaskVORowImpl;
import oracle.apps.csp.setup.server.CspHzLocationsVORowImpl;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.framework.OAApplicationModuleFactory;
import oracle.apps.jtf.base.Logger;
import oracle.jbo.domain.Date;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;
import oracle.sql.NUMBER;

/**
 * The only instance state is the connection, so one instance works against one connection at a
 * time. Each method opens and closes its own statements, and no method calls commit or close on
 * conn itself.
 */
public class FollowUpTask
{
   public static final String RCS_ID="$Header: FollowUpTask.java 120.9.12020000.28 2016/03/18 10:41:28 builder ship $";
   /**
    * Evaluated once when the class is initialized, so registering the version header is a side
    * effect of loading the class; the boolean is not read anywhere in this class.
    */
   public static final boolean RCS_ID_RECORDED =
         VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");


   /**
    * Stays null until setConnection is called; a database method called before then fails with a
    * NullPointerException at prepareCall or prepareStatement.
    */
   private Connection conn = null;

   /**
    * Stores the caller's connection without opening, validating or taking ownership of it; the
    * caller still has to close it.
    */
   public void setConnection(Connection p_con)
   {
      conn=p_con;
   }

   // get Follow UP task details
   public FollowUpTaskData getFollowUpTaskDetails(long taskId ) throws Exception
   {
      // The named-notation PL/SQL call text has placeholders :1 to :9, bound by position below;
      // p_task_id is the only input and the other eight are OUT values.
      StringBuffer callSql = new StringBuffer("{call csfw_tasks_pub.GET_FOLLOW_UP_TASK_DETAILS(");
      callSql.append( "    p_task_id         => :1 ");
      callSql.append( "   , x_error_id        => :2 ");
      callSql.append( "   , x_error           => :3 ");
      callSql.append( "   , x_task_name       => :4 ");
      callSql.append( "   , x_status_id       => :5 ");
      callSql.append( "   , x_priority_id     => :6 ");
      callSql.append( "   , x_customer_name   => :7 ");
      callSql.append( "   , x_request_number  => :8 ");
      callSql.append( "   , x_planned_effort_uom  => :9 ");
      callSql.append( " )}" );

      OracleCallableStatement getFTDetails =
         (OracleCallableStatement)conn.prepareCall(callSql.toString());

      getFTDetails.setLong(1,taskId);
      getFTDetails.registerOutParameter(2,java.sql.Types.INTEGER);
      // Error text may be up to 32000 characters; the task name, customer name, request number and
      // UOM outs are sized to 80, 360, 80 and 3 characters.
      getFTDetails.registerOutParameter(3,java.sql.Types.VARCHAR,0,32000);
      getFTDetails.registerOutParameter(4,java.sql.Types.VARCHAR,0,80);
      getFTDetails.registerOutParameter(5,java.sql.Types.INTEGER);
      getFTDetails.registerOutParameter(6,java.sql.Types.INTEGER);
      getFTDetails.registerOutParameter(7,java.sql.Types.VARCHAR,0,360);
      getFTDetails.registerOutParameter(8,java.sql.Types.VARCHAR,0,80);
      getFTDetails.registerOutParameter(9,java.sql.Types.VARCHAR,0,3);

      // Runs the call; the OUT values can only be read after it returns.
      getFTDetails.executeUpdate();

      int error_id = getFTDetails.getInt(2);
      String error = getFTDetails.getString(3);

      // Failure needs both a nonzero error id and nonblank error text, so a nonzero id with null
      // or whitespace-only text still returns data. The statement is closed before the throw so
      // that it is not left open.
      if(error_id != 0 && error != null && !(error.trim().equals("")))
      {
         getFTDetails.close();
         throw new Exception(error);
      }

      // Fields the procedure does not supply are reset to defaults: assignee and note empty,
      // copyPartReqs false. statusID and priorityID are INTEGER outs read with getLong, so a SQL
      // NULL becomes 0.
      FollowUpTaskData tData            = new FollowUpTaskData();
      tData.taskId         = taskId;
      tData.taskName       = getFTDetails.getString(4);
      tData.statusID       = getFTDetails.getLong(5);
      tData.priorityID     = getFTDetails.getLong(6);
      tData.assignee       = "";
      tData.copyPartReqs   = false;
      tData.note           = "";
      tData.customerName   = getFTDetails.getString(7);
      tData.requestNumber  = getFTDetails.getString(8);
      tData.plannedEffortUOM = getFTDetails.getString(9);
      getFTDetails.close();

      return tData;
   }

   /**
    * Creates a follow-up task from fData through CREATE_FOLLOW_UP_TASK and returns the new id from
    * OUT parameter 15. Any exception, including one built from the procedure's own error text, is
    * logged when EXCEPTION logging is on and then rethrown unchanged, so the method never returns
    * normally on failure.
    */
   public long createFollowUpTask(FollowUpTaskData fData) throws Exception
   {
        // Order matters: position k in this array binds placeholder k+18, so ATTRIBUTE1 goes to
        // :18 and ATTRIBUTE_CATEGORY to :33. This matches p_attribute_1 to p_attribute_15 and
        // p_context in the call text.
        String flex_field_names[] = {
           "ATTRIBUTE1","ATTRIBUTE2","ATTRIBUTE3","ATTRIBUTE4",
           "ATTRIBUTE5","ATTRIBUTE6","ATTRIBUTE7","ATTRIBUTE8",
           "ATTRIBUTE9","ATTRIBUTE10","ATTRIBUTE11","ATTRIBUTE12",
           "ATTRIBUTE13","ATTRIBUTE14","ATTRIBUTE15","ATTRIBUTE_CATEGORY"   };

        // Holds 0 until the procedure succeeds; a failure throws instead of returning it.
        long newTaskID = 0;
        try{
	   // :1 to :17, :34 and :35 are bound directly, while :18 to :33 are filled by the flex loop.
	   // Every one of the 35 placeholders must be bound or registered before executeUpdate runs.
	   StringBuffer caSql = new StringBuffer("{call csfw_tasks_pub.CREATE_FOLLOW_UP_TASK(");
	   caSql.append(  "  p_task_id            => :1 ");
	   caSql.append(", p_task_name          => :2 ");
	   caSql.append(", p_task_type_id       => :3 ");
	   caSql.append(", p_status_id          => :4 ");
	   caSql.append(", p_priority_id        => :5 ");
	   caSql.append(", p_owner_type_code    => :6 ");
	   caSql.append(", p_owner_id           => :7 ");
	   caSql.append(", p_Planned_Start_date => :8 ");
	   caSql.append(", p_Planned_End_date   => :9 ");
	   caSql.append(", p_planned_effort     => :10 ");
	   caSql.append(", p_planned_effort_uom => :11 ");
	   caSql.append(", p_notes              => :12 ");
	   caSql.append(", x_error_id           => :13 ");
	   caSql.append(", x_error              => :14 ");
	   caSql.append(", x_follow_up_task_id  => :15 ");
           caSql.append(", p_note_type          => :16 ");
           caSql.append(", p_note_status        => :17 ");
           caSql.append(" , p_attribute_1\t\t=> :18 ");
           caSql.append(" , p_attribute_2\t\t=> :19 ");
           caSql.append(" , p_attribute_3\t\t=> :20 ");
           caSql.append(" , p_attribute_4\t\t=> :21 ");
           caSql.append(" , p_attribute_5\t\t=> :22 ");
           caSql.append(" , p_attribute_6\t\t=> :23 ");
           caSql.append(" , p_attribute_7\t\t=> :24 ");
           caSql.append(" , p_attribute_8\t\t=> :25 ");
           caSql.append(" , p_attribute_9\t\t=> :26 ");
           caSql.append(" , p_attribute_10\t\t=> :27 ");
           caSql.append(" , p_attribute_11\t\t=> :28 ");
           caSql.append(" , p_attribute_12\t\t=> :29 ");
           caSql.append(" , p_attribute_13\t\t=> :30 ");
           caSql.append(" , p_attribute_14\t\t=> :31 ");
           caSql.append(" , p_attribute_15\t\t=> :32 ");
           caSql.append(" , p_context\t\t\t=> :33 ");
           caSql.append(" , p_follow_up_task_flag            => :34 ");
           caSql.append(" , p_base_task_id                   => :35 ");
	   caSql.append( " )}" );

           OracleCallableStatement makeFTask =
                 (OracleCallableStatement)conn.prepareCall(caSql.toString());

           makeFTask.setLong(1,fData.taskId);
           makeFTask.setString(2,fData.taskName);
           makeFTask.setLong(3,fData.taskTypeId);
           makeFTask.setLong(4,fData.statusID);
           makeFTask.setLong(5,fData.priorityID);

           makeFTask.setString(6,fData.resType);
           makeFTask.setLong(7,fData.resId);

           makeFTask.setDATE(8,new DATE(fData.plannedStDate));
           makeFTask.setDATE(9,new DATE(fData.plannedEndDate));
           makeFTask.setDouble(10,fData.plannedEffort);
           makeFTask.setString(11,fData.plannedEffortUOM);

           makeFTask.setString(12,fData.note);
           makeFTask.registerOutParameter(13,java.sql.Types.INTEGER);
           makeFTask.registerOutParameter(14,java.sql.Types.VARCHAR,0,32000);
           makeFTask.registerOutParameter(15,java.sql.Types.BIGINT );
           makeFTask.setString(16,fData.noteType);
           makeFTask.setString(17,fData.noteStatus);
           // The follow-up flag and base task id take the last two slots, after the range that the
           // flex loop owns.
           makeFTask.setString(34,fData.followUpTaskFlag );
           makeFTask.setLong(35,fData.baseTaskId) ;
           // bind each flex field, or null when it has no value
           int ii;
           // For each flex name, every {name, value} pair in flexData is scanned. A matching pair
           // with a value binds that value, a matching pair with a null or empty value binds
           // VARCHAR null, and no match also binds null. Example: flexData = {{"ATTRIBUTE3","X"}}
           // binds "X" to :20 and null to the other fifteen slots. With duplicate names the last
           // matching pair wins, because a later bind overwrites an earlier one.
           for (ii = 0; ii < flex_field_names.length; ii++){
             int was_set = 0;
             if (fData.flexData != null){
               for (int i = 0; i < fData.flexData.length; i++){
                 if (flex_field_names[ii].equals(fData.flexData[i][0])){
                     was_set = 1;
                     // A null value is replaced by "" in the caller's own array, so this method
                     // changes fData.flexData as a side effect.
                     if(fData.flexData[i][1]==null){
                     		fData.flexData[i][1]="";
                     }
                      if(!fData.flexData[i][1].equals(""))
                      {
                      		makeFTask.setString(ii+18,fData.flexData[i][1]);
                      }
                      else
                      {
                      		makeFTask.setNull(ii+18,java.sql.Types.VARCHAR);
                      }

                 }
               }
             }
             // A name with no matching pair still gets an explicit null, because every placeholder
             // must be bound before the call executes.
             if (was_set == 0)
                 makeFTask.setNull(ii+18,java.sql.Types.VARCHAR);
           }

           makeFTask.executeUpdate();

           int error_id       = makeFTask.getInt(13);
           String error           = makeFTask.getString(14);

           if(error_id != 0 && error != null && !(error.trim().equals("")))
           {
              makeFTask.close();
              throw new Exception(error);
           }
           // Read from the BIGINT out; a null id from the procedure reads as 0.
           newTaskID              = makeFTask.getLong(15);
           makeFTask.close();
        }
        catch(Exception e) {
            // Logs a fixed message and the exception only when EXCEPTION logging is enabled, then
            // rethrows the same exception so callers see the original error text.
            if (Logger.isEnabled (Logger.EXCEPTION)) { Logger.out ("Exception in hava while creating a task", Logger.EXCEPTION, FollowUpTask.class);
            Logger.out (e, Logger.EXCEPTION, FollowUpTask.class);}
		    throw e;
        }
        return newTaskID;
   }


   /**
    * Creates a standalone task through CREATE_NEW_TASK from plain arguments and returns the new id
    * from out :15. Compared with createFollowUpTask it adds assign-to-me and a source object id.
    * Because planned end date takes :18, the flex slots move one place later, to :19 through :34.
    * The statement is closed in finally on every path.
    */
   public long createNewtask( String taskName, long taskTypeId,long statusId,long priorityId,
				String assignToMe,String ownerTypeCode, long ownerId,Timestamp scheduledDate,
				double plannedEffort, String plannedEffortUOM,String notes, long sourceObjectID,
				String noteType, String noteStatus,Timestamp plannedEndDate,String flex_data[][]) throws Exception
   {

        // Position k here binds placeholder k+19, so ATTRIBUTE1 goes to :19 and ATTRIBUTE_CATEGORY
        // to :34.
        String flex_field_names[] = { "ATTRIBUTE1","ATTRIBUTE2","ATTRIBUTE3","ATTRIBUTE4",
           "ATTRIBUTE5","ATTRIBUTE6","ATTRIBUTE7","ATTRIBUTE8",
           "ATTRIBUTE9","ATTRIBUTE10","ATTRIBUTE11","ATTRIBUTE12",
           "ATTRIBUTE13","ATTRIBUTE14","ATTRIBUTE15","ATTRIBUTE_CATEGORY"   };

        StringBuffer caSql = new StringBuffer("{call csfw_tasks_pub.CREATE_NEW_TASK(");
        caSql.append(  "  p_task_name          => :1 ");
        caSql.append(", p_task_type_id       => :2 ");
        caSql.append(", p_status_id          => :3 ");
        caSql.append(", p_priority_id        => :4 ");
        caSql.append(", p_assign_to_me       => :5 ");
        caSql.append(", p_owner_type_code    => :6 ");
        caSql.append(", p_owner_id           => :7 ");
        caSql.append(", p_Planned_Start_date => :8 ");
        caSql.append(", p_planned_effort     => :9 ");
        caSql.append(", p_planned_effort_uom => :10 ");
        caSql.append(", p_notes              => :11 ");
        caSql.append(", p_source_object_id   => :12 ");
        caSql.append(", x_error_id           => :13 ");
        caSql.append(", x_error              => :14 ");
        caSql.append(", x_new_task_id        => :15 ");
        caSql.append(", p_note_type          => :16 ");
        caSql.append(", p_note_status        => :17 ");
        caSql.append(", p_Planned_End_date\t=> :18 ");
        caSql.append(" , p_attribute_1\t\t=> :19 ");
        caSql.append(" , p_attribute_2\t\t=> :20 ");
        caSql.append(" , p_attribute_3\t\t=> :21 ");
        caSql.append(" , p_attribute_4\t\t=> :22 ");
        caSql.append(" , p_attribute_5\t\t=> :23 ");
        caSql.append(" , p_attribute_6\t\t=> :24 ");
        caSql.append(" , p_attribute_7\t\t=> :25 ");
        caSql.append(" , p_attribute_8\t\t=> :26 ");
        caSql.append(" , p_attribute_9\t\t=> :27 ");
        caSql.append(" , p_attribute_10\t\t=> :28 ");
        caSql.append(" , p_attribute_11\t\t=> :29 ");
        caSql.append(" , p_attribute_12\t\t=> :30 ");
        caSql.append(" , p_attribute_13\t\t=> :31 ");
        caSql.append(" , p_attribute_14\t\t=> :32 ");
        caSql.append(" , p_attribute_15\t\t=> :33 ");
        caSql.append(" , p_context\t\t\t=> :34 ");
        caSql.append( " )}" );

        OracleCallableStatement makeFTask =
                 (OracleCallableStatement)conn.prepareCall(caSql.toString());
        try {

        makeFTask.setString(1,taskName);
        makeFTask.setLong(2,taskTypeId);
        makeFTask.setLong(3,statusId);
        makeFTask.setLong(4,priorityId);
        makeFTask.setString(5,assignToMe);
        makeFTask.setString(6,ownerTypeCode);
        makeFTask.setLong(7,ownerId);
        makeFTask.setDATE(8,new DATE(scheduledDate));
        makeFTask.setDouble(9,plannedEffort);
        makeFTask.setString(10,plannedEffortUOM);
        makeFTask.setString(11,notes);
        makeFTask.setLong(12,sourceObjectID);
        makeFTask.registerOutParameter(13,java.sql.Types.INTEGER);
        makeFTask.registerOutParameter(14,java.sql.Types.VARCHAR,0,32000);
        makeFTask.registerOutParameter(15,java.sql.Types.BIGINT );
        makeFTask.setString(16,noteType);
        makeFTask.setString(17,noteStatus);
        makeFTask.setDATE(18,new DATE(plannedEndDate));


           // bind each flex field, or null when it has no value
           int ii;
           // Same matching as in createFollowUpTask, with an offset of 19. Null values in
           // flex_data are overwritten with "" in the caller's array, and an unmatched name binds
           // null.
           for (ii = 0; ii < flex_field_names.length; ii++){
             int was_set = 0;
             if (flex_data != null){
               for (int i = 0; i < flex_data.length; i++){
                 if (flex_field_names[ii].equals(flex_data[i][0])){
                     was_set = 1;
                     if(flex_data[i][1]==null){
                     		flex_data[i][1]="";
                     }
                      if(!flex_data[i][1].equals(""))
                      {
                      		makeFTask.setString(ii+19,flex_data[i][1]);
                      }
                      else
                      {
                      		makeFTask.setNull(ii+19,java.sql.Types.VARCHAR);
                      }

                 }
               }
             }
             if (was_set == 0)
                 makeFTask.setNull(ii+19,java.sql.Types.VARCHAR);
           }




        makeFTask.executeUpdate();

        int error_id       = makeFTask.getInt(13);
        String error           = makeFTask.getString(14);
        // The new id is read before the error check; if the check throws, the id is discarded and
        // finally still closes the statement.
        long newTaskID         = makeFTask.getLong(15);

        if(error_id != 0 && error != null && !(error.trim().equals(""))) throw new Exception(error);

        return newTaskID;
        } finally {
        makeFTask.close();
        }
   }

   /**
    * Lists schedulable task types that are not end-dated and are not id 22, sorted by name, as
    * String[2] entries {id, name}. The id is read with getLong and turned into text, so a null id
    * would appear as "0". Returns an empty Vector when nothing matches.
    */
   public Vector getFieldServiceTaskTypes() throws Exception
   {
        Vector taskTypList = new Vector();

        StringBuffer sqlBuff = new StringBuffer();
        sqlBuff.append(" select task_type_id, name  ");
        sqlBuff.append(" FROM jtf_task_types_vl     ");
        sqlBuff.append(" WHERE task_type_id <> 22   ");
        sqlBuff.append(" and SCHEDULE_FLAG  = 'Y'   ");
      	// A null end date counts as sysdate + 1, so a type without an end date always passes the
      	// active check.
      	sqlBuff.append(" and nvl(end_date_active, sysdate + 1) > sysdate ");
        sqlBuff.append(" ORDER by name              ");

        // The nested try blocks close the result set first and the statement last, even when
        // iteration throws.
        PreparedStatement ftPS    = conn.prepareStatement(sqlBuff.toString());
        try {
        ResultSet ftRS            = ftPS.executeQuery();
        try {

        while(ftRS.next()) {
                String tmp[] = new String[2];
                tmp[0]       = ftRS.getLong(1)+"";
                tmp[1]       = ftRS.getString(2);
                taskTypList.addElement(tmp);
        }

        } finally {
        ftRS.close();
        }
        } finally {
        ftPS.close();
        }

        return taskTypList;
   }

   /**
    * Returns active task types that jtf_object_mappings maps to source object SR, excluding id 22,
    * as {id, name} pairs sorted by name. Unlike getFieldServiceTaskTypes, it reads the id with
    * getString and also requires start_date_active to be null or not in the future.
    */
   public Vector getFollowUpTaskTypes() throws Exception
   {
        Vector result = new Vector();
        // object_id is compared as text, so TO_CHAR is applied to the numeric type id and
        // object_id itself is never converted to a number.
        String stmt_str= " SELECT ttypes.task_type_id, "+
                          "   ttypes.name "+
                          " FROM jtf_object_mappings mappings, "+
                          "   jtf_task_types_vl ttypes "+
                          " WHERE mappings.object_code                   = 'JTF_TASK_TYPE' "+
                          " AND mappings.source_object_code              = 'SR' "+
                          " AND TO_CHAR(ttypes.task_type_id)             = mappings.object_id "+
                          " AND ttypes.task_type_id                     != 22 "+
                          " AND NVL(ttypes.start_date_active, sysdate)  <= sysdate "+
     			  " AND NVL(ttypes.end_date_active, sysdate + 1) > sysdate "+
                          " ORDER BY ttypes.name ";

        PreparedStatement stmt = null;
        ResultSet rs           = null;
        try
        {
	  stmt = conn.prepareStatement(stmt_str);
	  rs   = stmt.executeQuery();
          while ( rs.next() )
          {
            String taskTypeID = rs.getString(1);
            String taskType   = rs.getString(2);
            result.addElement( new String[] { taskTypeID, taskType } );
          }
        }
        catch (Exception e)
        {
          throw e;
        }
        finally
        {
	  if ( rs != null )
	    rs.close();
	  if ( stmt != null )
	    stmt.close();
        }
        return result;
     }

   /**
    * Returns the name of one task type, or "" when no row matches. Only the first row is read, and
    * a matching row whose name is null returns null rather than "".
    */
   public String getTaskTypeName( long pCurrTaskType ) throws Exception
   {
        String result = "";
        String stmt_str= " SELECT name "+
                          " FROM jtf_task_types_vl "+
                          " WHERE task_type_id = :1 ";

        PreparedStatement stmt = null;
        ResultSet rs           = null;
        try
        {
	  stmt = conn.prepareStatement(stmt_str);
	  stmt.setLong(1, pCurrTaskType);
	  rs   = stmt.executeQuery();
          if ( rs.next() )
          {
            result = rs.getString(1);
          }
        }
        catch (Exception e)
        {
          throw e;
        }
        finally
        {
	  if ( rs != null )
	    rs.close();
	  if ( stmt != null )
	    stmt.close();
        }
        return result;
     }

   /**
    * True only when the type exists and its rule is exactly 'DISPATCH'; an unknown id, a null rule
    * or any other rule gives false.
    */
   public boolean isTaskTypeRuleDispatch( long pCurrTaskType ) throws Exception
   {
        boolean result = false;
        String stmt_str= " SELECT 'YES' "+
                           " FROM jtf_task_types_vl "+
                           " WHERE task_type_id = :1 "+
                           " AND rule = 'DISPATCH' ";

        PreparedStatement stmt = null;
        ResultSet rs           = null;
        try
        {
          stmt = conn.prepareStatement(stmt_str);
          stmt.setLong(1, pCurrTaskType);
          rs   = stmt.executeQuery();
          if ( rs.next() )
          {
            result = true;
          }
        }
        catch (Exception e)
        {
	  throw e;
        }
        finally
        {
	  if ( rs != null )
	    rs.close();
	  if ( stmt != null )
	    stmt.close();
        }
        return result;
     }

   /**
    * Chooses a default initial status id and returns it as a string. The three personal-task
    * messages read profile CSF_DEFAULT_TASK_STATUS_PERSONAL, and any other message reads
    * JTF_TASK_DEFAULT_TASK_STATUS. When JTF_TASK_INIT_STATUS is FILTER, the database function's
    * result for the task type is preferred, and the profile value is used only if that result is
    * null. message must not be null, because equals is called on it.
    */
   public String getDefaultTaskStatus( long pCurrTaskType, String message ) throws SQLException
   {
	   String result = null;
	   PreparedStatement stmt = null;
	   ResultSet rs = null;
	   String stmt_str= "SELECT jtf_task_utl.Get_Default_Init_Task_Status(:1) from dual";
	   Long statusID = null;
	   // Profile values are read through a GeneralResource bound to this same connection. All
	   // profile lookups run before the try block, so their exceptions skip the cleanup below.
	   GeneralResource g = new GeneralResource();
	   g.setConnection(conn);
	   String taskInitStatus_profileValue ;
	   if (message.equals("CRT_PERSONAL_TASK") || message.equals("UPD_PERSONAL_TASK") || message.equals("READ_PERSONAL_TASK")){
	   		taskInitStatus_profileValue = g.getProfileName("CSF_DEFAULT_TASK_STATUS_PERSONAL");
	   }
	   else{
	   	taskInitStatus_profileValue = g.getProfileName("JTF_TASK_DEFAULT_TASK_STATUS");
	   }

	   String taskInitProfileValue = g.getProfileName("JTF_TASK_INIT_STATUS");
	   try
	   {
	   	// with the FILTER init status profile, ask the task utility for the default
	   	if ( "FILTER".equals(taskInitProfileValue) )
		   {
			   stmt = conn.prepareStatement(stmt_str);
			   stmt.setLong(1,pCurrTaskType);
			   rs   = stmt.executeQuery();

			   // The query selects from dual, so at most the first row matters; a null function
			   // result falls back to the profile value in the next step.
			   if ( rs.next() )
				   result = rs.getString(1);
		  }
			// Reached whether or not FILTER applied, so without FILTER the result is the profile
			// value, which may itself be null.
			if ( result == null )
		   	result = taskInitStatus_profileValue;
	   }
	 catch (SQLException e)
        {
    	  throw e;
       }
       finally
       {
       		// Errors on close are swallowed so that they cannot replace an exception already
       		// thrown from the try block.
       		try
       		{
       			if ( rs != null )
       				rs.close();
       			if ( stmt != null )
       				stmt.close();
       		}
       		catch (SQLException se)
       		{
       		}
       }
       return result;
   }


   /**
    * Returns {id, name} statuses that jtf_task_utl.Get_Valid_Initial_Task_Status allows as initial
    * statuses for taskTypeID, sorted by name. With bSchedulableOnly true, :2 is 'Y' and only
    * schedulable statuses remain. With false, :2 is null, so the nvl compares schedulable_flag
    * with itself and every valid status passes.
    */
   public Vector getFollowUpTaskStatuses(long taskTypeID,
                                         boolean bSchedulableOnly ) throws Exception
   {
        Vector result = new Vector();
        // TABLE(CAST(... AS JTF_NUMBER_TABLE)) turns the function's returned collection into rows
        // so that it can feed the IN list.
        String stmt_str = "SELECT task_status_id,\n"
                   + "  name\n"
                   + "FROM jtf_task_statuses_vl\n"
                   + "WHERE task_status_id IN\n"
                   + "  (SELECT             *\n"
                   + "  FROM TABLE(CAST(jtf_task_utl.Get_Valid_Initial_Task_Status(:1) AS JTF_NUMBER_TABLE))\n"
                   + "  )\n"
                             + "AND NVL(schedulable_flag, 'N') = nvl(:2, NVL(schedulable_flag, 'N'))\n"
                   + "ORDER BY name\n";


        PreparedStatement stmt = null;
        ResultSet rs           = null;
        try
        {
	  stmt = conn.prepareStatement(stmt_str);
	  stmt.setLong(1, taskTypeID );
          // setString with null binds SQL NULL, which selects the pass-everything branch of the
          // nvl in the query.
          if(bSchedulableOnly)	  stmt.setString(2, "Y" );
          else	  stmt.setString(2, null );
	  rs   = stmt.executeQuery();
          while ( rs.next() )
          {
            String statusId   = rs.getString(1);
            String statusName = rs.getString(2);
            result.addElement( new String[] { statusId, statusName } );
          }
        }
        catch (Exception e)
        {
          throw e;
        }
        finally
        {
	  if ( rs != null )
	    rs.close();
	  if ( stmt != null )
	    stmt.close();
        }
        return result;
     }


 /**
  * Returns a two-element array {planned effort, effort UOM} taken from the task type's base row,
  * with "" in place of any missing value; an unknown type id gives {"", ""}. The effort is the
  * column's text form from getString, not a formatted number.
  */
 public String[] getDefaultUOMData(long taskTypeId) throws Exception
 {
    String strSql="";
    String arrUOMData[]={"",""};
    String defaultValue = "";
    String defaultUom = "";

    PreparedStatement pStmt = null;
    ResultSet rs= null;
    try {
	strSql = "SELECT planned_effort,planned_effort_uom FROM JTF_TASK_TYPES_B"+
                " WHERE task_type_id = :1";

      	pStmt=conn.prepareStatement(strSql);
	pStmt.setLong(1,taskTypeId);
        rs=pStmt.executeQuery();

        // Only the first row is read; later rows for the same id would be ignored.
        if(rs.next()) {
           defaultValue=rs.getString(1);
           defaultUom=rs.getString(2);
        }

        // missing defaults are returned as empty strings
        if(defaultValue==null)
            defaultValue="";

        if(defaultUom==null)
            defaultUom="";

        arrUOMData[0]=defaultValue;
        arrUOMData[1]=defaultUom;

        return arrUOMData;

    }
    catch (Exception e)
    {
	  throw e;
    }
    finally
    {
			if ( rs != null )
				rs.close();
			if ( pStmt != null )
				pStmt.close();
    }

 }

 /**
  * Returns private task types (private_flag 'Y') as {id, name} sorted by name, as the union of two
  * sets. The first set is private types mapped to source object SR or TASK; the second is private
  * types with no JTF_TASK_TYPE mapping at all. A private type mapped only to other source objects
  * is left out.
  */
 public Vector getPersonalTaskTypes() throws Exception
   {
        Vector result = new Vector();
        /* Join with Object Mappings */

        String stmt_str = "SELECT jttv.task_type_id,\n"
                   + "  jttv.name\n"
                   + "FROM jtf_task_types_vl jttv\n"
                   + "WHERE jttv.task_type_id IN\n"
                   + "  (SELECT jtt.task_type_id\n"
                   + "  FROM jtf_task_types_b jtt,\n"
                   + "    jtf_object_mappings jom\n"
                   + "  WHERE NVL(jtt.private_flag, 'N') = 'Y'\n"
                   + "  AND jom.object_code              = 'JTF_TASK_TYPE'\n"
                   + "  AND jom.object_id                = jtt.task_type_id\n"
                   + "  AND jom.source_object_code      IN ('SR', 'TASK')\n"
                   + "  UNION\n"
                   + "  SELECT jtt.task_type_id\n"
                   + "  FROM jtf_task_types_b jtt\n"
                   + "  WHERE NVL(jtt.private_flag, 'N') = 'Y'\n"
                   + "  AND task_type_id NOT            IN\n"
                   + "    (SELECT object_id\n"
                   + "    FROM jtf_object_mappings jom\n"
                   + "    WHERE jom.object_code = 'JTF_TASK_TYPE'\n"
                   + "    )\n"
                   + "  )\n"
                   + "ORDER BY jttv.name ";

        PreparedStatement stmt = null;
        ResultSet         rs   = null;

        try
        {
          stmt = conn.prepareStatement(stmt_str);
          rs   = stmt.executeQuery();
          while ( rs.next() )
          {
            String taskTypeID = rs.getString(1);
            String taskType   = rs.getString(2);
            result.addElement( new String[] { taskTypeID, taskType } );
          }
        }
        catch (Exception e)
        {
          throw e;
        }
        finally
        {
          if ( rs != null ) {
            rs.close();
          }
          if ( stmt != null )
            stmt.close();
        }

        return result;
   }


   /**
    * Returns statuses flagged for both tasks and assignments that are also assigned, not rejected,
    * not cancelled and not schedulable, as {id, name} sorted by name. Every flag test treats a
    * null flag as 'N'.
    */
   public Vector getPersonalTaskStatuses() throws Exception
   {
        Vector result = new Vector();
        // The active window compares truncated days, so a status whose end date is today still
        // qualifies, and a null start or end date counts as today.
        String stmt_str = " SELECT task_status_id, "
                   + " name "
                   + " FROM jtf_task_statuses_vl "
                   + " WHERE NVL(task_status_flag, 'N')   = 'Y' "
                   + " AND NVL(assignment_status_flag, 'N') = 'Y' "
                   + " AND NVL(assigned_flag, 'N')          = 'Y' "
                   + " AND NVL(rejected_flag, 'N')          = 'N' "
                   + " and NVL(cancelled_flag, 'N')         = 'N' "
                   + " AND NVL(schedulable_flag, 'N')       = 'N' "
                   + " and trunc(sysdate) between trunc(NVL(start_date_active,sysdate)) "
                   + " and trunc(NVL(end_date_active,sysdate)) "
                   + " ORDER BY name ";

        PreparedStatement stmt = null;
        ResultSet         rs   = null;

        try
        {
              stmt = conn.prepareStatement(stmt_str);
              rs   = stmt.executeQuery();
              while ( rs.next() )
              {
                      String statusId   = rs.getString(1);
                      String statusName = rs.getString(2);
                      result.addElement( new String[] { statusId, statusName } );
              }
        }
        catch (Exception e)
        {
          throw e;
        }
        finally
        {
	  if ( rs != null )
	    rs.close();
	  if ( stmt != null )
	    stmt.close();
        }
        return result;
     }

  /**
   * Returns three-element entries {lookup type, code, meaning} for the CSF_ADDR_SOURCE lookups
   * ONETIME and TECH. There is no ORDER BY, so the order is whatever the database returns.
   */
  public Vector getPersonalAddrTypes() throws Exception
   {
        Vector result = new Vector();
        String stmt_str = " select LOOKUP_TYPE,LOOKUP_CODE,MEANING "
                   + " from FND_LOOKUP_values_Vl where LOOKUP_TYPE='CSF_ADDR_SOURCE' "
                   + "and LOOKUP_CODE in('ONETIME','TECH') ";

        PreparedStatement stmt = null;
        ResultSet         rs   = null;

        try
        {
          stmt = conn.prepareStatement(stmt_str);
          rs   = stmt.executeQuery();
          while ( rs.next() )
          {
            String lType     = rs.getString(1);
            String lCode = rs.getString(2);
            String mName = rs.getString(3);
            result.addElement( new String[] { lType, lCode, mName} );
          }
        }
        catch (Exception e)
        {
          throw e;
        }
        finally
        {
	  if ( rs != null )
	    rs.close();
	  if ( stmt != null )
	    stmt.close();
        }
        return result;
   }


  /**
   * Creates a private task with JTF_TASKS_PUB.create_task, assigns it to the owner with
   * jtf_task_assignments_pub.create_task_assignment, and returns the new task id. Both procedures
   * get p_commit set to G_TRUE, so the task is committed before the assignment is attempted. A
   * failing assignment throws but leaves the committed task in place.
   */
  public Long createNewPersonalTask
    (String taskName, long taskTypeId,long statusId,long priorityId,
     Timestamp scheduledStartDate,double plannedEffort, String plannedEffortUOM,
     Timestamp scheduledEndDate,String[][] flexData,
     String ownerTypeCode, long ownerId,String Address_Id,String notes)
    throws Exception
  {
    String flex_field_names[] = { "ATTRIBUTE1","ATTRIBUTE2","ATTRIBUTE3","ATTRIBUTE4",
           "ATTRIBUTE5","ATTRIBUTE6","ATTRIBUTE7","ATTRIBUTE8",
           "ATTRIBUTE9","ATTRIBUTE10","ATTRIBUTE11","ATTRIBUTE12",
           "ATTRIBUTE13","ATTRIBUTE14","ATTRIBUTE15","ATTRIBUTE_CATEGORY"   };

        // :1 to :15 are bound in order through the idx counter, so adding a parameter to the call
        // text means shifting every later bind. :16 to :19 are outs and :20 is bound by its fixed
        // number.
        StringBuffer callSql = new StringBuffer
          ("{call JTF_TASKS_PUB.create_task");
        callSql.append("(");
        callSql.append("p_api_version => 1.0");
	callSql.append(", p_init_msg_list => FND_API.G_TRUE");
	callSql.append(", p_commit => FND_API.G_TRUE");
        callSql.append(",p_task_name => :1");
        callSql.append(",p_task_type_id => :2");
        callSql.append(",p_description => :3");
        callSql.append(",p_task_status_id => :4");
        callSql.append(",p_task_priority_id => :5");
        callSql.append(",p_owner_type_code => :6");
        callSql.append(",p_owner_id => :7");
        callSql.append(",p_planned_start_date => :8");
        callSql.append(", p_planned_end_date => :9");
        callSql.append(", p_scheduled_start_date       => :10");
        callSql.append(",p_scheduled_end_date => :11");
        callSql.append(",p_source_object_type_code => :12");
	callSql.append(",p_planned_effort     => :13");
	callSql.append(",p_planned_effort_uom => :14");
	callSql.append(",p_private_flag       => :15");
        callSql.append(",x_return_status => :16");
        callSql.append(",x_msg_count => :17");
        callSql.append(",x_msg_data   => :18");
        callSql.append(",x_task_id => :19");
        callSql.append(",p_address_id => :20");
	callSql.append(") }");



        OracleCallableStatement createPersonalTask =
                (OracleCallableStatement)conn.prepareCall(callSql.toString());


        int idx = 1;
        createPersonalTask.setString(idx++,taskName);
        createPersonalTask.setNUMBER(idx++,new oracle.jbo.domain.Number(taskTypeId));
        createPersonalTask.setString(idx++,notes);
        createPersonalTask.setNUMBER(idx++,new oracle.jbo.domain.Number(statusId));
	// A priority of -1 means no priority and binds NULL; it still consumes slot :5, so later binds
	// stay aligned.
	if(priorityId==-1){
        	createPersonalTask.setNUMBER(idx++,null);
	}
        else{
        	createPersonalTask.setNUMBER(idx++,new oracle.jbo.domain.Number(priorityId));
        }
	createPersonalTask.setString(idx++,ownerTypeCode);
	createPersonalTask.setNUMBER(idx++,new oracle.jbo.domain.Number(ownerId));
	// The scheduled start and end fill both the planned date pair (:8, :9) and the scheduled date
	// pair (:10, :11).
	createPersonalTask.setDATE(idx++,new DATE(scheduledStartDate));
        createPersonalTask.setDATE(idx++,new DATE(scheduledEndDate));
	createPersonalTask.setDATE(idx++,new DATE(scheduledStartDate));
        createPersonalTask.setDATE(idx++,new DATE(scheduledEndDate));
        // The source object type is fixed to 'TASK', which is also the source type that
        // getPersonalTaskData filters on; :15 fixes the private flag to 'Y'.
        createPersonalTask.setString(idx++,"TASK");
	createPersonalTask.setNUMBER(idx++,new oracle.jbo.domain.Number(plannedEffort));
	createPersonalTask.setString(idx++,plannedEffortUOM);
	createPersonalTask.setString(idx++,"Y");

	// An address id that is null, empty or "0" binds NULL. Otherwise the string is converted to a
	// number, and a non-numeric value throws before the call runs.
	if(Address_Id != null && !Address_Id.equals("") && !Address_Id.equals("0"))
	{
		createPersonalTask.setNUMBER(20,new oracle.jbo.domain.Number(Address_Id));
	}
	else
	{
		createPersonalTask.setNUMBER(20,null);
	}

	// Out :16 is the one-character return status, :17 the message count, :18 message text up to
	// 2000 characters, and :19 the new task id as NUMBER(15).
	createPersonalTask.registerOutParameter(16, java.sql.Types.VARCHAR,0,1);
        createPersonalTask.registerOutParameter(17,java.sql.Types.NUMERIC,2,0);
        createPersonalTask.registerOutParameter(18,java.sql.Types.VARCHAR,0,2000);
        createPersonalTask.registerOutParameter(19,java.sql.Types.NUMERIC,15,0);


	createPersonalTask.execute();

	// Failure is judged from the message count in :17 and the return status in :16: a nonzero
	// count with nonblank status text throws, using the status as the message. A zero count lets
	// execution continue whatever the status is.
	int error_id 	   = createPersonalTask.getInt(17);
        String error 	   = createPersonalTask.getString(16);
	NUMBER newTaskID   = createPersonalTask.getNUMBER(19);
	// The NUMBER is rewrapped as an oracle.jbo.domain.Number so that the same value can be bound
	// to the assignment call and converted with longValue at the return.
	if ( newTaskID != null )
		newTaskID = new oracle.jbo.domain.Number(newTaskID);

         if(error_id != 0 && error != null && !(error.trim().equals("")))
         {
           createPersonalTask.close();
           throw new Exception(error);
         }

        createPersonalTask.close();


	 //create resource assignment
        StringBuffer paCallSql = new StringBuffer
          ("{call jtf_task_assignments_pub.create_task_assignment(");
        paCallSql.append(" p_api_version => 1.0, ");
	paCallSql.append(" p_init_msg_list => FND_API.G_TRUE, ");
	paCallSql.append(" p_commit => FND_API.G_TRUE, ");
	paCallSql.append(" p_task_assignment_id => :1, ");
        paCallSql.append(" p_task_id => :2, ");
        paCallSql.append(" p_resource_type_code => :3, ");
        paCallSql.append(" p_resource_id => :4, ");
        paCallSql.append(" p_assignment_status_id => :5, ");
        paCallSql.append(" x_return_status => :6, ");
        paCallSql.append(" x_msg_count => :7, ");
        paCallSql.append(" x_msg_data  => :8, ");
        paCallSql.append(" x_task_assignment_id => :9 ");
	paCallSql.append(" )}");


	// Bound as NULL on input; the assignment id the procedure creates comes back in out :9.
	NUMBER p_task_assignment_id = null;
        OracleCallableStatement assignResourceTask =
         (OracleCallableStatement)conn.prepareCall(paCallSql.toString());

        assignResourceTask.setNUMBER(1,p_task_assignment_id);
        assignResourceTask.setNUMBER(2,newTaskID);
        assignResourceTask.setString(3,ownerTypeCode);
        assignResourceTask.setNUMBER(4,new oracle.jbo.domain.Number(ownerId));
        // The task status id is also used as the assignment status id.
        assignResourceTask.setNUMBER(5,new oracle.jbo.domain.Number(statusId));
        assignResourceTask.registerOutParameter(6, java.sql.Types.VARCHAR,0,1);
        assignResourceTask.registerOutParameter(7,java.sql.Types.NUMERIC,2,0);
        assignResourceTask.registerOutParameter(8,java.sql.Types.VARCHAR,0,2000);
        assignResourceTask.registerOutParameter(9,java.sql.Types.NUMERIC,15,0);

	assignResourceTask.execute();

	int assignment_error_id 	  = assignResourceTask.getInt(7);
        String assignment_error 	  = assignResourceTask.getString(6);
	Long assignment_newTaskID = assignResourceTask.getLong(9);

        // Same rule as for the task call: a nonzero message count in :7 with nonblank status text
        // in :6 throws with that text.
        if(assignment_error_id != 0 && assignment_error != null && !(assignment_error.trim().equals("")))
        {
          assignResourceTask.close();
          throw new Exception(assignment_error);
        }

        assignResourceTask.close();

        return newTaskID.longValue();
  }

  /**
   * Creates a personal task through the CsfPersonalTask application module rather than direct SQL.
   * A root module is built from the context, and subject and notes are written into the first row
   * of CsfPersonalTaskVO1 before saveTask. The module is released in finally with true whether or
   * not the save succeeds.
   */
  public void createPersonalTask
    (String subject, String notes,WebAppsContext ctxt) throws Exception
  {
    AppsContext ac            = ctxt;
    final String personalTaskAM =
                   "oracle.apps.csf.portal.task.personal.server.CsfPersonalTaskAM";


     CsfPersonalTaskAMImpl am = (CsfPersonalTaskAMImpl)
                    OAApplicationModuleFactory.
                    createRootOAApplicationModule( ac, personalTaskAM );
     try {


     // The task's owner is the signed-in technician's resource; subject and notes fill the new row.
     GeneralResource resource = new GeneralResource();
     resource.setConnection(ctxt.getJDBCConnection());
     String[] owner = resource.getResourceData();
     // The module's createPersonalTask call must come before first(), which then reads the view
     // object's first row to fill in subject and notes; owner[0] and owner[1] are passed in that
     // order.
     am.createPersonalTask(owner[0], owner[1]);
     CsfPersonalTaskVORowImpl row = (CsfPersonalTaskVORowImpl)am.getCsfPersonalTaskVO1().first();
     row.setSubject(subject);
     row.setDescription(notes);
     am.saveTask();
     } finally {
       OAApplicationModuleFactory.releaseRootOAApplicationModule(am, true);
     }

  }

  /**
   * Fills the first row of CsfPersonalTaskVO1 in a fresh root application module with the given
   * values, and sets the country of the first CspHzLocationsVO1 row, before calling saveTask; the
   * module is released in finally. taskTypeId, statusId, pirortyId and ownerId are converted with
   * oracle.jbo.domain.Number, so a non-numeric id throws before anything is saved.
   */
  public void saveNewPersonalTask
    (String subject, String taskTypeId, String statusId,String pirortyId,
     Timestamp scheduledStartDate,double plannedEffort,
     String plannedEffortUOM, Timestamp scheduledEndDate,HashMap flex_data,
     String ownerTypeCode,String  ownerId,String addressType,String Address_Id,
     String formattedAddress,WebAppsContext ctxt) throws
    Exception
  {
    final String personalTaskAM =
                   "oracle.apps.csf.portal.task.personal.server.CsfPersonalTaskAM";


     CsfPersonalTaskAMImpl am = (CsfPersonalTaskAMImpl)
                    OAApplicationModuleFactory.
                    createRootOAApplicationModule( ctxt, personalTaskAM );
     try {

     CsfPersonalTaskVORowImpl row =
          (CsfPersonalTaskVORowImpl)am.getCsfPersonalTaskVO1().first();
     row.setSubject(subject);
     row.setTaskTypeId(new oracle.jbo.domain.Number(taskTypeId));
     row.setTaskStatusId(new oracle.jbo.domain.Number(statusId));
     row.setTaskPriorityId(new oracle.jbo.domain.Number(pirortyId));
     row.setScheduledStartDate(new oracle.jbo.domain.Date(scheduledStartDate));
     row.setScheduledEndDate(new oracle.jbo.domain.Date(scheduledEndDate));
     row.setPlannedEffort(new oracle.jbo.domain.Number(plannedEffort));
     row.setPlannedEffortUom(plannedEffortUOM);
     row.setAddressType(addressType);
     row.setOwnerId(new oracle.jbo.domain.Number(ownerId));
     row.setOwnerTypeCode(ownerTypeCode);
     row.setFormattedAddress(formattedAddress);
     // A null or empty address id leaves AddressId unset on the row. Unlike the JDBC methods, "0"
     // is passed through as a number.
     if(Address_Id != null && !Address_Id.equals(""))
       row.setAddressId(new oracle.jbo.domain.Number(Address_Id));

   // flex_data must not be null, because get is called on it; a missing "country" key yields null,
   // which is then set as the country.
   String currentCountry = (String) flex_data.get("country");

     CspHzLocationsVORowImpl locrow =
          (CspHzLocationsVORowImpl)am.getCspHzLocationsVO1().first();
      locrow.setCountry(currentCountry); //setting country info

  am.saveTask();
     } finally {
       OAApplicationModuleFactory.releaseRootOAApplicationModule(am, true);
     }

  }




  /**
   * Reads one personal task assigned to the given resource in the ASSIGNEE role, joined with its
   * status, priority, type and, through the party site, its address location. The priority,
   * party-site and location joins are outer joins, so a task without them still returns a row with
   * null fields. With no match an empty PersonalTaskData is returned; with several matches the
   * last row's values remain.
   */
  public PersonalTaskData getPersonalTaskData( Long taskId,Long resId,String resType)
             throws Exception
  {
    // Dates are returned as text in the format bound to :1 and :2, and a null date becomes a
    // single space rather than null.
    String stmt_str = "SELECT  jt_b.task_number , jt_b.task_id , jta.task_assignment_id , "+
						"jt_b.task_type_id, jt_b.task_status_id, jt_b.task_priority_id, "+
						"jt_b.address_id, nvl(to_char( jt_b.scheduled_start_date, :1 ), ' '), "+
						"nvl(to_char( jt_b.scheduled_end_date, :2 ), ' '), "+
						"jt_b.source_object_type_code, jt_b.source_object_id, "+
						"loc.address1 address , loc.postal_code postal_code , loc.city city , "+
						"loc.state state , loc.country country , loc.LOCATION_ID , "+
						"jts_b.name , tty.name , jt_b.task_name subject, jt_b.description description, "+
						"NVL(jt_b.PLANNED_EFFORT,'') planned_effort , NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom , "+
						"jtp_vl.name priority_status "+

					"FROM jtf_tasks_vl jt_b , "+
					"jtf_task_assignments jta , "+
					"jtf_task_priorities_vl jtp_vl , "+
					"jtf_task_statuses_vl jts_b , "+
					"hz_party_sites hps , "+
					"hz_locations loc , "+
					"jtf_task_types_vl tty "+

					"WHERE jta.task_id                = jt_b.task_id "+
					"AND jt_b.task_priority_id        = jtp_vl.task_priority_id (+) "+
					"AND jt_b.TASK_STATUS_ID     = jts_b.task_status_id "+
					"AND jt_b.source_object_type_code = 'TASK' "+
					"AND jt_b.ADDRESS_ID              = hps.party_site_id(+) "+
					"AND jta.resource_id              = TO_NUMBER(:3) "+
					"AND jta.RESOURCE_TYPE_CODE       = :4 "+
					"AND jta.ASSIGNEE_ROLE            = 'ASSIGNEE' "+
					"AND NVL(jt_b.deleted_flag, 'N') != 'Y' "+
					"AND tty.task_type_id             = jt_b.task_type_id "+
					"AND hps.location_id              = loc.location_id(+) "+
					"AND jt_b.task_id = :5 "+
					"AND NVL(jts_b.ASSIGNED_FLAG, 'Y') = 'Y' "+
					"AND tty.PRIVATE_FLAG = 'Y' "+
					"AND TTY.SCHEDULE_FLAG = 'Y' " ;

    PreparedStatement stmt = null;
    ResultSet rs           = null;

    try
    {
        GeneralResource g = new GeneralResource(); g.setConnection(conn);
        // The format is 24-hour time followed by the ICX_DATE_FORMAT_MASK profile; for example, a
        // mask of DD-MON-RRRR gives "HH24:MI DD-MON-RRRR".
        String dateFormat = "HH24:MI "+g.getProfileName("ICX_DATE_FORMAT_MASK");

		stmt = conn.prepareStatement( stmt_str );
		stmt.setString(1, dateFormat);
		stmt.setString(2, dateFormat);
		// resId and taskId are unboxed here, so null values throw NullPointerException before the
		// query runs.
		stmt.setLong(3, resId.longValue() );
		stmt.setString(4, resType);
		stmt.setLong(5, taskId.longValue() );
        rs = stmt.executeQuery();
    }
    catch (Exception e)
    {
     if (Logger.isEnabled (Logger.EXCEPTION)) { Logger.out("Exception in getPersonalTaskData", Logger.EXCEPTION, FollowUpTask.class);
    	 Logger.out(e, Logger.EXCEPTION, FollowUpTask.class); }
		          throw e;
    }

    PersonalTaskData tData  = new PersonalTaskData();

		try {
		while (rs.next())
		{
		  tData.taskNumber = rs.getLong(1);
		  tData.taskId     = rs.getLong(2);
		  tData.taskAssignmentId = rs.getLong(3);
		  tData.taskTypeId = rs.getLong(4);
		  tData.statusID   = rs.getLong(5);
		  tData.priorityID = rs.getLong(6);
		  tData.addressId  = rs.getLong(7);
		  tData.plannedStDate =rs.getString(8);
		  tData.plannedEndDate=rs.getString(9);
		  tData.sourceObjectTypeCode=rs.getString(10);
		  tData.sourceObjectId     =rs.getString(11);
		  tData.address       =rs.getString(12);
		  tData.postalCode   =rs.getString(13);
		  tData.City       =rs.getString(14);
		  tData.State        =rs.getString(15);
		  tData.Country      =rs.getString(16);
		  tData.locationId   =rs.getLong(17);
		  tData.statusName   =rs.getString(18);
		  tData.taskTypeName   =rs.getString(19);
		  tData.subject   =rs.getString(20);
		  tData.desc   =rs.getString(21);
          // A null planned effort reads as 0.0 through getDouble.
          tData.plannedEffort = rs.getDouble(22);
          tData.plannedEffortUOM=rs.getString(23);
          tData.priorityStatus= rs.getString(24);


                }

    } finally {
    rs.close();
    stmt.close();
    }

    return tData;
  }


  /**
   * Creates an HZ location from p_location_rec through HzLocationV2Pub.createLocation, links it to
   * the resource as a party site, and returns that site's id. The party site is created only when
   * the return status is "S". Any other status, or an SQLException from either step, results in 0;
   * other exceptions propagate.
   */
  public  int createOneTimeAddr(  HzLocationV2Pub.LocationRec p_location_rec,String pResourceId,String pResourceType) throws Exception
  {
    // One-element arrays serve as out holders that createLocation fills in.
    BigDecimal[] x_location_id           = new BigDecimal[1];
    String[]     x_return_status         = new String[1];
    String[]     x_msg_count             = new String[1];
    String[]     x_msg_data              = new String[1];

    BigDecimal[] x_status = new BigDecimal[1];
    String[] x_orig_sys_ref = new String[1];
    int partySiteId=0;
    try {
       HzLocationV2Pub.createLocation ( (OracleConnection)conn,
                                                    "T",
                                                    p_location_rec,
                                                    "Y",
                                                    x_location_id,
                                                    x_msg_count,
                                                    x_msg_data,
                                                    x_return_status,
                                                    x_status,
                                                    x_orig_sys_ref
                                                  );
      // The comparison is written on the constant, so a null status simply skips party-site
      // creation.
      if("S".equals(x_return_status[0])){
        partySiteId=createPartySite(new oracle.jbo.domain.Number(x_location_id[0]),pResourceId,pResourceType) ;
      }
    }
    catch(java.sql.SQLException ex){
    }
    return partySiteId;
  }

  /**
   * Calls CSP_RS_CUST_RELATION_PVT.create_rs_party_site with a resource id, resource type and
   * location id, and returns the new party site id from out :4 as an int. Failure follows the same
   * rule as elsewhere: a nonzero message count with nonblank return status text throws with that
   * text.
   */
  public int  createPartySite(oracle.jbo.domain.Number pLocationId,String pResourceId,String pResourceType) throws
          java.sql.SQLException, Exception
  {
    String caSql = "{call CSP_RS_CUST_RELATION_PVT.create_rs_party_site("
                   +"p_resource_id => :1," +
                   "p_resource_type => :2,"+
                   "p_hz_location_id => :3,"+
                   "x_party_site_id  => :4,"+
                   "X_Return_Status => :5," +
                   "X_Msg_Count => :6,"+
                   "X_Msg_Data  => :7"+

                   ") }";

    OracleCallableStatement stmt = null;
    try
    {
        stmt = (OracleCallableStatement)conn.prepareCall(caSql.toString());

	// The resource id string is converted to a number first, so a non-numeric id throws before the
	// call runs.
	stmt.setNUMBER(1,new oracle.jbo.domain.Number(pResourceId));
	stmt.setString(2,pResourceType);
	stmt.setNUMBER(3,pLocationId);
        stmt.registerOutParameter(4, java.sql.Types.NUMERIC,15,0);
        stmt.registerOutParameter(5, java.sql.Types.VARCHAR,0,1);
        stmt.registerOutParameter(6, java.sql.Types.NUMERIC,2,0);
        stmt.registerOutParameter(7, java.sql.Types.VARCHAR,0,500);


        stmt.execute();

     }
    catch(Exception e)
    {
         if (stmt != null) stmt.close();
         throw e;
	}


   // The outs are read only after execute succeeds; a failure inside the try closes the statement
   // and rethrows, so a failed call never reaches this point.
   int error_code           = stmt.getInt(6);
    String error_api               = stmt.getString(5);
    int partySiteId         = stmt.getInt(4);

    if(error_code!= 0 && error_api!= null && !(error_api.trim().equals("")))
    {
      stmt.close();
      throw new Exception(error_api);
    }

    stmt.close();

    return partySiteId;
  }


  /**
   * Updates a personal task in three steps. It reads the current object_version_number, calls
   * CSF_TASKS_PUB.update_task with that version, and then sets the task's assignment status to
   * statusId through UpdateTaskAssignment. The update procedure's own error is checked only after
   * the assignment step, so an assignment failure is reported first.
   */
  public void updatePersonalTask(String subject, long taskTypeId,long statusId,
                            long priorityId, Timestamp scheduledStartDate,
                            double plannedEffort, String plannedEffortUOM,
                            Timestamp scheduledEndDate,
                            String ownerTypeCode, long ownerId,String  Address_Id,String  taskId,String notes)
                           throws Exception
  {

		// The version found here is passed back as :20. If the task id matches no row it stays
		// null and is bound as NULL.
		String objectVersionNumberQuery = " select object_version_number  from jtf_tasks_b where task_id = :1 ";
		PreparedStatement ovnStmt	   = null;
		ResultSet ovnRs				   = null;
        NUMBER objectVersionNum	       = null;

		try
		{
			ovnStmt = conn.prepareStatement( objectVersionNumberQuery );
			ovnStmt.setString(1, taskId);

			ovnRs = ovnStmt.executeQuery();

			while ( ovnRs.next() )
			{
			    objectVersionNum = new oracle.jbo.domain.Number(ovnRs.getInt(1));
			}
		}
		catch(Exception e)
		{
			throw e;
		}
		finally
		{
			if(ovnRs != null)
              ovnRs.close();
            if(ovnStmt != null)
              ovnStmt.close();
		}

    StringBuffer caSql = new StringBuffer
      ("{call CSF_TASKS_PUB.update_task");
    caSql.append("(");
    caSql.append("p_api_version => 1.0");
    caSql.append(", p_init_msg_list => FND_API.G_TRUE");
    // p_commit is G_FALSE here, unlike the create path, so the update stays in the connection's
    // open transaction.
    caSql.append(", p_commit => FND_API.G_FALSE");
    caSql.append(",p_task_id => :1");
    caSql.append(",p_task_name => :2");
    caSql.append(",p_task_type_id => :3");
    caSql.append(",p_description => :4");
    caSql.append(",p_task_status_id => :5");
    caSql.append(",p_task_priority_id => :6");
    caSql.append(",p_owner_type_code => :7");
    caSql.append(",p_owner_id => :8");
    caSql.append(",p_planned_start_date => :9");
    caSql.append(",p_planned_end_date => :10");
    caSql.append(",p_scheduled_start_date => :11");
    caSql.append(",p_scheduled_end_date => :12");
    caSql.append(",p_source_object_type_code => :13");
    caSql.append(",p_planned_effort     => :14");
    caSql.append(",p_planned_effort_uom => :15");
    caSql.append(",p_address_id   => :16");
        caSql.append(", x_return_status => :17");
        caSql.append(",x_msg_count => :18");
        caSql.append(",x_msg_data   => :19");
    caSql.append(", p_object_version_number => :20)}");

  OracleCallableStatement makePTask =
   (OracleCallableStatement)conn.prepareCall(caSql.toString());

   // taskId arrives as a string and is converted to a number; a non-numeric value throws before
   // the call runs.
   makePTask.setNUMBER(1,new oracle.jbo.domain.Number(taskId));
  makePTask.setString(2,subject);
  makePTask.setNUMBER(3,new oracle.jbo.domain.Number(taskTypeId));
  makePTask.setString(4,notes);
  makePTask.setNUMBER(5,new oracle.jbo.domain.Number(statusId));

  // As in createNewPersonalTask, a priority of -1 binds NULL.
  if(priorityId==-1){
    makePTask.setNUMBER(6,null);
  }
  else{
  makePTask.setNUMBER(6,new oracle.jbo.domain.Number(priorityId));
  }

  makePTask.setString(7,ownerTypeCode);
  makePTask.setNUMBER(8,new oracle.jbo.domain.Number(ownerId));
  makePTask.setDATE(9,new DATE(scheduledStartDate));
  makePTask.setDATE(10,new DATE(scheduledEndDate));
  makePTask.setDATE(11,new DATE(scheduledStartDate));
  makePTask.setDATE(12,new DATE(scheduledEndDate));
  makePTask.setString(13,"TASK");
  makePTask.setNUMBER(14,new oracle.jbo.domain.Number(plannedEffort));
  makePTask.setString(15,plannedEffortUOM);

  if(Address_Id != null && !Address_Id.equals("") && !Address_Id.equals("0"))
  {
	makePTask.setNUMBER(16,new oracle.jbo.domain.Number(Address_Id));
  }
  else
  {
	makePTask.setNUMBER(16,null);
  }

  makePTask.setNUMBER(20,objectVersionNum);
  makePTask.registerOutParameter(17, java.sql.Types.VARCHAR,0,1);
  makePTask.registerOutParameter(18,java.sql.Types.NUMERIC,2,0);
  makePTask.registerOutParameter(19,java.sql.Types.VARCHAR,0,2000);

  makePTask.execute();

    // The outs are read and the statement closed now, but the error is acted on only at the end of
    // the method, after the assignment step.
    int error_id       = makePTask.getInt(18);
    String error           = makePTask.getString(17);
    String error_data          = makePTask.getString(19);

  makePTask.close();

	// update the assignment status of the task as well

	String resourceQuery = "select task_assignment_id from JTF_TASK_ALL_ASSIGNMENTS where task_id = :1";

	PreparedStatement resourceStmt = null;
	ResultSet resourceRs = null;
	// Stays Long.MIN_VALUE when the task has no assignment row; with several assignments, the last
	// row read wins.
	Long taskAssignmentId = Long.MIN_VALUE;

	try
	{
		resourceStmt = conn.prepareStatement( resourceQuery.toString() );
		resourceStmt.setString(1, taskId);
		resourceRs = resourceStmt.executeQuery();

		while (resourceRs.next())
			taskAssignmentId = resourceRs.getLong(1);

	}
	catch (SQLException e)
	{
		throw e;
	}
	finally
	{
		if ( resourceStmt != null )
			resourceStmt.close();
		if ( resourceRs != null )
			resourceRs.close();
	}

	// end of getting taskAssignment value

	UpdateTaskAssignment upd = new UpdateTaskAssignment();
	// UpdateTaskAssignment is given the same connection, the assignment id and the status id
	// before executeUpdate runs.
	upd.setConnection( conn );
	upd.setTaskAssignmentId( taskAssignmentId );
	upd.setAssignmentStatusId( statusId );

	boolean retValue = upd.executeUpdate();
	String errMsg = upd.getErrMsg();
	String retStatus = upd.getReturnStatus();

	// The assignment step counts as failed unless executeUpdate returns true and the return status
	// is "S" in either letter case; its error message becomes the exception text.
	if ( retValue != true || !"S".equalsIgnoreCase(retStatus) )
	{
		throw new Exception( errMsg );
	}

       // The update procedure's failure uses the count-plus-status rule, but the exception carries
       // the message data from :19 rather than the status.
       if(error_id != 0 && error != null && !(error.trim().equals("")))
          throw new Exception(error_data);
}

  /**
   * Adds desiredQuantity units of uom to scheduledDate using Calendar arithmetic in the default
   * time zone, and returns the result as a Timestamp. Recognised codes are DAY, HR, WK, YR, MTH,
   * MIN, QRT and SEC; any other code returns scheduledDate unchanged. Example: 10:00 with 3 and
   * "HR" gives 13:00, and 2 with "QRT" adds 6 months. A negative quantity moves the time
   * backwards.
   */
  public java.sql.Timestamp calculateDateForPlannedEffort
    (Date scheduledDate,int desiredQuantity,String uom)
  {
    Calendar cal = Calendar.getInstance();
    // A null scheduledDate returns the current time unchanged. Otherwise uom must not be
    // null.
    if(scheduledDate != null){
      // The calendar is seeded with the full millisecond value, so the time of day carries into
      // the result.
      cal.setTime(new java.util.Date(scheduledDate.timestampValue().getTime()));

    if(uom.equals("DAY"))
    cal.add(Calendar.DATE,desiredQuantity);  //uom can be DAY,HR,WK,YR,MTH,MIN,QRT,SEC
    else
    if(uom.equals("HR"))
    cal.add(Calendar.HOUR,desiredQuantity);

    else
    if(uom.equals("WK"))
    cal.add(Calendar.WEEK_OF_YEAR,desiredQuantity);

    else
    if(uom.equals("YR"))
    cal.add(Calendar.YEAR,desiredQuantity);

    else
    if(uom.equals("MTH"))
    cal.add(Calendar.MONTH,desiredQuantity);

    else
    if(uom.equals("MIN"))
    cal.add(Calendar.MINUTE,desiredQuantity);

    else
    if(uom.equals("QRT"))
    cal.add(Calendar.MONTH,(desiredQuantity*3)); //3month = 1qrtr

    else
    if(uom.equals("SEC"))
    cal.add(Calendar.SECOND,desiredQuantity);
                                         }

    return new java.sql.Timestamp(cal.getTime().getTime());
  }


   /**
    * Returns priorities mapped to source object TASK and active today, sorted by name, in a
    * Hashtable keyed by Integer 0, 1, 2 and so on in that sorted order, each value {id, name}. A
    * Hashtable has no order of its own, so callers have to read keys 0 to size() - 1 to keep the
    * sort.
    */
   public  Hashtable getPrsnlTaskPriorities() throws Exception
   {
      // to_char lets the mapping's source object code and object_id compare as text; a mapping
      // with a null END_DATE counts as still open.
      String sql = "select distinct t.task_priority_id, t.name " +
                    "     from jtf_object_mappings s, jtf_task_priorities_vl t " +
                    "     where object_code = 'JTF_TASK_PRIORITY' " +
                    "     and to_char(source_object_code) = 'TASK' " +
                    "     and to_char(t.task_priority_id) = s.object_id " +
                    "     and trunc(sysdate) between trunc(NVL(t.start_date_active,sysdate)) " +
                    "      and trunc(NVL(t.end_date_active,sysdate)) " +
                    "      AND NVL(S.END_DATE, trunc(SYSDATE)+1) >= trunc(SYSDATE) " +
                    "      ORDER by t.name ";



      Hashtable prioritiesHash = new Hashtable();

      PreparedStatement ps = null;
      ResultSet rs         = null;

      try
      {
          ps = conn.prepareStatement( sql.toString() );
          rs = ps.executeQuery();
          int index = 0;
          while ( rs.next() )
          {
              long priorityId = rs.getLong(1);
              String priorityName  = rs.getString(2);
              String tmp[]         = new String[2];
              tmp[0]               = priorityId + "";
              tmp[1]               = priorityName;
              // index rises only when a row is stored, so the keys have no gaps.
              prioritiesHash.put( new Integer(index), tmp );
              index = index+1;
          }
      }
      finally
      {
        // Errors on close are logged and swallowed; an exception from the query itself still
        // propagates, because the try has no catch.
        try
        {
            if (rs != null) rs.close();
            if (ps != null) ps.close();
        }
        catch (Exception e )
        {
        	if (Logger.isEnabled (Logger.EXCEPTION)) { Logger.out(e, Logger.EXCEPTION, FollowUpTask.class);}
        }
      }
      return prioritiesHash;
   }

   /**
    * Tells whether the resource has another active task whose time span touches scheduledStartDate
    * to scheduledEndDate. A task counts when its type is not 20 or 21, it is not deleted, and its
    * status is not cancelled, rejected or on hold. Its span uses the assignment's actual dates
    * where present and the task's scheduled dates otherwise.
    */
   public  Boolean isTaskOverlapping(Timestamp scheduledStartDate,Timestamp scheduledEndDate, String taskId,Long resourceId, String resourceType)
    throws Exception
   {
     String overLappingTaskQuery="";
     // Two spans overlap when each ends no earlier than the other starts, and the endpoints are
     // inclusive. Example: an existing 9:00–10:00 task against a new 10:00–11:00 task counts as
     // overlapping.
     overLappingTaskQuery = "SELECT jb.task_id\n"+
                        "       FROM jtf_tasks_b jb    ,\n"+
                        "      jtf_task_assignments ja ,\n"+
                        "      jtf_task_statuses_b js\n"+
                        "      WHERE jb.task_id                                     = ja.task_id\n"+
                        "    AND jb.task_status_id                                  = js.task_status_id\n"+
                        "    AND jb.task_type_id NOT                               IN (20,21)\n"+
                        "    AND NVL(js.cancelled_flag,'N')                        <> 'Y'\n"+
                        "    AND NVL(js.rejected_flag,'N')                         <> 'Y'\n"+
                        "    AND NVL(js.on_hold_flag,'N')                          <> 'Y'\n"+
                        "    AND NVL(jb.deleted_flag,'N')                          <> 'Y'\n"+
                        "    AND NVL(ja.actual_end_date,jb.scheduled_end_date)     >= :1\n"+
                        "    AND NVL(ja.actual_start_date,jb.scheduled_start_date) <= :2\n"+
                        "    AND jb.task_id                                        <> NVL(:3,0)\n"+
                        "    AND ja.resource_id                                     = :4\n"+
                        "    AND ja.resource_type_code                              = :5" ;

     OraclePreparedStatement overLappingTaskPstmt = null;
     ResultSet overLappingTaskRs = null;
     Boolean isOverlapPresent = false;

	try
	{
		overLappingTaskPstmt = (OraclePreparedStatement)conn.prepareStatement( overLappingTaskQuery );
		overLappingTaskPstmt.setDATE(1, new DATE( scheduledStartDate) );
		overLappingTaskPstmt.setDATE(2, new DATE( scheduledEndDate) );
		// A null, empty or literal "null" taskId binds NULL, and NVL(:3,0) turns that into 0, so
		// no existing task is excluded. Otherwise the string is parsed as a long and throws
		// NumberFormatException if it is not numeric.
		if(taskId == null || "null".equals(taskId) || "".equals(taskId))
		  overLappingTaskPstmt.setString(3, null);
		else
		  overLappingTaskPstmt.setLong(3, new Long(taskId).longValue());

		// resourceId is unboxed here, so a null value throws before the query runs.
		overLappingTaskPstmt.setLong(4, resourceId.longValue());
		overLappingTaskPstmt.setString(5, resourceType);

		overLappingTaskRs = overLappingTaskPstmt.executeQuery();

		if(overLappingTaskRs.next())
        {
          isOverlapPresent = true;
        }
        else
        {
          isOverlapPresent = false;
        }

	}
	catch ( Exception e )
	{
		throw e;
	}
	finally
	{
		if ( overLappingTaskRs != null )

        overLappingTaskRs.close();
		if ( overLappingTaskPstmt != null )

		overLappingTaskPstmt.close();
	}
    return isOverlapPresent;
}


  /**
   * Returns {id, name} for statuses whose name is exactly 'Approved' or whose on-hold flag is 'Y',
   * sorted by name; the name test is an exact text comparison.
   */
  public  Vector getRestrictedStatuses() throws Exception
   {
        Vector result = new Vector();
        StringBuffer callSql = new StringBuffer
          ("select task_status_id, name  ");
          callSql.append(" from jtf_task_statuses_vl ");
          callSql.append(" where name = 'Approved' ");
          callSql.append(" OR NVL(on_hold_flag, 'N')           = 'Y' ");
          callSql.append(" order by name ");

        PreparedStatement stmt = null;
        ResultSet         rs   = null;

        try
        {
          stmt = conn.prepareStatement(callSql.toString());
          rs   = stmt.executeQuery();
          while ( rs.next() )
          {
            String taskStatusID = rs.getString(1);
            String taskStatus   = rs.getString(2);
            result.addElement( new String[] { taskStatusID, taskStatus } );
          }
        }
        catch (SQLException e)
        {
          throw e;
        }
        finally
        {
          if ( stmt != null )
            stmt.close();
          if ( rs != null ) {
            rs.close();
          }
        }
        return result;
   }


  /**
   * Returns {id, name} statuses that jtf_task_utl.Get_Valid_Task_Statuses allows for the session's
   * fnd_global.resp_id and the two ids, bound in order as :1 and :2, sorted by name. The
   * responsibility comes from the database session's context, so results depend on how that
   * session was initialised.
   */
  public Vector getPersonalTaskStatuses(long firstId, long secondId) throws Exception
  {
    Vector result = new Vector();
    String stmt_str = "SELECT task_status_id,\n"
                + "  name\n"
                + "FROM jtf_task_statuses_vl\n"
                + "WHERE task_status_id IN\n"
                + "  (SELECT             *\n"
                + "  FROM TABLE(CAST(jtf_task_utl.Get_Valid_Task_Statuses(fnd_global.resp_id, :1, :2) AS JTF_NUMBER_TABLE))\n"
                + "  )\n"
                + "ORDER BY name\n";

    PreparedStatement stmt = null;
    ResultSet rs           = null;

    try
    {
      stmt = conn.prepareStatement(stmt_str);
      stmt.setLong(1, firstId);
      stmt.setLong(2, secondId);

      rs   = stmt.executeQuery();

      while ( rs.next() )
      {
        String statusId   = rs.getString(1);
        String statusName = rs.getString(2);
        result.addElement( new String[] { statusId, statusName } );
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      if ( rs != null )
        rs.close();
      if ( stmt != null )
        stmt.close();
    }
    return result;
  }

}
