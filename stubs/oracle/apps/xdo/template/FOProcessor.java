// Stand-in for the report renderer (not rebuilt): applies the XSL template to the XML data and writes the result as it is, whatever the format asked for.
package oracle.apps.xdo.template;

import java.io.OutputStream;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.apps.xdo.XDOException;

public class FOProcessor {
    public static final byte FORMAT_PDF = 1;
    public static final byte FORMAT_RTF = 2;
    public static final byte FORMAT_HTML = 3;
    public static final byte FORMAT_EXCEL = 4;
    private String dataFile;
    private String templateFile;
    private OutputStream output;
    private byte format = FORMAT_PDF;

    public void setData(String dataFile) { this.dataFile = dataFile; }

    public void setTemplate(String templateFile) { this.templateFile = templateFile; }

    public void setOutput(OutputStream output) { this.output = output; }

    public void setOutputFormat(byte format) { this.format = format; }

    public void generate() throws XDOException {
        try {
            TransformerFactory.newInstance().newTransformer(new StreamSource(templateFile))
                .transform(new StreamSource(dataFile), new StreamResult(output));
        } catch (TransformerException e) {
            throw new XDOException(e.getMessage());
        }
    }
}
