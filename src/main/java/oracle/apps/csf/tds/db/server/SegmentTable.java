/*
 * Maps one road segment row between a JDBC result set and plain Java fields, and writes those
 * fields back through prepared statements held in inherited fields. updateData copies the current
 * result-set row into the fields, and the setters change them in memory. insert, update and delete
 * each call their init hook first, then bind the fields to the matching statement by position, so
 * the statement text and the binding order must agree column for column. Access flags are booleans
 * here and YES/NO strings in the database.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * One instance holds one segment row at a time; each call to updateData overwrites the mapped
 * fields with the current row.
 */
public class SegmentTable  extends DBTable
{
	 public static final String RCS_ID = "$Header: SegmentTable.java 120.0 2005/05/24 18:37:33 appldev noship $";
	 /**
	  * Evaluated once at class initialisation, so loading the class registers RCS_ID under this
	  * package name; the boolean result is only kept in this field.
	  */
	 public static final boolean RCS_ID_RECORDED =	 
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
	 
	 /**
	  * Row identity: the first parameter of insert, the last (27th) parameter of update, and the
	  * only parameter of delete.
	  */
	 private long mSegmentId;
	 private int mTileId;
	 private int mBinIndex;
	 /**
	  * Read with getShort and bound with setShort, so the column value is carried as a 16-bit
	  * number.
	  */
	 private short mAverageSpeed;     
	 private int mLength;
	 private byte mFuncClass;
	 private byte mOnewayDirection;
	 private byte mLaneCat;
	 private int mTimeZone;
	 private int mDstCodeId;
	 private long mIntervalId;
	 private byte mRoadCondition;
	 private byte mSpecialRestriction;
	 private byte mBrunnelType;
	 private byte mTollRoad;
	 private byte mFerryType;
	 private byte mDividerRoadElement;
	 private byte mDividerType;
	 /**
	  * The ten access flags from here on map to ACCESS_* columns; insert and update write them as
	  * "YES" or "NO", and updateData turns the column strings back into booleans through the
	  * inherited checkYesNo.
	  */
	 private boolean mVehicleCars;
	 private boolean mVehicleBus;
	 private boolean mVehicleTaxi;
	 private boolean mVehicleDelivery;
	 private boolean mVehicleTruck;
	 private boolean mVehicleEmergency;
	 private boolean mVehiclePedestrian;
	 private boolean mVehicleBicycle;
	 private boolean mVehicleCarpool;
	 private boolean mThroughTraffic;
	 
	 public SegmentTable(Connection conn, String tableName) throws SQLException
	 {
		 super(conn, tableName);
	 }
	 
	 /**
	  * Prints only the table name and four fields, e.g. segment 501 in tile 7, bin 2, speed 50, in
	  * table SEGS prints SEGS(501, 7, 2, 50).
	  */
	 public String toString()
	 {
		 return getTableName() + "(" + getSegmentId() + ", " + getTileId() + ", " + getBinIndex() + ", " + getAverageSpeed() + ")";
	 }
		
	 /**
	  * Copies the current row into the fields by column name, so the order of reads does not
	  * matter, but mResultSet must already be positioned on a row. For SQL NULL in a numeric
	  * column the JDBC getters return 0, so NULL and 0 come out the same.
	  */
	 protected void updateData() throws SQLException
	 {
		mSegmentId = mResultSet.getLong("SEGMENT_ID");
		mFuncClass = mResultSet.getByte("FUNCTIONAL_CLASS");       /*Attribute Properties*/
		mLength = mResultSet.getInt("LENGTH");
		mLaneCat = mResultSet.getByte("LANE_CATEGORY");
		mOnewayDirection = mResultSet.getByte("ONEWAY_DIRECTION");
		mRoadCondition = mResultSet.getByte("ROAD_CONDITION");
		mSpecialRestriction = mResultSet.getByte("SPECIAL_RESTRICTIONS");
		mTimeZone = mResultSet.getInt("TIME_ZONE");
		mBrunnelType = mResultSet.getByte("BRUNNEL_TYPE");
		mAverageSpeed = mResultSet.getShort("AVERAGE_SPEED");
		mBinIndex = mResultSet.getInt("BIN_INDEX");
		mTollRoad = mResultSet.getByte("TOLL_ROAD");
		mFerryType = mResultSet.getByte("FERRY_TYPE");		
		mDividerRoadElement = mResultSet.getByte("DIVIDED_ROAD_ELEMENT");
		mDividerType = mResultSet.getByte("DIVIDER_TYPE");
		mVehicleCars = checkYesNo(mResultSet.getString("ACCESS_CARS"));
		mVehicleBus = checkYesNo(mResultSet.getString("ACCESS_BUS"));
		mVehicleTaxi = checkYesNo(mResultSet.getString("ACCESS_TAXI"));
		mVehicleDelivery = checkYesNo(mResultSet.getString("ACCESS_DELIVERY"));
		mVehicleTruck = checkYesNo(mResultSet.getString("ACCESS_TRUCK"));
		mVehicleEmergency = checkYesNo(mResultSet.getString("ACCESS_EMERGENCY"));
		mVehiclePedestrian = checkYesNo(mResultSet.getString("ACCESS_PEDESTRIAN"));
		mVehicleBicycle = checkYesNo(mResultSet.getString("ACCESS_BICYCLE"));
		mVehicleCarpool = checkYesNo(mResultSet.getString("ACCESS_CARPOOL"));
		mThroughTraffic = checkYesNo(mResultSet.getString("ACCESS_THROUGH_TRAFFIC"));
		mTileId = mResultSet.getInt("TILE_ID");	
		mIntervalId = mResultSet.getLong("INTERVAL_ID");	
	}

	protected void initDeleteStatement() throws SQLException 
	{
	}

	protected void initInsertStatement() throws SQLException 
	{
	}

	protected void initUpdateStatement() throws SQLException 
	{
	}

	/**
	 * Binds 27 parameters: the 14 attribute values (1 to 14), the ten access flags as YES/NO (15
	 * to 24), tile id (25), interval id (26) and segment id (27), then returns the driver's update
	 * count. Adding a column means adding its setter at the position of its placeholder, which
	 * shifts every later index.
	 */
	public int update() throws SQLException 
	{
		initUpdateStatement();
		// i advances after each bind, so parameter numbers follow the order of the setter calls
		// rather than fixed literals.
		int i = 1;
		mUpdateStatement.setByte(i++, mFuncClass);
		mUpdateStatement.setInt(i++, mLength);
		mUpdateStatement.setByte(i++, mLaneCat);
		mUpdateStatement.setByte(i++, mOnewayDirection);
		mUpdateStatement.setByte(i++, mRoadCondition);
		mUpdateStatement.setByte(i++, mSpecialRestriction);
		mUpdateStatement.setInt(i++, mTimeZone);
		mUpdateStatement.setByte(i++, mBrunnelType);
		mUpdateStatement.setShort(i++, mAverageSpeed);
		mUpdateStatement.setInt(i++, mBinIndex);
		mUpdateStatement.setByte(i++, mTollRoad);
		mUpdateStatement.setByte(i++, mFerryType);
		mUpdateStatement.setByte(i++, mDividerRoadElement);
		mUpdateStatement.setByte(i++, mDividerType);
		mUpdateStatement.setString(i++, mVehicleCars?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleBus?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleTaxi?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleDelivery?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleTruck?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleEmergency?"YES":"NO");
		mUpdateStatement.setString(i++, mVehiclePedestrian?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleBicycle?"YES":"NO");
		mUpdateStatement.setString(i++, mVehicleCarpool?"YES":"NO");
		mUpdateStatement.setString(i++, mThroughTraffic?"YES":"NO");
		mUpdateStatement.setInt(i++, mTileId);	
		mUpdateStatement.setLong(i++, mIntervalId);
		// Bound after all values, so the statement text must put its segment-id placeholder last.
		mUpdateStatement.setLong(i++, mSegmentId);		
		return mUpdateStatement.executeUpdate();
	}

	/**
	 * Binds the segment id as parameter 1 and returns the update count, which is 0 when no row
	 * matched.
	 */
	public int delete() throws SQLException 
	{
		initDeleteStatement();
		mDeleteStatement.setLong(1, mSegmentId);
		return mDeleteStatement.executeUpdate();
	}

	/**
	 * Binds the same values as update but with the segment id first: segment id (1), attributes (2
	 * to 15), access flags (16 to 25), tile id (26), interval id (27).
	 */
	public int insert() throws SQLException 
	{
		initInsertStatement();
		int i = 1;
		mInsertStatement.setLong(i++, mSegmentId);
		mInsertStatement.setByte(i++, mFuncClass);
		mInsertStatement.setInt(i++, mLength);
		mInsertStatement.setByte(i++, mLaneCat);
		mInsertStatement.setByte(i++, mOnewayDirection);
		mInsertStatement.setByte(i++, mRoadCondition);
		mInsertStatement.setByte(i++, mSpecialRestriction);
		mInsertStatement.setInt(i++, mTimeZone);
		mInsertStatement.setByte(i++, mBrunnelType);
		mInsertStatement.setShort(i++, mAverageSpeed);
		mInsertStatement.setInt(i++, mBinIndex);
		mInsertStatement.setByte(i++, mTollRoad);
		mInsertStatement.setByte(i++, mFerryType);
		mInsertStatement.setByte(i++, mDividerRoadElement);
		mInsertStatement.setByte(i++, mDividerType);
		mInsertStatement.setString(i++, mVehicleCars?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleBus?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleTaxi?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleDelivery?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleTruck?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleEmergency?"YES":"NO");
		mInsertStatement.setString(i++, mVehiclePedestrian?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleBicycle?"YES":"NO");
		mInsertStatement.setString(i++, mVehicleCarpool?"YES":"NO");
		mInsertStatement.setString(i++, mThroughTraffic?"YES":"NO");
		mInsertStatement.setInt(i++, mTileId);	
		mInsertStatement.setLong(i++, mIntervalId);		
		return mInsertStatement.executeUpdate();
	}
	
	/**
	 * Returns the segment id as the generic row id.
	 */
	public long getId()
	{
		return getSegmentId();
	}
	
	public long getSegmentId()
	{
		return mSegmentId;
	}
	
	public int getTileId()
	{
		return mTileId;
	}
	
	public int getBinIndex()
	{
		return mBinIndex;
	}
	
	public short getAverageSpeed()
	{
		return mAverageSpeed;
	}

	/**
	 * Setters only change the in-memory field; nothing reaches the table until insert or update
	 * runs.
	 */
	public void setSegmentId(long newSegmentId)
	{
		mSegmentId = newSegmentId;
	}
	
	public void setTileId(int newTileId)
	{
		mTileId = newTileId;
	}
	
	public void setBinIndex(int newBinIndex)
	{
		mBinIndex = newBinIndex;
	}
	
	public void setAverageSpeed(short newAverageSpeed)
	{
		mAverageSpeed = newAverageSpeed;
	}
	
	public int getLength()
	{
		return mLength;
	}

	public byte getFuncClass()
	{
		return mFuncClass;
	}

	public byte getOnewayDirection()
	{
		return mOnewayDirection;
	}

	public byte getLaneCat()
	{
		return mLaneCat;
	}

	public int getTimeZone()
	{
		return mTimeZone;
	}

	public int getDstCodeId()
	{
		return mDstCodeId;
	}

	public long getIntervalId()
	{
		return mIntervalId;
	}

	public byte getRoadCondition()
	{
		return mRoadCondition;
	}

	public byte getSpecialRestriction()
	{
		return mSpecialRestriction;
	}

	public byte getBrunnelType()
	{
		return mBrunnelType;
	}

	public byte getTollRoad()
	{
		return mTollRoad;
	}

	public byte getFerryType()
	{
		return mFerryType;
	}

	public byte getDividerRoadElement()
	{
		return mDividerRoadElement;
	}

	public byte getDividerType()
	{
		return mDividerType;
	}

	public boolean getVehicleCars()
	{
		return mVehicleCars;
	}

	public boolean getVehicleBus()
	{
		return mVehicleBus;
	}

	public boolean getVehicleTaxi()
	{
		return mVehicleTaxi;
	}

	public boolean getVehicleDelivery()
	{
		return mVehicleDelivery;
	}

	public boolean getVehicleTruck()
	{
		return mVehicleTruck;
	}

	public boolean getVehicleEmergency()
	{
		return mVehicleEmergency;
	}

	public boolean getVehiclePedestrian()
	{
		return mVehiclePedestrian;
	}

	public boolean getVehicleBicycle()
	{
		return mVehicleBicycle;
	}

	public boolean getVehicleCarpool()
	{
		return mVehicleCarpool;
	}

	public boolean getThroughTraffic()
	{
		return mThroughTraffic;
	}

	/**
	 * Like the other setters, a later updateData replaces this value with the row's column.
	 */
	public void setLength(int length)
	{
		mLength = length;
	}

	public void setFuncClass(byte funcClass)
	{
		mFuncClass = funcClass;
	}

	public void setOnewayDirection(byte onewayDirection)
	{
		mOnewayDirection = onewayDirection;
	}

	public void setLaneCat(byte laneCat)
	{
		mLaneCat = laneCat;
	}

	public void setTimeZone(int timeZone)
	{
		mTimeZone = timeZone;
	}

	public void setDstCodeId(int dstCodeId)
	{
		mDstCodeId = dstCodeId;
	}

	public void setIntervalId(long intervalId)
	{
		mIntervalId = intervalId;
	}

	public void setRoadCondition(byte roadCondition)
	{
		mRoadCondition = roadCondition;
	}

	public void setSpecialRestriction(byte specialRestriction)
	{
		mSpecialRestriction = specialRestriction;
	}

	public void setBrunnelType(byte brunnelType)
	{
		mBrunnelType = brunnelType;
	}

	public void setTollRoad(byte tollRoad)
	{
		mTollRoad = tollRoad;
	}

	public void setFerryType(byte ferryType)
	{
		mFerryType = ferryType;
	}

	public void setDividerRoadElement(byte dividerRoadElement)
	{
		mDividerRoadElement = dividerRoadElement;
	}

	public void setDividerType(byte dividerType)
	{
		mDividerType = dividerType;
	}

	public void setVehicleCars(boolean vehicleCars)
	{
		mVehicleCars = vehicleCars;
	}

	public void setVehicleBus(boolean vehicleBus)
	{
		mVehicleBus = vehicleBus;
	}

	public void setVehicleTaxi(boolean vehicleTaxi)
	{
		mVehicleTaxi = vehicleTaxi;
	}

	public void setVehicleDelivery(boolean vehicleDelivery)
	{
		mVehicleDelivery = vehicleDelivery;
	}

	public void setVehicleTruck(boolean vehicleTruck)
	{
		mVehicleTruck = vehicleTruck;
	}

	public void setVehicleEmergency(boolean vehicleEmergency)
	{
		mVehicleEmergency = vehicleEmergency;
	}

	public void setVehiclePedestrian(boolean vehiclePedestrian)
	{
		mVehiclePedestrian = vehiclePedestrian;
	}

	public void setVehicleBicycle(boolean vehicleBicycle)
	{
		mVehicleBicycle = vehicleBicycle;
	}

	public void setVehicleCarpool(boolean vehicleCarpool)
	{
		mVehicleCarpool = vehicleCarpool;
	}

	public void setThroughTraffic(boolean throughTraffic)
	{
		mThroughTraffic = throughTraffic;
	}	
}
