/*
 * Tests FileUploadParser on multipart bodies built by form(), fed through a request proxy that
 * answers only the methods listed in request(). readNextPart must return parts in body order: a
 * ParameterPart for a plain field, a FilePart when a filename attribute is present, and null after
 * the closing boundary. A file's content comes out through writeTo. Oversized bodies,
 * non-multipart types and truncated bodies must raise IOException, either in the constructor or
 * while reading.
 */
package oracle.apps.csf.wireless.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** The attachment upload reads the form fields and the file of a multipart request. */
class FileUploadParserTest {
    /**
     * The boundary XyZ must match the "--XyZ" lines that form() writes.
     */
    private static final String TYPE = "multipart/form-data; boundary=XyZ";

    /**
     * With statesLength false, getContentLength answers -1. The size test shows that a stated
     * length over the limit fails in the constructor, while an unstated one fails only while parts
     * are read.
     */
    private static HttpServletRequest request(String contentType, byte[] body, boolean statesLength) {
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        ServletInputStream stream = new ServletInputStream() {
            public int read() { return in.read(); }

            public int read(byte[] b, int off, int len) { return in.read(b, off, len); }

            // The stream reports finished once every byte of the body has been read.
            public boolean isFinished() { return in.available() == 0; }

            public boolean isReady() { return true; }

            public void setReadListener(ReadListener listener) {}
        };
        // Any request method not handled in the switch throws UnsupportedOperationException, so
        // these tests fail if the parser comes to rely on another request call.
        return (HttpServletRequest) Proxy.newProxyInstance(
            FileUploadParserTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
                switch (m.getName()) {
                case "getContentType": return contentType;
                case "getContentLength": return statesLength ? body.length : -1;
                case "getCharacterEncoding": return null;
                case "getInputStream": return stream;
                case "getAttribute": case "setAttribute": return null;
                default: throw new UnsupportedOperationException(m.getName());
                }
            });
    }

    /**
     * The preamble is text the parser must skip before the first boundary. For example, form("A")
     * gives "preamble\r\n--XyZ\r\nA\r\n--XyZ--\r\n": each part is preceded by a boundary line and
     * followed by CRLF.
     */
    private static byte[] form(String... parts) {
        StringBuilder b = new StringBuilder("preamble\r\n");
        for (String p : parts) b.append("--XyZ\r\n").append(p).append("\r\n");
        return b.append("--XyZ--\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    void fieldsAndFileAreReadInOrder() throws IOException {
        // The file content holds a CRLF followed by "--XyA", which starts like a boundary; it must
        // stay content. The filename carries a Windows path and non-ASCII letters encoded as
        // UTF-8.
        byte[] body = form("Content-Disposition: form-data; name=\"incidentId\"\r\n\r\n1001",
                           "Content-Disposition: form-data; name=\"file\"; filename=\"C:\\docs\\r\u00e9sum\u00e9.txt\"\r\n"
                               + "Content-Type: text/plain\r\n\r\nline one\r\n--XyA only looks like a boundary",
                           "Content-Disposition: form-data; name=\"Done\"\r\n\r\n");
        FileUploadParser parser = new FileUploadParser(request(TYPE, body, true), 1000);

        Part field = parser.readNextPart();
        assertTrue(field.isParam());
        assertEquals("incidentId", field.getName());
        assertEquals("1001", ((ParameterPart) field).getStringValue());

        FilePart file = (FilePart) parser.readNextPart();
        assertTrue(file.isFile());
        // The file name is what follows the last backslash, while getFilePath keeps the full name
        // as sent.
        assertEquals("r\u00e9sum\u00e9.txt", file.getFileName());
        assertEquals("C:\\docs\\r\u00e9sum\u00e9.txt", file.getFilePath());
        assertEquals("text/plain", file.getContentType());
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        String expected = "line one\r\n--XyA only looks like a boundary";
        // The content is 42 ASCII bytes (8 + 2 + 32). The CRLF before the next boundary belongs to
        // the boundary, not to the content.
        assertEquals(expected.length(), file.writeTo(content));
        assertArrayEquals(expected.getBytes(StandardCharsets.UTF_8), content.toByteArray());
        // A second writeTo copies nothing, so the content can be taken only once.
        assertEquals(0, file.writeTo(content));

        // A field with nothing after its blank line gives an empty string, not null.
        assertEquals("", ((ParameterPart) parser.readNextPart()).getStringValue());
        assertNull(parser.readNextPart());
    }

    @Test
    void unreadFileIsSkippedAndEmptyChoiceHasNoName() throws IOException {
        // The 20000-byte file is never written out, so the next readNextPart must skip past it.
        // The limit of 100000 is well above the body size.
        byte[] big = new byte[20000];
        java.util.Arrays.fill(big, (byte) 'a');
        byte[] body = form("Content-Disposition: form-data; name=\"file\"; filename=\"a.bin\"\r\n\r\n" + new String(big, StandardCharsets.US_ASCII),
                           "Content-Disposition: form-data; name=\"other\"; filename=\"\"\r\n\r\n",
                           "Content-Disposition: form-data; name=\"Cancel\"\r\n\r\nx");
        FileUploadParser parser = new FileUploadParser(request(TYPE, body, false), 100000);

        assertEquals("a.bin", ((FilePart) parser.readNextPart()).getFileName());
        // filename="" still gives a FilePart, with a null file name. With no Content-Type header,
        // it gets application/octet-stream.
        FilePart empty = (FilePart) parser.readNextPart();
        assertNull(empty.getFileName());
        assertEquals("application/octet-stream", empty.getContentType());
        Part cancel = parser.readNextPart();
        assertEquals("Cancel", cancel.getName());
        assertEquals("x", ((ParameterPart) cancel).getStringValue());
        assertNull(parser.readNextPart());
    }

    @Test
    void tooLargeOrWrongRequestsAreRefused() {
        // This body's 500 content bytes alone exceed the limit of 100 used below.
        byte[] body = form("Content-Disposition: form-data; name=\"f\"; filename=\"a\"\r\n\r\n" + "b".repeat(500));
        assertThrows(IOException.class, () -> new FileUploadParser(request(TYPE, body, true), 100));
        assertThrows(IOException.class, () -> {
            FileUploadParser parser = new FileUploadParser(request(TYPE, body, false), 100);
            while (parser.readNextPart() != null) {}
        });
        // A request whose content type is not multipart is refused in the constructor.
        assertThrows(IOException.class, () -> new FileUploadParser(request("application/x-www-form-urlencoded", body, true), 1000));
        // The closing "\r\n--XyZ--\r\n" is 11 bytes, so cutting 12 also removes the last content
        // byte and leaves no end boundary; writeTo then runs out of input.
        byte[] cut = java.util.Arrays.copyOf(body, body.length - 12);
        assertThrows(IOException.class, () -> {
            FileUploadParser parser = new FileUploadParser(request(TYPE, cut, true), 1000);
            ((FilePart) parser.readNextPart()).writeTo(new ByteArrayOutputStream());
        });
    }
}
