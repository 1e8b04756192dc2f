<%-- Preferences: the signed-in technician's distance unit (the user-level value of the profile
     CSFW_DEFAULT_DISTANCE_UNIT, one of the CSFW_DISTANCE_UNIT lookups), his default usable and
     defective subinventories and his primary ship-to address (Preferences). Parameters change them:
     distanceUnit, usable or defective (an assignment id), primaryAddress or inactivateAddress (a
     site use id). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.Iterator, java.util.Map, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.sql.Preferences, oracle.apps.jtf.admin.adminconsole.HtmlWriter, oracle.jdbc.OracleConnection" %><%!
  static String options(Map values, String selected) {
    StringBuffer b = new StringBuffer();
    for (Iterator i = values.entrySet().iterator(); i.hasNext(); ) {
      Map.Entry e = (Map.Entry) i.next();
      b.append("<option value=\"").append(HtmlWriter.preformat(String.valueOf(e.getKey()))).append('"')
       .append(String.valueOf(e.getKey()).equals(selected) ? " selected" : "").append('>')
       .append(HtmlWriter.preformat(e.getValue() instanceof Preferences.SubInventory
               ? ((Preferences.SubInventory) e.getValue()).getOrganizationCode() + " " + ((Preferences.SubInventory) e.getValue()).getSubinventoryCode()
               : String.valueOf(e.getValue()))).append("</option>");
    }
    return b.toString();
  }
%><%
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  String[] resData = resource.getResourceData();
  long resourceId = Long.parseLong(resData[0]);
  int userId = Integer.parseInt((String) session.getAttribute("csf.user.id"));
  Preferences prefs = new Preferences();
  prefs.setConnection((OracleConnection) conn);
  String result = "";
  if (request.getParameter("distanceUnit") != null)
    result += prefs.updateProfileValueAtUserLevel(ctx, "CSFW_DEFAULT_DISTANCE_UNIT", request.getParameter("distanceUnit"), userId)
              ? "distance unit saved. " : "distance unit not saved. ";
  Map[] subInvs = prefs.getSubInvenoriesForResource(resourceId);
  long[] defaults = prefs.getDefaultSubInventories();
  if (request.getParameter("usable") != null || request.getParameter("defective") != null) {
    boolean usable = request.getParameter("usable") != null;
    prefs.changeDefaultSubinventory(subInvs[usable ? 0 : 1], defaults[usable ? 0 : 1],
                                    Long.parseLong(request.getParameter(usable ? "usable" : "defective")), usable ? "G" : "B", userId, -1);
    result += "default subinventory saved. ";
    subInvs = prefs.getSubInvenoriesForResource(resourceId);
    defaults = prefs.getDefaultSubInventories();
  }
  String[] status = null;
  if (request.getParameter("primaryAddress") != null)
    status = prefs.changePrimaryShipToAddress(resData[1], resourceId, Long.parseLong(request.getParameter("primaryAddress")));
  else if (request.getParameter("inactivateAddress") != null)
    status = prefs.inactivateShipToAddress(resData[1], resourceId, Long.parseLong(request.getParameter("inactivateAddress")));
  if (status != null)
    result += "S".equals(status[0]) ? "address saved." : "address refused: " + status[2];
  Map addresses = prefs.getActiveAddressesForResource(resData[1], resourceId);
  Map units = prefs.getLookupValues("CSFW_DISTANCE_UNIT");
  String unit = resource.getProfileName("CSFW_DEFAULT_DISTANCE_UNIT");
%><html><head><title>Preferences</title></head><body><% if (result.length() > 0) { %><p><%= HtmlWriter.preformat(result.trim()) %></p><% } %>
<form method="post" action="csfw.jsp?_page=/csfwPreferences.jsp"><select name="distanceUnit"><%= options(units, unit) %></select><input type="submit" value="Save"/></form>
<form method="post" action="csfw.jsp?_page=/csfwPreferences.jsp"><select name="usable"><%= options(subInvs[0], String.valueOf(defaults[0])) %></select><input type="submit" value="Save"/></form>
<form method="post" action="csfw.jsp?_page=/csfwPreferences.jsp"><select name="defective"><%= options(subInvs[1], String.valueOf(defaults[1])) %></select><input type="submit" value="Save"/></form>
<form method="post" action="csfw.jsp?_page=/csfwPreferences.jsp"><select name="primaryAddress"><%= options(addresses, String.valueOf(prefs.getDefaultAddrSiteUseId())) %></select><input type="submit" value="Save"/></form>
</body></html><%@ include file="csfwfoot.jsp" %>
