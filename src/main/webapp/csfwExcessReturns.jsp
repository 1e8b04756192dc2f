<%-- Excess and defective parts (P3.17): with createList=Y, submits the concurrent program that makes
     the excess list of the subinventory subInv of organization orgId (Orders.runCreateExcessListCP,
     CSP/CSPPLEXC1, for the planning node planGroup.planName, returned to returnOrgId); then lists
     the open excess lines of that subinventory (Orders.getExcessReturns). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Orders, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long orgId = Long.parseLong(request.getParameter("orgId"));
  String subInv = request.getParameter("subInv");
  Orders orders = new Orders();
  orders.setConnection((OracleConnection) conn);
  String result = "";
  if ("Y".equals(request.getParameter("createList"))) {
    try {
      result = "excess list request " + orders.runCreateExcessListCP(orgId, request.getParameter("planGroup"), request.getParameter("planName"),
          subInv, Long.parseLong(request.getParameter("returnOrgId"))) + " submitted";
    } catch (Exception e) {
      result = "excess list refused: " + e.getMessage();
    }
  }
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  Vector lines = orders.getExcessReturns(subInv, orgId, resource.getProfileName("ICX_DATE_FORMAT_MASK"));
%><html><head><title>Excess parts</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < lines.size(); i++) {
    Orders.ExcessReturnData line = (Orders.ExcessReturnData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat(line.excessLineId + " " + line.itemNumber + ": excess " + line.excessQty + ", returned " + line.retQty
           + ", to " + line.returnOrgId + " " + line.returnSub) %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
