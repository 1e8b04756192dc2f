// Stand-in for the web framework's URL helper: removes parameters from a URL's query.
package oracle.apps.fnd.framework.webui;

import java.util.Arrays;
import java.util.List;

public class OAUrl {
    /** The URL without the query parameters of these names. */
    public static String removeParamFromUrlString(String url, String[] names) {
        if (url == null) return null;
        int q = url.indexOf('?');
        if (q < 0) return url;
        List<String> drop = Arrays.asList(names);
        StringBuilder query = new StringBuilder();
        for (String pair : url.substring(q + 1).split("&")) {
            String name = pair.contains("=") ? pair.substring(0, pair.indexOf('=')) : pair;
            if (pair.isEmpty() || drop.contains(name)) continue;
            query.append(query.length() == 0 ? "" : "&").append(pair);
        }
        return query.length() == 0 ? url.substring(0, q) : url.substring(0, q + 1) + query;
    }
}
