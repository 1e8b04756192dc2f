/*
 * Maps a row that links a roadblock to a time interval (its own id, the roadblock id and the
 * interval id) to fields. updateData reads the row, and insert, update and delete bind the fields
 * through the inherited statements. The class is abstract, so only a subclass can be instantiated,
 * and the three init hooks are empty here.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public abstract class RoadblockTimeintervalTable extends DBTable
{
  public static final String RCS_ID =
    "$Header: RoadblockTimeintervalTable.java 120.0 2005/05/24 18:32:25 buildusr noship $";

  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
  private int mRoadblockIntervalId;
  private int mRoadblockId;
  private long mIntervalId;

  public RoadblockTimeintervalTable(Connection connection, String aTableName) throws SQLException
  {
    super(connection, aTableName);
  }
  
  /**
   * The int link id is widened to long.
   */
  public long getId()
  {
    return getRoadblockIntervalId();
  }

  public String toString()
  {
    return (getTableName() + "(" + getRoadblockIntervalId() + ", " + getRoadblockId() + ", " + getIntervalId() + ")");
  }

  /**
   * The roadblock id and interval id fill placeholders 1 and 2, and the link's own id, the key,
   * fills 3. insert binds own id, roadblock id and interval id to positions 1 to 3 in that order.
   */
  public int update() throws SQLException
  {
    initUpdateStatement();
    mUpdateStatement.setInt(3, mRoadblockIntervalId);
    mUpdateStatement.setInt(1, mRoadblockId);
    mUpdateStatement.setLong(2, mIntervalId);
    return mUpdateStatement.executeUpdate();
  }
  
  public int delete() throws SQLException
  {
    initDeleteStatement();
    mDeleteStatement.setInt(1, mRoadblockIntervalId);
    return mDeleteStatement.executeUpdate();
  }
  
  public int insert() throws SQLException
  {
    initInsertStatement();  
    mInsertStatement.setInt(1, mRoadblockIntervalId);
    mInsertStatement.setInt(2, mRoadblockId);
    mInsertStatement.setLong(3, mIntervalId);
    return mInsertStatement.executeUpdate();
  }
  
  /**
   * The interval id is read with getLong and the other two ids with getInt, matching the field
   * types.
   */
  protected void updateData() throws SQLException
  {
    mRoadblockIntervalId = mResultSet.getInt("ROADBLOCK_INTERVAL_ID");
    mRoadblockId = mResultSet.getInt("ROADBLOCK_ID");
    mIntervalId = mResultSet.getLong("INTERVAL_ID");

  }
  
  protected void initDeleteStatement() throws SQLException {}
  
  protected void initInsertStatement() throws SQLException {}
  
  protected void initUpdateStatement() throws SQLException {}
  

  public int getRoadblockIntervalId()
  {
    return mRoadblockIntervalId;
  }

  public int getRoadblockId()
  {
    return mRoadblockId;
  }

  public long getIntervalId()
  {
    return mIntervalId;
  }

  public void setRoadblockIntervalId(int aValue)
  {
    mRoadblockIntervalId = aValue;
  }

  public void setRoadblockId(int aValue)
  {
    mRoadblockId = aValue;
  }

  public void setIntervalId(long aValue)
  {
    mIntervalId = aValue;
  }
}
