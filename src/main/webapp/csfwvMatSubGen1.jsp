<%-- Voice material line: one step of the spoken material debrief of a request (incidentId,
     businessProcessId, lineCategoryCode ORDER or RETURN) through MaterialsWorker, which picks the
     next voice page: step SAC (the service activity codes; one is taken with its default
     subinventory), SUBINV (the technician's subinventories; subInvCode and subInvOrgId), SERIAL
     (the serial numbers of item itemId in that subinventory) or REASON (the return reasons). The
     page writes the next page, the values the step set, and a quantity spoken digit by digit
     (GeneralVoice.splitData; a leading minus as the message CSFW_MINUS). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralVoice, oracle.apps.csf.wireless.sql.MaterialsData, oracle.apps.csf.wireless.sql.MaterialsWorker, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String param(HttpServletRequest request, String name) {
    return request.getParameter(name) == null ? "" : request.getParameter(name);
  }
%><%
  MaterialsWorker worker = new MaterialsWorker();
  worker.setConnection(conn);
  MaterialsData mat = new MaterialsData();
  mat._incidentId = param(request, "incidentId");
  mat._businessProcessId = param(request, "businessProcessId");
  mat._lineCategoryCode = param(request, "lineCategoryCode");
  mat._subInvCode = param(request, "subInvCode");
  mat._subInvOrgId = param(request, "subInvOrgId");
  mat._matItemId = param(request, "itemId");
  String step = param(request, "step");
  String next;
  try {
    next = "SUBINV".equals(step) ? worker.countSubInvFlowAPI(mat)
         : "SERIAL".equals(step) ? worker.countSerNoFlowAPI(mat)
         : "REASON".equals(step) ? worker.countRetReasonFlowAPI(mat)
         : worker.countSACFlowAPI(mat);
  } catch (Exception e) {
    next = "refused: " + e.getMessage();
  }
%><html><head><title>Material</title></head><body><p>next: <%= HtmlWriter.preformat(next) %></p><table>
<tr><td>Service activity</td><td><%= HtmlWriter.preformat(mat._txnTypeName) %></td></tr>
<tr><td>Line category</td><td><%= HtmlWriter.preformat(mat._lineCategoryCode) %></td></tr>
<tr><td>Subinventory</td><td><%= HtmlWriter.preformat(mat._subInvCode + " " + mat._subInvOrgId) %></td></tr>
<tr><td>Serial</td><td><%= HtmlWriter.preformat(mat._serialNo) %></td></tr>
<tr><td>Return reason</td><td><%= HtmlWriter.preformat(mat._retReason) %></td></tr>
<% if (request.getParameter("quantity") != null) { %><tr><td>Quantity</td><td><%= HtmlWriter.preformat(GeneralVoice.splitData(request.getParameter("quantity"), conn)) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
