<%-- Transaction history: the material transactions of subinventory subInv of organization
     orgId from startDate to endDate (the user's date mask; one day when only startDate is given),
     else in the last days (TransactionHistory.getSearchResults; transactionTypeId, destination
     "organization/subinventory" and itemId narrow it, csfwTranHist.jsp offers them): date, type,
     quantity, unit, the other organization and subinventory, the shipment number. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  TransactionHistory history = new TransactionHistory();
  history.setConnection((OracleConnection) conn);
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] filter = new String[6];
  String[] names = { "transactionTypeId", "itemId", "startDate", "endDate", "days", "destination" };
  for (int i = 0; i < names.length; i++) filter[i] = request.getParameter(names[i]) == null ? "" : request.getParameter(names[i]);
  String[] destination = filter[5].indexOf('/') < 0 ? new String[] { "", "" } : filter[5].split("/", 2);
  Vector rows = new Vector();
  String result = "";
  try {
    rows = history.getSearchResults(resource.getProfileName("ICX_DATE_FORMAT_MASK"), request.getParameter("orgId"), request.getParameter("subInv"),
        filter[0], destination[0], destination[1], filter[1], filter[2], filter[3], filter[4], false);
  } catch (Exception e) {
    result = "search refused: " + e.getMessage();
  }
%><html><head><title>History</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; i < rows.size(); i++) {
    String[] r = (String[]) rows.elementAt(i);
%><li><%= HtmlWriter.preformat(r[2] + ": item " + r[10] + " " + r[3] + " " + r[5] + " with " + r[6] + " " + r[7] + (r[9].length() > 0 ? " shipment " + r[9] : "")) %></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwTranHist.jsp">New search</a></body></html><%@ include file="csfwfoot.jsp" %>
