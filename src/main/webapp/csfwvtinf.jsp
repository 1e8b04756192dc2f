<%-- Voice task: a task of the technician (taskid, taskassignmentid; incidentId and
     partyId for its customer) as it is spoken (GeneralVoice): the task number digit by digit, its scheduled start
     as weekday, day, month and year and as hour and minutes with AM or PM (and the prompt file of
     that part of the day), and the customer's phone number as digits only. A task whose address is
     no party site has no row in TodayCache: its number, subject and status come from its detail
     (QueryTask), without the time. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.*, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String cell(String name, String value) {
    return "<tr><td>" + name + "</td><td>" + HtmlWriter.preformat(value) + "</td></tr>";
  }
%><%
  TodayCache cache = new TodayCache();
  cache.setConnection(conn);
  TaskAssignmentData task = cache.getTaskAssignmentDetails(Long.parseLong(request.getParameter("taskid")),
                                                          Long.parseLong(request.getParameter("taskassignmentid")), "MM/DD/YYYY");
  if (task.taskNumber.length() == 0) {
    QueryTask detail = new QueryTask();
    detail.setConnection(conn);
    detail.setTaskId(request.getParameter("taskid"));
    detail.setTaskAssId(request.getParameter("taskassignmentid"));
    detail.executeQuery();
    task.taskNumber = detail.getTaskNr();
    task.taskName = detail.getTaskName();
    task.statusName = detail.getAssignmentStatusName();
  }
  String[] time = task.scheduleStart == null || task.scheduleStart.length() == 0 ? null : GeneralVoice.getSpokenTime(task.scheduleStart.substring(0, 5), conn);
  String phone = "";
  if (request.getParameter("incidentId") != null) {
    QueryCustomer customer = new QueryCustomer();
    customer.setConnection(conn);
    customer.setIncidentId(request.getParameter("incidentId"));
    customer.setTaskId(Long.parseLong(request.getParameter("taskid")));
    if (request.getParameter("partyId") != null) customer.setPartyId(request.getParameter("partyId"));
    customer.executeQuery();
    if (customer.next()) phone = GeneralVoice.getDigitsOnly(customer.getPhoneNr());
  }
%><html><head><title>Task</title></head><body><table>
<%= cell("Task", GeneralVoice.splitData(task.taskNumber)) %><%= cell("Subject", task.taskName) %><%= cell("Status", task.statusName) %>
<% if (time != null) { %><%= cell("Date", GeneralVoice.getFormattedDate(task.scheduleStart.substring(6), true, conn)) %><%= cell("Time", time[0] + " " + time[1]) %><%= cell("Prompt", time[2]) %><% } %>
<%= cell("Phone", phone) %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
