<%-- A note edited: the text of note noteId (Notes.getNote) in a form that saves it
     (Notes.updateNote, when notes is posted; its status and type stay), with a link back to the notes
     of its source object (sourceCode, sourceId). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.Notes, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  long noteId = Long.parseLong(request.getParameter("noteId"));
  String sourceCode = request.getParameter("sourceCode");
  long sourceId = Long.parseLong(request.getParameter("sourceId"));
  Notes notes = new Notes();
  notes.setConnection(conn);
  String result = null;
  if (request.getParameter("notes") != null) {
    try {
      result = "note " + notes.updateNote(sourceCode, sourceId, noteId, null, null, request.getParameter("notes")) + " saved";
    } catch (Exception e) {
      result = "note refused: " + e.getMessage();
    }
  }
%><html><head><title>Note</title></head><body><% if (result != null) { %><p><%= HtmlWriter.preformat(result) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwNotesDetail.jsp">
<input type="hidden" name="noteId" value="<%= noteId %>"/><input type="hidden" name="sourceCode" value="<%= HtmlWriter.preformat(sourceCode) %>"/><input type="hidden" name="sourceId" value="<%= sourceId %>"/>
<textarea name="notes"><%= HtmlWriter.preformat(notes.getNote(noteId)) %></textarea><input type="submit" value="Save"/></form>
<a href="csfw.jsp?_page=/csfwNotesView.jsp?sourceCode=<%= HtmlWriter.preformat(sourceCode) %>&amp;sourceId=<%= sourceId %>">Notes</a>
</body></html><%@ include file="csfwfoot.jsp" %>
