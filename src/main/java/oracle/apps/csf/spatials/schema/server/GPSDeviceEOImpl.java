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
import oracle.jbo.server.TransactionEvent;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Entity for one GPS device row. Validation restores a cleared id and defaults the original tag
 * from the device tag. It rejects a duplicate original tag or a start date after the end date.
 */
public class GPSDeviceEOImpl extends OAEntityImpl
{
    public static final int DEVICEID=0;
    public static final String RCS_ID="$Header: GPSDeviceEOImpl.java 120.2.12020000.2 2016/12/21 09:46:54 bjones ship $";
        public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.schema.server");

  public static final int OBJECTVERSIONNUMBER=1;

  public static final int DEVICETAG=2;

  public static final int VENDORID=3;

  public static final int STARTDATEACTIVE=4;

  public static final int ENDDATEACTIVE=5;

  public static final int CREATEDBY=6;

  public static final int CREATIONDATE=7;

  public static final int LASTUPDATEDBY=8;

  public static final int LASTUPDATEDATE=9;

  public static final int LASTUPDATELOGIN=10;

  public static final int ORIGDEVICETAG=11;
  /**
   * The sequence value drawn in create is kept here so validateEntity can restore the id if it was
   * cleared. It is held as an int, so it is exact only while the sequence stays within int range.
   */
  private int tempDeviceId;
  /**
   * Shared by all instances and filled once by getDefinitionObject.
   */
  private static OAEntityDefImpl mDefinitionObject;

  /**
   * This is the default constructor (do not remove).
   */
  public GPSDeviceEOImpl()
  {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.spatials.schema.server.GPSDeviceEO");
    }
    
    return mDefinitionObject;

  }

  /**
   * This method is used to initialize the attributes
   */
  public void create(AttributeList attributeList)
  {
    // Each create consumes a value from the sequence, even if the row is never committed.
    tempDeviceId = getOADBTransaction().getSequenceValue("CSF_GPS_DEVICES_S").intValue();
    setDeviceId(new oracle.jbo.domain.Number(tempDeviceId));

    super.create(attributeList);

  }


  /**
   * Custom validation code can be written inside validateEntity
   * method to validate the entity object.
   */
  protected void validateEntity()
  {
    // Restore the id taken from the sequence and the WHO columns if the id was cleared
    if (getDeviceId() == null)
    {
    setDeviceId(new oracle.jbo.domain.Number(tempDeviceId));
    // With the id restored, the row is treated as new again: WHO columns are refilled and the
    // version number restarts at 1.
    createRowWho();
    setObjectVersionNumber(new oracle.jbo.domain.Number(1));
    }
    
    //Default the Original Device Tag when Original Device Tag is Null
    if (getOrigDeviceTag() == null || "".equals(getOrigDeviceTag())){
      // An empty string counts as missing. Defaulting happens before framework validation so that
      // validation sees the defaulted tag.
      setOrigDeviceTag(getDeviceTag());
    }
    super.validateEntity();
    
    //Validate Duplicate  Original Device Tag.   
    
    OraclePreparedStatement  stmt = null;
    ResultSet                rset = null;
    int                       cnt = 0;
    try
    {
       // Counts other devices using the same original tag. NVL maps a null id to -1; without it,
       // device_id<>NULL would be unknown and match no row, hiding duplicates.
       stmt = (OraclePreparedStatement)getOADBTransaction().getJdbcConnection().
              prepareStatement("select count(1) from csf_gps_devices where orig_device_tag = :1 and device_id<>NVL(:2, -1)");
        stmt.setString(1, getOrigDeviceTag());
        stmt.setNUMBER(2, getDeviceId()); 
       
        rset = stmt.executeQuery();
   
        // count always returns exactly one row; a value above zero means another device already
        // has the tag.
        if (rset.next())
        cnt = rset.getInt(1);
        
     }
    catch (Exception ex)
     {
       throw OAException.wrapperException(ex);
     }
    finally
     {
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

    if(cnt>0){
        // The original tag is cleared before failing, so the next validation pass defaults it
        // again from the current device tag. This is why the message uses the device tag.
        setOrigDeviceTag(null);
        MessageToken[] tokens = { new MessageToken("DEVICE_TAG",getDeviceTag())};
    throw new OAException("CSF", "CSF_GPS_DEVICE_DUP",tokens);
    }
     
      // Same rule as for assignments: a null end date compares as the start and passes, while
      // start 10-JAN with end 5-JAN is rejected. This check runs after the duplicate test.
      if(getStartDateActive().compareTo(getEndDateActive()!=null ? getEndDateActive(): getStartDateActive())==1)
      {
		// Cleared for the same reason as above, so a corrected device tag is picked up on the next
		// pass.
		setOrigDeviceTag(null);	
    	    throw new OAException("CSF", "CSF_START_END_TIME_INV");
      }
        
    } // validateEntity

    public void remove()
    {
        super.remove();
    }

    public void lock()
    {
        super.lock();
    }

    protected void doDML(int i, TransactionEvent transactionEvent)
    {
        super.doDML(i, transactionEvent);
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
   * Gets the value of attribute DeviceTag
   */
  public String getDeviceTag()
  {
    return (String)getAttributeInternal(DEVICETAG);
  }

  /**
   * Sets <code>value</code> as attribute value for DeviceTag
   */
  public void setDeviceTag(String value)
  {
    setAttributeInternal(DEVICETAG, value);
  }

  /**
   * Gets the value of attribute VendorId
   */
  public oracle.jbo.domain.Number getVendorId()
  {
    return (oracle.jbo.domain.Number)getAttributeInternal(VENDORID);
  }

  /**
   * Sets <code>value</code> as attribute value for VendorId
   */
  public void setVendorId(oracle.jbo.domain.Number value)
  {
    setAttributeInternal(VENDORID, value);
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
   *  @return the attribute value
   */
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception
  {
        // Index 11, ORIGDEVICETAG, is the last attribute; indices outside 0 to 11 go to the
        // superclass.
        switch (index)
        {
            case DEVICEID:
                return getDeviceId();
            case OBJECTVERSIONNUMBER:
                return getObjectVersionNumber();
            case DEVICETAG:
                return getDeviceTag();
            case VENDORID:
                return getVendorId();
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
            case ORIGDEVICETAG:
                return getOrigDeviceTag();
            default:
                return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * @param value value to assign to the attribute
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception
    {
        switch (index)
        {
            case DEVICEID:
                setDeviceId((oracle.jbo.domain.Number)value);
                return;
            case OBJECTVERSIONNUMBER:
                setObjectVersionNumber((oracle.jbo.domain.Number)value);
                return;
            case DEVICETAG:
                setDeviceTag((String)value);
                return;
            case VENDORID:
                setVendorId((oracle.jbo.domain.Number)value);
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
            case ORIGDEVICETAG:
                setOrigDeviceTag((String)value);
                return;
            default:
                super.setAttrInvokeAccessor(index, value, attrDef);
                return;
        }
    }

    /**
     * Gets the value of attribute OrigDeviceTag
     */
    public String getOrigDeviceTag()
    {
        return (String)getAttributeInternal(ORIGDEVICETAG);
    }

    /**
     * Sets <code>value</code> as attribute value for OrigDeviceTag
     */
    public void setOrigDeviceTag(String value)
    {
        setAttributeInternal(ORIGDEVICETAG, value);
    }

    /**
     * Creates a Key object based on given key constituents
     */
    public static Key createPrimaryKey(oracle.jbo.domain.Number deviceId, String deviceTag)
    {
        // The key has two parts, device id then device tag, and both must be given in this order
        // to match.
        return new Key(new Object[] { deviceId, deviceTag });
    }

}
