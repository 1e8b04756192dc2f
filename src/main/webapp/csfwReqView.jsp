<%-- The parts requirement of task taskid: its ship-to address and type
     (PartsRequirements.getShipToLocationandAddressType) and its lines (getRequirementLines, items of
     organization orgId, by default the technician's) with the internal order line that fills each
     (Orders.getInternalOrders). Before that, when given: deleteLineId deletes a line, deleteHeaderId
     the requirement (deleteRequirementLine, deleteRequirementHeader; a line on an order is refused),
     orderLineId changes that order line's shipping method to shippingMethod (updateShippingMethod),
     shipTo (addressType) the ship-to location of the requirement and its orders
     (updateShipToAddress; the technician's addresses are offered). Links to adding a line
     (csfwPartsReq.jsp) and ordering the lines (csfwOrderAPI.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.*, oracle.apps.csf.wireless.sql.*, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long taskId = Long.parseLong(request.getParameter("taskid"));
  PartsRequirements requirements = new PartsRequirements();
  requirements.setConnection(conn);
  long headerId = requirements.getRequirementHeaderID(taskId);
  String result = "";
  try {
    if (request.getParameter("deleteLineId") != null) {
      requirements.deleteRequirementLine(Long.parseLong(request.getParameter("deleteLineId")));
      result = "line deleted";
    } else if (request.getParameter("deleteHeaderId") != null) {
      requirements.deleteRequirementHeader(Long.parseLong(request.getParameter("deleteHeaderId")));
      result = "requirement deleted";
    } else if (request.getParameter("orderLineId") != null) {
      String error = requirements.updateShippingMethod(Long.parseLong(request.getParameter("orderLineId")), request.getParameter("shippingMethod"));
      if (error.length() == 0) conn.commit();
      result = error.length() == 0 ? "shipping method changed" : "change refused: " + error;
    } else if (request.getParameter("shipTo") != null) {
      String error = requirements.updateShipToAddress(headerId, Long.parseLong(request.getParameter("shipTo")), request.getParameter("addressType"));
      result = error.length() == 0 ? "ship-to changed" : "change refused: " + error;
    }
  } catch (Exception e) {
    result = "delete refused: " + e.getMessage();
  }
  headerId = requirements.getRequirementHeaderID(taskId);
  String here = "csfw.jsp?_page=/csfwReqView.jsp?taskid=" + taskId;
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String orgId = request.getParameter("orgId") == null ? resource.getDefaultOrgAndSub()[0] : request.getParameter("orgId");
%><html><head><title>Requirement</title></head><body><p><%= HtmlWriter.preformat(result) %></p><% if (headerId != 0) {
  String[] resourceData = resource.getResourceData();
  String[] shipTo = requirements.getShipToLocationandAddressType(headerId);
  Vector lines = requirements.getRequirementLines(taskId, Long.parseLong(orgId));
  Orders orders = new Orders();
  orders.setConnection((OracleConnection) conn);
  Map ordered = new HashMap();
  for (Object o : orders.getInternalOrders(Long.parseLong(resourceData[0]), resourceData[1], resource.getProfileName("ICX_DATE_FORMAT_MASK"), 0))
    ordered.put(((Orders.InternalOrderData) o).reqLineId, o);
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  Vector addresses = search.getTechShipToAddresses(resourceData[1], Long.parseLong(resourceData[0]));
%><p><%= HtmlWriter.preformat("requirement " + headerId + " to " + shipTo[0] + " (" + shipTo[1] + ")") %> <a href="<%= here %>&amp;deleteHeaderId=<%= headerId %>">Delete</a></p>
<ul><%
  for (int i = 0; i < lines.size(); i++) {
    PartsRequirementsData line = (PartsRequirementsData) lines.elementAt(i);
    Orders.InternalOrderData order = (Orders.InternalOrderData) ordered.get(line.requirementID);
%><li><%= HtmlWriter.preformat("line " + line.requirementID + ": " + line.itemNumber + " " + line.quantity + " " + line.uomCode
          + (order == null ? "" : ", order " + order.orderNumber + " line " + order.orderLineId + " (" + order.status + ")")) %>
<a href="<%= here %>&amp;deleteLineId=<%= line.requirementID %>">Delete</a><% if (order != null) { %>
<form method="post" action="<%= here %>"><input type="hidden" name="orderLineId" value="<%= order.orderLineId %>"/><input name="shippingMethod"/><input type="submit" value="Ship by"/></form><% } %></li><%
  }
%></ul><form method="post" action="<%= here %>"><input type="hidden" name="addressType" value="R"/><select name="shipTo"><%
  for (int i = 0; i < addresses.size(); i++) { String[] a = (String[]) addresses.elementAt(i);
%><option value="<%= a[2] %>"><%= HtmlWriter.preformat(a[0]) %></option><% } %></select><input type="submit" value="Ship to"/></form><% } else { %><p>no requirement</p><% } %>
<a href="csfw.jsp?_page=/csfwPartsReq.jsp?taskid=<%= taskId %>&amp;orgId=<%= HtmlWriter.preformat(orgId) %>">Add line</a> <a href="csfw.jsp?_page=/csfwOrderAPI.jsp?taskid=<%= taskId %>">Order</a>
</body></html><%@ include file="csfwfoot.jsp" %>
