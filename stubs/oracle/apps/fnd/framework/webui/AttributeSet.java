// Stand-in for the web framework's attribute set: the shared attribute values of its definition,
// the attributes of the root element of the plain XML file at its path on the class path; none
// when there is no such file.
package oracle.apps.fnd.framework.webui;

import org.w3c.dom.Element;

import oracle.cabo.ui.AttributeKey;
import oracle.jbo.server.DefLoader;

public class AttributeSet {
    private final Element definition;

    public AttributeSet(OAPageContext pageContext, String path) {
        definition = DefLoader.find(path.replaceFirst("^/", "").replace('/', '.'));
    }

    public Object getAttributeValue(OAPageContext pageContext, AttributeKey key) {
        return definition == null ? null : DefLoader.attr(definition, key.getAttributeName());
    }
}
