package oracle.apps.csf.spatials.map.server;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Key;
import oracle.jbo.RowSetIterator;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Application module behind the map page. It keeps the tooltip label table and at most one active
 * data fetcher, which initializeMap picks and populateMapData uses.
 */
public class MapAMImpl extends OAApplicationModuleImpl 
{
  public static final String RCS_ID = "$Header: MapAMImpl.java 120.1.12020000.4 2015/10/22 13:31:59 srguntur ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.server");

  /**
   * Stays null until populateMapData first runs, so getLabel needs that call first. Later calls
   * overwrite entries in the same map and never clear it.
   */
  HashMap<String, String> mTooltipLabelTable;
  DataFetcherFactory.DataFetcher mDataFetcher;

  /**
   * Lookup meanings take priority and the hard-coded English labels fill only codes the lookup did
   * not return. If the query fails, the error is printed and all defaults are still applied.
   */
  private void populateTooltipMsgTable() 
  {
	  if (mTooltipLabelTable == null) 
      mTooltipLabelTable = new HashMap<String, String>();
	  
    OraclePreparedStatement pstmt = null;
    try
	  {
      pstmt = (OraclePreparedStatement)getOADBTransaction().getJdbcConnection().prepareStatement("SELECT LOOKUP_CODE, MEANING FROM FND_LOOKUPS WHERE LOOKUP_TYPE = 'CSF_TOOLTIP_LABELS'");
      // Fixes the driver-side type and maximum length of the two fetched columns.
      pstmt.defineColumnType(1, Types.VARCHAR, 30);
      pstmt.defineColumnType(2, Types.VARCHAR, 80);
      ResultSet rs = pstmt.executeQuery();
      while(rs.next())
        mTooltipLabelTable.put(rs.getString(1), rs.getString(2));
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (pstmt != null)
        try
        {
          // Closing the statement also closes its result set.
          pstmt.close();
        }
        catch (Exception e)
        {}
    }

    if (mTooltipLabelTable.get("ADDRESS") == null)
      mTooltipLabelTable.put("ADDRESS", "Address");
    if (mTooltipLabelTable.get("TASK_INFO") == null)
      mTooltipLabelTable.put("TASK_INFO", "Task Info");
    if (mTooltipLabelTable.get("ROAD") == null)
      mTooltipLabelTable.put("ROAD", "Road");
    if (mTooltipLabelTable.get("CITY") == null)
      mTooltipLabelTable.put("CITY", "City");
    if (mTooltipLabelTable.get("STATE") == null)
      mTooltipLabelTable.put("STATE", "State");
    if (mTooltipLabelTable.get("POSTAL_CODE") == null)
      mTooltipLabelTable.put("POSTAL_CODE", "Postal Code");
    if (mTooltipLabelTable.get("COUNTRY") == null)
      mTooltipLabelTable.put("COUNTRY", "Country");

    if (mTooltipLabelTable.get("PERSON") == null)
      mTooltipLabelTable.put("PERSON", "Person");
    if (mTooltipLabelTable.get("PHONE") == null)
      mTooltipLabelTable.put("PHONE", "Phone");
    if (mTooltipLabelTable.get("TASK") == null)
      mTooltipLabelTable.put("TASK", "Task");
    if (mTooltipLabelTable.get("CUSTOMER") == null)
      mTooltipLabelTable.put("CUSTOMER", "Customer");
    if (mTooltipLabelTable.get("TASK_STATUS") == null)
      mTooltipLabelTable.put("TASK_STATUS", "Task Status");
    if (mTooltipLabelTable.get("ASSIGNMENT_STATUS") == null)
      mTooltipLabelTable.put("ASSIGNMENT_STATUS", "Assignment Status");

    if (mTooltipLabelTable.get("TASK_TYPE") == null)
      mTooltipLabelTable.put("TASK_TYPE", "Task Type");

    if (mTooltipLabelTable.get("RESOURCE") == null)
      mTooltipLabelTable.put("RESOURCE", "Resource");

    if (mTooltipLabelTable.get("END") == null)
      mTooltipLabelTable.put("END", "End");

    if (mTooltipLabelTable.get("PLANNED_EFFORT") == null)
      mTooltipLabelTable.put("PLANNED_EFFORT", "Planned Effort");

    if (mTooltipLabelTable.get("PLANNED_START") == null)
      mTooltipLabelTable.put("PLANNED_START", "Planned Start");
    if (mTooltipLabelTable.get("SCHEDULED_START") == null)
      mTooltipLabelTable.put("SCHEDULED_START", "Scheduled Start");
    if (mTooltipLabelTable.get("ACTUAL_START") == null)
      mTooltipLabelTable.put("ACTUAL_START", "Actual Start");
    if (mTooltipLabelTable.get("SHIFT_START") == null)
      mTooltipLabelTable.put("SHIFT_START", "Shift Start");

    if (mTooltipLabelTable.get("TRIP_BOUNDARY") == null)
      mTooltipLabelTable.put("TRIP_BOUNDARY", "Trip Boundary");

    if (mTooltipLabelTable.get("TRAVEL_DURATION") == null)
      mTooltipLabelTable.put("TRAVEL_DURATION", "Travel Duration");

    // TRAVEL_DISTANCE and DISTANCE share the same default text.
    if (mTooltipLabelTable.get("TRAVEL_DISTANCE") == null)
      mTooltipLabelTable.put("TRAVEL_DISTANCE", "Distance");

    if (mTooltipLabelTable.get("DISTANCE") == null)
      mTooltipLabelTable.put("DISTANCE", "Distance");
  } 

  /**
   * Returns the meaning for a particular lookup code.
   * This is used in forming the Tooltip Information. 
   * @param aKey - The lookup code
   * @return the meaning for the code
   */
  public String getLabel(String aKey)
  {
    return mTooltipLabelTable.get(aKey);
  }

  /**
   * Stores the key for the Google API as a Site level
   * profile and commits.
   * @param aKey
   */
  public void saveKey(String aKey)
  {
    ((OADBTransactionImpl)getOADBTransaction()).getAppsContext().getProfileStore().saveSpecificProfile("CSF_GOOGLE_MAP_KEY", aKey, "SITE", null, null);
    getOADBTransaction().commit();
  }

  /**
   * Performs some basic initialization in order to pick the Data Fetcher
   * based on the Parameters. Also initializes the VO for hiding/showing
   * appropriate fields and also storing the mapInputType. 
   * @param aMapMode - The mapMode
   * @param aMapInputType - The map input type
   */
  public void initializeMap(String aMapMode, String aMapInputType)
  {
    //Close and Reset the datafetcher
    if (mDataFetcher != null)
    {
      mDataFetcher.close();
      mDataFetcher = null;
    }

    // A null mode means TASK.
    String mapMode = aMapMode;
    if (mapMode == null) 
      mapMode = "TASK";

    //Initialize PVO and get the effective 
    //Map Input type
    String effectiveMapInputType = getMapPVO().initApplication(mapMode, aMapInputType);

    if (getOADBTransaction().isLoggingEnabled(1))
      getOADBTransaction().writeDiagnostics(this, "Instantiating Data Fetcher for Mode = " + mapMode + " and Input Type = " + effectiveMapInputType, 1);

    //Instantiate the Data Fetcher
    if ("TASK".equals(mapMode) || mapMode == null) 
    {
      // Any other effective type in TASK mode, including the TERRITORY resolved from null, uses
      // the territory/resource trip-tasks fetcher.
      if ("TASK_QUERY".equals(effectiveMapInputType))
        mDataFetcher = DataFetcherFactory.getTaskQueryDataFetcher();
      else if ("ASSIGNMENT".equals(effectiveMapInputType))
        mDataFetcher = DataFetcherFactory.getTaskAssignmentDataFetcher();
      else if ("TASK".equals(effectiveMapInputType)) 
          mDataFetcher = DataFetcherFactory.getTaskDataFetcher();
        else 
          mDataFetcher = DataFetcherFactory.getTerritoryResTripTasksDataFetcher();
    } 
    else if ("TRIP".equals(mapMode)) 
    {
      // In TRIP mode initApplication returns only TERRITORY or RESOURCE, so this else branch is
      // the RESOURCE case.
      if ("TERRITORY".equals(effectiveMapInputType))
        mDataFetcher = DataFetcherFactory.getTerritoryResTripsDataFetcher();
      else
        mDataFetcher = DataFetcherFactory.getResourceTripsDataFetcher();
    } 
    else if ("ADDRESS".equals(mapMode))
      mDataFetcher = DataFetcherFactory.getAddressDataFetcher();
    else if ("TERRITORY".equals(mapMode))
      mDataFetcher = DataFetcherFactory.getTerritoryGeoDataFetcher();
    else if ("RESOURCE".equals(mapMode))
      mDataFetcher = DataFetcherFactory.getResourcesLocationDataFetcher();
    else if ("TASKANDRESOURCE".equals(mapMode))
      mDataFetcher = DataFetcherFactory.getResourcesAndTasksLocationDataFetcher();
    else if ("TERRITORYANDRESOURCE".equals(mapMode))
      mDataFetcher = DataFetcherFactory.getTerritoryTasksAndResourcesLocationDataFetcher();

    /* 
     * Need to clear the Selected Territory List  and Selected Resource
     * List VOs as they are only needed for this pass and 
     * no further use 
     */
    if ("TASK".equals(mapMode) || "TRIP".equals(mapMode) ||
        "TERRITORY".equals(mapMode) || "RESOURCE".equals(mapMode) ||
        "TERRITORY".equals(effectiveMapInputType) || "RESOURCE".equals(effectiveMapInputType))
    {
      OAViewObjectImpl selTerrVO = getSelectedTerritoryList();
      OAViewObjectImpl selResVO = getSelectedResourceList();

      // The lists are re-queried before being emptied so iteration sees their current rows.
      selTerrVO.executeQuery();
      selResVO.executeQuery();
      RowSetIterator iter = selTerrVO.createRowSetIterator("SelRowsIter");
      while (iter.hasNext())
      {
        oracle.jbo.Row row = iter.next();
        row.removeAndRetain();
      }
  
      iter.closeRowSetIterator();
      iter = selResVO.createRowSetIterator("SelRowsIter");
      while (iter.hasNext())
      {
        oracle.jbo.Row row = iter.next();
        row.removeAndRetain();
      }
  
      iter.closeRowSetIterator();
    }

  }
  
  /**
   * aInput is a ';'-separated list of keys, for example "10;20;x". Resource keys stay strings.
   * Territory keys are parsed as numbers, so "x" is skipped. Tokens not found in the available
   * list are skipped too, and RESOURCE takes precedence over TERRITORY.
   */
  private void retainSelectedValues(String aMapMode, String aInput)
  {
    // Set by initApplication through initializeMap.
    String initialMapInputType = getMapPVO().getAppPropertiesRow().getMapInputType();
    if ("RESOURCE".equals(aMapMode) || "RESOURCE".equals(initialMapInputType) ||
    "TERRITORY".equals(initialMapInputType))
    {
      Object sourceKey = null, destKey = null;
      OAViewObjectImpl availableVO, selectedVO;
    
      if ("RESOURCE".equals(aMapMode) || "RESOURCE".equals(initialMapInputType))
      {
        availableVO = getAvailableResourceList();
        selectedVO = getSelectedResourceList();
      }
      else
      {
        availableVO = getAvailableTerritoryList();
        selectedVO = getSelectedTerritoryList();
      }

      StringTokenizer strTokenizer = new StringTokenizer(aInput, ";");
      /*
       * Since this is basically a Select Many criteria,
       * start by removing any pre-existing selected values
       */
      RowSetIterator iter = selectedVO.createRowSetIterator("SelRowsIter");
      while (iter.hasNext())
      {
        oracle.jbo.Row row = iter.next();
        row.removeAndRetain();
      }
      iter.closeRowSetIterator();

      while (strTokenizer.hasMoreTokens())
      {
        Key rowKey = null;
        if ("RESOURCE".equals(aMapMode) || "RESOURCE".equals(initialMapInputType)) 
        {
          rowKey = new Key(new Object[] {strTokenizer.nextToken()});
        } 
        else 
        {
          try 
          {
            rowKey = new Key(new Object[] {new oracle.jbo.domain.Number(strTokenizer.nextToken())});
          }
          catch (Exception e) 
          {
          }
        }

        if (rowKey != null) 
        {
          oracle.jbo.Row[] foundRows = availableVO.findByKey(rowKey, 1);
          if (foundRows != null && foundRows.length > 0) 
          {
            // Positioning past the last row makes the insert land at the end, keeping token order.
            selectedVO.last();
            selectedVO.next();
            selectedVO.insertRow(foundRows[0]);
          }
        }
      }
      // Resets the selected list to its first row so it displays from the top.
      selectedVO.first();
      selectedVO.setRangeStart(0);

    }    
  }

  /**
   * Sets up the data for the map and stores the resulting
   * XML as the transaction value "MapData".
   * @param aMapMode - The mapMode
   * @param aMapInput - The map input
   * @param aMapDate - The map date ( in canonical format)
   * @param aFetchRelevantData - Passed to the Data Fetcher as FETCH_REL_DATA
   */
  public void populateMapData(String aMapMode, String aMapInput, String aMapDate, String aFetchRelevantData) throws Exception
  {
    if (getOADBTransaction().isLoggingEnabled(2)) 
      getOADBTransaction().writeDiagnostics(this, "Refresh Map called with Mode = " + aMapMode + 
                                            " : Input = " + aMapInput + " : Date = " + aMapDate + " : Data Fetcher = " + mDataFetcher, 2);
    if (getOADBTransaction().isLoggingEnabled(1)) 
      getOADBTransaction().writeDiagnostics(this, "Refresh Map called with Mode = " + aMapMode + 
                                            " : Input = " + aMapInput + " : Date = " + aMapDate + " : Data Fetcher = " + mDataFetcher, 1);

    // An early return leaves any earlier "MapData" value in the transaction untouched.
    if (mDataFetcher == null || aMapInput == null || aMapMode == null)
      return;
    
    // Populate the tooltip labels
    populateTooltipMsgTable();


    // Convert aMapDate to corresponding Date object
    Date mapDateFrmt = null;
    if (aMapDate != null)
    {
      mapDateFrmt = getOADBTransaction().getOANLSServices().canonicalToDate(aMapDate);
    }
    // A missing date, or a null result from the canonical conversion, falls back to the current
    // date and time.
    if (mapDateFrmt == null)
    {
      mapDateFrmt = new Date();
      if (getOADBTransaction().isLoggingEnabled(1)) 
        getOADBTransaction().writeDiagnostics(this, "No Date is passed or Date (" + aMapDate + ") is not in Canonical Format. Therefore assuming current date (" + mapDateFrmt + ")", 1);
    }



    //Need to now retain the original names, as the 
    //InputId could have been changed to a list
    retainSelectedValues(aMapMode, aMapInput);

    // Initialize the DataFetcher with the DBTransaction  and the parameters and fetch the MarkerGroups from the DataFetcher
    HashMap params = new HashMap();
    params.put("INPUT", aMapInput);
    params.put("DATE", mapDateFrmt);
    params.put("TOOLTIP_LABELS", mTooltipLabelTable);
    params.put("FETCH_REL_DATA", aFetchRelevantData);
    mDataFetcher.initialize(getOADBTransaction(), params);
    
    // Groups come from a TreeMap, so they are emitted in key order.
    TreeMap markerGroups = mDataFetcher.fetchMarkerGroups();

    // Now we have to construct the XML from the markerGroup Map returned by the DataFetcher.
    StringBuilder xmlData = new StringBuilder("<map_data>");
    if (markerGroups != null) 
    {
      for (String groupName : (Set<String>)markerGroups.keySet()) 
      {
        ArrayList markers = (ArrayList)markerGroups.get(groupName);
        // The name is placed in a single-quoted attribute, so quotes become &apos;, for example
        // O'Neil becomes O&apos;Neil. Marker XML is appended as returned.
        xmlData = xmlData.append("<markers name='" + groupName.replaceAll("\'", "&apos;") + "'>");
        for (MarkerInfo marker : (ArrayList<MarkerInfo>)markers) 
        {
          xmlData = xmlData.append(marker.getXMLData());
        }
        xmlData = xmlData.append("</markers>");
      }
    }
    xmlData = xmlData.append("</map_data>");

    if (getOADBTransaction().isLoggingEnabled(1)) 
      getOADBTransaction().writeDiagnostics(this, "XML Data formed for Google Map is \n "  + xmlData.toString(), 1);
    getOADBTransaction().putValue("MapData", xmlData.toString());

  }
  
  /**
   * The fetcher is closed here but not cleared.
   */
  @Override
  public void beforeRelease()
  {
    super.beforeRelease();
    if (mDataFetcher != null)
    {
      mDataFetcher.close();
    }
  }

  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.spatials.map.server", "MapAMLocal");
  }

    
  /**  
   * Container's getter for MapPVO.
   */
  public MapPVOImpl getMapPVO()
  {
    return (MapPVOImpl)findViewObject("MapPVO");
  }

  public OAViewObjectImpl getSelectedTerritoryList()
  {
    return  (OAViewObjectImpl)findViewObject("SelectedTerritoryList");
  }

  public OAViewObjectImpl getSelectedResourceList()
  {
    return  (OAViewObjectImpl)findViewObject("SelectedResourceList");
  }

  public OAViewObjectImpl getAvailableResourceList()
  {
    return  (OAViewObjectImpl)findViewObject("AvailableResourceList");
  }

  public OAViewObjectImpl getAvailableTerritoryList()
  {
    return  (OAViewObjectImpl)findViewObject("AvailableTerritoryList");
  }
} // MapAMImpl
