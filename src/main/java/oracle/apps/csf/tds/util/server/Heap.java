/*
 * Keeps Entry objects in an array-backed binary max-heap ordered by Entry.compare. Slots are
 * 1-based, so slot 0 stays empty and a node at i has children at 2i and 2i+1. put sifts a new
 * entry up, and get removes the top and sifts the last entry down through correct. sort rebuilds
 * heap order after entries were changed in place through setAt.
 */
package oracle.apps.csf.tds.util.server;

import oracle.apps.fnd.common.VersionInfo;

public class Heap {
  public static final String RCS_ID="$Header: Heap.java 120.0 2005/05/25 11:05:51 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.util.server"); 
  
  /**
   * compare returns a positive value when this entry should sit above the argument.
   */
  public interface Entry 
  {
    public int compare(Object entry);
    public boolean equals(Object entry);
  }
  
  private Entry []mArray    = null;
  private int mCount        = 0;
  private int mSize         = 0;
  private int mIncrement    = 0;
  private int mInitial      = 0;
  
  public Heap()
  {
    init(200,100);
  }
  
  public Heap(int size, int inc)
  {
    init(size, inc);
  }
  
  /**
   * The index is 0-based from the caller's view and shifted by one into the array.
   */
  public final Entry getAt(int index)
  {
    return(mArray[ index + 1 ] );
  }
  
  public final void setAt(int index, Entry entry)
  {
    mArray[ index + 1] = entry;
  }
  
  public final void flush()
  {
    mArray = null;
    mArray = new Entry[ mInitial ];
    mSize = mInitial;
    mCount = 0;
  }
  
  public final void clear()
  {
    mCount = 0;
  }
  
  public final int count()
  {
    return(mCount);
  }
  
  public final int size()
  {
    return(mSize);
  }
  
  /**
   * Sift-down: promotes the larger child until neither child outranks the saved entry, then drops
   * it into the hole.
   */
  private final void correct(int index)
  {
    int i, ic;
    Entry entred;
    
    entred = mArray[ index ];
    ic = index;
    while( (i = ic * 2) <= mCount)
    {
      if    (   (i!=mCount)
          &&  (   (mArray[ i + 1 ].compare(mArray[i]))
                >0
              )
        )  
      {
        i = i+1;
      }

      if    (   ( mArray[i].compare(entred) )
            <=0
         ) 
      {
        break;
      }

      mArray[ i / 2 ] = mArray[i];
      ic = i;
    }
    mArray[ ic ] = entred;
  }
  
  public final void sort()
  {
    for( int i = mCount / 2; i>0; i-- )
    {
      correct(i);
    }
  }
  
  public final Entry get()
  {
    Entry result = null;
    
    if  ( 0 != mCount )
    {
       result = mArray[1];
       mArray[1] = mArray[ mCount-- ];
       correct(1);
    }
    return(result);
  }
  
  public final Entry peek()
  {
    if(0 != mCount)
      return(mArray[1]);
    else
      return(null);      
  }
  
  public final void put(Entry entry)
  {
    Entry []newArray;
    int i;
    
    // Slot 0 is unused, so an array of mSize holds mSize-1 entries; with the default 200, the
    // 200th put grows it to 300.
    if( mCount >= mSize-1 )
    {
      newArray = new Entry[ mSize + mIncrement ];
      System.arraycopy(mArray, 1, newArray, 1, mCount);
      mSize += mIncrement;
      mArray = newArray;
    }

    mCount = mCount + 1;

    i=mCount;
    while ( i>1 && 
          (entry.compare(mArray[i/2]) )>0)
    {
      mArray[i] = mArray[i/2];
      i=i/2;
    }
    mArray[i] = entry;
  }
  
  /**
   * Matches by reference with ==, not Entry.equals; getIndex below does the same and returns a
   * 0-based index or -1.
   */
  public final boolean isIn(Entry entry)
  {
    for(int i=1; i<=mCount;i++)
    {
      if(entry==mArray[i])
        return(true);
    }
    return(false);
  }
  
  public final int getIndex(Entry entry)
  {
    for(int i=1; i<=mCount; i++)
    {
      if(entry == mArray[i]) return(i - 1);
    }
    return(-1);
  }
  
  private final void init(int size, int inc)
  {
    mInitial = size;
    mIncrement = inc;
    mArray = new Entry[ size ];
    mCount = 0;
    mSize = size;
  }
}
