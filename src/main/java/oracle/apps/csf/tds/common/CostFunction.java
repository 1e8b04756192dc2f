package oracle.apps.csf.tds.common;

import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Interface for all cost functions.
 *
 */
public interface CostFunction
{
  /**
   * Fields declared in an interface are implicitly public static final, so RCS_ID and
   * RCS_ID_RECORDED are constants visible through every implementing class.
   */
  String RCS_ID = "$Header: CostFunction.java 120.1 2009/05/18 08:44:35 asmith ship $";

  /**
   * This call runs when the interface itself is initialized, on first access to this field, not
   * when an implementing class loads.
   */
  boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion( RCS_ID,
                              "oracle.apps.csf.tds.common" );

  /**
   * Calculates costs for the given segment.
   * @param fromSegId the preceding segment
   * @param segId this id will be asked for a cost
   * @param time the date for the given route 
   * @param timeType RTT_START or RTT_ARRIVAL defined
   * @param config can be used to discover the preferences of the user
   * @param network reference where the specific information can be retrieved
   * @return the costs
   * @exception SQLException
   * @exception TDSException
   */
  public float calculateCost(long fromSegId,long segId, Date time, int timeType, Config config, Network network) throws SQLException, TDSException;

  /**
   * Estimates the costs to get from one segment point to a destination point.
   *
   * @param distance between segment and destination point
   * @param speed speed on segment
   * @param config can be used to discover the preferences of the user
   * @return an estimated costs value to get from the segment point to the destination
   */
  public float estimateCost(float distance, short speed, Config config);
}
