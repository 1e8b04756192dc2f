/*
 * Holds the code tables for the road network: traffic-direction and lane-category enumerations
 * stored as bytes, and access and attribute bit flags stored as shorts. Each flag occupies its own
 * bit, so several combine with | into one short and are tested with &. The four static methods
 * turn a code or a flag set into text.
 */
package oracle.apps.csf.tds.network.server;

import oracle.apps.fnd.common.VersionInfo;

public class Defs
{
  public static final String RCS_ID = "$Header: Defs.java 120.0 2005/05/25 10:53:30 devuser3 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: Defs.java 120.0 2005/05/25 10:53:30 devuser3 noship $", "oracle.apps.csf.tds.network.server");

  // Enumeration Defs
  static final public byte TRAF_DIR_BOTH_OPEN    =1;
  static final public byte TRAF_DIR_POS_OPEN     =2; 
  static final public byte TRAF_DIR_NEG_OPEN     =3;
  static final public byte TRAF_DIR_BOTH_CLOSED  =4;

  /**
   * Lane categories are a separate numbering from the traffic directions, running 1 to 3; the
   * values are codes, not lane counts.
   */
  static final public byte LANE_CAT_1    =1;
  static final public byte LANE_CAT_2_3  =2; 
  static final public byte LANE_CAT_4_MORE  =3;

  // access types 
  public static final short ACCESS_CAR               =(short)0x0001;
  public static final short ACCESS_BUS               =(short)0x0002;
  public static final short ACCESS_TAXI              =(short)0x0004;
  public static final short ACCESS_DELIVERY          =(short)0x0008;
  public static final short ACCESS_TRUCK             =(short)0x0010;
  public static final short ACCESS_EMERGENCY         =(short)0x0020;
  public static final short ACCESS_PEDESTRIAN        =(short)0x0040;
  public static final short ACCESS_BICYCLE           =(short)0x0080;
  public static final short ACCESS_CARPOOL           =(short)0x0100;
  public static final short ACCESS_THROUGH_TRAFFIC   =(short)0x0200;

  // attributes 
  public static final short ATT_NOT_PAVED                  =(short)0x0001;
  public static final short ATT_NOT_PUBLICLY_ACCESSIBLE    =(short)0x0002;
  public static final short ATT_BRIDGE                     =(short)0x0004;
  public static final short ATT_TUNNEL                     =(short)0x0008;
  public static final short ATT_TOLL_ROAD                  =(short)0x0010;
  public static final short ATT_BOAT_FERRY                 =(short)0x0020;
  public static final short ATT_RAIL_FERRY                 =(short)0x0040;

  //**************************************************************************


  public Defs()
  {
  }
  //**************************************************************************


  public static String trafficDirToString(byte t)
  {
    // Codes outside 1 to 4, including 0, fall through to "UNKNOWN".
    switch(t) {
      case TRAF_DIR_BOTH_OPEN  : return "TRAF_DIR_BOTH_OPEN";
      case TRAF_DIR_POS_OPEN   : return "TRAF_DIR_POS_OPEN";
      case TRAF_DIR_NEG_OPEN   : return "TRAF_DIR_NEG_OPEN";
      case TRAF_DIR_BOTH_CLOSED: return "TRAF_DIR_BOTH_CLOSED";
    }

    return "UNKNOWN";
  }
  //**************************************************************************


  public static String laneCatToString(byte t)
  {
    // Codes outside 1 to 3 fall through to "UNKNOWN".
    switch(t) {
      case LANE_CAT_1   : return "LANE_CAT_1";
      case LANE_CAT_2_3 : return "LANE_CAT_2_3";
      case LANE_CAT_4_MORE : return "LANE_CAT_4_MORE";
    }

    return "UNKNOWN";
  }
  //**************************************************************************


  public static String accessToString(short t)
  {
    // Tests the bits in a fixed order and appends each matching name followed by "|"; for t =
    // 0x0011 the result is "ACCESS_CAR|ACCESS_TRUCK|", and for 0 it is the empty string.
    String res ="";

    if((t & ACCESS_CAR)!=0) res+="ACCESS_CAR|";
    if((t & ACCESS_BUS)!=0) res+="ACCESS_BUS|";
    if((t & ACCESS_TAXI)!=0) res+="ACCESS_TAXI|";
    if((t & ACCESS_DELIVERY)!=0) res+="ACCESS_DELIVERY|";
    if((t & ACCESS_TRUCK)!=0) res+="ACCESS_TRUCK|";
    if((t & ACCESS_EMERGENCY)!=0) res+="ACCESS_EMERGENCY|";
    if((t & ACCESS_PEDESTRIAN)!=0) res+="ACCESS_PEDESTRIAN|";
    if((t & ACCESS_BICYCLE)!=0) res+="ACCESS_BICYCLE|";
    if((t & ACCESS_CARPOOL)!=0) res+="ACCESS_CARPOOL|";
    if((t & ACCESS_THROUGH_TRAFFIC)!=0) res+="ACCESS_THROUGH_TRAFFIC|";

    return res;
  }
  //**************************************************************************


  public static String attToString(short t)
  {
    // Same scheme as accessToString over seven bits: t = 0x000C gives "ATT_BRIDGE|ATT_TUNNEL|",
    // with the trailing separator left in place.
    String res ="";
    if((t & ATT_NOT_PAVED)!=0) res+="ATT_NOT_PAVED|";
    if((t & ATT_NOT_PUBLICLY_ACCESSIBLE)!=0) res+="ATT_NOT_PUBLICLY_ACCESSIBLE|";
    if((t & ATT_BRIDGE)!=0) res+="ATT_BRIDGE|";
    if((t & ATT_TUNNEL)!=0) res+="ATT_TUNNEL|";
    if((t & ATT_TOLL_ROAD)!=0) res+="ATT_TOLL_ROAD|";
    if((t & ATT_BOAT_FERRY)!=0) res+="ATT_BOAT_FERRY|";
    if((t & ATT_RAIL_FERRY)!=0) res+="ATT_RAIL_FERRY|";

    return res;
  }
  //**************************************************************************

 
}
