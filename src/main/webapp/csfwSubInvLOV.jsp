<%-- Subinventory list of values: the subinventories of organization orgId whose name starts
     with subInv (CsfwLOV.prepareSubInvLOV: their number and the one found); with choose, that
     subinventory becomes the technician's most recent one (CsfwPreSelect.savePerzData); then his
     recent subinventories that are subinventories of orgId (getPerzDataSubInv). Without orgId, the
     organizations to choose from (csfwOrgLOV.jsp); the search form. With back and field (the list
     convention), a subinventory chosen also goes back to page back with field filled. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.csf.wireless.sql.CsfwPreSelect, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  String orgId = request.getParameter("orgId");
  if (orgId == null) {
    response.sendRedirect("csfw.jsp?_page=/csfwOrgLOV.jsp" + (back == null ? "" : "?" + carry.replace("&amp;", "&").substring(1)));
    return;
  }
  CsfwPreSelect preSelect = new CsfwPreSelect();
  preSelect.setConnection(conn);
  if (request.getParameter("choose") != null)
    preSelect.savePerzData(CsfwPreSelect.SUB_LOV, CsfwPreSelect.SUB_LOV, request.getParameter("choose"));
  if (request.getParameter("choose") != null && back != null) {
    response.sendRedirect(chosen(back, field, request.getParameter("choose")).replace("&amp;", "&"));
    return;
  }
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  lov.setOrgId(Long.parseLong(orgId));
  lov.prepareSubInvLOV(request.getParameter("subInv") == null ? "" : request.getParameter("subInv"), false);
  String[] recent = preSelect.getPerzDataSubInv(orgId, CsfwPreSelect.SUB_LOV);
%><html><head><title>Subinventories</title></head><body><p><%= lov.getSubInvCount() %> subinventories</p><% if (lov.getSubInvCount() > 0) { %>
<a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= orgId %>&amp;choose=<%= java.net.URLEncoder.encode(lov.getSubInv(), "UTF-8") + carry %>"><%= HtmlWriter.preformat(lov.getSubInv()) %></a><% } %>
<p>recent:</p><ul><%
  for (int i = 0; i < recent.length; i++) {
%><li><% if (back != null) { %><a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= orgId %>&amp;choose=<%= java.net.URLEncoder.encode(recent[i], "UTF-8") + carry %>"><% } %><%= HtmlWriter.preformat(recent[i]) %><% if (back != null) { %></a><% } %></li><%
  }
%></ul><form method="post" action="csfw.jsp?_page=/csfwSubInvLOV.jsp"><input type="hidden" name="orgId" value="<%= HtmlWriter.preformat(orgId) %>"/><%= hidden %>
Subinventory <input name="subInv" value="<%= HtmlWriter.preformat(request.getParameter("subInv") == null ? "" : request.getParameter("subInv")) %>"/>
<input type="submit" value="Find"/></form></body></html><%@ include file="csfwfoot.jsp" %>
