/*
 * Serves each wireless request in one pass. It forwards to a csfw JSP chosen from the _page
 * parameter and captures that page's output. It then writes the output back unchanged or, for XML
 * output, annotates it for the detected device and runs it through that device's XSL style sheet.
 * A request without a usable page is redirected to the SSO login, or straight to the return URL
 * when a session is already valid, unless forceLocalLogin=Y sends it to the local login page. The
 * logger from MCSHelper is fetched once and passed to every helper, and parse, style sheet or file
 * failures end in a fixed HTML error page.
 */
package oracle.apps.csf.wireless.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.common.WebRequestUtil;
import oracle.apps.fnd.sso.SSOManager;
import oracle.apps.jtf.admin.adminconsole.HtmlWriter;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

public class MCSProcessor {

    public static final String RCS_ID = "$Header: MCSProcessor.java 120.0.12020000.12 2017/04/19 09:19:55 devuser3 noship $";

    // This method will return the appropriate page, null if forwarding not needed.
    private static String forwardRequestCheck(String page) {
        String retVal = null;
        if (page != null) {
            // A leading slash is dropped so that "/csfwx.jsp" and "csfwx.jsp" are checked the same
            // way; the slash is added back on return.
            if (page.startsWith("/"))
                page = page.substring(1);
            if (page.startsWith("csfw")) {
                int index = page.indexOf(".");
                // The page is accepted only when its first dot is directly followed by "jsp" and
                // the part before any "?" has no "..". For example "/csfwmain.jsp?a=1" returns
                // "/csfwmain.jsp?a=1", while "csfwmain.html" and "csfwa.jsp/../b" both return
                // null.
                if (index != -1 && page.startsWith("jsp", index + 1) && !page.split("\\?")[0].contains(".."))
                    retVal = "/" + page;
            }
        }
        return retVal;
    }

    public static void process(HttpServletRequest request,
                               HttpServletResponse response) throws ServletException, IOException {
        Logger logger = MCSHelper.getLogger();
        // Computed once, so every STATEMENT trace below shares one level check.
        boolean isLoggable = logger.isEnabled(Logger.STATEMENT);
        String detectMe = request.getParameter("detectMe");
        // detectMe=Y is a diagnostic shortcut that only echoes the USER-AGENT header in an HTML
        // page and skips forwarding entirely.
        if (detectMe != null && detectMe.equalsIgnoreCase("Y")) {
          response.setContentType(MCSHelper.CONTENT_TYPE);
          String ua = request.getHeader("USER-AGENT");
          writeMsg("USER-AGENT = " + HtmlWriter.preformat(ua), response, logger);
          return;
        }
        DeviceRepository repository = null;
        MCSRequestWrapper reqWrapper = null;
        String contentType = request.getContentType();
        // A body such as "multipart/form-data; boundary=..." is parsed by
        // MCSMultiPartRequestWrapper, so that _page and other form fields come from the parsed
        // parts. Any other body uses the plain wrapper.
        boolean isRequestMultiPart =
            (contentType != null) ? contentType.contains("multipart/form-data") : false;
        if (isRequestMultiPart)
            reqWrapper = new MCSMultiPartRequestWrapper(request);
        else
            reqWrapper = new MCSRequestWrapper(request);
        String page = reqWrapper.getParameter("_page");
        // From here on, page is either a checked "/csfw...jsp" path or null. Null covers both a
        // missing _page and any value the check rejects.
        page = forwardRequestCheck(page);
        String errorMsg = reqWrapper.getParameter("_errorMsg");
        // The default target is the local login page. With _errorMsg "Bad login" it becomes
        // "/csfwlgnm.jsp?msg=Bad+login".
        String forwardPage = "/csfwlgnm.jsp"; //WFS local login page
        if (errorMsg != null)
            forwardPage += ("?msg=" + URLEncoder.encode(errorMsg, "UTF-8"));
        RequestDispatcher dispatcher;
        if (page == null) {
            String isLocalLogin = request.getParameter("forceLocalLogin");
            // With forceLocalLogin=Y the SSO block is skipped and control falls through to forward
            // to forwardPage, the local login page.
            if (!"Y".equalsIgnoreCase(isLocalLogin)){
            if (isLoggable)
                logger.out("Request without _page information. Checking if SSO is enabled...",
                           Logger.STATEMENT, MCSProcessor.class);
            // isSSOEnabled can also set the servlet URL that getCompleteURL reuses below. Its
            // boolean result is only logged here; the redirect happens either way.
            boolean ssoEnabled  = MCSHelper.isSSOEnabled(request, response);
            if (isLoggable)
                logger.out("SSO Enabled status: " + ssoEnabled, Logger.STATEMENT,
                           MCSProcessor.class);
            String page_localSSO = "csfwvald.jsp?isSSODone=Y";
            
            String taskNr = request.getParameter("taskNr");
            if ( (taskNr != null)
                 && (!"".equals(taskNr)) ) {
                // With taskNr "123" the page becomes "csfwvald.jsp?isSSODone=Y&taskNr=123".
                // getCompleteURL then encodes that whole string into the _page value of the return
                // URL.
                page_localSSO = (page_localSSO + "&taskNr="+URLEncoder.encode(taskNr, "UTF-8"));
            }
           
            String returnURL = MCSHelper.getCompleteURL(request, response, page_localSSO);
            String ssoURL   =  SSOManager.getLoginUrl(returnURL, null);
            
            if (isLoggable)
                logger.out("SSO URL: " + ssoURL, Logger.STATEMENT, MCSProcessor.class);
            
            WebAppsContext context = null;
            try {
                context = WebRequestUtil.validateContext(request, response);
                // an already logged-in user goes straight to the return URL
                if(context != null && request.getSession()!=null 
                    && context.validateSession() && !"GUEST".equals(context.getUserName())){
                    ssoURL = returnURL;
                }
                
            }
            catch (Exception e) {
            }
            
                // The redirect ends the request, so a page-less request is never forwarded or
                // transformed unless local login is forced.
                response.sendRedirect(ssoURL);
                return;
            }
            int csfwserial = 0;
        }
        if (page != null) {
            forwardPage = page;
            if (forwardPage.trim().equals(""))
                forwardPage = "/csfwlgnm.jsp"; //WFS local login page
        }
        
        
        if (isLoggable)
            logger.out("Forwarding to URL: " + forwardPage, Logger.STATEMENT, MCSProcessor.class);
        
        // The forwarded page gets resWrapper as its response. Its output is taken back through
        // getBuffer, and this method writes it to the real response.
        MCSResponseWrapper resWrapper = new MCSResponseWrapper(response);
                dispatcher = request.getRequestDispatcher(forwardPage);
                dispatcher.forward(reqWrapper, resWrapper);
        
        
        if (isLoggable)
            logger.out("Back from the forward request. Getting appropriate device now.",
                       Logger.STATEMENT, MCSProcessor.class);
        byte[] buffer = resWrapper.getBuffer();
        if (isLoggable)
        logger.out("Response: " + new String( buffer), Logger.STATEMENT, MCSProcessor.class);
        // These headers are read from the real response. If either X-Transformed or
        // X-Requested-With is present, the buffer is passed through as is.
        boolean isTransformed = response.containsHeader("X-Transformed");
        boolean isAJAXResponse = response.containsHeader("X-Requested-With");
        String contentType1 = response.getContentType();
        // For example, "text/html; charset=UTF-8" has no "xml", so it is passed through untouched,
        // while "text/xml" goes on to the style sheet step.
        if (contentType1.indexOf("xml") == -1)
            isTransformed = true; // do not transform if content type is not xml
        if (isLoggable) {
            logger.out("Content Type: " + contentType1, Logger.STATEMENT, MCSProcessor.class);
            logger.out("isTransformed: " + isTransformed, Logger.STATEMENT, MCSProcessor.class);
            logger.out("isAJAXResponse: " + isAJAXResponse, Logger.STATEMENT, MCSProcessor.class);
        }
        // if the request is not already transformed (Transformed by check for content type) and
        // and this is not an AJAX request proceed.
        if (isTransformed || isAJAXResponse) {
            if (isLoggable)
                logger.out("No transformation required for the response", Logger.STATEMENT,
                           MCSProcessor.class);
            
            response.addHeader("X-Transformed", "YES");
            // The calendar page's output is sent as text/plain; every other pass-through uses
            // UTF-8 HTML.
            if (page != null && page.contains("csfwCalendar.jsp"))
                response.setContentType("text/plain");
            else
                response.setContentType(MCSHelper.CONTENT_TYPE);
            response.getOutputStream().write(buffer);
            response.flushBuffer();
            return; // early return
        }
        if (isLoggable)
            logger.out("Tranforming the response now...", Logger.STATEMENT, MCSProcessor.class);
        repository = DeviceRepository.getInstance();
        // The device is detected from the original request, and getTransformer picks the style
        // sheet file for that device.
        Device device = repository.detectDevice(request, logger);
        File transformerFile = repository.getTransformer(device, logger);
        if (isLoggable)
            logger.out("Got device and transformer files", Logger.STATEMENT, MCSProcessor.class);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        XMLDocument document = null;
        DOMParser parser = new DOMParser();
        parser.setPreserveWhitespace(false);
        try {
            if (isLoggable)
                logger.out("Parsing the response", Logger.STATEMENT, MCSProcessor.class);
            parser.parse(bais);
            document = parser.getDocument();
        }
        catch (Exception e) {
            // Output that is not well-formed XML ends in the generic error page instead of being
            // sent raw.
            handleException(e, response, logger);
            return;
        }
        // Annotate the xml with required devicecategories
        MCSAnnotator annotator = new MCSAnnotator();
        annotator.setWLogger(logger);
        // The style sheet is applied to the annotated document, not to the parsed one.
        XMLDocument annotatedDoc = annotator.annotate(document, device);
        XSLProcessor processor = new XSLProcessor();
        processor.showWarnings(true);
        try {
            FileInputStream fis = new FileInputStream(transformerFile);
            try {
                if (isLoggable)
                    logger.out("Transforming and writing onto the response stream",
                               Logger.STATEMENT, MCSProcessor.class);
                XSLStylesheet stylesheet = processor.newXSLStylesheet(fis);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The transform writes to baos first, so the header, content type and bytes reach
                // the response only after processXSL succeeds. On failure, handleException writes
                // the error page instead.
                processor.processXSL(stylesheet, annotatedDoc, baos);
                response.addHeader("X-Transformed", "YES");
                // The content type comes from the device here, unlike the pass-through path.
                response.setContentType(device.getDeviceContentType());
                response.getOutputStream().write(baos.toByteArray());
                response.flushBuffer();
            }
            catch (XSLException e) {
                handleException(e, response, logger);
            }
            catch (IOException ie) {
                handleException(ie, response, logger);
            }
            finally {
                // The style sheet file is closed whether the transform succeeds or fails.
                fis.close();
            }
        }
        catch (FileNotFoundException fnfe) {
            // A missing transformer file also yields the error page.
            handleException(fnfe, response, logger);
        }
    }

    /**
     * Logs the exception when EXCEPTION logging is enabled and writes a fixed error page without
     * exception details. Closing the PrintWriter also closes the response output stream.
     */
    private static void handleException(Exception e, HttpServletResponse response,
                                        Logger logger) {
        if (logger.isEnabled(Logger.EXCEPTION))
            logger.out(e, Logger.EXCEPTION, MCSProcessor.class);
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(response.getOutputStream(), true);
            writer.println("<html>");
            writer.println("<head><title>Mobile Field Service Wireless</title></head>");
            writer.println("<body>");
            writer.println("<p>The system has encountered an unexpected error. Please contact your system administrator.</p>");
            writer.println("</body></html>");
        }
        catch (Exception ie) {
            if (logger.isEnabled(Logger.EXCEPTION))
                logger.out(ie, Logger.EXCEPTION, MCSProcessor.class);
        }
        finally {
            if (writer != null)
                writer.close();
        }
    }

    /**
     * Uses the same page frame as handleException and writes msg between the <p> tags as given.
     * process passes the user agent through HtmlWriter.preformat before calling it.
     */
    private static void writeMsg(String msg, HttpServletResponse response, Logger logger) {
     PrintWriter writer = null;
     try {
       writer = new PrintWriter(response.getOutputStream(), true);
       writer.println("<html>");
       writer.println("<head><title>Mobile Field Service Wireless</title></head>");
       writer.println("<body>");
       writer.println("<p>");
       writer.println(msg);
       writer.println("</p>");
       writer.println("</body></html>");
     }
     catch (Exception ie) {
       if (logger.isEnabled(Logger.EXCEPTION))
         logger.out(ie, Logger.EXCEPTION, MCSProcessor.class);
     }
     finally {
       if (writer != null)
         writer.close();
     }
   }

    /**
     * With no username parameter, the wfs_local_user cookie value (empty if null) becomes the
     * "username" request attribute. With a username, that cookie is set to it. With neither
     * cookies nor username, nothing happens.
     */
    private static void handleUserCookie(HttpServletRequest request,
                                         HttpServletResponse response) {
        Cookie[] cookies = request.getCookies();
        String username = request.getParameter("username");
        if (cookies != null && username == null) {
            for (int i = 0; i < cookies.length; i++) {
                Cookie cookie = cookies[i];
                if ("wfs_local_user".equals(cookie.getName())) {
                    String cookieVal = cookie.getValue();
                    cookieVal = (cookieVal == null ? "" : cookieVal);
                    request.setAttribute("username", cookieVal);
                    break;
                }
            }
        }
        else if (username != null) {
            Cookie cookie = new Cookie("wfs_local_user", username);
            // 3600 × 24 × 90 = 7,776,000 seconds.
            cookie.setMaxAge(3600 * 24 * 90); //90 days in seconds
            response.addCookie(cookie);
        }
    }

}
