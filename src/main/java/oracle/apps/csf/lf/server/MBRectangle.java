/*
 * Builds a bounding box over flat x,y ordinate arrays, then tracks which segment has the point
 * nearest the box's center. Callers should feed every geometry to setMinimumBounds before calling
 * setClosestSegmentToCenter, because each closest-point call recomputes the center from the bounds
 * as they stand then. reset clears both the box and the closest match.
 */
package oracle.apps.csf.lf.server;

import java.math.BigDecimal;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

public class MBRectangle {

  public static final String RCS_ID = "$Header: MBRectangle.java 120.4.12020000.1 2012/06/27 06:06:37 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  double maxX, minX;
  double maxY, minY;

  double       closestDistance;
  long   closestSegmentID;
  SdoPointType closestPoint;

  public MBRectangle() {
    reset();
  }

  public void reset() {
    // Bounds start just outside the ±180 range, so the first point read replaces all four. With no
    // points the center comes out (0, 0).
    minX = 181;
    minY = 181;
    maxX = -181;
    maxY = -181;
    closestDistance = Double.MAX_VALUE;
    closestSegmentID = -1;
    closestPoint = new SdoPointType();
  }

  public void setMinimumBounds(SdoOrdinateArray pPoints) {
    int lNumPts;
    int i;
    double lX = 0;
    double lY = 0;

    try {
      // Ordinates alternate x then y, so point i sits at indexes 2i and 2i+1. Integer division
      // drops an odd trailing value.
      lNumPts = pPoints.length() / 2;
      for (i = 0; i < lNumPts; i++) {
        lX = pPoints.getElement(i + i).doubleValue();
        lY = pPoints.getElement((i + i) + 1).doubleValue();

        if (lX < minX)
          minX = lX;
        if (lX > maxX)
          maxX = lX;

        if (lY < minY)
          minY = lY;
        if (lY > maxY)
          maxY = lY;
      }
    } catch (Exception ex) {
      // A read failure ends the scan without an error, and the bounds keep the points read so far.
      return;
    }
  }

  SdoPointType getCenterPoint() throws SQLException {
    SdoPointType aPt = new SdoPointType();

    // Each axis uses its midpoint, e.g. x bounds 10 and 14 give 12.
    aPt.setX(new BigDecimal((minX + maxX) / 2));
    aPt.setY(new BigDecimal((minY + maxY) / 2));
    return (aPt);
  }


  public void setClosestSegmentToCenter(SdoOrdinateArray pPoints,
                                        long pSegmentID)
                                        throws Exception {

    SdoPointType lCenter = getCenterPoint();

    // walk all points of the segment and keep the one closest to the current center
    double lDist = 0;

    SdoPointType lAPt = new SdoPointType();

    try {
      int lNumPts = pPoints.length() / 2;
      for (int i = 0; i < lNumPts; i++) {
        lAPt.setX(pPoints.getElement(i + i));
        lAPt.setY(pPoints.getElement((i + i) + 1));

        lDist = LFCommon.getDistance(lCenter, lAPt);

        // The strict comparison keeps the earlier point on a tie. closestDistance carries over
        // between calls, so points from different segments compete with one another.
        if (lDist < closestDistance) {
          closestDistance = lDist;
          closestSegmentID = pSegmentID;
          closestPoint.setX(lAPt.getX());
          closestPoint.setY(lAPt.getY());
        }
      }  // for.
    } catch (SQLException ex) {
    }
  }

  public SdoPointType getClosestPoint() {
    return (closestPoint);
  }

  public long getClosestSegmentID() {
    return (closestSegmentID);
  }
}
