/*
 * Reads one device description XML file and keeps the root element's name attribute, the first
 * Transformer's name, every UserAgent value, and the values of the DeviceClass and Accept CATR
 * entries, which the getters return. All parsing happens in the constructor. Any exception is
 * caught and logged if the EXCEPTION level is enabled, so fields not yet reached stay null and
 * callers must expect nulls.
 */
package oracle.apps.csf.wireless.server;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.NodeList;

public class Device {
  public static final String RCS_ID = 
    "$Header: Device.java 120.3 2011/03/28 20:44:32 asmith noship $";

  private String name = null;
  private Vector userAgents = null;
  private String transformer = null;
  private String deviceCategory = null;
  private String deviceContentType = null;

  public Device(File deviceFile, Logger logger) {
    // Parse the XML using DOM and extract the Name, Transformer,
    // and UserAgent strings.
    DOMParser parser = new DOMParser();
    FileReader reader = null;
    try {
      reader = new FileReader(deviceFile);
      parser.parse(reader);
      XMLDocument doc = parser.getDocument();
      name = doc.getDocumentElement().getAttribute("name");

      // getElementsByTagName searches the whole document in order, so only the first Transformer
      // counts; with none, item(0) is null and transformer stays null.
      NodeList transformData = doc.getElementsByTagName("Transformer");
      if (transformData != null) {
        XMLElement element = (XMLElement) transformData.item(0);
        if (element != null)
          transformer = element.getAttribute("name");
      }
      NodeList userAgentList = doc.getElementsByTagName("UserAgent");
      XMLElement userAgent = null;
      for (int i = 0; i < userAgentList.getLength(); i++) {
        userAgent = (XMLElement) userAgentList.item(i);
        // The list is created on the first UserAgent, so getUserAgents returns null rather than an
        // empty Vector when the file has none.
        if (userAgents == null)
          userAgents = new Vector();
        userAgents.add(userAgent.getAttribute("value"));
      }
    
      // Get the Device Class of CATR. The CATR value for DeviceClass will tell us
      // whether the device is HTML, XHTML, etc. 
      NodeList catr = doc.getElementsByTagName("CATR");
      if (catr != null) {
        XMLElement catrElement = null;
        boolean deviceClass = false;
        boolean deviceAccept = false;
        // The loop stops once both entries are seen; before that, a repeated DeviceClass or Accept
        // overwrites the earlier value. Only the first Value child of each entry is read.
        for (int i = 0; i < catr.getLength(); i++) {
          catrElement = (XMLElement) catr.item(i);
          if(catrElement.getAttribute("name").equals("DeviceClass")) {
            deviceCategory = ((XMLElement)(catrElement.getChildrenByTagName("Value").item(0))).getAttribute("value");
            deviceClass = true; 
          } else if (catrElement.getAttribute("name").equals("Accept")) {
            deviceContentType = ((XMLElement)(catrElement.getChildrenByTagName("Value").item(0))).getAttribute("value");
            deviceAccept = true;
          }
          // Device category and accepted Content are the only 2 parameters for which we are interested at this time.
          if(deviceClass && deviceAccept )
              break;
        }
      }
    } catch (Exception e) {
      if (logger.isEnabled(Logger.EXCEPTION))
        logger.out(e, Logger.EXCEPTION, Device.class);
    } finally {
      // Closed on success and failure alike; a failing close is ignored because parsing is already
      // over.
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException ioe) {
          // nothing more to do
        }
      }
    }

  }

  public String getName() {
    return name;
  }

  public Vector getUserAgents() {
    return userAgents;
  }

  public String getTransformer() {
    return transformer;
  }

  public static void main(String [] args) {
  }

  public String getDeviceCategory() {
    return deviceCategory;
  }

  public String getDeviceContentType() {
      return deviceContentType;
    }
}
