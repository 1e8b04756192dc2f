<%-- The local login page (the sign-on service is not rebuilt): a mobile page (SimpleResult) that the
     front page turns into the device's markup. A user of FND_USER, active, whose password hashes to
     ENCRYPTED_USER_PASSWORD, becomes the user signed on in this HTTP session (attributes csf.user.id
     and csf.user.name; his responsibility is chosen again by the next page; cookie jm holds his
     name), then goes to returnUrl, else to the sign-on's return page csfwvald.jsp. --%><%@ page
  import="java.sql.Connection, java.sql.PreparedStatement, java.sql.ResultSet, oracle.apps.fnd.common.WebAppsContext, oracle.apps.fnd.security.AolSecurity, oracle.apps.jtf.admin.adminconsole.HtmlWriter"
  contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %><%
  String username = request.getParameter("username");
  String returnUrl = request.getParameter("returnUrl");
  String msg = request.getParameter("msg");
  if (username != null) {
    WebAppsContext ctx = new WebAppsContext(System.getProperty("JTFDBCFILE"));
    try {
      PreparedStatement ps = ctx.getJDBCConnection().prepareStatement(
          "SELECT USER_ID, USER_NAME FROM FND_USER WHERE USER_NAME = UPPER(:1) AND ENCRYPTED_USER_PASSWORD = :2"
          + " AND NVL(START_DATE, SYSDATE) <= SYSDATE AND NVL(END_DATE, SYSDATE + 1) > SYSDATE");
      ps.setString(1, username);
      ps.setString(2, new AolSecurity().hash(request.getParameter("password")));
      ResultSet rs = ps.executeQuery();
      if (rs.next()) {
        session.setAttribute("csf.user.id", rs.getString(1));
        session.setAttribute("csf.user.name", rs.getString(2));
        session.removeAttribute("csf.resp.id");
        session.removeAttribute("csf.resp.appl.id");
        response.addCookie(new Cookie("jm", rs.getString(2)));
        response.setContentType("text/html; charset=UTF-8"); // no page to transform
        response.sendRedirect(returnUrl != null && returnUrl.length() > 0 ? returnUrl : "csfw.jsp?_page=/csfwvald.jsp?isSSODone=Y");
        return;
      }
      msg = "login refused: " + username;
    } finally {
      ctx.freeWebAppsContext();
    }
  }
%><?xml version="1.0" encoding="UTF-8"?>
<SimpleResult title="Login">
<% if (msg != null) { %><SimpleText><%= HtmlWriter.preformat(msg) %></SimpleText><% } %>
<SimpleForm target="csfwlgnm.jsp">
<SimpleFormItem name="username" title="User" default="<%= HtmlWriter.preformat(username) %>"/>
<SimpleFormItem name="password" title="Password" password="true" default=""/>
<SimpleFormItem name="returnUrl" hidden="true" default="<%= HtmlWriter.preformat(returnUrl) %>"/>
</SimpleForm>
</SimpleResult>
