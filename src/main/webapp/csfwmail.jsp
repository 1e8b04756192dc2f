<%-- Send mail: toAddress, subject and body to WAPUtil.sendMail, from the signed-in user, when
     body is given; the form for them (toAddress filled in, e.g. the contact's from the request). --%><%@ include file="csfwhead.jsp" %><%
  WAPUtil mailUtil = new WAPUtil();
  mailUtil.setConnection(conn);
  String toAddress = request.getParameter("toAddress");
  boolean send = toAddress != null && request.getParameter("body") != null;
  if (send)
    mailUtil.sendMail(toAddress, request.getParameter("subject"), request.getParameter("body"));
%><html><head><title>Mail</title></head><body>
<% if (send) { %><p>sent to <%= oracle.apps.jtf.admin.adminconsole.HtmlWriter.preformat(toAddress) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwmail.jsp">
To <input name="toAddress" value="<%= oracle.apps.jtf.admin.adminconsole.HtmlWriter.preformat(toAddress) %>"/> Subject <input name="subject"/> <textarea name="body"></textarea>
<input type="submit" value="Send"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
