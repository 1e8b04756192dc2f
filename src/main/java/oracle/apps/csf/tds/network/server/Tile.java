package oracle.apps.csf.tds.network.server;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Tile class which encapsulates tile data: the segments and nodes of the tile,
 * its bounding rectangle and its load and access bookkeeping.
 */
public class Tile implements Serializable 
{
  public static final String RCS_ID =
    "$Header: Tile.java 120.1 2005/07/28 16:50:45 jdoe noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.network.server");
    
  //Holds segments in this tile
  private transient Segment[] mSegmentArray = null;

  // Holds nodes in this tile
  private transient Node[] mNodeArray = null;

  //Upper Left ordinates and Lower ordinates of mbr
  private transient float mUpperLeftX, mUpperLeftY;
  private transient float mLowerRightX, mLowerRightY;

  /**
   * Every field is transient, so default Java serialization carries no tile state; segment and
   * node data leave only through writeSegments and writeNodes.
   */
  private static final long serialVersionUID = 2;

  // Indicates the tile has the metadata stored in the In-memory Data entities
  private transient boolean mLoaded = false;
  private transient long mAccessTime = 0;
  private transient long mLoadTime = 0;

  
  // TileFavourity is the time at which the 
  // tile object was last accessed.
  private transient double mTileFavourity;

  private transient int mSize = 0;
  private transient int mTileId;
  private transient int mBinIndex;
  private transient int mMapId;


  
  // PUBLIC INTERFACE
 /**
  * return a segment or throw arrayIndex out of bounds exc
  */
   public Segment getSegment(int i)
   {
     return (mSegmentArray[i]);
   }

 /**
  * return a Node or throw arrayIndex out of bounds exc
  */
   public Node getNode(int i)
   {
     return (mNodeArray[i]);
   }
   
   /**
    * Writes the segment count and the segments to an output stream.
    */
   public void writeSegments(DataOutputStream out) throws IOException
   {
     // The count comes first so a reader knows how many segments follow; setSegments must have
     // been called, since a null array throws NullPointerException here.
     out.writeInt( mSegmentArray.length );
     for (int i = 0; i < mSegmentArray.length; i++)
     {
       mSegmentArray[i].writeObject(out);
     }
     return;
   }

   /**
    * Writes the node count and the nodes to an output stream.
    */
   public void writeNodes(DataOutputStream out) throws IOException
   {
     // Same layout as writeSegments: the node count, then each node in array order; setNodes must
     // have been called first.
     out.writeInt( mNodeArray.length );
     for (int i = 0; i < mNodeArray.length; i++)
     {
       mNodeArray[i].writeObject(out);
     }
     return;
   }

 /**
  * return true if data is loaded into the tile object
  */
  public boolean getLoaded()
  {
    return mLoaded;
  }

  // Accessor and Mutator Methods
  public float getUpperLeftX(){ return mUpperLeftX; }
  public float getUpperLeftY(){ return mUpperLeftY; }
  public float getLowerRightX(){ return mLowerRightX; }
  public float getLowerRightY(){ return mLowerRightY; }
  public long getAccessTime(){ return mAccessTime; }
  public long getLoadTime(){ return mLoadTime; }
  public int  getSize(){ return mSize; }

  public void setLoaded(boolean load){ mLoaded = load; }
  public void setSegments(Segment[] s){ mSegmentArray = s; }
  public void setNodes(Node[] n){ mNodeArray = n; }
  public void setUpperLeftX(float x){ mUpperLeftX = x; }
  public void setUpperLeftY(float y){ mUpperLeftY = y; }
  public void setLowerRightX(float x){ mLowerRightX = x; }
  public void setLowerRightY(float y){ mLowerRightY = y; }
  public void setAccessTime(long time){ mAccessTime = time; }
  public void setLoadTime(long time){ mLoadTime = time; }
  public void setSize(int size){ mSize = size; }
  public void setTileId(int tileId){ mTileId = tileId; }
  public int  getTileId(){ return ( mTileId ); }
  /**
   * These counts return 0 while an array is unset, unlike getSegCount and getNodeCount below,
   * which throw NullPointerException in that case.
   */
  public int  getNumNodes(){ return mNodeArray == null ? 0 : mNodeArray.length; }
  public int  getNumSegments(){ return mSegmentArray == null ? 0 : mSegmentArray.length; }
  public int  getBinIndex(){ return ( mBinIndex ); }
  public void setBinIndex( int idx ) { mBinIndex = idx; }
  public int  getMapId(){ return(mMapId); }
  public void setMapId(int id ){ mMapId = id; }
  public double getTileFavourity() { return mTileFavourity; }
  
  /**
   * Favourity is the access time in milliseconds, so a larger value means more recent use: a tile
   * touched at 2000 ms outranks one touched at 1000 ms.
   */
  public void updateTileFavourity()
  {
	  mAccessTime = System.currentTimeMillis();
	  mTileFavourity = mAccessTime;
  }
  
  public void correctTileFavourity()
  {
  }
  
  /**
   * Returns 1, -1 or 0 by favourity; TileManager sorts ascending with it, so the least recently
   * used tile comes first.
   */
  public int compareTileFavourity(Tile check)
  {
	  if( this.mTileFavourity > check.mTileFavourity )
		  return 1;
	  else if( this.mTileFavourity < check.mTileFavourity)
		  return -1;
	  else
		  return 0; 
  }
  
  public int getSegCount()
  {
	  return this.mSegmentArray.length;
  }
  
  public int getNodeCount()
  {
	  return this.mNodeArray.length;
  }
}
