/*
 * Gives access to a tiled road network stored in database tables. The constructor builds two
 * lookup queries whose table names carry the data-set suffix from the configuration, and creates
 * the TileManager. A connection must then be supplied through setConnection, which reads the map
 * header (version, name, maximum speed, driving side) the first time. Nodes and segments are
 * addressed by packed long references, with the tile index in the upper 32 bits and the object
 * index in the lower bits; the long, NetReference and two-index overloads all reach the RunTile
 * that getRunTile returns for that tile. Roadblocks, conditions and time intervals are loaded from
 * the tile factory on first request and then kept, and static counters of non-empty regional
 * statistics tables are used to scale the configured in-memory tile limit.
 */
package oracle.apps.csf.tds.network.server;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import oracle.apps.csf.tds.common.GeoDistance;
import oracle.apps.csf.tds.common.NetConfig;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.BinaryMapTable;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleStatement;

/**
 * Network class contains attributes common to entire network.
 * It gives access to the Nodes and Segments stored in the Tiles
 * managed by its TileManager.
 *
 * <p>Network also contains the methods for the roadblocks, conditions and timeintervals.
 */
public class Network
{
  public static final String RCS_ID = "$Header: Network.java 120.23 2009/05/27 11:09:13 devuser ship $";
  /**
   * Initialised once when the class is loaded, so the version registration runs as a side effect
   * of loading Network.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.network.server");

  // Constants
  /** Driving on the left. */
  public static final int DRIVING_SIDE_LEFT             = 1;
  /** Driving on the right. */
  public static final int DRIVING_SIDE_RIGHT            = 2;

  private static final float POINT_CLICK_ACCURACY = 0.01f;

  // Instance variables
  private String                  mVersion          = null;
  private String                  mName;
  /**
   * Holds DRIVING_SIDE_LEFT or DRIVING_SIDE_RIGHT once initMap has run; before that it is 0, which
   * matches neither constant.
   */
  private int                     mDrivingSide;
  /**
   * Zero until initMap copies the maximum average speed from the binary map row.
   */
  private short                   mMaxSpeed         = 0;
  /**
   * These arrays, with the two below, are filled on first request and indexed directly by the
   * address passed to their getter; null means not yet loaded.
   */
  private Roadblock[]             mRoadblocks       = null;
  private Condition[]             mConditions       = null;
  private Timeinterval[]          mTimeintervals    = null;
  /**
   * Assigned only by initProperties and stays null until that method is called.
   */
  private Properties              mProperties       = null;
  /**
   * Created in the constructor; every tile read goes through it, and setConnection hands it the
   * same connection as this object, null included.
   */
  private TileManager             mTileManager      = null;
  /**
   * Null until setConnection; the two lookup statements, initMap and executeDataSetQuery all use
   * it and need it to be set.
   */
  private Connection              mConnection       = null;
  private NetConfig               mConfig           = null;
  private GeoDistance             mGeoDistance      = new GeoDistance();
  /**
   * Each is prepared on first use and reused for every later lookup; setConnection(null) closes
   * both and clears them.
   */
  private PreparedStatement       mSegmentBinIdxStmt = null;
  private PreparedStatement       mNodeBinIdxStmt    = null;
  /**
   * Built once in the constructor, because the table names depend on the data-set suffix.
   */
  private String                  mSegmentBinIdxQuery = "";
  private String                  mNodeBinIdxQuery =  "";
  /**
   * Suffix appended to each table name queried by this class, which selects the data set whose
   * tables are read.
   */
  private String                  mMultiDataSetProfileValue = "";    
  /**
   * Static, so shared by every Network in the JVM: the first counts regional statistics tables
   * that hold rows, the second only the EU and NA ones among them. Both are only ever incremented.
   */
  private static int              m_all_dataset_count= 0;
  private static int              m_eu_na_dataset_count= 0;   
  /** Creates the new Network.
   */
  public Network(NetConfig config)
    throws SQLException, IOException, ClassNotFoundException, TDSException
  {
    // The configuration supplies the map id, the verbose flag and the tile limit used later.
    mConfig = config;
    mMultiDataSetProfileValue = config.getMultiDataSetProfileValue();
    // Joins the segment to its tile, so one row yields the tile's bin index and the segment's bin
    // index within that tile, which getSegmentRef packs into a reference; ":1" is the bind
    // parameter filled by setLong.
    mSegmentBinIdxQuery = "select T.BIN_INDEX,S.BIN_INDEX" +
                      " from " + "csf_tds_tiles"+ mMultiDataSetProfileValue + " t, " +
                                 "csf_tds_segments"+mMultiDataSetProfileValue +" s" +
                      " where S.SEGMENT_ID=:1" +
                      " and S.TILE_ID=T.TILE_ID";
    // Same join for nodes: column 1 is the tile's bin index and column 2 the node's bin index,
    // which getNodeRef wraps in a NetReference.
    mNodeBinIdxQuery = "select all T.BIN_INDEX, N.BIN_INDEX" +
                      " from CSF_TDS_NODES"+mMultiDataSetProfileValue+" N, CSF_TDS_TILES"+mMultiDataSetProfileValue+ " T" +
                      " where N.NODE_ID =:1" +
                      " and N.TILE_ID = T.TILE_ID";

    if( mTileManager == null )
    {
      // The TileManager gets the same configuration but has no connection until setConnection
      // passes one on.
      mTileManager = new TileManager(config);
    }
  }

  /** Unloads the Tile with tile index t_index from memory. */
  public void unloadTile(int t_index)
  {
    mTileManager.unloadTile(t_index);
  }

  /** Returns the Tile with 'tile index t_index',
     if already loaded in the memory, else returns null */
  public RunTile getRunTileNoLoad(int t_index)
  {
    // Unlike getRunTile, this returns null for a tile that is not resident instead of asking the
    // TileManager to load it.
    return mTileManager.getRunTileNoLoad(t_index);
  }
  /** Returns the segment reference encoded as long for segment with segment id */
  public long getSegmentRef(long segmentId)
    throws SQLException, TDSException
  {
    // Stays -1 when no segment row matches the id.
    long result = -1;
    int tileIndex = 0;
    int objIndex = 0;
    ResultSet rset = null;
    result = -1;
    // The id is bound on the cached statement before executing, so setConnection must have
    // supplied a connection first; mConnection is read when the statement is prepared.
    getSegmentBinIdxStmt().setLong(1,segmentId);
    try{
        rset = getSegmentBinIdxStmt().executeQuery();
        // Only the first row is used; for example bin indexes 3 and 5 become 3 << 32 | 5 =
        // 12884901893.
        if(rset.next())
        {
          tileIndex = rset.getInt(1);
          objIndex = rset.getInt(2);
          result = createRefFromIndexes(tileIndex,objIndex);
        }
      }finally
      {
        // Errors while closing are swallowed, so they cannot replace the result or an exception
        // thrown by the query.
        try{rset.close();}catch(Exception e){}
      }
    return result;
  }

  /** Returns the NetReference object for node with node id */
  public NetReference getNodeRef(long nodeId)
    throws SQLException, TDSException
  {
    // Null, not -1, tells the caller that no node row matched.
    NetReference result = null;
    ResultSet rset = null;
    getNodeBinIdxStmt().setLong(1,nodeId);
    try{
        rset = getNodeBinIdxStmt().executeQuery();
        if(rset.next())
        {
          result = new NetReference(rset.getInt(1),rset.getInt(2));
        }
      }finally
      {
        try{rset.close();}catch(Exception e){}
      }
    return result;
  }
  /** Returns the max speed of the data set */
  public short getMaxSpeed()
  {
    return mMaxSpeed;
  }
  /** Returns the node at the other end of the segment, or -1 if the
   *  given node is not an end of the segment */
  public long getNextNode(long segRef, long nodeId)
    throws SQLException, TDSException
  {
    // nodeId is compared with the packed references returned by getSegStartNode and getSegEndNode,
    // so it must be in that packed form.
    long nextNodeId = -1;
    // The start is checked first; for a segment that starts and ends at nodeId, the end node, the
    // same node, is returned.
    if(getSegStartNode(segRef) == nodeId)
    {
      nextNodeId = getSegEndNode(segRef);
    }
    else if(getSegEndNode(segRef) == nodeId)
    {
      nextNodeId = getSegStartNode(segRef);
    }
    return nextNodeId;
  }
  /** Returns the segment id joining the two nodes with node
   *  ids nodeAId and nodeBId, returns -1 if no segment found */
  public long getSegmentRef(long nodeAId, long nodeBId)
    throws SQLException, TDSException
  {
    long segRef = -1;
    long existingNodeId = -1;
    // Either id being -1 returns -1 at once without reading any tile.
    if(nodeAId != -1 && nodeBId != -1)
    {
      // Both ids are treated as packed references: the long overloads split them into tile and
      // object index before reading the tile.
      int numSegs = getNodeNumSegments(nodeAId);
      int index = 0;
      // Walks node A's segments in stored order and returns the first one whose other end is node
      // B, so with several joining segments only the first is found.
      while(index < numSegs)
      {
        segRef = getNodeSegRef(nodeAId,index);
        // A segment may be stored in either direction, so whichever end is not node A is taken as
        // the neighbour.
        if(getSegStartNode(segRef) == nodeAId)
        {
          existingNodeId = getSegEndNode(segRef);
        }
        else
        {
          existingNodeId = getSegStartNode(segRef);
        }
        if(existingNodeId == nodeBId)
        {
          return segRef;
        }
        index++;
      }
    }
    return -1;
  }
  /** Returns the segment id joining the two node references
   *  nodeARef and nodeBRef, returns -1 if no segment found */
  public long getSegmentRef(NetReference nodeARef, NetReference nodeBRef)
    throws SQLException, TDSException
  {
    long segRef = -1;
    long existingNodeId = -1;
    // A null reference gives -1, matching the -1 ids of the overload above.
    if(nodeARef != null && nodeBRef != null)
    {
      // Packed so they can be compared with the packed node references that getSegStartNode and
      // getSegEndNode return.
      long nodeAId = createRefFromNetReference(nodeARef);
      long nodeBId = createRefFromNetReference(nodeBRef);
      int numSegs = getNodeNumSegments(nodeARef);
      int index = 0;
      while(index < numSegs)
      {
        segRef = getNodeSegRef(nodeARef,index);
        if(getSegStartNode(segRef) == nodeAId)
        {
          existingNodeId = getSegEndNode(segRef);
        }
        else
        {
          existingNodeId = getSegStartNode(segRef);
        }
        if(existingNodeId == nodeBId)
        {
          return segRef;
        }
        index++;
      }
    }
    return -1;
  }
  /** Returns the distance between any two nodes in specified unit.
  */
  public float getDistance(int distanceUnit, NetReference nodeA, NetReference nodeB)
    throws SQLException, TDSException
  {
    // A straight-line distance between the coordinates stored in each node's tile, not a distance
    // along segments; the unit is interpreted by GeoDistance.geoDistance.
    return GeoDistance.geoDistance(distanceUnit,
                                   getNodeXCoord(nodeA),
                                   getNodeYCoord(nodeA),
                                   getNodeXCoord(nodeB),
                                   getNodeYCoord(nodeB));
  }
  /** Returns a Roadblock, such that Roadblock[I] is the Roadblock
      which address is I. So for example Roadblock[1] is the first
      Roadblock and Roadblock[4] is the 4'th Roadblock (either in the
      list of all Roadblocks, or in a Segment). */
  public Roadblock getRoadblock(int I)
    throws SQLException, IOException, TDSException
  {
    if (mRoadblocks == null)
    {
      initRoadblocks();
    }
    return (mRoadblocks[I]);
  }

  /** Returns a Condition, such that Condition[I] is the Condition
      which address is I. So for example Condition[1] is the first
      Condition and Condition[4] is the 4'th Condition (either in
      the list of all Conditions, or in an Segment). */
  public Condition getCondition(int I)
    throws SQLException, IOException, TDSException
  {
    // Loaded and indexed the same way as the roadblocks: the whole array on first use, then direct
    // indexing by I.
    if (mConditions == null)
    {
      initConditions();
    }
    return (mConditions[I]);
  }

  /** Returns a Timeinterval, such that Timeinterval[I] is the Timeinterval
      which address is I. So for example Timeinterval[1] is the first
      Timeinterval and Timeinterval[4] is the 4'th Timeinterval. */
  public Timeinterval getTimeinterval(int I)
    throws SQLException, IOException, TDSException
  {
    // Same lazy loading: the first call fetches every time interval for the map id, later calls
    // only index the cached array.
    if (mTimeintervals== null)
    {
      initTimeIntervals();
    }
    return (mTimeintervals[I]);
  }

  /** Returns a RunTile, such that RunTile[I] is the RunTile
      which address is I. So for example RunTile[1] is the first
      RunTile. */
  public RunTile getRunTile(int I)
    throws SQLException, TDSException
  {
    // Goes through the TileManager, which may load the tile, unlike getRunTileNoLoad.
    return (mTileManager.getTile(I));
  }

  /** Returns the number of Tiles in the map. */
  public int getNumTiles()
  {
    return mTileManager.getNumTiles();
  }

  /** Returns the current DB connection used for in-memory database calls. */
  public Connection getConnection()
  {
    return mConnection;
  }

  /** Sets the current DB connection used for in-memory database calls. */
  public synchronized void setConnection(Connection connection)
    throws SQLException, IOException, TDSException
  {
    // Only this method is synchronized; getConnection and the lookups read mConnection without
    // taking the lock.
    mConnection = connection;
    mTileManager.setConnection(connection);
    if (mConnection != null)
    {
      // The map header is read only once per object; later connections keep the values read
      // through the first one.
      if (!isMapInitialized())
      {
        initMap();
      }
    }
    else
    {
      try
      {
        // Each close has its own try so a failure, or a statement that was never prepared and is
        // still null, does not stop the other from closing; clearing the fields makes the next
        // connection prepare fresh statements.
        mSegmentBinIdxStmt.close();
      }
      catch (Exception e)
      {
      }

      try
      {
        mNodeBinIdxStmt.close();
      }
      catch (Exception e)
      {
      }
      mSegmentBinIdxStmt = null;
      mNodeBinIdxStmt = null;
    }
  }
  PreparedStatement getNodeBinIdxStmt()
    throws SQLException
  {
    // Prepared on first use against mConnection and then kept, so it stays tied to that connection
    // until setConnection(null) clears it.
    if(mNodeBinIdxStmt == null)
    {
      // defineColumnType, an Oracle JDBC extension, declares both result columns as INTEGER before
      // execution, matching the getInt reads in getNodeRef.
      mNodeBinIdxStmt = mConnection.prepareStatement(mNodeBinIdxQuery);
      ((OracleStatement)mNodeBinIdxStmt).defineColumnType(1,java.sql.Types.INTEGER);
      ((OracleStatement)mNodeBinIdxStmt).defineColumnType(2,java.sql.Types.INTEGER);
    }
    return mNodeBinIdxStmt;
  }
  /**
     Returns the prepared statement used by the Network to look up segment references.
  */
  public PreparedStatement getSegmentBinIdxStmt()
    throws SQLException
  {
    if(mSegmentBinIdxStmt  == null)
    {
      // Prepared the same way as the node statement, with both columns declared INTEGER for the
      // getInt reads in getSegmentRef.
      mSegmentBinIdxStmt = mConnection.prepareStatement(mSegmentBinIdxQuery);
      ((OracleStatement)mSegmentBinIdxStmt).defineColumnType(1,java.sql.Types.INTEGER);
      ((OracleStatement)mSegmentBinIdxStmt).defineColumnType(2,java.sql.Types.INTEGER);
    }
    return mSegmentBinIdxStmt;
  }

  private void initMap()
    throws SQLException, IOException, TDSException
  {
    BinaryMapTable binMapTable = null;
    try
    {
      // Both the table name and the suffix passed in carry the data-set suffix, so the header
      // comes from the same data set as the lookup queries.
      binMapTable = new BinaryMapTable(mConnection,
                                       "CSF_TDS_BINARY_MAPS"+ mMultiDataSetProfileValue,
                                       mMultiDataSetProfileValue);
      // Selects the row whose BINARY_MAP_ID equals the configured map id, which is appended to the
      // SQL as text.
      binMapTable.query("select * from "
                        + binMapTable.getTableName()
                        + " where BINARY_MAP_ID = "
                        + mConfig.getMapId());
      // A missing row for the map id is an error rather than an empty network.
      if (!binMapTable.next())
      {
        throw new TDSException(TDSException.ERROR_NO_BINARY_MAP);
      }

      // Setting the version here is what isMapInitialized later checks.
      mVersion = binMapTable.getVersion();
      mName = binMapTable.getName();
      mMaxSpeed = binMapTable.getMaxAvgSpeed();
      // The driving side is stored as one letter; only lower-case "r" and "l" are accepted, and
      // any other value raises ERROR_BAD_DRIVING_SIDE.
      if (binMapTable.getDrivingSide().equals("r"))
      {
        mDrivingSide = DRIVING_SIDE_RIGHT;
      }
      else if (binMapTable.getDrivingSide().equals("l"))
      {
        mDrivingSide = DRIVING_SIDE_LEFT;
      }
      else
      {
        throw new TDSException(TDSException.ERROR_BAD_DRIVING_SIDE);
      }

    }
    finally
    {
      // Closed on success and on every exception path; the null check covers a failure while
      // constructing the table object.
      if (binMapTable != null)
      {
        binMapTable.close();
      }
    }

  }

  private boolean isMapInitialized()
  {
    // mVersion is assigned only in initMap, so a non-null value means the header has been read.
    return (mVersion != null);
  }

  void initProperties()
    throws IOException, SQLException, TDSException
  {
    // Package-private; reads the configuration properties stored in the binary for the configured
    // map id.
    mProperties = mTileManager.getTileFactory().createConfigFromBin(mConfig.getMapId());
  }

  void initTimeIntervals()
    throws IOException, SQLException, TDSException
  {
    // Replaces any cached array; getTimeinterval calls this only while the array is null.
    mTimeintervals = mTileManager.getTileFactory().createTimeintervalsFromBin(mConfig.getMapId());
    // If verbose print the message
    if (mConfig.getVerbose())
    {
      // The count is printed only in verbose mode, after the array has been loaded.
      Debug.print("Loaded " + mTimeintervals.length + " Timeintervals");
    }
  }

  void initConditions()
    throws IOException, SQLException, TDSException
  {
    // Called by getCondition only while the array is null; later calls reuse the cached result.
    mConditions = mTileManager.getTileFactory().createConditionsFromBin(mConfig.getMapId());
    // If verbose print the message
    if (mConfig.getVerbose())
    {
      Debug.print("Loaded " + mConditions.length + " Conditions");
    }
  }

  void initRoadblocks()
    throws IOException, SQLException, TDSException
  {
    // Called by getRoadblock only while the array is null; later calls reuse the cached result.
    mRoadblocks = mTileManager.getTileFactory().createRoadblocksFromBin(mConfig.getMapId());
    // If verbose print the message
    if (mConfig.getVerbose())
    {
      Debug.print("Loaded " + mRoadblocks.length + " Roadblocks");
    }
  }

  /** Returns the data set version. */
  public String getVersion()
  {
    return mVersion;
  }

  /** Returns the name of the data set binary. */
  public String getName()
  {
    return mName;
  }

  /** Returns the driving side. */
  public int getDrivingSide()
  {
    return mDrivingSide;
  }

/****************************************************************
 * Network Reference Utility Methods
 ****************************************************************/
  public long createRefFromIndexes(int tileIndex,int objtIdx)
  {
    // Tile index goes in the upper 32 bits and object index in the lower: tile 3 and object 5 give
    // 12884901893. The int object index is sign-extended before the OR, so the round trip holds
    // only for non-negative indexes.
    return ((long)(tileIndex) << 32) | (objtIdx);
  }
  public long createRefFromNetReference(NetReference netRef)
  {
    // A null NetReference throws NullPointerException here.
    return createRefFromIndexes(netRef.getTileIndex(),netRef.getObjectIndex());
  }
  public NetReference createNetReferenceFromRef(long netRef)
  {
    // Builds a new NetReference on each call from the two halves of the packed value.
    NetReference result = new NetReference();
    result.setTileIndex(getTileIndexFromRef(netRef));
    result.setObjectIndex(getObjIndexFromRef(netRef));
    return result;
  }
  public static int getTileIndexFromRef(long netRef)
  {
    // The shift returns the upper 32 bits: 12884901893 >> 32 = 3.
    return (int)(netRef>>32);
  }
  public static int getObjIndexFromRef(long netRef)
  {
    // Masks to the low 31 bits, so object indexes must stay below 2^31: 12884901893 & 0x7FFFFFFF =
    // 5.
    return ((int)(netRef&0x7FFFFFFFl));
  }

  /*************************************************************************
  * getNetwork methods for data items mapped to the RunTile class          *
  *************************************************************************/
  /* Node Queries */
  public float getNodeXCoord(int tileIndex,int objIndex)
  throws SQLException, TDSException
  {
    // Each node and segment accessor resolves the tile through getRunTile, which may load it, and
    // then reads the object by its index within that tile.
    return getRunTile(tileIndex).getNodeXCoord(objIndex);
  }

  public float getNodeYCoord(int tileIndex,int objIndex)
  throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getNodeYCoord(objIndex);
  }

  public int getNodeNumSegments(int tileIndex,int objIndex)
  throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getNodeNumSegments(objIndex);
  }

  public long getNodeSegRef(int tileIndex, int objIndex, int index)
  throws SQLException, TDSException
  {
    // The result is used as a packed segment reference, which the long overloads below accept.
    return getRunTile(tileIndex).getNodeSegRef(objIndex,index,this);
  }

  /**
   * The NetReference overloads only unpack the two indexes; a null reference throws
   * NullPointerException.
   */
  public float getNodeXCoord(NetReference netRef)
    throws SQLException, TDSException
  {
    return getNodeXCoord(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public float getNodeYCoord(NetReference netRef)
    throws SQLException, TDSException
  {
    return getNodeYCoord(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public int getNodeNumSegments(NetReference netRef)
    throws SQLException, TDSException
  {
    return getNodeNumSegments(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public long getNodeSegRef(NetReference netRef,int index)
    throws SQLException, TDSException
  {
    return getNodeSegRef(netRef.getTileIndex(),netRef.getObjectIndex(),index);
  }

  /**
   * The long overloads split the packed reference with getTileIndexFromRef and getObjIndexFromRef
   * before reading the tile.
   */
  public float getNodeXCoord(long netRef)
    throws SQLException, TDSException
  {
    return getNodeXCoord(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public float getNodeYCoord(long netRef)
    throws SQLException, TDSException
  {
    return getNodeYCoord(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public int getNodeNumSegments(long netRef)
    throws SQLException, TDSException
  {
    return getNodeNumSegments(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public long getNodeSegRef(long netRef,int index)
    throws SQLException, TDSException
  {
    return getNodeSegRef(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef),index);
  }

  /* Segment Queries */

  public long getSegStartNode(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    // Returns the start node as a packed reference, which buildSegment and the getSegmentRef
    // searches compare and unpack.
    return getRunTile(tileIndex).getSegStartNode(objIndex,this);
  }

  public long getSegEndNode(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegEndNode(objIndex,this);
  }

  public int getSegLength(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegLength(objIndex);
  }

  public short getSegSpeed(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegSpeed(objIndex);
  }

  public byte getSegFuncClass(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegFuncClass(objIndex);
  }

  public byte getSegDirOfTraffic(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegDirOfTraffic(objIndex);
  }

  public byte getSegLaneCat(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegLaneCat(objIndex);
  }

  public short getSegSegAttribs(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegSegAttribs(objIndex);
  }

  public short getSegVehicleAccess(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegVehicleAccess(objIndex);
  }

  public int getSegNumRoadblocks(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegNumRoadblocks(objIndex);
  }

  public int getSegRoadblock(int tileIndex,int objIndex,int index)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegRoadblock(objIndex,index);
  }

  public int getSegNumConditions(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegNumConditions(objIndex);
  }

  public int getSegCondition(int tileIndex,int objIndex,int index)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegCondition(objIndex,index);
  }

  public int getSegTravelTime(int tileIndex,int objIndex)
    throws SQLException, TDSException
  {
    return getRunTile(tileIndex).getSegTravelTime(objIndex);
  }

  public long getSegStartNode(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegStartNode(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public long getSegEndNode(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegEndNode(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public int getSegLength(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegLength(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public short getSegSpeed(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegSpeed(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public byte getSegFuncClass(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegFuncClass(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public byte getSegDirOfTraffic(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegDirOfTraffic(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public byte getSegLaneCat(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegLaneCat(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public short getSegSegAttribs(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegSegAttribs(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public short getSegVehicleAccess(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegVehicleAccess(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public int getSegNumRoadblocks(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegNumRoadblocks(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public int getSegRoadblock(NetReference netRef,int index)
    throws SQLException, TDSException
  {
    return getSegRoadblock(netRef.getTileIndex(),netRef.getObjectIndex(),index);
  }

  public int getSegNumConditions(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegNumConditions(netRef.getTileIndex(),netRef.getObjectIndex());
  }

  public int getSegCondition(NetReference netRef,int index)
    throws SQLException, TDSException
  {
    return getSegCondition(netRef.getTileIndex(),netRef.getObjectIndex(),index);
  }

  public int getSegTravelTime(NetReference netRef)
    throws SQLException, TDSException
  {
    return getSegTravelTime(netRef.getTileIndex(),netRef.getObjectIndex());
  }
  public long getSegStartNode(long netRef)
    throws SQLException, TDSException
  {
    return getSegStartNode(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public long getSegEndNode(long netRef)
    throws SQLException, TDSException
  {
    return getSegEndNode(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public int getSegLength(long netRef)
    throws SQLException, TDSException
  {
    return getSegLength(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public short getSegSpeed(long netRef)
    throws SQLException, TDSException
  {
    return getSegSpeed(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public byte getSegFuncClass(long netRef)
    throws SQLException, TDSException
  {
    return getSegFuncClass(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public byte getSegDirOfTraffic(long netRef)
    throws SQLException, TDSException
  {
    return getSegDirOfTraffic(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public byte getSegLaneCat(long netRef)
    throws SQLException, TDSException
  {
    return getSegLaneCat(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public short getSegSegAttribs(long netRef)
    throws SQLException, TDSException
  {
    return getSegSegAttribs(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public short getSegVehicleAccess(long netRef)
    throws SQLException, TDSException
  {
    return getSegVehicleAccess(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public int getSegNumRoadblocks(long netRef)
    throws SQLException, TDSException
  {
    return getSegNumRoadblocks(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public int getSegRoadblock(long netRef,int index)
    throws SQLException, TDSException
  {
    return getSegRoadblock(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef),index);
  }

  public int getSegNumConditions(long netRef)
    throws SQLException, TDSException
  {
    return getSegNumConditions(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public int getSegCondition(long netRef,int index)
    throws SQLException, TDSException
  {
    return getSegCondition(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef),index);
  }

  public int getSegTravelTime(long netRef)
    throws SQLException, TDSException
  {
    return getSegTravelTime(getTileIndexFromRef(netRef),getObjIndexFromRef(netRef));
  }

  public Segment buildSegment(long segRef)
    throws SQLException, TDSException
  {
    Segment result = new Segment();
    // The reference is split once and the two indexes are reused for every field read below.
    int tileIndex = getTileIndexFromRef(segRef);
    int objIndex = getObjIndexFromRef(segRef);
    // The end nodes come back as packed references and are wrapped in new NetReference objects.
    result.setStartNode(createNetReferenceFromRef(getSegStartNode(tileIndex,objIndex)));
    result.setEndNode(createNetReferenceFromRef(getSegEndNode(tileIndex,objIndex)));
    result.setLength(getSegLength(tileIndex,objIndex));
    result.setSpeed(getSegSpeed(tileIndex,objIndex));
    result.setFuncClass(getSegFuncClass(tileIndex,objIndex));
    result.setDirOfTraffic(getSegDirOfTraffic(tileIndex,objIndex));
    result.setLaneCat(getSegLaneCat(tileIndex,objIndex));
    result.setSegAttribs(getSegSegAttribs(tileIndex,objIndex));
    result.setVehicleAccess(getSegVehicleAccess(tileIndex,objIndex));
    // The count is read through the packed reference on each loop test; conditions are added in
    // stored order, then the roadblocks below.
    for(int index = 0; index < getSegNumConditions(segRef); index++)
    {
      result.addCondition(getSegCondition(tileIndex,objIndex,index));
    }
    for(int index = 0; index < getSegNumRoadblocks(segRef); index++)
    {
      result.addRoadblock(getSegRoadblock(tileIndex,objIndex,index));
    }
    return result;
  }

  public String getDebugString(long netRef)
  {
    // For example 12884901893 is printed as "(3,5)".
    return "("+getTileIndexFromRef(netRef)+","+getObjIndexFromRef(netRef)+")";
  }  
 
  /**
   * Returns the Tenant Profile Value for Multi Data Set Architecture 
   * @return String 
   */
  public String getMultiDataSetProfileValue()
  {
    // Same suffix that is appended to every table name queried by this class.
    return mMultiDataSetProfileValue;
  }

  private void updateDatasetTileSize()
  {
   // Each regional table holding at least one row counts as a present data set, and EU and NA also
   // count towards the EU/NA total; since the counters are static and never reset, another call
   // adds to the earlier totals.
   if (executeDataSetQuery("CSF_SPATIAL_STAT_M_AU") > 0) {m_all_dataset_count++;}
   if (executeDataSetQuery("CSF_SPATIAL_STAT_M_EU") > 0) {m_all_dataset_count++; m_eu_na_dataset_count++;}
   if (executeDataSetQuery("CSF_SPATIAL_STAT_M_NA") > 0) {m_all_dataset_count++; m_eu_na_dataset_count++;}
   if (executeDataSetQuery("CSF_SPATIAL_STAT_M_WM") > 0) {m_all_dataset_count++;}        
  }

/**
 * Counts the rows of the named table over mConnection, which must already be set.
 */
private int executeDataSetQuery(String table_name)
{    
  String    sql = null;
  PreparedStatement pstmt=null;  
  ResultSet         rs=null;  
  int count = 0;
  
    try
    {                                          
    // The table name is concatenated into the SQL; the only callers here pass fixed table names.
    sql = " select count(*) from " + table_name;   
    pstmt = mConnection.prepareStatement(sql);     
    rs = pstmt.executeQuery();                                                       
      // count(*) returns a single row, so the loop just reads that one value.
      while (rs.next())
        {
          count = rs.getInt(1);
        }
      rs.close();                    
      pstmt.close();                     
    }
    catch(SQLException sqlEx)  { 
      // A failing query, such as one on a missing table, is logged only in verbose mode and leaves
      // count at 0, so that data set counts as absent.
      if(mConfig.getVerbose()) 
        { Debug.print(" Exception in executeDataSetQuery " + sqlEx.getMessage() + " caused by " + sqlEx.getCause());}
   }
 return count;
}

/**
 * Divides the configured in-memory tile limit among the data sets found by updateDatasetTileSize,
 * which must run first for the counters to hold their totals. This network's share depends on
 * whether its suffix is _NA or _EU, compared ignoring case, and each call scales the current limit
 * again.
 */
private void setDataSetTileSize()
{
  // With no data set or only one, the limit is left as it is.
  switch ( m_all_dataset_count )
    { 
      // No datasets exists
      case 0:             
       break;
       
      case 1:
       // One dataset exists; the maximum number of tiles is kept
        break; 
      
      case 2:
        // Two data sets of the same kind, both EU/NA or neither, split evenly: a limit of 100
        // becomes 50.
        if (((m_eu_na_dataset_count == 0) || (m_eu_na_dataset_count == 2)))
        {
          // Divide by two for all 
          mConfig.setMaxMemTiles( mConfig.getMaxMemTiles()/2 );      
        }
        // One EU/NA data set and one other: a limit of 100 becomes 60 for a network with suffix
        // _NA or _EU and 40 for the other; the int cast truncates, so 7 becomes 4 and 2.
        if ((m_eu_na_dataset_count == 1))        
          {
            if (mMultiDataSetProfileValue.equalsIgnoreCase("_NA") || mMultiDataSetProfileValue.equalsIgnoreCase("_EU")) 
              mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.6));
            else
              mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.4));
          }                         
        break;
        
      // With one EU/NA data set, 100 becomes 40 for it and 30 for each other; three data sets
      // always include at least one EU/NA table, since only AU and WM are outside that group.
      case 3:
        // NA/EU get a larger share of the max tiles than the other datasets
        if ((m_eu_na_dataset_count == 1))         
          {
            if (mMultiDataSetProfileValue.equalsIgnoreCase("_NA") || mMultiDataSetProfileValue.equalsIgnoreCase("_EU"))               
                   mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.4));                               
            else
                   mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.3));                                                 
          }   
        // With both EU and NA present, 100 becomes 35 for each of them and 30 for the remaining
        // one.
        if ((m_eu_na_dataset_count == 2))          
        {
          if (mMultiDataSetProfileValue.equalsIgnoreCase("_NA") || mMultiDataSetProfileValue.equalsIgnoreCase("_EU"))               
            mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.35));
          else            
            mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.3));                  
        }        
        break;
        
      // All four present: a limit of 100 becomes 30 or 20, and the cast truncates, so a limit of 7
      // becomes 2 or 1.
      case 4:
        // set max * 0.3 for EU/NA and max * 0.2 for the others
        if (mMultiDataSetProfileValue.equalsIgnoreCase("_NA") || mMultiDataSetProfileValue.equalsIgnoreCase("_EU"))
          mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.3));
        else
          mConfig.setMaxMemTiles((int) (mConfig.getMaxMemTiles() *0.2));  
        break;

       }
  }

}
