<%-- Included first by each page: the context from the connection file (JTFDBCFILE), the HTTP session
     as the suite's session, the user signed on in this HTTP session (else the sign-on), his mobile
     responsibility (kept in the HTTP session), and the page's access check (SecurityCheck: the
     functions that open the page, then the data check). A page whose function list is empty is open
     to any signed-in user. The page's body runs inside the try that csfwfoot.jsp closes; conn is the
     context's connection, which knows the session's user and responsibility. --%><%@ page
  import="java.sql.Connection, java.util.Vector, oracle.apps.fnd.common.WebAppsContext, oracle.apps.csf.wireless.sql.WAPUtil, oracle.apps.csf.wireless.util.SecurityCheck, oracle.apps.jtf.base.session.ServletSessionManager"
  contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %><%
  String csfwPage = request.getServletPath().substring(request.getServletPath().lastIndexOf('/') + 1);
  WebAppsContext ctx = new WebAppsContext(System.getProperty("JTFDBCFILE"));
  ServletSessionManager.startRequest(request);
  try {
    if (!ctx.validateSession()) {
      response.sendRedirect("csfw.jsp");
      return;
    }
    if (session.getAttribute("csf.resp.id") == null) {
      WAPUtil util = new WAPUtil();
      util.setConnection(ctx.getJDBCConnection());
      String respId = util.getDefaultMobileResponsibility(ctx.getUserName(), 0);
      if (respId != null) {
        session.setAttribute("csf.resp.id", respId);
        session.setAttribute("csf.resp.appl.id", "513");
        ctx.releaseJDBCConnection(); // the next connection gets the responsibility
      }
    }
    String[] csfwFunctions = SecurityCheck.getAllowedFunctions(csfwPage);
    if (csfwFunctions == null || (csfwFunctions.length > 0 && !SecurityCheck.validate(ctx, csfwPage))
        || !SecurityCheck.checkDataAccess(ctx, csfwPage, request)) {
      response.setStatus(HttpServletResponse.SC_FORBIDDEN);
      out.print("<html><body><p>" + csfwPage + ": access refused</p></body></html>");
      return;
    }
    Connection conn = ctx.getJDBCConnection();
%>
