<%-- A record's descriptive flexfield: flexfield flexfield of application appId on table
     table, of the row whose keyColumn is keyId (wireless/sql/FlexFields.getDBValues: the title, the
     contexts the row holds, global first, and the values of their segments that are set); the
     flexfield's enabled contexts to choose from (getContextCodes), and for the context chosen
     (context) its segments with the global ones. A table or column that is not an SQL name is
     refused by the bean (no values). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.FlexFields, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long appId = Long.parseLong(request.getParameter("appId"));
  String flexfield = request.getParameter("flexfield"), context = request.getParameter("context");
  FlexFields flex = new FlexFields();
  flex.setConnection(conn);
  FlexFields.ContextData[] values = flex.getDBValues(appId, request.getParameter("table"), request.getParameter("keyColumn"),
      Long.parseLong(request.getParameter("keyId")), flexfield);
  String here = "csfw.jsp?_page=/csfwUpdateDFF.jsp?";
  for (String name : new String[] { "appId", "table", "keyColumn", "keyId", "flexfield" })
    here += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
%><html><head><title>Flexfield</title></head><body><% if (values == null) { %><p>no flexfield values</p><% } else {
  for (int i = 0; i < values.length; i++) {
%><h3><%= HtmlWriter.preformat(values[i].title) %></h3><ul><%
    for (int c = 0; values[i].cContextCodeData != null && c < values[i].cContextCodeData.length; c++) {
      FlexFields.ContextCodeData code = values[i].cContextCodeData[c];
      if (code == null || !flex.shouldIPrint(code)) continue;
%><li><%= HtmlWriter.preformat(("Y".equals(code.globalContext) ? "" : values[i].formContextPrompt + ": ") + code.contextCode) %><ul><%
      for (int s = 0; s < code.cContextSegments.length; s++) if (flex.shouldIPrint(code.cContextSegments[s])) {
%><li><%= HtmlWriter.preformat(code.cContextSegments[s].columnPrompt + ": " + code.cContextSegments[s].dbColumnvalue) %></li><%
      }
%></ul></li><%
    }
%></ul><%
  } } %><p>Contexts:</p><ul><%
  Vector codes = flex.getContextCodes(appId, flexfield, context == null ? "" : context);
  for (int c = 0; c < codes.size(); c++) {
    FlexFields.ContextCodeData code = (FlexFields.ContextCodeData) codes.elementAt(c);
    if (context != null) {
%><li><%= HtmlWriter.preformat(code.contextCode) %><ul><%
      for (int s = 0; code.cContextSegments != null && s < code.cContextSegments.length; s++) {
%><li><%= HtmlWriter.preformat(code.cContextSegments[s].columnPrompt + " (" + code.cContextSegments[s].columnName + ")") %></li><%
      }
%></ul></li><%
    } else if (context == null && !"Y".equals(code.globalContext)) {
%><li><a href="<%= here %>&amp;context=<%= java.net.URLEncoder.encode(code.contextCode, "UTF-8") %>"><%= HtmlWriter.preformat(code.contextCode) %></a></li><%
    }
  }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
