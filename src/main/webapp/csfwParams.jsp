<%-- The queries and the report of a task: the user-defined queries with a task variable
     (QueryProcessor.fetchTaskRelatedQueries), each with its parameters bound to task taskid,
     assignment taskassignmentid and request incidentId (prepareParamURL; a procedure whose parameters
     all come from the task runs as it is); a PROCEDURE query's procedure called for the values
     param1, param2, ... (validateInputParams, invokeProcedure) with the file it gives as the answer,
     else its message; an SQL query's (queryType SQL) rows as a file (format CSV:
     generateFileFromResults, comma-separated; HTML: generateHTMLFileFromResults) for the values
     param1, param2, ...; with report=Y the task's service report (the portal's report module CsfSigAM:
     generateXML, named by generateReportFileName). The files and the report are asked for directly,
     not through the front page, which would answer them as HTML. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.QueryProcessor, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  QueryProcessor queries = new QueryProcessor();
  queries.setConnection((OracleConnection) conn);
  String taskId = request.getParameter("taskid"), incidentId = request.getParameter("incidentId"), queryId = request.getParameter("queryId");
  String format = request.getParameter("format");
  if ("Y".equals(request.getParameter("report"))) {
    String name = queries.generateReportFileName(incidentId, taskId, null, 1, ctx);
    response.setContentType("text/html; charset=UTF-8");
    response.setHeader("Content-Disposition", "inline; filename=\"" + name + "\"");
    queries.generateXML(response.getOutputStream(), incidentId, taskId, ctx);
  } else if (queryId != null && "PROCEDURE".equals(request.getParameter("queryType"))) {
    queries.getAvailableQueries("PROCEDURE");
    String[] values = new String[queries.getQueryParamsCountFromDB(queryId)];
    for (int i = 0; i < values.length; i++) values[i] = request.getParameter("param" + (i + 1)) == null ? "" : request.getParameter("param" + (i + 1));
    String error = queries.validateInputParams(queryId, values);
    try {
      if (error == null || error.length() == 0) {
        queries.invokeProcedure(queryId, values);
        response.setContentType(queries.getContentType());
        response.setHeader("Content-Disposition", "attachment; filename=\"" + queries.getFileName() + "\"");
        response.getOutputStream().write(queries.getFileData());
        return;
      }
    } catch (Exception e) {
      error = "query refused: " + e.getMessage();
    }
%><html><head><title>Task queries</title></head><body><p><%= HtmlWriter.preformat(error) %></p></body></html><%
  } else if (queryId != null && format != null) {
    queries.getAvailableQueries(request.getParameter("queryType"));
    String[] values = new String[queries.getQueryParamsCountFromDB(queryId)];
    for (int i = 0; i < values.length; i++) values[i] = request.getParameter("param" + (i + 1)) == null ? "" : request.getParameter("param" + (i + 1));
    response.setContentType("HTML".equals(format) ? "text/html; charset=UTF-8" : "text/csv; charset=UTF-8");
    response.setHeader("Content-Disposition", "inline; filename=\"query" + Long.parseLong(queryId) + ("HTML".equals(format) ? ".html\"" : ".csv\""));
    if ("HTML".equals(format)) queries.generateHTMLFileFromResults(queryId, values, response.getOutputStream());
    else queries.generateFileFromResults(queryId, values, response.getOutputStream(), ",");
  } else {
    Vector related = queries.fetchTaskRelatedQueries();
    String task = "csfwParams.jsp?taskid=" + java.net.URLEncoder.encode(taskId, "UTF-8") + "&amp;incidentId="
        + java.net.URLEncoder.encode(incidentId, "UTF-8");
%><html><head><title>Task queries</title></head><body><ul><%
    for (int i = 0; i < related.size(); i++) {
      String[] q = (String[]) related.elementAt(i);
      String[] bound = queries.prepareParamURL(q[2], q[0], taskId, incidentId, request.getParameter("taskassignmentid"));
%><li><%= HtmlWriter.preformat(q[1] + " (" + q[2] + ("YES".equals(bound[0]) ? ", runs with the task" : "") + ")") %><% if ("SQL".equals(q[2])) { %>
<a href="<%= task + HtmlWriter.preformat(bound[1]) %>&amp;format=CSV">File</a> <a href="<%= task + HtmlWriter.preformat(bound[1]) %>&amp;format=HTML">HTML</a><% } else { %>
<a href="<%= task + HtmlWriter.preformat(bound[1]) %>">Run</a><% } %></li><%
    }
%></ul><a href="<%= task %>&amp;report=Y">Service report</a></body></html><%
  }
%><%@ include file="csfwfoot.jsp" %>
