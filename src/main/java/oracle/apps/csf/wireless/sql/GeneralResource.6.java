package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

/**
 * Builds the list of task locations for the resource returned by getResourceData, over the
 * connection held in conn.
 */
public class GeneralResource
{
  /**
   * Must be open before getTodaysLocations runs. It is used without a null check and is not closed
   * by this class.
   */
  private Connection conn;

  /**
   * Get the locations assigned to the resource for today
   * This method behaves differently depending on the setting of the CSFW_HOME_PAGE profile
   * The profile is handled as follows:
   *   CSFWOPENTASK - Tasks scheduled to start before the end of today that are not completed,
   *                  closed, cancelled or rejected
   *   CSFW_TODAY_OPEN - Tasks scheduled to start today that are not completed, closed,
   *                     cancelled or rejected
   *   any other value - All tasks scheduled to start today
   *
   * @param getSRName boolean true for one entry per location; false for one entry per task,
   *                  with the task number put in front of the address
   * @return Vector of string arrays with the following format:
   *  vector element: string[], length=4 
   *    Position 0: Location id associated with the resource
   *    Position 1: Resource's address location
   *    Position 2: Task id associated with the resource
   *    Position 3: Task Assignment id associated with the resource
   * @exception Exception upon error.
   */
  public Vector getTodaysLocations(boolean getSRName) throws Exception {
    // A null or unrecognised profile value gets the all-tasks query, because each check calls
    // equals on the literal.
    String profileName = getProfileName("CSFW_HOME_PAGE");

    String ret[] = getResourceData();
    int resourceId = -1;
    String resourceType = null;
    // If no resource data is found, resourceId stays -1 and resourceType null. RESOURCE_TYPE_CODE
    // = NULL is never true in SQL, so no rows match and an empty Vector is returned.
    if (ret != null) {
      // A non-numeric id throws NumberFormatException here, before any statement is opened.
      resourceId = new Integer(ret[0]).intValue();
      resourceType = ret[1];
    }
    Vector resultVector = new Vector();
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    StringBuffer myQuery = new StringBuffer();
    try {
      if("CSFWOPENTASK".equals(profileName))
      {
        myQuery.append("SELECT loc.address1|| decode(loc.address2 , null, '', ', '||loc.address2 ) || decode(loc.address3 , null, '', ', '||loc.address3 ) || decode(loc.address4 , null, '', ', '||loc.address4 )   address ");
        myQuery.append(",      loc.postal_code postal_code ");
        myQuery.append(",      loc.city  city ");
        myQuery.append(",      loc.state  state ");
        myQuery.append(",      loc.country  country ");
        myQuery.append(",      loc.LOCATION_ID ");
        myQuery.append(",      jta.task_id ");
        myQuery.append(",      jta.TASK_ASSIGNMENT_ID , jt_b.task_number ");
        myQuery.append("FROM   jtf_tasks_b          jt_b ");
        myQuery.append(",      jtf_task_assignments jta ");
        myQuery.append(",      jtf_task_statuses_b  jts_b ");
        myQuery.append(",      cs_incidents_all_b   ci_all_b ");
        myQuery.append(",      hz_party_sites       hps ");
        myQuery.append(",      hz_parties           hp ");
        myQuery.append(",      hz_locations   loc ");  
        myQuery.append("WHERE  jta.task_id                      = jt_b.task_id ");
        myQuery.append("AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
        // Only tasks whose source is a service request ('SR') with a matching incident row are
        // returned.
        myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
        myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
        myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
        myQuery.append("AND    hps.party_id                     = hp.party_id ");
        myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:1)  and jta.RESOURCE_TYPE_CODE = :2 ");
        //Check for latest row updated
        myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
        myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
        myQuery.append("         and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4)");
        myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
        // nvl treats a null flag as 'N', so a task with no deleted flag counts as not deleted. The
        // status flags below follow the same rule.
        myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        myQuery.append("AND    hps.location_id = loc.location_id ");
        // Locations without a geometry, or whose geometry the spatial check does not answer with
        // 'T', are left out, and so are their tasks.
        myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
        myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
        myQuery.append("AND    hps.location_id = loc.location_id ");
        myQuery.append("    AND    jt_b.scheduled_start_date < ");
        // .99999 of a day is 86399.136 seconds, so trunc(sysdate) + .99999 is 23:59:59 today. The
        // bound offset is added as days by Oracle date arithmetic, which moves the cutoff to the
        // end of the client's day. There is only an upper bound, so open tasks scheduled on
        // earlier days are kept.
        myQuery.append("           trunc(sysdate) + .99999 + :5 ");
        myQuery.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
        myQuery.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
        myQuery.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
        myQuery.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
        // UNION drops duplicate result rows. Both halves carry the same conditions, so each
        // distinct address, location, task and assignment combination comes back once.
        myQuery.append(" UNION ");
        myQuery.append("SELECT loc.address1|| decode(loc.address2 , null, '', ', '||loc.address2 ) || decode(loc.address3 , null, '', ', '||loc.address3 ) || decode(loc.address4 , null, '', ', '||loc.address4 )   address ");
        myQuery.append(",      loc.postal_code postal_code ");
        myQuery.append(",      loc.city  city ");
        myQuery.append(",      loc.state  state ");
        myQuery.append(",      loc.country  country ");
        myQuery.append(",      loc.LOCATION_ID ");
        myQuery.append(",      jta.task_id ");
        myQuery.append(",      jta.TASK_ASSIGNMENT_ID , jt_b.task_number  ");
        myQuery.append("FROM   jtf_tasks_b          jt_b ");
        myQuery.append(",      jtf_task_assignments jta ");
        myQuery.append(",      jtf_task_statuses_b  jts_b ");
        myQuery.append(",      cs_incidents_all_b   ci_all_b ");
        myQuery.append(",      hz_party_sites       hps ");
        myQuery.append(",      hz_parties           hp ");
        myQuery.append(",      hz_locations   loc ");  
        myQuery.append("WHERE  jta.task_id                      = jt_b.task_id ");
        myQuery.append("AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
        myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
        myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
        myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
        myQuery.append("AND    hps.party_id                     = hp.party_id ");
        myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:6)  and jta.RESOURCE_TYPE_CODE = :7 ");
        //Check for latest row updated
        myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
        myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
        myQuery.append("         and x.resource_id = :8 and x.RESOURCE_TYPE_CODE = :9)");
        myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
        myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        myQuery.append("AND    hps.location_id = loc.location_id ");
        myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
        myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
        myQuery.append("AND    hps.location_id = loc.location_id ");
        myQuery.append("    AND    jt_b.scheduled_start_date < ");
        myQuery.append("           trunc(sysdate) + .99999 + :10 ");
        myQuery.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
        myQuery.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
        myQuery.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
        myQuery.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
      } else
        if("CSFW_TODAY_OPEN".equals(profileName)) {
          myQuery.append("SELECT loc.address1|| decode(loc.address2 , null, '', ', '||loc.address2 ) || decode(loc.address3 , null, '', ', '||loc.address3 ) || decode(loc.address4 , null, '', ', '||loc.address4 )   address ");
          myQuery.append(",      loc.postal_code postal_code ");
          myQuery.append(",      loc.city  city ");
          myQuery.append(",      loc.state  state ");
          myQuery.append(",      loc.country  country ");
          myQuery.append(",      loc.LOCATION_ID ");
          myQuery.append(",      jta.task_id ");
          myQuery.append(",      jta.TASK_ASSIGNMENT_ID , jt_b.task_number ");
          myQuery.append("FROM   jtf_tasks_b          jt_b ");
          myQuery.append(",      jtf_task_assignments jta ");
          myQuery.append(",      jtf_task_statuses_b  jts_b ");
          myQuery.append(",      cs_incidents_all_b   ci_all_b ");
          myQuery.append(",      hz_party_sites       hps ");
          myQuery.append(",      hz_parties           hp ");
          myQuery.append(",      hz_locations   loc ");  
          myQuery.append("WHERE  jta.task_id                      = jt_b.task_id ");
          myQuery.append("AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
          myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
          myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
          myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
          myQuery.append("AND    hps.party_id                     = hp.party_id ");
          myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:1)  and jta.RESOURCE_TYPE_CODE = :2 ");
          //Check for latest row updated
          myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
          myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
          myQuery.append("         and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4)");
          myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
          myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
          myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          // BETWEEN includes both ends, so the window runs from midnight to 23:59:59. Both ends
          // are shifted by the same offset, bound at :5 and :6.
          myQuery.append("    AND    jt_b.scheduled_start_date BETWEEN ");
          myQuery.append("           trunc(sysdate) + :5 ");
          myQuery.append("    AND    trunc(sysdate) + .99999 + :6 ");
          myQuery.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
          myQuery.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
          myQuery.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
          myQuery.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
          myQuery.append(" UNION ");
          myQuery.append("SELECT loc.address1|| decode(loc.address2 , null, '', ', '||loc.address2 ) || decode(loc.address3 , null, '', ', '||loc.address3 ) || decode(loc.address4 , null, '', ', '||loc.address4 )   address ");
          myQuery.append(",      loc.postal_code postal_code ");
          myQuery.append(",      loc.city  city ");
          myQuery.append(",      loc.state  state ");
          myQuery.append(",      loc.country  country ");
          myQuery.append(",      loc.LOCATION_ID ");
          myQuery.append(",      jta.task_id ");
          myQuery.append(",      jta.TASK_ASSIGNMENT_ID , jt_b.task_number  ");
          myQuery.append("FROM   jtf_tasks_b          jt_b ");
          myQuery.append(",      jtf_task_assignments jta ");
          myQuery.append(",      jtf_task_statuses_b  jts_b ");
          myQuery.append(",      cs_incidents_all_b   ci_all_b ");
          myQuery.append(",      hz_party_sites       hps ");
          myQuery.append(",      hz_parties           hp ");
          myQuery.append(",      hz_locations   loc ");  
          myQuery.append("WHERE  jta.task_id                      = jt_b.task_id ");
          myQuery.append("AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
          myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
          myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
          myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
          myQuery.append("AND    hps.party_id                     = hp.party_id ");
          myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:7)  and jta.RESOURCE_TYPE_CODE = :8 ");
          //Check for latest row updated
          myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
          myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
          myQuery.append("         and x.resource_id = :9 and x.RESOURCE_TYPE_CODE = :10)");
          myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
          myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
          myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("    AND    jt_b.scheduled_start_date BETWEEN ");
          myQuery.append("           trunc(sysdate) + :11 ");
          myQuery.append("    AND    trunc(sysdate) + .99999 + :12 ");
          myQuery.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
          myQuery.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
          myQuery.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
          myQuery.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
        } else {
          //for all tasks that are today
          myQuery.append("SELECT loc.address1|| decode(loc.address2 , null, '', ', '||loc.address2 ) || decode(loc.address3 , null, '', ', '||loc.address3 ) || decode(loc.address4 , null, '', ', '||loc.address4 )   address ");
          myQuery.append(",      loc.postal_code postal_code ");
          myQuery.append(",      loc.city  city ");
          myQuery.append(",      loc.state  state ");
          myQuery.append(",      loc.country  country ");
          myQuery.append(",      loc.LOCATION_ID ");
          myQuery.append(",      jta.task_id ");
          myQuery.append(",      jta.TASK_ASSIGNMENT_ID , jt_b.task_number ");
          myQuery.append("FROM   jtf_tasks_b          jt_b ");
          myQuery.append(",      jtf_task_assignments jta ");
          myQuery.append(",      jtf_task_statuses_b  jts_b ");
          myQuery.append(",      cs_incidents_all_b   ci_all_b ");
          myQuery.append(",      hz_party_sites       hps ");
          myQuery.append(",      hz_parties           hp ");
          myQuery.append(",      hz_locations   loc ");  
          myQuery.append("WHERE  jta.task_id                      = jt_b.task_id ");
          myQuery.append("AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
          myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
          myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
          myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
          myQuery.append("AND    hps.party_id                     = hp.party_id ");
          myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:1)  and jta.RESOURCE_TYPE_CODE = :2 ");
          //Check for latest row updated
          myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
          myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
          myQuery.append("         and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4)");
          myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
          myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
          myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("    AND    jt_b.scheduled_start_date BETWEEN ");
          myQuery.append("           trunc(sysdate) + :5 ");
          myQuery.append("    AND    trunc(sysdate) + .99999 + :6 ");
          myQuery.append(" UNION ");
          myQuery.append("SELECT loc.address1|| decode(loc.address2 , null, '', ', '||loc.address2 ) || decode(loc.address3 , null, '', ', '||loc.address3 ) || decode(loc.address4 , null, '', ', '||loc.address4 )   address ");
          myQuery.append(",      loc.postal_code postal_code ");
          myQuery.append(",      loc.city  city ");
          myQuery.append(",      loc.state  state ");
          myQuery.append(",      loc.country  country ");
          myQuery.append(",      loc.LOCATION_ID ");
          myQuery.append(",      jta.task_id ");
          myQuery.append(",      jta.TASK_ASSIGNMENT_ID , jt_b.task_number  ");
          myQuery.append("FROM   jtf_tasks_b          jt_b ");
          myQuery.append(",      jtf_task_assignments jta ");
          myQuery.append(",      jtf_task_statuses_b  jts_b ");
          myQuery.append(",      cs_incidents_all_b   ci_all_b ");
          myQuery.append(",      hz_party_sites       hps ");
          myQuery.append(",      hz_parties           hp ");
          myQuery.append(",      hz_locations   loc ");  
          myQuery.append("WHERE  jta.task_id                      = jt_b.task_id ");
          myQuery.append("AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
          myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
          myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
          myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
          myQuery.append("AND    hps.party_id                     = hp.party_id ");
          myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:7)  and jta.RESOURCE_TYPE_CODE = :8 ");
          //Check for latest row updated
          myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
          myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
          myQuery.append("         and x.resource_id = :9 and x.RESOURCE_TYPE_CODE = :10)");
          myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
          myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
          myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
          myQuery.append("AND    hps.location_id = loc.location_id ");
          myQuery.append("    AND    jt_b.scheduled_start_date BETWEEN ");
          myQuery.append("           trunc(sysdate) + :11 ");
          myQuery.append("    AND    trunc(sysdate) + .99999 + :12 ");
        }
        pstmt = conn.prepareStatement(myQuery.toString());
        //Use the server to client time difference
        if("CSFWOPENTASK".equals(profileName))
        {    
            // Bind positions must match the SQL built above. This branch has ten placeholders,
            // with the time offset at 5 and 10. The other two shapes have twelve, with the offset
            // at 5, 6, 11 and 12. Adding a condition with a placeholder to one UNION half shifts
            // every later index.
            pstmt.setInt(1, resourceId);               
            pstmt.setString(2, resourceType);
            pstmt.setInt(3, resourceId);
            pstmt.setString(4, resourceType);
            // One offset value is fetched and bound at every date placeholder, so both ends of the
            // window and both UNION halves use the same shift.
            double serverToClientDifference = getServerToClientDifference(conn);
            pstmt.setDouble(5, serverToClientDifference);            
            pstmt.setInt(6, resourceId);
            pstmt.setString(7, resourceType);
            pstmt.setInt(8, resourceId);
            pstmt.setString(9, resourceType);            
            pstmt.setDouble(10, serverToClientDifference);
          }
          else
          {  
            pstmt.setInt(1, resourceId);
            pstmt.setString(2, resourceType);
            pstmt.setInt(3, resourceId);
            pstmt.setString(4, resourceType);            
            double serverToClientDifference = getServerToClientDifference(conn);
            pstmt.setDouble(5, serverToClientDifference);
            pstmt.setDouble(6, serverToClientDifference);
            pstmt.setInt(7, resourceId);
            pstmt.setString(8, resourceType);                        
            pstmt.setInt(9, resourceId);
            pstmt.setString(10, resourceType);
            pstmt.setDouble(11, serverToClientDifference);                      
            pstmt.setDouble(12, serverToClientDifference);          
          }
          rs = pstmt.executeQuery();
          // Keys already emitted, as Long objects. The query has no ORDER BY, so when several
          // tasks share a location, the row that arrives first decides which task represents it.
          HashMap tempHash = new HashMap();
          // true gives one tuple per location, false gives one per task. Both read the same query
          // result.
          if(getSRName) //one entry per location
          {
            while(rs.next()){                
                long loc_id = rs.getLong(6);                     
                try{
                    Long longId = new Long(loc_id); 
                    if(tempHash.containsKey(longId)) {
                        continue;
                    }else {
                        // The key is recorded before the tuple is built. If reading the row then
                        // fails, the catch drops it, and later rows with the same location are
                        // skipped as duplicates.
                        tempHash.put(longId, "Y");
                        String [] dseTuple = new String[4];                
                        StringBuffer address = new StringBuffer();
                        // The address text is the street lines, postal code, city and state joined
                        // with ", ". A null part is left out along with its separator, e.g. "1
                        // Main St, 94000, Springfield" when state is null.
                        if (rs.getString(1) != null) address.append(rs.getString(1));  
                        if (rs.getString(2) != null) address.append(", "+rs.getString(2)); 
                        if (rs.getString(3) != null) address.append(", "+rs.getString(3));    
                        if (rs.getString(4) != null) address.append(", "+rs.getString(4)); 
                                          
                        long task_id = rs.getLong(7);
                        long task_assignment_id = rs.getLong(8) ;
                        rs.getString(9);                   
                        dseTuple[0] = loc_id+"";                  
                        dseTuple[1] = address.toString();
                        dseTuple[2] = task_id+"";
                        dseTuple[3] = task_assignment_id+"";
                        resultVector.addElement(dseTuple);                             
                    }
                }catch (Exception e) {
                    continue;
                }
            }        
        }else{
            // Keyed by task id, so a task reached through several qualifying rows appears once,
            // with the first row's location and assignment.
            while(rs.next()){                
                try{                
                    //task_id
                    long taskId = rs.getLong(7);
                    Long longId = new Long(taskId);
                    if(tempHash.containsKey(longId))
                        continue;
                    else {                    
                        // As above, the key is stored before the row is read, so a failing row
                        // also hides later rows of the same task.
                        tempHash.put(longId, "Y");   
                        String srName = rs.getString(9);                     
                        String [] dseTuple = new String[4];
                        StringBuffer address = new StringBuffer();
                        // Prefix with the task number, e.g. "1234: 1 Main St, 94000, Springfield".
                        // Without a task number, the address stands alone.
                        if(srName != null) {
                            address.append(srName);
                            address.append(": ");
                        }
                        if (rs.getString(1) != null) address.append(rs.getString(1));  
                        if (rs.getString(2) != null) address.append(", "+rs.getString(2)); 
                        if (rs.getString(3) != null) address.append(", "+rs.getString(3));    
                        if (rs.getString(4) != null) address.append(", "+rs.getString(4)); 
                                          
                        long loc_id = rs.getLong(6);                     
                        long task_assignment_id = rs.getLong(8) ;
                        dseTuple[0] = loc_id +"";                  
                        dseTuple[1] = address.toString();
                        dseTuple[2] = taskId+"";
                        dseTuple[3] = task_assignment_id + "";                                      
                        resultVector.addElement(dseTuple);                
                    }
                }catch (Exception e) {                
                    continue;
                }
            }        
        }
        return resultVector;    
    }    
    finally {
      // Under JDBC, closing a statement also closes its current ResultSet. The later rs.close()
      // then acts on a closed set, which JDBC treats as a no-op.
      try {
        if (pstmt != null) pstmt.close();
        if (rs != null) rs.close();
      }
      catch(SQLException e) {
        // A close failure is rethrown from finally and takes the place of any exception already
        // leaving the try block.
        throw e;
      }
    }
  } 
}
