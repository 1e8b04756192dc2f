/*
 * Lists earlier service requests for the same inventory item as a given request within a recent
 * window, and reads single columns of one request row. Callers set the connection, date format,
 * incident id and window through the setters, then call getHistoryResult, which binds the stored
 * incident id into every subquery. Each result is a ServiceHistoryData whose product number,
 * serial number and install address are copied from the data argument, not from the query.
 * getInstallSiteId rethrows SQL errors, while getCustomerProductId returns 0 on any failure.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

/*
 * Class for fetching service history info for a given service request
 */

public class ServiceHistory
{

    public static final String RCS_ID =
                    "$Header: ServiceHistory.java 120.7 2011/06/28 11:49:14 cbrown ship $";

    public static final boolean RCS_ID_RECORDED =
           VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");


    /**
     * The class uses this connection but never closes it; the caller owns it.
     */
    private Connection conn;
    private String dateFormat;
    /**
     * setServiceHistoryData writes three fields into this object, but getHistoryResult takes those
     * values from its own data argument.
     */
    private ServiceHistoryData _srvcHistData = new ServiceHistoryData();
    private long incidentId;
    private int  historyDays;
    


    public ServiceHistory()
    {
        // Defaults: an Oracle date mask prefixed later with "HH24:MI ", no incident, and a 365-day
        // window.
        dateFormat = "MM/DD/YYYY";
        incidentId = 0;
        historyDays=365;
    }

    public void setConnection(Connection connection)
    {
        conn = connection;
    }

    public void setDateFormat(String str)
    {
        dateFormat = str;
    }

    public void setIncidentId(long id)
    {
        incidentId = id;
    }

    public void setHistoryDays(int nDays)
    {
        historyDays = nDays;
    }

    public void setServiceHistoryData( ServiceHistoryData data )
    {    
    	_srvcHistData._productNumber 	= data._productNumber;
    	_srvcHistData._serialNumber 	= data._serialNumber;
    	_srvcHistData._installAddressId = data._installAddressId;
    }
    

    // The incident id set through setIncidentId is used for the query;
    // the id passed here is not read.
    public Vector getHistoryResult(  ServiceHistoryData data, long requestId )
    throws SQLException
    {
    	PreparedStatement sqlStmt = null;
    	ResultSet resultSet = null;    
    	ServiceHistoryData srvcHistItem = null;
        
        // :1 and :2 are to_char masks. Column 8 is the raw client-time incident date, so the later
        // "order by 8 desc" sorts by date rather than by the formatted string.
        String histquery = "SELECT ci_all.incident_id, ci_all.incident_number, "   +  
               "to_char(csfw_timezone_pub.get_client_time(ci_all.incident_date), :1), " +
	       "to_char(csfw_timezone_pub.get_client_time(ci_all.close_date), :2), "       +  
               "ci_all.summary, ci_all.problem_code, "       +
	       "ci_all.resolution_code, csfw_timezone_pub.get_client_time(ci_all.incident_date), " +
	       "ci_types.name "                               +
	       "FROM cs_incidents_all_b ci_all, cs_incident_types_vl ci_types " +       
               "WHERE ci_all.incident_type_id = ci_types.incident_type_id " + 
	       "AND ci_all.incident_date BETWEEN(sysdate - :3) AND sysdate "    +
	       "AND ci_all.inventory_item_id = " +
	       "(SELECT inventory_item_id from cs_incidents_all_b WHERE incident_id = :4) ";
        
        // Binds :1 to :4 are fixed, so optional filters are numbered from 5.
        int bindParameterCount = 5;
        
    	// For Instance related services select services for a given:
	// 1. Item   
	// 2. Customer product (instance)
	// 3. Current serial number of the item
        
        if (data._histType == null || data._histType.trim().equals("")) {
            // This writes the default back into the caller's data object.
            data._histType = "Instance";
        }
          
        // nvl(..., -9999) on both sides lets a request with no serial number match another with
        // none: NULL = NULL is not true in SQL, but -9999 = -9999 is. This branch uses :5 and :6.
        if (data._histType.equals("Instance") || data._histType.equals("InstanceCheck")) {
          histquery = histquery +
                      "AND ci_all.customer_product_id =  " +
	              "(SELECT customer_product_id from cs_incidents_all_b WHERE incident_id = :" + 
                      bindParameterCount++ + ") " +
                      "AND nvl(ci_all.current_serial_number, -9999) = " +
	              "(SELECT nvl(current_serial_number, -9999) from cs_incidents_all_b WHERE " +
                      "incident_id = :" +  bindParameterCount++  + ") ";          
          if (data._histType.equals("InstanceCheck")) {
            // Keeps at most one row, enough for a yes/no check. Oracle applies ROWNUM before ORDER
            // BY, so the row kept is not necessarily the latest.
            histquery = histquery + "AND ROWNUM < 2 ";
          }
        }
        // For Item history select services for a given Item (even for other serial/installed at locations)
        // for the same customer
        
        else if (data._histType.equals("Item") || data._histType.equals("ItemCheck")) {
          // Uses only :5. Any other non-empty type adds no filter, leaving just the item and the
          // window, and binds :1 to :4.
          histquery = histquery + "AND ci_all.customer_id = " +
                      "(SELECT customer_id from cs_incidents_all_b WHERE incident_id = " 
                      + ":" + bindParameterCount++ + ") "; 
          if (data._histType.equals("ItemCheck")) {
            histquery = histquery +  "AND ROWNUM < 2 ";
          }                
        }

        String histQry = histquery + " order by 8 desc ";

        Vector historyVec;
	try
	{
            sqlStmt = conn.prepareStatement(histQry);
            sqlStmt.setString  (1, "HH24:MI " + dateFormat);
            sqlStmt.setString  (2, "HH24:MI " + dateFormat);
            // The window in days back from sysdate, used as :3.
            sqlStmt.setInt     (3, historyDays);
            sqlStmt.setLong    (4, incidentId);
            // Reset so binds are numbered exactly as the query text was built; these branches must
            // match the ones above in both order and count.
            bindParameterCount = 5;
                        
            if (data._histType.equals("Instance") || data._histType.equals("InstanceCheck")) {              
              sqlStmt.setLong (bindParameterCount++, incidentId);
              sqlStmt.setLong (bindParameterCount++, incidentId);     
            } else if (data._histType.equals("Item") || data._histType.equals("ItemCheck")) { 
              sqlStmt.setLong    (bindParameterCount++, incidentId); 
            }
            
            resultSet = sqlStmt.executeQuery();

	        historyVec = new Vector();
	        while ( resultSet.next() )
	        {
	        	srvcHistItem = new ServiceHistoryData();
                        srvcHistItem._srvcId      = resultSet.getLong(1);
			srvcHistItem._srvcNumber  = resultSet.getString(2);
			srvcHistItem._productNumber = data._productNumber;
			srvcHistItem._serialNumber  = data._serialNumber;
			srvcHistItem._installAddressId = data._installAddressId;
			srvcHistItem._dateOpened  = resultSet.getString(3);
			srvcHistItem._dateClosed  = resultSet.getString(4);
			srvcHistItem._srvcSummary = resultSet.getString(5);
			srvcHistItem._problem     = resultSet.getString(6);
			srvcHistItem._resolution  = resultSet.getString(7);
                        // Column 8 exists only for sorting and is not read.
                        srvcHistItem._srType      = resultSet.getString(9);

		        historyVec.addElement(srvcHistItem);
		}
		}
        catch(SQLException e)
        {
            // Rethrown after the finally block closes the statement and result set.
            throw e;
        }
        finally
        {
            try
            {
                // terminate the query
                if (sqlStmt != null) sqlStmt.close();

                // close the resultset
                if (resultSet != null) resultSet.close();

            }
            catch (SQLException e)
            {
            }
        }

	return historyVec;

	}


    /**
     * Uses its own argument, not the stored incident id. Returns 0 when no row matches or the
     * column is NULL, because getLong maps SQL NULL to 0.
     */
    public long getInstallSiteId(long incidentId) throws SQLException{

        long installSiteId = 0;

        String sql= " select INSTALL_SITE_ID from cs_incidents_all_b where incident_id = :1";

        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;

        try
        {
            sqlStmt = conn.prepareStatement(sql);  
            sqlStmt.setLong(1, incidentId);
            resultSet = sqlStmt.executeQuery();
            if(resultSet.next()){
                installSiteId = resultSet.getLong(1);
            }
        }

        catch(SQLException e)
        {
            throw e;
        }
        finally
        {
            try
            {
                // terminate the query
                if (sqlStmt != null) sqlStmt.close();

                // close the resultset
                if (resultSet != null) resultSet.close();

            }
            catch (SQLException e)
            {
            }
        }

        return installSiteId;

    }

    /**
     * Returns 0 when no row matches, when the column is NULL, or when any exception is caught.
     */
    public long getCustomerProductId(long incId){

	long customerProductId = 0;
	PreparedStatement stmt = null;
	ResultSet resultSet = null;

	try{

            stmt = 
                conn.prepareStatement(" select customer_product_id from cs_incidents_all_b where incident_id = :1");

            stmt.setLong(1, incId);
            resultSet = stmt.executeQuery();
            if(resultSet.next()){
                customerProductId = resultSet.getLong(1);
            }

            // The finally block closes these again; JDBC defines close on an already closed
            // statement or result set as having no effect.
            stmt.close();
            resultSet.close();

	}catch(Exception e){

            customerProductId = 0;
	}finally{
            try{
                if (resultSet != null) resultSet.close();
                if (stmt != null) stmt.close();
            }catch(SQLException e){
            }
	}

	return customerProductId;
    }

}
