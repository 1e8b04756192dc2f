// Stand-in for the suite's large-object download helper: the object is written to a file in the
// temporary directory, under its FILE_NAME property, and the file's URL is returned.
package oracle.apps.fnd.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jbo.domain.BlobDomain;

public class DataStreaming {
    public static String putBLOB(BlobDomain blob, Properties properties, HttpServletRequest request, HttpServletResponse response)
        throws SQLException, IOException {
        String name = properties.getProperty("FILE_NAME", "blob");
        File dir = Files.createTempDirectory("csf-blob").toFile();
        File file = new File(dir, new File(name).getName());
        Files.write(file.toPath(), blob.toByteArray());
        return file.toURI().toString();
    }
}
