<%-- Resolution: the resolution codes valid for a request (incidentId) by its type, item, item
     category and problem code (QueryResolutions); with resolutionCode (and resolutionSummary) the
     request takes it (UpdateRequestResolution; once refused, no list follows). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryResolutions, oracle.apps.csf.wireless.sql.UpdateRequestResolution, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long incidentId = Long.parseLong(request.getParameter("incidentId"));
  String result = null;
  if (request.getParameter("resolutionCode") != null) {
    UpdateRequestResolution update = new UpdateRequestResolution();
    update.setConnection(conn);
    update.setIncidentId(incidentId);
    update.setResolutionCode(request.getParameter("resolutionCode"));
    update.setResolutionSummary(request.getParameter("resolutionSummary"));
    result = update.executeUpdate() ? "resolution saved" : "resolution refused: " + update.getError();
  }
  QueryResolutions resolutions = new QueryResolutions();
  resolutions.setConnection(conn);
  if (result == null || !result.startsWith("resolution refused")) resolutions.executeQuery(incidentId);
%><html><head><title>Resolution</title></head><body><% if (result != null) { %><p><%= HtmlWriter.preformat(result) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwres.jsp"><input type="hidden" name="incidentId" value="<%= incidentId %>"/>
<select name="resolutionCode"><% while (resolutions.next()) { %><option value="<%= HtmlWriter.preformat(resolutions.getResolutionCode()) %>"><%= HtmlWriter.preformat(resolutions.getResolutionName()) %></option><% } %></select>
<input type="text" name="resolutionSummary"/><input type="submit" value="Save"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
