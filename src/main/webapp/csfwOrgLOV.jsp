<%-- Organization list of values (P3.19): the organizations whose code starts with orgCode (or the
     one of id orgId) (CsfwLOV.prepareOrgLOV): their number and the one found, linked to its
     subinventories (csfwSubInvLOV.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  lov.prepareOrgLOV(request.getParameter("orgId") == null ? "" : request.getParameter("orgId"),
      request.getParameter("orgCode") == null ? "" : request.getParameter("orgCode"), false);
  int count = lov.getOrgCount();
%><html><head><title>Organizations</title></head><body><p><%= count %> organizations</p><% if (count > 0) { %>
<a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= lov.getOrgId() %>"><%= HtmlWriter.preformat(lov.getOrgId() + " " + lov.getOrgCode()) %></a><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
