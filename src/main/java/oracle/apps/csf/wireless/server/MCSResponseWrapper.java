package oracle.apps.csf.wireless.server;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Holds back the body of the forwarded page in an MCSResponseStream, so that MCSProcessor can
 * read it with getBuffer and transform it before anything is sent. Headers, status and content
 * type still go to the wrapped response.
 */
public class MCSResponseWrapper extends HttpServletResponseWrapper {

    public static final String RCS_ID = "$Header: MCSResponseWrapper.java 120.0 noship $";
    private MCSResponseStream stream = new MCSResponseStream();
    private PrintWriter writer = null;

    public MCSResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    public ServletOutputStream getOutputStream() {
        return stream;
    }

    /** Writes into the same buffer, in the response's character encoding. */
    public PrintWriter getWriter() throws IOException {
        if (writer == null)
            writer = new PrintWriter(new OutputStreamWriter(stream, getCharacterEncoding()));
        return writer;
    }

    /** The body written so far. */
    public byte[] getBuffer() {
        if (writer != null)
            writer.flush();
        return stream.getBytes();
    }

    /** Nothing is sent while the page runs: flushing only empties the writer into the buffer. */
    public void flushBuffer() {
        if (writer != null)
            writer.flush();
    }

    public void resetBuffer() {
        if (writer != null)
            writer.flush();
        stream.reset();
    }

    public void reset() {
        super.reset();
        resetBuffer();
    }
}
