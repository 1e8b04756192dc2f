<%-- Included by each list page after its imports (the list convention): back, the page to
     return to with its parameters, and field, the parameter that the chosen value fills; carry and
     hidden hand them on along the page's own links and search form; chosen is the link of a value. --%><%!
  /** The link that fills parameter field of page back (the list convention) with value. */
  static String chosen(String back, String field, String value) throws Exception {
    return HtmlWriter.preformat("csfw.jsp?_page=/" + back + (back.indexOf('?') < 0 ? "?" : "&") + field + "=" + java.net.URLEncoder.encode(value, "UTF-8"));
  }
%><%
  String back = request.getParameter("back"), field = request.getParameter("field");
  String carry = back == null ? "" : "&amp;field=" + java.net.URLEncoder.encode(field, "UTF-8") + "&amp;back=" + java.net.URLEncoder.encode(back, "UTF-8");
  String hidden = back == null ? "" : "<input type=\"hidden\" name=\"field\" value=\"" + HtmlWriter.preformat(field) + "\"/><input type=\"hidden\" name=\"back\" value=\"" + HtmlWriter.preformat(back) + "\"/>";
%>