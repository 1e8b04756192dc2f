// Stand-in for the suite's URL encoder: form encoding of text (UTF-8 unless a character set is named).
package oracle.apps.fnd.util;

public class URLEncoder {
    public static String encode(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static String encode(String s, String charSet) {
        return java.net.URLEncoder.encode(s, java.nio.charset.Charset.forName(charSet));
    }
}
