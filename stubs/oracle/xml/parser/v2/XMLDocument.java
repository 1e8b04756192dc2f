// Stand-in for the XML parser's document: a DOM document (Apache Xerces) that prints itself as XML.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DocumentImpl;

public class XMLDocument extends DocumentImpl implements XMLNode {
    /** Elements are XMLElements, so that nodes taken from the document are XMLNodes. */
    public org.w3c.dom.Element createElement(String tagName) { return new XMLElement(this, tagName); }

    /** "yes" or "no". */
    public void setStandalone(String standalone) { setXmlStandalone("yes".equalsIgnoreCase(standalone)); }

    /** Writes the XML declaration (values in single quotes), then the document's nodes. */
    public void print(OutputStream out) throws IOException {
        String encoding = getXmlEncoding() == null ? "UTF-8" : getXmlEncoding();
        Writer w = new OutputStreamWriter(out, encoding);
        w.write("<?xml version='" + getXmlVersion() + "' encoding='" + encoding + "'"
                + (getXmlStandalone() ? " standalone='yes'" : "") + "?>\n");
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(this), new StreamResult(w));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
        w.flush();
    }
}
