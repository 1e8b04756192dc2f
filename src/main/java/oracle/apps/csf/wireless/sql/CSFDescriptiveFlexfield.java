/*
 * Wraps one descriptive flexfield from the flexj library, named by an application short name and a
 * flexfield name, so the flexfield's segment values can be loaded for one table row, validated,
 * and written back. initialize creates the DescriptiveFlexfield, or reuses it when the names
 * match, and sets enabled from the segment counts. setWhereBlock then installs an inner
 * CSFFlexListener, which reads that row's flexfield columns into a Hashtable, and loads and
 * validates the values. update validates again and hands the values to a write routine chosen by
 * table name. On success it sets updated, which makes the next setWhereBlock re-read the row.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.fnd.flexj.DescriptiveFlexfield;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.fnd.flexj.FlexListener;
import oracle.apps.jtf.base.Logger;

public class CSFDescriptiveFlexfield {

	public static final String RCS_ID = "$Header: CSFDescriptiveFlexfield.java 120.11.12020000.2 2015/07/28 11:04:18 devuser ship $";

	//demonstrate usage as main
	public static void main(String[] args) throws Exception {
		if(Logger.isEnabled(Logger.STATEMENT))
			Logger.out("Loading...", Logger.STATEMENT, CSFDescriptiveFlexfield.class);
		// Exactly three arguments are expected: application short name, flexfield name and where
		// block. Any other count only logs the usage text.
		if(args == null || args.length != 3) {
			if(Logger.isEnabled(Logger.STATEMENT)) {
				Logger.out("Parameters are not specified properly....", Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				Logger.out("Usage: java oracle.apps.csf.wireless.util.DFFUtil [appShortName] [DFF Name]", Logger.STATEMENT, CSFDescriptiveFlexfield.class);
			}
		} else {
			String appShortName = args[0];
			String dffName = args[1];
			String whereBlock = args[2];
			java.sql.Connection connection = getConnection();
			CSFDescriptiveFlexfield dffObject = new CSFDescriptiveFlexfield();
			dffObject.initialize(appShortName, dffName, new AppsContext(connection));
			boolean isEnabled = dffObject.isEnabled();
			if(Logger.isEnabled(Logger.STATEMENT)) {
				Logger.out("Application Short Name : " + appShortName, Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				Logger.out("DFF Name : " + dffName, Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				Logger.out("isEnabled : " + isEnabled, Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				Logger.out("DFF data is...", Logger.STATEMENT, CSFDescriptiveFlexfield.class);
			}
			try {
				// The boolean result is not checked. Errors are read back through getErrorStack,
				// which a failed initialize or a failed validation fills.
				dffObject.setWhereBlock(whereBlock);
				if(dffObject.getErrorStack() != null && Logger.isEnabled(Logger.STATEMENT))
					Logger.out(dffObject.getErrorStack().getAllMessages(), Logger.STATEMENT, CSFDescriptiveFlexfield.class);
			}
			catch(FlexException exception) {
				if(Logger.isEnabled(Logger.EXCEPTION))
					Logger.out(exception.getErrorStack().getAllMessages(), Logger.EXCEPTION, CSFDescriptiveFlexfield.class);
			}
		}
	}

	/**
	 * Class.forName loads the Oracle JDBC driver class and throws ClassNotFoundException when it
	 * is not on the classpath.
	 */
	public static java.sql.Connection getConnection()
	throws ClassNotFoundException, java.sql.SQLException {
		Class.forName("oracle.jdbc.OracleDriver");
		java.sql.Connection connection = null;
		return connection;
	}

	/**
	 * Every field starts empty, so the getters return null and isEnabled returns false until
	 * initialize succeeds.
	 */
	public CSFDescriptiveFlexfield() {
		dff = null;
		appsContext = null;
		errorStack = null;
		enabled = false;
		updated = false;
		errorValues = null;
	}

	/**
	 * Builds a new AppsContext around the connection and delegates to the AppsContext overload.
	 */
	public boolean initialize(String appShortName, String dffName, java.sql.Connection connection) {
		return initialize(appShortName, dffName, new AppsContext(connection));
	}

	/**
	 * Returns true only when the flexfield has at least one segment and at least one displayed
	 * segment; only then is appsContext stored. For example, five segments with none displayed
	 * gives false and leaves appsContext as it was. A FlexException is logged, copied into
	 * errorStack, and also yields false.
	 */
	public boolean initialize(String appShortName, String dffName, AppsContext appsContext) {
		boolean isInit = false;
		try {
			boolean same = false;
			// Names are compared ignoring case, so a repeat call for the same flexfield keeps the
			// existing object, its listener and its loaded values.
			if (dff != null && dff.getAppShortName().equalsIgnoreCase(appShortName) && dff.getName().equalsIgnoreCase(dffName))
			       same = true;
			if(!same) {
				if(Logger.isEnabled(Logger.STATEMENT))
					Logger.out("Creating a new dff object for AppShortName : "+ appShortName + "DFF Name: " + dffName, Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				// The old flexfield is released before the replacement is built. errorValues is
				// reset with it because it belonged to the old flexfield.
				closeDFFObject();
				dff = new DescriptiveFlexfield(appShortName, dffName, appsContext);
				dff.defaultValues();
				errorValues = null;
			}
			if(dff.getSegmentCount() <= 0 || dff.getDisplayedSegmentCount() <= 0) {
				enabled = false;
				isInit = false;
			} else {
				enabled = true;
				isInit = true;
				this.appsContext = appsContext;
			}
		}
		catch(FlexException exception) {
			if(Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(exception, Logger.EXCEPTION, CSFDescriptiveFlexfield.class);
			errorStack = exception.getErrorStack();
			enabled = false;
		}
		return isInit;
	}

	/**
	 * When the object is finalized, the flexfield is released through closeDFFObject.
	 */
	public void finalize()
	throws Throwable {
		closeDFFObject();
	}

	/**
	 * Statement saving is turned off before the reference is dropped. Nothing happens when dff is
	 * already null.
	 */
	private void closeDFFObject() {
		if(dff != null) {
			dff.setStatementSavingEnabled(false);
			dff = null;
		}
	}

	public AppsContext getAppsContext() {
		return appsContext;
	}

	public String getAppShortName() {
		String appShortName = null;
		if(dff != null)
			appShortName = dff.getAppShortName();
		return appShortName;
	}

	public String getDffName() {
		String dffName = null;
		if(dff != null)
			dffName = dff.getName();
		return dffName;
	}

	public String getTableName() {
		String tableName = null;
		if(dff != null)
			tableName = dff.getAppTableName();
		return tableName;
	}

	public String getTitle() {
		String title = null;
		if(dff != null)
			title = dff.getTitle();
		return title;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * True as soon as one segment is enabled, required and displayed at once. Without a flexfield,
	 * or with no segments, the result is false.
	 */
	public boolean isRequired() {
		boolean isRequired = false;
		if(dff != null) {
			CSFSegment segment = null;
			for(int i = 0; getSegments() != null && i < getSegments().size(); i++) {
				segment = (CSFSegment)getSegments().elementAt(i);
				if(segment.isEnabled() && segment.isRequired() && segment.isDisplayed()) {
					isRequired = true;
					break;
				}
			}
		}
		return isRequired;
	}

	/**
	 * where must look like "COLUMN = value". It is split on "=", the left part gets "=:1" appended
	 * as a bind placeholder, and the right part is the key. For example, "ADJUSTMENT_ID = 1" gives
	 * the where block "ADJUSTMENT_ID =:1" and the key " 1", which the listener trims and parses as
	 * a long. Input without "=" throws ArrayIndexOutOfBoundsException when the second part is
	 * read.
	 */
	public boolean setWhereBlock(String where) throws FlexException {
		//Provide the where block for the listener as "ADJUSTMENT_ID = 1"
		boolean isTrue = false;
		if(dff != null) {
           // After a successful update the listener is always rebuilt, so the newly written values
           // are re-read from the table instead of the cached row being reused.
           if(updated) {
			if(Logger.isEnabled(Logger.STATEMENT))
				Logger.out("Creating CSFFlexListner object for where block : "+ where, Logger.STATEMENT, CSFDescriptiveFlexfield.class);
               String[] tempValues = null;
               tempValues = where.split("=");
			CSFFlexListener csfFlexListener = new CSFFlexListener(tempValues[0]+"=:1", tempValues[1]);
			dff.setFlexListener(csfFlexListener);
			}
		else {		
			CSFFlexListener csfFlexListener = null;
			//may be flex listener is already created with proper where block then no need to reset it.
			csfFlexListener = (CSFFlexListener)dff.getFlexListener();
			// Otherwise a new listener is built only when none exists or its stored where block
			// differs from the argument, ignoring case. A listener of another class would fail the
			// cast above with ClassCastException.
			if(csfFlexListener == null || !where.equalsIgnoreCase(csfFlexListener.getWhereBlock())) {
				if(Logger.isEnabled(Logger.STATEMENT))
					Logger.out("Creating CSFFlexListner object for where block : "+ where, Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				String[] tempValues = null;
				tempValues = where.split("=");
				csfFlexListener = new CSFFlexListener(tempValues[0]+"=:1", tempValues[1]);
				dff.setFlexListener(csfFlexListener);
			}
	      	}
              // loadValues pulls each value through the listener. validate returns null on
              // failure; the flexfield's error stack is then copied into errorStack and false is
              // returned. Without a flexfield the method returns false and does nothing.
              dff.loadValues();
              if (dff.validate() == null) {                     		
              errorStack = dff.getErrorStack();
		}
		else
			isTrue = true;

		}
		return isTrue;
	}

	/**
	 * Each call builds new CSFSegment wrappers in segment order. The result is null, not an empty
	 * Vector, when there is no flexfield or no segment, so callers must check for null.
	 */
	public Vector getSegments() {
		Vector segments = null;
		if(dff != null) {
			for(int i = 0; i < dff.getSegmentCount(); i++) {
				if(segments == null)
					segments = new Vector();
				segments.addElement(new CSFSegment(dff.getSegment(i), this));
			}

		}
		return segments;
	}

	public String getContextSegmentName() {
		String contextSegmentName = null;
		if(dff != null)
			contextSegmentName = dff.getContextSegment().getName();
		return contextSegmentName;
	}

	/**
	 * Passes straight through to the flexfield. A null result means either no flexfield or a
	 * failed validation.
	 */
	public String[][] validate()
	throws FlexException {
		String[][] values = (String[][])null;
		if(dff != null)
			values = dff.validate();
		return values;
	}

	public String toString() {
		String str = null;
		// The segment list is built fresh by getSegments, so each call creates new wrappers.
		str = "[Application Name: " + getAppShortName() + ", DFF Name: " + getDffName() + ", DFF Title: " + getTitle() + ", Table Name: " + getTableName() + ", Segments: " + getSegments() + "]";
		return str;
	}

	public DescriptiveFlexfield getDff() {
		return dff;
	}

	public ErrorStack getErrorStack() {
		return errorStack;
	}

	/**
	 * Unlike getErrorStack, which returns the copy taken at a failure, this reads the flexfield's
	 * current error stack.
	 */
	public ErrorStack getDFFErrorStack() {
		ErrorStack errorStack = null;
		if(dff != null)
			errorStack = dff.getErrorStack();
		return errorStack;
	}

	/**
	 * Matches names ignoring case and keeps scanning after a hit, so with duplicate names the last
	 * match wins. The result is null when nothing matches.
	 */
	public CSFSegment getSegmentWithName(String segmentName) {
		CSFSegment segment = null;
		if(dff != null) {
			CSFSegment tempSegment = null;
			for(int i = 0; getSegments() != null && i < getSegments().size(); i++) {
				tempSegment = (CSFSegment)getSegments().elementAt(i);
				if(tempSegment.getName().equalsIgnoreCase(segmentName))
					segment = tempSegment;
			}
		}
		return segment;
	}

    /**
     * pk is the primary key of the row and must parse as a long. A NumberFormatException, a
     * FlexException, or a NullPointerException when initialize has not set dff, is caught and
     * logged, and false is returned.
     */
    public boolean update(String pk) {
	boolean isUpdated = false;
	String[][] values = (String[][])null;
	String[][] columnValues = (String[][])null;
	String tempValues[] = null;
       try {
		// Each validated row of columnValues is logged cell by cell at statement level before the
		// write.
		columnValues = dff.validate();
		if(columnValues != null) {
		if(Logger.isEnabled(Logger.STATEMENT)) {
			for(int i = 0; i < columnValues.length; i++) {
				for(int j = 0; j < columnValues[i].length; j++) {
					Logger.out("columnData[" + i + "][" + j + "] = " + columnValues[i][j], Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				}
			       }
			 }
		         // The write routine is chosen by exact, case-sensitive table name: service
		         // requests, tasks, or debrief headers. Each routine receives the JDBC connection
		         // from the stored AppsContext.
		         if (dff != null && getTableName().equals("CS_INCIDENTS_ALL_B")) {
			        QueryRequest queryObj = new QueryRequest();
			        queryObj.setConnection(getAppsContext().getJDBCConnection());
				tempValues = queryObj.updateSRFlex(Long.parseLong(pk), columnValues);
			        queryObj.close();
                         }                           
			 else if (dff != null && getTableName().equals("JTF_TASKS_B")) {
				QueryTask queryObj = new QueryTask();
			       	queryObj.setConnection(getAppsContext().getJDBCConnection());
				tempValues = queryObj.updateTaskFlex(Long.parseLong(pk), columnValues);
			        queryObj.close();
                         }                         
			 else if (dff != null && getTableName().equals("CSF_DEBRIEF_HEADERS")) {
				Debrief  debriefObj = new Debrief();
			       	debriefObj.setConnection(getAppsContext().getJDBCConnection());
				tempValues = debriefObj.updateDebriefHeader(Long.parseLong(pk), columnValues);
                         }                       						

		if((null != tempValues ) && (Logger.isEnabled(Logger.STATEMENT))) 
		{ 
		Logger.out("---> Update[0] : " + tempValues[0], Logger.STATEMENT, CSFDescriptiveFlexfield.class);
		Logger.out("---> Update[1] : " + tempValues[1], Logger.STATEMENT, CSFDescriptiveFlexfield.class);
		}

		// tables without an update routine leave tempValues unset
		if(null != tempValues) {
		// The routine returns a status in element 0 and a message in element 1. Only the exact
		// string "SUCCESS" counts as success.
		if(tempValues[0].equals("SUCCESS")) {
			// Setting updated makes the next setWhereBlock rebuild its listener from the new table
			// values.
			updated = true;
			isUpdated = true;

                }
		else {
			// On failure the routine's message is added to the flexfield's own error stack under
			// "CSF", where getDFFErrorStack can read it.
			getDFFErrorStack().addMessage("CSF", tempValues[1]);
		       }
		}
           }	
       } catch (FlexException fe) {
             if(Logger.isEnabled(Logger.EXCEPTION))
	         Logger.out(fe.getErrorStack().getAllMessages(), Logger.EXCEPTION, CSFDescriptiveFlexfield.class);        
       } catch (Exception e) {
             if(Logger.isEnabled(Logger.EXCEPTION))
	        Logger.out(e, Logger.EXCEPTION, CSFDescriptiveFlexfield.class);
       }
	return isUpdated;
   }

	/**
	 * dff is null before initialize and after closeDFFObject. Most getters return null in that
	 * state.
	 */
	private DescriptiveFlexfield dff;
	/**
	 * appsContext is set only by a successful initialize. Both listener constructors that run
	 * queries take their connection from it.
	 */
	private AppsContext appsContext;
	private ErrorStack errorStack;

	private boolean enabled;
	public  boolean updated;
	//an hashtable contains list of invalid key and values.
    public    Hashtable errorValues;

	/**
	 * The listener is an inner class so it can reach the outer getTableName, getDff and
	 * getAppsContext. It holds one row's column values keyed by column name.
	 */
	class CSFFlexListener implements FlexListener {

		/**
		 * SQL nulls are stored as empty strings, so null here means no row was loaded or the
		 * column is absent.
		 */
		public String getFlexValue(String columnName) {
			String flexValue = null;
			if(data != null)
				flexValue = (String)data.get(columnName);
			return flexValue;
		}

		/**
		 * Null when the constructor found no row or its query failed.
		 */
		public String getWhereBlock() {
			return whereBlock;
		}

		private Hashtable data;
		private String whereBlock;

		/**
		 * 
		 * Constructor with arguments
		 * 
		 * @param tableName
		 * @param where
		 * @param connection
		 */
		public CSFFlexListener(String tableName, String where, java.sql.Connection connection ) {
			// Selects every column of the first row that matches and keys each value by the column
			// name from the result-set metadata. The where block is recorded only when a row is
			// found.
			data = null;
			whereBlock = null;
			String query = "select * from " + tableName + " where " + where;
			java.sql.PreparedStatement preparedStatement = null;
			java.sql.ResultSet resultSet = null;
			try {
				preparedStatement = connection.prepareStatement(query);
				resultSet = preparedStatement.executeQuery();
				java.sql.ResultSetMetaData resultMetaData = resultSet.getMetaData();
				int columnCount = resultMetaData.getColumnCount();
				if(resultSet.next()) {
					for(int i = 0; i < columnCount; i++) {
						if(data == null)
							data = new Hashtable();
						data.put(resultMetaData.getColumnName(i + 1), resultSet.getString(i + 1) != null ? resultSet.getString(i + 1) : "");
					}
					whereBlock = where;
				}
			}
			catch(java.sql.SQLException sqlException) {
				if(Logger.isEnabled(Logger.EXCEPTION))
					Logger.out(sqlException, Logger.EXCEPTION, CSFFlexListener.class);
			}
			finally {
				// Errors while closing the statement and result set are only logged, so the
				// constructor never throws them.
				try {
					if(preparedStatement != null) 
					      preparedStatement.close();
				if(resultSet != null) 
					      resultSet.close();
				}
				catch(java.sql.SQLException se) {
				if(Logger.isEnabled(Logger.EXCEPTION))
					Logger.out(se, Logger.EXCEPTION, CSFFlexListener.class);
				}
			}
		}

              public CSFFlexListener(String whereBlock, String pkey) {
		String tableName = getTableName();
		String dffName  = getDff().getName();
		int appId = 0;
		// This query looks up the columns registered for this flexfield on this table in the
		// application's FND_COLUMNS and FND_TABLES rows. Its three binds are the application id,
		// the upper-cased table name and the upper-cased flexfield name.
		String contextQuery = "select C.COLUMN_NAME from FND_COLUMNS C, FND_TABLES T where T.APPLICATION_ID = :1 and T.TABLE_NAME = :2 and C.FLEXFIELD_NAME = :3 and C.APPLICATION_ID = T.APPLICATION_ID and C.TABLE_ID = T.TABLE_ID";
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		java.sql.PreparedStatement psQuery = null;
		java.sql.ResultSet rsQuery = null;
		java.sql.Connection connection = getAppsContext().getJDBCConnection();
		StringBuffer query = new StringBuffer();
		Vector colVector = null;
                data = null;
        	this.whereBlock = null;

		try {
			appId = getAppsContext().getAppId(getDff().getAppShortName());
			ps = connection.prepareStatement(contextQuery);
			ps.setInt(1, appId);
                       
			ps.setString(2, tableName.toUpperCase()); 
       			ps.setString(3, dffName.toUpperCase());
			rs = ps.executeQuery();
			while(rs.next())
			{
				if(colVector == null)
					colVector = new Vector();
				colVector.addElement(rs.getString(1));	
			}
			query.append("select ");
			 
			// When no column is registered, no row query runs and data stays null, so getFlexValue
			// returns null for every column.
			if(colVector != null) {
				for(int i = 0; i < colVector.size(); i++) {
					// Joins the columns with commas. For example, columns COL_A and COL_B with the
					// where block "ID =:1" give "select COL_A, COL_B from TABLE where ID =:1".
					if(i == 0)
					{
						query.append((String)colVector.elementAt(i));
					}
					else
						query.append(", " + (String)colVector.elementAt(i));
				}
				query.append(" from ");
				query.append(tableName);
				query.append(" where ");
				query.append(whereBlock);
				if(Logger.isEnabled(Logger.STATEMENT)) 
				      Logger.out("Column Data Query 2 = "+query.toString(), Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				psQuery = connection.prepareStatement(query.toString());
				// The single ":1" placeholder in the where block is bound to the trimmed key as a
				// long. A non-numeric key throws NumberFormatException, which is not caught here.
				psQuery.setLong(1, Long.parseLong(pkey.trim()));
				rsQuery = psQuery.executeQuery();
			// Only the first row is used, and each value is read by its registered column name.
			if(rsQuery.next()) {
				for(int i = 0; i < colVector.size(); i++) {
					if(data == null)
						data = new Hashtable();
					data.put((String)colVector.elementAt(i), rsQuery.getString((String)colVector.elementAt(i)) != null ? rsQuery.getString((String)colVector.elementAt(i)) : "");
				}
				// The where block is kept only after a row is loaded; otherwise getWhereBlock
				// stays null.
				this.whereBlock = whereBlock;
			         }
			    } // if colVector != null
			 }
			catch(java.sql.SQLException sqlException) {
				if(Logger.isEnabled(Logger.EXCEPTION))
					Logger.out(sqlException, Logger.EXCEPTION, CSFFlexListener.class);
			}
			finally {
				try {
					if(ps != null) 
					      ps.close();
				    if(rs != null) 
					      rs.close();
				    if(psQuery != null) 
					      psQuery.close();
				    if(rsQuery != null) 
					      rsQuery.close();
				}
				catch(java.sql.SQLException se) {
				if(Logger.isEnabled(Logger.EXCEPTION))
					Logger.out(se, Logger.EXCEPTION, CSFFlexListener.class);
				}
			}
               }

		/**
		 * Builds the same registered-column query, but the where block is used as given with no
		 * bind value, so it must hold literal values.
		 */
		public CSFFlexListener(String whereBlock) {
		String tableName = getTableName();
		String dffName  = getDff().getName();
		String contextQuery = null;
		int appId = 0;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		java.sql.PreparedStatement psQuery = null;
		java.sql.ResultSet rsQuery = null;
		java.sql.Connection connection = getAppsContext().getJDBCConnection();
		StringBuffer query = new StringBuffer();
		Vector colVector = null;
		data = null;
		this.whereBlock = null;
		contextQuery = "select C.COLUMN_NAME from FND_COLUMNS C, FND_TABLES T where T.APPLICATION_ID = :1 and T.TABLE_NAME = :2 and C.FLEXFIELD_NAME = :3 and C.APPLICATION_ID = T.APPLICATION_ID and C.TABLE_ID = T.TABLE_ID";
		try {
			appId = getAppsContext().getAppId(getDff().getAppShortName());
			ps = connection.prepareStatement(contextQuery);
			ps.setInt(1, appId);
			ps.setString(2, tableName.toUpperCase());
			ps.setString(3, dffName.toUpperCase());
			rs = ps.executeQuery();
			while(rs.next() ) {
				if(colVector == null)
					colVector = new Vector();
				colVector.addElement(rs.getString(1));
			}

			query.append("select ");
			if(colVector != null) {
				for(int i = 0; i < colVector.size(); i++) {
					if(i == 0)
						query.append((String)colVector.elementAt(i));
					else
						query.append(", " + (String)colVector.elementAt(i));
				}

				query.append(" from ");
				query.append(tableName);
				query.append(" where ");
				query.append(whereBlock);
				if(Logger.isEnabled(Logger.STATEMENT))
					Logger.out("Column Data Query = " + query.toString(), Logger.STATEMENT, CSFDescriptiveFlexfield.class);
				psQuery = connection.prepareStatement(query.toString());
				rsQuery = psQuery.executeQuery();
				if(rsQuery.next()) {
					for(int i = 0; i < colVector.size(); i++) {
						if(data == null)
							data = new Hashtable();
						data.put((String)colVector.elementAt(i), rsQuery.getString((String)colVector.elementAt(i)) != null ? rsQuery.getString((String)colVector.elementAt(i)) : "");
					}

					this.whereBlock = whereBlock;
				}
			}
		}
		catch(SQLException sqlException) {
			if(Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(sqlException, Logger.EXCEPTION, CSFFlexListener.class);
		}
		finally {
			try {
				if(ps != null)
					ps.close();
				if(rs!= null)
					rs.close();
				if(psQuery!= null)
					psQuery.close();
				if(rsQuery!= null)
					rsQuery.close();
			}
			catch(SQLException se) {
				if(Logger.isEnabled(Logger.EXCEPTION))
					Logger.out(se, Logger.EXCEPTION, CSFFlexListener.class);
			}
		}
	    }
	      }  // class CSFFlexListener

	} // class CSFDescriptiveFlexfield
