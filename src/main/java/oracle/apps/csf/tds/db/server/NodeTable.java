/*
 * Holds one node row (id, tile, bin index and X/Y coordinates) and moves it between the fields and
 * the inherited statements and result set. updateData decodes X and Y from the GEOMETRY object
 * column. insert, update and delete first call the init hooks, which are empty here, and then bind
 * the fields into mInsertStatement, mUpdateStatement and mDeleteStatement.
 */
package oracle.apps.csf.tds.db.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.STRUCT;

public class NodeTable extends DBTable
{
  public static final String RCS_ID = "$Header: NodeTable.java 120.0 2005/05/25 11:06:54 buildusr noship $";

  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
  private long mNodeId;
  private int mTileId;
  private int mBinIndex;
  private float mX, mY;

  public NodeTable(Connection connection, String aTableName) throws SQLException
  {
    super(connection, aTableName);
  }

  public String toString()
  {
    return (getTableName() + "(" + getNodeId() + ", " + getTileId() + ", " + getBinIndex() + ", " + getX() + ", " + getY() + ")");
  }

  /**
   * Binds tile, bin, X and Y to positions 1 to 4 and the node id to 5, so the update statement
   * must list the set columns in that order with the id as its last placeholder.
   */
  public int update() throws SQLException
  {
    initUpdateStatement();
    mUpdateStatement.setLong(5, mNodeId);
    mUpdateStatement.setInt(1, mTileId);
    mUpdateStatement.setInt(2, mBinIndex);
    mUpdateStatement.setFloat(3, mX);
    mUpdateStatement.setFloat(4, mY);
    return mUpdateStatement.executeUpdate();
  }

  public int delete() throws SQLException
  {
    initDeleteStatement();
    mDeleteStatement.setLong(1, mNodeId);
    return mDeleteStatement.executeUpdate();
  }

  /**
   * The insert bind order is not the update order: id, bin index, tile id, X, Y.
   */
  public int insert() throws SQLException
  {
    initInsertStatement();
    mInsertStatement.setLong(1, mNodeId);
    mInsertStatement.setInt(2, mBinIndex);
    mInsertStatement.setInt(3, mTileId);
    mInsertStatement.setFloat(4, mX);
    mInsertStatement.setFloat(5, mY);
    return mInsertStatement.executeUpdate();
  }

  /**
   * X and Y start at 0, so a null geometry or a null point leaves them at 0 instead of keeping
   * values from the previous row. The third attribute of the geometry struct is read as a point
   * whose first two attributes are numbers; for example, a point of 12.5 and 3 gives mX 12.5f and
   * mY 3.0f.
   */
  protected void updateData() throws SQLException
  {
    mNodeId = mResultSet.getLong("NODE_ID");
    mBinIndex = mResultSet.getInt("BIN_INDEX");
    mTileId = mResultSet.getInt("TILE_ID");
    mX = 0.0f;
    mY = 0.0f;
    STRUCT tmpStruct = (STRUCT) mResultSet.getObject("GEOMETRY");
    if(tmpStruct != null)
    {
      tmpStruct = (STRUCT) tmpStruct.getAttributes()[2];
      if(tmpStruct != null)
      {
        BigDecimal tmpBigDecX = (BigDecimal) tmpStruct.getAttributes()[0];
        BigDecimal tmpBigDecY = (BigDecimal) tmpStruct.getAttributes()[1];
        mX = tmpBigDecX.floatValue();
        mY = tmpBigDecY.floatValue();
      }
    }
  }

  public long getId()
  {
    return getNodeId();
  }

  public long getNodeId()
  {
    return mNodeId;
  }

  public int getTileId()
  {
    return mTileId;
  }

  public int getBinIndex()
  {
    return mBinIndex;
  }

  public float getX()
  {
    return mX;
  }

  public float getY()
  {
    return mY;
  }

  public void setNodeId(long aValue)
  {
    mNodeId = aValue;
  }

  public void setTileId(int aValue)
  {
    mTileId = aValue;
  }

  public void setBinIndex(int aValue)
  {
    mBinIndex = aValue;
  }

  public void setX(float aValue)
  {
    mX = aValue;
  }

  public void setY(float aValue)
  {
    mY = aValue;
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
}
