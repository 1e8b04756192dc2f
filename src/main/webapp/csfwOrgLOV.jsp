<%-- Organization list of values: the organizations whose code starts with orgCode (or the one
     of id orgId) (CsfwLOV.prepareOrgLOV): their number and the one found, linked to its
     subinventories (csfwSubInvLOV.jsp); the search form. With back and field (the list convention),
     each value links to page back with field filled. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  lov.prepareOrgLOV(request.getParameter("orgId") == null ? "" : request.getParameter("orgId"),
      request.getParameter("orgCode") == null ? "" : request.getParameter("orgCode"), false);
  int count = lov.getOrgCount();
%><html><head><title>Organizations</title></head><body><p><%= count %> organizations</p><% if (count > 0) { %>
<a href="<%= back == null ? "csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=" + lov.getOrgId() : chosen(back, field, String.valueOf(lov.getOrgId())) %>"><%= HtmlWriter.preformat(lov.getOrgId() + " " + lov.getOrgCode()) %></a><% if (back != null) { %>
<a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= lov.getOrgId() + carry %>">Subinventories</a><% } } %>
<form method="post" action="csfw.jsp?_page=/csfwOrgLOV.jsp"><%= hidden %>Code <input name="orgCode" value="<%= HtmlWriter.preformat(request.getParameter("orgCode") == null ? "" : request.getParameter("orgCode")) %>"/>
<input type="submit" value="Find"/></form></body></html><%@ include file="csfwfoot.jsp" %>
