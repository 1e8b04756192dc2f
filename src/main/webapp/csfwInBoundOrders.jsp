<%-- Inbound move orders: the open move order lines into the signed-on technician's
     subinventories of organization orgId (Orders.getInBoundMoveOrders; without orgId, his
     organizations to choose from); with cancelHeaderId, that move order is cancelled first
     (cancelMoveOrder). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.*, oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Orders, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  String orgId = request.getParameter("orgId");
  Orders orders = new Orders();
  orders.setConnection((OracleConnection) conn);
  String result = "";
  if (request.getParameter("cancelHeaderId") != null) {
    try {
      orders.cancelMoveOrder(Long.parseLong(request.getParameter("cancelHeaderId")));
      result = "move order cancelled";
    } catch (Exception e) {
      result = "cancel refused: " + e.getMessage();
    }
  }
  CsfwLOV parts = new CsfwLOV();
  parts.setConnection(conn);
%><html><head><title>Inbound move orders</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  if (orgId == null) {
    TransactionHistory history = new TransactionHistory();
    history.setConnection((OracleConnection) conn);
    Set orgs = new TreeSet();
    for (Object s : history.getTechSubInvs(resourceData[1], resourceData[0])) orgs.add(((String[]) s)[0]);
    for (Object org : orgs) {
%><li><a href="csfw.jsp?_page=/csfwInBoundOrders.jsp?orgId=<%= org %>"><%= HtmlWriter.preformat(resource.getOrgDetails(Long.parseLong((String) org))[0]) %></a></li><%
    }
  } else {
    Vector lines = orders.getInBoundMoveOrders(Long.parseLong(orgId), Long.parseLong(resourceData[0]), resource.getProfileName("ICX_DATE_FORMAT_MASK"), 0, 0);
    for (int i = 0; i < lines.size(); i++) {
      Orders.MvOrderData mo = (Orders.MvOrderData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat("move order " + mo.requestNumber + " line " + mo.lineId + ": " + parts.getPartNumber(mo.itemId + "") + " " + mo.qtyToDeliver
          + " " + mo.itemUOM + " from " + mo.sourceSub + " to " + mo.destSub + " (status " + mo.lineStatus + ")") %>
<form method="post" action="csfw.jsp?_page=/csfwInBoundOrders.jsp"><input type="hidden" name="orgId" value="<%= HtmlWriter.preformat(orgId) %>"/>
<input type="hidden" name="cancelHeaderId" value="<%= mo.orderHeaderId %>"/><input type="submit" value="Cancel"/></form></li><%
    }
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
