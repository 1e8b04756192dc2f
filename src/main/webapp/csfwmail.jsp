<%-- Send mail (P3.4): toAddress, subject and body to WAPUtil.sendMail, from the signed-in user. --%><%@ include file="csfwhead.jsp" %><%
  WAPUtil mailUtil = new WAPUtil();
  mailUtil.setConnection(conn);
  String toAddress = request.getParameter("toAddress");
  if (toAddress != null)
    mailUtil.sendMail(toAddress, request.getParameter("subject"), request.getParameter("body"));
%><html><head><title>Mail</title></head><body>
<% if (toAddress != null) { %><p>sent to <%= oracle.apps.jtf.admin.adminconsole.HtmlWriter.preformat(toAddress) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwmail.jsp">
To <input name="toAddress"/> Subject <input name="subject"/> <textarea name="body"></textarea>
<input type="submit" value="Send"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
