<%-- Order a part found by the search for a task: quantity of part itemId (revision) from
     organization sourceOrgId, subinventory sourceSubInv, into the technician's default subinventory,
     needed by the date the part can be had there (getNeedByDate): PartSearch makes the requirement
     of task taskid (assignment taskassignmentid; ship-to shipTo, addressType, shippingMethod) unless
     the task has one (one requirement a task, as csfwPartsReq.jsp keeps), adds its line, reserves
     the part at the source, then orders it (orderType IO: an internal order, of the order type of
     profile CSP_ORDER_TYPE; MO: a move order) and links the line to the reservation and the order
     (createReqLineDetail). A reservation refused (more than is available) orders nothing. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.*, java.math.BigDecimal, java.sql.Timestamp, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.PartSearch, oracle.apps.csf.wireless.sql.PartsRequirements, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] dest = resource.getDefaultOrgAndSub();
  String orderTypeId = resource.getProfileName("CSP_ORDER_TYPE");
  PartSearch search = new PartSearch();
  search.setConnection((OracleConnection) conn);
  String orderType = request.getParameter("orderType"), shipTo = request.getParameter("shipTo"), method = request.getParameter("shippingMethod");
  String itemId = request.getParameter("itemId"), sourceOrgId = request.getParameter("sourceOrgId");
  String sourceSubInv = request.getParameter("sourceSubInv") == null ? "" : request.getParameter("sourceSubInv");
  Timestamp needBy = new Timestamp(search.getNeedByDate(Long.valueOf(sourceOrgId), Long.valueOf(itemId), sourceSubInv.length() == 0 ? null : sourceSubInv).getTime());
  List result = new ArrayList();
  PartsRequirements requirements = new PartsRequirements();
  requirements.setConnection(conn);
  long taskHeader = requirements.getRequirementHeaderID(Long.parseLong(request.getParameter("taskid")));
  BigDecimal header = taskHeader != 0 ? BigDecimal.valueOf(taskHeader) : search.createRequirementHeader(needBy, dest[0], dest[1], request.getParameter("addressType"), shipTo,
      request.getParameter("taskid"), request.getParameter("taskassignmentid") == null ? "" : request.getParameter("taskassignmentid"),
      null, null, orderType, method, orderTypeId);
  if (header == null) {
    result.add("requirement refused: " + search.getAPIErrorMsg());
  } else {
    List lines = new ArrayList();
    lines.add(new String[] { itemId, sourceOrgId, sourceSubInv.length() == 0 ? "NULL" : sourceSubInv, request.getParameter("quantity"),
                             request.getParameter("revision") == null ? "" : request.getParameter("revision"), new java.sql.Date(needBy.getTime()).toString() });
    Map reqLines = null;
    try {
      reqLines = search.createRequirementLines(lines, Long.parseLong(sourceOrgId), header, null, null, orderType, method);
    } catch (Exception e) {
      result.add("line refused: " + search.getAPIErrorMsg());
    }
    String lineId = reqLines == null ? null : (String) reqLines.keySet().iterator().next();
    if (lineId != null) {
    result.add("requirement " + header + " line " + lineId);
    String[] reservation = (String[]) search.createReservations(reqLines, Long.parseLong(sourceOrgId), needBy).get(lineId);
    if (reservation[0].length() == 0) {
      result.add("reservation refused at " + reservation[3] + " (" + reservation[1] + "): " + reservation[4]);
    } else {
      search.createReqLineDetail(lineId, "RES", reservation[0]);
      result.add("reservation " + reservation[0] + " at " + reservation[3]);
      if ("MO".equals(orderType)) {
        Map moveOrder = search.createMoveOrder(reqLines, Long.parseLong(sourceOrgId), dest[0], dest[1], "requirement " + header);
        String[] mo = moveOrder == null ? null : (String[]) moveOrder.get(lineId);
        if (mo != null) search.createReqLineDetail(lineId, "MO", mo[0]);
        result.add(mo == null ? "move order refused: " + search.getAPIErrorMsg() : "move order " + mo[0] + " to " + dest[1]);
      } else {
        Map order = search.createInternalOrder(reqLines, header, Long.parseLong(sourceOrgId), dest[0], dest[1], shipTo, needBy, needBy, method, orderTypeId);
        String[] io = order == null ? null : (String[]) order.get(lineId);
        if (io != null) search.createReqLineDetail(lineId, "IO", io[0]);
        result.add(io == null ? "order refused: " + search.getAPIErrorMsg() : "internal order " + io[3] + " line " + io[0]);
      }
    }
    }
    conn.commit();
  }
%><html><head><title>Order part</title></head><body><ul><%
  for (int i = 0; i < result.size(); i++) {
%><li><%= HtmlWriter.preformat((String) result.get(i)) %></li><%
  }
%></ul><a href="csfw.jsp?_page=/csfwReqView.jsp?taskid=<%= java.net.URLEncoder.encode(request.getParameter("taskid"), "UTF-8") %>">Requirement</a>
</body></html><%@ include file="csfwfoot.jsp" %>
