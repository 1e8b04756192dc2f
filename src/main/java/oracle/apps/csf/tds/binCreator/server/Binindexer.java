package oracle.apps.csf.tds.binCreator.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.NodeTable;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleStatement;

/**
 * Sets the BIN_INDEX columns of the TDS network tables.
 */

public class Binindexer {
  public static final String RCS_ID =
    "$Header: Binindexer.java 120.2 2007/11/28 09:12:40 devone ship $";

  /**
   * Evaluated when the class is loaded, so the version header is recorded once, before any
   * instance exists.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.binCreator.server");

  
  // /////////////////////////////////////////////////////////////////
  // Constants
  // /////////////////////////////////////////////////////////////////
  
  // Set the JDBC fetch and update batch sizes.
  private final static int ROW_PREFETCH = 1000;
  private final static int BATCH_UPDATE = 1000;
  private final static int COMMIT_RATE = 100_000;
  
  // /////////////////////////////////////////////////////////////////
  // Member Variables
  // /////////////////////////////////////////////////////////////////
  
  // The connection to the database.
  private Connection mConnection = null;

  // /////////////////////////////////////////////////////////////////
  // Constructors
  // /////////////////////////////////////////////////////////////////

  /**
   * Sets the bin indices of nodes, segments, tiles, conditions,
   * roadblocks and time intervals.
   * 
   * @param connection database connection
   */
  public Binindexer(Connection connection)
    throws SQLException, TDSException {
    mConnection = connection;
    
    // All updates below share one transaction. setBinIndices commits every COMMIT_RATE tiles and
    // once at the end. Auto-commit is switched back on only if it returns normally.
    mConnection.setAutoCommit(false);

    setBinIndices();

    mConnection.setAutoCommit(true);
  }

  // /////////////////////////////////////////////////////////////////
  // Methods
  // /////////////////////////////////////////////////////////////////

  private void setBinIndices() throws SQLException, TDSException {
    // declare the statement and result set.
    Statement statement = null;
    ResultSet result = null;
    PreparedStatement nodesUpdate = null;
    PreparedStatement segmentsUpdate = null;
    PreparedStatement tilesUpdate = null;

    NodeTable nodeTable = null;

    try {
      // Create the statement, and set the row prefetch.
      // --------------------------------
      statement = mConnection.createStatement();
      ((OracleStatement) statement).setRowPrefetch(ROW_PREFETCH);

      // Fetch the number of unique tile ids.
      // --------------------------------
      nodeTable = new NodeTable(mConnection, "CSF_TDS_NODES");
      // Used only as the divisor for the progress percentage.
      int uniqueTileIdCount = nodeTable
        .queryCount("SELECT count(distinct tile_id) FROM csf_tds_nodes");



      // Fetch the unique tile ids of all nodes.
      // --------------------------------
      result = statement.executeQuery("select TILE_ID from CSF_TDS_NODES group by TILE_ID");

      // Create the update statement for CSF_TDS_NODES.
      // ----------------------------------
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"start","Updating BIN_INDEX for nodes and tiles.");

      // rownum restarts at 1 for each execution, so rownum - 1 numbers the nodes of one tile from
      // 0 upward, independently of other tiles. The segments update below works the same way.
      nodesUpdate =
        mConnection.prepareStatement("update CSF_TDS_NODES set BIN_INDEX = rownum - 1 where TILE_ID = :1");
      
      ((OraclePreparedStatement) nodesUpdate).setExecuteBatch(BATCH_UPDATE);
      
      // Create the update statement for CSF_TDS_SEGMENTS.
      // ----------------------------------
      segmentsUpdate =
        mConnection.prepareStatement("update CSF_TDS_SEGMENTS set BIN_INDEX = rownum - 1 where TILE_ID = :1");
      
      ((OraclePreparedStatement) segmentsUpdate).setExecuteBatch(BATCH_UPDATE);

      // Create the update statement for CSF_TDS_TILES.
      // ----------------------------------
      tilesUpdate =
        mConnection.prepareStatement("update CSF_TDS_TILES set BIN_INDEX = :1 where TILE_ID = :2");

      ((OraclePreparedStatement) tilesUpdate).setExecuteBatch(BATCH_UPDATE);

      // ----------------------------------
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"After updating BinIndices","Setting bin indices...");
      
      // Iterate through the result set in order
      // to add the BIN_INDEX to tiles, nodes and segments.
      // ----------------------------------
      int tileBinIndex = 0;
      // -1 never equals a computed percentage, so 0% is always logged for the first tile.
      int prevPercentComplete = -1;
      while (result.next()) {
        // Integer division: tile 250 of 1,000 gives 25, so each percentage step is logged once.
        int percentComplete = 100 * tileBinIndex / uniqueTileIdCount;
        
        // update percent complete
        if (percentComplete != prevPercentComplete) {
          if (Debug.isTraceOn(this)) Debug.trace(this, "Binindexer.setBinIndices" ,"Percent Completed:", percentComplete + "%");
          
          prevPercentComplete = percentComplete;
        }
        
        // Set BIN_INDEX for TDS_TILES.
        tilesUpdate.setInt(1, tileBinIndex);
        // The tile's BIN_INDEX is its 0-based position in the grouped result. The index is
        // incremented only after this update, so the first tile gets 0.
        tilesUpdate.setInt(2, result.getInt(1));
        tilesUpdate.executeUpdate();

        // increment tile bin index and update nodes.
        tileBinIndex++;
        // Nodes and segments are numbered within the tile just indexed. TILE_ID together with
        // BIN_INDEX identifies a node or segment, while BIN_INDEX alone can repeat across tiles.
        nodesUpdate.setInt(1, result.getInt(1));
        nodesUpdate.executeUpdate();
        
        // update segments.
        segmentsUpdate.setInt(1, result.getInt(1));
        segmentsUpdate.executeUpdate();
        
        // Checked after the increment, so commits follow tile 100,000, 200,000 and so on.
        if (tileBinIndex%COMMIT_RATE==0) {
          mConnection.commit();
        }
      }
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"End nodes,segments,tiles","done for segments, nodes, tiles.");

      //
      // Set the BIN_INDEX in TDS_CONDITIONS.
      //
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"start binindices for conditions","Updating BIN_INDEX for conditions.");

      // Unlike nodes and segments, conditions are numbered 0 to n-1 across the whole table in one
      // statement, and the returned row count n is logged. Roadblocks and time intervals below
      // follow the same rule.
      int numberOfConditions =
        statement.executeUpdate(
          "update CSF_TDS_CONDITIONS set BIN_INDEX = rownum - 1");
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"End binindices for conditions",numberOfConditions + " conditions. done.");
      //
      // Set the BIN_INDEX in TDS_ROADBLOCKS.
      //
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"start binindices for road blocks","Updating BIN_INDEX for roadblocks.");
      int numberOfRoadblocks =
        statement.executeUpdate(
          "update CSF_TDS_ROADBLOCKS set BIN_INDEX = rownum - 1");
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"End roadblocks",numberOfRoadblocks + " roadblocks. done.");
      //
      // Set the BIN_INDEX in TDS_INTERVALS.
      //
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"start binindices for time intervals","Updating BIN_INDEX for timeintervals.");

      int numberOfTimeIntervals =
        statement.executeUpdate(
          "update CSF_TDS_INTERVALS set BIN_INDEX = rownum - 1");
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binindexer.setBinIndices" ,"End binindices for time intervals",numberOfTimeIntervals + " timeintervals. done.");
    } finally {
      // close database table handlers
      try { nodeTable.close(); } catch (Exception e) {}
      
      // cleanup
      try { result.close(); } catch (Exception e) {}
      // Each close is guarded on its own. A null handle left by an earlier failure, or a failing
      // close, does not skip the remaining closes or replace the exception already in flight.
      try { nodesUpdate.close(); } catch (Exception e) {}
      try { segmentsUpdate.close(); } catch (Exception e) {}
      try { tilesUpdate.close(); } catch (Exception e) {}
      try { statement.close(); } catch (Exception e) {}
    }
    
    // commit
    mConnection.commit();
  }
}
