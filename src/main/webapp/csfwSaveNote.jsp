<%-- Save a note: Notes.createNote for the source object (sourceCode, sourceId) with the
     text, status and type given; prints the new note's id or the API's message. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.Notes, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  Notes notes = new Notes();
  notes.setConnection(conn);
  String result;
  try {
    result = "note " + notes.createNote(request.getParameter("sourceCode"), Long.parseLong(request.getParameter("sourceId")),
        request.getParameter("notes"), request.getParameter("noteStatus"), request.getParameter("noteType")) + " saved";
  } catch (Exception e) {
    result = "note refused: " + e.getMessage();
  }
%><html><head><title>Note</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<a href="csfw.jsp?_page=/csfwNotesView.jsp?sourceCode=<%= HtmlWriter.preformat(request.getParameter("sourceCode")) %>&amp;sourceId=<%= HtmlWriter.preformat(request.getParameter("sourceId")) %>">Notes</a>
</body></html><%@ include file="csfwfoot.jsp" %>
