<%-- The debrief of a task assignment (P3.11) and the endpoint of the debrief pages' AJAX calls (P3.5).
     With ajaxAction, AJAXHandler.handleAJAXCall answers it (LOVs, flexfields, installed base, save,
     post and delete of debrief lines, the debrief header with the request's resolution). Without
     it: taskassignmentid's debrief header (Debrief.createDbfHeader when it has none). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.AJAXHandler, oracle.apps.csf.wireless.sql.Debrief, oracle.apps.jtf.base.session.FWAppsContext, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  if (request.getParameter("ajaxAction") != null) {
    AJAXHandler handler = new AJAXHandler();
    handler.setConnection((OracleConnection) conn);
    handler.setContext(new FWAppsContext(conn));
    handler.handleAJAXCall(request, response);
  } else {
    long assignmentId = Long.parseLong(request.getParameter("taskassignmentid"));
    Debrief debrief = new Debrief();
    debrief.setConnection(conn);
    long headerId = debrief.getDebriefHdrId(assignmentId);
    if (headerId == 0)
      headerId = debrief.createDbfHeader(assignmentId);
%><html><head><title>Debrief</title></head><body>
<p>debrief <%= HtmlWriter.preformat(debrief.getDebriefNumberFromPK(headerId)) %> (<%= headerId %>)</p>
</body></html><%
  }
%><%@ include file="csfwfoot.jsp" %>
