// Stand-in for the GPS vendor's HTTP service (login, vehicle list, current positions) that OnboardGPSVendor calls.
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The vendor's service on 127.0.0.1: the service URL of the vendor row (csf_gps_vendors_vl) names
 * it, e.g. http://127.0.0.1:PORT/gps, with the user name and password of an account it was started
 * with. Requests are XML documents in the query string, as OnboardGPSVendor sends them:
 * <ul>
 * <li>{@code <request><cmd>login</cmd><user>..</user><auth>..</auth>..</request>}: a session id, or
 * an error for a wrong user name or password;</li>
 * <li>{@code <request><cmd>vehiclelist</cmd><session>..</session></request>}: the labels of the
 * account's devices;</li>
 * <li>{@code <request><cmd>currentpositions</cmd><session>..</session></request>}: the last position
 * posted for each device of the account.</li>
 * </ul>
 * The run posts the positions first: a POST whose body is
 * {@code <positions user="USER"><position><label>TAG</label><latitude>..</latitude><longitude>..</longitude>
 * <positiondate>MM-dd-yy hh:mm AM</positiondate><positiontype>stop|move</positiontype><speed>..</speed>
 * <course>..</course><address>..</address></position>...</positions>}; a later position of a label
 * replaces the earlier one.
 *
 *     scripts/run.sh standin.GpsVendorService port user:password ...   (0: a free port; prints the URL)
 */
public final class GpsVendorService {
    private final ServerSocket socket;
    private final Map<String, String> passwords;
    private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    /** Per account: label to its last position element. */
    private final Map<String, Map<String, Element>> positions = new ConcurrentHashMap<String, Map<String, Element>>();

    private GpsVendorService(ServerSocket socket, Map<String, String> passwords) {
        this.socket = socket;
        this.passwords = passwords;
    }

    /** Serves the accounts given as user name to password. */
    public static GpsVendorService start(int port, Map<String, String> accounts) throws IOException {
        GpsVendorService service = new GpsVendorService(
            new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")), new ConcurrentHashMap<String, String>(accounts));
        Thread t = new Thread(service::acceptLoop, "gps-vendor-stand-in");
        t.setDaemon(true);
        t.start();
        return service;
    }

    /** The service URL for the vendor row. */
    public String getUrl() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/gps";
    }

    public void stop() throws IOException {
        socket.close();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> accounts = new LinkedHashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            int colon = args[i].indexOf(':');
            accounts.put(args[i].substring(0, colon), args[i].substring(colon + 1));
        }
        GpsVendorService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, accounts);
        System.out.println(service.getUrl());
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> exchange(s), "gps-vendor-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    /** One HTTP request and its answer; the request target holds the XML request unescaped. */
    private void exchange(Socket s) {
        try (Socket c = s; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String requestLine = readLine(in);
            if (requestLine == null) return;
            int length = 0;
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                if (header.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
            }
            String[] parts = requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "";
            String body;
            if ("POST".equals(parts[0])) {
                body = post(new String(in.readNBytes(length), StandardCharsets.UTF_8));
            } else {
                int q = target.indexOf('?');
                body = answer(q < 0 ? "" : URLDecoder.decode(target.substring(q + 1), "UTF-8"));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/xml; charset=UTF-8\r\nContent-Length: " + bytes.length
                       + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(bytes);
            out.flush();
        } catch (Exception e) {
            // the client went away
        }
    }

    private String answer(String requestXml) throws Exception {
        Document response = MapServices.newDocument();
        Element root = response.createElement("response");
        response.appendChild(root);
        Element request;
        try {
            request = MapServices.parse(requestXml).getDocumentElement();
        } catch (Exception e) {
            return error(response, root, "Malformed request");
        }
        String cmd = text(request, "cmd");
        if ("login".equals(cmd)) {
            String user = text(request, "user");
            String password = user == null ? null : passwords.get(user);
            if (password == null || !password.equals(text(request, "auth")))
                return error(response, root, "Invalid user name or password");
            String session = UUID.randomUUID().toString();
            sessions.put(session, user);
            append(response, root, "session", session);
            return toString(response);
        }
        String session = text(request, "session");
        String user = session == null ? null : sessions.get(session);
        if (user == null) return error(response, root, "Invalid session");
        Map<String, Element> devices = positions.getOrDefault(user, new LinkedHashMap<String, Element>());
        if ("vehiclelist".equals(cmd)) {
            for (String label : devices.keySet()) {
                Element vehicle = response.createElement("vehicle");
                append(response, vehicle, "label", label);
                root.appendChild(vehicle);
            }
        } else if ("currentpositions".equals(cmd)) {
            for (Element position : devices.values()) root.appendChild(response.importNode(position, true));
        } else {
            return error(response, root, "Unknown command " + cmd);
        }
        return toString(response);
    }

    private String post(String body) throws Exception {
        Element posted = MapServices.parse(body).getDocumentElement();
        String user = posted.getAttribute("user");
        Document response = MapServices.newDocument();
        Element root = response.createElement("response");
        response.appendChild(root);
        if (!passwords.containsKey(user)) return error(response, root, "Unknown user " + user);
        Map<String, Element> devices = positions.computeIfAbsent(user, u -> new ConcurrentHashMap<String, Element>());
        NodeList list = posted.getElementsByTagName("position");
        for (int i = 0; i < list.getLength(); i++) {
            Element position = (Element)list.item(i);
            devices.put(text(position, "label"), position);
        }
        append(response, root, "count", String.valueOf(list.getLength()));
        return toString(response);
    }

    private static String error(Document doc, Element root, String message) throws Exception {
        append(doc, root, "error", message);
        return toString(doc);
    }

    private static void append(Document doc, Element parent, String name, String value) {
        Element e = doc.createElement(name);
        e.setTextContent(value);
        parent.appendChild(e);
    }

    private static String text(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (name.equals(n.getNodeName())) return n.getTextContent();
        return null;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') if (b != '\r') line.write(b);
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    private static String toString(Document doc) throws Exception {
        StringWriter sw = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw));
        return sw.toString();
    }
}
