<%-- Opens an attachment: document mediaId of datatype datatypeId as its content: short text
     (1, AttachmentHelper.getShortText) and long text (2, getLongText) as text/plain, a file (6,
     getFileData) with its name as the content type it was stored with; none, 404. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.AttachmentHelper, oracle.jdbc.OracleConnection" %><%
  long mediaId = Long.parseLong(request.getParameter("mediaId"));
  AttachmentHelper helper = new AttachmentHelper();
  helper.setConnection((OracleConnection) conn);
  String datatype = request.getParameter("datatypeId"), type = "text/plain; charset=UTF-8", name = null;
  byte[] data = null;
  if ("1".equals(datatype)) {
    String text = helper.getShortText(mediaId);
    data = text == null ? null : text.getBytes("UTF-8");
  } else if ("2".equals(datatype)) {
    Object[] text = helper.getLongText(mediaId);
    if (text != null) {
      name = (String) text[0];
      data = ((String) text[1]).getBytes("UTF-8");
    }
  } else if ("6".equals(datatype)) {
    AttachmentHelper.FileAttachment file = helper.getFileData(mediaId);
    if (file != null) {
      name = file.fileName;
      type = file.contentType;
      data = file.fileData;
    }
  }
  if (data == null) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
  } else {
    response.setContentType(type);
    if (name != null) response.setHeader("Content-Disposition", "inline; filename=\"" + name.replace("\"", "") + "\"");
    response.setContentLength(data.length);
    response.getOutputStream().write(data);
  }
%><%@ include file="csfwfoot.jsp" %>
