/*
 * Decides whether a technician's GPS position must be fetched now, and saves a reported position
 * through PL/SQL API calls on the connection given to setConnection, which must be called before
 * any other method. isGeocodesRequiredNow reads a fetch interval in minutes from a profile, finds
 * the technician's device assignment and looks for a feed newer than that interval.
 * updateTechGeocode first gets a device tag from getTechDeviceTag, which registers a new external
 * device when no assignment exists, and then saves the feed. Each API call commits only when its
 * status is "S" or null. SQL errors are logged and swallowed, so callers get false, null or
 * nothing instead of an exception.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;

public class ResGeocodesHelper
{
    /**
     * Version header string; unlike the other classes in this package, this one does not pass it
     * to VersionInfo.recordClassVersion.
     */
    public static final  String RCS_ID = "$Header: ResGeocodesHelper.java 120.0.12020000.6 2016/06/13 09:29:45 ajones noship $";
    
    /**
     * Shared by every method and dereferenced without a null check; the class never closes it, so
     * the caller keeps ownership of the connection.
     */
    private Connection _con = null;
    //
    // Constructor
    //
    public ResGeocodesHelper()
    {
    }

   public void setConnection(Connection conn)
   {
      _con = conn;
   }

   //
   // Checks whether it is required to fetch the geo-codes for the given
   // technician now. A true value is returned if one of the following
   // is TRUE:
   //
   //  - The technician has no GPS device assigned
   //  - The time since the last GPS location feed is greater than the
   //    configured GPS polling frequency.
   //
   public boolean isGeocodesRequiredNow (String resourceId, String resourceType)
   {
      // Stays false when the profile is missing or unparsable, and also when a SQLException is
      // caught below.
      boolean result = false;
        PreparedStatement technicianStatement = null;
        ResultSet technicianResultSet = null;        
        PreparedStatement geocodesStatement = null;
        ResultSet geocodesResultSet = null;

      long deviceId;
      GeneralResource helper = new GeneralResource();
        helper.setConnection (_con);

      int timeout = -1;
	  double ndays = 0;
      // The profile value is whole minutes, later divided by 24*60 to get days; a non-numeric
      // value is swallowed and leaves timeout at -1, which is handled like a missing profile.
      String interval = helper.getProfileName ("CSF_MOBILE_GPS_FETCH_INTERVAL");
      if (interval != null)
      {
         try
         {
            timeout = Integer.parseInt(interval);
         }
         catch (Exception e)
         {
         }
      }

      // Interval profile missing or negative: no fetch needed
      if (timeout < 0)
         return result;
         
      if (timeout != 0)
      {
		// Minutes become a fraction of a day for Oracle date arithmetic: 30 gives 30/1440, about
		// 0.0208 days. The 60.0 forces floating-point division, since integer division would give
		// 0 for any interval under a day. With a timeout of 0, ndays stays 0, so only a feed
		// stamped later than sysdate would count.
		ndays = timeout/(24*60.0);
      }

        try
      {
            technicianStatement = _con.prepareCall
					       ("SELECT device_id\n" +
						"FROM CSF_GPS_DEVICE_ASSIGNMENTS\n" +
						"WHERE resource_id = :1\n" +
						"AND resource_type = :2");
            // A null or non-numeric resourceId throws NumberFormatException, which the
            // SQLException handler does not catch, so it reaches the caller after the finally
            // block runs.
            technicianStatement.setLong (1, new Long(resourceId).longValue ());
            technicianStatement.setString (2, resourceType);
            technicianResultSet = technicianStatement.executeQuery ();

            // Only the first assignment row is used. With no assignment the method returns true,
            // because there is no device to wait for.
            if (technicianResultSet.next ())
            {
               deviceId = technicianResultSet.getLong (1);
			   
			   geocodesStatement = _con.prepareCall 
						("SELECT vendor_feed_time\n" +
						 "FROM CSF_GPS_LOCATION_FEEDS\n" +
                        		"WHERE device_id      = :1\n" + 
						"AND vendor_feed_time > (sysdate - :2)\n" + 
						"ORDER BY vendor_feed_time DESC");
						
			   geocodesStatement.setLong (1, deviceId);
			   // Binds the window in days. With a 30-minute interval, any feed from the last 30
			   // minutes counts as current.
			   geocodesStatement.setDouble (2, ndays);
			   geocodesResultSet = geocodesStatement.executeQuery ();
				
               // Only the existence of a row is tested, so the DESC ordering does not change the
               // result.
               if (geocodesResultSet.next ())
               {
			      // Valid Geo-codes are already present
				}
				else
				{
					// The device exists but has no feed inside the interval, so a fetch is needed.
					result = true;
				}
               
            }
            else
               result = true;
            
                 
            
         }                 
      catch (SQLException e)
         {
             if (Logger.isEnabled (Logger.EXCEPTION))
             {
                 Logger.out (e, Logger.EXCEPTION, ResGeocodesHelper.class);
             }
         }
      finally
      {
      	 try
      	 {
      	     if (technicianResultSet != null)
      	     {
      	        technicianResultSet.close();
      	     }
             
             if (technicianStatement != null)
             {
      	        technicianStatement.close();
      	     }
             
             if (geocodesResultSet != null)
      	     {
      	        geocodesResultSet.close();
      	     }
             
             if (geocodesStatement != null)
             {
      	        geocodesStatement.close();
      	     }
            }
      	 catch (SQLException se)
      	 {
      	 }
      }

      return result;
   }        


   public void updateTechGeocode (String resourceId, String resourceType,
                                  String latitude, String longitude,
                                  String status )
   {
        OracleCallableStatement callableStatement = null;

      String deviceTag = null;
      String errorCode = null;

        try
        {        
         // This may register a device and commit before the feed is saved. It returns null when
         // registration fails, and that null is then bound as the device tag.
         deviceTag = getTechDeviceTag (resourceId, resourceType);
         
	     // P_COMMIT is false, so the API leaves the commit to this method.
	     String sql = "{call csf_gps_ext_pub.SAVE_EXTERNAL_DEVICE_FEED(\n" +
				         "    P_API_VERSION => 1.0,\n" +
				         "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
				         "    P_COMMIT => fnd_api.g_false,\n" +
				         "    X_RETURN_STATUS => :1,\n" +
				         "    X_MSG_DATA => :2,\n" +
				         "    X_MSG_COUNT => :3,\n" +
					     "    P_DEVICE_TAG => :4,\n" +
					     "    P_RESOURCE_ID => :5,\n" +
					     "    P_RESOURCE_TYPE => :6,\n" +
					     "    P_STATUS => :7,\n" +
				         "    P_LATITUDE => :8,\n" +
  				         "    P_LONGITUDE => :9\n" +
				         "  )}";

         callableStatement = (OracleCallableStatement) _con.prepareCall(sql);
                // This OracleCallableStatement overload takes a scale of 0 and a maximum length of
                // 1, enough for the single-character return status; the message buffer below
                // allows 32000.
                callableStatement.registerOutParameter (1, java.sql.Types.VARCHAR, 0, 1);
                callableStatement.registerOutParameter (2, java.sql.Types.VARCHAR, 0, 32000);
                callableStatement.registerOutParameter (3, java.sql.Types.INTEGER);
		callableStatement.setString (4, deviceTag);
		callableStatement.setLong (5, new Long(resourceId).longValue());
		callableStatement.setString (6, resourceType);
		callableStatement.setString (7, status);
                // A null or non-numeric latitude or longitude throws NumberFormatException, which
                // is not caught here.
                callableStatement.setDouble (8, (new Double(latitude)).doubleValue());
                callableStatement.setDouble (9, (new Double(longitude)).doubleValue());                                
                callableStatement.execute ();

                // Only the status is read; the message data and count out parameters are not used.
                errorCode = callableStatement.getString (1);

                // A null status is treated as success, the same as "S".
                if ((errorCode == null) ||
                    ("S".equals(errorCode)) )
                {
                        _con.commit ();
                }
                else
                {        
                    // On any other status nothing is committed or rolled back; the open
                    // transaction stays with the connection's owner.
                    if (Logger.isEnabled (Logger.STATEMENT))
                {
                       Logger.out ("return status = " + errorCode, Logger.STATEMENT, ResGeocodesHelper.class);
                }
            }
        }
        catch (SQLException e)
        {
            if (Logger.isEnabled (Logger.EXCEPTION))
            {
                Logger.out (e, Logger.EXCEPTION, ResGeocodesHelper.class);
            }
        }
        finally
      {
      	 try
      	 {
      	     if (callableStatement != null)
      	     {
      	        callableStatement.close();
      	     }
            }
      	 catch (SQLException se)
      	 {
      	 }
      }
   } 

   
   /**
    * Returns the tag of the resource's existing device or, if none, the tag from a newly
    * registered external device, or null when registration reports an error or a SQLException is
    * caught.
    */
   private String getTechDeviceTag (String resourceId, String resourceType)
   {
      String deviceTag = null;
      PreparedStatement deviceAssignmentStatement = null;
      OracleCallableStatement callableStatement = null;
      ResultSet resultSet = null;

        try
        {        
         deviceAssignmentStatement = _con.prepareCall
				("SELECT d.device_tag\n" +
				 "FROM CSF_GPS_DEVICE_ASSIGNMENTS da,\n" +
				 "  csf_gps_devices d\n" +
				 "WHERE da.resource_id = :1\n" + 
				 "AND da.resource_type = :2\n" + 
				 "AND da.device_id     = d.device_id");
         deviceAssignmentStatement.setLong (1, new Long(resourceId).longValue ());
			deviceAssignmentStatement.setString (2, resourceType);
         resultSet = deviceAssignmentStatement.executeQuery ();         
         if (resultSet.next ())
         {
	      	deviceTag = resultSet.getString (1);
         }
         
         // This also runs when an assignment exists but its device_tag column is NULL.
         if (deviceTag == null)        
            {
	   // No assignment available, create a new device tag and assignment
            if (Logger.isEnabled (Logger.STATEMENT))
            {
               Logger.out ("Creating a new device tag...", Logger.STATEMENT, ResGeocodesHelper.class);
         }
		
	     String sql = "{call csf_gps_ext_pub.REGISTER_EXTERNAL_DEVICE(\n" + 
			          "    P_API_VERSION => 1.0,\n" +
			          "    P_INIT_MSG_LIST => fnd_api.g_true,\n" +
			          "    P_COMMIT => fnd_api.g_false,\n" + 
			          "    X_RETURN_STATUS => :1,\n" +
			          "    X_MSG_DATA => :2,\n" + 
			          "    X_MSG_COUNT => :3,\n" +
			          "    X_DEVICE_TAG => :4,\n" +
				      "    P_RESOURCE_ID => :5,\n" +
				      "    P_RESOURCE_TYPE => :6\n" + 
				      "  )}";

	     callableStatement = (OracleCallableStatement)_con.prepareCall(sql);
            callableStatement.registerOutParameter (1, java.sql.Types.VARCHAR, 0, 1);
				callableStatement.registerOutParameter (2, java.sql.Types.VARCHAR, 0, 32000);
            callableStatement.registerOutParameter (3, java.sql.Types.INTEGER);
            // Out parameter 4 receives the new tag, up to 400 characters.
            callableStatement.registerOutParameter (4, java.sql.Types.VARCHAR, 0, 400);
            callableStatement.setLong (5, new Long(resourceId).longValue());
            callableStatement.setString (6, resourceType);
            callableStatement.execute ();
      
            String errorCode = callableStatement.getString (1);

            // The tag is read only on success, so a failed registration leaves deviceTag null.
            if ( ("S".equals (errorCode)) || (errorCode == null))
            {
            deviceTag = callableStatement.getString (4);
   	        // Commits the registration at once, before the caller saves its feed.
   	        _con.commit ();
            }
            else
            {
               if (Logger.isEnabled(Logger.STATEMENT))
               {
                  Logger.out ("return status = " + errorCode, Logger.STATEMENT, ResGeocodesHelper.class);
               }
            }
         }
         
      }
      catch (SQLException e)
      {
         if (Logger.isEnabled (Logger.EXCEPTION))
         {
            Logger.out (e, Logger.EXCEPTION, ResGeocodesHelper.class);
         }
      }
      finally
      {
        try
        {
            if (resultSet != null)
            {
                resultSet.close ();
            }
                    
            if (deviceAssignmentStatement != null)
            {
               deviceAssignmentStatement.close();
            }
            if (callableStatement != null)
            {
               callableStatement.close();
            }
         }
         catch (SQLException se)
         {
         }
      }
            
      return deviceTag;
        }


    public static void main (String[] args) throws Exception
    {
    }
}
