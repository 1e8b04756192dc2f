<%-- Counters: the active counters of an item instance (productId) with their last reading
     (CounterReading) and their properties (CounterProperties), each linked to its reading
     (csfwCtrRdngUpdate.jsp, for the service request incidentId) and its history (csfwCounterDtl.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CounterReading, oracle.apps.csf.wireless.sql.CounterProperties, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  CounterReading counters = new CounterReading();
  counters.setConnection(conn);
  counters.setProductId(Long.parseLong(request.getParameter("productId")));
  counters.executeCounters();
  String incidentId = request.getParameter("incidentId");
%><html><head><title>Counters</title></head><body><table><% while (counters.next()) {
  CounterProperties props = new CounterProperties();
  props.setConnection(conn);
  props.setCounterId(counters.getCounterId());
  String[] names = props.getPropCount() > 0 ? props.getPropertyNames() : new String[0]; %>
<tr><td><a href="csfw.jsp?_page=/csfwCtrRdngUpdate.jsp?counterId=<%= counters.getCounterId() %><%= incidentId == null ? "" : "&amp;sourceTxnId=" + Long.parseLong(incidentId) %>"><%= counters.getCounterId() %></a></td><td><%= HtmlWriter.preformat(counters.getCounterName()) %></td>
<td><%= counters.getLastReading() %></td><td><%= HtmlWriter.preformat(counters.getUOMCode()) %></td>
<td><%= HtmlWriter.preformat(counters.getLastReadingDate()) %></td><td><%= HtmlWriter.preformat(counters.getReadingType()) %></td>
<td><%= HtmlWriter.preformat(String.join(", ", names)) %></td><td><a href="csfw.jsp?_page=/csfwCounterDtl.jsp?counterId=<%= counters.getCounterId() %>">History</a></td></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
