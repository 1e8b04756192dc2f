<%-- Debug: the mobile pages installed and their versions (GeneralResource.getJSPFileVersion). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource debug = new GeneralResource();
  debug.setConnection(conn);
  Vector files = debug.getJSPFileVersion();
%><html><head><title>Versions</title></head><body><table><%
  for (int i = 0; files != null && i < files.size(); i++) { String[] f = (String[]) files.elementAt(i); %>
<tr><td><%= HtmlWriter.preformat(f[0]) %></td><td><%= HtmlWriter.preformat(f[1]) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
