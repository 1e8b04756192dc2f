<%-- Where the sign-on returns to (csfw.jsp?_page=/csfwvald.jsp?isSSODone=Y): the signed-in user's
     mobile responsibility is set by csfwhead.jsp, then the menu is shown. --%><%@ include file="csfwhead.jsp" %><%
  request.getRequestDispatcher("/csfwmenu.jsp").forward(request, response);
  return;
%><%@ include file="csfwfoot.jsp" %>
