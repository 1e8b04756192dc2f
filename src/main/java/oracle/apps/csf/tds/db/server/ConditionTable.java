/*
 * Maps rows of a condition table onto Java fields and writes them back. Reading goes through
 * DBTable: after a query, each successful next() calls updateData, which copies the current row
 * into the fields and overwrites every one of them. Ten access columns hold "YES"/"NO" text and
 * become booleans through checkYesNo. insert and update bind all seventeen fields to prepared
 * statements, and delete binds only the id. Getters, setters and toString work only on the
 * in-memory copy.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Holds one row at a time, so setters change nothing in the database until insert or update runs,
 * and the next call to next() discards unsaved edits.
 */
public class ConditionTable extends DBTable
{
    public static final String   RCS_ID = "$Header: ConditionTable.java 120.0 2005/05/25 11:21:24 appldev noship $";
    public static final boolean  RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
    
    /**
     * Row key. getId returns it, update binds it as parameter 17, insert binds it as parameter 1,
     * and delete binds it as its only parameter.
     */
    private long                 mConditionId;
    /**
     * This and the nine flags below it are stored as "YES"/"NO" text. Only an exact "YES" reads as
     * true, so a stored "yes" or NULL reads as false and is written back as "NO".
     */
    private boolean              mAccessBus;
    private boolean              mAccessBicycle;
    private boolean              mAccessCars;
    private boolean              mAccessTaxi;
    private boolean              mAccessCarpool;
    private boolean              mAccessDelivery;
    private boolean              mAccessTruck;
    private boolean              mAccessEmergency;
    private boolean              mAccessPedestrian;
    private boolean              mAccessThroughTraffic;
    /**
     * Read and written as an int. A SQL NULL reads as 0 under JDBC getInt.
     */
    private int                  mBinIndex;
    /**
     * This and the three fields below it are read with getByte and bound with setByte, so they
     * carry values in the range -128..127.
     */
    private byte                 mConditionType;
    private byte                 mNrSegmentInvolved;
    private byte                 mConstructionStatus;
    private byte                 mDirectionOfTraffic;
    private long                 mIntervalId;
    
    
    /**
     * Only passes the connection and table name to DBTable. No statement or query is opened here.
     */
    public ConditionTable(Connection connection, String tableName) throws SQLException
    {
        super(connection, tableName);
    }
    
    /**
     * Satisfies DBTable's key accessor with the condition id.
     */
    public long getId() {
        return getConditionId();
    }
    
    /**
     * Lists the table name, then all seventeen values in column order. For example, id 7, bus
     * access only, bin 0, type 1, two segments, status 0, direction 1 and interval 9 gives
     * "COND(7,true,false,false,false,false,false,false,false,false,false,0,1,2,0,1,9)" for a table
     * named COND.
     */
    public String toString()
    {    
        StringBuffer buff = new StringBuffer();
        buff.append(getTableName()).append("(").
        append(getConditionId()).
        append(",").append(getAccessBus()).
        append(",").append(getAccessBicycle()).
        append(",").append(getAccessCars()).
        append(",").append(getAccessTaxi()).
        append(",").append(getAccessCarpool()).
        append(",").append(getAccessDelivery()).
        append(",").append(getAccessTruck()).
        append(",").append(getAccessEmergency()).
        append(",").append(getAccessPedestrian()).
        append(",").append(getAccessThroughTraffic()).
        append(",").append(getBinIndex()).
        append(",").append(getConditionType()).
        append(",").append(getNrSegmentInvolved()).
        append(",").append(getConstructionStatus()).
        append(",").append(getDirectionOfTraffic()).
        append(",").append(getIntervalId()).
        append(")");
        
        return buff.toString();
    }
    
    // no delete statement is prepared for this table
    protected void initDeleteStatement() throws SQLException
    {
    }
    
    
    // no insert statement is prepared for this table
    protected void initInsertStatement() throws SQLException
    {
    }
    
    // no update statement is prepared for this table
    protected void initUpdateStatement() throws SQLException
    {
    }
    
    /**
     * Binds the sixteen data values to placeholders 1-16 in field order and the id last at 17,
     * which differs from insert. The statement's placeholders must follow this order or values
     * land in the wrong columns. Returns the affected row count, for example 0 when no row has
     * this id.
     */
    public int update() throws SQLException
    {
        initUpdateStatement();
        mUpdateStatement.setLong(17, mConditionId);
        // Booleans are written as "YES"/"NO", which is the text checkYesNo maps back to true/false
        // on the next read.
        mUpdateStatement.setString(1, mAccessBus ? "YES":"NO");
        mUpdateStatement.setString(2, mAccessBicycle ? "YES":"NO");
        mUpdateStatement.setString(3, mAccessCars ? "YES":"NO");
        mUpdateStatement.setString(4, mAccessTaxi ? "YES":"NO");
        mUpdateStatement.setString(5, mAccessCarpool ? "YES":"NO");
        mUpdateStatement.setString(6, mAccessDelivery ? "YES":"NO");
        mUpdateStatement.setString(7, mAccessTruck ? "YES":"NO");
        mUpdateStatement.setString(8, mAccessEmergency ? "YES":"NO");
        mUpdateStatement.setString(9, mAccessPedestrian ? "YES":"NO");
        mUpdateStatement.setString(10, mAccessThroughTraffic ? "YES":"NO");
        mUpdateStatement.setInt(11, mBinIndex);
        mUpdateStatement.setByte(12, mConditionType);
        mUpdateStatement.setByte(13, mNrSegmentInvolved);
        mUpdateStatement.setByte(14, mConstructionStatus);
        mUpdateStatement.setByte(15, mDirectionOfTraffic);
        mUpdateStatement.setLong(16, mIntervalId);
        return mUpdateStatement.executeUpdate();
    }
    
    
    /**
     * Binds only the id and returns how many rows the statement removed.
     */
    public int delete() throws SQLException
    {
        initDeleteStatement();
        mDeleteStatement.setLong(1, mConditionId);
        return mDeleteStatement.executeUpdate();
    }
    
    /**
     * Places the id at 1 and shifts every data field up by one compared with update, from bus at 2
     * through interval at 17.
     */
    public int insert() throws SQLException
    {
        initInsertStatement();
        mInsertStatement.setLong(1, mConditionId);
        mInsertStatement.setString(2, mAccessBus ? "YES":"NO");
        mInsertStatement.setString(3, mAccessBicycle ? "YES":"NO");
        mInsertStatement.setString(4, mAccessCars ? "YES":"NO");
        mInsertStatement.setString(5, mAccessTaxi ? "YES":"NO");
        mInsertStatement.setString(6, mAccessCarpool ? "YES":"NO");
        mInsertStatement.setString(7, mAccessDelivery ? "YES":"NO");
        mInsertStatement.setString(8, mAccessTruck ? "YES":"NO");
        mInsertStatement.setString(9, mAccessEmergency ? "YES":"NO");
        mInsertStatement.setString(10, mAccessPedestrian ? "YES":"NO");
        mInsertStatement.setString(11, mAccessThroughTraffic ? "YES":"NO");
        mInsertStatement.setInt(12, mBinIndex);
        mInsertStatement.setByte(13, mConditionType);
        mInsertStatement.setByte(14, mNrSegmentInvolved);
        mInsertStatement.setByte(15, mConstructionStatus);
        mInsertStatement.setByte(16, mDirectionOfTraffic);
        mInsertStatement.setLong(17, mIntervalId);
        return mInsertStatement.executeUpdate();
    }
    
    
    /**
     * Called by DBTable.next only after the cursor has moved onto a row. Columns are read by name,
     * so their order in the query does not matter, but each of the seventeen names must be present
     * or the getter throws SQLException.
     */
    protected void updateData() throws SQLException
    {
        // Under JDBC, a NULL id reads as 0.
        mConditionId = mResultSet.getLong("CONDITION_ID");
        mAccessBus = checkYesNo(mResultSet.getString("ACCESS_BUS"));
        mAccessBicycle = checkYesNo(mResultSet.getString("ACCESS_BICYCLE"));
        mAccessCars = checkYesNo(mResultSet.getString("ACCESS_CARS"));
        mAccessTaxi = checkYesNo(mResultSet.getString("ACCESS_TAXI"));
        mAccessCarpool = checkYesNo(mResultSet.getString("ACCESS_CARPOOL"));
        mAccessDelivery = checkYesNo(mResultSet.getString("ACCESS_DELIVERY"));
        mAccessTruck = checkYesNo(mResultSet.getString("ACCESS_TRUCK"));
        mAccessEmergency = checkYesNo(mResultSet.getString("ACCESS_EMERGENCY"));
        mAccessPedestrian = checkYesNo(mResultSet.getString("ACCESS_PEDESTRIAN"));
        mAccessThroughTraffic = checkYesNo(mResultSet.getString("ACCESS_THROUGH_TRAFFIC"));
        mBinIndex = mResultSet.getInt("BIN_INDEX");
        mConditionType = mResultSet.getByte("CONDITION_TYPE");
        mNrSegmentInvolved = mResultSet.getByte("NR_SEGMENT_INVOLVED");
        mConstructionStatus = mResultSet.getByte("CONSTRUCTION_STATUS");
        mDirectionOfTraffic = mResultSet.getByte("DIRECTION_OF_TRAFFIC");
        mIntervalId = mResultSet.getLong("INTERVAL_ID");
    }
    
    public long getConditionId()
    {
        return mConditionId;
    }

    public boolean getAccessBus()
    {
        return mAccessBus;
    }

    public boolean getAccessBicycle()
    {
        return mAccessBicycle;
    }

    public boolean getAccessCars()
    {
        return mAccessCars;
    }

    public boolean getAccessTaxi()
    {
        return mAccessTaxi;
    }

    public boolean getAccessCarpool()
    {
        return mAccessCarpool;
    }

    public boolean getAccessDelivery()
    {
        return mAccessDelivery;
    }

    public boolean getAccessTruck()
    {
        return mAccessTruck;
    }

    public boolean getAccessEmergency()
    {
        return mAccessEmergency;
    }

    public boolean getAccessPedestrian()
    {
        return mAccessPedestrian;
    }

    public boolean getAccessThroughTraffic()
    {
        return mAccessThroughTraffic;
    }

    public int getBinIndex()
    {
        return mBinIndex;
    }

    public byte getConditionType()
    {
        return mConditionType;
    }

    public byte getNrSegmentInvolved()
    {
        return mNrSegmentInvolved;
    }

    public byte getConstructionStatus()
    {
        return mConstructionStatus;
    }

    public byte getDirectionOfTraffic()
    {
        return mDirectionOfTraffic;
    }

    public long getIntervalId()
    {
        return mIntervalId;
    }

    /**
     * This and every setter below only assign the field. The database is untouched until insert or
     * update.
     */
    public void setConditionId(long conditionId)
    {
        mConditionId = conditionId;
    }

    public void setAccessBus(boolean mAccessBus)
    {
        this.mAccessBus = mAccessBus;
    }

    public void setAccessBicycle(boolean mAccessBicycle)
    {
        this.mAccessBicycle = mAccessBicycle;
    }

    public void setAccessCars(boolean mAccessCars)
    {
        this.mAccessCars = mAccessCars;
    }

    public void setAccessTaxi(boolean mAccessTaxi)
    {
        this.mAccessTaxi = mAccessTaxi;
    }

    public void setAccessCarpool(boolean mAccessCarpool)
    {
        this.mAccessCarpool = mAccessCarpool;
    }

    public void setAccessDelivery(boolean mAccessDelivery)
    {
        this.mAccessDelivery = mAccessDelivery;
    }

    public void setAccessTruck(boolean mAccessTruck)
    {
        this.mAccessTruck = mAccessTruck;
    }

    public void setAccessEmergency(boolean mAccessEmergency)
    {
        this.mAccessEmergency = mAccessEmergency;
    }

    public void setAccessPedestrian(boolean mAccessPedestrian)
    {
        this.mAccessPedestrian = mAccessPedestrian;
    }

    public void setAccessThroughTraffic(boolean mAccessThroughTraffic)
    {
        this.mAccessThroughTraffic = mAccessThroughTraffic;
    }

    public void setBinIndex(int mBinIndex)
    {
        this.mBinIndex = mBinIndex;
    }

    public void setConditionType(byte mConditionType)
    {
        this.mConditionType = mConditionType;
    }

    public void setNrSegmentInvolved(byte mNrSegmentInvolved)
    {
        this.mNrSegmentInvolved = mNrSegmentInvolved;
    }

    public void setConstructionStatus(byte mConstructionStatus)
    {
        this.mConstructionStatus = mConstructionStatus;
    }

    public void setDirectionOfTraffic(byte mDirectionOfTraffic)
    {
        this.mDirectionOfTraffic = mDirectionOfTraffic;
    }

    public void setIntervalId(long mIntervalId)
    {
        this.mIntervalId = mIntervalId;
    }
}
