/*
 * Static helpers used by the wireless pages, with no shared state, since every method is static
 * and works only on its arguments. They reshape URLs for markup by adding a dummy query parameter
 * and writing '&' as '&amp;', and they add or detect '%' wildcards. Three HH:MI time validators
 * differ only in how they report errors, and ifEndTimeAfterStartTime compares two times in the
 * normalized form those validators return. Other methods map numeric type codes to a locator level
 * and wrap URL encoding and CRC32 checksums.
 */
package oracle.apps.csf.wireless.util;

import java.util.StringTokenizer;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.jtf.base.resources.MessageDictionary;

public class Utilities
{

	public static final String RCS_ID="$Header: Utilities.java 120.2.12020000.2 2013/07/16 11:34:08 devuser ship $";
	/**
	 * Evaluated once when the class is initialized, so RCS_ID is passed to recordClassVersion as
	 * soon as the class loads; the flag itself is not read in this class.
	 */
	public static final boolean RCS_ID_RECORDED =
			VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csw.beans");

	public static final int CLIENT_TO_SERVER_ZONE = 1;
	public static final int SERVER_TO_CLIENT_ZONE = 2;

	public Utilities()
	{
	}

/*==========================================================================
  |																			|
  |   Adds a dummy parameter when the url has no query string.				|
  |																			|
  |		@param String url for which dummy has to be added.					|
  |																			|
  -----------------------------------------------------------------------=*/

	public static String getURL(String s)
	{
		// A null URL throws NullPointerException here. Only the presence of '?' is tested, so
		// 'a.jsp' becomes 'a.jsp?_dummy=d' while 'a.jsp?' is returned unchanged with an empty
		// query.
		if ( s.indexOf("?") == -1 )
		{
			s = s + "?_dummy=d";
		}
		return s;
	}
/*==========================================================================
  |																			|
  |   Returns the url with its parameters separated by "&amp;".				|
  |																			|
  -----------------------------------------------------------------------=*/
	public static String getMobileURL(String s)
	{
	    // After getURL the result always has a query string. For example, "a.jsp?x=1&y=2" gives
	    // "a.jsp?x=1&amp;y=2".
	    s = getURL(s);
		String newS = "";

		// StringTokenizer skips empty pieces, so "&&" collapses to a single "&amp;" and a leading
		// or trailing "&" is dropped.
		java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(s,"&");
		// The count is taken before any token is consumed so the loop can tell the last piece and
		// skip the trailing separator; 'a.jsp' yields 'a.jsp?_dummy=d' with no '&amp;' at all.
		int count = tokenizer.countTokens();
		for ( int i = 0; i < count; i++ )
		{
			newS += tokenizer.nextToken();
			if ( i != count - 1 )
				newS += "&amp;";
		}
		return newS;
	}

/*==========================================================================
  |																			|
  |   Appends wildcard ('%') at the end of a given string, unless it		|
  |   already contains one. Empty input gives "%".							|
  |																			|
  |		@param s value for which wildcard has to be added.					|
  |		@return String value with wildcard.									|
  |																			|
  -----------------------------------------------------------------------=*/

	public static String getWithWildCard( String s )
	{

		String wildCardValue = "";

		// Whitespace-only input counts as empty, but non-empty input is not trimmed: ' ab' becomes
		// ' ab%'. A '%' anywhere counts, so 'a%b' is returned as is rather than 'a%b%'.
		if ( s == null || s.trim().equals("") )
		{
			wildCardValue = "%";
		}
		else
		{
			int i = -1;
			if ( (i = s.indexOf("%")) == -1 )
				wildCardValue = s + "%";
			else
				wildCardValue = s;
		}

		return wildCardValue;
	}

/*==========================================================================
  |																			|
  |   Puts wildcard ('%') at both ends of a given string, unless it		|
  |   already contains one. Empty input gives "%".							|
  |																			|
  |		@param s value for which wildcard has to be added.					|
  |		@return String value with wildcard.									|
  |																			|
  -----------------------------------------------------------------------=*/
	public static String getWithWildCard2( String s )
	{

		String wildCardValue = "";

		// Same blank and existing-'%' rules as getWithWildCard, but the value is wrapped: 'abc'
		// becomes '%abc%', while 'ab%' stays 'ab%' with no leading wildcard added.
		if ( s == null || s.trim().equals("") )
		{
			wildCardValue = "%";
		}
		else
		{
			int i = -1;
			if ( (i = s.indexOf("%")) == -1 )
				wildCardValue = "%" + s + "%";
			else
				wildCardValue = s;
		}

		return wildCardValue;
	}

	/**
	 * Reports whether the value contains '%' anywhere, and gives false for null or blank input. It
	 * applies the same test getWithWildCard uses to decide whether to append, so
	 * gotWildCard('ab%') is true and getWithWildCard leaves that value alone.
	 */
	public static boolean gotWildCard(String s)
	{
		boolean yesItDoes = false;
		if ( s != null && !s.trim().equals("") )
		{
			int i = -1;
			if ( (i = s.indexOf("%")) == -1 )
				yesItDoes = false;
			else
				yesItDoes = true;
		}
		return yesItDoes;



	}


/*==========================================================================
  |																			|
  |   Gets the locator value from the locator type, subtype and detail		|
  |		type. A locator of value 3 that is restricted becomes 2.			|
  |																			|
  |		@return int locator value.											|
  |																			|
  -----------------------------------------------------------------------=*/
	public static int getLocator(int locatorType, int subType, int detailType, int restrictedType, int restrictedSubType, int restrictedCode)
	{
		// Starts at 1, which is also the result for locatorType 4 with a subType other than 1, 2,
		// 3 or 5. At each level, 1 to 3 map to themselves: locatorType first, then subType when
		// locatorType is 4, then detailType when subType is 5. Any 3 drops to 2 when getRestricted
		// is true. Example: (4, 3, 0, 1, 0, 0) gives 2, because restrictedType 1 is always
		// restricted.
		int locator = 1;

		if ( locatorType == 1 )
		{
			locator = 1;
		}
		else if ( locatorType == 2 )
		{
			locator = 2;
		}
		else if ( locatorType == 3 )
		{
			locator = 3;

			if ( getRestricted(restrictedType, restrictedSubType, restrictedCode) )
				locator = 2;
		}
		else if ( locatorType == 4 )
        {
			if ( subType == 1 )
			{
				locator = 1;
			}
			else if ( subType == 2 )
			{
				locator = 2;
			}
			else if ( subType == 3 )
			{
				locator = 3;

				if ( getRestricted(restrictedType, restrictedSubType, restrictedCode) )
					locator = 2;
			}
			else if ( subType == 5 )
	        {
				if ( detailType == 1 )
				{
					locator = 1;
				}
				else if ( detailType == 2 )
				{
					locator = 2;
				}
				else if ( detailType == 3 )
				{
					locator = 3;

					if ( getRestricted(restrictedType, restrictedSubType, restrictedCode) )
						locator = 2;
				}
				else
				{
					// Reached for subType 5 with a detailType outside 1 to 3, so the result is 5.
					locator = subType;
				}
	        }
        }
		else
        {
			// Any locatorType other than 1 to 4, including 0 or negatives, is returned unchanged.
			locator = locatorType;
        }


		return locator;
	}

	/**
	 * Returns true for restrictedType 1 whatever the other two arguments are. For restrictedType 0
	 * or 2 it is true only when restrictedSubType is 2 and restrictedCode is one of 1, 2, 3, 21,
	 * 30 or 32, and every other restrictedType gives false. Example: (2, 2, 21) is true, while (2,
	 * 1, 21) and (3, 2, 21) are false.
	 */
	public static boolean getRestricted(int restrictedType, int restrictedSubType, int restrictedCode)
	{
		boolean yesItIs = false;

		if (restrictedType == 2 || restrictedType == 0)
		{
			if ( restrictedSubType == 2 )
			{
				if ( restrictedCode == 1 || restrictedCode == 2 || restrictedCode == 3 ||
					 restrictedCode == 21 || restrictedCode == 30 || restrictedCode == 32 )
				{
					yesItIs = true;
				}
			}
		}
		else
		if (restrictedType == 1)
		{
			yesItIs = true;
		}


		return yesItIs;
	}

	/**
	 * Validates an 'H:M' string and returns {status, value}. On success the status is 'SUCCESS'
	 * and the value is zero-padded, so '9:5' gives {'SUCCESS', '09:05'}. On failure the status is
	 * an English message and the value is the input as given; hour and minute problems are both
	 * reported, joined by ', '.
	 */
	public static String[] ifGoodStartTime(String s)
	{
		String output[] = new String[2];

		String error = null;
		String hours = "";
		String minutes = "";
		String invalidMessage = "Invalid Time Entered. Please Enter Time in HH:MI format";

		if ( s == null || s.trim().equals("") )
		{
			error = invalidMessage;
		}

		if ( error ==  null )
		{
			if ( s.indexOf(":") == -1 )
			{
				error = invalidMessage;
			}


			if ( error == null )
			{
				// StringTokenizer drops empty pieces, so '12::30' passes as two tokens and becomes
				// '12:30', while ':30' and '1:2:3' fail the count check. The input is not trimmed,
				// so ' 9:30' reaches parseInt as ' 9' and fails as an hour error.
				StringTokenizer tokenizer = new StringTokenizer(s, ":");
				int len = tokenizer.countTokens();

				if ( len != 2 )
				{
					error = invalidMessage;
				}

				if ( error ==  null )
				{
					hours = tokenizer.nextToken();
					minutes = tokenizer.nextToken();

					try
					{
						int hour = Integer.parseInt(hours);
						// The length check rejects forms longer than two digits, such as '007',
						// even though they parse to a number in range.
						if ( hour < 0 || hour > 23 || hours.length() > 2 )
						{
							error = "Hour should be 01 through 23";
						}
					}
					catch ( NumberFormatException e )
					{
						error = "Hour should be 01 through 23";
					}

					try
					{
						int minute = Integer.parseInt(minutes);
						if ( minute < 0 || minute > 59 || minutes.length() > 2 )
						{
							if ( error == null )
								error = "Minutes should be 00 through 59";
							else
								error += ", Minutes should be 00 through 59";
						}
					}
					catch ( NumberFormatException e )
					{
						if ( error == null )
							error = "Minutes should be 00 through 59";
						else
							error += ", Minutes should be 00 through 59";
					}

				}
			}  // End if of Token for ":"
		} // End of if of Null Check.



		if ( error == null )
		{
			if ( hours.length() == 1 )
				hours = "0" + hours;
			if ( minutes.length() == 1 )
				minutes = "0" + minutes;

			s = hours + ":" + minutes;
			error = "SUCCESS";
		}

		output[0] = error;
		output[1] = s;

		return output;
	}



	/**
	 * Same checks as ifGoodStartTime, but the messages come from MessageDictionary under the
	 * CSFW_INVALID_TIME, CSFW_VALID_HOUR and CSFW_VALID_MINUTES keys for appShort. The
	 * invalid-time message is fetched before the input is examined, so a failing lookup lands in
	 * the catch block even for good input.
	 */
	public static String[] ifGoodTime(String s, WebAppsContext ctx, String appShort)
	{
		String output[] = new String[2];

		try
		{
			String error = null;
			String hours = "";
			String minutes = "";
			String invalidMessage = MessageDictionary.getMessage(ctx,appShort,"CSFW_INVALID_TIME");

			if ( s == null || s.trim().equals("") )
			{
				error = invalidMessage;
			}

			if ( error ==  null )
			{
				if ( s.indexOf(":") == -1 )
				{
					error = invalidMessage;
				}


				if ( error == null )
				{
					StringTokenizer tokenizer = new StringTokenizer(s, ":");
					int len = tokenizer.countTokens();

					if ( len != 2 )
					{
						error = invalidMessage;
					}

					if ( error ==  null )
					{
						hours = tokenizer.nextToken();
						minutes = tokenizer.nextToken();

						try
						{
							int hour = Integer.parseInt(hours);
							if ( hour < 0 || hour > 23 || hours.length() > 2 )
							{
								error = MessageDictionary.getMessage(ctx,appShort,"CSFW_VALID_HOUR");
							}
						}
						catch ( NumberFormatException e )
						{
							error = MessageDictionary.getMessage(ctx,appShort,"CSFW_VALID_HOUR");
						}

						try
						{
							int minute = Integer.parseInt(minutes);
							if ( minute < 0 || minute > 59 || minutes.length() > 2 )
							{
								if ( error == null )
									error = MessageDictionary.getMessage(ctx,appShort,"CSFW_VALID_MINUTES");
								else
									error += ", " + MessageDictionary.getMessage(ctx,appShort,"CSFW_VALID_MINUTES");
							}
						}
						catch ( NumberFormatException e )
						{
							if ( error == null )
								error = MessageDictionary.getMessage(ctx,appShort,"CSFW_VALID_MINUTES");
							else
								error += ", " + MessageDictionary.getMessage(ctx,appShort,"CSFW_VALID_MINUTES");
						}

					}
				}  // End if of Token for ":"
			} // End of if of Null Check.



			if ( error == null )
			{
				if ( hours.length() == 1 )
					hours = "0" + hours;
				if ( minutes.length() == 1 )
					minutes = "0" + minutes;

				s = hours + ":" + minutes;
				error = "SUCCESS";
			}

			output[0] = error;
			output[1] = s;

		}
		catch(Exception e)
		{
			// Any exception, from a message lookup or elsewhere, is reported through its message,
			// which may be null, and the original input is returned without normalizing.
			output[0] = e.getMessage();
			output[1] = s;
		}
		return output;
	}

	/**
	 * Variant without a context that returns message keys instead of text, leaving the caller to
	 * resolve them. When both parts are bad the keys are joined by '$', giving
	 * 'CSFW_VALID_HOUR$CSFW_VALID_MINUTES'.
	 */
	public static String[] ifGoodTime(String s)
	{
		String output[] = new String[2];

		try
		{
			String error = null;
			String hours = "";
			String minutes = "";
			String invalidMessage = "CSFW_INVALID_TIME";
			if ( s == null || s.trim().equals("") )
			{
				error = invalidMessage;
			}

			if ( error ==  null )
			{
				if ( s.indexOf(":") == -1 )
				{
					error = invalidMessage;
				}


				if ( error == null )
				{
					StringTokenizer tokenizer = new StringTokenizer(s, ":");
					int len = tokenizer.countTokens();

					if ( len != 2 )
					{
						error = invalidMessage;
					}

					if ( error ==  null )
					{
						hours = tokenizer.nextToken();
						minutes = tokenizer.nextToken();

						try
						{
							int hour = Integer.parseInt(hours);
							if ( hour < 0 || hour > 23 || hours.length() > 2 )
							{
								error = "CSFW_VALID_HOUR";
							}
						}
						catch ( NumberFormatException e )
						{
							error = "CSFW_VALID_HOUR";
						}

						try
						{
							int minute = Integer.parseInt(minutes);
							if ( minute < 0 || minute > 59 || minutes.length() > 2 )
							{
								if ( error == null )
									error = "CSFW_VALID_MINUTES";
								else
									error += "$" + "CSFW_VALID_MINUTES";
							}
						}
						catch ( NumberFormatException e )
						{
							if ( error == null )
								error = "CSFW_VALID_MINUTES";
							else
								error += "$" + "CSFW_VALID_MINUTES";
						}

					}
				}  // End if of Token for ":"
			} // End of if of Null Check.



			if ( error == null )
			{
				if ( hours.length() == 1 )
					hours = "0" + hours;
				if ( minutes.length() == 1 )
					minutes = "0" + minutes;

				s = hours + ":" + minutes;
				error = "SUCCESS";
			}

			output[0] = error;
			output[1] = s;

		}
		catch(Exception e)
		{
			output[0] = e.getMessage();
			output[1] = s;
		}
		return output;
	}




	/**
	 * Behaves like ifGoodStartTime apart from the wording of the hour message, and its normalized
	 * HH:MM result is the form ifEndTimeAfterStartTime reads.
	 */
	public static String[] ifGoodEndTime(String s)
	{
		String output[] = new String[2];

		String error = null;
		String invalidMessage = "Invalid Time Entered. Please Enter Time in HH:MI format";
		String hours = "";
		String minutes = "";

		if ( s == null || s.trim().equals("") )
		{
			error = invalidMessage;
		}


		if ( error ==  null )
		{
			if ( s.indexOf(":") == -1 )
			{
				error = invalidMessage;
			}


			if ( error == null )
			{
				StringTokenizer tokenizer = new StringTokenizer(s, ":");
				int len = tokenizer.countTokens();

				if ( len != 2 )
				{
					error = invalidMessage;
				}

				if ( error ==  null )
				{
					hours = tokenizer.nextToken();
					minutes = tokenizer.nextToken();

					try
					{
						int hour = Integer.parseInt(hours);
						if ( hour < 0 || hour > 23 || hours.length() > 2 )
						{
							error = "Hours should be 01 through 23";
						}
					}
					catch ( NumberFormatException e )
					{
						error = "Hours should be 01 through 23";
					}

					try
					{
						int minute = Integer.parseInt(minutes);
						if ( minute < 0 || minute > 59 || minutes.length() > 2 )
						{
							if ( error == null )
								error = "Minutes should be 00 through 59";
							else
								error += ", " + "Minutes should be 00 through 59";
						}
					}
					catch ( NumberFormatException e )
					{
						if ( error == null )
							error = "Minutes should be 00 through 59";
						else
							error += ", " + "Minutes should be 00 through 59";
					}

				}
			}  // End if of Token for ":"
		} // End of if of Null Check.



		if ( error == null )
		{
			if ( hours.length() == 1 )
				hours = "0" + hours;
			if ( minutes.length() == 1 )
				minutes = "0" + minutes;

			s = hours + ":" + minutes;
			error = "SUCCESS";
		}

		output[0] = error;
		output[1] = s;

		return output;
	}

	/**
	 * Requires both times in normalized 'HH:MM' form as the validators produce it; null or shorter
	 * input throws. The digits are joined and compared as integers, so '09:30' against '08:45'
	 * compares 930 with 845 and fails, while equal times return 'SUCCESS'.
	 */
	public static String ifEndTimeAfterStartTime(String startTime, String endTime)
	{
		String error = "SUCCESS";

		String startHour = startTime.substring(0,2);
		String startMinutes = startTime.substring(3,5);

		String endHour = endTime.substring(0,2);
		String endMinutes = endTime.substring(3,5);

		String compareStartTime = startHour + startMinutes;
		String compareEndTime   = endHour + endMinutes;

		if ( Integer.parseInt(compareStartTime) > Integer.parseInt(compareEndTime) )
		{
			error = "End Time should be after start Time";
		}

		return error;
	}



	/**
	 * Splits s on any of the characters in separator and drops empty pieces, so getTokens('a,,b',
	 * ",") gives {'a', 'b'}. Input with no tokens yields an empty array.
	 */
	public static String[] getTokens(String s, String separator)
	{

		StringTokenizer tokenizer = new StringTokenizer(s, separator);
		int len = tokenizer.countTokens();

		if ( len == -1 )
		{
			return null;
		}

		String tokens[] = new String[len];

		for ( int i = 0; i < len; i++ )
		{
			tokens[i] = tokenizer.nextToken();
		}

		return tokens;
	}

	/**
	 * Returns the CRC32 checksum of the string's bytes as an unsigned decimal from 0 to
	 * 4294967295, or '' for null or blank input. String.getBytes uses the platform default
	 * charset, so non-ASCII text can give different checksums on servers configured differently.
	 */
	public static String getCRC(String s)
	{
		String crc = "";

		if ( s == null || s.trim().equals("") )
		{
			return "";
		}
		else
		{
			java.util.zip.CRC32 CRC = new java.util.zip.CRC32();
			CRC.update(s.getBytes());
			long l = CRC.getValue();
			crc = l+"";
		}

		return crc;

	}

	/**
	 * Expects a URL with a query string: the part before '?' goes through
	 * ServletSessionManager.getURL and the query is appended after an '&'. Input without '?', or
	 * with an empty query, throws NoSuchElementException from the second nextToken.
	 */
	public static String getXmlURL(String s)
	{

		StringTokenizer strTokens = new StringTokenizer(s,"?");
		String urlPart = strTokens.nextToken();
		String paramPart = strTokens.nextToken();

		urlPart = oracle.apps.jtf.base.session.ServletSessionManager.getURL(urlPart);

		String newS = urlPart + "&" + paramPart;

		// Every "&" in the joined result, including the one added above, is written as "&amp;".
		java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(newS,"&");
		int count = tokenizer.countTokens();
		newS = "";
		for ( int i = 0; i < count; i++ )
		{
			newS += tokenizer.nextToken();
			if ( i != count - 1 )
				newS += "&amp;";
		}
		return newS;
	}


	/**
	 * Both overloads delegate to the framework URLEncoder, and the URLEncoder wrapper in this
	 * package picks between them depending on whether a charset was set.
	 */
	public static String encode(String s) {
		return oracle.apps.fnd.util.URLEncoder.encode(s);
	}

	public static String encode(String s, String charSet)
	{
		return oracle.apps.fnd.util.URLEncoder.encode(s ,charSet);
	}

 //Replaces NUL characters in the string with spaces.
	public static String removeCharZeros(String actual)
	{

		StringBuffer buffer = new StringBuffer();
		char ch;
		// Null input throws NullPointerException here. Each char is copied one for one, so the
		// result has the same length as the input.
		int length = actual.length();
		for(int i=0; i<length; i++)
		{
			ch = actual.charAt(i);
			if(ch == 0)
				ch = ' ';
			buffer.append(ch);
		}
			return buffer.toString();
	}

}  // end class
