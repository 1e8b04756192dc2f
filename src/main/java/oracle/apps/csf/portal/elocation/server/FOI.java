package oracle.apps.csf.portal.elocation.server;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.apps.fnd.common.VersionInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A feature of interest on the eLocation map: an id, a point (longitude, latitude), an address and
 * its usage: shown on the map (DISPLAY), offered as a start or end of driving directions
 * (DIRECTION), or both; the _DEFAULT usages mark the feature that directions start from when none
 * is chosen. Subclasses say what the feature is and how the side table shows it.
 */
public abstract class FOI implements Serializable
{
  public static final String RCS_ID = "$Header: FOI.java $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public static final int DISPLAY = 1;
  public static final int DIRECTION = 2;
  public static final int DISPLAY_DIRECTION = 3;
  public static final int DIRECTION_DEFAULT = 4;
  public static final int DISPLAY_DIRECTION_DEFAULT = 5;

  /** The location service that geocodes addresses here and computes routes for the map. */
  public static String ELOCATIONURL = "http://elocation.oracle.com/elocation/lbs";

  private String id = null;
  private double lon = 0;
  private double lat = 0;
  private String address = null;
  private int usage = 0;

  public FOI()
  {
  }

  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public double getLon()
  {
    return lon;
  }

  public void setLon(double lon)
  {
    this.lon = lon;
  }

  public double getLat()
  {
    return lat;
  }

  public void setLat(double lat)
  {
    this.lat = lat;
  }

  public String getAddress()
  {
    return address;
  }

  public void setAddress(String address)
  {
    this.address = address;
  }

  public int getUsage()
  {
    return usage;
  }

  public void setUsage(int usage)
  {
    this.usage = usage;
  }

  /** The marker the map draws for the feature: the 20x34 marker that also ends a route. */
  public String getImageIcon()
  {
    return "/OA_MEDIA/gmarker_trip_end.gif";
  }

  /** The HTML of the feature's info window: its address. */
  public String getInfo()
  {
    if (address == null)
      return "";
    StringBuffer sb = new StringBuffer(address.length());
    for (int i = 0; i < address.length(); i++)
    {
      char c = address.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public abstract String getTableInfo();

  public abstract String getTitle();

  public abstract String getType();

  public abstract Vector getSortedFOIs(Vector allOriginalFOIs);

  public abstract String getSortedColumn();

  /** One candidate of a geocoded address; match code 1 is an exact match. */
  public static class GeoCodeMatch implements Serializable
  {
    public String address = null;
    public double lon = 0;
    public double lat = 0;
    public int matchCode = 0;
  }

  /**
   * Geocodes a free-text address at ELOCATIONURL and returns every candidate the service finds, in
   * its order, as GeoCodeMatch. Returns null when there is no candidate or the service fails.
   */
  public static Vector getAllGeocodesForAddress(String freeTextAddress)
  {
    Vector matches = null;
    OutputStreamWriter wr = null;
    InputStream in = null;
    try
    {
      URLConnection conn = new URL(ELOCATIONURL).openConnection();
      conn.setDoOutput(true);
      wr = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
      wr.write("xml_request=" + URLEncoder.encode(createGeocodeRequest(freeTextAddress), "UTF-8"));
      wr.flush();
      in = conn.getInputStream();
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      Document doc = factory.newDocumentBuilder().parse(in);
      if (doc.getElementsByTagName("RouteServerException").getLength() != 0)
        return null;

      NodeList matchNodes = doc.getElementsByTagName("match");
      for (int i = 0; i < matchNodes.getLength(); i++)
      {
        Element match = (Element)matchNodes.item(i);
        GeoCodeMatch geo = new GeoCodeMatch();
        geo.matchCode = Integer.parseInt(match.getAttribute("match_code").trim());
        if (!"".equals(match.getAttribute("longitude")))
          geo.lon = Double.parseDouble(match.getAttribute("longitude"));
        if (!"".equals(match.getAttribute("latitude")))
          geo.lat = Double.parseDouble(match.getAttribute("latitude"));
        NodeList outputs = match.getElementsByTagName("output_address");
        if (outputs.getLength() > 0)
          geo.address = formatAddress((Element)outputs.item(0));
        if (matches == null)
          matches = new Vector();
        matches.add(geo);
      }
    }
    catch (Exception e)
    {
      return null;
    }
    finally
    {
      try
      {
        if (wr != null)
          wr.close();
        if (in != null)
          in.close();
      }
      catch (Exception e)
      {
      }
    }
    return matches;
  }

  // The request: the whole text as the street of one input address.
  private static String createGeocodeRequest(String freeTextAddress) throws Exception
  {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element request = doc.createElement("geocode_request");
    request.setAttribute("vendor", "elocation");
    doc.appendChild(request);
    Element addressList = doc.createElement("address_list");
    request.appendChild(addressList);
    Element inputLocation = doc.createElement("input_location");
    inputLocation.setAttribute("id", "1");
    addressList.appendChild(inputLocation);
    Element inputAddress = doc.createElement("input_address");
    inputLocation.appendChild(inputAddress);
    Element genForm = doc.createElement("gen_form");
    genForm.setAttribute("street", freeTextAddress == null ? "" : freeTextAddress);
    inputAddress.appendChild(genForm);

    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    StringWriter sw = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(sw));
    return sw.toString();
  }

  // "name, number street, city, state, postal code", leaving out the empty parts.
  private static String formatAddress(Element output)
  {
    String address = "";
    if (!"".equals(output.getAttribute("name")))
      address += output.getAttribute("name");
    if (!"".equals(output.getAttribute("house_number")))
      address += ", " + output.getAttribute("house_number");
    if (!"".equals(output.getAttribute("street")))
      address += " " + output.getAttribute("street");
    if (!"".equals(output.getAttribute("builtup_area")))
      address += ", " + output.getAttribute("builtup_area");
    if (!"".equals(output.getAttribute("order1_area")))
      address += ", " + output.getAttribute("order1_area");
    if (!"".equals(output.getAttribute("postal_code")))
      address += ", " + output.getAttribute("postal_code");
    address = address.trim();
    if (address.startsWith(","))
      address = address.substring(1).trim();
    return address;
  }
}
