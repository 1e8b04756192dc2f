<%-- Attachment upload: a multipart form posted through the front page (whose request
     wrapper reads it, keeps the file in the request attributes fileName, fileContentType and
     fileBytes, and hands the body on) with title attTitle, description attDesc, category
     attCategory, datatypeId (6 a file, 5 a web address attURL, else a text attText) and a button
     (Done, Add Another, Cancel). For service request incidentId (requestNumber), AttachmentHelper.uploadFile
     reads the form again: Done and Add Another store the attachment (size limit
     CSFW_ATTACHMENT_SIZE_LIMIT, HTML filtered through the AntiSamy policy), Cancel stores nothing.
     For task taskid (JTF_TASKS_B) or debrief debriefHeaderId (CSF_DEBRIEF_HEADERS), unless Cancel,
     attachFile, attachURL or attachText attaches it. Prints the result and the record's
     attachments. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.AttachmentHelper, oracle.apps.jtf.base.session.FWAppsContext, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String entity = request.getParameter("incidentId") != null ? "CS_INCIDENTS" : request.getParameter("taskid") != null ? "JTF_TASKS_B" : "CSF_DEBRIEF_HEADERS";
  long sourceId = Long.parseLong(request.getParameter("incidentId") != null ? request.getParameter("incidentId")
      : request.getParameter("taskid") != null ? request.getParameter("taskid") : request.getParameter("debriefHeaderId"));
  AttachmentHelper helper = new AttachmentHelper();
  helper.setConnection((OracleConnection) conn);
  helper.setContext(new FWAppsContext(conn));
  String result;
  try {
    boolean saved;
    boolean cancelled = request.getParameter("Cancel") != null || request.getParameter("Cancel.x") != null;
    if ("CS_INCIDENTS".equals(entity)) {
      saved = helper.uploadFile(request);
      cancelled = "cancel".equals(helper.getActionFlag());
    } else if (cancelled) {
      saved = false;
    } else {
      long datatypeId = Long.parseLong(request.getParameter("datatypeId"));
      String number = request.getParameter("requestNumber"), title = request.getParameter("attTitle"),
             description = request.getParameter("attDesc"), category = request.getParameter("attCategory");
      if (datatypeId == 6)
        saved = helper.attachFile(sourceId, number, datatypeId, title, description, category, (String) request.getAttribute("fileName"),
                                  (String) request.getAttribute("fileContentType"), (byte[]) request.getAttribute("fileBytes"), entity);
      else if (datatypeId == 5)
        saved = helper.attachURL(sourceId, number, datatypeId, title, description, category, request.getParameter("attURL"), entity);
      else
        saved = helper.attachText(sourceId, number, datatypeId, title, description, category, request.getParameter("attText"), entity);
    }
    result = cancelled ? "attachment cancelled" : saved ? "attachment saved" + (helper.getAntisamyCheckedFlag() ? " (HTML filtered)" : "") : "attachment not saved";
  } catch (Exception e) {
    result = "attachment refused: " + e.getMessage();
  }
  Vector attachments = helper.getAttachmentList(sourceId, entity);
%><html><head><title>Attachments</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int i = 0; attachments != null && i < attachments.size(); i++) {
    AttachmentHelper.Attachment a = (AttachmentHelper.Attachment) attachments.elementAt(i);
%><li><%= HtmlWriter.preformat(a.title + ": " + (a.datatypeId == 5 ? a.strURL : a.datatypeId == 6 ? a.fileName + ", " + helper.getReadableSize(a.fileSize) : "text")) %></li><%
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
