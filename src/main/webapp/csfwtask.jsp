<%-- Personal task: the signed-in technician's personal task taskid (FollowUpTask.getPersonalTaskData)
     and its form, posted back here: subject, type, status, priority (getPersonalTaskTypes,
     getPersonalTaskStatuses, getPrsnlTaskPriorities), start and end (yyyy-mm-dd hh:mm:ss), effort and
     unit, notes; the task is updated when subject is posted (updatePersonalTask). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.sql.Timestamp, java.text.SimpleDateFormat, java.util.Hashtable, java.util.Locale, java.util.Vector, oracle.apps.csf.wireless.sql.*, oracle.apps.csf.wireless.util.DateHandler, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  /** A date as the task data shows it (shown), as yyyy-mm-dd hh:mm:ss; blank when there is none. */
  static String stamp(SimpleDateFormat shown, String text) {
    try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(shown.parse(text)); } catch (Exception e) { return ""; }
  }
%><%
  FollowUpTask tasks = new FollowUpTask();
  tasks.setConnection(conn);
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] owner = resource.getResourceData();
  String taskId = request.getParameter("taskid"), result = "";
  if (request.getParameter("subject") != null) {
    try {
      String effort = request.getParameter("plannedEffort");
      tasks.updatePersonalTask(request.getParameter("subject"), Long.parseLong(request.getParameter("taskTypeId")),
          Long.parseLong(request.getParameter("statusId")), Long.parseLong(request.getParameter("priorityId")),
          Timestamp.valueOf(request.getParameter("startDate")), effort == null || effort.length() == 0 ? 0 : Double.parseDouble(effort),
          request.getParameter("plannedEffortUOM"), Timestamp.valueOf(request.getParameter("endDate")), owner[1], Long.parseLong(owner[0]),
          request.getParameter("addressId"), taskId, request.getParameter("notes"));
      result = "task " + taskId + " updated";
    } catch (Exception e) {
      result = "task refused: " + e.getMessage();
    }
  }
  PersonalTaskData task = tasks.getPersonalTaskData(Long.valueOf(taskId), Long.valueOf(owner[0]), owner[1]);
  SimpleDateFormat shown = new SimpleDateFormat("HH:mm " + new DateHandler().getDateFormatJava(resource.getProfileName("ICX_DATE_FORMAT_MASK")), Locale.US);
  Vector types = tasks.getPersonalTaskTypes(), statuses = tasks.getPersonalTaskStatuses();
  Hashtable priorities = tasks.getPrsnlTaskPriorities();
%><html><head><title>Personal task</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<table><tr><td>Task</td><td><%= task.taskNumber %></td></tr><tr><td>Subject</td><td><%= HtmlWriter.preformat(task.subject) %></td></tr>
<tr><td>Type</td><td><%= HtmlWriter.preformat(task.taskTypeName) %></td></tr><tr><td>Status</td><td><%= HtmlWriter.preformat(task.statusName) %></td></tr>
<tr><td>Priority</td><td><%= HtmlWriter.preformat(task.priorityStatus) %></td></tr><tr><td>Start</td><td><%= HtmlWriter.preformat(task.plannedStDate) %></td></tr>
<tr><td>End</td><td><%= HtmlWriter.preformat(task.plannedEndDate) %></td></tr><tr><td>Effort</td><td><%= task.plannedEffort + " " + HtmlWriter.preformat(task.plannedEffortUOM) %></td></tr>
<tr><td>Notes</td><td><%= HtmlWriter.preformat(task.desc) %></td></tr></table>
<form method="post" action="csfw.jsp?_page=/csfwtask.jsp"><input type="hidden" name="taskid" value="<%= HtmlWriter.preformat(taskId) %>"/><input type="hidden" name="addressId" value="<%= task.addressId %>"/>
<input name="subject" value="<%= HtmlWriter.preformat(task.subject) %>"/>
<select name="taskTypeId"><% for (int i = 0; i < types.size(); i++) { String[] t = (String[]) types.elementAt(i); %><option value="<%= t[0] %>"<%= t[0].equals("" + task.taskTypeId) ? " selected" : "" %>><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<select name="statusId"><% for (int i = 0; i < statuses.size(); i++) { String[] t = (String[]) statuses.elementAt(i); %><option value="<%= t[0] %>"<%= t[0].equals("" + task.statusID) ? " selected" : "" %>><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<select name="priorityId"><% for (int i = 0; i < priorities.size(); i++) { String[] t = (String[]) priorities.get(Integer.valueOf(i)); %><option value="<%= t[0] %>"<%= t[0].equals("" + task.priorityID) ? " selected" : "" %>><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
Start <input name="startDate" value="<%= stamp(shown, task.plannedStDate) %>"/> End <input name="endDate" value="<%= stamp(shown, task.plannedEndDate) %>"/>
<input name="plannedEffort" value="<%= task.plannedEffort %>"/><input name="plannedEffortUOM" value="<%= HtmlWriter.preformat(task.plannedEffortUOM) %>"/>
<textarea name="notes"><%= HtmlWriter.preformat(task.desc) %></textarea><input type="submit" value="Save"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
