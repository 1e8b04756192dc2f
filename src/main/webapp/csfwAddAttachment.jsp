<%-- Add an attachment to service request incidentId (P3.14): the upload form of
     csfwUploadAttachment.jsp (the request's number, QueryRequest; title, description, a document
     category of the request's attachment function, AttachmentHelper.getDocumentCategories; the file). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.AttachmentHelper, oracle.apps.csf.wireless.sql.QueryRequest, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long incidentId = Long.parseLong(request.getParameter("incidentId"));
  AttachmentHelper helper = new AttachmentHelper();
  helper.setConnection((OracleConnection) conn);
  Vector categories = helper.getDocumentCategories("CS_INCIDENTS");
  QueryRequest sr = new QueryRequest();
  sr.setConnection(conn);
  sr.setIncidentId(incidentId);
  sr.executeQuery();
  String requestNumber = sr.nextRequest() ? sr.getRequestNr() : "";
%><html><head><title>Add attachment</title></head><body>
<form method="post" enctype="multipart/form-data" action="csfw.jsp?_page=/csfwUploadAttachment.jsp"><input type="hidden" name="incidentId" value="<%= incidentId %>"/>
<input type="hidden" name="requestNumber" value="<%= HtmlWriter.preformat(requestNumber) %>"/><input type="hidden" name="datatypeId" value="6"/>
<input name="attTitle"/><input name="attDesc"/><select name="attCategory"><%
  for (int i = 0; i < categories.size(); i++) { String[] c = (String[]) categories.elementAt(i);
%><option value="<%= HtmlWriter.preformat(c[1]) %>"><%= HtmlWriter.preformat(c[1]) %></option><% } %></select>
<input type="file" name="file"/><input type="submit" name="Done" value="Done"/></form></body></html><%@ include file="csfwfoot.jsp" %>
