package oracle.apps.csf.lf.server;

import oracle.apps.fnd.common.VersionInfo;

/**
 * This class represents the Accuracy of the point resolved in address resolution
 */
public class AccuracyFactor { 
    
    public static final String RCS_ID =
        "$Header: AccuracyFactor.java 120.2.12020000.1 2012/06/27 06:06:20 appldev ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");      


  /**
   * The values run consecutively from LF_ACC_START, so a larger value means a finer location: 0
   * for a postal code centroid up to 7 for a building number. Address compares accuracies
   * numerically, so new constants must keep this order.
   */
  private static final int LF_ACC_START = 0;
  public static final int LF_ACC_POSTALCODE_CENTROID = LF_ACC_START + 0;
  public static final int LF_ACC_MUNICIPALITY_CENTROID = LF_ACC_START + 1;
  public static final int LF_ACC_SETTLEMENT_CENTROID = LF_ACC_START + 2;
  public static final int LF_ACC_MUNICIPALITY_ROAD_CENTROID = LF_ACC_START +3;
  public static final int LF_ACC_SETTLEMENT_ROAD_CENTROID = LF_ACC_START +4;
  public static final int LF_ACC_POSTALCODE_ROAD_CENTROID = LF_ACC_START +5;
  public static final int LF_ACC_ROAD_CENTROID = LF_ACC_START +6;
  public static final int LF_ACC_BUILDING_NUMBER = LF_ACC_START +7;

  /**
   * Holds 0 after new AccuracyFactor(), the same value as LF_ACC_POSTALCODE_CENTROID, until
   * setAccuracy or the AccuracyFactor method runs.
   */
  private int m_accuracyFactor;

  /** Sets the accuracy to -1; this is a method, not a constructor **/
  public void AccuracyFactor() {
    m_accuracyFactor = -1;
  }

  /**
   * This Method sets the value of the accuracy for the given point
   *
   * @param val int value for accuracy
   **/
  public void setAccuracy(int val) {
    m_accuracyFactor = val;
  }

  /**
   * This Method returns the value of the accuracy for the given point
   *
   **/
  public int getAccuracy() {
    return m_accuracyFactor;
  }
   
}//End of AccuracyFactor Class
