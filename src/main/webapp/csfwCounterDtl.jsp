<%-- A counter's reading history: the readings of counterId, newest first (CounterReading
     getReadingHistory, getReadingHistoryCount), a page of CSFW_TASK_MAX rows from row startRow, with
     links to the previous and next page. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.List, oracle.apps.csf.wireless.sql.CounterReading, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long counterId = Long.parseLong(request.getParameter("counterId"));
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  int pageSize = Integer.parseInt(resource.getProfileName("CSFW_TASK_MAX"));
  int start = request.getParameter("startRow") == null ? 1 : Integer.parseInt(request.getParameter("startRow"));
  CounterReading counter = new CounterReading();
  counter.setConnection(conn);
  int count = counter.getReadingHistoryCount(counterId);
  List readings = counter.getReadingHistory(counterId, start, start + pageSize - 1);
  String url = "csfw.jsp?_page=/csfwCounterDtl.jsp?counterId=" + counterId + "&amp;startRow=";
%><html><head><title>Readings</title></head><body><p><%= HtmlWriter.preformat(counter.getCounterName(counterId)) %>: readings <%= start %>-<%= start + readings.size() - 1 %> of <%= count %></p><table><%
  for (Object o : readings) { String[] reading = (String[]) o; %>
<tr><td><%= HtmlWriter.preformat(reading[0]) %></td><td><%= HtmlWriter.preformat(reading[1]) %></td><td><%= HtmlWriter.preformat(reading[2]) %></td></tr><% } %>
</table><% if (start > 1) { %><a href="<%= url + Math.max(1, start - pageSize) %>">Previous</a> <% } if (start + pageSize <= count) { %><a href="<%= url + (start + pageSize) %>">Next</a><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
