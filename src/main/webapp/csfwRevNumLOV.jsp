<%-- Revision list of values (P3.19): the revisions of part partId in organization orgId
     (CsfwLOV.prepareRevisionLOV). With back and field (the list convention), each value links to page
     back with field filled. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  /** The link that fills parameter field of page back (the list convention) with value. */
  static String chosen(String back, String field, String value) throws Exception {
    return HtmlWriter.preformat("csfw.jsp?_page=/" + back + (back.indexOf('?') < 0 ? "?" : "&") + field + "=" + java.net.URLEncoder.encode(value, "UTF-8"));
  }
%><%
  String back = request.getParameter("back"), field = request.getParameter("field");
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  lov.prepareRevisionLOV(request.getParameter("orgId"), request.getParameter("partId"));
%><html><head><title>Revisions</title></head><body><p><%= lov.getRevisionCount() %> revisions</p><ul><%
  while (lov.nextRevisionLOV() == 0) {
%><li><% if (back != null) { %><a href="<%= chosen(back, field, lov.getRevision()) %>"><% } %><%= HtmlWriter.preformat(lov.getRevision()) %><% if (back != null) { %></a><% } %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
