/*
 * Stores network references compactly as two parallel int arrays, one for tile index and one for
 * object index, created on the first add and grown together by a fixed increment. add copies the
 * two numbers out of the given reference, and get rebuilds them into a single reusable
 * NetReference. Contents travel through explicit data-stream read and write methods.
 */
package oracle.apps.csf.tds.util.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.csf.tds.network.server.NetReference;
import oracle.apps.fnd.common.VersionInfo;

public class RefVector implements Serializable
  {
    public static final String RCS_ID="$Header: RefVector.java 120.1 2005/07/28 16:49:16 asmith noship $";
    public static final boolean RCS_ID_RECORDED =     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.util.server");
    transient private int mTileIndexes []  = null;
    transient private int mObjIndexes []  = null;
    transient private int mCount        = 0;
    transient private int mInitial      = 0;
    transient private int mIncrement    = 0;
    /**
     * Reused for every get call; created lazily there or set fresh by readObject.
     */
    transient private NetReference mNetRef = null;

    public RefVector()
      {
        mInitial = 40; //Defaults
        mIncrement = 20;
      }

      public RefVector(int initial, int inc)
        {
          mInitial = initial;
          mIncrement = inc;
        }

  // Returns a shared reference object that is overwritten on each call
  public NetReference get(int index)
    {
        if( mNetRef == null )
        {
          mNetRef = new NetReference();
        }
        mNetRef.setTileIndex( mTileIndexes[ index ] );
        mNetRef.setObjectIndex( mObjIndexes[ index ] );
        return( mNetRef );    
      }

  /**
   * Unlike the id vectors, returns the 0-based index of the new entry rather than the count.
   */
  public int add(NetReference value)
    {
      if(mTileIndexes==null)
        {
          mTileIndexes = new int[ mInitial];
          mObjIndexes  = new int[ mInitial];
        }
      // Both arrays always share one length, so checking the tile array decides growth for both.
      if(mCount >= mTileIndexes.length)
        {
          int []newArray = new int[mTileIndexes.length + mIncrement];
          System.arraycopy( mTileIndexes, 0, newArray, 0, mTileIndexes.length);
          mTileIndexes = newArray;
          newArray = new int[mObjIndexes.length + mIncrement];
          System.arraycopy( mObjIndexes, 0, newArray, 0, mObjIndexes.length);
          mObjIndexes = newArray;
        }
      mTileIndexes[mCount] = value.getTileIndex();
      mObjIndexes[mCount]  = value.getObjectIndex();
      mCount++;
      return (mCount-1);
    }

  public void clean()
    {
      mTileIndexes = null;
      mObjIndexes = null;
      mCount = 0;
    }

  public int size()
    {
      // Reports 0 while the arrays are unallocated.
      return((mTileIndexes==null)?0:mCount);
    }

  public void writeObject(DataOutputStream oos)
        throws IOException
    {
      // The layout is three header ints, then all tile indexes, then all object indexes as two
      // blocks; readObject reads them in that order.
      oos.writeInt( mCount );
      oos.writeInt( mInitial );
      oos.writeInt( mIncrement );
      int i;
      for(i=0;i < mCount; i++ )
        oos.writeInt(mTileIndexes[i]);
      for(i=0;i < mCount; i++ )
        oos.writeInt(mObjIndexes[i]);
    }
    public void readObject(DataInputStream ois)
                           throws IOException
    {
      mCount = ois.readInt();
      mInitial = ois.readInt();
      mIncrement = ois.readInt();
      int i;
      mTileIndexes = new int[mCount];
      for(i=0;i < mCount; i++ )
          mTileIndexes[i] = ois.readInt();
      mObjIndexes = new int[mCount];
      for(i=0;i < mCount; i++ )
        mObjIndexes[i] = ois.readInt();
      mNetRef = new NetReference(0,0);
  }
}
