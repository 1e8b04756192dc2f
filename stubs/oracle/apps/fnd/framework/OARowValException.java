// Stand-in for the web framework's row-validation exception: a message about one row.
package oracle.apps.fnd.framework;

import oracle.apps.fnd.common.MessageToken;

public class OARowValException extends OAException {
    public static final int TYP_VIEW_OBJECT = 121;
    public static final int TYP_ENTITY_OBJECT = 120;

    public OARowValException(int objectType, String objectName, Object rowKey, String applicationShortName,
                             String messageName) {
        super(applicationShortName, messageName);
    }

    public OARowValException(int objectType, String objectName, Object rowKey, String applicationShortName,
                             String messageName, MessageToken[] tokens) {
        // Object type and name and row key are ignored here, unlike the framework's class.
        super(applicationShortName, messageName, tokens);
    }
}
