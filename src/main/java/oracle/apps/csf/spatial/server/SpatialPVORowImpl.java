/*
 * Gives typed access to the seven attributes of one view object row: a Number row key and six
 * Boolean display flags. Each getter and setter goes through getAttributeInternal or
 * setAttributeInternal with an index constant. The two accessor overrides at the end route the
 * framework's by-index reads and writes back to those same getters and setters. Any other index is
 * passed to the superclass.
 */
package oracle.apps.csf.spatial.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;

  
public class SpatialPVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: SpatialPVORowImpl.java 120.0 2006/12/08 06:08:49 rroe noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatial.server");


  //Attribute indexes of the view object
  public static final int ROWKEY = 0;
  /**
   * Indexes 1 to 6 are the Boolean flags. Each number must equal that attribute's position in the
   * view object definition, because the internal accessors and both switch statements address
   * attributes by it.
   */
  public static final int MAPDISPLAYRESOURCESHUTTLE = 1;
  public static final int MAPDISPLAYTERRITORYSHUTTLE = 2;
  public static final int MAPDISPLAYQUERYLIST = 3;
  public static final int MAPDISPLAYSHOWTRIPS =4;
  public static final int GEODISPLAYEXTRAADDRESSLINES =5;
  public static final int GEODISPLAYLOCUSRESULTS = 6;

  /**
   * This is the default constructor
   */
  public SpatialPVORowImpl()
  {
  }


  /**
   * Gets SpatialPVO's RowKey
   */
  public oracle.jbo.domain.Number getRowKey()
  {
    // The cast expects an oracle.jbo.domain.Number to be stored; an unset row key comes back as
    // null.
    return (oracle.jbo.domain.Number)getAttributeInternal(ROWKEY);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's RowKey
   */
  public void setRowKey(oracle.jbo.domain.Number value)
  {
    // By-index writes reach this setter through setAttrInvokeAccessor below, so logic added here
    // also runs for those writes.
    setAttributeInternal(ROWKEY, value);
  }

    /**
   * Gets SpatialPVO's QueryList
   */
  public Boolean getMapDisplayQueryList()
  {
    // Flags are held as Boolean objects, so an unset flag reads as null rather than false, and
    // code that unboxes it has to allow for that.
    return (Boolean)getAttributeInternal(MAPDISPLAYQUERYLIST);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's QueryList
   */
  public void setMapDisplayQueryList(Boolean value)
  {
    setAttributeInternal(MAPDISPLAYQUERYLIST, value);
  }

  
      /**
   * Gets SpatialPVO's ShowTrips
   */
  public Boolean getMapDisplayShowTrips()
  {
    return (Boolean)getAttributeInternal(MAPDISPLAYSHOWTRIPS);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's ShowTrips
   */
  public void setMapDisplayShowTrips(Boolean value)
  {
    setAttributeInternal(MAPDISPLAYSHOWTRIPS, value);
  }
  
      /**
   * Gets SpatialPVO's ExtraAddressLines
   */
  public Boolean getGeoDisplayExtraAddressLines()
  {
    return (Boolean)getAttributeInternal(GEODISPLAYEXTRAADDRESSLINES);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's ExtraAddressLines
   */
  public void setGeoDisplayExtraAddressLines(Boolean value)
  {
    setAttributeInternal(GEODISPLAYEXTRAADDRESSLINES, value);
  }
  
      /**
   * Gets SpatialPVO's LocusResults
   */
  public Boolean getGeoDisplayLocusResults()
  {
    return (Boolean)getAttributeInternal(GEODISPLAYLOCUSRESULTS);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's LocusResults
   */
  public void setGeoDisplayLocusResults(Boolean value)
  {
    setAttributeInternal(GEODISPLAYLOCUSRESULTS, value);
  }  

  /**
   * Gets SpatialPVO's MapDisplayResourceShuttle
   */
  public Boolean getMapDisplayResourceShuttle()
  {
    return (Boolean)getAttributeInternal(MAPDISPLAYRESOURCESHUTTLE);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's MapDisplayResourceShuttle
   */
  public void setMapDisplayResourceShuttle(Boolean value)
  {
    setAttributeInternal(MAPDISPLAYRESOURCESHUTTLE, value);
  }

   /**
   * Gets SpatialPVO's MapDisplayTerritoryShuttle
   */
  public Boolean getMapDisplayTerritoryShuttle()
  {
    return (Boolean)getAttributeInternal(MAPDISPLAYTERRITORYSHUTTLE);
  }

  /**
   * Sets <code>value</code> as the SpatialPVO's MapDisplayTerritoryShuttle
   */
  public void setMapDisplayTerritoryShuttle(Boolean value)
  {
    setAttributeInternal(MAPDISPLAYTERRITORYSHUTTLE, value);
  }


  /**
   * getAttrInvokeAccessor: reads an attribute through its getter by index.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception
  {
    // Each case returns the matching typed getter, so a by-index read runs the same code as a
    // direct call; index 3, for example, ends in getMapDisplayQueryList. Indexes outside 0 to 6 go
    // to OAViewRowImpl.
    switch (index)
    {
      case ROWKEY:
        return getRowKey();
      case MAPDISPLAYRESOURCESHUTTLE:
        return getMapDisplayResourceShuttle();
      case MAPDISPLAYTERRITORYSHUTTLE:
        return getMapDisplayTerritoryShuttle();
      case MAPDISPLAYQUERYLIST:
        return getMapDisplayQueryList();
      case MAPDISPLAYSHOWTRIPS:
        return getMapDisplayShowTrips();
      case GEODISPLAYEXTRAADDRESSLINES:
        return getGeoDisplayExtraAddressLines();
      case GEODISPLAYLOCUSRESULTS:
        return getGeoDisplayLocusResults();        
      default:
        return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: writes an attribute through its setter by index.
   */
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception
  {
    // Each case casts the value to the attribute's type before calling its setter, so a value of
    // the wrong type fails with ClassCastException while null passes every cast. Each case returns
    // at once, so none falls through to the next.
    switch (index)
    {
      case ROWKEY:
        setRowKey((oracle.jbo.domain.Number)value);
        return;
      case MAPDISPLAYRESOURCESHUTTLE:
        setMapDisplayResourceShuttle((Boolean)value);
        return;
      case MAPDISPLAYTERRITORYSHUTTLE:
        setMapDisplayTerritoryShuttle((Boolean)value);
        return;
     case MAPDISPLAYQUERYLIST:
        setMapDisplayQueryList((Boolean)value);
        return;
     case MAPDISPLAYSHOWTRIPS:
        setMapDisplayShowTrips((Boolean)value);
        return;
     case GEODISPLAYEXTRAADDRESSLINES:
        setGeoDisplayExtraAddressLines((Boolean)value);
        return;  
      case GEODISPLAYLOCUSRESULTS:
        setGeoDisplayLocusResults((Boolean)value);
        return;                      
      default:
        super.setAttrInvokeAccessor(index, value, attrDef);
        return;
    }
  }
}
