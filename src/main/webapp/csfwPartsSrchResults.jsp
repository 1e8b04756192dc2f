<%-- Parts search: where itemId is available in quantity (uom) for the signed-on technician,
     in his own subinventories (searchType MYSUBS), in the organizations (WAREHOUSE) or in the
     subinventories of the other technicians of organization orgId (OTHERS, executeOtherResourceQuery):
     PartSearch runs the spares module's availability check, then lists the stocking sites it found
     with the quantity there and the date the part can be had (getNeedByDate, RequirementAMImpl),
     each linked to its details and ordering (csfwStockingSiteDtl.jsp, for task taskid if given), and their
     number (groupPartsSearchResults: the sites listed). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.PartSearch, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  search.setMyResourceId(resourceData[0]);
  search.setMyResourceType(resourceData[1]);
  search.setItemId(request.getParameter("itemId"));
  search.setReqdQty(request.getParameter("quantity"));
  search.setUOM(request.getParameter("uom"));
  String result;
  Vector rows = new Vector();
  try {
    if ("OTHERS".equals(request.getParameter("searchType"))) {
      search.setOrganizationId(request.getParameter("orgId"));
      search.executeOtherResourceQuery(0, 0, "", Long.parseLong(resourceData[0]));
    } else
      search.executeQuery(request.getParameter("searchType"));
    rows = search.getPartsSearchResults();
    result = search.groupPartsSearchResults(rows).length + " sites";
  } catch (Exception e) {
    result = "search refused: " + e.getMessage();
  }
  java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
  String order = "";
  for (String name : new String[] { "itemId", "quantity", "taskid", "taskassignmentid" })
    if (request.getParameter(name) != null) order += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
%><html><head><title>Parts</title></head><body><p><%= HtmlWriter.preformat(result) %></p><table><%
  for (int i = 0; i < rows.size(); i++) {
    String[] r = (String[]) rows.elementAt(i);
    java.util.Date needBy = search.getNeedByDate(Long.valueOf(r[0]), Long.valueOf(r[6]), r[3].length() == 0 ? null : r[3]);
%><tr><td><%= HtmlWriter.preformat(r[1]) %></td><td><%= HtmlWriter.preformat(r[3]) %></td><td><%= HtmlWriter.preformat(r[25]) %></td><td><%= HtmlWriter.preformat(r[14]) %></td><td><%= HtmlWriter.preformat(r[12]) %></td><td><%= needBy == null ? "" : day.format(needBy) %></td>
<td><a href="csfw.jsp?_page=/csfwStockingSiteDtl.jsp?orgId=<%= r[0] %>&amp;subInv=<%= java.net.URLEncoder.encode(r[3], "UTF-8") + order %>">site</a></td></tr><%
  }
%></table></body></html><%@ include file="csfwfoot.jsp" %>
