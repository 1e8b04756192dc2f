// Stand-in for the web framework's attribute-validation exception: a message about one attribute.
package oracle.apps.fnd.framework;

import oracle.apps.fnd.common.MessageToken;

public class OAAttrValException extends OAException {
    public static final int TYP_VIEW_OBJECT = 121;
    public static final int TYP_ENTITY_OBJECT = 120;

    private final String attributeName;

    public OAAttrValException(int objectType, String objectName, Object rowKey, String attributeName, Object value,
                              String applicationShortName, String messageName) {
        this(objectType, objectName, rowKey, attributeName, value, applicationShortName, messageName, null);
    }

    public OAAttrValException(int objectType, String objectName, Object rowKey, String attributeName, Object value,
                              String applicationShortName, String messageName, MessageToken[] tokens) {
        // Unlike the framework's class, the object type and name, row key and value are ignored
        // here.
        super(applicationShortName, messageName, tokens);
        this.attributeName = attributeName;
    }

    public String getAttributeName() { return attributeName; }
}
