/*
 * Base for table wrappers, holding a connection, a table name and JDBC statement and result-set
 * fields shared with subclasses. A caller runs one of the query overloads, which stores a cursor
 * in mResultSet, then calls next() until it returns false. Each successful next() calls the
 * subclass's updateData to copy the row into fields. closeQuery releases the cursor and its
 * statements, while close also releases the delete, insert and update statements. queryCount and
 * truncate use their own short-lived statements and leave the shared fields alone.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Subclasses supply the statement hooks, the row copy in updateData and the row operations.
 */
public abstract class DBTable
{
    public static final String   RCS_ID = "$Header: DBTable.java 120.3 2010/06/01 06:48:08 devuser ship $";
    public static final boolean  RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
   	
    protected String             mTableName = null;
    protected PreparedStatement  mDeleteStatement = null;
    protected PreparedStatement  mInsertStatement = null;
    protected PreparedStatement  mUpdateStatement = null;
    protected PreparedStatement  mQueryStatement = null;
    protected Connection         mConnection = null;
    /**
     * Used by the plain-SQL query overloads. mQueryStatement holds the parameterised ones, and
     * mResultSet is the cursor that next() advances.
     */
    protected Statement          mStatement = null;
    protected ResultSet          mResultSet = null;
    
    protected abstract void initDeleteStatement() throws SQLException;

    protected abstract void initInsertStatement() throws SQLException;

    protected abstract void initUpdateStatement() throws SQLException;

    /**
     * Invoked only from next(), after the cursor has moved onto a row.
     */
    protected abstract void updateData() throws SQLException;



    /**
     * Only stores the arguments. The caller keeps ownership of the connection, which neither close
     * method closes.
     */
    public DBTable(Connection connection, String tableName)
    {
        mConnection = connection;
        mTableName = tableName;
    }

    public abstract long getId() throws SQLException;
    public abstract int update() throws SQLException;
    public abstract int insert() throws SQLException;
    public abstract int delete() throws SQLException;
    
    public String getTableName()
    {
        return mTableName;
    }
    
    
    /**
     * Returns the first column of the first row as an int, or 0 when the query yields no row. For
     * example, "select count(*) from T" on a 42-row table gives 42. Both resources are closed in
     * finally, and close errors are ignored.
     */
    public int queryCount(String sql) throws SQLException {
        Statement stmt = null;
        ResultSet rs = null;    
        int cnt = 0;
        try {
            stmt = mConnection.createStatement();
            rs = stmt.executeQuery(sql);
            if (rs.next()) cnt = rs.getInt(1);      
        }
        finally {
            try {
                rs.close();
            } catch (Exception ex){}
            try {
                stmt.close();
            } catch (Exception ex){}
        }
        return cnt;
    }
    
    /**
     * Same as the plain form, but the id is bound to placeholder 1 of a prepared statement.
     */
    public int queryCount(String sql, int id) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;    
        int cnt = 0;
        try {
            stmt = mConnection.prepareStatement(sql);
            stmt.setInt(1, id);
            rs = stmt.executeQuery();
            if (rs.next()) cnt = rs.getInt(1);      
        }
        finally {
            try {
                rs.close();
            } catch (Exception ex){}
            try {
                stmt.close();
            } catch (Exception ex){}
        }
        return cnt;
    }
    


    /**
     * Builds the SQL by appending the table name to a fixed count query.
     */
    public int queryCount() throws SQLException {
        return queryCount("select count(*) from " + getTableName());
    }
    
    
    /**
     * Replaces mStatement and mResultSet with the new query's objects. Rows are then read with
     * next().
     */
    public void query(String sql) throws SQLException {
        try {
            mStatement = mConnection.createStatement();
            mResultSet = mStatement.executeQuery(sql);
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    public void query(String sql, int id) throws SQLException {
        try {
            mQueryStatement = mConnection.prepareStatement(sql);
            mQueryStatement.setInt(1, id);
            mResultSet = mQueryStatement.executeQuery();
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Binds the seven arguments to placeholders 1-7 in the order they are declared.
     */
    public void query(String sql, long segmentId, long relativeCoordinate, String dateLine, 
                        byte effectiveDateMask, byte fromDay, byte toDay, byte samplingTimeInMin) 
            throws SQLException
    {
        try {
            mQueryStatement = mConnection.prepareStatement(sql);
            mQueryStatement.setLong(1, segmentId);
            mQueryStatement.setLong(2, relativeCoordinate);
            mQueryStatement.setString(3, dateLine);
            mQueryStatement.setByte(4, effectiveDateMask);
            mQueryStatement.setByte(5, fromDay);
            mQueryStatement.setByte(6, toDay);
            mQueryStatement.setByte(7, samplingTimeInMin);
            mResultSet = mQueryStatement.executeQuery();
        }
        catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Binds the same seven values as the shorter overload, then lon1, lon2, lat1 and lat2 at
     * placeholders 8-11.
     */
    public void query(String sql, long segmentId, long relativeCoordinate, String dateLine, 
                        byte effectiveDateMask, byte fromDay, byte toDay, byte samplingTimeInMin, 
                        float lon1, float lon2, float lat1, float lat2) 
            throws SQLException
    {
        try {
            mQueryStatement = mConnection.prepareStatement(sql);
            mQueryStatement.setLong(1, segmentId);
            mQueryStatement.setLong(2, relativeCoordinate);
            mQueryStatement.setString(3, dateLine);
            mQueryStatement.setByte(4, effectiveDateMask);
            mQueryStatement.setByte(5, fromDay);
            mQueryStatement.setByte(6, toDay);
            mQueryStatement.setByte(7, samplingTimeInMin);
            mQueryStatement.setFloat(8, lon1);
            mQueryStatement.setFloat(9, lon2);
            mQueryStatement.setFloat(10, lat1);
            mQueryStatement.setFloat(11, lat2);            
            mResultSet = mQueryStatement.executeQuery();
        }
        catch (Throwable ex) {
            throw ex;
        }
    }
    
    public void query() throws SQLException
    {
        try {
            mStatement = mConnection.createStatement();
            mResultSet = mStatement.executeQuery("select * from " + getTableName());
        }
        catch (Throwable ex) {
            throw ex;
        }
    }
    
    /**
     * The caller's statement is not stored, so closeQuery closes only its result set and leaves
     * the statement open.
     */
    public void query(PreparedStatement statement) throws SQLException
    {
        mResultSet = statement.executeQuery();
    }
    
    /**
     * The result set is closed before its statement, and close errors are ignored. All three fields
     * are set to null, so a second call does nothing.
     */
    public void closeQuery() throws SQLException {
        if (mResultSet != null) {
        	try {
                mResultSet.close();
        	} catch (Exception ex){}
        }
        mResultSet = null;        
        if (mStatement != null) {
        	try {
                mStatement.close();
        	} catch (Exception ex){}
        }
        mStatement = null;
        if (mQueryStatement != null) {
        	try {
                mQueryStatement.close();
        	} catch (Exception ex){}
        }
        mQueryStatement = null;
    }
    
    
    /**
     * Returns false at the end of the rows and leaves the fields holding the last row read. A
     * query must have run first, because mResultSet starts null.
     */
    public boolean next() throws SQLException
    {
        boolean success = false;
        
        success = mResultSet.next();
        if (success)
            updateData();
        return success;
    }
    
    /**
     * Removes every row of the named table. A failure to close the statement is ignored.
     */
    public void truncate() throws SQLException
    {
    	Statement stmt = null;
    	try {
            stmt = mConnection.createStatement();
            stmt.executeUpdate("truncate table " + getTableName());
    	}
    	finally {
    		try {
    			stmt.close();
    		} catch (Exception ex){}
    	}
    }
    
    /**
     * Closes and clears the four prepared statements, then calls closeQuery for the cursor and the
     * plain statement. mQueryStatement is already null by then, so it is not closed twice.
     */
    public void close() throws SQLException
    {
    	if (mDeleteStatement != null) {
    		try {
                mDeleteStatement.close();
			} catch (Exception ex){}
    	}
		if (mInsertStatement != null) {
            try {
                mInsertStatement.close();
			} catch (Exception ex){}
		}
		if (mUpdateStatement != null) {
			try {
                mUpdateStatement.close();
			} catch (Exception ex){}
		}
		if (mQueryStatement != null) {    	
			try {
                mQueryStatement.close();
			} catch (Exception ex) {}
		}
        mDeleteStatement = null;
        mInsertStatement = null;
        mUpdateStatement = null;
        mQueryStatement = null;
        
    	closeQuery();
    }
    
    /**
     * Case-sensitive exact match: "YES" gives true, while "yes", "NO" and null give false.
     */
    protected boolean checkYesNo(String s){
        if (s != null && s.equals("YES")){
            return true;
        }
        return false;
    }
}
