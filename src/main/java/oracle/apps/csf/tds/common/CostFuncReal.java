package oracle.apps.csf.tds.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Cost function combining costs per km with costs per hour of travel time.
 *
 */
public class CostFuncReal implements CostFunction, Serializable
{
  public static final String
                RCS_ID = "$Header: CostFuncReal.java 120.1 2009/05/18 08:41:43 asmith ship $";

  public static final boolean
                RCS_ID_RECORDED = VersionInfo.recordClassVersion
                        (RCS_ID, "oracle.apps.csf.tds.common" );

  /**
   * Length is divided by 1000 against the per-km rate and turned into seconds as length * 3.6 /
   * speed, then priced per hour. Example: length 5000, speed 50, 0.4 per km and 30 per hour give 2
   * + 360 * 30 / 3600 = 2 + 3 = 5. A zero rate drops that term.
   */
  public CostFuncReal(float costsPerHour, float costsPerKm) {
    // cost factors per hour and per km
    this.mCostsPerHour = costsPerHour;
    this.mCostsPerKm = costsPerKm;
  }

  /**
     * calculates the cost 
     * 
     * @param fromSegId from segment Id
     * @param segId segment Id
     * @param date date
     * @param timeType time type
     * @param config configuration obj
     * @param network network reference
     * @return float cost
    */
    public float calculateCost(long fromSegId, long segId,Date date, int timeType, Config config, Network network) throws SQLException, TDSException
    {
        // distance costs plus travel time costs
        return network.getSegLength(segId) * mCostsPerKm / 1000f
            + network.getSegLength(segId) * 3.6f / network.getSegSpeed(segId) * mCostsPerHour / 3600f;
    }

    /**
     * estimates the cost 
     * 
     * @param len length
     * @param speed speed
     * @param config configuration obj
     * @return float cost
    */
    public float estimateCost(float len, short speed,  Config config) {
        // returns estimated costs
        return (len * mCostsPerKm / 1000f) + (len * 3.6f / speed * mCostsPerHour / 3600f);
    }

    private GeoDistance mGeo = new GeoDistance();
    private float mCostsPerHour  = 0f;
    private float mCostsPerKm    = 0f;
}
