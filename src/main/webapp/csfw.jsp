<%-- The front page of the mobile app: every page is asked for through it (csfw.jsp?_page=/csfwXxx.jsp). --%><%@ page import="oracle.apps.csf.wireless.server.MCSProcessor" %><%
  MCSProcessor.process(request, response);
%>
