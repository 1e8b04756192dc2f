<%-- Notes: the notes of a source object (sourceCode, default TASK; sourceId) that the user
     wrote or that are public, newest first, each linked to its edit form (csfwNotesDetail.jsp), and a
     form for a new note (csfwSaveNote.jsp) with the note types of the source. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Notes, oracle.apps.csf.wireless.sql.NotesData, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String sourceCode = request.getParameter("sourceCode") == null ? "TASK" : request.getParameter("sourceCode");
  long sourceId = Long.parseLong(request.getParameter("sourceId"));
  GeneralResource general = new GeneralResource();
  general.setConnection(conn);
  Notes notes = new Notes();
  notes.setConnection(conn);
  Vector list = notes.getNotes(sourceCode, sourceId, general.getProfileName("ICX_DATE_FORMAT_MASK"));
  Vector types = notes.getNoteType(sourceCode, "513", "Y");
%><html><head><title>Notes</title></head><body>
<table><% for (int i = 0; i < list.size(); i++) { NotesData n = (NotesData) list.elementAt(i); %>
<tr><td><%= HtmlWriter.preformat(n._creationDate) %></td><td><%= HtmlWriter.preformat(n._type) %></td><td><%= HtmlWriter.preformat(n._status) %></td><td><%= HtmlWriter.preformat(n._notes) %></td><td><a href="csfw.jsp?_page=/csfwNotesDetail.jsp?noteId=<%= n._noteID %>&amp;sourceCode=<%= HtmlWriter.preformat(sourceCode) %>&amp;sourceId=<%= sourceId %>">Edit</a></td></tr><% } %>
</table>
<form method="post" action="csfw.jsp?_page=/csfwSaveNote.jsp">
<input type="hidden" name="sourceCode" value="<%= HtmlWriter.preformat(sourceCode) %>"/><input type="hidden" name="sourceId" value="<%= sourceId %>"/>
<select name="noteType"><% for (int i = 0; i < types.size(); i++) { String[] t = (String[]) types.elementAt(i); %><option value="<%= HtmlWriter.preformat(t[0]) %>"><%= HtmlWriter.preformat(t[1]) %></option><% } %></select>
<select name="noteStatus"><option value="I">I</option><option value="E">E</option><option value="P">P</option></select>
<textarea name="notes"></textarea><input type="submit" value="Save"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
