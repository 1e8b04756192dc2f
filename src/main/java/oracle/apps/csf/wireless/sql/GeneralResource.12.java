package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.DATE;

/**
 * Reads and converts shared data (timezones, profiles, task, service request and user details)
 * over the one connection held by this class.
 */
public class GeneralResource  {

    /**
     * Every method runs on this connection; statements are closed per call, but the connection is
     * never closed here.
     */
    private Connection conn;

    /**
     * Gets the client date time using TZ profiles. This method convert the
     * input date from server timezone to client timezone
     *
     * @param date time in character date format
     * @param format date format to parse the character date
     * @throws java.lang.Exception Exception raised by this method
     * @return client date time in the above format, or an empty string if none was found
     */
    public String getClientDateTimeWithFormat(String date, String format) throws Exception {

        String clientDate = "";
        // The same format is used to parse the input and to render the result, so the output comes
        // back in the caller's format.
        String qry = "select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(to_date(:1, :2 )), :3) "+
                      " from dual ";

        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = conn.prepareStatement(qry);

            ps.setString(1, date);
            ps.setString(2, format);
            ps.setString(3, format); // setting the output date format

            rs = ps.executeQuery();
            if (rs.next())
                clientDate = rs.getString(1);

        } catch (SQLException e) {
            if(Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }
            throw e;

        } finally {
            try {
                if (ps != null)
                    ps.close();
                if (rs != null)
                    rs.close();
            } catch (SQLException e) {}
        }

        return clientDate;

    }

    /**
     * Gets the phonetic values of all items, or of the item with the
     * given code.
     *
     * @param code item code for which phonetic values to be fetched, empty for all items
     * @throws java.lang.Exception Exception raised by this method
     * @return a Vector holding the Vector of item codes and the Vector of phonetic values
     */
    public Vector getAlterGrammar(String code) throws Exception {

        Vector ret = new Vector(2);
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            Vector vCode = new Vector();
            Vector vPhoneCd = new Vector();

            StringBuffer qry = new StringBuffer(" select CODE, PHONETIC from CSF_PHONETIC_VALUES_VL ");
            if (!code.equals("")) qry.append(" where CODE = :1 ");

            ps = conn.prepareStatement(qry.toString());

            if (!code.equals("")) {
                ps.setString(1, code);
            }

            rs = ps.executeQuery();

            while(rs.next()) {
                vCode.addElement(rs.getString(1));
                vPhoneCd.addElement(rs.getString(2));
            }

            // Element 0 holds the codes and element 1 the phonetic values, kept in the same order
            // so equal indexes belong together.
            ret.addElement(vCode);
            ret.addElement(vPhoneCd);

        } catch (Exception e) {
            if(Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }
            throw e;
        } finally {
            try {
                if (ps != null)
                    ps.close();
                if (rs != null)
                    rs.close();

            } catch (SQLException e) {}
        }

        return ret;
    }

    /**
     * Checks if the task is already the schedule
     *
     * @param taskId task id of the task which needs to be checked.
     * @return true if the task is already scheduled. Otherwise false.
     *
     */
    public boolean isTaskScheduled(long taskId) {
        boolean isNotScheduleOk = true;

        PreparedStatement ps = null;
        ResultSet rs = null;

        // A row comes back only when no assignment exists for the task with a scheduled start
        // date, so a row means not scheduled and sets the result to false.
        String qry = "select 1 from dual where not exists ( select JTA.TASK_ASSIGNMENT_ID from JTF_TASK_ASSIGNMENTS JTA, JTF_TASKS_B JTB " +
                       "where JTA.TASK_ID = JTB.TASK_ID and JTB.TASK_ID = :1 and JTB.SCHEDULED_START_DATE is not null)";

        try {
            ps = conn.prepareStatement(qry);

            ps.setLong(1, taskId);
            rs = ps.executeQuery();

            if (rs.next()) isNotScheduleOk = false;

        } catch (SQLException se) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(se, Logger.EXCEPTION, GeneralResource.class);
            }
        } finally {
            try {
                if (ps != null) ps.close();
                if (rs != null) rs.close();
            } catch (SQLException se) {}
        }
        return isNotScheduleOk;
    }

    /**
     * Checks if the task status is schedulable status
     *
     * @param status task status id
     * @return true if the status is schedulable.
     */
    public boolean isTaskStatusSchedulable(int status) {
        boolean bOK = false;

        PreparedStatement ps = null;
        ResultSet rs = null;
        // A status with no flag set counts as 'N' and so is not schedulable.
        String qry = "select TASK_STATUS_ID from JTF_TASK_STATUSES_B where nvl (SCHEDULABLE_FLAG, 'N') = 'Y' and TASK_STATUS_ID = :1";
        try {
            ps = conn.prepareStatement(qry);
            // set the task status id
            ps.setLong(1, status);

            rs = ps.executeQuery();

            if (rs.next()) bOK = true;

        } catch (SQLException se) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(se, Logger.EXCEPTION, GeneralResource.class);
            }
        } finally {
            try {
                if (ps != null) ps.close();
                if (rs != null) rs.close();
            } catch (SQLException se) {}
        }
        return bOK;
    }


    /**
     * True only when the task row has a non-empty ADDRESS_ID; false when the task does not exist.
     */
    private boolean isPartySite(long taskid)
        throws SQLException {

        java.lang.String strID = "";
        boolean bll = false;
        String qry = " SELECT ADDRESS_ID FROM JTF_TASKS_B WHERE TASK_ID = :1 ";

        PreparedStatement ps = null;
        ResultSet rs = null;

        try {

            ps = conn.prepareStatement(qry);

            ps.setLong(1, taskid);

            rs = ps.executeQuery();

            if (rs.next()) {
                strID = rs.getString("ADDRESS_ID");
                if (strID != null && !"".equals(strID)) {
                    bll = true;
                }
            }
        } catch (SQLException se) {
            throw se;
        } finally {
            try {
                if (ps != null) ps.close();
                if (rs != null) rs.close();
            } catch (SQLException se) { throw se; }
        }

        return bll;
    }

    /**
     * Gets the timezone name from the timezone id
     *
     * @param tz_id timezone id
     * @return timezone name
     *
     */
    public String getTZName(String tz_id) {
        String tzName = null;
        // Builds a label from a fractional hour offset, e.g. 5.5 gives "+05" from trunc and 0.5*60
        // = "30", so "(GMT +05:30) name"; -3.5 gives "(GMT -03:30) name".
        String qry = "select '(GMT ' || to_char(trunc(gmt_offset),'S09') || ':' || " +
                                     "to_char(abs(gmt_offset - trunc(gmt_offset))*60,'FM900') || ') ' || name " +
                     "from FND_TIMEZONES_VL where timezone_code = :1";

        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = conn.prepareStatement(qry);

            ps.setString(1, tz_id);

            rs = ps.executeQuery();

            if (rs.next()) tzName = rs.getString(1);

        } catch (SQLException se) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(se, Logger.EXCEPTION, GeneralResource.class);
            }
        } finally {
            try {
                if (ps != null) ps.close();
                if (rs != null) rs.close();
            } catch (SQLException se) {}
        }
        return tzName;
    }

    /**
     * Setting MOAC.
     *
     * @throws java.lang.Exception Exception raised by this method
     */
    public void setMOAC() throws Exception {

       OracleCallableStatement ocs = null;
        try {
            // Initializes multi-org access control for the 'CSF' application on this connection.
            String moacSql = "{call MO_GLOBAL.init('CSF')}";
            ocs = (OracleCallableStatement) conn.prepareCall(moacSql);
            ocs.execute();
        } catch (Exception e) {
            // The original exception is replaced by a fixed message and is not kept as its cause.
            throw new Exception("Error setting the multi-org access control");
        } finally {
            try {
            if (ocs != null) ocs.close();
            } catch (Exception e) {
            throw new Exception("Error setting the multi-org access control");


            }
        }
   }

    /**
    * This has been added to provide details for password expiry.
    *
    * @param userName User name for which the details are to be retrieved
    * @return Details related to the password expiry.
    * @throws java.lang.Exception Raised during the execution of this method.
    */
   public String[] getPasswordExpiryDetails(String userName) throws Exception {

       String pwdDetails[] = new String[3];

       try {
           // Column 1 is the whole days since the last change, rounded, e.g. 10.6 days gives "11".
           PreparedStatement ps = conn.prepareStatement(" SELECT ROUND(sysdate - password_date) days_since_pwd_change, password_accesses_left, password_date " +
                                                        " FROM fnd_user " +
                                                        " WHERE user_name = :1 ");

           // User names are matched in upper case, so callers may pass any case.
           ps.setString(1, userName.toUpperCase());

           ResultSet rs = ps.executeQuery();

           // When no user matches, all three entries stay null.
           if (rs.next()) {
            pwdDetails[0] = rs.getString(1);
            pwdDetails[1] = rs.getString(2);
            pwdDetails[2] = rs.getString(3);
            }

           ps.close();
           rs.close();
       } catch (Exception e) {
           if(Logger.isEnabled(Logger.EXCEPTION)) {
               Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
           }
           // Every failure, checked or not, is logged and rethrown as a RuntimeException carrying
           // only the message.
           throw new RuntimeException("Exception while getting expiry details: " + e.getMessage());
       }

       if ( Logger.isEnabled( Logger.STATEMENT ) ) {
           Logger.out("days_since_pwd_change: " + pwdDetails[0] + " | " +
                      "password_accesses_left: " + pwdDetails[1] + " | " +
                      "password_date: " + pwdDetails[2], Logger.STATEMENT, GeneralResource.class);
       }

       return pwdDetails;
    }

    /**
    * This has been added to provide details for getting the details for the
    * concurrent requests.
    *
    * @param requestId Request id for which the status is required.
    * @return Status details of concurrent request
    * @throws java.lang.Exception Raised during the execution of this method.
    */
   public String[] getConcurrentRequestStatus(long requestId) throws Exception {

      String status[] = new String[3];
      PreparedStatement ps = null;
      ResultSet rs = null;

       try {
           ps = conn.prepareStatement( " SELECT lk.meaning, " +
                                       "   lk.lookup_code, " +
                                       "   cr.completion_text " +
                                       " FROM fnd_concurrent_requests cr, " +
                                       "   fnd_lookups lk " +
                                       " WHERE cr.phase_code = lk.lookup_code " +
                                       "  AND lk.lookup_type = 'CP_PHASE_CODE' " +
                                       "  AND cr.request_id = :1 ");

           ps.setLong(1, requestId);

           rs = ps.executeQuery();

           if (rs.next()) {
            status[0] = rs.getString(1);
            status[1] = rs.getString(2);
            status[2] = rs.getString(3);
            }

       } catch (Exception e) {
           if(Logger.isEnabled(Logger.EXCEPTION)) {
               Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
           }
           throw new RuntimeException("Exception while getting expiry details: " + e.getMessage());
           } finally {
           ps.close();
           rs.close();
       }

       return status;
    }

    /**
    * This has been added to provide the day for the provided date.
    *
    * @param date User provided date for which the day needs to be retrieved.
	* @return Day for the input date.
    */
   public String getDayForDate(String date) {

       String day = null;

	   if (date != null) {
		   String dateFormat = getProfileName("ICX_DATE_FORMAT_MASK");

		   PreparedStatement ps = null;
		   ResultSet rs = null;

		   try {
			   // 'FmDay' gives the full day name without the trailing blank padding of 'Day'.
			   ps = conn.prepareStatement("select to_char(to_date(:1, :2), 'FmDay') from dual");
			   ps.setString(1, date);
			   ps.setString(2, dateFormat);

			   rs = ps.executeQuery();
			   if (rs.next()) day = rs.getString(1);

		   } catch (java.sql.SQLException se) {
		   } finally {
			   try {
					   if (rs != null) rs.close();
					   if (ps != null) ps.close();
			   } catch (SQLException se) {
					   // do nothing
			   }
		   }
	   }

       return day;
    }

    /**
    * Converts the provided date and time between the client and the server timezone.
    *
    * @param date User provided date to be converted.
    * @param time User provided time for the day.
    * @param direction 1 converts from the client to the server timezone, 2 from the server to the client timezone.
	* @return Return the converted date and time.
    */
   public String[] convertTimeZone(String date, String time, int direction) throws Exception {

	   String result[] = new String[2];

	   try {
		   // Getting the profile values
		   String SERVER_DATE_FORMAT = "RRRR-MM-DD";
		   String CLIENT_DATE_FORMAT = getProfileName("ICX_DATE_FORMAT_MASK");

		   String CLIENT_TIMEZONE = getProfileName("CLIENT_TIMEZONE_ID");
		   String SERVER_TIMEZONE = getProfileName("SERVER_TIMEZONE_ID");

		   String ENABLE_TIMEZONE_CONVERSION = getProfileName("ENABLE_TIMEZONE_CONVERSIONS");

		   // Checking whether the timezone conversion is enabled and configured
		   boolean madTZConfig = ((ENABLE_TIMEZONE_CONVERSION == null || !ENABLE_TIMEZONE_CONVERSION.trim().equals("Y")) ||
								  (CLIENT_TIMEZONE == null || CLIENT_TIMEZONE.trim().equals("")) ||
								  (SERVER_TIMEZONE == null || SERVER_TIMEZONE.trim().equals("")));

		   if (madTZConfig) {
			   result[0] = date;
			   result[1] = time;

		   } else {
			   // Getting the date and time
			   DateHandler dHandler = new DateHandler();
			   // Any direction other than 1 parses with the server format and converts server to
			   // client, the same as 2.
			   if (direction == 1) {
				   dHandler.setDateFormat(CLIENT_DATE_FORMAT);
			   } else {
				   dHandler.setDateFormat(SERVER_DATE_FORMAT);
			   }
			   dHandler.setDate(date);
			   date = dHandler.getEnteredDate();

			   // Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss.f", so the handled date must come
			   // out as yyyy-mm-dd and time must be hours and minutes only, e.g. time "14:30"
			   // becomes "... 14:30:00.0"; any other shape throws IllegalArgumentException.
			   Timestamp ts =  java.sql.Timestamp.valueOf(date + " " + time + ":00.0");

			   StringBuffer sb = new StringBuffer("{call HZ_TIMEZONE_PUB.Get_Time(");
			   sb.append("  p_api_version          => :1 ");
			   sb.append(", p_init_msg_list        => :2 ");
			   sb.append(", p_source_tz_id         => :3 ");
			   sb.append(", p_dest_tz_id           => :4 ");
			   sb.append(", p_source_day_time      => :5 ");
			   sb.append(", x_dest_day_time        => :6 ");
			   sb.append(", x_return_status        => :7 ");
			   sb.append(", x_msg_count            => :8 ");
			   sb.append(", x_msg_data             => :9 ");
			   sb.append(" )}");

			   OracleCallableStatement ocs = (OracleCallableStatement) conn.prepareCall(sb.toString());

			   ocs.setLong(1, 1);
			   ocs.setString(2, "F");

			   if (direction == 1) {
				   // The timezone profiles must hold numeric ids; Long.parseLong throws
				   // NumberFormatException otherwise.
				   ocs.setLong(3, Long.parseLong(CLIENT_TIMEZONE));
				   ocs.setLong(4, Long.parseLong(SERVER_TIMEZONE));
			   } else {
				   ocs.setLong(3, Long.parseLong(SERVER_TIMEZONE));
				   ocs.setLong(4, Long.parseLong(CLIENT_TIMEZONE));
			   }

			   ocs.setDATE(5, new oracle.sql.DATE(ts));
			   ocs.registerOutParameter(6, java.sql.Types.DATE);
			   ocs.registerOutParameter(7, java.sql.Types.VARCHAR, 0, 32000);
			   ocs.registerOutParameter(8, java.sql.Types.INTEGER);
			   ocs.registerOutParameter(9, java.sql.Types.VARCHAR, 0, 32000);

			   ocs.executeUpdate();

			   ts = ocs.getDATE(6).timestampValue();
			   String status = ocs.getString(7);
			   ocs.getInt(8);
			   String msgData = ocs.getString(9);

			   ocs.close();

			   // Checking for the status of the call.
			   if (!status.trim().equals("S")) throw new Exception(msgData);

			   // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff", so characters 11 to 16
			   // are "hh:mm" and 0 to 10 are the date; time must be cut before date is shortened.
			   date = ts.toString();
			   time = date.substring(11, 16);
			   date = date.substring(0, 10);

			   // Getting the dates back to the client
			   if (direction == 2) {
				   date = switchDateFormats(date, SERVER_DATE_FORMAT, CLIENT_DATE_FORMAT);
			   }
			   result[0] = date;
			   result[1] = time;
		   }

	   } catch (Exception e) {
		   if (Logger.isEnabled(Logger.EXCEPTION))
			   Logger.out(e, Logger.EXCEPTION, GeneralResource.class);

		   throw e;
	   }

       return result;
    }

    /**
     * <p><b>Used To Get The Profile Value.</b>
     *
     * @param  profile profile for which the site level value to fetched.
     * @return profile site level profile value.
    */
     public String getProfileSiteLevelValue(String profile) throws Exception {
         String profileVal = null;
         PreparedStatement ps = null;
         ResultSet rs = null;

           try {
		ps = conn.prepareStatement("SELECT val.profile_option_value " +
								   "FROM fnd_profile_option_values val, " +
                                   "  fnd_profile_options opt " +
                                   "WHERE val.profile_option_id = opt.profile_option_id " +
							  	   "AND opt.profile_option_name = :1 " +
                                   "AND opt.application_id      = val.application_id " +
                                   "AND val.level_id            = 10001");

		ps.setString(1, profile);
             rs = ps.executeQuery();
             if (rs.next()) profileVal = rs.getString(1);
           }
           catch (Exception e) {
               if( Logger.isEnabled( Logger.EXCEPTION ) ) {
                   Logger.out( e, Logger.EXCEPTION, GeneralResource.class );
               }
               throw e;
           }
           finally {
               try {
                   if( rs != null ) rs.close();
                   if( ps != null ) ps.close();

               }
               catch (SQLException e) {
                   if( Logger.isEnabled( Logger.EXCEPTION ) ) {
                       Logger.out( e, Logger.EXCEPTION, GeneralResource.class );
                   }
               }
           }

           return profileVal;
     }

    /**
     * <p><b>This is used to check if the service request is allowed to be
     * updated any further.
     *
     * @param  incidentId incident id for which the check needs to be done
     * @return boolean indicating if the incident can be updated or not.
    */
    public boolean isSRUpdateAllowed(long incidentId) {

        boolean isAllowed = true;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = conn.prepareStatement(" SELECT 'YES' " +
                                       " FROM cs_incidents_all_b sr, " +
                                       "   cs_incident_statuses_b sr_status " +
                                       " WHERE sr.incident_id                            = :1 " +
                                       " AND sr.incident_status_id                       = sr_status.incident_status_id " +
                                       " AND NVL(sr_status.disallow_request_update, 'N') = 'Y' ");
            ps.setLong(1, incidentId);

            rs = ps.executeQuery();
            if (rs.next())  isAllowed = false;

        } catch (SQLException e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }

        } finally {
            try {
                if (rs != null) rs.close();
                if (ps != null) ps.close();

            } catch (SQLException e) {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
                    Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
                }
            }
        }

        return isAllowed;
     }

    /**
     * <p><b>This is used to check if the update for the activities of the
     * service is allowed
     *
     * @param  incidentId incident id for which the check needs to be done
     * @return boolean indicating if the update can be performed or not.
    */
    public boolean isSRTaskUpdateAllowed(long incidentId) {

        boolean isAllowed = true;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = conn.prepareStatement(" SELECT 'YES' " +
                                       " FROM cs_incidents_all_b sr, " +
                                       "   cs_incident_statuses_b sr_status " +
                                       " WHERE sr.incident_id                            = :1 " +
                                       " AND sr.incident_status_id                       = sr_status.incident_status_id " +
                                       " AND NVL(sr_status.disallow_action_update, 'N') = 'Y' ");
            ps.setLong(1, incidentId);
            rs = ps.executeQuery();
            if (rs.next())  isAllowed = false;

        } catch (SQLException e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }

        } finally {
            try {
                if (rs != null) rs.close();
                if (ps != null) ps.close();

            } catch (SQLException e) {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
                    Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
                }
            }
        }

        return isAllowed;
     }
	 
}
