/*
 * Holds one tile of a road network in flat parallel arrays, with one slot per segment and per
 * node, and moves it to and from a binary stream. The arrays are filled in one of two ways:
 * readSegments/readNodes size them first and then read, or initSegArrays/initNodeArrays are called
 * and followed by setSegment/setNode in ascending index order plus the flat id setters.
 * Variable-length lists are each packed into one flat array with an offset array of count+1
 * entries: roadblocks and conditions per segment, and segments per node. Tile metadata such as
 * bounds, load and access times, size and favourity sits beside the arrays and is only changed
 * through its setters.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Under Java serialization only the array fields are written; tile id, load state, bounds, times,
 * size, bin index, map id and favourity are transient and come back as zero or false.
 */
public class RunTile implements Serializable
{
  public static final String RCS_ID = "$Header: RunTile.java 120.6 2009/05/18 08:43:10 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
                                                                               "oracle.apps.csf.tds.network.server");


  private transient int mTileId;

  // Loaded state, loadtime and accesstime + size
  private transient boolean mLoaded           = false;
  private transient float   mUpperLeftX;
  private transient float   mUpperLeftY;
  private transient float   mLowerRightX;
  private transient float   mLowerRightY;
  private transient long    mAccessTime       = 0;
  private transient long    mLoadTime         = 0;
  private transient int     mSize             = 0;
  private transient int     mBinIndex;
  private transient int     mMapId;
  private transient double  mTileFavourity;

  // Segment roadblock and segmentcondition data
  private int[]   mSegConditionIds    = null;
  /**
   * Condition ids of all segments sit back to back in mSegConditionIds, and this array holds
   * numSegments+1 offsets, so segment i owns entries ptr[i] up to but excluding ptr[i+1]; with
   * offsets {0,2,2,5}, segment 0 has two ids, segment 1 none and segment 2 three.
   */
  private int[]   mSegConditionIdsPtr = null;
  /**
   * Roadblock ids use the same flat-array-plus-offsets layout as the condition ids.
   */
  private int[]   mSegRoadblockIds    = null;
  private int[]   mSegRoadblockIdsPtr = null;

  // Segment data
  private char[]    mSegStartNodeTileIdx;
  /**
   * Node references are split into a tile index and an object index, each held as char so it is an
   * unsigned 16-bit value from 0 to 65535.
   */
  private char[]    mSegEndNodeTileIdx;
  private char[]    mSegStartNodeObjIdx;
  private char[]    mSegEndNodeObjIdx;
  private int[]     mSegLength;
  private short[]   mSegSpeed;
  private byte[]    mSegFuncClass;
  private byte[]    mSegDirOfTraffic;
  private byte[]    mSegLaneCat;
  private byte[]    mSegSegAttribs;
  private short[]   mSegVehicleAccess;

  // Node data incl. per-node segment data
  private char[]    mNodeSegTileIdx;
  private char[]    mNodeSegObjIdx;
  /**
   * Node i's segments are entries mNodeSegPtr[i] to mNodeSegPtr[i+1]-1 of the two node-segment
   * index arrays, so this array has numNodes+1 entries.
   */
  private int[]     mNodeSegPtr;
  private float[]   mNodeXCoord;
  private float[]   mNodeYCoord;



  // Write access to segments
//////////////////////////////////////////////

  public void writeSegments(DataOutputStream outStream) throws IOException {
    // Wire layout is the segment count, the condition block, the roadblock block, then one 20-byte
    // record per segment; readSegments consumes exactly this order, so both sides must change
    // together.
    outStream.writeInt(mSegLength.length);
    writeConditionIds(outStream);
    writeRoadBlockIds(outStream);
    for (int i=0; i<mSegLength.length; i++) {
      writeSegment(i, outStream);
    }
  }

  /**
   * Writes the id count, the ids, then numSegments+1 offsets; the offset count comes from
   * mSegLength, so the segment arrays must already be sized.
   */
  public void writeConditionIds(DataOutputStream outStream) throws IOException {
    outStream.writeInt(mSegConditionIds.length);
    for (int i=0; i<mSegConditionIds.length; i++)
      outStream.writeInt(mSegConditionIds[i]);

    for (int i=0; i<mSegLength.length+1; i++)
      outStream.writeInt(mSegConditionIdsPtr[i]);
  }

  public void writeRoadBlockIds(DataOutputStream outStream) throws IOException {
    outStream.writeInt(mSegRoadblockIds.length);
    for (int i=0; i<mSegRoadblockIds.length; i++)
      outStream.writeInt(mSegRoadblockIds[i]);

    for (int i=0; i<mSegLength.length+1; i++)
      outStream.writeInt(mSegRoadblockIdsPtr[i]);
  }

  /**
   * Each record is 20 bytes: four 2-byte node indexes, a 4-byte length, a 2-byte speed, four
   * single bytes and a 2-byte vehicle access. Casting char to short keeps the same 16 bits and
   * readChar restores the unsigned value, so 65535 round-trips.
   */
  public void writeSegment(int index, DataOutputStream outStream) throws IOException {
    outStream.writeShort((short)mSegStartNodeTileIdx[index]);
    outStream.writeShort((short)mSegStartNodeObjIdx[index]);
    outStream.writeShort((short)mSegEndNodeTileIdx[index]);
    outStream.writeShort((short)mSegEndNodeObjIdx[index]);
    outStream.writeInt(mSegLength[index]);
    outStream.writeShort(mSegSpeed[index]);
    outStream.writeByte(mSegFuncClass[index]);
    outStream.writeByte(mSegDirOfTraffic[index]);
    outStream.writeByte(mSegLaneCat[index]);
    outStream.writeByte(mSegSegAttribs[index]);
    outStream.writeShort(mSegVehicleAccess[index]);
  }

  // Write access to nodes
//////////////////////////////////////////////

  public void writeNodes(DataOutputStream outStream) throws IOException {
    // Node layout is the node count, the flat node-segment block, then 8 bytes of x and y per
    // node.
    outStream.writeInt(mNodeXCoord.length);
    writeNodeSegments(outStream);
    for (int i=0; i<mNodeXCoord.length; i++) {
      writeNode(i, outStream);
    }
  }

  public void writeNodeSegments(DataOutputStream outStream) throws IOException {
    outStream.writeInt(mNodeSegTileIdx.length);
    for (int i=0; i<mNodeSegTileIdx.length; i++) {
      outStream.writeShort((short)mNodeSegTileIdx[i]);
      outStream.writeShort((short)mNodeSegObjIdx[i]);
    }
    // The offset count follows the node count, so readNodeSegments can only read this block after
    // initNodeArrays has sized mNodeSegPtr.
    for (int i=0; i<mNodeXCoord.length+1; i++)
      outStream.writeInt(mNodeSegPtr[i]);
  }

  public void writeNode(int index, DataOutputStream outStream) throws IOException {
    outStream.writeFloat(mNodeXCoord[index]);
    outStream.writeFloat(mNodeYCoord[index]);
  }

  // Runtile specific functions
  //////////////////////////////////////////////

  public boolean getLoaded() {
    return mLoaded;
  }

  public float getUpperLeftX() {
    return mUpperLeftX;
  }

  public float getUpperLeftY() {
    return mUpperLeftY;
  }

  public float getLowerRightX() {
    return mLowerRightX;
  }

  public float getLowerRightY() {
    return mLowerRightY;
  }

  public long getAccessTime() {
    return mAccessTime;
  }

  public long getLoadTime() {
    return mLoadTime;
  }

  public int getSize()
  {
    return mSize;
  }

  public void setLoaded(boolean aValue) {
    mLoaded = aValue;
  }

  public void setUpperLeftX(float aValue) {
    mUpperLeftX = aValue;
  }

  public void setUpperLeftY(float aValue) {
    mUpperLeftY = aValue;
  }

  public void setLowerRightX(float aValue) {
    mLowerRightX = aValue;
  }

  public void setLowerRightY(float aValue) {
    mLowerRightY = aValue;
  }

  public void setAccessTime(long aValue) {
    mAccessTime = aValue;
  }

  public void setLoadTime(long aValue) {
    mLoadTime = aValue;
  }

  public void setSize(int aValue)  {
    mSize = aValue;
  }

  public void setTileId(int aValue) {
    mTileId = aValue;
  }

  public int getTileId() {
    return mTileId;
  }

  public int getNumNodes() {
    // Also 0 before any load and after unloadNodes, when the arrays are null.
    return (mNodeXCoord == null) ? 0 : mNodeXCoord.length;
  }

  public int getNumSegments() {
    return (mSegLength == null) ? 0 : mSegLength.length;
  }

  public int getBinIndex() {
    return mBinIndex;
  }

  public void setBinIndex(int aValue) {
    mBinIndex = aValue;
  }

  public int getMapId() {
    return mMapId;
  }

  public void setMapId(int aValue) {
    mMapId = aValue;
  }

  public double getTileFavourity() {
    return mTileFavourity;
  }

  public void updateTileFavourity() {
    // Favourity is simply the access time in milliseconds, so a tile touched later compares
    // greater in compareTileFavourity.
    mAccessTime = System.currentTimeMillis();
    mTileFavourity = mAccessTime;
  }
  public void correctTileFavourity() {
  }
  /**
   * Orders by favourity: a tile updated at time 2000 against one updated at 1000 gives 1, and the
   * reverse gives -1.
   */
  public int compareTileFavourity(RunTile aTile) {
    if (mTileFavourity > aTile.mTileFavourity) return 1;
    if (mTileFavourity < aTile.mTileFavourity) return -1;
    return 0;
  }

  /**
   * After this getNumSegments reports 0 and the per-segment getters hit null arrays; mLoaded,
   * mSize and the times are left as they are.
   */
  public void unloadSegments() {
    mSegConditionIds      = null;
    mSegConditionIdsPtr   = null;
    mSegRoadblockIds      = null;
    mSegRoadblockIdsPtr   = null;
    mSegStartNodeTileIdx  = null;
    mSegEndNodeTileIdx    = null;
    mSegStartNodeObjIdx   = null;
    mSegEndNodeObjIdx     = null;
    mSegLength            = null;
    mSegSpeed             = null;
    mSegFuncClass         = null;
    mSegDirOfTraffic      = null;
    mSegLaneCat           = null;
    mSegSegAttribs        = null;
    mSegVehicleAccess     = null;
  }

  /**
   * As with unloadSegments, only the arrays are dropped, and getNumNodes then returns 0.
   */
  public void unloadNodes() {
    mNodeXCoord           = null;
    mNodeYCoord           = null;
    mNodeSegTileIdx       = null;
    mNodeSegObjIdx        = null;
    mNodeSegPtr           = null;
  }

  public float getNodeXCoord(int aId) {
    return mNodeXCoord[aId];
  }

  public float getNodeYCoord(int aId) {
    return mNodeYCoord[aId];
  }

  public int getNodeNumSegments(int aId) {
    // The count is the difference of neighbouring offsets: with mNodeSegPtr {0,3,5}, node 1 has
    // 5-3 = 2 segments.
    return mNodeSegPtr[aId+1] - mNodeSegPtr[aId];
  }

  public long getNodeSegRef(int aId, int aSegId, Network aNetwork) {
    // aSegId is relative to the node and is added to the node's starting offset to pick the tile
    // and object index handed to Network.createRefFromIndexes.
    return aNetwork.createRefFromIndexes(mNodeSegTileIdx[mNodeSegPtr[aId]+aSegId], mNodeSegObjIdx[mNodeSegPtr[aId]+aSegId]);
  }

  public long getSegStartNode(int aId, Network aNetwork) {
    return aNetwork.createRefFromIndexes(mSegStartNodeTileIdx[aId], mSegStartNodeObjIdx[aId]);
  }

  public long getSegEndNode(int aId, Network aNetwork) {
    return aNetwork.createRefFromIndexes(mSegEndNodeTileIdx[aId], mSegEndNodeObjIdx[aId]);
  }

  public int getSegLength(int aId) {
    return mSegLength[aId];
  }

  public short getSegSpeed(int aId) {
    return mSegSpeed[aId];
  }

  public byte getSegFuncClass(int aId) {
    return mSegFuncClass[aId];
  }

  public byte getSegDirOfTraffic(int aId) {
    return mSegDirOfTraffic[aId];
  }

  public byte getSegLaneCat(int aId) {
    return mSegLaneCat[aId];
  }

  public short getSegSegAttribs(int aId) {
    // The stored byte is sign-extended, so 0x80 comes back as -128.
    return (short)mSegSegAttribs[aId];
  }

  public short getSegVehicleAccess(int aId) {
    return mSegVehicleAccess[aId];
  }

  public int getSegNumRoadblocks(int aId) {
    // Valid aRoadblockId values for getSegRoadblock run from 0 to this count minus one.
    return mSegRoadblockIdsPtr[aId+1] - mSegRoadblockIdsPtr[aId];
  }

  public int getSegRoadblock(int aId, int aRoadblockId) {
    return mSegRoadblockIds[mSegRoadblockIdsPtr[aId]+aRoadblockId];
  }

  public int getSegNumConditions(int aId) {
    return mSegConditionIdsPtr[aId+1] - mSegConditionIdsPtr[aId];
  }

  public int getSegCondition(int aId, int aConditionId) {
    return mSegConditionIds[mSegConditionIdsPtr[aId]+aConditionId];
  }

  public int getSegTravelTime(int aId) {
    // Computes length times 3600 over speed in float, then truncates: 1000 and 50 give 72000,
    // which is milliseconds for the m and km/h units Segment.toString prints. A zero speed would
    // give float infinity, and the int cast would turn it into Integer.MAX_VALUE.
    return (int)((float)mSegLength[aId] * 3600.0F / (float) mSegSpeed[aId]);
  }

  // Read access to segments
//////////////////////////////////////////////

  public void readSegments(DataInputStream inStream) throws IOException {
    // initSegArrays must run first, since it creates the offset arrays that the two id readers
    // fill and mSegLength, whose length drives every loop.
    initSegArrays(inStream.readInt());
    readConditionIds(inStream);
    readRoadBlockIds(inStream);
    for (int i=0; i<mSegLength.length; i++) {
      readSegment(i, inStream);
    }
  }

  public void readConditionIds(DataInputStream inStream) throws IOException {
    // The flat id array is reallocated from the stream count, while the offsets go into the array
    // that initSegArrays created.
    mSegConditionIds = new int[inStream.readInt()];
    for (int i=0; i<mSegConditionIds.length; i++)
      mSegConditionIds[i] = inStream.readInt();

    for (int i=0; i<mSegLength.length+1; i++)
      mSegConditionIdsPtr[i] = inStream.readInt();
  }

  public void readRoadBlockIds(DataInputStream inStream) throws IOException {
    mSegRoadblockIds = new int[inStream.readInt()];
    for (int i=0; i<mSegRoadblockIds.length; i++)
      mSegRoadblockIds[i] = inStream.readInt();

    for (int i=0; i<mSegLength.length+1; i++)
      mSegRoadblockIdsPtr[i] = inStream.readInt();
  }

  public void readSegment(int index, DataInputStream inStream) throws IOException {
    // readChar takes two bytes as an unsigned 16-bit value, matching the writeShort in
    // writeSegment.
    mSegStartNodeTileIdx[index] =  inStream.readChar();
    mSegStartNodeObjIdx[index]  =  inStream.readChar();
    mSegEndNodeTileIdx[index]   =  inStream.readChar();
    mSegEndNodeObjIdx[index]    =  inStream.readChar();
    mSegLength[index] = inStream.readInt();
    mSegSpeed[index] = inStream.readShort();
    mSegFuncClass[index] = inStream.readByte();
    mSegDirOfTraffic[index] = inStream.readByte();
    mSegLaneCat[index] = inStream.readByte();
    mSegSegAttribs[index] = inStream.readByte();
    mSegVehicleAccess[index] = inStream.readShort();
    // A zero speed is stored as 20, which keeps getSegTravelTime's division finite; any other
    // speed is kept.
    mSegSpeed[index] = (mSegSpeed[index] == 0) ? (short)20 : mSegSpeed[index];
  }

  // Read access to nodes
//////////////////////////////////////////////

  public void readNodes(DataInputStream inStream) throws IOException {
    // Only the coordinates and mNodeSegPtr are sized here; readNodeSegments sizes the node-segment
    // index arrays from their own count.
    initNodeArrays(inStream.readInt());
    readNodeSegments(inStream);
    for (int i=0; i<mNodeXCoord.length; i++) {
      readNode(i, inStream);
    }
  }

  public void readNodeSegments(DataInputStream inStream) throws IOException {
    int lNodeSegCnt = inStream.readInt();
    mNodeSegTileIdx  = new char[lNodeSegCnt];
    mNodeSegObjIdx   = new char[lNodeSegCnt];
    for (int i=0; i<lNodeSegCnt; i++) {
      mNodeSegTileIdx[i] = inStream.readChar();
      mNodeSegObjIdx[i] = inStream.readChar();
    }
    for (int i=0; i<mNodeXCoord.length+1; i++)
      mNodeSegPtr[i] = inStream.readInt();
  }

  public void readNode(int index, DataInputStream inStream) throws IOException {
    mNodeXCoord[index] = inStream.readFloat();
    mNodeYCoord[index] = inStream.readFloat();
  }

  /**
   * Each offset array gets one extra slot so that segment i's range ends at ptr[i+1]. New slots
   * start at 0, which gives ptr[0] its required zero base. The flat id arrays are not created
   * here.
   */
  public void initSegArrays(int aARraySize) {
    int lARraySize = aARraySize;
    mSegStartNodeTileIdx  = new char[lARraySize];
    mSegEndNodeTileIdx    = new char[lARraySize];
    mSegStartNodeObjIdx   = new char[lARraySize];
    mSegEndNodeObjIdx     = new char[lARraySize];
    mSegRoadblockIdsPtr   = new int[aARraySize + 1];
    mSegConditionIdsPtr   = new int[aARraySize + 1];
    mSegLength            = new int[lARraySize];
    mSegSpeed             = new short[lARraySize];
    mSegFuncClass         = new byte[lARraySize];
    mSegDirOfTraffic      = new byte[lARraySize];
    mSegLaneCat           = new byte[lARraySize];
    mSegSegAttribs        = new byte[lARraySize];
    mSegVehicleAccess     = new short[lARraySize];
  }

  /**
   * setNumNodeSegments or readNodeSegments must create the node-segment index arrays separately.
   */
  public void initNodeArrays(int aARraySize) {
    mNodeXCoord = new float[aARraySize];
    mNodeYCoord = new float[aARraySize];
    mNodeSegPtr = new int[aARraySize + 1];
  }

  /**
   * Slot aId's end offset is built from its start offset, so slots must be filled in order from 0:
   * a segment with 2 roadblocks at slot 0 sets ptr[1] to 2, and the next segment's roadblocks
   * start at flat index 2. The char casts keep the low 16 bits of each node index, and the byte
   * cast keeps the low 8 bits of the attributes.
   */
  public void setSegment(Segment aSegment, int aId) {
    mSegStartNodeTileIdx[aId] = (char)aSegment.getStartNode().getTileIndex();
    mSegStartNodeObjIdx[aId]  = (char)aSegment.getStartNode().getObjectIndex();
    mSegEndNodeTileIdx[aId]   = (char)aSegment.getEndNode().getTileIndex();
    mSegEndNodeObjIdx[aId]    = (char)aSegment.getEndNode().getObjectIndex();
    mSegLength[aId] = aSegment.getLength();
    mSegSpeed[aId]  = aSegment.getSpeed();
    mSegFuncClass[aId] = aSegment.getFuncClass();
    mSegDirOfTraffic[aId] = aSegment.getDirOfTraffic();
    mSegLaneCat[aId]      = aSegment.getLaneCat();
    mSegSegAttribs[aId]   = (byte)aSegment.getSegAttribs();
    mSegVehicleAccess[aId]= aSegment.getVehicleAccess();

    mSegRoadblockIdsPtr[aId+1] = mSegRoadblockIdsPtr[aId] + aSegment.getNumRoadblocks();
    mSegConditionIdsPtr[aId+1] = mSegConditionIdsPtr[aId] + aSegment.getNumConditions();
  }

  /**
   * For getSegCondition to reach every id, the size has to cover mSegConditionIdsPtr[numSegments]
   * after the last setSegment.
   */
  public void setNumConditionIds(int aSize) {
    mSegConditionIds = new int[aSize];
  }

  public void setNumRoadblockIds(int aSize) {
    mSegRoadblockIds = new int[aSize];
  }

  public void setConditionId(int aConditionId, int aConditionIdIndex) {
    // aConditionIdIndex indexes the flat id array; segment i's ids start at mSegConditionIdsPtr[i].
    mSegConditionIds[aConditionIdIndex] = aConditionId;
  }

  public void setRoadblockId(int aRoadblockId, int aRoadblockIdIndex) {
    // aRoadblockIdIndex indexes the flat id array; segment i's ids start at mSegRoadblockIdsPtr[i].
    mSegRoadblockIds[aRoadblockIdIndex] = aRoadblockId;
  }


  /**
   * Follows the same ordering rule as setSegment: node aId's offset is built from node aId-1's, so
   * nodes must be filled from 0 upward.
   */
  public void setNode(Node aNode, int aId) {
    mNodeXCoord[aId] = aNode.getXCoord();
    mNodeYCoord[aId] = aNode.getYCoord();
    mNodeSegPtr[aId+1] = mNodeSegPtr[aId] + aNode.getNumSegments();
  }

  public void setNumNodeSegments(int aSize) {
    mNodeSegTileIdx = new char[aSize];
    mNodeSegObjIdx = new char[aSize];
  }

  /**
   * aId is a flat index; getNodeSegRef looks up node n's k-th entry at mNodeSegPtr[n]+k. A
   * negative short becomes a value above 32767 in the char cast, e.g. -1 becomes 65535, and it is
   * written back as the same 16 bits.
   */
  public void setNodeSegment(short aTileId, short aObjId, int aId) {
    mNodeSegTileIdx[aId] = (char) aTileId;
    mNodeSegObjIdx[aId] = (char) aObjId;
  }

}
