// Stand-in for the XML parser's XSL processor: the JDK's transformer.
package oracle.xml.parser.v2;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XSLProcessor {
    private boolean showWarnings = false;

    /** True prints the transformer's warnings to standard error; false drops them. */
    public void showWarnings(boolean show) { showWarnings = show; }

    public XSLStylesheet newXSLStylesheet(InputStream xsl) throws XSLException {
        try {
            return new XSLStylesheet(factory().newTemplates(new StreamSource(xsl)));
        } catch (TransformerException e) {
            throw new XSLException(e.getMessage());
        }
    }

    /** Transforms the document with the style sheet and writes the result to out. */
    public void processXSL(XSLStylesheet stylesheet, XMLDocument document, OutputStream out) throws XSLException {
        try {
            javax.xml.transform.Transformer t = stylesheet.templates.newTransformer();
            t.setErrorListener(listener());
            t.transform(new DOMSource(document), new StreamResult(out));
        } catch (TransformerException e) {
            throw new XSLException(e.getMessage());
        }
    }

    private TransformerFactory factory() {
        TransformerFactory f = TransformerFactory.newInstance();
        f.setErrorListener(listener());
        return f;
    }

    private ErrorListener listener() {
        return new ErrorListener() {
            public void warning(TransformerException e) {
                if (showWarnings) System.err.println("XSL warning: " + e.getMessageAndLocation());
            }

            public void error(TransformerException e) throws TransformerException { throw e; }

            public void fatalError(TransformerException e) throws TransformerException { throw e; }
        };
    }
}
