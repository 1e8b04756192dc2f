/*
 * Holds a roadblock as a list of time interval ids and an int delay factor. Both fields are
 * transient, so the object moves only through writeObject and readObject, which carry the interval
 * list first and the delay factor second. The list is created on the first addTimeinterval and
 * rebuilt on each read.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.csf.tds.util.server.IdVector;
import oracle.apps.fnd.common.VersionInfo;

public class Roadblock implements Serializable 
{
  public static final String RCS_ID =  "$Header: Roadblock.java 120.0 2005/05/24 18:37:59 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: Roadblock.java 120.0 2005/05/24 18:37:59 devuser3 noship $", "oracle.apps.csf.tds.network.server");

  static final private long serialVersionUID =2;

  /**
   * Null until addTimeinterval or readObject; getNumTimeintervals reports 0 and cleanTimeintervals
   * does nothing while it is null.
   */
  private transient IdVector  mTimeintervalIds =null;   

  private transient int      mDelayFactor;
  //**************************************************************************


  public int getDelayFactor()
  {
    return mDelayFactor;
  }
  //**************************************************************************


  public void setDelayFactor(int t)
  {
    mDelayFactor =t; 
  }
  //**************************************************************************


  public int getNumTimeintervals()
  {
    return (mTimeintervalIds ==null)? 0 :mTimeintervalIds.size();
  }
  //**************************************************************************


  public int getTimeinterval(int idx)
  {
    // Valid only for idx below getNumTimeintervals; before any interval is added this throws
    // NullPointerException.
    return mTimeintervalIds.get(idx); 
  }
  //**************************************************************************


  public int addTimeinterval(int t)
  {
    // Created with IdVector(2, 2) on the first call; later calls add to the same list.
    if(mTimeintervalIds ==null)
      mTimeintervalIds =new IdVector(2, 2);

    return mTimeintervalIds.add(t);      
  }
  //**************************************************************************


  public void cleanTimeintervals()
  {
    if(mTimeintervalIds !=null) 
      mTimeintervalIds.clean();
  }
  //**************************************************************************


  public void writeObject(DataOutputStream oos) throws IOException 
  {
    // The interval list comes first and the delay factor second, matching readObject; the list
    // is null until the first add, so an empty list is written in that case.
    (mTimeintervalIds ==null ? new IdVector() : mTimeintervalIds).writeObject(oos);
    oos.writeInt(mDelayFactor);
  }
  //**************************************************************************


  public void readObject(DataInputStream ois) throws IOException 
  {
    // A fresh list replaces any earlier one, so intervals added before the read are lost; the
    // delay factor is read after the list, as written.
    mTimeintervalIds =new IdVector();
    mTimeintervalIds.readObject(ois);
    mDelayFactor=ois.readInt();
  }
  //**************************************************************************

}
