/*
 * Fetches XML replies from a GPS vendor's service and copies the values into fleet ID lists or
 * GPSDevice objects. Subclasses supply the connection for each API name, the success test, the
 * error text, date parsing and any extra per-device handling. This class runs one fixed sequence:
 * open the connection, parse the reply with the shared DOM parser, log it, check success, then
 * read each unit node. The element names come from the two tag maps, keyed by the generic TAG_NAME
 * constants.
 */
package oracle.apps.csf.spatials.gps.server;

import java.io.InputStream;
import java.io.StringWriter;
import java.net.URLConnection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.apps.fnd.common.Log;
import oracle.apps.fnd.common.VersionInfo;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class GPSVendor 
{
  public static final String RCS_ID="$Header: GPSVendor.java 120.3 2011/02/25 05:50:14 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.server");
  
  protected static final String TAG_NAME_GPS_UNIT                   = "GPS_UNIT";
  protected static final String TAG_NAME_GPS_UNIT_ID                = "GPS_UNIT_ID";
  protected static final String TAG_NAME_FEED_TIME                  = "FEED_TIME";
  protected static final String TAG_NAME_LATITUDE                   = "LATITUDE";
  protected static final String TAG_NAME_LONGITUDE                  = "LONGITUDE";
  protected static final String TAG_NAME_UNIT_STATUS                = "UNIT_STATUS";
  protected static final String TAG_NAME_SPEED                      = "SPEED";
  protected static final String TAG_NAME_DIRECTION                  = "DIRECTION";
  protected static final String TAG_NAME_PARKED_TIME                = "PARKED_TIME";
  protected static final String TAG_NAME_ADDRESS                    = "ADDRESS";

  protected static final String API_NAME_FLEET_INFO                 = "FLEET_INFO";
  protected static final String API_NAME_FLEET_LOCATIONS            = "FLEET_LOCATIONS";
  protected static final String API_NAME_DEVICE_POSITIONS           = "DEVICE_POSITIONS";
  
  protected int                  mVendorId;
  protected String               mVendorName;
  protected String               mServiceEndPoint;
  protected String               mUsername;
  protected String               mPassword;
  /**
   * Keys are TAG_NAME constants and values are the vendor's names for them. Both maps start empty
   * here. When a key is missing from the device-positions map, that field is skipped for every
   * device.
   */
  protected final HashMap<String, String> mTagMapForFleetInfo;
  protected final HashMap<String, String> mTagMapForDevicePositions;
  
  /**
   * One parser is shared by every call on this instance. Each parse replaces the document that
   * getDocument returns, so parse and getDocument must run back to back.
   */
  protected DOMParser            mParser;      
  protected Log                  mLogger;  


  
  public GPSVendor ( int vendorId
                   , String vendorName 
                   , String serviceEndPoint
                   , String username
                   , String password
                   ) 
  {
    super ();

    mVendorId        = vendorId;
    mVendorName      = vendorName;
    mServiceEndPoint = serviceEndPoint;
    mUsername        = username;
    mPassword        = password;
    
    mTagMapForFleetInfo       = new HashMap<String, String> ();
    mTagMapForDevicePositions = new HashMap<String, String> ();
    
    // Create the Parser with default preferences.
    mParser                   = new DOMParser ();
    // Whitespace-only text nodes are dropped, so getFirstChild on a unit element reaches its value
    // text rather than indentation.
    mParser.setPreserveWhitespace ( false );
  }
  
  /**
   * Empty hook run before the fetch methods; subclasses override it and may throw.
   */
  public void initialize () throws Exception
  {
  }
     
  public void setLogger (Log logger)
  {
    mLogger = logger;
  }

  public int getVendorId ()
  {
    return mVendorId;
  }
    
  public String getVendorName ()
  {
    return mVendorName;
  }
      
  public abstract void testServiceUrl () throws Exception;
  
  /**
   * obj is null for FLEET_INFO and a GPSDevice array for DEVICE_POSITIONS, as the two callers
   * below pass.
   */
  protected abstract URLConnection getURLConnection (String apiName, Object obj) throws Exception;
  
  /**
   * Checked on the root before any unit node is read; on false the caller throws with
   * getErrorMessage's text.
   */
  protected abstract boolean isSuccessful (XMLNode rootNode);
  
  protected abstract String getErrorMessage (XMLNode rootNode);
  
  /**
   * Called after the generic fields are set, so it can overwrite or add to them for this unit.
   */
  protected abstract void handleVendorSpecificFormatting (XMLNode deviceNode, GPSDevice device) throws Exception;
  
  /**
   * Receives null when the feed-time node is absent, because getNodeValueAsDate passes
   * getNodeValue's result straight in.
   */
  protected abstract Date parseDate (String dateValue);
  
  
  public ArrayList<String> getFleetInfo() throws Exception
   {
    
    URLConnection urlConnection = getURLConnection (API_NAME_FLEET_INFO, null);
    urlConnection.setDoInput (true);
    
    InputStream inputStream = urlConnection.getInputStream ();
    try
    {
      mParser.parse ( inputStream );
    }
    finally
    {
      inputStream.close ();
    }

    // Obtain the document value
    XMLDocument xmlDocument = mParser.getDocument ();
    XMLNode rootNode = (XMLNode) xmlDocument.getDocumentElement ();
    
    // Serializes and logs the whole reply before the success check, so failed replies are logged
    // too.
    GPSService.log ( mLogger, this, "Getting Fleet Info: " + getDocumentAsString ( xmlDocument ), null, 1 );
    
    if ( !isSuccessful (rootNode) ) 
    {
      throw new Exception ("Exception occurred in getting the Fleet. " + getErrorMessage (rootNode));
    }
    
    ArrayList<String> fleetList = new ArrayList<String> ();
    
    HashMap<String, String> tagMapForFleetInfo = mTagMapForFleetInfo;
    // Finds unit elements anywhere in the document by the vendor's element name, not only directly
    // under the root.
    NodeList gpsUnitNodes = xmlDocument.getElementsByTagName ( tagMapForFleetInfo.get(TAG_NAME_GPS_UNIT) );
                                                                   
    int numItems = gpsUnitNodes.getLength ();
    String gpsUnitIdTagName = null;
    for ( int i=0; i<numItems; i++) 
    {                                                                                                                                                                                
      XMLNode gpsUnitNode = (XMLNode) gpsUnitNodes.item ( i );
      gpsUnitIdTagName = tagMapForFleetInfo.get ( TAG_NAME_GPS_UNIT_ID );
      // With no ID tag mapped, the ID is the first child's text. Otherwise the mapped name is used
      // as an XPath. Since getNodeValue of an element is null in DOM, it should select a text or
      // attribute node, for example "@id". A node that is not found adds null to the list.
      if (gpsUnitIdTagName == null && gpsUnitNode != null) 
      {
        fleetList.add ( getNodeValue (gpsUnitNode.getFirstChild ()) );
      } else 
      {
        fleetList.add ( getNodeValue (gpsUnitNode.selectSingleNode ( gpsUnitIdTagName )) );
      }
                                                        
    }

    return fleetList;
   }
  

  public void getDevicesLocation(AbstractMap<String, GPSDevice> deviceMap) throws Exception
   {
    // The devices are passed in the iteration order of deviceMap.values().
    URLConnection urlConnection = getURLConnection ( API_NAME_DEVICE_POSITIONS, deviceMap.values ().toArray (new GPSDevice[0]) );
    
    // A 15000 ms (15 s) connect timeout; a failed connect throws out of this method.
    urlConnection.setConnectTimeout ( 15000 );
    urlConnection.connect ();
    
    GPSService.log ( mLogger, this, "Opening the connection to Vendor thru " + urlConnection.getURL (), null, 1 );    
    
    InputStream inputStream = urlConnection.getInputStream ();
    try
    {
      mParser.parse ( inputStream );
    }
    finally
    {
      inputStream.close ();
    }
    
    // Obtain the document value
    XMLDocument xmlDocument = mParser.getDocument ();
    XMLNode rootNode = (XMLNode) xmlDocument.getDocumentElement ();
    
    GPSService.log ( mLogger, this, "Getting Devices Location: " + getDocumentAsString ( xmlDocument ), null, 1 );
    
    if ( !isSuccessful (rootNode) ) 
    {
      throw new Exception ("Exception occurred in getting the Fleet. " + getErrorMessage (rootNode));
    }

    // Results are written into the GPSDevice objects already in deviceMap; nothing is returned or
    // removed.
    HashMap<String, String> tagMapForDevicePositions = mTagMapForDevicePositions;
    NodeList gpsUnitNodes = xmlDocument.getElementsByTagName ( tagMapForDevicePositions.get(TAG_NAME_GPS_UNIT) );

	String attrValue = null;
    int numItems     = gpsUnitNodes.getLength ();
    for ( int i=0; i<numItems; i++) 
    {                                                                                                                                                                                
      XMLNode gpsUnitNode = (XMLNode) gpsUnitNodes.item ( i );
      // The unit's ID value is the lookup key. Units whose ID is not a key in deviceMap are
      // skipped.
      GPSDevice deviceInfo = deviceMap.get ( getNodeValue (gpsUnitNode.selectSingleNode ( tagMapForDevicePositions.get(TAG_NAME_GPS_UNIT_ID) )) );
      if ( deviceInfo != null ) 
      {
        // A mapped tag missing from a unit still sets the field: floats become -9999.0, strings
        // become null, and the time is parseDate(null).
        if ( (attrValue = tagMapForDevicePositions.get(TAG_NAME_LATITUDE)) != null )
        {
          deviceInfo.setLatitude ( getNodeValueAsFloat ( gpsUnitNode.selectSingleNode (attrValue) ) );
        }
        if ( (attrValue = tagMapForDevicePositions.get(TAG_NAME_LONGITUDE)) != null )
        {
          deviceInfo.setLongitude ( getNodeValueAsFloat ( gpsUnitNode.selectSingleNode (attrValue) ) );
        }
        if ( (attrValue = tagMapForDevicePositions.get(TAG_NAME_FEED_TIME)) != null )
        {
          deviceInfo.setFeedTime ( getNodeValueAsDate ( gpsUnitNode.selectSingleNode (attrValue) ) );
        }
        if ( (attrValue = tagMapForDevicePositions.get(TAG_NAME_SPEED)) != null )
        {
          deviceInfo.setSpeed ( getNodeValueAsFloat ( gpsUnitNode.selectSingleNode (attrValue) ) );
        }
        if ( (attrValue = tagMapForDevicePositions.get(TAG_NAME_ADDRESS)) != null )
        {
          deviceInfo.setAddress ( getNodeValue ( gpsUnitNode.selectSingleNode (attrValue) ) );
        }
        if ( (attrValue = tagMapForDevicePositions.get(TAG_NAME_DIRECTION)) != null )
        {
          deviceInfo.setDirection ( getNodeValue ( gpsUnitNode.selectSingleNode (attrValue) ) );
        }
        handleVendorSpecificFormatting ( gpsUnitNode, deviceInfo );
        
        GPSService.log ( mLogger, this, "Obtained Device Information: " + deviceInfo.toString (), null, 1 );
      }
    }
  }
  
  
  
  /**
   * Returns null for a null node. Element nodes also give null under DOM, so callers read text or
   * attribute nodes.
   */
  protected String getNodeValue (Node node) 
  {
    return (node == null ? null : node.getNodeValue ());
  }
  
  protected int getNodeValueAsInt (Node node) 
  {
    String nodeValue = getNodeValue ( node );
    // -9999 marks a missing node. Text that is not a number throws NumberFormatException rather
    // than returning the marker.
    return (nodeValue == null) ? -9999 : Integer.parseInt(nodeValue);
  }
  
  protected long getNodeValueAsLong (Node node) 
  {
    String nodeValue = getNodeValue ( node );
    return (nodeValue == null) ? -9999L : Long.parseLong(nodeValue);
  }
  
  protected float getNodeValueAsFloat (Node node) 
  {
    String nodeValue = getNodeValue ( node );
    return (nodeValue == null) ? -9999.0F : Float.parseFloat(nodeValue);
  }
  
  protected Date getNodeValueAsDate (Node node) 
  {
    return parseDate ( getNodeValue ( node ) );
  }
  
  protected String getNodeAttributeValue (Node node, String attribute) 
  {
    String value = null;
    if ( node != null ) 
    {
      // Per DOM, getAttributes is null for non-element nodes, so node must be an element or this
      // throws.
      Node attributeNode = node.getAttributes ().getNamedItem ( attribute );
      value = ( attributeNode == null ? null : attributeNode.getNodeValue () );
    }
    return value;
  } 
  
  protected float getNodeAttributeValueAsFloat (Node node, String attribute) 
  {
    String nodeValue = getNodeAttributeValue ( node, attribute );
    // Same -9999.0 marker as getNodeValueAsFloat, here applied when the node or the attribute is
    // absent.
    return (nodeValue == null) ? -9999.0F : Float.parseFloat(nodeValue);
  }
  
  protected String getDocumentAsString (XMLDocument document) throws Exception 
  {
    // Builds a new identity transformer on each call. It writes the whole document as text, used
    // only for the log lines above.
    Transformer transformer = TransformerFactory.newInstance ().newTransformer ();
    DOMSource source = new DOMSource ( document );
    StringWriter writer = new StringWriter ();
    transformer.transform ( source, new StreamResult ( writer ) );
    return writer.toString ();
  }


  
}
