<%-- User-defined queries: links to the query types (getQueryTypes) and the queries of a type
     (queryType, default SQL); with queryId, for the values p1, p2, ... of its variables (else their
     stored values, a DATE variable's date; the technician's resource for CSFW_RESOURCE_ID/TYPE;
     validateInputParams first): of a SQL query its rows from startRow to endRow (default 1-10), a
     Next link while getResultSetCount has more, a link to its report (report=HTML, through the
     renderer and template.xsl); a PROCEDURE query's procedure is called (invokeProcedure) and the
     file it gives is the answer; the form of the variables, filled with the values used
     (QueryProcessor). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Map, java.net.URLEncoder, java.sql.ResultSet, java.sql.ResultSetMetaData, java.io.ByteArrayOutputStream, oracle.apps.csf.wireless.sql.QueryProcessor, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  QueryProcessor queries = new QueryProcessor();
  queries.setConnection((OracleConnection) conn);
  String queryType = request.getParameter("queryType") == null ? "SQL" : request.getParameter("queryType");
  Map names = queries.getAvailableQueries(queryType);
  String queryId = request.getParameter("queryId");
  String[] values = null;
  Map details = null;
  String error = null;
  if (queryId != null) {
    values = new String[queries.getQueryParamsCountFromDB(queryId)];
    details = queries.getQueryParamsDetails(queryId);
    for (int i = 0; i < values.length; i++) {
      values[i] = request.getParameter("p" + (i + 1));
      String[] d = (String[]) details.get("" + (i + 1));
      if (values[i] == null && d != null) values[i] = d[d[1].indexOf("DATE") != -1 ? 3 : 2];
    }
    error = queries.validateInputParams(queryId, values);
    if ((error == null || error.length() == 0) && "PROCEDURE".equals(queryType)) {
      try {
        queries.invokeProcedure(queryId, values);
        response.setContentType(queries.getContentType());
        response.setHeader("Content-Disposition", "attachment; filename=\"" + queries.getFileName() + "\"");
        response.getOutputStream().write(queries.getFileData());
        return;
      } catch (Exception e) {
        error = "query refused: " + e.getMessage();
      }
    }
  }
  Map types = queries.getQueryTypes();
%><html><head><title>Queries</title></head><body>
<p><% for (Object t : types.keySet()) { %><a href="csfw.jsp?_page=/csfwQueryProcessor.jsp?queryType=<%= t %>"><%= HtmlWriter.preformat((String) types.get(t)) %></a> <% } %></p>
<ul><% for (Object id : queries.getQueryIds()) { %><li><a href="csfw.jsp?_page=/csfwQueryProcessor.jsp?queryType=<%= HtmlWriter.preformat(queryType) %>&amp;queryId=<%= id %>"><%= HtmlWriter.preformat((String) names.get(id)) %></a></li><% } %></ul>
<% if (queryId != null) {
  StringBuilder url = new StringBuilder("csfw.jsp?_page=/csfwQueryProcessor.jsp?queryType=" + URLEncoder.encode(queryType, "UTF-8") + "&amp;queryId=" + URLEncoder.encode(queryId, "UTF-8"));
  if (values.length > 0) { %><form method="post" action="csfw.jsp?_page=/csfwQueryProcessor.jsp"><input type="hidden" name="queryType" value="<%= HtmlWriter.preformat(queryType) %>"/><input type="hidden" name="queryId" value="<%= HtmlWriter.preformat(queryId) %>"/>
<% for (int i = 0; i < values.length; i++) { String[] d = (String[]) details.get("" + (i + 1));
     url.append("&amp;p").append(i + 1).append('=').append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8")); boolean hidden = d != null && "Y".equals(d[4]); %><%= hidden ? "" : HtmlWriter.preformat(d == null ? "" : d[0]) + ": " %><input type="<%= hidden ? "hidden" : "text" %>" name="p<%= i + 1 %>" value="<%= HtmlWriter.preformat(values[i]) %>"/>
<% } %><input type="submit" value="Run"/></form><% }
  if (error != null && error.length() > 0) { %><p><%= HtmlWriter.preformat(error) %></p><%
  } else if ("HTML".equals(request.getParameter("report"))) {
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    queries.generateReport(queryId, values, report, "HTML"); %><%= report.toString("UTF-8") %><%
  } else {
    int startRow = request.getParameter("startRow") == null ? 1 : Integer.parseInt(request.getParameter("startRow"));
    int endRow = request.getParameter("endRow") == null ? 10 : Integer.parseInt(request.getParameter("endRow"));
    ResultSet rows = (ResultSet) (values.length == 0 ? queries.executeQuery(queryId, startRow, endRow)
                                                    : queries.executeQueryWithParams(queryId, startRow, endRow, values));
    ResultSetMetaData md = rows.getMetaData(); %>
<table><% while (rows.next()) { %><tr><% for (int c = 1; c <= md.getColumnCount(); c++) { %><td><%= HtmlWriter.preformat(rows.getString(c)) %></td><% } %></tr><% } %></table><%
    queries.close(); %>
<a href="<%= url %>&amp;report=HTML">HTML report</a> <% if ((values.length == 0 ? queries.getResultSetCount(queryId) : queries.getResultSetCount(queryId, values)) > endRow) { %><a href="<%= url %>&amp;startRow=<%= endRow + 1 %>&amp;endRow=<%= 2 * endRow - startRow + 1 %>">Next</a><% }
  }
} %>
</body></html><%@ include file="csfwfoot.jsp" %>
