/*
 * Represents a calendar date as year, month 1..12 and day, and turns it into days or seconds
 * elapsed since 1 January of ReferenceYear and into a weekday index. Static helpers give month and
 * year lengths under the Gregorian leap rule. GetWeekDay and GetSecondsSinceReferenceYear build on
 * GetDaysSinceReferenceYear, which adds whole years to GetDaysSinceBeginningOfYear. The Date
 * constructor reads the fields through the default Calendar and ends the process for dates it
 * cannot count.
 */
package oracle.apps.csf.tds.timedomain.server;

import java.util.Calendar;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;

public class TimeDomainDate
{
  public static final String RCS_ID = "$Header: TimeDomainDate.java 120.0 2005/05/24 18:26:02 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");

  public static final int ReferenceYear = 1990;

  private static final int ReferenceDayInWeek = 0; // week day of the first day of the reference year (1 January 1990, a Monday; 0 = Monday)

  private int year;
  private int month;
  private int day;

  public TimeDomainDate()
  {
    year = -1; month = -1; day = -1;
  }

  public TimeDomainDate(int ayear, int amonth, int aday)
  {
    year = ayear; month = amonth; day = aday;
  }

  public TimeDomainDate(Date adate)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(adate);

    year  =      cal.get(cal.YEAR);
    // Calendar months run 0..11, so 1 is added to match the 1..12 months the day-count helpers
    // expect.
    month = 1 +  cal.get(cal.MONTH);
    day   =      cal.get(cal.DAY_OF_MONTH);

    if (month <    1  ||
        month >   12)
      System.exit(1);

    // Day counts below only run forward from ReferenceYear, and the upper bound keeps the seconds
    // count within int range. Dates before 1990, or whose seconds count would exceed the int range,
    // end the process.
    if (year  < ReferenceYear ||
        year - ReferenceYear > Integer.MAX_VALUE / (60*60*24*365) ||
        GetDaysSinceReferenceYear() > Integer.MAX_VALUE / (60*60*24))
      System.exit(1);

    Print("Constructor");
  }

  public void Print(String s)
  {
  }

  /**
   * The 400 test must come before the 100 test: 2000 is a leap year, while 1900, divisible by 100
   * but not 400, is not.
   */
  public static boolean IsLeapYear(int ayear)
  {
    if ((ayear % 4) != 0) return(false);
    if ((ayear % 400) ==0) return(true);
    if ((ayear % 100) ==0) return(false);
    return(true);
  }

  /**
   * Sums the twelve month lengths, giving 365 or 366.
   */
  public static int GetNumberOfDaysInYear(int ayear)
  {
    int number_of_days = 0;

    for (int amonth=1; amonth <= 12; amonth++)
    {
      number_of_days += GetNumberOfDaysInMonth(ayear,amonth);
    }

    return (number_of_days);
  }

  public static int GetNumberOfSecondsInYear(int ayear)
  {
    return (60*60*24 * GetNumberOfDaysInYear(ayear));
  }

  public int GetNumberOfDaysInYear()
  {
    return(GetNumberOfDaysInYear(year));
  }

  public static int GetNumberOfDaysInMonth(int ayear, int amonth)
  {
    switch (amonth)
    {
    case 1:  return(31);
    case 2:  if (IsLeapYear(ayear))
               return(29);
             else
               return(28);
    case 3:  return(31);
    case 4:  return(30);
    case 5:  return(31);
    case 6:  return(30);
    case 7:  return(31);
    case 8:  return(31);
    case 9:  return(30);
    case 10: return(31);
    case 11: return(30);
    case 12: return(31);
    default: return(10000); // shouldn't happen, 10000 is arbitrary control marker
    }
  }

  public void Verify()
  {
  }

  /**
   * Counts whole days before the date in its own year: 1 March of a leap year gives 31 + 29 = 60.
   */
  public int GetDaysSinceBeginningOfYear()
  {
    int number_of_days = 0;

    for (int amonth=1; amonth < month; amonth++)
    {
      number_of_days += GetNumberOfDaysInMonth(year,amonth);
    }

    number_of_days += day - 1; // e.g., January 1 is 0 days.

    return(number_of_days);
  }

  /**
   * Adds full year lengths from ReferenceYear up to the date's year, so 1 January 1991 gives 365;
   * a year before ReferenceYear skips the loop and only the in-year count remains.
   */
  public int GetDaysSinceReferenceYear()
  {
    int number_of_days = 0;

    for (int ayear=ReferenceYear; ayear < year; ayear++)
    {
      number_of_days += GetNumberOfDaysInYear(ayear);
    }

    number_of_days += GetDaysSinceBeginningOfYear();

    return (number_of_days);
  }

  public int GetSecondsSinceReferenceYear()
  {
    return(60*60*24 * GetDaysSinceReferenceYear());
  }

  /**
   * Returns 0..6, 0 for Monday: 1 January 1990, a Monday, gives 0, and 7 January, a Sunday, gives 6.
   */
  public int GetWeekDay()
  {
    int day_since_reference_year = GetDaysSinceReferenceYear();

    // With ReferenceDayInWeek 0 the weekday is the day count mod 7, so 8 January 1990, day 7,
    // gives 0 again.
    return((day_since_reference_year + ReferenceDayInWeek)%7);
  }
}
