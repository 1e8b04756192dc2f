/*
 * Describes one network node: the tile it belongs to, a GdfId, x and y coordinates as floats, and
 * references to its segments. All fields are transient, so the node moves only through writeObject
 * and readObject, which use the sequence int tile, long GdfId, segment list, float x, float y. The
 * segment list is created on the first addSegment and rebuilt on every read.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.csf.tds.util.server.RefVector;
import oracle.apps.fnd.common.VersionInfo;

public class Node implements Serializable
{
  public static final String RCS_ID =  "$Header: Node.java 120.0 2005/05/24 18:26:29 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: Node.java 120.0 2005/05/24 18:26:29 devuser3 noship $", "oracle.apps.csf.tds.network.server");

  static final private long serialVersionUID =2;

  private transient int        mTileId;     
  private transient long       mGdfId; 

  /**
   * Null until addSegment or readObject runs; getNumSegments reports 0 and cleanSegments does
   * nothing in that state.
   */
  private transient RefVector  mSegmentIds =null;

  private transient float      mXCoord;     
  private transient float      mYCoord;
  //**************************************************************************


  //////////////////////////////////////////
  @Override
  public String toString()
  {
    return "(" + mTileId + "," + mGdfId + ",x:" +  mXCoord+ ",y"  + mYCoord;
  }

  //////////////////////////////////////////////////////////////////////
  public int getTile()
  {
    return mTileId;
  }

  //////////////////////////////////////////////////////////////////////
  public void setTile(int t)
  {
    mTileId =t;
  }

  //////////////////////////////////////////////////////////////////////
  public long getGdfId()
  {
    return mGdfId;
  }

  //////////////////////////////////////////////////////////////////////
  public void setGdfId(long t)
  {
    mGdfId =t;
  }

  //////////////////////////////////////////////////////////////////////
  public float getXCoord()
  {
    return mXCoord;
  }

  //////////////////////////////////////////////////////////////////////
  public void setXCoord(float t)
  {
    mXCoord =t;
  }

  //////////////////////////////////////////////////////////////////////
  public float getYCoord()
  {
    return mYCoord;
  }

  //////////////////////////////////////////////////////////////////////
  public void setYCoord(float t)
  {
    mYCoord =t;
  }

  //////////////////////////////////////////////////////////////////////
  public int getNumSegments()
  {
    return (mSegmentIds ==null)? 0 :mSegmentIds.size();
  }

  //////////////////////////////////////////////////////////////////////
  public NetReference getSegment(int idx)
  {
    // Valid only for idx below getNumSegments; with no list yet this throws NullPointerException.
    return mSegmentIds.get(idx); 
  }

  //////////////////////////////////////////////////////////////////////
  public int addSegment(NetReference id)
  {
    // The list is created with RefVector(2, 2) on the first call and reused afterwards.
    if(mSegmentIds ==null)
      mSegmentIds =new RefVector(2, 2);

    return mSegmentIds.add(id);      
  }

  //////////////////////////////////////////////////////////////////////
  public void cleanSegments()
  {
    // A node that never received a segment has no list, so there is nothing to clean.
    if(mSegmentIds !=null) 
      mSegmentIds.clean();
  }
  //**************************************************************************


  public void writeObject(DataOutputStream oos) throws IOException 
  {
    oos.writeInt(mTileId);
    oos.writeLong(mGdfId);

    // The list must exist here, through addSegment or a prior readObject, because it is written
    // without a null check.
    mSegmentIds.writeObject(oos);

    oos.writeFloat(mXCoord);
    oos.writeFloat(mYCoord);    
  }
  //**************************************************************************


  public void readObject(DataInputStream ois) throws IOException 
  {
    // Reads must follow the write order exactly; the stream holds no markers, so one field out of
    // step misreads all that follow.
    mTileId  = ois.readInt();
    mGdfId   = ois.readLong(); 

    // A fresh list replaces any existing one, so segments added before the read are dropped.
    mSegmentIds =new RefVector();
    mSegmentIds.readObject(ois);

    mXCoord  =ois.readFloat();
    mYCoord  =ois.readFloat(); 
  }
  //**************************************************************************


}
