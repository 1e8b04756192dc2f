package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;

/**
 * Pages over a list of SearchTaskClass rows held in searchTaskIter, and exposes the current row
 * through getters that return null or 0 when there is no current row.
 */
public class AdvanceSearch {

    private Connection conn = null;
    private String searchType = "ASSIGNED_TASKS";
    private String taskDisplay1 = "";
    private String taskDisplay2 = "";



    private int totalTasks = 0;
    private int taskDisplaySize = 0;
    private int displayCounter = 0;
    private int counter = 0;
    private boolean _lastPage = false;

    /**
     * One search result row; the getters read only from the instance in currentSearchTaskClass.
     */
    private class SearchTaskClass  {
        String scheduledStartDate = null;
        String customerName = null;
        String taskNumber = null;
        long taskId = 0;
        long incidentId = 0;
        long partyId = 0;
        long taskAssignmentId = 0;
        String installAddr = null;
        String requestNumber = null;
        String closedFlag = null;
        String status = null;
        String taskType = null;
        String taskSubject = null;
        String duration = null;
        String priorityStatus = null;
        String resourceName = null;
        String siteName = null;
        String plannedStartDate = null;
        String srType = null;
        String scheduledEndDate = null;
    }
    /**
     * Must yield SearchTaskClass elements, or next() fails with a ClassCastException; while it is
     * null, next() always returns false.
     */
    private Iterator searchTaskIter = null ;
    private SearchTaskClass currentSearchTaskClass = null;


    /**
     * Advances to the next row within the current page of taskDisplaySize rows, and returns false
     * at the end of the page or when rows run out.
     */
    public boolean next() throws Exception {
        boolean returnVal = false;
        boolean hasNext = false;
        if(searchTaskIter == null) {
            return returnVal;
        }
        // counter counts rows consumed across all pages. displayCounter is the index of the first
        // row on the current page, so with a page size of 10 the first page ends once counter
        // reaches 10.
        if(counter < (displayCounter+taskDisplaySize) ) {
            // counter grows even when the iterator is exhausted, so it can exceed the number of
            // rows actually read.
            counter++;
            hasNext = searchTaskIter.hasNext();
            if(hasNext) {
                currentSearchTaskClass = (SearchTaskClass)searchTaskIter.next();
            }
            else {
                currentSearchTaskClass = null;
            }
            returnVal = hasNext;
        }
        else {
            // Reaching the page boundary only moves displayCounter on and reads no row. The next
            // call then starts the following page with the iterator where it stopped. With a page
            // size of 0 this branch always runs and next() never yields a row.
            displayCounter += taskDisplaySize;
        }
        return returnVal;
    }
    public int getResultCount() {
        return(totalTasks);
    }

    public boolean getLastPage() {
        return(_lastPage);
    }

    /**
     * Builds the "first-last" label for the current page and sets _lastPage as a side effect, so
     * getLastPage() is only meaningful after this call.
     */
    public String getRangeTasks() {
        String lastrange = new Long(displayCounter+1).toString();
        // For example, displayCounter 10, page size 10 and 25 tasks give "11-20" and not last.
        // With displayCounter 20 it gives "21-25" and last. With 0 tasks it gives "1-0" and last.
        if( (displayCounter+taskDisplaySize) < totalTasks) {
            lastrange = lastrange+"-"+new Long(displayCounter+taskDisplaySize).toString();
            _lastPage = false;
        }
        else {
            lastrange = lastrange + "-" + new Long(totalTasks).toString();
            _lastPage = true;
        }
        return(lastrange);
    }

    public String getScheduledStartDate() throws SQLException{
        String returnString =null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.scheduledStartDate;
        }
        return(returnString);
    }

    public String getScheduledEndDate() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.scheduledEndDate;
        }
        return(returnString);
    }

    public String getPlannedStartDate() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.plannedStartDate;
        }
        return(returnString);
    }

    /**
     * When a row is present, a null name becomes "", but with no current row the result is still
     * null.
     */
    public String getCustomerName() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.customerName;
            if(returnString == null) {
                returnString = "";
            }
        }
        return(returnString);
    }

    public String getTaskNumber() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.taskNumber;
        }
        return(returnString);
    }

    public long getTaskId() throws SQLException{
        long returnValue = 0;
        if(currentSearchTaskClass != null) {
            returnValue = currentSearchTaskClass.taskId;
        }

        return(returnValue);
    }

    public long getIncidentId() throws SQLException{
        long returnValue = 0;
        if(currentSearchTaskClass != null) {
            returnValue = currentSearchTaskClass.incidentId;
        }

        return(returnValue);
    }

    public long getPartyId() throws SQLException{
        long returnValue = 0;
        if(currentSearchTaskClass != null) {
            returnValue = currentSearchTaskClass.partyId;
        }

        return(returnValue);
    }

    /**
     * Returns a "#"-prefixed hex colour for the current row, or null if no row matches, the
     * function returns null, or a query fails. conn must be set, since only SQLException is
     * caught.
     */
    public String getColourCode() {
       String colourCode = null; String resultOld ="";
       long resourceId = 0; String resultnew = "";
       try {
         // Despite its name, resourceId holds the task assignment id; 0 selects the lookup by task
         // number instead.
         resourceId = getTaskAssignmentId();
         resultOld = getTaskNumber();
       }
       catch(SQLException sqle) {}
       String SQL = null;
       // With an assignment, the fourth column is the assignment's status; without one it is the
       // task's own status. Either way it fills the fourth argument of SQL2.
       if(resourceId != 0)
         SQL = "SELECT t.task_id,\n" +
                "  t.task_type_id,\n" +
                "  t.task_priority_id,\n" +
                "  a.assignment_status_id\n" +
                "FROM jtf_tasks_b t,\n" +
                "  jtf_task_assignments a\n" +
                "WHERE a.task_id          = t.task_id\n" +
                "AND a.task_assignment_id = :1";
       else
         SQL = "SELECT t.task_id,\n" +
                "  t.task_type_id,\n" +
                "  t.task_priority_id,\n" +
                "  t.task_status_id\n" +
                "FROM jtf_tasks_b t\n" +
                "WHERE t.task_number = :1";

       // The Oracle format 'xxxxxx' renders the decimal result as lowercase hexadecimal of up to
       // six digits, for example 16777215 as "ffffff".
       String SQL2 = "SELECT TO_CHAR(jtf_task_custom_colors_pub.get_task_dec_bgcolor(:1, :2, :3, :4), 'xxxxxx')\n"+
                    "FROM dual";
       PreparedStatement ccstmt = null;
       PreparedStatement pstmt = null;
       ResultSet cclrs = null;
       ResultSet rslts = null;
       long task_id = 0; long task_type_id = 0; long task_priority_id = 0; long task_status_id = 0;
       try {
         pstmt = conn.prepareStatement(SQL);
         if(resourceId != 0)
           pstmt.setLong(1, resourceId);
         else
           pstmt.setString(1, resultOld);

         rslts = pstmt.executeQuery();

         // Only the first matching row is used.
         if(rslts.next()){
           task_id = rslts.getLong(1);
           task_type_id = rslts.getLong(2);
           task_priority_id = rslts.getLong(3);
           task_status_id = rslts.getLong(4);
           ccstmt = conn.prepareStatement(SQL2);
           ccstmt.setLong(1, task_id);
           ccstmt.setLong(2, task_type_id);
           ccstmt.setLong(3, task_priority_id);
           ccstmt.setLong(4, task_status_id);
           cclrs = ccstmt.executeQuery();
           if(cclrs.next()){
              // trim() strips the padding Oracle's TO_CHAR adds in front of the number.
              if(cclrs.getString(1) != null)
                colourCode = "#"+cclrs.getString(1).trim();
           }
         }
       }
       catch(SQLException sqle){
         sqle.printStackTrace();
       }
       finally{
         // Result sets are closed before their statements. A failure while closing is ignored and
         // skips the closes after it.
         try {
           if(cclrs != null) cclrs.close();
           if(rslts != null) rslts.close();
           if(pstmt != null) pstmt.close();
           if(ccstmt != null) ccstmt.close();
         }
         catch(SQLException sqle)
         {
         }
       }

     return(colourCode);
  }


    public long getTaskAssignmentId() throws SQLException{
        long taskAssignmentId = 0;
        if(currentSearchTaskClass != null) {
            taskAssignmentId = currentSearchTaskClass.taskAssignmentId;
        }
        return(taskAssignmentId);
    }

    public String getInstallAddr() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.installAddr;
            if(returnString == null) {
                returnString = "";
            }
        }
        return(returnString);
    }

    public String getRequestNumber() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.requestNumber;
        }
        return(returnString);
    }

    public String getClosedFlag() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.closedFlag;
        }
        return(returnString);
    }

    public String getStatus() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.status;
        }
        return(returnString);
    }

    public String getTaskType() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.taskType;
        }
        return(returnString);
    }

    public String getTaskSubject() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.taskSubject;
        }
        return(returnString);
    }

    public String getDuration() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.duration;
        }
        return(returnString);
    }

    public String getPriorityStatus() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.priorityStatus;
        }
        return(returnString);
    }

    public String getSRType() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.srType;
        }
        return(returnString);
    }


    public String getResourceName() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.resourceName;
        }
        return(returnString);
    }

    /**
     * Unlike the other getters, this never returns null, even with no current row.
     */
    public String getSiteName() throws SQLException{
        String returnString = null;
        if(currentSearchTaskClass != null) {
            returnString = currentSearchTaskClass.siteName;
        }
        return(returnString == null?"":returnString);
    }

    /**
     * Text for the first display column. CREATED_TASKS overrides taskDisplay1 and always shows the
     * task number. searchType is matched by exact case after trimming, while display keys ignore
     * case.
     */
    public String getTask1() throws SQLException {
        if (searchType.trim().equals("CREATED_TASKS")){
            return getTaskNumber();
        }
        else if (taskDisplay1.equalsIgnoreCase("NUMBER")){
            return(getTaskNumber()+":"+getTaskSubject());
        }
        else if (taskDisplay1.equalsIgnoreCase("CUSTOMER")){
            return(getCustomerName());
        }
        else if (taskDisplay1.equalsIgnoreCase("START_DATE")){
            String startDate = getScheduledStartDate();
            if (startDate == null || "".equals(startDate)) {
                startDate = getPlannedStartDate();
            }
            return startDate;
        }
        else if (taskDisplay1.equalsIgnoreCase("ADDRESS")){
            return(getCustomerName());
        }
        else if (taskDisplay1.equalsIgnoreCase("STATUS")){
            return(getStatus());
        }
        else if (taskDisplay1.equalsIgnoreCase("TASK_TYPE")){
            return(getTaskType());
        }
        else if (taskDisplay1.equalsIgnoreCase("DURATION")){
            return(getDuration());
        }
        else if (taskDisplay1.equalsIgnoreCase("PRIORITY")){
            return(getPriorityStatus());
        }
        else if (taskDisplay1.equalsIgnoreCase("TASK_SUBJECT")){
            return(getTaskSubject());
        }
        else if (taskDisplay1.equalsIgnoreCase("SR_NUMBER")){
            return(getRequestNumber());
        }
        else if (taskDisplay1.equalsIgnoreCase("RES_NAME")){
            return(getResourceName());
        }
        else if (taskDisplay1.equalsIgnoreCase("SITE_NAME")){
            return(getSiteName());
        }
        else if (taskDisplay1.equalsIgnoreCase("SR_TYPE")){
            return(getSRType());
        }
        // An unrecognised or empty taskDisplay1 shows the task number.
        return(getTaskNumber());
    }
    /**
     * Same mapping as getTask1 but driven by taskDisplay2. CREATED_TASKS always shows the customer
     * name.
     */
    public String getTask2() throws SQLException {
        if (searchType.trim().equals("CREATED_TASKS")){
            return getCustomerName();
        }
        else if (taskDisplay2.equalsIgnoreCase("NUMBER")){
            return(getTaskNumber()+":"+getTaskSubject());
        }
        else if (taskDisplay2.equalsIgnoreCase("CUSTOMER")){
            return(getCustomerName());
        }
        else if (taskDisplay2.equalsIgnoreCase("START_DATE")){
            String startDate = getScheduledStartDate();
            if (startDate == null || "".equals(startDate)) {
                startDate = getPlannedStartDate();
            }
            return startDate;
        }
        else if (taskDisplay2.equalsIgnoreCase("ADDRESS")){
            return(getCustomerName());
        }
        else if (taskDisplay2.equalsIgnoreCase("STATUS")){
            return(getStatus());
        }
        else if (taskDisplay2.equalsIgnoreCase("TASK_TYPE")){
            return(getTaskType());
        }
        else if (taskDisplay2.equalsIgnoreCase("DURATION")){
            return(getDuration());
        }
        else if (taskDisplay2.equalsIgnoreCase("PRIORITY")){
            return(getPriorityStatus());
        }
        else if (taskDisplay2.equalsIgnoreCase("TASK_SUBJECT")){
            return(getTaskSubject());
        }
        else if (taskDisplay2.equalsIgnoreCase("SR_NUMBER")){
            return(getRequestNumber());
        }
        else if (taskDisplay2.equalsIgnoreCase("RES_NAME")){
            return(getResourceName());
        }
        else if (taskDisplay2.equalsIgnoreCase("SITE_NAME")){
            return(getSiteName());
        }
        else if (taskDisplay2.equalsIgnoreCase("SR_TYPE")){
            return(getSRType());
        }
        // An unrecognised or empty taskDisplay2 shows the customer name.
        return(getCustomerName());
    }

}
