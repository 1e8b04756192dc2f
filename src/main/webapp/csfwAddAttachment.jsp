<%-- Add an attachment to service request incidentId, else task taskid, else debrief
     debriefHeaderId: the upload form of csfwUploadAttachment.jsp (title, description, a document
     category of the record's attachment function, AttachmentHelper.getDocumentCategories; for a
     request its number, QueryRequest, and the file; for a task or a debrief the file, a text or a
     web address, by datatypeId). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.AttachmentHelper, oracle.apps.csf.wireless.sql.QueryRequest, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String key = request.getParameter("incidentId") != null ? "incidentId" : request.getParameter("taskid") != null ? "taskid" : "debriefHeaderId";
  String entity = "incidentId".equals(key) ? "CS_INCIDENTS" : "taskid".equals(key) ? "JTF_TASKS_B" : "CSF_DEBRIEF_HEADERS";
  long sourceId = Long.parseLong(request.getParameter(key));
  AttachmentHelper helper = new AttachmentHelper();
  helper.setConnection((OracleConnection) conn);
  Vector categories = helper.getDocumentCategories(entity);
  String requestNumber = "";
  if ("CS_INCIDENTS".equals(entity)) {
    QueryRequest sr = new QueryRequest();
    sr.setConnection(conn);
    sr.setIncidentId(sourceId);
    sr.executeQuery();
    requestNumber = sr.nextRequest() ? sr.getRequestNr() : "";
  }
%><html><head><title>Add attachment</title></head><body>
<form method="post" enctype="multipart/form-data" action="csfw.jsp?_page=/csfwUploadAttachment.jsp"><input type="hidden" name="<%= key %>" value="<%= sourceId %>"/>
<% if ("CS_INCIDENTS".equals(entity)) { %><input type="hidden" name="requestNumber" value="<%= HtmlWriter.preformat(requestNumber) %>"/><input type="hidden" name="datatypeId" value="6"/><% } else { %>
<select name="datatypeId"><option value="6">File</option><option value="2">Text</option><option value="5">Web address</option></select> <textarea name="attText"></textarea> <input name="attURL"/><% } %>
<input name="attTitle"/><input name="attDesc"/><select name="attCategory"><%
  for (int i = 0; i < categories.size(); i++) { String[] c = (String[]) categories.elementAt(i);
%><option value="<%= HtmlWriter.preformat(c[1]) %>"><%= HtmlWriter.preformat(c[1]) %></option><% } %></select>
<input type="file" name="file"/><input type="submit" name="Done" value="Done"/></form></body></html><%@ include file="csfwfoot.jsp" %>
