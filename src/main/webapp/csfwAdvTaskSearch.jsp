<%-- Task search: the signed-in technician's tasks through AdvanceSearch (searchType, default
     ASSIGNED_TASKS, also his group's unassigned tasks and the other technicians' open tasks of his
     groups; taskNumber, chosen from the task list csfwTaskLOV.jsp, requestNumber, customerName,
     accountNumber, serialNumber, tagNumber, instanceNumber, status, priority, startDate and endDate
     yyyy-mm-dd, sortBy), a page of CSFW_TASK_MAX rows from counter (Next carries the search on); the
     form for them. With the administrator's responsibility (WAPUtil.ifWlsAdminResp) the search is by
     groupId, else territoryId, else resourceId (by default his own), each chosen from its list
     (csfwAdvTaskLOV.jsp). A date that is no yyyy-mm-dd refuses the search. A personal task opens on
     csfwtask.jsp, a task with an assignment on the task page. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Hashtable, oracle.apps.csf.wireless.sql.AdvanceSearch, oracle.apps.csf.wireless.sql.QueryStatuses, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String param(HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
  }
  static final String[] FIELDS = { "searchType", "taskNumber", "requestNumber", "customerName", "accountNumber", "serialNumber", "tagNumber", "instanceNumber",
    "status", "priority", "startDate", "endDate", "sortBy", "groupId", "territoryId", "resourceId" };
  /** This page with the search's values given, but the one named but (the value a list fills in). */
  static String here(HttpServletRequest request, String but) throws Exception {
    StringBuilder b = new StringBuilder("csfwAdvTaskSearch.jsp?");
    for (String f : FIELDS)
      if (!f.equals(but) && param(request, f).length() > 0) b.append(b.charAt(b.length() - 1) == '?' ? "" : "&").append(f).append('=').append(java.net.URLEncoder.encode(param(request, f), "UTF-8"));
    return b.toString();
  }
  /** The link to a list page (list, with its query's start) that fills field, as the list convention has it (csfwlovback.jsp). */
  static String list(HttpServletRequest request, String list, String field, String label) throws Exception {
    return "<a href=\"csfw.jsp?_page=/" + list + "field=" + field + "&amp;back=" + java.net.URLEncoder.encode(here(request, field), "UTF-8") + "\">" + label + "</a>";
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
  WAPUtil wapUtil = new WAPUtil();
  wapUtil.setConnection(conn);
  boolean admin = wapUtil.ifWlsAdminResp(ctx.getUserName(), "US", 0).booleanValue();
  if (admin) {
    search.setGroupId(param(request, "groupId"));
    search.setTeritoryId(param(request, "territoryId"));
    if (param(request, "resourceId").length() > 0) search.setResourceId(Long.parseLong(param(request, "resourceId")));
  }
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
<select name="searchType"><% for (String t : new String[] { "ASSIGNED_TASKS", "OPEN_TASKS", "ALL_TASKS", "CREATED_TASKS", "PERSONAL_TASKS", "SHOW_GROUP_UNASSIGN_TASKS", "SHOW_GROUP_OTHER_TECH_OPEN_TASKS" }) { %><option value="<%= t %>"<%= t.equals(param(request, "searchType")) ? " selected" : "" %>><%= t %></option><% } %></select>
<% for (String f : new String[] { "taskNumber", "requestNumber", "customerName", "accountNumber", "serialNumber", "tagNumber", "instanceNumber", "startDate", "endDate" }) { %><%= f %> <input name="<%= f %>" value="<%= HtmlWriter.preformat(param(request, f)) %>"/><%= "taskNumber".equals(f) ? list(request, "csfwTaskLOV.jsp?", f, "Tasks") : "" %>
<% } if (admin) { %>groupId <input name="groupId" value="<%= HtmlWriter.preformat(param(request, "groupId")) %>"/><%= list(request, "csfwAdvTaskLOV.jsp?", "groupId", "Groups") %>
territoryId <input name="territoryId" value="<%= HtmlWriter.preformat(param(request, "territoryId")) %>"/><%= list(request, "csfwAdvTaskLOV.jsp?", "territoryId", "Territories") %>
resourceId <input name="resourceId" value="<%= HtmlWriter.preformat(param(request, "resourceId")) %>"/><%= list(request, "csfwAdvTaskLOV.jsp?groupId=" + java.net.URLEncoder.encode(param(request, "groupId"), "UTF-8")
    + "&amp;territoryId=" + java.net.URLEncoder.encode(param(request, "territoryId"), "UTF-8") + "&amp;", "resourceId", "Resources") %>
<% } %>status <select name="status"><option value=""></option><% for (int i = 0; i < statusList.size(); i++) { String[] s = (String[]) statusList.get(Integer.valueOf(i)); %><option value="<%= s[0] %>"<%= s[0].equals(param(request, "status")) ? " selected" : "" %>><%= HtmlWriter.preformat(s[1]) %></option><% } %></select>
priority <select name="priority"><option value=""></option><% for (int i = 0; i < priorityList.size(); i++) { String[] s = (String[]) priorityList.get(Integer.valueOf(i)); %><option value="<%= s[0] %>"<%= s[0].equals(param(request, "priority")) ? " selected" : "" %>><%= HtmlWriter.preformat(s[1]) %></option><% } %></select>
sortBy <select name="sortBy"><% for (String t : new String[] { "DEFAULT", "START_DATE_DESC", "START_DATE_ASC", "ADDRESS_DESC", "ADDRESS_ASC", "STATUS_DESC", "STATUS_ASC", "NUMBER_DESC", "NUMBER_ASC",
    "TASK_TYPE_DESC", "TASK_TYPE_ASC", "DURATION_DESC", "DURATION_ASC", "PRIORITY_DESC", "PRIORITY_ASC", "TASK_SUBJECT_DESC", "TASK_SUBJECT_ASC", "SR_NUMBER_DESC", "SR_NUMBER_ASC",
    "RES_NAME_DESC", "RES_NAME_ASC", "SITE_NAME_DESC", "SITE_NAME_ASC", "SR_TYPE_DESC", "SR_TYPE_ASC" }) { %><option value="<%= t %>"<%= t.equals(param(request, "sortBy")) ? " selected" : "" %>><%= t %></option><% } %></select>
<input type="submit" value="Search"/></form>
<% if (refused != null) { %><p><%= HtmlWriter.preformat(refused) %></p><% } else { %><p><%= search.getRangeTasks() %> of <%= search.getResultCount() %></p><% } %>
<table><% while (search.next()) {
  String open = "PERSONAL_TASKS".equals(param(request, "searchType")) ? "csfwtask.jsp?taskid=" + search.getTaskId() : search.getTaskAssignmentId() == 0 ? null
      : "csfwtinf.jsp?taskid=" + search.getTaskId() + "&taskassignmentid=" + search.getTaskAssignmentId() + "&incidentId=" + search.getIncidentId(); %>
<tr><td><%= open == null ? "" : "<a href=\"" + HtmlWriter.preformat("csfw.jsp?_page=/" + open) + "\">" %><%= HtmlWriter.preformat(search.getTaskNumber()) %><%= open == null ? "" : "</a>" %></td>
<td><%= HtmlWriter.preformat(search.getScheduledStartDate()) %></td><td><%= HtmlWriter.preformat(search.getCustomerName()) %></td>
<td><%= HtmlWriter.preformat(search.getRequestNumber()) %></td><td><%= HtmlWriter.preformat(search.getTaskSubject()) %></td>
<td><%= HtmlWriter.preformat(search.getStatus()) %></td><td><%= HtmlWriter.preformat(search.getPriorityStatus()) %></td></tr><% } %>
</table><% if (refused == null && !search.getLastPage()) {
  String next = "csfw.jsp?_page=/" + here(request, null) + "&counter=" + ((param(request, "counter").length() > 0 ? Integer.parseInt(param(request, "counter")) : 0) + (max == null ? 3 : Integer.parseInt(max))); %>
<a href="<%= HtmlWriter.preformat(next) %>">Next</a><% } %></body></html><%@ include file="csfwfoot.jsp" %>
