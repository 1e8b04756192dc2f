package oracle.apps.csf.spatial.geotester.batch.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity object for batch geocoding.
 */
public class BatchGeoAddressEOImpl extends OAEntityImpl {
  /**
   * Attribute indexes 0 to 18 must follow the attribute order of the entity definition. They drive
   * getAttributeInternal and both accessor switches.
   */
  public static final int ADDRESS1 = 0;
  public static final int ADDRESS2 = 1;
  public static final int ADDRESS3 = 2;
  public static final int ADDRESS4 = 3;
  public static final int POSTALCODE = 4;
  public static final int CITY = 5;
  public static final int STATE = 6;
  public static final int COUNTY = 7;
  public static final int COUNTRY = 8;
  public static final int ACCURACY = 9;
  public static final int ADDRESSID = 10;
  public static final int LASTUPDATEDBY = 11;
  public static final int LASTUPDATEDATE = 12;
  public static final int CREATEDBY = 13;
  public static final int CREATIONDATE = 14;
  public static final int LASTUPDATELOGIN = 15;
  public static final int SEGMENTID = 16;
  public static final int LATITUDE = 17;
  public static final int LONGITUDE = 18;
  /**
   * Filled lazily by getDefinitionObject and shared by all instances.
   */
  private static OAEntityDefImpl mDefinitionObject;

  
  public static final String RCS_ID = "$Header: BatchGeoAddressEOImpl.java 120.0 2008/08/13 06:31:39 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.geotester.batch.server");

  /**
   * This is the default constructor (do not remove).
   */
  public BatchGeoAddressEOImpl() {
  }

  /**
   * Retrieves the definition object for this instance class.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The method is synchronized, so concurrent first calls perform the definition lookup only
    // once.
    if (mDefinitionObject == null) {
      mDefinitionObject = 
          (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.spatial.geotester.batch.server.BatchGeoAddressEO");
    }
    return mDefinitionObject;
  }

  /**
   * Creates the entity and assigns the next value of the address id sequence.
   * @param attributeList
   */
  public void create(AttributeList attributeList) {
    // The superclass create runs first so the entity is initialized before its key is assigned.
    super.create(attributeList);
    // Initialize AddressId with the next value of the sequence on the database.
    setAddressId(getOADBTransaction().getSequenceValue("CSF_GEO_BATCH_ADDRESS_ID"));
  }


  /**
   * Gets attribute value for PostalCode using the alias name PostalCode.
   * @return the PostalCode
   */
  public String getPostalCode() {
    return (String)getAttributeInternal(POSTALCODE);
  }

  /**
   * Sets <code>value</code> as attribute value for PostalCode using the alias name PostalCode.
   * @param value value to sets the PostalCode
   */
  public void setPostalCode(String value) {
    setAttributeInternal(POSTALCODE, value);
  }

  /**
   * Gets attribute value for City using the alias name City.
   * @return the City
   */
  public String getCity() {
    return (String)getAttributeInternal(CITY);
  }

  /**
   * Sets <code>value</code> as attribute value for City using the alias name City.
   * @param value value to sets the City
   */
  public void setCity(String value) {
    setAttributeInternal(CITY, value);
  }

  /**
   * Gets attribute value for State using the alias name State.
   * @return the State
   */
  public String getState() {
    return (String)getAttributeInternal(STATE);
  }

  /**
   * Sets <code>value</code> as attribute value for State using the alias name State.
   * @param value value to sets the State
   */
  public void setState(String value) {
    setAttributeInternal(STATE, value);
  }

  /**
   * Gets attribute value for County using the alias name County.
   * @return the County
   */
  public String getCounty() {
    return (String)getAttributeInternal(COUNTY);
  }

  /**
   * Sets <code>value</code> as attribute value for County using the alias name County.
   * @param value value to sets the County
   */
  public void setCounty(String value) {
    setAttributeInternal(COUNTY, value);
  }

  /**
   * Gets attribute value for Country using the alias name Country.
   * @return the Country
   */
  public String getCountry() {
    return (String)getAttributeInternal(COUNTRY);
  }

  /**
   * Sets <code>value</code> as attribute value for Country using the alias name Country.
   * @param value value to sets the Country
   */
  public void setCountry(String value) {
    setAttributeInternal(COUNTRY, value);
  }

  /**
   * Gets attribute value for Accuracy using the alias name Accuracy.
   * @return the Accuracy
   */
  public String getAccuracy() {
    // Accuracy is stored as a String. Geocoding writes "-1" for a failed row and a group 0 to 2
    // for a resolved one.
    return (String)getAttributeInternal(ACCURACY);
  }

  /**
   * Sets <code>value</code> as attribute value for Accuracy using the alias name Accuracy.
   * @param value value to sets the Accuracy
   */
  public void setAccuracy(String value) {
    setAttributeInternal(ACCURACY, value);
  }

  /**
   * Gets attribute value for AddressId using the alias name AddressId.
   * @return the AddressId
   */
  public oracle.jbo.domain.Number getAddressId() {
    // AddressId is the sole primary key attribute, as createPrimaryKey shows. It is filled from
    // sequence CSF_GEO_BATCH_ADDRESS_ID when the entity is created.
    return (oracle.jbo.domain.Number)getAttributeInternal(ADDRESSID);
  }

  /**
   * Sets <code>value</code> as attribute value for AddressId using the alias name AddressId.
   * @param value value to sets the AddressId
   */
  public void setAddressId(oracle.jbo.domain.Number value) {
    setAttributeInternal(ADDRESSID, value);
  }


    /**
     * Gets the attribute value for LastUpdatedBy, using the alias name LastUpdatedBy.
     * @return the LastUpdatedBy
     */
    public oracle.jbo.domain.Number getLastUpdatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for LastUpdatedBy.
     * @param value value to sets as LastUpdatedBy
     */
    public void setLastUpdatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATEDBY, value);
    }

    /**
     * Gets the attribute value for LastUpdateDate, using the alias name LastUpdateDate.
     * @return the LastUpdateDate
     */
    public oracle.jbo.domain.Date getLastUpdateDate() {
        // LastUpdatedBy, LastUpdateDate, CreatedBy, CreationDate and LastUpdateLogin are plain
        // accessors. No value is set for them in this class.
        return (oracle.jbo.domain.Date)getAttributeInternal(LASTUPDATEDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for LastUpdateDate.
     * @param value value to sets as LastUpdateDate
     */
    public void setLastUpdateDate(oracle.jbo.domain.Date value) {
        setAttributeInternal(LASTUPDATEDATE, value);
    }

    /**
     * Gets the attribute value for CreatedBy, using the alias name CreatedBy.
     * @return the CreatedBy
     */
    public oracle.jbo.domain.Number getCreatedBy() {
        return (oracle.jbo.domain.Number)getAttributeInternal(CREATEDBY);
    }

    /**
     * Sets <code>value</code> as the attribute value for CreatedBy.
     * @param value value to sets as CreatedBy
     */
    public void setCreatedBy(oracle.jbo.domain.Number value) {
        setAttributeInternal(CREATEDBY, value);
    }

    /**
     * Gets the attribute value for CreationDate, using the alias name CreationDate.
     * @return the CreationDate
     */
    public oracle.jbo.domain.Date getCreationDate() {
        return (oracle.jbo.domain.Date)getAttributeInternal(CREATIONDATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for CreationDate.
     * @param value value to sets as CreationDate
     */
    public void setCreationDate(oracle.jbo.domain.Date value) {
        setAttributeInternal(CREATIONDATE, value);
    }

    /**
     * Gets the attribute value for LastUpdateLogin, using the alias name LastUpdateLogin.
     * @return the LastUpdateLogin
     */
    public oracle.jbo.domain.Number getLastUpdateLogin() {
        return (oracle.jbo.domain.Number)getAttributeInternal(LASTUPDATELOGIN);
    }

    /**
     * Sets <code>value</code> as the attribute value for LastUpdateLogin.
     * @param value value to sets as LastUpdateLogin
     */
    public void setLastUpdateLogin(oracle.jbo.domain.Number value) {
        setAttributeInternal(LASTUPDATELOGIN, value);
    }

    /**
     * Returns the attribute value for the given index through its getter.
     * @param index
     * @param attrDef
     * @return the attribute value
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Maps an attribute index to its typed getter. Indexes outside 0 to 18 go to the
        // superclass.
        switch (index) {
            case ADDRESS1:
                return getAddress1();
            case ADDRESS2:
                return getAddress2();
            case ADDRESS3:
                return getAddress3();
            case ADDRESS4:
                return getAddress4();
            case POSTALCODE:
                return getPostalCode();
            case CITY:
                return getCity();
            case STATE:
                return getState();
            case COUNTY:
                return getCounty();
            case COUNTRY:
                return getCountry();
            case ACCURACY:
                return getAccuracy();
            case ADDRESSID:
                return getAddressId();
            case LASTUPDATEDBY:
                return getLastUpdatedBy();
            case LASTUPDATEDATE:
                return getLastUpdateDate();
            case CREATEDBY:
                return getCreatedBy();
            case CREATIONDATE:
                return getCreationDate();
            case LASTUPDATELOGIN:
                return getLastUpdateLogin();
            case SEGMENTID:
                return getSegmentId();
            case LATITUDE:
                return getLatitude();
            case LONGITUDE:
                return getLongitude();
            default:
                return super.getAttrInvokeAccessor(index, attrDef);
        }        
    }

    /**
     * Sets the attribute value for the given index through its setter.
     * @param index
     * @param value
     * @param attrDef
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // Casts the value to the type the setter declares before calling it. A value of another
        // type throws ClassCastException. Indexes outside 0 to 18 go to the superclass.
        switch (index) {
            case ADDRESS1:
                setAddress1((String)value);
                return;
            case ADDRESS2:
                setAddress2((String)value);
                return;
            case ADDRESS3:
                setAddress3((String)value);
                return;
            case ADDRESS4:
                setAddress4((String)value);
                return;
            case POSTALCODE:
                setPostalCode((String)value);
                return;
            case CITY:
                setCity((String)value);
                return;
            case STATE:
                setState((String)value);
                return;
            case COUNTY:
                setCounty((String)value);
                return;
            case COUNTRY:
                setCountry((String)value);
                return;
            case ACCURACY:
                setAccuracy((String)value);
                return;
            case ADDRESSID:
                setAddressId((oracle.jbo.domain.Number)value);
                return;
            case LASTUPDATEDBY:
                setLastUpdatedBy((oracle.jbo.domain.Number)value);
                return;
            case LASTUPDATEDATE:
                setLastUpdateDate((oracle.jbo.domain.Date)value);
                return;
            case CREATEDBY:
                setCreatedBy((oracle.jbo.domain.Number)value);
                return;
            case CREATIONDATE:
                setCreationDate((oracle.jbo.domain.Date)value);
                return;
            case LASTUPDATELOGIN:
                setLastUpdateLogin((oracle.jbo.domain.Number)value);
                return;
            // SegmentId, Latitude and Longitude are declared as String in this entity, so they are
            // cast to String here.
            case SEGMENTID:
                setSegmentId((String)value);
                return;
            case LATITUDE:
                setLatitude((String)value);
                return;
            case LONGITUDE:
                setLongitude((String)value);
                return;
            default:
                super.setAttrInvokeAccessor(index, value, attrDef);
                return;
        }

    }

      /**
       * Gets attribute value for Address1 using the alias name Address1.
       * @return the Address1
       */
      public String getAddress1() {
        return (String)getAttributeInternal(ADDRESS1);
      }

      /**
       * Sets <code>value</code> for attribute Address1 using the alias name Address1.
       * @param value value to sets the attribute Address1
       */
      public void setAddress1(String value) {

        setAttributeInternal(ADDRESS1, value);
                  
                  
                   
      }

      /**
       * Gets attribute value for Address2 using the alias name Address2.
       * @return the Address2
       */
      public String getAddress2() {
        return (String)getAttributeInternal(ADDRESS2);
      }

      /**
       * Sets <code>value</code> for attribute Address2 using the alias name Address2.
       * @param value value to sets the attribute Address2
       */
      public void setAddress2(String value) {
        setAttributeInternal(ADDRESS2, value);
      }

      /**
       * Gets attribute value for Address3 using the alias name Address3.
       * @return the Address3
       */
      public String getAddress3() {
        return (String)getAttributeInternal(ADDRESS3);
      }

      /**
       * Sets <code>value</code> for attribute Address3 using the alias name Address3.
       * @param value value to sets the attribute Address3
       */
      public void setAddress3(String value) {
        setAttributeInternal(ADDRESS3, value);
      }

      /**
       * Gets attribute value for Address4 using the alias name Address4.
       * @return the Address4
       */
      public String getAddress4() {
        return (String)getAttributeInternal(ADDRESS4);
      }

      /**
       * Sets <code>value</code> for attribute Address4 using the alias name Address4.
       * @param value value to sets the attribute Address4
       */
      public void setAddress4(String value) {
        setAttributeInternal(ADDRESS4, value);
      }

      /**
       * Gets the attribute value for SegmentId using the alias name SegmentId.
       * @return the SegmentId
       */
      public String getSegmentId() {
        // SegmentId holds the resolver's segment for a geocoded row and is set to null when
        // geocoding fails.
        return (String)getAttributeInternal(SEGMENTID);
      }

      /**
       * Sets <code>value</code> as attribute value for SegmentId using the alias name SegmentId.
       * @param value value to sets the SegmentId
       */
      public void setSegmentId(String value) {
        setAttributeInternal(SEGMENTID, value);
      }

      /**
       * Gets the attribute value for Latitude using the alias name Latitude.
       * @return the Latitude
       */
      public String getLatitude() {
        // Latitude and Longitude are set to null together with SegmentId when a row fails to
        // geocode.
        return (String)getAttributeInternal(LATITUDE);
      }

      /**
       * Sets <code>value</code> as attribute value for Latitude using the alias name Latitude.
       * @param value value to sets the Latitude
       */
      public void setLatitude(String value) {
        setAttributeInternal(LATITUDE, value);
      }

      /**
       * Gets the attribute value for Longitude using the alias name Longitude.
       * @return the Longitude
       */
      public String getLongitude() {
        return (String)getAttributeInternal(LONGITUDE);
      }

      /**
       * Sets <code>value</code> as attribute value for Longitude using the alias name Longitude.
       * @param value value to sets the Longitude
       */
      public void setLongitude(String value) {
        setAttributeInternal(LONGITUDE, value);
      }


        /**
         * @param addressId key constituent
         * @return a Key object based on given key constituents
         */
        public static Key createPrimaryKey(oracle.jbo.domain.Number addressId) {
            // The key has exactly one constituent, AddressId, in the same position as the entity's
            // primary key.
            return new Key(new Object[] { addressId });
        }

}
