package oracle.apps.csf.tds.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import oracle.apps.csf.tds.db.server.BinaryTileTable;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Class containing the configuration parameters for the network manager.
 */
public class NetConfig implements Serializable
{
  public final static String RCS_ID = "$Header: NetConfig.java 120.14 2009/05/18 08:24:23 asmith ship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

  /** FIFO is a GC strategy constant. Used by methods such as setGCStrategy().
   */
  public final static int FIFO = 1;
  /** LRU is a GC strategy constant. Used by methods such as setGCStrategy().
   */
  public final static int LRU = 2;

  private int     mMapId = -1;
  private String  mBinDirectory = null;
  private int     mMaxTiles = 1000;
  /**
   * Default is 134,217,728. Only the value held during construction is split into shares, so
   * setMaxMemTiles afterwards does not change the share getMaxMemTiles returns for a NetConfig of
   * the multi-dataset constructor.
   */
  private int     mMaxMemTiles = 1024*1024*128;
  private int     mAsyncGC = 0;
  private int     mGCStrategy = FIFO;
  private boolean mVerbose = false;
  private String mMultiDataSetProfileValue = "";
  /**
   * Static, so the shares are common to every NetConfig in the JVM. Keyed by dataset suffix, and
   * each multi-dataset constructor rewrites the entries it knows about.
   */
  private static HashMap<String, Integer> mTileMap = new HashMap<String, Integer>();

  /**
   * Class constructor, builds a NetConfig object corresponding to a single
   * binary dataset.
   * @param mapId Id of the map this dataset corresponds to.
   */
  public NetConfig(int mapId)
  {
    mMapId = mapId;
  }

  /**
    * Class constructor, builds a NetConfig object corresponding to multiple
    * binary datasets.
    * @param mapId           Id of the map this dataset corresponds to.
    * @param dataSetSuffix   Suffix of the binary dataset this NetConfig corresponds to.
    * @param conn            DB connection Object.
    * @param totalTileMap    HashMap of total number of tiles present in the Binary datasets applicable for the map.
    * @param taggedSetofDataSetSuffix  Set of dataset suffix applicable for the map.
    **/
  public NetConfig(int mapId, String dataSetSuffix, Connection conn, HashMap totalTileMap, HashSet taggedSetofDataSetSuffix) throws SQLException
  {
    mMapId = mapId;
    mMultiDataSetProfileValue = dataSetSuffix;
    // When the suffix is "", the shares of the tagged suffixes are dropped. Otherwise the share
    // kept under "" is dropped, so the two kinds of entry are not mixed in the shared map.
    if("".equals(mMultiDataSetProfileValue))
    {
      Iterator itr = (taggedSetofDataSetSuffix).iterator();
      while (itr.hasNext())
      {
        String key = (String)itr.next();
        mTileMap.remove(key);
      }
    }
    else
    {
      mTileMap.remove("");
    }
    // Counts the tiles of this dataset's table, CSF_TDS_BINARY_TILES plus the suffix. A
    // SQLException propagates and leaves no share stored for this suffix.
    int tilecnt = new BinaryTileTable(conn, "CSF_TDS_BINARY_TILES" + mMultiDataSetProfileValue, mMultiDataSetProfileValue).queryCount();
    // totalTileMap belongs to the caller and is written to. Counts put by earlier constructions
    // stay in it and are part of the total.
    totalTileMap.put(mMultiDataSetProfileValue,tilecnt);
    Iterator itr2 = totalTileMap.entrySet().iterator();
    int totalTiles = 0;
    while (itr2.hasNext())
    {
      Map.Entry mp = (Map.Entry)itr2.next();
      totalTiles += (Integer)mp.getValue();
    }
    itr2 = totalTileMap.entrySet().iterator();
    while (itr2.hasNext())
    {
      Map.Entry mp = (Map.Entry)itr2.next();
      String key = (String)mp.getKey();
      mTileMap.remove(key);
      //Memory allocation based on the total number of tiles. The max memory is divided between the binary datasets applicable to the map.
      int memAlloc = (int)(((Integer)mp.getValue()).doubleValue()/totalTiles * mMaxMemTiles);
      mTileMap.put(key, memAlloc);
      Debug.printline(this, "NetConfig", "Memory allocation to dataset","Dataset = " + key + " Memory Size (KB) = " + memAlloc);
    }
  }

  /**
   * Returns the ID of the map to be loaded in memory.
   * @return Map Id.
   */
  public int getMapId() { return mMapId; }

  /**
   * Returns the absolute path of the directory containing the binary files
   * of the dataset.
   */
  public String getBinDirectory() { return mBinDirectory; }

  /**
   * Returns the maximum number of tiles allowed. If more tiles are needed
   * by the network manager (i.e. more tiles are requested to it),
   * it will unload some tiles, e.g. the oldest ones.
   * @return maximum number of tiles.
   */
  public int getMaxTiles() { return mMaxTiles; }

  /**
   * Returns the tile memory allotted to the dataset of this NetConfig,
   * a share of the maximum memory proportional to its number of tiles.
   * @return memory allotted to the tiles of this dataset.
   */
  public int getMaxMemTiles() {
    // The share stored for this suffix. The single-dataset constructor stores none, so its one
    // dataset gets the whole maximum.
    return mTileMap.getOrDefault(mMultiDataSetProfileValue, mMaxMemTiles);
  }

  /**
   * Returns the asynchronous GC flag.
   * @return asynchronous GC flag.
   */
  public int getAsyncGC() { return mAsyncGC; }

  /**
   * Returns the garbage collection strategy being used by the manager. Two
   * GC strategies are available : FIFO and LRU.
   * @return GC strategy, one of LRU or FIFO.
   */
  public int getGCStrategy() { return mGCStrategy; }

  /**
   * Returns the verbose mode of the network manager.
   * @return verbose mode.
   */
  public boolean getVerbose() { return mVerbose; }


  /**
   * Sets the id of the map
   * @param mapId map id.
   */
  public void setMapId(int mapId) {mMapId = mapId;}

  /**
   * Sets the maximum number of tiles allowed. If more tiles are needed
   * by the network manager (i.e. more tiles are requested to it),
   * it will unload some tiles, e.g. the oldest ones.
   * @param maxTile maximum number of tiles.
   */
  public void setMaxTiles(int maxTile){ mMaxTiles=maxTile;}

  /**
   * Sets the maximum amount of memory the tiles can amount to.
   * Default value is 1024*1024*128.
   * @param maxMemTiles Number of byte the tiles can amount to.
   */
  public void setMaxMemTiles(int maxMemTiles){mMaxMemTiles = maxMemTiles;}

  /**
   * Sets the asynchronous GC Flag.
   * @param asynchronousGc Asynchronous GC flag.
   */
  public void setAsyncGC(int asynchronousGc){mAsyncGC = asynchronousGc;}

  /**
   * Sets the strategy used by the manager when memory is low, and some
   * memory needs to be made available, e.g. when the manager needs to load new
   * tiles...Two GC strategies are available: FIFO (first-in, first-out) and
   * LRU (least-recently-used).
   * @param gc Strategy.
   */
  public void setGCStrategy(int gc){ mGCStrategy=gc;}

  /**
   * Sets the verbose flag. By default, this flag is false.
   * @param verbose Verbose flag.
   */
  public void setVerbose(boolean verbose){ mVerbose=verbose;}

  /**
   * Gets the multi dataset suffix.
   */
  public String getMultiDataSetProfileValue()
  {
    return mMultiDataSetProfileValue;
  }
}
