/*
 * Maps one row of the route cache table to fields and runs its SQL. Callers set the eleven key
 * values (from and to segment ids, config, sides, positions, and from and to latitude and
 * longitude) plus the route results, then call insert, query, update or updateRAMHit. insert
 * stores distance, time and cost with both hit counters at zero and both dates taken from the
 * database clock. query selects time, distance and cost for the key, and updateData copies them
 * from the current result row back into the fields. update, updateRAMHit and the private lock
 * probe all use mUpdateStatement, so the two update methods close it and prepare it again before
 * binding.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;

public class ElocRouteCacheTable extends DBTable
{
  public static final String RCS_ID = "$Header: ElocRouteCacheTable.java 120.0 2010/04/20 10:58:58 jdoe noship $";

  /**
   * Registers the header string with VersionInfo under the given module when the class loads; the
   * boolean only holds the result of that call.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");
  private long mFromSegmentId;
  private long mToSegmentId;
  private byte mFromSegmentSide;
  private byte mToSegmentSide;
  private byte mFromSegmentPosition;
  private byte mToSegmentPosition;
  /**
   * Part of the cache key, bound as a string; a row matches only when its stored config equals
   * this value.
   */
  private String mConfig;
  private int mDistance;
  private long mTime;
  private float mCost;
  /**
   * Reached only through its accessors: insert writes a literal 0 for hitcount, and neither query
   * nor updateData reads the counter back.
   */
  private long mHitCount;
  /**
   * The four coordinates are part of the match key, compared by exact equality with the stored
   * columns after being bound as floats.
   */
  private float mFromLat;
  private float mToLat;
  private float mFromLon;
  private float mToLon;
  /**
   * Kept apart from the inherited mConnection. Every statement here is prepared on mConnection, so
   * replacing con through setConnection does not change where the SQL runs.
   */
  private Connection con;

  public ElocRouteCacheTable(Connection connection)
  {
    super(connection, "csf_eloc_tds_route_cache");
    con = connection;
  }
  public void setConnection(Connection conn)
  {
    con=conn;
  }
  /**
   * Route cache rows are not removed through this class: it runs no SQL and returns -1.
   */
  public int delete()
  {
    return -1;
  }

  /**
   * Prepares the insert once and reuses it. Bind positions 11 to 14 follow the column list
   * lat_from, lat_to, lon_from, lon_to, which is not the key order used by update and query, so a
   * new column must be added at the same position in both the SQL and the binds. Returns the row
   * count, 1 for a stored row.
   */
  public int insert() throws SQLException
  {
    initInsertStatement();
    // The prepared statement is reused across calls, so values left from the previous insert are
    // cleared first.
    mInsertStatement.clearParameters();
    mInsertStatement.setLong(1, mFromSegmentId);
    mInsertStatement.setLong(2, mToSegmentId);
    mInsertStatement.setString(3, mConfig);
    mInsertStatement.setByte(4, mFromSegmentSide);
    mInsertStatement.setByte(5, mToSegmentSide);
    mInsertStatement.setByte(6, mFromSegmentPosition);
    mInsertStatement.setByte(7, mToSegmentPosition);
    mInsertStatement.setInt(8, mDistance);
    mInsertStatement.setLong(9, mTime);
    mInsertStatement.setFloat(10, mCost);
    mInsertStatement.setFloat(11, mFromLat);
    mInsertStatement.setFloat(12, mToLat);
    mInsertStatement.setFloat(13, mFromLon);
    mInsertStatement.setFloat(14, mToLon);
    return mInsertStatement.executeUpdate();
  }

  /**
   * Adds one to hitcount and stamps last_update_date on every row whose eleven key columns equal
   * the fields. Returns how many rows changed, which is 0 when no cached route matches.
   */
  public int update() throws SQLException
  {
    Debug.printline(this, "update", "Update of Route Cache Table ", " Starts");
    long beginUpdateTime = System.currentTimeMillis();
    // The update statement is shared, so always prepare the hit count variant afresh
    if(mUpdateStatement != null)
      mUpdateStatement.close();
    // initUpdateStatement builds a statement only when the field is null, so clearing the field
    // here is what makes it prepare the hitcount SQL again.
    mUpdateStatement = null;
    initUpdateStatement();
    mUpdateStatement.setLong(1, mFromSegmentId);
    mUpdateStatement.setLong(2, mToSegmentId);
    mUpdateStatement.setString(3, mConfig);
    mUpdateStatement.setByte(4, mFromSegmentSide);
    mUpdateStatement.setByte(5, mToSegmentSide);
    mUpdateStatement.setByte(6, mFromSegmentPosition);
    mUpdateStatement.setByte(7, mToSegmentPosition);
    // Positions 8 to 11 take lat_from, lon_from, lat_to, lon_to in that order, which differs from
    // the insert order.
    mUpdateStatement.setFloat(8, mFromLat);
    mUpdateStatement.setFloat(9, mFromLon);
    mUpdateStatement.setFloat(10, mToLat);
    mUpdateStatement.setFloat(11, mToLon);
    long endUpdateTime = System.currentTimeMillis();
    // The elapsed milliseconds are divided by 1000.0, so 250 ms is logged as 0.25 seconds.
    Debug.printline(this, "update", "Update of Route Cache Table Succesful. The update took  ", (endUpdateTime - beginUpdateTime) / 1000.0 + " seconds ");
    return mUpdateStatement.executeUpdate();
  }
  /**
   * Uses the same key match as update but increments ramhitcount instead of hitcount. The shared
   * statement is closed and dropped first, so the RAM hit SQL gets prepared rather than a leftover
   * hitcount statement.
   */
  public int updateRAMHit() throws SQLException
  {
    if(mUpdateStatement != null)
      mUpdateStatement.close();
    mUpdateStatement = null;
    initRAMHitUpdateStatement();
    mUpdateStatement.setLong(1, mFromSegmentId);
    mUpdateStatement.setLong(2, mToSegmentId);
    mUpdateStatement.setString(3, mConfig);
    mUpdateStatement.setByte(4, mFromSegmentSide);
    mUpdateStatement.setByte(5, mToSegmentSide);
    mUpdateStatement.setByte(6, mFromSegmentPosition);
    mUpdateStatement.setByte(7, mToSegmentPosition);
    mUpdateStatement.setFloat(8, mFromLat);
    mUpdateStatement.setFloat(9, mFromLon);
    mUpdateStatement.setFloat(10, mToLat);
    mUpdateStatement.setFloat(11, mToLon);
    return mUpdateStatement.executeUpdate();
  }

  /**
   * Passes the select to the inherited query with the key values bound to :1 through :11 in order;
   * updateData then reads distance, time and cost from mResultSet.
   */
  public void query() throws SQLException
  {
    query("select time, distance, cost from "+mTableName+" rct where " +
          "rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 and rct.from_segment_side=:4 and rct.to_segment_side=:5 and " +
          "rct.from_segment_position=:6 and rct.to_segment_position=:7 "+
          " and rct.lat_from=:8 and rct.lon_from=:9 and rct.lat_to=:10 and rct.lon_to=:11",
           mFromSegmentId,
           mToSegmentId,
           mConfig,
           mFromSegmentSide,
           mToSegmentSide,
           mFromSegmentPosition, mToSegmentPosition,
           mFromLat,
           mFromLon,
           mToLat,
           mToLon);
  }

  /**
   * Returns -1 for every row, because the cache entry is identified by the eleven key fields
   * together rather than by one number.
   */
  public long getId()
  {
    return -1;
  }

  /**
   * Copies only the three route results from the current row of mResultSet. The key fields and the
   * hit count keep their values, so the object still describes the same cache entry.
   */
  public void updateData() throws SQLException
  {
    mDistance = mResultSet.getInt("distance");
    mTime = mResultSet.getLong("time");
    mCost = mResultSet.getFloat("cost");
  }

  protected void initDeleteStatement() throws SQLException
  {}

  /**
   * Built lazily once per object. The literal zeros start both hit counters, and sysdate fills
   * both dates from the database clock rather than the JVM's.
   */
  protected void initInsertStatement() throws SQLException
  {
    if(mInsertStatement == null)
    {
      try {
        mInsertStatement = mConnection.prepareStatement(
          "insert into " + mTableName + " (" +
          " from_segment_id, to_segment_id, config, from_segment_side," +
          " to_segment_side, from_segment_position, to_segment_position, " +
          "distance, time, cost, hitcount, ramhitcount, " +
          "creation_date, last_update_date, lat_from, lat_to, lon_from,lon_to) " +
          " values (" +
          ":1, :2, :3, :4, :5, :6, :7, :8, :9, :10, " +
          "0, 0, sysdate, sysdate,:11,:12,:13,:14)");
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Prepares only when mUpdateStatement is null, so a caller that wants this hitcount variant must
   * clear the field first, as update does.
   */
  protected void initUpdateStatement() throws SQLException
  {
    if(mUpdateStatement == null)
    {
      try {
        mUpdateStatement = mConnection.prepareStatement(
          "update " + mTableName + " rct" +
          " set hitcount=hitcount+1,last_update_date=sysdate " +
           " WHERE " +
          "rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 and rct.from_segment_side=:4 and rct.to_segment_side=:5 and " +
          "rct.from_segment_position=:6 and rct.to_segment_position=:7 and " +
          "rct.lat_from=:8 and rct.lon_from=:9 and rct.lat_to=:10 and rct.lon_to=:11");
      } catch (Throwable e) {
        throw e;
      }
    }
  }
  /**
   * Uses the same null guard on the same field as initUpdateStatement, so whichever variant was
   * prepared last stays in place until the field is cleared.
   */
  protected void initRAMHitUpdateStatement() throws SQLException
  {
    if(mUpdateStatement == null)
    {
      try {
        mUpdateStatement = mConnection.prepareStatement(
          "update " + mTableName + " rct" +
          " set ramhitcount=ramhitcount+1,last_update_date=sysdate "  +
          " WHERE " +
          "rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 and rct.from_segment_side=:4 and rct.to_segment_side=:5 and " +
          "rct.from_segment_position=:6 and rct.to_segment_position=:7 and " +
          "rct.lat_from=:8 and rct.lon_from=:9 and rct.lat_to=:10 and rct.lon_to=:11");
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Probes the row with SELECT ... FOR UPDATE NOWAIT. With Oracle, NOWAIT makes the statement fail
   * at once when another session holds the row lock, and that failure is reported as locked
   * (true). A successful probe leaves the lock held by this connection until its transaction ends.
   * The probe runs only when mUpdateStatement is null; otherwise false is returned without
   * contacting the database.
   */
  private boolean isRecordLockedForUpdate() throws SQLException
  {
    //Try locking the record. If it is successful, return false(i.e Not Locked) else return true (i.e. Locked)
    if(mUpdateStatement == null)
    {
      try
      {
        mUpdateStatement = mConnection.prepareStatement("select * from " + mTableName + " rct" +
                                                        " WHERE " +
                                                        "rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 and rct.from_segment_side=:4 and rct.to_segment_side=:5 and " +
                                                        "rct.from_segment_position=:6 and rct.to_segment_position=:7 and " +
                                                        "rct.lat_from=:8 and rct.lon_from=:9 and rct.lat_to=:10 and rct.lon_to=:11 for update NOWAIT");
        mUpdateStatement.setLong(1, mFromSegmentId);
        mUpdateStatement.setLong(2, mToSegmentId);
        mUpdateStatement.setString(3, mConfig);
        mUpdateStatement.setByte(4, mFromSegmentSide);
        mUpdateStatement.setByte(5, mToSegmentSide);
        mUpdateStatement.setByte(6, mFromSegmentPosition);
        mUpdateStatement.setByte(7, mToSegmentPosition);
        mUpdateStatement.setFloat(8, mFromLat);
        mUpdateStatement.setFloat(9, mFromLon);
        mUpdateStatement.setFloat(10, mToLat);
        mUpdateStatement.setFloat(11, mToLon);
        mUpdateStatement.executeUpdate(); //try locking
      }
      catch (Exception e)
      {
        Debug.printline(this, "isRecordLockedForUpdate",
                        " Record Locked for update by another process ", e.getMessage());
        return true;
      }
      finally
      {
        mUpdateStatement.close();
      }
    }
    Debug.printline(this, "isRecordLockedForUpdate", " Record NOT Locked by another process ",
                    " Success ");
    return false;
  }

  /**
   * Plain accessors follow. Setters only store values, and those values take effect on the next
   * insert, query, update or updateRAMHit, which read the fields when they bind.
   */
  public void setFromSegmentId(long aFromSegmentId)
  {
    mFromSegmentId = aFromSegmentId;
  }

  public long getFromSegmentId()
  {
    return mFromSegmentId;
  }

  public void setToSegmentId(long aToSegmentId)
  {
    mToSegmentId = aToSegmentId;
  }

  public long getToSegmentId()
  {
    return mToSegmentId;
  }

  public void setFromSegmentSide(byte aFromSegmentSide)
  {
    mFromSegmentSide = aFromSegmentSide;
  }

  public byte getFromSegmentSide()
  {
    return mFromSegmentSide;
  }

  public void setToSegmentSide(byte aToSegmentSide)
  {
    mToSegmentSide = aToSegmentSide;
  }

  public byte getToSegmentSide()
  {
    return mToSegmentSide;
  }

  public void setFromSegmentPosition(byte aFromSegmentPosition)
  {
    mFromSegmentPosition = aFromSegmentPosition;
  }

  public byte getFromSegmentPosition()
  {
    return mFromSegmentPosition;
  }

  public void setToSegmentPosition(byte aToSegmentPosition)
  {
    mToSegmentPosition = aToSegmentPosition;
  }

  public byte getToSegmentPosition()
  {
    return mToSegmentPosition;
  }

  public void setConfig(String aConfig)
  {
    mConfig = aConfig;
  }

  public String getConfig()
  {
    return mConfig;
  }

  public void setDistance(int aDistance)
  {
    mDistance = aDistance;
  }

  public int getDistance()
  {
    return mDistance;
  }

  public void setTime(long aTime)
  {
    mTime = aTime;
  }

  public long getTime()
  {
    return mTime;
  }

  public void setCost(float aCost)
  {
    mCost = aCost;
  }

  public float getCost()
  {
    return mCost;
  }

  public void setHitCount(long aHitCount)
  {
    mHitCount = aHitCount;
  }

  public long getHitCount()
  {
    return mHitCount;
  }

  public void setFromLat(float aValue)
  {
    mFromLat = aValue;
  }

  public float getFromLat()
  {
    return mFromLat;
  }

  public void setToLat(float aValue)
  {
    mToLat = aValue;
  }

  public float getToLat()
  {
    return mToLat;
  }

  public void setFromLon(float aValue)
  {
    mFromLon = aValue;
  }

  public float getFromLon()
  {
    return mFromLon;
  }

  public void setToLon(float aValue)
  {
    mToLon = aValue;
  }

  public float getToLon()
  {
    return mToLon;
  }

  

}
