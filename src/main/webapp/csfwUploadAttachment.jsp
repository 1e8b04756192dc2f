<%-- Attachment upload (P3.14): a multipart form (incidentId, requestNumber, datatypeId, attTitle,
     attDesc, attCategory and the file) posted through the front page, whose request wrapper reads
     the file (request attributes fileName, fileContentType, fileBytes); AttachmentHelper.attachFile
     checks its size against CSFW_ATTACHMENT_SIZE_LIMIT, filters HTML through the AntiSamy policy and
     attaches it to the service request. Prints the result and the request's attachments. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.AttachmentHelper, oracle.apps.jtf.base.session.FWAppsContext, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long incidentId = Long.parseLong(request.getParameter("incidentId"));
  AttachmentHelper helper = new AttachmentHelper();
  helper.setConnection((OracleConnection) conn);
  helper.setContext(new FWAppsContext(conn));
  String result;
  try {
    boolean saved = helper.attachFile(incidentId, request.getParameter("requestNumber"), Long.parseLong(request.getParameter("datatypeId")),
        request.getParameter("attTitle"), request.getParameter("attDesc"), request.getParameter("attCategory"),
        (String) request.getAttribute("fileName"), (String) request.getAttribute("fileContentType"),
        (byte[]) request.getAttribute("fileBytes"), "CS_INCIDENTS");
    result = saved ? "attachment saved" + (helper.getAntisamyCheckedFlag() ? " (HTML filtered)" : "") : "attachment not saved";
  } catch (Exception e) {
    result = "attachment refused: " + e.getMessage();
  }
  Vector attachments = helper.getAttachmentList(incidentId, "CS_INCIDENTS");
%><html><head><title>Attachments</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; attachments != null && i < attachments.size(); i++) {
    AttachmentHelper.Attachment a = (AttachmentHelper.Attachment) attachments.elementAt(i);
%><li><%= HtmlWriter.preformat(a.title + ": " + a.fileName + ", " + helper.getReadableSize(a.fileSize)) %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
