<%-- Today's tasks (P3.6): the signed-in technician's tasks of a day (parameter date, yyyy-mm-dd;
     default today) through QueryTasks (search DAY), a page of CSFW_TASK_MAX rows from counter. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.QueryTasks, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resData = resource.getResourceData();
  QueryTasks tasks = new QueryTasks();
  tasks.setConnection(conn);
  tasks.setResponsibilityId((String) session.getAttribute("csf.resp.id"));
  tasks.setResourceId(Long.parseLong(resData[0]));
  tasks.setResourceType(resData[1]);
  String day = request.getParameter("date");
  tasks.setDate(day == null || day.length() == 0 ? new java.sql.Date(System.currentTimeMillis()) : java.sql.Date.valueOf(day));
  tasks.setSearchType("DAY");
  tasks.setQueries();
  tasks.executeQuery();
  if (request.getParameter("counter") != null)
    tasks.setCounterTasks(request.getParameter("counter"));
%><html><head><title>Tasks</title></head><body>
<p><%= tasks.getRangeTasks() %> of <%= tasks.getTotalTasks() %></p>
<table><% while (tasks.next()) { %>
<tr><td><a href="csfw.jsp?_page=/csfwtinf.jsp?taskid=<%= tasks.getTaskId() %>&amp;taskassignmentid=<%= tasks.getTaskAssignmentId() %>&amp;incidentId=<%= tasks.getIncidentId() %>"><%= HtmlWriter.preformat(tasks.getTaskNumber()) %></a></td>
<td><%= HtmlWriter.preformat(tasks.getScheduledStartDate()) %></td><td><%= HtmlWriter.preformat(tasks.getCustomerName()) %></td>
<td><%= HtmlWriter.preformat(tasks.getTaskSubject()) %></td><td><%= HtmlWriter.preformat(tasks.getStatus()) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
