// Stand-in for the suite's session manager: a stand-alone session per thread holding attributes, cookies and a connection.
package oracle.apps.jtf.base.session;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ServletSessionManager {
    private static final ThreadLocal<Map<String, Object>> SESSION = ThreadLocal.withInitial(HashMap::new);
    private static final ThreadLocal<FWAppsContext> CONTEXT = new ThreadLocal<>();

    /** Starts a session for the application without a servlet (the user and responsibility are those of the settings). */
    public static void startStandAloneSession(String appName, boolean stateful, String user, String password) {
        SESSION.get().clear();
        CONTEXT.set(new FWAppsContext());
    }

    /**
     * Binds this thread's session to the HTTP session of a page request: its attributes live in the
     * HTTP session, the request's cookies are seen as "cookie." + name, and its signed-on user is the
     * application context's (AppsContext.getSessionValue).
     */
    public static void startRequest(HttpServletRequest request) {
        HttpSession http = request.getSession();
        oracle.apps.fnd.common.AppsContext.setPageSession(http);
        @SuppressWarnings("unchecked")
        Map<String, Object> attributes = (Map<String, Object>) http.getAttribute(ServletSessionManager.class.getName());
        if (attributes == null) {
            attributes = new HashMap<>();
            http.setAttribute(ServletSessionManager.class.getName(), attributes);
        }
        SESSION.set(attributes);
        Cookie[] cookies = request.getCookies();
        if (cookies != null) for (Cookie c : cookies) attributes.put("cookie." + c.getName(), c.getValue());
    }

    /** Ends the page request: the thread's session is no longer the HTTP session. */
    public static void endRequest() {
        SESSION.remove();
        oracle.apps.fnd.common.AppsContext.setPageSession(null);
    }

    public static void endStandAloneSession() {
        FWAppsContext context = CONTEXT.get();
        if (context != null) context.freeWebAppsContext();
        CONTEXT.remove();
        SESSION.remove();
    }

    /** The connection of the current session's context (a new context when none was started). */
    public static Connection getConnection() {
        if (CONTEXT.get() == null) CONTEXT.set(new FWAppsContext());
        return CONTEXT.get().getJDBCConnection();
    }

    public static Object getAttribute(String name) { return SESSION.get().get(name); }

    public static void setAttribute(String name, Object value) { SESSION.get().put(name, value); }

    public static void removeAttribute(String name) { SESSION.get().remove(name); }

    /** A cookie of the session: kept as the attribute "cookie." + name. */
    public static String getCookieValue(String name) { return (String) SESSION.get().get("cookie." + name); }

    /** The URL of a page of the application, relative to the server (pages are served from /OA_HTML/). */
    public static String getURL(String page) { return page.startsWith("/") ? page : "/OA_HTML/" + page; }
}
