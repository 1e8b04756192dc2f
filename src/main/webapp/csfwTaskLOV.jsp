<%-- Task list of values: the signed-on technician's tasks (id and number, by number, each once) loaded
     into a ScrollableCursor (loadCursor with the technician's resource as bind 1) and shown a page
     at a time (page size: profile CSFW_TASK_MAX), from row startRow, with links to the previous
     and next page. With back and field (the list convention, csfwlovback.jsp; the task search's task
     number), each task links to page back with field filled by its number. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.ScrollableCursor, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  int pageSize = Integer.parseInt(resource.getProfileName("CSFW_TASK_MAX"));
  int start = request.getParameter("startRow") == null ? 1 : Integer.parseInt(request.getParameter("startRow"));
  ScrollableCursor cursor = new ScrollableCursor();
  cursor.loadCursor(conn, "SELECT DISTINCT t.TASK_ID, t.TASK_NUMBER FROM JTF_TASKS_B t, JTF_TASK_ASSIGNMENTS a"
      + " WHERE a.TASK_ID = t.TASK_ID AND a.RESOURCE_ID = :1 AND a.RESOURCE_TYPE_CODE = :2 ORDER BY t.TASK_NUMBER",
      resourceData[0] + "||INTEGER~~" + resourceData[1] + "||VARCHAR2", null, null);
  int end = Math.min(start + pageSize - 1, cursor.getQueryCount());
%><html><head><title>Tasks</title></head><body><p>tasks <%= start %>-<%= end %> of <%= cursor.getQueryCount() %></p><ul><%
  for (int i = start; i <= end; i++) {
%><li><% if (back != null) { %><a href="<%= chosen(back, field, cursor.elementAt(i)) %>"><% } %><%= HtmlWriter.preformat(cursor.elementKeyAt(i) + " " + cursor.elementAt(i)) %><% if (back != null) { %></a><% } %></li><%
  }
%></ul><%
  if (start > 1) {
%><a href="csfw.jsp?_page=/csfwTaskLOV.jsp?startRow=<%= Math.max(1, start - pageSize) + carry %>">Previous</a> <%
  }
  if (end < cursor.getQueryCount()) {
%><a href="csfw.jsp?_page=/csfwTaskLOV.jsp?startRow=<%= end + 1 + carry %>">Next</a><%
  }
%></body></html><%@ include file="csfwfoot.jsp" %>
