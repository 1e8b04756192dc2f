<%-- Follow-up task form (P3.12): the base task's name, request and customer
     (FollowUpTask.getFollowUpTaskDetails; taskid) and the field service task types; it posts to
     csfwFollowUpSave.jsp. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.FollowUpTask, oracle.apps.csf.wireless.sql.FollowUpTaskData, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  FollowUpTask followUp = new FollowUpTask();
  followUp.setConnection(conn);
  FollowUpTaskData base = followUp.getFollowUpTaskDetails(Long.parseLong(request.getParameter("taskid")));
  Vector types = followUp.getFieldServiceTaskTypes();
%><html><head><title>Follow-up</title></head><body>
<p><%= HtmlWriter.preformat(base.taskName) %> / <%= HtmlWriter.preformat(base.requestNumber) %> / <%= HtmlWriter.preformat(base.customerName) %></p>
<form method="post" action="csfw.jsp?_page=/csfwFollowUpSave.jsp">
<input type="hidden" name="taskid" value="<%= base.taskId %>"/><input type="hidden" name="statusId" value="<%= base.statusID %>"/>
<input type="hidden" name="priorityId" value="<%= base.priorityID %>"/><input type="hidden" name="plannedEffortUOM" value="<%= HtmlWriter.preformat(base.plannedEffortUOM) %>"/>
<input name="taskName"/><select name="taskTypeId"><% for (int i = 0; i < types.size(); i++) { String[] t = (String[]) types.elementAt(i); %>
<option value="<%= t[0] %>"><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<input name="plannedEffort"/><textarea name="notes"></textarea><input type="submit" value="Save"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
