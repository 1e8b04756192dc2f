/*
 * Holds a span of time as whole years, whole months and a seconds total, filled field by field by
 * the parser while it reads a duration in braces. ConvertIntoSeconds collapses it into one seconds
 * count, taking each month as 30 days and each year at its real length from a given starting year.
 * GetTimeDurationClass sorts the span into a size band.
 */
package oracle.apps.csf.tds.timedomain.server;

import java.util.Calendar;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;

class TimeDomainDuration
{
  public static final String RCS_ID = "$Header: TimeDomainDuration.java 120.0 2005/05/25 11:26:25 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");

  /**
   * Size bands returned by GetTimeDurationClass, largest first.
   */
  public static final int TIME_DURATION_YEARS_OR_MONTHS = 0;
  public static final int TIME_DURATION_DAYS            = 1;
  public static final int TIME_DURATION_HOURS           = 2;
  public static final int TIME_DURATION_MINUTES         = 3;

  boolean b_is_positive;

  private int number_of_years  ;
  private int number_of_months ;
  private int number_of_seconds;

  public TimeDomainDuration()
  {
    b_is_positive     = true;
    number_of_years   = 0 ;
    number_of_months  = 0 ;
    number_of_seconds = 0 ;
  }

  /**
   * Tests the bands largest first, so 2 days gives DAYS and 59 minutes, at the 3540-second
   * threshold, gives HOURS; anything under one minute ends the process.
   */
  public int  GetTimeDurationClass()
  {
    if (number_of_years         > 0) return (TIME_DURATION_YEARS_OR_MONTHS);
    if (number_of_months        > 0) return (TIME_DURATION_YEARS_OR_MONTHS);
    if (number_of_seconds/(30*24*60*60) > 0) return (TIME_DURATION_YEARS_OR_MONTHS); // 30 days or more
    if (number_of_seconds               >= 60*60*24) return (TIME_DURATION_DAYS); // 1 day
    if (number_of_seconds               >= 60*60  -60) return (TIME_DURATION_HOURS); // 1 hour minus a minute (fudge factor)
    if (number_of_seconds               >= 60) return (TIME_DURATION_MINUTES);

    System.exit(1);

    return(-1);
  }

  public void Print()
  {
    int local_number_of_seconds = number_of_seconds;

    // Splits the seconds into week, day, hour and minute remainders: 90061 seconds leaves 90061,
    // then 3661, 61 and 1.
    int remaining_seconds_in_week   = local_number_of_seconds - local_number_of_seconds/(60*60*24*7) * (60*60*24*7);
    int remaining_seconds_in_day    = remaining_seconds_in_week - (60*60*24) * (remaining_seconds_in_week/(60*60*24));
    int remaining_seconds_in_hour   = remaining_seconds_in_day  - (60*60)    * (remaining_seconds_in_day/(60*60));
    int remaining_seconds_in_minute = remaining_seconds_in_hour - 60         * (remaining_seconds_in_hour/60);
  }

  public void SetNegative()
  {
    b_is_positive = false;
  }

  public void SetNumberOfYears(int val)
  {
    number_of_years  = val;
  }

  public void SetNumberOfMonths(int val)
  {
    number_of_months = val;
  }

  public void AddToNumberOfSeconds(int val)
  {
    // Adds rather than sets, so weeks, days, hours, minutes and seconds all fold into one total.
    number_of_seconds+= val;
  }

  public int ConvertIntoSeconds(Date adate)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(adate);

    return(ConvertIntoSeconds(cal.get(cal.YEAR), 1+cal.get(cal.MONTH)));
  }

  public int ConvertIntoSeconds(int starting_year, int starting_month) // months count as 30 days each
  {
    // Months and seconds come first: 1 month plus 3600 seconds gives 2,592,000 + 3600 = 2,595,600,
    // and a one-year span starting in 2000 then adds the seconds of 366 days.
    int total_number_of_seconds = number_of_seconds + number_of_months * (30*24*60*60);

    for (int this_year = starting_year; this_year < starting_year + number_of_years; this_year++)
    {
      total_number_of_seconds += TimeDomainDate.GetNumberOfSecondsInYear(this_year);
    }

    return (total_number_of_seconds);
  }
}
