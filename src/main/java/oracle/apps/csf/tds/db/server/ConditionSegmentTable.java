/*
 * Maps a row that links a condition to a segment at a sequence number. updateData reads all four
 * columns from DBTable's result set, and insert, update and delete bind the fields as statement
 * parameters. The row id is an int while the condition and segment ids are longs.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class ConditionSegmentTable extends DBTable
{
  public static final String RCS_ID = "$Header: ConditionSegmentTable.java 120.0 2005/05/25 11:13:33 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");

  private int mConditionSegmentId;
  private int mSequenceNumber;
  private long mConditionId;
  private long mSegmentId;

  public ConditionSegmentTable(Connection aConnection, String aTableName) throws SQLException
  {
    super(aConnection, aTableName);
  }

  /**
   * Returns the int row id widened to long.
   */
  public long getId()
  {
    return getConditionSegmentId();
  }

  public String toString()
  {
    return getTableName () + "(" + getConditionSegmentId() + ", " + getSequenceNumber() + ", " +
    		getConditionId() + ", " + getSegmentId() + ")";
  }

  public int update() throws SQLException
  {
    initUpdateStatement();

    // The row id is bound to parameter 4 and the three values to 1 through 3, so the update SQL
    // must place the key last.
    mUpdateStatement.setInt(4, mConditionSegmentId);
    mUpdateStatement.setInt(1, mSequenceNumber);
    mUpdateStatement.setLong(2, mConditionId);
    mUpdateStatement.setLong(3, mSegmentId);

    return mUpdateStatement.executeUpdate();
  }

  public int delete() throws SQLException
  {
    initDeleteStatement();

    mDeleteStatement.setInt(1, mConditionSegmentId);

    return mDeleteStatement.executeUpdate();
  }

  public int insert() throws SQLException
  {
    initInsertStatement();

    // Parameters follow column order: row id, sequence number, condition id, segment id.
    mInsertStatement.setInt(1, mConditionSegmentId);
    mInsertStatement.setInt(2, mSequenceNumber);
    mInsertStatement.setLong(3, mConditionId);
    mInsertStatement.setLong(4, mSegmentId);

    return mInsertStatement.executeUpdate();
  }

  protected void updateData() throws SQLException
  {

    mConditionSegmentId = mResultSet.getInt("CONDITION_SEGMENT_ID");
    mSequenceNumber = mResultSet.getInt("SEQUENCE_NUMBER");
    // Condition and segment ids are read as long, unlike the int row id and sequence number.
    mConditionId = mResultSet.getLong("CONDITION_ID");
    mSegmentId = mResultSet.getLong("SEGMENT_ID");
  }

  protected void initDeleteStatement() throws SQLException
  {
  }

  protected void initInsertStatement() throws SQLException
  {
  }

  protected void initUpdateStatement() throws SQLException
  {
  }

  public int getConditionSegmentId()
  {
    return mConditionSegmentId;
  }

  public int getSequenceNumber()
  {
    return mSequenceNumber;
  }

  public long getConditionId()
  {
    return mConditionId;
  }

  public long getSegmentId()
  {
    return mSegmentId;
  }

  public void setConditionSegmentId(int aConditionSegmentId)
  {
    mConditionSegmentId = aConditionSegmentId;
  }

  public void setSequenceNumber(int aSequenceNumber)
  {
    mSequenceNumber = aSequenceNumber;
  }

  public void setConditionId(long aConditionId)
  {
    mConditionId = aConditionId;
  }

  public void setSegmentId(long aSegmentId)
  {
    mSegmentId = aSegmentId;
  }

}
