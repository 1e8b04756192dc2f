<%-- Capture a counter reading (P3.10): counterId, reading (or reset=Y with resetReason and
     readingAfterReset), sourceTxnId (the service request), and a value prop_<id> for each
     property of the counter (CaptureCounterReading → installed-base API). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CaptureCounterReading, oracle.apps.csf.wireless.sql.CounterProperties, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String counterId = request.getParameter("counterId");
  CounterProperties props = new CounterProperties();
  props.setConnection(conn);
  props.setCounterId(Long.parseLong(counterId));
  String[] propIds = new String[props.getPropCount()];
  String[] propValues = new String[propIds.length];
  for (int i = 0; i < propIds.length; i++) {
    propIds[i] = String.valueOf(props.getPropertyIds()[i]);
    propValues[i] = request.getParameter("prop_" + propIds[i]);
  }
  CaptureCounterReading capture = new CaptureCounterReading();
  capture.setConnection((OracleConnection) conn);
  capture.setCounterId(counterId);
  capture.setSourceTxnId(request.getParameter("sourceTxnId"));
  capture.setCounterRdg(request.getParameter("reading"));
  capture.setResetFlag(request.getParameter("reset") == null ? "N" : request.getParameter("reset"));
  capture.setResetReason(request.getParameter("resetReason"));
  capture.setRdgAfterReset(request.getParameter("readingAfterReset"));
  capture.setPropIds(propIds);
  capture.setPropValues(propValues);
  String result;
  try {
    capture.captureCounterReading();
    result = "reading saved";
  } catch (Exception e) {
    result = "reading refused: " + e.getMessage();
  }
%><html><head><title>Reading</title></head><body><p><%= HtmlWriter.preformat(result) %></p></body></html><%@ include file="csfwfoot.jsp" %>
