/*
 * Builds in-memory road-network tiles and map-wide lookup arrays from an Oracle database, either
 * by deserializing prebuilt binary BLOB rows or by assembling them from the relational CSF_TDS
 * tables with joins. Every query goes through the connection stored by setConnection, so that call
 * must come before any create or size method. Every table name gets the profile suffix from the
 * NetConfig appended. The binary paths read an int count followed by that many serialized records;
 * the relational paths size an array from a count query and place each record at its stored bin
 * index. Tile and RunTile results are stamped with load and access times and sized from the BLOB
 * lengths of their binary tile row.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

import oracle.apps.csf.tds.common.BlobInputStream;
import oracle.apps.csf.tds.common.MessageToken;
import oracle.apps.csf.tds.common.NetConfig;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.BinaryMapTable;
import oracle.apps.csf.tds.db.server.BinaryTileTable;
import oracle.apps.csf.tds.db.server.ConditionTable;
import oracle.apps.csf.tds.db.server.NodeTable;
import oracle.apps.csf.tds.db.server.RoadblockTable;
import oracle.apps.csf.tds.db.server.SegmentTable;
import oracle.apps.csf.tds.db.server.TimeintervalTable;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleConnection;
import oracle.sql.BLOB;

/**
 * TileFactory is used to construct Tile objects.
 */
public class TileFactory {
    /**
     * Version header string, registered with VersionInfo when the class is initialized.
     */
    public static final String RCS_ID =
        "$Header: TileFactory.java 120.5 2008/09/26 07:17:21 jdoe ship $";

    /**
     * Evaluated during class initialization, so the version is recorded as a side effect of
     * loading the class; the field keeps the call's result.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID,
                                       "oracle.apps.csf.tds.network.server");

    private static final long serialVersionUID = 1L;
    /**
     * Connection used by every query in the class; it stays null until setConnection is called.
     * createFromTDS casts it to OracleConnection, so it must come from the Oracle JDBC driver.
     */
    private Connection mConnection = null;

    /**
     * Supplies the profile suffix at construction and the verbose flag checked while conditions
     * are loaded from a binary map.
     */
    private NetConfig mConfig = null;

    /**
     * Row prefetch applied to the connection only for the duration of createFromTDS, whose joins
     * return many rows; the previous value is restored afterwards.
     */
    private final static int ROW_PREFETCH = 1000;
    private final static int BATCH_UPDATE = 1000;
    private final static int COMMIT_RATE = 100000;
    private int compilerMajorVersion = 11;
    private int compilerMinorVersion = 5;

    /**
     * Suffix appended to every CSF_TDS_ table name to pick the data set's tables, and passed to
     * the table wrappers as well. It is concatenated into the SQL text because table names cannot
     * be bind variables.
     */
    private String mMultiDataSetProfileValue = "";

    /** Constructor. */
    public TileFactory(NetConfig paramConfig) {
        // The config is kept for its verbose flag in later calls.
        mConfig = paramConfig;
        // The suffix is read once here, so later changes to the NetConfig's profile value do not
        // reach this factory.
        mMultiDataSetProfileValue =
                paramConfig.getMultiDataSetProfileValue();  
    }

    /**
     * Fills the given RunTile in place from its binary tile row, lets the RunTile parse the
     * segment and node streams itself, then stamps times and size and returns the same object.
     */
    public RunTile createRunTile(RunTile paramRunTile) 
        throws SQLException, 
               TDSException, 
               IOException {
        
        BinaryTileTable lBinaryTileTable = null;
        
        // Declared outside the try so the finally block can close them; they are still null if the
        // lookup fails first.
        DataInputStream lSegmentsInStream = null;
        DataInputStream lNodesInStream = null;
    
        try {
            // A fresh table wrapper is opened for each call and closed in the finally block.
            lBinaryTileTable = new BinaryTileTable(mConnection, 
                    "CSF_TDS_BINARY_TILES" + 
                    mMultiDataSetProfileValue,   
                    mMultiDataSetProfileValue);
            BLOB lSegmentsBLOB = null;
            BLOB lNodesBLOB = null;
            
            // The tile id doubles as the binary tile key, so the RunTile must carry its id before
            // this call.
            int lBinaryTileID = paramRunTile.getTileId();
            // The id is bound as :1 rather than concatenated; only the table name varies with the
            // profile.
            lBinaryTileTable.query("select * from " + 
                                   lBinaryTileTable.getTableName() + 
                                   " where BINARY_TILE_ID = :1",
                                   lBinaryTileID);
            // A missing row raises ERROR_CANT_FIND_TILE with the tile id as message token, instead
            // of returning an unfilled tile.
            if (!lBinaryTileTable.next()) {
                throw new TDSException(new MessageToken("TILE", 
                                       String.valueOf(lBinaryTileID)),
                                       TDSException.ERROR_CANT_FIND_TILE);
            }
            // Both BLOBs come from the same row, so segments and nodes of one tile are always read
            // together.
            lSegmentsBLOB = lBinaryTileTable.getSegments();
            lNodesBLOB = lBinaryTileTable.getNodes();
            
            // Each BLOB gets its own stream so the two record sequences are parsed independently.
            lSegmentsInStream = 
                    new DataInputStream(new BlobInputStream(lSegmentsBLOB));
            lNodesInStream = 
                    new DataInputStream(new BlobInputStream(lNodesBLOB));
            
            // readSegments and readNodes own the stream format; this factory only supplies the
            // streams.
            paramRunTile.readSegments(lSegmentsInStream);
            paramRunTile.readNodes(lNodesInStream);
            
            // Load and access times come from separate clock reads, so they can differ by a
            // millisecond.
            paramRunTile.setLoaded(true);
            paramRunTile.setLoadTime(new Date().getTime());
            paramRunTile.setAccessTime(new Date().getTime());
            // The size query also matches on map id, so the RunTile's map id must already be set
            // or this throws ERROR_NO_TILE after the tile has been marked loaded.
            setRunTileSize(paramRunTile);
            
            return paramRunTile;
            
        } finally {
            // Close failures are swallowed so that closing one stream does not prevent closing the
            // other or the table; a stream that was never created makes close throw
            // NullPointerException, which is swallowed too.
            try {lSegmentsInStream.close();} catch (Exception x) {}
            try {lNodesInStream.close();} catch (Exception x) {}
            lBinaryTileTable.close();
        }
    }
     /** Loads the segments and nodes of the given tile from its binary tile row. */
    public Tile createFromTile(Tile paramTile) throws SQLException, 
                                                      TDSException, IOException {
        // Same lookup as createRunTile, but the segment and node records are parsed here into
        // arrays and handed to the Tile.
        BinaryTileTable lBinaryTileTable = null;
        DataInputStream lSegmentsInStream = null;
        DataInputStream lNodesInStream = null;
        try {
            lBinaryTileTable = new BinaryTileTable(mConnection, 
                    "CSF_TDS_BINARY_TILES" + 
                    mMultiDataSetProfileValue,    
                    mMultiDataSetProfileValue);
            BLOB lSegmentsBLOB = null;
            BLOB lNodesBLOB = null;

            // The tile's id is the BINARY_TILE_ID key, as in createRunTile.
            int lBinaryTileID = paramTile.getTileId();
            lBinaryTileTable.query("select * from " + 
                                   lBinaryTileTable.getTableName() + 
                                   " where BINARY_TILE_ID = :1",
                                   lBinaryTileID);
            if (!lBinaryTileTable.next()) {
                throw new TDSException(new MessageToken("TILE", 
                                                        String.valueOf(lBinaryTileID)), 
                                       TDSException.ERROR_CANT_FIND_TILE);
            }
            // Both BLOBs are taken from the single matching row.
            lSegmentsBLOB = lBinaryTileTable.getSegments();
            lNodesBLOB = lBinaryTileTable.getNodes();

            lSegmentsInStream =
                new DataInputStream(new
                               BlobInputStream(lSegmentsBLOB));
            lNodesInStream = new DataInputStream(new
                                       BlobInputStream(lNodesBLOB));

            // Each stream starts with an int record count followed by that many records; for
            // example a leading 3 makes three Segment.readObject calls, each consuming one record
            // in order.
            int lNSeg = lSegmentsInStream.readInt();
            Segment[] lSegments = new Segment[lNSeg];
            for (int s = 0; s < lNSeg; s++) {
                Segment lCurSeg = new Segment();
                lCurSeg.readObject(lSegmentsInStream);
                lSegments[s] = lCurSeg;
            }

            // The node stream has the same count-prefixed layout, read independently of the
            // segment stream.
            int lNNode = lNodesInStream.readInt();
            Node[] lNodes = new Node[lNNode];
            for (int n = 0; n < lNNode; n++) {
                Node lCurNode = new Node();
                lCurNode.readObject(lNodesInStream);
                lNodes[n] = lCurNode;
            }

            // Streams are closed on success and again in the finally block, where any exception
            // from the second close is swallowed.
            lSegmentsInStream.close();
            lNodesInStream.close();

            // The passed tile is mutated and returned; its id and map id are kept as the caller
            // set them.
            paramTile.setSegments(lSegments);
            paramTile.setNodes(lNodes);
            paramTile.setLoaded(true);
            paramTile.setLoadTime(new Date().getTime());
            paramTile.setAccessTime(new Date().getTime());
            // Size is the sum of the two BLOB byte lengths, not a record count.
            setTileSize(paramTile);

            return paramTile;
        } finally {
            try {lSegmentsInStream.close();} catch (Exception x) {}
            try {lNodesInStream.close();} catch (Exception x) {}
            lBinaryTileTable.close();
        }
    }
    
    /** Creates a Tile object from the given segment and node blobs. */
    public Tile createFromBin(int paramId, 
                              int paramBinIndex, 
                              BLOB paramSegments, 
                              BLOB paramNodes, 
                              int paramMapId, 
                              boolean paramLoaded)
        throws SQLException, TDSException, IOException {
        // Unlike createFromTile, no table lookup happens: the caller supplies the BLOBs, and size
        // stays 0 because setTileSize is not called.
        Tile lTile = new Tile();
        lTile.setBinIndex(paramBinIndex);
        lTile.setSize(0);
        lTile.setLoaded(paramLoaded);
        lTile.setTileId(paramId);
        lTile.setMapId(paramMapId);
        lTile.setLoadTime(new Date().getTime());
        lTile.setAccessTime(new Date().getTime());
        // With paramLoaded false the BLOBs are not read, giving a placeholder tile with only
        // identity, bin index and timestamps.
        if (paramLoaded) {
            BLOB lSegments = null;
            BLOB lNodes = null;
            lSegments = paramSegments;
            lNodes = paramNodes;

            DataInputStream lSegmentsInStream =
                new DataInputStream(new BlobInputStream(lSegments));
            DataInputStream lNodesInStream =
                new DataInputStream(new BlobInputStream(lNodes));

            // Same count-prefixed layout as in createFromTile: an int count, then that many
            // Segment records.
            int lNSeg = lSegmentsInStream.readInt();
            Segment[] lSegments2 = new Segment[lNSeg];
            for (int s = 0; s < lNSeg; s++) {
                Segment lCurSeg = new Segment();
                lCurSeg.readObject(lSegmentsInStream);
                lSegments2[s] = lCurSeg;
            }

            // Node records follow the same scheme in their own stream.
            int lNNode = lNodesInStream.readInt();
            Node[] lNodes2 = new Node[lNNode];
            for (int n = 0; n < lNNode; n++) {
                Node lCurNode = new Node();
                lCurNode.readObject(lNodesInStream);
                lNodes2[n] = lCurNode;
            }

            lSegmentsInStream.close();
            lNodesInStream.close();

            // Segments and nodes are set only on the loaded path; an unloaded tile keeps whatever
            // arrays a new Tile starts with.
            lTile.setSegments(lSegments2);
            lTile.setNodes(lNodes2);
        }
        return lTile;    
    }
    
    /**
     * Converts a parsed Tile into a RunTile by copying header fields and flattening the
     * per-segment and per-node reference lists into contiguous arrays filled through running
     * indices.
     */
    public RunTile createRunTile(Tile paramTile) {
        RunTile lRunTile = new RunTile();
        lRunTile.setAccessTime(paramTile.getAccessTime());
        lRunTile.setBinIndex(paramTile.getBinIndex());
        lRunTile.setLoaded(paramTile.getLoaded());
        lRunTile.setLoadTime(paramTile.getLoadTime());
        lRunTile.setLowerRightX(paramTile.getLowerRightX());
        lRunTile.setLowerRightY(paramTile.getLowerRightY());
        lRunTile.setMapId(paramTile.getMapId());
        lRunTile.setSize(paramTile.getSize());
        lRunTile.setTileId(paramTile.getTileId());
        lRunTile.setUpperLeftX(paramTile.getUpperLeftX());
        lRunTile.setUpperLeftY(paramTile.getUpperLeftY());
        RunTile lCurTile = null;
        int lNumConditionIds = 0;
        int lNumRoadblockIds = 0;
        lCurTile = lRunTile;
        // First pass copies segments and totals their condition and roadblock references, so the
        // flat id arrays can be sized once before filling.
        lCurTile.initSegArrays(paramTile.getSegCount());
        for (int i=0; i < paramTile.getSegCount(); i++){
            Segment lCurSeg = paramTile.getSegment(i);
            lCurTile.setSegment(lCurSeg, i);
            lNumConditionIds += lCurSeg.getNumConditions();
            lNumRoadblockIds += lCurSeg.getNumRoadblocks();
        }
        // Second pass writes ids in segment order; with segments holding 2 and 1 conditions,
        // indices 0 and 1 belong to segment 0 and index 2 to segment 1.
        int lConditionIdIndex = 0;
        int lRoadblockIdIndex = 0;
        // The counts must be set before the fill loop, since setConditionId and setRoadblockId
        // write into arrays of that length.
        lCurTile.setNumConditionIds(lNumConditionIds);
        lCurTile.setNumRoadblockIds(lNumRoadblockIds);
        for (int i=0; i<paramTile.getSegCount(); i++) {
            Segment lCurSeg = paramTile.getSegment(i);
            for (int cc=0; cc<lCurSeg.getNumConditions(); cc++) {
                lCurTile.setConditionId(lCurSeg.getCondition(cc), 
                                        lConditionIdIndex++);
            }
            for (int rr=0; rr<lCurSeg.getNumRoadblocks(); rr++) {
                lCurTile.setRoadblockId(lCurSeg.getRoadblock(rr), 
                                        lRoadblockIdIndex++);
            }
        }
        // Nodes use the same two-pass scheme: copy and count node-segment references, set the
        // total, then fill.
        lCurTile.initNodeArrays(paramTile.getNodeCount());
        int lNumNodeSegments = 0;
        for (int i=0; i<paramTile.getNodeCount(); i++){
            Node lCurNode = paramTile.getNode(i);
            lCurTile.setNode(lCurNode, i);
            lNumNodeSegments += lCurNode.getNumSegments();
        } 
        lCurTile.setNumNodeSegments(lNumNodeSegments);
        int lNodeSegmentIndex = 0;
        // References are written node by node, so each node's entries stay contiguous in the flat
        // array.
        for (int i=0; i<paramTile.getNodeCount(); i++){
            Node lCurNode = paramTile.getNode(i);
            for (int s=0; s<lCurNode.getNumSegments(); s++){
                // Tile and object indices are narrowed to short, so they must lie in -32768 to
                // 32767 to survive the cast unchanged.
                lCurTile.setNodeSegment(
                        (short)lCurNode.getSegment(s).getTileIndex(),
                        (short)lCurNode.getSegment(s).getObjectIndex(), 
                        lNodeSegmentIndex++);
            }
        }
        return lRunTile;
    }
    
    /**
     * Sets only identity, bin index, loaded flag and timestamps with size 0; the segment and node
     * content is not parsed here.
     */
    public RunTile createRunTileFromBin(int paramId, 
                                int paramBinIndex, 
                                BLOB paramSegments, 
                                BLOB paramNodes, 
                                int paramMapId, 
                                boolean paramLoaded)
    throws SQLException, TDSException, IOException {
        RunTile lRunTile = new RunTile();
        lRunTile.setBinIndex(paramBinIndex);
        lRunTile.setSize(0);
        lRunTile.setLoaded(paramLoaded);
        lRunTile.setTileId(paramId);
        lRunTile.setMapId(paramMapId);
        lRunTile.setLoadTime(new Date().getTime());
        lRunTile.setAccessTime(new Date().getTime());
    return lRunTile;    
    }

    /** Creates a Tile object from the TDS-specific tables. */
    public Tile createFromTDS(int paramId, 
                              int paramMapId, 
                              boolean paramLoaded)
        throws SQLException, TDSException, IOException {
        // Assembles a tile straight from the relational tables with four queries: nodes with their
        // segment links, segments with their end nodes, condition links and roadblock links, each
        // filling arrays at bin indices stored in the database.
        Tile lTile = new Tile();
          // The default prefetch is connection-wide, so it is raised here and put back in the
          // outer finally, letting other users of the connection see the original value even when
          // loading fails.
          int origPrefetch = ((OracleConnection)mConnection).getDefaultRowPrefetch();
          ((OracleConnection)mConnection).setDefaultRowPrefetch(ROW_PREFETCH);
          try {
        // With paramLoaded false no network tables are touched, but bounds and size are still
        // looked up below.
        if (paramLoaded) {
            NodeTable lNodeTable = null;
            SegmentTable lSegmentTable = null;
            PreparedStatement lRoadblockStmt = null;
            PreparedStatement lSegmentStmt = null;
            PreparedStatement lConditionStmt = null;
            PreparedStatement lNodeStmt = null;
            try {
                lNodeTable = new NodeTable(mConnection, "CSF_TDS_NODES" + 
                                           mMultiDataSetProfileValue);
                lSegmentTable =
                        new SegmentTable(mConnection, "CSF_TDS_SEGMENTS" + 
                                         mMultiDataSetProfileValue);

                Node lCurNode = null;
                Node[] lNodes = null;
                Segment lCurSegment = null;
                Segment[] lSegments = null;
                // Stays -1 if the tile has no node rows, and that value then becomes the tile's
                // bin index.
                int lTileBinIndex = -1;

                // count nodes 
                int lNumNodes =
                    lNodeTable.queryCount("select count(*) from " + lNodeTable.getTableName() +
                                          " where TILE_ID = :1",
                                          paramId);
                // The count is logged only when history tracing is on for this object.
                if (Debug.isHistoryOn(this))
                    Debug.history(this, "TileFactory.createFromTDS", "start",
                              "Num nodes " + lNumNodes);

                // The array length comes from the node count, so each node_bin_index must lie in 0
                // to count-1 for the store below to succeed.
                lNodes = new Node[lNumNodes];

                // Joins each node of the tile to every segment it touches, with both tiles' bin
                // indices; the tiles table appears twice, once for the node's tile and once for
                // the segment's tile.
                lNodeStmt = mConnection.prepareStatement(
                    "SELECT " +
                    "  n.node_id, " + 
                    " tn.bin_index node_tile_bin_index, " +
                    " n.bin_index node_bin_index, " +
                    " s.segment_id, " +
                    " ts.bin_index seg_tile_bin_index, " +
                    " s.bin_index seg_bin_index, " +
                    " n.geometry.sdo_point.x, " +
                    " n.geometry.sdo_point.y " +
                    "FROM " +
                    "  csf_tds_segm_nodes" + mMultiDataSetProfileValue + " sn," + 
                    "  csf_tds_segments" + mMultiDataSetProfileValue + " s," + 
                    "  csf_tds_tiles" + mMultiDataSetProfileValue + " ts," + 
                    "  csf_tds_tiles" + mMultiDataSetProfileValue + " tn," + 
                    "  csf_tds_nodes" + mMultiDataSetProfileValue + " n" +
                    " WHERE " +
                    "  n.tile_id = :1 and" +
                    "  n.TILE_ID = tn.TILE_ID and" +
                    "  sn.node_id = n.node_id and" +
                    "  sn.segment_id = s.segment_id and" +
                    "  s.TILE_ID = ts.TILE_ID  " +
                    " order by n.node_id");

                // Only the tile id is bound; the profile suffix is already part of the statement
                // text.
                lNodeStmt.setInt(1, paramId);
                ResultSet lNodeRS = lNodeStmt.executeQuery();
                Node lTestNode = null;
                // one row per node/segment pair, ordered by node id
                while (lNodeRS.next()) {
                    lTileBinIndex = lNodeRS.getInt(2);  // node_tile_bin_index
                    // Rows arrive sorted by node id, so a change of id marks a new node; rows
                    // (7,A), (7,B), (9,C) create node 7 with two segment references and node 9
                    // with one.
                    if (lTestNode == null || lTestNode.getGdfId() != lNodeRS.getLong(1)) {
                        lCurNode = new Node();
                        lCurNode.setGdfId(lNodeRS.getLong(1));
                        lCurNode.setXCoord(lNodeRS.getFloat(7));
                        lCurNode.setYCoord(lNodeRS.getFloat(8));
                        lCurNode.setTile(lTileBinIndex);
                        // Nodes are placed by their stored bin index, not by arrival order.
                        lNodes[lNodeRS.getInt(3)] = lCurNode;
                        lTestNode = lCurNode;
                    }
                    // Runs for every row, including a node's first row, so each node gets one
                    // reference per linked segment.
                    lCurNode.addSegment(
                            new NetReference(
                                     lNodeRS.getInt(5), // seg_tile_bin_index
                                     lNodeRS.getInt(6)  // seg_bin_index
                        ));
                }
                // A node with no segment link produces no row in this inner join, so its slot in
                // the array stays null.
                lNodeRS.close();
                // The value comes from the last row read; all rows are for the same tile, so any
                // row gives the same bin index.
                lTile.setBinIndex(lTileBinIndex);

                // now read in all the segments for this tile
                lSegments = new Segment[lSegmentTable.queryCount(
                    "select count(*) from " + lSegmentTable.getTableName() + 
                    " where TILE_ID = :1", paramId)];

                // Segment array size comes from a separate count query, like the node array.
                if (Debug.isHistoryOn(this))
                  Debug.history(this, "TileFactory.createFromTDS", "start",
                                "Num segs " + lSegments.length);

                String lInitStr = "SELECT ";

                // Selects each segment of the tile with both end nodes found through the
                // segment-node link table: SEGM_NODE_TYPE 1 gives the start node and 0 the end
                // node, each paired with the bin index of its own tile.
                String lSelectStr = lInitStr + " t.bin_index seg_tile_bin_index, " +
                        " t1.bin_index start_tile_bin_index, " +
                        " n1.bin_index start_bin_index, " +
                        " t2.bin_index end_tile_bin_index, " +
                        " n2.bin_index end_bin_index, " +
                        " s.SEGMENT_ID, " +
                        " s.FUNCTIONAL_CLASS, " +
                        " s.LENGTH, " + 
                        " s.LANE_CATEGORY, " +
                        " s.ONEWAY_DIRECTION, " + 
                        " s.ROAD_CONDITION, " +
                        " s.SPECIAL_RESTRICTIONS, " +
                        " s.TIME_ZONE, " + 
                        " s.BRUNNEL_TYPE, " + 
                        " s.AVERAGE_SPEED, " + 
                        " s.BIN_INDEX, " + 
                        " s.TOLL_ROAD, " +
                        " s.FERRY_TYPE, " +
                        " s.DIVIDED_ROAD_ELEMENT, " +
                        " s.DIVIDER_TYPE, " +
                        " s.ACCESS_CARS, " +
                        " s.ACCESS_BUS, " +
                        " s.ACCESS_TAXI, " +
                        " s.ACCESS_DELIVERY, " +
                        " s.ACCESS_TRUCK, " +
                        " s.ACCESS_EMERGENCY, " +
                        " s.ACCESS_PEDESTRIAN, " +
                        " s.ACCESS_BICYCLE, " +
                        " s.ACCESS_CARPOOL, " +
                        " s.ACCESS_THROUGH_TRAFFIC, " +
                        " s.TILE_ID, " +
                        " s.INTERVAL_ID " +
                        "FROM " +
                        " CSF_TDS_SEGM_NODES" + mMultiDataSetProfileValue + " sn1, " + 
                        " CSF_TDS_SEGM_NODES" + mMultiDataSetProfileValue + " sn2, " + 
                        " CSF_TDS_NODES" + mMultiDataSetProfileValue + " n1, " +
                        " CSF_TDS_NODES" + mMultiDataSetProfileValue + " n2, " +
                        " CSF_TDS_TILES" + mMultiDataSetProfileValue + " t1, " +
                        " CSF_TDS_TILES" + mMultiDataSetProfileValue + " t2, " +
                        " CSF_TDS_SEGMENTS" + mMultiDataSetProfileValue + " s, " +
                        " CSF_TDS_TILES" + mMultiDataSetProfileValue + " t " + 
                        "WHERE " + 
                        " s.tile_id = t.tile_id and " + 
                        " t.tile_id = :1 and " +
                        " sn1.segment_id = s.segment_id and " +
                        " sn1.SEGM_NODE_TYPE = 1 and " +
                        " n1.node_id = sn1.node_id and " +
                        " t1.tile_id = n1.tile_id and " +
                        " sn2.segment_id = s.segment_id and " +
                        " sn2.SEGM_NODE_TYPE = 0 and " +
                        " n2.node_id = sn2.node_id and " +
                        " t2.tile_id = n2.tile_id";

               lSegmentStmt = mConnection.prepareStatement(lSelectStr);
               lSegmentStmt.setInt(1, paramId);
               // One row per segment, since each segment has one link of each node type.
               ResultSet lSegmentRS = lSegmentStmt.executeQuery();
               while (lSegmentRS.next()) {
                   lCurSegment = new Segment();
                   // Start node reference is (start_tile_bin_index, start_bin_index), columns 2
                   // and 3.
                   lCurSegment.setStartNode(
                               new NetReference(lSegmentRS.getInt(2), 
                                                lSegmentRS.getInt(3)));
                   // End node reference is (end_tile_bin_index, end_bin_index), columns 4 and 5.
                   lCurSegment.setEndNode(
                               new NetReference(lSegmentRS.getInt(4), 
                                                lSegmentRS.getInt(5)));
                   // This tile value is replaced by the TILE_ID column further down.
                   lCurSegment.setTile(lTileBinIndex);
                   // DST is fixed at 0 for every segment.
                   lCurSegment.setDST((byte)0);
                   // Column 10 is ONEWAY_DIRECTION, stored as the direction-of-traffic byte.
                   lCurSegment.setDirOfTraffic(lSegmentRS.getByte(10));

                   // Columns 6 to 9 are SEGMENT_ID, FUNCTIONAL_CLASS, LENGTH and LANE_CATEGORY.
                   lCurSegment.setGdfId(lSegmentRS.getLong(6));
                   lCurSegment.setFuncClass(lSegmentRS.getByte(7));
                   lCurSegment.setLaneCat(lSegmentRS.getByte(9));
                   lCurSegment.setLength(lSegmentRS.getInt(8));
                   // Packs column values into a bit set: ROAD_CONDITION 2 sets 0x01,
                   // SPECIAL_RESTRICTIONS 2 sets 0x02, BRUNNEL_TYPE 1 or 4 sets 0x04 or 0x08,
                   // TOLL_ROAD 1 sets 0x10, FERRY_TYPE 1 or 2 sets 0x20 or 0x40. A toll road with
                   // FERRY_TYPE 2 gives 0x10|0x40 = 0x50.
                   byte lSegAt = 0;
                   if (lSegmentRS.getInt(11) == 2)
                       lSegAt |= 0x01;
                   if (lSegmentRS.getInt(12) == 2)
                       lSegAt |= 0x02;
                   if (lSegmentRS.getInt(14) == 1)
                       lSegAt |= 0x04;
                   if (lSegmentRS.getInt(14) == 4)
                       lSegAt |= 0x08;
                   if (lSegmentRS.getInt(17) == 1)
                       lSegAt |= 0x10;
                   if (lSegmentRS.getInt(18) == 1)
                       lSegAt |= 0x20;
                   if (lSegmentRS.getInt(18) == 2)
                       lSegAt |= 0x40;
                   // The highest combination is 0x7F, which fits in a byte, so widening to short
                   // keeps the value unchanged.
                   lCurSegment.setSegAttribs((short)lSegAt);
                   // Column 15 is AVERAGE_SPEED, read as a short.
                   lCurSegment.setSpeed(lSegmentRS.getShort(15));
                   
                   // Column 31 is the segment's TILE_ID, so the tile field ends up holding the
                   // database tile id instead of the bin index set earlier.
                   lCurSegment.setTile(lSegmentRS.getInt(31));                    
                   // Time zone is stored as 0 for every segment.
                   lCurSegment.setTimeZone(  (byte)0 );
                    
                    // access
                    short lSegAccess = 0;                     
                    // Access bits match createCondition's layout: cars 0x0001, bus 0x0002, taxi
                    // 0x0004, delivery 0x0008, truck 0x0010, emergency 0x0020, pedestrian 0x0040,
                    // bicycle 0x0080, carpool 0x0100, through traffic 0x0200. A column sets its
                    // bit only when it equals YES exactly, so null or any other text leaves it
                    // clear.
                    if(lSegmentRS.getString(22)!= null && lSegmentRS.getString(22).equals("YES"))
                          lSegAccess |= 0x0002;
                    if(lSegmentRS.getString(29)!= null && lSegmentRS.getString(29).equals("YES"))
                          lSegAccess |= 0x0100;
                    if(lSegmentRS.getString(28)!= null && lSegmentRS.getString(28).equals("YES"))
                          lSegAccess |= 0x0080;
                    if(lSegmentRS.getString(21)!= null && lSegmentRS.getString(21).equals("YES"))          
                          lSegAccess |= 0x0001;
                    if(lSegmentRS.getString(24)!= null && lSegmentRS.getString(24).equals("YES"))
                          lSegAccess |= 0x0008;
                    if(lSegmentRS.getString(26)!= null && lSegmentRS.getString(26).equals("YES"))          
                          lSegAccess |= 0x0020;
                    if(lSegmentRS.getString(27)!= null && lSegmentRS.getString(27).equals("YES"))
                          lSegAccess |= 0x0040;
                    if(lSegmentRS.getString(23)!= null && lSegmentRS.getString(23).equals("YES"))          
                          lSegAccess |= 0x0004;
                    if(lSegmentRS.getString(25)!= null && lSegmentRS.getString(25).equals("YES"))          
                              lSegAccess |= 0x0010;
                    // through-traffic access may also be stored as '1'
                    if(lSegmentRS.getString(30)!= null && (lSegmentRS.getString(30).equals("YES") || lSegmentRS.getString(30).equals("1")))
                        lSegAccess |= 0x0200;
                    // A segment open only to cars and trucks gets 0x0001|0x0010 = 0x0011.
                    lCurSegment.setVehicleAccess(lSegAccess);
                    
                    // Each segment lands at its own bin index, which must be below the count from
                    // the query above.
                    lSegments[lSegmentRS.getInt(16)] = lCurSegment;  // bin_index
               }

               // Links conditions to this tile's segments; ordering by segment bin index, then
               // sequence number, appends each segment's condition bin indices in sequence order.
               lConditionStmt = mConnection.prepareStatement(
                   "SELECT " +
                   " s.BIN_INDEX, " + //segment.bin_index
                   " c.BIN_INDEX " + //condition.bin_index
                   "FROM " +
                   " CSF_TDS_CONDITIONS" + mMultiDataSetProfileValue + " c, " +
                   " CSF_TDS_COND_SEGS" + mMultiDataSetProfileValue + " cs, " + 
                   " CSF_TDS_SEGMENTS" + mMultiDataSetProfileValue + " s " +
                   
                   "WHERE " + 
                   " c.CONDITION_ID = cs.CONDITION_ID and " + 
                   " cs.SEGMENT_ID = s.SEGMENT_ID and " +
                   " s.tile_id =  :1" + 
                   "order by s.BIN_INDEX, cs.SEQUENCE_NUMBER");

              // Only the tile id is bound; segments of other tiles are excluded by the s.tile_id
              // filter.
              lConditionStmt.setInt(1, paramId);
              
              ResultSet lConditionRS = lConditionStmt.executeQuery();
              while (lConditionRS.next()){
                int lSegBIndex = lConditionRS.getInt(1);
                // The segment at this bin index must already have been created by the segment
                // query; each row appends one condition bin index.
                lSegments[lSegBIndex].addCondition(lConditionRS.getInt(2));
              }
              lConditionRS.close();

            // Roadblock links carry no ORDER BY, so each segment's roadblocks are appended in
            // whatever order the database returns them.
            lRoadblockStmt = mConnection.prepareStatement(
                "SELECT " +
                " s.BIN_INDEX," +
                " r.bin_index " +
                " FROM " +
                "  CSF_TDS_ROADBLOCKS" + mMultiDataSetProfileValue + " r, " + 
                "  CSF_TDS_RDBLCK_SGMNTS" + mMultiDataSetProfileValue + " rs, " +
                "  CSF_TDS_SEGMENTS" + mMultiDataSetProfileValue + " s " +
                "WHERE " + 
                " r.ROADBLOCK_ID = rs.ROADBLOCK_ID and " +
                " rs.SEGMENT_ID = s.SEGMENT_ID and " +
                " s.tile_id = :1");
            
            lRoadblockStmt.setInt(1, paramId);
            ResultSet lRoadblockRS = lRoadblockStmt.executeQuery();
            while (lRoadblockRS.next()){
              int lSegBIndex = lRoadblockRS.getInt(1);
              // As with conditions, the segment slot must already be filled by the segment query.
              lSegments[lSegBIndex].addRoadblock(lRoadblockRS.getInt(2));
            }
            lRoadblockRS.close();                    

            // Size is set to the segment count here and then replaced with the BLOB byte total by
            // setTileSize below.
            lTile.setSegments(lSegments);
            lTile.setNodes(lNodes);
            lTile.setSize(lSegments.length);
          } finally {
              // Each statement is closed separately with exceptions swallowed, so a null or
              // failing statement does not stop the rest.
              try {lNodeStmt.close();} catch (Exception x) {}
              try {lSegmentStmt.close();} catch (Exception x) {}
              try {lConditionStmt.close();} catch (Exception x) {}
              try {lRoadblockStmt.close();} catch (Exception x) {}
              lNodeTable.close();
              lSegmentTable.close();
          }
        }
        // Identity and timestamps are set for both loaded and unloaded tiles.
        lTile.setLoaded(paramLoaded);
        lTile.setTileId(paramId);
        lTile.setMapId(paramMapId);
        lTile.setLoadTime(new Date().getTime());
        lTile.setAccessTime(new Date().getTime());
        // setTileBounds reads node extents from CSF_TDS_NODES, and setTileSize needs a
        // CSF_TDS_BINARY_TILES row with this tile id and map id; without that row the call throws
        // ERROR_NO_TILE even when the relational tables are complete.
        setTileBounds(lTile);
        setTileSize(lTile);
          } finally {
              ((OracleConnection)mConnection).setDefaultRowPrefetch(origPrefetch);
          }
        return lTile;
    }

    /**
     * Loads a Properties object from the binary map row's config stream, parsed by Properties.load
     * in its key=value text format.
     */
    public Properties createConfigFromBin(int paramBinaryMapID)
        throws SQLException, IOException, TDSException {
        BinaryMapTable lBinaryMapTable = null;
        try {
            lBinaryMapTable = 
                    new BinaryMapTable(
                                       mConnection, 
                                       "CSF_TDS_BINARY_MAPS" + 
                                       mMultiDataSetProfileValue,
                                       mMultiDataSetProfileValue);
            InputStream lInStream = null;
            lBinaryMapTable.query("select * from " + lBinaryMapTable.getTableName() + 
                      " where BINARY_MAP_ID = :1", 
                      paramBinaryMapID);
            
            // A missing binary map row raises ERROR_NO_BINARY_MAP, with no token naming the id.
            if (!lBinaryMapTable.next()) {
                throw new TDSException(TDSException.ERROR_NO_BINARY_MAP);
            }
            
            lInStream = null;
            Properties lReturnProps = new Properties();
            lInStream = lBinaryMapTable.getConfigInStream();
            // The stream is closed only after a successful load; the table wrapper is closed in
            // the finally block either way.
            lReturnProps.load(lInStream);
            lInStream.close();
            return lReturnProps;
        } finally {
            lBinaryMapTable.close();
        }
    }

    /**
     * Deserializes a binary map's conditions: an int count followed by that many Condition
     * records, kept in stream order, so array index equals stored position.
     */
    public Condition[] createConditionsFromBin(int paramBinaryMapID)
        throws SQLException, IOException, TDSException {
        BinaryMapTable lBinaryMapTable = null;
        try {
            lBinaryMapTable =
                    new BinaryMapTable(
                                       mConnection, 
                                       "CSF_TDS_BINARY_MAPS" + 
                                       mMultiDataSetProfileValue,
                                       mMultiDataSetProfileValue);
            lBinaryMapTable.query("select * from " + lBinaryMapTable.getTableName() + 
                      " where BINARY_MAP_ID = :1", 
                      paramBinaryMapID);
            // Progress messages are printed only when the config's verbose flag is on.
            if (mConfig.getVerbose())
                Debug.print("Loading conditions");
            if (!lBinaryMapTable.next()) {
                throw new TDSException(TDSException.ERROR_NO_BINARY_MAP);
            }
            DataInputStream lConditionIn = lBinaryMapTable.getConditionInStream();
            // The leading int sizes the array; a count of 0 returns an empty array without further
            // reads.
            Condition[] lReturnArray = new Condition[lConditionIn.readInt()];
            for (int i = 0; i < lReturnArray.length; i++) {
                Condition lCurCondition = new Condition();
                lCurCondition.readObject(lConditionIn);
                lReturnArray[i] = lCurCondition;
            }
            lConditionIn.close();
            if (mConfig.getVerbose())
                Debug.print("Loaded conditions");
            return lReturnArray;
        } finally {
            lBinaryMapTable.close();
        }
    }

    /**
     * Same count-prefixed format and lookup as createConditionsFromBin, applied to roadblocks.
     */
    public Roadblock[] createRoadblocksFromBin(int paramBinaryMapID)
        throws SQLException, IOException, TDSException {
        BinaryMapTable lBinaryMapTable = null;
        try {
            lBinaryMapTable =
                    new BinaryMapTable(
                                       mConnection, 
                                       "CSF_TDS_BINARY_MAPS" + 
                                       mMultiDataSetProfileValue,
                                       mMultiDataSetProfileValue);
            lBinaryMapTable.query("select * from " + lBinaryMapTable.getTableName() + 
                      " where BINARY_MAP_ID = :1", 
                      paramBinaryMapID);
            if (!lBinaryMapTable.next()) {
                throw new TDSException(TDSException.ERROR_NO_BINARY_MAP);
            }
            DataInputStream lRoadblockIn = lBinaryMapTable.getRoadblockInStream();
            // The array length comes from the stream's leading int, and each Roadblock reads its
            // own record.
            Roadblock[] lReturnArray = new Roadblock[lRoadblockIn.readInt()];
            for (int i = 0; i < lReturnArray.length; i++) {
                Roadblock lCurRoadblock = new Roadblock();
                lCurRoadblock.readObject(lRoadblockIn);
                lReturnArray[i] = lCurRoadblock;
            }
            lRoadblockIn.close();
            return lReturnArray;
        } finally {
            lBinaryMapTable.close();
        }
    }

    /**
     * Same count-prefixed format and lookup, applied to time intervals.
     */
    public Timeinterval[] createTimeintervalsFromBin(int paramBinaryMapID)
        throws SQLException, IOException, TDSException {
        BinaryMapTable lBinaryMapTable = null;
        try {
            lBinaryMapTable =
                    new BinaryMapTable(
                                       mConnection, 
                                       "CSF_TDS_BINARY_MAPS" + 
                                       mMultiDataSetProfileValue, 
                                       mMultiDataSetProfileValue);
            lBinaryMapTable.query("select * from " + lBinaryMapTable.getTableName() + 
                      " where BINARY_MAP_ID = :1", 
                      paramBinaryMapID);
            if (!lBinaryMapTable.next()) {
                throw new TDSException(TDSException.ERROR_NO_BINARY_MAP);
            }
            DataInputStream lTimeintervalIn = lBinaryMapTable.getTimeintervalInStream();
            // The array length comes from the stream's leading int, and each Timeinterval reads
            // its own record.
            Timeinterval[] lReturnArray = new Timeinterval[lTimeintervalIn.readInt()];
            for (int i = 0; i < lReturnArray.length; i++) {
                Timeinterval lCurTimeinterval = new Timeinterval();
                lCurTimeinterval.readObject(lTimeintervalIn);
                lReturnArray[i] = lCurTimeinterval;
            }
            lTimeintervalIn.close();
            return lReturnArray;
        } finally {
            lBinaryMapTable.close();
        }
    }


    /**
     * Builds the full condition array from CSF_TDS_CONDITIONS: each row becomes a Condition, gains
     * one (tile bin index, segment bin index) reference per linked segment, takes its time
     * interval's bin index, and is stored at the condition's own bin index.
     */
    public Condition[] createConditionsFromTDS(int paramBinaryMapID)
        throws SQLException {
        Condition[] lReturnArray = null;
        ConditionTable lConditionTable = null;
        PreparedStatement lConditionSegStmt = null;
        PreparedStatement lIntervalStmt = null;

        lConditionTable = new ConditionTable(mConnection, "CSF_TDS_CONDITIONS" + mMultiDataSetProfileValue);
        // The array is sized from the whole table's count, so condition bin indices must run from
        // 0 to count-1.
        int lRecCount = lConditionTable.queryCount();
        try {
            if (Debug.isHistoryOn(this))
            Debug.history(this, "TileFactory.createConditionsFromTDS", "start", 
                          "Num conditions " + lRecCount);
            lReturnArray = new Condition[lRecCount];
            lConditionTable.query();
            // Prepared once and re-executed for each condition with a new bound id.
            lConditionSegStmt =
                    mConnection.prepareStatement( "SELECT ALL tt.BIN_INDEX, ts.BIN_INDEX " + 
                                                  "FROM " + "CSF_TDS_COND_SEGS" + 
                                                      mMultiDataSetProfileValue + " tcs, " + 
                                                      "CSF_TDS_SEGMENTS" + 
                                                      mMultiDataSetProfileValue + 
                                                      " ts" + 
                                                      ", CSF_TDS_TILES" + 
                                                      mMultiDataSetProfileValue + 
                                                      " tt  " + 
                                                  "WHERE tcs.CONDITION_ID = :1" +
                                                  " " +
                                                  "AND (tt.TILE_ID = ts.TILE_ID) " + 
                                                  "AND (tcs.SEGMENT_ID = ts.SEGMENT_ID)");

            lIntervalStmt = mConnection.prepareStatement( "SELECT ALL ti.BIN_INDEX " + 
                                                          "FROM " + "CSF_TDS_INTERVALS" + 
                                                              mMultiDataSetProfileValue + 
                                                              " ti," +
                                                              "CSF_TDS_TILES" + 
                                                              mMultiDataSetProfileValue + 
                                                              " tt  " + 
                                                          "WHERE ti.INTERVAL_ID = :1");

            // The condition table cursor drives the loop; each step issues two small queries.
            while (lConditionTable.next()) {
                Condition lCurCondition = createCondition(lConditionTable);
                // The condition id selects its rows in the condition-segment link table.
                lConditionSegStmt.setLong(1,
                                          lConditionTable.getConditionId());
                ResultSet lConditionSegRS = lConditionSegStmt.executeQuery();
                int lCount = 0;
                while (lConditionSegRS.next()) {
                    lCount++;
                    // Each reference pairs the segment's tile bin index with the segment's own bin
                    // index.
                    lCurCondition.addInvolvedSegment(
                            new NetReference(lConditionSegRS.getInt(1), lConditionSegRS.getInt(2))); 
                }
                lIntervalStmt.setLong(1, lConditionTable.getIntervalId());
                lConditionSegRS.close();
                ResultSet lIntervalRS = lIntervalStmt.executeQuery();
                 
                // Only the first interval row is used; a condition without a matching interval
                // keeps the Condition default.
                if ( lIntervalRS.next() )
                {    
                    lCurCondition.setTimeinterval(lIntervalRS.getInt(1));
                } 
                // Placement uses the stored bin index, so array order does not depend on query
                // order.
                lReturnArray[lConditionTable.getBinIndex()] = lCurCondition;
            }
        } finally {
            lConditionTable.close();
            try {
                lConditionSegStmt.close();
            } catch (Exception e) {}
            try {
                lIntervalStmt.close();
            } catch (Exception e) {}
        }  
        return lReturnArray;
    }

    /**
     * Builds all roadblocks from CSF_TDS_ROADBLOCKS, each with its delay factor and the bin index
     * of every linked time interval, stored at the roadblock's own bin index.
     */
    public Roadblock[] createRoadblocksFromTDS(int paramBinaryMapID)
        throws SQLException {
        RoadblockTable lRoadblockTable = null;
        lRoadblockTable = new RoadblockTable(mConnection, "CSF_TDS_ROADBLOCKS" + mMultiDataSetProfileValue);
        int lRecCount = 0;
        PreparedStatement lIntervalStmt = null;
        lRecCount = lRoadblockTable.queryCount();
        if (Debug.isHistoryOn(this))
            Debug.history(this, "TileFactory.createRoadblocksFromTDS", "start", 
                      "Num roadblocks " + lRecCount);
        // The array is sized from the table count, so roadblock bin indices must run from 0 to
        // count-1.
        Roadblock[] lReturnArray = new Roadblock[lRecCount];
        try {
            lRoadblockTable.query();
            // Prepared once and re-executed per roadblock; the join maps interval ids to their bin
            // indices.
            lIntervalStmt =
                    mConnection.prepareStatement( "SELECT ALL ti.BIN_INDEX " + 
                                                  "FROM " + 
                                                      "CSF_TDS_RDBLCK_INTVLS" +
                                                      mMultiDataSetProfileValue + 
                                                      " tri " + 
                                                      ", CSF_TDS_INTERVALS" +
                                                      mMultiDataSetProfileValue + 
                                                       " ti " +
                                                  "WHERE tri.ROADBLOCK_ID = :1 " + 
                                                  "AND (tri.INTERVAL_ID = ti.INTERVAL_ID)");
            while (lRoadblockTable.next()) {
                Roadblock lCurRoadblock = createRoadblock(lRoadblockTable);
                lIntervalStmt.setInt(1, lRoadblockTable.getRoadblockId());
                ResultSet lIntervalRS = lIntervalStmt.executeQuery();
                int lCount = 0;
                // A roadblock can have any number of intervals, appended in result order; the
                // count only feeds the history log.
                while (lIntervalRS.next()) {
                    lCount++;
                    lCurRoadblock.addTimeinterval(lIntervalRS.getInt(1));
                }
                if (lCount > 0) { 
                  if (Debug.isHistoryOn(this))
                  Debug.history(this, "TileFactory.createRoadblocksFromTDS", "start", 
                                "Roadblock " + lRoadblockTable.getRoadblockId() + 
                                " has " + lCount + " timeintervals");
                }
                // Placement uses the stored bin index, independent of query order.
                lReturnArray[lRoadblockTable.getBinIndex()] = lCurRoadblock;
             }
            return lReturnArray;
        } finally {
            lRoadblockTable.close();
            try {
                lIntervalStmt.close();
            } catch (Exception e) {}
        }
    }

    /**
     * Reads every row of CSF_TDS_INTERVALS into a Timeinterval stored at its bin index; no joins
     * are needed because each row holds all start and end fields.
     */
    public Timeinterval[] createTimeintervalsFromTDS(int paramBinaryMapID)
        throws SQLException {
        TimeintervalTable lTimeintervalTable = null;
        int lRecCount = 0;
        Timeinterval[] lReturnArray=null;
        try {
            lTimeintervalTable = new TimeintervalTable(mConnection, "CSF_TDS_INTERVALS" + mMultiDataSetProfileValue);
            lRecCount = lTimeintervalTable.queryCount();
            if (Debug.isHistoryOn(this))
                Debug.history(this, "TileFactory.createTimeintervalsFromTDS", "start", 
                          "Num timeintervals " + lRecCount);
            // Sized from the table count, so bin indices must run from 0 to count-1.
            lReturnArray = new Timeinterval[lRecCount];
            lTimeintervalTable.query();
            while (lTimeintervalTable.next()) {
                lReturnArray[lTimeintervalTable.getBinIndex()] = 
                        createTimeinterval(lTimeintervalTable);
            }
        } finally {
            lTimeintervalTable.close();
        }
        return lReturnArray;
    }

    /**
     * Copies only the delay factor; the caller appends time intervals.
     */
    private Roadblock createRoadblock(RoadblockTable paramTable) {
        Roadblock lRoadblock = new Roadblock();
        lRoadblock.setDelayFactor(paramTable.getTrbDelay());
        return lRoadblock;
    }

    /**
     * Copies type, traffic direction and construction status, then packs the table's boolean
     * access flags into a short bit set; bus and taxi affected gives 0x0002|0x0004 = 0x0006.
     */
    private Condition createCondition(ConditionTable paramTable) {
        Condition lCondition = new Condition();
        lCondition.setType(paramTable.getConditionType());
        lCondition.setDirectionOfTraffic(paramTable.getDirectionOfTraffic());
        lCondition.setConstructionStatus(paramTable.getConstructionStatus());
        short lVehiclesAffected = 0;
        if (paramTable.getAccessBus())
            lVehiclesAffected |= 0x0002;
        if (paramTable.getAccessBicycle())
            lVehiclesAffected |= 0x0080;
        if (paramTable.getAccessCars())
            lVehiclesAffected |= 0x0001;
        if (paramTable.getAccessTaxi())
            lVehiclesAffected |= 0x0004;
        if (paramTable.getAccessCarpool())
            lVehiclesAffected |= 0x0100;
        if (paramTable.getAccessDelivery())
            lVehiclesAffected |= 0x0008;
        if (paramTable.getAccessTruck())
            lVehiclesAffected |= 0x0010;
        if (paramTable.getAccessEmergency())
            lVehiclesAffected |= 0x0020;
        if (paramTable.getAccessPedestrian())
            lVehiclesAffected |= 0x0040;
        if (paramTable.getAccessThroughTraffic())
            lVehiclesAffected |= 0x0200;
        lCondition.setVehiclesAffected(lVehiclesAffected);
        return lCondition;
    }

    /**
     * Field-by-field copy that narrows each value to byte or short; values outside those ranges
     * wrap on the cast, so 200 stored as a byte becomes -56.
     */
    private Timeinterval createTimeinterval(TimeintervalTable paramTable) {
        Timeinterval lTimeinterval = new Timeinterval();
        lTimeinterval.setStartType((byte)paramTable.getStartType());
        lTimeinterval.setStartDayOfWeek((byte)paramTable.getStartDayOfWeek());
        lTimeinterval.setStartDayOfMonth((byte)paramTable.getStartDayOfMonth());
        lTimeinterval.setStartDayOfYear((short)paramTable.getStartDayOfYear());
        lTimeinterval.setStartWeekOfMonth((byte)paramTable.getStartWeekOfMonth());
        lTimeinterval.setStartWeekOfYear((byte)paramTable.getStartWeekOfYear());
        lTimeinterval.setStartMonthOfYear((byte)paramTable.getStartMonthOfYear());
        lTimeinterval.setStartYear((short)paramTable.getStartYear());
        lTimeinterval.setEndType((byte)paramTable.getEndType());
        lTimeinterval.setEndDayOfWeek((byte)paramTable.getEndDayOfWeek());
        lTimeinterval.setEndDayOfMonth((byte)paramTable.getEndDayOfMonth());
        lTimeinterval.setEndDayOfYear((short)paramTable.getEndDayOfYear());
        lTimeinterval.setEndWeekOfMonth((byte)paramTable.getEndWeekOfMonth());
        lTimeinterval.setEndWeekOfYear((byte)paramTable.getEndWeekOfYear());
        lTimeinterval.setEndMonthOfYear((byte)paramTable.getEndMonthOfYear());
        lTimeinterval.setEndYear((short)paramTable.getEndYear());
        lTimeinterval.setStartHourOfDay((byte)paramTable.getStartHourOfDay());
        lTimeinterval.setEndHourOfDay((byte)paramTable.getEndHourOfDay());
        lTimeinterval.setStartMinuteOfHour((byte)paramTable.getStartMinuteOfHour());
        lTimeinterval.setEndMinuteOfHour((byte)paramTable.getEndMinuteOfHour());
        return lTimeinterval;
    }

    /**
     * Derives the tile's bounding box from node coordinates: upper-left takes the minimum X and Y
     * and lower-right the maximums, so nodes at (1,5) and (3,2) give (1,2) to (3,5).
     */
    private void setTileBounds(Tile paramTile) throws SQLException, 
                                                      TDSException {
        PreparedStatement lStmt = null;
        ResultSet lRS = null;
        try {
            String lStmtStr =
                "select min(N.GEOMETRY.SDO_POINT.X), min(N.GEOMETRY.SDO_POINT.Y), max(N.GEOMETRY.SDO_POINT.X), max(N.GEOMETRY.SDO_POINT.Y) " +
                "from CSF_TDS_NODES" + mMultiDataSetProfileValue + " N " + 
                "where N.TILE_ID = :1";

            lStmt = mConnection.prepareStatement(lStmtStr);
            lStmt.setInt(1, paramTile.getTileId());
            // An aggregate query without GROUP BY returns one row; a tile with no nodes yields
            // null aggregates, which getFloat reads as 0.
            lRS = lStmt.executeQuery();
            if (!(lRS.next())) {
                throw new TDSException(TDSException.ERROR_NO_TILE);
            }
            paramTile.setUpperLeftX(lRS.getFloat(1));
            paramTile.setUpperLeftY(lRS.getFloat(2));
            paramTile.setLowerRightX(lRS.getFloat(3));
            paramTile.setLowerRightY(lRS.getFloat(4));
        } finally {
            try {
                lRS.close();
            } catch (Exception x) {
            }
            try {
                lStmt.close();
            } catch (Exception x) {
            }
        }
    }
    
    /**
     * Size is the total byte length of the SEGMENTS and NODES BLOBs in the binary tile row
     * matching both tile id and map id; 4000 and 1500 bytes give 5500.
     */
    public void setTileSize(Tile paramTile) throws SQLException, 
                                                      TDSException {
        PreparedStatement lStmt = null;
        ResultSet lRS = null;
        try {
            // dbms_lob.getlength runs in the database, so the BLOB contents are not fetched just
            // to measure them.
            String lStmtStr =
                "select dbms_lob.getlength(SEGMENTS), dbms_lob.getlength(NODES) " +
                "from CSF_TDS_BINARY_TILES" + mMultiDataSetProfileValue + " " +      
                "where BINARY_TILE_ID = :1" + 
                " and BINARY_MAP_ID = :2";

            lStmt = mConnection.prepareStatement(lStmtStr);
            lStmt.setInt(1, paramTile.getTileId());
            lStmt.setInt(2, paramTile.getMapId());
            lRS = lStmt.executeQuery();
            if (!(lRS.next())) {
                // No row for this tile and map pair raises ERROR_NO_TILE rather than leaving the
                // size unchanged.
                throw new TDSException(TDSException.ERROR_NO_TILE);
            }
            int lSegSize = lRS.getInt(1);
            int lNodeSize = lRS.getInt(2);
            // The sum is an int, so the combined length must stay within the int range.
            paramTile.setSize(lSegSize + lNodeSize);
        } finally {
            try {
                lRS.close();
            } catch (Exception x) {
            }
            try {
                lStmt.close();
            } catch (Exception x) {
            }
        }
    }
    
    /**
     * Same query and error handling as setTileSize, applied to a RunTile; tile id and map id must
     * both be set first.
     */
    public void setRunTileSize(RunTile paramTile) throws SQLException, 
                                                      TDSException {
        PreparedStatement lStmt = null;
        ResultSet lRS = null;
        try {
            String lStmtStr =
                "select dbms_lob.getlength(SEGMENTS), dbms_lob.getlength(NODES) " +
                "from CSF_TDS_BINARY_TILES" + mMultiDataSetProfileValue + " " +      
                "where BINARY_TILE_ID = :1" + 
                " and BINARY_MAP_ID = :2";

            lStmt = mConnection.prepareStatement(lStmtStr);
            lStmt.setInt(1, paramTile.getTileId());
            lStmt.setInt(2, paramTile.getMapId());
            lRS = lStmt.executeQuery();
            if (!(lRS.next())) {
                throw new TDSException(TDSException.ERROR_NO_TILE);
            }
            int lSegSize = lRS.getInt(1);
            int lNodeSize = lRS.getInt(2);
            paramTile.setSize(lSegSize + lNodeSize);
        } finally {
            try {
                lRS.close();
            } catch (Exception x) {
            }
            try {
                lStmt.close();
            } catch (Exception x) {
            }
        }
    }

    /**
     * Set the TDS Connection.
     * @param paramConnection The TDS Connection.
     */
    public void setConnection(Connection paramConnection) {
        // Must be called before any create or size method, since every one of them queries through
        // this field.
        mConnection = paramConnection;
    }
}
