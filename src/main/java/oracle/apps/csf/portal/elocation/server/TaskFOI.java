/*
 * Represents one service task as a map point: it holds the task's display fields, renders them as
 * an HTML table for a marker's info window, and can look up the task's coordinates in the
 * database. The display fields are filled by plain setters, but setTaskId immediately runs a query
 * through the connection passed to the one-argument constructor, so that connection must be in
 * place before the id is set. getId turns the task id into the string the map controller uses to
 * name each marker's JavaScript variables.
 */
package oracle.apps.csf.portal.elocation.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;

public class TaskFOI extends FOI
{
  public static final String RCS_ID = "$Header: TaskFOI.java 120.1 2010/12/15 09:37:09 htank noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  private Number taskId = null;
  private String taskNumber = null;
  private Number taskAsgId = null;
  private String customerName = null;
  private String assignmentStatus = null;
  private String resourceName = null;
  private String plannedEfforts = null;
  private String SRNumber = null;
  private String plannedStart = null;
  private String plannedEnd = null;
  private String scheduleStart = null;
  private String scheduleEnd = null;
  private String taskName = null;  
  /**
   * Connection used only by populateData; instances built with the other constructors have none,
   * so setTaskId must not be called on them.
   */
  private  OracleConnection _con = null;

  public TaskFOI()
  {
  }

  public TaskFOI(OracleConnection con)
  {
     _con = con;
  }

  /**
   * Builds a point directly from known values without any database lookup; the label is stored as
   * the address, which getTableInfo and getTitle then return.
   */
  public TaskFOI(int _id, double _lon, double _lat, String _label, int _usage)
  {
    taskId = new Number(_id);
    setLon(_lon);
    setLat(_lat);
    setAddress(_label);
    setUsage(_usage);
  }

  /**
   * String concatenation, so a missing task id yields the text "null" rather than an exception.
   */
  public String getId()
  {
    return getTaskId()+"";
  }

  /**
   * Builds the info-window table with rows in a fixed order, and each value is HTML-escaped before
   * it is inserted. A field that was never set still produces a row, but as a centred header
   * holding only its title, so every popup shows all twelve titles.
   */
  public String getInfo()
  {
    String fois = "<table class='OraTableContent' summary=''>";
    fois = fois + wrapInsideHTMLRowTag("Task",getTaskNumber());  
    fois = fois + wrapInsideHTMLRowTag("Subject",getTaskName());
    fois = fois + wrapInsideHTMLRowTag("Service Request",getSRNumber());  
    fois = fois + wrapInsideHTMLRowTag("Customer",getCustomerName());
    fois = fois + wrapInsideHTMLRowTag("Address",getAddress());  
    fois = fois + wrapInsideHTMLRowTag("Resource",getResourceName());
    fois = fois + wrapInsideHTMLRowTag("Status",getAssignmentStatus());  
    fois = fois + wrapInsideHTMLRowTag("Planned Efforts",getPlannedEfforts());
    fois = fois + wrapInsideHTMLRowTag("Planned Start",getPlannedStart());  
    fois = fois + wrapInsideHTMLRowTag("End",getPlannedEnd());
    fois = fois + wrapInsideHTMLRowTag("Scheduled Start",getScheduleStart());  
    fois = fois + wrapInsideHTMLRowTag("End",getScheduleEnd());
    
    
    fois = fois + "</table>";

    return fois;
  }

  private String wrapInsideHTMLRowTag(String title,String content)
  {
      // A null value becomes a single header cell spanning both columns with no data cell; a
      // non-null value becomes a right-aligned title cell followed by the escaped value.
      if(content == null)
    return "<tr><th class='OraTableColumnHeader' colspan='2' style='text-align: center; padding: 3px'>"+title+"</th></tr>";
     else
        return "<tr><th class='OraTableColumnHeader OraTableBorder1100' style='text-align: right; padding: 3px; vertical-align: middle'>"+title+"</th><td class='OraTableCellText OraTableBorder1111' style='padding: 3px'>"+escapeHTML(content)+"</td></tr>";
  }

  /**
   * Replaces the five HTML-significant characters with entities, so "A&B <x>" becomes "A&amp;B
   * &lt;x&gt;". The input must not be null; the caller checks for that before calling.
   */
  private static String escapeHTML(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public String getTableInfo()
  {
    return this.getAddress();
  }

  public String getTitle()
  {
    return this.getTableInfo();
  }

  /**
   * The controller compares this type against "STOCK" to choose the page headings, so this value
   * selects the task headings.
   */
  public String getType()
  {
    return "TASK";
  }

  /**
   * Setting the id reloads the coordinates at once, so the map position always follows the last id
   * set.
   */
  public void setTaskId(Number taskId) {
    this.taskId = taskId;
    populateData();
  }

  public Number getTaskId() {
    return taskId;
  }

  public void setTaskAsgId(Number taskAsgId) {
    this.taskAsgId = taskAsgId;
  }

  public Number getTaskAsgId() {
    return taskAsgId;
  }

  public Vector getSortedFOIs(Vector allOriginalFOIs)
  {
    return null;
  }

  /**
   * Gives the task number as the per-row sort value; when the list is not of type "STOCK", the
   * controller labels that value "Task".
   */
  public String getSortedColumn()
  {
    return getTaskNumber();
  }

  private void populateData( )
  {
  	// Joins the task to its party site and then to that site's location, keeping only tasks whose
  	// source object type is 'SR'; the point's x and y from the location geometry come back as
  	// columns 2 and 3.
  	String sqlString = "select h.location_id,\n" +
                       "h.geometry.sdo_point.x,\n" +
                       "h.geometry.sdo_point.y\n" +
                       "from hz_locations h,\n" +
                       "jtf_tasks_b t,\n" + 
                       "hz_party_sites p\n" + 
                       "where t.task_id = :1\n" +
                       "and t.address_id = p.party_site_id\n" +
                       "and p.location_id = h.location_id\n" + 
                       "and t.source_object_type_code = 'SR'";
    
    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
    
    try
    {
        pstmt = (OraclePreparedStatement)_con.prepareStatement(sqlString);
        // Binds the task id as an Oracle NUMBER at the single positional placeholder.
        pstmt.setNUMBER(1, this.getTaskId());
        
        rs = pstmt.executeQuery();
        // Only the first row is read; if no row matches, longitude and latitude keep whatever
        // values they had before.
        if (rs.next())
        {
        	  // Column 2 is the point's x, stored as longitude; column 3 is its y, stored as
        	  // latitude.
        	  setLon(rs.getDouble(2));
            setLat(rs.getDouble(3));
        }
    }
    catch (SQLException e)
    {
        // Wraps the checked exception with the task id, so setTaskId can propagate the failure
        // without declaring SQLException.
        throw new RuntimeException("Unable to load location for task " + this.getTaskId() + ": " + e.getMessage(), e);
    } 
    finally
    {
        // Close failures are ignored, so they never replace an exception already thrown from the
        // query.
        try
        {
            if(rs != null)
              rs.close();
            if(pstmt != null)
              pstmt.close();
        }
        catch (SQLException sqle)
        {
        }
    }
  }
  
  public static void main(String []argv)
  {
  	new TaskFOI();
  }

  public void setTaskNumber(String taskNumber) {
    this.taskNumber = taskNumber;
  }

  public String getTaskNumber() {
    return taskNumber;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setAssignmentStatus(String assignmentStatus) {
    this.assignmentStatus = assignmentStatus;
  }

  public String getAssignmentStatus() {
    return assignmentStatus;
  }

  public void setResourceName(String resourceName) {
    this.resourceName = resourceName;
  }

  public String getResourceName() {
    return resourceName;
  }

  public void setPlannedEfforts(String plannedEfforts) {
    this.plannedEfforts = plannedEfforts;
  }

  public String getPlannedEfforts() {
    return plannedEfforts;
  }

  public void setSRNumber(String SRNumber) {
    this.SRNumber = SRNumber;
  }

  public String getSRNumber() {
    return SRNumber;
  }

  public void setPlannedStart(String plannedStart) {
    this.plannedStart = plannedStart;
  }

  public String getPlannedStart() {
    return plannedStart;
  }

  public void setPlannedEnd(String plannedEnd) {
    this.plannedEnd = plannedEnd;
  }

  public String getPlannedEnd() {
    return plannedEnd;
  }

  public void setScheduleStart(String scheduleStart) {
    this.scheduleStart = scheduleStart;
  }

  public String getScheduleStart() {
    return scheduleStart;
  }

  public void setScheduleEnd(String scheduleEnd) {
    this.scheduleEnd = scheduleEnd;
  }

  public String getScheduleEnd() {
    return scheduleEnd;
  }

  public void setTaskName(String taskName) {
    this.taskName = taskName;
  }

  public String getTaskName() {
    return taskName;
  }
  
}
