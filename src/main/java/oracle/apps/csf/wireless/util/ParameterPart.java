package oracle.apps.csf.wireless.util;

import java.nio.charset.Charset;

import oracle.apps.fnd.common.VersionInfo;

/**
 * A form field of a multipart/form-data request. Its value is read whole when the part is parsed.
 */
public class ParameterPart extends Part
{
  public static final String RCS_ID = "$Header: ParameterPart.java 120.0 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

  private byte[] value;
  private Charset charset;

  ParameterPart(String name, byte[] value, Charset charset)
  {
    super(name);
    this.value = value;
    this.charset = charset;
  }

  /** The value decoded in the request's character encoding (UTF-8 when the request names none). */
  public String getStringValue()
  {
    return new String(value, charset);
  }

  public boolean isParam()
  {
    return true;
  }
}
