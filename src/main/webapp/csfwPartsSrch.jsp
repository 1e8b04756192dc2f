<%-- Parts search (functions CSFW_PARTS_SRCH and CSFW_PARTS_SRCH_TASK): the form of the search
     that csfwPartsSrchResults.jsp runs: part itemId (chosen from the part list or the recent parts of
     the technician's default organization, csfwPartLOV.jsp, csfwRecentParts.jsp), quantity, unit uom
     (by default the part's primary unit), search type (his subinventories, the warehouses, the other
     technicians' subinventories of organization orgId); for task taskid (assignment
     taskassignmentid) when given, so that a part found is ordered for the task. The parts order
     functions, which the menu does not list (WAPUtil.getMenuList), are linked from here. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.CsfwLOV, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] dest = resource.getDefaultOrgAndSub();
  String orgId = request.getParameter("orgId") == null ? (dest == null ? "" : dest[0]) : request.getParameter("orgId");
  String itemId = request.getParameter("itemId") == null ? "" : request.getParameter("itemId");
  String quantity = request.getParameter("quantity") == null ? "1" : request.getParameter("quantity");
  String uom = request.getParameter("uom"), part = "";
  if (itemId.length() > 0 && orgId.length() > 0) {
    CsfwLOV lov = new CsfwLOV();
    lov.setConnection(conn);
    lov.setOrgId(Long.parseLong(orgId));
    part = lov.getPartNumber(itemId);
    if (uom == null) uom = resource.getUOMFromItemId(Long.parseLong(itemId), Long.parseLong(orgId))[0];
  }
  String here = "csfwPartsSrch.jsp?orgId=" + orgId + "&quantity=" + java.net.URLEncoder.encode(quantity, "UTF-8");
  String hidden = "";
  for (String name : new String[] { "taskid", "taskassignmentid" })
    if (request.getParameter(name) != null) {
      here += "&" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
      hidden += "<input type=\"hidden\" name=\"" + name + "\" value=\"" + HtmlWriter.preformat(request.getParameter(name)) + "\"/>";
    }
  String list = "orgId=" + orgId + "&amp;field=itemId&amp;back=" + java.net.URLEncoder.encode(here, "UTF-8");
%><html><head><title>Parts search</title></head><body>
<form method="post" action="csfw.jsp?_page=/csfwPartsSrchResults.jsp"><%= hidden %>
<p>Part <input name="itemId" value="<%= HtmlWriter.preformat(itemId) %>"/> <%= HtmlWriter.preformat(part == null ? "" : part) %>
<a href="csfw.jsp?_page=/csfwPartLOV.jsp?<%= list %>">Parts</a> <a href="csfw.jsp?_page=/csfwRecentParts.jsp?<%= list %>">Recent parts</a></p>
<p>Quantity <input name="quantity" value="<%= HtmlWriter.preformat(quantity) %>"/> Unit <input name="uom" value="<%= HtmlWriter.preformat(uom == null ? "" : uom) %>"/></p>
<p><select name="searchType"><option value="MYSUBS">My subinventories</option><option value="WAREHOUSE">Warehouses</option><option value="OTHERS">Other technicians</option></select>
Organization <input name="orgId" value="<%= HtmlWriter.preformat(orgId) %>"/></p>
<input type="submit" value="Search"/></form>
<p><a href="csfw.jsp?_page=/csfwOutBoundOrders.jsp">Parts orders</a> <a href="csfw.jsp?_page=/csfwInBoundOrders.jsp">Inbound move orders</a>
<a href="csfw.jsp?_page=/csfwExcessReturns.jsp">Excess returns</a></p>
</body></html><%@ include file="csfwfoot.jsp" %>
