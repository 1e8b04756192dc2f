<%-- A solution: its statements, products and categories (setId); with incidentId and link=Y
     it is linked to the service request (KB.setLink), and its link type to it is shown, with the
     link that links it. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.KB, oracle.apps.cs.knowledge.bean.*, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long setId = Long.parseLong(request.getParameter("setId"));
  String incidentId = request.getParameter("incidentId");
  KB kb = new KB();
  kb.setConnection((OracleConnection) conn);
  if (incidentId != null && "Y".equals(request.getParameter("link")))
    kb.setLink(setId, Long.parseLong(incidentId));
  oracle.apps.cs.knowledge.bean.Set solution = kb.getSolution(setId);
  Vector statements = kb.getSolutionDetails(setId);
%><html><head><title>Solution</title></head><body>
<p><%= HtmlWriter.preformat(solution.getSetNumber() + ": " + solution.getName()) %></p>
<table><% for (int i = 0; i < statements.size(); i++) { Element e = (Element) statements.elementAt(i); %>
<tr><td><%= HtmlWriter.preformat(e.getName()) %></td><td><%= HtmlWriter.preformat(e.getDescription()) %></td></tr><% } %></table>
<p>products:<% for (InventoryItem item : kb.getSolutionProducts(setId)) { %><%= " " + HtmlWriter.preformat(item.getItemNumber()) %><% } %></p>
<p>categories:<% for (SolutionCategory c : kb.getSolutioncategories(setId)) { %><%= " " + HtmlWriter.preformat(c.getName()) %><% } %></p>
<% if (incidentId != null) { %><p>link: <%= HtmlWriter.preformat(kb.getLinkType(Long.parseLong(incidentId), setId)) %></p>
<a href="csfw.jsp?_page=/csfwKMDtl.jsp?setId=<%= setId %>&amp;incidentId=<%= Long.parseLong(incidentId) %>&amp;link=Y">Link to the request</a><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
