<%-- Transaction history (P3.18): the material transactions of subinventory subInv of organization
     orgId in the last days (TransactionHistory.getSearchResults; itemId narrows it to an item):
     date, type, quantity, unit, the other organization and subinventory, the shipment number. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  TransactionHistory history = new TransactionHistory();
  history.setConnection((OracleConnection) conn);
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String itemId = request.getParameter("itemId") == null ? "" : request.getParameter("itemId");
  Vector rows = history.getSearchResults(resource.getProfileName("ICX_DATE_FORMAT_MASK"), request.getParameter("orgId"), request.getParameter("subInv"),
      "", "", "", itemId, "", "", request.getParameter("days"), false);
%><html><head><title>History</title></head><body><ul><%
  for (int i = 0; i < rows.size(); i++) {
    String[] r = (String[]) rows.elementAt(i);
%><li><%= HtmlWriter.preformat(r[2] + ": item " + r[10] + " " + r[3] + " " + r[5] + " with " + r[6] + " " + r[7] + (r[9].length() > 0 ? " shipment " + r[9] : "")) %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
