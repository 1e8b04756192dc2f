/*
 * Describes the start of a fixed or recurring time-domain interval as optional calendar fields,
 * where -1 marks a field as unset, plus an offset in seconds after midnight. Setters fill the
 * fields. GetStartTimeClass looks at which fields are set to pick a start-time class.
 * GetSecondsSinceReferenceYear turns a fully fixed date into an absolute second count through
 * TimeDomainDate. Invalid states end the process through System.exit(1).
 */
package oracle.apps.csf.tds.timedomain.server;

import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;

class TimeDomainStartTime {

	public static final String RCS_ID="$Header: TimeDomainStartTime.java 120.0 2005/05/24 17:45:35 appldev noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");
	public static final int START_TIME_FIXED_DATE = 0;
	public static final int START_TIME_EVERY_DAY = 1;
	public static final int START_TIME_EVERY_WEEK_DAY = 2;
	public static final int START_TIME_SPECIFIC_DAY_IN_YEAR = 3;
	public static final int START_TIME_ERROR = 10;

	private int start_year;
	private int start_month;
	private int start_week_within_year;
	private int start_month_day_within_month;
	private int start_week_day_within_week;
	private int start_week_day_within_month;
	private int start_week_day_within_month_count;
	private int start_time_seconds_since_midnight;

	public TimeDomainStartTime() {
		start_year = -1;
		start_month = -1;
		start_week_within_year = -1;
		start_month_day_within_month = -1;
		start_week_day_within_week = -1;
		start_week_day_within_month = -1;
		start_week_day_within_month_count = -1;
		start_time_seconds_since_midnight = 0;
	}

	/**
	 * True only when year and month are set and week-of-year, weekday-in-week and weekday-in-month
	 * are all unset; the day within the month is not looked at here.
	 */
	private boolean IsOneSpecificTime() {
		if (start_year == -1)
			return false;

		// Everything else has to be set to be a specific time
		if (start_month == -1)
			return false;
		else if ((start_week_within_year != -1) || (start_week_day_within_week != -1) ||
				 (start_week_day_within_month != -1))
			return false;

		return true;
	}

	/**
	 * Tests run in a fixed order and the first match wins: a fixed date, then any weekday-in-week,
	 * then no day-level field at all, then a month without a year. For example, a year set with
	 * everything else unset fails the first test for lack of a month and falls to
	 * START_TIME_EVERY_DAY.
	 */
	public int GetStartTimeClass() {
		if (IsOneSpecificTime()) {
			return START_TIME_FIXED_DATE;
		}

		// Otherwise we determine how it can be pinned down
		if (start_week_day_within_week != -1) {
			return START_TIME_EVERY_WEEK_DAY;
		}

		if ((start_week_within_year == -1) && (start_month_day_within_month == -1) && 
			(start_week_day_within_week == -1) && (start_week_day_within_month == -1) &&
			(start_week_day_within_month_count == -1)) {
			return START_TIME_EVERY_DAY;
		}

		// A month is given but no year
		if ((start_year == -1) && (start_month != -1)) {
			return START_TIME_SPECIFIC_DAY_IN_YEAR;
		}

		// No class matched; the return below is never reached.
		System.exit(1);
		return START_TIME_ERROR;
	}

	public int GetSecondsSinceMidnight() {
		return start_time_seconds_since_midnight;
	}

	public int GetSecondsSinceReferenceYear() {
		if (GetStartTimeClass() != START_TIME_FIXED_DATE)
			System.exit(1);

		if (start_year < TimeDomainDate.ReferenceYear)
			System.exit(1);

		TimeDomainDate x_date = new TimeDomainDate(start_year, start_month, start_month_day_within_month);
		return (x_date.GetSecondsSinceReferenceYear() + start_time_seconds_since_midnight);
	}

	public TimeDomainStartTime MakeConcrete(Date today) {
		new TimeDomainStartTime();

		return this;
	}

	public boolean IsConcrete() {
		return false;
	}

	public void Print() {
	}

	public int getStartYear() {
		return start_year;
	}

	public int getStartMonth() {
		return start_month;
	}


	public void SetStartingYear(int x_year) {
		start_year = x_year;
	}
	
	public void SetStartingMonth(int x_month) {
		start_month = x_month;
	}
	
	public void SetStartingDayInMonth(int x_day) {
		start_month_day_within_month = x_day;
	}

	/**
	 * Input 1 maps to 6, and 2 through 7 map to 0 through 5, so 4 is stored as 2; values outside
	 * 1..7 exit the process.
	 */
	public void SetStartingWeekDayWithinWeek(int dayOfWeek) {
		if ((dayOfWeek < 1) || (dayOfWeek > 7))
			System.exit(1);

		if (dayOfWeek >= 2)
			start_week_day_within_week = dayOfWeek - 2; // 0 = monday
		else
			start_week_day_within_week = 6;				// sunday = 6
	}
	
	public int GetStartingWeekDayWithinWeek() {
		return start_week_day_within_week;
	}
	
	/**
	 * Adds to the offset rather than replacing it, so adding 3600 and then 1800 yields 5400.
	 */
	public void AddStartTimeInSeconds(int number_of_seconds) {
		start_time_seconds_since_midnight += number_of_seconds;
	}
}
