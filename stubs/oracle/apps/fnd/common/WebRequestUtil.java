// Stand-in for the suite's web request helper: the context of the signed-in session (settings csf.user.*) and the requested URL.
package oracle.apps.fnd.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WebRequestUtil {
    /** A context for the request's session, or null when nobody is signed in. */
    public static WebAppsContext validateContext(HttpServletRequest request, HttpServletResponse response) {
        WebAppsContext context = new WebAppsContext();
        return context.validateSession() ? context : null;
    }

    /** The URL the browser asked for, with its query string. */
    public static String getRequestedURL(HttpServletRequest request, WebAppsContext context) {
        String query = request.getQueryString();
        return request.getRequestURL() + (query == null ? "" : "?" + query);
    }
}
