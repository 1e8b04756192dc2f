<%-- Order the parts of a task's requirement: OrderPart.createOrder makes the internal order
     of the requirement's lines that have none (spares module API); then the requirement's lines
     with the order line that fills each. A requirement without lines orders nothing. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.OrderPart, oracle.apps.csf.wireless.sql.PartsRequirements, oracle.apps.csp.wrappers.CspPartsRequirement, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  PartsRequirements requirements = new PartsRequirements();
  requirements.setConnection(conn);
  long headerId = requirements.getRequirementHeaderID(Long.parseLong(request.getParameter("taskid")));
  OrderPart order = new OrderPart();
  order.setConnection((OracleConnection) conn);
  String result;
  try {
    CspPartsRequirement.OrderRec[][] orders = order.createOrder(String.valueOf(headerId));
    result = orders == null ? "no lines to order" : orders[0].length + " order(s) created";
  } catch (Exception e) {
    result = "order refused: " + e.getMessage();
  }
  Vector lines = order.getRqmtLineData(headerId);
%><html><head><title>Order</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < lines.size(); i++) {
    OrderPart.RqmtLineData line = (OrderPart.RqmtLineData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat("item " + line.itemId + " " + line.quantity + " " + line.uomCode + ": order line " + line.orderId) %></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwReqView.jsp?taskid=<%= HtmlWriter.preformat(request.getParameter("taskid")) %>">Requirement</a></body></html><%@ include file="csfwfoot.jsp" %>
