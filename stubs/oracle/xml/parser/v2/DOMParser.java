// Stand-in for the XML parser's DOM parser: the JDK's parser.
package oracle.xml.parser.v2;

public class DOMParser {

    private boolean preserveWhitespace = true;
    private XMLDocument document;

    /** False drops whitespace-only text from the parsed documents. */
    public void setPreserveWhitespace(boolean preserve) { preserveWhitespace = preserve; }

    public void parse(java.io.InputStream in) throws org.xml.sax.SAXException, java.io.IOException {
        parse(new org.xml.sax.InputSource(in));
    }

    public void parse(java.io.Reader in) throws org.xml.sax.SAXException, java.io.IOException {
        parse(new org.xml.sax.InputSource(in));
    }

    /** Parses with the JDK's parser and copies the nodes into a new XMLDocument (elements are XMLElements). */
    protected void parse(org.xml.sax.InputSource in) throws org.xml.sax.SAXException, java.io.IOException {
        org.w3c.dom.Document parsed;
        try {
            parsed = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new org.xml.sax.SAXException(e);
        }
        XMLDocument doc = new XMLDocument();
        for (org.w3c.dom.Node n = parsed.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() != org.w3c.dom.Node.DOCUMENT_TYPE_NODE) doc.appendChild(doc.importNode(n, true));
        if (!preserveWhitespace) dropWhitespace(doc);
        document = doc;
    }

    private static void dropWhitespace(org.w3c.dom.Node n) {
        for (org.w3c.dom.Node c = n.getFirstChild(); c != null;) {
            org.w3c.dom.Node next = c.getNextSibling();
            if (c.getNodeType() == org.w3c.dom.Node.TEXT_NODE && c.getNodeValue().trim().isEmpty()) n.removeChild(c);
            else dropWhitespace(c);
            c = next;
        }
    }

    /** The document of the last parse. */
    public XMLDocument getDocument() { return document; }
}
