/*
 * Stores ints in an array that is created on the first add and grown by a fixed increment. Its
 * contents are written and read through data streams by explicitly called methods.
 */
package oracle.apps.csf.tds.util.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  This is like a vector,with just in time allocation and dynamic increase
 *  in size. Optimized for integer values
 *
 */
public class IdVector implements Serializable {
  
  public static final String RCS_ID="$Header: IdVector.java 120.0 2005/05/25 10:50:33 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.util.server"); 
  
  transient private int mIds []  = null;
  transient private int mCount        = 0;
  transient private int mInitial      = 0;
  transient private int mIncrement    = 0;

  public IdVector(){
    //Defaults
    mInitial = 40;
    mIncrement = 20;
  }

  public IdVector(int initial, int inc){
    mInitial = initial;
    mIncrement = inc;
  }

  /**
   * Returns -1 before the first add; after that it reads the array directly, so indexes past
   * size() reach unused slots or throw.
   */
  public int get(int index){
    return((mIds==null)?-1:mIds[ index ]);
  }
  
  /**
   * Returns the new count, the 1-based position of the value; with the defaults, the 41st add
   * grows the array from 40 to 60.
   */
  public int add(int value){
    if(mIds==null){
      mIds = new int[ mInitial];
    }
    if(mCount >= mIds.length){
      int []newArray = new int[mIds.length + mIncrement];
      System.arraycopy( mIds, 0, newArray, 0, mIds.length);
      mIds = newArray;
    }
    mIds[mCount++] = value;
    return (mCount);
  }
  
  public void clean(){
    mIds = null;
    mCount = 0;
  }

  public int size() {
    return mCount;
  }

  /**
   * The layout is count, initial and increment, then count ints; readObject reads them back in the
   * same order.
   */
  public void writeObject(DataOutputStream oos)throws IOException{
    oos.writeInt( mCount );
    oos.writeInt( mInitial );
    oos.writeInt( mIncrement );
    for(int i=0;i < mCount; i++ )
      oos.writeInt(mIds[i]);
  }
  public void readObject(DataInputStream ois)
                        throws IOException{
    mCount = ois.readInt();
    mInitial = ois.readInt();
    mIncrement = ois.readInt();
    // The array is sized to exactly count, so the next add grows it by the increment.
    if(mCount > 0){
      mIds = new int[mCount];
      for(int i=0;i < mCount; i++ )
        mIds[i] = ois.readInt();
    }
  }
}
