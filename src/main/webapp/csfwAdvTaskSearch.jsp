<%-- Task search (P3.6): the signed-in technician's tasks through AdvanceSearch (searchType, default
     ASSIGNED_TASKS; taskNumber, requestNumber, customerName, accountNumber, serialNumber, tagNumber,
     instanceNumber, status, priority, startDate and endDate yyyy-mm-dd, sortBy), a page of
     CSFW_TASK_MAX rows from counter. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.AdvanceSearch, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String param(HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
  }
%><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resData = resource.getResourceData();
  AdvanceSearch search = new AdvanceSearch();
  search.setConnection(conn);
  search.setResponsibilityId((String) session.getAttribute("csf.resp.id"));
  search.setResourceId(Long.parseLong(resData[0]));
  search.setResourceType(resData[1]);
  if (param(request, "searchType").length() > 0) search.setSearchType(param(request, "searchType"));
  search.setTaskNumber(param(request, "taskNumber"));
  search.setRequestNumber(param(request, "requestNumber"));
  search.setCustomerName(param(request, "customerName"));
  search.setAccountNumber(param(request, "accountNumber"));
  search.setSerialNumber(param(request, "serialNumber"));
  search.setTagNumber(param(request, "tagNumber"));
  search.setInstanceNumber(param(request, "instanceNumber"));
  if (param(request, "status").length() > 0) search.setStatus(Long.parseLong(param(request, "status")));
  if (param(request, "priority").length() > 0) search.setPriority(Long.parseLong(param(request, "priority")));
  if (param(request, "startDate").length() > 0) search.setStartDate(java.sql.Date.valueOf(param(request, "startDate")));
  if (param(request, "endDate").length() > 0) search.setEndDate(java.sql.Date.valueOf(param(request, "endDate")));
  search.setSortByType(param(request, "sortBy"));
  search.setDateFormat(resource.getProfileName("ICX_DATE_FORMAT_MASK"));
  String max = resource.getProfileName("CSFW_TASK_MAX");
  search.setDisplaySize(max == null ? 3 : Integer.parseInt(max));
  if (param(request, "counter").length() > 0) search.setCounter(Integer.parseInt(param(request, "counter")));
  search.executeQuery();
%><html><head><title>Task search</title></head><body>
<p><%= search.getRangeTasks() %> of <%= search.getResultCount() %></p>
<table><% while (search.next()) { %>
<tr><td><a href="csfw.jsp?_page=/csfwtinf.jsp?taskid=<%= search.getTaskId() %>&amp;taskassignmentid=<%= search.getTaskAssignmentId() %>&amp;incidentId=<%= search.getIncidentId() %>"><%= HtmlWriter.preformat(search.getTaskNumber()) %></a></td>
<td><%= HtmlWriter.preformat(search.getScheduledStartDate()) %></td><td><%= HtmlWriter.preformat(search.getCustomerName()) %></td>
<td><%= HtmlWriter.preformat(search.getRequestNumber()) %></td><td><%= HtmlWriter.preformat(search.getTaskSubject()) %></td>
<td><%= HtmlWriter.preformat(search.getStatus()) %></td><td><%= HtmlWriter.preformat(search.getPriorityStatus()) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
