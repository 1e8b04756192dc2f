<%-- The signature image of a task assignment (taskAsgnId; the portal's signature popup): the
     file captured on its debrief (LoadSignature.dumpImage) as it is stored, with the content type
     its bytes show; none captured, 404. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.io.ByteArrayInputStream, java.net.URLConnection, oracle.apps.csf.wireless.sql.LoadSignature, oracle.jdbc.OracleConnection" %><%
  LoadSignature signature = new LoadSignature();
  signature.setConnection((OracleConnection) conn);
  byte[] image = signature.dumpImage(Long.parseLong(request.getParameter("taskAsgnId")));
  if (image == null) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
  } else {
    response.setContentType(URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(image)));
    response.setContentLength(image.length);
    response.getOutputStream().write(image);
  }
%><%@ include file="csfwfoot.jsp" %>
