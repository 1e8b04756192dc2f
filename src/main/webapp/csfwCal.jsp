<%-- Month calendar for picking a date: the days of month (0 January - 11 December) of year,
     by default this month (wireless/util/Cal), as a grid of weeks from Sunday; each day links back to
     page target with the day in the user's date mask (ICX_DATE_FORMAT_MASK) as parameter field,
     along with the other parameters given; links to the month before and the month after. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.util.*, java.net.URLEncoder, oracle.apps.csf.wireless.sql.GeneralResource, oracle.apps.csf.wireless.util.Cal, oracle.apps.csf.wireless.util.DateHandler, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  Cal cal = request.getParameter("year") == null ? new Cal()
      : new Cal(Integer.parseInt(request.getParameter("year")), Integer.parseInt(request.getParameter("month")));
  GregorianCalendar[] days = cal.getCalendarDates();
  GeneralResource resource = new GeneralResource();
  resource.setConnection(conn);
  DateHandler mask = new DateHandler();
  mask.setDateFormat(resource.getProfileName("ICX_DATE_FORMAT_MASK"));
  String keep = "", back = "";
  for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) {
    String name = (String) e.nextElement();
    String pair = "&amp;" + URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(request.getParameter(name), "UTF-8");
    if (!name.equals("_page") && !name.equals("year") && !name.equals("month")) keep += pair;
    if (!name.equals("_page") && !name.equals("year") && !name.equals("month") && !name.equals("target") && !name.equals("field")) back += pair;
  }
  String day = "csfw.jsp?_page=/" + URLEncoder.encode(request.getParameter("target"), "UTF-8") + "?" + back + "&amp;"
      + URLEncoder.encode(request.getParameter("field"), "UTF-8") + "=";
  int before = cal.getMonth() == 0 ? 11 : cal.getMonth() - 1, after = cal.getMonth() == 11 ? 0 : cal.getMonth() + 1;
%><html><head><title>Calendar</title></head><body>
<p><a href="csfw.jsp?_page=/csfwCal.jsp?year=<%= cal.getMonth() == 0 ? cal.getYear() - 1 : cal.getYear() %>&amp;month=<%= before + keep %>">&lt;</a>
<%= new java.text.SimpleDateFormat("MMMM yyyy", Locale.US).format(days[0].getTime()) %>
<a href="csfw.jsp?_page=/csfwCal.jsp?year=<%= cal.getMonth() == 11 ? cal.getYear() + 1 : cal.getYear() %>&amp;month=<%= after + keep %>">&gt;</a></p>
<table><tr><th>Su</th><th>Mo</th><th>Tu</th><th>We</th><th>Th</th><th>Fr</th><th>Sa</th></tr><tr><%
  for (int i = 1; i < days[0].get(Calendar.DAY_OF_WEEK); i++) { %><td></td><% }
  for (int i = 0; i < days.length; i++) {
    if (i > 0 && days[i].get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) { %></tr><tr><% }
%><td><a href="<%= day + URLEncoder.encode(mask.getFormatedDate(days[i].getTime()), "UTF-8") %>"><%= days[i].get(Calendar.DAY_OF_MONTH) %></a></td><%
  }
%></tr></table></body></html><%@ include file="csfwfoot.jsp" %>
