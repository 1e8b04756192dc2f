/*
 * Relays a browser request to the remote locator host named by the rtarget parameter and returns
 * its reply. init may set JVM-wide proxy properties from servlet parameters. doGet and doPost both
 * call process, which checks rtarget, re-encodes the other parameters and buffers the whole
 * upstream response before writing it back.
 */
package oracle.apps.csf.portal.elocation.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Passes locator requests to the server and its responses back to the client.
 */
public class MVProxyServlet extends HttpServlet 
{

  /** source control version header **/
  public static final String RCS_ID = "$Header: MVProxyServlet.java 120.0.12020000.3 2015/11/15 06:33:01 devuser ship $";

  /** record version info **/
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  String httpProxyHost;
  String httpProxyPort;

  public void init() throws ServletException {
    ServletConfig config = getServletConfig();
    httpProxyHost = config.getInitParameter("web_proxy_host");
    httpProxyPort  = config.getInitParameter("web_proxy_port");

    // Both init parameters must exist and the host must be longer than four characters;
    // System.setProperties affects the whole JVM, and the new Properties keeps the old values as
    // defaults.
    if (httpProxyHost != null && httpProxyPort != null && httpProxyHost.length() > 4) {
      Properties props = new Properties(System.getProperties()) ;
      props.put("proxySet", "true");
      props.put("proxyHost", httpProxyHost);
      props.put("proxyPort", httpProxyPort);
      System.setProperties(props); 
    }
  }

  public void doGet(HttpServletRequest req, HttpServletResponse res)
  throws ServletException, IOException {
    process(req, res, true);
  }

  public void doPost(HttpServletRequest req, HttpServletResponse res)
    throws IOException, ServletException {
    process(req, res, false);
  }

  public void process(HttpServletRequest request, HttpServletResponse response, boolean isGet)
    throws IOException, ServletException {

      // Must run before the first getParameter call, or parameters are already decoded with the
      // container's default charset.
      request.setCharacterEncoding("UTF-8");
      String rtarget = request.getParameter("rtarget");
      // rtarget must start with the fixed http prefix and its parsed host must equal that host
      // ignoring case; otherwise IllegalArgumentException ends the request.
      if (!(rtarget != null && rtarget.length() >= 4 && rtarget.startsWith("http://elocation.oracle.com")
            && "elocation.oracle.com".equalsIgnoreCase(new URL(rtarget).getHost())))
         throw new IllegalArgumentException("required prameter 'rtarget' not specified or invalid.");

      // Joins each parameter except rtarget (matched ignoring case) as key=value with '&'; only
      // values are UTF-8 URL-encoded and only a repeated parameter's first value is kept, e.g. a=1
      // and b="x y" give a=1&b=x+y.
      String reqParams = "";
      for (Enumeration e = request.getParameterNames() ; e.hasMoreElements() ;) {
        String key = (String)e.nextElement();
        if ("rtarget".equalsIgnoreCase(key)) continue;
        String value = request.getParameter(key);
        if (reqParams.length() > 0) reqParams += "&";
        reqParams += key + "=" + URLEncoder.encode(value, "UTF-8");
      }
      
      URL url = null;
      HttpURLConnection httpConn = null;
      String contentType = null;
      BufferedInputStream in = null;
      PrintWriter writer = null;
      ByteArrayOutputStream output = null;
      BufferedInputStream reader = null;
      // GET sends them as the query string, e.g. rtarget plus ?a=1; with no parameters the target
      // ends in a bare '?'.
      if (isGet) {
        rtarget += "?" + reqParams;
      }
      url = new URL(rtarget);
      httpConn = (HttpURLConnection)url.openConnection();

      byte[] respData = null;

      if (isGet) {
        httpConn.connect();
      }
      else {
        // POST sends them as the body; setDoOutput must precede getOutputStream, and writer is
        // nulled after closing.
        httpConn.setDoOutput(true);
        writer = new PrintWriter(httpConn.getOutputStream());
        writer.print(reqParams);
        writer.flush();
        writer.close();
        writer = null;
      }
        
      contentType = httpConn.getContentType();
      try {
        in = new BufferedInputStream(httpConn.getInputStream());
      } catch (IOException e) {
        // getInputStream throws on error statuses such as 404; the error stream is closed and the
        // connection dropped before rethrowing.
        InputStream err = httpConn.getErrorStream();
        if (err != null) err.close();
        httpConn.disconnect();
        throw e;
      }
      try {
        output = new ByteArrayOutputStream();
        int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead = 0;
        // Buffers the whole upstream body in memory, 2048 bytes at a time, until read reports end
        // of stream.
        while ((bytesRead = in.read(buffer)) > 0) {
          output.write(buffer, 0, bytesRead);
        }
        output.close();
        } catch(IOException e) { in.close(); throw e; }
        respData = output.toByteArray();
        in.close();

        try {
          if (reader != null) reader.close();
          if (writer != null) writer.close();
          } catch(IOException e) { throw e; }
        ServletOutputStream out = null;
        try {
          // An empty body writes nothing; otherwise the upstream type is copied and UTF-8 is added
          // only when it names no charset, e.g. text/xml gets it but text/xml; charset=ISO-8859-1
          // keeps its own.
          if (respData != null && respData.length > 0) {
            response.setContentType(contentType);
            if (contentType == null || contentType.toLowerCase().indexOf("charset=") < 0)
              response.setCharacterEncoding("UTF-8");
            out = response.getOutputStream();
            out.write(respData);
          }
        } catch (IOException e) { } 
        finally {
          try {
            if (out != null) out.close();
            } catch (Exception e) { }
        } 
   }
}
