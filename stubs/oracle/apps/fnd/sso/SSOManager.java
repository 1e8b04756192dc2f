// Stand-in for the sign-on service (not rebuilt): the login URL is the local login page, asked for through the mobile front page (forceLocalLogin=Y), with the return URL as its parameter.
package oracle.apps.fnd.sso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SSOManager {
    public static String getLoginUrl(String returnUrl, String cancelUrl) throws UnsupportedEncodingException {
        return "/OA_HTML/csfw.jsp?forceLocalLogin=Y" + (returnUrl == null ? "" : "&returnUrl=" + URLEncoder.encode(returnUrl, "UTF-8"));
    }
}
