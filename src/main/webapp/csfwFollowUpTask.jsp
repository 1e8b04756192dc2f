<%-- Task form, posting to csfwFollowUpSave.jsp: with taskid a follow-up of that task (its name,
     request and customer, FollowUpTask.getFollowUpTaskDetails; its priority kept), with requestId a new
     task of that request, with personal=Y a personal task. The types (getFieldServiceTaskTypes; personal:
     getPersonalTaskTypes); the statuses a new task of the type (taskTypeId, else the first) may start in
     (the schedulable ones, getFollowUpTaskStatuses; personal: getPersonalTaskStatuses), its default
     (getDefaultTaskStatus) selected; personal: the priorities (getPrsnlTaskPriorities); the type's effort
     and unit (getDefaultUOMData); start and end (yyyy-mm-dd hh:mm:ss); notes with their type and status. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Hashtable, java.util.Vector, oracle.apps.csf.wireless.sql.FollowUpTask, oracle.apps.csf.wireless.sql.FollowUpTaskData, oracle.apps.csf.wireless.sql.Notes, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  FollowUpTask followUp = new FollowUpTask();
  followUp.setConnection(conn);
  boolean personal = "Y".equals(request.getParameter("personal"));
  FollowUpTaskData base = request.getParameter("taskid") == null ? null : followUp.getFollowUpTaskDetails(Long.parseLong(request.getParameter("taskid")));
  Vector types = personal ? followUp.getPersonalTaskTypes() : followUp.getFieldServiceTaskTypes();
  String type = request.getParameter("taskTypeId") != null ? request.getParameter("taskTypeId") : types.isEmpty() ? "0" : ((String[]) types.elementAt(0))[0];
  Vector statuses = personal ? followUp.getPersonalTaskStatuses() : followUp.getFollowUpTaskStatuses(Long.parseLong(type), true);
  String status = followUp.getDefaultTaskStatus(Long.parseLong(type), personal ? "CRT_PERSONAL_TASK" : "CRT_TASK");
  String[] effort = followUp.getDefaultUOMData(Long.parseLong(type));
  Hashtable priorities = personal ? followUp.getPrsnlTaskPriorities() : new Hashtable();
  Notes notes = new Notes();
  notes.setConnection(conn);
  Vector noteTypes = notes.getNoteType("TASK", "513", "Y");
%><html><head><title>Task</title></head><body>
<% if (base != null) { %><p><%= HtmlWriter.preformat(base.taskName) %> / <%= HtmlWriter.preformat(base.requestNumber) %> / <%= HtmlWriter.preformat(base.customerName) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwFollowUpSave.jsp">
<% if (base != null) { %><input type="hidden" name="taskid" value="<%= base.taskId %>"/><input type="hidden" name="priorityId" value="<%= base.priorityID %>"/><% }
   else if (personal) { %><input type="hidden" name="personal" value="Y"/><select name="priorityId"><% for (int i = 0; i < priorities.size(); i++) { String[] p = (String[]) priorities.get(Integer.valueOf(i)); %><option value="<%= p[0] %>"><%= HtmlWriter.preformat(p[1]) %></option><% } %></select><% }
   else { %><input type="hidden" name="requestId" value="<%= HtmlWriter.preformat(request.getParameter("requestId")) %>"/><% } %>
<input name="taskName"/><select name="taskTypeId"><% for (int i = 0; i < types.size(); i++) { String[] t = (String[]) types.elementAt(i); %><option value="<%= t[0] %>"<%= t[0].equals(type) ? " selected" : "" %>><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<select name="statusId"><% for (int i = 0; i < statuses.size(); i++) { String[] s = (String[]) statuses.elementAt(i); %><option value="<%= s[0] %>"<%= s[0].equals(status) ? " selected" : "" %>><%= HtmlWriter.preformat(s[1]) %></option><% } %></select>
<input name="plannedEffort" value="<%= HtmlWriter.preformat(effort[0]) %>"/><input name="plannedEffortUOM" value="<%= HtmlWriter.preformat(effort[1].length() == 0 && base != null ? base.plannedEffortUOM : effort[1]) %>"/>
Start <input name="startDate"/> End <input name="endDate"/> (yyyy-mm-dd hh:mm:ss)
<select name="noteType"><% for (int i = 0; i < noteTypes.size(); i++) { String[] t = (String[]) noteTypes.elementAt(i); %><option value="<%= HtmlWriter.preformat(t[0]) %>"><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<select name="noteStatus"><option value="I">I</option><option value="E">E</option><option value="P">P</option></select>
<textarea name="notes"></textarea><input type="submit" value="Save"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
