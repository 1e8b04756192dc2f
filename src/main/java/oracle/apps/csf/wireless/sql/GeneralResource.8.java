package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;

/**
 * Every query runs on conn, which must be open before a method is called. This class never closes
 * it.
 */
public class GeneralResource {
    private Connection conn;

    /*
     * This method is used to return the customer address for the Service
     * Request Creation page
     *
     * @return it returns a vector of String arrays containing - incident id,
     * task id, task assignment id, party id, party name and location address
    */
    public Vector getCustomerAddressForSRCreation() throws Exception {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Vector output = new Vector();
        StringBuffer stmt = new StringBuffer();
        // The CSFW_HOME_PAGE profile picks the query. CSFWOPENTASK returns open tasks scheduled
        // before the end of today. CSFW_TODAY_OPEN returns open tasks scheduled today. Any other
        // value, null included, returns tasks scheduled today whatever their status.
        String profile = getProfileName("CSFW_HOME_PAGE");
        int resource_id = -1;
        String resourceType = null;

        String[] res_data = getResourceData();

        if(res_data != null){
        // This runs before the try block, so a non-numeric res_data[0] throws
        // NumberFormatException to the caller without being logged. If getResourceData returns
        // null, resource_id stays -1 and resourceType stays null. Comparing to null in SQL is
        // never true, so the query then returns no rows and the method returns an empty Vector.
        resource_id = (new Integer(res_data[0])).intValue();
        resourceType = (res_data[1]);
        }

        try
        {
            if("CSFWOPENTASK".equals(profile)){
            stmt.append(" SELECT to_char(ci_all_b.incident_Id) ");
            stmt.append(" ,      to_char(jta.task_id) " );
            stmt.append(" ,      to_char(jta.TASK_ASSIGNMENT_ID) ");
            stmt.append(" ,      to_char(hp.party_id) ");
            stmt.append(" ,      hp.party_name ");
            stmt.append(" , loc.address1 ");
            stmt.append(" ||decode(loc.address2, null, '', ', '||loc.address2) ");
            stmt.append(" ||decode(loc.address3, null, '', ', '||loc.address3) ");
            stmt.append(" ||decode(loc.address4, null, '', ', '||loc.address4) ");
            stmt.append(" ||decode(loc.city, null, '', ', '||loc.city) ");
            stmt.append(" ||decode(loc.state, null, '', ', '||loc.state) ");
            // Non-null address parts are joined with ", " and the postal code with "-", and null
            // parts are skipped. For example, address1 "1 Main St", city "Springfield", state null
            // and postal code "12345" give "1 Main St, Springfield-12345". loc.location_id becomes
            // column 7 and is used only to drop repeated addresses.
            stmt.append(" ||decode(loc.POSTAL_CODE, null, '', '-'||loc.POSTAL_CODE), loc.location_id ");
            stmt.append(" FROM   jtf_tasks_b          jt_b ");
            stmt.append(" ,      jtf_task_assignments jta ");
            stmt.append(" ,      jtf_task_statuses_b  jts_b ");
            stmt.append(" ,      cs_incidents_all_b   ci_all_b ");
            stmt.append(" ,      hz_party_sites       hps ");
            stmt.append(" ,      hz_parties           hp ");
            stmt.append(" ,          hz_locations   loc ");
            stmt.append(" WHERE  jta.task_id                      = jt_b.task_id ");
            stmt.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
            // Only tasks whose source object is a service request are joined to
            // cs_incidents_all_b.
            stmt.append(" AND    jt_b.source_object_type_code     = 'SR' ");
            stmt.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
            stmt.append(" AND    jt_b.address_id      = hps.party_site_id ");
            stmt.append(" AND    hps.party_id                     = hp.party_id ");
            stmt.append(" AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2 ");
            // For each task, only this resource's most recently updated assignment is kept. If two
            // assignments share that exact last_update_date, both rows survive.
            stmt.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
            stmt.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
            stmt.append("      and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4 ) ");
            stmt.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
            // nvl treats a null flag as 'N', so tasks whose deleted flag is null are kept. The
            // status flag checks below work the same way.
            stmt.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
            stmt.append(" AND    hps.location_id = loc.location_id ");

            // date condition
            stmt.append("    AND    jt_b.scheduled_start_date < ");
            // Truncates the client's current time to midnight with the dd/mm/rrrr round trip, then
            // adds .99999 of a day (86399.1 seconds, about 23:59:59) and the
            // TIME_DIFF_SERVER_TO_CLIENT offset. The cutoff is therefore the last second of the
            // client's current day, shifted by that offset. There is no lower bound, so open tasks
            // scheduled on earlier days are also returned.
            stmt.append("  to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");


            // UNION removes rows that are duplicated across both halves. There is no ORDER BY, so
            // the order of rows reaching the loop is not fixed.
            stmt.append(" UNION ");

            stmt.append(" SELECT to_char(ci_all_b.incident_Id) ");
            stmt.append(" ,      to_char(jta.task_id) " );
            stmt.append(" ,      to_char(jta.TASK_ASSIGNMENT_ID) ");
            stmt.append(" ,      to_char(hp.party_id) ");
            stmt.append(" ,      hp.party_name ");
            stmt.append(" , loc.address1 ");
            stmt.append(" ||decode(loc.address2, null, '', ', '||loc.address2) ");
            stmt.append(" ||decode(loc.address3, null, '', ', '||loc.address3) ");
            stmt.append(" ||decode(loc.address4, null, '', ', '||loc.address4) ");
            stmt.append(" ||decode(loc.city, null, '', ', '||loc.city) ");
            stmt.append(" ||decode(loc.state, null, '', ', '||loc.state) ");
            stmt.append(" ||decode(loc.POSTAL_CODE, null, '', '-'||loc.POSTAL_CODE) , loc.location_id");
            stmt.append(" FROM   jtf_tasks_b          jt_b ");
            stmt.append(" ,      jtf_task_assignments jta ");
            stmt.append(" ,      jtf_task_statuses_b  jts_b ");
            stmt.append(" ,      cs_incidents_all_b   ci_all_b ");
            stmt.append(" ,      hz_party_sites       hps ");
            stmt.append(" ,      hz_parties           hp ");
            stmt.append(" ,          hz_locations   loc ");
            stmt.append(" WHERE  jta.task_id                      = jt_b.task_id ");
            stmt.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
            stmt.append(" AND    jt_b.source_object_type_code     = 'SR' ");
            stmt.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
            stmt.append(" AND    jt_b.address_id      = hps.party_site_id ");
            stmt.append(" AND    hps.party_id                     = hp.party_id ");
            // The second SELECT uses placeholders :5 to :8, which are bound to the same resource
            // id and type as :1 to :4.
            stmt.append(" AND    jta.resource_id                  = :5 and jta.RESOURCE_TYPE_CODE = :6 ");
            stmt.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
            stmt.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
            stmt.append("      and x.resource_id = :7 and x.RESOURCE_TYPE_CODE = :8 ) ");
            stmt.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
            stmt.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
            stmt.append(" AND    hps.location_id = loc.location_id ");

            // date condition
            stmt.append("    AND    jt_b.scheduled_start_date < ");
            stmt.append("  to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");

            stmt.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
            }else if("CSFW_TODAY_OPEN".equals(profile)){
            stmt.append(" SELECT to_char(ci_all_b.incident_Id) ");
            stmt.append(" ,      to_char(jta.task_id) " );
            stmt.append(" ,      to_char(jta.TASK_ASSIGNMENT_ID) ");
            stmt.append(" ,      to_char(hp.party_id) ");
            stmt.append(" ,      hp.party_name ");
            stmt.append(" , loc.address1 ");
            stmt.append(" ||decode(loc.address2, null, '', ', '||loc.address2) ");
            stmt.append(" ||decode(loc.address3, null, '', ', '||loc.address3) ");
            stmt.append(" ||decode(loc.address4, null, '', ', '||loc.address4) ");
            stmt.append(" ||decode(loc.city, null, '', ', '||loc.city) ");
            stmt.append(" ||decode(loc.state, null, '', ', '||loc.state) ");
            stmt.append(" ||decode(loc.POSTAL_CODE, null, '', '-'||loc.POSTAL_CODE), loc.location_id ");
            stmt.append(" FROM   jtf_tasks_b          jt_b ");
            stmt.append(" ,      jtf_task_assignments jta ");
            stmt.append(" ,      jtf_task_statuses_b  jts_b ");
            stmt.append(" ,      cs_incidents_all_b   ci_all_b ");
            stmt.append(" ,      hz_party_sites       hps ");
            stmt.append(" ,      hz_parties           hp ");
            stmt.append(" ,          hz_locations   loc ");
            stmt.append(" WHERE  jta.task_id                      = jt_b.task_id ");
            stmt.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
            stmt.append(" AND    jt_b.source_object_type_code     = 'SR' ");
            stmt.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
            stmt.append(" AND    jt_b.address_id      = hps.party_site_id ");
            stmt.append(" AND    hps.party_id                     = hp.party_id ");
            stmt.append(" AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2 ");
            stmt.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
            stmt.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
            stmt.append("      and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4 ) ");
            stmt.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
            stmt.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
            stmt.append(" AND    hps.location_id = loc.location_id ");
            // date condition
            stmt.append("    AND    jt_b.scheduled_start_date BETWEEN ");
            stmt.append(" to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" AND to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");


            stmt.append(" UNION ");

            stmt.append(" SELECT to_char(ci_all_b.incident_Id) ");
            stmt.append(" ,      to_char(jta.task_id) " );
            stmt.append(" ,      to_char(jta.TASK_ASSIGNMENT_ID) ");
            stmt.append(" ,      to_char(hp.party_id) ");
            stmt.append(" ,      hp.party_name ");
            stmt.append(" , loc.address1 ");
            stmt.append(" ||decode(loc.address2, null, '', ', '||loc.address2) ");
            stmt.append(" ||decode(loc.address3, null, '', ', '||loc.address3) ");
            stmt.append(" ||decode(loc.address4, null, '', ', '||loc.address4) ");
            stmt.append(" ||decode(loc.city, null, '', ', '||loc.city) ");
            stmt.append(" ||decode(loc.state, null, '', ', '||loc.state) ");
            stmt.append(" ||decode(loc.POSTAL_CODE, null, '', '-'||loc.POSTAL_CODE) , loc.location_id");
            stmt.append(" FROM   jtf_tasks_b          jt_b ");
            stmt.append(" ,      jtf_task_assignments jta ");
            stmt.append(" ,      jtf_task_statuses_b  jts_b ");
            stmt.append(" ,      cs_incidents_all_b   ci_all_b ");
            stmt.append(" ,      hz_party_sites       hps ");
            stmt.append(" ,      hz_parties           hp ");
            stmt.append(" ,          hz_locations   loc ");
            stmt.append(" WHERE  jta.task_id                      = jt_b.task_id ");
            stmt.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
            stmt.append(" AND    jt_b.source_object_type_code     = 'SR' ");
            stmt.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
            stmt.append(" AND    jt_b.address_id      = hps.party_site_id ");
            stmt.append(" AND    hps.party_id                     = hp.party_id ");
            stmt.append(" AND    jta.resource_id                  = :5 and jta.RESOURCE_TYPE_CODE = :6 ");
            stmt.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
            stmt.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
            stmt.append("      and x.resource_id = :7 and x.RESOURCE_TYPE_CODE = :8 ) ");
            stmt.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
            stmt.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
            stmt.append(" AND    hps.location_id = loc.location_id ");

            // date condition
            stmt.append("    AND    jt_b.scheduled_start_date BETWEEN ");
            stmt.append(" to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" AND to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");

            stmt.append(" AND  nvl(jts_b.COMPLETED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CLOSED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.CANCELLED_FLAG, 'N') != 'Y' ");
            stmt.append(" AND  nvl(jts_b.REJECTED_FLAG, 'N') != 'Y' ");
            }else{
            stmt.append(" SELECT to_char(ci_all_b.incident_Id) ");
            stmt.append(" ,      to_char(jta.task_id) " );
            stmt.append(" ,      to_char(jta.TASK_ASSIGNMENT_ID) ");
            stmt.append(" ,      to_char(hp.party_id) ");
            stmt.append(" ,      hp.party_name ");
            stmt.append(" , loc.address1 ");
            stmt.append(" ||decode(loc.address2, null, '', ', '||loc.address2) ");
            stmt.append(" ||decode(loc.address3, null, '', ', '||loc.address3) ");
            stmt.append(" ||decode(loc.address4, null, '', ', '||loc.address4) ");
            stmt.append(" ||decode(loc.city, null, '', ', '||loc.city) ");
            stmt.append(" ||decode(loc.state, null, '', ', '||loc.state) ");
            stmt.append(" ||decode(loc.POSTAL_CODE, null, '', '-'||loc.POSTAL_CODE), loc.location_id ");
            stmt.append(" FROM   jtf_tasks_b          jt_b ");
            stmt.append(" ,      jtf_task_assignments jta ");
            stmt.append(" ,      jtf_task_statuses_b  jts_b ");
            stmt.append(" ,      cs_incidents_all_b   ci_all_b ");
            stmt.append(" ,      hz_party_sites       hps ");
            stmt.append(" ,      hz_parties           hp ");
            stmt.append(" ,          hz_locations   loc ");
            stmt.append(" WHERE  jta.task_id                      = jt_b.task_id ");
            stmt.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
            stmt.append(" AND    jt_b.source_object_type_code     = 'SR' ");
            stmt.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
            stmt.append(" AND    jt_b.address_id      = hps.party_site_id ");
            stmt.append(" AND    hps.party_id                     = hp.party_id ");
            stmt.append(" AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2 ");
            stmt.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
            stmt.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
            stmt.append("      and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4 ) ");
            stmt.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
            stmt.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
            stmt.append(" AND    hps.location_id = loc.location_id ");
            // date condition
            stmt.append("    AND    jt_b.scheduled_start_date BETWEEN ");
            stmt.append(" to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" AND to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" UNION ");

            stmt.append(" SELECT to_char(ci_all_b.incident_Id) ");
            stmt.append(" ,      to_char(jta.task_id) " );
            stmt.append(" ,      to_char(jta.TASK_ASSIGNMENT_ID) ");
            stmt.append(" ,      to_char(hp.party_id) ");
            stmt.append(" ,      hp.party_name ");
            stmt.append(" , loc.address1 ");
            stmt.append(" ||decode(loc.address2, null, '', ', '||loc.address2) ");
            stmt.append(" ||decode(loc.address3, null, '', ', '||loc.address3) ");
            stmt.append(" ||decode(loc.address4, null, '', ', '||loc.address4) ");
            stmt.append(" ||decode(loc.city, null, '', ', '||loc.city) ");
            stmt.append(" ||decode(loc.state, null, '', ', '||loc.state) ");
            stmt.append(" ||decode(loc.POSTAL_CODE, null, '', '-'||loc.POSTAL_CODE) , loc.location_id");
            stmt.append(" FROM   jtf_tasks_b          jt_b ");
            stmt.append(" ,      jtf_task_assignments jta ");
            stmt.append(" ,      jtf_task_statuses_b  jts_b ");
            stmt.append(" ,      cs_incidents_all_b   ci_all_b ");
            stmt.append(" ,      hz_party_sites       hps ");
            stmt.append(" ,      hz_parties           hp ");
            stmt.append(" ,          hz_locations   loc ");
            stmt.append(" WHERE  jta.task_id                      = jt_b.task_id ");
            stmt.append(" AND    jta.ASSIGNMENT_STATUS_ID        = jts_b.task_status_id ");
            stmt.append(" AND    jt_b.source_object_type_code     = 'SR' ");
            stmt.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
            stmt.append(" AND    jt_b.address_id      = hps.party_site_id ");
            stmt.append(" AND    hps.party_id                     = hp.party_id ");
            stmt.append(" AND    jta.resource_id                  = :5 and jta.RESOURCE_TYPE_CODE = :6 ");
            stmt.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
            stmt.append("        JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
            stmt.append("      and x.resource_id = :7 and x.RESOURCE_TYPE_CODE = :8 ) ");
            stmt.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
            stmt.append(" AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
            stmt.append(" AND    hps.location_id = loc.location_id ");

            // date condition
            stmt.append("    AND    jt_b.scheduled_start_date BETWEEN ");
            stmt.append(" to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            stmt.append(" AND to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
            }
            // Every branch uses exactly the placeholders :1 to :8, so the same eight binds below
            // fit whichever query was built.
            ps = conn.prepareStatement(
                    stmt.toString());

            // The placeholders are bound by position in textual order, not by name. Indexes 1 to 8
            // must follow the order in which :1 to :8 appear in the statement.
            ps.setLong(1, resource_id);
            ps.setString(2, resourceType);

            ps.setLong(3, resource_id);
            ps.setString(4, resourceType);

            ps.setLong(5, resource_id);
            ps.setString(6, resourceType);

            ps.setLong(7, resource_id);
            ps.setString(8, resourceType);

            rs = ps.executeQuery();

            /*
             * Only the first row for each location id (column 7) is added,
             * so every address appears once in the output.
            */
            HashMap hashMap = new HashMap();
            while(rs.next())
            {
            	   String[] temp = null;
                   // loc.location_id comes from an equality join, so it is never null here and
                   // getLong does not fall back to 0.
                   long locationId = rs.getLong(7);
                   // An exception while reading one row is swallowed. That row is left out and the
                   // loop continues with the next one.
                   try {
                     Long idAsLong = new Long(locationId);
                     // The first row seen for a location wins, and later tasks at the same
                     // location are not returned. Because the query has no ORDER BY, which task
                     // wins is not fixed.
                     if(hashMap.containsKey(idAsLong)){
                         // this location has already been added
                         continue;
                     }else{
                         // add the data
                         hashMap.put(idAsLong, "Y");
                         // Column 7 is read only for the duplicate check. Each element holds
                         // incident id, task id, task assignment id, party id, party name and
                         // address, in that order.
                         temp = new String[6];
                         temp[0] = rs.getString(1);//Inc Id
                         temp[1] = rs.getString(2);//Task Id
                         temp[2] = rs.getString(3);//Task assignment Id

                         temp[3] = rs.getString(4);//Party Id
                         temp[4] = rs.getString(5);//Customer Name
                         temp[5] = rs.getString(6);//Address
                         output.addElement(temp);
                     }
               }catch(Exception ex) {
               }
            }
        }
        catch(Exception e)
        {
        	if (Logger.isEnabled(Logger.EXCEPTION)) {
    			Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} " +
    					"{ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $}"+
    					" {method: getCustomerAddressForSRCreation}",
    					Logger.EXCEPTION, GeneralResource.class);
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
			}
            // The exception is rethrown after logging so the caller sees the failure. The finally
            // block still closes the statement and the result set.
            throw e;

        }
        finally
        {
            // An exception thrown while closing is logged and rethrown, and it replaces any
            // exception already propagating from the try block.
            try
            {
                if(ps != null)
                    ps.close();

                if(rs != null)
                    rs.close();
            }
            catch(Exception e)
            {
            	if (Logger.isEnabled(Logger.EXCEPTION)) {
        			Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} " +
        					"{ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $}"+
        					" {method: getCustomerAddressForSRCreation.finally}",
        					Logger.EXCEPTION, GeneralResource.class);
    				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
				}
                throw e;
            }
        }
        // The result is never null; an empty Vector means no rows matched.
        return output;
    }
}
