<%-- Subinventory transfer: quantity of itemId from subinventory subInvFrom to subInvTo of
     organization orgId (SubInvTransfer: the item's controls and primary unit, then the spares
     module's material transaction), when a quantity is posted; then the transfer form, its
     destinations the other subinventories of the organization (TransactionHistory.getDestinationSubs)
     and its part chosen on the part list. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.net.URLEncoder, oracle.apps.csf.wireless.sql.SubInvTransfer, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String orgId = request.getParameter("orgId"), subInvFrom = request.getParameter("subInvFrom");
  String itemId = request.getParameter("itemId") == null ? "" : request.getParameter("itemId");
  String subInvTo = request.getParameter("subInvTo") == null ? "" : request.getParameter("subInvTo");
  String result = "";
  if (request.getParameter("quantity") != null) {
    SubInvTransfer transfer = new SubInvTransfer();
    transfer.setConnection(conn);
    transfer.setOrgId(Long.parseLong(orgId));
    transfer.setItemId(Long.parseLong(itemId));
    transfer.setSubInvFrom(subInvFrom);
    transfer.setSubInvTo(subInvTo);
    transfer.setQty(Integer.parseInt(request.getParameter("quantity")));
    transfer.executeCode();
    result = "S".equals(transfer.transferSubs()) ? "transferred " + request.getParameter("quantity") + " " + transfer.getPrimaryUOM()
        : "transfer refused: " + transfer.getResultMsg();
  }
  TransactionHistory history = new TransactionHistory();
  history.setConnection((OracleConnection) conn);
  String back = "csfwSubInvXfer.jsp?orgId=" + Long.parseLong(orgId) + "&subInvFrom=" + URLEncoder.encode(subInvFrom, "UTF-8");
%><html><head><title>Transfer</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<form method="post" action="csfw.jsp?_page=/csfwSubInvXfer.jsp"><input type="hidden" name="orgId" value="<%= HtmlWriter.preformat(orgId) %>"/>
<input type="hidden" name="subInvFrom" value="<%= HtmlWriter.preformat(subInvFrom) %>"/><%= HtmlWriter.preformat(orgId + " " + subInvFrom) %>
Part <input name="itemId" value="<%= HtmlWriter.preformat(itemId) %>"/><a href="csfw.jsp?_page=/csfwPartLOV.jsp?orgId=<%= Long.parseLong(orgId) %>&amp;field=itemId&amp;back=<%= URLEncoder.encode(back + "&subInvTo=" + URLEncoder.encode(subInvTo, "UTF-8"), "UTF-8") %>">Parts</a>
To <select name="subInvTo"><%
  for (Object s : history.getDestinationSubs(orgId, subInvFrom)) {
%><option<%= s.equals(subInvTo) ? " selected=\"selected\"" : "" %>><%= HtmlWriter.preformat((String) s) %></option><%
  }
%></select><a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= Long.parseLong(orgId) %>&amp;field=subInvTo&amp;back=<%= URLEncoder.encode(back + "&itemId=" + URLEncoder.encode(itemId, "UTF-8"), "UTF-8") %>">Subinventories</a>
Quantity <input name="quantity" value=""/><input type="submit" value="Transfer"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
