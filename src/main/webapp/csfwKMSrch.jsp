<%-- Knowledge search: the solutions whose text holds the keywords (keyWords), a page of
     batchSize from startRow (Next carries the search on), and the categories that the search meets
     (KB over the knowledge base), each linked to its page csfwKMCategory.jsp, as is the root category;
     for a service request (incidentId) each solution opens to be linked to it. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.KB, oracle.apps.cs.knowledge.bean.SolutionSearchResult, oracle.apps.cs.knowledge.bean.SolutionCategorySearchItem, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String keyWords = request.getParameter("keyWords");
  Long incidentId = request.getParameter("incidentId") == null ? null : Long.valueOf(request.getParameter("incidentId"));
  KB kb = new KB();
  kb.setConnection((OracleConnection) conn);
  SolutionSearchResult[] found = new SolutionSearchResult[0];
  SolutionCategorySearchItem[] categories = new SolutionCategorySearchItem[0];
  int count = 0;
  int startRow = request.getParameter("startRow") == null ? 1 : Integer.parseInt(request.getParameter("startRow"));
  int batchSize = request.getParameter("batchSize") == null ? 10 : Integer.parseInt(request.getParameter("batchSize"));
  String incident = incidentId == null ? "" : "&amp;incidentId=" + incidentId;
  if (keyWords != null && keyWords.length() > 0) {
    kb.setKeyWords(keyWords);
    kb.setStartRow(startRow);
    kb.setBatchSize(batchSize);
    found = kb.getSearchResults();
    count = kb.countSolutions(conn, keyWords);
    categories = kb.getSearchedCategories(conn, keyWords, 1, batchSize);
  }
%><html><head><title>Knowledge</title></head><body>
<form method="post" action="csfw.jsp?_page=/csfwKMSrch.jsp"><% if (incidentId != null) { %><input type="hidden" name="incidentId" value="<%= incidentId %>"/><% } %><input name="keyWords" value="<%= HtmlWriter.preformat(keyWords) %>"/><input type="submit" value="Search"/></form>
<p><%= count %> found</p><table><% for (SolutionSearchResult r : found) { %>
<tr><td><a href="csfw.jsp?_page=/csfwKMDtl.jsp?setId=<%= HtmlWriter.preformat(r.getSetId()) %><%= incident %>"><%= HtmlWriter.preformat(r.getSetNumber()) %></a></td><td><%= HtmlWriter.preformat(r.getName()) %></td><td><%= r.getScore() %></td></tr><% } %>
</table><% if (startRow + batchSize <= count) { %><a href="csfw.jsp?_page=/csfwKMSrch.jsp?startRow=<%= startRow + batchSize %>&amp;batchSize=<%= batchSize %>&amp;keyWords=<%= java.net.URLEncoder.encode(keyWords, "UTF-8") %><%= incident %>">Next</a><% } %>
<p>categories:</p><ul><% for (SolutionCategorySearchItem c : categories) { %><li><a href="csfw.jsp?_page=/csfwKMCategory.jsp?categoryId=<%= c.getCategoryId() %><%= incident %>"><%= HtmlWriter.preformat(c.getName()) %></a> <%= c.getCount() %></li><% } %></ul>
<a href="csfw.jsp?_page=/csfwKMCategory.jsp?categoryId=1<%= incident %>">Categories</a></body></html><%@ include file="csfwfoot.jsp" %>
