<%-- Service history: the requests of the last days (days, default 365) for the same item as
     a request (incidentId) and, by histType, the same instance and serial number (Instance, the
     default) or the same customer (Item), newest first (ServiceHistory); the form for histType and
     days. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.*, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long incidentId = Long.parseLong(request.getParameter("incidentId"));
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  QueryRequest sr = new QueryRequest();
  sr.setConnection(conn);
  sr.setIncidentId(incidentId);
  sr.executeQuery();
  ServiceHistory history = new ServiceHistory();
  history.setConnection(conn);
  history.setIncidentId(incidentId);
  history.setDateFormat(resource.getProfileName("ICX_DATE_FORMAT_MASK"));
  String days = request.getParameter("days");
  if (days != null && days.length() > 0) history.setHistoryDays(Integer.parseInt(days));
  ServiceHistoryData data = new ServiceHistoryData();
  data._histType = request.getParameter("histType");
  if (sr.nextProduct()) {
    data._productNumber = sr.getProductNr();
    data._serialNumber = sr.getSerialNr();
  }
  data._installAddressId = history.getInstallSiteId(incidentId);
  Vector list = history.getHistoryResult(data, incidentId);
%><html><head><title>Service history</title></head><body>
<form method="post" action="csfw.jsp?_page=/csfwSrvcHistory.jsp"><input type="hidden" name="incidentId" value="<%= incidentId %>"/>
<select name="histType"><% for (String t : new String[] { "Instance", "Item" }) { %><option value="<%= t %>"<%= t.equals(data._histType) ? " selected" : "" %>><%= t %></option><% } %></select>
Days <input name="days" value="<%= HtmlWriter.preformat(days) %>"/><input type="submit" value="Show"/></form>
<p><%= HtmlWriter.preformat(data._histType) %> history of <%= HtmlWriter.preformat(data._productNumber + " / " + data._serialNumber) %>: <%= list.size() %></p>
<table><% for (int i = 0; i < list.size(); i++) { ServiceHistoryData h = (ServiceHistoryData) list.elementAt(i); %>
<tr><td><%= HtmlWriter.preformat(h._srvcNumber) %></td><td><%= HtmlWriter.preformat(h._srType) %></td><td><%= HtmlWriter.preformat(h._dateOpened) %></td><td><%= HtmlWriter.preformat(h._dateClosed) %></td>
<td><%= HtmlWriter.preformat(h._srvcSummary) %></td><td><%= HtmlWriter.preformat(h._problem) %></td><td><%= HtmlWriter.preformat(h._resolution) %></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
