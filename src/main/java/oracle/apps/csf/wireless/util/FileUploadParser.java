package oracle.apps.csf.wireless.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Reads a multipart/form-data request (RFC 7578) part by part from the request's input stream.
 * Each readNextPart returns the next form field as a ParameterPart or the next file as a FilePart,
 * and null after the closing boundary. A request larger than maxSize bytes is refused with an
 * IOException, before reading when it states its length, else as soon as more is read. The body
 * read is kept with the request, so that a later parser of the same request (the page after the
 * front page's request wrapper) reads it again.
 */
public class FileUploadParser
{
  public static final String RCS_ID = "$Header: FileUploadParser.java 120.0 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

  private InputStream in;
  private int maxSize;
  private long total = 0;
  private Charset charset;
  // "\r\n--" + boundary: the text that ends each part's content
  private byte[] delimiter;
  private byte[] buf = new byte[8192];
  private int pos = 0;
  private int end = 0;
  private boolean done = false;
  private FilePart lastFile = null;
  // the request attribute that holds the body a parser of the request read
  private static final String BODY = FileUploadParser.class.getName() + ".body";
  private HttpServletRequest request;
  private ByteArrayOutputStream read;

  public FileUploadParser(HttpServletRequest request, int maxSize) throws IOException
  {
    this.maxSize = maxSize;
    String type = request.getContentType();
    if (type == null || !type.toLowerCase().startsWith("multipart/form-data"))
      throw new IOException("Posted content type isn't multipart/form-data");
    String boundary = parameter(type, "boundary");
    if (boundary == null || boundary.length() == 0)
      throw new IOException("Separation boundary was not specified");
    int length = request.getContentLength();
    if (length > maxSize)
      throw new IOException("Posted content length of " + length + " exceeds limit of " + maxSize);
    String encoding = request.getCharacterEncoding();
    charset = encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding);
    delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    Object body = request.getAttribute(BODY);
    if (body instanceof byte[])
      in = new ByteArrayInputStream((byte[]) body);
    else
    {
      in = request.getInputStream();
      this.request = request;
      read = new ByteArrayOutputStream();
    }
    // The first boundary has no line break before it: one is put in front of the body, so that
    // reading a part's content up to the first boundary skips the preamble.
    buf[0] = '\r';
    buf[1] = '\n';
    end = 2;
    readBody(null);
  }

  /** The next part, or null when the closing boundary has been read. */
  public Part readNextPart() throws IOException
  {
    if (lastFile != null && !lastFile.isRead())
      lastFile.skip();
    lastFile = null;
    if (done)
      return null;
    String disposition = null;
    String contentType = null;
    String line;
    while ((line = readLine()).length() > 0)
    {
      int colon = line.indexOf(':');
      if (colon < 0)
        continue;
      String header = line.substring(0, colon).trim();
      if (header.equalsIgnoreCase("Content-Disposition"))
        disposition = line.substring(colon + 1).trim();
      else if (header.equalsIgnoreCase("Content-Type"))
        contentType = line.substring(colon + 1).trim();
    }
    String name = disposition == null ? null : parameter(disposition, "name");
    String fileName = disposition == null ? null : parameter(disposition, "filename");
    if (fileName == null)
    {
      ByteArrayOutputStream value = new ByteArrayOutputStream();
      readBody(value);
      return new ParameterPart(name, value.toByteArray(), charset);
    }
    lastFile = new FilePart(name, fileName.length() == 0 ? null : fileName,
                            contentType == null ? "application/octet-stream" : contentType, this);
    return lastFile;
  }

  /**
   * Copies the current part's content up to the next boundary to out (or drops it when out is
   * null), reads the rest of the boundary line and returns the number of content bytes.
   */
  long readBody(OutputStream out) throws IOException
  {
    long count = 0;
    while (true)
    {
      int found = indexOf(delimiter);
      int upTo = found >= 0 ? found : Math.max(pos, end - delimiter.length + 1);
      if (out != null)
        out.write(buf, pos, upTo - pos);
      count += upTo - pos;
      pos = upTo;
      if (found >= 0)
        break;
      if (fill() < 0)
        throw new IOException("Corrupt form data: premature ending");
    }
    pos += delimiter.length;
    while (end - pos < 2)
      if (fill() < 0)
        throw new IOException("Corrupt form data: premature ending");
    if (buf[pos] == '-' && buf[pos + 1] == '-')
    {
      done = true;
      if (read != null)
        request.setAttribute(BODY, read.toByteArray());
    }
    else
      readLine();
    return count;
  }

  /** The next line without its line break; a line break is CRLF or a bare LF. */
  private String readLine() throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    while (true)
    {
      if (pos == end && fill() < 0)
        throw new IOException("Corrupt form data: premature ending");
      byte b = buf[pos++];
      if (b == '\n')
        break;
      line.write(b);
    }
    byte[] bytes = line.toByteArray();
    int length = bytes.length;
    if (length > 0 && bytes[length - 1] == '\r')
      length--;
    return new String(bytes, 0, length, charset);
  }

  /** Moves the unread bytes to the front of the buffer and reads more; -1 at the end of the body. */
  private int fill() throws IOException
  {
    if (pos > 0)
    {
      System.arraycopy(buf, pos, buf, 0, end - pos);
      end -= pos;
      pos = 0;
    }
    int n = in.read(buf, end, buf.length - end);
    if (n > 0)
    {
      if (read != null)
        read.write(buf, end, n);
      end += n;
      total += n;
      if (total > maxSize)
        throw new IOException("Posted content exceeds limit of " + maxSize);
    }
    return n;
  }

  private int indexOf(byte[] pattern)
  {
    for (int i = pos; i <= end - pattern.length; i++)
    {
      int j = 0;
      while (j < pattern.length && buf[i + j] == pattern[j])
        j++;
      if (j == pattern.length)
        return i;
    }
    return -1;
  }

  /**
   * The value of a "key=value" parameter of a header such as
   * 'form-data; name="file"; filename="a.txt"', without its quotes, or null when it is absent.
   */
  private static String parameter(String header, String key)
  {
    int i = header.indexOf(';');
    while (i >= 0 && i < header.length())
    {
      int start = i + 1;
      while (start < header.length() && header.charAt(start) == ' ')
        start++;
      int eq = header.indexOf('=', start);
      if (eq < 0)
        return null;
      String k = header.substring(start, eq).trim();
      String value;
      int next;
      if (eq + 1 < header.length() && header.charAt(eq + 1) == '"')
      {
        int close = header.indexOf('"', eq + 2);
        if (close < 0)
          close = header.length();
        value = header.substring(eq + 2, close);
        next = header.indexOf(';', close);
      }
      else
      {
        next = header.indexOf(';', eq);
        value = header.substring(eq + 1, next < 0 ? header.length() : next).trim();
      }
      if (k.equalsIgnoreCase(key))
        return value;
      i = next;
    }
    return null;
  }
}
