<%-- Debug: a task by its number (taskNumber): its row, its status's flags and its
     assignments, newest first (GeneralResource.getDebug*). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String row(String[] values) {
    StringBuilder b = new StringBuilder("<tr>");
    for (String v : values) b.append("<td>").append(HtmlWriter.preformat(v)).append("</td>");
    return b.append("</tr>").toString();
  }
%><%
  GeneralResource debug = new GeneralResource();
  debug.setConnection(conn);
  String taskNumber = request.getParameter("taskNumber");
  String[] task = taskNumber == null ? null : debug.getDebugTasksInfo(taskNumber);
%><html><head><title>Debug</title></head><body>
<form method="post" action="csfw.jsp?_page=/csfwDebugSession.jsp"><input name="taskNumber"/><input type="submit" value="Go"/></form>
<% if (task != null && task[0] != null) { %>
<table><%= row(task) %></table>
<table><%= row(debug.getDebugStatusInfo(Long.parseLong(task[15]))) %></table>
<table><% Vector assignments = debug.getDebugAssignmentInfo(Long.parseLong(task[0]));
  for (int i = 0; assignments != null && i < assignments.size(); i++) { %><%= row((String[]) assignments.elementAt(i)) %><% } %></table>
<% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
