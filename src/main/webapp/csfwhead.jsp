<%-- Included first by each page: the context from the connection file (JTFDBCFILE), the HTTP session
     as the suite's session, the signed-in user (else the sign-on), his mobile responsibility, and the
     page's access check (SecurityCheck: the functions that open the page, then the data check). A
     page whose function list is empty is open to any signed-in user. The page's body runs inside
     the try that csfwfoot.jsp closes; conn is the context's connection. --%><%@ page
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
    if (Integer.getInteger("csf.resp.id", -1) < 0) {
      WAPUtil util = new WAPUtil();
      util.setConnection(ctx.getJDBCConnection());
      String respId = util.getDefaultMobileResponsibility(ctx.getUserName(), 0);
      if (respId != null) {
        System.setProperty("csf.resp.id", respId);
        System.setProperty("csf.resp.appl.id", "513");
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
