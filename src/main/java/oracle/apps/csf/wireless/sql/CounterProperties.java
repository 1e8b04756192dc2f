/*
 * Looks up the properties of one counter in cs_counter_properties whose active date range covers
 * the database date, plus single property names and latest property values. Callers set the
 * connection and counter id first. The first call to any of getPropertyIds, getPropertyNames or
 * getIsNullable runs executeQuery. That method counts the rows with getPropCount and loads three
 * parallel arrays that share one index per property. main is a sample run of that sequence.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;

/*===========================================================================
 FILENAME
	 CounterProperties.java

 DESCRIPTION
	 Retrieves Counter Properties based on counter id.
 ============================================================================+*/

public class CounterProperties {
    public static final String RCS_ID = "$Header: CounterProperties.java 120.4 2011/02/11 11:21:23 jdoe ship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	private Connection conn;
	/**
	 * The loaded arrays are cached and not cleared by setCounterId, so changing the id after
	 * loading still returns the earlier counter's properties.
	 */
	private long counterId = 0;
	/**
	 * Null until executeQuery loads them, and they stay null when the counter has no active
	 * properties.
	 */
	private long[] propertyIds;
	private String [] propertyNames;
	private String [] propertyIsNullable;

	public void setConnection(Connection conn)
	{
		this.conn = conn;
	}

	public void setCounterId (long counterId)
	{
		this.counterId = counterId;
	}

	/**
	 * Returns 0 when the query yields no row; rows with a null start or end date fail the BETWEEN
	 * test in SQL and are not counted.
	 */
	public int getPropCount() throws Exception
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int propCount=0;

		try {
		stmt = conn.prepareStatement("Select count(*) from cs_counter_properties where counter_id = :1  and sysdate between start_date_active and end_date_active");
		stmt.setLong(1, counterId);

		rs = stmt.executeQuery();
		if(rs.next()) {
			propCount = rs.getInt(1);
		}
		} catch (Exception ex) {
			if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex, Logger.EXCEPTION, CounterProperties.class);
            }
			throw ex;
		} finally {
		try {
		if (stmt != null) stmt.close();
		if (rs != null) rs.close();
		} catch (Exception ex) {
			if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex, Logger.EXCEPTION, CounterProperties.class);
            }
			throw ex;

		}
		}
		return propCount;

	}

	// get the name for one property of a counter on basis of counter_property_id
	public String getPropertyName(long counterPropertyId) throws Exception {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Stays empty when no property has the given id.
		String propertyName="";
		try {
		stmt = conn.prepareStatement("Select name from  cs_counter_properties where counter_property_id = :1 ");
		stmt.setLong(1, counterPropertyId);

		rs = stmt.executeQuery();
		if(rs.next()) {
		  propertyName = rs.getString(1);
		 }
		} catch (Exception ex) {
			if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex, Logger.EXCEPTION, CounterProperties.class);
            }
			throw ex;
		} finally {
		try {
		if (stmt != null) stmt.close();
		if (rs != null) rs.close();
		} catch (Exception ex) {
			if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex, Logger.EXCEPTION, CounterProperties.class);
            }
			throw ex;
		}
		}
		return propertyName;

	}

	private void executeQuery() throws Exception
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
		int propCount = this.getPropCount();

		// With a zero count nothing is allocated, so every getter call repeats the count query and
		// returns null.
		if(propCount>0)
		{
			propertyIds = new long[propCount];
			propertyNames = new String[propCount];
			propertyIsNullable = new String[propCount];

			// Uses the same filter as getPropCount; the arrays are resized if the rows differ from
			// that count.
			stmt = conn.prepareStatement("Select counter_property_id, name, is_nullable from  cs_counter_properties where counter_id = :1 and sysdate between start_date_active and end_date_active");
			stmt.setLong(1,counterId);

			rs = stmt.executeQuery();
			int i = 0;
			while(rs.next())
		  {
		      // propCount is at least 1 here, so doubling always grows the arrays. Example: count
		      // 2 but three rows come back, so at i = 2 the arrays grow to 4 and are then trimmed
		      // to 3 after the loop.
		      if (i == propertyIds.length) {
		          propertyIds = Arrays.copyOf(propertyIds, i * 2);
		          propertyNames = Arrays.copyOf(propertyNames, i * 2);
		          propertyIsNullable = Arrays.copyOf(propertyIsNullable, i * 2);
		      }
		      propertyIds[i] = rs.getLong(1);
		      propertyNames[i] = rs.getString(2);
		      propertyIsNullable[i] = rs.getString(3);
		      i++;
		  }
		  if (i < propertyIds.length) {
		      propertyIds = Arrays.copyOf(propertyIds, i);
		      propertyNames = Arrays.copyOf(propertyNames, i);
		      propertyIsNullable = Arrays.copyOf(propertyIsNullable, i);
		  }
		}
		}catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(e, Logger.EXCEPTION, CounterProperties.class);
            }
			throw e;
		} finally {
		try {
		if (stmt !=null) stmt.close();
		if (rs != null) rs.close();
		} catch (Exception ex) {
			if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(ex, Logger.EXCEPTION, CounterProperties.class);
            }
			throw ex;
		}
		}

	}

	/**
	 * Returns the value from the row with the highest counter_prop_value_id for the property; the
	 * same id is bound to both placeholders. A SQL NULL value comes back as null.
	 */
	public String getPropertyValue(long counterPropertyId)
	{
	  PreparedStatement stmt = null;
	  ResultSet rs = null;
	  String s = "";
	  try {
		stmt = conn.prepareStatement(" select PROPERTY_VALUE from CS_COUNTER_PROP_VALUES where counter_property_id = :1 and counter_prop_value_id = (select max(counter_prop_value_id) from CS_COUNTER_PROP_VALUES where counter_property_id = :2 ) ");
		stmt.setLong(1, counterPropertyId);
		stmt.setLong(2, counterPropertyId);
		rs = stmt.executeQuery();

		if (rs.next()) {
			s = rs.getString(1);
		  }
	  } catch (Exception ex) {
		// Failures are not propagated or logged here; the caller just gets an empty string.
		s = "";
	  }finally{
		try{
			if (stmt != null) stmt.close();
			if (rs != null) rs.close();
			} catch (Exception ex) {
				if (Logger.isEnabled(Logger.EXCEPTION))
				{
					Logger.out(ex, Logger.EXCEPTION, CounterProperties.class);
				}
			}
		}
	  return s;
	} // getPropertyValue

	/**
	 * One executeQuery fills all three arrays, so after the first getter the other two return
	 * cached data without querying.
	 */
	public long[] getPropertyIds() throws Exception
	{
		if(propertyIds == null)
		{
			this.executeQuery();
		}
		return propertyIds;
	}

	public String[] getPropertyNames() throws Exception
	{
		if(propertyNames == null)
		{
			this.executeQuery();
		}

		return propertyNames;
	}

	public String[] getIsNullable() throws Exception
	{
		if(propertyIsNullable == null)
		{
			this.executeQuery();
		}
		return propertyIsNullable;
	}

	/**
	 * Registers the Oracle JDBC driver, opens a connection, loads the properties of a fixed
	 * counter id, and logs any exception instead of exiting with it.
	 */
	public static void main(String[] args) {

	try {

    DriverManager.registerDriver(new OracleDriver());

    OracleConnection conn = (OracleConnection)DriverManager.getConnection("jdbc:oracle:thin:@db.example:1521:orcl");
	CounterProperties t = new CounterProperties();
	t.setConnection(conn);
	t.setCounterId(6139);
			// The count is checked first so the getters only run when the counter has active
			// properties.
			int propCount = t.getPropCount();
			if(propCount>0)
  			{
				long[] ids = t.getPropertyIds();
			    String[] name = t.getPropertyNames();
 		        String[] nullable = t.getIsNullable();

			} // end if
	} catch (Exception e) {
		 if (Logger.isEnabled(Logger.EXCEPTION))
		  {
			Logger.out(e, Logger.EXCEPTION, CounterProperties.class);
		  }
            }

} // end main

} // end class
