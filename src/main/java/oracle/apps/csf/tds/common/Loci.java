/*
 * Holds the segment id, side and position of a start and a destination locus, copied in by
 * setLoci. Equality compares all six fields, and the hash comes from the string built from those
 * same six fields, so equal pairs hash alike.
 */
package oracle.apps.csf.tds.common;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Holds a start and destination locus pair.
 */
public class Loci
{
  public static final String RCS_ID =
    "$Header: Loci.java 120.0 2005/05/25 11:10:48 appldev noship $";

  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

  /**
   * -1 stands for no segment until setLoci runs; side and position stay 0 until then.
   */
  private long mToSegmentId         = -1;
  private byte mToSide;
  private byte mToSegPos;

  private long mFromSegmentId       = -1;
  private byte mFromSide;
  private byte mFromSegPos;

  /**
   * Both loci must be non-null; the values are copied, so later changes to either Locus leave this
   * pair unchanged.
   */
  public void setLoci(Locus startLoc, Locus destLoc) {
    mFromSegmentId = startLoc.getSegmentId();
    mFromSide      = startLoc.getSide();
    mFromSegPos    = startLoc.getSegPos();

    mToSegmentId   = destLoc.getSegmentId();
    mToSide        = destLoc.getSide();
    mToSegPos      = destLoc.getSegPos();
  }

  public final boolean equals(Object o) {
    if (o == null) return false;
    if (mToSegmentId != ((Loci)o).mToSegmentId) return false;
    if (mToSide != ((Loci)o).mToSide) return false;
    if (mToSegPos != ((Loci)o).mToSegPos) return false;
    if (mFromSegmentId != ((Loci)o).mFromSegmentId) return false;
    if (mFromSide != ((Loci)o).mFromSide) return false;
    if (mFromSegPos != ((Loci)o).mFromSegPos) return false;
    return true;
  }

  public final int hashCode() {
    return toString().hashCode();
  }

  public String toString() {
    StringBuffer         sBuff = new StringBuffer( 200);

    // A start of segment 12, side 1, position 50 and a destination of segment 34, side 2, position
    // 0 give "From:12S1P50 To:34S2P0".
    sBuff.append( "From:")
        .append( mFromSegmentId).append( "S").append( mFromSide)
        .append( "P").append( mFromSegPos).
        append( " To:").
        append( mToSegmentId).append( "S").append( mToSide).
        append( "P").append( mToSegPos);

    return sBuff.toString();
  }

}
