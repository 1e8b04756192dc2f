<%-- Return excess parts (P3.17): quantity (uom) of itemId from subinventory subInv of organization
     orgId to destSubInv of destOrgId, with the shipment number, waybill and carrier
     (Orders.returnExcessParts through the parts order API; the excess list is updated). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.Orders, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  Orders orders = new Orders();
  orders.setConnection((OracleConnection) conn);
  String result;
  try {
    orders.returnExcessParts(Long.parseLong(request.getParameter("itemId")), Long.parseLong(request.getParameter("orgId")),
        request.getParameter("subInv"), 0, null, null, null, Long.parseLong(request.getParameter("quantity")), request.getParameter("uom"),
        request.getParameter("destSubInv"), Long.parseLong(request.getParameter("destOrgId")), request.getParameter("waybill"),
        request.getParameter("shipmentNumber"), request.getParameter("carrier"), null, "EXCESS", true);
    result = "parts returned";
  } catch (Exception e) {
    result = "return refused: " + e.getMessage();
  }
%><html><head><title>Return</title></head><body><p><%= HtmlWriter.preformat(result) %></p></body></html><%@ include file="csfwfoot.jsp" %>
