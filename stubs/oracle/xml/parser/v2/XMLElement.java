// Stand-in for the XML parser's element: a DOM element (Apache Xerces) that is an XMLNode.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementImpl;

public class XMLElement extends ElementImpl implements XMLNode {
    public XMLElement(CoreDocumentImpl owner, String name) { super(owner, name); }

    /** The child elements (not deeper descendants) with this tag name, in document order. */
    public org.w3c.dom.NodeList getChildrenByTagName(String name) {
        final java.util.List<org.w3c.dom.Node> found = new java.util.ArrayList<>();
        for (org.w3c.dom.Node c = getFirstChild(); c != null; c = c.getNextSibling())
            if (c.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE && name.equals(c.getNodeName())) found.add(c);
        return new org.w3c.dom.NodeList() {
            public org.w3c.dom.Node item(int index) { return index < found.size() ? found.get(index) : null; }

            public int getLength() { return found.size(); }
        };
    }
}
