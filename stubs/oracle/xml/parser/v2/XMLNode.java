// Stand-in for the XML parser's node type: a DOM node that prints itself as XML.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public interface XMLNode extends Node {
    /** Writes the node and its children as XML (UTF-8, indented). */
    default void print(OutputStream out) throws IOException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(this), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
        out.flush();
    }

    /** The first node the XPath expression selects from this node, or null. */
    default Node selectSingleNode(String xpath) throws XSLException {
        try {
            return (Node) javax.xml.xpath.XPathFactory.newInstance().newXPath()
                .evaluate(xpath, this, javax.xml.xpath.XPathConstants.NODE);
        } catch (javax.xml.xpath.XPathExpressionException e) {
            throw new XSLException(e.getMessage());
        }
    }
}
