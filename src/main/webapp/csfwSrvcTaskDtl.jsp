<%-- Tasks of a service request: the other assigned tasks of the request (incidentId) beside the
     technician's assignment (taskassignmentid), with their assignees (ServiceRequestTasks). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.ServiceRequestTasks, oracle.apps.csf.wireless.sql.ServiceRequestTasksData, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  ServiceRequestTasks srTasks = new ServiceRequestTasks();
  srTasks.setConnection(conn);
  String assignment = request.getParameter("taskassignmentid");
  Vector tasks = srTasks.getServiceRequestTasks(Long.parseLong(request.getParameter("incidentId")),
                                                assignment == null || assignment.length() == 0 ? -1 : Long.parseLong(assignment));
%><html><head><title>Tasks of the request</title></head><body>
<table><% for (int i = 0; i < tasks.size(); i++) { ServiceRequestTasksData t = (ServiceRequestTasksData) tasks.elementAt(i); %>
<tr><td><%= HtmlWriter.preformat(t.incidentNumber) %></td><td><%= HtmlWriter.preformat(t.taskNumber) %></td><td><%= HtmlWriter.preformat(t.taskName) %></td>
<td><%= HtmlWriter.preformat(t.taskType) %></td><td><%= HtmlWriter.preformat(t.asgnStatusName) %></td><td><%= HtmlWriter.preformat(t.assigneeName) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
