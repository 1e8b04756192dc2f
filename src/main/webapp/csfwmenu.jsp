<%-- The mobile menu (P3.3): the responsibility's name and the functions of menu CSFW_WIRELESS_TOP. --%><%@ include file="csfwhead.jsp" %><%
  WAPUtil menuUtil = new WAPUtil();
  menuUtil.setConnection(conn);
  Vector menuFunctions = menuUtil.getMenuFunctions(ctx, "CSFW_WIRELESS_TOP");
%><html><head><title>Menu</title></head><body>
<h3><%= menuUtil.getMobileResponsibilityName(System.getProperty("csf.resp.id")) %></h3>
<ul><%= menuUtil.getMenuList(menuFunctions) %></ul>
</body></html><%@ include file="csfwfoot.jsp" %>
