/*
 * Represents one lexical token of the time-domain expression language as an integer kind taken
 * from the constants below, with an integer value carried only by NUMBER tokens. getTokenIDString
 * turns a kind into its printable name, and getLexeme reads the number value.
 */
package oracle.apps.csf.tds.timedomain.server;

import oracle.apps.fnd.common.VersionInfo;

class TimeDomainToken {

	public static final String RCS_ID="$Header: TimeDomainToken.java 120.0 2005/05/25 11:15:29 appldev noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.timedomain.server");

	/**
	 * Kinds are numbered densely from 0 to 21, and getTokenIDString names every one of them.
	 */
	public static final int EOF_TOKEN = 0;
	public static final int ERROR_TOKEN = 1;
	public static final int NUMBER_TOKEN = 2;
	public static final int OPEN_BRACKET_TOKEN = 3;
	public static final int CLOSE_BRACKET_TOKEN = 4;
	public static final int OPEN_PARENTHESIS_TOKEN = 5;
	public static final int CLOSE_PARENTHESIS_TOKEN = 6;
	public static final int OPEN_CURLY_BRACE_TOKEN = 7;
	public static final int CLOSE_CURLY_BRACE_TOKEN = 8;
	public static final int YEAR_TOKEN = 9;
	public static final int MONTH_TOKEN = 10;
	public static final int WEEK_TOKEN = 11;
	public static final int DAY_TOKEN = 12;
	public static final int WEEKDAY_IN_WEEK_TOKEN = 13;
	public static final int WEEKDAY_IN_MONTH_TOKEN = 14;
	public static final int WEEKDAY_IN_MONTH_BACKWARDS_TOKEN = 15;
	public static final int HOUR_TOKEN = 16;
	public static final int MINUTE_TOKEN = 17;
	public static final int SECOND_TOKEN = 18;
	public static final int SET_INTERSECTION_TOKEN = 19;
	public static final int SET_UNION_TOKEN = 20;
	public static final int MINUS_SIGN_TOKEN = 21;

	private int token_id;
	private int lexeme_value;

	/**
	 * Non-number tokens get a value of 0, which getLexeme never hands out because it rejects
	 * non-number kinds.
	 */
	public TimeDomainToken(int t_id) {
		token_id = t_id;
		lexeme_value = 0;
	}

	/**
	 * Used for NUMBER tokens; the value is stored as given, with no check of the kind.
	 */
	public TimeDomainToken(int t_id, int lval) {
		token_id = t_id;
		lexeme_value = lval;
	}

	public int getTokenID() {
		return token_id;
	}
	
	public String getTokenIDString() {
		return getTokenIDString(token_id);
	}
	
	/**
	 * Each name is the constant's name without the _TOKEN suffix; any id outside 0..21 ends the
	 * process with status 1, so the fallback return is never reached.
	 */
	static public String getTokenIDString(int x_token_id) {
		switch (x_token_id) {
			case EOF_TOKEN:
				return "EOF";
			case ERROR_TOKEN:
				return "ERROR";
			case NUMBER_TOKEN:
				return "NUMBER";
			case OPEN_BRACKET_TOKEN:
				return "OPEN_BRACKET";
			case CLOSE_BRACKET_TOKEN:
				return "CLOSE_BRACKET";
			case OPEN_PARENTHESIS_TOKEN:
				return "OPEN_PARENTHESIS";
			case CLOSE_PARENTHESIS_TOKEN:
				return "CLOSE_PARENTHESIS";
			case OPEN_CURLY_BRACE_TOKEN:
				return "OPEN_CURLY_BRACE";
			case CLOSE_CURLY_BRACE_TOKEN:
				return "CLOSE_CURLY_BRACE";
			case YEAR_TOKEN:
				return "YEAR";
			case MONTH_TOKEN:
				return "MONTH";
			case WEEK_TOKEN:
				return "WEEK";
			case DAY_TOKEN:
				return "DAY";
			case WEEKDAY_IN_WEEK_TOKEN:
				return "WEEKDAY_IN_WEEK";
			case WEEKDAY_IN_MONTH_TOKEN:
				return "WEEKDAY_IN_MONTH";
			case WEEKDAY_IN_MONTH_BACKWARDS_TOKEN:
				return "WEEKDAY_IN_MONTH_BACKWARDS";
			case HOUR_TOKEN:
				return "HOUR";
			case MINUTE_TOKEN:
				return "MINUTE";
			case SECOND_TOKEN:
				return "SECOND";
			case SET_INTERSECTION_TOKEN:
				return "SET_INTERSECTION";
			case SET_UNION_TOKEN:
				return "SET_UNION";
			case MINUS_SIGN_TOKEN:
				return "MINUS_SIGN";
		}
		System.exit(1);
		return "FOO";
	}

	/**
	 * Calling this on any kind but NUMBER_TOKEN terminates the process instead of returning a
	 * value.
	 */
	public int getLexeme() {
		if (token_id != NUMBER_TOKEN)
			System.exit(1);
		return lexeme_value;
	}

	public void PrintToken() {
		String buf = new String();

		if (token_id == NUMBER_TOKEN) {
			buf = new String(" (number: ");
			buf += String.valueOf(lexeme_value);
			buf += new String(")");
		}
	}
};
