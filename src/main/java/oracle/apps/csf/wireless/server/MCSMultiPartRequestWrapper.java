/*
 * Wraps a multipart/form-data request and reads every part once, in the constructor. Plain form
 * fields go into a name-to-value map, which getParameter and getParameterMap serve. Each uploaded
 * file is copied into memory and published as the request attributes fileName, fileSize,
 * fileContentType, filePath and fileBytes. A getParameter lookup that the parsed fields miss falls
 * back to the wrapped request.
 */
package oracle.apps.csf.wireless.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.apps.csf.wireless.util.FilePart;
import oracle.apps.csf.wireless.util.FileUploadParser;
import oracle.apps.csf.wireless.util.ParameterPart;
import oracle.apps.csf.wireless.util.Part;

public class MCSMultiPartRequestWrapper extends MCSRequestWrapper {

    public static final String RCS_ID = "$Header: MCSMultiPartRequestWrapper.java 120.0.12020000.1 2013/07/24 07:57:51 devuser1 noship $";
    private HttpServletRequest request = null;
    private ByteArrayOutputStream fileBuffer = null;
    private Map paramParts = null;

    public MCSMultiPartRequestWrapper(HttpServletRequest request) {
        super(request);
        this.request = request;
        // Parsing runs before the constructor returns, so parameters are ready for the first
        // getParameter call. An IOException is only logged, and whatever was read up to that point
        // stays in place.
        parseMultiPartRequest(request);
    }

    private void parseMultiPartRequest(HttpServletRequest request) {
        paramParts = new Hashtable();
        fileBuffer = new ByteArrayOutputStream();
        try {
            Part part;
            FileUploadParser parser = new FileUploadParser(request, 524288000);
            while ((part = parser.readNextPart()) != null) {
                if (part.isParam()) {
                    ParameterPart paramPart = (ParameterPart)part;
                    String name = part.getName();
                    String value = paramPart.getStringValue();
                    // A repeated field name keeps only its last value.
                    paramParts.put(name, value);
                }
                else if (part.isFile()) {
                    FilePart filePart = (FilePart)part;
                    String fileName = filePart.getFileName();
                    if (fileName != null) {
                        // One buffer is reused for every file, so each named file overwrites the
                        // previous attributes and only the last one stays visible. A file part
                        // with a null file name is skipped.
                        fileBuffer.reset();
                        long size = filePart.writeTo(fileBuffer);
                        request.setAttribute("fileName", fileName);
                        request.setAttribute("fileSize", size);
                        request.setAttribute("fileContentType", filePart.getContentType());
                        request.setAttribute("filePath", filePart.getFilePath());
                        // toByteArray hands out a copy, so the attribute keeps its bytes when the
                        // buffer is reset for a later file.
                        request.setAttribute("fileBytes", getFileBytes());
                    }

                }
            }
            // make the parsed parameters read-only
            paramParts = Collections.unmodifiableMap(paramParts);
        }
        catch (IOException e) {
            MCSHelper.getLogger().out(e, Logger.EXCEPTION, MCSMultiPartRequestWrapper.class);
        }
    }

    public String getParameter(String name) {
        String retVal = (String)paramParts.get(name);
        // if cannot be found there, call our parent the wrapped request object
        if (retVal == null) {
            // Names not found among the parsed parts, for example query-string parameters, come
            // from the wrapped request.
            retVal = request.getParameter(name);
        }
        return retVal;
    }

    public Map getParameterMap() {
        return paramParts;
    }

    private byte[] getFileBytes() {
        return fileBuffer.toByteArray();
    }
}
