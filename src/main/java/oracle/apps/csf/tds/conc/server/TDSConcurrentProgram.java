/*
 * Runs as a concurrent program that pre-computes routes for the current user and then clears that
 * user's pending route rows. runProgram reads the P_ACTION parameter, and startProcess then runs
 * the steps in a fixed order. It loads the user id and distance threshold, builds one Config from
 * cost rows and scheduler parameters, and calls a PL/SQL procedure to fill
 * csf_tds_route_to_be_calculated. It then reads those rows back, keeps only same-SRID pairs closer
 * than the threshold, and routes each one through RouteCalc. Every step uses the shared instance
 * fields mConnection, userId, threshHoldDistance, selectedQueryID and numberOfConfigObjects, so
 * each step relies on the ones before it having set them.
 */
package oracle.apps.csf.tds.conc.server;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

import oracle.apps.csf.tds.common.Config;
import oracle.apps.csf.tds.common.CostFuncFastest;
import oracle.apps.csf.tds.common.CostFuncReal;
import oracle.apps.csf.tds.common.CostFuncShortest;
import oracle.apps.csf.tds.common.CostFunction;
import oracle.apps.csf.tds.common.GeoDistance;
import oracle.apps.csf.tds.common.Locus;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.router.server.RouteCalc;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.csr.util.SchedulerDate;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.CpContext;
import oracle.apps.fnd.cp.request.JavaConcurrentProgram;
import oracle.apps.fnd.cp.request.ReqCompletion;
import oracle.apps.fnd.util.NameValueType;
import oracle.apps.fnd.util.ParameterList;

/**
 * Concurrent program for updating the CSF_TDS_CACHE table.
 */
public class TDSConcurrentProgram implements  JavaConcurrentProgram
{
    public static final String RCS_ID="$Header: TDSConcurrentProgram.java 120.10 2009/05/18 08:55:40 jdoe noship $";
    /**
     * Initialised when the class loads, so the header string is registered with VersionInfo under
     * this package as soon as the class is used.
     */
    public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.conc.server");

    /**
     * Number of filled slots in the array that getAllConfigObjects returns; updateCache loops up
     * to this count rather than the array length, because the slots past it stay null.
     */
    private int numberOfConfigObjects = 0;
    
    /**
     * Measures the distance between the start and destination coordinates of each pending row, so
     * that distant pairs can be dropped.
     */
    private GeoDistance mGeo = new GeoDistance();
    
    /**
     * Distance limit compared with geoDistance; the 500000 default holds only if the threshold
     * query fails or returns no row, otherwise it becomes THRESHOLD times 1000.
     */
    private long threshHoldDistance = 500000;


    /*************************************************************************
    *
    * Debugging attributes
    *
    ************************************************************************/

    /** Set to true when the Debug.isDebugOn() method is true */
    private boolean mDebug = false;

    /** Set to true when the Debug.isTraceOn() method is true */
    private boolean mTrace = false;

    /** Set to true when the Debug.isErrorOn() method is true */
    private boolean mError = false;
    
    // cost functions to choose from
    private static final int FASTEST        = 1;
    /**
     * Codes matched against the CALCULATIONTYPE parameter in setCostFunction; any other code,
     * including the -99 that intValue gives for null, falls back to the fastest function.
     */
    private static final int SHORTEST       = 2;
    private static final int REALISTIC      = 3;

    /**
     * Turns the per-minute cost into a per-hour cost for CostFuncReal; for example, 2 per minute
     * becomes 120.
     */
    private static final int CONVERT_TO_PER_HOUR = 60;
    
    /**
     * Filled from the MinTraveling and UnitTraveling rows of CSR_COSTS_ALL_B; both stay 0 when
     * those rows are absent or the query fails.
     */
    private long cost_per_min = 0;
    private long cost_per_dist = 0;

    // Parser
    private static DecimalFormat mParser = null;
   

    
    /**
     * Current capacity of the array built in getAllConfigObjects; it grows in steps of 500, and
     * increaseSizeOfDynamicArray expects it to be raised before it is called.
     */
    private int arraySize = 500;
    
    /**
     * Trimmed P_ACTION value, null when none is given; it is parsed as an int when passed to the
     * PL/SQL procedure, so a non-numeric value fails the run there.
     */
    private String selectedQueryID = null;
    
    /**
     * Restricts the SELECT and DELETE on csf_tds_route_to_be_calculated to this user's rows and is
     * passed to the procedure that fills them.
     */
    private long userId = 0; 
          
    /**
     * Shared by every helper method; startProcess or debugStartProcess must set it before any of
     * them runs.
     */
    private Connection mConnection;

    /** Error text of the last failed startProcess run, or null when it completed. */
    private String mProcessError = null;

    /**
     * Sets the user id and threshold first, because updateCache needs userId to fill, read and
     * delete the pending rows; the Config is built before updateCache, which reuses it for every
     * route.
     */
    private void startProcess( CpContext cpCtx )  
            {        
    	      Debug.printline(this,"startProcess"," Starting the process for cache update "," Start ");
              // Any exception from these steps is recorded in mProcessError, so runProgram
              // reports an error completion. The connection is released in every case.
              mProcessError = null;
              try
              {
                      mConnection  = cpCtx.getJDBCConnection();
                      setUserIdAndThresholdDistanceForEstimate();
                      Config config = createConfigObject();
                      updateCache(config);
              }
              catch(Exception ex)
              {
                      mProcessError = ex.toString();
                      Debug.printline(this,"startProcess"," process for cache update failed ",""+ex);
              }
              finally
              {
                      cpCtx.releaseJDBCConnection();
              }
              Debug.printline(this,"startProcess"," process for cache update "," Complete Successfully ");
            }
    
    /**
     * Runs the same steps on a caller-supplied connection with a fixed query id, after setting the
     * application context with fixed ids; errors are only logged, and the given connection is
     * closed at the end.
     */
    public void debugStartProcess(Connection conn)
    {
              try
              {
                      mConnection  = conn;                      
                      selectedQueryID = "3";
                      //Initialize the application context
                      CallableStatement cs = mConnection.prepareCall("{call fnd_global.apps_initialize(user_id => '1001530', \n"+
                                  "  resp_id => '513', \n"+
                                  "  resp_appl_id => '513') }");
                      // Sets up the application session before the profile and scheduler-parameter
                      // queries below read from it.
                      cs.execute();
                      cs.close();
                      setUserIdAndThresholdDistanceForEstimate();
                      Config config = createConfigObject();
                      updateCache(config);
              }
              catch(Exception ex)
              {
                      Debug.printline(this,"debugStartProcess"," process for cache update failed ",""+ex);
              }
              finally
              {
                      try
                      {
                              // Closes the caller's connection outright, unlike startProcess,
                              // which hands it back through the context.
                              conn.close();
                      }
                      catch(SQLException sx)
                      {
                      }
              }
    }
    
    /**
     * Cost parameters must load first, because updateConfigObject passes cost_per_min and
     * cost_per_dist into setCostFunction; in the other order a realistic cost function would get
     * zeros.
     */
    private Config createConfigObject()
    {
       Config config = new Config();    
       loadCostParameters();
       updateConfigObject(config);
       Debug.printline(this,"createConfigObject"," Config Object Created "," Successfully");
       return config;
    }
    
    /**
     * Walks every parameter; only P_ACTION (any case) is accepted, and a null pair or any other
     * name throws. The last non-empty P_ACTION wins, so " 3 " yields "3". A value of only blanks
     * trims to "", which is not null and later fails in Integer.parseInt.
     */
    private String getSelectedQueryID(CpContext cpCtx) throws Exception 
    {        
              String s = null;
              String argument = "unknown";                                      
              String s2 = null;
              ParameterList parameterlist = cpCtx.getParameterList();
              while (parameterlist.hasMoreElements()) 
              {
                      NameValueType nvt = parameterlist.nextParameter();

                      if (nvt == null) {
                          Debug.printline(this, "getSelectedQueryID()", "name/value pair is ", "null");
                          throw new Exception("name/value pair is null");
                      }

                      s = (String) nvt.getName();
                      argument = (String) nvt.getValue();

                      if (s.equalsIgnoreCase("P_ACTION")) {
                          if(argument!=null && argument.length() > 0){
                            s2 = argument.trim();
                          }                             
                        Debug.printline(this, "getSelectedQueryID", "Selected Query name = ", "" + s2);
                      } 
                      else 
                      {
                        Debug.printline(this, "getSelectedQueryID", "invalid argument: ", "" + s);                        
                        throw new Exception("invalid argument: " + s);                        
                      } 
             }               
              return s2;
    }
    

    /**
     * Entry point. The completion code is 1 when reading the parameters throws; otherwise, once a
     * query id is present, it becomes 0 or 1 depending on whether startProcess recorded an error.
     */
    public void runProgram( CpContext cpCtx )
            {
              //Record the logging set for DEBUG or TRACE or ERROR
              setLogging();      
              Debug.printline(this,"runProgram"," Concurrent Program Exection ", " Begins");    
              ReqCompletion completionReport = cpCtx.getReqCompletion();                  
              int errCode = 0;
              try
              {
                  //STEP 1: Fetch the query Id selected
                  selectedQueryID = getSelectedQueryID(cpCtx);
              } 
              catch(Exception asqle)
              {
                  // Done in case of invalid or no query id has been selected
                  errCode = 1;                
                  // Reached when the parameter list holds a null pair or a name other than
                  // P_ACTION.
                  completionReport.setCompletion( errCode, " Records Not updated as no input parameter was selected ");
              }
              //STEP 2: Updating the cache for the selected Query ID
              if(selectedQueryID != null )
              {
                  startProcess(cpCtx);
                  // mProcessError is cleared at the start of startProcess, so only a failure in
                  // this run yields code 1.
                  errCode = (mProcessError == null) ? 0 : 1;
                  completionReport.setCompletion( errCode, (mProcessError == null) ? "TDS Concurrent Program Complete" : " Records Not updated: " + mProcessError);
              }
              Debug.printline(this,"runProgram"," Concurrent Program Exection Complete"," Successfully ");                        
    }

    /**
     * Builds the pending list, reads it back, and computes each route with the one shared Config,
     * changing only the endpoints and country codes per row. The cost function and other settings
     * therefore stay the same for every route. An exception from calculateRoute propagates and
     * skips the delete at the end, so the pending rows remain.
     */
    private void updateCache(Config config) throws SQLException, IOException, TDSException
    {      
        updateRoutesToBeCalculated(config);
        //getting the data from the database
        Config[] configObject = getAllConfigObjects();
        
        Debug.printline(this,"updateCache"," Number of Routes to be calculated  ",""+numberOfConfigObjects);
       
        RouteCalc routeCalc = new RouteCalc();
        // Bounded by the kept-row count, because the array's trailing slots are null.
        for(int i=0;i<numberOfConfigObjects;i++)
        {
            Debug.printline(this,"updateCache"," Calculating route for "," "+" Start Locus Segment ID =" +configObject[i].getStartLocus().getSegmentId() +" Position ="+configObject[i].getStartLocus().getSegPos() + " Side = "+ configObject[i].getStartLocus().getSide()+ "Country = "+configObject[i].getStartCtryCode());
            Debug.printline(this,"updateCache"," Calculating route for "," "+" End Locus Segment ID =" +configObject[i].getDestLocus().getSegmentId() +" Position ="+configObject[i].getDestLocus().getSegPos() + " Side = "+ configObject[i].getDestLocus().getSide()+ "Country = "+configObject[i].getDestCtryCode());

            config.setStartLocus(configObject[i].getStartLocus());
            config.setDestLocus(configObject[i].getDestLocus());
            config.setStartCtryCode(configObject[i].getStartCtryCode());
            config.setDestCtryCode(configObject[i].getDestCtryCode());
            
            routeCalc.calculateRoute(config,true);
            Debug.printline(this,"updateCache"," Route Calculation  "," Successful");               
        }
       routeCalc.setConnection(null);
       deleteRoutesCalculatedSuccessfully();
    }
    
    /**
     * Reads this user's pending rows ordered by tile ids and turns each into a pair of Locus
     * objects carrying coordinates and SRID. Only pairs with equal SRIDs and a distance below the
     * threshold are kept. For example, with THRESHOLD 100 the limit is 100000: a pair 80 km apart
     * is kept and one 120 km apart is dropped. Any Throwable is rethrown as an SQLException.
     */
    private Config[] getAllConfigObjects() throws SQLException
    {
        PreparedStatement ps = null;        
        Config[] arrayOfLocusObjects = new Config[arraySize];
        ResultSet tr = null;        
        try
        {
            // userId is a long, so it is appended to the SQL as digits.
            String statement = "SELECT * FROM csf_tds_route_to_be_calculated where user_id = "+userId +" order by from_tile_id,to_tile_id";
            
            ps = mConnection.prepareStatement(statement);
            tr = ps.executeQuery();
            
            long segmentId_from;
            int side_from ;
            int     segPos_from;
            float latitude_from;
            float longitude_from;
            int sr_id_from;
            String startCtryCode;
            
            long segmentId_to ;
            int side_to;
            int     segPos_to ;
            float latitude_to;
            float longitude_to;
            int sr_id_to ;
            String destCtryCode;
            
            Locus locus_from;
            Locus locus_to;
           
            
            while(tr.next())
            {  
              // The check runs on every row, filtered or not, and only a kept row advances the
              // count. When 500 kept rows have filled slots 0 to 499, the next row raises
              // arraySize to 1000 and copies those 500 entries.
              if(numberOfConfigObjects >= arraySize )
              {
                  arraySize = arraySize + 500;
                  arrayOfLocusObjects = increaseSizeOfDynamicArray(arrayOfLocusObjects);
              }
                segmentId_from = tr.getLong("SEGMENT_ID_FROM");
                side_from = tr.getInt("SIDE_FROM");
                segPos_from  = tr.getInt("SPOT_FROM");
                latitude_from = tr.getFloat("LATITUDE_FROM");
                longitude_from= tr.getFloat("LONGITUDE_FROM");
                sr_id_from = tr.getInt("SRID_FROM");
                startCtryCode = tr.getString("FROM_HR_CTRY_CODE");
                
                segmentId_to = tr.getLong("SEGMENT_ID_TO");
                side_to = tr.getInt("SIDE_TO");
                segPos_to  = tr.getInt("SPOT_TO");
                latitude_to = tr.getFloat("LATITUDE_TO");
                longitude_to= tr.getFloat("LONGITUDE_TO");
                sr_id_to = tr.getInt("SRID_TO");
                destCtryCode = tr.getString("TO_HR_CTRY_CODE");
                
                // Side and spot are narrowed to byte, keeping only the low 8 bits, so these
                // columns are expected to hold values within byte range.
                locus_from = new Locus(segmentId_from,0,(byte)side_from,(byte)segPos_from);
                locus_from.setLatitude(latitude_from);
                locus_from.setLongitude(longitude_from);
                locus_from.setSrId(sr_id_from);
                
                locus_to = new Locus(segmentId_to,0,(byte)side_to,(byte)segPos_to);
                locus_to.setLatitude(latitude_to);
                locus_to.setLongitude(longitude_to);
                locus_to.setSrId(sr_id_to);
                
                // only the records within the threshold distance and with the same SR id are considered
                if(sr_id_from == sr_id_to)
                {
                    // geoDistance takes longitude before latitude; the comparison is strict, so a
                    // pair exactly at the threshold is dropped.
                    if(mGeo.geoDistance(locus_from.getSrId(), locus_from.getLongitude(), locus_from.getLatitude(), locus_to.getLongitude(), locus_to.getLatitude()) < threshHoldDistance)
                    {
                        arrayOfLocusObjects[numberOfConfigObjects] = new Config();
                        arrayOfLocusObjects[numberOfConfigObjects].setStartLocus(locus_from);
                        arrayOfLocusObjects[numberOfConfigObjects].setDestLocus(locus_to);
                        arrayOfLocusObjects[numberOfConfigObjects].setStartCtryCode(startCtryCode);
                        // The post-increment sits on the last setter, so the index advances only
                        // after all four fields of the slot are set.
                        arrayOfLocusObjects[numberOfConfigObjects++].setDestCtryCode(destCtryCode);                        
                    }
                }                
            }
            tr.close();
        }
        catch(Throwable ex)
        {            
            // the statement is closed below; the error is passed on to the caller
            SQLException sqle = new SQLException(ex.toString());
            // Keeps the original throwable as the cause, so its stack trace survives the wrapping.
            sqle.initCause(ex);
            throw sqle;
        }
        finally
        {
          try
          {
            // ps is null if prepareStatement threw; the resulting exception is swallowed here, so
            // the wrapped SQLException still reaches the caller.
            ps.close();
          }
          catch(Exception ex)
          {
              
          }
        }
        return arrayOfLocusObjects; 
    }
    
    /**
     * Scans every row of the cost table; a later duplicate name overwrites an earlier value, and
     * an SQLException is only logged, leaving the previous values in place.
     */
    private void loadCostParameters() {
      Statement stmt = null;
      try {
        stmt = mConnection.createStatement();
        ResultSet rs = stmt.executeQuery("SELECT NAME, VALUE FROM CSR_COSTS_ALL_B");
        
        while (rs.next()) {
          if (rs.getString(1).equals("UnitTraveling")) {
            cost_per_dist =  rs.getLong(2);
          }
          
          else {
            if (rs.getString(1).equals("MinTraveling")) {
              cost_per_min =  rs.getLong(2);
            }
          }		
        }
        
        rs.close();
        stmt.close();
      }
      catch (SQLException sx)
      {
        Debug.printline(this,"loadCostParameters","Exception while loading the cost parameters ",""+sx.getSQLState()+" "+sx.getMessage());
      }
      finally
      {
        try
        {
          // Covers the path where the query failed before the close above; under JDBC, closing a
          // statement that is already closed has no effect.
          if (stmt != null) stmt.close();
        }
        catch (SQLException sx)
        {
        }
      }
    }
    
    /**
     * Maps the calculation type to a cost function. For example, with code 3, cost_per_min 2 and
     * cost_per_dist 5, the result is CostFuncReal(120, 5). Any unknown code gives CostFuncFastest.
     */
    private void setCostFunction(Config config, int function_code, long s_per_min, long s_per_dist) {
      
      CostFunction costFunc = null;
      switch (function_code) 
      {
        case FASTEST:  costFunc = new CostFuncFastest(); 
        break;
        
        case REALISTIC: costFunc = new CostFuncReal(s_per_min * CONVERT_TO_PER_HOUR, s_per_dist);
        break;

        case SHORTEST:  costFunc = new CostFuncShortest(); 
        break; 

        default: costFunc = new CostFuncFastest(); 
        break; 
      }
      config.setCostFunction(costFunc);
    }

    
    /**
     * Reads one row from dual, where nvl supplies a default for each scheduler parameter or
     * profile left unset, then applies the fixed settings. An SQLException skips everything after
     * the failing call, including the cost function and connection, and is only logged.
     */
    private void updateConfigObject(Config config)
    {
      Debug.printline(this,"updateConfigObject"," Process for Updating the Config Object "," starts "); 
      String qry =  
                   "select \n"+ 
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay0'),'1.0f') FUNCTIONALCLASSDELAYFACTOR0,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay1'),'1.0f') FUNCTIONALCLASSDELAYFACTOR1,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay2'),'1.0f') FUNCTIONALCLASSDELAYFACTOR2,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay3'),'1.0f') FUNCTIONALCLASSDELAYFACTOR3,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouteFuncDelay4'),'1.0f') FUNCTIONALCLASSDELAYFACTOR4,\n"+
                   "nvl(fnd_profile.value('CSF_TDS_CACHING'),'N') CSF_TDS_CACHING,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcRouterCalcType'),'1') CALCULATIONTYPE,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateFirstBoundary'),'1.0f') FirstDistanceBorder,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateSecondBoundary'),'1.0f') SecondDistanceBorder,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateFirstAvgSpeed'),'1') FirstAveSpeed,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateSecondAvgSpeed'),'1') SecondAveSpeed,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('rcEstimateThirdAvgSpeed'),'1') ThirdAveSpeed,\n"+
                   "nvl(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('spTravelTimeExtra'),'1') ExtraTravelTime,\n"+
                   "NVL(fnd_profile.value('CSF_SPATIAL_MULTIDATASET_ENABLED'),'N') MultiDatsetEnabled\n"+
                   "from dual";
      //Defaulting the calculation type 
      int calcType = 0;
      try 
      {
          Statement stmt = mConnection.createStatement();
          ResultSet rs = stmt.executeQuery(qry);
          while(rs.next())
          {
              Debug.printline(this,"updateConfigObject"," FUNCTIONALCLASSDELAYFACTOR0  ",""+rs.getString("FUNCTIONALCLASSDELAYFACTOR0"));                     
              // floatValue parses only the leading number, so the '1.0f' defaults come out as 1.0.
              config.setFC0Delay(floatValue(rs.getString("FUNCTIONALCLASSDELAYFACTOR0")));
              
              Debug.printline(this,"updateConfigObject"," FUNCTIONALCLASSDELAYFACTOR1  ",""+rs.getString("FUNCTIONALCLASSDELAYFACTOR1"));                     
              config.setFC1Delay(floatValue(rs.getString("FUNCTIONALCLASSDELAYFACTOR1")));
              
              Debug.printline(this,"updateConfigObject"," FUNCTIONALCLASSDELAYFACTOR2  ",""+rs.getString("FUNCTIONALCLASSDELAYFACTOR2"));                     
              config.setFC2Delay(floatValue(rs.getString("FUNCTIONALCLASSDELAYFACTOR2")));
              
              Debug.printline(this,"updateConfigObject"," FUNCTIONALCLASSDELAYFACTOR3  ",""+rs.getString("FUNCTIONALCLASSDELAYFACTOR3"));                     
              config.setFC3Delay(floatValue(rs.getString("FUNCTIONALCLASSDELAYFACTOR3")));
              
              Debug.printline(this,"updateConfigObject"," FUNCTIONALCLASSDELAYFACTOR4  ",""+rs.getString("FUNCTIONALCLASSDELAYFACTOR4"));                     
              config.setFC4Delay(floatValue(rs.getString("FUNCTIONALCLASSDELAYFACTOR4")));
              
              Debug.printline(this,"updateConfigObject"," CSF_TDS_CACHING  ",rs.getString("CSF_TDS_CACHING"));   
              String cache = rs.getString("CSF_TDS_CACHING");
              //set the caching always to true
              config.setCaching(true);
              
              Debug.printline(this,"updateConfigObject"," CALCULATIONTYPE  ",rs.getString("CALCULATIONTYPE")); 
              // calcType stays 0 if no row comes back, and setCostFunction then falls back to
              // fastest.
              calcType = intValue((rs.getString("CALCULATIONTYPE")));   
              
              config.setFirstDistanceBorder(floatValue(rs.getString("FirstDistanceBorder")));
              
              config.setSecondDistanceBorder(floatValue(rs.getString("SecondDistanceBorder")));
              
              config.setFirstAveSpeed(intValue((rs.getString("FirstAveSpeed"))));
              
              config.setSecondAveSpeed(intValue((rs.getString("SecondAveSpeed"))));
              
              config.setThirdAveSpeed(intValue((rs.getString("ThirdAveSpeed"))));
              
              config.setMinTravelTime(intValue((rs.getString("ExtraTravelTime"))));
              
              config.setMultiDataSetEnabled(rs.getString("MultiDatsetEnabled"));
          }           
          //Set the Default Values which are not required to be calculated each time
          setCostFunction(config,calcType, cost_per_min, cost_per_dist);          
          config.setConsiderIntervals(false); //Currently we do not take intervals into consideration      
          config.setConsiderRoadblocks(false);
          config.setConsiderConditions(false);
          // Routes to or from segment 9999 go to the HTTP router, which takes a preference and a start.
          config.setElocationRoutePref("FASTEST");
          config.setStartDate(new SchedulerDate());
          config.setConnection(mConnection);
          
          rs.close();
          stmt.close();
      }
      catch (SQLException sx)
      {
          Debug.printline(this,"updateConfigObject","Exception while loading the cost parameters ",""+sx.getSQLState()+" "+sx.getMessage());
      }
      Debug.printline(this,"updateConfigObject"," Config Object creation "," successful ");   
    }
    
    
    /**
     * Returns -99.0f for null or text with no leading number; otherwise it parses as far as the
     * text is numeric, so "2.5x" gives 2.5 and "abc" gives -99.0.
     */
    private static float floatValue( String value ) 
    {
        float v = -99.0f;

        try 
        {
          if ( value != null )
          {
            v = getParser().parse( value ).floatValue();
          }          
        }
        catch ( ParseException e )
        {
           return v;
        }

        return v;
    }
    
    
    /**
    * Get number formatter for parsing "xx.x" format strings.
    */
    private static synchronized NumberFormat getParser() 
    {
        // Created once and shared; the decimal separator is forced to '.' so that "1.5" parses the
        // same under any default locale.
        if (mParser == null) 
        {
            mParser = new DecimalFormat();
            DecimalFormatSymbols symbols = mParser.getDecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            mParser.setDecimalFormatSymbols(symbols);
        }
        return mParser;
    }    
    
    /**
     * Returns -99 for null; Integer.parseInt accepts only whole numbers, so "2" gives 2 while
     * "2.5" throws a NumberFormatException. The SQLException catch in updateConfigObject does not
     * stop that exception, and it fails the run in startProcess.
     */
    private static int intValue( String value )
    {
        return value == null ? -99 : Integer.parseInt( value );
    }
    
    
    /**
     * Copies the old capacity, arraySize minus 500, into a new array of the raised size; for
     * example, going from 500 to 1000 copies slots 0 to 499.
     */
    private Config[] increaseSizeOfDynamicArray(Config[] oldArray)
    {      
        Config[] tempArrayOfLocusObjects = new Config[arraySize];
        for(int i=0;i<arraySize-500;i++) 
        {
            tempArrayOfLocusObjects[i] = oldArray[i];            
        }
        oldArray = new Config[arraySize];
        return tempArrayOfLocusObjects;
    }
    
    /**
     * Reads one row. A null USER_ID becomes 0 through getInt, and an unset threshold defaults to
     * 100 before the multiplication, giving 100000. An SQLException is only logged and leaves the
     * earlier values in place.
     */
    private void setUserIdAndThresholdDistanceForEstimate()
    {       
       Debug.printline(this,"setUserIdAndThresholdDistanceForEstimate"," Fetching threshold distance and user id "," starts ");
       Statement stmt = null;    
       ResultSet rs = null;
       try
       {
           stmt = mConnection.createStatement();
           rs = stmt.executeQuery("select TO_NUMBER(FND_PROFILE.VALUE('USER_ID')) AS USER_ID,\n"+ 
                                                "NVL(TO_NUMBER(CSR_SCHEDULER_PUB.GET_SCH_PARAMETER_VALUE('spMaxDistToSkipActual')),100) AS THRESHOLD from dual");                        
            while (rs.next()) 
            {
                userId = rs.getInt("USER_ID")  ;
                //threshold distance converted to meters
                threshHoldDistance = rs.getInt("THRESHOLD") ;
                threshHoldDistance = threshHoldDistance * 1000;
             }                         
            rs.close();
            stmt.close();
       }
       catch (SQLException sx)
       {
           Debug.printline(this,"setUserIdAndThresholdDistanceForEstimate ","Exception while getting UserId  ",""+sx.getSQLState()+" "+sx.getMessage());
       }      
       Debug.printline(this,"setUserIdAndThresholdDistanceForEstimate"," Threshold distance = ",""+threshHoldDistance);
    }
    
    
    //will be called after the routes have been calculated
    private void deleteRoutesCalculatedSuccessfully()
    {
        // Deletes every pending row for userId, including pairs that getAllConfigObjects skipped
        // for SRID or distance; the commit covers all uncommitted work on mConnection, not only
        // this delete.
        Debug.printline(this,"deleteRoutesCalculatedSuccessfully"," Deleting Calculated Routes  "," Starts");
        Statement stmt = null;    
        try 
        {
            stmt = mConnection.createStatement();
            stmt.executeQuery("DELETE FROM csf_tds_route_to_be_calculated WHERE user_id = "+userId);            
            stmt.close();
            mConnection.commit();
        }
        catch (SQLException sx)
        {
            Debug.printline(this,"deleteRoutesCalculatedSuccessfully","Exception while deleting UserId  ",""+sx.getSQLState()+" "+sx.getMessage());
        }      
        Debug.printline(this,"deleteRoutesCalculatedSuccessfully"," Deleting Calculated Routes  "," Successful");        
    }
    
    /**
     * Asks the PL/SQL procedure to fill the pending table from the query id, the Config rendered
     * as text and userId. An SQLException is only logged, so updateCache goes on to read whatever
     * rows already exist.
     */
    private void updateRoutesToBeCalculated(Config config)
    {            
        Debug.printline(this,"updateRoutesToBeCalculated"," Calling the CSF_TDS_PUB "," to get the list of routes to be calculted ");
        CallableStatement sp = null;    
        try 
        {
            sp = mConnection.prepareCall(
                "{ CALL             CSF_TDS_PUB.TDS_ROUTES_TO_BE_CALCULATED(                 QUERY_ID => :1,                 CONFIG_STRING => :2,                 USER_ID => :3,                 STATUS => :4,                 MSG => :5               )}");
              // A non-numeric query id throws NumberFormatException here, which this catch does
              // not stop, so the run fails in startProcess.
              sp.setInt(1, Integer.parseInt(selectedQueryID));      
              sp.setString(2,config.toString());                
              sp.setLong(3, userId);
              sp.registerOutParameter(4, java.sql.Types.INTEGER);
              sp.registerOutParameter(5, java.sql.Types.VARCHAR);
              sp.executeQuery();
              int status = sp.getInt(4);
              String message = sp.getString(5);
              sp.close();                    
        }
        catch (SQLException sx)
        {
            Debug.printline(this,"updateRoutesToBeCalculated "," Exception while getting UserId  ",""+sx.getSQLState()+" "+sx.getMessage());
        }
        finally
        {
            try
            {
                if (sp != null) sp.close();
            }
            catch (SQLException sx)
            {
            }
        }
        Debug.printline(this,"updateRoutesToBeCalculated"," Calling the CSF_TDS_PUB "," "+" List of routes to be calculted updated on csf_tds_route_to_be_calculated " );        
    }
    
    /**
     * Levels cascade downward: debug turns on trace and error, and trace turns on error, so each
     * level includes those below it.
     */
    private void setLogging(){
      
      mDebug = Debug.isDebugOn(this);
      
      if (mDebug){
        mTrace = true;
        mError = true;
      } else {
        
        mTrace = Debug.isTraceOn(this);
        
        if (mTrace){
          mError = true;
        } else {
          mError = Debug.isErrorOn(this);
        }
      }
    }    

}
