<%-- Included last by each page that includes csfwhead.jsp: frees the context and its connection. --%><%
  } finally {
    ctx.freeWebAppsContext();
    ServletSessionManager.endRequest();
  }
%>
