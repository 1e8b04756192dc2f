// Stand-in for the report renderer's template helper: the template's file (XDO_LOBS, by application and code) applied as XSL to the data.
package oracle.apps.xdo.oa.schema.server;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.xdo.XDOException;

public class TemplateHelper {
    public static void processTemplate(AppsContext context, String appShortName, String templateCode, InputStream data,
                                       byte outputType, Properties properties, OutputStream out)
        throws SQLException, IOException, XDOException {
        byte[] template;
        try (PreparedStatement ps = context.getJDBCConnection().prepareStatement(
                 "SELECT FILE_DATA FROM XDO_LOBS WHERE APPLICATION_SHORT_NAME = ? AND LOB_CODE = ?")) {
            ps.setString(1, appShortName);
            ps.setString(2, templateCode);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) throw new XDOException("No template " + appShortName + "." + templateCode);
                template = rs.getBytes(1);
            }
        }
        try {
            // The stored file is applied as plain XSL and the result written unchanged, ignoring
            // outputType and properties; the real helper renders into the requested output type.
            TransformerFactory.newInstance().newTransformer(new StreamSource(new ByteArrayInputStream(template)))
                .transform(new StreamSource(data), new StreamResult(out));
        } catch (TransformerException e) {
            throw new XDOException(e.getMessage());
        }
    }
}
