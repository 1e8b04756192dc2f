<%-- Task detail (P3.7): the task of an assignment of the signed-in technician (parameters taskid and
     taskassignmentid; the data check of csfwhead.jsp refuses another technician's assignment), with
     links to its status, parts requirement, the attachments of its request incidentId, its queries
     and its flexfield. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryTask, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  QueryTask task = new QueryTask();
  task.setConnection(conn);
  task.setTaskId(request.getParameter("taskid"));
  task.setTaskAssId(request.getParameter("taskassignmentid"));
  if (request.getParameter("incidentId") != null) task.setIncidentId(request.getParameter("incidentId"));
  task.executeQuery();
%><html><head><title>Task <%= HtmlWriter.preformat(task.getTaskNr()) %></title></head><body>
<table>
<tr><td>Task</td><td><%= HtmlWriter.preformat(task.getTaskNr()) %></td></tr>
<tr><td>Subject</td><td><%= HtmlWriter.preformat(task.getTaskName()) %></td></tr>
<tr><td>Description</td><td><%= HtmlWriter.preformat(task.getTaskDesc()) %></td></tr>
<tr><td>Priority</td><td><%= HtmlWriter.preformat(task.getPriority()) %></td></tr>
<tr><td>Status</td><td><%= HtmlWriter.preformat(task.getAssignmentStatusName()) %></td></tr>
<tr><td>Scheduled</td><td><%= HtmlWriter.preformat(task.getScheduledStartDt()) %> - <%= HtmlWriter.preformat(task.getScheduledEndDt()) %></td></tr>
<tr><td>Planned effort</td><td><%= HtmlWriter.preformat(task.getPlannedEffort()) %></td></tr>
<tr><td>Escalation</td><td><%= HtmlWriter.preformat(task.getEscalationLevel()) %></td></tr>
<tr><td>Problem</td><td><%= HtmlWriter.preformat(task.getProblem()) %></td></tr>
<tr><td>Resolution</td><td><%= HtmlWriter.preformat(task.getResolution()) %></td></tr>
</table>
<a href="csfw.jsp?_page=/csfwusts.jsp?taskid=<%= task.getTaskId() %>&amp;taskassignmentid=<%= HtmlWriter.preformat(request.getParameter("taskassignmentid")) %>">Status</a>
<a href="csfw.jsp?_page=/csfwReqView.jsp?taskid=<%= task.getTaskId() %>">Parts requirement</a>
<a href="csfw.jsp?_page=/csfwAttachmentList.jsp?incidentId=<%= task.getIncidentId() %>">Attachments</a>
<a href="csfw.jsp?_page=/csfwParams.jsp?taskid=<%= task.getTaskId() %>&amp;incidentId=<%= task.getIncidentId() %>&amp;taskassignmentid=<%= HtmlWriter.preformat(request.getParameter("taskassignmentid")) %>">Queries</a>
<a href="csfw.jsp?_page=/csfwUpdateDFF.jsp?appId=690&amp;table=JTF_TASKS_B&amp;keyColumn=TASK_ID&amp;flexfield=JTF_TASKS&amp;keyId=<%= task.getTaskId() %>">Flexfield</a>
</body></html><%@ include file="csfwfoot.jsp" %>
