package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;

public class GeneralResource {

  /**
   * Every query method prepares its statement on this connection, so it has to be set before any
   * of them is called.
   */
  private Connection conn = null;

  public long getInvLocAssignmentId(long organizationId, String subinventoryCode)
    throws Exception {
    PreparedStatement pstmt = null;
    String sql = null;
    ResultSet rs = null;
    long csp_inv_loc_assignemnt_id = 0;
    StringBuffer qry = new StringBuffer();
  
    qry.append(" select CSP_INV_LOC_ASSIGNMENT_ID from csp_inv_loc_assignments ");
    qry.append(" where resource_id = :1  AND RESOURCE_TYPE = :2   ");
    qry.append(" and ORGANIZATION_ID = :3   ");
    qry.append(" and SUBINVENTORY_CODE = :4 ");
  
    sql = qry.toString();
   
    try {
    
      pstmt =
          conn.prepareStatement(sql);
    
      long resource_id = -1;
      String resource_type = null;
    
      String resource_details[] =
          this.getResourceData();
    
      // With no resource data the binds are -1 and a null type; RESOURCE_TYPE = NULL matches no
      // row in SQL, so the method returns 0.
      if (resource_details != null) {
        resource_id =
            (new Long(resource_details[0])).longValue();
        resource_type =
            resource_details[1];
      }
    
      pstmt.setLong(1,
                    resource_id);
      pstmt.setString(2,
                      resource_type);
      pstmt.setLong(3,
                    organizationId);
      pstmt.setString(4,
                      subinventoryCode);
    
      rs =
          pstmt.executeQuery();
    
      // Only the first row is read and the query has no ORDER BY, so with several matching
      // assignments which id comes back is not fixed.
      if (rs.next()) {
        csp_inv_loc_assignemnt_id =
            rs.getLong(1);
      }
    
      // 0 means no assignment matched the current resource, organization and subinventory.
      return csp_inv_loc_assignemnt_id;
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
      oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getInvLocAssignmentId}", Logger.EXCEPTION,GeneralResource.class);
      oracle.apps.jtf.base.Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      // The failure is logged and rethrown, so callers still see the original exception.
      throw e;
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e1) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
        oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getInvLocAssignmentId.finally}", Logger.EXCEPTION,GeneralResource.class);
        oracle.apps.jtf.base.Logger.out(e1, Logger.EXCEPTION, GeneralResource.class);
        }
        // A failure while closing is rethrown from finally and replaces any exception or return
        // value from the try block.
        throw e1;
      }
    }
  }

  public String getTaskToWorkRightNow(String workingFlag)
    throws Exception {
  
    PreparedStatement pstmt = null;
                
    String sql = null;
                    
    ResultSet rs = null;
                
    String taskNumber = "";
                
    StringBuffer sb = new StringBuffer();
    
    sb.append("  SELECT jt_b.task_number , scheduled_start_date ");
    sb.append("  FROM   jtf_tasks_b          jt_b               ");
    sb.append("  ,      jtf_task_assignments jta                ");
    sb.append("  ,      jtf_task_statuses_b  jts_b ");
    sb.append("  ,      cs_incidents_all_b   ci_all_b ");
    sb.append("  ,      hz_party_sites       hps ");
    sb.append("  ,      hz_parties           hp ");
    sb.append("  WHERE  jta.task_id                      = jt_b.task_id ");
    sb.append("  AND    jta.ASSIGNMENT_STATUS_ID         = jts_b.task_status_id ");
    sb.append("  AND    jt_b.source_object_type_code     = 'SR' ");
    sb.append("  AND    jt_b.source_object_id            = ci_all_b.incident_id ");
    sb.append("  AND    jt_b.ADDRESS_ID = hps.party_site_id ");
    sb.append("  AND    hps.party_id                     = hp.party_id ");
    sb.append("  AND    jta.resource_id                  = :1  and jta.RESOURCE_TYPE_CODE = :2 ");
    // The subquery keeps only this resource's most recently updated assignment per task, which is
    // why it binds the resource pair a second time.
    sb.append("  AND    jta.last_update_date = (select max(last_update_date) from ");
    sb.append("         JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
    sb.append("         and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4 ) ");
    sb.append("  AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
    sb.append("  AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
    // Both halves of the UNION need the same filter; only "2" adds working_flag = 'Y', and any
    // other value, null included, leaves tasks of every status.
    if("2".equals(workingFlag)){
    	sb.append(" and     jts_b.working_flag = 'Y' ");
    }
    sb.append("  and scheduled_start_date is not null ");
    // The first branch finds the party through the task's address site and the second through the
    // task's customer_id, so a task shows up whichever of the two links it has; UNION drops rows
    // found both ways.
    sb.append("  union ");
    sb.append("  SELECT jt_b.task_number , scheduled_start_date ");
    sb.append("  FROM   jtf_tasks_b          jt_b               ");
    sb.append("  ,      jtf_task_assignments jta                ");
    sb.append("  ,      jtf_task_statuses_b  jts_b ");
    sb.append("  ,      cs_incidents_all_b   ci_all_b ");
    sb.append("  ,      hz_parties           hp ");
    sb.append("  WHERE  jta.task_id                      = jt_b.task_id ");
    sb.append("  AND    jta.ASSIGNMENT_STATUS_ID         = jts_b.task_status_id ");
    sb.append("  AND    jt_b.source_object_type_code     = 'SR' ");
    sb.append("  AND    jt_b.source_object_id            = ci_all_b.incident_id ");
    sb.append("  AND    jt_b.customer_id                     = hp.party_id ");
    sb.append("  AND    jta.resource_id                  = :5  and jta.RESOURCE_TYPE_CODE = :6 ");
    sb.append("  AND    jta.last_update_date = (select max(last_update_date) from ");
    sb.append("         JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
    sb.append("         and x.resource_id = :7 and x.RESOURCE_TYPE_CODE = :8 ) ");
    sb.append("  AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
    sb.append("  AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
    if("2".equals(workingFlag)){
       sb.append(" and     jts_b.working_flag = 'Y' ");
    }
    sb.append("  and scheduled_start_date is not null ");
    // Ordering is by column 1, task_number, so the row returned is the lowest task number, not the
    // earliest scheduled start.
    sb.append("  order by 1 ");
    
    sql = sb.toString();
        
    try {
      pstmt =
          conn.prepareStatement(sql);
      
    long resource_id = -1;
    String resource_type = null;
    
    String resource_details[] =
        this.getResourceData();
    
    if (resource_details != null) {
      resource_id = (new Long(resource_details[0])).longValue();
      resource_type = resource_details[1];
    }
    
      // Binds 1 to 8 are the same id and type pair four times: main query and subquery in each
      // UNION branch. Keep them in step if a placeholder is added or moved.
      pstmt.setLong(1,
                    resource_id);
      pstmt.setString(2,
                      resource_type);
      pstmt.setLong(3,
                    resource_id);
      pstmt.setString(4,
                      resource_type);
      pstmt.setLong(5,
                    resource_id);
      pstmt.setString(6,
                      resource_type);
      pstmt.setLong(7,
                    resource_id);
      pstmt.setString(8,
                      resource_type);
      
      rs =
          pstmt.executeQuery();
      
      if (rs.next()) {
        taskNumber =
            rs.getString(1);
      }
      
      // Returns "" when the resource has no scheduled, non-deleted task it is assignee on.
      return taskNumber;
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
      oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getTaskToWorkRightNow}", Logger.EXCEPTION,GeneralResource.class);
      oracle.apps.jtf.base.Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      throw e;
    } finally {
       
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e1) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
        oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getTaskToWorkRightNow.finally}", Logger.EXCEPTION,GeneralResource.class);
        oracle.apps.jtf.base.Logger.out(e1, Logger.EXCEPTION, GeneralResource.class);
        }
        throw e1;
      }
    }
  }

  /**
   * The argument is bound to task_assignment_id, not to a task id.
   */
  public boolean ifTaskSchedulable(long taskId)
    throws Exception {
    PreparedStatement pstmt = null;
                    
    String sql = null;
                    
    ResultSet rs = null;
                    
    boolean returnFlag = false;
                    
    StringBuffer sb = new StringBuffer(" select 1 from ");
    sb.append(" jtf_task_assignments jta,               ");
    sb.append(" jtf_task_statuses_b jts_c               ");
    sb.append(" WHERE jta.task_assignment_id = :1       ");
    sb.append("   AND jts_c.task_status_id = jta.ASSIGNMENT_STATUS_ID ");
    // A status with a null SCHEDULABLE_FLAG counts as not schedulable.
    sb.append("   AND nvl(jts_c.SCHEDULABLE_FLAG, 'N')  = 'Y' ");
    sql = sb.toString();
     

    try {
      pstmt =
          conn.prepareStatement(sql);
      
      pstmt.setLong(1,
                    taskId);
    
    rs =
        pstmt.executeQuery();
    
      if (rs.next()) {
        returnFlag =
      true;
      }
    } catch (Exception e) {
     returnFlag =
    false;
    } finally {
      if (pstmt != null) {
        pstmt.close();
      }
      
      if (rs != null) {
        pstmt.close();
      }
    }

    return returnFlag;
  }

  public Vector
    getOwnedSubinv(long owner_id,
                   String owner_type)
    throws Exception {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    
    // There is no catch here, so failures reach the caller without being logged.
    try {
      // Parallel vectors: subinventory codes, condition meanings, organization ids, organization codes
      Vector masterVec = new Vector(4);
      Vector subinvVec = new Vector();
      Vector condVec = new Vector();
      Vector orgVec = new Vector();
      Vector orgCodeVec = new Vector();
      // DISTINCT collapses duplicate rows, so each subinventory and organization pair appears once
      // in the vectors.
      pstmt =
          conn.prepareStatement(" SELECT DISTINCT NVL(SUBINVENTORY_CODE,'')," +
                                "   " +
                                " NVL(CONDITION_TYPE_MEANING,'')," +
                                "   " +
                                " NVL(ORGANIZATION_ID,'')," +
                                "   " +

                                " NVL(ORGANIZATION_CODE,'') " +

                                " FROM csp_rs_subinventories_v " +

                                " WHERE owner_resource_id                  = :1 " +
                                " AND owner_resource_type                  = :2 " +
                                " AND NVL(effective_date_start, SYSDATE ) <= SYSDATE " +
                                " AND NVL(effective_date_end, SYSDATE)    >= SYSDATE ");

      pstmt.setLong(1,
                    owner_id);
      pstmt.setString(2,
                      owner_type);

      rs =
          pstmt.executeQuery();
      while (rs.next()) {
        String inv_loc_code =
          rs.getString(1);
        String cond_meaning =
          rs.getString(2);
        String org_id =
          rs.getString(3);
        String org_code =
          rs.getString(4);
        subinvVec.addElement(inv_loc_code);
        condVec.addElement(cond_meaning);
        orgVec.addElement(org_id);
        orgCodeVec.addElement(org_code);
      }
      // The outer vector always holds four inner vectors in this order; with no rows all four are
      // empty, never null.
      masterVec.addElement(subinvVec);
      masterVec.addElement(condVec);
      masterVec.addElement(orgVec);
      masterVec.addElement(orgCodeVec);
      return masterVec;
    }

    finally {
      if (rs != null) {
        rs.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
    }
  }

  public Vector getAllSubInventoriesForResource()
    throws Exception {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    long resource_id = -1;
    String resource_type = null;
    Vector returnVector = new Vector();
    StringBuffer qry = new StringBuffer();
  
    qry.append(" SELECT CRI.ORGANIZATION_ID, MP.ORGANIZATION_CODE, CRI.SUBINVENTORY_CODE, FL." +
               "lookup_code, FL.MEANING " +
               " ");
    qry.append(" FROM " +
               " ");
    qry.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
    qry.append(" fnd_lookups fl," +
               " MTL_PARAMETERS MP ");
    // Same open-ended window as getOwnedSubinv: null start or end dates count as currently valid.
    qry.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
    qry.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
    // Only subinventories whose INV_LOC_TYPE is a CSP_CONDITION_TYPE lookup code are returned.
    qry.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
    qry.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
    qry.append(" AND resource_id = :1 and resource_type = :2 ");
    qry.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
    
    try {
    
      pstmt =
          conn.prepareStatement(qry.toString());
            
    String resource_details[] =
            this.getResourceData(); 

    if (resource_details != null) {
      resource_id =
            (new Long(resource_details[0])).longValue();
      resource_type =
            resource_details[1];
    }
      pstmt.setLong(1,
                    resource_id);
      pstmt.setString(2,
                      resource_type);
      rs =
          pstmt.executeQuery();
      while (rs.next()) {
        // getLong yields 0 for a SQL NULL, so a missing organization id comes back as "0" rather
        // than null.
        String temp_inventory_id =
          rs.getLong(1) +
          "";
        String InvCode =
          rs.getString(2);
        String subinventory_code =
          rs.getString(3);
        String cond_code =
          rs.getString(4);
        String cond_meaning =
          rs.getString(5);
        // Row layout: 0 organization id, 1 organization code, 2 subinventory code, 3 condition
        // lookup code, 4 condition meaning.
        String[] subinvRow =
          new String[5];
        subinvRow[0] =
        temp_inventory_id;
        subinvRow[1] =
        InvCode;
        subinvRow[2] =
        subinventory_code;
        subinvRow[3] =
        cond_code;
        subinvRow[4] =
        cond_meaning;
        returnVector.addElement(subinvRow);
      }
      return returnVector;
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getAllSubInventoriesForResource}", Logger.EXCEPTION,GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      throw e;
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
      }
      } catch (Exception e1) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
        oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getAllSubInventoriesForResource.finally}", Logger.EXCEPTION,GeneralResource.class);
        oracle.apps.jtf.base.Logger.out(e1, Logger.EXCEPTION, GeneralResource.class);
        }
        throw e1;
      }
      
       
    }
  }


  public boolean ifDebriefProcessing(String debriefIQ)
    throws Exception {
    boolean returnFlag = false;
    // True only while a debrief with this number has processed_flag 'PENDING'; an unknown number
    // gives false.
    String sql = "select 1 from csf_debrief_headers where debrief_number = :1 " +
                 "and processed_flag = 'PENDING' ";
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try {
      pstmt =
          conn.prepareStatement(sql);
      pstmt.setString(1,
                      debriefIQ);
      rs =
          pstmt.executeQuery();
      if (rs.next()) {
        returnFlag =
      true;
      }
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifDebriefProcessing}", Logger.EXCEPTION,GeneralResource.class);
      Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
    }
      throw e;
    } finally {
       
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e1) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
        oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifDebriefProcessing.finally}", Logger.EXCEPTION,GeneralResource.class);
        oracle.apps.jtf.base.Logger.out(e1, Logger.EXCEPTION, GeneralResource.class);
      }
        throw e1;
      }
      
    }
    return (returnFlag);
  }

}
