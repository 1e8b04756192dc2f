<%-- Update a service request: its problem code (problemCode) and PO number (poNumber)
     through QueryRequest.updateProblemCode / updatePONumber; incidentId; the form for them, the
     problem code chosen among those valid for the request (getValidProblemCodes). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryRequest, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long incidentId = Long.parseLong(request.getParameter("incidentId"));
  QueryRequest sr = new QueryRequest();
  sr.setConnection(conn);
  String problemCode = request.getParameter("problemCode");
  String poNumber = request.getParameter("poNumber");
  boolean updated = true;
  if (problemCode != null && problemCode.length() > 0) updated &= sr.updateProblemCode(incidentId, problemCode);
  if (poNumber != null && poNumber.length() > 0) updated &= sr.updatePONumber(incidentId, poNumber);
%><html><head><title>Service request</title></head><body><% if (problemCode != null || poNumber != null) { %><p><%= "request " + incidentId + (updated ? " updated" : " not updated") %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwSRUpdate.jsp"><input type="hidden" name="incidentId" value="<%= incidentId %>"/>
Problem code <select name="problemCode"><option value=""></option><% Vector codes = sr.getValidProblemCodes(incidentId); for (int i = 0; codes != null && i < codes.size(); i++) { String[] c = (String[]) codes.elementAt(i); %><option value="<%= HtmlWriter.preformat(c[0]) %>"><%= HtmlWriter.preformat(c[1]) %></option><% } %></select>
PO <input name="poNumber"/><input type="submit" value="Update"/></form></body></html><%@ include file="csfwfoot.jsp" %>
