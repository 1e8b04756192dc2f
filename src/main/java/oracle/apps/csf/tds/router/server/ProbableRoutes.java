/*
 * Loads cached route results ending at the configured destination and builds two tables keyed by
 * segment reference, one holding distance and one holding travel time to the destination. run
 * performs a single query through the Network's connection, binding the destination locus and the
 * config string. For each row it adds the share of the source segment to be travelled, scaled by
 * the start locus position. At most 200 rows are read, in descending hit count, and the getters
 * return the live Hashtables.
 */
package oracle.apps.csf.tds.router.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;

public class ProbableRoutes implements Runnable {
    public static final String RCS_ID =
        "$Header: ProbableRoutes.java 120.11 2009/05/18 08:56:10 devtwo noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.router.server");

    private Connection con = null;
    private Config mConfig = null;
    private Network mNetwork = null;
    private Hashtable probableRoutesDistanceCache  = new Hashtable(); 
    private Hashtable probableRoutesTimeCache  = new Hashtable(); 
    private PreparedStatement pQueryStatement = null;
    /**
     * Caps rows read, not distinct keys: a segment in several rows is overwritten but counted each
     * time, so the tables can hold fewer than 200 keys.
     */
    private int MAX_HASH_TABLE_SIZE = 200;
    private String mMultiDataSetProfileValue = "";

    public ProbableRoutes(Config config, 
                          Network network,
                          String multiDataSetValue) {
        mConfig = config;
        mNetwork = network;
        // The connection is taken once, at construction, and serves the prepared query.
        con = mNetwork.getConnection();
        mMultiDataSetProfileValue = multiDataSetValue;
        Debug.printline(this,"ProbableRoutes "," Class Initialization Complete "," Multi-Data Set Profile Value " + mMultiDataSetProfileValue);
    }

    public void run() {
        Debug.printline(this,"run", " Probable Routes calculation "," starts ");
        select();
        Debug.printline(this,"run", " Probable Routes calculation "," complete ");
    }

    public Hashtable getprobableRoutesDistanceCacheHashTable(){
                  return probableRoutesDistanceCache;
    }
    public Hashtable getprobableRoutesTimeCacheHashTable(){
                  return probableRoutesTimeCache;
    }

    /** This is the main select function which pulls the data from the database */
    private void select() {

        Debug.printline(this, "select","Querying Initialization for Probable Rotues ", "Starts");

        try {
            initSelectStatement();
        } catch(SQLException e) {
            Debug.printline(this, "select","Querying Initialization for Probable Rotues Exception ", e.getMessage());
            return;
        }
        Debug.printline(this, "select","Querying Initialization for Probable Rotues ", "Complete");

        try {
            pQueryStatement.setLong(1,mConfig.getDestLocus().getSegmentId());
            pQueryStatement.setByte(2,mConfig.getDestLocus().getSegPos());
            pQueryStatement.setByte(3,mConfig.getDestLocus().getSide());
            pQueryStatement.setString(4,mConfig.toString());

            ResultSet rset = pQueryStatement.executeQuery();

            int counter=0;

            while (rset.next()) {
                long fromSegId = rset.getLong("from_segment_id");
                byte fromSegPos = rset.getByte("from_segment_position");
                byte fromSegSide = rset.getByte("from_segment_side");
                long timeToTravel = rset.getLong("time");
                long distanceToTravel = rset.getLong("distance");
                long segment_ref = mNetwork.getSegmentRef(fromSegId);
                // With distance 1000, segment length 500 and a 30 percent share, 1000 + 500*30/100
                // = 1150 is stored; integer division drops fractions. Time is derived the same way
                // from the segment travel time.
                long newDistMeasurement = distanceToTravel + 
                                  (mNetwork.getSegLength(segment_ref)* 
                                  getEndSegmentPecentage(segment_ref,fromSegSide,fromSegPos))/100;
                long newTimeMeasurement = timeToTravel + 
                                  (mNetwork.getSegTravelTime(segment_ref)* 
                                  getEndSegmentPecentage(segment_ref,fromSegSide,fromSegPos))/100;

                // A later row for the same segment replaces an earlier one, which had a higher hit
                // count.
                probableRoutesDistanceCache.put(new Long(segment_ref),
                                                new Long(newDistMeasurement));
                probableRoutesTimeCache.put(new Long(segment_ref),
                                                new Long(newTimeMeasurement));
                counter++;
                Debug.printline(this, "select","Inserting into Hashtable segment "+segment_ref,"  Distance " + newDistMeasurement);
                
                if(counter == MAX_HASH_TABLE_SIZE ){
                   Debug.printline(this,"select"," Probable Routes hash table has reached limit its limit of ",MAX_HASH_TABLE_SIZE + " addresses ");
                   break;
                }
            }
            
        } catch(Exception e) {
            // Any failure, including a bad side from getEndNodeRef, ends the loop; entries already
            // stored remain in the tables.
            Debug.printline(this, "select()", "Exception while performing the database operations  ", e.getMessage());
        } finally {
            try {
                pQueryStatement.close();
            } catch(Exception e) {
                Debug.printline(this, "select()", "Exception in creating segment Ref ", e.getMessage());
            }
        }
    }
    
    /** Prepares the route cache query once, on first use */
    private void initSelectStatement() throws SQLException {
        // The multi-data-set value is appended to the table name, choosing which route cache table
        // is read; the four placeholders are bound in select.
        if (pQueryStatement == null) {
            try {

             pQueryStatement = con.prepareStatement(
                 (" select from_segment_id, from_segment_side,from_segment_position,time,distance ").
                               concat(" FROM csf_tds_route_cache").
                               concat(mMultiDataSetProfileValue).
                               concat("  where to_segment_id = :1 and ").
                               concat("to_segment_position = :2  and to_segment_side = :3 and config = :4 order by hitcount desc "));

            } finally {
            }
        }
    }

    /**
     * Sides 1, 2 and 3 are handled alike: a position of 50 or more picks the segment's end node,
     * lower picks its start node. Other sides raise ERROR_CONFIG_START_BAD_SIDE, and other
     * failures are rewrapped as ERROR_WRONG_START_SEG.
     */
    private long getEndNodeRef(long segmentRef,byte start_side,byte start_position) throws SQLException,
      TDSException {
      long nodeRef = -1;

      try {

        switch (start_side) {

          case 1:
          case 2:
          case 3: {

            nodeRef = (start_position >= 50)?
                      mNetwork.getSegEndNode(segmentRef):
                      mNetwork.getSegStartNode(segmentRef);
          } 

          break;

          default: {
            throw new TDSException(TDSException.ERROR_CONFIG_START_BAD_SIDE);
          }
        }
      } catch(TDSException exception) {
        throw exception;
      } catch(Exception exception) {
        throw new TDSException(exception,
                               TDSException.ERROR_WRONG_START_SEG);
      }

      return (nodeRef);
    }
    
    /**
     * The percentage comes from the start locus position; the row's position only picks the end
     * node. With start position 30, an end node equal to the segment's start node gives 70,
     * otherwise 30.
     */
    private int getEndSegmentPecentage(long segment_ref,byte startSide,byte start_position) throws TDSException,SQLException{
      long endNodeRef = getEndNodeRef(segment_ref,startSide,start_position);
      byte startSegPos = mConfig.getStartLocus().getSegPos();
      int endSegmentPercentage = (mNetwork.getSegStartNode(segment_ref) == endNodeRef)? 100 - startSegPos : startSegPos;
      return endSegmentPercentage;

    }
     
}
