package oracle.apps.csf.wireless.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Draws the strokes of a signature captured on the device into a GIF image. The stroke data is
 * the one LoadSignature's stroke overload reads: comma-separated "start@end" segments, each end
 * given as a row-major pixel index (y * width + x) on a canvas of the given width.
 */
public class SymbolSigConverter
{
  public static final String RCS_ID = "$Header: SymbolSigConverter.java 120.0 noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.util");

  /**
   * Writes a width x height GIF, black strokes on white, to out. Blank stroke data gives a blank
   * image; a segment that is not two numbers joined by @ throws a RuntimeException.
   */
  public static void convert(String strokeData, ByteArrayOutputStream out, int width, int height)
    throws IOException
  {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, width, height);
    g.setColor(Color.BLACK);
    if (strokeData != null && strokeData.trim().length() > 0)
    {
      String[] segments = strokeData.split(",");
      for (int i = 0; i < segments.length; i++)
      {
        String[] ends = segments[i].split("@");
        int start = Integer.parseInt(ends[0].trim());
        int stop = Integer.parseInt(ends[1].trim());
        g.drawLine(start % width, start / width, stop % width, stop / width);
      }
    }
    g.dispose();
    ImageIO.write(image, "gif", out);
  }
}
