<%-- Excess and defective parts: with createList=Y, submits the concurrent program that makes
     the excess list of the subinventory subInv of organization orgId (Orders.runCreateExcessListCP,
     CSP/CSPPLEXC1, for the planning node planGroup.planName, returned to returnOrgId); then lists
     the open excess lines of that subinventory (Orders.getExcessReturns), each linked to its return
     (csfwExcRetSave.jsp), and the form that asks for the list. Without orgId, the signed-on
     technician's subinventories to choose from (TransactionHistory.getTechSubInvs). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, java.net.URLEncoder, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Orders, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  if (request.getParameter("orgId") == null) {
    String[] resourceData = resource.getResourceData();
    TransactionHistory history = new TransactionHistory();
    history.setConnection((OracleConnection) conn);
%><html><head><title>Excess parts</title></head><body><ul><%
    for (Object o : history.getTechSubInvs(resourceData[1], resourceData[0])) { String[] s = (String[]) o;
%><li><a href="csfw.jsp?_page=/csfwExcessReturns.jsp?orgId=<%= s[0] %>&amp;subInv=<%= URLEncoder.encode(s[1], "UTF-8") %>"><%= HtmlWriter.preformat(s[0] + " " + s[1]) %></a></li><%
    }
%></ul></body></html><%
    return;
  }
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
  Vector lines = orders.getExcessReturns(subInv, orgId, resource.getProfileName("ICX_DATE_FORMAT_MASK"));
%><html><head><title>Excess parts</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < lines.size(); i++) {
    Orders.ExcessReturnData line = (Orders.ExcessReturnData) lines.elementAt(i);
%><li><%= HtmlWriter.preformat(line.excessLineId + " " + line.itemNumber + ": excess " + line.excessQty + ", returned " + line.retQty
           + ", to " + line.returnOrgId + " " + line.returnSub) %>
<a href="csfw.jsp?_page=/csfwExcRetSave.jsp?itemId=<%= line.itemId %>&amp;orgId=<%= orgId %>&amp;subInv=<%= URLEncoder.encode(subInv, "UTF-8") %>&amp;destOrgId=<%= line.returnOrgId %>&amp;destSubInv=<%= URLEncoder.encode(line.returnSub == null ? "" : line.returnSub, "UTF-8") %>">Return</a></li><%
  }
  String back = "csfwExcessReturns.jsp?orgId=" + orgId + "&subInv=" + URLEncoder.encode(subInv, "UTF-8");
  String returnOrgId = request.getParameter("returnOrgId") == null ? "" : request.getParameter("returnOrgId");
%></ul><form method="post" action="csfw.jsp?_page=/csfwExcessReturns.jsp"><input type="hidden" name="orgId" value="<%= orgId %>"/>
<input type="hidden" name="subInv" value="<%= HtmlWriter.preformat(subInv) %>"/><input type="hidden" name="createList" value="Y"/>
Planning group <input name="planGroup" value=""/> plan <input name="planName" value=""/>
Return to <input name="returnOrgId" value="<%= HtmlWriter.preformat(returnOrgId) %>"/><a href="csfw.jsp?_page=/csfwOrgLOV.jsp?field=returnOrgId&amp;back=<%= URLEncoder.encode(back, "UTF-8") %>">Organizations</a>
<input type="submit" value="Create excess list"/></form></body></html><%@ include file="csfwfoot.jsp" %>
