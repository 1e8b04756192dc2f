/*
 * Drives a map page from request parameters: getMapContext derives a map mode and an input type,
 * either from explicit MapMode and MapInputType parameters or from which list parameter the
 * request carries. On the first render the application module's initializeMap receives that pair.
 * On the first render and on every form submission, refreshMap picks the first non-empty list for
 * the mode, or the free-text input. It then resolves a date with getMapDate and hands all of it to
 * the application module's populateMapData.
 */
package oracle.apps.csf.spatials.map.webui;

import java.io.Serializable;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Provides Controller implementation for Third Party Map Pages.
 */
public class BaseMapCO 
  extends OAControllerImpl 
{
  public static final String RCS_ID = 
    "$Header: BaseMapCO.java 120.1 2010/10/25 09:55:47 jsmith noship $";
  /**
   * Evaluated once when the class loads, registering the header string with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.webui");
    
  /**
   * Creates a BaseMapCO object.
   */
  public BaseMapCO () 
  {
    super();
  }

  /**
   * Procedure to handle HTTP GET requests
   * 
   * @param pageContext
   * @param webBean
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);
  
    String[] mapContext = getMapContext(pageContext);
    
    // Mode and input type can both be null when the request names neither and carries none of the
    // list parameters; they are passed to initializeMap unchanged.
    Serializable[] aMethodParameters = {mapContext[0], mapContext[1]};
    pageContext.getApplicationModule(webBean).invokeMethod
      ("initializeMap", aMethodParameters);  
   
     // Data is populated only after initializeMap has received the mode and input type.
     refreshMap(pageContext, webBean);
  }//processRequest
  
  /**
   * Procedure to handle form submissions for form elements in Region
   * 
   * @param pageContext
   * @param webBean
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
    super.processFormRequest(pageContext, webBean);
    
    // Form submissions do not call initializeMap again; only the data is repopulated, using the
    // mode read from this request.
    refreshMap(pageContext, webBean);
  }//processFormRequest
  
  /**
   * Returns {mode, inputType}; the list checks run in a fixed priority order and the first
   * parameter present wins, e.g. no MapMode with TerrIdList present gives {TRIP, TERRITORY}, while
   * MapMode=TASK with only ResourceIdList gives {TASK, RESOURCE}.
   */
  public static final String[] getMapContext(OAPageContext pageContext)
	{
    //find out the MapMode, InputType
    String mapMode = pageContext.getParameter("MapMode");
    String inputType = pageContext.getParameter("MapInputType");
    if(mapMode != null && inputType != null)   return new String[]{mapMode, inputType};
    
    // Task and assignment lists force mode TASK even when MapMode is given, whereas the later
    // checks keep a supplied MapMode and only default it when absent.
    if(pageContext.getParameter("TaskIdList") != null)
      return new String[]{"TASK","TASK"};
    else if(pageContext.getParameter("AssignmentIdList")!= null)
      return new String[]{"TASK","ASSIGNMENT"};
    if(pageContext.getParameter("TerrIdList")!= null)
      return new String[]{mapMode == null ? "TRIP" : mapMode,"TERRITORY"};
    if(pageContext.getParameter("TerrList") != null)
      return new String[]{mapMode == null ? "TASK" : mapMode,"TERRITORY"};
    if(pageContext.getParameter("ResourceIdList") != null)
      return new String[]{mapMode == null ? "TRIP" : mapMode,"RESOURCE"};
    if(pageContext.getParameter("AddressList") != null)
      return new String[]{"ADDRESS","ADDRESS"};
    if(pageContext.getParameter("TaskResList") != null)
      return new String[]{"TASKANDRESOURCE","TASKANDRESOURCE"};
    if(pageContext.getParameter("TerrResList") != null)
      return new String[]{"TERRITORYANDRESOURCE","TERRITORYANDRESOURCE"};
    
    // No list parameter matched, so whatever was supplied comes back and either element may be
    // null.
    return new String[]{mapMode, inputType};
	}//getMapContext
  
  /**
   * Procedure to populate different modes of data on to the Map
   * 
   * @param pageContext
   * @param webBean
   */
  private void refreshMap(OAPageContext pageContext, OAWebBean webBean)
  {
    String mapMode = getMapContext(pageContext)[0];
    // Without a mode there is nothing to populate.
    if(mapMode == null) return;
    
    String mapDate = getMapDate(pageContext);
    
    String value = null;
    String []paramNames = null;
    // Each mode lists the parameters it reads in priority order; the :trailing:items names are
    // tried after the plain lists.
    if("TASK".equals(mapMode))
    {
      paramNames = new String[]{"TaskIdList", "AssignmentIdList", 
                                "TaskQueryId", "TerrList", "TerrIdList",
                                "ResourceIdList", "TerrIdList:trailing:items", 
                                "ResourceIdList:trailing:items"};
    }
    else if("TRIP".equals(mapMode))
    {
      paramNames = new String[]{"TerrList", "TerrIdList", 
                                "ResourceIdList", "TerrIdList:trailing:items", 
                                "ResourceIdList:trailing:items"};
    }
    else if("TERRITORY".equals(mapMode))
    {
      paramNames = new String[]{"TerrIdList", "TerrIdList:trailing:items"};
    }
    else if("RESOURCE".equals(mapMode))
    {
      paramNames = new String[]{"ResourceIdList", "ResourceIdList:trailing:items"};
    }
    else if("ADDRESS".equals(mapMode))
    {
      paramNames = new String[]{"AddressList"};
    }
    else if("TASKANDRESOURCE".equals(mapMode))
    {
      paramNames = new String[]{"TaskResList"};
    }
    else if("TERRITORYANDRESOURCE".equals(mapMode))
    {
      paramNames = new String[]{"TerrResList"};
    }
    // Stops at the first non-empty value; if none is found, value keeps what the last name
    // returned, null or empty.
    for (String param : paramNames) 
    {
      value = pageContext.getParameter(param);
      if (value != null && value.length() > 0)  break;
    }
    
    //Check if free text was entered
    if(value == null)
    {
      // Reached only when the last name tried was absent; entries are trimmed as a whole and
      // newlines become semicolons, e.g. "12\n34" gives "12;34".
      value = pageContext.getParameter("FreeTextInput");
      if(value != null && value.length() > 0)
      {
        //entries are separated using newline characters on UI
        value = value.trim().replaceAll("\\n", ";");
      }      
    }
    if(value == null || value.length() == 0)  return;
    
    // FetchRelData is read as a transient transaction value and may be null; it goes to
    // populateMapData after the mode, the list and the canonical date.
    Serializable[] aMethodParameters = {mapMode, value, mapDate,
                 (String)pageContext.getTransactionTransientValue("FetchRelData")};
    pageContext.getApplicationModule(webBean).invokeMethod("populateMapData",
                 aMethodParameters);
    
  }//refreshMap 
  
  /**
   * Returns date context on Map 
   * @param pageContext
   * @return
   */
  private String getMapDate(OAPageContext pageContext)
  {
    String mapDate = null;
    OANLSServices nls = pageContext.getOANLSServices();
    
    //check if user has entered the date
    mapDate = pageContext.getParameter("UIDisplayDate");
    // A typed date is parsed with stringToDateTime, passed through getServerDate, then written in
    // canonical form.
    if(mapDate != null && !mapDate.trim().equals(""))
    {
      //convert date to server
      mapDate = 
        OANLSServices.dateToCanonical(nls.getServerDate(nls.stringToDateTime(mapDate)));
    }
    
    if(mapDate == null || mapDate.trim().equals(""))
    {
      // DisplayDate is used as given, without conversion; the current date in canonical form is
      // the last fallback.
      mapDate = pageContext.getParameter("DisplayDate");
      if(mapDate == null || mapDate.trim().equals(""))
        mapDate = OANLSServices.dateToCanonical(new Date());
    }
    
    return mapDate;
  }//getMapDate
  
}//class
