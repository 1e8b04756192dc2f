<%-- Receive shipments: the shipments sent to the signed-on technician's subinventories
     (ReceiveParts.getReceivingHeaders); with headerId, the lines of that shipment still to
     receive (getReceivingPOIOLines), each with the form of its receipt, after receiving quantity of
     lineId first when given (receivePartialPOIO: the parts come into the line's subinventory). Each
     shipment links to its lines and to its receipt as a whole (csfwReceiveParts.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.ReceiveParts, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  ReceiveParts receive = new ReceiveParts();
  receive.setConnection((OracleConnection) conn);
  String headerId = request.getParameter("headerId");
  String result = "";
  if (request.getParameter("lineId") != null) {
    try {
      receive.receivePartialPOIO(headerId, request.getParameter("lineId"), request.getParameter("quantity"));
      result = "received " + request.getParameter("quantity");
    } catch (Exception e) {
      result = "receipt refused: " + e.getMessage();
    }
  }
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  Vector rows = headerId == null ? receive.getReceivingHeaders(resourceData[1], Long.parseLong(resourceData[0]))
      : receive.getReceivingPOIOLines(Long.parseLong(headerId));
%><html><head><title>Receive</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < rows.size(); i++) {
    String[] r = (String[]) rows.elementAt(i);
    String text = headerId == null ? "shipment " + r[3] + " (" + r[4] + ") from " + r[10] + " to " + r[12] + ": " + r[14]
        : "line " + r[11] + ": " + r[0] + " " + r[5] + " " + r[2] + " of " + r[4] + " to " + r[19];
%><li><%= HtmlWriter.preformat(text) %><% if (headerId == null) { %> <a href="csfw.jsp?_page=/csfwRcvParts.jsp?headerId=<%= r[4] %>">Lines</a>
<a href="csfw.jsp?_page=/csfwReceiveParts.jsp?headerId=<%= r[4] %>">Receive all</a><% } else { %>
<form method="post" action="csfw.jsp?_page=/csfwRcvParts.jsp"><input type="hidden" name="headerId" value="<%= HtmlWriter.preformat(headerId) %>"/>
<input type="hidden" name="lineId" value="<%= HtmlWriter.preformat(r[11]) %>"/>Quantity <input name="quantity" value="<%= HtmlWriter.preformat(r[5]) %>"/><input type="submit" value="Receive"/></form><% } %></li><%
  }
%></ul><% if (headerId != null) { %><a href="csfw.jsp?_page=/csfwReceiveParts.jsp?headerId=<%= HtmlWriter.preformat(headerId) %>">Receive all</a>
<a href="csfw.jsp?_page=/csfwRcvParts.jsp">Shipments</a><% } %></body></html><%@ include file="csfwfoot.jsp" %>
