/*
 * Holds one row of a segment-node table that links a node to a segment with a node type,
 * identified by an int segment node id. Fields come from the setters or from a result set through
 * updateData(). update(), delete() and insert() bind those fields to mUpdateStatement,
 * mDeleteStatement and mInsertStatement. The three init methods here are empty, so each call uses
 * whatever statement those fields already hold.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class SegmentNodeTable extends DBTable
{
  public static final String RCS_ID =
    "$Header: SegmentNodeTable.java 120.0 2005/05/25 11:17:58 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");

  private int mSegmentNodeId;
  private long mNodeId;
  private long mSegmentId;
  private byte mNodeType;

  public SegmentNodeTable(Connection connection, String name)
                        throws SQLException
  {
    // Unlike the route cache, the table name is used exactly as given, with no prefix added.
    super(connection, name);
  }

  public String toString()
  {
    return getTableName() +
      "(" + getSegmentNodeId() + ", " + getNodeId() +
      ", " + getSegmentId() + ", " + getNodeType() + ")";
  }

  public int update() throws SQLException
  {
    initUpdateStatement();
    // The id is bound last, as parameter 4, after node id, segment id and type, so the update SQL
    // must place the id's placeholder fourth.
    mUpdateStatement.setInt(4, mSegmentNodeId);
    mUpdateStatement.setLong(1, mNodeId);
    mUpdateStatement.setLong(2, mSegmentId);
    mUpdateStatement.setByte(3, mNodeType);
    return mUpdateStatement.executeUpdate();
  }

  public int delete() throws SQLException
  {
    initDeleteStatement();
    // The delete matches on the segment node id alone, as its only bind.
    mDeleteStatement.setInt(1, mSegmentNodeId);
    return mDeleteStatement.executeUpdate();
  }

  public int insert() throws SQLException
  {
    initInsertStatement();
    // Insert binds in the order id, type, node id, segment id, which differs from the order
    // update() uses.
    mInsertStatement.setInt(1, mSegmentNodeId);
    mInsertStatement.setByte(2, mNodeType);
    mInsertStatement.setLong(3, mNodeId);
    mInsertStatement.setLong(4, mSegmentId);
    return mInsertStatement.executeUpdate();
  }

  protected void updateData() throws SQLException
  {
    // Reads the upper-case column names of the table, with the type stored in SEGM_NODE_TYPE.
    mSegmentNodeId = mResultSet.getInt("SEGMENT_NODE_ID");
    mNodeId = mResultSet.getLong("NODE_ID");
    mSegmentId = mResultSet.getLong("SEGMENT_ID");
    mNodeType = mResultSet.getByte("SEGM_NODE_TYPE");
  }

  protected void initUpdateStatement() throws SQLException
  {
  }

  protected void initDeleteStatement() throws SQLException
  {
  }

  protected void initInsertStatement() throws SQLException
  {
  }

  public long getId()
  {
    // The int segment node id is widened to long to serve as the row's id.
    return getSegmentNodeId();
  }

  public int getSegmentNodeId()
  {
    return mSegmentNodeId;
  }

  public long getNodeId()
  {
    return mNodeId;
  }

  public long getSegmentId()
  {
    return mSegmentId;
  }

  public byte getNodeType()
  {
    return mNodeType;
  }

  public void setSegmentNodeId(int id)
  {
    mSegmentNodeId = id;
  }

  public void setNodeId(long id)
  {
    mNodeId = id;
  }

  public void setSegmentId(long id)
  {
    mSegmentId = id;
  }

  public void setNodeType(byte type)
  {
    mNodeType = type;
  }
}
