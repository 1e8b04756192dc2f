/*
 * Turns address fields into coordinates, coordinates into addresses, and pairs of coordinates into
 * route distance and time, by posting XML requests to an HTTP endpoint and reading the XML replies
 * with a DOM parser. Forward geocoding runs geoCodeTheAddress or geoCodeWithODF, then
 * createXMLGeoCodeRequest, getXmlGeoCodeResponse, getBestAddressFromDocument and
 * getAddressFromDocument. Reverse geocoding and routing send their requests through
 * getXmlResponse, which applies no proxy settings. The proxy host and port are static fields, so
 * they are shared by every instance; geoCodeTheAddress writes them and getXmlGeoCodeResponse reads
 * them. The public methods catch any Exception and return default or null-filled results rather
 * than throwing.
 */
package oracle.apps.csf.lf.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * Wrapper around the eLocation service: builds the XML requests for
 * geocoding, reverse geocoding and routing and reads the responses.
 */

public class SpatialElocUtil {

    /**
     * Passed with the package name to VersionInfo.recordClassVersion in the static block below,
     * and the result is kept in RCS_ID_RECORDED.
     */
    public static final String RCS_ID =
        "$Header: SpatialElocUtil.java 120.3.12020000.27 2018/01/19 11:58:52 jdoe ship $";

    public static final boolean RCS_ID_RECORDED;

    static {
        // Runs once, when the class is loaded, before any method can be called.
        RCS_ID_RECORDED =
                VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");
    }

    /**
     * Endpoint used when getXmlGeoCodeResponse or getElocationRoute receives a null or empty URL,
     * and by the two-argument getAddressByReverseGeoCoding. It is public, static and not final, so
     * any code can reassign it for the whole JVM.
     */
    public static String ELOCATIONURL = "http://elocation.oracle.com/elocation/lbs";

    /**
     * Each address argument uses "_" to mean absent and must not be null, because
     * createXMLGeoCodeRequest calls equals on it. A null causes an exception that the catch below
     * absorbs, so the result stays all null. The result holds longitude, latitude and match code
     * as strings. It is "0.0", "0.0", "0" when the service reports no match or exactly one
     * component_error.
     */
    public String[] geoCodeTheAddress(String country, String state,
                                      String province, String county,
                                      String city, String postalcode,
                                      String street, String houseno,
                                      String name, String proxyHostName,
                                      String proxyPort) throws Exception {
        Document geoCodeResDoc = null;
        // Entries 0 to 2 are longitude, latitude and match code. They remain null if any step
        // fails or no match element could be read.
        String[] locationDetails = new String[3];

        // These static fields keep their values after the call returns. Later geoCodeWithODF calls
        // in the same JVM go through the same proxy, and a null for either value turns the proxy
        // off for them as well.
        webProxyHost = proxyHostName;
        webProxyPort = proxyPort;


        try {

            // A null URL makes getXmlGeoCodeResponse fall back to ELOCATIONURL.
            geoCodeResDoc =
                    getXmlGeoCodeResponse(createXMLGeoCodeRequest(country, state,
                                                                  province,
                                                                  county, city,
                                                                  postalcode,
                                                                  street,
                                                                  houseno,
                                                                  name), null);
            // Null when the response reports a non-zero match count but contains no match element.
            GeoCodeMatch bestMatch = getBestAddressFromDocument(geoCodeResDoc);
            if (bestMatch != null) {
                locationDetails[0] = String.valueOf(bestMatch.lon);
                locationDetails[1] = String.valueOf(bestMatch.lat);
                locationDetails[2] = String.valueOf(bestMatch.matchCode);
            }
        } catch (Exception ser) {
        }

        return locationDetails;
    }

    /**
     * Builds a geocode_request document with one input_location whose gen_form element carries the
     * address as attributes. The attributes are not nested elements. The document is serialized to
     * text, and the method returns null if printing fails.
     */
    private String createXMLGeoCodeRequest(String country, String state,
                                           String province, String county,
                                           String city, String postalcode,
                                           String street, String houseno,
                                           String name) throws IOException {
        String xml = null;

        String lv_houseNo = "";
        // A house number is kept only when it parses as an int, and it is then prefixed to the
        // street. For example, houseno "12" and street "Main St" give "12, Main St", while "12A"
        // fails to parse and is dropped.
        if (!(houseno.equals("_"))) {
            int actHouseNumber = 0;
            try {
                // Parsing normalizes the value, so "007" becomes "7", and a negative number such
                // as "-5" is accepted.
                actHouseNumber = Integer.parseInt(houseno);
                lv_houseNo = actHouseNumber + ", ";
            } catch (Exception e) {
                lv_houseNo = "";
            }
        }
        if (!lv_houseNo.equals("")) {
            street = lv_houseNo + street;
        }

        // The version, standalone flag and encoding are set so that the printed XML declaration
        // carries all three values.
        XMLDocument doc = new XMLDocument();
        doc.setVersion("1.0");
        doc.setStandalone("yes");
        doc.setEncoding("UTF-8");

        Element geocodeRequest = doc.createElement("geocode_request");
        geocodeRequest.setAttribute("vendor", "elocation");
        doc.appendChild(geocodeRequest);

        Element addressList = doc.createElement("address_list");
        geocodeRequest.appendChild(addressList);

        Element inputLocation = doc.createElement("input_location");
        inputLocation.setAttribute("id", "1");

        addressList.appendChild(inputLocation);

        Element inputAddress = doc.createElement("input_address");
        inputLocation.appendChild(inputAddress);

        Element genForm = doc.createElement("gen_form");

        // An attribute is omitted only for the "_" marker. An empty string is still written as an
        // empty attribute.
        if (!(name.equals("_"))) {
            genForm.setAttribute("name", name);
        }
        if (!(street.equals("_"))) {
            genForm.setAttribute("street", street);
        }

        if (!(city.equals("_"))) {
            genForm.setAttribute("city", city);
        }
        // Only one region attribute is written, taken from state first, then county, then
        // province. For example, state "_", county "Cook" and province "X" give region "Cook".
        if (!(state.equals("_"))) {
            genForm.setAttribute("region", state);
        } else if (!(county.equals("_"))) {
            genForm.setAttribute("region", county);
        } else if (!(province.equals("_"))) {
            genForm.setAttribute("region", province);
        }

        if (!(postalcode.equals("_"))) {
            genForm.setAttribute("postal_code", postalcode);
        }
        if (!(country.equals("_"))) {
            genForm.setAttribute("country", country);
        }
        inputAddress.appendChild(genForm);

        ByteArrayOutputStream docstream = null;

        try {
            docstream = new ByteArrayOutputStream();
            // The three replaceFirst calls rewrite the declaration values '1.0', 'UTF-8' and 'yes'
            // from single to double quotes. If a value is not found, the text is left as it is.
            doc.print(docstream);
            xml = new String(docstream.toByteArray());
            xml = xml.replaceFirst("'1.0'", "\"1.0\"");
            xml = xml.replaceFirst("'UTF-8'", "\"UTF-8\"");
            xml = xml.replaceFirst("'yes'", "\"yes\"");
        } catch (IOException e) {
        }
        return xml;
    }

    /**
     * Posts the geocode request and returns the parsed reply. It throws if the connection, the
     * parse or the service itself fails. A reply containing a RouteServerException element is
     * turned into an exception.
     */
    private Document getXmlGeoCodeResponse(String xmlGeoCodeRequest,
                                           String elocationUrl) throws Exception{
        Document doc = null;
        // Null or empty selects the default endpoint. Any other value must be a valid URL, or the
        // URL constructor throws.
        if (elocationUrl == null || elocationUrl.equals("")) {
            elocationUrl = ELOCATIONURL;
        }
        URL url = null;
        URLConnection connection = null;
        InputStream istream = null;
        OutputStreamWriter wr = null;
        DocumentBuilder db = null;
        // Captured before the try so that finally can restore it even when URL construction fails.
        Properties originalProperties = System.getProperties();
        try {
            url = new URL(elocationUrl);
            // The proxy is installed by replacing the JVM-wide system properties with a copy that
            // uses the current ones as defaults. finally puts the original ones back.
            if (webProxyHost != null && webProxyPort != null) {
                // Building the copy on top of the originals keeps every other system property
                // visible while the proxy keys are overridden. System.setProperties is JVM-wide,
                // so other threads also see the proxy until finally runs.
                Properties props = new Properties(originalProperties);
                props.put("proxySet", "true");
                props.put("proxyHost", webProxyHost);
                props.put("proxyPort", webProxyPort);
                System.setProperties(props);
            }

            connection = url.openConnection();
            // The body is the form parameter xml_request with the XML text URL-encoded as its value.
            // setDoOutput must come before getOutputStream; for HTTP this turns the request into a
            // POST.
            String data = "xml_request=" + URLEncoder.encode(xmlGeoCodeRequest, "UTF-8");
            connection.setDoOutput(true);
            wr = new OutputStreamWriter(connection.getOutputStream());
            wr.write(data);
            wr.flush();
            // Reading the input stream completes the request and blocks until the service answers.
            istream = connection.getInputStream();
            db = createXMLDocumentBuilder();
            doc = db.parse(istream);
            // The service can report failures inside an otherwise normal reply. The first such
            // element's string form becomes the exception message.
            NodeList ServerExcepList =
                doc.getElementsByTagName("RouteServerException");
            if ((ServerExcepList != null) &&
                (ServerExcepList.getLength() != 0)) {               
                Node ResErrorNode = ServerExcepList.item(0);
                throw new Exception("RouteServerException : "+ResErrorNode); 
            }
        } catch (Exception e) {
            // The exception is rethrown unchanged, and finally closes the writer and then the
            // response stream, whichever of them were opened, and restores the system properties.
            throw e;
        } finally {
            // The properties are restored first, and both streams are closed afterwards. A close
            // that throws here replaces any exception from the try.
            System.setProperties(originalProperties);
            if (wr != null)
                wr.close();
            if (istream != null)
                istream.close();
        }
        return doc;
    }

    /**
     * Shared by both response readers, so any parser setting changed here affects geocoding,
     * reverse geocoding and routing alike.
     */
    private DocumentBuilder createXMLDocumentBuilder() throws ParserConfigurationException{
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // responses come from a remote service; external entities are not resolved
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            // the parser does not know these features
        }
        // Entity references stay as reference nodes in the tree instead of being replaced by their
        // text.
        dbf.setExpandEntityReferences(false);
        return dbf.newDocumentBuilder();
    }

    /**
     * Reduces a forward-geocode reply to a Vector holding at most one GeoCodeMatch. It returns
     * null when the match count is non-zero but the reply has no match element. A missing
     * attribute makes getNamedItem return null, and the NullPointerException that follows
     * propagates to the caller.
     */
    private Vector getAddressFromDocument(Document document) {
        Vector vector = null;
        int matchCount = 0;
        int numOfCompErr = 0;
        GeoCodeMatch nullMatch;
        NodeList matches = document.getElementsByTagName("match");
        NodeList geoCdRepeats = document.getElementsByTagName("geocode");
        NodeList compErrors = document.getElementsByTagName("component_error");
        if (compErrors != null) {
            numOfCompErr = (compErrors.getLength());
            // Only exactly one component_error produces the sentinel entry. Zero, two or more
            // errors fall through to the normal path.
            if (numOfCompErr == 1) {
                nullMatch = new GeoCodeMatch();
                nullMatch.lon = 0;
                nullMatch.lat = 0;
                nullMatch.address = null;
                nullMatch.matchCode = 0;
                // A match count of -1 marks the component-error case, which lets geoCodeWithODF
                // callers tell it apart from no match (0).
                nullMatch.matchCount = -1;
                if (vector == null)
                    vector = new Vector();
                vector.add(nullMatch);
                return vector;
            }
        }
        if ((geoCdRepeats != null) && (numOfCompErr != 1)) {
            // Each pass overwrites matchCount, so only the last geocode element counts. For
            // example, two elements with match_count 3 and 0 leave 0. With no geocode element at
            // all, the count stays 0 and the no-match sentinel is returned.
            for (int index = 0; index < geoCdRepeats.getLength(); index++) {
                Node geoCdRepeatsNode = geoCdRepeats.item(index);
                NamedNodeMap attributes = geoCdRepeatsNode.getAttributes();

                Node matchCountNode = attributes.getNamedItem("match_count");
                matchCount =
                        Integer.parseInt(matchCountNode.getNodeValue());
            }
            if (matchCount == 0) {
                nullMatch = new GeoCodeMatch();
                nullMatch.lon = 0;
                nullMatch.lat = 0;
                nullMatch.address = null;
                nullMatch.matchCode = 0;
                nullMatch.matchCount = matchCount;
                if (vector == null)
                    vector = new Vector();
                vector.add(nullMatch);
                return vector;
            }

        }
        // Only reached with a non-zero match count and no single component error. The loop returns
        // on its first pass.
        if ((matches != null) && (matchCount != 0) && (numOfCompErr != 1)) {
            for (int index = 0; index < matches.getLength(); index++) {
                Node matchNode = matches.item(index);
                NamedNodeMap attributes = matchNode.getAttributes();
                Node lonNode = attributes.getNamedItem("longitude");
                Node latNode = attributes.getNamedItem("latitude");
                Node matchCodeNode = attributes.getNamedItem("match_code");

                Element elem = (Element)matchNode;
                NodeList children =
                    elem.getElementsByTagName("output_address");

                // Parts are joined in the order name, house number, street, city, region and
                // postal code, and the country is read but not appended. For example, name
                // "Depot", house "12", street "Main St", city "Springfield", region "IL" and
                // postal "62701" give "Depot, 12 Main St, Springfield, IL, 62701".
                String address = "";
                if (children != null) {
                    // Only the first output_address is read. If the match has none, item(0) is
                    // null and this call throws.
                    attributes = children.item(0).getAttributes();
                    Node nameNode = attributes.getNamedItem("name");
                    Node numberNode =
                        attributes.getNamedItem("house_number");
                    Node streetNode = attributes.getNamedItem("street");
                    Node cityNode =
                        attributes.getNamedItem("builtup_area");
                    Node stateNode =
                        attributes.getNamedItem("order1_area");
                    Node countryNode = attributes.getNamedItem("country");
                    Node postalNode =
                        attributes.getNamedItem("postal_code");
                    if (((nameNode.getNodeValue() != null) && !nameNode.getNodeValue().equals(""))
                    )
                        address += nameNode.getNodeValue();
                    if (((numberNode.getNodeValue() != null) && !numberNode.getNodeValue().equals(""))

                    )
                        address += ", " + numberNode.getNodeValue();
                    if (((streetNode.getNodeValue() != null) && !streetNode.getNodeValue().equals(""))
                    )
                        address += " " + streetNode.getNodeValue();
                    if (((cityNode.getNodeValue() != null) && !cityNode.getNodeValue().equals(""))

                    )
                        address += ", " + cityNode.getNodeValue();
                    if (((stateNode.getNodeValue() != null) && !stateNode.getNodeValue().equals(""))

                    )
                        address += ", " + stateNode.getNodeValue();
                    if (((postalNode.getNodeValue() != null) && !postalNode.getNodeValue().equals(""))

                    )
                        address += ", " + postalNode.getNodeValue();
                    // Without a name, the text begins ", 12 Main St, …". Trimming and then
                    // dropping the leading comma turn it into "12 Main St, …".
                    address = address.trim();
                    if (address.startsWith(","))
                        address =
                                address.substring(1, address.length()).trim();
                }
                int matchCodeVal =
                    Integer.parseInt(matchCodeNode.getNodeValue());
                GeoCodeMatch match = new GeoCodeMatch();

                // A match code of 0 forces the coordinates to 0, and the longitude and latitude
                // attributes are not parsed at all.
                if (matchCodeVal == 0) {
                    match.lon = 0;
                    match.lat = 0;
                    match.address = address;
                    match.matchCode = 0;
                    match.matchCount = matchCount;
                } else {
                    match.lon =
                            Double.parseDouble(lonNode.getNodeValue());
                    match.lat =
                            Double.parseDouble(latNode.getNodeValue());

                    match.address = address;
                    match.matchCode =
                            Integer.parseInt(matchCodeNode.getNodeValue());
                    match.matchCount = matchCount;
                }

                if (vector == null)
                    vector = new Vector();
                vector.add(match);
                // only the first match is used
                return vector;
            }
        }

        return vector;
    }

    /**
     * Inner (non-static) class, so instances belong to an enclosing SpatialElocUtil. matchCount is
     * the service count, 0 for no match, or -1 for a single component error.
     */
    public class GeoCodeMatch {
        public double lon = 0;
        public double lat = 0;
        public int matchCode = 0;
        public int matchCount = 0;
        public String address = null;
    }

    /**
     * Written only by geoCodeTheAddress and read only by getXmlGeoCodeResponse. The proxy is
     * applied only when both fields are non-null.
     */
    private static String webProxyHost = null;
    private static String webProxyPort = null;

    /**
     * Picks one entry from getAddressFromDocument. A match code of 1 wins at once; otherwise the
     * lowest code of 99 or less wins, and because the comparison is <=, a later entry wins a tie.
     * Codes [3, 2, 2] pick index 2, and [4, 1, 2] pick index 1. The forward-geocode vector holds
     * at most one entry, so in practice that entry is returned.
     */
    private GeoCodeMatch getBestAddressFromDocument(Document document) {

        GeoCodeMatch bestMatch = null;
        Vector vector = getAddressFromDocument(document);
        if (vector != null) {
            int COMPLETE_MATCHCODE = 1;
            int BEST_MATCH_MATCHCODE_POINTER = -1;
            int currentMatch_MC = 99;
            GeoCodeMatch tempGeoCodeMatch = null;
            for (int index = 0; index < vector.size(); index++) {
                tempGeoCodeMatch = (GeoCodeMatch)vector.elementAt(index);
                if (tempGeoCodeMatch.matchCode == COMPLETE_MATCHCODE) {
                    BEST_MATCH_MATCHCODE_POINTER = index;
                    break;
                } else if (tempGeoCodeMatch.matchCode <= currentMatch_MC) {
                    currentMatch_MC = tempGeoCodeMatch.matchCode;
                    BEST_MATCH_MATCHCODE_POINTER = index;
                }

            }
            return ((GeoCodeMatch)vector.elementAt(BEST_MATCH_MATCHCODE_POINTER));
        }
        return bestMatch;
    }

    

    /**
     * start and dest are "longitude,latitude" strings. The result holds the formatted distance and
     * time. It keeps two null entries when any step throws, and it becomes null when the reply's
     * distance or time attribute is empty.
     */
    public String[] getElocationRoute(String start, String dest,
                                      String elocationURL,
                                      String timeDependentType,
                                      String startDate, String startTime) {
        Document doc = null;
        String[] timeDistance = new String[2];
        try {
            String requestString =
                createXMLRouteRequestFromGeocodings(start, dest,
                                                    timeDependentType,
                                                    startDate, startTime);


            // Both branches make the same call; only the endpoint differs.
            if (elocationURL == null || elocationURL.equals("")) {
                elocationURL = ELOCATIONURL;
                doc = getXmlResponse(requestString, elocationURL);
            } else
                doc = getXmlResponse(requestString, elocationURL);

            timeDistance = getTotalDistanceAndTime(doc);
        } catch (Exception ser) {
        }
        return timeDistance;
    }

    /**
     * Reads the distance and time attributes of the first route element. A missing route element
     * or attribute throws, and the caller's catch absorbs the exception.
     */
    private String[] getTotalDistanceAndTime(Document document) {
        String returnVal[] = null;
        Node route = document.getElementsByTagName("route").item(0);
        NamedNodeMap attributes = route.getAttributes();
        Node dist = attributes.getNamedItem("distance");
        String distance = dist.getNodeValue();
        String time =
            (attributes.getNamedItem("time")).getNodeValue();
        if (((distance != null) && !distance.equals("")) && ((time != null) &&
                                                             !time.equals(""))) {
            // With the pattern "##.00", 12.3456 becomes "12.35" and 0.5 becomes ".50", with no
            // leading zero. The empty unit strings leave a trailing space, so the results are
            // "12.35 " and ".50 ".
            DecimalFormat df = new DecimalFormat("##.00");
            String distanceString = df.format(Double.parseDouble(distance));
            String distanceUnits = "";
            distanceString += " " + distanceUnits;
            String timeString = df.format(Double.parseDouble(time));
            String timeUnits =  "";
            timeString += " " + timeUnits;
            returnVal = new String[2];
            returnVal[0] = distanceString;
            returnVal[1] = timeString;
        }
        return returnVal;
    }

    /**
     * Splits source and dest on the comma, taking the first part as longitude and the second as
     * latitude. For example, "-122.4,37.7" gives longitude "-122.4" and latitude "37.7", and any
     * spaces are kept. A value without a comma throws ArrayIndexOutOfBoundsException. Unlike the
     * geocode builder, printing errors are not caught here.
     */
    private String createXMLRouteRequestFromGeocodings(String source,
                                                       String dest,
                                                       String timeDependentType,
                                                       String startDate,
                                                       String startTime) throws IOException {
        String xml = null;

        XMLDocument doc = new XMLDocument();
        doc.setVersion("1.0");
        doc.setStandalone("yes");
        doc.setEncoding("UTF-8");

        Element routeRequest = doc.createElement("route_request");
        routeRequest.setAttribute("id", "1");
        // Only the exact string "HISTORIC_TRAFFIC" selects traffic routing and sends the start
        // date and time. Any other value selects the fastest route, and a null value throws.
        if (timeDependentType.equals("HISTORIC_TRAFFIC")) {
            routeRequest.setAttribute("route_preference", "traffic");
            routeRequest.setAttribute("start_date", startDate);
            routeRequest.setAttribute("start_time", startTime);

        } else
            routeRequest.setAttribute("route_preference", "fastest");
        routeRequest.setAttribute("road_preference", "highway");

        routeRequest.setAttribute("return_route_geometry", "true");
        routeRequest.setAttribute("return_driving_directions", "false");
        // Empty unit attributes are sent, and getTotalDistanceAndTime appends empty unit labels to
        // match.
        routeRequest.setAttribute("distance_unit", "");
        routeRequest.setAttribute("time_unit", "");

        doc.appendChild(routeRequest);

        Element startLoc = doc.createElement("start_location");
        routeRequest.appendChild(startLoc);

        Element inputLocation = doc.createElement("input_location");
        inputLocation.setAttribute("id", "1");
        inputLocation.setAttribute("longitude", source.split(",")[0]);
        inputLocation.setAttribute("latitude", source.split(",")[1]);
        startLoc.appendChild(inputLocation);

        Element endLoc = doc.createElement("end_location");
        routeRequest.appendChild(endLoc);

        inputLocation = doc.createElement("input_location");
        inputLocation.setAttribute("id", "2");
        inputLocation.setAttribute("longitude", dest.split(",")[0]);
        inputLocation.setAttribute("latitude", dest.split(",")[1]);
        endLoc.appendChild(inputLocation);

        ByteArrayOutputStream docstream = null;

        docstream = new ByteArrayOutputStream();
        doc.print(docstream);
        xml = new String(docstream.toByteArray());
        xml = xml.replaceFirst("'1.0'", "\"1.0\"");
        xml = xml.replaceFirst("'UTF-8'", "\"UTF-8\"");
        xml = xml.replaceFirst("'yes'", "\"yes\"");

        return xml;
    }

    /**
     * Behaves like getXmlGeoCodeResponse, with three differences. It does not fall back to the
     * default endpoint, so a null URL throws. It does not touch the proxy system properties. It
     * appends the XML to "xml_request=" without URL-encoding it.
     */
    private Document getXmlResponse(String xmlRequest, String elocationUrl) throws Exception {
        Document doc = null;
        URL url = null;
        URLConnection connection = null;
        InputStream istream = null;
        OutputStreamWriter wr = null;
        DocumentBuilder db = null;
        try {
            url = new URL(elocationUrl);

            connection = url.openConnection();
            String data = "xml_request=" + xmlRequest;
            connection.setDoOutput(true);
            wr = new OutputStreamWriter(connection.getOutputStream());
            wr.write(data);
            wr.flush();
            istream = connection.getInputStream();

            db = createXMLDocumentBuilder();
            doc = db.parse(istream);
            NodeList ServerExcepList =
                doc.getElementsByTagName("RouteServerException");
            // The same in-reply error check as the geocode path. The exception is rethrown, and
            // finally closes the writer and the stream.
            if ((ServerExcepList != null) &&
                (ServerExcepList.getLength() != 0)) {               
                Node ResErrorNode = ServerExcepList.item(0);
                throw new Exception("RouteServerException : "+ResErrorNode); 
            }

        } catch (Exception e) {
            throw e;
        } finally {
            if (wr != null)
                wr.close();
            if (istream != null)
                istream.close();
        }
        return doc;
    }

    /**
     * Takes latitude first but sends longitude first. It always uses ELOCATIONURL. The result is a
     * fresh default RevGeoCodeMatch when parsing or the request fails, and null when the reply
     * contains no match element.
     */
    public RevGeoCodeMatch getAddressByReverseGeoCoding(String lat,
                                                        String lon) {

        Document reverseGeoCodeResDoc = null;
        RevGeoCodeMatch revGeoCode = new RevGeoCodeMatch();

        try {

            reverseGeoCodeResDoc =
                    getXmlResponse(createXMLRequestReverseGeoCode(Double.parseDouble(lon),
                                                                  Double.parseDouble(lat)),
                                   ELOCATIONURL);

            revGeoCode =
                    getBestAddressFromDocumentRevGeo(reverseGeoCodeResDoc);

        } catch (Exception ser) {
        }

        return revGeoCode;


    }

    /**
     * The same as the two-argument form, except that the endpoint is passed straight to
     * getXmlResponse. A null or empty URL therefore throws inside the try and leaves the default
     * RevGeoCodeMatch.
     */
    public RevGeoCodeMatch getAddressByReverseGeoCoding(String lat, String lon,
                                                        String elocationURL) {

        Document reverseGeoCodeResDoc = null;
        RevGeoCodeMatch revGeoCode = new RevGeoCodeMatch();

        try {
            reverseGeoCodeResDoc =
                    getXmlResponse(createXMLRequestReverseGeoCode(Double.parseDouble(lon),
                                                                  Double.parseDouble(lat)),
                                   elocationURL);

            revGeoCode =
                    getBestAddressFromDocumentRevGeo(reverseGeoCodeResDoc);

        } catch (Exception ser) {
        }

        return revGeoCode;


    }

    /**
     * Builds a geocode_request whose input is a Point with a "lon, lat" coordinates text. For
     * example, -122.4 and 37.7 give "-122.4, 37.7". The text uses Java's double formatting, so
     * very small values appear in exponent form, such as "1.0E-5". The declaration quotes are not
     * rewritten here, and the method returns null if printing fails.
     */
    private static String createXMLRequestReverseGeoCode(double lon,
                                                         double lat) {
        String xml = null;

        XMLDocument doc = new XMLDocument();
        doc.setVersion("1.0");
        doc.setStandalone("yes");
        doc.setEncoding("UTF-8");

        Element geocodeRequest = doc.createElement("geocode_request");
        geocodeRequest.setAttribute("vendor", "elocation");
        doc.appendChild(geocodeRequest);

        Element addressList = doc.createElement("address_list");
        geocodeRequest.appendChild(addressList);

        Element inputLocation = doc.createElement("input_location");
        inputLocation.setAttribute("id", "1");
        addressList.appendChild(inputLocation);

        Element point = doc.createElement("Point");
        inputLocation.appendChild(point);

        Element coordinates = doc.createElement("coordinates");
        // The placeholder text is overwritten on the next line before the document is printed.
        Node coordinatesText = doc.createTextNode("temp");
        coordinatesText.setNodeValue(lon + ", " + lat);
        coordinates.appendChild(coordinatesText);
        point.appendChild(coordinates);

        try {
            ByteArrayOutputStream docstream = new ByteArrayOutputStream();
            doc.print(docstream);
            xml = new String(docstream.toByteArray());
        } catch (IOException e) {
        }
        return xml;
    }


    /**
     * Inner class that holds one reverse-geocode result. The string fields start empty, and
     * address starts null.
     */
    public class RevGeoCodeMatch {
        public double lon = 0;
        public double lat = 0;
        public int matchCode = 0;
        public String address = null;
        public String country = "";
        public String state = "";
        public String province = "";
        public String county = "";
        public String city = "";
        public String postalcode = "";
        public String street = "";
        public String poi = "";
        public String bnum = "";
    }


    /**
     * Uses the same selection rule as getBestAddressFromDocument. Here the vector can hold several
     * matches, so the rule decides the result: codes [3, 1, 2] return index 1. The method returns
     * null when the vector is null.
     */
    private RevGeoCodeMatch getBestAddressFromDocumentRevGeo(Document document) {

        RevGeoCodeMatch bestMatch = null;
        Vector vector = getAddressFromDocumentRevGeo(document);
        if (vector != null) {
            int COMPLETE_MATCHCODE = 1;
            int BEST_MATCH_MATCHCODE_POINTER = -1;
            int currentMatch_MC = 99;
            RevGeoCodeMatch tempGeoCodeMatch = null;
            for (int index = 0; index < vector.size(); index++) {
                tempGeoCodeMatch = (RevGeoCodeMatch)vector.elementAt(index);
                if (tempGeoCodeMatch.matchCode == COMPLETE_MATCHCODE) {
                    BEST_MATCH_MATCHCODE_POINTER = index;
                    break;
                } else if (tempGeoCodeMatch.matchCode <= currentMatch_MC) {
                    currentMatch_MC = tempGeoCodeMatch.matchCode;
                    BEST_MATCH_MATCHCODE_POINTER = index;
                }

            }
            return ((RevGeoCodeMatch)vector.elementAt(BEST_MATCH_MATCHCODE_POINTER));
        }
        return bestMatch;
    }

    /**
     * Builds one RevGeoCodeMatch per match element, in document order. It returns null when there
     * is no match element. The component attributes read from the match element are replaced by
     * those of its first output_address.
     */
    private Vector getAddressFromDocumentRevGeo(Document document) {
        Vector vector = null;
        NodeList matches = document.getElementsByTagName("match");

        if (matches != null) {
            for (int index = 0; index < matches.getLength(); index++) {
                Node matchNode = matches.item(index);
                NamedNodeMap attributes = matchNode.getAttributes();
                Node lonNode = attributes.getNamedItem("longitude");
                Node latNode = attributes.getNamedItem("latitude");
                Node matchCodeNode = attributes.getNamedItem("match_code");
                Node nameNode = attributes.getNamedItem("name");
                Node numberNode = attributes.getNamedItem("house_number");
                Node streetNode = attributes.getNamedItem("street");
                Node cityNode = attributes.getNamedItem("builtup_area");
                Node stateNode = attributes.getNamedItem("order1_area");
                Node countryNode = attributes.getNamedItem("country");
                Node postalNode = attributes.getNamedItem("postal_code");

                Element elem = (Element)matchNode;
                NodeList children =
                    elem.getElementsByTagName("output_address");


                String address = "";

                if (children != null) {
                    attributes = children.item(0).getAttributes();
                    nameNode = attributes.getNamedItem("name");
                    numberNode = attributes.getNamedItem("house_number");
                    streetNode = attributes.getNamedItem("street");
                    cityNode = attributes.getNamedItem("builtup_area");
                    stateNode = attributes.getNamedItem("order1_area");
                    countryNode = attributes.getNamedItem("country");
                    postalNode = attributes.getNamedItem("postal_code");

                    // The address text is assembled exactly as in getAddressFromDocument: the
                    // country is left out, and a leading comma is dropped when the name is empty.
                    if (nameNode.getNodeValue() != null &&
                        !nameNode.getNodeValue().equals(""))
                        address += nameNode.getNodeValue();
                    if (numberNode.getNodeValue() != null &&
                        !numberNode.getNodeValue().equals(""))
                        address += ", " + numberNode.getNodeValue();
                    if (streetNode.getNodeValue() != null &&
                        !streetNode.getNodeValue().equals(""))
                        address += " " + streetNode.getNodeValue();
                    if (cityNode.getNodeValue() != null &&
                        !cityNode.getNodeValue().equals(""))
                        address += ", " + cityNode.getNodeValue();
                    if (stateNode.getNodeValue() != null &&
                        !stateNode.getNodeValue().equals(""))
                        address += ", " + stateNode.getNodeValue();
                    if (postalNode.getNodeValue() != null &&
                        !postalNode.getNodeValue().equals(""))
                        address += ", " + postalNode.getNodeValue();

                    address = address.trim();
                    if (address.startsWith(","))
                        address =
                                address.substring(1, address.length()).trim();
                }            

                RevGeoCodeMatch match = new RevGeoCodeMatch();

                // Coordinates and match code come from the match element itself, not from
                // output_address. A missing attribute throws, and the public caller's catch
                // absorbs the exception.
                match.lon = Double.parseDouble(lonNode.getNodeValue());
                match.lat = Double.parseDouble(latNode.getNodeValue());
                match.address =
                        address;
                // The component fields get the raw attribute values, which can be empty strings.
                match.country = countryNode.getNodeValue();
                match.state = stateNode.getNodeValue();
                match.street = streetNode.getNodeValue();
                match.postalcode = postalNode.getNodeValue();
                match.city = cityNode.getNodeValue();
                match.province =
                        stateNode.getNodeValue(); // order1_area is used for the province as well
                match.poi = nameNode.getNodeValue();
                match.bnum = numberNode.getNodeValue();
                match.matchCode =
                        Integer.parseInt(matchCodeNode.getNodeValue());

                if (vector == null)
                    vector = new Vector();
                vector.add(match);
            }
        }

        return vector;
    }

    /**
     * The same forward geocode as geoCodeTheAddress, except that the endpoint is given (null or
     * empty selects the default) and the proxy fields are left as the last geoCodeTheAddress call
     * set them.
     */
    public String[] geoCodeWithODF(String elocationURL, String country,
                                   String state, String province,
                                   String county, String city,
                                   String postalcode, String street,
                                   String houseno, String name) throws Exception {
        Document geoCodeResDoc = null;
        // The fourth entry carries the match count: "0" for no match, or "-1" when the reply held
        // exactly one component_error.
        String[] locationDetails = new String[4];

        try {

            geoCodeResDoc =
                    getXmlGeoCodeResponse(createXMLGeoCodeRequest(country, state,
                                                                  province,
                                                                  county, city,
                                                                  postalcode,
                                                                  street,
                                                                  houseno,
                                                                  name), elocationURL);
            GeoCodeMatch bestMatch = getBestAddressFromDocument(geoCodeResDoc);
            if (bestMatch != null) {
                locationDetails[0] = String.valueOf(bestMatch.lon);
                locationDetails[1] = String.valueOf(bestMatch.lat);
                locationDetails[2] = String.valueOf(bestMatch.matchCode);
                locationDetails[3] = String.valueOf(bestMatch.matchCount);
            }
        } catch (Exception ser) {
        }

        return locationDetails;
    }


}
