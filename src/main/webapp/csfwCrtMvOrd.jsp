<%-- Move order of a part into the technician's default subinventory: quantity of part
     itemId (revision) from subinventory sourceSubInv of organization sourceOrgId, his default
     organization (PartSearch.createMoveOrder through the mobile parts order API, with remark);
     then his inbound move orders (csfwInBoundOrders.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.PartSearch, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] dest = resource.getDefaultOrgAndSub();
  long itemId = Long.parseLong(request.getParameter("itemId")), orgId = Long.parseLong(request.getParameter("sourceOrgId"));
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  String result;
  try {
    result = "move order " + search.createMoveOrder(orgId, request.getParameter("sourceSubInv"), 0, itemId, request.getParameter("revision"), null, null, null,
        Integer.parseInt(request.getParameter("quantity")), resource.getUOMFromItemId(itemId, orgId)[0], dest[1], 0, null, request.getParameter("remark"))
        + " to " + dest[1];
  } catch (Exception e) {
    result = "move order refused: " + e.getMessage();
  }
%><html><head><title>Move order</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<a href="csfw.jsp?_page=/csfwInBoundOrders.jsp?orgId=<%= orgId %>">Inbound move orders</a></body></html><%@ include file="csfwfoot.jsp" %>
