/*
 * Holds one cached GPS device. The vendor id, device id and original device tag are final and
 * fixed by the constructor, while feed time, status, position, speed, direction, parked duration
 * and address are plain fields with getters and setters. GPSCacheLoader builds these objects and
 * swaps in a new one when a tag's device id changes, so location values set on the old object do
 * not carry over.
 */
package oracle.apps.csf.spatials.gps.server;

import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;

/**
 * One GPS device of a vendor, as held in the device cache. The ids and the original device tag,
 * which is the unit id the vendor reports, are fixed; the last known location is set by the
 * vendor feed or read back from the saved feeds.
 */
public class GPSDevice 
{
  public static final String RCS_ID="$Header: GPSDevice.java $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");

  private final int    mVendorId;
  private final long   mDeviceId;
  private final String mOrigDeviceTag;

  /**
   * Feed time stays null until set, and the number fields start at 0, so an unset location reads
   * as latitude 0 and longitude 0.
   */
  private Date   mFeedTime;
  private String mStatus;
  private float  mLatitude;
  private float  mLongitude;
  private float  mSpeed;
  private String mDirection;
  private long   mParkedDuration;
  private String mAddress;

  /**
   * The tag is kept as given, and GPSCacheLoader passes only non-null tags.
   */
  public GPSDevice (int vendorId, long deviceId, String origDeviceTag)
  {
    mVendorId      = vendorId;
    mDeviceId      = deviceId;
    mOrigDeviceTag = origDeviceTag;
  }

  public int getVendorId ()
  {
    return mVendorId;
  }

  public long getDeviceId ()
  {
    return mDeviceId;
  }

  public String getOrigDeviceTag ()
  {
    return mOrigDeviceTag;
  }

  public Date getFeedTime ()
  {
    return mFeedTime;
  }

  public void setFeedTime (Date feedTime)
  {
    mFeedTime = feedTime;
  }

  public String getStatus ()
  {
    return mStatus;
  }

  public void setStatus (String status)
  {
    mStatus = status;
  }

  public float getLatitude ()
  {
    return mLatitude;
  }

  public void setLatitude (float latitude)
  {
    mLatitude = latitude;
  }

  public float getLongitude ()
  {
    return mLongitude;
  }

  public void setLongitude (float longitude)
  {
    mLongitude = longitude;
  }

  public float getSpeed ()
  {
    return mSpeed;
  }

  public void setSpeed (float speed)
  {
    mSpeed = speed;
  }

  public String getDirection ()
  {
    return mDirection;
  }

  public void setDirection (String direction)
  {
    mDirection = direction;
  }

  /**
   * Milliseconds.
   */
  public long getParkedDuration ()
  {
    return mParkedDuration;
  }

  public void setParkedDuration (long parkedDuration)
  {
    mParkedDuration = parkedDuration;
  }

  public String getAddress ()
  {
    return mAddress;
  }

  public void setAddress (String address)
  {
    mAddress = address;
  }

  public String toString ()
  {
    // Concatenation prints each unset object field as null and each unset number as 0.
    return "GPSDevice[vendorId=" + mVendorId + ", deviceId=" + mDeviceId + ", origDeviceTag=" + mOrigDeviceTag +
           ", feedTime=" + mFeedTime + ", status=" + mStatus + ", latitude=" + mLatitude + ", longitude=" + mLongitude +
           ", speed=" + mSpeed + ", direction=" + mDirection + ", parkedDuration=" + mParkedDuration +
           ", address=" + mAddress + "]";
  }
}
