/*
 * Carries a routing-engine error as a message code plus optional MessageToken parameters.
 * getMessage and getLocalizedMessage both return the code itself, so turning it into text is left
 * to whoever reads the code and tokens. The constructors take the tokens in one of four ways: as a
 * caller's Vector, not at all, as a single token, or as two tokens built from a wrapped exception.
 */
package oracle.apps.csf.tds.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

/**
 * TDSException is the base exception object for the routing engine.
 * It contains a error code and possibly a variable amount of MessageToken objects, which
 * are used as parameters for displaying an error message in the current language.
 */
public class TDSException extends Exception {
  public final static String RCS_ID = "$Header: TDSException.java 120.1 2010/06/01 06:49:01 bjones ship $";
  public final static boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");
  private static final long serialVersionUID = 1L;
  /**
   * These codes are the values passed to the constructors; the fields are not final, so
   * reassigning one changes the code used by every later construction.
   */
  public static String UNSPECIFIED_ERROR          = "CSR_UNSPECIFIED_ERROR";
  public static String ERROR_CANT_FIND_TILE       = "CSF_ERROR_CANT_FIND_TILE";
  public static String ERROR_WRONG_START_SEG      = "CSF_ERROR_WRONG_START_SEG";
  public static String ERROR_WRONG_DEST_SEG       = "CSF_ERROR_WRONG_DEST_SEG";
  public static String ERROR_NEG_COST             = "CSF_ERROR_NEG_COST";
  public static String ERROR_NO_BINARY_MAP        = "CSF_ERROR_NO_BINARY_MAP";
  public static String ERROR_NO_TILE              = "CSF_ERROR_NO_TILE";
  public static String ERROR_BAD_TRAFFIC_FLOW     = "CSF_ERROR_BAD_TRAFFIC_FLOW";
  public static String ERROR_BAD_VEHICLE_TYPE     = "CSF_ERROR_BAD_VEHICLE_TYPE";
  public static String ERROR_BAD_CONDITION_TYPE   = "CSF_ERROR_BAD_CONDITION_TYPE";
  public static String ERROR_BAD_CONSTR_STATUS    = "CSF_ERROR_BAD_CONSTR_STATUS";
  public static String ERROR_BAD_NUM_INV_SEGS     = "CSF_ERROR_WRONG_NUM_INV_SEGS";
  public static String ERROR_CONFIG_NO_COST_FUNC  = "CSF_ERROR_CONFIG_NO_COST_FUNC";
  public static String ERROR_CONFIG_START_BAD_SIDE   = "CSF_ERROR_CONFIG_START_BAD_SIDE";
  public static String ERROR_CONFIG_START_BAD_SEG_POS = "CSF_ERROR_CONFIG_START_BAD_SEG_POS";
  public static String ERROR_CONFIG_NO_START_LOCUS  = "CSF_ERROR_CONFIG_NO_START_LOCUS";
  public static String ERROR_CONFIG_DEST_BAD_SIDE   = "CSF_ERROR_CONFIG_DEST_BAD_SIDE";
  public static String ERROR_CONFIG_DEST_BAD_SEG_POS = "CSF_ERROR_CONFIG_DEST_BAD_SEG_POS";
  public static String ERROR_CONFIG_NO_DEST_LOCUS  = "CSF_ERROR_CONFIG_NO_DEST_LOCUS";
  public static String ERROR_CONFIG_BAD_TIME_TYPE  = "CSF_ERROR_CONFIG_BAD_TIME_TYPE";
  public static String ERROR_CONFIG_BAD_VEHICLE    = "CSF_ERROR_CONFIG_BAD_VEHICLE";
  public static String ERROR_BAD_START_TIME_TYPE  = "CSF_ERROR_BAD_START_TIME_TYPE";
  public static String ERROR_BAD_END_TIME_TYPE    = "CSF_ERROR_BAD_END_TIME_TYPE";
  public static String ERROR_BAD_DRIVING_SIDE     = "CSF_ERROR_BAD_DRIVING_SIDE";
  public static String ERROR_NOT_IMPLEMENTED      = "CSF_ERROR_NOT_IMPLEMENTED";
  public static String ERROR_INVALID_GC_STRATEGY  = "CSF_ERROR_INVALID_GC_STRATEGY";
  public static String ERROR_WRONG_FUNC_CLASS     = "CSF_ERROR_WRONG_FUNC_CLASS";
  public static String ERROR_ROUTE_UNRESOLVED_ELOC = "CSF_ERROR_ROUTE_UNRESOLVED_ELOC";

  private String         mErrorCode;
  /**
   * Stays null when only an error code is given; otherwise it is whatever Vector a constructor or
   * setTokens last supplied.
   */
  private Vector   mTokens;

  public TDSException(String errorCode, Vector tokens)
  {
    this(errorCode);
    mTokens = tokens;
  }

  public TDSException(String errorCode)
  {
    setErrorCode(errorCode);
  }

  /**
   * Builds exactly two tokens, EXCEPTION_NAME from the exception's toString and STACKTRACE from
   * its printed trace, then replaces any existing tokens through setTokens.
   */
  private void initializeFromException(Exception exception)
  {
    Vector tmp = new Vector(2);
    tmp.addElement(new MessageToken("EXCEPTION_NAME", exception.toString()));
    StringWriter sw = new StringWriter();
    // The trace reaches sw only through this ChangeCharFilterWriter, built with ';' and '#', and
    // sw is read only after printStackTrace returns.
    java.io.Writer fw = new ChangeCharFilterWriter(sw, ';', '#');
    exception.printStackTrace(new PrintWriter(fw));
    tmp.addElement(new MessageToken("STACKTRACE", sw.toString()));
    setTokens(tmp);
  }

  /**
   * Sets the code directly instead of chaining, then takes its tokens from the wrapped exception;
   * a null exception fails at its toString call.
   */
  public TDSException(Exception exception, String errorCode)
  {
    setErrorCode(errorCode);
    initializeFromException(exception);
  }

  /**
   * Wraps the token in a one-element Vector; a null token is still stored as that element.
   */
  public TDSException(MessageToken token, String errorCode)
  {
    this(errorCode);
    Vector tmp = new Vector(1);
    tmp.addElement(token);
    setTokens(tmp);
  }

  public void setTokens(Vector tokens)
  {
    mTokens = tokens;
  }

  public Vector getTokens()
  {
    return mTokens;
  }

  public void setErrorCode(String errorCode)
  {
    mErrorCode = errorCode;
  }

  public String getErrorCode()
  {
    return mErrorCode;
  }

  /**
   * Returns the code, for example CSF_ERROR_NO_TILE, rather than translated text, so
   * Throwable.toString, which uses getLocalizedMessage, prints the class name followed by the
   * code.
   */
  public String getMessage()
  {
    return getErrorCode();
  }

  public String getLocalizedMessage()
  {
    return getErrorCode();
  }
}
