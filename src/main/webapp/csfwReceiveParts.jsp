<%-- Receive whole shipments: every line of the shipments headerId (one or more) is received
     in full into its subinventory (ReceiveParts.receiveCompleteForAll); prints each shipment's
     result, then the shipments still expected (csfwRcvParts.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Hashtable, oracle.apps.csf.wireless.sql.ReceiveParts, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String[] headers = request.getParameterValues("headerId") == null ? new String[0] : request.getParameterValues("headerId");
  long[] headerIds = new long[headers.length];
  for (int i = 0; i < headers.length; i++) headerIds[i] = Long.parseLong(headers[i]);
  ReceiveParts receive = new ReceiveParts();
  receive.setConnection((OracleConnection) conn);
  Hashtable refused = receive.receiveCompleteForAll(headerIds);
%><html><head><title>Receive</title></head><body><ul><%
  for (int i = 0; i < headers.length; i++) {
%><li><%= HtmlWriter.preformat(refused.containsKey(headerIds[i] + "") ? "shipment " + headerIds[i] + " refused: " + refused.get(headerIds[i] + "")
                                                                      : "shipment " + headerIds[i] + " received") %></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwRcvParts.jsp">Shipments</a></body></html><%@ include file="csfwfoot.jsp" %>
