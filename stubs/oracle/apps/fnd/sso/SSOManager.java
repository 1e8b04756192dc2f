// Stand-in for the sign-on service (not rebuilt): the local login page is the login URL, with the return URL as its parameter.
package oracle.apps.fnd.sso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SSOManager {
    public static String getLoginUrl(String returnUrl, String cancelUrl) throws UnsupportedEncodingException {
        return "/OA_HTML/csfwlgnm.jsp" + (returnUrl == null ? "" : "?returnUrl=" + URLEncoder.encode(returnUrl, "UTF-8"));
    }
}
