<%-- Subinventory transfer (P3.18): quantity of itemId from subinventory subInvFrom to subInvTo of
     organization orgId (SubInvTransfer: the item's controls and primary unit, then the spares
     module's material transaction). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.SubInvTransfer, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  SubInvTransfer transfer = new SubInvTransfer();
  transfer.setConnection(conn);
  transfer.setOrgId(Long.parseLong(request.getParameter("orgId")));
  transfer.setItemId(Long.parseLong(request.getParameter("itemId")));
  transfer.setSubInvFrom(request.getParameter("subInvFrom"));
  transfer.setSubInvTo(request.getParameter("subInvTo"));
  transfer.setQty(Integer.parseInt(request.getParameter("quantity")));
  transfer.executeCode();
  String result = "S".equals(transfer.transferSubs()) ? "transferred " + request.getParameter("quantity") + " " + transfer.getPrimaryUOM()
      : "transfer refused: " + transfer.getResultMsg();
%><html><head><title>Transfer</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= Long.parseLong(request.getParameter("orgId")) %>">Subinventories</a></body></html><%@ include file="csfwfoot.jsp" %>
