<%-- Save a task for the signed-in technician: with taskid a follow-up task of that task
     (createFollowUpTask), with requestId a new task of the request assigned to him (createNewtask),
     with personal=Y a personal task assigned to him (createNewPersonalTask: scheduled from start to
     end, notes as its description). Parameters
     taskName, taskTypeId, statusId, priorityId, plannedEffort, plannedEffortUOM, notes, noteType,
     noteStatus, startDate and endDate (yyyy-mm-dd hh:mm:ss). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.sql.Timestamp, oracle.apps.csf.wireless.sql.FollowUpTask, oracle.apps.csf.wireless.sql.FollowUpTaskData, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static long number(String s) { return s == null || s.length() == 0 ? 0 : Long.parseLong(s); }
  static Timestamp time(String s) { return s == null || s.length() == 0 ? new Timestamp(System.currentTimeMillis()) : Timestamp.valueOf(s); }
%><%
  FollowUpTask tasks = new FollowUpTask();
  tasks.setConnection(conn);
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] owner = resource.getResourceData();
  String effort = request.getParameter("plannedEffort");
  String result;
  try {
    if ("Y".equals(request.getParameter("personal"))) {
      result = "personal task " + tasks.createNewPersonalTask(request.getParameter("taskName"), number(request.getParameter("taskTypeId")),
          number(request.getParameter("statusId")), number(request.getParameter("priorityId")), time(request.getParameter("startDate")),
          effort == null || effort.length() == 0 ? 0 : Double.parseDouble(effort), request.getParameter("plannedEffortUOM"),
          time(request.getParameter("endDate")), null, owner[1], Long.parseLong(owner[0]), null, request.getParameter("notes")) + " created";
    } else if (request.getParameter("taskid") != null) {
      FollowUpTaskData data = new FollowUpTaskData();
      data.taskId = number(request.getParameter("taskid"));
      data.baseTaskId = data.taskId;
      data.followUpTaskFlag = "Y";
      data.taskName = request.getParameter("taskName");
      data.taskTypeId = number(request.getParameter("taskTypeId"));
      data.statusID = number(request.getParameter("statusId"));
      data.priorityID = number(request.getParameter("priorityId"));
      data.resId = Long.parseLong(owner[0]);
      data.resType = owner[1];
      data.plannedStDate = time(request.getParameter("startDate"));
      data.plannedEndDate = time(request.getParameter("endDate"));
      data.plannedEffort = effort == null || effort.length() == 0 ? 0 : Double.parseDouble(effort);
      data.plannedEffortUOM = request.getParameter("plannedEffortUOM");
      data.note = request.getParameter("notes");
      data.noteType = request.getParameter("noteType");
      data.noteStatus = request.getParameter("noteStatus");
      result = "task " + tasks.createFollowUpTask(data) + " created";
    } else {
      result = "task " + tasks.createNewtask(request.getParameter("taskName"), number(request.getParameter("taskTypeId")),
          number(request.getParameter("statusId")), number(request.getParameter("priorityId")), "Y", owner[1],
          Long.parseLong(owner[0]), time(request.getParameter("startDate")),
          effort == null || effort.length() == 0 ? 0 : Double.parseDouble(effort), request.getParameter("plannedEffortUOM"),
          request.getParameter("notes"), number(request.getParameter("requestId")), request.getParameter("noteType"),
          request.getParameter("noteStatus"), time(request.getParameter("endDate")), null) + " created";
    }
  } catch (Exception e) {
    result = "task refused: " + e.getMessage();
  }
%><html><head><title>Task</title></head><body><p><%= HtmlWriter.preformat(result) %></p></body></html><%@ include file="csfwfoot.jsp" %>
