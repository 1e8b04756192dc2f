<%-- Installed base: an item instance (instanceId) and its components (IBConfig: details,
     COMPONENT-OF relationships through the installed-base API). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.IBConfig, oracle.apps.csi.db.CsidbDatastructures, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String row(String[] values) {
    StringBuilder b = new StringBuilder("<tr>");
    for (String v : values) b.append("<td>").append(HtmlWriter.preformat(v)).append("</td>");
    return b.append("</tr>").toString();
  }
%><%
  long instanceId = Long.parseLong(request.getParameter("instanceId"));
  OracleConnection oconn = (OracleConnection) conn;
  CsidbDatastructures.IiRelationshipRec[][] children = IBConfig.getRelationship(instanceId, oconn, null, "GET_CHILD");
%><html><head><title>Configuration</title></head><body>
<table><%= row(IBConfig.getInstanceDetails(instanceId, oconn)) %></table>
<p>components</p><table><% for (int i = 0; children[0] != null && i < children[0].length; i++) { %>
<%= row(IBConfig.getInstanceDetails(children[0][i].subject_id.longValue(), oconn)) %><% } %></table>
</body></html><%@ include file="csfwfoot.jsp" %>
