/*
 * Maps one row of a time-interval table onto public fields and moves those values between the
 * database and Java code. updateData copies the current row of mResultSet into the fields. insert,
 * update and delete each call their init hook, bind the fields by position into the matching
 * prepared statement inherited from DBTable, and execute it. Each interval has a start group and
 * an end group of calendar parts (type, year, month, week, day, hour, minute), plus a bin index,
 * and is keyed by mIntervalId. Getters and setters only read or write the fields, so a change
 * reaches the table only through a later insert or update.
 */
package oracle.apps.csf.tds.db.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class TimeintervalTable extends DBTable
{
    public final static String RCS_ID="$Header: TimeintervalTable.java 120.0 2005/05/25 11:20:01 appldev noship $";
    /**
     * Runs once, when the class is initialized, so the header string is recorded before any
     * instance is built.
     */
    public final static boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");

    /**
     * Row key, bound as the WHERE value by update and delete, and also returned by getId.
     */
    public long mIntervalId;
    /**
     * Fields prefixed mS belong to the start of the interval and fields prefixed mE to its end.
     * The getter and setter names confirm these pairings.
     */
    public int mSIntervalType;
    public int mSYear;
    public int mSMonthOfYear;
    public int mSDayOfYear;
    public int mSDayOfMonth;
    public int mSDayOfWeek;
    public int mSHourOfDay;
    public int mSMinuteOfHour;
    public int mEIntervalType;
    public int mEYear;
    public int mEMonthOfYear;
    public int mEWeekOfYear;
    public int mEDayOfMonth;
    public int mEDayOfWeek;
    public int mEHourOfDay;
    public int mEMinuteOfHour;
    /**
     * Stored and bound like any other column. No code in this class reads or changes it except its
     * accessors.
     */
    public int mBinIndex;
    public int mEWeekOfMonth;
    public int mSWeekOfYear;
    public int mEDayOfYear;
    public int mSWeekOfMonth;

    /**
     * Passes the connection and table name straight to DBTable and adds no setup. Any SQLException
     * from the superclass reaches the caller.
     */
    public TimeintervalTable(Connection conn, String tableName) throws SQLException
    {
        super(conn, tableName);
    }

    public String toString()
    {
        // Produces the table name followed by all 22 values in field-declaration order inside
        // parentheses, for example "T(5,1,2005,...)", with the id first and mSWeekOfMonth last.
        StringBuffer buffer = new StringBuffer();
        buffer.append(getTableName() + "(");
        buffer.append(getIntervalId() + ",");
        buffer.append(getStartType() + ",");
        buffer.append(getStartYear() + ",");
        buffer.append(getStartMonthOfYear() + ",");
        buffer.append(getStartDayOfYear() + ",");
        buffer.append(getStartDayOfMonth() + ",");
        buffer.append(getStartDayOfWeek() + ",");
        buffer.append(getStartHourOfDay() + ",");
        buffer.append(getStartMinuteOfHour() + ",");
        buffer.append(getEndType() + ",");
        buffer.append(getEndYear() + ",");
        buffer.append(getEndMonthOfYear() + ",");
        buffer.append(getEndWeekOfYear() + ",");
        buffer.append(getEndDayOfMonth() + ",");
        buffer.append(getEndDayOfWeek() + ",");
        buffer.append(getEndHourOfDay() + ",");
        buffer.append(getEndMinuteOfHour() + ",");
        buffer.append(getBinIndex() + ",");
        buffer.append(getEndWeekOfMonth() + ",");
        buffer.append(getStartWeekOfYear() + ",");
        buffer.append(getEndDayOfYear() + ",");
        buffer.append(getStartWeekOfMonth() + ")");
        return buffer.toString();
    }

    /**
     * Returns the row count from executeUpdate: 1 if a row with this id exists and 0 if none does.
     */
    public int update() throws SQLException
    {
        // The hook has an empty body in this class, so mUpdateStatement must already be prepared
        // when update runs, or the next line fails on null.
        initUpdateStatement();
        // The id is parameter 22, the last one, so the statement is expected to hold 21 SET
        // placeholders followed by a WHERE key. Parameters 1 to 21 follow field-declaration order,
        // not start-then-end grouping. That is why bin index is 17 and the week fields are 18 to
        // 21, and the SQL column list must keep the same order.
        mUpdateStatement.setLong(22, mIntervalId);
        mUpdateStatement.setInt(1, mSIntervalType);
        mUpdateStatement.setInt(2, mSYear);
        mUpdateStatement.setInt(3, mSMonthOfYear);
        mUpdateStatement.setInt(4, mSDayOfYear);
        mUpdateStatement.setInt(5, mSDayOfMonth);
        mUpdateStatement.setInt(6, mSDayOfWeek);
        mUpdateStatement.setInt(7, mSHourOfDay);
        mUpdateStatement.setInt(8, mSMinuteOfHour);
        mUpdateStatement.setInt(9, mEIntervalType);
        mUpdateStatement.setInt(10, mEYear);
        mUpdateStatement.setInt(11, mEMonthOfYear);
        mUpdateStatement.setInt(12, mEWeekOfYear);
        mUpdateStatement.setInt(13, mEDayOfMonth);
        mUpdateStatement.setInt(14, mEDayOfWeek);
        mUpdateStatement.setInt(15, mEHourOfDay);
        mUpdateStatement.setInt(16, mEMinuteOfHour);
        mUpdateStatement.setInt(17, mBinIndex);
        mUpdateStatement.setInt(18, mEWeekOfMonth);
        mUpdateStatement.setInt(19, mSWeekOfYear);
        mUpdateStatement.setInt(20, mEDayOfYear);
        mUpdateStatement.setInt(21, mSWeekOfMonth);
        return mUpdateStatement.executeUpdate();

    }

    /**
     * Deletes by mIntervalId only, so only that field needs a value first. Returns the affected
     * row count, which is 0 when the id is absent.
     */
    public int delete() throws SQLException
    {
        // The hook does nothing here, so mDeleteStatement must be non-null before delete is
        // called.
        initDeleteStatement();
        mDeleteStatement.setLong(1, mIntervalId);
        return mDeleteStatement.executeUpdate();

    }

    /**
     * Returns the executeUpdate count. All 22 fields are written, including any still at their
     * default of 0.
     */
    public int insert() throws SQLException
    {
        initInsertStatement();
        // Same order as in update but shifted by one: the id takes parameter 1 and every other
        // field moves up one place, so bin index becomes 18 and mSWeekOfMonth becomes 22.
        mInsertStatement.setLong(1, mIntervalId);
        mInsertStatement.setInt(2, mSIntervalType);
        mInsertStatement.setInt(3, mSYear);
        mInsertStatement.setInt(4, mSMonthOfYear);
        mInsertStatement.setInt(5, mSDayOfYear);
        mInsertStatement.setInt(6, mSDayOfMonth);
        mInsertStatement.setInt(7, mSDayOfWeek);
        mInsertStatement.setInt(8, mSHourOfDay);
        mInsertStatement.setInt(9, mSMinuteOfHour);
        mInsertStatement.setInt(10, mEIntervalType);
        mInsertStatement.setInt(11, mEYear);
        mInsertStatement.setInt(12, mEMonthOfYear);
        mInsertStatement.setInt(13, mEWeekOfYear);
        mInsertStatement.setInt(14, mEDayOfMonth);
        mInsertStatement.setInt(15, mEDayOfWeek);
        mInsertStatement.setInt(16, mEHourOfDay);
        mInsertStatement.setInt(17, mEMinuteOfHour);
        mInsertStatement.setInt(18, mBinIndex);
        mInsertStatement.setInt(19, mEWeekOfMonth);
        mInsertStatement.setInt(20, mSWeekOfYear);
        mInsertStatement.setInt(21, mEDayOfYear);
        mInsertStatement.setInt(22, mSWeekOfMonth);
        return mInsertStatement.executeUpdate();

    }

    /**
     * Reads the current row of mResultSet by column name, so the caller must have positioned the
     * cursor on a row first. JDBC getInt and getLong return 0 for SQL NULL, so a null column
     * cannot be told apart from a real zero.
     */
    protected void updateData() throws SQLException
    {
        mIntervalId = mResultSet.getLong("INTERVAL_ID");
        mSIntervalType = mResultSet.getInt("S_INTERVAL_TYPE");
        mSYear = mResultSet.getInt("S_YEAR");
        mSMonthOfYear = mResultSet.getInt("S_MONTH_OF_YEAR");
        mSDayOfYear = mResultSet.getInt("S_DAY_OF_YEAR");
        mSDayOfMonth = mResultSet.getInt("S_DAY_OF_MONTH");
        mSDayOfWeek = mResultSet.getInt("S_DAY_OF_WEEK");
        mSHourOfDay = mResultSet.getInt("S_HOUR_OF_DAY");
        mSMinuteOfHour = mResultSet.getInt("S_MINUTE_OF_HOUR");
        mEIntervalType = mResultSet.getInt("E_INTERVAL_TYPE");
        mEYear = mResultSet.getInt("E_YEAR");
        mEMonthOfYear = mResultSet.getInt("E_MONTH_OF_YEAR");
        mEWeekOfYear = mResultSet.getInt("E_WEEK_OF_YEAR");
        mEDayOfMonth = mResultSet.getInt("E_DAY_OF_MONTH");
        mEDayOfWeek = mResultSet.getInt("E_DAY_OF_WEEK");
        mEHourOfDay = mResultSet.getInt("E_HOUR_OF_DAY");
        mEMinuteOfHour = mResultSet.getInt("E_MINUTE_OF_HOUR");
        mBinIndex = mResultSet.getInt("BIN_INDEX");
        mEWeekOfMonth = mResultSet.getInt("E_WEEK_OF_MONTH");
        mSWeekOfYear = mResultSet.getInt("S_WEEK_OF_YEAR");
        mEDayOfYear = mResultSet.getInt("E_DAY_OF_YEAR");
        mSWeekOfMonth = mResultSet.getInt("S_WEEK_OF_MONTH");
        mSHourOfDay = mResultSet.getInt("S_HOUR_OF_DAY");
        mEHourOfDay = mResultSet.getInt("E_HOUR_OF_DAY");
        mSMinuteOfHour = mResultSet.getInt("S_MINUTE_OF_HOUR");
        mEMinuteOfHour = mResultSet.getInt("E_MINUTE_OF_HOUR");
    }

    /**
     * Empty hook called first by delete. Whatever prepares mDeleteStatement must already have run.
     */
    protected void initDeleteStatement() throws SQLException
    {
    }

    /**
     * Empty hook called first by insert, with the same precondition for mInsertStatement.
     */
    protected void initInsertStatement() throws SQLException
    {
    }

    /**
     * Empty hook called first by update, with the same precondition for mUpdateStatement.
     */
    protected void initUpdateStatement() throws SQLException
    {
    }

    /**
     * Returns the same value as getIntervalId, the key used by update and delete.
     */
    public long getId()
    {
        return mIntervalId;
    }

    public long getIntervalId()
    {
        return mIntervalId;
    }

    public int getStartType()
    {
        return mSIntervalType;
    }

    public int getStartYear()
    {
        return mSYear;
    }

    public int getStartMonthOfYear()
    {
        return mSMonthOfYear;
    }

    public int getStartDayOfYear()
    {
        return mSDayOfYear;
    }

    public int getStartDayOfMonth()
    {
        return mSDayOfMonth;
    }

    public int getStartDayOfWeek()
    {
        return mSDayOfWeek;
    }

    public int getStartHourOfDay()
    {
        return mSHourOfDay;
    }

    public int getStartMinuteOfHour()
    {
        return mSMinuteOfHour;
    }

    public int getEndType()
    {
        return mEIntervalType;
    }

    public int getEndYear()
    {
        return mEYear;
    }

    public int getEndMonthOfYear()
    {
        return mEMonthOfYear;
    }

    public int getEndWeekOfYear()
    {
        return mEWeekOfYear;
    }

    public int getEndDayOfMonth()
    {
        return mEDayOfMonth;
    }

    public int getEndDayOfWeek()
    {
        return mEDayOfWeek;
    }

    public int getEndHourOfDay()
    {
        return mEHourOfDay;
    }

    public int getEndMinuteOfHour()
    {
        return mEMinuteOfHour;
    }

    public int getBinIndex()
    {
        return mBinIndex;
    }

    public int getEndWeekOfMonth()
    {
        return mEWeekOfMonth;
    }

    public int getStartWeekOfYear()
    {
        return mSWeekOfYear;
    }

    public int getEndDayOfYear()
    {
        return mEDayOfYear;
    }

    public int getStartWeekOfMonth()
    {
        return mSWeekOfMonth;
    }

    /**
     * Setters only assign a field. Call update or insert afterwards to persist the change, and set
     * the id before update or delete, because they match rows on it.
     */
    public void setIntervalId(long value)
    {
        mIntervalId = value;
    }

    public void setStartType(int value)
    {
        mSIntervalType = value;
    }

    public void setStartYear(int value)
    {
        mSYear = value;
    }

    public void setStartMonthOfYear(int value)
    {
        mSMonthOfYear = value;
    }

    public void setStartDayOfYear(int value)
    {
        mSDayOfYear = value;
    }

    public void setStartDayOfMonth(int value)
    {
        mSDayOfMonth = value;
    }

    public void setStartDayOfWeek(int value)
    {
        mSDayOfWeek = value;
    }

    public void setStartHourOfDay(int value)
    {
        mSHourOfDay = value;
    }

    public void setStartMinuteOfHour(int value)
    {
        mSMinuteOfHour = value;
    }

    public void setEndType(int value)
    {
        mEIntervalType = value;
    }

    public void setEndYear(int value)
    {
        mEYear = value;
    }

    public void setEndMonthOfYear(int value)
    {
        mEMonthOfYear = value;
    }

    public void setEndWeekOfYear(int value)
    {
        mEWeekOfYear = value;
    }

    public void setEndDayOfMonth(int value)
    {
        mEDayOfMonth = value;
    }

    public void setEndDayOfWeek(int value)
    {
        mEDayOfWeek = value;
    }

    public void setEndHourOfDay(int value)
    {
        mEHourOfDay = value;
    }

    public void setEndMinuteOfHour(int value)
    {
        mEMinuteOfHour = value;
    }

    public void setBinIndex(int value)
    {
        mBinIndex = value;
    }

    public void setEndWeekOfMonth(int value)
    {
        mEWeekOfMonth = value;
    }

    public void setStartWeekOfYear(int value)
    {
        mSWeekOfYear = value;
    }

    public void setEndDayOfYear(int value)
    {
        mEDayOfYear = value;
    }

    public void setStartWeekOfMonth(int value)
    {
        mSWeekOfMonth = value;
    }
}
