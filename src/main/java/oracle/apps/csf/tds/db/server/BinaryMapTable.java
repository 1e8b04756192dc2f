/*
 * Maps one row of the binary-map table to fields and back. DBTable supplies the connection, result
 * set and cached statements: updateData copies the current row into the fields, and insert, update
 * and delete bind those fields into SQL built against CSF_TDS_BINARY_MAPS plus an optional suffix.
 * The four large columns are held as LOB locators and exposed as raw or Data streams, so a row
 * must be loaded through updateData before they can be read or written. A row read with no maximum
 * average speed gets one computed from the segments table and written back, and close then
 * commits.
 */
package oracle.apps.csf.tds.db.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.csf.tds.common.BlobInputStream;
import oracle.apps.csf.tds.common.BlobOutputStream;
import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

public class BinaryMapTable extends DBTable
{
  public static final String RCS_ID = "$Header: BinaryMapTable.java 120.4 2008/09/26 09:06:55 jsmith ship $";
  /**
   * Evaluated when the class loads, which registers the header string with VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");   

  private int mBinaryMapId;
  /**
   * Used by insert when setDrivingSide is never called.
   */
  private String mDrivingSide = "r";
  private String mVersion = null;
  private String mName = null;
  private CLOB mConfig = null;
  private BLOB mRoadblocks = null;
  private BLOB mConditions = null;
  private BLOB mTimeintervals = null;
  private short mMaxAvgSpeed;
  /**
   * Set only when updateData has written a computed speed back. close then commits the
   * connection.
   */
  boolean mShouldCommit = false;
  /**
   * Appended to every table name in the SQL here; the empty default targets the unsuffixed tables,
   * while a suffix such as _2 would target CSF_TDS_BINARY_MAPS_2 and csf_tds_segments_2.
   */
  private String mMultiDataSetProfileValue = "";

  public BinaryMapTable(Connection aConnection, String aTableName) throws SQLException
  {
    super(aConnection, aTableName);
  }

  public BinaryMapTable(Connection aConnection, String aTableName, String aMultiDataSetProfileValue) throws SQLException
  {
    super(aConnection, aTableName);
    mMultiDataSetProfileValue = aMultiDataSetProfileValue;
  }

  public String toString()
  {
    return getTableName () + "(" + getBinaryMapId() + ", " + getDrivingSide() + ", " + getVersion() + ", " + getName() + ")";        
  }

  public int update() throws SQLException
  {
    try {
      initUpdateStatement();
      
      // Indices follow the placeholders in initUpdateStatement: the id goes to :5 in the WHERE
      // clause and the four values to :1 through :4.
      mUpdateStatement.setInt(5, mBinaryMapId);
      
      mUpdateStatement.setString(1, mDrivingSide);
      mUpdateStatement.setString(2, mVersion);
      mUpdateStatement.setString(3, mName);
      mUpdateStatement.setShort(4, mMaxAvgSpeed);
      
      return mUpdateStatement.executeUpdate();
    } finally {
      // Closing and nulling the statement makes the next call prepare it again through
      // initUpdateStatement; a failure to close is ignored so it cannot replace the result or the
      // exception already thrown.
      try { mUpdateStatement.close(); } catch (Exception e) {}
      mUpdateStatement = null;
    }
  }

  public int delete() throws SQLException
  {
    initDeleteStatement();
    
    mDeleteStatement.setInt(1, mBinaryMapId);
    return mDeleteStatement.executeUpdate();
  }

  public int insert() throws SQLException
  {
    initInsertStatement();

    // MAX_AVG_SPEED is not bound here, and the LOB columns are created empty by the SQL itself.
    mInsertStatement.setInt(1, mBinaryMapId);
    mInsertStatement.setString(2, mDrivingSide);
    mInsertStatement.setString(3, mVersion);
    mInsertStatement.setString(4, mName);

    return mInsertStatement.executeUpdate();
  }

  protected void updateData() throws SQLException
  {
    mBinaryMapId = mResultSet.getInt("BINARY_MAP_ID");
    mDrivingSide = mResultSet.getString("DRIVING_SIDE");
    mVersion = mResultSet.getString("VERSION");
    mName = mResultSet.getString("NAME");
    mMaxAvgSpeed = mResultSet.getShort("MAX_AVG_SPEED");
    // wasNull refers to the last column read, so this check must stay directly after the
    // MAX_AVG_SPEED read.
    if (mResultSet.wasNull()) {
      computeMaxAvgSpeed();
      // update writes back the four fields just read plus the computed speed, so only the speed
      // changes in the row; the change stays uncommitted until close.
      update();
      mShouldCommit = true;
    }

    Object o1 = mResultSet.getObject("CONFIG");
    
    Object o2 = mResultSet.getObject("ROADBLOCKS");
    Object o3 = mResultSet.getObject("CONDITIONS");
    Object o4 = mResultSet.getObject("TIMEINTERVALS");

    // A column of another type makes these casts throw ClassCastException.
    mConfig = (CLOB) o1;
    mRoadblocks = (BLOB) o2;
    mConditions = (BLOB) o3;
    mTimeintervals = (BLOB) o4;
  }

  public long getId()
  {
    return getBinaryMapId();
  }

  public OutputStream getConfigOutStream() throws SQLException
  {
    // mConfig is null until updateData has run, and the same holds for the locators behind the
    // other stream getters.
    return mConfig.getAsciiOutputStream();
  }

  public DataOutputStream getRoadblockOutStream() throws IOException, SQLException
  {
    // Each call builds a new stream over the same locator.
    return new DataOutputStream(new BlobOutputStream(mRoadblocks));
  }

  public DataOutputStream getConditionOutStream() throws IOException, SQLException
  {
    return new DataOutputStream(new BlobOutputStream(mConditions));
  }

  public DataOutputStream getTimeintervalOutStream() throws IOException, SQLException
  {
    return new DataOutputStream(new BlobOutputStream(mTimeintervals));
  }

  public InputStream getConfigInStream() throws SQLException
  {
    return mConfig.getAsciiStream();
  }

  public DataInputStream getRoadblockInStream() throws IOException, SQLException
  {
    return new DataInputStream(new BlobInputStream(mRoadblocks));
  }

  public DataInputStream getConditionInStream() throws IOException, SQLException
  {
    return new DataInputStream(new BlobInputStream(mConditions));
  }

  public DataInputStream getTimeintervalInStream() throws IOException, SQLException
  {
    return new DataInputStream(new BlobInputStream(mTimeintervals));
  }

  public int getBinaryMapId()
  {
    return mBinaryMapId;
  }

  public String getDrivingSide()
  {
    return mDrivingSide;
  }

  public String getVersion()
  {
    return mVersion;
  }

  public String getName()
  {
    return mName;
  }

  public CLOB getConfig()
  { 
    return mConfig;
  }

  public BLOB getRoadblocks()
  { 
    return mRoadblocks;
  }

  public BLOB getConditions()
  { 
    return mConditions;
  }

  public BLOB getTimeintervals()
  { 
    return mTimeintervals;
  }

  public short getMaxAvgSpeed() 
  {
    return mMaxAvgSpeed;
  }

  public void setBinaryMapId(int aBinaryMapId)
  {
    mBinaryMapId = aBinaryMapId;
  }

  public void setDrivingSide(String aDrivingSide)
  {
    mDrivingSide = aDrivingSide;
  }

  public void setVersion(String aVersion)
  {
    mVersion = aVersion;
  }

  public void setName(String aName)
  {
    mName = aName;
  }

  protected void initDeleteStatement() throws SQLException
  {
    if (mDeleteStatement == null)
    {
      // Create a PreparedStatement for the DELETE operation.
      //
      mDeleteStatement = mConnection.prepareStatement("DELETE FROM "
                                                      + "CSF_TDS_BINARY_MAPS" + mMultiDataSetProfileValue + " "
                                                      + " WHERE BINARY_MAP_ID = :1");
    }
  }

  protected void initInsertStatement() throws SQLException
  {
    if (mInsertStatement == null)
    {
      StringBuilder stmtBuilder = new StringBuilder();

      // The LOB columns start as empty_clob and empty_blob rather than NULL, so a row read back
      // later has locators the stream getters can write through; only the four plain columns are
      // bound.
      stmtBuilder.append("INSERT INTO ").append("CSF_TDS_BINARY_MAPS").append(mMultiDataSetProfileValue)
        .append(" (BINARY_MAP_ID, DRIVING_SIDE, VERSION, NAME, ")
        .append("  CONFIG, ROADBLOCKS, CONDITIONS, TIMEINTERVALS) ")
        .append(" VALUES(:1,:2,:3,:4,empty_clob(),empty_blob(),empty_blob(),empty_blob())");

      // Create a PreparedStatement for the INSERT operation.
      //
      mInsertStatement = mConnection.prepareStatement(stmtBuilder.toString());
    }
  }

  protected void initUpdateStatement() throws SQLException
  {
    if (mUpdateStatement == null)
    {
      // Create a PreparedStatement for the UPDATE operation.
      //
      mUpdateStatement = mConnection.prepareStatement("UPDATE "
                                                      + "CSF_TDS_BINARY_MAPS" + mMultiDataSetProfileValue + " "
                                                      + "SET DRIVING_SIDE = :1, VERSION = :2, " 
                                                      + "NAME = :3, MAX_AVG_SPEED = :4 "
                                                      + "WHERE BINARY_MAP_ID = :5");
    }
  } 

  /**
   * Takes the largest average_speed over the whole segments table. An aggregate without GROUP BY
   * returns one row even when there are no segments; MAX is then NULL and getShort yields 0, so
   * the stored speed becomes 0.
   */
  private void computeMaxAvgSpeed() throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      String sql = "SELECT MAX(average_speed) FROM csf_tds_segments" + mMultiDataSetProfileValue + "  ";
      ps = mConnection.prepareStatement(sql);
      rs = ps.executeQuery();
      if (rs.next()) {
        mMaxAvgSpeed = rs.getShort(1);
      }
    } finally {
      // Close JDBC objects
      try { rs.close(); } catch (Exception e) {}
      // If prepareStatement or executeQuery failed, rs (and possibly ps) is null; the resulting
      // NullPointerException is swallowed by the empty catch, so the original exception still
      // propagates.
      try { ps.close(); } catch (Exception e) {}
    }
  }

  /**
   * Commits the whole current transaction on the connection, not only the speed update, then
   * closes the statements. A failed commit is thrown to the caller.
   */
  public void close() throws SQLException
  {
    try {
      // mShouldCommit is not cleared here, so once updateData has set it, every later close on
      // this object commits.
      if (mShouldCommit)
        mConnection.commit();
    } finally {
      super.close();
    }
  }

}
