<%-- Service request (P3.8): a request (incidentId) with its product, problem and resolution, its
     customer (partyId; taskId for the task's site) and contact (QueryRequest, QueryCustomer, QueryContact). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.*, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  static String cell(String name, String value) {
    return "<tr><td>" + name + "</td><td>" + HtmlWriter.preformat(value) + "</td></tr>";
  }
%><%
  long incidentId = Long.parseLong(request.getParameter("incidentId"));
  QueryRequest sr = new QueryRequest();
  sr.setConnection(conn);
  sr.setIncidentId(incidentId);
  sr.executeQuery();
  QueryCustomer customer = new QueryCustomer();
  customer.setConnection(conn);
  customer.setIncidentId(incidentId);
  if (request.getParameter("partyId") != null) customer.setPartyId(request.getParameter("partyId"));
  if (request.getParameter("taskId") != null) customer.setTaskId(Long.parseLong(request.getParameter("taskId")));
  customer.executeQuery();
  QueryContact contact = new QueryContact();
  contact.setConnection(conn);
  contact.setIncidentId(incidentId);
  contact.executeQuery();
%><html><head><title>Service request</title></head><body><table>
<% while (sr.nextRequest()) { %><%= cell("Request", sr.getRequestNr()) %><%= cell("Summary", sr.getSrSummary()) %><%= cell("PO", sr.getPONumber()) %><%= cell("Ticket", sr.getTicketNumber()) %><% } %>
<% while (sr.nextProduct()) { %><%= cell("Product", sr.getProductNr()) %><%= cell("Serial", sr.getSerialNr()) %><%= cell("Description", sr.getProductDesc()) %><% } %>
<%= cell("Problem", sr.getProblemCode(incidentId)) %><%= cell("Resolution", sr.getResolutionCode(incidentId)) %>
<% if (customer.next()) { %><%= cell("Customer", customer.getCustomerName()) %><%= cell("Address", customer.getAddress()) %><%= cell("City", customer.getCity()) %><%= cell("Phone", customer.getPhoneNr()) %><% } %>
<% if (contact.next()) { %><%= cell("Contact", contact.getContactName()) %><%= cell("Contact phone", contact.getPhoneNr()) %><%= cell("Contact e-mail", contact.getContactEmail()) %><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
