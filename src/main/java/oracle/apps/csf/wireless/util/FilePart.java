package oracle.apps.csf.wireless.util;

import java.io.IOException;
import java.io.OutputStream;

import oracle.apps.fnd.common.VersionInfo;

/**
 * An uploaded file of a multipart/form-data request. Its content is not held: writeTo copies it
 * from the request, so it must be read before the next readNextPart, which skips what is left.
 */
public class FilePart extends Part
{
  public static final String RCS_ID = "$Header: FilePart.java 120.0 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

  private String filePath;
  private String contentType;
  private FileUploadParser parser;
  private boolean read = false;

  FilePart(String name, String filePath, String contentType, FileUploadParser parser)
  {
    super(name);
    this.filePath = filePath;
    this.contentType = contentType;
    this.parser = parser;
  }

  /**
   * The file name without the directories some browsers send with it ("C:\docs\a.txt" gives
   * "a.txt"), or null when the form was sent without a file chosen.
   */
  public String getFileName()
  {
    if (filePath == null)
      return null;
    return filePath.substring(Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) + 1);
  }

  /** The file name as the browser sent it, or null when no file was chosen. */
  public String getFilePath()
  {
    return filePath;
  }

  /** The part's Content-Type, application/octet-stream when it has none. */
  public String getContentType()
  {
    return contentType;
  }

  /**
   * Copies the file's content to out and returns the number of bytes written. The content can be
   * read once; a second call writes nothing and returns 0.
   */
  public long writeTo(OutputStream out) throws IOException
  {
    if (read)
      return 0;
    read = true;
    return parser.readBody(out);
  }

  boolean isRead()
  {
    return read;
  }

  void skip() throws IOException
  {
    writeTo(null);
  }

  public boolean isFile()
  {
    return true;
  }
}
