package oracle.apps.csf.spatials.gps.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.Log;
import oracle.apps.fnd.common.StackTrace;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.jtf.cache.appsimpl.AppsCacheContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

/**
 * This class holds all the instances of GPS Vendors and refreshes their data based on their usage interval
 */
public class GPSService 
{
  public static final String RCS_ID="$Header: GPSService.java 120.2.12020000.2 2016/04/14 11:32:27 devuser ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");

  private static GPSService sIntegrator;  
  private AppsContext        mAppsCtx;
  private Boolean            mMaster; // true implies you are the master instance

  // All the GPS Vendors of this instance maintained on a vendor id to GPSVendor instance map
  private AbstractMap<Integer, GPSVendor> mVendorMap;

  // Scheduled executor running the vendor threads
  // Uses the usage_interval configured to determine the schedule of each vendor
  private ScheduledThreadPoolExecutor mVendorExecutors;
    
  // This map is used to determine if the thread of a particular vendor has completed a run
  private HashMap<GPSVendor, Boolean> mExecutorStatusMap;

  /**
   * Milliseconds: 15 * 60 * 1000 = 900000. This is the period at which the master renews its
   * lease.
   */
  private static final int LEASE_RENEW_INTERVAL = 15 * 60 * 1000; 
  /**
   * Milliseconds: 30 * 60 * 1000 = 1800000. This is both the age after which a lease counts as
   * expired and the period at which a non-master checks it.
   */
  private static final int LEASE_ACQUIRE_CHECK_INTERVAL = 30 * 60 * 1000; 

  /**
   * The service's threads do not keep the program that started the service running: they end with
   * it.
   */
  private static final ThreadFactory DAEMON_THREADS = new ThreadFactory() {
    public Thread newThread(Runnable r) {
      Thread t = new Thread(r, "GPSService");
      t.setDaemon(true);
      return t;
    }
  };
    
  /**
   * FOR UPDATE NOWAIT locks the selected vendor rows until the commit in startService. An instance
   * starting while another holds them fails at once instead of blocking.
   */
  private static final String SQL_VENDORS_INFO = "SELECT vendor_id     , "+
                                                 "       vendor_name     , "+
                                                 "       implementing_class_name     , "+
                                                 "       implementing_pkg_name     , "+
                                                 "       service_provider_url     , "+
                                                 "       username     , "+
                                                 "       password     , "+
                                                 "       usage_interval     , "+
                                                 "       lease_start_time  "+
                                                 "FROM csf_gps_vendors_vl "+
                                                 "WHERE enabled = 'Y' "+
                                                 "  AND validated = 'Y' "+
                                                 "  AND implementing_class_name <> 'NATIVE' "+
                                                 "  FOR UPDATE NOWAIT";
    
  /**
   * The procedure is told to commit itself, since p_commit is fnd_api.g_true. Bind positions 5 to
   * 13 follow the order of the named parameters here, so direction is 11 and parked time is 12.
   */
  private static final String SQL_INSERT_LOCATION_FEEDS = "{  call csf_gps_pub.save_location_feeds( "+
                                                          "    p_api_version          => 1.0  "+
                                                          ", p_init_msg_list        => fnd_api.g_true  "+
                                                          ", p_commit               => fnd_api.g_true  "+
                                                          ", x_return_status        => :1  "+
                                                          ", x_msg_count            => :2  "+
                                                          ", x_msg_data             => :3  "+
                                                          ", p_count                => :4  "+
                                                          ", p_device_id_tbl        => :5  "+
                                                          ", p_feed_time_tbl        => :6  "+
                                                          ", p_status_tbl           => :7  "+
                                                          ", p_lat_tbl              => :8  "+
                                                          ", p_lng_tbl              => :9  "+
                                                          ", p_speed_tbl            => :10  "+
                                                          ", p_dir_tbl              => :11  "+
                                                          ", p_parked_time_tbl      => :12  "+
                                                          ", p_address_tbl          => :13  "+
                                                          ")}";
                                                          
  /**
   * The inner query picks, for each device of the vendor, the most recent feed created in the last
   * day. FIRST_VALUE over creation_date DESC gives the same feed id on every row of a device, and
   * DISTINCT keeps one row. Devices with no feed in that day return no row.
   */
  private static final String SQL_DEVICE_LOCATIONS = "SELECT d.device_id, d.vendor_id, d.device_tag, l.vendor_feed_time, l.status, l.latitude, l.longitude, l.speed, l.direction, l.parked_time, l.address "+
                                                     "FROM ( "+
                                                     "        SELECT DISTINCT d.device_id "+
                                                     "            , d.vendor_id "+
                                                     "            , d.device_tag "+
                                                     "            , FIRST_VALUE (l.location_feed_id) OVER (PARTITION BY d.device_id ORDER BY l.creation_date DESC) location_feed_id "+
                                                     "          FROM csf_gps_devices d "+
                                                     "             , csf_gps_location_feeds l "+
                                                     "         WHERE d.vendor_id = :1 "+
                                                     "           AND l.device_id = d.device_id "+
                                                     "           AND l.creation_date > SYSDATE - 1 "+
                                                     "      ) d "+
                                                     "    , csf_gps_location_feeds l "+
                                                     "WHERE d.location_feed_id = l.location_feed_id";

  /**
   * Locks every vendor row without waiting; AcquireLeaseThread rolls back to release the lock when
   * the lease is still held.
   */
  private static final String SQL_LEASE_CHECK = "SELECT lease_start_time "+
                                                "FROM csf_gps_vendors_b "+
                                                "  FOR UPDATE OF lease_start_time "+
                                                "NOWAIT";

  /**
   * With no WHERE clause this stamps every vendor row with one SYSDATE, so all vendors share one
   * lease time.
   */
  private static final String SQL_LEASE_ACQUIRE = "UPDATE csf_gps_vendors_b "+
                                                  "   SET lease_start_time = SYSDATE";
                                                
  private static final String SQL_CURRENT_LOCATION = "SELECT l.latitude, l.longitude, l.speed, l.direction, l.parked_time, l.address  "+
                                                     "  FROM csf_gps_location_feeds l "+
                                                     " WHERE l.device_id = :1 "+
                                                     " ORDER BY CREATION_DATE DESC";

  private GPSService(AppsContext pAppsCtx) 
  {
    mAppsCtx = pAppsCtx;
  }

  /**
     * Get the instance of GPSService, creating it if necessary
     * @param pAppsCtx - AppsContext object
     * @return GPSService
     */
  public static synchronized GPSService getInstance(AppsContext pAppsCtx) 
  {
    // pAppsCtx is used only on the first call; later calls return the existing instance and ignore
    // it.
    if (sIntegrator == null)
    {
      sIntegrator = new GPSService(pAppsCtx);
    }
    return sIntegrator;
  }
    
  /**
   * Tells whether the service is up and running
   * @return boolean
   */
  public static synchronized boolean isRunning()
  {
    // mVendorMap is non-null only between a start and a stop.
    return (sIntegrator != null && sIntegrator.mVendorMap != null);
  }

  public synchronized void stopService() throws Exception 
  {
    if(mVendorMap != null)
    {
      mVendorMap.clear();
      // A null map marks the service stopped, so isRunning returns false and startService
      // recreates all structures.
      mVendorMap = null;
      synchronized(mExecutorStatusMap)
      {
        mExecutorStatusMap.clear();
        mExecutorStatusMap.notifyAll();
      }
      mVendorExecutors.shutdown();
      mVendorExecutors.awaitTermination(15, TimeUnit.SECONDS); // Pretty long time to wait. 
    }
  }
    
  /**
   * The method will create all the GPSVendor instances and call vendor.initialize,
   * then schedule the vendor threads and the lease thread
   * @param pRestart - restart the service even if it is already running
   * @return boolean - true if the service was already running and no restart was requested
   * @throws Exception
   */
  public synchronized boolean startService(boolean pRestart) throws Exception 
  {
    // if service is already running and no restart is desired then return
    if(!pRestart && (mVendorMap != null))
    {
      // true means nothing was done because the service was already running.
      return true;
    }
        
    // if service not running then first time so create objects
    if(mVendorMap == null)
    {
      mVendorMap = new ConcurrentHashMap();
      // Ten threads are shared by all vendor tasks and the lease task.
      mVendorExecutors = new ScheduledThreadPoolExecutor(10, DAEMON_THREADS);
      mExecutorStatusMap = new HashMap();
    }
    else // if service already running then restart so clear the data structures
    {
      mVendorMap.clear();
      synchronized(mExecutorStatusMap)
      {
        mExecutorStatusMap.clear();
        mExecutorStatusMap.notifyAll();
      }
      mVendorExecutors.shutdown();
      // Waits up to 15 seconds for runs in progress; the restart goes on whether or not they
      // finished.
      mVendorExecutors.awaitTermination(15, TimeUnit.SECONDS); // Pretty long time to wait. 
      // Re-create different objects for a fresh start
      mVendorExecutors = new ScheduledThreadPoolExecutor(10, DAEMON_THREADS);
    }

    PreparedStatement lStatement = null;
    ResultSet lResultSet = null;
        
    PreparedStatement lLeaseStmt = null;
    Connection lExtraJDBCConnection = mAppsCtx.getExtraJDBCConnection();
    try
    {
      // query vendors info from DB and create GPSVendor instances
      lStatement = lExtraJDBCConnection.prepareStatement(SQL_VENDORS_INFO);
      lResultSet = lStatement.executeQuery();
      while (lResultSet.next())
      {
        int lVendorID = lResultSet.getInt(1);
        String lVendorName = lResultSet.getString(2);
        String lImplClassName = lResultSet.getString(3);
        String lImplPkgName = lResultSet.getString(4);
        String lServiceURL = lResultSet.getString(5);
        String lUsername = lResultSet.getString(6);
        String lPassword = lResultSet.getString(7);
        // The interval is in seconds and is raised to at least 60. A configured 20 becomes 60, and
        // a NULL column, which getInt reads as 0, also becomes 60.
        int lInterval = Math.max(lResultSet.getInt(8), 60); // use 1min if the interval is smaller than that
        // The master role is decided only while unset, from the lease time of the first vendor row
        // read; later rows and later starts keep that value.
        if(mMaster == null)
        {
          Timestamp lLeaseStart = lResultSet.getTimestamp(9);
          // The lease counts as free when no start time is set or when it is older than 30
          // minutes. A master renews it every 15 minutes, so a live master's lease is at most
          // about 15 minutes old, and one missed renewal still leaves it held.
          if((lLeaseStart == null) || ((System.currentTimeMillis() - lLeaseStart.getTime()) > GPSService.LEASE_ACQUIRE_CHECK_INTERVAL))
          {
            mMaster = true;
          }
          else
          {
            mMaster = false;
          }
        }

        GPSVendor lDV = getGPSVendor(lVendorID, lVendorName, lImplClassName, lImplPkgName, lServiceURL, lUsername, lPassword, true);

        // Keyed by vendor id; a repeated id replaces the earlier vendor.
        mVendorMap.put(lVendorID, lDV);
        lDV.setLogger(mAppsCtx.getAppsLog());
        // Stays false until the vendor's task has finished one run; getDeviceLocationFromCache
        // waits on it.
        synchronized(mExecutorStatusMap)
        {
          mExecutorStatusMap.put(lDV, false);
        }

        if(mMaster)
        {
          // With an initial delay of 0, each vendor runs at once and then every lInterval seconds.
          mVendorExecutors.scheduleAtFixedRate(new VendorAPIInvocationThread(lDV), 0, lInterval, TimeUnit.SECONDS);
        }
        else
        {
          mVendorExecutors.scheduleAtFixedRate(new DBFetchThread(lDV), 0, lInterval, TimeUnit.SECONDS);
        }
      }
      // A non-master checks the lease every 30 minutes, the first time after 30 minutes, and takes
      // over by restarting once the master has stopped renewing.
      if(!mMaster)
      {
        // create a thread to check for lease regularly as the first one maybe down
        this.mVendorExecutors.scheduleAtFixedRate(new AcquireLeaseThread(), LEASE_ACQUIRE_CHECK_INTERVAL, LEASE_ACQUIRE_CHECK_INTERVAL, TimeUnit.MILLISECONDS);
      }
      else
      {
        // update the lease
        lLeaseStmt = lExtraJDBCConnection.prepareStatement(SQL_LEASE_ACQUIRE);
        // The master stamps the lease right away, before the commit below, and then renews it
        // every 15 minutes.
        lLeaseStmt.executeUpdate();
        // create a thread to renew the lease at regular intervals
        this.mVendorExecutors.scheduleAtFixedRate(new RenewLeaseThread(), LEASE_RENEW_INTERVAL, LEASE_RENEW_INTERVAL, TimeUnit.MILLISECONDS);
      }
      // Commits the lease update and releases the row locks taken by the vendors query.
      lExtraJDBCConnection.commit();
    }
    finally
    {
      if(lResultSet != null)
      {
        try
        {
          lResultSet.close();
        }
        catch(Exception ex){
        }
      }
      if(lStatement != null)
      {
        try
        {
          lStatement.close();
        }
        catch(Exception ex){
        }
      }
      if(lLeaseStmt != null)
      {
        try
        {
          lLeaseStmt.close();
        }
        catch(Exception ex){
        }
      }
      // Returns the extra connection on every path, including when a vendor fails to load.
      mAppsCtx.releaseExtraJDBCConnection(lExtraJDBCConnection);
    }
    // false means the service was started or restarted.
    return false;
  }
    
  public static GPSVendor getGPSVendor(int pVendorID, String pVendorName, String pImplClassName, String pImplPkgName, String pServiceURL, String pUsername, String pPassword, boolean pInitialize) throws Exception 
  {
    // The implementing class is loaded as package + "." + class name. It must declare a
    // constructor taking (int, String, String, String, String) for id, name, service URL, username
    // and password; the package name is not passed to it. Any reflection or initialize failure
    // propagates to the caller.
    Class lClass = Class.forName(pImplPkgName + "." + pImplClassName);
    java.lang.reflect.Constructor lConstructor = 
      lClass.getDeclaredConstructor(new Class[] { int.class, String.class, String.class, String.class, String.class });
    GPSVendor lDV = (GPSVendor)lConstructor.newInstance(new Object[] { pVendorID, pVendorName, pServiceURL, pUsername, pPassword });

    if(pInitialize)
    {
      // initialize runs before the vendor is added to the map or scheduled.
      lDV.initialize();
    }
        
    return lDV;
  }
    
  /** 
   * The method will call vendor.getFleetInfo for the specified vendor.
   * @param pVendorID - vendor id
   * @return ArrayList - of errors, null if the vendor is not loaded
   * @throws Exception
   */
  public ArrayList<String> fetchFleetInfo(int pVendorID) throws Exception 
  {
    GPSVendor lDS = mVendorMap.get(pVendorID);
    if(lDS == null)
    {
      // vendor is not loaded in this service
      return null;
    }
    ArrayList<String> lErrors = lDS.getFleetInfo();
        
    return lErrors;
  }
    
  /** This method is invoked on-demand
   * A synchronous call is made to the vendor services for the devices passed in, one call per vendor.
   */
  public void getDevicesLocation(ArrayList<GPSDevice> pGPSDevices) throws Exception 
  {
    GPSVendor lVendor;
    HashMap<String, GPSDevice> lDevicesMap = null;
    // Groups the requested devices by vendor so that each vendor gets a single call.
    HashMap<GPSVendor, HashMap> lVendorDevicesMap = new HashMap();
        
    for(GPSDevice lDev : pGPSDevices)
    {
      // get the vendor and its devices
      lVendor = this.mVendorMap.get(lDev.getVendorId());
      if(lVendor == null)
      {
        // vendor is not loaded in this service
        continue;
      }
      lDevicesMap = lVendorDevicesMap.get(lVendor);
      if(lDevicesMap == null)
      {
        lDevicesMap = new HashMap();
        lVendorDevicesMap.put(lVendor, lDevicesMap);
      }
      // Keyed by the original device tag; two devices with the same tag under one vendor leave
      // only the last.
      lDevicesMap.put(lDev.getOrigDeviceTag(), lDev);
    }
    // Empty input makes no vendor call.
    if(lVendorDevicesMap.size() > 0)
    {
      for(GPSVendor lVend : lVendorDevicesMap.keySet())
      {
        lDevicesMap = lVendorDevicesMap.get(lVend);
        lVend.getDevicesLocation(lDevicesMap);
      }
    }    
  }
    
  /** This method is invoked on-demand
   * A synchronous call is made to the vendor service of the given device.
   */
  public void getDeviceLocation(GPSDevice pGPSDevice) throws Exception 
  {
    // get the vendor and its devices
    GPSVendor lVendor = this.mVendorMap.get(pGPSDevice.getVendorId());
    // vendor is not loaded in this service
    if(lVendor == null)
    {
      return;
    }
    HashMap<String, GPSDevice> lDevicesMap = new HashMap();
    lDevicesMap.put(pGPSDevice.getOrigDeviceTag(), pGPSDevice);
        
    lVendor.getDevicesLocation(lDevicesMap);
  }

  /** Gets the location of a device from the cache, starting the service if necessary,
   * refreshes it from the vendor service and persists the vendor's device data
   */
  public GPSDevice getDeviceLocationFromCache(int pVendorId, String pOrigDeviceTag) throws Exception 
  {
    if(mVendorMap == null)
    {
      // Starts the service on first use; when it is already running nothing is restarted.
      startService(false);
    }
        
    GPSDevice lDev = null;
        
    // get the vendor and its devices
    GPSVendor lVendor = this.mVendorMap.get(pVendorId);
        
    // vendor is not loaded in this service
    if(lVendor == null)
    {
      return null;
    }
        
    // wait until the scheduled thread of the vendor has completed a run
    HashMap<GPSVendor, Boolean> lStatusMap = mExecutorStatusMap;
    synchronized(lStatusMap)
    {
      while(Boolean.FALSE.equals(lStatusMap.get(lVendor)))
      {
        // Waits, logging each wake-up at level 1, until the vendor's scheduled task has finished a
        // run, whether or not that run succeeded, or the service is stopped or restarted.
        log("Vendor Thread is not yet completed. Wait", null, 1);
        lStatusMap.wait();
      }
    }

    AbstractMap<String, GPSDevice> lDeviceMap = GPSCacheLoader.getDeviceMapForVendor(lVendor, new AppsCacheContext(mAppsCtx));
    if(lDeviceMap != null)
    {
      lDev = lDeviceMap.get(pOrigDeviceTag);
      if(lDev == null)
      {
        return null;
      }
      // Refreshes this device from the vendor, then persists the whole cached map of the vendor,
      // not only this device.
      getDeviceLocation(lDev);
      persistDataInDB(lDeviceMap);
    }      
    return lDev;
  }

  /**
   * Sends the devices that have a feed time to csf_gps_pub.save_location_feeds as parallel arrays,
   * one entry per device.
   */
  private void persistDataInDB(AbstractMap<String, GPSDevice> pDevicesMap) throws Exception 
  {
    Connection lJDBCConnection = mAppsCtx.getJDBCConnection();
    OracleCallableStatement lCallStmt = null;

    try
    {
      ArrayDescriptor lNumberTableDesc = ArrayDescriptor.createDescriptor("JTF_NUMBER_TABLE", lJDBCConnection);
      ArrayDescriptor lDateTableDesc = ArrayDescriptor.createDescriptor("JTF_DATE_TABLE", lJDBCConnection);
      ArrayDescriptor lVarchar100TableDesc = ArrayDescriptor.createDescriptor("JTF_VARCHAR2_TABLE_100", lJDBCConnection);
      ArrayDescriptor lVarchar300TableDesc = ArrayDescriptor.createDescriptor("JTF_VARCHAR2_TABLE_300", lJDBCConnection);
            
      // The arrays are sized to the full map, but only the first lCount entries are filled, and
      // p_count tells the procedure how many are valid. With 5 devices of which 2 lack a feed
      // time, the arrays have length 5 and lCount is 3.
      long[] lDeviceID = new long[pDevicesMap.size()];
      Timestamp[] lFeedTime = new Timestamp[pDevicesMap.size()];
      String[] lStatus = new String[pDevicesMap.size()];
      float[] lLat = new float[pDevicesMap.size()];
      float[] lLng = new float[pDevicesMap.size()];
      float[] lSpeed = new float[pDevicesMap.size()];
      long[] lParkedTime = new long[pDevicesMap.size()];
      String[] lDir = new String[pDevicesMap.size()];
      String[] lAddress = new String[pDevicesMap.size()];

      // collect the data of the devices that have a feed time
      int lCount = 0;
      for(GPSDevice lDev : pDevicesMap.values())
      {
        if(lDev.getFeedTime() == null)
        {
          continue;
        }
        lDeviceID[lCount] = lDev.getDeviceId();
        lFeedTime[lCount] = new Timestamp(lDev.getFeedTime().getTime());
        // A null status is sent as the literal string "NULL".
        lStatus[lCount] = (lDev.getStatus() == null) ? "NULL" : lDev.getStatus();
        lLat[lCount] = lDev.getLatitude();
        lLng[lCount] = lDev.getLongitude();
        lSpeed[lCount] = lDev.getSpeed();
        lParkedTime[lCount] = lDev.getParkedDuration();
        lDir[lCount] = lDev.getDirection();
        lAddress[lCount] = lDev.getAddress();
        lCount++;
      }
            
      lCallStmt = (OracleCallableStatement)lJDBCConnection.prepareCall(SQL_INSERT_LOCATION_FEEDS);            
            
      lCallStmt.registerOutParameter(1, Types.VARCHAR);
      lCallStmt.registerOutParameter(2, Types.NUMERIC);
      lCallStmt.registerOutParameter(3, Types.VARCHAR);
            
      lCallStmt.setInt(4, lCount);
      lCallStmt.setARRAY(5, new ARRAY(lNumberTableDesc, lJDBCConnection, lDeviceID));
      lCallStmt.setARRAY(6, new ARRAY(lDateTableDesc, lJDBCConnection, lFeedTime));
      lCallStmt.setARRAY(7, new ARRAY(lVarchar100TableDesc, lJDBCConnection, lStatus));
      lCallStmt.setARRAY(8, new ARRAY(lNumberTableDesc, lJDBCConnection, lLat));
      lCallStmt.setARRAY(9, new ARRAY(lNumberTableDesc, lJDBCConnection, lLng));
      lCallStmt.setARRAY(10, new ARRAY(lNumberTableDesc, lJDBCConnection, lSpeed));
      lCallStmt.setARRAY(11, new ARRAY(lVarchar100TableDesc, lJDBCConnection, lDir));
      lCallStmt.setARRAY(12, new ARRAY(lNumberTableDesc, lJDBCConnection, lParkedTime));
      lCallStmt.setARRAY(13, new ARRAY(lVarchar300TableDesc, lJDBCConnection, lAddress));

      lCallStmt.executeUpdate();
    }
    finally
    {
      if(lCallStmt != null)
      {
        try
        {
          lCallStmt.close();
        }
        catch(Exception ex){
        }
      }
    }    
  }
    
  /**
   * The thread to be used by GPSService if it is the Master instance
   * It fetches the device locations from the vendor service and persists them in DB
   */
  private class VendorAPIInvocationThread implements Runnable 
  {
    /**
     * Master task for one vendor: asks the vendor service for the locations of its cached devices
     * and saves them.
     */
    GPSVendor mVendor;

    public VendorAPIInvocationThread(GPSVendor pVendor) 
    {
      mVendor = pVendor;
    }

    public void run() 
    {
      try
      {
        // The cast requires the cache to hold a ConcurrentHashMap; any exception, including a
        // failed cast, is logged by the catch below.
        ConcurrentHashMap<String, GPSDevice> lDevicesMap = (ConcurrentHashMap<String, GPSDevice>)GPSCacheLoader.getDeviceMapForVendor(mVendor, 
                                                                                                                                      new AppsCacheContext(mAppsCtx));
        if((lDevicesMap != null) && (lDevicesMap.size() > 0))
        {
          log("Calling GetDeviceLocations for Vendor " + mVendor.getVendorName(), null, 1);
          mVendor.getDevicesLocation(lDevicesMap);
          log("Calling PersistDataInDB for Vendor " + mVendor.getVendorName(), null, 1);
          persistDataInDB(lDevicesMap);
        }
      }
      catch(Exception e)
      {
        // Just log the Exception here and move one
        log("Encountered Exception while getting Device Locations of " + mVendor.getVendorName(), e, 4);
      }
      // Marked done even after a failed run, so waiters in getDeviceLocationFromCache are
      // released. The catch above also keeps exceptions from leaving run, which would cancel later
      // scheduled runs.
      synchronized(mExecutorStatusMap)
      {
        mExecutorStatusMap.put(mVendor, true);
        mExecutorStatusMap.notifyAll();
      }
    }
  }

  /**
   * The thread to be used by GPSService if its not the Master instance
   * Essentially it will read the Device Information from DB joined with the data from the cache
   */
  private class DBFetchThread implements Runnable 
  {
    /**
     * Non-master task for one vendor: copies the latest saved location of each device from the
     * database into the cached devices.
     */
    GPSVendor mVendor;

    public DBFetchThread(GPSVendor pVendor) 
    {
      mVendor = pVendor;
    }

    public void run() 
    {
      try
      {
        ConcurrentHashMap<String, GPSDevice> lDevicesMap = (ConcurrentHashMap<String, GPSDevice>)GPSCacheLoader.getDeviceMapForVendor(mVendor, 
                                                                                                                                      new AppsCacheContext(mAppsCtx));
        if((lDevicesMap != null) && (lDevicesMap.size() > 0))
        {
          GPSDevice lUpdateDev = null;
          PreparedStatement lDeviceStmt = null;
          ResultSet lDeviceRS = null;
          try
          {
            lDeviceStmt = mAppsCtx.getJDBCConnection().prepareStatement(SQL_DEVICE_LOCATIONS);
            lDeviceStmt.setInt(1, mVendor.getVendorId());

            lDeviceRS = lDeviceStmt.executeQuery();
            while(lDeviceRS.next())
            {
              // Rows are matched to cached devices by device_tag.
              lUpdateDev = lDevicesMap.get(lDeviceRS.getString(3));
              if(lUpdateDev == null)
              {
                continue;
              }
              lUpdateDev.setFeedTime(lDeviceRS.getTimestamp(4));
              lUpdateDev.setStatus(lDeviceRS.getString(5));
              lUpdateDev.setLatitude(lDeviceRS.getFloat(6));
              lUpdateDev.setLongitude(lDeviceRS.getFloat(7));
              lUpdateDev.setSpeed(lDeviceRS.getFloat(8));
              lUpdateDev.setDirection(lDeviceRS.getString(9));
              lUpdateDev.setParkedDuration(lDeviceRS.getLong(10));
              lUpdateDev.setAddress(lDeviceRS.getString(11));
            }
          }
          finally
          {
            if(lDeviceRS != null)
            {
              try
              {
                lDeviceRS.close();
              }
              catch(Exception ex){
              }
            }
            if(lDeviceStmt != null)
            {
              try
              {
                lDeviceStmt.close();
              }
              catch(Exception ex){
              }
            }
          }
        }
      }
      catch(Exception e)
      {
        // Just log the Exception here and move one
        log("Encountered Exception while querying Device Locations of " + mVendor.getVendorName(), e, 4);
      }
      // Marked done even after a failed run, as in VendorAPIInvocationThread.
      synchronized(mExecutorStatusMap)
      {
        mExecutorStatusMap.put(mVendor, true);
        mExecutorStatusMap.notifyAll();
      }
    }
  }
        
  /**
   * The thread to be used by GPSService if its not the Master instance
   * It restarts the service when the lease of the Master instance has expired
   */
  private class AcquireLeaseThread implements Runnable 
  {
    /**
     * Checks whether the master's lease has lapsed and, if so, restarts the service through
     * startService(true).
     */
    AcquireLeaseThread() 
    {
    }

    public void run() 
    {
      PreparedStatement lStatement = null;
      ResultSet lResultSet = null;
      Connection lExtraJDBCConnection = mAppsCtx.getExtraJDBCConnection();
      try
      {
        // check the lease start time
        lStatement = lExtraJDBCConnection.prepareStatement(SQL_LEASE_CHECK);
        lResultSet = lStatement.executeQuery();
        // Only the first row's lease time is read; SQL_LEASE_ACQUIRE stamps all rows with the same
        // value.
        if(lResultSet.next())
        {
          Timestamp lTS = lResultSet.getTimestamp(1);
          if((lTS == null) || ((System.currentTimeMillis() - lTS.getTime()) > GPSService.LEASE_ACQUIRE_CHECK_INTERVAL))
          {
            // Releases the row locks of the check, so that the restart's vendors query can take them.
            lExtraJDBCConnection.rollback();
            synchronized(GPSService.this)
            {
              // Clearing the role lets the restart decide it again from the expired lease.
              GPSService.this.mMaster = null;
              GPSService.this.startService(true);
            }
          }
          else
          {
            // The lease is still held, so rolling back releases the row locks taken by the check.
            lExtraJDBCConnection.rollback();
          }
        }
      }
      catch(Exception ex)
      {
        // Just log the Exception here and move one
        GPSService.this.log("Encountered Exception while acquiring the lease", ex, 4);
      }
      finally
      {
        if(lResultSet != null)
        {
          try
          {
            lResultSet.close();
          }
          catch(Exception ex){
          }
        }
        if(lStatement != null)
        {
          try
          {
            lStatement.close();
          }
          catch(Exception ex){
          }
        }
        mAppsCtx.releaseExtraJDBCConnection(lExtraJDBCConnection);
      }
    }
  }
        
  /**
   * The thread to be used by GPSService if it is the Master instance
   * It renews the lease at regular intervals
   */
  private class RenewLeaseThread implements Runnable 
  {
    /**
     * Master task that restamps the lease time on all vendor rows and commits.
     */
    RenewLeaseThread() 
    {
    }

    public void run() 
    {
      PreparedStatement lStatement = null;
      Connection lExtraJDBCConnection = mAppsCtx.getExtraJDBCConnection();
      try
      {
        // renew the lease
        lStatement = lExtraJDBCConnection.prepareStatement(SQL_LEASE_ACQUIRE);
        lStatement.executeUpdate();
        // The commit makes the new lease time visible to the lease checks of other instances.
        lExtraJDBCConnection.commit();
      }
      catch(Exception ex)
      {
        // Just log the Exception here and move one
        GPSService.this.log("Encountered Exception while renewing the lease", ex, 4);
      }
      finally
      {
        if(lStatement != null)
        {
          try
          {
            lStatement.close();
          }
          catch(Exception ex){
          }
        }
        mAppsCtx.releaseExtraJDBCConnection(lExtraJDBCConnection);
      }
    }
  }

  /**
   * Writes the message, and the stack trace of the throwable if any, to the log when the level is enabled
   */
  public static final void log(Log pLog, Object pSource, String pMessage, Throwable pThrowable, int pCategoryOfLog) 
  {
    // Without a log nothing is written.
    if(pLog == null)
    {
      return;
    }
        
    if(pLog.test(pSource, pCategoryOfLog))
    {
      pLog.write(pSource, pMessage, pCategoryOfLog);

      if(pThrowable != null)
      {
        // The stack trace is written as a separate entry at the same level, and only when that
        // level is enabled.
        pLog.write(pSource, StackTrace.getStackTrace(pThrowable), pCategoryOfLog);
      }
    }
  }

  public final void log(String pMessage, Throwable pThrowable, int pCategoryOfLog) 
  {
    log(this.mAppsCtx.getAppsLog(), this, pMessage, pThrowable, pCategoryOfLog);
  }

  public static final void log(Object pSource, String pMessage, Throwable pThrowable, int pCategoryOfLog, OADBTransaction pTxn) 
  {
    // Writes to the transaction's log and also, when enabled for the level, to the transaction
    // diagnostics; pTxn must not be null.
    Log lLog = pTxn.getLog();
    log(lLog, pSource, pMessage, pThrowable, pCategoryOfLog);
        
    boolean lAllowLocalLogging = pTxn.isLoggingEnabled(pCategoryOfLog);
    if(lAllowLocalLogging)
    {
      pTxn.writeDiagnostics(pSource, pMessage, pCategoryOfLog);

      if(pThrowable != null)
      {
        pTxn.writeDiagnostics(pSource, StackTrace.getStackTrace(pThrowable), pCategoryOfLog);
      }
    }
  }
        
}
