<%-- The debrief of a task assignment and the endpoint of the debrief pages' AJAX calls.
     With ajaxAction, AJAXHandler.handleAJAXCall answers it (LOVs, flexfields, installed base, save,
     post and delete of debrief lines, the debrief header with the request's resolution). Without
     it: taskassignmentid's debrief header (Debrief.createDbfHeader when it has none), its labor,
     expense and material lines (as the line-detail actions read them), each with Post and Delete,
     and a form for a new line of each kind, its choices from the handler's list actions, the
     expense's currency from Currency's list (a page at a time) and the material's unit from the
     units of each part (Materials.executeUOM). A form's
     lineAction (SaveLabLine, SaveExpLine, SaveMatLine, PostDebriefLine, DeleteDebriefLine) is that
     action of the handler run on the form's fields; its answer shows above the lines. --%><%@ include file="csfwhead.jsp" %><%@ page
  import="java.io.ByteArrayOutputStream, java.util.*, javax.servlet.*, javax.servlet.http.*, oracle.apps.csf.wireless.sql.*, oracle.apps.jtf.base.session.FWAppsContext, oracle.jdbc.OracleConnection, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%!
  /** The handler's answer to the parameters (name, value, ...), as an AJAX call of the page gets it. */
  static String ajax(AJAXHandler handler, HttpServletRequest request, HttpServletResponse response, final Map values, String... nameValues) {
    for (int i = 0; i < nameValues.length; i += 2)
      if (nameValues[i + 1] != null) values.put(nameValues[i], nameValues[i + 1]);
    final ByteArrayOutputStream body = new ByteArrayOutputStream();
    handler.handleAJAXCall(new HttpServletRequestWrapper(request) {
      public String getParameter(String name) { return (String) values.get(name); }
      public Enumeration getParameterNames() { return Collections.enumeration(values.keySet()); }
    }, new HttpServletResponseWrapper(response) {
      public ServletOutputStream getOutputStream() {
        return new ServletOutputStream() {
          public void write(int b) { body.write(b); }
          public boolean isReady() { return true; }
          public void setWriteListener(WriteListener listener) { }
        };
      }
    });
    return body.toString();
  }

  /** Hidden fields of the names and values. */
  static String hidden(String... nameValues) {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < nameValues.length; i += 2)
      b.append("<input type=\"hidden\" name=\"").append(nameValues[i]).append("\" value=\"").append(HtmlWriter.preformat(nameValues[i + 1])).append("\"/>");
    return b.toString();
  }
%><%
  AJAXHandler handler = new AJAXHandler();
  handler.setConnection((OracleConnection) conn);
  handler.setContext(new FWAppsContext(conn));
  if (request.getParameter("ajaxAction") != null) {
    handler.handleAJAXCall(request, response);
  } else {
    long assignmentId = Long.parseLong(request.getParameter("taskassignmentid"));
    Debrief debrief = new Debrief();
    debrief.setConnection(conn);
    long headerId = debrief.getDebriefHdrId(assignmentId);
    if (headerId == 0)
      headerId = debrief.createDbfHeader(assignmentId);
    String number = debrief.getDebriefNumberFromPK(headerId);
    GeneralResource resource = new GeneralResource();
    resource.setConnection(conn);
    QueryTask task = new QueryTask();
    task.setConnection(conn);
    task.setTaskId(resource.getTaskIdFromTaskAsgnId(assignmentId));
    task.setTaskAssId(assignmentId);
    task.executeQuery();
    String incidentId = String.valueOf(task.getIncidentId());
    String busProc = debrief.getSRBusProcId(task.getIncidentId());
    String result = "";
    if (request.getParameter("lineAction") != null) {
      Map values = new HashMap();
      for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) {
        String name = (String) e.nextElement();
        values.put(name, request.getParameter(name));
      }
      result = ajax(handler, request, response, values, "ajaxAction", request.getParameter("lineAction"));
    }
    String[] line = { "taskassignmentid", String.valueOf(assignmentId), "incidentId", incidentId, "taskId", String.valueOf(task.getTaskId()),
                      "taskAsgnId", String.valueOf(assignmentId), "dbfHdrId", String.valueOf(headerId), "dbfNr", number, "actionType", "SAVE" };
    String form = "<form method=\"post\" action=\"csfw.jsp?_page=/csfwDbfMain.jsp\">" + hidden(line);
    long orgId = Long.parseLong(resource.getProfileName("CS_INV_VALIDATION_ORG"));
    LaborTypes labor = new LaborTypes();
    labor.setConnection(conn);
    labor.setDbfHdrId(headerId);
    labor.setOrganizationId(orgId);
    labor.executeLabLines();
    ExpenseTypes expense = new ExpenseTypes();
    expense.setConnection(conn);
    expense.setDbfHdrId(headerId);
    expense.setOrganizationId(orgId);
    expense.executeExpLines();
    Materials material = new Materials();
    material.setConnection(conn);
    material.executeMaterialLines(headerId, resource.getProfileName("ICX_DATE_FORMAT_MASK"));
    List lines = new ArrayList();
    while (labor.nextLabLine())
      lines.add(new String[] { String.valueOf(labor.getDBFLineID()), "lab", "labor " + labor.getDBFLineTxnType() + " " + labor.getDBFLineStartTime()
                               + " - " + labor.getDBFLineEndTime() + ", " + labor.getLaborDuration() + " " + labor.getLaborUOM(), labor.getDBFLineUploadStatus() });
    while (expense.nextExpLine())
      lines.add(new String[] { String.valueOf(expense.getDBFLineID()), "exp", "expense " + expense.getDBFLineTxnType() + " " + expense.getDBFLineItemNumber()
                               + ", " + expense.getDBFLineAmount() + " " + expense.getDBFLineCurrencyCode(), expense.getDBFLineUploadStatus() });
    while (material.nextMaterialLine())
      lines.add(new String[] { String.valueOf(material.getMaterialDbfLineId()), "used", "material " + material.getMaterialTxnType() + " " + material.getMaterialItem()
                               + ", " + material.getMaterialQty() + " " + material.getMaterialUOMCode() + " from " + material.getMaterialSubInv(), material.getMaterialChgFlag() });
    String[] items = ajax(handler, request, response, new HashMap(), "ajaxAction", "GetItemList", "searchParam1", "", "searchParam2", "", "searchParam3", "PARTS",
                          "searchParam4", "0").replaceAll("^\\||(\\$#\\$#\\d+)?\\|$", "").split("\\$\\$\\$");
    Vector subInvs = resource.getAllSubInventoriesForResource();
%><html><head><title>Debrief</title></head><body>
<p>debrief <%= HtmlWriter.preformat(number) %> (<%= headerId %>) <a href="csfw.jsp?_page=/csfwtinf.jsp?taskid=<%= task.getTaskId() %>&amp;taskassignmentid=<%= assignmentId %>">Task</a></p><% if (result.length() > 0) { %>
<p><%= HtmlWriter.preformat(result) %></p><% } %>
<table><% for (Iterator i = lines.iterator(); i.hasNext(); ) { String[] l = (String[]) i.next(); %>
<tr><td><%= l[0] %></td><td><%= HtmlWriter.preformat(l[2]) %></td><td><%= HtmlWriter.preformat(l[3]) %></td>
<td><%= form + hidden("lineAction", "PostDebriefLine", "dbfLineId", l[0], "parentId", l[1] + "_" + l[0], "row", l[0]) %><input type="submit" value="Post"/></form></td>
<td><%= form + hidden("lineAction", "DeleteDebriefLine", "searchParam1", String.valueOf(headerId), "searchParam2", l[0], "searchParam3", incidentId) %><input type="submit" value="Delete"/></form></td></tr><% } %>
</table>
<%= form + hidden("lineAction", "SaveLabLine", "parentId", "lab_0", "row", "0") %>Labor <select name="sac_lab_0"><%= ajax(handler, request, response, new HashMap(), "ajaxAction", "GetSACList",
    "searchParam1", incidentId, "searchParam2", busProc, "searchParam4", "LABOR").replaceAll("^\\||\\|$", "") %></select>
from <input name="serviceDate_lab_0"/> <input name="startTime_lab_0"/> to <input name="serviceEndDate_lab_0"/> <input name="endTime_lab_0"/><input type="submit" value="Save"/></form>
<%= form + hidden("lineAction", "SaveExpLine", "parentId", "exp_0", "row", "0") %>Expense <select name="sac_exp_0"><%= ajax(handler, request, response, new HashMap(), "ajaxAction", "GetSACList",
    "searchParam1", incidentId, "searchParam2", busProc, "searchParam4", "EXPENSE").replaceAll("^\\||\\|$", "") %></select>
item <input name="itemNumber_exp_0"/> amount <input name="amount_exp_0"/> <select name="currency_exp_0"><% oracle.apps.csf.wireless.sql.Currency currency = new oracle.apps.csf.wireless.sql.Currency(); currency.setConnection(conn);
  do { currency.executeCurrencyCode(); currency.getRangeCurrency(); while (currency.nextCurrency()) { %><option value="<%= HtmlWriter.preformat(currency.getCurrencyCode()) %>"><%=
  HtmlWriter.preformat(currency.getCurrencyCode() + " " + currency.getCurrencyName()) %></option><% } } while (!currency.getLastPage()); %></select><input type="submit" value="Save"/></form>
<%= form + hidden("lineAction", "SaveMatLine", "parentId", "used_0", "row", "0") %>Material <select name="sac_used_0"><%= ajax(handler, request, response, new HashMap(), "ajaxAction", "GetSACList",
    "searchParam1", incidentId, "searchParam2", busProc, "searchParam3", "ORDER", "searchParam4", "MATERIAL").replaceAll("^\\||\\|$", "") %></select>
<select name="itemId"><% for (int i = 0; i + 1 < items.length; i += 2) { %><option value="<%= items[i + 1].split("###")[0] %>"><%= items[i] %></option><% } %></select>
<input name="qty_used_0"/> <select name="uom"><% for (int i = 0; i + 1 < items.length; i += 2) { material.closeUOM(); material.setOrganization(orgId);
  material.setItemId(Long.parseLong(items[i + 1].split("###")[0])); material.executeUOM(); %><optgroup label="<%= HtmlWriter.preformat(items[i]) %>"><% while (material.nextUOM()) { %>
<option value="<%= HtmlWriter.preformat(material.getUOM()) %>"><%= HtmlWriter.preformat(material.getUOM() + " " + material.getUOMDesc()) %></option><% } %></optgroup><% } %></select> from <select name="subOrg_used_0"><% for (int i = 0; i < subInvs.size(); i++) { String[] s = (String[]) subInvs.elementAt(i); %>
<option value="<%= HtmlWriter.preformat(s[2] + "$" + s[0]) %>"><%= HtmlWriter.preformat(s[1] + " " + s[2] + " " + s[4]) %></option><% } %></select>
on <input name="serviceDate_used_0"/><input type="submit" value="Save"/></form>
</body></html><%
  }
%><%@ include file="csfwfoot.jsp" %>
