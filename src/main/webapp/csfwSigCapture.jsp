<%-- Signature capture (P3.15): the strokes drawn on the device (strokes: "start@end" pixel indexes
     of a 200 x 100 canvas, comma-separated; of a width x height canvas with the watermarks
     watermarkTop, watermarkBottom, watermarkMid when width is given) or a captured image (image: a
     data URL, with width, height, watermarkTop, watermarkBottom) become the signature of
     taskassignmentid's debrief (LoadSignature.captureSignature: SymbolSigConverter, a drawn PNG or
     ImageIO, then csfw_signature_pvt); then whether one is captured and its description
     (getDescription). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.Debrief, oracle.apps.csf.wireless.sql.LoadSignature, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long assignmentId = Long.parseLong(request.getParameter("taskassignmentid"));
  Debrief debrief = new Debrief();
  debrief.setConnection(conn);
  long headerId = debrief.getDebriefHdrId(assignmentId);
  LoadSignature signature = new LoadSignature();
  signature.setConnection((OracleConnection) conn);
  String result;
  try {
    if (request.getParameter("image") != null)
      result = signature.captureSignature(headerId, assignmentId, request.getParameter("description"), request.getParameter("image"),
          Integer.parseInt(request.getParameter("width")), Integer.parseInt(request.getParameter("height")),
          request.getParameter("watermarkTop"), request.getParameter("watermarkBottom"));
    else if (request.getParameter("width") != null)
      result = signature.captureSignature(headerId, assignmentId, request.getParameter("description"), request.getParameter("strokes"),
          Integer.parseInt(request.getParameter("width")), Integer.parseInt(request.getParameter("height")),
          request.getParameter("watermarkTop"), request.getParameter("watermarkBottom"), request.getParameter("watermarkMid"));
    else
      result = signature.captureSignature(headerId, assignmentId, request.getParameter("description"), request.getParameter("strokes"));
  } catch (Exception e) {
    result = "signature refused: " + e.getMessage();
  }
%><html><head><title>Signature</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<p>signature captured: <%= signature.signatureAlreadyCaptured(assignmentId) ? "Y" : "N" %></p>
<p>description: <%= HtmlWriter.preformat(signature.getDescription(assignmentId)) %></p></body></html><%@ include file="csfwfoot.jsp" %>
