/*
 * Records its version header with VersionInfo once, when the class is initialised, through the
 * static RCS_ID_RECORDED field; the constructor does nothing.
 */
package oracle.apps.csf.wireless.util;

import oracle.apps.fnd.common.VersionInfo;

public class Base64Converter
{
  public static final String RCS_ID = "$Header: Base64Converter.java 120.0.12020000.2 2014/11/17 09:25:05 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion
    (RCS_ID, "oracle.apps.csf.wireless.util" );

  public Base64Converter()
  {
  }
}
