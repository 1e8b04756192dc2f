// Stand-in for the XML parser's style sheet: the JDK's compiled templates.
package oracle.xml.parser.v2;

import javax.xml.transform.Templates;

public class XSLStylesheet {
    final Templates templates;

    XSLStylesheet(Templates templates) { this.templates = templates; }
}
