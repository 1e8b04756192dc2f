package oracle.apps.csf.tds.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.fnd.common.VersionInfo;

/** Shortest route cost function.
 *
 *
 */

public class CostFuncShortest implements CostFunction, Serializable
{

  public static final String
                RCS_ID = "$Header: CostFuncShortest.java 120.1 2009/05/18 08:42:30 asmith ship $";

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
  public float calculateCost(long fromSegId,long segId, Date date, int timeType, Config config, Network network) throws SQLException,TDSException
  {
    // Cost is the segment length alone; the date, time type, preceding segment and config do not
    // affect it. The estimate likewise returns the distance unchanged, so both are in the same
    // unit.
    return network.getSegLength(segId);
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
     return len;
  }

  private GeoDistance mGeo = new GeoDistance();
}
