<%-- Transaction history search: the signed-on technician's subinventories
     (TransactionHistory.getTechSubInvs); for the one chosen (orgId, subInv), the search form of
     csfwTranHistResults.jsp with its lists: transaction types (getTransactionTypes), destinations
     (getDestinations), parts (getItems), and the date range (startDate, endDate, picked on the month
     grid csfwCal.jsp) or the last days. Each subinventory links to its transfer (csfwSubInvXfer.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.TransactionHistory, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  TransactionHistory history = new TransactionHistory();
  history.setConnection((OracleConnection) conn);
  String orgId = request.getParameter("orgId"), subInv = request.getParameter("subInv");
  String[] dates = { request.getParameter("startDate") == null ? "" : request.getParameter("startDate"),
                     request.getParameter("endDate") == null ? "" : request.getParameter("endDate") };
%><html><head><title>Transaction history</title></head><body><ul><%
  Vector subInvs = history.getTechSubInvs(resourceData[1], resourceData[0]);
  for (int i = 0; i < subInvs.size(); i++) {
    String[] s = (String[]) subInvs.elementAt(i);
%><li><a href="csfw.jsp?_page=/csfwTranHist.jsp?orgId=<%= s[0] %>&amp;subInv=<%= java.net.URLEncoder.encode(s[1], "UTF-8") %>"><%= HtmlWriter.preformat(s[0] + " " + s[1]) %></a>
<a href="csfw.jsp?_page=/csfwSubInvXfer.jsp?orgId=<%= s[0] %>&amp;subInvFrom=<%= java.net.URLEncoder.encode(s[1], "UTF-8") %>">Transfer</a></li><%
  }
%></ul><% if (orgId != null && subInv != null) {
  String here = "csfw.jsp?_page=/csfwCal.jsp?target=csfwTranHist.jsp&amp;orgId=" + orgId + "&amp;subInv=" + java.net.URLEncoder.encode(subInv, "UTF-8");
%><form method="post" action="csfw.jsp?_page=/csfwTranHistResults.jsp"><input type="hidden" name="orgId" value="<%= HtmlWriter.preformat(orgId) %>"/>
<input type="hidden" name="subInv" value="<%= HtmlWriter.preformat(subInv) %>"/>
<select name="transactionTypeId"><option value="">Any type</option><%
  for (Object o : history.getTransactionTypes()) { String[] t = (String[]) o;
%><option value="<%= t[0] %>"><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<select name="destination"><option value="">Any destination</option><%
  for (Object o : history.getDestinations(orgId, subInv)) { String[] d = (String[]) o;
%><option value="<%= HtmlWriter.preformat(d[0] + "/" + d[1]) %>"><%= HtmlWriter.preformat(d[0] + " " + d[1]) %></option><% } %></select>
<select name="itemId"><option value="">Any part</option><%
  for (Object o : history.getItems()) { String[] p = (String[]) o;
%><option value="<%= p[2] %>"><%= HtmlWriter.preformat(p[0] + " " + p[1]) %></option><% } %></select>
<input name="startDate" value="<%= HtmlWriter.preformat(dates[0]) %>"/><a href="<%= here %>&amp;field=startDate&amp;endDate=<%= java.net.URLEncoder.encode(dates[1], "UTF-8") %>">Pick</a>
<input name="endDate" value="<%= HtmlWriter.preformat(dates[1]) %>"/><a href="<%= here %>&amp;field=endDate&amp;startDate=<%= java.net.URLEncoder.encode(dates[0], "UTF-8") %>">Pick</a>
<input name="days" value=""/><input type="submit" value="Search"/></form><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
