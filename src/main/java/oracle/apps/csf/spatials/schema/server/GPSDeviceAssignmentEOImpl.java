package oracle.apps.csf.spatials.schema.server;

import java.sql.ResultSet;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Entity for one device assignment row. Besides framework validation, it rejects a start date
 * after the end date. It also rejects any other assignment that overlaps this one in time for the
 * same device or the same resource.
 */
public class GPSDeviceAssignmentEOImpl extends OAEntityImpl
{
    /**
     * Attribute indices 0 to 11 must match the cases in getAttrInvokeAccessor and
     * setAttrInvokeAccessor. The association index 12 is not listed there and is handled by the
     * superclass.
     */
    public static final int DEVICEASSIGNMENTID=0;
    public static final String RCS_ID="$Header: GPSDeviceAssignmentEOImpl.java 120.2 2010/10/28 07:20:53 asmith noship $";
    public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.schema.server");
  /**
   * Index of the associated GPSDeviceEO entity attribute.
   */
  public static final int GPSDEVICEEO=12;

  /**
   * Tracking number set on each update of this table row.
   */
  public static final int OBJECTVERSIONNUMBER=1;

  /**
   * Unique device identifier.
   */
  public static final int DEVICEID=2;

  /**
   * Resource identifier.
   */
  public static final int RESOURCEID=3;

  /**
   * Type of the resource.
   */
  public static final int RESOURCETYPE=4;

  /**
   * Date from which the tracking device is assigned.
   */
  public static final int STARTDATEACTIVE=5;

  /**
   * Date upto which the tracking device is assigned.
   */
  public static final int ENDDATEACTIVE=6;

  /**
   * WHO Column set to user who created the row, set with standard API.
   */
  public static final int CREATEDBY=7;

  /**
   * WHO Column set to system date on which row was created, set with standard API.
   */
  public static final int CREATIONDATE=8;

  /**
   * WHO Column set to user who last updated the row, set with standard API.
   */
  public static final int LASTUPDATEDBY=9;

  /**
   * WHO Column set to system date on which row was last updated, set with standard API.
   */
  public static final int LASTUPDATEDATE=10;

  /**
   * WHO Column set to the login of the user who last updated the row, set with standard API.
   */
  public static final int LASTUPDATELOGIN=11;

  /**
   * Shared by all instances and filled on first use by getDefinitionObject.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * This is the default constructor (do not remove).
   */
  public GPSDeviceAssignmentEOImpl()
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The lookup runs once; the synchronized method keeps concurrent first callers from racing on
    // the field.
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.spatials.schema.server.GPSDeviceAssignmentEO");
    }
    
    return mDefinitionObject;

  }

  /**
   * This method is used to initialize the attributes
   */
  public void create(AttributeList attributeList)
  {
    // The primary key comes from the sequence before the framework create runs. Each call consumes
    // a sequence value even if the row is never committed, so ids can have gaps.
    setDeviceAssignmentId(getOADBTransaction().getSequenceValue("CSF_GPS_DEVICE_ASSIGNMENTS_S"));

    super.create(attributeList);

  } // create


  /**
   * Custom validation code can be written inside validateEntity
   * method to validate the entity object.
   */
  protected void validateEntity()
  {
    // Framework validation runs first, before the date and overlap checks below.
    super.validateEntity();

    // Start must not be after end. A null end date is compared as the start itself, so an
    // open-ended assignment passes this check. For example, start 10-JAN with end 5-JAN is
    // rejected.
    if(getStartDateActive().compareTo(getEndDateActive() == null ? getStartDateActive() : getEndDateActive()) == 1)
    {
      throw new OAException("CSF", "CSF_START_END_TIME_INV");
    }

    OraclePreparedStatement  stmt = null;
    ResultSet                rset = null;
    String           varDeviceName = null;

    try
    {
      // Finds another assignment whose active period overlaps this one, either for the same device
      // or for the same resource id and type. Null dates become sysdate+1000, so a missing end
      // date acts as open-ended. Periods overlap unless the other starts after this one ends or
      // ends before this one starts, so dates that meet count as overlap. Example: an existing
      // 1-JAN to 31-JAN row blocks 15-JAN with no end, but not 1-FEB to 28-FEB.
      stmt = (OraclePreparedStatement)getOADBTransaction().getJdbcConnection().
                     prepareStatement("select csf_gps_pub.get_gps_label(device_id) from csf_gps_device_assignments where (device_id = :1 or (resource_id = :2 and resource_type = :3)) and NOT (nvl(start_date_active, sysdate+1000) > nvl(:4, sysdate+1000) or nvl(end_date_active, sysdate+1000) < nvl(:5, sysdate+1000)) and device_assignment_id <> :6 ");
      stmt.setNUMBER(1, getDeviceId());
      stmt.setNUMBER(2, getResourceId());
      stmt.setString(3, getResourceType());
      // Bind 4 is this row's end and bind 5 this row's start. They are crossed against the other
      // row's start and end, as the overlap test needs.
      stmt.setDATE(4, getEndDateActive());
      stmt.setDATE(5, getStartDateActive());
      // Excludes this row, so saving changes to an existing assignment is not flagged against its
      // own stored copy.
      stmt.setNUMBER(6, getDeviceAssignmentId());
          
      rset = stmt.executeQuery();

      // Only the first conflicting row is read; its label names the device in the message.
      if (rset.next())
      {
        varDeviceName = rset.getString(1);
      }

    }
    catch (Exception  ex)
    {
      throw OAException.wrapperException(ex);
    }
    finally
    {
      // The result set is closed before its statement, each in its own try so that a failing close
      // does not skip the other.
      if(rset != null)
      {
        try
        {
          rset.close();
        }
        catch(Exception ex)
        { 

        }
      }
  
      if(stmt != null)
      {
        try
        {
          stmt.close();
        }
        catch(Exception ex)
        { 
   
        }
      }
    }
    // A label here means an overlapping assignment was found.
    if(varDeviceName != null)
    {
      MessageToken[] tokens = { new MessageToken("DEVICE_NAME", varDeviceName)};
      throw new OAException("CSF", "CSF_GPS_DUP_ASSIGN", tokens);
    }
  } // validateEntity

  /**
   * Gets the value of attribute DeviceAssignmentId
   */
  public oracle.jbo.domain.Number getDeviceAssignmentId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEVICEASSIGNMENTID);
  }

  /**
   * Sets <code>value</code> as attribute value for DeviceAssignmentId
   */
  public void setDeviceAssignmentId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEVICEASSIGNMENTID, value);
  }

  /**
   * Gets the value of attribute ObjectVersionNumber
   */
  public oracle.jbo.domain.Number getObjectVersionNumber()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(OBJECTVERSIONNUMBER);
  }

  /**
   * Sets <code>value</code> as attribute value for ObjectVersionNumber
   */
  public void setObjectVersionNumber(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(OBJECTVERSIONNUMBER, value);
  }

  /**
   * Gets the value of attribute DeviceId
   */
  public oracle.jbo.domain.Number getDeviceId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(DEVICEID);
  }

  /**
   * Sets <code>value</code> as attribute value for DeviceId
   */
  public void setDeviceId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(DEVICEID, value);
  }

  /**
   * Gets the value of attribute ResourceId
   */
  public oracle.jbo.domain.Number getResourceId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(RESOURCEID);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceId
   */
  public void setResourceId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(RESOURCEID, value);
  }

  /**
   * Gets the value of attribute ResourceType
   */
  public String getResourceType()
  {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for ResourceType
   */
  public void setResourceType(String value)
  {
    setAttributeInternal(RESOURCETYPE, value);
  }

  /**
   * Gets the value of attribute StartDateActive
   */
  public Date getStartDateActive()
  {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  /**
   * Sets <code>value</code> as attribute value for StartDateActive
   */
  public void setStartDateActive(Date value)
  {
    setAttributeInternal(STARTDATEACTIVE, value);
  }

  /**
   * Gets the value of attribute EndDateActive
   */
  public Date getEndDateActive()
  {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }

  /**
   * Sets <code>value</code> as attribute value for EndDateActive
   */
  public void setEndDateActive(Date value)
  {
    setAttributeInternal(ENDDATEACTIVE, value);
  }

  /**
   * Gets the value of attribute CreatedBy
   */
  public oracle.jbo.domain.Number getCreatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for CreatedBy
   */
  public void setCreatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(CREATEDBY, value);
  }

  /**
   * Gets the value of attribute CreationDate
   */
  public Date getCreationDate()
  {
    return (Date)getAttributeInternal(CREATIONDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for CreationDate
   */
  public void setCreationDate(Date value)
  {
    setAttributeInternal(CREATIONDATE, value);
  }

  /**
   * Gets the value of attribute LastUpdatedBy
   */
  public oracle.jbo.domain.Number getLastUpdatedBy()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdatedBy
   */
  public void setLastUpdatedBy(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATEDBY, value);
  }

  /**
   * Gets the value of attribute LastUpdateDate
   */
  public Date getLastUpdateDate()
  {
    return (Date)getAttributeInternal(LASTUPDATEDATE);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateDate
   */
  public void setLastUpdateDate(Date value)
  {
    setAttributeInternal(LASTUPDATEDATE, value);
  }

  /**
   * Gets the value of attribute LastUpdateLogin
   */
  public oracle.jbo.domain.Number getLastUpdateLogin()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
  }

  /**
   * Sets <code>value</code> as attribute value for LastUpdateLogin
   */
  public void setLastUpdateLogin(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(LASTUPDATELOGIN, value);
  }

  /**
   * @param index index of the attribute
   * @return the attribute value
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
    // Maps attribute indices to the typed getters. Any other index, such as the GPSDeviceEO
    // association, goes to the superclass.
    switch (index)
    {
      case DEVICEASSIGNMENTID:
        return getDeviceAssignmentId();
      case OBJECTVERSIONNUMBER:
        return getObjectVersionNumber();
      case DEVICEID:
        return getDeviceId();
      case RESOURCEID:
        return getResourceId();
      case RESOURCETYPE:
        return getResourceType();
      case STARTDATEACTIVE:
        return getStartDateActive();
      case ENDDATEACTIVE:
        return getEndDateActive();
      case CREATEDBY:
        return getCreatedBy();
      case CREATIONDATE:
        return getCreationDate();
      case LASTUPDATEDBY:
        return getLastUpdatedBy();
      case LASTUPDATEDATE:
        return getLastUpdateDate();
      case LASTUPDATELOGIN:
        return getLastUpdateLogin();
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * @param index index of the attribute
   * @param value value to assign to the attribute
   */
  protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
  {
    // Same mapping for setters. Each value is cast to the attribute's type, so a value of another
    // type throws ClassCastException.
    switch (index)
    {
      case DEVICEASSIGNMENTID:
        setDeviceAssignmentId((oracle.jbo.domain.Number)value);
        return;
      case OBJECTVERSIONNUMBER:
        setObjectVersionNumber((oracle.jbo.domain.Number)value);
        return;
      case DEVICEID:
        setDeviceId((oracle.jbo.domain.Number)value);
        return;
      case RESOURCEID:
        setResourceId((oracle.jbo.domain.Number)value);
        return;
      case RESOURCETYPE:
        setResourceType((String)value);
        return;
      case STARTDATEACTIVE:
        setStartDateActive((Date)value);
        return;
      case ENDDATEACTIVE:
        setEndDateActive((Date)value);
        return;
      case CREATEDBY:
        setCreatedBy((oracle.jbo.domain.Number)value);
        return;
      case CREATIONDATE:
        setCreationDate((Date)value);
        return;
      case LASTUPDATEDBY:
        setLastUpdatedBy((oracle.jbo.domain.Number)value);
        return;
      case LASTUPDATEDATE:
        setLastUpdateDate((Date)value);
        return;
      case LASTUPDATELOGIN:
        setLastUpdateLogin((oracle.jbo.domain.Number)value);
        return;
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }

  /**
   * Gets the associated GPSDeviceEO entity.
   */
  public GPSDeviceEOImpl getGPSDeviceEO()
  {
    return (GPSDeviceEOImpl)getAttributeInternal(GPSDEVICEEO);
  }

  /**
   * Sets <code>value</code> as the associated GPSDeviceEO entity.
   */
  public void setGPSDeviceEO(GPSDeviceEOImpl value)
  {
    setAttributeInternal(GPSDEVICEEO, value);
  }

  /**
   * Creates a Key object based on given key constituents
   */
  public static Key createPrimaryKey(oracle.jbo.domain.Number deviceAssignmentId)
  {
    // The key holds only the assignment id, the sole primary key part.
    return new Key(new Object[] {deviceAssignmentId});
  }

}
