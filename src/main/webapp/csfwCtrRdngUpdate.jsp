<%-- Capture a counter reading: counterId, reading (or reset=Y with resetReason and
     readingAfterReset), sourceTxnId (the service request), and a value prop_<id> for each
     property of the counter (CaptureCounterReading → installed-base API), when reading or reset is given;
     the form for them. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CaptureCounterReading, oracle.apps.csf.wireless.sql.CounterProperties, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String counterId = request.getParameter("counterId");
  CounterProperties props = new CounterProperties();
  props.setConnection(conn);
  props.setCounterId(Long.parseLong(counterId));
  long[] ids = props.getPropCount() > 0 ? props.getPropertyIds() : new long[0];
  String[] propIds = new String[ids.length];
  String[] propValues = new String[propIds.length];
  for (int i = 0; i < propIds.length; i++) {
    propIds[i] = String.valueOf(ids[i]);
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
  String result = null;
  if (request.getParameter("reading") != null || request.getParameter("reset") != null) {
    try {
      capture.captureCounterReading();
      result = "reading saved";
    } catch (Exception e) {
      result = "reading refused: " + e.getMessage();
    }
  }
  String[] propNames = propIds.length > 0 ? props.getPropertyNames() : new String[0];
%><html><head><title>Reading</title></head><body><% if (result != null) { %><p><%= HtmlWriter.preformat(result) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwCtrRdngUpdate.jsp"><input type="hidden" name="counterId" value="<%= Long.parseLong(counterId) %>"/>
<input type="hidden" name="sourceTxnId" value="<%= HtmlWriter.preformat(request.getParameter("sourceTxnId")) %>"/>
Reading <input name="reading"/> Reset <input type="checkbox" name="reset" value="Y"/> Reason <input name="resetReason"/> After reset <input name="readingAfterReset"/>
<% for (int i = 0; i < propIds.length; i++) { %><%= HtmlWriter.preformat(propNames[i]) %> <input name="prop_<%= propIds[i] %>"/>
<% } %><input type="submit" value="Save"/></form></body></html><%@ include file="csfwfoot.jsp" %>
