<%-- Offline tasks: the signed-in technician's task assignments with their task and request
     details, as TodayCache gathers them for use offline (tasks: TODAY_OPEN, the default, today's
     open ones; TODAY, today's in any status; OPEN, the open ones of any day), each list linked. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.*, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resData = resource.getResourceData();
  long resourceId = Long.parseLong(resData[0]);
  TodayCache cache = new TodayCache();
  cache.setConnection(conn);
  String which = request.getParameter("tasks") == null ? "TODAY_OPEN" : request.getParameter("tasks");
  Vector tasks = "TODAY".equals(which) ? cache.getTodayTaskSRDataForResource(resourceId, resData[1])
               : "OPEN".equals(which) ? cache.getOpenTaskSRDataForResource(resourceId, resData[1])
               : cache.getTodayOpenTaskSRDataForResource(resourceId, resData[1]);
  String org = resource.getProfileName("CS_INV_VALIDATION_ORG");
  String mask = resource.getProfileName("ICX_DATE_FORMAT_MASK");
%><html><head><title>Offline tasks</title></head><body>
<p><a href="csfw.jsp?_page=/csfwTodayCache.jsp?tasks=TODAY_OPEN">Today's open</a> <a href="csfw.jsp?_page=/csfwTodayCache.jsp?tasks=TODAY">Today's</a>
<a href="csfw.jsp?_page=/csfwTodayCache.jsp?tasks=OPEN">Open</a></p>
<p><%= tasks.size() %> tasks</p>
<table><% for (int i = 0; i < tasks.size(); i++) {
    TodayTaskSRData t = (TodayTaskSRData) tasks.elementAt(i);
    TaskAssignmentData a = cache.getTaskAssignmentDetails(t.taskId, t.taskAssingmentId, mask);
    SRData sr = cache.getSRDetailsForIncidentId(t.incidentId, org == null ? -1 : Long.parseLong(org)); %>
<tr><td><%= HtmlWriter.preformat(a.taskNumber) %></td><td><%= HtmlWriter.preformat(a.taskName) %></td><td><%= HtmlWriter.preformat(a.statusName) %></td>
<td><%= HtmlWriter.preformat(a.scheduleStart) %></td><td><%= HtmlWriter.preformat(a.plannedEffort + " " + a.plannedEffortUOM) %></td><td><%= HtmlWriter.preformat(a.taskPriority) %></td>
<td><%= HtmlWriter.preformat(a.siteName) %></td><td><%= HtmlWriter.preformat(sr.incidentNumber) %></td><td><%= HtmlWriter.preformat(sr.srSummary) %></td>
<td><%= HtmlWriter.preformat(sr.productNumber) %></td><td><%= HtmlWriter.preformat(sr.serialNumber) %></td><td><%= HtmlWriter.preformat(sr.problemCode) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
