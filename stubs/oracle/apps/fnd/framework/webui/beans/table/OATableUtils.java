// Stand-in for the web framework's table helpers: attribute keys of table beans.
package oracle.apps.fnd.framework.webui.beans.table;

import oracle.cabo.ui.AttributeKey;

public class OATableUtils {
    /** On an add-row button: the rows it adds start initialized. */
    public static final AttributeKey NEW_ROW_INITIALIZED = new AttributeKey("newRowInitialized");
}
