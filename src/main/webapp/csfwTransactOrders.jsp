<%-- Outbound move orders: the open move order lines out of the signed-on technician's
     subinventories of organization orgId (Orders.getOutBoundMoveOrders; without orgId, his
     organizations to choose from). With lineId and quantity, that line is transacted first: the parts
     of itemId (uom) go from subinventory sourceSub to destSub (transactOutBoundOrder, locators
     sourceLocator and destLocator; each line has its transact form, the quantity typed, and its reject form);
     with rejectLineId, that line is rejected (rejectMoveOrder). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.*, oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Orders, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  String orgId = request.getParameter("orgId");
  Orders orders = new Orders();
  orders.setConnection((OracleConnection) conn);
  String result = "";
  try {
    if (request.getParameter("lineId") != null) {
      orders.transactOutBoundOrder(Long.parseLong(request.getParameter("itemId")), Long.parseLong(orgId), request.getParameter("sourceSub"),
          Long.parseLong(request.getParameter("sourceLocator")), null, null, null, Long.parseLong(request.getParameter("quantity")), request.getParameter("uom"),
          Long.parseLong(request.getParameter("lineId")), request.getParameter("destSub"), Long.parseLong(request.getParameter("destLocator")), null);
      result = "transacted " + request.getParameter("quantity");
    } else if (request.getParameter("rejectLineId") != null) {
      orders.rejectMoveOrder(Long.parseLong(request.getParameter("rejectLineId")));
      result = "move order line rejected";
    }
  } catch (Exception e) {
    result = (request.getParameter("lineId") != null ? "transaction refused: " : "reject refused: ") + e.getMessage();
  }
  CsfwLOV parts = new CsfwLOV();
  parts.setConnection(conn);
%><html><head><title>Outbound move orders</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  if (orgId == null) {
    TransactionHistory history = new TransactionHistory();
    history.setConnection((OracleConnection) conn);
    Set orgs = new TreeSet();
    for (Object s : history.getTechSubInvs(resourceData[1], resourceData[0])) orgs.add(((String[]) s)[0]);
    for (Object org : orgs) {
%><li><a href="csfw.jsp?_page=/csfwTransactOrders.jsp?orgId=<%= org %>"><%= HtmlWriter.preformat(resource.getOrgDetails(Long.parseLong((String) org))[0]) %></a></li><%
    }
  } else {
    Vector lines = orders.getOutBoundMoveOrders(Long.parseLong(orgId), Long.parseLong(resourceData[0]), resource.getProfileName("ICX_DATE_FORMAT_MASK"), 0);
    for (int i = 0; i < lines.size(); i++) {
      Orders.MvOrderData mo = (Orders.MvOrderData) lines.elementAt(i);
      String form = "<form method=\"post\" action=\"csfw.jsp?_page=/csfwTransactOrders.jsp\"><input type=\"hidden\" name=\"orgId\" value=\"" + HtmlWriter.preformat(orgId) + "\"/>";
%><li><%= HtmlWriter.preformat("move order " + mo.requestNumber + " line " + mo.lineId + ": " + parts.getPartNumber(mo.itemId + "") + " " + mo.qtyToDeliver
          + " " + mo.itemUOM + " from " + mo.sourceSub + " to " + mo.destSub + " (status " + mo.lineStatus + ")") %>
<%= form %><input type="hidden" name="lineId" value="<%= mo.lineId %>"/><input type="hidden" name="itemId" value="<%= mo.itemId %>"/><input type="hidden" name="uom" value="<%= HtmlWriter.preformat(mo.itemUOM)
 %>"/><input type="hidden" name="sourceSub" value="<%= HtmlWriter.preformat(mo.sourceSub) %>"/><input type="hidden" name="sourceLocator" value="<%= mo.srcLocatorId
 %>"/><input type="hidden" name="destSub" value="<%= HtmlWriter.preformat(mo.destSub) %>"/><input type="hidden" name="destLocator" value="<%= mo.destLocatorId
 %>"/>Quantity <input name="quantity" value="<%= mo.qtyToDeliver %>"/><input type="submit" value="Transact"/></form>
<%= form %><input type="hidden" name="rejectLineId" value="<%= mo.lineId %>"/><input type="submit" value="Reject"/></form></li><%
    }
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
