<%-- The mobile menu: the responsibility's name and the functions of its menu.
     The technician's position (ResGeocodesHelper): latitude and longitude (and status)
     given are saved as his device's location feed; when his last feed is older than
     CSF_MOBILE_GPS_FETCH_INTERVAL minutes (or he has no device), the page asks the browser for the
     position and posts it back here. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.ResGeocodesHelper" %><%
  WAPUtil menuUtil = new WAPUtil();
  menuUtil.setConnection(conn);
  String csfwRespId = (String) session.getAttribute("csf.resp.id");
  Vector menuFunctions = menuUtil.getMenuFunctions(ctx, menuUtil.getMenuForResponsibility(csfwRespId)[1]);
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resData = resource.getResourceData();
  ResGeocodesHelper geocodes = new ResGeocodesHelper();
  geocodes.setConnection(conn);
  if (resData != null && request.getParameter("latitude") != null && request.getParameter("longitude") != null)
    geocodes.updateTechGeocode(resData[0], resData[1], request.getParameter("latitude"), request.getParameter("longitude"), request.getParameter("status"));
%><html><head><title>Menu</title></head><body>
<h3><%= menuUtil.getMobileResponsibilityName(csfwRespId) %></h3>
<ul><%= menuUtil.getMenuList(menuFunctions) %></ul><% if (resData != null && geocodes.isGeocodesRequiredNow(resData[0], resData[1])) { %>
<form id="position" method="post" action="csfw.jsp?_page=/csfwmenu.jsp"><input type="hidden" name="latitude"/><input type="hidden" name="longitude"/></form>
<script>navigator.geolocation && navigator.geolocation.getCurrentPosition(function (p) { var f = document.getElementById('position');
f.latitude.value = p.coords.latitude; f.longitude.value = p.coords.longitude; f.submit(); });</script><% } %>
</body></html><%@ include file="csfwfoot.jsp" %>
