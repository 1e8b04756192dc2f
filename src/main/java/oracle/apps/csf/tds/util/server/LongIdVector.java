/*
 * Works like the int version but holds longs. The array is created on the first add and grown by a
 * fixed increment, and explicit methods read and write the contents through data streams.
 */
package oracle.apps.csf.tds.util.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 *  This is like a vector,with just in time allocation and dynamic increase
 *  in size. Optimized for Long values
 *
 */
public class LongIdVector implements Serializable
  {
    public static final String RCS_ID="$Header: LongIdVector.java 120.0 2005/05/25 10:57:35 appldev noship $";
    public static final boolean RCS_ID_RECORDED =     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.util.server");                                         
    private long mIds []  = null;
    private int mCount        = 0;
    private int mInitial      = 0;
    private int mIncrement    = 0;

    public LongIdVector()
      {
        //Defaults
        mInitial = 40;
        mIncrement = 20;
      }

    public LongIdVector(int initial, int inc)
      {
        mInitial = initial;
        mIncrement = inc;
      }

  /**
   * -1 signals that nothing was ever added; otherwise indexes are not checked against size().
   */
  public long get(int index)
    {
      return((mIds==null)?-1:mIds[ index ]);
    }

  /**
   * Returns the new count; with the defaults, the 41st value grows the array from 40 to 60.
   */
  public int add(long value)
    {
      if(mIds==null)
        {
          mIds = new long[ mInitial];
        }
      if(mCount >= mIds.length)
        {
          long []newArray = new long[mIds.length + mIncrement];
          System.arraycopy( mIds, 0, newArray, 0, mIds.length);
          mIds = newArray;
        }
      mIds[mCount++] = value;
      return (mCount);
    }

  public void clean()
    {
      mIds = null;
      mCount = 0;
    }

  public int size()
    {
      return(mCount);
    }

  /**
   * Writes count, initial and increment as ints, then each value with writeLong.
   */
  public void writeObject(DataOutputStream oos)
        throws IOException
    {
      oos.writeInt( mCount );
      oos.writeInt( mInitial );
      oos.writeInt( mIncrement );
      for(int i=0;i < mCount; i++ )
        oos.writeLong(mIds[i]);
    }
    public void readObject(DataInputStream ois)
                           throws IOException
    {
      mCount = ois.readInt();
      mInitial = ois.readInt();
      mIncrement = ois.readInt();
      // Allocated even for a count of 0, giving an empty array, so the next add grows it to
      // exactly the stored increment.
      mIds = new long[mCount];
      for(int i=0;i < mCount; i++ )
        mIds[i] = ois.readLong();
  }
}
