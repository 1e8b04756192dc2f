/*
 * Keeps one date typed as text, translates an Oracle-style mask into a SimpleDateFormat pattern,
 * and checks and parses the text with that pattern before offering other views of the date.
 * setDateFormat maps the mask through getDateFormat and rebuilds _df; setDate then stores the text
 * and replaces _date only when isParsable accepts it. Day shifts and toSysDate change _date and
 * rewrite _enteredDate with _df, while getWeek and the long formatters render _date with patterns
 * built from the default locale's short date pattern. The format should be set before dates are
 * entered, since parsing and the length check use whichever pattern is current.
 */
package oracle.apps.csf.wireless.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

public class DateHandler
{

  	public static final String RCS_ID = "$Header: DateHandler.java 120.7.12020000.3 2012/12/20 08:53:33 jsmith ship $";
  	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
  	  ( RCS_ID, "oracle.apps.csw.beans" );

  /**
   * Rebuilt on every setDateFormat call; setDate, isParsable, toSysDate and add lock it while
   * using it.
   */
  private SimpleDateFormat _df;

  public DateHandler()
  {

    // Field initialisers, including format declared further down, run before this body, so a new
    // handler parses MM/dd/yyyy.
    _df = new SimpleDateFormat(format);
  }

  /**
   * A null or blank mask keeps the current pattern, but _df is still recreated; an unknown mask
   * resets the pattern to MM/dd/yyyy because getDateFormat falls back to it.
   */
  public void setDateFormat(String dateFormat)
  {
    if (dateFormat != null && !dateFormat.trim().equals(""))
    {
      format = getDateFormat(dateFormat);
    }
    _df = new SimpleDateFormat(format);
  }

  /**
   * Returns the Java pattern for a mask without changing this handler's format or _df.
   */
  public String getDateFormatJava(String dbFormat)
  {
    return getDateFormat(dbFormat);

  }

  /**
   * Compares the trimmed, upper-cased mask against a fixed list and returns the first matching
   * Java pattern, so case and surrounding spaces do not matter: " dd-mon-rrrr " gives dd-MMM-yyyy.
   * A null, blank or unlisted mask, for example DD-MON-YYYY, yields MM/dd/yyyy.
   */
  private String getDateFormat(String dbFormat)
  {
    String myFormat = "MM/dd/yyyy";
    if (dbFormat != null && !dbFormat.trim().equals(""))
    {
      if (dbFormat.toUpperCase().trim().equals("DD/MM/YYYY"))
      {
        myFormat = "dd/MM/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MM-YYYY"))
      {
        myFormat = "dd-MM-yyyy";
      }
      else  if (dbFormat.toUpperCase().trim().equals("MM/DD/YYYY"))
      {
        myFormat = "MM/dd/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM-DD-YYYY"))
      {
        myFormat = "MM-dd-yyyy";
      }
      else  if (dbFormat.toUpperCase().trim().equals("YYYY/MM/DD"))
      {
        myFormat = "yyyy/MM/dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("YYYY-MM-DD"))
      {
        myFormat = "yyyy-MM-dd";
      }
      else  if (dbFormat.toUpperCase().trim().equals("DD/MM/YY"))
      {
        myFormat = "dd/MM/yy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MM-YY"))
      {
        myFormat = "dd-MM-yy";
      }
      else  if (dbFormat.toUpperCase().trim().equals("MM/DD/YY"))
      {
        myFormat = "MM/dd/yy";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM-DD-YY"))
      {
        myFormat = "MM-dd-yy";
      }
      else  if (dbFormat.toUpperCase().trim().equals("YY/MM/DD"))
      {
        myFormat = "yy/MM/dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("YY-MM-DD"))
      {
        myFormat = "yy-MM-dd";
      }
      else  if (dbFormat.toUpperCase().trim().equals("DD/MM/YYYY HH24:MI"))
      {
        myFormat = "dd/MM/yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MM-YYYY HH24:MI"))
      {
        myFormat = "dd-MM-yyyy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("MM/DD/YYYY HH24:MI"))
      {
        myFormat = "MM/dd/yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM-DD-YYYY HH24:MI"))
      {
        myFormat = "MM-dd-yyyy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("YYYY/MM/DD HH24:MI"))
      {
        myFormat = "yyyy/MM/dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("YYYY-MM-DD HH24:MI"))
      {
        myFormat = "yyyy-MM-dd HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("DD/MM/YY HH24:MI"))
      {
        myFormat = "dd/MM/yy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MM-YY HH24:MI"))
      {
        myFormat = "dd-MM-yy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("MM/DD/YY HH24:MI"))
      {
        myFormat = "MM/dd/yy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM-DD-YY HH24:MI"))
      {
        myFormat = "MM-dd-yy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("YY/MM/DD HH24:MI"))
      {
        myFormat = "yy/MM/dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("YY-MM-DD HH24:MI"))
      {
        myFormat = "yy-MM-dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MM-RRRR"))
      {
        myFormat = "dd-MM-yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MON-RRRR"))
      {
        myFormat = "dd-MMM-yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD.MM.RRRR"))
      {
        myFormat = "dd.MM.yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD.MON.RRRR"))
      {
        myFormat = "dd.MMM.yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD/MM/RRRR"))
      {
        myFormat = "dd/MM/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD/MON/RRRR"))
      {
        myFormat = "dd/MMM/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM-DD-RRRR"))
      {
        myFormat = "MM-dd-yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM.DD.RRRR"))
      {
        myFormat = "MM.dd.yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM/DD/RRRR"))
      {
        myFormat = "MM/dd/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR-MM-DD"))
      {
        myFormat = "yyyy-MM-dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR-MON-DD"))
      {
        myFormat = "yyyy-MMM-dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR.MM.DD"))
      {
        myFormat = "yyyy.MM.dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR.MON.DD"))
      {
        myFormat = "yyyy.MMM.dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR/MM/DD"))
      {
        myFormat = "yyyy/MM/dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR/MON/DD"))
      {
        myFormat = "yyyy/MMM/dd";
      }
      else  if (dbFormat.toUpperCase().trim().equals("DD-MM-RRRR HH24:MI"))
      {
        myFormat = "dd-MM-yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD-MON-RRRR HH24:MI"))
      {
        myFormat = "dd-MMM-yyyy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("DD.MM.RRRR HH24:MI"))
      {
        myFormat = "dd.MM.yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD.MON.RRRR HH24:MI"))
      {
        myFormat = "dd.MMM.yyyy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("DD/MM/RRRR HH24:MI"))
      {
        myFormat = "dd/MM/yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("DD/MON/RRRR HH24:MI"))
      {
        myFormat = "dd/MMM/yyyy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("MM-DD-RRRR HH24:MI"))
      {
        myFormat = "MM-dd-yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("MM.DD.RRRR HH24:MI"))
      {
        myFormat = "MM.dd.yyyy HH:mm";
      }
      else  if (dbFormat.toUpperCase().trim().equals("MM/DD/RRRR HH24:MI"))
      {
        myFormat = "MM/dd/yyyy HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR-MM-DD HH24:MI"))
      {
        myFormat = "yyyy-MM-dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR-MON-DD HH24:MI"))
      {
        myFormat = "yyyy-MMM-dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR.MM.DD HH24:MI"))
      {
        myFormat = "yyyy.MM.dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR.MON.DD HH24:MI"))
      {
        myFormat = "yyyy.MMM.dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR/MM/DD HH24:MI"))
      {
        myFormat = "yyyy/MM/dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("RRRR/MON/DD HH24:MI"))
      {
        myFormat = "yyyy/MMM/dd HH:mm";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI DD-MM-RRRR"))
      {
        myFormat = "HH:mm dd-MM-yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI DD-MON-RRRR"))
      {
        myFormat = "HH:mm dd-MMM-yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI DD.MM.RRRR"))
      {
        myFormat = "HH:mm dd.MM.yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI DD.MON.RRRR"))
      {
        myFormat = "HH:mm dd.MMM.yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI DD/MM/RRRR"))
      {
        myFormat = "HH:mm dd/MM/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI DD/MON/RRRR"))
      {
        myFormat = "HH:mm dd/MMM/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI MM-DD-RRRR"))
      {
        myFormat = "HH:mm MM-dd-yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI MM.DD.RRRR"))
      {
        myFormat = "HH:mm MM.dd.yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI MM/DD/RRRR"))
      {
        myFormat = "HH:mm MM/dd/yyyy";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI RRRR-MM-DD"))
      {
        myFormat = "HH:mm yyyy-MM-dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI RRRR-MON-DD"))
      {
        myFormat = "HH:mm yyyy-MMM-dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI RRRR.MM.DD"))
      {
        myFormat = "HH:mm yyyy.MM.dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI RRRR.MON.DD"))
      {
        myFormat = "HH:mm yyyy.MMM.dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI RRRR/MM/DD"))
      {
        myFormat = "HH:mm yyyy/MM/dd";
      }
      else if (dbFormat.toUpperCase().trim().equals("HH24:MI RRRR/MON/DD"))
      {
        myFormat = "HH:mm yyyy/MMM/dd";
      }

    }
    return myFormat;
  }


  /**
   * Parse Oracle date format to WAP supported format
   * Oracle Format           WAP Supported Format
   * MM/DD/YYYY      NN/NN/NNNN
   * MM/DD/YY        NN/NN/NN
   * DD/MM/YYYY      NN/NN/NNNN
   * DD/MON/YYYY     NN/AAA/NNNN
   * DD/MM/YY        NN/NN/NN
   * DD/MON/YY       NN/AAA/NN
   * DD-MM-YYYY      NN-NN-NNNN
   * DD-MON-YYYY     NN-AAA-NNNN
   * DD-MM-YY        NN-NN-NN
   * DD-MON-YY       NN-AAA-NN
   * YYYY/MM/DD      NNNN/NN/NN
   * YYYY-MM-DD      NNNN-NN-NN
   * An empty or null format gives NN/NN/NNNN.
   */
  public static String getFormatForWAP(String format)
  {

    String mystring = "";
    String newFormat = "";
    StringBuffer sb = new StringBuffer();

    if (format != null && !format.trim().equals(""))
    {
      // Every character other than /, - and . becomes N, so letters, digits, spaces and colons all
      // turn into N.
      for (int i = 0 ; i < format.length() ; i ++)
      {
        char myChar = 'N';
        if ((format.charAt(i) == '/') ||
             (format.charAt(i) == '-') ||
               (format.charAt(i) == '.'))
        {
          myChar = format.charAt(i);
        }
        sb.append(myChar);
      }
      mystring = sb.toString();
      //MON should be shown as AAA
      StringTokenizer st1 = new StringTokenizer(mystring, "/-.", true);
      // The tokenizer also returns the delimiters, so they are copied through; only a group of
      // exactly three characters becomes AAA. For DD-MON-YYYY the masked text NN-NNN-NNNN splits
      // into NN, -, NNN, -, NNNN and gives NN-AAA-NNNN.
      while (st1.hasMoreTokens())
      {
       String token = st1.nextToken();
        if (token.equalsIgnoreCase("NNN"))
          newFormat = newFormat + "AAA";
        else
          newFormat = newFormat + token;
      }
    }
      else
    {
      newFormat = "NN/NN/NNNN";
    }
    return newFormat;
  }

  /**
   * The text is stored even when rejected; _date is replaced only if isParsable passes, otherwise
   * it keeps its previous value.
   */
  public void setDate(String date) throws ParseException
  {
    _enteredDate = date;

    if (isParsable() == true)
    {

      _df.setLenient(false);
      ParsePosition pos = new ParsePosition(0);
      synchronized(_df)
      {
        // isParsable has just confirmed the whole text matches this pattern, so this parse returns
        // a date rather than null.
        _date = _df.parse(_enteredDate,pos);
      }
    }
  }

   /**
    * Formats the given date with the current pattern; it neither reads nor changes the stored
    * date.
    */
   public String getFormatedDate(Date date) throws ParseException
   {
       return _df.format(date);
   }


  public String getEnteredDate()
  {
    return _enteredDate;
  }

  /**
   * Uses a separate formatter built from the mask, so _df and format are left unchanged; with mask
   * YYYY-MM-DD a stored 29 February 2024 renders as 2024-02-29.
   */
  public String getEnteredDateWithFormat(String dateFormat)
  {
    SimpleDateFormat df = new SimpleDateFormat(getDateFormat(dateFormat));
    String formattedDate = df.format(_date);
    return formattedDate;
  }

  public Date getDate()
  {
    return _date;
  }

  /**
   * Converts the stored moment by milliseconds, keeping its time of day.
   */
  public java.sql.Date getSqlDate()
  {
    return new java.sql.Date(_date.getTime());
  }

  /**
   * Includes the year; in an English locale whose short pattern is M/d/yy, 29 February 2024
   * renders as Thu,Feb 29 2024 with a trailing space.
   */
  public String getFormattedDate()
  {
    SimpleDateFormat df = getLongDateFormatter(true);
    return df.format(_date);
  }

  /**
   * Nine E letters give the full weekday name, so the same date renders as Thursday,Feb 29 2024 in
   * an English locale.
   */
  public String getFormattedDateVoice()
  {
     SimpleDateFormat df = getLongDateFormatterVoice();
    return df.format(_date);
   }


  /**
   * Two checks: the trimmed text must have exactly as many characters as the pattern in format, so
   * MM/dd/yyyy (10) rejects 2/9/2024 (8); then a strict parse must succeed and leave nothing but
   * spaces after the parsed part.
   */
  public boolean isParsable()
  {
    //check whether if entered date length and date fromat are equal.
    if(format.trim().length() != _enteredDate.trim().length())
      return false;
    try
    {
      _df.setLenient(false);
      synchronized(_df)
      {
        // This parse throws ParseException when no date can be read from the start, which ends in
        // false below.
        _df.parse(_enteredDate);
        ParsePosition pos = new ParsePosition(0);
        // The position shows how far parsing got, so 2/29/2024x, which passes the length check
        // against MM/dd/yyyy, is rejected for the unread x.
        if (_df.parse(_enteredDate, pos) == null
            || _enteredDate.substring(pos.getIndex()).trim().length() != 0)
          throw new ParseException(_enteredDate, pos.getIndex());
      }
      return true;
    }
    catch (ParseException pe)
    {
      return false;
    }
  }

  /**
   * Returns the pattern of _df in localised form, lower-cased, e.g. mm/dd/yyyy for MM/dd/yyyy
   * where the localised letters match the standard ones.
   */
  public String getDatePattern()
  {
    return _df.toLocalizedPattern().toLowerCase();
  }

  /**
   * Afterwards getDate returns null, and methods that read _date, such as getSqlDate, add and
   * getWeek, throw NullPointerException until setDate accepts a text or toSysDate runs.
   */
  public void clear()
  {
    // clear the date field
    _enteredDate = "";
    _date = null;
  }

  /**
   * Sets the date to now and renders the text with the current pattern, so _enteredDate matches
   * _df afterwards.
   */
  public void toSysDate()
  {

    _date = new Date();
    synchronized(_df)
    {
     _enteredDate = _df.format(_date);
    }
  }

  public void tomorrow()
  {
    add(Calendar.DAY_OF_MONTH, 1);
  }

  public void yesterday()
  {
    add(Calendar.DAY_OF_MONTH, -1);
  }

  public void nextWeek()
  {
    add(Calendar.DAY_OF_MONTH, 7);
  }

  public void previousWeek()
  {
    add(Calendar.DAY_OF_MONTH, -7);
  }

  /**
   * field is a Calendar constant; Calendar.add carries into larger fields, so one day after 28
   * February 2023 is 1 March 2023. The text is then rewritten in the current pattern, replacing
   * what was typed.
   */
  public void add(int field, int amount)
  {
    Calendar cal = Calendar.getInstance();
    cal.setTime(_date);
    cal.add(field, amount);
    _date = cal.getTime();
    synchronized(_df)
    {
      _enteredDate = _df.format(_date);
    }
  }

  /**
   * Returns the current moment as a java.sql.Date without touching any instance state.
   */
  public static java.sql.Date getSysdate()
  {
    return  new java.sql.Date((new Date()).getTime());
  }

  /**
   * Returns seven String pairs for the week containing _date: index 0 in the current pattern,
   * index 1 in the long form without year.
   */
  public synchronized Enumeration getWeek()
  {
    getDatePattern();
    SimpleDateFormat ldf = getLongDateFormatter(false);

    Vector result = new Vector(7);

    Calendar cal = Calendar.getInstance();
    cal.setTime(_date);

    // Navigate to the first day of the week
    cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());

    for (int i=0; i < 7; i++)
    {
      String[] day = new String[2];
      day[0] = _df.format(cal.getTime());
      day[1] = ldf.format(cal.getTime());

      result.addElement(day);
      cal.add(Calendar.DAY_OF_MONTH, 1); // next day
    }

    return result.elements();
  }

  /**
   * Builds a long date format (day of week, month, day and optionally year)
   * following the order of the fields in the locale's short date pattern.
   */
  private SimpleDateFormat getLongDateFormatter(boolean fullForm)
  {
    SimpleDateFormat shortDfSubsDelimiters = (SimpleDateFormat)DateFormat.
      getDateInstance(DateFormat.SHORT);

    String dfPattern = shortDfSubsDelimiters.toPattern();

    char[] letters = dfPattern.toCharArray();

    boolean gotDate = true;

    boolean gotMonth = true;

    boolean gotYear = true;

    String fullDate = "EEE,"; // need to include DAY, DATE and MONTH

    // Each of month, day and year is appended once, at the first M, d or y met, so the output
    // order follows the locale: a short pattern d/M/yy gives EEE,d MMM yyyy, and repeated letters
    // such as MM add nothing more.
    for ( int i = 0; i < letters.length; i ++ )
    {
      if ( (letters[i] == 'M') && (gotMonth == true) )  // Take care of all the variations of M (M, MM, MMM, MMMM, MMMMMM ...)
         {
           fullDate += "MMM ";
           gotMonth = ! gotMonth;
         }

      if ( (letters[i] == 'd') && (gotDate == true) )
       {
        fullDate += "d ";
        gotDate = ! gotDate;
       }

      // getWeek passes false, so its long labels carry no year.
      if (fullForm == true)
      {
        if ( (letters[i] == 'y') && (gotYear == true) )
         {
          fullDate += "yyyy ";
          gotYear = ! gotYear;
         }
      }


    }
    return (new SimpleDateFormat(fullDate ));
  }

  /**
   * Same scan as getLongDateFormatter, with the year always included and a full weekday name in
   * front.
   */
  private SimpleDateFormat getLongDateFormatterVoice()
  {
    SimpleDateFormat shortDfSubsDelimiters = (SimpleDateFormat)DateFormat.
      getDateInstance(DateFormat.SHORT);

    String dfPattern = shortDfSubsDelimiters.toPattern();

    char[] letters = dfPattern.toCharArray();

    boolean gotDate = true;

    boolean gotMonth = true;

    boolean gotYear = true;

    String fullDate = "EEEEEEEEE,"; // need to include DAY, DATE and MONTH

    for ( int i = 0; i < letters.length; i ++ )
    {
        if ( (letters[i] == 'M') && (gotMonth == true) )  // Take care of all the variations of M (M, MM, MMM, MMMM, MMMMMM ...)
         {
           fullDate += "MMM ";
           gotMonth = ! gotMonth;
         }

      if ( (letters[i] == 'd') && (gotDate == true) )
       {
        fullDate += "d ";
        gotDate = ! gotDate;
       }

      if ( (letters[i] == 'y') && (gotYear == true) )
       {
         fullDate += "yyyy ";
          gotYear = ! gotYear;
       }


    }
    return (new SimpleDateFormat(fullDate )); 
  }
  /**
   * Starts at the construction moment, so the date getters and shifts work before any setDate.
   */
  private Date _date = new Date();
  /**
   * Empty until setDate, toSysDate or a shift sets it; isParsable trims it, so it must not be
   * null.
   */
  private String _enteredDate = "";
  /**
   * Holds the Java pattern, not the Oracle mask, that _df was last built from; isParsable compares
   * lengths against it.
   */
  private String format = "MM/dd/yyyy";
 /**
  * <P>This method will accept the value from the Date Picker and transform into the format expected by the JQM DateBox</P>
  * @param dateFormat - format that needs to be converted to
  * @param dateString - input date present in JQM DatePicker
  * @return - transformed date as shown in JQM Datebox
 */
 public String getDateInJQMDateBoxFormat(String dateFormat, String dateString){
  // A null date yields an empty string; dateFormat must be non-null because contains is called on
  // it, and only upper-case MON in the mask triggers the change.
  String transformedDate = dateString == null ? "" : dateString;
  int firstIndx = -1;
  if (dateFormat.contains("MON") &&  ( dateString != null && !"".equals(dateString.trim()))) {
    // The appended $ marks the end of the original text for the last substring; the month letters
    // are taken at the position MON has in the mask, so the date text must line up with the mask.
    String tempString = dateString + "$"; // Adding '$' at the end for string manipulation
    firstIndx = dateFormat.indexOf("MON");
    // Keeps the first letter of the month and lower-cases the next two: mask DD-MON-RRRR gives
    // index 3, and 29-FEB-2024 becomes 29-F plus eb plus -2024, that is 29-Feb-2024.
    transformedDate =
        tempString.substring(0, firstIndx + 1) + tempString.substring(firstIndx + 1, firstIndx + 3).toLowerCase() +
        tempString.substring(firstIndx + 3, tempString.indexOf("$"));
    }
   return transformedDate;
  }
}
