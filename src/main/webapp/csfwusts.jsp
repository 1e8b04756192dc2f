<%-- Task status update: the statuses the responsibility may set (QueryStatuses), and with
     statusid the assignment's new status (UpdateTaskAssignment; taskassignmentid). For a completed or
     closed status (QueryStatuses.ifCounterReminderStatus) the counters of the task's (taskid) request
     product not read since its scheduled start (CounterReading.getUnfilledCounters), each linked to its
     reading (csfwCtrRdngUpdate.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Hashtable, java.util.List, oracle.apps.csf.wireless.sql.*, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String assignmentId = request.getParameter("taskassignmentid");
  String statusId = request.getParameter("statusid");
  String taskId = request.getParameter("taskid");
  String result = null;
  if (statusId != null) {
    UpdateTaskAssignment update = new UpdateTaskAssignment();
    update.setConnection(conn);
    update.setTaskAssignmentId(Long.parseLong(assignmentId));
    update.setAssignmentStatusId(Long.parseLong(statusId));
    update.executeUpdate();
    result = update.getReturnStatus() + " " + (update.getMsgData() == null ? "" : update.getMsgData());
  }
  QueryStatuses statuses = new QueryStatuses();
  statuses.setConnection(conn);
  Hashtable all = statuses.getAllStatuses(WebAppsContext.getSessionId("csf.resp.id"));
  long incidentId = 0;
  List unfilled = null;
  if (statusId != null && taskId != null && statuses.ifCounterReminderStatus(Long.parseLong(statusId))) {
    QueryTask task = new QueryTask();
    task.setConnection(conn);
    task.setTaskId(taskId);
    task.setTaskAssId(assignmentId);
    task.executeQuery();
    incidentId = task.getIncidentId();
    CounterReading counters = new CounterReading();
    counters.setConnection(conn);
    counters.setIncidentId(incidentId);
    unfilled = counters.getUnfilledCounters(counters.getProductId(), task.getTaskId());
  }
%><html><head><title>Status</title></head><body>
<% if (result != null) { %><p>status update: <%= HtmlWriter.preformat(result) %></p><% } %>
<% if (unfilled != null) { %><p><%= unfilled.size() %> counters to read</p><table><% for (Object o : unfilled) { String[] c = (String[]) o; %>
<tr><td><a href="csfw.jsp?_page=/csfwCtrRdngUpdate.jsp?counterId=<%= Long.parseLong(c[0]) %>&amp;sourceTxnId=<%= incidentId %>"><%= HtmlWriter.preformat(c[1]) %></a></td><td><%= HtmlWriter.preformat(c[2]) %></td><td><%= HtmlWriter.preformat(c[5]) %></td><td><%= HtmlWriter.preformat(c[4]) %></td></tr><% } %></table><% } %>
<form method="post" action="csfw.jsp?_page=/csfwusts.jsp">
<input type="hidden" name="taskassignmentid" value="<%= HtmlWriter.preformat(assignmentId) %>"/><% if (taskId != null) { %><input type="hidden" name="taskid" value="<%= Long.parseLong(taskId) %>"/><% } %>
<select name="statusid"><% for (int i = 0; i < all.size(); i++) { String[] s = (String[]) all.get(Integer.valueOf(i)); %>
<option value="<%= s[0] %>"><%= HtmlWriter.preformat(s[1]) %></option><% } %>
</select><input type="submit" value="Update"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
