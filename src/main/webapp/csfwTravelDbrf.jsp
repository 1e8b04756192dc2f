<%-- Travel debrief: the travel start and end (date in the date mask, time HH:MM) and the
     distance of taskassignmentid (Debrief.updateTravelDebrief, in the unit of the profile
     CSFW_DEFAULT_DISTANCE_UNIT), or with clear its travel times and distance removed
     (deleteTravelDates, deleteTravelDistance), then the travel of its debrief as stored
     (getTravelDebrief), and the form for them. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.Debrief, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long assignmentId = Long.parseLong(request.getParameter("taskassignmentid"));
  Debrief debrief = new Debrief();
  debrief.setConnection(conn);
  String result = "";
  if (request.getParameter("clear") != null) {
    try {
      debrief.deleteTravelDates(assignmentId);
      debrief.deleteTravelDistance(assignmentId);
      result = "travel cleared";
    } catch (Exception e) {
      result = "clear refused: " + e.getMessage();
    }
  } else if (request.getParameter("distance") != null) {
    try {
      debrief.updateTravelDebrief(assignmentId, request.getParameter("startDate"), request.getParameter("startTime"),
          request.getParameter("endDate"), request.getParameter("endTime"), request.getParameter("distance"));
      result = debrief.getErrorId() == 0 ? "travel saved" : "travel refused: " + debrief.getError();
    } catch (Exception e) {
      result = "travel refused: " + e.getMessage();
    }
  }
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String number = debrief.getDebriefNumber(assignmentId);
  Vector travel = debrief.getTravelDebrief(assignmentId, number,
      resource.getProfileName("ICX_DATE_FORMAT_MASK") + " HH24:MI", resource.getProfileName("CSFW_DEFAULT_DISTANCE_UNIT"));
%><html><head><title>Travel</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<% if (travel.size() == 5) { %><p>debrief <%= HtmlWriter.preformat(number) %>: from <%= HtmlWriter.preformat((String) travel.elementAt(0)) %>
to <%= HtmlWriter.preformat((String) travel.elementAt(1)) %>, <%= HtmlWriter.preformat(travel.elementAt(4) + " " + resource.getProfileName("CSFW_DEFAULT_DISTANCE_UNIT")) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwTravelDbrf.jsp"><input type="hidden" name="taskassignmentid" value="<%= assignmentId %>"/>
Start <input name="startDate"/> <input name="startTime"/> End <input name="endDate"/> <input name="endTime"/>
Distance <input name="distance"/> <%= HtmlWriter.preformat(resource.getProfileName("CSFW_DEFAULT_DISTANCE_UNIT")) %> <input type="submit" value="Save"/> <input type="submit" name="clear" value="Clear"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
