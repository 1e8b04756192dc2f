<%-- Knowledge by category: a category (categoryId; the knowledge search links the root
     category 1) with its path, its subcategories, each linked to its page, and the count of its
     solutions with a page of 10 of them from startRow (Next carries it on), KB over the knowledge
     base; for a service request (incidentId) each solution opens to be linked to it, as the search's do. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.KB, oracle.apps.cs.knowledge.bean.*, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long categoryId = Long.parseLong(request.getParameter("categoryId"));
  int startRow = request.getParameter("startRow") == null ? 1 : Integer.parseInt(request.getParameter("startRow"));
  String incident = request.getParameter("incidentId") == null ? "" : "&amp;incidentId=" + Long.parseLong(request.getParameter("incidentId"));
  KB kb = new KB();
  kb.setConnection((OracleConnection) conn);
  SolutionCategory category = kb.getRootCategory(categoryId);
  int count = kb.countSolutionsInCategory(categoryId);
%><html><head><title>Knowledge categories</title></head><body>
<p><%= HtmlWriter.preformat(kb.getSolutionCategoryPath(categoryId)) %></p>
<ul><% for (SolutionCategory c : kb.getSubCategories(categoryId)) { %><li><a href="csfw.jsp?_page=/csfwKMCategory.jsp?categoryId=<%= c.getCategoryId() %><%= incident %>"><%= HtmlWriter.preformat(c.getName()) %></a></li><% } %></ul>
<p><%= count %> solutions in <%= HtmlWriter.preformat(category.getName()) %></p><table><% for (Set s : kb.getCategorySolutions(categoryId, 1, startRow, 10)) { %>
<tr><td><a href="csfw.jsp?_page=/csfwKMDtl.jsp?setId=<%= HtmlWriter.preformat(s.getSetId()) %><%= incident %>"><%= HtmlWriter.preformat(s.getSetNumber()) %></a></td><td><%= HtmlWriter.preformat(s.getName()) %></td></tr><% } %>
</table><% if (startRow + 10 <= count) { %><a href="csfw.jsp?_page=/csfwKMCategory.jsp?categoryId=<%= categoryId %>&amp;startRow=<%= startRow + 10 %><%= incident %>">Next</a><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
