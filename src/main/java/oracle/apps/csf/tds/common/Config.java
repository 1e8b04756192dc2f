package oracle.apps.csf.tds.common;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Date;

import oracle.apps.csr.util.SchedulerDate;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Default time: Java system date
 *
 * Start and destination can be set in netork coordinate space
 * or in WGI space.
 */
public class Config implements Serializable
{
  public static final String
                RCS_ID = "$Header: Config.java 120.6.12020000.4 2017/12/20 10:57:56 jdoe ship $";

  /**
   * Evaluating this constant during class initialization registers RCS_ID with VersionInfo; the
   * boolean holds that call's result.
   */
  public static final boolean
                RCS_ID_RECORDED = VersionInfo.recordClassVersion
                        (RCS_ID, "oracle.apps.csf.tds.common" );

  // route time types: whether arrival or start time is given
  public final static int RTT_ARRIVAL_DEFINED   = 1;
  /**
   * validate() accepts only the range RTT_ARRIVAL_DEFINED to RTT_START_DEFINED. A new time type
   * outside 1..2 also needs that check widened.
   */
  public final static int RTT_START_DEFINED     = 2;

  /**
   * validate() treats VEH_CAR through VEH_EMERGENCY as one closed range. New vehicle types must
   * keep the values contiguous, or the check there must change.
   */
  public final static int VEH_CAR          = 1;
  public final static int VEH_BUS          = 2;
  public final static int VEH_TAXI         = 3;
  public final static int VEH_DELIVERY     = 4;
  public final static int VEH_TRUCK        = 5;
  public final static int VEH_EMERGENCY    = 6;

  /**
   * Declared short to match the speed parameter of CostFunction.estimateCost.
   */
  public static final short DEFAULT_AVERAGE_SPEED = 20;

  private Locus mStartLocus         = null;
  private Locus mDestLocus          = null;

  /**
   * Defaults to the shortest-distance cost function. toString() and both hash keys dereference it,
   * so setting it to null makes them throw NullPointerException.
   */
  private CostFunction mCostFunction = new CostFuncShortest();

  /**
   * Unless setTimeType changes it, mTime is taken as the start time rather than the arrival time.
   */
  private int mTimeType = RTT_START_DEFINED;
  /**
   * Taken once when the object is built. A config reused later still carries its creation time
   * until setTime is called.
   */
  private long mTime = new Date().getTime();                // date time

  private int mVehicleType = VEH_CAR;

  private boolean mVerbose = false;
  private boolean mCaching = true;

  private boolean mConsiderRoadblocks = true;
  private boolean mConsiderConditions = true;
  private boolean mConsiderIntervals = true;
  private boolean mConsiderSegAttrs = true;
  private boolean mConsiderFuncClass = true;
  private boolean mConsiderTollRoads = true;

  // distances per functional class
  private float mFC1Dist = 0f;
  private float mFC2Dist = 100000f;
  private float mFC3Dist = 75000f;
  private float mFC4Dist = 50000f;

  // delay factors for functional classes
  private float  mFC0Delay = 1f;
  /**
   * These factors and mFC0Delay all default to 1, so CostFuncFastest returns plain segment travel
   * time until they are set.
   */
  private float  mFC1Delay = 1f;
  private float  mFC2Delay = 1f;
  private float  mFC3Delay = 1f;
  private float  mFC4Delay = 1f;

  /**
   * GeoDistance.geoDistance uses its spherical-earth formula only for 8307; any other id gets
   * plain Euclidean distance.
   */
  private int mSrId = 8307;

  /**
   * Static and not final, so one value is shared by every Config in the JVM and a change affects
   * all of them.
   */
  public static int ROUTES_CACHED = 10000;

  private Connection mConn = null;
  private String mDatasetName = null;
  private String mStartCtryCode = null;
  private String mDestCtryCode = null;
  private String mMultiDataSetEnabled = null;

  /**
   * mFirstDistanceBorder through mMinTravelTime default to zero and are written out by toString(),
   * so they become part of both hash keys.
   */
  private double mFirstDistanceBorder;
  private double mSecondDistanceBorder;
  private long mFirstAveSpeed;
  private long mSecondAveSpeed;
  private long mThirdAveSpeed;
  private long mMinTravelTime;
  private String mElocationRoutePref;

  private SchedulerDate mStartDate;

    /**
   * gets Startlocus
   *
   * @return Locus
   */
  public Locus getStartLocus()
  {
    return mStartLocus;
  }

  /**
   * gets getDestLocus
   * 
   * @return Locus
   */
  public Locus getDestLocus() {
    return mDestLocus;
  }

  /**
   * gets getCostFunction
   *
   * @return CostFunction
   */
  public CostFunction getCostFunction()
  {
    return mCostFunction;
  }
  /**
   * gets getTimeType
   *
   * @return int 
   */
  public int getTimeType() {
    return mTimeType;
  }
  /**
   * gets getTime
   *
   * @return long
   */
  public long getTime() {
    return mTime;
  }
  /**
   * gets getVehicleType
   *
   * @return int
   */
  public int getVehicleType() {
    return mVehicleType;
  }
  
  /**
   * gets getCaching
   *
   * @return boolean
   */  
  public boolean getCaching(){
      return mCaching;
  }
  
  /**
   * sets setCaching
   *
   * @param caching caching flag
   */    
  public void setCaching(boolean caching){
      mCaching = caching;
  }
  
  /**
   * sets setStartLocus
   *
   * @param mStartLocus start locus
   */    
  public void setStartLocus(Locus mStartLocus) {
    this.mStartLocus = mStartLocus;
  }
  
  /**
   * sets setDestLocus
   *
   * @param mDestLocus destination locus
   */    
  public void setDestLocus(Locus mDestLocus) {
    this.mDestLocus = mDestLocus;
  }
  
  /**
   * sets setCostFunction
   *
   * @param mCostFunction cost function
   */    
  public void setCostFunction(CostFunction mCostFunction) {
    this.mCostFunction = mCostFunction;
  }
  
  /**
   * sets setTimeType
   *
   * @param timeType time type
   */  
  public void setTimeType(int timeType) {
    mTimeType = timeType;
  }
  
  /**
   * sets setTime
   *
   * @param time time
   */    
  public void setTime(long time) {
    mTime = time;
  }
  
  /**
   * sets setVehicleType
   *
   * @param vt vehicle type
   */  
  public void setVehicleType(int vt) {
   mVehicleType = vt;
  }

  public boolean getVerbose()
  {
    return mVerbose;
  }
  
  /**
   * sets setVerbose
   *
   * @param mVerbose verbose flag
   */

  public void setVerbose(boolean mVerbose)
  {
    this.mVerbose = mVerbose;
  }

  public boolean getConsiderRoadblocks()
  {
    return mConsiderRoadblocks;
  }

  public boolean getConsiderTollRoads()
  {
    return mConsiderTollRoads;
  }

  public boolean getConsiderConditions()
  {
    return mConsiderConditions;
  }

  public boolean getConsiderIntervals()
  {
    return mConsiderIntervals;
  }

  public float getFC1Dist()
  {
    return mFC1Dist;
  }

  public float getFC2Dist()
  {
    return mFC2Dist;
  }

  public float getFC3Dist()
  {
    return mFC3Dist;
  }

  public float getFC4Dist()
  {
    return mFC4Dist;
  }

  public void setConsiderRoadblocks(boolean mConsiderRoadblocks)
  {
    this.mConsiderRoadblocks = mConsiderRoadblocks;
  }

  /**
   * sets setConsiderTollRoads
   *
   * @param mConsiderTollRoads toll roads flag
   */
  public void setConsiderTollRoads(boolean mConsiderTollRoads)
  {
    this.mConsiderTollRoads = mConsiderTollRoads;
  }

  /**
   * sets setConsiderConditions
   *
   * @param mConsiderConditions conditions flag
   */
  public void setConsiderConditions(boolean mConsiderConditions) {
    this.mConsiderConditions = mConsiderConditions;
  }

  public void setConsiderIntervals(boolean mConsiderIntervals) {
    this.mConsiderIntervals = mConsiderIntervals;
  }

  public boolean getConsiderSegAttrs()
  {
    return mConsiderSegAttrs;
  }

  public boolean getConsiderFuncClass()
  {
    return mConsiderFuncClass;
  }

  public void setConsiderSegAttrs(boolean mConsiderSegAttrs)
  {
    this.mConsiderSegAttrs = mConsiderSegAttrs;
  }

  public void setConsiderFuncClass(boolean mConsiderFuncClass)
  {
    this.mConsiderFuncClass = mConsiderFuncClass;
  }

  public void setFC1Dist(float mFC1Dist)
  {
    this.mFC1Dist = mFC1Dist;
  }

  public void setFC2Dist(float mFC2Dist)
  {
    this.mFC2Dist = mFC2Dist;
  }

  /**
   * sets setFC3Dist
   *
   * @param mFC3Dist distance for functional class 3
   */
  public void setFC3Dist(float mFC3Dist) {
    this.mFC3Dist = mFC3Dist;
  }

  /**
   * sets setFC4Dist
   *
   * @param mFC4Dist distance for functional class 4
   */
  public void setFC4Dist(float mFC4Dist) {
    this.mFC4Dist = mFC4Dist;
  }

  /**
   * validates the route configuration
   */   
  public void validate() throws TDSException {
    // The checks run in this order so each locus is null-checked before its side and position are
    // read. The first failing rule decides the error code.
    if (mCostFunction == null)
      throw new TDSException(TDSException.ERROR_CONFIG_NO_COST_FUNC);
    if (mStartLocus == null)
      throw new TDSException(TDSException.ERROR_CONFIG_NO_START_LOCUS);
    // Side must be 1, 2 or 3, the only values GeoDistance.getLocus produces.
    if ((mStartLocus.getSide() < 1) || (mStartLocus.getSide() > 3)) 
      throw new TDSException(TDSException.ERROR_CONFIG_START_BAD_SIDE);
    // Position along the segment is a whole percentage, 0 to 100 inclusive, the range
    // GeoDistance.getLocus yields.
    if ((mStartLocus.getSegPos() < 0) || (mStartLocus.getSegPos() > 100))
      throw new TDSException(TDSException.ERROR_CONFIG_START_BAD_SEG_POS);
    if (mDestLocus == null)
      throw new TDSException(TDSException.ERROR_CONFIG_NO_DEST_LOCUS);
    if ((mDestLocus.getSide() < 1) || (mDestLocus.getSide() > 3))
      throw new TDSException(TDSException.ERROR_CONFIG_DEST_BAD_SIDE);
    if ((mDestLocus.getSegPos() < 0) || (mDestLocus.getSegPos() > 100))
      throw new TDSException(TDSException.ERROR_CONFIG_DEST_BAD_SEG_POS);
    if ((mTimeType > RTT_START_DEFINED) || (mTimeType < RTT_ARRIVAL_DEFINED))
      throw new TDSException(TDSException.ERROR_CONFIG_BAD_TIME_TYPE);
    if ((mVehicleType < VEH_CAR) || (mVehicleType > VEH_EMERGENCY))
      throw new TDSException(TDSException.ERROR_CONFIG_BAD_VEHICLE);
  }

  public void setFC0Delay(float mFC0Delay)
  {
    this.mFC0Delay = mFC0Delay;
  }
  public float getFC0Delay()
  {
    return mFC0Delay;
  }

  public void setFC1Delay(float mFC1Delay)
  {
    this.mFC1Delay = mFC1Delay;
  }
  public float getFC1Delay()
  {
    return mFC1Delay;
  }

  public void setFC2Delay(float mFC2Delay)
  {
    this.mFC2Delay = mFC2Delay;
  }
  public float getFC2Delay()
  {
    return mFC2Delay;
  }

  public void setFC3Delay(float mFC3Delay)
  {
    this.mFC3Delay = mFC3Delay;
  }
  public float getFC3Delay()
  {
    return mFC3Delay;
  }

  public void setFC4Delay(float mFC4Delay)
  {
    this.mFC4Delay = mFC4Delay;
  }
  public float getFC4Delay()
  {
    return mFC4Delay;
  }

  public  int getSrId()
  {
          return mSrId;
  }

  public void setSrId(int mSrId)
  {
          this.mSrId = mSrId;
  }

  /**
   * returns string capturing all route related parameters
   * 
   * @return string
   */
  public String toString() {
    // create short name of CostFunction -- skip package name
    String s = mCostFunction.getClass().getName();
    // lastIndexOf returns -1 for a class in the default package, so the +1 keeps the whole name.
    s = s.substring(s.lastIndexOf(".") + 1);

    // Configs that differ only in time, time type, caching, verbose, spatial
    // reference id, functional-class distances, connection, route preference or start date produce
    // the same string and therefore the same hash keys.
    s = s + " Vehicle Type:" + mVehicleType + ":" +
        "mConsiderRoadblocks:" + (mConsiderRoadblocks ? "T" : "F") + ":" +
        "mConsiderConditions:" + (mConsiderConditions ? "T" : "F") + ":" +
        "mConsiderIntervals:" + (mConsiderIntervals ? "T" : "F") + ":" +
        "mConsiderSegAttrs" + (mConsiderSegAttrs ? "T" : "F") + ":" +
        "mConsiderFuncClass" + (mConsiderFuncClass ? "T" : "F") + ":" +
        "mFC0Delay:" + mFC0Delay + ":" +
        "mFC1Delay:" + mFC1Delay + ":" +
        "mFC2Delay:" + mFC2Delay + ":" +
        "mFC3Delay:" + mFC3Delay + ":" +
        "mFC4Delay:" + mFC4Delay + ":" +
        "mFirstDistanceBorder:" + mFirstDistanceBorder + ":" +
        "mSecondDistanceBorder:" + mSecondDistanceBorder + ":" +
        "mFirstAveSpeed:" + mFirstAveSpeed + ":" +
        "mSecondAveSpeed:" + mSecondAveSpeed + ":" +
        "mThirdAveSpeed:" + mThirdAveSpeed + ":" +
	"mMinTravelTime:" + mMinTravelTime + ":" +
        "mMultiDataSetEnabled:" + mMultiDataSetEnabled + ":" +
        "mStartCtryCode:" + mStartCtryCode + ":" +
	"mDestCtryCode:" + mDestCtryCode + ":" +
	"mDatasetName:" + mDatasetName +
	// Only a config that does not avoid toll roads is marked, so the default keeps the strings
	// already stored in the route caches.
	(mConsiderTollRoads ? "" : ":mConsiderTollRoads:F");
	
    return s;
  }

  /**
   * Requires both loci to be set and a cost function; if any is null, a NullPointerException is
   * thrown. Example: segments 12 and 34, start side 1 at 50, destination side 2 at 0 give
   * "12:34:1:50:2:0:" followed by toString().
   */
  public String getHashKey() {
    return mStartLocus.getSegmentId() + ":" + mDestLocus.getSegmentId() +
        ":" + mStartLocus.getSide() + ":" + mStartLocus.getSegPos() +
        ":" + mDestLocus.getSide() + ":" + mDestLocus.getSegPos() + ":" +
        toString();
  }
  
  /**
   * Same null preconditions as getHashKey().
   */
  public String getElocHashKey() {
	// Unlike getHashKey(), the lat-long of both loci is part of the key,
	// so distinct locations on the same network loci get distinct cache keys.
    return mStartLocus.getSegmentId() + ":" + mDestLocus.getSegmentId() +
    ":" + mStartLocus.getSide() + ":" + mStartLocus.getSegPos() +
    ":" + mDestLocus.getSide() + ":" + mDestLocus.getSegPos() +
    ":" + mStartLocus.getLatitude() + ":" + mStartLocus.getLongitude() +
    ":" + mDestLocus.getLatitude() + ":" + mDestLocus.getLongitude() + ":" +
    toString();
  }

  /**
   * gets getConnection
   *
   * @return Connection
   */  
  public Connection getConnection() {
    return mConn;
  }
  
  /**
   * sets setConnection
   *
   * @param mConn connection
   */
  public void setConnection(Connection mConn) {
    this.mConn = mConn;
  }
  
  /**
   * gets getDatasetName
   *
   * @return String
   */
  public String getDatasetName() {
    return mDatasetName;
  }
  
  /**
   * sets setDatasetName
   *
   * @param mDatasetName dataset name
   */
  public void setDatasetName(String mDatasetName) {
    this.mDatasetName = mDatasetName;
  }
  
  /**
   * gets getStartCtryCode
   *
   * @return String
   */  
  public String getStartCtryCode() {
    return mStartCtryCode;
  }
  
  /**
   * sets setStartCtryCode
   *
   * @param mStartCtryCode start country code
   */
  public void setStartCtryCode(String mStartCtryCode) {
    this.mStartCtryCode = mStartCtryCode;
  }

  /**
   * gets getDestCtryCode
   *
   * @return String
   */
  public String getDestCtryCode() {
    return mDestCtryCode;
  }

  /**
   * sets setDestCtryCode
   *
   * @param mDestCtryCode destination country code
   */
  public void setDestCtryCode(String mDestCtryCode) {
    this.mDestCtryCode = mDestCtryCode;
  }

  /**
   * gets getMultiDataSetEnabled
   *
   * @return String
   */
  public String getMultiDataSetEnabled() {
    return mMultiDataSetEnabled;
  }

  /**
   * sets setMultiDataSetEnabled
   *
   * @param mMultiDataSetEnabled dataset flag
   */
  public void setMultiDataSetEnabled(String mMultiDataSetEnabled) {
    this.mMultiDataSetEnabled = mMultiDataSetEnabled;
  }

  public double getFirstDistanceBorder() {
    return mFirstDistanceBorder;
  }

  public void setFirstDistanceBorder(double mFirstDistanceBorder) {
    this.mFirstDistanceBorder = mFirstDistanceBorder;
  }

  public double getSecondDistanceBorder() {
    return mSecondDistanceBorder;
  }

  public void setSecondDistanceBorder(double mSecondDistanceBorder) {
    this.mSecondDistanceBorder = mSecondDistanceBorder;
  }

  public long getFirstAveSpeed() {
    return mFirstAveSpeed;
  }

  public void setFirstAveSpeed(long mFirstAveSpeed) {
    this.mFirstAveSpeed = mFirstAveSpeed;
  }

  public long getSecondAveSpeed() {
    return mSecondAveSpeed;
  }

  public void setSecondAveSpeed(long mSecondAveSpeed) {
    this.mSecondAveSpeed =  mSecondAveSpeed;
  }

  public long getThirdAveSpeed() {
    return mThirdAveSpeed;
  }

  public void setThirdAveSpeed(long mThirdAveSpeed) {
    this.mThirdAveSpeed = mThirdAveSpeed;
  }

  public long getMinTravelTime() {
    return mMinTravelTime;
  }

  public void setMinTravelTime(long mMinTravelTime) {
    this.mMinTravelTime = mMinTravelTime;
  }
  
  public void setElocationRoutePref(String elocationRoutePref) {
	   this.mElocationRoutePref = elocationRoutePref;
	  }
	  
  public String getElocationRoutePref() {
	 return mElocationRoutePref;
  }

    public void setStartDate(SchedulerDate startDate) {
	    this.mStartDate = startDate;
    }

    public SchedulerDate getStartDate() {
        return mStartDate;
    }
 }
