<%-- Task search (P3.6): the signed-in technician's tasks through AdvanceSearch (searchType, default
     ASSIGNED_TASKS; taskNumber, requestNumber, customerName, accountNumber, serialNumber, tagNumber,
     instanceNumber, status, priority, startDate and endDate yyyy-mm-dd, sortBy), a page of
     CSFW_TASK_MAX rows from counter (Next carries the search on); the form for them. A date that is
     no yyyy-mm-dd refuses the search. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Hashtable, oracle.apps.csf.wireless.sql.AdvanceSearch, oracle.apps.csf.wireless.sql.QueryStatuses, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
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
  String refused = null;
  try {
    if (param(request, "startDate").length() > 0) search.setStartDate(java.sql.Date.valueOf(param(request, "startDate")));
    if (param(request, "endDate").length() > 0) search.setEndDate(java.sql.Date.valueOf(param(request, "endDate")));
  } catch (IllegalArgumentException e) {
    refused = "search refused: dates are yyyy-mm-dd: " + param(request, "startDate") + " " + param(request, "endDate");
  }
  search.setSortByType(param(request, "sortBy"));
  search.setDateFormat(resource.getProfileName("ICX_DATE_FORMAT_MASK"));
  String max = resource.getProfileName("CSFW_TASK_MAX");
  search.setDisplaySize(max == null ? 3 : Integer.parseInt(max));
  if (param(request, "counter").length() > 0) search.setCounter(Integer.parseInt(param(request, "counter")));
  if (refused == null) search.executeQuery();
  QueryStatuses statuses = new QueryStatuses();
  statuses.setConnection(conn);
  Hashtable statusList = statuses.getAllStatuses(WebAppsContext.getSessionId("csf.resp.id"));
  Hashtable priorityList = statuses.getPriorities();
%><html><head><title>Task search</title></head><body>
<form method="post" action="csfw.jsp?_page=/csfwAdvTaskSearch.jsp">
<select name="searchType"><% for (String t : new String[] { "ASSIGNED_TASKS", "OPEN_TASKS", "ALL_TASKS", "CREATED_TASKS", "PERSONAL_TASKS" }) { %><option value="<%= t %>"<%= t.equals(param(request, "searchType")) ? " selected" : "" %>><%= t %></option><% } %></select>
<% for (String f : new String[] { "taskNumber", "requestNumber", "customerName", "accountNumber", "serialNumber", "tagNumber", "instanceNumber", "startDate", "endDate" }) { %><%= f %> <input name="<%= f %>" value="<%= HtmlWriter.preformat(param(request, f)) %>"/>
<% } %>status <select name="status"><option value=""></option><% for (int i = 0; i < statusList.size(); i++) { String[] s = (String[]) statusList.get(Integer.valueOf(i)); %><option value="<%= s[0] %>"><%= HtmlWriter.preformat(s[1]) %></option><% } %></select>
priority <select name="priority"><option value=""></option><% for (int i = 0; i < priorityList.size(); i++) { String[] s = (String[]) priorityList.get(Integer.valueOf(i)); %><option value="<%= s[0] %>"><%= HtmlWriter.preformat(s[1]) %></option><% } %></select>
sortBy <select name="sortBy"><% for (String t : new String[] { "DEFAULT", "START_DATE_DESC", "START_DATE_ASC", "ADDRESS_DESC", "ADDRESS_ASC", "STATUS_DESC", "STATUS_ASC", "NUMBER_DESC", "NUMBER_ASC",
    "TASK_TYPE_DESC", "TASK_TYPE_ASC", "DURATION_DESC", "DURATION_ASC", "PRIORITY_DESC", "PRIORITY_ASC", "TASK_SUBJECT_DESC", "TASK_SUBJECT_ASC", "SR_NUMBER_DESC", "SR_NUMBER_ASC",
    "RES_NAME_DESC", "RES_NAME_ASC", "SITE_NAME_DESC", "SITE_NAME_ASC", "SR_TYPE_DESC", "SR_TYPE_ASC" }) { %><option value="<%= t %>"<%= t.equals(param(request, "sortBy")) ? " selected" : "" %>><%= t %></option><% } %></select>
<input type="submit" value="Search"/></form>
<% if (refused != null) { %><p><%= HtmlWriter.preformat(refused) %></p><% } else { %><p><%= search.getRangeTasks() %> of <%= search.getResultCount() %></p><% } %>
<table><% while (search.next()) { %>
<tr><td><a href="csfw.jsp?_page=/csfwtinf.jsp?taskid=<%= search.getTaskId() %>&amp;taskassignmentid=<%= search.getTaskAssignmentId() %>&amp;incidentId=<%= search.getIncidentId() %>"><%= HtmlWriter.preformat(search.getTaskNumber()) %></a></td>
<td><%= HtmlWriter.preformat(search.getScheduledStartDate()) %></td><td><%= HtmlWriter.preformat(search.getCustomerName()) %></td>
<td><%= HtmlWriter.preformat(search.getRequestNumber()) %></td><td><%= HtmlWriter.preformat(search.getTaskSubject()) %></td>
<td><%= HtmlWriter.preformat(search.getStatus()) %></td><td><%= HtmlWriter.preformat(search.getPriorityStatus()) %></td></tr><% } %>
</table><% if (refused == null && !search.getLastPage()) {
  StringBuilder next = new StringBuilder("csfw.jsp?_page=/csfwAdvTaskSearch.jsp?counter=" + ((param(request, "counter").length() > 0 ? Integer.parseInt(param(request, "counter")) : 0) + (max == null ? 3 : Integer.parseInt(max))));
  for (String f : new String[] { "searchType", "taskNumber", "requestNumber", "customerName", "accountNumber", "serialNumber", "tagNumber", "instanceNumber", "status", "priority", "startDate", "endDate", "sortBy" })
    next.append("&amp;").append(f).append('=').append(java.net.URLEncoder.encode(param(request, f), "UTF-8")); %>
<a href="<%= next %>">Next</a><% } %></body></html><%@ include file="csfwfoot.jsp" %>
