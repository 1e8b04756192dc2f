<%-- Today's tasks: the signed-in technician's tasks of a day (parameter date, yyyy-mm-dd;
     default today) through QueryTasks (search DAY), a page of CSFW_TASK_MAX rows from counter, with
     links to the page before and after; a task of a request opens its task page, a personal task
     csfwtask.jsp; a form for another day and a link to a new personal task. --%><%@ include file="csfwhead.jsp" %><%@ page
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
  if (request.getParameter("counter") != null)
    tasks.setCounterTasks(request.getParameter("counter"));
  tasks.executeQuery();
  long first = tasks.getCounterTasks(), max = tasks.getMaxTasks();
  String range = tasks.getRangeTasks(), link = "csfw.jsp?_page=/csfwday.jsp?date=" + tasks.getDate() + "&amp;counter=";
  boolean last = tasks.getLastPage();
%><html><head><title>Tasks</title></head><body>
<p><%= range %> of <%= tasks.getTotalTasks() %></p>
<table><% while (tasks.next()) { %>
<tr><td><a href="<%= tasks.getIncidentId() == 0 ? "csfw.jsp?_page=/csfwtask.jsp?taskid=" + tasks.getTaskId() : "csfw.jsp?_page=/csfwtinf.jsp?taskid=" + tasks.getTaskId()
  + "&amp;taskassignmentid=" + tasks.getTaskAssignmentId() + "&amp;incidentId=" + tasks.getIncidentId() %>"><%= HtmlWriter.preformat(tasks.getTaskNumber()) %></a></td>
<td><%= HtmlWriter.preformat(tasks.getScheduledStartDate()) %></td><td><%= HtmlWriter.preformat(tasks.getCustomerName()) %></td>
<td><%= HtmlWriter.preformat(tasks.getTaskSubject()) %></td><td><%= HtmlWriter.preformat(tasks.getStatus()) %></td></tr><% } %>
</table>
<p><% if (first > 0) { %><a href="<%= link + Math.max(first - max, 0) %>">Previous</a> <% } if (!last) { %><a href="<%= link + (first + max) %>">Next</a><% } %></p>
<form method="post" action="csfw.jsp?_page=/csfwday.jsp"><input name="date" value="<%= tasks.getDate() %>"/><input type="submit" value="Go"/></form>
<p><a href="csfw.jsp?_page=/csfwFollowUpTask.jsp?personal=Y">New personal task</a></p>
</body></html><%@ include file="csfwfoot.jsp" %>
