package oracle.apps.csf.portal.task.report.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.csf.wireless.sql.ReportService;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransaction;

/**
 * Sample implementation for ReportService interface<br>
 * This default impl returns no XML data and generates file names<br>
 * from the service request and task numbers.<br>
 * Implementations can return any data.
 */
public class ReportServiceImpl implements ReportService
{
  public static final String RCS_ID=
      "$Header: ReportServiceImpl.java 120.0.12020000.2 2016/08/29 09:55:11 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

  /**Name of the Class for identification*/
  public final static String CLASS_NAME =
      "oracle.apps.csf.portal.task.report.server.ReportServiceImpl";

  /**
   * Set by populateNumbers. They stay as they were when the query finds no row or fails, and null
   * values are written into the name as "null".
   */
  private String srNumber = null;
  private String taskNumber = null;
  private String resourceName = null;
  
  /**
   * Creates an empty instance
   */
  public ReportServiceImpl()
  {
  }

  /**
   * provide default name for external devices. <br>
   * @param aIncidentId - service request id<br>
   * @param aTaskId - task id, may be null<br>
   * @param aTaskAssignmentId - task assignment id, may be null<br>
   * @param aTypeCode - 0: SR number, 1: SR and task number,<br>
   *              2: SR, task number and resource name
   *
   * @return String
   */
  @Override
  public String generateFileName(Long aIncidentId, Long aTaskId, Long aTaskAssignmentId,
                                 int aTypeCode, OADBTransaction aTxn)
  {

    // Any type code other than 0, 1 or 2 keeps this name, although the query still runs.
    String lValue = "Service Request.pdf";
    populateNumbers(aIncidentId, aTaskId, aTaskAssignmentId, aTxn);
    // With SR 1234, task 5678 and resource R: 0 gives "Service Request 1234.pdf", 1 gives "Service
    // Request 1234-5678.pdf", and 2 gives "Service Request 1234-5678(R).pdf".
    if(aTypeCode == SR_REPORT){
      lValue = "Service Request " + srNumber+".pdf";
    }else if(aTypeCode == TASK_REPORT){
      lValue = "Service Request " + srNumber +"-"+taskNumber+".pdf";
    }else if(aTypeCode == TASK_ASSIGNMENT_REPORT){
      lValue = "Service Request " + srNumber +"-"+taskNumber + "("+resourceName+")"+".pdf";
    }
      
    return lValue;
  }

  /**
   * returns XML data to be saved as document.<br>
   * XML of the page details and its subset
   * Of the data model for each signature. XML can contain even the signature<br>
   * and its attributes. Method called to generate, store in DB and then to<br>
   * print data at External devices
   *
   * @param aIncidentId - service request id<br>
   * @param aTaskId - task id<br>
   * @param aResourceId - resource id of the assigned resource for which report is<br>
   *              to be generated <br>
   * @param aIncludeAttachments - signature and attachments to be included
   *
   * @return String
   *
   */
  @Override
  public String generateReportXMLData(Long aIncidentId, Long aTaskId, Long aResourceId,
                                      boolean aIncludeAttachments,
                                      OADBTransaction aTxn)
  {
    //default implementation returns null
    return null;
  }

  private void populateNumbers(Long aIncidentId, Long aTaskId, Long aTaskAssignmentId,
                               OADBTransaction aTxn)
  {
    // A null :2 matches every task of the SR, and rownum = 1 keeps a single unordered row. A null
    // :3 leaves the outer-joined assignment columns, and so resource_name, null.
    String lQry ="SELECT cs.incident_number,\n" +
    "  jtb.task_number,\n" +
    "  res.resource_name\n" +
    "FROM jtf_tasks_b jtb,\n" +
    "  jtf_task_assignments jta,\n" +
    "  cs_incidents_all_b cs,\n" +
    "  jtf_rs_resource_extns_vl res\n" +
    "WHERE cs.incident_id            = jtb.source_object_id\n" +
    "AND jtb.source_object_type_code = 'SR'\n" +
    "AND jtb.task_id                 = jta.task_id(+)\n" +
    "AND cs.incident_id              = :1\n" +
    "AND jtb.task_id                 = NVL(:2, jtb.task_id)\n" +
    "AND jta.task_assignment_id(+)   = :3\n" +
    "AND jta.resource_id             = res.resource_id(+)\n" +
    "AND jta.resource_type_code      = 'RS_' || res.category (+)\n" +
    "AND rownum = 1";
    
    PreparedStatement ps = null;
    ResultSet rs = null;
    try{
      ps = aTxn.createPreparedStatement(lQry,1);
      // aIncidentId is unboxed here, so it must not be null.
      ps.setLong(1,aIncidentId);
      if(aTaskId!=null)
        ps.setLong(2,aTaskId);
      else
        ps.setNull(2,Types.INTEGER);
      if(aTaskAssignmentId!=null)
        ps.setLong(3,aTaskAssignmentId);
      else
        ps.setNull(3,Types.INTEGER);
      rs = ps.executeQuery();
      if(rs.next()){
        srNumber = rs.getString(1);
        taskNumber = rs.getString(2);
        resourceName = rs.getString(3);
      }
    }catch(SQLException se){
    }finally{
      try{
        if(rs!=null) rs.close();
        if(ps!=null) ps.close();
      }catch(SQLException se){}
    }
  }


}
