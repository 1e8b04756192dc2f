<%-- The technician's parts orders: the internal order lines made for his tasks' parts
     requirements (Orders.getInternalOrders); with cancelLineId, that order line is cancelled first
     (Orders.cancelInternalOrder, with cancelReason chosen from Orders.getReasons). Links to his
     move orders (csfwInBoundOrders.jsp, csfwTransactOrders.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Orders, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  Orders orders = new Orders();
  orders.setConnection((OracleConnection) conn);
  String result = "";
  if (request.getParameter("cancelLineId") != null) {
    try {
      orders.cancelInternalOrder(Long.parseLong(request.getParameter("cancelLineId")), request.getParameter("cancelReason"));
      result = "order line cancelled";
    } catch (Exception e) {
      result = "cancel refused: " + e.getMessage();
    }
  }
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  Vector lines = orders.getInternalOrders(Long.parseLong(resourceData[0]), resourceData[1], resource.getProfileName("ICX_DATE_FORMAT_MASK"), 0);
  Vector reasons = orders.getReasons();
%><html><head><title>Orders</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < lines.size(); i++) {
    Orders.InternalOrderData line = (Orders.InternalOrderData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat("order " + line.orderNumber + " line " + line.orderLineId + ": " + line.itemNumber + " " + line.orderedQty
           + " " + line.orderedUOM + " (" + line.status + ") for task " + line.taskNumber) %>
<form method="post" action="csfw.jsp?_page=/csfwOutBoundOrders.jsp"><input type="hidden" name="cancelLineId" value="<%= line.orderLineId %>"/>
Reason <select name="cancelReason"><% for (int r = 0; r < reasons.size(); r++) { String[] reason = (String[]) reasons.elementAt(r); %>
<option value="<%= HtmlWriter.preformat(reason[0]) %>"><%= HtmlWriter.preformat(reason[1]) %></option><% } %></select><input type="submit" value="Cancel"/></form></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwInBoundOrders.jsp">Inbound move orders</a> <a href="csfw.jsp?_page=/csfwTransactOrders.jsp">Outbound move orders</a>
</body></html><%@ include file="csfwfoot.jsp" %>
