package oracle.apps.csf.tds.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.fnd.common.VersionInfo;

/**
 * Fastest route cost function: segment travel time scaled by
 * the configured delay factor of the segment's functional class.
 */
public class CostFuncFastest implements CostFunction, Serializable
{
  public static final String
                RCS_ID = "$Header: CostFuncFastest.java 120.1 2009/05/18 08:40:58 asmith ship $";

  public static final boolean
                RCS_ID_RECORDED = VersionInfo.recordClassVersion
                        (RCS_ID, "oracle.apps.csf.tds.common" );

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
    public float calculateCost(long fromSegId,long segId, Date date, int timeType, Config config, Network network) throws TDSException, SQLException
    {
        // The default branch assigns factor on the one remaining path, so factor is always set
        // before the final multiplication.
        float factor;
        // Functional classes 0 through 4 take their configured delay factor. Any other class is
        // costed at plain travel time, with a factor of 1.
        switch (network.getSegFuncClass(segId))
        {
        case 0:
            factor = config.getFC0Delay();
            break;
        case 1:
            factor = config.getFC1Delay();
            break;
        case 2:
            factor = config.getFC2Delay();
            break;
        case 3:
            factor = config.getFC3Delay();
            break;
        case 4:
            factor = config.getFC4Delay();
            break;
       default: factor = 1;
        }
        // Example: a travel time of 120 with a delay factor of 1.5 for the segment's class costs
        // 180.
        return network.getSegTravelTime(segId) * factor ;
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
        // returns estimated travel time
        return (len * 3600f / speed);
    }

    private GeoDistance mGeo = new GeoDistance();
}
