/*
 * Resolves addresses to latitude and longitude by calling the Google geocoding web service on a
 * pool of ten background threads, and keeps a cache of locations keyed by location id. getGeocode
 * queues a task for a MarkerInfo. The task builds the request URL, signs it when a client id is
 * set, parses the XML reply and writes the coordinates back into the marker's location. Locations
 * enter the cache only through storeLocationIntoCache. shutdown should come last: it stops the
 * pool, waits for queued tasks, then sends each cached location marked as geocoded by the service
 * to a database procedure in one call.
 */
package oracle.apps.csf.spatials.map.server;

import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.apps.fnd.common.StackTrace;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * Handles the address resolution to Geocode as well a Cache for recently geocoded addresses.
 * 
 * 
 */
public class GeoServices {                                     
  public static final String RCS_ID = "$Header: GeoServices.java 120.1.12020000.2 2013/02/06 13:52:28 devuser ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.map.server");
  
  /**
   * The only task type startThread acts on; with any other value a task does no lookup and logs a
   * null status.
   */
  private static final int SERVICE_TYPE_GEOCODE = 0; 
  
  DocumentBuilderFactory mDocBuilderFactory;
  ExecutorService mExecutor;
  /**
   * Keyed by each location's mHZLocationId, so a later store with the same id replaces the earlier
   * entry; saveGeocodes reads it at shutdown.
   */
  ConcurrentHashMap<Long, MarkerInfo.Location> mLocationsCache;
  
  /**
   * Holds either a bare key or a parameter string starting with '&'; startBGServiceForGeocode
   * handles both forms.
   */
  String mGoogleKey;
  String mGoogleClientId;
  /**
   * Web-safe base-64 text, rewritten in place to standard base-64 each time a request is signed.
   */
  String mGoogleCryptoKey;
  String mGoogleAddendum;
  
  /**
   * Stays null when built with the four-string constructor, and then no diagnostics are written.
   */
  OADBTransaction mDBTransaction = null;
  
  public GeoServices(String key, String clientId, String crytoKey, String addendum) {
    mGoogleKey = key;
    mGoogleClientId = clientId;
    mGoogleCryptoKey = crytoKey;
    mGoogleAddendum = addendum;
    
    mDocBuilderFactory = DocumentBuilderFactory.newInstance();
    // Reject DOCTYPE declarations so no external entities are resolved
    try {
      // If the parser does not support this feature, the exception is swallowed and parsing goes
      // on without the restriction.
      mDocBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    } catch (ParserConfigurationException e) {}
    // Ten threads, so at most ten geocoding requests run at once while further tasks wait in the
    // executor's queue.
    mExecutor = Executors.newFixedThreadPool(10);
    mLocationsCache = new ConcurrentHashMap<Long,MarkerInfo.Location>();    
  }
  
  public GeoServices(OADBTransaction txn) {
    // Reads the four Google settings from the transaction's profile options; txn is dereferenced
    // here, so it must not be null.
    this(txn.getProfile("CSF_GOOGLE_MAP_KEY"),
         txn.getProfile("CSF_GOOGLE_MAP_CLIENT_ID"),
         txn.getProfile("CSF_GOOGLE_MAP_CRYPTO_KEY"),
         txn.getProfile("CSF_GOOGLE_MAP_ADDENDUM"));
    
    mDBTransaction = txn;
    
    if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(1)) {
        mDBTransaction.writeDiagnostics(this, 
            "Google Service Executor created. Proxy configured in the Middle Tier =  " + System.getProperty("http.proxyHost") + ":" + System.getProperty("http.proxyPort"), 
            1);
    }
  }
  
  public void shutdown() throws Exception {   
    mExecutor.shutdown();   
    // The timeout is 5000 seconds, about 83 minutes; if it expires the call simply returns and
    // saving proceeds, so results of tasks still running are not saved.
    mExecutor.awaitTermination(5000, TimeUnit.SECONDS);    
    saveGeocodes();
    return;    
  }
  
  /**
   * Returns at once; the coordinates appear in aMarker's location later, when a pool thread
   * finishes the lookup.
   */
  public void getGeocode(final MarkerInfo aMarker) {   
    startThread(aMarker, SERVICE_TYPE_GEOCODE);    
  }
  
  private void startThread(final MarkerInfo aMarker, final int aServiceType) {
    
    mExecutor.execute(new Runnable() {
                public void run() {
                  try {                    
                        long startTime = System.currentTimeMillis();
                        String status = null;
                        
                        if (aServiceType == SERVICE_TYPE_GEOCODE)
                          status = startBGServiceForGeocode(aMarker);                       
                        
                        if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(1)) {
                             mDBTransaction.writeDiagnostics(this, 
                                 "Background Service Completed : Address = " +  aMarker.getLocation().getAddress() + 
                                  " : Status = " + status  + 
                                 " : Time Taken = " + (System.currentTimeMillis() - startTime) + 
                                 " : Invoked Time = " +  new Date(startTime),
                                 1);
                        }
                        
                  } catch (Exception e) {
                    // Any failure, such as a timeout, a connection error or a malformed reply, is
                    // only logged at level 4, and the marker's location keeps its earlier values.
                    if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(4)) {
                         mDBTransaction.writeDiagnostics(this, 
                              "Background Service errored out for Address = " +  aMarker.getLocation().getAddress() + e + "\n" + StackTrace.getStackTrace(e), 
                              4);
                    }
                  }
                }
    });
  }
    
  private String startBGServiceForGeocode(final MarkerInfo aMarker) throws Exception
  {
    String proto = "http";
    String serviceName = ("/maps/api/geocode/xml");
    // The profile holds a bare key, or the parameters that the map page's SaveKey stored ("&key=..").
    String key = ((mGoogleKey != null && mGoogleKey.startsWith("&") ? mGoogleKey.substring(1) : "key=" + mGoogleKey) + "&sensor=false");
     
    InputStream is = null;
   
    try {
        // Example: key "abc" gives the query key=abc&sensor=false&address=..., and "&key=abc"
        // drops its leading '&' to give the same text; an empty or null key sends only
        // sensor=false.
        URL url = new URL(proto, "maps.google.com", serviceName + "?" + (mGoogleKey != null && mGoogleKey.length() > 0 ? key : "sensor=false") + "&address=" + URLEncoder.encode(aMarker.getLocation().getAddress(), "UTF-8"));
        
        // A client id discards the key-based URL and builds one without the key that must be
        // signed.
        if (mGoogleClientId != null && mGoogleClientId.length() > 0) {
            url = null;
            url = new URL(proto, "maps.google.com", serviceName + "?sensor=false&address=" + URLEncoder.encode(aMarker.getLocation().getAddress(), "UTF-8") 
                                                                  + "&client=" + mGoogleClientId);                       
            
            if (mGoogleCryptoKey == null || mGoogleCryptoKey.length() == 0)
               throw new Exception("CryptoKey is empty and is required for Maps Business API");
           
            // Convert the key from web-safe-base-64 to binary
            mGoogleCryptoKey = mGoogleCryptoKey.replace('-', '+');
            mGoogleCryptoKey = mGoogleCryptoKey.replace('_', '/');
            byte[] binaryKey = Base64.decode(mGoogleCryptoKey);
            // The signature covers the path and query exactly as built above, so the query must
            // not change after signing.
            String signature = this.signRequest(url.getPath(), url.getQuery(), binaryKey);
            url = null;
            // signRequest returns the path, query and signature in one string, which this
            // constructor takes as the URL's file part.
            url = new URL(proto, "maps.google.com", signature);            
        }
    
        URLConnection conn = url.openConnection();
        // 15000 ms, that is 15 seconds, applies to opening the connection and to each read.
        conn.setConnectTimeout(15000);      
        conn.setReadTimeout(15000);
        conn.connect();
        is = conn.getInputStream();
       
        Document doc = mDocBuilderFactory.newDocumentBuilder().parse(is);
        XPath xPath = XPathFactory.newInstance().newXPath();

        // If the reply has no GeocodeResponse status text, status is null and the next line
        // throws, which the task's handler logs.
        Node status = (Node)xPath.compile("/GeocodeResponse/status/text()")
            .evaluate(doc,XPathConstants.NODE);
        String statusText = status.getNodeValue();
      
        if ("OK".equals(statusText)) {
          // Only the first result is used, reading the lat and lng children of its geometry
          // location element.
          NodeList response = (NodeList)xPath.compile("/GeocodeResponse/result[1]/geometry/location/*").
          evaluate(doc,XPathConstants.NODESET);        
          // -9999 stays in place for whichever of lat or lng the reply lacks.
          float latitude = -9999;
          float longitude = -9999;
          
          for (int i = 0; i < response.getLength(); i++) {
            Node item = response.item(i);
            if ("lat".equals(item.getNodeName())) {
              latitude = Float.parseFloat(item.getFirstChild().getNodeValue());
            }
            if ("lng".equals(item.getNodeName())) {
              longitude = Float.parseFloat(item.getFirstChild().getNodeValue());
            }
          }
                    
          aMarker.getLocation().setGeocode(latitude, longitude);
          // This flag is what makes saveGeocodes include the location when writing to the
          // database.
          aMarker.getLocation().setGeocodedByService(true);          
        } else {
          if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(1)) {
            mDBTransaction.writeDiagnostics(this, 
                        "Background Service responded couldn't resolve Address = " +  aMarker.getLocation().getAddress(),
                        1);
          }       
        }    
        
        // Any status other than OK leaves the location unchanged and is returned so the task can
        // log it.
        return statusText;
    } finally {
      if (is != null)
        is.close();
    }
  }
  
  /**
   * Signs a request based on the path and query using HMAC.
   * 
   * @return The path and query with the signature appended.
   */
  private String signRequest(String path, String query, byte data[])
      throws NoSuchAlgorithmException, InvalidKeyException,
      UnsupportedEncodingException, URISyntaxException {
    // Retrieve the proper URL components to sign
    String resource = path + '?' + query;
    
    SecretKeySpec sha1Key = new SecretKeySpec(data,"HmacSHA1");

    // Get an HMAC-SHA1 Mac instance and initialize it with the HMAC-SHA1 key
    Mac mac = Mac.getInstance("HmacSHA1");
    mac.init(sha1Key);

    // compute the binary signature for the request
    byte[] sigBytes = mac.doFinal(resource.getBytes());

    // base 64 encode the binary signature
    String signature = Base64.encode(sigBytes);
    
    // convert the signature to 'web safe' base 64
    signature = signature.replace('+', '-');
    signature = signature.replace('/', '_');

    // Example: path /maps/api/geocode/xml with query sensor=false&address=x&client=c yields that
    // path, '?', that query, then &signature= and the web-safe signature text.
    return resource + "&signature=" + signature;
  }
  
  /**
   * Returns null when no location with this id was stored.
   */
  public MarkerInfo.Location getLocationFromCache(long aLocationId) {
    return mLocationsCache.get(Long.valueOf(aLocationId));
  }
  
  public void storeLocationIntoCache(MarkerInfo.Location aLocation) {
    mLocationsCache.put(Long.valueOf(aLocation.mHZLocationId), aLocation);
  }
  
  private void saveGeocodes() {
    OracleCallableStatement stmt = null;
    
    List<MarkerInfo.Location> geocodedLocations = new ArrayList<MarkerInfo.Location>();    
    
    for (MarkerInfo.Location l : mLocationsCache.values()) {
      if (l.mGeocodedByService)
        geocodedLocations.add(l);
    }
    
    if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(1)) {
        mDBTransaction.writeDiagnostics(this, "Going to save Geocodes newly computed in DB - Size = " + geocodedLocations.size(), 1);
    }
    
    // No database call is made when no cached location was geocoded by the service.
    if (geocodedLocations.size() == 0)
      return;
    
    // The three arrays are parallel: index i holds one location's id, latitude and longitude, in
    // the list's order.
    long[] locationIds = new long[geocodedLocations.size()];
    float[] latitude = new float[geocodedLocations.size()];
    float[] longitude = new float[geocodedLocations.size()];
    
    for (int i = 0; i < locationIds.length; i++) {
      locationIds[i] = geocodedLocations.get(i).mHZLocationId;
      latitude[i] = geocodedLocations.get(i).mLatitude;
      longitude[i] = geocodedLocations.get(i).mLongitude;
    }
    
    try {
      Connection conn = mDBTransaction.getJdbcConnection();
      
      // One JTF_NUMBER_TABLE descriptor serves all three arrays, since ids and coordinates are all
      // passed as numbers.
      ArrayDescriptor jtf_number_table_des = new ArrayDescriptor("JTF_NUMBER_TABLE", conn);    
      ARRAY locationId_array = new ARRAY(jtf_number_table_des, conn, locationIds);
      ARRAY latitude_array = new ARRAY(jtf_number_table_des, conn, latitude);
      ARRAY longitude_array = new ARRAY(jtf_number_table_des, conn, longitude);
      
      String s = 
       "{call csf_locus_pub.compute_and_save_locuses(" + 
       "   p_api_version                => 1.0," + 
       " p_init_msg_list              => fnd_api.g_true," + 
       " p_commit                     => fnd_api.g_true," + 
       " x_return_status              => :1," + 
       " x_msg_count                  => :2," + 
       " x_msg_data                   => :3," + 
       " p_location_id_tbl            => :4," + 
       " p_latitude_tbl               => :5," +     
       " p_longitude_tbl              => :6" +     
       ")}";
      
      stmt = (OracleCallableStatement)conn.prepareCall(s);    
      // The status out parameter is sized to one character and the message data, on the third, to
      // 2000 characters.
      stmt.registerOutParameter(1, Types.VARCHAR,0, 1);
      stmt.registerOutParameter(2, Types.NUMERIC);
      stmt.registerOutParameter(3, Types.VARCHAR, 0 , 2000);
      stmt.setARRAY(4, locationId_array);
      stmt.setARRAY(5, latitude_array);
      stmt.setARRAY(6, longitude_array);
      
      // The procedure is called with p_commit set to true, so its changes are committed by the
      // call itself.
      stmt.executeUpdate();
      
      if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(1)) {
        mDBTransaction.writeDiagnostics(this, "Geocodes newly computed saved in DB - Status = " + stmt.getString(1), 1);
      }
       
    } catch (Exception e) {
      // Errors are only logged; shutdown still returns normally and the geocodes are not saved.
      if (mDBTransaction != null && mDBTransaction.isLoggingEnabled(4)) {
        mDBTransaction.writeDiagnostics(this, "Exception occurred while saving the Geocodes in DB." + e + "\n" + StackTrace.getStackTrace(e), 4);
      }
    } finally {
      try {
        // The statement is closed whether or not the call succeeded, and a failure to close is
        // ignored.
        if (stmt != null)
          stmt.close();
      } catch (Exception e) {}
    }    
  }
}
