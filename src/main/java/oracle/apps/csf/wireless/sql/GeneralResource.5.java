package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.util.GeneralPreference;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.DATE;

/*
  This class contains general sql queries that are shared by multiple voices.
*/

public class GeneralResource

{
  /**
   * Every query in this class runs on this connection, and no method here closes it.
   */
  private Connection conn;
  public long getItemIDFromItemNumber(String itemNumber,long orgId)
  {
    long retVal=0;
    try {
      StringBuffer querySql=new StringBuffer("Select a.inventory_item_id from ");
      querySql.append(" mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
      querySql.append(" and upper(a.concatenated_segments) = :2 ");
      querySql.append(" and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
      querySql.append(" and b.BILLING_CATEGORY = 'M' ");
      // The nvl calls make a null start or end date open-ended.
      querySql.append(" and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
      querySql.append(" and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");
      PreparedStatement getItemID= conn.prepareStatement(querySql.toString());
      getItemID.setLong(1,orgId);
      // Upper-casing here and in the SQL makes the item-number match case-insensitive. A null item
      // number throws and is caught, giving 0.
      getItemID.setString(2,itemNumber.toUpperCase());
      ResultSet rs=getItemID.executeQuery();
      if( rs.next()) {
        retVal= rs.getLong(1);
      }
      getItemID.close();
      rs.close();
    }
    catch(Exception e){
      // On any error the result is 0, the same as "not found", so callers cannot tell the two
      // apart.
      retVal=0;
    }
    return retVal;
  }//end getItem ID

  // Same as above, but the billing category is passed in instead of 'M'.

 public long getItemIDFromItemNumber(String itemNumber,long orgId,String category) {
    long retVal=0;
    try {
      StringBuffer querySql=new StringBuffer("Select a.inventory_item_id from ");
      querySql.append(" mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
      querySql.append(" and upper(a.concatenated_segments) = :2 ");
      querySql.append(" and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
      querySql.append(" and b.BILLING_CATEGORY = :3 ");
      querySql.append(" and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
      querySql.append(" and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");
      PreparedStatement getItemID= conn.prepareStatement(querySql.toString());
      getItemID.setLong(1,orgId);
      getItemID.setString(2,itemNumber.toUpperCase());
      // Passing "M" here gives the same result as the two-argument overload.
      getItemID.setString(3,category);
      ResultSet rs=getItemID.executeQuery();
      if(rs.next()){
        retVal= rs.getLong(1);
      }
      getItemID.close();
      rs.close();
    }catch(Exception e){
      retVal=0;
    }
    return retVal;
  }//end getItem ID for category


 // Get the status, priority, planned dates, planned effort and owner name of a task.


 public Vector getTaskDetails(long taskId,String formatString) throws Exception
 {
    Vector taskDetails=new Vector();
    CreatedTaskData taskdata;
    String ownerTypeCode="";
    //Getting the owner type of the task.
    StringBuffer taskQuery=new StringBuffer("select owner_type_code from jtf_tasks_b where task_id = :1");
    PreparedStatement taskStatement= conn.prepareStatement(taskQuery.toString());
    taskStatement.setLong(1,taskId);
    ResultSet taskResult=taskStatement.executeQuery();
    if(taskResult.next()){
      ownerTypeCode=taskResult.getString(1);
    }

    StringBuffer taskDetailSql=new StringBuffer();
    taskDetailSql.append(" select jt_b.TASK_STATUS_ID, jt_b.TASK_PRIORITY_ID, ");
    taskDetailSql.append(" to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(jt_b.PLANNED_START_DATE), :1),  ");
    taskDetailSql.append(" to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(jt_b.PLANNED_END_DATE), :2),  ");
    // This owner type selects the group-name join; every other value, including no task row (""),
    // uses the resource-name join. Writing the test as "RS_GROUP".equals(...) also handles a null
    // column.
    if("RS_GROUP".equals(ownerTypeCode)){
        taskDetailSql.append(" jt_b.PLANNED_EFFORT||' '||jt_b.PLANNED_EFFORT_UOM, jrg.group_name ");
        taskDetailSql.append(" from jtf_tasks_b jt_b, JTF_RS_GROUPS_VL jrg where jt_b.task_id = :3 AND jrg.group_id = jt_b.owner_id ");
    }
    else{
        taskDetailSql.append(" jt_b.PLANNED_EFFORT||' '||jt_b.PLANNED_EFFORT_UOM, jrr.resource_name ");
        taskDetailSql.append(" from jtf_tasks_b jt_b, jtf_rs_resource_extns_vl jrr where jt_b.task_id = :3 AND jrr.resource_id = jt_b.owner_id ");
    }
    PreparedStatement getTaskDetails= conn.prepareStatement(taskDetailSql.toString());
    // The time is put before the caller's date mask, so each planned date is rendered as "hh24:mi
    // <date>".
    getTaskDetails.setString(1,"HH24:MI "+formatString);
    getTaskDetails.setString(2,"HH24:MI "+formatString);
    getTaskDetails.setLong(3,taskId);
    ResultSet taskDetailRS=getTaskDetails.executeQuery();
    // Only the first row is used. The Vector is empty when the task or its owner row is not found,
    // because the owner join is an inner join.
    if(taskDetailRS.next())
    {
      taskdata=new CreatedTaskData();
      taskdata.statusID=taskDetailRS.getLong(1);
      taskdata.priorityId=taskDetailRS.getLong(2);
      taskdata.plannedStartDate=taskDetailRS.getString(3);
      taskdata.plannedEndDate=taskDetailRS.getString(4);
      taskdata.plannedEffort=taskDetailRS.getString(5);
      taskdata.ownerName=taskDetailRS.getString(6);
      taskDetails.addElement(taskdata);
    }
    getTaskDetails.close();
    taskDetailRS.close();
    taskStatement.close();
    taskResult.close();
    return taskDetails;
 }// End of getTaskDetails


  /* Returns the assignment id, resource id and resource name of the given
 assignment of the task, or null when no assignment id is given or nothing is found.
*/
 public String[] getTaskResourceDetails(long taskId,String resourceId) throws Exception
 {
    String[] taskDetails=null;
    PreparedStatement pst= null;
    ResultSet rs= null;

    try
    {
      // The id may arrive as the literal text "null", which is treated the same as a missing id.
      if (resourceId == null || "".equals(resourceId) || "null".equals(resourceId) )
        return taskDetails;
      else
      {
        StringBuffer querySql= new StringBuffer();
        querySql.append(" SELECT jta.task_assignment_id, jrr.resource_id, jrr.resource_name ");
        querySql.append(" FROM jtf_task_assignments jta, jtf_rs_resource_extns_vl jrr ");
        querySql.append(" WHERE jrr.resource_id = jta.resource_id AND jta.task_id = :1 and jta.task_assignment_id = :2");

        pst = conn.prepareStatement(querySql.toString());
        pst.setLong(1,taskId);
        // The value is bound to task_assignment_id, not to a resource id. Non-numeric text throws
        // NumberFormatException, which is logged and rethrown.
        pst.setLong(2,Long.parseLong(resourceId));
        rs=pst.executeQuery();
        if(rs.next())
        {
          // The array is created only when a row is found, so null also means "no matching
          // assignment".
          taskDetails=new String[3];
          taskDetails[0]=rs.getString(1);
          taskDetails[1]=rs.getString(2);
          taskDetails[2]=rs.getString(3);
        }
        pst.close();
        rs.close();
      }
    }
    catch(Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, Notes.class);
      throw e;
    }
    finally
    {
      if(pst!=null)
        pst.close();
      if(rs!=null)
          rs.close();

    }
   return taskDetails;

 }// End of getTaskResourceDetails


 /////////////////////////////material issue stuff
 /* Tells how the material issue transaction is to be done for the given
    sub-inventory. Returns 2 when the sub-inventory is an asset one (or is not
    found) and the profile "INV:EXPENSE_TO_ASSET_TRANSFER" is 2, otherwise 1.
    Returns 2 on any error.
 */

 public int whichQueryType(long org,String issueFromSub)
 {
    int retVal=2;
    try {
      // When no row matches, retVal keeps its starting value of 2.
      PreparedStatement getTypeQuery=conn.prepareStatement("select asset_inventory from mtl_secondary_inventories where organization_id = :1 and secondary_inventory_name = :2 ");
      getTypeQuery.setLong(1,org);
      getTypeQuery.setString(2,issueFromSub);
      ResultSet rs=getTypeQuery.executeQuery();
      if(rs.next()) {
        retVal=rs.getInt(1);
      }

      // The result stays 2 only when the sub-inventory flag is 2 (or no row was found) and the
      // profile parses to 2. Flag 1 gives 1, and flag 2 with profile 1 gives 1. A non-numeric
      // profile throws and is caught, giving 2.
      if((retVal==2)&&(Integer.parseInt(getProfileName("INV:EXPENSE_TO_ASSET_TRANSFER")) ==2)){
        retVal=2;
      } else {
        retVal=1;
      }
      getTypeQuery.close();
      rs.close();
    }
    catch(Exception e){
      retVal=2;
    }
    return retVal;
 }// end of whichQueryType

 //////////////////////////////////
 /*
 Returns the meaning of the recovered part disposition code of the item,
 or an empty string if there is none.
 */

 public String getDisposition(long itemId, long orgId)
 {
    String retVal="";
    try{
      StringBuffer query= new StringBuffer(" select MEANING from fnd_lookups a, mtl_system_items_b b ");
      query.append(" where b.inventory_item_id = :1 ");
      query.append(" and b.organization_id     = :2 ");
      query.append(" and b.recovered_part_disp_code = a.lookup_code ");
      query.append(" and lookup_type = 'CSP_RECOVERED_PART_DISP_CODE' ");
      PreparedStatement gettingDisposition=conn.prepareStatement(query.toString());
      gettingDisposition.setLong(1,itemId);
      gettingDisposition.setLong(2,orgId);
      ResultSet rs=gettingDisposition.executeQuery();
      if( rs.next() ){
        // A NULL MEANING comes back as null rather than "".
        retVal= rs.getString(1);
      }
      gettingDisposition.close();
      rs.close();
    }
    catch(Exception e) {
      retVal="";
    }
    return retVal;
 }//End getting Disposition
 ///////////////////////////////////////////////////////////////////////////
 // check if both sub inventories of the org have the same asset inventory flag;
 // always true when the profile INV:EXPENSE_TO_ASSET_TRANSFER is 1.

 public boolean thisSubInvOkay (long orgId,String fromSub, String toSub)
 {
    boolean retVal=false;
    try{
      // A profile value of 1 skips the lookup. A non-numeric value throws and is caught, so the
      // result is false.
      if(Integer.parseInt(getProfileName("INV:EXPENSE_TO_ASSET_TRANSFER")) ==1)
          return true;
      // This is a self-join on the same org. A row comes back only when both sub-inventories exist
      // and their asset flags are equal. A missing sub-inventory gives false.
      StringBuffer subVal= new StringBuffer(" select 1 from mtl_secondary_inventories a, mtl_secondary_inventories b ");
      subVal.append(" where a.organization_id = :1 ");
      subVal.append(" and   b.organization_id = :2 ");
      subVal.append(" and   a.asset_inventory = b.asset_inventory ");
      subVal.append(" and   a.secondary_inventory_name   = :3 ");
      subVal.append(" and   b.secondary_inventory_name   = :4 ");
      PreparedStatement subQuery=conn.prepareStatement(subVal.toString());
      subQuery.setLong(1,orgId);
      subQuery.setLong(2,orgId);
      subQuery.setString(3,fromSub);
      subQuery.setString(4,toSub);
      ResultSet rs=subQuery.executeQuery();
      if( rs.next() ){
        retVal=true;
      }
      subQuery.close();
      rs.close();
    } catch (Exception e) {
      retVal=false;
    }
    return retVal;
  }//thisSubInvOkay
//////////////
// a function taking a raw long date string and returning a properly formatted string.
  public String getFormattedDate(String rawDate){

    // This overload passes false as the flag.
    return getFormattedDate(rawDate,false);

  }

  public String getFormattedDate(String rawDate, boolean flag){
    return GeneralVoice.getFormattedDate(rawDate, flag, conn);
  }//


 /* This function takes in a date and time and converts them between the client
   and server timezones, returning them back as date and time with the right formats */

    public String[] convertTimeWithTimeZones(String dueDate,String dueTime,int prompt_num)throws Exception {


      String[] returnVal=new String[2];
      try {
        String dateFormat=getProfileName("ICX_DATE_FORMAT_MASK");//gives the current date format
        String clientID=getProfileName("CLIENT_TIMEZONE_ID");
        String serverID=getProfileName("SERVER_TIMEZONE_ID");
        String enable_tz=getProfileName("ENABLE_TIMEZONE_CONVERSIONS");
        // Conversion runs only when the profile is exactly "Y" (after trimming) and both timezone
        // ids are non-blank; otherwise the inputs come back unchanged.
        if (enable_tz != null && enable_tz.trim().equals("Y")
            && clientID != null && !clientID.trim().equals("")
            && serverID != null && !serverID.trim().equals(""))
        {
              String convertedDate="";
              DateHandler dateHandler = new DateHandler();
              dateHandler.setDateFormat(dateFormat);
              dateHandler.setDate(dueDate);
              java.util.Date utildate=dateHandler.getDate();
              java.sql.Timestamp timeStampValue;

              SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
              convertedDate=simpleDateFormat.format(utildate);

              // Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss[.f]", so dueTime must be "HH:mm";
              // "09:30" becomes "... 09:30:00.0". Any other shape throws IllegalArgumentException.
              convertedDate=convertedDate+" "+dueTime+":00.0";

              String sql_var=  "{call HZ_TIMEZONE_PUB.Get_Time(";
              sql_var = sql_var + "  p_api_version          => :1 ";
              sql_var = sql_var + ", p_init_msg_list        => :2 ";
              sql_var = sql_var + ", p_source_tz_id         => :3 ";
              sql_var = sql_var + ", p_dest_tz_id           => :4 ";
              sql_var = sql_var + ", p_source_day_time      => :5 ";
              sql_var = sql_var + ", x_dest_day_time        => :6 ";
              sql_var = sql_var + ", x_return_status        => :7 ";
              sql_var = sql_var + ", x_msg_count            => :8 ";
              sql_var = sql_var + ", x_msg_data             => :9 ";
              sql_var = sql_var + " )}";
              OracleCallableStatement callStatement=(OracleCallableStatement)conn.prepareCall(sql_var);
              callStatement.setLong(1,(long)1);
              callStatement.setString(2,"F");
              // A prompt_num of 1 converts client time to server time; every other value converts
              // server time to client time.
              if(prompt_num==1){
                callStatement.setLong(3,(Long.parseLong(clientID)));
                callStatement.setLong(4,(Long.parseLong(serverID)));
              }
              else {
                callStatement.setLong(3,(Long.parseLong(serverID)));
                callStatement.setLong(4,(Long.parseLong(clientID)));
              }
              callStatement.setDATE(5,new DATE(java.sql.Timestamp.valueOf(convertedDate)));
              callStatement.registerOutParameter(6,Types.DATE);
              callStatement.registerOutParameter(7,Types.VARCHAR,0,32000);
              callStatement.registerOutParameter(8,Types.INTEGER);
              callStatement.registerOutParameter(9,Types.VARCHAR,0,32000);
              callStatement.executeUpdate();
              timeStampValue = callStatement.getDATE(6).timestampValue();
              String statusValue=callStatement.getString(7);
              // The message count is read but not used.
              callStatement.getInt(8);
              String msgData=callStatement.getString(9);
              callStatement.close();
              // Any status other than "S" is raised with the returned message text; the catch
              // below logs it and rethrows it to the caller.
              if (!statusValue.trim().equals("S"))
                throw new Exception(msgData);

              // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.f...", so characters 0 to 10 are the
              // date and 11 to 16 are "hh:mm", for example "17:45:00.0" gives "17:45".
              String timeStampValueASString = timeStampValue.toString();
              String time_to_Prompt=timeStampValueASString.substring(0,10);
              String temp=timeStampValueASString.substring(11,16);
              returnVal[0]=switchDateFormats(time_to_Prompt,"YYYY-MM-DD",dateFormat);
              returnVal[1]=temp;
        } //Done enable tz
        else//if no tz then go to date format and time nochange
        {
          returnVal[0]=dueDate;
          returnVal[1]=dueTime;
        }//Done enable else part
        return returnVal;
     }//end of try
    catch(Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      throw e;
    }
   }//end of convertTimeWithTimeZones method
///////////////////////////////////////////////////////////////
/*
  this determines the extra postfix that is to be added to a seed name to
  correctly determine the name of the prompt wav file. This depends on the
  territory and language settings of the current logged on user.
  for example it could return _F_US or _ES in a token manner to be appended
  to every file name coming from the shipped seed list.
 */

public String getWAVFileExtnName() throws Exception{
  StringBuffer retVal= new StringBuffer("");
  String  nlsLanguage = getProfileName("ICX_LANGUAGE");
  String  nlsTerritory= getProfileName("ICX_TERRITORY");
  // The language code is appended before the territory code. Each part is added only when its
  // profile is non-blank and the lookup finds a row; with neither part, the result is just ".wav".
  if( ! nlsLanguage.trim().equals("") ) {
    PreparedStatement getLanguageCode= conn.prepareStatement("select language_code from fnd_languages where NLS_LANGUAGE = :1 ");
    getLanguageCode.setString(1,nlsLanguage);
    ResultSet rs=getLanguageCode.executeQuery();
   if(rs.next()) {
    retVal.append("_");
    retVal.append(rs.getString(1));
   }
   getLanguageCode.close();
   rs.close();
  }
  if( ! nlsTerritory.trim().equals("") ){
    PreparedStatement getTerritoryCode= conn.prepareStatement("SELECT TERRITORY_CODE FROM FND_TERRITORIES WHERE NLS_TERRITORY= :1");
    getTerritoryCode.setString(1,nlsTerritory);
    ResultSet rs=getTerritoryCode.executeQuery();
    if(rs.next()) {
      retVal.append("_");
      retVal.append(rs.getString(1));
    }
    getTerritoryCode.close();
    rs.close();
  }
  retVal.append(".wav");
  return retVal.toString();
}

////////////////////////////////////////////////////////////////////
// returns the value of the message by passing just the MSG code
  public String getMessage(String msg_Code) throws Exception{

    String retVal="";
    // Only messages of application 513 are searched, in the default language. The result is an
    // empty string when there is no match.
    PreparedStatement getMessage=conn.prepareStatement("select MESSAGE_TEXT from fnd_new_messages where application_id = 513 and message_name = :1 and LANGUAGE_CODE = :2 ");
    getMessage.setString(1,msg_Code);
    getMessage.setString(2,GeneralPreference.getDefaultLanguage());
    ResultSet rs=getMessage.executeQuery();
    if(rs.next()){
      retVal=rs.getString(1);
    }
    getMessage.close();
    rs.close();
    return retVal;

  }//getMessage
  /////////////////////////////////////////////////////////////////////////////
  public  String[] getOrgDetails(long orgId) throws Exception
  {
    String[] retVal=new String[2];
    // Both tables are filtered by the same org id. When no row is found, the array still has two
    // elements, and both are null.
    PreparedStatement getOrgDetailsQuery=conn.prepareStatement(" select ORGANIZATION_CODE,NAME from HR_ALL_ORGANIZATION_UNITS, MTL_PARAMETERS  where HR_ALL_ORGANIZATION_UNITS.ORGANIZATION_ID = :1  and MTL_PARAMETERS.ORGANIZATION_ID = :2 ");
    getOrgDetailsQuery.setLong(1,orgId);
    getOrgDetailsQuery.setLong(2,orgId);
    ResultSet getOrgDetails=getOrgDetailsQuery.executeQuery();
    if(getOrgDetails.next()){
      retVal[0]=getOrgDetails.getString(1);
      retVal[1]=getOrgDetails.getString(2);
    }
    getOrgDetailsQuery.close();
    getOrgDetails.close();
    return retVal;
  }

 public  Vector getTodaysLocations() throws Exception {
    // This overload passes false to the flagged version.
    return getTodaysLocations(false);
  }

}// end of class
