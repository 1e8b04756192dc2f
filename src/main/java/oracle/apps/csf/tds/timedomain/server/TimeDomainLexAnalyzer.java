/*
 * Turns a time-domain string into tokens one character at a time: a run of digits becomes one
 * number token, each recognised symbol or letter its own token, and the end of the string an EOF
 * token. saved_token and has_saved_token give one token of lookahead. CheckForToken reads a token
 * and, when it does not match or is not to be consumed, flags it so the next GetNextToken returns
 * it again. The parser does all its reading through these two methods, and an unknown character or
 * a failed required check ends the process.
 */
package oracle.apps.csf.tds.timedomain.server;

import oracle.apps.fnd.common.VersionInfo;

class TimeDomainLexAnalyzer
{
  public static final String RCS_ID = "$Header: TimeDomainLexAnalyzer.java 120.0 2005/05/25 11:17:18 appldev noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");

  private String the_string;
  private int    string_index;
  TimeDomainToken saved_token;

  public TimeDomainLexAnalyzer(String astring)
  {
    the_string = astring;
    string_index=0;
  }

  private void GenerateErrorMessage(String error_message)
  {
    return;
  }

  public void TestIt() // prints every token up to the end of the string
  {
    while (true)
    {
      TimeDomainToken the_token = GetNextToken();
      the_token.PrintToken();
      if (the_token.getTokenID() == TimeDomainToken.EOF_TOKEN) break;
    }

    return;
  }

  /**
   * Returns the character at string_index and advances past it only when b_increment is set, which
   * lets the number scanner peek before consuming; reading at the end of the string ends the
   * process.
   */
  private char GetNextCharacter(boolean b_increment)
  {
    if (string_index == the_string.length()) System.exit(1); // should give error message

    char next_character = the_string.charAt(string_index);
    if (b_increment)
      string_index++;

    return(next_character);
  }

  /**
   * One-token pushback flag: while set, the next GetNextToken returns saved_token instead of
   * reading the string.
   */
  boolean has_saved_token = false;

  public TimeDomainToken GetNextToken()
  {
    // Clearing the flag first means a pushed-back token is delivered exactly once.
    if (has_saved_token)
    {
      has_saved_token = false;

      return (saved_token);
    }

    // At the end every call yields a fresh EOF token, so repeated reads at the end stay harmless.
    if (string_index == the_string.length())
      return (saved_token = new TimeDomainToken(TimeDomainToken.EOF_TOKEN));

    char next_character = GetNextCharacter(true);

    // Digits are accumulated while peeking, so '125' builds 1, 12, then 125, and the first
    // non-digit is left unread for the next call.
    if (next_character >='0' && next_character <='9')
    {
      int number_value = next_character - '0';

      do {
        next_character = GetNextCharacter(false);

        if (next_character >= '0' && next_character <='9')
        {
          number_value = 10 * number_value + (next_character - '0');
          GetNextCharacter(true);
        }
        else
          return (saved_token = new TimeDomainToken(TimeDomainToken.NUMBER_TOKEN, number_value));

      } while (true);
    }

    // Letters are case-sensitive: 'M' is month while 'm' is minute.
    switch (next_character)
    {
      case '['  : return (saved_token = new TimeDomainToken(TimeDomainToken.OPEN_BRACKET_TOKEN));
      case ']'  : return (saved_token = new TimeDomainToken(TimeDomainToken.CLOSE_BRACKET_TOKEN));
      case '('  : return (saved_token = new TimeDomainToken(TimeDomainToken.OPEN_PARENTHESIS_TOKEN));
      case ')'  : return (saved_token = new TimeDomainToken(TimeDomainToken.CLOSE_PARENTHESIS_TOKEN));
      case '{'  : return (saved_token = new TimeDomainToken(TimeDomainToken.OPEN_CURLY_BRACE_TOKEN));
      case '}'  : return (saved_token = new TimeDomainToken(TimeDomainToken.CLOSE_CURLY_BRACE_TOKEN));
      case 'M'  : return (saved_token = new TimeDomainToken(TimeDomainToken.MONTH_TOKEN));
      case 'y'  : return (saved_token = new TimeDomainToken(TimeDomainToken.YEAR_TOKEN));
      case 'w'  : return (saved_token = new TimeDomainToken(TimeDomainToken.WEEK_TOKEN));
      case 'd'  : return (saved_token = new TimeDomainToken(TimeDomainToken.DAY_TOKEN));
      case 't'  : return (saved_token = new TimeDomainToken(TimeDomainToken.WEEKDAY_IN_WEEK_TOKEN));
      case 'F'  : return (saved_token = new TimeDomainToken(TimeDomainToken.WEEKDAY_IN_MONTH_TOKEN));
      case 'l'  : return (saved_token = new TimeDomainToken(TimeDomainToken.WEEKDAY_IN_MONTH_BACKWARDS_TOKEN));
      case 'h'  : return (saved_token = new TimeDomainToken(TimeDomainToken.HOUR_TOKEN));
      case 'm'  : return (saved_token = new TimeDomainToken(TimeDomainToken.MINUTE_TOKEN));
      case 's'  : return (saved_token = new TimeDomainToken(TimeDomainToken.SECOND_TOKEN));
      case '*'  : return (saved_token = new TimeDomainToken(TimeDomainToken.SET_INTERSECTION_TOKEN));
      case '+'  : return (saved_token = new TimeDomainToken(TimeDomainToken.SET_UNION_TOKEN));
      case '-'  : return (saved_token = new TimeDomainToken(TimeDomainToken.MINUS_SIGN_TOKEN));
    }

    GenerateErrorMessage("Unexpected character trying to determine next token \""+next_character+"\"");

    // Any other character, a space included, ends the process.
    System.exit(1);

    return (saved_token = new TimeDomainToken(TimeDomainToken.ERROR_TOKEN));
  }

  /**
   * A match is consumed unless b_consume_token is false, in which case it is pushed back; a
   * mismatch is always pushed back and, when b_generate_error is set, ends the process. The parser
   * calls it with consume false before reading a number, so the following GetNextToken returns
   * that same number token.
   */
  public boolean CheckForToken(int token_id, boolean b_generate_error, boolean b_consume_token, boolean b_verbose)
  {
    TimeDomainToken the_token = GetNextToken();

    if  (the_token.getTokenID() == token_id)
    {
      if (!b_consume_token)
      {
        has_saved_token = true;
        saved_token = the_token;
      }

      return(true);
    }
    else
    {
      has_saved_token = true;
      saved_token = the_token;

      if (b_generate_error)
      {
        System.exit(1);
      }

      return(false);
    }
  }
}
