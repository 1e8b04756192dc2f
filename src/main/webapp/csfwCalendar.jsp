<%-- Calendar feed: the open task assignments of a technician (user, his user name) as an
     iCalendar feed for a calendar client, which has no sign-on: key must be the technician's own,
     the hash of his user name with the site value of the profile CSFW_CALENDAR_KEY
     (CalendarHelper.getUserHash/compareHash), else the feed is refused. Each task is an event
     from its scheduled start to its end, at its customer's address, with the request's open
     alerts, its contact's vCard and a page that leads to the task's detail as attachments. A
     technician signed on in his HTTP session asking without key gets his feed's address. The page
     is not in SecurityCheck's list: the key is its access check. --%><%@ page
  import="java.sql.Connection, java.text.SimpleDateFormat, java.util.ArrayList, java.util.Vector, oracle.apps.csf.wireless.sql.*, oracle.apps.fnd.common.WebAppsContext, oracle.apps.fnd.common.WebRequestUtil, oracle.apps.jtf.admin.adminconsole.HtmlWriter"
  contentType="text/calendar; charset=UTF-8" trimDirectiveWhitespaces="true" %><%
  WebAppsContext ctx = new WebAppsContext(System.getProperty("JTFDBCFILE"));
  try {
    Connection conn = ctx.getJDBCConnection();
    CalendarHelper helper = new CalendarHelper();
    GeneralResource resource = new GeneralResource();
    resource.setConnection(conn);
    String siteKey = resource.getProfileSiteLevelValue("CSFW_CALENDAR_KEY");
    String userName = request.getParameter("user");
    String key = request.getParameter("key");
    WebAppsContext signedOn = WebRequestUtil.validateContext(request, response);
    if (key == null && siteKey != null && signedOn != null) {
      response.setContentType("text/html; charset=UTF-8");
      String feed = "csfw.jsp?_page=/csfwCalendar.jsp?user=" + java.net.URLEncoder.encode(signedOn.getUserName(), "UTF-8")
                    + "&key=" + helper.getUserHash(signedOn.getUserName() + siteKey);
      out.print("<html><body><a href=\"" + HtmlWriter.preformat(feed) + "\">" + HtmlWriter.preformat(feed) + "</a></body></html>");
      return;
    }
    String[] resData = resource.getResourceData(userName);
    if (siteKey == null || !helper.compareHash(key, helper.getUserHash(userName + siteKey)) || resData == null) {
      response.setContentType("text/html; charset=UTF-8");
      response.setStatus(HttpServletResponse.SC_FORBIDDEN);
      out.print("<html><body><p>csfwCalendar.jsp: access refused</p></body></html>");
      return;
    }
    SimpleDateFormat taskDate = new SimpleDateFormat("HH:mm " + resource.getTimeStampDateFormat());
    TodayCache cache = new TodayCache();
    cache.setConnection(conn);
    Vector tasks = cache.getOpenTaskSRDataForResource(Long.parseLong(resData[0]), resData[1]);
    out.print("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:csfwCalendar.jsp\r\nMETHOD:PUBLISH\r\n");
    for (int i = 0; i < tasks.size(); i++) {
      TodayTaskSRData t = (TodayTaskSRData) tasks.elementAt(i);
      QueryTask task = new QueryTask();
      task.setConnection(conn);
      task.setTaskId(t.taskId);
      task.setTaskAssId(t.taskAssingmentId);
      task.executeQuery();
      QueryCustomer customer = new QueryCustomer();
      customer.setConnection(conn);
      customer.setIncidentId(t.incidentId);
      customer.setPartyId(t.partyId);
      customer.setTaskId(t.taskId);
      customer.executeQuery();
      String place = customer.next() ? customer.getAddress() + "," + customer.getCity() : "";
      String requestNr = cache.getSRDetailsForIncidentId(t.incidentId, -1).incidentNumber;
      ArrayList alerts = helper.getAlerts(userName.trim().toUpperCase(), requestNr, conn);
      String[] contact = helper.getContactVCF(String.valueOf(t.incidentId), conn);
      String detail = request.getRequestURL().toString().replaceFirst("[^/]*$", "") + "csfw.jsp?_page=/csfwtinf.jsp?taskid=" + t.taskId
                      + "&taskassignmentid=" + t.taskAssingmentId;
      out.print("BEGIN:VEVENT\r\nUID:csfw-" + t.taskAssingmentId + "\r\nDTSTAMP:" + helper.getUTCDateString(new java.util.Date()) + "\r\n");
      out.print("DTSTART:" + helper.getUTCDateString(taskDate.parse(task.getScheduledStartDt())) + "\r\n");
      out.print("DTEND:" + helper.getUTCDateString(taskDate.parse(task.getScheduledEndDt())) + "\r\n");
      out.print("SUMMARY:" + task.getTaskNr() + " " + task.getTaskName() + "\r\nLOCATION:" + helper.getFormattedString(place) + "\r\n");
      out.print("DESCRIPTION:" + requestNr + " " + task.getAssignmentStatusName() + (alerts == null ? "" : " " + alerts) + "\r\n");
      if (contact != null)
        out.print("CONTACT:" + contact[0] + "\r\nATTACH;FMTTYPE=text/x-vcard;ENCODING=BASE64;VALUE=BINARY:" + helper.getEncodeString(contact[2]) + "\r\n");
      out.print("ATTACH;FMTTYPE=text/html;ENCODING=BASE64;VALUE=BINARY:" + helper.getEncodeString(helper.getHtmlAttachment(detail)) + "\r\n");
      out.print("END:VEVENT\r\n");
    }
    out.print("END:VCALENDAR\r\n");
    conn.commit(); // the alerts shown are closed
  } finally {
    ctx.freeWebAppsContext();
  }
%>
