<%-- Service request: a request (incidentId) with its product, problem and resolution, its
     customer (partyId; taskId for the task's site) and contact (QueryRequest, QueryCustomer, QueryContact),
     the solutions linked to it (KB.getSolutionsforSR), each opening in csfwKMDtl.jsp, with links to
     its update, a new request for the customer, a new task of it, its contract, resolution, service
     history, the counters and installed base of its product, the knowledge search for it, its
     notes and attachments, and mail to the contact. --%><%@ include file="csfwhead.jsp" %><%@ page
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
  long productId = sr.getCustomerProductId(incidentId);
  KB kb = new KB();
  kb.setConnection((oracle.jdbc.OracleConnection) conn);
  java.util.Hashtable solutions = kb.getSolutionsforSR(incidentId);
%><html><head><title>Service request</title></head><body><table>
<% while (sr.nextRequest()) { %><%= cell("Request", sr.getRequestNr()) %><%= cell("Summary", sr.getSrSummary()) %><%= cell("PO", sr.getPONumber()) %><%= cell("Ticket", sr.getTicketNumber()) %><% } %>
<% while (sr.nextProduct()) { %><%= cell("Product", sr.getProductNr()) %><%= cell("Serial", sr.getSerialNr()) %><%= cell("Description", sr.getProductDesc()) %><% } %>
<%= cell("Problem", sr.getProblemCode(incidentId)) %><%= cell("Resolution", sr.getResolutionCode(incidentId)) %>
<% if (customer.next()) { %><%= cell("Customer", customer.getCustomerName()) %><%= cell("Address", customer.getAddress()) %><%= cell("City", customer.getCity()) %><%= cell("Phone", customer.getPhoneNr()) %><% } %>
<% String contactEmail = null; if (contact.next()) { %><%= cell("Contact", contact.getContactName()) %><%= cell("Contact phone", contact.getPhoneNr()) %><%= cell("Contact e-mail", contactEmail = contact.getContactEmail()) %><% } %>
</table>
<ul><% for (java.util.Enumeration e = solutions.elements(); e.hasMoreElements(); ) { KB.SRSolutions s = (KB.SRSolutions) e.nextElement(); %><li><a href="csfw.jsp?_page=/csfwKMDtl.jsp?setId=<%= s.setId %>&amp;incidentId=<%= incidentId %>"><%= HtmlWriter.preformat(s.setName) %></a> <%= HtmlWriter.preformat(s.setType + ", " + s.linkType) %></li><% } %></ul>
<a href="csfw.jsp?_page=/csfwSRUpdate.jsp?incidentId=<%= incidentId %>">Update</a>
<a href="csfw.jsp?_page=/csfwNewSR.jsp?oldIncidentId=<%= incidentId %>">New request</a>
<a href="csfw.jsp?_page=/csfwFollowUpTask.jsp?requestId=<%= incidentId %>">New task</a>
<a href="csfw.jsp?_page=/csfwctrc.jsp?incidentId=<%= incidentId %><%= request.getParameter("taskId") == null ? "" : "&amp;taskId=" + Long.parseLong(request.getParameter("taskId")) %>">Contract</a>
<a href="csfw.jsp?_page=/csfwres.jsp?incidentId=<%= incidentId %>">Resolution</a>
<a href="csfw.jsp?_page=/csfwSrvcHistory.jsp?incidentId=<%= incidentId %>">Service history</a>
<% if (productId != 0) { %><a href="csfw.jsp?_page=/csfwCounterNames.jsp?productId=<%= productId %>&amp;incidentId=<%= incidentId %>">Counters</a>
<a href="csfw.jsp?_page=/csfwIBConfig.jsp?instanceId=<%= productId %>">Installed base</a><% } %>
<a href="csfw.jsp?_page=/csfwKMSrch.jsp?incidentId=<%= incidentId %>">Knowledge search</a>
<a href="csfw.jsp?_page=/csfwNotesView.jsp?sourceCode=SR&amp;sourceId=<%= incidentId %>">Notes</a>
<a href="csfw.jsp?_page=/csfwAttachmentList.jsp?incidentId=<%= incidentId %>">Attachments</a>
<% if (contactEmail != null && contactEmail.length() > 0) { %><a href="csfw.jsp?_page=/csfwmail.jsp?toAddress=<%= java.net.URLEncoder.encode(contactEmail, "UTF-8") %>">Mail the contact</a><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
