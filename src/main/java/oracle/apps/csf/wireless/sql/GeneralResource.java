/*
 * Runs queries and PL/SQL calls over one JDBC connection set through setConnection, and returns
 * values, arrays or Vectors read from task, assignment, service request, inventory, lookup,
 * profile and user tables. Nearly every method prepares a statement on the shared conn field,
 * binds parameters by position, reads the first row or all rows, then closes both objects; some
 * map errors to default values while others log and rethrow. The current resource id and type come
 * from getResourceData, which prefers session attributes over the logged-in user's own resource.
 * The date helpers rely on getProfileName for the user's date mask and the time zone ids.
 */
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
import java.sql.DriverManager;
import oracle.apps.jtf.base.resources.FrameworkException;
import oracle.apps.jtf.base.session.ServletSessionManager;
import oracle.apps.jtf.util.GeneralUtil;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.OracleCallableStatement;
import oracle.apps.csf.wireless.util.Utilities;
import java.sql.Types;
import java.text.SimpleDateFormat;
import oracle.apps.csf.wireless.util.DateHandler;
import oracle.sql.DATE;
import java.util.HashMap;

/**
 * Instances hold mutable per-user state: the conn reference, a cached personId and five cached
 * address strings. These caches are not keyed by user, so values loaded for one user stay in place
 * if the same instance is later used for another. The resource chosen by getResourceData, by
 * contrast, is read fresh from the session on every call.
 */
public class GeneralResource
{

	/**
	 * Identification string handed to VersionInfo at class load. Some exception messages in this
	 * class concatenate this constant, while others repeat the same text as a literal, so changing
	 * the constant changes only the first group.
	 */
	public static final String RCS_ID =
			"$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $";
	/**
	 * As a static final initialiser, recordClassVersion runs exactly once, when the class is first
	 * loaded, and registers RCS_ID under the package name; the boolean it returns is only stored.
	 */
	public static final boolean RCS_ID_RECORDED =
			VersionInfo.recordClassVersion( RCS_ID ,
					"oracle.apps.csf.wireless.sql" );

	public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.GeneralResource";
	// access to database connection
	private Connection conn;
	/**
	 * Integer.MIN_VALUE marks "not looked up yet". getFirstName and getLastName call getPersonId
	 * only while this sentinel is present, and getPersonId overwrites it, so later name queries on
	 * the same instance reuse the first lookup.
	 */
	private int personId = Integer.MIN_VALUE;
	private long organizationId = 0;

	/**
	 * Work-address cache, filled as a group by executeAddress. Each getter re-queries only when
	 * its own field is null or blank, so one getter can trigger a reload that overwrites all five
	 * fields. A column that is null in the database causes a query on every call to its getter.
	 */
	String adrLine1 = "", adrCity = "", adrState = "", adrPost = "", adrCntry = "";

	/**
	 * Address query for executeAddress. :1 takes the resource id and :2 the resource category,
	 * which is the third slot of the array that getResourceData returns when it looks the resource
	 * up by user.
	 */
	private String _qryAddress =
			" Select source_address1, source_city, source_state, source_postal_code, source_country " +
					" from jtf_rs_resource_extns_vl where resource_id = :1 and category = :2 ";

	/**
	 * Must run before any query method, because every method dereferences conn. The reference is
	 * only stored: this class neither opens nor closes the connection, so its lifetime and
	 * transaction state stay with the caller.
	 */
	public void setConnection ( Connection conn )
	{
		this.conn = conn;
	}

	/**
	 * Returns the meaning of one code within a lookup type, in the default language, or an empty
	 * string when no row matches. The try covers every step, so any exception also gives the empty
	 * string, and callers cannot tell a failure from a missing code.
	 */
	public String getLookupValue ( String lookupType , String lookupCode )
	{
		String lookupValue = "";
		try
		{
			// The language is not a parameter; it comes from GeneralPreference.getDefaultLanguage.
			// A code with no row in that language therefore yields an empty string even if rows
			// exist in other languages.
			String langCode = GeneralPreference.getDefaultLanguage();
			
			StringBuffer qryString = new StringBuffer();
			qryString.append(" select meaning from fnd_lookup_values where ");
			qryString.append(" lookup_code = :1 and lookup_type = :2 and language = :3 ");
			
			PreparedStatement stmt = conn.prepareStatement( qryString.toString() );
			
			stmt.setString( 1, lookupCode );
			stmt.setString( 2, lookupType );
			stmt.setString( 3, langCode );

			ResultSet rs = stmt.executeQuery();
			// When several rows match, the first one the database returns wins. Unlike
			// getLookupCodeAndValue, there is no enabled-flag or active-date filter here, so
			// disabled or expired codes still resolve.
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
	 * Lists every enabled, currently active code of a lookup type as LookUpData objects, sorted by
	 * meaning. An unknown type gives an empty Vector, never null, and SQL exceptions reach the
	 * caller.
	 */
	public Vector getLookupCodeAndValue(String lookupType) throws Exception
	{
		Vector lookupCodeValue = new Vector();
		LookUpData lookupData = null;
		String langCode = GeneralPreference.getDefaultLanguage();
		// Activity test: a null start counts as already started and a null end as open. The end is
		// compared with trunc(sysdate), so a code whose end_date_active falls earlier today stays
		// listed until midnight. A null enabled_flag counts as 'N' and hides the code.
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
			// One new LookUpData per row: _lookupCode comes from column 1 and _lookupValue (the
			// meaning) from column 2. The local is nulled after the add, leaving the Vector as the
			// only holder of the reference.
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
	 * Returns the database server's current date and time as a Timestamp, with no client time zone
	 * conversion. The server clock is the source, not the JVM clock. The result is null only if
	 * the query yields no row.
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
	 * Returns the task's PLANNED_END_DATE after CSFW_TIMEZONE_PUB.GET_CLIENT_TIME has converted
	 * it, as a Timestamp. An unknown task id gives null.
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
		// The converted current time is rendered as DD/MM/YYYY, ' 23:59' is appended, and the text
		// is parsed back with 'DD/MM/YYYY HH24:MI'. The clock part is therefore replaced, not
		// shifted: a client time of 10:15 becomes 23:59:00 on the same client day, and seconds are
		// always zero.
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
			// Failures are logged with the class name, RCS_ID and the method name, then rethrown
			// unchanged; the finally block below still closes the result set and statement first.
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
			// Closing runs whether or not the query succeeded, result set first. A close failure
			// is logged and thrown. Because it is thrown from finally, it replaces any exception
			// already leaving the try block.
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
		// Unlike getClientSysDateWithLastHour, nothing is forced to 23:59. The converted current
		// time is formatted with the user's date mask, so the output contains exactly what that
		// mask describes.
		String result = "";
		String qryString =
				" select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate), :1 ) " +
						" from dual ";
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = conn.prepareStatement( qryString );
			// The mask is fetched through getProfileName, which runs its own queries on the same
			// connection before this statement executes. getProfileName logs its SQL errors and
			// returns null rather than throwing.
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
	 * Converts the incident's creation_date to client time. An unknown incident id leaves the
	 * result null. SQL errors are logged with the method tag and rethrown after both objects are
	 * closed.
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
		// There are two placeholders: :1 is the format mask and :2 the incident id, bound in that
		// order below.
		String SQL_CLIENT_TIME = " select to_char( CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(creation_date), :1 ) "+
				" from cs_incidents_all_b where incident_id = :2 ";			
		PreparedStatement stmt = null;
		ResultSet rs = null;	

	    try
	    {
	    	stmt = conn.prepareStatement( SQL_CLIENT_TIME );
	    	// The user's mask gets ' HH24:MI' appended. With mask 'DD-MON-RRRR' the bound format
	    	// is 'DD-MON-RRRR HH24:MI', so the text carries the date plus hours and minutes but no
	    	// seconds. getClientSRIncidentString adds ':SS' instead.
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

	public String getClientSysdateWithFormat ( String dateformat ) throws Exception
	{
		String chr="";
		// Formats the converted current time with a mask the caller supplies. No default mask is
		// substituted, unlike getSysDateWithFormat, so the caller must pass a valid one.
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
		// The date text is joined to the server's current ' HH24:MI' and parsed with dateformat
		// plus ' HH24:MI', so the input must match dateformat exactly. With 'DD/MM/YYYY' and a
		// server time of 14:05, input d becomes 'd 14:05'. After conversion only the date is
		// printed, so a large offset can move it to the previous or next day.
		PreparedStatement stmt=
				conn
						.prepareStatement("select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(to_date (:1||to_char(sysdate,' HH24:MI' ) , :2 )), :3)  from dual ");
		stmt.setString( 1, srvr_date_str_val );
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
			// GET_SERVER_TIME receives the client text and its mask. The outer to_char has no
			// format argument, so dateformat reaches only the package call and not the final
			// rendering.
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
				// Here the statement is closed before its result set. A failure of either close is
				// logged and rethrown, replacing any exception already propagating from the try.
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

	/**
	 * Returns the current time converted to client time as a Timestamp with its clock part intact.
	 * getClientSysDateWithLastHour, by contrast, forces the time to 23:59.
	 */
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
		// trunc(sysdate) is the server's date at midnight. It is read through getDate as a
		// java.sql.Date, with no client conversion.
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
		// A null or blank mask falls back to MM/DD/YYYY, so getFutureDate(null, 1) returns
		// tomorrow's server date in that layout.
		if ( dateFormat == null || dateFormat.trim().equals( "" ) )
		{
			dateFormat = "MM/DD/YYYY";
		}
		String date = "";
		// sysdate + :1 adds whole days in database date arithmetic and keeps the time of day. A
		// negative noOfDays gives a past date and 0 gives today.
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
		// Same fallback to MM/DD/YYYY for a null or blank mask. The date is the server's own and
		// is not converted to client time, unlike getClientSysdateWithFormat.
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
		// Parses dateVal with fromFormat and renders it with toFormat, all in the database; text
		// that does not fit fromFormat raises an SQLException. convertTimeWithTimeZones and
		// convertTimeZone use it to turn a 'YYYY-MM-DD' date part back into the user's mask.
		String resultDate = "";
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
		// Reuses the cached personId when it is set. Otherwise getPersonId looks it up and also
		// stores it, so a later getLastName call skips that lookup.
		if ( personId == Integer.MIN_VALUE )
		{
			personId = getPersonId();
		}
		// Only the person row effective today is read, and a null effective start or end counts as
		// open. A person with no effective row gives an empty string.
		PreparedStatement stmt =
				conn
						.prepareStatement( " Select first_name from per_people_f where " +
           	                " person_id = :1 and sysdate between nvl(effective_start_date,sysdate) and nvl(effective_end_date,sysdate) ");
		// If getPersonId found no fnd_user row, personId still holds Integer.MIN_VALUE. This query
		// then matches nothing and the result is the empty string, not an error.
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

		// Joins fnd_user to per_people_f through employee_id and concatenates first and last name
		// with one space. Database concatenation treats null as empty, so a missing first name
		// yields ' last' with a leading space. A user without an employee link yields an empty
		// string.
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
			try
			{
				// Close failures are swallowed here, so they never mask the query's result or the
				// SQLException rethrown by the catch above.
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

		// Looks up the description of one object code in jtf_objects_vl. An unknown code returns
		// an empty string; SQL errors propagate after closing.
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
	

	
  public String getLastName() throws Exception {
		String lName = "";
		// Uses the same personId caching as getFirstName. Returns only the last name from the row
		// effective today, or an empty string when there is none.
		if(personId == Integer.MIN_VALUE)
			personId = getPersonId();
		PreparedStatement stmt = conn.prepareStatement
			(" Select last_name from per_people_f where "
			 + " person_id = :1 and sysdate between nvl(effective_start_date,sysdate) and nvl(effective_end_date,sysdate) ");
		stmt.setInt(1, personId);
		ResultSet rSet = stmt.executeQuery();
		if (rSet.next())
			lName = rSet.getString("last_name");
		stmt.close();
		rSet.close();
		return lName;
	}

	public String getLookUpMeaning(String lookUpCode) throws Exception {
		// The code itself is the fallback, so an untranslated code is returned unchanged rather
		// than as an empty string.
		String meaning = lookUpCode;
		String lang = GeneralPreference.getDefaultLanguage();
		// The lookup type is fixed: only codes of JTF_TERR_FLAGS are translated, whatever the
		// caller passes. Joining fnd_lookups with FND_LOOKUP_VALUES on code and type keeps only
		// codes present in both, and the language filter applies to FND_LOOKUP_VALUES only.
		PreparedStatement meaSt = conn.prepareStatement
			(" select b.meaning from fnd_lookups a, FND_LOOKUP_VALUES b where a.LOOKUP_CODE = b.LOOKUP_CODE "
			 + " and   a.LOOKUP_TYPE = b.LOOKUP_TYPE and   a.LOOKUP_TYPE = :1  and   a.LOOKUP_CODE = :2 and   b.LANGUAGE    = :3 ");
		meaSt.setString(1, "JTF_TERR_FLAGS");
		meaSt.setString(2, lookUpCode);
		meaSt.setString(3, lang);
		ResultSet rSet = meaSt.executeQuery();
		if (rSet.next())
			meaning = rSet.getString(1);
		meaSt.close();
		rSet.close();
		return meaning;
	}
	
	public String getApplicationName() throws Exception {
    // The application id and language are fixed inside the method, so the name returned is always
    // that of application 513 in the default language.
    final int applicationId = 513;
    final String languageCode = GeneralPreference.getDefaultLanguage();
    String applicationName = "";
		// Without a connection the method returns an empty string before any statement exists, so
		// the finally block is never entered on that path.
		if (conn == null)
			return "";
		String sql = "Select application_name from fnd_application_tl where application_id = :1 and language = :2 ";
		PreparedStatement pstmt = null;
		ResultSet rset  = null;
		try {
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1,applicationId);
			pstmt.setString(2,languageCode);
			rset = pstmt.executeQuery();
			if (rset.next()) 				
				applicationName = rset.getString(1);					
		} catch (Exception e) {
			throw e;
		}
		finally {
			try {
				rset.close();
				pstmt.close();
			} catch (Exception e){
				throw e;
			}				
		}
		return applicationName;
	}

	/**
	 * Resolves the logged-in user's employee id: GeneralUtil.getUserID gives the user id, fnd_user
	 * maps it to employee_id, and the result is stored in personId before being returned. Failures
	 * are wrapped in FrameworkException with a message meant for the end user.
	 */
	public int getPersonId() throws FrameworkException {
		if (conn == null) {
			try {
				DriverManager.registerDriver(new OracleDriver());	
				conn = null;
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error while setting up connection "+e,Logger.EXCEPTION,GeneralResource.class);
				}
			} 
		}
		/* Get the person ID of the logged in user */
		int userId;
		// A failure to read the user id is wrapped before any statement is prepared, so nothing
		// needs closing on that path.
		try {
			userId = GeneralUtil.getUserID();
		} catch (Exception e) {
			throw new FrameworkException(e,"Failed to get user ID for the current user.  Please contact your System Administrator. ");
		}
		
		final String query = "SELECT employee_id FROM fnd_user WHERE user_id = :1";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.prepareStatement(query);
			stmt.setInt(1, userId);
			rs = stmt.executeQuery();
			// If fnd_user has no row, personId keeps its value, which is Integer.MIN_VALUE on a
			// fresh instance. A row with a null employee_id reads as 0 through getInt and is
			// cached like any other value.
			if (rs.next()) {
				personId = rs.getInt(1);
			}
		} catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out(e.getMessage(), Logger.EXCEPTION, GeneralResource.class);
			}
			// Query errors are logged by message only and then wrapped. The finally block then
			// closes both objects and only logs close failures.
			throw new FrameworkException(e, "Failed to get person ID for the current user.  Please contact your System Administrator. ");
		} finally {
			try {
				rs.close();
				stmt.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error while closing resultset and preparedStatement"+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}	
			}		
		}
		return personId;		
	}
	/**
	 * Returns the constant text 'One' without touching the database.
	 */
	public String getOne() {
		return "One";
	}
	public String getResponsibilityName(long responsibilityId) throws Exception {
		// Restricted to application id 513, so a responsibility id that belongs to another
		// application yields an empty string. Both return paths close the statement and result set
		// themselves.
		final int applicationId =513;
    PreparedStatement recordStatement = conn.prepareStatement("select responsibility_name from fnd_responsibility_VL where responsibility_id = :1 and application_id = :2");
    recordStatement.setLong(1, responsibilityId);
		recordStatement.setInt(2, applicationId);
    ResultSet rset = recordStatement.executeQuery();
    if (rset.next()) {
        String responsibilityName = rset.getString(1);
        recordStatement.close();
        rset.close();
        return responsibilityName;
    }
		recordStatement.close();
		rset.close();
		return "";
	}

	/**
	 * method to get the selected resource's default org and subinventory.
	 */

	public String[] getDefaultOrgAndSub() throws FrameworkException {
		if (conn == null) {
			try {
				DriverManager.registerDriver(new OracleDriver());	
				conn = null;
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error while setting up connection "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}
				return null;
			} 
		}
		// Three slots: the organization id as text, the subinventory code and the organization
		// code. When no assignment matches, the caller gets this non-null array with three nulls;
		// only a query failure makes the result null.
		String [] defOrgSub = new String[3];
		// Resource id and type come from getResourceData, so they may belong to a task resource
		// selected in the session. When getResourceData returns null, the query runs with id -1
		// and a null type and matches nothing.
		String [] resData = getResourceData();
		int resId = -1;
		String resType = null;
		if(resData != null) {
			// new Integer parses the id text outside the try block. A non-numeric or null id
			// throws NumberFormatException, which is unchecked and propagates even though the
			// method declares only FrameworkException.
			resId = new Integer (resData[0]).intValue();
			resType = resData[1];
		}	
		
		// Selects the resource's current assignment whose default_code is 'IN', treating a null
		// start or end date as open; mtl_parameters supplies the organization code.
		// getDefaultOrgAndSubOUT runs the same lookup with 'OUT'.
		final String query = 
		" select invas.organization_id, invas.subinventory_code, mp.organization_code "
		+	"from csp_inv_loc_assignments invas, mtl_parameters mp "
		+	"where invas.resource_type = :1 and invas.resource_id = :2 "
		+	"and sysdate between nvl(invas.effective_date_start, sysdate) and nvl(invas.effective_date_end,sysdate) "
		+	"and invas.default_code = :3 "
		+ "and invas.organization_id  = mp.organization_id ";

		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			stmt = conn.prepareStatement (query);
			stmt.setString (1, resType);
			stmt.setInt    (2, resId);
			stmt.setString (3, "IN");
			rs = stmt.executeQuery();
			// Only the first row is read. With several current 'IN' assignments, the database's
			// row order decides which one is returned.
			if (rs.next()) {
				defOrgSub[0] = new Long(rs.getLong(1)).toString();
				defOrgSub[1] = rs.getString(2);
				defOrgSub[2] = rs.getString(3);					
			}			
		} catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("Error getting resource id : "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
			}
			// Any query failure is logged and makes the whole result null, which differs from the
			// all-null array returned when nothing matches.
			defOrgSub = null;
		} finally {
			try {
				stmt.close();
				rs.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error caught while closing result set and prepared statement "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}		
		return defOrgSub;
	}

	public String[] getDefaultOrgAndSubOUT() throws FrameworkException {
		// Two slots only, organization id and subinventory code, because this query does not join
		// mtl_parameters for the code. The slots stay null when nothing matches; a query failure
		// returns null.
		String [] defOrgSub = new String[2];
		String [] resData = getResourceData();
		int resId = -1;
		String resType = null;
		if(resData != null) {
			resId = new Integer (resData[0]).intValue();
			resType = resData[1];
		}		
		final 
		String query = 
		" select organization_id,subinventory_code "
		+	"from csp_inv_loc_assignments "
		+" where resource_type = :1 and resource_id = :2 "
		+"and sysdate between nvl(effective_date_start,sysdate) and nvl(effective_date_end,sysdate) "
		+"and default_code = :3 ";

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			stmt = conn.prepareStatement (query);
			stmt.setString (1, resType);
			stmt.setInt    (2, resId);
			// default_code 'OUT' selects the other default assignment; the remaining filters match
			// getDefaultOrgAndSub.
			stmt.setString (3, "OUT");
			rs = stmt.executeQuery();
			if (rs.next()) {
				defOrgSub[0] = new Long(rs.getLong(1)).toString();
				defOrgSub[1] = rs.getString(2);					
			}
		} catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("Error getting resource id : "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
			}
			defOrgSub = null;
		} finally {
			try {
				stmt.close();
				rs.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error caught while closing result set and prepared statement "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}
		return defOrgSub;
	}
/**
 * @param organizationId to supply to the where clause.
 * @param subinventoryCode to supply to the where clause.
 * @return true if the subinventory is assigned to the current resource
 */
  public boolean ifMySubinventory(long organizationId, String subinventoryCode) throws Exception {
		
		boolean found = false;
		// Resource id and type come from getResourceData. A null result leaves id -1 and a null
		// type, so the count is zero and the method returns false.
		String [] resData = getResourceData();

		int resId = -1;
		String resType = null;
		if(resData != null) {
			resId = new Integer (resData[0]).intValue();
			resType = resData[1];
		}
		// count(1) always returns exactly one row, so the loop body runs once. found becomes true
		// when at least one current assignment links the resource and its type to this
		// organization and subinventory.
		final String query = 
		" select count(1)  "
		 + "from csp_inv_loc_assignments "
		 + "where resource_id = :1 "
		 + "and organization_id = :2 "
		 + "and subinventory_code = :3 "
		 + "and resource_type = :4 "
		 + "and sysdate between nvl(effective_date_start,sysdate) and nvl(effective_date_end,sysdate) ";
  
    PreparedStatement recordStatement = null;
    ResultSet         rs              = null;

    recordStatement = conn.prepareStatement(query);
    recordStatement.setInt(1, resId);
    recordStatement.setLong(2, organizationId);
    recordStatement.setString  (3, subinventoryCode);
		recordStatement.setString(4, resType);
    rs              = recordStatement.executeQuery();
    while (rs.next()) {
        if( rs.getInt(1) > 0) {
						found = true;
				}
    }
	  recordStatement.close();
	  rs.close();
    return found;
	}
	
	/**
	 * @return resourceId and category of the resource of the given user
	 */
	public String[] getResourceData (String userName)
	{
		// A null name returns null at once. Otherwise the name is trimmed and upper-cased before
		// the lookup, so ' abc ' and 'ABC' find the same fnd_user row.
		if (userName == null)
			return null;
		
		String[] result = null;
		final String query = "select USER_ID from FND_USER where USER_NAME = :1";
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		int userId = -1;
		
		try 
		{
			preparedStatement = conn.prepareStatement (query);
			preparedStatement.setString (1, userName.trim().toUpperCase());
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) 
			{
				userId = resultSet.getInt(1);
			}
		}
		catch (SQLException e) 
		{
		    // An SQL failure is only logged. userId stays -1 and the method returns null, exactly
		    // as it does for an unknown user name.
		    if (Logger.isEnabled(Logger.EXCEPTION))
		    {
		        Logger.out (e, Logger.EXCEPTION, GeneralResource.class);
		    }
		}
		finally 
		{
			try 
			{
                if (preparedStatement != null)
                    preparedStatement.close();
                           
                if (resultSet != null)
                    resultSet.close();
			}
			catch (SQLException e) 
			{	
			}
		}
		
		// A found user id goes to the private overload, which returns the three-slot id, type and
		// category array, or null.
		if (userId != -1)
		    result = getResourceData (userId);
		
		return result;
	}
	
	/**
	 * Looks up the active resource of a user id. Slot 0 is the resource id, slot 1 the type code
	 * that other methods bind as resource type, and slot 2 the raw category that executeAddress
	 * needs. The value -1, used by callers to mean no user, returns null.
	 */
	private String[] getResourceData (int userId)
	{
		String[] result = null;
		
		if (userId == -1)
			return null;
		
		// decode turns category EMPLOYEE into RS_EMPLOYEE and SUPPLIER_CONTACT into
		// RS_SUPPLIER_CONTACT. Only those two categories qualify, and the resource must be active:
		// its start must be null or not later than now, and its end must be null or later than
		// now. A null end is replaced by sysdate + 1, which always passes.
		final String query =
            "select J.RESOURCE_ID, " +
            "decode(J.CATEGORY, " +
                "'EMPLOYEE', 'RS_EMPLOYEE', " +
                "'SUPPLIER_CONTACT', 'RS_SUPPLIER_CONTACT', " +
                "J.CATEGORY), " +
            "J.CATEGORY " +
            "from JTF_RS_RESOURCE_EXTNS J " + 
            "where J.USER_ID = :1 " + 
            "AND J.CATEGORY in ('EMPLOYEE', 'SUPPLIER_CONTACT') " +
            "and nvl(START_DATE_ACTIVE, sysdate) <= sysdate " +
            "and nvl(END_DATE_ACTIVE, sysdate + 1) > sysdate";
		
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		
		try 
		{
			preparedStatement = conn.prepareStatement (query);
			preparedStatement.setInt (1, userId);
			resultSet = preparedStatement.executeQuery();
			// If a user has several qualifying resources, only the first row is used.
			if (resultSet.next()) 
			{
				result = new String[3];
                          
                result[0] = resultSet.getString(1);
                result[1] = resultSet.getString(2);
				result[2] = resultSet.getString(3);
			}
		}
		catch (Exception e) 
		{
		    // Errors are logged with their message only and leave result null. Close failures are
		    // logged and do not change the result.
		    if (Logger.isEnabled(Logger.EXCEPTION))
		    {
		        Logger.out("Error getting resource id : "+e.getMessage(), Logger.EXCEPTION, GeneralResource.class);
		    }
		}
		finally 
		{
			try 
			{
                if (preparedStatement != null)
                    preparedStatement.close();
                           
                if (resultSet != null)
                    resultSet.close();
			} 
			catch (Exception e) 
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
				{
					Logger.out("Error caught while closing record set and prepared statement "+e,Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}
		return result;
	}

	/**
	 * Stores the resource of a task assignment in the session as selectedTaskResId and
	 * selectedTaskResType. Until removeSelectedTaskResourceData runs, getResourceData returns this
	 * pair instead of the logged-in user's resource, so every resource-scoped query here works for
	 * that assignee. Because of the join with cs_jtf_rs_resource_extns_sec, an assignment whose
	 * resource is missing from that view stores nothing.
	 */
	public void setSelectedTaskResourceData (long taskAssignmentID)
	{
		StringBuffer query 
			= new StringBuffer("select jta.resource_id,jta.resource_type_code  from cs_jtf_rs_resource_extns_sec cjr , jtf_task_assignments jta");
		query.append(" where jta.resource_id = cjr.resource_id and jta.task_assignment_id = :1");
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = conn.prepareStatement (query.toString());
			preparedStatement.setLong (1, taskAssignmentID);
			resultSet = preparedStatement.executeQuery();
			// No matching row leaves any earlier selection in the session, so a previous assignee
			// stays in effect; errors are only logged.
			if (resultSet.next())
			{
				ServletSessionManager.setAttribute("selectedTaskResId", resultSet.getString(1));
				ServletSessionManager.setAttribute("selectedTaskResType", resultSet.getString(2));
			}
		}
		catch (Exception e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
			{
				Logger.out("Error getting resource data using taskAssignmentId : "+e.getMessage(), Logger.EXCEPTION, GeneralResource.class);
			}
		}
		finally
		{
			try
			{
				if (preparedStatement != null)
					preparedStatement.close();

				if (resultSet != null)
					resultSet.close();
			}
			catch (Exception e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
				{
					Logger.out("Error caught while closing record set and prepared statement "+e,Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}
	}

	/**
	 * Clears both selected-task attributes. getResourceData then falls back to ResId/ResType, or
	 * to the logged-in user.
	 */
	public void removeSelectedTaskResourceData()
	{
		ServletSessionManager.removeAttribute("selectedTaskResId");
		ServletSessionManager.removeAttribute("selectedTaskResType");
	}
	
	public String[] getResourceData() throws FrameworkException
	{
		String[] result = null;
		int userId = -1;

		// Resolution order: the selected-task pair first, then ResId/ResType, then the logged-in
		// user's own resource through the private lookup. All four attributes are read before any
		// branch is chosen.
		String selectedTaskResId = (String)ServletSessionManager.getAttribute("selectedTaskResId");
		String selectedTaskResType = (String)ServletSessionManager.getAttribute("selectedTaskResType");
		String resId = (String)ServletSessionManager.getAttribute("ResId");
		String ResType = (String)ServletSessionManager.getAttribute("ResType");
		// Either attribute alone is enough to select a pair, so the array can carry one null
		// member. Callers that parse slot 0 with new Integer then throw NumberFormatException.
		if(null != selectedTaskResId || null != selectedTaskResType)
		{
			// Session-based results have two slots, while the user lookup returns three; the third
			// (the category) is read only where it is there.
			result = new String[]{selectedTaskResId, selectedTaskResType};
		}
		else
		if(null != resId || null != ResType)
		{
			// ResId and ResType are returned as the session holds them, with no check that the
			// resource exists or is active.
			result = new String[]{resId, ResType};
		}
		else
		{
			if (userId == -1)
			{
        try
        {
            // A failure to read the user id is wrapped in FrameworkException, logged and thrown.
            // Unlike the lookup by user name, it does not turn into a null result.
            userId = GeneralUtil.getUserID();
        }
        catch (Exception e) 
		    {
            FrameworkException
					    me = new FrameworkException(e, "Failed to get user ID for the current user. Please contact your System Administrator.");
		        if (Logger.isEnabled(Logger.EXCEPTION))
		        {
		            Logger.out(me, Logger.EXCEPTION, GeneralResource.class);
		        }
		        throw me;
        }
			}

      // Returns the three-slot result of the private lookup, or null when the user has no active
      // employee or supplier-contact resource.
      if (userId != -1)
          result = getResourceData (userId);
		}
		return result;
	}

	public String[] getLoggedInResourceData() throws FrameworkException
		{
			// Always resolves from the logged-in user and ignores the session overrides that
			// getResourceData honours, so the result is the three-slot array or null.
			String[] result = null;
			int userId = -1;
			
			if (userId == -1) 
			{
				try 
				{
					userId = GeneralUtil.getUserID();
				}
				
				catch (Exception e) 
		    {
					FrameworkException
							me = new FrameworkException(e, "Failed to get user ID for the current user. Please contact your System Administrator.");
		        if (Logger.isEnabled(Logger.EXCEPTION))
		        {
		            Logger.out(me, Logger.EXCEPTION, GeneralResource.class);
		        }
		        throw me;
		    }
			}
		    
			if (userId != -1)
				result = getResourceData (userId);
		
			return result;
		}

  /*
 * This GeneralResource class provides methods to get profile names, allow retrive
 * profile values, retrive Work Address, Work City, Work State, Work Post Code,
 * Work Country Values and get task number.
 */

    public String getResponsibility() throws FrameworkException
    {

      // GET USER ID FROM GENERALUTIL METHOD
      int userId=0;

      // The user id is read first; a failure there throws FrameworkException before the database
      // is touched.
      try
      {
        userId = GeneralUtil.getUserID().intValue();
      }
      catch (Exception e)
      {
        throw new FrameworkException(e, "Failed to get user ID for the current user.  Please contact your System Administrator. ");
      }

      // FND_GLOBAL.RESP_NAME is read from the database session context, so the answer depends on
      // how the connection was initialised, not on any parameter.
      String qstr = "SELECT FND_GLOBAL.RESP_NAME FROM DUAL";

      // 'None' is returned when the query gives no row, and 'Error' when it fails.
      String result = "None";
      if (conn == null)
      {
        try
        {
           DriverManager.registerDriver (new oracle.jdbc.OracleDriver());
           conn = null;
        }
        catch(Exception e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out("Error while setting up connection "+e.getMessage(),
                        Logger.EXCEPTION, GeneralResource.class);
           return "error setting connection";
        }
      }

      PreparedStatement pstmt = null;
      ResultSet rs = null;

      try
      {
         pstmt = conn.prepareStatement(qstr);
         rs = pstmt.executeQuery();

         if (rs.next())
         {
	    result = rs.getString(1);
         }
      }
      catch(Exception e){
         if (Logger.isEnabled(Logger.EXCEPTION))
             Logger.out("Error getting responsibility : "+e.getMessage(),
                    Logger.EXCEPTION, GeneralResource.class);
         // A return from catch still runs the finally block, so the statement and result set are
         // closed before 'Error' reaches the caller.
         return "Error";
      }
      finally{
         try{
            pstmt.close();
            rs.close();
         }
         catch(Exception e){
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out("Error caught while closing record set and prepared statement "+e.getMessage(),
                        Logger.EXCEPTION, GeneralResource.class);
         }
      }

      return result;

    }



    /**
     * Finds profile options whose user-visible name matches a LIKE pattern; the caller supplies
     * any wildcards. Each element is {user profile name, internal profile name}. Returns null
     * rather than an empty Vector when nothing matches or on an SQL error, so callers must check
     * for null.
     */
    public Vector getProfileNameUsingUserName(String string)
    {
        Vector vector = null;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;
        String s = null;
        try
        {
            String  s1 = "select "+
                         "   USER_PROFILE_OPTION_NAME, "+
                         "   PROFILE_OPTION_NAME "+
                         "from "+
                         "   FND_PROFILE_OPTIONS_VL "+
                         "where "+
                         "   USER_PROFILE_OPTION_NAME like :1";
            // At statement level only the SQL text is logged; the bound pattern is not.
            if(Logger.isEnabled(Logger.STATEMENT))
                Logger.out("getProfileNameUsingUserName : Query : "
                                + s1, Logger.STATEMENT,GeneralResource.class);
            preparedstatement = conn.prepareStatement(s1);
            preparedstatement.setString(1,string);
            resultset = preparedstatement.executeQuery();
            while (resultset.next()) 
            {         
                // The Vector is created on the first row, so no match leaves it null.
                if(vector == null)
                    vector = new Vector();
                
                String[] datainfo = new String[2];
                datainfo[0] = resultset.getString(1);
                datainfo[1] = resultset.getString(2);
                vector.addElement(datainfo);
            }
        }
        catch(SQLException sqlexception)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(sqlexception, Logger.EXCEPTION, GeneralResource.class);
        }
        finally
        {
            try
            {
                if(preparedstatement != null)
                    preparedstatement.close();
                if(resultset != null)
                    resultset.close();
            }
            catch(SQLException sqlexception1)
            {
            }
        }
        return vector;
    }

    /**
     * Returns a profile value for the current user. It first reads a value stored with LEVEL_VALUE
     * equal to the user id; if that is null or empty, it uses what FND_PROFILE.GET resolves. SQL
     * errors are logged and give null. Many methods here depend on it for the date mask, time zone
     * ids and home page setting.
     */
    public String getProfileName(String s)
    {
        String s1 = null;
        String s2 = "";        
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null; 
        OracleCallableStatement ocs = null;
        if(conn == null)
        {
            try
            {
                DriverManager.registerDriver(new OracleDriver());
                conn = null;
            }
        catch(Exception exception2)
            {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out("Error while setting up connection " + exception2.getMessage(), Logger.EXCEPTION, GeneralResource.class);
                return "error setting connection";
            }
        }
        try
        {
            String  qry = "SELECT  PROFILE_OPTION_VALUE "+
                          "FROM fnd_profile_option_values "+
                          " WHERE PROFILE_OPTION_ID = (SELECT PROFILE_OPTION_ID "+
                          "FROM FND_PROFILE_OPTIONS WHERE profile_option_name = :1) AND "+
                          "LEVEL_VALUE = :2 ";
            preparedstatement = conn.prepareStatement(qry);
            preparedstatement.setString(1,s);
            // The user id from GeneralUtil is bound as text, and only the first row found is read.
            preparedstatement.setString(2, GeneralUtil.getUserID().toString());
            resultset = preparedstatement.executeQuery();
            if(resultset.next())
                s1 = resultset.getString(1);
            // The fallback call runs only when the user-level query gave null or an empty string;
            // otherwise the first value stands.
            if(s1 == null || "".equals(s1))
            {
                s2 = "{call FND_PROFILE.GET ( name => :1 ,val  => :2 )}";
                ocs = (OracleCallableStatement)conn.prepareCall(s2);
                ocs.setString(1, s);        
                // The OUT parameter is registered as VARCHAR (type code 12), with scale 0 and a
                // maximum length of 255 characters.
                ocs.registerOutParameter(2, 12, 0, 255);
                ocs.execute();        
                s1 = ocs.getString(2);
            }
            
        }
        catch(SQLException sqlexception)
        {
            if(Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(sqlexception, Logger.EXCEPTION, GeneralResource.class);
        }
        finally
        {
            try
            {   if(preparedstatement != null)
                    preparedstatement.close();
                if(resultset != null)
                    resultset.close();
                if(ocs != null)
                    ocs.close();
            }
            catch(Exception e1)
            {
            }
        }
        return s1;
    }

    /**
     * Reads the database name from V$DATABASE. Any failure gives an empty string, so callers
     * cannot tell an error from a blank name.
     */
    public String getDBName()
    {
        String s = "";
        try{
            PreparedStatement preparedstatement = conn.prepareStatement(" Select name from V$DATABASE ");
            ResultSet resultset = preparedstatement.executeQuery();
            if(resultset.next())
            {
                s = resultset.getString(1);
            }
            preparedstatement.close();
            resultset.close();
        }
        catch(Exception exception)
        {
        }
        return s;
    }

    //Work Address
    private void executeAddress() throws Exception
    {
        // Loads the five cached address fields in one query. The category is bound only when
        // getResourceData returned the three-slot array. A two-slot array from the session binds
        // null, which matches no row and leaves the cached fields as they were.
        String[] data = getResourceData();
        int resourceId = -1;
        String resourceName = null;
        String resourceCategory = null;

        if (data != null)
        {
           // new Integer parses the id text. When slot 0 is null or not numeric it throws, and the
           // exception propagates to the getter's caller.
           resourceId = new Integer(data[0]).intValue();
           resourceName = data[1];
           resourceCategory = (data.length > 2) ? data[2] : null;
        }

        PreparedStatement wka_stmt = conn.prepareStatement(_qryAddress);
        wka_stmt.setInt(1, resourceId);
        wka_stmt.setString(2, resourceCategory);
        ResultSet wka_rs = wka_stmt.executeQuery();
        // No row leaves all five fields untouched. A row with null columns stores nulls, which the
        // getters treat like blanks and reload on the next call.
        if (wka_rs.next())
        {
           adrLine1 = wka_rs.getString(1);
           adrCity  = wka_rs.getString(2);
           adrState = wka_rs.getString(3);
           adrPost  = wka_rs.getString(4);
           adrCntry = wka_rs.getString(5);
        }

        wka_stmt.close();
        wka_rs.close();

    }

    public String getWorkAddress() throws Exception
    {
        // Reloads through executeAddress only when the cached line is null or blank; a reload
        // refreshes all five fields at once.
        if ((adrLine1 == null) || (adrLine1.trim().equals("")))
            executeAddress();
        return adrLine1;
    }

    public String getWorkCity() throws Exception
    {
        // Same lazy reload, keyed on the city field. A city that is null or blank in the database
        // makes every call query again.
        if ((adrCity == null) || (adrCity.trim().equals("")))
            executeAddress();
        return adrCity;
    }

    public String getWorkState() throws Exception
    {
        // Same lazy reload, keyed on the state field.
        if ((adrState == null) || (adrState.trim().equals("")))
            executeAddress();
        return adrState;
    }

    public String getWorkPostCode() throws Exception
    {
        // Same lazy reload, keyed on the postal code field.
        if ((adrPost == null) || (adrPost.trim().equals("")))
            executeAddress();
        return adrPost;
    }

    public String getWorkCountry() throws Exception
    {
        // Same lazy reload, keyed on the country field.
        if ((adrCntry == null) || (adrCntry.trim().equals("")))
            executeAddress();
        return adrCntry;
    }

    //Task Number
    public String getTaskNumber(long objectId)
    {
        // Returns the task number for a task id, or an empty string when the id is unknown or any
        // exception occurs.
        ResultSet results = null;
        PreparedStatement stmt = null;
        String value = "";

        try
        {
            // Statement and result set are local to the try; the catch maps every failure,
            // including one from closing, to an empty string.
            PreparedStatement stmt1 = conn.prepareStatement("select task_number from jtf_tasks_b where task_id = :1");
            stmt1.setLong(1, objectId);
            ResultSet rs1 = stmt1.executeQuery();

            if (rs1.next())
            {
                value = rs1.getString(1);
            }
            stmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }
        return value;
    }

    /**
     * Given a task_number, this method will return its task_id
     * @param taskNumber Task Number
     * @return task_id
     */
    public String getTaskId(long taskNumber) throws Exception
    {
        PreparedStatement stmt1 = null;
        ResultSet rs1 = null;

        // Task numbers are bound as a long, so only numeric ones can be looked up. The id comes
        // back as text and stays empty when nothing is found; SQL errors propagate after the
        // finally block closes both objects.
        String taskId = "";
        try
        {
            stmt1 = conn.prepareStatement("select task_id from jtf_tasks_b where task_number = :1");
            stmt1.setLong(1, taskNumber);
            rs1 = stmt1.executeQuery();

            if (rs1.next())
                taskId = rs1.getString(1);
        }
        finally
        {
          // Logically closing the resource in finally block
          if (stmt1 != null) stmt1.close();
          if (rs1 != null) rs1.close();
        }

        return taskId;

    }


    /**
     * Given a task_assignment_id, this method will return its task_id
     * @param taskAssignmentId Task Assignment Id
     * @return task_id
     */
    public long getTaskIdFromTaskAsgnId(long taskAssignmentId) throws Exception
    {
        PreparedStatement stmt1 = null;
        ResultSet rs1 = null;

        // -1 means the assignment id was not found. SQL errors propagate after the finally block
        // closes the statement and result set.
        long taskId = -1;
        try
        {
            stmt1 = conn.prepareStatement("select task_id from jtf_task_assignments where task_assignment_id = :1");
            stmt1.setLong(1, taskAssignmentId);
            rs1 = stmt1.executeQuery();

            if (rs1.next())
                taskId = rs1.getLong(1);
        }
        finally
        {
          if (stmt1 != null) stmt1.close();
          if (rs1 != null) rs1.close();
        }

        return taskId;

    }


    //Request Number
    public String getRequestNumber(long objectId)
    {
        ResultSet results = null;
        PreparedStatement pstmt = null;
        // Returns the service request number for an incident id, or an empty string when the id is
        // unknown or any exception occurs.
        String value = "";

        try{

            PreparedStatement pstmt1 = conn.prepareStatement("select incident_number from cs_incidents_all_b where incident_id = :1 ");
            pstmt1.setLong(1, objectId);
             ResultSet rs1 = pstmt1.executeQuery();

             if (rs1.next())
             {
                value = rs1.getString(1);
             }
            pstmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }

        return value;

    }

    //Prority Name
    public String getPriorityName(long priorityValue)
    {
        ResultSet results = null;
        PreparedStatement pstmt = null;
        // Returns the translated priority name from JTF_TASK_PRIORITIES_VL, or an empty string
        // when the id is unknown or on any error.
        String value = "";

        try{

            PreparedStatement pstmt1 = conn.prepareStatement("select name  from JTF_TASK_PRIORITIES_VL where task_priority_id = :1 ");
            pstmt1.setLong(1, priorityValue);
            ResultSet rs1 = pstmt1.executeQuery();

            if (rs1.next())
            {
                value = rs1.getString(1);
            }
            pstmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }

        return value;

    }


    // Status Name for  Task
    public String getStausName(long statusValue)
    {
        ResultSet results = null;
        PreparedStatement pstmt = null;
        // Returns the translated task status name for a status id, or an empty string when the id
        // is unknown or on any error.
        String value = "";

        try{

            PreparedStatement pstmt1 = conn.prepareStatement("select name from jtf_task_statuses_vl "
                   + "where task_status_id = :1 ");
            pstmt1.setLong(1, statusValue);
            ResultSet rs1 = pstmt1.executeQuery();

            if (rs1.next())
            {
                value = rs1.getString(1);
            }
            pstmt1.close();
            rs1.close();
        }
        catch (Exception e)
        {
            value = "";
        }

        return value;

    }


    /*
     * This method will return if the Task is View only or not.
     */
    public boolean ifTaskViewOnly(long taskId)
    {
        PreparedStatement stmt1 = null;
        ResultSet rs1 = null;

        // The flag starts true, and every catch sets it to true again, so only a successful count
        // of zero returns false.
        boolean isViewableFlag = true;
        try
        {
            int count = 1;

            // Slot 0 is parsed as the resource id and slot 1 is bound as the resource type code. A
            // null array leaves id -1 and a null type, which gives a count of zero and therefore
            // false.
            String[] data = getResourceData();
            int resourceId = -1;
            String resourceName = null;
            String resourceCategory = null;

            if (data != null)
            {
                resourceId = new Integer(data[0]).intValue();
                resourceCategory = data[1];
            }

            int iCount = Integer.MIN_VALUE;
            String stmtString = null;
            // isPartySite picks the join. A task with an address id reaches hz_parties through
            // hz_party_sites; otherwise it goes through customer_id. The same join then applies to
            // every counted task, so tasks without the chosen link are left out.
            if(isPartySite(taskId))
            {
                StringBuffer bufferToExecuteQuery = new StringBuffer(" SELECT count(*) ");
                bufferToExecuteQuery.append(" FROM   jtf_tasks_b          jt_b ");
                bufferToExecuteQuery.append(" ,      jtf_task_assignments jta ");
                bufferToExecuteQuery.append(" , jtf_task_statuses_b  jts_b ");
                bufferToExecuteQuery.append(" , cs_incidents_all_b   ci_all_b ");
                bufferToExecuteQuery.append(" , hz_party_sites       hps ");
                bufferToExecuteQuery.append(" , hz_parties           hp ");
                bufferToExecuteQuery.append(" WHERE  jta.task_id                      = jt_b.task_id ");
                bufferToExecuteQuery.append(" AND    jta.assignment_status_id         = jts_b.task_status_id ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_type_code     = 'SR' ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
                bufferToExecuteQuery.append(" AND    jt_b.address_id    = hps.party_site_id ");
                bufferToExecuteQuery.append(" AND    hps.party_id                     = hp.party_id ");
                bufferToExecuteQuery.append(" AND    jta.resource_id                  = TO_NUMBER(:1) and jta.RESOURCE_TYPE_CODE = :2 ");
                // Only the assignment row with the latest last_update_date for this resource on
                // each task is considered, so older rows of the same resource on that task are not
                // counted again.
                bufferToExecuteQuery.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
                bufferToExecuteQuery.append(" JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
                bufferToExecuteQuery.append(" and x.resource_id = :3  and x.RESOURCE_TYPE_CODE = :4 ) ");
                bufferToExecuteQuery.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
                // The cut-off is this task's scheduled start. When that is null, nvl uses the
                // current time, so every open assignee task of the resource already scheduled
                // before now is counted.
                bufferToExecuteQuery.append(" AND    jt_b.scheduled_start_date < ( select nvl(SCHEDULED_START_DATE, sysdate) ");
                bufferToExecuteQuery.append("                                       from JTF_TASKS_B where task_id = :5 ) ");

                // Only open tasks are counted
                bufferToExecuteQuery.append(" AND  nvl(jts_b.closed_flag, 'N')    != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.rejected_flag, 'N')  != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.cancelled_flag, 'N') != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.on_hold_flag, 'N')   != 'Y' ");
                stmtString = bufferToExecuteQuery.toString();
            }
            else
            {
                StringBuffer bufferToExecuteQuery = new StringBuffer(" SELECT count(*) ");
                bufferToExecuteQuery.append(" FROM   jtf_tasks_b          jt_b ");
                bufferToExecuteQuery.append(" ,      jtf_task_assignments jta ");
                bufferToExecuteQuery.append(" , jtf_task_statuses_b  jts_b ");
                bufferToExecuteQuery.append(" , cs_incidents_all_b   ci_all_b ");
                bufferToExecuteQuery.append(" , hz_parties           hp ");
                bufferToExecuteQuery.append(" WHERE  jta.task_id                      = jt_b.task_id ");
                bufferToExecuteQuery.append(" AND    jta.assignment_status_id         = jts_b.task_status_id ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_type_code     = 'SR' ");
                bufferToExecuteQuery.append(" AND    jt_b.source_object_id            = ci_all_b.incident_id ");
                bufferToExecuteQuery.append(" AND    jt_b.customer_id                     = hp.party_id ");
                bufferToExecuteQuery.append(" AND    jta.resource_id                  = TO_NUMBER(:1) and jta.RESOURCE_TYPE_CODE = :2 ");
                bufferToExecuteQuery.append(" AND    jta.last_update_date = (select max(last_update_date) from ");
                bufferToExecuteQuery.append(" JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
                bufferToExecuteQuery.append(" and x.resource_id = :3  and x.RESOURCE_TYPE_CODE = :4 ) ");
                bufferToExecuteQuery.append(" AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
                bufferToExecuteQuery.append(" AND    jt_b.scheduled_start_date < ( select nvl(SCHEDULED_START_DATE, sysdate) ");
                bufferToExecuteQuery.append("                                       from JTF_TASKS_B where task_id = :5 ) ");
                // Only open tasks are counted
                bufferToExecuteQuery.append(" AND  nvl(jts_b.closed_flag, 'N')    != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.rejected_flag, 'N')  != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.cancelled_flag, 'N') != 'Y' ");
                bufferToExecuteQuery.append(" AND  nvl(jts_b.on_hold_flag, 'N')   != 'Y' ");

                stmtString = bufferToExecuteQuery.toString();
            }

            // Five parameters in SQL order: id and type for the outer filter, id and type again
            // for the latest-update subquery, then the task id for the cut-off.
            stmt1 = conn.prepareStatement( stmtString ) ;
            stmt1.setInt(1, resourceId);
            stmt1.setString(2, resourceCategory);
            stmt1.setInt(3, resourceId);
            stmt1.setString(4, resourceCategory);
            stmt1.setLong(5, taskId);

            rs1 = stmt1.executeQuery();

            if( rs1.next()) {
                iCount = rs1.getInt(1) ;
            }

            // count(*) always yields one row, so iCount is overwritten from its Integer.MIN_VALUE
            // start. Any earlier open task gives true; none gives false.
            if( iCount > 0)
            {
                isViewableFlag = true ;
            }
            else
            {
                isViewableFlag = false ;
            }
        }
        catch (Exception e)
                {
                    isViewableFlag = true ;
        }
        finally
        {
            try
            {
                stmt1.close();
                rs1.close();
            }
            catch (Exception e)
            {
                isViewableFlag = true ;
            }
        }

        return isViewableFlag;

    }


      /**
       * Returns true when the current resource's latest assignee assignment on this
       * service-request task has a status whose WORKING_FLAG is 'Y'. Any exception, including one
       * from closing, forces true.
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
          // The resource pair comes from getResourceData, so after setSelectedTaskResourceData the
          // check applies to the selected assignee.
          String [] resourceData = getResourceData();
          int       resourceId   = -1;
          String  resourceType = null;

          if(resourceData != null) {
            resourceId = (new Integer(resourceData[0])).intValue();
            resourceType = resourceData[1];
          }


          int workingTasks = Integer.MIN_VALUE;

          PreparedStatement select = null;

          // isPartySite chooses the join for this task. If the task's address or customer does not
          // resolve to a party, no row comes back and the result is false.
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
            report.append("     AND    jta.last_update_date = (select max(last_update_date) from  ");
            report.append("            JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id  ");
            report.append("            and x.resource_id = :3   and x.RESOURCE_TYPE_CODE = :4 )  ");
            report.append("     AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE'  ");
            // Restricted to the given task. ifAnyOtherWorking runs the same query with != to
            // examine all other tasks.
            report.append("     AND    jta.task_id = :5 ");
            // jts_c is a second alias of the status table, matched on the same status id. It
            // carries the WORKING_FLAG test, while jts_b only joins.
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


          // index is post-incremented, so the five values land on :1 to :5 in order.
          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setInt(index++, resourceId);
          pstmt.setString(index++, resourceType);
          pstmt.setLong(index++, taskID);

          set = pstmt.executeQuery();

          // Any returned row means working; the selected constant is never read.
          while(set.next()) {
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
 * Counts the resource's tasks other than the given one whose latest assignee assignment has a
 * working status. The join that isPartySite picks for the given task applies to all counted tasks,
 * so under the party-site join only tasks with an address id can be counted. Any exception forces
 * true.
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
            // task_id != :5 covers every other task of the resource, with no date or deleted-flag
            // condition.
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

          // count(1) yields exactly one row. The loop only copies it, and a count above zero sets
          // the result to true.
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
   * Same shape as ifThisTaskWorking, but it counts rows and tests CLOSED_FLAG. Returns true when
   * the resource's latest assignee assignment on this task has a closed status, and also on any
   * exception.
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
            // jts_c carries the CLOSED_FLAG test on the assignment's status.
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
             workingTasks = set.getInt(1);

          }
          // The count replaces Integer.MIN_VALUE, so a count of zero leaves the result false.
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
   * Searches one organization's items whose concatenated segments match the search text, ignoring
   * case. Results are limited to items whose billing type has category 'M', with both item and
   * billing category active today. Returns ItemData objects in database order; SQL errors
   * propagate.
   */
  public Vector getParts(String search,long OrgID) throws Exception{

      PreparedStatement pstmt = null;
      ResultSet set = null;
      StringBuffer query = new StringBuffer("Select a.inventory_item_id, a.concatenated_segments, a.description from ");
      query.append(" mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
      query.append(" and upper(a.concatenated_segments) like :2 ");
      query.append(" and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
      query.append(" and b.BILLING_CATEGORY = 'M' ");
      query.append(" and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
      query.append(" and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");

      int count = 1;

      // A null or blank search becomes '%', which matches every qualifying item of the
      // organization.
      if(search == null || search.trim().equals("")) {
          search = "%";
      }

      // The upper-cased text passes through Utilities.getWithWildCard before binding. The column
      // side also goes through upper(), so matching ignores case as long as the pattern stays
      // upper-case.
      String temp = Utilities.getWithWildCard(search.toUpperCase());

      pstmt = conn.prepareStatement(query.toString());

      pstmt.setLong(count++, OrgID);
      pstmt.setString(count++,temp);

      set = pstmt.executeQuery();

      Vector result = new Vector();

      ItemData data;

      // Each row fills invItemID, itemNumber and itemDesc of a new ItemData.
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
   * Expands a UOM code to its unit name. The code itself comes back when no row matches or any
   * error occurs, so callers always get displayable text.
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
   * Any failure counts as revision not found.
   */
  public boolean checkRevision(long organizationId, long inventoryItemId, String revisionID) {

      // Starts false; the revision text must match exactly, so case matters.
      boolean status = false;
      try
      {
          // select 1 with equality on organization, item and revision; any returned row sets the
          // result to true.
          StringBuffer query = new StringBuffer(" select 1 ");
          query.append(" from MTL_ITEM_REVISIONS   ");
          query.append(" where organization_id = :1 ");
          query.append(" and inventory_item_id = :2 ");
          query.append(" and revision = :3        ");
          PreparedStatement pstmt = conn.prepareStatement(query.toString());

          pstmt.setLong(1, organizationId);
          pstmt.setLong(2, inventoryItemId);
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
   * The unit must belong to the allowed-units type that mtl_system_items_b holds for the item. Any
   * failure gives false.
   */
  public boolean checkUOM(long organizationId, long inventoryItemId, String uomID) {
      boolean status = false;
      try
      {
          // The subquery reads the item's allowed_units_lookup_code from mtl_system_items_b, and
          // the view row's uom_type must equal it. When the item row is missing, the subquery
          // gives null, the comparison fails and the check returns false.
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

          // Organization and item are bound twice, :1 and :2 for the view and :3 and :4 for the
          // subquery, then the unit code as :5.
          pstmt.setLong(1, organizationId);
          pstmt.setLong(2, inventoryItemId);
          pstmt.setLong(3, organizationId);
          pstmt.setLong(4, inventoryItemId);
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



  public String getItemDescription(long organizationId, long inventoryItemId) {
    // Returns the item's description in the organization, or an empty string when it is not found
    // or on any error.
    String description = "";
    try {
      PreparedStatement ps1=conn.prepareStatement("select description from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
      ps1.setLong(1,organizationId);
      ps1.setLong(2,inventoryItemId);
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

  public String getItemNumber(long organizationId, long inventoryItemId) {
    // Returns the item number (concatenated segments) in the organization, or an empty string when
    // it is not found or on any error.
    String strItemNumber = "";
    try {
      PreparedStatement ps1=conn.prepareStatement("select concatenated_segments from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
      ps1.setLong(1,organizationId);
      ps1.setLong(2,inventoryItemId);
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

  public String getItemDetails(long organizationId, long inventoryItemId) {
      String details = "";
      try {
        PreparedStatement ps1=conn.prepareStatement("select concatenated_segments,description from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
        ps1.setLong(1,organizationId);
        ps1.setLong(2,inventoryItemId);
        ResultSet requestSet1 = ps1.executeQuery();
        if(requestSet1.next()) {
          // Joins number and description with '##': 'AB-100' and 'Pump' give 'AB-100##Pump'. Java
          // concatenates a null description as the text 'null', giving 'AB-100##null'.
          details = requestSet1.getString(1) + "##" + requestSet1.getString(2);
        }
        ps1.close();
        requestSet1.close();
      } catch(Exception e) {
          details = "";
      }
      return details;
  }
  public long getItemIDFromItemNumber(String itemNumber,long orgId)
  {
    // 0 means not found. Any exception, including toUpperCase failing on a null itemNumber, also
    // ends as 0.
    long retVal=0;
    try {
      StringBuffer querySql=new StringBuffer("Select a.inventory_item_id from ");
      querySql.append(" mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
      // Matches the upper-cased item number exactly, within billing category 'M', with item and
      // billing category both active today. The first matching row wins.
      querySql.append(" and upper(a.concatenated_segments) = :2 ");
      querySql.append(" and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
      querySql.append(" and b.BILLING_CATEGORY = 'M' ");
      querySql.append(" and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
      querySql.append(" and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");
      PreparedStatement getItemID= conn.prepareStatement(querySql.toString());
      getItemID.setLong(1,orgId);
      getItemID.setString(2,itemNumber.toUpperCase());
      ResultSet rs=getItemID.executeQuery();
      if( rs.next()) {
        retVal= rs.getLong(1);
      }
      getItemID.close();
      rs.close();
    }
    catch(Exception e){
      retVal=0;
    }
    return retVal;
  }//end getItem ID

  // Same as above, but the billing category is passed in instead of 'M'.

 public long getItemIDFromItemNumber(String itemNumber,long orgId,String category) {
    // Same as the two-argument form, except that the billing category is bound as :3 instead of
    // the fixed 'M'. Returns 0 when nothing matches or on any error.
    long retVal=0;
    try {
      StringBuffer querySql=new StringBuffer("Select a.inventory_item_id from ");
      querySql.append(" mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
      querySql.append(" and upper(a.concatenated_segments) = :2 ");
      querySql.append(" and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
      querySql.append(" and b.BILLING_CATEGORY = :3 ");
      querySql.append(" and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
      querySql.append(" and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");
      PreparedStatement getItemID= conn.prepareStatement(querySql.toString());
      getItemID.setLong(1,orgId);
      getItemID.setString(2,itemNumber.toUpperCase());
      getItemID.setString(3,category);
      ResultSet rs=getItemID.executeQuery();
      if(rs.next()){
        retVal= rs.getLong(1);
      }
      getItemID.close();
      rs.close();
    }catch(Exception e){
      retVal=0;
    }
    return retVal;
  }//end getItem ID for category


 // Get the status, priority, planned dates, planned effort and owner name of a task.


 public Vector getTaskDetails(long taskId,String formatString) throws Exception
 {
    // Returns a Vector holding at most one CreatedTaskData. It is empty when the task or its owner
    // row cannot be found.
    Vector taskDetails=new Vector();
    CreatedTaskData taskdata;
    String ownerTypeCode="";
    //Getting the owner type of the task.
    StringBuffer taskQuery=new StringBuffer("select owner_type_code from jtf_tasks_b where task_id = :1");
    PreparedStatement taskStatement=null;
    ResultSet taskResult=null;
    PreparedStatement getTaskDetails=null;
    ResultSet taskDetailRS=null;
    try {
    // The first query reads owner_type_code, which decides where the owner name comes from.
    taskStatement= conn.prepareStatement(taskQuery.toString());
    taskStatement.setLong(1,taskId);
    taskResult=taskStatement.executeQuery();
    if(taskResult.next()){
      ownerTypeCode=taskResult.getString(1);
    }

    StringBuffer taskDetailSql=new StringBuffer();
    taskDetailSql.append(" select jt_b.TASK_STATUS_ID, jt_b.TASK_PRIORITY_ID, ");
    taskDetailSql.append(" to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(jt_b.PLANNED_START_DATE), :1),  ");
    taskDetailSql.append(" to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(jt_b.PLANNED_END_DATE), :2),  ");
    // RS_GROUP owners take the group name. Every other owner type is looked up as a resource id,
    // so an owner id that is not a resource yields no row. Effort is joined to its unit with a
    // space: 2 and HR give '2 HR'.
    if("RS_GROUP".equals(ownerTypeCode)){
        taskDetailSql.append(" jt_b.PLANNED_EFFORT||' '||jt_b.PLANNED_EFFORT_UOM, jrg.group_name ");
        taskDetailSql.append(" from jtf_tasks_b jt_b, JTF_RS_GROUPS_VL jrg where jt_b.task_id = :3 AND jrg.group_id = jt_b.owner_id ");
    }
    else{
        taskDetailSql.append(" jt_b.PLANNED_EFFORT||' '||jt_b.PLANNED_EFFORT_UOM, jrr.resource_name ");
        taskDetailSql.append(" from jtf_tasks_b jt_b, jtf_rs_resource_extns_vl jrr where jt_b.task_id = :3 AND jrr.resource_id = jt_b.owner_id ");
    }
    getTaskDetails= conn.prepareStatement(taskDetailSql.toString());
    // The time comes first. With formatString 'DD-MON-RRRR' the mask is 'HH24:MI DD-MON-RRRR', so
    // planned dates read like '09:30 ' followed by the date, in client time.
    getTaskDetails.setString(1,"HH24:MI "+formatString);
    getTaskDetails.setString(2,"HH24:MI "+formatString);
    getTaskDetails.setLong(3,taskId);
    taskDetailRS=getTaskDetails.executeQuery();
    // Status and priority ids go through getLong, so null ids read as 0.
    if(taskDetailRS.next())
    {
      taskdata=new CreatedTaskData();
      taskdata.statusID=taskDetailRS.getLong(1);
      taskdata.priorityId=taskDetailRS.getLong(2);
      taskdata.plannedStartDate=taskDetailRS.getString(3);
      taskdata.plannedEndDate=taskDetailRS.getString(4);
      taskdata.plannedEffort=taskDetailRS.getString(5);
      taskdata.ownerName=taskDetailRS.getString(6);
      taskDetails.addElement(taskdata);
    }
    } finally {
    if(getTaskDetails!=null) getTaskDetails.close();
    if(taskDetailRS!=null) taskDetailRS.close();
    if(taskStatement!=null) taskStatement.close();
    if(taskResult!=null) taskResult.close();
    }
    return taskDetails;
 }// End of getTaskDetails


  /* Returns the assignment id, resource id and resource name of the given
 assignment of the task, or null when no assignment id is given or nothing is found.
*/
 public String[] getTaskResourceDetails(long taskId,String taskAssignmentId) throws Exception
 {
    // Returns {task assignment id, resource id, resource name} when the assignment belongs to the
    // task and its resource exists, and null otherwise.
    String[] taskDetails=null;
    PreparedStatement pst= null;
    ResultSet rs= null;

    try
    {
      // Null, empty and the literal text 'null' all count as no assignment id; null is returned
      // before any statement is prepared.
      if (taskAssignmentId == null || "".equals(taskAssignmentId) || "null".equals(taskAssignmentId) )
        return taskDetails;
      else
      {
        StringBuffer querySql= new StringBuffer();
        querySql.append(" SELECT jta.task_assignment_id, jrr.resource_id, jrr.resource_name ");
        querySql.append(" FROM jtf_task_assignments jta, jtf_rs_resource_extns_vl jrr ");
        querySql.append(" WHERE jrr.resource_id = jta.resource_id AND jta.task_id = :1 and jta.task_assignment_id = :2");

        pst = conn.prepareStatement(querySql.toString());
        pst.setLong(1,taskId);
        // Non-numeric text throws NumberFormatException, which is logged and rethrown.
        pst.setLong(2,Long.parseLong(taskAssignmentId));
        rs=pst.executeQuery();
        if(rs.next())
        {
          taskDetails=new String[3];
          taskDetails[0]=rs.getString(1);
          taskDetails[1]=rs.getString(2);
          taskDetails[2]=rs.getString(3);
        }
        pst.close();
        rs.close();
      }
    }
    catch(Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, Notes.class);
      throw e;
    }
    finally
    {
      if(pst!=null)
        pst.close();
      if(rs!=null)
          rs.close();

    }
   return taskDetails;

 }// End of getTaskResourceDetails


 /////////////////////////////material issue stuff
 /* Tells how the material issue transaction is to be done for the given
    sub-inventory. Returns 2 when the sub-inventory is an asset one (or is not
    found) and the profile "INV:EXPENSE_TO_ASSET_TRANSFER" is 2, otherwise 1.
    Returns 2 on any error.
 */

 public int whichQueryType(long org,String issueFromSub)
 {
    // 2 is also the result on any exception, including a null or non-numeric profile value.
    int retVal=2;
    try {
      PreparedStatement getTypeQuery=conn.prepareStatement("select asset_inventory from mtl_secondary_inventories where organization_id = :1 and secondary_inventory_name = :2 ");
      getTypeQuery.setLong(1,org);
      getTypeQuery.setString(2,issueFromSub);
      ResultSet rs=getTypeQuery.executeQuery();
      if(rs.next()) {
        // asset_inventory is read with getInt. A null column reads as 0, which leads to 1 below.
        retVal=rs.getInt(1);
      }

      // The result stays 2 only when the subinventory value is 2 (or no row left the default of 2)
      // and the profile parses to 2; every other combination gives 1.
      if((retVal==2)&&(Integer.parseInt(getProfileName("INV:EXPENSE_TO_ASSET_TRANSFER")) ==2)){
        retVal=2;
      } else {
        retVal=1;
      }
      getTypeQuery.close();
      rs.close();
    }
    catch(Exception e){
      retVal=2;
    }
    return retVal;
 }// end of whichQueryType

 //////////////////////////////////
 /*
 Returns the meaning of the recovered part disposition code of the item,
 or an empty string if there is none.
 */

 public String getDisposition(long itemId, long orgId)
 {
    // Both an error and a missing disposition code give an empty string.
    String retVal="";
    try{
      StringBuffer query= new StringBuffer(" select MEANING from fnd_lookups a, mtl_system_items_b b ");
      query.append(" where b.inventory_item_id = :1 ");
      query.append(" and b.organization_id     = :2 ");
      query.append(" and b.recovered_part_disp_code = a.lookup_code ");
      query.append(" and lookup_type = 'CSP_RECOVERED_PART_DISP_CODE' ");
      PreparedStatement gettingDisposition=conn.prepareStatement(query.toString());
      gettingDisposition.setLong(1,itemId);
      gettingDisposition.setLong(2,orgId);
      ResultSet rs=gettingDisposition.executeQuery();
      if( rs.next() ){
        retVal= rs.getString(1);
      }
      gettingDisposition.close();
      rs.close();
    }
    catch(Exception e) {
      retVal="";
    }
    return retVal;
 }//End getting Disposition
 ///////////////////////////////////////////////////////////////////////////
 // check if both sub inventories of the org have the same asset inventory flag;
 // always true when the profile INV:EXPENSE_TO_ASSET_TRANSFER is 1.

 public boolean thisSubInvOkay (long orgId,String fromSub, String toSub)
 {
    boolean retVal=false;
    try{
      // The profile is checked first; with value 1 no query runs. A null or non-numeric value
      // makes parseInt throw, and the catch turns that into false.
      if(Integer.parseInt(getProfileName("INV:EXPENSE_TO_ASSET_TRANSFER")) ==1)
          return true;
      // Self-join of mtl_secondary_inventories: a row exists only when both subinventory names
      // exist in the organization with equal asset_inventory values. The same orgId is bound as :1
      // and :2.
      StringBuffer subVal= new StringBuffer(" select 1 from mtl_secondary_inventories a, mtl_secondary_inventories b ");
      subVal.append(" where a.organization_id = :1 ");
      subVal.append(" and   b.organization_id = :2 ");
      subVal.append(" and   a.asset_inventory = b.asset_inventory ");
      subVal.append(" and   a.secondary_inventory_name   = :3 ");
      subVal.append(" and   b.secondary_inventory_name   = :4 ");
      PreparedStatement subQuery=conn.prepareStatement(subVal.toString());
      subQuery.setLong(1,orgId);
      subQuery.setLong(2,orgId);
      subQuery.setString(3,fromSub);
      subQuery.setString(4,toSub);
      ResultSet rs=subQuery.executeQuery();
      if( rs.next() ){
        retVal=true;
      }
      subQuery.close();
      rs.close();
    } catch (Exception e) {
      retVal=false;
    }
    return retVal;
  }//thisSubInvOkay
//////////////
// a function taking a raw long date string and returning a properly formatted string.
  public String getFormattedDate(String rawDate){

    // Delegates to the two-argument form with flag false.
    return getFormattedDate(rawDate,false);

  }

  public String getFormattedDate(String rawDate, boolean flag){
    // Passes rawDate, flag and this instance's connection unchanged to
    // GeneralVoice.getFormattedDate.
    return GeneralVoice.getFormattedDate(rawDate, flag, conn);
  }//


 /* This function takes in a date and time and converts them between the client
   and server timezones, returning them back as date and time with the right formats */

    public String[] convertTimeWithTimeZones(String dueDate,String dueTime,int prompt_num)throws Exception {


      // Slot 0 will hold the date in the user's mask and slot 1 the time as HH:mm.
      String[] returnVal=new String[2];
      try {
        // Four profile reads happen up front, each a separate query through getProfileName.
        String dateFormat=getProfileName("ICX_DATE_FORMAT_MASK");//gives the current date format
        String clientID=getProfileName("CLIENT_TIMEZONE_ID");
        String serverID=getProfileName("SERVER_TIMEZONE_ID");
        String enable_tz=getProfileName("ENABLE_TIMEZONE_CONVERSIONS");
        // Conversion runs only when ENABLE_TIMEZONE_CONVERSIONS is 'Y' and both time zone ids are
        // non-blank. Otherwise dueDate and dueTime come back unchanged.
        if (enable_tz != null && enable_tz.trim().equals("Y")
            && clientID != null && !clientID.trim().equals("")
            && serverID != null && !serverID.trim().equals(""))
        {
              String convertedDate="";
              // DateHandler parses dueDate with the user's mask, and the date is then reformatted
              // as yyyy-MM-dd so that Timestamp.valueOf can read it.
              DateHandler dateHandler = new DateHandler();
              dateHandler.setDateFormat(dateFormat);
              dateHandler.setDate(dueDate);
              java.util.Date utildate=dateHandler.getDate();
              java.sql.Timestamp timeStampValue;

              SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
              convertedDate=simpleDateFormat.format(utildate);

              // dueTime must be HH:mm: '09:30' gives the date followed by ' 09:30:00.0'. Any other
              // shape makes Timestamp.valueOf throw IllegalArgumentException, which the outer
              // catch logs and rethrows.
              convertedDate=convertedDate+" "+dueTime+":00.0";

              // Calls HZ_TIMEZONE_PUB.Get_Time with named parameters; the placeholders :1 to :9
              // map to its arguments in the listed order.
              String sql_var=  "{call HZ_TIMEZONE_PUB.Get_Time(";
              sql_var = sql_var + "  p_api_version          => :1 ";
              sql_var = sql_var + ", p_init_msg_list        => :2 ";
              sql_var = sql_var + ", p_source_tz_id         => :3 ";
              sql_var = sql_var + ", p_dest_tz_id           => :4 ";
              sql_var = sql_var + ", p_source_day_time      => :5 ";
              sql_var = sql_var + ", x_dest_day_time        => :6 ";
              sql_var = sql_var + ", x_return_status        => :7 ";
              sql_var = sql_var + ", x_msg_count            => :8 ";
              sql_var = sql_var + ", x_msg_data             => :9 ";
              sql_var = sql_var + " )}";
              OracleCallableStatement callStatement=(OracleCallableStatement)conn.prepareCall(sql_var);
              String statusValue;
              String msgData;
              try {
              // API version 1 and init message list 'F' are passed as constants.
              callStatement.setLong(1,(long)1);
              callStatement.setString(2,"F");
              // prompt_num 1 converts from the client zone to the server zone; any other value
              // converts the other way. Both ids go through Long.parseLong, which throws on
              // non-numeric profile values.
              if(prompt_num==1){
                callStatement.setLong(3,(Long.parseLong(clientID)));
                callStatement.setLong(4,(Long.parseLong(serverID)));
              }
              else {
                callStatement.setLong(3,(Long.parseLong(serverID)));
                callStatement.setLong(4,(Long.parseLong(clientID)));
              }
              // The source time is passed as an oracle.sql.DATE, which keeps whole seconds only.
              callStatement.setDATE(5,new DATE(java.sql.Timestamp.valueOf(convertedDate)));
              callStatement.registerOutParameter(6,Types.DATE);
              callStatement.registerOutParameter(7,Types.VARCHAR,0,32000);
              callStatement.registerOutParameter(8,Types.INTEGER);
              callStatement.registerOutParameter(9,Types.VARCHAR,0,32000);
              callStatement.executeUpdate();
              timeStampValue = callStatement.getDATE(6).timestampValue();
              statusValue=callStatement.getString(7);
              callStatement.getInt(8);
              msgData=callStatement.getString(9);
              } finally {
                // The call statement is closed in finally, after all out values have been copied
                // into locals.
                callStatement.close();
              }
              // Any status other than 'S' raises an Exception whose message is x_msg_data; a null
              // status makes trim throw instead.
              if (!statusValue.trim().equals("S"))
                throw new Exception(msgData);

              // Timestamp.toString gives 'yyyy-mm-dd hh:mm:ss.f'. Characters 0 to 10 are the date
              // and 11 to 16 the hh:mm. The date part is put back into the user's mask through
              // switchDateFormats with 'YYYY-MM-DD'.
              String timeStampValueASString = timeStampValue.toString();
              String time_to_Prompt=timeStampValueASString.substring(0,10);
              String temp=timeStampValueASString.substring(11,16);
              returnVal[0]=switchDateFormats(time_to_Prompt,"YYYY-MM-DD",dateFormat);
              returnVal[1]=temp;
        } //Done enable tz
        else//if no tz then go to date format and time nochange
        {
          returnVal[0]=dueDate;
          returnVal[1]=dueTime;
        }//Done enable else part
        return returnVal;
     }//end of try
    catch(Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      throw e;
    }
   }//end of convertTimeWithTimeZones method
///////////////////////////////////////////////////////////////
/*
  this determines the extra postfix that is to be added to a seed name to
  correctly determine the name of the prompt wav file. This depends on the
  territory and language settings of the current logged on user.
  for example it could return _F_US or _ES in a token manner to be appended
  to every file name coming from the shipped seed list.
 */

public String getWAVFileExtnName() throws Exception{
  // Builds a suffix from the ICX_LANGUAGE and ICX_TERRITORY profiles. Both must be non-null,
  // because trim is called on them directly.
  StringBuffer retVal= new StringBuffer("");
  String  nlsLanguage = getProfileName("ICX_LANGUAGE");
  String  nlsTerritory= getProfileName("ICX_TERRITORY");
  // Each code found appends '_' plus the code: language code ES and territory code MX give
  // '_ES_MX.wav'. Blank profiles, or codes with no row, give just '.wav'.
  if( ! nlsLanguage.trim().equals("") ) {
    PreparedStatement getLanguageCode= conn.prepareStatement("select language_code from fnd_languages where NLS_LANGUAGE = :1 ");
    getLanguageCode.setString(1,nlsLanguage);
    ResultSet rs=getLanguageCode.executeQuery();
   if(rs.next()) {
    retVal.append("_");
    retVal.append(rs.getString(1));
   }
   getLanguageCode.close();
   rs.close();
  }
  // The territory lookup does not depend on the language lookup, so a missing language code still
  // allows a territory suffix.
  if( ! nlsTerritory.trim().equals("") ){
    PreparedStatement getTerritoryCode= conn.prepareStatement("SELECT TERRITORY_CODE FROM FND_TERRITORIES WHERE NLS_TERRITORY= :1");
    getTerritoryCode.setString(1,nlsTerritory);
    ResultSet rs=getTerritoryCode.executeQuery();
    if(rs.next()) {
      retVal.append("_");
      retVal.append(rs.getString(1));
    }
    getTerritoryCode.close();
    rs.close();
  }
  retVal.append(".wav");
  return retVal.toString();
}

////////////////////////////////////////////////////////////////////
// returns the value of the message by passing just the MSG code
  public String getMessage(String msg_Code) throws Exception{

    String retVal="";
    // Returns the message text for application id 513 in the default language, or an empty string
    // when the name has no row in that language. SQL errors propagate.
    PreparedStatement getMessage=conn.prepareStatement("select MESSAGE_TEXT from fnd_new_messages where application_id = 513 and message_name = :1 and LANGUAGE_CODE = :2 ");
    getMessage.setString(1,msg_Code);
    getMessage.setString(2,GeneralPreference.getDefaultLanguage());
    ResultSet rs=getMessage.executeQuery();
    if(rs.next()){
      retVal=rs.getString(1);
    }
    getMessage.close();
    rs.close();
    return retVal;

  }//getMessage
  /////////////////////////////////////////////////////////////////////////////
  public  String[] getOrgDetails(long orgId) throws Exception
  {
    String[] retVal=new String[2];
    // Returns {organization code, name}. The two tables are tied only by binding the same id to
    // both, so a missing row in either leaves two nulls.
    PreparedStatement getOrgDetailsQuery=conn.prepareStatement(" select ORGANIZATION_CODE,NAME from HR_ALL_ORGANIZATION_UNITS, MTL_PARAMETERS  where HR_ALL_ORGANIZATION_UNITS.ORGANIZATION_ID = :1  and MTL_PARAMETERS.ORGANIZATION_ID = :2 ");
    getOrgDetailsQuery.setLong(1,orgId);
    getOrgDetailsQuery.setLong(2,orgId);
    ResultSet getOrgDetails=getOrgDetailsQuery.executeQuery();
    if(getOrgDetails.next()){
      retVal[0]=getOrgDetails.getString(1);
      retVal[1]=getOrgDetails.getString(2);
    }
    getOrgDetailsQuery.close();
    getOrgDetails.close();
    return retVal;
  }

 /**
  * Defaults to one entry per task (getSRName false).
  */
 public  Vector getTodaysLocations() throws Exception {
    return getTodaysLocations(false);
  }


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
    // The CSFW_HOME_PAGE profile selects one of three SQL variants; a null profile falls into the
    // all-tasks-today variant.
    String profileName = getProfileName("CSFW_HOME_PAGE");

    // Resource id and type come from getResourceData. new Integer throws on a null or non-numeric
    // id before any query runs.
    String ret[] = getResourceData();
    int resourceId = -1;
    String resourceType = null;
    if (ret != null) {
      resourceId = new Integer(ret[0]).intValue();
      resourceType = ret[1];
    }
    Vector resultVector = new Vector();
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    StringBuffer myQuery = new StringBuffer();
    try {
      // Each variant is a UNION of two branches with identical text and identical bound values, so
      // the result equals one branch with duplicate rows removed.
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
        myQuery.append("AND    jt_b.source_object_type_code     = 'SR' ");
        myQuery.append("AND    jt_b.source_object_id            = ci_all_b.incident_id ");
        myQuery.append("AND    jt_b.ADDRESS_ID= hps.party_site_id ");
        myQuery.append("AND    hps.party_id                     = hp.party_id ");
        // Task assignments are tied to the resource by id and type code; TO_NUMBER converts the
        // bound id.
        myQuery.append("AND    jta.resource_id                  = TO_NUMBER(:1)  and jta.RESOURCE_TYPE_CODE = :2 ");
        //Check for latest row updated
        myQuery.append("AND    jta.last_update_date = (select max(last_update_date) from ");
        // Only the resource's latest assignment row per task is considered, picked by
        // max(last_update_date).
        myQuery.append("       JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
        myQuery.append("         and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4)");
        myQuery.append("AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
        myQuery.append("AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
        myQuery.append("AND    hps.location_id = loc.location_id ");
        // Only locations whose geometry CSFW_SPATIAL_PUB.check_geometry_point accepts ('T')
        // appear, so addresses without a usable point are never returned.
        myQuery.append("AND    loc.GEOMETRY IS NOT NULL ");
        myQuery.append("AND    CSFW_SPATIAL_PUB.check_geometry_point(geometry) = 'T' ");
        myQuery.append("AND    hps.location_id = loc.location_id ");
        // The upper bound is trunc(sysdate) + .99999 day, about 23:59:59 on the server's date,
        // plus the server-to-client difference bound as :5. With a difference of 0.25 day the
        // window ends six hours later.
        myQuery.append("    AND    jt_b.scheduled_start_date < ");
        myQuery.append("           trunc(sysdate) + .99999 + :5 ");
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
          // CSFW_TODAY_OPEN uses the same filters as the open-task variant but adds a lower bound,
          // so only tasks scheduled within the shifted day are returned.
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
          // The window runs from shifted midnight, trunc(sysdate) + :5, to the shifted end of day,
          // trunc(sysdate) + .99999 + :6. Both bounds use the same difference value.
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
          // This variant has no status filter, so completed, closed, cancelled and rejected tasks
          // scheduled today are included.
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
        // The placeholder count differs: 10 for CSFWOPENTASK (one time bound per branch) and 12
        // otherwise (two per branch), so the binding repeats the same profile test.
        pstmt = conn.prepareStatement(myQuery.toString());
        //Use the server to client time difference
        if("CSFWOPENTASK".equals(profileName))
        {    
            pstmt.setInt(1, resourceId);               
            pstmt.setString(2, resourceType);
            pstmt.setInt(3, resourceId);
            pstmt.setString(4, resourceType);
            // getServerToClientDifference returns 0.0 on any failure, which leaves the window on
            // plain server days.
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
          // tempHash records ids already emitted, so only the first row for each key reaches the
          // result.
          rs = pstmt.executeQuery();
          HashMap tempHash = new HashMap();
          // getSRName true keys on the location id (column 6). False keys on the task id (column
          // 7) and puts the task number in front of the address.
          if(getSRName) //one entry per location
          {
            while(rs.next()){                
                long loc_id = rs.getLong(6);                     
                try{
                    Long longId = new Long(loc_id); 
                    if(tempHash.containsKey(longId)) {
                        continue;
                    }else {
                        tempHash.put(longId, "Y");
                        String [] dseTuple = new String[4];                
                        // The address text joins the address lines, postal code, city and state
                        // with ', ', skipping null parts.
                        StringBuffer address = new StringBuffer();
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
                    // A failure on one row skips only that row, and the loop continues with the
                    // next.
                    continue;
                }
            }        
        }else{
            while(rs.next()){                
                try{                
                    //task_id
                    long taskId = rs.getLong(7);
                    Long longId = new Long(taskId);
                    if(tempHash.containsKey(longId))
                        continue;
                    else {                    
                        tempHash.put(longId, "Y");   
                        // Task number 'T1' and address 'line, postal, city' give 'T1: line,
                        // postal, city'; a null number adds no prefix.
                        String srName = rs.getString(9);                     
                        String [] dseTuple = new String[4];
                        StringBuffer address = new StringBuffer();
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
        // A return inside try still runs the finally block, which closes the statement and result
        // set.
        return resultVector;    
    }    
    finally {
      try {
        if (pstmt != null) pstmt.close();
        if (rs != null) rs.close();
      }
      catch(SQLException e) {
        throw e;
      }
    }
  }

  /*
 * This class contains a collection of generic API's (sql).
 */

    /*
     * Call this method to get a list of all units of measurements that belong to a unit of 
     * measurement class.
     * @return Vector that contains the UOM_CODE and UNIT_OF_MEASURE for each unit of measurement.
     */
    public Vector getUOMs(String uomClass) throws Exception{
        // Returns {UOM_CODE, UNIT_OF_MEASURE} pairs ordered by unit name; SQL errors propagate.
        Vector vec = new Vector();
        StringBuffer SQLStrBuf = new StringBuffer("select UOM_CODE, UNIT_OF_MEASURE from "
                                                  + "MTL_UNITS_OF_MEASURE ");
        // With 'Time', the SQL reads the class from the JTF_TIME_UOM_CLASS profile itself, so no
        // parameter is bound. Any other value is bound as :1.
        if("Time".equals(uomClass))		
          SQLStrBuf.append(" where UOM_CLASS = fnd_profile.value('JTF_TIME_UOM_CLASS')  ");
        else
          SQLStrBuf.append(" where UOM_CLASS = :1  ");
        // A unit qualifies when its disable date is null or still in the future.
        SQLStrBuf.append(" and (disable_date is null or disable_date > sysdate) order by UNIT_OF_MEASURE ");
        PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
        if("Time".equals(uomClass))
          {
          }
        else
          ps.setString(1, uomClass);

        ResultSet rs = ps.executeQuery();
        while(rs.next()){
          String[] uom = new String[2];
          uom[0] = rs.getString(1);
          uom[1] = rs.getString(2);
          vec.addElement(uom);
        }
        ps.close();
        rs.close();

        return vec;
      }


  public String[] getIncidentShipToAddress(long incidentId) throws Exception{
      // Returns {location id, one-line address}; both are empty strings when the incident has no
      // active ship-to address. SQL errors propagate.
      String [] address = new String [2];
      address[0] = "";
      address[1] = "";

      StringBuffer SQLStrBuf = new StringBuffer();
      SQLStrBuf.append(" Select loc.location_id ,  ");
      SQLStrBuf.append(" loc.address1||     ");
      // Parts are joined with spaces, with '-' before the postal code: address1 'A', city 'B' and
      // postal '1' give 'A B-1'. The decode calls skip null parts.
      SQLStrBuf.append(" decode(loc.address2, null, '', ' '||loc.address2) ||     ");
      SQLStrBuf.append(" decode(loc.city, null, '', ' '||loc.city) ||     ");
      SQLStrBuf.append(" decode(loc.state, null, '', ' '||loc.state) ||     ");
      SQLStrBuf.append(" decode(loc.postal_code, null, '', '-'||loc.postal_code) ||");
      SQLStrBuf.append(" decode(loc.country, null, '', ' '||loc.country)      ");
      SQLStrBuf.append("   from hz_locations loc , hz_party_sites hps , cs_incidents_all_b ci_all  ");
      // The only placeholder is named :2, but binding is positional, so it takes parameter 1
      // below.
      SQLStrBuf.append("  where ci_all.incident_id = :2  ");
      SQLStrBuf.append("    and hps.party_site_id = ci_all.ship_to_site_id  ");
      SQLStrBuf.append("    and hps.location_id = loc.location_id  ");
      SQLStrBuf.append("    and sysdate between nvl(ADDRESS_EFFECTIVE_DATE, sysdate) and nvl(ADDRESS_EXPIRATION_DATE, sysdate)  ");
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1, incidentId);

      ResultSet rs = ps.executeQuery();
      if(rs.next()){
        // +"" turns a null address into the text 'null'.
        address[0] = rs.getLong(1)+"";
        address[1] = rs.getString(2)+"";
      }
      ps.close();
      rs.close();
      return address;
  }

  public Vector getResourceAddress() throws Exception{
    // Lists the current resource's active ship-to addresses as {inv_loc_id, joined address,
    // primary_flag}. Parts are joined with ', ' and null parts are skipped.
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" Select inv_loc_id, address_line_1 ");
    SQLStrBuf.append("||decode(address_line_2, null, '', ', '||address_line_2) || ");
    SQLStrBuf.append(" decode(address_line_3, null, '', ', '||address_line_3) || ");
    SQLStrBuf.append(" decode(town_or_city, null, '', ', '|| town_or_city) || ");
    SQLStrBuf.append(" decode(postal_code, null, '', ', ' || postal_code) ");
    SQLStrBuf.append(" addr , primary_flag ");
    // Only addresses with status 'A' for the resource type and id are returned.
    SQLStrBuf.append(" from csp_rs_ship_to_addresses_v where resource_type = :1 and resource_id  = :2 and status = 'A'  ");
    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    String [] resourceInfo = getResourceData();
    int resourceId = -1;
    String resourceType = null;
    if(resourceInfo != null){

        resourceId = new Integer(resourceInfo[0]).intValue();
        resourceType = resourceInfo[1];
      }
    // A null resource array binds type null and id -1, so no address is found and the Vector stays
    // empty.
    ps.setString(1,resourceType);
    ps.setInt(2, resourceId);
    ResultSet rs = ps.executeQuery();
    while(rs.next())
    {
      String [] add = new String[3];
      add[0] = rs.getLong(1)+"";
      add[1] = rs.getString(2);
      add[2] = rs.getString(3);
      vec.addElement(add);
    }

    rs.close();
    ps.close();
    return vec;
  }

  /**
   * This method returns all the organization subinventories which are allowed to
   * be transacted from the subinventory.
   * @param inOrgId The id of organization
   * @param subCode The code of source subinventory
   */
  public Vector getAllSubsForOrg(long inOrgId, String subCode) throws Exception{

    // Returns subinventory codes only, in database order.
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" SELECT CRI.SUBINVENTORY_CODE  ");
    SQLStrBuf.append(" FROM  ");
    SQLStrBuf.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
    SQLStrBuf.append(" fnd_lookups fl, MTL_PARAMETERS MP , mtl_secondary_inventories SC");
    // A location assignment counts when it is current by date, with a null bound treated as open.
    // The lookup join requires the location type to be a CSP_CONDITION_TYPE code.
    SQLStrBuf.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
    SQLStrBuf.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
    SQLStrBuf.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
    SQLStrBuf.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
    SQLStrBuf.append(" AND resource_id = :1 and resource_type = :2 ");
    SQLStrBuf.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
    SQLStrBuf.append(" AND CRI.organization_id  = :3 ");
    SQLStrBuf.append(" AND CRI.inv_loc_type = 'G' ");
    SQLStrBuf.append(" AND SC.organization_id  = MP.ORGANIZATION_ID ");
    SQLStrBuf.append(" AND SC.secondary_inventory_name = CRI.SUBINVENTORY_CODE ");
	SQLStrBuf.append(" and nvl(sc.disable_date, sysdate) >= sysdate ");
    // The source subinventory is excluded, and only 'G' locations of the current resource in this
    // organization that are not disabled remain.
    SQLStrBuf.append(" AND CRI.SUBINVENTORY_CODE !=  :4  ");
    // Query type 2 restricts the result to asset subinventories
    if(whichQueryType(inOrgId, subCode) == 2)
      SQLStrBuf.append(" AND SC.asset_inventory = 2 ");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    String [] resourceInfo = getResourceData();
    long resourceId = -1;
    String resourceType = null;
    if(resourceInfo != null)
    {
      // The resource id is parsed as a long here; a null array leaves -1, which matches nothing.
      resourceId = new Long(resourceInfo[0]).longValue();
      resourceType = resourceInfo[1];
    }

    ps.setLong(1,resourceId);
    ps.setString(2,resourceType);
    ps.setLong(3,inOrgId);
    ps.setString(4,subCode);

    ResultSet rs = ps.executeQuery();

    while(rs.next()){
      vec.addElement(rs.getString(1));
    }

    ps.close();
    rs.close();

    return vec;
  }



  /**
   * Same listing, without a source subinventory to exclude. mtl_secondary_inventories is not
   * joined, so there is no disable-date or asset condition.
   */
  public Vector getAllSubsForOrg(long inOrgId) throws Exception{

    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" SELECT CRI.SUBINVENTORY_CODE  ");
    SQLStrBuf.append(" FROM  ");
    SQLStrBuf.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
    SQLStrBuf.append(" fnd_lookups fl, MTL_PARAMETERS MP ");
    SQLStrBuf.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
    SQLStrBuf.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
    SQLStrBuf.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
    SQLStrBuf.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
    SQLStrBuf.append(" AND resource_id = :1 and resource_type = :2 ");
    SQLStrBuf.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
    SQLStrBuf.append(" AND CRI.organization_id  = :3 ");
    SQLStrBuf.append(" AND CRI.inv_loc_type = 'G' ");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    String [] resourceInfo = getResourceData();
    long resourceId = -1;
    String resourceType = null;
    if(resourceInfo != null)
    {
      resourceId = new Long(resourceInfo[0]).longValue();
      resourceType = resourceInfo[1];
    }

    ps.setLong(1,resourceId);
    ps.setString(2,resourceType);
    ps.setLong(3,inOrgId);

    ResultSet rs = ps.executeQuery();

    while(rs.next()){
      vec.addElement(rs.getString(1));
    }

    ps.close();
    rs.close();

    return vec;
  }


  public Vector getAllSerialNumbers(long orgId, long itemId, String subCode) throws Exception {
    // Returns serial numbers as strings; SQL errors propagate.
    Vector vec =  new Vector();
    StringBuffer SQLStrBuf = new StringBuffer("Select  serial_number ");
    SQLStrBuf.append(" from ");
    SQLStrBuf.append(" mtl_serial_numbers   msn ");
    SQLStrBuf.append(" where   ");
    SQLStrBuf.append(" msn.inventory_item_id = :1 ");
    SQLStrBuf.append(" and  msn.current_organization_id = :2 and  ");
    // Serials must currently sit in the given organization and subinventory, have current_status 3
    // and carry no group mark (null or -1).
    SQLStrBuf.append(" msn.current_subinventory_code = :3 and  msn.current_status = 3 ");
    SQLStrBuf.append(" and (group_mark_id is null or group_mark_id = -1)  ");
    // lpad(serial, 20) right-aligns the text, so shorter serials sort first: '9' comes before
    // '10'. Serials longer than 20 characters are cut to 20 for sorting only.
    SQLStrBuf.append(" order by lpad(serial_number,20) ");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, itemId);
    ps.setLong(2, orgId);
    ps.setString(3, subCode);
    ResultSet rs = ps.executeQuery();
    while(rs.next())
    {
      vec.addElement(rs.getString(1));

    }
    ps.close();
    rs.close();
    return vec;
  }

  public Vector getAllRevisions(long orgId, long itemId, String subCode) throws Exception {
    // One entry per on-hand row, ordered by revision, so the same revision can appear several
    // times.
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer("Select  revision ");
    SQLStrBuf.append(" from ");
    SQLStrBuf.append(" mtl_onhand_quantities    ");
    SQLStrBuf.append(" where   ");
    SQLStrBuf.append(" inventory_item_id = :1 ");
    SQLStrBuf.append(" and organization_id = :2   ");
    SQLStrBuf.append(" and subinventory_code  = :3 ");
    SQLStrBuf.append(" order by  revision ");


    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, itemId);
    ps.setLong(2, orgId);
    ps.setString(3, subCode) ;
    ResultSet rs = ps.executeQuery();
    while(rs.next()) {
      vec.addElement(rs.getString(1));

    }
    ps.close();
    rs.close();
    return vec;
  }

  /*
   * Returns the lot numbers on hand for the item in the subinventory.
   */
  public Vector getAllLotNumbers(long orgId, long itemId, String subCode) throws Exception {
    // No ordering or de-duplication is applied; entries come in database order.
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append("Select lot ");
    SQLStrBuf.append(" from ");
    SQLStrBuf.append(" mtl_onhand_lot_v ");
    SQLStrBuf.append(" where   ");
    SQLStrBuf.append
      (" organization_id = :1 and   inventory_item_id = :2 and subinventory_code = :3");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, orgId);
    ps.setLong(2, itemId);
    ps.setString(3,subCode);
    ResultSet rs = ps.executeQuery();
    while(rs.next()) {
      vec.addElement(rs.getString(1));
    }
    ps.close();
    rs.close();
    return vec;

  }

  public Vector getAllLocators(long orgId, long itemId, String subCode) throws Exception
  {
    // Each element is {locator id as text, concatenated segments}; SQL errors propagate.
    Vector vec = new Vector();

    // getRestrictor returns the item's restrict_locators_code, or 2 when it cannot be read. Only
    // the value 1 adds the secondary-locator filter.
    int restrictor = getRestrictor(orgId, itemId);

    StringBuffer SQLStrBuf = new StringBuffer("Select inventory_location_id, concatenated_segments ");
    SQLStrBuf.append(" from  MTL_ITEM_LOCATIONS_KFV ");
    SQLStrBuf.append(" where ");
    SQLStrBuf.append(" organization_id = :1 ");
    SQLStrBuf.append(" and subinventory_code = :2" );
    // Restricted items only show their secondary locators
    if(restrictor == 1) {
      SQLStrBuf.append(" AND INVENTORY_LOCATION_ID IN ( ");
      SQLStrBuf.append("       SELECT  SECONDARY_LOCATOR  ");
      SQLStrBuf.append("       FROM    MTL_SECONDARY_LOCATORS ");
      SQLStrBuf.append("       WHERE   INVENTORY_ITEM_ID = :3 ");
      SQLStrBuf.append("           AND ORGANIZATION_ID = :4 ");
      SQLStrBuf.append("    and subinventory_code = :5 ) ");
    }

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, orgId);
    ps.setString(2, subCode);
    // index starts at 2, so the pre-increments bind :3, :4 and :5.
    int index = 2;
    if(restrictor == 1) {
      ps.setLong(++index, itemId);
      ps.setLong(++index, orgId);
      ps.setString(++index, subCode);
    }

    ResultSet rs = ps.executeQuery();
    while(rs.next())
    {
      String [] locator = new String[2];
      locator[0] = rs.getLong(1)+"";
      locator[1] = rs.getString(2);
      vec.addElement(locator);
    }
    ps.close();
    ps.close();
    return vec;
  }

  /*
   * Returns the item's restrict locators code, 2 when it cannot be read.
   */
  private int getRestrictor(long orgId, long itemId)
  {
    // 2 is the result both when no row exists and on any error; a null code reads as 0 through
    // getInt.
    int indicator = 2;
    try
    {
      PreparedStatement ps = conn.prepareStatement
        ("select restrict_locators_code from mtl_system_items_vl where organization_id= :1 and inventory_item_id = :2 ");
      ps.setLong(1, orgId);
      ps.setLong(2, itemId);
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        indicator = rs.getInt(1);
      }

      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      indicator = 2;
    }
    return indicator;
  }

  public String[] getOthersFromSerialNumber(String serialNumber,long orgId, long itemId) throws Exception
  {
    // Returns {lot, revision, locator id}; all three stay null when the serial is not found. A
    // null locator reads as '0', because getLong maps SQL null to 0.
    String [] returnArray = new String[3];
    String SQLStrBuf =
      " Select LOT_NUMBER, REVISION, CURRENT_LOCATOR_ID from" +
      "   mtl_serial_numbers where  SERIAL_NUMBER = :1 " +
      " and inventory_item_id = :2 and current_organization_id = :3 ";

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf);
    ps.setString(1, serialNumber);
    ps.setLong(2, itemId);
    ps.setLong(3, orgId);

    ResultSet rs = ps.executeQuery();
    if(rs.next())
    {
      String lotNumber = rs.getString(1);
      String revision = rs.getString(2);
      String locatorId = rs.getLong(3)+"";

      returnArray[0] = lotNumber;
      returnArray[1] = revision;
      returnArray[2] = locatorId;
    }

    ps.close();
    rs.close();

    return returnArray;
  }

  public String getAddressFromLocationId(long locationId) throws Exception
  {
    // Null parts keep their ', ' separators, because concatenating null adds nothing: address1 'A'
    // with the other parts null gives 'A, , , ...'.
    String address = "";

    // Three UNION branches: a location reached through PO_LOCATION_ASSOCIATIONS_ALL and a customer
    // site use, a resource ship-to address with that inv_loc_id, and hz_locations by id. Only the
    // first row is read, and UNION guarantees no order, so when several branches match, the
    // database decides which one wins.
    PreparedStatement ps = conn.prepareStatement(
      "SELECT hl.address1 || ', ' || hl.address2 || ', ' || hl.address3 || ', ' || hl.address4 " +
                                          "|| ', ' || hl.city || ', ' || hl.postal_code || ', ' || hl.state || ', ' || hl.country as Address " +
                                          "FROM fnd_territories_vl ftv, hz_timezones_tl htt, hz_locations hl, hz_party_sites SITE, hz_cust_acct_sites_all ACCT_SITE, hz_cust_site_uses_all CUST_USE, PO_LOCATION_ASSOCIATIONS_ALL ASSOC " +
                                          "WHERE ftv.territory_code = hl.country  AND htt.timezone_id(+) = hl.timezone_id AND hl.location_id = site.location_id " +
                                          "AND site.party_site_id = acct_site.party_site_id AND acct_site.cust_acct_site_id = cust_use.cust_acct_site_id AND cust_use.site_use_id = ASSOC.site_use_id " +
                                          "AND ASSOC.location_id = :1 " +
                                          "UNION " + "SELECT address_line_1 || ', ' || address_line_2 || ', ' || address_line_3 || ', ' || town_or_city || ', ' || country || ', ' || postal_code || ', ' || region_1 || ', ' || region_2 || ', ' || region_3 as Address FROM  csp_rs_ship_to_Addresses_v WHERE inv_loc_id = :2 " +
                                          "UNION " + "SELECT hl.address1 || ', ' || hl.address2 || ', ' || hl.address3 || ', ' || hl.address4 || ', ' || hl.city || ', ' || hl.postal_code || ', ' || hl.state || ', ' || hl.country as Address FROM hz_locations hl WHERE hl.location_id = :3");
    // The same id is bound three times, once per branch.
    ps.setLong(1, locationId);
    ps.setLong(2, locationId);
    ps.setLong(3, locationId);

    ResultSet rs = ps.executeQuery();
    if(rs.next())
    {
      address = rs.getString(1);
    }

    ps.close();
    rs.close();

    return address;
  }

  public String[] getUOMFromItemId(long itemId, long orgId) throws Exception
  {
    // Returns {primary UOM code, primary unit name}; both are null when the item is not in the
    // organization.
    String [] retArray = new String [2];
    PreparedStatement ps = conn.prepareStatement(
      " select PRIMARY_UOM_CODE, PRIMARY_UNIT_OF_MEASURE from mtl_system_items_vl " +
      "where organization_id = :1 and inventory_item_id = :2 ");
    ps.setLong(1, orgId);
    ps.setLong(2, itemId);
    ResultSet rs = ps.executeQuery();
    if(rs.next())
    {
      retArray[0] = rs.getString(1);
      retArray[1] = rs.getString(2);

    }
    ps.close();
    rs.close();
    return retArray;
  }


  /**
   * Static and usable with any connection. Returns TIME_DIFF_SERVER_TO_CLIENT from the
   * CSFW_TIMEZONE_PUB package, which getTodaysLocations adds to dates as days; returns 0.0 on any
   * failure.
   */
  public static double getServerToClientDifference(Connection conn)
  {
    double difference = 0.0;
    try
    {
      PreparedStatement ps = conn.prepareStatement(
        " Select CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT  from dual ");
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        difference = rs.getDouble(1);
      }
      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      difference = 0.0;
    }

    return difference;
  }

  public String getTaskName(long taskId) throws Exception{
    // Returns the task name from jtf_tasks_vl, or an empty string when the id is unknown or on any
    // error, despite the throws clause.
    String taskName = "";
    try
    {
      PreparedStatement ps = conn.prepareStatement(
        " select task_name from jtf_tasks_vl where task_id = :1 ");
      ps.setLong(1, taskId);
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        taskName = rs.getString(1);
      }

      ps.close();
      rs.close();

    } catch (Exception e)
    {
      taskName = "";
    }
    return taskName;
  }

  public boolean isRequirementExists(long taskAssignmentId)
  {
    // True when at least one requirement header references the assignment; errors give false.
    boolean exists = false;

    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" select count(1) from ");
    SQLStrBuf.append(" csp_requirement_headers  ");
    SQLStrBuf.append(" where task_assignment_id = :1 ");

    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1, taskAssignmentId);
      ResultSet rs = ps.executeQuery();
      if(rs.next() && rs.getInt(1) > 0)
      {
        exists = true;
      }
      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      exists = false;
    }

    return exists;
  }


  public boolean isOrderExists(long taskAssignmentId)
  {
    // True when any requirement line of the assignment's headers has sourced_from 'IO'; errors
    // give false.
    boolean exists = false;
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" select count(1) from ");
    SQLStrBuf.append(" csp_requirement_headers a, ");
    SQLStrBuf.append(" CSP_REQ_LINE_DETAILS_V  b  ");
    SQLStrBuf.append(" where a.REQUIREMENT_HEADER_ID = b.requirement_header_id ");
    SQLStrBuf.append("   and a.task_assignment_id = :1 ");
    SQLStrBuf.append("   and b.sourced_from = 'IO' ");
    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1,taskAssignmentId );
      ResultSet rs = ps.executeQuery();
      if(rs.next() && rs.getInt(1) > 0)
      {
        exists = true;
      }
      ps.close();
      rs.close();

    }
    catch(Exception e)
    {
      exists = false;
    }

    return exists;
  }


  public boolean isNeedByDatePast(long taskAssignmentId)
  {
    // True when any header of the assignment has a need-by date earlier than now. A null need-by
    // date never counts, and errors give false.
    boolean isNeedByDatePast = false;

    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" select count(1)                   ");
    SQLStrBuf.append("   from csp_requirement_headers    ");
    SQLStrBuf.append("  where task_assignment_id = :1 ");
    SQLStrBuf.append("    and  sysdate > NEED_BY_DATE    ");

    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1, taskAssignmentId);
      ResultSet rs = ps.executeQuery();
      if(rs.next() && rs.getInt(1) > 0)
      {
        isNeedByDatePast = true;
      }
      ps.close();
      rs.close();

    }
    catch(Exception e)
    {
      isNeedByDatePast = false;
    }

    return isNeedByDatePast;

  }

  public String[] getNeedByDateAndTime(long taskAssignmentId)
  {
    // Three empty strings are the default, kept when no header exists or an error occurs.
    String [] needByDateTime = new String[3];
    needByDateTime[0] = "";
    needByDateTime[1] = "";
    needByDateTime[2] = "";
    StringBuffer SQLStrBuf = new StringBuffer();

    // Reads the first header row: the date in the user's mask and the time as HH24:MI, both in
    // client time, plus the ship-to location id as text.
    SQLStrBuf.append(" SELECT to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NEED_BY_DATE), :1 ) ,       ");
    SQLStrBuf.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NEED_BY_DATE), 'HH24:MI'), ");
    SQLStrBuf.append("        to_char(ship_to_location_id)                                         ");

    SQLStrBuf.append("   FROM csp_requirement_headers                                              ");
    SQLStrBuf.append("  WHERE task_assignment_id = :2                                               ");

    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setString(1, getProfileName("ICX_DATE_FORMAT_MASK"));
      ps.setLong(2, taskAssignmentId);
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        needByDateTime[0] = rs.getString(1);
        needByDateTime[1] = rs.getString(2);
        needByDateTime[2] = rs.getString(3);
      }

      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      needByDateTime[0] = "";
      needByDateTime[1] = "";
      needByDateTime[2] = "" ;

    }

    return needByDateTime;
  }


    /*
     * This method is used to return the customer address for the Service
     * Request Creation page
     *
     * @return it returns a vector of String arrays containing - incident id,
     * task id, task assignment id, party id, party name and location address
    */
    public Vector getCustomerAddressForSRCreation() throws Exception {
        // Returns arrays of {incident id, task id, assignment id, party id, party name, address},
        // one per location.
        PreparedStatement ps = null;
        ResultSet rs = null;
        Vector output = new Vector();
        StringBuffer stmt = new StringBuffer();
        // CSFW_HOME_PAGE chooses among the same three kinds of day window as getTodaysLocations.
        String profile = getProfileName("CSFW_HOME_PAGE");
        int resource_id = -1;
        String resourceType = null;

        // A null resource array binds id -1 and type null; new Integer throws on a non-numeric id
        // before the try.
        String[] res_data = getResourceData();

        if(res_data != null){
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
            // Address parts are joined with ', ', with '-' before the postal code. The location id
            // is column 7 and drives de-duplication.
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
            stmt.append("    AND    jt_b.scheduled_start_date < ");
            // The day boundary is computed in SQL: the client's current date at midnight (through
            // to_char/to_date with 'dd/mm/rrrr'), plus .99999 day, plus the package's
            // server-to-client difference. getTodaysLocations binds that value instead.
            stmt.append("  to_date(to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate),'dd/mm/rrrr'),'dd/mm/rrrr') + .99999 +CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT ");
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
            // The window runs from the shifted client midnight to the shifted end of that day.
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
            // Other profile values use the same window, with no status filter.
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
            ps = conn.prepareStatement(
                    stmt.toString());

            // Every variant has exactly eight placeholders, so the same binding serves all of
            // them.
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
                   // A row whose processing throws is skipped by the empty catch below.
                   long locationId = rs.getLong(7);
                   try {
                     Long idAsLong = new Long(locationId);
                     if(hashMap.containsKey(idAsLong)){
                         // this location has already been added
                         continue;
                     }else{
                         // add the data
                         hashMap.put(idAsLong, "Y");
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
            // Errors are logged with the class identification and rethrown after the finally block
            // closes both objects.
            throw e;

        }
        finally
        {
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
        return output;
    }

  /**
   * Returns the assignment id that links the current resource to an organization and subinventory,
   * with no date filter, or 0 when there is none. Errors are logged and rethrown.
   */
  public long getInvLocAssignmentId(long organizationId, String subinventoryCode)
    throws Exception {
    PreparedStatement pstmt = null;
    String sql = null;
    ResultSet rs = null;
    long csp_inv_loc_assignemnt_id = 0;
    StringBuffer qry = new StringBuffer();
  
    // If several rows match, the first one wins.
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
    
      if (rs.next()) {
        csp_inv_loc_assignemnt_id =
            rs.getLong(1);
      }
    
      // A return inside try still runs finally, which closes both objects.
      return csp_inv_loc_assignemnt_id;
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
      oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getInvLocAssignmentId}", Logger.EXCEPTION,GeneralResource.class);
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
        oracle.apps.jtf.base.Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getInvLocAssignmentId.finally}", Logger.EXCEPTION,GeneralResource.class);
        oracle.apps.jtf.base.Logger.out(e1, Logger.EXCEPTION, GeneralResource.class);
        }
        throw e1;
      }
    }
  }

  /**
   * Returns the first task number, by task-number order, among the resource's latest assignee
   * assignments on non-deleted service-request tasks that have a scheduled start; empty string
   * when none. workingFlag '2' keeps only working statuses.
   */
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
    // The first branch reaches the party through the task's address and the second through
    // customer_id. UNION removes the duplicate when a task qualifies both ways.
    sb.append("  AND    jta.resource_id                  = :1  and jta.RESOURCE_TYPE_CODE = :2 ");
    sb.append("  AND    jta.last_update_date = (select max(last_update_date) from ");
    sb.append("         JTF_TASK_ASSIGNMENTS x where x.task_id = jta.task_id ");
    sb.append("         and x.resource_id = :3 and x.RESOURCE_TYPE_CODE = :4 ) ");
    sb.append("  AND    nvl(jt_b.deleted_flag, 'N') != 'Y' ");
    sb.append("  AND    jta.ASSIGNEE_ROLE = 'ASSIGNEE' ");
    // Any workingFlag other than '2', including null, adds no status condition.
    if("2".equals(workingFlag)){
    	sb.append(" and     jts_b.working_flag = 'Y' ");
    }
    sb.append("  and scheduled_start_date is not null ");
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
    // order by 1 sorts on the task number column, and only the first row is read.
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
   * True when the assignment's status has SCHEDULABLE_FLAG 'Y', with a null flag counting as 'N';
   * errors give false.
   */
  public boolean ifTaskSchedulable(long taskAssignmentId)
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
    sb.append("   AND nvl(jts_c.SCHEDULABLE_FLAG, 'N')  = 'Y' ");
    sql = sb.toString();
     

    try {
      pstmt =
          conn.prepareStatement(sql);
      
      pstmt.setLong(1,
                    taskAssignmentId);
    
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

  /**
   * Returns subinventories owned by the given owner id and type, rather than by the session
   * resource, that are current by date.
   */
  public Vector
    getOwnedSubinv(long owner_id,
                   String owner_type)
    throws Exception {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    
    try {
      // Parallel vectors: subinventory codes, condition meanings, organization ids, organization codes
      Vector masterVec = new Vector(4);
      Vector subinvVec = new Vector();
      Vector condVec = new Vector();
      Vector orgVec = new Vector();
      Vector orgCodeVec = new Vector();
      // DISTINCT removes duplicate rows. NVL(x,'') leaves nulls as nulls, because the database
      // treats '' as null.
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
      // The four Vectors are added in a fixed order, so element i of each belongs to the same row.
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

  /**
   * Returns each current location of the current resource, across all organizations, as {org id,
   * org code, subinventory, condition code, condition meaning}. Errors are logged and rethrown.
   */
  public Vector getAllSubInventoriesForResource()
    throws Exception {
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    long resource_id = -1;
    String resource_type = null;
    Vector returnVector = new Vector();
    StringBuffer qry = new StringBuffer();
  
    // The CSP_CONDITION_TYPE lookup supplies the code and meaning of each location type.
    qry.append(" SELECT CRI.ORGANIZATION_ID, MP.ORGANIZATION_CODE, CRI.SUBINVENTORY_CODE, FL." +
               "lookup_code, FL.MEANING " +
               " ");
    qry.append(" FROM " +
               " ");
    qry.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
    qry.append(" fnd_lookups fl," +
               " MTL_PARAMETERS MP ");
    qry.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
    qry.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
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


  /**
   * True when a debrief header with that number has processed_flag 'PENDING'; errors are logged
   * and rethrown.
   */
  public boolean ifDebriefProcessing(String debriefNumber)
    throws Exception {
    boolean returnFlag = false;
    String sql = "select 1 from csf_debrief_headers where debrief_number = :1 " +
                 "and processed_flag = 'PENDING' ";
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try {
      pstmt =
          conn.prepareStatement(sql);
      pstmt.setString(1,
                      debriefNumber);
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

  /**
   * Maps the user's ICX_DATE_FORMAT_MASK profile value to the matching Java
   * date pattern, so that timestamps can be converted properly.
   * Throws an exception for masks that have no mapping.
   */
  public String getTimeStampDateFormat() throws Exception {
    // Every branch below either sets format or throws, so this initial value is always replaced or
    // discarded.
    String format = "yyyy-MM-dd";

    try {
      String userFmt = getProfileName("ICX_DATE_FORMAT_MASK");

      // The first twelve masks are compared case-sensitively with equals. The RRRR and MON masks
      // use equalsIgnoreCase, so 'dd-mon-rrrr' maps to 'dd-MMM-yyyy' while 'dd/mm/yyyy' throws. A
      // null profile value throws NullPointerException at the first equalsIgnoreCase and is logged
      // and rethrown like the other errors.
      if ("DD/MM/YYYY".equals(userFmt)) {
        format = "dd/MM/yyyy";
      } else if ("DD/MM/YY".equals(userFmt)) {
        format = "dd/MM/yy";
      } else if ("DD-MM-YYYY".equals(userFmt)) {
        format = "dd-MM-yyyy";
      } else if ("DD-MM-YY".equals(userFmt)) {
        format = "dd-MM-yy";
      } else if ("MM/DD/YYYY".equals(userFmt)) {
        format = "MM/dd/yyyy";
      } else if ("MM/DD/YY".equals(userFmt)) {
        format = "MM/dd/yy";
      } else if ("MM-DD-YYYY".equals(userFmt)) {
        format = "MM-dd-yyyy";
      } else if ("MM-DD-YY".equals(userFmt)) {
        format = "MM-dd-yy";
      } else if ("YYYY/MM/DD".equals(userFmt)) {
        format = "yyyy/MM/dd";
      } else if ("YY/MM/DD".equals(userFmt)) {
        format = "yy/MM/dd";
      } else if ("YYYY-MM-DD".equals(userFmt)) {
        format = "yyyy-MM-dd";
      } else if ("YY-MM-DD".equals(userFmt)) {
        format = "yy-MM-dd";
      } else if (userFmt.equalsIgnoreCase("DD-MM-RRRR")) {
        format = "dd-MM-yyyy";
      } else if (userFmt.equalsIgnoreCase("DD-MON-RRRR")) {
        // MON becomes MMM and RRRR becomes yyyy, so 'DD.MON.RRRR' gives 'dd.MMM.yyyy'.
        format = "dd-MMM-yyyy";
      } else if (userFmt.equalsIgnoreCase("DD.MM.RRRR")) {
        format = "dd.MM.yyyy";
      } else if (userFmt.equalsIgnoreCase("DD.MON.RRRR")) {
        format = "dd.MMM.yyyy";
      } else if (userFmt.equalsIgnoreCase("DD/MM/RRRR")) {
        format = "dd/MM/yyyy";
      } else if (userFmt.equalsIgnoreCase("DD/MON/RRRR")) {
        format = "dd/MMM/yyyy";
      } else if (userFmt.equalsIgnoreCase("MM-DD-RRRR")) {
        format = "MM-dd-yyyy";
      } else if (userFmt.equalsIgnoreCase("MM.DD.RRRR")) {
        format = "MM.dd.yyyy";
      } else if (userFmt.equalsIgnoreCase("MM/DD/RRRR")) {
        format = "MM/dd/yyyy";
      } else if (userFmt.equalsIgnoreCase("RRRR-MM-DD")) {
        format = "yyyy-MM-dd";
      } else if (userFmt.equalsIgnoreCase("RRRR-MON-DD")) {
        format = "yyyy-MMM-dd";
      } else if (userFmt.equalsIgnoreCase("RRRR.MM.DD")) {
        format = "yyyy.MM.dd";
      } else if (userFmt.equalsIgnoreCase("RRRR.MON.DD")) {
        format = "yyyy.MMM.dd";
      } else if (userFmt.equalsIgnoreCase("RRRR/MM/DD")) {
        format = "yyyy/MM/dd";
      } else if (userFmt.equalsIgnoreCase("RRRR/MON/DD")) {
        format = "yyyy/MMM/dd";
      } else {
        // An unsupported mask throws an Exception naming the mask, which the catch logs and
        // rethrows.
        throw new Exception("Unsupported date format : " + userFmt);
      }
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Error getting The Timespamp Format ", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      throw e;
    }
    
    return format;
  }
  
  /**
   * Returns the scheduled start of a task, converted to the client time
   * with the CSFW_TIMEZONE_PUB package, in a String[], where:
   * String[0] => StartDate String in the ICX_DATE_FORMAT_MASK profile format
   * String[1] => StartTime String format HH24:MI
   * 
   * @param taskId , the selected task
   * 
   * @return StartDate and StartTime in the client timezone, null if the task
   *         has no scheduled start in the future; errors are logged and an
   *         empty array is returned
   */  
  public String[] getScheduledStartDateForClient(long taskId) throws Exception {
    // A two-slot array; after a logged error it is returned with both slots null.
    String[] returnDate = new String[2];
    StringBuffer selectQuery = new StringBuffer();
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    selectQuery.append(" SELECT TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(SCHEDULED_START_DATE), :1), ");
    selectQuery.append(" TO_CHAR(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(SCHEDULED_START_DATE), 'HH24:MI') ");
    // SCHEDULED_START_DATE > SYSDATE compares server times before conversion, so a start already
    // in the past, or no start at all, yields no row.
    selectQuery.append(" FROM JTF_TASKS_B WHERE TASK_ID = :2 AND SCHEDULED_START_DATE > SYSDATE ");

    try {
      ps = conn.prepareStatement(selectQuery.toString());
      ps.setString(1, getProfileName("ICX_DATE_FORMAT_MASK"));
      ps.setLong(2, taskId);
      rs = ps.executeQuery();
      
      if (rs.next()) {
        returnDate[0] = rs.getString(1);
        returnDate[1] = rs.getString(2);
      } else {
        // No row sets the whole result to null, unlike the two-null array left after an error.
        returnDate = null;
      }
    
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("General resource.java Exception in method getScheduledStartDateForClient", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("General resource.java Exception in method getScheduledStartDateForClient when closing Statements", Logger.EXCEPTION, GeneralResource.class);
          Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        }
      }
    }

    return returnDate;
  }
  
  /*
   * Returns wether the status of the given assignment 
   * is editable.
   * True if the Assignment Status of the assigned key
   * allows the user to update the assignment.
   * 
   * @param assignmentId                 Id of the assignment.
   * 
   * @return                             editable status.
   */
  public boolean ifAssignmentEditable(long assignmentId) throws Exception {
    PreparedStatement ps = null;
    ResultSet rs = null;
    boolean ifExists = false;
    // Selects 1 when the assignment's status is not closed, rejected or cancelled, with a null
    // flag counting as 'N'. Completed and on-hold statuses are not checked, so they still count as
    // editable. An unknown assignment gives false.
    final StringBuffer checkStatus = new StringBuffer(" Select 1 from jtf_task_assignments jta,  jtf_task_statuses_b  jts_b ");
    checkStatus.append(" WHERE jta.task_assignment_id = :1 and jta.assignment_status_id = jts_b.task_status_id ");
    checkStatus.append(" AND  nvl(jts_b.closed_flag, 'N')    != 'Y' ");
    checkStatus.append(" AND  nvl(jts_b.rejected_flag, 'N')  != 'Y' ");
    checkStatus.append(" AND  nvl(jts_b.cancelled_flag, 'N') != 'Y' ");

    try {

      ps = conn.prepareStatement(checkStatus.toString());
      ps.setLong(1, assignmentId);
      rs = ps.executeQuery();
      if(rs.next()) ifExists = true;
  
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentEditable}", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }     
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentEditable.finally}", Logger.EXCEPTION, GeneralResource.class);
          Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        }        
        throw e;
      }
    }
    return ifExists;
    
  }          
   
  /*
   * Returns wether the status of the given assignment
   * is completed...
   * 
   * @param assignmentId                 Id of the assignment.
   * 
   * @return                             completed status.
   */
  public boolean ifAssignmentCompleted(long assignmentId) throws Exception {
   PreparedStatement ps = null;
    ResultSet rs = null;
    boolean ifExists = false;
    // True when the assignment's status has completed_flag 'Y'. Unknown assignments give false,
    // and errors are logged and rethrown.
    final StringBuffer checkStatus = new StringBuffer(" Select 1 from jtf_task_assignments jta,  jtf_task_statuses_b  jts_b ");
    checkStatus.append(" WHERE jta.task_assignment_id = :1 and jta.assignment_status_id = jts_b.task_status_id ");
    checkStatus.append(" AND  nvl(jts_b.completed_flag, 'N')   = 'Y' ");

    try {

      ps = conn.prepareStatement(checkStatus.toString());
      ps.setLong(1, assignmentId);
      rs = ps.executeQuery();
      if(rs.next()) ifExists = true;
   

    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentCompleted}", Logger.EXCEPTION, GeneralResource.class);
        Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
      }
      
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: ifAssignmentCompleted.finally}", Logger.EXCEPTION, GeneralResource.class);
          Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        }        
        throw e;
      }
    }
    return ifExists;
  }
  
  /**
   * @param taskNumber     task number
   * @return               String[] Information about the given task
   * @throws Exception
   */
  public String[] getDebugTasksInfo(String taskNumber) throws Exception {
    // Stays null unless the task is found together with its type, priority and status; the inner
    // joins drop a task that lacks any of them.
    String[] taskInfo = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    StringBuffer selectQuery = new StringBuffer();
    selectQuery.append(" SELECT A.TASK_ID, ");
    selectQuery.append(" A.TASK_NAME, ");
    selectQuery.append("       A.DESCRIPTION, ");
    selectQuery.append("       A.TASK_TYPE_ID,  ");
    selectQuery.append("       D.NAME STATUS,  ");
    selectQuery.append("       C.name PRIORITY, ");
    selectQuery.append("       B.name TASK_TYPE, ");
    selectQuery.append("       A.CUST_ACCOUNT_ID, ");
    selectQuery.append("       A.CUSTOMER_ID, ");
    // Dates are formatted 'DD-MON-YYYY HH24:MI:SS', in server time.
    selectQuery.append("       TO_CHAR(A.PLANNED_START_DATE, 'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append("       TO_CHAR(A.PLANNED_END_DATE,'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append("       TO_CHAR(A.SCHEDULED_START_DATE,'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append("       A.SOURCE_OBJECT_TYPE_CODE, ");
    selectQuery.append("       A.SOURCE_OBJECT_ID, ");
    selectQuery.append("       A.SOURCE_OBJECT_NAME, ");
    selectQuery.append("       A.TASK_STATUS_ID ");
    selectQuery.append("  FROM JTF_TASKS_VL A, ");
    selectQuery.append("       JTF_TASK_TYPES_VL B, ");
    selectQuery.append("       JTF_TASK_PRIORITIES_VL C, JTF_TASK_STATUSES_VL D ");
    selectQuery.append(" WHERE A.TASK_NUMBER = :1      ");
    selectQuery.append("   AND A.task_type_id = B.task_type_id ");
    selectQuery.append("   AND A.task_priority_id = C.task_priority_id ");
    selectQuery.append("   AND A.task_status_id = D.task_status_id ");
    
    try {
      ps = conn.prepareStatement(selectQuery.toString());
      ps.setString(1, taskNumber);
      rs = ps.executeQuery();
      
      if (rs.next()) {
        taskInfo = new String[16];
        // Numeric ids go through getLong, so null values appear as '0'. The 16 slots follow the
        // select order.
        taskInfo[0] = rs.getLong(1) + "";
        taskInfo[1] = rs.getString(2);
        taskInfo[2] = rs.getString(3);
        taskInfo[3] = rs.getLong(4) + "";
        taskInfo[4] = rs.getString(5);
        taskInfo[5] = rs.getString(6);
        taskInfo[6] = rs.getString(7);
        taskInfo[7] = rs.getLong(8) + "";
        taskInfo[8] = rs.getLong(9) + "";
        taskInfo[9] = rs.getString(10);
        taskInfo[10] = rs.getString(11);
        taskInfo[11] = rs.getString(12);
        taskInfo[12] = rs.getString(13);
        taskInfo[13] = rs.getLong(14) + "";
        taskInfo[14] = rs.getString(15);
        taskInfo[15] = rs.getLong(16) + "";
      } 
    }
    catch(Exception e){
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        throw e;
      }
    }
    return taskInfo;
  }
  
  /**
   * Returns all assignments of a task, newest update first, as 8 strings each. Numeric columns
   * read through getLong or getInt show nulls as '0'.
   */
  public Vector getDebugAssignmentInfo(long taskId) throws Exception {
    Vector assignmentInfo = new Vector();
    PreparedStatement ps = null;
    ResultSet rs = null;
    StringBuffer selectQuery = new StringBuffer();
    selectQuery.append(" SELECT A.TASK_ASSIGNMENT_ID, ");
    selectQuery.append(" A.RESOURCE_TYPE_CODE, ");
    selectQuery.append(" B.NAME STATUS_NAME, ");
    selectQuery.append(" A.ASSIGNMENT_STATUS_ID, ");
    selectQuery.append(" A.ASSIGNEE_ROLE, ");
    selectQuery.append(" A.OBJECT_VERSION_NUMBER, ");
    selectQuery.append(" TO_CHAR(A.LAST_UPDATE_DATE, 'DD-MON-YYYY HH24:MI:SS'), ");
    selectQuery.append(" A.RESOURCE_ID ");
    selectQuery.append(" FROM jtf_task_assignments A, JTF_TASK_STATUSES_VL B ");
    selectQuery.append("  WHERE A.TASK_ID = :1 ");
    selectQuery.append(" AND A.ASSIGNMENT_STATUS_ID = B.TASK_STATUS_ID ");
    selectQuery.append("  ORDER BY A.LAST_UPDATE_DATE DESC ");
    
    try {
      ps = conn.prepareStatement(selectQuery.toString());
      ps.setLong(1, taskId);
      rs = ps.executeQuery();
      
      while (rs.next()) {
        String[] tempAssignment =  new String[8];
        tempAssignment[0] = rs.getLong(1) + "";
        tempAssignment[1] = rs.getString(2);
        tempAssignment[2] = rs.getString(3);
        tempAssignment[3] = rs.getLong(4) + "";
        tempAssignment[4] = rs.getString(5);
        tempAssignment[5] = rs.getInt(6) + "";
        tempAssignment[6] = rs.getString(7);
        tempAssignment[7] = rs.getLong(8) + "";
        assignmentInfo.addElement(tempAssignment);
      } 
    }
    catch(Exception e){
      throw e;
    } finally {
      try {
        if (ps != null) {
          ps.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception e) {
        throw e;
      }
    }
    return assignmentInfo;
  }

	/**
	 * Returns 17 columns of one task status as text, in select order, flags included; null when
	 * the id is unknown. Errors propagate.
	 */
	public String[] getDebugStatusInfo(long pID) throws Exception {

		String[] results = null;;
		PreparedStatement pstmtDebugQuery = null;
		ResultSet rsDebugQuery = null;
		StringBuffer sbDebugQuery = new StringBuffer();
		sbDebugQuery.append(" SELECT  TO_CHAR(START_DATE_ACTIVE, 'DD-MON-YYYY HH24:MI:SS'), ");
		sbDebugQuery.append(" TO_CHAR(END_DATE_ACTIVE, 'DD-MON-YYYY HH24:MI:SS'), ");
		sbDebugQuery.append(" CLOSED_FLAG, ");
		sbDebugQuery.append(" SEEDED_FLAG, ");
		sbDebugQuery.append(" ASSIGNED_FLAG, ");
		sbDebugQuery.append(" WORKING_FLAG, ");
		sbDebugQuery.append(" APPROVED_FLAG, ");
		sbDebugQuery.append(" COMPLETED_FLAG, ");
		sbDebugQuery.append(" CANCELLED_FLAG, ");
		sbDebugQuery.append(" REJECTED_FLAG, ");
		sbDebugQuery.append(" ACCEPTED_FLAG, ");
		sbDebugQuery.append(" ON_HOLD_FLAG, ");
		sbDebugQuery.append(" SCHEDULABLE_FLAG, ");
		sbDebugQuery.append(" DELETE_ALLOWED_FLAG, ");
		sbDebugQuery.append(" NAME, ");
		sbDebugQuery.append(" TASK_STATUS_FLAG, ");
		sbDebugQuery.append(" ASSIGNMENT_STATUS_FLAG ");
		sbDebugQuery.append(" FROM JTF_TASK_STATUSES_VL ");
		sbDebugQuery.append("  WHERE TASK_STATUS_ID = :1 ");

		try {
			pstmtDebugQuery = this.conn.prepareStatement(sbDebugQuery.toString());
			pstmtDebugQuery.setLong(1,pID);
			rsDebugQuery = pstmtDebugQuery.executeQuery();

			if (rsDebugQuery.next()) {
				results = new String[17];
				results[0] = rsDebugQuery.getString(1);
				results[1] = rsDebugQuery.getString(2);
				results[2] = rsDebugQuery.getString(3);
				results[3] = rsDebugQuery.getString(4);
				results[4] = rsDebugQuery.getString(5);
				results[5] = rsDebugQuery.getString(6);
				results[6] = rsDebugQuery.getString(7);
				results[7] = rsDebugQuery.getString(8);
				results[8] = rsDebugQuery.getString(9);
				results[9] = rsDebugQuery.getString(10);
				results[10] = rsDebugQuery.getString(11);
				results[11] = rsDebugQuery.getString(12);
				results[12] = rsDebugQuery.getString(13);
				results[13] = rsDebugQuery.getString(14);
				results[14] = rsDebugQuery.getString(15);
				results[15] = rsDebugQuery.getString(16);
				results[16] = rsDebugQuery.getString(17);
			}

		} catch (Exception e) {
			throw e;
        } finally {
			try {
				if (pstmtDebugQuery !=null) 
					pstmtDebugQuery.close();
				if (rsDebugQuery != null)
					rsDebugQuery.close();
			} catch (Exception e) {
				throw e;
			}
		}

		return results;
	}



	/**
	 * Returns 17 values for one incident. The result is null when the incident is unknown or lacks
	 * a status, type, urgency or severity row, because those are inner joins.
	 */
	public String[] getDebugSRInfo(long pID) throws Exception {

		String[] results = null;;
		PreparedStatement pstmtDebugQuery = null;
		ResultSet rsDebugQuery = null;
		StringBuffer sbDebugQuery = new StringBuffer();
		sbDebugQuery.append(" SELECT  A.INCIDENT_NUMBER, ");
		sbDebugQuery.append(" TO_CHAR(A.INCIDENT_DATE, 'DD-MON-YYYY HH24:MI:SS'), ");
		sbDebugQuery.append("        B.NAME STATUS , ");
		sbDebugQuery.append("        C.NAME TYPE, ");
		sbDebugQuery.append("        D.NAME URGENCY, ");
		sbDebugQuery.append("        E.NAME SEVERITY, ");
		sbDebugQuery.append("       A.INVENTORY_ITEM_ID, ");
		sbDebugQuery.append("       F.CONCATENATED_SEGMENTS, ");
		sbDebugQuery.append("       A.CUSTOMER_ID, ");
		sbDebugQuery.append("      A.PROBLEM_CODE, ");
		sbDebugQuery.append("       A.CUSTOMER_PRODUCT_ID, ");
		sbDebugQuery.append("       G.instance_number, ");
		sbDebugQuery.append("        A.CURRENT_SERIAL_NUMBER, ");
		sbDebugQuery.append("        A.RESOLUTION_CODE, ");
		sbDebugQuery.append("        A.SUMMARY, ");
		sbDebugQuery.append("        A.INV_ORGANIZATION_ID, ");
		sbDebugQuery.append("        A.OWNER ");
		sbDebugQuery.append("   FROM cs_incidents_all A,  ");
		sbDebugQuery.append("        CS_INCIDENT_STATUSES B, ");
		sbDebugQuery.append("        CS_INCIDENT_TYPES C, ");
		sbDebugQuery.append("        CS_INCIDENT_URGENCIES D, ");
		sbDebugQuery.append("        CS_INCIDENT_SEVERITIES E, ");
		sbDebugQuery.append("       MTL_SYSTEM_ITEMS_B_KFV F, ");
		sbDebugQuery.append("       CSI_ITEM_INSTANCES G ");
		sbDebugQuery.append("  WHERE A.INCIDENT_ID = :1   ");
		sbDebugQuery.append("    AND A.incident_status_id = B.incident_status_id ");
		sbDebugQuery.append("    AND A.incident_type_id = C.incident_type_id ");
		sbDebugQuery.append("    AND A.incident_urgency_id = D.incident_urgency_id ");
		sbDebugQuery.append("    AND A.incident_severity_id = E.incident_severity_id ");
		// The (+) outer joins keep the incident when the item or product instance is missing;
		// their names then come back null.
		sbDebugQuery.append("    AND A.inventory_item_id  = F.inventory_item_id(+) ");
		sbDebugQuery.append("    AND A.inv_organization_id = F.organization_id (+) ");
		sbDebugQuery.append("    AND A.customer_product_id = G.instance_id(+) ");

		try {
			pstmtDebugQuery = this.conn.prepareStatement(sbDebugQuery.toString());
			pstmtDebugQuery.setLong(1,pID);
			rsDebugQuery = pstmtDebugQuery.executeQuery();

			if (rsDebugQuery.next()) {
				results = new String[17];
				results[0] = rsDebugQuery.getString(1);
				results[1] = rsDebugQuery.getString(2);
				results[2] = rsDebugQuery.getString(3);
				results[3] = rsDebugQuery.getString(4);
				results[4] = rsDebugQuery.getString(5);
				results[5] = rsDebugQuery.getString(6);
				// Ids read through getLong show a missing item, customer, product or organization
				// as '0'.
				results[6] = rsDebugQuery.getLong(7)+"";	
				results[7] = rsDebugQuery.getString(8);
				results[8] = rsDebugQuery.getLong(9)+"";
				results[9] = rsDebugQuery.getString(10);
				results[10] = rsDebugQuery.getLong(11)+"";
				results[11] = rsDebugQuery.getString(12);
				results[12] = rsDebugQuery.getString(13);
				results[13] = rsDebugQuery.getString(14);
				results[14] = rsDebugQuery.getString(15);
				results[15] = rsDebugQuery.getLong(16)+"";
				results[16] = rsDebugQuery.getString(17);
			}

		} catch (Exception e) {
			throw e;
         } finally {
			try {
				if (pstmtDebugQuery !=null) 
					pstmtDebugQuery.close();
				if (rsDebugQuery != null)
					rsDebugQuery.close();
			} catch (Exception e) {
				throw e;
			}
		}

		return results;
	}


	/**
	 * Reads the contact points of an incident; only the first row is read and added, as a 6-string
	 * array.
	 */
	public Vector getDebugSRContacts(long pID) throws Exception {

		Vector vDebugQueryContacts = new Vector();
		PreparedStatement pstmtDebugQuery = null;
		ResultSet rsDebugQuery = null;
		StringBuffer sbDebugQuery = new StringBuffer();
		sbDebugQuery.append(" SELECT SR_CONTACT_POINT_ID, ");
		sbDebugQuery.append(" PARTY_ID, ");
		sbDebugQuery.append(" CONTACT_POINT_TYPE, ");
		sbDebugQuery.append(" CONTACT_POINT_ID, ");
		sbDebugQuery.append(" PRIMARY_FLAG, ");
		sbDebugQuery.append(" CONTACT_TYPE ");
		sbDebugQuery.append(" FROM CS_HZ_SR_CONTACT_POINTS_V WHERE INCIDENT_ID = :1 ");

		try {
			pstmtDebugQuery = this.conn.prepareStatement(sbDebugQuery.toString());
			pstmtDebugQuery.setLong(1,pID);
			rsDebugQuery = pstmtDebugQuery.executeQuery();
			
			String[] results = null;

			if (rsDebugQuery.next()) {
				results = new String[6];
				results[0] = rsDebugQuery.getLong(1)+"";
				results[1] = rsDebugQuery.getLong(2)+"";
				results[2] = rsDebugQuery.getString(3);
				results[3] = rsDebugQuery.getLong(4)+"";
				results[4] = rsDebugQuery.getString(5);
				results[5] = rsDebugQuery.getString(6);

				vDebugQueryContacts.addElement(results);
			}

		} catch (Exception e) {
			throw e;
        } finally {
			try {
				if (pstmtDebugQuery !=null) 
					pstmtDebugQuery.close();
				if (rsDebugQuery != null)
					rsDebugQuery.close();
			} catch (Exception e) {
				throw e;
			}
		}

		return vDebugQueryContacts;
	}

	/**
	 * Lists objects owned by APPS with STATUS 'INVALID' whose names start with any given prefix,
	 * as {name, type}. Returns null for a null array, when nothing matches and on an SQL error.
	 */
	public Vector getInvalidObjects(String[] pPrefix) {

		Vector vResult = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		// A null prefix array returns null before any SQL is built.
		if (pPrefix == null) return vResult;

		StringBuffer sbInvalidObjects = new StringBuffer();
		sbInvalidObjects.append("select OBJECT_NAME, OBJECT_TYPE ");
		sbInvalidObjects.append("from ALL_OBJECTS ");
		sbInvalidObjects.append("where OWNER = 'APPS' ");
		sbInvalidObjects.append("and STATUS = 'INVALID' ");
		sbInvalidObjects.append("and (");
		// Each prefix adds one "OBJECT_NAME like ? || '%'" term, and the terms are ORed.
		// {'CSF','CSP'} gives "(OBJECT_NAME like ? || '%' or OBJECT_NAME like ? || '%' )". An
		// empty array leaves '()', which the database rejects, so that case also ends as null.
		for (int i = 0; i < pPrefix.length; i++) {
			// prefixes are bound as parameters, one per placeholder
			sbInvalidObjects.append((i == 0? "" : "or ") + "OBJECT_NAME like ? || '%' ");
		}
		sbInvalidObjects.append(")");
		
		try {
			pstmt = this.conn.prepareStatement(sbInvalidObjects.toString());
			// Prefixes are bound in order; a '%' or '_' inside a prefix still acts as a LIKE
			// wildcard.
			for (int i = 0; i < pPrefix.length; i++) {
				pstmt.setString(i + 1, pPrefix[i]);
			}
			rset = pstmt.executeQuery();

			while (rset.next()) {
				String[] outRecord = new String[2];
				outRecord[0] = rset.getString(1);
				outRecord[1] = rset.getString(2);
				if (vResult == null) vResult = new Vector();
				vResult.addElement(outRecord);
			}

		} catch (SQLException e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        } finally {
			try {
				if (pstmt !=null) 
					pstmt.close();
				if (rset != null)
					rset.close();
			} catch (SQLException e) {
				// Ignore
			}
		}

		return vResult;
	}



	/**
	 * Lists 'subdir/filename' and version for CSF html files matching 'csfw%jsp', one entry per
	 * file, sorted by name. Returns null when there are none or on an SQL error.
	 */
	public Vector getJSPFileVersion() {

		Vector vResult = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		StringBuffer sbJSPFileVersion = new StringBuffer();
		sbJSPFileVersion.append("select ");
		sbJSPFileVersion.append("F.SUBDIR || '/' || F.FILENAME, ");
		sbJSPFileVersion.append("V.VERSION ");
		sbJSPFileVersion.append("from AD_FILES F, AD_FILE_VERSIONS V ");
		sbJSPFileVersion.append("where ");
		sbJSPFileVersion.append("F.APP_SHORT_NAME = 'CSF' ");
		sbJSPFileVersion.append("and F.SUBDIR = 'html' ");
		sbJSPFileVersion.append("and F.FILENAME like 'csfw%jsp' ");
		sbJSPFileVersion.append("and F.FILE_ID = V.FILE_ID ");
		// The subquery keeps only the highest FILE_VERSION_ID for each file.
		sbJSPFileVersion.append("and V.FILE_VERSION_ID = (select max(FILE_VERSION_ID) from AD_FILE_VERSIONS where FILE_ID = F.FILE_ID) ");
		sbJSPFileVersion.append("order by F.FILENAME");
		
		try {
			pstmt = this.conn.prepareStatement(sbJSPFileVersion.toString());
			rset = pstmt.executeQuery();

			while (rset.next()) {
				String[] outRecord = new String[2];
				outRecord[0] = rset.getString(1);
				outRecord[1] = rset.getString(2);
				if (vResult == null) vResult = new Vector();
				vResult.addElement(outRecord);
			}

		} catch (SQLException e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        } finally {
			try {
				if (pstmt !=null) 
					pstmt.close();
				if (rset != null)
					rset.close();
			} catch (SQLException e) {
				// Ignore
			}
		}

		return vResult;
	}

	/**
	 * Lists {responsibility id, name} for the user's responsibilities in application 513 whose
	 * menu is CSFW_WIRELESS_TOP. Returns null when there are none or on an SQL error.
	 */
	public Vector getWirelessProfiles(long pUserId, String pLanguage) {

		Vector vResult = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		StringBuffer sbWirelessProfiles = new StringBuffer();
		sbWirelessProfiles.append("select ");
		sbWirelessProfiles.append("FU.RESPONSIBILITY_ID, ");
		sbWirelessProfiles.append("FRT.RESPONSIBILITY_NAME ");
		sbWirelessProfiles.append("from ");
		sbWirelessProfiles.append("FND_USER_RESP_GROUPS FU, ");
		sbWirelessProfiles.append("FND_RESPONSIBILITY FR, ");
		sbWirelessProfiles.append("FND_RESPONSIBILITY_TL FRT, ");
		sbWirelessProfiles.append("FND_MENUS FM ");
		sbWirelessProfiles.append("where ");
		sbWirelessProfiles.append("FU.USER_ID = :1 ");
		sbWirelessProfiles.append("and FR.MENU_ID = FM.MENU_ID ");
		sbWirelessProfiles.append("and FM.MENU_NAME = 'CSFW_WIRELESS_TOP' ");
		sbWirelessProfiles.append("and FR.APPLICATION_ID = 513 ");
		sbWirelessProfiles.append("and FU.RESPONSIBILITY_APPLICATION_ID = FR.APPLICATION_ID ");
		sbWirelessProfiles.append("and FU.RESPONSIBILITY_ID = FR.RESPONSIBILITY_ID ");
		sbWirelessProfiles.append("and FRT.RESPONSIBILITY_ID = FR.RESPONSIBILITY_ID ");
		sbWirelessProfiles.append("and FRT.APPLICATION_ID = FR.APPLICATION_ID ");
		sbWirelessProfiles.append("and FRT.LANGUAGE = :2 ");
		// Start dates must be strictly before now. A null end date is replaced by sysdate + 1 and
		// always passes.
		sbWirelessProfiles.append("and FR.START_DATE < sysdate ");
		sbWirelessProfiles.append("and nvl(FR.END_DATE, sysdate + 1) >= sysdate ");
		sbWirelessProfiles.append("and FU.START_DATE < sysdate ");
		sbWirelessProfiles.append("and nvl(FU.END_DATE, sysdate + 1) >= sysdate ");

		try {
			pstmt = this.conn.prepareStatement(sbWirelessProfiles.toString());
			pstmt.setLong(1, pUserId);
			// A null language falls back to 'US'.
			pstmt.setString(2, pLanguage == null ? "US" : pLanguage); // Default: US
			rset = pstmt.executeQuery();

			while (rset.next()) {
				String[] outRecord = new String[2];
				outRecord[0] = rset.getString(1);
				outRecord[1] = rset.getString(2);
				if (vResult == null) vResult = new Vector();
				vResult.addElement(outRecord);
			}

		} catch (SQLException e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        } finally {
			try {
				if (pstmt !=null) 
					pstmt.close();
				if (rset != null)
					rset.close();
			} catch (SQLException e) {
				// Ignore
			}
		}

		return vResult;
	}
	
		/**
		 * Uses incident_occurred_date when it is set and incident_date otherwise, converted to
		 * client time. Returns null for unknown incidents; errors are logged and rethrown.
		 */
		public Timestamp getClientSRIncidentDate(long incidentId) throws Exception {
		
		Timestamp result = null;
		String sql = "select CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date)) "
			+ "from cs_incidents_all_b where incident_id = :1 ";

    	PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = this.conn.prepareStatement(sql);

			pstmt.setLong(1, incidentId);
			rs = pstmt.executeQuery();

			if (rs.next())
				result = rs.getTimestamp(1);

       	} catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentDate}", Logger.EXCEPTION, GeneralResource.class);
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }
       	  	throw e;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (pstmt != null)
					pstmt.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentDate.finally}", Logger.EXCEPTION, GeneralResource.class);
					Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
				}
				throw e;
			}
		}
		return result;

    }
	

	// incident date in the client time zone, formatted with the user's date mask
	public String getClientSRIncidentString(long incidentId) throws Exception {
		
		String result = "";

		String sql = "select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date)), :1 ) "
			+ "from cs_incidents_all_b where incident_id = :2 ";

    	PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = this.conn.prepareStatement(sql);

			// The user's mask gets ' HH24:MI:SS' appended, so the text includes seconds, unlike
			// getClientSRCreationDateString.
			pstmt.setString(1, getProfileName(  "ICX_DATE_FORMAT_MASK")+" HH24:MI:SS");
			pstmt.setLong(2, incidentId);
			rs = pstmt.executeQuery();

			if (rs.next())
				result = rs.getString(1);

       	} catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentString}", Logger.EXCEPTION, GeneralResource.class);
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }
       	  	throw e;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (pstmt != null)
					pstmt.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentString.finally}", Logger.EXCEPTION, GeneralResource.class);
					Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
				}
				throw e;
			}
		}
		return result;

    }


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
        // The same mask parses the input and formats the output. With a mask that has no time
        // part, the input is taken at midnight and the converted time is dropped, so the result
        // can still fall on a different day.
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

        // The result has two elements: the Vector of codes and the Vector of phonetic values,
        // parallel by index.
        Vector ret = new Vector(2);
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            Vector vCode = new Vector();
            Vector vPhoneCd = new Vector();

            StringBuffer qry = new StringBuffer(" select CODE, PHONETIC from CSF_PHONETIC_VALUES_VL ");
            // An empty code loads every row. code must not be null, since equals is called on it.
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

        // The inner select finds rows only when the task has a scheduled start and at least one
        // assignment. In that case dual returns nothing and the result stays true; otherwise dual
        // returns a row and the result is false. SQL errors leave it true.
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
        // True when the status id exists with SCHEDULABLE_FLAG 'Y', with null counting as 'N'; SQL
        // errors give false.
        boolean bOK = false;

        PreparedStatement ps = null;
        ResultSet rs = null;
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
     * True when the task's ADDRESS_ID is non-null; an unknown task id gives false. The task
     * queries use it to choose a party-site join or a customer join. SQL errors, close errors
     * included, propagate.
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
        // Builds '(GMT sHH:MM) name'. An offset of 5.5 gives '+05' from trunc and 30 from the
        // fraction times 60, so '(GMT +05:30) name'; -3.5 gives '(GMT -03:30) name'. Unknown codes
        // and SQL errors give null.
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

       // Calls MO_GLOBAL.init with 'CSF' on this connection. Any failure, in the call or on close,
       // is replaced by an Exception with a fixed message.
       OracleCallableStatement ocs = null;
        try {
            String moacSql = "{call MO_GLOBAL.init('CSF')}";
            ocs = (OracleCallableStatement) conn.prepareCall(moacSql);
            ocs.execute();
        } catch (Exception e) {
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

       // Three slots, all null when the user name is unknown.
       String pwdDetails[] = new String[3];

       try {
           // ROUND(sysdate - password_date) gives whole days since the password date, so 2.6 days
           // becomes 3. The user name is upper-cased first.
           PreparedStatement ps = conn.prepareStatement(" SELECT ROUND(sysdate - password_date) days_since_pwd_change, password_accesses_left, password_date " +
                                                        " FROM fnd_user " +
                                                        " WHERE user_name = :1 ");

           ps.setString(1, userName.toUpperCase());

           ResultSet rs = ps.executeQuery();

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
           // Any failure, a null userName included, becomes a RuntimeException with the original
           // message appended.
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

      // Returns {phase meaning, phase code, completion text} through the CP_PHASE_CODE lookup; the
      // slots are null when the request id is unknown. Errors become a RuntimeException.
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

       // Returns null for null input or on an SQL error.
       String day = null;

	   if (date != null) {
		   String dateFormat = getProfileName("ICX_DATE_FORMAT_MASK");

		   PreparedStatement ps = null;
		   ResultSet rs = null;

		   try {
			   // 'FmDay' prints the full day name without trailing blanks, for example 'Monday'.
			   // The date is parsed with the user's mask.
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

	   // Slot 0 receives the date and slot 1 the time as HH:mm; the inputs come back unchanged
	   // when conversion is off.
	   String result[] = new String[2];

	   try {
		   // Getting the profile values
		   String SERVER_DATE_FORMAT = "RRRR-MM-DD";
		   // Client dates use the user's mask, while server-side dates use the fixed RRRR-MM-DD
		   // set just above.
		   String CLIENT_DATE_FORMAT = getProfileName("ICX_DATE_FORMAT_MASK");

		   String CLIENT_TIMEZONE = getProfileName("CLIENT_TIMEZONE_ID");
		   String SERVER_TIMEZONE = getProfileName("SERVER_TIMEZONE_ID");

		   String ENABLE_TIMEZONE_CONVERSION = getProfileName("ENABLE_TIMEZONE_CONVERSIONS");

		   // Checking whether the timezone conversion is enabled and configured
		   boolean skipTZConversion = ((ENABLE_TIMEZONE_CONVERSION == null || !ENABLE_TIMEZONE_CONVERSION.trim().equals("Y")) ||
								  (CLIENT_TIMEZONE == null || CLIENT_TIMEZONE.trim().equals("")) ||
								  (SERVER_TIMEZONE == null || SERVER_TIMEZONE.trim().equals("")));

		   // Conversion is skipped unless ENABLE_TIMEZONE_CONVERSIONS is 'Y' and both zone ids are
		   // non-blank.
		   if (skipTZConversion) {
			   result[0] = date;
			   result[1] = time;

		   } else {
			   // Getting the date and time
			   DateHandler dHandler = new DateHandler();
			   // direction 1 parses the input with the client mask; any other value uses
			   // RRRR-MM-DD.
			   if (direction == 1) {
				   dHandler.setDateFormat(CLIENT_DATE_FORMAT);
			   } else {
				   dHandler.setDateFormat(SERVER_DATE_FORMAT);
			   }
			   dHandler.setDate(date);
			   date = dHandler.getEnteredDate();

			   // The text from getEnteredDate, plus a space, the time and ':00.0', must be a
			   // string that Timestamp.valueOf accepts (yyyy-[m]m-[d]d hh:mm:ss[.f]); otherwise
			   // IllegalArgumentException is logged and rethrown.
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
			   String status;
			   String msgData;
			   try {

			   ocs.setLong(1, 1);
			   ocs.setString(2, "F");

			   // direction 1 converts from the client zone to the server zone; any other value
			   // converts the reverse way. Non-numeric zone ids make Long.parseLong throw.
			   if (direction == 1) {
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
			   status = ocs.getString(7);
			   ocs.getInt(8);
			   msgData = ocs.getString(9);
			   } finally {
				   ocs.close();
			   }

			   // Checking for the status of the call.
			   if (!status.trim().equals("S")) throw new Exception(msgData);

			   // Timestamp.toString is split into hh:mm (characters 11 to 16) and yyyy-mm-dd
			   // (characters 0 to 10).
			   date = ts.toString();
			   time = date.substring(11, 16);
			   date = date.substring(0, 10);

			   // Getting the dates back to the client
			   if (direction == 2) {
				   // direction 2 puts the date into the client mask; direction 1 returns it as
				   // yyyy-mm-dd.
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
         // Reads the value stored with level_id 10001 for the profile, also matching application
         // ids; null when there is none. Unlike getProfileName, there is no FND_PROFILE fallback,
         // and errors are rethrown.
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

        // Defaults to true: only a status with disallow_request_update 'Y' blocks the update.
        // Unknown incidents and SQL errors both allow it.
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

        // Same as isSRUpdateAllowed, but the check is on disallow_action_update.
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


  /*
   * Gets the email id given the user id
   */
  public String getUserEmailId(String userId)
  {
	// The user id is bound as text. Returns an empty string when the user is unknown and null when
	// the column is null; errors are logged.
	StringBuffer query = new StringBuffer();
	String emailId ="";
	PreparedStatement ps = null;
	ResultSet rs = null;
	query.append(" SELECT email_address FROM fnd_user WHERE user_id = :1 ");
	try
	{
		ps = conn.prepareStatement(query.toString());
		ps.setString(1,userId);
		rs = ps.executeQuery();
		if(rs.next())
		{
		  emailId = rs.getString(1);	
		}
	}
	catch(SQLException e)
	{
		if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
	}
	finally
	{
		try
		{ 		
			if(rs!=null)
	 			rs.close();
			if(ps!=null)
				ps.close();
		}
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
	}
	return emailId;
  }

  public Vector getResourceTypes()
  {
          // Lists {name, object code} for RS_EMPLOYEE, RS_SUPPLIER_CONTACT and a single-space
          // code, with nulls turned into ''. An error part way through the loop returns the rows
          // gathered so far.
          Vector resourceType =  new Vector();
          PreparedStatement ps = null;
          ResultSet rs = null;
          try
	  {
                ps = conn.prepareStatement("select name,OBJECT_CODE from JTF_OBJECTS_VL where OBJECT_CODE In( 'RS_EMPLOYEE','RS_SUPPLIER_CONTACT',' ') ");
                rs = ps.executeQuery();

                 while(rs.next())
		{
                       String typeValues[] = new String[2];
		       if(rs.getString(1)== null)
                           typeValues[0] = "";
                       else
                           typeValues[0] = rs.getString(1);

		       if(rs.getString(2)== null)
                           typeValues[1] = "";
                       else
                           typeValues[1] = rs.getString(2);

                       resourceType.add(typeValues);
		}
	  } catch(SQLException e)
          {
		if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
        }finally
	{
		try
		{ 		
			if(rs!=null)
	 			rs.close();
			if(ps!=null)
				ps.close();
		}
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
	}
	return resourceType;
  }


	public String isPartsSearchAllowed(long taskId)
	{
		// Returns the task type's SPARES_ALLOWED_FLAG, or 'N' when the flag is null, the task is
		// unknown or an SQL error occurs.
		String partPrivilege="N";
		ResultSet rs = null;
		PreparedStatement ps = null;
		
		try
		{
			StringBuffer query = new StringBuffer("SELECT NVL(JTT.SPARES_ALLOWED_FLAG,'N') AS SPARES_ALLOWED_FLAG");
			query.append(" from JTF_TASK_TYPES_B JTT,JTF_TASKS_B JTB");
			query.append(" WHERE JTB.TASK_TYPE_ID = JTT.TASK_TYPE_ID AND JTB.TASK_ID = :1");
			ps = conn.prepareStatement(query.toString());
			ps.setLong(1,taskId);
			rs = ps.executeQuery();
			  if(rs.next())
			  {
			    partPrivilege = rs.getString(1);
			  }
		}
		catch(SQLException e)
		{	
			if (Logger.isEnabled(Logger.EXCEPTION))
	                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
		finally
		{
			
			try
			{
				if(rs!=null)
					rs.close();
				if(ps!=null)
					ps.close();
			}
			catch(SQLException e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
          		        Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}
		}
		
		
		return partPrivilege;
	}


  /*
   * getReasonCodes
   */
  public Vector getReasonCodes()
  {
         // Returns {reason id, name, description} for reasons not yet disabled, sorted by name,
         // with nulls turned into ''. An SQL error returns what was gathered so far.
         Vector reasonCodes = new Vector();
	 PreparedStatement ps = null;
	 ResultSet rs = null; 
	 try {
		ps = conn.prepareStatement("SELECT reason_id, reason_name, description FROM MTL_TRANSACTION_REASONS WHERE NVL(disable_date, sysdate) >= sysdate ORDER BY reason_name");
	 	rs = ps.executeQuery();
         	while(rs.next()){
				String values[] = new String[3];
		       if(rs.getString(1)== null)
                           values[0] = "";
                       else
                           values[0] = rs.getString(1);

	               if(rs.getString(2)== null)
                           values[1] = "";
                       else
                           values[1] = rs.getString(2);

        	       if(rs.getString(3)== null)
                           values[2] = "";
                       else
                           values[2] = rs.getString(3);
			reasonCodes.add(values);
		}
         	
	 } catch(SQLException e)
         {
		if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
         }finally{
		try{
			if(rs!= null)
 				rs.close();
			if( ps != null)
				ps.close();
		}
		catch(SQLException e){
			if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
		
	 }
	  return reasonCodes;
  }



	/**
	 * getTechSubInvsForRes
	 *
	 * This method gets the technician assigned subinventories 
	 * for the given org id.
	 * @param resourceId	( Resource Id )
	 * @param condType	( Condition Type )
	 * @param orgId		( Organization Id )
	 *
	 * @returns subinventory	{ org id, subinv code }
	 *
	*/

	public Vector getTechSubInvsForRes(Long resourceId,String condType, String orgId) throws Exception {
	
		// Each element is {orgId, subinventory code}; orgId is echoed from the argument, not read
		// from the row.
		Vector subinventory = new Vector();

		String query =	
		  "Select subinventory_code "+
	 	  "from CSP_RS_SUBINVENTORIES_V "+
	 	  "where resource_id = :1 and condition_type = :2 and organization_id = :3";

		if( Logger.isEnabled(Logger.STATEMENT) )
		{
			Logger.out("Query: "+query, Logger.STATEMENT, GeneralResource.class);
			Logger.out("Input Params " +
				"-> resourceId: "+resourceId+" | condType: "+condType+
				" | orgId: "+orgId, Logger.STATEMENT, GeneralResource.class);
		}

		PreparedStatement ps = null;
		ResultSet rs = null; 

		try	
		{
			ps = conn.prepareStatement(query);
			// resourceId must be non-null, since longValue is called on it; orgId is bound as
			// text.
			ps.setLong(1,resourceId.longValue());
			ps.setString(2,condType);
			ps.setString(3,orgId);

			rs = ps.executeQuery();

			while( rs.next() ){
	
				String s = 	rs.getString(1) == null ? "":rs.getString(1);
				String data [] = new String[2];	// OrgId Subinv
				data[0] = orgId;
				data[1] = s;
				subinventory.add(data);
			}

		} catch(Exception e) {

			if( Logger.isEnabled(Logger.EXCEPTION) )
		  		Logger.out( e, Logger.EXCEPTION, GeneralResource.class);

			throw(e);

		} finally {

			if(rs!= null)
			  rs.close();

			if(ps!=null)
			  ps.close();
		}

		return subinventory;
	}	

	/**
	 * getTechOrgsForRes
	 *
	 * This method gets the technician assigned organizations
	 *
	 * @param resourceId	( Resource Id )
	 * @param condType	( Condition Type )
	 * @param orgId		( Organization Id )
	 *
	 * @returns organization { org id, org code }
	 *
	 */

	public Vector getTechOrgsForRes(long resourceId, String condType,
					long orgId, String lovType, boolean resInvOrgIds) throws Exception {
	
		// Returns {org id, org code} pairs ordered by code; errors are logged and rethrown.
		Vector orgs = new Vector();

		// The first branch returns orgId itself when the resource has subinventories of that
		// condition there. The second finds the resource's other organizations linked to orgId in
		// the shipping network: lovType 'DEST' matches networks from orgId to the resource's
		// organization, and any other value matches networks from it to orgId.
		String query =
			" SELECT DISTINCT rsorg.organization_id,    rsorg.organization_code "+
	   		" FROM csp_rs_subinventories_v rsorg "+
	   		" WHERE rsorg.resource_id   = :1 "+
	   		" AND rsorg.condition_type  = :2 "+
	   		" AND rsorg.organization_id = :3 "+
         		" UNION "+
			" SELECT DISTINCT rsorg.organization_id,    rsorg.organization_code "+
	   		" FROM csp_rs_subinventories_v rsorg, "+
			"   mtl_parameters mp, "+
			"   mtl_shipping_network_view ship "+
	   		" WHERE rsorg.resource_id                                                        = :4 "+
	   		" AND rsorg.condition_type                                                       = :5 "+
	   		" AND rsorg.organization_id                                                      = mp.organization_id "+
	   		" AND DECODE(:6, 'DEST', ship.to_organization_id, ship.from_organization_id) = rsorg.organization_id "+
	   		" AND DECODE(:7, 'DEST', ship.from_organization_id, ship.to_organization_id) = :8 ";

		// resInvOrgIds true drops network links whose internal_order_required_flag is 1; this
		// affects the second branch only.
		if( resInvOrgIds )
			query = query +
				" AND ship.internal_order_required_flag                                         != 1 ";

		// ORDER BY 2 sorts the whole UNION by organization code.
		query = query +
			" ORDER BY 2 ";

		if( Logger.isEnabled(Logger.STATEMENT) )
		{
			Logger.out("Query: "+query, Logger.STATEMENT, GeneralResource.class);
			Logger.out("Input Params " +
				"-> resourceId: "+resourceId+" | conditionType: "+condType+" | orgId: "+orgId+
				" | lovType: "+lovType+" | restrictIO: "+resInvOrgIds, Logger.STATEMENT, GeneralResource.class);
		}

		PreparedStatement ps = null;
		ResultSet rs = null; 

		try {
			ps = conn.prepareStatement(query);
			ps.setLong(1,resourceId);
			ps.setString(2,condType);
			ps.setLong(3,orgId);
			ps.setLong(4,resourceId);
			ps.setString(5,condType);
			ps.setString(6,lovType);
			ps.setString(7,lovType);
			ps.setLong(8,orgId);
			rs = ps.executeQuery();

			while( rs.next() ){
  			
				String s = 	rs.getString(1) == null ? "":rs.getString(1);
				String l = 	rs.getString(2) == null ? "":rs.getString(2);
				String data [] = new String[2];	// OrgId OrgCode
				data[0] = s;
				data[1] = l;
				orgs.add(data);
			}

	} catch(Exception e) {

		if( Logger.isEnabled(Logger.EXCEPTION) )
		        Logger.out( e, Logger.EXCEPTION, GeneralResource.class);

		throw(e);

	} finally {

		if( rs  != null )
		 rs.close();

	        if(ps   != null)
		  ps.close();
	}

	return orgs;
	}


	/**
	 * getFilterByTypes
	 *
	 * This method is used in Portal Project - To get the list of filter choices
	 *
	 * @return vector { meaning, lookup_code } for the list of filter choices
	 *
	 */
	public Vector getFilterByTypes() throws Exception 
	{
		// Returns {meaning, lookup_code} pairs of CSF_PORTAL_FILTER_BY_TYPES, with no language or
		// date filter; errors are logged and rethrown.
		Vector filters = new Vector();

		String query = 
			"SELECT  meaning, lookup_code FROM fnd_lookups WHERE lookup_type='CSF_PORTAL_FILTER_BY_TYPES'";

		if( Logger.isEnabled(Logger.STATEMENT) )
			Logger.out("Query: "+query, Logger.STATEMENT, GeneralResource.class);

		PreparedStatement ps = null;
		ResultSet rs = null; 
	
		try 
		{
			ps = conn.prepareStatement(query);
			rs = ps.executeQuery();
	
			while( rs.next() )
			{
				String meaning 	= rs.getString(1);
				String lookup_code 	= rs.getString(2);
				String data [] = new String[2];
				data[0] = meaning;
				data[1] = lookup_code;
				filters.add(data);
			}
	
		} catch(Exception e) 
		{
			if( Logger.isEnabled(Logger.EXCEPTION) )
				Logger.out( e, Logger.EXCEPTION, GeneralResource.class);
	
			throw(e);
	
		} finally 
		{
			if( rs  != null )
			 	rs.close();
				
			if(ps   != null)
				ps.close();
		}
	
		return filters;
	
	
	}

  public Vector getOwnerTypes()
  {
	  // Returns {name, code} for RS_EMPLOYEE and RS_GROUP, with nulls turned into ''; an SQL error
	  // returns the partial list.
	  Vector ownerType = new Vector();
		String query = "SELECT NAME,OBJECT_CODE FROM JTF_OBJECTS_VL WHERE OBJECT_CODE IN( 'RS_EMPLOYEE','RS_GROUP' )";
	  PreparedStatement ps = null;
	  ResultSet rs = null;

          try 
	  {
                ps = conn.prepareStatement(query);
                rs = ps.executeQuery();
				while(rs.next())
				{
					  String typeVals[] = new String[2];
			        if(rs.getString(1)== null)
                           typeVals[0] = "";
                        else
                           typeVals[0] = rs.getString(1);
				      
			   		if(rs.getString(2)== null)
                      typeVals[1] = "";
                    else
                      typeVals[1] = rs.getString(2);
                       ownerType.add(typeVals);

				}
		} 
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
                 Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
		finally 
		{
			try {
				if(rs!=null)
					 rs.close();                                                                                             
				if(ps!=null)
						ps.close();
			} 
			catch(SQLException e) 
			{
					if (Logger.isEnabled(Logger.EXCEPTION))
                 	Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}
		}
    	return ownerType;
  	}

	public String getResourceName( String resourceId, String ownerType ) {

                // RS_EMPLOYEE reads the resource's SOURCE_NAME; any other owner type treats the id
                // as a group id. ownerType must be non-null. Returns null when there is no row or
                // on an SQL error.
                String resourceName = null;
		StringBuffer resNameSQL = null;
		PreparedStatement ps =null;
		ResultSet rs =null;

		if( ownerType.equals("RS_EMPLOYEE") ) {
		  resNameSQL = new StringBuffer("SELECT SOURCE_NAME FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = :1");
		} else {
		  resNameSQL = new StringBuffer("SELECT group_name from JTF_RS_GROUPS_VL where group_id = :1 ");
                }
		try {
			ps = conn.prepareStatement(resNameSQL.toString());
			ps.setString(1,resourceId);
			rs  = ps.executeQuery();
                        if(rs.next())
			  resourceName = rs.getString(1);
		}
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}finally
		{
			try
			{
				if(rs!=null)
					rs.close();
				if(ps!=null)
					ps.close();
			}
			catch(SQLException e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
				  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}

		}
		return resourceName;
	}

	public String[] getTaskOwner( String taskId ) {

        	// Two slots: the owner id and the owner type code, as text.
        	String owner[] = new String[2];
		// no task given: fall back to the default owner profiles
		if( taskId == null || "".equals(taskId) ) {
		  owner[0] = getProfileName("INC_DEFAULT_INCIDENT_TASK_OWNER");
		  owner[1] = getProfileName("INC_DEFAULT_INCIDENT_TASK_OWNER_TYPE");
		} else {
		    // With a task id, returns the task's OWNER_ID and OWNER_TYPE_CODE; both stay null when
		    // the task is unknown or the query fails.
		    StringBuffer sql = new StringBuffer("Select OWNER_ID, OWNER_TYPE_CODE from jtf_tasks_b where task_id = :1");
		    PreparedStatement ps = null;
		    ResultSet rs = null;
		    try {
		       ps = conn.prepareStatement(sql.toString());
		       ps.setString(1,taskId);
		       rs = ps.executeQuery();
		       if(rs.next()) {
			   owner[0] = rs.getString(1);
			   owner[1] = rs.getString(2);
		       }
		    } catch(SQLException e)
		     {
			if (Logger.isEnabled(Logger.EXCEPTION))
                         Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		    } finally
		    {
			try
			{
				if(rs!=null)
		 			rs.close();
				if(ps!=null)
					ps.close();
			}
			catch(SQLException e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}
		    }
		}
	return owner;

	}
}
