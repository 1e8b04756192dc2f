package oracle.apps.csf.wireless.util;

import oracle.apps.fnd.common.VersionInfo;

/*===========================================================================+
 |  FILENAME																 |
 |	  URLEncoder.java														 |
 |																			 |
 |  OVERVIEW																 |
 |    Class to encode request parameters.									 |
 |    Has methods to get the encoded value of request parameters.		     |
 +==========================================================================*/

public class URLEncoder
{

	public static final String RCS_ID="$Header: URLEncoder.java 120.0 2005/05/25 11:13:06 builduser noship $";
	public static final boolean RCS_ID_RECORDED =
			VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

	/**
	 * Starts empty, so encode(String) uses the default encoding until setCharSet is called with a
	 * non-empty name.
	 */
	private String charset = "";

/*==========================================================================
  |																			|
  |   Allows you to set the character encoding.								|
  |																			|
  |		@param s character encoding scheme value.							|
  |																			|
  -----------------------------------------------------------------------=*/
	public void setCharSet(String s) {
		this.charset = s;
	}


/*==========================================================================
  |																			|
  |   Encodes the request parameter s.										|
  |																			|
  |		@param s request parameter value.									|
  |																			|
  -----------------------------------------------------------------------=*/
	public String encode(String s) {

		// Null and empty both fall back to the one-argument encode. The "".equals test comes first
		// because it is false for null and cannot throw.
		if(!"".equals(charset) && charset != null) {
			return Utilities.encode(s,charset);
		} else {
			return Utilities.encode(s);
		}
	}

/*==========================================================================
  |																			|
  |   Encodes the request parameter s using the character encoding scheme	|
  |		specified.															|
  |																			|
  |		@param s request parameter value.									|
  |		@param c Character encoding scheme.									|
  |																			|
  -----------------------------------------------------------------------=*/
	public String encode(String s, String c)
	{
		// Always uses c as given and ignores the charset field.
		return Utilities.encode(s,c);
	}

}  // end class
