/*
 * Adapts a GPS vendor service that takes whole XML request documents in the URL query string. It
 * fills the base class's tag maps with the paths to read from the vendor's responses. initialize
 * logs in and stores a session id, and every later request from getURLConnection carries that id,
 * so initialize or testServiceUrl must succeed before any query. Responses are checked for an
 * error element, and stopped units get a parked duration.
 */
package oracle.apps.csf.spatials.gps.server;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.apps.fnd.common.VersionInfo;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

public class OnboardGPSVendor extends GPSVendor {

    public static final String RCS_ID = "$Header: OnboardGPSVendor.java 120.2 2010/10/28 08:42:10 devuser2 noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");



    /**
     * Stays null until a login succeeds. A query sent before that carries the text "null" as its
     * session.
     */
    String mSessionId;
    /**
     * KK is the hour from 0 to 11 and a is the AM/PM marker, so a feed value looks like "04-14-16
     * 01:23 PM".
     */
    private final DateFormat FEED_DATE_FORMAT = new SimpleDateFormat("MM-dd-yy KK:mm a");

    public OnboardGPSVendor(int vendorId, String implementingClassName, String serviceEndPoint, String username, String password) {
        super(vendorId, implementingClassName, serviceEndPoint, username, password);

        // Keys are this program's field names, and values are element names or XPath expressions
        // into the vendor's XML.
        mTagMapForFleetInfo.put("GPS_UNIT", "vehicle");
        mTagMapForFleetInfo.put("GPS_UNIT_ID", "label/text()");

        mTagMapForDevicePositions.put("GPS_UNIT", "position");
        mTagMapForDevicePositions.put("GPS_UNIT_ID", "label/text()");
        mTagMapForDevicePositions.put("LATITUDE", "latitude/text()");
        mTagMapForDevicePositions.put("LONGITUDE", "longitude/text()");
        mTagMapForDevicePositions.put("FEED_TIME", "positiondate/text()");
        mTagMapForDevicePositions.put("UNIT_STATUS", "positiontype/text()");
        mTagMapForDevicePositions.put("SPEED", "speed/text()");
        mTagMapForDevicePositions.put("DIRECTION", "course/text()");
        mTagMapForDevicePositions.put("ADDRESS", "address/text()");
    }

    public void initialize() throws Exception {
        super.initialize();
        // The login happens here once, so every later request reuses the one session id it stores.
        getSessionId();
    }

    private void getSessionId() throws Exception {
        StringBuilder lSessionUrlBuilder = new StringBuilder();
        // The XML request follows "/?" directly. Only the user and password values are encoded;
        // the tags are sent as written.
        lSessionUrlBuilder.append(mServiceEndPoint);
        lSessionUrlBuilder.append("/?");
        lSessionUrlBuilder.append("<request>");
        lSessionUrlBuilder.append("<cmd>login</cmd>");
        lSessionUrlBuilder.append("<user>" + encodeRequestValue(mUsername) + "</user>");
        lSessionUrlBuilder.append("<auth>" + encodeRequestValue(mPassword) + "</auth>");
        lSessionUrlBuilder.append("<appid>Oracle</appid>");
        lSessionUrlBuilder.append("</request>");

        URLConnection lUrlConnection = (new URL(lSessionUrlBuilder.toString())).openConnection();
        lUrlConnection.setDoInput(true); // by default

        // getInputStream sends the request, so network and HTTP failures surface here as
        // exceptions.
        InputStream lIs = lUrlConnection.getInputStream();
        try {
            mParser.parse(lIs);
            XMLDocument lXmlDoc = mParser.getDocument();

            // Check if the output contains an error
            Node lErrorNode = ((XMLNode)lXmlDoc.getDocumentElement()).selectSingleNode("error/text()");
            if (lErrorNode != null) {
                throw new Exception("Exception occurred in getting the Session ID. " + getNodeValue(lErrorNode));
            }
            // This path starts from the document rather than the root element the error path used,
            // so the root is expected to be response.
            mSessionId = getNodeValue(lXmlDoc.selectSingleNode("response/session/text()"));
        } finally {
            // Closing in finally releases the stream even when parsing or the error check throws.
            lIs.close();
        }
    }

    public void testServiceUrl() throws Exception {
        // Running the login again proves the endpoint and credentials work, and it replaces any
        // stored session id.
        getSessionId();
    }

    /**
     * XML-escapes first, because the value sits inside an element, then URL-encodes, because the
     * element sits in a query string. For example "a&b" becomes "a&amp;b" and then "a%26amp%3Bb".
     * A null value becomes the text "null".
     */
    private static String encodeRequestValue(String pValue) throws UnsupportedEncodingException {
        String lValue = String.valueOf(pValue);
        StringBuilder lEscaped = new StringBuilder(lValue.length());
        for (int i = 0; i < lValue.length(); i++) {
            char c = lValue.charAt(i);
            switch (c) {
            case '&': lEscaped.append("&amp;"); break;
            case '<': lEscaped.append("&lt;"); break;
            case '>': lEscaped.append("&gt;"); break;
            case '"': lEscaped.append("&quot;"); break;
            case '\'': lEscaped.append("&apos;"); break;
            default: lEscaped.append(c);
            }
        }
        return URLEncoder.encode(lEscaped.toString(), "UTF-8");
    }

    /**
     * Opens a connection for the vendor request matching the query type, using the current session.
     *
     * @param pQueryType the kind of query
     * @return the connection to the vendor service
     */
    protected URLConnection getURLConnection(String pQueryType, Object pParam) throws Exception {
        StringBuilder lUrlBuilder = new StringBuilder(mServiceEndPoint + "/?");

        lUrlBuilder.append("<request>");
        // FLEET_LOCATIONS and DEVICE_POSITIONS send the same command. Any other query type builds
        // a request with no cmd element.
        if ("FLEET_INFO".equals(pQueryType)) {
            lUrlBuilder.append("<cmd>vehiclelist</cmd>");
        } else if ("FLEET_LOCATIONS".equals(pQueryType)) {
            lUrlBuilder.append("<cmd>currentpositions</cmd>");
        } else if ("DEVICE_POSITIONS".equals(pQueryType)) {
            lUrlBuilder.append("<cmd>currentpositions</cmd>");
        }

        lUrlBuilder.append("<session>" + encodeRequestValue(mSessionId) + "</session>");
        lUrlBuilder.append("</request>");

        URL lUrl = new URL(lUrlBuilder.toString());
        URLConnection lUrlConnection = lUrl.openConnection();
        return lUrlConnection;
    }

    /**
     *
     * @param pNode
     * @return true if the response contains no error, false otherwise
     */
    protected boolean isSuccessful(XMLNode pNode) {
        try {
            // The path is relative to pNode, so the caller passes a node above response, such as
            // the document. Any selection exception counts as failure.
            return (pNode.selectSingleNode("response/error/text()") == null);
        } catch (Exception e) {
            return false;
        }
    }

    protected String getErrorMessage(XMLNode pNode) {
        try {
            return getNodeValue(pNode.selectSingleNode("response/error/text()"));
        } catch (Exception e) {
            return null;
        }
    }

    protected void handleVendorSpecificFormatting(XMLNode pDeviceNode, GPSDevice pGpsDevice) throws Exception {
        // The vendor's position type is stored unchanged as the device status.
        String lUnitStatus = getNodeValue(pDeviceNode.selectSingleNode("positiontype/text()"));
        pGpsDevice.setStatus(lUnitStatus);
        if ("stop".equals(lUnitStatus) && pGpsDevice.getFeedTime() != null) {
            // Only "stop" units with a feed time get this value: now minus feed time plus five
            // minutes (300000 ms). A feed ten minutes old gives 600000 + 300000 = 900000 ms.
            pGpsDevice.setParkedDuration(System.currentTimeMillis() - pGpsDevice.getFeedTime().getTime() +
                                         (5 * 60 * 1000L));
        }
    }

    protected Date parseDate(String pDate) {
        try {
            // Any parse failure, including null input, returns null instead of throwing.
            return FEED_DATE_FORMAT.parse(pDate);
        } catch (Exception e) {
            return null;
        }
    }
}
