<%-- Parts requirement of a task (P3.16): with itemId, quantity and uom, adds a line to the task's
     requirement (PartsRequirements through csfw_req_pub; the requirement is made first when the
     task has none, shipped to locationId); then lists the requirement's lines (item number from
     organization orgId, quantity, unit) and a link to the requirement (csfwReqView.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.PartsRequirements, oracle.apps.csf.wireless.sql.PartsRequirementsData, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long taskId = Long.parseLong(request.getParameter("taskid"));
  PartsRequirements requirements = new PartsRequirements();
  requirements.setConnection(conn);
  String result = "";
  if (request.getParameter("itemId") != null) {
    try {
      long headerId = requirements.getRequirementHeaderID(taskId);
      if (headerId == 0)
        headerId = requirements.createRequirementHeader(taskId, Long.parseLong(request.getParameter("locationId")));
      requirements.createRequirementLine(headerId, Long.parseLong(request.getParameter("itemId")), request.getParameter("uom"),
          Long.parseLong(request.getParameter("quantity")), request.getParameter("revision"));
      result = "line added to requirement " + headerId;
    } catch (Exception e) {
      result = "line refused: " + e.getMessage();
    }
  }
  Vector lines = requirements.getRequirementLines(taskId, Long.parseLong(request.getParameter("orgId")));
%><html><head><title>Parts requirement</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < lines.size(); i++) {
    PartsRequirementsData line = (PartsRequirementsData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat(line.itemNumber + " " + line.quantity + " " + line.uomCode) %></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwReqView.jsp?taskid=<%= taskId %>">Requirement</a></body></html><%@ include file="csfwfoot.jsp" %>
