/*
 * Builds the days of one month: the constructor resolves a year and a zero-based Calendar month,
 * counts the month's days with a leap-year check, and fills parallel arrays of day numbers and one
 * GregorianCalendar per day, which the getters expose. getCalendarDates returns the internal array
 * itself, not a copy.
 */
package oracle.apps.csf.wireless.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.apps.fnd.common.VersionInfo;

public class Cal
{
  public static final String RCS_ID = "$Header: Cal.java 120.0 2005/05/30 07:44:07 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "oracle.apps.csf.wireless.util" );

  private int year;
  private int month;
  private int[] _dates;
  private GregorianCalendar[] _days;
  private int _numDays = 0;


  boolean leapYear = false;


  public Cal(int year, int month)
  {
    // Only the pair -1, -1 selects the current year and month; a single -1 is kept as given.
    if ((year== -1) && (month==-1))
    {
      GregorianCalendar thisDate = new GregorianCalendar();

      year = thisDate.get(Calendar.YEAR);
      month = thisDate.get(Calendar.MONTH);
    }


    this.year = year;
    this.month = month;

    // Leap years follow GregorianCalendar, e.g. 2024 gives 29 February days and 1900 gives 28.
    if (new GregorianCalendar().isLeapYear(this.year))
        leapYear = true;


    // A month outside 0 to 11 matches no case, so _numDays stays 0 and both arrays are empty.
    switch (month)
    {
      case Calendar.JANUARY:
      case Calendar.MARCH:
      case Calendar.MAY:
      case Calendar.JULY:
      case Calendar.AUGUST:
      case Calendar.OCTOBER:
      case Calendar.DECEMBER:
          _numDays = 31;
          break;
      case Calendar.APRIL:
      case Calendar.JUNE:
      case Calendar.SEPTEMBER:
      case Calendar.NOVEMBER:
          _numDays = 30;
          break;
      case Calendar.FEBRUARY:
          if (leapYear)
            _numDays = 29;
          else _numDays = 28;
          break;
     }

    _dates = new int[_numDays];
    _days = new GregorianCalendar[_numDays];

  for (int i=0; i < _numDays; i++)
  {
    _dates[i] = i+1;
    // For example, year 2024 and Calendar.FEBRUARY give 29 entries, the last being 29 February
    // 2024 at midnight.
    _days[i] = new GregorianCalendar(this.year, this.month, _dates[i]);
  }


  }

  public Cal()
  {
    this(-1,-1);

  }

  public GregorianCalendar[] getCalendarDates()
  {
    return (_days);
  }

  public int getYear()
  {
    return (year);
  }

  public int getMonth()
  {
    return (month);
  }

}
