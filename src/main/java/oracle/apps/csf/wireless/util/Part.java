package oracle.apps.csf.wireless.util;

import oracle.apps.fnd.common.VersionInfo;

/**
 * One part of a multipart/form-data request, as FileUploadParser.readNextPart returns it: a form
 * field (ParameterPart) or an uploaded file (FilePart).
 */
public abstract class Part
{
  public static final String RCS_ID = "$Header: Part.java 120.0 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

  private String name;

  Part(String name)
  {
    this.name = name;
  }

  /** The name given in the part's Content-Disposition header. */
  public String getName()
  {
    return name;
  }

  public boolean isParam()
  {
    return false;
  }

  public boolean isFile()
  {
    return false;
  }
}
