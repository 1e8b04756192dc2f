// Stand-in for the suite's web request helper: the context of the request's signed-on session (its HTTP session's csf.user.*) and the requested URL.
package oracle.apps.fnd.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class WebRequestUtil {
    /** A context for the request's session (the connection file JTFDBCFILE), or null when nobody is signed on there. */
    public static WebAppsContext validateContext(HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession(false);
        if (session == null) return null;
        WebAppsContext context = new WebAppsContext(System.getProperty("JTFDBCFILE"), session);
        return context.validateSession() ? context : null;
    }

    /** The URL the browser asked for, with its query string. */
    public static String getRequestedURL(HttpServletRequest request, WebAppsContext context) {
        String query = request.getQueryString();
        return request.getRequestURL() + (query == null ? "" : "?" + query);
    }
}
