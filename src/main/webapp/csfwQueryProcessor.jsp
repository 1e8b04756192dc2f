<%-- User-defined queries (P3.23): the queries of a type (queryType, default SQL); with queryId, for
     the values p1, p2, ... of its variables (else their stored values; the technician's resource
     for CSFW_RESOURCE_ID/TYPE; validateInputParams first): of a SQL query its rows from startRow to
     endRow (default 1-10), or with report=HTML its report through the renderer and template.xsl;
     a PROCEDURE query's procedure is called (invokeProcedure) and the file it gives is the answer
     (QueryProcessor). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Map, java.sql.ResultSet, java.sql.ResultSetMetaData, java.io.ByteArrayOutputStream, oracle.apps.csf.wireless.sql.QueryProcessor, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  QueryProcessor queries = new QueryProcessor();
  queries.setConnection((OracleConnection) conn);
  String queryType = request.getParameter("queryType") == null ? "SQL" : request.getParameter("queryType");
  Map names = queries.getAvailableQueries(queryType);
  String queryId = request.getParameter("queryId");
  String[] values = null;
  String error = null;
  if (queryId != null) {
    values = new String[queries.getQueryParamsCountFromDB(queryId)];
    Map details = queries.getQueryParamsDetails(queryId);
    for (int i = 0; i < values.length; i++) {
      values[i] = request.getParameter("p" + (i + 1));
      if (values[i] == null && details.get("" + (i + 1)) != null) values[i] = ((String[]) details.get("" + (i + 1)))[2];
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
%><html><head><title>Queries</title></head><body>
<ul><% for (Object id : queries.getQueryIds()) { %><li><a href="csfw.jsp?_page=/csfwQueryProcessor.jsp?queryType=<%= HtmlWriter.preformat(queryType) %>&amp;queryId=<%= id %>"><%= HtmlWriter.preformat((String) names.get(id)) %></a></li><% } %></ul>
<% if (queryId != null) {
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
    queries.close();
  }
} %>
</body></html><%@ include file="csfwfoot.jsp" %>
