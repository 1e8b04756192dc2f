package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import oracle.apps.csf.wireless.util.Utilities;

/**
 * Every query runs on conn, which has to be set before any method is called.
 */
public class GeneralResource
  {
      private Connection conn;

      /**
       * Returns true when this resource's latest assignment on the given task has a status whose
       * WORKING_FLAG is Y. Also returns true when anything fails.
       */
      public boolean ifThisTaskWorking(long taskID){


        PreparedStatement pstmt = null;
        ResultSet set = null;
        StringBuffer report = null;
        int index = 1;
        int count = 1;

        boolean ifWorking = false;

        try
        {
          String [] resourceData = getResourceData();
          int       resourceId   = -1;
          String  resourceType = null;

          if(resourceData != null) {
            // With no resource data the query runs with -1 and a null type. A SQL comparison with
            // null is never true, so nothing matches and the answer is false. A non-numeric id
            // throws here, and the catch reports true.
            resourceId = (new Integer(resourceData[0])).intValue();
            resourceType = resourceData[1];
          }


          int workingTasks = Integer.MIN_VALUE;

          PreparedStatement select = null;

          // The two branches differ only in how the task reaches hz_parties: through its
          // address_id and hz_party_sites, or directly through customer_id. Any other change to
          // the query has to be made in both.
          if(isPartySite(taskID)) {
            report = new StringBuffer(" SELECT 1 ");
            report.append("     FROM   jtf_tasks_b          jt_b  ");
            report.append("     ,      jtf_task_assignments jta  ");
            report.append("     ,      jtf_task_statuses_b  jts_b  ");
            report.append("     ,      jtf_task_statuses_b  jts_c  ");
            report.append("     ,      cs_incidents_all_b   ci_all_b  ");
            report.append("     ,      hz_party_sites       hps ");
            report.append("     ,      hz_parties           hp  ");
            report.append("     WHERE  jta.task_id                      = jt_b.task_id  ");
            report.append("     AND    jta.assignment_status_id         = jts_b.task_status_id  ");
            report.append("     AND    jt_b.source_object_type_code     = 'SR'  ");
            report.append("     AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
            report.append("     AND    jt_b.ADDRESS_ID     = hps.party_site_id  ");
            report.append("     AND    hps.party_id                     = hp.party_id  ");
            report.append("     AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2  ");
            // The subquery keeps only the assignment row this resource updated last on each task,
            // so older status rows for the same task do not count.
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3   and x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            report.append("     AND    jta.task_id = :5 ");
            report.append("     AND    jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
            report.append("     AND    jts_c.WORKING_FLAG = 'Y'  ");
          } else {
            report = new StringBuffer(" SELECT 1 ");
            report.append("     FROM   jtf_tasks_b          jt_b  ");
            report.append("     ,      jtf_task_assignments jta  ");
            report.append("     ,      jtf_task_statuses_b  jts_b  ");
            report.append("     ,      jtf_task_statuses_b  jts_c  ");
            report.append("     ,      cs_incidents_all_b   ci_all_b  ");
            report.append("     ,      hz_parties           hp  ");
            report.append("     WHERE  jta.task_id                      = jt_b.task_id  ");
            report.append("     AND    jta.assignment_status_id         = jts_b.task_status_id  ");
            report.append("     AND    jt_b.source_object_type_code     = 'SR'  ");
            report.append("     AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
            report.append("     AND    jt_b.customer_id                     = hp.party_id  ");
            report.append("     AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2  ");
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3   and x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            report.append("     AND    jta.task_id = :5 ");
            report.append("     AND    jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
            report.append("     AND    jts_c.WORKING_FLAG = 'Y'  ");
          }

          pstmt = conn.prepareStatement(report.toString());


          // Placeholders bind by position, so these calls must follow :1 to :5 in the query text.
          // The resource id and type are bound twice because the subquery repeats them as :3 and
          // :4.
          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setLong(index++, taskID);

          set = pstmt.executeQuery();

          while(set.next()) {
            // Any row at all means working, since the select returns 1 for each matching row.
            ifWorking = true;

          }

     }
     catch (Exception exp)  {
         // any failure is reported as working
         ifWorking = true;
     }
     finally  {
      // If the statement was never prepared, closing it throws, and this path also yields true, as
      // does any other failure while closing.
      try
      {
        pstmt.close();
        set.close();
      } catch (Exception ignored) {
          ifWorking = true;
      }
     }

    return ifWorking;
  }

/**
 * Returns true when this resource has a working latest assignment on at least one task other than
 * taskID. The given task itself is left out of the count.
 */
public boolean ifAnyOtherWorking(long taskID){


        PreparedStatement pstmt = null;
        ResultSet set = null;
        StringBuffer report = null;
        int index = 1;
        int count = 1;

        boolean ifWorking = false;

        try
        {
          String [] resourceData = getResourceData();
          int       resourceId   = -1;
          String  resourceType = null;

          if(resourceData != null) {
            resourceId = (new Integer(resourceData[0])).intValue();
            resourceType = resourceData[1];
          }


          int workingTasks = Integer.MIN_VALUE;

          PreparedStatement select = null;

          if(isPartySite(taskID)) {
            report = new StringBuffer(" SELECT count(1) ");
            report.append("     FROM   jtf_tasks_b          jt_b  ");
            report.append("     ,      jtf_task_assignments jta  ");
            report.append("     ,      jtf_task_statuses_b  jts_b  ");
            report.append("     ,      jtf_task_statuses_b  jts_c  ");
            report.append("     ,      cs_incidents_all_b   ci_all_b  ");
            report.append("     ,      hz_party_sites       hps ");
            report.append("     ,      hz_parties           hp  ");
            report.append("     WHERE  jta.task_id                      = jt_b.task_id  ");
            report.append("     AND    jta.assignment_status_id         = jts_b.task_status_id  ");
            report.append("     AND    jt_b.source_object_type_code     = 'SR'  ");
            report.append("     AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
            report.append("     AND    jt_b.address_id      = hps.party_site_id  ");
            report.append("     AND    hps.party_id                     = hp.party_id  ");
            report.append("     AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2 ");
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3  and x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            report.append("     AND    jta.task_id != :5 ");
            report.append("     AND    jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
            report.append("     AND    jts_c.WORKING_FLAG = 'Y'  ");
          } else {
            report = new StringBuffer(" SELECT count(1) ");
            report.append("     FROM   jtf_tasks_b          jt_b  ");
            report.append("     ,      jtf_task_assignments jta  ");
            report.append("     ,      jtf_task_statuses_b  jts_b  ");
            report.append("     ,      jtf_task_statuses_b  jts_c  ");
            report.append("     ,      cs_incidents_all_b   ci_all_b  ");
            report.append("     ,      hz_parties           hp  ");
            report.append("     WHERE  jta.task_id                      = jt_b.task_id  ");
            report.append("     AND    jta.assignment_status_id         = jts_b.task_status_id  ");
            report.append("     AND    jt_b.source_object_type_code     = 'SR'  ");
            report.append("     AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
            report.append("     AND    jt_b.customer_id                     = hp.party_id  ");
            report.append("     AND    jta.resource_id                  = :1 and jta.RESOURCE_TYPE_CODE = :2 ");
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3  and x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            report.append("     AND    jta.task_id != :5 ");
            report.append("     AND    jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
            report.append("     AND    jts_c.WORKING_FLAG = 'Y'  ");
          }

          pstmt = conn.prepareStatement(report.toString());


          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setLong(index++, taskID);

          set = pstmt.executeQuery();

          // A count query yields exactly one row, so MIN_VALUE is always replaced once the query
          // runs. The count is 0 when nothing matches.
          while(set.next()) {
             workingTasks = set.getInt(1);

          }
          if(workingTasks > 0 ) {
              ifWorking = true;
          }


     }
     catch (Exception exp)  {
         // any failure is reported as working
         ifWorking = true;
     }
     finally  {
      try
      {
        pstmt.close();
        set.close();
      } catch (Exception ignored) {
          ifWorking = true;
      }
     }

    return ifWorking;
  }


  /**
   * Same lookup as ifThisTaskWorking but tests CLOSED_FLAG. The result variable is named
   * ifWorking, but here it means closed.
   */
  public boolean iftaskClosed(long taskID){


        PreparedStatement pstmt = null;
        ResultSet set = null;
        StringBuffer report = null;
        int index = 1;
        int count = 1;

        boolean ifWorking = false;

        try
        {
          String [] resourceData = getResourceData();
          int       resourceId   = -1;
          String  resourceType = null;

          if(resourceData != null) {
            resourceId = (new Integer(resourceData[0])).intValue();
            resourceType = resourceData[1];
          }


          int workingTasks = Integer.MIN_VALUE;

          PreparedStatement select = null;

          if(isPartySite(taskID)) {
            report = new StringBuffer(" SELECT count(1) ");
            report.append("     FROM   jtf_tasks_b          jt_b  ");
            report.append("     ,      jtf_task_assignments jta  ");
            report.append("     ,      jtf_task_statuses_b  jts_b  ");
            report.append("     ,      jtf_task_statuses_b  jts_c  ");
            report.append("     ,      cs_incidents_all_b   ci_all_b  ");
            report.append("     ,      hz_party_sites       hps ");
            report.append("     ,      hz_parties           hp  ");
            report.append("     WHERE  jta.task_id                      = jt_b.task_id  ");
            report.append("     AND    jta.assignment_status_id         = jts_b.task_status_id  ");
            report.append("     AND    jt_b.source_object_type_code     = 'SR'  ");
            report.append("     AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
            report.append("     AND    jt_b.address_id   = hps.party_site_id  ");
            report.append("     AND    hps.party_id                     = hp.party_id  ");
            report.append("     AND    jta.resource_id                  = :1  and jta.RESOURCE_TYPE_CODE = :2  ");
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3 and  x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            report.append("     AND    jta.task_id = :5 ");
            report.append("     AND    jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
            report.append("     AND    jts_c.CLOSED_FLAG = 'Y'  ");

          } else {
            report = new StringBuffer(" SELECT count(1) ");
            report.append("     FROM   jtf_tasks_b          jt_b  ");
            report.append("     ,      jtf_task_assignments jta  ");
            report.append("     ,      jtf_task_statuses_b  jts_b  ");
            report.append("     ,      jtf_task_statuses_b  jts_c  ");
            report.append("     ,      cs_incidents_all_b   ci_all_b  ");
            report.append("     ,      hz_parties           hp  ");
            report.append("     WHERE  jta.task_id                      = jt_b.task_id  ");
            report.append("     AND    jta.assignment_status_id         = jts_b.task_status_id  ");
            report.append("     AND    jt_b.source_object_type_code     = 'SR'  ");
            report.append("     AND    jt_b.source_object_id            = ci_all_b.incident_id  ");
            report.append("     AND    jt_b.customer_id                     = hp.party_id  ");
            report.append("     AND    jta.resource_id                  = :1  and jta.RESOURCE_TYPE_CODE = :2  ");
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3 and  x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            report.append("     AND    jta.task_id = :5 ");
            report.append("     AND    jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
            report.append("     AND    jts_c.CLOSED_FLAG = 'Y'  ");
          }

          pstmt = conn.prepareStatement(report.toString());


          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setLong(index++, taskID);

          set = pstmt.executeQuery();

          while(set.next()) {
             // One or more matching assignment rows makes the task count as closed.
             workingTasks = set.getInt(1);

          }
          if(workingTasks > 0 ) {
              ifWorking = true;
          }


     }
     catch (Exception exp)  {
         // any failure is reported as closed
         ifWorking = true;
     }
     finally  {
      try
      {
        pstmt.close();
        set.close();
      } catch (Exception ignored) {
          ifWorking = true;
      }
     }

    return ifWorking;
  }


  /**
   * Lists material-billable items of one organization whose item number matches search, ignoring
   * case. Errors propagate to the caller, and no match gives an empty Vector.
   */
  public Vector getParts(String search,long OrgID) throws Exception{

      PreparedStatement pstmt = null;
      ResultSet set = null;
      StringBuffer query = new StringBuffer("Select a.inventory_item_id, a.concatenated_segments, a.description from ");
      query.append(" mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
      query.append(" and upper(a.concatenated_segments) like :2 ");
      query.append(" and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
      query.append(" and b.BILLING_CATEGORY = 'M' ");
      // A null start or end date counts as open-ended, because nvl puts sysdate in its place.
      query.append(" and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
      query.append(" and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");

      int count = 1;

      // A null or blank search becomes "%", so every item qualifies.
      if(search == null || search.trim().equals("")) {
          search = "%";
      }

      // Uppercased to match upper(a.concatenated_segments) in the query, which makes the match
      // case-insensitive.
      String temp = Utilities.getWithWildCard(search.toUpperCase());

      pstmt = conn.prepareStatement(query.toString());

      pstmt.setLong(count++, OrgID);
      pstmt.setString(count++,temp);

      set = pstmt.executeQuery();

      Vector result = new Vector();

      ItemData data;

      while(set.next()) {
        data = new ItemData();

        data.invItemID = set.getLong(1);
        data.itemNumber = set.getString(2);
        data.itemDesc = set.getString(3);

        result.addElement(data);

      }

      pstmt.close();
      set.close();

      return result;
  }



  /**
   * Falls back to the given code when no unit matches or the lookup fails, so callers always get a
   * value back.
   */
  public String getUOMDescription(String shortform) {
      String fulldesc = shortform;
      try {
        PreparedStatement ps1=conn.prepareStatement("select UNIT_OF_MEASURE from MTL_UNITS_OF_MEASURE where UOM_CODE = :1 ");
        ps1.setString(1,shortform);
        ResultSet requestSet1 = ps1.executeQuery();
        if(requestSet1.next()) {
          fulldesc = requestSet1.getString(1);
        }
        ps1.close();
        requestSet1.close();
      } catch(Exception e) {
        fulldesc = shortform;
      }
      return fulldesc;
  }


  /**
   * itemID is bound to organization_id and inventoryID to inventory_item_id, so callers must pass
   * them in that order. Any failure counts as revision not found.
   */
  public boolean checkRevision(long itemID, long inventoryID, String revisionID) {

      boolean status = false;
      try
      {
          StringBuffer query = new StringBuffer(" select 1 ");
          query.append(" from MTL_ITEM_REVISIONS   ");
          query.append(" where organization_id = :1 ");
          query.append(" and inventory_item_id = :2 ");
          query.append(" and revision = :3        ");
          PreparedStatement pstmt = conn.prepareStatement(query.toString());

          pstmt.setLong(1, itemID);
          pstmt.setLong(2, inventoryID);
          pstmt.setString(3, revisionID);

          ResultSet set = pstmt.executeQuery();

          if(set.next()) {
            status = true;
          }

          pstmt.close();
          set.close();
      }
      catch(Exception e)
      {
          status = false;
      }

      return status;
  }



  /**
   * Bound like checkRevision: itemID goes to organization_id and inventoryID to inventory_item_id.
   * The unit must belong to the allowed-units type that mtl_system_items_b holds for the item. Any
   * failure gives false.
   */
  public boolean checkUOM(long itemID, long inventoryID, String uomID) {
      boolean status = false;
      try
      {
          StringBuffer query = new StringBuffer(" select 1 ");
          query.append(" from mtl_item_uoms_view   ");
          query.append(" where organization_id = :1 ");
          query.append(" and inventory_item_id = :2 ");
          query.append(" and uom_type = (select allowed_units_lookup_code ");
          query.append(" from mtl_system_items_b    ");
          query.append(" where organization_id = :3  ");
          query.append(" and inventory_item_id = :4) ");
          query.append(" and uom_code = :5        ");

          PreparedStatement pstmt = conn.prepareStatement(query.toString());

          // The same two ids fill the subquery again as :3 and :4.
          pstmt.setLong(1, itemID);
          pstmt.setLong(2, inventoryID);
          pstmt.setLong(3, itemID);
          pstmt.setLong(4, inventoryID);
          pstmt.setString(5, uomID);

          ResultSet set = pstmt.executeQuery();

          if(set.next()) {
            status = true;
          }

          pstmt.close();
          set.close();
        }
        catch(Exception e)
        {
            status = false;
        }

        return status;
  }



  /**
   * Returns "" when the item is missing or the lookup fails. A null description column comes back
   * as null.
   */
  public String getItemDescription(long itemID, long inventoryID) {
    String description = "";
    try {
      PreparedStatement ps1=conn.prepareStatement("select description from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
      ps1.setLong(1,itemID);
      ps1.setLong(2,inventoryID);
      ResultSet requestSet1 = ps1.executeQuery();
      if(requestSet1.next()) {
        description = requestSet1.getString(1);
      }
      ps1.close();
      requestSet1.close();
    } catch(Exception e) {
      description = "";
    }
    return description;
  }

  /**
   * Returns "" when the item is missing or the lookup fails.
   */
  public String getItemNumber(long itemID, long inventoryID) {
    String strItemNumber = "";
    try {
      PreparedStatement ps1=conn.prepareStatement("select concatenated_segments from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
      ps1.setLong(1,itemID);
      ps1.setLong(2,inventoryID);
      ResultSet requestSet1 = ps1.executeQuery();
      if(requestSet1.next()) {
        strItemNumber = requestSet1.getString(1);
      }
      ps1.close();
      requestSet1.close();
    } catch(Exception e) {
        strItemNumber = "";
    }
    return strItemNumber;
  }

  public String getItemDetails(long itemID, long inventoryID) {
      String details = "";
      try {
        PreparedStatement ps1=conn.prepareStatement("select concatenated_segments,description from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
        ps1.setLong(1,itemID);
        ps1.setLong(2,inventoryID);
        ResultSet requestSet1 = ps1.executeQuery();
        if(requestSet1.next()) {
          // The two columns are joined with "##", so number AB-100 with description Pump gives
          // "AB-100##Pump". A null column shows up as the text "null".
          details = requestSet1.getString(1) + "##" + requestSet1.getString(2);
        }
        ps1.close();
        requestSet1.close();
      } catch(Exception e) {
          details = "";
      }
      return details;
  }





}
