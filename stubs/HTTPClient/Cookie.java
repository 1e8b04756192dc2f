// Stand-in for the HTTP client's cookie: name, value, domain, path, expiry and secure flag, and a cookie read from a Set-Cookie header.
package HTTPClient;

import java.net.ProtocolException;
import java.util.Date;

public class Cookie {
    protected String name;
    protected String value;
    protected String domain;
    protected String path;
    protected Date expires;
    protected boolean secure;

    public Cookie(String name, String value, String domain, String path, Date expires, boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expires = expires;
        this.secure = secure;
    }

    public String getName() { return name; }

    public String getValue() { return value; }

    public String getDomain() { return domain; }

    public String getPath() { return path; }

    public Date expires() { return expires; }

    public boolean isSecure() { return secure; }

    /**
     * The cookie of this name and value with the domain, path, max-age and secure attributes of the
     * Set-Cookie header text (e.g. "a=1; Domain=x.org; Path=/; Max-Age=60; Secure").
     */
    protected static Cookie[] parse(String name, String value, String setCookie) throws ProtocolException {
        String domain = null, path = "/";
        Date expires = null;
        boolean secure = false;
        String[] parts = setCookie == null ? new String[0] : setCookie.split(";");
        for (int i = 1; i < parts.length; i++) {
            String p = parts[i].trim();
            int eq = p.indexOf('=');
            String k = (eq < 0 ? p : p.substring(0, eq)).trim().toLowerCase();
            String v = eq < 0 ? null : p.substring(eq + 1).trim();
            if (k.equals("domain")) domain = v;
            else if (k.equals("path")) path = v;
            else if (k.equals("secure")) secure = true;
            else if (k.equals("max-age")) {
                try {
                    expires = new Date(System.currentTimeMillis() + 1000L * Long.parseLong(v));
                } catch (NumberFormatException e) {
                    throw new ProtocolException("Bad Max-Age in " + setCookie);
                }
            }
        }
        return new Cookie[] { new Cookie(name, value, domain, path, expires, secure) };
    }
}
