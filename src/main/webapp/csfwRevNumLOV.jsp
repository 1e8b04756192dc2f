<%-- Revision list of values: the revisions of part partId in organization orgId
     (CsfwLOV.prepareRevisionLOV). With back and field (the list convention), each value links to page
     back with field filled. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  lov.prepareRevisionLOV(request.getParameter("orgId"), request.getParameter("partId"));
%><html><head><title>Revisions</title></head><body><p><%= lov.getRevisionCount() %> revisions</p><ul><%
  while (lov.nextRevisionLOV() == 0) {
%><li><% if (back != null) { %><a href="<%= chosen(back, field, lov.getRevision()) %>"><% } %><%= HtmlWriter.preformat(lov.getRevision()) %><% if (back != null) { %></a><% } %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
