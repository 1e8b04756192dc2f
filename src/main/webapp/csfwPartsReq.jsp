<%-- Parts requirement of a task: with itemId, quantity and uom, adds a line to the task's
     requirement (PartsRequirements through csfw_req_pub; the requirement is made first when the
     task has none, shipped to locationId); then lists the requirement's lines (item number from
     organization orgId, quantity, unit), the form of a line (the part from the part list or the
     recent parts of orgId, its revision from the revision list) and a link to the requirement
     (csfwReqView.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.PartsRequirements, oracle.apps.csf.wireless.sql.PartsRequirementsData, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long taskId = Long.parseLong(request.getParameter("taskid"));
  PartsRequirements requirements = new PartsRequirements();
  requirements.setConnection(conn);
  String result = "";
  if (request.getParameter("itemId") != null && request.getParameter("quantity") != null) {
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
  String orgId = request.getParameter("orgId"), itemId = request.getParameter("itemId") == null ? "" : request.getParameter("itemId");
  Vector lines = requirements.getRequirementLines(taskId, Long.parseLong(orgId));
  String back = java.net.URLEncoder.encode("csfwPartsReq.jsp?taskid=" + taskId + "&orgId=" + orgId, "UTF-8");
  String revision = request.getParameter("revision") == null ? "" : request.getParameter("revision");
%><html><head><title>Parts requirement</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < lines.size(); i++) {
    PartsRequirementsData line = (PartsRequirementsData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat(line.itemNumber + " " + line.quantity + " " + line.uomCode) %></li><%
  }
%></ul><form method="post" action="csfw.jsp?_page=/csfwPartsReq.jsp?taskid=<%= taskId %>&amp;orgId=<%= HtmlWriter.preformat(orgId) %>">
<input type="hidden" name="locationId" value="<%= requirements.getShipToLocationID(taskId) %>"/>
<p>Part <input name="itemId" value="<%= result.length() == 0 ? HtmlWriter.preformat(itemId) : "" %>"/><% if (result.length() == 0 && itemId.length() > 0) { %>
<a href="csfw.jsp?_page=/csfwRevNumLOV.jsp?orgId=<%= HtmlWriter.preformat(orgId) %>&amp;partId=<%= HtmlWriter.preformat(itemId) %>&amp;field=revision&amp;back=<%= java.net.URLEncoder.encode("csfwPartsReq.jsp?taskid=" + taskId + "&orgId=" + orgId + "&itemId=" + itemId, "UTF-8") %>">Revisions</a><% } %>
<a href="csfw.jsp?_page=/csfwPartLOV.jsp?orgId=<%= HtmlWriter.preformat(orgId) %>&amp;field=itemId&amp;back=<%= back %>">Parts</a>
<a href="csfw.jsp?_page=/csfwRecentParts.jsp?orgId=<%= HtmlWriter.preformat(orgId) %>&amp;field=itemId&amp;back=<%= back %>">Recent parts</a></p>
<p>Quantity <input name="quantity"/> Unit <input name="uom"/> Revision <input name="revision" value="<%= HtmlWriter.preformat(revision) %>"/></p>
<input type="submit" value="Add line"/></form>
<a href="csfw.jsp?_page=/csfwReqView.jsp?taskid=<%= taskId %>">Requirement</a></body></html><%@ include file="csfwfoot.jsp" %>
