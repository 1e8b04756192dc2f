package oracle.apps.csf.tds.network.server;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import oracle.apps.csf.tds.common.MessageToken;
import oracle.apps.csf.tds.common.NetConfig;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.BinaryTileTable;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.csf.tds.util.server.Heap;
import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.BLOB;

/**
 * TileManager class  - Central Manager that holds the Tile Info
 * <UL>
 *<LI>   Tile directory is built when a Connection is first set.
 * </LI>
 *<LI>  Data is loaded into core on demand.
 * </LI>
 *<LI>  TM does GC to ensure that in-core data is not much.
 * </LI>
 *</UL>
 */
public class TileManager 
{

  public static final String RCS_ID =
  "$Header: TileManager.java 120.3 2008/09/26 07:18:30 rroe ship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.network.server");
  
  private Heap mTileHeap = null;
  private TileFactory mTileFactory = null;
  /**
   * Loaded tiles in load order; gcTiles evicts from the front, so FIFO removes the oldest load,
   * while LRFU first re-sorts the list by favourity.
   */
  private Vector mLoadedTiles = new Vector();
  /**
   * Directory indexed by bin index; it stays null until setConnection triggers initTiles.
   */
  private RunTile[] mTilesArray = null;
  private Connection mConnection = null;
  private NetConfig mConfig = null;
  private String multiDataSetProfielValue = "";
  /**
   * TileEntry objects are stored in Heap.
   * TileEntry class orders entries by access time, most recent first.
   */
  private class TileEntry implements Heap.Entry
  {
    public RunTile mTile = null;
    TileEntry (RunTile aTile)
    {
      mTile= aTile;
    }
    public boolean equals(Object o)
    {
      return mTile.getTileId() == ((RunTile)o).getTileId();
    }
    public int compare(Object i)
    {
      if (mTile.getAccessTime() > ((RunTile)i).getAccessTime())
	  {
        return -1;
	  }
      else if (mTile.getAccessTime() < ((RunTile)i).getAccessTime())
	  {
        return 1;
	  }
      return 0;
    }
  }
  
  /**
   * Constructor for Tile Manager.
   */
  public TileManager (NetConfig config) throws TDSException
  {
	mConfig = config;
    multiDataSetProfielValue = mConfig.getMultiDataSetProfileValue();
    mTileFactory = new TileFactory (mConfig);
  }

  /**
   * return a tile after loading it if needed and updating its access info
   * @param tileIndex
   */
  public synchronized RunTile getTile(int tileIndex)
    throws TDSException
  {
    try
    {
      RunTile tile = mTilesArray[tileIndex];

      // Load Data Into Tile, if needed.
      if (!tile.getLoaded())
      {
        // Ensure that there is Space in Memory
        // And do whatever is needed to free up.
        gcTiles();

        Date start = null, stop = null;
        if(mConfig.getVerbose())
        {
          Debug.print( "Getting tile index #" + tileIndex );
          start = new Date();
        }
        loadTile(tile);
        if(mConfig.getVerbose())
        {
          stop = new Date();
          Debug.print( "took " + (int)( stop.getTime() - start.getTime() ) + " ms" );
        }
      }
	  // Store the Access Time of this Map Tile In 
	  // the Tile Object.
	  tile.updateTileFavourity();
      return(tile);
    }
    catch (Exception e)
    {
      // Any failure, including an out-of-range index or a directory not yet built, surfaces as
      // ERROR_CANT_FIND_TILE.
      throw new TDSException(e, TDSException.ERROR_CANT_FIND_TILE);
    }

  }

  public synchronized void unloadTile(int tileIndex)
  {
	  // Does nothing for a tile that is not loaded; otherwise drops its data, removes it from the
	  // loaded list and requests a garbage collection.
	  Runtime rt = Runtime.getRuntime();
	  RunTile tile = mTilesArray[tileIndex];
      if(tile.getLoaded()){

        if(mConfig.getVerbose())
        {
          Debug.print( "Unloading tile #" + tile.getTileId() + " size " + tile.getSize() );
        }

        tile.unloadSegments();
        tile.unloadNodes();
        tile.setLoaded( false );
        mLoadedTiles.removeElement(tile);
        rt.gc();
      }
  }
  public RunTile getRunTileNoLoad(int tileIndex)
  {
	  if(mTilesArray != null )
		return (mTilesArray[tileIndex]);
	  else
		return null;
  }
  /**
   * Return number of tiles in DB 
   */
  public int getNumDbTiles ()
  {
    // A result of -1 means the count query failed with SQLException.
    int tileNum = -1;
    try
    {
       BinaryTileTable binTable =
         new BinaryTileTable(mConnection,
                             "CSF_TDS_BINARY_TILES" + multiDataSetProfielValue,multiDataSetProfielValue);
      tileNum = binTable.queryCount();
    }
    catch (SQLException e)
    {
      if (Debug.isExceptionOn(this)) Debug.write(this, e);
    }
    return tileNum;
  }
  
  /**
   * Return the number of tiles in the tile array.
   */
  public int getNumTiles ()
    {
      // Throws NullPointerException until the directory is built; check isInitialized first.
      return mTilesArray.length;
    }
  /**
   * Load tile data into core through the TileFactory and
   * record the tile in the loaded tiles list.
   */
  private void loadTile (RunTile tile)
    throws SQLException, TDSException, IOException, ClassNotFoundException
    {
	  long startTime, endTime;
      if(mConfig.getVerbose())
      {
        Debug.print( "Loading tile #" + tile.getTileId() );
      }
  	  startTime = System.currentTimeMillis();
      
      // The factory result replaces the directory entry at the tile's bin index.
      mTilesArray[tile.getBinIndex()] = mTileFactory.createRunTile(tile);
	  endTime = System.currentTimeMillis();
      if(mConfig.getVerbose())
      {
        Debug.print( "Loading tile #" + tile.getTileId() + " took " + (endTime - startTime ));
      }
      // Store the Tile In Loaded Tiles List
      mLoadedTiles.addElement(tile);
    }

  // Unloads tiles when the loaded size reaches the configured maximum
  private void gcTiles()
    throws TDSException
    {
	  RunTile tiles[] = null;
	  RunTile tile = null;

      if(mConfig.getVerbose())
          Debug.print("Current Tile Array Size = " + 
        		  this.getTotalTileSize() + " : " +
        		  "Max Tile Array Size = " +
        		  mConfig.getMaxMemTiles());

	  // Eviction only starts at or above the limit. At exactly the limit, LRFU still sorts but the
	  // loop below removes nothing: limit 100, total 100.
	  if( this.getTotalTileSize() < mConfig.getMaxMemTiles() )
		  return;
    	  
	  int removeCnt = 0;
	  // Strategy 1 keeps load order, strategy 2 sorts by favourity, and any other value throws
	  // before anything is unloaded.
	  switch( mConfig.getGCStrategy() )
	  {
		  // FIFO
		  case 1:
			  {
				  if(mConfig.getVerbose())
					  Debug.print("Unloading Tiles using FIFO Strategy");
			  }
			  break;

		  // LRFU
		  case 2:
			  {
				  if(mConfig.getVerbose())
					  Debug.print("Unloading Tiles using LRFU Strategy");

				  // Sort the loaded tiles based on the TileFavourity Factor,
				  // least favoured first.
				  // Recompute the favourity factor for the loaded tiles

				  tiles = new RunTile[mLoadedTiles.size()];
				  // The tiles are copied into an array for sorting, then written back into the
				  // list in sorted order.
				  for( int i = 0; i < mLoadedTiles.size();i++)
				  {
					  tiles[i] = (RunTile)mLoadedTiles.elementAt(i);
					  tiles[i].correctTileFavourity();
				  }

				  sortLoadedTiles(0,mLoadedTiles.size()-1,tiles);
				  for( int j = 0; j < mLoadedTiles.size();j++)
					  mLoadedTiles.setElementAt(tiles[j],j);
			  }
			  break;
			  
		  default:
			  // Unknown GC Technique
			  throw new TDSException(TDSException.ERROR_INVALID_GC_STRATEGY);
	  }

	  // Unload tiles from the front of the list until the size fits.
	  while( this.getTotalTileSize() > mConfig.getMaxMemTiles() )
	  {
        tile = ((RunTile)mLoadedTiles.firstElement());
	    if(mConfig.getVerbose())
	    {
	      Debug.print("Unloading Runtile #" + tile.getTileId() + " size " + tile.getSize() );
	    }

	    tile.unloadSegments();
	    tile.unloadNodes();
	    tile.setLoaded( false );
	    mLoadedTiles.removeElementAt( 0 );
	    removeCnt++;
	  }
	  
   	  Runtime rt = Runtime.getRuntime();
	  rt.gc();

	  if ( removeCnt > 0 )
	  {
	      if(mConfig.getVerbose())
	    	  Debug.print(" Number of Tiles Removed = " + removeCnt);
	  }
	  return;
      }

  /**
   * Returns the total size of the tiles loaded in memory currently.
   */
  private int getTotalTileSize()
  {
	  RunTile temp = null;
	  int totalTileSize = 0;

      for (int i = 0; i < mLoadedTiles.size(); i++)
      {
        temp = ((RunTile)mLoadedTiles.elementAt(i));
        totalTileSize += temp.getSize();
      }
      return( totalTileSize );
  }


/**
   * Load Tile Table and populate directory
   *
   * <PRE>
   * -      Query the binary tiles and their bin indexes
   * -      For each tile, create an unloaded RunTile and store it
   *        in mTilesArray at its bin index
   *
   * </PRE>
   */
  private void initTiles()
    throws TDSException
    {
      RunTile tile;
      BinaryTileTable binTable;
      Statement stmnt = null;
      ResultSet rs = null;

      try
	  {
        binTable =
          new BinaryTileTable(mConnection, "CSF_TDS_BINARY_TILES" + multiDataSetProfielValue,multiDataSetProfielValue);
		// The array is sized by the binary tile count and each row goes to its bin index, so bin
		// indexes must lie in 0..count-1; any other index ends as ERROR_CANT_FIND_TILE.
		int numTiles = binTable.queryCount();
        stmnt = mConnection.createStatement();
        rs = stmnt.executeQuery( "select t.tile_id, t.bin_index from csf_tds_binary_tiles" + 
                               multiDataSetProfielValue + " bt, " +
                               "csf_tds_tiles" + multiDataSetProfielValue + " t " +
        					   "where t.tile_id = bt.binary_tile_id" );
		int totalTileSize = 0;
        mTilesArray = new RunTile[numTiles];
	    if(mConfig.getVerbose())
	    {
          Debug.print( "Initializing " + numTiles + " tiles." );
        }
        while (rs.next())
        {
          int rowTileId = -1;
          try{
        	  rowTileId = rs.getInt(1);
        	  // The BLOBs are null because only the id and bin index come from this query; tile
        	  // data is loaded later through loadTile.
        	  tile = mTileFactory
                      .createRunTileFromBin(rs.getInt(1),
                                            rs.getInt(2),
                                            (BLOB)null,
                                            (BLOB)null,
                                            mConfig.getMapId(),
                                            false);

              if(mConfig.getVerbose())
        	  {
                  Debug.print( "Tile size: " + tile.getSize() );
        	  }
        	  totalTileSize = totalTileSize + tile.getSize();
              mTilesArray[tile.getBinIndex()] = tile;
        	}
        	catch(Exception e)
        	{
              if (Debug.isExceptionOn(this)) Debug.write(this, e);
        	  throw new TDSException(new MessageToken("TILE",String.valueOf(rowTileId)),
        			  				 TDSException.ERROR_CANT_FIND_TILE);
        	}
		}
      	if(mConfig.getVerbose())
      	{
          Debug.print( "Total Tile size: " + totalTileSize );
      	}
	  	
      } catch ( Exception tmse ) {
        if (Debug.isExceptionOn(this)) Debug.write(this, tmse);
        throw new TDSException( tmse, TDSException.ERROR_CANT_FIND_TILE);
      } finally{
        // rs or stmnt is null if setup failed early. Close errors are swallowed so the original
        // exception propagates.
        try{ rs.close(); } catch( Exception e){}
        try{ stmnt.close(); } catch( Exception e ) {}
      }
      return ;
    }

  public TileFactory getTileFactory()
  {
    return mTileFactory;
  }

  public void setConnection(Connection c)
    throws TDSException
    {
      // The directory is built only on the first non-null connection; later connections reuse it.
      mConnection = c;
      mTileFactory.setConnection(c);
      if(mConnection != null)
      {
        if(!isInitialized())
          initTiles();
      }
    }

  public boolean isInitialized()
  {
    return (mTilesArray != null);
  }

  private void swap(int a, int b,RunTile[] srcArr)
  {
	  RunTile t;
	  t = srcArr[a];
	  srcArr[a] = srcArr[b];
	  srcArr[b] = t;
  }
  
  // Quicksort of srcArr[left..right] by TileFavourity, ascending
  private void sortLoadedTiles(int left, int right,RunTile[] srcArr)
  {
	  int p;
	  RunTile privot;
	  if(left >= right)
		  return;
	  
	  p = left - 1;
	  int r = right;
	  privot = srcArr[right];
	  while(true)
	  {
		  do
		  {
			  p = p + 1;
		  }while((srcArr[p].compareTileFavourity(privot) == -1));
		  
		  do
		  {
			  r--;
		  }while((srcArr[r].compareTileFavourity(privot) == 1) && (r > left));
			  
		  if(p >= r)
			  break;
		  else
			  swap(p,r,srcArr);			  
	  }
	  swap(p,right,srcArr);
	  sortLoadedTiles(left,(p-1),srcArr);
	  sortLoadedTiles((p+1),right,srcArr);
  }
}
