<%-- A stocking site of the parts search: the details of organization orgId, subinventory
     subInv (PartSearch.getStockingSiteDetails: name, type, address, local time, status, hours, time
     zone, contacts) and the orders of part itemId (quantity) from it: a move order (its form: quantity,
     remark) into the technician's default subinventory when the site is a subinventory of his
     organization, else an internal order to a ship-to address (csfwAddr.jsp); for task taskid
     (csfwOrderPart.jsp, with a requirement and a reservation), else for his own stock
     (csfwCrtMvOrd.jsp, csfwIntOrd.jsp). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.PartSearch, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  String orgId = request.getParameter("orgId");
  String subInv = request.getParameter("subInv") == null ? "" : request.getParameter("subInv");
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  String[] site = search.getStockingSiteDetails(Long.parseLong(orgId), subInv.length() == 0 ? null : subInv);
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] dest = resource.getDefaultOrgAndSub();
  String order = "sourceOrgId=" + orgId + "&amp;sourceSubInv=" + java.net.URLEncoder.encode(subInv, "UTF-8"), moveOrder = order;
  for (String name : new String[] { "itemId", "quantity", "taskid", "taskassignmentid" })
    if (request.getParameter(name) != null) {
      order += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
      if (!name.equals("quantity")) moveOrder += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
    }
  String quantity = request.getParameter("quantity") == null ? "" : request.getParameter("quantity");
  boolean forTask = request.getParameter("taskid") != null;
%><html><head><title>Stocking site</title></head><body><% if (site == null) { %><p>no stocking site <%= HtmlWriter.preformat(orgId + " " + subInv) %></p><% } else { %>
<table>
<tr><td>Site</td><td><%= HtmlWriter.preformat(site[1] + " " + site[3] + " " + site[2] + " (" + site[6] + ")") %></td></tr>
<tr><td>Address</td><td><%= HtmlWriter.preformat(site[4]) %></td></tr>
<tr><td>Local time</td><td><%= HtmlWriter.preformat(site[7] + " " + site[13] + " " + site[8]) %></td></tr>
<tr><td>Hours</td><td><%= HtmlWriter.preformat(site[9] + " - " + site[10] + ", next " + site[11] + " - " + site[12]) %></td></tr>
<tr><td>Contact</td><td><%= HtmlWriter.preformat(site[15] + " " + site[16] + ", after hours " + site[17] + " " + site[18]) %></td></tr>
</table>
<% if (subInv.length() > 0 && dest != null && orgId.equals(dest[0])) { %><form method="post" action="csfw.jsp?_page=/<%= forTask ? "csfwOrderPart.jsp?orderType=MO&amp;" : "csfwCrtMvOrd.jsp?" %><%= moveOrder %>">
Quantity <input name="quantity" value="<%= HtmlWriter.preformat(quantity) %>"/><% if (!forTask) { %> Remark <input name="remark"/><% } %>
<input type="submit" value="Move order to <%= HtmlWriter.preformat(dest[1]) %>"/></form><%
   } else { %><a href="csfw.jsp?_page=/csfwAddr.jsp?<%= order %>">Internal order</a><% } } %>
</body></html><%@ include file="csfwfoot.jsp" %>
