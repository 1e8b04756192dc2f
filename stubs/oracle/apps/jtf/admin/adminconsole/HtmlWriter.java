// Stand-in for the suite's HTML helper: escapes text for use in markup.
package oracle.apps.jtf.admin.adminconsole;

public class HtmlWriter {
    /** The text with &, <, >, " and ' escaped; null gives "". */
    public static String preformat(String text) {
        if (text == null) return "";
        StringBuilder b = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&': b.append("&amp;"); break;
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '"': b.append("&quot;"); break;
            case '\'': b.append("&#39;"); break;
            default: b.append(c);
            }
        }
        return b.toString();
    }
}
