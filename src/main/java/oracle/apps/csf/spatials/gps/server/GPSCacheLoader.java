package oracle.apps.csf.spatials.gps.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.cache.appsimpl.AppsCacheContext;

/**
 * Keeps one map of devices per vendor, keyed by the original device tag (the unit id the vendor
 * reports). A device object stays in its map, with the location last set on it, for as long as
 * its row stays in csf_gps_devices under that vendor.
 */
public class GPSCacheLoader 
{
  public static final String RCS_ID="$Header: GPSCacheLoader.java $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");

  // vendor id to that vendor's devices
  private static final ConcurrentHashMap<Integer, ConcurrentHashMap<String, GPSDevice>> sVendorDevices = 
    new ConcurrentHashMap<Integer, ConcurrentHashMap<String, GPSDevice>>();

  private static final String SQL_VENDOR_DEVICES = "SELECT device_id, orig_device_tag "+
                                                   "FROM csf_gps_devices "+
                                                   "WHERE vendor_id = :1";

  private GPSCacheLoader() 
  {
  }

  /**
   * Returns the devices of the vendor, a ConcurrentHashMap keyed by original device tag. Each call
   * brings the map in line with csf_gps_devices: devices added since are put in, devices gone
   * (or whose id changed) are taken out, and the others keep their objects.
   * @param pVendor - the vendor
   * @param pCacheCtx - gives the connection the devices are read with
   * @return AbstractMap - the vendor's cached devices
   * @throws Exception
   */
  public static AbstractMap<String, GPSDevice> getDeviceMapForVendor(GPSVendor pVendor, AppsCacheContext pCacheCtx) throws Exception 
  {
    Integer lVendorId = pVendor.getVendorId();
    ConcurrentHashMap<String, GPSDevice> lDevicesMap = sVendorDevices.get(lVendorId);
    if(lDevicesMap == null)
    {
      sVendorDevices.putIfAbsent(lVendorId, new ConcurrentHashMap<String, GPSDevice>());
      lDevicesMap = sVendorDevices.get(lVendorId);
    }

    AppsContext lAppsCtx = pCacheCtx.getAppsContext();
    Connection lConnection = lAppsCtx.getExtraJDBCConnection();
    PreparedStatement lStatement = null;
    ResultSet lResultSet = null;
    try
    {
      lStatement = lConnection.prepareStatement(SQL_VENDOR_DEVICES);
      lStatement.setInt(1, lVendorId);
      lResultSet = lStatement.executeQuery();
      // one loader at a time per vendor
      synchronized(lDevicesMap)
      {
        HashSet<String> lTags = new HashSet<String>();
        while(lResultSet.next())
        {
          long lDeviceId = lResultSet.getLong(1);
          String lTag = lResultSet.getString(2);
          if(lTag == null)
          {
            continue;
          }
          lTags.add(lTag);
          GPSDevice lDev = lDevicesMap.get(lTag);
          if((lDev == null) || (lDev.getDeviceId() != lDeviceId))
          {
            lDevicesMap.put(lTag, new GPSDevice(lVendorId, lDeviceId, lTag));
          }
        }
        lDevicesMap.keySet().retainAll(lTags);
      }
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
      lAppsCtx.releaseExtraJDBCConnection(lConnection);
    }
    return lDevicesMap;
  }
}
