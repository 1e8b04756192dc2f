<%-- Attachments of a record: of service request incidentId (entity CS_INCIDENTS), else of
     task taskid (JTF_TASKS_B), else of debrief debriefHeaderId (AttachmentHelper.hasAttachments,
     getAttachmentList): title, file name and size, each opened by csfwFileDumper.jsp (asked for
     directly, not through the front page, which would answer it as HTML; a URL attachment is its
     link); an attachment can be added (csfwAddAttachment.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.AttachmentHelper, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String entity = request.getParameter("incidentId") != null ? "CS_INCIDENTS" : request.getParameter("taskid") != null ? "JTF_TASKS_B" : "CSF_DEBRIEF_HEADERS";
  String sourceId = request.getParameter("incidentId") != null ? request.getParameter("incidentId")
      : request.getParameter("taskid") != null ? request.getParameter("taskid") : request.getParameter("debriefHeaderId");
  AttachmentHelper helper = new AttachmentHelper();
  helper.setConnection((OracleConnection) conn);
  boolean any = helper.hasAttachments(Long.parseLong(sourceId), entity);
  Vector attachments = any ? helper.getAttachmentList(Long.parseLong(sourceId), entity) : new Vector();
%><html><head><title>Attachments</title></head><body><p><%= any ? attachments.size() + " attachments" : "no attachments" %></p><ul><%
  for (int i = 0; i < attachments.size(); i++) {
    AttachmentHelper.Attachment a = (AttachmentHelper.Attachment) attachments.elementAt(i);
    String href = a.datatypeId == 5 ? a.strURL : "csfwFileDumper.jsp?datatypeId=" + a.datatypeId + "&mediaId=" + a.mediaId;
%><li><a href="<%= HtmlWriter.preformat(href) %>"><%= HtmlWriter.preformat(a.title) %></a><%= HtmlWriter.preformat((a.fileName == null ? "" : " " + a.fileName)
     + (a.datatypeId == 6 || a.datatypeId == 2 ? ", " + helper.getReadableSize(a.fileSize) : "")) %></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwAddAttachment.jsp?<%= "CS_INCIDENTS".equals(entity) ? "incidentId" : "JTF_TASKS_B".equals(entity) ? "taskid" : "debriefHeaderId" %>=<%= Long.parseLong(sourceId) %>">Add</a>
</body></html><%@ include file="csfwfoot.jsp" %>
