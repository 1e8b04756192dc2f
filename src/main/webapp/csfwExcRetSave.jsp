<%-- Return excess parts: when a quantity is posted, quantity (uom) of itemId from subinventory
     subInv of organization orgId to destSubInv of destOrgId, with the shipment number, waybill and
     carrier (Orders.returnExcessParts through the parts order API; the excess list is updated); then
     the return form (the unit by default the part's primary unit) (destination chosen on the organization and subinventory lists) and the way back
     to the subinventory's excess parts (csfwExcessReturns.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.net.URLEncoder, oracle.apps.csf.wireless.sql.Orders, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String[] names = { "itemId", "orgId", "subInv", "uom", "destOrgId", "destSubInv" };
  java.util.Map<String, String> value = new java.util.HashMap<String, String>();
  for (String name : names) value.put(name, request.getParameter(name) == null ? "" : request.getParameter(name));
  if (value.get("uom").length() == 0 && value.get("itemId").length() > 0) {
    oracle.apps.csf.wireless.sql.GeneralResource resource = new oracle.apps.csf.wireless.sql.GeneralResource();
    resource.setConnection(conn);
    value.put("uom", resource.getUOMFromItemId(Long.parseLong(value.get("itemId")), Long.parseLong(value.get("orgId")))[0]);
  }
  String result = "";
  if (request.getParameter("quantity") != null) {
    Orders orders = new Orders();
    orders.setConnection((OracleConnection) conn);
    try {
      orders.returnExcessParts(Long.parseLong(request.getParameter("itemId")), Long.parseLong(request.getParameter("orgId")),
          request.getParameter("subInv"), 0, null, null, null, Long.parseLong(request.getParameter("quantity")), request.getParameter("uom"),
          request.getParameter("destSubInv"), Long.parseLong(request.getParameter("destOrgId")), request.getParameter("waybill"),
          request.getParameter("shipmentNumber"), request.getParameter("carrier"), null, "EXCESS", true);
      result = "parts returned";
    } catch (Exception e) {
      result = "return refused: " + e.getMessage();
    }
  }
  String here = "csfwExcRetSave.jsp?itemId=" + URLEncoder.encode(value.get("itemId"), "UTF-8") + "&orgId=" + URLEncoder.encode(value.get("orgId"), "UTF-8")
      + "&subInv=" + URLEncoder.encode(value.get("subInv"), "UTF-8");
%><html><head><title>Return</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<form method="post" action="csfw.jsp?_page=/csfwExcRetSave.jsp"><%
  for (String name : new String[] { "itemId", "orgId", "subInv" }) {
%><input type="hidden" name="<%= name %>" value="<%= HtmlWriter.preformat(value.get(name)) %>"/><%
  }
%><%= HtmlWriter.preformat("item " + value.get("itemId") + " from " + value.get("orgId") + " " + value.get("subInv")) %>
Quantity <input name="quantity" value=""/> unit <input name="uom" value="<%= HtmlWriter.preformat(value.get("uom")) %>"/>
To organization <input name="destOrgId" value="<%= HtmlWriter.preformat(value.get("destOrgId")) %>"/><a href="csfw.jsp?_page=/csfwOrgLOV.jsp?field=destOrgId&amp;back=<%= URLEncoder.encode(here
 + "&destSubInv=" + URLEncoder.encode(value.get("destSubInv"), "UTF-8"), "UTF-8") %>">Organizations</a>
subinventory <input name="destSubInv" value="<%= HtmlWriter.preformat(value.get("destSubInv")) %>"/><% if (value.get("destOrgId").length() > 0) {
%><a href="csfw.jsp?_page=/csfwSubInvLOV.jsp?orgId=<%= URLEncoder.encode(value.get("destOrgId"), "UTF-8") %>&amp;field=destSubInv&amp;back=<%= URLEncoder.encode(here
 + "&destOrgId=" + URLEncoder.encode(value.get("destOrgId"), "UTF-8"), "UTF-8") %>">Subinventories</a><% } %>
Shipment number <input name="shipmentNumber" value=""/> waybill <input name="waybill" value=""/> carrier <input name="carrier" value=""/>
<input type="submit" value="Return"/></form>
<a href="csfw.jsp?_page=/csfwExcessReturns.jsp?orgId=<%= URLEncoder.encode(value.get("orgId"), "UTF-8") %>&amp;subInv=<%= URLEncoder.encode(value.get("subInv"), "UTF-8") %>">Excess parts</a>
</body></html><%@ include file="csfwfoot.jsp" %>
