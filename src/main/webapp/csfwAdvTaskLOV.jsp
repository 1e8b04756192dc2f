<%-- Lists of the task search's administrator (csfwAdvTaskSearch.jsp), by field (the list
     convention, csfwlovback.jsp): groupId, the groups of the signed-on resource
     (CsfwLOV.prepareGrpResLOV); territoryId, the service territories (prepareTerrLOV); resourceId,
     the resources of his resource type, of group groupId, else of territory territoryId
     (prepareResLOV); those whose name starts with name. Each value links to page back with field
     filled; the search form. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.ArrayList, java.util.List, oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%@ include file="csfwlovback.jsp" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resData = resource.getResourceData();
  String name = request.getParameter("name") == null ? "" : request.getParameter("name");
  String groupId = request.getParameter("groupId") == null ? "" : request.getParameter("groupId");
  String territoryId = request.getParameter("territoryId") == null || groupId.length() > 0 ? "" : request.getParameter("territoryId");
  CsfwLOV lov = new CsfwLOV();
  lov.setConnection(conn);
  List<String[]> values = new ArrayList<String[]>();
  int count;
  if ("groupId".equals(field)) {
    lov.prepareGrpResLOV(Long.parseLong(resData[0]), name);
    count = lov.getGrpResCount();
    while (lov.nextGrpResLOV()) values.add(new String[] { lov.getGrpResId(), lov.getGrpResName() });
  } else if ("territoryId".equals(field)) {
    lov.prepareTerrLOV(name);
    count = lov.getTerrCount();
    while (lov.nextTerrLOV()) values.add(new String[] { lov.getTerrId(), lov.getTerrName() });
  } else {
    lov.prepareResLOV(resData[1], name, territoryId, groupId);
    count = lov.getResCount();
    while (lov.nextResLOV()) values.add(new String[] { lov.getResId(), lov.getRes() });
  }
%><html><head><title>List</title></head><body><p><%= count %> found</p><ul><%
  for (String[] v : values) {
%><li><% if (back != null) { %><a href="<%= chosen(back, field, v[0]) %>"><% } %><%= HtmlWriter.preformat(v[0] + " " + v[1]) %><% if (back != null) { %></a><% } %></li><%
  }
%></ul><form method="post" action="csfw.jsp?_page=/csfwAdvTaskLOV.jsp"><%= hidden %><input type="hidden" name="groupId" value="<%= HtmlWriter.preformat(groupId) %>"/><input type="hidden" name="territoryId" value="<%= HtmlWriter.preformat(territoryId) %>"/>
Name <input name="name" value="<%= HtmlWriter.preformat(name) %>"/>
<input type="submit" value="Find"/></form></body></html><%@ include file="csfwfoot.jsp" %>
