<%-- Recent parts: with partId, the part becomes the technician's most recent part (his
     personalization data, CsfwPreSelect.savePerzData); then his recent parts that are parts of
     organization orgId, latest first, with their numbers (CsfwLOV). With back and field (the list
     convention), each value links to page back with field filled. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.csf.wireless.sql.CsfwPreSelect, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  String orgId = request.getParameter("orgId");
  CsfwPreSelect preSelect = new CsfwPreSelect();
  preSelect.setConnection(conn);
  if (request.getParameter("partId") != null)
    preSelect.savePerzData(CsfwPreSelect.INV_LOV, CsfwPreSelect.INV_LOV, request.getParameter("partId"));
  String[] parts = preSelect.getPerzDataParts(orgId);
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
%><html><head><title>Recent parts</title></head><body><p>latest: <%= HtmlWriter.preformat(preSelect.getLatestPart(orgId)) %></p><ul><%
  for (int i = 0; i < parts.length; i++) {
%><li><% if (back != null) { %><a href="<%= chosen(back, field, parts[i]) %>"><% } %><%= HtmlWriter.preformat(parts[i] + " " + lov.getPartNumber(parts[i])) %><% if (back != null) { %></a><% } %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
