<%-- Internal order of a part: quantity of part itemId (revision) from organization
     sourceOrgId, subinventory sourceSubInv, to ship-to location shipTo (shippingMethod) for the
     technician's default organization, needed by needByDate (the user's date mask) at needByTime
     (HH24:MI), by default when the part can be had there (getNeedByDate); for task taskid (assignment
     taskassignmentid) when given. PartSearch.createInternalOrder orders it in one call of the mobile
     parts order API (order type of profile CSP_ORDER_TYPE). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.PartSearch, oracle.apps.csf.wireless.util.DateHandler, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resourceData = resource.getResourceData();
  String[] dest = resource.getDefaultOrgAndSub();
  long itemId = Long.parseLong(request.getParameter("itemId")), sourceOrgId = Long.parseLong(request.getParameter("sourceOrgId"));
  String sourceSubInv = request.getParameter("sourceSubInv") == null ? "" : request.getParameter("sourceSubInv");
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  DateHandler needBy = new DateHandler();
  needBy.setDateFormat(resource.getProfileName("ICX_DATE_FORMAT_MASK"));
  java.util.Date partDate = search.getNeedByDate(sourceOrgId, itemId, sourceSubInv.length() == 0 ? null : sourceSubInv);
  String needByDate = request.getParameter("needByDate") == null ? needBy.getFormatedDate(partDate) : request.getParameter("needByDate");
  String needByTime = request.getParameter("needByTime") == null ? new java.text.SimpleDateFormat("HH:mm").format(partDate) : request.getParameter("needByTime");
  String result;
  try {
    result = "internal order " + search.createInternalOrder(Long.parseLong(request.getParameter("shipTo")), request.getParameter("shippingMethod"),
        request.getParameter("taskid") == null ? 0 : Long.parseLong(request.getParameter("taskid")),
        request.getParameter("taskassignmentid") == null ? 0 : Long.parseLong(request.getParameter("taskassignmentid")),
        needByDate, needByTime, Long.parseLong(dest[0]), resourceData[1], Long.parseLong(resourceData[0]), itemId, request.getParameter("revision"),
        resource.getUOMFromItemId(itemId, sourceOrgId)[0], sourceOrgId, sourceSubInv, Integer.parseInt(request.getParameter("quantity"))) + " created";
    conn.commit();
  } catch (Exception e) {
    result = "order refused: " + e.getMessage();
  }
%><html><head><title>Internal order</title></head><body><p><%= HtmlWriter.preformat(result) %></p>
<p><%= HtmlWriter.preformat("needed by " + needByDate + " " + needByTime) %></p></body></html><%@ include file="csfwfoot.jsp" %>
