/*
 * Static helpers that reshape text for spoken output. They space characters apart, turn a leading
 * minus into a message text, split an HH:MM time into 12-hour parts with an AM or PM label and a
 * wav file name, build a weekday, day, month and year phrase from an MM/DD/YYYY string, and strip
 * non-digits. Methods that need localized words build their own GeneralResource and give it the
 * caller's connection, so no state is shared between calls.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.apps.fnd.common.VersionInfo;

public class GeneralVoice {
  public static final String RCS_ID      = "$Header: GeneralVoice.java 120.2 2008/01/12 09:09:05 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
  private Connection conn = null;

  /**
   * Follows every character with a space, so "ab" becomes "a b "; null gives a single space and ""
   * gives "".
   */
  public static String splitData(String val) {
    if (val == null)
      return " ";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < val.length(); i++) {
      char c = val.charAt(i);
      sb.append(c);
      sb.append(" ");
    }
    return sb.toString();
  }

  public static String splitData(String val, Connection conn) {
    if (val == null)
      return " ";
    StringBuffer sb = new StringBuffer();
    char c = 0;
    for (int i = 0; i < val.length(); i++) {
      c = val.charAt(i);
      // Only a minus at index 0 is replaced by the CSFW_MINUS message; a minus later in the string
      // is kept. If the lookup throws, a space takes its place, so "-5" becomes "  5 ".
      if (c == '-' && i == 0) {

        try {
          GeneralResource gr = new GeneralResource();
          gr.setConnection(conn);
          sb.append(gr.getMessage("CSFW_MINUS"));
        } catch (Exception e) {

          sb.append(" ");
        }

      } else {
        sb.append(c);
      }

      sb.append(" ");

    }
    return sb.toString();
  }

  /**
   * Expects the hour in characters 0-1 and the minutes in 3-4; other shapes throw from substring
   * or parseInt. "00:30" gives "12 30", AM, am.wav; "13:05" gives "1 05", PM, pm.wav; "12:15"
   * gives "12 15", PM.
   */
  public static String[] getSpokenTime(String time, Connection conn) {
    String[] retVal = new String[3];
    int hr = Integer.parseInt(time.substring(0, 2));
    int mm = Integer.parseInt(time.substring(3, 5));
    String spokenHr = "";
    String spokenMm = "";
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);
    String amPM = "";
    String suffixFile = "";
    if (hr < 12) {
      if (hr == 0)
        hr = 12;

      amPM = gr.getLookupValue("CSFW_AM_PM", "AM");
      suffixFile = "am.wav";

    } else {
      amPM = gr.getLookupValue("CSFW_AM_PM", "PM");
      hr = hr - 12;
      if (hr == 0)
        hr = 12;
      suffixFile = "pm.wav";

    }

    retVal[0] = (hr + " " + time.substring(3, 5));
    retVal[1] = amPM;
    retVal[2] = suffixFile;
    return retVal;
  }

  /**
   * Reads month, day and year from fixed positions, and lowers the month by one for Calendar's
   * zero-based months. DAY_OF_WEEK (1 for Sunday through 7 for Saturday) and the 1-12 month become
   * lookup codes, so the result reads "<weekday>, 7 <month> <year>", with no leading zero on the
   * day.
   */
  public static String getFormattedDate(String dt, boolean longMonthNamesForm, Connection conn) {
    String originalDt = dt;
    String month = dt.substring(0, 2);
    String date = dt.substring(3, 5);
    String year = dt.substring(6, 10);
    GregorianCalendar gc =
      new GregorianCalendar(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer
                            .parseInt(date));
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);
    StringBuffer ans = new StringBuffer();
    ans.append(gr.getLookupValue("JTF_CALND_WEEKDAYS", gc.get(Calendar.DAY_OF_WEEK) + ""));
    ans.append(", ");
    ans.append(gc.get(Calendar.DAY_OF_MONTH));
    ans.append(" ");
    if (longMonthNamesForm)
      ans.append(gr.getLookupValue("JTF_MONTH", (gc.get(Calendar.MONTH) + 1) + ""));
    else
      ans.append(gr.getLookupValue("JTF_MON", (gc.get(Calendar.MONTH) + 1) + ""));
    ans.append(" ");
    ans.append(gc.get(Calendar.YEAR));
    return ans.toString();
  }

  /**
   * Keeps only characters that Character.isDigit accepts, so "(555) 12-34" gives "5551234"; null,
   * blank or digit-free input gives "".
   */
  public static String getDigitsOnly(String number) {
    if (number == null || number.trim().equals(""))
      return "";

    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < number.length(); i++) {
      char c = number.charAt(i);
      if (Character.isDigit(c)) {
        sb.append(c);
      }
    }
    if (sb.length() <= 0) {
      return "";
    } else {
      return sb.toString();
    }
  }

}
