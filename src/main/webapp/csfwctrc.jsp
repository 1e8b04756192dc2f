<%-- Contract: the contract of a request (incidentId, taskId) and what it covers by billing
     type (QueryContract, QueryContractDetail). --%><%@ include file="csfwhead.jsp" %><%@ page
  import="oracle.apps.csf.wireless.sql.QueryContract, oracle.apps.csf.wireless.sql.QueryContractDetail, oracle.apps.jtf.admin.adminconsole.HtmlWriter" %><%
  QueryContract contract = new QueryContract();
  contract.setConnection(conn);
  contract.setIncidentId(request.getParameter("incidentId"));
  if (request.getParameter("taskId") != null) contract.setTaskId(Long.parseLong(request.getParameter("taskId")));
  contract.executeQuery();
%><html><head><title>Contract</title></head><body><% if (contract.getContractExists() != 0) { %><p>contract refused: <%= HtmlWriter.preformat(contract.getError()) %></p><% } else { %>
<p>Contract <%= HtmlWriter.preformat(contract.getContractNumber()) %>, respond by <%= HtmlWriter.preformat(contract.getContract()) %></p><% } %><table><%
  while (contract.next()) {
    QueryContractDetail detail = new QueryContractDetail();
    detail.setConnection(conn);
    detail.setBillingType(contract.getBillingType());
    detail.setTxnGroupId(contract.getTxnGroupId());
    detail.executeQuery(); %>
<tr><td><%= HtmlWriter.preformat(contract.getBillingName()) %></td><% while (detail.next()) { %><td><%= HtmlWriter.preformat(detail.getCoveredAmount()) %></td><td><%= HtmlWriter.preformat(detail.getCoveredPercent()) %></td><% } %></tr><% } %>
</table></body></html><%@ include file="csfwfoot.jsp" %>
