<%-- Parts search (P3.16): where itemId is available in quantity (uom) for the signed-on technician,
     in his own subinventories (searchType MYSUBS) or in the organizations (WAREHOUSE): PartSearch
     runs the spares module's availability check, then lists the stocking sites it found with the
     quantity there and the date the part can be had (getNeedByDate, RequirementAMImpl). --%><%@ include file="csfwhead.jsp" %><%@ page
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
    result = search.executeQuery(request.getParameter("searchType"))[0].length + " sites";
    rows = search.getPartsSearchResults();
  } catch (Exception e) {
    result = "search refused: " + e.getMessage();
  }
  java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
%><html><head><title>Parts</title></head><body><p><%= HtmlWriter.preformat(result) %></p><table><%
  for (int i = 0; i < rows.size(); i++) {
    String[] r = (String[]) rows.elementAt(i);
    java.util.Date needBy = search.getNeedByDate(Long.valueOf(r[0]), Long.valueOf(r[6]), r[3].length() == 0 ? null : r[3]);
%><tr><td><%= HtmlWriter.preformat(r[1]) %></td><td><%= HtmlWriter.preformat(r[3]) %></td><td><%= HtmlWriter.preformat(r[25]) %></td><td><%= HtmlWriter.preformat(r[14]) %></td><td><%= HtmlWriter.preformat(r[12]) %></td><td><%= needBy == null ? "" : day.format(needBy) %></td></tr><%
  }
%></table></body></html><%@ include file="csfwfoot.jsp" %>
