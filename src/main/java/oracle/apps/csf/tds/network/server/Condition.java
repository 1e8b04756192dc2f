/*
 * Carries one network condition record: a type code, a time interval id, references to the
 * segments it involves, and direction, construction-status and vehicle values. Every field is
 * transient, so default Java serialization writes none of them; the state moves only through
 * writeObject and readObject, which must handle exactly the same sequence: byte type, int
 * interval, segment list, byte direction, byte status, short vehicles. The segment list is created
 * lazily on the first add and always rebuilt on read.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.csf.tds.util.server.RefVector;
import oracle.apps.fnd.common.VersionInfo;

public class Condition implements Serializable 
{
  public static final String RCS_ID =  "$Header: Condition.java 120.0 2005/05/24 17:36:30 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: Condition.java 120.0 2005/05/24 17:36:30 devuser3 noship $", "oracle.apps.csf.tds.network.server");

  static final private long serialVersionUID =4;

  // type:
  static public final byte TYPE_ACCESS_RESTR   =1;    
  static public final byte TYPE_CONSTR_STATUS  =2;    
  static public final byte TYPE_DIR_OF_TRAVEL  =3;         
  static public final byte TYPE_GATE           =4;
  /**
   * The type codes take the values 1, 2, 3, 4 and 6; there is no code 5.
   */
  static public final byte TYPE_RDM            =6; 
 
  static public final byte CONSTR_ONGOING_OPEN   =3;
  static public final byte CONSTR_ONGOING_CLOSED =2; 
    


  private transient byte       mType =0;

  /**
   * Starts at -1 and stays so until setTimeinterval is called or a stream is read.
   */
  private transient int        mTimeintervalId =-1; 

  /**
   * Null until the first addInvolvedSegment; getNumInvolvedSegments and writeObject treat null as
   * an empty list.
   */
  private transient RefVector  mInvolvedSegmentIds =null;   

  private transient byte       mDirectionOfTraffic;

  private transient byte       mConstructionStatus;

  private transient short      mVehiclesAffected;
   
  //**************************************************************************


  public byte getType()
  {
    return mType;
  }
  //**************************************************************************


  public void setType(byte t)
  {
    mType =t; 
  }
  //**************************************************************************


  public byte getDirectionOfTraffic()
  {
    return mDirectionOfTraffic;
  }
  //**************************************************************************


  public void setDirectionOfTraffic(byte t)
  {
    mDirectionOfTraffic =t; 
  }
  //**************************************************************************


  public byte getConstructionStatus()
  {
    return mConstructionStatus;
  }
  //**************************************************************************


  public void setConstructionStatus(byte t)
  {
    mConstructionStatus =t; 
  }
  //**************************************************************************


  public  short getVehiclesAffected()
  {
    return mVehiclesAffected;
  }
  //**************************************************************************


  public void setVehiclesAffected(short t)
  {
    mVehiclesAffected =t; 
  }
  //**************************************************************************


  public int getTimeinterval()
  {
    return mTimeintervalId;
  }
  //**************************************************************************


  public void setTimeinterval(int t)
  {
    mTimeintervalId =t; 
  }
  //**************************************************************************


  public int getNumInvolvedSegments()
  {
    return (mInvolvedSegmentIds ==null)? 0 :mInvolvedSegmentIds.size();
  }
  //**************************************************************************


  public NetReference getInvolvedSegment(int idx)
  {
    // Valid only for idx below getNumInvolvedSegments; before the first add the list is null and
    // this call throws NullPointerException.
    return mInvolvedSegmentIds.get(idx); 
  }
  //**************************************************************************


  public int addInvolvedSegment(NetReference refItem)
  {
    // Created on first use with RefVector(2, 2), so later adds go to the same list.
    if(mInvolvedSegmentIds ==null)
      mInvolvedSegmentIds =new RefVector(2, 2);

    return mInvolvedSegmentIds.add(refItem);      
  }
  //**************************************************************************


  public void writeObject(DataOutputStream oos) throws IOException 
  {
    // Write order must stay in step with readObject, since the stream carries no field tags and a
    // mismatch shifts every later value.
    oos.writeByte(mType);
 
    oos.writeInt(mTimeintervalId);

    // The list is null until the first add, so an empty list is written in that case.
    (mInvolvedSegmentIds ==null ? new RefVector() : mInvolvedSegmentIds).writeObject(oos);

    oos.writeByte(mDirectionOfTraffic);

    oos.writeByte(mConstructionStatus);

    oos.writeShort(mVehiclesAffected);

  }
  //**************************************************************************


  public void readObject(DataInputStream ois) throws IOException 
  {
     mType =ois.readByte();
  
     mTimeintervalId =ois.readInt();
 
     // A new list replaces any earlier one, so segments added before the read are dropped and the
     // list is non-null afterwards.
     mInvolvedSegmentIds =new RefVector();
     mInvolvedSegmentIds.readObject(ois);

     mDirectionOfTraffic = ois.readByte();

     mConstructionStatus = ois.readByte();

     mVehiclesAffected =ois.readShort();

  }
  //**************************************************************************

}
