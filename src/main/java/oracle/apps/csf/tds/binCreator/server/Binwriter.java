/*
 * Builds the binary network data in the database from the TDS tables, over one connection that it
 * also hands to the tile factory. The constructor switches auto-commit off, empties the binary
 * tiles table, runs writeTilesDB and then writeMapDB, and switches auto-commit back on once both
 * return. For each distinct tile id in the nodes table, writeTilesDB inserts a row, reads it back,
 * and streams that tile's serialized segments and nodes into it, committing after each tile.
 * writeMapDB then replaces the map row for the configured map id and fills its config, condition,
 * roadblock and time-interval streams.
 */
package oracle.apps.csf.tds.binCreator.server;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Properties;

import oracle.apps.csf.tds.common.NetConfig;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.BinaryMapTable;
import oracle.apps.csf.tds.db.server.BinaryTileTable;
import oracle.apps.csf.tds.network.server.Condition;
import oracle.apps.csf.tds.network.server.Roadblock;
import oracle.apps.csf.tds.network.server.RunTile;
import oracle.apps.csf.tds.network.server.Tile;
import oracle.apps.csf.tds.network.server.TileFactory;
import oracle.apps.csf.tds.network.server.Timeinterval;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;

public class Binwriter {
  public static final String RCS_ID =
    "$Header: Binwriter.java 120.2 2005/07/28 16:48:02 devtwo noship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.binCreator.server");

  public static final int MajorCompilerVersion = 11;
  public static final int MinorCompilerVersion = 5;

  private TileFactory mTileFactory = null;
  /**
   * Created on the first writeConfig call and reused after that.
   */
  private Properties mProperties = null;
  private Connection mConnection = null;
  private NetConfig mConfig = null;
  private int mMapId;
  /**
   * Holds the distinct tile count from writeTilesDB and serves as the divisor for its
   * percent-complete trace.
   */
  private int mNumTilesTotal = 0;

  // Set the JDBC fetch and update batch sizes.
  private final static int ROW_PREFETCH = 1000;
  private final static int BATCH_UPDATE = 1000;
  private final static int COMMIT_RATE = 100_000;

  // ----------------------------------
  // Constructor(s).
  // ----------------------------------
  public Binwriter(Connection connection, NetConfig config)
    throws SQLException, TDSException, IOException {
    mConnection = connection;
    mConfig = config;

    mTileFactory = new TileFactory(mConfig);
    mTileFactory.setConnection(mConnection);

    // With auto-commit off, a tile's row insert and its stream writes become durable together at
    // the explicit commits in writeTilesDB and writeMapDB.
    mConnection.setAutoCommit(false);

    // truncate binary_tiles.
    if (Debug.isHistoryOn(this)) Debug.history(this, "Binwriter.constructor" ,"start","Truncating table csf_tds_binary_tiles.");
    BinaryTileTable binaryTileTable =
      new BinaryTileTable(mConnection, "CSF_TDS_BINARY_TILES");
    // Starts from an empty table, so writeTilesDB inserts every tile row afresh.
    binaryTileTable.truncate();

    // Tiles are written before the map row, so all tiles are done before the map data is touched.
    writeTilesDB();
    writeMapDB();

    mConnection.setAutoCommit(true);
  }

  // ----------------------------------
  // Methods
  // ----------------------------------

  private void writeTilesDB() throws SQLException, TDSException, IOException {
    Statement statement = mConnection.createStatement();
    ResultSet resultCountId = null;
    ResultSet resultAllId = null;
    Tile tile = null;
    RunTile runTile = null;
    PreparedStatement preparedStatement = null;
  
    try {
      resultCountId =
        statement.executeQuery(
          "select count(distinct tile_id) from csf_tds_nodes");
      // If the count query returns no row, the total stays 0.
      if (resultCountId.next()) mNumTilesTotal = resultCountId.getInt(1);
      // Grouping by TILE_ID gives one row per distinct tile id, the same set the count above
      // measures.
      resultAllId =
        statement.executeQuery(
          "select TILE_ID from CSF_TDS_NODES group by TILE_ID");

      BinaryTileTable binaryTileTable =
        new BinaryTileTable(mConnection, "CSF_TDS_BINARY_TILES");

      preparedStatement =
        mConnection.prepareStatement(
          "select * from CSF_TDS_BINARY_TILES  where BINARY_TILE_ID = :1");

      // Iterate through the results to assemble the tiles.
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binwriter.writeTilesDB", "start","Writing binary tiles...");
      int prevPercentComplete = -1;
      int numTilesComplete = 0;
      while (resultAllId.next()) {
        // Multiplying before dividing keeps integer division from dropping to 0, e.g. 5 of 250
        // tiles done gives 100*5/250 = 2, and a trace line is written only when this whole percent
        // changes.
        int percentComplete = 100 * numTilesComplete / mNumTilesTotal;
        
        // update percent complete
        if (percentComplete != prevPercentComplete) {
          if (Debug.isTraceOn(this)) Debug.trace(this, "Binwriter.writeTilesDB" ,"Percent Completed:", percentComplete + "%");
          
          prevPercentComplete = percentComplete;
        }
        
        int tileId = resultAllId.getInt(1);
        
        Date date = new Date();
        if (Debug.isHistoryOn(this)) Debug.history(this, "Binwriter.writeTilesDB" ,"Writing Tile","Writing Tile: "+tileId);
        try {
          binaryTileTable.setTileId(tileId);
          binaryTileTable.setMapId(mConfig.getMapId());
          // Inserts the tile's row first, then selects it back by id so the table handle is
          // positioned on a row whose streams can be written.
          binaryTileTable.insert();
          
          preparedStatement.setInt(1, tileId);
          binaryTileTable.query(preparedStatement);
          
          // If the just-inserted row cannot be read back, the tile fails with an unspecified
          // TDSException.
          if (binaryTileTable.next()) {
            tile = mTileFactory.createFromTDS(tileId, mConfig.getMapId(), true);
            runTile = mTileFactory.createRunTile(tile);
            
            DataOutputStream segStream =
              binaryTileTable.getSegOutStream();
            DataOutputStream nodeStream =
              binaryTileTable.getNodeOutStream();
            
            runTile.writeSegments(segStream);
            runTile.writeNodes(nodeStream);
            
            // Closes both streams before the commit so their content is in place when the tile's
            // row is committed.
            segStream.close();
            nodeStream.close();
            
            // Committing per tile keeps finished tiles even if a later tile fails.
            mConnection.commit();
          } else {
            throw new TDSException(TDSException.UNSPECIFIED_ERROR);
          }
        } finally {
          // The same table handle is reused for the next tile, so it is closed after each one.
          binaryTileTable.close();
        }
        
        Date date1 = new Date();
        if (Debug.isHistoryOn(this)) Debug.history(this, "Binwriter.writeTilesDB" ,"Writing Tile","Writing took "+ (int) (date1.getTime() - date.getTime())+" ms");
        
        numTilesComplete++;
      }
      if (Debug.isHistoryOn(this)) Debug.history(this, "Binwriter.writeTilesDB" ,"End","Done.");

      
      mConnection.commit();
    } finally {
      try { resultCountId.close(); } catch (Exception e) {}
      try { statement.close(); } catch (Exception e) {}
      try { preparedStatement.close(); } catch (Exception e) {}
      try { resultAllId.close(); } catch (Exception e) {}
    }
  }

  private void writeMapDB() throws SQLException, TDSException, IOException {
    BinaryMapTable binaryMapTable = null;

    try {
      binaryMapTable =
        new BinaryMapTable(mConnection, "CSF_TDS_BINARY_MAPS");
        
      binaryMapTable.setBinaryMapId(mConfig.getMapId());
      // Deletes any existing row for this map id so a rerun replaces it instead of adding a second
      // one.
      binaryMapTable.delete();
      
      binaryMapTable.setDrivingSide("r");
      binaryMapTable.setName("Testmap");
      binaryMapTable.setVersion("0.1");
      binaryMapTable.insert();
  
      // The map id is concatenated as an int into the query to read back the row just inserted.
      binaryMapTable.query(
        "select * from "
          + binaryMapTable.getTableName()
          + " where BINARY_MAP_ID = "
          + mConfig.getMapId());
      if (binaryMapTable.next()) {
        OutputStream configOutStream = binaryMapTable.getConfigOutStream();
        DataOutputStream conditionOutStream =
          binaryMapTable.getConditionOutStream();
        DataOutputStream roadblockOutStream =
          binaryMapTable.getRoadblockOutStream();
        DataOutputStream timeintervalOutStream =
          binaryMapTable.getTimeintervalOutStream();
  
  
        // Each part goes to its own stream of the same row, and all four are closed before the
        // single commit.
        writeConfig(configOutStream);
        writeConditions(conditionOutStream);
        writeRoadblocks(roadblockOutStream);
        writeTimeintervals(timeintervalOutStream);
  
        configOutStream.close();
        conditionOutStream.close();
        roadblockOutStream.close();
        timeintervalOutStream.close();
  
        mConnection.commit();
      } else {
        throw new TDSException(TDSException.UNSPECIFIED_ERROR);
      }
    } finally {
      binaryMapTable.close();
    }
  }

  /**
   * Writes the properties in the standard Properties text format, preceded by the given header
   * comment and a timestamp line.
   */
  private void writeConfig(OutputStream os) throws IOException {
    if (mProperties == null) {
      mProperties = new Properties();
      // Only this one setting is written.
      mProperties.put("MAX_NODES_PER_TILE", "100");
    }
    mProperties.save(os, "TDS Configuration");
  }

  /**
   * Writes an int count followed by each condition, so a reader knows how many objects follow; an
   * empty array writes just 0.
   */
  private void writeConditions(DataOutputStream os)
    throws IOException, SQLException {
    // first write the conditions count, then each condition.
    Condition[] conditions = mTileFactory.createConditionsFromTDS(mConfig.getMapId());
    
    os.writeInt(conditions.length);

    for (int i = 0; i < conditions.length; i++) {
      conditions[i].writeObject(os);
    }
  }

  /**
   * Uses the same count-prefixed layout as writeConditions, for the map's roadblocks.
   */
  private void writeRoadblocks(DataOutputStream os)
    throws IOException, SQLException {
    Roadblock[] roadblocks = mTileFactory.createRoadblocksFromTDS(mConfig.getMapId());
    
    os.writeInt(roadblocks.length);

    for (int i = 0; i < roadblocks.length; i++) {
      roadblocks[i].writeObject(os);
    }
  }

  /**
   * Uses the same count-prefixed layout as writeConditions, for the map's time intervals.
   */
  private void writeTimeintervals(DataOutputStream os)
    throws IOException, SQLException {
    Timeinterval[] timeIntervals = mTileFactory.createTimeintervalsFromTDS(mConfig.getMapId());
    
    os.writeInt(timeIntervals.length);

    for (int i = 0; i < timeIntervals.length; i++) {
      timeIntervals[i].writeObject(os);
    }
  }
}
