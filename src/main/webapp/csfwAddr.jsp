<%-- Ship-to addresses of an internal order (P3.16): the customer's ship-to sites of task taskid's
     request (PartSearch.getCustomerShipToAddresses), the technician's addresses (getTechShipToAddresses)
     and his groups' (getThirdPartyShipToAddresses); with address1 and country, a special address is
     made first (createSpecialShipToAddress: address1-4, city, postalCode, region1, region2, province,
     for assignment taskassignmentid). Each address orders part itemId (quantity) from sourceOrgId,
     sourceSubInv to its location: for the task (csfwOrderPart.jsp), else csfwIntOrd.jsp. --%><%@ include file="csfwhead.jsp" %><%@ page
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
  String order = taskId == null ? "csfwIntOrd.jsp?_dummy=d" : "csfwOrderPart.jsp?orderType=IO";
  for (String name : new String[] { "itemId", "quantity", "sourceOrgId", "sourceSubInv", "taskid", "taskassignmentid" })
    if (request.getParameter(name) != null) order += "&amp;" + name + "=" + java.net.URLEncoder.encode(request.getParameter(name), "UTF-8");
  Vector[] addresses = { taskId == null ? new Vector() : search.getCustomerShipToAddresses(Long.parseLong(taskId)),
                         search.getTechShipToAddresses(resourceData[1], resourceId), search.getThirdPartyShipToAddresses(null, resourceId) };
  String[] kinds = { "customer", "technician", "group" }, types = { "C", "R", "R" };
%><html><head><title>Ship-to address</title></head><body><p><%= HtmlWriter.preformat(result) %></p><ul><%
  for (int k = 0; k < addresses.length; k++)
    for (int i = 0; i < addresses[k].size(); i++) {
      String[] a = (String[]) addresses[k].elementAt(i);
%><li><a href="csfw.jsp?_page=/<%= order %>&amp;shipTo=<%= a[2] %>&amp;addressType=<%= types[k] %>"><%= HtmlWriter.preformat(kinds[k] + ": " + a[0]) %></a></li><%
    }
%></ul></body></html><%@ include file="csfwfoot.jsp" %>
