/*
 * Maps one roadblock row (id, delay and bin index) to fields. updateData reads them from the
 * current result row, and insert, update and delete bind them into the inherited statements after
 * calling the init hooks, which are empty here.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class RoadblockTable extends DBTable
{
  public static final String RCS_ID =
    "$Header: RoadblockTable.java 120.0 2005/05/24 18:09:16 buildusr noship $";

  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
  /**
   * These fields are public as well as reachable through accessors, so code may change them
   * directly before a bind.
   */
  public int mRoadblockId;
  public int mTrbDelay;
  public int mBinIndex;
  
  public RoadblockTable(Connection connection, String aTableName) throws SQLException
  {
    super(connection, aTableName);
  }

  public String toString()
  {
    return (getTableName() + "(" +  getRoadblockId() + ", " + getTrbDelay() + ", " + getBinIndex() + ")");
  }

  /**
   * Delay and bin index go to placeholders 1 and 2 and the roadblock id to 3, so the key
   * placeholder comes last in the statement; insert instead binds id, delay and bin in that order.
   */
  public int update() throws SQLException
  {
    initUpdateStatement();
    mUpdateStatement.setInt(3, mRoadblockId);
    mUpdateStatement.setInt(1, mTrbDelay);
    mUpdateStatement.setInt(2, mBinIndex);
    return mUpdateStatement.executeUpdate();
  }
  
  public int delete() throws SQLException
  {
    initDeleteStatement();  
    mDeleteStatement.setInt(1, mRoadblockId);
    return mDeleteStatement.executeUpdate();
  }
  
  public int insert() throws SQLException
  {
    initInsertStatement();  
    mInsertStatement.setInt(1, mRoadblockId);
    mInsertStatement.setInt(2, mTrbDelay);
    mInsertStatement.setInt(3, mBinIndex);
    return mInsertStatement.executeUpdate();
  }
  
  protected void updateData() throws SQLException
  {
    mRoadblockId = mResultSet.getInt("ROADBLOCK_ID");
    mTrbDelay = mResultSet.getInt("TRB_DELAY");
    mBinIndex = mResultSet.getInt("BIN_INDEX");
  }
  
  /**
   * The int id widens to long without loss.
   */
  public long getId()
  {
    return getRoadblockId();
  }
  
  public int getRoadblockId()
  {
    return mRoadblockId;
  }
  
  public int getTrbDelay()
  {
    return mTrbDelay;
  }
  
  public int getBinIndex()
  {
    return mBinIndex;
  }
  
  public void setRoadblockId(int aValue)
  {
    mRoadblockId = aValue;
  }
  
  public void setTrbDelay(int aValue)
  {
    mTrbDelay = aValue;
  }
  
  public void setBinIndex(int aValue)
  {
    mBinIndex = aValue;
  }
  
  protected void initDeleteStatement() throws SQLException {}
  
  protected void initInsertStatement() throws SQLException {}
  
  protected void initUpdateStatement() throws SQLException {}
}
