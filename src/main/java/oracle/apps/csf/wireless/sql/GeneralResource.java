package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.util.GeneralPreference;

/**
 * Runs single-row date, lookup and name queries on the connection given to setConnection, which
 * must be called before any query method.
 */
public class GeneralResource
{

	public static final String RCS_ID =
			"$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $";
	/**
	 * Evaluated during class initialization, so the version is recorded as soon as the class
	 * loads.
	 */
	public static final boolean RCS_ID_RECORDED =
			VersionInfo.recordClassVersion( RCS_ID ,
					"oracle.apps.csf.wireless.sql" );

	public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.GeneralResource";
	// access to database connection
	private Connection conn;
	/**
	 * Integer.MIN_VALUE means the person id has not been looked up yet. getFirstName fills it on
	 * first use and reuses it afterwards.
	 */
	private int personId = Integer.MIN_VALUE;
	private long organizationId = 0;

	String adrLine1 = "", adrCity = "", adrState = "", adrPost = "", adrCntry = "";

	private String _qryAddress =
			" Select source_address1, source_city, source_state, source_postal_code, source_country " +
					" from jtf_rs_resource_extns_vl where resource_id = :1 and category = :2 ";

	/**
	 * The caller keeps ownership of the connection. This class never closes it.
	 */
	public void setConnection ( Connection conn )
	{
		this.conn = conn;
	}

	public String getLookupValue ( String lookupType , String lookupCode )
	{
		// Returns "" both when no row matches and when any exception occurs, so callers cannot
		// tell the two apart. A null meaning is returned as null.
		String lookupValue = "";
		try
		{
			String langCode = GeneralPreference.getDefaultLanguage();
			
			StringBuffer qryString = new StringBuffer();
			qryString.append(" select meaning from fnd_lookup_values where ");
			qryString.append(" lookup_code = :1 and lookup_type = :2 and language = :3 ");
			
			PreparedStatement stmt = conn.prepareStatement( qryString.toString() );
			
			stmt.setString( 1, lookupCode );
			stmt.setString( 2, lookupType );
			stmt.setString( 3, langCode );

			ResultSet rs = stmt.executeQuery();
			if ( rs.next() )
			{
				lookupValue = rs.getString( 1 );
			}
			stmt.close();
			rs.close();
		}
		catch (Exception e)
		{
			lookupValue = "";
		}
		return lookupValue;
	}

	/**
	 * Returns an empty Vector when the type has no active entries. Database errors propagate to
	 * the caller.
	 */
	public Vector getLookupCodeAndValue(String lookupType) throws Exception
	{
		Vector lookupCodeValue = new Vector();
		LookUpData lookupData = null;
		String langCode = GeneralPreference.getDefaultLanguage();
		PreparedStatement stmt=
				conn
						.prepareStatement( "SELECT lookup_code, meaning FROM fnd_lookup_values WHERE lookup_type = :1 AND LANGUAGE = :2 AND "+
										   "nvl(start_date_active, sysdate) <= sysdate AND nvl(end_date_active, sysdate) >= trunc(sysdate) "+
										   " AND nvl(enabled_flag, 'N') = 'Y' "+
										   " ORDER BY meaning");
		stmt.setString(1, lookupType);
		stmt.setString(2, langCode);

		ResultSet rs = stmt.executeQuery();
		while ( rs.next() )
		{
			lookupData = new LookUpData();
			lookupData._lookupCode = rs.getString(1);
			lookupData._lookupValue = rs.getString(2);
			lookupCodeValue.addElement( lookupData );
			lookupData = null;
		}
		stmt.close();
		rs.close();
		return lookupCodeValue;
	}

	/**
	 * Server time, not shifted to the client time zone.
	 */
	public Timestamp getServerSysDate () throws Exception
	{
		Timestamp timeStamp = null;
		PreparedStatement stmt = conn.prepareStatement("select sysdate from dual");
	    ResultSet rs = stmt.executeQuery();
	    if (rs.next())
	    {
	    	timeStamp = rs.getTimestamp(1);
	    }
	    stmt.close();
	    rs.close();
	    return timeStamp;
	}

	/**
	 * Returns null when the task does not exist or has no planned end date.
	 */
	public Timestamp getClinetPlannedEndDate ( long taskId ) throws Exception
	{
		Timestamp timeStamp = null;
		PreparedStatement stmt =
				conn
						.prepareStatement( "select CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(PLANNED_END_DATE) from jtf_tasks_b where task_id = :1 " );
		stmt.setLong(1, taskId );
		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			timeStamp = rs.getTimestamp( 1 );
		}
		stmt.close();
		rs.close();
		return timeStamp;
	}

	/*
	 * Returns the client's current date with the time set to 23:59
	 */
	public Timestamp getClientSysDateWithLastHour () throws Exception
	{
		Timestamp result = null;
		// The client date goes through 'DD/MM/YYYY' text, so the result is 23:59:00 with zero
		// seconds, not the last second of the day.
		String qryString =
				" select to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate), " +
						" 'DD/MM/YYYY')||' 23:59', 'DD/MM/YYYY HH24:MI')  " +
						" from dual ";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.prepareStatement( qryString );
			rs = stmt.executeQuery();
			if ( rs.next() )
			{
				result = rs.getTimestamp( 1 );
			}
		}
		catch (Exception e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION) )
	    	{
				Logger.out("{Class: "+ GeneralResource.class.getName()
						+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSysDateWithLastHour}",
						Logger.EXCEPTION, GeneralResource.class);
	    	    
       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
	    	}
			throw e;
		}
		finally
		{
			try
			{
				if ( rs != null )
					rs.close();
				if ( stmt != null )
					stmt.close();
			}
			catch (Exception e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION) )
		    	{
					Logger.out("{Class: "+ GeneralResource.class.getName()
							+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSysDateWithLastHour.finally}",
							Logger.EXCEPTION, GeneralResource.class);
		    	    
	       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
		    	}
				throw e;
			}
		}
		return result;
	}

	/*
	 * Returns the client's current date formatted with the
	 * ICX_DATE_FORMAT_MASK profile
	 */
	public String getClientSysDateWithLastHourString () throws Exception
	{
		String result = "";
		String qryString =
				" select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate), :1 ) " +
						" from dual ";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.prepareStatement( qryString );
			stmt.setString( 1, getProfileName( "ICX_DATE_FORMAT_MASK" ) );
			rs = stmt.executeQuery();
			if ( rs.next() )
			{
				result = rs.getString( 1 );
			}
		}
		catch (Exception e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION) )
	    	{
				Logger.out("{Class: "+ GeneralResource.class.getName()
						+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSysDateWithLastHourString}",
						Logger.EXCEPTION, GeneralResource.class);
	    	    
       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
	    	}
			throw e;
		}
		finally
		{
			try
			{
				if ( rs != null )
					rs.close();
				if ( stmt != null )
					stmt.close();
			}
			catch (Exception e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION) )
		    	{
					Logger.out("{Class: "+ GeneralResource.class.getName()
							+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSysDateWithLastHourString.finally}",
							Logger.EXCEPTION, GeneralResource.class);
		    	    
	       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
		    	}
				throw e;
			}
		}
		return result;
	}

	/**
	 * Returns null when no service request has this id.
	 */
	public Timestamp getClientSRCreationDate(long incidentId) throws Exception
	{
		Timestamp initialdate = null;	
		String SQL_CLIENT_TIME = " select CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(creation_date) from cs_incidents_all_b where incident_id = :1 ";			
		PreparedStatement stmt = null;
		ResultSet rs = null;	

	    try
	    {
	    	stmt = conn.prepareStatement( SQL_CLIENT_TIME );
	    	stmt.setLong(1,incidentId);
	    	rs = stmt.executeQuery();
            if ( rs.next() )
            {
            	initialdate = rs.getTimestamp(1);
            }
		}
	    catch (Exception e)
	    {
	    	if (Logger.isEnabled(Logger.EXCEPTION) )
	    	{
				Logger.out("{Class: "+ GeneralResource.class.getName()
						+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSRCreationDate}",
						Logger.EXCEPTION, GeneralResource.class);
	    	    
       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
	    	}
	    	throw e;
	    }
		finally
		{
	    	try
	    	{
	    		if (rs != null) rs.close();
	    		if (stmt != null) stmt.close();
	    	}
	    	catch (Exception e)
	    	{
	    		if (Logger.isEnabled(Logger.EXCEPTION) )
		    	{
					Logger.out("{Class: "+ GeneralResource.class.getName()
							+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSRCreationDate.finally}",
							Logger.EXCEPTION, GeneralResource.class);
		    	    
	       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
		    	}
	    		throw e;
	    	}
		}
		return initialdate;
	}

	public String getClientSRCreationDateString(long incidentId) throws Exception
	{
		String initialdate = "";	
		String SQL_CLIENT_TIME = " select to_char( CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(creation_date), :1 ) "+
				" from cs_incidents_all_b where incident_id = :2 ";			
		PreparedStatement stmt = null;
		ResultSet rs = null;	

	    try
	    {
	    	stmt = conn.prepareStatement( SQL_CLIENT_TIME );
	    	// The mask gets " HH24:MI" so the result carries hour and minute, unlike
	    	// getClientSysDateWithLastHourString, whose result has only what the profile mask
	    	// shows.
	    	stmt.setString(1,getProfileName( "ICX_DATE_FORMAT_MASK" ) + " HH24:MI");
	    	stmt.setLong(2,incidentId);
	    	rs = stmt.executeQuery();
            if ( rs.next() )
            {
            	initialdate = rs.getString(1);
            }
		}
	    catch (Exception e)
	    {
	    	if (Logger.isEnabled(Logger.EXCEPTION) )
	    	{
				Logger.out("{Class: "+ GeneralResource.class.getName()
						+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSRCreationDate}",
						Logger.EXCEPTION, GeneralResource.class);
	    	    
       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
	    	}
	    	throw e;
	    }
		finally
		{
	    	try
	    	{
	    		if (rs != null) rs.close();
	    		if (stmt != null) stmt.close();
	    	}
	    	catch (Exception e)
	    	{
	    		if (Logger.isEnabled(Logger.EXCEPTION) )
		    	{
					Logger.out("{Class: "+ GeneralResource.class.getName()
							+ "}" + " {ident:" + GeneralResource.RCS_ID + "}" + " {method: getClientSRCreationDate.finally}",
							Logger.EXCEPTION, GeneralResource.class);
		    	    
	       			Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
		    	}
	    		throw e;
	    	}
		}
		return initialdate;
	}

	/**
	 * Unlike getSysDateWithFormat, this result is in client time and has no default format.
	 */
	public String getClientSysdateWithFormat ( String dateformat ) throws Exception
	{
		String chr="";
		PreparedStatement stmt=
				conn
						.prepareStatement( "select to_Char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate), :1) from dual" );
		stmt.setString(1, dateformat);

		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			chr = rs.getString( 1 );
		}
		stmt.close();
		rs.close();
		return chr;	
	}

	/**
	 * Converts the given server date, taken with the current time of day,
	 * to client time and returns it in the given date format.
	 */
	public String getClientDateWithFormat ( String srvr_date_str_val,
			String dateformat ) throws Exception
	{
		String chr="";
		PreparedStatement stmt=
				conn
						.prepareStatement("select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(to_date (:1||to_char(sysdate,' HH24:MI' ) , :2 )), :3)  from dual ");
		stmt.setString( 1, srvr_date_str_val );
		// The parse mask must match the appended text exactly, leading space included:
		// "MM/DD/YYYY" becomes "MM/DD/YYYY HH24:MI". The output mask at :3 is the plain format, so
		// the time is dropped from the result.
		stmt.setString( 2, dateformat + " HH24:MI");
		stmt.setString( 3, dateformat );
		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			chr = rs.getString( 1 );
		}
		stmt.close();
		rs.close();
		return chr;	
	}

	public String getServerDateWithFormat ( String client_date_str_val,
			String dateformat ) throws Exception
	{
		String result = "";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt =
					conn
							.prepareStatement("select to_char(CSFW_TIMEZONE_PUB.GET_SERVER_TIME(:1, :2))  from dual ");
			stmt.setString( 1, client_date_str_val );

			stmt.setString( 2, dateformat );
			rs = stmt.executeQuery();
			if ( rs.next() )
			{
				result = rs.getString( 1 );
			}

		}
		catch (Exception e)
		{

			if (Logger.isEnabled(Logger.EXCEPTION) )
			{
				Logger.out(e,Logger.EXCEPTION, GeneralResource.class);				
			}
			throw e;
		}
		finally
		{
			try
			{
				if ( stmt != null )
				{
					stmt.close();
				}
				if ( rs != null )
				{
					rs.close();
				}
			}
			catch (Exception e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION) )
				{
					Logger.out("General resource.java Exception in method getServerDateWithFormat"
							,Logger.EXCEPTION, GeneralResource.class);
					Logger.out(e,Logger.EXCEPTION, GeneralResource.class);
				}
				throw e;

			}
		}

		return result;
	}

	public Timestamp getClinetSysDate () throws Exception
	{
		Timestamp timeStamp = null;
		PreparedStatement stmt = conn.prepareStatement("select CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate) from dual");
	    ResultSet rs = stmt.executeQuery();
	    if (rs.next())
	    {
	    	timeStamp = rs.getTimestamp(1);
	    }
	    stmt.close();
	    rs.close();
	    return timeStamp;
	}

	public Date getSysDate() throws Exception
	{
		Date result = null;
		// trunc drops the time, so the result is the server date at midnight.
		PreparedStatement stmt = conn.prepareStatement( "select trunc(sysdate) from dual" );
		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			result = rs.getDate( 1 );
		}
		stmt.close();
		rs.close();
		return result;
	}

	/**
	 * This method returns the date the given number of days from now,
	 * in the given format
	 */
	public String getFutureDate ( String dateFormat, int noOfDays )
			throws Exception
	{
		// A null or blank format falls back to "MM/DD/YYYY".
		if ( dateFormat == null || dateFormat.trim().equals( "" ) )
		{
			dateFormat = "MM/DD/YYYY";
		}
		String date = "";
		// Adds whole days to the server date and keeps the time of day; a negative count gives a
		// past date.
		PreparedStatement stmt = conn.prepareStatement(
				"select to_char( (sysdate + :1) , :2 ) from dual" );
		stmt.setInt( 1, noOfDays );
		stmt.setString( 2, dateFormat );

		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			date = rs.getString( 1 );
		}
		stmt.close();
		rs.close();
		return date;
	}

	/**
	 * This method takes the format as an input and returns the sysdate in
	 * that format
	 */
	public String getSysDateWithFormat ( String dateFormat ) throws Exception
	{
		// A null or blank format falls back to "MM/DD/YYYY".
		if ( dateFormat == null || dateFormat.trim().equals( "" ) )
		{
			dateFormat = "MM/DD/YYYY";
		}
		String date = "";
		PreparedStatement stmt =
				conn.prepareStatement( "select to_char(sysdate, :1 ) from dual" );
		stmt.setString( 1, dateFormat );

		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			date = rs.getString( 1 );
		}
		stmt.close();
		rs.close();
		return date;
	}

	/**
	 * This method converts date from one format to another format
	 * 
	 * @param dateVal
	 *          Can be Date time value
	 * @param fromFormat
	 *          Format from which conversion is required
	 * @param toFormat
	 *          Format to which conversion is required
	 */
	public String switchDateFormats ( String dateVal, String fromFormat,
			String toFormat ) throws Exception
	{
		String resultDate = "";
		// dateVal must match fromFormat, or the database error propagates. Any parts that toFormat
		// omits are lost.
		PreparedStatement stmt =
				conn
						.prepareStatement( "Select  to_char( to_date( :1 , :2), :3 ) from dual" );
		stmt.setString( 1, dateVal );
		stmt.setString( 2, fromFormat );
		stmt.setString( 3, toFormat );

		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			resultDate = rs.getString( 1 );
		}
		stmt.close();
		rs.close();
		return resultDate;
	}

	/*
	 * This method returns the first name of the logged in user
	 */
	public String getFirstName () throws Exception
	{
		String firstName = "";
		if ( personId == Integer.MIN_VALUE )
		{
			personId = getPersonId();
		}
		PreparedStatement stmt =
				conn
						.prepareStatement( " Select first_name from per_people_f where " +
           	                " person_id = :1 and sysdate between nvl(effective_start_date,sysdate) and nvl(effective_end_date,sysdate) ");
		stmt.setInt( 1, personId );

		ResultSet rs = stmt.executeQuery();
		if ( rs.next() )
		{
			firstName = rs.getString( "first_name" );
		}
		stmt.close();
		rs.close();
		return firstName;
	}

	public String getName (long user_id) throws SQLException
	{
		String name = "";

		// With Oracle concatenation a null first or last name counts as empty, so a missing first
		// name gives the last name with a leading space.
		String SQLSTRING = " select first_name||' '||last_name from per_people_f p, fnd_user f " +
                           " where p.person_id = f.employee_id and f.user_id = :1  " +
                           " and sysdate between nvl(p.effective_start_date,sysdate) and nvl(p.effective_end_date,sysdate) ";

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.prepareStatement(SQLSTRING);

			stmt.setLong(1, user_id);

			rs = stmt.executeQuery();

			if (rs.next())
			{
				name = rs.getString(1);
			}

		}
		catch (SQLException ex)
		{
			throw ex;
		}
		finally
		{
			// Close failures are ignored so the name already read is still returned.
			try
			{
				if (stmt != null) stmt.close();
				if (rs != null) rs.close();
			}
			catch (SQLException ex)
			{

			}
		}		
		return name;
	}
	
	public String getObjectDescription ( String objectCode ) throws SQLException
	{
		String objDescription = "";

		String SQLSTRING = "select  description from jtf_objects_vl where object_code = :1 ";

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.prepareStatement( SQLSTRING );
			stmt.setString( 1, objectCode );

			rs = stmt.executeQuery();
			if (rs.next())
			{
				objDescription = rs.getString(1);
			}
		}
		catch (SQLException ex)
		{
			throw ex;
		}
		finally
		{
			// Close failures are ignored so the description already read is still returned.
			try
			{
				if ( stmt != null )
					stmt.close();
				if ( rs != null )
					rs.close();
			}
			catch (SQLException ex)
			{

			}
		}
		return objDescription;
	}
	
}
