/*
 * Evaluates a time-domain expression against a reference date in a single pass, computing truth
 * values while it parses. The grammar has a union level ('+', ParseTimeDomain_1), an intersection
 * level ('*', ParseTimeDomain_2) and a bracketed term (ParseTimeDomain_3). That term holds either
 * a nested expression or a start time in parentheses followed by a duration in braces. Each leaf
 * compares second offsets within a day, a week or the span since ReferenceYear. All tokens come
 * from one analyzer with one token of pushback, so the order of CheckForToken calls fixes the
 * syntax; any syntax error ends the process.
 */
package oracle.apps.csf.tds.timedomain.server;

import java.util.Calendar;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;

public class TimeDomainParser
{
  public static final String RCS_ID = "$Header: TimeDomainParser.java 120.0 2005/05/24 17:52:20 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");

  private String                 string_to_parse                   ;
  /**
   * The one token source for the whole parse; every parse method moves it forward, so they must
   * run in grammar order.
   */
  private TimeDomainLexAnalyzer  lex_analyzer                      ;
  private boolean                b_debug_parsing                   ;
  private int                    parse_time_domain_nest_level = 0  ;

  public TimeDomainParser(String astring_to_parse, boolean averify, boolean adebug_parsing)
  {
    string_to_parse          = astring_to_parse                           ;

    // Removes one trailing carriage return so a line read with a CRLF ending still reaches EOF
    // cleanly; the string must not be empty, as charAt(length-1) needs at least one character.
    if (string_to_parse.charAt(string_to_parse.length()-1) == '\r') // drop a trailing carriage return
      string_to_parse = string_to_parse.substring(0,string_to_parse.length()-1);

    b_debug_parsing          = adebug_parsing                             ;

    lex_analyzer  = new TimeDomainLexAnalyzer(string_to_parse);
  }

  public boolean Eval(Date reference_date)
  {
    return(TopLevelParseTimeDomain(reference_date));
  }

  /**
   * EOF is required after the whole expression, so text left after the final ']' ends the process
   * instead of being ignored.
   */
  private boolean TopLevelParseTimeDomain(Date reference_date)
  {
    boolean result = ParseTimeDomain_1(reference_date);

    lex_analyzer.CheckForToken(TimeDomainToken.EOF_TOKEN, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

    return(result);
  }

  /**
   * Union level: parses one intersection, then on '+' recurses for the rest, so 'A+B+C' reads as A
   * or (B or C). The right side is parsed before || is applied, so its tokens are always consumed
   * even when the left side already holds.
   */
  private boolean ParseTimeDomain_1(Date reference_date)
  {
    parse_time_domain_nest_level++;

    boolean are_time_intervals_met = ParseTimeDomain_2(reference_date);

    if  (lex_analyzer.CheckForToken(TimeDomainToken.SET_UNION_TOKEN /*+*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      boolean other_time_intervals =  ParseTimeDomain_1(reference_date);
      return(
            (are_time_intervals_met ||
            other_time_intervals)
             );
    }
    else
    {
      return(are_time_intervals_met);
    }
  }

  /**
   * Intersection level, binding tighter than union, so 'A*B+C' is (A and B) or C; the right
   * operand is likewise parsed before && is applied.
   */
  private boolean ParseTimeDomain_2(Date reference_date)
  {
    parse_time_domain_nest_level++;

    boolean are_time_intervals_met = ParseTimeDomain_3(reference_date);

    if  (!lex_analyzer.CheckForToken(TimeDomainToken.SET_INTERSECTION_TOKEN /***/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      return(are_time_intervals_met);
    }
    else
    {
      boolean other_time_intervals =  ParseTimeDomain_2(reference_date);

      return(
            (are_time_intervals_met &&
            other_time_intervals)
            );
    }
  }

  /**
   * Parses one bracketed term. A '(' right after '[' is peeked without being consumed and selects
   * a start-time and duration leaf; anything else is read as a nested expression, whose own terms
   * must again begin with '['.
   */
  private boolean ParseTimeDomain_3(Date reference_date)
  {
    boolean result = false; // default should never be used

    lex_analyzer.CheckForToken(TimeDomainToken.OPEN_BRACKET_TOKEN /*[*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

    if  (lex_analyzer.CheckForToken     (TimeDomainToken.OPEN_PARENTHESIS_TOKEN /*(*/, false /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing))
    {
      TimeDomainStartTime     time_domain_start_time    = ParseStartTime            (        );
      TimeDomainDuration      time_domain_duration      = ParseTimeDomainDuration   (        );

      time_domain_start_time.Print();
      // The band is discarded, but the call still ends the process for a duration under one
      // minute, so such leaves are rejected here.
      time_domain_duration.GetTimeDurationClass();

      // The class of the parsed start time picks which comparison below applies.
      int the_start_time_class = time_domain_start_time.GetStartTimeClass();

      Calendar cal = Calendar.getInstance();
      cal.setTime(reference_date);

      // 09:30:15 gives 34215.
      int current_seconds_since_midnight = cal.get(cal.HOUR_OF_DAY)*60*60 + cal.get(cal.MINUTE)*60 + cal.get(cal.SECOND);

      int start_time_seconds_since_midnight = time_domain_start_time.GetSecondsSinceMidnight();

      switch (the_start_time_class)
      {
      // Absolute window, in seconds since ReferenceYear and inclusive at both ends, with the
      // duration sized from the reference date's year: a start at day 100 lasting one day accepts
      // 8,640,000 through 8,726,400.
      case TimeDomainStartTime.START_TIME_FIXED_DATE: // absolute
             int seconds_since_reference_date = new TimeDomainDate(reference_date).GetSecondsSinceReferenceYear();

             if (b_debug_parsing)
               time_domain_start_time.Print();
             if (time_domain_start_time .GetSecondsSinceReferenceYear()<= seconds_since_reference_date &&
                                        seconds_since_reference_date  <= time_domain_start_time. GetSecondsSinceReferenceYear()+time_domain_duration.ConvertIntoSeconds(reference_date))
               result = true;
             else
               result = false;
             break;
      // Daily window in seconds since midnight: a 22:00 start (79200) lasting 4 hours covers 79200
      // through 93600, which runs past midnight.
      case TimeDomainStartTime.START_TIME_EVERY_DAY: // daily
        // Now is at or after today's start, so the window opened today and holds while start plus
        // duration reaches now.
        if (start_time_seconds_since_midnight <= current_seconds_since_midnight)
        {
          Calendar duration_cal = Calendar.getInstance();
          duration_cal.setTime(reference_date);

          if (start_time_seconds_since_midnight + time_domain_duration.ConvertIntoSeconds(duration_cal.get(duration_cal.YEAR), duration_cal.get(duration_cal.MONTH)) >= current_seconds_since_midnight)
          {
            result = true;
          }
          else
          {
            result = false;
          }
        }
        else
        {
          // Now is before today's start, so now is moved forward one day to test yesterday's
          // window: at 01:00, 3600 + 86400 = 90000 lies within 79200..93600, so the 22:00
          // four-hour window is met.
          Calendar duration_cal = Calendar.getInstance();
          duration_cal.setTime(reference_date);

          // interval started on the previous day
          if  (current_seconds_since_midnight + 24*60*60 >= start_time_seconds_since_midnight &&
               current_seconds_since_midnight + 24*60*60 <= start_time_seconds_since_midnight + time_domain_duration.ConvertIntoSeconds(duration_cal.get(duration_cal.YEAR), duration_cal.get(duration_cal.MONTH)))
          {
            result = true;
          }
          else
          {
            result = false;
          }
        }
        break;
      case TimeDomainStartTime.START_TIME_EVERY_WEEK_DAY: // weekly
             // Both values are positions within the week in seconds: a weekday
             // times 86400 plus seconds since midnight.
             int seconds_since_start_of_week = new TimeDomainDate(reference_date).GetWeekDay()*60*60*24 + current_seconds_since_midnight;
             // The start's position is built the same way, from its weekday field and its hour,
             // minute and second offset.
             int start_time_seconds_since_start_of_week = time_domain_start_time.GetSecondsSinceMidnight()+ (60*60*24) * time_domain_start_time.GetStartingWeekDayWithinWeek();

             // Start already reached this week: met while start plus duration reaches the current
             // position.
             if        ( start_time_seconds_since_start_of_week <= seconds_since_start_of_week)
             {
               Calendar duration_cal = Calendar.getInstance();
               duration_cal.setTime(reference_date);

               if  (start_time_seconds_since_start_of_week + time_domain_duration.ConvertIntoSeconds(duration_cal.get(duration_cal.YEAR), duration_cal.get(duration_cal.MONTH)) >= seconds_since_start_of_week)
               {
                 result = true;
               }
               else
               {
                 result = false;
               }
             }
             else
             {
               // Otherwise the window may have opened last week, so the start moves back 604800
               // seconds: a start at weekday 6, 22:00 (597600) lasting 4 hours gives -7200 + 14400
               // = 7200, which covers weekday 0 at 01:00 (3600).
               Calendar duration_cal = Calendar.getInstance();
               duration_cal.setTime(reference_date);

               // interval started in the previous week
               if  (start_time_seconds_since_start_of_week - 7*24*60*60 + time_domain_duration.ConvertIntoSeconds(duration_cal.get(duration_cal.YEAR), duration_cal.get(duration_cal.MONTH)) >= seconds_since_start_of_week)
               {
                 result = true;
               }
               else
               {
                 result = false;
               }
             }
             break;
      // Start-time classes without a comparison here, and any unknown class, end the process.
      case TimeDomainStartTime.START_TIME_SPECIFIC_DAY_IN_YEAR:
            System.exit(1);
      case TimeDomainStartTime.START_TIME_ERROR:
            System.exit(1);
      default:
            System.exit(1);
      }

      // The leaf's closing ']' is required after evaluation; a missing one ends the process.
      lex_analyzer.CheckForToken(TimeDomainToken.CLOSE_BRACKET_TOKEN /*]*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);
    }
    else
    {
      // Recursing to the union level lets brackets group, so '[[A]+[B]]*[C]' evaluates (A or B)
      // and C.
      boolean are_time_intervals_met = ParseTimeDomain_1 (reference_date);

      lex_analyzer.CheckForToken(TimeDomainToken.CLOSE_BRACKET_TOKEN /*]*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

      result = are_time_intervals_met;
    }

    return(result);
  }

  /**
   * Reads '(' then optional fields in a fixed order, y, M, w, d, t, F, l, h, m, s, each a letter
   * followed by a number, then ')'. A field out of that order is not matched and fails at the ')'
   * check. M with w, w with d, and t with M or d end the process, and at most one of d, t, F and l
   * may appear. Hours, minutes and seconds add into one offset, so h9m30 gives 32400 + 1800 =
   * 34200.
   */
  private  TimeDomainStartTime ParseStartTime()
  {
    TimeDomainStartTime ret_val = new TimeDomainStartTime();

    lex_analyzer.CheckForToken(TimeDomainToken.OPEN_PARENTHESIS_TOKEN /*(*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

    if  (lex_analyzer.CheckForToken(TimeDomainToken.YEAR_TOKEN /*y*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      // Requiring the number without consuming it leaves it pushed back, so the next GetNextToken
      // returns that same token and its value; every field below reads its number this way.
      lex_analyzer.CheckForToken          (TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_year =lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.SetStartingYear(starting_year);
    }

    boolean ret_val_has_month = false;
    if  (lex_analyzer.CheckForToken(TimeDomainToken.MONTH_TOKEN /*M*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      ret_val_has_month = true;
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_month=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.SetStartingMonth(starting_month);
    }

    boolean ret_val_has_week = false;
    if  (lex_analyzer.CheckForToken(TimeDomainToken.WEEK_TOKEN /*w*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      ret_val_has_week = true;
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_week=lex_analyzer.GetNextToken().getLexeme() ;

    }

    if (ret_val_has_month && ret_val_has_week)
      System.exit(1); // This is an error

    int count_of_date_defining_events = 0;

    boolean ret_val_has_day = false;
    if  (lex_analyzer.CheckForToken(TimeDomainToken.DAY_TOKEN /*d*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    { ret_val_has_day = true;
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_day_in_month=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.SetStartingDayInMonth(starting_day_in_month);
      if (ret_val_has_week)
      {
        System.exit(1); // This is an error
      }
      count_of_date_defining_events++;
    }

    if (lex_analyzer.CheckForToken(TimeDomainToken.WEEKDAY_IN_WEEK_TOKEN /*t*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_day_in_week=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.SetStartingWeekDayWithinWeek(starting_day_in_week);
      if (ret_val_has_month)
        System.exit(1); // This is an error
      if (ret_val_has_day)
        System.exit(1); // This is an error

      count_of_date_defining_events++;
    }

    if (lex_analyzer.CheckForToken(TimeDomainToken.WEEKDAY_IN_MONTH_TOKEN /*F*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_day_in_month_in_day_from_start=lex_analyzer.GetNextToken().getLexeme() ;

      // The F value is checked as two digits, tens 1..5 and units 1..7, so 23 passes while 28 or
      // 61 ends the process.
      int tens = starting_day_in_month_in_day_from_start/10;
      if (tens < 1 || tens > 5) System.exit(1);
      int units = starting_day_in_month_in_day_from_start%10;
      if (units < 1 || units > 7) System.exit(1);

      count_of_date_defining_events++;
    }

    if (lex_analyzer.CheckForToken(TimeDomainToken.WEEKDAY_IN_MONTH_BACKWARDS_TOKEN /*l*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_day_in_month_in_day_from_end=lex_analyzer.GetNextToken().getLexeme() ;


      // Same tens 1..5 and units 1..7 check as for F.
      int tens = starting_day_in_month_in_day_from_end/10;
      if (tens < 1 || tens > 5) System.exit(1);
      int units = starting_day_in_month_in_day_from_end%10;
      if (units < 1 || units > 7) System.exit(1);

      count_of_date_defining_events++;
    }

    if (count_of_date_defining_events>1)
      System.exit(1); // only one date-defining element is allowed

    // No upper bound applies to h, m or s, so h30 is accepted as 108000 seconds.
    if  (lex_analyzer.CheckForToken(TimeDomainToken.HOUR_TOKEN /*h*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int starting_hour=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddStartTimeInSeconds(starting_hour*60*60);
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.MINUTE_TOKEN /*m*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int start_minutes=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddStartTimeInSeconds(start_minutes*60);
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.SECOND_TOKEN /*s*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int start_seconds=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddStartTimeInSeconds(start_seconds);
    }

    lex_analyzer.CheckForToken(TimeDomainToken.CLOSE_PARENTHESIS_TOKEN /*)*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

    return(ret_val);
  }

  /**
   * Reads '{', an optional '-', then optional y, M, w, d, h, m, s fields in that order, then '}'.
   * Years and months are kept apart for ConvertIntoSeconds to size against the calendar later;
   * weeks through seconds fold into one seconds total, so {d1h2} gives 86400 + 7200 = 93600.
   */
  private TimeDomainDuration ParseTimeDomainDuration()
  {
    TimeDomainDuration ret_val = new TimeDomainDuration();

    lex_analyzer.CheckForToken(TimeDomainToken.OPEN_CURLY_BRACE_TOKEN /*{*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

    if  (lex_analyzer.CheckForToken( TimeDomainToken.MINUS_SIGN_TOKEN /*-*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      ret_val.SetNegative();
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.YEAR_TOKEN /*y*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_years=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.SetNumberOfYears(duration_in_years);
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.MONTH_TOKEN /*M*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_months=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.SetNumberOfMonths(duration_in_months);
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.WEEK_TOKEN /*w*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_weeks=lex_analyzer.GetNextToken().getLexeme() ;
      // A week counts as 7 × 86400 = 604800 seconds.
      ret_val.AddToNumberOfSeconds(7 * (duration_in_weeks) * (24*60*60));
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.DAY_TOKEN /*d*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_days=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddToNumberOfSeconds(duration_in_days*(24*60*60));
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.HOUR_TOKEN /*h*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_hours=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddToNumberOfSeconds(duration_in_hours*(60*60));
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.MINUTE_TOKEN /*m*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_minutes=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddToNumberOfSeconds(duration_in_minutes*60);
    }

    if  (lex_analyzer.CheckForToken(TimeDomainToken.SECOND_TOKEN /*s*/, false /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing))
    {
      lex_analyzer.CheckForToken(TimeDomainToken.NUMBER_TOKEN, true /*b_generate_error*/, false /*b_consume_token*/, b_debug_parsing);
      int duration_in_seconds=lex_analyzer.GetNextToken().getLexeme() ;
      ret_val.AddToNumberOfSeconds(duration_in_seconds);
    }

    lex_analyzer.CheckForToken(TimeDomainToken.CLOSE_CURLY_BRACE_TOKEN /*}*/, true /*b_generate_error*/, true /*b_consume_token*/, b_debug_parsing);

    ret_val.Print();

    return(ret_val);
  }

  public void TestIt()
  {
  }
}
