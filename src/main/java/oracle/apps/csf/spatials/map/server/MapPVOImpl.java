package oracle.apps.csf.spatials.map.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;

/**
 * Properties view object holding one row of display flags and the current map input type.
 */
public class MapPVOImpl extends OAViewObjectImpl 

{
  public static final String RCS_ID = "$Header: MapPVOImpl.java 120.1 2010/10/22 12:25:44 rkamasam noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.server");


  /**This is the default constructor (do not remove)
   */
  public MapPVOImpl() 
  {
  }

  /**
   * This method will Initialize the form based on the
   * input type of the display. The mapInputType specified
   * in the request parameter will be initial value. 
   * @param aMapMode - The mapMode
   * @param aMapInputType - The map input type
   * @return the effective map input type
   */
  public String initApplication(String aMapMode, String aMapInputType)
  {
    // Every flag is cleared first so nothing from a previous mode remains visible.
    MapPVORowImpl row = getAppPropertiesRow();
    row.setDisplayMapInputDate(Boolean.FALSE);
    row.setDisplayMapInputResource(Boolean.FALSE);
    row.setDisplayMapInputTerritory(Boolean.FALSE);
    row.setDisplayMapInputTaskQuery(Boolean.FALSE);
    row.setDisplayMapInputFreeText(Boolean.FALSE);
    row.setDisplayMapInputType(Boolean.FALSE);
    row.setDisplayMapInputTypeRes(Boolean.FALSE);
    row.setDisplayMapInputTypeTerr(Boolean.FALSE);
    row.setDisplayMapInputTypeTQ(Boolean.FALSE);

    String effectiveMapInputType = aMapInputType;

    // In TASK mode, or with no mode, the input-type chooser always shows the territory and
    // task-query options. ASSIGNMENT or TASK input types show no specific input field.
    if ("TASK".equals(aMapMode) || aMapMode == null) 
    {
      if ("TASK_QUERY".equals(aMapInputType))
        row.setDisplayMapInputTaskQuery(Boolean.TRUE);
      else if (aMapInputType == null)
      {
        row.setDisplayMapInputDate(Boolean.TRUE);
        row.setDisplayMapInputTerritory(Boolean.TRUE);
        effectiveMapInputType = "TERRITORY";
      }
      else if ("TERRITORY".equals(aMapInputType))
      {
        row.setDisplayMapInputDate(Boolean.TRUE);
        row.setDisplayMapInputTerritory(Boolean.TRUE);
      }

      row.setDisplayMapInputType(Boolean.TRUE);
      row.setDisplayMapInputTypeTerr(Boolean.TRUE);
      row.setDisplayMapInputTypeTQ(Boolean.TRUE);
    } 
    else if ("TRIP".equals(aMapMode)) 
    {
      // Any input type other than TERRITORY, including null, becomes RESOURCE.
      if ("TERRITORY".equals(aMapInputType))
      {
        row.setDisplayMapInputTerritory(Boolean.TRUE);
      }
      else
      {
        row.setDisplayMapInputResource(Boolean.TRUE);
        effectiveMapInputType = "RESOURCE";
      }

      row.setDisplayMapInputDate(Boolean.TRUE);
      row.setDisplayMapInputType(Boolean.TRUE);
      row.setDisplayMapInputTypeTerr(Boolean.TRUE);
      row.setDisplayMapInputTypeRes(Boolean.TRUE);
    } 
    else if ("RESOURCE".equals(aMapMode))
    {
      row.setDisplayMapInputResource(Boolean.TRUE);
      effectiveMapInputType = "RESOURCE";
    }
    else if ("TERRITORY".equals(aMapMode))
      row.setDisplayMapInputTerritory(Boolean.TRUE);
    else if ("ADDRESS".equals(aMapMode))
      row.setDisplayMapInputFreeText(Boolean.TRUE);

    // Stored so retainSelectedValues can read the resolved type later.
    row.setMapInputType(effectiveMapInputType);
    
    return effectiveMapInputType;

  }


  /**
   * Returns the single row of this VO. If not present, creates one.
   * Also ensures that there is no other row present during the lifecycle
   */
  public MapPVORowImpl getAppPropertiesRow() 
  {
    // A max fetch size of 0 keeps executeQuery from loading database rows, so the inserted row
    // with RowKey 1 is the only one. STATUS_INITIALIZED keeps it from counting as a pending
    // insert.
    if (getFetchedRowCount() == 0) 
    {
      setMaxFetchSize(0);
      executeQuery();
      OARow row = (OARow)createRow();
      row.setAttribute("RowKey", new oracle.jbo.domain.Number(1));
      insertRow(row);
      row.setNewRowState(Row.STATUS_INITIALIZED);
    }

    return (MapPVORowImpl)first();
  }
}
