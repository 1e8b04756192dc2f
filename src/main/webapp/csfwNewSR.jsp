<%-- Create a service request (P3.8) for the customer of another (oldIncidentId): incidentTypeId,
     statusId, severityId, summary, instanceId, itemId, serialNumber, notes, contactPartyId,
     problemCode, poNumber (QueryRequest.createNewServiceRequest). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryRequest, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static long number(String s) { return s == null || s.length() == 0 ? 0 : Long.parseLong(s); }
%><%
  QueryRequest sr = new QueryRequest();
  sr.setConnection(conn);
  String[] created = sr.createNewServiceRequest(number(request.getParameter("oldIncidentId")),
      number(request.getParameter("incidentTypeId")), number(request.getParameter("statusId")),
      number(request.getParameter("severityId")), request.getParameter("summary"), number(request.getParameter("instanceId")),
      number(request.getParameter("itemId")), request.getParameter("serialNumber"), request.getParameter("notes"),
      number(request.getParameter("contactPartyId")), request.getParameter("externalReference"),
      request.getParameter("problemCode"), request.getParameter("poNumber"), null);
%><html><head><title>Service request</title></head><body><p><%= HtmlWriter.preformat(created[0] + " " + created[1] + " " + created[2]) %></p></body></html><%@ include file="csfwfoot.jsp" %>
