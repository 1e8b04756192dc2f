<%-- Task status update (P3.7): the statuses the responsibility may set (QueryStatuses), and with
     statusid the assignment's new status (UpdateTaskAssignment; taskassignmentid). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Hashtable, oracle.apps.csf.wireless.sql.QueryStatuses, oracle.apps.csf.wireless.sql.UpdateTaskAssignment, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String assignmentId = request.getParameter("taskassignmentid");
  String statusId = request.getParameter("statusid");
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
%><html><head><title>Status</title></head><body>
<% if (result != null) { %><p>status update: <%= HtmlWriter.preformat(result) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwusts.jsp">
<input type="hidden" name="taskassignmentid" value="<%= HtmlWriter.preformat(assignmentId) %>"/>
<select name="statusid"><% for (int i = 0; i < all.size(); i++) { String[] s = (String[]) all.get(Integer.valueOf(i)); %>
<option value="<%= s[0] %>"><%= HtmlWriter.preformat(s[1]) %></option><% } %>
</select><input type="submit" value="Update"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
