<%-- Signature capture: the strokes drawn on the device (strokes: "start@end" pixel indexes
     of a 200 x 100 canvas, comma-separated; of a width x height canvas with the watermarks
     watermarkTop, watermarkBottom, watermarkMid when width is given) or a captured image (image: a
     data URL, with width, height, watermarkTop, watermarkBottom) become the signature of
     taskassignmentid's debrief (LoadSignature.captureSignature: SymbolSigConverter, a drawn PNG or
     ImageIO, then csfw_signature_pvt; a capture replaces the one before); then whether one is
     captured, its description (getDescription) and its image (csfwImageDumper.jsp, asked for
     directly), and the form for the strokes and the watermarks. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.Debrief, oracle.apps.csf.wireless.sql.LoadSignature, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long assignmentId = Long.parseLong(request.getParameter("taskassignmentid"));
  Debrief debrief = new Debrief();
  debrief.setConnection(conn);
  long headerId = debrief.getDebriefHdrId(assignmentId);
  LoadSignature signature = new LoadSignature();
  signature.setConnection((OracleConnection) conn);
  String result = null;
  String width = request.getParameter("width");
  if (request.getParameter("strokes") != null || request.getParameter("image") != null) {
    try {
      if (request.getParameter("image") != null)
        result = signature.captureSignature(headerId, assignmentId, request.getParameter("description"), request.getParameter("image"),
            Integer.parseInt(request.getParameter("width")), Integer.parseInt(request.getParameter("height")),
            request.getParameter("watermarkTop"), request.getParameter("watermarkBottom"));
      else if (width != null && width.length() > 0)
        result = signature.captureSignature(headerId, assignmentId, request.getParameter("description"), request.getParameter("strokes"),
            Integer.parseInt(request.getParameter("width")), Integer.parseInt(request.getParameter("height")),
            request.getParameter("watermarkTop"), request.getParameter("watermarkBottom"), request.getParameter("watermarkMid"));
      else
        result = signature.captureSignature(headerId, assignmentId, request.getParameter("description"), request.getParameter("strokes"));
    } catch (Exception e) {
      result = "signature refused: " + e.getMessage();
    }
  }
  boolean captured = signature.signatureAlreadyCaptured(assignmentId);
%><html><head><title>Signature</title></head><body><% if (result != null) { %><p><%= HtmlWriter.preformat(result) %></p><% } %>
<p>signature captured: <%= captured ? "Y" : "N" %></p>
<p>description: <%= HtmlWriter.preformat(signature.getDescription(assignmentId)) %></p>
<% if (captured) { %><a href="csfwImageDumper.jsp?taskAsgnId=<%= assignmentId %>">Signature image</a><% } %>
<form method="post" action="csfw.jsp?_page=/csfwSigCapture.jsp"><input type="hidden" name="taskassignmentid" value="<%= assignmentId %>"/>
Description <input name="description"/> Strokes <input name="strokes"/> Width <input name="width"/> Height <input name="height"/>
Watermarks <input name="watermarkTop"/> <input name="watermarkMid"/> <input name="watermarkBottom"/> <input type="submit" value="Capture"/></form></body></html><%@ include file="csfwfoot.jsp" %>
