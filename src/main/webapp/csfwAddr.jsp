<%-- Ship-to addresses of an internal order: the customer's ship-to sites of task taskid's
     request (PartSearch.getCustomerShipToAddresses), the technician's addresses (getTechShipToAddresses)
     and his groups' (getThirdPartyShipToAddresses); with address1 and country, a special address is
     made first (createSpecialShipToAddress: address1-4, city, postalCode, region1, region2, province,
     country from the territories, getTerritories; for assignment taskassignmentid: its form below);
     with linkSite, the customer's site of that id (customer customerId) is first linked to an
     inventory location (validateCustShipToLocationId; a site without one is offered that way). Each
     address orders part itemId (quantity) from sourceOrgId, sourceSubInv to its location: for the
     task (csfwOrderPart.jsp), else csfwIntOrd.jsp; by the shipping methods from the site's location
     to it (getShippingMethods) when there are. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Vector, java.math.BigDecimal, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.PartSearch, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  long resourceId = Long.parseLong(resourceData[0]);
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  String taskId = request.getParameter("taskid"), assignmentId = request.getParameter("taskassignmentid");
  String result = "";
  if (request.getParameter("address1") != null) {
    try {
      BigDecimal[] created = search.createSpecialShipToAddress(assignmentId == null ? null : Long.valueOf(assignmentId), resourceData[1], resourceId,
          request.getParameter("address1"), request.getParameter("address2"), request.getParameter("address3"), request.getParameter("postalCode"),
          request.getParameter("region1"), request.getParameter("country"), request.getParameter("region2"), request.getParameter("city"),
          request.getParameter("province"), null, request.getParameter("address4"));
      conn.commit();
      result = "address saved: location " + created[1];
    } catch (Exception e) {
      result = "address refused: " + e.getMessage();
    }
  }
  if (request.getParameter("linkSite") != null) {
    try {
      result = "site linked: location " + search.validateCustShipToLocationId(0, Long.parseLong(request.getParameter("linkSite")),
          Long.parseLong(request.getParameter("customerId")));
      conn.commit();
    } catch (Exception e) {
      result = "link refused: " + e.getMessage();
    }
  }
  String sourceOrgId = request.getParameter("sourceOrgId"), sourceSubInv = request.getParameter("sourceSubInv");
  String[] site = sourceOrgId == null ? null
      : search.getStockingSiteDetails(Long.parseLong(sourceOrgId), sourceSubInv == null || sourceSubInv.length() == 0 ? null : sourceSubInv);
  String here = "csfwAddr.jsp?_dummy=d", hidden = "";
  String order = taskId == null ? "csfwIntOrd.jsp?_dummy=d" : "csfwOrderPart.jsp?orderType=IO";
  for (String name : new String[] { "itemId", "quantity", "sourceOrgId", "sourceSubInv", "taskid", "taskassignmentid" })
    if (request.getParameter(name) != null) {
      order += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
      here += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
      hidden += "<input type=\"hidden\" name=\"" + name + "\" value=\"" + HtmlWriter.preformat(request.getParameter(name)) + "\"/>";
    }
  Vector[] addresses = { taskId == null ? new Vector() : search.getCustomerShipToAddresses(Long.parseLong(taskId)),
                         search.getTechShipToAddresses(resourceData[1], resourceId), search.getThirdPartyShipToAddresses(null, resourceId) };
  String[] kinds = { "customer", "technician", "group" }, types = { "C", "R", "R" };
%><html><head><title>Ship-to address</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int k = 0; k < addresses.length; k++)
    for (int i = 0; i < addresses[k].size(); i++) {
      String[] a = (String[]) addresses[k].elementAt(i);
      if (a[2].length() == 0) {
%><li><a href="csfw.jsp?_page=/<%= here %>&amp;linkSite=<%= a[8] %>&amp;customerId=<%= a[7] %>"><%= HtmlWriter.preformat(kinds[k] + ": " + a[0]) %></a> (no location)</li><%
        continue;
      }
      java.util.Map methods = site == null || site[20].length() == 0 ? null : search.getShippingMethods(Long.parseLong(site[20]), Long.parseLong(a[2]));
%><li><a href="csfw.jsp?_page=/<%= order %>&amp;shipTo=<%= a[2] %>&amp;addressType=<%= types[k] %>"><%= HtmlWriter.preformat(kinds[k] + ": " + a[0]) %></a><%
      for (Object m : methods == null ? new java.util.ArrayList() : new java.util.TreeMap(methods).values())
        if (m instanceof String[]) { String[] method = (String[]) m;
%> <a href="csfw.jsp?_page=/<%= order %>&amp;shipTo=<%= a[2] %>&amp;addressType=<%= types[k] %>&amp;shippingMethod=<%= java.net.URLEncoder.encode(method[0], "UTF-8") %>"><%= HtmlWriter.preformat(method[1] + " " + method[2] + ", arrives " + method[3]) %></a><%
        }
%></li><%
    }
  Vector territories = search.getTerritories();
%></ul>
<form method="post" action="csfw.jsp?_page=/csfwAddr.jsp"><%= hidden %>
<p>Address <input name="address1"/> <input name="address2"/> <input name="address3"/> <input name="address4"/></p>
<p>City <input name="city"/> Postal code <input name="postalCode"/> State <input name="region2"/> County <input name="region1"/> Province <input name="province"/></p>
<p>Country <select name="country"><option value=""></option><%
  for (int i = 0; territories != null && i < territories.size(); i++) { String[] t = (String[]) territories.elementAt(i);
%><option value="<%= HtmlWriter.preformat(t[0]) %>"><%= HtmlWriter.preformat(t[1]) %></option><% } %></select></p>
<input type="submit" value="New address"/></form></body></html><%@ include file="csfwfoot.jsp" %>
