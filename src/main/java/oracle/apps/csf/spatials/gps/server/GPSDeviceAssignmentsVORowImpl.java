package oracle.apps.csf.spatials.gps.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
 * View row for one assignment of a GPS device to a resource, backed by the GPSDeviceAssignmentEO
 * entity.
 */
public class GPSDeviceAssignmentsVORowImpl extends OAViewRowImpl 
{
  public static final String RCS_ID="$Header: GPSDeviceAssignmentsVORowImpl.java $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");

  /**
   * Indexes in the attribute order of the view definition.
   */
  public static final int DEVICEASSIGNMENTID = 0;
  public static final int DEVICEID = 1;
  public static final int RESOURCEID = 2;
  public static final int RESOURCETYPE = 3;
  public static final int STARTDATEACTIVE = 4;
  public static final int ENDDATEACTIVE = 5;

  /**This is the default constructor
   */
  public GPSDeviceAssignmentsVORowImpl() 
  {
  }

  /**Sets <code>value</code> as the attribute value for DeviceId
   */
  public void setDeviceId(Number value) 
  {
    setAttributeInternal(DEVICEID, value);
  }

  /**Gets the attribute value for ResourceId
   */
  public Number getResourceId() 
  {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  /**Gets the attribute value for ResourceType
   */
  public String getResourceType() 
  {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**Gets the attribute value for StartDateActive
   */
  public Date getStartDateActive() 
  {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  /**Gets the attribute value for EndDateActive
   */
  public Date getEndDateActive() 
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }
}
