<%-- Knowledge search (P3.9): the solutions whose text holds the keywords (keyWords), a page of
     batchSize from startRow (KB over the knowledge base); for a service request (incidentId) each
     solution opens to be linked to it. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.KB, oracle.apps.cs.knowledge.bean.SolutionSearchResult, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String keyWords = request.getParameter("keyWords");
  Long incidentId = request.getParameter("incidentId") == null ? null : Long.valueOf(request.getParameter("incidentId"));
  KB kb = new KB();
  kb.setConnection((OracleConnection) conn);
  SolutionSearchResult[] found = new SolutionSearchResult[0];
  int count = 0;
  if (keyWords != null && keyWords.length() > 0) {
    kb.setKeyWords(keyWords);
    kb.setStartRow(request.getParameter("startRow") == null ? 1 : Integer.parseInt(request.getParameter("startRow")));
    kb.setBatchSize(request.getParameter("batchSize") == null ? 10 : Integer.parseInt(request.getParameter("batchSize")));
    found = kb.getSearchResults();
    count = kb.countSolutions(conn, keyWords);
  }
%><html><head><title>Knowledge</title></head><body>
<form method="post" action="csfw.jsp?_page=/csfwKMSrch.jsp"><% if (incidentId != null) { %><input type="hidden" name="incidentId" value="<%= incidentId %>"/><% } %><input name="keyWords" value="<%= HtmlWriter.preformat(keyWords) %>"/><input type="submit" value="Search"/></form>
<p><%= count %> found</p><table><% for (SolutionSearchResult r : found) { %>
<tr><td><a href="csfw.jsp?_page=/csfwKMDtl.jsp?setId=<%= HtmlWriter.preformat(r.getSetId()) %><%= incidentId == null ? "" : "&amp;incidentId=" + incidentId %>"><%= HtmlWriter.preformat(r.getSetNumber()) %></a></td><td><%= HtmlWriter.preformat(r.getName()) %></td><td><%= r.getScore() %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
