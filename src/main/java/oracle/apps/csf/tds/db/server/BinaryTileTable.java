/*
 * Maps a row of the binary-tile table, which holds a tile id, the id of its binary map and two
 * BLOB columns of segment and node data. updateData loads the current row from DBTable's result
 * set. insert creates a row whose BLOBs are empty, and the stream getters read or write those
 * BLOBs through the locators that updateData loaded. The insert SQL targets CSF_TDS_BINARY_TILES
 * plus the optional suffix rather than the table name passed to the constructor.
 */
package oracle.apps.csf.tds.db.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.csf.tds.common.BlobInputStream;
import oracle.apps.csf.tds.common.BlobOutputStream;
import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.BLOB;

public class BinaryTileTable extends DBTable
{
  public static final String RCS_ID = "$Header: BinaryTileTable.java 120.3 2008/09/26 09:09:28 jsmith ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");

  private int mTileId;
  private int mMapId;
  private BLOB mSegments = null;
  private BLOB mNodes = null;
  /**
   * Suffix appended to CSF_TDS_BINARY_TILES; the empty default targets the unsuffixed table.
   */
  private String mMultiDataSetProfileValue = "";

  public BinaryTileTable(Connection aConnection, String aTableName) throws SQLException
  {
    super(aConnection, aTableName);
  }

  public BinaryTileTable(Connection aConnection, String aTableName, String aMultiDataSetProfileValue) throws SQLException
  {
    super(aConnection, aTableName);
    mMultiDataSetProfileValue = aMultiDataSetProfileValue;
  }

  public String toString()
  {
    return getTableName () + "(" + getTileId() + ", " + getMapId() + ")";
  }

  public int update() throws SQLException
  {
    initUpdateStatement();

    mUpdateStatement.setInt(2, mTileId);
    
    mUpdateStatement.setInt(1, mMapId);

    return mUpdateStatement.executeUpdate();
  }

  public int delete() throws SQLException
  {
    initDeleteStatement();

    mDeleteStatement.setInt(1, mTileId);

    return mDeleteStatement.executeUpdate();
  }

  public int insert() throws SQLException
  {
    initInsertStatement();

    mInsertStatement.setInt(1, mTileId);
    mInsertStatement.setInt(2, mMapId);
    
    return mInsertStatement.executeUpdate();
  }

  protected void updateData() throws SQLException
  {
    mTileId = mResultSet.getInt("BINARY_TILE_ID");
    // BINARY_MAP_ID ties the tile to a row of the binary-map table handled by BinaryMapTable.
    mMapId = mResultSet.getInt("BINARY_MAP_ID");
                                
    Object o1 = mResultSet.getObject("SEGMENTS");
    Object o2 = mResultSet.getObject("NODES");
  
    // The stream getters depend on these locators, which stay null until a row has been read.
    mSegments = (BLOB) o1;
    mNodes = (BLOB) o2;
  }
  
  public long getId()
  {
    return getTileId();
  }

  public int getTileId()
  {
    return mTileId;
  }

  public int getMapId()
  {
    return mMapId;
  }
  
  public DataOutputStream getSegOutStream() throws IOException, SQLException
  {
    // Each call wraps the current locator in a new stream, so reading and writing both need
    // updateData to have run first.
    return new DataOutputStream(new BlobOutputStream(mSegments));
  }

  public DataOutputStream getNodeOutStream() throws IOException, SQLException
  {
    return new DataOutputStream(new BlobOutputStream(mNodes));
  }

  public DataInputStream getSegInStream() throws IOException, SQLException
  {
    return new DataInputStream(new BlobInputStream(mSegments));
  }

  public DataInputStream getNodeInStream() throws IOException, SQLException
  {
    return new DataInputStream(new BlobInputStream(mNodes));
  }

  public BLOB getSegments()
  {
    return mSegments;
  }

  public BLOB getNodes()
  { 
    return mNodes;
  }

  public void setTileId(int aTileId)
  {
    mTileId = aTileId;
  }
  
  public void setMapId(int aMapId)
  {
    mMapId = aMapId;
  }
  
  protected void initDeleteStatement() throws SQLException
  {
    // N/A.
    //
  }
  
  protected void initInsertStatement() throws SQLException
  {
    if (mInsertStatement == null)
    {
      StringBuilder stmtBuilder = new StringBuilder();

      // Only the two ids are bound; the BLOBs are created empty so that a row read back afterwards
      // has locators for segment and node data to be written through.
      stmtBuilder.append("INSERT INTO ").append("CSF_TDS_BINARY_TILES").append(mMultiDataSetProfileValue).append(" ")
        .append(" (BINARY_TILE_ID,BINARY_MAP_ID,SEGMENTS,NODES) ")
        .append(" VALUES(:1,:2,empty_blob(),empty_blob())");

      // Create a PreparedStatement for the INSERT operation.
      //
      mInsertStatement = mConnection.prepareStatement(stmtBuilder.toString());
    }
  }

  protected void initUpdateStatement() throws SQLException
  {
    // N/A.
    //
  }
  
}
