/*
 * Holds one row of a route cache table that stores the time, distance and cost between two road
 * segments. The row is keyed by the from and to segment ids, sides and positions plus a config
 * string. Callers set the seven key fields and then call query() to load time, distance and cost
 * through updateData(), insert() to add a row, or update() or updateRAMHit() to bump one of two
 * hit counters. The insert statement is prepared once and reused, while both update paths share
 * mUpdateStatement and rebuild it on every call. Every statement binds the key in the same order,
 * :1 to :7.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;

public class RouteCacheTable extends DBTable
{
  public static final String RCS_ID = "$Header: RouteCacheTable.java 120.5 2009/04/30 05:36:43 devuser ship $";
  /**
   * Evaluated when the class is initialized, so the header string is recorded with VersionInfo
   * under the given package name.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.tds.common");

  /**
   * These seven key fields (segment ids, sides, positions and mConfig) pick out one cache row, and
   * they must be set before query, insert or either update runs.
   */
  private long mFromSegmentId;
  private long mToSegmentId;
  private byte mFromSegmentSide;
  private byte mToSegmentSide;
  private byte mFromSegmentPosition;
  private byte mToSegmentPosition;
  private String mConfig;
  /**
   * Distance, time and cost are the row's payload: updateData() fills them after a query, and
   * insert() writes them as binds 8 to 10.
   */
  private int mDistance;
  private long mTime;
  private float mCost;
  /**
   * The hit count is only held through its accessors, and no statement in this class reads or
   * writes it.
   */
  private long mHitCount;
  private Connection con;  

  public RouteCacheTable(Connection con, String suffix)
  {
    // The table name is the fixed prefix plus the suffix, so a suffix of "_2" targets
    // csf_tds_route_cache_2.
    super(con, "csf_tds_route_cache" + suffix);
    this.con = con;    
  }
  
  public void setConnection(Connection con)
  {
      this.con = con;
  }

  public int delete()
  {
    // Returns -1 without touching the database, so rows cannot be removed through this class.
    return -1;
  }

  public int insert() throws SQLException
  {
    initInsertStatement();
    // The insert statement is reused across calls, so old binds are cleared before all ten are set
    // again.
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
    return mInsertStatement.executeUpdate();
  }

  public int update() throws SQLException
  {
    Debug.printline(this, "update", "Update of Route Cache Table ", " Starts");
    long startTime = System.currentTimeMillis();
    // Closing and nulling first forces initUpdateStatement to prepare the hitcount SQL, because
    // mUpdateStatement may still hold the ramhitcount statement left by updateRAMHit().
    if (mUpdateStatement != null) mUpdateStatement.close();
    mUpdateStatement = null;
    initUpdateStatement();
    mUpdateStatement.setLong(1, mFromSegmentId);
    mUpdateStatement.setLong(2, mToSegmentId);
    mUpdateStatement.setString(3, mConfig);
    mUpdateStatement.setByte(4, mFromSegmentSide);
    mUpdateStatement.setByte(5, mToSegmentSide);
    mUpdateStatement.setByte(6, mFromSegmentPosition);
    mUpdateStatement.setByte(7, mToSegmentPosition);
    // The end time is taken before executeUpdate, so the logged duration covers only preparing and
    // binding, not the update itself.
    long endTime = System.currentTimeMillis();
    Debug.printline(this, "update", "Update of Route Cache Table Succesful. The update took  ", ((endTime - startTime) / 1000.0) + " seconds ");
    // Returns the number of rows changed, so 0 means no cache row matched the seven-part key.
    return mUpdateStatement.executeUpdate();
  }
  
  public int updateRAMHit() throws SQLException
  {
    // Same reset as in update(), so the shared field is rebuilt with the ramhitcount SQL rather
    // than reusing the hitcount statement.
    if (mUpdateStatement != null) mUpdateStatement.close();
    mUpdateStatement = null;
    initRAMHitUpdateStatement();
    mUpdateStatement.setLong(1, mFromSegmentId);
    mUpdateStatement.setLong(2, mToSegmentId);
    mUpdateStatement.setString(3, mConfig);
    mUpdateStatement.setByte(4, mFromSegmentSide);
    mUpdateStatement.setByte(5, mToSegmentSide);
    mUpdateStatement.setByte(6, mFromSegmentPosition);
    mUpdateStatement.setByte(7, mToSegmentPosition);
    return mUpdateStatement.executeUpdate();
  }

  public void query() throws SQLException
  {
    // The key fields are passed in bind order :1 to :7, and the selected columns are the ones
    // updateData() reads by name.
    query("select time, distance, cost from " +
          mTableName +
          " rct " +
          "where rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 " +
          "and rct.from_segment_side=:4 and rct.to_segment_side=:5 " +
          "and rct.from_segment_position=:6 and rct.to_segment_position=:7",
          mFromSegmentId, mToSegmentId, mConfig,
          mFromSegmentSide, mToSegmentSide, mFromSegmentPosition, mToSegmentPosition);
  }

  public long getId()
  {
    // The row has a composite key and no single numeric id, so -1 is returned.
    return -1L;
  }

  /**
   * Nothing is prepared because delete() never runs SQL.
   */
  protected void initDeleteStatement()
  {
  }

  public void updateData() throws SQLException
  {
    // These column names must match the select list built in query().
    mDistance = mResultSet.getInt("distance");
    mTime = mResultSet.getLong("time");
    mCost = mResultSet.getFloat("cost");
  }

  protected void initInsertStatement() throws SQLException
  {
    // Prepared lazily, once per instance, and reused by every later insert().
    if (mInsertStatement == null)
    {
      try
      {
        // hitcount and ramhitcount start at 0 and both dates come from sysdate, so only ten values
        // are bound.
        mInsertStatement =
          mConnection.prepareStatement("insert into " + mTableName +
                                       " ( from_segment_id, to_segment_id, config, " +
                                       "from_segment_side, to_segment_side, from_segment_position, to_segment_position, " +
                                       "distance, time, cost, hitcount, ramhitcount, " +
                                       "creation_date, last_update_date) " +
                                       " values (:1, :2, :3, :4, :5, :6, :7, :8, :9, :10, 0, 0, sysdate, sysdate)");                                       
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }

  protected void initUpdateStatement() throws SQLException
  {
    // Prepares only when the field is null, which update() guarantees by clearing it first.
    if (mUpdateStatement == null)
    {
      try
      {
        // Adds one to hitcount and stamps last_update_date on the row matching all seven key
        // columns.
        mUpdateStatement =
          mConnection.prepareStatement("update " + mTableName + " rct set hitcount=hitcount+1," +
                                       "last_update_date=sysdate " +
                                       " WHERE rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 " +
                                       "and rct.from_segment_side=:4 and rct.to_segment_side=:5 " +
                                       "and rct.from_segment_position=:6 and rct.to_segment_position=:7");
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }
  
  protected void initRAMHitUpdateStatement() throws SQLException
  {
    // Prepares only when the field is null, which updateRAMHit() guarantees by clearing it first.
    if (mUpdateStatement == null)
    {
      try
      {
        // Same key match as the hitcount update, but it increments ramhitcount instead.
        mUpdateStatement =
          mConnection.prepareStatement("update " + mTableName + " rct set ramhitcount=ramhitcount+1," +
                                       "last_update_date=sysdate " +
                                       " WHERE rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 " +
                                       "and rct.from_segment_side=:4 and rct.to_segment_side=:5 " +
                                       "and rct.from_segment_position=:6 and rct.to_segment_position=:7");
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
  }
    /** Used to check if a Record is locked by another process.
     *
     *  @return true if the record is already locked.
     *          false if the record is available.
     *
     */
    private boolean isRecordLockedForUpdate() throws SQLException
    {
         // The lock probe runs only when mUpdateStatement is null; otherwise the method falls
         // straight through and reports the record as not locked.
         if(mUpdateStatement == null)
           {
             try
               {
                 // With NOWAIT the database raises an error at once instead of blocking when
                 // another session holds the row, and the catch below treats any exception as a
                 // lock.
                 mUpdateStatement = mConnection.prepareStatement
                                    ("select * from " + mTableName + " rct " +
                                     " WHERE rct.from_segment_id=:1 and rct.to_segment_id=:2 and rct.config=:3 " +
                                     "and rct.from_segment_side=:4 and rct.to_segment_side=:5 " +
                                     "and rct.from_segment_position=:6 and rct.to_segment_position=:7 for update NOWAIT");
                 mUpdateStatement.setLong(1, mFromSegmentId);
                 mUpdateStatement.setLong(2, mToSegmentId);
                 mUpdateStatement.setString(3, mConfig);
                 mUpdateStatement.setByte(4, mFromSegmentSide);
                 mUpdateStatement.setByte(5, mToSegmentSide);
                 mUpdateStatement.setByte(6, mFromSegmentPosition);
                 mUpdateStatement.setByte(7, mToSegmentPosition);
                 mUpdateStatement.executeUpdate();
               }
             catch(Exception e)
               {
                 Debug.printline(this,"isRecordLockedForUpdate"
                                                  ," Record Locked for update by another process ",e.getMessage());
                 return true;
               }
              finally
                {
                 mUpdateStatement.close();
                }
          }
          Debug.printline(this,"isRecordLockedForUpdate"
                                                  ," Record NOT Locked by another process "," Success ");
          return false;
    }

  public void setFromSegmentId(long mFromSegmentId)
  {
    this.mFromSegmentId = mFromSegmentId;
  }

  public long getFromSegmentId()
  {
    return mFromSegmentId;
  }

  public void setToSegmentId(long mToSegmentId)
  {
    this.mToSegmentId = mToSegmentId;
  }

  public long getToSegmentId()
  {
    return mToSegmentId;
  }

  public void setFromSegmentSide(byte mFromSegmentSide)
  {
    this.mFromSegmentSide= mFromSegmentSide;
  }

  public byte getFromSegmentSide()
  {
    return mFromSegmentSide;
  }

  public void setToSegmentSide(byte mToSegmentSide)
  {
    this.mToSegmentSide= mToSegmentSide;
  }

  public byte getToSegmentSide()
  {
    return mToSegmentSide;
  }

  public void setFromSegmentPosition(byte mFromSegmentPosition)
  {
    this.mFromSegmentPosition= mFromSegmentPosition;
  }

  public byte getFromSegmentPosition()
  {
    return mFromSegmentPosition;
  }

  public void setToSegmentPosition(byte mToSegmentPosition)
  {
    this.mToSegmentPosition= mToSegmentPosition;
  }

  public byte getToSegmentPosition()
  {
    return mToSegmentPosition;
  }

  public void setConfig(String mConfig)
  {
    this.mConfig = mConfig;
  }

  public String getConfig()
  {
    return mConfig;
  }

  public void setDistance(int mDistance)
  {
    this.mDistance = mDistance;
  }

  public int getDistance()
  {
    return mDistance;
  }

  public void setTime(long mTime)
  {
    this.mTime = mTime;
  }

  public long getTime()
  {
    return mTime;
  }

  public void setCost(float mCost)
  {
    this.mCost = mCost;
  }

  public float getCost()
  {
    return mCost;
  }

	/**
	 * Stored only in memory, since insert() always writes hitcount as 0.
	 */
	public void setHitCount(long mHitCount)
	{
		this.mHitCount = mHitCount;
	}

	public long getHitCount()
	{
		return mHitCount;
	}
}
