/*
 * Identifies a network object by a tile index and an object index within that tile, with value
 * equality, hashing, a text form and a fixed 8-byte binary form. Both fields are transient, so the
 * pair moves only through writeObject and readObject, which write and read the tile index first
 * and the object index second.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

public class NetReference implements Serializable 
{
  public static final String RCS_ID = "$Header: NetReference.java 120.0 2005/05/24 17:34:55 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: NetReference.java 120.0 2005/05/24 17:34:55 devuser3 noship $", "oracle.apps.csf.tds.network.server");

  static final private long serialVersionUID =1;

  private transient int mTileIdx;
  private transient int mObjectIdx;
  //**************************************************************************


  public NetReference()
  {
   mTileIdx   =0;
   mObjectIdx =0;
  }
  //**************************************************************************


  public NetReference(NetReference other)
  {
    // other must not be null; its two fields are copied, so later changes to either object do not
    // affect the other.
    mTileIdx    = other.mTileIdx;
    mObjectIdx  = other.mObjectIdx;
  }
  //**************************************************************************


  public NetReference(int tidx,int oidx) 
  {
   mTileIdx   =tidx;
   mObjectIdx =oidx;
  }
  //**************************************************************************

      
  @Override
  public final boolean equals(Object other) 
  {
   // Any object that is not a NetReference, including null, compares unequal.
   if(!(other instanceof NetReference))
    return false;

   // Two references are equal only when both indices match; the final modifier keeps subclasses
   // from changing this.
   return ((this.mTileIdx == ((NetReference)other).mTileIdx) && (this.mObjectIdx == ((NetReference)other).mObjectIdx)); 
  }
  //**************************************************************************    


  @Override
  public final int hashCode() 
  {
   // XOR of the two indices: (3,5) and (5,3) both give 6 and any (n,n) gives 0, collisions that
   // equals resolves. Changing an index through a setter changes this value, so a reference must
   // not be modified while it is a key in a hash-based collection.
   return (mTileIdx ^ mObjectIdx);
  }
  //**************************************************************************


  @Override
  public final String toString() 
  {
    // Prints (3,5) for tile 3, object 5.
    return "(" + mTileIdx + "," + mObjectIdx + ")";
  }
  //**************************************************************************


  public final int getTileIndex()
  {
    return mTileIdx;
  }
  //**************************************************************************


  public final int getObjectIndex()
  {
    return mObjectIdx;
  }
  //**************************************************************************


  public void setTileIndex(int t)
  {
    mTileIdx =t;
  }
  //**************************************************************************


  public void setObjectIndex(int o)
  {
    mObjectIdx =o;
  }
  //**************************************************************************


  public final void writeObject(DataOutputStream oos) throws IOException 
  {
    oos.writeInt(mTileIdx);
    oos.writeInt(mObjectIdx);
  }
  //**************************************************************************


  public final void readObject(DataInputStream ois) throws IOException 
  {
    mTileIdx   =ois.readInt();
    mObjectIdx =ois.readInt();
  }
  //**************************************************************************


}
