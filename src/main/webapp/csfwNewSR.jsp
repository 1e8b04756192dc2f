<%-- Create a service request (P3.8) for the customer of another (oldIncidentId): incidentTypeId,
     statusId, severityId, summary, instanceId, itemId, serialNumber, notes, contactPartyId,
     problemCode, poNumber (QueryRequest.createNewServiceRequest, when summary is given); the form
     for them. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryRequest, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static long number(String s) { return s == null || s.length() == 0 ? 0 : Long.parseLong(s); }
%><%
  QueryRequest sr = new QueryRequest();
  sr.setConnection(conn);
  long oldIncidentId = number(request.getParameter("oldIncidentId"));
  String[] created = request.getParameter("summary") == null ? null : sr.createNewServiceRequest(oldIncidentId,
      number(request.getParameter("incidentTypeId")), number(request.getParameter("statusId")),
      number(request.getParameter("severityId")), request.getParameter("summary"), number(request.getParameter("instanceId")),
      number(request.getParameter("itemId")), request.getParameter("serialNumber"), request.getParameter("notes"),
      number(request.getParameter("contactPartyId")), request.getParameter("externalReference"),
      request.getParameter("problemCode"), request.getParameter("poNumber"), null);
%><html><head><title>Service request</title></head><body><% if (created != null) { %><p><%= HtmlWriter.preformat(created[0] + " " + created[1] + " " + created[2]) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwNewSR.jsp"><input type="hidden" name="oldIncidentId" value="<%= oldIncidentId %>"/>
Type <input name="incidentTypeId"/> Status <input name="statusId"/>
Severity <input name="severityId"/> Problem code <input name="problemCode"/>
Summary <input name="summary"/> Serial <input name="serialNumber"/> Reference <input name="externalReference"/> PO <input name="poNumber"/>
<textarea name="notes"></textarea><input type="submit" value="Create"/></form></body></html><%@ include file="csfwfoot.jsp" %>
