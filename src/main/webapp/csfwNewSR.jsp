<%-- Create a service request for the customer of another (oldIncidentId): incidentTypeId,
     statusId, severityId, summary, instanceId, itemId, serialNumber, notes, contactPartyId,
     problemCode, poNumber (QueryRequest.createNewServiceRequest, when summary is given); the form
     for them, its lists from the bean: types, statuses, severities, the problem codes valid for the
     old request, the customer's contacts, and the customer's products, each a link that chooses its
     instance and item. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryRequest, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static long number(String s) { return s == null || s.length() == 0 ? 0 : Long.parseLong(s); }
  /** A select of the rows (String[]) of a list: value r[0], label r[label]; none chosen first. */
  static String select(String name, Vector rows, int label) {
    StringBuilder b = new StringBuilder("<select name=\"" + name + "\"><option value=\"\"></option>");
    for (int i = 0; rows != null && i < rows.size(); i++) {
      String[] r = (String[]) rows.elementAt(i);
      b.append("<option value=\"").append(HtmlWriter.preformat(r[0])).append("\">").append(HtmlWriter.preformat(r[label])).append("</option>");
    }
    return b.append("</select>").toString();
  }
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
  sr.setIncidentId(oldIncidentId);
  sr.executeQuery();
  QueryRequest.SRDetailData old = sr.getSRDetails(oldIncidentId, 0);
  long customerId = old == null ? 0 : old.customerId;
  Vector products = sr.getInstallBaseProductDetails(customerId, "", "", "", false, Long.parseLong(sr.getOrganizationId()), "");
  long instanceId = number(request.getParameter("instanceId")), itemId = number(request.getParameter("itemId"));
%><html><head><title>Service request</title></head><body><% if (created != null) { %><p><%= HtmlWriter.preformat(created[0] + " " + created[1] + " " + created[2]) %></p><% } %>
<ul><% for (int i = 0; i < products.size(); i++) { String[] p = (String[]) products.elementAt(i); String label = HtmlWriter.preformat(p[5] + " " + p[1] + " " + p[2] + " " + p[3]);
  if (Long.parseLong(p[4]) == instanceId) { %><li><b><%= label %></b></li><% } else { %><li><a href="csfw.jsp?_page=/csfwNewSR.jsp?oldIncidentId=<%= oldIncidentId %>&amp;instanceId=<%= p[4] %>&amp;itemId=<%= p[0] %>"><%= label %></a></li><% } } %></ul>
<form method="post" action="csfw.jsp?_page=/csfwNewSR.jsp"><input type="hidden" name="oldIncidentId" value="<%= oldIncidentId %>"/>
<input type="hidden" name="instanceId" value="<%= instanceId %>"/><input type="hidden" name="itemId" value="<%= itemId %>"/>
Type <%= select("incidentTypeId", sr.getIncidentTypes(), 1) %> Status <%= select("statusId", sr.getIncidentStatuses(), 1) %>
Severity <%= select("severityId", sr.getIncidentSeverities(), 1) %> Problem code <%= select("problemCode", sr.getValidProblemCodes(oldIncidentId), 1) %>
Contact <%= select("contactPartyId", sr.getContactsForParty(customerId, null, false), 1) %>
Summary <input name="summary"/> Serial <input name="serialNumber"/> Reference <input name="externalReference"/> PO <input name="poNumber"/>
<textarea name="notes"></textarea><input type="submit" value="Create"/></form></body></html><%@ include file="csfwfoot.jsp" %>
