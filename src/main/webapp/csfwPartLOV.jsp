<%-- Part list of values: the parts whose number starts with partNumber (or whose description
     starts with partDescription) held in the organizations of the signed-on technician's usable
     subinventories, as of organization orgId (CsfwLOV.preparePartLOV), each linked to its revisions
     (csfwRevNumLOV.jsp); the search form. With back and field (the list convention), each value links
     to page back with field filled. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  String number = request.getParameter("partNumber") == null ? "" : request.getParameter("partNumber");
  String description = request.getParameter("partDescription") == null ? "" : request.getParameter("partDescription");
  lov.preparePartLOV("", number.length() == 0 ? "" : number + "%", description.length() == 0 ? "" : description + "%", false,
      request.getParameter("orgId"));
  lov.executePartLOV();
%><html><head><title>Parts</title></head><body><p><%= lov.getPartCount() %> parts</p><ul><%
  while (lov.nextPartLOV()) {
%><li><% if (back != null) { %><a href="<%= chosen(back, field, String.valueOf(lov.getPartId())) %>"><% } %><%= HtmlWriter.preformat(lov.getPartId() + " " + lov.getPartNumber() + " " + lov.getPartDescription()) %><% if (back != null) { %></a><% } %>
<a href="csfw.jsp?_page=/csfwRevNumLOV.jsp?orgId=<%= HtmlWriter.preformat(request.getParameter("orgId")) %>&amp;partId=<%= lov.getPartId() + carry %>">Revisions</a></li><%
  }
%></ul><form method="post" action="csfw.jsp?_page=/csfwPartLOV.jsp"><input type="hidden" name="orgId" value="<%= HtmlWriter.preformat(request.getParameter("orgId")) %>"/><%= hidden %>
Number <input name="partNumber" value="<%= HtmlWriter.preformat(number) %>"/> Description <input name="partDescription" value="<%= HtmlWriter.preformat(description) %>"/>
<input type="submit" value="Find"/></form></body></html><%@ include file="csfwfoot.jsp" %>
