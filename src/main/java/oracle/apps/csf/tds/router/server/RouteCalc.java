/*
 * Computes a driving route between the start and destination loci of a Config and returns a Route
 * with distance, start and arrival times and, for network routes, cost. calculateRoute picks one
 * of three ways. When either locus has segment id 9999 it asks a router service through
 * SpatialElocUtil, with the URL profile value or, if the skip profile allows it, without one. When
 * both countries map to one dataset it runs an A* search over a cached Network; otherwise it
 * estimates time from straight-line distance. A* step costs come from the Config's cost function
 * and are scaled by penalty factors through safeMultiply, where Float.MAX_VALUE marks a segment as
 * impassable. Found routes go to a static in-memory ring cache and to database cache tables, which
 * are read before any calculation; static maps share networks and country mappings across
 * instances, while instance fields hold one calculation's state.
 */
package oracle.apps.csf.tds.router.server;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.apps.csf.lf.server.SpatialElocUtil;
import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.GeoDistance;
import oracle.apps.csf.tds.common.Locus;
import oracle.apps.csf.tds.common.NetConfig;
import oracle.apps.csf.tds.common.ReachableNodes;
import oracle.apps.csf.tds.common.Route;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.ElocRouteCacheTable;
import oracle.apps.csf.tds.db.server.RouteCacheTable;
import oracle.apps.csf.tds.network.server.Condition;
import oracle.apps.csf.tds.network.server.Network;
import oracle.apps.csf.tds.network.server.Roadblock;
import oracle.apps.csf.tds.network.server.Timeinterval;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;

public class RouteCalc
{
  public static final String RCS_ID = 
    "$Header: RouteCalc.java 120.29.12020000.6 2018/01/19 09:44:28 devuser ship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.router.server");
    
  /**
   * Network of the current calculation's dataset, taken from NETWORK_MAP by maintainRouteObjects;
   * primeNetwork and setConnection also use it, and it stays set after a calculation.
   */
  private Network    mNetwork       = null;
  /**
   * Route built or fetched by the latest calculation; every branch of calculateRoute and
   * resolveRoute replaces it before returning it.
   */
  private Route      mRoute         = null;
  /**
   * Search heap and node table of aStar and giveWithin; aStar clears or recreates it, and
   * calculateRoute and giveWithin drop it once their results have been read from it.
   */
  private Helper     mHelper        = null;
  /**
   * Config of the current calculation, set at the start of each branch of calculateRoute; the
   * cache helpers and cost checks read it, so it must be set before any of them runs.
   */
  private Config     mConfig        = null;
  /**
   * Straight-line distance used for the A* heuristic, the functional class windows, the nearby
   * pedestrian rule and the straight-line estimate.
   */
  private GeoDistance mGeo          = new GeoDistance();

  /**
   * Avoid factors multiply a segment's step cost through safeMultiply. Float.MAX_VALUE makes the
   * segment impassable, because safeMultiply keeps it and aStar then gives the step no finite
   * cost; the other values scale it, so a step costing 10 on an unpaved road costs 20.
   */
  private static final float RDM_DIR_AVOID_FACTOR = Float.MAX_VALUE;
  private static final float TRAFFIC_DIR_AVOID_FACTOR = Float.MAX_VALUE;
  private static final float VEHICLE_AVOID_FACTOR = Float.MAX_VALUE;
  private static final float THROUGH_TRAFFIC_AVOID_FACTOR = 5;
  private static final float UNPAVED_AVOID_FACTOR = 2;
  private static final float NOT_PUBLIC_AVOID_FACTOR = 5;
  private static final float TOLL_ROAD_AVOID_FACTOR = 2;
  private static final float FERRY_AVOID_FACTOR = 5;
  private static final float GATE_AVOID_FACTOR = 5;
  private static final float OPEN_CONSTRUCTION_AVOID_FACTOR = 2;
  private static final float CLOSED_CONSTRUCTION_AVOID_FACTOR = Float.MAX_VALUE;
  private static final float PEDSTRIAN_AVOID_FACTOR = 5;

  /**
   * Preference factors scale segments that lie outside their functional class's distance window,
   * in checkFuncClassPreference; below 1 favours the class, above 1 penalises it, and class 4
   * keeps its cost.
   */
  private static final float FC0_PREFERENCE_FACTOR = .5f;
  private static final float FC1_PREFERENCE_FACTOR = 1;
  private static final float FC2_PREFERENCE_FACTOR = 1.5f;
  private static final float FC3_PREFERENCE_FACTOR = 2;

  /**
   * Distance from start or destination, in geoDistance units, inside which a segment without
   * vehicle access costs five times as much instead of becoming impassable.
   */
  private static final float mPedDistAllowed       = 500;

  /**
   * Routes cached in memory for all instances, keyed by getHashKey for network routes and
   * getElocHashKey for router routes; both kinds share this table and the one key ring below.
   */
  private static Hashtable mCachingTable = new Hashtable();
  /**
   * Ring of the keys added to mCachingTable, holding at most Config.ROUTES_CACHED of them.
   * cachedKeysPtr starts at -1 so the first add goes to slot 0; once it wraps, isCacheFull stays
   * true and each add evicts the key in the slot it takes.
   */
  private static boolean   isCacheFull   = false;
  private static String [] cachedKeys    = new String[Config.ROUTES_CACHED];
  private static int       cachedKeysPtr = -1;
  /**
   * Cache tables are created anew in calculateRoute for each lookup and closed in the finally
   * block of each method that uses them.
   */
  private RouteCacheTable rct = null;
  private ElocRouteCacheTable erct = null;

  /**
   * Settings of the last network built by this instance; assigned only when a network is created.
   */
  private NetConfig mNetConfig = null;

  /**
   * Networks shared by all instances, keyed by dataset name, or by the empty string when multiple
   * datasets are turned off.
   */
  private static final HashMap<String, Network> NETWORK_MAP = new HashMap<>();

  /**
   * Per-dataset tile sizes handed to NetConfig; an entry is removed together with its network when
   * the dataset mode changes.
   */
  private static final HashMap<String, Integer> mDataSetTileSize = new HashMap<>();
  /**
   * Country code to dataset name, loaded from csf_spatial_ctry_mappings while empty and shared by
   * all instances.
   */
  private static final HashMap<String, String> mCtryInDataSet = new HashMap<>();
  /**
   * Distinct dataset names of mCtryInDataSet, built right after it is loaded.
   */
  private static HashSet mMdsList  = null;
  /**
   * Set by maintainRouteObjects: true only when both loci's countries map to one dataset and the
   * network was made ready without an exception.
   */
  boolean mUseAstar = false;
  /**
   * Set only while giveRoute runs, so that the found route also gets its segments and loci.
   */
  private boolean mFillSegments = false;
  /**
   * Router URL read by isODFEnabled and handed to resolveRoute; it is static, so every instance
   * sees the last value read.
   */
  private static String ROUTERURL = null;

  /**
   * Fills mCtryInDataSet with every mapping row. An SQLException is swallowed, which can leave the
   * map empty; maintainRouteObjects then tries the load again on its next call, since it loads
   * only while the map is empty.
   */
  private void initCtryDataSetMappings(Config tdsConfig) 
  {
    Connection con = tdsConfig.getConnection();

    String sqlCountryDataSet = 
      "select hr_country_code, spatial_dataset from csf_spatial_ctry_mappings";

    try (Statement stmt = con.createStatement())
    {
      ResultSet rs = stmt.executeQuery(sqlCountryDataSet);

      while (rs.next()) 
      {                
        mCtryInDataSet.put(rs.getString(1), rs.getString(2)); 
      }
      rs.close();        
      stmt.close();

    } catch (SQLException e) 
    {             

    }
  }

  /**
   * Returns the skip profile value, or N when it is unset or the query fails; NVL covers the unset
   * case in SQL and the null check covers a null column.
   */
  private static String isSkipElocation(Config tdsConfig) 
  {
   
    Connection con = tdsConfig.getConnection();
    ResultSet rs = null;
    String skipElocValue = "N";

    try (Statement stmt = con.createStatement())
    {
      rs = stmt.executeQuery("select NVL(fnd_profile.VALUE('CSF_SPATIAL_SKIP_ELOCATION'),'N')  AS SKIP_ELOCATION FROM dual");
      while (rs.next()) 
      {
        skipElocValue = rs.getString("SKIP_ELOCATION");
      }
      if (skipElocValue == null)
        skipElocValue = "N";

      rs.close();         
      stmt.close();
    } catch (Exception e) 
    {
    }
    return skipElocValue;

  }

  /**
   * Returns Y when the service URL profile has a value and N otherwise, storing the value in
   * ROUTERURL as it goes. A query failure returns N but leaves ROUTERURL as it was; an empty
   * string counts as set here, and resolveRoute then treats it as no URL.
   */
  private static String isODFEnabled(Config tdsConfig) 
  {
   
  	Connection con = tdsConfig.getConnection();
    ResultSet rs = null;
    String isODFEnabled = "N";

    try (Statement stmt = con.createStatement())
    {
    	rs = stmt.executeQuery("select fnd_profile.VALUE('CSF_GEOSPATIAL_SERVICE_URL')  AS ROUTER_URL FROM dual");
    	while (rs.next())
      	{
            ROUTERURL = rs.getString("ROUTER_URL");
        }

        if(ROUTERURL == null)
        {
             isODFEnabled="N";
        }
        else
        {
            isODFEnabled="Y";
        }

        rs.close();
        stmt.close();
    } catch (Exception e)
    	{
    	}

   	return isODFEnabled;

  }

  /**
   * mNetwork is still null here; aStar hands the helper the real network through setNetwork before
   * searching.
   */
  public RouteCalc() 
  {
    mHelper = new Helper(mNetwork);
  }

  /**
   * Makes mNetwork ready for the loci's dataset and sets mUseAstar, which decides between A* and
   * the straight-line estimate. Any exception here, including a null dataset for the start
   * country, is logged and only clears mUseAstar, so callers fall back to the estimate instead of
   * failing.
   */
  private void maintainRouteObjects(Config tdsConfig) 
  {
    String network_key = null;
    if (tdsConfig.getVerbose())
    Debug.printline(this, "RouteCalc", "calculateRoute"," Inside maintainRouteObjects: ");  

    try 
    {
      // Assigned first so the catch block and the caller can read the Config even when a later
      // step throws.
      mConfig = tdsConfig;

      // First Map Country to Dataset only once
      if (mCtryInDataSet.size() == 0) 
      {
        initCtryDataSetMappings(mConfig);
        mMdsList = 
            new HashSet(mCtryInDataSet.values());              
      }

      // A start country without a mapping makes strtCtry null. The exception is caught below and
      // logged, and mUseAstar is cleared so that the straight-line estimate is used.
      String strtCtry = mCtryInDataSet.get(mConfig.getStartCtryCode());
      // A destination country without a mapping gives null here, which never equals a non-null
      // strtCtry, so the straight-line branch is taken.
      String destCtry = mCtryInDataSet.get(mConfig.getDestCtryCode());
      

      // Example: start and destination both mapping to dataset A take this branch; datasets A and
      // B take the else branch below.
      if (strtCtry.equals(destCtry)) { //Load the dataset.

        mUseAstar = true;

        // Y keys the network by the start dataset and drops the single network stored under the
        // empty key; N keys it by the empty string and drops every per-dataset network, so
        // switching the profile frees the networks of the other mode.
        if(mConfig.getMultiDataSetEnabled().equals("Y"))
        {
          network_key = mCtryInDataSet.get(mConfig.getStartCtryCode());
          NETWORK_MAP.remove("");
          mDataSetTileSize.remove("");
        }
        else if(mConfig.getMultiDataSetEnabled().equals("N"))
          {
            network_key = "";
            Iterator mdsListIter = mMdsList.iterator();
            while (mdsListIter.hasNext()) 
            {
              String dataSetName = 
                (String)mdsListIter.next();

              NETWORK_MAP.remove(dataSetName);
              mDataSetTileSize.remove(dataSetName);
            }
          }

          
        // A network is built once per key and reused by later calls and by other instances.
        mNetwork = 
            NETWORK_MAP.get(network_key);
        if (mNetwork == null) 
        {
          if (mConfig.getVerbose())
              Debug.printline(this, "RouteCalc", "Caching Network Object...", " Dataset = " + network_key);  
          mNetConfig = 
              new NetConfig(0, 
                            network_key, 
                            mConfig.getConnection(), 
                            mDataSetTileSize, 
                            mMdsList);

          mNetwork   = new Network(mNetConfig);
          NETWORK_MAP.put(network_key, 
                          mNetwork);
        } 
        else 
          {
            if (mConfig.getVerbose())
              Debug.printline(this, "RouteCalc", "Network Object Hit in Cache!", " Dataset = " + network_key);  
          }

        // Cached networks keep the connection they were last given, so each call moves the network
        // to the current Config's connection before reading from it.
        mNetwork.setConnection(mConfig.getConnection());
      } 
      else if (!strtCtry.equals(destCtry)) 
      {
          if (mConfig.getVerbose())
            Debug.printline(this, "RouteCalc", "Euclidian Calc", " Source And Destination not in same dataset");  
          mUseAstar =  false;
      }                
      
    } catch (Exception x) 
      {
        if (mConfig.getVerbose())
          Debug.printline(this, "RouteCalc", "Error Message", x.getMessage());
        mUseAstar = false;
      }                
  }

  /**
   * True when either locus has segment id 9999; calculateRoute then asks a router service instead
   * of searching the network.
   */
  private boolean isElocationEnabled(Config tdsConfig) 
  {
    long startSegmentID = tdsConfig.getStartLocus().getSegmentId();    
    long destSegmentID = tdsConfig.getDestLocus().getSegmentId();
    boolean isElocation = false;
    if((startSegmentID == 9999) || (destSegmentID == 9999))
    {
      isElocation = true;
    }
    return isElocation;
  }

  /**
   * Returns the route between the Config's loci, or null when the network search finds no path or
   * the router path is skipped by profile. cachingTempFlag true skips reading and writing the
   * in-memory cache but still uses the database cache; caching off in the Config skips both. Each
   * branch checks memory, then the database, then calculates and writes the result to the database
   * cache before the memory cache.
   */
  public Route calculateRoute(Config tdsConfig, boolean cachingTempFlag) throws SQLException, IOException, TDSException {
    if (tdsConfig.getVerbose())
      Debug.printline(this, "RouteCalc", "calculateRoute", " start ");
    Date startDate = null;

    if(isElocationEnabled(tdsConfig))
    {
      if (tdsConfig.getVerbose())
      Debug.printline(this, "RouteCalc", "calculateRoute", " isElocationEnabled is true ");
      // Router URL branch: isODFEnabled stores the profile URL in ROUTERURL, which resolveRoute
      // receives below.
      if(isODFEnabled(tdsConfig).equals("Y"))
      {
        if (tdsConfig.getVerbose())
        {
          Debug.printline(this, "RouteCalc", "calculateRoute"," RouteCalculation in ODF mode starts ");  
          startDate = new Date ();
        }

        // mConfig must be set before checkElocDBCache and the cache add methods, which read it.
        mConfig = tdsConfig;

        if (mConfig.getCaching()) 
        {
          if (!cachingTempFlag) 
          {
            String hashKey = mConfig.getElocHashKey();

            mRoute = (Route)mCachingTable.get(hashKey);
            if (mRoute != null) 
            {
              if (mConfig.getVerbose()) 
              {
                // startDate is set only when verbose, and it is read only inside verbose blocks.
                float totalTime = (float)(new Date ().getTime() - startDate.getTime());
                Debug.printline(this,"calculateRoute", "ODF Route Cached in Memory: Time Taken (seconds)", totalTime / 1000 + ""); 
                                
              }
              return mRoute;
            }
          }

          // A fresh table object per call, since checkElocDBCache and addToElocDBCache close it
          // when they finish.
          erct = 
              new ElocRouteCacheTable(tdsConfig.getConnection());
          mRoute = checkElocDBCache();
          if (mRoute != null) 
          {                
            if (!cachingTempFlag) 
              addToElocRAMCache(mRoute);
            if (mConfig.getVerbose()) 
            {
              float totalTime = (float)(new Date ().getTime() - startDate.getTime());
              Debug.printline(this,"calculateRoute", "ODF Route Cached in  DB: Time Taken (seconds)", totalTime / 1000 + "");            
            }
            return mRoute;
          }
        } 
        else if (mConfig.getVerbose()) 
          Debug.printline(this,"calculateRoute","","ODF Caching Disabled");

          // Reached on a cache miss or with caching off; a router failure comes out of
          // resolveRoute as a TDSException and nothing is cached.
          mRoute = resolveRoute(mConfig, ROUTERURL);
          if (mConfig.getCaching()) 
                    {
                        if (mConfig.getVerbose())
                            Debug.printline(this, "calculateRoute", "To Database for ODF cache mode", "Route is added");
                        addToElocDBCache(mRoute);
                        if (mConfig.getVerbose())
                            Debug.printline(this, "calculateRoute", "To Cache for ODF cache mode",  "Route is added");
                        if (!cachingTempFlag)
                            addToElocRAMCache(mRoute);
                    }
            return mRoute; 
        }
      else if(isSkipElocation(tdsConfig).equals("N"))
      {
        if (tdsConfig.getVerbose())
        {
          Debug.printline(this, "RouteCalc", "calculateRoute", " RouteCalculation in eLocation mode starts ");  
          startDate = new Date ();
        }

        mConfig = tdsConfig;

        if (mConfig.getCaching()) 
        {
          if (!cachingTempFlag) 
          {
            String hashKey = mConfig.getElocHashKey();

            mRoute = (Route)mCachingTable.get(hashKey);
            if (mRoute != null) 
            {
              if (mConfig.getVerbose()) 
              {
                float totalTime = (float)(new Date ().getTime() - startDate.getTime());
                Debug.printline(this,"calculateRoute", "Elocation Route Cached in Memory: Time Taken (seconds)", totalTime / 1000 + ""); 
                                
              }
              return mRoute;
            }
          }

          erct = 
              new ElocRouteCacheTable(tdsConfig.getConnection());
          mRoute = checkElocDBCache();
          if (mRoute != null) 
          {                
            if (!cachingTempFlag) 
              addToElocRAMCache(mRoute);
            if (mConfig.getVerbose()) 
            {
              float totalTime = (float)(new Date ().getTime() - startDate.getTime());
              Debug.printline(this,"calculateRoute", "Elocation Route Cached in  DB: Time Taken (seconds)", totalTime / 1000 + "");            
            }
            return mRoute;
          }
        } 
        else if (mConfig.getVerbose()) 
          Debug.printline(this,"calculateRoute","","Elocation Caching Disabled");

        mRoute = resolveRoute(mConfig, null);
        if (mConfig.getCaching()) 
            {
                if (mConfig.getVerbose())
                    Debug.printline(this, "calculateRoute", "To Database for eLoc cache mode", "Route is added");
                addToElocDBCache(mRoute);
                if (mConfig.getVerbose())
                    Debug.printline(this, "calculateRoute", "To Cache for eLoc cache mode",  "Route is added");
                if (!cachingTempFlag)
                    addToElocRAMCache(mRoute);
            }
            return mRoute; 
        }
        else
        {
            if (tdsConfig.getVerbose())
            {
              Debug.printline(this, "RouteCalc", "calculateRoute", " isSkipElocation is true ");  
            }
            return null;
        }
   }
   else
   {
     // Network branch: loads or reuses the dataset's network and decides whether A* can run.
     maintainRouteObjects(tdsConfig);

    // Loci in different datasets, or a failed network setup, get a time estimated from
    // straight-line distance; this route is not cached.
    if (!mUseAstar) 
    {
        if (mConfig.getVerbose())
          Debug.printline(this, "RouteCalc", "calculateRoute", " mUseAstar is false ");  
      mRoute = new Route();
      fillRouteEuclidean();   
      
      return mRoute;
    }

    if (mConfig.getVerbose()) 
    {
      Debug.printline(this, "calculateRoute", "Route calculation starts: ", "Start");
      startDate = new Date ();
    }
    
    // Conditions are turned off on the caller's Config for every network search, so checkCondition
    // is not applied on this path.
    mConfig.setConsiderConditions(false);

    if (mConfig.getCaching()) 
    {
      if (!cachingTempFlag) 
      {
          // Network routes use getHashKey and router routes getElocHashKey, in the same shared
          // table.
          String hashKey = mConfig.getHashKey();
          
          mRoute = (Route)mCachingTable.get(hashKey);
          if (mRoute != null) 
          {
          if (mConfig.getVerbose()) 
          {
            float totalTime = (float)(new Date ().getTime() - startDate.getTime());
            Debug.printline(this,"calculateRoute", "Route Cached in Memory: Time Taken (seconds)", totalTime / 1000 + ""); 
                        
          }
          return mRoute;
          }
        }
      
      // The table is opened on the network's connection with the dataset suffix taken from the
      // profile value.
      rct = new RouteCacheTable(mNetwork.getConnection(),
                                mNetwork.getMultiDataSetProfileValue());
      // A database hit carries only totals: start time 0, duration as arrival time, cost and
      // distance, with no segments.
      mRoute = checkDBCache();
      if (mRoute != null) 
      {                
        if (!cachingTempFlag) 
          addToRAMCache(mRoute);
        if (mConfig.getVerbose()) 
        {
            float totalTime = (float)(new Date ().getTime() - startDate.getTime());
            Debug.printline(this,"calculateRoute", "Route Cached in DB: Time Taken (seconds)", totalTime / 1000 + "");
        }
        return mRoute;
      }
    } 
    else if (mConfig.getVerbose()) 
      Debug.printline(this,"calculateRoute","","Caching Disabled");

    mRoute = new Route();
    // Segment ids become network references; aStar, fillRoute and getRoute all work on references.
    long fromSeg = mNetwork.getSegmentRef(mConfig.getStartLocus().getSegmentId());
    long toSeg   = mNetwork.getSegmentRef(mConfig.getDestLocus().getSegmentId());

    mConfig.validate();
    boolean foundRoute = aStar(fromSeg, toSeg);
    // When no path is found and any functional class window is set, all four windows are zeroed on
    // the caller's Config and the search runs again. With zero windows checkFuncClass accepts
    // every segment, so class preference factors are no longer applied and only class 0 is still
    // halved.
    if (!foundRoute && (mConfig.getFC1Dist() != 0 || mConfig.getFC2Dist() != 0 || mConfig.getFC3Dist() != 0 || mConfig.getFC4Dist() != 0)) 
    {
      mConfig.setFC1Dist(0); 
      mConfig.setFC2Dist(0); 
      mConfig.setFC3Dist(0);
      mConfig.setFC4Dist(0);

        if (mConfig.getVerbose()) 
        {
        Debug.print("Retrying route calculation because no destination was found.");
        startDate = new Date ();
        }

      foundRoute = aStar(fromSeg, toSeg);

        if (mConfig.getVerbose()) 
        {
          Date endDate = new Date();
          float totalTime = (float)(endDate.getTime() - startDate.getTime());
          Debug.printline(this,"calculateRoute", "A Star algorithm RETRY without functional class selection: Time Taken (seconds)", totalTime / 1000 + "");           
          Debug.print("A* took 2nd Try took" + (int)(endDate.getTime() - startDate.getTime()) + " milliseconds");
        }
    }

    if (foundRoute) 
    {
      if (mConfig.getVerbose()) 
      {
        float totalTime = (float)(new Date ().getTime() - startDate.getTime());
        Debug.print("A* took " + (int)totalTime + " milliseconds");   
        Debug.printline(this,"calculateRoute", "Calculate Route: Time Taken (seconds)", totalTime / 1000 + "");
                
      }
      // fillRoute reads the totals from the helper nodes; getRoute must follow before mHelper is
      // dropped below, since it reads the path from the helper.
      fillRoute(fromSeg, toSeg);
      if (mFillSegments)
        getRoute(toSeg);
      // The next aStar call creates a new helper when this one is null.
      mHelper = null;
      // Found routes are written to the database cache, then to memory unless cachingTempFlag is
      // set; failed searches are not cached.
      if (mConfig.getCaching()) 
      {
        if (mConfig.getVerbose())
          Debug.printline(this,"calculateRoute", "To Database", "Route is added");
        addToDBCache(mRoute);
        if (mConfig.getVerbose())
          Debug.printline(this,"calculateRoute", "To Cache", "Route is added");
        if (!cachingTempFlag) 
          addToRAMCache(mRoute);
      }
      if(mConfig.getVerbose())
        Debug.printline(this, "RouteCalc", "calculateRoute", " route Distance at TDS end " + mRoute.getDistance());  
      
      if(mConfig.getVerbose())
        Debug.printline(this, "RouteCalc", "calculateRoute", " route Time at TDS end " + mRoute.getStartTime());  
      
      if(mConfig.getVerbose())
        Debug.printline(this, "RouteCalc", "calculateRoute", " route Time at TDS end " + mRoute.getArrivalTime());  
      
      return mRoute;
    } else 
      {
        return null;
      }
    }
  }

  /**
   * Scales the segment's travel time by the Config's delay factor for its functional class 0 to 4,
   * truncated to a whole number; e.g. 60000 with delay 1.5 gives 90000. Any other class throws
   * ERROR_WRONG_FUNC_CLASS.
   */
  private long getTravelTime(long aSeg) throws TDSException, SQLException 
  {
    long theTime = 0;
    switch (mNetwork.getSegFuncClass(aSeg)) 
    {
      case 0:
          theTime = (long)(mNetwork.getSegTravelTime(aSeg) * mConfig.getFC0Delay());
          break;
      case 1:
        theTime = (long)(mNetwork.getSegTravelTime(aSeg) * mConfig.getFC1Delay());
      break;
      case 2:
        theTime = (long)(mNetwork.getSegTravelTime(aSeg) * mConfig.getFC2Delay());
      break;
      case 3:
        theTime = (long)(mNetwork.getSegTravelTime(aSeg) * mConfig.getFC3Delay());
      break;
      case 4:
        theTime = (long)(mNetwork.getSegTravelTime(aSeg) * mConfig.getFC4Delay());
      break;
      default:
        throw new TDSException(TDSException.ERROR_WRONG_FUNC_CLASS);
    }

    return theTime;
  }

  /**
   * Runs A* from the node of fromSeg nearer the start locus to the node of toSeg nearer the
   * destination locus, storing costs, times, distances and predecessors in mHelper, and sets the
   * route's start and end segments. A node's total cost is its path cost plus the cost function's
   * estimate for the straight-line distance to the end node at the network's maximum speed.
   * Returns true once the end node is popped, false when the heap empties first.
   */
  private boolean aStar(long fromSeg, long toSeg) throws SQLException, IOException, TDSException {
    if (mConfig.getVerbose())
      Debug.print("A* started...");

    if (mHelper == null)
      mHelper = new Helper(mNetwork);
    else 
    {
      mHelper.clearHeapAndHashtable();
      mHelper.setNetwork(mNetwork);
    }

    mRoute.setStartSeg(mNetwork.buildSegment(fromSeg));
    mRoute.setEndSeg(mNetwork.buildSegment(toSeg));

    long startNode = getStartNodeRef(fromSeg);
    long endNode = getEndNodeRef(toSeg);
    short speedLimit = mNetwork.getMaxSpeed();
    // Time from the start locus to the start node: the segment's travel time times the share from
    // getStartSegmentPecentage, in integer arithmetic; e.g. 120000 and 30 percent give 36000.
    long startOffsetTime = mNetwork.getSegTravelTime(fromSeg) * getStartSegmentPecentage() / 100;

    HelperNode currentNode = null;
    boolean found = false;
    long    currentNodeRef;
    long    nextNode;
    long    nextSeg;
    long    prevNode;
    long    prevSeg;
    HelperNode nextNodeHelper = null;
    HelperNode prevNodeHelper = null;
    float oldTotalCost;
    float heuristicCost;
    float segmentCost;
    float distanceToDest = 0;
    float distanceToStart = 0;

    HelperNode firstNode = new HelperNode(startNode);
    float originX = mNetwork.getNodeXCoord(startNode);
    float originY = mNetwork.getNodeYCoord(startNode);
    float destX = mNetwork.getNodeXCoord(endNode);
    float destY = mNetwork.getNodeYCoord(endNode);

    float originDistance = mGeo.geoDistance(mConfig.getSrId(), originX, originY, destX, destY);

    // The start node's total cost is its heuristic alone, since its path cost is 0.
    heuristicCost = mConfig.getCostFunction().estimateCost(originDistance, speedLimit, mConfig);
    firstNode.setTotalCost(heuristicCost);
    firstNode.setCost(0);
    // Node times are absolute, starting at the Config's time plus the offset to the start node, so
    // the time-dependent checks see the clock time at each node.
    firstNode.setTime(mConfig.getTime() + startOffsetTime);
    mHelper.push(firstNode);

    while ((mHelper.heapSize() > 0) && !found) 
    {
      currentNode = mHelper.pop();
      currentNodeRef = currentNode.getNodeRef();
          
      prevNodeHelper = currentNode.getPredNode();
      // -1 stands for no predecessor when looking up the segment that led to this node.
      prevNode = -1;
      if (prevNodeHelper != null) 
        prevNode = prevNodeHelper.getNodeRef();

      if (mConfig.getVerbose()) 
      {
        Debug.print("Popped node " + currentNodeRef + ", stack size is " + mHelper.heapSize());
        Debug.print("Time is " + (currentNode.getTime() - mConfig.getTime()));
      }
      // Logs whenever the heap size is a multiple of 1000, which includes an empty heap.
      if ((mHelper.heapSize() % 1000) == 0)
      {
        if (mConfig.getVerbose())
          Debug.printline(this, "aStar", "Popped node : Stack Size", currentNodeRef + " : " + mHelper.heapSize());
      }

      // if no predecessor, this is the initial node
      prevSeg = mNetwork.getSegmentRef(currentNodeRef, prevNode);

      // The start node has no incoming segment, so the start segment takes its place as the
      // previous segment passed to the cost function.
      if (prevSeg == -1)
        prevSeg = fromSeg;

      if (mConfig.getVerbose())
        Debug.print("checking " + mNetwork.getNodeNumSegments(currentNodeRef) + " segments");

      for (int segNum = 0; segNum < mNetwork.getNodeNumSegments(currentNodeRef); segNum++)
      {
        nextSeg = mNetwork.getNodeSegRef(currentNodeRef, segNum);
        nextNode = mNetwork.getNextNode(nextSeg, currentNodeRef);

        // A -1 from getNextNode is skipped, with a message when verbose.
        if (nextNode != -1) 
        {
          boolean isDestinationSeg = true;
            // check if nextNode has been used in a route before
            nextNodeHelper = mHelper.find(nextNode);

              // The neighbour's straight-line distances to both ends feed the heuristic, the
              // functional class window and the mPedDistAllowed rule.
              distanceToDest = mGeo.geoDistance(mConfig.getSrId(), mNetwork.getNodeXCoord(nextNode), 
                                                mNetwork.getNodeYCoord(nextNode), 
                                                destX, destY);
              distanceToStart = mGeo.geoDistance(mConfig.getSrId(), 
                                                 mNetwork.getNodeXCoord(nextNode), 
                                                 mNetwork.getNodeYCoord(nextNode), 
                                                 originX, originY);
        
              // A segment outside its class's distance window is not dropped. It only receives the
              // preference factors at checkFuncClassPreference.
              // When function class is considered, a node already held in the helper table skips the
              // distance window check. A node not seen before is checked for whether to consider it.
              if (mConfig.getConsiderFuncClass() && (nextNodeHelper == null))
                isDestinationSeg = checkFuncClass((short)mNetwork.getSegFuncClass(nextSeg), distanceToDest, distanceToStart);

            // A node seen for the first time gets a new helper entry and a computed heuristic; a
            // known node reuses the heuristic held in it as total cost minus path cost, so it is
            // not recomputed.
            segmentCost = Float.MAX_VALUE;
            if (nextNodeHelper == null) 
            {
              nextNodeHelper = mHelper.helperNode(nextNode);
              heuristicCost = mConfig.getCostFunction().estimateCost(distanceToDest, speedLimit, mConfig);
            } 
            else 
            {
              heuristicCost = nextNodeHelper.getTotalCost() - nextNodeHelper.getCost();
            }

            oldTotalCost = currentNode.getCost();
            float tmpCost = mConfig.getCostFunction().calculateCost(prevSeg, 
                                                                    nextSeg, 
                                                                    new Date(currentNode.getTime()), 
                                                                    currentNode.getDistance(), 
                                                                    mConfig,
                                                                    mNetwork);
            // Negative step or heuristic costs throw, as A* needs non-negative costs.
            if (tmpCost < 0)
              throw new TDSException(TDSException.ERROR_NEG_COST);
            if (heuristicCost < 0)
              throw new TDSException(TDSException.ERROR_NEG_COST);

            // isEndSeg exempts toSeg from the vehicle access rule, and the last argument softens
            // that rule within mPedDistAllowed of either end.
            if (mConfig.getConsiderSegAttrs())
              tmpCost = checkSegment(nextSeg, currentNode, tmpCost, nextSeg == toSeg, (distanceToDest < mPedDistAllowed) || (distanceToStart < mPedDistAllowed));

            if (mConfig.getConsiderRoadblocks())
              tmpCost = checkRoadblock(nextSeg, currentNode, tmpCost);

            if (mConfig.getConsiderConditions())
              tmpCost = checkCondition(prevSeg, nextSeg, currentNode, tmpCost);

            // Outside its window a segment gets its class preference factor; inside, or with the
            // window off, only class 0 is halved, so class 0 is halved either way. Example: a step
            // costing 10 on class 2 costs 15 outside the window and 10 inside.
            if (!isDestinationSeg)             
              tmpCost = checkFuncClassPreference(nextSeg, currentNode, tmpCost);
            else if (mNetwork.getSegFuncClass(nextSeg) == 0)
              tmpCost = safeMultiply(tmpCost, .5f);

            // A step or path cost at Float.MAX_VALUE keeps the total at that value instead of
            // letting the sum overflow.
            if ((oldTotalCost < Float.MAX_VALUE) && (tmpCost < Float.MAX_VALUE))
              segmentCost = oldTotalCost + tmpCost;
            else
              segmentCost = Float.MAX_VALUE;

            // The neighbour takes this path only when it is strictly cheaper than the one stored;
            // then its distance, time, cost, total cost and predecessor all come from the current
            // node.
            if (nextNodeHelper.getCost() > segmentCost) 
            {
              nextNodeHelper.setDistance(currentNode.getDistance() + mNetwork.getSegLength(nextSeg));
              nextNodeHelper.setTime(currentNode.getTime() + mNetwork.getSegTravelTime(nextSeg));
              nextNodeHelper.setCost(segmentCost);
              nextNodeHelper.setTotalCost(segmentCost + heuristicCost);
              nextNodeHelper.setPredNode(currentNode);
              nextNodeHelper.setMarked(true);

              // A node still in the heap is reordered for its lower cost; otherwise it is pushed.
              if (nextNodeHelper.getInHeap()) 
              {
                if (mConfig.getVerbose())
                  Debug.print("Changing node " + nextNodeHelper.getNodeRef());
                mHelper.changeNode(nextNodeHelper, nextNodeHelper);
              } 
              else 
              {
                if (mConfig.getVerbose())
                  Debug.print("Pushing node " + nextNodeHelper.getNodeRef());
                mHelper.push(nextNodeHelper);
              }
            }

            // This break leaves the segment loop, and found then ends the outer loop. It fires
            // once the end node has been popped, so its stored cost is final.
            if (currentNodeRef == endNode)
            {
              // At this point we are done because if there was another
              // way into the node, it would be a more expensive route.
              found = true;
            
              // This message is printed whether or not verbose is on.
              Debug.printline(this, "aStar", "Reached", "Destination Found");
              break;
            }
          } 
          else 
          {
            if (mConfig.getVerbose())
              Debug.print("*** Couldn't find nextNode.");
          }
      }
    }

  
    if (mConfig.getVerbose()) 
    {
      if (found)
        Debug.print("Processed " + mHelper.tableSize() + " nodes. Found destination.");
      else
        Debug.print("Processed " + mHelper.tableSize() + " nodes. Couldn't find destination.");

      Debug.print("done.");
    }
    return found;
  }

  /**
   * Sets the route's totals from the helper's end and start nodes and clears its segments and
   * loci, which getRoute adds back when asked. Distance is the end node's distance plus the part
   * of toSeg up to the destination locus plus the part of fromSeg before the start node; e.g. 5000
   * + 200×25/100 + 300×40/100 = 5170. Arrival adds the matching share of toSeg's travel time, the
   * start time is the start node's time with its offset from aStar, and cost is the end node's
   * path cost.
   */
  private void fillRoute(long fromSeg, long toSeg) throws SQLException, TDSException {
    if (mConfig.getVerbose())
      Debug.print("Filling route...");

    // get the endNode for the toSeg.
    HelperNode currentNode = mHelper.find(getEndNodeRef(toSeg));
    HelperNode prevNode = mHelper.find(getStartNodeRef(fromSeg));

    mRoute.clearSegments();

    mRoute.setStartLocus((Locus)null);
    mRoute.setDestLocus((Locus)null);

    int distance = currentNode.getDistance();
    distance += (mNetwork.getSegLength(toSeg) * getEndSegmentPecentage(toSeg) / 100);
    distance += (mNetwork.getSegLength(fromSeg) * getStartSegmentPecentage() / 100);

    mRoute.setDistance(distance);

    long time = currentNode.getTime();
    time += (mNetwork.getSegTravelTime(toSeg) * getEndSegmentPecentage(toSeg) / 100);
    mRoute.setArrivalTime(time);

    time = prevNode.getTime();
    mRoute.setStartTime(time);
        
    mRoute.setCosts(currentNode.getCost());

    if (mConfig.getVerbose())
      Debug.print("done.");
  }

  /**
   * Copies the helper's path to the end node of toSeg into mRoute and attaches the Config's loci;
   * it needs the helper of the last aStar run, so it runs before calculateRoute drops mHelper.
   */
  private void getRoute(long toSeg) throws SQLException, TDSException {
    if (mConfig.getVerbose())
      Debug.print("Fetching route segments...");
    mHelper.getRoute(getEndNodeRef(toSeg), mRoute);
    mRoute.setStartLocus(mConfig.getStartLocus());
    mRoute.setDestLocus(mConfig.getDestLocus());
    if (mConfig.getVerbose())
      Debug.print("Route has " + mRoute.getNumSegments() + " segments. done.");
  }

  /**
   * Percentage of the start segment between the start locus and the node aStar starts from: pos
   * below 50 gives pos, otherwise 100 - pos, matching the node choice in getStartNodeRef; e.g. pos
   * 70 gives 30. Sides 1 to 3 are accepted and any other throws.
   */
  private int getStartSegmentPecentage() throws TDSException, SQLException 
  {
    int percentage = 0;
    byte pos = mConfig.getStartLocus().getSegPos();
    byte side = mConfig.getStartLocus().getSide();

    switch(side) 
    {
    case 1:
    case 2:
    case 3:
      percentage = (pos < 50) ? pos : (100 - pos);
      break;
    default:
      throw new TDSException(TDSException.ERROR_CONFIG_START_BAD_SIDE);
    }

    return percentage;
  }

  /**
   * Percentage of theSeg between the destination locus and the node aStar ends at: pos when that
   * node is the segment's start node, else 100 - pos; e.g. pos 80 picks the end node and gives 20.
   */
  private int getEndSegmentPecentage(long theSeg) throws TDSException, SQLException 
  {
    long endNodeRef = getEndNodeRef(theSeg);
    byte pos = mConfig.getDestLocus().getSegPos();

    return (mNetwork.getSegStartNode(theSeg) == endNodeRef) ? pos : (100 - pos);
  }

  /**
   * Start node for the search: the segment's start node when the locus position is below 50,
   * otherwise its end node. A bad side throws ERROR_CONFIG_START_BAD_SIDE as is; any other failure
   * is wrapped as ERROR_WRONG_START_SEG.
   */
  private long getStartNodeRef(long theSeg) throws SQLException, TDSException {
    long ret = -1;
    try 
    {
      switch(mConfig.getStartLocus().getSide()) 
      {
      case 1:
      case 2:
      case 3:
        ret = (mConfig.getStartLocus().getSegPos() < 50) ? mNetwork.getSegStartNode(theSeg) : mNetwork.getSegEndNode(theSeg);
        break;
      default:
        throw new TDSException(TDSException.ERROR_CONFIG_START_BAD_SIDE);
      }
    } catch (TDSException x) {
      throw x;
    } catch (Exception x) {
      throw new TDSException(x, TDSException.ERROR_WRONG_START_SEG);
    }
    return ret;
  }

  /**
   * Same rule for the destination locus, with the destination's error codes.
   */
  private long getEndNodeRef(long theSeg) throws SQLException, TDSException {
    long ret = -1;
    try 
    {
      switch(mConfig.getDestLocus().getSide()) 
      {
      case 1:
      case 2:
      case 3:
        ret = (mConfig.getDestLocus().getSegPos() < 50) ? mNetwork.getSegStartNode(theSeg) : mNetwork.getSegEndNode(theSeg);
        break;
      default:
        throw new TDSException(TDSException.ERROR_CONFIG_DEST_BAD_SIDE);
      }
    } catch (TDSException x) {
      throw x;
    } catch (Exception x) {
      throw new TDSException(x, TDSException.ERROR_WRONG_DEST_SEG);
    }
    return ret;
  }

  /**
   * Applies the class preference factor through safeMultiply; e.g. a cost of 8 becomes 4 on class
   * 0, stays 8 on class 1 or 4, becomes 12 on class 2 and 16 on class 3. Other classes throw.
   */
  private float checkFuncClassPreference(long theSegRef, HelperNode theNode, float theCost) throws TDSException, SQLException 
  {
    float ret = theCost;

        switch (mNetwork.getSegFuncClass(theSegRef)) {
            case 0:
                ret = safeMultiply(ret, FC0_PREFERENCE_FACTOR);
                break;
            case 1:
                ret = safeMultiply(ret, FC1_PREFERENCE_FACTOR);
                break;
            case 2:
                ret = safeMultiply(ret, FC2_PREFERENCE_FACTOR);
                break;
            case 3:
                ret = safeMultiply(ret, FC3_PREFERENCE_FACTOR);
                break;
            case 4:
                break;
            default:
                throw new TDSException(TDSException.ERROR_WRONG_FUNC_CLASS);
        }

    return ret;
  }

  /**
   * True when a segment of this class is taken at its plain cost: class 0 always, other classes
   * when their window is 0 or the node lies within the window of the destination or the start.
   * Example: FC3Dist 2000 with the node 1500 from the start and 9000 from the destination gives
   * true. Classes outside 0 to 4 throw.
   */
  private boolean checkFuncClass(short funcClass, float distanceToDest, float distanceToStart) throws TDSException, SQLException 
  {
    float distPref = 0;
    switch (funcClass) 
    {
    case 0:
      return true;
  
    case 1:
      distPref = mConfig.getFC1Dist();
      break;
    case 2:
      distPref = mConfig.getFC2Dist();
      break;
    case 3:
      distPref = mConfig.getFC3Dist();
      break;
    case 4:
      distPref = mConfig.getFC4Dist();
      break;
    default:
      throw new TDSException(TDSException.ERROR_WRONG_FUNC_CLASS);
    }

    // if the dist pref for this is 0, don't care
    if (distPref == 0)
      return true;

    // check that we're close
    return (distanceToDest < distPref) || (distanceToStart < distPref);
  }

  /**
   * Raises a step's cost for the segment's traffic direction, vehicle access and attribute bits; a
   * cost already at Float.MAX_VALUE is returned unchanged. Factors multiply together, so a step
   * costing 10 on an unpaved segment without through traffic costs 10 × 2 × 5 = 100.
   */
  private float checkSegment(long theSeg, HelperNode currentNode, float theCost, boolean isEndSeg, boolean nearDest) throws TDSException, SQLException 
  {
    float ret = theCost;

    if (theCost < Float.MAX_VALUE) 
    { // don't check if I've made this one too expensive already
      // Direction code 1 adds nothing, 2 blocks entry from the segment's end node, 3 blocks entry
      // from its start node, 4 blocks both ways; other codes throw.
      switch(mNetwork.getSegDirOfTraffic(theSeg)) 
      {
      case 1:
        break;
      case 2:
        if (currentNode.getNodeRef() == mNetwork.getSegEndNode(theSeg)) 
        {
          if (mConfig.getVerbose())
            Debug.print("Seg: " + mNetwork.getDebugString(theSeg));
          ret = safeMultiply(ret, RDM_DIR_AVOID_FACTOR);
        }
        break;
      case 3:
        if (currentNode.getNodeRef() == mNetwork.getSegStartNode(theSeg)) 
        {
          if (mConfig.getVerbose())
            Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " NEG_OPEN");
          ret = safeMultiply(ret, TRAFFIC_DIR_AVOID_FACTOR);
        }
        break;
      case 4:
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " BOTH_CLOSED");
        ret = safeMultiply(ret, TRAFFIC_DIR_AVOID_FACTOR);
        break;
      default:
        throw new TDSException(TDSException.ERROR_BAD_TRAFFIC_FLOW);
      }

      short vehicleAccess = mNetwork.getSegVehicleAccess(theSeg);
      // Without access for the Config's vehicle type, a segment becomes impassable unless it is
      // the destination segment or lies within mPedDistAllowed of either end, where it costs five
      // times as much.
      if (!isEndSeg && !checkVehicleAccess(vehicleAccess)) 
      {
        if (!nearDest) 
        {
          if (mConfig.getVerbose())
            Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " no vehicle access");
          ret = safeMultiply(ret,  VEHICLE_AVOID_FACTOR);
        } 
        else 
        {
          if (mConfig.getVerbose())
            Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " no vehicle access but in .5 km from destination");
          ret = safeMultiply(ret, PEDSTRIAN_AVOID_FACTOR);
        }
      }

      // The through-traffic test below uses vehicleAccess; the paving, public access, toll and
      // ferry tests use these attribute bits.
      short segAttribs = mNetwork.getSegSegAttribs(theSeg);

      // 0x200: through traffic allowed
      if ((vehicleAccess & 0x200) == 0) 
      {
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " no through traffic");
        ret = safeMultiply(ret, THROUGH_TRAFFIC_AVOID_FACTOR);
      }

      if ((segAttribs & 0x01) != 0) 
      {
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " not paved");
        ret = safeMultiply(ret, UNPAVED_AVOID_FACTOR);
      }

      if ((segAttribs & 0x02) != 0) 
      {
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " not publicly accessible");
        ret = safeMultiply(ret, NOT_PUBLIC_AVOID_FACTOR);
      }

      // Toll roads are penalised only while the Config asks to consider them.
      if (((segAttribs & 0x10) != 0) && mConfig.getConsiderTollRoads()) 
      {
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " toll road");
        ret = safeMultiply(ret, TOLL_ROAD_AVOID_FACTOR);
      }

      if ((segAttribs & 0x20) != 0) 
      {
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " boat ferry");
        ret = safeMultiply(ret, FERRY_AVOID_FACTOR);
      }
  
      if ((segAttribs & 0x40) != 0) 
      {
        if (mConfig.getVerbose())
          Debug.print("Seg: " + mNetwork.getDebugString(theSeg) + " rail ferry");
        ret = safeMultiply(ret, FERRY_AVOID_FACTOR);
      }
    }

    return ret;
  }
    
  /**
   * True when the Config's vehicle type may use a segment with this access mask. Cases fall
   * through, so type n tests its own bit and every higher bit up to 0x20; e.g. type 2 with mask
   * 0x10 is allowed at case 5, while type 6 with mask 0x10 is not. Types outside 1 to 6 get false.
   */
  private boolean checkVehicleAccess(short vehicleAccess) throws TDSException 
  {
    // each case falls through to the next one
    switch (mConfig.getVehicleType()) 
    {
    case 1:
      if ((vehicleAccess & 0x01) != 0)
        return true;
    case 2:
      if ((vehicleAccess & 0x02) != 0)
        return true;
    case 3:
      if ((vehicleAccess & 0x04) != 0)
        return true;
    case 4:
      if ((vehicleAccess & 0x08) != 0)
        return true;
    case 5:
      if ((vehicleAccess & 0x10) != 0)
        return true;
    case 6:
      if ((vehicleAccess & 0x20) != 0)
        return true;
      break;
    default:
      break;
    }

    return false;
  }

  /**
   * Applies each active roadblock of the segment: one without time intervals is always active,
   * otherwise it is active when any interval holds the node's time. A delay factor of -1 returns
   * Float.MAX_VALUE at once; any other factor multiplies the incoming cost, not an earlier
   * roadblock's result, so the last active one decides: cost 10 with factors 3 then 2 gives 20.
   */
  private float checkRoadblock(long theSeg, HelperNode currentNode, float theCost) throws SQLException, IOException, TDSException {
    Roadblock rdm;
    float ret = theCost;
    if (theCost < Float.MAX_VALUE) 
    {
      int numRDM = mNetwork.getSegNumRoadblocks(theSeg);

      for (int i=0; i<numRDM; i++) 
      {
        rdm = mNetwork.getRoadblock(mNetwork.getSegRoadblock(theSeg, i));
        boolean isActive = false;

        int numRTI = rdm.getNumTimeintervals();
        if (numRTI > 0) 
        {
          for (int j=0; j<rdm.getNumTimeintervals(); j++) 
          {
            Timeinterval ti = mNetwork.getTimeinterval(rdm.getTimeinterval(j));
            if (checkTime(ti, currentNode.getTime())) // if active
            {
              isActive = true;
              break;
            }
          }
        } 
        else 
        {
          isActive = true;
        }

        if (isActive) 
        {
          if (mConfig.getVerbose())
            Debug.print("Found roadblock at seg " + mNetwork.getDebugString(theSeg));

                    int factor = rdm.getDelayFactor();
                    if (factor == -1)
                        return Float.MAX_VALUE;
                    else
                        ret = theCost * factor;
        }
      }
    }

    return ret;
  }

  /**
   * Applies the segment's active conditions; a condition with interval -1 is always active. Each
   * handler receives the incoming cost, so the last active condition decides the result. Types 1,
   * 2, 3, 4 and 6 are handled and any other throws.
   */
  private float checkCondition(long thePrevSeg, long theSeg, HelperNode currentNode, float theCost) throws SQLException, IOException, TDSException {
    Condition cond;
    float ret = theCost;
    if (theCost < Float.MAX_VALUE) 
    {
      int numConditions = mNetwork.getSegNumConditions(theSeg);
      for (int i=0; i<numConditions; i++) 
      {
        cond = mNetwork.getCondition(mNetwork.getSegCondition(theSeg, i));
        Timeinterval ti = null;
        if (cond.getTimeinterval() != -1)
          ti = mNetwork.getTimeinterval(cond.getTimeinterval());
        if ((ti == null) || checkTime(ti, currentNode.getTime())) // if active
        { 
          if (mConfig.getVerbose())
            Debug.print("Found condition at seg " + mNetwork.getDebugString(theSeg));
          switch (cond.getType()) 
          {
                        case 1:
                            if (mConfig.getVerbose())
                                Debug.print("Found TYPE_ACCESS_RESTR at seg " + mNetwork.getDebugString(theSeg));
                            ret = checkCondAccessRestr(cond, theCost);
                            break;
                        case 2:
                            if (mConfig.getVerbose())
                                Debug.print("Found TYPE_CONSTR_STATUS at seg " + mNetwork.getDebugString(theSeg));
                            ret = checkCondConstrStatus(cond, theCost);
                            break;
                        case 3:
                            if (mConfig.getVerbose())
                                Debug.print("Found TYPE_DIR_OF_TRAVEL at seg " + mNetwork.getDebugString(theSeg));
                            ret = checkCondTravelDir(cond, theSeg, currentNode, theCost);
                            break;
                        case 4:
                            if (mConfig.getVerbose())
                                Debug.print("Found TYPE_GATE at seg " + mNetwork.getDebugString(theSeg));
                            ret = checkCondGate(cond, theCost);
                            break;
                        case 6:
                            if (mConfig.getVerbose())
                                Debug.print("Found TYPE_RDM at seg " + mNetwork.getDebugString(theSeg));
                            ret = checkCondRDM(cond, thePrevSeg, theSeg, currentNode, theCost);
                            break;
                        default:
                            throw new TDSException(TDSException.ERROR_BAD_CONDITION_TYPE);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * When the Config's vehicle type is among the condition's affected vehicles the cost is kept;
     * otherwise the segment becomes impassable.
     */
    private float checkCondAccessRestr(Condition cond, float theCost) throws TDSException {
        if (checkVehicleAccess(cond.getVehiclesAffected()))
            return theCost;
        else
            return safeMultiply(theCost, VEHICLE_AVOID_FACTOR);
    }

    /**
     * Status 3 doubles the cost, status 2 makes the segment impassable, and anything else throws.
     */
    private float checkCondConstrStatus(Condition cond, float theCost) throws TDSException {
        if (cond.getConstructionStatus() == 3)
            return safeMultiply( theCost,  OPEN_CONSTRUCTION_AVOID_FACTOR);
        else if (cond.getConstructionStatus() == 2)
            return safeMultiply( theCost,  Float.MAX_VALUE);
        else
            throw new TDSException(TDSException.ERROR_BAD_CONSTR_STATUS);
    }

    /**
     * For affected vehicle types, applies the same direction rules as checkSegment; other types
     * keep the cost.
     */
    private float checkCondTravelDir(Condition cond, long theSeg, HelperNode currentNode, float theCost) throws TDSException, SQLException {
        if (checkVehicleAccess(cond.getVehiclesAffected())) 
        {
          switch(mNetwork.getSegDirOfTraffic(theSeg))
          {
            case 1:
              break;
            case 2:
              if (currentNode.getNodeRef() == mNetwork.getSegEndNode(theSeg))
                return safeMultiply( theCost,  RDM_DIR_AVOID_FACTOR);
              break;
            case 3:
              if (currentNode.getNodeRef() == mNetwork.getSegStartNode(theSeg))
                return safeMultiply( theCost,  TRAFFIC_DIR_AVOID_FACTOR);
              break;
            case 4:
              return safeMultiply( theCost,  TRAFFIC_DIR_AVOID_FACTOR);
            default:
                throw new TDSException(TDSException.ERROR_BAD_TRAFFIC_FLOW);
          }
        }
        return theCost;
    }

    /**
     * Any active gate makes the step cost five times as much.
     */
    private float checkCondGate(Condition cond, float theCost) {
            return safeMultiply( theCost,  GATE_AVOID_FACTOR);
    }
    
    /**
     * Makes the segment impassable when the path arriving at it matches the condition's segment
     * list. The last listed segment must be theSeg; then, walking back through predecessors, each
     * earlier listed segment must be the one between the two nodes at that step. Example: list A,
     * B, C with theSeg C needs the segment into the current node to be B and the one before it A.
     * A mismatch or missing predecessor keeps the cost, a one-segment list blocks theSeg outright,
     * and an empty list throws.
     */
    private float checkCondRDM(Condition cond, long thePrevSeg, long theSeg, HelperNode currentNode, float theCost) throws TDSException, SQLException {
        if (checkVehicleAccess(cond.getVehiclesAffected())) 
        {
            int numInvolved = cond.getNumInvolvedSegments();
            if (numInvolved <= 0)
                throw new TDSException(TDSException.ERROR_BAD_NUM_INV_SEGS);

            long involvedSeg = mNetwork.createRefFromNetReference(cond.getInvolvedSegment(numInvolved-1));
            if (involvedSeg != theSeg)
                return theCost;

            HelperNode nextNode = currentNode;
            HelperNode prevNode = currentNode.getPredNode();
            long nextSeg;
            long nextNodeRef;
            long prevNodeRef;
            for (int i=numInvolved-2; i>=0; i--) 
            {
              if ((nextNode == null) || (prevNode == null))
                return theCost;
                    
              nextNodeRef = nextNode.getNodeRef();
              prevNodeRef = prevNode.getNodeRef();
              nextSeg = mNetwork.getSegmentRef(nextNodeRef, prevNodeRef);
              nextNode = prevNode;
              prevNode = prevNode.getPredNode();

              involvedSeg = mNetwork.createRefFromNetReference(cond.getInvolvedSegment(i));
              if (involvedSeg != nextSeg) 
                return theCost;
            }
            return (safeMultiply(theCost, TRAFFIC_DIR_AVOID_FACTOR));
        }
        else
            return theCost;
    }

    /**
     * True when timeInMillis falls strictly between the interval's start and end, or always when
     * intervals are not considered. Both ends start from the current clock time; the type sets
     * some date fields, then hour and minute are set, and fields not set, seconds included, keep
     * their current values. Example: a type 1 interval from a weekday at 08:00 to the same weekday
     * at 17:00 is tested against that day of the current week. Unknown types throw.
     */
    private boolean checkTime(Timeinterval ti, long timeInMillis) throws TDSException {
        if (!mConfig.getConsiderIntervals())
            return true;

        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        switch(ti.getStartType())
        {
            case 1:
                c1.set(Calendar.DAY_OF_WEEK, ti.getStartDayOfWeek());
                break;
            case 2:
                c1.set(Calendar.DAY_OF_MONTH, ti.getStartDayOfMonth());
                c1.set(Calendar.MONTH, ti.getStartMonthOfYear());
                c1.set(Calendar.YEAR, ti.getStartYear());
                break;
            case 3:
                c1.set(Calendar.DAY_OF_YEAR, ti.getStartDayOfYear());
                break;
            case 4:
                c1.set(Calendar.DAY_OF_MONTH, ti.getStartDayOfMonth());
                break;
            case 5:
                c1.set(Calendar.DAY_OF_WEEK, ti.getStartDayOfWeek());
                c1.set(Calendar.WEEK_OF_MONTH, ti.getStartWeekOfMonth());
                break;
            case 6:
                c1.set(Calendar.DAY_OF_WEEK, ti.getStartDayOfWeek());
                c1.set(Calendar.WEEK_OF_YEAR, ti.getStartWeekOfYear());
                break;
            case 7:
                c1.set(Calendar.WEEK_OF_MONTH, ti.getStartWeekOfMonth());
                break;
            case 8:
                c1.set(Calendar.WEEK_OF_YEAR, ti.getStartWeekOfYear());
                break;
            case 9:
                c1.set(Calendar.MONTH, ti.getStartMonthOfYear());
                break;
            case 10:
                c1.set(Calendar.DAY_OF_MONTH, ti.getStartDayOfMonth());
                c1.set(Calendar.MONTH, ti.getStartMonthOfYear());
                break;
            case 11:
                c1.set(Calendar.DAY_OF_WEEK, ti.getStartDayOfWeek());
                c1.set(Calendar.WEEK_OF_MONTH, ti.getStartWeekOfMonth());
                c1.set(Calendar.MONTH, ti.getStartMonthOfYear());
                break;
            default:
                throw new TDSException(TDSException.ERROR_BAD_START_TIME_TYPE);
        }
        c1.set(Calendar.MINUTE, ti.getStartMinuteOfHour());
        c1.set(Calendar.HOUR_OF_DAY, ti.getStartHourOfDay());

        switch(ti.getEndType())
        {
            case 1:
                c2.set(Calendar.DAY_OF_WEEK, ti.getEndDayOfWeek());
                break;
            case 2:
                c2.set(Calendar.DAY_OF_MONTH, ti.getEndDayOfMonth());
                c2.set(Calendar.MONTH, ti.getEndMonthOfYear());
                c2.set(Calendar.YEAR, ti.getEndYear());
                break;
            case 3:
                c2.set(Calendar.DAY_OF_YEAR, ti.getEndDayOfYear());
                break;
            case 4:
                c2.set(Calendar.DAY_OF_MONTH, ti.getEndDayOfMonth());
                break;
            case 5:
                c2.set(Calendar.DAY_OF_WEEK, ti.getEndDayOfWeek());
                c2.set(Calendar.WEEK_OF_MONTH, ti.getEndWeekOfMonth());
                break;
            case 6:
                c2.set(Calendar.DAY_OF_WEEK, ti.getEndDayOfWeek());
                c2.set(Calendar.WEEK_OF_YEAR, ti.getEndWeekOfYear());
                break;
            case 7:
                c2.set(Calendar.WEEK_OF_MONTH, ti.getEndWeekOfMonth());
                break;
            case 8:
                c2.set(Calendar.WEEK_OF_YEAR, ti.getEndWeekOfYear());
                break;
            case 9:
                c2.set(Calendar.MONTH, ti.getEndMonthOfYear());
                break;
            case 10:
                c2.set(Calendar.DAY_OF_MONTH, ti.getEndDayOfMonth());
                c2.set(Calendar.MONTH, ti.getEndMonthOfYear());
                break;
            case 11:
                c2.set(Calendar.DAY_OF_WEEK, ti.getEndDayOfWeek());
                c2.set(Calendar.WEEK_OF_MONTH, ti.getEndWeekOfMonth());
                c2.set(Calendar.MONTH, ti.getEndMonthOfYear());
                break;
            default:
                throw new TDSException(TDSException.ERROR_BAD_END_TIME_TYPE);
        }
        c2.set(Calendar.MINUTE, ti.getEndMinuteOfHour());
        c2.set(Calendar.HOUR_OF_DAY, ti.getEndHourOfDay());

        Date t1 = c1.getTime();
        Date t2 = c2.getTime();

        Date t = new Date(timeInMillis);

        // before and after exclude the boundary times
        return t.after(t1) && t.before(t2);
    }

  /**
   * Multiplies in double so an overflow can be seen, and returns Float.MAX_VALUE when either
   * factor is that value or the product exceeds it; e.g. 3e38 × 2 gives Float.MAX_VALUE instead of
   * infinity. This keeps the impassable marker intact through several factors.
   */
  private float safeMultiply(float f1, float f2) {
    if ((f1 == Float.MAX_VALUE) || (f2 == Float.MAX_VALUE)) {
      return Float.MAX_VALUE;
    } else {
      double res = (double)f1 * (double)f2;
      return (res < Float.MAX_VALUE) ? ((float)res) : Float.MAX_VALUE;
    }
  }

  /**
   * Adds the route under getHashKey, evicting the oldest slot once Config.ROUTES_CACHED keys are
   * held. Example with 3: slots 0, 1 and 2 fill, the fourth add wraps to slot 0, sets isCacheFull
   * and removes that slot's key first. Zero capacity turns the cache off. The method lock is per
   * instance, so the class lock is what guards the static ring shared by all instances. A key
   * added twice takes two slots, and evicting the older slot removes the newer entry too.
   */
  private synchronized void addToRAMCache(Route r) {
    if (Config.ROUTES_CACHED == 0)
      return;

    String hashKey = mConfig.getHashKey();

    synchronized (RouteCalc.class) {
    cachedKeysPtr++;
    if (cachedKeysPtr == Config.ROUTES_CACHED) {
      cachedKeysPtr = 0;
      isCacheFull = true;
    }

    if (isCacheFull) 
    {
      if (mConfig.getVerbose())
        Debug.print("removing from cache");
      mCachingTable.remove(cachedKeys[cachedKeysPtr]);
    }
    cachedKeys[cachedKeysPtr] = hashKey;

    mCachingTable.put(hashKey, r);
    }
  }

  /**
   * Same ring and table as addToRAMCache, keyed by getElocHashKey.
   */
  private synchronized void addToElocRAMCache(Route r) 
  {
    if (Config.ROUTES_CACHED == 0)
        return;

    String hashKey = mConfig.getElocHashKey();

    synchronized (RouteCalc.class) {
    cachedKeysPtr++;
    if (cachedKeysPtr == Config.ROUTES_CACHED) {
      cachedKeysPtr = 0;
      isCacheFull = true;
    }

    if (isCacheFull) {
      if (mConfig.getVerbose())
        Debug.print("removing from cache");
      mCachingTable.remove(cachedKeys[cachedKeysPtr]);
    }
    cachedKeys[cachedKeysPtr] = hashKey;

    mCachingTable.put(hashKey, r);
    }
  }

  /**
   * Stores a network route's totals under the Config string and both loci's segment, side and
   * position; the stored time is the duration from start to arrival. Commits on the network's
   * connection; any failure is only logged, and the table is closed in every case.
   */
  private void addToDBCache(Route r) {
    try {
      rct.setConfig(mConfig.toString());
      rct.setFromSegmentId(mConfig.getStartLocus().getSegmentId());
      rct.setToSegmentId(mConfig.getDestLocus().getSegmentId());
      rct.setFromSegmentSide(mConfig.getStartLocus().getSide());
      rct.setFromSegmentPosition(mConfig.getStartLocus().getSegPos());
      rct.setToSegmentSide(mConfig.getDestLocus().getSide());
      rct.setToSegmentPosition(mConfig.getDestLocus().getSegPos());
      rct.setDistance(r.getDistance());
      rct.setTime(r.getArrivalTime() - r.getStartTime());
      rct.setCost(r.getCosts());
      rct.insert();

      
        mNetwork.getConnection().commit();
    } catch (Exception x) {
      Debug.print("Could not save cache to DB");
      Debug.print("Exception is " + x.toString());
    } finally {
      try {
        rct.close();
      } catch (Exception y) 
      {
        ;
      }
    }
  }

  /**
   * Same as addToDBCache for router routes, adding both loci's coordinates to the row and
   * committing on the Config's connection.
   */
  private void addToElocDBCache(Route r) 
  {
    try 
    {
      erct.setConfig(mConfig.toString());
      erct.setFromSegmentId(mConfig.getStartLocus().getSegmentId());
      erct.setToSegmentId(mConfig.getDestLocus().getSegmentId());
      erct.setFromSegmentSide(mConfig.getStartLocus().getSide());
      erct.setFromSegmentPosition(mConfig.getStartLocus().getSegPos());
      erct.setToSegmentSide(mConfig.getDestLocus().getSide());
      erct.setToSegmentPosition(mConfig.getDestLocus().getSegPos());
      erct.setDistance(r.getDistance());
      erct.setTime(r.getArrivalTime() - r.getStartTime());
      erct.setCost(r.getCosts());
      erct.setFromLat(mConfig.getStartLocus().getLatitude());
      erct.setFromLon(mConfig.getStartLocus().getLongitude());
      erct.setToLat(mConfig.getDestLocus().getLatitude());
      erct.setToLon(mConfig.getDestLocus().getLongitude());
      erct.insert();

      mConfig.getConnection().commit();
    } catch (Exception x) 
      {
        Debug.print("Could not save cache to Eloc DB");
        Debug.print("Exception is " + x.toString());
      } finally 
        {
          try 
          {
            erct.close();
          } catch (Exception y) 
          {
            ;
          }
        }
    }
  
  /**
   * Looks up the row for the same Config string and loci. A hit becomes a Route with start time 0,
   * the stored duration as arrival time, cost and distance but no segments; a miss or any failure
   * gives null, so calculateRoute goes on to calculate.
   */
  private Route checkDBCache() {
    try {
      rct.setConfig(mConfig.toString());
      rct.setFromSegmentId(mConfig.getStartLocus().getSegmentId());
      rct.setToSegmentId(mConfig.getDestLocus().getSegmentId());
      rct.setFromSegmentSide(mConfig.getStartLocus().getSide());
      rct.setFromSegmentPosition(mConfig.getStartLocus().getSegPos());
      rct.setToSegmentSide(mConfig.getDestLocus().getSide());
      rct.setToSegmentPosition(mConfig.getDestLocus().getSegPos());

      rct.query();
      if (rct.next()) {
        Route r = new Route();
        r.setStartTime(0);
        r.setArrivalTime(rct.getTime());
        r.setCosts(rct.getCost());
        r.setDistance(rct.getDistance());

        return r;
      } else {
        return null;
      }
    } catch (Exception x) {
      Debug.print("Could not query db cache");
      Debug.print("Exception is " + x.toString());
      return null;
    } finally {
      try {
        rct.close();
      } catch (Exception y) 
      {
        ;
      }
    }
  }

  /**
   * Same lookup for router routes, matching the loci's coordinates as well.
   */
  private Route checkElocDBCache() 
  {
    try 
    {
      erct.setConfig(mConfig.toString());
      erct.setFromSegmentId(mConfig.getStartLocus().getSegmentId());
      erct.setToSegmentId(mConfig.getDestLocus().getSegmentId());
      erct.setFromSegmentSide(mConfig.getStartLocus().getSide());
      erct.setFromSegmentPosition(mConfig.getStartLocus().getSegPos());
      erct.setToSegmentSide(mConfig.getDestLocus().getSide());
      erct.setToSegmentPosition(mConfig.getDestLocus().getSegPos());
      erct.setFromLat(mConfig.getStartLocus().getLatitude());
      erct.setFromLon(mConfig.getStartLocus().getLongitude());
      erct.setToLat(mConfig.getDestLocus().getLatitude());
      erct.setToLon(mConfig.getDestLocus().getLongitude());

      erct.query();
      if (erct.next()) 
      {
        Route r = new Route();
        r.setStartTime(0);
        r.setArrivalTime(erct.getTime());
        r.setCosts(erct.getCost());
        r.setDistance(erct.getDistance());

        return r;
      } 
      else 
      {
        return null;
      }
    } 
    catch (Exception x) 
    {
      Debug.print("Could not query Eloc db cache");
      Debug.print("Exception is " + x.toString());
      return null;
    } 
    finally 
    {
      try 
      {
        erct.close();
      } catch (Exception y) 
      {
        ;
      }
    }
  }

  /**
   * Updates the database cache row for the current Config and loci through update, then commits;
   * failures are logged and the table is closed.
   */
  private void updateHitCount() {
    try {
      rct.setConfig(mConfig.toString());
      rct.setFromSegmentId(mConfig.getStartLocus().getSegmentId());
      rct.setToSegmentId(mConfig.getDestLocus().getSegmentId());
      rct.setFromSegmentSide(mConfig.getStartLocus().getSide());
      rct.setFromSegmentPosition(mConfig.getStartLocus().getSegPos());
      rct.setToSegmentSide(mConfig.getDestLocus().getSide());
      rct.setToSegmentPosition(mConfig.getDestLocus().getSegPos());
      rct.update();
     
      mNetwork.getConnection().commit();
    } catch (Exception x) {
      Debug.print("Could not update hit count");
      Debug.print("Exception is " + x.toString());
    } finally {
      try {
        rct.close();
      } catch (Exception y) {
        ;
      }
    }
  }

  /**
   * As updateHitCount, but through updateRAMHit.
   */
  private void updateRAMHitCount() {
    try {
      rct.setConfig(mConfig.toString());
      rct.setFromSegmentId(mConfig.getStartLocus().getSegmentId());
      rct.setToSegmentId(mConfig.getDestLocus().getSegmentId());
      rct.setFromSegmentSide(mConfig.getStartLocus().getSide());
      rct.setFromSegmentPosition(mConfig.getStartLocus().getSegPos());
      rct.setToSegmentSide(mConfig.getDestLocus().getSide());
      rct.setToSegmentPosition(mConfig.getDestLocus().getSegPos());
      rct.updateRAMHit();
     
      mNetwork.getConnection().commit();
    } catch (Exception x) {
      Debug.print("Could not update hit count");
      Debug.print("Exception is " + x.toString());
    } finally {
      try {
        rct.close();
      } catch (Exception y) {
        ;
      }
    }
  }



  /**
   * Estimates time from the straight-line distance between the loci's longitude and latitude, with
   * three average speeds over three distance bands. Borders are scaled by 1000 and speeds by
   * 1000/60 in integer arithmetic, so distance is taken as metres, speed as metres per minute and
   * time as minutes until the end. Example: borders 10 and 50, speeds 30, 60 and 90, distance
   * 70000: 20 + 40 + 13.3 minutes, each sum cut to whole minutes, gives 73; a minimum of 5 makes
   * 78 minutes, 4680000 ms.
   */
  private void fillRouteEuclidean() 
  {
    float distanceToDest = 
            mGeo.geoDistance(mConfig.getSrId(),
                               mConfig.getStartLocus().getLongitude(),
                               mConfig.getStartLocus().getLatitude(),
                               mConfig.getDestLocus().getLongitude(),
                               mConfig.getDestLocus().getLatitude());

    // we do the conversion at the end, minutes to Milliseconds
    long theTime = 0;
    double borderLo = mConfig.getFirstDistanceBorder() * 1000.0;
    double borderHi = mConfig.getSecondDistanceBorder() * 1000.0;
    long speedLo = mConfig.getFirstAveSpeed() * 1000L / 60L;
    long speedMid = mConfig.getSecondAveSpeed() * 1000L / 60L;
    long speedHi = mConfig.getThirdAveSpeed() * 1000L / 60L;

    if (distanceToDest > borderHi) {
      theTime = (long)(theTime + (borderLo / speedLo));
      theTime = (long)(theTime + ((borderHi - borderLo) / speedMid));
      theTime = (long)(theTime + ((distanceToDest - borderHi) / speedHi));
    } else if (distanceToDest > borderLo) {
      theTime = (long)(theTime + (borderLo / speedLo));
      theTime = (long)(theTime + ((distanceToDest - borderLo) / speedMid));
    } else {
      theTime = (long)(theTime + (distanceToDest / speedLo));
    }

    theTime += mConfig.getMinTravelTime();
    theTime *= 60 * 1000;

    
    // The estimate sets no cost, and its distance is truncated to an int.
    mRoute.setStartTime(0);
    mRoute.setArrivalTime(theTime);
    mRoute.setDistance((int)distanceToDest);
  }

  /**
   * Calculates the route as calculateRoute does, without the caches, and adds its segments (their
   * ids) from start to destination, with its start and destination loci.
   */
  public Route giveRoute(Config tdsConfig) throws SQLException, IOException, TDSException {
    // Caching is switched off on the caller's Config, so no cache can return a route without
    // segments.
    tdsConfig.setCaching(false);
    // Read at the end of calculateRoute to fetch segments; the finally block resets it even when
    // the calculation throws.
    mFillSegments = true;
    try
    {
      Route route = calculateRoute(tdsConfig, true);
      if (route != null)
      {
        // The route holds network references; each one becomes a segment id through one query, in
        // path order.
        long[] refs = new long[route.getNumSegments()];
        for (int i = 0; i < refs.length; i++)
          refs[i] = route.getSegmentId(i);
        route.clearSegments();
        for (int i = 0; i < refs.length; i++)
          route.addSegment(getIdFromRef("CSF_TDS_SEGMENTS", "SEGMENT_ID", refs[i]));
      }
      return route;
    } finally
    {
      mFillSegments = false;
    }
  }

  /**
   * Lists the nodes (their ids) reachable from the start locus within range metres, each with the distance,
   * arrival time and cost of its cheapest path, found with the cost function and segment checks
   * of calculateRoute. Loci in different datasets give no nodes.
   */
  public ReachableNodes giveWithin(Config tdsConfig, float range) throws SQLException, IOException, TDSException {
    // Runs Dijkstra without a heuristic, bounded by accumulated distance: a segment is followed
    // only while the distance after it stays within range; e.g. range 1000 with a node at 800
    // skips a 300 segment. The reached set records each node once, at its first pop, though later
    // pops still expand it. Segment attributes and roadblocks apply without the end-segment or
    // nearby exemptions; conditions and functional classes do not.
    ReachableNodes nodes = new ReachableNodes();
    maintainRouteObjects(tdsConfig);
    if (!mUseAstar)
      return nodes;

    long fromSeg = mNetwork.getSegmentRef(mConfig.getStartLocus().getSegmentId());
    mHelper = new Helper(mNetwork);
    // The search starts at the node of the start segment nearer the start locus, at the Config's
    // time, without the part of the segment before that node.
    HelperNode firstNode = mHelper.helperNode(getStartNodeRef(fromSeg));
    firstNode.setCost(0);
    firstNode.setTotalCost(0);
    firstNode.setTime(mConfig.getTime());
    mHelper.push(firstNode);

    HashSet reached = new HashSet();
    while (mHelper.heapSize() > 0)
    {
      HelperNode currentNode = mHelper.pop();
      long currentNodeRef = currentNode.getNodeRef();
      if (reached.add(Long.valueOf(currentNodeRef)))
        nodes.addNode(getIdFromRef("CSF_TDS_NODES", "NODE_ID", currentNodeRef), currentNode.getDistance(),
                      currentNode.getTime(), currentNode.getCost());

      HelperNode prevNodeHelper = currentNode.getPredNode();
      // Same previous-segment rule as aStar: the start node uses the start segment.
      long prevSeg = mNetwork.getSegmentRef(currentNodeRef, prevNodeHelper == null ? -1 : prevNodeHelper.getNodeRef());
      if (prevSeg == -1)
        prevSeg = fromSeg;

      for (int segNum = 0; segNum < mNetwork.getNodeNumSegments(currentNodeRef); segNum++)
      {
        long nextSeg = mNetwork.getNodeSegRef(currentNodeRef, segNum);
        long nextNode = mNetwork.getNextNode(nextSeg, currentNodeRef);
        int distance = currentNode.getDistance() + mNetwork.getSegLength(nextSeg);
        if (nextNode == -1 || distance > range)
          continue;

        float tmpCost = mConfig.getCostFunction().calculateCost(prevSeg, nextSeg, new Date(currentNode.getTime()),
                                                                currentNode.getDistance(), mConfig, mNetwork);
        if (tmpCost < 0)
          throw new TDSException(TDSException.ERROR_NEG_COST);
        if (mConfig.getConsiderSegAttrs())
          tmpCost = checkSegment(nextSeg, currentNode, tmpCost, false, false);
        if (mConfig.getConsiderRoadblocks())
          tmpCost = checkRoadblock(nextSeg, currentNode, tmpCost);
        // Impassable steps are skipped, so they never enter the heap.
        if (tmpCost >= Float.MAX_VALUE)
          continue;

        HelperNode nextNodeHelper = mHelper.helperNode(nextNode);
        float segmentCost = currentNode.getCost() + tmpCost;
        // A strictly cheaper path replaces the stored one; total cost equals path cost because
        // there is no heuristic.
        if (nextNodeHelper.getCost() > segmentCost)
        {
          nextNodeHelper.setDistance(distance);
          nextNodeHelper.setTime(currentNode.getTime() + mNetwork.getSegTravelTime(nextSeg));
          nextNodeHelper.setCost(segmentCost);
          nextNodeHelper.setTotalCost(segmentCost);
          nextNodeHelper.setPredNode(currentNode);
          if (nextNodeHelper.getInHeap())
            mHelper.changeNode(nextNodeHelper, nextNodeHelper);
          else
            mHelper.push(nextNodeHelper);
        }
      }
    }
    // Dropped so the next aStar builds a new helper.
    mHelper = null;
    return nodes;
  }

  /**
   * The id of the row of table (CSF_TDS_SEGMENTS or CSF_TDS_NODES of the network's dataset) that the
   * network reference stands for: the inverse of Network.getSegmentRef and getNodeRef; -1 when none.
   */
  private long getIdFromRef(String table, String idColumn, long ref) throws SQLException
  {
    // Table names carry the dataset suffix from the profile value, matching the tables the network
    // was read from. The reference splits into a tile index and an object index, matched against
    // the tile's and the row's BIN_INDEX. Callers here pass fixed table and column names, and
    // closing the statement also closes its result set.
    String suffix = mNetwork.getMultiDataSetProfileValue();
    PreparedStatement stmt = mNetwork.getConnection().prepareStatement(
      "select X." + idColumn + " from " + table + suffix + " X, CSF_TDS_TILES" + suffix + " T" +
      " where T.BIN_INDEX = :1 and X.BIN_INDEX = :2 and X.TILE_ID = T.TILE_ID");
    try
    {
      stmt.setInt(1, Network.getTileIndexFromRef(ref));
      stmt.setInt(2, Network.getObjIndexFromRef(ref));
      ResultSet rset = stmt.executeQuery();
      return rset.next() ? rset.getLong(1) : -1;
    } finally
    {
      stmt.close();
    }
  }

  /**
   * Loads the tiles of the given segments into the network of the last calculation. Without one,
   * nothing is loaded.
   */
  public void primeNetwork(long[] segmentIds) throws SQLException, IOException, TDSException {
    if (mNetwork == null)
      return;
    for (int i = 0; i < segmentIds.length; i++)
    {
      // Ids unknown to the network give -1 and are skipped; the start node is read only for the
      // tile load it brings about.
      long segRef = mNetwork.getSegmentRef(segmentIds[i]);
      if (segRef != -1)
        mNetwork.getSegStartNode(segRef);
    }
  }

  /**
   * Moves every cached network, shared by all instances, to conn. With an empty map nothing
   * changes; otherwise mNetwork ends as the last network iterated, in HashMap order.
   */
  public void setConnection(Connection conn) throws SQLException, IOException, TDSException {
    Iterator iter = NETWORK_MAP.keySet().iterator();
    while (iter.hasNext()) 
    {
      mNetwork = NETWORK_MAP.get(iter.next());
      mNetwork.setConnection(conn);
    }
  }

  /**
   * Asks the router for distance and time between the loci's coordinates and returns them as a new
   * mRoute with start time 0. Any failure, including a missing or wrongly sized answer, is thrown
   * as ERROR_ROUTE_UNRESOLVED_ELOC.
   */
  private Route resolveRoute(Config tdsConfig, String routerURL) throws SQLException, IOException, TDSException 
  {
    Date startDate = null;
    
    if (tdsConfig.getVerbose())
      Debug.printline(this, "RouteCalc", "resolveRoute"," Inside resolveRoute");
    if (tdsConfig.getVerbose())
    {
      Debug.printline(this, "calculateRoute", "resolveRoute: ", "Starts");
      startDate = new Date ();
    }
    mRoute = new Route();
    int distance = 0;
    long time = 0;
    try
    {
      SpatialElocUtil spatialElocUtil = 
        new SpatialElocUtil();

      String[] routeTimeandDistance = 
        new String[2];

     
        // Coordinates are sent as longitude,latitude.
        String startGeoCode = 
          tdsConfig.getStartLocus().getLongitude() + 
          "," + 
          tdsConfig.getStartLocus().getLatitude();
        
       if (tdsConfig.getVerbose()) 
        Debug.printline(this, "RouteCalc", "resolveRoute"," startGeoCode: "  + startGeoCode);

        String endGeoCode = 
          tdsConfig.getDestLocus().getLongitude() + 
          "," + 
          tdsConfig.getDestLocus().getLatitude();
         if (tdsConfig.getVerbose()) 
        Debug.printline(this, "RouteCalc", "resolveRoute"," endGeoCode: "  + endGeoCode);

        
        if((routerURL == null)||(routerURL.equals(""))) 
        Debug.printline(this, "RouteCalc", "resolveRoute"," Calling eLocation Router");
        else
        Debug.printline(this, "RouteCalc", "resolveRoute"," Calling ODF Router");

        String elocationRoutePref = 
            tdsConfig.getElocationRoutePref();

        // Start date and time are sent as separate strings in the formats shown.
        String startDateStr = 
            tdsConfig.getStartDate().getDateAsString("dd-MMM-yyyy");
        String startTimeStr = 
            tdsConfig.getStartDate().getDateAsString("HH:mm");

          if (tdsConfig.getVerbose()) 
        Debug.printline(this, "RouteCalc", "resolveRoute"," elocationRoutePref: "  + elocationRoutePref);
              if (tdsConfig.getVerbose()) 
        Debug.printline(this, "RouteCalc", "resolveRoute"," elocation startDate: "  + startDateStr);
              if (tdsConfig.getVerbose()) 
        Debug.printline(this, "RouteCalc", "resolveRoute"," elocation startTime: "  + startTimeStr);


        routeTimeandDistance = 
          spatialElocUtil.getElocationRoute(startGeoCode, 
                                            endGeoCode,
                                            routerURL,
                                            elocationRoutePref,
                                            startDateStr,
                                            startTimeStr);

        // The answer must hold exactly two strings, distance first and time second.
        if ((routeTimeandDistance != null) && 
          (routeTimeandDistance.length == 2)) 
        {
         if (tdsConfig.getVerbose()) 
            Debug.printline(this, "RouteCalc", "resolveRoute"," distance: "  + routeTimeandDistance[0].trim());
          if (tdsConfig.getVerbose()) 
            Debug.printline(this, "RouteCalc", "resolveRoute"," time: "  + routeTimeandDistance[1].trim());

          // miles to kilometers
          distance = 
              (int)(Float.parseFloat(routeTimeandDistance[0].trim()) * 1.609);
          // Time is read as minutes and truncated to whole minutes.
          time = (long)Double.parseDouble(routeTimeandDistance[1].trim());

          // kilometers to meters, minutes to milliseconds
          distance *= 1000;
          // Example: 10.5 miles gives 16.89 km, cut to 16, so 16000 m; 12.7 minutes gives 12, so
          // 720000 ms.
          time *= 60000L;
                        
        } 
        else 
        {
          throw new TDSException(TDSException.ERROR_ROUTE_UNRESOLVED_ELOC);
        }
    } 
    catch (Exception ex) 
    {
      throw new TDSException(ex, TDSException.ERROR_ROUTE_UNRESOLVED_ELOC);
    }
    if(tdsConfig.getVerbose())
      Debug.printline(this, "RouteCalc", "resolveRoute"," converted distance: " + distance);
    
    if(tdsConfig.getVerbose())
      Debug.printline(this, "RouteCalc", "resolveRoute"," converted time: " + time);
    
    mRoute.setStartTime(0);
    mRoute.setArrivalTime(time);
    mRoute.setDistance(distance);
    if (tdsConfig.getVerbose()) 
    {
        float totalTime = (float)(new Date ().getTime() - startDate.getTime());
        Debug.printline(this,"calculateRoute", " Time Taken (seconds)", totalTime / 1000 + "");            
    }
    return mRoute;
  }
}
