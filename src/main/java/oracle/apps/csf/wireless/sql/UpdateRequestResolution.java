package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;

/**
* Client wrapper class for csfw_servicerequest_pub.update_request_resolution
*
* Inputs - Incident Id, Resolution Code, Resolution Summary
*/
public class UpdateRequestResolution
{
  public final static String RCS_ID = "$Header: UpdateRequestResolution.java 120.0 noship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  private Connection conn;
  private long incidentId;
  private String resolutionCode;
  private String resolutionSummary;
  private String error = "";

  public void setConnection(Connection conn)
  {
    this.conn = conn;
  }

  public void setIncidentId(long incidentId)
  {
    this.incidentId = incidentId;
  }

  public void setResolutionCode(String resolutionCode)
  {
    this.resolutionCode = resolutionCode;
  }

  public void setResolutionSummary(String resolutionSummary)
  {
    this.resolutionSummary = resolutionSummary;
  }

  /**
  * Sets the resolution code and summary of the service request; the problem code and PO number
  * are sent as NULL and stay as they are. Returns true only for return status "S". Otherwise the
  * API's message (or the messages on the stack, or the exception's message) is kept for getError
  * and false is returned; nothing is thrown. An empty summary is sent as NULL.
  */
  public boolean executeUpdate()
  {
    boolean result = false;
    error = "";
    OracleCallableStatement cstmt = null;
    try
    {
      cstmt = (OracleCallableStatement)conn.prepareCall(
             "{call csfw_servicerequest_pub.update_request_resolution("
             + "p_incident_id        => :1"
             + ",p_resolution_code    => :2"
             + ",P_RESOLUTION_SUMMARY => :3"
             + ",p_problem_code       => :4"
             + ",p_cust_po_number     => :5"
             + ",X_RETURN_STATUS      => :6"
             + ",X_MSG_COUNT          => :7"
             + ",X_MSG_DATA           => :8"
             + ")}");
      cstmt.setLong(1, incidentId);
      cstmt.setString(2, resolutionCode);
      if (resolutionSummary == null || resolutionSummary.equals(""))
        cstmt.setNull(3, Types.VARCHAR);
      else
        cstmt.setString(3, resolutionSummary);
      cstmt.setNull(4, Types.VARCHAR);
      cstmt.setNull(5, Types.VARCHAR);
      cstmt.registerOutParameter(6, Types.VARCHAR, 0, 1);
      cstmt.registerOutParameter(7, Types.INTEGER);
      cstmt.registerOutParameter(8, Types.VARCHAR, 0, 32000);
      cstmt.executeUpdate();

      String status = cstmt.getString(6);
      if (status != null && status.trim().equals("S"))
      {
        result = true;
      }
      else
      {
        error = cstmt.getString(8);
        if (error == null)
        {
          MessageConverter converter = new MessageConverter();
          converter.setConnection(conn);
          error = converter.ConvertMessage(cstmt.getInt(7));
        }
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, UpdateRequestResolution.class);
      error = e.getMessage();
    }
    finally
    {
      try
      {
        if (cstmt != null)
          cstmt.close();
      }
      catch (Exception e)
      {
      }
    }
    return result;
  }

  /**
  * The error of the last executeUpdate, "" after a success.
  */
  public String getError()
  {
    return error;
  }
}
