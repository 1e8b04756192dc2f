// Stand-in for the map web services (geocode, reverse geocode, route, map scripts and tiles), also answering as their HTTP proxy.
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.jdbc.OracleDriver;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One local HTTP server for the map services that the code calls. It answers any path, so it
 * serves both as the service URL (profile CSF_GEOSPATIAL_SERVICE_URL, e.g.
 * http://127.0.0.1:PORT/elocation/lbs) and as the HTTP proxy that the code's fixed hosts reach
 * (profiles WEB_PROXY_HOST/WEB_PROXY_PORT, MVProxyServlet's web_proxy_host/web_proxy_port, or the
 * JVM's http.proxyHost/http.proxyPort):
 * <ul>
 * <li>form field xml_request (POST body or query) holding a geocode_request: the addresses of
 * HZ_LOCATIONS with a point whose street, city and postal code match the request; holding a
 * geocode_request with a Point: the nearest stored address; holding a route_request: a straight
 * line between the two points, its distance and its time at {@link #SPEED_KMH}, as one segment;</li>
 * <li>GET .../geocode/xml?address=...: the first matching address in the GeocodeResponse form;</li>
 * <li>any other GET: a blank placeholder, a script for .js paths and otherwise an image.</li>
 * </ul>
 * The addresses are read from the database stand-in named by csf.db.url.
 *
 *     scripts/run.sh standin.MapServices [port]      (0 or none: a free port; prints the URL)
 */
public final class MapServices {
    /** The speed that turns a route's distance into its time. */
    static final double SPEED_KMH = 60;
    private static final double EARTH_RADIUS_KM = 6371.0088;
    private static final double KM_PER_MILE = 1.609344;
    private static final String ADDRESS_SQL =
        "SELECT ADDRESS1, CITY, STATE, POSTAL_CODE, COUNTRY, ST_X(GEOMETRY), ST_Y(GEOMETRY) "
        + "FROM HZ_LOCATIONS WHERE GEOMETRY IS NOT NULL ORDER BY LOCATION_ID";

    private final HttpServer server;
    private final ExecutorService executor;

    private MapServices(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    public static MapServices start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MapServices::handle);
        ExecutorService executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return new MapServices(server, executor);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The service URL for the profile CSF_GEOSPATIAL_SERVICE_URL. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/elocation/lbs";
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws IOException {
        MapServices map = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(map.getUrl());
        System.out.println("proxy: 127.0.0.1:" + map.getPort());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            Map<String, String> query = parseForm(uri.getRawQuery());
            String xml = query.get("xml_request");
            if ("POST".equals(ex.getRequestMethod())) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // the body is read as the form it is declared to be: fields split at '&', each decoded
                String field = parseForm(body).get("xml_request");
                if (field != null) xml = field;
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (xml != null) {
                send(ex, "text/xml; charset=UTF-8", toBytes(answer(parse(xml), uri, ex)));
            } else if (path.endsWith("/geocode/xml")) {
                send(ex, "text/xml; charset=UTF-8", toBytes(googleGeocode(query.get("address"))));
            } else if (path.endsWith(".js")) {
                send(ex, "text/javascript", ("/* blank placeholder for " + path + " */\n").getBytes(StandardCharsets.UTF_8));
            } else {
                sendImage(ex, path, query);
            }
        } catch (Exception e) {
            try {
                Document doc = newDocument();
                Element error = doc.createElement("RouteServerException");
                error.setTextContent(String.valueOf(e.getMessage()));
                doc.appendChild(error);
                send(ex, "text/xml; charset=UTF-8", toBytes(doc));
            } catch (Exception e2) {
                ex.sendResponseHeaders(500, -1);
            }
        } finally {
            ex.close();
        }
    }

    private static Document answer(Document request, URI uri, HttpExchange ex) throws Exception {
        Element root = request.getDocumentElement();
        if ("route_request".equals(root.getNodeName())) return route(root, uri, ex);
        if (!"geocode_request".equals(root.getNodeName()))
            throw new IllegalArgumentException("unknown request " + root.getNodeName());
        Document doc = newDocument();
        Element response = doc.createElement("geocode_response");
        doc.appendChild(response);
        NodeList inputs = root.getElementsByTagName("input_location");
        for (int i = 0; i < inputs.getLength(); i++) {
            Element input = (Element)inputs.item(i);
            Element geocode = doc.createElement("geocode");
            geocode.setAttribute("id", input.getAttribute("id"));
            response.appendChild(geocode);
            List<Address> matches = new ArrayList<Address>();
            List<Integer> codes = new ArrayList<Integer>();
            NodeList points = input.getElementsByTagName("coordinates");
            if (points.getLength() > 0) {
                String[] lonLat = points.item(0).getTextContent().trim().split("[,\\s]+");
                Address nearest = nearest(Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1]));
                if (nearest != null) {
                    matches.add(nearest);
                    codes.add(1);
                }
            } else {
                Element form = (Element)input.getElementsByTagName("gen_form").item(0);
                String street = attr(form, "street"), city = attr(form, "city"), postal = attr(form, "postal_code");
                for (Address a : readAddresses()) {
                    if (a.matches(street, city, postal)) {
                        matches.add(a);
                        codes.add(street == null ? 4 : 1);
                    }
                }
            }
            geocode.setAttribute("match_count", String.valueOf(matches.size()));
            for (int m = 0; m < matches.size(); m++)
                geocode.appendChild(matches.get(m).toMatch(doc, m, codes.get(m)));
        }
        return doc;
    }

    private static Document route(Element request, URI uri, HttpExchange ex) throws Exception {
        Element start = (Element)((Element)request.getElementsByTagName("start_location").item(0))
            .getElementsByTagName("input_location").item(0);
        Element end = (Element)((Element)request.getElementsByTagName("end_location").item(0))
            .getElementsByTagName("input_location").item(0);
        double lon1 = Double.parseDouble(start.getAttribute("longitude").trim());
        double lat1 = Double.parseDouble(start.getAttribute("latitude").trim());
        double lon2 = Double.parseDouble(end.getAttribute("longitude").trim());
        double lat2 = Double.parseDouble(end.getAttribute("latitude").trim());
        double km = distanceKm(lon1, lat1, lon2, lat2);
        String distanceUnit = request.getAttribute("distance_unit").trim().toLowerCase(Locale.ROOT);
        String timeUnit = request.getAttribute("time_unit").trim().toLowerCase(Locale.ROOT);
        if (distanceUnit.isEmpty()) distanceUnit = "mile";
        if (timeUnit.isEmpty()) timeUnit = "minute";
        double distance = distanceUnit.startsWith("k") ? km : distanceUnit.startsWith("meter") ? km * 1000 : km / KM_PER_MILE;
        double hours = km / SPEED_KMH;
        double time = timeUnit.startsWith("h") ? hours : timeUnit.startsWith("s") ? hours * 3600 : hours * 60;

        Document doc = newDocument();
        Element response = doc.createElement("route_response");
        doc.appendChild(response);
        Element route = doc.createElement("route");
        route.setAttribute("id", request.getAttribute("id"));
        route.setAttribute("step_count", "1");
        route.setAttribute("distance", String.valueOf(distance));
        route.setAttribute("distance_unit", distanceUnit);
        route.setAttribute("time", String.valueOf(time));
        route.setAttribute("time_unit", timeUnit);
        String host = uri.getHost() != null ? uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "")
            : ex.getRequestHeaders().getFirst("Host");
        route.setAttribute("overview_map", "http://" + host + "/mapviewer/omserver?format=GIF&width=600&height=400");
        response.appendChild(route);
        Element geometry = doc.createElement("route_geometry");
        Element line = doc.createElement("LineString");
        Element coordinates = doc.createElement("coordinates");
        coordinates.setTextContent(lon1 + " " + lat1 + " " + lon2 + " " + lat2);
        line.appendChild(coordinates);
        geometry.appendChild(line);
        route.appendChild(geometry);
        Element segment = doc.createElement("segment");
        segment.setAttribute("sequence", "1");
        segment.setAttribute("instruction", "Head " + compass(lon1, lat1, lon2, lat2) + " to the destination");
        segment.setAttribute("distance", String.valueOf(distance));
        segment.setAttribute("time", String.valueOf(time));
        route.appendChild(segment);
        return doc;
    }

    private static Document googleGeocode(String address) throws Exception {
        Document doc = newDocument();
        Element response = doc.createElement("GeocodeResponse");
        doc.appendChild(response);
        Address found = null;
        // No key parameter is read, and a missing or blank address gives status ZERO_RESULTS.
        // Google's Geocoding service instead answers a request without a key with REQUEST_DENIED,
        // and one without an address with INVALID_REQUEST.
        if (address != null && !address.trim().isEmpty())
            for (Address a : readAddresses())
                if (a.matches(address, null, null)) {
                    found = a;
                    break;
                }
        Element status = doc.createElement("status");
        status.setTextContent(found == null ? "ZERO_RESULTS" : "OK");
        response.appendChild(status);
        if (found != null) {
            // A result here holds only formatted_address and geometry/location. Google's Geocoding
            // XML result also carries type and address_component elements, plus location_type and
            // viewport under geometry; this stub never writes any of them.
            Element result = doc.createElement("result");
            Element formatted = doc.createElement("formatted_address");
            formatted.setTextContent(found.format());
            result.appendChild(formatted);
            Element geometry = doc.createElement("geometry");
            Element location = doc.createElement("location");
            Element lat = doc.createElement("lat");
            lat.setTextContent(String.valueOf(found.lat));
            Element lng = doc.createElement("lng");
            lng.setTextContent(String.valueOf(found.lon));
            location.appendChild(lat);
            location.appendChild(lng);
            geometry.appendChild(location);
            result.appendChild(geometry);
            response.appendChild(result);
        }
        return doc;
    }

    private static void sendImage(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String format = query.getOrDefault("format", path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "png");
        format = format.toLowerCase(Locale.ROOT).replace("_url", "");
        if (format.equals("jpg")) format = "jpeg";
        if (!format.equals("gif") && !format.equals("jpeg")) format = "png";
        int width = Integer.parseInt(query.getOrDefault("width", "256"));
        int height = Integer.parseInt(query.getOrDefault("height", "256"));
        BufferedImage image = new BufferedImage(width, height,
            format.equals("jpeg") ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        send(ex, "image/" + format, out.toByteArray());
    }

    /** One stored address with its point. */
    static final class Address {
        String street, city, state, postal, country;
        double lon, lat;

        /**
         * With a city or postal code in the request, each field given must equal the stored one;
         * with the street alone, the text is free and must hold the stored street, city and postal
         * code. Case, punctuation and spacing are ignored.
         */
        boolean matches(String reqStreet, String reqCity, String reqPostal) {
            if (reqCity != null || reqPostal != null)
                return (reqStreet == null || norm(reqStreet).equals(norm(street)))
                    && (reqCity == null || norm(reqCity).equals(norm(city)))
                    && (reqPostal == null || norm(reqPostal).equals(norm(postal)));
            if (reqStreet == null || street == null) return false;
            String text = " " + norm(reqStreet) + " ";
            return text.contains(" " + norm(street) + " ")
                && (city == null || text.contains(" " + norm(city) + " "))
                && (postal == null || text.contains(" " + norm(postal) + " "));
        }

        String format() {
            StringBuilder sb = new StringBuilder();
            for (String part : new String[] {street, city, state, postal, country})
                if (part != null && !part.isEmpty()) sb.append(sb.length() > 0 ? ", " : "").append(part);
            return sb.toString();
        }

        Element toMatch(Document doc, int sequence, int matchCode) {
            Element match = doc.createElement("match");
            match.setAttribute("sequence", String.valueOf(sequence));
            match.setAttribute("longitude", String.valueOf(lon));
            match.setAttribute("latitude", String.valueOf(lat));
            match.setAttribute("match_code", String.valueOf(matchCode));
            Element out = doc.createElement("output_address");
            out.setAttribute("name", "");
            out.setAttribute("house_number", "");
            out.setAttribute("street", nvl(street));
            out.setAttribute("builtup_area", nvl(city));
            out.setAttribute("order1_area", nvl(state));
            out.setAttribute("country", nvl(country));
            out.setAttribute("postal_code", nvl(postal));
            match.appendChild(out);
            return match;
        }
    }

    static List<Address> readAddresses() throws Exception {
        List<Address> list = new ArrayList<Address>();
        try (Connection c = new OracleDriver().defaultConnection();
             PreparedStatement ps = c.prepareStatement(ADDRESS_SQL);
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Address a = new Address();
                a.street = rs.getString(1);
                a.city = rs.getString(2);
                a.state = rs.getString(3);
                a.postal = rs.getString(4);
                a.country = rs.getString(5);
                a.lon = rs.getDouble(6);
                a.lat = rs.getDouble(7);
                list.add(a);
            }
        }
        return list;
    }

    private static Address nearest(double lon, double lat) throws Exception {
        Address best = null;
        double bestKm = Double.MAX_VALUE;
        for (Address a : readAddresses()) {
            double km = distanceKm(lon, lat, a.lon, a.lat);
            if (km < bestKm) {
                bestKm = km;
                best = a;
            }
        }
        return best;
    }

    /** Great-circle distance (haversine). */
    static double distanceKm(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }

    private static String compass(double lon1, double lat1, double lon2, double lat2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
            - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        double bearing = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        String[] names = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        return names[(int)Math.round(bearing / 45) % 8];
    }

    private static String norm(String s) {
        return s == null ? "" : s.toUpperCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    private static String nvl(String s) {
        return s == null ? "" : s;
    }

    private static String attr(Element e, String name) {
        String v = e == null ? "" : e.getAttribute(name).trim();
        return v.isEmpty() ? null : v;
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    static Document newDocument() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    }

    /** The XML text as a document (no DOCTYPE taken). */
    static Document parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] toBytes(Document doc) throws Exception {
        StringWriter sw = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(sw));
        return sw.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
