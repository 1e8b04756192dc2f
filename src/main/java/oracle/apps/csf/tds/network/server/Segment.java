/*
 * Holds one road segment: its tile and GDF id, start and end node references, optional roadblock
 * and condition id lists, and driving attributes such as length, speed, class, direction, lane
 * category, time zone and access flags. The id lists are created on the first add and count as 0
 * while absent. writeObject and readObject give the segment a fixed binary layout over data
 * streams, and toString renders it as a one-line tuple. RunTile.setSegment copies these values
 * into its packed arrays.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.csf.tds.util.server.IdVector;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Every instance field is transient, so default Java serialization stores none of them. The binary
 * form comes from the public writeObject/readObject pair, which take data streams and are
 * therefore not the serialization hooks.
 */
public class Segment implements Serializable
{
  public static final String RCS_ID = "$Header: Segment.java 120.0 2005/05/25 11:11:15 builder noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                               "oracle.apps.csf.tds.network.server");

  /** An identifier for serialized data. */
  private static final long serialVersionUID = 1;

  // Main segment indexes and GDF id
  private transient int         mTileId;
  private transient long        mGdfId;

  // Start and end node references
  private transient NetReference mStartNodeRef = null;
  private transient NetReference mEndNodeRef = null;

  // Segment roadblock and segmentcondition data
  private transient IdVector      mRoadblockIds = null;
  private transient IdVector      mConditionIds = null;

  // Segment data
  private transient int      mLength;
  private transient short    mSpeed;
  private transient byte     mFuncClass;
  private transient byte     mDirOfTraffic;
  private transient byte     mLaneCat;
  private transient byte     mTimeZone;
  private transient byte     mDST;
  private transient short    mSegAttribs;
  private transient short    mVehicleAccess;



  /**
   * Fields appear in the order of the numbered trailing comments. Both node references must be
   * set, because their toString is called directly. Absent id lists print as count 0.
   */
  @Override
  public String toString()
  {


    StringBuilder lBuf = new StringBuilder();
    lBuf.append("(");
    lBuf.append(mTileId);        // 1
    lBuf.append(",");
    lBuf.append(mGdfId);         // 2
    lBuf.append(",");
    lBuf.append(mStartNodeRef.toString()); // 3
    lBuf.append(",");
    lBuf.append(mEndNodeRef.toString()); // 4
    lBuf.append(",RBs");
    lBuf.append(mRoadblockIds == null ? 0 : mRoadblockIds.size()); // 5
    lBuf.append(",Cs");
    lBuf.append(mConditionIds == null ? 0 : mConditionIds.size()); // 6
    lBuf.append(",");
    lBuf.append(mLength);        // 7
    lBuf.append("m");
    lBuf.append(",");
    lBuf.append(mSpeed);         // 8
    lBuf.append("km/h");
    lBuf.append(",FC");
    lBuf.append(mFuncClass);     // 9
    lBuf.append(",");
    lBuf.append(Defs.trafficDirToString(mDirOfTraffic)); // 10
    lBuf.append(",");
    lBuf.append(Defs.laneCatToString(mLaneCat));    // 11
    lBuf.append(",");
    lBuf.append(mTimeZone);      // 12
    lBuf.append(",");
    lBuf.append(mDST);           // 13
    lBuf.append(",");
    lBuf.append(Defs.attToString(mSegAttribs)); // 14
    lBuf.append(",");
    lBuf.append(Defs.accessToString(mVehicleAccess)); // 15
    lBuf.append(")");

    return lBuf.toString();
  }


  public int getTile() {
    return mTileId;
  }
  public void setTile(int aValue) {
    mTileId = aValue;
  }

  public long getGdfId() {
    return mGdfId;
  }
  public void setGdfId(long aValue) {
    mGdfId = aValue;
  }

  public NetReference getStartNode() {
    return mStartNodeRef;
  }
  public void setStartNode(NetReference aValue) {
    mStartNodeRef = aValue;
  }

  public NetReference getEndNode() {
    return mEndNodeRef;
  }
  public void setEndNode(NetReference aValue) {
    mEndNodeRef = aValue;
  }

  public int getLength() {
    return mLength;
  }
  public void setLength(int aValue) {
    mLength = aValue;
  }

  public short getSpeed() {
    return mSpeed;
  }
  public void setSpeed(short aValue) {
    mSpeed = aValue;
  }

  public byte getFuncClass() {
    return mFuncClass;
  }
  public void setFuncClass(byte aValue) {
    mFuncClass = aValue;
  }

  public byte getDirOfTraffic() {
    return mDirOfTraffic;
  }
  public void setDirOfTraffic(byte aValue) {
    mDirOfTraffic = aValue;
  }

  public byte getLaneCat() {
    return mLaneCat;
  }
  public void setLaneCat(byte aValue) {
    mLaneCat = aValue;
  }

  public byte getTimeZone() {
    return mTimeZone;
  }
  public void setTimeZone(byte aValue) {
    mTimeZone = aValue;
  }

  public byte getDST() {
    return mDST;
  }
  public void setDST(byte aValue) {
    mDST = aValue;
  }

  public short getSegAttribs() {
    return mSegAttribs;
  }
  public void setSegAttribs(short aValue) {
    mSegAttribs = aValue;
  }

  public short getVehicleAccess() {
    return mVehicleAccess;
  }
  public void setVehicleAccess(short aValue) {
    mVehicleAccess = aValue;
  }

  public int getNumRoadblocks() {
    return (mRoadblockIds == null) ? 0 : mRoadblockIds.size();
  }
  public int getRoadblock(int aId) {
    return mRoadblockIds.get(aId);
  }
  public int addRoadblock(int aValue) {
    // The list is created on the first add, so a segment without roadblocks carries no IdVector at
    // all; the return value is passed through from IdVector.add.
    if (mRoadblockIds == null) mRoadblockIds = new IdVector(2, 2);
    return mRoadblockIds.add(aValue);
  }

  public int getNumConditions() {
    return (mConditionIds == null) ? 0 : mConditionIds.size();
  }
  public int getCondition(int aId) {
    return mConditionIds.get(aId);
  }
  public int addCondition(int aValue) {
    // Uses the same lazy creation as addRoadblock.
    if (mConditionIds == null) mConditionIds = new IdVector(2, 2);
    return mConditionIds.add(aValue);
  }
  public void cleanConditions() {
    // Does nothing if no condition was ever added.
    if (mConditionIds != null) mConditionIds.clean();
  }
  public void cleanRoadblocks() {
    if (mRoadblockIds != null) mRoadblockIds.clean();
  }

  public int getTravelTime() {
    // Uses the same formula as RunTile.getSegTravelTime: length 500 and speed 100 give
    // 500*3600/100 = 18000. A speed of 0 is not replaced here, so the float result is infinity and
    // the cast yields Integer.MAX_VALUE.
    return (int)((float)mLength * 3600.0F / (float) mSpeed);
  }

  /**
   * Layout is int tile, long GDF id, the two node references, the roadblock list, the condition
   * list, int length, short speed, five bytes, then two shorts; readObject reads in this exact
   * order.
   */
  public void writeObject(DataOutputStream aOut) throws IOException {
    aOut.writeInt(mTileId);
    aOut.writeLong(mGdfId);
    mStartNodeRef.writeObject(aOut);
    mEndNodeRef.writeObject(aOut);
    // A missing list is replaced by an empty IdVector before writing, so the reader always finds a
    // list in this position; the field also stays non-null afterwards.
    if (mRoadblockIds == null) mRoadblockIds = new IdVector();
    mRoadblockIds.writeObject(aOut);
    if (mConditionIds == null) mConditionIds = new IdVector();
    mConditionIds.writeObject(aOut);
    aOut.writeInt(mLength);
    aOut.writeShort(mSpeed);
    aOut.writeByte(mFuncClass);
    aOut.writeByte(mDirOfTraffic);
    aOut.writeByte(mLaneCat);
    aOut.writeByte(mTimeZone);
    aOut.writeByte(mDST);
    aOut.writeShort(mSegAttribs);
    aOut.writeShort(mVehicleAccess);
  }

  /**
   * Fresh node references and id lists are created before reading into them, so any objects this
   * segment held before are replaced rather than reused.
   */
  public void readObject(DataInputStream aIn) throws IOException {
    mTileId =              aIn.readInt();
    mGdfId =               aIn.readLong();
    mStartNodeRef       =  new NetReference();
    mStartNodeRef.readObject(aIn);
    mEndNodeRef         =  new NetReference();
    mEndNodeRef.readObject(aIn);
    mRoadblockIds       =  new IdVector();
    mRoadblockIds.readObject(aIn);
    mConditionIds       =  new IdVector();
    mConditionIds.readObject(aIn);
    mLength =              aIn.readInt();
    mSpeed  =              aIn.readShort();
    mFuncClass =           aIn.readByte();
    mDirOfTraffic =        aIn.readByte();
    mLaneCat  =            aIn.readByte();
    mTimeZone =            aIn.readByte();
    mDST  =                aIn.readByte();
    mSegAttribs =          aIn.readShort();
    mVehicleAccess    =    aIn.readShort();
  }

}
