<%-- Revision list of values (P3.19): the revisions of part partId in organization orgId
     (CsfwLOV.prepareRevisionLOV). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  lov.prepareRevisionLOV(request.getParameter("orgId"), request.getParameter("partId"));
%><html><head><title>Revisions</title></head><body><p><%= lov.getRevisionCount() %> revisions</p><ul><%
  while (lov.nextRevisionLOV() == 0) {
%><li><%= HtmlWriter.preformat(lov.getRevision()) %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
