<%-- Task detail: the task of an assignment of the signed-in technician (parameters taskid and
     taskassignmentid; the data check of csfwhead.jsp refuses another technician's assignment), with
     links to its status, debrief, travel, signature, notes, a follow-up task, the parts search, its
     parts requirement, the attachments of the task and of its debrief, its request (with the
     customer of the task's site), the request's other tasks and attachments, its queries and its
     flexfield; and the form that reschedules it (schStart, schEnd in the date mask with HH24:MI,
     plannedEffort, effortUOM, allowOverlap: QueryTask.updateSchDates). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryTask, oracle.apps.csf.wireless.sql.Debrief, oracle.apps.csf.wireless.sql.QueryRequest, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  QueryTask task = new QueryTask();
  task.setConnection(conn);
  task.setTaskId(request.getParameter("taskid"));
  task.setTaskAssId(request.getParameter("taskassignmentid"));
  if (request.getParameter("incidentId") != null) task.setIncidentId(request.getParameter("incidentId"));
  String result = "";
  if (request.getParameter("schStart") != null) {
    try {
      String message = task.updateSchDates(request.getParameter("taskid"), request.getParameter("schStart"), request.getParameter("schEnd"),
          request.getParameter("plannedEffort"), request.getParameter("effortUOM"), request.getParameter("allowOverlap") == null ? "" : "Y");
      result = "task rescheduled" + (message == null ? "" : ": " + message);
    } catch (Exception e) {
      result = "reschedule refused: " + e.getMessage();
    }
  }
  task.executeQuery();
  long assignmentId = Long.parseLong(request.getParameter("taskassignmentid"));
  Debrief debrief = new Debrief();
  debrief.setConnection(conn);
  long debriefHeaderId = debrief.getDebriefHdrId(assignmentId);
  QueryRequest srQuery = new QueryRequest();
  srQuery.setConnection(conn);
  QueryRequest.SRDetailData sr = task.getIncidentId() == 0 ? null : srQuery.getSRDetails(task.getIncidentId(), task.getTaskId());
%><html><head><title>Task <%= HtmlWriter.preformat(task.getTaskNr()) %></title></head><body><p><%= HtmlWriter.preformat(result) %></p>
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
<form method="post" action="csfw.jsp?_page=/csfwtinf.jsp"><input type="hidden" name="taskid" value="<%= task.getTaskId() %>"/><input type="hidden" name="taskassignmentid" value="<%= assignmentId %>"/>
Start <input name="schStart"/> End <input name="schEnd"/> Effort <input name="plannedEffort" value="<%= HtmlWriter.preformat(task.getPlannedEffortWithoutUOM()) %>"/>
<input name="effortUOM" value="<%= HtmlWriter.preformat(task.getPlannedEffortUOM()) %>"/> <input type="checkbox" name="allowOverlap" value="Y"/> overlap <input type="submit" value="Reschedule"/></form>
<a href="csfw.jsp?_page=/csfwusts.jsp?taskid=<%= task.getTaskId() %>&amp;taskassignmentid=<%= assignmentId %>">Status</a>
<a href="csfw.jsp?_page=/csfwDbfMain.jsp?taskassignmentid=<%= assignmentId %>">Debrief</a>
<a href="csfw.jsp?_page=/csfwTravelDbrf.jsp?taskassignmentid=<%= assignmentId %>">Travel</a>
<a href="csfw.jsp?_page=/csfwSigCapture.jsp?taskassignmentid=<%= assignmentId %>">Signature</a>
<a href="csfw.jsp?_page=/csfwNotesView.jsp?sourceCode=TASK&amp;sourceId=<%= task.getTaskId() %>">Notes</a>
<a href="csfw.jsp?_page=/csfwFollowUpTask.jsp?taskid=<%= task.getTaskId() %>">Follow-up task</a>
<a href="csfw.jsp?_page=/csfwPartsSrch.jsp?taskid=<%= task.getTaskId() %>&amp;taskassignmentid=<%= assignmentId %>">Parts search</a>
<a href="csfw.jsp?_page=/csfwReqView.jsp?taskid=<%= task.getTaskId() %>">Parts requirement</a>
<a href="csfw.jsp?_page=/csfwAttachmentList.jsp?taskid=<%= task.getTaskId() %>">Task attachments</a>
<% if (debriefHeaderId != 0) { %><a href="csfw.jsp?_page=/csfwAttachmentList.jsp?debriefHeaderId=<%= debriefHeaderId %>">Debrief attachments</a><% } %>
<% if (task.getIncidentId() != 0) { %><a href="csfw.jsp?_page=/csfwrinf.jsp?incidentId=<%= task.getIncidentId() %>&amp;taskId=<%= task.getTaskId() %><%= sr == null ? "" : "&amp;partyId=" + sr.customerId %>">Service request</a>
<a href="csfw.jsp?_page=/csfwSrvcTaskDtl.jsp?incidentId=<%= task.getIncidentId() %>&amp;taskassignmentid=<%= assignmentId %>">Other tasks of the request</a>
<a href="csfw.jsp?_page=/csfwAttachmentList.jsp?incidentId=<%= task.getIncidentId() %>">Attachments</a><% } %>
<a href="csfw.jsp?_page=/csfwParams.jsp?taskid=<%= task.getTaskId() %>&amp;incidentId=<%= task.getIncidentId() %>&amp;taskassignmentid=<%= assignmentId %>">Queries</a>
<a href="csfw.jsp?_page=/csfwUpdateDFF.jsp?appId=690&amp;table=JTF_TASKS_B&amp;keyColumn=TASK_ID&amp;flexfield=JTF_TASKS&amp;keyId=<%= task.getTaskId() %>">Flexfield</a>
</body></html><%@ include file="csfwfoot.jsp" %>
